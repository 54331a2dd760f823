package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Event callback a client registers with the router remote service (RemoteService2): the service
 * asks for its event types and dispatches matching events (type, data) to it. Transaction 1 is
 * getEventTypes, 2 dispatchEvent. The descriptor is this app's own name for it.
 */
public interface RemoteCallback extends IInterface {
    String DESCRIPTOR = "com.huawei.hilinkcomp.homeservice.IRemoteCallback";

    List<String> getEventTypes() throws RemoteException;

    void dispatchEvent(String type, String data) throws RemoteException;

    abstract class Stub extends Binder implements RemoteCallback {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static RemoteCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteCallback) {
                return (RemoteCallback) local;
            }
            return new Proxy(binder);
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
                    List<String> types = getEventTypes();
                    reply.writeNoException();
                    reply.writeStringList(types);
                    return true;
                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    String type = data.readString();
                    dispatchEvent(type, data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        static final class Proxy implements RemoteCallback {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public List<String> getEventTypes() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void dispatchEvent(String type, String eventData) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(type);
                    data.writeString(eventData);
                    remote.transact(2, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
