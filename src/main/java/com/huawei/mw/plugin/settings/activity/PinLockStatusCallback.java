package com.huawei.mw.plugin.settings.activity;

import cafebabe.EntityCache;
import cafebabe.RemainingTimesText;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * Handles a PIN status reply. It caches the status, keeps the menu button disabled and redirects
 * when the card cannot proceed.
 */
final class PinLockStatusCallback implements ResponseCallback4 {
    final PinLockActivity activity;

    final boolean menuEnabled;

    PinLockStatusCallback(PinLockActivity activity) {
        this.activity = activity;
        // Always false, so every status reply disables the menu button until typing enables it
        // again through PinLockCodeWatcher.
        this.menuEnabled = false;
    }

    @Override
    public final void onResponse(BaseEntityModel baseEntityModel) {
        // Null or other reply types are ignored and leave the cache unchanged.
        if (baseEntityModel == null || !(baseEntityModel instanceof PinStatusEntityModel)) {
            return;
        }
        activity.pinStatusModel = (PinStatusEntityModel) baseEntityModel;
        EntityCache.putEntity("pin-status", activity.pinStatusModel);
        activity.customTitle.setMenuBtnEnable(menuEnabled);
        activity.customTitle.setMenuBtnAlpha(menuEnabled);
        // 255, 260 and 261 equal the 0xFF, 0x104 and 0x105 used in onSaveClick. Each jump returns,
        // so the attempts check below does not run after it.
        if (activity.pinStatusModel.getSimState() == 255) {
            ToastUtil.showLongToast(App.getAppContext(),
                activity.getString(R.string.IDS_main_invalid_card));
            PinLockActivity.jumpToActivity(activity, App.getAppContext(), DeviceActivity.class);
            return;
        } else if (activity.pinStatusModel.getSimState() == 260) {
            PinLockActivity.jumpToActivity(activity, App.getAppContext(), PinUnlockActivity.class);
            return;
        } else if (activity.pinStatusModel.getSimState() == 261) {
            PinLockActivity.jumpToActivity(activity, App.getAppContext(), PukUnlockActivity.class);
            return;
        }

        // With zero attempts left, it redirects to PUK entry and leaves the hint unchanged.
        if (activity.pinStatusModel.getSimPinTimes() == 0) {
            PinLockActivity.jumpToActivity(activity, App.getAppContext(), PukUnlockActivity.class);
            return;
        }
        RemainingTimesText.setRemainingTimes(activity.remainTimesHint,
            activity.pinStatusModel.getSimPinTimes(), activity);
    }
}
