/*
 * Asks /api/sdcard/usbbusy whether a named disk is busy. The entity given to the constructor
 * supplies DiskName for the request, which is serialized through toJsonWithCsrf. The reply is
 * copied key by key onto a fresh SdCardCheckBusyEntity, so the input entity is not modified here.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.disk;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardCheckBusyEntity;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询USB设备是否在忙的Builder
 */
public class SdCardCheckBusyBuilder extends BaseBuilder {
    private static final long serialVersionUID = 2509165583925965522L;

    /**
     * Initial HashMap capacity: the single DiskName entry stays within the resize threshold of 1.
     */
    private static final int MAP_SIZE = 2;

    private SdCardCheckBusyEntity sdCardCheckBusyEntity;

    /**
     * 构造函数
     *
     * @param sdCardCheckBusyEntity sdCardCheckBusyEntity
     */
    public SdCardCheckBusyBuilder(SdCardCheckBusyEntity sdCardCheckBusyEntity) {
        super(sdCardCheckBusyEntity);
        this.uri = "/api/sdcard/usbbusy";
        this.sdCardCheckBusyEntity = sdCardCheckBusyEntity;
    }

    @Override
    public String makeRequestStream() {
        // Without an entity there is no disk name to send, so the request body is empty.
        if (sdCardCheckBusyEntity != null) {
            Map<String, Object> map = new HashMap<>(MAP_SIZE);

            // 磁盘名称
            map.put("DiskName", sdCardCheckBusyEntity.getDiskName());
            return JsonParser.toJsonWithCsrf(map).toString();
        } else {
            return "";
        }
    }

    @Override
    public SdCardCheckBusyEntity makeResponseEntity(String response) {
        SdCardCheckBusyEntity busyEntity = new SdCardCheckBusyEntity();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> result = JsonParser.loadJsonToMap(response);
            EntityParser.setEntityValue2(result, busyEntity);
        }
        return busyEntity;
    }
}
