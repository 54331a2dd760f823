/*
 * Fetches every rule of one author from the rule-manager service, caches the full parsed list, and
 * returns either all rules or only those whose reserved1 value equals the requested type.
 * createTask does the request, parsing and filtering and returns an ApiResult; onPostExecute
 * passes that result's code, message and data to the callback given to the constructor.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.rule.RuleInfoEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取所有规则列表异步类
 *
 */
public class GetRuleListTask extends BackgroundTask {
    private final static String TAG = GetRuleListTask.class.getSimpleName();
    private String author;
    private int ruleType;
    /**
     * May be null; onPostExecute then drops the result.
     */
    private ResultCallback<List<RuleInfoEntity>> callback;


    /**
     * 加载规则列表异步类构造函数
     *
     * @param author   规则作者
     * @param ruleType 规则类型
     * @param listener 规则数据回调
     */
    public GetRuleListTask(String author, int ruleType, ResultCallback<List<RuleInfoEntity>> listener) {
        this.author = author;
        this.callback = listener;
        this.ruleType = ruleType;
    }

    @Override
    public ApiResult<List<RuleInfoEntity>> createTask() {
        // A null or empty author fails at once with code -1, and no request is sent.
        if (TextUtils.isEmpty(author)) {
            LogUtil2.warn(true, TAG, "invalid parameter");
            return new ApiResult<>(-1, "invalid parameter data");
        }
        String url = new StringBuilder(AppConfig2.getAppKey())
                .append("/rule-manager/v1/rules?author=")
                .append(author)
                .toString();
        // GET with an empty body; a non-zero code is passed back with its message and no data.
        ApiResult<String> result = HttpRequestUtil.sendDefaultRequest(Method.GET, url, "");
        boolean isSuccess = result.code == 0;
        if (!isSuccess) {
            return new ApiResult<>(result.code, result.message);
        }
        List<RuleInfoEntity> ruleList = JsonUtil.parseArray(result.data, RuleInfoEntity.class);
        // A null parse result still counts as success with an empty list, and nothing is cached.
        if (ruleList == null) {
            LogUtil2.warn(true, TAG, "get rule list success, but result is empty");
            return new ApiResult<>(0, " GetRuleListTask empty", new ArrayList<>());
        }
        // Caching happens before filtering, so the cache holds every parsed rule whatever ruleType
        // is.
        RuleCache.getInstance().cacheRules(ruleList);
        // 类型2返回全部规则，其余类型按reserved1过滤
        if (ruleType == 2) {
            return new ApiResult<List<RuleInfoEntity>>(0, " GetRuleListTask success", ruleList);
        } else {
            List<RuleInfoEntity> customRuleList = new ArrayList<>();
            // Null entries are skipped; e.g. ruleType 1 over reserved1 values 1, 2, 1 returns the
            // first and third rules.
            for (RuleInfoEntity rule : ruleList) {
                if (rule != null && rule.getReserved1() == ruleType) {
                    customRuleList.add(rule);
                }
            }
            return new ApiResult<List<RuleInfoEntity>>(0, " GetRuleListTask success", customRuleList);
        }
    }

    @Override
    protected void onPostExecute(Object taskResult) {
        // Casts back to the type createTask returns.
        ApiResult<List<RuleInfoEntity>> result = (ApiResult<List<RuleInfoEntity>>) taskResult;
        if (callback == null || result == null) {
            return;
        }
        callback.onResult(result.code, result.message, result.data);
    }
}
