/*
 * Passes the int result of DeviceConnector.sendSpeakPin to the register's mSpeakCallback and
 * ignores the string; if no callback is set, the result is logged and dropped.
 */
package cafebabe;

final class SpeakCallbackHandler extends EventHandler {
    final SpeakerBleRegister speakerBleRegister;

    SpeakCallbackHandler(SpeakerBleRegister speakerBleRegister) {
        this.speakerBleRegister = speakerBleRegister;
    }

    final public void onEvent(String str, int i) {
        if (this.speakerBleRegister.mSpeakCallback == null) {
            Logger.printLog(true, SpeakerBleRegister.TAG, "notify speak callback is null.");
            return;
        }
        this.speakerBleRegister.mSpeakCallback.onResult(i);
    }
}
