/*
 * Handles the reply to a fetch of one user's device rules in one home. A JSON array body replaces
 * the stored device rules and is passed to the callback with code 0. Transport failures and bodies
 * that don't parse go through dealFailResult.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceRuleInfoManager;

import java.util.List;

public class DeviceRulesCallback extends ResponseHelper {
    private static final String TAG = DeviceRulesCallback.class.getSimpleName();
    private ResultCallback mCallback;
    private String mHomeId;
    private String mUserId;

    public DeviceRulesCallback(String userId, String homeId, ResultCallback callback) {
        this.mCallback = callback;
        this.mUserId = userId;
        this.mHomeId = homeId;
    }

    @Override
    public void onRequestFailure(int i, Object obj) {
        if (i == 0) {
            i = -2;
        }
        dealFailResult(i);
    }

    /**
     * Shared by transport failures, with 0 mapped to -2, and by unparseable bodies, which use -1.
     * It logs the status before reporting "getDeviceRules".
     */
    private void dealFailResult(int i) {
        Logger.printError(true, TAG, "dealFailResult, statusCode=", Integer.valueOf(i));
        ResultCallback resultCallback = this.mCallback;
        if (resultCallback != null) {
            resultCallback.onResult(i, "Error", "getDeviceRules");
        }
    }

    @Override
    public void onRequestSuccess(int i, Object obj) {
        // A non-string body is only logged, so the callback gets no result on this path.
        if (!(obj instanceof String)) {
            Logger.printLog(true, TAG, "dealSuccessResult, object is not string");
            return;
        }
        List array = JsonUtil2.parseArray((String) obj, RuleInfoEntity.class);
        if (array == null) {
            Logger.printLog(true, TAG, "dealSuccessResult, rule is null");
            dealFailResult(-1);
            return;
        }
        // The whole parsed list is converted with the user and home ids from construction and
        // handed to setRules in one call.
        DeviceRuleInfoManager.setRules(RuleInfoUtils.toRuleInfoTables(this.mUserId, this.mHomeId, array));
        ResultCallback resultCallback = this.mCallback;
        if (resultCallback != null) {
            resultCallback.onResult(0, "OK", array);
        }
    }
}
