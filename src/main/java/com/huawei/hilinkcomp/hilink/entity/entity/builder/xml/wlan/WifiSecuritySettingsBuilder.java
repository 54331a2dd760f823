/*
 * Reads and writes the WLAN security settings at /api/wlan/security-settings. A caller that wants
 * to send settings passes a WifiSecuritySettingsIoEntityModel to the one-argument constructor.
 * makeRequestStream turns its getters into XML and, when CommonUtil2 reports encryption ready,
 * RSA-encrypts that XML and marks the builder with post encrypt type 1. makeResponseEntity turns
 * the XML reply back into a fresh model.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.XmlParser;
import cafebabe.CommonUtil2;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptorForMbb;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class WifiSecuritySettingsBuilder extends BaseBuilder {
    private static final long serialVersionUID = 2730159926641850545L;
    /**
     * Set only by the one-argument constructor, and only when the argument is a
     * WifiSecuritySettingsIoEntityModel; otherwise it stays null and no request body is produced.
     */
    private WifiSecuritySettingsIoEntityModel mEntity = null;

    public WifiSecuritySettingsBuilder() {
        this.uri = "/api/wlan/security-settings";
    }

    public WifiSecuritySettingsBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        this.uri = "/api/wlan/security-settings";
        if (baseEntityModel instanceof WifiSecuritySettingsIoEntityModel) {
            this.mEntity = (WifiSecuritySettingsIoEntityModel) baseEntityModel;
        }
    }

    @Override // com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder
    public String makeRequestStream() {
        WifiSecuritySettingsIoEntityModel wifiSecuritySettingsIoEntityModel = this.mEntity;
        if (wifiSecuritySettingsIoEntityModel == null) {
            return "";
        }
        // A LinkedHashMap keeps insertion order, so the XML elements come out in the order of the
        // put calls below.
        Map<String, Object> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("WifiAuthmode", wifiSecuritySettingsIoEntityModel.getWifiAuthMode());
        linkedHashMap.put("WifiBasicencryptionmodes", wifiSecuritySettingsIoEntityModel.getWifiBasicEncryptionModes());
        linkedHashMap.put("WifiWpaencryptionmodes", wifiSecuritySettingsIoEntityModel.getWifiWpaEncryptionModes());
        linkedHashMap.put("WifiWepKey1", wifiSecuritySettingsIoEntityModel.getWifiWepKey1());
        linkedHashMap.put("WifiWepKey2", wifiSecuritySettingsIoEntityModel.getWifiWepKey2());
        linkedHashMap.put("WifiWepKey3", wifiSecuritySettingsIoEntityModel.getWifiWepKey3());
        linkedHashMap.put("WifiWepKey4", wifiSecuritySettingsIoEntityModel.getWifiWepKey4());
        linkedHashMap.put("WifiWepKeyIndex", wifiSecuritySettingsIoEntityModel.getWifiWepKeyIndex());
        linkedHashMap.put("WifiWpapsk", wifiSecuritySettingsIoEntityModel.getWifiWpaPsk());
        linkedHashMap.put("WifiWpsenbl", wifiSecuritySettingsIoEntityModel.getWifiWpsEnbl());
        linkedHashMap.put("WifiWpscfg", wifiSecuritySettingsIoEntityModel.getWifiWpsCfg());
        linkedHashMap.put("WifiRestart", wifiSecuritySettingsIoEntityModel.getWifiRestart());
        String mapToXml = XmlParser.mapToXml(linkedHashMap);
        // Without encryption ready, the plain XML is returned and the encrypt type is not touched.
        if (!CommonUtil2.isEncryptionReady()) {
            return mapToXml;
        }
        // The builder is marked with encrypt type 1 only on this path. The returned body is the
        // XML passed through base64AndRsaEncrypt with the key from CommonUtil2.getPublicKey().
        setPostEncryptType(1);
        return RsaEncryptorForMbb.base64AndRsaEncrypt(mapToXml, CommonUtil2.getPublicKey());
    }

    @Override // com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder
    public BaseEntityModel makeResponseEntity(String str) {
        WifiSecuritySettingsIoEntityModel wifiSecuritySettingsIoEntityModel = new WifiSecuritySettingsIoEntityModel();
        if (!TextUtils.isEmpty(str)) {
            Map<String, Object> parseToMap = XmlParser.parseToMap(str);
            Object obj = parseToMap.get("errorCode");
            // A missing errorCode becomes -1, and any non-zero code returns the model with only
            // errorCode set.
            wifiSecuritySettingsIoEntityModel.errorCode = obj == null ? -1 : NumberParser2.parseStringNum(obj.toString());
            if (wifiSecuritySettingsIoEntityModel.errorCode == 0) {
                Object obj2 = parseToMap.get("response");
                // An errorCode 0 reply whose response element is OK leaves the model with only
                // errorCode set. Any other successful reply, such as one carrying WifiAuthmode and
                // the keys, is handed to setEntityValue2 together with the model.
                if (obj2 == null || !"OK".equals(obj2.toString())) {
                    EntityParser.setEntityValue2(parseToMap, wifiSecuritySettingsIoEntityModel);
                }
                return wifiSecuritySettingsIoEntityModel;
            }
        }
        return wifiSecuritySettingsIoEntityModel;
    }
}
