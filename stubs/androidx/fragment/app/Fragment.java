// Stand-in for androidx Fragment: ViewStringUtils only puts one into a string, so it needs
// nothing beyond Object's toString.
package androidx.fragment.app;

public class Fragment {
}
