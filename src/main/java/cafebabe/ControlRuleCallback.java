/*
 * Handles the reply to a request that switches one rule on or off. onResponse turns a null reply
 * or a non-zero errorCode into a -1 result. Otherwise it rewrites the locally stored copy of rule
 * mRuleId with status "active" or "inactive" taken from ruleControl, then reports 0 to the
 * callback. Each path that passes the guard records its outcome under code 2025 through
 * reportError.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.SceneDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoTable;
import com.huawei.smarthome.common.entity.entity.model.home.RuleControlModel;

public class ControlRuleCallback extends RuleInfoUtils {
    private static final String TAG = ControlRuleCallback.class.getSimpleName();
    private ResultCallback mCallback;
    private String mRuleId;
    private RuleControlModel ruleControl;

    public ControlRuleCallback(String ruleId, RuleControlModel ruleControlModel, ResultCallback callback) {
        this.mRuleId = ruleId;
        this.ruleControl = ruleControlModel;
        this.mCallback = callback;
    }

    @Override
    public void onResponse(BaseEntityModel baseEntityModel) {
        String logTag = TAG + "_onResponse";
        // When the inherited checkCallbackAndParams guard returns true, the reply is dropped: the
        // callback is not called and nothing is reported.
        if (!checkCallbackAndParams(logTag, this.mCallback, this.mRuleId, this.ruleControl)) {
            String operation = "controlHilinkRule";
            if (baseEntityModel == null) {
                this.mCallback.onResult(-1, "Error", operation);
                reportError(logTag, 2025L, -1);
                return;
            }
            if (baseEntityModel.errorCode != 0) {
                this.mCallback.onResult(-1, "Error", operation);
                reportError(logTag, 2025L, -1);
                return;
            }
            String userId = DataBaseApi.getInternalStorage("last_id");
            String currentHomeId = DataBaseApi.getCurrentHomeId();
            // Without a stored user id and current home there is nothing to update locally, yet
            // the callback below still gets 0, so success here reflects only the remote reply.
            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(currentHomeId)) {
                RuleInfoTable singleRuleInfo = SceneDataBaseApi.getSingleRuleInfo(userId, currentHomeId, this.mRuleId);
                RuleInfoEntity parseRuleInfo = singleRuleInfo == null ? null : RuleInfoConverter.parseRuleInfo(singleRuleInfo.getRuleInfo());
                if (!(singleRuleInfo == null || parseRuleInfo == null)) {
                    // Only an active value of exactly 1 marks the rule active; 0, 2 or any other
                    // number stores "inactive".
                    if (this.ruleControl.getActive() == 1) {
                        parseRuleInfo.setStatus("active");
                    } else {
                        parseRuleInfo.setStatus("inactive");
                    }
                    // The parsed entity is serialized back into a whole row, so the status change
                    // reaches the stored rule JSON and not just one column.
                    SceneDataBaseApi.updateRuleInfo(toRuleInfoTable(userId, currentHomeId, parseRuleInfo));
                }
            }
            ResultCallback callback = this.mCallback;
            if (callback != null) {
                callback.onResult(0, "OK", operation);
            }
            reportError(logTag, 2025L, 0);
        }
    }
}
