/*
 * Reads or changes the QoS mode through the qos endpoint. Built without a model, it is a query:
 * isPost stays false and makeRequestStream returns an empty string. Built with a model, it posts
 * the WMM, speed test, mode, bandwidth and enable fields as JSON. Both constructors set a 15000
 * timeout. Replies of either kind parse into a new QosModeIoEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.app;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.QosModeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * QosMode 请求提交类
 */
public class QosModeBuilder extends BaseBuilder {
    private static final int MILLISECOND_LEVEL = 1000;

    private static final int DEFAULT_TIMEOUT_QOS = 15;

    /**
     * The constant serialVersionUID.
     */
    private static final long serialVersionUID = -3434961460628958041L;

    private QosModeIoEntityModel qosModeModel;

    /**
     * Decides query versus post in makeRequestStream. It ends true only in the model constructor.
     */
    private boolean isPost;

    private static final int MAP_SIZE = 10;

    public QosModeBuilder() {
        super();
        uri = "/api/app/qos";
        setTimeout(DEFAULT_TIMEOUT_QOS * MILLISECOND_LEVEL);
        isPost = false;
    }

    public QosModeBuilder(QosModeIoEntityModel model) {
        super();
        uri = "/api/app/qos";
        setTimeout(DEFAULT_TIMEOUT_QOS * MILLISECOND_LEVEL);
        isPost = false;
        this.qosModeModel = model;
        // Set even when model is null; makeRequestStream then returns the empty body instead of
        // dereferencing it.
        isPost = true;
    }

    /**
     * set assistant uri
     */
    public void setAssistantUri() {
        // Replaces the uri set by the constructor rather than appending to it. Call it after
        // construction and before the request is sent.
        uri = "/api/app/qos?line=2";
    }

    @Override
    public String makeRequestStream() {
        String requestJson = "";
        if (isPost) {
            if (qosModeModel == null) {
                return requestJson;
            }
            Map<String, Object> data = new HashMap<>(MAP_SIZE);
            data.put("WmmEnable", qosModeModel.isWmmEnable());
            data.put("SpeedTestFlag", qosModeModel.isSpeedTestFlag());
            data.put("currentmode", qosModeModel.getCurrentMode());
            data.put("beforemode", qosModeModel.getBeforeMode());
            data.put("DownBandWidth", qosModeModel.getDownBandWidth());
            data.put("UpBandWidth", qosModeModel.getUpBandWidth());
            data.put("inputUpBandWidth", qosModeModel.getInputUpBandWidth());
            data.put("inputDownBandWidth", qosModeModel.getInputDownBandWidth());
            data.put("Enable", qosModeModel.isEnable());
            requestJson = JsonParser.toJsonWithCsrf(data).toString();
        }
        return requestJson;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String json) {
        QosModeIoEntityModel entityModel = new QosModeIoEntityModel();
        // A null or empty reply returns an empty model.
        if (!TextUtils.isEmpty(json)) {
            Map<String, Object> dataMap = JsonParser.loadJsonToMap(json);
            EntityParser.setEntityValue2(dataMap, entityModel);
        }
        return entityModel;
    }
}
