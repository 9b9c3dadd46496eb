/*
 * Base for Binder objects that act as their own IInterface. The constructor registers the object
 * under an interface descriptor, and incoming transactions go to dispatchRequest once system codes
 * and the interface token have been checked. The mode set at construction only decides which
 * descriptor is attached; transaction handling is the same for every mode.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    public final int mode;

    public BinderStub(String descriptor, int variant) {
        this.mode = variant;
        switch (variant) {
            case 1:
                attachInterface(this, descriptor);
                return;
            case 2:
                // Mode 2 ignores the descriptor argument and attaches a fixed descriptor instead,
                // so getInterfaceDescriptor and the token check in onTransact both use that
                // string.
                attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
                return;
            default:
                attachInterface(this, descriptor);
                return;
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are handled by Binder itself first.
        switch (this.mode) {
            case 0:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // Throws if the caller wrote a different interface token, so a mismatched
                    // client fails before dispatchRequest reads any data.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchRequest(code, data, reply);
            case 1:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchRequest(code, data, reply);
            default:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return dispatchRequest(code, data, reply);
        }
    }

    /**
     * Returns false, marking the code as unhandled, unless a subclass overrides it; it receives
     * every code that the Binder superclass did not consume.
     */
    public boolean dispatchRequest(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }
}
