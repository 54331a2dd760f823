package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of the camera plugin's remote-control service (descriptor
 * "com.danaleplugin.video.IReomteControlAidlInterface"): invokeFunction(funcId, deviceId,
 * callback) is transaction 1; the answer comes back through the callback.
 */
public interface RemoteControlInterface extends IInterface {
    String DESCRIPTOR = "com.danaleplugin.video.IReomteControlAidlInterface";

    void invokeFunction(int funcId, String deviceId, RemoteCallbackStub2 callback) throws RemoteException;

    abstract class Stub extends Binder implements RemoteControlInterface {
        /**
         * Marshals invokeFunction into transaction 1 of the remote binder.
         */
        public static class RemoteControlProxy implements RemoteControlInterface {
            private final IBinder remote;

            public RemoteControlProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void invokeFunction(int funcId, String deviceId, RemoteCallbackStub2 callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(funcId);
                    data.writeString(deviceId);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
