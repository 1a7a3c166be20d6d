// Stand-in for a Play services settings enum (obfuscated name c.d.b.b.i.g.l0): ViewStringUtils
// only reads name().
package c.d.b.b.i.g;

public enum l0 {
    DEFAULT
}
