package kaid.r6stats_statsforrainbowsixsiege.Utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

/**
 * Shared Preferences unity class
 *
 * Defines functions to retrieve and set any preference used in the app
 *
 */
public class SharedPrefsUtils {

    /**
     * Holds static helpers only, so it is never instantiated.
     */
    private SharedPrefsUtils() {
        // Private constructor
    }

    /**
     * Retrieve a string preference from the app
     *
     * @param context Context used to load the preference
     * @param key Preference key to retrieve
     * @return Retrieved string preference
     */
    public static String getStringPreference(Context context,
                                             String key) {
        // Every helper uses the default preference file, not the file named by
        // Constants.APP_PREFERENCE.
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(context);

        if (prefs != null) {
            // Returns null when the key is absent, so callers must handle null rather than an
            // empty string.
            return prefs.getString(key, null);
        }

        return null;
    }

    /**
     * Set a string preference
     *
     * @param context Context used to set the preference
     * @param key Preference key to set
     * @param value Preference value to set
     * @return Indicate if the preference is successfully set
     */
    public static boolean setStringPreference(Context context,
                                              String key,
                                              String value) {
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(context);

        // Only the string setter rejects null or empty keys; the other setters pass such keys
        // through to the editor.
        if (prefs != null && !TextUtils.isEmpty(key)) {
            SharedPreferences.Editor editor = prefs.edit();
            // A null value removes the key, so a later read gives null again.
            editor.putString(key, value);
            // commit() writes synchronously and reports success, which is why callers get a
            // boolean; calling it on the main thread blocks until the disk write is done.
            return editor.commit();
        }

        return false;
    }

    /**
     * Retrieve a float preference from the app
     *
     * @param context Context used to load the preference
     * @param key Preference key to retrieve
     * @param defValue Default preference value
     * @return Retrieved float preference
     */
    public static float getFloatPreference(Context context,
                                           String key,
                                           float defValue) {
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(context);

        if (prefs != null) {
            // Throws ClassCastException if the key holds a value of another type, such as an int
            // that was stored under the same name.
            return prefs.getFloat(key, defValue);
        }

        return defValue;
    }

    /**
     * Set a float preference
     *
     * @param context Context used to set the preference
     * @param key Preference key to set
     * @param value Preference value to set
     * @return Indicate if the preference is successfully set
     */
    public static boolean setFloatPreference(Context context,
                                             String key,
                                             float value) {
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(context);

        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            // Values share one namespace across types, so writing a float replaces any int or
            // string kept under this key.
            editor.putFloat(key, value);
            return editor.commit();
        }

        return false;
    }

    /**
     * Retrieve a long preference from the app
     *
     * @param context Context used to load the preference
     * @param key Preference key to retrieve
     * @param defValue Default preference value
     * @return Retrieved long preference
     */
    public static long getLongPreference(Context context,
                                         String key,
                                         long defValue) {
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(context);

        if (prefs != null) {
            // Returns defValue only when the key is missing; a stored value of another type throws
            // instead.
            return prefs.getLong(key, defValue);
        }

        return defValue;
    }

    /**
     * Set a long preference
     *
     * @param context Context used to set the preference
     * @param key Preference key to set
     * @param value Preference value to set
     * @return Indicate if the preference is successfully set
     */
    public static boolean setLongPreference(Context context,
                                            String key,
                                            long value) {
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(context);

        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            // Long values are kept whole, so timestamps in milliseconds fit without losing
            // precision.
            editor.putLong(key, value);
            return editor.commit();
        }

        return false;
    }

    /**
     * Retrieve a integer preference from the app
     *
     * @param context Context used to load the preference
     * @param key Preference key to retrieve
     * @param defValue Default preference value
     * @return Retrieved integer preference
     */
    public static int getIntegerPreference(Context context,
                                           String key,
                                           int defValue) {
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(context);

        if (prefs != null) {
            // The int getter does not widen a stored long; reading a long key here throws.
            return prefs.getInt(key, defValue);
        }

        return defValue;
    }

    /**
     * Set an integer preference
     *
     * @param context Context used to set the preference
     * @param key Preference key to set
     * @param value Preference value to set
     * @return Indicate if the preference is successfully set
     */
    public static boolean setIntegerPreference(Context context,
                                               String key,
                                               int value) {
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(context);

        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, value);
            // Returns false when the write to disk fails, while the value may already be visible
            // in memory.
            return editor.commit();
        }

        return false;
    }

    /**
     * Retrieve a boolean preference from the app
     *
     * @param context Context used to load the preference
     * @param key Preference key to retrieve
     * @param defValue Default preference value
     * @return Retrieved boolean preference
     */
    public static boolean getBooleanPreference(Context context,
                                               String key,
                                               boolean defValue) {
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(context);

        if (prefs != null) {
            // The caller's default, not false, is returned for a missing key.
            return prefs.getBoolean(key, defValue);
        }

        return defValue;
    }

    /**
     * Set a boolean preference
     *
     * @param context Context used to set the preference
     * @param key Preference key to set
     * @param value Preference value to set
     * @return Indicate if the preference is successfully set
     */
    public static boolean setBooleanPreference(Context context,
                                               String key,
                                               boolean value) {
        SharedPreferences prefs =
                PreferenceManager.getDefaultSharedPreferences(context);

        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(key, value);
            // Synchronous like the other setters, so any flag set here is on disk when this
            // returns true.
            return editor.commit();
        }

        return false;
    }
}
