/*
 * Holds a login status reply. It has a state code that is -2 until set, the current user name,
 * several integer flags that start at -1 or 0, and a list of per-user UserInfo records. The class
 * only stores values through getters and setters. Its one piece of logic is toString, which
 * reports only the first entry of the user list. Log output therefore shows one user's level, ID,
 * prompt settings and first-login flag, and nothing else.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LoginStatusEntityModel extends BaseEntityModel {
    private static final int ADMIN_USER = 2;

    // 登录状态无效
    private static final int LOGIN_STATE_INVALID = -2;

    private static final long serialVersionUID = 8563152011125402488L;

    /**
     * Starts at LOGIN_STATE_INVALID (-2), so a model that was never filled reads as an invalid
     * state rather than as 0.
     */
    private int state = LOGIN_STATE_INVALID;

    private String userName = "";

    /**
     * Fields with underscores, such as password_type and extern_password_type, are reached through
     * camel-case accessors like getPasswordType. The field name and the accessor name differ, so a
     * rename has to touch both.
     */
    private int password_type = 0;

    private int firstLogin = -1;

    private int extern_password_type = -1;

    private int wifiPwdSameWithWebPwd = -1;

    /**
     * Spelled rsaPadingType here but exposed as getRsaPaddingType and setRsaPaddingType.
     */
    private int rsaPadingType = -1;

    /**
     * Begins as an empty list, but setUserList stores whatever it is given, including null. That
     * is why toString checks for null before reading it.
     */
    private List<UserInfo> userList = new ArrayList<>();

    private int guideModifyPwdPageFlag = -1;

    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getPasswordType() {
        return this.password_type;
    }

    public void setPasswordType(int password_type) {
        this.password_type = password_type;
    }

    public int getFirstLogin() {
        return this.firstLogin;
    }

    public void setFirstLogin(int firstLogin) {
        this.firstLogin = firstLogin;
    }

    public int getExternPasswordType() {
        return this.extern_password_type;
    }

    public void setExternPasswordType(int extern_password_type) {
        this.extern_password_type = extern_password_type;
    }

    public int getWifiPwdSameWithWebPwd() {
        return this.wifiPwdSameWithWebPwd;
    }

    public void setWifiPwdSameWithWebPwd(int wifiPwdSameWithWebPwd) {
        this.wifiPwdSameWithWebPwd = wifiPwdSameWithWebPwd;
    }

    public int getRsaPaddingType() {
        return this.rsaPadingType;
    }

    public void setRsaPaddingType(int rsaPadingType) {
        this.rsaPadingType = rsaPadingType;
    }

    public List<UserInfo> getUserList() {
        return this.userList;
    }

    public void setUserList(List<UserInfo> userList) {
        this.userList = userList;
    }

    public int getGuideModifyPwdPageFlag() {
        return this.guideModifyPwdPageFlag;
    }

    public void setGuideModifyPwdPageFlag(int guideModifyPwdPageFlag) {
        this.guideModifyPwdPageFlag = guideModifyPwdPageFlag;
    }

    @Override
    public String toString() {
        // Returns the first user's text only when the list is non-null, non-empty and its first
        // element is non-null; otherwise it returns an empty string. Example: a list of [null,
        // user] still gives "" because only index 0 is read.
        return (this.userList != null && !this.userList.isEmpty() && this.userList.get(0) != null)
                ? this.userList.get(0).toString()
                : "";
    }

    /**
     * One user entry, Serializable so instances can go through Java serialization. Defaults are
     * level 2, first-login 1, prompt enabled, and empty strings for name, ID and prompt text.
     */
    public static class UserInfo implements Serializable {
        private static final long serialVersionUID = 8186936062608413775L;

        private String userName = "";

        private int userLevel = 2;

        private String id = "";

        private boolean enablePrompt = true;

        private String promptInfo = "";

        private int firstLogin = 1;

        private boolean dbEnablePrompt;

        /**
         * Unlike the other text fields, dbPromptInfo, curPwd, newPwd and confirmPwd have no
         * initializer and stay null until set.
         */
        private String dbPromptInfo;

        private String curPwd;

        private String newPwd;

        private String confirmPwd;

        private boolean loginWifiKeySame = false;

        public String getUserName() {
            return this.userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getId() {
            return this.id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getUserLevel() {
            return this.userLevel;
        }

        public void setUserLevel(int userLevel) {
            this.userLevel = userLevel;
        }

        public String getPromptInfo() {
            return this.promptInfo;
        }

        public void setPromptInfo(String promptInfo) {
            this.promptInfo = promptInfo;
        }

        public boolean isEnablePrompt() {
            return this.enablePrompt;
        }

        public void setEnablePrompt(boolean enablePrompt) {
            this.enablePrompt = enablePrompt;
        }

        public int getFirstLogin() {
            return this.firstLogin;
        }

        public void setFirstLogin(int firstLogin) {
            this.firstLogin = firstLogin;
        }

        public boolean isDbEnablePrompt() {
            return this.dbEnablePrompt;
        }

        public void setDbEnablePrompt(boolean dbEnablePrompt) {
            this.dbEnablePrompt = dbEnablePrompt;
        }

        public String getDbPromptInfo() {
            return this.dbPromptInfo;
        }

        public void setDbPromptInfo(String dbPromptInfo) {
            this.dbPromptInfo = dbPromptInfo;
        }

        public String getCurPwd() {
            return this.curPwd;
        }

        public void setCurPwd(String curPwd) {
            this.curPwd = curPwd;
        }

        public String getNewPwd() {
            return this.newPwd;
        }

        public void setNewPwd(String newPwd) {
            this.newPwd = newPwd;
        }

        public String getConfirmPwd() {
            return this.confirmPwd;
        }

        public void setConfirmPwd(String confirmPwd) {
            this.confirmPwd = confirmPwd;
        }

        public boolean isLoginWifiKeySame() {
            return this.loginWifiKeySame;
        }

        public void setLoginWifiKeySame(boolean loginWifiKeySame) {
            this.loginWifiKeySame = loginWifiKeySame;
        }

        @Override
        public String toString() {
            // Builds a ';key:value' string of level, ID, prompt flag, prompt text and first-login
            // flag; the user name and the password fields are not included. Example: a default
            // entry gives ';userlevel:2;ID:;enableprompt:true;promptInfo:;firstLogin:1'.
            return new StringBuilder(256).append(";userlevel:")
                    .append(this.userLevel)
                    .append(";ID:")
                    .append(this.id)
                    .append(";enableprompt:")
                    .append(this.enablePrompt)
                    .append(";promptInfo:")
                    .append(this.promptInfo)
                    .append(";firstLogin:")
                    .append(this.firstLogin)
                    .toString();
        }
    }
}
