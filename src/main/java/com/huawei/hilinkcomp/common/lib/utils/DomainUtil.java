/*
 * Resolves cloud host names from two sources: a commercial domain stored per cloud in the
 * "ailife_domains" preferences, and a label-to-domain map loaded from cached JSON or passed to
 * setDomainMap. All state is static and shared across the process: the map, its loaded flag, the
 * cached commercial domain, and one-shot flags for loading the cache and pushing the host.
 * isNeedRequestDomain ties these together. It loads the cache first, then asks for a fresh domain
 * request only in China, and only when no map is available but a commercial domain is known.
 * Domains that are found are pushed into IotHostManager2.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cafebabe.IotHostManager2;
import cafebabe.Logger3;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.TypeReference;
import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;

import java.util.HashMap;

/**
 * 地址工具类
 *
 */
public class DomainUtil {
    /**
     * 云地址列表key值
     */
    public static final String DOMAIN_LIST_KEY = "DomainList";

    private static final String TAG = "DomainUtil";
    private static final String DOMAIN_STRING = "ailife_domains";
    private static final String COMMERCIAL_STRING = "domain_ailife_smarthome_commercial";
    private static final String GRAY_CLOUD_STRING = "domain_ailife_smarthome_qualification";
    private static final String TEST_CLOUD_STRING = "domain_ailife_wh2smarthome";
    private static final String CLOUD_SCHEME_NAME = "https://";
    private static final int DEFAULT_VALUE = 0;
    private static final int GRAY_CLOUD_INDEX = 1;
    private static final int INIT_SIZE = 30;
    /**
     * Replaced as a whole, never merged, by putDomainCache and setDomainMap.
     */
    private static HashMap<String, String> domainMap = new HashMap<>(INIT_SIZE);
    /**
     * Only ever switched to true, once a non-empty map is stored; after that isNeedRequestDomain
     * returns false at once.
     */
    private static boolean hasDomainMap = false;
    private static boolean hasUpdateDomain = false;
    /**
     * Empty means not yet resolved. Once set, it is returned on every later call without reading
     * preferences again.
     */
    private static String commercialDomain = "";
    /**
     * Set before the read, so the cached JSON is parsed at most once per process, even if it was
     * empty or failed to parse.
     */
    private static boolean isLoadCache = false;

    private DomainUtil() {
    }

    /**
     * 获取商用地址
     *
     * @param context 上下文
     * @return 商用域名
     */
    public static synchronized String getCommercialDomain(Context context) {
        // Cached path; updateCommercialDomain does nothing after its first push.
        if (!TextUtils.isEmpty(commercialDomain)) {
            updateCommercialDomain();
            return commercialDomain;
        }
        if (context == null) {
            return "";
        }
        SharedPreferences domainSharedPre = context.getSharedPreferences(DOMAIN_STRING,
                DEFAULT_VALUE);
        if (domainSharedPre == null) {
            return "";
        }

        String curDomain;
        // Cloud index 0 selects the commercial key, 1 the gray key, and any other value the test
        // key. currentCloud reads storage again for each of the two checks.
        if (DomainUtil.currentCloud() == DEFAULT_VALUE) {
            curDomain = domainSharedPre.getString(COMMERCIAL_STRING, "");
        } else if (DomainUtil.currentCloud() == GRAY_CLOUD_INDEX) {
            curDomain = domainSharedPre.getString(GRAY_CLOUD_STRING, "");
        } else {
            curDomain = domainSharedPre.getString(TEST_CLOUD_STRING, "");
        }

        // A stored value is accepted only if it starts with the https scheme prefix, and every
        // occurrence of that prefix is removed. Otherwise commercialDomain stays empty and the
        // next call reads preferences again.
        if (!TextUtils.isEmpty(curDomain) && curDomain.startsWith(CLOUD_SCHEME_NAME)) {
            commercialDomain = curDomain.replace(CLOUD_SCHEME_NAME, "");
            updateCommercialDomain();
        }
        Logger3.log(4, TAG, Logger3.joinArgs("getCommercialDomain"));
        return commercialDomain;
    }

    /**
     * 将域名地址缓存
     */
    public static void putDomainCache() {
        if (isLoadCache) {
            return;
        }
        isLoadCache = true;
        String data = SharedPreferencesUtil.getStringSharedPre(
                App.getAppContext(), DOMAIN_LIST_KEY, "", false);
        if (TextUtils.isEmpty(data)) {
            return;
        }
        Logger3.log(4, TAG, Logger3.joinArgs("putDomainCache success"));
        try {
            // If parsing throws, the previous map is kept.
            domainMap = JSON.parseObject(data, new TypeReference<HashMap<String, String>>() {
            });
        } catch (JSONException exception) {
            Logger3.log(6, TAG, Logger3.joinArgs("catch exception"));
        }
        if (domainMap != null && !domainMap.isEmpty()) {
            hasDomainMap = true;
        }
    }

    /**
     * 根据 label 获取 domain值
     *
     * @param label 标签
     * @return 云域名地址
     */
    public static String getDomain(String label) {
        Logger3.log(4, TAG, Logger3.joinArgs("getDomain label:", label));
        // A label absent from the map yields null, not the empty string returned for an empty
        // label.
        if (!TextUtils.isEmpty(label) && domainMap != null) {
            Logger3.log(4, TAG, Logger3.joinArgs("getDomain label:", domainMap.size()));
            return domainMap.get(label);
        } else {
            return "";
        }
    }

    /**
     * 判断是否需要请求域名
     *
     * @return boolean true or false
     */
    public static boolean isNeedRequestDomain() {
        // Outside China a request is never needed.
        if (App.isChinaCountry()) {
            if (hasDomainMap) {
                return false;
            }
            putDomainCache();
            // Only when neither a stored map nor the cache yields domains does this fall back to
            // the commercial domain. A request is reported as needed only if that domain resolves
            // to a non-empty value.
            if (domainMap == null || domainMap.isEmpty()) {
                if (TextUtils.isEmpty(getCommercialDomain(App.getAppContext()))) {
                    return false;
                } else {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * 设置域名MAP
     *
     * @param domainList 云上各http域名列表
     */
    public static void setDomainMap(HashMap<String, String> domainList) {
        if (domainList != null) {
            // The caller's map is stored by reference, and the host manager is refreshed after it
            // is in place. A null argument changes nothing; an empty map is stored but does not
            // set hasDomainMap.
            domainMap = domainList;
            IotHostManager2 iotHostManager = IotHostManager2.getInstance();
            iotHostManager.pluginStoreUrl = iotHostManager.getMarketUrl();
            IotHostManager2.getInstance().updateHostMessageFromDatabase();
            if (domainList != null && !domainList.isEmpty()) {
                hasDomainMap = true;
            }
        }
    }

    /**
     * 判断是否存在domainMap
     *
     * @return domain是否存在
     */
    public static boolean isHasDomainMap() {
        return hasDomainMap;
    }

    private static void updateCommercialDomain() {
        // Pushes the host to IotHostManager2 only once per process, whatever commercialDomain
        // holds at that moment.
        if (!hasUpdateDomain) {
            hasUpdateDomain = true;
            IotHostManager2.getInstance().mCloudHostServer = commercialDomain;
        }
    }

    private static int currentCloud() {
        String cloudServer = DataBaseApi.getInternalStorage("is_host_index");
        int cloudServerType;
        try {
            // A missing or non-numeric is_host_index falls back to 0, the commercial cloud;
            // Integer.valueOf throws NumberFormatException for null too.
            cloudServerType = Integer.valueOf(cloudServer);
        } catch (NumberFormatException e) {
            Logger3.log(6, TAG, Logger3.joinArgs("catch Exception"));
            cloudServerType = DEFAULT_VALUE;
        }
        Logger3.log(4, TAG, Logger3.joinArgs("currentCloud", cloudServerType));
        return cloudServerType;
    }

    /**
     * 判断是否选中商用云或灰度云
     *
     * @return 是否是商用云
     */
    public static boolean isCommercialSelected() {
        int host = currentCloud();
        // True for the commercial (0) and gray (1) clouds, false for any other index.
        return host == DEFAULT_VALUE || host == GRAY_CLOUD_INDEX;
    }
}
