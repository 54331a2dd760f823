/*
 * Sends the plugin auto-upgrade setting to "/api/system/pluginsautoupg" and reads back the result
 * with its error code. The request map takes the model's action and, when a data entity is
 * present, its enable value, and is then wrapped by JsonParser with an empty action argument. The
 * response is parsed into a typed model, and errorCode is read separately from the raw map.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin;

import android.text.TextUtils;

import cafebabe.JsonUtil4;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginSetAutoPostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginSetAutoUpgradeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * set auto plugin upgrade
 */
public class PluginSetAutoUpgradeBuilder extends BaseBuilder {
    private static final long serialVersionUID = 432470852882415125L;

    private static final int MAP_SIZE = 2;

    private PluginSetAutoPostEntityModel entityModel = null;

    /**
     * set auto plugin upgrade
     *
     * @param entityModel PluginSetAutoPostEntityModel
     */
    public PluginSetAutoUpgradeBuilder(PluginSetAutoPostEntityModel entityModel) {
        super(entityModel);
        uri = "/api/system/pluginsautoupg";
        this.entityModel = entityModel;
    }

    @Override
    public String makeRequestStream() {
        // With a null model the map stays empty but is still wrapped and sent.
        Map<String, Object> setMap = new HashMap<>(MAP_SIZE);
        if (this.entityModel != null) {
            setMap.put("action", this.entityModel.getAction());
            // "enable" is omitted entirely when the data entity is null.
            if (this.entityModel.getDataEntity() != null) {
                setMap.put("enable", this.entityModel.getDataEntity().getEnable());
            }
        }
        return (JsonParser.mapToJsonWithAction(setMap, "")).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String content) {
        String errorCodeStr = "errorCode";
        PluginSetAutoUpgradeEntityModel model = new PluginSetAutoUpgradeEntityModel();
        if (!TextUtils.isEmpty(content)) {
            // 解析Json
            Map<String, Object> originalMap = JsonParser.loadJsonToMap(content);
            // The body is parsed twice, typed and as a map. A null typed result returns the blank
            // model.
            PluginSetAutoUpgradeEntityModel responseModel = JsonUtil4.parseObject(content, PluginSetAutoUpgradeEntityModel.class);
            if (responseModel == null) {
                return model;
            }
            Object errorCode = originalMap.get(errorCodeStr);
            // A missing errorCode becomes -1. Otherwise its string form is parsed by
            // StringUtils3.parseStringNum.
            responseModel.errorCode = errorCode == null ? -1 : StringUtils3.parseStringNum(errorCode.toString());
            return responseModel;
        }
        return model;
    }
}
