/*
 * Handles the reply to DeviceConnector.sendConfigData in the oversea flow: it only logs when the
 * response string is null or empty, and ignores the int code.
 */
package cafebabe;

import android.text.TextUtils;

final class SendConfigCallback extends EventHandler {
    final SpeakerBleRegister speakerBleRegister;

    SendConfigCallback(SpeakerBleRegister speakerBleRegister) {
        this.speakerBleRegister = speakerBleRegister;
    }

    final public void onEvent(String str, int i) {
        if (TextUtils.isEmpty(str)) {
            Logger.printLog(false, SpeakerBleRegister.TAG, "send config data, response is null");
        }
    }
}
