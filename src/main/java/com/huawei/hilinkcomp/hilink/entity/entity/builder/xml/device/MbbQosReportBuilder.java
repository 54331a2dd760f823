/*
 * Reads a QoS report from "/api/device/QoS_Report" and never sends a body. For a non-empty reply
 * it sets errorCode, or -1 if missing, and then applies the full parsed map to a new
 * MbbQosReportModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.device;

import android.text.TextUtils;

import cafebabe.StringUtils3;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbQosReportModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class MbbQosReportBuilder extends BaseBuilder {
    private static final long serialVersionUID = 280938172931346838L;

    public MbbQosReportBuilder() {
        this.uri = "/api/device/QoS_Report";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        MbbQosReportModel mbbQosReportModel = new MbbQosReportModel();
        // A null or empty reply returns the model unfilled.
        if (TextUtils.isEmpty(str)) {
            return mbbQosReportModel;
        }
        Map<String, Object> parseToMap = XmlParser.parseToMap(str);
        Object errorCode = parseToMap.get("errorCode");
        // -1 marks a reply without an errorCode element.
        mbbQosReportModel.errorCode = errorCode == null ? -1 : StringUtils3.parseStringNum(errorCode.toString());
        XmlParser.setEntityValue2(parseToMap, mbbQosReportModel);
        return mbbQosReportModel;
    }

    @Override
    public String makeRequestStream() {
        // Read-only endpoint, so the request body is always empty.
        return "";
    }
}
