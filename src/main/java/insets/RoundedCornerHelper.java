package insets;

import android.view.RoundedCorner;
import android.view.WindowInsets;

/** Reads the display's rounded corners (API 31+) from window insets; null when unknown. */
public final class RoundedCornerHelper {
    private RoundedCornerHelper() {
    }

    public static RoundedCorner getTopCorner(WindowInsets insets) {
        return insets == null ? null : insets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static RoundedCorner getBottomCorner(WindowInsets insets) {
        return insets == null ? null : insets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT);
    }
}
