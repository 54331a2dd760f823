/*
 * Reads the game-acceleration switch state with an empty body, so only the path identifies the
 * call. The reply is parsed twice: once into GameAccelerateSwitchEntity, and once into a plain map
 * just to read errorCode.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.gameaccelerate;

import android.text.TextUtils;

import cafebabe.JsonUtil4;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameAccelerateSwitchEntity;

import java.util.Map;

/**
 * 获取游戏加速开关状态
 */
public class GameAccelerateBuilder extends BaseBuilder {
    public GameAccelerateBuilder() {
        super();
        uri = "/api/hilink/higame";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String json) {
        GameAccelerateSwitchEntity createSwitchEntity = new GameAccelerateSwitchEntity();
        if (TextUtils.isEmpty(json)) {
            return createSwitchEntity;
        }
        GameAccelerateSwitchEntity switchEntity = JsonUtil4.parseObject(json, GameAccelerateSwitchEntity.class);
        // A null parse result falls back to the fresh entity, so every path that returns gives the
        // caller a non-null entity.
        if (switchEntity == null) {
            return createSwitchEntity;
        }
        Map<String, Object> jsonMap = JsonParser.loadJsonToMap(json);
        Object errCode = jsonMap.get("errorCode");
        // A missing errorCode becomes -1. Otherwise its string form goes through
        // NumberParser2.parseStringNum, whether the JSON held a number or a string.
        switchEntity.errorCode = errCode == null ? -1 : NumberParser2.parseStringNum(errCode.toString());
        return switchEntity;
    }
}
