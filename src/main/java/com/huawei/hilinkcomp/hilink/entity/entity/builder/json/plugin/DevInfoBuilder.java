/*
 * Fetches the device's plugin API level with an empty request body and maps the top-level keys of
 * the JSON reply onto a DevInfoIoEntityModel through EntityParser.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DevInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 设备信息 Builder
 *
 */
public class DevInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = 4391322473193120687L;

    /**
     * construct
     */
    public DevInfoBuilder() {
        uri = "/api/openee/plugin/os/apilevel";
        // The timeout value is passed straight to the base class.
        setTimeout(10000);
    }

    /**
     * 解析设备信息
     *
     * @return result BaseEntityModel object
     */
    @Override
    public BaseEntityModel makeResponseEntity(String responseStr) {
        // 做数据的转换
        DevInfoIoEntityModel model = new DevInfoIoEntityModel();
        // Null or empty input returns an unfilled model instead of being parsed.
        if (TextUtils.isEmpty(responseStr)) {
            return model;
        }
        EntityParser.setEntityValue2(JsonParser.loadJsonToMap(responseStr), model);
        return model;
    }

    /**
     * 请求体为空
     *
     * @return requestStr Requested string
     */
    @Override
    public String makeRequestStream() {
        // The query carries no body; the URI alone selects the data.
        return "";
    }
}
