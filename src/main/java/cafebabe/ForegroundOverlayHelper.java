/*
 * Adds and removes a dimming overlay view on another activity, which it finds through
 * ActivityStackManager, and styles an activity's window as a side dialog. addForeground first
 * tries the third-device activity's container tagged "third_device_root_view" and falls back to
 * the main activity's view tagged "main_content_view_pad". removeForeground detaches whichever
 * overlays were created. Containers and overlay views are cached in fields on first use, so one
 * instance adds and removes the same views each time; removeNonFrameChildren and
 * applyDialogWindowStyle are separate static helpers.
 */
package cafebabe;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.huawei.smarthome.devicecontrolh5.R;

/**
 * Activity前景遮罩工具类
 *
 */
public class ForegroundOverlayHelper {
    private static final String TAG = ForegroundOverlayHelper.class.getSimpleName();
    /**
     * Main-activity container, looked up by tag only while this field is null and then reused.
     */
    private FrameLayout mRootView;
    /**
     * Overlay for mRootView, created lazily and reused, so adding it a second time throws
     * IllegalStateException, which addMainForeground catches.
     */
    private View foregroundView;
    private RelativeLayout thirdDeviceContainer;
    private View thirdDeviceOverlay;

    /**
     * 删除所有非框架视图控件
     *
     * @param rootView 根视图
     */
    public static void removeNonFrameChildren(FrameLayout rootView) {
        if (rootView == null) {
            return;
        }
        int count = rootView.getChildCount();
        // 倒序遍历，避免移除后下标前移导致漏删
        for (int index = count - 1; index >= 0; index--) {
            View child = rootView.getChildAt(index);
            // Only FrameLayout children, subclasses included, are kept; each removed child is
            // logged both to the log and to the log file.
            if (child != null && !(child instanceof FrameLayout)) {
                Object[] params = {"remove other view"};
                Logger.writeLog(TAG, Logger.joinLogParts(params, "|"));
                Logger.writeLogFile(TAG, params);
                rootView.removeView(child);
            }
        }
    }

    /**
     * 移除前景遮罩
     */
    public final void removeForeground() {
        // The two overlays are checked separately, because either one may have been added.
        if (foregroundView != null && mRootView != null) {
            Object[] params = {"remove foreground"};
            Logger.writeLog(TAG, Logger.joinLogParts(params, "|"));
            Logger.writeLogFile(TAG, params);
            mRootView.removeView(foregroundView);
        }

        if (thirdDeviceOverlay != null && thirdDeviceContainer != null) {
            thirdDeviceContainer.removeView(thirdDeviceOverlay);
        }
    }

    /**
     * 对当前dialog设置背景、gravity、width、height等属性
     *
     * @param curActivity 当前activity
     * @param isNeedDialogBackground 是否需要dialog背景
     */
    public static void applyDialogWindowStyle(Activity curActivity, boolean isNeedDialogBackground) {

        // 是否需要dialog背景
        if (isNeedDialogBackground) {
            // Applies the application's theme before painting the decor view with the common
            // background color.
            curActivity.setTheme(curActivity.getApplicationInfo().theme);
            Window window = curActivity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    decorView.setBackgroundColor(ContextCompat
                        .getColor(curActivity, R.color.common_emui_background_color));
                }
            }
        }

        // The sizing below runs only when ScreenLayoutUtils.isMateXLandscape returns true;
        // otherwise only the optional background is applied.
        if (!ScreenLayoutUtils.isMateXLandscape(curActivity)) {
            return;
        }
        Window window = curActivity.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.TOP | Gravity.END);
        View decorView = window.getDecorView();
        if (decorView == null) {
            return;
        }
        if (isNeedDialogBackground) {
            decorView.setBackgroundColor(ContextCompat
                .getColor(curActivity, R.color.common_emui_background_color));
        }
        WindowManager.LayoutParams attrs = window.getAttributes();
        if (attrs == null) {
            return;
        }
        DisplayMetrics metrics = ScreenLayoutUtils.getDisplayMetrics(window);
        attrs.height = metrics.heightPixels;
        // The width follows a 9:16 ratio of the display height plus one pixel: a height of 2200
        // gives 2200*9/16 = 1237, plus 1, so 1238.
        attrs.width = ((attrs.height * 9) / 16) + 1;
        window.setAttributes(attrs);
        // The dim-behind flag is set with a dim amount of 0, so the content behind stays undimmed,
        // and a touch outside finishes the activity.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setDimAmount(0.0f);
        curActivity.setFinishOnTouchOutside(true);
    }

    /**
     * 为MainActivity或ThirdDeviceActivity增加前景遮罩
     *
     * @param curActivity 当前activity
     */
    public final void addForeground(Activity curActivity) {
        addMainForeground(curActivity);
    }

    /**
     * 优先将前景遮罩添加到ThirdDeviceActivity，失败时添加到MainActivity
     *
     * @param curActivity 上下文
     */
    public final void addMainForeground(Context curActivity) {
        // The third-device overlay takes priority, and the main activity is used only when that
        // attempt returns false; a null context stops before either attempt.
        if (curActivity == null || addThirdDeviceForeground()) {
            return;
        }

        Activity mainActivity = ActivityStackManager.getInstance()
            .getActivityInstance("com.huawei.smarthome.activity.MainActivity");
        if (mainActivity == null) {
            return;
        }

        Window window = mainActivity.getWindow();
        if (window == null) {
            return;
        }
        View baseLayout = window.getDecorView();
        if (baseLayout == null) {
            return;
        }
        // Because the lookup runs only while the field is null, the first container found is kept
        // for the life of this instance.
        if (mRootView == null) {
            mRootView = baseLayout.findViewWithTag("main_content_view_pad");
        }
        if (mRootView == null) {
            return;
        }

        if (foregroundView == null) {
            foregroundView = new View(mainActivity);
            // The color is resolved from curActivity, while the view is built on the main
            // activity.
            foregroundView.setBackgroundColor(
                ContextCompat.getColor(curActivity, R.color.activity_dialog_bg));
        }

        Logger.debug(true, TAG, "add foreground");

        try {
            // 添加前景遮罩
            mRootView.addView(foregroundView);
        } catch (IllegalStateException exception) {
            Logger.printError(true, TAG, "already added foreground");
        }
    }

    /**
     * 将前景遮罩添加到ThirdDeviceActivity
     *
     * @return 是否添加成功
     */
    private boolean addThirdDeviceForeground() {
        Activity thirdDeviceActivity = ActivityStackManager.getInstance()
            .getActivityInstance("com.huawei.smarthome.mine.thirdparty.ui.activity.ThirdDeviceActivity");
        if (thirdDeviceActivity == null) {
            return false;
        }

        Window window = thirdDeviceActivity.getWindow();
        if (window == null) {
            return false;
        }
        View baseLayout = window.getDecorView();
        if (baseLayout == null) {
            return false;
        }
        // Cached in the same way as mRootView: looked up by tag once, then reused.
        if (thirdDeviceContainer == null) {
            thirdDeviceContainer = baseLayout.findViewWithTag("third_device_root_view");
        }
        if (thirdDeviceContainer == null) {
            return false;
        }

        if (thirdDeviceOverlay == null) {
            thirdDeviceOverlay = new View(thirdDeviceActivity);
            thirdDeviceOverlay.setBackgroundColor(
                ContextCompat.getColor(thirdDeviceActivity, R.color.activity_dialog_bg));
        }

        Logger.debug(true, TAG, "add foreground");

        // Returns true only when addView succeeds; an overlay that already has a parent throws,
        // which is logged and returns false, so the caller then tries the main activity.
        try {
            // 添加前景遮罩
            thirdDeviceContainer.addView(thirdDeviceOverlay);
            return true;
        } catch (IllegalStateException exception) {
            Logger.printError(true, TAG, "already added foreground");
            return false;
        }
    }
}
