/*
 * Requests a home's rule events, keyed by an opaque Serializable. Successes go to
 * RuleEventsCallback.dealRuleEvents. Failures with code -2, or 0 counted as -2, retry with the
 * same count while it is above zero. Otherwise mCallback gets the error, the error is reported,
 * and the "is_fast_app_come" preference is cleared.
 */
package cafebabe;

import java.io.Serializable;

/**
 * 场景事件请求
 */
public class RuleEventsRequest extends RuleInfoUtils {
    private static final String TAG = RuleEventsRequest.class.getSimpleName();
    private Serializable eventsKey;
    private ResultCallback mCallback;
    private int mRetryCount;

    /**
     * 创建场景事件请求
     *
     * @param eventsKey      请求参数
     * @param resultCallback 结果回调
     * @param retryCount     重试次数
     */
    public RuleEventsRequest(Serializable eventsKey, ResultCallback resultCallback, int retryCount) {
        mCallback = resultCallback;
        mRetryCount = retryCount;
        this.eventsKey = eventsKey;
    }

    @Override
    public void onRequestSuccess(int resultCode, Object result) {
        String methodName = TAG + "_onRequestSuccess";
        if (checkCallbackAndParams(methodName, mCallback, eventsKey)) {
            return;
        }
        RuleEventsCallback.dealRuleEvents(resultCode, result, methodName, mCallback);
    }

    @Override
    public void onRequestFailure(int responseCode, Object result) {
        String methodName = TAG + "_onRequestFailure";
        if (checkCallbackAndParams(methodName, mCallback, eventsKey)) {
            return;
        }
        if (responseCode == 0) {
            responseCode = -2;
        }
        if (responseCode == -2 && mRetryCount > 0) {
            reportError(methodName, 5032L, responseCode);
            CloudManager.getInstance().getHomeRuleEvents(eventsKey, mCallback, mRetryCount);
        } else {
            mCallback.onResult(responseCode, "Error", "getRuleEvents");
            reportError(methodName, 5032L, responseCode);
            // The preference is reset only on this final-failure branch, not on success or retry.
            SharedPrefsHelper.putBoolean(AppContextHolder.getAppContext(), "is_fast_app_come", false);
        }
    }

}
