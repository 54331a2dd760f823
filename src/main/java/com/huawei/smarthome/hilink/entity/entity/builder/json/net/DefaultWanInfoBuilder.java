/*
 * Builds the request body that sends WAN connection settings, and parses the reply into a
 * DefaultWanInfoResponseEntityModel. A body exists only when an entity was given to the
 * constructor. makeRequestStream copies the entity's fields into a flat map, adds device-dependent
 * and create-only entries through two helpers, and wraps the map with the current action. When the
 * capability provider reports encryption ready, it encrypts the text and sets mPostEncryptType.
 * makeResponseEntity does not use mEntity and fills a fresh model. setAction only takes effect if
 * it is called before makeRequestStream.
 */
package com.huawei.smarthome.hilink.entity.entity.builder.json.net;

import cafebabe.EntityReflectionUtils;

import cafebabe.GlobalCapabilityProvider;
import cafebabe.Logger;
import cafebabe.StringUtils;

import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.lib.json.JsonParser;
import com.huawei.smarthome.hilink.entity.entity.model.DefaultWanInfoResponseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 查询默认网络连接状态json解析
 *
 */
public class DefaultWanInfoBuilder extends BaseBuilder {
    private static final long serialVersionUID = -482666378751085434L;
    private static final String ALIAS = "Alias";
    private static final String NAME = "Name";
    private static final String TELECOM_OPERATORS = "TelOperator";
    private static final String ACCESS_STATUS = "AccessStatus";
    private static final String CONNECTION_STATUS = "ConnectionStatus";
    private static final String CONNECTION_TYPE = "ConnectionType";
    private static final String USER_NAME = "Username";
    private static final String PASSWORD = "Password";
    private static final String ID = "ID";
    private static final String IPV4_ADDRESS = "IPv4Addr";
    private static final String IPV4_ADDRESS_TYPE = "IPv4AddrType";
    private static final String IPV4_DNS_SERVERS = "IPv4DnsServers";
    private static final String IPV4_GATEWAY = "IPv4Gateway";
    private static final String IPV4_MASK = "IPv4Mask";
    private static final String PPP_TRIGGER = "PPPTrigger";
    private static final String IS_DEFAULT = "IsDefault";
    private static final String IPV6_PREFIX_LENGTH = "IPv6PrefixLength";
    private static final String IPV6_PREFIX_LIST = "IPv6PrefixList";
    private static final String MRU = "MRU";
    private static final String MSS = "MSS";
    private static final String WAN_TYPE = "WanType";
    private static final String IPV6_ENABLE = "IPv6Enable";
    private static final String IPV4_ENABLE = "IPv4Enable";
    private static final String PPP_IDLE_TIME = "PPPIdletime";
    private static final String ENABLE = "Enable";
    private static final String NAT_TYPE = "NATType";
    private static final String IPV6_CONNECTION_STATUS = "IPv6ConnectionStatus";
    private static final String PPP_DIAL_IP_MODE = "PPPDialIpMode";
    private static final String VLAN_ENABLE = "VLANEnable";
    private static final String VLAN_ID = "VLANId";
    private static final String MAX_BURST_RATE = "MaxBurstRate";
    private static final String ATM_QOS = "AtmQoS";
    private static final String LINK_TYPE = "LinkType";
    private static final String SUPPORT_RATE = "SupportRate";
    private static final String PEAK_RATE = "PeakRate";
    private static final String PPP_AUTH_MODE = "PPPAuthMode";
    private static final String PPPOE_SERVICE_NAME = "PPPoEServiceName";
    private static final String MTU = "MTU";
    private static final String PPP_DIAL_IP_ADDRESS = "PPPDialIpAddr";
    private static final String DOWN_BAND_WIDTH = "DownBandwidth";
    private static final String DNS_OVERRIDE_ALLOWED = "DNSOverrideAllowed";
    private static final String BAND_WIDTH = "Bandwidth";
    private static final String UP_BAND_WIDTH = "UpBandwidth";
    private static final String EN_CAP_MODE = "EncapMode";
    private static final String MAC_COLONE = "MACColone";
    private static final String MAC_COLONE_ENABLE = "MACColoneEnable";
    private static final String SERVICE_LIST = "ServiceList";
    private static final String VLAN_1P = "VLAN1p";
    private static final String VLAN_1P_TEMP = "VLAN1p_temp";
    private static final String PVC = "PVC";
    private static final String VLAN_ID_TEMP = "VLANId_temp";
    private static final String LOWER_LAYER = "LowerLayer";
    private static final String LINK_DATA = "linkdata";
    private static final String LINK_DATA_ACCESS_TYPE = "AccessType";
    private static final String LINK_DATA_NAME = "Name";
    private static final String LINK_DATA_ID = "ID";
    private static final String LINK_DATA_LOWER_LAYER = "LowerLayer";
    private static final String ACCESS_TYPE = "AccessType";
    private static final String TAG = DefaultWanInfoBuilder.class.getSimpleName();
    /**
     * Action name wrapped around the request map. It defaults to "update"; when it is "create",
     * putActionCreateJsonMap also adds the nested link data.
     */
    private String mAction = "update";
    /**
     * Source of every request field. It stays null unless the entity constructor receives a
     * DefaultWanInfoResponseEntityModel, and while it is null makeRequestStream returns an empty
     * string.
     */
    private DefaultWanInfoResponseEntityModel mEntity = null;

    public DefaultWanInfoBuilder() {
        mUri = "/api/ntwk/wan?type=active";
    }

    /**
     * An entity of any other type is still passed to the base class, but mEntity stays null, so no
     * request body is built.
     */
    public DefaultWanInfoBuilder(BaseEntityModel entity) {
        super(entity);
        mUri = "/api/ntwk/wan?type=active";
        if (entity instanceof DefaultWanInfoResponseEntityModel) {
            mEntity = (DefaultWanInfoResponseEntityModel) entity;
        }
    }

    /**
     * Starts from the default active-WAN path and replaces it only when isLine2 is true; this
     * constructor never sets mEntity.
     */
    public DefaultWanInfoBuilder(boolean isLine2) {
        this();
        if (isLine2) {
            mUri = "/api/ntwk/wan?line=2";
        }
    }

    public void setAction(String action) {
        mAction = action;
    }

    public void setUri(String uri) {
        mUri = uri;
    }

    @Override
    public String makeRequestStream() {
        // Callers receive this empty string when no entity was supplied.
        String postContent = "";
        if (mEntity == null) {
            return postContent;
        }
        Map<String, Object> jsonMap = new HashMap<>(16);
        jsonMap.put(TELECOM_OPERATORS, mEntity.getTelOperator());
        jsonMap.put(ACCESS_STATUS, mEntity.getAccessStatus());
        jsonMap.put(ACCESS_TYPE, mEntity.getAccessType());
        jsonMap.put(CONNECTION_STATUS, mEntity.getConnectionStatus());
        jsonMap.put(CONNECTION_TYPE, mEntity.getConnectionType());
        jsonMap.put(USER_NAME, mEntity.getUserName());
        jsonMap.put(ID, mEntity.getId());
        jsonMap.put(IPV4_ADDRESS, mEntity.getIpv4Addr());
        jsonMap.put(IPV4_ADDRESS_TYPE, mEntity.getIpv4AddrType());
        jsonMap.put(IPV4_DNS_SERVERS, mEntity.getIpv4DnsServers());
        jsonMap.put(IPV4_GATEWAY, mEntity.getIpv4Gateway());
        jsonMap.put(IPV4_MASK, mEntity.getIpv4Mask());
        jsonMap.put(IPV6_CONNECTION_STATUS, mEntity.getIpv6ConnectionStatus());
        // When password encoding is supported and isPasswordChanged is false, the Password key is
        // left out entirely; otherwise it is always written, with a null password sent as an empty
        // string.
        if (!GlobalCapabilityProvider.isSupportPassEncode() || mEntity.isPasswordChanged) {
            jsonMap.put(PASSWORD, mEntity.getPassword() != null ? mEntity.getPassword() : "");
        }
        jsonMap.put(IPV6_PREFIX_LIST, mEntity.getIpv6PrefixList());
        jsonMap.put(PPPOE_SERVICE_NAME, mEntity.getPppoeServiceName());
        jsonMap.put(PPP_DIAL_IP_MODE, mEntity.getPppDialIpMode());
        jsonMap.put(PPP_DIAL_IP_ADDRESS, mEntity.getPppDialIpAddr());
        jsonMap.put(IS_DEFAULT, mEntity.getIsDefault());
        jsonMap.put(IPV6_PREFIX_LENGTH, mEntity.getIpv6PrefixLength());
        jsonMap.put(IPV6_ENABLE, mEntity.isIpv6Enable());
        jsonMap.put(IPV4_ENABLE, mEntity.isIpv4Enable());
        jsonMap.put(ENABLE, mEntity.isEnable());
        jsonMap.put(UP_BAND_WIDTH, mEntity.getUpBandwidth());
        jsonMap.put(DOWN_BAND_WIDTH, mEntity.getDownBandwidth());
        jsonMap.put(DNS_OVERRIDE_ALLOWED, mEntity.isDnsOverrideAllowed());
        jsonMap.put(BAND_WIDTH, mEntity.getBandwidth());
        jsonMap.put(WAN_TYPE, mEntity.getWanType());
        // Both helpers dereference mEntity, so they must stay after the null check above.
        putNotWs331DeviceJsonMap(jsonMap);
        putActionCreateJsonMap(jsonMap);
        // The same map is serialized together with mAction, so the fields go out as an update or a
        // create depending on setAction.
        postContent = JsonParser.toJsonWithAction(jsonMap, mAction).toString();
        // When encryption is ready, the plain JSON is replaced by the encrypted payload and
        // mPostEncryptType is set to 1. Otherwise mPostEncryptType keeps whatever value it already
        // had.
        if (GlobalCapabilityProvider.isEncryptionReady()) {
            mPostEncryptType = 1;
            postContent = GlobalCapabilityProvider.encryptPayload(postContent);
        }
        return postContent;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String responseString) {
        DefaultWanInfoResponseEntityModel wanInfoResponseEntityModel = new DefaultWanInfoResponseEntityModel();
        // Null or empty text yields a blank model. Parsing writes only into this new model, never
        // into mEntity.
        if (!StringUtils.isEmpty(responseString)) {
            EntityReflectionUtils.setEntityValue(JsonParser.loadJsonToMap(responseString), wanInfoResponseEntityModel);
        }
        return wanInfoResponseEntityModel;
    }

    /**
     * Adds the naming, PPP, MAC clone, NAT, MSS, MRU, MTU, service list and lower-layer fields
     * only when the entity is not flagged as a Ws331 device. For such devices these keys are
     * omitted, not sent as null.
     */
    private void putNotWs331DeviceJsonMap(Map<String, Object> jsonMap) {
        if (!mEntity.isWs331Device()) {
            jsonMap.put(ALIAS, mEntity.getAlias());
            jsonMap.put(NAME, mEntity.getName());
            jsonMap.put(PPP_TRIGGER, mEntity.getPppTrigger());
            jsonMap.put(PPP_IDLE_TIME, mEntity.getPppIdletime());
            jsonMap.put(PPP_AUTH_MODE, mEntity.getPppAuthMode());
            jsonMap.put(MAC_COLONE, mEntity.getMacColone());
            jsonMap.put(NAT_TYPE, mEntity.getNatType());
            jsonMap.put(MSS, mEntity.getMss());
            jsonMap.put(MRU, mEntity.getMru());
            jsonMap.put(MAC_COLONE_ENABLE, mEntity.isMacColoneEnable());
            jsonMap.put(MTU, mEntity.getMtu());
            jsonMap.put(SERVICE_LIST, mEntity.getServiceList());
            jsonMap.put(LOWER_LAYER, mEntity.getLowerLayer());
        }
    }

    /**
     * For the "create" action only, nests the link-layer settings from getLinkData under the
     * linkdata key; any other action adds nothing. If the link data is null, an error is logged
     * and the request is sent without linkdata.
     */
    private void putActionCreateJsonMap(Map<String, Object> jsonMap) {
        if ("create".equals(mAction)) {
            if (mEntity.getLinkData() != null) {
                Map<String, Object> mapLinkData = new HashMap<>(16);
                mapLinkData.put(SUPPORT_RATE, mEntity.getLinkData().getSupportRate());
                // getVlanIp feeds the VLAN1p key, and getVlanIpTemp below feeds VLAN1p_temp.
                mapLinkData.put(VLAN_1P, mEntity.getLinkData().getVlanIp());
                mapLinkData.put(MAX_BURST_RATE, mEntity.getLinkData().getMaxBurstRate());
                mapLinkData.put(PVC, mEntity.getLinkData().getPvc());
                mapLinkData.put(VLAN_ID, mEntity.getLinkData().getVlanId());
                mapLinkData.put(VLAN_ID_TEMP, mEntity.getLinkData().getVlanIdTemp());
                mapLinkData.put(NAME, mEntity.getLinkData().getName());
                mapLinkData.put(ACCESS_TYPE, mEntity.getLinkData().getAccessType());
                mapLinkData.put(PEAK_RATE, mEntity.getLinkData().getPeakRate());
                mapLinkData.put(LINK_TYPE, mEntity.getLinkData().getLinkType());
                // The package mode value is sent under the EncapMode key.
                mapLinkData.put(EN_CAP_MODE, mEntity.getLinkData().getPackageMode());
                mapLinkData.put(VLAN_ENABLE, mEntity.getLinkData().isVlanEnable());
                mapLinkData.put(ID, mEntity.getLinkData().getId());
                mapLinkData.put(VLAN_1P_TEMP, mEntity.getLinkData().getVlanIpTemp());
                mapLinkData.put(ATM_QOS, mEntity.getLinkData().getAtmQos());
                mapLinkData.put(LOWER_LAYER, mEntity.getLinkData().getLowerLayer());
                jsonMap.put(LINK_DATA, mapLinkData);
            } else {
                Logger.printError(true, TAG, "mEntity.linkdata is null ");
            }
        }
    }
}
