/*
 * Sets the TGPloadupEnable flag at /api/app/tgpgameswitch by sending the held model's value under
 * the "update" action, and parses the reply map into a new TgpGameSwitchEntityModel through
 * EntityParser.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.tgpgame;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.TgpGameSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 调用/api/app/tgpgameswitch接口设置开关builder
 *
 */
public class TgpGameSwitchStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = -4739441258205546388L;
    /**
     * Supplied only by the one-argument constructor; when it is null, makeRequestStream returns an
     * empty string instead of a body.
     */
    private TgpGameSwitchEntityModel entityModel;
    private static final int MAP_SIZE = 2;

    public TgpGameSwitchStatusBuilder() {
        uri = "/api/app/tgpgameswitch";
    }

    public TgpGameSwitchStatusBuilder(TgpGameSwitchEntityModel entityModel) {
        super(entityModel);
        uri = "/api/app/tgpgameswitch";
        this.entityModel = entityModel;
    }

    @Override
    public String makeRequestStream() {
        if (this.entityModel == null) {
            return "";
        }
        Map<String, Object> map = new HashMap<>(MAP_SIZE);
        // The value is put exactly as the getter returns it, so its JSON type follows that
        // getter's return type.
        map.put("TGPloadupEnable", entityModel.getTgpLoadUpEnable());
        return JsonParser.mapToJsonWithAction(map, "update").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        // The reply never touches the held field; a null or empty reply returns this
        // default-valued new model unchanged.
        TgpGameSwitchEntityModel entityModel = new TgpGameSwitchEntityModel();
        if (!TextUtils.isEmpty(responseStream)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(responseStream);
            EntityParser.setEntityValue2(map, entityModel);
        }

        return entityModel;
    }
}
