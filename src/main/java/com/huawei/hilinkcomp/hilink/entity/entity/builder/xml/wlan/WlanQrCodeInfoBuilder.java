/*
 * Reads the reply of /api/wlan/wifi-qrcode-info into a WlanQrCodeInfoModel, taking the url,
 * key_version and nested Ssids entries when the device reports errorCode 0; the request body is
 * empty.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.XmlParser;
import cafebabe.NumberParser2;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanQrCodeInfoModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

public class WlanQrCodeInfoBuilder extends BaseBuilder {
    private static final String MAP_KEY_KEY_VERSION = "key_version";
    private static final String MAP_KEY_SSIDS = "Ssids";
    private static final String MAP_KEY_URL = "url";
    private static final String TAG = "WlanQrCodeInfoBuilder";
    private static final long serialVersionUID = -7061883948740838090L;

    public WlanQrCodeInfoBuilder() {
        this.uri = "/api/wlan/wifi-qrcode-info";
    }

    @Override // com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder
    public String makeRequestStream() {
        return "";
    }

    @Override // com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder
    public BaseEntityModel makeResponseEntity(String str) {
        WlanQrCodeInfoModel wlanQrCodeInfoModel = new WlanQrCodeInfoModel();
        if (!TextUtils.isEmpty(str)) {
            Map map = (Map) XmlParser.parseToMap(str);
            Object obj = map.get("errorCode");
            // errorCode defaults to -1 when missing, which skips every setter below.
            wlanQrCodeInfoModel.errorCode = obj == null ? -1 : NumberParser2.parseStringNum(obj.toString());
            Integer.valueOf(wlanQrCodeInfoModel.errorCode);
            if (wlanQrCodeInfoModel.errorCode == 0) {
                // Each field is set only when present and is converted with toString. A reply with
                // a url but no key_version sets the url and leaves the version unset.
                if (map.get("url") != null) {
                    wlanQrCodeInfoModel.setUrl(map.get("url").toString());
                }
                if (map.get("key_version") != null) {
                    wlanQrCodeInfoModel.setKeyVersion(map.get("key_version").toString());
                }
                // Ssids must have parsed to a nested map; any other value is ignored.
                if (map.get(MAP_KEY_SSIDS) instanceof Map) {
                    wlanQrCodeInfoModel.setSsidList((Map) map.get(MAP_KEY_SSIDS));
                }
            }
        }
        // The model is returned even on failure, so callers check errorCode rather than null.
        return wlanQrCodeInfoModel;
    }
}
