package com.huawei.smarthome.hilink.adapter;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

/**
 * 网络相关信息实体类.
 *
 */
public class WanBackUpModel extends BaseBackUpModel {
    /**
     * 序列化版本号.
     */
    private static final long serialVersionUID = 774162201978331062L;

    /**
     * ipv4 http access network status.
     */
    private String httpStatus;
    /**
     * 账号的值.
     */
    private String accountValue;
    /**
     * 账号的密码.
     */
    private String accountPwdValue;
    /**
     * ipv4 网络模式.
     */
    private String type;
    /**
     * ipv4 mac地址.
     */
    private String macClone;
    /**
     * mac地址是否打开.
     */
    private int macCloneEnable;
    /**
     * ipv4 当前的IP地址.
     */
    private String stringIp;
    /**
     * ipv4 当前的DNS地址.
     */
    private String stringDns;

    /**
     * 搜索结果.
     */
    private String searchingStatus;
    /**
     * lte接入状态.
     */
    private String accessStatus;
    /**
     * wan接入结果.
     */
    private String wanResult;
    /**
     * 获取lte接入详情code.
     */
    private String detailErr;
    /**
     * 获取lte接入详情code.
     */
    private String errReason;

    /**
     * 获取MAC地址.
     *
     * @return mac地址.
     */
    public String getMacClone() {
        return macClone;
    }

    /**
     * 设置MAC地址.
     *
     * @param str mac地址.
     */
    public void setMacClone(String str) {
        macClone = str;
    }

    /**
     * 获取MAC地址开关.
     *
     * @return 开关状态.
     */
    public int getMacCloneEnable() {
        // This is 0 until set. The value is stored as given, with no range check.
        return macCloneEnable;
    }

    /**
     * 设置MAC开关.
     *
     * @param macIndex 开关状态.
     */
    public void setMacCloneEnable(int macIndex) {
        macCloneEnable = macIndex;
    }

    /**
     * 获取IP地址.
     *
     * @return IP地址.
     */
    public String getStringIp() {
        return stringIp;
    }

    /**
     * 设置IP地址.
     *
     * @param str IP地址.
     */
    public void setStringIp(String str) {
        // The value is stored as given, with no check of its IP format.
        stringIp = str;
    }

    /**
     * 获取DNS地址.
     *
     * @return DNS地址.
     */
    public String getStringDns() {
        return stringDns;
    }

    /**
     * 设置DNS地址.
     *
     * @param str DNS地址.
     */
    public void setStringDns(String str) {
        stringDns = str;
    }

    /**
     * 获取接入方式.
     *
     * @return 网络模式.
     */
    public String getType() {
        return type;
    }

    /**
     * 设置接入方式.
     *
     * @param str 网络模式.
     */
    public void setType(String str) {
        type = str;
    }

    /**
     * 获取http access network status.
     *
     * @return 接入状态.
     */
    public String getHttpStatus() {
        return httpStatus;
    }

    /**
     * 设置http access network status.
     *
     * @param str 接入状态.
     */
    public void setHttpStatus(String str) {
        httpStatus = str;
    }

    /**
     * 获取账号.
     *
     * @return 账号.
     */
    public String getAccountValue() {
        return accountValue;
    }

    /**
     * 设置账号.
     *
     * @param str 账号.
     */
    public void setAccountValue(String str) {
        accountValue = str;
    }

    /**
     * 获取账号密码.
     *
     * @return 账号密码.
     */
    public String getAccountPwdValue() {
        // This returns the raw password. Masking is applied only inside toString.
        return accountPwdValue;
    }

    /**
     * 设置账号密码.
     *
     * @param str 账号密码.
     */
    public void setAccountPwdValue(String str) {
        accountPwdValue = str;
    }

    /**
     * 获取搜索状态.
     *
     * @return 搜索状态.
     */
    public String getSearchingStatus() {
        return searchingStatus;
    }

    /**
     * 设置搜索状态.
     *
     * @param str 搜索状态.
     */
    public void setSearchingStatus(String str) {
        searchingStatus = str;
    }

    /**
     * 获取接入结果.
     *
     * @return 接入结果.
     */
    public String getWanResult() {
        return wanResult;
    }

    /**
     * 设置接入结果.
     *
     * @param str 接入结果.
     */
    public void setWanResult(String str) {
        wanResult = str;
    }

    /**
     * 获取用户详细ErrMsg.
     *
     * @return 用户详细ErrMsg.
     */
    public String getDetailErr() {
        // detailErr and errReason are separate fields with their own getters and setters, even
        // though they carry the same field comment.
        return detailErr;
    }

    /**
     * 设置用户详细的ErrMsg.
     *
     * @param str 用户详细ErrMsg.
     */
    public void setDetailErr(String str) {
        detailErr = str;
    }

    /**
     * 获取lte的接入ErrMsg.
     *
     * @return lte接入ErrMsg.
     */
    public String getErrReason() {
        // This value is independent of detailErr, and setting one does not change the other.
        return errReason;
    }

    /**
     * 设置lte的接入ErrMsg.
     *
     * @param str lte接入ErrMsg.
     */
    public void setErrReason(String str) {
        errReason = str;
    }

    /**
     * 获取lte的接入接入状态.
     *
     * @return lte接入状态.
     */
    public String getAccessStatus() {
        return accessStatus;
    }

    /**
     * 设置lte的接入接入状态.
     *
     * @param str lte接入状态.
     */
    public void setAccessStatus(String str) {
        accessStatus = str;
    }

    @Override
    public String toString() {
        // The account and its password go through formatStringByStar, so log output never shows
        // them raw. Only httpStatus is printed among the other fields. Type, MAC, IP, DNS and the
        // LTE and WAN status fields are left out, so adding any of them here changes what is
        // logged.
        return new StringBuilder("WanBackUpModel { ").append("--backUpType = ")
                .append(this.getBackUpType()).append("---stateStatus = ")
                .append(getStateStatue()).append("---accountValue = ")
                .append(CommonLibUtils.formatStringByStar(accountValue)).append("---accountPwdValue = ")
                .append(CommonLibUtils.formatStringByStar(accountPwdValue)).append("---httpStatus = ")
                .append(httpStatus).append("--}").toString();
    }
}
