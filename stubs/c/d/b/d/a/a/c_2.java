// Stand-in for the Play in-app update component (obfuscated name c.d.b.d.a.a.c_2): f.zza() gives
// the update manager (b_2).
package c.d.b.d.a.a;

public class c_2 {
    public final Provider f;

    public c_2(h module) {
        b_2 manager = new b_2();
        f = () -> manager;
    }

    public interface Provider {
        Object zza();
    }
}
