/*
 * Shows a popup menu anchored to the given image, and routes its item clicks to
 * ProfileBadgeMenuListener. The first two items are checked beforehand from the activity's
 * qtProtected and qtVerified flags.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import app.utils.ViewStringUtils;

import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.R;

/**
 * Opens the menu for quote tweet options
 */
public final class QuoteTweetMenuOpener implements View.OnClickListener {
  public final MainActivity activity;
  public final ImageView anchor;

  public QuoteTweetMenuOpener(MainActivity activity, ImageView anchor) {
    this.activity = activity;
    this.anchor = anchor;
  }

  @Override
  public final void onClick(View v) {
    PopupMenu popupMenu = new PopupMenu(activity, anchor);
    popupMenu.getMenuInflater().inflate(R.menu.menu_qt_options, popupMenu.getMenu());
    // Items are addressed by position in menu_qt_options: index 0 follows qtProtected and index 1
    // follows qtVerified. A false flag leaves the item as inflated.
    if(activity.qtProtected)
      ViewStringUtils.setMenuItemChecked(popupMenu, 0, true);
    if(activity.qtVerified)
      ViewStringUtils.setMenuItemChecked(popupMenu, 1, true);
    popupMenu.setOnMenuItemClickListener(new ProfileBadgeMenuListener(activity));
    popupMenu.show();
  }
}
