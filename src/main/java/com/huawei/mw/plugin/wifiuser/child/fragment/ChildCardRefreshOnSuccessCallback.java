package com.huawei.mw.plugin.wifiuser.child.fragment;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

final class ChildCardRefreshOnSuccessCallback implements ResponseCallback4 {
    final ChildDeviceCardFragment finalCardFragment;

    ChildCardRefreshOnSuccessCallback(final ChildDeviceCardFragment finalCardFragment) {
        this.finalCardFragment = finalCardFragment;
    }

    @Override
    public void onResponse(final BaseEntityModel deviceModel) {
        // Skipped once the fragment is no longer added, since it uses its context.
        if (!this.finalCardFragment.isAdded()) {
            return;
        }
        if (this.finalCardFragment.mainView != null) {
            this.finalCardFragment.mainView.dismissLoading();
        }
        // Success requires a non-null model with errorCode 0. The host view is told to refresh
        // only when it is set. Otherwise the generic failure toast is shown.
        if (deviceModel != null && deviceModel.errorCode == 0) {
            if (this.finalCardFragment.mainView != null) {
                this.finalCardFragment.mainView.refreshView();
            }
            this.finalCardFragment.refreshNoNetTip();
        }
        else {
            ToastUtil.showShortToast(this.finalCardFragment.context,
                    this.finalCardFragment.context.getString(R.string.IDS_common_failed));
        }
    }
}
