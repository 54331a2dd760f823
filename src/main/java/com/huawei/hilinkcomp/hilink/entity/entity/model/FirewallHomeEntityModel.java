/*
 * Models the firewall home page as a list of FireWallHomeStatus entries, each with a protection
 * type, an on flag and a block count. fastjson's JSONField annotations bind the JSON keys Feature,
 * Type, Enable and Count to these fields. A Java field can therefore be renamed freely, while
 * changing a name attribute changes which key is read.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.List;

/**
 * 防火墙 ，首页实体
 *
 */
public class FirewallHomeEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 5441696557975182078L;
    /**
     * Null until set or filled from JSON; the setter keeps the given list itself.
     */
    @JSONField(name = "Feature")
    private List<FireWallHomeStatus> homeStatuses;

    public List<FireWallHomeStatus> getHomeStatuses() {
        return homeStatuses;
    }

    public void setHomeStatuses(List<FireWallHomeStatus> homeStatuses) {
        this.homeStatuses = homeStatuses;
    }

    /**
     * An entry missing a key keeps the Java default for that field: 0 for type and count, false
     * for the flag.
     */
    public static class FireWallHomeStatus implements Serializable {
        private static final long serialVersionUID = 3656895730744651302L;
        /**
         * 防护类型
         */
        @JSONField(name = "Type")
        private int type;

        /**
         * 是否开启
         */
        @JSONField(name = "Enable")
        private boolean hasEnable;

        /**
         * 拦截次数
         */
        @JSONField(name = "Count")
        private int protectCount;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public boolean isHasEnable() {
            return hasEnable;
        }

        public void setHasEnable(boolean hasEnable) {
            this.hasEnable = hasEnable;
        }

        public int getProtectCount() {
            return protectCount;
        }

        public void setProtectCount(int protectCount) {
            this.protectCount = protectCount;
        }
    }
}
