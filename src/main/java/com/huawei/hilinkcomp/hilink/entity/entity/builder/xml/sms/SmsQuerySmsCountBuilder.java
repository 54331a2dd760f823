/*
 * Handles the body-less "/api/sms/sms-count" query; the parsed reply is copied onto a new
 * SmsCountEntityModel by XmlParser.setEntityValue2.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sms;

import android.text.TextUtils;

import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsCountEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class SmsQuerySmsCountBuilder extends BaseBuilder {
    private static final long serialVersionUID = 3206370243659023597L;

    public SmsQuerySmsCountBuilder() {
        uri = "/api/sms/sms-count";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        SmsCountEntityModel entity = new SmsCountEntityModel();
        // A null or empty reply skips parsing, so the model comes back with its default field
        // values rather than null.
        if (!TextUtils.isEmpty(str)) {
            Map<String, Object> entityMaps = XmlParser.parseToMap(str);
            XmlParser.setEntityValue2(entityMaps, entity);
        }
        return entity;
    }

    @Override
    public String makeRequestStream() {
        // The count query takes no input, so the body is an empty string.
        return "";
    }
}
