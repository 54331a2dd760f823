/*
 * Describes one automatic profile upgrade, with item, version, introduction, updateState and
 * gatewayId bound to the same-named JSON keys through Fastjson annotations on both fields and
 * accessors. toString prints every value directly except the gateway id. That id goes through
 * fuzzyData, which resolves a class through ClassResolver, calls its static fuzzyData(String) by
 * reflection and rethrows any failure's cause unchecked.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * profile自动升级实体
 *
 */
public class ProfileAutoUpdateEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 6585543452525297960L;

    /**
     * 升级项
     */
    @JSONField(name = "item")
    private String mItem;

    /**
     * 版本
     */
    @JSONField(name = "version")
    private String mVersion;

    /**
     * 升级更新内容
     */
    @JSONField(name = "introduction")
    private String mIntroduction;

    /**
     * 升级状态
     */
    @JSONField(name = "updateState")
    private int mUpdateState;

    /**
     * 本地的gatewayId
     */
    @JSONField(name = "gatewayId")
    private String mGatewayId;

    @JSONField(name = "item")
    public String getItem() {
        return mItem;
    }

    @JSONField(name = "item")
    public void setItem(String item) {
        mItem = item;
    }

    @JSONField(name = "version")
    public String getVersion() {
        return mVersion;
    }

    @JSONField(name = "version")
    public void setVersion(String version) {
        mVersion = version;
    }

    @JSONField(name = "introduction")
    public String getIntroduction() {
        return mIntroduction;
    }

    @JSONField(name = "introduction")
    public void setIntroduction(String introduction) {
        mIntroduction = introduction;
    }

    /**
     * This field has no initializer, so unlike most ints in this package an absent updateState key
     * leaves it at 0, not -1.
     */
    @JSONField(name = "updateState")
    public int getUpdateState() {
        return mUpdateState;
    }

    @JSONField(name = "updateState")
    public void setUpdateState(int updateState) {
        mUpdateState = updateState;
    }

    /**
     * Returns the stored id unchanged. Only toString applies fuzzyData to it.
     */
    @JSONField(name = "gatewayId")
    public String getGatewayId() {
        return mGatewayId;
    }

    /**
     * 设置网关id
     *
     * @param gatewayId 网关id
     */
    @JSONField(name = "gatewayId")
    public void setGatewayId(String gatewayId) {
        mGatewayId = gatewayId;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ProfileAutoUpdateEntityModel{");
        sb.append("mItem='").append(mItem).append('\'');
        sb.append(", mVersion='").append(mVersion).append('\'');
        sb.append(", mIntroduction='").append(mIntroduction).append('\'');
        sb.append(", mUpdateState=").append(mUpdateState);
        // The gateway id is the only field routed through fuzzyData; the other four are appended
        // as stored.
        sb.append(", mGatewayId='").append(fuzzyData(mGatewayId)).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * 通过反射调用脱敏方法，异常的原因原样抛出
     */
    private static String fuzzyData(String data) {
        // Any failure from resolving the class, finding the method or the call itself ends up in
        // the outer catch and is rethrown without being wrapped.
        try {
            try {
                return (String) ((Class<?>) ClassResolver.resolve('\u96fb', 22, 11))
                        .getMethod("fuzzyData", String.class).invoke(null, new Object[] {data});
            } catch (Throwable e) {
                // Unwraps the exception that a reflective call wraps around the target's own
                // failure; otherwise the caught throwable is thrown as is.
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
     * The unchecked cast to T lets checked throwables escape without a throws clause, and the
     * RuntimeException return type exists only so callers can write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
