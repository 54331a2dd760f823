/*
 * Requests an HTTP diagnosis for one address on httpdiagnose. The address is read from an
 * HttpStatusResponseEntityModel and sent as a CSRF-wrapped map. The JSON response is loaded into a
 * map, and EntityParser.setEntityValue2 copies it into an HttpStatusRequestEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.monitoring;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HttpStatusRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HttpStatusResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * httpdiagnose request
 */
public class HttpStatusBuilder extends BaseBuilder {
    /**
     * Capacity for the single address entry.
     */
    private static final int INIT_CAP = 2;
    /**
     * set request timeout
     */
    public static final int REQUEST_TIMEOUT = 20000;
    /**
     * Stays null when the no-arg constructor is used; the request is then a CSRF wrapper around an
     * empty map.
     */
    private HttpStatusResponseEntityModel entity = null;

    /**
     * constructor
     */
    public HttpStatusBuilder() {
        uri = "/api/system/httpdiagnose";
    }

    /**
     * constructor
     *
     * @param m m
     */
    public HttpStatusBuilder(HttpStatusResponseEntityModel m) {
        uri = "/api/system/httpdiagnose";
        this.entity = m;
    }

    @Override
    public String makeRequestStream() {
        Map<String, String> map = new HashMap<>(INIT_CAP);
        if (entity != null) {
            map.put("address", entity.getAddress());
        }
        return JsonParser.toJsonWithCsrf(map).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseString) {
        HttpStatusRequestEntityModel httpStatusRequestEntityModel = new HttpStatusRequestEntityModel();
        // An empty response returns a model holding only its defaults, without parsing.
        if (!TextUtils.isEmpty(responseString)) {
            EntityParser.setEntityValue2(JsonParser.loadJsonToMap(responseString),
                    httpStatusRequestEntityModel);
        }

        return httpStatusRequestEntityModel;
    }
}
