/*
 * Passes its three arguments unchanged to c0.e_2 and adds no state.
 */
package b2;

import android.view.View;

public abstract class RootBindingBase extends c0.e_2 {
    public RootBindingBase(int i, View view, Object component) {
        super(i, view, component);
    }
}
