package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Mobile device update ui onresponse.
 *
 */
final class MobileCradleStatusCallback implements ResponseCallback4 {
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
    MobileCradleStatusCallback(MobileDeviceUpdateActivity activity,
        boolean showLoading, boolean showError) {
        // Both flags are captured when the request is made and later passed unchanged to the outer
        // status handler.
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
        // There is no filtering here. Null and failed models reach handleCradleStatusResponse unchanged,
        // so the outer method must cope with them.
        activity.handleCradleStatusResponse(model, showLoading, showError);
    }
}
