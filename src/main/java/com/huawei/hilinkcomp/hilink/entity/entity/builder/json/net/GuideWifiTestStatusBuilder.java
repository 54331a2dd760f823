/*
 * Posts or reads the WLAN test status. Whether a model was passed in decides both sides. With a
 * model, makeRequestStream sends its five fields and makeResponseEntity returns a
 * BasePostEntityModel. Without one, the body is empty and the reply is parsed into a
 * GuideWifiTestStatusModel. In both branches the error code starts at 0 and is replaced by the
 * reply's errcode integer when one is present.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.JsonUtil4;
import cafebabe.Logger3;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuideWifiTestStatusModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * wifi连接状态检测
 */
public class GuideWifiTestStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = -1973248823036298181L;


    /**
     * JSON keys of the request body; the model getters they come from have other names, such as
     * getProtocolMode for phyMode and getSignalStrength for rssi.
     */
    private static final String RATE_KEY = "rate";
    private static final String STATUS_KEY = "status";
    private static final String PROTOCOL_MODE_KEY = "phyMode";
    private static final String CURRENT_BAND_KEY = "band";
    private static final String SIGNAL_STRENGTH = "rssi";

    /**
     * Initial capacity of the request map, which holds five keys.
     */
    private static final int DEFAULT_MAP_SIZE = 10;

    private static final String TAG = GuideWifiTestStatusBuilder.class.getSimpleName();

    /**
     * Set only by the second constructor; when it is null, both the request and the reply are
     * handled as a read.
     */
    private GuideWifiTestStatusModel guideWifiTestStatusModel;

    /**
     * GuideWifiTestStatusBuilder的空参构造函数
     */
    public GuideWifiTestStatusBuilder() {
        this.uri = "/api/ntwk/WlanTestStatus";
    }

    /**
     * GuideWifiTestStatusBuilder的构造函数
     *
     * @param model 获取接口的入参类
     */
    public GuideWifiTestStatusBuilder(GuideWifiTestStatusModel model) {
        this.uri = "/api/ntwk/WlanTestStatus";
        this.guideWifiTestStatusModel = model;
    }

    @Override
    public String makeRequestStream() {
        if (guideWifiTestStatusModel != null) {
            // A LinkedHashMap iterates in insertion order, so the keys keep the order phyMode,
            // band, rssi, rate, status.
            Map<String, Object> map = new LinkedHashMap<>(DEFAULT_MAP_SIZE);
            map.put(PROTOCOL_MODE_KEY, guideWifiTestStatusModel.getProtocolMode());  // 无线协议模式
            map.put(CURRENT_BAND_KEY, guideWifiTestStatusModel.getCurrentBand());     // 当前工作频段
            map.put(SIGNAL_STRENGTH, guideWifiTestStatusModel.getSignalStrength());  // 信号强度
            map.put(RATE_KEY, guideWifiTestStatusModel.getRate());                      // 速率
            map.put(STATUS_KEY, guideWifiTestStatusModel.getStatus());                  // 状态
            return JsonParser.toJsonWithCsrf(map).toString();
        } else {
            return "";
        }
    }

    @Override
    public BaseEntityModel makeResponseEntity(String content) {
        // An empty reply returns a plain BaseEntityModel in either mode, so a caller that casts to
        // a subclass must check the type first.
        if (TextUtils.isEmpty(content)) {
            Logger3.writeLog(5, TAG, Logger3.joinArgs(new Object[]{"the stream is null."}));
            return new BaseEntityModel();
        }
        if (guideWifiTestStatusModel != null) {
            BasePostEntityModel entityModel = new BasePostEntityModel();
            Map<String, Object> map = JsonParser.loadJsonToMap(content);
            EntityParser.setEntityValue2(map, entityModel);
            // errorCode is forced to 0 after the copy, so any value setEntityValue2 wrote is
            // dropped unless errcode is found below. For example, a reply with "errcode":7 gives
            // 7, and a reply without errcode gives 0.
            entityModel.errorCode = 0;
            // A plain substring test; only when it passes is the content parsed again as a JSON
            // object to read errcode as an Integer.
            if (content.contains("errcode")) {
                JSONObject jsonObject = JsonUtil4.parseObject(content);
                if (jsonObject != null && jsonObject.getInteger("errcode") != null) {
                    entityModel.errorCode = jsonObject.getInteger("errcode");
                }
            }
            return entityModel;
        } else {
            // If JsonUtil4.parseObject returns null, the two checks below are skipped and that
            // null is returned.
            GuideWifiTestStatusModel entityModel = JsonUtil4.parseObject(content, GuideWifiTestStatusModel.class);
            if (entityModel != null) {
                entityModel.errorCode = 0;
            }
            if (entityModel != null && content.contains("errcode")) {
                JSONObject jsonObject = JsonUtil4.parseObject(content);
                if (jsonObject != null && jsonObject.getInteger("errcode") != null) {
                    entityModel.errorCode = jsonObject.getInteger("errcode");
                }
            }
            return entityModel;
        }
    }
}
