/*
 * Defines a Binder contract with two calls: code 1 delivers two strings to onResult, and code 2
 * asks the implementing process for a list of strings that comes back in the reply. Proxy2 writes
 * the descriptor token and any arguments, blocks for the reply and, for getItems, rebuilds the
 * list from it. Stub.onTransact reverses each step. RemoteService3's Stub uses asInterface to turn
 * a received binder into one of these.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface RemoteServiceCallback extends IInterface {
    List<String> getItems() throws RemoteException;

    void onResult(String title, String itemKey) throws RemoteException;

    abstract class Stub extends Binder implements RemoteServiceCallback {
        public Stub() {
            attachInterface(this, "com.huawei.smarthome.homeservice.IRemoteServiceCallback");
        }

        /**
         * Returns null for null, the local object when it is registered under this descriptor as a
         * RemoteServiceCallback, and a new proxy otherwise.
         */
        public static RemoteServiceCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.huawei.smarthome.homeservice.IRemoteServiceCallback");
            if (iInterface != null && (iInterface instanceof RemoteServiceCallback)) {
                return (RemoteServiceCallback) iInterface;
            }
            return new Proxy2(binder);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        static final class Proxy2 implements RemoteServiceCallback {
            private IBinder mRemote;

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.mRemote;
            }

            Proxy2(IBinder binder) {
                this.mRemote = binder;
            }

            @Override
            public final void onResult(String title, String itemKey) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.huawei.smarthome.homeservice.IRemoteServiceCallback");
                    parcel.writeString(title);
                    parcel.writeString(itemKey);
                    // Two-way call: the proxy waits until onResult returns in the other process.
                    this.mRemote.transact(1, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final List<String> getItems() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.huawei.smarthome.homeservice.IRemoteServiceCallback");
                    this.mRemote.transact(2, parcel, reply, 0);
                    reply.readException();
                    // The list is read only after readException succeeds, matching the stub's
                    // order of writeNoException then writeStringList. A null list written by the
                    // stub reads back as null.
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == 1) {
                data.enforceInterface("com.huawei.smarthome.homeservice.IRemoteServiceCallback");
                onResult(data.readString(), data.readString());
                reply.writeNoException();
                return true;
            } else if (code != 2) {
                // 1598968902 is the interface descriptor query
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("com.huawei.smarthome.homeservice.IRemoteServiceCallback");
                return true;
            } else {
                data.enforceInterface("com.huawei.smarthome.homeservice.IRemoteServiceCallback");
                // getItems runs before anything is written, so if it throws, the reply holds
                // neither a success header nor a partial list.
                List<String> items = getItems();
                reply.writeNoException();
                // Must follow writeNoException, because the proxy reads the exception header
                // before the list.
                reply.writeStringList(items);
                return true;
            }
        }
    }
}
