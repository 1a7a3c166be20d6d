/*
 * Handles clicks in a popup menu that has two checkable entries. Each entry toggles its own check
 * mark, the visibility of one badge image in the activity, and a matching activity flag,
 * qtProtected or qtVerified. The item's current check state decides which way the toggle goes, so
 * the flag follows the menu and is never read here.
 */
package app.ui.listeners;

import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.obvezo.www.whitebird.MainActivity;
import com.obvezo.www.whitebird.R;

import java.util.Objects;

public final class ProfileBadgeMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final MainActivity activity;

    public ProfileBadgeMenuListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Objects.requireNonNull(activity);
        int id = menuItem.getItemId();
        if (id == R.id.qt_protected_profile) {
            // The badge view is looked up again on every click rather than held in a field.
            ImageView imgView = activity.findViewById(R.id.qt_protected);
            // An unchecked item becomes checked, its badge is shown and its flag is set true; a
            // checked item reverses all three.
            if (menuItem.isChecked()) {
                menuItem.setChecked(false);
                imgView.setVisibility(View.GONE);
                activity.qtProtected = false;
            } else {
                menuItem.setChecked(true);
                imgView.setVisibility(View.VISIBLE);
                activity.qtProtected = true;
            }


        } else if (id == R.id.qt_verified_profile) {

            ImageView imgView = activity.findViewById(R.id.qt_verified);
            if (menuItem.isChecked()) {
                menuItem.setChecked(false);
                imgView.setVisibility(View.GONE);
                activity.qtVerified = false;
            } else {
                menuItem.setChecked(true);
                imgView.setVisibility(View.VISIBLE);
                activity.qtVerified = true;

            }
        }
        // Returning true for every id, including ids that neither branch matches, tells PopupMenu
        // that the click was consumed.
        return true;
    }
}
