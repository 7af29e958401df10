/*
 * Draws a preview card: the configured wallpaper clipped to a rounded rectangle, then an 8 px
 * gradient border over it. The wallpaper choice mirrors the live wallpaper's rule, a file path
 * only when the main background is 0, otherwise a resource image. Nothing is drawn until edgeModel
 * is assigned.
 */
package com.example.musicedgelightproject.CustomViews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.example.musicedgelightproject.Models.EdgeModel;

public class WallpaperPresetView extends View {
    public EdgeModel edgeModel;

    /**
     * Reused on each onDraw and reset before use.
     */
    public final Path clipPath = new Path();
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WallpaperPresetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint({"DrawAllocation", "UseCompatLoadingForDrawables"})
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (edgeModel != null) {
            Log.d("TTTT", edgeModel.getWallpaperFiePath() + "");

            // ---------- DRAW WALLPAPER / FILL ----------
            canvas.save();
            // clip to a rounded rectangle
            clipPath.reset();
            clipPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()),
                    42, 42, Path.Direction.CW);
            // The 42 px corner clip keeps the wallpaper's corners inside the rounded frame drawn
            // afterwards.
            canvas.clipPath(clipPath);

            canvas.drawColor(Color.TRANSPARENT);

            Drawable wallpaper;
            if (edgeModel.getMainBackground() == 0) {
                if (!edgeModel.getWallpaperFiePath().equals("")) {
                    wallpaper = Drawable.createFromPath(edgeModel.getWallpaperFiePath());
                }else {
                    wallpaper = getResources().getDrawable(edgeModel.getWallpaperImage(), null);
                }
            } else {
                wallpaper = getResources().getDrawable(edgeModel.getWallpaperImage(), null);
            }

            if (wallpaper != null) {
                // The image sits 8 px inside the view, under the border stroke.
                wallpaper.setBounds(8, 8, getWidth() - 8, getHeight() - 8);
                wallpaper.draw(canvas);
            }

            // Restoring removes the clip so the border stroke below is not cut off.
            canvas.restore();

            // ---------- DRAW STROKE BORDER ----------
            Paint paint = strokePaint;
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(8);
            // A new gradient is built on each draw so it tracks the current size and colours; it
            // runs bottom-right to top-left and mirrors beyond.
            paint.setShader(new LinearGradient(
                    getWidth(), getHeight(), 0, 0,
                    edgeModel.getColorsList(), null, Shader.TileMode.MIRROR));

            Path path = new Path();
            path.moveTo(4, 4);
            // A 4 px inset matches half the 8 px stroke, so the stroke's outer edge touches the
            // view bounds.
            path.addRoundRect(4, 4,
                    getWidth() - 4, getHeight() - 4,
                    32, 32, Path.Direction.CW);

            canvas.drawPath(path, paint);
        }
    }

}
