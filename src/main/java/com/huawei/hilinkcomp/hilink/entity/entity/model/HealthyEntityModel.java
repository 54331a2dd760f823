/*
 * Holds healthy-network settings that fastjson maps from HealthyNetEnable, TypesEnable and
 * AttackInfo: an on/off flag, an int array of type switches, and a list of attack records, each
 * with a time and a URL. The int array is copied on the way in and on the way out, so the model
 * and its callers never share it. The attack list is stored and returned as the same instance.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.List;

public class HealthyEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 7864460789500084378L;
    @JSONField(name = "HealthyNetEnable")
    private boolean hasHealthyNetEnable;

    @JSONField(name = "TypesEnable")
    private int[] typeEnables;

    @JSONField(name = "AttackInfo")
    private List<AttackInfo> attackInfoList;

    public boolean isHasHealthyNetEnable() {
        return hasHealthyNetEnable;
    }

    public void setHasHealthyNetEnable(boolean hasHealthyNetEnable) {
        this.hasHealthyNetEnable = hasHealthyNetEnable;
    }

    /**
     * Returns null when no array has been set, and otherwise a fresh copy.
     */
    public int[] getTypeEnables() {
        return typeEnables == null ? null : typeEnables.clone();
    }

    /**
     * The argument must not be null, because clone() is called on it directly and a null would
     * throw NullPointerException.
     */
    public void setTypeEnables(int[] typeEnables) {
        this.typeEnables = typeEnables.clone();
    }

    public List<AttackInfo> getAttackInfoList() {
        return attackInfoList;
    }

    public void setAttackInfoList(List<AttackInfo> attackInfoList) {
        this.attackInfoList = attackInfoList;
    }

    /**
     * AttackInfo
     */
    public static class AttackInfo implements Serializable {
        private static final long serialVersionUID = -4355302771618384606L;
        @JSONField(name = "Time")
        private String time;

        @JSONField(name = "URL")
        private String website;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getWebsite() {
            return website;
        }

        public void setWebsite(String website) {
            this.website = website;
        }
    }
}
