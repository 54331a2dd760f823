/*
 * Pairs a login request with the JsCallback that belongs to it, so both can travel together as one
 * object. Both fields can be replaced after construction. No setter or constructor checks for
 * null, so each getter returns whatever was stored last, null included.
 */
package com.huawei.hwCloudJs.service.hms.bean;

import com.huawei.hwCloudJs.core.JsCallback;
import com.huawei.hwCloudJs.service.hms.HmsLiteCoreApi;

public class LoginLiteSession {

    private HmsLiteCoreApi.LoginLiteReq loginReq;
    private JsCallback callback;

    /**
     * 构造函数
     * @param loginReq 登录请求相关参数
     * @param callback 回调
     */
    public LoginLiteSession(HmsLiteCoreApi.LoginLiteReq loginReq, JsCallback callback) {
        this.loginReq = loginReq;
        this.callback = callback;
    }

    /**
     * 获取loginReq
     * @return loginReq 登录参数
     */
    public HmsLiteCoreApi.LoginLiteReq getLoginReq() {
        return loginReq;
    }

    /**
     * 设置callback
     * @param callback 回调
     */
    public void setCallback(JsCallback callback) {
        this.callback = callback;
    }

    /**
     * 设置loginreq
     * @param loginReq 登录请求参数
     */
    public void setLoginReq(HmsLiteCoreApi.LoginLiteReq loginReq) {
        this.loginReq = loginReq;
    }

    /**
     * 获取回调函数
     * @return 回调函数
     */
    public JsCallback getCallback() {
        return callback;
    }
}
