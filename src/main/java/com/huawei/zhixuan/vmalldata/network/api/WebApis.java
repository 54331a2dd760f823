/*
 * Hands out one shared instance per BaseWebApi subclass, created by reflection on first use and
 * cached in a map guarded by LOCK. Each new instance gets the request factory and the current
 * locale's language and country when it is created. For that reason setRequestManager and
 * setLocale must be called before the first getter, since later calls do not reach instances
 * already cached. The typed getters return null when creation fails.
 */
package com.huawei.zhixuan.vmalldata.network.api;

import cafebabe.Logger;
import cafebabe.RequestFactory;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class WebApis {
    private static final int DEFAULT_MAP_SIZE = 3;
    private static final Object LOCK = new Object();
    private static RequestFactory sRequestManager;
    private static Map<Class<? extends BaseWebApi>, BaseWebApi> sApiMap = new HashMap<>(3);
    private static Locale sLocale = Locale.ENGLISH;

    private WebApis() {
    }

    /**
     * Lookup and creation both run under LOCK, so concurrent first calls for the same class create
     * and cache a single instance.
     */
    private static BaseWebApi getApi(Class<? extends BaseWebApi> requestClazz) {
        BaseWebApi baseWebApi;
        synchronized (LOCK) {
            baseWebApi = sApiMap.get(requestClazz);
            if (baseWebApi == null) {
                try {
                    // newInstance needs an accessible no-argument constructor. An instantiation or
                    // access failure is only logged, and null comes back.
                    baseWebApi = requestClazz.newInstance();
                    baseWebApi.setRequestManager(sRequestManager);
                    baseWebApi.setLanguage(sLocale.getLanguage());
                    baseWebApi.setCountry(sLocale.getCountry());
                } catch (InstantiationException e) {
                    Logger.printError(false, "", "getApi error1");
                } catch (IllegalAccessException e2) {
                    Logger.printError(false, "", "getApi error2");
                }
                // A failed creation is not cached, so the next call for that class tries again.
                if (baseWebApi != null) {
                    sApiMap.put(requestClazz, baseWebApi);
                }
            }
        }
        return baseWebApi;
    }

    /**
     * A null locale is ignored, so sLocale keeps its previous value, which is Locale.ENGLISH until
     * first set.
     */
    public static void setLocale(Locale locale) {
        synchronized (LOCK) {
            if (locale != null) {
                sLocale = locale;
            }
        }
    }

    public static GetSystemConfigApi getSystemConfigApi() {
        BaseWebApi baseWebApi = getApi(GetSystemConfigApi.class);
        // The instanceof test turns a null from getApi into a null result rather than a failed
        // cast; the other getters do the same.
        return baseWebApi instanceof GetSystemConfigApi ? (GetSystemConfigApi) baseWebApi : null;
    }

    public static CategoryInfoApi getCategoryInfoApi() {
        BaseWebApi baseWebApi = getApi(CategoryInfoApi.class);
        return baseWebApi instanceof CategoryInfoApi ? (CategoryInfoApi) baseWebApi : null;
    }

    public static HomeApi getHomeApi() {
        BaseWebApi baseWebApi = getApi(HomeApi.class);
        return baseWebApi instanceof HomeApi ? (HomeApi) baseWebApi : null;
    }

    public static SearchApi getSearchApi() {
        BaseWebApi baseWebApi = getApi(SearchApi.class);
        return baseWebApi instanceof SearchApi ? (SearchApi) baseWebApi : null;
    }

    public static void setRequestManager(RequestFactory requestManager) {
        sRequestManager = requestManager;
    }
}
