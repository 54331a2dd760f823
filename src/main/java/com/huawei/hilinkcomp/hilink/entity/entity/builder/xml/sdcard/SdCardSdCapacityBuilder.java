/*
 * Fetches SD card capacity: the request body is always empty, and the parsed XML reply map is
 * passed to setSdCardCapacity.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sdcard;

import android.text.TextUtils;

import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardSdCapacityEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * SdCard容量获取（Get）
 */
public class SdCardSdCapacityBuilder extends BaseBuilder {
    private static final long serialVersionUID = -2016618109027038448L;

    public SdCardSdCapacityBuilder() {
        uri = "/api/sdcard/sdcapacity";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        SdCardSdCapacityEntityModel entityModel = new SdCardSdCapacityEntityModel();
        // An empty reply returns the model untouched, so its capacity fields keep their initial
        // values.
        if (!TextUtils.isEmpty(stream)) {
            entityModel.setSdCardCapacity(XmlParser.parseToMap(stream));
        }
        return entityModel;
    }

    @Override
    public String makeRequestStream() {
        // The request always sends an empty body, whatever state the builder is in.
        return "";
    }
}
