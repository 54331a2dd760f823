/*
 * Sends a host's ID, ActualType and ActualManu to /api/lan/changehostinfo and reads the reply into
 * a MbbDeviceInfoChangeEntityModel. The body is built with toJsonWithCsrf instead of an update
 * action wrapper. It is empty when no model of the right type was passed in.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.lan;

import android.text.TextUtils;

import cafebabe.EntityParser;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbDeviceInfoChangeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 保存设备配置
 */
public class MbbDeviceInfoChangeBuilder extends BaseBuilder {

    private static final long serialVersionUID = 7196205242992688098L;

    private MbbDeviceInfoChangeEntityModel mModel;

    public MbbDeviceInfoChangeBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        uri = "/api/lan/changehostinfo";
        // Any other type, including null, leaves mModel null, which makes makeRequestStream return
        // an empty string.
        if (baseEntityModel instanceof MbbDeviceInfoChangeEntityModel) {
            mModel = (MbbDeviceInfoChangeEntityModel) baseEntityModel;
        }
    }

    public MbbDeviceInfoChangeBuilder() {
        uri = "/api/lan/changehostinfo";
    }

    @Override
    public String makeRequestStream() {
        String requestStream = "";
        if (mModel != null) {
            // Only three keys are put; 16 is just the initial capacity.
            Map<String, Object> map = new HashMap<>(16);
            map.put("ID", mModel.getId());
            map.put("ActualType", mModel.getActualType());
            map.put("ActualManu", mModel.getActualManu());
            requestStream = JsonParser.toJsonWithCsrf(map).toString();
        }
        return requestStream;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String stream) {
        MbbDeviceInfoChangeEntityModel entityModel = new MbbDeviceInfoChangeEntityModel();
        // An empty reply returns the default model without parsing.
        if (TextUtils.isEmpty(stream)) {
            return entityModel;
        }
        Map<String, Object> map = JsonParser.loadJsonToMap(stream);
        EntityParser.setEntityValue2(map, entityModel);
        return entityModel;
    }

}
