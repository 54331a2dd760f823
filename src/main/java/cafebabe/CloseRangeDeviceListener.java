package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder listener for close-range device events of the devices matching an added CloseRangeDeviceFilter (NearbyAdapter2 code 16). Only its binder travels through
 * NearbyAdapter2: the stub side wraps a received binder, the proxy side writes asBinder().
 */
public interface CloseRangeDeviceListener extends IInterface {
    abstract class Stub extends Binder implements CloseRangeDeviceListener {
        static final String DESCRIPTOR = "com.huawei.nearbysdk.closeRange.ICloseRangeDeviceListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Same-process callers get the object itself, others a Proxy; a null binder gives null.
         */
        public static CloseRangeDeviceListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof CloseRangeDeviceListener) {
                return (CloseRangeDeviceListener) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        static final class Proxy implements CloseRangeDeviceListener {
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
