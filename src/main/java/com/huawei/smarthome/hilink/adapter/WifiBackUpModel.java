package com.huawei.smarthome.hilink.adapter;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;

/**
 * WiFi所有相关信息实体类.
 *
 */
public class WifiBackUpModel extends BaseBackUpModel {
    /**
     * This is the initial StringBuilder capacity for toString. The builder grows past 256
     * characters if needed, so the value affects only allocation.
     */
    private static final int DEFAULT_BUILDER_SIZE = 256;

    /**
     * 序列化版本号.
     */
    private static final long serialVersionUID = -8160068938609279902L;

    /**
     * wlan负载均衡.
     */
    private String wifi5CompatValue;
    /**
     * wlan负载均衡开关.
     */
    private int wifiSync2g;
    /**
     * 强制为DBHO组网.
     */
    private String wifiEnMode2g;
    /**
     * 不支持合一开关值.
     */
    private int wifiSsidEnable2g;
    /**
     * wlan负载均衡.
     */
    private int wifiSync5g;
    /**
     * 强制为DBHO组网.
     */
    private String wifiEnMode5g;
    /**
     * 不支持合一开关值.
     */
    private int wifiSsidEnable5g;
    /**
     * wlan负载均衡.
     */
    private int wifiSync5g2;
    /**
     * 强制为DBHO组网.
     */
    private String wifiEnMode5g2;
    /**
     * 不支持合一开关值.
     */
    private int wifiSsidEnable5g2;
    /**
     * Intelligent home devices 接入.
     */
    private int gameValue;
    /**
     * 2.4Gbeacon模式.
     */
    private String beaconType2g;
    /**
     * 5G-1beacon模式.
     */
    private String beaconType5g;
    /**
     * 5G-2beacon模式.
     */
    private String beaconType5g2;
    /**
     * 5Gssid.
     */
    private String ssid5G;
    /**
     * 5Gpwd.
     */
    private String pwd5G;
    /**
     * 2Gssid.
     */
    private String ssid;
    /**
     * 2Gpwd.
     */
    private String pwd;
    /**
     * wifi组网状态.
     */
    private boolean canConfigDbho;
    /**
     * 游戏模式5ghssid.
     */
    private String ssid5gGame;
    /**
     * 游戏模式5ghssid的密码.
     */
    private String pwd5gGame;

    /**
     * ssid5gWifi5.
     */
    private String ssid5gWifi5;
    /**
     * ssidWifi5.
     */
    private String ssidWifi5;
    /**
     * cipherWifi5.
     */
    private String cipherWifi5;
    /**
     * cipher5gWifi5.
     */
    private String cipher5gWifi5;
    /**
     * wifi5模式.
     */
    private boolean canWifi5Mode;

    /**
     * 获取wlan负载均衡.
     *
     * @return wlan负载均衡.
     */
    public String getWifi5CompatValue() {
        // This is a String, unlike the per-band wifiSync values, which are int.
        return wifi5CompatValue;
    }

    /**
     * 设置wlan负载均衡.
     *
     * @param wifi5CompatValue wlan负载均衡.
     */
    public void setWifi5CompatValue(String wifi5CompatValue) {
        this.wifi5CompatValue = wifi5CompatValue;
    }

    /**
     * 获取wlan负载均衡.
     *
     * @return int型同步开关值.
     */
    public int getWifiSync2g() {
        // This is the 2.4G switch of a per-band set: wifiSync2g, wifiSync5g and wifiSync5g2 mirror
        // each other for the three radios. Each int is 0 until set.
        return wifiSync2g;
    }

    /**
     * 设置wlan负载均衡.
     *
     * @param wifiSync int型同步开关值.
     */
    public void setWifiSync2g(int wifiSync) {
        this.wifiSync2g = wifiSync;
    }

    /**
     * 获取不支持合一开关值.
     *
     * @return int型非合一开关值.
     */
    public int getWifiSsidEnable2g() {
        // This is the 2.4G member of the three per-band ssidEnable switches. It is 0 when never
        // set.
        return wifiSsidEnable2g;
    }

    /**
     * 设置不支持合一开关值.
     *
     * @param enable int型非合一开关值.
     */
    public void setWifiSsidEnable2g(int enable) {
        this.wifiSsidEnable2g = enable;
    }

    /**
     * 强制为DBHO组网.
     *
     * @return string型组网串.
     */
    public String getWifiEnMode2g() {
        // This is the 2.4G member of the per-band enMode strings. It is null when never set.
        return wifiEnMode2g;
    }

    /**
     * 强制为DBHO组网.
     *
     * @param enMode string型组网串.
     */
    public void setWifiEnMode2g(String enMode) {
        this.wifiEnMode2g = enMode;
    }

    /**
     * 获取wlan负载均衡.
     *
     * @return 5gint型同步开关值.
     */
    public int getWifiSync5g() {
        return wifiSync5g;
    }

    /**
     * 设置wlan负载均衡.
     *
     * @param wifiSync int型同步开关值.
     */
    public void setWifiSync5g(int wifiSync) {
        this.wifiSync5g = wifiSync;
    }

    /**
     * 获取不支持合一开关值.
     *
     * @return 5gint型非合一开关值.
     */
    public int getWifiSsidEnable5g() {
        return wifiSsidEnable5g;
    }

    /**
     * 设置不支持合一开关值.
     *
     * @param enable int型非合一开关值.
     */
    public void setWifiSsidEnable5g(int enable) {
        this.wifiSsidEnable5g = enable;
    }

    /**
     * 强制为DBHO组网.
     *
     * @return 5gstring型组网串.
     */
    public String getWifiEnMode5g() {
        return wifiEnMode5g;
    }

    /**
     * 强制为DBHO组网.
     *
     * @param enMode string型组网串.
     */
    public void setWifiEnMode5g(String enMode) {
        this.wifiEnMode5g = enMode;
    }

    /**
     * 获取wlan负载均衡.
     *
     * @return 5g2int型同步开关值.
     */
    public int getWifiSync5g2() {
        return wifiSync5g2;
    }

    /**
     * 设置wlan负载均衡.
     *
     * @param wifiSync int型同步开关值.
     */
    public void setWifiSync5g2(int wifiSync) {
        this.wifiSync5g2 = wifiSync;
    }

    /**
     * 获取不支持合一开关值.
     *
     * @return 5g2 int型非合一开关值.
     */
    public int getWifiSsidEnable5g2() {
        return wifiSsidEnable5g2;
    }

    /**
     * 设置不支持合一开关值.
     *
     * @param enable int型非合一开关值.
     */
    public void setWifiSsidEnable5g2(int enable) {
        this.wifiSsidEnable5g2 = enable;
    }

    /**
     * 强制为DBHO组网.
     *
     * @return 5g2 string型组网串.
     */
    public String getWifiEnMode5g2() {
        return wifiEnMode5g2;
    }

    /**
     * 强制为DBHO组网.
     *
     * @param enMode string型组网串.
     */
    public void setWifiEnMode5g2(String enMode) {
        this.wifiEnMode5g2 = enMode;
    }

    /**
     * 获取Intelligent home devices 接入.
     *
     * @return int型接入值.
     */
    public int getGameValue() {
        // This is 0 until set. The setter stores its gameIndex argument unchanged.
        return gameValue;
    }

    /**
     * 设置Intelligent home devices 接入.
     *
     * @param gameIndex int型接入值.
     */
    public void setGameValue(int gameIndex) {
        this.gameValue = gameIndex;
    }

    /**
     * 2.4Gbeacon模式.
     *
     * @return string型模式值.
     */
    public String getBeaconType2g() {
        // Beacon types for 2.4G, 5G and the second 5G radio are each kept separately. toString
        // prints all three unmasked.
        return beaconType2g;
    }

    /**
     * 2.4Gbeacon模式.
     *
     * @param beaconType2g 设置2G模式值.
     */
    public void setBeaconType2g(String beaconType2g) {
        this.beaconType2g = beaconType2g;
    }

    /**
     * 5Gbeacon模式.
     *
     * @return string型模式值.
     */
    public String getBeaconType5g() {
        return beaconType5g;
    }

    /**
     * 5Gbeacon模式.
     *
     * @param beaconType5g 设置5G模式值.
     */
    public void setBeaconType5g(String beaconType5g) {
        this.beaconType5g = beaconType5g;
    }

    /**
     * 5Gbeacon-2模式.
     *
     * @return string型模式值.
     */
    public String getBeaconType5g2() {
        return beaconType5g2;
    }

    /**
     * 5G_2beacon模式.
     *
     * @param beaconType5g2 设置5G模式值.
     */
    public void setBeaconType5g2(String beaconType5g2) {
        this.beaconType5g2 = beaconType5g2;
    }

    /**
     * 获取5G SSID.
     *
     * @return 5G ssid.
     */
    public String getSsid5G() {
        return ssid5G;
    }

    /**
     * 设置5G SSID.
     *
     * @param str 5G ssid.
     */
    public void setSsid5G(String str) {
        ssid5G = str;
    }

    /**
     * 获取5Gpwd.
     *
     * @return 5G pwd.
     */
    public String getPwd5G() {
        return pwd5G;
    }

    /**
     * 设置5Gpwd.
     *
     * @param str 5Gpwd.
     */
    public void setPwd5G(String str) {
        pwd5G = str;
    }

    /**
     * 获取2G SSID.
     *
     * @return 2G ssid.
     */
    public String getSsid() {
        // ssid and pwd, with no band suffix, are the 2.4G values. ssid5G and pwd5G hold the 5G
        // ones.
        return ssid;
    }

    /**
     * 设置2G SSID.
     *
     * @param str 2G ssid.
     */
    public void setSsid(String str) {
        ssid = str;
    }

    /**
     * 获取2Gpwd.
     *
     * @return 2G pwd.
     */
    public String getPwd() {
        // This returns the raw password. Masking happens only in toString.
        return pwd;
    }

    /**
     * 设置2Gpwd.
     *
     * @param str 2Gpwd.
     */
    public void setPwd(String str) {
        pwd = str;
    }

    /**
     * 获取wifi组网状态.
     *
     * @return wifi组网状态.
     */
    public boolean getCanConfigDbho() {
        // This is false until set.
        return canConfigDbho;
    }

    /**
     * 设置wifi组网状态.
     *
     * @param configDbhoState wifi组网状态.
     */
    public void setCanConfigDbho(boolean configDbhoState) {
        this.canConfigDbho = configDbhoState;
    }

    /**
     * 获取游戏模式5ghssid.
     *
     * @return 游戏模式5ghssid.
     */
    public String getSsid5gGame() {
        return ssid5gGame;
    }

    /**
     * 设置游戏模式5ghssid.
     *
     * @param str 游戏模式5ghssid.
     */
    public void setSsid5gGame(String str) {
        ssid5gGame = str;
    }

    /**
     * 获取游戏模式5gcipher.
     *
     * @return 游戏模式5gcipher.
     */
    public String getPwd5gGame() {
        return pwd5gGame;
    }

    /**
     * 设置游戏模式5gcipher.
     *
     * @param str 游戏模式5gcipher.
     */
    public void setPwd5gGame(String str) {
        pwd5gGame = str;
    }

    /**
     * 获取ssidWifi5.
     *
     * @return ssidWifi5.
     */
    public String getSsidWifi5() {
        return ssidWifi5;
    }

    /**
     * 设置ssidWifi5.
     *
     * @param str ssidWifi5.
     */
    public void setSsidWifi5(String str) {
        ssidWifi5 = str;
    }

    /**
     * 获取cipherWifi5.
     *
     * @return cipherWifi5.
     */
    public String getCipherWifi5() {
        // This returns the raw value. cipherWifi5 and cipher5gWifi5, like ssidWifi5 and
        // ssid5gWifi5, are not written by toString at all.
        return cipherWifi5;
    }

    /**
     * 设置cipherWifi5.
     *
     * @param str cipherWifi5.
     */
    public void setCipherWifi5(String str) {
        cipherWifi5 = str;
    }

    /**
     * 获取ssid5gWifi5.
     *
     * @return ssid5gWifi5.
     */
    public String getSsid5gWifi5() {
        return ssid5gWifi5;
    }

    /**
     * 设置ssid5gWifi5.
     *
     * @param str ssid5gWifi5.
     */
    public void setSsid5gWifi5(String str) {
        ssid5gWifi5 = str;
    }

    /**
     * 获取cipher5gWifi5.
     *
     * @return cipher5gWifi5.
     */
    public String getCipher5gWifi5() {
        return cipher5gWifi5;
    }

    /**
     * 设置cipher5gWifi5.
     *
     * @param str cipher5gWifi5.
     */
    public void setCipher5gWifi5(String str) {
        cipher5gWifi5 = str;
    }

    /**
     * 获取wifi5模式.
     *
     * @return wifi5模式.
     */
    public boolean getCanWifi5Mode() {
        // This is false until set.
        return canWifi5Mode;
    }

    /**
     * 设置wifi5模式.
     *
     * @param canWifi5Mode wifi5模式.
     */
    public void setCanWifi5Mode(boolean canWifi5Mode) {
        this.canWifi5Mode = canWifi5Mode;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(DEFAULT_BUILDER_SIZE);
        // Every SSID and password that is printed goes through formatStringByStar. A new
        // credential field added here needs the same treatment to stay out of logs unmasked. The
        // wifi5 compat value, the per-band sync, enMode and ssidEnable values, gameValue, the
        // wifi5 SSID and cipher fields, and canWifi5Mode are not included in the output.
        builder = builder.append("WifiBackUpModel {").append("--backUpType = ").append(this.getBackUpType())
                .append("---stateStatus = ").append(getStateStatue()).append("---beaconType2g = ").append(beaconType2g)
                .append("---beaconType5g = ").append(beaconType5g).append("---beaconType5g2 = ").append(beaconType5g2)
                .append("---ssid = ").append(CommonLibUtils.formatStringByStar(ssid)).append("---pwd = ")
                .append(CommonLibUtils.formatStringByStar(pwd)).append("---ssid5gGame = ")

                .append(CommonLibUtils.formatStringByStar(ssid5gGame)).append("---pwd5gGame = ")
                .append(CommonLibUtils.formatStringByStar(pwd5gGame)).append("---canConfigDbho = ")
                .append(canConfigDbho).append("---ssid5G = ").append(CommonLibUtils.formatStringByStar(ssid5G))
                .append("---pwd5G = ").append(CommonLibUtils.formatStringByStar(pwd5G)).append("--}");
        return builder.toString();
    }
}
