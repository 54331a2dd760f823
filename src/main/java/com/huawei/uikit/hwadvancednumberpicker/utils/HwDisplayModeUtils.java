package com.huawei.uikit.hwadvancednumberpicker.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

/**
 * HwDisplayModeUtils
 */
@SuppressWarnings("deprecation")
public class HwDisplayModeUtils {
    private static final String TAG = HwDisplayModeUtils.class.getSimpleName();

    private static DisplayMode currentMode;

    private HwDisplayModeUtils() {
    }

    enum DisplayMode {
        Normal,
        Small,
        Medium,
        Large
    }

    /**
     * get default display mode
     *
     * @return DisplayMode 的枚举值
     */
    private static DisplayMode getDefaultMode() {
        return DisplayMode.Normal;
    }

    /**
     * Get referenced resource which can be changed in different display modes
     *
     * @param context Context object
     * @param defRes defRes Default resource
     * @param smallRes Resource in small display mode
     * @param mediumRes Resource in medium display mode
     * @param largeRes Resource in large display mode
     * @return 资源 id
     */
    public static int getResId(Context context, int defRes, int smallRes, int mediumRes,
                               int largeRes) {
        // A non-positive default id means there is no resource, so 0 is returned and the per-mode
        // ids are ignored.
        if (defRes <= 0) {
            return 0;
        }
        // A mode that has not been set yet is treated as Normal, which returns defRes.
        if (currentMode == null) {
            currentMode = getDefaultMode();
        }
        // Each mode falls back to defRes when its own id is not positive. For example, Small with
        // smallRes 0 yields defRes.
        switch (currentMode) {
            case Small: {
                return smallRes > 0 ? smallRes : defRes;
            }
            case Medium: {
                return mediumRes > 0 ? mediumRes : defRes;
            }
            case Large: {
                return largeRes > 0 ? largeRes : defRes;
            }
            case Normal: {
                return defRes;
            }
            default: {
                return defRes;
            }
        }
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found. It returns null for a null context
     * or for a base that is neither an Activity nor a wrapper.
     */
    private static Activity getActivity(Context context) {
        Context tempContext = context;
        while (tempContext != null) {
            if (tempContext instanceof Activity) {
                return (Activity) tempContext;
            } else if (tempContext instanceof ContextWrapper) {
                ContextWrapper wrapper = (ContextWrapper) tempContext;
                tempContext = wrapper.getBaseContext();
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * Check whether app is in MultiWindow Mode
     *
     * @param context Context object
     * @return 如果是 MultiWindow 模式返回 true, 否则返回 false
     */
    public static boolean isAppInMultiWindow(Context context) {
        if (context == null) {
            return false;
        }
        // isInMultiWindowMode exists only from API 24 (N), so older devices report false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return false;
        }

        Activity activity = getActivity(context);
        // A context with no Activity behind it is reported as not in multi-window.
        if (activity == null) {
            return false;
        }
        return activity.isInMultiWindowMode();
    }
}
