// Stand-in for AppCompat's AlertDialog (obfuscated name b.b.c.g): only its Builder, named a_2,
// which hands the params in its field a on to the platform's AlertDialog.Builder.
package b.b.c;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class g {

    public static class a_2 {
        /** The dialog's params, filled in by the caller before a() or b(). */
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;
        private final int theme;

        public a_2(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        /** Creates the dialog without showing it. */
        public AlertDialog a() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, theme);
            if (a.d != null) {
                builder.setTitle(a.d);
            }
            if (a.f != null) {
                builder.setMessage(a.f);
            }
            if (a.g != null) {
                builder.setPositiveButton(a.g, a.h);
            }
            if (a.i != null) {
                builder.setNegativeButton(a.i, a.j);
            }
            if (a.n != null) {
                builder.setView(a.n);
            }
            return builder.create();
        }

        /** Creates the dialog and shows it. */
        public AlertDialog b() {
            AlertDialog dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
