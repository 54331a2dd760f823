/*
 * Posts a JSON message to a publish endpoint and reports the outcome to an OperationCallback2.
 * createTask builds the path from AppConfig2.getAppKey and sends params through HttpRequestUtil.
 * onPostExecute routes code 0 to onSuccess and any other code to onFailure.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.net.Method;

import org.json.JSONObject;

/**
 * 发布消息任务 PublishMessageTask描述
 *
 */
public final class PublishMessageTask extends BaseAsyncTask {
    private OperationCallback2 listener;

    private JSONObject params;

    @Override
    public final ApiResult<String> createTask() {
        if (params == null) {
            // Null params return code -1 without a request, which onPostExecute then passes to
            // onFailure.
            return new ApiResult<>(-1, "invalid input parameters");
        }
        String urlPara = AppConfig2.getAppKey() + "/" + "message-center" + "/" + "v1" + "/" + "pub";
        return HttpRequestUtil.sendDefaultRequest(Method.POST, urlPara, params);
    }

    @Override
    protected final void onPostExecute(Object obj) {
        ApiResult<String> result = (ApiResult<String>) obj;
        // With no listener or no result, the outcome is dropped silently.
        if (listener != null && result != null) {
            if (result.code == 0) {
                listener.onSuccess(result.code, result.message, result.data);
            } else {
                listener.onFailure(result.code, result.message, result.data);
            }
        }
    }

    public PublishMessageTask(OperationCallback2 listener, JSONObject params) {
        this.listener = listener;
        this.params = params;
    }
}
