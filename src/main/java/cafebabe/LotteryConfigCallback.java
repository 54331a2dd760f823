/*
 * Turns the raw lottery-config cloud reply into a LotteryConfigEntity for the wrapped callback. A
 * nonzero code or a null payload gives -1 and "Error". Otherwise whatever parseObject returns for
 * the payload string is sent with code 0, with no null check.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.entity.lottery.entity.LotteryConfigEntity;

public final class LotteryConfigCallback implements ResultCallback3 {
    final LotteryManager lotteryManager;
    final ResultCallback callback;

    public LotteryConfigCallback(LotteryManager lotteryManager, ResultCallback resultCallback3) {
        this.lotteryManager = lotteryManager;
        this.callback = resultCallback3;
    }

    @Override
    public final void onResult(int errorCode, String errorMessage, @Nullable Object object) {
        if (errorCode != 0 || object == null) {
            Logger.printError(true, LotteryManager.TAG, "queryLotteryConfig(), onResult errorCode = ", errorCode);
            this.callback.onResult(-1, "Error", null);
            return;
        }
        this.callback.onResult(0, "OK", JsonUtil2.parseObject(object.toString(), LotteryConfigEntity.class));
    }
}
