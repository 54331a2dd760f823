/*
 * Builds update requests for /api/app/speedtest from a SpeedTestEntityModel and maps the reply
 * onto a new SpeedTestEntityModel. setAssistantUri switches the address to the line=2 form of the
 * same endpoint. It changes only uri, not the request body.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SpeedTestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Builds the request for /api/app/speedtest.
 */
public class SpeedTestBuilder extends BaseBuilder {

    private static final long serialVersionUID = -2372011337620383542L;

    private static final int MAP_SIZE = 2;

    private static final int LINE_NUM = 2;

    /**
     * Null after the no-argument constructor, in which case the request body is an empty map.
     */
    private SpeedTestEntityModel entityModel = null;


    /**
     * class construction
     *
     */
    public SpeedTestBuilder() {
        super();
        uri = "/api/app/speedtest";
    }

    /**
     * class construction
     *
     * @param entityModel is SpeedTestEntityModel
     */
    public SpeedTestBuilder(SpeedTestEntityModel entityModel) {
        super();
        uri = "/api/app/speedtest";
        this.entityModel = entityModel;
    }

    /**
     * set assistant uri and request params
     */
    public void setAssistantUri() {
        uri = "/api/app/speedtest?line=2";
    }
    @Override
    public String makeRequestStream() {
        Map<String, Object> speedtestMap = new HashMap<>(MAP_SIZE);
        if (entityModel != null) {
            speedtestMap.put("SpeedtestStatus", entityModel.getSpeedTestStatus());
            if (entityModel.getLine() == LINE_NUM) {
                speedtestMap.put("line", entityModel.getLine());
            }
        }
        // The action is always "update", with or without a model.
        JSONObject jsonObject = JsonParser.mapToJsonWithAction(speedtestMap, "update");
        return jsonObject.toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        SpeedTestEntityModel result = new SpeedTestEntityModel();
        // A null or empty reply returns the model with its default values and no errorCode
        // override.
        if (!TextUtils.isEmpty(stream)) {
            Map<String, Object> resultMap = JsonParser.loadJsonToMap(stream);
            EntityParser.setEntityValue2(resultMap, result);
            // This runs after setEntityValue2, so a missing errorCode key forces -1 whatever the
            // mapping set.
            Object errorCode = resultMap.get("errorCode");
            // A present errorCode is read from its text through StringUtils3.parseStringNum.
            result.errorCode = errorCode == null ? -1 : StringUtils3.parseStringNum(errorCode.toString());
        }
        return result;
    }
}
