// Stand-in for the Mobile Ads AdRequest (obfuscated name c.d.b.b.a.e) and its Builder, a_2:
// an empty request.
package c.d.b.b.a;

public class e {

    public e(a_2 builder) {
    }

    public static class a_2 {
    }
}
