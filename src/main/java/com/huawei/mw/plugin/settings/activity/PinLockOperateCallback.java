package com.huawei.mw.plugin.settings.activity;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * Reply handler for the operation sent from onSaveClick.
 */
final class PinLockOperateCallback implements ResponseCallback4 {
    final PinLockActivity activity;

    PinLockOperateCallback(PinLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        FileLogger.writeLog(4, "PinLockActivity", FileLogger.joinArgs("getPinStatus."));
        // A null reply counts as a failure, the same as a nonzero errorCode. The message depends
        // on the state recorded before sending (259 means type 1 was sent). Status is then fetched
        // again so the attempts hint updates.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            if (activity.pinCodeEdit != null) {
                activity.pinCodeEdit.setText("");
                activity.pinCodeEdit.requestFocus();
            }
            if (activity.pinStatusModel.getPinOptState() == 259) {
                ToastUtil.showLongToast(App.getAppContext(),
                    activity.getString(R.string.IDS_plugin_setting_enable_pin_validation_fail_tip));
            } else {
                ToastUtil.showLongToast(App.getAppContext(),
                    activity.getString(R.string.IDS_plugin_setting_disable_pin_validation_fail_tip));
            }
            Entity.getCurrentImpl().getPinStatus(new PinLockStatusCallback(activity));
        } else {
            // On success, the locally changed option state becomes the cached status that
            // PinManagementActivity reads.
            EntityCache.putEntity("pin-status", activity.pinStatusModel);
            if (activity.pinStatusModel.getPinOptState() == 258) {
            }
            activity.finish();
        }
    }
}
