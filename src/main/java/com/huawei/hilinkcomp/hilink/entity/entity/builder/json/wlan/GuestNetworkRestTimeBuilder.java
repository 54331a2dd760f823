/*
 * Asks for the guest Wi-Fi countdown. The request body is serialized from an empty map, and the
 * reply is loaded as a map into a fresh guest network model.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 访客WiFi 倒计时接口
 *
 */
public class GuestNetworkRestTimeBuilder extends BaseBuilder {
    private static final long serialVersionUID = 2740592453170234641L;

    private static final int MAP_SIZE = 2;

    private GuestNetworkIoEntityModel entityModel;

    public GuestNetworkRestTimeBuilder(GuestNetworkIoEntityModel baseEntityModel) {
        super(baseEntityModel);
        uri = "/api/ntwk/guest_network_resttime";
        this.entityModel = baseEntityModel;
    }

    @Override
    public String makeRequestStream() {
        // No fields are added, so the body is whatever JsonParser.toJsonWithCsrf produces for an
        // empty map, and it does not depend on the model given to the constructor.
        Map<String, Object> json = new HashMap<>(MAP_SIZE);
        return JsonParser.toJsonWithCsrf(json).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        GuestNetworkIoEntityModel guestNetworkEntityModel = new GuestNetworkIoEntityModel();
        if (!TextUtils.isEmpty(response)) {
            // The reply is loaded as a key-value map, and its keys are matched to the model's
            // fields by the copy step that follows.
            Map<String, Object> result = JsonParser.loadJsonToMap(response);
            // setEntityValue2 copies the reply fields onto a new model. Empty text returns that model
            // unfilled.
            EntityParser.setEntityValue2(result, guestNetworkEntityModel);
        }
        return guestNetworkEntityModel;
    }
}
