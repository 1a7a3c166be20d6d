// Stand-in for the Mobile Ads main-thread handler (obfuscated name c.d.b.b.i.a.tf0).
package c.d.b.b.i.a;

import android.os.Handler;
import android.os.Looper;

public class tf0 {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
