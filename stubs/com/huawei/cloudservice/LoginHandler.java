/*
 * Stand-in for the cloud-account SDK's login callback.
 */
package com.huawei.cloudservice;

import com.huawei.hwid.core.helper.handler.ErrorStatus;

public interface LoginHandler {
    void onLogin(CloudAccount[] accounts, int loginChannel);

    void onFinish(CloudAccount[] accounts);

    void onError(ErrorStatus errorStatus);

    void onLogout(CloudAccount[] accounts, int index);
}
