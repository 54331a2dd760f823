/*
 * Serializes one boolean switch from a ShopAssistInfoEntityModel into an "update" action body for
 * /api/app/shopassist. It also turns that endpoint's JSON reply into a fresh model by copying map
 * values through EntityParser. Building a request needs the model passed to the second
 * constructor, while reading a reply works on either instance.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.shopassist;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.ShopAssistInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 购物助手信息请求Builder
 *
 */
public class ShopAssistStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = -8527574039849158157L;
    /**
     * Null when the no-argument constructor is used; only makeRequestStream reads it, and the
     * reply path never does.
     */
    private ShopAssistInfoEntityModel entityModel;
    private static final int MAP_SIZE = 2;

    public ShopAssistStatusBuilder() {
        uri = "/api/app/shopassist";
    }

    public ShopAssistStatusBuilder(ShopAssistInfoEntityModel entityModel) {
        super(entityModel);
        uri = "/api/app/shopassist";
        this.entityModel = entityModel;
    }

    @Override
    public String makeRequestStream() {
        if (this.entityModel == null) {
            return "";
        }
        Map<String, Object> map = new HashMap<>(MAP_SIZE);

        // 购物助手总开关
        map.put("GWDangEnable", entityModel.isGwDangEnable());

        return JsonParser.mapToJsonWithAction(map, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        // Each call fills a new model rather than the field, so a null or empty reply returns a
        // model with only default values.
        ShopAssistInfoEntityModel entityModel = new ShopAssistInfoEntityModel();

        if (!TextUtils.isEmpty(responseStream)) {
            Map<String, Object> responseMap = JsonParser.loadJsonToMap(responseStream);
            EntityParser.setEntityValue2(responseMap, entityModel);
        }

        return entityModel;
    }
}
