/*
 * Requests the file listing of one SD card folder and parses the reply into a
 * SdCardFileListResponseEntityModel. The constructor stores the given model, whose CurrentPath
 * becomes the only element of the XML body. makeResponseEntity passes the whole parsed map to
 * setFileList and then reads errorCode.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sdcard;

import android.text.TextUtils;

import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardFileListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardSdFileEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 文件列表获取（get）
 */
public class SdCardFileListBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8525489985159326058L;
    private SdCardSdFileEntityModel mSdCardFileModel;

    public SdCardFileListBuilder(SdCardSdFileEntityModel sdCardFileModel) {
        super(sdCardFileModel);
        uri = "/api/sdcard/sdfile";
        // Stored as given without a type check; a null model makes makeRequestStream return an
        // empty string.
        mSdCardFileModel = sdCardFileModel;
    }

    @Override
    public String makeRequestStream() {
        String xmlStr = "";
        if (mSdCardFileModel != null) {
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("CurrentPath", mSdCardFileModel.getCurrentPath());
            xmlStr = XmlParser.mapToXml(params);
        }
        return xmlStr;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        SdCardFileListResponseEntityModel entityModel = new SdCardFileListResponseEntityModel();
        if (!TextUtils.isEmpty(stream)) {
            Map<String, Object> maps = XmlParser.parseToMap(stream);
            // The file list is filled before errorCode is read, so setFileList runs even on a
            // reply that carries an error code.
            entityModel.setFileList(maps);
            Object code = maps.get("errorCode");
            // -1 when the reply has no errorCode element.
            entityModel.errorCode = (code == null ? -1 : NumberParser2.parseStringNum(code.toString()));
        }
        return entityModel;
    }
}
