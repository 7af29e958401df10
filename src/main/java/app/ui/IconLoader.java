package app.ui;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.ImageView;

/**
 * Tints an ImageView with a "#RRGGBB" colour (the rating stars).
 */
public final class IconLoader {
    private IconLoader() {
    }

    public static void tint(String hex, ImageView imageView) {
        imageView.setImageTintList(ColorStateList.valueOf(Color.parseColor(hex)));
    }
}
