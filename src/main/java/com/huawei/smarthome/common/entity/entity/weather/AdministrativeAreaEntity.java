/*
 * Carries an administrative area's English name, localized name and level, bound by fastjson
 * annotations on both fields and accessors to the JSON keys EnglishName, LocalizedName and Level.
 * toString hands both names to fuzzyData. On every call, fuzzyData resolves a helper class and
 * invokes that class's static fuzzyData method by reflection, so printing this object depends on
 * that class being available.
 */
package com.huawei.smarthome.common.entity.entity.weather;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * AdministrativeAreaEntity
 *
 */
public class AdministrativeAreaEntity {
    @JSONField(name = "EnglishName")
    private String mEnglishName;
    @JSONField(name = "Level")
    private int mLevel;
    @JSONField(name = "LocalizedName")
    private String mLocalizedName;

    @JSONField(name = "EnglishName")
    public String getEnglishName() {
        return mEnglishName;
    }

    @JSONField(name = "EnglishName")
    public void setEnglishName(String englishName) {
        mEnglishName = englishName;
    }

    @JSONField(name = "Level")
    public int getLevel() {
        return mLevel;
    }

    @JSONField(name = "Level")
    public void setLevel(int level) {
        mLevel = level;
    }

    @JSONField(name = "LocalizedName")
    public String getLocalizedName() {
        return mLocalizedName;
    }

    @JSONField(name = "LocalizedName")
    public void setLocalizedName(String localizedName) {
        mLocalizedName = localizedName;
    }

    @Override
    public String toString() {
        // String.valueOf turns a null result into the text "null"; Level is appended as stored.
        return "AdministrativeAreaEntity{"
                + "LocalizedName='" + String.valueOf(
                fuzzyData(mLocalizedName)) + '\''
                + ", EnglishName='" + String.valueOf(
                fuzzyData(mEnglishName)) + '\''
                + ", Level=" + mLevel
                + '}';
    }

    // Passes the value through a static fuzzyData(String) method of a class resolved at runtime
    private static String fuzzyData(String data) {
        // Failures in resolving, method lookup or invocation all land here. invoke wraps an
        // exception thrown inside fuzzyData in InvocationTargetException, so the cause, when
        // present, is rethrown instead of the wrapper.
        try {
            Class<?> helperClass = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            return (String) helperClass.getMethod("fuzzyData", String.class).invoke(null, data);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * Casting to the type parameter lets a checked Throwable leave without a throws clause at the
     * call site; the RuntimeException return is never produced and only lets callers write throw
     * rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
