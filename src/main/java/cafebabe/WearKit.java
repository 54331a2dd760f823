/*
 * Defines a Binder interface and both of its ends. Stub runs in the serving process: onTransact
 * checks the interface token, reads the arguments in a fixed order and calls the abstract method.
 * Proxy runs in the calling process: it writes the same arguments into a Parcel and sends them as
 * a synchronous transaction. Callbacks travel as binders. CommandCallback has a full stub and
 * proxy so results can be sent back by transaction. The other four callback types only wrap a
 * received binder so that it can be passed on.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface. Each method is one transaction, numbered 1 to 6 in declaration order, and Stub
 * and Proxy must agree on both the numbers and the argument order.
 */
public interface WearKit extends IInterface {

    /**
     * Sent as an int followed by the callback's binder; a null callback travels as a null binder.
     */
    void registerCallback(int i, CommandCallback commandCallback) throws RemoteException;

    /**
     * Sent as two strings, the byte array, a third string and then the callback's binder, in that
     * order.
     */
    void writeData(String str, String str2, byte[] bArr, String str3, WriteCallback writeCallback) throws RemoteException;

    /**
     * Sent as two strings followed by the callback's binder.
     */
    void readData(String str, String str2, ReadCallback readCallback) throws RemoteException;

    /**
     * Sent as two strings followed by the callback's binder.
     */
    void sendCommand(String str, String str2, CommonCallback commonCallback) throws RemoteException;

    /**
     * Sent as an int followed by the callback's binder.
     */
    void registerBaseCallback(int i, BaseCallback baseCallback) throws RemoteException;

    /**
     * Sent as an int, a string and then the callback's binder.
     */
    void subscribeCallback(int i, String str, CommandCallback commandCallback) throws RemoteException;

    public abstract class Stub extends Binder implements WearKit {

        public Stub() {
            // Registering this object under the descriptor makes queryLocalInterface on it return
            // this object for that descriptor within the same process.
            super.attachInterface(this, "com.huawei.wearkit.IWearKit");
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // 1598968902 is the interface descriptor query
            if (i != 1598968902) {
                switch (i) {
                    case 1:
                        // enforceInterface checks the token that Proxy wrote with
                        // writeInterfaceToken and throws SecurityException on a mismatch, before
                        // any argument is read.
                        parcel.enforceInterface("com.huawei.wearkit.IWearKit");
                        // Java evaluates arguments left to right, so readInt runs before
                        // readStrongBinder, matching the order in which Proxy writes them.
                        registerCallback(parcel.readInt(), CommandCallback.ResultListenerStub.asInterface(parcel.readStrongBinder()));
                        // writeNoException writes the status that Proxy's readException reads
                        // before it returns normally.
                        parcel2.writeNoException();
                        return true;
                    case 2:
                        parcel.enforceInterface("com.huawei.wearkit.IWearKit");
                        // Arguments are read in exactly the order Proxy writes them. Reordering
                        // either side shifts every later read.
                        String readString = parcel.readString();
                        String readString2 = parcel.readString();
                        // createByteArray returns a new array, or null when Proxy wrote a null
                        // array.
                        byte[] createByteArray = parcel.createByteArray();
                        String readString3 = parcel.readString();
                        IBinder readStrongBinder = parcel.readStrongBinder();
                        WriteCallback writeCallback = null;
                        // A null binder gives a null callback. An object in this process
                        // registered under the descriptor is used as it is, and any other binder
                        // is wrapped in BinderProxy.
                        if (readStrongBinder != null) {
                            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.huawei.wearkit.IWearWriteCallback");
                            if (queryLocalInterface == null || !(queryLocalInterface instanceof WriteCallback)) {
                                writeCallback = new WriteCallback.Proxy.BinderProxy(readStrongBinder);
                            } else {
                                writeCallback = (WriteCallback) queryLocalInterface;
                            }
                        }
                        writeData(readString, readString2, createByteArray, readString3, writeCallback);
                        parcel2.writeNoException();
                        return true;
                    case 3:
                        parcel.enforceInterface("com.huawei.wearkit.IWearKit");
                        String readString4 = parcel.readString();
                        String readString5 = parcel.readString();
                        IBinder readStrongBinder2 = parcel.readStrongBinder();
                        ReadCallback readCallback = null;
                        if (readStrongBinder2 != null) {
                            // Same choice as in case 2: null stays null, a local ReadCallback is
                            // used directly, and anything else is wrapped.
                            IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.huawei.wearkit.IWearReadCallback");
                            if (queryLocalInterface2 == null || !(queryLocalInterface2 instanceof ReadCallback)) {
                                readCallback = new ReadCallback.Proxy.BinderProxy(readStrongBinder2);
                            } else {
                                readCallback = (ReadCallback) queryLocalInterface2;
                            }
                        }
                        readData(readString4, readString5, readCallback);
                        parcel2.writeNoException();
                        return true;
                    case 4:
                        parcel.enforceInterface("com.huawei.wearkit.IWearKit");
                        String readString6 = parcel.readString();
                        String readString7 = parcel.readString();
                        IBinder readStrongBinder3 = parcel.readStrongBinder();
                        CommonCallback commonCallback = null;
                        if (readStrongBinder3 != null) {
                            // Same choice: a local CommonCallback is used directly, and a remote
                            // binder is wrapped in the holder-only Proxy.
                            IInterface queryLocalInterface3 = readStrongBinder3.queryLocalInterface("com.huawei.wearkit.IWearCommonCallback");
                            if (queryLocalInterface3 == null || !(queryLocalInterface3 instanceof CommonCallback)) {
                                commonCallback = new CommonCallback.Stub.Proxy(readStrongBinder3);
                            } else {
                                commonCallback = (CommonCallback) queryLocalInterface3;
                            }
                        }
                        sendCommand(readString6, readString7, commonCallback);
                        parcel2.writeNoException();
                        return true;
                    case 5:
                        parcel.enforceInterface("com.huawei.wearkit.IWearKit");
                        int readInt = parcel.readInt();
                        IBinder readStrongBinder4 = parcel.readStrongBinder();
                        BaseCallback baseCallback = null;
                        if (readStrongBinder4 != null) {
                            // Same choice: a local BaseCallback is used directly, and a remote
                            // binder is wrapped in the holder-only Proxy.
                            IInterface queryLocalInterface4 = readStrongBinder4.queryLocalInterface("com.huawei.wearkit.IBaseCallback");
                            if (queryLocalInterface4 == null || !(queryLocalInterface4 instanceof BaseCallback)) {
                                baseCallback = new BaseCallback.Stub.Proxy(readStrongBinder4);
                            } else {
                                baseCallback = (BaseCallback) queryLocalInterface4;
                            }
                        }
                        registerBaseCallback(readInt, baseCallback);
                        parcel2.writeNoException();
                        return true;
                    case 6:
                        parcel.enforceInterface("com.huawei.wearkit.IWearKit");
                        // Arguments are evaluated left to right, so the int, the string and the
                        // binder are read in the order Proxy.subscribeCallback writes them.
                        subscribeCallback(parcel.readInt(), parcel.readString(), CommandCallback.ResultListenerStub.asInterface(parcel.readStrongBinder()));
                        parcel2.writeNoException();
                        return true;
                    default:
                        // Unlisted codes go to Binder.onTransact, which handles the framework's
                        // own codes and returns false for the rest.
                        return super.onTransact(i, parcel, parcel2, i2);
                }
            } else {
                // The reply holds only the descriptor string, with no exception status written
                // before it.
                parcel2.writeString("com.huawei.wearkit.IWearKit");
                return true;
            }
        }

        static final class Proxy implements WearKit {
            /**
             * The binder of the remote Stub; every method sends its call as a transact on it.
             */
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public final void registerCallback(int i, CommandCallback commandCallback) throws RemoteException {
                // Both parcels come from the shared pool, and the finally block returns them even
                // when transact or readException throws.
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.wearkit.IWearKit");
                    obtain.writeInt(i);
                    obtain.writeStrongBinder(commandCallback != null ? commandCallback.asBinder() : null);
                    // Flags 0 make the call synchronous: transact blocks until the remote
                    // onTransact returns and has filled obtain2.
                    this.mRemote.transact(1, obtain, obtain2, 0);
                    // readException rethrows an exception that the remote side reported in the
                    // reply; otherwise it consumes the no-exception status.
                    obtain2.readException();
                } finally {
                    // After recycle the parcels belong to the pool again and must not be read or
                    // written.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final void writeData(String str, String str2, byte[] bArr, String str3, WriteCallback writeCallback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.wearkit.IWearKit");
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    // writeByteArray writes a length before the bytes, so createByteArray on the
                    // other side can tell a null array from an empty one.
                    obtain.writeByteArray(bArr);
                    obtain.writeString(str3);
                    // A null callback is sent as a null binder, which Stub's case 2 turns back
                    // into a null WriteCallback.
                    obtain.writeStrongBinder(writeCallback != null ? writeCallback.asBinder() : null);
                    this.mRemote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final void readData(String str, String str2, ReadCallback readCallback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.wearkit.IWearKit");
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    // Same null handling: Stub's case 3 gets a null ReadCallback when no callback
                    // is given.
                    obtain.writeStrongBinder(readCallback != null ? readCallback.asBinder() : null);
                    this.mRemote.transact(3, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final void sendCommand(String str, String str2, CommonCallback commonCallback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.wearkit.IWearKit");
                    obtain.writeString(str);
                    obtain.writeString(str2);
                    // A null CommonCallback becomes a null binder, and Stub's case 4 then passes
                    // null to sendCommand.
                    obtain.writeStrongBinder(commonCallback != null ? commonCallback.asBinder() : null);
                    this.mRemote.transact(4, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final void registerBaseCallback(int i, BaseCallback baseCallback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.wearkit.IWearKit");
                    obtain.writeInt(i);
                    // A null BaseCallback becomes a null binder, and Stub's case 5 then passes
                    // null to registerBaseCallback.
                    obtain.writeStrongBinder(baseCallback != null ? baseCallback.asBinder() : null);
                    this.mRemote.transact(5, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public final void subscribeCallback(int i, String str, CommandCallback commandCallback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.wearkit.IWearKit");
                    obtain.writeInt(i);
                    // The string follows the int, matching the order in which Stub's case 6 reads
                    // them.
                    obtain.writeString(str);
                    obtain.writeStrongBinder(commandCallback != null ? commandCallback.asBinder() : null);
                    this.mRemote.transact(6, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    /**
     * Callback of registerCallback/subscribeCallback: a result code, or a message with its params.
     * Transactions 1 (onResult) and 2 (onMessage) in declaration order.
     */
    interface CommandCallback extends IInterface {
        /**
         * DESCRIPTOR is both the token that enforceInterface checks and the key that asInterface
         * looks up, so ResultListenerStub and its Proxy must use the same string.
         */
        String DESCRIPTOR = "cafebabe.WearKit$CommandCallback";

        void onResult(int errorCode) throws RemoteException;

        void onMessage(int errorCode, String params) throws RemoteException;

        abstract class ResultListenerStub extends Binder implements CommandCallback {
            /**
             * Registers this object under DESCRIPTOR so that asInterface can hand back the same
             * object when the binder is local.
             */
            public ResultListenerStub() {
                attachInterface(this, DESCRIPTOR);
            }

            /** A local object is used directly; a remote binder is wrapped in a Proxy. */
            public static CommandCallback asInterface(IBinder binder) {
                // A null binder, sent when the caller passed no callback, becomes a null callback
                // for the abstract method.
                if (binder == null) {
                    return null;
                }
                IInterface local = binder.queryLocalInterface(DESCRIPTOR);
                // instanceof is also false for null, so a binder with nothing registered under
                // DESCRIPTOR is wrapped in a new Proxy.
                return local instanceof CommandCallback ? (CommandCallback) local : new Proxy(binder);
            }

            @Override
            public IBinder asBinder() {
                // Returning this lets writeStrongBinder send the callback object itself.
                return this;
            }

            @Override
            public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                switch (code) {
                    case 1:
                        // Each case checks the token before reading its arguments.
                        data.enforceInterface(DESCRIPTOR);
                        onResult(data.readInt());
                        reply.writeNoException();
                        return true;
                    case 2:
                        data.enforceInterface(DESCRIPTOR);
                        // Reads the int and then the string, the order in which Proxy.onMessage
                        // writes them.
                        onMessage(data.readInt(), data.readString());
                        reply.writeNoException();
                        return true;
                    // INTERFACE_TRANSACTION is the same descriptor query that WearKit.Stub handles
                    // by its number.
                    case INTERFACE_TRANSACTION:
                        reply.writeString(DESCRIPTOR);
                        return true;
                    default:
                        // Other codes go to Binder.onTransact, which returns false for any code it
                        // does not handle.
                        return super.onTransact(code, data, reply, flags);
                }
            }

            static final class Proxy implements CommandCallback {
                /**
                 * The binder of the remote ResultListenerStub, which receives every onResult and
                 * onMessage call.
                 */
                private final IBinder mRemote;

                Proxy(IBinder remote) {
                    this.mRemote = remote;
                }

                @Override
                public IBinder asBinder() {
                    return mRemote;
                }

                @Override
                public void onResult(int errorCode) throws RemoteException {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        data.writeInt(errorCode);
                        // A synchronous call, so it waits for the remote onTransact. readException
                        // then rethrows any error the callback reported.
                        mRemote.transact(1, data, reply, 0);
                        reply.readException();
                    } finally {
                        // Both parcels return to the pool even if transact or readException
                        // throws.
                        reply.recycle();
                        data.recycle();
                    }
                }

                @Override
                public void onMessage(int errorCode, String params) throws RemoteException {
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken(DESCRIPTOR);
                        // The int is written before params, matching the order in which case 2 of
                        // onTransact reads them.
                        data.writeInt(errorCode);
                        data.writeString(params);
                        mRemote.transact(2, data, reply, 0);
                        reply.readException();
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                }
            }
        }
    }

    /** Write-result callback (com.huawei.wearkit.IWearWriteCallback); the app only passes it on. */
    interface WriteCallback extends IInterface {
        /**
         * Proxy only groups BinderProxy; its private constructor prevents instances.
         */
        final class Proxy {
            private Proxy() {
            }

            /**
             * BinderProxy adds no calls of its own: it keeps the received binder and returns it
             * from asBinder, so the same binder can be passed on.
             */
            static final class BinderProxy implements WriteCallback {
                private final IBinder mRemote;

                BinderProxy(IBinder remote) {
                    this.mRemote = remote;
                }

                @Override
                public IBinder asBinder() {
                    return mRemote;
                }
            }
        }
    }

    /** Read-result callback (com.huawei.wearkit.IWearReadCallback); the app only passes it on. */
    interface ReadCallback extends IInterface {
        /**
         * Only a container for BinderProxy; the private constructor prevents instances.
         */
        final class Proxy {
            private Proxy() {
            }

            /**
             * Holds the received binder so that asBinder can return it unchanged when the callback
             * is passed on.
             */
            static final class BinderProxy implements ReadCallback {
                private final IBinder mRemote;

                BinderProxy(IBinder remote) {
                    this.mRemote = remote;
                }

                @Override
                public IBinder asBinder() {
                    return mRemote;
                }
            }
        }
    }

    /** Command-result callback (com.huawei.wearkit.IWearCommonCallback); the app only passes it on. */
    interface CommonCallback extends IInterface {
        /**
         * Only a container for Proxy; the private constructor prevents instances.
         */
        final class Stub {
            private Stub() {
            }

            /**
             * Holds the received binder and returns it from asBinder; it makes no transactions.
             */
            static final class Proxy implements CommonCallback {
                private final IBinder mRemote;

                Proxy(IBinder remote) {
                    this.mRemote = remote;
                }

                @Override
                public IBinder asBinder() {
                    return mRemote;
                }
            }
        }
    }

    /** Base callback (com.huawei.wearkit.IBaseCallback); the app only passes it on. */
    interface BaseCallback extends IInterface {
        /**
         * Only a container for Proxy; the private constructor prevents instances.
         */
        final class Stub {
            private Stub() {
            }

            /**
             * Holds the received binder and returns it from asBinder; it makes no transactions.
             */
            static final class Proxy implements BaseCallback {
                private final IBinder mRemote;

                Proxy(IBinder remote) {
                    this.mRemote = remote;
                }

                @Override
                public IBinder asBinder() {
                    return mRemote;
                }
            }
        }
    }
}
