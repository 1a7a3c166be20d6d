// Stand-in for the Play in-app update component holder (obfuscated name c.d.b.c.a_2): the
// component made once per process, and N, a check that a module is set.
package c.d.b.c;

import c.d.b.d.a.a.c_2;

public class a_2 {
    public static c_2 a;

    /** Throws when module is null. */
    public static <T> void N(T module, Class<T> type) {
        if (module == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
