/*
 * Fetches the gateway's module switches with an empty request body and copies every parsed XML
 * field onto a GlobalModuleSwitchIoEntityModel by name through EntityParser.setEntityValue2. Six
 * switches are then forced to 0, whatever the reply said. An empty reply returns a default model
 * without those overrides.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.global;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class GlobalModuleSwitchBuilder extends BaseBuilder {
    private static final long serialVersionUID = -7984692939591095092L;

    public GlobalModuleSwitchBuilder() {
        uri = "/api/global/module-switch";
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String result) {
        GlobalModuleSwitchIoEntityModel recordEntity = new GlobalModuleSwitchIoEntityModel();
        if (!TextUtils.isEmpty(result)) {
            Map<String, Object> resultMap = XmlParser.parseToMap(result);
            // The copy must come before the setters below; reversed, reply values would overwrite
            // the forced zeros. errorCode is not parsed explicitly here.
            EntityParser.setEntityValue2(resultMap, recordEntity);
            // These modules are always reported as disabled
            recordEntity.setUsbDongleEnable(0);
            recordEntity.setAiEnable(0);
            recordEntity.setFileTransferEnable(0);
            recordEntity.setChildProtectEnable(0);
            recordEntity.setOneKeyQoS(0);
            recordEntity.setOpenEeEnable(0);
        }
        return recordEntity;
    }
}
