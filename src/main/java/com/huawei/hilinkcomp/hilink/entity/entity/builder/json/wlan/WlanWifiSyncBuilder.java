/*
 * Reads the Wi-Fi sync state from the wlanwifisync endpoint and sends an empty body; setUri can
 * replace the endpoint. makeResponseEntity deserialises the reply into a WlanWifiSyncEntityModel
 * with JsonUtil4. It then reads errorCode from the same text parsed as a map.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.JsonUtil4;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanWifiSyncEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * GETWLAN - WLANWIFISYNCBUILDER
 *
 */
public class WlanWifiSyncBuilder extends BaseBuilder {
    private static final long serialVersionUID = -2820916922908366503L;

    /**
     * WlanWifiSyncBuilder
     */
    public WlanWifiSyncBuilder() {
        uri = "/api/ntwk/wlanwifisync";
    }

    /**
     * set Uri
     *
     * @param uri uri
     */
    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resultString) {
        WlanWifiSyncEntityModel entity = new WlanWifiSyncEntityModel();
        if (TextUtils.isEmpty(resultString)) {
            return entity;
        }
        // When deserialisation yields null, the blank model is returned without an error code;
        // otherwise a missing errorCode key gives -1 on the parsed model.
        WlanWifiSyncEntityModel entityModel = JsonUtil4.parseObject(resultString, WlanWifiSyncEntityModel.class);
        if (entityModel != null) {
            Map<String, Object> map = JsonParser.loadJsonToMap(resultString);
            Object errorcode = map.get("errorCode");
            entityModel.errorCode = (errorcode == null) ? -1 : StringUtils3.parseStringNum(errorcode.toString());
            return entityModel;
        }
        return entity;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
