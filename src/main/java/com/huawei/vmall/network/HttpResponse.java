package com.huawei.vmall.network;


import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * Answer of an HttpEngine request: code, headers and the body as text and as converted object.
 */
public class HttpResponse {
    private Response mResponse;

    private Map<String, List<String>> mHeaders;

    private int mCode;

    private String mResString;

    private Object mResObject;

    private Throwable mThrowable;

    public void setResponse(Response response) {
        this.mResponse = response;
    }

    public void setHeaders(Map<String, List<String>> headers) {
        this.mHeaders = headers;
    }

    public void setCode(int code) {
        this.mCode = code;
    }

    public String getResString() {
        return mResString;
    }

    public void setResString(String resString) {
        this.mResString = resString;
    }

    public Object getResObject() {
        return mResObject;
    }

    public void setResObject(Object resObject) {
        this.mResObject = resObject;
    }

    public void setThrowable(Throwable throwable) {
        this.mThrowable = throwable;
    }
}
