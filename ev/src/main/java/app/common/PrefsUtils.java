/*
 * Stores and loads SharedPreferences values. Objects go through Gson as JSON strings under a key,
 * while plain values go to the matching typed setter. putObject and getObject pair up, so a value
 * written by one reads back through the other with the same key and class.
 */
package app.common;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsUtils {
    public static final <T> T getObject(SharedPreferences sharedPreferences, String key, Class<T> type) {
        // A missing key yields a null string, which Gson turns into a null result rather than an
        // error.
        return (T) new Gson().fromJson(sharedPreferences.getString(key, null), type);
    }

    public static final <T> void putObject(SharedPreferences sharedPreferences, String key, T value) {
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
        edit.putString(key, new Gson().toJson(value));
        // apply() updates the in-memory preferences at once and writes to disk asynchronously, so
        // a following read sees the new value.
        edit.apply();
    }

    public static final void putValue(SharedPreferences sharedPreferences, String key, Object value) {
        // Null is checked together with String, so it goes through putString(key, null), which
        // Android treats as removing the key.
        if (value == null || (value instanceof String)) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            Intrinsics.checkNotNull(edit);
            edit.putString(key, (String) value);
            edit.apply();
        } else if (value instanceof Integer) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            Intrinsics.checkNotNull(edit);
            edit.putInt(key, ((Number) value).intValue());
            edit.apply();
        } else if (value instanceof Boolean) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            Intrinsics.checkNotNull(edit);
            edit.putBoolean(key, ((Boolean) value).booleanValue());
            edit.apply();
        } else if (value instanceof Float) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            Intrinsics.checkNotNull(edit);
            edit.putFloat(key, ((Number) value).floatValue());
            edit.apply();
        } else if (value instanceof Long) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            Intrinsics.checkNotNull(edit);
            edit.putLong(key, ((Number) value).longValue());
            edit.apply();
        } else {
            // Any other type, such as Double, lands here and throws.
            throw new UnsupportedOperationException("Not yet implemented");
        }
    }
}
