/*
 * Looks up Android resource ids by name through reflection on the app's generated R inner classes,
 * and calls a named static analytics method by reflection. getStringResourceId and
 * getDrawableResourceId each pick a ResType and delegate to getResourceId, which builds the class
 * name from ResType.toString. Every failure is logged and becomes a 0 id or a skipped call, so
 * callers must treat 0 as not found.
 */
package com.huawei.smarthome.local.feedback.utils;

import android.content.Context;

import cafebabe.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 用于通过反射获取资源
 *
 */
public class ReflectUtils {
    private static final String TAG = ReflectUtils.class.getSimpleName();

    private ReflectUtils() {
    }

    /**
     * Returns 0 for a null type or name and for any caught reflection or parse error. Example:
     * RES_TYPE_STRING with name "app_name" loads the R$string class and reads its public field
     * app_name.
     */
    private static int getResourceId(ResType resourceType, String resourceName) {
        Field field;
        if (resourceType == null || resourceName == null) {
            return 0;
        }
        try {
            Class<?> resourceClass = Class.forName("com.huawei.smarthome.R$" + resourceType.toString());
            // 这是通过反射获取资源id的写法
            field = resourceClass.getField(resourceName);
            // The field is static, so the object passed to get is ignored. The value is printed
            // and parsed back to an int, and a NumberFormatException is caught as an
            // IllegalArgumentException.
            return Integer.parseInt(field.get(field.getName()).toString());
        } catch (ClassNotFoundException | NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
            Logger.printError(true, TAG, "reflect ClassNotFoundException! resourceType = ", resourceType, " resourceName = ", resourceName);
        }
        return 0;
    }

    public static int getStringResourceId(String name) {
        return getResourceId(ResType.RES_TYPE_STRING, name);
    }

    public static int getDrawableResourceId(String name) {
        return getResourceId(ResType.RES_TYPE_DRAWABLE, name);
    }

    public static void invokeHiAnalyticsMethod(Context contex, String methodName) {
        try {
            Class<?> classType = Class.forName("com.huawei.phoneservice.logic.hianalytics.PhoneServiceHiAnalytics");
            Method method = classType.getMethod(methodName, Context.class);
            // The Class object is passed as the receiver, which only works for a static method.
            // Any reflection failure, including an exception thrown inside the method, is logged
            // and swallowed.
            method.invoke(classType, contex);
        } catch (ClassNotFoundException | NoSuchMethodException | SecurityException | IllegalAccessException
            | IllegalArgumentException | InvocationTargetException e) {
            Logger.printError(true, TAG, "report Exception");
        }
    }

    public enum ResType {
        RES_TYPE_ID("id"),
        RES_TYPE_LAYOUT("layout"),
        RES_TYPE_STRING("string"),
        RES_TYPE_DRAWABLE("drawable"),
        RES_TYPE_STYLE("style"),
        RES_TYPE_COLOR("color"),
        RES_TYPE_DIMEN("dimen"),
        RES_TYPE_MENU("menu"),
        RES_TYPE_ARRAY("array"),
        RES_TYPE_ANIM("anim");

        private String mType;

        ResType(String type) {
            this.mType = type;
        }

        @Override
        public final String toString() {
            return this.mType;
        }
    }
}
