package com.huawei.android.widget;

import android.graphics.Rect;
import android.view.WindowInsets;
import android.view.WindowManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A wrapper class of com.huawei.android.view.WindowManagerEx.
 * This class was used to do a redirect.
 */
public class WindowManagerEx {
    /**
     * The class is looked up by name at run time, so where it is absent every method here does
     * nothing, or returns an empty Rect.
     */
    private static final String LAYOUT_PARAMS_CLASS_NAME = "com.huawei.android.view.WindowManagerEx$LayoutParamsEx";
    private static final String TAG = "WindowManagerEx";

    /**
     * A wrapper class of com.huawei.android.view.WindowManagerEx$LayoutParamsEx.
     * This class was used to do a redirect.
     */
    public static class LayoutParamsEx {
        public static final int LAYOUT_IN_DISPLAY_SIDE_MODE_DEFAULT = 0;
        public static final int LAYOUT_IN_DISPLAY_SIDE_MODE_ALWAYS = 1;
        public static final int LAYOUT_IN_DISPLAY_SIDE_MODE_NEVER = 2;

        private WindowManager.LayoutParams mLayoutParams;

        /**
         * The argument is kept for the instance methods. The static methods build their own
         * delegate object.
         */
        public LayoutParamsEx(WindowManager.LayoutParams layoutParams) {
            mLayoutParams = layoutParams;
        }

        /**
         * Set the window's layout mode.
         *
         * @param lp the window manager layout parameters to update; null is ignored.
         */
        public static void setDisplayCutoutModeAlways(WindowManager.LayoutParams lp) {
            if (lp == null) {
                return;
            }
            try {
                Class<?> clazz = Class.forName(LAYOUT_PARAMS_CLASS_NAME);
                Method method = clazz.getDeclaredMethod("setDisplayCutoutModeAlways", WindowManager.LayoutParams.class);
                // This takes the first declared constructor and expects it to accept one
                // LayoutParams. If the arguments do not match, an IllegalArgumentException is
                // thrown, which none of the catches handle.
                Constructor<?> ctor = clazz.getDeclaredConstructors()[0];
                // This throwaway delegate is built on a fresh default LayoutParams. It exists only
                // to call the instance method, which is then applied to lp.
                method.invoke(ctor.newInstance(new WindowManager.LayoutParams()), lp);
            } catch (ClassNotFoundException e) {
                // Reflection failures are swallowed here, so the call silently leaves lp
                // unchanged.
                e.getMessage();
            } catch (NoSuchMethodException e) {
                e.getMessage();
            } catch (IllegalAccessException e) {
                e.getMessage();
            } catch (InvocationTargetException e) {
                e.getMessage();
            } catch (InstantiationException e) {
                e.getMessage();
            }
        }

        /**
         * Set the displaySideMode.
         *
         * @param mode the display side mode to set.
         */
        public void setDisplaySideMode(int mode) {
            try {
                Class<?> clazz = Class.forName(LAYOUT_PARAMS_CLASS_NAME);
                Method method = clazz.getDeclaredMethod("setDisplaySideMode", int.class);
                Constructor<?> ctor = clazz.getDeclaredConstructors()[0];
                method.invoke(ctor.newInstance(mLayoutParams), mode);
            } catch (ClassNotFoundException e) {
                e.getMessage();
            } catch (NoSuchMethodException e) {
                e.getMessage();
            } catch (IllegalAccessException e) {
                e.getMessage();
            } catch (InvocationTargetException e) {
                e.getMessage();
            } catch (InstantiationException e) {
                e.getMessage();
            }
        }


        /**
         * get the displaySafeInsets.
         *
         * @param windowInsets the window insets to read from.
         * @return the safe insets, or an empty rect if they cannot be obtained.
         */
        public static Rect getDisplaySafeInsets(WindowInsets windowInsets) {
            // Null insets return an empty Rect without any reflection.
            if (windowInsets == null) {
                return new Rect();
            }
            try {
                Class<?> clazz = Class.forName(LAYOUT_PARAMS_CLASS_NAME);
                Method method = clazz.getDeclaredMethod("getDisplaySafeInsets", WindowInsets.class);
                Constructor<?> ctor = clazz.getDeclaredConstructors()[0];
                Object obj = ctor.newInstance(new WindowManager.LayoutParams());
                // If the delegate returns null, null is passed through as is. Only the caught
                // exceptions fall back to an empty Rect.
                return (Rect) method.invoke(obj, windowInsets);
            } catch (ClassNotFoundException e) {
                e.getMessage();
            } catch (NoSuchMethodException e) {
                e.getMessage();
            } catch (IllegalAccessException e) {
                e.getMessage();
            } catch (InvocationTargetException e) {
                e.getMessage();
            } catch (InstantiationException e) {
                e.getMessage();
            }
            // This is reached after any caught failure. The result is a Rect with all four edges
            // at zero.
            return new Rect();
        }
    }
}
