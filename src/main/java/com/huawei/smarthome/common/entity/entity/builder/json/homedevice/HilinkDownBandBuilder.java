/*
 * Queries the active WAN link and maps the reply to a down-band model, sending no request body. A
 * reply containing "errcode" produces a new model holding just the parsed error code. Any other
 * non-empty reply is deserialised directly into the model, and an empty reply returns a default
 * model.
 */
package com.huawei.smarthome.common.entity.entity.builder.json.homedevice;

import cafebabe.JsonUtil;
import cafebabe.StringUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.entity.entity.model.home.HiLinkDownBandModel;

/**
 * Device down band
 */
public class HilinkDownBandBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8237815346884195128L;

    public HilinkDownBandBuilder() {
        // The type=active selector is part of the URI itself, since makeRequestStream supplies no
        // body to carry it.
        mUri = "/api/ntwk/wan?type=active";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        HiLinkDownBandModel model;
        if (!StringUtils.isEmpty(response)) {
            if (response.contains("errcode")) {
                model = new HiLinkDownBandModel();
                JSONObject resultObject = JsonUtil.parseObject(response);
                model.errorCode = JsonUtil.getInteger(resultObject, "errcode", model.errorCode);
            } else {
                model = JsonUtil.parseObject(response, HiLinkDownBandModel.class);
            }
        } else {
            model = new HiLinkDownBandModel();
        }
        return model;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
