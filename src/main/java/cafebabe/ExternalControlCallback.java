/*
 * Binder interface for a callback that reports a device control result as device id, error code,
 * message and result. Stub unpacks transaction 1 and calls onControlResult, while Proxy2 wraps a
 * remote IBinder and writes the same four fields. Both must use the same field order and
 * transaction code, or values arrive in the wrong parameters.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ExternalControlCallback extends IInterface {
    void onControlResult(String deviceId, int errorCode, String errorMsg, String result) throws RemoteException;

    public static abstract class Stub extends Binder implements ExternalControlCallback {
        private static final String DESCRIPTOR = "com.huawei.smarthome.external.devicecontrol.IExternalControlCallback";
        /**
         * Code shared by Proxy2 when sending and Stub when dispatching.
         */
        static final int TRANSACTION_onControlResult = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // INTERFACE_TRANSACTION is answered with the descriptor below; codes other than 1 fall
            // through to Binder's default handling.
            if (code != INTERFACE_TRANSACTION) {
                if (code != TRANSACTION_onControlResult) {
                    return super.onTransact(code, data, reply, flags);
                }
                // Checks the interface token that Proxy2 writes with writeInterfaceToken before
                // any field is read.
                data.enforceInterface(DESCRIPTOR);
                String deviceId = data.readString();
                int errorCode = data.readInt();
                String errorMsg = data.readString();
                String result = data.readString();
                onControlResult(deviceId, errorCode, errorMsg, result);
                reply.writeNoException();
                return true;
            }
            reply.writeString(DESCRIPTOR);
            return true;
        }

        static final class Proxy2 implements ExternalControlCallback {
            private IBinder mRemote;

            Proxy2(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return mRemote;
            }

            @Override
            public final void onControlResult(String deviceId, int errorCode, String errorMsg, String result) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(deviceId);
                    data.writeInt(errorCode);
                    data.writeString(errorMsg);
                    data.writeString(result);
                    // Flags 0 makes a blocking call that waits for the reply, and readException
                    // rethrows an exception the remote side wrote.
                    mRemote.transact(Stub.TRANSACTION_onControlResult, data, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels are recycled in finally, so they return to the pool even when
                    // the transaction throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
