/*
 * Reveals the next hidden reply row on each click, up to five rows in a fixed order. Each row's
 * shown state is kept in an isReplyNAdded flag on the shared MainActivity, so other listeners can
 * read or clear those flags; ReplyMenuItemClickListener clears isReply2Added on delete, which
 * frees that slot for this listener.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.obvezo.www.whitebird.MainActivity;

public final class AddReplyClickListener implements View.OnClickListener{
    private final MainActivity activity;

    private final RelativeLayout reply1Layout;
    private final RelativeLayout reply2Layout;
    private final RelativeLayout reply3Layout;
    private final RelativeLayout reply4Layout;
    private final RelativeLayout reply5Layout;

    public AddReplyClickListener(MainActivity activity, RelativeLayout reply1Layout, RelativeLayout reply2Layout,
    RelativeLayout reply3Layout, RelativeLayout reply4Layout, RelativeLayout reply5Layout) {
        this.activity = activity;
        this.reply1Layout = reply1Layout;
        this.reply2Layout = reply2Layout;
        this.reply3Layout = reply3Layout;
        this.reply4Layout = reply4Layout;
        this.reply5Layout = reply5Layout;
    }

    @Override
    public final void onClick(View v) {

        // The first slot whose flag is false wins. If reply 2 was deleted while reply 3 is still
        // added, the next click shows slot 2 again rather than slot 4.
        if(!activity.isReply1Added) {
            reply1Layout.setVisibility(View.VISIBLE);
            activity.isReply1Added = true;
        }
        else if(!activity.isReply2Added) {
            reply2Layout.setVisibility(View.VISIBLE);
            activity.isReply2Added = true;
        }
        else if(!activity.isReply3Added) {
            reply3Layout.setVisibility(View.VISIBLE);
            activity.isReply3Added = true;
        }
        else if(!activity.isReply4Added) {
            reply4Layout.setVisibility(View.VISIBLE);
            activity.isReply4Added = true;
        }
        else if(!activity.isReply5Added) {
            reply5Layout.setVisibility(View.VISIBLE);
            activity.isReply5Added = true;
        }
        else {
            // Reached only when all five flags are true, so no layout or flag changes on this
            // click.
            Toast.makeText(activity, "You can add only 5 replies.",Toast.LENGTH_SHORT).show();
        }

        }
}
