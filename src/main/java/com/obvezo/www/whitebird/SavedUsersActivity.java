/*
 * Lists every row of the Profiles table, in one of two modes chosen by the launching intent. With
 * the isMenuClick extra set, an Add button opens AddUserActivity and tapping a row does nothing.
 * Without it, a tapped row's name, username and avatar bytes go back to the caller as the result.
 * The list is reloaded from the database on each resume, so a profile added in AddUserActivity
 * appears on return. The store opened in onCreate stays open until onDestroy.
 */
package com.obvezo.www.whitebird;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import app.ui.listeners.SavedProfile;
import app.ui.listeners.SavedUsersStore;

/**
 * Lists the saved profiles. Started for a result, a tapped row is returned as "ProfileName",
 * "Username" and "Avi"; started from the menu ("isMenuClick"), it offers to add a user.
 */
public class SavedUsersActivity extends AppCompatActivity {
    /**
     * Opened once in onCreate, read by loadProfiles on every resume, and its database closed in
     * onDestroy.
     */
    private SavedUsersStore store;
    private ProfileAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_users);
        store = new SavedUsersStore(this);
        adapter = new ProfileAdapter(this);
        ListView usersList = findViewById(R.id.users_list);
        usersList.setAdapter(adapter);

        // A missing extra counts as false, which selects the picking mode.
        if (getIntent().getBooleanExtra("isMenuClick", false)) {
            Button addUser = findViewById(R.id.add_user);
            addUser.setVisibility(View.VISIBLE);
            addUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(SavedUsersActivity.this, AddUserActivity.class));
                }
            });
        } else {
            usersList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    SavedProfile profile = adapter.getItem(position);
                    Intent result = new Intent();
                    result.putExtra("ProfileName", profile.profileName);
                    result.putExtra("Username", profile.username);
                    // Passes the stored blob as raw bytes, not a decoded bitmap; it is null when
                    // the column is null.
                    result.putExtra("Avi", profile.avatar);
                    // This is the only result set here. Leaving with Back gives the caller
                    // Android's default RESULT_CANCELED.
                    setResult(RESULT_OK, result);
                    finish();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first keeps rows from doubling, since onResume runs after onCreate and again
        // after each return from AddUserActivity.
        adapter.clear();
        adapter.addAll(loadProfiles());
    }

    @Override
    protected void onDestroy() {
        store.database.close();
        super.onDestroy();
    }

    private List<SavedProfile> loadProfiles() {
        List<SavedProfile> profiles = new ArrayList<>();
        // Rows come back in ascending ID order. The column order here fixes the indexes 0 to 3
        // read below.
        Cursor cursor = store.database.query("Profiles",
                new String[] {"ID", "ProfileName", "Username", "Avi"}, null, null, null, null, "ID");
        try {
            while (cursor.moveToNext()) {
                profiles.add(new SavedProfile(cursor.getInt(0), cursor.getString(1),
                        cursor.getString(2), cursor.getBlob(3)));
            }
        } finally {
            // Closed in finally, so an exception while reading rows still releases the cursor.
            cursor.close();
        }
        return profiles;
    }

    /**
     * Shows each profile as its avatar, name and @username.
     */
    private static class ProfileAdapter extends ArrayAdapter<SavedProfile> {
        ProfileAdapter(Context context) {
            super(context, R.layout.saved_user_row);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView;
            // Reuses a recycled row when the list offers one and inflates only when none exists.
            // Every field is then overwritten, so a reused row shows no data from its earlier
            // profile.
            if (row == null) {
                row = LayoutInflater.from(getContext()).inflate(R.layout.saved_user_row, parent, false);
            }
            SavedProfile profile = getItem(position);
            ImageView avi = row.findViewById(R.id.saved_user_avi);
            TextView name = row.findViewById(R.id.saved_user_name);
            TextView username = row.findViewById(R.id.saved_user_username);
            // A null blob clears the image; otherwise the bytes are decoded again on every bind.
            avi.setImageBitmap(profile.avatar == null ? null
                    : BitmapFactory.decodeByteArray(profile.avatar, 0, profile.avatar.length));
            name.setText(profile.profileName);
            // Example: a stored username alice is shown as @alice.
            username.setText("@" + profile.username);
            return row;
        }
    }
}
