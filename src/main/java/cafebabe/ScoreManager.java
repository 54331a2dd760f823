/*
 * Singleton that turns app events and public calls into score-task network requests run on one
 * background HandlerThread. Public methods post Messages coded 1001 to 1006 to ScoreHandler,
 * putting the result callback in msg.obj and the arguments in a Bundle; handleMessage maps each
 * code to a ScoreApi call. Events from EventBus are routed to checkAndJoinScoreTask, which checks
 * local task state, devices or rules, and the network before posting an upload. Task queries skip
 * the handler and go straight to CommControl with a TaskQueryCallback.
 */
package cafebabe;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hilink.framework.kit.entity.rule.RuleInfoEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.SceneDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.RuleInfoTable;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 积分功能管理
 *
 */
public class ScoreManager {
    /**
     * 日志标签
     */
    public static final String TAG = ScoreManager.class.getSimpleName();

    /**
     * 加入任务的事件
     */
    private static final String JOIN_TASK_ACTION = "join_task";

    /**
     * 设备变化的事件
     */
    private static final String DEVICES_CHANGED_ACTION = "devices_changed";

    /**
     * 绑定设备的事件
     */
    private static final String BIND_DEVICE_ACTION = "bind_Device";

    /**
     * 添加设备的事件
     */
    private static final String DEVICE_ADD_ACTION = "device_Added";

    /**
     * 规则变化的事件
     */
    private static final String RULES_CHANGED_ACTION = "rules_changed";

    /**
     * 获取登录结果成功的事件
     */
    private static final String HMS_GET_SIGN_IN_RESULT_SUC = "hms_get_sign_in_result_suc";

    /**
     * Guards the one-time construction in getInstance.
     */
    private static final Object LOCK = new Object();

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile ScoreManager instance = null;

    public boolean enabled = false;

    /**
     * Receives the six actions registered in the constructor. Each action maps to a fixed task id,
     * except join_task, whose payload is the task id itself.
     */
    private EventBus.EventListener eventListener = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                return;
            }
            String mAction = event.mAction;
            if (TextUtils.equals(mAction, JOIN_TASK_ACTION)) {
                Object payload = event.payload;
                // A join_task event whose payload is not a String is ignored.
                if (payload instanceof String) {
                    checkAndJoinScoreTask((String) payload);
                }
            } else if (TextUtils.equals(mAction, DEVICES_CHANGED_ACTION) || TextUtils.equals(mAction, BIND_DEVICE_ACTION)
                    || TextUtils.equals(mAction, DEVICE_ADD_ACTION)) {
                // Add, bind and change events all feed the same task. checkAndJoinScoreTask reports it
                // only if the current home has at least one device.
                checkAndJoinScoreTask("gpy2l9ymu1r6z8cadyd6");
            } else if (TextUtils.equals(mAction, RULES_CHANGED_ACTION)) {
                // checkAndJoinScoreTask reports this task only if hasActiveRule finds a qualifying
                // rule.
                checkAndJoinScoreTask("gpy2l9ymu1r6z8cadyd5");
            } else if (TextUtils.equals(mAction, HMS_GET_SIGN_IN_RESULT_SUC)) {
                // Sign-in success adds no precondition beyond the status, completion and network
                // checks in checkAndJoinScoreTask.
                checkAndJoinScoreTask("gpy2l9ymu1r6z8cadyd3");
            }
        }
    };

    /**
     * Bound to the ScoreThread looper in the constructor, so every request posted here runs off
     * the caller's thread. Callers copy it to a local and check it for null before posting.
     */
    public ScoreHandler handler;

    /**
     * handleMessage receives the manager as its object argument and drops the message with an
     * error log if that argument or the message is null.
     */
    public static final class ScoreHandler extends WeakRefHandler {

        ScoreHandler(ScoreManager scoreManager, @NonNull Looper looper) {
            super(scoreManager, looper);
        }

        @Override
        public final void handleMessage(Object object, Message msg) {
            ScoreManager scoreManager = (ScoreManager) object;
            if (scoreManager == null || msg == null) {
                Logger.printError(false, TAG, Boolean.TRUE,
                        "scoreManager is null or msg is null, so return");
                return;
            }
            // Only messages carrying a ResultCallback in obj get one. Codes 1001 and 1003 build
            // their own internal callbacks instead.
            ResultCallback callback = null;
            if (msg.obj instanceof ResultCallback) {
                callback = (ResultCallback) msg.obj;
            }
            switch (msg.what) {
                // Posted by refreshScoreConfig. The reply goes to ScoreInfoCallback, which may in
                // turn post 1003.
                case 1001:
                    ScoreApi.getScoreConfigVersion(new ScoreInfoCallback(scoreManager), 3);
                    break;
                // Posted by getTaskInfo. The whole Bundle, holding task_id_list, is passed on.
                case 1002:
                    if (callback == null) {
                        Logger.printError(true, TAG, "doGetTaskInfo, callback is null");
                        return;
                    }
                    ScoreApi.requestTaskInfoWithRetry(msg.getData(), callback, 3);
                    return;
                // Posted by ScoreInfoCallback when a newer config version arrives. SignInCallback
                // stores the result and downloads the images.
                case 1003:
                    String simpleName = ScoreManager.TAG;
                    Object[] objArr = {"doGetDailySignInfo()"};
                    Logger.writeLog(simpleName, Logger.joinLogParts(objArr, "|"));
                    Logger.writeLogFile(simpleName, objArr);
                    ScoreApi.getDailySignInfo(new SignInCallback(scoreManager), 3);
                    return;
                case 1004:
                    if (callback == null) {
                        Logger.printError(true, TAG, "doGetScoreRuleInfo, callback is null");
                        return;
                    }
                    ScoreApi.getScoreRule(callback, 3);
                    return;
                // Posted by getScoreRuleInfo. pageIndex is read as a String and pageSize as an
                // int, matching how that method fills the Bundle.
                case 1005:
                    Bundle data = msg.getData();
                    if (data == null || callback == null) {
                        Logger.printError(true, TAG, "doGetScoreRuleInfo, data or callback is null");
                        return;
                    }
                    ScoreApi.getScorePayment(data.getString("pageIndex"), data.getInt("pageSize"), callback, 3);
                    return;
                // Posted by uploadScoreTaskState with upload_score_task and task_status in the
                // Bundle.
                case 1006:
                    if (callback == null) {
                        Logger.printError(true, TAG, "doUploadScoreTask, callback is null");
                        return;
                    }
                    ScoreApi.uploadScoreTaskWithRetry(msg.getData(), callback, 3);
                    return;
                // Unknown codes are ignored.
                default:
                    return;
            }
        }
    }

    private ScoreManager() {
        EventBus.register(this.eventListener, 0, JOIN_TASK_ACTION, DEVICES_CHANGED_ACTION,
                BIND_DEVICE_ACTION, DEVICE_ADD_ACTION, RULES_CHANGED_ACTION, HMS_GET_SIGN_IN_RESULT_SUC);
        // The thread is started before getLooper, which blocks until the new thread has created
        // its looper.
        HandlerThread handlerThread = new HandlerThread("ScoreThread");
        handlerThread.start();
        this.handler = new ScoreHandler(this, handlerThread.getLooper());
    }

    /**
     * 单例方法
     *
     * @return 返回单例类
     */
    public static ScoreManager getInstance() {
        // Double-checked locking. The outer check skips the lock once the instance exists. The
        // inner check stops two threads that both saw null from building two instances.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ScoreManager();
                }
            }
        }
        return instance;
    }

    /**
     * 更新积分配置版本号
     */
    public final void refreshScoreConfig() {
        String simpleName = TAG;
        Object[] objArr = {"getScoreConfigVersion()"};
        Logger.writeLog(simpleName, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(simpleName, objArr);
        // The field is copied to a local so the null check and the post use the same reference.
        Handler handler = this.handler;
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage(1001);
            // No callback is attached because code 1001 builds its own ScoreInfoCallback.
            obtainMessage.obj = null;
            obtainMessage.sendToTarget();
        }
    }

    /**
     * Queries two fixed task ids plus those from TaskIdConfig through the non-silent path. On
     * success the raw reply is saved under score_task_key and the full parsed list reaches the
     * callback. The initial capacity of 10 is only a sizing hint, and the list grows past it.
     */
    public final void queryDefaultTasks(ResultCallback callback) {
        List<String> taskIds = new ArrayList<>(10);
        taskIds.add("r8dr9gldx2x011lplq2s");
        taskIds.add("amigucw2gv89y6u14fn1");
        taskIds.addAll(Arrays.asList(TaskIdConfig.getTaskIds()));

        queryTasks(taskIds, callback);
    }

    /**
     * Looks up a single task through the silent path, so the callback gets only the first parsed
     * entry and nothing is stored. An empty id fails at once with -1, and the callback is called
     * without a null check.
     */
    public final void queryTask(String taskId, ResultCallback callback) {
        if (TextUtils.isEmpty(taskId)) {
            Logger.printLog(true, TAG, "taskId is empty");
            callback.onResult(-1, "Error", "");
            return;
        }

        List<String> taskIdList = new ArrayList<>(10);
        taskIdList.add(taskId);
        queryTasksSilently(taskIdList, callback);
    }

    /**
     * A null callback drops the request with only a log line. An empty list fails with -1 before
     * any network call.
     */
    private void queryTasks(List<String> list, ResultCallback callback) {
        if (callback == null) {
            Logger.printLog(true, TAG, "callback is null");
            return;
        }
        if (list.isEmpty()) {
            Logger.printLog(true, TAG, "taskIdList is empty");
            callback.onResult(-1, "Error", "");
            return;
        }
        CommControl.getInstance().queryTask(list, new TaskQueryCallback(this, false, callback),
                3);
    }

    /**
     * Unlike queryTasks, this checks neither the callback nor the list.
     */
    private void queryTasksSilently(List<String> taskIdList, ResultCallback callback) {
        CommControl.getInstance().queryTask(taskIdList, new TaskQueryCallback(this, true, callback),
                3);
    }

    /**
     * 获取任务详细信息
     *
     * @param taskIdList 任务ID列表
     * @param callback   结果回调
     */
    public final void getTaskInfo(String[] taskIdList, ResultCallback callback) {
        Handler handler = this.handler;
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage(1002);
            Bundle bundle = new Bundle();
            bundle.putStringArray("task_id_list", taskIdList);
            obtainMessage.setData(bundle);
            // A null callback is still posted, and handleMessage then drops the message with an
            // error log.
            obtainMessage.obj = callback;
            obtainMessage.sendToTarget();
        }
    }

    /**
     * Reports a task as in progress (status 2) when it is not settled for today. Two task ids add
     * extra checks: a device in the current home, or an active rule. No network means no report.
     * Only an upload that returns code 0 posts task_status_changed.
     */
    public final void checkAndJoinScoreTask(String taskId) {
        int lotteryTaskStatus = DailySignHelper.getLotteryTaskStatus(taskId);
        boolean isTodayCompleteTask = DailySignHelper.isTodayCompleteTask(taskId);
        Object[] objArr = new Object[6];
        objArr[0] = "taskId = ";
        // fuzzyData runs before any check. If it throws, the exception escapes this method and
        // nothing is reported.
        objArr[1] = fuzzyData(taskId);
        objArr[2] = " taskStatus = ";
        objArr[3] = Integer.valueOf(lotteryTaskStatus);
        objArr[4] = " isTodayCompleteTask=";
        objArr[5] = Boolean.valueOf(isTodayCompleteTask);
        Logger.writeLog(TAG, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(TAG, objArr);

        // Proceeds if the stored status is 0 or the task was not completed today. For example,
        // status 1 with today's completion recorded skips everything, while status 0 proceeds even
        // if it was completed today.
        if (lotteryTaskStatus == 0 || !isTodayCompleteTask) {
            if (TextUtils.equals(taskId, "gpy2l9ymu1r6z8cadyd6")) {
                // Devices are read for the stored last_id and the current home. A null or empty
                // result counts as having no device.
                AbstractCollection deviceInfo = DataBaseApi.getDeviceInfo(DataBaseApi.getInternalStorage("last_id"),
                        DataBaseApi.getCurrentHomeId());
                boolean isHasMyDevice = deviceInfo != null && !deviceInfo.isEmpty();
                Logger.printLog(true, TAG, "isHasMyDevice = ", isHasMyDevice);
                if (!isHasMyDevice) {
                    return;
                }
            }
            if (TextUtils.equals(taskId, "gpy2l9ymu1r6z8cadyd5")) {
                String str = TAG;
                boolean isHasMyIfttt = hasActiveRule();
                Logger.printLog(true, str, "isHasMyIfttt = ", isHasMyIfttt);
                if (!isHasMyIfttt) {
                    return;
                }
            }
            // Checked after the local conditions. Without a network, nothing is posted and no
            // callback runs.
            if (!NetworkUtil.isNetworkAvailable(BaseUtil2.getAppContext())) {
                return;
            }
            uploadScoreTaskState(taskId, false, new ResultCallback20() {
                @Override
                public final void onResult(int i, String str, @Nullable Object obj) {
                    Logger.printLog(true, TAG, "checkAndJoinTask() errCode = ", i, " taskId = ", fuzzyData(taskId));
                    // Only code 0 broadcasts the change. Any other code is only logged.
                    if (i == 0) {
                        EventBus.post(new EventBus.Event2("task_status_changed"));
                    }
                }
            });
        }
    }

    /**
     * 通过反射调用 fuzzyData，异常原样抛出
     */
    private static Object fuzzyData(String data) {
        try {
            return ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11)).getMethod("fuzzyData", String.class)
                    .invoke(null, new Object[]{data});
        } catch (Throwable throwable) {
            // Method.invoke wraps the target's own exception in InvocationTargetException, so
            // unwrapping getCause rethrows the original one. Any other throwable is rethrown as
            // is.
            Throwable cause = throwable.getCause();
            throw sneakyThrow(cause != null ? cause : throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Returns true at the first non-null rule that either has scene type 1 or whose JSON rule info
     * parses to an entity with status active. Null entries, empty info and info that parses to
     * null are skipped. A null or empty list gives false.
     */
    private static boolean hasActiveRule() {
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        ArrayList<RuleInfoTable> allRuleInfos = SceneDataBaseApi.getAllRuleInfos(internalStorage,
                DataBaseApi.getCurrentHomeId());
        if (allRuleInfos == null || allRuleInfos.isEmpty()) {
            return false;
        }
        for (RuleInfoTable next : allRuleInfos) {
            if (next != null) {
                if (next.getSceneType() == 1) {
                    return true;
                }
                String ruleInfo = next.getRuleInfo();
                if (!TextUtils.isEmpty(ruleInfo)) {
                    RuleInfoEntity ruleInfoEntity = JsonUtil2.parseObject(ruleInfo, RuleInfoEntity.class);
                    if (ruleInfoEntity != null && TextUtils.equals(ruleInfoEntity.getStatus(), "active")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 上报积分任务
     *
     * @param taskId 任务ID
     * @param isDone 任务是否为完成状态
     * @param resultHandle 用户上分结果回调
     */
    public final void uploadScoreTaskState(String taskId, boolean isDone, ResultCallback resultHandle) {
        // An empty id fails at once with -1, so resultHandle must be non-null in that case.
        if (TextUtils.isEmpty(taskId)) {
            Logger.printLog(true, TAG, "uploadScoreTask(): taskId is empty");
            resultHandle.onResult(-1, "Error", "");
            return;
        }
        // Done maps to task_status 1 and not done to 2. For example, checkAndJoinScoreTask passes
        // false and so sends 2.
        int i = isDone ? 1 : 2;
        Handler handler = this.handler;
        // If the handler is null, the request is dropped and resultHandle never hears back.
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage(1006);
            obtainMessage.obj = resultHandle;
            Bundle bundle = new Bundle();
            bundle.putString("upload_score_task", taskId);
            bundle.putInt("task_status", i);
            obtainMessage.setData(bundle);
            obtainMessage.sendToTarget();
        }
    }

    /**
     * 获取积分规则
     *
     * @param pageIndex 分页索引
     * @param callback  结果回调
     */
    public final void getScoreRuleInfo(String pageIndex, ResultCallback callback) {
        Handler handler = this.handler;
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage(1005);
            obtainMessage.obj = callback;
            Bundle bundle = new Bundle();
            // The page size is fixed at 20; only the index comes from the caller.
            bundle.putInt("pageSize", 20);
            bundle.putString("pageIndex", pageIndex);
            obtainMessage.setData(bundle);
            obtainMessage.sendToTarget();
        }
    }
}
