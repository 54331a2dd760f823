/*
 * Handles the result of the VoIP rule creation request. It logs the response after passing it
 * through fuzzyData and, only on HTTP 201 Created, stores 1 under the device's buildVoipRuleName
 * key, the same key VoipCallManagerCallback sets when it finds an existing rule. Failures are
 * logged with their status code only.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;

import java.net.HttpURLConnection;

/**
 * 创建voip规则结果回调，创建成功后记录该设备已有voip规则
 */
final class VoipRuleCreateCallback implements RequestCallback {
    final VoipNotificationHandler handler;
    final HiLinkDeviceEntity entity;

    VoipRuleCreateCallback(VoipNotificationHandler voipNotificationHandler, HiLinkDeviceEntity hiLinkDevice) {
        this.handler = voipNotificationHandler;
        this.entity = hiLinkDevice;
    }

    @Override
    public void onRequestSuccess(int responseCode, Object result) {
        String tag = VoipNotificationHandler.TAG;
        Object[] successLog = {" voipCall rule creation successful response = ",
                VoipNotificationHandler.fuzzyData(String.valueOf(result))};
        Logger.printMessage(tag, Logger.joinArgs(successLog, "|"));
        Logger.printArgs(tag, successLog);
        // Any other success code, for example 200, is logged but leaves the flag unset.
        if (responseCode == HttpURLConnection.HTTP_CREATED) {
            SharedPrefsHelper.putInt(AppContextHolder.getAppContext(),
                    VoipNotificationHandler.buildVoipRuleName(entity.getDeviceId()), 1);
        }
    }

    @Override
    public void onRequestFailure(int responseCode, Object result) {
        String tag = VoipNotificationHandler.TAG;
        Object[] failureLog = {" voipCall rule create failed:statusCode = ", responseCode};
        Logger.printMessage(tag, Logger.joinArgs(failureLog, "|"));
        Logger.printArgs(tag, failureLog);
    }
}
