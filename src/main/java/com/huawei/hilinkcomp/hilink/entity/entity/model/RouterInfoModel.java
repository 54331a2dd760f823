/*
 * Holds one snapshot of router information as a tree of plain holders. The outer model keeps one
 * reference per section plus a list of Wi-Fi entries, and each nested static class carries the
 * numbers and strings of its section. Every class here extends BaseEntityModel and has only
 * getters and setters, so values go in through setters and come out through getters with no
 * validation, conversion or copying. No call order is needed: a section that was never set reads
 * as null, and unset numeric or boolean fields read as 0 or false.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

import java.util.List;

/**
 * The outer model owns no scalar values of its own. Each getter hands back the stored section
 * object itself, so a change made through a returned section is seen by every other user of this
 * model.
 */
public class RouterInfoModel extends BaseEntityModel {
    /**
     * Declared explicitly, so the version used by Java serialization stays fixed when members
     * change; without it, the version would be computed from the class structure.
     */
    private static final long serialVersionUID = -1354514311935299045L;

    /**
     * Lan
     */
    private Lan lan;

    /**
     * RouteState
     */
    private RouteState routeState;

    /**
     * Privacy
     */
    private Privacy privacy;

    /**
     * Pubkey
     */
    private Pubkey pubkey;

    /**
     * Openee
     */
    private Openee openee;


    /**
     * Wan
     */
    private Wan wan;

    /**
     * WifiStatus
     */
    private List<WifiStatus> wifiStatus;

    /**
     * 获取lan的实体信息。
     *
     * @return Lan实体对象。
     */
    public Lan getLan() {
        // Returns null until setLan has run, so callers reading the rates or the device count must
        // check for null first.
        return lan;
    }

    /**
     * 设置lan的实体信息。
     *
     * @param lan Lan实体对象
     */
    public void setLan(Lan lan) {
        this.lan = lan;
    }

    /**
     * 获取路由器状态实体信息
     *
     * @return RouteState实体化
     */
    public RouteState getRouteState() {
        return routeState;
    }

    /**
     * 设置路由器状态实体信息。
     *
     * @param routeState 路由器状态实体信息
     */
    public void setRouteState(RouteState routeState) {
        // Stores the reference as given; passing null clears the section again.
        this.routeState = routeState;
    }

    /**
     * 返回隐私实体信息
     *
     * @return 隐私实体信息
     */
    public Privacy getPrivacy() {
        return privacy;
    }

    /**
     * 设置隐私实体信息
     *
     * @param privacy 隐私实体信息
     */
    public void setPrivacy(Privacy privacy) {
        this.privacy = privacy;
    }

    /**
     * 获取公钥实体信息
     *
     * @return 公钥Model信息
     */
    public Pubkey getPubkey() {
        // Returns the stored Pubkey object itself; its two key parts are kept as strings, and
        // nothing here parses them.
        return pubkey;
    }

    /**
     * 设置公钥实体信息
     *
     * @param pubkey 公钥实体信息
     */
    public void setPubkey(Pubkey pubkey) {
        this.pubkey = pubkey;
    }

    /**
     * 获取Openee实体。
     *
     * @return Openee实体。
     */
    public Openee getOpenee() {
        return openee;
    }

    /**
     * 设置Openee实体。
     *
     * @param openee Openee实体。
     */
    public void setOpenee(Openee openee) {
        this.openee = openee;
    }

    /**
     * 获取wan的状态信息
     *
     * @return wan的状态。
     */
    public Wan getWan() {
        // Like the other sections, this is null until setWan is called, so isConnected cannot be
        // read before a null check.
        return wan;
    }

    /**
     * 设置wan的状态。
     *
     * @param wan Wan实体信息
     */
    public void setWan(Wan wan)
    {
        this.wan = wan;
    }

    /**
     * 获取wifi的状态信息
     *
     * @return WifiStatus的List。
     */
    public List<WifiStatus> getWifiStatus()
    {
        // Returns the stored list itself, not a copy, so adding or removing entries through the
        // result changes this model; the value is null until setWifiStatus runs.
        return wifiStatus;
    }

    /**
     * 设置wifi的状态信息。
     *
     * @param wifiStatus WifiStatus的List
     */
    public void setWifiStatus(List<WifiStatus> wifiStatus)
    {
        // Keeps the caller's list reference, so later changes the caller makes to that list show
        // up here too.
        this.wifiStatus = wifiStatus;
    }

    /**
     * Wan
     */
    public static class Wan extends BaseEntityModel
    {
        /**
         * Each nested class declares its own version number, so changing one leaves the serialized
         * form of the others alone.
         */
        private static final long serialVersionUID = 8926188241996213587L;

        /**
         * 默认WAN
         */
        private String activeDftWan;

        /**
         * 是否连接上网络。
         */
        private boolean connected;

        /**
         * Returns the stored string unchanged, or null if the setter never ran.
         */
        public String getActiveDftWan() {
            return activeDftWan;
        }

        public void setActiveDftWan(String activeDftWan) {
            this.activeDftWan = activeDftWan;
        }

        /**
         * Reads false until setConnected(true) is called, so a Wan that was never filled looks
         * disconnected.
         */
        public boolean isConnected() {
            return connected;
        }

        public void setConnected(boolean connected) {
            this.connected = connected;
        }
    }

    /**
     * Lan
     */
    public static class Lan extends BaseEntityModel {
        private static final long serialVersionUID = -5989282753663958174L;

        /**
         * 上传速率
         */
        private int upRate;

        /**
         * 下载速率
         */
        private int downRate;

        /**
         * 连接设备数
         */
        private int activeCount;

        /**
         * 获取上传速率
         *
         * @return 上传速率
         */
        public int getUpRate() {
            // The rates and the device count are plain ints with no unit conversion here; each
            // reads 0 until set.
            return upRate;
        }

        /**
         * 设置上传速率。
         *
         * @param upRate 上传速率
         */
        public void setUpRate(int upRate) {
            this.upRate = upRate;
        }

        /**
         * 获取下载速率
         *
         * @return 下载速率
         */
        public int getDownRate() {
            return downRate;
        }

        /**
         * 设置下载速率
         *
         * @param downRate 下载速率
         */
        public void setDownRate(int downRate) {
            this.downRate = downRate;
        }

        /**
         * 获取连接的设备数。
         *
         * @return 设备个数
         */
        public int getActiveCount() {
            return activeCount;
        }

        /**
         * Stores the count as given; no range check is made, so a negative value is kept.
         */
        public void setActiveCount(int activeCount) {
            this.activeCount = activeCount;
        }
    }

    /**
     * RouteState
     */
    public static class RouteState extends BaseEntityModel {
        private static final long serialVersionUID = -6941359879259706608L;

        /**
         * 应用层状态
         */
        private int hilinkStatus;

        /**
         * WLAN的连接状态。
         */
        private int wlanMode;

        /**
         * WLAN的连接状态。
         *
         * @return wlan的连接状态
         */
        public int getWlanMode() {
            // Returns the raw int code; nothing in this class gives particular values a meaning.
            return wlanMode;
        }

        /**
         * 设置WLAN连接状态。
         *
         * @param wlanMode WLAN的连接状态
         */
        public void setWlanMode(int wlanMode) {
            this.wlanMode = wlanMode;
        }

        /**
         * 获取应用层状态。
         *
         * @return 应用层状态。
         */
        public int getHilinkStatus() {
            // Reads 0 when never set, which a caller cannot tell apart from a 0 that was set on
            // purpose.
            return hilinkStatus;
        }

        /**
         * 设置应用层状态。
         *
         * @param hilinkStatus 应用层状态
         */
        public void setHilinkStatus(int hilinkStatus) {
            // Stores the code as given, with no range check.
            this.hilinkStatus = hilinkStatus;
        }
    }

    /**
     * 隐私实体定义。
     */
    public static class Privacy extends BaseEntityModel {

        /**
         * 序列化版本号。
         */
        private static final long serialVersionUID = -7536241614124636744L;

        /**
         * 是否被更新。
         */
        private int isPrivacyPolicyUpdate;

        /**
         * isEulaUpdate
         */
        private int isEulaUpdate;

        /**
         * privacyPolicyUrl
         */
        private String privacyPolicyUrl;

        /**
         * eulaUrl
         */
        private String eulaUrl;

        /**
         * 获取隐私是否被更新。
         *
         * @return 是否被更新。
         */
        public int getIsPrivacyPolicyUpdate() {
            // Kept as an int rather than a boolean, so any value, not only 0 and 1, is stored and
            // returned unchanged.
            return isPrivacyPolicyUpdate;
        }

        /**
         * 设置是否被更新。
         *
         * @param isPrivacyPolicyUpdate 是否被更新。
         */
        public void setIsPrivacyPolicyUpdate(int isPrivacyPolicyUpdate) {
            this.isPrivacyPolicyUpdate = isPrivacyPolicyUpdate;
        }

        /**
         * 是否被更新。
         *
         * @return 是否被更新
         */
        public int getIsEulaUpdate() {
            return isEulaUpdate;
        }

        /**
         * 设置是否被更新。
         *
         * @param isEulaUpdate 是否被更新。
         */
        public void setIsEulaUpdate(int isEulaUpdate) {
            this.isEulaUpdate = isEulaUpdate;
        }

        /**
         * 获取privacyPolicyUrl。
         *
         * @return privacyPolicyUrl
         */
        public String getPrivacyPolicyUrl() {
            // The URL is returned exactly as stored; this class does no format check on it.
            return privacyPolicyUrl;
        }

        /**
         * 设置privacyPolicyUrl。
         *
         * @param privacyPolicyUrl privacyPolicyUrl
         */
        public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
            this.privacyPolicyUrl = privacyPolicyUrl;
        }

        /**
         * 获取EulaUrl
         *
         * @return EulaUrl
         */
        public String getEulaUrl() {
            return eulaUrl;
        }

        /**
         * 设置EulaUrl
         *
         * @param eulaUrl EulaUrl
         */
        public void setEulaUrl(String eulaUrl) {
            // Both URLs are stored without checks, and null is accepted.
            this.eulaUrl = eulaUrl;
        }
    }

    /**
     * Pubkey
     */
    public static class Pubkey extends BaseEntityModel {
        private static final long serialVersionUID = -936070769269692338L;

        /**
         * encpubkeyE
         */
        private String encpubkeyE;

        /**
         * encpubkeyN
         */
        private String encpubkeyN;

        /**
         * 获取encpubkeyE
         *
         * @return encpubkeyE
         */
        public String getEncpubkeyE() {
            return encpubkeyE;
        }

        /**
         * Stores the key part as given; no decoding or validation happens here, and encpubkeyN is
         * kept apart with its own setter.
         */
        public void setEncpubkeyE(String encpubkeyE) {
            this.encpubkeyE = encpubkeyE;
        }

        /**
         * 获取encpubkeyN
         *
         * @return encpubkeyN
         */
        public String getEncpubkeyN()
        {
            return encpubkeyN;
        }

        /**
         * 设置encpubkeyN
         *
         * @param encpubkeyN encpubkeyN
         */
        public void setEncpubkeyN(String encpubkeyN)
        {
            this.encpubkeyN = encpubkeyN;
        }
    }

    /**
     * Openee
     */
    public static class Openee extends BaseEntityModel
    {
        private static final long serialVersionUID = -2157555325971821536L;

        /**
         * 平台更新状态。
         */
        private int updateState;

        /**
         * apiLevel
         */
        private String apiLevel;

        /**
         * 平台更新状态。
         *
         * @return 平台更新状态。
         */
        public int getUpdateState() {
            // Returns the int code as stored; it reads 0 when the setter never ran.
            return updateState;
        }

        /**
         * 设置平台更新状态。
         *
         * @param updateState 平台更新状态。
         */
        public void setUpdateState(int updateState) {
            this.updateState = updateState;
        }

        /**
         * apiLevel
         *
         * @return apiLevel
         */
        public String getApiLevel() {
            // apiLevel is kept as text, not as a number, so any numeric comparison needs parsing
            // by the caller.
            return apiLevel;
        }

        /**
         * 设置apiLevel
         *
         * @param apiLevel apiLevel
         */
        public void setApiLevel(String apiLevel) {
            this.apiLevel = apiLevel;
        }
    }


    /**
     * WifiStatus
     */
    public static class WifiStatus extends BaseEntityModel
    {
        /**
         * Each element of the outer wifiStatus list is one of these; its int fields read 0 and its
         * string fields null until set.
         */
        private static final long serialVersionUID = -1892824145047221675L;

        /**
         * id
         */
        private String id;

        /**
         * channel
         */
        private int channel;

        /**
         * 频段
         */
        private String frequencyBand;

        /**
         * 值
         */
        private String value;

        /**
         * 默认固定信道。
         */
        private int fixedChannelFlag;

        /**
         * 信道状态。
         */
        private int status;

        /**
         * 获取id
         *
         * @return id
         */
        public String getId()
        {
            return id;
        }

        /**
         * 设置id
         *
         * @param id id
         */
        public void setId(String id)
        {
            this.id = id;
        }

        /**
         * 获取channel
         *
         * @return channel
         */
        public int getChannel()
        {
            // The channel is stored as given, with no check against the frequency band.
            return channel;
        }

        /**
         * 设置channel
         *
         * @param channel channel
         */
        public void setChannel(int channel)
        {
            this.channel = channel;
        }

        /**
         * 获取频段
         *
         * @return 频段
         */
        public String getFrequencyBand()
        {
            return frequencyBand;
        }

        /**
         * 设置频段
         *
         * @param frequencyBand 频段
         */
        public void setFrequencyBand(String frequencyBand)
        {
            this.frequencyBand = frequencyBand;
        }

        /**
         * 获取值
         *
         * @return 值
         */
        public String getValue()
        {
            // value is a free string; this class does not relate it to id or channel.
            return value;
        }

        /**
         * 设置值
         *
         * @param value 值
         */
        public void setValue(String value)
        {
            this.value = value;
        }

        /**
         * 获取默认固定信道。
         *
         * @return 固定信道。
         */
        public int getFixedChannelFlag()
        {
            // An int rather than a boolean, so values other than 0 and 1 pass through unchanged.
            return fixedChannelFlag;
        }

        /**
         * 设置默认固定信道。
         *
         * @param fixedChannelFlag 固定信道。
         */
        public void setFixedChannelFlag(int fixedChannelFlag)
        {
            this.fixedChannelFlag = fixedChannelFlag;
        }

        /**
         * 获取信道状态。
         *
         * @return 信道状态。
         */
        public int getStatus()
        {
            // status is independent of channel here; nothing in this class ties the two together.
            return status;
        }

        /**
         * 设置信道状态。
         *
         * @param status 信道状态。
         */
        public void setStatus(int status)
        {
            // Stores the status code as given, with no range check.
            this.status = status;
        }
    }
}
