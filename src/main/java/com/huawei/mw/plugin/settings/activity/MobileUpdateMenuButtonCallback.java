package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Mobile device update ui onresponse.
 *
 */
final class MobileUpdateMenuButtonCallback implements ResponseCallback4 {
    /**
     * Bind MobileDeviceUpdateActivity to the outer class.
     */
    final MobileDeviceUpdateActivity activity;

    /**
     * Constructor of the class.
     *
     * @param activity the activity.
     */
    MobileUpdateMenuButtonCallback(MobileDeviceUpdateActivity activity) {
        this.activity = activity;
    }

    /**
     * On response.
     *
     * @param model model
     */
    @Override
    public final void onResponse(BaseEntityModel model) {
        // As the outer auto-upgrade config callback does: null or an error hides the menu button.
        activity.customTitle.setMenuBtnInvisible(model == null || model.errorCode != 0);
    }
}
