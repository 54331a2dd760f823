/*
 * Cancel handler of the speaker host chooser that HostOkListener opens in debug builds: it
 * dismisses the dialog, calls GrsManager.resetGrsInfo, clears local data, reruns AppInitializer
 * and, on the launcher, rebuilds its view, with no speaker host saved.
 */
package cafebabe;

import android.app.Activity;
import android.content.DialogInterface;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.login.LauncherActivity;

final class HostCancelListener implements DialogInterface.OnClickListener {
    final Activity activity;
    final LoginDialogManager loginManager;

    HostCancelListener(LoginDialogManager loginManager, Activity activity) {
        this.loginManager = loginManager;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        GrsManager.resetGrsInfo();
        DataBaseApi.clearData();
        AppInitializer.init();
        if (activity instanceof LauncherActivity) {
            ((LauncherActivity) activity).initView();
        }
        // Clears the manager's reference once the chooser has closed.
        loginManager.hostSelectDialog = null;
    }
}
