/*
 * Builds the MPS position adjust request from a HiLinkMpsPositionEntityModel and reads the reply
 * back into that model type. The body carries Command and MacList, passed to JsonParser with an
 * empty action; a null model sends an empty string instead.
 */
package com.huawei.hilinkcomp.hilink.entity.builder.homedevice;

import android.text.TextUtils;

import cafebabe.JsonUtil4;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.home.HiLinkMpsPositionEntityModel;

import java.util.HashMap;
import java.util.Map;

public class HiLinkMpsPositionAdjustBuilder extends BaseBuilder {
    private static final long serialVersionUID = 2855448967140397717L;
    private HiLinkMpsPositionEntityModel model;

    public HiLinkMpsPositionAdjustBuilder(HiLinkMpsPositionEntityModel entityModel) {
        super(entityModel);
        this.uri = "/api/ntwk/mpspositionadjust";
        this.model = entityModel;
    }

    @Override
    public String makeRequestStream() {
        HiLinkMpsPositionEntityModel entityModel = model;
        if (entityModel == null) {
            return "";
        }
        // Capacity 2 fits the two keys put below.
        Map<String, String> map = new HashMap(2);
        map.put("Command", entityModel.getCommand());
        map.put("MacList", model.getMacString());
        return JsonParser.mapToJsonWithAction(map, "").toString();
    }

    public BaseEntityModel makeResponseEntity(String str) {
        HiLinkMpsPositionEntityModel resultModel = new HiLinkMpsPositionEntityModel();
        if (TextUtils.isEmpty(str)) {
            return resultModel;
        }
        // An error reply yields a fresh model holding only errorCode. Other text replaces the
        // default model with whatever JsonUtil4.parseObject returns for the whole text, so the
        // returned value follows that parser's result.
        if (str.contains(ERROR_CODE)) {
            JSONObject obj = JsonUtil4.parseObject(str);
            if (obj != null) {
                Number errcode = obj.getInteger(ERROR_CODE);
                if (errcode != null) {
                    resultModel.errorCode = errcode.intValue();
                }
            }
        } else {
            resultModel = JsonUtil4.parseObject(str, HiLinkMpsPositionEntityModel.class);
        }
        return resultModel;
    }
}
