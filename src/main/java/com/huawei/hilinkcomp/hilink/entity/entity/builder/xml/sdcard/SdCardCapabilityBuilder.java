/*
 * Fetches the SD card download capability and copies the XML reply into a SdCardCapabilityModel
 * through EntityParser. The request body is always empty.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sdcard;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardCapabilityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * SdCard存储能力获取（GET）
 */
public class SdCardCapabilityBuilder extends BaseBuilder {
    private static final long serialVersionUID = 7844897461954144679L;

    /**
     * Only a no-argument constructor exists, so the builder holds no model and the request never
     * carries data.
     */
    public SdCardCapabilityBuilder() {
        uri = "/api/sdcard/download-capability";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        BaseEntityModel entityModel = new SdCardCapabilityModel();
        // On an empty reply the model keeps its initial fields. Otherwise setEntityValue2 copies the
        // parsed map into it.
        if (!TextUtils.isEmpty(stream)) {
            EntityParser.setEntityValue2(XmlParser.parseToMap(stream), entityModel);
        }
        return entityModel;
    }

    @Override
    public String makeRequestStream() {
        // The request always sends an empty body, whatever state the builder is in.
        return "";
    }
}
