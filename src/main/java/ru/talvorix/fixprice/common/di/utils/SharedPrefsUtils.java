/*
 * Reads and writes single values in the app's default SharedPreferences, using one static getter
 * and setter per type. Every method looks up the default preferences from the given Context on
 * each call. Setters write with commit() and return its result, or false when nothing was written.
 * The constants are key names shared by callers.
 */
package ru.talvorix.fixprice.common.di.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

public final class SharedPrefsUtils {

    /**
     * Key names for entries in the default preferences file; a reader and writer must use the same
     * constant and the same type for a key.
     */
    public static final String TEST_URL = "url";
    public static final String TEST_DELIVERY_URL = "delivery_url";
    public static final String PERMISSION = "permission";
    public static final String EVALUATION_STATUS = "status";
    public static final String EVALUATION_MARK = "evaluation_mark";
    public static final String DATE_LAST_EVALUATION = "date_last_evaluation";
    public static final String RATING_COUNT_DAYS = "rating_count_days";
    public static final String RATING_SHOW_LOGIN = "rating_show_login";
    public static final String RATING_SHOW_ANONYMOUS = "rating_show_anonymous";
    public static final String START_SESSION_FROM_EVALUATION = "start_session_from_evaluation";
    public static final String TIME_SESSION_FROM_EVALUATION = "time_session_from_evaluation";
    public static final String SHOW_BLOCK_EVALUATION_PROFILE = "show_block_evaluation_profile";
    public static final String SHOW_BLOCK_EVALUATION_CATEGORY = "show_block_evaluation_category";
    public static final String SHOW_BLOCK_EVALUATION_SUCCESSFUL_ORDER = "show_block_evaluation_successful_order";


    private SharedPrefsUtils() {}

    /**
     * Returns null both when the key is absent and when null was stored, so callers cannot tell
     * these cases apart.
     */
    public static String getStringPreference(Context context, String key) {
        String string = null;

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        if (preferences != null) {
            string = preferences.getString(key, null);
        }

        return string;
    }

    /**
     * An empty or null key is rejected and false is returned. Only the string setter and the two
     * clear methods make this check.
     */
    public static boolean setStringPreference(Context context, String key, String value) {
        boolean result = false;

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        if (preferences != null && !TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, value);
            // commit() writes synchronously and reports whether the write reached storage, so the
            // call blocks the current thread; apply() would not report a result.
            result = editor.commit();
        }

        return result;
    }

    /**
     * Returns defaultValue when the key is absent; SharedPreferences throws ClassCastException if
     * the key holds a value of another type, and the same applies to the other typed getters.
     */
    public static float getFloatPreference(Context context, String key, float defaultValue) {
        float result = defaultValue;

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        if (preferences != null) {
            result = preferences.getFloat(key, defaultValue);
        }

        return result;
    }

    /**
     * Unlike setStringPreference, this does not check for an empty key, and neither do the long,
     * int or boolean setters.
     */
    public static boolean setFloatPreference(Context context, String key, float value) {
        boolean result = false;

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putFloat(key, value);
            result = editor.commit();
        }

        return result;
    }

    /**
     * Read back with the same type it was written with, for example a long written by
     * setLongPreference; reading it with getIntegerPreference throws.
     */
    public static long getLongPreference(Context context, String key, long defaultValue) {
        long result = defaultValue;

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        if (preferences != null) {
            result = preferences.getLong(key, defaultValue);
        }

        return result;
    }

    public static boolean setLongPreference(Context context, String key, long value) {
        boolean result = false;

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong(key, value);
            result = editor.commit();
        }

        return result;
    }

    public static int getIntegerPreference(Context context, String key, int defaultValue) {
        int result = defaultValue;

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        if (preferences != null) {
            result = preferences.getInt(key, defaultValue);
        }

        return result;
    }

    public static boolean setIntegerPreference(Context context, String key, int value) {
        boolean result = false;

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putInt(key, value);
            result = editor.commit();
        }

        return result;
    }

    /**
     * Returns defaultValue (for example false) when the key has never been set.
     */
    public static boolean getBooleanPreference(Context context, String key, boolean defaultValue) {
        boolean result = defaultValue;

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        if (preferences != null) {
            result = preferences.getBoolean(key, defaultValue);
        }

        return result;
    }

    public static boolean setBooleanPreference(Context context, String key, boolean value) {
        boolean result = false;

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(key, value);
            result = editor.commit();
        }

        return result;
    }

    /**
     * Removes the key whatever type it holds; true only when the removal was committed.
     */
    public static boolean clearPreference(Context context, String key) {
        boolean result = false;

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        if (preferences != null && !TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(key);
            result = editor.commit();
        }

        return result;
    }

    /**
     * Has the same body as clearPreference; remove() ignores the stored type, so it works for any
     * key, not only long ones.
     */
    public static boolean clearLongPreference(Context context, String key) {
        boolean result = false;

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);

        if (preferences != null && !TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(key);
            result = editor.commit();
        }

        return result;
    }
}
