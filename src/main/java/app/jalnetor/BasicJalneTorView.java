/*
 * Draws edge effects along the four sides of the view from the signed byte samples in waveform, in
 * one of three modes picked by settings.speed: bars (1), filled dots (2) or curved colour bands
 * (3). The channel field picks the edges in every mode. All inputs are public fields filled in by
 * the caller. onDraw reads them as they are on each pass, so a new waveform, setting or paint
 * takes effect on the next draw.
 */
package app.jalnetor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.example.musicedgelightproject.Models.GradientConfig;

import java.util.Random;

/**
 * This has the same drawing modes as JalneTorView3, but the constructor sets nothing up. Every
 * field keeps its Java default until it is assigned from outside, and onDraw reads the fields as
 * they are.
 */
public final class BasicJalneTorView extends View {
    /**
     * Edge selector used by every mode: 1 draws all four edges, 3 only top and bottom, 2 only left
     * and right. Any other value, including the default 0, draws nothing.
     */
    public int channel;
    /**
     * Mode 3 overwrites this with settings.colors and then reads entries 0, 1 and 2, so that array
     * needs at least three colours.
     */
    public int[] colors;
    /**
     * Bar i sits at barWidth + i * (barWidth + barGap) along its edge. The number of bars is the
     * edge length divided by barWidth + barGap, so that sum must be positive before mode 1 or 2
     * runs, or the integer division throws ArithmeticException.
     */
    public int barGap;
    /**
     * Longest bar, or largest dot offset, in pixels for modes 1 and 2. In mode 3 it is both a
     * divisor and the bound given to Random.nextInt, so it must be positive there.
     */
    public int barScale;
    /**
     * Also used as the circle radius in mode 2.
     */
    public int barWidth;
    public GradientConfig settings;
    /**
     * Used only by mode 3, which rewrites its colour and alpha before every curve, so a colour set
     * by the caller does not survive a mode-3 draw.
     */
    public Paint strokePaint;
    /**
     * Each edge has its own paint, and all four must be non-null before a mode that draws that
     * edge. Mode 2 switches them to FILL style and leaves them that way.
     */
    public Paint topPaint;
    public Paint bottomPaint;
    public Paint leftPaint;
    public Paint rightPaint;
    /**
     * Mode 1 skips a bar unless its position is strictly more than this many pixels from both ends
     * of the edge. Modes 2 and 3 ignore it.
     */
    public int edgeMargin;
    public byte[] waveform;

    public BasicJalneTorView(Context context) {
        super(context);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (settings!= null) {
            switch (settings.speed) {
                case 1:
                    // Bars along the top and bottom edges. For example, barWidth 3 and barGap 15
                    // on a 1080 px view give 1080 / 18 = 60 bars.
                    int width = getWidth() / (barWidth + barGap);
                    canvas.save();
                    if (width > 0 && waveform != null && (channel == 1 || channel == 3)) {
                        // The stride is computed with integer division before the cast. 1024
                        // samples over 60 bars give 17, so bar i reads sample i * 17 and the last
                        // bar reads sample 1003.
                        float length = (float) (waveform.length / width);
                        for (int i = 0; i < width; i++) {
                            int ceil = (int) Math.ceil((double) (((float) i) * length));
                            // Adding 128 and narrowing to byte maps magnitudes 0..128 onto
                            // -128..0. A sample of 0 becomes -128, 64 becomes -64, 127 becomes -1
                            // and -128 becomes 0.
                            byte abs = (byte) (Math.abs((int) waveform[ceil]) + 128);
                            // Reduces to barScale * -(abs * width / 128) / width. With barScale 30
                            // and width 60, abs -128 gives 30 px, -64 gives 15 px and -1 gives 0,
                            // so samples near zero draw the longest bars.
                            int i2 = (barScale * (width - (abs * width / 128 + width))) / width;
                            int i3 = barWidth;
                            float f = (float) ((i * i3) + i3 + (barGap * i));
                            // Clamped to at least 1 px, so every bar that passes the margin test
                            // is visible.
                            if (i2 < 1) {
                                i2 = 1;
                            }
                            // The margin test is strict on both sides. With edgeMargin 40 and a
                            // width of 1080, x must lie between 40 and 1040, exclusive.
                            if (f > ((float) edgeMargin) && f < ((float) (getWidth() - edgeMargin))) {
                                // The bottom bar grows up from the bottom edge and the top bar
                                // grows down from the top edge, both at the same x.
                                canvas.drawLine(f, (float) getHeight(), f, (float) (getHeight() - i2), bottomPaint);
                            }
                            if (f > ((float) edgeMargin) && f < ((float) (getWidth() - edgeMargin))) {
                                canvas.drawLine(f, 0.0f, f, (float) i2, topPaint);
                            }
                        }
                    }
                    canvas.restore();
                    // The same layout along the left and right edges, with the bar count taken
                    // from the view height instead of the width.
                    int height = getHeight() / (barWidth + barGap);
                    if (height > 0 && waveform != null && (channel == 1 || channel == 2)) {
                        float length2 = (float) (waveform.length / height);
                        for (int i4 = 0; i4 < height; i4++) {
                            int ceil2 = (int) Math.ceil((double) (((float) i4) * length2));
                            byte abs2 = (byte) (Math.abs((int) waveform[ceil2]) + 128);
                            int i5 = (barScale * (height - (abs2 * height / 128 + height))) / height;
                            int i6 = barWidth;
                            float f2 = (float) ((i4 * i6) + i6 + (barGap * i4));
                            if (i5 < 1) {
                                i5 = 1;
                            }
                            if (f2 > ((float) edgeMargin) && f2 < ((float) (getHeight() - edgeMargin))) {
                                // Left bars extend right from x = 0. Right bars extend left from
                                // the right edge by the same length.
                                canvas.drawLine(0.0f, f2, (float) i5, f2, leftPaint);
                            }
                            if (f2 > ((float) edgeMargin) && f2 < ((float) (getHeight() - edgeMargin))) {
                                canvas.drawLine((float) getWidth(), f2, (float) (getWidth() - i5), f2, rightPaint);
                            }
                        }
                    }
                    break;
                case 2:
                    // One circle per bar slot, at the same offsets as mode 1 but without the 1 px
                    // clamp, so an offset of 0 centres a dot on the edge itself.
                    Path path = new Path();
                    Path path2 = new Path();
                    path.moveTo(0.0f, 0.0f);
                    path2.moveTo(0.0f, 0.0f);
                    int width2 = getWidth() / (barWidth + barGap);
                    if (width2 > 0 && waveform != null && (channel == 1 || channel == 3)) {
                        float length3 = (float) (waveform.length / width2);
                        for (int i7 = 0; i7 < width2; i7++) {
                            int ceil3 = (int) Math.ceil((double) (((float) i7) * length3));
                            int abs3 = width2 - (((byte) (Math.abs((int) waveform[ceil3]) + 128)) * width2 / 128 + width2);
                            int i8 = (barScale * abs3) / width2;
                            float f3 = (float) ((i7 * barWidth) + barWidth + (barGap * i7));
                            // All top dots go into one path and all bottom dots into another, so
                            // each edge is filled by a single drawPath call.
                            path.addCircle(f3, (float) i8, (float) barWidth, Path.Direction.CW);
                            path2.addCircle(f3, (float) (getHeight() - i8), (float) barWidth, Path.Direction.CW);
                        }
                        // setStyle changes the caller's paint objects, so they stay in FILL style
                        // after this draw.
                        topPaint.setStyle(Paint.Style.FILL);
                        bottomPaint.setStyle(Paint.Style.FILL);
                        canvas.drawPath(path, topPaint);
                        canvas.drawPath(path2, bottomPaint);
                    }
                    Path path3 = new Path();
                    Path path4 = new Path();
                    path3.moveTo(0.0f, 0.0f);
                    path4.moveTo(0.0f, 0.0f);
                    int height2 = getHeight() / (barWidth + barGap);
                    if (height2 > 0 && waveform != null && (channel == 1 || channel == 2)) {
                        float length4 = (float) (waveform.length / height2);
                        for (int i9 = 0; i9 < height2; i9++) {
                            int ceil4 = (int) Math.ceil((double) (((float) i9) * length4));
                            int abs4 = height2 - (((byte) (Math.abs((int) waveform[ceil4]) + 128)) * height2 / 128 + height2);
                            int i10 = (barScale * abs4) / height2;
                            float f4 = (float) ((i9 * barWidth) + barWidth + (barGap * i9));
                            path3.addCircle((float) i10, f4, (float) barWidth, Path.Direction.CW);
                            path4.addCircle((float) (getWidth() - i10), f4, (float) barWidth, Path.Direction.CW);
                        }
                        leftPaint.setStyle(Paint.Style.FILL);
                        rightPaint.setStyle(Paint.Style.FILL);
                        canvas.drawPath(path3, leftPaint);
                        canvas.drawPath(path4, rightPaint);
                        break;
                    }
                    break;
                case 3:
                    // Index 2 is read below, so settings.colors needs at least three entries.
                    colors = settings.colors;
                    int[] colors2 = colors;
                    Path path5 = new Path();
                    path5.moveTo(0.0f, 0.0f);
                    Random random = new Random();
                    if (waveform != null && (channel == 1 || channel == 3)) {
                        // Integer division before the cast. For example, 1024 samples with
                        // barScale 30 give 34, and random.nextInt picks a multiple of 34 up to
                        // 986.
                        float length5 = (float) (waveform.length / barScale);
                        byte abs5 = (byte) (Math.abs((int) waveform[(int) Math.ceil((double) (length5 * ((float) random.nextInt(barScale))))]) + 0);
                        // Both edges go into one path. The bottom curve runs from the bottom-left
                        // corner to three quarters of the width, with a control point 30 px above
                        // the edge at a quarter width. The top curve mirrors it at y 30.
                        path5.reset();
                        path5.moveTo(0.0f, (float) getHeight());
                        path5.cubicTo(0.0f, (float) getHeight(), (float) (getWidth() / 4), (float) (getHeight() - 30), (float) ((getWidth() * 3) / 4), (float) getHeight());
                        path5.moveTo(0.0f, 0.0f);
                        path5.cubicTo(0.0f, 0.0f, (float) (getWidth() / 4), 30.0f, (float) ((getWidth() * 3) / 4), 0.0f);
                        // setAlpha must come after setColor, because setColor replaces the alpha
                        // with the colour's own. Each curve therefore draws at alpha 200 of 255.
                        strokePaint.setColor(colors2[0]);
                        strokePaint.setAlpha(200);
                        canvas.drawPath(path5, strokePaint);
                        path5.reset();
                        byte abs6 = (byte) (Math.abs((int) waveform[(int) Math.ceil((double) (length5 * ((float) random.nextInt(barScale))))]) + 0);
                        // The second band spans from a quarter of the width to the full width,
                        // overlapping the first between W/4 and 3W/4.
                        path5.moveTo((float) (getWidth() / 4), (float) getHeight());
                        path5.cubicTo((float) (getWidth() / 4), (float) getHeight(), (float) ((getWidth() * 3) / 4), (float) (getHeight() - 30), (float) getWidth(), (float) getHeight());
                        path5.moveTo((float) (getWidth() / 4), 0.0f);
                        path5.cubicTo((float) (getWidth() / 4), 0.0f, (float) ((getWidth() * 3) / 4), 30.0f, (float) getWidth(), 0.0f);
                        strokePaint.setColor(colors2[1]);
                        strokePaint.setAlpha(200);
                        canvas.drawPath(path5, strokePaint);
                        path5.reset();
                        byte abs7 = (byte) (Math.abs((int) waveform[(int) Math.ceil((double) (length5 * ((float) random.nextInt(barScale))))]) + 0);
                        // The third band covers the middle half, with a deeper control point 50 px
                        // from the edge at mid-width.
                        path5.moveTo((float) (getWidth() / 4), (float) getHeight());
                        path5.cubicTo((float) (getWidth() / 4), (float) getHeight(), (float) (getWidth() / 2), (float) (getHeight() - 50), (float) ((getWidth() * 3) / 4), (float) getHeight());
                        path5.moveTo((float) (getWidth() / 4), 0.0f);
                        path5.cubicTo((float) (getWidth() / 4), 0.0f, (float) (getWidth() / 2), 50.0f, (float) ((getWidth() * 3) / 4), 0.0f);
                        strokePaint.setColor(colors2[2]);
                        strokePaint.setAlpha(200);
                        canvas.drawPath(path5, strokePaint);
                    }
                    // The side bands use the same three steps rotated. The first runs from the top
                    // corner down to three quarters of the height, with its control point 30 px in
                    // from the edge.
                    if (waveform != null && (channel == 1 || channel == 2)) {
                        float length6 = (float) (waveform.length / barScale);
                        byte abs8 = (byte) (Math.abs((int) waveform[(int) Math.ceil((double) (length6 * ((float) random.nextInt(barScale))))]) + 0);
                        path5.reset();
                        path5.moveTo(0.0f, 0.0f);
                        path5.cubicTo(0.0f, 0.0f, 30.0f, (float) (getHeight() / 4), 0.0f, (float) ((getHeight() * 3) / 4));
                        path5.moveTo((float) getWidth(), 0.0f);
                        path5.cubicTo((float) getWidth(), 0.0f, (float) (getWidth() - 30), (float) (getHeight() / 4), (float) getWidth(), (float) ((getHeight() * 3) / 4));
                        strokePaint.setColor(colors2[0]);
                        strokePaint.setAlpha(200);
                        canvas.drawPath(path5, strokePaint);
                        path5.reset();
                        byte abs9 = (byte) (Math.abs((int) waveform[(int) Math.ceil((double) (length6 * ((float) random.nextInt(barScale))))]) + 0);
                        // The second side band runs from a quarter of the height down to the
                        // bottom corner.
                        path5.moveTo(0.0f, (float) (getHeight() / 4));
                        path5.cubicTo(0.0f, (float) (getHeight() / 4), 30.0f, (float) ((getHeight() * 3) / 4), 0.0f, (float) getHeight());
                        path5.moveTo((float) getWidth(), (float) (getHeight() / 4));
                        path5.cubicTo((float) getWidth(), (float) (getHeight() / 4), (float) (getWidth() - 30), (float) ((getHeight() * 3) / 4), (float) getWidth(), (float) getHeight());
                        strokePaint.setColor(colors2[1]);
                        strokePaint.setAlpha(200);
                        canvas.drawPath(path5, strokePaint);
                        path5.reset();
                        byte abs10 = (byte) (Math.abs((int) waveform[(int) Math.ceil((double) (length6 * ((float) random.nextInt(barScale))))]) + 0);
                        // The third side band covers the middle half of the height and bulges 50
                        // px at mid-height.
                        path5.moveTo(0.0f, (float) (getHeight() / 4));
                        path5.cubicTo(0.0f, (float) (getHeight() / 4), 50.0f, (float) (getHeight() / 2), 0.0f, (float) ((getHeight() * 3) / 4));
                        path5.moveTo((float) getWidth(), (float) (getHeight() / 4));
                        path5.cubicTo((float) getWidth(), (float) (getHeight() / 4), (float) (getWidth() - 50), (float) (getHeight() / 2), (float) getWidth(), (float) ((getHeight() * 3) / 4));
                        strokePaint.setColor(colors2[2]);
                        strokePaint.setAlpha(200);
                        canvas.drawPath(path5, strokePaint);
                        break;
                    }
            }
            super.onDraw(canvas);
        }
    }

}
