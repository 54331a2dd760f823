package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface for the result callback of HilinkService.connect (descriptor com.huawei.hilink.framework.aidl.IConnectResultCallback).
 * HilinkService only passes it across the binder; no method of it is called here.
 */
public interface IConnectResultCallback extends IInterface {
    String DESCRIPTOR = "com.huawei.hilink.framework.aidl.IConnectResultCallback";

    abstract class Stub extends Binder implements IConnectResultCallback {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IConnectResultCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IConnectResultCallback) {
                return (IConnectResultCallback) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements IConnectResultCallback {
            private final IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
