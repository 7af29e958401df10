package app.task;

import com.airbnb.lottie.LottieAnimationView;

import app.edge.window.EdgeWindowHolder;

/** Main-thread task (kind 10): plays the Lottie asset named by an EdgeWindowHolder's tag on its lottie view. */
public final class ShowTask implements Runnable {
    public final Object owner;
    public final int kind;

    public ShowTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                EdgeWindowHolder holder = (EdgeWindowHolder) this.owner;
                // A missing or broken asset leaves the edge without its animation.
                try {
                    ((LottieAnimationView) holder.lottieView).setAnimation(String.valueOf(holder.tag));
                    ((LottieAnimationView) holder.lottieView).playAnimation();
                } catch (Exception e) {
                    System.out.println(e.getMessage());
                }
        }
    }
}
