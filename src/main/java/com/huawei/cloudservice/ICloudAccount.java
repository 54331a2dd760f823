/*
 * Defines a Binder IPC contract for account operations, with Stub as the receiving side and
 * Stub.Proxy2 as the calling side. Each method maps to a fixed transaction code from 1 to 6. Both
 * sides write and read the arguments in the same order, and nullable Bundle and Intent values
 * carry a leading 1 or 0 marker. Callbacks travel as strong binders, and results and remote
 * exceptions come back in the reply parcel. Any change to a code, an argument or their order must
 * be made identically on both sides.
 */
package com.huawei.cloudservice;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Every method can throw RemoteException because a call through the proxy may fail in transport.
 */
public interface ICloudAccount extends IInterface {
    void executeRequest(String str, Bundle bundle, ICloudAccountCallback callback) throws RemoteException;

    void queryAccount(String str, String str2, Bundle bundle, ICloudAccountCallback callback) throws RemoteException;

    void loginAccount(String str, String str2, String str3, ICloudAccountCallback callback) throws RemoteException;

    int startService(Intent intent, int i) throws RemoteException;

    void sendAccountRequest(String str, String str2, Bundle bundle, ICloudAccountCallback callback) throws RemoteException;

    int startServiceWithFlags(Intent intent, int i, int i2) throws RemoteException;

    /**
     * Server-side base: a subclass implements the six methods, and onTransact unpacks incoming
     * parcels into calls on them.
     */
    public static abstract class Stub extends Binder implements ICloudAccount {
        /**
         * Returns null for a null binder. It returns the local object when queryLocalInterface
         * finds an ICloudAccount for this descriptor, and otherwise a Proxy2 that sends every call
         * across the binder.
         */
        public static ICloudAccount asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.huawei.cloudservice.ICloudAccount");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ICloudAccount)) {
                return new Proxy2(iBinder);
            }
            return (ICloudAccount) queryLocalInterface;
        }

        /**
         * Dispatches on the transaction code. Each case checks the interface token, reads the
         * arguments in the proxy's write order and calls the method, then writes a no-exception
         * header and any int result.
         */
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // This code equals IBinder.INTERFACE_TRANSACTION and is answered with the descriptor
            // string, so callers can ask which interface the binder implements.
            if (i == 1598968902) {
                parcel2.writeString("com.huawei.cloudservice.ICloudAccount");
                return true;
            }
            Intent intent = null;
            Bundle bundle = null;
            switch (i) {
                case 1:
                    // enforceInterface throws a SecurityException if the parcel's token is not
                    // this descriptor, so a mismatched caller stops before any argument is read.
                    parcel.enforceInterface("com.huawei.cloudservice.ICloudAccount");
                    String readString = parcel.readString();
                    // A 0 marker means the caller sent a null Bundle, which is passed on as null.
                    if (parcel.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(parcel);
                    }
                    executeRequest(readString, bundle, ICloudAccountCallback.Stub.asInterface(parcel.readStrongBinder()));
                    // writeNoException writes the success header that Proxy2's readException
                    // consumes before any result.
                    parcel2.writeNoException();
                    return true;
                case 2:
                    parcel.enforceInterface("com.huawei.cloudservice.ICloudAccount");
                    if (parcel.readInt() != 0) {
                        intent = Intent.CREATOR.createFromParcel(parcel);
                    }
                    // The Intent is read before the int, matching the write order of startService
                    // in Proxy2.
                    int serviceResult = startService(intent, parcel.readInt());
                    parcel2.writeNoException();
                    parcel2.writeInt(serviceResult);
                    return true;
                case 3:
                    parcel.enforceInterface("com.huawei.cloudservice.ICloudAccount");
                    // Java evaluates arguments left to right, so the three strings are read in the
                    // order loginAccount wrote them.
                    loginAccount(parcel.readString(), parcel.readString(), parcel.readString(), ICloudAccountCallback.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    return true;
                case 4:
                    parcel.enforceInterface("com.huawei.cloudservice.ICloudAccount");
                    String readString5 = parcel.readString();
                    String readString6 = parcel.readString();
                    if (parcel.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(parcel);
                    }
                    queryAccount(readString5, readString6, bundle, ICloudAccountCallback.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    return true;
                case 5:
                    parcel.enforceInterface("com.huawei.cloudservice.ICloudAccount");
                    String readString7 = parcel.readString();
                    String readString8 = parcel.readString();
                    if (parcel.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(parcel);
                    }
                    sendAccountRequest(readString7, readString8, bundle, ICloudAccountCallback.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    return true;
                case 6:
                    parcel.enforceInterface("com.huawei.cloudservice.ICloudAccount");
                    if (parcel.readInt() != 0) {
                        intent = Intent.CREATOR.createFromParcel(parcel);
                    }
                    // The first readInt becomes i and the second becomes i2, matching the order in
                    // which Proxy2 writes them.
                    int flagsResult = startServiceWithFlags(intent, parcel.readInt(), parcel.readInt());
                    parcel2.writeNoException();
                    parcel2.writeInt(flagsResult);
                    return true;
                // Unknown codes go to Binder.onTransact.
                default:
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }

        /**
         * Client-side stub holding the remote binder. Each method fills a data parcel, makes a
         * blocking transact with its code and rethrows any exception the remote side reported.
         */
        static class Proxy2 implements ICloudAccount {

            private IBinder remote;

            Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // com.huawei.cloudservice.ICloudAccount
            public void executeRequest(String str, Bundle bundle, ICloudAccountCallback callback) throws RemoteException {
                // Both parcels come from the Parcel pool and are recycled in finally, even when
                // transact or readException throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must equal the descriptor that enforceInterface checks on the
                    // receiving side.
                    data.writeInterfaceToken("com.huawei.cloudservice.ICloudAccount");
                    data.writeString(str);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // A null callback is sent as a null binder.
                    IBinder iBinder = null;
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    // Flag 0 makes this a two-way call that waits for the reply.
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows an exception that the remote method wrote into the reply in place
                    // of writeNoException.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            /**
             * Returns the remote binder itself, not a local object.
             */
            public IBinder asBinder() {
                return this.remote;
            }

            @Override // com.huawei.cloudservice.ICloudAccount
            public void loginAccount(String str, String str2, String str3, ICloudAccountCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.cloudservice.ICloudAccount");
                    data.writeString(str);
                    data.writeString(str2);
                    data.writeString(str3);
                    IBinder iBinder = null;
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    // Code 3 selects the loginAccount case in onTransact.
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.huawei.cloudservice.ICloudAccount
            public int startService(Intent intent, int i) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.cloudservice.ICloudAccount");
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(i);
                    // Code 2; the int result is read only after readException confirms the call
                    // did not fail.
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.huawei.cloudservice.ICloudAccount
            public void queryAccount(String str, String str2, Bundle bundle, ICloudAccountCallback callback) throws RemoteException {
                IBinder iBinder;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.cloudservice.ICloudAccount");
                    data.writeString(str);
                    data.writeString(str2);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    } else {
                        iBinder = null;
                    }
                    data.writeStrongBinder(iBinder);
                    // Code 4 is the queryAccount case. The argument layout matches
                    // sendAccountRequest, so the code alone tells the two apart.
                    this.remote.transact(4, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.huawei.cloudservice.ICloudAccount
            public int startServiceWithFlags(Intent intent, int i, int i2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.cloudservice.ICloudAccount");
                    if (intent != null) {
                        data.writeInt(1);
                        intent.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeInt(i);
                    data.writeInt(i2);
                    // Code 6; the two ints follow the Intent in the same order that onTransact
                    // reads them.
                    this.remote.transact(6, data, reply, 0);
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override // com.huawei.cloudservice.ICloudAccount
            public void sendAccountRequest(String str, String str2, Bundle bundle, ICloudAccountCallback callback) throws RemoteException {
                IBinder iBinder;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.huawei.cloudservice.ICloudAccount");
                    data.writeString(str);
                    data.writeString(str2);
                    if (bundle != null) {
                        data.writeInt(1);
                        bundle.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    } else {
                        iBinder = null;
                    }
                    data.writeStrongBinder(iBinder);
                    // Code 5 routes to sendAccountRequest in onTransact.
                    this.remote.transact(5, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
