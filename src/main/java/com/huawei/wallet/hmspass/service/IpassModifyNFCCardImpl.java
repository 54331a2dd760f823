/*
 * Binder interface with one call, modifyCallBack, that carries a WalletPassApiResponse between
 * processes. Stub is extended on the receiving side and unpacks incoming transactions. Proxy wraps
 * a remote IBinder and packs calls into Parcels, and asInterface picks between the two. Both sides
 * use the same order: the interface token, then an int that is 1 when a response follows and 0 for
 * null, then the response itself.
 */
package com.huawei.wallet.hmspass.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IpassModifyNFCCardImpl extends IInterface {
    void modifyCallBack(WalletPassApiResponse walletPassApiResponse) throws RemoteException;

    public static abstract class Stub extends Binder implements IpassModifyNFCCardImpl {
        private static final String DESCRIPTOR = "com.huawei.wallet.hmspass.service.IpassModifyNFCCardImpl";
        static final int TRANSACTION_modifyCallBack = 1;

        public Stub() {
            // Registers this object under the descriptor, so asInterface in the same process finds
            // it and skips the Proxy.
            attachInterface(this, DESCRIPTOR);
        }

        public static IpassModifyNFCCardImpl asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // queryLocalInterface returns the local implementation only when the binder lives in
            // this process; otherwise calls go through a Proxy.
            IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IpassModifyNFCCardImpl)) {
                return new Proxy(binder);
            }
            return (IpassModifyNFCCardImpl) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            WalletPassApiResponse walletPassApiResponse;
            if (code == 1) {
                // enforceInterface rejects a Parcel whose token does not match the descriptor
                // before any data is read.
                data.enforceInterface(DESCRIPTOR);
                // A 0 flag means the caller passed null, which is delivered to modifyCallBack as
                // null.
                if (data.readInt() != 0) {
                    walletPassApiResponse = WalletPassApiResponse.CREATOR.createFromParcel(data);
                } else {
                    walletPassApiResponse = null;
                }
                modifyCallBack(walletPassApiResponse);
                // writeNoException lets the caller's readException return normally.
                reply.writeNoException();
                return true;
            } else if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        static class Proxy implements IpassModifyNFCCardImpl {
            private IBinder mRemote;

            Proxy(IBinder binder) {
                this.mRemote = binder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return Stub.DESCRIPTOR;
            }

            public void modifyCallBack(WalletPassApiResponse walletPassApiResponse) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken(Stub.DESCRIPTOR);
                    if (walletPassApiResponse != null) {
                        obtain.writeInt(1);
                        walletPassApiResponse.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // Flags 0 make this a blocking two-way call; readException rethrows an
                    // exception reported by the other side.
                    this.mRemote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    // Both Parcels go back to the pool even when transact throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}
