/*
 * Sets a game's acceleration state by posting gameId and action as a CSRF-wrapped JSON body to the
 * gameState endpoint. The reply is parsed only as a base BaseEntityModel. The constructor gives
 * this call its own timeout.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.gameaccelerate;

import android.text.TextUtils;

import cafebabe.JsonUtil4;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置游戏状态
 */
public class GameStateBuilder extends BaseBuilder {
    /**
     * 25 * 1000 = 25000, which the constructor passes to setTimeout.
     */
    private static final int REQUEST_TIMEOUT = 25 * 1000;
    private int gameId;
    private int action;

    public GameStateBuilder(int gameId, int action) {
        super();
        this.gameId = gameId;
        this.action = action;
        uri = "/api/openee/3d/com.xunyou.acc.rplugin/index/gameState";
        setTimeout(REQUEST_TIMEOUT);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String json) {
        BaseEntityModel model = new BaseEntityModel();
        if (TextUtils.isEmpty(json)) {
            return model;
        }
        return JsonUtil4.parseObject(json, BaseEntityModel.class);
    }

    @Override
    public String makeRequestStream() {
        Map<String, Object> requestMap = new HashMap<>(2);
        requestMap.put("gameId", gameId);
        requestMap.put("action", action);
        return JsonParser.toJsonWithCsrf(requestMap).toString();
    }
}
