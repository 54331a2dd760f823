package com.huawei.vmall.network;


import com.google.gson.Gson;
import com.huawei.vmall.network.core.FileEntity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.Headers;
import okhttp3.Request;

/**
 * One request for HttpEngine: url, body parameters, headers, result class and how the answer
 * is cached and delivered. HttpEngine tags the okhttp request with it, so the interceptors read
 * it back.
 */
public class HttpRequest {
    public String mUrl;

    public Map<String, String> mParams;

    public MimeType mRequestMimeType = MimeType.FORM;

    public Class mResDataClass = String.class;

    public boolean mIsAccessToken;

    public boolean mIsCsrfTokenRequest;

    public boolean mIsCacheRequest;

    public int mCacheKeepTime;

    public int mConnectTimeout;

    public int mPriority;

    public String mDownloadFile;

    public List<FileEntity> mUploadFiles;

    public Map<String, Object> mExtras;

    public Headers.Builder mBuilder;

    public Request.Builder mOkBuilder;

    public ThreadMode mThreadMode = ThreadMode.MAIN;

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        this.mUrl = url;
    }

    /**
     * The body parameters as sent: a JSON object for MimeType.JSON, else url-encoded pairs.
     *
     * @return the body text, empty when there are no parameters
     */
    public String getParams() {
        if (mParams == null || mParams.isEmpty()) {
            return "";
        }
        if (mRequestMimeType == MimeType.JSON) {
            return new Gson().toJson(mParams);
        }
        StringBuilder body = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : mParams.entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            return "";
        }
        return body.toString();
    }

    public MimeType getRequestMmeType() {
        return mRequestMimeType;
    }

    public Class getResDataClass() {
        return mResDataClass;
    }

    public boolean isCsrfTokenRequest() {
        return mIsCsrfTokenRequest;
    }

    public boolean getIsCacheRequest() {
        return mIsCacheRequest;
    }

    public int getCacheKeepTime() {
        return mCacheKeepTime;
    }

    public int getConnectTimeout() {
        return mConnectTimeout;
    }

    public int getPriority() {
        return mPriority;
    }

    public String getDownloadFile() {
        return mDownloadFile;
    }

    public ThreadMode getThreadMode() {
        return mThreadMode;
    }

    /**
     * Headers added so far, or null when none were added.
     *
     * @return Headers
     */
    public Headers getHeaders() {
        return mBuilder == null ? null : mBuilder.build();
    }

    public void addHeader(String name, String value) {
        if (mBuilder == null) {
            mBuilder = new Headers.Builder();
        }
        mBuilder.add(name, value);
    }

    public void addHeaders(Map<String, String> headers) {
        if (headers == null) {
            return;
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            addHeader(entry.getKey(), entry.getValue());
        }
    }

    public void addExtras(String key, Object value) {
        if (mExtras == null) {
            mExtras = new HashMap<>();
        }
        mExtras.put(key, value);
    }

    public Object getExtra(String key) {
        return mExtras == null ? null : mExtras.get(key);
    }
}
