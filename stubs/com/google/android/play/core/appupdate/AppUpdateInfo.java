// Stand-in for the Play in-app update info.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final int updateAvailability;

    public AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    /** One of the UpdateAvailability values. */
    public int updateAvailability() {
        return updateAvailability;
    }
}
