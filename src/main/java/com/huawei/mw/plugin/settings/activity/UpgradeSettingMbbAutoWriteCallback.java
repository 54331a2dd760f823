package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

final class UpgradeSettingMbbAutoWriteCallback
    implements ResponseCallback4 {
    final UpgradeSettingActivity activity;
    final boolean isOpen;

    UpgradeSettingMbbAutoWriteCallback(UpgradeSettingActivity activity, boolean isOpen) {
        this.activity = activity;
        this.isOpen = isOpen;
    }

    /**
     * Reply to the MBB auto-update write. Success keeps the requested state; failure reverts the
     * switch and shows a toast.
     */
    public void onResponse(BaseEntityModel model) {
        if (model != null && model.errorCode == 0) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    activity.autoUpgradeSwitch.setChecked(isOpen);
                }
            });
        } else {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    activity.autoUpgradeSwitch.setChecked(!isOpen);
                    ToastUtil.showShortToast(activity, activity.getString(R.string.IDS_common_failed));
                }
            });
        }
        // Cleared on every outcome so the next toggle of either switch is accepted.
        activity.configRequesting = false;
    }
}
