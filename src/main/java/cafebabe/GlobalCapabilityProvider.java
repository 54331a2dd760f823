/*
 * Gathers static helpers for device capability, login state and password encryption. They read and
 * write the shared DeviceCacheUtils cache and the bound Device from HomeDeviceManager, and they
 * branch on whether Entity reports an MBB or a HOME device. A login change starts in
 * onLoginStatusChanged: it requests monitoring status and device info, stores them through
 * applyDeviceInfo, records the login status and starts the heartbeat on a dedicated HandlerThread;
 * logout undoes this once the device confirms. Password encryption depends on call order:
 * isSupportPassEncode sets the static encryptMode, requestPublicKey fills KeyHolder.publicKey, and
 * encryptPayload then uses both. Most capability queries treat a missing cached model as
 * unsupported.
 */
package cafebabe;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Base64;

import com.huawei.hilinkcomp.common.entity.R;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.utils.ActivityTaskManager;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.IoCloseUtils;
import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptor;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.WiFiConnectManager;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.EncPubKeyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkIsSupportFreeControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LogoutEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserSessionEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.zip.GZIPInputStream;

public class GlobalCapabilityProvider {
    private static final String CHECK_UPDATE_TIME = "check_update_time";
    private static final String EMPTY_STR = "";
    private static final String FALSE = "false";
    private static final String LOGIN_STATUS_LOGINED = "0";
    private static final String NEED_LOGIN_UNDEFINED = "-1";
    /**
     * Log tag shared with HeartBeatCallback and MonitoringCallback, and also used as the name of
     * the heartbeat thread.
     */
    static final String TAG = "CommonUtil";
    private static final String TRUE = "TRUE";
    /**
     * Case-insensitive patterns applied in this order by getMbbAdaptChineseString; each match is
     * replaced with WLAN.
     */
    private static final String[] WIFI_REGEX_ARRAY = {"(?i)wi-fi", "(?i)wifi"};
    private static boolean deviceLocalFlag = false;
    /**
     * Selects the branch in encryptPayload: 2 is Base64 plus RSA, 1 is RSA only, and any other
     * value sends plain text. Written by isSupportPassEncode and setEncryptMode.
     */
    private static int encryptMode = 0;
    private static BaseEntityModel cachedModel = null;
    private static boolean initialized = true;
    private static boolean needLogin = false;
    private static boolean needRefresh = false;
    private static String pendingValue = "";
    private static boolean retryPending = false;
    private static boolean supportHostZip = false;
    private static boolean updateNeeded = false;
    /**
     * True while a monitoring-status request is outstanding, so onLoginStatusChanged does not send
     * a second one; MonitoringCallback clears it on any reply.
     */
    static boolean monitoringRequesting = false;
    /**
     * Guards creation and cancellation of the guideTimer and guideTimerTask pair.
     */
    private static final Object LOCK = new Object();
    
	private static volatile Timer guideTimer = null;
    private static volatile TimerTask guideTimerTask = null;
    /**
     * Handler on a background thread started once in the static block below; every heartbeat post
     * and removal goes through it, so beats run one at a time off the main thread.
     */
    private static Handler sHandler;
    static {
        HandlerThread handlerThread = new HandlerThread(GlobalCapabilityProvider.TAG);
        handlerThread.start();
        sHandler = new Handler(handlerThread.getLooper());
    }
    // Keeps the MBB session alive while logged in, re-posting itself every 15 seconds
    private static Runnable heartbeatRunnable = new Runnable() {
        public final void run() {
            // Runs only for MBB devices, and in a local build only when HomeDeviceManager reports
            // a local connection; otherwise it returns without re-posting, which ends the loop.
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && ((CommonLibUtils.isLocalVerSion() && HomeDeviceManager.isbLocal()) || !CommonLibUtils.isLocalVerSion())) {
                Logger3.writeLog(4, GlobalCapabilityProvider.TAG, Logger3.joinArgs("postHeartBeatLoop Enter"));
                // Login status "0" means logged in; any other value removes pending posts and ends
                // the loop without sending a beat.
                if (GlobalCapabilityProvider.LOGIN_STATUS_LOGINED.equals(DeviceCacheUtils.getString("login-status"))) {
                    UserSessionEntityModel userSessionEntityModel = new UserSessionEntityModel();
                    // The keep flag is the only field set on the session model; HeartBeatCallback
                    // only logs the reply, so a failed beat does not stop the loop.
                    userSessionEntityModel.setKeep(1);
                    Entity.getCurrentImpl().applyUserSession(userSessionEntityModel, new HeartBeatCallback());
                } else {
                    Logger3.writeLog(6, GlobalCapabilityProvider.TAG, Logger3.joinArgs("not login stop send beat"));
                    GlobalCapabilityProvider.sHandler.removeCallbacks(this);
                    return;
                }
                // The next beat is posted whatever the reply, because applyUserSession reports
                // back through its callback.
                GlobalCapabilityProvider.sHandler.postDelayed(this, 15000);
            }
        }
    };

    public static boolean isInitialized() {
        return initialized;
    }

    public static void setInitialized(boolean value) {
        initialized = value;
    }

    public static void setDeviceLocalFlag(boolean value) {
        deviceLocalFlag = value;
    }

    public static void setNeedRefresh(boolean value) {
        needRefresh = value;
    }

    public static void setPendingValue(String value) {
        pendingValue = value;
    }

    public static boolean isUpdateNeeded() {
        return updateNeeded;
    }

    public static void setUpdateNeeded(boolean value) {
        updateNeeded = value;
    }

    /**
     * Looks up the stored JSON record for mac, using the last_id storage value and the current
     * home id, and returns its device name. Without deviceControl it parses an empty string
     * instead; whenever parsing yields no entity, the result is "".
     */
    public static String getCurrentDeviceName(String mac) {
        HilinkDeviceEntity hilinkDeviceEntity;
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        String curHomeId = DataBaseApi.getCurHomeId();
        if (DeviceControlHolder.deviceControl == null) {
            hilinkDeviceEntity = JsonUtil4.parseObject("", HilinkDeviceEntity.class);
        } else {
            hilinkDeviceEntity = JsonUtil4.parseObject(DeviceControlHolder.deviceControl.queryDeviceValue(internalStorage, curHomeId, mac), HilinkDeviceEntity.class);
        }
        if (hilinkDeviceEntity != null) {
            return hilinkDeviceEntity.getDevName();
        }
        return "";
    }

    /**
     * Returns the raw stored record for the MAC in the current home, or "" when no deviceControl
     * is registered.
     */
    public static String queryDeviceData(String deviceMac) {
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        String curHomeId = DataBaseApi.getCurHomeId();
        if (DeviceControlHolder.deviceControl == null) {
            return "";
        }
        return DeviceControlHolder.deviceControl.queryDeviceValue(internalStorage, curHomeId, deviceMac);
    }

    /**
     * On login it fetches missing monitoring status, refreshes device info, marks the cache as
     * logged in and restarts the heartbeat. On logout it clears the version, identity fields and
     * login status, except for a remote MBB connection.
     */
    public static void onLoginStatusChanged(boolean isLogined) {
        // Boxing and unboxing leaves the value unchanged; isLogin equals isLogined.
        boolean isLogin = Boolean.valueOf(isLogined).booleanValue();
        if (isLogin) {
            final EntityService entityService = Entity.getCurrentImpl();
            // Monitoring status is requested only when none is cached, and monitoringRequesting
            // blocks a duplicate while one is outstanding.
            if (DeviceCacheUtils.getModel("monitoring-status") == null) {
                if (monitoringRequesting) {
                    Logger3.writeLog(4, TAG, Logger3.joinArgs("isSendMonitroingState.return"));
                } else {
                    monitoringRequesting = true;
                    entityService.requestMonitoringStatus(new MonitoringCallback());
                }
            }
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                // MBB devices always fetch fresh device info. The app message is dispatched
                // whether or not the reply was a successful DeviceInfoEntityModel, so listeners
                // are notified even on failure.
                entityService.requestDeviceInfo(new ResponseCallback3() {
                	@Override
                    public final void onResponse(BaseEntityModel baseEntityModel) {
                        if ((baseEntityModel instanceof DeviceInfoEntityModel) && baseEntityModel.errorCode == 0) {
                            Logger3.writeLog(4, GlobalCapabilityProvider.TAG, Logger3.joinArgs("Restful getDeviceInfo success!"));
                            GlobalCapabilityProvider.applyDeviceInfo((DeviceInfoEntityModel) baseEntityModel);
                        }
                        App.getInstance();
                        App.dispatchMessage(110008);
                    }
                });
            } else {
                // Other device types reuse the cached device-info model and apply it only when one
                // of the right type is present.
                Object modelData = DeviceCacheUtils.getModel("device-info");
                DeviceInfoEntityModel deviceInfoEntityModel = modelData instanceof DeviceInfoEntityModel ? (DeviceInfoEntityModel) modelData : null;
                if (deviceInfoEntityModel != null) {
                    Logger3.writeLog(4, TAG, Logger3.joinArgs("Restful Home getDeviceInfo success!"));
                    applyDeviceInfo(deviceInfoEntityModel);
                }
            }
            // Login status is written before the heartbeat is scheduled, because heartbeatRunnable
            // stops itself when it does not find "0" here.
            DeviceCacheUtils.putString("login-status", LOGIN_STATUS_LOGINED);
            App.getInstance();
            App.dispatchMessage(110002);
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                HomeHeartbeat2.getInstance().startHomeHeartbeat();
            }
            // Removing any pending post first keeps a single heartbeat chain; without it, repeated
            // logins would run parallel loops. The first beat comes 30 seconds after login.
            sHandler.removeCallbacks(heartbeatRunnable);
            sHandler.postDelayed(heartbeatRunnable, 30000);
            return;
        }
        // Logout clears the cache for every non-MBB type and for an MBB device connected locally;
        // a remote MBB connection leaves the cache and the heartbeat untouched.
        if (Entity.getDeviceType() != Entity.DEVICE_TYPE.MBB || HomeDeviceManager.isbLocal()) {
            DeviceCacheUtils.putString("device-version", "");
            // "-1" marks the login state as undefined, which also makes a running heartbeat stop
            // at its next beat.
            DeviceCacheUtils.putString("login-status", NEED_LOGIN_UNDEFINED);
            DeviceCacheUtils.putString("device-imei", "");
            DeviceCacheUtils.putString("device-serialNumber", "");
            App.getInstance();
            App.dispatchMessage(110003);
            // Only MBB removes the pending heartbeat here; for other types the runnable already
            // exits on its own type check.
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                sHandler.removeCallbacks(heartbeatRunnable);
            }
        }
    }

    /**
     * Copies name, version, classify, IMEI and serial number into the string cache. MBB devices
     * also store the name under device-mbb-basic and the whole model as
     * current_device_information. The app message is sent after all fields are written, so
     * listeners see a complete set.
     */
    private static void applyDeviceInfo(DeviceInfoEntityModel deviceInfoEntityModel) {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            DeviceCacheUtils.putString("device-mbb-basic", deviceInfoEntityModel.getDeviceName());
            DeviceCacheUtils.putModel("current_device_information", deviceInfoEntityModel);
        }
        DeviceCacheUtils.putString("device-name", deviceInfoEntityModel.getDeviceName());
        DeviceCacheUtils.putString("device-version", deviceInfoEntityModel.getSoftwareVersion());
        DeviceCacheUtils.putString("device-classify", deviceInfoEntityModel.getClassify());
        DeviceCacheUtils.putString("device-imei", deviceInfoEntityModel.getImei());
        DeviceCacheUtils.putString("device-serialNumber", deviceInfoEntityModel.getSerialNumber());
        App.getInstance();
        App.dispatchMessage(110004);
    }

    public static void stopHeartbeat() {
        sHandler.removeCallbacks(heartbeatRunnable);
    }

    /**
     * Restarts the heartbeat only when the cache holds exactly "TRUE" for is_device_available and
     * "0" for login-status; equals is case-sensitive, so "true" does not match. The first beat
     * follows after 30 seconds.
     */
    public static void startHeartbeatIfLogged() {
        if (TRUE.equals(DeviceCacheUtils.getString("is_device_available")) && LOGIN_STATUS_LOGINED.equals(DeviceCacheUtils.getString("login-status"))) {
            sHandler.removeCallbacks(heartbeatRunnable);
            sHandler.postDelayed(heartbeatRunnable, 30000);
        }
    }

    public static String getWifiSsid(String ssidId) {
        return FeatureSupport.getBandFromSsidId(ssidId);
    }

    public static String getWifiMode(String mode) {
        return FeatureSupport.getWifiMode(mode);
    }

    public static Device getBindDevice() {
        return HomeDeviceManager.getInstance().getBindDevice();
    }

    /**
     * Returns null when no device is bound; otherwise returns whatever capability the bound device
     * holds, which may itself be null.
     */
    public static GlobalModuleSwitchIoEntityModel getDeviceCapability() {
        Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
        if (bindDevice == null) {
            return null;
        }
        return bindDevice.getDeviceCapability();
    }

    public static WlanModeCapResponseEntityModel getDeviceSecondCapability() {
        Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
        if (bindDevice == null) {
            return null;
        }
        return bindDevice.getDeviceSecondCapability();
    }

    /**
     * HOME reads the flag from the WLAN model inside cached device-info, and other types read it
     * from the cached current_device_slave_cap model. A missing model, or a flag other than 1,
     * gives false.
     */
    public static boolean isSupportHiLinkMess() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            Object modelData = DeviceCacheUtils.getModel("device-info");
            DeviceInfoEntityModel deviceInfoEntityModel = modelData instanceof DeviceInfoEntityModel ? (DeviceInfoEntityModel) modelData : null;
            if (deviceInfoEntityModel != null) {
                WlanModeCapResponseEntityModel wlanModelFromDevice = deviceInfoEntityModel.getWlanModelFromDevice();
                return wlanModelFromDevice != null && wlanModelFromDevice.getIsSupportHiLinkMess() == 1;
            }
        } else {
            Object slaveCapData = DeviceCacheUtils.getModel("current_device_slave_cap");
            if ((slaveCapData instanceof HiLinkIsSupportFreeControlEntityModel) && ((HiLinkIsSupportFreeControlEntityModel) slaveCapData).getIsSupportHiLinkMess() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same lookup as isSupportHiLinkMess, for the new-device-add flag.
     */
    public static boolean isSupportNewDeviceAdd() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            Object modelData = DeviceCacheUtils.getModel("device-info");
            DeviceInfoEntityModel deviceInfoEntityModel = modelData instanceof DeviceInfoEntityModel ? (DeviceInfoEntityModel) modelData : null;
            if (deviceInfoEntityModel != null) {
                WlanModeCapResponseEntityModel wlanModelFromDevice = deviceInfoEntityModel.getWlanModelFromDevice();
                return wlanModelFromDevice != null && wlanModelFromDevice.getIsSupportNewDeviceAdd() == 1;
            }
        } else {
            Object slaveCapData = DeviceCacheUtils.getModel("current_device_slave_cap");
            if ((slaveCapData instanceof HiLinkIsSupportFreeControlEntityModel) && ((HiLinkIsSupportFreeControlEntityModel) slaveCapData).getIsSupportNewDeviceAdd() == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether an open ("None") network keeps its pre-shared key (FeatureSupport, IoUtils3). No
     * capability model here carries such a flag, so it answers false and the key reads as empty,
     * as every other reader of a "None" beacon takes it.
     */
    public static boolean isPskKeptInNoneMode() {
        return false;
    }

    /**
     * With no bound device the capability is dropped without notice.
     */
    public static void setSecondCapability(WlanModeCapResponseEntityModel wlanModeCapResponseEntityModel) {
        Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
        if (bindDevice != null) {
            bindDevice.setDeviceSecondCapability(wlanModeCapResponseEntityModel);
        }
    }

    /**
     * HOME needs a local device, password-encoding support and a public key; other types need only
     * the last two. Each call also refreshes encryptMode through isSupportPassEncode.
     */
    public static boolean isEncryptionReady() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            if (!HomeDeviceManager.isLocalDevice() || !isSupportPassEncode() || KeyHolder.publicKey == null) {
                Boolean.valueOf(HomeDeviceManager.isLocalDevice());
                Boolean.valueOf(isSupportPassEncode());
                boolean hasPublicKey = false;
                if (KeyHolder.publicKey != null) {
                    hasPublicKey = true;
                }
                return false;
            }
        } else if (!isSupportPassEncode() || KeyHolder.publicKey == null) {
            return false;
        }
        return true;
    }

    /**
     * True for mode 1 or 2; reflects the value left by the latest isSupportPassEncode or
     * setEncryptMode call.
     */
    public static boolean isEncryptEnabled() {
        return encryptMode == 2 || encryptMode == 1;
    }

    public static boolean isSupportHostZip() {
        return supportHostZip;
    }

    public static void setSupportHostZip(boolean value) {
        supportHostZip = value;
    }

    /**
     * Returns "" when either argument is empty, and the input unchanged when its JSON lacks a
     * content or an isSupportHostZip key. Otherwise it returns the gunzipped Base64 content;
     * contentType is only checked for emptiness. Example: {"content":"<base64
     * gzip>","isSupportHostZip":1} yields the decompressed UTF-8 text, or "" when decompression
     * fails.
     */
    public static String decodeZippedContent(String contentType, String zipjsondata) {
        String unzipStr = "";
        String responseData = unzipStr;
        if (TextUtils.isEmpty(zipjsondata) || TextUtils.isEmpty(contentType)) {
            return responseData;
        }
        Map<String, Object> responseMap = JsonParser.loadJsonToMap(zipjsondata);
        if (responseMap.containsKey("content") && responseMap.containsKey("isSupportHostZip")) {
            Object tmp = responseMap.get("content");
            // A null content value is decoded as an empty string; flag 0 is Base64.DEFAULT.
            byte[] byteResult = Base64.decode(tmp != null ? tmp.toString() : unzipStr, 0);
            for (int i = 0; i < byteResult.length; i++) {
                if (byteResult[i] < 0) {
                    byteResult[i] = (byte) (byteResult[i] + 256);
                }
            }
            ByteArrayInputStream byteStream = new ByteArrayInputStream(byteResult);
            unzipStr = gunzip(byteStream);
            if (TextUtils.isEmpty(unzipStr)) {
                Logger3.logError(TAG, "unzip fail");
            }
            return unzipStr;
        }
        return zipjsondata;
    }

    /**
     * Decompresses a GZIP stream into a UTF-8 string.
     * @param inputStream the compressed data
     * @return the decompressed text, or an empty string on failure
     */
    private static String gunzip(InputStream inputStream) {
        String unzipStr = "";
        GZIPInputStream localGZIPInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            localGZIPInputStream = new GZIPInputStream(inputStream);
            // Reads in 256-byte chunks until read returns -1. All bytes are collected before UTF-8
            // decoding, so a multi-byte character split across two chunks still decodes whole.
            byte[] arrayOfByte = new byte[256];
            int ret = localGZIPInputStream.read(arrayOfByte);
            while (ret >= 0) {
                byteArrayOutputStream.write(arrayOfByte, 0, ret);
                ret = localGZIPInputStream.read(arrayOfByte);
            }
            String out = byteArrayOutputStream.toString("UTF-8");
            return out;
        } catch (IOException localIOException) {
            Logger3.logWarn(TAG, "uncompress Exception");
        } finally {
            // Runs on success and on failure; closing the GZIP wrapper, when it was created, also
            // closes the caller's input stream.
            IoCloseUtils.closeIo(localGZIPInputStream, byteArrayOutputStream);
        }
        return unzipStr;
    }

    /**
     * Decides password-encoding support and records the matching encryptMode as a side effect.
     * HOME uses the bound device capability: with encoding supported, mode 2 applies when
     * Base64-and-RSA is also supported, otherwise mode 1. Other types use the cached module-switch
     * model, where an encryptEnabled value of 1 always gives mode 2. A missing model or no support
     * resets the mode to 0 and returns false.
     */
    public static boolean isSupportPassEncode() {
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel;
        boolean supported = false;
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
            if (bindDevice == null) {
                globalModuleSwitchIoEntityModel = null;
            } else {
                globalModuleSwitchIoEntityModel = bindDevice.getDeviceCapability();
            }
            if (globalModuleSwitchIoEntityModel == null || !globalModuleSwitchIoEntityModel.isSupportPassEncode()) {
                encryptMode = 0;
            } else {
                boolean isSupportBase64AndRsaEncrypt = globalModuleSwitchIoEntityModel.isSupportBase64AndRsaEncrypt();
                if (globalModuleSwitchIoEntityModel.isSupportBase64AndRsaEncrypt()) {
                    encryptMode = 2;
                } else {
                    encryptMode = 1;
                }
                supported = true;
            }
        } else {
            Object modelData = DeviceCacheUtils.getModel("module-switch");
            GlobalModuleSwitchIoEntityModel moduleSwitchModel = modelData instanceof GlobalModuleSwitchIoEntityModel ? (GlobalModuleSwitchIoEntityModel) modelData : null;
            if (moduleSwitchModel == null || moduleSwitchModel.getEncryptEnabled() != 1) {
                encryptMode = 0;
            } else {
                encryptMode = 2;
                supported = true;
            }
        }
        return supported;
    }

    public static void setEncryptMode(int mode) {
        encryptMode = mode;
    }

    public static void clearUserName(Context context) {
        SharedPreferencesUtil.removeStringSharePre(context, "user_name");
    }

    /**
     * HOME reads a boolean preference keyed HOME_IS_NEED_DEVICE_UPDATE plus the serial number.
     * Other types read the string cache key MBB_IS_NEED_DEVICE_UPDATE plus the serial and accept
     * only the exact "true". Example: serial ABC reads MBB_IS_NEED_DEVICE_UPDATEABC.
     */
    public static boolean isDeviceNeedUpdate() {
        boolean needUpdate = false;
        Context context = App.getAppContext();
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            // A remote HOME connection first needs a bound device capability that supports remote
            // update; otherwise the result is false.
            if (!HomeDeviceManager.isbLocal()) {
                Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
                if ((bindDevice == null ? null : bindDevice.getDeviceCapability()) == null) {
                    return needUpdate;
                }
                Device currentBindDevice = HomeDeviceManager.getInstance().getBindDevice();
                if (!(currentBindDevice == null ? null : currentBindDevice.getDeviceCapability()).isSupportRemoteUpdate()) {
                    return needUpdate;
                }
            }
            Object modelData = DeviceCacheUtils.getModel("device-info");
            if (modelData instanceof DeviceInfoEntityModel) {
                DeviceInfoEntityModel deviceInfoEntityModel = (DeviceInfoEntityModel) modelData;
                needUpdate = SharedPreferencesUtil.getBooleanSharedPre(context, new StringBuilder("HOME_IS_NEED_DEVICE_UPDATE").append(deviceInfoEntityModel.getSerialNumber()).toString(), false);
            }
        } else {
            String serialNumber = DeviceCacheUtils.getString("device-serialNumber");
            if (!TextUtils.isEmpty(serialNumber)) {
                needUpdate = "true".equals(DeviceCacheUtils.getString("MBB_IS_NEED_DEVICE_UPDATE".concat(String.valueOf(serialNumber))));
            }
        }
        return needUpdate;
    }

    /**
     * Writes the flag under the same keys that isDeviceNeedUpdate reads; for HOME it also stores
     * the current time under the serial plus check_update_time. Without a cached model or serial
     * nothing is written, but the app message is still dispatched.
     */
    public static void setDeviceNeedUpdate(boolean needUpdate) {
        Entity.getDeviceType();
        Context appContext = App.getAppContext();
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            Object modelData = DeviceCacheUtils.getModel("device-info");
            DeviceInfoEntityModel deviceInfoEntityModel = modelData instanceof DeviceInfoEntityModel ? (DeviceInfoEntityModel) modelData : null;
            if (deviceInfoEntityModel != null) {
                SharedPreferencesUtil.setBooleanSharedPre(appContext, new StringBuilder("HOME_IS_NEED_DEVICE_UPDATE").append(deviceInfoEntityModel.getSerialNumber()).toString(), needUpdate);
                SharedPreferencesUtil.setLongSharedPre(appContext, new StringBuilder().append(deviceInfoEntityModel.getSerialNumber()).append(CHECK_UPDATE_TIME).toString(), System.currentTimeMillis());
            }
        } else {
            String serialNumber = DeviceCacheUtils.getString("device-serialNumber");
            if (!TextUtils.isEmpty(serialNumber)) {
                String key = "MBB_IS_NEED_DEVICE_UPDATE".concat(String.valueOf(serialNumber));
                String value;
                if (needUpdate) {
                    value = "true";
                } else {
                    value = FALSE;
                }
                DeviceCacheUtils.putString(key, value);
            }
        }
        App.getInstance();
        App.dispatchMessage(120002);
    }

    /**
     * Asks the device for its RSA modulus and exponent and stores the built key in KeyHolder. An
     * error reply, empty fields or a key-building failure clear it instead. The request goes out
     * for HOME devices, and for MBB in a non-local build or over a local connection.
     */
    public static void requestPublicKey() {
        boolean isMbbAvailable = true;
        Entity.getDeviceType();
        // isMbbAvailable ends up true only for MBB when the build is not local or
        // HomeDeviceManager reports a local connection.
        if (Entity.getDeviceType() != Entity.DEVICE_TYPE.MBB || ((!CommonLibUtils.isLocalVerSion() || !HomeDeviceManager.isbLocal()) && CommonLibUtils.isLocalVerSion())) {
            isMbbAvailable = false;
        }
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME || isMbbAvailable) {
            Entity.getCurrentImpl().requestEncPubKey(new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (!(baseEntityModel instanceof EncPubKeyEntityModel) || baseEntityModel.errorCode != 0) {
                        GlobalCapabilityProvider.clearPublicKey();
                    } else {
                        EncPubKeyEntityModel encPubKeyEntityModel = (EncPubKeyEntityModel) baseEntityModel;
                        if (TextUtils.isEmpty(encPubKeyEntityModel.getEncPubKeyN()) || TextUtils.isEmpty(encPubKeyEntityModel.getEncPubKeyE())) {
                            GlobalCapabilityProvider.clearPublicKey();
                        } else {
                            try {
                                GlobalCapabilityProvider.setPublicKey(RsaEncryptor.getPublicKey(encPubKeyEntityModel.getEncPubKeyN(), encPubKeyEntityModel.getEncPubKeyE()));
                            } catch (NoSuchAlgorithmException | InvalidKeySpecException e) {
                                GlobalCapabilityProvider.clearPublicKey();
                                Logger3.writeLog(5, GlobalCapabilityProvider.TAG, Logger3.joinArgs("getPublicKey.error"));
                            }
                        }
                    }
                    // Retry once when no key could be obtained
                    if (GlobalCapabilityProvider.getPublicKey() == null && !GlobalCapabilityProvider.retryPending) {
                        // The flag is set before the recursive call, so a second failed reply
                        // takes the else branch and resets it. Each failure therefore triggers at
                        // most one extra request, and any success also clears the flag.
                        GlobalCapabilityProvider.retryPending = true;
                        GlobalCapabilityProvider.requestPublicKey();
                    } else {
                        GlobalCapabilityProvider.retryPending = false;
                    }
                }
            });
        }
    }

    /**
     * Mode 2 uses Base64 plus RSA, mode 1 plain RSA, and any other mode returns the text
     * unchanged. Callers rely on isSupportPassEncode having set the mode and requestPublicKey
     * having supplied KeyHolder.publicKey.
     */
    public static String encryptPayload(String plainText) {
        if (encryptMode == 2) {
            return RsaEncryptor.base64AndRsaEncrypt(plainText, KeyHolder.publicKey);
        }
        if (encryptMode == 1) {
            return RsaEncryptor.encrypt(plainText, KeyHolder.publicKey);
        }
        return plainText;
    }

    /**
     * Dispatches the connected message when Wi-Fi is connected and any one of three conditions
     * holds: no connect message has been received, the device is not marked "TRUE" available, or
     * WiFiConnectManager reports a pending reconnect. Otherwise it only logs the two flags.
     */
    public static void onWifiStateChanged(Context context) {
        if (context == null) {
            Logger3.writeLog(6, TAG, Logger3.joinArgs("context == null"));
            return;
        }
        boolean connected = FeatureSupport.isWifiConnected(context);
        boolean isReceiveWifiConnectMsg = CommonLibUtils.isReceiveWifiConnectMsg();
        DeviceCacheUtils.getString("is_device_available");
        if (!isReceiveWifiConnectMsg && connected) {
            App.getInstance();
            App.dispatchMessage(100001);
        } else if (!TRUE.equals(DeviceCacheUtils.getString("is_device_available")) && connected) {
            App.getInstance();
            App.dispatchMessage(100001);
        } else if (WiFiConnectManager.newInstance(context).isReconnectWifi() && connected) {
            App.getInstance();
            App.dispatchMessage(100001);
        } else {
            Logger3.writeLog(5, TAG, Logger3.joinArgs("isConnected:", Boolean.valueOf(connected), "isReceive : ", Boolean.valueOf(isReceiveWifiConnectMsg)));
        }
        // While the guide activity is on top and cur_hilink_info2 is stored, any earlier timer is
        // cancelled and a new one fires another message after 2 seconds. Rapid state changes
        // therefore deliver only the last one.
        if (connected && ActivityTaskManager.getInstance().isGuideActivityStackTop() && !TextUtils.isEmpty(DataBaseApi.getInternalStorage("cur_hilink_info2"))) {
            cancelWifiTimer();
            synchronized (LOCK) {
                guideTimer = new Timer();
                guideTimerTask = new TimerTask() {
                    public final void run() {
                        App.getInstance();
                        App.dispatchMessage(100003);
                    }
                };
                guideTimer.schedule(guideTimerTask, 2000);
            }
        }
    }

    /**
     * Cancels the timer thread and the task under LOCK and nulls both fields, so a second call
     * finds nothing to cancel.
     */
    public static void cancelWifiTimer() {
        synchronized (LOCK) {
            if (guideTimer != null) {
                guideTimer.cancel();
                guideTimer = null;
            }
            if (guideTimerTask != null) {
                guideTimerTask.cancel();
                guideTimerTask = null;
            }
        }
    }

    /**
     * False when the platform reports no default NFC adapter for this context.
     */
    public static boolean isNfcSupported(Context context) {
        return NfcAdapter.getDefaultAdapter(context) != null;
    }

    /**
     * True only for MBB devices whose cached module-switch model has atpEnabled equal to 1.
     */
    public static boolean isAtpSupported() {
        Object modelData = DeviceCacheUtils.getModel("module-switch");
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = null;
        if (modelData instanceof GlobalModuleSwitchIoEntityModel) {
            globalModuleSwitchIoEntityModel = (GlobalModuleSwitchIoEntityModel) modelData;
        }
        return Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && globalModuleSwitchIoEntityModel != null && globalModuleSwitchIoEntityModel.getAtpEnabled() == 1;
    }

    /**
     * Upper-cases the cached device name with Locale.ROOT, so the substring match ignores case and
     * the user's locale; a null name gives false.
     */
    public static boolean isTargetRouter() {
        String deviceName = DeviceCacheUtils.getString("device-name");
        if (deviceName == null) {
            return false;
        }
        String deviceModel = deviceName.toUpperCase(Locale.ROOT);
        if (deviceModel.contains("B310S") || deviceModel.contains("B315S") || deviceModel.contains("B310AS")) {
            return true;
        }
        return false;
    }

    /**
     * Stores the SHA digest of the password unless the home capability in cached device-info
     * reports the scram login switch; in that case the password is stored unchanged. A null model
     * is ignored.
     */
    public static void setLoginPassword(UserPasswordEntityModel userPasswordEntityModel, String password) {
        if (userPasswordEntityModel == null) {
            return;
        }
        Object modelData = DeviceCacheUtils.getModel("device-info");
        GlobalModuleSwitchIoEntityModel homeCap = modelData instanceof DeviceInfoEntityModel ? ((DeviceInfoEntityModel) modelData).getHomeCap() : null;
        if (homeCap == null || !homeCap.isSupportScramLoginSwitch()) {
            Logger3.writeLog(6, TAG, Logger3.joinArgs("modelData == null"));
            userPasswordEntityModel.setCurrentPassword(CommonLibUtils.sha(password));
            return;
        }
        userPasswordEntityModel.setCurrentPassword(password);
    }

    public static void setCachedModel(BaseEntityModel baseEntityModel) {
        cachedModel = baseEntityModel;
    }

    public static BaseEntityModel getCachedModel() {
        return cachedModel;
    }

    /**
     * Empty or null input gives 0; otherwise it tries an integer, then a float truncated toward
     * zero, then 0. Example: " 42 " gives 42, "3.9" gives 3, "-2.7" gives -2 and "abc" gives 0.
     */
    public static int parseIntSafe(String value) {
        int num = 0;
        if (TextUtils.isEmpty(value)) {
            return num;
        }
        String trim = value.trim();
        try {
            return Integer.parseInt(trim);
        } catch (NumberFormatException e) {
            Logger3.writeLog(5, TAG, Logger3.joinArgs("getInteger()->Integer.valueOf(", trim, ") Exception"));
            try {
                return (int) Float.parseFloat(trim);
            } catch (NumberFormatException e2) {
                Logger3.writeLog(5, TAG, Logger3.joinArgs("getInteger()->Float.valueOf(", trim, ") Exception"));
                return num;
            }
        }
    }

    /**
     * True only with cached monitoring status and a vSIM v2 flag of 1 in the module switch, plus
     * either a non-zero load status or an active flag of 1.
     */
    public static boolean isVsimActive() {
        Object modelData = DeviceCacheUtils.getModel("monitoring-status");
        if (modelData instanceof MonitoringStatusEntityModel) {
            MonitoringStatusEntityModel monitoringStatusEntityModel = (MonitoringStatusEntityModel) modelData;
            Object switchData = DeviceCacheUtils.getModel("module-switch");
            boolean isVsimEnabled = switchData instanceof GlobalModuleSwitchIoEntityModel ? ((GlobalModuleSwitchIoEntityModel) switchData).getVsimV2Enabled() == 1 : false;
            if (isVsimEnabled && (monitoringStatusEntityModel.getVsimLoadStatus() != 0 || monitoringStatusEntityModel.getVsimActive() == 1)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isVsimV2Enabled() {
        Object modelData = DeviceCacheUtils.getModel("module-switch");
        return (modelData instanceof GlobalModuleSwitchIoEntityModel) && ((GlobalModuleSwitchIoEntityModel) modelData).getVsimV2Enabled() == 1;
    }

    public static boolean isNeedLogin() {
        return needLogin;
    }

    public static void setNeedLogin(boolean value) {
        needLogin = value;
    }

    /**
     * False when module-switch is not cached or its online update flag is anything but 1.
     */
    public static boolean isHilinkOnlineUpdateEnabled() {
        BaseEntityModel modelData = DeviceCacheUtils.getModel("module-switch");
        return (modelData instanceof GlobalModuleSwitchIoEntityModel) && ((GlobalModuleSwitchIoEntityModel) modelData).getHilinkOnlineUpdateEnabled() == 1;
    }

    /**
     * Clears the two guide markers and dispatches a message before sending the logout. The cache
     * is cleared through onLoginStatusChanged(false) only when the device answers with error code
     * 0, so a failed logout keeps the logged-in state.
     */
    public static void logout() {
        DataBaseApi.setInternalStorage("is_hilink_guiding", "");
        DataBaseApi.setInternalStorage("is_after_hilink_guide_to_add", "");
        App.getInstance();
        App.dispatchMessage(190001);
        Entity.getCurrentImpl().sendLogout(new LogoutEntityModel(), new ResponseCallback3() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    GlobalCapabilityProvider.onLoginStatusChanged(false);
                }
            }
        });
    }

    /**
     * Switches to local access when the given gateway is the current one, otherwise to remote access.
     * @param wifiDeviceId the gateway id
     */
    public static void switchGateway(String wifiDeviceId) {
        // An empty or null id leaves the access mode as it is.
        if (!TextUtils.isEmpty(wifiDeviceId)) {
            if (!TextUtils.equals(wifiDeviceId, DataBaseApi.getInternalStorage("current_gateway_id"))) {
                HomeDeviceManager.switchToRemote();
            } else {
                HomeDeviceManager.switchToLocal();
            }
        }
    }

    /**
     * Prefers the capability embedded in cached device-info and falls back to the bound device's
     * capability; null when neither exists.
     */
    public static GlobalModuleSwitchIoEntityModel getCapability() {
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel;
        Object modelData = DeviceCacheUtils.getModel("device-info");
        if (modelData instanceof DeviceInfoEntityModel) {
            globalModuleSwitchIoEntityModel = ((DeviceInfoEntityModel) modelData).getCapFromDevice();
        } else {
            globalModuleSwitchIoEntityModel = null;
        }
        if (globalModuleSwitchIoEntityModel == null) {
            Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
            globalModuleSwitchIoEntityModel = bindDevice != null ? bindDevice.getDeviceCapability() : null;
        }
        return globalModuleSwitchIoEntityModel;
    }

    /**
     * True only when the bound device capability reports area 1.
     */
    public static boolean isDomesticArea() {
        Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
        GlobalModuleSwitchIoEntityModel deviceCapability = bindDevice == null ? null : bindDevice.getDeviceCapability();
        return deviceCapability != null && deviceCapability.getArea() == 1;
    }

    /**
     * Chooses between two tip resources, first match wins: the friendly name against a string
     * resource, then a fixed model name, then manufacturer id "002" or the router type literal.
     * Null input gives "".
     */
    public static String getWelcomeTip(DeviceInfoEntityModel deviceInfoEntityModel) {
        if (deviceInfoEntityModel == null) {
            return "";
        }
        if (TextUtils.equals(App.getAppContext().getString(R.string.Honor_Router_name), deviceInfoEntityModel.getFriendlyName())) {
            return App.getAppContext().getString(R.string.IDS_plugin_internet_welcome_tip_honor);
        }
        if (TextUtils.equals("WS832", deviceInfoEntityModel.getFriendlyName())) {
            return App.getAppContext().getString(R.string.IDS_plugin_internet_welcome_tip);
        }
        if (TextUtils.equals(deviceInfoEntityModel.getManufacturerId(), "002") || TextUtils.equals(deviceInfoEntityModel.getRouterType(), "router_honor")) {
            return App.getAppContext().getString(R.string.IDS_plugin_internet_welcome_tip_honor);
        }
        return App.getAppContext().getString(R.string.IDS_plugin_internet_welcome_tip);
    }

    /**
     * Checks the router-side friendly name against a resource string first and treats a fixed
     * model name as no match. Otherwise it tests manufacturer id "002" or the router type literal;
     * null gives false.
     */
    public static boolean isHonorRouter(DeviceInfoEntityModel deviceInfoEntityModel) {
        if (deviceInfoEntityModel == null) {
            return false;
        }
        if (TextUtils.equals(App.getAppContext().getString(R.string.Honor_Router_ws831), deviceInfoEntityModel.getFriendlyNameFromRouter())) {
            return true;
        }
        if (TextUtils.equals("WS832", deviceInfoEntityModel.getFriendlyNameFromRouter())) {
            return false;
        }
        return TextUtils.equals(deviceInfoEntityModel.getManufacturerId(), "002") || TextUtils.equals(deviceInfoEntityModel.getRouterType(), "router_honor");
    }

    /**
     * For MBB with simplified Chinese, replaces each case-insensitive Wi-Fi spelling with WLAN, so
     * "My wifi, Wi-Fi" becomes "My WLAN, WLAN". Empty or null gives "", and other cases return the
     * input unchanged.
     */
    public static String getMbbAdaptChineseString(String source) {
        String result = source;
        if (TextUtils.isEmpty(source)) {
            return EMPTY_STR;
        }
        boolean isLocalDevice = Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && CommonLibUtils.isSimplifiedChinese();
        if (isLocalDevice) {
            for (String regex : WIFI_REGEX_ARRAY) {
                result = result.replaceAll(regex, "WLAN");
            }
        }
        return result;
    }

    /**
     * When device-info is cached, its WLAN capability decides, and the bound device is not
     * consulted even when that capability is null. Otherwise the bound device's second capability
     * is used. The flag must equal 1.
     */
    public static boolean isTriBandSupported() {
        Object modelData = DeviceCacheUtils.getModel("device-info");
        if (modelData instanceof DeviceInfoEntityModel) {
            DeviceInfoEntityModel deviceInfoEntityModel = (DeviceInfoEntityModel) modelData;
            if (deviceInfoEntityModel.getWlanModelCap() != null) {
                return deviceInfoEntityModel.getWlanModelCap().getIsSupportWifiTriBand() == 1;
            }
        } else {
            Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
            WlanModeCapResponseEntityModel wlanModeSecondCapResponseEntityModel = bindDevice == null ? null : bindDevice.getDeviceSecondCapability();
            if (wlanModeSecondCapResponseEntityModel != null) {
                return wlanModeSecondCapResponseEntityModel.getIsSupportWifiTriBand() == 1;
            }
        }
        return false;
    }

    /**
     * Requires tri-band support first, using the same source choice; then any non-zero game flag
     * counts, unlike the tri-band flag, which must be exactly 1.
     */
    public static boolean isTriBandGameSupported() {
        if (!isTriBandSupported()) {
            return false;
        }
        Object modelData = DeviceCacheUtils.getModel("device-info");
        if (modelData instanceof DeviceInfoEntityModel) {
            DeviceInfoEntityModel deviceInfoEntityModel = (DeviceInfoEntityModel) modelData;
            if (deviceInfoEntityModel.getWlanModelCap() != null) {
                return deviceInfoEntityModel.getWlanModelCap().getIsSupportWifiTriBandGame() != 0;
            }
        } else {
            Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
            WlanModeCapResponseEntityModel wlanModeSecondCapResponseEntityModel = bindDevice == null ? null : bindDevice.getDeviceSecondCapability();
            if (wlanModeSecondCapResponseEntityModel != null) {
                return wlanModeSecondCapResponseEntityModel.getIsSupportWifiTriBandGame() != 0;
            }
        }
        return false;
    }

    /**
     * Derives 32 bytes from password and salt with 1000 iterations and hex-encodes them to 64
     * characters for AES decryption. The raw bytes are zeroed right after encoding; a null or
     * short hex result gives "".
     */
    public static String decryptBackup(String password, String salt, String content) {
        byte[] saltPassword = CommonLibUtils.getSaltPassword(password, salt, 1000, 32);
        String hex = CommonLibUtils.toHex(saltPassword);
        if (saltPassword != null) {
            Arrays.fill(saltPassword, (byte) 0);
        }
        if (TextUtils.isEmpty(hex) || hex.length() < 64) {
            return "";
        }
        // The first 32 hex chars are the key, the next 32 the IV
        return CommonLibUtils.aesDecryptForBackup(content, hex.substring(0, 32), hex.substring(32, 64));
    }

    /**
     * True when the customer device name contains the fixed model string; a null anywhere along
     * the chain gives false.
     */
    public static boolean isWs5800Device(DeviceInfoEntityModel deviceInfoEntityModel) {
        if (deviceInfoEntityModel == null || deviceInfoEntityModel.getCustInfo() == null || deviceInfoEntityModel.getCustInfo().getCustDeviceName() == null) {
            return false;
        }
        String custDeviceName = deviceInfoEntityModel.getCustInfo().getCustDeviceName();
        Logger3.writeLog(4, TAG, Logger3.joinArgs("deviceModel: ", custDeviceName));
        return custDeviceName.contains("WS5800");
    }

    /**
     * Uses the bound device capability when present, otherwise the home capability from cached
     * device-info. Either auto-upgrade support or a user-improve-plan value of 1 qualifies.
     */
    public static boolean isSupportAutoUpgrade() {
        Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
        if (bindDevice == null || bindDevice.getDeviceCapability() == null) {
            Object modelData = DeviceCacheUtils.getModel("device-info");
            if (!(modelData instanceof DeviceInfoEntityModel)) {
                return false;
            }
            GlobalModuleSwitchIoEntityModel homeCap = ((DeviceInfoEntityModel) modelData).getHomeCap();
            if (homeCap == null) {
                return false;
            }
            return homeCap.isSupportAutoUpGrade() || homeCap.getSupportUserImprovePlan() == 1;
        }
        GlobalModuleSwitchIoEntityModel deviceCapability = bindDevice.getDeviceCapability();
        return deviceCapability.isSupportAutoUpGrade() || deviceCapability.getSupportUserImprovePlan() == 1;
    }

    /**
     * Reads only the home capability in cached device-info; a missing model gives false.
     */
    public static boolean isModeSwitchSupported() {
        Object modelData = DeviceCacheUtils.getModel("device-info");
        GlobalModuleSwitchIoEntityModel homeCap = null;
        if (modelData instanceof DeviceInfoEntityModel) {
            homeCap = ((DeviceInfoEntityModel) modelData).getHomeCap();
        }
        return homeCap != null && homeCap.isSupportModeSwitch();
    }

    public static boolean isPrivacyNoticeEnabled() {
        Object modelData = DeviceCacheUtils.getModel("module-switch");
        return (modelData instanceof GlobalModuleSwitchIoEntityModel) && ((GlobalModuleSwitchIoEntityModel) modelData).getSaPrivacyNotice() == 1;
    }

    /**
     * Same as queryDeviceData but with caller-supplied ids; "" without deviceControl.
     */
    public static String queryHomeData(String lastId, String homeId, String mac) {
        if (DeviceControlHolder.deviceControl == null) {
            return "";
        }
        return DeviceControlHolder.deviceControl.queryDeviceValue(lastId, homeId, mac);
    }

    /**
     * Dropped without notice when no deviceControl is registered.
     */
    public static void storeData(String recId, String mac, String type, String data) {
        if (DeviceControlHolder.deviceControl != null) {
            DeviceControlHolder.deviceControl.saveDeviceState(recId, mac, type, data);
        }
    }

    /**
     * KeyHolder.publicKey is shared with isEncryptionReady and encryptPayload; clearing it makes
     * isEncryptionReady return false until a new key is set.
     */
    public static PublicKey getPublicKey() {
        return KeyHolder.publicKey;
    }

    public static void clearPublicKey() {
        KeyHolder.publicKey = null;
    }

    public static void setPublicKey(PublicKey publicKey) {
        KeyHolder.publicKey = publicKey;
    }
}
