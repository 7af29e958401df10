/*
 * Relays the end of an Android view animation to an ActionHandler by calling its notifyChanged
 * once for each finished animation, while start and repeat events are ignored.
 */
package app.ui.actions;

import android.view.animation.Animation;

public final class AnimEndDispatcher implements Animation.AnimationListener {

    public final Object owner;
    public final ActionHandler callback;
    public final int kind;

    public AnimEndDispatcher(Object owner, ActionHandler callback, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Every kind value, 0 or any other, ends in the same single notifyChanged call.
        switch (kind) {
            case 0:
                callback.notifyChanged();
                break;
            default:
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
