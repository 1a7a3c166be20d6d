/*
 * On tap, reads what the main tweet's text view shows at that moment and offers it as plain text
 * through a system chooser titled Share, to any app that handles ACTION_SEND.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.R;

/**
 * Shares the main tweet's text through an ACTION_SEND chooser.
 */
public final class TweetShareListener implements View.OnClickListener {
    public final MainActivity activity;

    public TweetShareListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The view is looked up on each click and not stored, so edits made after this listener
        // was built are shared too.
        TextView tweetText = activity.findViewById(R.id.tweet_text);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, tweetText.getText().toString());
        sendIntent.setType("text/plain");
        activity.startActivity(Intent.createChooser(sendIntent, "Share"));
    }
}
