/*
 * Fetches the USSD configuration document from a fixed URI and reads its XML reply into a
 * UssdConfigEntityModel holding errorCode, an enable flag and a pay mode.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.config;

import android.text.TextUtils;

import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UssdConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class UssdConfigBuilder extends BaseBuilder {
    private static final long serialVersionUID = -1663502764181911503L;

    public UssdConfigBuilder() {
        this.uri = "/config/ussd/config.xml";
        setTimeout(10000);
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        UssdConfigEntityModel ussdConfigEntityModel = new UssdConfigEntityModel();
        // Null or empty text returns the model with nothing set by this method.
        if (!TextUtils.isEmpty(str)) {
            Map<String, Object> stringToMapTrim = XmlParser.parseToMap(str);
            Object obj = stringToMapTrim.get("errorCode");
            // An absent errorCode is stored as -1, so the two settings are read only for an
            // explicit zero.
            ussdConfigEntityModel.errorCode = obj == null ? -1 : NumberParser2.parseStringNum(obj.toString());
            if (ussdConfigEntityModel.errorCode == 0) {
                // Once errorCode is zero, both settings are always set, as -1 when their key is
                // absent, which overwrites any model default.
                obj = stringToMapTrim.get("enable");
                ussdConfigEntityModel.setEnable(obj == null ? -1 : NumberParser2.parseStringNum(obj.toString()));
                obj = stringToMapTrim.get("pay_mode");
                ussdConfigEntityModel.setPayMode(obj == null ? -1 : NumberParser2.parseStringNum(obj.toString()));
            }
        }
        return ussdConfigEntityModel;
    }
}
