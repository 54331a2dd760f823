/*
 * Builds the request that adds a WLAN profile at /api/wlan/wifiaddprofile and reads the router's
 * reply. The constructor keeps the model only when it is a WifiAddProfileRequestEntityModel.
 * makeRequestStream turns the model's seven fields into XML. When CommonUtil2 reports that
 * encryption is ready, it also sets the post encrypt type and RSA-encrypts that text with the
 * current public key. makeResponseEntity keeps only the error code from the reply.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.CommonUtil2;
import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptorForMbb;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiAddProfileRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * WifiAddProfileBuilder
 *
 */
public class WifiAddProfileBuilder extends BaseBuilder {
    private static final long serialVersionUID = -8466669207412644183L;

    /**
     * Stays null when the constructor gets any other model type, and makeRequestStream then
     * returns an empty string.
     */
    private WifiAddProfileRequestEntityModel mEntity = null;

    public WifiAddProfileBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        uri = "/api/wlan/wifiaddprofile";
        if (baseEntityModel instanceof WifiAddProfileRequestEntityModel) {
            mEntity = (WifiAddProfileRequestEntityModel) baseEntityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        // A LinkedHashMap keeps insertion order, so the map iterates over the elements in the
        // order they are put here.
        Map<String, Object> requestParams = new LinkedHashMap<>();
        requestParams.put("WifiSsid", mEntity.getWifiSsid());
        requestParams.put("WifiAuthMode", mEntity.getWifiAuthMode());
        requestParams.put("WifiSecMode", mEntity.getWifiSecMode());
        requestParams.put("WifiAuthSecret", mEntity.getWifiAuthSecret());
        requestParams.put("profileenable", mEntity.getProfileEnable());
        requestParams.put("wifiwispruser", mEntity.getWifiWisprUser());
        requestParams.put("wifiwisprpwd", mEntity.getWifiWisprPwd());
        String xmlRequest = XmlParser.mapToXml(requestParams);
        // setPostEncryptType runs in the same branch that replaces the body, so the encrypt type
        // is only set when encrypted text is returned. When encryption is not ready, the plain XML
        // is returned and the type is left unchanged.
        if (CommonUtil2.isEncryptionReady()) {
            setPostEncryptType(1);
            xmlRequest = RsaEncryptorForMbb.base64AndRsaEncrypt(xmlRequest, CommonUtil2.getPublicKey());
        }
        return xmlRequest;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resultString) {
        BasePostEntityModel responseEntityModel = new BasePostEntityModel();
        if (!TextUtils.isEmpty(resultString)) {
            Map<String, Object> map = XmlParser.parseToMap(resultString);
            Object errorCodeObj = map.get("errorCode");
            // A missing errorCode is stored as -1. A null or empty result skips parsing and leaves
            // errorCode as the model was constructed.
            int errorCode = errorCodeObj == null ? -1 : NumberParser2.parseStringNum(String.valueOf(errorCodeObj));
            responseEntityModel.errorCode = errorCode;
        }
        return responseEntityModel;
    }
}
