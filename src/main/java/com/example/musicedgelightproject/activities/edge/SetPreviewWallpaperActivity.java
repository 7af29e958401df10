/*
 * Shows a full-screen preview of the current edge model over a background image. onCreate makes
 * sure MyApplication.defaultModel is set, picks a background either from the model or, when a read
 * permission is granted, from the system wallpaper, and adds the JalneTorView2 preview to the
 * right frame of the FramePairHolder. Back removes the preview from that frame and finishes
 * without a transition animation.
 */
package com.example.musicedgelightproject.activities.edge;

import androidx.core.content.ContextCompat;

import app.jalnetor.JalneTorView2;

import base.BaseActivity;

import app.edge.listeners.SetPreviewWallpaperProvider;

import android.app.WallpaperManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;

import b2.FramePairHolder;

import kotlin.LazyKt;
import com.example.musicedgelightproject.Models.EdgeModel;
import com.example.musicedgelightproject.R;
import com.example.musicedgelightproject.Utils.MyApplication;

import app.adapter.ActionClickListener;
import app.util.AnalyticsLogger;
import app.wallpaper2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class SetPreviewWallpaperActivity extends BaseActivity {

    /**
     * Provider argument 0 yields the value used as the FramePairHolder and 1 the JalneTorView2
     * preview; each Lazy creates its value on the first getValue and returns that same value
     * afterwards.
     */
    public final Lazy binding = LazyKt.lazy(new SetPreviewWallpaperProvider(this, 0));
    public final Lazy previewView = LazyKt.lazy(new SetPreviewWallpaperProvider(this, 1));

    @Override
    public final void onBackPressed() {
        ((FramePairHolder) binding.getValue()).rightFrame.removeView(((JalneTorView2) previewView.getValue()));
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
        getWindow().setFlags(1024, 1024);
        getWindow().getDecorView().setSystemUiVisibility(7942);
        Lazy lazy = this.binding;
        setContentView(((FramePairHolder) lazy.getValue()).leftFrame);
        findViewById(R.id.back).setOnClickListener(new ActionClickListener(this, 9));
        // Fall back to the first preset when no model has been chosen yet
        if (MyApplication.defaultModel == null) {
            // Assumes the preset list is non-empty, since get(0) throws on an empty list.
            Object object = AnalyticsLogger.getPresetsWallpapers().get(0);
            Intrinsics.checkNotNullExpressionValue(object, "PresetsWallpapers.GetPresetsWallpapers()[0]");
            MyApplication.defaultModel = (EdgeModel) object;
        }
        Drawable vectorDrawable = null;
        // A zero getIntdefaultdrawable takes the image from the model itself; any other value
        // reads the device wallpaper, which first needs a permission check.
        if (MyApplication.defaultModel.getIntdefaultdrawable() == 0) {
            if (MyApplication.defaultModel.getMainBackground() != 0) {
                vectorDrawable = AppUtils.getVectorDrawable(this, MyApplication.defaultModel.getWallpaperImage());
            } else if (!Intrinsics.areEqual(MyApplication.defaultModel.getWallpaperFiePath(), "")) {
                vectorDrawable = Drawable.createFromPath(MyApplication.defaultModel.getWallpaperFiePath());
            } else {
                vectorDrawable = AppUtils.getVectorDrawable(this, MyApplication.defaultModel.getWallpaperImage());
            }
        } else if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.READ_MEDIA_IMAGES") == 0) {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
                vectorDrawable = wallpaperManager.getDrawable();
            }
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            WallpaperManager wallpaperManager2 = WallpaperManager.getInstance(this);
            vectorDrawable = wallpaperManager2.getDrawable();
        }
        if (vectorDrawable != null) {
            ((FramePairHolder) lazy.getValue()).rightFrame.setBackground(vectorDrawable);
        }
        // MATCH_PARENT in both directions makes the preview cover the whole right frame, above the
        // background set just before.
        Lazy lazy2 = this.previewView;
        ((JalneTorView2) lazy2.getValue()).setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        ((FramePairHolder) lazy.getValue()).rightFrame.addView((JalneTorView2) lazy2.getValue());
    }
}
