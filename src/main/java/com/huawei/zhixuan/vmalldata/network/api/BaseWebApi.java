/*
 * Base for the API classes, which build typed network requests that are not yet sent. request()
 * returns null when the "vmall" feature is off or no RequestFactory is available. Otherwise it
 * creates a request for the URL, sets the response type and passes it to the onRequestCreated
 * hook. initContext records whether the caller is an Activity. bindActivityOrFragment reads that
 * flag, so callers must run initContext with the same object first.
 */
package com.huawei.zhixuan.vmalldata.network.api;

import android.app.Activity;
import android.content.ComponentCallbacks;

import androidx.fragment.app.Fragment;

import cafebabe.RequestFactory;

import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.zhixuan.vmalldata.okhttp.Request;

/**
 * 网络请求基类
 *
 */

public abstract class BaseWebApi {

    /**
     * Language and country are only stored and read back here, with an empty string as the
     * default.
     */
    private String mLanguage = "";

    private String mCountry = "";

    private RequestFactory mRequestManager;

    private boolean mIsActivity;

    public String getLanguage() {
        return mLanguage;
    }

    public void setLanguage(String language) {
        mLanguage = language;
    }

    public String getCountry() {
        return mCountry;
    }

    public void setCountry(String country) {
        mCountry = country;
    }

    protected <T> Request<T> request(String url, Class<T> tClass) {
        // Subclasses check the same gate again, but this check alone already makes every built
        // request null when the feature is off.
        if (!CustCommUtil.isFeatureEnabled("vmall")) {
            return null;
        }
        RequestFactory requestManager = getRequestManager();
        if (requestManager == null) {
            return null;
        }
        // The manager only decides whether to go on. The request itself comes from the static
        // newRequest, and the cast relies on setResponseType fixing the type parameter.
        Request<T> request = (Request<T>) RequestFactory.newRequest(url);
        request.setResponseType(tClass);
        return handleRequestCreated(request);
    }

    private RequestFactory getRequestManager() {
        // Set lazily on first use, unless setRequestManager has already supplied one.
        if (mRequestManager == null) {
            mRequestManager = RequestFactory.getInstance();
        }
        return mRequestManager;
    }

    /**
     * 初始化网络请求
     *
     * @param requestManager 网络请求
     */
    void setRequestManager(RequestFactory requestManager) {
        // Only the first non-null manager is kept, and later calls or null have no effect.
        if (mRequestManager == null && requestManager != null) {
            mRequestManager = requestManager;
        }
    }

    /**
     * 请求创建完成
     *
     * @param request request
     * @param <T>     类型
     * @return T
     */
    private <T> Request<T> handleRequestCreated(Request<T> request) {
        onRequestCreated(request);
        return request;
    }

    protected void onRequestCreated(Request<?> request) {
    }

    /**
     * 判断调用方是否为Activity或Fragment，并记录是否为Activity
     *
     * @param object Object
     * @return boolean
     */
    protected boolean initContext(ComponentCallbacks object) {
        // The flag is reset on each call, so it always refers to the most recent caller.
        mIsActivity = false;
        if (object instanceof Activity) {
            mIsActivity = true;
        } else if (!(object instanceof Fragment)) {
            return false;
        }
        return true;
    }

    /**
     * 通信生命周期与Activity绑定
     * @param request   Request
     * @param object    Object
     */
    protected void bindActivityOrFragment(Request<?> request, ComponentCallbacks object) {
        if (!CustCommUtil.isFeatureEnabled("vmall")) {
            return;
        }
        if (request == null || object == null) {
            return;
        }
        // The flag must agree with the object's real type. If initContext was last called with
        // something else, no host is attached.
        if (mIsActivity) {
            if (object instanceof Activity) {
                Activity activity = (Activity) object;
                request.host = new Request.ActivityHost(activity);
            }
        } else {
            if (object instanceof Fragment) {
                Fragment fragment = (Fragment) object;
                request.host = new Request.FragmentHost(fragment);
            }
        }
    }
}
