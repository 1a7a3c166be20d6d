// Stand-in for the Mobile Ads BaseAdView (obfuscated name c.d.b.b.a.i): an empty FrameLayout
// whose a(request), loadAd, loads nothing.
package c.d.b.b.a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class i extends FrameLayout {

    public i(Context context) {
        super(context);
    }

    public i(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad: here nothing, there is no ad service. */
    public void a(e request) {
    }
}
