/*
 * Builds typed requests for a set of search endpoints: hot words, search history and its deletion,
 * keyword suggestions, product search and tag photos. Every public method takes the same path. It
 * returns null unless CustCommUtil.Γı("vmall") and the inherited initContext(uiObject) both pass.
 * It then reads the host stored under "domain_ailife_open_infolist_api" in DomainCache, appends a
 * fixed path and the caller's query text, and passes the URL and a response class to the inherited
 * request method. Cookie and user-agent values go into the returned request's cacheOptions map, so
 * callers must null-check the result before using it.
 */
package com.huawei.zhixuan.vmalldata.network.api;

import android.content.ComponentCallbacks;

import androidx.collection.ArrayMap;

import cafebabe.DomainCache;
import cafebabe.Logger;
import cafebabe.TextChecker;

import com.google.gson.Gson;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.zhixuan.vmalldata.network.response.BaseResponse;
import com.huawei.zhixuan.vmalldata.network.response.HotWordResponse;
import com.huawei.zhixuan.vmalldata.network.response.QueryDiyTagPhotoResp;
import com.huawei.zhixuan.vmalldata.network.response.SearchHistoryResponse;
import com.huawei.zhixuan.vmalldata.network.response.SearchLinkWordResponse;
import com.huawei.zhixuan.vmalldata.network.response.SearchResultResponse;
import com.huawei.zhixuan.vmalldata.network.response.TagPhotoResponse;
import com.huawei.zhixuan.vmalldata.okhttp.Request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

public class SearchApi extends BaseWebApi {
    private static final long CACHE_TIME = 60000L;
    private static final String TAG = SearchApi.class.getSimpleName();

    /**
     * Returns null when either check fails or when the inherited request call yields null.
     * Otherwise the URL is the configured host, then "/mcp/queryHotWord?", then parms: host H with
     * parms "n=10" gives "H/mcp/queryHotWord?n=10".
     */
    public Request<HotWordResponse> requestHotWordInfo(ComponentCallbacks uiObject, String parms, String userAgent) {
        // The Γı check with "vmall" comes first, so when it returns false there is no context
        // set-up and no domain lookup.
        if (!CustCommUtil.Γı("vmall")) {
            return null;
        }
        // initContext is inherited; when it returns false, no URL is built and null is returned.
        if (!initContext(uiObject)) {
            return null;
        }
        // Without this step a null parms would be concatenated into the URL as the text "null".
        if (parms == null) {
            parms = "";
        }
        StringBuilder requestHotWordInfo = new StringBuilder();
        DomainCache.getInstance();
        String Confignavi = DomainCache.getDomainFromPrefs("domain_ailife_open_infolist_api");
        requestHotWordInfo.append(Confignavi + "/mcp/queryHotWord?");
        Request<HotWordResponse> request = request(requestHotWordInfo.toString() + parms, HotWordResponse.class);
        // The user-agent entry is added only for non-empty text, and only once a request exists,
        // because request may return null.
        if (!TextChecker.isEmpty(userAgent) && request != null) {
            request.cacheOptions.put("user-agent", userAgent);
        }
        return request;
    }

    /**
     * Uses the same URL scheme with the path "/mcp/deleteQueryHis?". Unlike the hot-word call, it
     * also attaches the caller's cookie.
     */
    public Request<BaseResponse> requestSearchClearHistory(ComponentCallbacks uiObject, String cookie, String parms, String userAgent) {
        if (!CustCommUtil.Γı("vmall")) {
            return null;
        }
        if (!initContext(uiObject)) {
            return null;
        }
        if (parms == null) {
            parms = "";
        }
        StringBuilder requestSearchClearHistory = new StringBuilder();
        DomainCache.getInstance();
        String Confignavi = DomainCache.getDomainFromPrefs("domain_ailife_open_infolist_api");
        requestSearchClearHistory.append(Confignavi + "/mcp/deleteQueryHis?");
        Request<BaseResponse> request = request(requestSearchClearHistory.toString() + parms, BaseResponse.class);
        if (request != null) {
            // The cookie is stored as given, with no emptiness check, while user-agent is filtered
            // through TextChecker.isEmpty.
            request.cacheOptions.put("cookie", cookie);
            if (!TextChecker.isEmpty(userAgent)) {
                request.cacheOptions.put("user-agent", userAgent);
            }
        }
        return request;
    }

    /**
     * Fetches search history from "/mcp/querySearchHis?" and, like the delete call, carries the
     * cookie plus an optional user-agent.
     */
    public Request<SearchHistoryResponse> requestSearchHistory(ComponentCallbacks uiObject, String cookie, String parms, String userAgent) {
        if (!CustCommUtil.Γı("vmall")) {
            return null;
        }
        if (!initContext(uiObject)) {
            return null;
        }
        if (parms == null) {
            parms = "";
        }
        StringBuilder requestSearchHistory = new StringBuilder();
        DomainCache.getInstance();
        String Confignavi = DomainCache.getDomainFromPrefs("domain_ailife_open_infolist_api");
        requestSearchHistory.append(Confignavi + "/mcp/querySearchHis?");
        Request<SearchHistoryResponse> request = request(requestSearchHistory.toString() + parms, SearchHistoryResponse.class);
        if (request != null) {
            request.cacheOptions.put("cookie", cookie);
            if (!TextChecker.isEmpty(userAgent)) {
                request.cacheOptions.put("user-agent", userAgent);
            }
        }
        return request;
    }

    /**
     * Unlike parms, keyword is URL-encoded before use. Two fixed parameters follow parms:
     * isHighlight=true, then keyword.
     */
    public Request<SearchLinkWordResponse> requestSearchLinkWord(ComponentCallbacks uiObject, String keyword, String parms, String userAgent) {
        if (!CustCommUtil.Γı("vmall")) {
            return null;
        }
        if (!initContext(uiObject)) {
            return null;
        }
        try {
            // A null keyword is encoded as empty text. With UTF-8 the encoder turns "a b" into
            // "a+b" and "&" into "%26", so a keyword cannot split the query into extra parameters.
            keyword = URLEncoder.encode(keyword == null ? "" : keyword, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // If encoding fails, an error is logged and the keyword keeps its raw, unencoded
            // value.
            Logger.printError(false, TAG, "error: requestSearchLinkWord");
        }
        if (keyword == null) {
            keyword = "";
        }
        if (parms == null) {
            parms = "";
        }
        StringBuilder requestSearchLinkWord = new StringBuilder();
        DomainCache.getInstance();
        String Confignavi = DomainCache.getDomainFromPrefs("domain_ailife_open_infolist_api");
        requestSearchLinkWord.append(Confignavi + "/mcp/queryAssociationWordInfo?");
        // Example: host H, parms "p=1" and keyword "tv" give
        // "H/mcp/queryAssociationWordInfo?p=1&isHighlight=true&keyword=tv". An empty parms leaves
        // "?&isHighlight=true&keyword=tv".
        Request<SearchLinkWordResponse> request = request(requestSearchLinkWord.toString() + parms + "&isHighlight=true" + "&keyword=" + keyword, SearchLinkWordResponse.class);
        if (!TextChecker.isEmpty(userAgent) && request != null) {
            request.cacheOptions.put("user-agent", userAgent);
        }
        return request;
    }

    /**
     * Product search: langParams goes straight after "?" with no null check, and each map entry
     * follows as "&key=value". The cookie and the optional user-agent are attached as in the
     * history calls.
     */
    public Request<SearchResultResponse> requestSearchResult(ComponentCallbacks uiObject, ArrayMap<String, String> parms, String cookie, String langParams, String userAgent) {
        if (!CustCommUtil.Γı("vmall")) {
            return null;
        }
        if (!initContext(uiObject)) {
            return null;
        }
        StringBuilder requestSearchResult = new StringBuilder();
        DomainCache.getInstance();
        String Confignavi = DomainCache.getDomainFromPrefs("domain_ailife_open_infolist_api");
        requestSearchResult.append(Confignavi + "/mcp/queryPrd?");
        // Example: langParams "lang=en" and a map {q: phone} give
        // "H/mcp/queryPrd?lang=en&q=phone".
        Request<SearchResultResponse> request = request(requestSearchResult.toString() + langParams + addMapUrl(parms), SearchResultResponse.class);
        if (request != null) {
            request.cacheOptions.put("cookie", cookie);
            if (!TextChecker.isEmpty(userAgent)) {
                request.cacheOptions.put("user-agent", userAgent);
            }
        }
        return request;
    }

    /**
     * Joins every map entry as "&key=value", and a null map gives empty text. For example, {page:
     * 1} yields "&page=1". Keys and values are appended exactly as given, with no URL encoding,
     * and a null value appears as the text "null".
     */
    private String addMapUrl(ArrayMap<String, String> map) {
        StringBuilder returnUrl = new StringBuilder();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry != null) {
                    // Each pair starts with "&", so the result is meant to follow text that
                    // already sits after "?".
                    returnUrl.append("&");
                    returnUrl.append(entry.getKey());
                    returnUrl.append("=");
                    returnUrl.append(entry.getValue());
                }
            }
        }
        return returnUrl.toString();
    }

    /**
     * Requests tag photos for a list of product IDs. The list is serialized to a JSON array,
     * URL-encoded, and sent as productIDs after parms.
     */
    public Request<TagPhotoResponse> requestTagPhone(ComponentCallbacks uiObject, List<String> tagPhotoIdList, String parms, String userAgent) {
        if (!CustCommUtil.Γı("vmall")) {
            return null;
        }
        if (!initContext(uiObject)) {
            return null;
        }
        String tagPhotoId = "";
        try {
            // Example: the list ["1","2"] becomes the JSON text ["1","2"] and then
            // %5B%221%22%2C%222%22%5D, and Gson writes a null list as "null". If encoding fails,
            // tagPhotoId stays empty and productIDs is sent with no value.
            tagPhotoId = URLEncoder.encode(new Gson().toJson(tagPhotoIdList), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.printError(false, TAG, "error: requestTagPhone");
        }
        if (parms == null) {
            parms = "";
        }
        StringBuilder requestTagPhone = new StringBuilder();
        DomainCache.getInstance();
        String Confignavi = DomainCache.getDomainFromPrefs("domain_ailife_open_infolist_api");
        requestTagPhone.append(Confignavi + "/mcp/queryTagPhoto?");
        Request<TagPhotoResponse> request = request(requestTagPhone.toString() + parms + "&productIDs=" + tagPhotoId, TagPhotoResponse.class);
        if (!TextChecker.isEmpty(userAgent) && request != null) {
            request.cacheOptions.put("user-agent", userAgent);
        }
        return request;
    }

    /**
     * Encodes productIDs the same way as requestTagPhone but calls
     * "/mcp/product/queryNewTagPhoto?". It is the only method here that sets a cache policy and
     * binds the request to uiObject.
     */
    public Request<QueryDiyTagPhotoResp> requestDiyTagPhone(ComponentCallbacks uiObject, List<String> tagPhotoIdList, String parms, String userAgent) {
        if (!CustCommUtil.Γı("vmall")) {
            return null;
        }
        if (!initContext(uiObject)) {
            return null;
        }
        String tagPhotoId = "";
        try {
            tagPhotoId = URLEncoder.encode(new Gson().toJson(tagPhotoIdList), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.printError(false, TAG, "requestDiyTagPhone error");
        }
        if (parms == null) {
            parms = "";
        }
        StringBuilder requestDiyTagPhone = new StringBuilder();
        DomainCache.getInstance();
        String Confignavi = DomainCache.getDomainFromPrefs("domain_ailife_open_infolist_api");
        // The slash and the path are appended separately, so the URL equals the host plus
        // "/mcp/product/queryNewTagPhoto?".
        requestDiyTagPhone.append(Confignavi + "/");
        requestDiyTagPhone.append("mcp/product/queryNewTagPhoto?");
        Request<QueryDiyTagPhotoResp> request = request(requestDiyTagPhone.toString() + parms + "&productIDs=" + tagPhotoId, QueryDiyTagPhotoResp.class);
        if (request != null) {
            // CACHE_THEN_NETWORK with a cacheTime of 60000 ms (one minute) is set on this request
            // alone; the other methods keep whatever settings request gives them.
            request.cacheMode = Request.CacheMode.CACHE_THEN_NETWORK;
            request.cacheTime = 60000L;
            if (!TextChecker.isEmpty(userAgent)) {
                request.cacheOptions.put("user-agent", userAgent);
            }
            // Binding happens only for a non-null request, after the cache settings and user-agent
            // are in place.
            bindActivityOrFragment(request, uiObject);
        }
        return request;
    }
}
