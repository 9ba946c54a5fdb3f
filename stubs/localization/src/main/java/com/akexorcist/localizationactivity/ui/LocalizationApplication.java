// Stand-in for akexorcist Localization's LocalizationApplication: the app's context speaks the chosen language
// (the one LocalizationActivity stored, else getDefaultLanguage's).
package com.akexorcist.localizationactivity.ui;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import java.util.Locale;

public abstract class LocalizationApplication extends Application {
    static final String PREFS = "localization";
    static final String KEY = "language";

    public abstract Locale getDefaultLanguage(Context context);

    static Locale language(Context context) {
        String tag = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        if (tag != null) return Locale.forLanguageTag(tag);
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return app instanceof LocalizationApplication ? ((LocalizationApplication) app).getDefaultLanguage(context)
                : Locale.getDefault();
    }

    static Context localized(Context base) {
        Configuration config = new Configuration(base.getResources().getConfiguration());
        config.setLocale(language(base));
        return base.createConfigurationContext(config);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(localized(base));
    }
}
