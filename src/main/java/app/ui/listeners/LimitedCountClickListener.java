/*
 * Handles a click by passing its one stored TextView to
 * ViewStringUtils.handleTextCallbackWithFlags as both view arguments, along with the fixed values
 * 15 and false; the clicked view v is ignored.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import app.utils.ViewStringUtils;

import com.obvezo.www.whitebird.MainActivity;

public final class LimitedCountClickListener implements View.OnClickListener {
  public final MainActivity activity;
  public final TextView textView;

  public LimitedCountClickListener(MainActivity activity, TextView textView) {
    this.activity = activity;
    this.textView = textView;
  }

  @Override
  public final void onClick(View v) {
    ViewStringUtils.handleTextCallbackWithFlags(activity, textView, textView, 15, false);
  }
}
