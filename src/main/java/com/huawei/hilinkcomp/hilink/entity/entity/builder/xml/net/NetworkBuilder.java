/*
 * Builds the request body for the /api/net/network endpoint and parses its reply. When built with
 * a NetworkIoEntityModel, makeRequestStream turns the model's mode and band into XML. Otherwise
 * the request body is an empty string. makeResponseEntity parses the reply into a new
 * NetworkIoEntityModel. It sets errorCode and copies the other fields only when that code is zero.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.net;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class NetworkBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6938779548585958447L;

    /**
     * Set only when the constructor gets a NetworkIoEntityModel. The no-argument constructor or
     * any other model type leaves it null, and then no request body is built.
     */
    private NetworkIoEntityModel mEntity = null;

    public NetworkBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        this.uri = "/api/net/network";
        if (baseEntityModel instanceof NetworkIoEntityModel) {
            this.mEntity = (NetworkIoEntityModel) baseEntityModel;
        }
    }

    public NetworkBuilder() {
        this.uri = "/api/net/network";
    }

    @Override
    public String makeRequestStream() {
        if (this.mEntity == null) {
            return "";
        }
        // LinkedHashMap keeps insertion order, so NetworkMode comes before NetworkBand when the
        // map is iterated.
        Map<String, Object> reqMap = new LinkedHashMap<>();
        reqMap.put("NetworkMode", this.mEntity.getNetworkMode());
        reqMap.put("NetworkBand", this.mEntity.getNetworkBand());
        return XmlParser.mapToXml(reqMap);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String arg) {
        NetworkIoEntityModel entity = new NetworkIoEntityModel();
        if (TextUtils.isEmpty(arg)) {
            return entity;
        }
        Map<String, Object> dataMap = XmlParser.parseToMap(arg);
        Object respResult = dataMap.get("errorCode");
        // If the errorCode key is missing, the code becomes -1. The zero check below then fails,
        // and no other fields are copied.
        entity.errorCode = respResult == null ? -1 : NumberParser2.parseStringNum(respResult.toString());
        if (entity.errorCode == 0) {
            Object respValue = dataMap.get("response");
            // Fields are copied only when the response entry is absent or is anything other than
            // "OK". For example, a reply with errorCode 0 and response "OK" sets only errorCode.
            if (respValue == null || !"OK".equals(respValue.toString())) {
                EntityParser.setEntityValue2(dataMap, entity);
            }
        }
        return entity;
    }
}
