/*
 * Dialog button listener built from an AddUserActivity; its onClick returns at once for any
 * button, and it keeps no state.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.obvezo.www.whitebird.AddUserActivity;

public class AddUserDialogClick implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

    public AddUserDialogClick(AddUserActivity activity) {
    }
}
