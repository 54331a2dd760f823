/*
 * Describes one HTTP request whose result has type T. It holds the URL, request parameters, cache
 * headers, a cache mode and time, the response Type set through setResponseType, and an optional
 * host. Subclasses implement execute to run the request and report through a Callback2. createCall
 * builds an OkHttp Call on the client held by HttpClientManager from the stored URL, cache options
 * and parameters, but only after DomainCache accepts the URL.
 */
package com.huawei.zhixuan.vmalldata.okhttp;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import cafebabe.DomainCache;
import cafebabe.HttpClientManager;
import cafebabe.RequestFactory;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public abstract class Request<T> {
    private final String mUrl;
    private final HttpClientManager.RequestParams httpParams = new HttpClientManager.RequestParams();
    private final Map<String, String> headers = new HashMap<>(10);
    public final HttpClientManager.HeaderMap cacheOptions = new HttpClientManager.HeaderMap();
    public CacheMode cacheMode = CacheMode.CACHE_ELSE_NETWORK;
    public long cacheTime = -1;
    public Type requestType;
    public RequestHost host;
    protected static final Gson gson = new Gson();

    public abstract void execute(RequestFactory.Callback2<T> callback);

    public enum CacheMode {
        NETWORK_ONLY,
        NETWORK_ELSE_CACHE,
        CACHE_ELSE_NETWORK,
        CACHE_THEN_NETWORK,
        CACHE_ONLY;

        /**
         * True for CACHE_THEN_NETWORK, NETWORK_ELSE_CACHE and NETWORK_ONLY, and false for
         * CACHE_ELSE_NETWORK and CACHE_ONLY.
         */
        final boolean alwaysUseNetwork() {
            return this == CACHE_THEN_NETWORK || this == NETWORK_ELSE_CACHE || this == NETWORK_ONLY;
        }

        /**
         * Only NETWORK_ONLY gives false, so CACHE_THEN_NETWORK and NETWORK_ELSE_CACHE answer true
         * both here and in alwaysUseNetwork.
         */
        final boolean useCache() {
            return this != NETWORK_ONLY;
        }
    }

    public Request(String url) {
        this.mUrl = url;
    }

    public final Request<T> setResponseType(Type type) {
        this.requestType = type;
        return this;
    }

    // Returns null when the URL is rejected.
    public final Call createCall() {
        if (!DomainCache.getInstance().isValidUrl(this.mUrl)) {
            return null;
        }
        HttpClientManager clientManager = HttpClientManager.getInstance();
        okhttp3.Request request2 = HttpClientManager.buildRequest(this.mUrl, this.cacheOptions, this.httpParams);
        return clientManager.client.newCall(request2);
    }

    public interface RequestHost {
    }

    /**
     * The weak reference lets the activity be garbage collected while a request still holds this
     * host.
     */
    public static final class ActivityHost implements RequestHost {
        private WeakReference<Activity> mActivity;

        public ActivityHost(Activity activity) {
            this.mActivity = new WeakReference<>(activity);
        }
    }

    public static final class FragmentHost implements RequestHost {
        private WeakReference<Fragment> fragment;

        public FragmentHost(Fragment fragment) {
            this.fragment = new WeakReference<>(fragment);
        }
    }
}
