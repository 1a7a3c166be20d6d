// Stand-in for AppCompatDelegate: only setDefaultNightMode and its two modes.
package androidx.appcompat.app;

public class AppCompatDelegate {
    public static final int MODE_NIGHT_NO = 1;
    public static final int MODE_NIGHT_YES = 2;

    /** The night mode last set, -1 (follow the system) until setDefaultNightMode is called. */
    public static int defaultNightMode = -1;

    public static void setDefaultNightMode(int mode) {
        defaultNightMode = mode;
    }
}
