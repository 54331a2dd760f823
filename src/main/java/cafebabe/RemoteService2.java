package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the router remote service (hilinkcomp homeservice RemoteService, descriptor
 * "com.huawei.hilinkcomp.homeservice.IRemoteService"). Transaction codes follow the declaration
 * order below, starting at 1; Stub and Proxy use the same numbers and argument order.
 */
public interface RemoteService2 extends IInterface {
    String DESCRIPTOR = "com.huawei.hilinkcomp.homeservice.IRemoteService";
    void registerCallback(RemoteCallback listener) throws RemoteException;
    void unregisterCallback(RemoteCallback listener) throws RemoteException;
    void removeDevice(String session) throws RemoteException;
    void clearAll() throws RemoteException;
    void refresh() throws RemoteException;
    void stop() throws RemoteException;
    void requestUpdate(int infoId, String dataMatch, String action) throws RemoteException;
    void start() throws RemoteException;
    void notifyStatus(int status, String extParam, String serialNumber, boolean success) throws RemoteException;
    void release() throws RemoteException;
    void sendEvent(int interfaceId, String dataMatch, String param) throws RemoteException;
    void removePlugin(String bundlePackage) throws RemoteException;
    void sendCommand(int interfaceId, String dataMatch, String param) throws RemoteException;
    void updateSetting(String url, String body, String instanceId) throws RemoteException;
    void sendMessage(String instanceId, String url, String method, String body) throws RemoteException;
    abstract class Stub extends Binder implements RemoteService2 {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static RemoteService2 asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof RemoteService2) {
                return (RemoteService2) local;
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
            if (code < 1 || code > 15) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case 1:
                    registerCallback(RemoteCallback.Stub.asInterface(data.readStrongBinder()));
                    break;
                case 2:
                    unregisterCallback(RemoteCallback.Stub.asInterface(data.readStrongBinder()));
                    break;
                case 3:
                    removeDevice(data.readString());
                    break;
                case 4:
                    clearAll();
                    break;
                case 5:
                    refresh();
                    break;
                case 6:
                    stop();
                    break;
                case 7:
                    int infoId7 = data.readInt();
                    String dataMatch7 = data.readString();
                    String action7 = data.readString();
                    requestUpdate(infoId7, dataMatch7, action7);
                    break;
                case 8:
                    start();
                    break;
                case 9:
                    int status9 = data.readInt();
                    String extParam9 = data.readString();
                    String serialNumber9 = data.readString();
                    boolean success9 = data.readInt() != 0;
                    notifyStatus(status9, extParam9, serialNumber9, success9);
                    break;
                case 10:
                    release();
                    break;
                case 11:
                    int interfaceId11 = data.readInt();
                    String dataMatch11 = data.readString();
                    String param11 = data.readString();
                    sendEvent(interfaceId11, dataMatch11, param11);
                    break;
                case 12:
                    removePlugin(data.readString());
                    break;
                case 13:
                    int interfaceId13 = data.readInt();
                    String dataMatch13 = data.readString();
                    String param13 = data.readString();
                    sendCommand(interfaceId13, dataMatch13, param13);
                    break;
                case 14:
                    String url14 = data.readString();
                    String data14 = data.readString();
                    String instanceId14 = data.readString();
                    updateSetting(url14, data14, instanceId14);
                    break;
                case 15:
                    String instanceId15 = data.readString();
                    String url15 = data.readString();
                    String method15 = data.readString();
                    String data15 = data.readString();
                    sendMessage(instanceId15, url15, method15, data15);
                    break;
                default:
                    break;
            }
            reply.writeNoException();
            return true;
        }

        /**
         * Client side: each call is written in declaration order and sent as a blocking transaction.
         */
        public static class Proxy implements RemoteService2 {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private void call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            private static Parcel begin() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            @Override
            public void registerCallback(RemoteCallback listener) throws RemoteException {
                Parcel data = begin();
                data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                call(1, data);
            }

            @Override
            public void unregisterCallback(RemoteCallback listener) throws RemoteException {
                Parcel data = begin();
                data.writeStrongBinder(listener != null ? listener.asBinder() : null);
                call(2, data);
            }

            @Override
            public void removeDevice(String session) throws RemoteException {
                Parcel data = begin();
                data.writeString(session);
                call(3, data);
            }

            @Override
            public void clearAll() throws RemoteException {
                Parcel data = begin();
                call(4, data);
            }

            @Override
            public void refresh() throws RemoteException {
                Parcel data = begin();
                call(5, data);
            }

            @Override
            public void stop() throws RemoteException {
                Parcel data = begin();
                call(6, data);
            }

            @Override
            public void requestUpdate(int infoId, String dataMatch, String action) throws RemoteException {
                Parcel data = begin();
                data.writeInt(infoId);
                data.writeString(dataMatch);
                data.writeString(action);
                call(7, data);
            }

            @Override
            public void start() throws RemoteException {
                Parcel data = begin();
                call(8, data);
            }

            @Override
            public void notifyStatus(int status, String extParam, String serialNumber, boolean success) throws RemoteException {
                Parcel data = begin();
                data.writeInt(status);
                data.writeString(extParam);
                data.writeString(serialNumber);
                data.writeInt(success ? 1 : 0);
                call(9, data);
            }

            @Override
            public void release() throws RemoteException {
                Parcel data = begin();
                call(10, data);
            }

            @Override
            public void sendEvent(int interfaceId, String dataMatch, String param) throws RemoteException {
                Parcel data = begin();
                data.writeInt(interfaceId);
                data.writeString(dataMatch);
                data.writeString(param);
                call(11, data);
            }

            @Override
            public void removePlugin(String bundlePackage) throws RemoteException {
                Parcel data = begin();
                data.writeString(bundlePackage);
                call(12, data);
            }

            @Override
            public void sendCommand(int interfaceId, String dataMatch, String param) throws RemoteException {
                Parcel data = begin();
                data.writeInt(interfaceId);
                data.writeString(dataMatch);
                data.writeString(param);
                call(13, data);
            }

            @Override
            public void updateSetting(String url, String body, String instanceId) throws RemoteException {
                Parcel data = begin();
                data.writeString(url);
                data.writeString(body);
                data.writeString(instanceId);
                call(14, data);
            }

            @Override
            public void sendMessage(String instanceId, String url, String method, String body) throws RemoteException {
                Parcel data = begin();
                data.writeString(instanceId);
                data.writeString(url);
                data.writeString(method);
                data.writeString(body);
                call(15, data);
            }
        }
    }
}
