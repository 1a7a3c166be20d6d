/*
 * Plain holder with public, mutable fields that mirror the ID, ProfileName, Username and Avi
 * columns.
 */
package app.ui.listeners;

/**
 * One row of the saved Profiles table.
 */
public class SavedProfile {
    public int id;
    public String profileName;
    public String username;
    /**
     * Raw bytes of the Avi blob column; the constructor keeps the given array reference rather
     * than a copy.
     */
    public byte[] avatar;

    public SavedProfile(int id, String profileName, String username, byte[] avatar) {
        this.id = id;
        this.profileName = profileName;
        this.username = username;
        this.avatar = avatar;
    }
}
