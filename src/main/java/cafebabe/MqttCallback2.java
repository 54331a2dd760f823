/*
 * A binder interface with one call, onMessage(String), in the usual Stub and Proxy shape. Stub
 * receives the call from a parcel and dispatches it to the implementation, and Proxy2 writes the
 * same call into a parcel for a remote binder. The descriptor string must match in every place it
 * appears.
 */
package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface MqttCallback2 extends IInterface {

    abstract class Stub extends Binder implements MqttCallback2 {

        public Stub() {
            // Attaching the descriptor lets asInterface return this object directly to callers in
            // the same process.
            attachInterface(this, "com.huawei.smarthome.compproxy.IMqttCallback");
        }

        public static MqttCallback2 asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("com.huawei.smarthome.compproxy.IMqttCallback");

            // A binder with no matching local interface is wrapped in Proxy2.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof MqttCallback2)) {
                return new Proxy2(binder);
            }
            return (MqttCallback2) queryLocalInterface;
        }

        @Override
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            // Code 1 is onMessage. The other code listed is answered with the descriptor, and all
            // remaining codes go to Binder.
            if (i != 1) {
                if (i != 1598968902) {
                    return super.onTransact(i, parcel, parcel2, i2);
                }
                parcel2.writeString("com.huawei.smarthome.compproxy.IMqttCallback");
                return true;
            }
            // enforceInterface reads the token Proxy2 writes first, so the read order must match
            // the write order.
            parcel.enforceInterface("com.huawei.smarthome.compproxy.IMqttCallback");
            onMessage(parcel.readString());
            parcel2.writeNoException();
            return true;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        static final class Proxy2 implements MqttCallback2 {
            private IBinder mRemote;

            Proxy2(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public final void onMessage(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.huawei.smarthome.compproxy.IMqttCallback");
                    obtain.writeString(str);
                    // Flags 0 make the call wait for a reply. readException rethrows any exception
                    // the remote side wrote, and the finally block recycles both parcels even if
                    // transact throws.
                    this.mRemote.transact(1, obtain, obtain2, 0);
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    void onMessage(String str) throws RemoteException;
}
