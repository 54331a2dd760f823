/*
 * Sends a USSD request to "/api/ussd/send". The constructor keeps the supplied entity when it is a
 * UssdSendEntityModel, makeRequestStream serialises its content, codeType and timeout to XML, and
 * makeResponseEntity reads only the error code from the reply into a BasePostEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.ussd;

import android.text.TextUtils;

import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UssdSendEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This class to send Ussd details
 *
 */

public class UssdSendBuilder extends BaseBuilder {
    private static final long serialVersionUID = 7685619151520579635L;
    /**
     * Stays null when the constructor receives any other model type; makeRequestStream then
     * returns an empty string.
     */
    private UssdSendEntityModel mEntity = null;

    public UssdSendBuilder(BaseEntityModel entity) {
        super(entity);
        this.uri = "/api/ussd/send";
        if (entity instanceof UssdSendEntityModel) {
            mEntity = (UssdSendEntityModel) entity;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        // LinkedHashMap keeps insertion order, so the keys reach XmlParser.mapToXml in the order
        // content, codeType, timeout.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("content", mEntity.getContent());
        map.put("codeType", mEntity.getCodeType());
        map.put("timeout", mEntity.getTimeout());
        return XmlParser.mapToXml(map);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resp) {
        BasePostEntityModel model = new BasePostEntityModel();
        if (!TextUtils.isEmpty(resp)) {
            Map<String, Object> map = XmlParser.parseToMap(resp);
            Object obj = map.get("errorCode");
            // A missing errorCode is recorded as -1; an empty reply leaves the model's default
            // code.
            model.errorCode = obj == null ? -1 : NumberParser2.parseStringNum(obj.toString());
        }
        return model;
    }
}
