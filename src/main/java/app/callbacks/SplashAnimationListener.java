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
                activity.statusText.post(new K.n_2(intValue, 1, activity));
                activity.progressBar.setProgress(intValue);

                break;
            case 1:
                K2.c_2 clickableViewHolder = (K2.c_2) obj;

                ColorDrawable colorDrawable = K2.c_2.z;
                clickableViewHolder.getClass();
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Fraction 0..1 is scaled to a 0..255 alpha. For example, 0.5 gives (int) 127.5 =
                // 127.
                clickableViewHolder.j.setAlpha((int) (255.0f * floatValue));
                clickableViewHolder.x = floatValue;

                break;
            default:
                b3.o_2 formEntry = (b3.k_2) obj;

                formEntry.getClass();
                // The float is used as-is here, unlike mode 1, which scales it to 255.
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                formEntry.d.setAlpha(floatValue2);

                break;
        }
    }
}
