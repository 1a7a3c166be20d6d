/*
 * Clickable text span that draws its text in the app's blue color with no underline; a click only
 * writes a debug log line naming the text.
 */
package app.ui.listeners;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.R;

public class HashtagSpan extends ClickableSpan {
    public final MainActivity activity;
    public final String text;

    public HashtagSpan(MainActivity activity, String text) {
        super();
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View widget) {
        Log.d("Hash", String.format("Clicked %s!", text));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The activity is the Context used to resolve the color resource, so the color follows the
        // activity's current configuration.
        ds.setColor(ContextCompat.getColor(activity, R.color.blue));
        ds.setUnderlineText(false);
    }
}
