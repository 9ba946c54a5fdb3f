package language;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

/**
 * The app language the screens format dates and texts in. MainActivity sets it from the
 * localization library's current language on start; it is kept so that work done without a screen
 * (device registration) uses the same language. Until set, it is English, the app's default.
 */
public class LanguageRepository {
    private static final String KEY_LANGUAGE = "app_language";
    private final SharedPreferences prefs;

    public LanguageRepository(Context context) {
        this.prefs = context.getSharedPreferences("language", Context.MODE_PRIVATE);
    }

    /** Over the given preferences (app.di.PreferenceStoreProvider passes the app's shared preferences). */
    public LanguageRepository(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void setLanguage(Locale locale) {
        prefs.edit().putString(KEY_LANGUAGE, locale.toLanguageTag()).apply();
    }

    /** The language the user picked in the settings. */
    public void setLocale(Locale locale) {
        setLanguage(locale);
    }

    public Locale getLocale() {
        return Locale.forLanguageTag(prefs.getString(KEY_LANGUAGE, Locale.ENGLISH.toLanguageTag()));
    }

    /** The same locale; callers that format with "the language" use this name. */
    public Locale getLanguage() {
        return getLocale();
    }

    public Locale locale() {
        return getLocale();
    }
}
