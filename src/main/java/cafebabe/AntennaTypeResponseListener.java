package cafebabe;

import android.content.Intent;

import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbDeviceAntennaTypeModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.activity.MbbLocationRecommendActivity;
import com.huawei.smarthome.hilink.activity.MbbOutdoorPositionRecommendActivity;

/**
 * MbbDeviceAntennaTypeModel响应回调
 *
 */
final class AntennaTypeResponseListener implements ResponseCallback4 {
    private final RouterFragmentAid presenter;
    /**
     * This is the caller's intent, retargeted with setClass, so any extras or flags it carries
     * reach whichever screen opens.
     */
    private final Intent intent;

    AntennaTypeResponseListener(RouterFragmentAid presenter, Intent intent) {
        this.presenter = presenter;
        this.intent = intent;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A failed or mistyped reply still opens the location guide rather than leaving the user
        // with no screen.
        if (!(baseEntityModel instanceof MbbDeviceAntennaTypeModel) || baseEntityModel.errorCode != 0) {
            // 进入到摆放点引导页
            this.intent.setClass(this.presenter.mContext, MbbLocationRecommendActivity.class);
            this.presenter.mContext.startActivity(this.intent);
            return;
        }
        MbbDeviceAntennaTypeModel mbbDeviceAntennaTypeModel = (MbbDeviceAntennaTypeModel) baseEntityModel;
        // Example: insert statuses 1 and 1 with types 0 and 1 give the outdoor guide, while insert
        // statuses 1 and 0 give the location guide whatever the types are.
        boolean isAntennaInserted = mbbDeviceAntennaTypeModel.antenna1insertstatus == 1
                && mbbDeviceAntennaTypeModel.antenna2insertstatus == 1;
        boolean hasOutdoorAntenna = mbbDeviceAntennaTypeModel.antenna1type == 1
                || mbbDeviceAntennaTypeModel.antenna2type == 1;
        if (isAntennaInserted && hasOutdoorAntenna) {
            // 进入到室外天线引导页
            this.intent.setClass(this.presenter.mContext, MbbOutdoorPositionRecommendActivity.class);
            this.presenter.mContext.startActivity(this.intent);
        } else {
            // 进入到摆放点引导页
            this.intent.setClass(this.presenter.mContext, MbbLocationRecommendActivity.class);
            this.presenter.mContext.startActivity(this.intent);
        }
    }
}
