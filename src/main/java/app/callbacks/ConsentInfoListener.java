package app.callbacks;

import android.util.Log;

import com.example.musicedgelightproject.activities.SplashActivity;
// imports of the consent SDK internals inlined below (their public API is used instead): original lines in ConsentInfoListenerLeftOut.java, part 1
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Consent update callbacks for SplashActivity. A failed update still starts the splash progress.
 */
public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {

    public final SplashActivity activity;

    public ConsentInfoListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        int i = SplashActivity.NO_VALUE;

        activity.startProgress();
        Log.w("TAG", formError.getErrorCode() + ": " + formError.getMessage());
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        int i = SplashActivity.NO_VALUE;

        SplashActivity activity = this.activity;
        activity.getClass();
        ConsentLoadCallback callback = new ConsentLoadCallback(activity);
        // When ads can already be requested, the callback runs at once with a null error and the
        // form is skipped.
        if (UserMessagingPlatform.getConsentInformation(activity).canRequestAds()) {
            callback.onConsentFormDismissed(null);
        } else {
            // Otherwise the form is loaded, with the same ConsentLoadCallback passed to both the
            // success and failure handlers.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, callback);
            // the consent SDK internals the line above stands for: original lines in ConsentInfoListenerLeftOut.java, part 2
        }
    }
}
