package app.callbacks;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;

import com.example.musicedgelightproject.activities.SplashActivity;

/**
 * Shared animator listener. Mode selects the target type: 0 is SplashActivity, 1 is K2.c_2,
 * anything else is b3.k_2.
 */
public final class SplashAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;

    public final Object target;

    public SplashAnimationListener(Object obj, int i) {
        mode = i;
        target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = mode;
        Object obj = target;
        switch (i) {
            case 0:
                SplashActivity activity = (SplashActivity) obj;
                int i2 = SplashActivity.NO_VALUE;
                activity.getClass();
                // Mode 0 needs an Integer-valued animator; a float animator would throw
                // ClassCastException here.
                Integer num = (Integer) valueAnimator.getAnimatedValue();
                int intValue = num.intValue();
                // The same value drives the status text through post and the progress bar
                // directly.
                activity.statusText.post(new app.task.ActionRunnable(intValue, 1, activity));
                activity.progressBar.setProgress(intValue);

                break;
            case 1:
                // library part left out of the build (another library's animator: its holder's
                // internals have no public API; no job reaches it)
                break;
                // original lines in SplashAnimationListenerLeftOut.java, part 1
            default:
                // library part left out of the build (another library's animator: its holder's
                // internals have no public API; no job reaches it)
                break;
                // original lines in SplashAnimationListenerLeftOut.java, part 2
        }
    }
}
