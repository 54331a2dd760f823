/*
 * Carries login input: a user name, a password, a password type and a login flag, each held behind
 * a plain getter and setter with no checks.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 登录
 */
public class LoginInputEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -5600950429944022823L;

    private static final int INVALID_LOGIN_FLAG = -1;

    /**
     * Initial password type, so an object built without calling setPasswordType still carries 3.
     */
    private static final int DEFAULT_PASSWORD_TYPE = 3;

    private String mName = "";

    /**
     * Unlike mName, the password has no initial value and reads as null until setPassWord is
     * called.
     */
    private String mPassWord;

    private int mPasswordType = DEFAULT_PASSWORD_TYPE;

    /**
     * Starts at -1 to mark the flag as unset until setLoginFlag stores a value.
     */
    private int mLoginFlag = INVALID_LOGIN_FLAG;

    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public String getPassWord() {
        return mPassWord;
    }

    public void setPassWord(String mPassWord) {
        this.mPassWord = mPassWord;
    }

    public int getPasswordType() {
        return mPasswordType;
    }

    public void setPasswordType(int mPasswordType) {
        this.mPasswordType = mPasswordType;
    }

    public int getLoginFlag() {
        return mLoginFlag;
    }

    public void setLoginFlag(int mLoginFlag) {
        this.mLoginFlag = mLoginFlag;
    }
}
