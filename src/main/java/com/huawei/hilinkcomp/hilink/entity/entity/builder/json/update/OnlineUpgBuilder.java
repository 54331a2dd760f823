/*
 * Sends an online upgrade "check" request to /api/system/onlineupg from an OnlineUpgEntityModel,
 * and parses the reply into a generic BasePostEntityModel rather than the upgrade model type.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.update;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineUpgEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 在线更新的请求Requester
 *
 */
public class OnlineUpgBuilder extends BaseBuilder {
    private static final long serialVersionUID = 3418976173057323054L;
    private OnlineUpgEntityModel entityModel;
    private static final int MAP_SIZE = 2;

    public OnlineUpgBuilder(OnlineUpgEntityModel entityModel) {
        super(entityModel);
        uri = "/api/system/onlineupg";
        this.entityModel = entityModel;
    }

    @Override
    public String makeRequestStream() {
        if (this.entityModel == null) {
            return "";
        }

        Map<String, Object> map = new HashMap<>(MAP_SIZE);
        map.put("UpdateAction", entityModel.getUpdateAction());
        // DevId is included only when non-empty, so a null or empty id yields a body carrying just
        // UpdateAction.
        if(!TextUtils.isEmpty(entityModel.getDevId())) {
            map.put("DevId", entityModel.getDevId());
        }
        JSONObject json = JsonParser.mapToJsonWithAction(map, "check");
        // Android's org.json output escapes each forward slash as a backslash followed by a slash;
        // the replace restores plain slashes, so a value a/b goes out as a/b instead of a\/b.
        return json.toString().replace("\\/", "/");
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStream) {
        // Empty or null replies return this default model; otherwise EntityParser copies matching
        // map entries onto it.
        BasePostEntityModel baseEntityModel = new BasePostEntityModel();
        if (TextUtils.isEmpty(responseStream)) {
            return baseEntityModel;
        }
        Map<String, Object> map = JsonParser.loadJsonToMap(responseStream);
        EntityParser.setEntityValue2(map, baseEntityModel);
        return baseEntityModel;
    }
}
