/*
 * Base for bindings that keep one FrameLayout, passing 0 and no component to c0.e_2 and storing
 * the frame in a final field.
 */
package b2;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameBindingBase extends c0.e_2 {
    public final FrameLayout frame;

    public FrameBindingBase(View view, FrameLayout frameLayout) {
        super(0, view, null);
        this.frame = frameLayout;
    }
}
