/*
 * Handles the result of the default-task query started by LotteryPreloadManager.preloadUserData.
 * On success it stores the task list, posts the person-info and task-changed events, and clears
 * the manager's allTasksPending flag. It then re-reads the stored tasks and asks ScoreManager to
 * check and join some of the tasks with status 0, choosing them by task id under per-id
 * conditions. All of this runs under LotteryPreloadManager.LOCK, the same lock
 * PersonalInfoCallback2 holds while saving its result.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryTaskManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryTaskTable;
import com.huawei.smarthome.common.db.dbtable.othertable.ThirdPartyInfoTable;
import com.huawei.smarthome.common.db.dbtable.othertable.ThirdPartyInfoTableManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the manager only so it can clear allTasksPending once the list is saved.
 */
final class AllTasksCallback implements ResultCallback20 {
    final LotteryPreloadManager manager;

    AllTasksCallback(LotteryPreloadManager manager) {
        this.manager = manager;
    }

    /**
     * 回调方法
     */
    @Override
    public final void onResult(int code, String s, @Nullable Object objValue) {
        // A non-zero code or a result that is not a List leaves allTasksPending true, so the next
        // preloadUserData call sends the query again.
        if (code == 0 && objValue instanceof List) {
            // The lock keeps the save, the flag change and the join pass from interleaving with
            // the personal-info callback or with singleton creation.
            synchronized (LotteryPreloadManager.LOCK) {
                LotteryStorage.saveTaskList((List) objValue);
                EventBus.post(new EventBus.Event2("preload_person_info"));
                EventBus.post(new EventBus.Event2("credit_task_changed"));
                // Cleared after the save and the event posts, so preloadUserData stops re-querying
                // tasks once a list has been stored.
                manager.allTasksPending = false;
                ScoreManager scoreManager = ScoreManager.getInstance();
                // The join pass works on tasks read back from the database for the id stored under
                // "last_id", not on objValue itself; a null result only logs.
                ArrayList<LotteryTaskTable> allTasks = new LotteryTaskManager()
                        .getAllTasks(DataBaseApi.getInternalStorage("last_id"));
                if (allTasks == null) {
                    Logger.printLog(true, ScoreManager.TAG, "initCheckAndJoinAllTasks()");
                } else {
                    Logger.printLog(true, ScoreManager.TAG, "checkAndJoinAllTasks() allTasks.size() = ", allTasks.size());
                    for (LotteryTaskTable taskTable : allTasks) {
                        // Only non-null rows with status 0 are considered; any other status skips
                        // the row.
                        if (taskTable != null && taskTable.getStatus() == 0) {
                            String taskId = taskTable.getTaskId();
                            if (TextUtils.equals(taskId, "gpy2l9ymu1r6z8cadyd7")) {
                                Boolean.valueOf(scoreManager.enabled);
                                // This id is joined only while the score manager's enabled flag is
                                // set.
                                if (scoreManager.enabled) {
                                    scoreManager.checkAndJoinScoreTask("gpy2l9ymu1r6z8cadyd7");
                                }
                                continue;
                            }
                            if (TextUtils.equals(taskId, "gpy2l9ymu1r6z8cadyd6")) {
                                scoreManager.checkAndJoinScoreTask("gpy2l9ymu1r6z8cadyd6");
                                continue;
                            }
                            if (TextUtils.equals(taskId, "gpy2l9ymu1r6z8cadyd5")) {
                                scoreManager.checkAndJoinScoreTask("gpy2l9ymu1r6z8cadyd5");
                                continue;
                            }
                            if (TextUtils.equals(taskId, "gpy2l9ymu1r6z8cadyd4")) {
                                // 任一第三方账号已授权时加入该任务
                                for (ThirdPartyInfoTable thirdPartyInfo : ThirdPartyInfoTableManager.get()) {
                                    // Joins at most once: the loop breaks at the first third-party
                                    // entry with a non-empty stored access token, and with no such
                                    // entry the task is not joined.
                                    if (thirdPartyInfo != null
                                            && !TextUtils.isEmpty(MineDataBaseApi.getThirdAccessToken(thirdPartyInfo.getThirdPartyId()))) {
                                        Logger.printLog(true, ScoreManager.TAG, "Constants.TASK_NOVICE_THIRD_ACCOUNT_ID");
                                        scoreManager.checkAndJoinScoreTask("gpy2l9ymu1r6z8cadyd4");
                                        break;
                                    }
                                }
                                continue;
                            }
                            if (TextUtils.equals(taskId, "gpy2l9ymu1r6z8cadyd3")) {
                                scoreManager.checkAndJoinScoreTask("gpy2l9ymu1r6z8cadyd3");
                                continue;
                            }
                            if (TextUtils.equals(taskId, "gpy2l9ymu1r6z8cadyd2")) {
                                continue;
                            }
                            TextUtils.equals(taskId, "gpy2l9ymu1r6z8cadyd8");
                        }
                    }
                }
            }
        }
    }
}
