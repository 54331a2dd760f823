/*
 * Sends a new on/off value for game acceleration and reads back only the error code. The entity
 * passed to the constructor goes to the base class and is also kept here. makeRequestStream puts
 * its HiGameControlEnable flag into a CSRF-wrapped JSON body. The reply is never mapped onto that
 * entity; a fresh GameAccelerateSwitchEntity carries only errorCode.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.gameaccelerate;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.GameAccelerateSwitchEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 处理设置游戏加速开关
 */
public class GameAccelerateSwitchBuilder extends BaseBuilder {
    private static final int MAP_SIZE = 2;
    private GameAccelerateSwitchEntity gameAccelerateSwitchEntity;

    public GameAccelerateSwitchBuilder(@NonNull GameAccelerateSwitchEntity switchEntity) {
        super(switchEntity);
        uri = "/api/hilink/higamecontrol";
        this.gameAccelerateSwitchEntity = switchEntity;
    }

    @Override
    public String makeRequestStream() {
        // @NonNull is not checked at runtime, so a null entity yields an empty body instead of an
        // exception.
        if (gameAccelerateSwitchEntity == null) {
            return "";
        }
        Map<String, Object> requestMap = new HashMap<>(MAP_SIZE);
        requestMap.put("HiGameControlEnable", gameAccelerateSwitchEntity.isHiGameControlEnable());
        return JsonParser.toJsonWithCsrf(requestMap).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String json) {
        GameAccelerateSwitchEntity entity = new GameAccelerateSwitchEntity();
        // An empty reply leaves errorCode at the new entity's default. A reply without errorCode
        // sets -1.
        if (!TextUtils.isEmpty(json)) {
            Map<String, Object> jsonMap = JsonParser.loadJsonToMap(json);
            Object errCode = jsonMap.get("errorCode");
            entity.errorCode = errCode == null ? -1 : NumberParser2.parseStringNum(errCode.toString());
        }
        return entity;
    }
}
