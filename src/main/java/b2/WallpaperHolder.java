/*
 * Plain holder for a ConstraintLayout root, a FrameLayout and a MainWallpaperView, stored as given
 * in final fields. The field declarations are ordered differently from the constructor arguments,
 * which run root, frame, view.
 */
package b2;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.musicedgelightproject.CustomViews.MainWallpaperView;

public final class WallpaperHolder {
    public final FrameLayout frame;
    public final ConstraintLayout root;
    public final MainWallpaperView wallpaperView;

    public WallpaperHolder(ConstraintLayout constraintLayout, FrameLayout frameLayout, MainWallpaperView mainWallpaperView) {
        this.root = constraintLayout;
        this.frame = frameLayout;
        this.wallpaperView = mainWallpaperView;
    }
}
