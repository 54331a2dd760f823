/*
 * Lists the files under a path through /api/sdcard/sdfile. The request body is built with
 * JsonParser.mapToJsonWithAction and the action "update" instead of toJsonWithCsrf. The reply is
 * parsed by JsonParser.toMapWithErrorCode, so an error code can be read alongside the file list.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sdcard;

import android.text.TextUtils;

import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardFileListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardSdFileEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Json Builder,获取sd卡文件列表bean
 *
 */
public class SdCardSdFileBuilder extends BaseBuilder {
    private static final long serialVersionUID = -8002313669590370338L;

    private static final int MAP_SIZE = 2;

    private SdCardSdFileEntityModel entityModel;

    public SdCardSdFileBuilder(SdCardSdFileEntityModel entityModel) {
        super(entityModel);
        this.uri = "/api/sdcard/sdfile";
        this.entityModel = entityModel;
    }

    @Override
    public SdCardFileListResponseEntityModel makeResponseEntity(String data) {
        SdCardFileListResponseEntityModel model = new SdCardFileListResponseEntityModel();
        if (!TextUtils.isEmpty(data)) {
            Map<String, Object> map = JsonParser.toMapWithErrorCode(data, "NFD");
            Object object = map.get("errorCode");
            // Without an errorCode entry the model gets -1. Otherwise the entry's text goes
            // through StringUtils3.parseStringNum.
            model.errorCode = object == null ? -1 : StringUtils3.parseStringNum(object.toString());
            // The file list is filled from the same map even when an error code was found.
            model.setFileListSimple(map);
        }
        return model;
    }

    @Override
    public String makeRequestStream() {
        if (entityModel == null) {
            return "";
        }
        Map<String, Object> map = new HashMap<>(MAP_SIZE);
        // String.valueOf puts the path into the map as text, whatever type getCurrentPath returns.
        map.put("CurrentPath", String.valueOf(entityModel.getCurrentPath()));
        return JsonParser.mapToJsonWithAction(map, "update").toString();
    }
}
