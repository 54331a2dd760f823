/*
 * Receives an auth request's outcome: a code with text, or success text.
 */
package com.huawei.hwidauth.util;

public interface AuthCallback {
    void onResult(int resultCode, String result);
    void onSuccess(String result);
}
