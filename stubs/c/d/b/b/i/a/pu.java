// Stand-in for the Mobile Ads start-up listener (obfuscated name c.d.b.b.i.a.pu) given to the
// settings manager.
package c.d.b.b.i.a;

public class pu {
    public final qu settings;

    public pu(qu settings) {
        this.settings = settings;
    }
}
