/*
 * Makes sure a device has both an auth code and a valid session before reporting success.
 * createTask starts UpdateAuthCodeTask and CreateSessionTask on the shared thread pool for
 * whichever part is needed, or for both when forceRefresh is set. Results come back through
 * AuthCodeResultHandler and SessionRecreateCallback, which both receive this task.
 * AuthCodeResultHandler sets the auth-code fields and calls checkFinish, which reports once both
 * done flags are set.
 */
package cafebabe;

import android.text.TextUtils;

/**
 * 更新设备认证码，会话Session相关
 *
 */
public class UpdateDeviceTask extends BackgroundTask<Object> {
    static final String TAG = "LocalControl-" + UpdateDeviceTask.class.getSimpleName();

    /**
     * session 是否完成
     */
    boolean sessionDone;

    /**
     * authcode 是否完成
     */
    boolean authCodeDone;

    /**
     * session 的任务结果
     */
    int sessionResult = -1;

    /**
     * authcode 的任务结果
     */
    int authCodeResult = -1;

    private String deviceId;
    private ResultCallback<Object> callback;
    private boolean forceRefresh;

    public UpdateDeviceTask(String deviceId, boolean forceRefresh, ResultCallback<Object> callback) {
        // An empty id leaves every field unset, and createTask then returns at once without
        // calling back.
        if (TextUtils.isEmpty(deviceId)) {
            return;
        }
        this.deviceId = deviceId;
        this.callback = callback;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public ApiResult<Object> createTask() {
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }

        LogUtil2.info(true, TAG, "update device");
        DeviceLocalControlTable2 localDeviceTable =
                LocalDeviceDataManager.getInstance().getDevice(deviceId);
        if (localDeviceTable == null) {
            if (callback != null) {
                // This is reported straight away, and neither sub-task starts.
                callback.onResult(9303, "device not find", deviceId);
            }
            LogUtil2.warn(true, TAG, "device not save, skip");
            return null;
        }
        // A forced refresh does not call checkFinish here, so the callback comes only after both
        // sub-tasks report back.
        if (forceRefresh) {
            // 强制刷新session和authcode
            new UpdateAuthCodeTask(deviceId, new AuthCodeResultHandler(this))
                    .executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
            new CreateSessionTask(deviceId, new SessionRecreateCallback(this))
                    .executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
        } else {
            if (!LocalDeviceDataManager.getInstance().hasAuthCode(deviceId)) {
                new UpdateAuthCodeTask(deviceId, new AuthCodeResultHandler(this))
                        .executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
            } else {
                // Parts that need no work are marked done with result 0, so when both are already
                // valid, checkFinish reports 0 "OK" immediately.
                authCodeDone = true;
                authCodeResult = 0;
            }
            if (!LocalDeviceDataManager.getInstance().isSessionValid(deviceId)) {
                new CreateSessionTask(deviceId, new SessionRecreateCallback(this))
                        .executeOnExecutor(ThreadUtil.getThreadPoolExecutor(), new Void[0]);
            } else {
                sessionDone = true;
                sessionResult = 0;
            }
            checkFinish();
        }
        return null;
    }

    void checkFinish() {
        if (callback == null) {
            return;
        }
        // Nothing is reported until both steps are done; results start at -1, so success needs
        // both to have been set to 0.
        if (sessionDone && authCodeDone) {
            LogUtil2.info(true, TAG, "all finish");
            if (sessionResult == 0 && authCodeResult == 0) {
                callback.onResult(0, "OK", deviceId);
            } else {
                callback.onResult(-1, "Error", deviceId);
            }
        }
    }
}
