/*
 * Reports whether the navigation bar is hidden and notifies registered listeners when a global
 * setting changes. A single instance, created through the holder class, registers a content
 * observer on that setting when it is built. Each change runs isNavigationHide() again and calls
 * onHide or onShowUp on every listener that is not null. isNavigationHide() uses a different test
 * for each platform level and maker, and reads the application context taken once when the class
 * loads.
 */
package cafebabe;

import android.content.Context;
import android.database.ContentObserver;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NavigationBarObserver {

    private static final String TAG = NavigationBarObserver.class.getSimpleName();

    /**
     * Fetched once when the class loads; if it is null, isNavigationHide() always returns false.
     */
    private static Context sContext = AppContextHolder.getAppContext();

    public List<NavigationBarListener> mListeners;

    private NavigationBarObserver() {
        // A copy-on-write list lets onChange iterate while other threads add or remove listeners
        // without locking; callers add to this public list directly.
        mListeners = new CopyOnWriteArrayList<NavigationBarListener>();
        Uri uri = Settings.Global.getUriFor("navigationbar_is_min");
        // Without an application context no observer is registered, so nothing here ever calls the
        // listeners.
        if (AppContextHolder.getAppContext() != null) {
            AppContextHolder.getAppContext().getContentResolver()
                .registerContentObserver(uri, true, new ContentObserver(null) {
                    @Override
                    public void onChange(boolean selfChange) {
                        // Each change notifies listeners with the freshly computed value, even if
                        // that value is the same as before.
                        boolean isNavigationHide = isNavigationHide();
                        for (NavigationBarListener listener : mListeners) {
                            if (listener != null) {
                                if (isNavigationHide) {
                                    listener.onHide();
                                } else {
                                    listener.onShowUp();
                                }
                            }
                        }
                    }
                });
        }
    }

    /**
     * 获取NavigationBarObserver实例
     *
     * @return NavigationBarObserver实例对象
     */
    public static NavigationBarObserver getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The maker checks compare Build.MANUFACTURER exactly, so letter case matters.
     */
    public static boolean isHuawei() {
        return TextUtils.equals(Build.MANUFACTURER, "HUAWEI");
    }

    public static boolean isXiaomi() {
        return TextUtils.equals(Build.MANUFACTURER, "Xiaomi");
    }

    public static boolean isSamsung() {
        return TextUtils.equals(Build.MANUFACTURER, "samsung");
    }

    /**
     * 判断导航栏是否隐藏
     *
     * @return 若隐藏返回true，否则返回false
     *
     */
    public static boolean isNavigationHide() {
        if (sContext == null) {
            return false;
        }
        boolean hasPermanentMenuKey;
        boolean result;
        boolean isAdvancedExistMenuKey;
        hasPermanentMenuKey = ViewConfiguration.get(sContext).hasPermanentMenuKey();
        boolean deviceHasKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        // From Android 9 the result is whether the global integer is nonzero, using a
        // Xiaomi-specific key on Xiaomi; a missing key reads as 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String tag = isXiaomi() ? "force_fsg_nav_bar" : "navigationbar_is_min";
            int navBar = Settings.Global.getInt(sContext.getContentResolver(), tag, 0);
            isAdvancedExistMenuKey = navBar != 0;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Object object = sContext.getSystemService(Context.WINDOW_SERVICE);
            // On Android 4.2 to 8.1 the window manager is needed, and without it the result is
            // false.
            WindowManager windowManager = object instanceof WindowManager ? (WindowManager) object : null;
            if (windowManager == null) {
                return false;
            }
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics realDisplayMetrics = new DisplayMetrics();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getRealMetrics(realDisplayMetrics);
            display.getMetrics(displayMetrics);
            Point currentNormalPoint = new Point();
            Point currentSmallPoint = new Point();
            display.getCurrentSizeRange(currentNormalPoint, currentSmallPoint);
            if (TextUtils.equals(Build.MANUFACTURER, "Xiaomi")) {
                // On Xiaomi, a permanent menu key, a hardware back key or a nonzero
                // force_fsg_nav_bar each count as hidden.
                result = hasPermanentMenuKey || deviceHasKey || Settings.Global
                    .getInt(sContext.getContentResolver(), "force_fsg_nav_bar", 0) != 0;
            } else {
                // On other makers the bar counts as hidden when the full display height equals the
                // height reported to the app.
                result = realDisplayMetrics.heightPixels == displayMetrics.heightPixels;
                Integer.valueOf(realDisplayMetrics.heightPixels);
                Integer.valueOf(displayMetrics.heightPixels);
            }
            isAdvancedExistMenuKey = result;
        } else {
            // Below Android 4.2, a permanent menu key or a hardware back key is taken to mean the
            // bar is hidden.
            isAdvancedExistMenuKey = hasPermanentMenuKey | deviceHasKey;
        }
        return isAdvancedExistMenuKey;

    }

    /**
     * NavigationBar 监听器
     */
    public interface NavigationBarListener {
        /**
         * 导航条隐藏监听
         */
        void onHide();

        /**
         * 导航条显示监听
         */
        void onShowUp();
    }

    /**
     * Holder 单例
     *
     */
    static final class Holder {
        /**
         * Created when getInstance() first touches Holder; class initialisation makes this
         * thread-safe.
         */
        private static final NavigationBarObserver INSTANCE = new NavigationBarObserver();
    }
}
