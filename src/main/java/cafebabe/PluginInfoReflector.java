/*
 * Reads a plugin descriptor's name and version by calling static methods on a delegate class that
 * is looked up by name once, when the class loads. If that class is absent, or a reflective call
 * fails or returns the wrong type, each getter logs the problem and returns "" or 0 instead of
 * throwing. Callers therefore cannot tell a failure from an empty name or from version 0.
 */
package cafebabe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PluginInfoReflector {
    private static final String TAG = PluginInfoReflector.class.getSimpleName();
    /**
     * Stays null when the lookup in the static block fails, and both getters check it first.
     */
    private static Class<?> pluginInfoClass;

    static {
        try {
            pluginInfoClass = Class.forName("com.huawei.smarthome.delegetplugin.DelegetPluginInfo");
        } catch (ClassNotFoundException e) {
            Logger.printError(false, TAG, "PluginInfo error");
        }
    }

    private PluginInfoReflector() {
    }

    /**
     * PluginInfo.getName
     */
    public static String getName(Object pluginInfo) {
        String methodName = "getName";
        Logger.printLog(false, TAG, "DelegetReplugin getName!");
        if (pluginInfoClass == null) {
            Logger.printError(false, TAG, "mPluginInfoClazz is null, can't PluginInfo install!");
            return "";
        }
        try {
            // getDeclaredMethod finds only a getName(Object) declared on the class itself; the
            // call passes a null receiver because the method is static, and the descriptor is its
            // argument.
            Method getNameMethod = pluginInfoClass.getDeclaredMethod(methodName, Object.class);
            Object result = getNameMethod.invoke(null, pluginInfo);
            // A result that is not a String, including null, falls through to the "" return.
            if (result instanceof String) {
                return (String) result;
            }
        } catch (IllegalAccessException e) {
            Logger.printError(false, TAG, methodName + " IllegalAccessException!");
        } catch (IllegalArgumentException e) {
            Logger.printError(false, TAG, methodName + " IllegalArgumentException!");
        } catch (InvocationTargetException e) {
            Logger.printError(false, TAG, methodName + " InvocationTargetException!");
        } catch (NoSuchMethodException e) {
            Logger.printError(false, TAG, methodName + " NoSuchMethodException!");
        } catch (SecurityException e) {
            Logger.printError(false, TAG, methodName + " SecurityException!");
        }
        return "";
    }

    /**
     * PluginInfo.getVersion
     */
    public static int getVersion(Object pluginInfo) {
        String methodName = "getVersion";
        Logger.printLog(false, TAG, "DelegetReplugin getVersion!");
        if (pluginInfoClass == null) {
            Logger.printError(false, TAG, "mPluginInfoClazz is null, can't " + methodName + " install!");
            return 0;
        }
        try {
            // Works the same way as getName: a static getVersion(Object) is looked up and called,
            // an Integer result is unboxed, and any other result gives 0.
            Method getVersionMethod = pluginInfoClass.getDeclaredMethod(methodName, Object.class);
            Object result = getVersionMethod.invoke(null, pluginInfo);
            if (result instanceof Integer) {
                return ((Integer) result).intValue();
            }
        } catch (IllegalAccessException e) {
            Logger.printError(false, TAG, methodName + " IllegalAccessException!");
        } catch (IllegalArgumentException e) {
            Logger.printError(false, TAG, methodName + " IllegalArgumentException!");
        } catch (InvocationTargetException e) {
            Logger.printError(false, TAG, methodName + " InvocationTargetException!");
        } catch (NoSuchMethodException e) {
            Logger.printError(false, TAG, methodName + " NoSuchMethodException!");
        } catch (SecurityException e) {
            Logger.printError(false, TAG, methodName + " SecurityException!");
        }
        return 0;
    }
}
