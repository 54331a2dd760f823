/*
 * Reads the plugins' automatic upgrade setting with an empty request body and returns it as a
 * PluginGetAutoUpgradeEntityModel. The reply is parsed into the typed model and, separately, into
 * a map, from which errorCode is copied onto that model.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin;

import android.text.TextUtils;

import cafebabe.JsonUtil4;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginGetAutoUpgradeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 获取插件自动升级状态Builder
 *
 */

public class PluginGetAutoUpgradeBuilder extends BaseBuilder {
    private static final long serialVersionUID = -2202040994415859035L;

    /**
     * The model only reaches the base class; this builder keeps no reference to it.
     */
    public PluginGetAutoUpgradeBuilder(PluginGetAutoUpgradeEntityModel model) {
        super(model);
        uri = "/api/system/pluginsautoupg";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseStr) {
        PluginGetAutoUpgradeEntityModel model = new PluginGetAutoUpgradeEntityModel();
        if (TextUtils.isEmpty(responseStr)) {
            return model;
        }
        Map<String, Object> resMap = JsonParser.loadJsonToMap(responseStr);
        PluginGetAutoUpgradeEntityModel upgradeEntityModel =
            JsonUtil4.parseObject(responseStr, PluginGetAutoUpgradeEntityModel.class);
        // When the typed parse fails, a default model with an unset error code is returned.
        if (upgradeEntityModel == null) {
            return model;
        }
        Object errObj = resMap.get("errorCode");
        // A reply without errorCode yields -1.
        upgradeEntityModel.errorCode = errObj == null ? -1 : StringUtils3.parseStringNum(errObj.toString());
        return upgradeEntityModel;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
