/*
 * Receives the winners (award record) query result. On success it caches the list on the manager
 * for getAwardRecordList, stores it, posts "preload_winner_data" and clears winnersPending. Any
 * other code or result type leaves the flag set, so the next preload repeats the query.
 */
package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.common.entity.lottery.response.AwardRecordResponse;

final class WinnersCallback implements ResultCallback20 {
    final LotteryPreloadManager manager;

    WinnersCallback(LotteryPreloadManager manager) {
        this.manager = manager;
    }

    /**
     * 回调方法
     */
    @Override
    public final void onResult(int code, String errorCode, @Nullable Object objValue) {
        if (code == 0 && objValue instanceof AwardRecordResponse) {
            AwardRecordResponse response = (AwardRecordResponse) objValue;
            manager.mAwardRecordList = response.getAwardRecordList();
            LotteryStorage.saveAwardRecords(manager.mAwardRecordList);
            EventBus.post(new EventBus.Event2("preload_winner_data"));
            manager.winnersPending = false;
        }
    }
}
