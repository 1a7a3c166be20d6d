/*
 * Builds and shows the third reply's options popup each time it is clicked. It inflates
 * menu_reply3_options, checks the items whose activity flags are set, then hands item clicks to a
 * ReplyMenuListener bound to the reply's layout.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import app.utils.ViewStringUtils;

import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.R;

/**
 * A wrapper that instantiates an Options Menu for the Third Reply
 */
public final class ReplyThreeMenuOpener implements View.OnClickListener {
  public final MainActivity activity;
  public final ImageView anchor;
  public final RelativeLayout replyLayout;

  public ReplyThreeMenuOpener(MainActivity activity, ImageView anchor, RelativeLayout replyLayout) {
    this.activity = activity;
    this.anchor = anchor;
    this.replyLayout = replyLayout;
  }

  @Override
  public final void onClick(View v) {
    PopupMenu popupMenu = new PopupMenu(activity, anchor);
    popupMenu.getMenuInflater().inflate(R.menu.menu_reply3_options, popupMenu.getMenu());

    //Set checked states based on boolean result
    if(activity.reply3Verified)
      ViewStringUtils.setMenuItemChecked(popupMenu, 0, true);
    if(activity.reply3Protected)
      ViewStringUtils.setMenuItemChecked(popupMenu, 1, true);
    if(activity.reply3ShowReplies)
      ViewStringUtils.setMenuItemChecked(popupMenu, 2, true);
    if(activity.reply3ShowRetweets)
      ViewStringUtils.setMenuItemChecked(popupMenu, 3, true);
    if(activity.reply3ShowLikes)
      ViewStringUtils.setMenuItemChecked(popupMenu, 4, true);

    // The menu is recreated on every click, so its check marks come only from the reply3 flags.
    // Positions 0 to 4 must match the item order in menu_reply3_options.
    popupMenu.setOnMenuItemClickListener(new ReplyMenuListener(activity, replyLayout));
    popupMenu.show();
  }
}
