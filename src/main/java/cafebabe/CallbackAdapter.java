package cafebabe;

import com.alibaba.fastjson.JSON;

/**
 * Maps device events onto one ResultCallback. Success and progress use code 0 and errors use -1.
 * Non-string data becomes fastjson JSON text.
 */
public final class CallbackAdapter implements DeviceListener3 {

    final ResultCallback callback;

    @Override
    public final void onConfigResult(Object data) {
        this.callback.onResult(0, "onSuccess", data instanceof String ? (String) data : JSON.toJSONString(data));
    }

    @Override
    public final void onError(Object data) {
        String str = data instanceof String ? (String) data : JSON.toJSONString(data);
        LogUtil2.info(true, DeviceAddApiNames.apiName, "onFailure ", str);
        this.callback.onResult(-1, "onFailure", str);
    }

    @Override
    public final void onProgress(int progress) {
        // Progress 42 is sent as the string "42".
        this.callback.onResult(0, "onStatus", JSON.toJSONString(progress));
    }

    public CallbackAdapter(ResultCallback callback) {
        this.callback = callback;
    }
}
