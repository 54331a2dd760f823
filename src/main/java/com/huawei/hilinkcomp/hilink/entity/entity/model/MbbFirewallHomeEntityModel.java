package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.List;

/**
 * 防火墙首页功能列表
 *
 */

public class MbbFirewallHomeEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -5692238167608399871L;

    /**
     * The JSON key "Feature" is bound through the annotated getter and setter. Because the field
     * is transient, Java serialization of this model drops the list, even though FireWallFeature
     * is Serializable.
     */
    @JSONField(name = "Feature")
    private transient List<FireWallFeature> mFeatures;

    /**
     * Get firewall features
     *
     * @return firewall features
     */
    @JSONField(name = "Feature")
    public List<FireWallFeature> getFeatures() {
        return mFeatures;
    }

    /**
     * Set firewall features
     *
     * @param features firewall features
     */
    @JSONField(name = "Feature")
    public void setFeatures(List<FireWallFeature> features) {
        mFeatures = features;
    }

    /**
     * Single firewall feature
     *
     */
    public static class FireWallFeature implements Serializable {
        /**
         * The JSON names (Type, Enable, Count) are capitalized and differ from the field names, so
         * a field or accessor can be renamed without changing the JSON only while its JSONField
         * name stays.
         */
        private static final long serialVersionUID = 3656895730744651302L;

        /**
         * firewall feature type
         */
        @JSONField(name = "Type")
        private int mType;

        /**
         * firewall feature enable status
         */
        @JSONField(name = "Enable")
        private boolean mIsEnable;

        /**
         * Firewall feature counts
         */
        @JSONField(name = "Count")
        private int mCount;

        /**
         * get Firewall feature type
         *
         * @return firewall feature type
         */
        @JSONField(name = "Type")
        public int getType() {
            return mType;
        }

        /**
         * Set Firewall feature type
         *
         * @param type firewall feature type
         */
        @JSONField(name = "Type")
        public void setType(int type) {
            mType = type;
        }

        /**
         * Get Firewall open status
         *
         * @return Firewall open status
         */
        @JSONField(name = "Enable")
        public boolean isEnable() {
            // The getter follows the boolean "is" naming, and JSONField keeps its key as "Enable"
            // rather than a name derived from the method.
            return mIsEnable;
        }

        /**
         * Set Firewall open status
         *
         * @param enable Firewall open status
         */
        @JSONField(name = "Enable")
        public void setEnable(boolean enable) {
            mIsEnable = enable;
        }

        /**
         * Get Firewall counts
         *
         * @return Firewall counts
         */
        @JSONField(name = "Count")
        public int getCount() {
            return mCount;
        }

        /**
         * Set Fire wall counts
         *
         * @param count Firewall counts
         */
        @JSONField(name = "Count")
        public void setCount(int count) {
            mCount = count;
        }
    }
}
