/*
 * Forwards a click to ViewStringUtils.handleTextCallbackWithFlags, passing the bound TextView for
 * both of its view arguments together with 15 and false; the clicked view itself is ignored.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import app.utils.ViewStringUtils;

import com.obvezo.www.whitebird.MainActivity;

public final class CharLimit15ClickListener implements View.OnClickListener{
    private final MainActivity activity;

    private final TextView textView;
    
    public CharLimit15ClickListener(MainActivity activity, TextView textView){
        this.activity = activity;
        this.textView = textView;
    }
    @Override
    public final void onClick(View v)
    {
        ViewStringUtils.handleTextCallbackWithFlags(activity,textView,textView,15,false);
        
    }

}
