package com.huawei.mw.plugin.settings.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkOnlineUpdateStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Mobile device update ui onresponse.
 *
 */
final class MobileOnlineUpdateStatusCallback implements ResponseCallback4 {
    /**
     * Bind MobileDeviceUpdateActivity to the outer class.
     */
    final MobileDeviceUpdateActivity activity;

    /**
     * activity request check only.
     */
    final boolean checkOnly;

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
     * @param checkOnly checkOnly.
     * @param showLoading showLoading.
     * @param showError showError.
     */
    MobileOnlineUpdateStatusCallback(MobileDeviceUpdateActivity activity,
        boolean checkOnly, boolean showLoading, boolean showError) {
        this.activity = activity;
        // checkOnly is captured when the request is made and only reaches the outer handler on the
        // success branch.
        this.checkOnly = checkOnly;
        this.showLoading = showLoading;
        this.showError = showError;
    }

    /**
     * On response.
     *
     * @param model model.
     */
    @Override
    public final void onResponse(BaseEntityModel model) {
        // Only a successful status model goes on with checkOnly and the flags. Null, a nonzero
        // errorCode or another model type all take the no-status path, which receives none of
        // them.
        if (model != null && model.errorCode == 0 &&
            model instanceof HiLinkOnlineUpdateStatusEntityModel) {
            // get status model
            HiLinkOnlineUpdateStatusEntityModel entityModel =
                (HiLinkOnlineUpdateStatusEntityModel) model;
            activity.handleOnlineUpdateStatus(entityModel,
                checkOnly, showLoading, showError);
        } else {
            activity.showCheckFailed();
        }
    }
}
