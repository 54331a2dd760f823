/*
 * On dialog confirmation, chooses the follow-up download dialog from the current connection type:
 * a type of 0 shows the mobile download dialog and any other value the WLAN one, both with the
 * stored callback and true.
 */
package cafebabe;

import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

public final class MobileConfirmListener implements DialogConfig.ConfirmCallback {
    private final DialogHelper dialogHelper;
    private final ResultCallback callback;

    public MobileConfirmListener(DialogHelper dialogHelper, ResultCallback callback) {
        this.dialogHelper = dialogHelper;
        this.callback = callback;
    }

    @Override
    public final void onConfirm() {
        if (NetworkUtil.getConnectedType() == 0) {
            dialogHelper.showMobileDownloadDialog(callback, true);
        } else {
            dialogHelper.showWlanDownloadDialog(callback, true);
        }
    }
}
