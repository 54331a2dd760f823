/*
 * Handles the sports-health deep link for the go-to-sleep and wake-up actions. Both entry points
 * accept only those two actions and look up existing automatic rules for the device. When rules
 * exist, they post an event that opens the scene list; otherwise they open the scene edit screen
 * with a new rule from buildSleepRule. The second entry point also reports the outcome through a
 * callback.
 */
package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.TransInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.BaseConditionEntity;
import com.huawei.hilink.framework.kit.entity.rule.ConditionDeviceDataEntity;
import com.huawei.hilink.framework.kit.entity.rule.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.hilink.framework.kit.entity.rule.StrategyEntity;
import com.huawei.hilink.framework.kit.entity.rule.TimeRangeEntity;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 运动健康deeplink的端侧处理
 */
public class SportsDeeplinkHandler {
    private static final String TAG = SportsDeeplinkHandler.class.getSimpleName();

    private SportsDeeplinkHandler() {}

    /**
     * sports deeplink协议端侧处理01
     *
     * @param action action
     * @param deviceId deviceId
     * @return boolean boolean
     */
    public static boolean handleSportsMsg(String action, String deviceId) {
        Bundle bundle = new Bundle();

        // Only a null deviceId is rejected here, so an empty id gets through; the callback variant
        // below rejects empty ids as well.
        if (TextUtils.isEmpty(action) || deviceId == null) {
            Logger.printLog(true, TAG, "skipToIftttPage : Abnormal parameter");
            return false;
        }
        if (!"gotosleep".equals(action) && !"wakeup".equals(action)) {
            return false;
        }
        // A non-empty result from the rule lookup for this action and device sends the user to the
        // list instead of a new editor.
        List<RuleInfoEntity> list = SceneRuleHelper.getAutoRulesByDevId(action, deviceId);
        if (list != null && !list.isEmpty()) {
            Logger.printLog(true, TAG, "handleHilinkSportsMsg : Not the first time");
            EventCenter.post(new EventCenter.Event("sport_for_jump_ifttt_list_page"));
        } else {
            Logger.printLog(true, TAG, "handleHilinkSportsMsg : the first time");
            // The edit screen receives the prebuilt rule and a flag that marks the sports-health
            // trigger entry.
            bundle.putSerializable("rule_info_key", buildSleepRule(deviceId, action));
            bundle.putBoolean("is.sport.health.trigger.action.ui", true);
            ActivityStackManager.getInstance()
                    .startSingleTaskActivity(BaseUtil.getAppContext(),
                            "com.huawei.smarthome.scenemgr.ui.activity.IntelligentSceneEditeActivity", bundle);
        }
        // Returns true for both branches; it returns false only for bad arguments or other
        // actions.
        return true;
    }

    /**
     * sports deeplink协议端侧处理02
     *
     * @param action action
     * @param deviceId deviceId
     * @param callback callback
     * @return boolean boolean
     */
    public static boolean skipToIftttPage(String action, String deviceId, ResultCallback callback) {
        Bundle bundle = new Bundle();
        // Error results use code -2 with a localized message; success uses 0 and an empty message.
        if (TextUtils.isEmpty(action) || TextUtils.isEmpty(deviceId)) {
            Logger.printLog(true, TAG, "skipToIftttPage : parameter exception");
            if (callback != null) {
                callback.onResult(-2,
                    BaseUtil.getAppContext().getString(R.string.sport_health_deeplink_load_device_data_error), null);
            }
            return false;
        }
        if ("gotosleep".equals(action) || "wakeup".equals(action)) {
            List<RuleInfoEntity> list = SceneRuleHelper.getAutoRulesByDevId(action, deviceId);
            if (list != null && !list.isEmpty()) {
                Logger.printLog(true, TAG, "handleHilinkSportsMsg : not the first time then access to scene list page");
                EventCenter.post(new EventCenter.Event("sport_for_jump_ifttt_list_page"));
            } else {
                Logger.printLog(true, TAG,
                    "handleHilinkSportsMsg : the fitst time then enter the scene edit page");
                bundle.putSerializable("rule_info_key", buildSleepRule(deviceId, action));
                bundle.putBoolean("is.sport.health.trigger.action.ui", true);
                ActivityStackManager.getInstance()
                        .startSingleTaskActivity(BaseUtil.getAppContext(),
                            "com.huawei.smarthome.scenemgr.ui.activity.IntelligentSceneEditeActivity", bundle);
            }
            // The callback reports success once navigation has been requested, in either branch.
            if (callback != null) {
                callback.onResult(0, "", null);
            }
            return true;
        }
        // Any other action falls through to the same -2 result as missing arguments.
        Logger.printLog(true, TAG, "skipToIftttPage : parameters do not conform to specifications");
        if (callback != null) {
            callback.onResult(-2,
                BaseUtil.getAppContext().getString(R.string.sport_health_deeplink_load_device_data_error), null);
        }
        return false;
    }

    /**
     * Builds a one-condition rule: the device's sleep/state data equals 1 for gotosleep or 2 for
     * wakeup. The rule fires as a pulse, carries the matching localized label, is owned by the
     * current home and has an empty time range.
     */
    private static RuleInfoEntity buildSleepRule(String deviceId, String action) {
        ConditionDeviceDataEntity condition = new ConditionDeviceDataEntity();
        condition.setType("DEVICE_DATA");
        DeviceInfoEntity deviceInfo = new DeviceInfoEntity();
        // A null id leaves the device id unset rather than failing; both callers have already
        // rejected null.
        if (deviceId != null) {
            deviceInfo.setDeviceId(deviceId);
        }
        deviceInfo.setPath("sleep/state");
        condition.setDeviceInfo(deviceInfo);
        condition.setOperator("=");
        // Any other action leaves the value and the label unset; callers pass only the two
        // accepted actions.
        if (TextUtils.equals(action, "gotosleep")) {
            condition.setValue("1");
        } else if (TextUtils.equals(action, "wakeup")) {
            condition.setValue("2");
        }

        StrategyEntity strategyEntity = new StrategyEntity();
        strategyEntity.setTrigger("pulse");
        strategyEntity.setValidTime(null);
        condition.setStrategy(strategyEntity);

        TransInfoEntity transInfoEntity = new TransInfoEntity();
        transInfoEntity.setGroupId("");
        if (TextUtils.equals(action, "gotosleep")) {
            transInfoEntity.setLabel(BaseUtil.getString(com.huawei.app.about.R.string.sport_health_deeplink_gotosleep));
        } else if (TextUtils.equals(action, "wakeup")) {
            transInfoEntity.setLabel(BaseUtil.getString(com.huawei.app.about.R.string.sport_health_deeplink_wakeup));
        }
        transInfoEntity.setConflictType("DEVICE_EVENT");
        transInfoEntity.setBigGroupId("");
        condition.setTransparentInfo(transInfoEntity);
        List<BaseConditionEntity> conditions = new ArrayList<>(1);
        conditions.add(condition);
        RuleInfoEntity entity = new RuleInfoEntity();
        entity.setConditions(conditions);
        // With a single condition, the or logic means that condition alone triggers the rule.
        entity.setLogic("or");
        entity.setAuthor(DataBaseApi.getCurrentHomeId());
        entity.setTimeRange(new TimeRangeEntity());
        return entity;
    }
}
