/*
 * Measures screen areas in pixels: the status bar, the navigation bar, the action bar and the
 * display size. Most methods take the application context from BaseUtil2 and look up platform
 * dimension resources, returning -1 or 0 when the context or resources are unavailable. The
 * navigation bar height goes through ReflectionUtils to read an internal resource id.
 * getActionBarHeight combines an action bar lookup with getStatusBarHeight.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

/**
 * <p>屏幕显示相关的工具类</p>
 */
public final class DisplayUtils2 {
    private static final String TAG = DisplayUtils2.class.getSimpleName();

    private DisplayUtils2() {
    }

    /**
     * 获取状态栏的高度（根据调用的上下文实例调用）
     *
     * @param act act
     * @return int
     */
    public static int getStatusBarHeightFromActivity(Activity act) {
        Resources res = act.getResources();
        if (res == null) {
            return -1;
        }
        // 获取状态栏高度
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimen is absent, and getDimensionPixelSize(0) then
        // throws Resources.NotFoundException, which is not caught here.
        return res.getDimensionPixelSize(resourceId);
    }

    /**
     * 获取状态栏的高度（使用ApplicationContext调用）
     *
     * @return int
     */
    public static int getStatusBarHeight() {
        // This is the same lookup as getStatusBarHeightFromActivity but uses the application
        // context. A result of -1 means there was no context or no resources.
        Context appContext = BaseUtil2.getAppContext();
        if (appContext == null) {
            return -1;
        }
        Resources res = appContext.getResources();
        if (res == null) {
            return -1;
        }
        // 获取状态栏高度
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        return res.getDimensionPixelSize(resourceId);
    }

    /**
     * 获取底部导航栏高度
     *
     * @return int
     */
    public static int getNavigationBarHeight() {
        try {
            // The resource id is read from the public static field navigation_bar_height of the
            // internal R$dimen class. An instance is created first because getFieldValue returns
            // null for a null object. If the class is missing, getClass and newInstance both give
            // null, getFieldValue returns null, and the method returns 0.
            Class<?> cl = ReflectionUtils.getClass("com.android.internal.R$dimen");
            Object object = ReflectionUtils.newInstance(cl);
            Object obj = ReflectionUtils.getFieldValue(cl, "navigation_bar_height", object);
            Context appContext = BaseUtil2.getAppContext();
            if (obj == null || appContext == null) {
                return 0;
            }
            Resources res = appContext.getResources();
            if (res == null) {
                return 0;
            }
            // The field value is turned into an int resource id through its string form. A
            // non-numeric value lands in the NumberFormatException branch.
            return res.getDimensionPixelSize(Integer.parseInt(obj.toString()));
        } catch (NumberFormatException e) {
            Logger.printError(false, TAG, "get navibar height NumberFormatException");
        } catch (InstantiationException e) {
            Logger.printError(false, TAG, "get navibar height InstantiationException");
        } catch (IllegalAccessException e) {
            Logger.printError(false, TAG, "get navibar height IllegalAccessException");
        }
        // Every failure path, whether caught or checked, reports 0 here rather than -1.
        return 0;
    }

    /**
     * 获取屏幕宽度
     *
     * @return int
     */
    public static int getDisplayWidth() {
        Point outSize = getDisplaySize();
        return outSize.x;
    }

    /**
     * 获取屏幕高度
     *
     * @return int
     */
    public static int getDisplayHeight() {
        Point outSize = getDisplaySize();
        return outSize.y;
    }

    /**
     * Returns the point (0, 0) when there is no application context or the service is not a
     * WindowManager, so callers then see a width and height of 0.
     */
    private static Point getDisplaySize() {
        Point outSize = new Point();
        if (BaseUtil2.getAppContext() == null) {
            return outSize;
        }
        Object windowManager = BaseUtil2.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager instanceof WindowManager) {
            ((WindowManager) windowManager).getDefaultDisplay().getSize(outSize);
        }
        return outSize;
    }

    /**
     * 获取action bar 高度（含状态栏高度）
     *
     * @param activity activity
     * @return action bar height
     */
    public static int getActionBarHeight(Activity activity) {
        int actionBarHeight = -1;
        if (activity != null) {
            Resources resources = activity.getResources();
            if (resources != null) {
                // A dimen from the androidhwext package takes precedence. When it is absent,
                // getIdentifier gives 0 and the theme's actionBarSize attribute is used instead.
                int resourceId =
                    resources.getIdentifier("emui_action_bar_default_height", "dimen", "androidhwext");
                if (resourceId != 0) {
                    actionBarHeight = resources.getDimensionPixelSize(resources
                        .getIdentifier("emui_action_bar_default_height", "dimen", "androidhwext"));
                } else {
                    TypedValue tv = new TypedValue();
                    activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
                    DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                    // complexToDimensionPixelSize converts the attribute's complex dimension value
                    // to pixels using the display density.
                    actionBarHeight =
                        TypedValue.complexToDimensionPixelSize(tv.data, displayMetrics);
                }
            }
        }
        // The status bar height is always added. With a null activity the result is
        // getStatusBarHeight() minus 1, for example 62 when the status bar is 63 px.
        return actionBarHeight + getStatusBarHeight();
    }
}
