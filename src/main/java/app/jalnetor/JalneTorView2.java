/*
 * Draws an animated gradient border around the edge of a transparent surface, with an optional
 * notch or cutout in the outline, and can also draw an analog or digital clock. The view is
 * layered over its window. surfaceCreated runs first: it copies sizes and options from the shared
 * EdgeModel into fields, builds the paints and the one shader that the animation mode needs, loads
 * the clock drawables, and traces borderPath at full size and holePath, via buildBorderPath, inset
 * by borderSize. After that, each draw call rotates the active shader by nextAngle, clears the
 * frame, strokes the border in the chosen style, draws the clock, posts the canvas and posts
 * tickTask again. onVisibilityChanged and surfaceDestroyed start and cancel that posting. draw
 * relies on fields that stay null until surfaceCreated has run.
 */
package app.jalnetor;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.graphics.PathMeasure;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;



import app.main.CutoutShape;

import app.task.DispatchRunnable;

import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.Utils.MyApplication;

import app.util.EdgePrefs;

import app.shapes.BorderShape;
import app.shapes.BorderShapeLoader;

import java.text.SimpleDateFormat;
import java.util.Calendar;


/**
 * Registers itself as its holder's callback so that the surface lifecycle drives setup and
 * teardown. The settings field holds the shared MyApplication.defaultModel. draw re-reads border
 * shape, animation mode and clock options from it on every frame, but sizes, radii, colors and
 * speed are copied into fields only in surfaceCreated, so changes to those take effect only when a
 * new surface is created.
 */
public final class JalneTorView2 extends SurfaceView implements SurfaceHolder.Callback {
    // --- Shared (UI + Paint) state ---
    public final EdgeModel settings;
    /**
     * surfaceCreated builds only the shader whose index matches the ANIM ordinal; linearShader is
     * also built when glow is on. draw sets a rotation matrix on the one matching the ordinal, so
     * the others can stay null without being touched.
     */
    public LinearGradient linearShader;
    public SweepGradient sweepShader;
    public RadialGradient radialShader;
    /**
     * Created in surfaceCreated with the selected shader and a width of borderSize. draw then
     * changes its shader matrix, path effect and, in text mode, its text size, style and typeface
     * on every frame.
     */
    public Paint strokePaint;
    /**
     * Set each frame from borderSize. draw only compares it with 0.001 to decide whether the main
     * stroke is drawn at all.
     */
    public float strokeAlpha;
    /**
     * borderSize starts at 5 and is replaced in surfaceCreated by the size setting plus 5; a
     * setting of 3 gives 8. It serves as stroke width, glow width, text size in text mode, the
     * stamp size and spacing in drawable mode, and the inset of holePath. The remaining ints are
     * cut-out and notch dimensions copied from the settings in surfaceCreated, with some offsets
     * added there.
     */
    public int borderSize = 5, circleHoleLeft, circleHoleTop, circleHoleRadius,
            infinityVHeight, infinityVWidth, infinityHeight, infinityWidth,
            infinityTopRadius, notchHeight, notchWidth, roundHoleLeft, roundHoleTop, roundHoleWidth, roundHoleHeight, glowRadiusValue = 0;

    /**
     * Traced by buildBorderPath with the surface size reduced by borderSize. Only the drawable
     * border style strokes it; the other styles use borderPath.
     */
    public final Path holePath = new Path();
    /**
     * Exists only when glowRadiusValue > 0, which is why every use in draw is guarded by that same
     * test.
     */
    public Paint glowPaint;
    /**
     * Rotation rate factor, replaced in surfaceCreated by the speed setting / 10 + 10. nextAngle
     * divides elapsed time by (21 - speed)^1.3, so the value must stay below 21 for that divisor
     * to be positive and finite.
     */
    public float speed = 13.0f;
    /**
     * surfaceWidth and surfaceHeight are read from the first locked canvas in surfaceCreated and
     * never updated, because surfaceChanged does nothing.
     */
    public int borderTopRadius, borderBottomRadius, surfaceWidth, drawableSize = 0, surfaceHeight;
    /**
     * Full-size outline traced inline in surfaceCreated; the dash, line and text styles draw along
     * it.
     */
    public final Path borderPath = new Path();
    /**
     * Passed to every gradient with null positions, so the colors are spaced evenly along each
     * gradient.
     */
    public int[] gradientColors;
    /**
     * System.nanoTime() captured in surfaceCreated; nextAngle measures elapsed time from 0.3 s
     * after this point.
     */
    public long startTime;
    /**
     * Per-frame counter that nextAngle advances by 1 and wraps to 0 once it passes 360.
     */
    public float angle = 0f;
    /**
     * Built with no Looper argument, so it posts to the thread that constructs the view.
     */
    public final Handler handler = new Handler();
    /**
     * Posted at the end of every draw and when the view becomes visible; removed when the view is
     * hidden or the surface is destroyed.
     */
    public final DispatchRunnable tickTask = new DispatchRunnable(this, 20);

    /**
     * Half-extents of the analog clock: the face and hands are bounded by cx ± clockWidth and cy ±
     * clockHeight. surfaceCreated sets both to a third of the view width, so a 1080-px view gets a
     * 720 × 720 face.
     */
    public int clockWidth;
    public int clockHeight;
    /**
     * Face and hand images, loaded in surfaceCreated only when the analog clock is selected,
     * chosen by clock position 0 to 12.
     */
    public Drawable faceDrawable;
    public Drawable hourDrawable;
    public Drawable minuteDrawable;
    public Drawable secondDrawable;
    /**
     * hours comes from HOUR_OF_DAY (0 to 23), minutes and seconds from the calendar. updateTime
     * overwrites them on every frame that draws the analog clock or digital styles 0 to 5.
     */
    public float hours = 0;
    public float minutes = 0;
    public float seconds = 0;

    // Digital clock state
    public final int digitalMargin = 50;
    /**
     * Text anchor for digital styles 0 to 4, recomputed each frame from digital_clock_position.
     * The side positions sit digitalMargin (50 px) in from the left or right edge. A position
     * value outside 0 to 5 leaves the anchor where the previous frame put it, which is 0,0 on the
     * first frame.
     */
    public int digitalY = 0;
    public int digitalX = 0;

    /**
     * Text pieces filled by updateTime and assembled by the digital clock styles.
     */
    public String amPm = "";
    public String hour12Text = "";
    public String minuteText = "";
    public String secondText = "";
    public String dayName = "";
    public String dayOfMonth = "";
    public String month = "";
    public String year = "";

    /**
     * Takes all options from the shared default model, not from constructor arguments.
     */
    public JalneTorView2(Context context) {
        super(context);

        settings = MyApplication.defaultModel;

        // Places the surface above its window so the border covers the window's content.
        setZOrderOnTop(true);
        // A transparent pixel format lets everything the border does not paint show through from
        // below.
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        // Without this registration, surfaceCreated would never run and draw would find null
        // paints and shaders.
        getHolder().addCallback(this);
    }

    // ------------------------------------------------------------------------
    // Animation helpers
    // ------------------------------------------------------------------------

    public final float nextAngle() {
        // Rotation angle in degrees for this frame. f is the time in whole milliseconds since
        // startTime + 0.3 s, divided by (21 - speed)^1.3. With speed 13 the divisor is 8^1.3 ≈
        // 14.93, so 1000 ms gives about 67°. With speed 10 it is about 22.6, so rotation is
        // slower. During the first 0.3 s f is negative. The returned value is that time term plus
        // the per-call counter. It is not reduced mod 360, which does not matter because a
        // rotation matrix repeats every 360°.
        float f = (float) ((int) ((System.nanoTime() - (startTime + 300000000L)) / 1000000L) / Math.pow(21 - speed, 1.3));
        angle += 1;
        if (angle > 360) {
            angle = 0;
        }
        return angle + f;
    }

    // ------------------------------------------------------------------------
    // Core draw loop
    // ------------------------------------------------------------------------

    public final void draw() {
        // One frame: rotate the shader, clear, stroke the border, draw the clock, post, then queue
        // tickTask again. Everything between lock and unlock sits in try/finally, so a throw while
        // drawing still releases the canvas.
        Canvas canvas = getHolder().lockCanvas();
        try {

        // The pivot is the surface center, computed with integer division before the cast; a width
        // of 1081 pivots at 540. With the reverse flag set, the same angle is applied negated, so
        // the gradient turns the other way.
        Matrix matrix = new Matrix();
        if (settings.getBORDER_ANIM_REVERSE()) {
            matrix.preRotate(-nextAngle(), (float) (surfaceWidth / 2), (float) (surfaceHeight / 2));
        } else {
            matrix.preRotate(nextAngle(), (float) (surfaceWidth / 2), (float) (surfaceHeight / 2));
        }

        // --- Apply selected gradient with updated matrix ---
        switch (settings.getANIM().ordinal()) {
            // The ANIM ordinal picks which shader gets the matrix and becomes the stroke shader.
            // An ordinal outside 0 to 2 leaves the stroke paint with the shader surfaceCreated
            // gave it, unrotated.
            case 0: // sweep
                sweepShader.setLocalMatrix(matrix);
                strokePaint.setShader(sweepShader);
                break;

            case 1: // linear
                linearShader.setLocalMatrix(matrix);
                strokePaint.setShader(linearShader);
                break;

            case 2: // radial
                radialShader.setLocalMatrix(matrix);
                strokePaint.setShader(radialShader);
                break;
        }

        // Calculate stroke alpha based on border size
        float edge = borderSize;
        // edge * edge / edge reduces to edge, so a borderSize of 10 gives 10.0. The result is
        // positive for any positive border size.
        strokeAlpha = (float) (((double) edge * edge * 1.0f / edge) * 1.0);
        // The surface is transparent and the gradient moves, so the previous frame has to be wiped
        // to fully transparent first; otherwise every old stroke would stay visible underneath.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // Maps the border-shape string to a style index. A string other than the four listed
        // leaves -1, so no border is drawn, but the clock below still is.
        int i = -1;
        switch (settings.getBORDER_SHAPE()) {
            case "drawable":
                i = 0;
                break;
            case "dash":
                i = 1;
                break;
            case "line":
                i = 2;
                break;
            case "text":
                i = 3;
                break;
        }
        switch (i) {
            // Drawable style: a shape loaded by id is stamped repeatedly along holePath. The shape
            // is reloaded on every frame. When there is no model or path, the break skips only the
            // border and the clock is still drawn.
            case 0: // drawable
                strokePaint.setPathEffect(null);
                BorderShape model = new BorderShapeLoader(getContext(), settings.getBORDER_D_ID()).shape;
                Path shape = null;
                if (model != null) {
                    shape = model.path;
                }
                if (shape == null) {
                    break;
                }
                float size = borderSize;
                // The shape's own bounds are mapped onto a borderSize × borderSize square with
                // FILL, which scales each axis on its own. With borderSize 10, a 48 × 24 shape
                // becomes 10 × 10. transform changes the loaded path itself.
                RectF src = new RectF(0, 0, size, size);
                RectF dst = new RectF();

                shape.computeBounds(dst, true);

                Matrix m = new Matrix();
                m.setRectToRect(dst, src, Matrix.ScaleToFit.FILL);
                shape.transform(m);

                // Puts one copy of the shape every 2 × borderSize along the path, every 20 px when
                // borderSize is 10. TRANSLATE moves each copy without turning it to follow the
                // path.
                strokePaint.setPathEffect(new PathDashPathEffect(shape, 2 * borderSize, 0.0f, PathDashPathEffect.Style.TRANSLATE));
                canvas.drawPath(holePath, strokePaint);
                break;
            case 1: // Dash
                // Dashes are 20 px on and 10 px off with a fixed phase, so they do not travel
                // along the path; the motion comes only from the rotating shader.
                strokePaint.setPathEffect(new DashPathEffect(new float[]{20, 10}, 0));
                // The blurred glow is drawn before the stroke so that the sharp stroke ends up on
                // top of it.
                if (glowRadiusValue > 0) {
                    canvas.drawPath(borderPath, glowPaint);
                }
                if (strokeAlpha > 0.001f) {
                    canvas.drawPath(borderPath, strokePaint);
                }
                break;

            case 2: // Solid line
                strokePaint.setPathEffect(null);
                // Drawing the same blurred glow twice stacks its alpha, giving a stronger halo
                // than the single pass used by the dash style.
                if (glowRadiusValue > 0 ) {
                    canvas.drawPath(borderPath, glowPaint);
                    canvas.drawPath(borderPath, glowPaint);
                }
                if (strokeAlpha > 0.001f ) {
                    canvas.drawPath(borderPath, strokePaint);
                }
                break;

            case 3:
                Log.d("AZXQWQEEQ", "text=" + settings.getBORDER_TEXT());
                // The font file named in the settings is loaded from assets on every frame.
                Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), settings.getBORDER_TEXT_FONT());
                // The glyph size is set to the stroke width, so with borderSize 10 the text is 10
                // px, matching the border thickness.
                strokePaint.setTextSize(strokePaint.getStrokeWidth());
                // Glyphs must be filled rather than outlined; the path effect is cleared so that
                // no dash or stamp from another style carries over.
                strokePaint.setStyle(Paint.Style.FILL);
                strokePaint.setPathEffect(null);
                strokePaint.setTypeface(typeface);
                Rect bounds = new Rect();
                strokePaint.getTextBounds(settings.getBORDER_TEXT(), 0, settings.getBORDER_TEXT().length(), bounds);
                // Advance width of the whole text, used to space its repeats along the path.
                int textWidth = Math.round(strokePaint.measureText(settings.getBORDER_TEXT()));
                // getLength returns the length of the path's first contour, which is the outline
                // traced from the starting point; any circle or rounded rectangle added later in
                // hole mode is a separate contour.
                PathMeasure pm = new PathMeasure(borderPath, false);
                float pathLength = pm.getLength();
                // Copies are placed every 1.5 × textWidth; 40-px text starts at offsets 0, 60, 120
                // and so on until the path length is reached. The textWidth > 0 test keeps empty
                // text from looping forever, since w would never advance.
                float spacing = textWidth / 2f;
                for (float w = 0; textWidth > 0 && w < pathLength; w += textWidth + spacing) {
                    canvas.drawTextOnPath(settings.getBORDER_TEXT(), borderPath, w, 0f, strokePaint);
                }

                // Fills the whole surface with the stroke shader in SRC_IN mode. Color is kept
                // only where the text already put alpha, so the glyphs take the gradient and
                // everything else stays transparent. This pass therefore has to come after the
                // text is drawn.
                Paint xorPaint = new Paint();
                xorPaint.setShader(strokePaint.getShader());
                xorPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawRect(0, 0, surfaceWidth, surfaceHeight, xorPaint);
                break;
        }

        // The analog clock needs the drawables that surfaceCreated loaded for the same clock
        // position, so the type and position must not change between surface creation and drawing.
        if ((settings.getClockTypeMain().equals("Analog") && settings.getClockPosition() > -1)) {
            updateTime();

            // The clock is centered horizontally and at 40 % of the canvas height: a 2400-px
            // canvas gives h = 1920 and cy = 960.
            int w = canvas.getWidth();
            int h = canvas.getHeight();
            h = (int) ((double) h * 0.8);

            int dh = clockHeight;
            int dw = clockWidth;
            int cx = w / 2;
            int cy = h / 2;

// FACE
            Drawable face = faceDrawable;
            // The face fills a 2 × clockWidth by 2 × clockHeight box around the center.
            face.setBounds(cx - dw, cy - dh, cx + dw, cy + dh);
            face.draw(canvas);

// SECOND HAND
            canvas.save();
            // Each second is 6°, so 15 s turns the hand 90°. save and restore keep each hand's
            // rotation from piling onto the next hand's.
            float s_deg = seconds / 60f * 360f;
            canvas.rotate(s_deg, cx, cy);
            secondDrawable.setBounds(cx - dw, cy - dh, cx + dw, cy + dh);

            // A color of 0 keeps the image's own colors. Any other color goes through SRC_ATOP,
            // which recolors only the opaque pixels of the hand. The filter stays on the drawable
            // afterwards.
            if (settings.getAnalog_second_color() != 0) {
                secondDrawable.setColorFilter(new PorterDuffColorFilter(settings.getAnalog_second_color(), PorterDuff.Mode.SRC_ATOP));
            }

            secondDrawable.draw(canvas);
            canvas.restore();

// MINUTE HAND
            canvas.save();
            // Uses whole minutes only, so the hand moves in 6° steps; 30 minutes gives 180°.
            float m_deg = minutes / 60f * 360f;
            canvas.rotate(m_deg, cx, cy);
            minuteDrawable.setBounds(cx - dw, cy - dh, cx + dw, cy + dh);


            if (settings.getAnalog_minute_color() != 0) {
                minuteDrawable.setColorFilter(new PorterDuffColorFilter(settings.getAnalog_minute_color(), PorterDuff.Mode.SRC_ATOP));
            }

            minuteDrawable.draw(canvas);
            canvas.restore();

// HOUR HAND
            canvas.save();
            // hours is the 0 to 23 hour with no minute part, so the hand moves in 30° steps. 14
            // gives 420°, which lands where 60° does.
            float h_deg = hours / 12f * 360f;
            canvas.rotate(h_deg, cx, cy);
            hourDrawable.setBounds(cx - dw, cy - dh, cx + dw, cy + dh);


            if (settings.getAnalog_hour_color() != 0) {
                hourDrawable.setColorFilter(new PorterDuffColorFilter(settings.getAnalog_hour_color(), PorterDuff.Mode.SRC_ATOP));
            }

            hourDrawable.draw(canvas);
            canvas.restore();
        }
        // clockPosition picks the digital style. Styles 0 to 5 show the current time; 6 to 13 draw
        // a fixed sample string; values above 13 draw nothing.
        if (settings.getClockTypeMain().equals("Digital") && settings.getClockPosition() > -1) {
            // Styles 0 to 4 repeat the same six-way anchor switch and differ in font, default
            // color, size factors and line layout, so a layout change has to be made in each of
            // them.
            switch (settings.getClockPosition()) {
                case 0:
                    updateTime();
                    // As for the analog clock, the layout height is 80 % of the canvas, so the top
                    // row is at 10 % and the middle row at 40 % of the full height.
                    int w = canvas.getWidth();
                    int h = canvas.getHeight();
                    h = (int) ((double) h * 0.8);
                      Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

                    // Example on a 1080 × 2400 canvas: h = 1920, top rows at y = 240, middle rows
                    // at y = 960, center x = 540. Right-side anchors use the view width minus the
                    // margin rather than the canvas width. The text alignment is set to match each
                    // anchor, so the text grows away from the edge.
                    switch (settings.getDigital_clock_position()) {
                        case 0: // Position 0: Top-Left
                            digitalY = (h / 8);
                            digitalX = digitalMargin;
                            paint.setTextAlign(Paint.Align.LEFT);
                            break;
                        case 1: // Position 1: Top-Center
                            digitalX = (w / 2);
                            digitalY = (h / 8);
                            paint.setTextAlign(Paint.Align.CENTER);

                            break;
                        case 2: // Position 2: Top-Right
                            digitalY = (h / 8);
                            digitalX = getWidth() - digitalMargin;
                            paint.setTextAlign(Paint.Align.RIGHT);

                            break;
                        case 3: // Position 3: Center-Left
                            digitalY = (h / 2);
                            digitalX = digitalMargin;
                            paint.setTextAlign(Paint.Align.LEFT);

                            break;
                        case 4: // Position 4: Center
                            digitalY = (h / 2);
                            digitalX = (w / 2);
                            paint.setTextAlign(Paint.Align.CENTER);

                            break;
                        case 5: // Position 5: Center-Right
                            digitalY = (h / 2);
                            digitalX = getWidth() - digitalMargin;
                            paint.setTextAlign(Paint.Align.RIGHT);

                            break;

                    }
                    // The font is loaded from assets on every frame.
                    Typeface digital_font = Typeface.createFromAsset(getContext().getAssets(), "BASKVILL.ttf");
                    paint.setColor(Color.WHITE);

                    // A stored color of 0 means no custom color, so the default set just above is
                    // kept.
                    if (settings.getDigital_clock_color() != 0) {
                        paint.setColor(settings.getDigital_clock_color());
                    }
                    // Sizes grow with the canvas width plus the size setting: on a 1080-px canvas
                    // with a setting of 20, the time is 20 + 108 = 128 px and the date 20 + 54 =
                    // 74 px. The int cast truncates.
                    double oirg_time_size = 0.1;
                    int time_size = (int) ((settings.getDigital_clock_size()) + (w * oirg_time_size));

                    double org_date_size = 0.05;
                    int date_size = (int) ((settings.getDigital_clock_size()) + (w * org_date_size));

                    paint.setTextSize(time_size);
                    paint.setTypeface(digital_font);
                    // Three baselines: time at digitalY, AM/PM one time_size + 20 below, date one
                    // more time_size below. With y 240 and size 128 they fall at 240, 388 and 516.
                    canvas.drawText(hour12Text + ":" + minuteText,(int) digitalX, digitalY, paint);
                    paint.setTextSize(time_size);
                    canvas.drawText(amPm, (int) digitalX, digitalY + time_size + 20, paint);
                    // Weekday, then day/month/year without zero padding, for example a weekday
                    // followed by 7/3 and the year.
                    paint.setTextSize(date_size); canvas.drawText(new StringBuilder().append(dayName).append(", ").append(dayOfMonth).append("/").append(month).append("/").append(year).toString(), digitalX, (digitalY + time_size + time_size + 20), paint);

                    break;
                // Weekday on the first line, then the 24-hour time with no hour padding and the
                // seconds after a space (21:05 07), then the numeric date.
                case 1: // Chopin Script
                    updateTime();

                     w = canvas.getWidth();
                     h = canvas.getHeight();
                    h = (int) ((double) h * 0.8);
                     paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    switch (settings.getDigital_clock_position()) {
                        case 0: // Position 0: Top-Left
                            digitalY = (h / 8);
                            digitalX = digitalMargin;
                            paint.setTextAlign(Paint.Align.LEFT);
                            break;
                        case 1: // Position 1: Top-Center
                            digitalX = (w / 2);
                            digitalY = (h / 8);
                            paint.setTextAlign(Paint.Align.CENTER);

                            break;
                        case 2: // Position 2: Top-Right
                            digitalY = (h / 8);
                            digitalX = getWidth() - digitalMargin;
                            paint.setTextAlign(Paint.Align.RIGHT);

                            break;
                        case 3: // Position 3: Center-Left
                            digitalY = (h / 2);
                            digitalX = digitalMargin;
                            paint.setTextAlign(Paint.Align.LEFT);

                            break;
                        case 4: // Position 4: Center
                            digitalY = (h / 2);
                            digitalX = (w / 2);
                            paint.setTextAlign(Paint.Align.CENTER);

                            break;
                        case 5: // Position 5: Center-Right
                            digitalY = (h / 2);
                            digitalX = getWidth() - digitalMargin;
                            paint.setTextAlign(Paint.Align.RIGHT);

                            break;

                    }
                    // Default color for this style when no custom color is stored.
                    Typeface aubrey_font = Typeface.createFromAsset(getContext().getAssets(), "ChopinScript.otf");
                    paint.setColor(Color.parseColor("#f45b71"));

                    if (settings.getDigital_clock_color() != 0) {
                        paint.setColor(settings.getDigital_clock_color());
                    }
                    oirg_time_size = 0.1;
                    time_size = (int) ((settings.getDigital_clock_size()) + (w * oirg_time_size));

                    org_date_size = 0.05;
                    date_size = (int) ((settings.getDigital_clock_size()) + (w * org_date_size));

                    paint.setTextSize(time_size);
                    paint.setTypeface(aubrey_font);
                    canvas.drawText(dayName,(int) digitalX, digitalY, paint);
                    paint.setTextSize(time_size); canvas.drawText(new StringBuilder().append((int) hours).append(":").append(minuteText).append(" ").append(secondText).toString(), (int) digitalX, digitalY + time_size + 20, paint);
                    paint.setTextSize(date_size); canvas.drawText(new StringBuilder().append(dayOfMonth).append("/").append(month).append("/").append(year).toString(), digitalX, (digitalY + time_size + time_size + 20), paint);

                    break;
                // Uses half the size factors of style 0 (5 % and 2.5 % of width) and only two
                // lines: time at the anchor, then weekday and date one time_size + 20 below.
                case 2: // Broadway
                    updateTime();

                     w = canvas.getWidth();
                     h = canvas.getHeight();
                    h = (int) ((double) h * 0.8);
                     paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    switch (settings.getDigital_clock_position()) {
                        case 0: // Position 0: Top-Left
                            digitalY = (h / 8);
                            digitalX = digitalMargin;
                            paint.setTextAlign(Paint.Align.LEFT);
                            break;
                        case 1: // Position 1: Top-Center
                            digitalX = (w / 2);
                            digitalY = (h / 8);
                            paint.setTextAlign(Paint.Align.CENTER);

                            break;
                        case 2: // Position 2: Top-Right
                            digitalY = (h / 8);
                            digitalX = getWidth() - digitalMargin;
                            paint.setTextAlign(Paint.Align.RIGHT);

                            break;
                        case 3: // Position 3: Center-Left
                            digitalY = (h / 2);
                            digitalX = digitalMargin;
                            paint.setTextAlign(Paint.Align.LEFT);

                            break;
                        case 4: // Position 4: Center
                            digitalY = (h / 2);
                            digitalX = (w / 2);
                            paint.setTextAlign(Paint.Align.CENTER);

                            break;
                        case 5: // Position 5: Center-Right
                            digitalY = (h / 2);
                            digitalX = getWidth() - digitalMargin;
                            paint.setTextAlign(Paint.Align.RIGHT);

                            break;

                    }
                    Typeface bethold_font = Typeface.createFromAsset(getContext().getAssets(), "TextFonts/Broadway.ttf");
                    paint.setColor(Color.parseColor("#9994ff"));

                    if (settings.getDigital_clock_color() != 0) {
                        paint.setColor(settings.getDigital_clock_color());
                    }
                    oirg_time_size = 0.05;
                    time_size = (int) ((settings.getDigital_clock_size()) + (w * oirg_time_size));

                    org_date_size = 0.025;
                    date_size = (int) ((settings.getDigital_clock_size()) + (w * org_date_size));

                    paint.setTextSize(time_size);
                    paint.setTypeface(bethold_font);
                    canvas.drawText("" + ((int) hours) + ":" + minuteText + " " + secondText, (int) digitalX, digitalY, paint);
                    paint.setTextSize(date_size); canvas.drawText(new StringBuilder().append(dayName).append(",").append(dayOfMonth).append("/").append(month).append("/").append(year).toString(), digitalX, digitalY + time_size + 20, paint);

                    break;


                // Same three-line layout as style 1 (weekday, 24-hour time with seconds, date),
                // with its own font and default color.
                case 3: // Bastliga

                    updateTime();

                     w = canvas.getWidth();
                     h = canvas.getHeight();
                    h = (int) ((double) h * 0.8);
                     paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    switch (settings.getDigital_clock_position()) {
                        case 0: // Position 0: Top-Left
                            digitalY = (h / 8);
                            digitalX = digitalMargin;
                            paint.setTextAlign(Paint.Align.LEFT);
                            break;
                        case 1: // Position 1: Top-Center
                            digitalX = (w / 2);
                            digitalY = (h / 8);
                            paint.setTextAlign(Paint.Align.CENTER);

                            break;
                        case 2: // Position 2: Top-Right
                            digitalY = (h / 8);
                            digitalX = getWidth() - digitalMargin;
                            paint.setTextAlign(Paint.Align.RIGHT);

                            break;
                        case 3: // Position 3: Center-Left
                            digitalY = (h / 2);
                            digitalX = digitalMargin;
                            paint.setTextAlign(Paint.Align.LEFT);

                            break;
                        case 4: // Position 4: Center
                            digitalY = (h / 2);
                            digitalX = (w / 2);
                            paint.setTextAlign(Paint.Align.CENTER);

                            break;
                        case 5: // Position 5: Center-Right
                            digitalY = (h / 2);
                            digitalX = getWidth() - digitalMargin;
                            paint.setTextAlign(Paint.Align.RIGHT);

                            break;

                    }
                    Typeface bash_liga_font = Typeface.createFromAsset(getContext().getAssets(), "Bastliga.ttf");
                    paint.setColor(Color.parseColor("#1cafaf"));

                    if (settings.getDigital_clock_color() != 0) {
                        paint.setColor(settings.getDigital_clock_color());
                    }
                    oirg_time_size = 0.1;
                    time_size = (int) ((settings.getDigital_clock_size()) + (w * oirg_time_size));

                    org_date_size = 0.05;
                    date_size = (int) ((settings.getDigital_clock_size()) + (w * org_date_size));

                    paint.setTextSize(time_size);
                    paint.setTypeface(bash_liga_font);
                    canvas.drawText(dayName, (int) digitalX, digitalY, paint);
                    paint.setTextSize(time_size); canvas.drawText(new StringBuilder().append((int) hours).append(":").append(minuteText).append(" ").append(secondText).toString(), (int) digitalX, digitalY + time_size + 20, paint);
                    paint.setTextSize(date_size); canvas.drawText(new StringBuilder().append(dayOfMonth).append("/").append(month).append("/").append(year).toString(), digitalX, (digitalY + time_size + time_size + 20), paint);
                    break;


                // Time and date only, at the half-size factors. The time sits one line below the
                // anchor, at digitalY + time_size + 20, leaving the anchor row empty.
                case 4: // Bauhaus
                    updateTime();

                     w = canvas.getWidth();
                     h = canvas.getHeight();
                    h = (int) ((double) h * 0.8);
                     paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    switch (settings.getDigital_clock_position()) {
                        case 0: // Position 0: Top-Left
                            digitalY = (h / 8);
                            digitalX = digitalMargin;
                            paint.setTextAlign(Paint.Align.LEFT);
                            break;
                        case 1: // Position 1: Top-Center
                            digitalX = (w / 2);
                            digitalY = (h / 8);
                            paint.setTextAlign(Paint.Align.CENTER);

                            break;
                        case 2: // Position 2: Top-Right
                            digitalY = (h / 8);
                            digitalX = getWidth() - digitalMargin;
                            paint.setTextAlign(Paint.Align.RIGHT);

                            break;
                        case 3: // Position 3: Center-Left
                            digitalY = (h / 2);
                            digitalX = digitalMargin;
                            paint.setTextAlign(Paint.Align.LEFT);

                            break;
                        case 4: // Position 4: Center
                            digitalY = (h / 2);
                            digitalX = (w / 2);
                            paint.setTextAlign(Paint.Align.CENTER);

                            break;
                        case 5: // Position 5: Center-Right
                            digitalY = (h / 2);
                            digitalX = getWidth() - digitalMargin;
                            paint.setTextAlign(Paint.Align.RIGHT);

                            break;

                    }
                    Typeface gould_express_font = Typeface.createFromAsset(getContext().getAssets(), "TextFonts/Bauhaus.ttf");
                    paint.setColor(Color.parseColor("#ced305"));

                    if (settings.getDigital_clock_color() != 0) {
                        paint.setColor(settings.getDigital_clock_color());
                    }
                    oirg_time_size = 0.05;
                    time_size = (int) ((settings.getDigital_clock_size()) + (w * oirg_time_size));

                    org_date_size = 0.025;
                    date_size = (int) ((settings.getDigital_clock_size()) + (w * org_date_size));

                    paint.setTextSize(time_size);
                    paint.setTypeface(gould_express_font);
                    paint.setTextSize(time_size);
                    canvas.drawText(""+ ((int) hours) + ":" + minuteText + " " + secondText, (int) digitalX, digitalY + time_size + 20, paint);
                    paint.setTextSize(date_size); canvas.drawText(new StringBuilder().append(dayName).append(". ").append(dayOfMonth).append("/").append(month).append("/").append(year).toString(), digitalX, (digitalY + time_size + time_size + 20), paint);

                    break;

                // Ignores digital_clock_position. The 24-hour value and the padded minutes are
                // stacked and centered, at 20 % of the width plus the setting, so 216 px plus the
                // setting on a 1080-px canvas.
                case 5: // Copperplate

                    updateTime();

                     w = canvas.getWidth();
                     h = canvas.getHeight();
                    h = (int) ((double) h * 0.8);
                    Typeface copper_plate_font = Typeface.createFromAsset(getContext().getAssets(), "TextFonts/Copperplate.ttf");
                     paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setColor(Color.parseColor("#00c9ba"));
                    if (settings.getDigital_clock_color() != 0) {
                        paint.setColor(settings.getDigital_clock_color());
                    }


                    oirg_time_size = 0.2;
                    time_size = (int) ((settings.getDigital_clock_size()) + (w * oirg_time_size));

                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setTextSize(time_size);
                    paint.setTypeface(copper_plate_font);
                    // Baselines sit below the layout midpoint: h / 2 + time_size + 20 for the hour
                    // and one more time_size down for the minutes.
                    canvas.drawText(String.valueOf((int) hours), w / 2, h / 2 + time_size + 20, paint);
                    canvas.drawText(minuteText, w / 2, h / 2 + time_size + time_size + 20, paint);
                    break;
                // Styles 6 to 13 all draw the same fixed sample string in white at the layout
                // center, sized from a dimension resource given by a literal id. They do not call
                // updateTime.
                case 6:
                     w = canvas.getWidth();
                     h = canvas.getHeight();
                    h = (int) ((double) h * 0.8);
                    Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");
                     paint = new Paint(Paint.ANTI_ALIAS_FLAG); paint.setColor(Color.WHITE);
                    int dimensionPixelSize = getResources().getDimensionPixelSize(2131165216);

                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setTextSize(dimensionPixelSize); paint.setTypeface(typeface); canvas.drawText("Sample text in bold", (float) w / 2, h / 2, paint);
                    break;
                case 7:
                     w = canvas.getWidth();
                     h = canvas.getHeight();
                    h = (int) ((double) h * 0.8);
                     typeface = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");
                     paint = new Paint(Paint.ANTI_ALIAS_FLAG); paint.setColor(Color.WHITE);
                    dimensionPixelSize = getResources().getDimensionPixelSize(2131165216);

                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setTextSize(dimensionPixelSize); paint.setTypeface(typeface); canvas.drawText("Sample text in bold", (float) w / 2, h / 2, paint);
                    break;
                case 8:
                     w = canvas.getWidth();
                     h = canvas.getHeight();
                    h = (int) ((double) h * 0.8);
                     typeface = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");
                     paint = new Paint(Paint.ANTI_ALIAS_FLAG); paint.setColor(Color.WHITE);
                    dimensionPixelSize = getResources().getDimensionPixelSize(2131165216);

                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setTextSize(dimensionPixelSize); paint.setTypeface(typeface); canvas.drawText("Sample text in bold", (float) w / 2, h / 2, paint);
                    break;
                case 9:
                     w = canvas.getWidth();
                     h = canvas.getHeight();
                    h = (int) ((double) h * 0.8);
                     typeface = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");
                     paint = new Paint(Paint.ANTI_ALIAS_FLAG); paint.setColor(Color.WHITE);
                    dimensionPixelSize = getResources().getDimensionPixelSize(2131165216);

                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setTextSize(dimensionPixelSize); paint.setTypeface(typeface); canvas.drawText("Sample text in bold", (float) w / 2, h / 2, paint);
                    break;
                case 10:
                     w = canvas.getWidth();
                     h = canvas.getHeight();
                    h = (int) ((double) h * 0.8);
                     typeface = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");
                     paint = new Paint(Paint.ANTI_ALIAS_FLAG); paint.setColor(Color.WHITE);
                    dimensionPixelSize = getResources().getDimensionPixelSize(2131165216);

                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setTextSize(dimensionPixelSize); paint.setTypeface(typeface); canvas.drawText("Sample text in bold", (float) w / 2, h / 2, paint);
                    break;
                case 11:
                     w = canvas.getWidth();
                     h = canvas.getHeight();
                    h = (int) ((double) h * 0.8);
                     typeface = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");
                     paint = new Paint(Paint.ANTI_ALIAS_FLAG); paint.setColor(Color.WHITE);
                    dimensionPixelSize = getResources().getDimensionPixelSize(2131165216);

                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setTextSize(dimensionPixelSize); paint.setTypeface(typeface); canvas.drawText("Sample text in bold", (float) w / 2, h / 2, paint);
                    break;
                case 12:
                     w = canvas.getWidth();
                     h = canvas.getHeight();
                    h = (int) ((double) h * 0.8);
                     typeface = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");
                     paint = new Paint(Paint.ANTI_ALIAS_FLAG); paint.setColor(Color.WHITE);
                    dimensionPixelSize = getResources().getDimensionPixelSize(2131165216);

                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setTextSize(dimensionPixelSize); paint.setTypeface(typeface); canvas.drawText("Sample text in bold", (float) w / 2, h / 2, paint);
                    break;
                case 13:
                     w = canvas.getWidth();
                     h = canvas.getHeight();
                    h = (int) ((double) h * 0.8);
                     typeface = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");
                     paint = new Paint(Paint.ANTI_ALIAS_FLAG); paint.setColor(Color.WHITE);
                    dimensionPixelSize = getResources().getDimensionPixelSize(2131165216);

                    paint.setTextAlign(Paint.Align.CENTER);
                    paint.setTextSize(dimensionPixelSize); paint.setTypeface(typeface); canvas.drawText("Sample text in bold", (float) w / 2, h / 2, paint);
                    break;
            }
        }

        } finally {
            // Posting returns the buffer to the surface; it must happen once for each successful
            // lock.
            getHolder().unlockCanvasAndPost(canvas);
        }
        // Reached only when drawing finished without throwing, since it sits after the finally
        // block. It queues the next tick.
        handler.post(tickTask);
    }

// ------------------------------------------------------------------------
// Border path
// ------------------------------------------------------------------------
    public final void buildBorderPath(int width, int height) {
        // Traces the same outline that surfaceCreated traces into borderPath, but for the width
        // and height given; surfaceCreated passes the surface size less borderSize. Any change to
        // the geometry has to be made in both places. The path starts at (borderTopRadius + 5, 6)
        // and runs left, down, right, up and back along the top. With W 1080, H 2400 and both
        // radii 40 it passes (5, 46), (5, 2355), (45, 2395), (1035, 2395), (1075, 2355), (1075,
        // 45) and (1035, 5), then returns left along the top. A NOTCH ordinal outside 0 to 4
        // leaves only the starting point.
        holePath.reset();

        holePath.moveTo(borderTopRadius + 5, 6);
        switch (settings.getNOTCH().ordinal()) {
            // Rounded notch: the top edge runs part way, bends down through 35-px curves, goes
            // down notchHeight, crosses notchWidth, and comes back up the same way. The notch is
            // notchHeight + 70 deep and notchWidth + 140 wide overall, and sits near the
            // horizontal middle.
            case 4: // rounded notch
                int temp = this.borderTopRadius;
                holePath.rQuadTo(-temp, 0, -temp, temp);
                holePath.rLineTo(0, height - 11 - this.borderTopRadius - this.borderBottomRadius);

                temp = this.borderBottomRadius;
                holePath.rQuadTo(0, temp, temp, temp);
                holePath.rLineTo(width - 10 - this.borderBottomRadius * 2, 0);

                temp = this.borderBottomRadius;
                holePath.rQuadTo(temp, 0, temp, -temp);
                holePath.rLineTo(0, -(height - 10 - this.borderTopRadius - this.borderBottomRadius));

                temp = this.borderTopRadius;
                holePath.rQuadTo(0, -temp, -temp, -temp);
                holePath.rLineTo(-(((width - notchWidth - 20 - this.borderTopRadius * 2) / 2.0f) - 50 + 5 - 10), 0);

                holePath.rQuadTo(-35, 0, -35, 35);
                holePath.rLineTo(0, notchHeight);

                holePath.rQuadTo(0, 35, -35, 35);
                holePath.rLineTo(-notchWidth, 0);

                holePath.rQuadTo(-35, 0, -35, -35);
                holePath.rLineTo(0, (-notchHeight));

                holePath.rQuadTo(0, -35, -35, -35);
                holePath.rLineTo(-((width - notchWidth - 20 - this.borderTopRadius * 2) / 2.0f - 0 - 50.0f - 20.0f), 0);
                break;
            // V notch: a straight top run, then two legs that each move 10 − infinityVWidth across
            // and 2 × infinityVHeight down and then up. With the default +18 offset and a setting
            // of 0, each leg is 8 px across; with infinityVHeight 30 the V is 60 px deep.
            case 2: // V notch
                temp = this.borderTopRadius;
                holePath.rQuadTo(-temp, 0, -temp, temp);
                holePath.rLineTo(0, height - 11 - this.borderTopRadius - this.borderBottomRadius);

                temp = this.borderBottomRadius;
                holePath.rQuadTo(0, temp, temp, temp);
                holePath.rLineTo(width - 10 - this.borderBottomRadius * 2, 0);

                temp = this.borderBottomRadius;
                holePath.rQuadTo(temp, 0, temp, -temp);
                holePath.rLineTo(0, -(height - 10 - this.borderTopRadius - this.borderBottomRadius));

                temp = this.borderTopRadius;
                holePath.rQuadTo(0, -temp, -temp, -temp);
                holePath.rLineTo(-((width - 30 - infinityVWidth - infinityVWidth - 10 - this.borderTopRadius * 2) / 2.0f + 20.0f), 0);
                holePath.rLineTo((10 - infinityVWidth), infinityVHeight * 2);
                holePath.rLineTo((10 - infinityVWidth), -2 * infinityVHeight);

                holePath.rLineTo(-((width - 30 - infinityVWidth - infinityVWidth - 10 - this.borderTopRadius * 2) / 2.0f + 20.0f), 0);
                break;
            // Same outline as the plain rectangle. moveTo then starts a separate contour for the
            // hole shape, which the hole setting picks; any other hole value leaves just the
            // outline.
            case 3: // rectangle with holes

                temp = this.borderTopRadius;
                holePath.rQuadTo(-temp, 0, -temp, temp);
                holePath.rLineTo(0, height - 11 - this.borderTopRadius - this.borderBottomRadius);

                temp = this.borderBottomRadius;
                holePath.rQuadTo(0, temp, temp, temp);

                holePath.rLineTo(width - 10 - this.borderBottomRadius * 2, 0);

                temp = this.borderBottomRadius;
                holePath.rQuadTo(temp, 0, temp, -temp);

                holePath.rLineTo(0, -(height - 10 - this.borderTopRadius - this.borderBottomRadius));

                temp = this.borderTopRadius;
                holePath.rQuadTo(0, -temp, -temp, -temp);


                holePath.rLineTo(-(width - 10 - this.borderTopRadius * 2), 0);
                if (settings.getHole() == CutoutShape.Circular) {
                    holePath.moveTo(borderSize, 0);
                    int radius = circleHoleRadius + borderSize;
                    // This adds radius to the stored hole fields, so each call shifts the circle
                    // again from where the previous call left it. surfaceCreated resets the fields
                    // from the settings before its single call.
                    circleHoleTop += radius;
                    // The circle's center is kept at least radius away from the right edge: left
                    // 500, radius 30 and borderSize 10 give radius 40 and a center x of 540,
                    // capped at width − 40.
                    int maxl = width - radius;
                    circleHoleLeft += radius;
                    circleHoleLeft = Math.min(circleHoleLeft, maxl);
                    holePath.addCircle(circleHoleLeft, circleHoleTop, radius, Path.Direction.CW);

                }
                if (settings.getHole() == CutoutShape.RoundTopLeftHole) {
                    // A rounded rectangle with 30-px corners whose size is the stored width plus
                    // 120 and height plus 60; width 100 and height 40 give 220 × 100 starting at
                    // the stored left and top.
                    holePath.addRoundRect(roundHoleLeft, roundHoleTop, roundHoleLeft + 60 * 2 + roundHoleWidth, roundHoleTop + 30 * 2 + roundHoleHeight, 30, 30, Path.Direction.CW);

                    holePath.close();
                }
                // Same rectangle as the previous hole type, built without the trailing close call.
                if (settings.getHole() == CutoutShape.RoundWidthHeight) {
                    holePath.addRoundRect(roundHoleLeft, roundHoleTop, 60 * 2 + roundHoleWidth + roundHoleLeft, 30 * 2 + roundHoleHeight + roundHoleTop, 30, 30, Path.Direction.CW);
                }
                break;
            // Outline only, following the corner trace described at the start of the method.
            case 0: // plain rectangle
                temp = this.borderTopRadius;
                holePath.rQuadTo(-temp, 0, -temp, temp);
                holePath.rLineTo(0, height - 11 - this.borderTopRadius - this.borderBottomRadius);

                temp = this.borderBottomRadius;
                holePath.rQuadTo(0, temp, temp, temp);

                holePath.rLineTo(width - 10 - this.borderBottomRadius * 2, 0);

                temp = this.borderBottomRadius;
                holePath.rQuadTo(temp, 0, temp, -temp);

                holePath.rLineTo(0, -(height - 10 - this.borderTopRadius - this.borderBottomRadius));

                temp = this.borderTopRadius;
                holePath.rQuadTo(0, -temp, -temp, -temp);
                holePath.rLineTo(-(width - 10 - this.borderTopRadius * 2), 0);
                break;
            // Infinity notch: from the top edge, an infinityTopRadius bend, a drop of
            // infinityHeight − infinityTopRadius, then two infinityWidth curves forming a U. The
            // loop reaches infinityHeight + infinityWidth below the top edge and is 2 ×
            // (infinityWidth + infinityTopRadius) wide.
            case 1: // infinity loop
                temp = this.borderTopRadius;
                holePath.rQuadTo(-temp, 0, -temp, temp);
                holePath.rLineTo(0, height - 11 - this.borderTopRadius - this.borderBottomRadius);

                temp = this.borderBottomRadius;
                holePath.rQuadTo(0, temp, temp, temp);
                holePath.rLineTo(width - 10 - this.borderBottomRadius * 2, 0);

                temp = this.borderBottomRadius;
                holePath.rQuadTo(temp, 0, temp, -temp);
                holePath.rLineTo(0, -(height - 10 - this.borderTopRadius - this.borderBottomRadius));

                temp = this.borderTopRadius;
                holePath.rQuadTo(0, -temp, -temp, -temp);
                float loopOffset = ((width - infinityWidth - infinityWidth - 8) - this.borderTopRadius * 2) / 2.0f - infinityTopRadius + 3.0f;
                holePath.rLineTo(-loopOffset, 0);
                holePath.rQuadTo(-infinityTopRadius, 0, -infinityTopRadius, infinityTopRadius);
                holePath.rLineTo(0, infinityHeight - infinityTopRadius);
                holePath.rQuadTo(0, infinityWidth, -infinityWidth, infinityWidth);
                holePath.rQuadTo(-infinityWidth, 0, -infinityWidth, -infinityWidth);
                holePath.rLineTo(0, -infinityHeight + infinityTopRadius);
                holePath.rQuadTo(0, -infinityTopRadius, -infinityTopRadius, -infinityTopRadius);
                holePath.rLineTo(-(((width - infinityWidth - infinityWidth - 8) - this.borderTopRadius * 2) / 2.0f - infinityTopRadius - 0.0f - 0.0f), 0);
                break;
        }
    }


    /**
     * Reads the device clock in the default time zone and locale and fills the numeric fields and
     * the text pieces used by the clock styles.
     */
    public final void updateTime() {
        Calendar calendar = Calendar.getInstance();

        hours = calendar.get(Calendar.HOUR_OF_DAY);
        minutes = calendar.get(Calendar.MINUTE);
        seconds = calendar.get(Calendar.SECOND);

        // HOUR runs 0 to 11, so midnight and noon show as 12. Minutes and seconds are padded to
        // two digits, so 5 becomes 05.
        int hour12 = calendar.get(Calendar.HOUR);
        hour12Text = String.valueOf(hour12 == 0 ? 12 : hour12);
        minuteText = String.format("%02d", (int) minutes);
        secondText = String.format("%02d", (int) seconds);
        // AM_PM is 0 before noon and 1 after, which picks the AM or PM label.
        int atm = calendar.get(Calendar.AM_PM);
        if (atm > 0) {
            amPm = "PM";
        } else {
            amPm = "AM";
        }


        // Full weekday name in the default locale. Day and year are not padded, and neither is the
        // month, so 7 March gives 7 and 3.
        dayName = new SimpleDateFormat("EEEE").format(calendar.getTime());
        dayOfMonth = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        // Calendar.MONTH is zero-based
        month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        year = String.valueOf(calendar.get(Calendar.YEAR));
    }

    /**
     * Starts ticking when the view becomes visible and cancels pending ticks for any other
     * visibility value.
     */
    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        if (visibility == View.VISIBLE) {
            handler.post(tickTask);
        } else {
            handler.removeCallbacks(tickTask);
        }
    }

// ------------------------------------------------------------------------
// Surface callbacks
// ------------------------------------------------------------------------

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    /**
     * One-time setup for a new surface. The canvas is locked only to learn its size and is posted
     * unchanged at the end. Every field draw depends on is set here, so this has to run before the
     * first tick. The hole fields are copied afresh from the settings on each call.
     */
    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        Canvas canvas = holder.lockCanvas();
        surfaceHeight = canvas.getHeight();
        surfaceWidth = canvas.getWidth();
        // Adds 5 to the stored size, so a stored 0 still gives a 5-px border.
        borderSize = settings.getBORDER_SIZE() + 5;
        borderTopRadius = settings.getBORDER_TOP_RADIUS();
        borderBottomRadius = settings.getBORDER_BOTTOM_RADIUS();
        // Resets the animation clock so the rotation restarts on every new surface.
        startTime = System.nanoTime();
        gradientColors = settings.getColorsList();
        // A setting of 30 gives speed 13, the field's default.
        speed = settings.getSpeed() / 10 + 10;

        // infinityWidth gets 1 added and infinityVWidth gets 18 added to the stored values; the
        // path geometry above depends on these offsets.
        infinityWidth = settings.getInfinityWidth() + 1;
        infinityHeight = settings.getInfinityHeight();
        infinityTopRadius = settings.getInfinityTopRadius();
        infinityVWidth = settings.getNfinityVWidth() + 18;
        infinityVHeight = settings.getInfinityVHeight();

        circleHoleLeft = settings.getCircleHoleLeft();
        circleHoleTop = settings.getCircleHoleTop();
        circleHoleRadius = settings.getCircleHoleRadius();

        roundHoleLeft = settings.getRoundHoleLeft();
        roundHoleTop = settings.getRoundHoleTop();
        roundHoleWidth = settings.getRoundHoleWidth();
        roundHoleHeight = settings.getRoundHoleHeight();

        notchWidth = settings.getNotchWidth();
        notchHeight = settings.getNotchHeight();
        Log.d("EdgeCheck", "Preview: " + circleHoleRadius);
        // For the drawable border style, the selected drawable is rendered at the border size.
        drawableSize = borderSize;
        if (settings.getBORDER_SHAPE().equals("drawable")) {
            EdgePrefs.renderDrawableToBitmap(getContext(), settings.getBORDER_D_ID(), drawableSize);
        }


        // A new paint is made for each surface, stroked in white until the shader below is
        // attached.
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);

// Setup the glow paint
        glowRadiusValue = settings.getGLOW_RADIUS() / 10;
        // The glow value is the glow setting divided by 10 with int truncation, so 35 gives 3 and
        // anything under 10 turns the glow off. The blur radius is that value times borderSize, so
        // 3 × 10 gives 30. OUTER blur paints only outside the stroke's edge.
        if (glowRadiusValue>0) {
            glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            glowPaint.setColor(Color.WHITE);
            glowPaint.setStyle(Paint.Style.STROKE);

            int glowWidth = borderSize;
            int blurRadius = glowRadiusValue * glowWidth;
            glowPaint.setStrokeWidth(glowWidth);

            glowPaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.OUTER));
            // The glow gradient runs from the bottom-right to the top-left corner. draw never
            // gives it a rotation: in sweep and radial modes no code sets a matrix on
            // linearShader, and in linear mode linearShader is replaced below by a new object.
            linearShader =  new LinearGradient(surfaceWidth,surfaceHeight, 0,0, gradientColors, null, Shader.TileMode.MIRROR);

            glowPaint.setShader(linearShader);
        }
        // --- Create and apply the selected gradient ---
        switch (settings.getANIM().ordinal()) {
            // Sweep gradient centered on the surface; draw spins it about the same point.
            case 0: // sweep
                sweepShader = new SweepGradient((float) (surfaceWidth / 2), (float) (surfaceHeight / 2), gradientColors, null);
                strokePaint.setShader(sweepShader);
                break;

            case 1: // linear
                // Starts with a bottom-right to top-left direction, which intlineardetail may
                // replace: 1 keeps it, 2 and 4 reverse it, 3 and 6 run bottom to top, 5 top to
                // bottom, 7 right to left, 8 left to right. Other values keep the first one.
                // MIRROR reflects the colors beyond the endpoints, which fills the corners that
                // rotation swings outside the gradient line.
                linearShader = new LinearGradient(surfaceWidth,surfaceHeight, 0,0, gradientColors, null, Shader.TileMode.MIRROR);
                switch (settings.getIntlineardetail()) {
                    case 1:
                        linearShader = new LinearGradient(surfaceWidth,surfaceHeight, 0,0, gradientColors, null, Shader.TileMode.MIRROR);
                        break;

                    case 2:
                        linearShader = new LinearGradient(0,0, surfaceWidth,surfaceHeight, gradientColors, null, Shader.TileMode.MIRROR);
                        break;

                    case 3:
                        linearShader = new LinearGradient(0,surfaceHeight, 0,0, gradientColors, null, Shader.TileMode.MIRROR);
                        break;

                    case 4:
                        linearShader = new LinearGradient(0,0, surfaceWidth,surfaceHeight, gradientColors, null, Shader.TileMode.MIRROR);
                        break;

                    case 5:
                        linearShader = new LinearGradient(0,0, 0,surfaceHeight, gradientColors, null, Shader.TileMode.MIRROR);
                        break;

                    case 6:
                        linearShader = new LinearGradient(0,surfaceHeight, 0,0, gradientColors, null, Shader.TileMode.MIRROR);
                        break;

                    case 7:
                        linearShader = new LinearGradient(surfaceWidth,0, 0,0, gradientColors, null, Shader.TileMode.MIRROR);
                        break;

                    case 8:
                        linearShader = new LinearGradient(0,0, surfaceWidth,0, gradientColors, null, Shader.TileMode.MIRROR);
                        break;
                }
                strokePaint.setShader(linearShader);

                break;

            case 2: // radial
                // Rings repeat every half-width from the center. With a zero width no radial
                // shader is built, and the paint falls back to its plain white color.
                if (surfaceWidth > 0) {
                    radialShader = new RadialGradient(surfaceWidth / 2.0f, surfaceHeight / 2.0f, surfaceWidth / 2.0f, gradientColors, null, Shader.TileMode.REPEAT);
                }
                strokePaint.setShader(radialShader);
                break;
        }

        // The stroke width equals borderSize, so the border's thickness follows the size setting
        // plus 5.
        strokePaint.setStrokeWidth(borderSize);
        if ((settings.getClockTypeMain().equals("Analog") && settings.getClockPosition() > -1)) {

            // Each clock position 0 to 12 loads a matching face and three hand images; any other
            // position leaves all four null.
            switch (settings.getClockPosition()) {
                case 0:
                    faceDrawable = getContext().getDrawable(R.drawable.face_brown);
                    hourDrawable = getContext().getDrawable(R.drawable.hand_hours_brown);
                    minuteDrawable = getContext().getDrawable(R.drawable.hand_minutes_brown);
                    secondDrawable = getContext().getDrawable(R.drawable.hand_seconds_brown);

                    break;
                case 1:
                    faceDrawable = getContext().getDrawable(R.drawable.face_mdpi);
                    hourDrawable = getContext().getDrawable(R.drawable.hand_hours);
                    minuteDrawable = getContext().getDrawable(R.drawable.hand_minutes);
                    secondDrawable = getContext().getDrawable(R.drawable.hand_seconds);
                    break;
                case 2:
                    faceDrawable = getContext().getDrawable(R.drawable.face_black);
                    hourDrawable = getContext().getDrawable(R.drawable.hand_hours_black);
                    minuteDrawable = getContext().getDrawable(R.drawable.hand_minutes_black);
                    secondDrawable = getContext().getDrawable(R.drawable.hand_seconds_black);
                    break;
                case 3:
                    faceDrawable = getContext().getDrawable(R.drawable.face_pink);
                    hourDrawable = getContext().getDrawable(R.drawable.hand_hours_pink);
                    minuteDrawable = getContext().getDrawable(R.drawable.hand_minutes_pink);
                    secondDrawable = getContext().getDrawable(R.drawable.hand_seconds_pink);
                    break;
                case 4:
                    faceDrawable = getContext().getDrawable(R.drawable.face_clock_orange);
                    hourDrawable = getContext().getDrawable(R.drawable.hand_hours_orange);
                    minuteDrawable = getContext().getDrawable(R.drawable.hand_minutes_orange);
                    secondDrawable = getContext().getDrawable(R.drawable.hand_seconds_orange);
                    break;

                case 5:
                    faceDrawable = getContext().getDrawable(R.drawable.face_dark_blue);
                    hourDrawable = getContext().getDrawable(R.drawable.hand_hours_dark_blue);
                    minuteDrawable = getContext().getDrawable(R.drawable.hand_minutes_dark_blue);
                    secondDrawable = getContext().getDrawable(R.drawable.hand_seconds_dark_blue);
                    break;
                case 6:
                    faceDrawable = getContext().getDrawable(R.drawable.face_mc);
                    hourDrawable = getContext().getDrawable(R.drawable.hand_hours_mc);
                    minuteDrawable = getContext().getDrawable(R.drawable.hand_minutes_mc);
                    secondDrawable = getContext().getDrawable(R.drawable.hand_seconds_mc);

                    break;
                case 7:
                    faceDrawable = getContext().getDrawable(R.drawable.face_watermelon);
                    hourDrawable = getContext().getDrawable(R.drawable.hand_hours_watermelon);
                    minuteDrawable = getContext().getDrawable(R.drawable.hand_minutes_watermelon);
                    secondDrawable = getContext().getDrawable(R.drawable.hand_seconds_watermelon);
                    break;
                case 8:
                    faceDrawable = getContext().getDrawable(R.drawable.face_turqoiuse);
                    hourDrawable = getContext().getDrawable(R.drawable.hand_hours_turqoiuse);
                    minuteDrawable = getContext().getDrawable(R.drawable.hand_minutes_turqoiuse);
                    secondDrawable = getContext().getDrawable(R.drawable.hand_seconds_turqoiuse);
                    break;
                case 9:
                    faceDrawable = getContext().getDrawable(R.drawable.face_apple);
                    hourDrawable = getContext().getDrawable(R.drawable.hand_hours_apple);
                    minuteDrawable = getContext().getDrawable(R.drawable.hand_minutes_apple);
                    secondDrawable = getContext().getDrawable(R.drawable.hand_seconds_apple);
                    break;
                case 10:
                    faceDrawable = getContext().getDrawable(R.drawable.face_galaxy);
                    hourDrawable = getContext().getDrawable(R.drawable.hand_hours_galaxy);
                    minuteDrawable = getContext().getDrawable(R.drawable.hand_minutes_galaxy);
                    secondDrawable = getContext().getDrawable(R.drawable.hand_seconds_galaxy);
                    break;
                case 11:
                    faceDrawable = getContext().getDrawable(R.drawable.face_latte);
                    hourDrawable = getContext().getDrawable(R.drawable.hand_hours_latte);
                    minuteDrawable = getContext().getDrawable(R.drawable.hand_minutes_latte);
                    secondDrawable = getContext().getDrawable(R.drawable.hand_seconds_latte);
                    break;
                case 12:
                    faceDrawable = getContext().getDrawable(R.drawable.face_dark_red);
                    hourDrawable = getContext().getDrawable(R.drawable.hand_hours_dark_red);
                    minuteDrawable = getContext().getDrawable(R.drawable.hand_minutes_dark_red);
                    secondDrawable = getContext().getDrawable(R.drawable.hand_seconds_dark_red);
                    break;

            }
            // The hands start at 12 until the first draw calls updateTime.
            hours = 0;
            minutes = 0;
            seconds = 0;
            // Both half-extents come from the view width, so the clock face is square.
            clockWidth = getWidth() / 3;
            clockHeight = getWidth() / 3;

        }
        Log.d("surfaceWidth1234", "surface created");
        // Full-size outline for the dash, line and text styles. It uses the same corner trace as
        // buildBorderPath with surfaceWidth and surfaceHeight.
        borderPath.reset();
        Log.d("surfaceWidth1234", "here line width = " + surfaceWidth + "  height = " + surfaceHeight);
        borderPath.moveTo(borderTopRadius + 5, 6);
        // Notch types follow the same NOTCH ordinals and geometry as buildBorderPath.
        switch (settings.getNOTCH().ordinal()) {
            case 4: // rounded notch
                int temp = this.borderTopRadius;
                borderPath.rQuadTo(-temp, 0, -temp, temp);
                borderPath.rLineTo(0, surfaceHeight - 11 - this.borderTopRadius - this.borderBottomRadius);

                temp = this.borderBottomRadius;
                borderPath.rQuadTo(0, temp, temp, temp);
                borderPath.rLineTo(surfaceWidth - 10 - this.borderBottomRadius * 2, 0);

                temp = this.borderBottomRadius;
                borderPath.rQuadTo(temp, 0, temp, -temp);
                borderPath.rLineTo(0, -(surfaceHeight - 10 - this.borderTopRadius - this.borderBottomRadius));

                temp = this.borderTopRadius;
                borderPath.rQuadTo(0, -temp, -temp, -temp);
                borderPath.rLineTo(-(((surfaceWidth - notchWidth - 20 - this.borderTopRadius * 2) / 2.0f) - 50 + 5 - 10), 0);

                borderPath.rQuadTo(-35, 0, -35, 35);
                borderPath.rLineTo(0, notchHeight);

                borderPath.rQuadTo(0, 35, -35, 35);
                borderPath.rLineTo(-notchWidth, 0);

                borderPath.rQuadTo(-35, 0, -35, -35);
                borderPath.rLineTo(0, (-notchHeight));

                borderPath.rQuadTo(0, -35, -35, -35);
                borderPath.rLineTo(-((surfaceWidth - notchWidth - 20 - this.borderTopRadius * 2) / 2.0f - 0 - 50.0f - 20.0f), 0);

                break;
            case 2: // V notch
                temp = this.borderTopRadius;
                borderPath.rQuadTo(-temp, 0, -temp, temp);
                borderPath.rLineTo(0, surfaceHeight - 11 - this.borderTopRadius - this.borderBottomRadius);

                temp = this.borderBottomRadius;
                borderPath.rQuadTo(0, temp, temp, temp);
                borderPath.rLineTo(surfaceWidth - 10 - this.borderBottomRadius * 2, 0);

                temp = this.borderBottomRadius;
                borderPath.rQuadTo(temp, 0, temp, -temp);
                borderPath.rLineTo(0, -(surfaceHeight - 10 - this.borderTopRadius - this.borderBottomRadius));

                temp = this.borderTopRadius;
                borderPath.rQuadTo(0, -temp, -temp, -temp);
                borderPath.rLineTo(-((surfaceWidth - 30 - infinityVWidth - infinityVWidth - 10 - this.borderTopRadius * 2) / 2.0f + 20.0f), 0);
                borderPath.rLineTo((10 - infinityVWidth), infinityVHeight*2);
                borderPath.rLineTo((10 - infinityVWidth), -2*infinityVHeight);
                borderPath.rLineTo(-((surfaceWidth - 30 - infinityVWidth - infinityVWidth - 10 - this.borderTopRadius * 2) / 2.0f + 20.0f), 0);

                break;
            case 3: // rectangle with holes
                Log.d("borderSizeOffsetasdsd", "borderSizeOffset = " + 0);
                temp = this.borderTopRadius;
                borderPath.rQuadTo(-temp, 0, -temp, temp);
                borderPath.rLineTo(0, surfaceHeight - 11 - this.borderTopRadius - this.borderBottomRadius);

                temp = this.borderBottomRadius;
                borderPath.rQuadTo(0, temp, temp, temp);
                borderPath.rLineTo(surfaceWidth - 10 - this.borderBottomRadius * 2, 0);

                temp = this.borderBottomRadius;
                borderPath.rQuadTo(temp, 0, temp, -temp);
                borderPath.rLineTo(0, -(surfaceHeight - 10 - this.borderTopRadius - this.borderBottomRadius));

                temp = this.borderTopRadius;
                borderPath.rQuadTo(0, -temp, -temp, -temp);

                borderPath.rLineTo(-(surfaceWidth - 10 - this.borderTopRadius * 2), 0);
                if (settings.getHole() == CutoutShape.Circular) {
                    // Starts the hole as its own contour, so it is stroked as a separate ring
                    // rather than joined to the outline.
                    borderPath.moveTo(borderSize, 0);
                    int radius = circleHoleRadius + borderSize;
                    // This adds radius to copies of circleHoleTop and circleHoleLeft, so the
                    // fields keep the settings values and buildBorderPath shifts them only once.
                    int holeTop = circleHoleTop + radius;
                    int maxl = surfaceWidth - radius;
                    int holeLeft = circleHoleLeft + radius;
                    holeLeft = Math.min(holeLeft, maxl);
                    borderPath.addCircle(holeLeft, holeTop, radius, Path.Direction.CW);

                }
                if (settings.getHole() == CutoutShape.RoundTopLeftHole) {
                    borderPath.addRoundRect(roundHoleLeft, roundHoleTop, roundHoleLeft + 60 * 2 + roundHoleWidth, roundHoleTop + 30 * 2 + roundHoleHeight, 30, 30, Path.Direction.CW);

                    borderPath.close();
                }
                if (settings.getHole() == CutoutShape.RoundWidthHeight) {
                    borderPath.addRoundRect(roundHoleLeft, roundHoleTop, 60 * 2 + roundHoleWidth + roundHoleLeft, 30 * 2 + roundHoleHeight + roundHoleTop, 30, 30, Path.Direction.CW);
                }
                break;
            case 0: // plain rectangle
                Log.d("surfaceWidth1234", "width = " + surfaceWidth + "  height = " + surfaceHeight);
                temp = this.borderTopRadius;
                borderPath.rQuadTo(-temp, 0, -temp, temp);
                borderPath.rLineTo(0, surfaceHeight - 11 - this.borderTopRadius - this.borderBottomRadius);

                temp = this.borderBottomRadius;
                borderPath.rQuadTo(0, temp, temp, temp);
                borderPath.rLineTo(surfaceWidth - 10 - this.borderBottomRadius * 2, 0);

                temp = this.borderBottomRadius;
                borderPath.rQuadTo(temp, 0, temp, -temp);
                borderPath.rLineTo(0, -(surfaceHeight - 10 - this.borderTopRadius - this.borderBottomRadius));

                temp = this.borderTopRadius;
                borderPath.rQuadTo(0, -temp, -temp, -temp);
                borderPath.rLineTo(-(surfaceWidth - 10 - this.borderTopRadius * 2), 0);
                break;
            case 1: // infinity loop
                Log.d("borderSizeOffset", "borderSizeOffset = 0");
                Log.d("wihi", "width = " + surfaceWidth + "  height = " + surfaceHeight);
                temp = this.borderTopRadius;
                borderPath.rQuadTo(-temp, 0, -temp, temp);
                borderPath.rLineTo(0, surfaceHeight - 11 - this.borderTopRadius - this.borderBottomRadius);

                temp = this.borderBottomRadius;
                borderPath.rQuadTo(0, temp, temp, temp);
                borderPath.rLineTo(surfaceWidth - 10 - this.borderBottomRadius * 2, 0);

                temp = this.borderBottomRadius;
                borderPath.rQuadTo(temp, 0, temp, -temp);
                borderPath.rLineTo(0, -(surfaceHeight - 10 - this.borderTopRadius - this.borderBottomRadius));

                temp = this.borderTopRadius;
                borderPath.rQuadTo(0, -temp, -temp, -temp);
                float loopOffset = ((surfaceWidth - infinityWidth - infinityWidth - 8) - this.borderTopRadius * 2) / 2.0f - infinityTopRadius + 3.0f;
                borderPath.rLineTo(-loopOffset, 0);
                borderPath.rQuadTo(-infinityTopRadius, 0, -infinityTopRadius, infinityTopRadius);
                borderPath.rLineTo(0, infinityHeight - infinityTopRadius);
                borderPath.rQuadTo(0, infinityWidth, -infinityWidth, infinityWidth);
                borderPath.rQuadTo(-infinityWidth, 0, -infinityWidth, -infinityWidth);
                borderPath.rLineTo(0, -infinityHeight + infinityTopRadius);
                borderPath.rQuadTo(0, -infinityTopRadius, -infinityTopRadius, -infinityTopRadius);
                borderPath.rLineTo(-(((surfaceWidth - infinityWidth - infinityWidth - 8) - this.borderTopRadius * 2) / 2.0f - infinityTopRadius - 0.0f - 0.0f), 0);
                break;

        }

        // holePath is traced at the surface size less borderSize; 1080 × 2400 with border 10 gives
        // 1070 × 2390. This runs after borderPath is complete, since in circle-hole mode it moves
        // the stored circle fields.
        buildBorderPath(surfaceWidth - borderSize, surfaceHeight - borderSize);
        // Releases the canvas locked at the start of setup.
        holder.unlockCanvasAndPost(canvas);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // Cancels any queued tick so that no frame is attempted after the surface is gone.
        handler.removeCallbacks(tickTask);
    }

    /**
     * updateTime replaces this value on the next frame that draws the analog clock or digital
     * styles 0 to 5.
     */
    public void setHours(int hours) {
        this.hours = hours;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }


    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }
}
