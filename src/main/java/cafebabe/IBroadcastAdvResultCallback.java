/*
 * Binder callback interface that carries broadcast-advertising results and errors across
 * processes, each as one int. Stub is the receiving side: onTransact checks the interface token,
 * then sends code 1 to onAdvError and code 2 to onAdvResult. Proxy2 is the sending side: it writes
 * the same token and the int into a parcel and transacts with the same codes. Both sides must
 * agree on the descriptor string and on the code numbers.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IBroadcastAdvResultCallback extends IInterface {
    void onAdvError(int i) throws RemoteException;

    void onAdvResult(int i) throws RemoteException;

    public static abstract class Stub extends Binder implements IBroadcastAdvResultCallback {
        public Stub() {
            // Registers this object as the local implementation for the descriptor, so an
            // in-process queryLocalInterface with that descriptor can return it without going
            // through a proxy.
            attachInterface(this, "com.huawei.nearbysdk.IBroadcastAdvResultCallBack");
        }

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            if (i != 1) {
                if (i != 2) {
                    // Codes other than 1, 2 and this descriptor query fall through to Binder's
                    // default handling, and its result is returned.
                    if (i != 1598968902) {
                        return super.onTransact(i, parcel, parcel2, i2);
                    }
                    parcel2.writeString("com.huawei.nearbysdk.IBroadcastAdvResultCallBack");
                    return true;
                }
                // enforceInterface throws if the parcel's leading token is not this descriptor, so
                // the int is read only from a matching caller.
                parcel.enforceInterface("com.huawei.nearbysdk.IBroadcastAdvResultCallBack");
                onAdvResult(parcel.readInt());
                // Writing no exception into the reply lets the proxy's readException return
                // normally.
                parcel2.writeNoException();
                return true;
            }
            parcel.enforceInterface("com.huawei.nearbysdk.IBroadcastAdvResultCallBack");
            onAdvError(parcel.readInt());
            parcel2.writeNoException();
            return true;
        }

        /**
         * Client-side wrapper around a remote IBinder that turns each interface call into a parcel
         * transaction.
         */
        static final class Proxy2 implements IBroadcastAdvResultCallback {
            private IBinder mRemote;

            Proxy2(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public final void onAdvError(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.nearbysdk.IBroadcastAdvResultCallBack");
                    obtain.writeInt(i);
                    // Flag 0 makes this a two-way call that blocks until the remote side replies;
                    // readException then rethrows any exception the remote side wrote.
                    this.mRemote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final void onAdvResult(int i) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.nearbysdk.IBroadcastAdvResultCallBack");
                    obtain.writeInt(i);
                    // Code 2 must match the onAdvResult branch in Stub.onTransact.
                    this.mRemote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
