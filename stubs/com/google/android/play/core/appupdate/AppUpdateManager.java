// Stand-in for the Play in-app update manager: getAppUpdateInfo asks the store whether there is
// an update, and the answer is updateAvailability.
package com.google.android.play.core.appupdate;

import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

public class AppUpdateManager {
    /** The availability the store reports: no update by default. Tests set it. */
    public static int updateAvailability = UpdateAvailability.UPDATE_NOT_AVAILABLE;

    /** The update info, as a task already done. */
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(new AppUpdateInfo(updateAvailability));
    }
}
