package com.huawei.hilinkcomp.hilink.entity.entity.model;

import android.text.TextUtils;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * linkstatus对应Model
 *
 */
public class WanLinkStatusResponseEntityModel extends BaseEntityModel {
    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 5159311347225143309L;

    /**
     * 链路模型列表
     */
    private List<LinkStatusItem> linkStatusList = new ArrayList<>();

    /**
     * 获取链路模型列表
     *
     * @return 链路模型列表
     */
    public List<LinkStatusItem> getLinkStatusList() {
        // Returns the live list, not a copy, so changes made by the caller show up in this model.
        return linkStatusList;
    }

    /**
     * 设置链路模型列表
     *
     * @param linkStatusList 链路模型列表
     */
    public void setLinkStatusList(List<LinkStatusItem> linkStatusList) {
        // Stores the given list as-is. Passing null makes the getter return null instead of the
        // initial empty list.
        this.linkStatusList = linkStatusList;
    }

    /**
     * 链路模型
     *
     */
    public static class LinkStatusItem implements Serializable {
        /**
         * Implements Serializable so each item can be serialized along with the list that holds
         * it.
         */
        private static final long serialVersionUID = -2272935253971082995L;

        /**
         * 标识
         */
        private String id;

        /**
         * WIFI/ETHERNAP
         */
        private String accessType;

        /**
         * 对应的VLANid
         */
        private int vlanId;

        /**
         * 对应的以太网端口
         * 1：对应WAN口
         * 2：对应LAN1口
         * 3：对应LAN2
         * 4：对应LAN3
         */
        private int vlan1p;

        /**
         * 发送峰值报文（Mbps）
         */
        private int maxBurstRate;

        /**
         * 下层接口
         */
        private String lowerLayer;

        /**
         * 业务层带宽
         */
        private int supportRate;

        /**
         * 峰值速率
         */
        private int peakRate;

        /**
         * 标签优先级(范围：[0，7]，默认 0)
         */
        private int vlan1p_temp;

        /**
         * VLANid
         */
        private int vlanId_temp;

        /**
         * 是否开启vlan标签
         */
        private boolean vlanEnable;

        /**
         * 此字段专门用于新建链路使用(1;IPOE;内部宽带,)
         */
        private String linkType;

        /**
         * VPI/VCI(范围：[0, 255] [1, 65535],不同链路不能重复)
         */
        private String pvc;

        /**
         * 链接名称
         */
        private String name;

        /**
         * EncapMode包封模式( PPPOEA_LLC: PPPoEA；LLC PPPOE_LLC: PPPoA（VC）；LLC
         * PPPOE_VCMUX: PPPoEA；VCMUX PPPOE_VCMUX: PPPoA（VC）；VCMUX IPOE_LLC:
         * IPoA（VC）；LLC IPOE_VCMUX: IPoA（VC）；VCMUX STATIC_IP_LLC: 静态IPoA；LLC
         * STATIC_IP_LLC: 静态IPoA；Vcmux)
         */
        private String enCapMode;

        /**
         * ATMQoS( CBR：恒定比特率；CBR UBR：非指定比特率；UBR UBR_PLUS：非指定比特率+；UBR
         * rt_vbr：实时变比特率）；UBC
         */
        private String atmQoS;

        /**
         * vlan模式
         */
        private String vlanMode;

        /**
         * 获取字段
         *
         * @return 返回字段
         */
        public String getId() {
            return id;
        }

        /**
         * 设置字段
         *
         * @param id id
         */
        public void setId(String id) {
            this.id = id;
        }

        /**
         * 获取字段
         *
         * @return 返回字段
         */
        public String getAccessType() {
            return accessType;
        }

        /**
         * 设置字段
         *
         * @param accessType accessType
         */
        public void setAccessType(String accessType) {
            this.accessType = accessType;
        }

        /**
         * 获取字段
         *
         * @return 返回字段
         */
        public int getLanId() {
            // Accessor names say Lan where the fields say vlan: getLanId reads vlanId, getLan1p
            // reads vlan1p, and so on through getLanMode.
            return vlanId;
        }

        /**
         * 设置字段
         *
         * @param lanId 对应的VLANid
         */
        public void setLanId(int lanId) {
            this.vlanId = lanId;
        }

        /**
         * 获取字段
         *
         * @return 返回字段
         */
        public int getLan1p() {
            // The field doc lists 1 for the WAN port and 2 to 4 for LAN1 to LAN3. The setter does
            // not check the range.
            return vlan1p;
        }

        /**
         * 设置字段
         *
         * @param lan1p 对应的以太网端口
         */
        public void setLan1p(int lan1p) {
            this.vlan1p = lan1p;
        }

        /**
         * 获取字段
         *
         * @return 返回字段
         */
        public int getMaxBurstRate() {
            // Stored as a plain int with no unit conversion. Per the field doc, the unit is Mbps.
            return maxBurstRate;
        }

        /**
         * 设置字段
         *
         * @param maxBurstRate 发送峰值报文（Mbps）
         */
        public void setMaxBurstRate(int maxBurstRate) {
            this.maxBurstRate = maxBurstRate;
        }

        /**
         * 获取字段
         *
         * @return 返回字段
         */
        public String getLowerLayer() {
            return lowerLayer;
        }

        /**
         * 设置字段
         *
         * @param lowerLayer 下层接口
         */
        public void setLowerLayer(String lowerLayer) {
            this.lowerLayer = lowerLayer;
        }

        /**
         * 获取字段
         *
         * @return 返回字段
         */
        public int getSupportRate() {
            return supportRate;
        }

        /**
         * 设置字段
         *
         * @param supportRate 业务层带宽
         */
        public void setSupportRate(int supportRate) {
            this.supportRate = supportRate;
        }

        /**
         * 获取字段
         *
         * @return 返回字段
         */
        public int getPeakRate() {
            return peakRate;
        }

        /**
         * 设置字段
         *
         * @param peakRate 峰值速率
         */
        public void setPeakRate(int peakRate) {
            this.peakRate = peakRate;
        }

        /**
         * 获取字段
         *
         * @return 返回字段
         */
        public int getLan1pTemp() {
            // The documented range is 0 to 7 with default 0. The field does start at 0, but the
            // setter does not clamp.
            return vlan1p_temp;
        }

        /**
         * 设置字段
         *
         * @param lan1pTemp 标签优先级(范围：[0，7]，默认 0)
         */
        public void setLan1pTemp(int lan1pTemp) {
            this.vlan1p_temp = lan1pTemp;
        }

        /**
         * 获取字段
         *
         * @return 返回字段
         */
        public int getLanIdTemp() {
            // vlanId_temp is separate from vlanId, and setting one leaves the other unchanged.
            return vlanId_temp;
        }

        /**
         * 设置字段
         *
         * @param lanIdTemp VLANid
         */
        public void setLanIdTemp(int lanIdTemp) {
            this.vlanId_temp = lanIdTemp;
        }

        /**
         * 获取字段
         *
         * @return 返回字段
         */
        public boolean isLanEnable() {
            // False until set.
            return vlanEnable;
        }

        /**
         * 设置字段
         *
         * @param lanEnable vlanEnable
         */
        public void setLanEnable(boolean lanEnable) {
            this.vlanEnable = lanEnable;
        }

        /**
         * 获取字段
         *
         * @return 返回字段
         */
        public String getLinkType() {
            return linkType;
        }

        /**
         * 设置字段
         *
         * @param linkType linkType
         */
        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        /**
         * 获取字段
         *
         * @return 返回字段
         */
        public String getPvc() {
            // A single string holding VPI/VCI. The documented ranges (VPI 0-255, VCI 1-65535) and
            // uniqueness across links are not checked here.
            return pvc;
        }

        /**
         * 设置字段
         *
         * @param pvc VPI/VCI(范围：[0, 255] [1, 65535],不同链路不能重复)
         */
        public void setPvc(String pvc) {
            this.pvc = pvc;
        }

        /**
         * 获取字段
         *
         * @return 返回字段
         */
        public String getName() {
            return name;
        }

        /**
         * 设置字段
         *
         * @param name 链接名称
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * 获取字段
         *
         * @return 返回字段
         */
        public String getEnCapMode() {
            return enCapMode;
        }

        /**
         * 设置字段
         *
         * @param enCapMode EncapMode包封模式
         */
        public void setEnCapMode(String enCapMode) {
            this.enCapMode = enCapMode;
        }

        /**
         * 获取字段
         *
         * @return 返回字段
         */
        public String getAtmQoS() {
            return atmQoS;
        }

        /**
         * 设置字段
         *
         * @param atmQoS ATMQoS
         */
        public void setAtmQoS(String atmQoS) {
            this.atmQoS = atmQoS;
        }

        /**
         * 获取字段
         *
         * @return 返回字段
         */
        public String getLanMode() {
            return vlanMode;
        }

        /**
         * 设置字段
         *
         * @param lanMode vlan模式
         */
        public void setLanMode(String lanMode) {
            this.vlanMode = lanMode;
        }

        /**
         * 判断是否wifi类型
         *
         * @return 返回判断值
         */
        public boolean isWifiLink() {
            // TextUtils.equals handles null, so a null accessType gives false rather than an
            // exception. The match is exact and case-sensitive, so "wifi" returns false.
            return TextUtils.equals(accessType, "WIFI");
        }
    }
}
