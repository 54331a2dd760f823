/*
 * Deletes files on the SD card through /api/sdcard/deletefile. The body carries CurrentPath and
 * DeleteFileList from the request model, and the reply is read into a BasePostEntityModel. The
 * no-argument constructor leaves entityModel null, which makes makeRequestStream return an empty
 * body.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sdcard;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardDeleteFileEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Json Builder,删除Sd卡文件
 *
 */
public class SdCardDeleteFileBuilder extends BaseBuilder {
    private static final long serialVersionUID = -5092315612201997271L;

    private static final int MAP_SIZE = 2;

    private SdCardDeleteFileEntityModel entityModel;

    /**
     * Sets only the uri and leaves entityModel null.
     */
    public SdCardDeleteFileBuilder() {
        uri = "/api/sdcard/deletefile";
    }

    public SdCardDeleteFileBuilder(SdCardDeleteFileEntityModel entityModel) {
        super(entityModel);
        uri = "/api/sdcard/deletefile";
        this.entityModel = entityModel;
    }

    @Override
    public String makeRequestStream() {
        // A null model, as left by the no-argument constructor, gives an empty body with no JSON
        // at all.
        if (entityModel == null) {
            return "";
        }
        Map<String, Object> map = new HashMap<>(MAP_SIZE);
        map.put("CurrentPath", entityModel.getCurrentPath());
        map.put("DeleteFileList", entityModel.getDeleteFileList());
        return JsonParser.toJsonWithCsrf(map).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String data) {
        BasePostEntityModel model = new BasePostEntityModel();
        // Null or empty data skips parsing and returns an unfilled model.
        if (!TextUtils.isEmpty(data)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(data);
            EntityParser.setEntityValue2(map, model);
        }
        return model;
    }
}
