/*
 * Status callback for sending configuration data in a BleSpekeConfigTask2; it ignores the status
 * code and only logs a warning when the response string is empty.
 */
package cafebabe;

import android.text.TextUtils;

final class SendConfigCallback2 extends StatusCallback {

    final BleSpekeConfigTask2 configTask;

    @Override
    public final void onStatusChanged(String str, int i) {
        if (TextUtils.isEmpty(str)) {
            LogUtil2.warn(BleSpekeConfigTask2.TAG, "send config data, response is null");
        }
    }

    SendConfigCallback2(BleSpekeConfigTask2 bleSpekeConfigTask2) {
        this.configTask = bleSpekeConfigTask2;
    }
}
