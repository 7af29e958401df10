// Stand-in for the Google Mobile Ads SDK, which is not served here: a load answers as an ad server with no fill would.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The answer of an ad server with no ad to serve (code 3, "No fill"). */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill", "com.google.android.gms.ads");
    }

    /** Posts "no fill" to the listener on the main thread (used by AdLoader). */
    static void postNoFill(final AdListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(noFill());
            }
        });
    }
}
