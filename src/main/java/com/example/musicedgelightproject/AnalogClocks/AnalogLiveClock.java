/*
 * Draws a clock face on a custom View, either as an analog dial with rotating hand drawables or as
 * one of several digital text layouts, depending on the EdgeModel it is given. applyClockModel
 * must run first: it stores the model, loads the drawable set for the model's clock position,
 * resets the time strings and sets configured, and onDraw draws nothing until then. On most draws
 * onDraw calls updateTime, which refreshes the shared string fields (hours, minutes, seconds, date
 * parts, AM/PM) from the current time. The analog path parses those strings into rotation angles,
 * while the digital path joins them into text lines. Every onDraw pass, configured or not, ends by
 * scheduling another redraw one second later.
 */
package com.example.musicedgelightproject.AnalogClocks;


import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;


/**
 * View whose whole appearance comes from the EdgeModel passed to applyClockModel; the public
 * fields are its working state and are rewritten on each frame rather than holding settings.
 */
public class AnalogLiveClock extends View {

    /**
     * Null until applyClockModel loads a style for clock position 0 through 12; onDraw's analog
     * branch calls setBounds and draw on all four, so they must be loaded before an Analog model
     * with a position above -1 is drawn.
     */
    public Drawable dial, secondHand;
    public Drawable minuteHand, hourHand;

    /**
     * Kept as decimal strings because the digital layouts print them directly, while the analog
     * path turns them back into numbers with Integer.parseInt, so they must always hold digits;
     * zero-padded values such as "07" parse to 7.
     */
    public String hours;
    public String minutes;
    public String seconds;
    /**
     * Set true only at the end of applyClockModel; together with a non-null edgeModel it gates
     * every drawing step in onDraw.
     */
    public boolean configured = false;
    public EdgeModel edgeModel;
    /**
     * Baseline position for digital text, written by the layout switch in onDraw; because these
     * are fields, a digital_clock_position outside 0 to 5 leaves the values from the previous
     * frame in place, or 0 on the first frame.
     */
    public int textY = 0;
    public int textX = 0;
    /**
     * Horizontal inset in pixels for left-aligned text (x = 50) and right-aligned text (x = width
     * - 50).
     */
    public final int margin = 50;


    /**
     * Date and meridiem strings are empty until updateTime first runs; the digital layouts
     * concatenate them into the date and AM/PM lines.
     */
    public String amPm = "";
    public String weekday = "";
    public String dayOfMonth = "";
    public String month = "";
    public String year = "";

    /**
     * Two-argument constructor used when the view is inflated from a layout; the time strings
     * start at "0" so a parse in onDraw cannot fail on a null before updateTime has run.
     */
    public AnalogLiveClock(Context context, AttributeSet attrs) {
        super(context, attrs);

        hours = String.valueOf(0);
        minutes = String.valueOf(0);
        seconds = String.valueOf(0);
    }

    /**
     * Refreshes all shared time strings from the system clock in the default locale; "hh" gives a
     * two-digit 12-hour value, so 13:05:09 becomes hours "01", minutes "05", seconds "09", and the
     * pm string resource is chosen.
     */
    public final void updateTime() {

        Calendar calendar = Calendar.getInstance();

        // AM / PM check
        calendar.add(Calendar.MONTH, +1);
        // Calendar.AM_PM is 0 for AM and 1 for PM, so any positive result selects the pm resource
        // and 0 selects am.
        final int result = calendar.get(Calendar.AM_PM);
        if (result > 0) {
            amPm = getContext().getString(R.string.pm);
        } else {
            amPm = getContext().getString(R.string.am);
        }

        try {
            // One Date is captured and shared by every formatter, so all fields describe the same
            // instant even if a second boundary passes between the format calls.
            Date currentDate = new Date();

            hours = new SimpleDateFormat("hh", Locale.getDefault()).format(currentDate);
            minutes = new SimpleDateFormat("mm", Locale.getDefault()).format(currentDate);
            seconds = new SimpleDateFormat("ss", Locale.getDefault()).format(currentDate);

            // "EEEE" gives the full weekday name in the default locale, "dd" and "MM" give
            // two-digit day and month, and "yyyy" the four-digit year; the digital layouts print
            // these as day/month/year.
            weekday = new SimpleDateFormat("EEEE", Locale.getDefault()).format(currentDate);
            dayOfMonth = new SimpleDateFormat("dd", Locale.getDefault()).format(currentDate);
            month = new SimpleDateFormat("MM", Locale.getDefault()).format(currentDate);
            year = new SimpleDateFormat("yyyy", Locale.getDefault()).format(currentDate);


        } catch (NumberFormatException e) {
            e.printStackTrace();
            // This branch uses the 24-hour field without padding, so 13:05:09 gives "13", "5" and
            // "9"; the analog hour angle 13 / 12 * 360 = 390 degrees still points at the 1 o'clock
            // position.
            hours = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
            minutes = String.valueOf(calendar.get(Calendar.MINUTE));
            seconds = String.valueOf(calendar.get(Calendar.SECOND));

            Date currentDate = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("dd");
            weekday = formatter.format(currentDate);
            // Calendar fields are converted without zero padding, so the 5th of a month is stored
            // as "5" rather than "05".
            int dayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
            this.dayOfMonth = String.valueOf(dayOfMonth);

            int month = Calendar.getInstance().get(Calendar.MONTH);
            this.month = String.valueOf(month);

            int year = Calendar.getInstance().get(Calendar.YEAR);
            this.year = String.valueOf(year);
        }
    }

    /**
     * Each setter stores the number as a decimal string so onDraw can parse it back; the value
     * lasts only until the next onDraw pass that calls updateTime, which overwrites all three time
     * fields.
     */
    public void setHours(int hours) {
        this.hours = String.valueOf(hours);
    }

    public void setMinutes(int minutes) {

        this.minutes = String.valueOf(minutes);
    }

    public void setSeconds(int seconds) {
        this.seconds = String.valueOf(seconds);
    }

    /**
     * Binds the view to a model: its clock position selects one of thirteen drawable sets (0 to
     * 12), and -1 or any other value leaves the current drawables as they are, null on a first
     * call. It then resets the time strings, marks the view configured and requests a redraw.
     */
    public final void applyClockModel(EdgeModel model) {
        this.edgeModel = model;
        switch (model.getClockPosition()) {
            // Position -1 loads nothing; onDraw also requires a position above -1 in both the
            // analog and digital branches, so -1 draws no clock at all.
            case -1:
                break;
            case 0: {
                // Each style supplies four drawables that onDraw stacks in one shared square, so
                // every hand image must be drawn at the same size as its dial with its pivot at
                // the image center.
                this.dial = getContext().getDrawable(R.drawable.first_dial);
                this.hourHand = getContext().getDrawable(R.drawable.first_hour);
                this.minuteHand = getContext().getDrawable(R.drawable.first_minute);
                this.secondHand = getContext().getDrawable(R.drawable.first_second);
                break;
            }
            case 1: {
                this.dial = getContext().getDrawable(R.drawable.second_dial);
                this.hourHand = getContext().getDrawable(R.drawable.dial_2);
                this.minuteHand = getContext().getDrawable(R.drawable.second_hand_minute);
                this.secondHand = getContext().getDrawable(R.drawable.second_hand_second);
                break;
            }
            case 2: {
                this.dial = getContext().getDrawable(R.drawable.third_dial);
                this.hourHand = getContext().getDrawable(R.drawable.third_hour);
                this.minuteHand = getContext().getDrawable(R.drawable.third_minute);
                this.secondHand = getContext().getDrawable(R.drawable.third_second);
                break;
            }
            case 3: {
                this.dial = getContext().getDrawable(R.drawable.fourth_dial);
                this.hourHand = getContext().getDrawable(R.drawable.fourth_dial_hour);
                this.minuteHand = getContext().getDrawable(R.drawable.fourth_dial_minute);
                this.secondHand = getContext().getDrawable(R.drawable.fourth_dial_second);
                break;
            }
            case 4: {
                this.dial = getContext().getDrawable(R.drawable.fifth_dial);
                this.hourHand = getContext().getDrawable(R.drawable.fifth_hour);
                this.minuteHand = getContext().getDrawable(R.drawable.fifth_minute);
                this.secondHand = getContext().getDrawable(R.drawable.fifth_second);
                break;
            }

            case 5: {
                this.dial = getContext().getDrawable(R.drawable.sixth_dial);
                this.hourHand = getContext().getDrawable(R.drawable.sixth_hour);
                this.minuteHand = getContext().getDrawable(R.drawable.sixth_minute);
                this.secondHand = getContext().getDrawable(R.drawable.sixth_second);
                break;
            }
            case 6: {
                this.dial = getContext().getDrawable(R.drawable.seven_dial);
                this.hourHand = getContext().getDrawable(R.drawable.seven_hour);
                this.minuteHand = getContext().getDrawable(R.drawable.seven_minute);
                this.secondHand = getContext().getDrawable(R.drawable.seven_second);
                break;
            }
            case 7: {
                this.dial = getContext().getDrawable(R.drawable.eight_dial);
                this.hourHand = getContext().getDrawable(R.drawable.eight_hour);
                this.minuteHand = getContext().getDrawable(R.drawable.eight_minute);
                this.secondHand = getContext().getDrawable(R.drawable.eight_second);
                break;
            }

            case 8: {
                this.dial = getContext().getDrawable(R.drawable.ninth_dial);
                this.hourHand = getContext().getDrawable(R.drawable.ninth_hour);
                this.minuteHand = getContext().getDrawable(R.drawable.ninth_minute);
                this.secondHand = getContext().getDrawable(R.drawable.ninth_second);
                break;
            }

            case 9: {
                this.dial = getContext().getDrawable(R.drawable.nineth_dial);
                this.hourHand = getContext().getDrawable(R.drawable.nineth_hour);
                this.minuteHand = getContext().getDrawable(R.drawable.nineth_minute);
                this.secondHand = getContext().getDrawable(R.drawable.nineth_second);
                break;
            }
            case 10: {
                this.dial = getContext().getDrawable(R.drawable.tenth_dial);
                this.hourHand = getContext().getDrawable(R.drawable.tenth_hour);
                this.minuteHand = getContext().getDrawable(R.drawable.tenth_minute);
                this.secondHand = getContext().getDrawable(R.drawable.tenth_second);
                break;
            }

            case 11: {
                this.dial = getContext().getDrawable(R.drawable.eleventh_dial);
                this.hourHand = getContext().getDrawable(R.drawable.eleventh_hour);
                this.minuteHand = getContext().getDrawable(R.drawable.eleventh_minute);
                this.secondHand = getContext().getDrawable(R.drawable.eleventh_second);
                break;
            }
            case 12: {
                this.dial = getContext().getDrawable(R.drawable.twelveth_dial);
                this.hourHand = getContext().getDrawable(R.drawable.twelveth_hour);
                this.minuteHand = getContext().getDrawable(R.drawable.twelveth_minute);
                this.secondHand = getContext().getDrawable(R.drawable.twelvth_second);
                break;
            }
        }

        // Reset to "0" so the parse in onDraw always gets digits; updateTime replaces these values
        // on the first analog or time-based digital frame anyway.
        this.hours = String.valueOf(0);
        this.minutes = String.valueOf(0);
        this.seconds = String.valueOf(0);

        getWidth();
        getWidth();

        // Set only after the drawables are assigned, so onDraw never draws with a model whose
        // style has not been applied yet.
        configured = true;
        // Requests a redraw on the UI thread; this call must itself come from the UI thread, and
        // onDraw then keeps the view refreshing once a second.
        invalidate();
    }

    /**
     * Renders one frame: when configured, the model's main clock type picks the analog branch
     * (dial plus three rotated hands) or the digital branch (a text layout chosen by clock
     * position). Both read the shared time strings that updateTime refreshes at the start of the
     * branch. The method always ends by scheduling the next frame.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Both conditions are needed: edgeModel is dereferenced throughout, and configured is only
        // true once applyClockModel has loaded the drawables.
        if (edgeModel != null && configured) {

            // equals is called on the returned type string, so getClockTypeMain must not return
            // null; "Analog" and "Digital" are tested in separate ifs, and a frame matches at most
            // one because a string cannot equal both.
            if (edgeModel.getClockTypeMain().equals("Analog") && edgeModel.getClockPosition() > -1) {
                // Time is refreshed before any angle is computed, so each frame shows the current
                // second.
                updateTime();
                int width = canvas.getWidth();
                int height = canvas.getHeight();


                // The clock is centered within the top 80 percent of the canvas; on a 1080 x 2400
                // canvas realHeight is 1920, edgeLength 360, and the center is (540, 960).
                int realHeight = (int) (height * .8);
                int edgeLength = width / 3;
                int centerHeight = realHeight / 2;
                int centerWidth = width / 2;


                // The square spans two edgeLength units per side, so the 1080 x 2400 example gives
                // bounds (180, 600) to (900, 1320), a 720-pixel square; the three hands reuse
                // exactly these bounds.
                dial.setBounds(
                        centerWidth - edgeLength,
                        centerHeight - edgeLength,
                        centerWidth + edgeLength,
                        centerHeight + edgeLength
                );
                // Draw order is dial, second, minute, hour, so the hour hand ends up on top of the
                // others.
                dial.draw(canvas);

                // save and restore keep each rotation local to one hand; without them the minute
                // and hour hands would also inherit the seconds rotation.
                canvas.save();
                // One second is 6 degrees and canvas.rotate turns clockwise, so seconds "15" gives
                // 90 degrees and "00" draws the hand image unrotated.
                float secondAngle = Integer.parseInt(seconds) / 60.0f * 360.0f;
                canvas.rotate(secondAngle, centerWidth, centerHeight);
                secondHand.setBounds(
                        centerWidth - edgeLength,
                        centerHeight - edgeLength,
                        centerWidth + edgeLength,
                        centerHeight + edgeLength
                );
                // A color of 0 means keep the artwork's own color; SRC_ATOP repaints only the
                // hand's opaque pixels and keeps its shape. Nothing here clears a filter, so once
                // tinted a drawable keeps its tint even if the model later returns 0.
                if (edgeModel.getAnalog_second_color() != 0) {
                    secondHand.setColorFilter(new PorterDuffColorFilter(edgeModel.getAnalog_second_color(), PorterDuff.Mode.SRC_ATOP));
                }
                secondHand.draw(canvas);
                canvas.restore();


                canvas.save();
                // Only whole minutes are used, so the minute hand moves in 6-degree steps, for
                // example "30" gives 180 degrees.
                float minuteAngle = Integer.parseInt(minutes) / 60.0f * 360.0f;
                canvas.rotate(minuteAngle, centerWidth, centerHeight);
                minuteHand.setBounds(
                        centerWidth - edgeLength,
                        centerHeight - edgeLength,
                        centerWidth + edgeLength,
                        centerHeight + edgeLength
                );
                if (edgeModel.getAnalog_minute_color() != 0) {
                    minuteHand.setColorFilter(new PorterDuffColorFilter(edgeModel.getAnalog_minute_color(), PorterDuff.Mode.SRC_ATOP));
                }

                minuteHand.draw(canvas);
                canvas.restore();


                canvas.save();
                // Only whole hours are used, so the hour hand jumps once per hour: "03" gives 90
                // degrees, and "12" gives 360 degrees, the same position as 0.
                float hourAngle = Integer.parseInt(hours) / 12.0f * 360.0f;
                canvas.rotate(hourAngle, centerWidth, centerHeight);
                hourHand.setBounds(
                        centerWidth - edgeLength,
                        centerHeight - edgeLength,
                        centerWidth + edgeLength,
                        centerHeight + edgeLength
                );
                if (edgeModel.getAnalog_hour_color() != 0) {
                    hourHand.setColorFilter(new PorterDuffColorFilter(edgeModel.getAnalog_hour_color(), PorterDuff.Mode.SRC_ATOP));
                }
                hourHand.draw(canvas);
                canvas.restore();
            }


            // Digital mode reuses the clock position as a layout index from 0 to 13; any other
            // value matches no case and draws nothing, but the frame is still rescheduled.
            if (edgeModel.getClockTypeMain().equals("Digital") && edgeModel.getClockPosition() > -1) {


                // Layouts 0 to 5 refresh the time and show it, while 6 to 13 draw fixed text only
                // and never call updateTime.
                switch (edgeModel.getClockPosition()) {
                    case -1:
                        break;
                    case 0: {
                        // Layout 0 shows three lines at one anchor: hours:minutes, the AM/PM word,
                        // then "weekday, dd/MM/yyyy".
                        updateTime();
                        int canvasWidth = canvas.getWidth();
                        int canvasHeight = canvas.getHeight();
                        // Text baselines use half of 80 percent of the canvas height, the same
                        // vertical center as the analog dial, e.g. 960 on a 2400-pixel-high
                        // canvas.
                        int newHeight = (int) (canvasHeight * .8);

                        // A new anti-aliased Paint is built on each frame, so nothing set here
                        // carries over to the next frame.
                        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);


                        // digital_clock_position 0 and 3 anchor left at the margin, 1 and 4
                        // center, and 2 and 5 right; every option uses the same baseline height.
                        // Any other value keeps the previous textX and textY and the Paint's
                        // default left alignment.
                        switch (edgeModel.getDigital_clock_position()) {
                            case 0: {
                                textY = newHeight / 2;
                                textX = margin;
                                p.setTextAlign(Paint.Align.LEFT);
                                break;
                            }
                            case 1: {
                                textY = newHeight / 2;
                                textX = canvasWidth / 2;
                                p.setTextAlign(Paint.Align.CENTER);
                                break;
                            }
                            case 2: {
                                textY = newHeight / 2;
                                // Uses the view's width here, while layouts 2 to 4 use the canvas
                                // width; they give the same anchor when the canvas is the view's
                                // own drawing surface.
                                textX = getWidth() - margin;
                                p.setTextAlign(Paint.Align.RIGHT);
                                break;
                            }
                            case 3: {
                                textY = newHeight / 2;
                                textX = margin;
                                p.setTextAlign(Paint.Align.LEFT);
                                break;
                            }
                            case 4: {
                                textY = newHeight / 2;
                                textX = canvasWidth / 2;
                                p.setTextAlign(Paint.Align.CENTER);
                                break;
                            }
                            case 5: {
                                textY = newHeight / 2;
                                textX = getWidth() - margin;
                                p.setTextAlign(Paint.Align.RIGHT);
                                break;
                            }
                        }


                        // The font is loaded from the app's assets on every frame, and that asset
                        // must be present for the layout to draw.
                        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "BASKVILL.ttf");
                        // White is the fallback; because 0 is treated as no custom color, fully
                        // transparent black cannot be chosen as a text color.
                        p.setColor(Color.WHITE);
                        if (edgeModel.getDigital_clock_color() != 0) {
                            p.setColor(edgeModel.getDigital_clock_color());
                        }
                        // Sizes grow with canvas width plus a user offset: width 1080 and offset
                        // 10 give size 108 + 10 = 118 and size2 21.6 + 10 = 31 after truncation.
                        int size = (int) (canvasWidth * 0.1 + edgeModel.getDigital_clock_size());
                        int size2 = (int) (canvasWidth * 0.02 + edgeModel.getDigital_clock_size());

                        p.setTextSize(size);
                        p.setTypeface(tf);
                        // Lines stack by baseline: time at textY, AM/PM at textY + size + 20, date
                        // at textY + 2 * size + 20; with textY 960 and size 118 that is 960, 1098
                        // and 1216.
                        canvas.drawText(hours + ":" + minutes, textX, textY, p);

                        p.setTextSize(size);
                        canvas.drawText(amPm, textX, textY + size + 20, p);
                        p.setTextSize(size2); canvas.drawText(new StringBuilder().append(weekday).append(", ").append(dayOfMonth).append("/").append(month).append("/").append(year).toString(), textX, (textY + size + size + 20), p);
                        break;
                    }
                    case 1: {
                        // Layout 1 stacks the weekday, then hours:minutes followed by seconds,
                        // then dd/MM/yyyy, with a pink default color.
                        updateTime();
                        int canvasWidth = canvas.getWidth();
                        int canvasHeight = canvas.getHeight();
                        int newHeight = (int) (canvasHeight * .8);

                        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);

                        switch (edgeModel.getDigital_clock_position()) {
                            case 0: {
                                textY = newHeight / 2;
                                textX = margin;
                                p.setTextAlign(Paint.Align.LEFT);
                                break;
                            }
                            case 1: {
                                textY = newHeight / 2;
                                textX = canvasWidth / 2;
                                p.setTextAlign(Paint.Align.CENTER);
                                break;
                            }
                            case 2: {
                                textY = newHeight / 2;
                                textX = getWidth() - margin;
                                p.setTextAlign(Paint.Align.RIGHT);
                                break;
                            }
                            case 3: {
                                textY = newHeight / 2;
                                textX = margin;
                                p.setTextAlign(Paint.Align.LEFT);
                                break;
                            }
                            case 4: {
                                textY = newHeight / 2;
                                textX = canvasWidth / 2;
                                p.setTextAlign(Paint.Align.CENTER);
                                break;
                            }
                            case 5: {
                                textY = newHeight / 2;
                                textX = getWidth() - margin;
                                p.setTextAlign(Paint.Align.RIGHT);
                                break;
                            }
                        }


                        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "ChopinScript.otf");
                        p.setColor(Color.parseColor("#f45b71"));
                        if (edgeModel.getDigital_clock_color() != 0) {
                            p.setColor(edgeModel.getDigital_clock_color());
                        }

                        int size = (int) (canvasWidth * 0.1 + edgeModel.getDigital_clock_size());
                        // The date line here is half the main size plus the offset: width 1080 and
                        // offset 10 give 118 for the main lines and 64 for the date.
                        int size2 = (int) (canvasWidth * 0.05 + edgeModel.getDigital_clock_size());
                        p.setTextSize(size);
                        p.setTypeface(tf);
                        canvas.drawText(weekday, textX, textY, p);
                        // The second and third lines use the same stacking offsets as layout 0, so
                        // the date sits one full main line height below the time line.
                        p.setTextSize(size); canvas.drawText(new StringBuilder().append(hours).append(":").append(minutes).append(" ").append(seconds).toString(), textX, textY + size + 20, p);
                        p.setTextSize(size2); canvas.drawText(new StringBuilder().append(dayOfMonth).append("/").append(month).append("/").append(year).toString(), textX, (textY + size + size + 20), p);
                        break;
                    }
                    case 2: {
                        // Layout 2 has two lines: hours:minutes with seconds, then weekday and
                        // date on a much smaller line.
                        updateTime();
                        int canvasWidth = canvas.getWidth();
                        int canvasHeight = canvas.getHeight();
                        int newHeight = (int) (canvasHeight * .8);

                        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);

                        switch (edgeModel.getDigital_clock_position()) {
                            case 0: {
                                textY = newHeight / 2;
                                textX = margin;
                                p.setTextAlign(Paint.Align.LEFT);
                                break;
                            }
                            case 1: {
                                textY = newHeight / 2;
                                textX = canvasWidth / 2;
                                p.setTextAlign(Paint.Align.CENTER);
                                break;
                            }
                            case 2: {
                                textY = newHeight / 2;
                                // From this layout on the right-hand anchor uses the canvas width
                                // minus the margin.
                                textX = canvasWidth - margin;
                                p.setTextAlign(Paint.Align.RIGHT);
                                break;
                            }
                            case 3: {
                                textY = newHeight / 2;
                                textX = margin;
                                p.setTextAlign(Paint.Align.LEFT);
                                break;
                            }
                            case 4: {
                                textY = newHeight / 2;
                                textX = canvasWidth / 2;
                                p.setTextAlign(Paint.Align.CENTER);
                                break;
                            }
                            case 5: {
                                textY = newHeight / 2;
                                textX = canvasWidth - margin;
                                p.setTextAlign(Paint.Align.RIGHT);
                                break;
                            }
                        }


                        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "TextFonts/Broadway.ttf");
                        p.setColor(Color.parseColor("#9994ff"));
                        if (edgeModel.getDigital_clock_color() != 0) {
                            p.setColor(edgeModel.getDigital_clock_color());
                        }
                        // Both sizes are small fractions of width: 1080 with offset 10 gives 54 +
                        // 10 = 64 for the time and 5.4 + 10 = 15 for the date.
                        int size = (int) (canvasWidth * 0.05 + edgeModel.getDigital_clock_size());
                        int size2 = (int) (canvasWidth * 0.005 + edgeModel.getDigital_clock_size());
                        p.setTextSize(size);
                        p.setTypeface(tf);
                        canvas.drawText(hours + ":" + minutes + " " + seconds, textX, textY, p);
                        // A single line gap is used here, so the date baseline sits at textY +
                        // size + 20, e.g. 960 + 64 + 20 = 1044.
                        p.setTextSize(size2); canvas.drawText(new StringBuilder().append(weekday).append(",").append(dayOfMonth).append("/").append(month).append("/").append(year).toString(), textX, textY + size + 20, p);
                        break;
                    }
                    case 3: {
                        // Layout 3 has the same three-line arrangement and sizing as layout 1,
                        // with a different font and a teal default color.
                        updateTime();
                        int canvasWidth = canvas.getWidth();
                        int canvasHeight = canvas.getHeight();
                        int newHeight = (int) (canvasHeight * .8);

                        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);

                        switch (edgeModel.getDigital_clock_position()) {
                            case 0: {
                                textY = newHeight / 2;
                                textX = margin;
                                p.setTextAlign(Paint.Align.LEFT);
                                break;
                            }
                            case 1: {
                                textY = newHeight / 2;
                                textX = canvasWidth / 2;
                                p.setTextAlign(Paint.Align.CENTER);
                                break;
                            }
                            case 2: {
                                textY = newHeight / 2;
                                textX = canvasWidth - margin;
                                p.setTextAlign(Paint.Align.RIGHT);
                                break;
                            }
                            case 3: {
                                textY = newHeight / 2;
                                textX = margin;
                                p.setTextAlign(Paint.Align.LEFT);
                                break;
                            }
                            case 4: {
                                textY = newHeight / 2;
                                textX = canvasWidth / 2;
                                p.setTextAlign(Paint.Align.CENTER);
                                break;
                            }
                            case 5: {
                                textY = newHeight / 2;
                                textX = canvasWidth - margin;
                                p.setTextAlign(Paint.Align.RIGHT);
                                break;
                            }
                        }


                        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "Bastliga.ttf");
                        p.setColor(Color.parseColor("#1cafaf"));
                        if (edgeModel.getDigital_clock_color() != 0) {
                            p.setColor(edgeModel.getDigital_clock_color());
                        }
                        int size = (int) (canvasWidth * 0.1 + edgeModel.getDigital_clock_size());
                        int size2 = (int) (canvasWidth * 0.05 + edgeModel.getDigital_clock_size());

                        p.setTextSize(size);
                        p.setTypeface(tf);
                        canvas.drawText(weekday, textX, textY, p);
                        p.setTextSize(size); canvas.drawText(new StringBuilder().append(hours).append(":").append(minutes).append(" ").append(seconds).toString(), textX, textY + size + 20, p);
                        p.setTextSize(size2); canvas.drawText(new StringBuilder().append(dayOfMonth).append("/").append(month).append("/").append(year).toString(), textX, (textY + size + size + 20), p);
                        break;
                    }
                    case 4: {
                        // Layout 4 draws no weekday line of its own; the weekday goes at the start
                        // of the date line.
                        updateTime();
                        int canvasWidth = canvas.getWidth();
                        int canvasHeight = canvas.getHeight();
                        int newHeight = (int) (canvasHeight * .8);

                        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);

                        switch (edgeModel.getDigital_clock_position()) {
                            case 0: {
                                textY = newHeight / 2;
                                textX = margin;
                                p.setTextAlign(Paint.Align.LEFT);
                                break;
                            }
                            case 1: {
                                textY = newHeight / 2;
                                textX = canvasWidth / 2;
                                p.setTextAlign(Paint.Align.CENTER);
                                break;
                            }
                            case 2: {
                                textY = newHeight / 2;
                                textX = canvasWidth - margin;
                                p.setTextAlign(Paint.Align.RIGHT);
                                break;
                            }
                            case 3: {
                                textY = newHeight / 2;
                                textX = margin;
                                p.setTextAlign(Paint.Align.LEFT);
                                break;
                            }
                            case 4: {
                                textY = newHeight / 2;
                                textX = canvasWidth / 2;
                                p.setTextAlign(Paint.Align.CENTER);
                                break;
                            }
                            case 5: {
                                textY = newHeight / 2;
                                textX = canvasWidth - margin;
                                p.setTextAlign(Paint.Align.RIGHT);
                                break;
                            }
                        }


                        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "TextFonts/Bauhaus.ttf");
                        p.setColor(Color.parseColor("#ced305"));
                        if (edgeModel.getDigital_clock_color() != 0) {
                            p.setColor(edgeModel.getDigital_clock_color());
                        }
                        int size = (int) (canvasWidth * 0.05 + edgeModel.getDigital_clock_size());
                        // The date line is a quarter of the width-based part of the main size:
                        // width 1080 and offset 0 give 54 and 27.
                        int size2 = (int) (canvasWidth * 0.025 + edgeModel.getDigital_clock_size());
                        p.setTextSize(size);
                        p.setTypeface(tf);
                        p.setTextSize(size);
                        canvas.drawText(hours + ":" + minutes + " " + seconds, textX, textY + size + 20, p);
                        p.setTextSize(size2); canvas.drawText(new StringBuilder().append(weekday).append(". ").append(dayOfMonth).append("/").append(month).append("/").append(year).toString(), textX, (textY + size + size + 20), p);

                        break;
                    }
                    case 5: {
                        // Layout 5 ignores digital_clock_position and the textX and textY fields
                        // and always centers two lines, hours above minutes.
                        updateTime();
                        int canvasWidth = canvas.getWidth();
                        int canvasHeight = canvas.getHeight();
                        int newHeight = (int) (canvasHeight * .8);

                        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "TextFonts/Copperplate.ttf");
                        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                        p.setColor(Color.parseColor("#00c9ba"));
                        if (edgeModel.getDigital_clock_color() != 0) {
                            p.setColor(edgeModel.getDigital_clock_color());
                        }
                        // A large 20 percent of width: 1080 with offset 0 gives 216, so the
                        // baselines are 960 + 236 = 1196 for hours and 1412 for minutes.
                        int size = (int) (canvasWidth * 0.2 + edgeModel.getDigital_clock_size());
                        p.setTextAlign(Paint.Align.CENTER);
                        p.setTextSize(size);
                        p.setTypeface(tf);
                        canvas.drawText(hours, canvasWidth / 2, (newHeight / 2) + size + 20, p);
                        canvas.drawText(minutes, canvasWidth / 2, (newHeight / 2) + size + size + 20, p);
                        break;
                    }
                    case 6: {
                        // Layouts 6 to 13 show static centered text and read no time fields,
                        // color, size or position settings from the model.
                        int canvasWidth = canvas.getWidth();
                        int canvasHeight = canvas.getHeight();
                        int newHeight = (int) (canvasHeight * .8);

                        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");
                        // -1 as an ARGB int sets every channel to 255, which is opaque white.
                        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG); p.setColor(-1);
                        // Text size comes from a dimension resource converted to whole pixels
                        // instead of being scaled from the canvas width.
                        int size = getResources().getDimensionPixelSize(R.dimen.clock_size5);
                        p.setTextAlign(Paint.Align.CENTER);
                        p.setTextSize(size);
                        p.setTypeface(tf);
                        // Layout 6 shows a string resource, while layouts 7 to 13 each draw the
                        // same literal sentence.
                        canvas.drawText(getContext().getString(R.string.message), canvasWidth / 2, newHeight / 2, p);
                        break;
                    }
                    case 7: {
                        int canvasWidth = canvas.getWidth();
                        int canvasHeight = canvas.getHeight();
                        int newHeight = (int) (canvasHeight * .8);

                        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");
                        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG); p.setColor(-1);
                        int size = getResources().getDimensionPixelSize(R.dimen.clock_size5);
                        p.setTextAlign(Paint.Align.CENTER);
                        p.setTextSize(size); p.setTypeface(tf); canvas.drawText("Sample text in bold", (float) canvasWidth / 2, newHeight / 2, p);

                        break;
                    }
                    case 8: {
                        int canvasWidth = canvas.getWidth();
                        int canvasHeight = canvas.getHeight();
                        int newHeight = (int) (canvasHeight * .8);

                        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");
                        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG); p.setColor(-1);
                        int size = getResources().getDimensionPixelSize(R.dimen.clock_size5);
                        p.setTextAlign(Paint.Align.CENTER);
                        p.setTextSize(size); p.setTypeface(tf); canvas.drawText("Sample text in bold", (float) canvasWidth / 2, newHeight / 2, p);
                        break;
                    }
                    case 9: {
                        int canvasWidth = canvas.getWidth();
                        int canvasHeight = canvas.getHeight();
                        int newHeight = (int) (canvasHeight * .8);

                        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");
                        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG); p.setColor(-1);
                        int size = getResources().getDimensionPixelSize(R.dimen.clock_size5);
                        p.setTextAlign(Paint.Align.CENTER);
                        p.setTextSize(size); p.setTypeface(tf); canvas.drawText("Sample text in bold", (float) canvasWidth / 2, newHeight / 2, p);

                        break;
                    }
                    case 10: {
                        int canvasWidth = canvas.getWidth();
                        int canvasHeight = canvas.getHeight();
                        int newHeight = (int) (canvasHeight * .8);

                        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");
                        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG); p.setColor(-1);
                        int size = getResources().getDimensionPixelSize(R.dimen.clock_size5);
                        p.setTextAlign(Paint.Align.CENTER);
                        p.setTextSize(size); p.setTypeface(tf); canvas.drawText("Sample text in bold", (float) canvasWidth / 2, newHeight / 2, p);

                        break;
                    }
                    case 11: {
                        int canvasWidth = canvas.getWidth();
                        int canvasHeight = canvas.getHeight();
                        int newHeight = (int) (canvasHeight * .8);

                        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");
                        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG); p.setColor(-1);
                        int size = getResources().getDimensionPixelSize(R.dimen.clock_size5);
                        p.setTextAlign(Paint.Align.CENTER);
                        p.setTextSize(size); p.setTypeface(tf); canvas.drawText("Sample text in bold", (float) canvasWidth / 2, newHeight / 2, p);
                        break;
                    }
                    case 12: {
                        int canvasWidth = canvas.getWidth();
                        int canvasHeight = canvas.getHeight();
                        int newHeight = (int) (canvasHeight * .8);

                        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");
                        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG); p.setColor(-1);
                        int size = getResources().getDimensionPixelSize(R.dimen.clock_size5);
                        p.setTextAlign(Paint.Align.CENTER);
                        p.setTextSize(size); p.setTypeface(tf); canvas.drawText("Sample text in bold", (float) canvasWidth / 2, newHeight / 2, p);
                        break;
                    }
                    // Position 13 exists only in this digital switch; applyClockModel has no
                    // drawable set for it and leaves any analog drawables as they were.
                    case 13: {
                        int canvasWidth = canvas.getWidth();
                        int canvasHeight = canvas.getHeight();
                        int newHeight = (int) (canvasHeight * .8);

                        Typeface tf = Typeface.createFromAsset(getContext().getAssets(), "segoe_ui_bold.ttf");
                        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG); p.setColor(-1);
                        int size = getResources().getDimensionPixelSize(R.dimen.clock_size5);
                        p.setTextAlign(Paint.Align.CENTER);
                        p.setTextSize(size); p.setTypeface(tf); canvas.drawText("Sample text in bold", (float) canvasWidth / 2, newHeight / 2, p);
                        break;
                    }
                }


            }
        }

        // Redraw once a second so the clock keeps ticking
        postInvalidateDelayed(1000);
    }
}
