/*
 * Supplies a view outline built from a ShapeableImageView's fields s, r and l. When s is null the
 * outline is left unchanged. Otherwise r is created from s on first use, given the bounds of l
 * rounded to whole pixels, and asked to fill the outline.
 */
package ui.shape;

import X2.g_2;

import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeOutlineProvider extends ViewOutlineProvider {

    public final ShapeableImageView shapeView;
    /**
     * One Rect reused across calls; each getOutline overwrites it before use.
     */
    public final Rect bounds = new Rect();

    public ShapeOutlineProvider(ShapeableImageView picture) {
        super();
        this.shapeView = picture;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        ShapeableImageView picture = this.shapeView;
        if (picture.s == null) return;

        if (picture.r == null) {
            picture.r = new g_2(picture.s);
        }
        RectF rectF = picture.l;
        Rect rect = this.bounds;
        rectF.round(rect);
        picture.r.setBounds(rect);
        picture.r.getOutline(outline);
    }
}
