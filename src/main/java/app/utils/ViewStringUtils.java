/*
 * Static helpers with no shared state: most build strings by concatenation or by appending to a
 * StringBuilder, some set checked, visibility, tint or image on Android views and menu items, and
 * a few do small float or int arithmetic. Methods that take a StringBuilder change the caller's
 * builder, so text a caller has already put in it stays at the front of the result.
 */
package app.utils;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.d.b.b.a.v.b.h1;
import c.d.b.b.i.a.l43;
import c.d.b.b.i.g.l0;

import com.google.android.gms.dynamic.IObjectWrapper;

import com.obvezo.www.whitebird.MainActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;

public class ViewStringUtils {
    /**
     * Only fallbackIndex is read from the list; index and setting.name() go only to l43.x0,
     * which runs first. An out-of-range fallbackIndex throws IndexOutOfBoundsException.
     */
    public static Object safeListGet(l0 setting, int index, List list, int fallbackIndex) {
        l43.x0(setting.name(), index, list);
        return list.get(fallbackIndex);
    }

    /**
     * The capacity only presizes the builder and never changes the output, so (16, "id=", 7) gives
     * "id=7".
     */
    public static String buildStringWithInts(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String buildMixedString(int capacity, String prefix, int value1, String middle, int value2) {
        return new StringBuilder(capacity).append(prefix).append(value1).append(middle).append(value2).toString();
    }

    /**
     * Subtracts the mean, scales, then shifts: value 5, mean 3, scale 2, xoff 1 gives (5 - 3) * 2
     * + 1 = 5.
     */
    public static float scaleAndOffset(float value, float mean, float scale, float xoff) {
        return (value - mean) * scale + xoff;
    }

    public static int sumFourInts(int a, int b, int c, int d) {
        // Int addition wraps silently when the sum passes Integer.MAX_VALUE.
        return a + b + c + d;
    }

    public static String buildStringWithLong(int capacity, String prefix, long value, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(value).append(suffix).toString();
    }

    public static String appendViewText(RecyclerView recyclerView, StringBuilder builder) {
        // The builder passed in is changed, not copied, so the caller's builder also keeps the
        // appended text.
        builder.append(recyclerView.A());
        return builder.toString();
    }

    public static String concatStringUri(String base, Uri uri) {
        // String concatenation calls the Uri's toString, and a null uri becomes the text "null".
        return base + uri;
    }

    public static String concatWithObject(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatTwoStrings(String a, String b) {
        return a + b;
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendTwoStrings(StringBuilder builder, String a, String b) {
        // Each call adds to whatever the builder already holds, so reusing one builder makes
        // results accumulate.
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder builder, String a, String b, String c) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    public static String appendFourStrings(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String tag) {
        // The parser's position text comes first and the tag follows it with no separator.
        builder.append(parser.getPositionDescription());
        builder.append(tag);
        return builder.toString();
    }

    public static int scaleIntWithOffset(int value, int scale, int divisor, int offset) {
        // Integer math in order: multiply, divide with truncation toward zero, then add, so 7, 3,
        // 2, 1 gives 21 / 2 = 10, plus 1 = 11; a large value * scale can overflow before the
        // divide.
        return value * scale / divisor + offset;
    }

    public static StringBuilder createStringBuilderWithValues(int capacity, String header, int value1, String middle, int value2) {
        return new StringBuilder(capacity).append(header).append(value1).append(middle).append(value2);
    }

    public static StringBuilder createStringBuilder(String initial) {
        return new StringBuilder().append(initial);
    }

    public static Map copyAsUnmodifiableMap(HashMap sourceMap) {
        // Copying first means later changes to sourceMap do not show through, and the wrapper
        // makes put or remove throw UnsupportedOperationException.
        return Collections.unmodifiableMap(new HashMap(sourceMap));
    }

    public static void setImageTintFromColor(Resources resources, int colorResId, ImageView view) {
        // ColorStateList.valueOf wraps one color so the same tint applies in every view state.
        view.setImageTintList(ColorStateList.valueOf(resources.getColor(colorResId)));
    }

    public static void setMenuItemChecked(PopupMenu popupMenu, int index, boolean checked) {
        // getItem takes the position in the menu, not the item id, and throws when the index is
        // out of range.
        popupMenu.getMenu().getItem(index).setChecked(checked);
    }

    public static void handleTextCallback(MainActivity activity, TextView sourceView, TextView targetView) {
        // A null activity throws NullPointerException before either view is read.
        Objects.requireNonNull(activity);
        sourceView.getText().toString();
        activity.showCountDialog(targetView);
    }

    public static void handleTextCallbackWithFlags(MainActivity activity, TextView sourceView, TextView targetView, int limit, boolean linkify) {
        Objects.requireNonNull(activity);
        // The text is turned into a String here, so later edits to sourceView do not change what
        // the dialog gets.
        activity.showTextEditDialog(sourceView.getText().toString(), targetView, limit, linkify);
    }

    /**
     * Returns nothing; the result exists only in the caller's builder.
     */
    public static void appendWithLong(StringBuilder builder, String prefix, long value, String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
    }

    public static RemoteException logRemoteError(String tag, Throwable throwable) {
        h1.h(tag, throwable);
        // The exception is returned, not thrown, so callers write throw logRemoteError(tag, e)
        // after h1.h has run.
        return new RemoteException();
    }

    public static void appendAllStrings(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }

    public static ViewGroup.LayoutParams setCheckedAndVisibility(MenuItem menuItem, boolean checked, ImageView view, int visibility) {
        menuItem.setChecked(checked);
        view.setVisibility(visibility);
        // Returning the view's layout params lets the caller adjust its size right after the
        // visibility change.
        return view.getLayoutParams();
    }

    public static ViewGroup.LayoutParams setCheckedVisibilityAndImage(MenuItem menuItem, boolean checked, ImageView view, int visibility, int resId) {
        menuItem.setChecked(checked);
        view.setVisibility(visibility);
        view.setImageResource(resId);
        return view.getLayoutParams();
    }

    public static IObjectWrapper readBinderFromParcel(Parcel parcel) {
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled after the binder is read, so the caller must not use it after
        // this call.
        parcel.recycle();
        return result;
    }
}
