/*
 * Builds a list of WifiScanResultItem entries from the map form of a scan result and holds it for
 * callers. setSsidList(Map) creates a fresh list, then reads the "SsidList" entry as one map or a
 * list of maps. It passes each map through setSsid, which copies ten keys into a new item, using
 * "" or -1 for absent keys. setSsidList(List) and getSsidList store and return the list reference
 * directly, so the holder and its callers share one list. The nested item class also has fields
 * that setSsid never fills, such as bssid, channel and rssi; these keep their defaults until their
 * own setters run.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import cafebabe.NumberParser;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WifiScanResultEntityModel extends BaseEntityModel {
    /**
     * constant for serialVersionUID
     */
    private static final long serialVersionUID = 4032793092953116576L;

    /**
     * Stays null until one of the setSsidList overloads runs, so getSsidList can return null.
     */
    private List<WifiScanResultItem> ssidList = null;

    /**
     * getSsidList
     *
     * @return List<WifiScanResultItem>
     */
    public List<WifiScanResultItem> getSsidList() {
        // Returns the held list itself, not a copy, so changes made through it show up here.
        return ssidList;
    }

    /**
     * 设置ssid列表
     *
     * @param ssidList ssid列表
     */
    public void setSsidList(List<WifiScanResultItem> ssidList) {
        // Keeps the caller's list by reference, null included.
        this.ssidList = ssidList;
    }

    /**
     * A null map returns early and keeps the previous list. Any other map replaces it with a new
     * one, so a map with no usable "SsidList" entry leaves an empty list rather than null.
     */
    public void setSsidList(Map<?, ?> ssids) {
        if (ssids == null) {
            return;
        }
        ssidList = new ArrayList<WifiScanResultItem>();
        Object ssid = ssids.get("SsidList");
        // A single map gives one item; the two instanceof checks exclude each other, so at most
        // one branch runs.
        if (ssid instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) ssid;
            ssidList.add(setSsid(map));
        }
        if (ssid instanceof List) {
            for (Object item : (List<?>) ssid) {
                // Non-map elements are skipped, so a list of map, 5, map gives two items.
                if (item instanceof Map) {
                    Map<?, ?> mapTmp = (Map<?, ?>) item;
                    ssidList.add(setSsid(mapTmp));
                }
            }
        }
    }

    /**
     * Returns a new item rather than changing this object's state. Each key is read into the
     * reused object variable. Strings fall back to "" and numbers to -1 when absent, and present
     * numeric values go through toString and NumberParser.parseStringNum.
     */
    private WifiScanResultItem setSsid(Map<?, ?> ssids) {
        // 实例化网络列表项
        WifiScanResultItem ssidTmp = new WifiScanResultItem();
        Object object = ssids.get("WifiSsid");
        ssidTmp.setWifiSsid(object != null ? object.toString() : "");
        object = ssids.get("WifiSignal");
        ssidTmp.setWifiSignal(object == null ? -1 : NumberParser.parseStringNum(object.toString()));
        object = ssids.get("WifiAuthMode");
        ssidTmp.setWifiAuthMode(object != null ? object.toString() : "");
        object = ssids.get("WifiSecMode");
        ssidTmp.setWifiSecMode(object != null ? object.toString() : "");
        object = ssids.get("WifiNeedPassword");
        ssidTmp.setWifiNeedPassword(object == null ? -1 : NumberParser.parseStringNum(object.toString()));
        object = ssids.get("profileenable");
        ssidTmp.setProfileEnable(object == null ? -1 : NumberParser.parseStringNum(object.toString()));
        object = ssids.get("wifiwisprenable");
        ssidTmp.setWifiWisprEnable(object == null ? -1 : NumberParser.parseStringNum(object.toString()));
        object = ssids.get("wifiwispruser");
        ssidTmp.setWifiWisprUser(object != null ? object.toString() : "");
        object = ssids.get("wifiwisprpwd");
        ssidTmp.setWifiWisprPwd(object != null ? object.toString() : "");
        // An absent wifiExtMode gives -1 here, though the field's own initial value is 0, so a
        // parsed item and a freshly built one differ on this field.
        object = ssids.get("wifiExtMode");
        ssidTmp.setWifiExtMode(object != null ? NumberParser.parseStringNum(object.toString()) : -1);
        return ssidTmp;
    }

    /**
     * WiFi ssid列表项
     */
    public static class WifiScanResultItem implements Serializable {
        /** constant for serialVersionUID */
        private static final long serialVersionUID = 8774963295665998711L;

        /** wifi名称 */
        private String wifiSsid = "";

        /** wifi信号强度 */
        private int wifiSignal = -1;

        /** wifi加密模式 */
        private String wifiAuthMode = "";

        /** wifi加密方式 */
        private String wifiSecMode = "";

        /** wifi是否加密 */
        private int wifiNeedPassword = -1;

        /**
         * profileEnable, wifiWisprEnable, wifiWisprUser and wifiWisprPwd are read from the
         * lower-case keys profileenable, wifiwisprenable, wifiwispruser and wifiwisprpwd.
         */
        private int profileEnable = -1;

        private int wifiWisprEnable = -1;

        private String wifiWisprUser = "";

        /**
         * No initial value, so it is null on items not built by setSsid until setWifiWisprPwd
         * runs; setSsid stores "" when the key is absent.
         */
        private String wifiWisprPwd;

        /** 加密类型 */
        private String encryptionType = "";

        /** WEPKey 索引 项 */
        private int wepEncyptionIndex = -1;

        /**
         * This field and the ones below are not read from the scan map by setSsid; they keep these
         * initial values unless their setters are called.
         */
        private String wepKey = "";

        private boolean isConnect = false;

        private String wepEncyptionMode = "";

        private String id = "";

        private String bssid = "";

        private String signalImg = "";

        /**
         * Starts at 1 rather than 0 or -1, unlike the other ints here.
         */
        private int channel = 1;

        private boolean isActiveItem = false;

        private int bwControl = 0;

        private int addManuel = 0;

        private String wifiMode = "";

        private String rate = "";

        private int rssi = 0;

        private int snr = 0;

        /**
         * Starts at 0, but setSsid writes -1 when wifiExtMode is absent from the map.
         */
        private int wifiExtMode = 0;

        /**
         * getWifiSsid
         *
         * @return String
         */
        public String getWifiSsid() {
            return wifiSsid;
        }

        /**
         * 设置Wifi名
         *
         * @param wifiSsid WiFi名称
         */
        public void setWifiSsid(String wifiSsid) {
            this.wifiSsid = wifiSsid;
        }

        /**
         * setWifiAuthMode
         *
         * @param wifiAuthMode String
         */
        public void setWifiAuthMode(String wifiAuthMode) {
            this.wifiAuthMode = wifiAuthMode;
        }

        /**
         * 取加密方式 - wifi加密方式
         *
         * @return wifiSecMode
         */
        public String getWifiSecMode() {
            return wifiSecMode;
        }

        /**
         * getWifiAuthMode
         *
         * @return String
         */
        public String getWifiAuthMode() {
            return wifiAuthMode;
        }

        /**
         * 设置加密方式 - wifi加密方式
         *
         * @param wifiSecMode wifiSecMode
         */
        public void setWifiSecMode(String wifiSecMode) {
            this.wifiSecMode = wifiSecMode;
        }

        /**
         * getWifiWisprUser
         *
         * @return String
         */
        public String getWifiWisprUser() {
            return wifiWisprUser;
        }

        /**
         * 取Wifi信号强度
         *
         * @return wifiSignal
         */
        public int getWifiSignal() {
            // -1 when the scan map had no WifiSignal key, or on an item whose setter never ran.
            return wifiSignal;
        }

        /**
         * 设置WiFi信号强度
         *
         * @param wifiSignal WiFi信号强度
         */
        public void setWifiSignal(int wifiSignal) {
            this.wifiSignal = wifiSignal;
        }

        /**
         * WisprUser
         *
         * @param wifiWisprUser String
         */
        public void setWifiWisprUser(String wifiWisprUser) {
            this.wifiWisprUser = wifiWisprUser;
        }

        public int getProfileEnable() {
            // -1 when the scan map lacked profileenable.
            return profileEnable;
        }

        public void setProfileEnable(int profileEnable) {
            this.profileEnable = profileEnable;
        }

        public int getWifiWisprEnable() {
            return wifiWisprEnable;
        }

        public void setWifiWisprEnable(int wifiWisprEnable) {
            this.wifiWisprEnable = wifiWisprEnable;
        }

        public String getWifiWisprPwd() {
            return wifiWisprPwd;
        }

        public void setWifiWisprPwd(String wifiWisprPwd) {
            this.wifiWisprPwd = wifiWisprPwd;
        }

        /**
         * getEncryptionType
         *
         * @return String
         */
        public String getEncryptionType() {
            return encryptionType;
        }

        /**
         * 设置对应加密方式的加密类型
         *
         * @param encryptionType encryptionType
         */
        public void setEncryptionType(String encryptionType) {
            this.encryptionType = encryptionType;
        }

        /**
         * getWepEncryptionIndex
         *
         * @return int
         */
        public int getWepEncryptionIndex() {
            // The getter and setter use the spelling Encryption, while the field is
            // wepEncyptionIndex; both refer to the same value, -1 until set.
            return wepEncyptionIndex;
        }

        /**
         * 设置WepKey索引
         *
         * @param wepEncyptionIndex wepEncyptionIndex
         */
        public void setWepEncryptionIndex(int wepEncyptionIndex) {
            this.wepEncyptionIndex = wepEncyptionIndex;
        }

        /**
         * getWepKey
         *
         * @return String
         */
        public String getWepKey() {
            return wepKey;
        }

        /**
         * 设置Wep密码
         *
         * @param wepKey wepKey
         */
        public void setWepKey(String wepKey) {
            this.wepKey = wepKey;
        }

        /**
         * getWifiNeedPassword
         *
         * @return int
         */
        public int getWifiNeedPassword() {
            // -1 when the scan map had no WifiNeedPassword key.
            return wifiNeedPassword;
        }

        public void setWifiNeedPassword(int wifiNeedPassword) {
            this.wifiNeedPassword = wifiNeedPassword;
        }

        /**
         * WifiConnect
         *
         * @return boolean
         */
        public boolean isConnect() {
            // The boolean field is named isConnect, so its accessors are isConnect() and
            // setConnect(); it stays false unless setConnect runs.
            return isConnect;
        }

        /**
         * 设置WiFi当前状态
         *
         * @param isConnect isConnect
         */
        public void setConnect(boolean isConnect) {
            this.isConnect = isConnect;
        }

        /**
         * getWepEncryptionMode
         *
         * @return String
         */
        public String getWepEncryptionMode() {
            // Backed by wepEncyptionMode; empty until setWepEncryptionMode runs.
            return wepEncyptionMode;
        }

        /**
         * 设置WEP加密方式
         *
         * @param wepEncyptionMode wepEncyptionMode
         */
        public void setWepEncryptionMode(String wepEncyptionMode) {
            this.wepEncyptionMode = wepEncyptionMode;
        }

        /**
         * getId
         *
         * @return String
         */
        public String getId() {
            return id;
        }

        /**
         * setId
         *
         * @param id id
         */
        public void setId(String id) {
            this.id = id;
        }

        /**
         * getBssid
         *
         * @return String
         */
        public String getBssid() {
            return bssid;
        }

        /**
         * setBssid
         *
         * @param bssid bssid
         */
        public void setBssid(String bssid) {
            this.bssid = bssid;
        }

        /**
         * getSignalImg
         *
         * @return String
         */
        public String getSignalImg() {
            return signalImg;
        }

        /**
         * setSignalImg
         *
         * @param signalImg String
         */
        public void setSignalImg(String signalImg) {
            this.signalImg = signalImg;
        }

        /**
         * isActiveItem
         *
         * @return boolean
         */
        public boolean isActiveItem() {
            return isActiveItem;
        }

        /**
         * setActiveItem
         *
         * @param activeItem activeItem
         */
        public void setActiveItem(boolean activeItem) {
            isActiveItem = activeItem;
        }

        /**
         * getChannel
         *
         * @return int
         */
        public int getChannel() {
            // 1 unless setChannel has run, since setSsid does not read a channel.
            return channel;
        }

        /**
         * setChannel
         *
         * @param channel channel
         */
        public void setChannel(int channel) {
            this.channel = channel;
        }

        /**
         * getAddManuel
         *
         * @return int
         */
        public int getAddManuel() {
            return addManuel;
        }

        /**
         * setAddManuel
         *
         * @param addManuel addManuel
         */
        public void setAddManuel(int addManuel) {
            this.addManuel = addManuel;
        }

        /**
         * getBwControl
         *
         * @return int
         */
        public int getBwControl() {
            return bwControl;
        }

        /**
         * setBwControl
         *
         * @param bwControl bwControl
         */
        public void setBwControl(int bwControl) {
            this.bwControl = bwControl;
        }

        /**
         * getRate
         *
         * @return String
         */
        public String getRate() {
            return rate;
        }

        /**
         * setRate
         *
         * @param rate rate
         */
        public void setRate(String rate) {
            this.rate = rate;
        }

        /**
         * getWifiMode
         *
         * @return String
         */
        public String getWifiMode() {
            return wifiMode;
        }

        /**
         * setWifiMode
         *
         * @param wifiMode wifiMode
         */
        public void setWifiMode(String wifiMode) {
            this.wifiMode = wifiMode;
        }

        /**
         * getRssi
         *
         * @return int
         */
        public int getRssi() {
            // 0 until set; setSsid fills neither rssi nor snr.
            return rssi;
        }

        /**
         * setRssi
         *
         * @param rssi rssi
         */
        public void setRssi(int rssi) {
            this.rssi = rssi;
        }

        /**
         * getWifiExtMode
         *
         * @return int
         */
        public int getWifiExtMode() {
            // Returns -1 for parsed items whose map lacked wifiExtMode, and 0 for items built any
            // other way until set.
            return wifiExtMode;
        }

        /**
         * setWifiExtMode
         *
         * @param wifiExtMode wifiExtMode
         */
        public void setWifiExtMode(int wifiExtMode) {
            this.wifiExtMode = wifiExtMode;
        }

        /**
         * getwifiSnr
         *
         * @return int
         */
        public int getSnr() {
            return snr;
        }

        /**
         * setWifiSnr
         *
         * @param snr snr
         */
        public void setSnr(int snr) {
            this.snr = snr;
        }

    }

}
