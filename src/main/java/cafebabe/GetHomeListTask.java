/*
 * Background task that fetches the user's home list over HTTP GET and delivers the parsed list
 * through a callback after execution. A failed request keeps its own code and message, while a
 * null parse result gives -1.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.HomeInfoEntity;

import java.util.List;

public final class GetHomeListTask extends BackgroundTask {
    private ResultCallback<List<HomeInfoEntity>> callback;

    public GetHomeListTask(ResultCallback<List<HomeInfoEntity>> resultCallback17) {
        this.callback = resultCallback17;
    }

    @Override
    public final ApiResult<List<HomeInfoEntity>> createTask() {
        ApiResult sendDefaultRequest = HttpRequestUtil.sendDefaultRequest(Method.GET, getHomeListUrl(), "");
        // A nonzero request code returns before parsing, so data is read as a string only on
        // success.
        if (!(sendDefaultRequest.code == 0)) {
            return new ApiResult<>(sendDefaultRequest.code, sendDefaultRequest.message);
        }
        List parseArray = JsonUtil.parseArray((String) sendDefaultRequest.data, HomeInfoEntity.class);
        if (parseArray == null) {
            return new ApiResult<>(-1, "invalid response data format");
        }
        return new ApiResult<>(0, " GetHomeListTask success", parseArray);
    }

    @Override
    protected final void onPostExecute(Object result) {
        ApiResult apiResult = (ApiResult) result;
        ResultCallback<List<HomeInfoEntity>> resultCallback17 = this.callback;
        // Nothing is delivered when the callback or the result is null.
        if (resultCallback17 != null && apiResult != null) {
            resultCallback17.onResult(apiResult.code, apiResult.message, (List) apiResult.data);
        }
    }

    /**
     * The path takes no parameters, so this task has no input to validate.
     */
    private static String getHomeListUrl() {
        return AppConfig2.getAppKey() + "/userApp/v1.2.0/homes";
    }
}
