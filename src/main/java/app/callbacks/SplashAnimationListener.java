package app.callbacks;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.example.musicedgelightproject.activities.SplashActivity;

/**
 * Shared animator listener. Mode selects the target type: 0 is SplashActivity, 1 is a Drawable,
 * anything else is a View.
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
                // Library animators (not used by the app): mode 1 fades a drawable, the default
                // mode a view; their holders' internals are replaced by the public alpha setters.
                Drawable clickableViewHolder = (Drawable) obj;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Fraction 0..1 is scaled to a 0..255 alpha. For example, 0.5 gives (int) 127.5 =
                // 127.
                clickableViewHolder.setAlpha((int) (255.0f * floatValue));

                break;
            default:
                View formEntry = (View) obj;

                formEntry.getClass();
                // The float is used as-is here, unlike mode 1, which scales it to 255.
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                formEntry.setAlpha(floatValue2);

                break;
        }
    }
}
