/*
 * Renames an SD card file through /api/sdcard/rename. It sends the old and new names from a
 * SdCardRenameEntityModel and reads the reply into a BasePostEntityModel. The no-argument
 * constructor leaves the model null, and in that case the body is empty.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sdcard;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardRenameEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Json Builder,重命名Sd卡文件
 *
 */
public class SdCardRenameBuilder extends BaseBuilder {
    private static final long serialVersionUID = -3659936380443809881L;

    private static final int MAP_SIZE = 2;

    private SdCardRenameEntityModel entityModel;

    public SdCardRenameBuilder() {
        uri = "/api/sdcard/rename";
    }

    public SdCardRenameBuilder(SdCardRenameEntityModel entityModel) {
        super(entityModel);
        uri = "/api/sdcard/rename";
        this.entityModel = entityModel;
    }

    @Override
    public String makeRequestStream() {
        // Returns before the map is built, so neither name is sent.
        if (entityModel == null) {
            return "";
        }
        Map<String, Object> map = new HashMap<>(MAP_SIZE);
        // The key is spelled FileOrginName and goes out as written, while the getter is
        // getFileOriginName. Changing the key string changes what is sent.
        map.put("FileOrginName", entityModel.getFileOriginName());
        map.put("FileNewName", entityModel.getFileNewName());
        return JsonParser.toJsonWithCsrf(map).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String data) {
        BasePostEntityModel model = new BasePostEntityModel();
        // Null or empty data returns an unfilled model.
        if (!TextUtils.isEmpty(data)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(data);
            EntityParser.setEntityValue2(map, model);
        }
        return model;
    }
}
