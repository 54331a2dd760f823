package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder listener for connection changes of a device given to NearbyAdapter2 registerConnectListener. Only its binder travels through
 * NearbyAdapter2: the stub side wraps a received binder, the proxy side writes asBinder().
 */
public interface DeviceConnectListener extends IInterface {
    abstract class Stub extends Binder implements DeviceConnectListener {
        static final String DESCRIPTOR = "com.huawei.nearbysdk.IDevConnectListen";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Same-process callers get the object itself, others a Proxy; a null binder gives null.
         */
        public static DeviceConnectListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof DeviceConnectListener) {
                return (DeviceConnectListener) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        static final class Proxy implements DeviceConnectListener {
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
