/*
 * Retries reporting the speaker's device info until a non-empty result comes back, then reports
 * location. Each empty result posts message 1 with the device id five seconds later on the
 * register's handler, whose case 1 calls reportDeviceInfo again with a new SpeakerIdCallback; the
 * count lives in the register's shared mCount.
 */
package cafebabe;

import android.os.Message;
import android.text.TextUtils;

final class SpeakerIdCallback implements ResultCallback7 {
    final String deviceId;

    final SpeakerBleRegister speakerBleRegister;

    SpeakerIdCallback(SpeakerBleRegister speakerBleRegister, String str) {
        this.speakerBleRegister = speakerBleRegister;
        this.deviceId = str;
    }

    @Override
    final public void onResult(String str) {
        if (!TextUtils.isEmpty(str)) {
            BleNetConfigHelper.reportLocation(new ReportLocationCallback(this.speakerBleRegister));
            this.speakerBleRegister.mCount = 0;
            return;
        }
        Object[] args = {"getSpeakerDeviceId retry count:", this.speakerBleRegister.mCount};
        Logger.info(SpeakerBleRegister.TAG, Logger.joinArgs(args, "|"));
        Logger.writeLog(SpeakerBleRegister.TAG, args);
        // Counts 0 through 4 each schedule a retry, so after the first call there are at most five
        // retries; the sixth empty result resets the count and stops.
        if (this.speakerBleRegister.mCount <= 4) {
            Message obtain = Message.obtain();
            obtain.what = 1;
            obtain.obj = this.deviceId;
            this.speakerBleRegister.mHandler.sendMessageDelayed(obtain, 5000);
            this.speakerBleRegister.mCount++;
            return;
        }
        this.speakerBleRegister.mCount = 0;
    }
}
