package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.List;

public class WinnersNameModel extends BaseEntityModel {
    private static final long serialVersionUID = 7092634558221664685L;

    private List<WinnersNameModel.AwardRecordInfoBean> awardRecordInfo;

    public List<WinnersNameModel.AwardRecordInfoBean> getAwardRecordInfo() {
        return awardRecordInfo;
    }

    public void setAwardRecordInfo(List<WinnersNameModel.AwardRecordInfoBean> awardRecordInfo) {
        this.awardRecordInfo = awardRecordInfo;
    }

    public static class AwardRecordInfoBean implements Serializable {
        private static final long serialVersionUID = 2849392062325599781L;

        private String accountId;
        private String awardName;

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getAwardName() {
            return awardName;
        }

        public void setAwardName(String awardName) {
            this.awardName = awardName;
        }
    }
}
