package com.huawei.mw.plugin.settings.activity;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Mobile device update ui onresponse.
 *
 */
final class MobileMonitoringStatusCallback implements ResponseCallback4 {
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
    MobileMonitoringStatusCallback(MobileDeviceUpdateActivity activity,
        boolean showLoading, boolean showError) {
        // The flags are not used here. They are only forwarded to fetchUpdateStatus.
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
        // Only a successful monitoring-status result is cached. A failed or other-typed model
        // leaves any earlier cache entry in place.
        if (model instanceof MonitoringStatusEntityModel && model.errorCode == 0) {
            MonitoringStatusEntityModel entityModel = (MonitoringStatusEntityModel) model;
            EntityCache.put("monitoring-status", entityModel);
        }
        // The update status is fetched whatever the outcome above. Only the first argument follows
        // the current Wi-Fi state.
        if (MobileDeviceUpdateActivity.isWifiConnected()) {
            activity.fetchUpdateStatus(true, showLoading, showError);
        } else {
            activity.fetchUpdateStatus(false, showLoading, showError);
        }
    }
}
