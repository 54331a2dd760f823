package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 用户管理的实体类
 *
 */
public class UserPasswordEntityModel extends BaseEntityModel {
    /**
     * 序列
     */
    private static final long serialVersionUID = 1771078931682507313L;

    /**
     * 用户名
     */
    private String userName = "";

    /**
     * 原密码
     */
    private String currentPassword;

    /**
     * 新密码
     */
    private String newCipher;

    /**
     * 新密码
     */
    private String newPassword;

    /**
     * 用户权限登记
     */
    private int userLevel = -1;

    /**
     * 用户主键
     */
    private String id = "";

    /**
     * 是否开启弱密码提示
     */
    private boolean enablePrompt = false;

    /**
     * 弱密码提示的语言内容
     */
    private String promptInfo = "";

    /**
     * 是否开启弱弱密码提示
     */
    private boolean dbEnablePrompt = false;

    /**
     * 弱弱密码提示内容
     */
    private String dbPromptInfo = "";

    /**
     * 是否登录过初次页面
     */
    private int firstLogin = -1;

    /**
     * 是否是支持退出
     */
    private boolean logout = false;

    /**
     * 是否支持密码打开wifi
     */
    private int syncWifiPwd = 0;
    /**
     * hasWifiOpen defaults to false and changes only through setHasWifiOpen.
     */
    private boolean hasWifiOpen = false;

    /**
     * cipherErrorTip is declared below its accessors but starts as an empty string, so this
     * returns "" rather than null before any set.
     */
    public String getCipherErrorTip() {
        return cipherErrorTip;
    }

    public void setCipherErrorTip(String cipherErrorTip) {
        this.cipherErrorTip = cipherErrorTip;
    }

    /**
     * Kept with the other fields despite its position. It is initialised before any constructor
     * body runs.
     */
    private String cipherErrorTip = "";
    /**
     * 获取新密码
     *
     * @return 新密码
     */
    public String getNewCipher() {
        // newCipher and newPassword are separate fields with separate accessors, and setting one
        // leaves the other unchanged. Both start null, unlike userName and id, which start empty.
        return newCipher;
    }

    public void setNewCipher(String newCipher) {
        this.newCipher = newCipher;
    }

    /**
     * 获取是否支持密码打开wifi
     *
     * @return 是否支持密码打开wifi
     */
    public int getSyncWifiPwd() {
        // An int flag that defaults to 0, not a boolean.
        return syncWifiPwd;
    }

    /**
     * 设置是否支持密码打开wifi
     *
     * @param syncWifiPwd 是否支持密码打开wifi
     */
    public void setSyncWifiPwd(int syncWifiPwd) {
        this.syncWifiPwd = syncWifiPwd;
    }

    /**
     * 获取wifi开关状态
     *
     * @return true or false
     */
    public boolean isHasWifiOpen() {
        return hasWifiOpen;
    }

    /**
     * 设置wifi开关状态
     *
     * @param hasWifiOpen true or false
     */
    public void setHasWifiOpen(boolean hasWifiOpen) {
        this.hasWifiOpen = hasWifiOpen;
    }

    /**
     * 获取用户名
     *
     * @return 用户名
     */
    public String getUserName() {
        return userName;
    }

    /**
     * 登录所用用户名
     *
     * @param userName 登录所用用户名
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * 获取当前密码
     *
     * @return 当前密码
     */
    public String getCurrentPassword() {
        // currentPassword has no initialiser, so this returns null until setCurrentPassword is
        // called.
        return currentPassword;
    }

    /**
     * 登录所用当前密码
     *
     * @param currentPassword 登录所用当前密码
     */
    public void setCurrentPassword(String currentPassword) {
        this.currentPassword = currentPassword;
    }

    /**
     * 获取新密码
     *
     * @return 新密码
     */
    public String getNewPassword() {
        return newPassword;
    }

    /**
     * 登录所用新密码
     *
     * @param newPassword 登录所用新密码
     */
    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    /**
     * 获取用户层级
     *
     * @return 用户层级
     */
    public int getUserLevel() {
        // Returns -1 until setUserLevel runs.
        return userLevel;
    }

    /**
     * 设置用户层级
     *
     * @param userLevel 用户层级
     */
    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    /**
     * 获取用户id
     *
     * @return 用户id
     */
    public String getId() {
        return id;
    }

    /**
     * 设置用户id
     *
     * @param id 用户id
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * 获取提示开关状态
     *
     * @return 提示开关状态
     */
    public boolean isEnablePrompt() {
        return enablePrompt;
    }

    /**
     * 设置提示开关状态
     *
     * @param enablePrompt 提示开关状态
     */
    public void setEnablePrompt(boolean enablePrompt) {
        this.enablePrompt = enablePrompt;
    }

    /**
     * 获取提示内容
     *
     * @return 提示内容
     */
    public String getPromptInfo() {
        return promptInfo;
    }

    /**
     * 设置提示内容
     *
     * @param promptInfo 提示内容
     */
    public void setPromptInfo(String promptInfo) {
        this.promptInfo = promptInfo;
    }

    /**
     * 获取提示开关状态
     *
     * @return 提示开关状态
     */
    public boolean isDbEnablePrompt() {
        return dbEnablePrompt;
    }

    /**
     * 设置提示开关状态
     *
     * @param dbEnablePrompt 提示开关状态
     */
    public void setDbEnablePrompt(boolean dbEnablePrompt) {
        this.dbEnablePrompt = dbEnablePrompt;
    }

    /**
     * 获取提示内容
     *
     * @return 提示内容
     */
    public String getDbPromptInfo() {
        return dbPromptInfo;
    }

    /**
     * 设置提示内容
     *
     * @param dbPromptInfo 提示内容
     */
    public void setDbPromptInfo(String dbPromptInfo) {
        this.dbPromptInfo = dbPromptInfo;
    }

    /**
     * 是否登录过初次页面
     *
     * @return int 是否登录过初次页面
     */
    public int getFirstLogin() {
        // Starts at -1. The setter's doc names 4 and 5 as the values that need a first-login
        // password setup.
        return firstLogin;
    }

    /**
     * 是否登录过初次页面
     *
     * @param firstLogin 4：设备不存在，需要初次登陆设置密码
     *                   5：外网访问，且是管理员用户，需要初次登陆设置密码
     */
    public void setFirstLogin(int firstLogin) {
        this.firstLogin = firstLogin;
    }

    /**
     * 是否支持退出
     *
     * @return 是否支持退出
     */
    public boolean isLogout() {
        return logout;
    }

    /**
     * 是否支持退出
     *
     * @param logout 是否支持退出
     */
    public void setLogout(boolean logout) {
        this.logout = logout;
    }
}
