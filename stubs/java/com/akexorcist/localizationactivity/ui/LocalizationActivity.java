// Stand-in for com.akexorcist.localizationactivity.ui.LocalizationActivity (Localization library,
// not served): an AppCompatActivity that keeps the chosen language in SharedPreferences, applies it
// to its base context (locale and layout direction, so Arabic is RTL) and recreates when it changes.
package com.akexorcist.localizationactivity.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import java.util.Locale;

public abstract class LocalizationActivity extends AppCompatActivity {

  private static final String PREFS = "localization_activity";
  private static final String KEY_LANGUAGE = "language";

  @Override
  protected void attachBaseContext(Context newBase) {
    Locale locale = storedLanguage(newBase);
    Locale.setDefault(locale);
    Configuration config = new Configuration(newBase.getResources().getConfiguration());
    config.setLocale(locale);
    config.setLayoutDirection(locale);
    super.attachBaseContext(newBase.createConfigurationContext(config));
  }

  /** The chosen language, else the device's. */
  public Locale getCurrentLanguage() {
    return storedLanguage(this);
  }

  public void setLanguage(String language) {
    setLanguage(new Locale(language));
  }

  /**
   * Keeps the language and asks for a recreate, which runs after the current message, as Android
   * does, and is dropped if the activity is finished by then.
   */
  public void setLanguage(Locale locale) {
    if (locale.equals(getCurrentLanguage())) return;
    getSharedPreferences(PREFS, MODE_PRIVATE).edit()
        .putString(KEY_LANGUAGE, locale.toLanguageTag()).apply();
    new Handler(Looper.getMainLooper()).post(() -> {
      if (!isFinishing() && !isDestroyed()) recreate();
    });
  }

  private static Locale storedLanguage(Context context) {
    String tag = context.getSharedPreferences(PREFS, MODE_PRIVATE).getString(KEY_LANGUAGE, null);
    if (tag != null) return Locale.forLanguageTag(tag);
    Locale device = Resources.getSystem().getConfiguration().getLocales().get(0);
    return device != null ? device : Locale.ENGLISH;
  }
}
