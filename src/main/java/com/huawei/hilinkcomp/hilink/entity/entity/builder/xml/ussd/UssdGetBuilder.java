/*
 * Requests "/api/ussd/get" and maps the XML reply into a UssdGetEntityModel. The error code is
 * read first; the remaining fields are copied by EntityParser.setEntityValue2 only when that code
 * is 0 and the reply is not a plain "OK" acknowledgement.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.ussd;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UssdGetEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * This class for ussd get
 *
 */

public class UssdGetBuilder extends BaseBuilder {
    private static final long serialVersionUID = -1642412636633801881L;

    public UssdGetBuilder() {
        this.uri = "/api/ussd/get";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resp) {
        UssdGetEntityModel model = new UssdGetEntityModel();
        if (!TextUtils.isEmpty(resp)) {
            Map<String, Object> map = XmlParser.parseToMap(resp);
            Object obj = map.get("errorCode");
            // A missing errorCode is stored as -1, so such a reply leaves the other fields
            // unfilled.
            model.errorCode = obj == null ? -1 : NumberParser2.parseStringNum(obj.toString());
            if (model.errorCode == 0) {
                Object tmp = map.get("response");
                if (tmp != null) {
                    if (tmp.toString().equals("OK")) {
                        return model;
                    }
                }
                // Reached only for a zero error code whose response is absent or not "OK", meaning
                // the reply holds USSD data to copy.
                EntityParser.setEntityValue2(map, model);
            }
        }
        return model;
    }

    @Override
    public String makeRequestStream() {
        return "";
    }
}
