package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder callback that INearbyBroadcaster.registerCallback takes for broadcast scan results
 * (descriptor com.huawei.nearbysdk.IBroadcastScanResultCallBack). Only the binder plumbing that
 * INearbyBroadcaster uses is here: a local Stub and the Proxy that wraps a remote binder.
 */
public interface IBroadcastScanResultCallback extends IInterface {
    public static abstract class Stub extends Binder implements IBroadcastScanResultCallback {
        public Stub() {
            attachInterface(this, "com.huawei.nearbysdk.IBroadcastScanResultCallBack");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        static final class Proxy implements IBroadcastScanResultCallback {
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            @Override
            public final IBinder asBinder() {
                return this.mRemote;
            }
        }
    }
}
