// Stand-in for the Mobile Ads settings manager (obfuscated name c.d.b.b.i.a.qu): the state that
// MainActivity's ad start-up reads and writes. There is no ad service, so its calls do nothing.
package c.d.b.b.i.a;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.ArrayList;
import java.util.List;

public class qu {
    private static qu instance;

    /** Listeners waiting for the start-up to end. */
    public final List<OnInitializationCompleteListener> a = new ArrayList<>();
    /** The lock of the start-up. */
    public final Object b = new Object();
    /** The service the start-up talks to. */
    public final Manager c_4 = new Manager();
    /** True while the start-up runs. */
    public boolean d;
    /** True once the start-up has ended. */
    public boolean e;
    /** The request configuration. */
    public final Object f = new Object();
    /** The status handed to the listeners when the start-up is not available. */
    public InitializationStatus g;

    public static synchronized qu b() {
        if (instance == null) {
            instance = new qu();
        }
        return instance;
    }

    /** The start-up status. */
    public InitializationStatus a() {
        return g != null ? g : new nu(this);
    }

    /** The version of the ad service. */
    public String c() {
        return "0.0.0";
    }

    /** Prepares the ad service for this context: nothing to do here. */
    public void d(Context context) {
    }

    /**
     * Stand-in for the ad service's settings manager: every call does nothing. Like any call to
     * a bound service, each may throw RemoteException.
     */
    public static class Manager {

        public void l2(pu listener) throws RemoteException {
        }

        public void H2(j60 adapterCreator) throws RemoteException {
        }

        public void i() throws RemoteException {
        }

        public void n1(String appId, IObjectWrapper context) throws RemoteException {
        }
    }
}
