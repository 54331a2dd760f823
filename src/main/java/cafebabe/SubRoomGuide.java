/*
 * Builds a single-step guide that points at the second child of a group view. setupViews inflates
 * an overlay whose arrow and hand margins come from that child's on-screen position. onResume
 * needs both contentView and mTargetView, so setupViews must run first. next shows the step
 * through a GuideManager inside contentView; the call after the last step dismisses, which removes
 * the overlay and writes "done" under guide_sub_room_device_state_key. refresh resets to the first
 * step and redraws it.
 */
package cafebabe;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * 子房间设备新手引导
 */
public class SubRoomGuide extends GuideLifeCycle {
    private static final String TAG = SubRoomGuide.class.getSimpleName();
    /**
     * Overlay inflated once in setupViews, added to contentView on the first resume and removed on
     * dismiss.
     */
    private View mTargetView;

    /**
     * 内容展示容器
     */
    private ViewGroup contentView;

    @Override
    public final void onResume() {

        // The whole guide is skipped when the userGuide feature is disabled.
        if (!CustCommUtil.isFeatureEnabled("userGuide")) {
            Object[] noShowLog = {"no show guide"};
            Logger.writeLog(TAG, Logger.joinLogParts(noShowLog, "|"));
            Logger.printDebugLog(TAG, noShowLog);
            return;
        }
        if (DeepLinkState.getInstance().hasDeepLink()) {
            Logger.printLog(true, TAG, "onResume : subRoom : deepLink pull up app does not show user guide");
            return;
        }
        if (contentView == null || mTargetView == null) {
            Logger.printLog(true, TAG, "onResume mContent or mTargetView is null");
            return;
        }
        Object[] visibleLog = {"onResume mIsVisibleToUser :", isResumed};
        Logger.writeLog(TAG, Logger.joinLogParts(visibleLog, "|"));
        Logger.printDebugLog(TAG, visibleLog);
        // On second and later resumes the step is redrawn through refresh instead of being added
        // again.
        if (isResumed) {
            Object[] refreshLog = {"onResume refreshGuideView"};
            Logger.writeLog(TAG, Logger.joinLogParts(refreshLog, "|"));
            Logger.printDebugLog(TAG, refreshLog);
            refresh();
            return;
        }
        isResumed = true;
        GuideStateHolder.INSTANCE.getInstance();
        boolean isGuideCompleted = TextUtils.equals("done",
            DataBaseApi.getInternalStorage("guide_sub_room_device_state_key"));
        Object[] completedLog = {"onResume isSubRoomDeviceGuideCompleted:", isGuideCompleted};
        Logger.writeLog(TAG, Logger.joinLogParts(completedLog, "|"));
        Logger.printDebugLog(TAG, completedLog);
        // Only when the stored key is not "done": next shows the step first, then the overlay is
        // added to the same container and the show time is recorded.
        if (!isGuideCompleted) {
            next();
            contentView.addView(mTargetView);
            startTime = System.currentTimeMillis();
            Object[] showLog = {"onResume show guide"};
            Logger.writeLog(TAG, Logger.joinLogParts(showLog, "|"));
            Logger.printDebugLog(TAG, showLog);
        }
    }

    @Override
    public final void next() {
        // Does nothing until onResume has set isResumed.
        if (!isResumed) {
            Object[] visibleLog = {"mIsVisibleToUser:", isResumed};
            Logger.writeLog(TAG, Logger.joinLogParts(visibleLog, "|"));
            Logger.printDebugLog(TAG, visibleLog);
            return;
        }
        if (guideConfigs.isEmpty()) {
            return;
        }
        // With the single step: the first call shows index 0 and moves to 1, and the second call
        // dismisses.
        if (currentIndex >= guideConfigs.size()) {
            // 引导完毕
            dismiss();
            Logger.printLog(true, TAG, "onFinish");
            return;
        }
        GuideConfig config = guideConfigs.get(currentIndex);

        // Created lazily with this guide as callback and reused for later steps.
        if (guideWindow == null) {
            guideWindow = new GuideManager(activity);
            guideWindow.guideCallback = this;
        }
        guideWindow.setConfig(config);
        if (contentView != null) {
            if (guideWindow.backgroundView == null) {
                guideWindow.backgroundView = guideWindow.createBackgroundView();
            }
            if (guideWindow.backgroundView != null) {
                // 引导视图未添加时加入容器，否则刷新已有视图
                if (guideWindow.backgroundView.getParent() == null) {
                    contentView.addView(guideWindow.backgroundView);
                } else {
                    guideWindow.updateView();
                }
                guideWindow.guideShown = true;
                // Also raises the shared showing flag held by GuideStateHolder.
                GuideStateHolder.INSTANCE.getInstance().isGuideShowing = true;
                contentView.requestLayout();
            }
        }
        currentIndex++;
        Object[] nextLog = {"next show"};
        Logger.writeLog(TAG, Logger.joinLogParts(nextLog, "|"));
        Logger.printDebugLog(TAG, nextLog);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        Object[] dismissLog = {"dismiss"};
        Logger.writeLog(TAG, Logger.joinLogParts(dismissLog, "|"));
        Logger.printDebugLog(TAG, dismissLog);
        // The overlay is hidden before removal; the done flag is stored even when there was
        // nothing to remove.
        if (mTargetView != null && contentView != null) {
            mTargetView.setVisibility(View.GONE);
            contentView.removeView(mTargetView);
        }
        GuideStateHolder.INSTANCE.getInstance();
        DataBaseApi.setInternalStorage("guide_sub_room_device_state_key", "done");
    }

    @Override
    public final void prepareViews(final View... views) {
    }

    @Override
    public final void setupViews(final View... views) {
        Object[] initLog = {"init guide"};
        Logger.writeLog(TAG, Logger.joinLogParts(initLog, "|"));
        Logger.printDebugLog(TAG, initLog);
        if (views == null || views.length < 2) {
            return;
        }
        // Cleared so that a repeated setup replaces the single step instead of adding another.
        guideConfigs.clear();
        // views[0] 对应 contentLayout 的 content 布局
        // views[1] 对应 contentLayout 的 group 布局
        View first = views[0];
        // Only the first ViewGroup passed is kept as the container; later calls keep it.
        if (first instanceof ViewGroup && contentView == null) {
            contentView = (ViewGroup) first;
        }
        View second = views[1];
        ViewGroup group = null;
        if (second instanceof ViewGroup) {
            group = (ViewGroup) second;
        }
        // The target is child index 1, so the group needs at least two children.
        if (group == null || group.getChildCount() < 2) {
            Logger.printLog(true, TAG, "initGroupConfig params is error");
            return;
        }
        Object[] groupLog = {"initGroupConfig"};
        Logger.writeLog(TAG, Logger.joinLogParts(groupLog, "|"));
        Logger.printDebugLog(TAG, groupLog);
        View target = group.getChildAt(1);
        int[] point = new int[2];
        target.getLocationOnScreen(point);
        // Right edge on screen: a child at x=100 with a measured width of 50 gives offsetX 150;
        // offsetY is its top.
        int offsetX = point[0] + target.getMeasuredWidth();
        int offsetY = point[1];
        Object[] offsetLog = {"offsetX:", offsetX, " , and offsetY:", offsetY};
        Logger.writeLog(TAG, Logger.joinLogParts(offsetLog, "|"));
        Logger.printDebugLog(TAG, offsetLog);
        // Inflated without a parent once; later setups only reposition it.
        if (mTargetView == null) {
            mTargetView = LayoutInflater.from(activity).inflate(R.layout.guide_subroom_device, null);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
            mTargetView.setLayoutParams(lp);
        }

        LinearLayout contentLayout = mTargetView.findViewById(R.id.content_ly);
        FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
        // Top margin is the target's screen top minus a dimension, e.g. 400 - 40 gives 360.
        frameLayoutParams.setMargins(frameLayoutParams.leftMargin,
            offsetY - BaseUtil2.getDimensionPixelSize(com.huawei.app.about.R.dimen.guide_home_room_margin_top),
            frameLayoutParams.rightMargin,
            frameLayoutParams.bottomMargin);
        contentLayout.setLayoutParams(frameLayoutParams);

        ImageView arrowOutImageView = mTargetView.findViewById(R.id.arrow_out_iv);
        ImageView handOutImageView = mTargetView.findViewById(R.id.hand_out_iv);

        LinearLayout.LayoutParams arrowOutParams = (LinearLayout.LayoutParams) arrowOutImageView.getLayoutParams();
        // Arrow and hand are shifted left of the target's right edge by their own dimensions.
        arrowOutParams.setMargins(offsetX
                - BaseUtil2.getDimensionPixelSize(com.huawei.app.about.R.dimen.guide_home_room_out_margin_left),
            arrowOutParams.topMargin,
            arrowOutParams.rightMargin,
            arrowOutParams.bottomMargin);
        arrowOutImageView.setLayoutParams(arrowOutParams);

        LinearLayout.LayoutParams handOutParams = (LinearLayout.LayoutParams) handOutImageView.getLayoutParams();
        handOutParams.setMargins(offsetX
                - BaseUtil2.getDimensionPixelSize(com.huawei.app.about.R.dimen.guide_home_room_hand_margin_left),
            handOutParams.topMargin,
            handOutParams.rightMargin,
            handOutParams.bottomMargin);
        handOutImageView.setLayoutParams(handOutParams);

        GuideConfig groupConfig = new GuideConfig(target);
        groupConfig.gravity = 2;
        groupConfig.lineCount = 2;
        groupConfig.iconRes = com.huawei.app.about.R.drawable.guide_known;
        groupConfig.offsetX = 1;
        groupConfig.tag = "sub_room_guide_tag";
        guideConfigs.add(groupConfig);
    }


    @Override
    public final void refresh() {
        Object[] refreshLog = {"refreshGuideView"};
        Logger.writeLog(TAG, Logger.joinLogParts(refreshLog, "|"));
        Logger.printDebugLog(TAG, refreshLog);
        if (contentView == null) {
            Logger.printLog(true, TAG, "refreshGuideView mContent is null");
            return;
        }
        // Restarts at the first step; because the background view is already attached, next
        // updates it in place rather than adding it again.
        currentIndex = 0;
        next();
        super.refresh();
        contentView.invalidate();
    }
}
