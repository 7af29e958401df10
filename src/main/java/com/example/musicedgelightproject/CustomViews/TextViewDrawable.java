/*
 * Text view that caps the on-screen size of its compound drawables at maximum width and height
 * attributes, keeping each drawable's aspect ratio. Every public way of setting compound drawables
 * hands off to the superclass and then calls scaleCompoundDrawables, which resizes the drawables'
 * bounds and re-applies them. Changing a limit through its setter takes effect only at the next
 * such call.
 */
package com.example.musicedgelightproject.CustomViews;

import com.example.musicedgelightproject.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewDrawable extends AppCompatTextView {

    public int compoundDrawableHeight;
    public int compoundDrawableWidth;

    public TextViewDrawable(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Styleable index 1 is read as the width limit and index 0 as the height limit; -1, or any
        // value of 0 or less, means no limit on that side.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextViewDrawable);
        this.compoundDrawableWidth = typedArray.getDimensionPixelSize(1, -1);
        this.compoundDrawableHeight = typedArray.getDimensionPixelSize(0, -1);
        typedArray.recycle();
        scaleCompoundDrawables();
    }

    public int getCompoundDrawableHeight() {
        return this.compoundDrawableHeight;
    }

    public int getCompoundDrawableWidth() {
        return this.compoundDrawableWidth;
    }

    /**
     * Only shrinks, never enlarges, each non-null drawable, applying the width cap first and then
     * the height cap with the same height/width ratio. E.g. 100x50 with caps 80 and 30: the width
     * cap gives 80x40, then the height cap gives 60x30.
     */
    public final void scaleCompoundDrawables() {
        Drawable[] compoundDrawables = getCompoundDrawables();
        float desiredWidth;
        float desiredHeight;
        if (this.compoundDrawableWidth > 0 || this.compoundDrawableHeight > 0) {
            for (Drawable drawable : compoundDrawables) {

                if (drawable != null) {
                    // getBounds hands back the drawable's own Rect; it is edited in place here and
                    // passed back through setBounds.
                    Rect bounds = drawable.getBounds();
                    float ratio = ((float) bounds.height()) / ((float) bounds.width());

                    desiredWidth = (float) bounds.width();
                    desiredHeight = (float) bounds.height();

                    if (this.compoundDrawableWidth > 0 && desiredWidth > this.compoundDrawableWidth) {
                        desiredWidth = (float) this.compoundDrawableWidth;
                        desiredHeight = desiredWidth * ratio;
                    }
                    if (this.compoundDrawableHeight > 0 && desiredHeight > ((float) this.compoundDrawableHeight)) {
                        desiredHeight = (float) this.compoundDrawableHeight;
                        desiredWidth = desiredHeight / ratio;
                    }
                    bounds.right = bounds.left + Math.round(desiredWidth);
                    bounds.bottom = bounds.top + Math.round(desiredHeight);
                    drawable.setBounds(bounds);
                }
            }
        }
        // Calls the superclass method directly so the overridden setCompoundDrawables does not run
        // scaling again recursively.
        super.setCompoundDrawables(compoundDrawables[0], compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
    }

    /**
     * Stores the limit only; current drawables keep their size until drawables are set again.
     */
    public void setCompoundDrawableHeight(int height) {
        this.compoundDrawableHeight = height;
    }

    public void setCompoundDrawableWidth(int width) {
        this.compoundDrawableWidth = width;
    }

    @Override
    public final void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        scaleCompoundDrawables();
    }

    @Override
    public final void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        scaleCompoundDrawables();
    }

    @Override
    public final void setCompoundDrawablesRelativeWithIntrinsicBounds(int start, int top, int end, int bottom) {
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        scaleCompoundDrawables();
    }

    @Override
    public final void setCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        scaleCompoundDrawables();
    }

    @Override
    public final void setCompoundDrawablesRelativeWithIntrinsicBounds(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        scaleCompoundDrawables();
    }

    @Override
    public final void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        scaleCompoundDrawables();
    }
}
