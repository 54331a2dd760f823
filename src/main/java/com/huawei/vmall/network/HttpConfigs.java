package com.huawei.vmall.network;


import java.util.List;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;
import okhttp3.Interceptor;

/**
 * Settings HttpEngine.init applies: cache dir, extra interceptors and the TLS setup.
 */
public class HttpConfigs {
    private String mCacheDir;

    private List<Interceptor> mInterceptors;

    private SSLSocketFactory mSslFactory;

    private X509TrustManager mTrustManager;

    public HttpConfigs(String cacheDir, List<Interceptor> interceptors, SSLSocketFactory sslFactory,
        X509TrustManager trustManager) {
        this.mCacheDir = cacheDir;
        this.mInterceptors = interceptors;
        this.mSslFactory = sslFactory;
        this.mTrustManager = trustManager;
    }

    public String getCacheDir() {
        return mCacheDir;
    }

    public List<Interceptor> getInterceptors() {
        return mInterceptors;
    }

    public SSLSocketFactory getSslFactory() {
        return mSslFactory;
    }

    public X509TrustManager getTrustManager() {
        return mTrustManager;
    }
}
