/*
 * Calls static methods of an optional DataBaseApi class through reflection to read the account id
 * and to call the nickname getter. Each method returns an empty string when the class or method is
 * missing or the call fails. The class is looked up once, when the singleton is first created.
 */
package com.huawei.hilinkcomp.common.lib.db;

import cafebabe.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * HwAccountManager
 */
public class HwAccountManager {
    private static final String APP_NAME = "HwAccountManager";
    private static final String FUNCTION_GET_INTERNAL_STORAGE = "getInternalStorage";
    private static final String FUNCTION_GET_HW_NICK_NAME = "getHwNickName";
    private static final Object LOCK_OBJECT = new Object();
    private static HwAccountManager managerInstance;
    private Class dataBaseApiClass;

    private HwAccountManager() {
        try {
            // If the class is not found, the field stays null and both getters return "" at once.
            dataBaseApiClass = Class.forName("com.huawei.smarthome.common.db.DataBaseApi");
        } catch (ClassNotFoundException error) {
            // DataBaseApi 不存在时保持为空
        }
    }

    /**
     * 单例获取类
     *
     * @return HwAccountManager 实例
     */
    public static HwAccountManager getInstance() {
        synchronized (LOCK_OBJECT) {
            if (managerInstance == null) {
                managerInstance = new HwAccountManager();
            }
            return managerInstance;
        }
    }

    /**
     * 获取用户Id
     *
     * @return 用户Id
     */
    public String getHwId() {
        if (dataBaseApiClass == null) {
            return "";
        }
        try {
            // Looks up a static method that takes one String and invokes it with a null receiver
            // and the key "last_id". A result that is not a String, including null, falls through
            // to "".
            Method method = dataBaseApiClass.getMethod(FUNCTION_GET_INTERNAL_STORAGE, String.class);
            Object obj = method.invoke(null, "last_id");
            if (obj instanceof String) {
                return (String) obj;
            }
        } catch (IllegalAccessException error) {
            Logger.println(5, APP_NAME, Logger.formatMessage(new Object[] {"getHwId IllegalAccessException"}));
        } catch (InvocationTargetException error) {
            Logger.println(5, APP_NAME, Logger.formatMessage(new Object[] {"getHwId InvocationTargetException"}));
        } catch (NoSuchMethodException error) {
            Logger.println(5, APP_NAME, Logger.formatMessage(new Object[] {"getHwId NoSuchMethodException"}));
        } catch (ClassCastException error) {
            Logger.println(5, APP_NAME, Logger.formatMessage(new Object[] {"getHwId ClassCastException"}));
        }
        return "";
    }

    /**
     * 调用获取用户昵称接口，结果不使用，始终返回空字符串
     *
     * @return 空字符串
     */
    public String getHwNickName() {
        if (dataBaseApiClass == null) {
            return "";
        }
        try {
            // The no-argument method is looked up again on every call, and its return value is
            // discarded.
            Method method = dataBaseApiClass.getMethod(FUNCTION_GET_HW_NICK_NAME);
            method.invoke(null);
            return "";
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException error) {
            // 忽略反射调用失败
        } catch (ClassCastException error) {
            Logger.println(5, APP_NAME, Logger.formatMessage(new Object[] {"getHwNickName ClassCastException"}));
        }
        return "";
    }
}
