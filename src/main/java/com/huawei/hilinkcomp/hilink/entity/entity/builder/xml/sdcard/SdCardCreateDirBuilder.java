/*
 * Sends a folder-creation request and reports the result as an error code. The constructor keeps
 * the model only if it is a SdCardCreateDirEntityModel. makeRequestStream then writes CurrentPath
 * followed by FileName as XML. makeResponseEntity reads only errorCode from the reply into a
 * BasePostEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sdcard;

import android.text.TextUtils;

import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardCreateDirEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 文件夹创建 （POST）
 */
public class SdCardCreateDirBuilder extends BaseBuilder {
    private static final long serialVersionUID = 4295401039903662433L;

    private SdCardCreateDirEntityModel mEntity = null;

    /**
     * 构造函数
     *
     * @param entity BaseEntityModel
     */
    public SdCardCreateDirBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/sdcard/createdir";
        if (entity instanceof SdCardCreateDirEntityModel) {
            mEntity = (SdCardCreateDirEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        String requestXmlStr = "";
        // With no matching model the body is the empty string rather than XML.
        if (mEntity != null) {
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("CurrentPath", mEntity.getCurrentPath());
            params.put("FileName", mEntity.getFileName());
            requestXmlStr = XmlParser.mapToXml(params);
        }
        return requestXmlStr;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        BaseEntityModel entityModel = new BasePostEntityModel();
        if (!TextUtils.isEmpty(responseStream)) {
            Map<String, Object> responseParamMap = XmlParser.parseToMap(responseStream);
            Object errorCode = responseParamMap.get("errorCode");
            // A missing errorCode gives -1; an empty reply skips parsing, so errorCode keeps the
            // model's default.
            entityModel.errorCode = (errorCode == null ? -1 : NumberParser2.parseStringNum(errorCode.toString()));
        }
        return entityModel;
    }
}
