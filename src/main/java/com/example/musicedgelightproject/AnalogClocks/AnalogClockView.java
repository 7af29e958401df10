/*
 * Draws an analog clock face with hour, minute and second hands, each taken from a drawable given
 * as an XML attribute and rotated about the view centre by the stored hours, minutes and seconds.
 * onMeasure asks for the face's intrinsic size, shrunk uniformly to fit any limit the parent sets.
 * onDraw shrinks the canvas the same way when it is smaller than the face, then draws the face and
 * each hand in its own save/restore. Each draw schedules another about a second later. The setters
 * only store values, so a change shows on the next draw.
 */
package com.example.musicedgelightproject.AnalogClocks;

import com.example.musicedgelightproject.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class AnalogClockView extends View {

    /**
     * Read once in the constructor; an attribute left out gives null, and a missing face fails at
     * once because its intrinsic size is read there.
     */
    public final Drawable faceDrawable;
    public final Drawable hourHandDrawable, minuteHandDrawable, secondHandDrawable;

    /**
     * Cached for onMeasure; onDraw reads the size from the drawable again instead.
     */
    public final int faceWidth;
    public final int faceHeight;

    /**
     * Hours count out of 12 and minutes and seconds out of 60; they are floats, but the setters
     * and the constructor only give whole numbers.
     */
    public float hours;
    public float minutes;
    public float seconds;

    public AnalogClockView(Context context, AttributeSet attrs) {
        super(context, attrs, 0 /*defStyleAttr*/);

        // Attribute order: face, hour hand, minute hand, second hand, hours, minutes, seconds.
        TypedArray attributes = context.obtainStyledAttributes(
                attrs, R.styleable.AnalogClockView);
        faceDrawable = attributes.getDrawable(0);
        hourHandDrawable = attributes.getDrawable(1);
        minuteHandDrawable = attributes.getDrawable(2);
        secondHandDrawable = attributes.getDrawable(3);

        // A default of 0 leaves that hand unrotated.
        int hours = attributes.getInteger(4, 0);
        int minutes = attributes.getInteger(5, 0);
        int seconds = attributes.getInteger(6, 0);
        attributes.recycle();

        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;

        faceWidth = faceDrawable.getIntrinsicWidth();
        faceHeight = faceDrawable.getIntrinsicHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int viewWidth = canvas.getWidth();
        final int viewHeight = canvas.getHeight();
        // Integer halves, so an odd width of 101 gives cx 50.
        final int cx = viewWidth / 2;
        final int cy = viewHeight / 2;

        final Drawable face = faceDrawable;
        final int faceWidth = face.getIntrinsicWidth();
        final int faceHeight = face.getIntrinsicHeight();
        boolean needsRestore = false;
        // Only shrinks, never enlarges: a 400x300 face in a 200x300 view gives min(0.5, 1.0) =
        // 0.5, applied to both axes about the centre.
        if (viewWidth < faceWidth || viewHeight < faceHeight) {
            needsRestore = true;
            float scale = Math.min((float) viewWidth / faceWidth,
                    (float) viewHeight / faceHeight);
            // This outer save is undone by the final restore guarded by needsRestore, after all
            // three hands are drawn.
            canvas.save();
            canvas.scale(scale, scale, cx, cy);
        }

        // Bounds centred on cx, cy with halved sizes, so a face 101 wide gets bounds 100 wide.
        face.setBounds(
                cx - faceWidth / 2, cy - faceHeight / 2,
                cx + faceWidth / 2, cy + faceHeight / 2);
        face.draw(canvas);

        // Hour hand.
        canvas.save();
        // Clockwise turn of hours/12 of a circle: 3 gives 90 degrees, and 15 gives 450, which
        // looks the same.
        canvas.rotate(hours / 12f * 360f, cx, cy);

        final Drawable hourHand = hourHandDrawable;
        final int hourHandWidth = hourHand.getIntrinsicWidth();
        final int hourHandHeight = hourHand.getIntrinsicHeight();
        hourHand.setBounds(
                cx - hourHandWidth / 2, cy - hourHandHeight / 2,
                cx + hourHandWidth / 2, cy + hourHandHeight / 2);
        hourHand.draw(canvas);
        // Restoring drops this rotation, so the next hand starts from the unrotated but still
        // scaled canvas.
        canvas.restore();

        // Minute hand.
        canvas.save();
        canvas.rotate(minutes / 60f * 360f, cx, cy);

        final Drawable minuteHand = minuteHandDrawable;
        final int minuteHandWidth = minuteHand.getIntrinsicWidth();
        final int minuteHandHeight = minuteHand.getIntrinsicHeight();

        minuteHand.setBounds(
                cx - minuteHandWidth / 2, cy - minuteHandHeight / 2,
                cx + minuteHandWidth / 2, cy + minuteHandHeight / 2);
        // Multiplying by red keeps only the red channel of the minute hand; a new filter is set on
        // every draw.
        minuteHand.setColorFilter(new PorterDuffColorFilter(Color.RED,PorterDuff.Mode.MULTIPLY));
        minuteHand.draw(canvas);
        canvas.restore();

        // Second hand.
        canvas.save();
        // 15 seconds turns the hand 90 degrees.
        canvas.rotate(seconds / 60f * 360f, cx, cy);

        final Drawable secondHand = secondHandDrawable;
        final int w = secondHand.getIntrinsicWidth();
        final int h = secondHand.getIntrinsicHeight();
        secondHand.setBounds(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        secondHand.draw(canvas);
        canvas.restore();

        if (needsRestore) {
            canvas.restore();
        }

        // Each draw schedules the next, which keeps the clock refreshing about once a second.
        postInvalidateDelayed(1000L);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Default to the face's intrinsic size, scaled down to fit any
        // size constraint that is given.
        float scaleX = 1f;
        float scaleY = 1f;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // UNSPECIFIED sets no limit; otherwise a smaller size shrinks, e.g. AT_MOST 150 against a
        // 300-wide face gives scaleX 0.5.
        if ((widthMode != MeasureSpec.UNSPECIFIED) && widthSize < faceWidth) {
            scaleX = widthSize / (float) faceWidth;
        }

        if ((heightMode != MeasureSpec.UNSPECIFIED) && heightSize < faceHeight) {
            scaleY = heightSize / (float) faceHeight;
        }

        // Pick the smaller scale and apply it to both dimensions.
        float scale = Math.min(scaleX, scaleY);

        // A 300x200 face with width AT_MOST 150 and height UNSPECIFIED measures 150x100; EXACTLY
        // specs still win inside resolveSize.
        setMeasuredDimension(
                resolveSize((int) (faceWidth * scale), widthMeasureSpec),
                resolveSize((int) (faceHeight * scale), heightMeasureSpec));
    }

    /**
     * Does not invalidate, so the new value appears on the next scheduled draw.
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
