/*
 * Queries disk status at the same /api/app/harddisk address that is used for formatting, sending
 * an empty request body. The reply is loaded into a map and its keys are copied onto a new
 * FormatHardDiskEntityModel by EntityParser.setEntityValue2. An empty reply returns the model with
 * its default values.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.disk;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.FormatHardDiskEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 查询磁盘状态业务的Builder
 */
public class FormatHardDiskStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = -7006831341005774430L;

    /**
     * 构造函数
     */
    public FormatHardDiskStatusBuilder() {
        this.uri = "/api/app/harddisk";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        FormatHardDiskEntityModel entityModel = new FormatHardDiskEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(response);
            EntityParser.setEntityValue2(map, entityModel);
        }
        return entityModel;
    }

    @Override
    public String makeRequestStream() {
        // The body is empty because this builder only reads status and takes no input model.
        return "";
    }
}
