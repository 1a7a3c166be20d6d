// Stand-in for the Mobile Ads BaseAdView: an empty FrameLayout whose loadAd loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {

    public BaseAdView(Context context) {
        super(context);
    }

    public BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad: here nothing, there is no ad service. */
    public void loadAd(AdRequest request) {
    }
}
