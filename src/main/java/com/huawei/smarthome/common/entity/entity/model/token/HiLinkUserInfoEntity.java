/*
 * Holds one user id and token pair, keyed UserId and Token in JSON, as an element of the user list
 * in HiLinkEventEntity. The accessors read and write the fields directly. toString is the only
 * place that transforms the values: it passes both through fuzzyData before printing them.
 */
package com.huawei.smarthome.common.entity.entity.model.token;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

public class HiLinkUserInfoEntity extends BaseEntityModel {
    private static final long serialVersionUID = 980816043056704523L;

    @JSONField(name = "UserId")
    private String mUserId;

    @JSONField(name = "Token")
    private String mToken;

    @JSONField(name = "UserId")
    public String getUserId() {
        return mUserId;
    }

    @JSONField(name = "UserId")
    public void setUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    @JSONField(name = "Token")
    public String getToken() {
        return mToken;
    }

    @JSONField(name = "Token")
    public void setToken(String mToken) {
        this.mToken = mToken;
    }

    @Override
    public String toString() {
        // Both calls run even when the fields are null, so a failure in the reflective lookup
        // makes toString throw.
        return "HiLinkUserInfoEntity{" +
                "userId='" + fuzzyData(mUserId) + '\'' +
                ", token='" + fuzzyData(mToken) + '\'' +
                '}';
    }

    /**
     * Masks the given value through the reflectively resolved "fuzzyData" method,
     * rethrowing the underlying cause of any failure unchecked.
     */
    private static String fuzzyData(String data) {
        // Resolves and invokes a static fuzzyData(String) by reflection on every call. An
        // exception thrown inside that method is unwrapped to its cause, and any other failure is
        // rethrown as it is, both unchecked through sneakyThrow.
        try {
            Object[] args = {data};
            return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                    .getMethod("fuzzyData", String.class).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
