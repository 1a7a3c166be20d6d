// Stand-in for the Mobile Ads logger (obfuscated name c.d.b.b.a.v.b.h1): writes to android.util.Log.
package c.d.b.b.a.v.b;

import android.util.Log;

public class h1 {
    private static final String TAG = "Ads";

    /** Logs an information. */
    public static void g(String message) {
        Log.i(TAG, message);
    }

    /** Logs an error. */
    public static void h(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    /** Logs a warning. */
    public static void k(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
