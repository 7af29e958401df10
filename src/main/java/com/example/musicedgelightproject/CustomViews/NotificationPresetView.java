/*
 * Draws a preview border: an 8 px stroke along a rounded rectangle, shaded by a linear gradient of
 * the EdgeModel's colours. Nothing is drawn until edgeModel is assigned, and setting the field
 * does not by itself redraw the view.
 */
package com.example.musicedgelightproject.CustomViews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.example.musicedgelightproject.Models.EdgeModel;

public class NotificationPresetView extends View {
    public EdgeModel edgeModel;
    public NotificationPresetView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @SuppressLint("DrawAllocation")
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.d("TTTT", "adas");
        if (edgeModel != null) {
            canvas.drawColor(Color.TRANSPARENT);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(8);
            // The gradient runs from the bottom-right to the top-left corner and mirrors beyond
            // them.
            paint.setShader(new LinearGradient(getWidth(), getHeight(), 0, 0, edgeModel.getColorsList(), null, Shader.TileMode.MIRROR));
            Path path = new Path();
            path.moveTo(4, 4);
            // A 4 px inset equals half the 8 px stroke, so the stroke's outer edge lies on the
            // view bounds instead of being cut off.
            path.addRoundRect(4, 4, getWidth() - 4, getHeight() - 4, 32, 32, Path.Direction.CW);
            canvas.drawPath(path, paint);
        }
    }

}
