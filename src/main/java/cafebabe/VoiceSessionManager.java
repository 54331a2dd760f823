/*
 * Runs a retrying chain of HTTP calls on a Handler thread to obtain a verify code and then either
 * a voice session or a register code, and reports the outcome to a DeviceCallback2. RequestHandler
 * dispatches message codes 1003 (getVerifyCode), 1004 (getSession) and 1005 (getRegisterCode), and
 * carries the remaining attempt count in arg1. Each step reads from and writes to the shared
 * sessionInfo. A failed step posts itself again with one attempt fewer, and a count of zero or
 * less ends in notifyFailed. getSession and getRegisterCode end in notifySuccess on success. Both
 * end paths clear sessionInfo, drop queued messages, quit the thread and clear running.
 */
package cafebabe;

import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class VoiceSessionManager {
    /**
     * log
     */
    static final String TAG = VoiceSessionManager.class.getSimpleName();

    /**
     * 保存的数据
     */
    SessionData sessionInfo;

    /**
     * 回调
     */
    DeviceCallback2 callback;

    /**
     * 线程
     */
    HandlerThread mHandlerThread;

    /**
     * handler
     */
    RequestHandler handler;

    /**
     * 过程是否正在执行
     */
    boolean running;

    /**
     * Sets nothing. sessionInfo, callback, handler, mHandlerThread and running must be assigned
     * before the first message reaches RequestHandler, because the steps dereference sessionInfo
     * and handler directly.
     */
    VoiceSessionManager() {
    }

    /**
     * 是否十六个字符
     *
     * @param value 数据
     * @return true则长度为16
     */
    static boolean isSixteenChars(String value) {
        // Example: a 16-character string gives true, while null or a 15-character string gives
        // false.
        return value != null && value.length() == 16;
    }

    /**
     * 返回成功
     *
     * @param info 保存的数据
     */
    private void notifySuccess(SessionData info) {
        Logger2.debug("notifySuccess");
        // The callback fires only while running. destroyHandlerThread clears running, so a second
        // success or failure call does not notify the callback again.
        if (null != callback && running) {
            callback.onDeviceFound(info);
        }
        Logger2.debug("clearData");
        // Only the field is cleared. The callback above has already received the same object with
        // its data still filled in.
        sessionInfo = null;
        Logger2.debug("removeHandlerMsg");
        if (handler != null) {
            // Passing null removes every pending message, so no queued retry runs after the
            // outcome is reported.
            handler.removeCallbacksAndMessages(null);
        }
        destroyHandlerThread();
    }

    /**
     * 返回失败
     *
     * @param errorInfo 错误信息
     */
    final void notifyFailed(String errorInfo) {
        // errorInfo is only logged. The callback gets onFinished with no reason.
        Logger2.debug("notifyFailed " + String.valueOf(errorInfo));
        if (null != callback && running) {
            callback.onFinished();
        }
        Logger2.debug("clearData");
        sessionInfo = null;
        Logger2.debug("removeHandlerMsg");
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        destroyHandlerThread();
    }

    /**
     * 销毁线程
     */
    final void destroyHandlerThread() {
        Logger2.debug("destroyHandlerThread");
        // Cleared first so a step that is still in flight sees !running and posts nothing further.
        running = false;
        if (mHandlerThread != null) {
            // quitSafely exists from API 18 onward and lets messages already due finish before the
            // looper stops. Older releases fall back to quit, which discards everything pending.
            if (Build.VERSION_CODES.JELLY_BEAN_MR2 <= Build.VERSION.SDK_INT) {
                mHandlerThread.quitSafely();
            } else {
                mHandlerThread.quit();
            }
            // Nulling the thread makes a repeated call a no-op apart from clearing running.
            mHandlerThread = null;
        }
    }

    /**
     * 获取VerifyCode
     *
     * @param voiceSessionManager 管理对象
     * @param getVCCount 获取vc次数
     */
    static void getVerifyCode(VoiceSessionManager voiceSessionManager, int getVCCount) {
        // The count is the retry budget. A step posted with arg1 3 runs at most three times,
        // posting 2, 1 and then 0, and the call with 0 ends here.
        if (getVCCount <= 0) {
            voiceSessionManager.notifyFailed("getVC count failed");
            return;
        }

        Logger2.debug("getVC");
        try {
            //token , phoneId
            Headers.Builder headBuilder = new Headers.Builder();
            headBuilder.add("Content-Type", "application/json");
            String accessToken = voiceSessionManager.sessionInfo.mAccessToken;
            // The token is sent exactly as stored, with no "Bearer " prefix, unlike
            // DeviceIdRepository's headers.
            headBuilder.add("Authorization", accessToken);
            String deviceKey = voiceSessionManager.sessionInfo.mPhoneNumber;
            headBuilder.add("phoneId", deviceKey);
            // 获取VerifyCode
            JSONObject jsonObject = new JSONObject();
            // Body is {"registryType":0}, posted to the home's verify-code path under activeUrl
            // with the "iot" tag.
            jsonObject.put("registryType", 0);
            // 构造普通http请求
            Request.Builder builder =
                    new Request.Builder()
                    .url(HttpClientManager2.getInstance().activeUrl
                            + "/home-manager/v1/homes/" + voiceSessionManager.sessionInfo.mHomeId
                            + "/devices/verify-code")
                    //请求参数
                    .method("POST", RequestBody.create(MediaType.parse("application/json" ), jsonObject.toString()));
            Headers headers = headBuilder.build();
            Headers.Builder headersCopy = new Headers.Builder();
            builder.headers(headers);
            Request verifyCodeReq = builder.build();

            //发送请求
            HttpClientManager2.getInstance();
            String result = HttpClientManager2.executeRequest("iot", verifyCodeReq);
            // sendMessage posts with no delay, so a retry runs as soon as the looper reaches it.
            if (TextUtils.isEmpty(result)) {
                Logger2.warn(TAG, "getVC json result is null");
                Message errorMsg = voiceSessionManager.handler.obtainMessage();
                errorMsg.what = 1003;
                errorMsg.arg1 = getVCCount - 1;
                voiceSessionManager.handler.sendMessage(errorMsg);
                return;
            }
            //解析结果对象
            JSONObject jsonObjectResMsg = new JSONObject(result);
            // getString throws JSONException when a key is absent, which leads to the retry below.
            // The isEmpty checks catch keys that are present but empty.
            String devId = jsonObjectResMsg.getString("devId");
            String verifyCode = jsonObjectResMsg.getString("verifyCode");
            String psk = jsonObjectResMsg.getString("psk");
            boolean checkVCFailed;
            if (TextUtils.isEmpty(devId) || TextUtils.isEmpty(verifyCode) || TextUtils.isEmpty(psk)) {
                checkVCFailed = true;
            } else {
                checkVCFailed = false;
            }

            //if handler == null or running false ,return
            if (null == voiceSessionManager.handler || !voiceSessionManager.running) {
                return;
            }
            if (checkVCFailed) {
                Message errorMsg = voiceSessionManager.handler.obtainMessage();
                errorMsg.what = 1003;
                errorMsg.arg1 = getVCCount - 1;
                voiceSessionManager.handler.sendMessage(errorMsg);
                return;
            }

            Logger2.info(TAG, "getVC success ");
            voiceSessionManager.sessionInfo.mDeviceId = devId;
            voiceSessionManager.sessionInfo.mVerifyCode = verifyCode;
            voiceSessionManager.sessionInfo.mPsk = psk;
            Message msgDo = voiceSessionManager.handler.obtainMessage();

            // isInit picks the next step: 1004 (session) when true, 1005 (register code)
            // otherwise.
            if (BluetoothManager2.getInstance().isInit) {
                msgDo.what = 1004;
            } else {
                msgDo.what = 1005;
            }
            // The next step gets a fresh budget of 3, whatever attempts the verify step had left.
            msgDo.arg1 = 3;
            voiceSessionManager.handler.sendMessage(msgDo);
            // Every path that does not throw returns before this point, so the code after the
            // catch runs only after an exception.
            return;
        } catch (JSONException | IOException | IllegalStateException | IllegalArgumentException e) {
            Logger2.error(TAG, "getVC error.");
        }
        // Retries the verify step after a caught exception.
        Message errorMsg = voiceSessionManager.handler.obtainMessage();
        errorMsg.what = 1003;
        errorMsg.arg1 = getVCCount - 1;
        voiceSessionManager.handler.sendMessage(errorMsg);
    }

    /**
     * 获取SS
     *
     * @param voiceSessionManager 管理对象
     * @param getSsCount 获取SS的次数
     */
    static void getSession(VoiceSessionManager voiceSessionManager, int getSsCount) {
        if (getSsCount <= 0) {
            Logger2.warn(TAG, "getSS count failed");
            voiceSessionManager.notifyFailed("getSS count failed");
            return;
        }

        try {
            Logger2.info(TAG, "getSS");
            Headers.Builder headersBuilder = new Headers.Builder();
            headersBuilder.add("Content-Type", "application/json");
            String accessToken = voiceSessionManager.sessionInfo.mAccessToken;
            headersBuilder.add("Authorization", accessToken);
            String deviceKey = voiceSessionManager.sessionInfo.mPhoneNumber;
            headersBuilder.add("phoneId", deviceKey);
            String deviceId = voiceSessionManager.sessionInfo.mDeviceId;
            // deviceId carries the devId stored by getVerifyCode, so that step must have succeeded
            // first.
            headersBuilder.add("deviceId", deviceId);
            // The serial number is sent only as a SHA-256 digest in Base64, produced by
            // CommonLibUtil.
            String encodeSn = CommonLibUtil.encodeSha256Base64(voiceSessionManager.sessionInfo.mSn);
            StringBuilder param = new StringBuilder();
            // The body is assembled as text with unquoted keys:
            // {authCode:"<code>",clientType:"smarthome_android",deviceSN:"<digest>"}. The values
            // are inserted exactly as held.
            param.append("{");
            param.append("authCode:\"");
            param.append(voiceSessionManager.sessionInfo.mAuthCode);
            param.append("\",");
            param.append("clientType:\"smarthome_android\",");
            param.append("deviceSN:\"");
            param.append(encodeSn);
            param.append("\"");
            param.append("}");
            Request.Builder sessionRequestBuilder = new Request.Builder()
                    .url(HttpClientManager2.getInstance().iotUrl + "/v2/hivoice/app/sessions")
                    .method("POST",
                            RequestBody.create(MediaType.parse("application/json"), param.toString()));
            Headers headers = headersBuilder.build();
            Headers.Builder headersCopy = new Headers.Builder();
            sessionRequestBuilder.headers(headers);
            Request createSssionReq = sessionRequestBuilder.build();

            HttpClientManager2.getInstance();
            String jsonResult = HttpClientManager2.executeRequest("skill", createSssionReq);
            if (TextUtils.isEmpty(jsonResult)) {
                Logger2.warn(TAG, "getSS json result is null");
                Message errorMsg5 = voiceSessionManager.handler.obtainMessage();
                errorMsg5.what = 1004;
                errorMsg5.arg1 = getSsCount - 1;
                voiceSessionManager.handler.sendMessage(errorMsg5);
            } else {
                JSONObject sessionJsonObject = new JSONObject(jsonResult);
                // accessToken is required and getString throws if it is absent. deviceId is
                // optional, and optString gives "" when it is missing.
                String mSession = sessionJsonObject.getString("accessToken");
                String boundDeviceId = sessionJsonObject.optString("deviceId");
                // An empty bound device id triggers a retry only while running. Otherwise control
                // reaches the stop check below and returns.
                if (TextUtils.isEmpty(boundDeviceId) && voiceSessionManager.handler != null && voiceSessionManager.running) {
                    Logger2.warn(TAG, "getSS success，but dev is null,try again.");
                    Message ERequestMsg = voiceSessionManager.handler.obtainMessage();
                    ERequestMsg.what = 1004;
                    ERequestMsg.arg1 = getSsCount - 1;
                    voiceSessionManager.handler.sendMessage(ERequestMsg);
                    return;
                }
                boolean checkSSFail;
                if (TextUtils.isEmpty(mSession)) {
                    checkSSFail = true;
                } else {
                    checkSSFail = false;
                }

                if (voiceSessionManager.handler == null || !voiceSessionManager.running) {
                    return;
                }
                if (checkSSFail) {
                    Message errorMsg6 = voiceSessionManager.handler.obtainMessage();
                    errorMsg6.what = 1004;
                    errorMsg6.arg1 = getSsCount - 1;
                    voiceSessionManager.handler.sendMessage(errorMsg6);
                    return;
                }
                Logger2.warn(TAG, "getSS success ");
                // Replaces the devId from the verify step with the id the server bound to this
                // session.
                voiceSessionManager.sessionInfo.mDeviceId = boundDeviceId;
                voiceSessionManager.sessionInfo.mSession = mSession;
                voiceSessionManager.notifySuccess(voiceSessionManager.sessionInfo);
                return;
            }
        } catch (JSONException | IOException | IllegalStateException e3) {
            Logger2.error(TAG, "getSS error.");
            Message errorMsg7 = voiceSessionManager.handler.obtainMessage();
            errorMsg7.what = 1004;
            errorMsg7.arg1 = getSsCount - 1;
            voiceSessionManager.handler.sendMessage(errorMsg7);
            return;
        }
    }

    /**
     * 获取注册码
     *
     * @param voiceSessionManager 管理对象
     * @param getRegisterCodeCount 获取注册码次数
     */
    static void getRegisterCode(VoiceSessionManager voiceSessionManager, int getRegisterCodeCount) {
        if (getRegisterCodeCount <= 0) {
            Logger2.debug("getRegisterCode count failed");
            voiceSessionManager.notifyFailed("getRegisterCode count failed");
            return;
        }

        try {
            Logger2.info(TAG, "getRegisterCode");

            // Builds
            // {"version":"00","clientType":"smarthome_android","productId":..,"property":{"smartHomeDeviceId":..,"authCode":..}},
            // where smartHomeDeviceId is the devId from the verify step.
            JSONObject propertyObj = new JSONObject();
            propertyObj.put("smartHomeDeviceId", voiceSessionManager.sessionInfo.mDeviceId);
            propertyObj.put("authCode", voiceSessionManager.sessionInfo.mAuthCode);
            JSONObject bodyParam = new JSONObject();
            bodyParam.put("version", "00");
            bodyParam.put("clientType", "smarthome_android");
            bodyParam.put("productId", voiceSessionManager.sessionInfo.mProductId);
            bodyParam.put("property", propertyObj);
            String paramsStr = bodyParam.toString();
            Headers.Builder headersBuilder = new Headers.Builder();
            headersBuilder.add("Content-Type", "application/json");
            String accessToken = voiceSessionManager.sessionInfo.mAccessToken;
            headersBuilder.add("Authorization", accessToken);
            String deviceKey = voiceSessionManager.sessionInfo.mPhoneNumber;
            headersBuilder.add("phoneId", deviceKey);
            Request.Builder httpRequestBuilder = new Request.Builder()
                    .url(HttpClientManager2.getInstance().iotUrl + "/v3/hivoice/app/sessions")
                    .method("POST",
                            RequestBody.create(MediaType.parse("application/json"), paramsStr));
            Headers headers = headersBuilder.build();
            Headers.Builder headersCopy = new Headers.Builder();
            httpRequestBuilder.headers(headers);
            Request getRegisterCodeReq = httpRequestBuilder.build();
            HttpClientManager2.getInstance();
            String jsonResult = HttpClientManager2.executeRequest("skill", getRegisterCodeReq);
            if (TextUtils.isEmpty(jsonResult)) {
                Logger2.warn(TAG, "getRegisterCode json result is null");
                Message errorMsg2 = voiceSessionManager.handler.obtainMessage();
                errorMsg2.what = 1005;
                errorMsg2.arg1 = getRegisterCodeCount - 1;
                voiceSessionManager.handler.sendMessage(errorMsg2);
                return;
            }
            // registerCode must be present, or JSONException sends the step to the retry at the
            // end.
            String resultRegisterCode = new JSONObject(jsonResult).getString("registerCode");
            boolean checkRegisterCodeFailed = TextUtils.isEmpty(resultRegisterCode);

            // Only a running manager acts on the reply. A stopped one falls to the plain return
            // without retry or callback.
            if (voiceSessionManager.handler != null && voiceSessionManager.running) {
                if (checkRegisterCodeFailed) {
                    Message errorMsg3 = voiceSessionManager.handler.obtainMessage();
                    errorMsg3.what = 1005;
                    errorMsg3.arg1 = getRegisterCodeCount - 1;
                    voiceSessionManager.handler.sendMessage(errorMsg3);
                    return;
                }
                Logger2.info(TAG, "getRegisterCode success");
                voiceSessionManager.sessionInfo.mRegisterCode = resultRegisterCode;
                voiceSessionManager.notifySuccess(voiceSessionManager.sessionInfo);
                return;
            }
            return;
        } catch (JSONException | IOException | IllegalStateException e2) {
            Logger2.error(TAG, "getRegisterCode exception.");
        }
        // Reached only after a caught exception, and retries this step with one attempt fewer.
        Message errorMsg4 = voiceSessionManager.handler.obtainMessage();
        errorMsg4.what = 1005;
        errorMsg4.arg1 = getRegisterCodeCount - 1;
        voiceSessionManager.handler.sendMessage(errorMsg4);
    }

    /**
     * 内部类
     */
    static final class RequestHandler extends Handler {
        /**
         * A weak reference keeps queued messages from holding the manager alive. Once it is
         * collected, messages are ignored.
         */
        private final WeakReference<VoiceSessionManager> managerRef;

        RequestHandler(Looper looper, VoiceSessionManager manager) {
            // Each step, including its blocking network call, runs on the thread of the looper
            // passed here.
            super(looper);
            managerRef = new WeakReference<>(manager);
        }

        @Override
        public final void handleMessage(Message msg) {
            if (msg == null) {
                Logger2.warn(TAG, "msg is null");
                return;
            }
            VoiceSessionManager voiceSessionManager = this.managerRef.get();
            if (voiceSessionManager == null) {
                return;
            }
            // arg1 carries the remaining attempts into the step, and unknown codes are ignored.
            switch (msg.what) {
                case 1003:
                    getVerifyCode(voiceSessionManager, msg.arg1);
                    break;
                case 1005:
                    getRegisterCode(voiceSessionManager, msg.arg1);
                    break;
                case 1004:
                    getSession(voiceSessionManager, msg.arg1);
                    break;
                default:
                    return;
            }
        }
    }
}
