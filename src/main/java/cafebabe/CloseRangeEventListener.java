package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder listener for close-range events matching an added CloseRangeEventFilter (NearbyAdapter2 addEventFilter). Only its binder travels through
 * NearbyAdapter2: the stub side wraps a received binder, the proxy side writes asBinder().
 */
public interface CloseRangeEventListener extends IInterface {
    abstract class Stub extends Binder implements CloseRangeEventListener {
        static final String DESCRIPTOR = "com.huawei.nearbysdk.closeRange.ICloseRangeEventListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Same-process callers get the object itself, others a Proxy; a null binder gives null.
         */
        public static CloseRangeEventListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof CloseRangeEventListener) {
                return (CloseRangeEventListener) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        static final class Proxy implements CloseRangeEventListener {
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
