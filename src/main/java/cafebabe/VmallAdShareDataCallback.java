package cafebabe;

import com.alibaba.fastjson.JSONObject;

public final class VmallAdShareDataCallback implements RequestCallback {
    final VmallAdShareManager vmallAdShareManager;
    final String url;
    final RequestCallback callback;

    public VmallAdShareDataCallback(VmallAdShareManager vmallAdShareManager, String url, RequestCallback requestCallback) {
        this.vmallAdShareManager = vmallAdShareManager;
        this.url = url;
        this.callback = requestCallback;
    }

    @Override
    public final void onRequestSuccess(int i, Object obj) {
        // Non-string results, non-object JSON, a null parse or a missing "data" object all return
        // without calling callback.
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
                this.vmallAdShareManager.setShareConfigListCallback(jSONObject, this.url, this.callback);
            }
        }
    }

    @Override
    public final void onRequestFailure(int i, Object obj) {
        // Request failures report code -1, while setShareConfigListCallback uses 0 when no entry
        // matches.
        this.callback.onRequestFailure(-1, "onRequestFailure");
    }
}
