/*
 * Builds the request body and reads the reply for the "/api/sms/delete-sms" call. The constructor
 * keeps the entity only when it is a SmsDeleteSmsEntityModel. makeRequestStream writes that
 * entity's SMS indexes through XmlParser.listToXml, using "Index" as the element name.
 * makeResponseEntity keeps nothing from the reply but its error code.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.sms;

import android.text.TextUtils;

import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SmsDeleteSmsEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class SmsDeleteSmsBuilder extends BaseBuilder {
    private static final long serialVersionUID = -7875762526962123152L;

    /**
     * Stays null when the constructor gets any other model type; makeRequestStream then sends an
     * empty string.
     */
    private SmsDeleteSmsEntityModel mEntity = null;

    public SmsDeleteSmsBuilder(BaseEntityModel entity) {
        super(entity);
        uri = "/api/sms/delete-sms";
        if (entity instanceof SmsDeleteSmsEntityModel) {
            mEntity = (SmsDeleteSmsEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity != null) {
            return XmlParser.listToXml(mEntity.getSmsIndexes(), "Index");
        }
        return "";
    }

    @Override
    public BaseEntityModel makeResponseEntity(String str) {
        BasePostEntityModel entity = new BasePostEntityModel();
        // A null or empty reply returns a BasePostEntityModel with its error code left at its
        // default value.
        if (!TextUtils.isEmpty(str)) {
            Map<String, Object> entityMaps = XmlParser.parseToMap(str);
            Object errorCode = entityMaps.get("errorCode");
            // When the reply has no errorCode entry, the code is set to -1.
            entity.errorCode = errorCode != null ? NumberParser2.parseStringNum(errorCode.toString()) : -1;
        }
        return entity;
    }
}
