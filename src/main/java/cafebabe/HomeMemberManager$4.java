package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;

import java.util.List;

public final class HomeMemberManager$4 implements Runnable {
    final HomeMemberManager manager;
    final List devices;
    final String val$homeId;
    final ResultCallback val$callback;

    public HomeMemberManager$4(HomeMemberManager homeMemberManager, List list, String str,
        ResultCallback resultCallback3) {
        this.manager = homeMemberManager;
        this.devices = list;
        this.val$homeId = str;
        this.val$callback = resultCallback3;
    }

    @Override
    public final void run() {
        // Local auth info and the shared-device user's public key are removed before quitting, so
        // they are dropped even if the quit fails.
        TrustCircleHelper.clearAuthInfo2(
            DataBaseApi.getInternalStorage("last_id"),
            this.devices, false);
        TrustCircleHelper.deleteUserPublicKey2(SecurityDeviceController.getSharedDeviceUserId(this.val$homeId));
        HomeMemberManager.quitFromOtherHome(this.val$homeId, this.val$callback);
    }
}
