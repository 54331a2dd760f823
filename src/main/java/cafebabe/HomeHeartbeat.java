/*
 * Sends a keep-alive user-session request on a background handler thread and acts on the reply.
 * startHeartbeat clears any pending run and schedules the task after 1 second. A missing or failed
 * reply reschedules it every 5 seconds. A successful reply ends the loop after it either
 * dispatches a mobile-network message or sends a local device-info request. The handler is built
 * once in the static initializer and is shared by the singleton.
 */
package cafebabe;

import android.os.Handler;
import android.os.HandlerThread;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.WifiConnectUtils;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserSessionEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class HomeHeartbeat {
    private static final Object LOCK = new Object();
    static final String TAG = HomeHeartbeat.class.getSimpleName();
    private static Handler handler;
    /**
     * Volatile so that double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile HomeHeartbeat instance;
    private Runnable heartbeatTask = new Runnable() {

        @Override
        public final void run() {
            // When no base URL is available the task returns without rescheduling, so the loop
            // stops until startHeartbeat is called again.
            if (!BaseUrlProvider.isAvailable()) {
                return;
            }
            UserSessionEntityModel userSessionEntityModel = new UserSessionEntityModel();
            userSessionEntityModel.setKeep(1);
            Entity.getCurrentImpl().setUserSession(userSessionEntityModel, new ResponseCallback4() {

                @Override
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    // A set stopping flag is cleared by the next reply. On success the reply ends
                    // here, with no message, no device-info request and no further run. On failure
                    // it dispatches 500009 and falls through to the 5-second retry below.
                    if (HomeHeartbeat.this.stopping) {
                        HomeHeartbeat.this.stopping = false;
                        if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                            return;
                        }
                        App.getInstance();
                        App.dispatchMessage(500009);
                    }
                    if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                        HomeHeartbeat.handler.postDelayed(HomeHeartbeat.this.heartbeatTask, 5000);
                        return;
                    }
                    // On mobile data only a message is dispatched. Otherwise a device-info request
                    // goes through the local adapter, and DeviceInfoCallback6 handles its result.
                    if (WifiConnectUtils.isMobileConnected(App.getAppContext())) {
                        App.getInstance();
                        App.dispatchMessage(500008);
                    } else {
                        Entity entity = Entity.getInstance();
                        entity.currentBuilder = new DeviceInfoBuilder();
                        entity.currentBuilder.setAdapter(BaseBuilder.RequestAdapter.LOCAL);
                        Entity.sendRequest(entity.currentBuilder, new DeviceInfoCallback6(HomeHeartbeat.this));
                    }
                    FileLogger.writeLog(4, HomeHeartbeat.TAG, FileLogger.joinArgs("stopHomeHeartbeat"));
                    // Drops any queued copy of the task so that the loop ends after a success.
                    HomeHeartbeat.handler.removeCallbacks(HomeHeartbeat.this.heartbeatTask);
                }
            });
        }
    };
    public boolean stopping;

    public static HomeHeartbeat getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new HomeHeartbeat();
                }
            }
        }
        return instance;
    }

    public final void startHeartbeat() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("startHomeHeartbeat"));
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("stopHomeHeartbeat"));
        // Removing before posting means repeated calls reset the 1-second delay rather than
        // queueing extra runs.
        handler.removeCallbacks(this.heartbeatTask);
        handler.postDelayed(this.heartbeatTask, 1000);
    }

    static {
        // Runs when the class loads, so handler exists before startHeartbeat or the task can use
        // it.
        HandlerThread handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }
}
