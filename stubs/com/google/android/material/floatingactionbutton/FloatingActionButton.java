// Stand-in for Material's FloatingActionButton: a plain ImageButton for the layout; o(listener,
// animate) is show().
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the button. The listener (told when it is shown) is not used here. */
    public void o(Object listener, boolean animate) {
        setVisibility(VISIBLE);
    }
}
