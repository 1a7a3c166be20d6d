// Stand-in for the Mobile Ads AdView: a layout view that shows no ad (see c.d.b.b.a.i).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdView extends c.d.b.b.a.i {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
