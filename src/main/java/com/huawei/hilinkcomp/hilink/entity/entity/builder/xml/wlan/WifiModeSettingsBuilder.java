/*
 * Builds the XML body that posts radio settings to the multi-security-settings endpoint, and turns
 * the XML reply into a WifiMultiSecuritySettingsIoEntityModel. The constructor keeps the model
 * only when it has that type, so any other model makes makeRequestStream return an empty string.
 * Calling setUri changes both the endpoint and how replies are read. After setUri, a successful
 * reply is read as an ssids list. Before it, reply fields are copied onto the model unless the
 * reply is a bare OK.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * wifi配置的构造类
 */
public class WifiModeSettingsBuilder extends BaseBuilder {
    private static final long serialVersionUID = -3324627583865669712L;

    /**
     * Set only when the constructor receives a WifiMultiSecuritySettingsIoEntityModel; otherwise
     * it stays null and no request body is built.
     */
    private WifiMultiSecuritySettingsIoEntityModel mEntity = null;

    /**
     * False until setUri is called; it selects which reply layout makeResponseEntity expects.
     */
    private boolean mIsSecurityEx = false;

    public WifiModeSettingsBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        this.uri = "/api/wlan/multi-security-settings";
        this.mIsSecurityEx = false;
        if (baseEntityModel instanceof WifiMultiSecuritySettingsIoEntityModel) {
            this.mEntity = (WifiMultiSecuritySettingsIoEntityModel) baseEntityModel;
        }
    }

    /**
     * 组请求Stream
     *
     * @return string
     */
    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }

        // A LinkedHashMap keeps insertion order, so the XML elements come out in the order they
        // are put below.
        Map<String, Object> configMap = new LinkedHashMap<String, Object>();
        // 主要字段wifi开关
        configMap.put("WifiEnable", mEntity.getWifiEnable());
        // wifi的AP隔离
        configMap.put("WifiIsolationBetween", mEntity.getWifiIsolationBetween());
        // wifi的信道
        configMap.put("WifiChannel", mEntity.getWifiChannel());
        // wifi的国家码
        configMap.put("WifiCountry", mEntity.getWifiCountry());
        // wifi的协议
        configMap.put("WifiMode", mEntity.getWifiMode());
        // wi-fi自动关闭开关
        configMap.put("Wifioffenable", mEntity.getWifiOffEnable());
        // wi-fi自动关闭时间
        configMap.put("Wifiofftime", mEntity.getWifiOffTime());
        // 频宽
        configMap.put("wifibandwidth", mEntity.getWifiBandwidth());
        // 省电模式
        configMap.put("wifipowermode", mEntity.getWifiPowerMode());
        // 访客wifi关闭时间
        configMap.put("wifiguestofftime", mEntity.getWifiGuestOffTime());
        // 国家码是否支持5G
        configMap.put("wificountrysupport5g", mEntity.getWifiCountrySupport5g());
        // PMF开关
        configMap.put("pmf_switch", mEntity.getPmfSwitch());
        // wifiIsolate
        configMap.put("WifiIsolate", mEntity.getWifiIsolate());

        // 更新是否重启的标识
        if (mEntity.getWifiRestart() == 0) {
            // WifiRestart is sent only when the model holds 0; any other value, such as 1, leaves
            // the element out of the body.
            configMap.put("WifiRestart", mEntity.getWifiRestart());
        }

        return XmlParser.mapToXml(configMap);
    }

    /**
     * 设置uri,区分不同url通路接口
     *
     * @param uri uri
     */
    public void setUri(String uri) {
        this.uri = uri;
        // Any custom uri also switches the reply parser to the ssids-list layout, and nothing on
        // this instance switches it back.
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
            // A missing errorCode element becomes -1, which skips every success branch below, so
            // the caller gets an empty model carrying -1.
            ioEntityModel.errorCode = errorCode == null ? -1 : NumberParser2.parseStringNum(errorCode.toString());
            if (this.mIsSecurityEx) {
                if (ioEntityModel.errorCode == 0) {
                    // If ssids is absent or did not parse as a nested map, the model comes back
                    // with errorCode 0 and no ssid list.
                    if (map.get("ssids") instanceof Map) {
                        ioEntityModel.setSsidListData((Map) map.get("ssids"));
                    }
                }
            } else {
                // 判断返回成功还是失败
                if (ioEntityModel.errorCode == 0) {
                    Object result = map.get("response");
                    // A bare OK reply returns the model with errorCode 0 and no other fields
                    // filled.
                    if (result != null && "OK".equals(result.toString())) {
                        // 成功
                        return ioEntityModel;
                    } else {
                        // Any other successful reply has its elements copied onto the model by
                        // EntityParser.setEntityValue2.
                        EntityParser.setEntityValue2(map, ioEntityModel);
                    }
                }
            }
            return ioEntityModel;
        }
    }
}
