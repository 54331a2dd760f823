package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Remote callback of the smart-home core service: one event per answer, with a status code, a message and the data as JSON text.
 */
public interface CommCallback extends IInterface {
    void notifyEvent(String sessionId, int status, String info, String data) throws RemoteException;

    /**
     * Binder side: unparcels each call and hands it to the implementation.
     */
    abstract class Stub extends Binder implements CommCallback {
        static final String DESCRIPTOR = "com.huawei.hilink.framework.aidl.ICommCallback";
        static final int TRANSACTION_notifyEvent = IBinder.FIRST_CALL_TRANSACTION + 0;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static CommCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof CommCallback) {
                return (CommCallback) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                case TRANSACTION_notifyEvent: {
                    data.enforceInterface(DESCRIPTOR);
                    String arg0 = data.readString();
                    int arg1 = data.readInt();
                    String arg2 = data.readString();
                    String arg3 = data.readString();
                    notifyEvent(arg0, arg1, arg2, arg3);
                    reply.writeNoException();
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Caller side: parcels each call and sends it to the remote binder.
         */
        public static class Proxy implements CommCallback {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void notifyEvent(String sessionId, int status, String info, String data) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                try {
                    parcelData.writeInterfaceToken(DESCRIPTOR);
                    parcelData.writeString(sessionId);
                    parcelData.writeInt(status);
                    parcelData.writeString(info);
                    parcelData.writeString(data);
                    remote.transact(TRANSACTION_notifyEvent, parcelData, parcelReply, 0);
                    parcelReply.readException();
                } finally {
                    parcelReply.recycle();
                    parcelData.recycle();
                }
            }
        }
    }
}
