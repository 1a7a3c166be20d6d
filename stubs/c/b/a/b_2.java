// Stand-in for Glide (obfuscated name c.b.a.b_2): d(Context) is Glide.with.
package c.b.a;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class b_2 {

    public static RequestManager d(Context context) {
        return Glide.with(context);
    }
}
