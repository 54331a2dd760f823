/*
 * Sends an SSID and password to the device's smart-config uri and reduces the reply to an error
 * code. The body is encrypted when GlobalCapabilityProvider.isEncryptEnabled returns true. Only a
 * builder made with a HiLinkWifiConfigEntityModel produces a body, and the no-argument one sends
 * empty text.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.GlobalCapabilityProvider;
import cafebabe.StringUtils;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkWifiConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * HiLink SmartConfig WiFi配置接口
 *
 */
public class HiLinkWiFiConfigBuilder extends BaseBuilder {
    private static final long serialVersionUID = -5565361756527325477L;

    private static final int MAP_SIZE = 2;

    private HiLinkWifiConfigEntityModel entityModel;

    public HiLinkWiFiConfigBuilder() {
        uri = "/api/hilink/smartconfig";
    }

    public HiLinkWiFiConfigBuilder(HiLinkWifiConfigEntityModel baseEntityModel) {
        super(baseEntityModel);
        uri = "/api/hilink/smartconfig";
        this.entityModel = baseEntityModel;
    }

    @Override
    public String makeRequestStream() {
        if (entityModel == null) {
            return "";
        }
        Map<String, Object> result = new HashMap<>(MAP_SIZE);
        result.put("ssid", entityModel.getSsid());
        result.put("password", entityModel.getPassword());
        // This body is built with JsonParser.mapToJsonForGet, not the toJsonWithCsrf used by the
        // other builders here.
        String jsonStr = JsonParser.mapToJsonForGet(result).toString();
        // When the check is true, the post is marked as encrypted type 1, and the plain JSON
        // holding the password is replaced by its encrypted form.
        if (GlobalCapabilityProvider.isEncryptEnabled()) {
            setPostEncryptType(1);
            jsonStr = GlobalCapabilityProvider.encryptPayload(jsonStr);
        }
        return jsonStr;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        BasePostEntityModel baseEntityModel = new BasePostEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> result = JsonParser.loadJsonToMap(response);
            // The text of the errorCode value is parsed as a number, so for example
            // {"errorCode":0} gives 0.
            baseEntityModel.errorCode = StringUtils.parseStringNum(result.get("errorCode").toString());
        }
        return baseEntityModel;
    }
}
