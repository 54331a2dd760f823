/*
 * Sends the on value from an OpenHuntModel to /api/smartsrvc/mine/switch and reads the reply into
 * a BasePostEntityModel. Without an OpenHuntModel, the request body is an empty string.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OpenHuntModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 狩猎开关
 *
 */
public class OpenHuntBuilder extends BaseBuilder {
    private static final int DEFAULT_SIZE = 10;

    /**
     * Null unless the constructor was given an OpenHuntModel.
     */
    private OpenHuntModel model;

    /**
     * 构造函数
     *
     * @param ioEntity 实体
     */
    public OpenHuntBuilder(BaseEntityModel ioEntity) {
        super(ioEntity);
        uri = "/api/smartsrvc/mine/switch";
        if (ioEntity instanceof OpenHuntModel) {
            model = (OpenHuntModel) ioEntity;
        }
    }

    /**
     * makeRequestStream
     *
     * @return String 类别
     */
    @Override
    public String makeRequestStream() {
        String requestStream = "";
        if (model != null) {
            Map<String, Object> jsonMap = new HashMap<String, Object>(DEFAULT_SIZE);
            jsonMap.put("on", model.getOn());
            // The body is the one-entry map {on: value} passed through toJsonWithCsrf.
            requestStream = JsonParser.toJsonWithCsrf(jsonMap).toString();
        }
        return requestStream;
    }

    /**
     * makeResponseEntity
     *
     * @param requestStream 响应数据
     * @return BaseEntityModel 类别
     */
    @Override
    public BaseEntityModel makeResponseEntity(String requestStream) {
        // requestStream carries the reply text here; a null or empty value leaves the model at its
        // defaults.
        BasePostEntityModel entityModel = new BasePostEntityModel();
        if (requestStream != null && requestStream.length() > 0) {
            Map<String, Object> jsonMap = JsonParser.loadJsonToMap(requestStream);
            /* 此处convert做过滤处理，只选取 BaseEntityModel 装的字段配置 */
            EntityParser.setEntityValue2(jsonMap, entityModel);
        }
        return entityModel;
    }

}
