package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder callback for the discovery results of HilinkService.discover (descriptor
 * com.huawei.hilink.framework.aidl.IServiceFoundCallback). HilinkService only passes it across the binder; no
 * method of it is called here.
 */
public interface ServiceFoundCallback extends IInterface {
    String DESCRIPTOR = "com.huawei.hilink.framework.aidl.IServiceFoundCallback";

    abstract class Stub extends Binder implements ServiceFoundCallback {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ServiceFoundCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ServiceFoundCallback) {
                return (ServiceFoundCallback) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements ServiceFoundCallback {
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
