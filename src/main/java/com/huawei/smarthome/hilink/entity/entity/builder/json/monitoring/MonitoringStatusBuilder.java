/*
 * Turns the JSON reply of the internet diagnosis endpoint into a MonitoringStatusEntityModel and
 * derives a connection code from its status text. makeResponseEntity fills the model by reflection
 * from the parsed map, then calls updateMBBData to set connectionStatus.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.json.monitoring;

import cafebabe.EntityReflectionUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.hilink.entity.entity.model.MonitoringStatusEntityModel;

import java.util.Map;

/**
 * 查询上网状态json解析
 *
 */
public class MonitoringStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = -5045908116723581490L;
    private static final String TAG_CONNECTED_STATUS = "Connected";
    private static final String CONNECTED = "901";
    private static final String DISCONNECTED = "902";

    public MonitoringStatusBuilder() {
        mUri = "/api/system/diagnose_internet";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String jsonString) {
        MonitoringStatusEntityModel entityModel = new MonitoringStatusEntityModel();
        // A null or empty reply skips parsing and updateMBBData, so the returned model keeps
        // connectionStatus at its default rather than either code.
        if (jsonString != null && jsonString.length() > 0) {
            Map<String, Object> map = JsonParser.loadJsonToMap(jsonString);
            EntityReflectionUtils.setEntityValue(map, entityModel);
            updateMBBData(entityModel);
        }
        return entityModel;
    }

    /**
     * 根据上网状态设置连接状态码
     *
     * @param entityModel 待更新的实体
     */
    @Override
    public void updateMBBData(BaseEntityModel entityModel) {
        if (!(entityModel instanceof MonitoringStatusEntityModel)) {
            return;
        }
        MonitoringStatusEntityModel model = (MonitoringStatusEntityModel) entityModel;
        // The match is exact and case-sensitive: status "Connected" gives CONNECTED, while null,
        // "connected" or any other text gives DISCONNECTED.
        if (TAG_CONNECTED_STATUS.equals(model.status)) {
            model.connectionStatus = CONNECTED;
        } else {
            model.connectionStatus = DISCONNECTED;
        }
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
