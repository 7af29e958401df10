package rescompat;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;

/**
 * ResourcesCompat.getDrawable under the name the language screen calls.
 */
public final class ResourcesCompatHelper {
    private ResourcesCompatHelper() {
    }

    public static Drawable getDrawable(Resources resources, int resId, Resources.Theme theme) {
        return ResourcesCompat.getDrawable(resources, resId, theme);
    }
}
