/*
 * Turns the raw personal-info cloud reply into a PersonalInfoEntity for the wrapped callback,
 * storing its continuous-points value through LotteryStorage on the way. A nonzero code or a null
 * payload gives -1 and "Error". Otherwise code 0 is sent with the parsed entity; when that is
 * null, nothing is stored.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.entity.lottery.entity.PersonalInfoEntity;

public final class PersonalInfoCallback implements ResultCallback3 {
    final LotteryManager lotteryManager;
    final ResultCallback callback;

    public PersonalInfoCallback(LotteryManager lotteryManager, ResultCallback resultCallback3) {
        this.lotteryManager = lotteryManager;
        this.callback = resultCallback3;
    }

    @Override
    public final void onResult(int errorCode, String errorMessage, @Nullable Object object) {
        if (errorCode != 0 || object == null) {
            Logger.printError(true, LotteryManager.TAG, "queryPersonalInfo(), onResult errorCode = ", errorCode);
            this.callback.onResult(-1, "Error", null);
        } else {
            PersonalInfoEntity personalInfoEntity = JsonUtil2.parseObject(object.toString(), PersonalInfoEntity.class);
            if (personalInfoEntity != null) {
                // The value is stored before the callback runs, so the caller can read it from
                // LotteryStorage.
                LotteryStorage.setContinuousPointsRule(personalInfoEntity.getContinuousPoints());
            }
            this.callback.onResult(0, "OK", personalInfoEntity);
        }
    }
}
