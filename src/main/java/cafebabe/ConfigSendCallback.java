/*
 * Handles the response to writing config data to the speaker: an empty or null response is only
 * logged as a warning, and the status is ignored.
 */
package cafebabe;

import android.text.TextUtils;

/**
 * 音箱写入配网Characteristic的回调
 *
 */
final class ConfigSendCallback extends StatusCallback {
    /**
     * 外部类
     */
    final BaseCloudConfigTask owner;

    @Override
    public final void onStatusChanged(String str, int status) {
        if (TextUtils.isEmpty(str)) {
            Logger4.warn(BaseCloudConfigTask.TAG4, "send config data, response is null");
        }
    }

    ConfigSendCallback(BaseCloudConfigTask owner) {
        this.owner = owner;
    }
}
