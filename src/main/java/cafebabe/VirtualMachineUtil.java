/*
 * Reports whether the runtime is 64-bit by calling the hidden VMRuntime class through reflection.
 * The answer is cached in a volatile field behind double-checked locking, so the lookup runs at
 * most once.
 */
package cafebabe;

import java.lang.reflect.InvocationTargetException;

/**
 * 虚拟机信息获取工具
 *
 */
public class VirtualMachineUtil {
    private static final String TAG = VirtualMachineUtil.class.getSimpleName();

    private static final Object LOCK = new Object();

    /**
     * Null until the first query; afterwards it holds the cached answer, including a false from a
     * failed lookup.
     */
    private static volatile Boolean sIs64Bit;

    private VirtualMachineUtil() {
    }

    /**
     * 获取虚拟机信息的位数
     *
     * @return int 虚拟机信息位数
     */
    public static int getVirtualMachineDigits() {
        if (is64Bit()) {
            return 64;
        } else {
            return 32;
        }
    }

    /**
     * 判断虚拟机是否是64位
     *
     * @return boolean是否是64位条件
     */
    public static boolean is64Bit() {
        if (sIs64Bit != null) {
            return sIs64Bit;
        }

        // The second null check inside the lock stops a waiting thread from repeating the query
        // another thread just finished.
        synchronized (LOCK) {
            if (sIs64Bit != null) {
                return sIs64Bit;
            }

            sIs64Bit = queryIs64Bit();
        }

        return sIs64Bit;
    }

    /**
     * Any of the caught reflection failures, or a non-Boolean result, yields false, which
     * getVirtualMachineDigits turns into 32.
     */
    private static boolean queryIs64Bit() {
        boolean result = false;
        try {
            // use reflection, because VMRuntime is a hidden class.
            Class vmRuntimeClazz = Class.forName("dalvik.system.VMRuntime");
            if (vmRuntimeClazz == null) {
                return false;
            }
            // get a VMRuntime instance
            java.lang.reflect.Method getRuntime =
                vmRuntimeClazz.getDeclaredMethod("getRuntime");
            // getRuntime is static, so it is invoked with a null receiver.
            Object vmRuntime = getRuntime.invoke(null);
            if (vmRuntime == null) {
                return false;
            }
            // get is64Bit method
            java.lang.reflect.Method is64BitMethod =
                vmRuntimeClazz.getDeclaredMethod("is64Bit");
            // invoke the object
            Object ret = is64BitMethod.invoke(vmRuntime);
            if (ret instanceof Boolean) {
                result = (Boolean) ret;
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException
                | InvocationTargetException ex) {
            Logger.printError(true, TAG, "64BitImplement Exception");
        }
        return result;
    }

}
