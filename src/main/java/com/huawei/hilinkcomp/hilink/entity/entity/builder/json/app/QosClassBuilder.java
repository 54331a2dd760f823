/*
 * Sends one host's QoS class settings to the qosclass_host endpoint as JSON tagged with the
 * "update" action, and parses replies into a new QosClassIoEntityModel. The model passed to the
 * constructor is the only source of request fields. A null model yields an empty request body. The
 * constructor also sets a longer request timeout for this call.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.app;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.QosClassIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * QosClass 请求提交类
 */
public class QosClassBuilder extends BaseBuilder {
    private static final int MILLISECOND_LEVEL = 1000;

    private static final int DEFAULT_TIMEOUT_QOS_CLASS = 30;

    private static final int DEFAULT_UPLOAD_VALUE = -1;

    /**
     * The constant serialVersionUID.
     */
    private static final long serialVersionUID = -8052342275008489950L;

    private QosClassIoEntityModel qosClassModel;

    private static final int MAP_SIZE = 10;

    public QosClassBuilder(QosClassIoEntityModel model) {
        super(model);
        uri = "/api/app/qosclass_host";
        // 30 * 1000 = 30000 is passed to setTimeout.
        setTimeout(DEFAULT_TIMEOUT_QOS_CLASS * MILLISECOND_LEVEL);
        this.qosClassModel = model;
    }

    @Override
    public String makeRequestStream() {
        String requestJson = "";
        if (qosClassModel != null) {
            Map<String, Object> data = new HashMap<>(MAP_SIZE);
            data.put("DeviceDownRateEnable", qosClassModel.isDeviceDownRateEnable());
            data.put("ClassQueue", qosClassModel.getClassQueue());
            data.put("DeviceMaxDownLoadRate", qosClassModel.getDeviceMaxDownLoadRate());
            // An upload rate of exactly -1 is left out of the payload, so that request carries
            // nine keys instead of ten; any other value, including 0, is sent.
            if (qosClassModel.getDeviceMaxUpLoadRate() != DEFAULT_UPLOAD_VALUE) {
                data.put("DeviceMaxUpLoadRate", qosClassModel.getDeviceMaxUpLoadRate());
            }
            data.put("MACAddress", qosClassModel.getMacAddress());
            data.put("QosclassID", qosClassModel.getQosClassId());
            data.put("PolicerID", qosClassModel.getPolicerId());
            data.put("HostName", qosClassModel.getHostName());
            data.put("ActualName", qosClassModel.getActualName());
            data.put("ID", qosClassModel.getId());

            // The map is serialized with the "update" action. HashMap gives no fixed key order, so
            // nothing may rely on field order in the output.
            requestJson = JsonParser.mapToJsonWithAction(data, "update").toString();
        }
        return requestJson;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String json) {
        QosClassIoEntityModel entityModel = new QosClassIoEntityModel();
        // A null or empty reply returns an unfilled model rather than parsing.
        if (!TextUtils.isEmpty(json)) {
            Map<String, Object> dataMap = JsonParser.loadJsonToMap(json);
            EntityParser.setEntityValue2(dataMap, entityModel);
        }
        return entityModel;
    }
}
