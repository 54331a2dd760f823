/*
 * Runs a guide over two targets, a one-key view and a smart-key view, held as configs 0 and 1 when
 * both are given, and stores "done" under "guide_scene_state_key" once closed. setupViews builds
 * the configs. onResume may drop the smart-key step depending on where that view sits relative to
 * offsetY, then attaches a layout listener to the smart-key view and starts the base lifecycle.
 * Each layout pass calls refresh, which checks the step before currentIndex and closes the whole
 * guide if its target is missing or unplaced. onStop and dismiss both detach the listener.
 */
package cafebabe;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.homeservice.R;

public class SmartKeyGuide extends GuideLifeCycle {
    /**
     * 类名
     */
    private static final String TAG = SmartKeyGuide.class.getSimpleName();
    /**
     * Tab的y坐标
     */
    public int offsetY;
    /**
     * 智能场景的目标视图
     */
    private View smartKeyView;

    /**
     * 刷新导览视图，配置或目标视图无效时关闭导览
     */
    @Override
    public final void refresh() {
        // Checks the config one before currentIndex: with currentIndex 2 the second config is
        // checked. With currentIndex 1 or less, or past the list, nothing is checked and
        // super.refresh is not called either.
        int start = currentIndex - 1;
        // 索引在大于0，且小于容量的有效区间内
        if (start > 0 && start < guideConfigs.size()) {
            GuideConfig guideConfig = guideConfigs.get(start);
            // A missing config or target ends the guide through dismiss, which also marks it done,
            // so it will not show again.
            if (guideConfig == null || guideConfig.mTargetView == null) {
                Object[] objects = new Object[]{"refreshGuideView config is null"};
                Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
                Logger.writeLogFile(TAG, objects);
                dismiss();
                return;
            }
            View targetView = guideConfig.mTargetView;
            int[] location = new int[2];
            targetView.getLocationInWindow(location);
            // A window y of 0 is treated as an unplaced target and closes the guide rather than
            // refreshing it.
            if (location[1] == 0) {
                Object[] objects = new Object[]{"refreshGuideView targetViewY is zero"};
                Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
                Logger.writeLogFile(TAG, objects);
                dismiss();
                return;
            }
            super.refresh();
        }
    }

    /**
     * 窗口视图树监听
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public final void onGlobalLayout() {
            // Every layout pass of the smart-key view's tree re-runs refresh, so the current step
            // is re-checked and refreshed after each layout change, unless the app was opened by a
            // deep link.
            if (DeepLinkState.getInstance().hasDeepLink()) {
                Logger.printLog(true, TAG, "onGlobalLayout : deepLink pull up app does not show user guide");
                return;
            }
            refresh();
        }
    };

    /**
     * 准备好Guide所需Views
     */
    @Override
    public final void prepareViews(View... views) {

    }

    /**
     * 初始化Guide配置
     */
    @Override
    public final void setupViews(View... views) {
        // Both views are required, and with fewer than two nothing is configured. A null view only
        // skips its own config, so if the one-key view is null the smart-key step becomes index 0.
        if (views == null || views.length < 2) {
            return;
        }
        View oneKeyView = views[0];
        smartKeyView = views[1];
        initOneKeyConfig(oneKeyView);
        initSmartKeyConfig(smartKeyView);
    }

    /**
     * 导览生命周期：在Activity onResume生命周期调用
     * <p>
     * 导览未完成时，根据智能场景视图的位置调整导览配置，并添加布局监听
     */
    @Override
    public final void onResume() {
        // A finished guide returns before anything else, so neither the config list nor the
        // listener is touched.
        GuideStatus.InstanceHolder.getInstance();
        if (TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_scene_state_key"))) {
            return;
        }
        if (smartKeyView == null) {
            Logger.printLog(true, TAG, "mSmartKeyView is null");
        } else {
            int[] arrays = new int[2];
            smartKeyView.getLocationInWindow(arrays);
            // smartKeyLeft holds arrays[1], the view's window y coordinate.
            int smartKeyLeft = arrays[1];
            // Index 1 is dropped when the smart-key view has no position yet, or when its bottom
            // lies too far below offsetY. For example, y 1800 + height 200 = 2000, and with
            // offsetY 1900 a gap of 100 drops it if the dimension offset is smaller.
            if (smartKeyLeft == 0 && guideConfigs.size() > 1) {
                // The size guard keeps a lone config, which may be the only step, from being
                // removed.
                guideConfigs.remove(1);
            } else {
                int smartKeySceneY = smartKeyLeft + smartKeyView.getMeasuredHeight();
                Logger.printLog(true, TAG, "getSmartKeyScene = y : ", smartKeySceneY, " ,　tabPositionY：",
                    offsetY);
                if ((smartKeySceneY - offsetY >
                     BaseUtil2.getDimensionPixelSize(R.dimen.guide_recommend_smart_key_loc_offset_y))
                        && guideConfigs.size() > 1) {
                    Logger.printLog(true, TAG, "smartKeySceneY - tabPositionY more than 8");
                    guideConfigs.remove(1);
                }
            }
        }
        Object[] objects = new Object[]{"addLayoutListener"};
        Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
        Logger.writeLogFile(TAG, objects);
        if (smartKeyView != null) {
            ViewTreeObserver treeObserver = smartKeyView.getViewTreeObserver();
            if (treeObserver != null) {
                treeObserver.addOnGlobalLayoutListener(mGlobalLayoutListener);
            }
        }
        // super.onResume runs after the list has been trimmed, so the base lifecycle starts with
        // the final set of steps.
        super.onResume();
    }

    /**
     * 导览生命周期：在Activity onStop生命周期调用
     *
     * 页面不可见时，需要让指引浮层立即消失，并把GuideWindow引用清空
     */
    @Override
    public final void onStop() {
        super.onStop();
        // 退出导览
        if (guideWindow != null && guideWindow.guideShown) {
            // The window is closed without storing "done", unlike dismiss, so the guide can show
            // again on the next onResume.
            guideWindow.dismiss();
            // 清空引用
            guideWindow = null;
        }
        // 移除布局监听
        removeLayoutListener();
    }

    /**
     * 关闭导览并记录导览已完成
     */
    @Override
    public final void dismiss() {
        super.dismiss();
        // Clears the shared GuideStatus flag guideClosedFlag, then stores "done" so that onResume
        // returns early from now on.
        GuideStatus.InstanceHolder.getInstance().guideClosedFlag = false;
        GuideStatus.InstanceHolder.getInstance();
        DataBaseApi.setInternalStorage("guide_scene_state_key", "done");
        removeLayoutListener();
    }

    /**
     * Detaches mGlobalLayoutListener from the smart-key view's tree; it does nothing when
     * setupViews never received that view or the observer is null.
     */
    private void removeLayoutListener() {
        if (smartKeyView != null) {
            ViewTreeObserver treeObserver = smartKeyView.getViewTreeObserver();
            if (treeObserver != null) {
                Object[] objects = new Object[]{"removeLayoutListener"};
                Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
                Logger.writeLogFile(TAG, objects);
                treeObserver.removeOnGlobalLayoutListener(mGlobalLayoutListener);
            }
        }
    }

    /**
     * Builds the first step, and a null target only logs and adds nothing. Its description offset
     * is the dimension itself, negated in right-to-left layouts, and it is the only step given a
     * nextMargin.
     */
    private void initOneKeyConfig(View targetView) {
        if (targetView == null) {
            Logger.printLog(true, TAG, "initOneKeyConfig targetView is null");
            return;
        }
        GuideConfig guideConfig = new GuideConfig(targetView);
        guideConfig.textRes = R.string.homecommon_sdk_guide_scence_onekey;
        guideConfig.marginTop = R.drawable.guide_scene_onekey_arrow;
        guideConfig.gravity = 2;
        guideConfig.frameRes = R.drawable.guide_scene_onekey_frame;
        guideConfig.offsetX = 1;
        int descOffsetX = BaseUtil2.getDimensionPixelSize(R.dimen.guide_recommend_one_key_desc_offset_x);
        int descOffsetY = BaseUtil2.getDimensionPixelSize(R.dimen.guide_recommend_one_key_desc_offset_y);
        if (ScreenLayoutUtils.isRtl()) {
            descOffsetX = -descOffsetX;
        }
        guideConfig.descOffsetX = descOffsetX;
        guideConfig.descOffsetY = descOffsetY;
        guideConfig.handOffset = BaseUtil2.getDimensionPixelSize(R.dimen.guide_recommend_one_key_arrow_margin_left);
        guideConfig.iconRes = R.drawable.guide_next;
        guideConfig.nextMargin = BaseUtil2.getDimensionPixelSize(R.dimen.guide_layout_next_top);
        guideConfig.tag = "one_key_guide_tag";
        guideConfigs.add(guideConfig);
    }

    /**
     * Builds the smart-key step, appended after the one-key step; unlike that step it sets no
     * nextMargin and uses guide_known as its icon.
     */
    private void initSmartKeyConfig(View targetView) {
        if (targetView == null) {
            Logger.printLog(true, TAG, "initSmartKeyConfig targetView is null");
            return;
        }
        GuideConfig autoConfig = new GuideConfig(targetView);
        autoConfig.textRes = R.string.homecommon_sdk_guide_scence_smart;
        autoConfig.marginTop = R.drawable.guide_scene_auto_arrow;
        autoConfig.gravity = 1;
        autoConfig.frameRes = R.drawable.guide_scene_auto_frame;
        autoConfig.offsetX = 2;
        int descOffsetX = BaseUtil2.getDimensionPixelSize(R.dimen.guide_recommend_smart_key_desc_offset_x);
        int descOffsetY = BaseUtil2.getDimensionPixelSize(R.dimen.guide_recommend_smart_key_desc_offset_y);
        if (ScreenLayoutUtils.isRtl()) {
            descOffsetX = -descOffsetX;
        }
        autoConfig.descOffsetX = descOffsetX;
        autoConfig.descOffsetY = descOffsetY;
        autoConfig.handOffset = BaseUtil2.getDimensionPixelSize(R.dimen.guide_recommend_smart_key_arrow_margin_left);
        autoConfig.iconRes = R.drawable.guide_known;
        autoConfig.tag = "smart_key_guide_tag";
        guideConfigs.add(autoConfig);
    }
}
