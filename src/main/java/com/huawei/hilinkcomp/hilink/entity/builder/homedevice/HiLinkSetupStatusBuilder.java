/*
 * Builds the setup progress request and reads its reply into a HiLinkSetupStatusEntityModel. The
 * request body holds only the MpsGuide value taken from the entity. With no entity the map stays
 * empty but still goes through JsonParser.toJsonWithCsrf, so a body string is always produced.
 */
package com.huawei.hilinkcomp.hilink.entity.builder.homedevice;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.home.HiLinkSetupStatusEntityModel;

import java.util.HashMap;
import java.util.Map;

public class HiLinkSetupStatusBuilder extends BaseBuilder {
    private static final int INIT_SIZE = 10;
    private static final String TAG = "HiLinkSetupStatusBuilder";
    private static final long serialVersionUID = 6029576872460774247L;
    private HiLinkSetupStatusEntityModel entity;

    /**
     * The no-argument form leaves entity null, so the request carries an empty map.
     */
    public HiLinkSetupStatusBuilder() {
        this.entity = null;
        this.uri = "/api/hilink/setup_progress";
    }

    public HiLinkSetupStatusBuilder(HiLinkSetupStatusEntityModel entity) {
        this.entity = null;
        this.uri = "/api/hilink/setup_progress";
        this.entity = entity;
    }

    public String makeRequestStream() {
        Map<String, Object> tempMap = new HashMap<>(INIT_SIZE);
        HiLinkSetupStatusEntityModel entityModel = this.entity;
        if (entityModel != null) {
            // getCanSuitGuide supplies the value stored under the MpsGuide key, which is the only
            // key the request ever contains.
            tempMap.put("MpsGuide", entityModel.getCanSuitGuide());
        }

        return JsonParser.toJsonWithCsrf(tempMap).toString();
    }

    public BaseEntityModel makeResponseEntity(String str) {
        HiLinkSetupStatusEntityModel model = new HiLinkSetupStatusEntityModel();
        // Empty text returns a default model. Otherwise response keys are copied onto model fields
        // by EntityParser.setEntityValue2.
        if (!TextUtils.isEmpty(str)) {
            Map<String, Object> respMap = JsonParser.loadJsonToMap(str);
            EntityParser.setEntityValue2(respMap, model);
        }
        return model;
    }
}
