/*
 * Requests "/api/ussd/status" and maps the XML reply into a UssdStatusEntityModel, reading the
 * error code first. Example: errorCode "0" with response "OK" returns the model with only the code
 * set; errorCode "0" with other content has its fields copied by EntityParser.setEntityValue2; a
 * non-zero or missing code (stored as -1) skips the copy.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.ussd;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UssdStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * The type Ussd status builder.
 *
 */
public class UssdStatusBuilder extends BaseBuilder {

    private static final long serialVersionUID = 8994398225650227314L;

    /**
     * Instantiates a new Ussd status builder.
     */
    public UssdStatusBuilder() {
        this.uri = "/api/ussd/status";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resp) {
        // Returned as is for an empty reply, keeping the model's defaults.
        UssdStatusEntityModel model = new UssdStatusEntityModel();
        if (!TextUtils.isEmpty(resp)) {
            Map<String, Object> map = XmlParser.parseToMap(resp);
            Object obj = map.get("errorCode");
            model.errorCode = obj == null ? -1 : NumberParser2.parseStringNum(obj.toString());
            if (model.errorCode == 0) {
                Object tmp = map.get("response");
                if (tmp != null) {
                    if ("OK".equals(tmp.toString())) {
                        return model;
                    }
                }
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
