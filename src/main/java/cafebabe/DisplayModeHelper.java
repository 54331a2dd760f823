/*
 * Sets a display side mode on an activity's window purely through reflection. On a device where
 * the window class or method is absent, the call only logs an error.
 */
package cafebabe;

import android.app.Activity;
import android.view.WindowManager;

import java.lang.reflect.InvocationTargetException;

public class DisplayModeHelper {
    private static final String TAG = DisplayModeHelper.class.getSimpleName();

    private DisplayModeHelper() {
    }

    /**
     * 通过反射设置窗口的显示侧模式
     *
     * @param activity Activity
     */
    public static void initDisplayMode(Activity activity) {
        try {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            Class<?> cls = Class.forName("com.huawei.android.view.WindowManagerEx$LayoutParamsEx");
            // The wrapper's constructor receives the window's current LayoutParams object, and
            // setDisplaySideMode is then invoked on that wrapper with the int argument 1.
            Object layoutParamsEx = cls.getConstructor(WindowManager.LayoutParams.class).newInstance(attributes);
            cls.getMethod("setDisplaySideMode", Integer.TYPE).invoke(layoutParamsEx, 1);
        } catch (ClassNotFoundException e) {
            Logger.printError(true, TAG, "initDisplayMode invalid class");
        } catch (NoSuchMethodException e) {
            Logger.printError(true, TAG, "initDisplayMode invalid method");
        } catch (SecurityException e) {
            Logger.printError(true, TAG, "initDisplayMode SecurityException");
        } catch (IllegalArgumentException e) {
            Logger.printError(true, TAG, "initDisplayMode invalid argument");
        } catch (InstantiationException e) {
            Logger.printError(true, TAG, "initDisplayMode InstantiationException");
        } catch (IllegalAccessException e) {
            Logger.printError(true, TAG, "initDisplayMode IllegalAccessException");
        } catch (InvocationTargetException e) {
            Logger.printError(true, TAG, "initDisplayMode InvocationTargetException");
        }
    }
}
