package com.huawei.hilinkcomp.common.lib.utils;

/**
 * Told the result of logging in to the router again without asking the user.
 */
public interface AutomaticLoginCallBack {
    void loginResult(int result);
}
