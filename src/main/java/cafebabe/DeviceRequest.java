/*
 * Binder interface for a single fire-and-forget callback, notifyEvent, that carries two strings,
 * an int and another string. Stub is the receiving side: it checks the interface token and unpacks
 * transaction 1. Proxy2 is the sending side and packs the same four values in the same order.
 * asInterface picks between them, returning the local object for a same-process binder and
 * otherwise wrapping the binder in Proxy2.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceRequest extends IInterface {
    void notifyEvent(String request, int result, String response, String extraData3) throws RemoteException;

    public static abstract class Stub extends Binder implements DeviceRequest {
        static final class Proxy2 implements DeviceRequest {
            private IBinder mRemote;

            Proxy2(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.mRemote;
            }

            @Override // cafebabe.DeviceRequest
            public final void notifyEvent(String requstId, int errorMsg, String response, String extraData3) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                try {
                    // The token has to match the descriptor that onTransact enforces, or the
                    // receiver rejects the call.
                    obtain.writeInterfaceToken("com.huawei.hilink.framework.aidl.ICommCallback");
                    obtain.writeString(requstId);
                    obtain.writeInt(errorMsg);
                    obtain.writeString(response);
                    obtain.writeString(extraData3);
                    // Flag 1 is FLAG_ONEWAY, so there is no reply parcel and the caller does not
                    // wait; exceptions raised on the remote side never come back.
                    this.mRemote.transact(1, obtain, null, 1);
                } finally {
                    obtain.recycle();
                }
            }
        }

        public Stub() {
            attachInterface(this, "com.huawei.hilink.framework.aidl.ICommCallback");
        }

        public static DeviceRequest asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.huawei.hilink.framework.aidl.ICommCallback");
            // A local interface is found only when the binder lives in this process; in that case
            // calls go direct and skip parceling.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof DeviceRequest)) {
                return new Proxy2(binder);
            }
            return (DeviceRequest) queryLocalInterface;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1598968902 is Binder's INTERFACE_TRANSACTION, which asks for the descriptor string.
            if (code == 1598968902) {
                reply.writeString("com.huawei.hilink.framework.aidl.ICommCallback");
                return true;
            } else if (code != 1) {
                return super.onTransact(code, data, reply, flags);
            } else {
                data.enforceInterface("com.huawei.hilink.framework.aidl.ICommCallback");
                // Reads must happen in the order Proxy2 writes: string, int, string, string.
                notifyEvent(data.readString(), data.readInt(), data.readString(), data.readString());
                return true;
            }
        }
    }
}
