/*
 * Binder interface used to deliver results and events back to the party that registered it, across
 * processes. Transaction 1 carries onResultReceived and transaction 2 carries onEventReceived,
 * each as an int code followed by two strings. The receiving stub checks the interface token and
 * then reads the arguments in the order the proxy writes them.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteControlCallback extends IInterface {
    void onEventReceived(int code, String message, String data) throws RemoteException;

    void onResultReceived(int code, String message, String data) throws RemoteException;

    public static abstract class RemoteControlCallbackStub extends Binder implements RemoteControlCallback {
        public RemoteControlCallbackStub() {
            attachInterface(this, "com.huawei.smarthome.plugin.communicate.IRemoteControlCallback");
        }

        /**
         * Returns the local object when the binder lives in this process, so calls skip parceling.
         * Otherwise it wraps the binder in a proxy that sends transactions. A null binder gives
         * null.
         */
        public static RemoteControlCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.huawei.smarthome.plugin.communicate.IRemoteControlCallback");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof RemoteControlCallback)) {
                return new RemoteControlCallbackProxy(iBinder);
            }
            return (RemoteControlCallback) queryLocalInterface;
        }

        /**
         * The stub is itself the binder, so writing it with writeStrongBinder hands out this
         * object.
         */
        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1598968902 is the binder interface descriptor transaction
            if (code == 1598968902) {
                reply.writeString("com.huawei.smarthome.plugin.communicate.IRemoteControlCallback");
                return true;
            } else if (code == 1) {
                data.enforceInterface("com.huawei.smarthome.plugin.communicate.IRemoteControlCallback");
                onResultReceived(data.readInt(), data.readString(), data.readString());
                reply.writeNoException();
                return true;
            } else if (code == 2) {
                data.enforceInterface("com.huawei.smarthome.plugin.communicate.IRemoteControlCallback");
                onEventReceived(data.readInt(), data.readString(), data.readString());
                reply.writeNoException();
                return true;
            } else {
                return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side implementation that turns each method call into a transaction on the wrapped
         * binder.
         */
        static final class RemoteControlCallbackProxy implements RemoteControlCallback {
            private IBinder mRemote;

            @Override
            public final void onResultReceived(int code, String message, String extra) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.plugin.communicate.IRemoteControlCallback");
                    data.writeInt(code);
                    data.writeString(message);
                    data.writeString(extra);
                    this.mRemote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public final void onEventReceived(int code, String message, String extra) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.plugin.communicate.IRemoteControlCallback");
                    data.writeInt(code);
                    data.writeString(message);
                    data.writeString(extra);
                    this.mRemote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            RemoteControlCallbackProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.mRemote;
            }
        }
    }
}
