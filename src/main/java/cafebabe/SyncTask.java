/*
 * Runnable that starts a HiLink id sync and passes itself to the result callback, giving the
 * callback access to the stored device manager and listener.
 */
package cafebabe;

import com.huawei.iotplatform.security.e2esecurity.openapi.HiLinkAssetSync;

final class SyncTask implements Runnable {
    final SensitiveDeviceManager device;
    final OperationCallback2 listener;

    SyncTask(SensitiveDeviceManager sensitiveDeviceManager, OperationCallback2 operationCallback2) {
        this.device = sensitiveDeviceManager;
        this.listener = operationCallback2;

    }

    @Override // java.lang.Runnable
    public final void run() {
        HiLinkAssetSync.syncHiLinkId(new HiLinkIdSyncCallback(this));
    }
}
