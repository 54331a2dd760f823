/*
 * Fetches the module configuration list from the user pwd endpoint with an empty request body. It
 * builds a ModuleEntityModel from the XML reply.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.ModuleEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * 模块配置builder
 *
 */
public class ModuleListBuilder extends BaseBuilder {
    private static final long serialVersionUID = 7086539313516620384L;

    /**
     * 构造器
     */
    public ModuleListBuilder() {
        uri = "/api/user/pwd";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        ModuleEntityModel entityModel = new ModuleEntityModel();
        // Null or empty replies return the model with its default errorCode.
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> responseMap = XmlParser.parseToMap(response);
            Object object = responseMap.get("errorCode");
            // A missing errorCode becomes -1, and any non-zero code skips setModeList.
            entityModel.errorCode = object == null ? -1 : NumberParser2.parseStringNum(object.toString());
            if (entityModel.errorCode == 0) {
                // On success, the whole reply map, including the errorCode entry, is handed to
                // setModeList.
                entityModel.setModeList(responseMap);
            }
        }
        return entityModel;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
