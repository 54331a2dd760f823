/*
 * Handles paged replies for a home's rule events. A 200 reply with a parsable body reaches the
 * callback as a RuleEventsEntity, and other replies report an error and set the "is_fast_app_come"
 * preference to false. A timeout (-2, or a raw 0) with retries left submits a RuleEventsRetryTask
 * to the thread pool instead of reporting failure. An empty home id or a negative page gets
 * "Error" with code -1 straight away.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.rule.RuleEventsEntity;

public class RuleEventsCallback extends ResponseHelper {
    private static final String TAG = RuleEventsCallback.class.getSimpleName();
    private ResultCallback mCallback;
    private String mHomeId;
    private int mRetryCount;
    private long page;

    public RuleEventsCallback(String homeId, long page, ResultCallback callback, int retryCount) {
        this.mHomeId = homeId;
        this.page = page;
        this.mCallback = callback;
        this.mRetryCount = retryCount;
    }

    @Override
    public void onRequestSuccess(int i, Object obj) {
        String str = TAG + "_onRequestSuccess";
        if (checkCallbackAndParams(str, this.mCallback, this.mHomeId)) {
            return;
        }
        if (!TextUtils.isEmpty(this.mHomeId) && this.page >= 0) {
            dealRuleEvents(i, obj, str, this.mCallback);
            return;
        }
        this.mCallback.onResult(-1, "Error", "getRuleEvents");
    }

    /**
     * Static, so it depends only on the arguments and the callback passed in, not on instance
     * state.
     */
    public static void dealRuleEvents(int i, Object obj, String str, ResultCallback resultCallback) {
        if (checkCallbackAndParams(str, resultCallback)) {
            return;
        }
        // Both conditions are required. A 200 whose body fails to parse still falls to the error
        // branch and is recorded with status 200.
        if (i == 200 && (obj instanceof String)) {
            RuleEventsEntity parseRuleEvents = RuleInfoConverter.parseRuleEvents((String) obj);
            if (parseRuleEvents != null) {
                resultCallback.onResult(0, "OK", parseRuleEvents);
                reportError(str, 5032L, 0);
                return;
            }
        }
        // The error label here is "getHomeRules", not "getRuleEvents" as in the instance methods.
        resultCallback.onResult(-1, "Error", "getHomeRules");
        reportError(str, 5032L, i);
        SharedPrefsHelper.putBoolean(AppContextHolder.getAppContext(), "is_fast_app_come", false);
    }

    @Override
    public void onRequestFailure(int i, Object obj) {
        String str = TAG + "_onRequestFailure";
        if (checkCallbackAndParams(str, this.mCallback, this.mHomeId)) {
            return;
        }
        if (!TextUtils.isEmpty(this.mHomeId) && this.page >= 0) {
            if (i == 0) {
                i = -2;
            }
            // Reports failure unless this is a timeout with retries left. For example, i=-2 with
            // retry count 0 is reported, i=-2 with count 2 retries, and i=404 is reported whatever
            // the count.
            if (i != -2 || this.mRetryCount <= 0) {
                this.mCallback.onResult(i, "Error", "getRuleEvents");
                reportError(str, 5032L, i);
                SharedPrefsHelper.putBoolean(AppContextHolder.getAppContext(), "is_fast_app_come", false);
                return;
            }
            // The timeout is still recorded under 5032 before the retry, so each timed-out attempt
            // leaves a report.
            reportError(str, 5032L, i);
            // Timed out with retries left: request the home rule events again.
            CloudManager cloudManager = CloudManager.getInstance();
            String homeId = this.mHomeId;
            long currentPage = this.page;
            ResultCallback callback = this.mCallback;
            int retryCount = this.mRetryCount;
            String requestTag = CloudRequester.TAG + "_033_getHomeRuleEvents";
            if (!ResponseHelper.checkCallbackAndParams(requestTag, callback, homeId)) {
                if (currentPage < 0) {
                    Logger.printLog(true, CloudRequester.TAG, "page = ", Long.valueOf(currentPage));
                    callback.onResult(-1, "Error", "getHomeRuleEvents");
                    return;
                }
                // Runs the new request off the calling thread. The retry count is passed exactly
                // as received, and this class never lowers it.
                ThreadPoolUtil.execute(new RuleEventsRetryTask(cloudManager, homeId, currentPage, callback, retryCount, requestTag));
            }
            return;
        }
        this.mCallback.onResult(-1, "Error", "getRuleEvents");
    }
}
