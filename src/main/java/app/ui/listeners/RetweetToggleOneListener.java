/*
 * Flips the first reply's retweet state on each click, swapping the button's icon and tint to
 * match. The new state is stored in activity.isReply1Retweeted.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import app.utils.ViewStringUtils;

import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.R;

/**
 * Toggles the retweet button of the first reply between its clicked and
 * unclicked icon.
 */
public final class RetweetToggleOneListener implements View.OnClickListener {
  public final MainActivity activity;
  public final ImageView imageView;

  public RetweetToggleOneListener(MainActivity activity, ImageView imageView) {
    this.activity = activity;
    this.imageView = imageView;
  }

  @Override
  public final void onClick(View v) {
    //Retweet Toggle
    boolean currentRetweetState;
    // Undoing a retweet restores the unclicked icon, with a grey tint for the dark or lights-out
    // theme. In any other theme the existing tint is kept.
    if(activity.isReply1Retweeted) {
      imageView.setImageResource(R.drawable.icon_retweet_unclicked);
      if(activity.isDarkTheme) {
        ViewStringUtils.setImageTintFromColor(activity.getResources(), R.color.light_grey, imageView);
      } else if(activity.isLightsOutTheme) {
        ViewStringUtils.setImageTintFromColor(activity.getResources(), R.color.lightsoutThemeGrey, imageView);
      }
      currentRetweetState = false;
    } else {
      imageView.setImageResource(R.drawable.icon_retweet_clicked);
      // Clearing the tint lets the clicked icon show its own colours. For example, starting from
      // false, this branch sets the clicked icon and the flag becomes true.
      imageView.setImageTintList(null);
      currentRetweetState = true;
    }
    activity.isReply1Retweeted = currentRetweetState;
  }
}
