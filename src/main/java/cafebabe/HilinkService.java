/*
 * Binder IPC contract for a service with nine operations: discover, call, registerHandler,
 * registerIntent, unregister, sendRequest, addListener, removeListener and connect, numbered 1 to
 * 9 in that order. Stub.onTransact unpacks the arguments for each code and calls the abstract
 * method, then writes a no-exception header and, for int-returning methods, the result. Proxy2
 * mirrors every case, so the argument order must stay the same on both sides. A nullable
 * Parcelable argument is sent as an int marker, 1 or 0, followed by the object only when present.
 * Callback objects travel as strong binders.
 */
package cafebabe;

import android.app.PendingIntent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.CallRequest;
import com.huawei.hilink.framework.aidl.ConnectRequest;
import com.huawei.hilink.framework.aidl.DiscoverRequest;

public interface HilinkService extends IInterface {
    void addListener(ServiceListener listener) throws RemoteException;

    int call(CallRequest callRequest, IResponseCallback callback) throws RemoteException;

    void unregister(String str) throws RemoteException;

    /**
     * Leaves all nine service methods abstract; a subclass supplies them and this class only
     * decodes the transactions.
     */
    public static abstract class Stub extends Binder implements HilinkService {
        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            PendingIntent pendingIntent;
            CallRequest sendCallRequest;
            // 1598968902 is Binder's INTERFACE_TRANSACTION; it answers with the descriptor and
            // calls no method.
            if (i == 1598968902) {
                parcel2.writeString("com.huawei.hilink.framework.aidl.IHilinkService");
                return true;
            }
            switch (i) {
                case 1: {
                    parcel.enforceInterface("com.huawei.hilink.framework.aidl.IHilinkService");
                    // Marker 0 means null was sent and no object bytes follow; any nonzero marker
                    // reads a DiscoverRequest from the following bytes.
                    DiscoverRequest discoverRequest = parcel.readInt() != 0 ? DiscoverRequest.CREATOR.createFromParcel(parcel) : null;
                    ServiceFoundCallback serviceFoundCallback = null;
                    IBinder binder = parcel.readStrongBinder();
                    // A null binder leaves the callback null, and discover is still called with
                    // it.
                    if (binder != null) {
                        IInterface queryLocalInterface = binder.queryLocalInterface("com.huawei.hilink.framework.aidl.IServiceFoundCallback");
                        // A same-process callback is used directly; a remote one is wrapped in the
                        // proxy class that ServiceFoundCallback.Stub declares.
                        serviceFoundCallback = queryLocalInterface != null && queryLocalInterface instanceof ServiceFoundCallback
                                ? (ServiceFoundCallback) queryLocalInterface : new ServiceFoundCallback.Stub.Proxy(binder);
                    }
                    int discover = discover(discoverRequest, serviceFoundCallback);
                    // The exception header has to come before the result, because the proxy reads
                    // it first with readException.
                    parcel2.writeNoException();
                    parcel2.writeInt(discover);
                    return true;
                }
                case 2: {
                    parcel.enforceInterface("com.huawei.hilink.framework.aidl.IHilinkService");
                    // Uses the same marker scheme as case 1, here for a CallRequest.
                    CallRequest callRequest = parcel.readInt() != 0 ? CallRequest.CREATOR.createFromParcel(parcel) : null;
                    IResponseCallback responseCallback = null;
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface queryLocalInterface = binder.queryLocalInterface("com.huawei.hilink.framework.aidl.IResponseCallback");
                        responseCallback = queryLocalInterface != null && queryLocalInterface instanceof IResponseCallback
                                ? (IResponseCallback) queryLocalInterface : new IResponseCallback.Stub.Proxy(binder);
                    }
                    // The IResponseCallback here is resolved the same way as the discover
                    // callback, with the IResponseCallback descriptor.
                    int call = call(callRequest, responseCallback);
                    parcel2.writeNoException();
                    parcel2.writeInt(call);
                    return true;
                }
                case 3: {
                    parcel.enforceInterface("com.huawei.hilink.framework.aidl.IHilinkService");
                    // The two strings are passed on in the order read, matching the order in which
                    // Proxy2.registerHandler writes them.
                    String readString = parcel.readString();
                    String readString2 = parcel.readString();
                    IRequestHandler requestHandler = null;
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface queryLocalInterface = binder.queryLocalInterface("com.huawei.hilink.framework.aidl.IRequestHandler");
                        requestHandler = queryLocalInterface != null && queryLocalInterface instanceof IRequestHandler
                                ? (IRequestHandler) queryLocalInterface : new IRequestHandler.Stub.Proxy(binder);
                    }
                    int registerHandler = registerHandler(readString, readString2, requestHandler);
                    parcel2.writeNoException();
                    parcel2.writeInt(registerHandler);
                    return true;
                }
                case 4:
                    parcel.enforceInterface("com.huawei.hilink.framework.aidl.IHilinkService");
                    String readString3 = parcel.readString();
                    String readString4 = parcel.readString();
                    // PendingIntent is a platform Parcelable, so it follows the same
                    // marker-then-object layout through its own CREATOR.
                    if (parcel.readInt() != 0) {
                        pendingIntent = PendingIntent.CREATOR.createFromParcel(parcel);
                    } else {
                        pendingIntent = null;
                    }
                    int registerIntent = registerIntent(readString3, readString4, pendingIntent);
                    parcel2.writeNoException();
                    parcel2.writeInt(registerIntent);
                    return true;
                case 5:
                    parcel.enforceInterface("com.huawei.hilink.framework.aidl.IHilinkService");
                    // unregister returns nothing, so the reply carries only the exception header
                    // and no int.
                    unregister(parcel.readString());
                    parcel2.writeNoException();
                    return true;
                case 6:
                    parcel.enforceInterface("com.huawei.hilink.framework.aidl.IHilinkService");
                    // Layout is int, string, then marker and optional CallRequest, which must stay
                    // in step with Proxy2.sendRequest.
                    int readInt = parcel.readInt();
                    String readString5 = parcel.readString();
                    if (parcel.readInt() != 0) {
                        sendCallRequest = CallRequest.CREATOR.createFromParcel(parcel);
                    } else {
                        sendCallRequest = null;
                    }
                    int sendRequest = sendRequest(readInt, readString5, sendCallRequest);
                    parcel2.writeNoException();
                    parcel2.writeInt(sendRequest);
                    return true;
                case 7:
                    parcel.enforceInterface("com.huawei.hilink.framework.aidl.IHilinkService");
                    // Unlike cases 1, 2, 3 and 9, the binder-to-interface step is handed to
                    // ServiceListener.Stub.asInterface rather than done inline.
                    addListener(ServiceListener.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    return true;
                case 8:
                    parcel.enforceInterface("com.huawei.hilink.framework.aidl.IHilinkService");
                    // Resolves the listener the same way as addListener before removing it.
                    removeListener(ServiceListener.Stub.asInterface(parcel.readStrongBinder()));
                    parcel2.writeNoException();
                    return true;
                case 9: {
                    parcel.enforceInterface("com.huawei.hilink.framework.aidl.IHilinkService");
                    // connect uses the same layout as discover: marker, optional ConnectRequest,
                    // then the callback binder.
                    ConnectRequest connectRequest = parcel.readInt() != 0 ? ConnectRequest.CREATOR.createFromParcel(parcel) : null;
                    IConnectResultCallback connectResultCallback = null;
                    IBinder binder = parcel.readStrongBinder();
                    if (binder != null) {
                        IInterface queryLocalInterface = binder.queryLocalInterface("com.huawei.hilink.framework.aidl.IConnectResultCallback");
                        connectResultCallback = queryLocalInterface != null && queryLocalInterface instanceof IConnectResultCallback
                                ? (IConnectResultCallback) queryLocalInterface : new IConnectResultCallback.Stub.Proxy(binder);
                    }
                    int connect = connect(connectRequest, connectResultCallback);
                    parcel2.writeNoException();
                    parcel2.writeInt(connect);
                    return true;
                }
                // Codes outside 1 to 9 and the interface query fall through to Binder's default
                // handling.
                default:
                    return super.onTransact(i, parcel, parcel2, i2);
            }
        }

        /**
         * Attaching the descriptor lets queryLocalInterface return this object to callers in the
         * same process.
         */
        public Stub() {
            attachInterface(this, "com.huawei.hilink.framework.aidl.IHilinkService");
        }

        /**
         * Client side of every operation: each method writes the interface token and arguments,
         * makes a blocking transact, then reads the reply.
         */
        public static final class Proxy2 implements HilinkService {
            private IBinder mRemote;

            public Proxy2(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.mRemote;
            }

            @Override // cafebabe.HilinkService
            public final int discover(DiscoverRequest discoverRequest, ServiceFoundCallback callback) throws RemoteException {
                // Two parcels are needed because a blocking call needs a request and a reply; both
                // are recycled in finally, even when transact or readException throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hilink.framework.aidl.IHilinkService");
                    // Writes the marker that case 1 in onTransact expects before the optional
                    // object.
                    if (discoverRequest != null) {
                        obtain.writeInt(1);
                        discoverRequest.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // Sends a null binder when no callback is given, and the receiver then passes
                    // null to discover.
                    obtain.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Flags 0 means a synchronous call that waits for the reply, unlike a one-way
                    // transaction.
                    this.mRemote.transact(1, obtain, obtain2, 0);
                    // Rethrows any exception that the service wrote into the reply before the
                    // result is read.
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // cafebabe.HilinkService
            public final int call(CallRequest callRequest, IResponseCallback callback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hilink.framework.aidl.IHilinkService");
                    if (callRequest != null) {
                        obtain.writeInt(1);
                        callRequest.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    obtain.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Transaction code 2 must match the call case in onTransact.
                    this.mRemote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // cafebabe.HilinkService
            public final int registerHandler(String str, String str2, IRequestHandler handler) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hilink.framework.aidl.IHilinkService");
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    // The handler is sent as a binder so the service can call back into this
                    // process.
                    obtain.writeStrongBinder(handler != null ? handler.asBinder() : null);
                    this.mRemote.transact(3, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // cafebabe.HilinkService
            public final int registerIntent(String str, String str2, PendingIntent pendingIntent) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hilink.framework.aidl.IHilinkService");
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    if (pendingIntent != null) {
                        obtain.writeInt(1);
                        pendingIntent.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // Code 4 pairs with the registerIntent case, which reads the two strings and
                    // then the marked PendingIntent.
                    this.mRemote.transact(4, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // cafebabe.HilinkService
            public final void unregister(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hilink.framework.aidl.IHilinkService");
                    obtain.writeString(str);
                    // A reply parcel is still used for this void method, so that remote exceptions
                    // surface through readException.
                    this.mRemote.transact(5, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // cafebabe.HilinkService
            public final int sendRequest(int i, String str, CallRequest callRequest) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hilink.framework.aidl.IHilinkService");
                    // The leading int comes before the string here, unlike the other calls, which
                    // start with strings or a marked object.
                    obtain.writeInt(i);
                    obtain.writeString(str);
                    if (callRequest != null) {
                        obtain.writeInt(1);
                        callRequest.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    this.mRemote.transact(6, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // cafebabe.HilinkService
            public final void addListener(ServiceListener listener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hilink.framework.aidl.IHilinkService");
                    // Only the listener's binder crosses the process boundary; a null listener is
                    // sent as a null binder.
                    obtain.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.mRemote.transact(7, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // cafebabe.HilinkService
            public final void removeListener(ServiceListener listener) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hilink.framework.aidl.IHilinkService");
                    // Code 8 is the only thing that tells this apart from addListener; the payload
                    // is the same.
                    obtain.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    this.mRemote.transact(8, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override // cafebabe.HilinkService
            public final int connect(ConnectRequest connectRequest, IConnectResultCallback callback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.hilink.framework.aidl.IHilinkService");
                    if (connectRequest != null) {
                        obtain.writeInt(1);
                        connectRequest.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    obtain.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Code 9 matches the connect case; the int read after readException is
                    // connect's return value.
                    this.mRemote.transact(9, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readInt();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    int connect(ConnectRequest connectRequest, IConnectResultCallback callback) throws RemoteException;

    int discover(DiscoverRequest discoverRequest, ServiceFoundCallback callback) throws RemoteException;

    int registerHandler(String str, String str2, IRequestHandler handler) throws RemoteException;

    int registerIntent(String str, String str2, PendingIntent pendingIntent) throws RemoteException;

    void removeListener(ServiceListener listener) throws RemoteException;

    int sendRequest(int i, String str, CallRequest callRequest) throws RemoteException;
}
