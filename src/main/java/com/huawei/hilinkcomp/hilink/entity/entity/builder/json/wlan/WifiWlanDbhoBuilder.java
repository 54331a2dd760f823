/*
 * Reads and writes the dbho setting at /api/wlan/wlandbho. A write sends DbhoEnable and
 * WifiRestart taken from a WlanDbhoIoEntityModel, and a read copies the reply's keys onto a fresh
 * model. The no-argument constructor makes a read builder whose request body is empty.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanDbhoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Wlan同一设备SSID设置
 */
public class WifiWlanDbhoBuilder extends BaseBuilder {
    private static final long serialVersionUID = -2679964560510049483L;

    /**
     * Held only here: the second constructor does not call super(entityModel), so the base class
     * is built through its no-argument constructor.
     */
    private WlanDbhoIoEntityModel mEntity = null;

    /**
     * WifiWlanDbhoBuilder
     */
    public WifiWlanDbhoBuilder() {
        uri = "/api/wlan/wlandbho";
    }

    /**
     * WifiWlanDbhoBuilder
     *
     * @param entityModel wlandbho
     */
    public WifiWlanDbhoBuilder(WlanDbhoIoEntityModel entityModel) {
        uri = "/api/wlan/wlandbho";
        mEntity = entityModel;
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            // Without a model there is nothing to write, so an empty body is returned.
            return "";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("DbhoEnable", mEntity.isDbhoEnable());
        map.put("WifiRestart", mEntity.getWifiRestart());
        // Both values are sent on every write, and WifiRestart is passed exactly as the model
        // returns it.
        return JsonParser.toJsonWithCsrf(map).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        WlanDbhoIoEntityModel model = new WlanDbhoIoEntityModel();
        if (!TextUtils.isEmpty(response)) {
            // Response keys are copied onto the model by setEntityValue2, even though the
            // input is JSON. An empty response yields a default model.
            EntityParser.setEntityValue2(JsonParser.loadJsonToMap(response), model);
        }
        return model;
    }
}
