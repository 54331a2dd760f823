/*
 * Handles the list of all award activities. It takes the lottery id of the first entry and
 * requests that activity's info, continuing as queryAwardActivity does when only the id is known.
 * A failed request, an unparsable or empty list, a null first entry or an empty id ends in
 * AwardCallback.onFail. Entries after the first are ignored.
 */
package cafebabe;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hilinkcomp.common.ui.base.IPluginCallback;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HuntInformationModel;

import java.util.List;

final class LotteryIdCallback implements IPluginCallback {
    final AwardHelper.AwardCallback callback;

    LotteryIdCallback(AwardHelper.AwardCallback callback) {
        this.callback = callback;
    }

    @Override
    public <T> void onResult(int errorCode, @Nullable T result) {
        if (errorCode == 0 && result instanceof String) {
            List<HuntInformationModel> lotteryModel = JsonUtil4.parseArray((String) result,
                    HuntInformationModel.class);
            String lotteryId = lotteryModel != null && !lotteryModel.isEmpty() && lotteryModel.get(0) != null
                    ? lotteryModel.get(0).getLotteryId() : "";
            if (TextUtils.isEmpty(lotteryId)) {
                // errorCode is 0 on this path.
                callback.onFail(errorCode, "lotteryId is null, result:" + result);
                return;
            }
            AwardActivityApi.getInstance().getActivityInfo(lotteryId,
                    new ActivityInfoCallback2(new ActivityInfoCallback3(lotteryId, callback)));
        } else {
            callback.onFail(errorCode, "Fail getAllAwardActivities:" + result);
        }
    }
}
