/*
 * Triggers one scene rule on the cloud. createTask checks the rule id, wraps it in a
 * RuleListEntity and POSTs it to the rule trigger path under the cloud URL, returning an
 * ApiResult. onPostExecute expects that ApiResult and hands its code, message and data to the
 * stored callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.net.Method;
import com.huawei.iotplatform.appcommon.devicemanager.entity.RuleListEntity;

import java.util.ArrayList;
import java.util.List;

public class ExecuteSceneTask extends BaseAsyncTask {
    private static final String TAG = ExecuteSceneTask.class.getSimpleName();
    private String ruleId;
    private ResultCallback<Object> callback;

    public ExecuteSceneTask(String ruleId, ResultCallback<Object> callback) {
        this.ruleId = ruleId;
        this.callback = callback;
    }

    @Override
    public final ApiResult<Object> createTask() {
        // An empty or null rule id returns code -1 without any network call.
        if (TextUtils.isEmpty(this.ruleId)) {
            LogUtil2.warn(true, TAG, "invalid parameter");
            return new ApiResult<>(-1, "invalid parameter data");
        }
        RuleListEntity entity = new RuleListEntity();
        String ruleId = this.ruleId;
        RuleListEntity.RuleIdModel model = new RuleListEntity.RuleIdModel();
        model.setRuleId(ruleId);
        // The request body holds a rules list with exactly this one rule id.
        List<RuleListEntity.RuleIdModel> rules = new ArrayList<>(10);
        rules.add(model);
        entity.setRules(rules);
        String url = new StringBuilder().append(CloudConfig.getCloudUrl()).append("/userApp/v1.2.0/rules/trigger").toString();
        ApiResult result = HttpRequestUtil.sendDefaultRequest(Method.POST, url, entity);
        // A failed request keeps its code and message but drops its data.
        if (result.code != 0) {
            return new ApiResult<>(result.code, result.message);
        }
        LogUtil2.info(true, TAG, "doInBackground ExecuteSceneTask success");
        return new ApiResult<>(0, " ExecuteSceneTask success");
    }

    @Override
    protected void onPostExecute(Object o) {
        ApiResult result = (ApiResult) o;
        ResultCallback<Object> callback = this.callback;
        // The callback runs only when both it and the result are non-null; otherwise the result is
        // dropped without notice.
        if (callback != null && result != null) {
            callback.onResult(result.code, result.message, result.data);
        }
    }
}
