// Stand-in for AppCompat's AlertController: only its params holder, named b_2, that
// b.b.c.g.a_2 (AlertDialog.Builder) fills in.
package androidx.appcompat.app;

import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    public static class b_2 {
        /** Title. */
        public CharSequence d;
        /** Message. */
        public CharSequence f;
        /** Positive button text and listener. */
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        /** Negative button text and listener. */
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        /** Custom view. */
        public View n;
    }
}
