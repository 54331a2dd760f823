/*
 * Reads and writes time server settings at /api/ntwk/sntp. makeRequestStream copies seven fields
 * of the held SntpEntityModel into a map and serializes it with JsonParser.toJsonWithCsrf.
 * makeResponseEntity fills a new model from the reply map. The request side returns an empty
 * string unless the model-taking constructor supplied a model.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sntp;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SntpEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 时间服务器设置信息查询builder
 *
 */
public class SntpInfoBuilder extends BaseBuilder {
    private static final int MAP_SIZE = 8;

    private static final long serialVersionUID = 8466177702800620573L;

    /**
     * Set only by the one-argument constructor; the reply path builds its own model and ignores
     * this field.
     */
    private SntpEntityModel entityModel;

    public SntpInfoBuilder() {
        uri = "/api/ntwk/sntp";
    }

    public SntpInfoBuilder(SntpEntityModel entityModel) {
        super(entityModel);
        uri = "/api/ntwk/sntp";
        this.entityModel = entityModel;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        SntpEntityModel entityModel = new SntpEntityModel();
        // A null or empty reply skips parsing and yields a default model whose errorCode is left
        // as constructed.
        if (!TextUtils.isEmpty(responseStream)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(responseStream);
            EntityParser.setEntityValue2(map, entityModel);
            // errorCode is set after setEntityValue2, so the value parsed here from the string
            // form of the map entry is the one kept.
            entityModel.errorCode = NumberParser2.parseStringNum(map.get("errorCode").toString());
        }

        return entityModel;
    }

    @Override
    public String makeRequestStream() {
        if (this.entityModel == null) {
            return "";
        }

        Map<String, Object> map = new HashMap<>(MAP_SIZE);
        map.put("TimeZoneIdx", entityModel.getTimeZoneIdx());
        map.put("NTPServer1", entityModel.getNtpServer1());
        map.put("NTPServer2", entityModel.getNtpServer2());
        map.put("CurrentLocalTime", entityModel.getCurrentLocalTime());
        map.put("Enable", entityModel.isEnable());
        map.put("LocalTimeZoneName", entityModel.getLocalTimeZoneName());
        map.put("Status", entityModel.getStatus());
        // No action name is added here, unlike the shop-assist and switch builders, which wrap
        // their maps with mapToJsonWithAction.
        return JsonParser.toJsonWithCsrf(map).toString();
    }
}
