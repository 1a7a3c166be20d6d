// Stand-in for the Play services IObjectWrapper (obfuscated name c.d.b.b.g.a_2), with its Stub,
// a_3, whose g0 (asInterface) turns a binder back into a wrapper.
package c.d.b.b.g;

import android.os.IBinder;
import android.os.IInterface;

public interface a_2 extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    class a_3 {
        /** The wrapper behind binder: the local one when it lives here, else one holding binder; null for null. */
        public static a_2 g0(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof a_2) {
                return (a_2) local;
            }
            return () -> binder;
        }
    }
}
