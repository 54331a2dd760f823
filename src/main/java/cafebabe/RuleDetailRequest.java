/*
 * Fetches one scene rule by ID and keeps its add-to-my-home flag from the stored copy. The
 * constructor reads the current home and user, reports -1 at once for an empty rule ID or a
 * missing user or home, and loads the stored rule if one exists. Each success path parses the rule
 * and copies the stored flag when the new rule has none and the IDs match. The rule is then saved
 * with SceneDataBaseApi.updateRuleInfo and delivered with code 0. Code -2 with retries left calls
 * CloudManager.getSingleRule again with the same count.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.SceneDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoTable;
import com.huawei.smarthome.common.entity.entity.model.home.HiLinkRuleEntityModel;

import java.util.List;

public class RuleDetailRequest extends RuleInfoUtils implements ResultCallback16 {
    private static final String TAG = RuleDetailRequest.class.getSimpleName();
    /**
     * Stays null when no callback was given, validation failed, or no stored row exists.
     */
    private RuleInfoEntity existingRule = null;
    private ResultCallback mCallback;
    private String mHomeId;
    private int mRetryCount;
    private String mRuleId;
    private String mUserId;

    public RuleDetailRequest(String ruleId, ResultCallback resultCallback, int retryCount) {
        mRuleId = ruleId;
        mCallback = resultCallback;
        mRetryCount = retryCount;
        mUserId = DataBaseApi.getInternalStorage("last_id");
        // The home is always the current home rather than a parameter.
        mHomeId = DataBaseApi.getCurrentHomeId();
        // With no callback the constructor skips validation and the cache lookup, leaving
        // existingRule null.
        if (resultCallback == null) {
            return;
        }
        if (TextUtils.isEmpty(ruleId)) {
            mCallback.onResult(-1, "Error", "getRule");
            return;
        }
        if (TextUtils.isEmpty(mUserId) || TextUtils.isEmpty(mHomeId)) {
            mCallback.onResult(-1, "Error", "getRule");
            return;
        }
        RuleInfoTable ruleInfoTable = SceneDataBaseApi.getSingleRuleInfo(mUserId, mHomeId, mRuleId);
        // No stored row leaves existingRule null, so no flag can be copied later.
        if (ruleInfoTable == null) {
            return;
        }
        if (ruleInfoTable != null) {
            this.existingRule = RuleInfoConverter.parseRuleInfo(ruleInfoTable.getRuleInfo());
        } else {
            this.existingRule = null;
        }
    }

    @Override
    public void onResponse(BaseEntityModel response) {
        String name = TAG + "_onResponse";
        if (checkCallbackAndParams(name, mCallback, mRuleId)) {
            return;
        }
        if (response == null) {
            reportError(name, 2024L, -1);
            mCallback.onResult(-1, "Error", "getHomeRules");
            return;
        }
        // This retry is not reported, unlike the null and wrong-type errors.
        if (response.errorCode == -2 && mRetryCount > 0) {
            CloudManager.getInstance().getSingleRule(mRuleId, mCallback, mRetryCount);
            return;
        }
        if (!(response instanceof HiLinkRuleEntityModel)) {
            reportError(name, 2024L, -1);
            mCallback.onResult(-1, "Error", "getHomeRules");
            return;
        }
        HiLinkRuleEntityModel hiLinkRuleEntityModel = (HiLinkRuleEntityModel) response;
        String jsonResult = hiLinkRuleEntityModel.getRule();
        if (TextUtils.isEmpty(jsonResult)) {
            mCallback.onResult(-1, "Error", "getHomeRules");
            return;
        }
        RuleInfoEntity ruleInfoEntity = RuleInfoConverter.parseRuleInfo(jsonResult);
        if (ruleInfoEntity == null) {
            mCallback.onResult(-1, "Error", "getHomeRules");
            return;
        }
        // The flag is copied only when the new rule has none and both rule IDs are equal.
        if (ruleInfoEntity.getAddShortCutToMyHome() == null && this.existingRule != null && TextUtils
            .equals(this.existingRule.getRuleId(), ruleInfoEntity.getRuleId())) {
            ruleInfoEntity.setAddShortCutToMyHome(this.existingRule.getAddShortCutToMyHome());
        }
        SceneDataBaseApi.updateRuleInfo(toRuleInfoTable(mUserId, mHomeId, ruleInfoEntity));
        // This path passes the whole response model to mCallback, whereas deliverRule passes the
        // parsed entity.
        mCallback.onResult(0, "OK", hiLinkRuleEntityModel);
        reportError(name, 2024L, 0);
    }

    @Override
    public void onRequestSuccess(int resultCode, Object result) {
        String name = TAG + "_onRequestSuccess";
        if (!checkCallbackAndParams(name, mCallback, mRuleId)) {
            if (resultCode != 200 || result == null) {
                mCallback.onResult(-1, "Error", "getRule");
                return;
            }

            if (result instanceof String) {
                List<String> jsonResult = JsonUtil2.parseArray((String) result, String.class);
                if (jsonResult == null) {
                    mCallback.onResult(-1, "Error", "getRule");
                    return;
                } else if (jsonResult.size() != 1) {
                    mCallback.onResult(-1, "Error", "getRule");
                    return;
                } else {
                    RuleInfoEntity ruleInfoEntity = RuleInfoConverter.parseRuleInfo(jsonResult.get(0));
                    deliverRule(ruleInfoEntity);
                    return;
                }
            } else {
                mCallback.onResult(-1, "Error", "getRule");
                return;
            }
        }
    }

    /**
     * Merges the flag, saves the rule and delivers it. A null entity, for example from a failed
     * parse, is reported as -1 "getRule".
     */
    private void deliverRule(RuleInfoEntity ruleInfoEntity) {
        if (ruleInfoEntity != null) {
            if (ruleInfoEntity.getAddShortCutToMyHome() == null && this.existingRule != null && TextUtils.equals(this.
                existingRule.getRuleId(), ruleInfoEntity.getRuleId())) {
                ruleInfoEntity.setAddShortCutToMyHome(this.existingRule.getAddShortCutToMyHome());
            }
            SceneDataBaseApi.updateRuleInfo(toRuleInfoTable(mUserId, mHomeId, ruleInfoEntity));
            mCallback.onResult(0, "OK", ruleInfoEntity);
            return;
        }
        mCallback.onResult(-1, "Error", "getRule");
    }

    @Override
    public void onResult(int resultCode, String message, Object result) {
        RuleInfoEntity ruleInfoEntity = result instanceof RuleInfoEntity ? (RuleInfoEntity) result : null;
        Object[] logParts = {"onResult, statusCode : ", resultCode};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        if (resultCode == 0) {
            String methodName = TAG + "_onRequestSuccess";
            if (checkCallbackAndParams(methodName, mCallback, mRuleId)) {
                return;
            }
            // Serializes the entity with fastjson and parses it again, so the flag merge and the
            // database write act on a fresh entity rather than the one received.
            deliverRule(RuleInfoConverter.parseRuleInfo(JSON.toJSONString(ruleInfoEntity)));
            return;
        }
        String methodName = TAG + "_onRequestFailure";
        if (checkCallbackAndParams(methodName, mCallback, mRuleId)) {
            return;
        }
        if (resultCode == -2 && mRetryCount > 0) {
            CloudManager.getInstance().getSingleRule(mRuleId, mCallback, mRetryCount);
        } else {
            mCallback.onResult(resultCode, "Error", "getRule");
        }
    }

    @Override
    public void onRequestFailure(int resultCode, Object result) {
        if (!checkCallbackAndParams(TAG + "_onRequestFailure", mCallback, mRuleId)) {
            if (resultCode == 0) {
                resultCode = -2;
            }

            if (resultCode == -2 && mRetryCount > 0) {
                CloudManager.getInstance().getSingleRule(mRuleId, mCallback, mRetryCount);
            } else {
                mCallback.onResult(resultCode, "Error", "getRule");
            }
        }
    }

}
