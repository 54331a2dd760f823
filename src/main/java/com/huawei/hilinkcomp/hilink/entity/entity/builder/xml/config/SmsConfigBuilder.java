/*
 * Fetches the SMS configuration document from a fixed URI and turns its XML reply into an
 * SmsConfigEntityModel. makeResponseEntity parses the text into a map and stores errorCode. Only a
 * zero code lets setSmsConfigEntityModel copy the seventeen settings, each as an integer.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.config;

import android.text.TextUtils;

import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class SmsConfigBuilder extends BaseBuilder {
    private static final String TAG = "SmsConfigBuilder";
    private static final long serialVersionUID = 4604578622479801991L;

    public SmsConfigBuilder() {
        this.uri = "/config/sms/config.xml";
        setTimeout(10000);
    }

    @Override
    public String makeRequestStream() {
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        SmsConfigEntityModel smsConfigEntityModel = new SmsConfigEntityModel();
        // Null or empty text returns a model on which no setter has been called.
        if (!TextUtils.isEmpty(str)) {
            Map<String, Object> stringToMapTrim = XmlParser.parseToMap(str);
            Object obj = stringToMapTrim.get("errorCode");
            smsConfigEntityModel.setErrorCode(obj == null ? -1 : NumberParser2.parseStringNum(obj.toString()));
            // A missing errorCode gives -1, which fails this test, so every setting keeps the
            // model's default.
            if (smsConfigEntityModel.getErrorCode() == 0) {
                setSmsConfigEntityModel(smsConfigEntityModel, stringToMapTrim);
            }
        }
        return smsConfigEntityModel;
    }

    /**
     * Each key is read from the top level of the parsed map and converted with parseStringNum, and
     * an absent key becomes -1. For example, a reply with pagesize 20 and no maxphone passes "20"
     * to parseStringNum for the page size and -1 for max phone.
     */
    private void setSmsConfigEntityModel(SmsConfigEntityModel smsConfigEntityModel, Map<String, Object> map) {
        // i starts at -1 and is used only for smsfulltype below, giving the same absent-key
        // default as the inline checks.
        int i = -1;
        Object obj = map.get("enable");
        // Every setter below is called even when its key is absent, so -1 overwrites any default
        // the model held.
        smsConfigEntityModel.setEnable(obj == null ? -1 : NumberParser2.parseStringNum(obj.toString()));
        obj = map.get("pagesize");
        smsConfigEntityModel.setPageSize(obj == null ? -1 : NumberParser2.parseStringNum(obj.toString()));
        obj = map.get("maxphone");
        smsConfigEntityModel.setMaxPhone(obj == null ? -1 : NumberParser2.parseStringNum(obj.toString()));
        obj = map.get("smscharlang");
        smsConfigEntityModel.setSmsCharLang(obj == null ? -1 : NumberParser2.parseStringNum(obj.toString()));
        obj = map.get("localmax");
        smsConfigEntityModel.setLocalMax(obj == null ? -1 : NumberParser2.parseStringNum(obj.toString()));
        obj = map.get("validity");
        smsConfigEntityModel.setValidity(obj == null ? -1 : NumberParser2.parseStringNum(obj.toString()));
        obj = map.get("import_enabled");
        smsConfigEntityModel.setImportEnabled(obj == null ? -1 : NumberParser2.parseStringNum(obj.toString()));
        obj = map.get("sms_center_enabled");
        smsConfigEntityModel.setSmsCenterEnabled(obj == null ? -1 : NumberParser2.parseStringNum(obj.toString()));
        obj = map.get("sms_priority_enabled");
        smsConfigEntityModel.setSmsPriorityEnabled(obj == null ? -1 : NumberParser2.parseStringNum(obj.toString()));
        obj = map.get("sms_validity_enabled");
        smsConfigEntityModel.setSmsValidityEnabled(obj == null ? -1 : NumberParser2.parseStringNum(obj.toString()));
        obj = map.get("cdma_enabled");
        smsConfigEntityModel.setCdmaEnabled(obj == null ? -1 : NumberParser2.parseStringNum(obj.toString()));
        obj = map.get("url_enabled");
        smsConfigEntityModel.setUrlEnabled(obj == null ? -1 : NumberParser2.parseStringNum(obj.toString()));
        obj = map.get("smscharmap");
        smsConfigEntityModel.setSmsCharMap(obj == null ? -1 : NumberParser2.parseStringNum(obj.toString()));
        obj = map.get("cbsenable");
        smsConfigEntityModel.setCbsEnable(obj == null ? -1 : NumberParser2.parseStringNum(obj.toString()));
        obj = map.get("cbschannellist");
        smsConfigEntityModel.setCbsChannelList(obj == null ? -1 : NumberParser2.parseStringNum(obj.toString()));
        obj = map.get("getcontactenable");
        smsConfigEntityModel.setGetContactEnable(obj == null ? -1 : NumberParser2.parseStringNum(obj.toString()));
        // smsfulltype relies on the preset -1 in i instead of an inline check, with the same
        // result: the parsed value if present, -1 otherwise.
        obj = map.get("smsfulltype");
        if (obj != null) {
            i = NumberParser2.parseStringNum(obj.toString());
        }
        smsConfigEntityModel.setSmsFullType(i);
    }
}
