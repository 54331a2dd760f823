/*
 * Requests Ethernet port negotiation data with an empty body and parses the reply into a
 * NetPortDetailModel.
 */
package com.huawei.hilinkcomp.hilink.entity.builder.homedevice;

import cafebabe.JsonUtil4;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetPortDetailModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 以太网端口
 */
public class NetPortBuilder extends BaseBuilder {
    public NetPortBuilder() {
        this.uri = "/api/ntwk/ethnegotiation";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        NetPortDetailModel resultModel = new NetPortDetailModel();
        // Null or empty text returns the default model, the same test TextUtils.isEmpty makes in
        // the other builders.
        if (str != null && str.length() > 0) {
            // Text containing errcode gives a fresh model with just that code; anything else is
            // parsed whole as a NetPortDetailModel.
            if (str.contains(ERROR_CODE)) {
                JSONObject obj = JsonUtil4.parseObject(str);
                if (obj != null) {
                    Number errcode = obj.getInteger(ERROR_CODE);
                    if (errcode != null) {
                        resultModel.errorCode = errcode.intValue();
                    }
                }
            } else {
                resultModel = JsonUtil4.parseObject(str, NetPortDetailModel.class);
            }
        }
        return resultModel;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
