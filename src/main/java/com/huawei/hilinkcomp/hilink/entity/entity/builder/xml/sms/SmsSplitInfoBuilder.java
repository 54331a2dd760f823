/*
 * Reads the "/api/sms/splitinfo-sms" reply into a new SmsSplitInfoEntityModel through
 * XmlParser.setEntityValue2; the request carries no body.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sms;

import android.text.TextUtils;

import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsSplitInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class SmsSplitInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8231729203666040943L;

    public SmsSplitInfoBuilder() {
        uri = "/api/sms/splitinfo-sms";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        SmsSplitInfoEntityModel entity = new SmsSplitInfoEntityModel();
        // Parsing is skipped for a null or empty reply, and the default-valued model is returned
        // instead of null.
        if (!TextUtils.isEmpty(str)) {
            Map<String, Object> entityMaps = XmlParser.parseToMap(str);
            XmlParser.setEntityValue2(entityMaps, entity);
        }
        return entity;
    }

    @Override
    public String makeRequestStream() {
        // No parameters are sent for this query, so the body is empty.
        return "";
    }
}
