// Stand-in for the Play in-app update module (obfuscated name c.d.b.d.a.a.h): the context.
package c.d.b.d.a.a;

import android.content.Context;

public class h {
    public final Context context;

    public h(Context context) {
        this.context = context;
    }
}
