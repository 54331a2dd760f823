/*
 * Holds one router's configuration as a flat set of mutable fields: addressing and login values,
 * three Wi-Fi bands (2g, 5g and 5g2) plus a game band and three guest bands, and backup details.
 * Every setter stores its argument without checks, so any value, including null for the object
 * fields, is accepted as given. toString is the only method with logic. It builds one text line in
 * three steps that share a single StringBuilder: toString itself, then configOtherInfo, then
 * configGuestWifiInfo. Most identifying strings go through CommonLibUtil.formatStringByStar, while
 * ints and the remaining strings are appended as they are.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Extends BaseEntityModel, which supplies the errorCode that configOtherInfo prints last. Instance
 * ints start at 0 and object fields start at null, apart from isUserPass.
 */
public class RouterCfgModel extends BaseEntityModel {
    /**
     * Only the starting capacity of the toString builder. The label text alone runs well past 256
     * characters, so the builder grows as it fills, and changing this number changes nothing in
     * the output.
     */
    private static final int DEFAULT_BUILDER_SIZE = 256;

    /**
     * toString passes sn, ipMask, ipAddr, username, password, macClone, ipServer and ipGateway
     * through formatStringByStar. It appends type and macCloneEnable, which sit among them in the
     * output, raw.
     */
    private String sn;

    private String ipMask;

    private String ipAddr;

    private int macCloneEnable;

    private String type;

    private String username;

    private String password;

    private String macClone;

    private String ipServer;

    private String ipGateway;

    /**
     * Of wifiPolice5G, wifiFilterEnable5G, wifiPolice2G and wifiFilterEnable2G, only
     * wifiFilterEnable5G and wifiPolice2G are printed by toString.
     */
    private int wifiPolice5G;

    private int wifiFilterEnable5G;

    /**
     * Each of the bands 2g, 5g and 5g2 has a Sync int, an SsidEnable int and an EnMode String.
     * configOtherInfo appends all nine raw, in the order 2g, 5g, 5g2.
     */
    private int wifiSsidEnable5g;

    private String wifiEnMode5g;

    private int wifiSync5g2;

    private int wifiSsidEnable5g2;

    private String wifiEnMode5g2;

    private int wifiSync2g;

    private int wifiSsidEnable2g;

    private String wifiEnMode2g;

    private int wifiSync5g;

    private int wifiPolice2G;

    private int wifiFilterEnable2G;

    /**
     * In toString, ssid5G goes through formatStringByStar, and its label sits at the very end of
     * toString's own chain. ssid2G is not printed.
     */
    private String ssid5G;

    private String ssid2G;

    private int dbhoEnable;

    /**
     * sharedKey2G is printed through formatStringByStar, and sharedKey5G is not printed. The power
     * modes below are ints here, but Strings for the guest bands.
     */
    private String sharedKey5G;

    private String sharedKey2G;

    private int powerMode5G;

    private int powerMode2G;

    private String beaconType5G;

    private String beaconType2G;

    private int userSameWithWifi;

    /**
     * configOtherInfo prints bssid under the label "ssid", so log lines showing "ssid =" carry
     * this field.
     */
    private String bssid;

    private String cfg;

    private int sameWithUser2g;

    private int sameWithUser5g;

    private String backupTime;

    private int enable;

    /**
     * Exposed only as getBackupPwd and setBackupPwd. The array reference is stored and handed back
     * as is, so a caller that later overwrites the array it passed in changes what this model
     * returns. toString never prints it.
     */
    private char[] cfgPwds;

    private int pwdEnable;

    /**
     * The game band mirrors the main bands' fields. Only ssid5gGame and sharedKey5gGame reach
     * toString, and the key is printed under the label "sharedKey2gGame".
     */
    private String ssid5gGame;

    private String sharedKey5gGame;

    private int powerMode5gGame;

    private String beaconType5gGame;

    private int sameWithUser5gGame;

    private int ipv6Enable;

    private String wifi5Compat;

    /**
     * Three guest bands (2g, 5g, 5g2), each with ssid, sharedKey, powerMode, beaconType and
     * encMode as Strings and ssidEnable as an int. The guest powerMode is a String, unlike the int
     * powerMode of the other bands.
     */
    private String ssid2gGuest;

    private String sharedKey2gGuest;

    private String powerMode2gGuest;

    private String beaconType2gGuest;

    private String encMode2gGuest;

    private int ssidEnable2gGuest;

    private String ssid5gGuest;

    private String sharedKey5gGuest;

    private String powerMode5gGuest;

    private String beaconType5gGuest;

    private String encMode5gGuest;

    private int ssidEnable5gGuest;

    private String ssid5g2Guest;

    private String sharedKey5g2Guest;

    private String powerMode5g2Guest;

    private String beaconType5g2Guest;

    private String encMode5g2Guest;

    private int ssidEnable5g2Guest;

    /**
     * Printed raw as the last item of configGuestWifiInfo, and so the last text of the whole
     * toString result.
     */
    private String localBackup;

    private String recordId;

    private String prodId;

    private String routerGameValue;

    /**
     * backupSalt and backupIv are plain strings that no method here reads, and toString leaves
     * them out.
     */
    private String backupSalt;

    private String backupIv;

    /**
     * uuid, recordId, prodId and backupFlag are appended raw by configOtherInfo, without
     * formatStringByStar.
     */
    private String uuid;

    private String routerName;

    /**
     * routerName and loginPwd are stored and returned only, and toString prints neither.
     */
    private String loginPwd;

    private String backupFlag;

    /**
     * The only instance int with an initializer. Until setIsUserPass runs, getIsUserPass returns
     * -1, where every other int field here reads 0, and toString prints the -1 raw.
     */
    private int isUserPass = -1;

    public int getWifiSync2g() {
        return wifiSync2g;
    }

    public void setWifiSync2g(int wifiSync2g) {
        this.wifiSync2g = wifiSync2g;
    }

    public int getWifiSsidEnable2g() {
        return wifiSsidEnable2g;
    }

    public void setWifiSsidEnable2g(int wifiSsidEnable2g) {
        this.wifiSsidEnable2g = wifiSsidEnable2g;
    }

    public String getWifiEnMode2g() {
        return wifiEnMode2g;
    }

    public void setWifiEnMode2g(String wifiEnMode2g) {
        this.wifiEnMode2g = wifiEnMode2g;
    }

    public int getWifiSync5g() {
        return wifiSync5g;
    }

    public void setWifiSync5g(int wifiSync5g) {
        this.wifiSync5g = wifiSync5g;
    }

    public int getWifiSsidEnable5g() {
        return wifiSsidEnable5g;
    }

    public void setWifiSsidEnable5g(int wifiSsidEnable5g) {
        this.wifiSsidEnable5g = wifiSsidEnable5g;
    }

    public String getWifiEnMode5g() {
        return wifiEnMode5g;
    }

    public void setWifiEnMode5g(String wifiEnMode5g) {
        this.wifiEnMode5g = wifiEnMode5g;
    }

    public int getWifiSync5g2() {
        return wifiSync5g2;
    }

    public void setWifiSync5g2(int wifiSync5g2) {
        this.wifiSync5g2 = wifiSync5g2;
    }

    public int getWifiSsidEnable5g2() {
        return wifiSsidEnable5g2;
    }

    public void setWifiSsidEnable5g2(int wifiSsidEnable5g2) {
        this.wifiSsidEnable5g2 = wifiSsidEnable5g2;
    }

    public String getWifiEnMode5g2() {
        return wifiEnMode5g2;
    }

    public void setWifiEnMode5g2(String wifiEnMode5g2) {
        this.wifiEnMode5g2 = wifiEnMode5g2;
    }

    /**
     * routerGameValue is held separately from the game-band fields above, and no method here
     * combines or prints it.
     */
    public void setRouterGameValue(String routerGameValue) {
        this.routerGameValue = routerGameValue;
    }

    public String getRouterGameValue() {
        return routerGameValue;
    }

    public String getRouterName() {
        return routerName;
    }

    public void setRouterName(String routerName) {
        this.routerName = routerName;
    }

    public String getLoginPwd() {
        return loginPwd;
    }

    public void setLoginPwd(String loginPwd) {
        this.loginPwd = loginPwd;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Returns -1 on a fresh instance, since the field's initializer sets it and nothing else
     * changes it.
     */
    public int getIsUserPass() {
        return isUserPass;
    }

    public void setIsUserPass(int isUserPass) {
        this.isUserPass = isUserPass;
    }

    public String getBackupFlag() {
        return backupFlag;
    }

    public void setBackupFlag(String backupFlag) {
        this.backupFlag = backupFlag;
    }

    public String getBackupSalt() {
        return backupSalt;
    }

    public void setBackupSalt(String backupSalt) {
        this.backupSalt = backupSalt;
    }

    public String getBackupIv() {
        return backupIv;
    }

    public void setBackupIv(String backupIv) {
        this.backupIv = backupIv;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }

    /**
     * Declared among the accessors rather than with the other fields. toString does not include
     * it.
     */
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getIpMask() {
        return ipMask;
    }

    public void setIpMask(String ipMask) {
        this.ipMask = ipMask;
    }

    public String getIpAddr() {
        return ipAddr;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    public int getMacCloneEnable() {
        return macCloneEnable;
    }

    public void setMacCloneEnable(int macCloneEnable) {
        this.macCloneEnable = macCloneEnable;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMacClone() {
        return macClone;
    }

    public void setMacClone(String macClone) {
        this.macClone = macClone;
    }

    public String getIpServer() {
        return ipServer;
    }

    public void setIpServer(String ipServer) {
        this.ipServer = ipServer;
    }

    public String getIpGateway() {
        return ipGateway;
    }

    public void setIpGateway(String ipGateway) {
        this.ipGateway = ipGateway;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getWifiPolice5G() {
        return wifiPolice5G;
    }

    public void setWifiPolice5G(int wifiPolice5G) {
        this.wifiPolice5G = wifiPolice5G;
    }

    public int getWifiFilterEnable5G() {
        return wifiFilterEnable5G;
    }

    public void setWifiFilterEnable5G(int wifiFilterEnable5G) {
        this.wifiFilterEnable5G = wifiFilterEnable5G;
    }

    public int getWifiPolice2G() {
        return wifiPolice2G;
    }

    public void setWifiPolice2G(int wifiPolice2G) {
        this.wifiPolice2G = wifiPolice2G;
    }

    public int getWifiFilterEnable2G() {
        return wifiFilterEnable2G;
    }

    public void setWifiFilterEnable2G(int wifiFilterEnable2G) {
        this.wifiFilterEnable2G = wifiFilterEnable2G;
    }

    public String getSsid5G() {
        return this.ssid5G;
    }

    public void setSsid5G(String ssid5G) {
        this.ssid5G = ssid5G;
    }

    public String getSsid2G() {
        return this.ssid2G;
    }

    public void setSsid2G(String ssid2G) {
        this.ssid2G = ssid2G;
    }

    public int getDbhoEnable() {
        return this.dbhoEnable;
    }

    public void setDbhoEnable(int dbhoEnable) {
        this.dbhoEnable = dbhoEnable;
    }

    public String getSharedKey5G() {
        return this.sharedKey5G;
    }

    public void setSharedKey5G(String sharedKey5G) {
        this.sharedKey5G = sharedKey5G;
    }

    public String getSharedKey2G() {
        return this.sharedKey2G;
    }

    public void setSharedKey2G(String sharedKey2G) {
        this.sharedKey2G = sharedKey2G;
    }

    public int getPowerMode5G() {
        return this.powerMode5G;
    }

    public void setPowerMode5G(int powerMode5G) {
        this.powerMode5G = powerMode5G;
    }

    public int getPowerMode2G() {
        return this.powerMode2G;
    }

    public void setPowerMode2G(int powerMode2G) {
        this.powerMode2G = powerMode2G;
    }

    public String getBeaconType5G() {
        return beaconType5G;
    }

    public void setBeaconType5G(String beaconType5G) {
        this.beaconType5G = beaconType5G;
    }

    public String getBeaconType2G() {
        return beaconType2G;
    }

    public void setBeaconType2G(String beaconType2G) {
        this.beaconType2G = beaconType2G;
    }

    public int getUserSameWithWifi() {
        return userSameWithWifi;
    }

    public void setUserSameWithWifi(int userSameWithWifi) {
        this.userSameWithWifi = userSameWithWifi;
    }

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public String getCfg() {
        return cfg;
    }

    public void setCfg(String cfg) {
        this.cfg = cfg;
    }

    public int getSameWithUser2g() {
        return sameWithUser2g;
    }

    /**
     * Takes an Integer but stores an int, so a null argument throws NullPointerException on
     * unboxing, while a non-null value such as 1 is stored as 1.
     */
    public void setSameWithUser2g(Integer sameWithUser2g) {
        this.sameWithUser2g = sameWithUser2g;
    }

    public int getSameWithUser5g() {
        return sameWithUser5g;
    }

    /**
     * Same unboxing as setSameWithUser2g: null throws NullPointerException before the field
     * changes. setSameWithUser5gGame takes a plain int instead.
     */
    public void setSameWithUser5g(Integer sameWithUser5g) {
        this.sameWithUser5g = sameWithUser5g;
    }

    /**
     * Its setter, setBackupTime, sits further down, after toString's helpers. configOtherInfo
     * prints the value raw.
     */
    public String getBackupTime() {
        return backupTime;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    /**
     * Returns the stored array itself, or null if setBackupPwd was never called or was given null.
     */
    public char[] getBackupPwd() {
        return cfgPwds;
    }

    /**
     * Keeps the caller's array rather than a copy, so the caller and this model share one char
     * array.
     */
    public void setBackupPwd(char[] cfgPwds) {
        this.cfgPwds = cfgPwds;
    }

    public int getPwdEnable() {
        return pwdEnable;
    }

    public void setPwdEnable(int pwdEnable) {
        this.pwdEnable = pwdEnable;
    }

    public String getSsid5gGame() {
        return ssid5gGame;
    }

    public void setSsid5gGame(String ssid5gGame) {
        this.ssid5gGame = ssid5gGame;
    }

    public String getSharedKey5gGame() {
        return sharedKey5gGame;
    }

    public void setSharedKey5gGame(String sharedKey5gGame) {
        this.sharedKey5gGame = sharedKey5gGame;
    }

    public int getPowerMode5gGame() {
        return powerMode5gGame;
    }

    public void setPowerMode5gGame(int powerMode5gGame) {
        this.powerMode5gGame = powerMode5gGame;
    }

    public String getBeaconType5gGame() {
        return beaconType5gGame;
    }

    public void setBeaconType5gGame(String beaconType5gGame) {
        this.beaconType5gGame = beaconType5gGame;
    }

    public int getSameWithUser5gGame() {
        return sameWithUser5gGame;
    }

    public void setSameWithUser5gGame(int sameWithUser5gGame) {
        this.sameWithUser5gGame = sameWithUser5gGame;
    }

    /**
     * ipv6Enable, enable and pwdEnable are appended raw by configOtherInfo, labelled ipv6Enable,
     * isEnable and isPwdEnable.
     */
    public int getIpv6Enable() {
        return ipv6Enable;
    }

    public void setIpv6Enable(int ipv6Enable) {
        this.ipv6Enable = ipv6Enable;
    }

    /**
     * A String, printed raw near the end of configOtherInfo just before errorCode.
     */
    public String getWifi5Compat() {
        return wifi5Compat;
    }

    public void setWifi5Compat(String wifi5Compat) {
        this.wifi5Compat = wifi5Compat;
    }

    @Override
    public String toString() {
        // The builder is passed to the two helpers, which append to it in place, so it collects
        // all three parts before one toString call turns it into text.
        StringBuilder builder = new StringBuilder(DEFAULT_BUILDER_SIZE);
        // The chain stops on the label "---ssid5G = " with no value after it. The value is the
        // first thing configOtherInfo appends.
        builder.append("RouterCfgModel {--sn = ")
                .append(CommonLibUtil.formatStringByStar(sn))
                .append("---ipMask = ")
                .append(CommonLibUtil.formatStringByStar(ipMask))
                .append("---ipAddr = ")
                .append(CommonLibUtil.formatStringByStar(ipAddr))
                .append("---macCloneEnable = ")
                .append(macCloneEnable)
                .append("---type = ")
                .append(type)
                .append("---Username = ")
                .append(CommonLibUtil.formatStringByStar(username))
                .append("---Password = ")
                .append(CommonLibUtil.formatStringByStar(password))
                .append("---macClone = ")
                .append(CommonLibUtil.formatStringByStar(macClone))
                .append("---ipServer = ")
                .append(CommonLibUtil.formatStringByStar(ipServer))
                .append("---ipGateway = ")
                .append(CommonLibUtil.formatStringByStar(ipGateway))
                .append("---wifiFilterEnable5G = ")
                .append(wifiFilterEnable5G)
                .append("---wifiPolice2G = ")
                .append(wifiPolice2G)
                .append("---ssid5G = ");
        // Must run before configGuestWifiInfo. Swapped, the guest text would follow the bare
        // ssid5G label, and the ssid5G value would end up after localBackup.
        configOtherInfo(builder);
        // Adds the guest bands and localBackup last, so the result always ends with the
        // localBackup value.
        configGuestWifiInfo(builder);
        return builder.toString();
    }

    /**
     * Prints the guest ssids and shared keys through formatStringByStar, then the three encMode
     * Strings and three ssidEnable ints raw. The guest powerMode and beaconType fields are not
     * printed.
     */
    private void configGuestWifiInfo(StringBuilder builder) {
        builder.append("----ssid2gGuest = ")
                .append(CommonLibUtil.formatStringByStar(ssid2gGuest))
                .append("---sharedKey2gGuest = ")
                .append(CommonLibUtil.formatStringByStar(sharedKey2gGuest))
                .append("---ssid5gGuest = ")
                .append(CommonLibUtil.formatStringByStar(ssid5gGuest))
                .append("---sharedKey5gGuest = ")
                .append(CommonLibUtil.formatStringByStar(sharedKey5gGuest))
                .append("---ssid5g2Guest = ")
                .append(CommonLibUtil.formatStringByStar(ssid5g2Guest))
                .append("-----sharedKey5g2Guest=")
                .append(CommonLibUtil.formatStringByStar(sharedKey5g2Guest))
                .append("---encMode2gGuest = ")
                .append(encMode2gGuest)
                .append("---encMode5gGuest = ")
                .append(encMode5gGuest)
                .append("---encMode5g2Guest = ")
                .append(encMode5g2Guest)
                .append("---ssidEnable2gGuest = ")
                .append(ssidEnable2gGuest)
                .append("---ssidEnable5gGuest = ")
                .append(ssidEnable5gGuest)
                .append("---ssidEnable5g2Guest = ")
                .append(ssidEnable5g2Guest)
                .append("---localBackup = ")
                .append(localBackup);
    }

    /**
     * Its first append is the unlabelled ssid5G value, which finishes the label that toString left
     * open. After that, every item carries a "---" label. A null String appended raw shows as
     * "null", because StringBuilder writes null that way.
     */
    private void configOtherInfo(StringBuilder builder) {
        builder.append(CommonLibUtil.formatStringByStar(ssid5G))
                .append("---sharedKey2G = ")
                .append(CommonLibUtil.formatStringByStar(sharedKey2G))
                .append("---ssid5gGame = ")
                .append(CommonLibUtil.formatStringByStar(ssid5gGame))
                .append("---sharedKey2gGame = ")
                .append(CommonLibUtil.formatStringByStar(sharedKey5gGame))
                .append("---ssid = ")
                .append(CommonLibUtil.formatStringByStar(bssid))
                .append("---wifiSync2g = ")
                .append(wifiSync2g)
                .append("---wifiEnMode2g = ")
                .append(wifiEnMode2g)
                .append("---wifiSsidEnable2g = ")
                .append(wifiSsidEnable2g)
                .append("---wifiSync5g = ")
                .append(wifiSync5g)
                .append("---wifiEnMode5g = ")
                .append(wifiEnMode5g)
                .append("---wifiSsidEnable5g = ")
                .append(wifiSsidEnable5g)
                .append("---wifiSync5g2 = ")
                .append(wifiSync5g2)
                .append("---wifiEnMode5g2 = ")
                .append(wifiEnMode5g2)
                .append("---wifiSsidEnable5g2 = ")
                .append(wifiSsidEnable5g2)
                .append("---backupTime = ")
                .append(backupTime)
                .append("---isEnable = ")
                .append(enable)
                .append("---isPwdEnable = ")
                .append(pwdEnable)
                .append("---ipv6Enable = ")
                .append(ipv6Enable)
                .append("---recordId = ")
                .append(recordId)
                .append("---prodId = ")
                .append(prodId)
                .append("---backupFlag = ")
                .append(backupFlag)
                .append("---isUserPass = ")
                .append(isUserPass)
                .append("---uuid = ")
                .append(uuid)
                .append("---wifi5Compat = ")
                .append(wifi5Compat)
                .append("---errcode = ")
                .append(errorCode);
    }

    /**
     * Stores the value read by getBackupTime and printed by configOtherInfo, without any parsing
     * or format check.
     */
    public void setBackupTime(String backupTime) {
        this.backupTime = backupTime;
    }

    public void setSsid2gGuest(String ssid2gGuest) {
        this.ssid2gGuest = ssid2gGuest;
    }

    public String getSsid2gGuest() {
        return ssid2gGuest;
    }

    public void setSharedKey2gGuest(String sharedKey2gGuest) {
        this.sharedKey2gGuest = sharedKey2gGuest;
    }

    public String getSharedKey2gGuest() {
        return sharedKey2gGuest;
    }

    /**
     * Guest powerMode is a String, so a caller converting from the int powerMode2G or powerMode5G
     * has to turn the number into text first.
     */
    public void setPowerMode2gGuest(String powerMode2gGuest) {
        this.powerMode2gGuest = powerMode2gGuest;
    }

    public String getPowerMode2gGuest() {
        return powerMode2gGuest;
    }

    public void setBeaconType2gGuest(String beaconType2gGuest) {
        this.beaconType2gGuest = beaconType2gGuest;
    }

    public String getBeaconType2gGuest() {
        return beaconType2gGuest;
    }

    public void setEncMode2gGuest(String encMode2gGuest) {
        this.encMode2gGuest = encMode2gGuest;
    }

    public String getEncMode2gGuest() {
        return encMode2gGuest;
    }

    /**
     * An int, printed raw by configGuestWifiInfo as ssidEnable2gGuest. It stays 0 if never set.
     */
    public void setSsidEnable2gGuest(int ssidEnable2gGuest) {
        this.ssidEnable2gGuest = ssidEnable2gGuest;
    }

    public int getSsidEnable2gGuest() {
        return ssidEnable2gGuest;
    }

    public void setSsid5gGuest(String ssid5gGuest) {
        this.ssid5gGuest = ssid5gGuest;
    }

    public String getSsid5gGuest() {
        return ssid5gGuest;
    }

    public void setSharedKey5gGuest(String sharedKey5gGuest) {
        this.sharedKey5gGuest = sharedKey5gGuest;
    }

    public String getSharedKey5gGuest() {
        return sharedKey5gGuest;
    }

    public void setPowerMode5gGuest(String powerMode5gGuest) {
        this.powerMode5gGuest = powerMode5gGuest;
    }

    public String getPowerMode5gGuest() {
        return powerMode5gGuest;
    }

    public void setBeaconType5gGuest(String beaconType5gGuest) {
        this.beaconType5gGuest = beaconType5gGuest;
    }

    public String getBeaconType5gGuest() {
        return beaconType5gGuest;
    }

    public void setEncMode5gGuest(String encMode5gGuest) {
        this.encMode5gGuest = encMode5gGuest;
    }

    public String getEncMode5gGuest() {
        return encMode5gGuest;
    }

    public void setSsidEnable5gGuest(int ssidEnable5gGuest) {
        this.ssidEnable5gGuest = ssidEnable5gGuest;
    }

    public int getSsidEnable5gGuest() {
        return ssidEnable5gGuest;
    }

    /**
     * The 5g2 guest band mirrors the 2g and 5g guest bands field for field, and its ssid and key
     * go through formatStringByStar in toString.
     */
    public void setSsid5g2Guest(String ssid5g2Guest) {
        this.ssid5g2Guest = ssid5g2Guest;
    }

    public String getSsid5g2Guest() {
        return ssid5g2Guest;
    }

    public void setSharedKey5g2Guest(String sharedKey5g2Guest) {
        this.sharedKey5g2Guest = sharedKey5g2Guest;
    }

    public String getSharedKey5g2Guest() {
        return sharedKey5g2Guest;
    }

    public void setPowerMode5g2Guest(String powerMode5g2Guest) {
        this.powerMode5g2Guest = powerMode5g2Guest;
    }

    public String getPowerMode5g2Guest() {
        return powerMode5g2Guest;
    }

    public void setBeaconType5g2Guest(String beaconType5g2Guest) {
        this.beaconType5g2Guest = beaconType5g2Guest;
    }

    public String getBeaconType5g2Guest() {
        return beaconType5g2Guest;
    }

    public void setEncMode5g2Guest(String encMode5g2Guest) {
        this.encMode5g2Guest = encMode5g2Guest;
    }

    public String getEncMode5g2Guest() {
        return encMode5g2Guest;
    }

    /**
     * The last of the three guest ssidEnable ints, printed raw just before localBackup.
     */
    public void setSsidEnable5g2Guest(int ssidEnable5g2Guest) {
        this.ssidEnable5g2Guest = ssidEnable5g2Guest;
    }

    public int getSsidEnable5g2Guest() {
        return ssidEnable5g2Guest;
    }

    /**
     * Setting this changes only the last item of toString. No other method here reads localBackup.
     */
    public void setLocalBackup(String localBackup) {
        this.localBackup = localBackup;
    }

    public String getLocalBackup() {
        return localBackup;
    }
}
