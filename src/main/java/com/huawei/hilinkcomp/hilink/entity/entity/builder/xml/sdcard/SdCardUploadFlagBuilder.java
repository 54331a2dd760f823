/*
 * Checks the SD card upload flag with an empty request and copies the XML reply into a
 * SdCardUploadFlagEntityModel through EntityParser.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sdcard;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardUploadFlagEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 上传标志位检测（Get）
 */
public class SdCardUploadFlagBuilder extends BaseBuilder {
    private static final long serialVersionUID = 832436443703624979L;

    /**
     * No model is taken, so the uri alone defines the request.
     */
    public SdCardUploadFlagBuilder() {
        uri = "/api/sdcard/uploadflag";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        BaseEntityModel entityModel = new SdCardUploadFlagEntityModel();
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
