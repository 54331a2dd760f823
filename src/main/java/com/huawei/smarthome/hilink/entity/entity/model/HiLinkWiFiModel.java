/*
 * Holds Wi-Fi settings: an enable flag, an audit flag, a bound interface name, an integer audit
 * type and policy, and a list of per-AP entries. The nested HiLinkWiFiConfigModel describes one AP
 * entry: its band, pre-shared key, 2.4G and 5G enable flags and SSIDs, id and security option.
 * Every value is a plain getter and setter pair with no validation or cross-field checks, so any
 * combination can be stored. The outer model's ints start at -1 and its string at empty, so an
 * unfilled object can be told apart from one that holds real values.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.ArrayList;

/**
 * Wi-fi设置
 */
public class HiLinkWiFiModel extends BaseEntityModel {
    private static final long serialVersionUID = 5174884349346754790L;

    /**
     * Initial capacity of the default config list; it only sizes the backing array, and the list
     * itself starts empty.
     */
    private static final int ININT_ARRAY_CAPACITY_8 = 8;

    /**
     * Default for mAuditType and mPolicy, marking them as not yet set until a setter stores a
     * value.
     */
    private static final int INVALID_TYPE = -1;

    private boolean mIsEnable = false;

    private boolean mIsEnableAudit = false;

    private String mBindInterface = "";

    private int mAuditType = INVALID_TYPE;

    private int mPolicy = INVALID_TYPE;

    /**
     * The wildcard element type means only null can be added through this reference.
     * getAwifiConfig returns this same list object, and setAwifiConfig replaces it outright,
     * including with null.
     */
    private ArrayList<?> mAwifiConfig = new ArrayList<>(ININT_ARRAY_CAPACITY_8);

    public boolean getEnable() {
        return mIsEnable;
    }

    public void setEnable(boolean isEnable) {
        this.mIsEnable = isEnable;
    }

    public boolean getEnableAudit() {
        return mIsEnableAudit;
    }

    public void setEnableAudit(boolean mIsEnableAudit) {
        this.mIsEnableAudit = mIsEnableAudit;
    }

    public String getBindInterface() {
        return mBindInterface;
    }

    public void setBindInterface(String mBindInterface) {
        this.mBindInterface = mBindInterface;
    }

    public int getAuditType() {
        return mAuditType;
    }

    /**
     * Takes a boxed Integer and unboxes it into the int field, so passing null throws
     * NullPointerException; setPolicy behaves the same way.
     */
    public void setAuditType(Integer mAuditType) {
        this.mAuditType = mAuditType;
    }

    public int getPolicy() {
        return mPolicy;
    }

    public void setPolicy(Integer mPolicy) {
        this.mPolicy = mPolicy;
    }

    public ArrayList<?> getAwifiConfig() {
        return mAwifiConfig;
    }

    public void setAwifiConfig(ArrayList<?> mConfig) {
        this.mAwifiConfig = mConfig;
    }

    @Override
    public String toString() {
        // Appends the outer fields in declaration order. The config list is rendered by
        // ArrayList.toString, which calls toString on each element, so HiLinkWiFiConfigModel items
        // print in their own format.
        final StringBuilder builder = new StringBuilder();
        builder.append("HilinkAWiFiModel{");
        builder.append("Enable = ").append(mIsEnable).append('\'');
        builder.append("EnableAudit = ").append(mIsEnableAudit).append('\'');
        builder.append("BindInterface = ").append(mBindInterface).append('\'');
        builder.append("AuditType = ").append(mAuditType).append('\'');
        builder.append("Policy = ").append(mPolicy).append('\'');
        builder.append("AwifiConfig = ").append(mAwifiConfig).append('\'');
        return builder.toString();
    }

    /**
     * Wi-fi配置AP类
     */
    public static class HiLinkWiFiConfigModel {
        /**
         * No field of this AP model has an initializer. Each string getter returns null and each
         * enable flag returns false until its setter is called, unlike the outer model's -1 and
         * empty defaults.
         */
        private String mFrequencyBand;

        private String mWpaPreSharedKey;

        private boolean mIsEnable2G;

        private boolean mIsEnable5G;

        private String mSsid2G;

        private String mSsid5G;

        private String mId;

        private String mSecOpt;

        public String getFrequencyBand() {
            return mFrequencyBand;
        }

        public void setFrequencyBand(String mFrequencyBand) {
            this.mFrequencyBand = mFrequencyBand;
        }

        public String getWpaPreSharedKey() {
            return mWpaPreSharedKey;
        }

        public void setWpaPreSharedKey(String mWpaPreSharedKey) {
            this.mWpaPreSharedKey = mWpaPreSharedKey;
        }

        public boolean getEnable2G() {
            return mIsEnable2G;
        }

        public void setEnable2G(boolean mIsEnable2G) {
            this.mIsEnable2G = mIsEnable2G;
        }

        public boolean getEnable5G() {
            return mIsEnable5G;
        }

        public void setEnable5G(boolean mIsEnable5G) {
            this.mIsEnable5G = mIsEnable5G;
        }

        public String getSsid2G() {
            return mSsid2G;
        }

        public void setSsid2G(String mSsid2G) {
            this.mSsid2G = mSsid2G;
        }

        public String getSsid5G() {
            return mSsid5G;
        }

        public void setSsid5G(String mSsid5G) {
            this.mSsid5G = mSsid5G;
        }

        public String getId() {
            return mId;
        }

        public void setId(String mId) {
            this.mId = mId;
        }

        public String getSecOpt() {
            return mSecOpt;
        }

        public void setSecOpt(String mSecOpt) {
            this.mSecOpt = mSecOpt;
        }

        @Override
        public String toString() {
            // Builds a one-line summary with string values quoted. SecOpt and ID are printed after
            // the SSIDs, in a different order from the fields' declaration, and any null string
            // prints as the text null.
            final StringBuilder builder = new StringBuilder();
            builder.append("HilinkAWiFiConfigModel{");
            builder.append("FrequencyBand='").append(mFrequencyBand).append('\'');
            builder.append(", WpaPreSharedKey='").append(mWpaPreSharedKey).append('\'');
            builder.append(", Enable2G=").append(mIsEnable2G).append('\'');
            builder.append(", Enable5G=").append(mIsEnable5G).append('\'');
            builder.append(", Ssid2G='").append(mSsid2G).append('\'');
            builder.append(", Ssid5G='").append(mSsid5G).append('\'');
            builder.append(", SecOpt='").append(mSecOpt).append('\'');
            builder.append(", ID='").append(mId).append('\'');
            builder.append('}');
            return builder.toString();
        }
    }
}
