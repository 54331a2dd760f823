/*
 * Turns a plugin result into a JavaScript reply. It keeps an HtmlAjaxData bridge and the names of
 * the success and error callbacks, and passes each onResult error code and payload to
 * setMessageToJs.
 */
package com.huawei.hilinkcomp.common.ui.base;

import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * 抽奖回调可序列化类
 */
public class AwardCallback implements IPluginCallback, Serializable {
    private HtmlAjaxData mHtmlAjaxData;

    private String mSuccessCallback;

    private String mErrorCallback;

    /**
     * 抽奖回调可序列化类构造方法
     *
     * @param ajaxData HtmlAjaxData
     * @param successCallback String
     * @param errorCallback String
     */
    public AwardCallback(HtmlAjaxData ajaxData, String successCallback, String errorCallback) {
        mHtmlAjaxData = ajaxData;
        mSuccessCallback = successCallback;
        mErrorCallback = errorCallback;
    }

    @Override
    public <T> void onResult(int errorCode, @Nullable T data) {
        // With no bridge, the result is dropped silently.
        if (mHtmlAjaxData != null) {
            mHtmlAjaxData.setMessageToJs(mSuccessCallback, mErrorCallback, data, errorCode);
        }
    }
}
