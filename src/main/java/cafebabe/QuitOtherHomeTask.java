package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;

import java.util.List;

public final class QuitOtherHomeTask implements Runnable {
    final HomeMemberManager manager;
    final List devices;
    final String homeId;
    final ResultCallback callback;

    public QuitOtherHomeTask(HomeMemberManager homeMemberManager, List list, String homeId,
        ResultCallback callback) {
        this.manager = homeMemberManager;
        this.devices = list;
        this.homeId = homeId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Local auth info and the shared-device user's public key are removed before quitting, so
        // they are dropped even if the quit fails.
        TrustCircleHelper.clearSensitiveDeviceAuthInfo(
            DataBaseApi.getInternalStorage("last_id"),
            this.devices, false);
        TrustCircleHelper.deleteUserPublicKeyHash(SecurityDeviceController.getSharedDeviceUserId(this.homeId));
        HomeMemberManager.quitFromOtherHome(this.homeId, this.callback);
    }
}
