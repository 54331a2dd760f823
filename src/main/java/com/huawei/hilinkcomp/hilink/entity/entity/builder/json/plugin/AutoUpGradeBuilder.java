package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AutoUpGradeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * AutoUpGradeBuilder 自动升级Builder
 *
 */

public class AutoUpGradeBuilder extends BaseBuilder {
    /**
     * Room for the two request keys, item and action.
     */
    private static final int MAP_SIZE = 2;
    private static final long serialVersionUID = 7944732679074565990L;
    private AutoUpGradeEntityModel entityModel = null;

    /**
     * construct
     */
    public AutoUpGradeBuilder() {
        uri = "/api/system/autoupdate";
    }

    /**
     * Construct with the model whose item and action are sent.
     *
     * @param entityModel Information.
     */
    public AutoUpGradeBuilder(AutoUpGradeEntityModel entityModel) {
        super(entityModel);
        uri = "/api/system/autoupdate";
        this.entityModel = entityModel;
    }

    /**
     * Sets the uri for querying the upgrade state of an item.
     *
     * @param item uri item
     */
    public void setUri(@NonNull String item) {
        // An empty item keeps the current uri. A non-empty one switches to the state query, with
        // item appended to the query string as given, and later calls never switch back to
        // /api/system/autoupdate.
        if (!TextUtils.isEmpty(item)) {
            uri = "/api/system/autoupdate_state?item=" + item;
        }
    }

    /**
     * 启动包更新
     *
     * @return requestStr Requested string
     */
    @Override
    public String makeRequestStream() {
        // 上传至后台的数据
        Map<String, Object> map = new HashMap<>(MAP_SIZE);
        if (entityModel != null) {
            map.put("item", entityModel.getItem());
            map.put("action", entityModel.getAction());
        }
        return JsonParser.mapToJsonWithAction(map, "update").toString();
    }

    /**
     * 启动包更新
     *
     * @return result BaseEntityModel object
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseStr) {
        // 做数据的转换
        AutoUpGradeEntityModel model = new AutoUpGradeEntityModel();
        // A null or empty response returns a blank model without calling the parser.
        if (TextUtils.isEmpty(responseStr)) {
            return model;
        }
        // The whole top-level JSON object is mapped onto the model.
        EntityParser.setEntityValue2(JsonParser.loadJsonToMap(responseStr), model);
        return model;
    }
}
