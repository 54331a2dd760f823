/*
 * Adapts the raw cloud reply to an activity-info query into a single ActivityInfoResponse for a
 * ResultCallback. On success the payload's string form is parsed as a JSON list, and its first
 * element is sent with code 0. A nonzero code, a null payload, or a null or empty list gives -1
 * and "Error".
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.TypeReference;
import com.huawei.smarthome.common.entity.lottery.response.ActivityInfoResponse;

import java.util.List;

final class ActivityInfoCallback implements ResultCallback3 {
    final LotteryManager lotteryManager;
    final ResultCallback callback;

    ActivityInfoCallback(LotteryManager lotteryManager, ResultCallback resultCallback3) {
        this.lotteryManager = lotteryManager;
        this.callback = resultCallback3;
    }

    @Override
    public final void onResult(int errorCode, String errorMessage, @Nullable Object object) {
        if (errorCode != 0 || object == null) {
            Logger.printError(true, LotteryManager.TAG, "queryActivityInfo(), onResult errorCode = ", errorCode);
            this.callback.onResult(-1, "Error", null);
            return;
        }
        // The anonymous TypeReference subclass keeps the generic List<ActivityInfoResponse> type
        // at runtime, so fastjson builds typed elements.
        List<ActivityInfoResponse> parseObjectByType = JsonUtil2.parseObjectByType(object.toString(), new TypeReference<List<ActivityInfoResponse>>() {
        });
        if (parseObjectByType != null && !parseObjectByType.isEmpty()) {
            this.callback.onResult(0, "OK", CommonUtils3.getItem(parseObjectByType, 0));
            return;
        }
        Logger.printError(true, LotteryManager.TAG, "queryActivityInfo(), onResult errorCode = ", errorCode);
        this.callback.onResult(-1, "Error", null);
    }
}
