/*
 * Sends the Wi-Fi mode and roam status of a WifiRoamInfoModel to /api/ntwk/repeaterinfo, and maps
 * that endpoint's JSON reply onto a new WifiRoamInfoModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiRoamInfoModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

public class WifiRoamStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = 7301587319613834563L;
    /**
     * Set only when the constructor's model is a WifiRoamInfoModel; while null, makeRequestStream
     * returns an empty string.
     */
    private WifiRoamInfoModel mEntity = null;

    public WifiRoamStatusBuilder() {
        super();
        uri = "/api/ntwk/repeaterinfo";
    }

    public WifiRoamStatusBuilder(BaseEntityModel model) {
        super(model);
        uri = "/api/ntwk/repeaterinfo";
        if (model instanceof WifiRoamInfoModel) {
            mEntity = (WifiRoamInfoModel) model;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        Map<String, Object> data = new HashMap<String, Object>();
        data.put("WLANMode", mEntity.getWlanMode());
        data.put("RoamStatus", mEntity.getRoamStatus());
        // The body carries just WLANMode and RoamStatus, wrapped by toJsonWithCsrf.
        return JsonParser.toJsonWithCsrf(data).toString();
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resJson) {
        // An empty reply yields a model with default fields; otherwise
        // EntityParser.setEntityValue2 copies the reply keys onto the model.
        WifiRoamInfoModel entity = new WifiRoamInfoModel();
        if (!TextUtils.isEmpty(resJson)) {
            Map<String, Object> result = JsonParser.loadJsonToMap(resJson);
            EntityParser.setEntityValue2(result, entity);
        }
        return entity;
    }
}
