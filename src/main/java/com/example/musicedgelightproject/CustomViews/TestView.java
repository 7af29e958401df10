/*
 * A transparent SurfaceView draws a blurred red filled curve and slides it rightwards as time
 * passes, redrawing on a self-reposting handler task. surfaceCreated stores the holder, records
 * the canvas size and sets up the paint. onVisibilityChanged starts or stops the frame loop.
 * drawFrame then clears, draws and posts each frame. Frames draw only while running is true and a
 * holder exists. The horizontal offset is computed from startTime, which is set in the
 * constructor.
 */
package com.example.musicedgelightproject.CustomViews;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;


import androidx.annotation.NonNull;

public class TestView extends SurfaceView implements SurfaceHolder.Callback {
    public final Handler handler = new Handler();

    // Posted repeatedly to draw the next frame
    public final Runnable frameTask = () -> drawFrame(this);

    public SurfaceHolder surfaceHolder;
    public boolean running;
    public int surfaceHeight, surfaceWidth;
    public final int blurRadius = 100;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public final int frameRate=60;
    public long startTime;
    public final long animationDuration = 10000;
    public final Matrix matrix = new Matrix();



    public TestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The surface sits above the window, and its transparent pixel format lets views behind it
        // show through the cleared areas.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        getHolder().addCallback(this);
        startTime=System.currentTimeMillis();
        this.postInvalidate();
    }

    public static void drawFrame(TestView mylinearLayout) {
        if (mylinearLayout.running && mylinearLayout.surfaceHolder != null) {
            Canvas canvas = mylinearLayout.surfaceHolder.lockCanvas();
            if (canvas != null){
                canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                // Your drawing (with transparent background).

                Path path = new Path();
                // The path starts at the bottom-left corner and curves to the view's bottom-right.
                // Its middle control point is raised by blurRadius. Fill style closes it, so the
                // filled area is the region between the curve and the straight bottom edge.
                path.moveTo(0, mylinearLayout.surfaceHeight);
                // Add points for the curve using cubicTo()
                path.cubicTo(0, mylinearLayout.surfaceHeight, mylinearLayout.surfaceWidth/2 , mylinearLayout.getHeight()-mylinearLayout.blurRadius, mylinearLayout.getWidth(), mylinearLayout.getHeight());

                long currentTime = System.currentTimeMillis();
                long elapsedDuration = currentTime - mylinearLayout.startTime;
                long speed = 100; // Adjust taatki kitni speed se right side me jaega
                // For example, at 2500 ms elapsed the shift is 2500 * 100 / 1000 = 250 px. The
                // shift keeps growing for as long as frames are drawn.
                long deltaX = elapsedDuration * speed / 1000;

                // matrix is a field, so setTranslate replaces every earlier frame's shift; the
                // total offset is the current deltaX.
                mylinearLayout.matrix.setTranslate(deltaX, 0);
                canvas.concat(mylinearLayout.matrix);

                // The same path is drawn three times, so the partly transparent blurred pixels are
                // layered and build up.
                canvas.drawPath(path, mylinearLayout.paint);
                canvas.drawPath(path, mylinearLayout.paint);
                canvas.drawPath(path, mylinearLayout.paint);


                // Within the first 10000 ms this schedules a View invalidate after 1000/60 = 16
                // ms, using integer division.
                if(elapsedDuration < mylinearLayout.animationDuration)
                {
                    mylinearLayout.postInvalidateDelayed(1000/mylinearLayout.frameRate);
                }
                mylinearLayout.invalidate();

                mylinearLayout.surfaceHolder.unlockCanvasAndPost(canvas);
            }
        }

        // This reposts even when nothing was drawn, so the loop runs until removeCallbacks is
        // called on visibility loss or surface destruction.
        mylinearLayout.handler.post(mylinearLayout.frameTask);
    }
    @Override
    public final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The posted task runs later on the handler's looper, so running is already true when
        // drawFrame checks it.
        if (visibility == View.VISIBLE) {
            handler.post(frameTask);
            running = true;
        } else {
            handler.removeCallbacks(frameTask);
            running = false;
        }
    }
    @Override
    public final void surfaceCreated(@NonNull SurfaceHolder holder) {
        surfaceHolder = holder;
        running = true;
        // The canvas is locked only to read the surface size. It must be unlocked below, or later
        // lockCanvas calls in drawFrame would fail.
        Canvas canvas=holder.lockCanvas();
        surfaceHeight=canvas.getHeight();
        surfaceWidth=canvas.getWidth();
        Log.d("surfaceWidth1234", "surface created");
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(5);
        paint.setShader(null);
        // An INNER blur with a radius of 100 softens the shape inward from its edges.
        paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.INNER));
        paint.setColor(Color.RED);
        holder.unlockCanvasAndPost(canvas);
    }
    @Override
    public final void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        handler.removeCallbacks(frameTask);
        running = false;
    }
    @Override
    public final void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {}
}
