/*
 * Provides one shared dialog button handler with an empty body; the private constructor leaves
 * INSTANCE as the only object.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    public static final EmptyDialogClickListener INSTANCE = new EmptyDialogClickListener();

    private EmptyDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Nothing to do beyond the dialog's own dismissal
    }
}
