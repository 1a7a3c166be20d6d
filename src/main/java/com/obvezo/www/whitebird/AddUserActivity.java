/*
 * Collects one saved profile and writes it as a row of the Profiles table. The name and username
 * views act as buttons: each opens a length-limited text dialog whose Done handler gets the tapped
 * view. The avatar view starts a gallery pick, and its result is decoded into the avatar field.
 * Save reads both views' current text, stores the avatar, or the placeholder when none was picked,
 * as PNG bytes, then closes the activity. The avatar field is the only state shared between the
 * pick result and Save.
 */
package com.obvezo.www.whitebird;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.ui.listeners.AddUserDialogClick;
import app.ui.listeners.SavedUserNameListener;
import app.ui.listeners.SavedUsersStore;

/**
 * Adds a saved user: a name and username typed through text dialogs, an avatar picked from the
 * gallery, and Save, which inserts them into Profiles and finishes.
 */
public class AddUserActivity extends AppCompatActivity {
    public String userName;

    /**
     * Stays null until a gallery pick decodes; saveUser then falls back to the placeholder
     * drawable.
     */
    private Bitmap avatar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_user);
        final TextView nameView = findViewById(R.id.add_user_name);
        final TextView usernameView = findViewById(R.id.add_user_username);
        ImageView avatarView = findViewById(R.id.add_user_avi);
        Button saveButton = findViewById(R.id.save_user);
        // The same placeholder is stored when no picture is picked, so the preview matches what
        // Save writes.
        avatarView.setImageResource(R.drawable.tweet_dp_placeholder);

        nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Names are capped at 50 characters and usernames, below, at 15. The cap is an
                // input filter, so longer typed or pasted text is cut, not refused.
                showTextDialog(nameView, 50);
            }
        });
        usernameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTextDialog(usernameView, 15);
            }
        });
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Request code 1 is the only code onActivityResult accepts.
                startActivityForResult(photoPickerIntent, 1);
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves whatever text the two views show at the moment of the tap, and finish()
                // returns to the previous screen right after the insert.
                saveUser(nameView.getText().toString(), usernameView.getText().toString());
                finish();
            }
        });
    }

    private void showTextDialog(TextView view, int limit) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_DayNight_Dialog_Alert);
        dialogBuilder.setTitle("Type something..");
        View dialogView = getLayoutInflater().inflate(R.layout.edit_text_box, null);
        EditText editText = dialogView.findViewById(R.id.edit_text_alert);
        // Example: with limit 15, pasting 20 characters keeps the first 15.
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(limit)});
        // Prefills the field with the view's current text and puts the cursor after it.
        editText.setText(view.getText());
        editText.setSelection(editText.getText().length());
        dialogBuilder.setView(dialogView);
        dialogBuilder.setPositiveButton("Done", new SavedUserNameListener(this, editText, view));
        dialogBuilder.setNegativeButton("Cancel", new AddUserDialogClick(this));
        Dialog dialog = dialogBuilder.create();
        // Asks for the soft keyboard to appear as soon as the dialog opens; the mode is set on the
        // created dialog's window before show().
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a result without a content URI leaves the
        // avatar alone; all four conditions must hold.
        if (resultCode == RESULT_OK && requestCode == 1 && data != null && data.getData() != null) {
            // try-with-resources closes the stream whether or not decoding succeeds. A failed open
            // lands in the catch and keeps the current avatar.
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                Bitmap picked = BitmapFactory.decodeStream(in);
                // decodeStream returns null when the data is not a decodable image; in that case
                // the previous avatar and its preview stay.
                if (picked != null) {
                    avatar = picked;
                    ImageView avatarView = findViewById(R.id.add_user_avi);
                    avatarView.setImageBitmap(avatar);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void saveUser(String profileName, String username) {
        // Example: with no pick, the placeholder resource is decoded and stored, so every saved
        // row carries image bytes.
        Bitmap bitmap = avatar != null ? avatar
                : BitmapFactory.decodeResource(getResources(), R.drawable.tweet_dp_placeholder);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 100 does not change the bytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);

        ContentValues values = new ContentValues();
        values.put("ProfileName", profileName);
        values.put("Username", username);
        // The column names must match the ones SavedUsersActivity reads back: ProfileName,
        // Username and Avi.
        values.put("Avi", bytes.toByteArray());
        // The store is opened only for this one insert, and its database is closed right after.
        SavedUsersStore store = new SavedUsersStore(this);
        store.database.insert("Profiles", null, values);
        store.database.close();
    }
}
