package tasks;

import com.example.musicedgelightproject.activities.Notification.LockScreenActivity;

/** Posted task (kind 13): starts LockScreenActivity's Lottie view with the stored effect's animation name. */
public final class AnimationStarter implements Runnable {
    public final Object owner;
    public final int kind;

    public AnimationStarter(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                LockScreenActivity activity = (LockScreenActivity) this.owner;
                if (activity.edgeConfig == null || activity.edgeConfig.name == null || activity.edgeConfig.name.isEmpty()) {
                    return;
                }
                // A missing or broken asset leaves the screen without its animation.
                try {
                    activity.animationView.setAnimation(activity.edgeConfig.name);
                    activity.animationView.playAnimation();
                } catch (Exception e) {
                    System.out.println(e.getMessage());
                }
        }
    }
}
