/*
 * Requests /api/global/module-switch with an empty request body. If the XML reply is non-empty, it
 * is parsed into a map and handed to XmlMapConverter.fillEntity to populate a
 * GlobalModuleSwitchEntityModel.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.xml.global;

import android.text.TextUtils;

import cafebabe.XmlMapConverter;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;

import java.util.Map;

/**
 * 通过XML方式获取GetModuleSwitch接口实体的构建类
 */
public class GlobalModuleSwitchBuilder extends BaseBuilder {
    private static final long serialVersionUID = -7984692939591095092L;

    /**
     * 构造函数，初始化父类URI
     */
    public GlobalModuleSwitchBuilder() {
        // mUri is the inherited endpoint field, and this constructor sets no other request state.
        mUri = "/api/global/module-switch";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String xmlString) {
        GlobalModuleSwitchEntityModel globalModuleSwitchModel = new GlobalModuleSwitchEntityModel();
        // TextUtils.isEmpty covers both null and "", so a missing reply skips parsing and the
        // caller still gets a non-null model with its default values.
        if (!TextUtils.isEmpty(xmlString)) {
            Map<String, Object> globalModuleSwitchMap = XmlMapConverter.parseXml(xmlString);
            XmlMapConverter.fillEntity(globalModuleSwitchMap, globalModuleSwitchModel);
        }
        return globalModuleSwitchModel;
    }

    @Override
    public String makeRequestStream() {
        // An empty string means no request payload is sent for this endpoint.
        return "";
    }
}
