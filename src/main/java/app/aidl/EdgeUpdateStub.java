package app.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Stub of the AIDL interface com.example.musicedgelightproject.IEdgeUpdate (no methods): a local
 * Binder that is its own interface.
 */
public abstract class EdgeUpdateStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
