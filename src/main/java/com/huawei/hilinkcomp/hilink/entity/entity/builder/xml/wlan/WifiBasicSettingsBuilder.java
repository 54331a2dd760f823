/*
 * Reads and writes the basic WLAN settings at /api/wlan/basic-settings. The no-argument
 * constructor leaves mEntity null, so that builder sends an empty body. The model constructor lets
 * makeRequestStream send twenty-two fields as XML, which are RSA-encrypted when CommonUtil2 says
 * encryption is ready. makeResponseEntity stores the error code. When that code is 0, it fills a
 * new WifiBasicSettingsIoEntityModel from the parsed map unless the reply's response value is
 * "OK".
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.CommonUtil2;
import cafebabe.EntityParser;
import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptorForMbb;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * WifiBasicSettingsBuilder
 *
 */
public class WifiBasicSettingsBuilder extends BaseBuilder {
    private static final long serialVersionUID = 5704945349199031351L;

    /**
     * Set only when the constructor receives a WifiBasicSettingsIoEntityModel; otherwise it stays
     * null and makeRequestStream returns "".
     */
    private WifiBasicSettingsIoEntityModel mEntity = null;

    public WifiBasicSettingsBuilder() {
        uri = "/api/wlan/basic-settings";
    }

    public WifiBasicSettingsBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        uri = "/api/wlan/basic-settings";
        if (baseEntityModel instanceof WifiBasicSettingsIoEntityModel) {
            mEntity = (WifiBasicSettingsIoEntityModel) baseEntityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        // Keys mix cases (WifiPamode, Wifioffenable, wifibandwidth) and are put exactly as
        // written, in insertion order. Changing a key's spelling or position changes the XML that
        // is built.
        Map<String, Object> requestParams = new LinkedHashMap<>();
        requestParams.put("WifiSsid", mEntity.getWifiSsid());
        requestParams.put("WifiChannel", mEntity.getWifiChannel());
        requestParams.put("WifiHide", mEntity.getWifiHide());
        requestParams.put("WifiCountry", mEntity.getWifiCountry());
        requestParams.put("WifiMode", mEntity.getWifiMode());
        requestParams.put("WifiRate", mEntity.getWifiRate());
        requestParams.put("WifiTxPwrPcnt", mEntity.getWifiTxPwrPcnt());
        requestParams.put("WifiMaxAssoc", mEntity.getWifiMaxAssoc());
        requestParams.put("WifiEnable", mEntity.getWifiEnable());
        requestParams.put("WifiFrgThrshld", mEntity.getWifiFrgThrshld());
        requestParams.put("WifiRtsThrshld", mEntity.getWifiRtsThrshld());
        requestParams.put("WifiDtmIntvl", mEntity.getWifiDtmIntvl());
        requestParams.put("WifiBcnIntvl", mEntity.getWifiBcnIntvl());
        requestParams.put("WifiWme", mEntity.getWifiWme());
        requestParams.put("WifiPamode", mEntity.getWifiPaMode());
        requestParams.put("WifiIsolate", mEntity.getWifiIsolate());
        requestParams.put("WifiProtectionmode", mEntity.getWifiProtectionMode());
        requestParams.put("Wifioffenable", mEntity.getWifiOffEnable());
        requestParams.put("Wifiofftime", mEntity.getWifiOffTime());
        requestParams.put("wifibandwidth", mEntity.getWifiBandWidth());
        requestParams.put("wifiautocountryswitch", mEntity.getWifiAutoCountrySwitch());
        requestParams.put("WifiRestart", mEntity.getWifiRestart());
        String xmlRequest = XmlParser.mapToXml(requestParams);
        // The encrypt type is set only in the branch that swaps the body for its encrypted form.
        // When encryption is not ready, the plain XML is returned and the type is not touched.
        if (CommonUtil2.isEncryptionReady()) {
            setPostEncryptType(1);
            xmlRequest = RsaEncryptorForMbb.base64AndRsaEncrypt(xmlRequest, CommonUtil2.getPublicKey());
        }
        return xmlRequest;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resultString) {
        WifiBasicSettingsIoEntityModel responseEntityModel = new WifiBasicSettingsIoEntityModel();
        if (!TextUtils.isEmpty(resultString)) {
            Map<String, Object> map = XmlParser.parseToMap(resultString);
            Object errorCodeObj = map.get("errorCode");
            // A missing errorCode is stored as -1, which is not 0, so the field copy below is
            // skipped.
            int errorCode = errorCodeObj == null ? -1 : NumberParser2.parseStringNum(String.valueOf(errorCodeObj));
            responseEntityModel.errorCode = errorCode;
            if (errorCode == 0) {
                Object object = map.get("response");
                // With errorCode 0 and response "OK", the fields keep the model's defaults. With
                // no response key, or any other response value, setEntityValue2 copies the parsed
                // map onto the model.
                if (object == null || !"OK".equals(String.valueOf(object))) {
                    EntityParser.setEntityValue2(map, responseEntityModel);
                }
            }
        }
        return responseEntityModel;
    }
}
