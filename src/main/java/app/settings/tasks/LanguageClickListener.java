/*
 * Handles the two buttons of the language screen, chosen by the type given at construction. Type 0
 * closes the screen. Any other type logs an apply event, records in LANGUAGE_PREFS that a language
 * has been chosen, and, when the activity holds a selected language, shows an interstitial whose
 * NavigationCallback carries that language on.
 */
package app.settings.tasks;

import app.callbacks.NavigationCallback;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.example.musicedgelightproject.Models.EdgeSettingsParcel;
import com.example.musicedgelightproject.activities.settings.LanguageActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ads.AdManager;

import app.util.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final LanguageActivity activity;

    public LanguageClickListener(LanguageActivity languageActivity, int i) {
        this.type = i;
        this.activity = languageActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i =  LanguageActivity.UNSET;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                int i2 = LanguageActivity.UNSET;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FirebaseAnalytics instance = FirebaseAnalytics.getInstance(activity);
                Intrinsics.checkNotNullExpressionValue(instance, "getInstance(this)");
                AnalyticsLogger.logEvent(instance, "LanguageApplyClicked", "LanguageApplyClicked");
                // The language_selection flag is written before the selected language is checked,
                // so it is set even when no language is selected and nothing else happens.
                SharedPreferences prefs = activity.getSharedPreferences("LANGUAGE_PREFS", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor= null;
                if (prefs != null) {
                    editor = prefs.edit();
                }
                if (editor != null) {
                    editor.putBoolean("language_selection", true);
                }
                if (editor != null) {
                    editor.apply();
                }
                final EdgeSettingsParcel language = activity.selectedLanguage;
                if (language != null) {
                    // adManager is a lazy holder, and getValue yields the AdManager that shows the
                    // ad; the activity and the chosen language are passed on in the callback.
                    AdManager adManager = (AdManager) activity.adManager.getValue();
                    final LanguageActivity languageActivity = activity;
                    adManager.showInterstitial(languageActivity, new NavigationCallback(1, languageActivity, language));
                    return;
                }
                return;
        }
    }
}
