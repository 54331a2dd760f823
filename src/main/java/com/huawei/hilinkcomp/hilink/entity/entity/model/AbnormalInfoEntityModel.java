package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.List;

public class AbnormalInfoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 4653514178714402168L;

    private List<AbnormalInfoEntityModel.AttackInfo> attackInfoList;
    private List<AbnormalInfoEntityModel.AbnormalInfo> abnormalInfoList;
    private String deviceMac;

    public List<AbnormalInfoEntityModel.AttackInfo> getAttackInfoList() {
        return attackInfoList;
    }

    public void setAttackInfoList(List<AbnormalInfoEntityModel.AttackInfo> attackInfoList) {
        this.attackInfoList = attackInfoList;
    }

    public List<AbnormalInfoEntityModel.AbnormalInfo> getAbnormalInfoList() {
        return abnormalInfoList;
    }

    public void setAbnormalInfoList(List<AbnormalInfoEntityModel.AbnormalInfo> abnormalInfoList) {
        this.abnormalInfoList = abnormalInfoList;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public static class AbnormalInfo implements Serializable {
        private static final long serialVersionUID = 2112611491791348480L;

        private String abnormalTime;
        private String deviceInfo;
        private int block;

        public String getAbnormalTime() {
            return abnormalTime;
        }

        public void setAbnormalTime(String abnormalTime) {
            this.abnormalTime = abnormalTime;
        }

        public String getDeviceInfo() {
            return deviceInfo;
        }

        public void setDeviceInfo(String deviceInfo) {
            this.deviceInfo = deviceInfo;
        }

        public int getBlock() {
            return block;
        }

        public void setBlock(int block) {
            this.block = block;
        }
    }

    public static class AttackInfo implements Serializable {
        private static final long serialVersionUID = 2751091639319849665L;

        private String deviceMac;
        private String attackTime;

        public String getDeviceMac() {
            return deviceMac;
        }

        public void setDeviceMac(String deviceMac) {
            this.deviceMac = deviceMac;
        }

        public String getAttackTime() {
            return attackTime;
        }

        public void setAttackTime(String attackTime) {
            this.attackTime = attackTime;
        }
    }
}
