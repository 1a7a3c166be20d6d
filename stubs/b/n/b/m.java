// Stand-in for androidx Fragment (obfuscated name b.n.b.m): ViewStringUtils only puts one into
// a string, so it needs nothing beyond Object's toString.
package b.n.b;

public class m {
}
