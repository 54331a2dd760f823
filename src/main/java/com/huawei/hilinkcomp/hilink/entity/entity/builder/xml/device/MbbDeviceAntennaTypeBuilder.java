/*
 * Reads the antenna type from "/api/device/antenna_type" without sending a body. For a non-empty
 * reply it first sets errorCode, or -1 when that element is absent, and then applies the whole
 * parsed map to a new MbbDeviceAntennaTypeModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import cafebabe.StringUtils3;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbDeviceAntennaTypeModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class MbbDeviceAntennaTypeBuilder extends BaseBuilder {
    private static final long serialVersionUID = 7495559780259343470L;
    private MbbDeviceAntennaTypeModel mEntity = null;

    public MbbDeviceAntennaTypeBuilder() {
        this.uri = "/api/device/antenna_type";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        MbbDeviceAntennaTypeModel mbbDeviceAntennaTypeModel = new MbbDeviceAntennaTypeModel();
        // A null or empty reply returns the new model with nothing set.
        if (TextUtils.isEmpty(str)) {
            return mbbDeviceAntennaTypeModel;
        }
        Map<String, Object> parseToMap = XmlParser.parseToMap(str);
        Object errorCode = parseToMap.get("errorCode");
        // A missing errorCode becomes -1; any present value is converted by
        // StringUtils3.parseStringNum.
        mbbDeviceAntennaTypeModel.errorCode = errorCode == null ? -1 : StringUtils3.parseStringNum(errorCode.toString());
        XmlParser.setEntityValue2(parseToMap, mbbDeviceAntennaTypeModel);
        return mbbDeviceAntennaTypeModel;
    }

    @Override
    public String makeRequestStream() {
        // Read-only endpoint, so the request body is always empty.
        return "";
    }
}
