/*
 * Defines a Binder contract for a socket listener with three calls: a status code, a
 * channel-creation request and a connection. Stub is the receiving side: onTransact checks the
 * descriptor token, unmarshals the arguments and calls the abstract methods. Proxy2 is the sending
 * side: it writes the same token and arguments and transacts with codes 1, 2 and 3. asInterface
 * returns the local object when the binder lives in this process and a Proxy2 otherwise.
 * ChannelRequest and Endpoint2 carry only a binder. The codes and argument order in Proxy2 and
 * onTransact must stay matched.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InternalSocketListener extends IInterface {
    /**
     * Transaction code 2; the request travels as its binder, or as null.
     */
    void createChannel(ChannelRequest request) throws RemoteException;

    /**
     * Transaction code 3; the binder is written before the string.
     */
    void onConnected(Endpoint2 endpoint, String str) throws RemoteException;

    /**
     * Transaction code 1; the status int is the only argument.
     */
    void onStatus(int i) throws RemoteException;

    /**
     * The channel-create request handed over by createChannel (binder interface
     * com.huawei.nearbysdk.IInternalChannelCreateRequest); only its binder travels here.
     */
    interface ChannelRequest extends IInterface {
        abstract class Stub extends Binder implements ChannelRequest {
            /**
             * Registers under the request descriptor so that a same-process queryLocalInterface in
             * onTransact returns this object instead of a Proxy.
             */
            public Stub() {
                attachInterface(this, "com.huawei.nearbysdk.IInternalChannelCreateRequest");
            }

            @Override
            public IBinder asBinder() {
                return this;
            }

            /**
             * Remote request: wraps the binder it came in.
             */
            static final class Proxy implements ChannelRequest {
                private IBinder mRemote;

                Proxy(IBinder remote) {
                    this.mRemote = remote;
                }

                @Override
                public IBinder asBinder() {
                    return this.mRemote;
                }
            }
        }
    }

    /**
     * The connected peer handed over by onConnected; only its binder travels here.
     */
    interface Endpoint2 extends IInterface {
        final class Factory {
            private Factory() {
            }

            /**
             * Wraps a received binder; null stays null.
             */
            public static Endpoint2 fromBinder(final IBinder binder) {
                // A null binder is also how a null endpoint arrives from Proxy2.onConnected.
                if (binder == null) {
                    return null;
                }
                return new Endpoint2() {
                    @Override
                    public IBinder asBinder() {
                        return binder;
                    }
                };
            }
        }
    }

    public static abstract class Stub extends Binder implements InternalSocketListener {
        public Stub() {
            // Attaching the descriptor lets asInterface return this object directly for in-process
            // callers.
            attachInterface(this, "com.huawei.nearbysdk.IInternalSocketListener");
        }

        static final class Proxy2 implements InternalSocketListener {
            private IBinder mRemote;

            Proxy2(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public void onStatus(int i) throws RemoteException {
                // Every call follows one pattern: obtain two parcels, write the token first,
                // transact with flags 0 so a reply is awaited, rethrow any remote exception
                // through readException, and recycle both parcels in finally, even on failure.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.nearbysdk.IInternalSocketListener");
                    obtain.writeInt(i);
                    this.mRemote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void createChannel(ChannelRequest channelRequest) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                IBinder iBinder = null;
                try {
                    obtain.writeInterfaceToken("com.huawei.nearbysdk.IInternalSocketListener");
                    // A null request is sent as a null binder, which the receiver turns back into
                    // null.
                    if (channelRequest != null) {
                        iBinder = channelRequest.asBinder();
                    }
                    obtain.writeStrongBinder(iBinder);
                    this.mRemote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void onConnected(Endpoint2 endpoint, String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                IBinder iBinder = null;
                try {
                    obtain.writeInterfaceToken("com.huawei.nearbysdk.IInternalSocketListener");
                    if (endpoint != null) {
                        iBinder = endpoint.asBinder();
                    }
                    obtain.writeStrongBinder(iBinder);
                    // Written after the binder; onTransact reads in that same order.
                    obtain.writeString(str);
                    this.mRemote.transact(3, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }

        public static InternalSocketListener asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.huawei.nearbysdk.IInternalSocketListener");
            // No local object, or one of another type, means the binder is remote, so calls are
            // marshalled through Proxy2.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof InternalSocketListener)) {
                return new Proxy2(iBinder);
            }
            return (InternalSocketListener) queryLocalInterface;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        // 1598968902 is IBinder.INTERFACE_TRANSACTION; it answers with the
                        // descriptor and needs no token.
                        if (code != 1598968902) {
                            return super.onTransact(code, data, reply, flags);
                        }
                        reply.writeString("com.huawei.nearbysdk.IInternalSocketListener");
                        return true;
                    }
                    data.enforceInterface("com.huawei.nearbysdk.IInternalSocketListener");
                    // Java evaluates arguments left to right, so the binder is read before the
                    // string, matching the writer.
                    onConnected(Endpoint2.Factory.fromBinder(data.readStrongBinder()), data.readString());
                    reply.writeNoException();
                    return true;
                }
                data.enforceInterface("com.huawei.nearbysdk.IInternalSocketListener");
                IBinder requestBinder = data.readStrongBinder();
                ChannelRequest channelRequest;
                if (requestBinder == null) {
                    channelRequest = null;
                } else {
                    IInterface localRequest = requestBinder.queryLocalInterface("com.huawei.nearbysdk.IInternalChannelCreateRequest");
                    // A same-process request is used as is; a remote one is wrapped in a Proxy
                    // that only holds the binder.
                    channelRequest = localRequest != null && localRequest instanceof ChannelRequest
                            ? (ChannelRequest) localRequest : new ChannelRequest.Stub.Proxy(requestBinder);
                }
                createChannel(channelRequest);
                reply.writeNoException();
                return true;
            }
            data.enforceInterface("com.huawei.nearbysdk.IInternalSocketListener");
            // Code 1 reads a single int, matching Proxy2.onStatus.
            onStatus(data.readInt());
            reply.writeNoException();
            return true;
        }
    }
}
