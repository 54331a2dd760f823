/*
 * Reads or changes SD card sharing settings at /api/sdcard/sdcard, and the constructor used
 * decides which. With a SdCardSdCardRequestEntityModel the builder sends five share settings and
 * reads the reply as a BasePostEntityModel. With the no-argument constructor it sends an empty
 * body and reads the reply into a SdCardShareInfoResponseEntityModel through setSdCards.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sdcard;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardSdCardRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardShareInfoResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Json Builder,获取SDCard的信息
 *
 */
public class SdCardShareInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = -6568618430889990008L;

    private static final int MAP_SIZE = 8;

    private SdCardSdCardRequestEntityModel entityModel;

    public SdCardShareInfoBuilder() {
        uri = "/api/sdcard/sdcard";
    }

    public SdCardShareInfoBuilder(SdCardSdCardRequestEntityModel entityModel) {
        super(entityModel);
        uri = "/api/sdcard/sdcard";
        this.entityModel = entityModel;
    }

    @Override
    public String makeRequestStream() {
        if (null == entityModel) {
            return "";
        }
        // A LinkedHashMap keeps the five keys in the order they are put, so anything iterating the
        // map sees SDShareMode first and SDSharePath last. MAP_SIZE of 8 is only the initial
        // capacity.
        Map<String, Object> map = new LinkedHashMap<>(MAP_SIZE);
        map.put("SDShareMode", entityModel.getSdShareMode());
        map.put("SDCardShareStatus", entityModel.getSdCardShareStatus());
        map.put("SDShareFileMode", entityModel.getSdShareFileMode());
        map.put("SDAccessType", entityModel.getSdAccessType());
        map.put("SDSharePath", entityModel.getSdSharePath());
        return JsonParser.toJsonWithCsrf(map).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String data) {
        // The same null test as in makeRequestStream picks the reply type, so a set request and a
        // query differ only in whether a model was passed.
        if (null != entityModel) {
            BasePostEntityModel model = new BasePostEntityModel();
            if (!TextUtils.isEmpty(data)) {
                Map<String, Object> map = JsonParser.loadJsonToMap(data);
                EntityParser.setEntityValue2(map, model);
            }
            return model;
        } else {
            SdCardShareInfoResponseEntityModel model = new SdCardShareInfoResponseEntityModel();
            if (!TextUtils.isEmpty(data)) {
                Map<String, Object> map = JsonParser.loadJsonToMap(data);
                model.setSdCards(map);
            }
            return model;
        }
    }
}
