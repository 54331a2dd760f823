/*
 * Loads the scene rule list for one home and keeps each rule's add-to-my-home flag across
 * refreshes. The constructor snapshots the rules already stored for the user and home. Results can
 * arrive as a BaseEntityModel (onResponse), a raw JSON string (onRequestSuccess) or an
 * already-parsed list (onResult). Each success path parses the rules and copies the flag from the
 * snapshot when the new rule lacks one, then writes the list to SceneDataBaseApi before calling
 * mCallback with code 0. Error code -2 with retries left asks CloudManager.getHomeRules to request
 * again.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.SceneDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoTable;
import com.huawei.smarthome.common.entity.entity.model.home.HiLinkRuleListEntityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 场景列表请求
 *
 */
public class HomeRulesRequest extends RuleInfoUtils implements ResultCallback16 {
    private static final String TAG = HomeRulesRequest.class.getSimpleName();
    private String mHomeId;
    private ResultCallback mCallback;
    /**
     * Retry budget handed to the next request. Only onResult passes a lowered count (mRetryCount -
     * 1); the other retry paths pass it unchanged.
     */
    private int mRetryCount;
    private String mUserId;
    /**
     * Snapshot of the stored rules taken at construction, used only to restore add-to-my-home
     * flags by rule ID.
     */
    private List<RuleInfoEntity> existingRules;

    /**
     * 创建场景列表请求
     *
     * @param homeId 家庭ID
     * @param resultCallback 回调
     * @param retryCount 重试次数
     */
    public HomeRulesRequest(String homeId, ResultCallback resultCallback, int retryCount) {
        mHomeId = homeId;
        mCallback = resultCallback;
        mRetryCount = retryCount;

        // The user ID comes from internal storage under "last_id"; together with mHomeId it keys
        // both the database read and the later writes.
        mUserId = DataBaseApi.getInternalStorage("last_id");
        ArrayList<RuleInfoTable> allRuleInfos = SceneDataBaseApi.getAllRuleInfos(mUserId, mHomeId);
        // Stays an empty list when the database returns null, so existingRules is never null.
        List<RuleInfoEntity> rules = new ArrayList<>(10);
        if (allRuleInfos != null) {
            rules = toRuleInfoEntities(allRuleInfos);
        }
        existingRules = new ArrayList<>(rules);
    }

    @Override
    public void onResponse(BaseEntityModel response) {
        String methodName = TAG + "_onResponse";
        // A true result from checkCallbackAndParams ends the call here without invoking the
        // callback.
        if (checkCallbackAndParams(methodName, mCallback, mHomeId)) {
            return;
        }
        // A null response goes to handleFailure with null, which logs code -99.
        if (response == null) {
            handleFailure(null);
            return;
        }
        int errorCode = response.errorCode;
        long eventId = 2023L;
        // For -2 with retries left, the error is reported and a new request is made with the same
        // count; nothing is delivered to mCallback on this path.
        if (errorCode == -2 && mRetryCount > 0) {
            // 上报错误码和事件ID
            reportError(methodName, eventId, -2);
            CloudManager.getInstance().getHomeRules(mHomeId, mCallback, mRetryCount);
            return;
        }

        if (!(response instanceof HiLinkRuleListEntityModel)) {
            handleFailure(response);
            return;
        }

        String jsonResult = ((HiLinkRuleListEntityModel) response).getRules();
        if (TextUtils.isEmpty(jsonResult)) {
            handleFailure(response);
            return;
        }

        // The rules field is a JSON array whose elements are themselves rule JSON strings.
        List<String> jsonResults = JsonUtil2.parseArray(jsonResult, String.class);
        if (jsonResults == null) {
            handleFailure(response);
            return;
        }
        Logger.printLog(true, TAG, "Hilink Network getHomeRules jsonResults.size() = ", jsonResults.size());
        List<RuleInfoEntity> rules = new ArrayList<>(jsonResults.size());
        // An empty array skips parsing but still saves and delivers an empty list.
        if (!jsonResults.isEmpty()) {
            addRuleInfoData(jsonResults, rules);
        }
        List<RuleInfoTable> ruleInfoTables = toRuleInfoTables(mUserId, mHomeId, rules);

        // The database is updated before mCallback runs, so code reacting to the callback reads
        // the new rules.
        SceneDataBaseApi.setRuleInfo(mUserId, mHomeId, ruleInfoTables);
        mCallback.onResult(0, "OK", rules);
        reportError(methodName, eventId, 0);
    }

    /**
     * Parses each string and skips any that fail to parse. A rule that already carries its own
     * flag is kept as is. Otherwise the flag is copied from the first snapshot rule with an equal
     * ID (TextUtils.equals, so two null IDs also match). For example, if cached rule "r1" has the
     * flag true and the incoming "r1" has none, the incoming rule gets true.
     */
    private void addRuleInfoData(List<String> result, List<RuleInfoEntity> resultList) {
        try {
            if (result == null) {
                Logger.printLog(true, TAG, "addRuleInfoData jsonResult or result is null");
                return;
            }
            for (String ruleInfo : result) {
                RuleInfoEntity ruleInfoEntity = RuleInfoConverter.parseRuleInfo(ruleInfo);
                if (ruleInfoEntity == null) {
                    continue;
                }
                ruleInfoEntity.getName();
                if (!TextUtils.isEmpty(ruleInfoEntity.getRuleId())) {
                    String ruleId = ruleInfoEntity.getRuleId();
                    // 通过反射调用 fuzzyData，异常时抛出其原始原因
                    try {
                        Object[] args = {ruleId};
                        ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                            .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // 若自身带有添加至我的家标识，这里不覆盖
                if (ruleInfoEntity.getAddShortCutToMyHome() != null) {
                    resultList.add(ruleInfoEntity);
                    continue;
                }
                for (RuleInfoEntity oldRuleInfo : existingRules) {
                    if (oldRuleInfo == null) {
                        continue;
                    }
                    if (TextUtils.equals(oldRuleInfo.getRuleId(), ruleInfoEntity.getRuleId())) {
                        ruleInfoEntity.setAddShortCutToMyHome(oldRuleInfo.getAddShortCutToMyHome());
                        break;
                    }
                }
                resultList.add(ruleInfoEntity);
            }
        } catch (Throwable throwable) {
            // Rethrows any throwable, checked ones included, without declaring it.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onRequestSuccess(int resultCode, Object result) {
        String name = TAG + "_onRequestSuccess";
        if (checkCallbackAndParams(name, mCallback, mHomeId)) {
            return;
        }

        long eventId = 5030L;
        // Only HTTP 200 with a String body is parsed; any other code or body type falls through to
        // the -1 error below.
        if (resultCode == 200
            && result instanceof String) {
            List<String> jsonResult = JsonUtil2.parseArray((String) result, String.class);
            if (jsonResult != null) {
                Logger.printLog(true, TAG, "getHomeRules jsonResults.size() = ", jsonResult.size());
                List<RuleInfoEntity> resultList = new ArrayList<>(jsonResult.size());
                if (!jsonResult.isEmpty()) {
                    addRuleInfoEntity(jsonResult, resultList);
                }
                List<RuleInfoTable> allRuleInfos = toRuleInfoTables(mUserId, mHomeId, resultList);
                SceneDataBaseApi.setRuleInfo(mUserId, mHomeId, allRuleInfos);

                mCallback.onResult(0, "OK", resultList);
                reportError(name, eventId, 0);
                return;
            }
        }

        // The raw resultCode is reported, so a 200 whose body failed to parse is reported as 200.
        mCallback.onResult(-1, "Error", "getHomeRules");
        reportError(name, eventId, resultCode);
    }

    @Override
    public void onResult(int resultCode, String message, Object result) {
        @SuppressWarnings("unchecked")
        List<RuleInfoEntity> ruleInfoEntities = result instanceof List ? (List<RuleInfoEntity>) result : null;
        Object[] logParts = {"onResult, statusCode = ", resultCode};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        if (resultCode == 0) {
            String methodName = TAG + "_onRequestSuccess";
            if (checkCallbackAndParams(methodName, mCallback, mHomeId)) {
                return;
            }
            if (ruleInfoEntities != null) {
                // Changes the given entities in place, so mCallback receives the same objects that
                // were saved.
                copyShortcutFlags(ruleInfoEntities);
                List<RuleInfoTable> allRuleInfos = toRuleInfoTables(mUserId, mHomeId, ruleInfoEntities);
                SceneDataBaseApi.setRuleInfo(mUserId, mHomeId, allRuleInfos);
                mCallback.onResult(0, "OK", ruleInfoEntities);
                reportError(methodName, 5030L, 0);
                return;
            }
            mCallback.onResult(-1, "Error", "getHomeRules");
            reportError(methodName, 5030L, resultCode);
            return;
        }
        String methodName = TAG + "_onRequestFailure";
        if (checkCallbackAndParams(methodName, mCallback)) {
            return;
        }
        if (resultCode == -2 && mRetryCount > 0) {
            reportError(methodName, 5030L, -2);
            // Passes one fewer retry; for example, a count of 2 makes the next request with 1, and
            // a later -2 at 0 is delivered as an error.
            CloudManager.getInstance().getHomeRules(mHomeId, mCallback, mRetryCount - 1);
            return;
        }
        mCallback.onResult(resultCode, "Error", "getHomeRules");
        reportError(methodName, 5030L, resultCode);
    }

    @Override
    public void onRequestFailure(int resultCode, Object result) {
        Object[] logParts = {"onRequestFailure, statusCode = ", resultCode};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);

        String methodName = TAG + "_onRequestFailure";
        if (checkCallbackAndParams(methodName, mCallback, mHomeId)) {
            return;
        }

        // Code 0 on failure is treated as -2, so it also uses the retry path.
        if (resultCode == 0) {
            resultCode = -2;
        }

        if (resultCode == -2 && mRetryCount > 0) {
            reportError(methodName, 5030L, -2);
            CloudManager.getInstance().getHomeRules(mHomeId, mCallback, mRetryCount);
        } else {
            mCallback.onResult(resultCode, "Error", "getHomeRules");
            reportError(methodName, 5030L, resultCode);
        }
    }

    /**
     * Does the same job as addRuleInfoData but also logs rules that fail to parse. It adds rules
     * that carry their own flag to the list before calling fuzzyData, so a failure in that call
     * leaves them already added.
     */
    private void addRuleInfoEntity(List<String> result, List<RuleInfoEntity> resultList) {
        try {
            if (result == null) {
                Logger.printError(true, TAG, "addRuleInfoEntity result or jsonResult is null");
                return;
            }
            for (String ruleInfo : result) {
                RuleInfoEntity ruleInfoEntity = RuleInfoConverter.parseRuleInfo(ruleInfo);
                if (ruleInfoEntity == null) {
                    Logger.printError(true, TAG, "addRuleInfoEntity ruleInfoEntity is null");
                    continue;
                }
                // 若自身带有添加至我的家标识，这里不覆盖
                if (ruleInfoEntity.getAddShortCutToMyHome() != null) {
                    resultList.add(ruleInfoEntity);
                    ruleInfoEntity.getName();
                    if (!TextUtils.isEmpty(ruleInfoEntity.getRuleId())) {
                        String ruleId = ruleInfoEntity.getRuleId();
                        try {
                            Object[] args = {ruleId};
                            ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                                .invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    continue;
                }
                for (RuleInfoEntity oldRuleInfo : existingRules) {
                    if (oldRuleInfo == null) {
                        continue;
                    }
                    if (TextUtils.equals(oldRuleInfo.getRuleId(), ruleInfoEntity.getRuleId())) {
                        ruleInfoEntity.setAddShortCutToMyHome(oldRuleInfo.getAddShortCutToMyHome());
                        break;
                    }
                }
                ruleInfoEntity.getName();
                if (!TextUtils.isEmpty(ruleInfoEntity.getRuleId())) {
                    String ruleId = ruleInfoEntity.getRuleId();
                    try {
                        Object[] args = {ruleId};
                        ((Class) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                            .invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                resultList.add(ruleInfoEntity);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Rules that are null or already flagged are skipped; the others take the flag of the first
     * snapshot rule with an equal ID.
     */
    private void copyShortcutFlags(List<RuleInfoEntity> entities) {
        for (RuleInfoEntity current : entities) {
            if (current == null || current.getAddShortCutToMyHome() != null) {
                continue;
            }
            for (RuleInfoEntity old : existingRules) {
                if (old == null) {
                    continue;
                }
                if (TextUtils.equals(old.getRuleId(), current.getRuleId())) {
                    current.setAddShortCutToMyHome(old.getAddShortCutToMyHome());
                    break;
                }
            }
        }
    }

    /**
     * mCallback always gets -1 first. The log code is -99 for a null response and the response's
     * own errorCode otherwise, and event 2023 is recorded with -1.
     */
    private void handleFailure(BaseEntityModel response) {
        mCallback.onResult(-1, "Error", "getHomeRules");
        if (response == null) {
            Logger3.error(TAG, -99, "msg=", 2023L,
                "| getHomeRules failed,response is null");
        } else {
            Logger3.error(TAG, response.errorCode, "msg=2023",
                "| getHomeRules failed,response instance type is error");
        }
        ErrorCounter.recordResult(2023L, -1L);
    }

    /**
     * 不声明受检异常而直接抛出
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
