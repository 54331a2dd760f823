package cafebabe;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the wear service's entry binder: hands out the binder of the wear kit API
 * (read as WearKit by WearKitServiceConnection). Its one method is transaction 1.
 */
public interface WearBinderInterceptor extends IInterface {
    String DESCRIPTOR = "com.huawei.wearkit.IWearBinderInterceptor";

    IBinder getWearKitBinder(String name) throws RemoteException;

    final class Stub {
        private Stub() {
        }

        /** Client side: writes the token and the name, then reads the returned binder. */
        static final class Proxy implements WearBinderInterceptor {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public IBinder getWearKitBinder(String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(name);
                    mRemote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.readStrongBinder();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
