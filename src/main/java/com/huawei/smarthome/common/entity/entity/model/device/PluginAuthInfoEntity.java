/*
 * Holds an app ID and a scope string, which fastjson maps to and from the JSON keys "appId" and
 * "scope". toString prints the app ID as it is. The scope is instead routed through a class
 * resolved at run time, whose static fuzzyData method supplies the text shown, so printing an
 * instance depends on that class being available.
 */
package com.huawei.smarthome.common.entity.entity.model.device;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 插件鉴权信息实体类
 */
public class PluginAuthInfoEntity {
    // StringBuilder初始化长度
    private static final int STRING_BUILDER_INIT_LENGTH = 3;

    /**
     * name:appId
     * description:应用 ID
     */
    @JSONField(name = "appId")
    private String mAppId;

    /**
     * name:scope
     * description:权限值范围
     */
    @JSONField(name = "scope")
    private String mScope;

    @JSONField(name = "appId")
    public String getAppId() {
        return mAppId;
    }

    @JSONField(name = "appId")
    public void setAppId(String mAppId) {
        this.mAppId = mAppId;
    }

    @JSONField(name = "scope")
    public String getScope() {
        return mScope;
    }

    @JSONField(name = "scope")
    public void setScope(String mScope) {
        this.mScope = mScope;
    }

    @Override
    public String toString() {
        return new StringBuilder(STRING_BUILDER_INIT_LENGTH).append("PluginAuthInfoEntity{mAppId='").append(mAppId)
                .append('\'')
                .append(", mScope='")
                .append(fuzzyData(mScope))
                .append('\'')
                .append('}')
                .toString();
    }

    // 通过运行时解析出的类调用其静态方法fuzzyData
    private static String fuzzyData(String data) {
        try {
            // The class is resolved again on every call, so each toString costs one resolve plus
            // one reflective method lookup.
            Class<?> utilClass = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            return (String) utilClass.getMethod("fuzzyData", String.class).invoke(null, data);
        } catch (Throwable e) {
            // Reflection wraps a failure inside the invoked method in an exception whose cause is
            // the real error. Unwrapping it lets callers see the original exception instead of the
            // wrapper.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
