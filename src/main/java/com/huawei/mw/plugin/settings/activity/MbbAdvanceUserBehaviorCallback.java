package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import cafebabe.ResponseCallback3;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserBehaviorIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class MbbAdvanceUserBehaviorCallback implements ResponseCallback4 {

    final /* synthetic */ AdvanceSettingForMbb activity;

    MbbAdvanceUserBehaviorCallback(AdvanceSettingForMbb advancedSettingActivity) {
        this.activity = advancedSettingActivity;
    }

    @Override // ResponseCallback3
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // A failed response or another type leaves userBehaviorJoined and the status text
        // unchanged.
        if ((baseEntityModel instanceof UserBehaviorIoEntityModel) && baseEntityModel.errorCode == 0) {
            UserBehaviorIoEntityModel userBehaviorIoEntityModel = (UserBehaviorIoEntityModel) baseEntityModel;
            Integer.valueOf(userBehaviorIoEntityModel.getChrlogUploadEnable());
            // Only a value of 1 counts as joined. Any other value, including 0, is shown as not
            // joined.
            if (userBehaviorIoEntityModel.getChrlogUploadEnable() == 1) {
                this.activity.userBehaviorJoined = true;
                this.activity.routerUserBehaviorStatusText.setText(R.string.IDS_common_user_experience_program_joined);
                return;
            }
            this.activity.userBehaviorJoined = false;
            this.activity.routerUserBehaviorStatusText.setText(R.string.IDS_common_user_experience_program_not_joined);
        }
    }
}
