package cafebabe;

import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;

/**
 * Rule page jump of the sport-health deep link (MainEventHandler,
 * "check_devid_load_device_success").
 */
public final class IftttJumpHelper {
    private IftttJumpHelper() {
    }

    /**
     * Serves MainEventHandler: when the current home of the signed-in user holds the device,
     * posts the rule-list filter for the device and condition (as jumpToIftttList does) and
     * answers true; otherwise false (the caller reports the user data as invalid).
     */
    public static boolean skipToRulePage(String condId, String devId) {
        if (TextUtils.isEmpty(condId) || TextUtils.isEmpty(devId)
            || DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage("last_id"), DataBaseApi.getCurrentHomeId(),
                devId) == null) {
            return false;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("is.sport.health.trigger.action.ui", true);
        bundle.putString("devId", devId);
        bundle.putString("condId", condId);
        EventBus.post(new EventBus.Event2("sport_filter_ifttt_rule_list", bundle));
        return true;
    }
}
