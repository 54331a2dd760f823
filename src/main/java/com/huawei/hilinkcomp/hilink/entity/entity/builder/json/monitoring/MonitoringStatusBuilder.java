/*
 * Reads the internet diagnosis state from diagnose_internet and sends no request body. The
 * response is copied into a MonitoringStatusEntityModel. updateMbbData then derives a numeric
 * connection code from the parsed status text.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.monitoring;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * get diagnose_internet state
 */
public class MonitoringStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = -6583092687482470024L;
    /**
     * Codes written into connectionStatus: 901 for a status of exactly Connected, 902 otherwise.
     */
    private static final String DISCONNECTED = "902";
    private static final String CONNECTED = "901";

    /**
     * constructor
     */
    public MonitoringStatusBuilder() {
        uri = "/api/system/diagnose_internet";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        MonitoringStatusEntityModel monitoringStatusEntityModel = new MonitoringStatusEntityModel();
        // An empty response skips both parsing and derivation, so connectionStatus keeps the
        // model's default.
        if (!TextUtils.isEmpty(responseStream)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(responseStream);
            EntityParser.setEntityValue2(map, monitoringStatusEntityModel);
            // This must run after setEntityValue2 so that connectionStatus is derived from the
            // parsed status.
            updateMbbData(monitoringStatusEntityModel);
        }

        return monitoringStatusEntityModel;
    }

    @Override
    public void updateMbbData(BaseEntityModel entityModel) {
        // Models of other types are left unchanged.
        if (entityModel instanceof MonitoringStatusEntityModel) {
            MonitoringStatusEntityModel model = (MonitoringStatusEntityModel) entityModel;
            // The match is exact and case-sensitive: Connected gives 901, while connected, a null
            // status or any other text gives 902.
            if ("Connected".equals(model.getStatus())) {
                model.setConnectionStatus(CONNECTED);
            } else {
                model.setConnectionStatus(DISCONNECTED);
            }
        }
    }
}
