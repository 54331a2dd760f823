/*
 * Sends a device control command to /api/device/control as XML with a single Control element taken
 * from a DeviceControlEntityModel. The reply is reduced to a BasePostEntityModel carrying only
 * errorCode. A model of another type leaves mEntity null, and the request body is then empty.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import cafebabe.StringUtils3;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 设备控制类
 */
public class DeviceControlBuilder extends BaseBuilder {
    private static final long serialVersionUID = 749748156370132296L;

    /**
     * Set only when the constructor receives a DeviceControlEntityModel, and no other constructor
     * exists.
     */
    private DeviceControlEntityModel mEntity = null;

    public DeviceControlBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        uri = "/api/device/control";
        if (baseEntityModel instanceof DeviceControlEntityModel) {
            this.mEntity = (DeviceControlEntityModel) baseEntityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }

        Map<String, Object> map = new LinkedHashMap<>();
        map.put("Control", mEntity.getControl());
        return XmlParser.mapToXml(map);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        BasePostEntityModel result = new BasePostEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlParser.parseToMap(response);
            Object errorCodeValue = map.get("errorCode");
            // -1 is used when the reply has no errorCode key. An empty or null reply skips parsing
            // and returns the model as constructed.
            result.errorCode = errorCodeValue == null ? -1 : StringUtils3.parseStringNum(errorCodeValue.toString());
        }
        return result;
    }
}
