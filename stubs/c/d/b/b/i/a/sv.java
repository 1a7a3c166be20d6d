// Stand-in for a Mobile Ads feature flag (obfuscated name c.d.b.b.i.a.sv): its default value.
package c.d.b.b.i.a;

public class sv<T> {
    public final T defaultValue;

    public sv(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
