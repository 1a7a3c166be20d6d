/*
 * Forwards a click to ViewStringUtils.handleTextCallbackWithFlags, passing the bound TextView for
 * both view arguments, 280 as the number and true as the flag; the clicked view is ignored.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import app.utils.ViewStringUtils;

import com.obvezo.www.whitebird.MainActivity;

public final class LongLimitClickListener implements View.OnClickListener{
    private final MainActivity activity;

    private final TextView textView;
    
    public LongLimitClickListener(MainActivity activity, TextView textView){
        this.activity = activity;
        this.textView = textView;
    }
    @Override
    public final void onClick(View v)
    {
        ViewStringUtils.handleTextCallbackWithFlags(activity,textView,textView,280,true);

    }

}
