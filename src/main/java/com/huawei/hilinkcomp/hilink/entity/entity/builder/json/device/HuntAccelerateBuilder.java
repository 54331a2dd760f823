/*
 * Builds the request for the /api/smartsrvc/mine/click endpoint, sending the count held by a
 * HuntAccelerateModel, and reads the reply into a BasePostEntityModel. The constructor keeps the
 * entity only when it is a HuntAccelerateModel. Otherwise makeRequestStream returns an empty
 * string.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HuntAccelerateModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * HuntAccelerateBuilder
 *
 */
public class HuntAccelerateBuilder extends BaseBuilder {
    private static final int DEFAULT_SIZE_LIST = 10;

    private static final long serialVersionUID = 2863367181699332453L;

    /**
     * Null unless the constructor received a HuntAccelerateModel; makeRequestStream checks it
     * before use.
     */
    private HuntAccelerateModel mHuntAccelerateModel;

    /**
     * 构造函数
     *
     * @param ioEntity 实体
     */
    public HuntAccelerateBuilder(BaseEntityModel ioEntity) {
        super(ioEntity);
        uri = "/api/smartsrvc/mine/click";
        if (ioEntity instanceof HuntAccelerateModel) {
            mHuntAccelerateModel = (HuntAccelerateModel) ioEntity;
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
        if (mHuntAccelerateModel != null) {
            Map<String, Object> jsonMap = new HashMap<String, Object>(DEFAULT_SIZE_LIST);
            jsonMap.put("count", mHuntAccelerateModel.getCount());
            // The one-entry map {count: value} is converted by JsonParser.toJsonWithCsrf, and the
            // string form of that result is the body.
            requestStream = JsonParser.toJsonWithCsrf(jsonMap).toString();
        }
        return requestStream;
    }

    /**
     * makeResponseEntity
     *
     * @param responseStream responseStream
     * @return BaseEntityModel 类别
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        // A null or empty reply yields a fresh BasePostEntityModel with its defaults; otherwise
        // its fields are filled from the top-level JSON map.
        BasePostEntityModel entityModel = new BasePostEntityModel();
        if (responseStream != null && responseStream.length() > 0) {
            Map<String, Object> jsonMap = JsonParser.loadJsonToMap(responseStream);
            /* 此处convert做过滤处理，只选取 BaseEntityModel 装的字段配置 */
            EntityParser.setEntityValue2(jsonMap, entityModel);
        }
        return entityModel;
    }

}
