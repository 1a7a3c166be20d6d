// Stand-in for the Play in-app update manager (obfuscated name c.d.b.d.a.a.b_2): a() asks the
// store whether there is an update, and the answer is updateAvailability.
package c.d.b.d.a.a;

import c.d.b.d.a.h.q;

public class b_2 {
    /** The availability the store reports: 1 no update (default), 2 an update is available. Tests set it. */
    public static int updateAvailability = 1;

    /** The update info, as a task already done. */
    public q<a_2> a() {
        return new q<>(new a_2(updateAvailability));
    }
}
