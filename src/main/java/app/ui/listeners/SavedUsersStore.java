/*
 * Opens the SQLite database named "Saved Users" at schema version 1, creating it on first use, and
 * keeps one writable handle to it. The database holds the Profiles table of saved users.
 */
package app.ui.listeners;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SavedUsersStore {
    public final SQLiteDatabase database;

    public class SavedUsersDbHelper extends SQLiteOpenHelper {

        public SavedUsersDbHelper(Context context) {
            super(context, "Saved Users", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // ID is an integer primary key, so SQLite assigns a new row id whenever an insert
            // leaves it null.
            db.execSQL("create table if not exists Profiles ( ID integer primary key, ProfileName text, Username text, Avi blob);");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Runs when the stored schema version is older than the one passed to the helper, and
            // drops the Profiles table.
            db.execSQL("drop table if exists Profiles");
        }

    }

    public SavedUsersStore(Context context) {
        // The database is opened in the constructor, so any error from getWritableDatabase
        // surfaces when the store is built.
        this.database = new SavedUsersDbHelper(context).getWritableDatabase();
    }
}
