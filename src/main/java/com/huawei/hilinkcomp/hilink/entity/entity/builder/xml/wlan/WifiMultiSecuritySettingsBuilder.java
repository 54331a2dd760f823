/*
 * Parses replies of the multi-security-settings endpoint into a
 * WifiMultiSecuritySettingsIoEntityModel. makeRequestStream always returns an empty string, so
 * this builder only reads. After setUri, the ssid list is taken from an ssids element, with an
 * Ssids element as fallback, and a missing list is logged. Without setUri, top-level fields are
 * copied unless the reply is a bare OK.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.FileLogger;
import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.Map;

/**
 * wifi安全配置的构造类
 */
public class WifiMultiSecuritySettingsBuilder extends BaseBuilder {
    private static final long serialVersionUID = -6818105518979154097L;

    private static final String TAG = "WifiMultiSecuritySettingsBuilder";

    /**
     * Element name tried second for the ssid list, after INDEX_SSIDS.
     */
    private static final String INDEX_OLD_DEVICE_SSIDS = "Ssids";

    /**
     * Element name tried first for the ssid list in the extended layout.
     */
    private static final String INDEX_SSIDS = "ssids";

    /**
     * False until setUri is called; it selects the extended ssid-list layout in
     * makeResponseEntity.
     */
    private boolean mIsSecurityEx = false;

    public WifiMultiSecuritySettingsBuilder() {
        this.uri = "/api/wlan/multi-security-settings";
        this.mIsSecurityEx = false;
    }

    /**
     * 设置uri,区分不同url通路接口
     *
     * @param uri uri
     */
    public void setUri(String uri) {
        this.uri = uri;
        this.mIsSecurityEx = true;
    }

    /**
     * 组响应的实体类
     *
     * @param string xml字符串
     * @return baseEntityModel
     */
    @Override
    public BaseEntityModel makeResponseEntity(String string) {
        WifiMultiSecuritySettingsIoEntityModel ioEntityModel = new WifiMultiSecuritySettingsIoEntityModel();

        if (TextUtils.isEmpty(string)) {
            return ioEntityModel;
        } else {
            Map<String, Object> map = XmlParser.parseToMap(string);

            Object errorCode = map.get("errorCode");
            ioEntityModel.errorCode = errorCode == null ? -1 : NumberParser2.parseStringNum(errorCode.toString());
            if (this.mIsSecurityEx) {
                // Any non-zero errorCode, including -1 for a missing one, ends parsing here with
                // no ssid data.
                if (ioEntityModel.errorCode != 0) {
                    return ioEntityModel;
                }
                ssidsInstanceMap(map, ioEntityModel);
            } else {
                // 判断返回成功还是失败
                if (ioEntityModel.errorCode == 0) {
                    Object result = map.get("response");
                    if (result != null && "OK".equals(result.toString())) {
                        // 成功
                        return ioEntityModel;
                    } else {
                        // Copies the reply's top-level elements onto the model for a successful
                        // reply that is not a bare OK.
                        EntityParser.setEntityValue2(map, ioEntityModel);
                    }
                }
            }
            return ioEntityModel;
        }
    }

    /**
     * Tries ssids before Ssids, so when both are nested maps only ssids is used. When neither is,
     * the model keeps no list and a log entry is written at level 5.
     */
    private void ssidsInstanceMap(Map<String, Object> map, WifiMultiSecuritySettingsIoEntityModel ioEntityModel) {
        if (map.get(INDEX_SSIDS) instanceof Map) {
            ioEntityModel.setSsidListData((Map) map.get(INDEX_SSIDS));
        } else if (map.get(INDEX_OLD_DEVICE_SSIDS) instanceof Map) {
            ioEntityModel.setSsidListData((Map) map.get(INDEX_OLD_DEVICE_SSIDS));
        } else {
            FileLogger.writeLog(5, TAG,
                FileLogger.joinArgs(new Object[] {"makeResponseEntity map instanceof fail"}));
        }
    }

    /**
     * 组请求字符串
     *
     * @return string
     */
    @Override
    public String makeRequestStream() {
        // Returns an empty body for every call; no model is kept to build one from.
        return "";
    }
}
