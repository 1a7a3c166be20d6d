// Stand-in for androidx RecyclerView: a plain ViewGroup with A(), the text describing the view
// that ViewStringUtils appends.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {

    public RecyclerView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    /** A text describing this view and its context, for messages. */
    public String A() {
        return " " + super.toString() + ", context:" + getContext();
    }
}
