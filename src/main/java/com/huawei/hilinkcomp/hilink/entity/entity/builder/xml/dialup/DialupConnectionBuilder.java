/*
 * Writes dial-up connection settings as an XML body with five elements and reads the reply into a
 * DialupConnectionIoEntityModel. The request model is kept only when the constructor receives that
 * type. A reply sets errorCode, defaulting to -1. Its fields are copied only when errorCode is 0
 * and the reply is not just a response of "OK".
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.dialup;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupConnectionIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 设置拨号参数Entity
 *
 */
public class DialupConnectionBuilder extends BaseBuilder {
    private static final long serialVersionUID = -7798825235929066167L;

    /**
     * Null after the no-argument constructor or when the model passed in has another type; the
     * request body is then "".
     */
    private DialupConnectionIoEntityModel mEntity = null;

    /**
     * 构造函数
     */
    public DialupConnectionBuilder() {
        uri = "/api/dialup/connection";
    }

    /**
     * 构造函数
     *
     * @param entityModel : DialupConnectionIoEntityModel
     */
    public DialupConnectionBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        uri = "/api/dialup/connection";
        if (entityModel instanceof DialupConnectionIoEntityModel) {
            mEntity = (DialupConnectionIoEntityModel) entityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        // A LinkedHashMap iterates in insertion order, so mapToXml sees the keys in the order they
        // are put below. Keys such as MaxIdelTime are sent exactly as spelled.
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("RoamAutoConnectEnable", mEntity.getRoamAutoConnectEnable());
        fields.put("MaxIdelTime", mEntity.getMaxIdelTime());
        fields.put("ConnectMode", mEntity.getConnectMode());
        fields.put("MTU", mEntity.getMtu());
        fields.put("auto_dial_switch", mEntity.getAutoDialSwitch());
        return XmlParser.mapToXml(fields);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        DialupConnectionIoEntityModel entityModel = new DialupConnectionIoEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlParser.parseToMap(response);
            Object errorCode = map.get("errorCode");
            // A missing errorCode becomes -1, so that reply copies no fields because the check
            // below needs 0.
            entityModel.errorCode = errorCode == null ? -1 : NumberParser2.parseStringNum(errorCode.toString());
            // For example, errorCode 0 with response OK returns a model holding only errorCode 0.
            // errorCode 0 with no response entry gets its fields copied. Any non-zero errorCode
            // copies nothing.
            if (entityModel.errorCode == 0) {
                if (map.get("response") == null ||
                        !"OK".equals(map.get("response").toString())) {
                    EntityParser.setEntityValue2(map, entityModel);
                }
            }
        }
        return entityModel;
    }
}
