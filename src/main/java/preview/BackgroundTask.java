package preview;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.musicedgelightproject.CustomViews.EdgeSurfaceView;
import com.example.musicedgelightproject.Models.EdgeModel;

/**
 * Live edge preview of the edited EdgeModel: an EdgeSurfaceView laid over the whole window of the
 * screen that owns it; start() shows it, stop() removes it, update(model) redraws with a new model.
 */
public final class BackgroundTask {
    public final Activity activity;
    public EdgeModel model;
    public EdgeSurfaceView view;

    public BackgroundTask(Activity activity, EdgeModel model) {
        this.activity = activity;
        this.model = model;
    }

    public final void start() {
        if (this.view != null || this.model == null) {
            return;
        }
        this.view = new EdgeSurfaceView(this.activity, this.model);
        // The decor view, not the content view: a later setContentView must not drop the preview.
        ((ViewGroup) this.activity.getWindow().getDecorView()).addView(this.view, new FrameLayout.LayoutParams(-1, -1));
    }

    public final void stop() {
        EdgeSurfaceView v = this.view;
        if (v != null && v.getParent() != null) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
        this.view = null;
    }

    public final void update(EdgeModel model) {
        this.model = model;
        EdgeSurfaceView v = this.view;
        // Before its surface exists the view reads the model itself in surfaceCreated.
        if (v != null) {
            android.view.Surface surface = v.getHolder().getSurface();
            if (surface != null && surface.isValid()) {
                v.setModel(model);
            } else {
                v.model = model;
            }
        }
    }
}
