package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder listener for the outcome of a NearbyAdapter2 createSocket request. Only its binder travels through
 * NearbyAdapter2: the stub side wraps a received binder, the proxy side writes asBinder().
 */
public interface CreateSocketListener extends IInterface {
    abstract class Stub extends Binder implements CreateSocketListener {
        static final String DESCRIPTOR = "com.huawei.nearbysdk.ICreateSocketListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Same-process callers get the object itself, others a Proxy; a null binder gives null.
         */
        public static CreateSocketListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof CreateSocketListener) {
                return (CreateSocketListener) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        static final class Proxy implements CreateSocketListener {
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
