/*
 * Tells registered listeners when the bottom navigation bar is hidden or shown. The singleton,
 * created on the first getInstance call through the holder class, registers a content observer on
 * the global "navigationbar_is_min" setting; on each change it recomputes the state with
 * isNavigationHide and calls onHide or onShowUp on every listener. How that state is computed
 * depends on the SDK level and, below Android 9, on the manufacturer. Listeners sit in a
 * copy-on-write list, so adding or removing one during a notification does not disturb the loop in
 * progress.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.base.App;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 底部虚拟导航的工具类
 *
 */
public class NavigationUtils {
    /**
     * Read once at class initialization, so App's context must already be set when NavigationUtils
     * is first used.
     */
    private static final Context CONTEXT = App.getAppContext();

    private static final String NAVIGATION_BAR_IS_MIN = "navigationbar_is_min";

    private static final String NAVIGATION_BAR_XIAO_MI_IS_MIN = "force_fsg_nav_bar";

    private static final int NAVIGATION_BAR_IS_MIN_DEFAULT = 0;

    /**
     * SDK level 28, Android 9.
     */
    private static final int ANDROID_VERSION_900 = 28;

    /**
     * SDK level 17, Android 4.2, the level that added Display.getRealMetrics used below.
     */
    private static final int ANDROID_VERSION_420 = 17;

    private static final int DEFAULT_SIZE = 2;


    private static final String TAG = "NavigationUtils";

    private List<NavigationShowUpListener> listeners = new CopyOnWriteArrayList<>();


    private NavigationUtils() {
        registerNavigationObserver();
    }

    public static NavigationUtils getInstance() {
        return InstanceLoader.INSTANCE;
    }

    private void registerNavigationObserver() {
        Uri uri = Settings.Global.getUriFor(NAVIGATION_BAR_IS_MIN);
        // The observer gets a null Handler, so onChange is delivered on a binder thread rather
        // than the main thread, and listeners must switch threads for UI work. Only changes to
        // this one setting trigger it, even on versions where isNavigationHide reads other
        // sources.
        App.getAppContext().getContentResolver().registerContentObserver(uri, true, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("navigationBarObserver."));
                boolean isNavigationHide = isNavigationHide();
                if (listeners.isEmpty()) {
                    return;
                }
                for (NavigationShowUpListener listener : listeners) {
                    if (isNavigationHide) {
                        listener.onHide();
                    } else {
                        listener.onShowUp();
                    }
                }
            }
        });
    }

    public boolean isHuawei() {
        return TextUtils.equals("HUAWEI", Build.MANUFACTURER);
    }

    public boolean isXiaomi() {
        return TextUtils.equals("Xiaomi", Build.MANUFACTURER);
    }

    private boolean isNavigationHide() {
        boolean isHide = false;
        // 9.0 及以上
        if (Build.VERSION.SDK_INT >= ANDROID_VERSION_900) {
            int navigationIsMin = Settings.Global.getInt(App.getAppContext().getContentResolver(), NAVIGATION_BAR_IS_MIN, NAVIGATION_BAR_IS_MIN_DEFAULT);
            isHide = navigationIsMin != 0;
        } else if (Build.VERSION.SDK_INT >= ANDROID_VERSION_420) {
            // 4.2 及以上
            WindowManager windowManager = (WindowManager) CONTEXT.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();

            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            DisplayMetrics displayMetrics = new DisplayMetrics();

            display.getRealMetrics(realDisplayMetrics);
            display.getMetrics(displayMetrics);
            Point outSize = new Point();
            display.getCurrentSizeRange(new Point(), outSize);

            // On Xiaomi the "force_fsg_nav_bar" global setting is read instead, nonzero meaning
            // hidden.
            if (isXiaomi()) {
                final int navigationIsMin2 = Settings.Global.getInt(CONTEXT.getContentResolver(), NAVIGATION_BAR_XIAO_MI_IS_MIN, NAVIGATION_BAR_IS_MIN_DEFAULT);
                isHide = navigationIsMin2 != 0;
            } else {
                // Hidden when the real display height equals the app's usable height, e.g. 2340
                // and 2340; 2340 against 2214 means a bar takes space.
                isHide = (realDisplayMetrics.heightPixels == displayMetrics.heightPixels);
            }
        } else {
            // Below 4.2 a permanent menu key or a hardware back key counts as hidden.
            boolean menu = ViewConfiguration.get(CONTEXT).hasPermanentMenuKey();
            boolean back = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            isHide = menu || back;
        }
        return isHide;
    }

    public void addListener(NavigationShowUpListener listener) {
        this.listeners.add(listener);
    }

    public void removeListener(NavigationShowUpListener listener) {
        this.listeners.remove(listener);
    }

    public interface NavigationShowUpListener {
        void onHide();

        void onShowUp();
    }

    /**
     * 通过单例模式进行实例化
     */
    static class InstanceLoader {
        /**
         * The instance, and with it the observer registration, is created when getInstance first
         * loads this class; class initialization makes that happen once.
         */
        private static final NavigationUtils INSTANCE = new NavigationUtils();

        private InstanceLoader() {
        }
    }
}
