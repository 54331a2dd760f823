/*
 * Wraps class lookup, method lookup and method invocation so that reflective failures become
 * logged null results instead of exceptions. getMethod returns null for a null class, and both
 * invoke overloads return null for a null method. Callers can therefore chain getClass, getMethod
 * and invoke and check only the final result. A null result can mean a failed lookup, a caught
 * exception, or a method that really returned null.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.text.TextUtils;
import android.util.Log;

import cafebabe.FileLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * reflection utils
 */
public class ReflectionUtils {
    private static final String TAG = ReflectionUtils.class.getSimpleName();

    private ReflectionUtils() {

    }

    /**
     * get class by className
     *
     * @param className className
     * @return return class
     */
    public static Class<?> getClass(String className) {
        // Logs a warning and returns null when no class of that name can be loaded.
        try {
            Class<?> clazz = Class.forName(className);
            return clazz;
        } catch (ClassNotFoundException ex) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("className not found:", className));
            return null;
        }
    }

    /**
     * invoke
     *
     * @param target invoke
     * @param method invoke
     * @param param invoke
     * @return Object invoke
     */
    public static Object invoke(Object target, Method method, Object... param) {
        // Pass null as target for static methods. An exception thrown by the invoked method
        // arrives wrapped in InvocationTargetException; it is only logged, and null is returned.
        if (method == null) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("method is null"));
            return null;
        }
        try {
            return method.invoke(target, param);
        } catch (InvocationTargetException
            | IllegalAccessException
            | IllegalArgumentException
            | ExceptionInInitializerError ex) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(ex.getMessage()));
        }
        return null;
    }

    /**
     * 反射调用类方法
     *
     * @param target 被操作对象
     * @param method 方法名
     * @return Object 返回对象
     */
    public static Object invoke(Object target, Method method) {
        // No-argument variant, with the same null and failure handling as the varargs overload.
        if (method == null) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("method is null"));
            return null;
        }
        try {
            return method.invoke(target);
        } catch (InvocationTargetException
            | IllegalAccessException
            | IllegalArgumentException
            | ExceptionInInitializerError ex) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(ex.getMessage()));
        }
        return null;
    }

    /**
     * get method
     *
     * @param cls cls
     * @param name name
     * @param param param
     * @return Method
     */
    public static Method getMethod(Class<?> cls, String name, Class<?>... param) {
        // Class.getMethod finds only public methods, including inherited ones. A null class or an
        // empty name returns null without logging.
        if (cls == null || TextUtils.isEmpty(name)) {
            return null;
        }
        try {
            return cls.getMethod(name, param);
        } catch (NoSuchMethodException ex) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(ex.getMessage()));
        }
        return null;
    }
}
