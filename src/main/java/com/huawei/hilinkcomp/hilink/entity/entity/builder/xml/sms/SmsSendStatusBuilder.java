/*
 * Queries "/api/sms/send-status" with an empty body and copies the parsed reply onto a new
 * SmsSendStatusEntityModel through XmlParser.setEntityValue2.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sms;

import android.text.TextUtils;

import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsSendStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class SmsSendStatusBuilder extends BaseBuilder {
    private static final long serialVersionUID = -1908785895861245561L;

    public SmsSendStatusBuilder() {
        uri = "/api/sms/send-status";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        SmsSendStatusEntityModel entity = new SmsSendStatusEntityModel();
        // A null or empty reply skips parsing, so the caller still receives a non-null model with
        // its default values.
        if (!TextUtils.isEmpty(str)) {
            Map<String, Object> entityMaps = XmlParser.parseToMap(str);
            XmlParser.setEntityValue2(entityMaps, entity);
        }
        return entity;
    }

    @Override
    public String makeRequestStream() {
        // The status query has no parameters, so the request body is empty.
        return "";
    }
}
