package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * VLAN模式查询参数(获取/设置)
 *
 */
public class VlanModeModel extends BaseEntityModel {
    /**
     * 序列化id
     */
    private static final long serialVersionUID = -8458858582624727477L;

    /**
     * VLAN网卡的拨号方式
     */
    private String operator;

    /**
     * vlan ID值
     */
    private String vlanId;

    /**
     * vlan IP值
     */
    private String vlanIp;

    /**
     * 获取VLAN网卡的拨号方式
     *
     * @return VLAN网卡的拨号方式
     */
    public String getOperator() {
        // All three fields are strings with no initialiser, so each getter returns null until its
        // setter runs.
        return operator;
    }

    /**
     * 设置VLAN网卡的拨号方式
     *
     * @param operator VLAN网卡的拨号方式
     */
    public void setOperator(String operator) {
        this.operator = operator;
    }

    /**
     * 获取vlan ID值
     *
     * @return vlan ID值
     */
    public String getVlanId() {
        // The VLAN id is kept as a string, unlike the int vlanId in
        // WanLinkStatusResponseEntityModel. No parsing or range check is done.
        return vlanId;
    }

    /**
     * 设置vlan ID值
     *
     * @param vlanId vlan ID值
     */
    public void setVlanId(String vlanId) {
        this.vlanId = vlanId;
    }

    /**
     * 获取vlan IP值
     *
     * @return vlan IP值
     */
    public String getVlanIp() {
        return vlanIp;
    }

    /**
     * 设置vlan IP值
     *
     * @param vlanIp vlan IP值
     */
    public void setVlanIp(String vlanIp) {
        this.vlanIp = vlanIp;
    }
}
