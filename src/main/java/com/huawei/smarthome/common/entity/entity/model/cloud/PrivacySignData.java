/*
 * Carries a privacy agreement signing request: a service name, an access token and a nested
 * PrivacySignInfo request, each tied to its JSON key by fastjson. The isAgree value can be read
 * from JSON but is marked serialize=false, so fastjson leaves it out when writing. toString passes
 * the access token through a static method found by reflection, using the same unwrap-and-rethrow
 * helpers as LoginEntity.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;

public class PrivacySignData {
    @JSONField(name = "nsp_svc")
    private String mNspSvc;
    @JSONField(name = "access_token")
    private String mAccessToken;
    /**
     * 是否同意隐私协议
     */
    @JSONField(name = "isAgree", serialize = false)
    private String mIsAgree;
    @JSONField(name = "request")
    private PrivacySignInfo mRequest;

    @JSONField(name = "nsp_svc")
    public String getNspSvc() {
        return mNspSvc;
    }

    @JSONField(name = "nsp_svc")
    public void setNspSvc(String nspSvc) {
        mNspSvc = nspSvc;
    }

    @JSONField(name = "access_token")
    public String getAccessToken() {
        return mAccessToken;
    }

    @JSONField(name = "access_token")
    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    /**
     * serialize=false is repeated on the getter and setter as well as the field, so fastjson drops
     * isAgree from output whichever member it inspects, while parsing still fills it.
     */
    @JSONField(name = "isAgree", serialize = false)
    public String getIsAgree() {
        return mIsAgree;
    }

    @JSONField(name = "isAgree", serialize = false)
    public void setIsAgree(String isAgree) {
        mIsAgree = isAgree;
    }

    @JSONField(name = "request")
    public PrivacySignInfo getRequest() {
        return mRequest;
    }

    @JSONField(name = "request")
    public void setRequest(PrivacySignInfo request) {
        mRequest = request;
    }

    @Override
    public String toString() {
        // Uses fuzzyHalfData instead of fuzzyData and does not print isAgree. An exception from
        // the reflective call escapes from toString.
        return "PrivacySignData{" + "mNspSvc='" + mNspSvc + '\'' + ", mAccessToken='"
            + invokeFuzzy("fuzzyHalfData", mAccessToken) + '\'' + ", mRequest=" + mRequest + '}';
    }

    /**
     * 通过反射调用脱敏方法，异常时抛出其原始原因
     */
    private static String invokeFuzzy(String methodName, String data) {
        try {
            try {
                Object[] args = {data};
                // Same lookup as in LoginEntity: a public static method taking one String on the
                // resolved class, invoked with a null receiver, with its result cast to String.
                return (String) ((Class) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod(methodName, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Unwraps InvocationTargetException, or any other Throwable that has a cause, so
                // the caller sees the underlying error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The erased cast lets a checked Throwable escape undeclared; the RuntimeException return type
     * only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
