/*
 * Handles each router reply to lanUpPoller's query during the up phase. A reply is ignored unless
 * LanSpeedTester.isInState(4) holds and it is a successful WifiTestWanEntityModel, and ignored
 * replies leave the poller to ask again.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiTestWanEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class LanUpSpeedCallback implements EntityResponseCallback {
    final LanSpeedTester tester;

    LanUpSpeedCallback(LanSpeedTester tester) {
        this.tester = tester;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        FileLogger.writeLog(4, LanSpeedTester.TAG, FileLogger.joinArgs("getLanUpSpeedResult request result=", baseEntityModel == null ? "null" : Integer.valueOf(baseEntityModel.errorCode), " retryCount:", Integer.valueOf(tester.retryCount), " current status:", Integer.valueOf(tester.measureStatus.get())));
        if (!tester.isInState(4)) {
            return;
        }
        if ((baseEntityModel instanceof WifiTestWanEntityModel) && baseEntityModel.errorCode == 0) {
            WifiTestWanEntityModel wifiTestWanEntityModel = (WifiTestWanEntityModel) baseEntityModel;
            int speedTestResult = wifiTestWanEntityModel.getSpeedTestResult();
            // Divides the reported up bandwidth by 1000, so 450000 becomes 450.0. Every sample is
            // kept for the final average.
            float upBandWidth = (((float) (wifiTestWanEntityModel.getUpBandWidth() * 1)) * 1.0f) / 1000.0f;
            tester.lanUpRateList.add(Float.valueOf(upBandWidth));
            // A result of 0 reports progress as what 3 and stores the latest value.
            if (speedTestResult == 0) {
                tester.sendStatusMessage(4, speedTestResult, upBandWidth);
                tester.lanUpResultRate = upBandWidth;
                return;
            }
            LanSpeedTester lanSpeedTester = tester;
            // Any other result ends the phase. It averages the samples with
            // IperfUtil.averageTopThree, sends the last sample as what 3 and stops. After 1000 ms
            // it sends code 1001 (what 4) carrying the averaged rate.
            lanSpeedTester.lanUpResultRate = IperfUtil.averageTopThree(lanSpeedTester.lanUpRateList, upBandWidth);
            FileLogger.writeLog(4, LanSpeedTester.TAG, FileLogger.joinArgs("lan up end result:", Integer.valueOf(speedTestResult), " data:", Integer.valueOf(wifiTestWanEntityModel.getDownBandWidth()), ":", Integer.valueOf(wifiTestWanEntityModel.getUpBandWidth())));
            tester.sendStatusMessage(4, 0, upBandWidth);
            tester.stopLanUpMeasure();
            tester.handler.postDelayed(new Runnable() {
                public final void run() {
                    tester.sendStatusMessage(4, 1001, tester.lanUpResultRate);
                }
            }, 1000);
        }
    }
}
