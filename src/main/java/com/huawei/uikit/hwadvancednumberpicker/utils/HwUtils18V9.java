/*
 * Reports whether the default display's full pixel size has a long-to-short side ratio of at least
 * 2. It reads the real metrics through the window service and divides the longer side by the
 * shorter using integer division.
 */
package com.huawei.uikit.hwadvancednumberpicker.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

/**
 * HwUtils18V9
 */
public class HwUtils18V9 {
    private static final String TAG = HwUtils18V9.class.getSimpleName();
    private static final int ASPECT_RATIO_THRESHOLD = 2;

    private HwUtils18V9() {
    }

    /**
     * Check whether the current screen aspect ratio is 18:9 or more
     *
     * @param context Context object
     * @return 如果屏幕的纵横比大于或等于 18:9 返回 true, 否则返回 false
     */
    public static boolean isScreenEighteenVNine(Context context) {
        if (context == null) {
            return false;
        }
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowM = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowM.getDefaultDisplay();
        display.getRealMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        if (width > height) {
            // Integer division truncates the ratio: 2160x1080 gives 2 and passes, while 1920x1080
            // gives 1 and fails.
            return width / height >= ASPECT_RATIO_THRESHOLD;
        } else {
            return height / width >= ASPECT_RATIO_THRESHOLD;
        }
    }
}
