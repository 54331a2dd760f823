/*
 * Requests details for one SD card path at /api/sdcard/detail and reads them into a
 * SdCardDetailResponseEntityModel. The request and the response use different model types. The
 * request model only supplies getPath, while EntityParser.setEntityValue2 fills the response model
 * from the parsed reply.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sdcard;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardDetailRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardDetailResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * SDcard详情
 *
 */
public class SdCardDetailBuilder extends BaseBuilder {
    private static final long serialVersionUID = -3234523637527438345L;

    private static final int MAP_SIZE = 1;

    private SdCardDetailRequestEntityModel entityModel;

    /**
     * Without a model, makeRequestStream returns an empty body, so no Path is sent.
     */
    public SdCardDetailBuilder() {
        uri = "/api/sdcard/detail";
    }

    public SdCardDetailBuilder(SdCardDetailRequestEntityModel entityModel) {
        super(entityModel);
        uri = "/api/sdcard/detail";
        this.entityModel = entityModel;
    }

    @Override
    public String makeRequestStream() {
        if (entityModel == null) {
            return "";
        }
        Map<String, Object> map = new HashMap<>(MAP_SIZE);
        // The single key matches MAP_SIZE of 1. For example, a path of /photos gives the map
        // {Path=/photos}, which is then serialised.
        map.put("Path", entityModel.getPath());
        return JsonParser.toJsonWithCsrf(map).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String data) {
        SdCardDetailResponseEntityModel model = new SdCardDetailResponseEntityModel();
        // Null or empty data returns the response model unfilled.
        if (!TextUtils.isEmpty(data)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(data);
            EntityParser.setEntityValue2(map, model);
        }
        return model;
    }
}
