/*
 * Handles the cloud reply to deleting several rules at once. A 200 reply with a String body is
 * parsed into a RuleDeleteResultEntity. Each rule the reply lists as failed is passed to the
 * reflectively called fuzzyData method and dropped from ruleIds. The ids that remain are deleted
 * from the local rule table and handed to the callback. Malformed or missing parts of the reply,
 * and every request failure, go through notifyFailure, which reports under code 5029.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.SceneDataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleDeleteResultEntity;

import java.util.List;

public class DeleteRulesCallback extends RuleInfoUtils {
    private static final String TAG = DeleteRulesCallback.class.getSimpleName();
    private ResultCallback mCallback;
    /**
     * This is the caller's own list, not a copy. Failed ids are removed from it in place, so it
     * must be mutable, and it ends up holding only the ids treated as deleted.
     */
    private List<String> ruleIds;

    public DeleteRulesCallback(List<String> list, ResultCallback callback) {
        this.ruleIds = list;
        this.mCallback = callback;
    }

    @Override
    public void onRequestSuccess(int statusCode, Object response) {
        String logTag = TAG + "_onRequestSuccess";
        if (!checkCallbackAndParams(logTag, this.mCallback, this.ruleIds)) {
            if (statusCode != 200) {
                notifyFailure(logTag, -1);
            } else if (response == null) {
                notifyFailure(logTag, -1);
            } else if (!(response instanceof String)) {
                notifyFailure(logTag, -1);
            } else {
                RuleDeleteResultEntity ruleDeleteResultEntity = JsonUtil2.parseObject((String) response, RuleDeleteResultEntity.class);
                if (ruleDeleteResultEntity == null) {
                    notifyFailure(logTag, -1);
                    return;
                }
                List<RuleDeleteResultEntity.SingleRule> failures = ruleDeleteResultEntity.getFailures();
                // An empty failures list is valid and leaves every id to be deleted; only a
                // missing list counts as a bad reply.
                if (failures == null) {
                    notifyFailure(logTag, -1);
                    return;
                }
                Integer.valueOf(failures.size());
                String userId = DataBaseApi.getInternalStorage("last_id");
                String currentHomeId = DataBaseApi.getCurrentHomeId();
                if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(currentHomeId)) {
                    // Here the failure code is the HTTP status, so the callback sees 200 together
                    // with the "Error" message.
                    notifyFailure(logTag, statusCode);
                    return;
                }
                for (RuleDeleteResultEntity.SingleRule singleRule : failures) {
                    if (singleRule != null) {
                        String ruleId = singleRule.getRuleId();
                        // Only failures naming an id from this request are acted on; empty or
                        // unknown ids are ignored. For example, ruleIds [a, b, c] with failures
                        // [b, x] leaves [a, c] to delete locally and report.
                        if (!TextUtils.isEmpty(ruleId) && this.ruleIds.contains(ruleId)) {
                            // the target class is resolved at runtime and called reflectively
                            try {
                                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                                        .invoke(null, new Object[]{ruleId});
                            } catch (Throwable e) {
                                // As in DeleteRuleCallback, an invocation error is unwrapped to
                                // its cause and rethrown unchecked, which abandons the loop and
                                // skips the local deletion and the callback.
                                Throwable cause = e.getCause();
                                throw rethrow(cause != null ? cause : e);
                            }
                            // List.remove(Object) drops only the first matching entry, so a
                            // duplicate id in ruleIds stays unless the failures list names it
                            // again.
                            this.ruleIds.remove(ruleId);
                        }
                    }
                }
                Integer.valueOf(this.ruleIds.size());
                SceneDataBaseApi.delRuleInfos(this.ruleIds);
                ResultCallback callback = this.mCallback;
                if (callback != null) {
                    callback.onResult(0, "OK", this.ruleIds);
                }
                reportError(logTag, 5029L, 0);
            }
        }
    }

    @Override
    public void onRequestFailure(int statusCode, Object response) {
        String logTag = TAG + "_onRequestFailure";
        if (!checkCallbackAndParams(logTag, this.mCallback, this.ruleIds)) {
            // A status of 0 is reported as -2.
            notifyFailure(logTag, statusCode == 0 ? -2 : statusCode);
        }
    }

    /**
     * Shared error exit: it notifies the callback when one is set and records errorCode under
     * 5029.
     */
    private void notifyFailure(String logTag, int errorCode) {
        ResultCallback callback = this.mCallback;
        if (callback != null) {
            callback.onResult(errorCode, "Error", "deleteRules");
        }
        reportError(logTag, 5029L, errorCode);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
