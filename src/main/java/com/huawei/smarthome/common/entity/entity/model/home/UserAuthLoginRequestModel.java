/*
 * Carries the client proof and final nonce of the authentication login request. Both start as
 * empty strings, so the getters are non-null until a setter stores null. toString shows both
 * values only after passing them to fuzzyData, which reflectively calls a static fuzzyData(String)
 * on a class from ClassResolver.resolve.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import cafebabe.ClassResolver;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 认证登录请求
 *
 */
public class UserAuthLoginRequestModel extends BaseEntityModel {
    private static final long serialVersionUID = 8794795794552427005L;
    /**
     * 服务端校验客户端身份的一种证明
     */
    private String mClientProof = "";
    /**
     * 最终的nonce值
     */
    private String mFinalNonce = "";

    /**
     * Returns "" rather than null until setClientProof is called.
     */
    public String getClientProof() {
        return mClientProof;
    }

    public void setClientProof(String clientProof) {
        mClientProof = clientProof;
    }

    public String getFinalNonce() {
        return mFinalNonce;
    }

    public void setFinalNonce(String finalNonce) {
        mFinalNonce = finalNonce;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("UserAuthLoginRequestModel{");
        // Both fields are passed through fuzzyData, so an exception from that call propagates out
        // of toString.
        sb.append("clientproof='").append(fuzzyData(mClientProof)).append('\'');
        sb.append(", finalnonce='").append(fuzzyData(mFinalNonce)).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * 通过反射调用脱敏方法，异常的原因原样抛出
     */
    private static String fuzzyData(String data) {
        try {
            try {
                return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[] {data});
            } catch (Throwable e) {
                // Throws the cause that a reflective call wraps around the target's own failure,
                // and otherwise the caught throwable itself.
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
     * Rethrows any throwable unchecked through a generic cast; the declared return value is never
     * produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
