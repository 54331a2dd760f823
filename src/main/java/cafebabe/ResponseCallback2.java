package cafebabe;

import org.json.JSONObject;

/**
 * Callback interface using org.json, not fastjson, with separate result, failure and success
 * paths.
 */
public interface ResponseCallback2 {
    /**
     * 响应回调
     * @param executeFuncResultJsObj
     */
    void onNegotiationData(JSONObject executeFuncResultJsObj);

    /**
     * 失败回调
     * @param code
     * @param message
     */
    void onFailure(int code, String message);

    /**
     * 成功回调
     * @param object
     */
    void onSuccess(Object object);
}
