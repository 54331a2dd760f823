/*
 * Converts the raw cloud reply to a draw-award request into an AwardDrawResponse for the wrapped
 * ResultCallback. Unlike the query callbacks, it passes the original error code through instead of
 * collapsing it to -1.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.entity.lottery.response.AwardDrawResponse;

public final class DrawAwardCallback implements ResultCallback3 {
    final LotteryManager lotteryManager;
    final ResultCallback callback;

    public DrawAwardCallback(LotteryManager lotteryManager, ResultCallback resultCallback3) {
        this.lotteryManager = lotteryManager;
        this.callback = resultCallback3;
    }

    @Override
    public final void onResult(int errorCode, String errorMessage, @Nullable Object object) {
        if (errorCode == 0) {
            if (object == null) {
                Logger.printError(true, LotteryManager.TAG, "drawAward(), onResult object is null");
                // A success code with no payload still reports 0 and "OK", so the caller must
                // handle a null award.
                this.callback.onResult(errorCode, "OK", null);
                return;
            }
            this.callback.onResult(errorCode, "OK", JsonUtil2.parseObject(object.toString(), AwardDrawResponse.class));
            return;
        }
        // The server's message is replaced with the text mapped from the error code.
        errorMessage = ErrorMessages.getErrorMessage(errorCode);
        Logger.printError(true, LotteryManager.TAG, "drawAward(), onResult errorCode = ", errorCode);
        this.callback.onResult(errorCode, errorMessage, null);
    }
}
