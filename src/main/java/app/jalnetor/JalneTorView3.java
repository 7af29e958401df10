/*
 * Draws edge effects around the view from a byte waveform and configures itself on creation. The
 * constructor fixes the bar sizes and margin, and builds four edge paints as copies of one base
 * paint. It also fills waveform with a generated signal and then asks for a draw. On each draw,
 * settings.speed picks bars (1), dots (2) or curved bands (3), and channel, taken from the
 * config's thickness, picks which edges are drawn. The GradientConfig is shared with the caller:
 * the constructor writes its gradientType, and onDraw reads speed and colors from it live.
 */
package app.jalnetor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.Log;
import android.view.View;

import app.main.GradientType;
import com.example.musicedgelightproject.Models.GradientConfig;
import com.example.musicedgelightproject.R;

import java.util.Random;

public final class JalneTorView3 extends View {
    /**
     * Paint(1) passes Paint.ANTI_ALIAS_FLAG. This paint is the template that the constructor
     * copies into the four edge paints, and mode 3 draws with it directly.
     */
    public final Paint strokePaint = new Paint(1);
    /**
     * The constructor reassigns all four edge paints to copies of strokePaint, so their settings
     * at draw time come from that copy, not from these initialisers.
     */
    public Paint topPaint = new Paint(1);
    public Paint bottomPaint = new Paint(1);
    public Paint leftPaint = new Paint(1);
    public Paint rightPaint = new Paint(1);
    /**
     * Copied from GradientConfig.thickness: 1 selects all four edges, 3 top and bottom, 2 left and
     * right. Any other value draws nothing.
     */
    public final int channel;
    public int[] colors;
    public int barGap;
    /**
     * Field initialisers run before the constructor body. The body then sets barGap, barScale and
     * barWidth to 15, 30 and 3, which are the values onDraw starts with.
     */
    public int barScale = 50;
    public int barWidth = 20;
    public final GradientConfig settings;
    /**
     * Set in the constructor from a dimension resource.
     */
    public int edgeMargin = 0;
    public byte[] waveform;

    /**
     * gradientConfig must be non-null, since its thickness is read here. Its gradientType is
     * overwritten, and the caller's object keeps that change.
     */
    public JalneTorView3(Context context, GradientConfig gradientConfig) {
        super(context);
        Random random = new Random();
        this.barGap = 20;
        this.colors = new int[3];
        this.settings = gradientConfig;
        // The edge_margin dimension in whole pixels, plus 10 px. Mode 1 leaves out bars within
        // this distance of either end of an edge.
        this.edgeMargin = getResources().getDimensionPixelSize(R.dimen.edge_margin) + 10;
        this.channel = gradientConfig.thickness;
        this.barGap = 15;
        this.barScale = 30;
        this.barWidth = 3;
        // Round caps give each mode-1 line a rounded end.
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.FILL);
        // This must follow the barWidth assignment, so the stroke is 3 px rather than the
        // initialiser's 20.
        this.strokePaint.setStrokeWidth(barWidth);
        // This writes into the caller's config, so other holders of the same object see Linear
        // afterwards.
        gradientConfig.gradientType = GradientType.Linear;

        // Replaces the three-entry array made above with two entries of -1, which as an ARGB int
        // is opaque white. Mode 3 later replaces the array with settings.colors.
        this.colors = new int[2];
        int patchVisibility = 0;
        this.colors[0] = -1;
        this.colors[1] = -1;

        // The Paint copy constructor takes the template's flags, cap, FILL style and width as they
        // are now. Changes made to strokePaint after this line, including mode 3's colour changes,
        // do not reach the edge paints.
        this.topPaint = new Paint(strokePaint);
        this.bottomPaint = new Paint(strokePaint);
        this.leftPaint = new Paint(strokePaint);
        this.rightPaint = new Paint(strokePaint);
        this.topPaint.setStrokeWidth(barWidth);
        this.bottomPaint.setStrokeWidth(barWidth);
        this.leftPaint.setStrokeWidth(barWidth);
        this.rightPaint.setStrokeWidth(barWidth);
        // The shaders are attached only when the type just written has ordinal 1 in GradientType.
        if (gradientConfig.gradientType.ordinal() == 1) {
            float f11 = (float) (getHeight() / 2);
            float width6 = (float) getWidth();
            float height6 = (float) (getHeight() / 2);
            int[] iArr = this.colors;
            // With null positions, the colours are spread evenly along the gradient line. Top and
            // left use CLAMP gradients across the width, while bottom and right use REPEAT
            // gradients spanning barScale pixels. With both colours -1, every stop is the same.
            topPaint.setShader(new LinearGradient(0.0f, f11, width6, height6, iArr, null, Shader.TileMode.CLAMP));
            topPaint.setStrokeCap(Paint.Cap.ROUND);
            float height7 = (float) getHeight();
            float height8 = (float) getHeight();
            float height9 = (float) getHeight();
            float height10 = (float) getHeight();
            int i7 = this.barScale;
            int[] iArr2 = this.colors;
            bottomPaint.setShader(new LinearGradient(height7, height8, height9, height10 - i7, iArr2, null, Shader.TileMode.REPEAT));
            bottomPaint.setStrokeCap(Paint.Cap.ROUND);
            float height11 = (float) (getHeight() / 2);
            float width7 = (float) getWidth();
            float height12 = (float) (getHeight() / 2);
            int[] iArr3 = this.colors;
            leftPaint.setShader(new LinearGradient(0.0f, height11, width7, height12, iArr3, null, Shader.TileMode.CLAMP));
            leftPaint.setStrokeCap(Paint.Cap.ROUND);
            float width8 = (float) getWidth();
            float width9 = (float) getWidth();
            float width10 = (float) getWidth();
            int i8 = this.barScale;
            int[] iArr4 = this.colors;
            rightPaint.setShader(new LinearGradient(width8, width9, width10 - i8, (float) getWidth(), iArr4, null, Shader.TileMode.REPEAT));
            rightPaint.setStrokeCap(Paint.Cap.ROUND);
        }
        // waveform has no initialiser and nothing sets it earlier in the constructor, so this
        // branch runs for every new view. A caller can assign a real sample array afterwards.
        if (this.waveform == null) {
            // Synthetic waveform: sum of three sine waves with random amplitudes and frequencies
            byte[] bArr = new byte[1024];
            // The three amplitudes fall in -63..63, -42..41 and -441..-370.
            int nextInt = random.nextInt(127) - 63;
            int nextInt2 = random.nextInt(84) - 42;
            int nextInt3 = random.nextInt(72) - 441;
            // The base step is 7..13 degrees per sample. The other two steps are 1.5 and 1.75
            // times it, rounded down, so a base of 10 gives 15 and 17.
            int nextInt4 = random.nextInt(7) + 7;
            int d = nextInt4 * 3 / 2;
            int d2 = nextInt4 * 7 / 4;
            while (patchVisibility < 1024) {
                // The factor π/180 turns the degree count into radians.
                double sin = Math.sin(patchVisibility * nextInt4 * 0.017453292519943295);
                double d4 = nextInt * sin;
                double d5 = nextInt2 * Math.sin(patchVisibility * d * 0.017453292519943295);
                double sin2 = Math.sin(patchVisibility * d2 * 0.017453292519943295);
                double d6 = d4 + d5;
                // The narrowing cast keeps only the low 8 bits, so sums outside -128..127 wrap.
                // For example, 200 becomes -56 and -300 becomes -44.
                bArr[patchVisibility] = (byte) ((int) ((nextInt3 * sin2) + d6));
                patchVisibility += 1;
            }
            this.waveform = bArr;
        }
        // Requests the first onDraw now that every field is set.
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Writes one debug log line on every frame.
        Log.d("TTTT", "adas");
        // settings is final and set from the constructor argument, so once construction has
        // succeeded the speed switch below always runs.
        if (this.settings != null) {
            switch (this.settings.speed) {
                case 1:
                    // This is the bar count across the width. With the defaults 3 + 15, a 1080 px
                    // view gives 60 bars. A view narrower than 18 px gives 0, and then no bars
                    // are drawn.
                    int width = getWidth() / (this.barWidth + this.barGap);
                    canvas.save();
                    if (width > 0 && this.waveform != null && (this.channel == 1 || this.channel == 3)) {
                        // Integer division before the cast. With the generated 1024 samples and 60
                        // bars, the stride is 17, and the last bar reads sample 59 * 17 = 1003.
                        float length = (float) (this.waveform.length / width);
                        for (int i = 0; i < width; i++) {
                            int ceil = (int) Math.ceil((double) (((float) i) * length));
                            // Magnitude plus 128, narrowed to byte, lands in -128..0. For example,
                            // a sample of -64 becomes -64, 0 becomes -128 and -128 becomes 0.
                            byte abs = (byte) (Math.abs((int) this.waveform[ceil]) + 128);
                            // Equivalent to barScale * -(abs * width / 128) / width. With barScale
                            // 30 and 60 bars, abs -128 gives 30 px and abs -32 gives 7 px.
                            int i2 = (this.barScale * (width - (abs * width / 128 + width))) / width;
                            int i3 = this.barWidth;
                            float f = (float) ((i * i3) + i3 + (this.barGap * i));
                            // The 1 px floor keeps a bar visible where the formula gives 0.
                            if (i2 < 1) {
                                i2 = 1;
                            }
                            // With barWidth 3 and barGap 15, bar 0 sits at x = 3 and is usually
                            // skipped by this strict test, because edgeMargin is at least 10.
                            if (f > ((float) this.edgeMargin) && f < ((float) (getWidth() - this.edgeMargin))) {
                                canvas.drawLine(f, (float) getHeight(), f, (float) (getHeight() - i2), this.bottomPaint);
                            }
                            if (f > ((float) this.edgeMargin) && f < ((float) (getWidth() - this.edgeMargin))) {
                                canvas.drawLine(f, 0.0f, f, (float) i2, this.topPaint);
                            }
                        }
                    }
                    canvas.restore();
                    // The side bar count comes from the height. A 1920 px view gives 106 bars, a
                    // stride of 1024 / 106 = 9, and a last index of 945.
                    int height = getHeight() / (this.barWidth + this.barGap);
                    if (height > 0 && this.waveform != null && (this.channel == 1 || this.channel == 2)) {
                        float length2 = (float) (this.waveform.length / height);
                        for (int i4 = 0; i4 < height; i4++) {
                            int ceil2 = (int) Math.ceil((double) (((float) i4) * length2));
                            byte abs2 = (byte) (Math.abs((int) this.waveform[ceil2]) + 128);
                            // The same length formula as the top and bottom bars, scaled by the
                            // side bar count, so a given sample yields about the same length on
                            // every edge.
                            int i5 = (this.barScale * (height - (abs2 * height / 128 + height))) / height;
                            int i6 = this.barWidth;
                            float f2 = (float) ((i4 * i6) + i6 + (this.barGap * i4));
                            if (i5 < 1) {
                                i5 = 1;
                            }
                            if (f2 > ((float) this.edgeMargin) && f2 < ((float) (getHeight() - this.edgeMargin))) {
                                // The left bar extends right from x = 0 and the right bar extends
                                // left from the right edge by the same length.
                                canvas.drawLine(0.0f, f2, (float) i5, f2, this.leftPaint);
                            }
                            if (f2 > ((float) this.edgeMargin) && f2 < ((float) (getHeight() - this.edgeMargin))) {
                                canvas.drawLine((float) getWidth(), f2, (float) (getWidth() - i5), f2, this.rightPaint);
                            }
                        }
                    }
                    break;
                case 2:
                    // Mode 2 places filled dots of radius barWidth where mode 1 places bar ends,
                    // without the 1 px floor.
                    Path path = new Path();
                    Path path2 = new Path();
                    path.moveTo(0.0f, 0.0f);
                    path2.moveTo(0.0f, 0.0f);
                    int width2 = getWidth() / (this.barWidth + this.barGap);
                    if (width2 > 0 && this.waveform != null && (this.channel == 1 || this.channel == 3)) {
                        float length3 = (float) (this.waveform.length / width2);
                        for (int i7 = 0; i7 < width2; i7++) {
                            int ceil3 = (int) Math.ceil((double) (((float) i7) * length3));
                            // Gives the same offset as the mode-1 bar length before its clamp, so
                            // it can be 0 and centre a dot on the edge.
                            int abs3 = width2 - (((byte) (Math.abs((int) this.waveform[ceil3]) + 128)) * width2 / 128 + width2);
                            int i8 = (this.barScale * abs3) / width2;
                            float f3 = (float) ((i7 * this.barWidth) + this.barWidth + (this.barGap * i7));
                            // The top dot sits i8 px below the top edge and the bottom dot i8 px
                            // above the bottom edge, at the same x.
                            path.addCircle(f3, (float) i8, (float) this.barWidth, Path.Direction.CW);
                            path2.addCircle(f3, (float) (getHeight() - i8), (float) this.barWidth, Path.Direction.CW);
                        }
                        // The constructor's copies are already FILL, so these calls change nothing
                        // unless a caller has replaced the edge paints.
                        this.topPaint.setStyle(Paint.Style.FILL);
                        this.bottomPaint.setStyle(Paint.Style.FILL);
                        canvas.drawPath(path, this.topPaint);
                        canvas.drawPath(path2, this.bottomPaint);
                    }
                    Path path3 = new Path();
                    Path path4 = new Path();
                    path3.moveTo(0.0f, 0.0f);
                    path4.moveTo(0.0f, 0.0f);
                    int height2 = getHeight() / (this.barWidth + this.barGap);
                    if (height2 > 0 && this.waveform != null && (this.channel == 1 || this.channel == 2)) {
                        float length4 = (float) (this.waveform.length / height2);
                        for (int i9 = 0; i9 < height2; i9++) {
                            int ceil4 = (int) Math.ceil((double) (((float) i9) * length4));
                            int abs4 = height2 - (((byte) (Math.abs((int) this.waveform[ceil4]) + 128)) * height2 / 128 + height2);
                            int i10 = (this.barScale * abs4) / height2;
                            float f4 = (float) ((i9 * this.barWidth) + this.barWidth + (this.barGap * i9));
                            // Side dots sit i10 px in from the left edge and i10 px in from the
                            // right edge, at the same y.
                            path3.addCircle((float) i10, f4, (float) this.barWidth, Path.Direction.CW);
                            path4.addCircle((float) (getWidth() - i10), f4, (float) this.barWidth, Path.Direction.CW);
                        }
                        this.leftPaint.setStyle(Paint.Style.FILL);
                        this.rightPaint.setStyle(Paint.Style.FILL);
                        canvas.drawPath(path3, this.leftPaint);
                        canvas.drawPath(path4, this.rightPaint);
                        break;
                    }
                    break;
                case 3:
                    // Index 2 is read below, so settings.colors needs at least three entries at
                    // draw time.
                    this.colors = this.settings.colors;
                    int[] colors2 = this.colors;
                    Path path5 = new Path();
                    path5.moveTo(0.0f, 0.0f);
                    Random random = new Random();
                    if (this.waveform != null && (this.channel == 1 || this.channel == 3)) {
                        // barScale must be positive, as divisor and as the Random.nextInt bound.
                        // With 1024 samples and barScale 30, the stride is 34 and random indexes
                        // reach up to 986.
                        float length5 = (float) (this.waveform.length / this.barScale);
                        byte abs5 = (byte) (Math.abs((int) this.waveform[(int) Math.ceil((double) (length5 * ((float) random.nextInt(this.barScale))))]) + 0);
                        path5.reset();
                        path5.moveTo(0.0f, (float) getHeight());
                        // strokePaint is in FILL style, so each open curve is filled as if closed
                        // back to its start. The result shows as a thin lens between the edge and
                        // the curve, peaking under 30 px from the edge.
                        path5.cubicTo(0.0f, (float) getHeight(), (float) (getWidth() / 4), (float) (getHeight() - 30), (float) ((getWidth() * 3) / 4), (float) getHeight());
                        path5.moveTo(0.0f, 0.0f);
                        path5.cubicTo(0.0f, 0.0f, (float) (getWidth() / 4), 30.0f, (float) ((getWidth() * 3) / 4), 0.0f);
                        // setColor replaces the alpha as well, so setAlpha must follow it for each
                        // band to draw at 200 of 255.
                        this.strokePaint.setColor(colors2[0]);
                        this.strokePaint.setAlpha(200);
                        canvas.drawPath(path5, this.strokePaint);
                        path5.reset();
                        byte abs6 = (byte) (Math.abs((int) this.waveform[(int) Math.ceil((double) (length5 * ((float) random.nextInt(this.barScale))))]) + 0);
                        // The second band covers W/4 to the full width, overlapping the first band
                        // between W/4 and 3W/4.
                        path5.moveTo((float) (getWidth() / 4), (float) getHeight());
                        path5.cubicTo((float) (getWidth() / 4), (float) getHeight(), (float) ((getWidth() * 3) / 4), (float) (getHeight() - 30), (float) getWidth(), (float) getHeight());
                        path5.moveTo((float) (getWidth() / 4), 0.0f);
                        path5.cubicTo((float) (getWidth() / 4), 0.0f, (float) ((getWidth() * 3) / 4), 30.0f, (float) getWidth(), 0.0f);
                        this.strokePaint.setColor(colors2[1]);
                        this.strokePaint.setAlpha(200);
                        canvas.drawPath(path5, this.strokePaint);
                        path5.reset();
                        byte abs7 = (byte) (Math.abs((int) this.waveform[(int) Math.ceil((double) (length5 * ((float) random.nextInt(this.barScale))))]) + 0);
                        // The third band spans the middle half, with a control point 50 px from
                        // the edge at mid-width, so it reaches further in than the first two.
                        path5.moveTo((float) (getWidth() / 4), (float) getHeight());
                        path5.cubicTo((float) (getWidth() / 4), (float) getHeight(), (float) (getWidth() / 2), (float) (getHeight() - 50), (float) ((getWidth() * 3) / 4), (float) getHeight());
                        path5.moveTo((float) (getWidth() / 4), 0.0f);
                        path5.cubicTo((float) (getWidth() / 4), 0.0f, (float) (getWidth() / 2), 50.0f, (float) ((getWidth() * 3) / 4), 0.0f);
                        this.strokePaint.setColor(colors2[2]);
                        this.strokePaint.setAlpha(200);
                        canvas.drawPath(path5, this.strokePaint);
                    }
                    // The side bands repeat the three-band pattern along the left and right edges.
                    // Both edges share one path per band, so each colour is a single drawPath.
                    if (this.waveform != null && (this.channel == 1 || this.channel == 2)) {
                        float length6 = (float) (this.waveform.length / this.barScale);
                        byte abs8 = (byte) (Math.abs((int) this.waveform[(int) Math.ceil((double) (length6 * ((float) random.nextInt(this.barScale))))]) + 0);
                        path5.reset();
                        path5.moveTo(0.0f, 0.0f);
                        path5.cubicTo(0.0f, 0.0f, 30.0f, (float) (getHeight() / 4), 0.0f, (float) ((getHeight() * 3) / 4));
                        path5.moveTo((float) getWidth(), 0.0f);
                        path5.cubicTo((float) getWidth(), 0.0f, (float) (getWidth() - 30), (float) (getHeight() / 4), (float) getWidth(), (float) ((getHeight() * 3) / 4));
                        this.strokePaint.setColor(colors2[0]);
                        this.strokePaint.setAlpha(200);
                        canvas.drawPath(path5, this.strokePaint);
                        path5.reset();
                        byte abs9 = (byte) (Math.abs((int) this.waveform[(int) Math.ceil((double) (length6 * ((float) random.nextInt(this.barScale))))]) + 0);
                        // The second side band runs from a quarter of the height down to the
                        // bottom corner.
                        path5.moveTo(0.0f, (float) (getHeight() / 4));
                        path5.cubicTo(0.0f, (float) (getHeight() / 4), 30.0f, (float) ((getHeight() * 3) / 4), 0.0f, (float) getHeight());
                        path5.moveTo((float) getWidth(), (float) (getHeight() / 4));
                        path5.cubicTo((float) getWidth(), (float) (getHeight() / 4), (float) (getWidth() - 30), (float) ((getHeight() * 3) / 4), (float) getWidth(), (float) getHeight());
                        this.strokePaint.setColor(colors2[1]);
                        this.strokePaint.setAlpha(200);
                        canvas.drawPath(path5, this.strokePaint);
                        path5.reset();
                        byte abs10 = (byte) (Math.abs((int) this.waveform[(int) Math.ceil((double) (length6 * ((float) random.nextInt(this.barScale))))]) + 0);
                        // The third side band covers the middle half of the height, bulging 50 px
                        // at mid-height.
                        path5.moveTo(0.0f, (float) (getHeight() / 4));
                        path5.cubicTo(0.0f, (float) (getHeight() / 4), 50.0f, (float) (getHeight() / 2), 0.0f, (float) ((getHeight() * 3) / 4));
                        path5.moveTo((float) getWidth(), (float) (getHeight() / 4));
                        path5.cubicTo((float) getWidth(), (float) (getHeight() / 4), (float) (getWidth() - 50), (float) (getHeight() / 2), (float) getWidth(), (float) ((getHeight() * 3) / 4));
                        this.strokePaint.setColor(colors2[2]);
                        this.strokePaint.setAlpha(200);
                        canvas.drawPath(path5, this.strokePaint);
                        break;
                    }
            }
            super.onDraw(canvas);
        }
    }

}
