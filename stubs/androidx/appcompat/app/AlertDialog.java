// Stand-in for AppCompat's AlertDialog: only its Builder with the real names the code calls,
// handing on to the platform's AlertDialog.Builder.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialog {

    public static class Builder {
        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context, int theme) {
            builder = new android.app.AlertDialog.Builder(context, theme);
        }

        public Builder setTitle(CharSequence title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        public Builder setView(View view) {
            builder.setView(view);
            return this;
        }

        /** Creates the dialog without showing it. */
        public android.app.AlertDialog create() {
            return builder.create();
        }

        /** Creates the dialog and shows it. */
        public android.app.AlertDialog show() {
            return builder.show();
        }
    }
}
