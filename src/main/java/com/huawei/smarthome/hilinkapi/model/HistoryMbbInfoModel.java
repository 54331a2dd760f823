/*
 * Mutable holder for a check result, device name, config value and request method, plus a nested
 * SessionTokenEntity carrying a token and a session string. The outer object keeps whatever entity
 * reference setEntity receives, so later changes made through that entity's setters are visible
 * through getEntity.
 */
package com.huawei.smarthome.hilinkapi.model;

public class HistoryMbbInfoModel {
    /**
     * Each int field starts at -1, so a getter called before its setter returns -1, distinct from
     * a real 0.
     */
    private int mCheckResult = -1;

    private String mDeviceName;

    private int mConfigValue = -1;

    private int mRequestMethod = -1;

    /**
     * Null until setEntity is called.
     */
    private SessionTokenEntity mSessionTokenEntity;

    public int getCheckResult() {
        return mCheckResult;
    }

    public void setCheckResult(int checkResult) {
        this.mCheckResult = checkResult;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    public int getConfigValue() {
        return mConfigValue;
    }

    public void setConfigValue(int configValue) {
        this.mConfigValue = configValue;
    }

    public int getRequestMethod() {
        return mRequestMethod;
    }

    public void setRequestMethod(int requestMethod) {
        this.mRequestMethod = requestMethod;
    }

    public SessionTokenEntity getEntity() {
        return mSessionTokenEntity;
    }

    public void setEntity(SessionTokenEntity token) {
        this.mSessionTokenEntity = token;
    }

    /**
     * token and session holder
     */
    public static class SessionTokenEntity {
        /**
         * Both strings stay null until their setters run.
         */
        private String mToken;
        private String mSession;

        public String getToken() {
            return mToken;
        }

        public void setToken(String token) {
            this.mToken = token;
        }

        public String getSession() {
            return mSession;
        }

        public void setSession(String session) {
            this.mSession = session;
        }
    }
}
