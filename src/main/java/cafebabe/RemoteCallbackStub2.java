package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Result callback handed over the binder to the camera plugin's remote-control service
 * (RemoteControlInterface.invokeFunction). Transaction 1 is onFailure(funcId, optionType,
 * resultData), 2 is onSuccess(resultData). The descriptor is this app's own name for it.
 */
public interface RemoteCallbackStub2 extends IInterface {
    String DESCRIPTOR = "cafebabe.RemoteCallbackStub2";

    void onFailure(int funcId, int optionType, String resultData) throws RemoteException;

    void onSuccess(int resultData) throws RemoteException;

    /**
     * Local side of the callback: the caller's subclass receives the plugin's answer.
     */
    abstract class RemoteCallback extends Binder implements RemoteCallbackStub2 {
        public RemoteCallback() {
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
                    int funcId = data.readInt();
                    int optionType = data.readInt();
                    onFailure(funcId, optionType, data.readString());
                    reply.writeNoException();
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    onSuccess(data.readInt());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
