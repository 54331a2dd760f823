/*
 * Works out and caches the cloud endpoints the app talks to. A host index from 0 to 4 picks
 * matching entries from the server domains read from DomainConfig, CLOUD_HOST_NAMES and the port
 * table, and the region picks which branch and port tables are active. The lazily created
 * singleton runs initValues and then updateHostMessageFromDatabase, so the stored host index,
 * branch index and environment path come back on first use; init() runs the same pair again. URL
 * getters rebuild their strings from the current server, port and environment path on every call.
 * Router-select results (host, HTTPS, MQTT, CoAP and CoAPS ports, expiry) are applied by
 * updateIotParams and cached under per-user storage keys from initSelectIotKeys; isNeedGetSelect
 * reloads them or reports that a new fetch is needed.
 */
package com.huawei.smarthome.common.lib.constants;

import android.text.TextUtils;

import cafebabe.DebugUtil;
import cafebabe.HostMessageHolder;
import cafebabe.Logger;

import com.huawei.iotplatform.security.e2esecurity.openapi.E2eSecurity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.utils.DeviceEnvironmentUtils;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.db.R;

/**
 * host server
 */
public class IotHostManager {
    /**
     * Scheme plus "://", taken from DomainConfig. It is used both to build every URL here and to
     * strip that prefix in trimHttpsProtocol.
     */
    private static final String URL_HEADER = DomainConfig.getInstance().getHttpsTag() + "://";
    /**
     * Position in sCloudHostPorts that supplies the port for getWh2SmartHomeCloud.
     */
    private static final int IFTTT_CLOUD_SMART_HOME_INDEX_CODE = 3;
    private static final int STRING_BUILDER_INIT_SIZE = 16;
    /**
     * Milliseconds per minute. updateIotParams multiplies the router's expires value by this, so
     * that value is treated as minutes.
     */
    private static final long TURN_TO_MS = 60000L;
    private static final int DEFAULT_HOST_INDEX = 0;
    private static final int DEFAULT_HOST_PORT = 443;
    private static final int DEFAULT_MQTT_PORT = 8883;
    private static final int DEFAULT_COAP_PORT = 5685;
    private static final int DEFAULT_COAPS_PORT = 5683;
    private static final String ENVIRONMENT_LIST = "/device/guide/";
    /**
     * Also used as host index 0 in isCommercialCloud and updateIotParams, where it marks the first
     * cloud entry.
     */
    private static final int DEFAULT_BRANCH_INDEX = 0;
    /**
     * Position in sCloudHostPorts that supplies the port for getWh2SmartHomeCloud's sibling
     * getWhSmartHomeCloud.
     */
    private static final int BETA_DEFAULT_BRANCH_INDEX = 2;

    private static final String TAG = IotHostManager.class.getSimpleName();

    /**
     * Display names kept parallel to VERSION_BRANCHES, so name i describes path i; the oversea
     * table holds the same entries.
     */
    private static final String[] VERSION_BRANCH_NAMES = {"AiLife_202007分支", "AiLife_202003分支", "主线",
        "AiLife_202002分支", "AiLife_201912分支"};
    private static final String[] OVERSEA_VERSION_BRANCH_NAMES = {"AiLife_202007分支", "AiLife_202003分支", "主线",
        "AiLife_202002分支", "AiLife_201912分支"};

    /**
     * Indexed by host index in the same order as getCloudHostServers and the port tables, so five
     * entries give valid host indexes 0 to 4.
     */
    private static final String[] CLOUD_HOST_NAMES = {"商用云", "灰度云", "厂家认证云", "开发测试云", "终端云"};
    /**
     * Port per host index. Indexes 2 and 3 use 8443 and the rest use DEFAULT_HOST_PORT.
     */
    private static final Integer[] CLOUD_HOST_PORTS = new Integer[]{DEFAULT_HOST_PORT, DEFAULT_HOST_PORT,
        8443, 8443, DEFAULT_HOST_PORT};
    private static final Integer[] OVERSEA_CLOUD_HOST_PORTS = new Integer[]{DEFAULT_HOST_PORT, DEFAULT_HOST_PORT,
        8443, 8443, DEFAULT_HOST_PORT};

    /**
     * Path segments returned by getBranchVersion, chosen by sBranchIndex.
     */
    private static final String[] VERSION_BRANCHES = {
        "ver_ailife_202007/", "ver_ailife_202003/", "version_master/",
        "ver_ailife_202002/", "ver_ailife_201912/"};
    private static final String[] OVERSEA_VERSION_BRANCHES = {
        "ver_ailife_202007/", "ver_ailife_202003/", "version_master/",
        "ver_ailife_202002/", "ver_ailife_201912/"};

    /**
     * Guards only the creation of the singleton in getInstance.
     */
    private static final Object LOCK = new Object();
    /**
     * Volatile so that the double-checked read in getInstance sees a fully built instance.
     */
    private static volatile IotHostManager sInstance;
    /**
     * Static and swapped by initValues for the current region, so every caller shares the same
     * active tables.
     */
    private static String[] sVersionBranchNames = VERSION_BRANCH_NAMES;
    /**
     * mCloudUrl, mCloudUrlH5 and mCloudUrlRootPath are caches that their getters overwrite on each
     * call.
     */
    private String mCloudHostServer;
    private String mCloudUrl;
    private String mCloudUrlH5;
    private String mCloudUrlRootPath;
    private String mMqttHostServer;
    private String mMqttCertFile = "mqttrootcert.pem";
    private String mEnvironmentList = ENVIRONMENT_LIST;
    private String mCloudHostName = CLOUD_HOST_NAMES[0];
    /**
     * Besides picking the cloud, this index is written into the cache key names by
     * initSelectIotKeys.
     */
    private int mHostIndex = DEFAULT_HOST_INDEX;
    private int mCloudHostPort = DEFAULT_HOST_PORT;
    private int mMqttHostPort = DEFAULT_MQTT_PORT;
    private int mCoapHostPort = DEFAULT_COAP_PORT;
    private int mCoapsHostPort = DEFAULT_COAPS_PORT;
    private boolean mIsAppSelect = false;
    private static String[] sVersionBranchs = VERSION_BRANCHES;
    private static Integer[] sCloudHostPorts = CLOUD_HOST_PORTS;
    /**
     * Restored from storage in updateHostMessageFromDatabase and range-checked in
     * setBranchVersionIndex.
     */
    private static int sBranchIndex = DEFAULT_BRANCH_INDEX;

    /**
     * initValues must run first so the region tables and a default server exist; the database
     * restore then overrides server, port and name via updateHostMessageWithIndex.
     */
    private IotHostManager() {
        initValues();
        updateHostMessageFromDatabase();
    }

    /**
     * 重置hostManager
     */
    public void init() {
        // Resets to region defaults and then reapplies the stored host index, branch index and
        // environment path, in the same order as the constructor.
        initValues();
        updateHostMessageFromDatabase();
    }

    /**
     * 获取单例
     *
     * @return IotHostManager实例
     */
    public static IotHostManager getInstance() {
        // The first check skips locking once the instance exists; the second, inside the lock,
        // stops two threads from each building one.
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new IotHostManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Selects the region tables and seeds the server and URL caches. It runs before any stored
     * host index is applied.
     */
    private void initValues() {
        if (CustCommUtil.isChinaRegion()) {
            Object[] logArgs = {"initValues() isChinaRegion"};
            Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printDebug(TAG, logArgs);
            sVersionBranchNames = VERSION_BRANCH_NAMES;
            sVersionBranchs = VERSION_BRANCHES;
            sCloudHostPorts = CLOUD_HOST_PORTS;
        } else {
            Object[] logArgs = {"initValues() !isChinaRegion"};
            Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printDebug(TAG, logArgs);
            sVersionBranchNames = OVERSEA_VERSION_BRANCH_NAMES;
            sVersionBranchs = OVERSEA_VERSION_BRANCHES;
            sCloudHostPorts = OVERSEA_CLOUD_HOST_PORTS;
        }
        // The server here is always the index-0 domain, whatever index is stored;
        // updateHostMessageFromDatabase replaces it afterwards when the region allows.
        mCloudHostServer = getSmarthomeUrl();
        // Uses the current mCloudHostPort, which is 443 on first construction, giving header +
        // host + ":443".
        mCloudUrl = new StringBuilder(STRING_BUILDER_INIT_SIZE)
                .append(URL_HEADER)
                .append(mCloudHostServer)
                .append(":")
                .append(mCloudHostPort)
                .toString();
        // The H5 and root-path caches start as the same string, server:port plus the environment
        // path; their getters rebuild them later with different rules.
        mCloudUrlH5 = new StringBuilder("")
                .append(URL_HEADER)
                .append(mCloudHostServer)
                .append(":")
                .append(mCloudHostPort)
                .append(mEnvironmentList)
                .toString();
        mCloudUrlRootPath = new StringBuilder("")
                .append(URL_HEADER)
                .append(mCloudHostServer)
                .append(":")
                .append(mCloudHostPort)
                .append(mEnvironmentList)
                .toString();
    }

    /**
     * CDN domain used for commercial-cloud H5 and root paths, with the scheme prefix removed.
     */
    private String getmCloudHostServerCdn() {
        String smarthomeCdnUrl = DomainConfig.getInstance().getProperty("domain_ailife_smarthome_drcn");
        return trimHttpsProtocol(smarthomeCdnUrl);
    }

    /**
     * The order must match CLOUD_HOST_NAMES and the port tables, because the same index reads all
     * three. The array is rebuilt on each call, so current DomainConfig values are always read.
     */
    private static String[] getCloudHostServers() {
        return new String[]{
            getSmarthomeUrl(),
            getSmarthomeQualificationUrl(),
            getWhSmarthomeUrl(),
            getWh2SmarthomeUrl(),
            getSmarthomeHiCloudUrl()};
    }

    private static String getSmarthomeUrl() {
        String smarthomeUrl = DomainConfig.getInstance().getProperty("domain_ailife_smarthome_commercial");
        return trimHttpsProtocol(smarthomeUrl);
    }

    private static String getSmarthomeQualificationUrl() {
        String smarthomeQualificationUrl = DomainConfig.getInstance().getProperty(
            "domain_ailife_smarthome_qualification");
        return trimHttpsProtocol(smarthomeQualificationUrl);
    }

    private static String getWhSmarthomeUrl() {
        String whSmarthomeUrl = DomainConfig.getInstance().getProperty("domain_ailife_whsmarthome");
        return trimHttpsProtocol(whSmarthomeUrl);
    }

    private static String getWh2SmarthomeUrl() {
        String wh2SmarthomeUrl = DomainConfig.getInstance().getProperty("domain_ailife_wh2smarthome");
        return trimHttpsProtocol(wh2SmarthomeUrl);
    }

    private static String getSmarthomeHiCloudUrl() {
        String smarthomeHicloudUrl = DomainConfig.getInstance().getProperty("domain_ailife_smarthome_hicloud");
        return trimHttpsProtocol(smarthomeHicloudUrl);
    }

    /**
     * Null or empty input gives "". Only the exact URL_HEADER prefix is removed, so a URL with
     * another scheme is returned unchanged.
     */
    private static String trimHttpsProtocol(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return url.startsWith(URL_HEADER) ? url.substring(URL_HEADER.length()) : url;
    }

    /**
     * 设置请求分支version
     *
     * @param index 版本分支
     */
    public static void setBranchVersionIndex(int index) {
        // An out-of-range index is ignored and the previous branch stays. The value is held in
        // memory only and is not saved here.
        if (index >= 0 && index < sVersionBranchs.length) {
            sBranchIndex = index;
        }
    }

    /**
     * 获取请求分支version
     *
     * @return 获取请求分支version字符串
     */
    public static String getBranchVersion() {
        // Falls back to the first branch path when the stored index is out of range.
        if (sBranchIndex >= 0 && sBranchIndex < sVersionBranchs.length) {
            return sVersionBranchs[sBranchIndex];
        } else {
            return sVersionBranchs[DEFAULT_BRANCH_INDEX];
        }
    }

    public int getHostIndex() {
        return mHostIndex;
    }

    /**
     * Private, so outside code changes the index only through updateHostMessageWithIndex,
     * setHostMessage or updateIotParams.
     */
    private void setHostIndex(int hostIndex) {
        this.mHostIndex = hostIndex;
    }

    /**
     * 获取云端服务器名称
     *
     * @return 云端服务器域名
     */
    public String getCloudHostServer() {
        // Returns "" outside both China and oversea regions, even when the field holds a value.
        if (CustCommUtil.isChinaRegion() || CustCommUtil.isOverseaRegion()) {
            return mCloudHostServer;
        }

        return "";
    }

    /**
     * Public, so URL getters pick up a new server on their next call.
     */
    public void setCloudHostServer(String cloudHostServer) {
        this.mCloudHostServer = cloudHostServer;
    }

    public String getMqttCertFile() {
        return mMqttCertFile;
    }

    public int getCloudHostPort() {
        return mCloudHostPort;
    }

    public void setCloudHostPort(int cloudHostPort) {
        this.mCloudHostPort = cloudHostPort;
    }

    /**
     * 获取云端服务器名称
     *
     * @return 云端服务器名称
     */
    public String getCloudHostName() {
        return mCloudHostName;
    }

    private void setCloudHostName(String cloudHostName) {
        this.mCloudHostName = cloudHostName;
    }

    public String getMqttHostServer() {
        return mMqttHostServer;
    }

    private void setMqttHostServer(String mqttHostServer) {
        this.mMqttHostServer = mqttHostServer;
    }

    public int getMqttHostPort() {
        return mMqttHostPort;
    }

    public void setMqttHostPort(int mqttHostPort) {
        this.mMqttHostPort = mqttHostPort;
    }

    /**
     * 获取起始URL
     *
     * @return 起始URL
     */
    public String getCloudUrl() {
        // Rebuilt on every call from the current server and port, with no environment path.
        mCloudUrl = new StringBuilder(STRING_BUILDER_INIT_SIZE)
                .append(URL_HEADER)
                .append(mCloudHostServer)
                .append(":")
                .append(mCloudHostPort)
                .toString();
        return mCloudUrl;
    }

    /**
     * 获取h5起始URL
     *
     * @return 起始URL
     */
    public String getCloudUrlH5() {
        // Host indexes 0 and 1 use the CDN domain with no port. If the CDN property is empty, the
        // domain packaged in the app's resources is used. Other indexes use server:port.
        StringBuilder cloudUrl = new StringBuilder(STRING_BUILDER_INIT_SIZE);
        if (isCommercialCloud()) {
            String url = getmCloudHostServerCdn();
            if (TextUtils.isEmpty(url)) {
                // 获取工程中的域名
                url = DomainConfig.getInstance().getFromLocalValues(R.string.domain_ailife_commercial_cloud);
            }
            // No port is appended here, so the default port of the scheme applies.
            cloudUrl.append(URL_HEADER).append(url).append(mEnvironmentList);
        } else {
            cloudUrl.append(URL_HEADER)
                    .append(mCloudHostServer).append(":").append(mCloudHostPort).append(mEnvironmentList);
        }
        mCloudUrlH5 = cloudUrl.toString(); // 更新h5地址
        return mCloudUrlH5;
    }

    /**
     * 获取URL根目录
     *
     * @return 起始URL
     */
    public String getCloudUrlRootPath() {
        // An empty server short-circuits to "" before any region or cloud check.
        if (TextUtils.isEmpty(mCloudHostServer)) {
            return "";
        }
        StringBuilder cloudUrlRootPath = new StringBuilder(STRING_BUILDER_INIT_SIZE);
        // Outside both regions this returns "" and leaves the cached root path unchanged. For
        // commercial clouds there is no resource fallback, so an empty CDN property yields header
        // plus path only.
        if (isEnabled()) {
            if (isCommercialCloud()) {
                cloudUrlRootPath.append(URL_HEADER).append(getmCloudHostServerCdn()).append(mEnvironmentList);
            } else {
                cloudUrlRootPath.append(URL_HEADER)
                        .append(mCloudHostServer).append(":").append(mCloudHostPort).append(mEnvironmentList);
            }
            mCloudUrlRootPath = cloudUrlRootPath.toString();
            return mCloudUrlRootPath;
        } else {
            return "";
        }
    }

    public String getEnvironmentList() {
        return mEnvironmentList;
    }

    public void setEnvironmentList(String mEnvironmentList) {
        this.mEnvironmentList = mEnvironmentList;
    }

    public boolean isAppSelect() {
        return mIsAppSelect;
    }

    public void setAppSelect(boolean appSelect) {
        this.mIsAppSelect = appSelect;
    }

    public int getCoapHostPort() {
        return mCoapHostPort;
    }

    public void setCoapHostPort(int coapHostPort) {
        this.mCoapHostPort = coapHostPort;
    }

    public int getCoapsHostPort() {
        return mCoapsHostPort;
    }

    public void setCoapsHostPort(int coapsHostPort) {
        this.mCoapsHostPort = coapsHostPort;
    }

    /**
     * 切换host index
     *
     * @param hostIndex Index
     */
    public void setHostMessage(int hostIndex) {
        // Keys are derived before the cache is cleared, so clearIotParams empties the entries
        // named by the current keys. Only after that is the new index applied and the listener
        // told.
        DataBaseApi.setInternalStorage("is_host_index", String.valueOf(hostIndex));
        initSelectIotKeys();
        clearIotParams();
        updateHostMessageWithIndex(hostIndex);
        // The listener is optional; with none registered, only local state and storage change.
        if (HostMessageHolder.hostMessageListener != null) {
            HostMessageHolder.hostMessageListener.setHostMessage(hostIndex);
        }
    }

    /**
     * 是否为商用云
     *
     * @return true 是商用云， false 非商用云
     */
    public boolean isCommercialCloud() {
        // Indexes 0 and 1 both count as commercial. The same two indexes are the ones
        // updateIotParams sets from the commercial and gray host names.
        return getHostIndex() == DEFAULT_BRANCH_INDEX || getHostIndex() == 1;
    }

    /**
     * 传入参数是否为商用云
     *
     * @param cloudHostName 云端服务器域名
     * @return true 是商用云， false 非商用云
     */
    public boolean isCommercialCloud(String cloudHostName) {
        // Compares against the commercial and gray host names from UriConstants. TextUtils.equals
        // treats two nulls as equal.
        return TextUtils.equals(cloudHostName, UriConstants.getCommercialAppCloudHostName())
                || TextUtils.equals(cloudHostName, UriConstants.getGrayAppCloudHostName());
    }

    /**
     * Missing or non-numeric stored values keep the defaults of 0 for both host and branch index.
     */
    private void updateHostMessageFromDatabase() {
        int hostIndex = DEFAULT_HOST_INDEX;
        int branchIndex = DEFAULT_BRANCH_INDEX;
        String hostIndexStr = DataBaseApi.getInternalStorage("is_host_index");
        String branchIndexStr = DataBaseApi.getInternalStorage("key_version_branch_index");
        if (!TextUtils.isEmpty(hostIndexStr)) {
            try {
                hostIndex = Integer.parseInt(hostIndexStr);
            } catch (NumberFormatException e) {
                Logger.error(false, TAG, "host index NumberFormatException ");
            }
        }
        DebugUtil.isDebugMode();
        if (!TextUtils.isEmpty(branchIndexStr)) {
            try {
                branchIndex = Integer.parseInt(branchIndexStr);
            } catch (NumberFormatException e) {
                Logger.error(false, TAG, "branchIndex NumberFormatException");
            }
        }
        // Assigned without a range check; getBranchVersion and getBranchVersionName fall back to
        // index 0 when it is out of range.
        sBranchIndex = branchIndex;
        // The host index must be applied before refreshEnvironmentList, because the chosen path
        // depends on isCommercialCloud.
        updateHostMessageWithIndex(hostIndex);
        refreshEnvironmentList();
    }

    public String getBranchVersionName() {
        if (sBranchIndex >= 0 && sBranchIndex < sVersionBranchs.length) {
            return sVersionBranchNames[sBranchIndex];
        } else {
            return sVersionBranchNames[DEFAULT_BRANCH_INDEX];
        }
    }

    public int getBranchIndex() {
        return sBranchIndex;
    }

    public String[] getVersionBranchNames() {
        // Returns a copy so callers cannot change the shared static table.
        return sVersionBranchNames.clone();
    }

    /**
     * 切换云端
     *
     * @param index index
     */
    public void updateHostMessageWithIndex(int index) {
        // Outside both regions the call does nothing, so the server, port, name and E2E domain
        // stay as they were.
        if (!isEnabled()) {
            return;
        }

        // An index past the five entries is ignored.
        if (index >= getCloudHostServers().length) {
            return;
        }
        setHostIndex(index);
        CustCommUtil.getRegion();
        // Points E2eSecurity at header + server + ":" + port for the chosen index; for example,
        // index 2 uses port 8443.
        E2eSecurity.setDomain(new StringBuilder(STRING_BUILDER_INIT_SIZE)
                .append(URL_HEADER)
                .append(getCloudHostServers()[index])
                .append(":")
                .append(sCloudHostPorts[index])
                .toString());
        // Server, display name and port all come from the same index, so they stay consistent with
        // each other.
        setCloudHostServer(getCloudHostServers()[index]);
        setCloudHostName(CLOUD_HOST_NAMES[index]);
        setCloudHostPort(sCloudHostPorts[index]);
    }

    private boolean isEnabled() {
        if (CustCommUtil.isChinaRegion() || CustCommUtil.isOverseaRegion()) {
            return true;
        }
        DebugUtil.isDebugMode();
        return false;
    }

    /**
     * Appends the fixed agreement path to the terms domain; getQueryAgreementSignUrl builds the
     * same string.
     */
    public String getAgrementSignUrl() {
        String hiCloudLink = DomainConfig.getInstance().getProperty("domain_ailife_hicloud_terms");
        StringBuilder builder = new StringBuilder("")
            .append(hiCloudLink)
            .append("/agreementservice/user");
        return builder.toString();
    }

    public String getQueryAgreementSignUrl() {
        String hiCloudLink = DomainConfig.getInstance().getProperty("domain_ailife_hicloud_terms");
        StringBuilder builder = new StringBuilder("")
            .append(hiCloudLink)
            .append("/agreementservice/user");
        return builder.toString();
    }

    /**
     * 是否需要去router获取mqtt select
     *
     * @return true 需要获取mqtt select, false 无需获取mqtt select
     */
    public boolean isNeedGetSelect() {
        // Keys are derived first so that every lookup below reads the current user's entries.
        initSelectIotKeys();
        String smarthomeHost = DataBaseApi.getInternalStorage(DataBaseApi.getSmarthomeHostKey());
        // Any missing entry means a new router fetch is needed, so the method returns true at the
        // first empty value.
        if (TextUtils.isEmpty(smarthomeHost)) {
            Logger.info(true, TAG, "smartHostKey is empty");
            return true;
        }

        String https = DataBaseApi.getInternalStorage(DataBaseApi.getHttpsPortKey());
        if (TextUtils.isEmpty(https)) {
            Logger.info(true, TAG, "httpsPortKey is empty");
            return true;
        }

        String expires = DataBaseApi.getInternalStorage(DataBaseApi.getTimeOfValidityKey());
        if (TextUtils.isEmpty(expires)) {
            Logger.info(true, TAG, "timeOfValidityKey is empty");
            return true;
        }
        try {
            // The expiry is stored as absolute epoch milliseconds, so a past value forces a new
            // fetch.
            if (Long.parseLong(expires) < System.currentTimeMillis()) {
                Object[] logArgs = {"timeOfValidityKey is out time"};
                Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
                Logger.printDebug(TAG, logArgs);
                return true;
            }

            String mqtts = DataBaseApi.getInternalStorage(DataBaseApi.getMqttsPortKey());
            if (TextUtils.isEmpty(mqtts)) {
                Logger.info(true, TAG, "mqttsPortKey is empty");
                return true;
            }

            String coap = DataBaseApi.getInternalStorage(DataBaseApi.getCoapPortKey());
            if (TextUtils.isEmpty(coap)) {
                Logger.info(true, TAG, "coapPortKey is empty");
                return true;
            }

            String coaps = DataBaseApi.getInternalStorage(DataBaseApi.getCoapsPortKey());
            if (TextUtils.isEmpty(coaps)) {
                Logger.info(true, TAG, "coapsPortKey is empty");
                return true;
            }

            // The IoT host is read but not checked for emptiness, unlike the other values.
            String iot = DataBaseApi.getInternalStorage(DataBaseApi.getIotHostKey());
            HostEntity hostEntity = new HostEntity(smarthomeHost, iot);
            AppRouterSelectEntity appRouterSelect = new AppRouterSelectEntity(hostEntity, Integer.parseInt(https),
                Integer.parseInt(mqtts), Integer.parseInt(coap), Integer.parseInt(coaps));
            // Passing false applies the cached values in memory without rewriting storage or
            // extending the expiry.
            updateIotParams(appRouterSelect, false);
        } catch (NumberFormatException e) {
            Logger.error(true, TAG, "isNeedGetSelect(), NumberFormatException");
            return true;
        }

        Object[] logArgs = {"no need get select from cloud"};
        Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.printDebug(TAG, logArgs);
        return false;
    }

    /**
     * 更新配置参数
     *
     * @param appRouterSelect 从云侧获取的配置参数
     * @param isFromIot 是否是从云侧获取的
     */
    public void updateIotParams(AppRouterSelectEntity appRouterSelect, boolean isFromIot) {
        // Null input is ignored and nothing changes.
        if (appRouterSelect != null) {
            String commercialHost = UriConstants.getCommercialAppCloudHostName();
            String grayHost = UriConstants.getGrayAppCloudHostName();
            // A host equal to the commercial name sets index 0 and a gray match sets index 1, and
            // each is saved. Any other host keeps the current index.
            if (TextUtils.equals(appRouterSelect.getSmarthomeHost(), commercialHost)) {
                setHostIndex(DEFAULT_BRANCH_INDEX);
                DataBaseApi.setInternalStorage("is_host_index", "0");
            } else if (TextUtils.equals(appRouterSelect.getSmarthomeHost(), grayHost)) {
                setHostIndex(1);
                DataBaseApi.setInternalStorage("is_host_index", "1");
            }
            Object[] logArgs = {"mqtt port from cloud:", appRouterSelect.getMqtts(),
                " hostIndex = ", getHostIndex(), " isFromIot = ", isFromIot};
            Logger.writeLog(TAG, Logger.joinArgs(logArgs, "|"));
            Logger.printDebug(TAG, logArgs);

            // getInstance() returns this same singleton once it exists, so these setters update
            // the current object.
            getInstance().setCloudHostServer(appRouterSelect.getSmarthomeHost());
            getInstance().setCloudHostPort(appRouterSelect.getHttps());

            getInstance().setMqttHostServer(appRouterSelect.getIotHost());
            getInstance().setMqttHostPort(appRouterSelect.getMqtts());

            getInstance().setCoapHostPort(appRouterSelect.getCoap());
            getInstance().setCoapsHostPort(appRouterSelect.getCoaps());

            // Only fresh router results are saved. The expiry is now + expires * 60000, so expires
            // = 30 gives now + 1,800,000 ms.
            if (isFromIot) {
                // 通过router获取到数据后缓存，包括有效时间
                DataBaseApi.setInternalStorage(DataBaseApi.getSmarthomeHostKey(), appRouterSelect.getSmarthomeHost());
                DataBaseApi.setInternalStorage(DataBaseApi.getHttpsPortKey(), String.valueOf(appRouterSelect.getHttps()));
                DataBaseApi.setInternalStorage(DataBaseApi.getIotHostKey(), appRouterSelect.getIotHost());
                DataBaseApi.setInternalStorage(DataBaseApi.getMqttsPortKey(), String.valueOf(appRouterSelect.getMqtts()));
                DataBaseApi.setInternalStorage(DataBaseApi.getCoapPortKey(), String.valueOf(appRouterSelect.getCoap()));
                DataBaseApi.setInternalStorage(DataBaseApi.getCoapsPortKey(), String.valueOf(appRouterSelect.getCoaps()));
                // 设置host的有效时间，到了有效时间，就需要重新去router获取
                DataBaseApi.setInternalStorage(DataBaseApi.getTimeOfValidityKey(),
                    String.valueOf(System.currentTimeMillis() + appRouterSelect.getExpires() * TURN_TO_MS));
            }
        }
    }

    /**
     * 清空参数
     */
    private void clearIotParams() {
        // Emptying every entry makes the next isNeedGetSelect call return true.
        DataBaseApi.setInternalStorage(DataBaseApi.getSmarthomeHostKey(), "");
        DataBaseApi.setInternalStorage(DataBaseApi.getHttpsPortKey(), "");

        DataBaseApi.setInternalStorage(DataBaseApi.getIotHostKey(), "");
        DataBaseApi.setInternalStorage(DataBaseApi.getMqttsPortKey(), "");

        DataBaseApi.setInternalStorage(DataBaseApi.getCoapPortKey(), "");
        DataBaseApi.setInternalStorage(DataBaseApi.getCoapsPortKey(), "");

        DataBaseApi.setInternalStorage(DataBaseApi.getTimeOfValidityKey(), "");
    }

    /**
     * 初始化路由HOST缓存KEY
     */
    public void initSelectIotKeys() {
        // The stored last user id, used as part of each cache key name.
        String lastID = DataBaseApi.getInternalStorage("last_id");

        // When the keys already carry a suffix and a last id exists, the suffix is the host key
        // name with its base name "smarthome_host_key" removed. replaceKeys strips it from every
        // key, returning all of them to base names.
        if (!"smarthome_host_key".equals(DataBaseApi.getSmarthomeHostKey())
            && !TextUtils.isEmpty(lastID) && !"smarthome_host_key".contains(lastID)) {
            // 清除上次lastID用户缓存的数据
            String removeOldID = DataBaseApi.getSmarthomeHostKey().replaceAll(
                "smarthome_host_key", "");
            DataBaseApi.setSmarthomeHostKey(replaceKeys(DataBaseApi.getSmarthomeHostKey(), removeOldID));
            DataBaseApi.setHttpsPortKey(replaceKeys(DataBaseApi.getHttpsPortKey(), removeOldID));
            DataBaseApi.setIotHostKey(replaceKeys(DataBaseApi.getIotHostKey(), removeOldID));
            DataBaseApi.setMqttsPortKey(replaceKeys(DataBaseApi.getMqttsPortKey(), removeOldID));
            DataBaseApi.setCoapPortKey(replaceKeys(DataBaseApi.getCoapPortKey(), removeOldID));
            DataBaseApi.setCoapsPortKey(replaceKeys(DataBaseApi.getCoapsPortKey(), removeOldID));
            DataBaseApi.setTimeOfValidityKey(replaceKeys(DataBaseApi.getTimeOfValidityKey(), removeOldID));
        }

        // Read after the possible reset, so the block below sees base names whenever the reset
        // ran.
        String mqttsPortKey = DataBaseApi.getMqttsPortKey();
        String smarthomeHostKey = DataBaseApi.getSmarthomeHostKey();
        String httpsPortKey = DataBaseApi.getHttpsPortKey();
        String iotHostKey = DataBaseApi.getIotHostKey();
        String coapPortKey = DataBaseApi.getCoapPortKey();
        String coapsPortKey = DataBaseApi.getCoapsPortKey();
        String timeOfValidityKey = DataBaseApi.getTimeOfValidityKey();

        // Base names get host index + last id appended; for example, index 1 and id "u7" give
        // "smarthome_host_key1u7". With an empty last id the keys are left as they are.
        if ("smarthome_host_key".equals(DataBaseApi.getSmarthomeHostKey())
            && !TextUtils.isEmpty(lastID)) {
            DataBaseApi.setSmarthomeHostKey(
                smarthomeHostKey + getInstance().getHostIndex() + lastID);
            DataBaseApi.setHttpsPortKey(
                httpsPortKey + getInstance().getHostIndex() + lastID);
            DataBaseApi.setIotHostKey(
                iotHostKey + getInstance().getHostIndex() + lastID);
            DataBaseApi.setMqttsPortKey(
                mqttsPortKey + getInstance().getHostIndex() + lastID);
            DataBaseApi.setCoapPortKey(
                coapPortKey + getInstance().getHostIndex() + lastID);
            DataBaseApi.setCoapsPortKey(
                coapsPortKey + getInstance().getHostIndex() + lastID);
            DataBaseApi.setTimeOfValidityKey(
                timeOfValidityKey + getInstance().getHostIndex() + lastID);
            Logger.debug(true, TAG, "hostIndex: ", getInstance().getHostIndex());
        }
    }

    /**
     * Null or empty key or id returns the key unchanged. replaceAll treats id as a regular
     * expression, removing every match.
     */
    private String replaceKeys(String key, String id) {
        // 不符合要求的无需处理（key本是就为null）
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(id)) {
            return key;
        }
        return key.replaceAll(id, "");
    }

    /**
     * Wuhan cloud URL using the port at index 2 plus the environment path.
     */
    public String getWhSmartHomeCloud() {
        StringBuilder builder = new StringBuilder(STRING_BUILDER_INIT_SIZE)
                .append(URL_HEADER)
                .append(UriConstants.getWuhanAppCloudHostName())
                .append(":")
                .append(sCloudHostPorts[BETA_DEFAULT_BRANCH_INDEX])
                .append(mEnvironmentList);
        return builder.toString();
    }

    /**
     * Uses the port at index 3 and adds no environment path.
     */
    public String getWh2SmartHomeCloud() {
        StringBuilder builder = new StringBuilder(STRING_BUILDER_INIT_SIZE)
                .append(URL_HEADER)
                .append(UriConstants.getIftttAppCloudHostName())
                .append(":")
                .append(sCloudHostPorts[IFTTT_CLOUD_SMART_HOME_INDEX_CODE]);
        return builder.toString();
    }

    /**
     * 判断是否使用本地缓存icon
     *
     * @return false 使用服务器icon true使用本地icon
     */
    public boolean isUseLocalIcon() {
        // Always false, so server icons are always used.
        return false;
    }

    /**
     * Reads the stored environment path and reapplies the matching setter, which rewrites the path
     * for the current region and cloud. An empty or unrecognised value leaves mEnvironmentList
     * unchanged.
     */
    public void refreshEnvironmentList() {
        String environment = DataBaseApi.getInternalStorage("environment_list");
        if (TextUtils.isEmpty(environment)) {
            Logger.info(true, TAG, "TextUtils.isEmpty(environment)");
            return;
        }
        if (DeviceEnvironmentUtils.isDebugEnvironment(environment)) {
            setDebugEnvironment();
        } else if (DeviceEnvironmentUtils.isGuideEnvironment(environment)) {
            setGuideEnvironment();
        } else if (DeviceEnvironmentUtils.isReleaseEnvironment(environment)) {
            setReleaseEnvironment();
        } else {
            Logger.info(true, TAG, "refreshEnvironmentList unknown environment");
        }
    }


    /**
     * 设置环境为调测
     */
    public void setDebugEnvironment() {
        // A custom environment takes priority; otherwise oversea non-commercial clouds get the
        // oversea path and all other cases the plain debug path. The result is saved so
        // refreshEnvironmentList can restore it.
        String environmentList = "";
        if (CustCommUtil.useMyEnvironment()) {
            environmentList = "/device/debug_my/";
        } else if (CustCommUtil.isOverseaRegion()) {
            if (!isCommercialCloud()) {
                environmentList = "/device/debug_oversea/";
            } else {
                environmentList = "/device/debug/";
            }
        } else {
            environmentList = "/device/debug/";
        }
        setEnvironmentList(environmentList);
        DataBaseApi.setInternalStorage("environment_list", environmentList);
    }

    /**
     * 设置环境为导视，默认该参数
     */
    public void setGuideEnvironment() {
        // Same selection order as setDebugEnvironment, with guide paths; "/device/guide/" matches
        // the starting value of mEnvironmentList.
        String environmentList = "";
        if (CustCommUtil.useMyEnvironment()) {
            environmentList = "/device/guide_my/";
        } else if (CustCommUtil.isOverseaRegion()) {
            if (!isCommercialCloud()) {
                environmentList = "/device/guide_oversea/";
            } else {
                environmentList = "/device/guide/";
            }
        } else {
            environmentList = "/device/guide/";
        }
        setEnvironmentList(environmentList);
        DataBaseApi.setInternalStorage("environment_list", environmentList);
    }

    /**
     * 设置环境为商用版的发布
     */
    public void setReleaseEnvironment() {
        // Same selection order as setDebugEnvironment, with release paths, and the result is saved
        // in the same way.
        String environmentList = "";
        if (CustCommUtil.useMyEnvironment()) {
            environmentList = "/device/release_my/";
        } else if (CustCommUtil.isOverseaRegion()) {
            if (!isCommercialCloud()) {
                environmentList = "/device/release_oversea/";
            } else {
                environmentList = "/device/release/";
            }
        } else {
            environmentList = "/device/release/";
        }
        setEnvironmentList(environmentList);
        DataBaseApi.setInternalStorage("environment_list", environmentList);
    }
}
