/*
 * Handles the text result of a speaker id request for a device register. A non-empty text triggers
 * a location report to the cloud and resets retryCount; an empty one reposts message 1 with the
 * device id after 5000 ms.
 */
package cafebabe;

import android.os.Message;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.deviceadd.ble.api.BleConfigApi;

/**
 * SpeakerIdCallback2
 */
final class SpeakerIdCallback2 implements TextCallback {
    private final BaseDeviceRegister host;

    private final String deviceId;

    SpeakerIdCallback2(BaseDeviceRegister host, String deviceId) {
        this.host = host;
        this.deviceId = deviceId;
    }

    @Override
    public void onText(String text) {
        if (!TextUtils.isEmpty(text)) {
            BleConfigApi.reportLocationInfoToCloud(new LocationReportListener(host));
            host.retryCount = 0;
        } else {
            Logger.i(true, BaseDeviceRegister.TAG, "getSpeakerDeviceId retry count:", host.retryCount);
            // Starting from 0, counts 0 through 4 each post a retry, which allows five retries
            // before the count is reset to 0.
            if (host.retryCount <= 4) {
                Message message = Message.obtain();
                message.what = 1;
                message.obj = deviceId;
                host.handler.sendMessageDelayed(message, 5000);
                host.retryCount += 1;
            } else {
                host.retryCount = 0;
            }
        }
    }
}
