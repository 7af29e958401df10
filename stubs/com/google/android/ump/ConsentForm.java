// Stand-in for the Google User Messaging Platform (consent) SDK, which is not served here: consent info updates succeed, ads may be requested, no form is shown.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
