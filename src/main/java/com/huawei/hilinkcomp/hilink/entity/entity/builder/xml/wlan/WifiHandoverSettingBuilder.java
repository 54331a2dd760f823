/*
 * Reads and writes a single Handover value at /api/wlan/handover-setting. The no-argument
 * constructor gives a builder with no model, whose request body is empty. The model constructor
 * lets makeRequestStream send the model's Handover value as XML. makeResponseEntity records the
 * error code and, when it is 0 and the response is not "OK", copies the parsed fields onto a new
 * WifiHandoverSettingIoEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHandoverSettingIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 家庭WiFi和蜂窝漫游切换<br>/api/wlan/handover-setting
 *
 */
public class WifiHandoverSettingBuilder extends BaseBuilder {
    private static final long serialVersionUID = -4427035866759257430L;

    /**
     * WifiHandoverSettingIoEntityModel
     */
    private WifiHandoverSettingIoEntityModel mEntity = null;

    /**
     * WifiHandoverSettingBuilder
     */
    public WifiHandoverSettingBuilder() {
        // Only uri is set here; mEntity stays null, so makeRequestStream returns "".
        uri = "/api/wlan/handover-setting";
    }

    /**
     * WifiHandoverSettingBuilder中入参的构造方法
     *
     * @param baseEntityModel 模型基类
     */
    public WifiHandoverSettingBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        uri = "/api/wlan/handover-setting";
        // Any other model type is still passed to the superclass but is not kept here, which
        // leaves mEntity null.
        if (baseEntityModel instanceof WifiHandoverSettingIoEntityModel) {
            mEntity = (WifiHandoverSettingIoEntityModel) baseEntityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        Map<String, Object> requestParams = new LinkedHashMap<>();
        requestParams.put("Handover", mEntity.getHandover());
        // The body is returned as plain XML, with no encryption step.
        String xmlRequest = XmlParser.mapToXml(requestParams);
        return xmlRequest;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resultString) {
        WifiHandoverSettingIoEntityModel responseEntityModel = new WifiHandoverSettingIoEntityModel();
        if (!TextUtils.isEmpty(resultString)) {
            Map<String, Object> map = XmlParser.parseToMap(resultString);
            Object errorCodeObj = map.get("errorCode");
            // Becomes -1 when errorCode is missing, and then no fields are copied.
            int errorCode = errorCodeObj == null ? -1 : NumberParser2.parseStringNum(String.valueOf(errorCodeObj));
            responseEntityModel.errorCode = errorCode;
            if (errorCode == 0) {
                Object object = map.get("response");
                // An "OK" response with errorCode 0 returns the model with only errorCode set.
                if (object == null || !"OK".equals(String.valueOf(object))) {
                    EntityParser.setEntityValue2(map, responseEntityModel);
                }
            }
        }
        return responseEntityModel;
    }
}
