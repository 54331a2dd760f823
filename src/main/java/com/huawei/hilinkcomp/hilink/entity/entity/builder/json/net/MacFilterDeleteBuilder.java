/*
 * Deletes a MAC filter rule. The request carries only the ID of the first rule in the model's
 * list, wrapped with the "delete" action. makeResponseEntity reads just the error code from the
 * reply.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net;

import android.text.TextUtils;

import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MacFilterEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * mac过滤删除builder类.
 *
 */
public class MacFilterDeleteBuilder extends BaseBuilder {
    /**
     * Initial capacity of the request map, which holds at most the ID.
     */
    private static final int INIT_SIZE = 2;

    /**
     * Model from the constructor; when it is null the request body is empty.
     */
    private MacFilterEntityModel macFilterDeleteModel;

    public MacFilterDeleteBuilder(MacFilterEntityModel entity) {
        super(entity);
        this.uri = "/api/ntwk/macfilter";
        this.macFilterDeleteModel = entity;
    }

    @Override
    public String makeRequestStream() {
        if (macFilterDeleteModel == null) {
            return "";
        }
        Map<String, Object> innerMap = new HashMap<>(INIT_SIZE);
        List<MacFilterEntityModel.InnerMacFilterEntityModel> list = macFilterDeleteModel.getMacFilterList();
        // Only the first rule's ID is used and any other rules are ignored. An empty list, or a
        // null first element, leaves the map without an ID, and it is still sent with the "delete"
        // action.
        if (list != null && !list.isEmpty()) {
            MacFilterEntityModel.InnerMacFilterEntityModel model = list.get(0);
            if (model != null) {
                innerMap.put("ID", model.getId());
            }
        }
        return JsonParser.mapToJsonWithAction(innerMap, "delete").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String content) {
        BasePostEntityModel basePostEntityModel = new BasePostEntityModel();
        if (!TextUtils.isEmpty(content)) {
            Map<String, Object> temp = JsonParser.loadJsonToMap(content);
            Object obj = temp.get("errorCode");
            // A missing errorCode gives -1; an empty reply leaves the model's default errorCode
            // unchanged.
            basePostEntityModel.errorCode = obj == null ? -1 : StringUtils3.parseStringNum(obj.toString());
        }
        return basePostEntityModel;
    }
}
