/*
 * Sets the mobile data switch through an XML body with one dataswitch element and reads the reply
 * into a DialupMobileDataSwitchEntityModel. The request model is kept only when the constructor is
 * given that type. The reply handling is the same as for the connection builder: errorCode
 * defaults to -1, and fields are copied only when errorCode is 0 and the response entry is not
 * "OK".
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.dialup;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupMobileDataSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * DialupMobileSwitch: 设置Dialup移动数据开关接口报文字段类
 */
public class DialupMobileSwitchBuilder extends BaseBuilder {

    /**
     * Together with RESULT_KEY_RESPONSE, marks a reply whose fields are not copied.
     */
    private static final String RESULT_KEY_OK = "OK";

    /**
     * Map key read from the parsed reply; its value is compared with RESULT_KEY_OK as text.
     */
    private static final String RESULT_KEY_RESPONSE = "response";

    private static final long serialVersionUID = -4084910057486312907L;

    /**
     * Null after the no-argument constructor or when the model passed in has another type, and
     * makeRequestStream then returns "".
     */
    private DialupMobileDataSwitchEntityModel mEntity = null;

    /**
     * 构造函数
     */
    public DialupMobileSwitchBuilder() {
        uri = "/api/dialup/mobile-dataswitch";
    }

    /**
     * 构造函数
     *
     * @param entityModel : DialupMobileDataSwitchEntityModel
     */
    public DialupMobileSwitchBuilder(BaseEntityModel entityModel) {
        super(entityModel);
        uri = "/api/dialup/mobile-dataswitch";
        if (entityModel instanceof DialupMobileDataSwitchEntityModel) {
            mEntity = (DialupMobileDataSwitchEntityModel) entityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put("dataswitch", mEntity.getDataSwitch());
        return XmlParser.mapToXml(fields);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String response) {
        DialupMobileDataSwitchEntityModel entityModel = new DialupMobileDataSwitchEntityModel();
        if (!TextUtils.isEmpty(response)) {
            Map<String, Object> map = XmlParser.parseToMap(response);
            Object errorCode = map.get("errorCode");
            // A missing errorCode becomes -1, which skips the field copy below.
            entityModel.errorCode = errorCode == null ? -1 : NumberParser2.parseStringNum(errorCode.toString());
            if (entityModel.errorCode == 0) {
                // A missing response entry also leads to the copy; only the exact text "OK"
                // suppresses it.
                if (map.get(RESULT_KEY_RESPONSE) == null ||
                        !RESULT_KEY_OK.equals(map.get(RESULT_KEY_RESPONSE).toString())) {
                    EntityParser.setEntityValue2(map, entityModel);
                }
            }
        }
        return entityModel;
    }
}
