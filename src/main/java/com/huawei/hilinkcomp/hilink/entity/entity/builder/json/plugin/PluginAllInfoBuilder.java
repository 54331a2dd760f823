/*
 * Fetches the list of all plugins and builds a PluginAllInfoEntityModel from the reply. The reply
 * is parsed twice: once into the typed model by JsonUtil4, and once into a plain map from which
 * the error code and the "presetInfos" array are read. makeResponseEntity stores the typed result
 * in the model field, and huntOnly then appends one entry per preset object to that model's plugin
 * list, so the two steps must run in this order.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.JsonUtil4;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginAllInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 插件全部
 *
 */
public class PluginAllInfoBuilder extends BaseBuilder {
    private static final String TAG = "PluginAllInfoBuilder";
    private static final long serialVersionUID = 6438335862144176720L;

    // 预置插件信息的字段名
    private static final String PLUGIN_HUNT = "presetInfos";

    /**
     * Rebuilt on each response and shared with huntOnly, which writes into it.
     */
    private PluginAllInfoEntityModel model = null;

    /**
     * construct
     */
    public PluginAllInfoBuilder() {
        uri = "/api/openee/plugin/allinfos";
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
     * 获取列表
     *
     * @param responseStr 返回的数值
     * @return result BaseEntityModel object
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseStr) {
        // 做数据的转换
        model = new PluginAllInfoEntityModel();
        if (TextUtils.isEmpty(responseStr)) {
            return model;
        }

        PluginAllInfoEntityModel allInfo = JsonUtil4.parseObject(responseStr, PluginAllInfoEntityModel.class);
        Map<String, Object> resultMap = JsonParser.loadJsonToMap(responseStr);
        // If the typed parse fails, the empty model is returned with its error code unset, even
        // when the map holds one.
        if (allInfo == null) {
            return model;
        }
        model = allInfo;
        // 输入获取出错的数据信息
        Object errObj = resultMap.get("errorCode");
        allInfo.errorCode = errObj == null ? -1 : StringUtils3.parseStringNum(errObj.toString());
        // 解析预置插件列表
        huntOnly(resultMap);
        return model;
    }

    /**
     * Entries that are not JSON objects are skipped. Each object is mapped onto a new inner plugin
     * model and added at the end, after whatever entries the typed parse already put in the list;
     * for example, a parsed list [A] with presets [P, Q] becomes [A, P, Q].
     */
    private void huntOnly(Map<String, Object> resultMap) {
        if (resultMap != null && resultMap.get(PLUGIN_HUNT) instanceof List) {
            List objJsonObject = (List) (resultMap.get(PLUGIN_HUNT));
            if (objJsonObject == null || objJsonObject.isEmpty()) {
                return;
            }

            objJsonObject.toString();
            objJsonObject.size();
            // 设置hunt信息
            if (model.getPluginInfos() == null) {
                model.setPluginInfos(new ArrayList<PluginInfoEntityModel.InnerPluginInfoIoEntityModel>(
                    objJsonObject.size()));
            }
            // 循环复制
            for (int j = 0; j < objJsonObject.size(); j++) {
                if (objJsonObject.get(j) instanceof Map) {
                    Map child = (Map) objJsonObject.get(j);
                    PluginInfoEntityModel.InnerPluginInfoIoEntityModel hunt =
                        new PluginInfoEntityModel.InnerPluginInfoIoEntityModel();
                    EntityParser.setEntityValue2(child, hunt);
                    model.getPluginInfos().add(hunt);
                }
            }
        }
    }
}
