/*
 * Creates a folder named FileName inside CurrentPath through /api/sdcard/createdir and reads the
 * reply into a BasePostEntityModel. The only constructor takes the request model, stores it and
 * passes it to BaseBuilder. makeRequestStream reads the model's two getters when it is called.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.sdcard;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SdCardCreateDirEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Json Builder,创建文件夹
 *
 */
public class SdCardCreateDirBuilder extends BaseBuilder {
    private static final long serialVersionUID = -5513541395900898968L;

    private static final int MAP_SIZE = 2;

    /**
     * Still null if null is passed to the constructor, and makeRequestStream checks for that.
     */
    private SdCardCreateDirEntityModel entityModel = null;

    public SdCardCreateDirBuilder(SdCardCreateDirEntityModel entityModel) {
        super(entityModel);
        this.uri = "/api/sdcard/createdir";
        this.entityModel = entityModel;
    }

    @Override
    public String makeRequestStream() {
        // Without a model the body is the empty string instead of a JSON object, and
        // toJsonWithCsrf is never called.
        if (entityModel != null) {
            Map<String, Object> map = new HashMap<>(MAP_SIZE);
            map.put("CurrentPath", entityModel.getCurrentPath());
            map.put("FileName", entityModel.getFileName());
            return JsonParser.toJsonWithCsrf(map).toString();
        } else {
            return "";
        }
    }

    @Override
    public BaseEntityModel makeResponseEntity(String data) {
        BasePostEntityModel model = new BasePostEntityModel();
        // Null or empty data returns the model unfilled.
        if (!TextUtils.isEmpty(data)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(data);
            EntityParser.setEntityValue2(map, model);
        }
        return model;
    }
}
