/*
 * Reads the QoS status from "/api/device/QoS_status" with an always-empty request body. A
 * non-empty reply sets errorCode, or -1 if that element is absent, and then the whole parsed map
 * is applied to a new MbbQosStatusModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import cafebabe.StringUtils3;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbQosStatusModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class MbbQosStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = -5114306729948818904L;

    public MbbQosStatusBuilder() {
        this.uri = "/api/device/QoS_status";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        MbbQosStatusModel mbbQosStatusModel = new MbbQosStatusModel();
        // A null or empty reply returns the model unfilled.
        if (TextUtils.isEmpty(str)) {
            return mbbQosStatusModel;
        }
        Map<String, Object> parseToMap = XmlParser.parseToMap(str);
        Object errorCode = parseToMap.get("errorCode");
        // -1 marks a reply without an errorCode element.
        mbbQosStatusModel.errorCode = errorCode == null ? -1 : StringUtils3.parseStringNum(errorCode.toString());
        XmlParser.setEntityValue2(parseToMap, mbbQosStatusModel);
        return mbbQosStatusModel;
    }

    @Override
    public String makeRequestStream() {
        // Read-only endpoint, so the request body is always empty.
        return "";
    }
}
