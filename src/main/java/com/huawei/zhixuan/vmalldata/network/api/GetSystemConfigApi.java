/*
 * Builds the request that asks the server for the image root path. The caller's query string comes
 * first, followed by a fixed systemConfigKeys parameter. The result is fetched from the network
 * only and is bound to the calling Activity or Fragment.
 */
package com.huawei.zhixuan.vmalldata.network.api;

import android.content.ComponentCallbacks;

import cafebabe.DomainCache;
import cafebabe.TextChecker;

import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.zhixuan.vmalldata.network.response.SystemConfigResponse;
import com.huawei.zhixuan.vmalldata.okhttp.Request;

/**
 * 查询系统动态参数
 *
 */
public class GetSystemConfigApi extends BaseWebApi {
    /**
     * requestRootPath
     * 查询根路径
     *
     * @param componentCallbacks activity或者fragment
     * @param json               接口入参json字符串
     * @param cacheKeyModel      缓存KEY模型
     * @return RequestHome
     */
    public Request<SystemConfigResponse> requestRootPath(ComponentCallbacks componentCallbacks, String json, String cacheKeyModel) {
        if (!CustCommUtil.isFeatureEnabled("vmall")) {
            return null;
        }
        if (!initContext(componentCallbacks)) {
            return null;
        }
        // Null json becomes empty, and the URL then holds "?&systemConfigKeys=…".
        String paramsStr = "";
        if (json != null) {
            paramsStr = json;
        }
        DomainCache.getInstance();
        // Example: json "a=1" gives domain + "/mcp/querySystemConfig?a=1&systemConfigKeys=…".
        String url = DomainCache.getDomainFromPrefs("domain_ailife_open_infolist_api") + "/"
                + "mcp/querySystemConfig?" + paramsStr + "&systemConfigKeys=%5b%27MEDIA.SERVER.IMAGE.ROOT.PATH%27%5d";
        Request<SystemConfigResponse> request = request(url, SystemConfigResponse.class);
        if (request == null) {
            return null;
        }
        // No cache fallback, so each call goes to the network.
        request.cacheMode = Request.CacheMode.NETWORK_ONLY;
        if (!TextChecker.isEmpty(cacheKeyModel)) {
            request.cacheOptions.put("user-agent", cacheKeyModel);
        }
        // Relies on the initContext call above having set the Activity flag for this same object.
        bindActivityOrFragment(request, componentCallbacks);
        return request;
    }
}
