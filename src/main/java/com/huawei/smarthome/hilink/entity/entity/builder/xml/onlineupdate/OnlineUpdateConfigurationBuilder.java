/*
 * Fetches the online-update configuration state from /api/online-update/configuration without a
 * request payload. A non-empty XML reply is parsed into a map and copied into an
 * OnlineUpdateConfigurationModel via fillEntity.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.xml.onlineupdate;

import android.text.TextUtils;

import cafebabe.XmlMapConverter;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.OnlineUpdateConfigurationModel;

import java.util.Map;

/**
 * 恢复出厂后，获取设备的configuration状态.
 */
public class OnlineUpdateConfigurationBuilder extends BaseBuilder {
    private static final long serialVersionUID = -2505032026339527173L;

    /**
     * 构造函数，初始化父类URI
     */
    public OnlineUpdateConfigurationBuilder() {
        mUri = "/api/online-update/configuration";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        OnlineUpdateConfigurationModel entityModel = new OnlineUpdateConfigurationModel();
        // Null or empty input yields the default-valued model, so this method never returns null.
        if (!TextUtils.isEmpty(stream)) {
            Map<String, Object> map = XmlMapConverter.parseXml(stream);
            XmlMapConverter.fillEntity(map, entityModel);
        }
        return entityModel;
    }
}
