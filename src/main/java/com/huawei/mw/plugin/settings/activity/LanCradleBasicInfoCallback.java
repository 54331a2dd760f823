package com.huawei.mw.plugin.settings.activity;

import android.view.View;
import cafebabe.CommonUtil2;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleBasicInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * Handles the cradle basic-info reply. A reply of another type, or one with a non-zero error code,
 * only shows the load-failure toast.
 */
final class LanCradleBasicInfoCallback implements ResponseCallback4 {
    final LanSettingActivity activity;

    LanCradleBasicInfoCallback(LanSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof CradleBasicInfoIoEntityModel && baseEntityModel.errorCode == 0) {
            activity.cradleBasicInfo = (CradleBasicInfoIoEntityModel) baseEntityModel;
            // Connection mode 2 selects PPPoE and shows its input block. Any other mode selects
            // DHCP. Every view change goes through runOnUiThread.
            if (activity.cradleBasicInfo.getConnectionMode() == 2) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        activity.dhcpRadioButton.setChecked(false);
                        activity.pppoeRadioButton.setChecked(true);
                        activity.pppoeInputLayout.setVisibility(View.VISIBLE);
                        activity.lastGrayLine.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        activity.dhcpRadioButton.setChecked(true);
                        activity.pppoeRadioButton.setChecked(false);
                    }
                });
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    activity.pppoeUserNameEdit.setText(activity.cradleBasicInfo.getPppoeUser());
                    // When password encoding is supported, a fixed mask is shown instead of the
                    // stored password.
                    if (CommonUtil2.isSupportPassEncode()) {
                        activity.pppoePasswordEdit.setText("********");
                    } else {
                        activity.pppoePasswordEdit.setText(activity.cradleBasicInfo.getPppoePwd());
                    }
                    // The initial state is saved and the options unlocked only after the fields are filled.
                    activity.saveInitialState();
                    activity.enableConnectionOptions();
                }
            });
            return;
        }
        ToastUtil.showShortToast(this.activity, this.activity.getString(R.string.IDS_plugin_settings_profile_load_fail));
    }
}
