/*
 * Runs a repeating heartbeat on its own background looper and records login results in the shared
 * data store. handleLoginResult writes device fields and the login-status value, sends state
 * notifications through AppContextHolder, and starts or cancels heartBeatTask. startHeartBeatLoop
 * restarts the task when the device is available and logged in. The task posts itself again every
 * 15 seconds while login-status stays "0", the value a successful login writes. On MBB devices the
 * device fields arrive later, through DeviceInfoCallback after an asynchronous checkOnlineUpdate
 * request.
 */
package cafebabe;

import android.os.Handler;
import android.os.HandlerThread;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.DeviceInfoResponseEntityModel;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * App心跳机制
 */
public class DeviceHeartBeatUtil {
    private static final String TAG = DeviceHeartBeatUtil.class.getSimpleName();

    /**
     * Bound to the looper of a thread started once in the static block, so every post, delay and
     * removal of heartBeatTask is handled in order on that one background thread.
     */
    private static final Handler heartBeatHandler;

    static {
        HandlerThread handlerThread = new HandlerThread("CommonUtil");
        handlerThread.start();
        heartBeatHandler = new Handler(handlerThread.getLooper());
    }

    private DeviceHeartBeatUtil() {
    }

    /**
     * Each run posts itself again 15000 ms later (15 * 1000). A run that ends without posting
     * stops the loop until startHeartBeatLoop or a successful login posts it again.
     */
    private static Runnable heartBeatTask = new Runnable() {
        @Override
        public void run() {
            if (!DeviceTypeUtils.isMbbDevice()) {
                return;
            }
            // Global regions keep the heartbeat on any network, and other regions only when
            // HomeDeviceManager.isbLocal() is true. If neither holds, flag stays false and the
            // loop stops without logging.
            boolean flag = false;
            if (CustCommUtil.isGlobalRegion()) {
                //如果是海外, 不管是不是内网，都发心跳
                flag = true;
            } else if (com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager.isbLocal()) {
                //如果是内网
                flag = true;
            }
            if (flag) {
                Logger.printLog(true, TAG, "postHeartBeatLoop Enter");
                // Any value other than "0" counts as logged out, including the empty string
                // returned when the data store is null.
                if (!"0".equals(loginStatus())) {
                    Logger.printError(false, TAG, "not login stop send beat");
                    heartBeatHandler.removeCallbacks(heartBeatTask);
                    return;
                }
                heartBeatHandler.postDelayed(this, 15 * 1000);
            }
        }
    };

    public static void startHeartBeatLoop() {
        // The availability flag must equal "TRUE" exactly, which is case-sensitive, and
        // login-status must be "0". Otherwise nothing is scheduled.
        if ("TRUE".equals(deviceAvailable())) {
            if ("0".equals(loginStatus())) {
                // Removing first keeps a second chain of heartbeats from starting when the loop is
                // already running.
                heartBeatHandler.removeCallbacks(heartBeatTask);
                heartBeatHandler.postDelayed(heartBeatTask, 0);
            }
        }
    }

    /**
     * On success, non-MBB devices copy fields from the cached "device-info" model, while MBB
     * devices request them asynchronously. On failure the version and serial number are blanked
     * and login-status becomes "-1". An MBB device that is not on the local network returns
     * instead and leaves stored state unchanged.
     */
    public static void handleLoginResult(boolean loginResult) {
        if (loginResult) {
            if (DeviceTypeUtils.isMbbDevice()) {
                DeviceInfoFacade.getProxyForDeviceType().checkOnlineUpdate(new DeviceInfoCallback());
            } else {
                BaseEntityModel baseEntityModel = ConfigUtil.getModel("device-info");
                if (baseEntityModel instanceof DeviceInfoResponseEntityModel) {
                    DeviceInfoResponseEntityModel responseModel = (DeviceInfoResponseEntityModel) baseEntityModel;
                    Logger.printLog(true, TAG, "Restful Home getDeviceInfo success!");
                    String deviceName = responseModel.getDeviceName();
                    if (DataStoreHolder.dataStore != null) {
                        DataStoreHolder.dataStore.putString("device-name", deviceName);
                    }
                    String deviceVersion = responseModel.getSoftwareVersion();
                    if (DataStoreHolder.dataStore != null) {
                        DataStoreHolder.dataStore.putString("device-version", deviceVersion);
                    }
                    String deviceClassify = responseModel.getClassify();
                    if (DataStoreHolder.dataStore != null) {
                        DataStoreHolder.dataStore.putString("device-classify", deviceClassify);
                    }
                    String deviceSerialNumber = responseModel.getSerialNumber();
                    if (DataStoreHolder.dataStore != null) {
                        DataStoreHolder.dataStore.putString("device-serialNumber", deviceSerialNumber);
                    }
                    AppContextHolder.clearState();
                    AppContextHolder.notifyState(110004);
                }
            }
            // login-status is written before the task is posted because the task, running on the
            // heartbeat thread, stops unless it already reads "0".
            if (DataStoreHolder.dataStore != null) {
                DataStoreHolder.dataStore.putString("login-status", "0");
            }
            AppContextHolder.clearState();
            AppContextHolder.notifyState(110002);
            //可以恢复心跳
            heartBeatHandler.removeCallbacks(heartBeatTask);
            heartBeatHandler.postDelayed(heartBeatTask, 0);
        } else {
            if (DeviceTypeUtils.isMbbDevice() && !com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager.isbLocal()) {
                return;
            }
            if (DataStoreHolder.dataStore != null) {
                DataStoreHolder.dataStore.putString("device-version", "");
            }
            if (DataStoreHolder.dataStore != null) {
                DataStoreHolder.dataStore.putString("login-status", "-1");
            }
            if (DataStoreHolder.dataStore != null) {
                DataStoreHolder.dataStore.putString("device-serialNumber", "");
            }
            AppContextHolder.clearState();
            AppContextHolder.notifyState(110003);
            // Only MBB devices cancel here. On other devices the task returns at its first check
            // and never posts itself again.
            if (DeviceTypeUtils.isMbbDevice()) {
                heartBeatHandler.removeCallbacks(heartBeatTask);
            }
        }
    }

    private static String deviceAvailable() {
        return DataStoreHolder.dataStore != null ? DataStoreHolder.dataStore.getString("is_device_available")
            : "";
    }

    private static String loginStatus() {
        return DataStoreHolder.dataStore != null ? DataStoreHolder.dataStore.getString("login-status")
            : "";
    }

    /**
     * Handles the MBB device-info response. With a DeviceInfoResponseEntityModel and errorCode 0,
     * it stores the name under two keys and stores the other fields and the whole model.
     * Notification 110005 follows on success and failure alike.
     */
    static final class DeviceInfoCallback implements ResponseListener {
        private DeviceInfoCallback() {
        }

        @Override
        public final void onResponse(BaseEntityModel baseEntityModel) {
            if (baseEntityModel instanceof DeviceInfoResponseEntityModel && baseEntityModel.errorCode == 0) {
                Logger.printLog(true, TAG, "Restful getDeviceInfo success!");
                DeviceInfoResponseEntityModel responseModel = (DeviceInfoResponseEntityModel) baseEntityModel;
                String deviceName = responseModel.getDeviceName();
                if (DataStoreHolder.dataStore != null) {
                    DataStoreHolder.dataStore.putString("device-name", deviceName);
                }
                String mbbDeviceName = responseModel.getDeviceName();
                if (DataStoreHolder.dataStore != null) {
                    DataStoreHolder.dataStore.putString("device-mbb-basic", mbbDeviceName);
                }
                String deviceVersion = responseModel.getSoftwareVersion();
                if (DataStoreHolder.dataStore != null) {
                    DataStoreHolder.dataStore.putString("device-version", deviceVersion);
                }
                String deviceClassify = responseModel.getClassify();
                if (DataStoreHolder.dataStore != null) {
                    DataStoreHolder.dataStore.putString("device-classify", deviceClassify);
                }
                String deviceSerialNumber = responseModel.getSerialNumber();
                if (DataStoreHolder.dataStore != null) {
                    DataStoreHolder.dataStore.putString("device-serialNumber", deviceSerialNumber);
                }
                if (DataStoreHolder.dataStore != null) {
                    DataStoreHolder.dataStore.putObject("current_device_information",
                        responseModel);
                }
                AppContextHolder.clearState();
                AppContextHolder.notifyState(110004);
            } else {
                Logger.printLog(true, TAG, "Restful getDeviceInfo failure!");
            }
            AppContextHolder.clearState();
            AppContextHolder.notifyState(110005);
        }
    }
}
