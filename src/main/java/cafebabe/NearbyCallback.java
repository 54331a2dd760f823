package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder listener for the nearby service callback registered by NearbyAdapter2 registerCallback (code 1) and dropped by unregisterCallback. Only its binder travels through
 * NearbyAdapter2: the stub side wraps a received binder, the proxy side writes asBinder().
 */
public interface NearbyCallback extends IInterface {
    abstract class Stub extends Binder implements NearbyCallback {
        static final String DESCRIPTOR = "com.huawei.nearbysdk.INearbyCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Same-process callers get the object itself, others a Proxy; a null binder gives null.
         */
        public static NearbyCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof NearbyCallback) {
                return (NearbyCallback) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        static final class Proxy implements NearbyCallback {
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
