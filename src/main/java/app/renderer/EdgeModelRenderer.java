package app.renderer;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.jalnetor.BorderClockView;

import com.example.musicedgelightproject.Models.EdgeModel;

/**
 * The app-wide edge overlay of MainControlService: a full-screen TYPE_APPLICATION_OVERLAY window
 * holding a BorderClockView of the saved edge model; the float is the battery level it checks.
 */
public final class EdgeModelRenderer {
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    public final FrameLayout rootView;
    public final BorderClockView borderView;

    public EdgeModelRenderer(Context context, EdgeModel model, float batteryLevel) {
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        this.windowManager.getDefaultDisplay().getRealMetrics(metrics);
        this.layoutParams = new WindowManager.LayoutParams(-1, metrics.heightPixels, 2038, 67384, -3);
        this.layoutParams.gravity = Gravity.TOP;
        this.rootView = new FrameLayout(context);
        this.borderView = new BorderClockView(context, model, batteryLevel);
        this.borderView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        this.rootView.addView(this.borderView);
    }

    public final void start() {
        try {
            if (this.rootView.getParent() == null) {
                this.windowManager.addView(this.rootView, this.layoutParams);
            }
        } catch (Exception e) {
            Log.e("TAG", "EdgeModelRenderer start: " + e.getMessage());
        }
    }

    public final void release() {
        // Removing the window destroys the surface, and BorderClockView then unregisters its
        // battery receiver; the pending frame is dropped so its draw loop ends.
        this.borderView.handler.removeCallbacks(this.borderView.redrawTask);
        try {
            if (this.rootView.getParent() != null) {
                this.windowManager.removeView(this.rootView);
            }
        } catch (Exception e) {
            Log.e("TAG", "EdgeModelRenderer release: " + e.getMessage());
        }
    }
}
