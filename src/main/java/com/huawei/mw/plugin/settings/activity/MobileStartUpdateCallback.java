package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Mobile device update ui onresponse.
 *
 */
final class MobileStartUpdateCallback implements ResponseCallback4 {
    /**
     * Bind MobileDeviceUpdateActivity to the outer class.
     */
    final MobileDeviceUpdateActivity activity;

    /**
     * Constructor of the class.
     *
     * @param activity the activity.
     */
    MobileStartUpdateCallback(MobileDeviceUpdateActivity activity) {
        this.activity = activity;
    }

    /**
     * On response.
     *
     * @param model model
     */
    @Override
    public final void onResponse(BaseEntityModel model) {
        // Any non-null model with errorCode 0 counts as success, whatever its type. Null or a
        // nonzero errorCode goes to onStartUpdateFailed.
        if (model != null && model.errorCode == 0) {
            activity.onStartUpdateSuccess();
        } else {
            activity.onStartUpdateFailed();
        }
    }
}
