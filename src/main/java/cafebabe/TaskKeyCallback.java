/*
 * Result callback that, on code 0 with a non-null result, saves the result's string form under
 * score_task_key and posts credit_task_changed. Any other result is ignored.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.db.DataBaseApi;

public final class TaskKeyCallback implements ResultCallback20 {
    final ScoreManager scoreManager;

    public TaskKeyCallback(ScoreManager scoreManager) {
        this.scoreManager = scoreManager;
    }

    @Override
    public final void onResult(int i, String str, @Nullable Object obj) {
        if (i == 0 && obj != null) {
            DataBaseApi.setInternalStorage("score_task_key", obj.toString());
            EventBus.post(new EventBus.Event2("credit_task_changed"));
        }
    }
}
