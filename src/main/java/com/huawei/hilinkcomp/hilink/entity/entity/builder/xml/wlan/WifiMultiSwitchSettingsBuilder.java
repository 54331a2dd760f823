/*
 * Turns the multi-SSID on/off status into a one-element XML body for the multi-switch-settings
 * endpoint, and reads its reply into a new WifiMultiSwitchSettingsIoEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.wlan;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSwitchSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * wifi多ssid开关的构造类
 */
public class WifiMultiSwitchSettingsBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8804972461848675893L;

    /**
     * Null with the no-argument constructor or with a model of another type, and then
     * makeRequestStream returns an empty string.
     */
    private WifiMultiSwitchSettingsIoEntityModel mEntity = null;

    public WifiMultiSwitchSettingsBuilder() {
        this.uri = "/api/wlan/multi-switch-settings";
    }

    public WifiMultiSwitchSettingsBuilder(BaseEntityModel baseEntityModel) {
        super(baseEntityModel);
        this.uri = "/api/wlan/multi-switch-settings";
        if (baseEntityModel instanceof WifiMultiSwitchSettingsIoEntityModel) {
            this.mEntity = (WifiMultiSwitchSettingsIoEntityModel) baseEntityModel;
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

        Map<String, Object> configMap = new LinkedHashMap<String, Object>();
        // The body holds only multissidstatus, taken from getMultiSsidStatus().
        configMap.put("multissidstatus", mEntity.getMultiSsidStatus());

        return XmlParser.mapToXml(configMap);
    }

    /**
     * 组响应的实体类
     *
     * @param string xml字符串
     * @return baseEntityModel
     */
    @Override
    public BaseEntityModel makeResponseEntity(String string) {
        WifiMultiSwitchSettingsIoEntityModel ioEntityModel = new WifiMultiSwitchSettingsIoEntityModel();

        if (TextUtils.isEmpty(string)) {
            return ioEntityModel;
        }

        Map<String, Object> map = XmlParser.parseToMap(string);

        Object errorCode = map.get("errorCode");
        // A missing errorCode becomes -1, so nothing else is read from the reply.
        ioEntityModel.errorCode = errorCode == null ? -1 : NumberParser2.parseStringNum(errorCode.toString());
        if (ioEntityModel.errorCode == 0) {
            Object result = map.get("response");
            // A bare OK reply returns with errorCode 0 only. Any other successful reply has its
            // elements copied onto the model by EntityParser.setEntityValue2.
            if (result != null && "OK".equals(result.toString())) {
                return ioEntityModel;
            } else {
                EntityParser.setEntityValue2(map, ioEntityModel);
            }
        }
        return ioEntityModel;
    }
}
