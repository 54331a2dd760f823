/*
 * Builds the read of the dialup configuration document at a fixed URI and turns its XML reply into
 * a DialupConfigEntityModel. makeResponseEntity parses the text into a map and reads errorCode.
 * Only when that code is zero does it hand the whole map to EntityParser.setEntityValue2 to fill
 * the model.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.config;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class DialupConfigBuilder extends BaseBuilder {
    private static final long serialVersionUID = -443670054150812701L;

    public DialupConfigBuilder() {
        this.uri = "/config/dialup/config.xml";
        setTimeout(10000);
    }

    @Override
    public String makeRequestStream() {
        // No request content is built for this read.
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        DialupConfigEntityModel dialupConfigEntityModel = new DialupConfigEntityModel();
        // Null or empty text returns the new model with no field set here.
        if (!TextUtils.isEmpty(str)) {
            Map<String, Object> stringToMapTrim = XmlParser.parseToMap(str);
            Object obj = stringToMapTrim.get("errorCode");
            // A missing errorCode becomes -1, so only an explicit zero lets setEntityValue2 copy the
            // remaining fields.
            dialupConfigEntityModel.errorCode = obj == null ? -1 : NumberParser2.parseStringNum(obj.toString());
            if (dialupConfigEntityModel.errorCode == 0) {
                EntityParser.setEntityValue2(stringToMapTrim, dialupConfigEntityModel);
            }
        }
        return dialupConfigEntityModel;
    }
}
