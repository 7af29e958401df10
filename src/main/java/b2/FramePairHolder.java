/*
 * Holds two FrameLayout references, stored in argument order as leftFrame and rightFrame, with no
 * checks.
 */
package b2;

import android.widget.FrameLayout;

public final class FramePairHolder {
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;

    public FramePairHolder(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.leftFrame = frameLayout;
        this.rightFrame = frameLayout2;
    }
}
