/*
 * Sends the router-wide green channel control switch to /api/ntwk/greenchannelcontrol and reads
 * back only an error code. The constructor keeps the given GreenChanelRouterEntity,
 * makeRequestStream turns its control flag into a one-key JSON body, and makeResponseEntity fills
 * a fresh entity with the errorCode.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.greenchannel;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.greenchannel.GreenChanelRouterEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * Function: green channel switch
 */
public class GreenChannelSwitchBuilder extends BaseBuilder {
    private static final int MAP_SIZE = 2;
    private static final String TAG = "GreenChannelSwitchBuilder";
    private GreenChanelRouterEntity greenChanelRouterEntity;

    public GreenChannelSwitchBuilder(@NonNull GreenChanelRouterEntity entity) {
        super(entity);
        // This path differs from /api/ntwk/greenchannel, which the device switch and info builders
        // use.
        uri = "/api/ntwk/greenchannelcontrol";
        greenChanelRouterEntity = entity;
    }

    @Override
    public String makeRequestStream() {
        // Only reached if null is passed despite @NonNull; the request body is then empty.
        if (greenChanelRouterEntity == null) {
            return "";
        }
        // One key in a table of MAP_SIZE 2 stays below the resize threshold of 1.5 rounded down to
        // 1, since a resize only happens when the size exceeds it.
        Map<String, Object> map = new HashMap<>(MAP_SIZE);
        map.put("GreenChannelControlEnabled", greenChanelRouterEntity.isGreenChannelControlEnable());
        return JsonParser.toJsonWithCsrf(map).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseContent) {
        GreenChanelRouterEntity addSubDeviceEntity = new GreenChanelRouterEntity();
        if (!TextUtils.isEmpty(responseContent)) {
            Map<String, Object> responseMap = JsonParser.loadJsonToMap(responseContent);
            Object errorCodeObject = responseMap.get("errorCode");
            // A reply without an errorCode key leaves -1 on the returned entity.
            addSubDeviceEntity.errorCode = errorCodeObject == null ? -1
                    : StringUtils3.parseStringNum(errorCodeObject.toString());
        }
        return addSubDeviceEntity;
    }
}
