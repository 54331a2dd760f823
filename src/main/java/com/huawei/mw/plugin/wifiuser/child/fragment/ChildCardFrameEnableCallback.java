package com.huawei.mw.plugin.wifiuser.child.fragment;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildFrameModel;
import com.huawei.mw.plugin.wifiuser.R;

final class ChildCardFrameEnableCallback implements ResponseCallback4 {
    final ChildDeviceCardFragment finalCardFragment;

    final ChildFrameModel frame;

    final boolean isChecked;

    ChildCardFrameEnableCallback(final ChildDeviceCardFragment finalCardFragment, final ChildFrameModel frame, final boolean isChecked) {
        this.finalCardFragment = finalCardFragment;
        this.frame = frame;
        this.isChecked = isChecked;
    }

    @Override
    public void onResponse(final BaseEntityModel baseEntityModel) {
        if (!this.finalCardFragment.isAdded()) {
            return;
        }
        if (this.finalCardFragment.mainView != null) {
            this.finalCardFragment.mainView.dismissLoading();
        }
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            // isChecked true restores enable 0; false restores 1.
            this.frame.setEnable(!this.isChecked ? 1 : 0);
            ToastUtil.showShortToast(this.finalCardFragment.context, R.string.IDS_common_settings_fail);
            this.finalCardFragment.refreshFrames();
        } else {
            this.finalCardFragment.refreshFrames();
            final ChildDeviceCardFragment finalCardFragment = this.finalCardFragment;
            if (finalCardFragment.mainView != null) {
                finalCardFragment.mainView.showMessage(finalCardFragment.mainMessage.getAddress());
            }
            this.finalCardFragment.refreshNoNetTip();
        }
    }
}
