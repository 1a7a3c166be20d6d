// Stand-in for AppCompatDelegate (obfuscated name b.b.c.l): only setDefaultNightMode, named y.
package b.b.c;

public class l {
    /** The night mode last set: 1 is off, 2 is on, -1 (follow the system) until y is called. */
    public static int defaultNightMode = -1;

    public static void y(int mode) {
        defaultNightMode = mode;
    }
}
