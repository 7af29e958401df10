package app.callbacks;

import android.util.Log;

import com.example.musicedgelightproject.activities.SplashActivity;

public final class ConsentLoadCallback implements l3.b_2 {

    public final SplashActivity activity;

    public ConsentLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    /**
     * A null error means nothing is logged. startProgress runs either way, so an error never stops
     * the splash.
     */
    public final void a(l3.h_2 formError) {
        int i = SplashActivity.NO_VALUE;
        SplashActivity activity = this.activity;
        if (formError != null) {
            activity.getClass();
            Log.w("TAG", formError.a + ": " + formError.b);
        }
        activity.startProgress();
    }
}
