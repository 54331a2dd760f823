/*
 * Asks /api/system/modcap?mod=openee for a capability report, sends no body, and copies the
 * reply's JSON fields onto a HiLinkPluginAutoUpgCapIoEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkPluginAutoUpgCapIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * HiLinkAutoUpgCap
 */
public class HiLinkAutoUpgCap extends BaseBuilder {
    public HiLinkAutoUpgCap() {
        uri = "/api/system/modcap?mod=openee";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        HiLinkPluginAutoUpgCapIoEntityModel model = new HiLinkPluginAutoUpgCapIoEntityModel();
        // An empty reply skips parsing, so the caller gets a model with only default field values.
        if (!TextUtils.isEmpty(result)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(result);
            EntityParser.setEntityValue2(map, model);
        }
        return model;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
