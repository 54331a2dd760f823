/*
 * Builds requests for category data, using the domain stored under the infolist key plus a fixed
 * path. The caller's query string is appended as is. Both methods call initContext but do not bind
 * a host, so the returned requests have none attached here.
 */
package com.huawei.zhixuan.vmalldata.network.api;

import android.content.ComponentCallbacks;

import cafebabe.DomainCache;
import cafebabe.TextChecker;

import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.zhixuan.vmalldata.network.response.CategoryProductListResponse;
import com.huawei.zhixuan.vmalldata.okhttp.Request;

/**
 * 获取品类码和品类名称
 *
 */
public class CategoryInfoApi extends BaseWebApi {
    /**
     * requestCategoryInfo
     * 查询品类信息接口
     *
     * @param componentCallbacks activity或者fragment
     * @param json               接口入参json字符串
     * @param cacheKeyModel      缓存key模型
     * @return RequestHome
     */
    public Request<String> requestCategoryInfo(ComponentCallbacks componentCallbacks, String json, String cacheKeyModel) {
        // No feature check here, but request() returns null when the feature is off.
        if (!initContext(componentCallbacks)) {
            return null;
        }
        DomainCache.getInstance();
        String url = DomainCache.getDomainFromPrefs("domain_ailife_open_infolist_api") + "/mcp/getCategoryInfo?";
        // A null json leaves the URL ending in "?".
        if (json != null) {
            url += json;
        }
        Request<String> request = request(url, String.class);
        // A cache key model is stored under the "user-agent" cache option, but only when it is
        // non-empty and a request was built.
        if (!TextChecker.isEmpty(cacheKeyModel) && request != null) {
            request.cacheOptions.put("user-agent", cacheKeyModel);
        }
        return request;
    }

    /**
     * requestCategoryProductListInfo
     * 根据品类码获取该品类下所有商品列表接口，分页
     *
     * @param componentCallbacks activity或者fragment
     * @param json               接口入参json字符串
     * @return RequestHome
     */
    public Request<CategoryProductListResponse> requestCategoryProductListInfo(ComponentCallbacks componentCallbacks, String json) {
        if (!CustCommUtil.isFeatureEnabled("vmall")) {
            return null;
        }
        if (!initContext(componentCallbacks)) {
            return null;
        }
        DomainCache.getInstance();
        String url = DomainCache.getDomainFromPrefs("domain_ailife_open_infolist_api") + "/mcp/getCategoryPrdList?";
        if (json != null) {
            url += json;
        }
        // May return null if request() finds the feature off or no factory.
        return request(url, CategoryProductListResponse.class);
    }
}
