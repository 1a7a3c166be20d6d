// Stand-in for the Mobile Ads adapter creator (obfuscated name c.d.b.b.i.a.j60).
package c.d.b.b.i.a;

public class j60 {
}
