package com.huawei.mw.plugin.wifiuser.child.fragment;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildFrameModel;
import com.huawei.mw.plugin.wifiuser.R;

import java.util.List;

final class ChildCardFramesEnableCallback implements ResponseCallback4 {
    final ChildDeviceCardFragment finalCardFragment;

    final boolean isChecked;

    final List timeFrames;

    final int position;

    ChildCardFramesEnableCallback(final ChildDeviceCardFragment finalCardFragment, final List timeFrames, final int position, final boolean isChecked) {
        this.finalCardFragment = finalCardFragment;
        this.timeFrames = timeFrames;
        this.position = position;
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
        // A null model counts as a failure, the same as a non-zero errorCode. The switch at
        // position is reverted: enable 0 if it had been turned on, 1 if off. The frame views are
        // then redrawn.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            ((ChildFrameModel) this.timeFrames.get(this.position)).setEnable(!this.isChecked ? 1 : 0);
            this.finalCardFragment.mainMessage.setFrames(this.finalCardFragment.mainMessage.getFrames());
            ToastUtil.showShortToast(this.finalCardFragment.context, R.string.IDS_common_settings_fail);
            this.finalCardFragment.refreshFrames();
        }
        else {
            this.finalCardFragment.refreshFrames();
            final ChildDeviceCardFragment finalCardFragment = this.finalCardFragment;
            if (finalCardFragment.mainView != null) {
                finalCardFragment.mainView.showMessage(finalCardFragment.mainMessage.getAddress());
            }
            this.finalCardFragment.refreshNoNetTip();
        }
    }
}
