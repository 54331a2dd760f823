/*
 * Runs a verification-code authorization exchange between phones before a control command for a
 * device is let through. requestAuthorization decides whether a command needs this exchange and,
 * if so, starts either a same-user flow or an other-user flow. The other-user flow looks up the
 * home members first. Outgoing signalling is wrapped by initPostBodyParam into an
 * address/transmission/message envelope and published with PublishMessageTask. Incoming signalling
 * enters through processFirstMsg, which decides whether to ask for a code, and
 * processAuthorizationMsg, which dispatches on authType into AuthorizationProcessor. The
 * singleton's fields hold one session at a time, and the finish, cancel and timeout paths all
 * reset it.
 */
package cafebabe;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.iotplatform.appcommon.devicemanager.entity.MemberInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.securitycontrol.R;
import com.huawei.iotplatform.appcommon.securitycontrol.ui.DialogOwnerActivity;
import com.huawei.iotplatform.appcommon.securitycontrol.ui.VerifyCodeDialog;
import com.huawei.iotplatform.security.e2esecurity.openapi.TrustCircleUtil;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.AuthorizationProcessor;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback.AuthorizationCallback;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.callback.ExchangeCallback;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.ErrorInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityInfo;
import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.IdentityType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管理安全同享授权机制的类
 */
public final class SecurityShareManager {
    /**
     * Handler message code for the session timeout. acceptInputPin arms it 15000 ms ahead,
     * initRequestData removes it, and ShareHandler clears the session when it fires.
     */
    private static final int MSG_OVER_TIME = 16;

    /**
     * Keys of the outgoing envelope built by initPostBodyParam; AUTH_ID is also read back from
     * incoming messages in processAuthorizationMsg.
     */
    private static final String AUTH_ID = "authId";

    private static final String DATA = "data";

    private static final String FROM = "from";

    private static final String TO = "to";

    private static final String MESSAGE = "message";

    private static final String DEVICE_ID = "deviceId";

    private static final String TRANSMISSION = "transmission";

    private static final String GET_CODE_AGAIN = "getCodeAgain";

    private static final String TAG = "SecurityShareManager";

    /**
     * Eagerly created single instance, so every caller and callback shares the same session fields
     * below.
     */
    private static final SecurityShareManager instance = new SecurityShareManager();

    /**
     * Equals -1 while this phone starts a session. initPostBodyParam sends sequence + 1 and swaps
     * from/to when it is not -1, and isRightSequence checks its parity. initRequestData resets it
     * to -1.
     */
    public int sequence = -1;

    /**
     * Code typed into the input dialog. The processing callbacks hand it over through getPin, and
     * isRightSequence needs it non-empty on even sequences. Every finish, cancel and timeout sets
     * it back to null.
     */
    @Nullable
    public String inputPin;

    /**
     * Formatted into the owner dialog subtitle when the other-user flow shows it.
     */
    @Nullable
    public String ownerName;

    /**
     * Sent as message.authId in every envelope. The sendMsg of the other-user callbacks sets it to
     * the local auth id, and the type 4 branch uses it as the identity to request from.
     */
    @Nullable
    public String authId;

    /**
     * Member id of the current user, set by handleOwnerHomeMembers. It is sent as "from" on the
     * first message of a session and as "to" afterwards, with toUserId taking the other slot.
     */
    @Nullable
    public String fromUserId;

    @Nullable
    public String toUserId;

    /**
     * Receives onResult(-1, "Error", ...) when a request is cancelled or a requesting flow fails.
     */
    public ResultCallback<Object> resultCallback;

    /**
     * Selects the branch in processAuthorizationMsg and is sent as the envelope type by
     * sendAuthorizationMsg and the callbacks. The values handled are 1, 2, 3, 4 and 4096; a
     * received 4 switches it to 2.
     */
    public int authType;

    /**
     * Local phone id captured when a session starts. It is the key into the refuse records and is
     * compared against this phone's id on a 4096 message.
     */
    @Nullable
    public String requestPhoneId = "";

    @Nullable
    public String requestUserName = "";

    /**
     * After initRequestData it holds only the current sessionId. Every reset path empties it
     * together with inputPin.
     */
    public Set<String> pendingRequestIds = new HashSet<>(2);

    /**
     * Bound to the main looper, so the timeout clear runs on the UI thread.
     */
    public ShareHandler handler = new ShareHandler(this, Looper.getMainLooper());

    /**
     * Fresh random UUID per session, sent as transmission.sessionId.
     */
    @Nullable
    public String sessionId;

    /**
     * Owner identity recorded when the type 4 branch starts an other-user request. cancelRequest
     * needs it to cancel that request and skips the cancel when it is empty.
     */
    String ownerAuthId;

    /**
     * Last command passed to requestAuthorization, null included. requestCodeAgain, the type 4
     * branch and cancelRequest reuse it.
     */
    ModifyDevicePropertyEntity2 shareRequest;

    /**
     * When true, OtherUserProcessCallback.onFinished shows the over-limit dialog after clearing
     * the session.
     */
    boolean overLimit;

    /**
     * Last code read from OwnerVerifyCodeDialog by the owner-side getPin methods and by
     * requestCodeAgain.
     */
    String pin;

    /**
     * One-shot flag. requestCodeAgain sets it, and the first envelope with sequence -1 sends
     * getCodeAgain true and clears it. showOwnerVerifyDialog also clears it.
     */
    boolean codeAgain;

    /**
     * Listener given to the latest requestAuthorization call. The same-user and type 4 flows
     * notify it on success.
     */
    private AuthCompleteListener resultListener;

    private SecurityShareManager() {
    }

    public static SecurityShareManager getInstance() {
        return instance;
    }

    /**
     * 如果是共享用户且当前控制指令不属于信任端发出，发起授权
     *
     * @param entity 控制指令实体类
     * @param listener 授权完成监听
     */
    public void requestAuthorization(@Nullable ModifyDevicePropertyEntity2 entity,
            @Nullable AuthCompleteListener listener) {
        // Both fields are stored before the null check, so a null entity also drops any previously
        // stored request and listener.
        shareRequest = entity;
        resultListener = listener;
        if (entity == null) {
            return;
        }
        // True only when the device is cached and its role is not "owner"; an empty or unknown id
        // gives false.
        boolean isShare = isShareDevice(entity.deviceId);
        LogUtil2.info(true, TAG, "requestAuthorizationInner--is ShareDevice = ", isShare);

        // share device and command sender is not trusted
        if (isShare && !SensitiveDeviceManager.isTrustedForCommand(entity)) {
            LogUtil2.info(true, TAG, "start other user requst");
            ThreadUtil.postToMainThread(new DeferredRunnable(this, true, entity));
        } else if (isShare || SensitiveDeviceManager.isHiLinkIdExist()) {
            if (listener != null) {
                listener.onComplete();
            }
        } else {
            LogUtil2.info(true, TAG, "start same user requst");
            ThreadUtil.postToMainThread(new DeferredRunnable(this, false, entity));
        }
    }

    /**
     * In the other-user flow, the home id comes from the device cache and falls back to "" for an
     * empty or uncached id. The home's member list is then fetched with a callback carrying the
     * device id. The same-user flow instead posts ShareUpdateRunnable with a delay.
     */
    void dispatchRequest(ModifyDevicePropertyEntity2 entity, boolean isOtherUser) {
        if (isOtherUser) {
            String deviceId = entity.deviceId;
            HiLinkDeviceTable hiLinkDeviceTable = HiLinkDeviceTable.getInstance();
            Object cached;
            if (TextUtils.isEmpty(deviceId)) {
                cached = null;
            } else {
                // cacheMap is read directly here, so the table must be loaded first or the lookup
                // can miss.
                hiLinkDeviceTable.ensureLoaded();
                cached = hiLinkDeviceTable.cacheMap.get(deviceId);
            }
            HiLinkDeviceEntity byId = (HiLinkDeviceEntity) cached;
            String str = "";
            if (byId != null) {
                str = byId.getHomeId();
            }
            ListResultCallback5 listResultCallback5 = new ListResultCallback5(this, deviceId);
            DeviceManager3.getMembers(str, listResultCallback5);
        } else {
            ThreadUtil.postToMainThreadDelayed(new ShareUpdateRunnable(this, entity));
        }
    }

    /**
     * 发起授权前初始化信息
     */
    void initRequestData() {
        // A timer left over from an earlier session would otherwise fire and clear the new
        // session's pin and ids.
        if (handler.hasMessages(MSG_OVER_TIME)) {
            LogUtil2.info(true, TAG, "initRequestData remove over time message");
            handler.removeMessages(MSG_OVER_TIME);
        }
        requestPhoneId = getLocalPhoneId();
        requestUserName = AppConfig2.getToken();
        // Each session gets a new id, and the pending set is reset to contain only that id.
        sessionId = UUID.randomUUID().toString();
        pendingRequestIds.clear();
        LogUtil2.info(true, TAG, "request add");
        pendingRequestIds.add(sessionId);
        // With -1 the next envelope goes out as sequence 0 with from/to unswapped, and
        // getCodeAgain can be sent.
        sequence = -1;
    }

    /**
     * 信令处理
     *
     * @param msg 接收的信令数据
     */
    public void processFirstMsg(JSONObject msg) {
        // A missing deviceId becomes "". In the non-type-1 branch that always leads to no dialog.
        String deviceId;
        try {
            deviceId = msg.getString("deviceId");
        } catch (JSONException unused) {
            deviceId = "";
            LogUtil2.error(true, TAG, "processFirstMsg no deviceId");
        }

        // 判断是否不弹出输入码框
        boolean noShow = true;
        // When authType is not 1, the dialog is shown only for a trusted peer with a non-empty id,
        // and only if the trust circle is unsupported with a HiLink id present, or supported and
        // opened. For example, supported with the circle closed gives noShow = true. When authType
        // is 1, the dialog needs the circle to be both opened and supported.
        if (this.authType != 1) {
            boolean isTrustPeer = SensitiveDeviceManager.isTrustPeerDevice(deviceId);
            if (!TextUtils.isEmpty(deviceId) && isTrustPeer) {
                boolean isSurpportTrustCircle = TrustCircleUtil.isTrustCircleSupported();
                boolean isHiLinkIdExist = SensitiveDeviceManager.isHiLinkIdExist();
                boolean isTrustCircleOpen = SensitiveDeviceManager.isTrustCircleOpened(true);
                LogUtil2.info(true, TAG, "isTrustPeer = ", isTrustPeer,
                    " isSurpportTrustCircle = ", isSurpportTrustCircle, " isHiLinkIdExist = ", isHiLinkIdExist,
                    " isTrustCircleOpen = ", isTrustCircleOpen);
                noShow = !((!isSurpportTrustCircle && isHiLinkIdExist)
                    || (isSurpportTrustCircle && isTrustCircleOpen));
            } else {
                LogUtil2.info(true, TAG, "do not show process dialog");
            }
        } else if (!SensitiveDeviceManager.isTrustCircleOpened(true) || !TrustCircleUtil.isTrustCircleSupported()) {
            LogUtil2.info(true, TAG, "same user do not show process dialog");
        } else {
            noShow = false;
        }
        // No dialog means the session is dropped here and the message goes no further.
        if (noShow) {
            LogUtil2.info(true, TAG, "clear data");
            inputPin = null;
            pendingRequestIds.clear();
            return;
        }
        String userName = "";
        try {
            userName = msg.getString("requestUserName");
        } catch (JSONException unused2) {
            LogUtil2.error(true, TAG, "processFirstMsg no request name");
        }
        // The request counts as same-user when the sender's requestUserName equals this phone's
        // token; the masked name is used only for display.
        boolean isSameUser = TextUtils.equals(userName, AppConfig2.getToken());
        String namePhone = LogUtil2.maskSensitive(userName);

        // 三次拒绝间隔过短时不再弹出输入码框
        RefuseHelper refuseHelper = RefuseHelper.getInstance();
        // The refuse history is keyed by the stored requestPhoneId field, not by any value from
        // msg.
        String phoneId = requestPhoneId;
        boolean isPopInputDialog = true;
        if (!TextUtils.isEmpty(phoneId)) {
            refuseHelper.loadData();
            ArrayList<Long> refuseTimes = refuseHelper.refuseRecords.get(phoneId);
            // Only the first and third records are compared. With refusals at 0 s, 100 s and 250 s
            // and the clock at 400 s, the span is 250000 < 300000 and the last refusal is 150000 <
            // 600000 ms ago, so no dialog is shown. If either test fails, the phone's records are
            // deleted and saved, which restarts the count.
            if (refuseTimes != null && refuseTimes.size() >= 3) {
                boolean isRefuseGap = refuseTimes.get(2).longValue() - refuseTimes.get(0).longValue() < 300000L;
                boolean isTemMinGap = System.currentTimeMillis() - refuseTimes.get(2).longValue() < 600000L;
                LogUtil2.info(true, RefuseHelper.TAG, "isPopInputDialog isRefuseGap =", isRefuseGap,
                    " isTemMinGap =", isTemMinGap);
                if (isRefuseGap && isTemMinGap) {
                    isPopInputDialog = false;
                } else {
                    LogUtil2.info(true, RefuseHelper.TAG, "isPopInputDialog remove");
                    refuseHelper.refuseRecords.remove(phoneId);
                    refuseHelper.saveData();
                }
            }
        }
        if (isPopInputDialog) {
            // The dialog is shown on the main thread by the deferred notifier, which gets the raw
            // message, device id, same-user flag and masked name.
            ThreadUtil.postToMainThread(new DeferredNotifier(this, msg, deviceId, isSameUser, namePhone));
            return;
        }
        LogUtil2.info(true, TAG, "not pop over three times");
        LogUtil2.info(true, TAG, "clear data");
        inputPin = null;
        pendingRequestIds.clear();
    }

    /**
     * 授权信息数据处理
     *
     * @param msg 接收的授权数据
     */
    public void processAuthorizationMsg(JSONObject msg) {
        // Unlike processFirstMsg, a missing deviceId is null here.
        String deviceId;
        try {
            deviceId = msg.getString("deviceId");
        } catch (JSONException unused) {
            deviceId = null;
            LogUtil2.error(true, TAG, "chooseProcessAuthorization no deviceId");
        }
        JSONObject jSONObject = null;
        try {
            jSONObject = msg.getJSONObject(DATA);
        } catch (JSONException unused2) {
            LogUtil2.error(true, TAG, "chooseProcessAuthorization no data");
        }
        // A message without a data object is ignored, and the session is left as it was.
        if (jSONObject == null) {
            return;
        }
        LogUtil2.info(true, TAG, "typeProcessInner--type = ", this.authType);
        // Types 1 and 2 go on only if isRightSequence passes, and a failed check also clears the
        // session. Type 1 hands the data to the same-user processor with a callback that supplies
        // inputPin.
        if (this.authType == 1 && isRightSequence()) {
            AuthorizationProcessor.processSameUserAuthorizationMsg(jSONObject, new SameUserProcessCallback(deviceId));
        } else if (this.authType == 2 && isRightSequence()) {
            String peerAuthId;
            try {
                // The peer's auth id comes from the message, with "" when it is missing, and is
                // passed to the processor as a user identity.
                peerAuthId = msg.getString(AUTH_ID);
            } catch (JSONException unused3) {
                LogUtil2.error(true, TAG, "author, jsonException");
                peerAuthId = "";
            }

            IdentityInfo identityInfo = new IdentityInfo(peerAuthId, IdentityType.USER);
            AuthorizationProcessor.processOtherUserAuthorizationMsg(jSONObject, identityInfo,
                new OtherUserProcessCallback(deviceId));
        } else if (this.authType == 3) {
            // Type 3 is answered with a type 4 envelope whose data holds this phone's local auth
            // id.
            String localAuthId = AuthorizationProcessor.getLocalAuthId();
            JSONObject jSONObject2 = new JSONObject();
            try {
                jSONObject2.put(AUTH_ID, localAuthId);
            } catch (JSONException unused4) {
                LogUtil2.error(true, TAG, "getOwnerAuthId JSONException");
            }
            JSONObject jsonObject = initPostBodyParam(jSONObject2, deviceId, 4);
            PublishMessageTask publishMessageTask = new PublishMessageTask(new SecurityShareSendCallback(this), jsonObject);
            publishMessageTask.executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
        } else if (this.authType == 4) {
            // Switching to 2 sends the later messages of this exchange through the type 2 branch.
            // The request itself starts only when both a listener and a stored command exist and
            // authId is non-empty, and the owner id is recorded for cancelRequest.
            this.authType = 2;
            if (this.resultListener != null && shareRequest != null) {
                if (TextUtils.isEmpty(authId)) {
                    LogUtil2.info(true, TAG, "mAuthId is null");
                    return;
                }
                ownerAuthId = authId;
                AuthorizationProcessor.requestOtherUserAuthorization(new IdentityInfo(authId, IdentityType.USER),
                    new IdentityInfo(shareRequest.deviceId, IdentityType.DEVICE), new RequestAuthCallback(resultListener,
                    shareRequest.deviceId));
            }
        } else if (this.authType == 4096) {
            // Type 4096 carries a refusal. If the stored requestPhoneId is not this phone's id,
            // the session is dropped without any dialog; otherwise SessionClearTask runs on the
            // main thread.
            if (!TextUtils.equals(requestPhoneId, getLocalPhoneId())) {
                LogUtil2.info(true, TAG, "clear data");
                inputPin = null;
                pendingRequestIds.clear();
                LogUtil2.info(true, TAG, "has not request, so need not show refuse dialog");
                return;
            }
            ThreadUtil.postToMainThread(new SessionClearTask(this));
        } else {
            LogUtil2.debug(TAG, "other type");
        }
    }

    /**
     * Checks the sequence parity. An even sequence, 0 included, passes only with a non-empty
     * inputPin, and an odd one always passes. Java keeps the sign of %, so -1 % 2 is -1 and -1
     * passes. For example, sequence 2 with no pin fails, and the input dialog is dismissed and the
     * session cleared.
     */
    private boolean isRightSequence() {
        int i = this.sequence % 2;
        int i2 = i == 0 && !TextUtils.isEmpty(inputPin) ? 1 : 0;
        if (i2 == 0 && i != 0) {
            i2 = 1;
        }
        if (i2 == 0) {
            SecurityVerifyDialog.dismissDialog();
            LogUtil2.info(true, TAG, "clear data");
            inputPin = null;
            pendingRequestIds.clear();
        }
        LogUtil2.info(true, TAG, "isRightSequence =", i2 != 0);
        return i2 != 0;
    }

    /**
     * 判断是否为共享用户
     *
     * @param deviceId 设备Id
     * @return true 是 false 不是
     */
    public static boolean isShareDevice(@Nullable String deviceId) {
        HiLinkDeviceTable hiLinkDeviceTable = HiLinkDeviceTable.getInstance();
        Object cached;
        if (TextUtils.isEmpty(deviceId)) {
            cached = null;
        } else {
            hiLinkDeviceTable.ensureLoaded();
            cached = hiLinkDeviceTable.cacheMap.get(deviceId);
        }
        HiLinkDeviceEntity byId = (HiLinkDeviceEntity) cached;
        if (byId == null) {
            return false;
        }
        return !StringUtils5.equalsString(byId.getRole(), "owner");
    }

    /**
     * 创建发送样式
     *
     * @param data 发送数据
     * @param deviceId 设备Id
     * @param type 发送类型
     * @return 拼接样式后的数据
     */
    JSONObject initPostBodyParam(JSONObject data, String deviceId, int type) {
        // A null data argument yields an empty object with no address or transmission.
        JSONObject jSONObject = new JSONObject();
        if (data == null) {
            return jSONObject;
        }
        JSONObject jSONObject2 = new JSONObject();
        JSONObject jSONObject3 = new JSONObject();
        String homeId = "";
        try {
            // This lookup goes through HiLinkDeviceTable.get instead of cacheMap; an uncached
            // device sends an empty groupId.
            HiLinkDeviceEntity e = HiLinkDeviceTable.getInstance().get(deviceId);
            if (e != null) {
                homeId = e.getHomeId();
            }
            jSONObject2.put("groupId", homeId);
            // For example, sequence -1 sends transmission.sequence 0 with from = fromUserId.
            // Sequence 1 sends 2 with from = toUserId and to = fromUserId.
            if (this.sequence == -1) {
                jSONObject2.put(FROM, this.fromUserId);
                jSONObject2.put(TO, this.toUserId);
                LogUtil2.info(true, TAG, "from =", LogUtil2.maskSensitive(this.fromUserId), " to ="
                    , LogUtil2.maskSensitive(this.toUserId));
            } else {
                jSONObject2.put(FROM, this.toUserId);
                jSONObject2.put(TO, this.fromUserId);
                LogUtil2.info(true, TAG, "from =", LogUtil2.maskSensitive(this.toUserId), " to ="
                    , LogUtil2.maskSensitive(this.fromUserId));
            }
            jSONObject3.put("sessionId", this.sessionId);
            jSONObject3.put("sequence", this.sequence + 1);
            jSONObject3.put("type", type);
            jSONObject.put("address", jSONObject2);
            jSONObject.put(TRANSMISSION, jSONObject3);
            JSONObject jSONObject4 = new JSONObject();
            // getCodeAgain is true only on the first message of a session after requestCodeAgain,
            // and clearing the flag here keeps later messages at false.
            if (this.sequence != -1 || !this.codeAgain) {
                jSONObject4.put(GET_CODE_AGAIN, false);
            } else {
                jSONObject4.put(GET_CODE_AGAIN, true);
                this.codeAgain = false;
            }
            jSONObject4.put(DEVICE_ID, deviceId);
            jSONObject4.put(AUTH_ID, this.authId);
            // puuid is this phone's id at send time, while requestPhoneId is the id stored when
            // the session started.
            jSONObject4.put("puuid", getLocalPhoneId());
            jSONObject4.put("requestPhoneId", this.requestPhoneId);
            jSONObject4.put("requestUserName", this.requestUserName);
            jSONObject4.put(DATA, data);
            jSONObject.put(MESSAGE, jSONObject4);
        } catch (JSONException unused) {
            // On a JSON failure, the object built up to that point is returned.
            LogUtil2.error(true, TAG, "initPostBodyParam has JSONException");
        }
        return jSONObject;
    }

    /**
     * 清除当前会话数据
     */
    void clearData() {
        // Resets only the pin and pending ids; sessionId, sequence and any pending timeout message
        // are left untouched.
        LogUtil2.info(true, TAG, "clear data");
        inputPin = null;
        pendingRequestIds.clear();
    }

    /**
     * A share request failed: the session data is cleared, as when it times out.
     *
     * @param owner the manager that sent the request
     */
    static void handleRequestFailure(SecurityShareManager owner) {
        // A null owner is ignored.
        if (owner != null) {
            owner.clearData();
        }
    }

    /**
     * 发起同用户授权
     *
     * @param deviceId 设备Id
     */
    void requestSameUserAuthorization(String deviceId) {
        // authType is set first so the envelopes sent from SameUserRequestCallback.sendMsg carry
        // type 1.
        authType = 1;
        AuthorizationProcessor.requestSameUserAuthorization(new SameUserRequestCallback(deviceId));
    }

    /**
     * 根据家庭成员列表获取主用户成员Id并发送请求
     *
     * @param statusCode 查询结果码
     * @param memberList 家庭成员列表
     * @param deviceId 设备Id
     */
    void handleOwnerHomeMembers(int statusCode, List memberList, String deviceId) {
        // A null list does nothing, and statusCode is only logged. The first member whose user id
        // matches the current user supplies fromUserId, and a type 3 envelope with empty data is
        // sent. If no member matches, nothing is sent.
        if (memberList == null) {
            return;
        }
        LogUtil2.info(true, TAG, "getOwnerHomeMemberId success statusCode =", statusCode);
        for (Object item : memberList) {
            MemberInfoEntity member = (MemberInfoEntity) item;
            if (member != null && TextUtils.equals(AppInfoUtil.getUserId(), member.getUserId())) {
                fromUserId = member.getMemberId();
                JSONObject jsonObject = initPostBodyParam(new JSONObject(), deviceId, 3);
                OwnerAuthListener requestCallback = new OwnerAuthListener(this);
                new PublishMessageTask(requestCallback, jsonObject)
                    .executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
                return;
            }
        }
    }

    /**
     * 弹出主用户验证码框
     *
     * @param isOtherUser 是否为共享用户
     */
    void showOwnerVerifyDialog(boolean isOtherUser) {
        Context context = AppConfig2.getContext();
        // The other-user subtitle names the owner through ownerName, while the same-user subtitle
        // is fixed text.
        String subTitle = isOtherUser
            ? String.format(context.getString(R.string.security_guard_authorize_owner_subtitle), ownerName)
            : context.getString(R.string.security_guard_other_phone_authorize_sub_title);
        // Any open owner dialog is closed before a new one is shown. The session is reset before
        // the new dialog's listener can act, and codeAgain is cleared so the first envelope does
        // not ask for a new code.
        OwnerVerifyCodeDialog.dismissDialog();
        codeAgain = false;
        initRequestData();
        OwnerVerifyCodeDialog.showDialog(subTitle, new SecurityDialogListener(this, isOtherUser));
    }

    /**
     * 重新获取验证码
     *
     * @param isOtherUser 是否为共享用户
     */
    void requestCodeAgain(boolean isOtherUser) {
        // The owner dialog's current value is kept in pin. Without a stored command, nothing is
        // resent.
        pin = OwnerVerifyCodeDialog.getOwnerName();
        if (shareRequest != null) {
            // codeAgain is set before initRequestData so the first envelope (sequence -1) sends
            // getCodeAgain true.
            codeAgain = true;
            initRequestData();
            dispatchRequest(shareRequest, isOtherUser);
        }
    }

    /**
     * 取消授权请求
     *
     * @param dialog 验证码框
     * @param isOtherUser 是否为共享用户
     */
    void cancelRequest(VerifyCodeDialog dialog, boolean isOtherUser) {
        LogUtil2.info(true, TAG, "cancelRequest");
        IdentityInfo info;
        // The other-user flow cancels against the recorded owner id and skips the cancel if none
        // was recorded. The same-user flow cancels with this phone's own auth id.
        if (isOtherUser) {
            if (TextUtils.isEmpty(ownerAuthId)) {
                LogUtil2.info(true, TAG, "cancelRequest mOwnerAuthId is null");
            } else {
                info = new IdentityInfo(ownerAuthId, IdentityType.USER);
                AuthorizationProcessor.cancelAuthorization(info);
            }
        } else {
            info = new IdentityInfo(AuthorizationProcessor.getLocalAuthId(), IdentityType.USER);
            AuthorizationProcessor.cancelAuthorization(info);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        LogUtil2.info(true, TAG, "clear data");
        inputPin = null;
        pendingRequestIds.clear();
        // A failure is reported with the command's uuid only when both the callback and the stored
        // command exist.
        if (resultCallback != null && shareRequest != null) {
            resultCallback.onResult(-1, "Error", shareRequest.uuid);
        }
    }

    /**
     * 弹出验证码输入框
     *
     * @param msg 收到的信令数据
     * @param deviceId 设备Id
     * @param isSameUser 是否为同一用户
     * @param maskedName 脱敏后的请求用户名
     */
    void showInputDialog(JSONObject msg, String deviceId, boolean isSameUser, String maskedName) {
        LogUtil2.info(true, TAG, "show input dialog");
        Context context = AppConfig2.getContext();
        String subTitle;
        // A request from another user gets a subtitle with the masked requester name and the
        // device name, which is "" when the device is not cached.
        if (!isSameUser) {
            String format = context.getString(R.string.security_guard_authorize_third_subtitle);
            HiLinkDeviceTable hiLinkDeviceTable = HiLinkDeviceTable.getInstance();
            Object cached;
            if (TextUtils.isEmpty(deviceId)) {
                cached = null;
            } else {
                hiLinkDeviceTable.ensureLoaded();
                cached = hiLinkDeviceTable.cacheMap.get(deviceId);
            }
            HiLinkDeviceEntity byId = (HiLinkDeviceEntity) cached;
            subTitle = String.format(format, maskedName, byId != null ? byId.getDeviceName() : "");
        } else {
            subTitle = context.getString(R.string.security_guard_authorize_subtitle);
        }
        // A stale code from an earlier dialog is cleared first, so it cannot satisfy
        // isRightSequence or getPin.
        inputPin = null;
        SecurityVerifyDialog.showWithCallback(subTitle, new VerifyCodeListener(this, msg, deviceId));
    }

    /**
     * 接受输入的验证码并继续处理授权
     *
     * @param dialog 验证码框
     * @param code 输入的验证码
     * @param msg 收到的信令数据
     */
    void acceptInputPin(VerifyCodeDialog dialog, String code, JSONObject msg) {
        // The pin must be stored before processAuthorizationMsg, because isRightSequence and the
        // processors' getPin read it.
        inputPin = code;
        if (dialog != null) {
            dialog.dismiss();
        }
        processAuthorizationMsg(msg);
        if (handler.hasMessages(MSG_OVER_TIME)) {
            handler.removeMessages(MSG_OVER_TIME);
        }
        // The 15 s timeout restarts after each accepted code; when it fires, ShareHandler clears
        // the session.
        handler.sendEmptyMessageDelayed(MSG_OVER_TIME, 15000L);
        RefuseHelper refuseHelper = RefuseHelper.getInstance();
        String phoneId = requestPhoneId;
        // Accepting a code erases the refuse history of the stored phone id, so later prompts are
        // no longer limited.
        if (!TextUtils.isEmpty(phoneId)) {
            LogUtil2.info(true, RefuseHelper.TAG, " acceptAction remove");
            refuseHelper.loadData();
            if (refuseHelper.refuseRecords.get(phoneId) != null) {
                refuseHelper.refuseRecords.remove(phoneId);
                refuseHelper.saveData();
            }
        }
    }

    /**
     * 发送拒绝授权信令
     *
     * @param deviceId 设备Id
     */
    void sendRefuseMsg(String deviceId) {
        // A refusal is a type 4096 envelope with empty data, published asynchronously.
        JSONObject jsonObject = initPostBodyParam(new JSONObject(), deviceId, 4096);
        RefuseMessageCallback refuseMessageCallback = new RefuseMessageCallback(this);
        new PublishMessageTask(refuseMessageCallback, jsonObject)
            .executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
    }

    /**
     * 将授权信息写入设备
     *
     * @param queue 结果队列
     * @param info 设备身份信息
     * @param authInfo 授权信息
     */
    void addAuthInfo(BlockingQueue queue, IdentityInfo info, String authInfo) {
        // If info is null or its device is not cached, only extras is filled in and the request
        // goes out without device fields.
        ModifyDevicePropertyEntity2 request = new ModifyDevicePropertyEntity2();
        if (info != null) {
            String deviceAuthId = info.getAuthId();
            HiLinkDeviceTable hiLinkDeviceTable = HiLinkDeviceTable.getInstance();
            Object cached;
            if (TextUtils.isEmpty(deviceAuthId)) {
                cached = null;
            } else {
                hiLinkDeviceTable.ensureLoaded();
                cached = hiLinkDeviceTable.cacheMap.get(deviceAuthId);
            }
            HiLinkDeviceEntity byId = (HiLinkDeviceEntity) cached;
            if (byId != null) {
                request.deviceId = deviceAuthId;
                request.gatewayId = byId.getGatewayId();
                request.homeId = byId.getHomeId();
                request.controlType = 1;
                request.proId = byId.getProdId();
                request.userId = AppInfoUtil.getUserId();
                request.serviceId = "e2eCtrlState";
                request.uuid = UUID.randomUUID().toString();
                request.commandType = 1;
            }
        }
        Map map = new HashMap<>(2);
        map.put("addAuthInfo", authInfo);
        request.extras = map;
        // The queue is handed to AuthInfoResultCallback together with this manager when the extras
        // are sent through the E2E control channel.
        SecurityMqttControl.getInstance().setDeviceControlE2E(1, request, new AuthInfoResultCallback(this, queue));
    }

    /**
     * 发送授权信令
     *
     * @param data 发送数据
     * @param deviceId 设备Id
     */
    void sendAuthorizationMsg(JSONObject data, String deviceId) {
        // The envelope type is the current authType.
        JSONObject jsonObject = initPostBodyParam(data, deviceId, authType);
        ShareRequestCallback shareRequestCallback = new ShareRequestCallback(this);
        new PublishMessageTask(shareRequestCallback, jsonObject)
            .executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
    }

    static String getHomeIdByDeviceId(String deviceId) {
        HiLinkDeviceTable hiLinkDeviceTable = HiLinkDeviceTable.getInstance();
        Object cached;
        if (TextUtils.isEmpty(deviceId)) {
            cached = null;
        } else {
            hiLinkDeviceTable.ensureLoaded();
            cached = hiLinkDeviceTable.cacheMap.get(deviceId);
        }
        HiLinkDeviceEntity byId = (HiLinkDeviceEntity) cached;
        if (byId != null) {
            return byId.getHomeId();
        }
        // An empty or uncached id gives "".
        return "";
    }

    public static String getLocalPhoneId() {
        // The phone id used in envelopes and refuse records is whatever AppConfig2.getVersion()
        // returns.
        return AppConfig2.getVersion();
    }

    /**
     * 授权校验完成接口
     */
    public interface AuthCompleteListener {
        /**
         * 完成时执行
         */
        void onComplete();
    }

    /**
     * 处理主线程信息
     */
    public static final class ShareHandler extends BaseHandler {
        ShareHandler(SecurityShareManager target, Looper looper) {
            super(target, looper);
        }

        @Override
        public void onMessage(Object ref, Message msg) {
            SecurityShareManager actual = (SecurityShareManager) ref;
            // Ignores other message codes and a missing manager. On timeout only inputPin and the
            // pending ids are cleared.
            if (msg == null || msg.what != MSG_OVER_TIME || actual == null) {
                return;
            }
            LogUtil2.info(true, TAG, "handle message");
            LogUtil2.info(true, TAG, "clear data");
            actual.inputPin = null;
            actual.pendingRequestIds.clear();
        }
    }

    /**
     * 处理同用户授权响应
     */
    public final class SameUserProcessCallback implements ExchangeCallback {
        @Nullable
        private String deviceId;

        SameUserProcessCallback(String str) {
            deviceId = str;
        }

        @Override
        public String getPin() {
            // Supplies the code typed in the input dialog.
            return inputPin;
        }

        @Override
        public boolean sendMsg(@NonNull JSONObject data) {
            ShareRequestCallback shareRequestCallback = new ShareRequestCallback(SecurityShareManager.this);
            // Always returns true; the publish runs on the thread pool and its outcome goes to
            // ShareRequestCallback.
            new PublishMessageTask(shareRequestCallback, initPostBodyParam(data, this.deviceId, authType))
                .executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
            return true;
        }

        @Override
        public void onFinished(int code) {
            // Every finish code closes the input dialog, shows a success or failure toast and
            // clears the session.
            SecurityVerifyDialog.dismissDialog();
            if (code == ErrorInfo.SUCCESS.getErrorCode()) {
                ThreadUtil.postToMainThread(new ToastRunnable(R.string.security_guard_request_author_success));
            } else {
                ThreadUtil.postToMainThread(new ToastRunnable(R.string.security_guard_request_author_fail));
            }
            LogUtil2.info(true, TAG, "clear data");
            inputPin = null;
            pendingRequestIds.clear();
            LogUtil2.info(true, TAG, "SameUserProcessAuthorizationCallback onFinished = ", code);
        }
    }

    /**
     * 处理主用户信息交互响应
     */
    public final class SameUserRequestCallback implements ExchangeCallback {
        @Nullable
        private String deviceId;

        SameUserRequestCallback(String str) {
            deviceId = str;
        }

        @Override
        public String getPin() {
            // The owner's code is read from the owner dialog and also kept in pin.
            pin = OwnerVerifyCodeDialog.getOwnerName();
            return pin;
        }

        @Override
        public boolean sendMsg(@NonNull JSONObject data) {
            ShareRequestCallback shareRequestCallback = new ShareRequestCallback(SecurityShareManager.this);
            new PublishMessageTask(shareRequestCallback, initPostBodyParam(data, this.deviceId, authType))
                .executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
            return true;
        }

        @Override
        public void onFinished(int code) {
            LogUtil2.info(true, TAG, "SameUserRequestAuthorizationCallback onFinished = ", code);
            // A timeout clears the session but leaves the owner dialog open and reports nothing to
            // either callback.
            if (code == ErrorInfo.MSG_TIMEOUT.getErrorCode()) {
                LogUtil2.info(true, TAG, "clear data");
                inputPin = null;
                pendingRequestIds.clear();
                return;
            }
            OwnerVerifyCodeDialog.dismissDialog();
            LogUtil2.info(true, TAG, "clear data");
            inputPin = null;
            pendingRequestIds.clear();
            // Success notifies resultListener, while failure reports -1 to resultCallback with an
            // empty uuid.
            if (code == ErrorInfo.SUCCESS.getErrorCode()) {
                ThreadUtil.postToMainThread(new ToastRunnable(R.string.security_guard_request_author_success));
                if (resultListener != null) {
                    resultListener.onComplete();
                }
            } else {
                ThreadUtil.postToMainThread(new ToastRunnable(R.string.security_guard_request_author_fail));
                if (resultCallback != null) {
                    resultCallback.onResult(-1, "Error", "");
                }
            }
        }
    }

    /**
     * 处理非主用户授权
     */
    public final class OtherUserProcessCallback implements AuthorizationCallback {
        @Nullable
        private String deviceId;

        OtherUserProcessCallback(String str) {
            deviceId = str;
        }

        @Override
        public boolean addAuthInfoToDevice(@NonNull IdentityInfo idInfo, @NonNull String pin) {
            LogUtil2.info(true, TAG, "process addAuthInfoToDevice");
            // Blocks the calling thread without a timeout until IdentityRunnable's work puts a
            // Boolean on the queue; an interrupt returns false.
            BlockingQueue arrayBlockingQueue = new ArrayBlockingQueue(2);
            ThreadUtil.execute(new IdentityRunnable(this, arrayBlockingQueue, idInfo, pin));
            boolean z = false;
            try {
                z = ((Boolean) arrayBlockingQueue.take()).booleanValue();
                LogUtil2.info(true, TAG, "process addAuthInfoToDevice result =", z);
                return z;
            } catch (InterruptedException unused) {
                LogUtil2.error(true, TAG, "interrupt exception");
                return false;
            }
        }

        @Override
        public boolean sendMsg(@NonNull JSONObject data) {
            // authId is refreshed before the envelope is built, so message.authId carries this
            // phone's auth id.
            authId = AuthorizationProcessor.getLocalAuthId();
            LogUtil2.info(true, TAG, "OtherUserProcessAuthorizationCallback-sendMsg-mAuthId");
            ShareRequestCallback shareRequestCallback = new ShareRequestCallback(SecurityShareManager.this);
            PublishMessageTask publishMessageTask = new PublishMessageTask(shareRequestCallback,
                initPostBodyParam(data, deviceId, authType));
            publishMessageTask.executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
            return true;
        }

        @Override
        public String getPin() {
            return inputPin;
        }

        @Override
        public String getHomeId() {
            return getHomeIdByDeviceId(deviceId);
        }

        @Override
        public void onFinished(int code) {
            SecurityVerifyDialog.dismissDialog();
            if (code == ErrorInfo.SUCCESS.getErrorCode()) {
                ThreadUtil.postToMainThread(new ToastRunnable(R.string.security_guard_request_author_success));
            } else {
                ThreadUtil.postToMainThread(new ToastRunnable(R.string.security_guard_request_author_fail));
            }
            LogUtil2.info(true, TAG, "clear data");
            inputPin = null;
            pendingRequestIds.clear();
            LogUtil2.info(true, TAG, "process onFinish do nothing finish code =", code);
            // The over-limit dialog comes after the session has been cleared and the toast posted.
            if (overLimit) {
                LogUtil2.info(true, TAG, "over limit");
                DialogOwnerActivity.showOverLimitDialog();
            }
        }
    }

    /**
     * 处理主用户授权
     */
    public final class RequestAuthCallback implements AuthorizationCallback {
        private AuthCompleteListener authCompleteListener;
        private String deviceId;

        RequestAuthCallback(AuthCompleteListener authCompleteListener, String str) {
            this.authCompleteListener = authCompleteListener;
            deviceId = str;
        }

        @Override
        public boolean addAuthInfoToDevice(IdentityInfo idInfo, String pin) {
            // Always declines to write auth info; the owner-side request never adds it to the
            // device.
            LogUtil2.warn(TAG, "addAuthInfoToDevice do nothing");
            return false;
        }

        @Override
        public String getHomeId() {
            return getHomeIdByDeviceId(deviceId);
        }

        @Override
        public String getPin() {
            pin = OwnerVerifyCodeDialog.getOwnerName();
            return pin;
        }

        @Override
        public void onFinished(int code) {
            LogUtil2.info(true, TAG, "onFinish =", code);
            // A timeout only clears the session, exactly as in SameUserRequestCallback.
            if (code == ErrorInfo.MSG_TIMEOUT.getErrorCode()) {
                LogUtil2.info(true, TAG, "clear data");
                inputPin = null;
                pendingRequestIds.clear();
                return;
            }
            // On success the listener runs before the owner dialog is dismissed and the toast is
            // posted.
            if (authCompleteListener != null && code == ErrorInfo.SUCCESS.getErrorCode()) {
                authCompleteListener.onComplete();
            }

            OwnerVerifyCodeDialog.dismissDialog();
            LogUtil2.info(true, TAG, "clear data");
            inputPin = null;
            pendingRequestIds.clear();
            if (code == ErrorInfo.SUCCESS.getErrorCode()) {
                ThreadUtil.postToMainThread(new ToastRunnable(R.string.security_guard_request_author_success));
            } else {
                ThreadUtil.postToMainThread(new ToastRunnable(R.string.security_guard_request_author_fail));
                if (resultCallback != null) {
                    resultCallback.onResult(-1, "Error", "");
                }
            }
        }

        @Override
        public boolean sendMsg(@NonNull JSONObject data) {
            LogUtil2.info(true, TAG, "RequestAuthorizationCallback sendMsg");
            // authId is set to the local auth id before the envelope is built, so the peer
            // receives it.
            authId = AuthorizationProcessor.getLocalAuthId();
            ShareRequestCallback shareRequestCallback = new ShareRequestCallback(SecurityShareManager.this);
            new PublishMessageTask(shareRequestCallback, initPostBodyParam(data, deviceId, authType))
                .executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
            return true;
        }
    }
}
