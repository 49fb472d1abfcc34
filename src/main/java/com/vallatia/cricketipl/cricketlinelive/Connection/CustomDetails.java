/*
 * Static helpers that read and write strings in one private preferences file shared by all
 * callers.
 */
package com.vallatia.cricketipl.cricketlinelive.Connection;

import android.content.Context;

/**
 * Strings kept in the app's preferences.
 */
public class CustomDetails {
    private static final String PREFERENCES = "CustomDetails";

    public static String getString(Context context, String key) {
        // A key that was never stored reads back as an empty string.
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
