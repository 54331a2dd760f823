/*
 * Click listener that closes the current custom dialog and restarts account sign-in through
 * HmsAccountManager.startLoginFlow; without a network connection it shows a toast instead and no
 * sign-in starts.
 */
package cafebabe;

import android.content.DialogInterface;

import com.huawei.app.about.R;
import com.huawei.smarthome.common.lib.utils.ToastUtil;

final class ReinitAccountClickListener implements DialogInterface.OnClickListener {
    final DeviceDialogManager manager;

    ReinitAccountClickListener(DeviceDialogManager deviceDialogManager) {
        this.manager = deviceDialogManager;
    }

    public final void onClick(DialogInterface dialog, int which) {
        manager.dismissCustomDailog();
        Logger.printLog(true, DeviceDialogManager.TAG, " Re-take the Huawei account init");
        if (!NetworkUtils2.isNetworkConnected(manager.activity)) {
            ToastUtil.showShortToast(manager.activity, manager.activity.getString(R.string.login_success_unnet));
        } else {
            HmsAccountManager.startLoginFlow(manager.activity, false);
        }
    }
}
