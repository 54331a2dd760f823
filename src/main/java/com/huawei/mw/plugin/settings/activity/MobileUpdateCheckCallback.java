package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Mobile device update ui onresponse.
 *
 */
final class MobileUpdateCheckCallback implements ResponseCallback4 {
    /**
     * Bind MobileDeviceUpdateActivity to the outer class.
     */
    final MobileDeviceUpdateActivity activity;

    /**
     * activity request loading flag.
     */
    final boolean showLoading;

    /**
     * activity request error flag.
     */
    final boolean showError;

    /**
     * Constructor of the class.
     *
     * @param activity the activity.
     * @param showLoading showLoading.
     * @param showError showError.
     */
    MobileUpdateCheckCallback(MobileDeviceUpdateActivity activity,
        boolean showLoading, boolean showError) {
        // Both flags are captured when the request is made and passed on unchanged, so the outer
        // handler decides loading and error display for this response.
        this.activity = activity;
        this.showLoading = showLoading;
        this.showError = showError;
    }

    /**
     * On response.
     *
     * @param model model
     */
    @Override
    public final void onResponse(BaseEntityModel model) {
        // There is no filtering here. Null and failed models reach handleCheckResult as
        // received.
        activity.handleCheckResult(model, showLoading, showError);
    }
}
