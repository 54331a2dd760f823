/*
 * Background task that sends one local-control command to a device over CoAP and keeps the
 * device's request sequence numbers in step. The constructor picks a request adaptor by command id
 * and builds the request. createTask sends it, and on codes 1, 2, 4 or 5 either schedules a device
 * refresh followed by a resend through CommandRetryCallback or, after two attempts, clears the
 * device's session state. It then advances the stored sequence numbers. onPostExecute maps the
 * result to the code given to the callback and stays silent for 9206, the code returned when a
 * retry was scheduled.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapBaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import java.util.Map;

public final class LocalCommandTask extends BackgroundTask {
    Map<String, ? extends Object> params;
    /**
     * Number of refresh-and-resend attempts already scheduled for this command. Once it reaches 2,
     * a further retryable error resets the device's session instead of retrying.
     */
    public int retryCount = 0;
    String commandId;

    private CoapBaseBuilder commandBuilder;

    private DeviceLocalControlTable2 deviceInfo;

    /**
     * Holds the device IP taken from the table row, which is the address sendMessage targets. It
     * stays empty without a row, making createTask return -1.
     */
    private String deviceId = "";

    ResultCallback<Object> resultCallback;

    /**
     * An unknown command id reports 9200 "type id error" at once and returns before the callback
     * is stored. createTask then returns -1 and onPostExecute has no callback to report to.
     */
    public LocalCommandTask(String str, DeviceLocalControlTable2 deviceLocalControlTable, Map<String, ? extends Object> map, ResultCallback<Object> resultCallback2) {
        this.deviceInfo = deviceLocalControlTable;
        if (deviceLocalControlTable != null) {
            this.deviceId = deviceLocalControlTable.deviceIp;
        }
        CoapRequestBuilder securityType = SecurityModelFactory.getLocalControlAdaptor(str);
        if (securityType == null) {
            if (resultCallback2 != null) {
                resultCallback2.onResult(9200, "type id error", null);
                return;
            }
            return;
        }
        this.params = map;
        this.commandBuilder = securityType.buildRequest(this.params);
        this.commandId = str;
        this.resultCallback = resultCallback2;
    }

    @Override
    public final ApiResult<BaseEntityModel> createTask() {
        // Checked again when the task runs because the constructor may have returned early or been
        // given no device row.
        if (TextUtils.isEmpty(this.deviceId) || this.commandBuilder == null || TextUtils.isEmpty(this.commandId)) {
            CoapLogUtil.warn(true, "LocalControl-CoapCommandTask", "params error");
            return new ApiResult<>(-1, "Error", null);
        }
        CoapLogUtil.info(true, "LocalControl-CoapCommandTask", "exe command begin");
        BaseEntityModel baseEntityModel = null;
        if (!(this.commandBuilder == null)) {
            CoapMessageSender coapMessageSender = new CoapMessageSender();
            CoapLogUtil.info(true, "LocalControl-CoapCommandTask", "send to:", CoapLogUtil.fuzzy(this.deviceId));
            baseEntityModel = coapMessageSender.sendMessage(this.deviceId, this.commandBuilder);
        }
        CoapLogUtil.info(true, "LocalControl-CoapCommandTask", "exe command end");
        // No response at all is returned as 9205, and the sequence numbers stay unchanged.
        if (baseEntityModel == null) {
            CoapLogUtil.error(true, "LocalControl-CoapCommandTask", "commandResult is null");
            return new ApiResult<>(9205, "", null);
        }
        int errorCode = baseEntityModel.getErrorCode();
        // Codes 1, 2, 4 and 5 are retryable. Example: code 2 with retryCount 0 raises the count to
        // 1, schedules a refresh and returns 9206. When the count has already reached 2, the
        // stored device's sequence numbers, session, sn fields and handshake flag are cleared and
        // the raw code is returned without advancing sequences.
        if (errorCode == 5 || errorCode == 2 || errorCode == 1 || errorCode == 4) {
            if (this.retryCount >= 2) {
                LocalDeviceDataManager instance = LocalDeviceDataManager.getInstance();
                String str = this.deviceInfo.deviceId;
                if (!TextUtils.isEmpty(str)) {
                    DeviceLocalControlTable2 device = instance.getDevice(str);
                    if (device != null) {
                        device.appReqNo = 0;
                        device.deviceReqNo = 0;
                        device.sessionId = "";
                        device.setSessionInfo("");
                        device.sn1 = "";
                        device.sn2 = "";
                        device.handshakeFlag = 0;
                        instance.updateDevice(device);
                    }
                }
                return new ApiResult<>(errorCode, "", baseEntityModel);
            }
            this.retryCount++;
            // The refresh runs on the shared thread pool. When it finishes, CommandRetryCallback
            // resends the command carrying the raised count.
            new UpdateDeviceTask(this.deviceInfo.deviceId, true, new CommandRetryCallback(this)::onResult).executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
            // onPostExecute skips 9206, so the callback is not called for this attempt.
            errorCode = 9206;
        }
        // Tests the model's own code, not errorCode, so sequence numbers also advance when a retry
        // was just scheduled, unless that code is 4.
        if (baseEntityModel.getErrorCode() != 4 && this.deviceInfo != null) {
            int i = this.deviceInfo.appReqNo;
            int i2 = this.deviceInfo.deviceReqNo;
            if (baseEntityModel != null) {
                String responseData = baseEntityModel.getResponseData();
                if (!TextUtils.isEmpty(responseData)) {
                    try {
                        // Numeric response data is the device's sequence number, and the larger of
                        // it and the stored value is kept. Example: app 3, device 7, response "9"
                        // gives app 4 and device 10. Non-numeric data keeps 7, giving 8.
                        int parseInt = Integer.parseInt(responseData);
                        CoapLogUtil.info(true, "LocalControl-CoapCommandTask", "response device seq:", parseInt);
                        if (i2 <= parseInt) {
                            i2 = parseInt;
                        }
                    } catch (NumberFormatException unused) {
                        CoapLogUtil.error(true, "LocalControl-CoapCommandTask", "seq parseInt error");
                    }
                }
            }
            int i3 = i + 1;
            int i4 = i2 + 1;
            // Incrementing Integer.MAX_VALUE wraps to a negative value, which is reset to 0.
            if (i3 < 0) {
                i3 = 0;
            }
            if (i4 < 0) {
                i4 = 0;
            }
            this.deviceInfo.appReqNo = i3;
            this.deviceInfo.deviceReqNo = i4;
            CoapLogUtil.info(true, "LocalControl-CoapCommandTask", "update seq:", i3, "-", i4);
            LocalDeviceDataManager.getInstance().updateDevice(this.deviceInfo);
        }
        return new ApiResult<>(errorCode, "", baseEntityModel);
    }

    /**
     * Mapping: a null result gives 9205 and 9206 gives no call. Missing data gives 9203, and 0
     * gives the adaptor's parsed response, or 9200 if no adaptor matches commandId. 4 gives 9203,
     * 5 gives 9202, and any other code gives 9205.
     */
    @Override
    protected final void onPostExecute(Object obj) {
        ApiResult<BaseEntityModel> apiResult = (ApiResult) obj;
        if (this.resultCallback != null) {
            if (apiResult == null) {
                this.resultCallback.onResult(9205, "", null);
                return;
            }
            int errorId = apiResult.code;
            CoapLogUtil.info(true, "LocalControl-CoapCommandTask", "local control errorCode:", errorId);
            if (errorId != 9206) {
                String errorMsg = apiResult.message;
                BaseEntityModel baseEntityModel = apiResult.data;
                if (baseEntityModel == null) {
                    this.resultCallback.onResult(9203, errorMsg, null);
                    return;
                }
                if (errorId == 0) {
                    // The adaptor is looked up again by commandId because only the built request,
                    // not the adaptor, was kept by the constructor.
                    CoapRequestBuilder securityType = SecurityModelFactory.getLocalControlAdaptor(this.commandId);
                    if (securityType != null) {
                        this.resultCallback.onResult(0, errorMsg, securityType.parseResponse(baseEntityModel));
                    } else {
                        this.resultCallback.onResult(9200, errorMsg, null);
                    }
                } else if (errorId == 4) {
                    this.resultCallback.onResult(9203, errorMsg, null);
                } else if (errorId != 5) {
                    this.resultCallback.onResult(9205, errorMsg, null);
                } else {
                    this.resultCallback.onResult(9202, errorMsg, null);
                }
            }
        }
    }
}
