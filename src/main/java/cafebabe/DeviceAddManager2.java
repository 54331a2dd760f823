/*
 * Drives the steps of adding a device: listing third-party plugin devices, approving inbox
 * devices, fetching registration and verify codes from the cloud, opening a CoAP session with a
 * device, and enabling a home center before starting network configuration. Most entry points are
 * static; they hand a request to RequestManager, CloudDeviceApi or the CoAP helpers and pass the
 * reply to the caller's listener. CreateSessionCallback merges the unicast and broadcast replies
 * into one forwarded response. OperationCallbackAdapter turns the configuration task's outcome
 * into a BaseEntityModel error code. Among the methods here, only enableHomeCenter writes instance
 * state; DeviceListQueryTask reads converter through its manager reference.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.coap.builder.CoapSessionBuilder;
import com.huawei.smarthome.coap.model.CoapSessionInterfaceEntityModel;
import com.huawei.smarthome.coap.model.CoapSessionResponseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.DevicePluginListBuilder;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.HomeCenterEnableBuilder;
import com.huawei.smarthome.common.entity.entity.builder.json.homedevice.InboxDeviceIdApproveBuilder;
import com.huawei.smarthome.common.entity.entity.model.cloud.GetVerifyCodeModel;
import com.huawei.smarthome.common.entity.entity.model.home.DevicePluginEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.DevicePluginListEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.InboxDeviceIdApproveEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.WritesAdvancedIdentifyModel;
import com.huawei.smarthome.deviceadd.entity.RegisterEntity;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

public class DeviceAddManager2 {
    /**
     * Also used as the log tag by DeviceListQueryTask.
     */
    static final String TAG = DeviceAddManager2.class.getSimpleName();
    /**
     * Holds the most recently started configuration task; each successful home-center enable
     * replaces it.
     */
    DeviceConfigNetworkTask configTask;
    String mProductId;
    /**
     * Shared factory instance that DeviceListQueryTask uses to convert inbox entries.
     */
    DeviceInfoFactory2 converter = DeviceInfoFactory2.getInstance();

    /**
     * Adapts the configuration task's ConfigCallback to a ResponseListener. One BaseEntityModel is
     * created per adapter and reused, so every call hands the listener the same object with only
     * errorCode overwritten.
     */
    final static class OperationCallbackAdapter implements ConfigCallback {
        private ResponseListener callback;
        private BaseEntityModel result = new BaseEntityModel();

        OperationCallbackAdapter(@NonNull ResponseListener callback) {
            this.callback = callback;
        }

        /**
         * Progress updates are ignored; only the final outcome reaches the listener.
         */
        @Override
        public final void onStatus(int status) {

        }

        @Override
        public final void onSuccess(Object obj) {
            this.result.errorCode = 0;
            this.callback.onResponse(this.result);
        }

        @Override
        public final void onFailure(Object obj) {
            // A failure carrying an Integer passes that code through, so onFailure(5) reports 5;
            // any other payload, including null, reports -1.
            int errorCode;
            if (obj instanceof Integer) {
                errorCode = ((Integer) obj).intValue();
            } else {
                errorCode = -1;
            }
            this.result.errorCode = errorCode;
            this.callback.onResponse(this.result);
        }
    }

    /**
     * Receives up to two replies for one session attempt: the unicast reply and, when broadcast is
     * on, the broadcast reply or null. At most one of them is forwarded to mCallback.
     */
    final static class CreateSessionCallback implements ResponseListener {
        private ResponseListener mCallback;
        private boolean mIsBroadcastEnable = false;
        /**
         * Set by the first reply, whatever it holds; every later reply takes the second-reply
         * path.
         */
        private boolean firstResponseReceived = false;
        /**
         * Once a reply has been passed on, later replies are only logged.
         */
        private boolean callbackSent = false;

        private CreateSessionCallback(@Nullable ResponseListener responseListener, boolean isBroadcastEnable) {
            this.mIsBroadcastEnable = isBroadcastEnable;
            this.mCallback = responseListener;
        }

        @Override
        public final void onResponse(BaseEntityModel response) {
            if (!this.firstResponseReceived) {
                Logger.writeLog(DeviceAddManager2.TAG, Logger.joinLogParts(new Object[]{"CreateSessionCallback: first response"}, "|"));
                Logger.writeLogFile(DeviceAddManager2.TAG, new Object[]{"CreateSessionCallback: first response"});
                this.firstResponseReceived = true;
                // Without broadcast the first reply is forwarded unconditionally. With broadcast
                // it is forwarded only if it is a CoapSessionResponseEntityModel with errcode 0; a
                // null or failed first reply is dropped, so the other reply can still get through.
                if (this.mIsBroadcastEnable) {
                    boolean result = false;
                    if (response instanceof CoapSessionResponseEntityModel) {
                        int errorCode = ((CoapSessionResponseEntityModel) response).getErrcode();
                        Logger.writeLog(DeviceAddManager2.TAG, Logger.joinLogParts(new Object[]{"response errorCode is: ", Integer.valueOf(errorCode)}, "|"));
                        Logger.writeLogFile(DeviceAddManager2.TAG, new Object[]{"response errorCode is: ", Integer.valueOf(errorCode)});
                        if (errorCode == 0) {
                            result = true;
                        }
                    }
                    if (!result) {
                        return;
                    }
                }
                this.callbackSent = true;
                this.mCallback.onResponse(response);
                return;
            }
            Logger.writeLog(DeviceAddManager2.TAG, Logger.joinLogParts(new Object[]{"CreateSessionCallback: second response"}, "|"));
            Logger.writeLogFile(DeviceAddManager2.TAG, new Object[]{"CreateSessionCallback: second response"});
            // The second reply is forwarded only when the first was dropped, even if it is null or
            // carries an error. For example, with broadcast on, a first reply with errcode 3 is
            // dropped and the next reply is forwarded whatever it holds. After two replies
            // callbackSent is always set, so a third is ignored.
            if (!this.callbackSent) {
                this.callbackSent = true;
                this.mCallback.onResponse(response);
            }
        }
    }

    /**
     * Returns the phone's Wi-Fi address as dotted text. It returns an empty string when
     * NetworkUtils2 reports 0 or -1, or when the bytes cannot form an address.
     */
    private static String getAppIp(Context context) {
        String ipAddress = "";
        int ipInt = NetworkUtils2.getWifiIpAddress(context);
        if (ipInt == 0 || ipInt == -1) {
            return ipAddress;
        }
        // The int's bytes are reversed before conversion: 0x0501A8C0 becomes 0xC0A80105, and as a
        // negative long this still gives the four bytes C0 A8 01 05 from toByteArray, which is
        // 192.168.1.5.
        byte[] ipByte = BigInteger.valueOf((long) Integer.reverseBytes(ipInt)).toByteArray();
        try {
            ipAddress = InetAddress.getByAddress(ipByte).getHostAddress();
        } catch (UnknownHostException e) {
            // On failure ipAddress stays empty, and the empty value is still logged and returned.
            Logger.printError(true, TAG, "getAppIp get application failed");
        }
        // The helper class is resolved at runtime and its methods are called by name
        Object fuzzyIp;
        try {
            // Only the value returned by fuzzyData is logged; the method returns the unmodified
            // address. An exception thrown inside the invoked method arrives wrapped in
            // InvocationTargetException, so its cause is rethrown; an error with no cause is
            // rethrown as it is.
            fuzzyIp = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                    .invoke(null, new Object[]{ipAddress});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        Object[] logParts = {"get app ip: ", fuzzyIp};
        Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
        Logger.writeLogFile(TAG, logParts);
        return ipAddress;
    }

    public final void getThirdDeviceList(final Callbacks.ResultListener callback) {
        // When third-party devices are unsupported, an empty list is reported at once and no
        // request is sent.
        if (!ThirdPartyDeviceSupport.isThirdPartyDeviceSupported()) {
            callback.onResult(new ArrayList(10));
            Logger.debug(true, TAG, "getThirdDeviceList: isSupportThirdDevice false");
            return;
        }
        RequestManager.getRequestWithDefaults(new DevicePluginListBuilder(), new ResponseListener() {
            @Override
            public final void onResponse(BaseEntityModel response) {
                if (response == null) {
                    Logger.printLog(true, DeviceAddManager2.TAG, "getThirdDeviceList: response is error");
                    return;
                }
                List<AddDeviceInfo> deviceInfoList = new ArrayList(10);
                // A reply of another type, or one without a plugin list, yields an empty list
                // rather than an error.
                if (!(response instanceof DevicePluginListEntityModel)) {
                    Logger.printLog(true, DeviceAddManager2.TAG, "getThirdDeviceList: type is error");
                    callback.onResult(deviceInfoList);
                    return;
                }
                List<DevicePluginEntityModel> thirdDevicePluginList = ((DevicePluginListEntityModel) response).getPluginList();
                if (thirdDevicePluginList == null) {
                    callback.onResult(deviceInfoList);
                    return;
                }
                Logger.debug(true, DeviceAddManager2.TAG, "getThirdDeviceList: thirdDevicePluginList size is:", Integer.valueOf(thirdDevicePluginList.size()));
                // Filtering by plugin and device status happens in addInstalledPluginDevices,
                // which appends to deviceInfoList in place.
                DeviceAddManager2.addInstalledPluginDevices(deviceInfoList, thirdDevicePluginList);
                callback.onResult(deviceInfoList);
            }
        });
    }

    /**
     * Appends to pluginList the devices from list that should be offered. Plugin status 1 adds
     * each non-null device with status 1, plus status-0 devices while AddDeviceScanActivity is on
     * the activity stack. Plugin status 2 with that page absent adds every device without checking
     * each device's own status. Every other combination adds nothing.
     */
    private static void addInstalledPluginDevices(List<AddDeviceInfo> pluginList, List<DevicePluginEntityModel> list) {
        ActivityStackManager.getInstance();
        // Looked up once per call, so the same answer applies to every plugin in the list.
        boolean deviceAddMainActivity = ActivityStackManager.getActivityInstance("com.huawei.smarthome.deviceadd.ui.activity.AddDeviceScanActivity") != null;
        for (DevicePluginEntityModel devices : list) {
            // Null entries and entries without a device list are skipped silently.
            if (!(devices == null || devices.getDevices() == null)) {
                Integer.valueOf(devices.getStatus());
                Integer.valueOf(devices.getDevices().size());
                if (devices.getStatus() == 1) {
                    for (DevicePluginEntityModel.Devices device : devices.getDevices()) {
                        if (device == null) {
                            Logger.printLog(true, TAG, "addInstalledPluginDevice device is null");
                        } else {
                            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"addInstalledPluginDevice device status:", Integer.valueOf(device.getStatus())}, "|"));
                            Logger.writeLogFile(TAG, new Object[]{"addInstalledPluginDevice device status:", Integer.valueOf(device.getStatus())});
                            // On the scan page, devices with status 0 are added as well
                            boolean addPendingDevice = deviceAddMainActivity && device.getStatus() == 0;
                            if (device.getStatus() == 1 || addPendingDevice) {
                                AddDeviceInfo thirdDeviceInfo = DeviceInfoFactory2.getThirdDeviceInfo(device, devices.getPkgName(), devices.getStatus());
                                // A null result from getThirdDeviceInfo is skipped without
                                // logging; the logged SSID is fuzzyHalfData's result, and the
                                // AddDeviceInfo is added unchanged.
                                if (thirdDeviceInfo != null) {
                                    Object fuzzySsid;
                                    try {
                                        fuzzySsid = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class)
                                                .invoke(null, new Object[]{thirdDeviceInfo.getSsid()});
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw sneakyThrow(cause);
                                        }
                                        throw sneakyThrow(e);
                                    }
                                    Object[] ssidLogParts = {"addInstalledPluginDevice ssid:", fuzzySsid};
                                    Logger.writeLog(TAG, Logger.joinLogParts(ssidLogParts, "|"));
                                    Logger.writeLogFile(TAG, ssidLogParts);
                                    pluginList.add(thirdDeviceInfo);
                                }
                            }
                        }
                    }
                } else if (deviceAddMainActivity || devices.getStatus() != 2) {
                    Logger.printLog(true, TAG, "addThirdDeviceInfo: add empty deviceInfo");
                } else {
                    for (DevicePluginEntityModel.Devices device2 : devices.getDevices()) {
                        AddDeviceInfo thirdDeviceInfo = DeviceInfoFactory2.getThirdDeviceInfo(device2, devices.getPkgName(), devices.getStatus());
                        // A null conversion result is skipped here as well.
                        if (thirdDeviceInfo != null) {
                            Object fuzzySsid;
                            try {
                                fuzzySsid = ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class)
                                        .invoke(null, new Object[]{thirdDeviceInfo.getSsid()});
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw sneakyThrow(cause);
                                }
                                throw sneakyThrow(e);
                            }
                            Object[] ssidLogParts = {"addNeedInstallPluginDevice auto scan, plugin need install, ssid:", fuzzySsid};
                            Logger.writeLog(TAG, Logger.joinLogParts(ssidLogParts, "|"));
                            Logger.writeLogFile(TAG, ssidLogParts);
                            pluginList.add(thirdDeviceInfo);
                        }
                    }
                }
            }
        }
    }

    /**
     * Posts an approval for an inbox device, sending deviceId as the mac field with action 1. The
     * ErrorCounter result is recorded as soon as the post is handed off, regardless of the
     * response, which goes straight to the caller's listener.
     */
    public static void approveInboxDevice(String deviceId, ResponseListener response) {
        InboxDeviceIdApproveEntityModel inboxDeviceIdApproveEntityModel = new InboxDeviceIdApproveEntityModel();
        inboxDeviceIdApproveEntityModel.setMac(deviceId);
        inboxDeviceIdApproveEntityModel.setAction(1);
        RequestManager.postRequestWithDefaults(new InboxDeviceIdApproveBuilder(inboxDeviceIdApproveEntityModel), response);
        ErrorCounter.recordResult(2013L, 0L);
    }

    public static void getVerifyCode(String deviceHdsn, ResultCallback callback) {
        GetVerifyCodeModel getVerifyCodeModel = new GetVerifyCodeModel();
        // Request options are fixed: registry type 0 and a unique device id; CloudDeviceApi
        // delivers the result to callback.
        getVerifyCodeModel.setRegistryType(0);
        getVerifyCodeModel.setUniqueDeviceId(true);
        CloudDeviceApi.getVerifyCode(deviceHdsn, getVerifyCodeModel, callback);
    }

    /**
     * Opens a CoAP session to devIpAddress. When isBroadcastEnable is set, it also sends the same
     * request by broadcast, and both replies go through one CreateSessionCallback so
     * responseListener hears at most once. A null address or empty serial number returns after
     * logging, with no request, no callback and no counter recorded.
     */
    public static void createSessionInterface(String devIpAddress, boolean isBroadcastEnable, String serialNumber, int seq, ResponseListener responseListener) {
        if (devIpAddress == null || TextUtils.isEmpty(serialNumber)) {
            Logger.printLog(true, TAG, "createSessionInterface params error");
            return;
        }
        CoapSessionInterfaceEntityModel coapSessionModel = new CoapSessionInterfaceEntityModel();
        coapSessionModel.setType(1);
        coapSessionModel.setModeSupport(3);
        coapSessionModel.setSerialNumber1(serialNumber);
        coapSessionModel.setSeq(seq);
        final ResponseListener createSessionCallback = new CreateSessionCallback(responseListener, isBroadcastEnable);
        CoapSessionHelper coapSessionHelper = new CoapSessionHelper();
        coapSessionHelper.createSessionInterface(devIpAddress, coapSessionModel, createSessionCallback);
        if (isBroadcastEnable) {
            // The broadcast model repeats the unicast fields and also carries the device address
            // as destIp.
            CoapSessionInterfaceEntityModel broadcastSessionModel = new CoapSessionInterfaceEntityModel();
            broadcastSessionModel.setType(1);
            broadcastSessionModel.setModeSupport(3);
            broadcastSessionModel.setSerialNumber1(serialNumber);
            broadcastSessionModel.setSeq(seq);
            broadcastSessionModel.setDestIp(devIpAddress);
            // The broadcast is sent only when the phone's own Wi-Fi address passes the resolved
            // helper's isValidIpAddress check.
            String appIp = getAppIp(BaseUtil2.getAppContext());
            boolean isValidAppIp;
            try {
                isValidAppIp = (Boolean) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("isValidIpAddress", String.class).invoke(null, new Object[]{appIp});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(e);
            }
            if (isValidAppIp) {
                // The builder is stored on the helper, and the broadcast address is set through
                // CoapClientManager2's static setter just before posting.
                coapSessionHelper.sessionBuilder = new CoapSessionBuilder(broadcastSessionModel);
                CoapClientManager2.setBroadcastAddress("255.255.255.255");
                CoapClientManager2.postBroadcast(coapSessionHelper.sessionBuilder, new ResponseListener() {
                    // A broadcast failure is fed in as a null reply, so CreateSessionCallback
                    // still counts it as one of its two replies.
                    public void onFailure(int code, String msg) {
                        Logger.debug(true, CoapSessionHelper.TAG, "createBoardcastSessionInterface failed: ", msg);
                        createSessionCallback.onResponse(null);
                    }

                    public void onResponse(BaseEntityModel baseEntityModel) {
                        Logger.debug(true, CoapSessionHelper.TAG, "createBoardcastSessionInterface success");
                        createSessionCallback.onResponse(baseEntityModel);
                    }
                });
            } else {
                Logger.printLog(true, CoapSessionHelper.TAG, "createBoardcastSessionInterface input error");
                // Skipping the broadcast still delivers a null reply. If that reply comes first it
                // is dropped, and the unicast reply is forwarded as the second.
                createSessionCallback.onResponse(null);
            }
        }
        // Recorded for every call that passes the parameter check, whether or not the broadcast
        // was sent or succeeded.
        ErrorCounter.recordResult(1002L, 0L);
    }

    public static void requestVerifyCode(String productId, String serialNumber, ResultCallback callback) {
        // Delegates to the cloud device registration status query; callback receives that result.
        CloudDeviceApi.getDeviceRegStatus(productId, serialNumber, callback);
    }

    public static void requestRegisterCode(String productId, String serialNumber, ResultCallback callback) {
        // The same inputs as requestVerifyCode, but sent to the health-device registration status
        // query.
        CloudDeviceApi.getHealthDeviceRegStatus(productId, serialNumber, callback);
    }

    /**
     * Requests home-center enabling and, on success, starts network configuration with model's
     * registration data; retryCount is the number of attempts still allowed. Each null or non-zero
     * reply recurses with one fewer attempt, so retryCount 3 with three failures sends three
     * requests and then reports -1. On success the listener hears from the configuration task
     * through OperationCallbackAdapter.
     */
    final void enableHomeCenter(final WritesAdvancedIdentifyModel model, final int retryCount, final ResponseListener responseListener) {
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"enableHomeCenter retryCount ", Integer.valueOf(retryCount)}, "|"));
        Logger.writeLogFile(TAG, new Object[]{"enableHomeCenter retryCount ", Integer.valueOf(retryCount)});
        // A count of zero reports -1 without sending a request.
        if (retryCount == 0) {
            BaseEntityModel baseEntityModel = new BaseEntityModel();
            baseEntityModel.setErrorCode(-1);
            responseListener.onResponse(baseEntityModel);
            return;
        }
        RequestManager.postRequestWithTimeout(new HomeCenterEnableBuilder(1), new ResponseListener() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                int errCodeValue = -1;
                if (baseEntityModel != null) {
                    errCodeValue = baseEntityModel.getErrorCode();
                }
                Logger.writeLog(DeviceAddManager2.TAG, Logger.joinLogParts(new Object[]{"enableHomeCenter response code ", Integer.valueOf(errCodeValue)}, "|"));
                Logger.writeLogFile(DeviceAddManager2.TAG, new Object[]{"enableHomeCenter response code ", Integer.valueOf(errCodeValue)});
                // A missing reply counts as code -1 and is retried like any other error.
                if (baseEntityModel == null || errCodeValue != 0) {
                    DeviceAddManager2.this.enableHomeCenter(model, retryCount - 1, responseListener);
                    return;
                }
                if (errCodeValue == 0) {
                    RegisterEntity registerEntity = new RegisterEntity();
                    registerEntity.setRegisterPsk(model.getPsk());
                    registerEntity.setCloudUrl(model.getCloudUrl());
                    registerEntity.setDeviceId(model.getDeviceId());
                    registerEntity.setRegisterCode(model.getCode());
                    // The device PIN is read from internal storage at this point, not taken from
                    // model.
                    registerEntity.setDevicePin(DataBaseApi.getInternalStorage("devicePin"));
                    DeviceAddManager2.this.configTask = new DeviceConfigNetworkTask(registerEntity, new OperationCallbackAdapter(responseListener));
                    DeviceAddManager2.this.configTask.startConfigNetworkTask(BaseUtil2.getAppContext());
                }
            }
        });
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is.
        // Callers write throw sneakyThrow(...) so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
