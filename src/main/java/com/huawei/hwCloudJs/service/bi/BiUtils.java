/*
 * Sends usage events through EventReporter, but only when isReportAllowed says reporting is
 * permitted. That decision rests on the configured BiConfig type: allow, deny, or a
 * user-experience mode. The user-experience mode needs both a secure setting and a Chinese product
 * locale, and the locale is read from system properties by reflection. Any other type falls back
 * to EventReporter's init flag.
 */
package com.huawei.hwCloudJs.service.bi;

import android.content.Context;
import android.provider.Settings;

import cafebabe.EventReporter;

import com.huawei.hwCloudJs.JsClientApi;
import com.huawei.hwCloudJs.config.BiConfig;
import com.huawei.hwCloudJs.util.AppUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BiUtils
{
    private static final String TAG = "BiUtils";

    /**
     * Finds a public method with getMethod and invokes it with a null receiver, so it must be
     * static. A missing method or any failure while invoking yields null, which callers cannot
     * tell apart from a method that returned null.
     */
    public static Object invokeStatic(Class<?> cls, String methName, Class<?>[] paramTypes, Object[] arguments)
    {
        Method met = null;
        try
        {
            met = cls.getMethod(methName, paramTypes);
        }
        catch (NoSuchMethodException e)
        {
        }
        if (null != met)
        {
            try
            {
                return met.invoke(null, arguments);
            }
            catch (IllegalAccessException e)
            {
                return null;
            }
            catch (IllegalArgumentException e)
            {
                return null;
            }
            catch (InvocationTargetException e)
            {
                return null;
            }
        }
        return null;
    }

    /**
     * Rejects null or length-mismatched parameter and argument arrays before loading the class; an
     * unknown class name also gives null.
     */
    public static Object invokeStaticByName(String name, String methName, Class<?>[] paramTypes, Object[] arguments)
    {
        if (null == paramTypes || null == arguments)
        {
            return null;
        }
        if (paramTypes.length != arguments.length)
        {
            return null;
        }
        Class<?> cls = null;
        try
        {
            cls = Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
        }

        if (null != cls)
        {
            return invokeStatic(cls, methName, paramTypes, arguments);
        }
        else
        {
            return null;
        }
    }

    public static void reportInit(Context context)
    {
        // A null context ends the call without reporting.
        if (null == context)
        {
            return;
        }

        if (isReportAllowed(context))
        {
            EventReporter.onReport(context);
        }
    }

    public static void reportEvent(Context context, String eventId, String resultCode, String serviceName)
    {
        if (isReportAllowed(context) == false)
        {
            return;
        }

        // The user id is looked up first because the package name lookup takes it as input.
        String userId = AppUtils.getUserId(context);

        String packageName = AppUtils.getPackageName(context, userId);

        // Fields are joined with pipes: eventId "e1", serviceName "s", resultCode "0" give
        // "e1|s|0|" followed by the user id, a pipe and the package name.
        EventReporter.onEvent(context, "H5JSInterfaceInvoke", eventId + "|" + serviceName + "|" + resultCode + "|" + userId + "|" + packageName);

        // Every recorded event is followed at once by a report call.
        EventReporter.onReport(context);
    }

    /**
     * Both properties must match case-insensitively: "ZH" with "cn" gives true, "zh" with "TW"
     * gives false. A property that cannot be read counts as "" and gives false.
     */
    public static boolean isChineseLocale()
    {
        String country = "";

        String language = "";
        try
        {
            Object result = invokeStaticByName("android.os.SystemProperties", "get", new Class[] { String.class }, new Object[] { "ro.product.locale.language" });

            Object result2 = invokeStaticByName("android.os.SystemProperties", "get", new Class[] { String.class }, new Object[] { "ro.product.locale.region" });
            language = null != result ? (String) result : "";
            country = null != result2 ? (String) result2 : "";
        }
        catch (Exception e)
        {
            e.getMessage();
        }

        boolean langMap = "zh".equalsIgnoreCase(language);
        boolean countryMap = "cn".equalsIgnoreCase(country);

        return langMap && countryMap;
    }

    public static boolean isUserExperienceInvolved(Context context)
    {
        // The setting defaults to -1 when absent, so only an explicit value of 1 together with a
        // Chinese locale counts as involved.
        return (Settings.Secure.getInt(context.getContentResolver(), "user_experience_involved", -1) == 1) && isChineseLocale();
    }

    /**
     * Compares BiType ordinals against the int stored in BiConfig; if none of the three values
     * matches, the result is EventReporter's init flag.
     */
    private static boolean isReportAllowed(Context context)
    {
        if (JsClientApi.SdkOpt.BiType.PERMISSION_ALLOW.ordinal() == BiConfig.getBiType())
        {
            return true;
        }
        else if (JsClientApi.SdkOpt.BiType.PERMISSION_DENIED.ordinal() == BiConfig.getBiType())
        {
            return false;
        }
        else if (JsClientApi.SdkOpt.BiType.PERMISSION_USEREXP.ordinal() == BiConfig.getBiType())
        {
            return isUserExperienceInvolved(context);
        }
        return EventReporter.getInitFlag();
    }
}
