package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.musicedgelightproject.activities.settings.feedback.SuggestionOrFeedbackActivity;

/**
 * Text watcher of the feedback screen (kind 2 is its feedback input): once the text changes, the
 * input's error (empty / too short) is cleared until the next send.
 */
public final class InputTextWatcher implements TextWatcher {
    public final SuggestionOrFeedbackActivity activity;
    public final int kind;

    public InputTextWatcher(SuggestionOrFeedbackActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (kind) {
            default:
                activity.binding().feedbackInput.setError(null);
                break;
        }
    }
}
