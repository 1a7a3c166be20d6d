package app.ui.listeners;

import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import app.utils.ViewStringUtils;

import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.R;

import java.util.Objects;

/**
 * Opens the reply-4 options popup, anchored to the given icon, with check marks rebuilt from the
 * activity flags.
 */
public final class ReplyOptionsMenuListener4 implements android.view.View.OnClickListener {
    public final MainActivity activity;

    public final ImageView anchor;

    public final RelativeLayout replyLayout;

    public ReplyOptionsMenuListener4(MainActivity activity, ImageView anchor, RelativeLayout replyLayout) {
        this.activity = activity;
        this.anchor = anchor;
        this.replyLayout = replyLayout;
    }

    @Override
    public final void onClick(android.view.View view) {
        Objects.requireNonNull(activity);
        // A new menu is built on every click, so check state survives only in the reply4
        // flags.
        PopupMenu popupMenu = new PopupMenu(activity, anchor);
        popupMenu.getMenuInflater().inflate(R.menu.menu_reply4_options, popupMenu.getMenu());
        // Indexes 0 to 4 are positions in menu_reply4_options, so reordering that menu changes
        // which flag marks which item. Only true is written; other items keep their inflated
        // state.
        if (activity.reply4Verified) {
            ViewStringUtils.setMenuItemChecked(popupMenu, 0, true);
        }
        if (activity.reply4Protected) {
            ViewStringUtils.setMenuItemChecked(popupMenu, 1, true);
        }
        if (activity.reply4ShowReplies) {
            ViewStringUtils.setMenuItemChecked(popupMenu, 2, true);
        }
        if (activity.reply4ShowRetweets) {
            ViewStringUtils.setMenuItemChecked(popupMenu, 3, true);
        }
        if (activity.reply4ShowLikes) {
            ViewStringUtils.setMenuItemChecked(popupMenu, 4, true);
        }
        // A mark toggled in this popup reappears next time only if the reply4 flags were
        // changed, because the next click rebuilds from them.
        ReplyFourMenuListener itemListener = new ReplyFourMenuListener(activity, replyLayout);
        popupMenu.setOnMenuItemClickListener(itemListener);
        popupMenu.show();
    }
}
