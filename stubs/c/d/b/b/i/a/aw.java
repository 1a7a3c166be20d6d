// Stand-in for the Mobile Ads flags (obfuscated name c.d.b.b.i.a.aw).
package c.d.b.b.i.a;

import android.content.Context;

public class aw {
    /** Whether the start-up is available: yes, so MainActivity's start-up runs straight through. */
    public static final sv<Boolean> n3 = new sv<>(Boolean.TRUE);

    /** Loads the flags for this context: they keep their defaults here. */
    public static void c(Context context) {
    }
}
