package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.huawei.zhixuan.vmalldata.network.api.CategoryInfoApi;
import com.huawei.zhixuan.vmalldata.network.api.SearchApi;
import com.huawei.zhixuan.vmalldata.network.api.WebApis;
import com.huawei.zhixuan.vmalldata.network.callback.CommonCallback;
import com.huawei.zhixuan.vmalldata.network.response.CategoryProductListResponse;
import com.huawei.zhixuan.vmalldata.network.response.HotWordResponse;
import com.huawei.zhixuan.vmalldata.network.response.QueryDiyTagPhotoResp;
import com.huawei.zhixuan.vmalldata.network.response.SearchHistoryResponse;
import com.huawei.zhixuan.vmalldata.network.response.SearchLinkWordResponse;
import com.huawei.zhixuan.vmalldata.network.response.TagPhotoResponse;
import com.huawei.zhixuan.vmalldata.okhttp.Request;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Shop (vmall) requests of the search, category and home screens: builds the common query
 * parameters and the user agent, sends the request that WebApis builds, and hands the outcome to
 * a CommonCallback on the main thread.
 */
public class SearchRequester {
    private static final String TAG = SearchRequester.class.getSimpleName();

    private static final String ERROR_CODE = "-1";

    private static final SearchRequester INSTANCE = new SearchRequester();

    public static SearchRequester getInstance() {
        return INSTANCE;
    }

    /**
     * Common query string: language and country of the system locale, then the extra parameters
     * (URL-encoded values, null values skipped). Example: "lang=zh_CN&country=CN&cid=12".
     */
    public static String getCommonParam(Map<String, ?> extraParams) {
        Locale locale = Locale.getDefault();
        StringBuilder builder = new StringBuilder(64);
        builder.append("lang=").append(encode(locale.toString()));
        builder.append("&country=").append(encode(locale.getCountry()));
        if (extraParams != null) {
            for (Map.Entry<String, ?> entry : extraParams.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }
                builder.append('&').append(entry.getKey()).append('=').append(encode(String.valueOf(entry.getValue())));
            }
        }
        return builder.toString();
    }

    public static String getRequestParam(Map<String, ?> extraParams) {
        return getCommonParam(extraParams);
    }

    public static String buildRequestParam(Map<String, ?> extraParams) {
        return getCommonParam(extraParams);
    }

    /**
     * Same agent suffix the shop web pages send.
     */
    public static String getUserAgent() {
        return "Android:SmartPhone1.1/VMall-SAPP/" + PlatformVersion.getPlatformVersion();
    }

    /**
     * A value stored in the shop's preferences, or "" when missing.
     */
    public static String getStoredValue(Context context, String key) {
        if (context == null) {
            return "";
        }
        return SecurePrefs.getInstance(context).getString(key, "");
    }

    private static String getEuidCookie(Context context) {
        String euid = getStoredValue(context, "user_euid");
        if (TextUtils.isEmpty(euid)) {
            euid = "euid=".concat(String.valueOf(getStoredValue(context, "tidRadom")));
        }
        return euid;
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.printError(true, TAG, "encode failed");
            return value;
        }
    }

    private static <T> void send(Request<T> request, CommonCallback callback) {
        if (request != null) {
            request.execute(new ResponseAdapter<T>(callback));
        }
    }

    public final void requestHotWords(CommonCallback callback, Activity activity) {
        SearchApi searchApi = WebApis.getSearchApi();
        if (searchApi != null) {
            Request<HotWordResponse> request = searchApi.requestHotWordInfo(activity, getCommonParam(null), getUserAgent());
            send(request, callback);
        }
    }

    public final void requestSearchHistory(CommonCallback callback, Activity activity) {
        SearchApi searchApi = WebApis.getSearchApi();
        if (searchApi != null) {
            Request<SearchHistoryResponse> request = searchApi.requestSearchHistory(activity, getEuidCookie(activity),
                getCommonParam(null), getUserAgent());
            send(request, callback);
        }
    }

    public final void requestSearchLinkWords(CommonCallback callback, Activity activity, String keyword) {
        SearchApi searchApi = WebApis.getSearchApi();
        if (searchApi != null) {
            Request<SearchLinkWordResponse> request = searchApi.requestSearchLinkWord(activity, keyword,
                getCommonParam(null), getUserAgent());
            send(request, callback);
        }
    }

    public final void requestTagPhotos(CommonCallback callback, Activity activity, List<String> productIds) {
        SearchApi searchApi = WebApis.getSearchApi();
        if (searchApi != null) {
            Request<TagPhotoResponse> request = searchApi.requestTagPhone(activity, productIds, getCommonParam(null),
                getUserAgent());
            send(request, callback);
        }
    }

    public final void requestDiyTagPhotos(CommonCallback callback, Activity activity, List<String> productIds) {
        SearchApi searchApi = WebApis.getSearchApi();
        if (searchApi != null) {
            Request<QueryDiyTagPhotoResp> request = searchApi.requestDiyTagPhone(activity, productIds,
                getCommonParam(null), getUserAgent());
            send(request, callback);
        }
    }

    public final void requestCategoryProducts(CommonCallback callback, Activity activity, Map<String, ?> params) {
        CategoryInfoApi categoryInfoApi = WebApis.getCategoryInfoApi();
        if (categoryInfoApi != null) {
            Request<CategoryProductListResponse> request = categoryInfoApi.requestCategoryProductListInfo(activity,
                getCommonParam(params));
            send(request, callback);
        }
    }

    /**
     * Hands a request's outcome to a CommonCallback: the result on success, else code "-1" and the
     * error's message.
     */
    public static class ResponseAdapter<T> implements RequestFactory.Callback2<T> {
        private final CommonCallback callback;

        public ResponseAdapter(CommonCallback callback) {
            this.callback = callback;
        }

        public ResponseAdapter(SearchRequester requester, CommonCallback callback) {
            this(callback);
        }

        @Override
        public void onComplete(Throwable error, T result) {
            if (callback == null) {
                return;
            }
            if (error != null) {
                callback.onResponseError(ERROR_CODE, error.getMessage());
                return;
            }
            callback.onResponseSucceed(result);
        }
    }

    /**
     * Category list: the raw JSON text goes to the category screen.
     */
    public static class CategoryInfoCallback extends ResponseAdapter<String> {
        public CategoryInfoCallback(SearchRequester requester, CommonCallback callback) {
            super(callback);
        }
    }
}
