/*
 * Connects a client to a Binder service that receives Bundles. Stub.asInterface returns the
 * in-process implementation when the binder holds one under the descriptor string, and otherwise
 * wraps the binder in a Proxy. Proxy.sendBundle writes the descriptor token, a presence flag and
 * the bundle, then sends transaction code 1. It uses the static default implementation only when
 * transact returns false.
 */
package app.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the MCS SDK service; data is sent to it as a {@link Bundle}.
 */
public interface IMcsSdkService extends IInterface {

    void sendBundle(Bundle bundle) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements IMcsSdkService {

        /**
         * A null binder gives null. A binder whose local interface is missing or of another type
         * is wrapped in a new Proxy on each call.
         */
        public static IMcsSdkService asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.mcs.aidl.IMcsSdkService");
            if (((iin != null) && (iin instanceof IMcsSdkService))) {
                return ((IMcsSdkService) iin);
            }
            return new Proxy(obj);
        }

        public static IMcsSdkService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public static class Proxy implements IMcsSdkService {
            public IBinder mRemote;
            public static IMcsSdkService sDefaultImpl;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public void sendBundle(Bundle bundle) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.mcs.aidl.IMcsSdkService");
                    // The flag 1 or 0 tells the receiving side whether bundle data follows, so a
                    // null bundle still sends a well-formed parcel.
                    if ((bundle != null)) {
                        _data.writeInt(1);
                        bundle.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags 0 makes this a two-way call, so it blocks until the reply parcel is
                    // filled.
                    boolean _status = mRemote.transact(1, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().sendBundle(bundle);
                        return;
                    }
                    // Rethrows any exception the remote side wrote into the reply.
                    _reply.readException();
                } finally {
                    // Both parcels are recycled in finally, so they go back to the pool even when
                    // transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
