/*
 * Resolves domain strings by key, mainly through a singleton that checks an in-memory map, falls
 * back to a database table and reloads the whole table into the map on a disk hit. Lookups run
 * getProperty, then getDomainFromConfig, then getDomainInfo; an empty result posts a
 * "domain_missed" event so the caller gets an empty or null value while a download can be
 * triggered elsewhere. The host, prefix and device-domain helpers all build on getProperty. A
 * separate Properties set read from an asset file has its own loaded flag, and plain int fields
 * record init and download states set by callers.
 */
package com.huawei.smarthome.common.domain;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import cafebabe.BaseUtil2;
import cafebabe.EventBus;
import cafebabe.Logger;
import cafebabe.StringUtils3;

import com.huawei.hms.framework.common.IoUtils;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DomainTableManager;
import com.huawei.smarthome.common.db.dbtable.othertable.InternalStorageTable;
import com.huawei.smarthome.cust.CustCommUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

public class DomainConfig {
    private static final String CLOUD_TAG = "smarthome";
    private static final String DEFAULT_PROPERTY = "";

    private static final Object LOCK = new Object();
    private static final String DEVICE_CLOUD_TAG = "hilink";
    private static final String DEVICE_TAG = "iomplatform";
    private static final String HTTPS_TAG = "https";
    private static final String HTTP_TAG = "http";
    private static final String SMART_LIFE_TAG = "smartlife";
    private static final String TAG = DomainConfig.class.getSimpleName();
    /**
     * Volatile so that double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile DomainConfig sInstance;

    /**
     * Keyed by domain key; putDomainCache replaces its contents wholesale rather than merging.
     */
    private ConcurrentHashMap<String, String> mDomainsMap;
    private int mDownloadState;
    private int mInitState;
    private Properties mProperties;
    /**
     * Becomes true only after the asset loads without error, so a failed load is retried on the
     * next call.
     */
    private boolean mIsLoaded;

    private DomainConfig() {
        mDomainsMap = new ConcurrentHashMap<>(10);
        mProperties = null;
        mIsLoaded = false;
        mProperties = new Properties();
    }

    /**
     * The second null check inside the lock stops two threads that both passed the first check
     * from creating two instances.
     */
    public static DomainConfig getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new DomainConfig();
                }
            }
        }
        return sInstance;
    }

    public void clearDomainsInfoCache() {
        mDomainsMap.clear();
    }

    public void preloadDomainsInfo() {
        loadDomainsInfo();
        // More than one cached entry gives state 1002, otherwise 1001. An empty table or an
        // SQLiteException leaves the previous map untouched, so the state reflects whatever was
        // already cached.
        if (mDomainsMap.size() > 1) {
            setInitState(1002);
            return;
        }
        setInitState(1001);
    }

    private void loadDomainsInfo() {
        try {
            ArrayList<InternalStorageTable> listData = DomainTableManager.getAll();
            if (StringUtils3.isListEmpty(listData)) {
                Logger.printError(true, TAG, "preloadDomainsInfo listData is null or listData isEmpty");
                return;
            }
            putDomainCache(listData);
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"domain map size is ", Integer.valueOf(mDomainsMap.size())}, "|"));
        } catch (SQLiteException sqlite) {
            Logger.printError(false, TAG, "preloadDomainsInfo SQLiteException msg ");
        }
    }

    /**
     * A null or empty list keeps the current cache. Rows with a null key or value are skipped
     * because ConcurrentHashMap rejects nulls; for duplicate keys the later row wins.
     */
    public void putDomainCache(List<InternalStorageTable> listData) {
        if (!StringUtils3.isListEmpty(listData)) {
            mDomainsMap.clear();
            for (InternalStorageTable data : listData) {
                if (!(data == null || data.getKey() == null || data.getValue() == null)) {
                    mDomainsMap.put(data.getKey(), data.getValue());
                }
            }
        }
    }

    public void loadProperties() {
        // These regions return before anything is read, so mIsLoaded stays false and later calls
        // go through this check again.
        if (CustCommUtil.isChinaRegion()
                || CustCommUtil.isOverseaCloudRegion()) {
            Logger.printLog(true, TAG, "China region or overseaCloud region do not need to loadProperties, return");
            return;
        }
        Context appContext = BaseUtil2.getAppContext();
        if (appContext != null) {
            if (!mIsLoaded) {
                AssetManager manager = appContext.getAssets();
                if (manager == null) {
                    return;
                }
                InputStream propertiesStream = null;
                try {
                    propertiesStream = manager.open("ailife_domain_global.properties");
                    if (propertiesStream != null) {
                        mProperties.load(propertiesStream);
                        mIsLoaded = true;
                    }
                } catch (IOException e) {
                    Logger.printError(true, TAG, "loadProperties found exception");
                } finally {
                    // Runs whether the load succeeded or threw, so the asset stream is closed in
                    // both cases.
                    IoUtils.closeSecure(propertiesStream);
                }
            }
        }
    }

    public String getProperty(String key) {
        if (TextUtils.isEmpty(key)) {
            return DEFAULT_PROPERTY;
        }
        return getDomainFromConfig(key);
    }

    private String getDomainFromConfig(String key) {
        String domainInfo = getDomainInfo(key);
        if (TextUtils.isEmpty(domainInfo)) {
            Logger.printLog(true, TAG, "domain config is null, download config from cloud.");
            // Posted on every miss, so repeated lookups of an absent key post repeated events.
            EventBus.post(new EventBus.Event2("domain_missed"));
        }
        return domainInfo;
    }

    private String getDomainInfo(String key) {

        // An empty key returns null here and then falls through to the database lookup.
        String result = getDomainCache(key);
        if (!TextUtils.isEmpty(result)) {
            Logger.printLog(true, TAG, "getDomainInfo, hit cache, key = ", key);
            return result;
        }

        InternalStorageTable list = null;
        try {
            list = DomainTableManager.get(key);
        } catch (SQLiteException e) {
            Logger.printError(true, TAG, "getInternalStorage() Exception");
        }
        if (list == null) {
            Logger.printError(true, TAG, "getDomainInfo() do not contain, key = ", key);
            return null;
        }
        // A disk hit reloads the entire table, so later lookups of any stored key are served from
        // the cache; a row whose value is null returns null without a reload.
        if (!(key == null || list.getValue() == null)) {
            Logger.printError(true, TAG, "getDomainInfo, hit disk, key = ", key);
            loadDomainsInfo();
        }
        return list.getValue();
    }

    private String getDomainCache(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return mDomainsMap.get(key);
    }

    private String getDomainFromProperty(String key) {
        if (!mIsLoaded) {
            Logger.printLog(true, TAG, "getProperty enter, but properties not loaded");
            loadProperties();
        }
        // The empty-string default keeps Normalizer from receiving null when the key is absent.
        String value = mProperties.getProperty(key, DEFAULT_PROPERTY);
        if (TextUtils.isEmpty(value)) {
            // The retry can only change the result if the first load did not complete, because
            // loadProperties does nothing once mIsLoaded is true.
            loadProperties();
            value = mProperties.getProperty(key, DEFAULT_PROPERTY);
        }
        // NFKC folds compatibility characters, for example full-width letters into their ASCII
        // forms.
        return Normalizer.normalize(value, Normalizer.Form.NFKC);
    }

    public String getHostServerFromGrs() {
        return DataBaseApi.getInternalStorage("grs_host_server_url");
    }

    public int getDownloadState() {
        return mDownloadState;
    }

    public void setDownloadState(int downloadState) {
        mDownloadState = downloadState;
    }

    public int getInitState() {
        return mInitState;
    }

    public void setInitState(int initState) {
        mInitState = initState;
    }

    /**
     * Returns the empty default when no application context is available.
     */
    public String getFromLocalValues(int resource) {
        Context context = BaseUtil2.getAppContext();
        if (context != null) {
            return context.getString(resource);
        }
        return DEFAULT_PROPERTY;
    }

    public String getDomainHost(String domainKey) {
        if (TextUtils.isEmpty(domainKey)) {
            return DEFAULT_PROPERTY;
        }
        try {
            String domain = getInstance().getProperty(domainKey);
            if (TextUtils.isEmpty(domain)) {
                return DEFAULT_PROPERTY;
            }
            String normalizedDomainString = Normalizer.normalize(domain, Normalizer.Form.NFKC);
            URL url = URI.create(normalizedDomainString).normalize().toURL();
            if (url != null && !TextUtils.isEmpty(url.getHost())) {
                return url.getHost();
            }
        } catch (MalformedURLException | IllegalStateException | IllegalArgumentException malformException) {
            Logger.printError(true, TAG, "getDomainHost error");
        }
        return DEFAULT_PROPERTY;
    }

    public String getDomainWithoutPrefix(String domainKey) {
        if (TextUtils.isEmpty(domainKey)) {
            return DEFAULT_PROPERTY;
        }
        String domain = getProperty(domainKey);
        if (TextUtils.isEmpty(domain)) {
            return DEFAULT_PROPERTY;
        }
        if (domain.startsWith("https://")) {
            return domain.substring("https://".length());
        }
        return DEFAULT_PROPERTY;
    }

    public String getDeviceRequestDomain(String domainKey) {
        if (TextUtils.isEmpty(domainKey)) {
            return DEFAULT_PROPERTY;
        }
        String domain = getDomainWithoutPrefix(domainKey);
        if (TextUtils.isEmpty(domain)) {
            Logger.printError(true, TAG, "getDeviceRequestDomain empty");
            return DEFAULT_PROPERTY;
        } else if (CustCommUtil.isOverseaCloudRegion()) {
            if(domain.contains(SMART_LIFE_TAG)){
                return domain.replace(SMART_LIFE_TAG, DEVICE_CLOUD_TAG);
            }
        } else {
            if (domain.contains(CLOUD_TAG)) {
                return domain.replace(CLOUD_TAG, DEVICE_TAG);
            }
        }
        return DEFAULT_PROPERTY;
    }

    public String getHttpTag() {
        return HTTP_TAG;
    }

    public String getHttpsTag() {
        return HTTPS_TAG;
    }
}
