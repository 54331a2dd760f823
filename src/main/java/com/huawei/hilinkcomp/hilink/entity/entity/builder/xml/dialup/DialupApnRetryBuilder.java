/*
 * Sends the APN automatic retry status to the apn-retry endpoint as XML with one retrystatus
 * element and reads the reply into a DialupApnRetryEntityModel. The request model is kept only
 * when the constructor is given that type; otherwise makeRequestStream returns an empty string.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.dialup;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupApnRetryEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * DialupApnRetry: 设置APN自动上网接口报文字段类
 */
public class DialupApnRetryBuilder extends BaseBuilder {
    private static final long serialVersionUID = -1153101161651948900L;

    /**
     * Null after the no-argument constructor or when the model passed in has another type.
     */
    private DialupApnRetryEntityModel mEntity = null;

    /**
     * 构造函数
     */
    public DialupApnRetryBuilder() {
        uri = "/api/dialup/apn-retry";
    }

    /**
     * 构造函数
     *
     * @param entityModel : DialupApnRetryEntityModel
     */
    public DialupApnRetryBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        uri = "/api/dialup/apn-retry";
        if (entityModel instanceof DialupApnRetryEntityModel) {
            mEntity = (DialupApnRetryEntityModel) entityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("retrystatus", mEntity.getRetryStatus());
        return XmlParser.mapToXml(fields);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        // The reply always goes into a new model; the request model held in mEntity is never
        // written by this method.
        DialupApnRetryEntityModel entityModel = new DialupApnRetryEntityModel();
        if (!TextUtils.isEmpty(response)) {
            // There is no separate errorCode step here. Whatever fields setEntityValue2 matches are
            // copied, and errorCode otherwise keeps the value the new model starts with.
            EntityParser.setEntityValue2(XmlParser.parseToMap(response), entityModel);
        }
        return entityModel;
    }
}
