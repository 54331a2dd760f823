package com.huawei.hilinkcomp.common.ui.utils;

/**
 * 请求结果回调接口
 *
 */
public interface OnRequestResultListener {
    /**
     * handle request
     *
     * @param resultCode resultCode
     * @param resultDes  resultDes
     */
    void onResult(String resultCode, String resultDes);
}
