/*
 * Holds the WAN link status returned by an interface as one list of LinkStatusItem entries, bound
 * by fastjson to the linkStatusList key. Each LinkStatusItem is a Serializable bean describing one
 * link: its id, access type, rates, configured and temporary VLAN values, VLAN enable flag, link
 * type, PVC, name, package mode and ATM QoS, all stored through unchecked setters. isWiFiLink is
 * the only derived value, true when the access type is exactly WIFI.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WanLinkStatusEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 5159311347225143309L;
    /**
     * 链路信息列表
     */
    private List<LinkStatusItem> mLinkStatusList = new ArrayList<>(16);

    /**
     * The list starts empty with an initial capacity of 16, so a fresh instance never returns null
     * here; setLinkStatusList stores the given list reference itself, null included, and later
     * reads return that same object.
     */
    @JSONField(name = "linkStatusList")
    public List<LinkStatusItem> getLinkStatusList() {
        return mLinkStatusList;
    }

    @JSONField(name = "linkStatusList")
    public void setLinkStatusList(List<LinkStatusItem> linkStatusList) {
        mLinkStatusList = linkStatusList;
    }

    /**
     * 链路状态结构
     */
    public static class LinkStatusItem implements Serializable {
        /**
         * Item fields have no initializers, so until they are set the strings read null, the
         * numbers 0 and the VLAN flag false.
         */
        private static final long serialVersionUID = -2272935253971082995L;

        /**
         * 链路ID
         */
        private String mId;

        /**
         * 接入方式
         */
        private String mAccessType;

        /**
         * 最大突发速率
         */
        private int mMaxBurstRate;

        /**
         * 下层链路ID
         */
        private String mLowerLayer;

        /**
         * 支持速率
         */
        private int mSupportRate;

        /**
         * 峰值速率
         */
        private int mPeakRate;

        /**
         * 已配置vlanid
         */
        private int mVlanId;

        /**
         * 已配置vlanIp
         */
        private int mVlanIp;

        /**
         * 临时配置vlanid
         */
        private int mVlanIdTemp;

        /**
         * 临时配置vlanIp
         */
        private int mVlanIpTemp;

        /**
         * VLAN数据是否使能
         */
        private boolean mIsVlanEnable;

        /**
         * 链路类型
         */
        private String mLinkType;

        /**
         * pvc编号
         */
        private String mPvc;

        /**
         * 名称
         */
        private String mName;

        /**
         * 封装模式
         */
        private String mPackageMode;

        /**
         * ATM QoS
         */
        private String mAtmQos;

        public String getId() {
            return mId;
        }

        public void setId(String id) {
            mId = id;
        }

        public String getAccessType() {
            return mAccessType;
        }

        public void setAccessType(String accessType) {
            mAccessType = accessType;
        }

        /**
         * The configured VLAN id and IP are plain ints stored exactly as the setter receives them.
         */
        public int getVlanId() {
            return mVlanId;
        }

        public void setVlanId(int vlanId) {
            mVlanId = vlanId;
        }

        public int getVlanIp() {
            return mVlanIp;
        }

        public void setVlanIp(int vlanIp) {
            mVlanIp = vlanIp;
        }

        /**
         * Burst, support and peak rates are stored as given, with no unit conversion or range
         * check.
         */
        public int getMaxBurstRate() {
            return mMaxBurstRate;
        }

        public void setMaxBurstRate(int maxBurstRate) {
            mMaxBurstRate = maxBurstRate;
        }

        public String getLowerLayer() {
            return mLowerLayer;
        }

        public void setLowerLayer(String lowerLayer) {
            mLowerLayer = lowerLayer;
        }

        public int getSupportRate() {
            return mSupportRate;
        }

        public void setSupportRate(int supportRate) {
            mSupportRate = supportRate;
        }

        public int getPeakRate() {
            return mPeakRate;
        }

        public void setPeakRate(int peakRate) {
            mPeakRate = peakRate;
        }

        /**
         * The temporary VLAN pair is held apart from the configured pair, so setting one never
         * changes the other.
         */
        public int getVlanIpTemp() {
            return mVlanIpTemp;
        }

        public void setVlanIpTemp(int vlanIpTemp) {
            mVlanIpTemp = vlanIpTemp;
        }

        public int getVlanIdTemp() {
            return mVlanIdTemp;
        }

        public void setVlanIdTemp(int vlanIdTemp) {
            mVlanIdTemp = vlanIdTemp;
        }

        public boolean isVlanEnable() {
            return mIsVlanEnable;
        }

        public void setIsVlanEnable(boolean vlanEnable) {
            mIsVlanEnable = vlanEnable;
        }

        public String getLinkType() {
            return mLinkType;
        }

        public void setLinkType(String linkType) {
            mLinkType = linkType;
        }

        public String getPvc() {
            return mPvc;
        }

        public void setPvc(String pvc) {
            mPvc = pvc;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getPackageMode() {
            return mPackageMode;
        }

        public void setPackageMode(String packageMode) {
            mPackageMode = packageMode;
        }

        public String getAtmQos() {
            return mAtmQos;
        }

        public void setAtmQos(String atmQos) {
            mAtmQos = atmQos;
        }

        /**
         * TextUtils.equals compares case-sensitively, so only the exact text WIFI gives true,
         * while wifi, WiFi or a null access type give false.
         */
        public boolean isWiFiLink() {
            return TextUtils.equals(mAccessType, "WIFI");
        }
    }
}
