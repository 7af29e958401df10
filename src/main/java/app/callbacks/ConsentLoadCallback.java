/*
 * Ends the consent step of the splash screen: once the consent form is dismissed, or is skipped
 * with a null error because ads may already be requested, it logs any form error and then starts
 * the splash progress.
 */
package app.callbacks;

import android.util.Log;

import com.example.musicedgelightproject.activities.SplashActivity;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentLoadCallback implements ConsentForm.OnConsentFormDismissedListener {

    public final SplashActivity activity;

    public ConsentLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    public final void onConsentFormDismissed(FormError formError) {
        int i = SplashActivity.NO_VALUE;
        SplashActivity activity = this.activity;
        if (formError != null) {
            activity.getClass();
            Log.w("TAG", formError.getErrorCode() + ": " + formError.getMessage());
        }
        activity.startProgress();
    }
}
