/*
 * Builds the basic-settings request for the multi-basic-settings endpoint, choosing between two
 * ssid lists and two encryption paths. It parses the reply's Ssids block and guest-ssid flag into
 * a WifiMultiBasicSettingsIoEntityModel. The no-argument constructor leaves the model null, so
 * makeRequestStream then returns an empty string and only replies are parsed.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.CommonUtil2;
import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.common.lib.utils.RsaEncryptorForMbb;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * wifi基本配置的构造类
 */
public class WifiMultiBasicSettingsBuilder extends BaseBuilder {
    private static final long serialVersionUID = -3218776832814194878L;

    private WifiMultiBasicSettingsIoEntityModel mEntity = null;

    public WifiMultiBasicSettingsBuilder() {
        this.uri = "/api/wlan/multi-basic-settings";
    }

    public WifiMultiBasicSettingsBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        this.uri = "/api/wlan/multi-basic-settings";
        if (baseEntityModel instanceof WifiMultiBasicSettingsIoEntityModel) {
            // Any other model type leaves mEntity null, which disables request building.
            this.mEntity = (WifiMultiBasicSettingsIoEntityModel) baseEntityModel;
        }
    }

    /**
     * 组请求字符串
     *
     * @return string
     */
    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }

        // Sets a timeout of 15000 on this request before the body is built.
        this.setTimeout(15000);
        CommonUtil2.isAtpSupported();
        Map<String, Object> configMap = new LinkedHashMap<String, Object>();
        String result;
        // When CommonUtil2.isAtpSupported() is true, the body is built from getSsids() and marked
        // with encrypt type 2, but it is returned here as plain XML.
        if (CommonUtil2.isAtpSupported()) {
            this.setPostEncryptType(2);
            result = getXmlResult(configMap, mEntity.getSsids());
        } else {
            // Otherwise the body is built from getNoEncryptSsids(). If encryption is ready, it is
            // replaced by the base64AndRsaEncrypt output under CommonUtil2.getPublicKey() and
            // marked with encrypt type 1; if not, it goes out unmarked.
            result = getXmlResult(configMap, mEntity.getNoEncryptSsids());
            if (CommonUtil2.isEncryptionReady()) {
                this.setPostEncryptType(1);
                result = RsaEncryptorForMbb.base64AndRsaEncrypt(result, CommonUtil2.getPublicKey());
            }
        }

        return result;
    }

    /**
     * Fills the caller's configMap in place, so both branches produce the same element order: the
     * Ssid list, then WifiRestart, then modify_guest_ssid.
     */
    private String getXmlResult(Map<String, Object> configMap, List<Object> ssidList) {
        configMap.put("Ssid", ssidList);
        configMap.put("WifiRestart", mEntity.getWifiRestart());
        // A stored -1, which means the last reply had no modify_guest_ssid, is sent as 0; any
        // other value is sent unchanged.
        configMap.put("modify_guest_ssid", mEntity.getModifyGuestSsid() == -1 ? 0 : mEntity.getModifyGuestSsid());
        return XmlParser.mapToXml(configMap, "Ssids");
    }

    @Override
    public BaseEntityModel makeResponseEntity(String string) {
        WifiMultiBasicSettingsIoEntityModel ioEntityModel = new WifiMultiBasicSettingsIoEntityModel();

        if (!TextUtils.isEmpty(string)) {
            Map<String, Object> map = XmlParser.parseToMap(string);
            Object errorCode = map.get("errorCode");
            // A missing errorCode becomes -1 and skips all parsing below.
            ioEntityModel.errorCode = errorCode == null ? -1 : NumberParser2.parseStringNum(errorCode.toString());

            if (ioEntityModel.errorCode == 0) {
                Object guestSSIDModifyObj = map.get("modify_guest_ssid");
                if (guestSSIDModifyObj != null) {
                    ioEntityModel.setModifyGuestSsid(NumberParser2.parseStringNum(guestSSIDModifyObj.toString()));
                } else {
                    // -1 records that the element was absent, and getXmlResult later sends it as
                    // 0.
                    ioEntityModel.setModifyGuestSsid(-1);
                }
                Object result = map.get("Ssids");
                // The ssid list is stored only when Ssids parsed as a nested map; otherwise the
                // model keeps no list.
                if (result instanceof Map) {
                    ioEntityModel.setSsidListData((Map) result);
                }
            }
        }

        return ioEntityModel;
    }
}
