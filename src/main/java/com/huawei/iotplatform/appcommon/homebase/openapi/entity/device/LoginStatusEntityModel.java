/*
 * Holds the parsed reply of a login-status query as a BaseEntityModel. Its numeric fields start at
 * negative defaults: -2 for the state, and -1 for the first-login, extended password type and
 * same-password flags. The password type starts at 0. The accessors are private, so these values
 * are read and set only inside the class. The nested UserInfo record carries one user's level, id,
 * prompt settings and first-login flag.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.device;

import cafebabe.CommonLibUtil2;

import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import java.io.Serializable;

/**
 * 1.查询登陆状态返回的json解析实体类
 **/
public class LoginStatusEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 8563152011125402488L;
    /**
     * User level that every UserInfo starts with and that isAdminUser tests for.
     */
    private static final int DEFAULT_USER_LEVEL = 2;
    /**
     * Initial state held until setState stores another value.
     */
    private static final int INVALID_STATE = -2;

    /**
     * 登录状态成功
     */
    public static final int LOGIN_STATUS_SUCCESS = 0;
    /**
     * 支持SCRAM的登录方式
     */
    public static final int SUPPORT_SCRAM_LOGIN = 1;
    private int mState = INVALID_STATE;

    private String mUserName = "";

    /**
     * Reuses LOGIN_STATUS_SUCCESS, so the password type starts at 0.
     */
    private int mPasswordType = LOGIN_STATUS_SUCCESS;

    // 默认值 -1
    private int mFirstLogin = -1;

    // 默认值 -1
    private int mExternPasswordType = -1;

    // WiFi密码与Web密码是否相同，默认-1
    private int mSamePassword = -1;

    private int getExternPasswordType() {
        return mExternPasswordType;
    }

    private int getFirstLogin() {
        return mFirstLogin;
    }

    private int getPasswordType() {
        return mPasswordType;
    }

    private int getState() {
        return mState;
    }

    private String getUserName() {
        return mUserName;
    }

    private int getWifiPasswordSameWithWeb() {
        return mSamePassword;
    }


    private void setState(int mState) {
        this.mState = mState;
    }

    /**
     * 1.用户信息
     **/
    public static class UserInfo implements Serializable {
        private static final long serialVersionUID = 8186936062608413775L;

        private String mConfirmPassword;

        private String mCurrentPassword;

        private String mDbPromptInfo;

        private boolean mIsDbEnablePrompt;

        private String mNewPassword;

        // 用户名
        private String mUserName = "";

        /**
         * 用户等级
         */
        private int mUserLevel = DEFAULT_USER_LEVEL;

        /**
         * 用户标识
         */
        private String mId = "";

        // 提醒标识
        private boolean mIsEnablePrompt = true;

        // 提醒内容
        private String mPromptInfo = "";

        /**
         * 首次登录标识
         */
        private int mFirstLogin = 1;

        private boolean mIsLoginWifiKeySame = false;

        public int getFirstLogin() {
            return mFirstLogin;
        }

        /**
         * A level of 2, the value every UserInfo starts with, counts as admin; any other level,
         * such as 1 or 3, does not. A record whose level was never changed therefore reports true.
         */
        public boolean isAdminUser() {
            return mUserLevel == DEFAULT_USER_LEVEL;
        }

        /**
         * Builds a log line in which the id is passed through CommonLibUtil2.fuzzyHalfData. The
         * user name and the password fields are left out.
         */
        @Override
        public String toString() {
            return new StringBuilder("userlevel:").append(mUserLevel)
                .append(";ID:")
                .append(CommonLibUtil2.fuzzyHalfData(mId))
                .append(";enableprompt:")
                .append(mIsEnablePrompt)
                .append(";promptInfo:")
                .append(mPromptInfo)
                .append(";firstLogin:")
                .append(mFirstLogin)
                .toString();
        }
    }
}
