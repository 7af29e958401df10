/*
 * Builds, but does not show, a full-screen overlay window. The constructor creates an
 * EdgeSurfaceView that draws the app's default edge model, fetches the WindowManager and prepares
 * layout params, so a caller can add the view to the window manager. The window neither takes
 * focus nor receives touches, so input passes to whatever lies beneath it.
 */
package overlay;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.example.musicedgelightproject.CustomViews.EdgeSurfaceView;
import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Utils.MyApplication;

/**
 * Full-screen, untouchable overlay window holding an EdgeSurfaceView that previews the notch setup
 * (MNotchActivity); the screen adds {@link #surfaceView} with {@link #layoutParams} to {@link #windowManager}.
 */
public final class OverlayWindow {
    public final Context context;
    public final int kind;
    public EdgeModel model;
    public final EdgeSurfaceView surfaceView;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;

    public OverlayWindow(Context context, int kind) {
        this.context = context;
        this.kind = kind;
        // The shared default model is read once here, and the surface view below is created with
        // this same instance.
        this.model = MyApplication.defaultModel;
        this.surfaceView = new EdgeSurfaceView(context, this.model);
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // TYPE_APPLICATION_OVERLAY is required from API 26 on; older releases fall back to the
        // phone window type.
        int type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        this.layoutParams = new WindowManager.LayoutParams(-1, -1, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
    }
}
