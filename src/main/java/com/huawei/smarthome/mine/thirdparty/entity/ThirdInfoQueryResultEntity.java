package com.huawei.smarthome.mine.thirdparty.entity;

import com.huawei.smarthome.common.db.dbtable.othertable.ThirdPartyInfoTable;

import java.util.List;

/**
 * 三方平台信息查询结果：版本、语言和三方平台列表
 */
public class ThirdInfoQueryResultEntity {
    private String mVersion;
    private String mLanguage;
    private List<ThirdPartyInfoTable> mThirdParties;

    public String getVersion() {
        return mVersion;
    }

    public void setVersion(String version) {
        this.mVersion = version;
    }

    public String getLanguage() {
        return mLanguage;
    }

    public void setLanguage(String language) {
        this.mLanguage = language;
    }

    public List<ThirdPartyInfoTable> getThirdParties() {
        return mThirdParties;
    }

    public void setThirdParties(List<ThirdPartyInfoTable> thirdParties) {
        this.mThirdParties = thirdParties;
    }
}
