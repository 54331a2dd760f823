/*
 * Turns the rule query reply into either a reconciliation of the existing camera push rules or the
 * creation of all of them.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.entity.entity.model.rule.RuleInfo;

import java.util.List;

/**
 * Handles the reply to the rule query made by updateCameraPushRuleStatus. It carries the requested
 * status and the owner's device id.
 */
final class QueryPushRuleCallback implements ResultCallback20 {
    final CameraPushRuleManager manager;
    final String status;
    final String deviceId;

    QueryPushRuleCallback(CameraPushRuleManager manager, String status, String deviceId) {
        this.manager = manager;
        this.status = status;
        this.deviceId = deviceId;
    }

    @Override
    public final void onResult(int errorCode, String msg, @Nullable Object response) {
        Logger.printLog(true, CameraPushRuleManager.TAG, "queryCameraPushRule errorCode = ", errorCode);
        // Only a zero code with a String body is parsed; errors and other response types are just
        // logged, and no rule is touched.
        if (errorCode == 0 && response instanceof String) {
            List<RuleInfo> ruleInfoList = JsonUtil2.parseArray((String) response, RuleInfo.class);
            if (ruleInfoList != null && !ruleInfoList.isEmpty()) {
                Object[] logParts = {"queryCameraPushRule ruleInfoList.size = ", ruleInfoList.size()};
                Logger.writeLog(CameraPushRuleManager.TAG, Logger.joinLogParts(logParts, "|"));
                Logger.writeLogFile(CameraPushRuleManager.TAG, logParts);
                // checkCameraAlarmPushRuleCreate matches entries by name, so other rules in the
                // list are ignored.
                CameraPushRuleManager.checkCameraAlarmPushRuleCreate(this.manager, ruleInfoList, this.deviceId, this.status);
                return;
            }
            // A null parse result or an empty list is treated as having no rules, so all four are
            // created with the requested status.
            CameraPushRuleManager.createAllCameraAlarmPushRule(this.manager, this.status, this.deviceId);
            return;
        }
        Logger.printLog(true, CameraPushRuleManager.TAG, "onRequestFailure errorCode = ", errorCode);
    }
}
