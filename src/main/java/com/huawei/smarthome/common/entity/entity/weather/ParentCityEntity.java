/*
 * Carries a parent city's English name, localized name and level under the JSON keys EnglishName,
 * LocalizedName and Level. WeatherLocationEntity uses this type both for its ParentCity and for
 * each supplemental administrative area. toString sends both names through fuzzyData, which
 * resolves a helper class and calls its static method by reflection each time it runs.
 */
package com.huawei.smarthome.common.entity.entity.weather;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * ParentCity
 *
 */
public class ParentCityEntity {

    @JSONField(name = "EnglishName")
    private String mEnglishName;

    @JSONField(name = "Level")
    private int mLevel;

    @JSONField(name = "LocalizedName")
    private String mLocalizedName;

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

    @JSONField(name = "EnglishName")
    public String getEnglishName() {
        return mEnglishName;
    }

    @JSONField(name = "EnglishName")
    public void setEnglishName(String englishName) {
        mEnglishName = englishName;
    }

    @Override
    public String toString() {
        // A null result from fuzzyData prints as "null" through String.valueOf; Level is appended
        // unchanged.
        return "ParentCityEntity{"
                + "LocalizedName='" + String.valueOf(
                fuzzyData(mLocalizedName)) + '\''
                + ", EnglishName='" + String.valueOf(
                fuzzyData(mEnglishName)) + '\''
                + ", Level=" + mLevel
                + '}';
    }

    // Passes the value through a static fuzzyData(String) method of a class resolved at runtime
    private static String fuzzyData(String data) {
        // If the helper class cannot be resolved, or its method is missing, execution comes here
        // along with errors thrown inside fuzzyData; the wrapped cause, when present, is preferred
        // so callers see the helper's own exception.
        try {
            Class<?> helperClass = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            return (String) helperClass.getMethod("fuzzyData", String.class).invoke(null, data);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, propagate without being
     * declared; the RuntimeException return type exists only so callers can write throw
     * rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
