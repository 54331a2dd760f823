/*
 * Carries an account type code and a user account string, mapped to the "accountType" and
 * "userAccount" JSON keys through fastjson.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Pojo class for Account Information.
 *
 */
@Keep

public class AccountInfo {
    @JSONField(name = "accountType")
    private int accountType;
    @JSONField(name = "userAccount")
    private String userAccount;

    @JSONField(name = "accountType")
    public int getAccountType() {
        return accountType;
    }

    @JSONField(name = "accountType")
    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    @JSONField(name = "userAccount")
    public String getUserAccount() {
        return userAccount;
    }

    @JSONField(name = "userAccount")
    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
}
