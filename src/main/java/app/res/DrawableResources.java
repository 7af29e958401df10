package app.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * ContextCompat.getDrawable under the name its callers use.
 */
public final class DrawableResources {
    private DrawableResources() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
