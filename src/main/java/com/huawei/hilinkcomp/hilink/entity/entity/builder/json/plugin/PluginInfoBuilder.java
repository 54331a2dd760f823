/*
 * Fetches plugin information and parses it either as a full list or as one plugin, depending on
 * the isGetOne flag. setUri points the request at a single plugin's path, but the flag that picks
 * the parser is set separately, so both are needed to fetch and parse one plugin. In list mode the
 * reply becomes a PluginInfoEntityModel, and huntArray extends its plugin list with the
 * "presetInfos" entries. In single mode it becomes one InnerPluginInfoIoEntityModel, and both
 * modes read errorCode from a map parse of the same reply.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.EntityParser;
import cafebabe.JsonUtil4;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * PluginInfo 管理Builder 此时你可以获取全部也可以获取一个
 *
 */
public class PluginInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = 6438333511554176720L;
    /**
     * Filled in list mode and then extended by huntArray.
     */
    private PluginInfoEntityModel model;
    /**
     * Map form of the latest reply; huntArray reads presetInfos from it, so it must be assigned
     * before that call.
     */
    private Map<String, Object> jsonObject;

    // 默认获取全部插件信息
    private boolean isGetOne = false;

    /**
     * construct
     */
    public PluginInfoBuilder() {
        uri = "/api/openee/plugin/infos";
    }

    public boolean isGetOne() {
        return isGetOne;
    }

    public void setGetOne(boolean isGetOne) {
        this.isGetOne = isGetOne;
    }

    /**
     * 设置获取单个插件信息的 uri
     *
     * @param item uri item
     */
    public void setUri(@NonNull String item) {
        // An empty item keeps the current URI; for item "abc" the URI becomes
        // "/api/openee/plugin/infos/abc".
        if (!TextUtils.isEmpty(item)) {
            uri = "/api/openee/plugin/infos/" + item;
        }
    }

    /**
     * 获取列表
     *
     * @return requestStr Requested string
     */
    @Override
    public String makeRequestStream() {
        return "";
    }

    /**
     * 解析插件信息
     *
     * @param responseStr 接收响应
     * @return result BaseEntityModel object
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseStr) {
        // 做数据的转换
        if (!isGetOne()) {
            model = new PluginInfoEntityModel();
            if (TextUtils.isEmpty(responseStr)) {
                return model;
            }

            jsonObject = JsonParser.loadJsonToMap(responseStr);
            PluginInfoEntityModel plugInfo = JsonUtil4.parseObject(responseStr, PluginInfoEntityModel.class);
            // If the typed parse fails, the empty model is returned and huntArray does not run.
            if (plugInfo == null) {
                return model;
            }
            model = plugInfo;
            // 解析错误码
            Object errObj = jsonObject.get("errorCode");
            plugInfo.errorCode = errObj == null ? -1 : StringUtils3.parseStringNum(errObj.toString());

            huntArray();
            return model;
        } else {
            PluginInfoEntityModel.InnerPluginInfoIoEntityModel model =
                new PluginInfoEntityModel.InnerPluginInfoIoEntityModel();
            if (TextUtils.isEmpty(responseStr)) {
                return model;
            }

            PluginInfoEntityModel.InnerPluginInfoIoEntityModel model1 = JsonUtil4
                .parseObject(responseStr, PluginInfoEntityModel.InnerPluginInfoIoEntityModel.class);

            // In this mode the map is parsed only after the typed parse succeeds.
            if (model1 == null) {
                return model;
            }

            jsonObject = JsonParser.loadJsonToMap(responseStr);
            Object errObj = jsonObject.get("errorCode");
            model1.errorCode = errObj == null ? -1 : StringUtils3.parseStringNum(errObj.toString());
            return model1;
        }
    }

    private void huntArray() {
        if ((jsonObject.get("presetInfos") instanceof List)) {
            List objJsonObject = (List) (jsonObject.get("presetInfos"));

            if (objJsonObject == null || objJsonObject.isEmpty()) {
                return;
            }

            if (model.getPluginInfos() == null) {
                model.setPluginInfos(new ArrayList<PluginInfoEntityModel.InnerPluginInfoIoEntityModel>(
                    objJsonObject.size()));
            }

            for (int j = 0; j < objJsonObject.size(); j++) {
                if (objJsonObject.get(j) instanceof Map) {
                    Map child = (Map) objJsonObject.get(j);
                    PluginInfoEntityModel.InnerPluginInfoIoEntityModel hunt =
                        new PluginInfoEntityModel.InnerPluginInfoIoEntityModel();
                    EntityParser.setEntityValue2(child, hunt);
                    // Each preset is inserted at index 0, so presets end up in reverse order ahead
                    // of the existing entries: a list [A] with presets [P, Q] becomes [Q, P, A].
                    model.getPluginInfos().add(0, hunt);
                }
            }
        }
    }
}
