/*
 * Looks up a lottery task for the account stored under "last_id". If the task exists, logs its
 * details and may post a "join_task" event carrying the task id.
 */
package cafebabe;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryTaskManager;
import com.huawei.smarthome.common.db.dbtable.othertable.LotteryTaskTable;

/**
 * 加入任务操作情况
 */
public class JoinTaskPublisher {
    private static final String TAG = JoinTaskPublisher.class.getSimpleName();

    private JoinTaskPublisher() {
    }

    public static void publishJoinTask(String taskId) {
        LotteryTaskManager manager = new LotteryTaskManager();
        String phoneNum = DataBaseApi.getInternalStorage("last_id");
        LotteryTaskTable table = manager.getTask(phoneNum, taskId);
        if (table == null) {
            Logger.printLog(true, TAG, "publishJoinTask table is null");
            return;
        }
        int status = table.getStatus();
        int type = table.getTaskType();
        Object[] logParts = {"publishJoinTask: taskId=", taskId, " taskName=",
            table.getTaskName(), " taskStatus=", status, " taskType=", type};
        // The parts are joined with "|" for the log line, while the unjoined array is passed to
        // the log file.
        String logMsg = Logger.joinLogParts(logParts, "|");
        Logger.writeLog(TAG, logMsg);
        Logger.writeLogFile(TAG, logParts);
        // Either condition is enough to post the event. For example, a task with status 2 and type
        // 1 still posts it.
        if (status == 0 || type == 1) {
            EventCenter.post(new EventCenter.Event2("join_task", taskId));
        }
    }
}
