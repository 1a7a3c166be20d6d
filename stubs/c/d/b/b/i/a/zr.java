// Stand-in for the Mobile Ads registry (obfuscated name c.d.b.b.i.a.zr): d.c reads flags.
package c.d.b.b.i.a;

public class zr {
    public static final zr d = new zr();

    public final Flags c = new Flags();

    /** Reads flags: each has its default value. */
    public static class Flags {

        public <T> T a(sv<T> flag) {
            return flag.defaultValue;
        }
    }
}
