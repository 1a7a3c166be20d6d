/*
 * Supplies one shared callback for ad SDK initialization that ignores the reported status; the
 * private constructor keeps INSTANCE as the only object.
 */
package app.ui.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdListenerStub implements OnInitializationCompleteListener {
    public static final AdListenerStub INSTANCE = new AdListenerStub();

    private AdListenerStub() {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        // The initialization result is not used
    }
}
