/*
 * Queries the download counts from the aria plugin endpoint with an empty body and copies the
 * reply into an AriaDownloadQuantityEntityModel. The error code comes from the top level of the
 * reply. The model's other fields are filled by reflection from the nested "result" object.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin;

import cafebabe.EntityParser;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AriaDownloadQuantityEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * AriaDownloadQuantityBuilder获取下载数量信息
 *
 */
public class AriaDownloadQuantityBuilder extends BaseBuilder {
    private static final long serialVersionUID = -3709309230681025005L;

    /**
     * 构造函数
     */
    public AriaDownloadQuantityBuilder() {
        uri = "/api/openee/3d/com.huawei.hilink.aria/aria/getActive";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        AriaDownloadQuantityEntityModel model = new AriaDownloadQuantityEntityModel();

        // Null or empty input returns a model left at its defaults, errorCode included.
        if (stream != null && stream.length() > 0) {
            Map<String, Object> resultMap = JsonParser.loadJsonToMap(stream);
            Object errObj = resultMap.get("errorCode");
            model.errorCode = errObj == null ? -1 : StringUtils3.parseStringNum(errObj.toString());

            Map<String, Object> childMap = (Map) resultMap.get("result");
            if (childMap != null) {
                // Fields are matched by reflection against the keys of "result"; a missing
                // "result" leaves only errorCode set.
                Field[] fields = EntityParser.getAccessibleFields(model);
                if (fields == null || fields.length == 0) {
                    return model;
                }
                EntityParser.setFields(fields, childMap, model);
            }
        }

        return model;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
