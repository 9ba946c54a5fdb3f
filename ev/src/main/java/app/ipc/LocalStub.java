/*
 * Binder that attaches itself under a descriptor and routes each call: codes above 0x00ffffff go
 * to Binder first, while other codes must carry the interface token that
 * RemoteProxy.newRequestParcel writes before handleTransaction runs.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class LocalStub extends Binder implements IInterface {
    public LocalStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * Behandelt einen eingehenden binderbezogenen Anruf.
     */
    public boolean handleTransaction(int code, Parcel data, Parcel reply) { return false; }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > 0x00ffffff) {
            // A reserved code that Binder does not handle still falls through to
            // handleTransaction, without the token check.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return handleTransaction(code, data, reply);
    }
}
