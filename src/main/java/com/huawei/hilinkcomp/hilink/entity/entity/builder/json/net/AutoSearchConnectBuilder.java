/*
 * Builds the request body and reads the reply for a WAN-detection endpoint, posting with a
 * "create" action. The constructor keeps the given model only if it is an
 * AutoSearchConnectEntityModel and otherwise uses an empty one. makeRequestStream turns four of
 * the model's values into a JSON map, and makeResponseEntity reads only the error code from the
 * reply.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net;

import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AutoSearchConnectEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 自动连接builder 类
 */
public class AutoSearchConnectBuilder extends BaseBuilder {
    /**
     * Initial capacity of the request map, which holds four keys.
     */
    private static final int INIT_CAP = 4;

    private AutoSearchConnectEntityModel entity;

    public AutoSearchConnectBuilder(BaseEntityModel model) {
        super(model);
        this.uri = "/api/ntwk/wandetect";
        // A default empty model means makeRequestStream never dereferences null, even when the
        // argument is null or another type (instanceof is false for null).
        this.entity = new AutoSearchConnectEntityModel();
        if (model instanceof AutoSearchConnectEntityModel) {
            this.entity = (AutoSearchConnectEntityModel) model;
        }
    }

    @Override
    public String makeRequestStream() {
        Map<String, Object> map = new HashMap<>(INIT_CAP);
        map.put("Type", entity.getType());
        map.put("wan", entity.getWan());
        map.put("EnterRedirectHtml", entity.getEnterRedirectHtml());
        map.put("DetectEnable", entity.getDetectEnable());
        return JsonParser.mapToJsonWithAction(map, "create").toString();
    }


    @Override
    public BaseEntityModel makeResponseEntity(String content) {
        BasePostEntityModel basePostEntityModel = new BasePostEntityModel();
        Map<String, Object> temp = JsonParser.loadJsonToMap(content);
        Object obj = temp.get("errorCode");
        // A missing errorCode key gives -1; otherwise the value's text is turned into a number by
        // StringUtils3.parseStringNum.
        basePostEntityModel.errorCode = obj == null ? -1 : StringUtils3.parseStringNum(obj.toString());
        return basePostEntityModel;
    }


}
