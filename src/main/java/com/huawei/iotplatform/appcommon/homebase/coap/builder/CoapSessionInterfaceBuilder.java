package com.huawei.iotplatform.appcommon.homebase.coap.builder;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSessionInterfaceEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSessionResponseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Session-create request to a device (/.sys/sessMngr), sent by unicast or broadcast; the reply
 * carries the session mode, the device's serial, session id, app ip, sequence and DTLS port. Keys
 * as in the smarthome CoapSessionBuilder / CoapSessionResponseEntityModel.
 */
public class CoapSessionInterfaceBuilder extends BaseBuilder {
    private static final long serialVersionUID = -3920184467261559023L;

    private static final String SESSION_URL = "/.sys/sessMngr";

    private static final long SESSION_TIMEOUT = 30000L;

    private CoapSessionInterfaceEntityModel mEntityModel;

    public CoapSessionInterfaceBuilder(CoapSessionInterfaceEntityModel entityModel) {
        super();
        defaultTimeout = SESSION_TIMEOUT;
        uri = SESSION_URL;
        mEntityModel = entityModel;
    }

    @Override
    public String makeRequestStream() {
        if (mEntityModel == null) {
            return "";
        }
        Map<String, Object> requestMap = new LinkedHashMap<>();
        requestMap.put("type", mEntityModel.getType());
        requestMap.put("modeSupport", mEntityModel.getModeSupport());
        requestMap.put("sn1", String.valueOf(mEntityModel.getSerialNumber1()));
        requestMap.put("seq", mEntityModel.getSeq());
        // The broadcast request names the device it is meant for.
        if (!TextUtils.isEmpty(mEntityModel.getDestIp())) {
            requestMap.put("destIp", mEntityModel.getDestIp());
        }
        return new JSONObject(requestMap).toJSONString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        if (TextUtils.isEmpty(response)) {
            return null;
        }
        JSONObject object = JsonUtil.parseObject(CoapBaseBuilder.replaceBlank(response));
        if (object == null) {
            return null;
        }
        CoapSessionResponseEntityModel model = new CoapSessionResponseEntityModel();
        model.setErrcode(JsonUtil.getInteger(object, "errcode", -1));
        model.setModeResp(JsonUtil.getInteger(object, "modeResp", 0));
        model.setDtlsPort(JsonUtil.getInteger(object, "dtlsPort", 0));
        model.setSerialNumber2(object.getString("sn2"));
        model.setSessionId(object.getString("sessId"));
        model.setAppIp(object.getString("appIp"));
        Long seq = object.getLong("seq");
        model.setSeq(seq == null ? 0L : seq);
        return model;
    }
}
