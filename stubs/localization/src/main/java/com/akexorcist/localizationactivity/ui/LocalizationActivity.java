// Stand-in for akexorcist Localization's LocalizationActivity: an AppCompatActivity in the chosen language, which
// setLanguage stores and applies by recreating the activity.
package com.akexorcist.localizationactivity.ui;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import java.util.Locale;

public abstract class LocalizationActivity extends AppCompatActivity {
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocalizationApplication.localized(newBase));
    }

    public Locale getCurrentLanguage() {
        return LocalizationApplication.language(this);
    }

    public void setLanguage(String language) {
        setLanguage(Locale.forLanguageTag(language));
    }

    public void setLanguage(Locale locale) {
        if (locale.equals(getCurrentLanguage())) return;
        getSharedPreferences(LocalizationApplication.PREFS, Context.MODE_PRIVATE).edit()
                .putString(LocalizationApplication.KEY, locale.toLanguageTag()).apply();
        recreate();
    }
}
