/*
 * Fetches the WAN learn configuration as a read: it sends an empty body and fills a new
 * WanLearnConfigEntityModel from the reply's keys.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanLearnConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 获取开户数据
 */
public class GetWanLearnConfigBuilder extends BaseBuilder {
    public GetWanLearnConfigBuilder() {
        // The query parameter type=notshowpass is fixed in the URI for every request from this
        // builder.
        this.uri = "/api/ntwk/wanlearnconfig?type=notshowpass";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String content) {
        WanLearnConfigEntityModel wanLearnConfigEntityModel = new WanLearnConfigEntityModel();

        // An empty reply returns a model with default values, never null.
        if (!TextUtils.isEmpty(content)) {
            Map<String, Object> map = JsonParser.loadJsonToMap(content);
            EntityParser.setEntityValue2(map, wanLearnConfigEntityModel);
        }
        return wanLearnConfigEntityModel;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
