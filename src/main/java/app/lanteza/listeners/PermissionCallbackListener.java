/*
 * Acts on a yes/no callback for one of three hosts chosen by file, and no branch reads the
 * boolean. file 0 opens LanteZaEditActivity from the apply screen, 1 tears down the notch overlay
 * and returns to HomeActivity, and any other value closes DemoActivity. baseActivity must be of
 * the matching type, or the cast throws ClassCastException.
 */
package app.lanteza.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import app.ads.BooleanCallback;

import com.example.musicedgelightproject.activities.HomeActivity;
import com.example.musicedgelightproject.activities.LanteZa.LanteZaEditActivity;
import com.example.musicedgelightproject.activities.LanteZa.SetApplyEditMusicActivity;
import com.example.musicedgelightproject.activities.edge.MNotchActivity;
import com.example.musicedgelightproject.activities.settings.DemoActivity;

import base.BaseActivity;
import overlay.OverlayWindow;

public final class PermissionCallbackListener implements BooleanCallback {
    public final BaseActivity baseActivity;
    public final int file;

    public PermissionCallbackListener(BaseActivity baseActivity, int file) {
        this.file = file;
        this.baseActivity = baseActivity;
    }

    @Override // app.ads.BooleanCallback
    public final void onResult(boolean z) {
        int file = this.file;
        BaseActivity baseActivity = this.baseActivity;

        switch (file) {
            case 0: {
                SetApplyEditMusicActivity setApplyEditMusicActivity = (SetApplyEditMusicActivity) baseActivity;
                int defaultValue = SetApplyEditMusicActivity.DEFAULT;
                setApplyEditMusicActivity.startActivity(new Intent(setApplyEditMusicActivity.activity, LanteZaEditActivity.class));
                return;
            }
            case 1: {
                MNotchActivity mNotchActivity = (MNotchActivity) baseActivity;
                OverlayWindow overlayWindow = mNotchActivity.overlayWindow;
                // getClass() throws NullPointerException here, outside the try, if the activity
                // has no overlay window.
                overlayWindow.getClass();
                // "window" is Context.WINDOW_SERVICE. If the view was never added, or has no
                // parent after removal, the call throws. The exception is printed and ignored, so
                // the navigation below still runs.
                try {
                    ((WindowManager) ((Context) overlayWindow.context).getSystemService("window")).removeView((View) overlayWindow.surfaceView);
                    ((View) overlayWindow.surfaceView).invalidate();
                    ((ViewGroup) ((View) overlayWindow.surfaceView).getParent()).removeAllViews();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // HomeActivity is started before finish, so the notch screen is replaced rather
                // than only closed.
                mNotchActivity.startActivity(new Intent(mNotchActivity.activity, HomeActivity.class));
                mNotchActivity.finish();
                return;
            }
            default: {
                DemoActivity demoActivity = (DemoActivity) baseActivity;
                int unset = DemoActivity.UNSET;
                demoActivity.finish();
                return;
            }
        }
    }
}
