/*
 * Builds the home page requests: server time, horizontal navigation, the rolling menu and the
 * open-test list. Each one checks the "vmall" feature and initContext. A null parameter string
 * becomes empty, and the URL is the stored infolist domain plus a fixed path plus the caller's
 * string. request() then creates the typed request. Only the last three set NETWORK_ELSE_CACHE and
 * bind the request to the calling Activity or Fragment.
 */
package com.huawei.zhixuan.vmalldata.network.api;

import android.content.ComponentCallbacks;

import cafebabe.DomainCache;
import cafebabe.TextChecker;

import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.zhixuan.vmalldata.network.response.HomeNavigationResponse;
import com.huawei.zhixuan.vmalldata.network.response.NtpTimeResponse;
import com.huawei.zhixuan.vmalldata.network.response.OpenTestInfoListResp;
import com.huawei.zhixuan.vmalldata.network.response.RollingMenuResponse;
import com.huawei.zhixuan.vmalldata.okhttp.Request;

/**
 * 首页相关服务
 *
 */
public class HomeApi extends BaseWebApi {
    /**
     * getNtpTime
     * 获取时间
     *
     * @param componentCallbacks activity或者fragment
     * @param json               接口入参json字符串
     * @param cacheKeyModel      缓存KEY模型
     * @return RequestHome
     */
    public Request<NtpTimeResponse> getNtpTime(ComponentCallbacks componentCallbacks, String json, String cacheKeyModel) {
        if (!CustCommUtil.isFeatureEnabled("vmall")) {
            return null;
        }
        if (!initContext(componentCallbacks)) {
            return null;
        }
        String paramsStr = "";
        if (json != null) {
            paramsStr = json;
        }
        DomainCache.getInstance();
        // Example: json "x=1" gives domain + "/serverTime.json?x=1", and a null json leaves a bare
        // trailing "?".
        String url = DomainCache.getDomainFromPrefs("domain_ailife_open_infolist_api") + "/serverTime.json?" + paramsStr;
        Request<NtpTimeResponse> request = request(url, NtpTimeResponse.class);
        // Server time gets no cache mode and no host binding, only the optional "user-agent" cache
        // key.
        if (!TextChecker.isEmpty(cacheKeyModel) && request != null) {
            request.cacheOptions.put("user-agent", cacheKeyModel);
        }
        return request;
    }

    /**
     * 获取小家页面的导航栏
     *
     * @param componentCallbacks activity或者fragment
     * @param params             请求json参数
     * @return 导航栏
     */
    public Request<HomeNavigationResponse> requestHomeNavigationInfo(ComponentCallbacks componentCallbacks, String params) {
        if (!CustCommUtil.isFeatureEnabled("vmall")) {
            return null;
        }
        if (!initContext(componentCallbacks)) {
            return null;
        }
        String paramsStr = "";
        if (params != null) {
            paramsStr = params;
        }
        DomainCache.getInstance();
        String url = DomainCache.getDomainFromPrefs("domain_ailife_open_infolist_api") + "/"
                + "mcp/home/queryHorizontalNavigationInfo?" + paramsStr;
        Request<HomeNavigationResponse> request = request(url, HomeNavigationResponse.class);
        // request() yields null when the feature is off or no factory exists, and that null is
        // passed back to the caller.
        if (request == null) {
            return null;
        }
        // Tries the network first and uses the cached copy when that fails.
        request.cacheMode = Request.CacheMode.NETWORK_ELSE_CACHE;
        // Attaches the host that matches the flag initContext set above, and nothing if the types
        // disagree.
        bindActivityOrFragment(request, componentCallbacks);
        return request;
    }

    /**
     * 获取滚动的菜单数据
     *
     * @param componentCallbacks activity或者fragment
     * @param params             请求json参数
     * @return 滚动导航菜单
     */
    public Request<RollingMenuResponse> requestRollingMenuData(ComponentCallbacks componentCallbacks, String params) {
        if (!CustCommUtil.isFeatureEnabled("vmall")) {
            return null;
        }
        if (!initContext(componentCallbacks)) {
            return null;
        }
        String paramsStr = "";
        if (params != null) {
            paramsStr = params;
        }
        DomainCache.getInstance();
        // Example: params "p=2" gives domain + "/mcp/querySquaredInfo?p=2".
        String url = DomainCache.getDomainFromPrefs("domain_ailife_open_infolist_api") + "/" + "mcp/querySquaredInfo?" + paramsStr;
        Request<RollingMenuResponse> request = request(url, RollingMenuResponse.class);
        if (request == null) {
            return null;
        }
        request.cacheMode = Request.CacheMode.NETWORK_ELSE_CACHE;
        bindActivityOrFragment(request, componentCallbacks);
        return request;
    }

    /**
     * 获取公测计划列表
     *
     * @param componentCallbacks activity或者fragment
     * @param json               请参数
     * @return OpenTestInfoListResp
     */
    public Request<OpenTestInfoListResp> requestOpenTestInfoList(ComponentCallbacks componentCallbacks, String json) {
        if (!CustCommUtil.isFeatureEnabled("vmall")) {
            return null;
        }
        if (!initContext(componentCallbacks)) {
            return null;
        }
        String params = "";
        if (json != null) {
            params = json;
        }
        DomainCache.getInstance();
        String url = DomainCache.getDomainFromPrefs("domain_ailife_open_infolist_api") + "/"
                + "mcp/product/queryOpenTestInfoList?" + params;
        // Same pattern as the navigation request, with the response parsed into
        // OpenTestInfoListResp.
        Request<OpenTestInfoListResp> request = request(url, OpenTestInfoListResp.class);
        if (request == null) {
            return null;
        }
        request.cacheMode = Request.CacheMode.NETWORK_ELSE_CACHE;
        bindActivityOrFragment(request, componentCallbacks);
        return request;
    }
}
