/*
 * Defines a Binder interface with seven calls, covering broadcast, advertising, callback
 * registration, interval, timeout, payload and enable, plus the classes that carry those calls
 * between processes. Proxy2 writes the interface token and each argument into a request parcel,
 * sends it under a numbered transaction and reads back any remote exception or result. Stub
 * receives the same numbers in onTransact, checks the token, reads the arguments in the order the
 * proxy wrote them and calls the abstract methods a subclass supplies. Transaction numbers and
 * argument order must stay in step across both classes, or the receiving side reads the wrong
 * values.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface INearbyBroadcaster extends IInterface {
    /**
     * The three ints are sent after the callback's binder; a null callback travels as a null
     * binder and arrives as null.
     */
    void registerCallback(IBroadcastScanResultCallback scanResultCallback, int i, int i2, int i3) throws RemoteException;

    boolean sendPayload(int i, int i2, byte[] bArr) throws RemoteException;

    void setEnabled(boolean z) throws RemoteException;

    void setInterval(int i, int i2) throws RemoteException;

    void setTimeout(int i, int i2) throws RemoteException;

    void startAdvertising(IBroadcastAdvResultCallback iBroadcastAdvResultCallback, byte[] bArr, int i, int i2, int i3) throws RemoteException;

    void startBroadcast(byte[] bArr, int i, int i2, int i3) throws RemoteException;

    /**
     * Server side: a subclass implements the seven calls, and this class turns incoming
     * transactions into calls on them.
     */
    public static abstract class Stub extends Binder implements INearbyBroadcaster {

        /**
         * Client side: wraps a remote binder and turns each interface call into one transaction
         * that waits for its reply.
         */
        static final class Proxy2 implements INearbyBroadcaster {
            private IBinder mRemote;

            Proxy2(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                // Returns the wrapped remote binder, so passing this proxy on hands over the same
                // remote object.
                return this.mRemote;
            }

            @Override
            public final void startBroadcast(byte[] bArr, int i, int i2, int i3) throws RemoteException {
                // Each call takes a request parcel and a reply parcel from the pool and returns
                // both in the finally block, even when transact or readException throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The token lets the receiving Stub check, through enforceInterface, that the
                    // parcel is meant for this interface.
                    obtain.writeInterfaceToken("com.huawei.nearbysdk.INearbyBroadcaster");
                    obtain.writeByteArray(bArr);
                    obtain.writeInt(i);
                    obtain.writeInt(i2);
                    obtain.writeInt(i3);
                    // Flag 0 makes the call wait for the reply, so readException can rethrow an
                    // exception written by the remote side.
                    this.mRemote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final void registerCallback(IBroadcastScanResultCallback scanResultCallback, int i, int i2, int i3) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.nearbysdk.INearbyBroadcaster");
                    // Only the callback's binder is sent; a null callback is written as a null
                    // binder.
                    obtain.writeStrongBinder(scanResultCallback != null ? scanResultCallback.asBinder() : null);
                    obtain.writeInt(i);
                    obtain.writeInt(i2);
                    obtain.writeInt(i3);
                    this.mRemote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final void setInterval(int i, int i2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.nearbysdk.INearbyBroadcaster");
                    obtain.writeInt(i);
                    obtain.writeInt(i2);
                    this.mRemote.transact(3, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final void setTimeout(int i, int i2) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.nearbysdk.INearbyBroadcaster");
                    obtain.writeInt(i);
                    obtain.writeInt(i2);
                    this.mRemote.transact(4, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final boolean sendPayload(int i, int i2, byte[] bArr) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.nearbysdk.INearbyBroadcaster");
                    obtain.writeInt(i);
                    obtain.writeInt(i2);
                    obtain.writeByteArray(bArr);
                    this.mRemote.transact(5, obtain, obtain2, 0);
                    obtain2.readException();
                    // The result comes after the exception header as an int, and any nonzero value
                    // means true.
                    return obtain2.readInt() != 0;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final void setEnabled(boolean z) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.nearbysdk.INearbyBroadcaster");
                    // The flag travels as 1 or 0, and the Stub reads any nonzero int back as true.
                    obtain.writeInt(z ? 1 : 0);
                    this.mRemote.transact(6, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final void startAdvertising(IBroadcastAdvResultCallback iBroadcastAdvResultCallback, byte[] bArr, int i, int i2, int i3) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.nearbysdk.INearbyBroadcaster");
                    // The callback binder is written first and the payload second, the order in
                    // which case 7 reads them.
                    obtain.writeStrongBinder(iBroadcastAdvResultCallback != null ? iBroadcastAdvResultCallback.asBinder() : null);
                    obtain.writeByteArray(bArr);
                    obtain.writeInt(i);
                    obtain.writeInt(i2);
                    obtain.writeInt(i3);
                    this.mRemote.transact(7, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        public Stub() {
            // Registers this object under the interface name, so a caller in the same process gets
            // it back from queryLocalInterface instead of a proxy.
            attachInterface(this, "com.huawei.nearbysdk.INearbyBroadcaster");
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            IBroadcastAdvResultCallback iBroadcastAdvResultCallback = null;
            IBroadcastScanResultCallback scanResultCallback = null;
            IInterface queryLocalInterface;
            switch (i) {
                case 1:
                    // enforceInterface rejects a request whose token differs from this interface's
                    // name before any argument is read.
                    parcel.enforceInterface("com.huawei.nearbysdk.INearbyBroadcaster");
                    // Java evaluates arguments left to right, so the byte array is read before the
                    // three ints, matching the proxy's write order.
                    startBroadcast(parcel.createByteArray(), parcel.readInt(), parcel.readInt(), parcel.readInt());
                    parcel2.writeNoException();
                    return true;
                case 2:
                    parcel.enforceInterface("com.huawei.nearbysdk.INearbyBroadcaster");
                    IBinder readStrongBinder = parcel.readStrongBinder();
                    // A callback living in this process is used directly through its local
                    // interface. A remote one is wrapped in its proxy class, and a null binder
                    // leaves the callback null.
                    if (readStrongBinder != null) {
                        queryLocalInterface = readStrongBinder.queryLocalInterface("com.huawei.nearbysdk.IBroadcastScanResultCallBack");
                        if (queryLocalInterface == null || !(queryLocalInterface instanceof IBroadcastScanResultCallback)) {
                            scanResultCallback = new IBroadcastScanResultCallback.Stub.Proxy(readStrongBinder);
                        } else {
                            scanResultCallback = (IBroadcastScanResultCallback) queryLocalInterface;
                        }
                    }
                    registerCallback(scanResultCallback, parcel.readInt(), parcel.readInt(), parcel.readInt());
                    parcel2.writeNoException();
                    return true;
                case 3:
                    parcel.enforceInterface("com.huawei.nearbysdk.INearbyBroadcaster");
                    setInterval(parcel.readInt(), parcel.readInt());
                    parcel2.writeNoException();
                    return true;
                case 4:
                    parcel.enforceInterface("com.huawei.nearbysdk.INearbyBroadcaster");
                    setTimeout(parcel.readInt(), parcel.readInt());
                    parcel2.writeNoException();
                    return true;
                case 5:
                    parcel.enforceInterface("com.huawei.nearbysdk.INearbyBroadcaster");
                    // Here the two ints come before the byte array, as sendPayload writes them.
                    // The result is written after writeNoException, so the proxy reads it after
                    // readException.
                    boolean sendPayload = sendPayload(parcel.readInt(), parcel.readInt(), parcel.createByteArray());
                    parcel2.writeNoException();
                    parcel2.writeInt(sendPayload ? 1 : 0);
                    return true;
                case 6:
                    parcel.enforceInterface("com.huawei.nearbysdk.INearbyBroadcaster");
                    setEnabled(parcel.readInt() != 0);
                    parcel2.writeNoException();
                    return true;
                case 7:
                    parcel.enforceInterface("com.huawei.nearbysdk.INearbyBroadcaster");
                    IBinder readStrongBinder2 = parcel.readStrongBinder();
                    if (readStrongBinder2 != null) {
                        // Looks up the advertising callback under its own descriptor and makes the
                        // same local-or-proxy choice as case 2.
                        queryLocalInterface = readStrongBinder2.queryLocalInterface("com.huawei.nearbysdk.IBroadcastAdvResultCallBack");
                        if (queryLocalInterface == null || !(queryLocalInterface instanceof IBroadcastAdvResultCallback)) {
                            iBroadcastAdvResultCallback = new IBroadcastAdvResultCallback.Stub.Proxy2(readStrongBinder2);
                        } else {
                            iBroadcastAdvResultCallback = (IBroadcastAdvResultCallback) queryLocalInterface;
                        }
                    }
                    startAdvertising(iBroadcastAdvResultCallback, parcel.createByteArray(), parcel.readInt(), parcel.readInt(), parcel.readInt());
                    parcel2.writeNoException();
                    return true;
                // Answers a descriptor query by writing the interface name into the reply; nothing
                // is read from the request.
                case 1598968902:
                    parcel2.writeString("com.huawei.nearbysdk.INearbyBroadcaster");
                    return true;
                default:
                    // Unknown codes go to Binder's default handling.
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }
    }
}
