/*
 * Reads or sets bridge mode at bridgemode. A SecurityBridgeModeEntityModel passed to the
 * constructor supplies the single bridgemode value for the XML request. With the no-argument
 * constructor, or any other model type, the request body is empty. Replies are always parsed into
 * a fresh SecurityBridgeModeEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.security;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SecurityBridgeModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 桥模式builder类
 */
public class SecurityBridgeModeBuilder extends BaseBuilder {
    private static final long serialVersionUID = 1L;
    /**
     * Set only by the model constructor when the type matches; null makes makeRequestStream return
     * an empty string.
     */
    private SecurityBridgeModeEntityModel mEntity = null;

    public SecurityBridgeModeBuilder() {
        uri = "/api/security/bridgemode";
    }

    public SecurityBridgeModeBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        uri = "/api/security/bridgemode";
        if (entityModel instanceof SecurityBridgeModeEntityModel) {
            mEntity = (SecurityBridgeModeEntityModel) entityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity != null) {
            // The default capacity is used here because only one entry is added.
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("bridgemode", mEntity.getBridgeMode());
            return XmlParser.mapToXml(map);
        }
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        SecurityBridgeModeEntityModel model = new SecurityBridgeModeEntityModel();
        if (TextUtils.isEmpty(response)) {
            return model;
        }
        Map<String, Object> map = XmlParser.parseToMap(response);
        Object errCode = map.get("errorCode");
        model.errorCode = errCode == null ? -1 : NumberParser2.parseStringNum(errCode.toString());
        // The reply is inspected only on errorCode 0. A response of OK returns with just errorCode
        // set, and any other success reply is copied into the model by
        // EntityParser.setEntityValue2. A nonzero code, or -1 when errorCode is missing, returns
        // the model with nothing else filled here.
        if (model.errorCode == 0) {
            if (map.get("response") != null) {
                if ("OK".equals(map.get("response").toString())) {
                    return model;
                }
            }
            EntityParser.setEntityValue2(map, model);
        }
        return model;
    }

}
