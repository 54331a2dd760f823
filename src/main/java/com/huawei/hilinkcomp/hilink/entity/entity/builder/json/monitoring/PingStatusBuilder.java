/*
 * Starts a ping diagnosis on diagnose_ping. Nine values are copied from a
 * PingStatusResponseEntityModel into a map keyed with the field names shown and sent CSRF-wrapped.
 * The JSON response is loaded into a map and copied into a PingStatusRequestEntityModel by
 * EntityParser.setEntityValue2.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.monitoring;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PingStatusRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PingStatusResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * pingdiagnose request
 */
public class PingStatusBuilder extends BaseBuilder {
    /**
     * Nine entries are put. A HashMap asked for capacity 10 uses a table of 16 with a threshold of
     * 12, so no resize happens.
     */
    private static final int INIT_SIZE = 10;
    /**
     * Null when the no-arg constructor is used.
     */
    private PingStatusResponseEntityModel entity = null;

    /**
     * constructor
     */
    public PingStatusBuilder() {
        uri = "/api/system/diagnose_ping";
    }

    /**
     * constructor
     *
     * @param m m
     */
    public PingStatusBuilder(@NonNull PingStatusResponseEntityModel m) {
        uri = "/api/system/diagnose_ping";
        this.entity = m;
    }

    @Override
    public String makeRequestStream() {
        // Without an entity the body is an empty string. The DNS and HTTP builders instead send a
        // CSRF wrapper around an empty map.
        if (entity == null) {
            return "";
        }
        Map<String, Object> map = new HashMap<>(INIT_SIZE);
        // The getter values are put as returned, including the count and response-time fields, and
        // the keys are case-sensitive names.
        map.put("FailureCount", entity.getFailureCount());
        map.put("DataBlockSize", entity.getDataBlockSize());
        map.put("SuccessCount", entity.getSuccessCount());
        map.put("DiagnosticsState", entity.getDiagnosticsState());
        map.put("AverageResponseTime", entity.getAverageResponseTime());
        map.put("Host", entity.getHost());
        map.put("MinimumResponseTime", entity.getMinimumResponseTime());
        map.put("MaximumResponseTime", entity.getMaximumResponseTime());
        map.put("NumberOfRepetitions", entity.getNumberOfRepetitions());
        return JsonParser.toJsonWithCsrf(map).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseString) {
        PingStatusRequestEntityModel pingStatusRequestEntityModel = new PingStatusRequestEntityModel();
        // An empty response returns a model holding only its defaults.
        if (!TextUtils.isEmpty(responseString)) {
            EntityParser.setEntityValue2(JsonParser.loadJsonToMap(responseString),
                    pingStatusRequestEntityModel);
        }

        return pingStatusRequestEntityModel;
    }
}
