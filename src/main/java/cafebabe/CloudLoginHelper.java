/*
 * Starts the cloud login once the stored access token is fresh. loginCloud records the start,
 * starts login reporting and loads high-priority data. It then marks device control status for
 * checking and queues a status-check task on the thread pool. loginCloud is static, so it does not
 * need getInstance.
 */
package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.homeservice.RemoteService;

public class CloudLoginHelper {
    private static final String TAG = CloudLoginHelper.class.getSimpleName();
    private static final Object LOCK = new Object();
    private static volatile CloudLoginHelper sInstance;

    private CloudLoginHelper() {

    }

    /**
     * getInstance
     * @return CloudLoginHelper
     */
    public static CloudLoginHelper getInstance() {
        // The lock is taken on every call, not only the first, so each lookup pays for
        // synchronization.
        synchronized (LOCK) {
            if (sInstance == null) {
                sInstance = new CloudLoginHelper();
            }
            return sInstance;
        }
    }

    /**
     * access token 可用时登录云端
     */
    public static void loginCloud() {
        // With a stale token nothing below runs and only a log line is written; nothing here
        // retries.
        if (BaseHmsLoginClient.isTokenFresh()) {
            Logger.printLog(true, TAG, "at is available, ready to login cloud.");
            LoginFlowRecorder.onLoginCloudStart();
            // false means no button click, so LoginReporter starts a report only if an account is
            // already signed in and no report was started before.
            LoginReporter.getInstance().startReport(false);
            CommControl.getInstance().loadHighPriorityData();
            RemoteService service = RemoteService.getInstance();
            Logger3.info(RemoteService.TAG, "msgno=", 4001L, "| Mqtt login sucess ");
            DataBaseApi.setInternalStorage("IsNeedCheckDevicesControlStatus", "1");
            DeviceStatusManager statusManager = DeviceStatusManager.getInstance();
            RemoteService.ControlStatusCallback callback = service.new ControlStatusCallback();
            // The check runs off the caller's thread, and its callback is an inner instance bound
            // to the RemoteService singleton fetched above.
            ThreadPoolManager.getInstance().execute(new DeviceStatusManager.CheckControlStatusTask(statusManager, callback));
            Logger.printDebug(RemoteService.TAG, " iot connect mqtt the end time");
            ErrorCounter.recordResult(4001L, 0L);
        } else {
            Logger.printLog(true, TAG, "at is not available, shut down.");
        }
    }
}
