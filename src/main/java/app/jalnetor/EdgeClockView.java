/*
 * Draws an animated gradient outline around the edge of the screen, shaped around a display cutout
 * chosen by the EdgeModel settings. In preview mode it also paints a wallpaper background and an
 * analog or digital clock. The first onDraw call copies the settings and the view size into
 * fields, builds the paints and a gradient shader, loads the clock drawables and traces
 * borderPath, plus innerPathSecond through buildInnerPath. Every later call rotates that shader by
 * computeRotation, strokes the path in the configured border style and draws the clock, whose text
 * and hand angles come from fields filled by updateTime. Each onDraw ends with invalidate, so
 * frames follow one another continuously.
 */
package app.jalnetor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.IntentFilter;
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
import android.view.View;


import com.example.musicedgelightproject.Models.EdgeModel;


import app.shapes.BorderShape;
import app.shapes.BorderShapeLoader;

import app.main.CutoutShape;
import app.tasks.ActivityRef;
import app.util.EdgePrefs;
import app.wallpaper2.AppUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class EdgeClockView extends View {
    /**
     * Outline traced once during setup. It starts just right of the top-left corner, runs down the
     * left edge, along the bottom and up the right edge, then goes back left along the top, with
     * the selected cutout shape spliced into that top edge. The line, dash and text border styles
     * and the glow all use it.
     */
    public final Path borderPath = new Path();
    /**
     * Source of every setting read here; the constructor replaces this default instance with the
     * caller's model.
     */
    public EdgeModel edgeModel = new EdgeModel();
    /**
     * Set during setup from AppUtils.isLowBrightnessThresholdReached. When false, innerPathSecond
     * is not built and no border style is drawn, but the background and clock still are.
     */
    public boolean showBorder = true;
    /**
     * Guards the one-time setup block in onDraw. Settings changed in edgeModel after the first
     * frame are therefore not picked up by the paths or the shaders.
     */
    public boolean initialized = false;
    /**
     * GLOW_RADIUS divided by 10 with integer division, so 25 gives 2 and anything below 10 gives
     * 0. Only a positive value creates glowPaint and enables the glow passes.
     */
    public int glowFactor = 0;
    /**
     * Stays null when glowFactor is 0; every draw that uses it is guarded by glowFactor > 0.
     */
    public Paint glowPaint;
    public int drawableBorderSize = 0;
    /**
     * Becomes BORDER_SIZE + 5 during setup, so 10 gives 15. It serves as the stroke width, the
     * text size of the text style, the stamp size of the drawable style and the inset passed to
     * buildInnerPath.
     */
    public int borderSize = 5;
    /**
     * Copy of the border outline pulled in by borderSize on the right and bottom. buildInnerPath
     * fills it, and only the drawable border style strokes it.
     */
    public final Path innerPathSecond = new Path();
    /**
     * View height and width, captured once at setup. All path and shader geometry uses these
     * values, so a later size change is not reflected.
     */
    public int viewHeight;
    public int availableWidth;
    public Paint borderPaint;
    /**
     * System.nanoTime at setup. computeRotation measures elapsed time from 300 ms after this
     * point.
     */
    public long startTime = 0L;
    /**
     * Only the gradient matching the ANIM ordinal is created for the border: 0 is sweep, 1 is
     * linear and 2 is radial. linearGradient is also created for the glow when glowFactor is
     * positive.
     */
    public SweepGradient sweep;
    public LinearGradient linearGradient;
    public RadialGradient radialGradient;
    /**
     * Replaced at setup by getSpeed() / 10 + 10, so 30 gives 13. A larger value shrinks the
     * divisor in computeRotation and makes the colors turn faster.
     */
    public float speed = 13.0F;
    /**
     * Extra rotation added by computeRotation. It grows by one degree per call and restarts at 0
     * once it passes 360.
     */
    public float angle = 0.0F;

    /**
     * Cutout geometry copied from the model at setup and read by both path builders. notchWidth
     * and notchHeight size the rounded notch of NOTCH ordinal 4.
     */
    public int notchWidth;
    public int notchHeight;
    /**
     * Corner radii of the outline: topRadius for the two top corners and bottomRadius for the two
     * bottom ones.
     */
    public int topRadius;
    public int bottomRadius;
    /**
     * Size of the U-shaped dip for NOTCH ordinal 1. infinityWidth is the model value plus 1 and
     * sets both the depth and the half-width of the dip's rounded bottom.
     */
    public int infinityWidth;
    public int infinityHeight;
    public int infinityTopRadius;
    /**
     * Size of the V-shaped dip for NOTCH ordinal 2. Each diagonal spans infinityVWidth - 10 px
     * across and 2 * infinityVHeight px down; infinityVWidth is the model value plus 18.
     */
    public int infinityVWidth;
    public int infinityVHeight;
    /**
     * Punch-hole circle for the Circular hole. Setup shifts circleHoleLeft and circleHoleTop in
     * place, turning the model's offsets into the circle's centre, and buildInnerPath reads the
     * shifted values.
     */
    public int circleHoleLeft;
    public int circleHoleTop;
    public int circleHoleRadius;
    /**
     * Rounded-rectangle hole for the RoundTopLeftHole and RoundWidthHeight holes. The width and
     * height are added to a base box of 120 by 60 px.
     */
    public int roundHoleLeft;
    public int roundHoleTop;
    public int roundHoleWidth;
    public int roundHoleHeight;

    public final Context ctx;
    /**
     * Passed to ctx.registerReceiver on the first frame to receive battery-change broadcasts.
     */
    public final ActivityRef batteryReceiver = new ActivityRef(this, 5);

    /**
     * Clock face and hands. They are loaded at setup only when the clock type is Analog and its
     * position is 0 to 12; other positions leave them null.
     */
    public Drawable hourHand;
    public Drawable minuteHand;
    public Drawable secondHand;
    public Drawable dialDrawable;
    /**
     * Both are set at setup to a third of the view width, so the dial and hands are drawn in a
     * square two thirds of the width on a side.
     */
    public int halfWidth;
    public int halfHeight;

    /**
     * Current time as numbers. updateTime overwrites them from the Calendar, and the analog hands
     * turn by them, so seconds 15 gives 90 degrees.
     */
    public float seconds = 0.0F;
    public float minutes = 0.0F;
    public float hours = 0.0F;
    /**
     * Text pieces filled by updateTime and joined by the digital clock styles. Minutes and seconds
     * are zero-padded to two digits; the hour, day and month are not padded.
     */
    public String am_pm_string = "";
    public String hour12Text = "", timeMinutes = "", timeSeconds = "";
    public String day_string = "";
    public String day = "";
    public String month = "";
    public String year = "";

    /**
     * Screen density handed to AppUtils.isLowBrightnessThresholdReached when setup decides
     * showBorder.
     */
    public float densitiy;

    /**
     * Only stores its arguments. All drawing state is built by the first onDraw, once the view has
     * a size.
     */
    public EdgeClockView(Context context, EdgeModel edgeModel, float density) {
        super(context);
        this.ctx = context;
        this.edgeModel = edgeModel;
        this.densitiy = density;
    }

    // Elapsed-time based rotation plus one degree per frame
    public final float computeRotation() {
        // Returns the shader rotation in degrees: the milliseconds since startTime plus 300 ms,
        // divided by (21 - speed) raised to 1.3, plus angle. With speed 13 the divisor is 8^1.3,
        // about 14.9, so 1500 ms after setup gives 1200 / 14.9, about 80, plus angle. The result
        // is negative for the first 300 ms and is never reduced to 0..360, which a rotation does
        // not need. Math.pow of a negative base with this exponent returns NaN, so speed has to
        // stay below 21, which means a model speed below 110.
        int tr = 21;
        double pow = Math.pow((tr - this.speed), 1.3);

        // Integer milliseconds. The int cast holds about 24 days of run time before it overflows.
        int time = (int) ((System.nanoTime() - (startTime + 300000000L)) / 1000000L);

        // Called once per onDraw, so this adds one degree per frame on top of the time-based
        // angle. The value steps through 0..360 and then restarts at 0.
        angle += 1;
        if (angle > 360) {
            angle = 0f;
        }

        float elapsedSeconds = (float) (time / pow) + angle;

        return elapsedSeconds;
    }

    /**
     * Reads the current wall-clock time once. It fills both the numeric fields used by the analog
     * hands and the text fields used by the digital styles, so every part of one frame shows the
     * same instant.
     */
    public final void updateTime() {
        Calendar calendar = Calendar.getInstance();
        // HOUR_OF_DAY is 0..23; the style that prints AM/PM shows the 12-hour hour instead.
        hours = calendar.get(Calendar.HOUR_OF_DAY);
        minutes = calendar.get(Calendar.MINUTE);
        seconds = calendar.get(Calendar.SECOND);
        // Calendar.HOUR runs 0..11, so midnight and noon give 0, which is shown as 12, and 13:05
        // gives 1.
        int hour12 = calendar.get(Calendar.HOUR);
        hour12Text = String.valueOf(hour12 == 0 ? 12 : hour12);
        // %02d pads single digits, so minute 5 becomes "05".
        timeMinutes = String.format("%02d", (int) minutes);
        timeSeconds = String.format("%02d", (int) seconds);

        // AM_PM is 0 before noon and 1 after.
        am_pm_string = (calendar.get(Calendar.AM_PM) > 0) ? "PM" : "AM";

        // Full weekday name in the default locale.
        DateFormat simpledateformat = new SimpleDateFormat("EEEE");
        day_string = simpledateformat.format(calendar.getTime());
        // Day of the month, not padded.
        day = String.valueOf(calendar.get(Calendar.DATE));
        // Calendar months are zero-based
        month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        year = String.valueOf(calendar.get(Calendar.YEAR));
    }

    /**
     * Digital style 0, drawn in the BASKVILL.ttf asset font. The 12-hour time sits on the centre
     * line, AM/PM one line below it, and the weekday with day/month/year below that. The time is
     * refreshed first, so all three lines show the same instant.
     */
    public final void drawDigitalCentered(Canvas canvas) {
        updateTime();

        int width = canvas.getWidth();
        int height = (int) ((canvas.getHeight()) * 0.8);

        Typeface typefaceText = Typeface.createFromAsset(getContext().getAssets(), "BASKVILL.ttf");

        // color: white
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG); textPaint.setColor(-1);
        // A model color of 0 counts as unset and keeps the white default.
        if (this.edgeModel.getDigital_clock_color() != 0) {
            textPaint.setColor(this.edgeModel.getDigital_clock_color());
        }

        // font size
        int font_size_hour = (int) ((width * 0.1) + (this.edgeModel.getDigital_clock_size()));

        // Both sizes grow with the canvas width plus the model's size offset. With width 1080 and
        // offset 20 the time is 128 px and the date 74 px.
        int font_size_date = (int) ((width * 0.05) + (this.edgeModel.getDigital_clock_size()));

        // calculate text coordinates
        float center_x = width / 2f;
        // The centre sits at 40% of the canvas height because height was already scaled by 0.8, so
        // a 2400 px canvas gives y 960.
        float center_y = height / 2f;

        // set paint attributes
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(font_size_hour);
        textPaint.setTypeface(typefaceText);

        //hour/minutes  text
        String TIME_MIN = "" + hour12Text + ":" + timeMinutes;
        canvas.drawText(TIME_MIN, center_x, center_y, textPaint);

        //am/pm
        textPaint.setTextSize(font_size_hour);

        // Each following line is one hour-font height plus 20 px lower. With a 128 px font the
        // AM/PM baseline is 148 px below the time, and the date is 276 px below it.
        canvas.drawText(am_pm_string, center_x, center_y + font_size_hour + 20, textPaint);
        textPaint.setTextSize(font_size_date); String stringBuilder_third = new StringBuilder().append(day_string).append(", ").append(day).append("/").append(month).append("/").append(year).toString();
        canvas.drawText(stringBuilder_third, center_x, center_y + (font_size_hour) + font_size_hour + 20, textPaint);
    }

    /**
     * Draws the fixed string "Sample text in bold" in white segoe_ui_bold.ttf at the clock centre,
     * sized from a dimension resource. Digital position 9 selects it.
     */
    public final void drawSampleTextD(Canvas canvas) {
        int width = canvas.getWidth();
        int height = (int) ((canvas.getHeight()) * 0.8);

        String text = "Sample text in bold";
        Typeface typefaceText = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");

        // color: white
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG); textPaint.setColor(-1);

        // font size
        int font_size_hour = this.getResources().getDimensionPixelSize(2131165216);

        // calculate text coordinates
        float center_x = width / 2f;
        float center_y = height / 2f;

        // set paint attributes
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(font_size_hour);
        textPaint.setTypeface(typefaceText);
        //draw text on top of canvas
        canvas.drawText(text, center_x, center_y, textPaint);
    }

    /**
     * Same output as drawSampleTextD; digital position 10 selects it.
     */
    public final void drawSampleTextE(Canvas canvas) {
        int width = canvas.getWidth();
        int height = (int) ((canvas.getHeight()) * 0.8);

        String text = "Sample text in bold";
        Typeface typefaceText = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");

        // color: white
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG); textPaint.setColor(-1);

        // font size
        int font_size_hour = this.getResources().getDimensionPixelSize(2131165216);

        // calculate text coordinates
        float center_x = width / 2f;
        float center_y = height / 2f;

        // set paint attributes
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(font_size_hour);
        textPaint.setTypeface(typefaceText);
        //draw text on top of canvas
        canvas.drawText(text, center_x, center_y, textPaint);
    }

    /**
     * Same output as drawSampleTextD; digital position 11 selects it.
     */
    public final void drawSampleTextF(Canvas canvas) {
        int width = canvas.getWidth();
        int height = (int) ((canvas.getHeight()) * 0.8);

        String text = "Sample text in bold";
        Typeface typefaceText = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");

        // color: white
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG); textPaint.setColor(-1);

        // font size
        int font_size_hour = this.getResources().getDimensionPixelSize(2131165216);

        // calculate text coordinates
        float center_x = width / 2f;
        float center_y = height / 2f;

        // set paint attributes
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(font_size_hour);
        textPaint.setTypeface(typefaceText);
        //draw text on top of canvas
        canvas.drawText(text, center_x, center_y, textPaint);
    }

    /**
     * Same output as drawSampleTextD; digital position 12 selects it.
     */
    public final void drawSampleTextG(Canvas canvas) {
        int width = canvas.getWidth();
        int height = (int) ((canvas.getHeight()) * 0.8);

        String text = "Sample text in bold";
        Typeface typefaceText = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");

        // color: white
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG); textPaint.setColor(-1);

        // font size
        int font_size_hour = this.getResources().getDimensionPixelSize(2131165216);

        // calculate text coordinates
        float center_x = width / 2f;
        float center_y = height / 2f;

        // set paint attributes
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(font_size_hour);
        textPaint.setTypeface(typefaceText);
        //draw text on top of canvas
        canvas.drawText(text, center_x, center_y, textPaint);
    }

    /**
     * Digital style 1, drawn in the ChopinScript.otf asset font with a fixed default color. The
     * weekday sits on the centre line, the 24-hour time follows as "H:MM SS", and day/month/year
     * comes last in the smaller font.
     */
    public final void drawRoseTime(Canvas canvas) {
        updateTime();
        int width = canvas.getWidth();
        int height = (int) ((canvas.getHeight()) * 0.8);

        Typeface typefaceText = Typeface.createFromAsset(getContext().getAssets(), "ChopinScript.otf");

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#f45b71"));
        if (this.edgeModel.getDigital_clock_color() != 0) {
            textPaint.setColor(this.edgeModel.getDigital_clock_color());
        }

        // font size
        int font_size_hour = (int) ((width * 0.1) + (this.edgeModel.getDigital_clock_size()));

        int font_size_date = (int) ((width * 0.05) + (this.edgeModel.getDigital_clock_size()));

        // calculate text coordinates
        float center_x = width / 2f;
        float center_y = height / 2f;

        // set paint attributes
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(font_size_hour);
        textPaint.setTypeface(typefaceText);

        canvas.drawText(day_string, center_x, center_y, textPaint);

        // The hour comes from the 0..23 field without padding, so 9:05:07 reads "9:05 07" and
        // 21:05:07 reads "21:05 07".
        textPaint.setTextSize((float) font_size_hour); String stringBuilder_second = new StringBuilder().append((int) hours).append(":").append(timeMinutes).append(" ").append(timeSeconds).toString();
        canvas.drawText(stringBuilder_second, center_x, center_y + font_size_hour + 20, textPaint);
        textPaint.setTextSize(font_size_date); String stringBuilder_third = new StringBuilder().append(day).append("/").append(month).append("/").append(year).toString();
        canvas.drawText(stringBuilder_third, center_x, center_y + (font_size_hour) + font_size_hour + 20, textPaint);
    }

    /**
     * Digital style 2, drawn in TextFonts/Broadway.ttf. The 24-hour "H:MM SS" sits on the centre
     * line, and "weekday,day/month/year" follows one line below in the smaller font.
     */
    public final void drawBroadwayTime(Canvas canvas) {
        updateTime();
        float width = canvas.getWidth();
        int height = (int) ((canvas.getHeight()) * 0.8);

        Typeface typefaceText = Typeface.createFromAsset(getContext().getAssets(), "TextFonts/Broadway.ttf");

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#9994ff"));
        if (this.edgeModel.getDigital_clock_color() != 0) {
            textPaint.setColor(this.edgeModel.getDigital_clock_color());
        }

        // font size
        int font_size_hour = (int) ((width * 0.1) + (this.edgeModel.getDigital_clock_size()));

        int font_size_date = (int) ((width * 0.05) + (this.edgeModel.getDigital_clock_size()));

        // calculate text coordinates
        float center_x = (width / 2f);
        float center_y = (height / 2f);

        // set paint attributes
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(font_size_hour);
        textPaint.setTypeface(typefaceText);

        //hour/minutes  text
        String TIME_MIN = "" + (int) hours + ":" + timeMinutes + " " + timeSeconds;
        canvas.drawText(TIME_MIN, center_x, center_y, textPaint);

        textPaint.setTextSize(font_size_date); String stringBuilder_third = new StringBuilder().append(day_string).append(",").append(day).append("/").append(month).append("/").append(year).toString();
        canvas.drawText(stringBuilder_third, center_x, center_y + font_size_hour + 20, textPaint);
    }

    /**
     * Digital style 3, drawn in Bastliga.ttf. It uses the same three-line layout as drawRoseTime
     * with its own default color.
     */
    public final void drawBastligaTime(Canvas canvas) {
        updateTime();
        int width = canvas.getWidth();
        int height = (int) ((canvas.getHeight()) * 0.8);

        Typeface typefaceText = Typeface.createFromAsset(getContext().getAssets(), "Bastliga.ttf");

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#1cafaf"));
        if (this.edgeModel.getDigital_clock_color() != 0) {
            textPaint.setColor(this.edgeModel.getDigital_clock_color());
        }

        // font size
        int font_size_hour = (int) ((width * 0.1) + (this.edgeModel.getDigital_clock_size()));

        int font_size_date = (int) ((width * 0.05) + (this.edgeModel.getDigital_clock_size()));

        // calculate text coordinates
        float center_x = width / 2f;
        float center_y = height / 2f;

        // set paint attributes
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(font_size_hour);
        textPaint.setTypeface(typefaceText);

        canvas.drawText(day_string, center_x, center_y, textPaint);

        textPaint.setTextSize((float) font_size_hour); String stringBuilder_second = new StringBuilder().append((int) hours).append(":").append(timeMinutes).append(" ").append(timeSeconds).toString();
        canvas.drawText(stringBuilder_second, center_x, center_y + font_size_hour + 20, textPaint);
        textPaint.setTextSize(font_size_date); String stringBuilder_third = new StringBuilder().append(day).append("/").append(month).append("/").append(year).toString();
        canvas.drawText(stringBuilder_third, center_x, center_y + (font_size_hour) + font_size_hour + 20, textPaint);
    }

    /**
     * Digital style 4, drawn in TextFonts/Bauhaus.ttf. Nothing is drawn on the centre line; the
     * time starts one line lower, and "weekday. day/month/year" follows below it.
     */
    public final void drawBauhausTime(Canvas canvas) {
        updateTime();
        int width = canvas.getWidth();
        int height = (int) ((canvas.getHeight()) * 0.8);

        Typeface typefaceText = Typeface.createFromAsset(getContext().getAssets(), "TextFonts/Bauhaus.ttf");

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#ced305"));
        if (this.edgeModel.getDigital_clock_color() != 0) {
            textPaint.setColor(this.edgeModel.getDigital_clock_color());
        }

        // font size
        int font_size_hour = (int) ((width * 0.1) + (this.edgeModel.getDigital_clock_size()));

        int font_size_date = (int) ((width * 0.05) + (this.edgeModel.getDigital_clock_size()));

        // calculate text coordinates
        float center_x = width / 2f;
        float center_y = height / 2f;

        // set paint attributes
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(font_size_hour);
        textPaint.setTypeface(typefaceText);

        //hour/minutes  text
        textPaint.setTextSize(font_size_hour);
        String TIME_MIN = "" + (int) hours + ":" + timeMinutes + " " + timeSeconds;
        canvas.drawText(TIME_MIN, center_x, center_y + font_size_hour + 20, textPaint);
        textPaint.setTextSize(font_size_date); String stringBuilder_third = new StringBuilder().append(day_string).append(". ").append(day).append("/").append(month).append("/").append(year).toString();
        canvas.drawText(stringBuilder_third, center_x, center_y + (font_size_hour) + font_size_hour + 20, textPaint);
    }

    /**
     * Digital style 5, drawn in TextFonts/Copperplate.ttf. The 24-hour hour and the two-digit
     * minutes are stacked on two lines in a font twice the size of the other styles, so width 1080
     * with no offset gives 216 px. No date or seconds are shown.
     */
    public final void drawCopperplateTime(Canvas canvas) {
        updateTime();
        int width = canvas.getWidth();
        int height = (int) ((canvas.getHeight()) * 0.8);

        Typeface typefaceText = Typeface.createFromAsset(getContext().getAssets(), "TextFonts/Copperplate.ttf");

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#00c9ba"));
        if (this.edgeModel.getDigital_clock_color() != 0) {
            textPaint.setColor(this.edgeModel.getDigital_clock_color());
        }

        // font size
        int font_size_hour = (int) ((width * 0.2) + (this.edgeModel.getDigital_clock_size()));

        // calculate text coordinates
        float center_x = width / 2f;
        float center_y = height / 2f;

        // set paint attributes
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(font_size_hour);
        textPaint.setTypeface(typefaceText);
        //draw text on top of canvas
        canvas.drawText(String.valueOf((int) hours), center_x, center_y + font_size_hour + 20, textPaint);
        // The minutes go one font height below the hour, so with 216 px they sit 452 px below the
        // centre line.
        String min_hours_string = timeMinutes;
        canvas.drawText(min_hours_string, center_x, center_y + (font_size_hour) + font_size_hour + 20, textPaint);
    }

    public final void drawSampleTextM(Canvas canvas) {
        int width = canvas.getWidth();
        int height = (int) ((canvas.getHeight()) * 0.8);

        String text = "Sample text in bold";
        Typeface typefaceText = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");

        // color: white
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG); textPaint.setColor(-1);

        // font size
        int font_size_hour = this.getResources().getDimensionPixelSize(2131165216);

        // calculate text coordinates
        float center_x = width / 2f;
        float center_y = height / 2f;

        // set paint attributes
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(font_size_hour);
        textPaint.setTypeface(typefaceText);
        //draw text on top of canvas
        canvas.drawText(text, center_x, center_y, textPaint);
    }

    public final void drawSampleTextN(Canvas canvas) {
        int width = canvas.getWidth();
        int height = (int) ((canvas.getHeight()) * 0.8);

        String text = "Sample text in bold";
        Typeface typefaceText = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");

        // color: white
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG); textPaint.setColor(-1);

        // font size
        int font_size_hour = this.getResources().getDimensionPixelSize(2131165216);

        // calculate text coordinates
        float center_x = width / 2f;
        float center_y = height / 2f;

        // set paint attributes
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(font_size_hour);
        textPaint.setTypeface(typefaceText);
        //draw text on top of canvas
        canvas.drawText(text, center_x, center_y, textPaint);
    }

    public final void drawSampleTextO(Canvas canvas) {
        int width = canvas.getWidth();
        int height = (int) ((canvas.getHeight()) * 0.8);

        String text = "Sample text in bold";
        Typeface typefaceText = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");

        // color: white
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG); textPaint.setColor(-1);

        // font size
        int font_size_hour = this.getResources().getDimensionPixelSize(2131165216);

        // calculate text coordinates
        float center_x = width / 2f;
        float center_y = height / 2f;

        // set paint attributes
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(font_size_hour);
        textPaint.setTypeface(typefaceText);
        //draw text on top of canvas
        canvas.drawText(text, center_x, center_y, textPaint);
    }

    /**
     * Runs once per frame. The first call performs setup using the view's current size. Every call
     * then rotates the border shader, clears and redraws the border, draws the preview background
     * and clock, and requests the next frame with invalidate.
     */
    @SuppressLint("WrongConstant")
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // One-time setup of paints, shaders, clock drawables and the border path
        if (!this.initialized) {
            this.initialized = true;

            showBorder = AppUtils.isLowBrightnessThresholdReached(ctx, densitiy);

            // From API 33 the three-argument registerReceiver overload with a flags value is used;
            // earlier versions get the two-argument form. Registration happens on the first frame,
            // not in the constructor.
            if (Build.VERSION.SDK_INT >= 33)
                ctx.registerReceiver(batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"), 4);
            else
                ctx.registerReceiver(batteryReceiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));

            // The size is read on the first draw, after layout, and all the geometry below depends
            // on it.
            this.viewHeight = this.getHeight();
            this.availableWidth = this.getWidth();
            this.borderSize = this.edgeModel.getBORDER_SIZE() + 5;
            this.topRadius = this.edgeModel.getBORDER_TOP_RADIUS();
            this.bottomRadius = this.edgeModel.getBORDER_BOTTOM_RADIUS();
            // Starts the animation clock that computeRotation subtracts from.
            this.startTime = System.nanoTime();

            int[] colorsList = this.edgeModel.getColorsList();

            // A model speed of 30 gives 13.0, and 0 gives 10.0.
            this.speed = this.edgeModel.getSpeed() / 10.0F + 10.0F;

            // The +1 on infinityWidth and the +18 on infinityVWidth are applied here once, so both
            // path builders see the adjusted values.
            this.infinityWidth = this.edgeModel.getInfinityWidth() + 1;
            this.infinityHeight = this.edgeModel.getInfinityHeight();
            this.infinityTopRadius = this.edgeModel.getInfinityTopRadius();
            this.infinityVWidth = this.edgeModel.getNfinityVWidth() + 18;
            this.infinityVHeight = this.edgeModel.getInfinityVHeight();
            this.circleHoleLeft = this.edgeModel.getCircleHoleLeft();
            this.circleHoleTop = this.edgeModel.getCircleHoleTop();
            this.circleHoleRadius = this.edgeModel.getCircleHoleRadius();

            this.roundHoleLeft = this.edgeModel.getRoundHoleLeft();
            this.roundHoleTop = this.edgeModel.getRoundHoleTop();
            this.roundHoleWidth = this.edgeModel.getRoundHoleWidth();
            this.roundHoleHeight = this.edgeModel.getRoundHoleHeight();

            this.notchWidth = this.edgeModel.getNotchWidth();
            this.notchHeight = this.edgeModel.getNotchHeight();
            this.drawableBorderSize = this.borderSize;

            if (this.edgeModel.getBORDER_SHAPE().equals("drawable")) {
                EdgePrefs.renderDrawableToBitmap(this.getContext(), this.edgeModel.getBORDER_D_ID(), this.drawableBorderSize);
            }

            // White is only the fallback. The gradient shader set below replaces the color, and an
            // ANIM ordinal above 2 leaves the stroke plain white.
            this.borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.borderPaint.setColor(-1);
            this.borderPaint.setStyle(Paint.Style.STROKE);
            this.glowFactor = this.edgeModel.getGLOW_RADIUS() / 10;

            // The glow is a second, blurred stroke drawn under the border.
            if (this.glowFactor > 0) {
                this.glowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                this.glowPaint.setColor(-1);
                this.glowPaint.setStyle(Paint.Style.STROKE);
                // The blur radius scales with both the glow factor and the border width, so 2 * 15
                // gives 30 px. The OUTER blur style draws only the halo outside the stroke.
                int blurRadius = this.glowFactor * this.borderSize;
                this.glowPaint.setStrokeWidth((float) this.borderSize);
                this.glowPaint.setMaskFilter(new BlurMaskFilter((float) blurRadius, BlurMaskFilter.Blur.OUTER));
                // This gradient runs diagonally from the bottom-right corner to the top-left and
                // mirrors beyond it. glowPaint keeps this instance, and the per-frame code never
                // rotates it, so the glow colors stay still while the border colors turn.
                this.linearGradient = new LinearGradient((float) this.availableWidth, (float) this.viewHeight, 0.0F, 0.0F, colorsList, null, Shader.TileMode.MIRROR);
                this.glowPaint.setShader(this.linearGradient);
            }

            // Picks the border shader by ANIM ordinal: 0 is a sweep around the centre, 1 a
            // diagonal linear gradient and 2 a radial one. The per-frame block below uses the same
            // mapping to rotate it.
            int anim = this.edgeModel.getANIM().ordinal();

            if (anim != 0) {
                if (anim != 1) {
                    if (anim == 2) {
                        if (this.availableWidth > 0) {
                            float centerX = (float) (this.availableWidth) / 2.0F;
                            float radius = (float) (this.availableWidth) / 2.0F;
                            // Rings start at the view centre and repeat every half width, so every
                            // 540 px on a 1080 px view.
                            this.radialGradient = new RadialGradient(centerX, (float) (this.viewHeight) / 2.0F, radius, colorsList, null, Shader.TileMode.REPEAT);
                        }

                        this.borderPaint.setShader(this.radialGradient);
                    }
                } else {
                    this.linearGradient = new LinearGradient((float) this.availableWidth, (float) this.viewHeight, 0.0F, 0.0F, colorsList, null, Shader.TileMode.MIRROR);
                    this.borderPaint.setShader(this.linearGradient);
                }
            } else {
                // The centre uses integer division before the cast, so an odd width of 1081 gives
                // 540.
                this.sweep = new SweepGradient((float) (this.availableWidth / 2), (float) (this.viewHeight / 2), colorsList, null);
                this.borderPaint.setShader(this.sweep);
            }

            this.borderPaint.setStrokeWidth((float) this.borderSize);

            // Analog positions 0 to 12 each select a dial and three hand drawables; any other
            // position loads nothing.
            if (this.edgeModel.getClockTypeMain().equals("Analog") && this.edgeModel.getClockPosition() > -1) {
                switch (this.edgeModel.getClockPosition()) {
                    case 0:
                        this.dialDrawable = AppUtils.getVectorDrawable(getContext(), 2131231137);
                        this.hourHand = AppUtils.getVectorDrawable(getContext(), 2131231138);
                        this.minuteHand = AppUtils.getVectorDrawable(getContext(), 2131231139);
                        this.secondHand = AppUtils.getVectorDrawable(getContext(), 2131231140);
                        break;
                    case 1:
                        this.dialDrawable = AppUtils.getVectorDrawable(getContext(), 2131231141);
                        this.hourHand = AppUtils.getVectorDrawable(getContext(), 2131231116);
                        this.minuteHand = AppUtils.getVectorDrawable(getContext(), 2131231142);
                        this.secondHand = AppUtils.getVectorDrawable(getContext(), 2131231143);
                        break;
                    case 2:
                        this.dialDrawable = AppUtils.getVectorDrawable(getContext(), 2131231144);
                        this.hourHand = AppUtils.getVectorDrawable(getContext(), 2131231145);
                        this.minuteHand = AppUtils.getVectorDrawable(getContext(), 2131231146);
                        this.secondHand = AppUtils.getVectorDrawable(getContext(), 2131231147);
                        break;
                    case 3:
                        this.dialDrawable = AppUtils.getVectorDrawable(getContext(), 2131231148);
                        this.hourHand = AppUtils.getVectorDrawable(getContext(), 2131231149);
                        this.minuteHand = AppUtils.getVectorDrawable(getContext(), 2131231150);
                        this.secondHand = AppUtils.getVectorDrawable(getContext(), 2131231151);
                        break;
                    case 4:
                        this.dialDrawable = AppUtils.getVectorDrawable(getContext(), 2131231152);
                        this.hourHand = AppUtils.getVectorDrawable(getContext(), 2131231153);
                        this.minuteHand = AppUtils.getVectorDrawable(getContext(), 2131231154);
                        this.secondHand = AppUtils.getVectorDrawable(getContext(), 2131231155);
                        break;
                    case 5:
                        this.dialDrawable = AppUtils.getVectorDrawable(getContext(), 2131231157);
                        this.hourHand = AppUtils.getVectorDrawable(getContext(), 2131231158);
                        this.minuteHand = AppUtils.getVectorDrawable(getContext(), 2131231159);
                        this.secondHand = AppUtils.getVectorDrawable(getContext(), 2131231160);
                        break;
                    case 6:
                        this.dialDrawable = AppUtils.getVectorDrawable(getContext(), 2131231161);
                        this.hourHand = AppUtils.getVectorDrawable(getContext(), 2131231162);
                        this.minuteHand = AppUtils.getVectorDrawable(getContext(), 2131231163);
                        this.secondHand = AppUtils.getVectorDrawable(getContext(), 2131231164);
                        break;
                    case 7:
                        this.dialDrawable = AppUtils.getVectorDrawable(getContext(), 2131231165);
                        this.hourHand = AppUtils.getVectorDrawable(getContext(), 2131231166);
                        this.minuteHand = AppUtils.getVectorDrawable(getContext(), 2131231167);
                        this.secondHand = AppUtils.getVectorDrawable(getContext(), 2131231168);
                        break;
                    case 8:
                        this.dialDrawable = AppUtils.getVectorDrawable(getContext(), 2131231169);
                        this.hourHand = AppUtils.getVectorDrawable(getContext(), 2131231170);
                        this.minuteHand = AppUtils.getVectorDrawable(getContext(), 2131231171);
                        this.secondHand = AppUtils.getVectorDrawable(getContext(), 2131231172);
                        break;
                    case 9:
                        this.dialDrawable = AppUtils.getVectorDrawable(getContext(), 2131231117);
                        this.hourHand = AppUtils.getVectorDrawable(getContext(), 2131231118);
                        this.minuteHand = AppUtils.getVectorDrawable(getContext(), 2131231119);
                        this.secondHand = AppUtils.getVectorDrawable(getContext(), 2131231120);
                        break;
                    case 10:
                        this.dialDrawable = AppUtils.getVectorDrawable(getContext(), 2131231121);
                        this.hourHand = AppUtils.getVectorDrawable(getContext(), 2131231122);
                        this.minuteHand = AppUtils.getVectorDrawable(getContext(), 2131231123);
                        this.secondHand = AppUtils.getVectorDrawable(getContext(), 2131231124);
                        break;
                    case 11:
                        this.dialDrawable = AppUtils.getVectorDrawable(getContext(), 2131231125);
                        this.hourHand = AppUtils.getVectorDrawable(getContext(), 2131231126);
                        this.minuteHand = AppUtils.getVectorDrawable(getContext(), 2131231127);
                        this.secondHand = AppUtils.getVectorDrawable(getContext(), 2131231128);
                        break;
                    case 12:
                        this.dialDrawable = AppUtils.getVectorDrawable(getContext(), 2131231129);
                        this.hourHand = AppUtils.getVectorDrawable(getContext(), 2131231130);
                        this.minuteHand = AppUtils.getVectorDrawable(getContext(), 2131231131);
                        this.secondHand = AppUtils.getVectorDrawable(getContext(), 2131231132);
                        break;
                    default:
                        break;
                }

                // Held at zero until the first updateTime in the preview clock code.
                hours = 0f;
                minutes = 0f;
                seconds = 0f;

                // Both use the width, so the dial area is square even on a tall view.
                this.halfWidth = this.getWidth() / 3;
                this.halfHeight = this.getWidth() / 3;
            }

            // Traces the outline with relative moves, so each segment length is worked out from
            // the view size and the radii. The cutout chosen by the NOTCH ordinal is inserted into
            // the top edge, which is traced last, from right to left.
            this.borderPath.reset();
            // The start point is just right of the top-left corner curve and 6 px below the top;
            // the sides stay about 5 px in from the view edges.
            this.borderPath.moveTo((float) (this.topRadius + 5), 6.0F);
            // The NOTCH ordinal selects the top edge: 0 is straight, 1 has a U-shaped dip, 2 a
            // V-shaped dip, 3 is straight with a separate hole contour, and 4 has a rounded
            // rectangular notch. Any other ordinal leaves the path with only its starting point.
            int notch = this.edgeModel.getNOTCH().ordinal();
            if (notch != 0) {
                if (notch != 1) {
                    if (notch != 2) {
                        if (notch != 3) {
                            if (notch == 4) {
                                this.borderPath.rQuadTo((float) (-this.topRadius), 0.0F, (float) (-this.topRadius), (float) this.topRadius);
                                this.borderPath.rLineTo(0.0F, (float) (this.viewHeight - 11 - this.topRadius - this.bottomRadius));
                                this.borderPath.rQuadTo(0.0F, (float) this.bottomRadius, (float) this.bottomRadius, (float) this.bottomRadius);
                                this.borderPath.rLineTo((float) (this.availableWidth - 10 - this.bottomRadius * 2), 0.0F);
                                this.borderPath.rQuadTo((float) this.bottomRadius, 0.0F, (float) this.bottomRadius, (float) (-this.bottomRadius));
                                this.borderPath.rLineTo(0.0F, (float) (-(this.viewHeight - 10 - this.topRadius - this.bottomRadius)));
                                this.borderPath.rQuadTo(0.0F, (float) (-this.topRadius), (float) (-this.topRadius), (float) (-this.topRadius));
                                // The top edge is split around a notch placed by halving the width
                                // that is left. With width 1080, notchWidth 200 and topRadius 40
                                // that half is (1080 - 200 - 20 - 80) / 2 = 390, giving 335 px
                                // right of the notch and 320 px in the final segment left of it.
                                this.borderPath.rLineTo(-((this.availableWidth - this.notchWidth - 20 - this.topRadius * 2) / 2.0F - 50.0F + 5.0F - 10.0F), 0.0F);
                                // Each 35 px quadratic curve rounds one notch corner, so the notch
                                // is notchHeight + 70 px deep and notchWidth + 140 px wide.
                                this.borderPath.rQuadTo(-35.0F, 0.0F, -35.0F, 35.0F);
                                this.borderPath.rLineTo(0.0F, (float) this.notchHeight);
                                this.borderPath.rQuadTo(0.0F, 35.0F, -35.0F, 35.0F);
                                this.borderPath.rLineTo((float) (-this.notchWidth), 0.0F);
                                this.borderPath.rQuadTo(-35.0F, 0.0F, -35.0F, -35.0F);
                                this.borderPath.rLineTo(0.0F, (float) (-this.notchHeight));
                                this.borderPath.rQuadTo(0.0F, -35.0F, -35.0F, -35.0F);
                                this.borderPath.rLineTo(-((this.availableWidth - this.notchWidth - 20 - this.topRadius * 2) / 2.0F - 0 - 50.0F - 20.0F), 0.0F);
                            }
                        } else {
                            // Same rounded outline as ordinal 0; the hole is then added as a
                            // separate contour.
                            this.borderPath.rQuadTo((float) (-this.topRadius), 0.0F, (float) (-this.topRadius), (float) this.topRadius);
                            this.borderPath.rLineTo(0.0F, (float) (this.viewHeight - 11 - this.topRadius - this.bottomRadius));
                            this.borderPath.rQuadTo(0.0F, (float) this.bottomRadius, (float) this.bottomRadius, (float) this.bottomRadius);
                            this.borderPath.rLineTo((float) (this.availableWidth - 10 - this.bottomRadius * 2), 0.0F);
                            this.borderPath.rQuadTo((float) this.bottomRadius, 0.0F, (float) this.bottomRadius, (float) (-this.bottomRadius));
                            this.borderPath.rLineTo(0.0F, (float) (-(this.viewHeight - 10 - this.topRadius - this.bottomRadius)));
                            this.borderPath.rQuadTo(0.0F, (float) (-this.topRadius), (float) (-this.topRadius), (float) (-this.topRadius));
                            this.borderPath.rLineTo((float) (-(this.availableWidth - 10 - this.topRadius * 2)), 0.0F);
                            if (this.edgeModel.getHole() == CutoutShape.Circular) {
                                // moveTo starts a new contour, so no connecting line is drawn from
                                // the top edge to the circle.
                                this.borderPath.moveTo((float) this.borderSize, 0.0F);
                                // The radius grows by borderSize, and the model's left and top
                                // offsets become the centre by adding that radius. Left 500, top
                                // 10, radius 20 and borderSize 15 give radius 35 centred at (535,
                                // 45). The centre's x is capped at the width minus the radius, so
                                // on a 1080 px view it never passes 1045. These fields are changed
                                // in place.
                                int holeRadius = this.circleHoleRadius + this.borderSize;
                                this.circleHoleTop += holeRadius;
                                this.circleHoleLeft = Math.min(this.circleHoleLeft + holeRadius, this.availableWidth - holeRadius);
                                this.borderPath.addCircle((float) this.circleHoleLeft, (float) this.circleHoleTop, (float) holeRadius, Path.Direction.CW);
                            }

                            // Round rectangle from (roundHoleLeft, roundHoleTop), 120 +
                            // roundHoleWidth wide and 60 + roundHoleHeight tall, with 30 px
                            // corners.
                            if (this.edgeModel.getHole() == CutoutShape.RoundTopLeftHole) {
                                this.borderPath.addRoundRect(this.roundHoleLeft, this.roundHoleTop, this.roundHoleLeft + 120 + this.roundHoleWidth, this.roundHoleTop + 60 + this.roundHoleHeight, 30.0F, 30.0F, Path.Direction.CW);
                                this.borderPath.close();
                            }

                            // Same rectangle as RoundTopLeftHole, without the following close().
                            if (this.edgeModel.getHole() == CutoutShape.RoundWidthHeight) {
                                this.borderPath.addRoundRect(this.roundHoleLeft, this.roundHoleTop, this.roundHoleWidth + 120 + this.roundHoleLeft, this.roundHoleHeight + 60 + this.roundHoleTop, 30.0F, 30.0F, Path.Direction.CW);
                            }
                        }
                    } else {
                        this.borderPath.rQuadTo((float) (-this.topRadius), 0.0F, (float) (-this.topRadius), (float) this.topRadius);
                        this.borderPath.rLineTo(0.0F, (float) (this.viewHeight - 11 - this.topRadius - this.bottomRadius));
                        this.borderPath.rQuadTo(0.0F, (float) this.bottomRadius, (float) this.bottomRadius, (float) this.bottomRadius);
                        this.borderPath.rLineTo((float) (this.availableWidth - 10 - this.bottomRadius * 2), 0.0F);
                        this.borderPath.rQuadTo((float) this.bottomRadius, 0.0F, (float) this.bottomRadius, (float) (-this.bottomRadius));
                        this.borderPath.rLineTo(0.0F, (float) (-(this.viewHeight - 10 - this.topRadius - this.bottomRadius)));
                        this.borderPath.rQuadTo(0.0F, (float) (-this.topRadius), (float) (-this.topRadius), (float) (-this.topRadius));
                        // Each flat part of the top edge is (width - 30 - 2 * infinityVWidth - 10
                        // - 2 * topRadius) / 2 + 20, so 470 px for width 1080, infinityVWidth 30
                        // and topRadius 40. Between the flat parts the two diagonals each move
                        // infinityVWidth - 10 px left, going 2 * infinityVHeight down and back up.
                        int remaining = this.availableWidth - 30;
                        this.borderPath.rLineTo(-((remaining - this.infinityVWidth - this.infinityVWidth - 10 - this.topRadius * 2) / 2.0F + 20.0F), 0.0F);
                        this.borderPath.rLineTo((float) (10 - this.infinityVWidth), (float) (this.infinityVHeight * 2));
                        this.borderPath.rLineTo((float) (10 - this.infinityVWidth), (float) (-this.infinityVHeight * 2));
                        int remainingRight = this.availableWidth - 30;
                        this.borderPath.rLineTo(-((remainingRight - this.infinityVWidth - this.infinityVWidth - 10 - this.topRadius * 2) / 2.0F + 20.0F), 0.0F);
                    }
                } else {
                    this.borderPath.rQuadTo((float) (-this.topRadius), 0.0F, (float) (-this.topRadius), (float) this.topRadius);
                    this.borderPath.rLineTo(0.0F, (float) (this.viewHeight - 11 - this.topRadius - this.bottomRadius));
                    this.borderPath.rQuadTo(0.0F, (float) this.bottomRadius, (float) this.bottomRadius, (float) this.bottomRadius);
                    this.borderPath.rLineTo((float) (this.availableWidth - 10 - this.bottomRadius * 2), 0.0F);
                    this.borderPath.rQuadTo((float) this.bottomRadius, 0.0F, (float) this.bottomRadius, (float) (-this.bottomRadius));
                    this.borderPath.rLineTo(0.0F, (float) (-(this.viewHeight - 10 - this.topRadius - this.bottomRadius)));
                    this.borderPath.rQuadTo(0.0F, (float) (-this.topRadius), (float) (-this.topRadius), (float) (-this.topRadius));
                    // With width 1080, topRadius 40, infinityWidth 41 and infinityTopRadius 10,
                    // the right flat part is ((1080 - 82 - 8) - 80) / 2 - 10 + 3 = 448 px and the
                    // left one 445 px. Between them the path curves down by infinityTopRadius and
                    // drops to infinityHeight. A rounded bottom then adds infinityWidth more depth
                    // across 2 * infinityWidth, and the path climbs back up.
                    float sideLength = ((this.availableWidth - this.infinityWidth - this.infinityWidth - 8) - this.topRadius * 2) / 2.0F - this.infinityTopRadius + 3.0F;
                    float offset = 0;
                    this.borderPath.rLineTo(-(sideLength - offset), 0.0F);
                    this.borderPath.rQuadTo((float) (-this.infinityTopRadius), 0.0F, (float) (-this.infinityTopRadius), (float) this.infinityTopRadius);
                    this.borderPath.rLineTo(0.0F, (float) (this.infinityHeight - this.infinityTopRadius));
                    this.borderPath.rQuadTo(0.0F, (float) this.infinityWidth, (float) (-this.infinityWidth), (float) this.infinityWidth);
                    this.borderPath.rQuadTo((float) (-this.infinityWidth), 0.0F, (float) (-this.infinityWidth), (float) (-this.infinityWidth));
                    this.borderPath.rLineTo(0.0F, (float) (-this.infinityHeight + this.infinityTopRadius));
                    this.borderPath.rQuadTo(0.0F, (float) (-this.infinityTopRadius), (float) (-this.infinityTopRadius), (float) (-this.infinityTopRadius));
                    this.borderPath.rLineTo(-(((this.availableWidth - this.infinityWidth - this.infinityWidth - 8) - this.topRadius * 2) / 2.0F - this.infinityTopRadius - offset - offset), 0.0F);
                }
            } else {
                // Corner and side segments shared by all shapes. With width 1080, height 2400 and
                // both radii 40, the left side is 2400 - 11 - 80 = 2309 px and the bottom 1080 -
                // 10 - 80 = 990 px.
                this.borderPath.rQuadTo((float) (-this.topRadius), 0.0F, (float) (-this.topRadius), (float) this.topRadius);
                this.borderPath.rLineTo(0.0F, (float) (this.viewHeight - 11 - this.topRadius - this.bottomRadius));
                this.borderPath.rQuadTo(0.0F, (float) this.bottomRadius, (float) this.bottomRadius, (float) this.bottomRadius);
                this.borderPath.rLineTo((float) (this.availableWidth - 10 - this.bottomRadius * 2), 0.0F);
                this.borderPath.rQuadTo((float) this.bottomRadius, 0.0F, (float) this.bottomRadius, (float) (-this.bottomRadius));
                this.borderPath.rLineTo(0.0F, (float) (-(this.viewHeight - 10 - this.topRadius - this.bottomRadius)));
                this.borderPath.rQuadTo(0.0F, (float) (-this.topRadius), (float) (-this.topRadius), (float) (-this.topRadius));
                this.borderPath.rLineTo((float) (-(this.availableWidth - 10 - this.topRadius * 2)), 0.0F);
            }

            // The inner path is shrunk by borderSize on the right and bottom only. Only the
            // drawable style needs it, but it is built whenever the border is shown.
            if (showBorder) {
                this.buildInnerPath(this.availableWidth - this.borderSize, this.viewHeight - this.borderSize);
            }

            Path var18 = new Path(this.borderPath);
            var18.setFillType(Path.FillType.EVEN_ODD);
        }

        // The background is reset to a fixed vector drawable on every frame. In preview mode the
        // code further down may replace it within the same frame.
        this.setBackground(AppUtils.getVectorDrawable(getContext(), 2131231275));
        // Rotates the shader about the view centre. BORDER_ANIM_REVERSE negates the angle, so the
        // colors turn the other way.
        Matrix matrix = new Matrix();
        if (this.edgeModel.getBORDER_ANIM_REVERSE()) {
            matrix.preRotate(-this.computeRotation(), this.availableWidth / 2, this.viewHeight / 2);
        } else {
            matrix.preRotate(this.computeRotation(), this.availableWidth / 2, this.viewHeight / 2);
        }

        // Uses the same ANIM mapping as setup, so the shader being rotated is the one the border
        // paint draws with.
        int anim = this.edgeModel.getANIM().ordinal();
        if (anim != 0) {
            if (anim != 1) {
                if (anim == 2) {
                    this.radialGradient.setLocalMatrix(matrix);
                    this.borderPaint.setShader(this.radialGradient);
                }
            } else {
                this.linearGradient.setLocalMatrix(matrix);
                this.borderPaint.setShader(this.linearGradient);
            }
        } else {
            this.sweep.setLocalMatrix(matrix);
            this.borderPaint.setShader(this.sweep);
        }

        float size = (float) this.borderSize;
        // This works out to borderSize itself, so 15 * 15 / 15 = 15, and the border stroke is
        // drawn whenever borderSize is above 0.001.
        float borderAlpha = (float) (((double) size * size * 1.0F / size) * 1.0);

        // Clears every pixel of the canvas to transparent before the border is drawn.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        if (showBorder) {
            // Border style by name: drawable stamps a shape along the inner path, dash and line
            // stroke the outline, and text repeats text along it. Any other name draws no border.
            switch (this.edgeModel.getBORDER_SHAPE()) {
                case "drawable": {
                    this.borderPaint.setPathEffect(null);
                    // The shape is reloaded from the model's drawable id on every frame. If it has
                    // no path, nothing is drawn for the border.
                    BorderShape shape = new BorderShapeLoader(this.getContext(), this.edgeModel.getBORDER_D_ID()).shape;
                    Path shapePath;
                    if (shape != null) {
                        shapePath = shape.path;
                    } else {
                        shapePath = null;
                    }
                    if (shapePath == null) {
                        break;
                    }

                    // Scales the shape's bounding box to a borderSize square, such as 15 by 15 px,
                    // stretching it as needed.
                    float shapeSize = (float) this.borderSize;
                    RectF target = new RectF(0.0F, 0.0F, shapeSize, shapeSize);
                    RectF bounds = new RectF();
                    shapePath.computeBounds(bounds, true);
                    // scale the shape to the border size
                    Matrix scale = new Matrix();
                    scale.setRectToRect(bounds, target, Matrix.ScaleToFit.FILL);
                    shapePath.transform(scale);

                    // PathDashPathEffect stamps the scaled shape along innerPathSecond every 2 *
                    // borderSize px, so every 30 px for borderSize 15. TRANSLATE style moves each
                    // copy without rotating it.
                    this.borderPaint.setPathEffect(new PathDashPathEffect(shapePath, this.borderSize * 2, 0.0F, PathDashPathEffect.Style.TRANSLATE));
                    canvas.drawPath(this.innerPathSecond, this.borderPaint);
                    break;
                }
                case "dash":
                    // Draws 20 px dashes with 10 px gaps. borderPaint is kept between frames, so
                    // each style sets or clears its own path effect.
                    this.borderPaint.setPathEffect(new DashPathEffect(new float[]{20.0F, 10.0F}, 0.0F));
                    // The glow is drawn first so the sharp stroke lies on top of the halo.
                    if (this.glowFactor > 0) {
                        canvas.drawPath(this.borderPath, this.glowPaint);
                    }
                    if (borderAlpha > 0.001F) {
                        canvas.drawPath(this.borderPath, this.borderPaint);
                    }
                    break;
                case "line":
                    // Clears any dash or stamp effect left on the shared paint.
                    this.borderPaint.setPathEffect(null);
                    if (this.glowFactor > 0) {
                        canvas.drawPath(this.borderPath, this.glowPaint);
                        canvas.drawPath(this.borderPath, this.glowPaint);
                    }
                    if (borderAlpha > 0.001F) {
                        canvas.drawPath(this.borderPath, this.borderPaint);
                    }
                    break;
                // The paint switches to FILL with a text size equal to the stroke width,
                // borderSize. These changes stay on borderPaint for later frames.
                case "text": {
                    Typeface btypefaceText = Typeface.createFromAsset(this.getContext().getAssets(), this.edgeModel.getBORDER_TEXT_FONT());
                    this.borderPaint.setTextSize(this.borderPaint.getStrokeWidth());
                    this.borderPaint.setStyle(Paint.Style.FILL);
                    this.borderPaint.setPathEffect(null);
                    this.borderPaint.setTypeface(btypefaceText);
                    Rect bounds = new Rect();
                    this.borderPaint.getTextBounds(this.edgeModel.getBORDER_TEXT(), 0, this.edgeModel.getBORDER_TEXT().length(), bounds);

                    // The measured text width, rounded to whole pixels. Empty text gives zero, and
                    // the loop below then draws nothing instead of never ending.
                    float width = Math.round(this.borderPaint.measureText(this.edgeModel.getBORDER_TEXT()));

                    float getLength = new PathMeasure(this.borderPath, false).getLength();

                    // Copies are spaced by the text width plus half of it. A 200 px word starts at
                    // 0, 300, 600 and so on until the path length is reached.
                    float border_text_gap = width / 2f;

                    // repeat the text along the whole border
                    for (float offset = 0f; offset < getLength && width > 0; offset = offset + width + border_text_gap) {
                        canvas.drawTextOnPath(this.edgeModel.getBORDER_TEXT(), this.borderPath, offset, 0.0F, this.borderPaint);
                    }

                    // SRC_IN keeps the alpha already on the canvas and replaces its color with the
                    // shader's. Across the whole view, the gradient therefore shows only where
                    // glyphs were drawn.
                    Paint mask = new Paint();
                    mask.setShader(this.borderPaint.getShader());
                    mask.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    canvas.drawRect(0.0F, 0.0F, this.availableWidth, this.viewHeight, mask);
                    break;
                }
                default:
                    break;
            }
        }

        // Preview mode alone adds the chosen background and the clock on top of the border.
        if (this.edgeModel.isPreview()) {
            // A background id of 0 means the wallpaper file path is used, and only when that path
            // is not empty; any other id is loaded as a vector drawable.
            if (this.edgeModel.getMainBackground() == 0) {
                if (!this.edgeModel.getWallpaperFiePath().equals("")) {
                    Drawable d = Drawable.createFromPath(this.edgeModel.getWallpaperFiePath());
                    this.setBackground(d);
                }
            } else {
                this.setBackground(AppUtils.getVectorDrawable(getContext(), this.edgeModel.getMainBackground()));
            }

            // The time is refreshed each frame. The dial and hands are then drawn into the same
            // square, centred at half the width and 40% of the height, and each hand is rotated
            // about that centre inside its own save/restore.
            if (this.edgeModel.getClockTypeMain().equals("Analog") && this.edgeModel.getClockPosition() > -1) {

                updateTime();

                int width = canvas.getWidth();
                int height = (int) ((canvas.getHeight()) * 0.8);

                int center_x = width / 2;
                int center_y = height / 2;
                int left = center_x - halfWidth;
                int top = center_y - halfHeight;
                int right = halfWidth + center_x;
                int bottom = halfHeight + center_y;

                dialDrawable.setBounds(left, top, right, bottom);
                dialDrawable.draw(canvas);

                //SECOND
                canvas.save();
                // 15 s gives 90 degrees. The hands move in whole steps because the fields hold
                // whole seconds and minutes.
                float second_rotation = (seconds / 60f) * 360f;
                canvas.rotate(second_rotation, center_x, center_y);
                secondHand.setBounds(left, top, right, bottom);
                // A color of 0 means no tint. SRC_ATOP colors the hand while keeping the alpha of
                // its shape.
                if (this.edgeModel.getAnalog_second_color() != 0) {
                    secondHand.setColorFilter(new PorterDuffColorFilter(this.edgeModel.getAnalog_second_color(), PorterDuff.Mode.SRC_ATOP));
                }
                secondHand.draw(canvas);
                canvas.restore();

                //MINUTE
                canvas.save();
                float minute_rotation = (minutes / 60f) * 360f;
                canvas.rotate(minute_rotation, center_x, center_y);
                minuteHand.setBounds(left, top, right, bottom);
                if (this.edgeModel.getAnalog_minute_color() != 0) {
                    minuteHand.setColorFilter(new PorterDuffColorFilter(this.edgeModel.getAnalog_minute_color(), PorterDuff.Mode.SRC_ATOP));
                }
                minuteHand.draw(canvas);
                canvas.restore();

                //HOUR
                canvas.save();
                // hours holds 0..23, so 15 gives 450 degrees, which points the same way as 90
                // degrees. The hour hand does not advance with the minutes.
                float hour_rotation = (hours / 12f) * 360f;
                canvas.rotate(hour_rotation, center_x, center_y);
                hourHand.setBounds(left, top, right, bottom);
                if (this.edgeModel.getAnalog_hour_color() != 0) {
                    hourHand.setColorFilter(new PorterDuffColorFilter(this.edgeModel.getAnalog_hour_color(), PorterDuff.Mode.SRC_ATOP));
                }
                // Drawn last, so the hour hand lies above the minute and second hands.
                hourHand.draw(canvas);
                canvas.restore();
            }

            // Digital positions 0 to 5 draw a styled clock, 6 to 13 draw the fixed sample text,
            // and any other position draws nothing.
            if (this.edgeModel.getClockTypeMain().equals("Digital") && this.edgeModel.getClockPosition() > -1) {

                switch (this.edgeModel.getClockPosition()) {
                    case 0:
                        drawDigitalCentered(canvas);
                        break;
                    case 1:
                        drawRoseTime(canvas);
                        break;
                    case 2:
                        drawBroadwayTime(canvas);
                        break;
                    case 3:
                        drawBastligaTime(canvas);
                        break;
                    case 4:
                        drawBauhausTime(canvas);
                        break;
                    case 5:
                        drawCopperplateTime(canvas);
                        break;
                    case 6:
                        drawSampleTextM(canvas);
                        break;
                    case 7:
                        drawSampleTextN(canvas);
                        break;
                    case 8:
                        drawSampleTextO(canvas);
                        break;
                    case 9:
                        drawSampleTextD(canvas);
                        break;
                    case 10:
                        drawSampleTextE(canvas);
                        break;
                    case 11:
                        drawSampleTextF(canvas);
                        break;
                    case 12:
                        drawSampleTextG(canvas);
                        break;
                    // Same sample text as drawSampleTextD, written inline.
                    case 13: {
                        int width = canvas.getWidth();
                        int height = (int) ((canvas.getHeight()) * 0.8);

                        Typeface typefaceText = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");

                        // color: white
                        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG); textPaint.setColor(-1);

                        // font size
                        int font_size_hour = this.getResources().getDimensionPixelSize(2131165216);

                        // calculate text coordinates
                        float center_x = width / 2f;
                        float center_y = height / 2f;

                        // set paint attributes
                        textPaint.setTextAlign(Paint.Align.CENTER);
                        textPaint.setTextSize(font_size_hour);
                        textPaint.setTypeface(typefaceText);
                        //draw text on top of canvas
                        canvas.drawText("Sample text in bold", center_x, center_y, textPaint);
                        break;
                    }
                    default:
                        break;
                }
            }
        }

        // Requests another frame straight away, so onDraw runs continuously. This drives both the
        // turning colors and the clock updates.
        this.invalidate();
    }

    // Builds the inset path used by the "drawable" border shape
    public final void buildInnerPath(int pathWidth, int pathHeight) {
        // Traces the same outline as the setup code in onDraw, with pathWidth and pathHeight in
        // place of the view size. The start point and the top-left corner stay put, so only the
        // right and bottom edges move in. With borderSize 15 on a 1080 by 2400 view, the right
        // side sits at x 1060 instead of 1075 and the bottom at y 2380 instead of 2395.
        Path path = this.innerPathSecond;
        path.reset();
        path.moveTo((float) (this.topRadius + 5), 6.0F);
        // Uses the same NOTCH ordinal mapping as the outer path; ordinals above 4 leave only the
        // starting point.
        int notch = this.edgeModel.getNOTCH().ordinal();
        if (notch != 0) {
            if (notch != 1) {
                if (notch != 2) {
                    if (notch != 3) {
                        if (notch == 4) {
                            path.rQuadTo((float) (-this.topRadius), 0.0F, (float) (-this.topRadius), (float) this.topRadius);
                            path.rLineTo(0.0F, (float) (pathHeight - 11 - this.topRadius - this.bottomRadius));
                            path.rQuadTo(0.0F, (float) this.bottomRadius, (float) this.bottomRadius, (float) this.bottomRadius);
                            path.rLineTo((float) (pathWidth - 10 - this.bottomRadius * 2), 0.0F);
                            path.rQuadTo((float) this.bottomRadius, 0.0F, (float) this.bottomRadius, (float) (-this.bottomRadius));
                            path.rLineTo(0.0F, (float) (-(pathHeight - 10 - this.topRadius - this.bottomRadius)));
                            path.rQuadTo(0.0F, (float) (-this.topRadius), (float) (-this.topRadius), (float) (-this.topRadius));
                            path.rLineTo(-((pathWidth - this.notchWidth - 20 - this.topRadius * 2) / 2.0F - 50.0F + 5.0F - 10.0F), 0.0F);
                            path.rQuadTo(-35.0F, 0.0F, -35.0F, 35.0F);
                            path.rLineTo(0.0F, (float) this.notchHeight);
                            path.rQuadTo(0.0F, 35.0F, -35.0F, 35.0F);
                            path.rLineTo((float) (-this.notchWidth), 0.0F);
                            path.rQuadTo(-35.0F, 0.0F, -35.0F, -35.0F);
                            path.rLineTo(0.0F, (float) (-this.notchHeight));
                            path.rQuadTo(0.0F, -35.0F, -35.0F, -35.0F);
                            path.rLineTo(-((pathWidth - this.notchWidth - 20 - this.topRadius * 2) / 2.0F - 0 - 50.0F - 20.0F), 0.0F);
                        }
                    } else {
                        path.rQuadTo((float) (-this.topRadius), 0.0F, (float) (-this.topRadius), (float) this.topRadius);
                        path.rLineTo(0.0F, (float) (pathHeight - 11 - this.topRadius - this.bottomRadius));
                        path.rQuadTo(0.0F, (float) this.bottomRadius, (float) this.bottomRadius, (float) this.bottomRadius);
                        // innerWidth is pathWidth - 10, matching the width term of the outer path.
                        int innerWidth = pathWidth - 10;
                        path.rLineTo((float) (innerWidth - this.bottomRadius * 2), 0.0F);
                        path.rQuadTo((float) this.bottomRadius, 0.0F, (float) this.bottomRadius, (float) (-this.bottomRadius));
                        path.rLineTo(0.0F, (float) (-(pathHeight - 10 - this.topRadius - this.bottomRadius)));
                        path.rQuadTo(0.0F, (float) (-this.topRadius), (float) (-this.topRadius), (float) (-this.topRadius));
                        path.rLineTo((float) (-(innerWidth - this.topRadius * 2)), 0.0F);
                        if (this.edgeModel.getHole() == CutoutShape.Circular) {
                            // The Circular branch of onDraw has already shifted circleHoleTop and
                            // circleHoleLeft before this method runs, so they are used as the
                            // centre here and only clamped to the inner width.
                            path.moveTo((float) this.borderSize, 0.0F);
                            int holeRadius = this.circleHoleRadius + this.borderSize;
                            int holeTop = this.circleHoleTop;
                            int holeLeft = Math.min(this.circleHoleLeft, pathWidth - holeRadius);
                            path.addCircle((float) holeLeft, (float) holeTop, (float) holeRadius, Path.Direction.CW);
                        }

                        if (this.edgeModel.getHole() == CutoutShape.RoundTopLeftHole) {
                            path.addRoundRect(this.roundHoleLeft, this.roundHoleTop, this.roundHoleLeft + 120 + this.roundHoleWidth, this.roundHoleTop + 60 + this.roundHoleHeight, 30.0F, 30.0F, Path.Direction.CW);
                            path.close();
                        }

                        if (this.edgeModel.getHole() == CutoutShape.RoundWidthHeight) {
                            path.addRoundRect(this.roundHoleLeft, this.roundHoleTop, this.roundHoleWidth + 120 + this.roundHoleLeft, this.roundHoleHeight + 60 + this.roundHoleTop, 30.0F, 30.0F, Path.Direction.CW);
                        }
                    }
                } else {
                    path.rQuadTo((float) (-this.topRadius), 0.0F, (float) (-this.topRadius), (float) this.topRadius);
                    path.rLineTo(0.0F, (float) (pathHeight - 11 - this.topRadius - this.bottomRadius));
                    path.rQuadTo(0.0F, (float) this.bottomRadius, (float) this.bottomRadius, (float) this.bottomRadius);
                    path.rLineTo((float) (pathWidth - 10 - this.bottomRadius * 2), 0.0F);
                    path.rQuadTo((float) this.bottomRadius, 0.0F, (float) this.bottomRadius, (float) (-this.bottomRadius));
                    path.rLineTo(0.0F, (float) (-(pathHeight - 10 - this.topRadius - this.bottomRadius)));
                    path.rQuadTo(0.0F, (float) (-this.topRadius), (float) (-this.topRadius), (float) (-this.topRadius));
                    // Both flat parts use the same remaining width, as in the outer path, so each
                    // shrinks by half of borderSize.
                    int remaining = pathWidth - 30;
                    path.rLineTo(-((remaining - this.infinityVWidth - this.infinityVWidth - 10 - this.topRadius * 2) / 2.0F + 20.0F), 0.0F);
                    path.rLineTo((float) (10 - this.infinityVWidth), (float) (this.infinityVHeight * 2));
                    path.rLineTo((float) (10 - this.infinityVWidth), (float) (-this.infinityVHeight * 2));
                    path.rLineTo(-((remaining - this.infinityVWidth - this.infinityVWidth - 10 - this.topRadius * 2) / 2.0F + 20.0F), 0.0F);
                }
            } else {
                path.rQuadTo((float) (-this.topRadius), 0.0F, (float) (-this.topRadius), (float) this.topRadius);
                path.rLineTo(0.0F, (float) (pathHeight - 11 - this.topRadius - this.bottomRadius));
                path.rQuadTo(0.0F, (float) this.bottomRadius, (float) this.bottomRadius, (float) this.bottomRadius);
                path.rLineTo((float) (pathWidth - 10 - this.bottomRadius * 2), 0.0F);
                path.rQuadTo((float) this.bottomRadius, 0.0F, (float) this.bottomRadius, (float) (-this.bottomRadius));
                path.rLineTo(0.0F, (float) (-(pathHeight - 10 - this.topRadius - this.bottomRadius)));
                path.rQuadTo(0.0F, (float) (-this.topRadius), (float) (-this.topRadius), (float) (-this.topRadius));
                // Both flat parts shrink by half of borderSize, so 7.5 px for borderSize 15. The
                // dip keeps its size and shifts 7.5 px left.
                float sideLength = ((pathWidth - this.infinityWidth - this.infinityWidth - 8) - this.topRadius * 2) / 2.0F - this.infinityTopRadius + 3.0F;
                float offset = 0;
                path.rLineTo(-(sideLength - offset), 0.0F);
                path.rQuadTo((float) (-this.infinityTopRadius), 0.0F, (float) (-this.infinityTopRadius), (float) this.infinityTopRadius);
                path.rLineTo(0.0F, (float) (this.infinityHeight - this.infinityTopRadius));
                path.rQuadTo(0.0F, (float) this.infinityWidth, (float) (-this.infinityWidth), (float) this.infinityWidth);
                path.rQuadTo((float) (-this.infinityWidth), 0.0F, (float) (-this.infinityWidth), (float) (-this.infinityWidth));
                path.rLineTo(0.0F, (float) (-this.infinityHeight + this.infinityTopRadius));
                path.rQuadTo(0.0F, (float) (-this.infinityTopRadius), (float) (-this.infinityTopRadius), (float) (-this.infinityTopRadius));
                path.rLineTo(-(((pathWidth - this.infinityWidth - this.infinityWidth - 8) - this.topRadius * 2) / 2.0F - this.infinityTopRadius - offset - offset), 0.0F);
            }
        } else {
            path.rQuadTo((float) (-this.topRadius), 0.0F, (float) (-this.topRadius), (float) this.topRadius);
            path.rLineTo(0.0F, (float) (pathHeight - 11 - this.topRadius - this.bottomRadius));
            path.rQuadTo(0.0F, (float) this.bottomRadius, (float) this.bottomRadius, (float) this.bottomRadius);
            // Bottom and top edges both shrink by the full borderSize compared with the outer
            // path.
            int innerWidth = pathWidth - 10;
            path.rLineTo((float) (innerWidth - this.bottomRadius * 2), 0.0F);
            path.rQuadTo((float) this.bottomRadius, 0.0F, (float) this.bottomRadius, (float) (-this.bottomRadius));
            path.rLineTo(0.0F, (float) (-(pathHeight - 10 - this.topRadius - this.bottomRadius)));
            path.rQuadTo(0.0F, (float) (-this.topRadius), (float) (-this.topRadius), (float) (-this.topRadius));
            path.rLineTo((float) (-(innerWidth - this.topRadius * 2)), 0.0F);
        }
    }

    /**
     * These overwrite the time fields. Every path that calls updateTime, which is each analog
     * preview frame and the digital styles 0 to 5, replaces the values again before drawing.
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
}
