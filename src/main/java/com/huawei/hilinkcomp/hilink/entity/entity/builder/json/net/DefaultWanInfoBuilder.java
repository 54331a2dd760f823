package com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net;

import android.text.TextUtils;

import cafebabe.EntityParser;
import cafebabe.GlobalCapabilityProvider;

import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanLinkStatusResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 默认上网信息.
 *
 */
public class DefaultWanInfoBuilder extends BaseBuilder {
    /**
     * Initial capacity of the top-level request map, which can hold about forty keys.
     */
    private static final int INIT_JSON_CAP = 64;

    /**
     * 初始化map大小
     */
    private static final int INIT_SIZE = 16;

    /**
     * Key of the nested link-data object, used both when building the request and when parsing the
     * reply.
     */
    private static final String LINK_DATA = "linkdata";

    private static final String TAG = "DefaultWanInfoBuilder";

    /**
     * Null for the no-arg and boolean constructors, or when the model has another type;
     * makeRequestStream then returns an empty string.
     */
    private DefaultWanInfoEntityModel entity;

    /**
     * 请求的操作，默认为update
     */
    private String action;

    /**
     * Timeout in milliseconds (30 s). Every constructor applies it; the boolean constructor does
     * so through this().
     */
    private static final int REQUEST_TIMEOUT = 30000;

    public DefaultWanInfoBuilder() {
        this.uri = "/api/ntwk/wan?type=active";
        this.setTimeout(REQUEST_TIMEOUT);
        this.entity = null;
        this.action = "update";
    }

    /**
     * 构造函数
     *
     * @param entity entity
     */
    public DefaultWanInfoBuilder(BaseEntityModel entity) {
        super(entity);

        this.uri = "/api/ntwk/wan?type=active";
        this.setTimeout(REQUEST_TIMEOUT);
        this.entity = null;
        this.action = "update";

        if (entity instanceof DefaultWanInfoEntityModel) {
            this.entity = (DefaultWanInfoEntityModel) entity;
        }
    }

    /**
     * 构造函数
     *
     * @param isGetTwoWan 是否获取第二条WAN
     */
    public DefaultWanInfoBuilder(boolean isGetTwoWan) {
        this();

        if (isGetTwoWan) {
            this.uri = "/api/ntwk/wan?line=2";
        }
    }

    /**
     * The action is passed to mapToJsonWithAction and also decides whether linkdata is sent: only
     * "create" and "update" include it, so "delete" sends no linkdata.
     */
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * Overrides the URI chosen by the constructor; it takes effect only if called before the
     * request is sent.
     */
    public void setUri(String uri) {
        this.uri = uri;
    }

    @Override
    public String makeRequestStream() {
        // With no model there is nothing to serialise, so the body is empty.
        if (entity == null) {
            return "";
        }

        // 构造json
        Map<String, Object> map = new HashMap<>(INIT_JSON_CAP);
        map.put("TelOperator", entity.getTelOperator());
        map.put("AccessStatus", entity.getAccessStatus());
        map.put("AccessType", entity.getAccessType());
        map.put("ConnectionStatus", entity.getConnectionStatus());
        map.put("ConnectionType", entity.getConnectionType());
        map.put("Username", entity.getUserName());
        map.put("ID", entity.getId());
        map.put("IPv4Addr", entity.getIpv4Addr());
        map.put("IPv4AddrType", entity.getIpv4AddrType());
        map.put("IPv4DnsServers", entity.getIpv4DnsServers());
        map.put("IPv4Gateway", entity.getIpv4Gateway());
        map.put("IPv4Mask", entity.getIpv4Mask());
        map.put("IPv6ConnectionStatus", entity.getIpv6ConnectionStatus());
        // Password goes out only when the device lacks pass-encode support or when isPwdChanged is
        // set; otherwise the key is left out of the body.
        if (!GlobalCapabilityProvider.isSupportPassEncode() || entity.isPwdChanged) {
            map.put("Password", entity.getPassword());
        }
        map.put("IPv6PrefixList", entity.getIpv6PrefixList());
        map.put("PPPoEServiceName", entity.getPppoeServiceName());
        map.put("PPPDialIpMode", entity.getPppDialIpMode());
        map.put("PPPDialIpAddr", entity.getPppDialIpAddr());
        map.put("IsDefault", entity.getIsDefault());
        map.put("IPv6PrefixLength", entity.getIpv6PrefixLength());
        map.put("IPv6Enable", entity.isIpv6Enable());
        map.put("IPv4Enable", entity.isIpv4Enable());
        map.put("Enable", entity.isEnable());
        map.put("UpBandwidth", entity.getUpBandwidth());
        map.put("DownBandwidth", entity.getDownBandwidth());
        map.put("DNSOverrideAllowed", entity.isDnsOverrideAllowed());
        map.put("Bandwidth", entity.getBandwidth());
        map.put("WanType", entity.getWanType());
        // Writes the device-dependent fields into the same map before linkdata is added.
        addNewDeviceData(map);
        if (("create".equals(action) || "update".equals(action)) && entity.getLinkData() != null) {
            map.put(LINK_DATA, addCreateDeviceData());
        }

        // The action, "update" unless setAction changed it, is embedded in the JSON by
        // mapToJsonWithAction.
        String requestJson = JsonParser.mapToJsonWithAction(map, action).toString();

        // Sets post encrypt type 1 on this builder and replaces the plain JSON with the encrypted
        // payload, so the flag and the body always change together.
        if (GlobalCapabilityProvider.isEncryptionReady()) {
            setPostEncryptType(1);
            requestJson = GlobalCapabilityProvider.encryptPayload(requestJson);
        }
        return requestJson;
    }

    private void addNewDeviceData(Map<String, Object> map) {
        // For devices where isWs331Device is true, none of these keys appear in the map at all.
        if (!entity.isWs331Device()) {
            map.put("Alias", entity.getAlias());         // 别名
            map.put("Name", entity.getName());           // 名称
            map.put("PPPTrigger", entity.getPppTrigger());  // 连接方式。自动连接，手动连接
            map.put("PPPIdletime", entity.getPppIdleTime());  // PPP拨号的最大空闲时间
            map.put("PPPAuthMode", entity.getPppAuthMode());  // PPP拨号认证方式（auto,pap,chap）
            map.put("MACColone", entity.getMacColone());    // MAC地址
            map.put("NATType", entity.getNatType());        // NAT类型
            map.put("MSS", entity.getMss());              // 获取MSS（最大信息段长度）
            map.put("MRU", entity.getMru());              // 获取MRU大小，单位是Byte（最大接收单元）
            map.put("MACColoneEnable", entity.isMacColoneEnable());  // MAC克隆开关
            map.put("MTU", entity.getMtu());              // 获取MTU大小，单位是Byte
            map.put("ServiceList", entity.getServiceList());  // 服务列表
            map.put("LowerLayer", entity.getLowerLayer());   // 下级协议
        }
    }

    /**
     * Caller must have checked that getLinkData() is non-null. Several JSON keys differ from the
     * getter names; for example "VLAN1p" comes from getLan1p, "VLANId" from getLanId and
     * "EncapMode" from getEnCapMode.
     */
    private Map<String, Object> addCreateDeviceData() {
        Map<String, Object> subMap = new HashMap<>(INIT_SIZE);
        subMap.put("SupportRate", entity.getLinkData().getSupportRate());
        subMap.put("VLAN1p", entity.getLinkData().getLan1p());
        subMap.put("MaxBurstRate", entity.getLinkData().getMaxBurstRate());
        subMap.put("PVC", entity.getLinkData().getPvc());
        subMap.put("VLANId", entity.getLinkData().getLanId());
        subMap.put("VLANId_temp", entity.getLinkData().getLanIdTemp());
        subMap.put("Name", entity.getLinkData().getName());
        subMap.put("AccessType", entity.getLinkData().getAccessType());
        subMap.put("PeakRate", entity.getLinkData().getPeakRate());
        subMap.put("LinkType", entity.getLinkData().getLinkType());
        subMap.put("EncapMode", entity.getLinkData().getEnCapMode());
        subMap.put("VLANEnable", entity.getLinkData().isLanEnable());
        subMap.put("ID", entity.getLinkData().getId());
        subMap.put("VLAN1p_temp", entity.getLinkData().getLan1pTemp());
        subMap.put("AtmQoS", entity.getLinkData().getAtmQoS());
        subMap.put("LowerLayer", entity.getLinkData().getLowerLayer());
        subMap.put("VLANMode", entity.getLinkData().getLanMode());

        return subMap;
    }

    @Override
    public BaseEntityModel makeResponseEntity(String content) {
        DefaultWanInfoEntityModel entity = new DefaultWanInfoEntityModel();

        if (!TextUtils.isEmpty(content)) {
            // The reply is parsed into a map by JsonParser.toMapWithErrorCode with the "NFD"
            // argument.
            Map<String, Object> temp = JsonParser.toMapWithErrorCode(content, "NFD");

            // Nested link data is parsed only when linkdata is a JSON object (a Map); otherwise
            // the model's link data stays unset.
            if (temp.get(LINK_DATA) instanceof Map) {
                entity.setLinkData(new WanLinkStatusResponseEntityModel.LinkStatusItem());
                EntityParser.setEntityValue2((Map<String, Object>) temp.get(LINK_DATA), entity.getLinkData());
            }

            // Top-level keys then fill the model itself; an empty reply yields a model with only
            // default values.
            EntityParser.setEntityValue2(temp, entity);
        }

        return entity;
    }
}
