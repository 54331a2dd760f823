package com.huawei.iotplatform.security.e2esecurity.hichain.adapter;

import androidx.annotation.NonNull;

import org.json.JSONObject;

/**
 * Abstract callback class
 */
public interface AbstractCallback {
    /**
     * onFinished
     *
     * @param result result
     */
    void onFinished(int result);

    /**
     * sendMsg
     *
     * @param passThroughData passThroughData
     * @return true: success, false: fail
     */
     boolean sendMsg(@NonNull JSONObject passThroughData);
}
