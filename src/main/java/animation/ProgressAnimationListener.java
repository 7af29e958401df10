package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.example.musicedgelightproject.activities.SplashActivity;

/** End of the splash progress animation: moves on to the next screen when asked to. */
public final class ProgressAnimationListener extends AnimatorListenerAdapter {
    public final SplashActivity activity;
    public final boolean navigate;

    public ProgressAnimationListener(SplashActivity activity, boolean navigate) {
        this.activity = activity;
        this.navigate = navigate;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.navigate) {
            this.activity.navigateNext();
        }
    }
}
