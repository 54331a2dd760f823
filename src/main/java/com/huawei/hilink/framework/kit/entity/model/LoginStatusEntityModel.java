/*
 * Holds a login status result and the list of users reported with it. state starts at -2 and stays
 * there until it is set; 0 means success. toString gives a summary of the first user only, with
 * the id masked through MaskUtils. UserInfo carries the fields of each user, and isAdminUser
 * treats level 2, which is also the default level, as admin.
 */
package com.huawei.hilink.framework.kit.entity.model;

import cafebabe.MaskUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 获取登录状态
 *
 */
public class LoginStatusEntityModel extends BaseEntityModel {
    /**
     * serialVersionUID
     *
     */
    private static final long serialVersionUID = 8563152011125402488L;

    /**
     * 无效状态:-2
     * 初始状态 Initialization state
     *
     */
    private static final int INVALID_STATE = -2;

    /**
     * 默认用户等级:2
     *
     */
    private static final int DEFAULT_USER_LEVEL = 2;

    /**
     * 登录状态：状态枚举 0：成功
     * {@value #LOGIN_STATUS_SUCCESS}
     *
     */
    public static final int LOGIN_STATUS_SUCCESS = 0;

    /**
     * 支持SCRAM登录功能
     *
     */
    public static final int SUPPORT_SCRAM_LOGIN = 1;

    /**
     * 状态 0：成功
     *
     */
    public int state = INVALID_STATE;

    /**
     * 当前登录用户名
     *
     */
    public String userName = "";

    /**
     * 密码类型 默认为0
     *
     */
    public int password_type = 0;

    /**
     * 是否是第一次登录
     *
     */
    public int firstLogin = -1;

    /**
     * extern_password_type
     *
     */
    public int extern_password_type = -1;

    /**
     * wifipwdsamewithwebpwd
     *
     */
    public int wifipwdsamewithwebpwd = -1;

    /**
     * 用户列表
     *
     */
    public List<UserInfo> userList = new ArrayList<UserInfo>(10);

    /**
     * 获取状态
     *
     */
    public int getState() {
        // Returns -2 until setState or a direct write changes it; compare with
        // LOGIN_STATUS_SUCCESS to detect success.
        return state;
    }

    /**
     * 设置状态
     *
     * @param state 状态
     */
    public void setState(int state) {
        // Overwrites the initial -2; only 0 is given a meaning here, as LOGIN_STATUS_SUCCESS.
        this.state = state;
    }

    /**
     * 获取用户名
     *
     */
    public String getUserName() {
        return userName;
    }

    /**
     * return password_type
     *
     */
    public int getPasswordType() {
        return password_type;
    }

    /**
     * 获取第一次登录
     *
     */
    public int getFirstLogin() {
        return firstLogin;
    }

    /**
     * return extern_password_type
     *
     */
    public int getExternPasswordType() {
        return extern_password_type;
    }

    /**
     * return wifipwdsamewithwebpwd
     *
     */
    public int getWifiPasswordSameWithWeb() {
        return wifipwdsamewithwebpwd;
    }

    /**
     * toString
     *
     * @return 第一个用户的信息
     */
    @Override
    public String toString() {
        // A null or empty list gives an empty string rather than null.
        if (userList == null || userList.size() == 0) {
            return "";
        }
        UserInfo info = null;

        // Only the first element is read, so additional users never appear in the output.
        Iterator<UserInfo> iterator = userList.iterator();
        if (iterator.hasNext()) {
            info = iterator.next();
        }

        // A null first entry also yields an empty string instead of throwing on info.toString().
        if (info == null) {
            return "";
        }
        return info.toString();
    }

    /**
     * UserInfo
     *
     */
    public static class UserInfo implements Serializable {
        /**
         * 序列化ID
         *
         */
        private static final long serialVersionUID = 8186936062608413775L;

        /**
         * 用户id
         *
         */
        public String id = "";

        /**
         * 用户名
         *
         */
        public String userName = "";

        /**
         * 新密码
         *
         */
        public String newpwd;

        /**
         * 确定密码
         *
         */
        public String confirmpwd;

        /**
         * 当前密码
         *
         */
        public String curpwd;

        /**
         * 用户等级
         *
         */
        public int userLevel = DEFAULT_USER_LEVEL;

        /**
         * dBpromptinfo
         *
         */
        public String dBpromptinfo;

        /**
         * dBenableprompt
         *
         */
        public boolean dBenableprompt;

        /**
         * 是否启动提示
         *
         */
        public boolean enablePrompt = true;

        /**
         * 提示信息
         *
         */
        public String promptInfo = "";

        /**
         * 登录时是否第一次
         *
         */
        public int firstLogin = 1;

        /**
         * wifi密码是否相等
         *
         */
        public boolean loginWifiKeySame = false;

        public UserInfo() {
        }

        @Override
        public String toString() {
            // The id is masked before output, and userName and the password fields are left out
            // entirely; a default UserInfo prints userlevel:2;ID: followed by the masked id, then
            // ;enableprompt:true;promptInfo:;firstLogin:1.
            return new StringBuilder().append("userlevel:").append(userLevel).append(";").append("ID:")
                .append(MaskUtils.maskString(id)).append(";").append("enableprompt:").append(enablePrompt)
                .append(";").append("promptInfo:").append(promptInfo).append(";").append("firstLogin:")
                .append(firstLogin).toString();
        }

        /**
         * 是否是管理员用户
         *
         * @return 判断用户等级，
         */
        public boolean isAdminUser() {
            // Level 2 equals DEFAULT_USER_LEVEL, so a newly created UserInfo counts as admin until
            // userLevel is changed.
            return userLevel == 2;
        }
    }
}
