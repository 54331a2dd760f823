package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;

/**
 * Switch control status of the devices after the cloud (MQTT) login (CloudLoginHelper.loginCloud).
 */
public final class DeviceStatusManager {
    private static final String TAG = DeviceStatusManager.class.getSimpleName();

    private static final DeviceStatusManager INSTANCE = new DeviceStatusManager();

    private DeviceStatusManager() {
    }

    public static DeviceStatusManager getInstance() {
        return INSTANCE;
    }

    /**
     * CloudLoginHelper: when "IsNeedCheckDevicesControlStatus" is "1", sets every device's switch
     * control status back to "not in control" (as RemoteService.stop does) and answers the callback,
     * 0 when rows were reset (RemoteService.ControlStatusCallback then stores "0").
     */
    public static final class CheckControlStatusTask implements Runnable {
        private final DeviceStatusManager manager;

        private final ResultCallback callback;

        public CheckControlStatusTask(DeviceStatusManager manager, ResultCallback callback) {
            this.manager = manager;
            this.callback = callback;
        }

        @Override
        public void run() {
            if (!TextUtils.equals(DataBaseApi.getInternalStorage("IsNeedCheckDevicesControlStatus"), "1")) {
                return;
            }
            long count = DataBaseApi.resetAllDevicesControlStatus();
            Logger.printLog(true, TAG, "reset devices control status: ", count);
            if (callback != null) {
                callback.onResult(count > 0 ? 0 : -1, "", null);
            }
        }
    }
}
