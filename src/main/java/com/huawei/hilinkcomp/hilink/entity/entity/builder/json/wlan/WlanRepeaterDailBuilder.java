/*
 * Sends the settings for joining an upstream Wi-Fi network to the RepeaterDial endpoint.
 * makeRequestStream copies the model's network, security, WEP and credential fields into one map
 * and tags it with the "update" action. When GlobalCapabilityProvider reports encryption ready, it
 * also encrypts the body and marks the post as encrypted. makeResponseEntity only extracts the
 * error code into a BasePostEntityModel.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan;

import cafebabe.GlobalCapabilityProvider;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BasePostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRepeaterDailIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * http builder
 */
public class WlanRepeaterDailBuilder extends BaseBuilder {
    private static final long serialVersionUID = 8708808293023525746L;
    /**
     * The model to send; when it is null, makeRequestStream returns an empty body and never
     * reaches the encryption step.
     */
    private WlanRepeaterDailIoEntityModel mEntity;

    /**
     * constructor
     *
     * @param entity entity
     */
    public WlanRepeaterDailBuilder(WlanRepeaterDailIoEntityModel entity) {
        super(entity);
        uri = "/api/ntwk/RepeaterDial";
        mEntity = entity;
    }

    /**
     * setUri
     *
     * @param uri setUri
     */
    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public String makeRequestStream() {
        if (mEntity == null) {
            return "";
        }
        Map<String, Object> wlanRadioMap = new HashMap<>();

        // Key spellings, including lower-case ones such as isguide and userpassword, go into the
        // JSON exactly as written.
        wlanRadioMap.put("isguide", mEntity.isGuide());
        wlanRadioMap.put("userpassword", mEntity.getUserPassword());
        wlanRadioMap.put("WifiSsid", mEntity.getWifiSsid());
        wlanRadioMap.put("WifiSignal", mEntity.getWifiSignal());
        wlanRadioMap.put("WifiAuthMode", mEntity.getWifiAuthMode());
        wlanRadioMap.put("WifiSecMode", mEntity.getWifiSecMode());
        wlanRadioMap.put("WifiNeedPassword", mEntity.getWifiNeedPassword());
        wlanRadioMap.put("profileenable", mEntity.getProfileEnable());
        wlanRadioMap.put("isConnect", mEntity.isConnect());
        wlanRadioMap.put("WepEncyptionMode", mEntity.getWepEncyptionMode());
        wlanRadioMap.put("EncryptionType", mEntity.getEncryptionType());
        wlanRadioMap.put("WepEncyptionIndex", mEntity.getWepEncyptionIndex());
        wlanRadioMap.put("WepKey", mEntity.getWepKey());
        wlanRadioMap.put("wifiwisprpwd", mEntity.getWifiWisprPwd());
        wlanRadioMap.put("wifiwispruser", mEntity.getWifiWisprUser());
        wlanRadioMap.put("BSSID", mEntity.getBssid());
        wlanRadioMap.put("ID", mEntity.getId());
        wlanRadioMap.put("Signalimg", mEntity.getSignalImg());
        wlanRadioMap.put("Channel", mEntity.getChannel());
        wlanRadioMap.put("isActiveItem", mEntity.isActiveItem());
        wlanRadioMap.put("wifiwisprenable", mEntity.getWifiWisprEnable());
        wlanRadioMap.put("BWControl", mEntity.getBwControl());
        wlanRadioMap.put("AddManuel", mEntity.getAddManuel());

        // The body is built as plain JSON first, so encryption, when used, wraps the complete
        // action-tagged text.
        String paramStr = JsonParser.mapToJsonWithAction(wlanRadioMap, "update").toString();

        // The encrypt type is set to 1 only together with the encrypted payload; when encryption
        // is not ready, the plain JSON is sent and the post type is not changed here.
        if (GlobalCapabilityProvider.isEncryptionReady()) {
            setPostEncryptType(1);
            paramStr = GlobalCapabilityProvider.encryptPayload(paramStr);
        }
        return paramStr;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String resultJS) {
        BasePostEntityModel entity = new BasePostEntityModel();
        Map<String, Object> map = JsonParser.loadJsonToMap(resultJS);
        Object errorCode = map.get("errorCode");
        // A reply without an errorCode key gives -1.
        entity.errorCode = (errorCode == null) ? -1 : StringUtils3.parseStringNum(errorCode.toString());
        return entity;
    }
}
