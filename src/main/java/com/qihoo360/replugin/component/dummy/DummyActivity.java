/*
 * An activity that finishes as soon as it is created, so it never shows content. On Android 8.0,
 * when the theme is translucent or floating, it resets the screen orientation through reflection
 * before super.onCreate, and setRequestedOrientation drops requests in that same case. The theme
 * test reads the internal styleable Window array, obtains those attributes and calls a hidden
 * ActivityInfo method. Any reflection failure is logged, and the test counts as false.
 */
package com.qihoo360.replugin.component.dummy;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import com.qihoo360.replugin.helper.LogRelease;
import com.qihoo360.replugin.utils.ReflectUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * 空壳Activity，创建后立即结束
 */
public class DummyActivity extends Activity {
    // Activity的成员变量名
    private static final String FIELD_ACTIVITY = "mActivityInfo";
    // R$styleable的fields变量，存储系统常量
    private static final String FIELD_WINDOW = "Window";
    /**
     * Name of a hidden static ActivityInfo method that takes a TypedArray.
     */
    private static final String METHOK_TRANSLUCENT = "isTranslucentOrFloating";
    /**
     * An internal class whose Window field holds the attribute array for the theme test.
     */
    private static final String STYLE_CLASS = "com.android.internal.R$styleable";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogRelease.i("ws001", "d.a o.c f");
        // Android 8.0 上为透明或浮动主题时修复方向参数
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                && isTranslucentOrFloating()) {
            boolean result = fixOrientation();
            LogRelease.i("ws001", String.format(Locale.ENGLISH, "Android 8.0 orientation fix = %b", Boolean.valueOf(result)));
        }
        // Passing null restores no saved state, and finish right after ends the activity at once.
        super.onCreate(null);
        finish();
    }

    /**
     * 判断当前主题是否为透明或浮动主题
     */
    private boolean isTranslucentOrFloating() {
        Class<?> clazz;
        TypedArray typedArray = null;
        boolean result = false;
        try {
            clazz = Class.forName(STYLE_CLASS);
            if (clazz == null) {
                LogRelease.i("ws001", "isTranslucentOrFloating clazz is null");
                return false;
            }

            Field field = clazz.getField(FIELD_WINDOW);
            Object obj = field.get(null);
            // The hidden method is called only when Window is an int array. Otherwise result stays
            // false.
            if (obj instanceof int[]) {
                int[] ints = (int[]) obj;
                typedArray = obtainStyledAttributes(ints);
                // 通过反射调用隐藏方法 ActivityInfo.isTranslucentOrFloating
                Method method = ActivityInfo.class.getMethod(METHOK_TRANSLUCENT, TypedArray.class);
                ReflectUtils.setAccessible(method, true);
                // The method is static, so the target is null, and the Boolean result is unboxed.
                result = (boolean) method.invoke(null, typedArray);
                ReflectUtils.setAccessible(method, false);
            }
        } catch (ClassNotFoundException e) {
            LogRelease.e("ws001", "isTranslucentOrFloating ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            LogRelease.e("ws001", "isTranslucentOrFloating NoSuchMethodException");
        } catch (IllegalAccessException e) {
            LogRelease.e("ws001", "isTranslucentOrFloating IllegalAccessException");
        } catch (InvocationTargetException e) {
            LogRelease.e("ws001", "isTranslucentOrFloating InvocationTargetException");
        } catch (NoSuchFieldException e) {
            LogRelease.e("ws001", "isTranslucentOrFloating NoSuchFieldException");
        } finally {
            // Runs on success and on every caught failure, returning the attributes to the pool.
            // They must not be used after this.
            if (null != typedArray) {
                typedArray.recycle();
            }
        }
        return result;
    }

    /**
     * 将ActivityInfo的屏幕方向置为未指定
     */
    private boolean fixOrientation() {
        try {
            // mActivityInfo is declared on Activity itself, so it is looked up on Activity.class
            // and not on the runtime subclass.
            Field field = Activity.class.getDeclaredField(FIELD_ACTIVITY);
            ReflectUtils.setAccessible(field, true);
            Object obj = field.get(this);
            if (obj instanceof ActivityInfo) {
                ((ActivityInfo) obj).screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            }
            ReflectUtils.setAccessible(field, false);
            // Returns true once the field is read, even when its value was not an ActivityInfo and
            // nothing changed.
            return true;
        } catch (IllegalAccessException e) {
            LogRelease.e("ws001", "fixOrientation IllegalAccessException");
        } catch (NoSuchFieldException e) {
            LogRelease.e("ws001", "fixOrientation NoSuchFieldException");
        }
        return false;
    }

    /**
     * 8.0 系统透明或浮动主题下忽略屏幕方向设置
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // The theme is checked again through reflection on every call, and in the 8.0 translucent
        // case the request is logged and ignored.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            LogRelease.i("ws001", "avoid calling setRequestedOrientation when Oreo.");
        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }
}
