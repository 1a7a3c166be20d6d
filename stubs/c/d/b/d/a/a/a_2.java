// Stand-in for the Play in-app update info (obfuscated name c.d.b.d.a.a.a_2).
package c.d.b.d.a.a;

public class a_2 {
    /** Update availability: 1 no update, 2 an update is available. */
    public final int a;

    public a_2(int availability) {
        this.a = availability;
    }
}
