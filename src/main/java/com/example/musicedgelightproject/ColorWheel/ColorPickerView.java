/*
 * Draws an HSV colour wheel, with hue set by the angle and saturation by the distance from the
 * centre, and reports the colour under the finger to its subscribers. onSizeChanged builds the
 * wheel shader, onDraw paints it with a marker at the current hue and saturation, and onTouchEvent
 * turns finger positions back into hue and saturation. The hsv array is shared by all of these,
 * and its value component is forced to 1.
 */
package com.example.musicedgelightproject.ColorWheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import colorpicker.ColorListener;

import java.util.ArrayList;
import java.util.List;

/** An HSV colour wheel (hue by angle, saturation by radius, value 1); tells subscribers the colour under the finger. */
public class ColorPickerView extends View {
    private final Paint wheelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<ColorListener> listeners = new ArrayList<>();
    /**
     * Starts as hue 0, saturation 0, value 1, which is white, matching the initial color field.
     */
    private final float[] hsv = new float[]{0f, 0f, 1f};
    private int color = Color.WHITE;

    public ColorPickerView(Context context) {
        this(context, null);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        markerPaint.setStyle(Paint.Style.STROKE);
        markerPaint.setStrokeWidth(4f);
        markerPaint.setColor(Color.BLACK);
    }

    public void subscribe(ColorListener listener) {
        listeners.add(listener);
    }

    public void unsubscribe(ColorListener listener) {
        listeners.remove(listener);
    }

    public int getColor() {
        return color;
    }

    public void setInitialColor(int initialColor) {
        Color.colorToHSV(initialColor, hsv);
        // Brightness is dropped: for example, dark red 0xFF800000 has hue 0, saturation 1 and
        // value about 0.5, and it comes back as pure red 0xFFFF0000. So getColor can differ from
        // the argument. Listeners are told fromUser false and isFinal true.
        hsv[2] = 1f;
        color = Color.HSVToColor(hsv);
        invalidate();
        notifyListeners(false, true);
    }

    private float radius() {
        // A 6px margin inside the smaller side; for example, a 200x300 view gives 100 - 6 = 94.
        return Math.min(getWidth(), getHeight()) / 2f - 6f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // RadialGradient throws on a radius of 0 or less, so tiny views get at least 1 here, while
        // onDraw skips drawing instead.
        float cx = w / 2f, cy = h / 2f, r = Math.max(radius(), 1f);
        int[] hues = new int[13];
        for (int i = 0; i < hues.length; i++) {
            // Thirteen stops 30 degrees apart; i = 12 gives 360 % 360 = 0, so red appears at both
            // ends and the sweep closes without a seam.
            hues[i] = Color.HSVToColor(new float[]{(i * 30) % 360, 1f, 1f});
        }
        Shader sweep = new SweepGradient(cx, cy, hues, null);
        // White at the centre fading to transparent at the rim, drawn over the hues: the centre
        // shows saturation 0 and the edge full hue.
        Shader radial = new RadialGradient(cx, cy, r, Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP);
        wheelPaint.setShader(new ComposeShader(sweep, radial, PorterDuff.Mode.SRC_OVER));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius();
        if (r <= 0) {
            return;
        }
        canvas.drawCircle(cx, cy, r, wheelPaint);
        double angle = Math.toRadians(hsv[0]);
        // Converts hue and saturation back to a point; for example, hue 90, saturation 0.5 and r
        // 94 put the marker at cx, cy + 47, below the centre, because screen y grows downward as
        // in the touch maths.
        float mx = cx + (float) (Math.cos(angle) * hsv[1] * r);
        float my = cy + (float) (Math.sin(angle) * hsv[1] * r);
        canvas.drawCircle(mx, my, 12f, markerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Cancel and other actions fall through to View, so a cancelled drag sends no final
        // notification.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        float r = radius();
        if (r <= 0) {
            return true;
        }
        float dx = event.getX() - getWidth() / 2f, dy = event.getY() - getHeight() / 2f;
        float hue = (float) Math.toDegrees(Math.atan2(dy, dx));
        // atan2 gives -180 to 180 degrees; a touch straight above the centre (dx 0, dy -50) gives
        // -90, stored as 270.
        hsv[0] = hue < 0 ? hue + 360f : hue;
        // Touches beyond the rim clamp to full saturation instead of exceeding 1.
        hsv[1] = Math.min(1f, (float) Math.hypot(dx, dy) / r);
        hsv[2] = 1f;
        color = Color.HSVToColor(hsv);
        invalidate();
        // Each DOWN and MOVE reports a colour, but only UP marks it final, so listeners can
        // preview during a drag and commit on release.
        notifyListeners(true, action == MotionEvent.ACTION_UP);
        if (action == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void notifyListeners(boolean fromUser, boolean isFinal) {
        // Iterates a copy so a listener may subscribe or unsubscribe inside its callback without a
        // ConcurrentModificationException.
        for (ColorListener listener : new ArrayList<>(listeners)) {
            listener.onColorSelected(color, fromUser, isFinal);
        }
    }
}
