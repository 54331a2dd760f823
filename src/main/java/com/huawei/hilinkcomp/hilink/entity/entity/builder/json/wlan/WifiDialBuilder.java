/*
 * Sends a selected Wi-Fi network's connection parameters to /api/ntwk/wifidial and reads back only
 * the result code. The constructor keeps the model only when it is a WifiDialRequestEntityModel;
 * otherwise makeRequestStream returns an empty string. The body is a flat map of the model's
 * fields. It is serialised by JsonParser.toJsonWithCsrf and encrypted when
 * GlobalCapabilityProvider reports encryption ready.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import android.text.TextUtils;

import cafebabe.GlobalCapabilityProvider;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiDialRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 连接扫描出来的Wi-Fi
 *
 */
public class WifiDialBuilder extends BaseBuilder {
    private static final long serialVersionUID = 7554224442713947788L;

    /**
     * Stays null unless the constructor argument has this type, although the base class receives
     * the argument either way.
     */
    private WifiDialRequestEntityModel mEntity = null;

    public WifiDialBuilder(BaseEntityModel wifiDialRequestEntityModel) {
        super(wifiDialRequestEntityModel);
        uri = "/api/ntwk/wifidial";
        if (wifiDialRequestEntityModel instanceof WifiDialRequestEntityModel) {
            mEntity = (WifiDialRequestEntityModel) wifiDialRequestEntityModel;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        // 声明数据
        Map<String, Object> pwd = new HashMap<>();

        // Keys are sent exactly as spelled here, including WepEncyptionIndex and AddManuel, so
        // renaming one changes the request the endpoint receives.
        pwd.put("WifiSsid", mEntity.getWifiSsid());
        pwd.put("wifiwisprpwd", mEntity.getWifiWisprPwd());
        pwd.put("AddManuel", mEntity.getAddManuel());
        pwd.put("EncryptionType", mEntity.getEncryptionType());
        pwd.put("WepEncyptionIndex", mEntity.getWepEncyptionIndex());
        pwd.put("WepKey", mEntity.getWepKey());
        pwd.put("WepEncyptionMode", mEntity.getWepEncyptionMode());
        pwd.put("wifiwispruser", mEntity.getWifiWisprUser());
        pwd.put("BSSID", mEntity.getBssId());
        pwd.put("ID", mEntity.getId());
        pwd.put("Signalimg", mEntity.getSignalImg());
        pwd.put("WifiSecMode", mEntity.getWifiSecMode());
        pwd.put("WifiAuthMode", mEntity.getWifiAuthMode());
        pwd.put("WifiNeedPassword", mEntity.getWifiNeedPassword());
        pwd.put("WifiSignal", mEntity.getWifiSignal());
        pwd.put("Channel", mEntity.getChannel());
        pwd.put("isActiveItem", mEntity.isActiveItem());
        // 是否连接
        pwd.put("isConnect", mEntity.isConnect());
        pwd.put("profileenable", mEntity.getProfileEnable());
        pwd.put("wifiwisprenable", mEntity.getWifiWisprEnable());
        pwd.put("BWControl", mEntity.getBwControl());

        // The map is serialised with CSRF data added. If encryption is not ready, this plain
        // string is what gets returned.
        String reqStr = JsonParser.toJsonWithCsrf(pwd).toString();

        if (GlobalCapabilityProvider.isEncryptionReady()) {
            // 数据加密
            reqStr = GlobalCapabilityProvider.encryptPayload(reqStr);
        }

        return reqStr;
    }

    /**
     * Empty json returns a default BasePostEntityModel. Otherwise only errorCode is read: -1 when
     * the key is absent, else its string form parsed by StringUtils3.parseStringNum.
     */
    @Override
    public BaseEntityModel makeResponseEntity(String json) {
        BasePostEntityModel basePostEntityModel = new BasePostEntityModel();
        if (TextUtils.isEmpty(json)) {
            return basePostEntityModel;
        }
        Map<String, Object> pwd = JsonParser.loadJsonToMap(json);

        Object rspCode = pwd.get("errorCode");

        basePostEntityModel.errorCode = rspCode == null ? -1 : StringUtils3.parseStringNum(rspCode.toString());

        return basePostEntityModel;
    }
}
