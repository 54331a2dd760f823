/*
 * Parses a task-query reply into TaskQueryEntity objects and forwards them to the caller's
 * ResultCallback. Silent mode, used by ScoreManager.queryTask, returns only the first entity and
 * stores nothing. Non-silent mode, used by queryDefaultTasks, saves the raw reply under
 * score_task_key and returns the whole list. A non-zero code, a null result or an empty parse ends
 * with -1 and null.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.lottery.entity.TaskQueryEntity;

import java.util.List;

final class TaskQueryCallback implements ResultCallback20 {
    final ScoreManager scoreManager;
    final boolean silent;
    final ResultCallback callback;

    TaskQueryCallback(ScoreManager scoreManager, boolean silent, ResultCallback callback) {
        this.scoreManager = scoreManager;
        this.silent = silent;
        this.callback = callback;
    }

    @Override
    public final void onResult(int i, String str, @Nullable Object obj) {
        List parseArray;
        if (i != 0 || obj == null) {
            Logger.printError(true, ScoreManager.TAG, "queryTask(), onResult errorCode = ", i);
            callback.onResult(-1, "Error", null);
            return;
        }
        parseArray = JsonUtil2.parseArray(obj.toString(), TaskQueryEntity.class);
        if (parseArray != null && !parseArray.isEmpty()) {
            if (silent) {
                callback.onResult(0, "OK", CommonUtils3.getItem(parseArray, 0));
                return;
            }
            // The raw JSON text is stored, not the parsed list, under the same key TaskKeyCallback
            // writes.
            DataBaseApi.setInternalStorage("score_task_key", obj.toString());
            callback.onResult(0, "OK", parseArray);
            return;
        }
        Logger.printError(true, ScoreManager.TAG, "queryTask(), onResult errorCode = ", i);
        callback.onResult(-1, "Error", null);
    }
}
