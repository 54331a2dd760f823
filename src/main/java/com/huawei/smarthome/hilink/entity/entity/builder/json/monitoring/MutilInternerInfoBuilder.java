/*
 * Parses a JSON array reply from the multi-internet diagnosis endpoint into a list model. The last
 * array element is read as the error code. Every element that is a JSON object becomes a
 * MonitoringStatusEntityModel, filled by reflection and given a connection code by updateMBBData,
 * the same way as a single status reply.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.json.monitoring;

import cafebabe.EntityReflectionUtils;

import cafebabe.CommonUtils;
import cafebabe.ObjectConverter;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.MonitoringStatusOutputEntityListModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 查询上网状态json解析
 *
 */
public class MutilInternerInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = -5045908116723581490L;
    private static final String TAG_CONNECTED_STATUS = "Connected";
    private static final String CONNECTED = "901";
    private static final String DISCONNECTED = "902";

    public MutilInternerInfoBuilder() {
        mUri = "/api/system/diagmultiinternet";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseString) {
        MonitoringStatusOutputEntityListModel outputEntityListModel = new MonitoringStatusOutputEntityListModel();
        // Null or empty text returns an output model with no list attached and errorCode left at
        // its default.
        if (responseString == null || responseString.length() <= 0) {
            return outputEntityListModel;
        }
        List<MonitoringStatusEntityModel> monitoringStatusEntityList = new ArrayList<>();
        List<Object> objectList = JsonParser.parseJsonToList(responseString);
        // An empty array likewise returns before any error code or list is set.
        if (objectList.isEmpty()) {
            return outputEntityListModel;
        }
        // Only the last element is read for the error code. For a reply of two objects followed by
        // "0", errorCode becomes 0 and two models are built. The -1 argument is the fallback
        // passed to parseIntOr.
        Object rootObj = objectList.get(objectList.size() - 1);
        if (rootObj != null) {
            outputEntityListModel.errorCode = CommonUtils.parseIntOr(rootObj.toString(), -1);
        }
        for (int i = 0; i < objectList.size(); i++) {
            Object obj = objectList.get(i);
            // Elements that are not objects, including the trailing error code, are skipped, so
            // the list keeps the order of the objects in the reply.
            if (obj instanceof Map) {
                MonitoringStatusEntityModel model = new MonitoringStatusEntityModel();
                Map<String, Object> wanInfoTmpMap = ObjectConverter.convertToObjectMap(obj);
                EntityReflectionUtils.setEntityValue(wanInfoTmpMap, model);
                updateMBBData(model);
                monitoringStatusEntityList.add(model);
            }
        }
        outputEntityListModel.setList(monitoringStatusEntityList);
        return outputEntityListModel;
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
        // Exact, case-sensitive match; every other value, null included, maps to DISCONNECTED.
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
