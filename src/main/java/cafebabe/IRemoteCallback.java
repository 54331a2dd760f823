package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Progress and completion callback of a remote task (RemoteCallbackStub). Transaction 1 is
 * onProgress, 2 onComplete, each with one int. The descriptor is this app's own name for it.
 */
public interface IRemoteCallback extends IInterface {
    String DESCRIPTOR = "cafebabe.IRemoteCallback";

    void onProgress(int progress) throws RemoteException;

    void onComplete(int result) throws RemoteException;

    abstract class Stub extends Binder implements IRemoteCallback {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    onProgress(data.readInt());
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    onComplete(data.readInt());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
