/*
 * Stores a successful personal-info result and clears personalInfoPending under
 * LotteryPreloadManager.LOCK, so preloadUserData(false) stops re-requesting it. Unlike the other
 * preload callbacks it posts no event, and failures leave the flag set for a retry.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.entity.lottery.entity.PersonalInfoEntity;

final class PersonalInfoCallback2 implements ResultCallback20 {
    final LotteryPreloadManager manager;

    PersonalInfoCallback2(LotteryPreloadManager manager) {
        this.manager = manager;
    }

    /**
     * 回调方法
     */
    @Override
    public final void onResult(int code, String errCode, @Nullable Object objValue) {
        if (code == 0 && objValue instanceof PersonalInfoEntity) {
            synchronized (LotteryPreloadManager.LOCK) {
                PersonalInfoEntity personalInfoEntity = (PersonalInfoEntity) objValue;
                LotteryStorage.savePersonalInfo(personalInfoEntity);
                manager.personalInfoPending = false;
            }
        }
    }
}
