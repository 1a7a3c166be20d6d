/*
 * Click listener that opens a popup options menu for the first reply, anchored to an image view.
 * Check marks are restored from the activity's reply1 flags, and item clicks go to a
 * ReplyOneMenuListener bound to the reply layout.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.R;

import app.utils.ViewStringUtils;

public final class Reply1OptionsClick implements View.OnClickListener {
    public final MainActivity activity;
    public final ImageView anchor;
    public final RelativeLayout replyLayout;

    @Override
    public final void onClick(View view) {
        PopupMenu popupMenu = new PopupMenu(activity, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.menu_reply1_options, popupMenu.getMenu());
        // Items are addressed by position, so indexes 0 to 4 map to verified, protected, replies,
        // retweets and likes only while menu_reply1_options keeps that order; only true flags are
        // written, and the others stay as the menu resource declares them.
        if (activity.reply1Verified) {
            ViewStringUtils.setMenuItemChecked(popupMenu, 0, true);
        }
        if (activity.reply1Protected) {
            ViewStringUtils.setMenuItemChecked(popupMenu, 1, true);
        }
        if (activity.reply1ShowReplies) {
            ViewStringUtils.setMenuItemChecked(popupMenu, 2, true);
        }
        if (activity.reply1ShowRetweets) {
            ViewStringUtils.setMenuItemChecked(popupMenu, 3, true);
        }
        if (activity.reply1ShowLikes) {
            ViewStringUtils.setMenuItemChecked(popupMenu, 4, true);
        }
        popupMenu.setOnMenuItemClickListener(new ReplyOneMenuListener(activity, replyLayout));
        // A new menu is built on every click, so its check marks always come from the flags at
        // that moment.
        popupMenu.show();
    }

    public Reply1OptionsClick(MainActivity activity, ImageView anchor, RelativeLayout replyLayout) {
        this.activity = activity;
        this.anchor = anchor;
        this.replyLayout = replyLayout;
    }
}
