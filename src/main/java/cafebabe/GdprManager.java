/*
 * Drives agreement and privacy consent for the signed-in account on a dedicated HandlerThread.
 * initData or reAuthorizeAgree set the shared flags, and a sign-in success event on EventBus
 * schedules a check message. MessageHandler then does one of two things: it queries the signed
 * versions through GdprManager2, compares them with the region and home version codes and posts
 * dialog events, or it signs consent directly with signGdpr. A failed query or sign reschedules
 * itself after 5^mRetryCount seconds, and once that delay passes ten minutes it switches from a
 * direct retry message to a token-path message. Separately, showSignDialog tells a caller through
 * code 0 or -1 whether a terms dialog is needed for a given key prefix.
 */
package cafebabe;

import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.entity.model.cloud.PrivacySignInfo;
import com.huawei.smarthome.common.entity.entity.model.cloud.PrivacySignResult;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.Iterator;
import java.util.List;

import lombok.SneakyThrows;

public class GdprManager {
    /**
     * Log tag for every log call in this class, including those inside MessageHandler and the
     * anonymous callbacks.
     */
    public static final String TAG = GdprManager.class.getSimpleName();

    /**
     * Static so that MessageHandler and the anonymous callbacks can reach it without an instance.
     * It is created once in the constructor, and most uses below null-check it before removing or
     * sending messages.
     */
    static MessageHandler messageHandler;

    /**
     * Debounces sign-in results: each "hms_get_sign_in_result_suc" event drops any pending
     * MSG_RETRY_UNAGREE and schedules a new one, so three events within two seconds lead to a
     * single check 2000 ms after the last one.
     */
    private final EventBus.EventListener mEventBusCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                return;
            }
            String eventAction = event.mAction;
            // TextUtils.equals tolerates a null action, which simply fails the match, so only this
            // one action schedules a check.
            if (TextUtils.equals("hms_get_sign_in_result_suc", eventAction)) {
                messageHandler.removeMessages(MSG_RETRY_UNAGREE);
                messageHandler.sendEmptyMessageDelayed(MSG_RETRY_UNAGREE, RETRY_DELAY_TIME);
            }
        }
    };
    // 是否需要进行authorize操作
    boolean mIsAuthorize = false;
    // 通过是否是同意进入的checkToAuthorize方法
    private boolean mIsAgree = true;
    // 查询协议版本是否成功
    boolean mIsSignSuccess = false;
    // 重试的次数
    int mRetryCount = 1;
    // 老账号的userId
    public String mOldUserId = "";
    /**
     * Message codes for the handler: 1 re-runs the agree flow, 2 takes the token path by
     * re-posting a sign-in event, and 3 runs the gated authorize check. Only their distinctness
     * matters to the dispatch in handleMessage.
     */
    private static final int MSG_RETRY_AGREE = 1;
    private static final int MSG_RETRY_UNAGREE = 3;
    static final int MSG_RETRY_GAT_TOKEN = 2;
    /**
     * Debounce delay used by the event listener before MSG_RETRY_UNAGREE fires; the retry backoff
     * computes its own delays instead.
     */
    private static final long RETRY_DELAY_TIME = 2000;

    /**
     * Runs once, through InstanceHolder. The handler must exist before the listener is registered,
     * because the listener calls messageHandler without a null check. The listener field is
     * already set at that point, because field initializers run before the constructor body.
     */
    private GdprManager() {
        if (messageHandler == null) {
            HandlerThread handlerThread = new HandlerThread("GDPRManager");
            // The thread is started before getLooper is called, so the looper exists when the
            // handler is built; nothing here ever quits it.
            handlerThread.start();
            messageHandler = new MessageHandler(this, handlerThread.getLooper());
        }
        // From here on, each sign-in success event reaches mEventBusCallback and schedules a
        // check.
        EventBus.register(mEventBusCallback, 0, "hms_get_sign_in_result_suc");
    }

    /**
     * getInstance
     *
     * @return GdprManager
     */
    public static GdprManager getInstance() {
        // Holder idiom: the instance, and with it the handler thread and the event registration,
        // is created on the first call, under the JVM's class-initialization locking.
        return InstanceHolder.instance;
    }

    static final class InstanceHolder {
        private static final GdprManager instance = new GdprManager();

        private InstanceHolder() {
        }
    }

    /**
     * 初始化一些数据
     *
     * @param isAgree 是否是同意
     */
    public final void initData(boolean isAgree) {
        // Prepares a fresh authorize round. It cancels pending retries but does not start a check
        // itself; the check waits for MSG_RETRY_UNAGREE, which the sign-in event schedules.
        Logger.printLog(true, TAG, " initData() isAgree = ", isAgree);
        if (isAgree) {
            mIsAgree = true;
            // Clearing this forces the next agree check to query the signed versions again instead
            // of signing directly.
            mIsSignSuccess = false;
        } else {
            // A disagree round keeps mIsSignSuccess as it was; the disagree branch of
            // MSG_RETRY_UNAGREE never reads it.
            mIsAgree = false;
        }
        // Arms MSG_RETRY_UNAGREE handling, which returns early while this flag is false.
        mIsAuthorize = true;
        // Restarts the backoff, so the next failure waits 5^1 * 1000 = 5000 ms.
        mRetryCount = 1;
        if (messageHandler == null) {
            return;
        }
        // Retries left over from an earlier round are dropped. A pending MSG_RETRY_UNAGREE is kept
        // and will act on the new flags.
        messageHandler.removeMessages(MSG_RETRY_AGREE);
        messageHandler.removeMessages(MSG_RETRY_GAT_TOKEN);
    }

    /**
     * 再次弹框后同意，重新进行授权
     */
    public final void reAuthorizeAgree() {
        // Signs agreement at once instead of waiting for a check message; on failure it falls into
        // the same backoff the handler uses.
        Logger.printLog(true, TAG, " dialog again, reAuthorizeAgree!");
        mIsAgree = true;
        mIsAuthorize = true;
        // true selects the agree variant of signGdpr; the disagree paths pass false.
        GdprManager2.signGdpr(true, new ResultCallback20() {
            public final void onResult(final int code, @Nullable final String errorCode,
                final Object object) {
                Logger.printLog(true, TAG, " sign() onResult errcode = ", code);
                // Success ends the round: the counter resets, mIsAuthorize is cleared while
                // mIsAgree is still true, pending retries are cancelled and the agreement claim is
                // recorded.
                if (code == 0) {
                    Logger.printLog(true, TAG, " sign() success");
                    GdprManager.this.mRetryCount = 1;
                    GdprManager.this.resetIsAuthorizeByAgree();
                    if (GdprManager.messageHandler == null) {
                        return;
                    }
                    GdprManager.messageHandler.removeMessages(MSG_RETRY_AGREE);
                    GdprManager.messageHandler.removeMessages(MSG_RETRY_GAT_TOKEN);
                    // Recorded here so that later version checks, which read
                    // UserAgreementUtils.isAgreementClaim, treat the user as having agreed
                    // locally.
                    UserAgreementUtils.setAgreementClaim(true);
                    return;
                }
                // On failure any pending retry is replaced, so each failure leaves exactly one
                // retry message queued.
                if (GdprManager.messageHandler != null) {
                    GdprManager.messageHandler.removeMessages(MSG_RETRY_AGREE);
                    GdprManager.messageHandler.removeMessages(MSG_RETRY_GAT_TOKEN);
                    // The delay is 5^mRetryCount seconds: counts 1, 2 and 3 give 5000, 25000 and
                    // 125000 ms.
                    long delayTime = ((long) Math.pow(5.0d, GdprManager.this.mRetryCount)) * 1000;
                    Logger.printLog(true, TAG, " retry delayTime = ", delayTime);
                    // Incremented after the delay is computed, so the delay uses the count of the
                    // attempt that just failed.
                    GdprManager.this.mRetryCount++;
                    // From count 4 (625000 ms) the delay exceeds ten minutes, and the retry goes
                    // through MSG_RETRY_GAT_TOKEN, which re-posts the sign-in event instead of
                    // signing again.
                    if (delayTime > 600000) {
                        // Count 7 would give 78125000 ms, so it is clamped to 21600000 ms, six
                        // hours; count 6 gives 15625000 ms, which passes unclamped.
                        if (delayTime > 21600000) {
                            Logger.printLog(true, TAG, " retry delayTime max = ", 21600000L);
                            delayTime = 21600000;
                        }
                        GdprManager.messageHandler.sendEmptyMessageDelayed(MSG_RETRY_GAT_TOKEN, delayTime);
                        return;
                    }
                    // Counts 1 to 3 land here. MSG_RETRY_AGREE then either re-queries versions or
                    // signs again, depending on mIsSignSuccess.
                    GdprManager.messageHandler.sendEmptyMessageDelayed(MSG_RETRY_AGREE, delayTime);
                }
            }
        });
    }

    /**
     * Carries out every scheduled GdprManager step on the GDPRManager HandlerThread. handleMessage
     * receives the owning manager from the WeakRefHandler base and reads and writes its fields
     * directly.
     */
    static final class MessageHandler extends WeakRefHandler {
        /**
         * Private, so only GdprManager's constructor builds one, passing the singleton as owner.
         */
        private MessageHandler(GdprManager owner, Looper looper) {
            super(owner, looper);
        }

        /**
         * Dispatches on message.what. MSG_RETRY_AGREE re-runs the agree flow without the authorize
         * gates, and MSG_RETRY_GAT_TOKEN re-posts a sign-in event. MSG_RETRY_UNAGREE runs the
         * gated authorize check, and any other code is ignored.
         */
        @Override
        public final void handleMessage(Object owner, Message message) {
            final GdprManager manager = (GdprManager) owner;
            // With no owner there is no state to act on, so the message is dropped.
            if (manager == null) {
                return;
            }
            int what = message.what;
            // Nested ifs instead of a switch: code 1 is handled in the outermost else, code 2 in
            // the middle else, and code 3 in the innermost branch.
            if (what != MSG_RETRY_AGREE) {
                if (what != MSG_RETRY_GAT_TOKEN) {
                    if (what == MSG_RETRY_UNAGREE) {
                        Logger.printLog(true, GdprManager.TAG, " mIsAuthorize = ", manager.mIsAuthorize);
                        // Only an armed round proceeds. initData and reAuthorizeAgree arm it; a
                        // successful agree sign, a final version match or any disagree sign result
                        // disarms it.
                        if (manager.mIsAuthorize) {
                            // Without an access token nothing is queried, signed or rescheduled;
                            // only a later sign-in event schedules a new check.
                            if (TextUtils.isEmpty(DataBaseApi.getAccessToken())) {
                                Logger.printLog(true, GdprManager.TAG, "empty accessToken return");
                                return;
                            }
                            Logger.printLog(true, GdprManager.TAG, " checkToAuthorize() isAgree = ",
                                manager.mIsAgree, " mRetryCount = ", manager.mRetryCount);
                            // Agree rounds either query versions or sign. Disagree rounds go to
                            // the signGdpr(false) branch at the end.
                            if (manager.mIsAgree) {
                                // The first attempt (count 1) always queries. Later attempts query
                                // only until a query has succeeded, then sign directly; for
                                // example, count 3 with mIsSignSuccess true signs without
                                // querying.
                                if (manager.mRetryCount <= 1 || !manager.mIsSignSuccess) {
                                    // Its return value is not used here.
                                    GdprManager2.isAuthorizeRecordEmpty();
                                    // Computed before the asynchronous query, comparing the stored
                                    // id with last_id as it stands now; the callback only uses the
                                    // result for logging and the mOldUserId update.
                                    final boolean isChangeUser = manager.isUserChanged();
                                    // The callback takes the fetched versions from
                                    // GdprManager2.getUserAgreementInfos and getPrivacyInfos. Of
                                    // its own arguments it uses code, and object only when storing
                                    // the record.
                                    GdprManager2.queryGdprSignInfoVersions(new ResultCallback20() {
                                        public final void onResult(final int code, final String msg,
                                            final Object object) {
                                            // A failed query reuses the sign backoff.
                                            // mIsSignSuccess stays false, so the retry queries
                                            // again.
                                            if (code != 0) {
                                                if (GdprManager.messageHandler != null) {
                                                    GdprManager.messageHandler.removeMessages(
                                                        GdprManager.MSG_RETRY_AGREE);
                                                    GdprManager.messageHandler.removeMessages(
                                                        GdprManager.MSG_RETRY_GAT_TOKEN);
                                                    // Same 5^count seconds schedule as in
                                                    // reAuthorizeAgree; count 2 gives 25000 ms.
                                                    long delayTime =
                                                        ((long) Math.pow(5.0d, manager.mRetryCount))
                                                            * 1000;
                                                    Logger.printLog(true, GdprManager.TAG,
                                                        " retry delayTime = ", delayTime);
                                                    manager.mRetryCount++;
                                                    // From count 4 the retry goes through
                                                    // MSG_RETRY_GAT_TOKEN. While the account is signed
                                                    // in, that path leads back to this branch via the
                                                    // sign-in event and its 2000 ms debounce.
                                                    if (delayTime > 600000) {
                                                        if (delayTime > 21600000) {
                                                            Logger.printLog(true, GdprManager.TAG,
                                                                " retry delayTime max = ", 21600000L);
                                                            delayTime = 21600000;
                                                        }
                                                        GdprManager.messageHandler.sendEmptyMessageDelayed(
                                                            GdprManager.MSG_RETRY_GAT_TOKEN, delayTime);
                                                        return;
                                                    }
                                                    GdprManager.messageHandler.sendEmptyMessageDelayed(
                                                        GdprManager.MSG_RETRY_AGREE, delayTime);
                                                }
                                                // A failed query skips the change-user step at the
                                                // end, even when there is no handler to retry it.
                                                return;
                                            }
                                            // Set before any branch below runs, so later
                                            // MSG_RETRY_AGREE attempts and counted
                                            // MSG_RETRY_UNAGREE attempts sign directly instead of
                                            // querying.
                                            manager.mIsSignSuccess = true;
                                            // Read from GdprManager2 once the query has succeeded;
                                            // either list may be empty.
                                            final List<PrivacySignInfo.PrivacySignInfoItem> userAgreementInfos =
                                                GdprManager2.getUserAgreementInfos();
                                            final List<PrivacySignInfo.PrivacySignInfoItem> privacyInfos =
                                                GdprManager2.getPrivacyInfos();
                                            // No signed record of either kind: the user is treated
                                            // as not having agreed, and the local claim decides
                                            // between showing a dialog and signing.
                                            if (StringUtils3.isListEmpty(userAgreementInfos)
                                                && StringUtils3.isListEmpty(privacyInfos)) {
                                                Logger.printLog(true, GdprManager.TAG,
                                                    " queryGdprVersion could not record");
                                                Object[] logArgs = {
                                                    " local has not, TMS has not, so user has not agreed to authorize, dialog again!"};
                                                Logger.recordLog(GdprManager.TAG, Logger.joinArgs(logArgs, "|"));
                                                Logger.printInfo(GdprManager.TAG, logArgs);
                                                // A local claim with no remote record means the
                                                // dialog must be shown again. mIsAuthorize is
                                                // cleared first, so further checks do not repeat
                                                // this.
                                                if (UserAgreementUtils.isAgreementClaim()) {
                                                    manager.resetIsAuthorizeByAgree();
                                                    // getNoSignInfo chooses between the reshow-notice
                                                    // event and the user-agreement event.
                                                    if (GdprManager2.getNoSignInfo()) {
                                                        EventBus.post(new EventBus.Event2(
                                                            "msg_reshow_notice"));
                                                    } else {
                                                        EventBus.post(new EventBus.Event2(
                                                            "msg_show_user_agreement"));
                                                    }
                                                } else {
                                                    // No local claim either: sign agreement remotely,
                                                    // with the usual backoff on failure.
                                                    GdprManager2.signGdpr(true,
                                                        new ResultCallback20() {
                                                            public final void onResult(final int code, @Nullable final String errorCode,
                                                                final Object object) {
                                                                Logger.printLog(true,
                                                                    GdprManager.TAG,
                                                                    " sign() onResult errcode = ", code);
                                                                // Success clears the round and records the claim,
                                                                // the same reset as in reAuthorizeAgree.
                                                                if (code == 0) {
                                                                    Logger.printLog(true,
                                                                        GdprManager.TAG,
                                                                        " sign() success");
                                                                    manager.mRetryCount =
                                                                        1;
                                                                    manager.resetIsAuthorizeByAgree();
                                                                    if (GdprManager.messageHandler
                                                                        == null) {
                                                                        return;
                                                                    }
                                                                    GdprManager.messageHandler.removeMessages(
                                                                        GdprManager.MSG_RETRY_AGREE);
                                                                    GdprManager.messageHandler.removeMessages(
                                                                        GdprManager.MSG_RETRY_GAT_TOKEN);
                                                                    UserAgreementUtils.setAgreementClaim(
                                                                        true);
                                                                    return;
                                                                }
                                                                // On failure the retry goes through the handler.
                                                                // mIsSignSuccess is already true, so a
                                                                // MSG_RETRY_AGREE retry signs directly instead of
                                                                // querying.
                                                                if (GdprManager.messageHandler
                                                                    != null) {
                                                                    GdprManager.messageHandler.removeMessages(
                                                                        GdprManager.MSG_RETRY_AGREE);
                                                                    GdprManager.messageHandler.removeMessages(
                                                                        GdprManager.MSG_RETRY_GAT_TOKEN);
                                                                    // Count 5 here gives 3125000 ms, beyond ten minutes,
                                                                    // so the retry is sent as MSG_RETRY_GAT_TOKEN.
                                                                    long delayTime = ((long)Math.pow(5.0,
                                                                        manager.mRetryCount))
                                                                        * 1000;
                                                                    Logger.printLog(true,
                                                                        GdprManager.TAG,
                                                                        " retry delayTime = ", delayTime);
                                                                    manager.mRetryCount++;
                                                                    if (delayTime > 600000) {
                                                                        if (delayTime > 21600000) {
                                                                            Logger.printLog(
                                                                                true,
                                                                                GdprManager.TAG,
                                                                                " retry delayTime max = ",
                                                                                21600000L);
                                                                            delayTime = 21600000;
                                                                        }
                                                                        GdprManager.messageHandler.sendEmptyMessageDelayed(
                                                                            GdprManager.MSG_RETRY_GAT_TOKEN,
                                                                            delayTime);
                                                                        return;
                                                                    }
                                                                    GdprManager.messageHandler.sendEmptyMessageDelayed(
                                                                        GdprManager.MSG_RETRY_AGREE,
                                                                        delayTime);
                                                                }
                                                            }
                                                        });
                                                }
                                            } else {
                                                // Starts as not matched and becomes matched when any
                                                // non-null privacy item's version converts to the
                                                // region version code; an empty list leaves it not
                                                // matched.
                                                boolean privacyNotMatched = true;
                                                if (!StringUtils3.isListEmpty(privacyInfos)) {
                                                    // Read once before the loop and compared with each
                                                    // item's version string after conversion by
                                                    // CommonUtils3.getInteger.
                                                    int regionVersionCode =
                                                        CustVersionUtil.getRegionVersionCode();
                                                    Iterator<PrivacySignInfo.PrivacySignInfoItem>
                                                        privacyIterator =
                                                        privacyInfos.iterator();
                                                    while (true) {
                                                        if (!privacyIterator.hasNext()) {
                                                            break;
                                                        }
                                                        PrivacySignInfo.PrivacySignInfoItem
                                                            privacySignInfoItem = privacyIterator.next();
                                                        // Null items are skipped. Example: with region code
                                                        // 3 and items versioned "2" and "3", the loop
                                                        // matches at the second item and stops.
                                                        if (privacySignInfoItem != null
                                                            && regionVersionCode
                                                            == CommonUtils3.getInteger(
                                                            privacySignInfoItem.getVersion())) {
                                                            Logger.printLog(true, GdprManager.TAG,
                                                                " queryGdprVersion privacy need update");
                                                            privacyNotMatched = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                                // Same rule for user agreements, compared against
                                                // the home version code instead.
                                                boolean agreementNotMatched = true;
                                                if (!StringUtils3.isListEmpty(userAgreementInfos)) {
                                                    int homeVersionCode =
                                                        CustVersionUtil.getHomeVersionCode();
                                                    Iterator<PrivacySignInfo.PrivacySignInfoItem>
                                                        agreementIterator =
                                                        userAgreementInfos.iterator();
                                                    while (true) {
                                                        if (!agreementIterator.hasNext()) {
                                                            break;
                                                        }
                                                        PrivacySignInfo.PrivacySignInfoItem
                                                            agreementSignInfoItem = agreementIterator.next();
                                                        if (agreementSignInfoItem != null
                                                            && homeVersionCode
                                                            == CommonUtils3.getInteger(
                                                            agreementSignInfoItem.getVersion())) {
                                                            Logger.printLog(true, GdprManager.TAG,
                                                                " queryGdprVersion agreement need update");
                                                            agreementNotMatched = false;
                                                            break;
                                                        }
                                                    }
                                                }
                                                // When docking Tmall, the agreement always counts as
                                                // matched, so only the privacy version can lead to a
                                                // dialog or a disagree sign.
                                                if (CustCommUtil.isDockingTmall()) {
                                                    agreementNotMatched = false;
                                                }
                                                // Read once, so the four branches below see one
                                                // consistent value.
                                                final boolean isAgreementClaim =
                                                    UserAgreementUtils.isAgreementClaim();
                                                // The first matching branch wins. Example: privacy
                                                // matched, agreement not matched and claim true give
                                                // msg_show_agreement. When both match, the last else
                                                // runs whatever the claim.
                                                if (privacyNotMatched && agreementNotMatched && isAgreementClaim) {
                                                    Logger.printLog(true, GdprManager.TAG,
                                                        " need update all, no local ");
                                                    EventBus.post(new EventBus.Event2(
                                                        "msg_show_agreement_privacy"));
                                                } else if (agreementNotMatched && isAgreementClaim) {
                                                    // Only the agreement is unmatched while a claim
                                                    // exists. Posting the event leaves mIsAuthorize
                                                    // armed, so a later check runs the comparison again.
                                                    Logger.printLog(true, GdprManager.TAG,
                                                        " need update agreement ,no local");
                                                    EventBus.post(
                                                        new EventBus.Event2("msg_show_agreement"));
                                                } else if (privacyNotMatched && isAgreementClaim) {
                                                    // Only the privacy version is unmatched while a
                                                    // claim exists.
                                                    Logger.printLog(true, GdprManager.TAG,
                                                        " need update privacy, no local");
                                                    EventBus.post(
                                                        new EventBus.Event2("msg_show_privacy"));
                                                } else if (!isAgreementClaim && (privacyNotMatched || agreementNotMatched)) {
                                                    // Without a local claim, any mismatch leads to a
                                                    // disagree sign instead of a dialog.
                                                    Logger.printLog(true, GdprManager.TAG,
                                                        " need update privacy, author");
                                                    Logger.printLog(true, GdprManager.TAG,
                                                        " authorizeUnagree() start");
                                                    GdprManager2.signGdpr(false,
                                                        new ResultCallback20() {
                                                            public final void onResult(final int code, @Nullable final String errorCode,
                                                                final Object object) {
                                                                Logger.printLog(true,
                                                                    GdprManager.TAG,
                                                                    " sign() unagree onResult errcode = ",
                                                                    code);
                                                                // The round is disarmed whatever the result. The
                                                                // outcome only goes out as an event, and no retry is
                                                                // scheduled.
                                                                manager.mIsAuthorize = false;
                                                                if (code == 0) {
                                                                    EventBus.post(new EventBus.Event2(
                                                                        "authorize_service_success"));
                                                                } else {
                                                                    EventBus.post(new EventBus.Event2(
                                                                        "authorize_service_fail"));
                                                                }
                                                            }
                                                        });
                                                } else {
                                                    // Both versions matched: the claim is recorded even
                                                    // if it was false before.
                                                    UserAgreementUtils.setAgreementClaim(true);
                                                    Logger.printLog(true, GdprManager.TAG,
                                                        " queryGdprVersion agreement not need update");
                                                    // Only a PrivacySignResult is stored, serialized as
                                                    // JSON by fastjson, as the current account's
                                                    // authorize record.
                                                    if (object instanceof PrivacySignResult) {
                                                        DataBaseApi.setCurrentAccountAuthorizeRecord(
                                                            JSONObject.toJSONString(object));
                                                    }
                                                    // Ends the round, provided mIsAgree is still true.
                                                    manager.resetIsAuthorizeByAgree();
                                                }
                                            }
                                            // Runs after every successful query, whichever branch
                                            // above was taken.
                                            Object[] changeUserLogArgs = {
                                                " dealWithChangeUser isChangeUser = ", isChangeUser};
                                            Logger.recordLog(GdprManager.TAG, Logger.joinArgs(changeUserLogArgs, "|"));
                                            Logger.printInfo(GdprManager.TAG, changeUserLogArgs);
                                            // A changed user clears mOldUserId, so the next
                                            // isUserChanged returns false and the next successful
                                            // query stores the new id. Otherwise the current
                                            // last_id is stored AES-encrypted.
                                            if (isChangeUser) {
                                                manager.mOldUserId = "";
                                            } else {
                                                manager.mOldUserId = AesCryptUtils.aesEncrypt(
                                                    DataBaseApi.getInternalStorage("last_id"));
                                            }
                                        }
                                    });
                                } else {
                                    // Counted attempt after a successful query: sign agreement
                                    // directly, without comparing versions again.
                                    GdprManager2.signGdpr(true, new ResultCallback20() {
                                        public final void onResult(final int code, @Nullable final String errorCode,
                                            final Object object) {
                                            Logger.printLog(true, GdprManager.TAG,
                                                " sign() onResult errcode = ", code);
                                            // Success uses the same reset as reAuthorizeAgree: the
                                            // counter returns to 1, the round ends and the claim
                                            // is recorded.
                                            if (code == 0) {
                                                Logger.printLog(true, GdprManager.TAG,
                                                    " sign() success");
                                                manager.mRetryCount = 1;
                                                manager.resetIsAuthorizeByAgree();
                                                if (GdprManager.messageHandler == null) {
                                                    return;
                                                }
                                                GdprManager.messageHandler.removeMessages(
                                                    GdprManager.MSG_RETRY_AGREE);
                                                GdprManager.messageHandler.removeMessages(
                                                    GdprManager.MSG_RETRY_GAT_TOKEN);
                                                UserAgreementUtils.setAgreementClaim(true);
                                                return;
                                            }
                                            // Failure reschedules; count 6 here waits 15625000 ms,
                                            // still under the 21600000 ms cap.
                                            if (GdprManager.messageHandler != null) {
                                                GdprManager.messageHandler.removeMessages(
                                                    GdprManager.MSG_RETRY_AGREE);
                                                GdprManager.messageHandler.removeMessages(
                                                    GdprManager.MSG_RETRY_GAT_TOKEN);
                                                long delayTime = ((long)Math.pow(5.0,
                                                    manager.mRetryCount))
                                                    * 1000;
                                                Logger.printLog(true, GdprManager.TAG,
                                                    " retry delayTime = ", delayTime);
                                                manager.mRetryCount++;
                                                if (delayTime > 600000) {
                                                    if (delayTime > 21600000) {
                                                        Logger.printLog(true, GdprManager.TAG,
                                                            " retry delayTime max = ", 21600000L);
                                                        delayTime = 21600000;
                                                    }
                                                    GdprManager.messageHandler.sendEmptyMessageDelayed(
                                                        GdprManager.MSG_RETRY_GAT_TOKEN, delayTime);
                                                    return;
                                                }
                                                GdprManager.messageHandler.sendEmptyMessageDelayed(
                                                    GdprManager.MSG_RETRY_AGREE, delayTime);
                                            }
                                        }
                                    });
                                }
                            } else {
                                // Disagree round: the refusal is signed once with no backoff, and
                                // either result ends the round.
                                Logger.printLog(true, GdprManager.TAG,
                                    " authorizeUnagree() start");
                                GdprManager2.signGdpr(false, new ResultCallback20() {
                                    public final void onResult(final int code, @Nullable final String errorCode,
                                        final Object object) {
                                        Logger.printLog(true, GdprManager.TAG,
                                            " sign() unagree onResult errcode = ", code);
                                        // Cleared directly, because resetIsAuthorizeByAgree does
                                        // nothing while mIsAgree is false.
                                        manager.mIsAuthorize = false;
                                        if (code == 0) {
                                            EventBus.post(new EventBus.Event2(
                                                "authorize_service_success"));
                                        } else {
                                            EventBus.post(
                                                new EventBus.Event2("authorize_service_fail"));
                                        }
                                    }
                                });
                            }
                        }
                    }
                } else {
                    // Token path, reached once the backoff delay exceeds ten minutes. It does not
                    // sign; it re-posts a sign-in result event.
                    Logger.printLog(true, GdprManager.TAG, " MSG_RETRY_GAT_TOKEN");
                    // When signed in, the posted success event reaches mEventBusCallback, which
                    // schedules MSG_RETRY_UNAGREE after 2000 ms. The retry therefore passes the
                    // mIsAuthorize and access token checks again.
                    if (HmsAccountManager.isHmsLoggedIn()) {
                        EventBus.post(new EventBus.Event2("hms_get_sign_in_result_suc"));
                    } else {
                        // Otherwise a different action is posted, one that mEventBusCallback does
                        // not react to, so no check is scheduled from here.
                        EventBus.post(new EventBus.Event2("hms_get_sign_in_result"));
                    }
                }
            } else {
                // MSG_RETRY_AGREE skips the mIsAuthorize and access token gates. It only uses
                // mIsSignSuccess to choose between querying and signing.
                if (!manager.mIsSignSuccess) {
                    GdprManager2.isAuthorizeRecordEmpty();
                    // Taken before the query starts, as in the MSG_RETRY_UNAGREE branch.
                    final boolean isChangeUser = manager.isUserChanged();
                    // Same query handling as the MSG_RETRY_UNAGREE branch, including the
                    // change-user step after a successful query.
                    GdprManager2.queryGdprSignInfoVersions(new ResultCallback20() {
                        public final void onResult(final int code, final String msg,
                            final Object object) {
                            // Example: a third failed query (count 3) waits 125000 ms and comes
                            // back here through MSG_RETRY_AGREE.
                            if (code != 0) {
                                if (GdprManager.messageHandler != null) {
                                    GdprManager.messageHandler.removeMessages(
                                        GdprManager.MSG_RETRY_AGREE);
                                    GdprManager.messageHandler.removeMessages(
                                        GdprManager.MSG_RETRY_GAT_TOKEN);
                                    long delayTime =
                                        ((long) Math.pow(5.0d, manager.mRetryCount))
                                            * 1000;
                                    Logger.printLog(true, GdprManager.TAG,
                                        " retry delayTime = ", delayTime);
                                    manager.mRetryCount++;
                                    // Count 4 or above routes through MSG_RETRY_GAT_TOKEN, which
                                    // also brings the authorize gates back into play.
                                    if (delayTime > 600000) {
                                        if (delayTime > 21600000) {
                                            Logger.printLog(true, GdprManager.TAG,
                                                " retry delayTime max = ", 21600000L);
                                            delayTime = 21600000;
                                        }
                                        GdprManager.messageHandler.sendEmptyMessageDelayed(
                                            GdprManager.MSG_RETRY_GAT_TOKEN, delayTime);
                                        return;
                                    }
                                    GdprManager.messageHandler.sendEmptyMessageDelayed(
                                        GdprManager.MSG_RETRY_AGREE, delayTime);
                                }
                                return;
                            }
                            // From now on, retries of this round sign instead of querying.
                            manager.mIsSignSuccess = true;
                            final List<PrivacySignInfo.PrivacySignInfoItem> userAgreementInfos =
                                GdprManager2.getUserAgreementInfos();
                            final List<PrivacySignInfo.PrivacySignInfoItem> privacyInfos =
                                GdprManager2.getPrivacyInfos();
                            // No record on either side: the local claim decides between a dialog
                            // event and a remote agree sign.
                            if (StringUtils3.isListEmpty(userAgreementInfos)
                                && StringUtils3.isListEmpty(privacyInfos)) {
                                Logger.printLog(true, GdprManager.TAG,
                                    " queryGdprVersion could not record");
                                Object[] logArgs = {
                                    " local has not, TMS has not, so user has not agreed to authorize, dialog again!"};
                                Logger.recordLog(GdprManager.TAG, Logger.joinArgs(logArgs, "|"));
                                Logger.printInfo(GdprManager.TAG, logArgs);
                                // The claim exists locally only, so the dialog is shown again and
                                // this round ends.
                                if (UserAgreementUtils.isAgreementClaim()) {
                                    manager.resetIsAuthorizeByAgree();
                                    if (GdprManager2.getNoSignInfo()) {
                                        EventBus.post(new EventBus.Event2("msg_reshow_notice"));
                                    } else {
                                        EventBus.post(
                                            new EventBus.Event2("msg_show_user_agreement"));
                                    }
                                } else {
                                    // No claim: sign agreement remotely, with the same backoff on
                                    // failure.
                                    GdprManager2.signGdpr(true, new ResultCallback20() {
                                        public final void onResult(final int code, @Nullable final String errorCode,
                                            final Object object) {
                                            Logger.printLog(true, GdprManager.TAG,
                                                " sign() onResult errcode = ", code);
                                            // Success resets the counter so a later failure starts
                                            // again at 5000 ms.
                                            if (code == 0) {
                                                Logger.printLog(true, GdprManager.TAG,
                                                    " sign() success");
                                                manager.mRetryCount = 1;
                                                manager.resetIsAuthorizeByAgree();
                                                if (GdprManager.messageHandler == null) {
                                                    return;
                                                }
                                                GdprManager.messageHandler.removeMessages(
                                                    GdprManager.MSG_RETRY_AGREE);
                                                GdprManager.messageHandler.removeMessages(
                                                    GdprManager.MSG_RETRY_GAT_TOKEN);
                                                UserAgreementUtils.setAgreementClaim(true);
                                                return;
                                            }
                                            // Each failure replaces whatever retry is still
                                            // pending with one new message.
                                            if (GdprManager.messageHandler != null) {
                                                GdprManager.messageHandler.removeMessages(
                                                    GdprManager.MSG_RETRY_AGREE);
                                                GdprManager.messageHandler.removeMessages(
                                                    GdprManager.MSG_RETRY_GAT_TOKEN);
                                                // Count 1 here waits 5000 ms.
                                                long delayTime = ((long) Math.pow(5.0d,
                                                    manager.mRetryCount))
                                                    * 1000;
                                                Logger.printLog(true, GdprManager.TAG,
                                                    " retry delayTime = ", delayTime);
                                                manager.mRetryCount++;
                                                if (delayTime > 600000) {
                                                    if (delayTime > 21600000) {
                                                        Logger.printLog(true, GdprManager.TAG,
                                                            " retry delayTime max = ", 21600000L);
                                                        delayTime = 21600000;
                                                    }
                                                    GdprManager.messageHandler.sendEmptyMessageDelayed(
                                                        GdprManager.MSG_RETRY_GAT_TOKEN, delayTime);
                                                    return;
                                                }
                                                GdprManager.messageHandler.sendEmptyMessageDelayed(
                                                    GdprManager.MSG_RETRY_AGREE, delayTime);
                                            }
                                        }
                                    });
                                }
                            } else {
                                // Same matching as above: a privacy item counts only if it is
                                // non-null and its version equals the region version code.
                                boolean privacyNotMatched = true;
                                if (!StringUtils3.isListEmpty(privacyInfos)) {
                                    int regionVersionCode = CustVersionUtil.getRegionVersionCode();
                                    Iterator<PrivacySignInfo.PrivacySignInfoItem> privacyIterator =
                                        privacyInfos.iterator();
                                    while (true) {
                                        if (!privacyIterator.hasNext()) {
                                            break;
                                        }
                                        PrivacySignInfo.PrivacySignInfoItem privacySignInfoItem =
                                            privacyIterator.next();
                                        // Example: region code 5 with a single item versioned "4"
                                        // leaves privacyNotMatched true.
                                        if (privacySignInfoItem != null && regionVersionCode
                                            == CommonUtils3.getInteger(
                                            privacySignInfoItem.getVersion())) {
                                            Logger.printLog(true, GdprManager.TAG,
                                                " queryGdprVersion privacy need update");
                                            privacyNotMatched = false;
                                            break;
                                        }
                                    }
                                }
                                // Agreement items are compared with the home version code; an
                                // empty list leaves agreementNotMatched true.
                                boolean agreementNotMatched = true;
                                if (!StringUtils3.isListEmpty(userAgreementInfos)) {
                                    int homeVersionCode = CustVersionUtil.getHomeVersionCode();
                                    Iterator<PrivacySignInfo.PrivacySignInfoItem> agreementIterator =
                                        userAgreementInfos.iterator();
                                    while (true) {
                                        if (!agreementIterator.hasNext()) {
                                            break;
                                        }
                                        PrivacySignInfo.PrivacySignInfoItem agreementSignInfoItem =
                                            agreementIterator.next();
                                        if (agreementSignInfoItem != null && homeVersionCode
                                            == CommonUtils3.getInteger(
                                            agreementSignInfoItem.getVersion())) {
                                            Logger.printLog(true, GdprManager.TAG,
                                                " queryGdprVersion agreement need update");
                                            agreementNotMatched = false;
                                            break;
                                        }
                                    }
                                }
                                // Tmall docking forces the agreement to count as matched.
                                if (CustCommUtil.isDockingTmall()) {
                                    agreementNotMatched = false;
                                }
                                final boolean isAgreementClaim =
                                    UserAgreementUtils.isAgreementClaim();
                                // Same decision order: both unmatched, then agreement only, then
                                // privacy only, each requiring a claim; then a disagree sign
                                // without a claim; otherwise record and finish.
                                if (privacyNotMatched && agreementNotMatched && isAgreementClaim) {
                                    Logger.printLog(true, GdprManager.TAG,
                                        " need update all, no local ");
                                    EventBus.post(
                                        new EventBus.Event2("msg_show_agreement_privacy"));
                                } else if (agreementNotMatched && isAgreementClaim) {
                                    Logger.printLog(true, GdprManager.TAG,
                                        " need update agreement ,no local");
                                    EventBus.post(new EventBus.Event2("msg_show_agreement"));
                                } else if (privacyNotMatched && isAgreementClaim) {
                                    Logger.printLog(true, GdprManager.TAG,
                                        " need update privacy, no local");
                                    EventBus.post(new EventBus.Event2("msg_show_privacy"));
                                } else if (!isAgreementClaim && (privacyNotMatched || agreementNotMatched)) {
                                    // No claim and a mismatch: a disagree sign instead of a
                                    // dialog.
                                    Logger.printLog(true, GdprManager.TAG,
                                        " need update privacy, author");
                                    Logger.printLog(true, GdprManager.TAG,
                                        " authorizeUnagree() start");
                                    GdprManager2.signGdpr(false, new ResultCallback20() {
                                        public final void onResult(final int code, @Nullable final String errorCode,
                                            final Object object) {
                                            Logger.printLog(true, GdprManager.TAG,
                                                " sign() unagree onResult errcode = ", code);
                                            // Ends the round whatever the sign result; no retry
                                            // follows.
                                            manager.mIsAuthorize = false;
                                            if (code == 0) {
                                                EventBus.post(new EventBus.Event2(
                                                    "authorize_service_success"));
                                            } else {
                                                EventBus.post(new EventBus.Event2(
                                                    "authorize_service_fail"));
                                            }
                                        }
                                    });
                                } else {
                                    // Everything matched: record the claim and, if present, the
                                    // sign result, then end the round.
                                    UserAgreementUtils.setAgreementClaim(true);
                                    Logger.printLog(true, GdprManager.TAG,
                                        " queryGdprVersion agreement not need update");
                                    // Anything other than a PrivacySignResult is not stored.
                                    if (object instanceof PrivacySignResult) {
                                        DataBaseApi.setCurrentAccountAuthorizeRecord(
                                            JSONObject.toJSONString(object));
                                    }
                                    manager.resetIsAuthorizeByAgree();
                                }
                            }
                            // The change-user step also runs after the dialog and disagree
                            // branches.
                            Object[] changeUserLogArgs = {
                                " dealWithChangeUser isChangeUser = ", isChangeUser};
                            Logger.recordLog(GdprManager.TAG, Logger.joinArgs(changeUserLogArgs, "|"));
                            Logger.printInfo(GdprManager.TAG, changeUserLogArgs);
                            // Clearing lets the next successful query store the new user's
                            // encrypted id.
                            if (isChangeUser) {
                                manager.mOldUserId = "";
                            } else {
                                manager.mOldUserId = AesCryptUtils.aesEncrypt(
                                    DataBaseApi.getInternalStorage("last_id"));
                            }
                        }
                    });
                } else {
                    // The versions are already known to have been fetched, so sign agreement
                    // directly.
                    GdprManager2.signGdpr(true, new ResultCallback20() {
                        public final void onResult(final int code, @Nullable final String errorCode,
                            final Object object) {
                            Logger.printLog(true, GdprManager.TAG, " sign() onResult errcode = ",
                                code);
                            // Success: reset the counter, end the round, cancel retries and record
                            // the claim.
                            if (code == 0) {
                                Logger.printLog(true, GdprManager.TAG, " sign() success");
                                manager.mRetryCount = 1;
                                manager.resetIsAuthorizeByAgree();
                                if (GdprManager.messageHandler == null) {
                                    return;
                                }
                                GdprManager.messageHandler.removeMessages(
                                    GdprManager.MSG_RETRY_AGREE);
                                GdprManager.messageHandler.removeMessages(
                                    GdprManager.MSG_RETRY_GAT_TOKEN);
                                UserAgreementUtils.setAgreementClaim(true);
                                return;
                            }
                            // Failure: replace the pending retry and grow the delay.
                            if (GdprManager.messageHandler != null) {
                                GdprManager.messageHandler.removeMessages(
                                    GdprManager.MSG_RETRY_AGREE);
                                GdprManager.messageHandler.removeMessages(
                                    GdprManager.MSG_RETRY_GAT_TOKEN);
                                // Count 2 gives 25000 ms; count 7 would be clamped to 21600000 ms
                                // below.
                                long delayTime =
                                    ((long) Math.pow(5.0d, manager.mRetryCount)) * 1000;
                                Logger.printLog(true, GdprManager.TAG, " retry delayTime = ", delayTime);
                                manager.mRetryCount++;
                                // Above 600000 ms the retry takes the token path instead of
                                // signing again.
                                if (delayTime > 600000) {
                                    if (delayTime > 21600000) {
                                        Logger.printLog(true, GdprManager.TAG,
                                            " retry delayTime max = ", 21600000L);
                                        delayTime = 21600000;
                                    }
                                    GdprManager.messageHandler.sendEmptyMessageDelayed(
                                        GdprManager.MSG_RETRY_GAT_TOKEN, delayTime);
                                    return;
                                }
                                GdprManager.messageHandler.sendEmptyMessageDelayed(
                                    GdprManager.MSG_RETRY_AGREE, delayTime);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * 是否已同意协议
     *
     * @return 是否同意
     */
    public static boolean isAgreement() {
        // Delegates to UserAgreementUtils.isAgreement, which is separate from the agreement claim
        // read during version checks.
        return UserAgreementUtils.isAgreement();
    }

    /**
     * Clears mIsAuthorize only in agree rounds. In a disagree round the disagree sign callback
     * clears it, so a late agree success cannot end that round.
     */
    final void resetIsAuthorizeByAgree() {
        Logger.printLog(true, TAG, " resetIsAuthorizeByAgree() mIsAgree = ", mIsAgree);
        if (!mIsAgree) {
            return;
        }
        mIsAuthorize = false;
    }

    /**
     * Returns true only when an earlier successful query stored an id and that id decrypts to
     * something other than the current last_id; with nothing stored it returns false.
     */
    private boolean isUserChanged() {
        if (TextUtils.isEmpty(mOldUserId)) {
            Logger.printLog(true, TAG, " TextUtils.isEmpty(mOldUserId) return false");
            return false;
        }
        return !TextUtils.equals(
            AesCryptUtils.aesDecrypt(mOldUserId), DataBaseApi.getInternalStorage("last_id"));
    }

    /**
     * showSignDialog
     *
     * @param keyPrefix keyPrefix
     * @param callback  callback
     */
    public final void showSignDialog(final String keyPrefix, final ResultCallback callback) {
        // Callback codes: 0 means show the sign dialog and -1 means skip it. A signed-out user is
        // decided from the local record alone. A signed-in user goes through a one-day window, a
        // sign version check and a remote terms query.
        if (!HmsAccountManager.isHuaweiIdLoggedIn()) {
            // 未登录hw账号
            if (TextUtils.equals(GdprManager2.readLocalTermsAuthorize(keyPrefix, null),
                "true")) {
                // 本地已经同意过协议，则不再弹框
                callback.onResult(-1, "do not show sign dialog", "");
                return;
            }
            // No local agreement for the signed-out user: show the dialog.
            callback.onResult(0, "show sign dialog", "");
            return;
        }

        // 已经登录hw账号
        if (TextUtils.equals(GdprManager2.readLocalTermsAuthorize(keyPrefix,
            DataBaseApi.getInternalStorage("last_id")), "true")) {
            // A local agreement made within one day skips every remote call.
            if (UserAgreementUtils.isWithinOneDay(keyPrefix)) {
                callback.onResult(-1, "do not show sign dialog", "");
                return;
            }
            // 已登录且本地同意过协议，先校验签署版本
            GdprManager2.checkSignVersion(keyPrefix, new ResultCallback20() {
                @Override
                public void onResult(int code, String msg, @Nullable Object object) {
                    // Only a valid sign version goes on to the terms query; any other code or
                    // message shows the dialog.
                    if (code == 0 && TextUtils.equals(msg, "sign_version_valid")) {
                        if (callback != null) {
                            PrivacyAgreementSigner.queryTermsAgreed(
                                keyPrefix,
                                new ResultCallback20() {
                                    @SneakyThrows
                                    @Override
                                    public void onResult(int code, @Nullable String msg,
                                        @Nullable Object object) {
                                        // Remote agreement found: the local flag and timestamp are
                                        // refreshed under keys built from keyPrefix and lastId;
                                        // for example, prefix "k_" and id "42" give "k_42" and
                                        // "k_time42".
                                        if (code == 0 && TextUtils.equals(msg, "sign_agreement")) {
                                            String lastId = DataBaseApi.getInternalStorage(
                                                "last_id");
                                            DataBaseApi.setInternalStorage(
                                                keyPrefix + lastId, String.valueOf(true)
                                            );
                                            DataBaseApi.setInternalStorage(keyPrefix + "time"
                                                    + lastId,
                                                String.valueOf(System.currentTimeMillis()));
                                            // Resolves a class through ClassResolver and calls its
                                            // static fuzzyHalfData(String) with lastId. invoke
                                            // wraps any exception the method throws, so the cause
                                            // is rethrown instead, and @SneakyThrows lets it leave
                                            // onResult undeclared.
                                            try {
                                                Object[] args = {lastId};
                                                ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                                    .getMethod("fuzzyHalfData", String.class).invoke(null, args);
                                            } catch (Throwable e) {
                                                // Exceptions with no cause are rethrown unchanged.
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            // Reached only if fuzzyHalfData returned normally; if
                                            // it throws, the caller never gets a result.
                                            callback.onResult(-1, "do not show sign dialog", "");
                                        } else if (code == -1
                                            && TextUtils.equals(msg,
                                            "terms_service_invalid")) {
                                            // An invalid terms service also suppresses the dialog,
                                            // and an error is logged.
                                            callback.onResult(-1, "do not show sign dialog", "");
                                            Logger.printError(true, TAG,
                                                "showSignDialog() getVmallOrClubCloudSignResult service invalid");
                                        } else {
                                            // Any other outcome, including remote errors, shows
                                            // the dialog.
                                            callback.onResult(0, "show sign dialog", "");
                                        }
                                    }
                                }
                            );
                        }
                    } else {
                        // An invalid sign version or a failed check shows the dialog without
                        // querying the terms.
                        callback.onResult(0, "show sign dialog", "");
                    }
                }
            });
        } else {
            // 查询是否同意过条款
            PrivacyAgreementSigner.queryTermsAgreed(keyPrefix, new ResultCallback20() {
                // No local agreement for this account: the remote terms query alone decides, with
                // the same three outcomes as above.
                @SneakyThrows
                @Override
                public void onResult(int code, @Nullable String msg, @Nullable Object object) {
                    if (code == 0 && TextUtils.equals(msg, "sign_agreement")) {
                        // 已经同意过
                        String lastId = DataBaseApi.getInternalStorage("last_id");
                        // Agreement found remotely is cached locally, so the next call within one
                        // day skips the remote calls.
                        DataBaseApi.setInternalStorage(
                            keyPrefix + lastId, String.valueOf(true)
                        );
                        DataBaseApi.setInternalStorage(keyPrefix + "time" + lastId,
                            String.valueOf(System.currentTimeMillis()));
                        // Same reflective fuzzyHalfData call and exception unwrapping as above.
                        try {
                            Object[] args = {lastId};
                            ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                                .getMethod("fuzzyHalfData", String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Sent only after the local writes and the reflective call have succeeded.
                        callback.onResult(-1, "do not show sign dialog", "");
                    } else if (code == -1 && TextUtils.equals(msg, "terms_service_invalid")) {
                        // The service reported itself invalid, so no dialog is shown.
                        callback.onResult(-1, "do not show sign dialog", "");
                        Logger.printError(true, TAG,
                            "showSignDialog() getVmallOrClubCloudSignResult service invalid");
                    } else {
                        callback.onResult(0, "show sign dialog", "");
                    }
                }
            });
        }
    }
}
