// Stand-in for the Mobile Ads InitializationStatus: the result handed to the init listeners.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
