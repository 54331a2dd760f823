/*
 * Sends a WLAN dial request to /api/wlan/wifidial built from a WifiDialRequestEntityModel and
 * reads back only the error code. makeRequestStream returns the model's three fields as XML with
 * no encryption step. It returns an empty string when the constructor was given another model
 * type.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiDialRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * WIFI设置拨号参数与拨号请求建造者<br>
 *
 */
public class WifiDialBuilder extends BaseBuilder {
    private static final long serialVersionUID = 7554224442713947788L;

    /**
     * Null unless the constructor's argument is a WifiDialRequestEntityModel.
     */
    private WifiDialRequestEntityModel mEntity = null;

    public WifiDialBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        uri = "/api/wlan/wifidial";
        if (baseEntityModel instanceof WifiDialRequestEntityModel) {
            mEntity = (WifiDialRequestEntityModel) baseEntityModel;
        }
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resultString) {
        BasePostEntityModel responseEntityModel = new BasePostEntityModel();
        if (!TextUtils.isEmpty(resultString)) {
            Map<String, Object> map = XmlParser.parseToMap(resultString);
            Object errorCodeObj = map.get("errorCode");
            // An absent errorCode becomes -1. An empty result string skips parsing and leaves the
            // model as constructed.
            int errorCode = errorCodeObj == null ? -1 : NumberParser2.parseStringNum(String.valueOf(errorCodeObj));
            responseEntityModel.errorCode = errorCode;
        }
        return responseEntityModel;
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        // Insertion order sets the element order: DialAction, then WifiSsid, then WifiSecMode.
        Map<String, Object> requestParams = new LinkedHashMap<>();
        requestParams.put("DialAction", mEntity.getDialAction());
        requestParams.put("WifiSsid", mEntity.getWifiSsid());
        requestParams.put("WifiSecMode", mEntity.getWifiSecMode());
        String xmlRequest = XmlParser.mapToXml(requestParams);
        return xmlRequest;
    }
}
