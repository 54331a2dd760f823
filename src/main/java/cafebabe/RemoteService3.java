/*
 * Defines a Binder contract of fifteen void calls, each carried as a numbered transaction. Proxy2
 * writes the descriptor token and the call's int and String arguments into a Parcel, sends it to
 * the remote binder and blocks until the reply arrives. Stub.onTransact checks the token, reads
 * the values back in the same order and invokes the abstract method that an implementation
 * provides. Callback arguments cross as binders and are rebuilt through
 * RemoteServiceCallback.Stub.asInterface. The code numbers are the only link between a proxy
 * method and its stub case, so the two tables must stay identical. The stub's switch runs in code
 * order; the proxy methods do not.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The order of declarations here does not follow the transaction numbering. Only the codes in Stub
 * and Proxy2 define which method a request reaches.
 */
public interface RemoteService3 extends IInterface {
    void removeDevice(String pluginId) throws RemoteException;
    void reset() throws RemoteException;
    void connect() throws RemoteException;
    void disconnect() throws RemoteException;
    void stop() throws RemoteException;
    void start() throws RemoteException;
    void setName(String name) throws RemoteException;
    void setToken(String token) throws RemoteException;
    void sync() throws RemoteException;
    void queryDevice(int cmd, String pluginId, String option) throws RemoteException;
    void updateDevice(int deviceType, String pluginId, String value, String option) throws RemoteException;
    void addDevice(int deviceType, String pluginId, String pluginId2, String name, String status) throws RemoteException;
    void notifyChange(int deviceType, String changeType, String data) throws RemoteException;
    void registerCallback(RemoteServiceCallback callback) throws RemoteException;
    void unregisterCallback(RemoteServiceCallback callback) throws RemoteException;

    /**
     * Implementations extend this and fill in all fifteen methods. The constructor registers the
     * object under the descriptor so that asInterface in the same process returns it unwrapped.
     */
    abstract class Stub extends Binder implements RemoteService3 {
        public Stub() {
            attachInterface(this, "com.huawei.smarthome.homeservice.IRemoteService");
        }

        /**
         * Returns null for a null binder, and the local object when queryLocalInterface finds a
         * RemoteService3 under the descriptor. Otherwise it returns a new Proxy2, so each call for
         * a remote binder allocates a fresh wrapper.
         */
        public static RemoteService3 asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.huawei.smarthome.homeservice.IRemoteService");
            if (iInterface != null && (iInterface instanceof RemoteService3)) {
                return (RemoteService3) iInterface;
            }
            return new Proxy2(binder);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1598968902 is the interface descriptor query
            if (code != 1598968902) {
                // Each case enforces the token, reads arguments in the exact order the matching
                // Proxy2 method wrote them, calls the method, and only then writes an empty
                // success reply.
                switch (code) {
                    case 1:
                        data.enforceInterface("com.huawei.smarthome.homeservice.IRemoteService");
                        // A null binder from the proxy becomes a null callback here, so
                        // registerCallback implementations can receive null.
                        registerCallback(RemoteServiceCallback.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 2:
                        data.enforceInterface("com.huawei.smarthome.homeservice.IRemoteService");
                        unregisterCallback(RemoteServiceCallback.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 3:
                        data.enforceInterface("com.huawei.smarthome.homeservice.IRemoteService");
                        reset();
                        reply.writeNoException();
                        return true;
                    case 4:
                        data.enforceInterface("com.huawei.smarthome.homeservice.IRemoteService");
                        start();
                        reply.writeNoException();
                        return true;
                    case 5:
                        data.enforceInterface("com.huawei.smarthome.homeservice.IRemoteService");
                        // Java evaluates arguments left to right, so these reads consume the int,
                        // then the first string, then the second, matching queryDevice's writes.
                        queryDevice(data.readInt(), data.readString(), data.readString());
                        reply.writeNoException();
                        return true;
                    case 6:
                        data.enforceInterface("com.huawei.smarthome.homeservice.IRemoteService");
                        // The four reads map by position to the four parameters. Reordering
                        // parameters on one side only would hand values to the wrong argument
                        // without any error.
                        updateDevice(data.readInt(), data.readString(), data.readString(), data.readString());
                        reply.writeNoException();
                        return true;
                    case 7:
                        data.enforceInterface("com.huawei.smarthome.homeservice.IRemoteService");
                        // For example, a proxy call addDevice(2, a, b, c, d) writes 2, a, b, c, d,
                        // and these five reads return them in that order.
                        addDevice(data.readInt(), data.readString(), data.readString(), data.readString(), data.readString());
                        reply.writeNoException();
                        return true;
                    case 8:
                        data.enforceInterface("com.huawei.smarthome.homeservice.IRemoteService");
                        notifyChange(data.readInt(), data.readString(), data.readString());
                        reply.writeNoException();
                        return true;
                    case 9:
                        data.enforceInterface("com.huawei.smarthome.homeservice.IRemoteService");
                        stop();
                        reply.writeNoException();
                        return true;
                    case 10:
                        data.enforceInterface("com.huawei.smarthome.homeservice.IRemoteService");
                        connect();
                        reply.writeNoException();
                        return true;
                    case 11:
                        data.enforceInterface("com.huawei.smarthome.homeservice.IRemoteService");
                        // A null String written by the proxy reads back as null, so any string
                        // argument here may be null.
                        removeDevice(data.readString());
                        reply.writeNoException();
                        return true;
                    case 12:
                        data.enforceInterface("com.huawei.smarthome.homeservice.IRemoteService");
                        disconnect();
                        reply.writeNoException();
                        return true;
                    case 13:
                        data.enforceInterface("com.huawei.smarthome.homeservice.IRemoteService");
                        sync();
                        reply.writeNoException();
                        return true;
                    case 14:
                        data.enforceInterface("com.huawei.smarthome.homeservice.IRemoteService");
                        setName(data.readString());
                        reply.writeNoException();
                        return true;
                    case 15:
                        data.enforceInterface("com.huawei.smarthome.homeservice.IRemoteService");
                        setToken(data.readString());
                        reply.writeNoException();
                        return true;
                    default:
                        // Codes outside 1 to 15 go to Binder's default handling, which returns
                        // false for codes it does not know.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                // Answered without enforceInterface, by writing only the descriptor string.
                reply.writeString("com.huawei.smarthome.homeservice.IRemoteService");
                return true;
            }
        }

        /**
         * Package-private, so code outside this package reaches it only through asInterface. Its
         * only state is the remote binder.
         */
        static final class Proxy2 implements RemoteService3 {
            private IBinder mRemote;

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.mRemote;
            }

            Proxy2(IBinder binder) {
                this.mRemote = binder;
            }

            @Override
            public final void addDevice(int deviceType, String itemKey, String title, String appCode, String extra) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.huawei.smarthome.homeservice.IRemoteService");
                    // Writes the int and then the four strings in parameter order; case 7 of
                    // onTransact reads them back in that order.
                    parcel.writeInt(deviceType);
                    parcel.writeString(itemKey);
                    parcel.writeString(title);
                    parcel.writeString(appCode);
                    parcel.writeString(extra);
                    // Flag 0 blocks until the server finishes. A code that did not match the
                    // stub's table would run a different method with misread arguments.
                    this.mRemote.transact(7, parcel, reply, 0);
                    // Rethrows any exception the server wrote in place of writeNoException.
                    reply.readException();
                } finally {
                    // Both pooled parcels are recycled in finally, even when transact or
                    // readException throws.
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final void updateDevice(int deviceType, String title, String itemKey, String appCode) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.huawei.smarthome.homeservice.IRemoteService");
                    parcel.writeInt(deviceType);
                    parcel.writeString(title);
                    parcel.writeString(itemKey);
                    parcel.writeString(appCode);
                    // Code 6 is matched by the stub case that reads an int and three strings.
                    this.mRemote.transact(6, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final void queryDevice(int mode, String title, String content) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.huawei.smarthome.homeservice.IRemoteService");
                    parcel.writeInt(mode);
                    parcel.writeString(title);
                    parcel.writeString(content);
                    // Code 5 is matched by the stub case that reads an int and two strings.
                    this.mRemote.transact(5, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final void reset() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.huawei.smarthome.homeservice.IRemoteService");
                    // Sends only the token, so the stub's case 3 reads nothing beyond it.
                    this.mRemote.transact(3, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final void registerCallback(RemoteServiceCallback callback) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.huawei.smarthome.homeservice.IRemoteService");
                    // A null callback is written as a null binder rather than rejected here.
                    parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(1, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final void notifyChange(int deviceType, String title, String itemKey) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.huawei.smarthome.homeservice.IRemoteService");
                    parcel.writeInt(deviceType);
                    parcel.writeString(title);
                    parcel.writeString(itemKey);
                    // Code 8 is matched by the stub case that reads an int and two strings, as
                    // notifyChange writes them.
                    this.mRemote.transact(8, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final void removeDevice(String appCode) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.huawei.smarthome.homeservice.IRemoteService");
                    parcel.writeString(appCode);
                    // Code 11 carries a single string.
                    this.mRemote.transact(11, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final void sync() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.huawei.smarthome.homeservice.IRemoteService");
                    // Code 13 carries only the token.
                    this.mRemote.transact(13, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final void start() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.huawei.smarthome.homeservice.IRemoteService");
                    // start uses code 4 while stop uses code 9. Related calls are not numbered in
                    // pairs, so each code must be checked on its own against the stub.
                    this.mRemote.transact(4, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final void stop() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.huawei.smarthome.homeservice.IRemoteService");
                    this.mRemote.transact(9, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final void connect() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.huawei.smarthome.homeservice.IRemoteService");
                    // Code 10 pairs with disconnect's code 12, and both carry only the token.
                    this.mRemote.transact(10, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final void disconnect() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.huawei.smarthome.homeservice.IRemoteService");
                    this.mRemote.transact(12, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final void setName(String name) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.huawei.smarthome.homeservice.IRemoteService");
                    parcel.writeString(name);
                    // Code 14 carries one string that may be null.
                    this.mRemote.transact(14, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final void setToken(String token) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.huawei.smarthome.homeservice.IRemoteService");
                    parcel.writeString(token);
                    // The string goes into the request parcel as written, and the parcel is
                    // recycled in finally once the call completes.
                    this.mRemote.transact(15, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final void unregisterCallback(RemoteServiceCallback callback) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.huawei.smarthome.homeservice.IRemoteService");
                    // Sends callback.asBinder(), the same object that registerCallback sent for
                    // this instance, so the server receives an identical binder for both calls.
                    parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(2, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }
        }
    }
}
