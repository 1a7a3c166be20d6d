// Stand-in for a Play services helper (obfuscated name c.d.b.b.i.a.l43) that ViewStringUtils
// calls with a setting's name, an index and a list before it reads the list: it does nothing.
package c.d.b.b.i.a;

import java.util.List;

public class l43 {

    public static void x0(String name, int index, List list) {
    }
}
