/*
 * Runnable that turns one control of the feedback activity back on when it runs, with the control
 * chosen by the index fixed at construction.
 */
package app.feedback;

import com.example.musicedgelightproject.activities.settings.feedback.SuggestionOrFeedbackActivity;

/**
 * Re-enables one control of SuggestionOrFeedbackActivity. Index 0 is the add-more-images button, 1
 * the add-image button, and any other index the feedback input.
 */
public final class FeedbackEnableRunnable implements Runnable {
    /**
     * Anything other than 0 or 1 falls to the default branch, so 2 or -1 both re-enable the
     * feedback input.
     */
    public final int index;
    public final SuggestionOrFeedbackActivity activity;

    public FeedbackEnableRunnable(SuggestionOrFeedbackActivity suggestionOrFeedbackActivity, int i) {
        this.index = i;
        this.activity = suggestionOrFeedbackActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        SuggestionOrFeedbackActivity suggestionOrFeedbackActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = SuggestionOrFeedbackActivity.staticFlag;
                // Both enabled and clickable are restored so the button reacts to taps again.
                suggestionOrFeedbackActivity.binding().addMoreImagesButton.setEnabled(true);
                suggestionOrFeedbackActivity.binding().addMoreImagesButton.setClickable(true);
                return;
            case 1:
                int i3 = SuggestionOrFeedbackActivity.staticFlag;
                suggestionOrFeedbackActivity.binding().addImageButton.setEnabled(true);
                suggestionOrFeedbackActivity.binding().addImageButton.setClickable(true);
                return;
            default:
                int i4 = SuggestionOrFeedbackActivity.staticFlag;
                // Only enabled is set for the input; its clickable state is left as it was.
                suggestionOrFeedbackActivity.binding().feedbackInput.setEnabled(true);
                return;
        }
    }
}
