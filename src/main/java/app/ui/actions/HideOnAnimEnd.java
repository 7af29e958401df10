/*
 * When an Android animation ends, hides the stored view with GONE and then tells an ActionHandler
 * through notifyChanged, while start and repeat events do nothing.
 */
package app.ui.actions;

import android.view.View;
import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class HideOnAnimEnd implements Animation.AnimationListener {

    public final Object owner;
    /**
     * Only its visibility is changed, and only when the animation ends.
     */
    public final View view;
    public final ActionHandler callback;
    public final int kind;

    public HideOnAnimEnd(Object owner, ConstraintLayout view, ActionHandler callback, int kind) {
        this.owner = owner;
        this.view = view;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        View view = this.view;
        switch (kind) {
            case 0:
                // GONE is set before notifyChanged, so the handler already sees the view out of
                // layout; every kind value takes this same path.
                view.setVisibility(View.GONE);
                callback.notifyChanged();
                break;
            default:
                view.setVisibility(View.GONE);
                callback.notifyChanged();
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
