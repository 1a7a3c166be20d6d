/*
 * Forwards a click to ViewStringUtils.handleTextCallbackWithFlags, passing the bound TextView for
 * both view arguments together with 9 and false; the clicked view is not used.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import app.utils.ViewStringUtils;

import com.obvezo.www.whitebird.MainActivity;

public final class ShortLimitClickListener implements View.OnClickListener{
    private final MainActivity activity;

    private final TextView textView;
    
    public ShortLimitClickListener(MainActivity activity, TextView textView){
        this.activity = activity;
        this.textView = textView;
    }
    @Override
    public final void onClick(View v)
    {
        ViewStringUtils.handleTextCallbackWithFlags(activity,textView,textView,9,false);
        
    }

}
