/*
 * Adapts connection listener events into calls on one ResultCallback<String>, passing code 0 for
 * success events and -1 for onFailure, the event name as the message, and a string payload.
 * Payloads that are already strings pass through unchanged; other objects are serialized to JSON
 * with fastjson. A null callback makes every method return without doing anything.
 */
package cafebabe;

import com.alibaba.fastjson.JSON;

public final class ResultCallbackAdapter2 implements ConnectionListener {
    private ResultCallback<String> resultCallback;

    public final void onData(Object obj) {
        if (this.resultCallback == null) {
            return;
        }
        ResultCallback<String> resultCallback2 = this.resultCallback;
        String str = "onGetDeviceIdSuccess";
        String str2;
        if (obj instanceof String) {
            str2 = (String) obj;
        } else {
            str2 = JSON.toJSONString(obj);
        }
        resultCallback2.onResult(0, str, str2);
    }

    public final void onGetVerifyCodeSuccess() {
        if (this.resultCallback == null) {
            return;
        }
        // Events that carry no payload report an empty string rather than null.
        this.resultCallback.onResult(0, "onGetVerifyCodeSuccess", "");
    }

    public final void onCreateSessionSuccess() {
        if (this.resultCallback == null) {
            return;
        }
        this.resultCallback.onResult(0, "onCreateSessionSuccess", "");
    }

    public ResultCallbackAdapter2(ResultCallback<String> resultCallback2) {
        this.resultCallback = resultCallback2;
    }

    public final void onWriteVerifyCodeSuccess() {
        if (this.resultCallback == null) {
            return;
        }
        this.resultCallback.onResult(0, "onWriteVerifyCodeSuccess", "");
    }

    @Override
    public final void onSuccess(Object obj) {
        if (this.resultCallback == null) {
            return;
        }
        ResultCallback<String> resultCallback2 = this.resultCallback;
        String str = "onSuccess";
        String str2;
        if (obj instanceof String) {
            str2 = (String) obj;
        } else {
            str2 = JSON.toJSONString(obj);
        }
        resultCallback2.onResult(0, str, str2);
    }

    @Override
    public final void onFailure(Object obj) {
        if (this.resultCallback == null) {
            return;
        }
        ResultCallback<String> resultCallback2 = this.resultCallback;
        String str = "onFailure";
        String str2;
        if (obj instanceof String) {
            str2 = (String) obj;
        } else {
            str2 = JSON.toJSONString(obj);
        }
        // Only failure uses code -1; the payload is converted the same way as in onSuccess.
        resultCallback2.onResult(-1, str, str2);
    }

    public final void onStatus(int i) {
        if (this.resultCallback == null) {
            return;
        }
        // The int is serialized as JSON, so status 5 arrives as the string 5.
        this.resultCallback.onResult(0, "onStatus", JSON.toJSONString(Integer.valueOf(i)));
    }
}
