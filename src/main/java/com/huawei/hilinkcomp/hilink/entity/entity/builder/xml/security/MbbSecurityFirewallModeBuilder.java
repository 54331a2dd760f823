/*
 * Reads and writes the firewall switch settings at firewall-switch. The no-argument constructor
 * leaves mFirewallModel null, so makeRequestStream returns an empty body. The model constructor
 * keeps a MbbSecurityFirewallModeEntityModel, and its seven switch fields become the XML request.
 * makeResponseEntity always builds a fresh model from the reply, apart from the stored one.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.builder.xml.security;

import cafebabe.EntityParser;
import cafebabe.NumberParser2;
import cafebabe.XmlParser;

import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.hilinkcomp.hilink.entity.builder.BaseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbSecurityFirewallModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 查询及设置firewall相关开关信息
 */
public class MbbSecurityFirewallModeBuilder extends BaseBuilder {
    private static final int INITIAL_CAPACITY = 7;
    private static final long serialVersionUID = -1742894503952125302L;
    /**
     * Non-null only when the model constructor received a MbbSecurityFirewallModeEntityModel.
     */
    private MbbSecurityFirewallModeEntityModel mFirewallModel = null;

    public MbbSecurityFirewallModeBuilder() {
        uri = "/api/security/firewall-switch";
    }

    public MbbSecurityFirewallModeBuilder(BaseEntityModel model) {
        super(model);
        uri = "/api/security/firewall-switch";
        if (model instanceof MbbSecurityFirewallModeEntityModel) {
            mFirewallModel = (MbbSecurityFirewallModeEntityModel) model;
        }
    }

    @Override
    public String makeRequestStream() {
        if (mFirewallModel == null) {
            return "";
        }
        // Seven entries, matching INITIAL_CAPACITY, and LinkedHashMap keeps this order in the XML.
        // The first three tag names are mixed case and the rest are all lower case; each key is
        // sent exactly as written.
        Map<String, Object> map = new LinkedHashMap<>(INITIAL_CAPACITY);
        map.put("FirewallMainSwitch", mFirewallModel.firewallMainSwitch);
        map.put("FirewallIPFilterSwitch", mFirewallModel.firewallIpFilterSwitch);
        map.put("FirewallWanPortPingSwitch", mFirewallModel.firewallWanPortPingSwitch);
        map.put("firewallurlfilterswitch", mFirewallModel.firewallUrlFilterSwitch);
        map.put("firewallmacfilterswitch", mFirewallModel.firewallMacFilterSwitch);
        map.put("firewalllanpingswitch", mFirewallModel.firewallLanPingSwitch);
        map.put("httpstimingaccessswitch", mFirewallModel.httpsTimingAccessSwitch);
        return XmlParser.mapToXml(map);
    }

    @Override
    public BaseEntityModel makeResponseEntity(String jsonEntity) {
        MbbSecurityFirewallModeEntityModel model = new MbbSecurityFirewallModeEntityModel();
        if (StringUtils.isEmpty(jsonEntity)) {
            return model;
        }
        Map<String, Object> map = XmlParser.parseToMap(jsonEntity);
        // The map is copied into the model before errorCode is read, so fields are filled even for
        // an error reply. A missing errorCode gives -1.
        EntityParser.setEntityValue2(map, model);
        Object errCode = map.get("errorCode");
        model.errorCode = errCode == null ? -1 : NumberParser2.parseStringNum(errCode.toString());
        return model;
    }
}
