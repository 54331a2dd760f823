/*
 * Reads the stored "is_app_update_checked" value in doInSubThread and, in continueInMainThread,
 * asks the dispatcher's helper to show the non-blocking upgrade dialog unless that value is
 * exactly "true".
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;

final class AppUpdateCheckTask implements Singleton.ThreadSwitchCallback {

    final OverseaEventDispatcher dispatcher;

    private String updateChecked;

    AppUpdateCheckTask(OverseaEventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void doInSubThread() {
        this.updateChecked = DataBaseApi.getInternalStorage("is_app_update_checked");
    }

    @Override
    public final void continueInMainThread() {
        // If doInSubThread has not run first, updateChecked is still null, which is not "true", so
        // the dialog is shown.
        if (TextUtils.equals("true", updateChecked)) {
            return;
        }
        if (this.dispatcher.activityHelper != null) {
            this.dispatcher.activityHelper.showAppUpgradeDialog(dispatcher.activity, false);
        }
    }
}
