/*
 * Plain holder for a ConstraintLayout root, a FrameLayout and a MainMagicalWallpaperView, each
 * stored as given in a final field. The constructor does no checks and calls nothing on the views.
 */
package b2;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.musicedgelightproject.CustomViews.MainMagicalWallpaperView;

public final class MagicalWallpaperHolder {
    public final ConstraintLayout root;
    public final FrameLayout frame;
    public final MainMagicalWallpaperView wallpaperView;

    public MagicalWallpaperHolder(ConstraintLayout constraintLayout, FrameLayout frameLayout, MainMagicalWallpaperView mainMagicalWallpaperView) {
        this.root = constraintLayout;
        this.frame = frameLayout;
        this.wallpaperView = mainMagicalWallpaperView;
    }
}
