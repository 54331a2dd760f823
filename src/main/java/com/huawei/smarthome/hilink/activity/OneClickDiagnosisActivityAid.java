/*
 * Fetches wireless PIN status and cradle status info for OneClickDiagnosisActivity, checking the
 * cache first. Each getter looks in EntityCache under a fixed key and hands a cached model
 * straight to the activity. On a miss it requests the data from Entity.getCurrentImpl() and, on a
 * successful response, stores the model under the same key before forwarding it.
 */
package com.huawei.smarthome.hilink.activity;

import cafebabe.EntityCache;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleStatusInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

class OneClickDiagnosisActivityAid {
    private OneClickDiagnosisActivity mActivity;

    /**
     * Null is rejected up front because every result path calls back into the activity.
     */
    OneClickDiagnosisActivityAid(OneClickDiagnosisActivity activity) {
        if (activity == null) {
            throw new IllegalArgumentException("activity is null.");
        }
        mActivity = activity;
    }

    void getWirelessInfo() {
        // This key must match the one written in the callback below, and a cached entry of another
        // type counts as a miss.
        BaseEntityModel baseEntityModel = EntityCache.getModel("pin-status");
        if (baseEntityModel instanceof PinStatusEntityModel) {
            PinStatusEntityModel pinStatusEntityModel = (PinStatusEntityModel) baseEntityModel;
            mActivity.handleWirelessInfo(pinStatusEntityModel);
            return;
        }

        Entity.getCurrentImpl().getPinStatus(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel mode) {
                // A response with a non-zero errorCode or the wrong type is neither cached nor
                // forwarded, so the activity gets no callback at all on failure.
                if (mode instanceof PinStatusEntityModel && mode.errorCode == 0) {
                    PinStatusEntityModel pinStatusEntityModel = (PinStatusEntityModel) mode;
                    EntityCache.setModel("pin-status", pinStatusEntityModel);
                    mActivity.handleWirelessInfo(pinStatusEntityModel);
                }
            }
        });
    }

    void getEthernetInfo() {
        // Follows the same cache-then-request pattern under the "status-info" key.
        BaseEntityModel baseEntityModel = EntityCache.getModel("status-info");
        if (baseEntityModel instanceof CradleStatusInfoEntityModel) {
            CradleStatusInfoEntityModel mode = (CradleStatusInfoEntityModel) baseEntityModel;
            mActivity.handleEthernetInfo(mode);
            return;
        }

        Entity.getCurrentImpl().getCradleStatusInfo(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel mode) {
                if (mode instanceof CradleStatusInfoEntityModel && mode.errorCode == 0) {
                    CradleStatusInfoEntityModel cradleStatusInfoEntityModel = (CradleStatusInfoEntityModel) mode;
                    EntityCache.setModel("status-info", cradleStatusInfoEntityModel);
                    mActivity.handleEthernetInfo(cradleStatusInfoEntityModel);
                }
            }
        });
    }
}
