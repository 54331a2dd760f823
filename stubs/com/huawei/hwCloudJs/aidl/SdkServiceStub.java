/*
 * Stand-in for the JS bridge SDK debug service interface: lets a trusted tool set the url to debug.
 */
package com.huawei.hwCloudJs.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SdkServiceStub extends IInterface {
    int setDebugUrl(Bundle bundle) throws RemoteException;

    /**
     * The service side: reads the call from the parcel and writes back the answer.
     */
    abstract class Stub extends Binder implements SdkServiceStub {
        private static final String DESCRIPTOR = "com.huawei.hwCloudJs.aidl.SdkServiceStub";
        private static final int TRANSACTION_SET_DEBUG_URL = FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_SET_DEBUG_URL) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            Bundle bundle = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
            int result = setDebugUrl(bundle);
            if (reply != null) {
                reply.writeNoException();
                reply.writeInt(result);
            }
            return true;
        }
    }
}
