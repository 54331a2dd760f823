package com.huawei.cloudservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The callback binder that each ICloudAccount request carries; the service side gets it back
 * through Stub.asInterface.
 */
public interface ICloudAccountCallback extends IInterface {

    public static abstract class Stub extends Binder implements ICloudAccountCallback {
        private static final String DESCRIPTOR = "com.huawei.cloudservice.ICloudAccountCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder and the local object when caller and service share a
         * process; otherwise a proxy that holds the remote binder.
         */
        public static ICloudAccountCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface instanceof ICloudAccountCallback) {
                return (ICloudAccountCallback) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        static class Proxy implements ICloudAccountCallback {
            private IBinder remote;

            Proxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
