/*
 * Holds one token string, read from and written to the JSON key "Token", and prints it masked
 * through a fuzzyData method that is invoked by reflection.
 */
package com.huawei.smarthome.common.entity.entity.model.remote;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

public class HiLinkTokenEntity extends BaseEntityModel {
    private static final long serialVersionUID = -8205463068091294248L;
    @JSONField(name = "Token")
    private String mToken;

    public String getToken() {
        return mToken;
    }

    public void setToken(String connectToken) {
        this.mToken = connectToken;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("HiLinkTokenEntity{");
        // The token never appears in toString as stored; the masked form comes from fuzzyData, and
        // any failure there propagates out of toString.
        sb.append("token='").append(fuzzyData(mToken)).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * 通过运行时解析的类调用其静态方法 fuzzyData
     */
    private static String fuzzyData(String data) {
        try {
            try {
                // The class and its fuzzyData method are resolved again on every call, with no
                // caching, so each toString repeats the reflective lookup.
                return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[] {data});
            } catch (Throwable throwable) {
                Throwable cause = throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw throwable;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
