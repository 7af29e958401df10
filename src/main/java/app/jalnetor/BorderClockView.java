/*
 * Draws an animated gradient border around the screen edge on a SurfaceView, with optional notch
 * or hole shapes and, in preview mode, a wallpaper background plus an analog or digital clock.
 * surfaceCreated copies the EdgeModel settings into fields and builds the paints and the gradient
 * shader chosen by ANIM. It then traces the full outline into borderPath, optionally traces an
 * inset copy into holePath through buildBorderPath, and posts redrawTask. Each drawFrame call
 * locks the canvas, rotates that shader by nextRotation and strokes the outline in the chosen
 * border style. It then draws the preview background and clock, unlocks the canvas and posts
 * redrawTask again. surfaceDestroyed unregisters the battery receiver and removes the pending
 * redrawTask; surfaceCreated must run before drawFrame because the paints and shaders are created
 * there.
 */
package app.jalnetor;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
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
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;


import app.task.DispatchRunnable;

import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.R;

import app.util.EdgePrefs;

import app.tasks.ActivityRef;

import app.main.CutoutShape;

import app.wallpaper2.AppUtils;


import app.shapes.BorderShape;
import app.shapes.BorderShapeLoader;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Registers itself as its own SurfaceHolder callback in the constructor, so surfaceCreated and
 * surfaceDestroyed bracket the draw loop; most fields below keep defaults until surfaceCreated
 * fills them.
 */
public final class BorderClockView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Full-size outline traced in surfaceCreated from viewWidth and viewHeight; the dash, line and
     * text border styles stroke this path.
     */
    public final Path borderPath = new Path();
    public final Handler handler = new Handler();
    public final DispatchRunnable redrawTask = new DispatchRunnable(this, 18);
    public final Context context;
    public int viewHeight;
    public int viewWidth;
    /**
     * Replaced in surfaceCreated; when false, drawFrame skips every border style and
     * surfaceCreated leaves holePath empty, but the preview background and clock are still drawn.
     */
    public boolean drawEnabled = true;
    /**
     * Only read once, as the second argument to AppUtils.isLowBrightnessThresholdReached in
     * surfaceCreated.
     */
    public float sizeFactor;
    /**
     * Integer result of GLOW_RADIUS / 10, so model values 0 to 9 give 0 and turn the glow off;
     * glowPaint exists only when this is above 0.
     */
    public int glowRadius = 0;
    /**
     * Copy of borderWidth, used only as the size argument when the drawable border shape is
     * prepared in surfaceCreated.
     */
    public int borderStrokeWidth = 0;
    /**
     * Starts at 5 and is reset to BORDER_SIZE + 5 in surfaceCreated; it is the stroke width, the
     * text size of the text style, the side of the drawable stamp and the inset used for holePath.
     */
    public int borderWidth = 5;
    public int borderTopRadius;
    public int borderBottomRadius;
    /**
     * Notch dimensions read from the model in surfaceCreated. infinityWidth is the model value
     * plus 1 and infinityVWidth the model value plus 18; buildBorderPath and the borderPath trace
     * read them.
     */
    public int infinityWidth;
    public int infinityHeight;
    public int infinityTopRadius;
    public int infinityVWidth;
    public int infinityVHeight;
    /**
     * Loaded from the model as the top-left of the circle's bounding square. buildBorderPath then
     * overwrites circleHoleTop and circleHoleLeft with the shifted, clamped centre.
     */
    public int circleHoleLeft;
    public int circleHoleTop;
    public int circleHoleRadius;
    /**
     * Top-left corner and extra size of the rounded-rectangle hole; the drawn rectangle is 120 px
     * wider and 60 px taller than roundHoleWidth and roundHoleHeight.
     */
    public int roundHoleLeft;
    public int roundHoleTop;
    public int roundHoleWidth;
    public int roundHoleHeight;
    public int notchWidth;
    public int notchHeight;
    /**
     * Border paint created in surfaceCreated. drawFrame swaps its shader and path effect on every
     * frame, and the text style also switches it to FILL with a text size.
     */
    public Paint strokePaint;
    public Paint glowPaint;
    /**
     * Only the gradient picked by ANIM is built for the stroke (sweep for ordinal 0, linear for 1,
     * radial for 2), and drawFrame rotates only that one. linearShader may instead hold the glow
     * gradient, which drawFrame never rotates.
     */
    public LinearGradient linearShader;
    public SweepGradient sweepShader;
    public RadialGradient radialShader;
    /**
     * Loaded in surfaceCreated only for an Analog clock with a position from 0 to 12; otherwise
     * they stay null.
     */
    public Drawable faceDrawable, hourHand, minuteHand, secondHand;
    /**
     * Used as half the width and half the height of the analog clock box, not as a position; both
     * are set to getWidth() / 3, so the box is square.
     */
    public int clockCenterX, clockCenterY;

    /**
     * Outline traced by buildBorderPath with width and height reduced by borderWidth; only the
     * drawable border style strokes it.
     */
    public final Path holePath = new Path();
    public final EdgeModel model;
    /**
     * System.nanoTime() captured in surfaceCreated; nextRotation measures elapsed time from 300 ms
     * after this moment.
     */
    public long startTimeNanos = 0;
    /**
     * Controls the rotation speed in nextRotation through 21 - speedFactor; surfaceCreated sets it
     * to speed / 10 + 10, so a speed of 100 gives 20.
     */
    public float speedFactor = 13;
    /**
     * Per-call counter added to the time-based angle; it grows by 1 degree per nextRotation call
     * and drops to 0 after it passes 360.
     */
    public float rotationAngle = 0;

    public final ActivityRef batteryReceiver = new ActivityRef(this, 4);
    /**
     * Set by onConfigurationChanged to 0, 90, -90 or 180; drawFrame transforms the canvas only for
     * 90 and -90.
     */
    public int rotationDegrees = 0;
    /**
     * Time fields used for clock hands and digital text; updateTime refreshes them from the
     * calendar before each clock draw that uses them.
     */
    public float seconds = 0, minutes = 0, hours = 0;
    /**
     * Zero-padded minute and second text plus the 12-hour hour text, filled by updateTime.
     */
    public String hour12Text = "", minuteText = "", secondText = "";
    public String amPm = "", weekdayName = "", dayOfMonth = "", month = "", year = "";

    /**
     * Stores the model and size factor for surfaceCreated. Drawing starts only when the surface is
     * created, not at construction.
     */
    public BorderClockView(Context context, EdgeModel edgeModel, float sizeFactor) {
        super(context);
        this.context = context;
        this.model = edgeModel;
        this.sizeFactor = sizeFactor;
        // Places the surface above the window content so the border is drawn over other views, and
        // the format set on the next line applies to the holder's surface.
        setZOrderOnTop(true);
        getHolder().setFormat(-2);
        getHolder().addCallback(this);
    }

    /**
     * Returns the gradient angle in degrees as elapsed milliseconds divided by (21 -
     * speedFactor)^1.3, plus the per-call counter. With speedFactor 13 the divisor is 8^1.3, about
     * 14.9, so 1 s after start gives about 700 / 14.9 = 47 degrees plus the counter.
     */
    public final float nextRotation() {
        // speedFactor must stay below 21. At 21 the divisor is 0 and the angle becomes infinite;
        // above 21, Math.pow of a negative base with a fractional exponent returns NaN.
        double pow = Math.pow(21.0f - this.speedFactor, 1.3d);
        // The 300 ms offset makes elapsed negative for the first 300 ms after surfaceCreated. The
        // int cast wraps after about 24.8 days of milliseconds.
        long uptimeMillis = (System.nanoTime() - (this.startTimeNanos + 300000000)) / 1000000;
        double elapsed = (int) uptimeMillis;
        Double.isNaN(elapsed);
        // This counter advances once per call, so frame rate also changes the speed. drawFrame
        // calls nextRotation once per frame in either direction branch.
        this.rotationAngle += 1.0f;
        if (this.rotationAngle > 360.0f) {
            this.rotationAngle = 0.0f;
        }
        // The result is not reduced to 0–360; Matrix.preRotate accepts any angle, so the large
        // time term keeps growing.
        return ((float) (elapsed / pow)) + this.rotationAngle;
    }

    /**
     * Refreshes every time field from one Calendar snapshot, so hour, minute and second agree;
     * drawFrame calls it before clock styles that show live time.
     */
    public final void updateTime() {
        Calendar instance = Calendar.getInstance();
        this.hours = instance.get(Calendar.HOUR_OF_DAY);
        this.minutes = instance.get(Calendar.MINUTE);
        this.seconds = instance.get(Calendar.SECOND);
        int hour12 = instance.get(Calendar.HOUR);
        // Calendar.HOUR runs 0–11, so 0 is shown as 12: both midnight and noon read 12, with amPm
        // telling them apart.
        this.hour12Text = String.valueOf(hour12 == 0 ? 12 : hour12);
        this.minuteText = String.format("%02d", Integer.valueOf((int) this.minutes));
        this.secondText = String.format("%02d", Integer.valueOf((int) this.seconds));
        // Calendar.AM_PM is 0 for the morning half and 1 for the afternoon half, so any value
        // above 0 is PM.
        this.amPm = instance.get(Calendar.AM_PM) > 0 ? "PM" : "AM";
        // Uses a second Calendar instance and the default locale's full weekday name, so the text
        // depends on the device language.
        this.weekdayName = new SimpleDateFormat("EEEE").format(Calendar.getInstance().getTime());
        this.dayOfMonth = String.valueOf(instance.get(Calendar.DAY_OF_MONTH));
        // Calendar.MONTH is zero-based, so 1 is added to show months as 1–12.
        this.month = String.valueOf(instance.get(Calendar.MONTH) + 1);
        this.year = String.valueOf(instance.get(Calendar.YEAR));
    }

    /**
     * Renders one frame: canvas transform for landscape, gradient rotation, border style, then the
     * preview background and clock. It must run after surfaceCreated, which creates strokePaint,
     * glowPaint and the shaders it uses.
     */
    public final void drawFrame() {
        int shapeIndex;
        // Resets the view background to the default wallpaper on each frame; preview mode may
        // replace it later in the same frame.
        setBackground(AppUtils.getVectorDrawable(getContext(), R.drawable.wallpaper_default));
        Canvas lockCanvas = getHolder().lockCanvas();
        if (lockCanvas != null) {
            // For 90 the canvas maps a drawing point (x, y) to (viewHeight - y, x); for -90 it
            // maps it to (y, viewWidth - x). Content laid out in portrait coordinates therefore
            // fills the turned surface.
            int degrees = this.rotationDegrees;
            if (degrees == 90 || degrees == -90) {
                if (degrees != -90) {
                    if (degrees == 90) {
                        lockCanvas.translate(this.viewHeight, 0.0f);
                        lockCanvas.rotate(90.0f);
                    }
                } else {
                    lockCanvas.translate(0.0f, this.viewWidth);
                    lockCanvas.rotate(-90.0f);
                }
            } else {
                // Any other value, including 180 from onConfigurationChanged, leaves the canvas
                // untransformed.
                lockCanvas.translate(0.0f, 0.0f);
                lockCanvas.rotate(0.0f);
            }
        }
        // Rotates the gradient about the view centre; BORDER_ANIM_REVERSE negates the angle so the
        // colours run the other way.
        Matrix matrix = new Matrix();
        if (this.model.getBORDER_ANIM_REVERSE()) {
            matrix.preRotate(-nextRotation(), this.viewWidth / 2, this.viewHeight / 2);
        } else {
            matrix.preRotate(nextRotation(), this.viewWidth / 2, this.viewHeight / 2);
        }
        // Attaches the rotated matrix to the same shader kind surfaceCreated built for the stroke:
        // ordinal 0 sweep, 1 linear, 2 radial.
        int ordinal = this.model.getANIM().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    this.radialShader.setLocalMatrix(matrix);
                    this.strokePaint.setShader(this.radialShader);
                }
            } else {
                this.linearShader.setLocalMatrix(matrix);
                this.strokePaint.setShader(this.linearShader);
            }
        } else {
            this.sweepShader.setLocalMatrix(matrix);
            this.strokePaint.setShader(this.sweepShader);
        }
        int borderSize = this.borderWidth;
        // The expression reduces to borderWidth: with borderWidth 10 it is 10 × 10 / 10 = 10.0.
        // With 0 it is 0 / 0, a float NaN, and every NaN comparison is false, so the stroke calls
        // below are skipped.
        float strokeScale = (float) (((double) (float) borderSize * (float) borderSize * 1.0f / (float) borderSize) * 1.0d);
        if (lockCanvas != null) {
            // Clears the whole surface to transparent each frame so earlier gradient positions,
            // text and clock hands leave no trail.
            lockCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        }
        if (lockCanvas != null && this.drawEnabled) {
            String border_shape = this.model.getBORDER_SHAPE();
            // Throws NullPointerException at once if BORDER_SHAPE is null, before the string
            // switch.
            border_shape.getClass();
            // Maps the border style name to an index; any other name gives -1 and draws no border
            // at all.
            switch (border_shape) {
                case "drawable":
                    shapeIndex = 0;
                    break;
                case "dash":
                    shapeIndex = 1;
                    break;
                case "line":
                    shapeIndex = 2;
                    break;
                case "text":
                    shapeIndex = 3;
                    break;
                default:
                    shapeIndex = -1;
                    break;
            }
            // borderPath is shared by the dash, line and text styles; the drawable style uses
            // holePath instead.
            Path path = this.borderPath;
            if (shapeIndex == 0) {
                this.strokePaint.setPathEffect(null);
                // A new loader runs for BORDER_D_ID on every frame; when it has no shape or path,
                // nothing is drawn for this style.
                BorderShape shape = new BorderShapeLoader(getContext(), this.model.getBORDER_D_ID()).shape;
                Path shapePath = shape != null ? shape.path : null;
                if (shapePath != null) {
                    int dashSize = this.borderWidth;
                    // Target box for one stamp: a square of borderWidth on each side at the
                    // origin.
                    RectF rectF = new RectF(0.0f, 0.0f, (float) dashSize, (float) dashSize);
                    RectF rectF2 = new RectF();
                    shapePath.computeBounds(rectF2, true);
                    Matrix matrix2 = new Matrix();
                    // FILL scales the shape's bounds to the square on both axes independently, so
                    // the shape may be stretched to fit.
                    matrix2.setRectToRect(rectF2, rectF, Matrix.ScaleToFit.FILL);
                    shapePath.transform(matrix2);
                    // Stamps the shape every 2 × borderWidth along the path without turning it to
                    // follow the curve. With borderWidth 10, a 10 × 10 stamp repeats every 20 px,
                    // leaving 10 px gaps.
                    this.strokePaint.setPathEffect(new PathDashPathEffect(shapePath, (float) (this.borderWidth * 2), 0.0f, PathDashPathEffect.Style.TRANSLATE));
                    // Strokes holePath, which is empty unless surfaceCreated called
                    // buildBorderPath.
                    lockCanvas.drawPath(this.holePath, this.strokePaint);
                }
            } else if (shapeIndex != 1) {
                if (shapeIndex != 2) {
                    if (shapeIndex == 3) {
                        Log.d("AZXQWQEEQ", "text");
                        // BORDER_TEXT_FONT must name a font file under the app assets;
                        // Typeface.createFromAsset throws if the asset is missing.
                        Typeface createFromAsset = Typeface.createFromAsset(getContext().getAssets(), this.model.getBORDER_TEXT_FONT());
                        // Text height follows the stroke width: a BORDER_SIZE of 15 gives
                        // borderWidth 20 and 20 px text.
                        this.strokePaint.setTextSize(this.strokePaint.getStrokeWidth());
                        this.strokePaint.setStyle(Paint.Style.FILL);
                        this.strokePaint.setPathEffect(null);
                        this.strokePaint.setTypeface(createFromAsset);
                        Rect rect = new Rect();
                        this.strokePaint.getTextBounds(this.model.getBORDER_TEXT(), 0, this.model.getBORDER_TEXT().length(), rect);
                        float textWidth = (float) Math.round(this.strokePaint.measureText(this.model.getBORDER_TEXT()));
                        // PathMeasure reports the length of the first contour only. For notch case
                        // 3, the hole contours added after the outline are not counted.
                        float length = new PathMeasure(path, false).getLength();
                        // Gap between copies is half the text width, which sets the 1.5 × width
                        // step used in the loop.
                        float gap = textWidth / 2.0f;
                        float offset = 0.0f;
                        // Repeats the text around the whole outline, advancing by 1.5 × the text
                        // width each time. With a 40 px wide text, copies start at 0, 60, 120 and
                        // so on until the path length is reached. An empty BORDER_TEXT has zero
                        // width and draws nothing.
                        while (textWidth > 0 && offset < length) {
                            lockCanvas.drawTextOnPath(this.model.getBORDER_TEXT(), path, offset, 0.0f, this.strokePaint);
                            offset += gap + textWidth;
                        }
                        // SRC_IN paints the current gradient only where pixels already exist, the
                        // text just drawn. The text takes on the rotating colours, and the cleared
                        // rest of the surface stays transparent.
                        Paint paint = new Paint();
                        paint.setShader(this.strokePaint.getShader());
                        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                        lockCanvas.drawRect(0.0f, 0.0f, (float) this.viewWidth, (float) this.viewHeight, paint);
                    }
                } else {
                    // Clears any dash or stamp effect left on strokePaint by a previous style.
                    this.strokePaint.setPathEffect(null);
                    // The blurred glow path is drawn twice, so the halo is laid over itself and
                    // appears stronger than in the dash style, which draws it once.
                    if (this.glowRadius > 0) {
                        lockCanvas.drawPath(path, this.glowPaint);
                        lockCanvas.drawPath(path, this.glowPaint);
                    }
                    if (strokeScale > 0.001f) {
                        lockCanvas.drawPath(path, this.strokePaint);
                    }
                }
            } else {
                // Dashes of 20 px on and 10 px off, starting at the beginning of the path.
                this.strokePaint.setPathEffect(new DashPathEffect(new float[]{20.0f, 10.0f}, 0.0f));
                if (this.glowRadius > 0) {
                    lockCanvas.drawPath(path, this.glowPaint);
                }
                if (strokeScale > 0.001f) {
                    lockCanvas.drawPath(path, this.strokePaint);
                }
            }
        }
        // Preview-only extras; they do not depend on drawEnabled.
        if (lockCanvas != null && this.model.isPreview()) {
            // A nonzero background resource wins; otherwise a non-empty wallpaper file path is
            // loaded. With neither, the default set at the top of the frame stays.
            if (!(this.model.getMainBackground() == 0)) {
                setBackground(AppUtils.getVectorDrawable(getContext(), this.model.getMainBackground()));
            } else if (!this.model.getWallpaperFiePath().equals("")) {
                setBackground(Drawable.createFromPath(this.model.getWallpaperFiePath()));
            }
            // A negative clock position hides the clock; positions 0–12 choose the drawable set
            // loaded in surfaceCreated.
            if (this.model.getClockTypeMain().equals("Analog") && this.model.getClockPosition() > -1) {
                updateTime();
                int width = lockCanvas.getWidth();
                // Using 80 % of the height puts the clock centre at 40 % of the canvas height. On
                // a 1080 × 2340 canvas the centre is (540, 936).
                int height = (int) (lockCanvas.getHeight() * 0.8d);
                int halfWidth = this.clockCenterX;
                int halfHeight = this.clockCenterY;
                Drawable drawable = this.faceDrawable;
                int centerX = width / 2;
                int centerY = height / 2;
                // The face and all three hands share one square box of side 2 × clockCenterX. With
                // clockCenterX 360 on that canvas the box spans x 180–900 and y 576–1296.
                drawable.setBounds(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
                drawable.draw(lockCanvas);
                lockCanvas.save();
                // Each hand is rotated about the box centre between save and restore, so one
                // hand's rotation does not carry into the next. 15 seconds gives 15 / 60 × 360 =
                // 90 degrees.
                lockCanvas.rotate((this.seconds / 60.0f) * 360.0f, (float) centerX, (float) centerY);
                this.secondHand.setBounds(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
                // A nonzero colour tints the hand with SRC_ATOP, keeping its shape and replacing
                // its colours; a zero colour leaves the drawable's own colours.
                if (this.model.getAnalog_second_color() != 0) {
                    this.secondHand.setColorFilter(new PorterDuffColorFilter(this.model.getAnalog_second_color(), PorterDuff.Mode.SRC_ATOP));
                }
                this.secondHand.draw(lockCanvas);
                lockCanvas.restore();
                lockCanvas.save();
                // Minutes are whole numbers from updateTime, so the minute hand moves once per
                // minute.
                lockCanvas.rotate((this.minutes / 60.0f) * 360.0f, (float) centerX, (float) centerY);
                this.minuteHand.setBounds(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
                if (this.model.getAnalog_minute_color() != 0) {
                    this.minuteHand.setColorFilter(new PorterDuffColorFilter(this.model.getAnalog_minute_color(), PorterDuff.Mode.SRC_ATOP));
                }
                this.minuteHand.draw(lockCanvas);
                lockCanvas.restore();
                lockCanvas.save();
                // Uses the 24-hour value over 12: hour 15 gives 450 degrees, the same position as
                // 90. Minutes are not added, so at 3:45 the hand is where it was at 3:00.
                lockCanvas.rotate((this.hours / 12.0f) * 360.0f, (float) centerX, (float) centerY);
                this.hourHand.setBounds(centerX - halfWidth, centerY - halfHeight, halfWidth + centerX, halfHeight + centerY);
                if (this.model.getAnalog_hour_color() != 0) {
                    this.hourHand.setColorFilter(new PorterDuffColorFilter(this.model.getAnalog_hour_color(), PorterDuff.Mode.SRC_ATOP));
                }
                this.hourHand.draw(lockCanvas);
                lockCanvas.restore();
            }
            // Digital positions 0–5 show live time; positions 6–13 draw a fixed sample string;
            // other values draw nothing.
            if (this.model.getClockTypeMain().equals("Digital") && this.model.getClockPosition() > -1) {
                switch (this.model.getClockPosition()) {
                    case 0:
                        updateTime();
                        int width1 = lockCanvas.getWidth();
                        int height1 = (int) (lockCanvas.getHeight() * 0.8d);
                        Typeface createFromAsset1 = Typeface.createFromAsset(getContext().getAssets(), "BASKVILL.ttf");
                        Paint paint1 = new Paint(1); paint1.setColor(-1);
                        if (this.model.getDigital_clock_color() != 0) {
                            paint1.setColor(this.model.getDigital_clock_color());
                        }
                        // Sizes scale with canvas width plus the user offset. A 1080 px wide
                        // canvas with offset 0 gives 108 px for the time and 54 px for the date.
                        int digital_clock_size = (int) (((double) width1) * 0.1d + ((double) this.model.getDigital_clock_size()));
                        int digital_clock_date_size = (int) (((double) width1) * 0.05d + ((double) this.model.getDigital_clock_size()));
                        paint1.setTextAlign(Paint.Align.CENTER);
                        float textSize1 = (float) digital_clock_size;
                        paint1.setTextSize(textSize1);
                        paint1.setTypeface(createFromAsset1);
                        // 12-hour time without leading zero on the hour, for example 9:05.
                        String timeText1 = this.hour12Text + ":" + this.minuteText;
                        float centerX1 = (float) (width1 / 2);
                        int baseY1 = height1 / 2;
                        lockCanvas.drawText(timeText1, centerX1, (float) baseY1, paint1);
                        paint1.setTextSize(textSize1);
                        // Lines are stacked by text size: with height 1872 and size 108, time sits
                        // at baseline 936, AM/PM at 936 + 108 + 20 = 1064, and the date at 1064 +
                        // 108 = 1172.
                        int secondLineY1 = baseY1 + digital_clock_size;
                        lockCanvas.drawText(this.amPm, centerX1, (float) (secondLineY1 + 20), paint1);
                        // Date text is weekday, day/month/year, with day and month unpadded.
                        paint1.setTextSize(digital_clock_date_size); StringBuilder dateText1 = new StringBuilder();
                        dateText1.append(this.weekdayName);
                        dateText1.append(", ");
                        dateText1.append(this.dayOfMonth);
                        dateText1.append("/");
                        dateText1.append(this.month);
                        dateText1.append("/");
                        dateText1.append(this.year);
                        lockCanvas.drawText(dateText1.toString(), centerX1, (float) (secondLineY1 + digital_clock_size + 20), paint1);
                        break;
                    // Weekday on top, 24-hour time in the middle, date below. With the numbers
                    // from position 0 they sit at baselines 936, 1064 and 1172.
                    case 1:
                        updateTime();
                        int width2 = lockCanvas.getWidth();
                        int height2 = (int) (lockCanvas.getHeight() * 0.8d);
                        Typeface createFromAsset2 = Typeface.createFromAsset(getContext().getAssets(), "ChopinScript.otf");
                        Paint paint2 = new Paint(1);
                        paint2.setColor(Color.parseColor("#f45b71"));
                        if (this.model.getDigital_clock_color() != 0) {
                            paint2.setColor(this.model.getDigital_clock_color());
                        }
                        int digital_clock_size2 = (int) (((double) width2) * 0.1d + ((double) this.model.getDigital_clock_size()));
                        int digital_clock_time_size2 = (int) (((double) width2) * 0.05d + ((double) this.model.getDigital_clock_size()));
                        paint2.setTextAlign(Paint.Align.CENTER);
                        float textSize2 = (float) digital_clock_size2;
                        paint2.setTextSize(textSize2);
                        paint2.setTypeface(createFromAsset2);
                        String str = this.weekdayName;
                        float centerX2 = (float) (width2 / 2);
                        int baseY2 = height2 / 2;
                        lockCanvas.drawText(str, centerX2, (float) baseY2, paint2);
                        paint2.setTextSize(textSize2); StringBuilder timeText2 = new StringBuilder();
                        // Hour comes from HOUR_OF_DAY without padding, and seconds follow after a
                        // space instead of a colon, as in 9:05 07.
                        timeText2.append((int) this.hours);
                        timeText2.append(":");
                        timeText2.append(this.minuteText);
                        timeText2.append(" ");
                        timeText2.append(this.secondText);
                        int secondLineY2 = baseY2 + digital_clock_size2;
                        lockCanvas.drawText(timeText2.toString(), centerX2, (float) (secondLineY2 + 20), paint2);
                        paint2.setTextSize(digital_clock_time_size2); StringBuilder dateText2 = new StringBuilder();
                        dateText2.append(this.dayOfMonth);
                        dateText2.append("/");
                        dateText2.append(this.month);
                        dateText2.append("/");
                        dateText2.append(this.year);
                        lockCanvas.drawText(dateText2.toString(), centerX2, (float) (secondLineY2 + digital_clock_size2 + 20), paint2);
                        break;
                    // Two lines: 24-hour time at the vertical centre, then weekday and date in the
                    // smaller size at 936 + 108 + 20 = 1064 for the sample numbers.
                    case 2:
                        updateTime();
                        int width3 = lockCanvas.getWidth();
                        int height3 = (int) (lockCanvas.getHeight() * 0.8d);
                        Typeface createFromAsset3 = Typeface.createFromAsset(getContext().getAssets(), "TextFonts/Broadway.ttf");
                        Paint paint3 = new Paint(1);
                        paint3.setColor(Color.parseColor("#9994ff"));
                        if (this.model.getDigital_clock_color() != 0) {
                            paint3.setColor(this.model.getDigital_clock_color());
                        }
                        int digital_clock_size3 = (int) (((double) width3) * 0.1d + ((double) this.model.getDigital_clock_size()));
                        int digital_clock_time_size3 = (int) (((double) width3) * 0.05d + ((double) this.model.getDigital_clock_size()));
                        paint3.setTextAlign(Paint.Align.CENTER);
                        paint3.setTextSize((float) digital_clock_size3);
                        paint3.setTypeface(createFromAsset3);
                        String timeText3 = (int) this.hours + ":" + this.minuteText + " " + this.secondText;
                        float centerX3 = (float) (width3 / 2);
                        int baseY3 = height3 / 2;
                        lockCanvas.drawText(timeText3, centerX3, (float) baseY3, paint3);
                        paint3.setTextSize(digital_clock_time_size3); StringBuilder dateText3 = new StringBuilder();
                        dateText3.append(this.weekdayName);
                        dateText3.append(",");
                        dateText3.append(this.dayOfMonth);
                        dateText3.append("/");
                        dateText3.append(this.month);
                        dateText3.append("/");
                        dateText3.append(this.year);
                        lockCanvas.drawText(dateText3.toString(), centerX3, (float) (baseY3 + digital_clock_size3 + 20), paint3);
                        break;
                    // Same three-line layout as position 1 with a different font and default
                    // colour.
                    case 3:
                        updateTime();
                        int width4 = lockCanvas.getWidth();
                        int height4 = (int) (lockCanvas.getHeight() * 0.8d);
                        Typeface createFromAsset4 = Typeface.createFromAsset(getContext().getAssets(), "Bastliga.ttf");
                        Paint paint4 = new Paint(1);
                        paint4.setColor(Color.parseColor("#1cafaf"));
                        if (this.model.getDigital_clock_color() != 0) {
                            paint4.setColor(this.model.getDigital_clock_color());
                        }
                        int digital_clock_size4 = (int) (((double) width4) * 0.1d + ((double) this.model.getDigital_clock_size()));
                        int digital_clock_time_size4 = (int) (((double) width4) * 0.05d + ((double) this.model.getDigital_clock_size()));
                        paint4.setTextAlign(Paint.Align.CENTER);
                        float textSize4 = (float) digital_clock_size4;
                        paint4.setTextSize(textSize4);
                        paint4.setTypeface(createFromAsset4);
                        String str2 = this.weekdayName;
                        float centerX4 = (float) (width4 / 2);
                        int baseY4 = height4 / 2;
                        lockCanvas.drawText(str2, centerX4, (float) baseY4, paint4);
                        paint4.setTextSize(textSize4); StringBuilder timeText4 = new StringBuilder();
                        timeText4.append((int) this.hours);
                        timeText4.append(":");
                        timeText4.append(this.minuteText);
                        timeText4.append(" ");
                        timeText4.append(this.secondText);
                        int secondLineY4 = baseY4 + digital_clock_size4;
                        lockCanvas.drawText(timeText4.toString(), centerX4, (float) (secondLineY4 + 20), paint4);
                        paint4.setTextSize(digital_clock_time_size4); StringBuilder dateText4 = new StringBuilder();
                        dateText4.append(this.dayOfMonth);
                        dateText4.append("/");
                        dateText4.append(this.month);
                        dateText4.append("/");
                        dateText4.append(this.year);
                        lockCanvas.drawText(dateText4.toString(), centerX4, (float) (secondLineY4 + digital_clock_size4 + 20), paint4);
                        break;
                    // Time then date, both pushed down one text line: for the sample numbers the
                    // time baseline is 936 + 108 + 20 = 1064 and the date baseline is 1064 + 108 =
                    // 1172.
                    case 4:
                        updateTime();
                        int width5 = lockCanvas.getWidth();
                        int height5 = (int) (lockCanvas.getHeight() * 0.8d);
                        Typeface createFromAsset5 = Typeface.createFromAsset(getContext().getAssets(), "TextFonts/Bauhaus.ttf");
                        Paint paint5 = new Paint(1);
                        paint5.setColor(Color.parseColor("#ced305"));
                        if (this.model.getDigital_clock_color() != 0) {
                            paint5.setColor(this.model.getDigital_clock_color());
                        }
                        int digital_clock_size5 = (int) (((double) width5) * 0.1d + ((double) this.model.getDigital_clock_size()));
                        int digital_clock_time_size5 = (int) (((double) width5) * 0.05d + ((double) this.model.getDigital_clock_size()));
                        paint5.setTextAlign(Paint.Align.CENTER);
                        float textSize5 = (float) digital_clock_size5;
                        paint5.setTextSize(textSize5);
                        paint5.setTypeface(createFromAsset5);
                        paint5.setTextSize(textSize5);
                        String timeText5 = (int) this.hours + ":" + this.minuteText + " " + this.secondText;
                        float centerX5 = (float) (width5 / 2);
                        int baseY5 = height5 / 2 + digital_clock_size5;
                        lockCanvas.drawText(timeText5, centerX5, (float) (baseY5 + 20), paint5);
                        paint5.setTextSize(digital_clock_time_size5); StringBuilder dateText5 = new StringBuilder();
                        dateText5.append(this.weekdayName);
                        dateText5.append(". ");
                        dateText5.append(this.dayOfMonth);
                        dateText5.append("/");
                        dateText5.append(this.month);
                        dateText5.append("/");
                        dateText5.append(this.year);
                        lockCanvas.drawText(dateText5.toString(), centerX5, (float) (baseY5 + digital_clock_size5 + 20), paint5);
                        break;
                    case 5:
                        updateTime();
                        int width6 = lockCanvas.getWidth();
                        int height6 = (int) (lockCanvas.getHeight() * 0.8d);
                        Typeface createFromAsset6 = Typeface.createFromAsset(getContext().getAssets(), "TextFonts/Copperplate.ttf");
                        Paint paint6 = new Paint(1);
                        paint6.setColor(Color.parseColor("#00c9ba"));
                        if (this.model.getDigital_clock_color() != 0) {
                            paint6.setColor(this.model.getDigital_clock_color());
                        }
                        // Large size at 20 % of width: 216 px on a 1080 px canvas with offset 0.
                        int digital_clock_time_size6 = (int) (((double) width6) * 0.2d + ((double) this.model.getDigital_clock_size()));
                        paint6.setTextAlign(Paint.Align.CENTER);
                        paint6.setTextSize((float) digital_clock_time_size6);
                        paint6.setTypeface(createFromAsset6);
                        String valueOf = String.valueOf((int) this.hours);
                        float centerX6 = (float) (width6 / 2);
                        // Hour and minute are stacked: with height 1872 the hour baseline is 936 +
                        // 216 + 20 = 1172 and the minute baseline is 1172 + 216 = 1388.
                        int baseY6 = height6 / 2 + digital_clock_time_size6;
                        lockCanvas.drawText(valueOf, centerX6, (float) (baseY6 + 20), paint6);
                        lockCanvas.drawText(this.minuteText, centerX6, (float) (baseY6 + digital_clock_time_size6 + 20), paint6);
                        break;
                    // Positions 6–13 skip updateTime and draw one fixed white string sized by the
                    // clock_digital_size dimension, centred at 40 % of the canvas height.
                    case 6:
                        int width7 = lockCanvas.getWidth();
                        int height7 = (int) (lockCanvas.getHeight() * 0.8d);
                        Typeface createFromAsset7 = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");
                        Paint paint7 = new Paint(1); paint7.setColor(-1);
                        int dimensionPixelSize7 = getResources().getDimensionPixelSize(R.dimen.clock_digital_size);
                        paint7.setTextAlign(Paint.Align.CENTER);
                        paint7.setTextSize(dimensionPixelSize7); paint7.setTypeface(createFromAsset7); lockCanvas.drawText("Sample text in bold", (float) width7 / 2, (float) (height7 / 2), paint7);
                        break;
                    case 7:
                        int width8 = lockCanvas.getWidth();
                        int height8 = (int) (lockCanvas.getHeight() * 0.8d);
                        Typeface createFromAsset8 = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");
                        Paint paint8 = new Paint(1); paint8.setColor(-1);
                        int dimensionPixelSize8 = getResources().getDimensionPixelSize(R.dimen.clock_digital_size);
                        paint8.setTextAlign(Paint.Align.CENTER);
                        paint8.setTextSize(dimensionPixelSize8); paint8.setTypeface(createFromAsset8); lockCanvas.drawText("Sample text in bold", (float) width8 / 2, (float) (height8 / 2), paint8);
                        break;
                    case 8:
                        int width9 = lockCanvas.getWidth();
                        int height9 = (int) (lockCanvas.getHeight() * 0.8d);
                        Typeface createFromAsset9 = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");
                        Paint paint9 = new Paint(1); paint9.setColor(-1);
                        int dimensionPixelSize9 = getResources().getDimensionPixelSize(R.dimen.clock_digital_size);
                        paint9.setTextAlign(Paint.Align.CENTER);
                        paint9.setTextSize(dimensionPixelSize9); paint9.setTypeface(createFromAsset9); lockCanvas.drawText("Sample text in bold", (float) width9 / 2, (float) (height9 / 2), paint9);
                        break;
                    case 9:
                        int width10 = lockCanvas.getWidth();
                        int height10 = (int) (lockCanvas.getHeight() * 0.8d);
                        Typeface createFromAsset10 = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");
                        Paint paint10 = new Paint(1); paint10.setColor(-1);
                        int dimensionPixelSize10 = getResources().getDimensionPixelSize(R.dimen.clock_digital_size);
                        paint10.setTextAlign(Paint.Align.CENTER);
                        paint10.setTextSize(dimensionPixelSize10); paint10.setTypeface(createFromAsset10); lockCanvas.drawText("Sample text in bold", (float) width10 / 2, (float) (height10 / 2), paint10);
                        break;
                    case 10:
                        int width11 = lockCanvas.getWidth();
                        int height11 = (int) (lockCanvas.getHeight() * 0.8d);
                        Typeface createFromAsset11 = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");
                        Paint paint11 = new Paint(1); paint11.setColor(-1);
                        int dimensionPixelSize11 = getResources().getDimensionPixelSize(R.dimen.clock_digital_size);
                        paint11.setTextAlign(Paint.Align.CENTER);
                        paint11.setTextSize(dimensionPixelSize11); paint11.setTypeface(createFromAsset11); lockCanvas.drawText("Sample text in bold", (float) width11 / 2, (float) (height11 / 2), paint11);
                        break;
                    case 11:
                        int width12 = lockCanvas.getWidth();
                        int height12 = (int) (lockCanvas.getHeight() * 0.8d);
                        Typeface createFromAsset12 = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");
                        Paint paint12 = new Paint(1); paint12.setColor(-1);
                        int dimensionPixelSize12 = getResources().getDimensionPixelSize(R.dimen.clock_digital_size);
                        paint12.setTextAlign(Paint.Align.CENTER);
                        paint12.setTextSize(dimensionPixelSize12); paint12.setTypeface(createFromAsset12); lockCanvas.drawText("Sample text in bold", (float) width12 / 2, (float) (height12 / 2), paint12);
                        break;
                    case 12:
                        int width13 = lockCanvas.getWidth();
                        int height13 = (int) (lockCanvas.getHeight() * 0.8d);
                        Typeface createFromAsset13 = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");
                        Paint paint13 = new Paint(1); paint13.setColor(-1);
                        int dimensionPixelSize13 = getResources().getDimensionPixelSize(R.dimen.clock_digital_size);
                        paint13.setTextAlign(Paint.Align.CENTER);
                        paint13.setTextSize(dimensionPixelSize13); paint13.setTypeface(createFromAsset13); lockCanvas.drawText("Sample text in bold", (float) width13 / 2, (float) (height13 / 2), paint13);
                        break;
                    case 13:
                        int width14 = lockCanvas.getWidth();
                        int height14 = (int) (lockCanvas.getHeight() * 0.8d);
                        Typeface createFromAsset14 = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");
                        Paint paint14 = new Paint(1); paint14.setColor(-1);
                        int dimensionPixelSize14 = getResources().getDimensionPixelSize(R.dimen.clock_digital_size);
                        paint14.setTextAlign(Paint.Align.CENTER);
                        paint14.setTextSize(dimensionPixelSize14); paint14.setTypeface(createFromAsset14); lockCanvas.drawText("Sample text in bold", (float) width14 / 2, (float) (height14 / 2), paint14);
                        break;
                    default:
                        break;
                }
            }
        }
        // Posts everything drawn since lockCanvas to the screen in one step, so partial frames are
        // not shown.
        getHolder().unlockCanvasAndPost(lockCanvas);
        // Posts redrawTask again after every frame; surfaceCreated makes the first post and
        // surfaceDestroyed removes it.
        this.handler.post(this.redrawTask);
    }

    /**
     * Traces the same outline shapes as the borderPath code in surfaceCreated into holePath, using
     * the given size instead of the view size. It also stores the circle centre back into
     * circleHoleLeft and circleHoleTop, so surfaceCreated must reload those fields from the model
     * before calling it.
     */
    public final void buildBorderPath(int pathWidth, int pathHeight) {
        Path path = this.holePath;
        path.reset();
        // The outline starts just right of the top-left corner curve and is traced with relative
        // moves: down the left side, right along the bottom, up the right side, then left along
        // the top.
        path.moveTo((float) (this.borderTopRadius + 5), 6.0f);
        // NOTCH ordinal picks the top edge: 0 plain, 1 rounded U notch, 2 V notch, 3 plain with a
        // hole, 4 wide rounded notch; any other value leaves only the starting point.
        switch (this.model.getNOTCH().ordinal()) {
            // For a 1080 × 2340 size with both radii 40, the left side runs at x 5 from y 46 to
            // 2295, the bottom at y 2335, the right side at x 1075 and the top at y 5, ending at
            // (45, 5).
            case 0: {
                int topRadius = this.borderTopRadius;
                float negTop = (float) (-topRadius);
                path.rQuadTo(negTop, 0.0f, negTop, (float) topRadius);
                path.rLineTo(0.0f, (float) (pathHeight - 11 - this.borderTopRadius - this.borderBottomRadius));
                float bottom = (float) this.borderBottomRadius;
                path.rQuadTo(0.0f, bottom, bottom, bottom);
                int innerWidth = pathWidth - 10;
                path.rLineTo((float) (innerWidth - this.borderBottomRadius * 2), 0.0f);
                int bottomRadius = this.borderBottomRadius;
                float bottomEnd = (float) bottomRadius;
                path.rQuadTo(bottomEnd, 0.0f, bottomEnd, (float) (-bottomRadius));
                path.rLineTo(0.0f, (float) (-(pathHeight - 10 - this.borderTopRadius - this.borderBottomRadius)));
                float topEnd = (float) (-this.borderTopRadius);
                path.rQuadTo(0.0f, topEnd, topEnd, topEnd);
                path.rLineTo((float) (-(innerWidth - this.borderTopRadius * 2)), 0.0f);
                return;
            }
            // Same sides as case 0, with a U-shaped notch in the top edge that is 2 ×
            // infinityWidth + 2 × infinityTopRadius wide and infinityHeight + infinityWidth deep.
            case 1: {
                int topRadius = this.borderTopRadius;
                float negTop = (float) (-topRadius);
                path.rQuadTo(negTop, 0.0f, negTop, (float) topRadius);
                path.rLineTo(0.0f, (float) (pathHeight - 11 - this.borderTopRadius - this.borderBottomRadius));
                float bottom = (float) this.borderBottomRadius;
                path.rQuadTo(0.0f, bottom, bottom, bottom);
                path.rLineTo((float) (pathWidth - 10 - this.borderBottomRadius * 2), 0.0f);
                int bottomRadius = this.borderBottomRadius;
                float bottomEnd = (float) bottomRadius;
                path.rQuadTo(bottomEnd, 0.0f, bottomEnd, (float) (-bottomRadius));
                path.rLineTo(0.0f, (float) (-(pathHeight - 10 - this.borderTopRadius - this.borderBottomRadius)));
                float topEnd = (float) (-this.borderTopRadius);
                path.rQuadTo(0.0f, topEnd, topEnd, topEnd);
                // Length of the top segment before the notch. With width 1080, top radius 40,
                // infinityWidth 61 and infinityTopRadius 20 it is (1080 - 122 - 8 - 80) / 2 - 20 +
                // 3 = 418.
                float inset = ((pathWidth - this.infinityWidth - this.infinityWidth - 8) - this.borderTopRadius * 2) / 2.0f - this.infinityTopRadius + 3.0f;
                float zero = 0;
                path.rLineTo(-(inset - zero), 0.0f);
                float negRadius = (float) (-this.infinityTopRadius);
                // Rounds down into the notch, runs down its side, turns through two quarter curves
                // across the bottom and back up, then rounds out onto the top edge.
                path.rQuadTo(negRadius, 0.0f, negRadius, (float) this.infinityTopRadius);
                path.rLineTo(0.0f, (float) (this.infinityHeight - this.infinityTopRadius));
                int loopWidth = this.infinityWidth;
                float loop = (float) loopWidth;
                path.rQuadTo(0.0f, loop, (float) (-loopWidth), loop);
                float negLoop = (float) (-this.infinityWidth);
                path.rQuadTo(negLoop, 0.0f, negLoop, negLoop);
                path.rLineTo(0.0f, (float) (-this.infinityHeight + this.infinityTopRadius));
                float negRadiusEnd = (float) (-this.infinityTopRadius);
                path.rQuadTo(0.0f, negRadiusEnd, negRadiusEnd, negRadiusEnd);
                path.rLineTo(-(((pathWidth - this.infinityWidth - this.infinityWidth - 8) - this.borderTopRadius * 2) / 2.0f - this.infinityTopRadius - zero - zero), 0.0f);
                return;
            }
            // Same sides as case 0, with a V cut into the top edge: two straight strokes each
            // moving 10 - infinityVWidth across and 2 × infinityVHeight down or up.
            case 2: {
                int topRadius = this.borderTopRadius;
                float negTop = (float) (-topRadius);
                path.rQuadTo(negTop, 0.0f, negTop, (float) topRadius);
                path.rLineTo(0.0f, (float) (pathHeight - 11 - this.borderTopRadius - this.borderBottomRadius));
                float bottom = (float) this.borderBottomRadius;
                path.rQuadTo(0.0f, bottom, bottom, bottom);
                path.rLineTo((float) (pathWidth - 10 - this.borderBottomRadius * 2), 0.0f);
                int bottomRadius = this.borderBottomRadius;
                float bottomEnd = (float) bottomRadius;
                path.rQuadTo(bottomEnd, 0.0f, bottomEnd, (float) (-bottomRadius));
                path.rLineTo(0.0f, (float) (-(pathHeight - 10 - this.borderTopRadius - this.borderBottomRadius)));
                float topEnd = (float) (-this.borderTopRadius);
                path.rQuadTo(0.0f, topEnd, topEnd, topEnd);
                int span = pathWidth - 30;
                int vWidth = this.infinityVWidth;
                // Top segment before the V. With width 1080, top radius 40 and infinityVWidth 38
                // it is (1050 - 76 - 10 - 80) / 2 + 20 = 462; an infinityVHeight of 25 gives a V
                // 56 px wide and 50 px deep.
                path.rLineTo(-((span - vWidth - vWidth - 10 - this.borderTopRadius * 2) / 2.0f + 20.0f), 0.0f);
                path.rLineTo((float) (10 - this.infinityVWidth), (float) (this.infinityVHeight * 2));
                path.rLineTo((float) (10 - this.infinityVWidth), (float) (-this.infinityVHeight * 2));
                int vWidthEnd = this.infinityVWidth;
                path.rLineTo(-((span - vWidthEnd - vWidthEnd - 10 - this.borderTopRadius * 2) / 2.0f + 20.0f), 0.0f);
                return;
            }
            // Plain outline as in case 0, followed by a separate hole contour chosen by the
            // model's cutout shape.
            case 3: {
                int topRadius = this.borderTopRadius;
                float negTop = (float) (-topRadius);
                path.rQuadTo(negTop, 0.0f, negTop, (float) topRadius);
                path.rLineTo(0.0f, (float) (pathHeight - 11 - this.borderTopRadius - this.borderBottomRadius));
                float bottom = (float) this.borderBottomRadius;
                path.rQuadTo(0.0f, bottom, bottom, bottom);
                int innerWidth = pathWidth - 10;
                path.rLineTo((float) (innerWidth - this.borderBottomRadius * 2), 0.0f);
                int bottomRadius = this.borderBottomRadius;
                float bottomEnd = (float) bottomRadius;
                path.rQuadTo(bottomEnd, 0.0f, bottomEnd, (float) (-bottomRadius));
                path.rLineTo(0.0f, (float) (-(pathHeight - 10 - this.borderTopRadius - this.borderBottomRadius)));
                float topEnd = (float) (-this.borderTopRadius);
                path.rQuadTo(0.0f, topEnd, topEnd, topEnd);
                path.rLineTo((float) (-(innerWidth - this.borderTopRadius * 2)), 0.0f);
                // The model values are the top-left of the circle's box. Adding the radius (model
                // radius plus borderWidth) turns them into a centre, and the left side is clamped
                // so the circle stays inside the right edge.
                if (this.model.getHole() == CutoutShape.Circular) {
                    path.moveTo((float) this.borderWidth, 0.0f);
                    int holeRadius = this.circleHoleRadius + this.borderWidth;
                    this.circleHoleTop += holeRadius;
                    // With size 1070, model left 1050, radius 30 and borderWidth 10, the radius is
                    // 40 and the centre x is min(1090, 1030) = 1030.
                    this.circleHoleLeft = Math.min(this.circleHoleLeft + holeRadius, pathWidth - holeRadius);
                    path.addCircle((float) this.circleHoleLeft, (float) this.circleHoleTop, (float) holeRadius, Path.Direction.CW);
                }
                if (this.model.getHole() == CutoutShape.RoundTopLeftHole) {
                    int left = this.roundHoleLeft;
                    int top = this.roundHoleTop;
                    // Rounded rectangle with 30 px corners: left 400, top 10, width 40 and height
                    // 20 give a box from (400, 10) to (560, 90).
                    path.addRoundRect((float) left, (float) top, (float) (left + 120 + this.roundHoleWidth), (float) (top + 60 + this.roundHoleHeight), 30.0f, 30.0f, Path.Direction.CW);
                    path.close();
                }
                if (this.model.getHole() == CutoutShape.RoundWidthHeight) {
                    int left = this.roundHoleLeft;
                    int top = this.roundHoleTop;
                    path.addRoundRect((float) left, (float) top, (float) (this.roundHoleWidth + 120 + left), (float) (this.roundHoleHeight + 60 + top), 30.0f, 30.0f, Path.Direction.CW);
                }
                return;
            }
            // Same sides as case 0, with a notch in the top edge of notchWidth + 140 across and
            // notchHeight + 70 deep, its corners rounded by 35 px curves.
            case 4: {
                int topRadius = this.borderTopRadius;
                float negTop = (float) (-topRadius);
                path.rQuadTo(negTop, 0.0f, negTop, (float) topRadius);
                path.rLineTo(0.0f, (float) (pathHeight - 11 - this.borderTopRadius - this.borderBottomRadius));
                float bottom = (float) this.borderBottomRadius;
                path.rQuadTo(0.0f, bottom, bottom, bottom);
                path.rLineTo((float) (pathWidth - 10 - this.borderBottomRadius * 2), 0.0f);
                int bottomRadius = this.borderBottomRadius;
                float bottomEnd = (float) bottomRadius;
                path.rQuadTo(bottomEnd, 0.0f, bottomEnd, (float) (-bottomRadius));
                path.rLineTo(0.0f, (float) (-(pathHeight - 10 - this.borderTopRadius - this.borderBottomRadius)));
                float topEnd = (float) (-this.borderTopRadius);
                path.rQuadTo(0.0f, topEnd, topEnd, topEnd);
                // Top segment before the notch. With width 1080, notchWidth 200 and top radius 40
                // it is (1080 - 200 - 20 - 80) / 2 - 55 = 335.
                path.rLineTo(-((pathWidth - this.notchWidth - 20 - this.borderTopRadius * 2) / 2.0f - 50.0f + 5.0f - 10.0f), 0.0f);
                float negCorner = (float) (-35);
                float corner = (float) 35;
                path.rQuadTo(negCorner, 0.0f, negCorner, corner);
                path.rLineTo(0.0f, (float) this.notchHeight);
                path.rQuadTo(0.0f, corner, negCorner, corner);
                path.rLineTo((float) (-this.notchWidth), 0.0f);
                path.rQuadTo(negCorner, 0.0f, negCorner, negCorner);
                path.rLineTo(0.0f, (float) (-this.notchHeight));
                path.rQuadTo(0.0f, negCorner, negCorner, negCorner);
                path.rLineTo(-((pathWidth - this.notchWidth - 20 - this.borderTopRadius * 2) / 2.0f - 0 - 50.0f - 20.0f), 0.0f);
                return;
            }
            // Unknown NOTCH ordinals leave holePath as a single point, so the drawable style draws
            // nothing.
            default:
                return;
        }
    }

    /**
     * Maps the current screen orientation to the canvas rotation that drawFrame applies on the
     * next frame.
     */
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Orientation value 1 resets the rotation to 0 without reading the display rotation.
        if (getResources().getConfiguration().orientation == 1) {
            this.rotationDegrees = 0;
            return;
        }
        // Display rotation code 1 gives -90, code 2 gives 180, code 3 gives 90 and code 0 gives 0;
        // any other code keeps the previous value.
        int rotation = ((WindowManager) this.context.getSystemService("window")).getDefaultDisplay().getRotation();
        if (rotation != 0) {
            if (rotation != 1) {
                if (rotation != 2) {
                    if (rotation == 3) {
                        this.rotationDegrees = 90;
                        return;
                    }
                    return;
                }
                this.rotationDegrees = 180;
                return;
            }
            this.rotationDegrees = -90;
            return;
        }
        this.rotationDegrees = 0;
    }

    /**
     * The three setters store a value only until the next clock draw that calls updateTime, which
     * overwrites hours, minutes and seconds.
     */
    public void setHours(int hours) {
        this.hours = (float) hours;
    }

    public void setMinutes(int minutes) {
        this.minutes = (float) minutes;
    }

    public void setSeconds(int seconds) {
        this.seconds = (float) seconds;
    }

    /**
     * Size changes after creation are ignored: viewWidth, viewHeight, the shaders and both paths
     * keep the values computed in surfaceCreated.
     */
    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    /**
     * Builds all drawing state for the new surface in order: settings from the model, paints and
     * shaders, clock drawables, borderPath, then holePath. The first frame is posted only after
     * all of this is ready.
     */
    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The result decides whether border styles are drawn in drawFrame and whether holePath is
        // built at the end of this method.
        this.drawEnabled = AppUtils.isLowBrightnessThresholdReached(this.context, this.sizeFactor);
        if (Build.VERSION.SDK_INT >= 33) {
            this.context.registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"), 4);
        } else {
            this.context.registerReceiver(this.batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        }
        // View size is read once here; both paths and the gradient centres are built from these
        // values.
        this.viewHeight = getHeight();
        this.viewWidth = getWidth();
        // Adds 5 to the model size, so a BORDER_SIZE of 0 still gives a 5 px stroke.
        this.borderWidth = this.model.getBORDER_SIZE() + 5;
        this.borderTopRadius = this.model.getBORDER_TOP_RADIUS();
        this.borderBottomRadius = this.model.getBORDER_BOTTOM_RADIUS();
        // Restarts the animation clock for each new surface, so the gradient angle restarts from
        // the time term's start value.
        this.startTimeNanos = System.nanoTime();
        int[] colorsList = this.model.getColorsList();
        // A speed of 0 gives speedFactor 10 and a divisor of 11^1.3, about 22.6; higher speeds
        // shrink the divisor and spin the gradient faster.
        this.speedFactor = (this.model.getSpeed() / 10) + 10;
        // Fixed offsets are added to the model's widths: 1 px for the U notch and 18 px for the V
        // notch, so a model value of 20 gives a V stroke of 38.
        this.infinityWidth = this.model.getInfinityWidth() + 1;
        this.infinityHeight = this.model.getInfinityHeight();
        this.infinityTopRadius = this.model.getInfinityTopRadius();
        this.infinityVWidth = this.model.getNfinityVWidth() + 18;
        this.infinityVHeight = this.model.getInfinityVHeight();
        this.circleHoleLeft = this.model.getCircleHoleLeft();
        this.circleHoleTop = this.model.getCircleHoleTop();
        this.circleHoleRadius = this.model.getCircleHoleRadius();
        this.roundHoleLeft = this.model.getRoundHoleLeft();
        this.roundHoleTop = this.model.getRoundHoleTop();
        this.roundHoleWidth = this.model.getRoundHoleWidth();
        this.roundHoleHeight = this.model.getRoundHoleHeight();
        this.notchWidth = this.model.getNotchWidth();
        this.notchHeight = this.model.getNotchHeight();
        this.borderStrokeWidth = this.borderWidth;
        if (this.model.getBORDER_SHAPE().equals("drawable")) {
            EdgePrefs.renderDrawableToBitmap(getContext(), this.model.getBORDER_D_ID(), this.borderStrokeWidth);
        }
        // Created fresh for each surface as a white stroke; the gradient shader set below replaces
        // the plain colour.
        Paint paint = new Paint(1);
        this.strokePaint = paint;
        paint.setColor(-1);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        // With GLOW_RADIUS 30 and borderWidth 10 this gives glowRadius 3 and a 30 px OUTER blur,
        // which paints the halo only outside the stroke.
        this.glowRadius = this.model.getGLOW_RADIUS() / 10;
        if (this.glowRadius > 0) {
            Paint paint2 = new Paint(1);
            this.glowPaint = paint2;
            paint2.setColor(-1);
            this.glowPaint.setStyle(Paint.Style.STROKE);
            float blurRadius = (float) (this.glowRadius * this.borderWidth);
            this.glowPaint.setStrokeWidth((float) this.borderWidth);
            this.glowPaint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.OUTER));
            // The glow gradient runs from the bottom-right to the top-left corner and mirrors
            // beyond it. drawFrame never rotates it, so the glow colours stay still while the
            // stroke colours turn.
            LinearGradient linearGradient = new LinearGradient((float) this.viewWidth, (float) this.viewHeight, 0.0f, 0.0f, colorsList, (float[]) null, Shader.TileMode.MIRROR);
            this.linearShader = linearGradient;
            this.glowPaint.setShader(linearGradient);
        }
        int ordinal = this.model.getANIM().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    int width = this.viewWidth;
                    // The radial gradient needs a positive radius, so it is built only when the
                    // view already has a width; its radius is half the width and REPEAT tiles the
                    // colour rings outward.
                    if (width > 0) {
                        float radius = ((float) width) / 2.0f;
                        this.radialShader = new RadialGradient(radius, this.viewHeight / 2.0f, radius, colorsList, (float[]) null, Shader.TileMode.REPEAT);
                    }
                    this.strokePaint.setShader(this.radialShader);
                }
            } else {
                LinearGradient linearGradient2 = new LinearGradient((float) this.viewWidth, (float) this.viewHeight, 0.0f, 0.0f, colorsList, (float[]) null, Shader.TileMode.MIRROR);
                this.linearShader = linearGradient2;
                this.strokePaint.setShader(linearGradient2);
            }
        } else {
            // The sweep gradient circles the view centre, so rotating its matrix in drawFrame
            // spins the colours around the screen.
            SweepGradient sweepGradient = new SweepGradient((float) (this.viewWidth / 2), (float) (this.viewHeight / 2), colorsList, (float[]) null);
            this.sweepShader = sweepGradient;
            this.strokePaint.setShader(sweepGradient);
        }
        // Sets the stroke width after the shader choice; the text style later uses this value as
        // its text size.
        this.strokePaint.setStrokeWidth((float) this.borderWidth);
        // Loads the face and hand drawables for the chosen analog style once per surface, so
        // drawFrame only rotates and draws them.
        if (this.model.getClockTypeMain().equals("Analog") && this.model.getClockPosition() > -1) {
            switch (this.model.getClockPosition()) {
                case 0:
                    this.faceDrawable = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_ac_face);
                    this.hourHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_ac_hour);
                    this.minuteHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_ac_minute);
                    this.secondHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_ac_second);
                    break;
                case 1:
                    this.faceDrawable = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_acteast_face);
                    this.hourHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_ac_cole_hour);
                    this.minuteHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_acteast_minute);
                    this.secondHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_acteast_second);
                    break;
                case 2:
                    this.faceDrawable = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_aquamarine_face);
                    this.hourHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_aquamarine_hour);
                    this.minuteHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_aquamarine_minute);
                    this.secondHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_aquamarine_second);
                    break;
                case 3:
                    this.faceDrawable = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_black_face);
                    this.hourHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_black_hour);
                    this.minuteHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_black_minute);
                    this.secondHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_black_second);
                    break;
                case 4:
                    this.faceDrawable = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_brign_face);
                    this.hourHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_brign_hour);
                    this.minuteHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_brign_minute);
                    this.secondHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_brign_second);
                    break;
                case 5:
                    this.faceDrawable = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_class8_face);
                    this.hourHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_class8_hour);
                    this.minuteHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_class8_minute);
                    this.secondHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_class8_second);
                    break;
                case 6:
                    this.faceDrawable = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_blue_face);
                    this.hourHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_blue_hour);
                    this.minuteHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_blue_minute);
                    this.secondHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_blue_second);
                    break;
                case 7:
                    this.faceDrawable = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_cool_face);
                    this.hourHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_cool_hour);
                    this.minuteHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_cool_minute);
                    this.secondHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_cool_second);
                    break;
                case 8:
                    this.faceDrawable = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_cyan_face);
                    this.hourHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_cyan_hour);
                    this.minuteHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_cyan_minute);
                    this.secondHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_cyan_second);
                    break;
                case 9:
                    this.faceDrawable = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_beautiful_face);
                    this.hourHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_beautiful_hour);
                    this.minuteHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_beautiful_minute);
                    this.secondHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_beautiful_second);
                    break;
                case 10:
                    this.faceDrawable = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_colful_face);
                    this.hourHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_colful_hour);
                    this.minuteHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_colful_minute);
                    this.secondHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_colful_second);
                    break;
                case 11:
                    this.faceDrawable = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_pink_face);
                    this.hourHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_pink_hour);
                    this.minuteHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_pink_minute);
                    this.secondHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_pink_second);
                    break;
                case 12:
                    this.faceDrawable = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_gray_face);
                    this.hourHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_gray_hour);
                    this.minuteHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_gray_minute);
                    this.secondHand = AppUtils.getVectorDrawable(getContext(), R.drawable.analog_clock_gray_second);
                    break;
                default:
                    break;
            }
            // Clears the time fields so the hands start from 0 until the first updateTime in
            // drawFrame.
            this.hours = 0.0f;
            this.minutes = 0.0f;
            this.seconds = 0.0f;
            // Both half-extents come from the width, giving a square box of two thirds of the
            // width; a 1080 px view gives 360.
            this.clockCenterX = getWidth() / 3;
            this.clockCenterY = getWidth() / 3;
        }
        // Same outline construction as buildBorderPath but at full view size. The dash, line and
        // text styles stroke this path whether or not drawEnabled is set.
        Path path = this.borderPath;
        path.reset();
        path.moveTo((float) (this.borderTopRadius + 5), 6.0f);
        // Each case matches the corresponding case in buildBorderPath with viewWidth and
        // viewHeight in place of the parameters; changing one shape without the other makes the
        // two outlines differ.
        switch (this.model.getNOTCH().ordinal()) {
            case 0: {
                int topRadius = this.borderTopRadius;
                float negTop = (float) (-topRadius);
                path.rQuadTo(negTop, 0.0f, negTop, (float) topRadius);
                path.rLineTo(0.0f, (float) (this.viewHeight - 11 - this.borderTopRadius - this.borderBottomRadius));
                float bottom = (float) this.borderBottomRadius;
                path.rQuadTo(0.0f, bottom, bottom, bottom);
                path.rLineTo((float) (this.viewWidth - 10 - this.borderBottomRadius * 2), 0.0f);
                int bottomRadius = this.borderBottomRadius;
                float bottomEnd = (float) bottomRadius;
                path.rQuadTo(bottomEnd, 0.0f, bottomEnd, (float) (-bottomRadius));
                path.rLineTo(0.0f, (float) (-(this.viewHeight - 10 - this.borderTopRadius - this.borderBottomRadius)));
                float topEnd = (float) (-this.borderTopRadius);
                path.rQuadTo(0.0f, topEnd, topEnd, topEnd);
                path.rLineTo((float) (-(this.viewWidth - 10 - this.borderTopRadius * 2)), 0.0f);
                break;
            }
            case 1: {
                int topRadius = this.borderTopRadius;
                float negTop = (float) (-topRadius);
                path.rQuadTo(negTop, 0.0f, negTop, (float) topRadius);
                path.rLineTo(0.0f, (float) (this.viewHeight - 11 - this.borderTopRadius - this.borderBottomRadius));
                float bottom = (float) this.borderBottomRadius;
                path.rQuadTo(0.0f, bottom, bottom, bottom);
                path.rLineTo((float) (this.viewWidth - 10 - this.borderBottomRadius * 2), 0.0f);
                int bottomRadius = this.borderBottomRadius;
                float bottomEnd = (float) bottomRadius;
                path.rQuadTo(bottomEnd, 0.0f, bottomEnd, (float) (-bottomRadius));
                path.rLineTo(0.0f, (float) (-(this.viewHeight - 10 - this.borderTopRadius - this.borderBottomRadius)));
                float topEnd = (float) (-this.borderTopRadius);
                path.rQuadTo(0.0f, topEnd, topEnd, topEnd);
                float inset = ((this.viewWidth - this.infinityWidth - this.infinityWidth - 8) - this.borderTopRadius * 2) / 2.0f - this.infinityTopRadius + 3.0f;
                float zero = 0;
                path.rLineTo(-(inset - zero), 0.0f);
                float negRadius = (float) (-this.infinityTopRadius);
                path.rQuadTo(negRadius, 0.0f, negRadius, (float) this.infinityTopRadius);
                path.rLineTo(0.0f, (float) (this.infinityHeight - this.infinityTopRadius));
                int loopWidth = this.infinityWidth;
                float loop = (float) loopWidth;
                path.rQuadTo(0.0f, loop, (float) (-loopWidth), loop);
                float negLoop = (float) (-this.infinityWidth);
                path.rQuadTo(negLoop, 0.0f, negLoop, negLoop);
                path.rLineTo(0.0f, (float) (-this.infinityHeight + this.infinityTopRadius));
                float negRadiusEnd = (float) (-this.infinityTopRadius);
                path.rQuadTo(0.0f, negRadiusEnd, negRadiusEnd, negRadiusEnd);
                path.rLineTo(-(((this.viewWidth - this.infinityWidth - this.infinityWidth - 8) - this.borderTopRadius * 2) / 2.0f - this.infinityTopRadius - zero - zero), 0.0f);
                break;
            }
            case 2: {
                int topRadius = this.borderTopRadius;
                float negTop = (float) (-topRadius);
                path.rQuadTo(negTop, 0.0f, negTop, (float) topRadius);
                path.rLineTo(0.0f, (float) (this.viewHeight - 11 - this.borderTopRadius - this.borderBottomRadius));
                float bottom = (float) this.borderBottomRadius;
                path.rQuadTo(0.0f, bottom, bottom, bottom);
                path.rLineTo((float) (this.viewWidth - 10 - this.borderBottomRadius * 2), 0.0f);
                int bottomRadius = this.borderBottomRadius;
                float bottomEnd = (float) bottomRadius;
                path.rQuadTo(bottomEnd, 0.0f, bottomEnd, (float) (-bottomRadius));
                path.rLineTo(0.0f, (float) (-(this.viewHeight - 10 - this.borderTopRadius - this.borderBottomRadius)));
                float topEnd = (float) (-this.borderTopRadius);
                path.rQuadTo(0.0f, topEnd, topEnd, topEnd);
                int span = this.viewWidth - 30;
                int vWidth = this.infinityVWidth;
                path.rLineTo(-((span - vWidth - vWidth - 10 - this.borderTopRadius * 2) / 2.0f + 20.0f), 0.0f);
                path.rLineTo((float) (10 - this.infinityVWidth), (float) (this.infinityVHeight * 2));
                path.rLineTo((float) (10 - this.infinityVWidth), (float) (-this.infinityVHeight * 2));
                int spanEnd = this.viewWidth - 30;
                int vWidthEnd = this.infinityVWidth;
                path.rLineTo(-((spanEnd - vWidthEnd - vWidthEnd - 10 - this.borderTopRadius * 2) / 2.0f + 20.0f), 0.0f);
                break;
            }
            case 3: {
                int topRadius = this.borderTopRadius;
                float negTop = (float) (-topRadius);
                path.rQuadTo(negTop, 0.0f, negTop, (float) topRadius);
                path.rLineTo(0.0f, (float) (this.viewHeight - 11 - this.borderTopRadius - this.borderBottomRadius));
                float bottom = (float) this.borderBottomRadius;
                path.rQuadTo(0.0f, bottom, bottom, bottom);
                path.rLineTo((float) (this.viewWidth - 10 - this.borderBottomRadius * 2), 0.0f);
                int bottomRadius = this.borderBottomRadius;
                float bottomEnd = (float) bottomRadius;
                path.rQuadTo(bottomEnd, 0.0f, bottomEnd, (float) (-bottomRadius));
                path.rLineTo(0.0f, (float) (-(this.viewHeight - 10 - this.borderTopRadius - this.borderBottomRadius)));
                float topEnd = (float) (-this.borderTopRadius);
                path.rQuadTo(0.0f, topEnd, topEnd, topEnd);
                path.rLineTo((float) (-(this.viewWidth - 10 - this.borderTopRadius * 2)), 0.0f);
                // The same shift as in buildBorderPath, applied to borderPath in locals, so the
                // fields keep the model values and buildBorderPath shifts them only once.
                if (this.model.getHole() == CutoutShape.Circular) {
                    path.moveTo((float) this.borderWidth, 0.0f);
                    int holeRadius = this.circleHoleRadius + this.borderWidth;
                    int holeTop = this.circleHoleTop + holeRadius;
                    int maxLeft = this.viewWidth - holeRadius;
                    int holeLeft = Math.min(this.circleHoleLeft + holeRadius, maxLeft);
                    path.addCircle((float) holeLeft, (float) holeTop, (float) holeRadius, Path.Direction.CW);
                }
                if (this.model.getHole() == CutoutShape.RoundTopLeftHole) {
                    int left = this.roundHoleLeft;
                    int top = this.roundHoleTop;
                    path.addRoundRect((float) left, (float) top, (float) (left + 120 + this.roundHoleWidth), (float) (top + 60 + this.roundHoleHeight), 30.0f, 30.0f, Path.Direction.CW);
                    path.close();
                }
                if (this.model.getHole() == CutoutShape.RoundWidthHeight) {
                    int left = this.roundHoleLeft;
                    int top = this.roundHoleTop;
                    path.addRoundRect((float) left, (float) top, (float) (this.roundHoleWidth + 120 + left), (float) (this.roundHoleHeight + 60 + top), 30.0f, 30.0f, Path.Direction.CW);
                }
                break;
            }
            case 4: {
                int topRadius = this.borderTopRadius;
                float negTop = (float) (-topRadius);
                path.rQuadTo(negTop, 0.0f, negTop, (float) topRadius);
                path.rLineTo(0.0f, (float) (this.viewHeight - 11 - this.borderTopRadius - this.borderBottomRadius));
                float bottom = (float) this.borderBottomRadius;
                path.rQuadTo(0.0f, bottom, bottom, bottom);
                path.rLineTo((float) (this.viewWidth - 10 - this.borderBottomRadius * 2), 0.0f);
                int bottomRadius = this.borderBottomRadius;
                float bottomEnd = (float) bottomRadius;
                path.rQuadTo(bottomEnd, 0.0f, bottomEnd, (float) (-bottomRadius));
                path.rLineTo(0.0f, (float) (-(this.viewHeight - 10 - this.borderTopRadius - this.borderBottomRadius)));
                float topEnd = (float) (-this.borderTopRadius);
                path.rQuadTo(0.0f, topEnd, topEnd, topEnd);
                path.rLineTo(-((this.viewWidth - this.notchWidth - 20 - this.borderTopRadius * 2) / 2.0f - 50.0f + 5.0f - 10.0f), 0.0f);
                float negCorner = (float) (-35);
                float corner = (float) 35;
                path.rQuadTo(negCorner, 0.0f, negCorner, corner);
                path.rLineTo(0.0f, (float) this.notchHeight);
                path.rQuadTo(0.0f, corner, negCorner, corner);
                path.rLineTo((float) (-this.notchWidth), 0.0f);
                path.rQuadTo(negCorner, 0.0f, negCorner, negCorner);
                path.rLineTo(0.0f, (float) (-this.notchHeight));
                path.rQuadTo(0.0f, negCorner, negCorner, negCorner);
                path.rLineTo(-((this.viewWidth - this.notchWidth - 20 - this.borderTopRadius * 2) / 2.0f - 0 - 50.0f - 20.0f), 0.0f);
                break;
            }
            default:
                break;
        }
        // holePath is built with width and height reduced by borderWidth while the start point
        // stays fixed. A 1080 × 2340 view with borderWidth 10 puts its right edge at 1065 and its
        // bottom at 2325, with left and top still at 5.
        if (this.drawEnabled) {
            buildBorderPath(this.viewWidth - this.borderWidth, this.viewHeight - this.borderWidth);
        }
        this.handler.post(this.redrawTask);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Balances the registration in surfaceCreated. Each created surface must register exactly
        // once, or this call fails for a receiver that was never registered. The pending frame is
        // dropped so the draw loop ends with the surface.
        this.context.unregisterReceiver(this.batteryReceiver);
        this.handler.removeCallbacks(this.redrawTask);
    }
}
