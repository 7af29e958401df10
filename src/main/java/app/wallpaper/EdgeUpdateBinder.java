/*
 * Binder stub that registers itself under the given interface descriptor, so a same-process
 * queryLocalInterface for that descriptor returns this object.
 */
package app.wallpaper;

import app.aidl.EdgeUpdateStub;

import android.app.Service;

public final class EdgeUpdateBinder extends EdgeUpdateStub {
    public final int mode;
    public final Service service;

    public EdgeUpdateBinder(Service service, int mode) {
        this.mode = mode;
        this.service = service;
        attachInterface(this, "com.example.musicedgelightproject.IEdgeUpdate");
    }
}
