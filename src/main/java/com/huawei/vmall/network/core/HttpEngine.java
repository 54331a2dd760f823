/*
 * Singleton that holds one shared OkHttpClient and turns each HttpRequest into an OkHttp call.
 * Async calls are enqueued with a ThreadModeCallback; sync calls run on the caller's thread and
 * are converted by HttpResponseFormatter. init must succeed before any request method, because
 * buildClient reads mClient and only init sets it. The client sends enqueued calls through a
 * PriorityThreadPool, runs the log and cache interceptors before any interceptors from the
 * configs, and keeps a disk cache under mCacheDir. Every request stores its HttpRequest as the
 * OkHttp tag, which is how the pool finds its priority and the formatter finds its result type.
 */
package com.huawei.vmall.network.core;

import android.content.Context;
import android.text.TextUtils;

import cafebabe.Logger;

import com.huawei.vmall.network.HttpCall;
import com.huawei.vmall.network.HttpCallback;
import com.huawei.vmall.network.HttpConfigs;
import com.huawei.vmall.network.HttpMethod;
import com.huawei.vmall.network.HttpRequest;
import com.huawei.vmall.network.HttpResponse;
import com.huawei.vmall.network.interceptor.CacheInterceptor;
import com.huawei.vmall.network.interceptor.LogInterceptor;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Cache;

/**
 * http请求的实际执行类
 */
public class HttpEngine {
    private static final String TAG = HttpEngine.class.getSimpleName();

    private OkHttpClient mClient;

    private Context mAppContext;

    private HttpConfigs mConfigs;

    /**
     * Created with the engine and given to the OkHttp Dispatcher in init, so calls enqueued on the
     * client are ordered by this pool's queue.
     */
    private PriorityThreadPool mPriorityThreadPool = PriorityThreadPool.newInstance();

    /**
     * Disk cache limit in bytes: 100 * 1024 * 1024 = 104,857,600, or 100 MiB.
     */
    private static final long FILE_MUCH_BIG_SIZE = 100 * 1024 * 1024;

    /**
     * Set by initCacheFiles, either from the configs or from the app's external cache directory;
     * if it stays null, init fails.
     */
    private String mCacheDir;

    /**
     * mCacheDir with the hash of "ForceCache" and a separator appended; this class only builds it
     * and returns it from getForceCacheDir.
     */
    private String mForceCacheDir;

    private HttpEngine() {
        // private
    }

    /**
     * holder
     */
    static class Holder {
        /**
         * Built on the first getInstance call; the holder class idiom makes that creation
         * thread-safe without locking.
         */
        private static final HttpEngine INSTANCE = new HttpEngine();

        private Holder() {
        }
    }

    /**
     * 获取单例对象
     *
     * @return HttpEngine
     */
    public static HttpEngine getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * engine最重要的初始化方法
     *
     * @param context 请传application的context对象
     * @param configs 配置文件
     * @return 初始化是否成功
     */
    public boolean init(Context context, HttpConfigs configs) {
        // Returns false without touching any state when an argument is missing.
        if (context == null || configs == null) {
            return false;
        }
        try {
            // Both fields must be set before initConfigs, because initCacheFiles reads mConfigs
            // and mAppContext.
            mAppContext = context;
            mConfigs = configs;
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Enqueued calls run on the priority pool instead of OkHttp's default executor.
            builder.dispatcher(new Dispatcher(mPriorityThreadPool));
            LogInterceptor interceptor = new LogInterceptor();
            // Application interceptors run in the order they are added: logging first, then
            // caching, then any interceptors from the configs.
            builder.addInterceptor(interceptor);
            CacheInterceptor cacheInterceptor = new CacheInterceptor();
            builder.addInterceptor(cacheInterceptor);
            initConfigs(builder, configs);
            mClient = builder.build();
            return true;
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "init() IllegalArgument");
            return false;
        }
    }

    /**
     * Sets up the disk cache, then the optional SSL factory and the extra interceptors from the
     * configs.
     */
    private void initConfigs(OkHttpClient.Builder builder, HttpConfigs configs) {
        initCacheFiles();
        // The exception reaches init, which logs it and returns false.
        if (mCacheDir == null) {
            throw new IllegalArgumentException("cache dir unavailable");
        }
        File cacheFile = new File(mCacheDir);
        builder.cache(new Cache(cacheFile, FILE_MUCH_BIG_SIZE));

        if (configs == null) {
            // ignore all other configs
            return;
        }

        // SSL is set up only when both the socket factory and the trust manager are given; if only
        // one is present, the client's default is used.
        if (configs.getSslFactory() != null && configs.getTrustManager() != null) {
            builder.sslSocketFactory(configs.getSslFactory(), configs.getTrustManager());
        }
        List<Interceptor> interceptors = configs.getInterceptors();

        if (interceptors == null) {
            return;
        }
        // Null entries in the list are skipped.
        for (Interceptor interceptor : interceptors) {
            if (interceptor != null) {
                builder.addInterceptor(interceptor);
            }
        }
    }

    /**
     * Picks the cache directory and creates it, together with the force-cache directory. A
     * non-empty cacheDir in the configs wins; otherwise the canonical path of the external cache
     * dir is used, which is null when external storage is unavailable.
     */
    private void initCacheFiles() {
        if (mConfigs == null || TextUtils.isEmpty(mConfigs.getCacheDir())) {
            try {
                if (mAppContext.getExternalCacheDir() != null) {
                    mCacheDir = mAppContext.getExternalCacheDir().getCanonicalPath();
                }
            } catch (IOException e) {
                Logger.printError(false, TAG, "initCacheFiles error 1");
            }
        } else {
            mCacheDir = mConfigs.getCacheDir();
        }
        if (mCacheDir == null) {
            return;
        }
        // The hash is appended directly, with no separator. For a path without a trailing
        // separator, such as the canonical external path "/x/cache", this gives a sibling
        // directory "/x/cache<hash>/" rather than a child of it.
        mForceCacheDir = mCacheDir + "ForceCache".hashCode() + File.separator;
        File cacheFile = new File(mCacheDir);
        File forceCacheFile = new File(mForceCacheDir);
        if (!cacheFile.exists()) {
            if (!cacheFile.mkdirs()) {
                Logger.error(TAG, "http cache create fail");
                // If the main directory can't be created, the force-cache directory isn't
                // attempted. init still goes ahead and builds the Cache with this path.
                return;
            }
        }
        if (!forceCacheFile.exists()) {
            // mkdir is enough here because the parent of the force directory already exists once
            // the directory above does.
            if (!forceCacheFile.mkdir()) {
                Logger.error(TAG, "http force cacheFile create fail");
            }
        }
    }

    /**
     * 发送异步的post请求
     *
     * @param request  HttpRequest
     * @param callback 请求结果的回调
     * @return HttpCall
     */
    public HttpCall asyncPostRequest(HttpRequest request, HttpCallback callback) {
        // Returns null rather than throwing when the request, its MIME type or its URL is missing.
        if (request == null || request.getRequestMmeType() == null || request.getUrl() == null) {
            return null;
        }
        RequestBody body = RequestBody.create(MediaType.parse(request.getRequestMmeType().toString()),
                request.getParams());
        Request.Builder requestBuilder =
                new Request.Builder().url(request.getUrl()).method("POST", body).tag(Object.class, request);
        Request okRequest = requestBuilder.build();
        Call call = buildClient(request).newCall(okRequest);
        // The callback is built on the caller's thread, so in CURRENT mode it binds to this
        // thread's looper.
        call.enqueue(new ThreadModeCallback(request.getThreadMode(), callback));
        return new HttpCall(call);
    }

    /**
     * 异步的get请求
     *
     * @param request  HttpRequest
     * @param callback 请求结果的回调
     * @return HttpCall
     */
    public HttpCall asyncGetRequest(HttpRequest request, HttpCallback callback) {
        if (request == null || request.getUrl() == null) {
            return null;
        }
        Request.Builder requestBuilder =
                new Request.Builder().url(request.getUrl()).method("GET", null).tag(Object.class, request);
        Request okRequest = requestBuilder.build();
        Call call = buildClient(request).newCall(okRequest);
        call.enqueue(new ThreadModeCallback(request.getThreadMode(), callback));
        return new HttpCall(call);
    }

    /**
     * sync post request
     *
     * @param request HttpRequest
     * @return HttpResponse
     */
    public HttpResponse syncPostRequest(HttpRequest request) {
        if (request == null || request.getRequestMmeType() == null || request.getUrl() == null) {
            return null;
        }
        RequestBody body = RequestBody.create(MediaType.parse(request.getRequestMmeType().toString()),
                request.getParams());
        Request.Builder requestBuilder =
                new Request.Builder().url(request.getUrl()).method("POST", body).tag(Object.class, request);
        Request okRequest = requestBuilder.build();
        // Runs on the calling thread, not the priority pool, so it blocks until the response
        // arrives.
        Call call = buildClient(request).newCall(okRequest);
        HttpResponse res;
        try {
            Response okResponse = call.execute();
            res = HttpResponseFormatter.formatter(okResponse);
        } catch (IOException e) {
            Logger.error(TAG, "syncPostRequest error");
            res = new HttpResponse();
            res.setThrowable(e);
        }
        return res;
    }

    /**
     * sync get request
     *
     * @param request HttpRequest
     * @return HttpResponse
     */
    public HttpResponse syncGetRequest(HttpRequest request) {
        if (request == null || request.getUrl() == null) {
            return null;
        }
        Request.Builder requestBuilder =
                new Request.Builder().url(request.getUrl()).method("GET", null).tag(Object.class, request);
        Request okRequest = requestBuilder.build();
        Call call = buildClient(request).newCall(okRequest);
        HttpResponse res;
        try {
            Response okResponse = call.execute();
            res = HttpResponseFormatter.formatter(okResponse);
        } catch (IOException e) {
            Logger.printError(true, TAG, "syncGetRequest error");
            res = new HttpResponse();
            res.setThrowable(e);
        }
        return res;
    }

    /**
     * 异步的请求
     *
     * @param httpMethod HttpMethod
     * @param request    HttpRequest
     * @param callback   HttpCallback
     * @return HttpCall
     */
    public HttpCall asyncRequest(HttpMethod httpMethod, HttpRequest request, HttpCallback callback) {
        // Unlike the other async methods, this one also returns null when callback is null.
        if (httpMethod == null || callback == null || request == null || request.getRequestMmeType() == null
                || request.getUrl() == null) {
            return null;
        }
        RequestBody body = RequestBody.create(MediaType.parse(request.getRequestMmeType().toString()),
                request.getParams());
        // The method name is HttpMethod's string form, and a body is always attached, so the verb
        // must be one that OkHttp accepts a body for.
        Request.Builder requestBuilder = new Request.Builder().url(request.getUrl())
                .tag(Object.class, request)
                .method(httpMethod.toString(),
                        body);
        Request okRequest = requestBuilder.build();

        Call call = buildClient(request).newCall(okRequest);
        call.enqueue(new ThreadModeCallback(request.getThreadMode(), callback));
        return new HttpCall(call);
    }

    /**
     * sync request
     *
     * @param httpMethod HttpMethod
     * @param request    HttpRequest
     * @return HttpResponse
     */
    public HttpResponse syncRequest(HttpMethod httpMethod, HttpRequest request) {
        // An empty URL is rejected here as well as a null one; the other methods check only for
        // null.
        if (request == null || httpMethod == null || TextUtils.isEmpty(request.getUrl())
                || request.getRequestMmeType() == null) {
            return null;
        }
        RequestBody body = RequestBody.create(MediaType.parse(request.getRequestMmeType().toString()),
                request.getParams());
        Request.Builder requestBuilder = new Request.Builder().url(request.getUrl())
                .tag(Object.class, request)
                .method(httpMethod.toString(),
                        body);
        Request okRequest = requestBuilder.build();

        Call call = buildClient(request).newCall(okRequest);
        HttpResponse res;
        try {
            Response okResponse = call.execute();
            res = HttpResponseFormatter.formatter(okResponse);
        } catch (IOException e) {
            Logger.printError(true, TAG, "syncRequest error");
            res = new HttpResponse();
            res.setThrowable(e);
        }
        return res;
    }

    /**
     * A positive per-request connect timeout, in milliseconds, gives a derived client. For
     * example, 3000 means a 3 s connect timeout. newBuilder shares the dispatcher, cache and
     * interceptors with mClient. Zero or a negative value uses mClient as it is.
     */
    private OkHttpClient buildClient(HttpRequest request) {
        if (request.getConnectTimeout() > 0) {
            OkHttpClient.Builder builder = mClient.newBuilder();
            builder.connectTimeout(request.getConnectTimeout(), TimeUnit.MILLISECONDS);
            return builder.build();
        } else {
            return mClient;
        }
    }

    /**
     * getter for configs
     *
     * @return HttpConfigs
     */
    public HttpConfigs getConfigs() {
        // Null until init has been called with non-null arguments.
        return mConfigs;
    }

    /**
     * getCacheDir
     *
     * @return String
     */
    public String getCacheDir() {
        return mCacheDir;
    }

    /**
     * Null when no cache directory was found.
     */
    public String getForceCacheDir() {
        return mForceCacheDir;
    }
}
