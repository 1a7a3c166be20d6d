// Stand-in for the Play services ObjectWrapper (obfuscated name c.d.b.b.g.b_2): wraps an object
// in a local binder.
package c.d.b.b.g;

import android.os.Binder;
import android.os.IBinder;

public class b_2<T> extends Binder implements a_2 {
    public final T wrapped;

    public b_2(T wrapped) {
        this.wrapped = wrapped;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
