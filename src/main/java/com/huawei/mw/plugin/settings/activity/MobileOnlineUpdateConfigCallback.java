package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpdateConfigurationModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Mobile device update ui onresponse.
 *
 */
final class MobileOnlineUpdateConfigCallback implements ResponseCallback4 {
    /**
     * Bind MobileDeviceUpdateActivity to the outer class.
     */
    final MobileDeviceUpdateActivity activity;

    /**
     * Constructor of the class.
     *
     * @param activity the activity.
     */
    MobileOnlineUpdateConfigCallback(MobileDeviceUpdateActivity activity) {
        this.activity = activity;
    }

    /**
     * On response.
     *
     * @param model model.
     */
    @Override
    public final void onResponse(BaseEntityModel model) {
        // Null, failed or other-typed responses are ignored, and the title menu button keeps its
        // current state.
        if (model == null || model.errorCode != 0
            || !(model instanceof OnlineUpdateConfigurationModel)) {
            return;
        }
        int autoUpdateEnable = ((OnlineUpdateConfigurationModel) model).getAutoUpdateEnable();
        // Any value other than 1, including 0, leads to setMenuBtnInvisible(false). A value of 1
        // leaves the button untouched.
        if (autoUpdateEnable != 1) {
            activity.customTitle.setMenuBtnInvisible(false);
        }
    }
}
