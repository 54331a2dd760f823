/*
 * Fetches the accelerator's user configuration for one or two open IDs and parses the reply into
 * an OpenModel. The IDs given to the constructor go out as a JSON body through the CSRF-aware
 * serializer. An empty reply returns a fresh model.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.gameaccelerate;

import android.text.TextUtils;

import cafebabe.JsonUtil4;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.gameaccelerate.OpenModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 获取网游配置初始化信息
 */
public class ConfigInfoBuilder extends BaseBuilder {
    private String openId1;
    private String openId2;

    public ConfigInfoBuilder(String openId1, String openId2) {
        super();
        this.openId1 = openId1;
        this.openId2 = openId2;
        uri = "/api/openee/3d/com.xunyou.acc.rplugin/index/userInfo";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String json) {
        OpenModel openModel = new OpenModel();
        if (TextUtils.isEmpty(json)) {
            return openModel;
        }
        return JsonUtil4.parseObject(json, OpenModel.class);
    }

    @Override
    public String makeRequestStream() {
        Map<String, Object> requestMap = new HashMap<>(2);

        requestMap.put("openId1", openId1);
        // A null second ID is sent as an empty string, so the openId2 key always has a string
        // value. openId1 is passed through exactly as given.
        requestMap.put("openId2", openId2 == null ? "" : openId2);
        return JsonParser.toJsonWithCsrf(requestMap).toString();
    }
}
