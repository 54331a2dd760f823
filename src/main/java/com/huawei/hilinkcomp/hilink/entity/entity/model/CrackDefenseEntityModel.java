package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.List;

public class CrackDefenseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 8879600741983327377L;

    @JSONField(name = "AbfaEnable")
    private boolean hasCrackEnable;
    @JSONField(name = "AttackInfo")
    private List<AttackInfoEntityModel> attackInfoList;

    public boolean isHasCrackEnable() {
        return hasCrackEnable;
    }

    public void setHasCrackEnable(boolean hasCrackEnable) {
        this.hasCrackEnable = hasCrackEnable;
    }

    public List<AttackInfoEntityModel> getAttackInfoList() {
        return attackInfoList;
    }

    public void setAttackInfoList(List<AttackInfoEntityModel> attackInfoList) {
        this.attackInfoList = attackInfoList;
    }

    public static class AttackInfoEntityModel implements Serializable {
        private static final long serialVersionUID = 6377197369463281811L;

        private String mac;
        private String time;
        private int block;

        public String getMac() {
            return mac;
        }

        public void setMac(String mac) {
            this.mac = mac;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public int getBlock() {
            return block;
        }

        public void setBlock(int block) {
            this.block = block;
        }
    }
}
