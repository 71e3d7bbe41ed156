/*
 * Wraps the private "savedata" preferences file with int and string getters and setters.
 * getInstance builds a new wrapper on each call, but every wrapper opens the same named file, so a
 * value set through one is read through the others.
 */
package com.free.calling.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values, kept in SharedPreferences. A value never stored reads as 0 or "".
 */
public class Savedata {
    private final SharedPreferences preferences;

    private Savedata(Context context) {
        preferences = context.getSharedPreferences("savedata", Context.MODE_PRIVATE);
    }

    public static Savedata getInstance(Context context) {
        return new Savedata(context);
    }

    public int getInteger(String key) {
        // A missing key reads as 0, so a caller cannot tell an unset count from a stored zero.
        return preferences.getInt(key, 0);
    }

    public void setInteger(String key, int value) {
        // apply updates memory at once and writes to disk later, so a get that follows already
        // sees the value.
        preferences.edit().putInt(key, value).apply();
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
