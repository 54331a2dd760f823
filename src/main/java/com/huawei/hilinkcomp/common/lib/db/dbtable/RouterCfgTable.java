/*
 * Holds one router configuration record as a mutable Serializable bean with no logic beyond
 * accessors: sn, ssid, cfg and cfgSalt, several backup fields including backupCipher, loginPwd,
 * identifiers, routerName and a date string. toString prints a subset of the fields, running sn,
 * ssid, loginPwd, hwId and uuid through CommonLibUtils.formatStringByStar first. compareTo reports
 * every pair of records as equal.
 */
package com.huawei.hilinkcomp.common.lib.db.dbtable;

import androidx.annotation.NonNull;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

import java.io.Serializable;

/**
 * Implements raw Comparable, so compareTo takes Object and applies no type check. No equals or
 * hashCode is defined, so equality is identity.
 */
public class RouterCfgTable implements Serializable, Comparable {
    /**
     * Fixed stream version id; changing it makes previously serialized records fail to
     * deserialize.
     */
    private static final long serialVersionUID = 8981010305189872982L;
    private int id;
    private String sn;
    private String ssid;
    private String cfg;
    private String wifi5Compat;
    private String localBackup;
    private String backupFlag;
    private String loginPwd;
    private String date;
    private String recordId;
    private String isSupportCloudBackup;
    private int backupEnable;
    /**
     * Kept as char[] rather than String. The getter and setter hand over the same array reference,
     * so a caller that clears or edits the array changes what this record holds.
     */
    private char[] backupCipher;
    private String uuid;
    private String routerCap;
    private String hwId;
    private int isUserPass;
    private String cfgSalt;
    private String proId;
    private String routerName;

    public char[] getBackupCipher() {
        return backupCipher;
    }

    public void setBackupCipher(char[] backupCipher) {
        this.backupCipher = backupCipher;
    }

    public int getBackupEnable() {
        return backupEnable;
    }

    public void setBackupEnable(int backupEnable) {
        this.backupEnable = backupEnable;
    }

    public String getIsSupportCloudBackup() {
        return isSupportCloudBackup;
    }

    public void setIsSupportCloudBackup(String isSupportCloudBackup) {
        this.isSupportCloudBackup = isSupportCloudBackup;
    }

    public String getWifi5Compat() {
        return wifi5Compat;
    }

    public void setWifi5Compat(String wifi5Compat) {
        this.wifi5Compat = wifi5Compat;
    }

    public String getLocalBackup() {
        return localBackup;
    }

    public void setLocalBackup(String localBackup) {
        this.localBackup = localBackup;
    }

    public String getRouterCap() {
        return routerCap;
    }

    public void setRouterCap(String routerCap) {
        this.routerCap = routerCap;
    }

    public String getRouterName() {
        return routerName;
    }

    public void setRouterName(String routerName) {
        this.routerName = routerName;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getCfgSalt() {
        return cfgSalt;
    }

    public void setCfgSalt(String cfgSalt) {
        this.cfgSalt = cfgSalt;
    }

    public int getIsUserPass() {
        return isUserPass;
    }

    public void setIsUserPass(int isUserPass) {
        this.isUserPass = isUserPass;
    }

    public String getHwId() {
        return hwId;
    }

    public void setHwId(String hwId) {
        this.hwId = hwId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getCfg() {
        return cfg;
    }

    public void setCfg(String cfg) {
        this.cfg = cfg;
    }

    public String getBackupFlag() {
        return backupFlag;
    }

    public void setBackupFlag(String backupFlag) {
        this.backupFlag = backupFlag;
    }

    public String getLoginPwd() {
        return loginPwd;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Prints id, backupFlag, routerCap, date, recordId and isUserPass directly, and prints sn,
     * ssid, loginPwd, hwId and uuid only after formatStringByStar. cfg, cfgSalt, backupCipher,
     * wifi5Compat, localBackup, backupEnable, isSupportCloudBackup, proId and routerName are left
     * out.
     */
    @Override
    public String toString() {
        return new StringBuilder("RouterCfgTable {")
                .append("id = ")
                .append(id)
                .append("---sn = ")
                .append(CommonLibUtils.formatStringByStar(sn))
                .append("---ssid = ")
                .append(CommonLibUtils.formatStringByStar(ssid))
                .append("---backupFlag = ")
                .append(backupFlag)
                .append("---loginpwd = ")
                .append(CommonLibUtils.formatStringByStar(loginPwd))
                .append("----routerCap = ")
                .append(routerCap)
                .append("---hwid = ")
                .append(CommonLibUtils.formatStringByStar(hwId))
                .append("---date = ")
                .append(date)
                .append("---recordId = ")
                .append(recordId)
                .append("---isUserPass = ")
                .append(isUserPass)
                .append("---uuid = ")
                .append(CommonLibUtils.formatStringByStar(uuid))
                .append("--}")
                .toString();
    }

    /**
     * Always returns 0. Sorting a list of these with a stable sort such as List.sort keeps its
     * existing order, and a TreeSet or TreeMap keyed by them holds only one entry, since every
     * record compares equal.
     */
    @Override
    public int compareTo(@NonNull Object o) {
        return 0;
    }
}
