package cafebabe;

import com.alibaba.fastjson.JSON;
import com.huawei.iotplatform.appcommon.base.net.Method;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.rule.RuleInfoEntity;

/**
 * Sends a changed rule to the rules endpoint and reports the outcome through the callback
 * (RuleInfoTasks.modifyRule). It is CreateRuleTask's request (PUT of the rule JSON to
 * "/userApp/v1.2.0/rules"), with the rule entity, its id included, as the body.
 */
public class RuleModifyTask extends BackgroundTask {
    private static final String TAG = RuleModifyTask.class.getSimpleName();
    private ResultCallback<Object> callback;
    private RuleInfoEntity ruleInfo;

    public RuleModifyTask(RuleInfoEntity ruleInfoEntity, ResultCallback<Object> resultCallback) {
        this.ruleInfo = ruleInfoEntity;
        this.callback = resultCallback;
    }

    @Override
    public final ApiResult<Object> createTask() {
        // A null rule never reaches the network and yields code -1, as CreateRuleTask does.
        if (this.ruleInfo == null) {
            LogUtil2.warn(true, TAG, "invalid parameter");
            return new ApiResult<>(-1, "invalid parameter data");
        }
        String url = CloudConfig.getCloudUrl() + "/userApp/v1.2.0/rules";
        ApiResult result = HttpRequestUtil.sendDefaultRequest(Method.PUT, url, JSON.toJSONString(this.ruleInfo));
        if (result.code != 0) {
            return new ApiResult<>(result.code, result.msg);
        }
        LogUtil2.info(true, TAG, "doInBackground RuleModifyTask success");
        return new ApiResult<>(0, " RuleModifyTask success", result.data);
    }

    @Override
    protected void onPostExecute(Object result) {
        ApiResult apiResult = (ApiResult) result;
        if (this.callback != null && apiResult != null) {
            this.callback.onResult(apiResult.code, apiResult.msg, apiResult.data);
        }
    }
}
