package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder callback for the service events registered with HilinkService.addListener/removeListener (descriptor
 * com.huawei.hilink.framework.aidl.IServiceListener). HilinkService only passes it across the binder; no
 * method of it is called here.
 */
public interface ServiceListener extends IInterface {
    String DESCRIPTOR = "com.huawei.hilink.framework.aidl.IServiceListener";

    abstract class Stub extends Binder implements ServiceListener {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ServiceListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ServiceListener) {
                return (ServiceListener) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements ServiceListener {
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
