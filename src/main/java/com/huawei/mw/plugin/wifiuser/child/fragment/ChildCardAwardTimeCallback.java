package com.huawei.mw.plugin.wifiuser.child.fragment;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

final class ChildCardAwardTimeCallback implements ResponseCallback4 {
    final ChildDeviceCardFragment finalCardFragment;

    ChildCardAwardTimeCallback(final ChildDeviceCardFragment finalCardFragment) {
        this.finalCardFragment = finalCardFragment;
    }

    @Override
    public void onResponse(final BaseEntityModel baseEntityModel) {
        if (!this.finalCardFragment.isAdded()) {
            return;
        }
        if (this.finalCardFragment.mainView != null) {
            this.finalCardFragment.mainView.dismissLoading();
        }
        // A null model is treated as a failure, the same as a non-zero errorCode.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            ToastUtil.showShortToast(this.finalCardFragment.context, R.string.IDS_common_settings_fail);
        }
        else {
            // read the flag before the update below may change it
            boolean hasNoNetFlag = this.finalCardFragment.mainMessage.getNoNetFlag() > 0;
            this.finalCardFragment.onDailyTimeAwarded();

            // The follow-up step runs only when the flag was set before the update.
            if (hasNoNetFlag) {
                ToastUtil.showShortToast(this.finalCardFragment.context, R.string.home_network_change_ok);
            }
        }
    }
}
