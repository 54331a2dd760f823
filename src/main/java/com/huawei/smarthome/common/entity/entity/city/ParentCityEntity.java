/*
 * Carries a city's localized name, key and English name, which fastjson maps from the
 * LocalizedName, Key and EnglishName keys. toString never prints the key, and it passes both names
 * through fuzzyData, which calls a static method of a class loaded through ClassResolver.
 */
package com.huawei.smarthome.common.entity.entity.city;

import cafebabe.ClassResolver;

import com.alibaba.fastjson.annotation.JSONField;

public class ParentCityEntity
{
    @JSONField(name = "LocalizedName")
    private String mLocalizedName;

    @JSONField(name = "Key")
    private String mKey;

    @JSONField(name = "EnglishName")
    private String mEnglishName;

    @JSONField(name = "LocalizedName")
    public String getLocalizedName()
    {
        return mLocalizedName;
    }

    @JSONField(name = "LocalizedName")
    public void setLocalizedName(String localizedName)
    {
        mLocalizedName = localizedName;
    }

    @JSONField(name = "Key")
    public String getKey()
    {
        return mKey;
    }

    @JSONField(name = "Key")
    public void setKey(String key)
    {
        mKey = key;
    }

    @JSONField(name = "EnglishName")
    public String getEnglishName()
    {
        return mEnglishName;
    }

    @JSONField(name = "EnglishName")
    public void setEnglishName(String englishName)
    {
        mEnglishName = englishName;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder("ParentCityEntity{");
        sb.append("LocalizedName='").append(fuzzyData(mLocalizedName)).append('\'');
        sb.append(", EnglishName='").append(fuzzyData(mEnglishName)).append('\'');
        // The key is replaced by a fixed asterisk instead of being passed through fuzzyData.
        sb.append(", Key=*");
        sb.append('}');
        return sb.toString();
    }

    /**
     * Masks the value through the reflectively loaded security class,
     * rethrowing the underlying cause of any failure.
     */
    private static String fuzzyData(String value)
    {
        try
        {
            Class<?> securityClass = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            // The target is null because the method is static, and a null value is handed to it
            // without a check.
            return (String) securityClass.getMethod("fuzzyData", String.class).invoke(null, value);
        }
        catch (Throwable e)
        {
            // Reflection wraps the target's own exception in InvocationTargetException, so its
            // cause is rethrown. A failure without a cause is rethrown directly.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * The unchecked cast lets any Throwable escape without a throws clause. The return type only
     * allows the throw sneakyThrow(...) form above.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
