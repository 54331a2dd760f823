package cafebabe;

import android.os.RemoteException;

/**
 * Binds if needed, then registers a listener whose results are forwarded to callback.
 */
public final class WearKitRegisterCallbackTask implements Runnable {
    final WearKitServiceConnection wearKitServiceConnection;
    final ResultCallback4 callback;

    public WearKitRegisterCallbackTask(WearKitServiceConnection wearKitServiceConnection,
                                      ResultCallback4 resultCallback) {
        this.wearKitServiceConnection = wearKitServiceConnection;
        this.callback = resultCallback;
    }

    @Override
    public void run() {
        // Can block this thread for up to 30 seconds while the service connects.
        WearKitServiceConnection.bindWearKitService(this.wearKitServiceConnection);
        // Still null after the wait means binding failed or timed out, reported as code 1.
        WearKit wearKitApi = this.wearKitServiceConnection.wearKitApi;
        if (wearKitApi == null) {
            WearKitServiceConnection.notifyResult(this.callback, 1,
                    "getDeviceList mApiAidl is null");
            return;
        }
        try {
            // The registration id is 0 when none is stored.
            wearKitApi.registerCallback(WearKitServiceConnection.getWearKitId(),
                    new WearKit.CommandCallback.ResultListenerStub() {
                        @Override
                        public void onResult(int resultErrorNo) throws RemoteException {
                            // onResult carries no data, so the value passed on is null. onMessage
                            // forwards its params string instead.
                            WearKitServiceConnection.notifyResult(WearKitRegisterCallbackTask.this.callback,
                                    resultErrorNo, (Object) null);
                        }

                        @Override
                        public void onMessage(int messageErrorNo, String params) throws RemoteException {
                            WearKitServiceConnection.notifyResult(WearKitRegisterCallbackTask.this.callback,
                                    messageErrorNo, (Object) params);
                        }
                    });

        } catch (RemoteException e) {
            WearKitServiceConnection.notifyResult(this.callback, 1, "failed");
        }
    }
}
