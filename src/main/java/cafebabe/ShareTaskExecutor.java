/*
 * Handles the cloud reply to a share-task request and logs the code. On success it parses a
 * TaskDoneEntity, stamps it with the status of the request it was built with, saves it through
 * LotteryStorage and passes it on with code 0. A success with no payload reports code 0 with null.
 * Any other code is passed through with the message mapped from that code.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.entity.lottery.entity.TaskDoneEntity;
import com.huawei.smarthome.common.entity.lottery.request.DoTaskRequest;

public final class ShareTaskExecutor implements ResultCallback3 {
    final LotteryManager lotteryManager;
    final ResultCallback callback;
    /**
     * Kept only so its status can be copied onto the completed task.
     */
    final DoTaskRequest doTaskRequest;

    public ShareTaskExecutor(LotteryManager lotteryManager, ResultCallback resultCallback3, DoTaskRequest doTaskRequest) {
        this.lotteryManager = lotteryManager;
        this.callback = resultCallback3;
        this.doTaskRequest = doTaskRequest;
    }

    @Override
    public final void onResult(int errorCode, String errorMessage, @Nullable Object object) {
        String str = LotteryManager.TAG;
        Object[] objArr = {"doShareTask(), onResult errorCode = ", errorCode};
        Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
        Logger.writeLogFile(str, objArr);
        if (errorCode == 0) {
            if (object == null) {
                Logger.printError(true, LotteryManager.TAG, "doShareTask(), onResult object is null");
                this.callback.onResult(errorCode, "OK", null);
                return;
            }
            TaskDoneEntity taskDoneEntity = JsonUtil2.parseObject(object.toString(), TaskDoneEntity.class);
            // The reply's status is replaced with the request status, so the stored record carries
            // the status that was sent.
            taskDoneEntity.setStatus(this.doTaskRequest.getStatus());
            LotteryStorage.saveTaskDone(taskDoneEntity);
            this.callback.onResult(0, "OK", taskDoneEntity);
            return;
        }
        // The incoming server message is discarded in favour of the mapped text.
        errorMessage = ErrorMessages.getErrorMessage(errorCode);
        this.callback.onResult(errorCode, errorMessage, null);
    }
}
