package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import com.obvezo.www.whitebird.AddUserActivity;

/**
 * A DialogInterface.OnClickListener that stores the trimmed input text and shows it
 * in a view when it isn't empty.
 */
public class SavedUserNameListener implements DialogInterface.OnClickListener {
  public final AddUserActivity activity;
  public final EditText input;
  public final TextView view;

  public SavedUserNameListener(AddUserActivity activity, EditText input, TextView view) {
    this.activity = activity;
    this.input = input;
    this.view = view;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // userName is always overwritten with the trimmed input, even when empty. A blank entry clears
    // it while the view keeps its old text.
    activity.userName = input.getText().toString().trim();
    if(!activity.userName.equals(""))
      view.setText(activity.userName);
  }
}
