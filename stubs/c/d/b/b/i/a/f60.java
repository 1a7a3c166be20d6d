// Stand-in for a Mobile Ads singleton (obfuscated name c.d.b.b.i.a.f60) that the start-up makes
// and prepares with a context: it does nothing.
package c.d.b.b.i.a;

import android.content.Context;

public class f60 {
    public static f60 b;

    public void a(Context context, String appId) {
    }
}
