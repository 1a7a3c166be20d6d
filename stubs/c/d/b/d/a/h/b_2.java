// Stand-in for the Play core OnSuccessListener (obfuscated name c.d.b.d.a.h.b_2).
package c.d.b.d.a.h;

public interface b_2 {
    void a(Object result);
}
