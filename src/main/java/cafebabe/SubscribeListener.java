/*
 * Binder interface for receiving integer events from another process. Stub is the receiving side:
 * it dispatches transaction code 1 to onEvent. Proxy is the sending side: it writes the interface
 * token and the event into a parcel and transacts code 1. asInterface returns the local object
 * when the binder lives in the same process, and otherwise wraps it in a Proxy.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SubscribeListener extends IInterface {
    void onEvent(int i) throws RemoteException;

    abstract class Stub extends Binder implements SubscribeListener {
        public Stub() {
            attachInterface(this, "com.huawei.nearbysdk.ISubscribeListener");
        }

        /**
         * Returns null for a null binder. When queryLocalInterface finds no local implementation,
         * the binder is wrapped in a Proxy.
         */
        public static SubscribeListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.huawei.nearbysdk.ISubscribeListener");
            if (iin == null || !(iin instanceof SubscribeListener)) {
                return new Proxy(obj);
            }
            return (SubscribeListener) iin;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // enforceInterface checks that the caller wrote the matching descriptor before the int
            // is read. The reply parcel is left untouched for this call.
            if (code == 1) {
                data.enforceInterface("com.huawei.nearbysdk.ISubscribeListener");
                onEvent(data.readInt());
                return true;
            } else if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString("com.huawei.nearbysdk.ISubscribeListener");
                return true;
            }
        }

        static final class Proxy implements SubscribeListener {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void onEvent(int event) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.huawei.nearbysdk.ISubscribeListener");
                    _data.writeInt(event);
                    // The reply parcel is null and flag 1 is passed, so nothing is read back. The
                    // data parcel is recycled in finally even if transact throws.
                    this.mRemote.transact(1, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }
        }
    }
}
