/*
 * Handles a click by passing the stored TextView to ViewStringUtils.handleTextCallback as both
 * view arguments. The clicked view v is not used, so the target is set once at construction.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import app.utils.ViewStringUtils;

import com.obvezo.www.whitebird.MainActivity;

public final class TweetCountClickListener implements View.OnClickListener {
  public final MainActivity activity;
  public final TextView textView;

  public TweetCountClickListener(MainActivity activity, TextView textView) {
    this.activity = activity;
    this.textView = textView;
  }

  @Override
  public final void onClick(View v) {
    ViewStringUtils.handleTextCallback(activity, textView, textView);
  }
}
