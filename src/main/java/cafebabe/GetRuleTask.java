/*
 * Fetches one rule record by id over HTTP and delivers it to a callback. createTask builds a GET
 * URL from the app key and rule id, sends it, parses the response as a JSON array and keeps its
 * first element as a RuleInfoEntity. onPostExecute then hands that ApiResult's code, message and
 * data to the callback given at construction.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.huawei.iotplatform.appcommon.base.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.rule.RuleInfoEntity;

public class GetRuleTask extends BackgroundTask
{
    private static final String TAG = GetRuleTask.class.getSimpleName();
    private ResultCallback<RuleInfoEntity> callback;
    private String ruleId;

    @Override
    public final ApiResult<RuleInfoEntity> createTask()
    {
        ApiResult<RuleInfoEntity> apiResult;
        // A null or empty id fails at once with code -1 and sends no request.
        if (TextUtils.isEmpty(this.ruleId))
        {
            LogUtil2.warn(true, TAG, "invalid parameter");
            return new ApiResult<>(-1, "invalid parameter data");
        }
        String appKey = AppConfig2.getAppKey();
        String ruleId = this.ruleId;
        // Example: app key K and rule id 7 give K/userApp/v1.2.0/rules?ruleId=7; the id is
        // appended as is, without URL encoding.
        StringBuilder getRuleInfoUrl = new StringBuilder();
        getRuleInfoUrl.append(appKey);
        getRuleInfoUrl.append("/userApp/v1.2.0/rules?ruleId=");
        getRuleInfoUrl.append(ruleId);
        ApiResult requestResult = HttpRequestUtil.sendDefaultRequest(Method.GET, getRuleInfoUrl.toString(), "");
        // Any non-zero request code is passed through with its message and no data.
        if (!(requestResult.errorCode == 0))
        {
            return new ApiResult<>(requestResult.errorCode, requestResult.message);
        }
        String response = (String) requestResult.data;
        JSONArray jsonArray = JsonUtil.parseArray(response);
        // A null or empty array still yields code 0 but no data, so callers must check data for
        // null rather than trust the code alone.
        if (jsonArray == null || jsonArray.size() <= 0)
        {
            LogUtil2.warn(true, TAG, "data can't parse");
            apiResult = new ApiResult<>(0, " GetRuleListTask empty");
        }
        else
        {
            // Only the first element is used; any further entries in the array are ignored.
            RuleInfoEntity ruleInfoEntity = JsonUtil.parseObject(jsonArray.get(0).toString(), RuleInfoEntity.class);
            if (ruleInfoEntity == null)
            {
                LogUtil2.warn(true, TAG, "get rule is empty");
                apiResult = new ApiResult<>(0, " GetRuleListTask empty");
            }
            else
            {
                apiResult = new ApiResult<>(0, " GetRuleListTask success", ruleInfoEntity);
            }
        }
        return apiResult;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onPostExecute(Object result)
    {
        ApiResult<RuleInfoEntity> apiResult = (ApiResult<RuleInfoEntity>) result;
        ResultCallback<RuleInfoEntity> resultCallback = this.callback;
        // A null callback or null result ends here, so nothing is reported.
        if (resultCallback != null && apiResult != null)
        {
            resultCallback.onResult(apiResult.errorCode, apiResult.message, apiResult.data);
        }
    }

    public GetRuleTask(String ruleId, ResultCallback<RuleInfoEntity> resultCallback)
    {
        this.callback = resultCallback;
        this.ruleId = ruleId;
    }
}
