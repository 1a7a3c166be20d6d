package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.obvezo.www.whitebird.MainActivity;

public final class CountInputDialogListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;
    public final EditText countInput;
    public final TextView countLabel;

    //  <editor-fold desc="Constructor with global variable initialization">
    public CountInputDialogListener(MainActivity activity, EditText countInput, TextView countLabel) {

        this.activity = activity;
        this.countInput = countInput;
        this.countLabel = countLabel;
    }
    // </editor-fold>

    @Override
    public void onClick(DialogInterface dialog, int which) {

        // Trimmed text is stored on activity even when empty or zero; the label changes only for a
        // positive whole number, formatted through formatCompact.
        String count = countInput.getText().toString().trim();
        activity.dialogText = count;

        try {
            if (!activity.dialogText.equals("") && Long.parseLong(activity.dialogText) > 0) {
                countLabel.setText(MainActivity.formatCompact(Long.parseLong(activity.dialogText)));
            }
        } catch (NumberFormatException e) {
            // A sign alone, a decimal or a number past a long's range: the label stays.
        }
    }
}
