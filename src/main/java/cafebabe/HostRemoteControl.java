/*
 * Declares a Binder interface for registering and unregistering a RemoteControlCallback under a
 * category string. Its stub unpacks incoming transactions into those two calls.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface HostRemoteControl extends IInterface
{
    void registerListener(String category, RemoteControlCallback callback) throws RemoteException;

    void unregisterListener(String category, RemoteControlCallback callback) throws RemoteException;

    public static abstract class HostRemoteControlStub extends Binder implements HostRemoteControl {
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        /**
         * Attaching the descriptor lets a query for this token in the same process return this
         * object directly.
         */
        public HostRemoteControlStub() {
            attachInterface(this, "com.huawei.smarthome.plugin.communicate.IHostRemoteControlInterface");
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 maps to unregister and code 2 to register. Each checks the interface token,
            // then reads the category and then the callback binder, so a caller must write them in
            // that order.
            if (code == 1) {
                data.enforceInterface("com.huawei.smarthome.plugin.communicate.IHostRemoteControlInterface");
                unregisterListener(data.readString(),
                    RemoteControlCallback.RemoteControlCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            } else if (code == 2) {
                data.enforceInterface("com.huawei.smarthome.plugin.communicate.IHostRemoteControlInterface");
                registerListener(data.readString(),
                    RemoteControlCallback.RemoteControlCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            } else if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString("com.huawei.smarthome.plugin.communicate.IHostRemoteControlInterface");
                return true;
            }
        }
    }
}
