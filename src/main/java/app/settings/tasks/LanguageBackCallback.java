package app.settings.tasks;

import androidx.activity.OnBackPressedCallback;

import com.example.musicedgelightproject.activities.settings.LanguageActivity;

/**
 * System back on the language screen: closes it, as its back button does.
 */
public final class LanguageBackCallback extends OnBackPressedCallback {
    public final LanguageActivity activity;

    public LanguageBackCallback(LanguageActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        activity.finish();
    }
}
