/*
 * Holds the process-wide cloud host, port, path and plugin store URL, built lazily as a
 * double-checked singleton. The constructor sets defaults from DomainUtil, then overrides them
 * with the host index and path stored through DataBaseApi. A host index picks one entry from three
 * parallel tables: domain, port and certificate file name. A separately cached host selection has
 * an expiry time. isNeedGetSelect reads and applies it, and updateCloudHost applies a new one and
 * can save it.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.DomainUtil;

public final class IotHostManager2 {
    /**
     * Indexed in parallel with getHostList; index 2, for example, gives the third domain, port
     * 8443 and "ifttt_ca.pem".
     */
    public static final String[] certFileNames = {"", "", "ifttt_ca.pem", "ifttt_ca.pem", "terminal.cer"};
    public static final int[] hostPorts = {443, 443, 8443, 8443, 443};
    private static final Object LOCK = new Object();
    /**
     * Volatile so the unlocked first check in getInstance sees a fully built instance.
     */
    private static volatile IotHostManager2 instance;

    public String mCloudHostServer;

    public String pluginStoreUrl;
    private String certFileName;
    private String[] hostList;
    public int mCloudHostPort;
    private String mEnvironmentList;
    public int mHostIndex;

    private IotHostManager2() {
        this.mEnvironmentList = "/device/guide/";
        this.mCloudHostPort = 443;
        this.certFileName = "";
        this.mHostIndex = 0;
        // Runs before any domain lookup in the constructor and in updateHostMessageFromDatabase.
        DomainUtil.putDomainCache();
        this.mCloudHostServer = DomainUtil.getCommercialDomain(App.getAppContext());
        this.pluginStoreUrl = DomainUtil.getDomain("domain_home_plugin_store") + "/hwmarket";
        updateHostMessageFromDatabase();
    }

    public final String getCloudUrlRootPath() {
        return "https://" + this.mCloudHostServer + ":" + this.mCloudHostPort + this.mEnvironmentList;
    }

    public static IotHostManager2 getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating an instance.
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new IotHostManager2();
                }
            }
        }
        return instance;
    }

    public final String getPluginStoreUrl() {
        String str = "https://" + this.mCloudHostServer;
        if (TextUtils.equals(DomainUtil.getDomain("domain_home_identifcation_cloud"), str) || TextUtils.equals(DomainUtil.getDomain("domain_home_test_cloud"), str)) {
            this.pluginStoreUrl = DomainUtil.getDomain("domain_home_plugin_test_cloud") + ":39443/hwmarket3";
        }
        // The fallback is returned but not stored, so pluginStoreUrl keeps its invalid value.
        if (TextUtils.isEmpty(this.pluginStoreUrl) || !this.pluginStoreUrl.startsWith("https://")) {
            return DomainUtil.getDomain("domain_home_plugin_store") + "/hwmarket";
        }
        return this.pluginStoreUrl;
    }

    /**
     * The app market (plugin store) address; see getPluginStoreUrl.
     */
    public final String getMarketUrl() {
        return getPluginStoreUrl();
    }

    public final boolean isCommercialCloud() {
        boolean isCommercial;
        String str = "https://" + this.mCloudHostServer;
        // With no commercial domain configured, a substring test on the URL decides; otherwise it
        // must equal the commercial or gray domain exactly.
        if (TextUtils.isEmpty(DomainUtil.getDomain("domain_mbb_home_smarthome_commercial"))) {
            if (str.contains("e.hicloud")) {
                isCommercial = true;
            } else {
                isCommercial = false;
            }
        } else {
            isCommercial = TextUtils.equals(DomainUtil.getDomain("domain_mbb_home_smarthome_commercial"), str) || TextUtils.equals(DomainUtil.getDomain("domain_home_gray_cloud"), str);
        }
        return isCommercial;
    }

    public final void updateHostMessageFromDatabase() {
        String internalStorage = DataBaseApi.getInternalStorage("environment_list");
        if (internalStorage != null) {
            this.mEnvironmentList = internalStorage;
        }
        String internalStorage2 = DataBaseApi.getInternalStorage("is_host_index");
        DataBaseApi.getInternalStorage("key_version_branch_index");
        int i = 0;
        try {
            // A missing index (null) also throws NumberFormatException, so absent or malformed
            // storage falls back to index 0.
            i = Integer.valueOf(internalStorage2).intValue();
        } catch (NumberFormatException e) {
            FileLogger.writeLog(5, "IotHostManager", FileLogger.joinArgs(new Object[]{"NumberFormatException."}));
        }
        updateHostMessageWithIndex(i);
    }

    public final void updateHostMessageWithIndex(int i) {
        // A negative index changes nothing. A non-negative one is always stored, but each table is
        // bounds-checked on its own. So index 7 updates mHostIndex and leaves host, port and
        // certificate as they were.
        if (i >= 0) {
            this.mHostIndex = i;
            String[] hosts = getHostList();
            this.hostList = hosts;
            if (i < hosts.length) {
                String str = hosts[i];
                // An empty domain, or one without the https scheme, keeps the previous host while
                // port and certificate still change.
                if (!TextUtils.isEmpty(str) && str.startsWith("https://")) {
                    this.mCloudHostServer = str.replace("https://", "");
                }
            }
            int[] iArr = hostPorts;
            if (i < iArr.length) {
                this.mCloudHostPort = iArr[i];
            }
            String[] strArr = certFileNames;
            if (i < strArr.length) {
                this.certFileName = strArr[i];
            }
        }
    }

    // Returns true when the cached host selection is missing, invalid or expired; otherwise applies it.
    public static boolean isNeedGetSelect() {
        // Runs first so the key getters below resolve the current storage keys.
        initSelectIotKeys();
        String smartHomeHost = DataBaseApi.getInternalStorage(DataBaseApi.getSmartHomeHostKey());
        String httpsPort = DataBaseApi.getInternalStorage(DataBaseApi.getHttpsPortKey());
        String validUntil = DataBaseApi.getInternalStorage(DataBaseApi.getTimeOfValidityKey());
        boolean needSelect = false;
        // Host, HTTPS port and expiry must all be present. The expiry is epoch milliseconds, and
        // the selection is reused while it has not passed.
        if (!TextUtils.isEmpty(smartHomeHost) && !TextUtils.isEmpty(httpsPort) && !TextUtils.isEmpty(validUntil)) {
            try {
                if (Long.parseLong(validUntil) >= System.currentTimeMillis()) {
                    String iotHost = DataBaseApi.getInternalStorage(DataBaseApi.getIotHostKey());
                    String mqttsPort = DataBaseApi.getInternalStorage(DataBaseApi.getMqttsPortKey());
                    String coapPort = DataBaseApi.getInternalStorage(DataBaseApi.getCoapPortKey());
                    String coapsPort = DataBaseApi.getInternalStorage(DataBaseApi.getCoapsPortKey());
                    HostConfig.Builder builder = new HostConfig.Builder();
                    builder.mSmartHomeHost = smartHomeHost;
                    builder.mIotHost = iotHost;
                    // The stored HTTPS port goes into connectTimeout, which updateCloudHost
                    // applies as mCloudHostPort. An empty or malformed port among the four makes
                    // parseInt throw, and the method then returns true.
                    builder.connectTimeout = Integer.parseInt(httpsPort);
                    builder.readTimeout = Integer.parseInt(mqttsPort);
                    builder.retryCount = Integer.parseInt(coapPort);
                    builder.retryInterval = Integer.parseInt(coapsPort);
                    // Passing false applies the cached values without writing them back or
                    // extending the expiry.
                    updateCloudHost(new HostConfig(builder), false);
                } else {
                    needSelect = true;
                }
            } catch (NumberFormatException e) {
                FileLogger.writeLog(5, "IotHostManager", FileLogger.joinArgs(new Object[]{" NumberFormatException "}));
                needSelect = true;
            }
        } else {
            needSelect = true;
        }
        return needSelect;
    }

    public static void updateCloudHost(HostConfig hostConfig, boolean isSave) {
        if (hostConfig != null) {
            // A null config is ignored. Otherwise only host and port change in memory, through the
            // singleton.
            getInstance().mCloudHostServer = hostConfig.mSmartHomeHost;
            getInstance().mCloudHostPort = hostConfig.connectTimeout;
            if (isSave) {
                DataBaseApi.setInternalStorage(DataBaseApi.getSmartHomeHostKey(), hostConfig.mSmartHomeHost);
                DataBaseApi.setInternalStorage(DataBaseApi.getHttpsPortKey(), String.valueOf(hostConfig.connectTimeout));
                DataBaseApi.setInternalStorage(DataBaseApi.getIotHostKey(), hostConfig.mIotHost);
                DataBaseApi.setInternalStorage(DataBaseApi.getMqttsPortKey(), String.valueOf(hostConfig.readTimeout));
                DataBaseApi.setInternalStorage(DataBaseApi.getCoapPortKey(), String.valueOf(hostConfig.retryCount));
                DataBaseApi.setInternalStorage(DataBaseApi.getCoapsPortKey(), String.valueOf(hostConfig.retryInterval));
                // mExpires is read as minutes and widened to long before multiplying, so 30 gives
                // now + 1,800,000 ms without int overflow.
                DataBaseApi.setInternalStorage(DataBaseApi.getTimeOfValidityKey(), String.valueOf((((long) hostConfig.mExpires) * 60000) + System.currentTimeMillis()));
            }
        }
    }

    public static void initSelectIotKeys() {
        String internalStorage = DataBaseApi.getInternalStorage("last_id");
        // The check is reversed: true when last_id is non-empty and is not a substring of the
        // literal key name.
        boolean hasOtherId = !TextUtils.isEmpty(internalStorage) && !"smarthome_host_key".contains(internalStorage);
        // Of the two DataBaseApi calls, the first runs only when the current key is not the
        // literal and another id is stored. The second receives last_id only when the current key
        // equals the literal.
        if (!"smarthome_host_key".equals(DataBaseApi.getSmartHomeHostKey()) && hasOtherId) {
            DataBaseApi.initHuaweiIdKey();
        }
        if (TextUtils.equals("smarthome_host_key", DataBaseApi.getSmartHomeHostKey()) && !TextUtils.isEmpty(internalStorage)) {
            DataBaseApi.handleHuaweiIdKey(internalStorage);
        }
    }

    /**
     * Builds a new array on each call, in the fixed order that hostPorts and certFileNames follow.
     */
    private static String[] getHostList() {
        return new String[]{DomainUtil.getDomain("domain_mbb_home_smarthome_commercial"), DomainUtil.getDomain("domain_home_gray_cloud"), DomainUtil.getDomain("domain_home_identifcation_cloud"), DomainUtil.getDomain("domain_home_test_cloud"), DomainUtil.getDomain("domain_home_terminal_cloud")};
    }
}
