// Stand-in for the Play in-app update component (obfuscated name c.d.b.d.a.a.c_2): f.zza() gives
// the update manager (AppUpdateManager).
package c.d.b.d.a.a;

import com.google.android.play.core.appupdate.AppUpdateManager;

public class c_2 {
    public final Provider f;

    public c_2(h module) {
        AppUpdateManager manager = new AppUpdateManager();
        f = () -> manager;
    }

    public interface Provider {
        Object zza();
    }
}
