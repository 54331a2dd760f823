/*
 * Sends one SMS through "/api/sms/send-sms". The constructor captures a SmsSendSmsEntityModel, and
 * makeRequestStream lays out its eight fields as ordered XML. makeResponseEntity reduces the reply
 * to an error code in a BasePostEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sms;

import android.text.TextUtils;

import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsSendSmsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class SmsSendSmsBuilder extends BaseBuilder {
    private static final long serialVersionUID = -5799901634765975084L;

    /**
     * Stays null when the constructor gets another model type; makeRequestStream then returns an
     * empty string instead of building a message.
     */
    private SmsSendSmsEntityModel mEntity = null;

    public SmsSendSmsBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/sms/send-sms";
        if (entity instanceof SmsSendSmsEntityModel) {
            mEntity = (SmsSendSmsEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity != null) {
            // The insertion order of this map is the order XmlParser.mapToXml sees, from Index
            // first to SendType last.
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("Index", mEntity.getIndex());
            // The key is "Phone", while getPhones supplies the value; "Phones" is passed
            // separately to mapToXml as its second argument.
            map.put("Phone", mEntity.getPhones());
            map.put("Sca", mEntity.getSca());
            map.put("Content", mEntity.getContent());
            map.put("Length", mEntity.getLength());
            map.put("Reserved", mEntity.getReserved());
            map.put("Date", mEntity.getDate());
            map.put("SendType", mEntity.getSendType());
            return XmlParser.mapToXml(map, "Phones");
        }
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        BasePostEntityModel entity = new BasePostEntityModel();
        // An empty reply leaves the error code at its default value. A reply without errorCode
        // yields -1.
        if (!TextUtils.isEmpty(str)) {
            Map<String, Object> entityMaps = XmlParser.parseToMap(str);
            Object errorCode = entityMaps.get("errorCode");
            entity.errorCode = errorCode != null ? NumberParser2.parseStringNum(errorCode.toString()) : -1;
        }
        return entity;
    }
}
