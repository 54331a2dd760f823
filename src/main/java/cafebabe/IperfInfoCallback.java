/*
 * Receives the router's answer to one iperf WAN info query made by
 * SpeedTestController.getIperfWanInfo. A valid WifiTestWanEntityModel with error code 0 goes to
 * handleIperfResult together with the test type captured at construction. A null reply, a non-zero
 * error code or any other model type is only logged with the controller's current query count.
 */
package cafebabe;

import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiTestWanEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

final class IperfInfoCallback implements ResponseCallback {
    final SpeedTestController controller;

    final int testType;

    IperfInfoCallback(SpeedTestController controller, int testType) {
        this.controller = controller;
        this.testType = testType;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // 返回值正常，解析result
        if (baseEntityModel == null || baseEntityModel.errorCode != 0
                || !(baseEntityModel instanceof WifiTestWanEntityModel)) {
            FileLogger.log(5, SpeedTestController.TAG, FileLogger.join(new Object[]{
                    "getIperfWanInfo response error result testType=",
                    testType,
                    " result=",
                    baseEntityModel == null ? "null" : baseEntityModel.errorCode,
                    " retryTimes:",
                    controller.retryCount}));
            // Nothing is reported to the controller here, so pollTask simply queries again a
            // second later until the count passes 25.
            return;
        }
        WifiTestWanEntityModel wanEntityModel = (WifiTestWanEntityModel) baseEntityModel;
        controller.handleIperfResult(testType, wanEntityModel);
    }
}
