package app.callbacks;

import android.util.Log;

import com.example.musicedgelightproject.activities.SplashActivity;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbl;
import com.google.android.gms.internal.consent_sdk.zzbm;
import com.google.android.gms.internal.consent_sdk.zzbn;
import com.google.android.gms.internal.consent_sdk.zzcr;

/**
 * Consent update callbacks for SplashActivity. A failed update still starts the splash progress.
 */
public final class ConsentInfoListener implements l3.e_2, l3.d_2 {

    public final SplashActivity activity;

    public ConsentInfoListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateFailure(l3.h_2 formError) {
        int i = SplashActivity.NO_VALUE;

        activity.startProgress();
        Log.w("TAG", formError.a + ": " + formError.b);
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        int i = SplashActivity.NO_VALUE;

        SplashActivity activity = this.activity;
        activity.getClass();
        ConsentLoadCallback callback = new ConsentLoadCallback(activity);
        // When ads can already be requested, the callback runs at once with a null error and the
        // form is skipped.
        if (zza.zza(activity).zzb().canRequestAds()) {
            callback.a(null);
        } else {
            // Otherwise the form is loaded, with the same ConsentLoadCallback passed to both the
            // success and failure handlers.
            zzbn formLoader = zza.zza(activity).zzc();
            zzcr.zza();
            formLoader.zzb(new zzbl(activity, callback), new zzbm(callback));
        }
    }
}
