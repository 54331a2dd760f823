/*
 * Models a hijack status: an enable flag plus a list of attack records, each holding a time and a
 * MAC string. The fastjson @JSONField names map the capitalized keys to these fields when parsing
 * and when writing JSON.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.List;

/**
 * 劫持实体
 */
public class HijackEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1187107636359769982L;

    @JSONField(name = "HijackEnable")
    private boolean hasHijackEnable;

    /**
     * Has no initializer, so the getter returns null until the list is set or parsed.
     */
    @JSONField(name = "AttackInfo")
    private List<AttackInfo> attackInfoList;

    public boolean isHasHijackEnable() {
        return hasHijackEnable;
    }

    public void setHasHijackEnable(boolean hasHijackEnable) {
        this.hasHijackEnable = hasHijackEnable;
    }

    public List<AttackInfo> getAttackInfoList() {
        return attackInfoList;
    }

    public void setAttackInfoList(List<AttackInfo> attackInfoList) {
        this.attackInfoList = attackInfoList;
    }

    /**
     * Implements Serializable so that records in the list can be serialized with the enclosing
     * model; both fields are kept as raw strings with no parsing.
     */
    public static class AttackInfo implements Serializable {
        private static final long serialVersionUID = 4974558164860446072L;

        @JSONField(name = "Time")
        private String attackTime;

        @JSONField(name = "Mac")
        private String attackMac;

        public String getAttackTime() {
            return attackTime;
        }

        public void setAttackTime(String attackTime) {
            this.attackTime = attackTime;
        }

        public String getAttackMac() {
            return attackMac;
        }

        public void setAttackMac(String attackMac) {
            this.attackMac = attackMac;
        }
    }
}
