/*
 * Reads the stored "is_app_update_checked" value on a worker thread, then on the main thread asks
 * the handler's dialog helper to check for an app update unless that value is exactly "true". A
 * missing (null) value also triggers the check. updateFlag is passed through unchanged.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;

final class AppVersionCallback implements Singleton.ThreadSwitchCallback {
    private String appUpdateChecked;
    final MainEventHandler mainEventHandler;
    final boolean updateFlag;

    AppVersionCallback(MainEventHandler mainEventHandler, boolean z) {
        this.mainEventHandler = mainEventHandler;
        this.updateFlag = z;
    }

    @Override
    public final void doInSubThread() {
        this.appUpdateChecked = DataBaseApi.getInternalStorage("is_app_update_checked");
    }

    @Override
    public final void continueInMainThread() {
        if (!TextUtils.equals("true", this.appUpdateChecked)) {
            this.mainEventHandler.dialogHelper.checkAppUpdate(this.mainEventHandler.activity, this.updateFlag);
        }
    }
}
