/*
 * Base for bindings with a ViewStub, passing 1 and no component to c0.e_2 and keeping the G3.b_2
 * wrapper as stubProxy.
 */
package b2;

import android.view.View;

public abstract class StubBindingBase extends c0.e_2 {
    public final G3.b_2 stubProxy;

    public StubBindingBase(View view, G3.b_2 stubProxy) {
        super(1, view, null);
        this.stubProxy = stubProxy;
    }
}
