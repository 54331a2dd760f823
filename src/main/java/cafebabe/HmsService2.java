/*
 * Defines a Binder IPC contract of six void calls that take no arguments except the callback.
 * Proxy2 turns each call into a numbered transaction carrying the descriptor token, sends it
 * through the remote IBinder and waits. Stub.onTransact reads the same number and calls the
 * abstract method that an implementation supplies. Both sides must keep the same numbering (1
 * registerCallback, 2 unregisterCallback, 3 open, 4 close, 5 refresh, 6 release) and the same
 * descriptor string. Callbacks cross as binders and are rebuilt on the server through
 * HmsServiceCallback.Stub.asInterface. Any exception that the server reports is rethrown on the
 * caller's side by readException.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface HmsService2 extends IInterface {
    void close() throws RemoteException;

    void open() throws RemoteException;

    void refresh() throws RemoteException;

    void registerCallback(HmsServiceCallback callback) throws RemoteException;

    void release() throws RemoteException;

    void unregisterCallback(HmsServiceCallback callback) throws RemoteException;

    /**
     * Server base class. attachInterface in the constructor registers this object under the
     * descriptor, so a queryLocalInterface for that string in the same process returns this object
     * directly.
     */
    abstract class Stub extends Binder implements HmsService2 {
        public Stub() {
            attachInterface(this, "com.huawei.smarthome.homeservice.IHMSService");
        }

        /**
         * Client-side wrapper whose only state is the remote binder it was built with. Each method
         * sends exactly one transaction, writing the descriptor token first.
         */
        public static final class Proxy2 implements HmsService2 {
            private IBinder mRemote;

            public Proxy2(IBinder iBinder) {
                this.mRemote = iBinder;
            }


            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public final void open() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.huawei.smarthome.homeservice.IHMSService");
                    // Flag 0 makes the call two-way, so this thread blocks until the server's
                    // onTransact returns. readException then rethrows any exception the server
                    // recorded.
                    this.mRemote.transact(3, parcel, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels come from a shared pool, so they are recycled in finally even
                    // when transact or readException throws.
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final void close() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.huawei.smarthome.homeservice.IHMSService");
                    this.mRemote.transact(4, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final void refresh() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.huawei.smarthome.homeservice.IHMSService");
                    this.mRemote.transact(5, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final void registerCallback(HmsServiceCallback callback) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.huawei.smarthome.homeservice.IHMSService");
                    // A null callback goes out as a null binder, and the stub's asInterface turns
                    // that back into null, so registerCallback implementations can be handed null.
                    parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(1, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final void unregisterCallback(HmsServiceCallback callback) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.huawei.smarthome.homeservice.IHMSService");
                    // callback.asBinder() returns the same object that registerCallback sent for
                    // this callback instance, so the server receives an identical binder in both
                    // calls.
                    parcel.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    this.mRemote.transact(2, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }

            @Override
            public final void release() throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.huawei.smarthome.homeservice.IHMSService");
                    this.mRemote.transact(6, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // 1598968902 is the interface descriptor query
            if (code != 1598968902) {
                switch (code) {
                    case 1:
                        // enforceInterface throws a SecurityException when the request's leading
                        // token is not this descriptor, before any argument is read.
                        data.enforceInterface("com.huawei.smarthome.homeservice.IHMSService");
                        // A callback implemented in this process comes back as its own Stub
                        // object, while one from another process is wrapped in a new proxy.
                        registerCallback(HmsServiceCallback.Stub.asInterface(data.readStrongBinder()));
                        // Written only after the method returns normally, which gives the proxy's
                        // readException an empty success header.
                        reply.writeNoException();
                        return true;
                    case 2:
                        data.enforceInterface("com.huawei.smarthome.homeservice.IHMSService");
                        unregisterCallback(HmsServiceCallback.Stub.asInterface(data.readStrongBinder()));
                        reply.writeNoException();
                        return true;
                    case 3:
                        data.enforceInterface("com.huawei.smarthome.homeservice.IHMSService");
                        open();
                        reply.writeNoException();
                        return true;
                    case 4:
                        data.enforceInterface("com.huawei.smarthome.homeservice.IHMSService");
                        close();
                        reply.writeNoException();
                        return true;
                    case 5:
                        data.enforceInterface("com.huawei.smarthome.homeservice.IHMSService");
                        refresh();
                        reply.writeNoException();
                        return true;
                    case 6:
                        data.enforceInterface("com.huawei.smarthome.homeservice.IHMSService");
                        release();
                        reply.writeNoException();
                        return true;
                    default:
                        // Codes outside 1 to 6 go to Binder's default handling, which covers its
                        // own reserved codes and returns false for the rest.
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                // Answered without enforceInterface, by writing the descriptor string alone.
                reply.writeString("com.huawei.smarthome.homeservice.IHMSService");
                return true;
            }
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }
    }
}
