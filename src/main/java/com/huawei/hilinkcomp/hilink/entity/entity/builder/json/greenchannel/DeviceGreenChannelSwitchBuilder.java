/*
 * Builds the request and reads the reply for changing one device's green channel setting at
 * /api/ntwk/greenchannel. The constructor keeps the given GreenChannelDeviceInfoEntity.
 * makeRequestStream turns its enable flag, add-all flag and MAC address into a JSON body, and
 * makeResponseEntity takes only the errorCode from the reply into a fresh entity.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.greenchannel;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.greenchannel.GreenChannelDeviceInfoEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * Function: device green channel switch
 */
public class DeviceGreenChannelSwitchBuilder extends BaseBuilder {
    private static final int MAP_SIZE = 4;

    private GreenChannelDeviceInfoEntity greenChannelDeviceInfoEntity;

    public DeviceGreenChannelSwitchBuilder(@NonNull GreenChannelDeviceInfoEntity entity) {
        super(entity);
        uri = "/api/ntwk/greenchannel";
        greenChannelDeviceInfoEntity = entity;
    }

    @Override
    public String makeRequestStream() {
        // The constructor parameter is marked @NonNull, so this guard only matters if null is
        // passed anyway; it then gives an empty body instead of failing on the getters.
        if (greenChannelDeviceInfoEntity == null) {
            return "";
        }
        // The three keys fit in a table of MAP_SIZE 4 without a resize, since the default 0.75
        // load factor sets the threshold at 3.
        Map<String, Object> map = new HashMap<>(MAP_SIZE);
        map.put("GreenChannelEnable", greenChannelDeviceInfoEntity.getGreenChannelEnable());
        map.put("AddIoTDevAll", greenChannelDeviceInfoEntity.getAddAllIotDevices());
        map.put("MACAddress", greenChannelDeviceInfoEntity.getMacAddress());
        return JsonParser.toJsonWithCsrf(map).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseContent) {
        // A new entity is returned even for an empty reply, and its errorCode then keeps the class
        // default.
        GreenChannelDeviceInfoEntity addSubDeviceEntity = new GreenChannelDeviceInfoEntity();
        if (!TextUtils.isEmpty(responseContent)) {
            Map<String, Object> responseMap = JsonParser.loadJsonToMap(responseContent);
            Object errorCodeObject = responseMap.get("errorCode");
            // A reply without an errorCode key gives -1; otherwise the value's text, such as "0",
            // goes through StringUtils3.parseStringNum.
            addSubDeviceEntity.errorCode = errorCodeObject == null ? -1
                    : StringUtils3.parseStringNum(errorCodeObject.toString());
        }
        return addSubDeviceEntity;
    }
}
