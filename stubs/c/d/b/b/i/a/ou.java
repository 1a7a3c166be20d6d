// Stand-in for the Mobile Ads task (obfuscated name c.d.b.b.i.a.ou) that tells a listener the
// start-up is over.
package c.d.b.b.i.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class ou implements Runnable {
    private final qu settings;
    private final OnInitializationCompleteListener listener;

    public ou(qu settings, OnInitializationCompleteListener listener) {
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(settings.a());
    }
}
