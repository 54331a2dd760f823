/*
 * Asks the device to format the external hard disk by posting to /api/app/harddisk, and reads back
 * only the error code. The request carries no fields of its own: an empty map is sent with the
 * action "create", and the reply's errorCode key becomes the model's errorCode.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.disk;

import android.text.TextUtils;

import cafebabe.NumberParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 格式化移动硬盘的Builder
 */
public class FormatHardDiskBuilder extends BaseBuilder {
    private static final long serialVersionUID = 7758199181199162430L;

    private static final int MAP_SIZE = 2;

    /**
     * 构造函数
     */
    public FormatHardDiskBuilder() {
        this.uri = "/api/app/harddisk";
    }

    @Override
    public String makeRequestStream() {
        HashMap<String, Object> map = new HashMap<>(MAP_SIZE);
        return JsonParser.mapToJsonWithAction(map, "create").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        BasePostEntityModel entityModel = new BasePostEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(response);
            Object errorCodeDataObj = map.get("errorCode");
            // A reply without an errorCode key is recorded as -1, while an empty reply leaves the
            // model's default error code.
            entityModel.errorCode = errorCodeDataObj == null ? -1 : NumberParser.parseStringNum(
                    errorCodeDataObj.toString());
        }
        return entityModel;
    }
}
