package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkOnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Mobile device update ui onresponse.
 *
 */
final class MobileUpgradeProgressCallback implements ResponseCallback4 {
    /**
     * Bind MobileDeviceUpdateActivity to the outer class.
     */
    final MobileDeviceUpdateActivity activity;

    /**
     * Constructor of the class.
     *
     * @param activity the activity.
     */
    MobileUpgradeProgressCallback(MobileDeviceUpdateActivity activity) {
        this.activity = activity;
    }

    /**
     * On response.
     *
     * @param model model.
     */
    @Override
    public final void onResponse(BaseEntityModel model) {
        // Unlike the other status callback, nothing happens on null, a nonzero errorCode or
        // another type. No fallback handler is called.
        if (model != null && model.errorCode == 0 && model instanceof
            HiLinkOnlineUpdateStatusEntityModel) {
            HiLinkOnlineUpdateStatusEntityModel entityModel = (HiLinkOnlineUpdateStatusEntityModel)
                model;
            // Only a checked, successful status model reaches the outer handler.
            activity.handleUpgradeProgress(entityModel);
        }
    }
}
