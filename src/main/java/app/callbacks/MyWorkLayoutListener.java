/*
 * Re-applies fixed system UI visibility flags on each global layout pass when the part of the root
 * view below the visible window frame is less than 15% of the root's height.
 */
package app.callbacks;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.example.musicedgelightproject.activities.MyWorkActivity;

public final class MyWorkLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MyWorkActivity activity;

    public MyWorkLayoutListener(MyWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        Activity activity = this.activity;
        Rect rect = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        View rootView = activity.getWindow().getDecorView().getRootView();
        // Example: root height 2000 and visible bottom 1200 give 800, which is not below 300, so
        // nothing changes; a bottom of 1950 gives 50 and the flags are applied.
        int coveredHeight = rootView.getHeight() - rect.bottom;
        // Re-apply the immersive flags once the soft keyboard no longer covers the screen
        if (((float) coveredHeight) < ((float) rootView.getHeight()) * 0.15f) {
            // Failures are only printed, so a layout pass never throws out of this listener.
            try {
                activity.getWindow().getDecorView().setSystemUiVisibility(7942);
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        }
    }
}
