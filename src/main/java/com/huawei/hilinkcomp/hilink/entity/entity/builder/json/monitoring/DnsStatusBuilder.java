/*
 * Asks the device to run a DNS diagnosis for one address and reads the result. The request is a
 * CSRF-wrapped JSON map holding the address. The response is parsed by hand into a
 * DnsStatusEntityModel using the diagresust and errorCode keys.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.monitoring;

import android.text.TextUtils;

import cafebabe.JsonUtil4;
import cafebabe.NumberParser2;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DnsAddressEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * dnsdiagnose request msg
 */
public class DnsStatusBuilder extends BaseBuilder {
    /**
     * Capacity for the single address entry.
     */
    private static final int INIT_CAP = 2;
    private DnsAddressEntityModel entity;
    /**
     * set request timeout
     */
    public static final int REQUEST_TIMEOUT = 20000;
    /**
     * constructor
     *
     * @param address address
     */
    public DnsStatusBuilder(DnsAddressEntityModel address) {
        uri = "/api/system/dnsdiagnose";
        entity = address;
    }

    @Override
    public String makeRequestStream() {
        Map<String, String> map = new HashMap<>(INIT_CAP);
        // Without an entity the request is a CSRF wrapper around an empty map.
        if (entity != null) {
            map.put("address", entity.getAddress());
        }
        return JsonParser.toJsonWithCsrf(map).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        DnsStatusEntityModel entityModel = new DnsStatusEntityModel();
        // An empty response returns a model whose dnsStatus stays the empty string and whose error
        // code is untouched.
        if (TextUtils.isEmpty(responseStream)) {
            return entityModel;
        }
        JSONObject jsonObject = JsonUtil4.parseObject(responseStream);
        if (jsonObject != null) {
            // The key is read exactly as spelled here; a missing or empty value keeps the default
            // empty status.
            String status = jsonObject.getString("diagresust");
            if (!TextUtils.isEmpty(status)) {
                entityModel.setDnsStatus(status);
            }
            // The error code arrives as a string and is converted to a number.
            entityModel.errorCode = NumberParser2.parseStringNum(jsonObject.getString("errorCode"));
        }
        return entityModel;
    }
}
