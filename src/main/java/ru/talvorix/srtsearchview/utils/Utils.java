/*
 * Static helpers of the search view for the keyboard, drawables, text size and the host activity.
 */
package ru.talvorix.srtsearchview.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public class Utils {

    /**
     * A null context or view does nothing; the keyboard is hidden for the window that the view's
     * token names.
     */
    public static void hideKeyboardFrom(Context context, View view) {
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the keyboard from whatever view of the activity has focus; with no focused view there
     * is no keyboard to hide.
     */
    public static void closeSoftKeyboard(Activity activity) {
        // The activity itself must be non-null.
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            hideKeyboardFrom(activity, focused);
        }
    }

    /**
     * A mutable, tintable copy, so tinting one icon leaves other users of the same resource alone.
     */
    public static Drawable getWrappedDrawable(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) return null;
        // A missing drawable returns null before wrapping.
        return DrawableCompat.wrap(drawable).mutate();
    }

    /**
     * Uses the system's display metrics, not a context's; a scaled density of 2.625 turns 14 sp
     * into 36.75, which the cast truncates to 36.
     */
    public static int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Unwraps context wrappers until an activity is found; null when the view lives outside one.
     */
    public static Activity getHostActivity(Context context) {
        // Activity is itself a ContextWrapper, so it is tested inside the loop; a base context
        // that is no wrapper ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
