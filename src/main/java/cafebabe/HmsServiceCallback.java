/*
 * Defines a Binder contract with one call, transaction code 1, that carries an int and a nullable
 * Intent to the process that implements Stub. asInterface turns a raw binder into this interface:
 * it returns the local object when the binder lives in this process and a proxy otherwise.
 * HmsService2's Stub relies on it to rebuild the callbacks it receives. The Intent travels behind
 * a presence marker so that null survives the trip.
 */
package cafebabe;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback the service invokes. onHmsServiceEvent carries an event code and an optional Intent.
 */
public interface HmsServiceCallback extends IInterface {
    void onHmsServiceEvent(int code, Intent data) throws RemoteException;

    abstract class Stub extends Binder implements HmsServiceCallback {
        public Stub() {
            attachInterface(this, "com.huawei.smarthome.homeservice.IHMSServiceCallback");
        }

        /**
         * Null in gives null out. A binder whose local interface under this descriptor is not a
         * HmsServiceCallback also gets a proxy rather than a cast.
         */
        public static HmsServiceCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.huawei.smarthome.homeservice.IHMSServiceCallback");
            if (iInterface != null && (iInterface instanceof HmsServiceCallback)) {
                return (HmsServiceCallback) iInterface;
            }
            return new Proxy2(binder);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        static final class Proxy2 implements HmsServiceCallback {
            private IBinder mRemote;

            @Override // android.os.IInterface
            public final IBinder asBinder() {
                return this.mRemote;
            }

            Proxy2(IBinder binder) {
                this.mRemote = binder;
            }

            @Override
            public final void onHmsServiceEvent(int eventId, Intent data) throws RemoteException {
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    parcel.writeInterfaceToken("com.huawei.smarthome.homeservice.IHMSServiceCallback");
                    // The event code is written before the marker, and onTransact reads the values
                    // in exactly this order.
                    parcel.writeInt(eventId);
                    if (data != null) {
                        // The 1 or 0 marker lets the receiver tell a null Intent from a flattened
                        // one without reading any further.
                        parcel.writeInt(1);
                        // Flag 0 writes the Intent's full contents, and the receiver rebuilds a
                        // new Intent from them through Intent.CREATOR.
                        data.writeToParcel(parcel, 0);
                    } else {
                        parcel.writeInt(0);
                    }
                    // Two-way call, so the sender waits until the receiver's onHmsServiceEvent returns.
                    this.mRemote.transact(1, parcel, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    parcel.recycle();
                }
            }
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Intent intent;
            // Code 1 is the only method. Every other code goes either to the descriptor query or
            // to Binder.
            if (code != 1) {
                // 1598968902 is the interface descriptor query
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("com.huawei.smarthome.homeservice.IHMSServiceCallback");
                return true;
            }
            data.enforceInterface("com.huawei.smarthome.homeservice.IHMSServiceCallback");
            int readInt = data.readInt();
            // Any nonzero marker counts as present, such as the 1 the proxy writes. A 0 yields a
            // null Intent and leaves the rest of the parcel unread.
            if (data.readInt() != 0) {
                intent = Intent.CREATOR.createFromParcel(data);
            } else {
                intent = null;
            }
            onHmsServiceEvent(readInt, intent);
            // Sent only after onHmsServiceEvent returns, so the blocked sender sees success only
            // once the handler has finished.
            reply.writeNoException();
            return true;
        }
    }
}
