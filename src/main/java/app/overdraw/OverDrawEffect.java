/*
 * Shows an edge-clock effect over the whole screen by putting an EdgeClockView inside a
 * FrameLayout and adding that layout to the WindowManager as its own window. The constructor only
 * builds the window parameters and the views. start() then shows the window and stop() takes it
 * down, and both can be called more than once without harm. Any exception from the window manager
 * or from unregistering is logged, not thrown, so a failed start just leaves nothing on screen.
 */
package app.overdraw;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.jalnetor.EdgeClockView;

import com.example.musicedgelightproject.Models.EdgeModel;

/**
 * The app-overdraw edge of EdgeAppOverDrawServiceLive: a full-screen TYPE_APPLICATION_OVERLAY
 * window holding an EdgeClockView of the given model; the float is the battery level it checks.
 */
public final class OverDrawEffect {
    public final Context context;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    public final FrameLayout rootView;
    public final EdgeClockView edgeView;

    public OverDrawEffect(Context context, EdgeModel model, float batteryLevel) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics gives the full display size, including system bars, so the window height
        // covers the whole screen.
        this.windowManager.getDefaultDisplay().getRealMetrics(metrics);
        this.layoutParams = new WindowManager.LayoutParams(-1, metrics.heightPixels, 2038, 67384, -3);
        this.layoutParams.gravity = Gravity.TOP;
        this.rootView = new FrameLayout(context);
        this.edgeView = new EdgeClockView(context, model, batteryLevel);
        this.edgeView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        this.rootView.addView(this.edgeView);
    }

    public final void start() {
        try {
            // A root that already has a parent is attached, so this check stops a second addView
            // on repeated start() calls.
            if (this.rootView.getParent() == null) {
                this.windowManager.addView(this.rootView, this.layoutParams);
            }
        } catch (Exception e) {
            Log.e("TAG", "OverDrawEffect start: " + e.getMessage());
        }
    }

    public final void stop() {
        try {
            if (this.rootView.getParent() != null) {
                this.windowManager.removeView(this.rootView);
            }
            // EdgeClockView registers its battery receiver on its first draw and never removes it.
            if (this.edgeView.initialized) {
                this.context.unregisterReceiver(this.edgeView.batteryReceiver);
            }
        } catch (Exception e) {
            Log.e("TAG", "OverDrawEffect stop: " + e.getMessage());
        }
    }
}
