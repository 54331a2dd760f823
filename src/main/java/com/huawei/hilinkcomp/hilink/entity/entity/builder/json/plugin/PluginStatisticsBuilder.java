/*
 * Reports per-plugin open counts to "/api/openee/plugin/bi_statistics". The constructor keeps the
 * model only when it is a PluginStatisticsEntityModel; otherwise makeRequestStream returns an
 * empty body. The request holds apiLevel and a "plugin" list with one map per non-null plugin
 * entry. handleStatisList fills each entry's list of date and open-count pairs, and the whole map
 * is serialized by JsonParser.toJsonWithCsrf. The reply is mapped onto a plain
 * BasePostEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginStatisticsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * PluginStatisticsBuilder is use to builder PluginStatisticsBuilder Request and parse the Response from the device.
 */
public class PluginStatisticsBuilder extends BaseBuilder {
    private static final long serialVersionUID = -6937548611027022764L;

    private static final String TAG = "PluginStatisticsBuilder";

    private PluginStatisticsEntityModel mStatisticsModel = null;

    /**
     * PluginStatisticsBuilder contruction
     *
     * @param entityModel entityModel
     */
    public PluginStatisticsBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        uri = "/api/openee/plugin/bi_statistics";
        // A null model or any other model type leaves mStatisticsModel null, which makes the
        // request body empty.
        if (entityModel instanceof PluginStatisticsEntityModel) {
            mStatisticsModel = (PluginStatisticsEntityModel) entityModel;
        }
    }

    /**
     * makeRequestStream
     *
     * @return string
     */
    @Override
    public String makeRequestStream() {
        Map<String, Object> jsonMap = new HashMap<>();
        if (mStatisticsModel != null) {
            jsonMap.put("apiLevel", mStatisticsModel.getApiLevel());
            List<Map<String, Object>> pluginMaps = new ArrayList<>();
            // Null plugin entries are skipped. The list is iterated directly, so a null list from
            // getPluginStatistics would throw a NullPointerException.
            for (PluginStatisticsEntityModel.PluginStatistics item : mStatisticsModel.getPluginStatistics()) {
                if (item == null) {
                    continue;
                }
                Map<String, Object> statisMap = new HashMap<>();
                statisMap.put("appId", item.getAppId());
                statisMap.put("name", item.getName());
                statisMap.put("pkgName", item.getPkgName());
                statisMap.put("versionName", item.getVersionName());
                statisMap.put("versionCode", item.getVersionCode());
                List<Map<String, Object>> statisList = new ArrayList<>();
                handleStatisList(item, statisList);
                // The count list is sent under the key exactly as spelled here.
                statisMap.put("restult", statisList);
                pluginMaps.add(statisMap);
            }
            jsonMap.put("plugin", pluginMaps);
            // Unlike the action-wrapped builders, this body is serialized through toJsonWithCsrf.
            return JsonParser.toJsonWithCsrf(jsonMap).toString();
        } else {
            return "";
        }
    }

    /**
     * Appends one map of date and openCount to statisList for each non-null count, in the item's
     * order. A null item or list does nothing, but a null count list from the item would throw
     * when iterated.
     */
    private void handleStatisList(PluginStatisticsEntityModel.PluginStatistics item, List<Map<String, Object>> statisList) {
        // 判空
        if (item == null || statisList == null) {
            return;
        }
        // 处理数据
        for (PluginStatisticsEntityModel.PluginStatisticsCount count : item.getPluginStatisticsCounts()) {
            if (count == null) {
                continue;
            }
            Map<String, Object> statisMap = new HashMap<>();
            statisMap.put("date", count.getDate());
            statisMap.put("openCount", count.getOpenCount());
            statisList.add(statisMap);
        }
    }

    /**
     * makeResponseEntity
     *
     * @param content string content
     * @return BaseEntityModel BasePostEntityModel
     */
    @Override
    public BaseEntityModel makeResponseEntity(String content) {
        // 生成返回对象
        BasePostEntityModel model = new BasePostEntityModel();
        // 判空
        if (content == null || content.length() <= 0) {
            // Null or empty content returns a blank model without parsing.
            return model;
        }
        // 解析JSON
        Map<String, Object> map = JsonParser.loadJsonToMap(content);
        /* 映射到对象  */
        EntityParser.setEntityValue2(map, model);
        // The model holds whatever fields the reply map supplied; others keep their defaults.
        return model;
    }
}
