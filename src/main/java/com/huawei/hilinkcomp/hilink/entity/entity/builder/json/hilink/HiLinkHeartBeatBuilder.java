/*
 * Sends an app heartbeat to /api/ntwk/client_heartbeat and maps any reply onto a plain
 * BaseEntityModel. The body holds the app_alive flag from a HiLinkHeartBeatModel when one was
 * given, and is built with the action "add".
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkHeartBeatModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * app heartbeat builder.
 */
public class HiLinkHeartBeatBuilder extends BaseBuilder {
    /**
     * Capacity for the one optional key in the request map.
     */
    private static final int INIT_CAP = 2;
    private HiLinkHeartBeatModel entity;

    public HiLinkHeartBeatBuilder(BaseEntityModel t) {
        super(t);
        uri = "/api/ntwk/client_heartbeat";
        // Another model type, or null, leaves entity null, so the body then carries no app_alive
        // key.
        if (t instanceof HiLinkHeartBeatModel) {
            entity = (HiLinkHeartBeatModel) t;
        }
    }

    @Override
    public String makeRequestStream() {
        Map<String, Object> map = new HashMap<>(INIT_CAP);
        if (entity != null) {
            map.put("app_alive", entity.isAppAlive());
        }
        // The map goes through mapToJsonWithAction even when empty, so this builder does not
        // return an empty string as the others do.
        return JsonParser.mapToJsonWithAction(map, "add").toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        BaseEntityModel tag = new BaseEntityModel();
        // An empty reply returns the bare model without parsing.
        if (!TextUtils.isEmpty(result)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(result);
            EntityParser.setEntityValue2(map, tag);
        }
        return tag;
    }
}
