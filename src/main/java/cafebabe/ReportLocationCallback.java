/*
 * Receives the result of BleNetConfigHelper.reportLocation and only logs it through Logger.info
 * and Logger.writeLog under the SpeakerBleRegister tag; it changes no register state.
 */
package cafebabe;

final class ReportLocationCallback implements ErrorCallback {
    final SpeakerBleRegister speakerBleRegister;

    ReportLocationCallback(SpeakerBleRegister speakerBleRegister) {
        this.speakerBleRegister = speakerBleRegister;
    }

    final public void onResult(String str) {
        Object[] args = {",reportLocationInfo:", str};
        Logger.info(SpeakerBleRegister.TAG, Logger.joinArgs(args, "|"));
        Logger.writeLog(SpeakerBleRegister.TAG, args);
    }
}
