/*
 * Opens a local CoAP session with one device and records it in the local device store. createTask
 * runs the handshake directly and returns null. The outcome reaches the caller only through the
 * callback, as 0 "OK" or -1 "Error" with the device id. A failed attempt is retried up to three
 * times before the device is marked as failed.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.smarthome.model.session.CoapSessionBuilder;
import com.huawei.smarthome.model.session.CoapSessionRequestModel;
import com.huawei.smarthome.model.session.CoapSessionResponseModel;

import java.security.SecureRandom;

/**
 * 创建Session任务
 *
 */
public final class CreateSessionTask extends BackgroundTask<String> {
    private static final String TAG = "LocalControl-CreateSessionTask";

    /**
     * session编号
     */
    private String sessionSn = "";

    /**
     * 序列号
     */
    private int sequence;

    /**
     * 重试次数
     */
    private int retryCount;

    private String deviceId;

    private ResultCallback<String> callback;

    public CreateSessionTask(String deviceId, ResultCallback<String> callback) {
        this.deviceId = deviceId;
        this.callback = callback;
    }

    private void createSession() {
        LogUtil2.info(true, TAG, "begin create session ");
        DeviceLocalControlTable2 deviceInfo =
                LocalDeviceDataManager.getInstance().getDevice(deviceId);
        // A missing device goes through the retry path, so it is looked up again on each retry.
        if (deviceInfo == null) {
            handleSessionFailure();
            return;
        }
        String deviceIp = deviceInfo.deviceIp;
        // sn1 is the hex form of fresh random bytes, and the sequence is drawn from 0..32766.
        String sn = DataFuzzer.bytesToHex(RandomUtils.generateRandomBytes());
        SecureRandom secureRandom = new SecureRandom();
        int sequence = secureRandom.nextInt(32767);
        CoapSessionRequestModel coapSessionRequestModel = new CoapSessionRequestModel();
        coapSessionRequestModel.setType(1);
        coapSessionRequestModel.setModeSupport(3);
        coapSessionRequestModel.setSn1(sn);
        coapSessionRequestModel.setSequence(sequence);
        coapSessionRequestModel.setUuid(LocalDeviceDataManager.getInstance().getPhoneAccountId());

        // The local sequence shadows the field; both fields are set here from the request so the
        // success path can store what was actually sent.
        sessionSn = coapSessionRequestModel.getSn1();
        this.sequence = coapSessionRequestModel.getSequence();
        CoapSessionBuilder builder = new CoapSessionBuilder(coapSessionRequestModel);
        CoapMessageSender coapMessageSender = new CoapMessageSender();
        boolean success = false;
        BaseEntityModel response = coapMessageSender.sendMessage(deviceIp, builder);
        // Success needs a CoapSessionResponseModel with errorcode 0; any other response type,
        // including null, counts as failure.
        if (!(response instanceof CoapSessionResponseModel)) {
            LogUtil2.warn(true, TAG, "response is null ");
        } else {
            int errcode = ((CoapSessionResponseModel) response).getErrorcode();
            if (errcode == 0) {
                success = true;
            } else {
                LogUtil2.warn(true, TAG, "errorcode :", errcode);
            }
        }

        if (success) {
            CoapSessionResponseModel session = (CoapSessionResponseModel) response;
            long sequenceCode = session.getSeq();
            // The device is fetched again after the exchange; if it is no longer in the store, the
            // failure path runs.
            DeviceLocalControlTable2 device = LocalDeviceDataManager.getInstance().getDevice(deviceId);
            if (device == null) {
                handleSessionFailure();
                return;
            }
            // appReqNo takes the device's seq, narrowed from long to int, and deviceReqNo takes
            // the sequence this side sent. expireTime holds the handshake time in milliseconds as
            // a string, and handshakeFlag 1 marks success.
            device.appReqNo = (int) sequenceCode;
            device.deviceReqNo = this.sequence;
            device.sessionId = session.getSessionId();
            device.sn1 = sessionSn;
            device.sn2 = session.getSn2();
            device.expireTime = String.valueOf(System.currentTimeMillis());
            device.handshakeFlag = 1;
            LocalDeviceDataManager.getInstance().updateDevice(device);
            LogUtil2.info(true, TAG, "localSession success"
                    , LogUtil2.maskSensitive(device.sessionId));
            if (callback != null) {
                callback.onResult(0, "OK", deviceId);
            }
        } else {
            handleSessionFailure();
        }
    }

    /**
     * 创建会话失败处理
     */
    private void handleSessionFailure() {
        // retryCount is never reset, so one task makes at most four attempts; each retry calls
        // createSession recursively on the same thread.
        if (retryCount < 3) {
            retryCount++;
            LogUtil2.info(true, TAG, "retry create session ", "  retrycount", retryCount);
            createSession();
        } else {
            DeviceLocalControlTable2 device = LocalDeviceDataManager.getInstance().getDevice(deviceId);
            if (device != null) {
                // handshakeFlag -1 records the final failure in the store.
                device.handshakeFlag = -1;
                LocalDeviceDataManager.getInstance().updateDevice(device);
            }
            LogUtil2.info(true, TAG, "create session failed", LogUtil2.maskSensitive(deviceId));
            if (callback != null) {
                callback.onResult(-1, "Error", deviceId);
            }
        }
    }

    @Override
    public ApiResult<String> createTask() {
        createSession();
        return null;
    }
}
