package ui;

import android.view.LayoutInflater;
import android.widget.ImageView;

/**
 * Puts a drawable resource into an adapter row's ImageView.
 */
public final class IconLoader {
    private IconLoader() {
    }

    public static void loadIcon(LayoutInflater inflater, int resId, ImageView imageView) {
        imageView.setImageResource(resId);
    }
}
