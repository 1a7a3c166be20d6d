// Stand-in for the Play services ObjectWrapper: wraps an object in a local binder.
package com.google.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;

public class ObjectWrapper<T> extends Binder implements IObjectWrapper {
    public final T wrapped;

    private ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
        attachInterface(this, DESCRIPTOR);
    }

    public static <T> IObjectWrapper wrap(T wrapped) {
        return new ObjectWrapper<>(wrapped);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
