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
    final BleSpeakerConfigTask owner;

    /**
     * An empty response is only logged; owner is not notified and the status code is ignored.
     */
    @Override
    public final void onStatusChanged(String str, int status) {
        if (TextUtils.isEmpty(str)) {
            Logger4.warn(BleSpeakerConfigTask.TAG4, "send config data, response is null");
        }
    }

    ConfigSendCallback(BleSpeakerConfigTask owner) {
        this.owner = owner;
    }
}
