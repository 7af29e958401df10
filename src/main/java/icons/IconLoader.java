package icons;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads a drawable resource (the language flags) through ResourcesCompat.
 */
public final class IconLoader {
    private IconLoader() {
    }

    public static Drawable loadIcon(Context context, int resId, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(context.getResources(), resId, theme);
    }
}
