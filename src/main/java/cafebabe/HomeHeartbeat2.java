/*
 * Keeps a periodic session keep-alive running on a private handler thread while the device type is
 * HOME and HomeDeviceManager.isbLocal() is true. startHomeHeartbeat cancels any pending run and
 * schedules the heartbeat runnable 15000 ms later. Each run that passes its checks sends a user
 * session with keep set to 1 and reposts itself for another 15000 ms. When a check fails, the
 * runnable logs and does not repost, so the chain stops until startHomeHeartbeat is called again.
 */
package cafebabe;

import android.os.Handler;
import android.os.HandlerThread;

import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserSessionEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public final class HomeHeartbeat2 {
    private static final Object LOCK = new Object();
    private static final String TAG = "HomeHeartbeatUtils";
    public static Handler handler;
    private static volatile HomeHeartbeat2 instance;
    /**
     * Starts true and only ever turns false, once login checks are skipped; from then on the login
     * state is no longer consulted.
     */
    private boolean needJudgeLogin = true;
    public Runnable heartbeatRunnable = new Runnable() {

        @Override
        public final void run() {
            if (Entity.getDeviceType() != Entity.DEVICE_TYPE.HOME || !HomeDeviceManager.isbLocal()) {
                Logger3.writeLog(4, HomeHeartbeat2.TAG, Logger3.joinArgs(new Object[]{"heartRunnable return"}));
            } else if (DataBaseApi.getHilinkLoginState() || !HomeHeartbeat2.this.needJudgeLogin) {
                UserSessionEntityModel userSessionEntityModel = new UserSessionEntityModel();
                userSessionEntityModel.setKeep(1);
                Entity.getCurrentImpl().applyUserSession(userSessionEntityModel, new ResponseCallback3() {

                    @Override // cafebabe.ResponseCallback3
                    public final void onResponse(BaseEntityModel baseEntityModel) {
                        // A null response is only logged, and the reposting below does not depend
                        // on the reply.
                        if (baseEntityModel == null) {
                            Logger3.writeLog(4, HomeHeartbeat2.TAG, Logger3.joinArgs(new Object[]{"getHiLinkHeartbeat response == null"}));
                        }
                    }
                });
                HomeHeartbeat2.handler.postDelayed(HomeHeartbeat2.this.heartbeatRunnable, 15000);
            } else {
                Logger3.writeLog(4, HomeHeartbeat2.TAG, Logger3.joinArgs(new Object[]{"getHilinkLoginState false"}));
            }
        }
    };

    public static HomeHeartbeat2 getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new HomeHeartbeat2();
                }
            }
        }
        return instance;
    }

    static {
        // Runs once per class load, so the singleton always uses this one thread and handler.
        HandlerThread handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());
    }

    public final void startHomeHeartbeat() {
        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"startHomeHeartbeat"}));
        if (UrlUtils.isLoginJudgeSkipped()) {
            Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"isNeedJudgeLoginStatus false"}));
            this.needJudgeLogin = false;
        }
        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"stopHomeHeartbeat"}));
        // Removing the runnable first means repeated start calls leave only one pending heartbeat
        // chain.
        handler.removeCallbacks(this.heartbeatRunnable);
        handler.postDelayed(this.heartbeatRunnable, 15000);
    }
}
