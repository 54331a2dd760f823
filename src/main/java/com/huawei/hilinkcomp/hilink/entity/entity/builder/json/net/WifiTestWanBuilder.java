/*
 * Builds the request for /api/app/routerspeedtest from a WifiTestWanEntityModel and maps the
 * reply. With a model, the body carries the test status, the test type and, for type 3, the server
 * address, and the reply is read as a BasePostEntityModel. Without a model, makeRequestStream
 * returns an empty string and the reply fills a new WifiTestWanEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiTestWanEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds the request for the router speed test at /api/app/routerspeedtest.
 */
public class WifiTestWanBuilder extends BaseBuilder {
    private static final String TAG = "WifiTestWanBuilder";

    private static final String SPEED_TEST_STATUS = "SpeedtestStatus";

    private static final String TEST_TYPE = "SpeedtestType";

    private static final String SERVER_IP = "ServerIp";

    private static final int TYPE_LAN_DOWN = 3;

    /**
     * Null after the no-argument constructor; whether it is set decides both the request body and
     * the type of the reply.
     */
    private WifiTestWanEntityModel wifiTestWanEntityModel;

    /**
     * class construction
     *
     */
    public WifiTestWanBuilder() {
        uri = "/api/app/routerspeedtest";
    }

    /**
     * class construction
     *
     * @param wifiTestWanEntityModel is wifiTestWanEntityModel
     */
    public WifiTestWanBuilder(WifiTestWanEntityModel wifiTestWanEntityModel) {
        super(wifiTestWanEntityModel);
        uri = "/api/app/routerspeedtest";
        this.wifiTestWanEntityModel = wifiTestWanEntityModel;
    }

    @Override
    public String makeRequestStream() {
        if (wifiTestWanEntityModel == null) {
            return "";
        }
        // Insertion order fixes the JSON key order: SpeedtestStatus, SpeedtestType, then ServerIp
        // when present.
        Map<String, Object> dataMap = new LinkedHashMap<String, Object>();
        dataMap.put(SPEED_TEST_STATUS, wifiTestWanEntityModel.getSpeedTestStatus());
        int type = wifiTestWanEntityModel.getSpeedTestType();
        dataMap.put(TEST_TYPE, type);
        // Only type 3 carries ServerIp, so type 3 gives three keys and any other type, such as 1,
        // gives two.
        if (type == TYPE_LAN_DOWN) {
            dataMap.put(SERVER_IP, wifiTestWanEntityModel.getServerIp());
        }
        return JsonParser.toJsonWithCsrf(dataMap).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String jsonString) {
        // A null or empty reply returns a bare BaseEntityModel in either mode.
        if (jsonString == null || jsonString.length() == 0) {
            return new BaseEntityModel();
        }
        BaseEntityModel baseEntityModel;
        // Both branches parse the reply the same way, with EntityParser.setEntityValue2; only the
        // type of the target model differs.
        if (wifiTestWanEntityModel != null) {
            baseEntityModel = new BasePostEntityModel();
            Map<String, Object> bodyMap = JsonParser.loadJsonToMap(jsonString);
            EntityParser.setEntityValue2(bodyMap, baseEntityModel);
        } else {
            WifiTestWanEntityModel entityModel = new WifiTestWanEntityModel();
            baseEntityModel = entityModel;
            Map<String, Object> bodyMap = JsonParser.loadJsonToMap(jsonString);
            EntityParser.setEntityValue2(bodyMap, baseEntityModel);
        }
        return baseEntityModel;
    }
}
