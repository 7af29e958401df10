/*
 * Draws an animated gradient outline around the edges of a transparent surface, bent around a
 * notch, V dip, U dip or cutout hole chosen by the model, and in preview mode also a background
 * and an analog or digital clock. applyModel copies sizes from the model and builds the paint, the
 * gradient for the chosen animation mode and the clock drawables. buildBorderPath and
 * buildInnerPath then trace the outline from those fields and the stored surface size. drawFrame
 * rotates the gradient by nextRotation, strokes one of the paths in line, dash, stamped-drawable
 * or repeated-text style, draws the preview extras, posts the canvas and queues frameCallback
 * again. surfaceCreated fixes the size and runs this setup in that order, setModel repeats it for
 * a new model, and surfaceDestroyed drops queued callbacks.
 */
package com.example.musicedgelightproject.CustomViews;


import app.shapes.BorderShapeLoader;
import app.shapes.BorderShape;

import app.main.CutoutShape;

import android.content.Context;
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
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;


import app.task.DispatchRunnable;

import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Keeps both outline paths, the stroke paint, the gradients and the clock drawables in public
 * fields. Any code holding the view can read or replace them between frames, and drawFrame uses
 * them as they stand without copying.
 */
public class EdgeSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Read by every build and draw method. The attribute-set constructor leaves it null, so
     * setModel must run before the surface is created, because surfaceCreated calls applyModel,
     * which reads it.
     */
    public EdgeModel model;
    /**
     * Outline in view coordinates. Each call to buildBorderPath resets and rebuilds it, and
     * drawFrame strokes it in the line, dash and text styles.
     */
    public final Path borderPath = new Path();
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view, so
     * frameCallback runs on that thread.
     */
    public final Handler handler = new Handler();
    /**
     * Posted to handler once in surfaceCreated and again at the end of every drawFrame;
     * surfaceDestroyed removes any copy still queued.
     */
    public final DispatchRunnable frameCallback = new DispatchRunnable(this, 19);
    public int borderTopRadius;
    public int borderBottomRadius;
    /**
     * Stroke width in pixels. It is 5 until applyModel sets it to 5 plus the model's border size.
     * It also sets the size of drawable stamps, the text height in text style and how far
     * innerPath is pulled in.
     */
    public int strokeWidth = 5;
    /**
     * Surface size, read once in surfaceCreated. The gradients, both paths and the rotation pivot
     * use these stored values rather than the live view size.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * Notch size copied from the model by applyModel and read only by the ordinal-4 branch of the
     * path builders.
     */
    public int notchWidth;
    public int notchHeight;
    /**
     * Copied from the model by applyModel, which adds 1 to infinityWidth and 18 to infinityVWidth.
     * For non-negative model values, the U and V dips they size therefore keep at least those
     * widths.
     */
    public int infinityWidth, infinityHeight, infinityTopRadius, infinityVWidth, infinityVHeight;
    /**
     * Cutout geometry copied from the model by applyModel and read only in the ordinal-3 branch of
     * the path builders.
     */
    public int circleHoleLeft, circleHoleTop, circleHoleRadius, roundHoleLeft, roundHoleTop, roundHoleWidth, roundHoleHeight;
    public Paint strokePaint;
    /**
     * Same outline as borderPath, but built for a size reduced by strokeWidth. Only the drawable
     * style strokes it.
     */
    public final Path innerPath = new Path();
    /**
     * Set to System.nanoTime() by applyModel. nextRotation measures elapsed time from 0.3 s after
     * this mark.
     */
    public long startTime = 0L;
    /**
     * Starts at 13. applyModel replaces it with 10 plus a tenth of the model speed, and
     * nextRotation turns it into a divisor, so higher values spin faster.
     */
    public float speed = 13;
    /**
     * Per-frame step added on top of the time-based rotation. nextRotation keeps it between 0 and
     * 360.
     */
    public float angle = 0;
    /**
     * applyModel builds only the gradient that matches the model's animation ordinal, and
     * drawFrame rotates only that one. The other two keep whatever value they had before.
     */
    public SweepGradient sweepGradient;
    public LinearGradient linearGradient;
    public RadialGradient radialGradient;
    /**
     * Clock values are held as floats so the hand angles divide without integer truncation. They
     * are written by updateTime and by the setters below.
     */
    public float seconds = 0;
    public float minutes = 0;
    public float hours = 0;
    /**
     * Face and hand images loaded by applyModel for the analog clock. They stay null until an
     * analog position from 0 to 12 has been applied.
     */
    public Drawable hourHandDrawable;
    public Drawable minuteHandDrawable;
    public Drawable secondHandDrawable;
    public Drawable clockFaceDrawable;
    /**
     * Half the side of the square box the clock face and hands are drawn in. applyModel sets both
     * offsets to a third of the view width.
     */
    public int clockOffsetX;
    public int clockOffsetY;
    /**
     * Text pieces filled by updateTime for the digital clock styles. They stay empty until the
     * first clock is drawn.
     */
    public String amPm = "";
    public String hour12Text = "", minuteText = "", secondText = "";
    /**
     * Weekday, day, month and year as display strings. Each one is rebuilt by every call to
     * updateTime.
     */
    public String weekdayName = "";
    public String dayOfMonth = "";
    public String month = "";
    public String year = "";

    /**
     * Puts the surface above the window and makes its pixel format transparent, so pixels cleared
     * in drawFrame show what lies beneath. Registering this view as the callback connects the
     * surface lifecycle methods at the end of the class.
     */
    public EdgeSurfaceView(final Context context, EdgeModel model) {
        super(context);
        this.model = model;
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        getHolder().addCallback(this);
    }

    /**
     * Used when the view is inflated from a layout. The surface is set up the same way, but model
     * stays null, so setModel has to be called before the surface is created.
     */
    public EdgeSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        getHolder().addCallback(this);
    }

    public final float nextRotation() {
        // The time term counts from startTime plus a 0.3 s hold, so for the first 300 ms it is
        // negative and the rotation starts slightly behind zero.
        long newTime = System.nanoTime();
        long elapsedTimeNano = newTime - (startTime + 300000000); // Delay before animation starts
        int elapsedTimeMillis = (int) (elapsedTimeNano / 1000000);

        // The divisor shrinks as speed rises. Speed 13 gives 8^1.3, about 14.9, so 1000 ms adds
        // about 67 degrees; speed 20 gives 1, one degree per millisecond. Speed must stay below
        // 21: at 21 the divisor is 0, and above it Math.pow of a negative base returns NaN.
        double animationSpeed = Math.pow(21 - speed, 1.3); // Power function of the speed setting
        double newRotation = (double) elapsedTimeMillis / animationSpeed; // Rotation based on elapsed time and animation speed

        // Adds one degree per call on top of the time term, so the spin also depends on how often
        // frames are drawn. When the value passes 360 it drops back to 0, keeping angle between 0
        // and 360.
        angle += 1;
        if (angle > 360) {
            angle = 0;
        }

        // Example: at speed 13, with 1000 ms elapsed and angle 5, the result is about 67 + 5 = 72
        // degrees. drawFrame negates it for reverse animation.
        return (float) newRotation + angle;
    }


    /**
     * Copies sizes from the model, rebuilds the paint and the shader for the chosen animation
     * mode, and loads the clock drawables. It must run after viewWidth and viewHeight are set,
     * because gradient endpoints and centres are fixed from them here and are not updated later.
     */
    public final void applyModel() {
        // Example: border size 3 gives a stroke 8 px wide.
        strokeWidth = 5 + this.model.getBORDER_SIZE();
        borderTopRadius = model.getBORDER_TOP_RADIUS();
        borderBottomRadius = model.getBORDER_BOTTOM_RADIUS();
        // Restarting the mark here makes every model change replay the 0.3 s hold in nextRotation.
        startTime = System.nanoTime();
        // Colour stops shared by whichever gradient is built. The positions argument is null, so
        // the colours are spaced evenly.
        int nColors[] = this.model.getColorsList();
        // Model speed 30 gives 10 + 3 = 13. A model speed below 110 keeps the result under 21, the
        // limit nextRotation needs.
        speed = 10 + (model.getSpeed() / 10);
         infinityWidth = 1+model.getInfinityWidth(); // infinityWidth
         infinityHeight = model.getInfinityHeight(); // infinityHeight
         infinityTopRadius = model.getInfinityTopRadius(); // infinityTopRadius
         infinityVWidth = 18+model.getNfinityVWidth(); // infinityVWidth
         infinityVHeight = model.getInfinityVHeight(); // infinityVHeight

         circleHoleLeft = model.getCircleHoleLeft(); // circleHoleLeft
         circleHoleTop = model.getCircleHoleTop(); // circleHoleTop
         circleHoleRadius = model.getCircleHoleRadius(); // circleHoleRadius

         roundHoleLeft = model.getRoundHoleLeft(); // roundHoleLeft
         roundHoleTop = model.getRoundHoleTop(); // roundHoleTop
         roundHoleWidth = model.getRoundHoleWidth(); // roundHoleWidth
         roundHoleHeight = model.getRoundHoleHeight(); // roundHoleHeight

         notchWidth = model.getNotchWidth(); // notchWidth
         notchHeight = model.getNotchHeight();

        // A new Paint is made on every call, so the style, typeface, text size and path effect set
        // by earlier text or dash frames are dropped here.
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setColor(Color.WHITE);

        strokePaint.setStyle(Paint.Style.STROKE);

        // 0 = sweep, 1 = linear, 2 = radial
        switch (model.getANIM().ordinal()) {
            // Sweep gradient centred on the stored view centre. Rotating its local matrix in
            // drawFrame spins the colours around the border.
            case 0:
                sweepGradient = new SweepGradient(viewWidth / 2, viewHeight / 2, nColors, null);
                strokePaint.setShader(sweepGradient);
                break;
            case 1:

                // Default direction, from bottom-right to top-left. The switch below replaces it
                // for direction codes 1 to 8, and any other code keeps this one. MIRROR tiling
                // reflects the colours beyond the endpoints, so rotated corners still get colour.
                linearGradient = new LinearGradient(viewWidth , viewHeight, 0, 0, nColors, null, Shader.TileMode.MIRROR);


                // Codes 1 and the default run bottom-right to top-left, 2 and 4 top-left to
                // bottom-right, 3 and 6 bottom to top, 5 top to bottom, 7 right to left and 8 left
                // to right.
                switch (model.getIntlineardetail()) {
                    case 1:
                        linearGradient = new LinearGradient(viewWidth , viewHeight, 0, 0, nColors, null, Shader.TileMode.MIRROR);

                        break;
                    case 2:
                        linearGradient = new LinearGradient(0, 0, viewWidth, viewHeight, nColors, null,  Shader.TileMode.MIRROR);
                        break;
                    case 3:

                        linearGradient = new LinearGradient(0, viewHeight , 0, 0, nColors, null, Shader.TileMode.MIRROR);

                        break;
                    case 4:


                        linearGradient = new LinearGradient(0, 0, viewWidth, viewHeight, nColors, null, Shader.TileMode.MIRROR);

                        break;
                    case 5:
                        linearGradient = new LinearGradient(0, 0, 0, viewHeight, nColors, null,  Shader.TileMode.MIRROR);
                        break;
                    case 6:
                        linearGradient = new LinearGradient(0, viewHeight, 0, 0, nColors, null,  Shader.TileMode.MIRROR);
                        break;
                    case 7:

                        linearGradient = new LinearGradient(viewWidth, 0, 0, 0, nColors, null,  Shader.TileMode.MIRROR);
                        break;
                    case 8:
                        linearGradient = new LinearGradient(0, 0, viewWidth, 0, nColors, null,  Shader.TileMode.MIRROR);
                        break;

                }




                // The paint takes the selected linear gradient, and drawFrame later rotates this
                // same object.
                strokePaint.setShader(linearGradient);
                break;
            case 2:
                // RadialGradient needs a positive radius, and the radius here is half the width.
                // While the width is still 0, the previous radialGradient, possibly null, is kept
                // and set on the paint.
                if (viewWidth > 0) {
                    // REPEAT tiling restarts the colour run every half-width out from the centre,
                    // which draws concentric rings.
                    radialGradient = new RadialGradient(viewWidth / 2f, viewHeight / 2f, viewWidth / 2f, nColors, null, Shader.TileMode.REPEAT);
                }
                strokePaint.setShader(radialGradient);
                break;
        }

        // The width is applied after the shader is chosen, so it holds for every animation mode.
        strokePaint.setStrokeWidth(strokeWidth);

        // Drawables load only for the analog type with a non-negative position. Positions 0 to 12
        // each pick a matched face and three hands; any other value keeps the drawables from an
        // earlier call.
        if (model.getClockTypeMain().equals("Analog") && model.getClockPosition() > -1) {
            switch (model.getClockPosition()) {
                case 0:
                    clockFaceDrawable = getContext().getDrawable(R.drawable.cl2);
                    hourHandDrawable = getContext().getDrawable(R.drawable.p2);
                    minuteHandDrawable = getContext().getDrawable(R.drawable.p3);
                    secondHandDrawable = getContext().getDrawable(R.drawable.p4);
                    break;
                case 1:
                    clockFaceDrawable = getContext().getDrawable(R.drawable.cl3);
                    hourHandDrawable = getContext().getDrawable(R.drawable.p1);
                    minuteHandDrawable = getContext().getDrawable(R.drawable.p5);
                    secondHandDrawable = getContext().getDrawable(R.drawable.p6);
                    break;
                case 2:
                    clockFaceDrawable = getContext().getDrawable(R.drawable.cl4);
                    hourHandDrawable = getContext().getDrawable(R.drawable.p7);
                    minuteHandDrawable = getContext().getDrawable(R.drawable.p8);
                    secondHandDrawable = getContext().getDrawable(R.drawable.p9);
                    break;
                case 3:
                    clockFaceDrawable = getContext().getDrawable(R.drawable.cl5);
                    hourHandDrawable = getContext().getDrawable(R.drawable.p10);
                    minuteHandDrawable = getContext().getDrawable(R.drawable.p11);
                    secondHandDrawable = getContext().getDrawable(R.drawable.p12);
                    break;
                case 4:
                    clockFaceDrawable = getContext().getDrawable(R.drawable.cl6);
                    hourHandDrawable = getContext().getDrawable(R.drawable.p13);
                    minuteHandDrawable = getContext().getDrawable(R.drawable.p14);
                    secondHandDrawable = getContext().getDrawable(R.drawable.p15);
                    break;
                case 5:

                    clockFaceDrawable = getContext().getDrawable(R.drawable.cl8);

                    hourHandDrawable = getContext().getDrawable(R.drawable.p19);
                    minuteHandDrawable = getContext().getDrawable(R.drawable.p20);
                    secondHandDrawable = getContext().getDrawable(R.drawable.p21);
                    break;
                case 6:

                    clockFaceDrawable = getContext().getDrawable(R.drawable.cl9);
                    hourHandDrawable = getContext().getDrawable(R.drawable.p22);
                    minuteHandDrawable = getContext().getDrawable(R.drawable.p23);
                    secondHandDrawable = getContext().getDrawable(R.drawable.p24);
                    break;

                case 7:
                    clockFaceDrawable = getContext().getDrawable(R.drawable.cl10);
                    hourHandDrawable = getContext().getDrawable(R.drawable.p25);
                    minuteHandDrawable = getContext().getDrawable(R.drawable.p26);
                    secondHandDrawable = getContext().getDrawable(R.drawable.p27);
                    break;
                case 8:
                    clockFaceDrawable = getContext().getDrawable(R.drawable.cl11);
                    hourHandDrawable = getContext().getDrawable(R.drawable.p28);
                    minuteHandDrawable = getContext().getDrawable(R.drawable.p29);
                    secondHandDrawable = getContext().getDrawable(R.drawable.p30);
                    break;
                case 9:
                    clockFaceDrawable = getContext().getDrawable(R.drawable.cl12);
                    hourHandDrawable = getContext().getDrawable(R.drawable.pp1);
                    minuteHandDrawable = getContext().getDrawable(R.drawable.pp2);
                    secondHandDrawable = getContext().getDrawable(R.drawable.pp3);
                    break;
                case 10:
                    clockFaceDrawable = getContext().getDrawable(R.drawable.cl13);
                    hourHandDrawable = getContext().getDrawable(R.drawable.pp4);
                    minuteHandDrawable = getContext().getDrawable(R.drawable.pp5);
                    secondHandDrawable = getContext().getDrawable(R.drawable.pp6);
                    break;
                case 11:
                    clockFaceDrawable = getContext().getDrawable(R.drawable.cl14);
                    hourHandDrawable = getContext().getDrawable(R.drawable.pp7);
                    minuteHandDrawable = getContext().getDrawable(R.drawable.pp8);
                    secondHandDrawable = getContext().getDrawable(R.drawable.pp9);
                    break;
                case 12:
                    clockFaceDrawable = getContext().getDrawable(R.drawable.cl15);
                    hourHandDrawable = getContext().getDrawable(R.drawable.pp10);
                    minuteHandDrawable = getContext().getDrawable(R.drawable.pp11);
                    secondHandDrawable = getContext().getDrawable(R.drawable.pp12);
                    break;


            }
            // Hands point to 12 until updateTime runs on the next preview frame.
            hours = 0;
            minutes=0;
            seconds=0;
            // Both offsets come from the width, so the face box is square. A view 1080 px wide
            // gives 360, which makes a 720 px box. Unlike most of the class, this reads getWidth()
            // and not viewWidth.
            clockOffsetX = getWidth()/3;
            clockOffsetY = getWidth()/3;


        }

    }




    /**
     * Reads the device clock once into a Calendar in the default time zone. It fills the numeric
     * fields used for the analog hand angles and the text fields used by the digital styles.
     */
    public final void updateTime() {

        Calendar now = Calendar.getInstance();

       // HOUR_OF_DAY runs 0..23. The analog hour angle uses it as is; the AM/PM style shows the
       // 12-hour hour.
       hours= now.get(Calendar.HOUR_OF_DAY);
       minutes = now.get(Calendar.MINUTE);
       seconds = now.get(Calendar.SECOND);

        // HOUR gives 0 at noon and midnight, and that case is shown as 12. Example: 13:07:09 gives
        // hour12Text 1, minuteText 07, secondText 09 and amPm PM; 00:05 gives 12 and AM.
        int hour12 = now.get(Calendar.HOUR);
        hour12Text = String.valueOf(hour12 == 0 ? 12 : hour12);
        minuteText = String.format("%02d", (int)minutes);
        secondText = String.format("%02d", (int)seconds);
        amPm = now.get(Calendar.AM_PM) > 0 ? "PM" : "AM";
        // Full weekday name in the default locale; a new formatter is made on each call.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
        weekdayName = sdf.format(now.getTime());
        dayOfMonth = String.valueOf(now.get(Calendar.DAY_OF_MONTH));
        // Calendar.MONTH counts from 0, so the first month of the year is stored as 1.
        month = String.valueOf(now.get(Calendar.MONTH) + 1);
        year = String.valueOf(now.get(Calendar.YEAR));
    }



    /**
     * Order matters. applyModel refreshes strokeWidth, the radii and the cutout sizes that both
     * builders read, and the inner path is then sized with the new strokeWidth. The stored view
     * size is reused, so the geometry is right only after surfaceCreated has set it.
     */
    public final void setModel(EdgeModel model) {
        this.model = model;
        this.applyModel();
        buildBorderPath();
        buildInnerPath((viewWidth - strokeWidth), (viewHeight - strokeWidth));
    }


    /**
     * Draws one full frame into the locked surface canvas and then schedules the next one by
     * posting frameCallback.
     */
    public final void drawFrame() {
        // Resets the view background on every frame. In preview mode it is replaced further down
        // before the frame ends.
        setBackground(getContext().getDrawable(R.drawable.drawerdrawable));

        // Locked once per frame and posted at the end. Every style branch below draws into this
        // one canvas.
        final Canvas canvas = getHolder().lockCanvas();
        Matrix matrix = new Matrix();

        // Rotation pivots on the stored view centre. Reverse mode negates the same angle, so both
        // directions advance nextRotation's step counter alike.
        if (model.getBORDER_ANIM_REVERSE())
            matrix.preRotate(-nextRotation(), viewWidth / 2, viewHeight / 2);
        else
            matrix.preRotate(nextRotation(), viewWidth / 2, viewHeight / 2);

        // Only the shader that applyModel built for this ordinal is touched, so that field must be
        // non-null. setLocalMatrix replaces the previous frame's rotation rather than adding to
        // it.
        switch (model.getANIM().ordinal()) {
            case 0:
                sweepGradient.setLocalMatrix(matrix);
                strokePaint.setShader(sweepGradient);
                break;
            case 1:
                linearGradient.setLocalMatrix(matrix);
                strokePaint.setShader(linearGradient);
                break;
            case 2:
                radialGradient.setLocalMatrix(matrix);
                strokePaint.setShader(radialGradient);

                break;
        }


        // dash comes out as twice the stroke width, 10 px for the default 5, so the guards below
        // pass whenever the stroke width is positive.
        float dashWidth = strokeWidth;
        float dashGap = dashWidth * 1.0f;
        float dash = (float) (dashWidth + dashGap * 1.0);




        // CLEAR sets every pixel to transparent, which the transparent surface format lets show
        // through. Without it, each frame would be drawn over the previous one.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);


        // Border styles are matched by string. Any other value draws no border but still goes on
        // to the preview background and clock.
        switch (model.getBORDER_SHAPE()) {

            case "line":
                // Each branch sets its own path effect because the paint carries over between
                // frames and styles.
                strokePaint.setPathEffect(null);
                if (dash > 0.001f)
                    canvas.drawPath(borderPath, strokePaint);
                break;
            case "drawable":
                strokePaint.setPathEffect(null);
                // The shape is loaded again on every frame from the model's drawable id. A null
                // shape or a null path skips the border for this frame, but the rest of the frame
                // still runs.
                BorderShape shape=new BorderShapeLoader(getContext(),model.getBORDER_D_ID()).shape;
                Path path = null;
                if (shape != null)
                    path = shape.path;
                if (path == null)
                    break;
                // The stamp is scaled to fill a square one stroke wide. FILL scales width and
                // height separately, so a 50 x 20 source becomes 5 x 5 at the default stroke.
                RectF bounds = new RectF(0, 0, strokeWidth, strokeWidth);
                RectF origBounds = new RectF();
                path.computeBounds(origBounds, true);
                Matrix transform = new Matrix();
                transform.setRectToRect(origBounds, bounds, Matrix.ScaleToFit.FILL);
                // transform changes the loaded path itself, so it must run before the path is
                // handed to the effect.
                path.transform(transform);
                // Stamps the shape every 2 x strokeWidth px along the path, leaving a gap equal to
                // the stamp's own size. TRANSLATE moves each stamp without turning it to follow
                // the path.
                PathDashPathEffect dash2 = new PathDashPathEffect(path, strokeWidth*2, 0, PathDashPathEffect.Style.TRANSLATE);
                strokePaint.setPathEffect(dash2);

                // This style strokes innerPath, which is pulled in by strokeWidth on the right and
                // bottom sides.
                canvas.drawPath(innerPath, strokePaint);

                break;
            case "dash":
                // Fixed 20 px dashes with 10 px gaps, regardless of the stroke width.
                strokePaint.setPathEffect(new DashPathEffect(new float[]{20, 10}, 0));
                if (dash > 0.001f)
                    canvas.drawPath(borderPath, strokePaint);
                break;
            case "text":

                // The font is read from assets on every frame, using the path the model supplies.
                Typeface font = Typeface.createFromAsset(getContext().getAssets(),model.getBORDER_TEXT_FONT());
                // Text height equals the stroke width, so border size 3 gives 8 px glyphs. The
                // FILL style and the typeface stay on strokePaint until applyModel builds a new
                // paint.
                strokePaint.setTextSize(strokePaint.getStrokeWidth());
                strokePaint. setStyle(Paint.Style.FILL);
                strokePaint.setPathEffect(null);
                strokePaint.setTypeface(font);


                Rect bounds2 = new Rect();
                strokePaint.getTextBounds(model.getBORDER_TEXT(), 0, model.getBORDER_TEXT().length(), bounds2);
                // Rounded advance width of the text; the loop below uses it for spacing.
                float textWidth = Math.round(strokePaint.measureText(model.getBORDER_TEXT()));
                // A reference, not a copy, so the text follows borderPath itself.
                Path borderPath2 = borderPath;


                // With forceClosed false, the path is measured as drawn. getLength returns the
                // length of the first contour only, which is the outline even when a cutout
                // contour follows.
                PathMeasure pathMeasure = new PathMeasure(borderPath2, false);
                float pathLength = pathMeasure.getLength();


                float deltaX = textWidth / 2;
                float x = 0;


                // Copies are placed 1.5 text widths apart: a 200 px text starts at 0, 300, 600 and
                // so on, up to the path length. Text that measures zero wide draws nothing.
                while (textWidth > 0 && x < pathLength) {
                    // hOffset x moves each copy along the path, and a vOffset of 0 puts the
                    // baseline on the path.
                    canvas.drawTextOnPath(model.getBORDER_TEXT(), borderPath2, x, 0, strokePaint);
                    x += (deltaX + textWidth);
                }


                break;

        }


        // The background and both clock kinds are drawn only in preview mode.
        if(model.isPreview()){
            // A main background of 0 uses the wallpaper file path, or the wallpaper resource when
            // that path is empty. Any other value uses the resource.
            if (model.getMainBackground()==0){

                if (!model.getWallpaperFiePath().equals("")){
                    // createFromPath decodes the file again on every preview frame.
                    Drawable d = Drawable.createFromPath(model.getWallpaperFiePath());
                    setBackground(d);
                }
                else
                {
                    setBackground(getContext().getDrawable(model.getWallpaperImage()));

                }
            }
            else
            {
                setBackground(getContext().getDrawable(model.getWallpaperImage()));

            }


            // Analog hands are images rotated about the clock centre. This branch needs the
            // drawables from applyModel, which are loaded for positions 0 to 12.
            if (model.getClockTypeMain().equals("Analog") && model.getClockPosition() > -1) {



            // Update the current time
            updateTime();

            // The clock centre sits at 40% of the canvas height: a 2400 px canvas gives height
            // 1920 and a centre at y 960.
            int width = canvas.getWidth();
            int height = (int) (canvas.getHeight() * 0.8);

            int offsetX = this.clockOffsetX;
            int offsetY = this.clockOffsetY;

            // Draw clock face
            Drawable clockFace = this.clockFaceDrawable;
                // Face and hands share one square box of side 2 x offset around the centre, and
                // each hand image is rotated about the centre of that box.
                clockFace.setBounds(width/2 - offsetX, height/2 - offsetY, width/2 + offsetX, height/2 + offsetY);
                clockFace.draw(canvas);

            // Draw second hand
            canvas.save();
            // Example: 15 s gives 90 degrees. The save and restore around each hand confine its
            // rotation to that hand.
            float secondAngle = (float) seconds / 60 * 360;
            canvas.rotate(secondAngle, width/2, height/2);
            Drawable secondHand = this.secondHandDrawable;
            secondHand.setBounds(width/2 - offsetX, height/2 - offsetY, width/2 + offsetX, height/2 + offsetY);
            // A colour of 0 leaves the hand's current filter in place. SRC_ATOP tints the hand's
            // opaque pixels and keeps its shape.
            if (model.getAnalog_second_color()!=0)
            secondHand.setColorFilter(new PorterDuffColorFilter(model.getAnalog_second_color(), PorterDuff.Mode.SRC_ATOP));
            secondHand.draw(canvas);
            canvas.restore();

            // Draw minute hand
            canvas.save();
            // The angle uses whole minutes only, so the hand moves once per minute: 30 minutes
            // gives 180 degrees.
            float minuteAngle = (float) minutes / 60 * 360;
            canvas.rotate(minuteAngle, width/2, height/2);
            Drawable minuteHand = this.minuteHandDrawable;
            minuteHand.setBounds(width/2 - offsetX, height/2 - offsetY, width/2 + offsetX, height/2 + offsetY);
            if (model.getAnalog_minute_color()!=0)
            minuteHand.setColorFilter(new PorterDuffColorFilter(model.getAnalog_minute_color(), PorterDuff.Mode.SRC_ATOP));
            minuteHand.draw(canvas);
            canvas.restore();

            // Draw hour hand
            canvas.save();
            // hours runs from 0 to 23, so 15 gives 450 degrees, the same position as 3 o'clock.
            // The hand moves only when the hour changes.
            float hourAngle = (float) hours / 12 * 360;
            canvas.rotate(hourAngle, width/2, height/2);
            Drawable hourHand = this.hourHandDrawable;
            hourHand.setBounds(width/2 - offsetX, height/2 - offsetY, width/2 + offsetX, height/2 + offsetY);
            if (model.getAnalog_hour_color()!=0)
            hourHand.setColorFilter(new PorterDuffColorFilter(model.getAnalog_hour_color(), PorterDuff.Mode.SRC_ATOP));
            hourHand.draw(canvas);
            canvas.restore();
        }


            // Digital positions 0 to 5 draw the live time, 6 to 13 draw a fixed sample line, and
            // any other position draws nothing.
            if (model.getClockTypeMain().equals("Digital") && model.getClockPosition() > -1) {



                switch (model.getClockPosition()) {
                    case 0: {

                        updateTime();




                        int width = canvas.getWidth();
                        int height = (int) (canvas.getHeight() * 0.8);

                        // The font is reloaded from assets on every frame.
                        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),"BASKVILL.ttf");
                        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        mPaint.setColor(Color.WHITE); // set text color to white
                        if (model.getDigital_clock_color()!=0)
                            mPaint.setColor(model.getDigital_clock_color());
                        // Text sizes scale with the canvas width plus the model's size offset.
                        // Width 1080 with an offset of 0 gives 108 px main text and 54 px sub
                        // text.
                        int mainSize = (int) (width * .1 + model.getDigital_clock_size());
                        int subSize = (int) (width * .05 + model.getDigital_clock_size());
                        // CENTER alignment makes x the middle of each line, so width / 2 centres
                        // the text.
                        mPaint.setTextAlign(Paint.Align.CENTER);
                        mPaint.setTextSize(mainSize);
                        mPaint.setTypeface(typeface);

                        String formattedTime = "" + hour12Text + ":" + minuteText;
                        canvas.drawText(formattedTime, width / 2, height / 2, mPaint);
                        mPaint.setTextSize(mainSize);

                        // Rows step down by mainSize + 20. With 108 px text, the AM/PM line sits
                        // 128 px below the time and the date 236 px below it.
                        canvas.drawText(amPm, width / 2, height / 2 + mainSize + 20, mPaint);
                        mPaint.setTextSize(subSize);
                        // Day and month come from String.valueOf, so they are not zero-padded.
                        String formattedDate = weekdayName + ", " + dayOfMonth + "/" + month + "/" + year;

                        canvas.drawText(formattedDate, width / 2, height / 2 + mainSize + 20 + mainSize, mPaint);

                    }
                    break;
                    case 1: {

                        updateTime();


                        int width = canvas.getWidth();
                        int height = (int) (canvas.getHeight() * 0.8);

                        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),"ChopinScript.otf");
                        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        // Each style has its own default colour, which the model colour replaces
                        // whenever that is non-zero.
                        paint.setColor(Color.parseColor("#f45b71"));
                        if (model.getDigital_clock_color()!=0)
                            paint.setColor(model.getDigital_clock_color());
                        int mainSize = (int) (width * .1 + model.getDigital_clock_size());
                        int subSize = (int) (width * .05 + model.getDigital_clock_size());
                        paint.setTextAlign(Paint.Align.CENTER);
                        paint.setTextSize(mainSize);
                        paint.setTypeface(typeface);
                        canvas.drawText(weekdayName, width / 2, height / 2, paint);
                        paint.setTextSize(mainSize);
                        // 24-hour hour without padding, then the seconds after a space: 09:05:07
                        // shows as 9:05 07.
                        String formattedTime = "" + (int)hours + ":" + minuteText + " " + secondText;
                        canvas.drawText(formattedTime, width / 2, height / 2 + mainSize + 20, paint);
                        paint.setTextSize(subSize);
                        String formattedDate = dayOfMonth + "/" + month + "/" + year;
                        canvas.drawText(formattedDate, width / 2, height / 2 + mainSize + 20 + mainSize, paint);

                    }
                    break;
                    case 2: {

                        updateTime();


                        int width = canvas.getWidth();
                        int height = (int) (canvas.getHeight() * 0.8);
                        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),"TextFonts/Broadway.ttf");
                        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        paint.setColor(Color.parseColor("#9994ff"));
                        if (model.getDigital_clock_color()!=0)
                            paint.setColor(model.getDigital_clock_color());
                        int mainSize = (int) (width * .1 + model.getDigital_clock_size());
                        int subSize = (int) (width * .05 + model.getDigital_clock_size());
                        paint.setTextAlign(Paint.Align.CENTER);
                        paint.setTextSize(mainSize);
                        paint.setTypeface(typeface);
                        String formattedTime = "" + (int)hours + ":" + minuteText + " " + secondText;
                        // Two rows: the time at the centre, and the weekday with the date one row
                        // below.
                        canvas.drawText(formattedTime, width / 2, height / 2, paint);
                        paint.setTextSize(subSize);
                        String formattedDate = weekdayName+"," + dayOfMonth + "/" + month + "/" + year;
                        canvas.drawText(formattedDate, width / 2, height / 2  + mainSize + 20, paint);
                    }

                    break;
                    case 3:{

                        updateTime();


                        int width = canvas.getWidth();
                        int height = (int) (canvas.getHeight() * 0.8);

                        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),"Bastliga.ttf");
                        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        paint.setColor(Color.parseColor("#1cafaf"));
                        if (model.getDigital_clock_color()!=0)
                            paint.setColor(model.getDigital_clock_color());
                        int mainSize = (int) (width * .1 + model.getDigital_clock_size());
                        int subSize = (int) (width * .05 + model.getDigital_clock_size());
                        paint.setTextAlign(Paint.Align.CENTER);
                        paint.setTextSize(mainSize);
                        paint.setTypeface(typeface);
                        // Same three-row layout as style 1, with the weekday, time and date; only
                        // the font and colour differ.
                        canvas.drawText(weekdayName, width / 2, height / 2, paint);
                        paint.setTextSize(mainSize);
                        String formattedTime = "" + (int)hours + ":" + minuteText + " " + secondText;
                        canvas.drawText(formattedTime, width / 2, height / 2 + mainSize + 20, paint);
                        paint.setTextSize(subSize);
                        String formattedDate = dayOfMonth + "/" + month + "/" + year;
                        canvas.drawText(formattedDate, width / 2, height / 2 + mainSize + 20 + mainSize, paint);

                    }
                    break;
                    case 4:{

                        updateTime();


                        int width = canvas.getWidth();
                        int height = (int) (canvas.getHeight() * 0.8);
                        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),"TextFonts/Bauhaus.ttf");
                        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        paint.setColor(Color.parseColor("#ced305"));
                        if (model.getDigital_clock_color()!=0)
                            paint.setColor(model.getDigital_clock_color());
                        int mainSize = (int) (width * .1 + model.getDigital_clock_size());
                        int subSize = (int) (width * .05 + model.getDigital_clock_size());
                        paint.setTextAlign(Paint.Align.CENTER);
                        paint.setTextSize(mainSize);
                        paint.setTypeface(typeface);
                        paint.setTextSize(mainSize);
                        String formattedTime = "" + (int)hours + ":" + minuteText + " " + secondText;
                        // Nothing is drawn on the centre row. The time starts one row down and the
                        // date follows a row below that.
                        canvas.drawText(formattedTime, width / 2, height / 2 + mainSize + 20, paint);
                        paint.setTextSize(subSize);
                        String formattedDate = weekdayName+ ". " + dayOfMonth + "/" + month + "/" + year;
                        canvas.drawText(formattedDate, width / 2, height / 2 + mainSize + 20 + mainSize, paint);

                    }
                    break;
                    case 5:{

                        updateTime();


                        int width = canvas.getWidth();
                        int height = (int) (canvas.getHeight() * 0.8);
                        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),"TextFonts/Copperplate.ttf");
                        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        paint.setColor(Color.parseColor("#00c9ba"));
                        if (model.getDigital_clock_color()!=0)
                            paint.setColor(model.getDigital_clock_color());
                        // Double-sized text, 216 px for a 1080 px canvas. Hours and minutes are
                        // stacked on two rows below the centre.
                        int mainSize = (int) (width * .2 + model.getDigital_clock_size());
                        paint.setTextAlign(Paint.Align.CENTER);
                        paint.setTextSize(mainSize);
                        paint.setTypeface(typeface);
                        // The hour is not padded but minuteText is, so 7:05 shows 7 above 05.
                        canvas.drawText(String.valueOf((int)hours), width / 2, height / 2+mainSize+20, paint);
                        canvas.drawText(minuteText, width / 2, height / 2+mainSize+20+mainSize, paint);
                    }
                    break;
                    case 6:{
                        //region Region Bold White
                        int width = canvas.getWidth();
                        int height = (int) (canvas.getHeight() * 0.8);

                        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),"segoe_ui_bold.ttf");
                        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        paint.setColor(Color.WHITE); // set text color to white
                        // The size comes from a dimension resource, not from the canvas width.
                        // This style and the ones up to 13 draw the same white sample line and use
                        // neither the model colour nor the time.
                        int txtSize = getResources().getDimensionPixelSize(R.dimen._10sdp);
                        paint.setTextAlign(Paint.Align.CENTER);
                        paint.setTextSize(txtSize); paint.setTypeface(typeface); canvas.drawText("Sample text in bold", (float) width / 2, height / 2, paint);
//endregion
                    }
                    break;
                    case 7:{
                        //region Region Bold White
                        int width = canvas.getWidth();
                        int height = (int) (canvas.getHeight() * 0.8);

                        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),"segoe_ui_bold.ttf");
                        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        paint.setColor(Color.WHITE); // set text color to white
                        int txtSize = getResources().getDimensionPixelSize(R.dimen._10sdp);
                        paint.setTextAlign(Paint.Align.CENTER);
                        paint.setTextSize(txtSize); paint.setTypeface(typeface); canvas.drawText("Sample text in bold", (float) width / 2, height / 2, paint);
//endregion
                    }
                    break;
                    case 8:{
                        //region Region Bold White
                        int width = canvas.getWidth();
                        int height = (int) (canvas.getHeight() * 0.8);

                        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),"segoe_ui_bold.ttf");
                        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        paint.setColor(Color.WHITE); // set text color to white
                        int txtSize = getResources().getDimensionPixelSize(R.dimen._10sdp);
                        paint.setTextAlign(Paint.Align.CENTER);
                        paint.setTextSize(txtSize); paint.setTypeface(typeface); canvas.drawText("Sample text in bold", (float) width / 2, height / 2, paint);
//endregion
                    }
                    break;
                    case 9:{
                        //region Region Bold White
                        int width = canvas.getWidth();
                        int height = (int) (canvas.getHeight() * 0.8);

                        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),"segoe_ui_bold.ttf");
                        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        paint.setColor(Color.WHITE); // set text color to white
                        int txtSize = getResources().getDimensionPixelSize(R.dimen._10sdp);
                        paint.setTextAlign(Paint.Align.CENTER);
                        paint.setTextSize(txtSize); paint.setTypeface(typeface); canvas.drawText("Sample text in bold", (float) width / 2, height / 2, paint);
//endregion
                    }
                    break;
                    case 10:{
                        //region Region Bold White
                        int width = canvas.getWidth();
                        int height = (int) (canvas.getHeight() * 0.8);

                        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),"segoe_ui_bold.ttf");
                        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        paint.setColor(Color.WHITE); // set text color to white
                        int txtSize = getResources().getDimensionPixelSize(R.dimen._10sdp);
                        paint.setTextAlign(Paint.Align.CENTER);
                        paint.setTextSize(txtSize); paint.setTypeface(typeface); canvas.drawText("Sample text in bold", (float) width / 2, height / 2, paint);
//endregion
                    }
                    break;
                    case 11:{
                        //region Region Bold White
                        int width = canvas.getWidth();
                        int height = (int) (canvas.getHeight() * 0.8);

                        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),"segoe_ui_bold.ttf");
                        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        paint.setColor(Color.WHITE); // set text color to white
                        int txtSize = getResources().getDimensionPixelSize(R.dimen._10sdp);
                        paint.setTextAlign(Paint.Align.CENTER);
                        paint.setTextSize(txtSize); paint.setTypeface(typeface); canvas.drawText("Sample text in bold", (float) width / 2, height / 2, paint);
//endregion
                    }
                    break;
                    case 12:{
                        //region Region Bold White
                        int width = canvas.getWidth();
                        int height = (int) (canvas.getHeight() * 0.8);

                        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),"segoe_ui_bold.ttf");
                        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        paint.setColor(Color.WHITE); // set text color to white
                        int txtSize = getResources().getDimensionPixelSize(R.dimen._10sdp);
                        paint.setTextAlign(Paint.Align.CENTER);
                        paint.setTextSize(txtSize); paint.setTypeface(typeface); canvas.drawText("Sample text in bold", (float) width / 2, height / 2, paint);
//endregion
                    }
                    break;
                    case 13:{
                        //region Region Bold White
                        int width = canvas.getWidth();
                        int height = (int) (canvas.getHeight() * 0.8);

                        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(),"segoe_ui_bold.ttf");
                        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                        paint.setColor(Color.WHITE); // set text color to white
                        int txtSize = getResources().getDimensionPixelSize(R.dimen._10sdp);
                        paint.setTextAlign(Paint.Align.CENTER);
                        paint.setTextSize(txtSize); paint.setTypeface(typeface); canvas.drawText("Sample text in bold", (float) width / 2, height / 2, paint);
//endregion
                    }
                    break;





                    default:
                        break;
                }

            }

        }







        // Shows the frame and releases the lock taken at the start of drawFrame.
        getHolder().unlockCanvasAndPost(canvas);

        // Queues frameCallback again after every drawn frame. surfaceDestroyed removes any copy
        // still queued.
        handler.post(frameCallback);
    }



    /**
     * Traces the outline counter-clockwise, starting just right of the top-left corner and 6 px
     * below the top. It stays 5 px in from the left, right and bottom edges, then reshapes the top
     * edge for the selected notch style. It reads the fields applyModel sets, so it must run after
     * applyModel.
     */
    public final void buildBorderPath() {
        borderPath.reset();
        borderPath.moveTo(5 + borderTopRadius, 6);
        // Ordinals 0 to 4 are handled. Any other value leaves only the start point, so the line,
        // dash and text styles draw nothing.
        switch (model.getNOTCH().ordinal()) {
            case 0:
                // Example for ordinal 0 with a 1080 x 2400 view and both radii 40. From (45, 6)
                // the path curves to x 5, runs down the left side, goes along the bottom at y 2395
                // to x 1075, up the right side, and back along the top near y 5 to x 45.
                borderPath.rQuadTo(-borderTopRadius, 0, -borderTopRadius, borderTopRadius);
                // Each corner curve covers one radius of height, so the side length subtracts both
                // radii. In the example, 6 + 40 + 2309 + 40 = 2395.
                borderPath.rLineTo(0, viewHeight - 11 - borderTopRadius - borderBottomRadius);
                borderPath.rQuadTo(0, borderBottomRadius, borderBottomRadius, borderBottomRadius);
                borderPath.rLineTo(viewWidth - 10 - borderBottomRadius * 2, 0);
                borderPath.rQuadTo(borderBottomRadius, 0, borderBottomRadius, -borderBottomRadius);
                borderPath.rLineTo(0, -(viewHeight - 10 - borderTopRadius - borderBottomRadius));
                borderPath.rQuadTo(0, -borderTopRadius, -borderTopRadius, -borderTopRadius);
                borderPath.rLineTo(-(viewWidth - 10 - borderTopRadius * 2), 0);
                break;
            case 4:
                borderPath.rQuadTo(-borderTopRadius, 0, -borderTopRadius, borderTopRadius);
                borderPath.rLineTo(0, viewHeight - 11 - borderTopRadius - borderBottomRadius);
                borderPath.rQuadTo(0, borderBottomRadius, borderBottomRadius, borderBottomRadius);
                borderPath.rLineTo(viewWidth - 10 - borderBottomRadius * 2, 0);
                borderPath.rQuadTo(borderBottomRadius, 0, borderBottomRadius, -borderBottomRadius);
                borderPath.rLineTo(0, -(viewHeight - 10 - borderTopRadius - borderBottomRadius));
                borderPath.rQuadTo(0, -borderTopRadius, -borderTopRadius, -borderTopRadius);
                // With a 1080 px view, notchWidth 200 and radius 40, the first straight run is
                // (1080 - 200 - 20 - 80) / 2 - 55 = 335 px.
                borderPath.rLineTo(-((viewWidth - notchWidth - 20 - borderTopRadius * 2) / 2f - 50 + 5 - 10), 0);
                // Each 35 px curve drops or shifts by 35, so the notch reaches notchHeight + 70
                // below the top edge and spans notchWidth + 140 across.
                borderPath.rQuadTo(-35, 0, -35, 35);
                borderPath.rLineTo(0, notchHeight);
                borderPath.rQuadTo(0, 35, -35, 35);
                borderPath.rLineTo(-notchWidth, 0);
                borderPath.rQuadTo(-35, 0, -35, -35);
                borderPath.rLineTo(0, -notchHeight);
                borderPath.rQuadTo(0, -35, -35, -35);
                borderPath.rLineTo(-((viewWidth - notchWidth - 20 - borderTopRadius * 2) / 2f - 0 - 50 - 20), 0);
                break;
            case 2:
                borderPath.rQuadTo(-borderTopRadius, 0, -borderTopRadius, borderTopRadius);
                borderPath.rLineTo(0, viewHeight - 11 - borderTopRadius - borderBottomRadius);
                borderPath.rQuadTo(0, borderBottomRadius, borderBottomRadius, borderBottomRadius);
                borderPath.rLineTo(viewWidth - 10 - borderBottomRadius * 2, 0);
                borderPath.rQuadTo(borderBottomRadius, 0, borderBottomRadius, -borderBottomRadius);
                borderPath.rLineTo(0, -(viewHeight - 10 - borderTopRadius - borderBottomRadius));
                borderPath.rQuadTo(0, -borderTopRadius, -borderTopRadius, -borderTopRadius);
                // The top run is half of what remains after the V and the corners. With width
                // 1080, infinityVWidth 18 and radius 40, it is (1050 - 36 - 10 - 80) / 2 + 20 =
                // 482 px.
                borderPath.rLineTo(-(((viewWidth - 30) - this.infinityVWidth - this.infinityVWidth - 10 - borderTopRadius * 2) / 2f + 20), 0);
                // Each leg moves left by infinityVWidth - 10, the first going down and the second
                // back up by twice infinityVHeight. The point of the V is therefore 2 x
                // infinityVHeight deep; with the minimum width of 18, each leg moves left by 8 px.
                borderPath.rLineTo(10 - this.infinityVWidth, this.infinityVHeight * 2);
                borderPath.rLineTo(10 - this.infinityVWidth, -this.infinityVHeight * 2);
                borderPath.rLineTo(-(((viewWidth - 30) - this.infinityVWidth-this.infinityVWidth - 10 - borderTopRadius * 2) / 2f + 20), 0);
                break;
            case 1:
                borderPath.rQuadTo(-borderTopRadius, 0, -borderTopRadius, borderTopRadius);
                borderPath.rLineTo(0, viewHeight - 11 - borderTopRadius - borderBottomRadius);
                borderPath.rQuadTo(0, borderBottomRadius, borderBottomRadius, borderBottomRadius);
                borderPath.rLineTo(viewWidth - 10 - borderBottomRadius * 2, 0);
                borderPath.rQuadTo(borderBottomRadius, 0, borderBottomRadius, -borderBottomRadius);
                borderPath.rLineTo(0, -(viewHeight - 10 - borderTopRadius - borderBottomRadius));
                borderPath.rQuadTo(0, -borderTopRadius, -borderTopRadius, -borderTopRadius);
                // The dip is a U with a corner of infinityTopRadius on each side and a round
                // bottom of radius infinityWidth. It reaches infinityHeight + infinityWidth below
                // the top and spans 2 x (infinityTopRadius + infinityWidth).
                borderPath.rLineTo(-(((viewWidth - this.infinityWidth - this.infinityWidth - 8) - borderTopRadius * 2) / 2f - this.infinityTopRadius + 3 - 0), 0);
                borderPath.rQuadTo(-this.infinityTopRadius, 0, -this.infinityTopRadius, this.infinityTopRadius);
                borderPath.rLineTo(0, this.infinityHeight  - this.infinityTopRadius);
                // These two curves form the rounded bottom. Each one turns a quarter, with its
                // control point at the corner of a square whose side is infinityWidth.
                borderPath.rQuadTo(0,this.infinityWidth ,-this.infinityWidth ,this.infinityWidth );
                borderPath.rQuadTo(-this.infinityWidth, 0, -this.infinityWidth, -this.infinityWidth);
                borderPath.rLineTo(0, -this.infinityHeight+ this.infinityTopRadius);
                borderPath.rQuadTo(0, -this.infinityTopRadius, -this.infinityTopRadius, -this.infinityTopRadius);
                borderPath.rLineTo(-(((viewWidth - this.infinityWidth - this.infinityWidth - 8) - borderTopRadius * 2) / 2f - this.infinityTopRadius - 0 - 0), 0);
                break;
            case 3:
                borderPath.rQuadTo(-borderTopRadius, 0, -borderTopRadius, borderTopRadius);
                borderPath.rLineTo(0, viewHeight - 11 - borderTopRadius - borderBottomRadius);
                borderPath.rQuadTo(0, borderBottomRadius, borderBottomRadius, borderBottomRadius);
                borderPath.rLineTo(viewWidth - 10 - borderBottomRadius * 2, 0);
                borderPath.rQuadTo(borderBottomRadius, 0, borderBottomRadius, -borderBottomRadius);
                borderPath.rLineTo(0, -(viewHeight - 10 - borderTopRadius - borderBottomRadius));
                borderPath.rQuadTo(0, -borderTopRadius, -borderTopRadius, -borderTopRadius);
                // For ordinal 3 the outline is the plain rounded rectangle, and the cutout is
                // added as a separate closed contour.
                borderPath.rLineTo(-(viewWidth - 10 - borderTopRadius * 2), 0);
                if (model.getHole()==CutoutShape.Circular) {
                    // moveTo ends the outline contour, and addCircle then adds the circle as its
                    // own closed contour.
                    borderPath.moveTo(this.strokeWidth, 0);
                    // The hole radius includes the stroke width, and the centre is shifted by that
                    // radius, so circleHoleLeft and circleHoleTop place the corner of the circle's
                    // bounding box. Example: stroke 5, radius 20, left 500 and top 10 give radius
                    // 25 centred at (525, 35).
                    int circleR = strokeWidth + this.circleHoleRadius;
                    // The shifted centre is kept in locals, so every call starts from the values
                    // applyModel stored.
                    int holeTop = circleR + circleHoleTop;
                    int holeLeft = +circleR + circleHoleLeft;
                    // The clamp keeps the circle's right side inside the view. A left value of
                    // 1070 in a 1080 px view would give 1095, which is cut to 1055.
                    holeLeft = Math.min(holeLeft, viewWidth - circleR);
                    borderPath.addCircle(holeLeft, holeTop, circleR, Path.Direction.CW);
                }

                if (model.getHole()==CutoutShape.RoundTopLeftHole){
                    // Rounded rectangle at least 120 x 60 px with a 30 px corner radius. With no
                    // extra size, the 30 px corners make the short sides fully round.
                    borderPath.addRoundRect(roundHoleLeft, roundHoleTop, roundHoleLeft+120+roundHoleWidth, roundHoleTop+60+roundHoleHeight, 30, 30, Path.Direction.CW);
                    borderPath.close();
                }

                // Same rectangle as the branch above, without the trailing close.
                if (model.getHole()==CutoutShape.RoundWidthHeight){
                    borderPath.addRoundRect(roundHoleLeft, roundHoleTop, roundHoleLeft+120+roundHoleWidth, roundHoleTop+60+roundHoleHeight, 30, 30, Path.Direction.CW);
                }
                break;
        }
    }

    /**
     * Repeats buildBorderPath's geometry on innerPath. The parameters shadow the stored size, and
     * callers pass that size minus strokeWidth. The start point is unchanged, so only the right
     * and bottom edges move in: a 5 px stroke puts the right side at 1070 instead of 1075.
     */
    public final void buildInnerPath(int viewWidth, int viewHeight) {
        innerPath.reset();
        innerPath.moveTo(5 + borderTopRadius, 6);
        switch (model.getNOTCH().ordinal()) {
            case 0:
                innerPath.rQuadTo(-borderTopRadius, 0, -borderTopRadius, borderTopRadius);
                innerPath.rLineTo(0, viewHeight - 11 - borderTopRadius - borderBottomRadius);
                innerPath.rQuadTo(0, borderBottomRadius, borderBottomRadius, borderBottomRadius);
                innerPath.rLineTo(viewWidth - 10 - borderBottomRadius * 2, 0);
                innerPath.rQuadTo(borderBottomRadius, 0, borderBottomRadius, -borderBottomRadius);
                innerPath.rLineTo(0, -(viewHeight - 10 - borderTopRadius - borderBottomRadius));
                innerPath.rQuadTo(0, -borderTopRadius, -borderTopRadius, -borderTopRadius);
                innerPath.rLineTo(-(viewWidth - 10 - borderTopRadius * 2), 0);
                break;
            case 4:
                innerPath.rQuadTo(-borderTopRadius, 0, -borderTopRadius, borderTopRadius);
                innerPath.rLineTo(0, viewHeight - 11 - borderTopRadius - borderBottomRadius);
                innerPath.rQuadTo(0, borderBottomRadius, borderBottomRadius, borderBottomRadius);
                innerPath.rLineTo(viewWidth - 10 - borderBottomRadius * 2, 0);
                innerPath.rQuadTo(borderBottomRadius, 0, borderBottomRadius, -borderBottomRadius);
                innerPath.rLineTo(0, -(viewHeight - 10 - borderTopRadius - borderBottomRadius));
                innerPath.rQuadTo(0, -borderTopRadius, -borderTopRadius, -borderTopRadius);
                // The notch offsets are halved from the reduced width, so the notch sits
                // strokeWidth / 2 further left than it does in borderPath.
                innerPath.rLineTo(-((viewWidth - notchWidth - 20 - borderTopRadius * 2) / 2f - 50 + 5 - 10), 0);
                innerPath.rQuadTo(-35, 0, -35, 35);
                innerPath.rLineTo(0, notchHeight);
                innerPath.rQuadTo(0, 35, -35, 35);
                innerPath.rLineTo(-notchWidth, 0);
                innerPath.rQuadTo(-35, 0, -35, -35);
                innerPath.rLineTo(0, -notchHeight);
                innerPath.rQuadTo(0, -35, -35, -35);
                innerPath.rLineTo(-((viewWidth - notchWidth - 20 - borderTopRadius * 2) / 2f - 0 - 50 - 20), 0);
                break;
            case 2:
                innerPath.rQuadTo(-borderTopRadius, 0, -borderTopRadius, borderTopRadius);
                innerPath.rLineTo(0, viewHeight - 11 - borderTopRadius - borderBottomRadius);
                innerPath.rQuadTo(0, borderBottomRadius, borderBottomRadius, borderBottomRadius);
                innerPath.rLineTo(viewWidth - 10 - borderBottomRadius * 2, 0);
                innerPath.rQuadTo(borderBottomRadius, 0, borderBottomRadius, -borderBottomRadius);
                innerPath.rLineTo(0, -(viewHeight - 10 - borderTopRadius - borderBottomRadius));
                innerPath.rQuadTo(0, -borderTopRadius, -borderTopRadius, -borderTopRadius);
                innerPath.rLineTo(-(((viewWidth - 30) - this.infinityVWidth - this.infinityVWidth - 10 - borderTopRadius * 2) / 2f + 20), 0);
                innerPath.rLineTo(10 - this.infinityVWidth, this.infinityVHeight * 2);
                innerPath.rLineTo(10 - this.infinityVWidth, -this.infinityVHeight * 2);
                innerPath.rLineTo(-(((viewWidth - 30) - this.infinityVWidth-this.infinityVWidth - 10 - borderTopRadius * 2) / 2f + 20), 0);
                break;
            case 1:
                innerPath.rQuadTo(-borderTopRadius, 0, -borderTopRadius, borderTopRadius);
                innerPath.rLineTo(0, viewHeight - 11 - borderTopRadius - borderBottomRadius);
                innerPath.rQuadTo(0, borderBottomRadius, borderBottomRadius, borderBottomRadius);
                innerPath.rLineTo(viewWidth - 10 - borderBottomRadius * 2, 0);
                innerPath.rQuadTo(borderBottomRadius, 0, borderBottomRadius, -borderBottomRadius);
                innerPath.rLineTo(0, -(viewHeight - 10 - borderTopRadius - borderBottomRadius));
                innerPath.rQuadTo(0, -borderTopRadius, -borderTopRadius, -borderTopRadius);
                innerPath.rLineTo(-(((viewWidth - this.infinityWidth - this.infinityWidth - 8) - borderTopRadius * 2) / 2f - this.infinityTopRadius + 3 - 0), 0);
                innerPath.rQuadTo(-this.infinityTopRadius, 0, -this.infinityTopRadius, this.infinityTopRadius);
                innerPath.rLineTo(0, this.infinityHeight  - this.infinityTopRadius);
                innerPath.rQuadTo(0,this.infinityWidth ,-this.infinityWidth ,this.infinityWidth );
                innerPath.rQuadTo(-this.infinityWidth, 0, -this.infinityWidth, -this.infinityWidth);
                innerPath.rLineTo(0, -this.infinityHeight+ this.infinityTopRadius);
                innerPath.rQuadTo(0, -this.infinityTopRadius, -this.infinityTopRadius, -this.infinityTopRadius);
                innerPath.rLineTo(-(((viewWidth - this.infinityWidth - this.infinityWidth - 8) - borderTopRadius * 2) / 2f - this.infinityTopRadius - 0 - 0), 0);
                break;
            case 3:
                innerPath.rQuadTo(-borderTopRadius, 0, -borderTopRadius, borderTopRadius);
                innerPath.rLineTo(0, viewHeight - 11 - borderTopRadius - borderBottomRadius);
                innerPath.rQuadTo(0, borderBottomRadius, borderBottomRadius, borderBottomRadius);
                innerPath.rLineTo(viewWidth - 10 - borderBottomRadius * 2, 0);
                innerPath.rQuadTo(borderBottomRadius, 0, borderBottomRadius, -borderBottomRadius);
                innerPath.rLineTo(0, -(viewHeight - 10 - borderTopRadius - borderBottomRadius));
                innerPath.rQuadTo(0, -borderTopRadius, -borderTopRadius, -borderTopRadius);
                innerPath.rLineTo(-(viewWidth - 10 - borderTopRadius * 2), 0);
                // Shifts circleHoleLeft and circleHoleTop the same way buildBorderPath does, in
                // locals, so both paths share one centre.
                if (model.getHole()==CutoutShape.Circular) {
                    innerPath.moveTo(this.strokeWidth, 0);
                    int circleR2 = strokeWidth + this.circleHoleRadius;
                    int holeTop = circleR2 + circleHoleTop;
                    int holeLeft = +circleR2 + circleHoleLeft;
                    // The clamp uses the reduced width. When it applies, the inner circle sits
                    // strokeWidth to the left of the border's circle, for example 1050 instead of
                    // 1055.
                    holeLeft = Math.min(holeLeft, viewWidth - circleR2);
                    innerPath.addCircle(holeLeft, holeTop, circleR2, Path.Direction.CW);
                }


                if (model.getHole()==CutoutShape.RoundTopLeftHole){
                    innerPath.addRoundRect(roundHoleLeft, roundHoleTop, roundHoleLeft+120+roundHoleWidth, roundHoleTop+60+roundHoleHeight, 30, 30, Path.Direction.CW);
                    innerPath.close();
                }

                if (model.getHole()==CutoutShape.RoundWidthHeight){
                    innerPath.addRoundRect(roundHoleLeft, roundHoleTop, roundHoleLeft+120+roundHoleWidth, roundHoleTop+60+roundHoleHeight, 30, 30, Path.Direction.CW);
                }
                break;
        }
    }

    // Sets the hour value
    public void setHours(int hours) {
        // drawFrame calls updateTime before it draws a live clock, so a value set through these
        // setters is replaced before it is shown.
        this.hours = hours;
    }

    // Sets the minute value
    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    // Sets the second value
    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }


    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // The size is read only here. surfaceChanged is empty, so later size changes do not reach
        // the paths, gradients or rotation pivot.
        viewHeight = this.getHeight();
        viewWidth = this.getWidth();




        // applyModel runs once the size is known, so gradients and clock offsets use real
        // dimensions; model must already be set.
        this.applyModel();
        // Posting only queues frameCallback. When the handler's looper is this thread, it runs
        // after this method returns, by which time both paths are built.
        handler.post(frameCallback);

        buildBorderPath();
        buildInnerPath((viewWidth - strokeWidth), (viewHeight - strokeWidth));

        Canvas canvas;
        Path borderPathTemp = new Path(borderPath);
        borderPathTemp.setFillType(Path.FillType.EVEN_ODD);
        // Draws the border once with the new paint before any queued frame runs.
        canvas = getHolder().lockCanvas();
        canvas.drawPath(borderPath, strokePaint);
        getHolder().unlockCanvasAndPost(canvas);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // Drops any frameCallback still queued on handler.
        handler.removeCallbacks(frameCallback);
    }
}
