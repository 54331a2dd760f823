package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface for the reply callback of HilinkService.call (descriptor com.huawei.hilink.framework.aidl.IResponseCallback).
 * HilinkService only passes it across the binder; no method of it is called here.
 */
public interface IResponseCallback extends IInterface {
    String DESCRIPTOR = "com.huawei.hilink.framework.aidl.IResponseCallback";

    abstract class Stub extends Binder implements IResponseCallback {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IResponseCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IResponseCallback) {
                return (IResponseCallback) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements IResponseCallback {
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
