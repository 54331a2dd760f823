/*
 * Holds the security-settings part of a backup, an administrator login password and a
 * child-protect value, on top of the backup type and state from BaseBackUpModel. Callers fill and
 * read the two strings through plain accessors.
 */
package com.huawei.smarthome.hilink.adapter;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

/**
 * 安全设置备份信息实体类.
 *
 */
public class SecureBackUpModel extends BaseBackUpModel {
    /**
     * 序列化版本号.
     */
    private static final long serialVersionUID = -381888984876293799L;

    /**
     * 登录管理员密码.
     */
    private String loginPwd;
    /**
     * 上网控制值.
     */
    private String childProtect;

    /**
     * 获取登录管理员密码.
     *
     * @return 密码.
     */
    public String getLoginPwd() {
        return loginPwd;
    }

    /**
     * 设置登录管理员密码.
     *
     * @param loginPwd 密码.
     */
    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }

    /**
     * 获取上网控制值.
     *
     * @return 开关状态.
     */
    public String getChildProtect() {
        return childProtect;
    }

    /**
     * 上网控制值.
     *
     * @param str 开关状态.
     */
    public void setChildPtotect(String str) {
        childProtect = str;
    }

    @Override
    public String toString() {
        // The password goes through CommonLibUtils.formatStringByStar before it is printed, while
        // childProtect is appended unchanged.
        return new StringBuilder("SecureBackUpModel { ").append("--backUpType = ").append(this.getBackUpType())
                .append("---stateStatus = ").append(getStateStatue()).append("---loginPwd = ")
                .append(CommonLibUtils.formatStringByStar(loginPwd)).append("---childProtect = ").append(childProtect)
                .append("--}").toString();
    }
}
