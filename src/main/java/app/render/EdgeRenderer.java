/*
 * Draws a music visualizer over the screen edges in its own full-screen window. updateConfig turns
 * a GradientConfig into one visualizer view: speed picks the view type, thickness picks the edges,
 * and blurRadius, density and glowRadius set sizes and alpha. Each rebuild swaps the view inside
 * rootView and carries the last waveform over through waveformOf and setWaveform. show() and
 * close() add and remove the window, and updateVisualizer pushes new waveform bytes to whichever
 * view is current. edgePaint reads this.config, so updateConfig must store the config before it
 * builds any paint.
 */
package app.render;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.main.GradientType;
import app.visualizer.CurveVisualizerView;
import app.visualizer.DotVisualizerView;
import app.visualizer.HorizontalLineVisualizerView;
import app.visualizer.LineVisualizerView;
import app.visualizer.SymmetricCurveVisualizerView;

import com.example.musicedgelightproject.Models.GradientConfig;

/**
 * The music edge: a full-screen window (type given by the caller) holding one app.visualizer view
 * picked by GradientConfig.speed (1 bars, 2 dots, 3 curves) on the edges picked by thickness
 * (1 all, 2 left/right, 3 top/bottom), fed with waveform bytes through updateVisualizer.
 */
public final class EdgeRenderer {
    public final Context context;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    public final FrameLayout rootView;
    public final int screenWidth;
    public final int screenHeight;
    public GradientConfig config;
    public View visualizerView;

    public EdgeRenderer(Context context, GradientConfig config, int windowType) {
        this.context = context;
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        this.windowManager.getDefaultDisplay().getRealMetrics(metrics);
        // Both sizes are kept at 1 or more so the gradient centres and the radial radius in
        // edgePaint stay positive even if the display reports zero.
        this.screenWidth = Math.max(1, metrics.widthPixels);
        this.screenHeight = Math.max(1, metrics.heightPixels);
        // Same window as EdgeWindowHolder: not focusable, not touchable, full screen, translucent.
        this.layoutParams = new WindowManager.LayoutParams(-1, this.screenHeight, windowType, 67384, -3);
        this.layoutParams.gravity = Gravity.TOP;
        this.rootView = new FrameLayout(context);
        updateConfig(config);
    }

    public final void show() {
        try {
            // The window is added only when the root has neither a window token nor a parent, so a
            // repeated show() does nothing.
            if (this.rootView.getWindowToken() == null && this.rootView.getParent() == null) {
                this.windowManager.addView(this.rootView, this.layoutParams);
            }
        } catch (Exception e) {
            Log.e("TAG", "EdgeRenderer show: " + e.getMessage());
        }
    }

    public final void close() {
        try {
            if (this.rootView.getParent() != null) {
                this.windowManager.removeView(this.rootView);
            }
        } catch (Exception e) {
            Log.e("TAG", "EdgeRenderer close: " + e.getMessage());
        }
    }

    /**
     * Rebuilds the visualizer view from the config; the last waveform is kept.
     */
    public final void updateConfig(GradientConfig config) {
        // A null config is replaced by a default GradientConfig, so the code below never sees
        // null.
        this.config = config != null ? config : new GradientConfig();
        // The old waveform is read before removeAllViews drops the old view, so the data survives
        // the rebuild.
        byte[] waveform = this.visualizerView != null ? waveformOf(this.visualizerView) : null;
        GradientConfig c = this.config;
        // Any thickness outside 1 to 3 falls back to 1.
        int edges = c.thickness >= 1 && c.thickness <= 3 ? c.thickness : 1;
        // Width is a third of blurRadius with a floor of 2: blurRadius 30 gives 10, while 0 or a
        // negative value gives 2.
        int barWidth = Math.max(2, c.blurRadius / 3);
        // Density is clamped to 0..7, so a higher density gives a smaller gap: density 0 gives
        // 8*4+4 = 36, density 7 gives 8, and density 10 is clamped and also gives 8.
        int gap = (8 - Math.min(7, Math.max(0, c.density))) * 4 + 4;
        // glowRadius 20 gives 60 + 60 = 120; a negative glowRadius counts as 0 and gives 60.
        int amplitude = 60 + Math.max(0, c.glowRadius) * 3;
        int[] colors = c.colors != null && c.colors.length > 0 ? c.colors : new GradientConfig().colors;
        // The index wraps with modulo, so one colour [a] becomes [a, a, a] and two colours [a, b]
        // become [a, b, a].
        int[] three = new int[]{colors[0], colors[1 % colors.length], colors[2 % colors.length]};
        View view;
        // Speed 2 gives dots, 3 a curve, 4 a symmetric curve and 5 a horizontal line; every other
        // value, including 1, gives bars.
        switch (c.speed) {
            case 2:
                DotVisualizerView dots = new DotVisualizerView(this.context);
                // Each edge gets its own Paint from edgePaint, all built from the same current
                // config.
                dots.paintTop = edgePaint(barWidth);
                dots.paintBottom = edgePaint(barWidth);
                dots.paintLeft = edgePaint(barWidth);
                dots.paintRight = edgePaint(barWidth);
                dots.dotRadius = barWidth;
                dots.dotGap = gap;
                dots.amplitude = amplitude;
                dots.renderMode = edges;
                view = dots;
                break;
            case 3:
                CurveVisualizerView curve = new CurveVisualizerView(this.context);
                curve.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                curve.colors = three;
                // The curve views use amplitude as their sample count, so glowRadius 20 gives 120
                // samples here and 60 in the two views below that halve it.
                curve.sampleCount = amplitude;
                curve.renderMode = edges;
                view = curve;
                break;
            case 4:
                SymmetricCurveVisualizerView symmetric = new SymmetricCurveVisualizerView(this.context);
                symmetric.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                symmetric.colors = three;
                symmetric.sampleCount = amplitude / 2;
                symmetric.renderMode = edges;
                view = symmetric;
                break;
            case 5:
                HorizontalLineVisualizerView line = new HorizontalLineVisualizerView(this.context);
                line.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                line.colors = three;
                line.sampleCount = amplitude / 2;
                line.renderMode = edges;
                view = line;
                break;
            default:
                LineVisualizerView bars = new LineVisualizerView(this.context);
                bars.paintTop = edgePaint(barWidth);
                bars.paintBottom = edgePaint(barWidth);
                bars.paintLeft = edgePaint(barWidth);
                bars.paintRight = edgePaint(barWidth);
                bars.barWidth = barWidth;
                bars.barGap = gap;
                bars.amplitude = amplitude;
                bars.renderMode = edges;
                view = bars;
                break;
        }
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // Only the newly built view stays in the root, so the window never holds two visualizers.
        this.rootView.removeAllViews();
        this.rootView.addView(view);
        this.visualizerView = view;
        // The new view is not laid out yet; it draws the kept waveform once the window sizes it.
        if (waveform != null) {
            setWaveform(view, waveform);
        }
    }

    /**
     * Hands the waveform to the visualizer view; skipped before the window has its size, since the
     * views divide by their bar count.
     */
    public final void updateVisualizer(byte[] bytes) {
        View view = this.visualizerView;
        // Null or empty input is ignored, and so is any call made before the view measures at
        // least 200 pixels in both directions.
        if (view == null || bytes == null || bytes.length == 0 || view.getWidth() < 200 || view.getHeight() < 200) {
            return;
        }
        setWaveform(view, bytes);
        // invalidate asks for a redraw so the new bytes show on the next frame.
        view.invalidate();
    }

    /**
     * Passes the bytes to whichever visualizer type the view is, through each type's
     * setAudioSessionId; a view of any other type is left unchanged.
     */
    public final void setWaveform(View view, byte[] bytes) {
        if (view instanceof LineVisualizerView) {
            ((LineVisualizerView) view).setAudioSessionId(bytes);
        } else if (view instanceof DotVisualizerView) {
            ((DotVisualizerView) view).setAudioSessionId(bytes);
        } else if (view instanceof CurveVisualizerView) {
            ((CurveVisualizerView) view).setAudioSessionId(bytes);
        } else if (view instanceof SymmetricCurveVisualizerView) {
            ((SymmetricCurveVisualizerView) view).setAudioSessionId(bytes);
        } else if (view instanceof HorizontalLineVisualizerView) {
            ((HorizontalLineVisualizerView) view).setAudioSessionId(bytes);
        }
    }

    public final byte[] waveformOf(View view) {
        // Returns the view's waveform field as it stands, or null for a view that is not a
        // visualizer, in which case updateConfig restores nothing.
        if (view instanceof LineVisualizerView) return ((LineVisualizerView) view).waveform;
        if (view instanceof DotVisualizerView) return ((DotVisualizerView) view).waveform;
        if (view instanceof CurveVisualizerView) return ((CurveVisualizerView) view).waveform;
        if (view instanceof SymmetricCurveVisualizerView) return ((SymmetricCurveVisualizerView) view).waveform;
        if (view instanceof HorizontalLineVisualizerView) return ((HorizontalLineVisualizerView) view).waveform;
        return null;
    }

    /**
     * Round-capped stroke with the config's colours as a sweep, linear or radial gradient over the
     * screen; brightness (glowRadius) sets the alpha.
     */
    public final Paint edgePaint(int strokeWidth) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        int[] colors = this.config.colors;
        if (colors == null || colors.length == 0) {
            // With no colours the stroke is plain white (-1 as an ARGB int), and with exactly one
            // colour it is solid; a gradient is built only for two or more.
            paint.setColor(-1);
        } else if (colors.length == 1) {
            paint.setColor(colors[0]);
        } else {
            float cx = this.screenWidth / 2f;
            float cy = this.screenHeight / 2f;
            Shader shader;
            if (this.config.gradientType == GradientType.Linear) {
                // The linear gradient runs diagonally from the top-left to the bottom-right corner
                // and mirrors beyond those points.
                shader = new LinearGradient(0f, 0f, this.screenWidth, this.screenHeight, colors, null, Shader.TileMode.MIRROR);
            } else if (this.config.gradientType == GradientType.Radial) {
                // The radius is the larger of half the width and half the height, so the gradient
                // reaches the nearer pair of edges; colour past the radius is clamped.
                shader = new RadialGradient(cx, cy, Math.max(cx, cy), colors, null, Shader.TileMode.CLAMP);
            } else {
                // Sweep is the fallback for any gradient type other than Linear or Radial,
                // including null.
                shader = new SweepGradient(cx, cy, colors, null);
            }
            paint.setShader(shader);
        }
        // Alpha is set after the colour or shader so it scales the whole stroke: glowRadius 0
        // gives 105, 30 gives 195, and 50 or more reaches the 255 cap.
        paint.setAlpha(Math.min(255, 105 + Math.max(0, this.config.glowRadius) * 3));
        return paint;
    }
}
