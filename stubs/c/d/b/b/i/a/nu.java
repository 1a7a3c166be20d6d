// Stand-in for the Mobile Ads start-up status (obfuscated name c.d.b.b.i.a.nu).
package c.d.b.b.i.a;

import com.google.android.gms.ads.initialization.InitializationStatus;

public class nu implements InitializationStatus {
    public final qu settings;

    public nu(qu settings) {
        this.settings = settings;
    }
}
