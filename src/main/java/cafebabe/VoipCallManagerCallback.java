/*
 * Handles the reply to a query for existing VoIP rules. On HTTP 200 it parses the result as a
 * RuleInfo list and searches for a rule named after the device. If it finds one, it stores 1 under
 * the device's buildVoipRuleName key; otherwise it asks the handler to create the rule. Failures
 * and other status codes are only logged.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleInfo;

import java.net.HttpURLConnection;
import java.util.List;

/**
 * 查询voip规则结果回调，判断该voip设备是否已经创建规则，如果没有则创建一个voipIFTTT规则
 */
public final class VoipCallManagerCallback implements RequestCallback {
    final VoipNotificationHandler handler;
    final HiLinkDeviceEntity entity;

    public VoipCallManagerCallback(VoipNotificationHandler voipNotificationHandler, HiLinkDeviceEntity hiLinkDevice) {
        this.handler = voipNotificationHandler;
        this.entity = hiLinkDevice;
    }

    @Override
    public void onRequestSuccess(int responseCode, Object result) {
        Logger.printLog(true, VoipNotificationHandler.TAG, " voipCall rule requestSuccess = ",
                VoipNotificationHandler.fuzzyData(String.valueOf(result)));
        // Any other success code, for example 204, ends here, with no search and no rule creation.
        if (responseCode != HttpURLConnection.HTTP_OK) {
            return;
        }
        List<RuleInfo> ruleList = null;
        if (result != null) {
            // A null result skips parsing, and a parse that yields null is handled the same way as
            // an empty list.
            ruleList = JsonUtil.parseObjectByType(result.toString(), new TypeReference<List<RuleInfo>>() {});
        }
        // No rules at all means this device has none, so creation is requested right away.
        if (ruleList == null || ruleList.isEmpty()) {
            handler.createVoipIftttRule(entity);
            return;
        }
        boolean isHasVoipRule = false;
        for (RuleInfo ruleInfo : ruleList) {
            // The name is compared with StringUtils3.truncateRuleName of the device id; the first
            // match stores the flag and ends the loop.
            if (TextUtils.equals(ruleInfo.getName(),
                    StringUtils3.truncateRuleName(entity.getDeviceId()))) {
                SharedPrefsHelper.putInt(AppContextHolder.getAppContext(),
                        VoipNotificationHandler.buildVoipRuleName(entity.getDeviceId()), 1);
                isHasVoipRule = true;
                break;
            }
        }
        Logger.printLog(true, VoipNotificationHandler.TAG, "isHasVoipRule = ", isHasVoipRule);
        if (!isHasVoipRule) {
            handler.createVoipIftttRule(entity);
        }
    }

    @Override
    public void onRequestFailure(int responseCode, Object result) {
        Logger.printLog(true, VoipNotificationHandler.TAG, " onRequestFailure queryHaiQueVoipIFTTTRule = ",
                VoipNotificationHandler.fuzzyData(String.valueOf(result)));
    }
}
