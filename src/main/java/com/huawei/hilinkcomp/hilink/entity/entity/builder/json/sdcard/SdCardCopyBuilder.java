/*
 * Asks /api/sdcard/copy to copy the files in a source list to a destination path, and reads the
 * reply into a BasePostEntityModel. The model given to the constructor is passed to BaseBuilder
 * and also kept in a field. makeRequestStream reads three of its getters at call time, so changes
 * made to the model before that call show up in the body.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sdcard;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardCopyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Json Builder,SDcard文件copy
 *
 */
public class SdCardCopyBuilder extends BaseBuilder {
    private static final long serialVersionUID = 3385149794985145621L;

    private static final int MAP_SIZE = 4;

    private SdCardCopyEntityModel entityModel;

    public SdCardCopyBuilder(SdCardCopyEntityModel entityModel) {
        super(entityModel);
        uri = "/api/sdcard/copy";
        this.entityModel = entityModel;
    }

    @Override
    public String makeRequestStream() {
        Map<String, Object> map = new HashMap<>(MAP_SIZE);
        // With a null model the map stays empty but is still serialised, so a body is produced
        // even then.
        if (entityModel != null) {
            map.put("SourceList", entityModel.getSourceList());
            map.put("Type", entityModel.getType());
            map.put("DestinationPath", entityModel.getDestinationPath());
        }
        return JsonParser.toJsonWithCsrf(map).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String data) {
        BasePostEntityModel model = new BasePostEntityModel();
        if (!TextUtils.isEmpty(data)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(data);
            EntityParser.setEntityValue2(map, model);
        }
        return model;
    }
}
