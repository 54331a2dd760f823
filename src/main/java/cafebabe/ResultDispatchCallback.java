/*
 * Turns a ResultCallback20 result code into a ValueCallback2 call with the mapping shared by
 * SceneRuleManager's inline callbacks: code 0 goes to onFailure(0, object), every other code to
 * onSuccess2 with an index from 1 to 6.
 */
package cafebabe;

import androidx.annotation.Nullable;

/**
 * 结果分发回调
 *
 */
public final class ResultDispatchCallback implements ResultCallback20 {
    final SceneRuleManager manager;
    final ValueCallback2 callback;

    public ResultDispatchCallback(SceneRuleManager sceneRuleManager, ValueCallback2 valuecallback) {
        this.manager = sceneRuleManager;
        this.callback = valuecallback;
    }

    @Override
    public void onResult(int errCode, String errString, @Nullable Object object) {
        // A null callback is only logged, so the result is dropped.
        if (callback == null) {
            Logger.error(true, SceneRuleManager.TAG, "dealWithResponseResult : callback is null");
        } else {
            Object[] logArgs = {"dealWithResponseResult : errCode = ", errCode};
            Logger.writeLog(SceneRuleManager.TAG, Logger.join(logArgs, "|"));
            Logger.printLog(SceneRuleManager.TAG, logArgs);
            // Mapping by example: -3 gives 3, -2 gives 2, 202006 gives 5, 202260 gives 6, 202264
            // gives 4, and any other code, such as 500, gives 1; the payload object is passed
            // through unchanged.
            if (errCode == -3) {
                callback.onSuccess2(3, object);
            } else if (errCode == -2) {
                callback.onSuccess2(2, object);
            } else if (errCode == 0) {
                callback.onFailure(0, object);
            } else if (errCode == 202006) {
                callback.onSuccess2(5, object);
            } else if (errCode == 202260) {
                callback.onSuccess2(6, object);
            } else if (errCode == 202264) {
                callback.onSuccess2(4, object);
            } else {
                callback.onSuccess2(1, object);
            }
        }
    }
}
