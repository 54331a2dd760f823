/*
 * Stand-in for the JS bridge SDK light sign-in API; only its request type is used.
 */
package com.huawei.hwCloudJs.service.hms;

public final class HmsLiteCoreApi {
    private HmsLiteCoreApi() {
    }

    /**
     * A light sign-in request of a page.
     */
    public static class LoginLiteReq {
    }
}
