/*
 * Works out the register state of the connected router from its device-info reply and reports it
 * as (code, gateway id, state) through a ResultCallback. onResponse retries timeouts through
 * CloudManager and resets the static state to 1 and an empty gateway id. It then waits for the
 * whitelist data and classifies the device as home or MBB. MBB devices continue asynchronously
 * through getSesTokInfo and MbbBasicInfoCallback, which makes the report itself. mIsRegister and
 * mGatewayId are static and shared with MbbBasicInfoCallback and the static accessors. The handler
 * gets message 10001 when a product appears only in another region's device table.
 */
package cafebabe;

import android.os.Handler;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.entity.model.home.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.device.DeviceBasicInfoBuilder;
import com.huawei.smarthome.hilink.entity.entity.builder.xml.webserver.WebServerGetSessionTokenBuilder;
import com.huawei.smarthome.hilink.entity.entity.model.WebServerSessionTokenInfoEntityModel;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;

import java.util.Map;

/**
 * 告知hilink当前连接的路由器注册状态
 *
 */
public class RouterRegisterChecker extends ResponseHelper {
    static final String TAG = RouterRegisterChecker.class.getSimpleName();
    private static final String RESPONSE_TAG = TAG + "_onResponse";
    /**
     * Shared register state read by getRegisterState and written by onResponse, saveRouterInfo and
     * MbbBasicInfoCallback; the values assigned in this code are 1, 2, 3 and 4.
     */
    static int mIsRegister = 1; // 未注册
    /**
     * Volatile flag set from outside through setHistoryRouterDetected; while it is true,
     * onResponse returns before resetting state or reporting.
     */
    private static volatile boolean mHasDetected = false;
    /**
     * Stays empty unless saveRouterInfo finds a non-empty device id.
     */
    static String mGatewayId = ""; // 设备id
    private ResultCallback mCallback;
    /**
     * Passed as-is to CloudManager.getRouteRegister on each retry; this class only reads it.
     */
    private int mRetryCount;
    private android.os.Handler handler;

    /**
     * 构造函数
     *
     * @param retryCount 探测路由器状态的命令字重试次数
     * @param callback   判断网关注册状态回调
     */
    public RouterRegisterChecker(int retryCount, ResultCallback callback, android.os.Handler handler) {
        mRetryCount = retryCount;
        mCallback = callback;
        this.handler = handler;
    }

    @Override
    public void onResponse(BaseEntityModel response) {
        // A true result counts as a failed check, so a missing callback or handler stops here with
        // nothing reported.
        if (checkCallbackAndParams(RESPONSE_TAG, mCallback, handler)) {
            Logger.printLog(true, RESPONSE_TAG, "detect parameter check fail");
            return;
        }
        if (mHasDetected) {
            writeInfoLog(RESPONSE_TAG, "history router has detected");
            return;
        }

        boolean needRedetect = false;
        if (response != null) {
            writeInfoLog(TAG, "response errCode is:", response.errorCode, "count:", mRetryCount);
            // Example: errorCode -2 with mRetryCount 1 records error 2004/-2, sends a new request
            // with count 1 and returns. With mRetryCount 0 the timeout falls through and is
            // reported as a non-zero errorCode below.
            if (response.errorCode == -2 && mRetryCount > 0) {
                Logger.error(false, TAG, response.errorCode, "msg=", 2004L, " timeout");
                if (mRetryCount == 1) {
                    ErrorCounter.recordResult(2004L, -2L);
                }

                // 此处命令字请求超时，立即再次探测，注意进行最大重试次数控制
                CloudManager.getInstance().getRouteRegister(mCallback, mRetryCount);
                needRedetect = true;
            }
        }
        if (needRedetect) {
            Logger.printLog(true, RESPONSE_TAG, "detect timeout, retry");
            return;
        }

        // Reset before classification, so every path below starts from state 1 and an empty
        // gateway id. The error branch reports these reset values.
        mIsRegister = 1;
        mGatewayId = "";

        // A null response takes this branch too. It is recorded as error 2004/-1, but it still
        // reaches the final report with code 0 and state 1.
        if (response == null || response.errorCode == 0) {
            boolean isDownloadFlagTrue = Boolean.parseBoolean(DataBaseApi.getInternalStorage("DeviceInfoDownloadFlag"));
            boolean isLocalMainHelpInitialized = CommonLibUtil.isInitialized();
            writeInfoLog(RESPONSE_TAG, "localMainHelp load ", isLocalMainHelpInitialized ? "success" : "fail", ", mainHelp download ", isDownloadFlagTrue ? "success" : "fail");

            if (response instanceof DeviceInfoResponseEntityModel) {
                DeviceInfoResponseEntityModel model = (DeviceInfoResponseEntityModel) response;
                DeviceInfoResponseEntityModel.SmartDevInfo smartDevInfo = model.getSmartDeviceInfo();
                if (smartDevInfo == null) {
                    Logger.printLog(true, RESPONSE_TAG, "smartDevInfo is null");
                } else {
                    DeviceInfoResponseEntityModel.OtherInfo other = model.getOther();
                    writeInfoLog(RESPONSE_TAG, "print deviceInfo: productId=", smartDevInfo.getProductId()
                        , " deviceId=", CommonLibUtil.fuzzyData(smartDevInfo.getDeviceId()), " isGuide="
                        , (other != null ? other.isHasGuided() : "")
                        , " mIsRegister ", mIsRegister);
                }

                // On true, this method returns without calling the callback; any report comes from
                // the retried request.
                if (needReDetectStatus(model, isLocalMainHelpInitialized, isDownloadFlagTrue)) {
                    writeInfoLog(TAG, "getRouterRegisterState() whiteList is not ready");
                    return;
                }

                // Without smart-device info, classification is skipped and state 1 is reported
                // below.
                if (model.getSmartDeviceInfo() != null) {
                    // A true result means detectHomeMbbDevice has already reported, or handed the
                    // report to the MBB basic-info request, or found capability data missing.
                    if (detectHomeMbbDevice(model, mCallback)) {
                        return;
                    }
                    if (model == null) {
                        Logger.printLog(true, TAG, "model is null!");
                    } else {
                        writeInfoLog(TAG, "checkHomeDevice, home detect success");
                        // Reaching here means the device was classed as home, and its encrypted
                        // serial number is already stored.
                        mIsRegister = 2;
                        DeviceTypeUtils.setDeviceType(DeviceTypeUtils.DeviceType.HOME);
                        if (model.getOther() != null) {
                            writeInfoLog(TAG, "model.other.guide2:", model.getOther().isHasGuided());
                            if (model.getOther().isHasGuided()) {
                                // Guided home routers move to 4, and saveRouterInfo raises that to
                                // 3 when the device id is non-empty.
                                mIsRegister = 4;
                                saveRouterInfo(model);
                            }
                        }
                    }
                }
            } else {
                Logger.printLog(true, RESPONSE_TAG, "response is not DeviceInfoResponseEntityModel");
                if (response == null) {
                    Logger.error(false, TAG, -99, "msg=", 2004L, "response is null");
                } else {
                    Logger.error(false, TAG, -1, "msg=", 2004L, " is error");
                }
                ErrorCounter.recordResult(2004L, -1L);
            }

        } else {
            // Non-zero errorCodes, including a timeout with no retries left, are passed straight
            // to the callback with state 1 and an empty gateway id.
            Logger.printLog(true, RESPONSE_TAG, "detect response error ", response.errorCode);
            mCallback.onResult(response.errorCode, mGatewayId, mIsRegister);
            return;
        }

        Logger.printLog(true, TAG, "mIsRegister:", String.valueOf(mIsRegister));
        // Any state other than 1 marks the connected device as home/MBB in internal storage.
        if (HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager()) {
            if (mIsRegister == 1) {
                DataBaseApi.setInternalStorage("is_home_mbb", "false");
            } else {
                DataBaseApi.setInternalStorage("is_home_mbb", "true");
            }
        } else {
            // 海外环境不设置
            Logger.printLog(true, TAG, "getRouterRegisterState: oversea region");
        }
        // 重置remote socket的ssl工厂
        RemoteWebSocketClient.setSslSocketFactoryIsNull();

        // Single success report for the home path and for replies that could not be classified.
        mCallback.onResult(0, mGatewayId, mIsRegister);
        ErrorCounter.recordResult(2004L, 0L);
    }

    /**
     * Returns true when detection must stop because neither the local main-help data nor the
     * download flag is ready. As a side effect, it records a non-empty device id as the checked
     * gateway id.
     */
    private boolean needReDetectStatus(DeviceInfoResponseEntityModel model, boolean isInitialized, boolean isDownloadFlagTrue) {
        if (model != null && model.getSmartDeviceInfo() != null) {
            if (!StringUtils3.isEmpty(model.getSmartDeviceInfo().getDeviceId())) {
                String deviceId = model.getSmartDeviceInfo().getDeviceId();
                // 反射调用fuzzyHalfData，返回值不使用
                try {
                    ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyHalfData", String.class)
                        .invoke(null, deviceId);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the target, so the underlying cause is
                    // rethrown when present, otherwise the throwable itself, without declaring
                    // checked exceptions.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
                CommonLibUtil.setCheckedGatewayId(model.getSmartDeviceInfo().getDeviceId());
            }
            // With mRetryCount 0, no retry is sent and true is still returned, so no result is
            // reported for this reply.
            if (!isInitialized && !isDownloadFlagTrue) {
                Logger.printLog(true, TAG, "downloadFlag false -> ", mRetryCount, " try detect home or mbb");
                if (mRetryCount > 0) {
                    // downloadFlag为false时，进行异常保护重试
                    CloudManager.getInstance().getRouteRegister(mCallback, mRetryCount);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when onResponse must stop. That happens when the model or capability data is
     * missing, when the product is absent from the local device table, when the region prompt path
     * is taken, or when the MBB path starts its basic-info request. Returns false only for a home
     * device.
     */
    private boolean detectHomeMbbDevice(DeviceInfoResponseEntityModel model, ResultCallback callback) {
        boolean isReturn = false;
        if (model != null) {
            // 路由信息info对象
            DeviceInfoResponseEntityModel.SmartDevInfo deviceInfo = model.getSmartDeviceInfo();
            // 路由信息升级对象
            DeviceInfoResponseEntityModel.DeviceCapacity upgradeDevCap = model.getDeviceCapacitySet();
            if (deviceInfo == null || upgradeDevCap == null) {
                Logger.printLog(true, RESPONSE_TAG, "detectHomeMbbDevice info is null");
                isReturn = true;
            } else {
                // 产品ID
                String prodId = deviceInfo.getProductId();
                //路由器info信息
                MainHelpEntity deviceEntity = DeviceUtils.getDeviceListTable(prodId);
                // 判断路由器升级信息中是否存在盒子标识
                boolean isBoxFlag = upgradeDevCap.getSoftwareCapability() != null;
                // A product missing from the local table is reported with state 1 and counts as a
                // success in the error counter.
                if (deviceEntity == null) {
                    Logger.printLog(true, RESPONSE_TAG, "detectHomeMbbDevice ", prodId, " not in deviceListTable");
                    // 查找其他地区的devicelisttable中有没有改prodId
                    writeInfoLog(RESPONSE_TAG, "detectMbbDevice check other region table");
                    if (DeviceUtils.getDeviceListOtherTable(prodId) != null) {
                        boolean isMiniBox = isMiniBoxDevice(model);
                        // && binds tighter than ||, so this reads (global and box flag and mini
                        // box) or not global. Outside global regions a product found in another
                        // region's table always triggers message 10001.
                        if (CustCommUtil.isGlobalRegion() && isBoxFlag && isMiniBox || !CustCommUtil.isGlobalRegion()) {
                            Logger.printLog(false, TAG, "send SHOW_DO_NOT_CONFIG_DIALOG_MESSAGE:");
                            handler.sendEmptyMessage(10001);
                        }
                    }
                    callback.onResult(0, mGatewayId, mIsRegister);
                    Logger3.info(TAG, "msg=", 2004L, "| getRouterRegisterState success ");
                    ErrorCounter.recordResult(2004L, 0L);
                    isReturn = true;
                } else {
                    String region = CustCommUtil.getRegion();
                    Map<String, Integer> softwareMap = upgradeDevCap.getSoftwareCapability();
                    if (softwareMap == null) {
                        Logger.printLog(true, RESPONSE_TAG, "detectHomeMbbDevice ", prodId, " softwareCapability is null");
                        isReturn = true;
                    } else {
                        // True when the value under key "13" differs from 3; a value of 3 skips
                        // the prompt path and continues to classification.
                        boolean isHasSoftwareCapa3 = CommonUtils3.toIntOrMinValue(softwareMap.get("13"))
                            != 3;
                        // Example: region "ZH" with key "13" mapped to 1 reports state 1 and
                        // stops. With key "13" mapped to 3, classification continues below.
                        if (TextUtils.equals(region, "ZH") && isBoxFlag && isHasSoftwareCapa3) {
                            if (DeviceUtils.getDeviceListOtherTable(model.getSmartDeviceInfo()
                                .getProductId()) != null) {
                                handler.sendEmptyMessage(10001);
                            }
                            callback.onResult(0, mGatewayId, mIsRegister);
                            Logger3.info(TAG, model.errorCode, "msg=", 2004L, "| getRouterRegisterState success");
                            ErrorCounter.recordResult(2004L, 0L);
                            Logger.printLog(true, TAG, "softwareCapability is not SOFTWARE_CAPABILITY_VALUE_3");
                            Logger.printLog(true, RESPONSE_TAG, "detectHomeMbbDevice ", prodId, " cloudManagerPrompt");
                            isReturn = true;
                        } else {
                            // State 2 is set for both MBB and home devices before they are told
                            // apart by device type id.
                            mIsRegister = 2;
                            // Device type id "061" with a non-empty product id selects the MBB
                            // path.
                            if ("061".equals(deviceEntity.getDeviceTypeId()) && !TextUtils.isEmpty(model.getSmartDeviceInfo().getProductId())) {
                                if (model == null) {
                                    Logger.printLog(true, TAG, "checkMbbDevice model is null!");
                                } else {
                                    if (DataStoreHolder.dataStore != null) {
                                        DataStoreHolder.dataStore.putString("is_device_available", "TRUE");
                                    }
                                    DeviceTypeUtils.setDeviceType(DeviceTypeUtils.DeviceType.MBB);
                                    // Only global or hex-serial regions register an entity
                                    // carrying the product id. Other regions go through the
                                    // unsupported-region handling and error code 110004, yet the
                                    // session/basic-info request still follows.
                                    if (CustCommUtil.isGlobalRegion() || CustCommUtil.isHexSerialRegion()) {
                                        Logger.printLog(true, TAG, "MBB set deviceEntity");
                                        HiLinkDeviceEntity deviceModel = new HiLinkDeviceEntity();
                                        DeviceInfoEntity deviceInfoEntity = new DeviceInfoEntity();
                                        deviceInfoEntity.setProductId(model.getSmartDeviceInfo() != null
                                            ? model.getSmartDeviceInfo().getProductId() : "");
                                        deviceModel.setDeviceInfo(deviceInfoEntity);
                                        DeviceUtils.setDeviceEntity(deviceModel);
                                        RouterHelper.setDeviceProdId(model.getSmartDeviceInfo().getProductId());
                                    } else {
                                        BaseUtil2.handleUnsupportedRegion();
                                        BaseUtil2.showErrorCode(110004);
                                    }
                                    // The callback is handed on to MbbBasicInfoCallback, which
                                    // reports once the basic-info reply arrives; nothing is
                                    // reported from this method on this path.
                                    getSesTokInfo(model, callback);
                                }
                                writeInfoLog(RESPONSE_TAG, "detectHomeMbbDevice success: Mbb");
                                isReturn = true;
                            } else {
                                if (model == null) {
                                    Logger.printLog(true, TAG, "model is null!");
                                } else if (CustCommUtil.isHexSerialRegion()) {
                                    DataBaseApi.setInternalStorage("key_connect_router_serial_number",
                                        HexCipher.encrypt(model.getSerialNumber()));
                                } else if (CustCommUtil.isAesSnRegion() && !HmsAccountManager.isHmsLoggedIn()) {
                                    DataBaseApi.setInternalStorage("key_connect_router_serial_number",
                                        AesCryptUtils.aesEncryptForSn(model.getSerialNumber()));
                                } else {
                                    DataBaseApi.setInternalStorage("key_connect_router_serial_number",
                                        AesCryptUtils.aesEncrypt(model.getSerialNumber()));
                                }
                                writeInfoLog(RESPONSE_TAG, "detectHomeMbbDevice success: Home");
                            }
                        }
                    }
                }
            }
        } else {
            isReturn = true;
        }
        return isReturn;
    }

    /**
     * Makes sure a session and token exist before requesting device basic info, whose reply goes
     * to MbbBasicInfoCallback.
     */
    private void getSesTokInfo(final DeviceInfoResponseEntityModel model, ResultCallback callback) {
        writeInfoLog(TAG, "getSesTokInfo Enter");
        // Both values must be non-empty; if either equals "", a new session token is fetched
        // first.
        if (!"".equals(HttpClient.getSession())
            && !"".equals(HttpClient.getToken())) {
            writeInfoLog(TAG, "no need getSesTokInfo");
            ResponseListener responseListener = new MbbBasicInfoCallback(model, callback);
            RequestManager.getRequest(new DeviceBasicInfoBuilder(), responseListener);
        } else {
            ResponseListener responseListener = new ResponseListener() {
                @Override
                public void onResponse(BaseEntityModel response) {
                    // A null or wrongly typed token reply ends the chain here, so the callback
                    // never receives a result.
                    if (!(response instanceof WebServerSessionTokenInfoEntityModel)) {
                        Logger.error(true, TAG, "response is null or Type conversion exception");
                        return;
                    }
                    WebServerSessionTokenInfoEntityModel webServerSessionTokenInfoEntityModel
                        = (WebServerSessionTokenInfoEntityModel) response;
                    // A failed token reply keeps the old session and token, but the basic-info
                    // request below is sent anyway.
                    if (webServerSessionTokenInfoEntityModel.errorCode == 0) {
                        writeInfoLog(TAG, "getSesTokInfo success");
                        HttpClient.clearTokenAndSession();
                        HttpClient.setToken(webServerSessionTokenInfoEntityModel.getTokInfo());
                        HttpClient.setSession(webServerSessionTokenInfoEntityModel.getSesInfo());
                    }
                    ResponseListener responseListenerGetDeviceBasicInfo = new MbbBasicInfoCallback(model, callback);
                    RequestManager.getRequest(new DeviceBasicInfoBuilder(), responseListenerGetDeviceBasicInfo);
                }
            };
            BaseBuilder builder = new WebServerGetSessionTokenBuilder();
            // The session-token request is marked as needing the local IP.
            builder.mIsNeedLocalIp = true;
            RequestManager.getRequest(builder, responseListener);
        }
    }

    /**
     * True only when the software capability map exists and key "13" maps to 3; a missing model,
     * capability set or map gives false.
     */
    private boolean isMiniBoxDevice(DeviceInfoResponseEntityModel deviceInfo) {
        boolean isMiniBox = true;
        if (deviceInfo == null || deviceInfo.getDeviceCapacitySet() == null
            || deviceInfo.getDeviceCapacitySet().getSoftwareCapability() == null) {
            isMiniBox = false;
        } else {
            Map<String, Integer> softwareMap = deviceInfo.getDeviceCapacitySet().getSoftwareCapability();
            Logger.printLog(true, TAG, "model.devcap.softwareCapability");
            if (CommonUtils3.toIntOrMinValue(softwareMap.get("13"))
                != 3) {
                isMiniBox = false;
            }
        }
        return isMiniBox;
    }

    /**
     * Precondition: the caller has checked that getSmartDeviceInfo() is non-null, as both callers
     * do. A null device id leaves the state and storage unchanged.
     */
    static void saveRouterInfo(DeviceInfoResponseEntityModel model) {
        if (model == null) {
            Logger.printLog(true, TAG, "checkMbbDevice model is null!");
            return;
        }

        if (model.getSmartDeviceInfo().getDeviceId() != null) {
            // 设备id不为空时保存路由器信息
            if (!TextUtils.isEmpty(model.getSmartDeviceInfo().getProductId())) {
                Logger.printLog(true, TAG, "saveDeviceInfoData router prodId = ", model.getSmartDeviceInfo().getProductId());
                DataBaseApi.setInternalStorage("key_router_prodid",
                    model.getSmartDeviceInfo().getProductId());
            }

            // Example: device id "abc" gives state 3 with gateway id "abc". An empty id gives
            // state 4 and leaves the gateway id as it was.
            if (!model.getSmartDeviceInfo().getDeviceId().isEmpty()) {
                // 业务已开通
                mIsRegister = 3;
                mGatewayId = model.getSmartDeviceInfo().getDeviceId();
                String currentGatewayHwAccount = model.getSmartDeviceInfo().getHwAccount();
                if (!TextUtils.isEmpty(currentGatewayHwAccount)) {
                    // Stored on every registered detection and cleared to "" when the reply has no
                    // account, so a previous gateway's value is not kept.
                    DataBaseApi.setInternalStorage("current_gateway_hw_account", currentGatewayHwAccount);
                } else {
                    DataBaseApi.setInternalStorage("current_gateway_hw_account", "");
                }
                Logger.printLog(true, TAG, " set CURRENT_GATEWAY_HW_ACCOUNT : ", CommonLibUtil.fuzzyData(currentGatewayHwAccount));
            } else {
                // 业务未开通
                mIsRegister = 4;
            }

            // The same regional encryption choice as in detectHomeMbbDevice, stored under the
            // router serial key.
            if (CustCommUtil.isHexSerialRegion()) {
                DataBaseApi.setInternalStorage("key_router_serial_number",
                    HexCipher.encrypt(model.getSerialNumber()));
            } else if (CustCommUtil.isAesSnRegion() && !HmsAccountManager.isHmsLoggedIn()) {
                DataBaseApi.setInternalStorage("key_router_serial_number",
                    AesCryptUtils.aesEncryptForSn(model.getSerialNumber()));
            } else {
                DataBaseApi.setInternalStorage("key_router_serial_number", AesCryptUtils.aesEncrypt(model.getSerialNumber()));
            }
        }
    }

    /**
     * 获取是否注册状态
     *
     * @return 设备注册状态
     */
    public static int getRegisterState() {
        return mIsRegister;
    }

    /**
     * 设置注册状态
     *
     * @param state 设备注册状态
     */
    public static void setRegisterState(int state) {
        mIsRegister = state;
    }

    /**
     * Setting true makes every later onResponse return early; it must be set back to false before
     * a new detection can report.
     */
    public static void setHistoryRouterDetected(boolean historyRouterDetectedParam) {
        RouterRegisterChecker.mHasDetected = historyRouterDetectedParam;
    }

    // 以"|"拼接后写日志，并打印info日志
    static void writeInfoLog(String tag, Object... msgs) {
        Logger.writeLog(tag, Logger.joinArgs(msgs, "|"));
        Logger.info(tag, msgs);
    }

    // 不声明受检异常地抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // treats the branch as ending.
        throw (T) thrown;
    }
}
