package cafebabe;

import com.alibaba.fastjson.JSONObject;

public final class VmallAdShareManager$3 implements RequestCallback {
    final VmallAdShareManager val$vmallAdShareManager;
    final String val$url;
    final RequestCallback val$callback;

    public VmallAdShareManager$3(VmallAdShareManager vmallAdShareManager, String str, RequestCallback requestCallback) {
        this.val$vmallAdShareManager = vmallAdShareManager;
        this.val$url = str;
        this.val$callback = requestCallback;
    }

    @Override
    public final void onRequestSuccess(int i, Object obj) {
        // Non-string results, non-object JSON, a null parse or a missing "data" object all return
        // without calling val$callback.
        if (!(obj instanceof String)) {
            return;
        }
        String str = (String) obj;
        if (JsonUtil2.isJsonObject(str)) {
            JSONObject parseObject = JsonUtil2.parseObject(str);
            if (parseObject == null) {
                Logger.printError(true, VmallAdShareManager.TAG, "getAdvertisementShareData shareJsonObject is null");
                return;
            }
            JSONObject jSONObject = parseObject.getJSONObject("data");
            if (jSONObject == null) {
                Logger.printError(true, VmallAdShareManager.TAG, "getAdvertisementShareData shareJsonData is null");
            } else {
                this.val$vmallAdShareManager.setShareConfigListCallback(jSONObject, this.val$url, this.val$callback);
            }
        }
    }

    @Override
    public final void onRequestFailure(int i, Object obj) {
        // Request failures report code -1, while setShareConfigListCallback uses 0 when no entry
        // matches.
        this.val$callback.onRequestFailure(-1, "onRequestFailure");
    }
}
