/*
 * Holds firewall switch states, display flags for some of those switches, and a timed access
 * switch with its access time, all as public int fields. Every field starts at -1, so -1 means not
 * yet filled rather than any switch position. Each display flag is a separate field from the
 * switch it describes, so the two are set and read independently.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 安全设置模式
 *
 */
public class MbbSecurityFirewallModeEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -8051865470821415559L;

    /**
     * 防火墙总开关状态
     */
    public int firewallMainSwitch = -1;

    /**
     * 防火墙IP过滤开关状态
     */
    public int firewallIpFilterSwitch = -1;

    /**
     * 防火墙WanPortPing开关
     */
    public int firewallWanPortPingSwitch = -1;

    /**
     * 防火墙URL过滤安全开关
     */
    public int firewallUrlFilterSwitch = -1;

    /**
     * 防火墙MAC地址过滤开关
     */
    public int firewallMacFilterSwitch = -1;

    /**
     * 防火墙总开关是否在网页显示
     */
    public int firewallMainSwitchDisplayEnable = -1;

    /**
     * 防火墙Wan口的ping开关是否在网页显示
     */
    public int firewallWanPingSwitchDisplayEnable = -1;

    /**
     * 防火墙Lan口的ping开关
     */
    public int firewallLanPingSwitch = -1;

    /**
     * 防火墙定时访问开关是否在网页显示
     */
    public int httpsTimingAccessSwitchDisplay = -1;

    /**
     * 定时访问开关状态
     */
    public int httpsTimingAccessSwitch = -1;

    /**
     * 定时访问开关访问时间
     */
    public int httpsAccessTime = -1;
}
