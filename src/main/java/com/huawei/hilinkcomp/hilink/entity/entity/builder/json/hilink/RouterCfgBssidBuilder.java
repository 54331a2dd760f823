/*
 * Sends the device serial number to the router's backup-SSID endpoint as an "update" action and
 * reads back the reply's errorCode, sn, uuid and ssid. The reply is parsed twice: once into a map
 * for the flat fields, and once with org.json so the nested "ssid" object can be kept as JSON text
 * in the model's bssid.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;

import cafebabe.Logger3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgBssidModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RouterCfgBssidBuilder extends BaseBuilder {
    /**
     * 序列化id
     */
    private static final long serialVersionUID = 6786804567749195388L;

    /**
     * 静态字符串
     */
    private static final String STR_SSID = "ssid";
    private static final String STR_SN = "sn";
    private static final String STR_UUID = "uuid";
    private static final String TAG = "RouterCfgBssidBuilder";

    private static final int INIT_CAP = 10;

    /**
     * Set only when the constructor gets a RouterCfgBssidModel; otherwise null, and the request
     * body stays empty.
     */
    private RouterCfgBssidModel routerCfgBssidModel;

    /**
     * 构造函数
     *
     * @param model 实体类
     */
    public RouterCfgBssidBuilder(BaseEntityModel model) {
        super(model);
        this.uri = "/api/system/backupssid";
        if (model instanceof RouterCfgBssidModel) {
            this.routerCfgBssidModel = (RouterCfgBssidModel) model;
        }
    }

    @Override
    public String makeRequestStream() {
        String stream = "";
        if (this.routerCfgBssidModel != null) {
            // Only the sn key is written; INIT_CAP is just the map's starting capacity.
            Map<String, Object> param = new HashMap<>(INIT_CAP);
            param.put(STR_SN, this.routerCfgBssidModel.getSn());
            stream = JsonParser.mapToJsonWithAction(param, "update").toString();
        }
        return stream;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        RouterCfgBssidModel model = new RouterCfgBssidModel();
        if (TextUtils.isEmpty(stream)) {
            return model;
        }
        Map<String, Object> map = JsonParser.loadJsonToMap(stream);
        CommonLibUtil.formatStringByStar(map.toString());
        // errorCode is copied only when it parsed as an Integer; e.g. a text "0" leaves the
        // model's default.
        if (map.get("errorCode") instanceof Integer) {
            model.errorCode = (int) map.get("errorCode");
        }
        if (map.get(STR_SN) instanceof String) {
            model.setSn((String) map.get(STR_SN));
        }
        if (map.get(STR_UUID) instanceof String) {
            model.setUuid((String) map.get(STR_UUID));
        }
        // Run after the flat fields, so a broken ssid object still leaves errorCode, sn and uuid
        // set.
        configBssid(stream, model);
        return model;
    }

    /**
     * Keeps the "ssid" value as its JSON text only when it is an object; e.g. {"ssid":{"a":1}}
     * sets bssid to {"a":1}, while {"ssid":"x"} leaves it unset.
     */
    private void configBssid(String stream, RouterCfgBssidModel model) {
        try {
            if (!TextUtils.isEmpty(stream)) {
                JSONObject json = new JSONObject(stream);
                // org.json's get throws JSONException for a missing key, so an absent "ssid" ends
                // in the catch below rather than the null test.
                if (json.get(STR_SSID) != null && json.get(STR_SSID) instanceof JSONObject) {
                    model.setBssid(json.get(STR_SSID).toString());
                }
            }
        } catch (JSONException exception) {
            // Covers both unparsable text and a missing "ssid"; bssid then stays unset and the
            // other fields keep their values.
            Logger3.logWarn(TAG, "configBssid exception");
        }
    }
}
