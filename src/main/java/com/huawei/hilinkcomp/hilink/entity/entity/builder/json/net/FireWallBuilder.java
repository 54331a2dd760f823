/*
 * Reads and writes firewall protection settings. A model given to the second constructor supplies
 * five values: three flood/attack switches and two levels. makeRequestStream sends them as JSON
 * through toJsonWithCsrf. Without a model the body is empty, as for a read. makeResponseEntity
 * copies the reply's keys into a new FireWalEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.FireWalEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * firewall builder
 */
public class FireWallBuilder extends BaseBuilder {
    /**
     * Initial capacity of the request map, which holds five entries.
     */
    private static final int INIT_CAP = 6;
    /**
     * Null after the no-arg constructor, which makes the request body empty.
     */
    private FireWalEntityModel entity;

    /**
     * firewall builder
     */
    public FireWallBuilder() {
        this.uri = "/api/ntwk/firewall";
        this.entity = null;
    }

    /**
     * firewall Builder
     *
     * @param entity FireWalEntityModel
     */
    public FireWallBuilder(FireWalEntityModel entity) {
        super(entity);
        this.uri = "/api/ntwk/firewall";
        this.entity = null;
        this.entity = entity;
    }

    @Override
    public String makeRequestStream() {
        if (entity == null) {
            return "";
        }
        Map<String, Object> map = new HashMap<>(INIT_CAP);

        map.put("SynFlooding", entity.isSynFlooding());
        map.put("IcmpFlooding", entity.isIcmpFlooding());
        map.put("ArpAttack", entity.isArpAttack());
        map.put("SetLevel", entity.getSetLevel());
        map.put("CurrentLevel", entity.getCurrentLevel());

        // The map is serialised through JsonParser.toJsonWithCsrf instead of an action wrapper.
        return JsonParser.toJsonWithCsrf(map).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String data) {
        FireWalEntityModel fireWallEntityModel = new FireWalEntityModel();
        // An empty reply gives a model with default values instead of null.
        if (!TextUtils.isEmpty(data)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(data);
            EntityParser.setEntityValue2(map, fireWallEntityModel);
        }
        return fireWallEntityModel;
    }
}
