/*
 * Binder interface through which a caller registers a RemoteControlCallback together with a string
 * message. The stub decodes transaction 1 on the receiving side and the proxy encodes it on the
 * calling side. Both must keep the same interface token and the same order: token, string, then
 * callback binder.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface PluginRemoteControl extends IInterface {
    void registerCallback(String message, RemoteControlCallback remoteControlCallback) throws RemoteException;

    public static abstract class PluginRemoteControlStub extends Binder implements PluginRemoteControl {
        public PluginRemoteControlStub() {
            attachInterface(this, "com.huawei.smarthome.plugin.communicate.IPluginRemoteControlInterface");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1598968902 is the binder interface descriptor transaction
            if (code == 1598968902) {
                reply.writeString("com.huawei.smarthome.plugin.communicate.IPluginRemoteControlInterface");
                return true;
            } else if (code == 1) {
                // enforceInterface rejects a parcel whose token does not match this interface,
                // throwing SecurityException.
                data.enforceInterface("com.huawei.smarthome.plugin.communicate.IPluginRemoteControlInterface");
                // Reads in the order the proxy writes: the message string, then the callback
                // binder, which asInterface turns back into a local object or a proxy.
                registerCallback(data.readString(), RemoteControlCallback.RemoteControlCallbackStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            } else {
                return super.onTransact(code, data, reply, flags);
            }
        }

        static final class PluginRemoteControlProxy implements PluginRemoteControl {
            private IBinder mRemote;

            @Override
            public final void registerCallback(String message, RemoteControlCallback remoteControlCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.smarthome.plugin.communicate.IPluginRemoteControlInterface");
                    data.writeString(message);
                    // A null callback is sent as a null binder, which asInterface on the receiving
                    // side turns back into null.
                    data.writeStrongBinder(remoteControlCallback != null ? remoteControlCallback.asBinder() : null);
                    // Flags 0 make the call synchronous. readException rethrows any exception the
                    // remote side reported, and the finally block returns both parcels to the pool
                    // even when transact throws.
                    this.mRemote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            PluginRemoteControlProxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.mRemote;
            }
        }
    }
}
