package cafebabe;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface for the request handler registered with HilinkService.registerHandler (descriptor com.huawei.hilink.framework.aidl.IRequestHandler).
 * HilinkService only passes it across the binder; no method of it is called here.
 */
public interface IRequestHandler extends IInterface {
    String DESCRIPTOR = "com.huawei.hilink.framework.aidl.IRequestHandler";

    abstract class Stub extends Binder implements IRequestHandler {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IRequestHandler asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IRequestHandler) {
                return (IRequestHandler) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements IRequestHandler {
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
