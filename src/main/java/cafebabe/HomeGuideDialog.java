/*
 * Builds and runs the home-screen onboarding sequence: setupViews turns up to five target views
 * into an ordered guideConfigs list, and next/onNext walk that list through currentIndex and the
 * inherited GuideLifeCycle machinery. Progress is persisted through DataBaseApi under three "done"
 * keys (login, add-button, lottery), and those keys decide whether onResume arms the guide and how
 * prepareViews' posted task resumes it. While armed, a global-layout listener on the login anchor
 * view calls refresh under a lock unless a deep link opened the app. dismiss, also reached from
 * onClose, onStop and the end of the list, tears down the list, the flags and the listener, so
 * setupViews must run again before another sequence.
 */
package cafebabe;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.FragmentActivity;

import com.huawei.app.about.R;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.DataBaseApi;

import java.util.concurrent.locks.ReentrantLock;

public class HomeGuideDialog extends GuideLifeCycle {
    private static final String TAG = HomeGuideDialog.class.getSimpleName();
    /**
     * Login target from setupViews; the layout listener is attached to and removed from this
     * view's tree observer, so it stays null until setupViews receives a non-null views[2].
     */
    private View anchorView;
    /**
     * True once setupViews has finished building the list; dismiss resets it to false.
     */
    public boolean configured = false;
    /**
     * Selects which steps setupViews builds (add steps when true, login step when false) and which
     * event name onClose reports.
     */
    public boolean mIsLogin = false;
    /**
     * Serializes onGlobalLayout callbacks so refresh never runs twice at the same time.
     */
    private final ReentrantLock layoutLock;
    /**
     * Once set to true by setupViews, nothing here resets it, so it lasts for the life of this
     * object.
     */
    private boolean addGuideAdded = false;
    /**
     * Stops prepareViews' posted task from appending a second lottery step; setupViews' views[4]
     * path sets it, and dismiss clears it together with the list.
     */
    private boolean lotteryConfigured = false;

    /**
     * 抽奖引导的目标view是否可见
     */
    private boolean lotteryTargetVisible = false;

    /**
     * Registered in onResume and removed in dismiss, so refresh is only driven by layout changes
     * while the guide is armed.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener =
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // unlock sits in finally, so the lock is released even if refresh throws.
                    layoutLock.lock();
                    try {
                        if (DeepLinkState.getInstance().hasDeepLink()) {
                            Logger.printLog(true, TAG, "onGlobalLayout : deepLink pull up app does not show user guide");
                        } else {
                            refresh();
                        }
                    } finally {
                        layoutLock.unlock();
                    }
                }
            };

    /**
     * 构造函数
     *
     * @param activity      FragmentActivity
     */
    public HomeGuideDialog(FragmentActivity activity) {
        // The inherited activity field is what next() checks to decide whether the home tab is
        // showing.
        this.activity = activity;
        this.layoutLock = new ReentrantLock();
    }

    @Override
    public final void onClose() {
        // Elapsed time is measured in milliseconds from the inherited startTime; the event name
        // depends on whether this run was built for a logged-in user.
        if (mIsLogin) {
            BiEventReporter2.reportNewUserGuide("home_login_without_dev", System.currentTimeMillis()
                    - startTime, "close");

        } else {
            BiEventReporter2.reportNewUserGuide("home_unlogin", System.currentTimeMillis()
                    - startTime, "close");
        }

        dismiss();
    }

    @Override
    public final void onNext() {
        // currentIndex points past the step last shown; at or beyond the list size the sequence
        // has ended. For example, with 3 steps, currentIndex 3 means step index 2 was the last
        // one.
        if (currentIndex >= guideConfigs.size()) {
            dismiss();
            // The lottery step is marked done only when prepareViews saw its target visible, so a
            // hidden lottery entry can be offered again later.
            if (lotteryTargetVisible) {
                GuideStatus.Holder.getInstance();
                DataBaseApi.setInternalStorage("guide_home_lottery_key", "done");
            }
            return;
        }
        // The step the user just acknowledged sits one slot behind currentIndex; the bounds check
        // guards currentIndex 0.
        int index = currentIndex - 1;
        if (index >= 0 && index < guideConfigs.size()) {
            GuideConfig guideViewConfig = guideConfigs.get(index);
            if (guideViewConfig == null) {
                Logger.printLog(true, TAG, "guideViewConfig is null");
                return;
            }
            if (TextUtils.equals(guideViewConfig.tag, "add_guide_tag")) {
                // The add step is marked done only if setupViews actually added it.
                if (addGuideAdded) {
                    GuideStatus.Holder.getInstance();
                    DataBaseApi.setInternalStorage("guide_add_state_key", "done");
                    Logger.printLog(true, TAG, "setAddBtnGuideCompleted");
                }
            }
        }
        // Advancing is left to the base class; only the persistence for the step just closed is
        // handled here.
        super.onNext();
    }

    /**
     * Every dismissal, including close and onStop, marks the login guide done. Clearing
     * guideConfigs means setupViews must run again before the next sequence.
     */
    @Override
    public final void dismiss() {
        // Base teardown runs first; the rest resets this object's own state.
        super.dismiss();
        Logger.printLog(true, TAG, "dismiss");
        GuideStatus.Holder.getInstance();
        DataBaseApi.setInternalStorage("guide_login_state_key", "done");
        lotteryConfigured = false;
        guideConfigs.clear();
        GuideStatus.Holder.getInstance().isGuideShowing = false;
        configured = false;
        if (anchorView != null) {
            // Without this removal, layout passes after the guide closes would keep calling
            // refresh.
            anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(mGlobalLayoutListener);
        }
    }

    @Override
    public final void next() {
        // Invalid steps are skipped one at a time. With steps [add (invalid), experience] and
        // currentIndex 0, the first pass moves to 1 and the second hands off to super.next.
        while (!guideConfigs.isEmpty()) {
            boolean result = true;
            // result starts true, so unless the activity is a MainActivity on its home tab, the
            // method returns without showing anything.
            if (activity != null && activity instanceof MainActivity) {
                result = !((MainActivity) activity).isOnHomeTab();
            }
            if (result) {
                Logger.printLog(true, TAG, "canStartGuide is false");
                return;
            }
            // When currentIndex is already at or past the end, no validity check is done and
            // super.next is still called.
            if (currentIndex < guideConfigs.size()) {
                if (isGuideInvalid(guideConfigs.get(currentIndex))) {
                    currentIndex++;
                    continue;
                }
            }
            super.next();
            return;
        }
        Logger.printLog(true, TAG, "mGuideConfigList isEmpty");
    }

    @Override
    public final void setupViews(View... views) {
        // The first four slots are read directly, so fewer than four views builds nothing and
        // leaves configured unchanged.
        if (views == null || views.length < 4) {
            return;
        }
        // Rebuilding from an empty list makes repeated calls replace the steps rather than append
        // to them.
        guideConfigs.clear();
        View deviceAddView = views[0];
        // List order is the display order: small add button, experience, login, add card, then the
        // optional lottery. Each step is added only if its target is not obscured or its login
        // condition holds.
        if (!ViewUtils2.isViewObscured(deviceAddView)) {
            if (mIsLogin) {
                GuideConfig guideConfig = new GuideConfig(deviceAddView);
                guideConfig.textRes = R.string.homecommon_sdk_guide_device_add_small;
                guideConfig.marginTop = com.huawei.smarthome.R.drawable.guide_device_add_small_arrow;
                guideConfig.gravity = 1;
                guideConfig.lineCount = 1;
                guideConfig.frameRes = com.huawei.smarthome.R.drawable.guide_device_add_small_frame;
                guideConfig.offsetX = 1;
                guideConfig.mStyle = 2;
                int offsetX = -BaseUtil2.getDimensionPixelSize(R.dimen.guide_home_top_add_desc_offset_x);
                // The horizontal text offset changes sign under a right-to-left layout. For
                // example, a 12 px dimension gives -12 here, and +12 when isRtl is true.
                guideConfig.offsetXRtl = ScreenLayoutUtils.isRtl() ? -offsetX : offsetX;
                guideConfig.offsetY = 0;
                guideConfig.handOffset = BaseUtil2.getDimensionPixelSize(R.dimen.guide_home_top_add_arrow_margin_left);
                guideConfig.iconRes = R.drawable.guide_known;
                guideConfig.closeMarginTop = BaseUtil2.getDimensionPixelSize(R.dimen.guide_home_close_margin_top);
                guideConfig.tag = "add_guide_tag";
                int fixTargetRight = BaseUtil2.getDimensionPixelSize(R.dimen.guide_top_login_add_fix_target_right);
                guideConfig.fixTargetLeft = 0;
                guideConfig.fixTargetRight = fixTargetRight;
                guideConfig.fixTargetTop = 0;
                guideConfig.fixTargetBottom = 0;
                guideConfigs.add(guideConfig);
                addGuideAdded = true;
            }
        }

        // The experience step is added for both logged-in and logged-out users, provided its view
        // is not obscured.
        View experienceView = views[1];
        if (!ViewUtils2.isViewObscured(experienceView)) {
            GuideConfig guideConfig = new GuideConfig(experienceView);
            guideConfig.textRes = R.string.homecommon_sdk_guide_device_experience;
            guideConfig.marginTop = com.huawei.smarthome.R.drawable.guide_device_exp_arrow;
            guideConfig.gravity = 2;
            guideConfig.iconRes = R.drawable.guide_next;
            guideConfig.frameRes = com.huawei.smarthome.R.drawable.guide_device_exp_frame;
            guideConfig.offsetX = 1;
            guideConfig.autoArrow = true;
            int offsetX = BaseUtil2.getDimensionPixelSize(R.dimen.guide_login_exp_desc_offset_x);
            int offsetY = BaseUtil2.getDimensionPixelSize(R.dimen.guide_login_exp_desc_offset_y);
            guideConfig.offsetXRtl = ScreenLayoutUtils.isRtl() ? -offsetX : offsetX;
            guideConfig.offsetY = offsetY;
            guideConfig.handOffset = BaseUtil2.getDimensionPixelSize(R.dimen.guide_login_exp_arrow_margin_left);
            int fixTargetLeft = BaseUtil2.getDimensionPixelSize(R.dimen.guide_login_exp_fix_target_left);
            int fixTargetRight = BaseUtil2.getDimensionPixelSize(R.dimen.guide_login_exp_fix_target_right);
            int fixTargetTop = BaseUtil2.getDimensionPixelSize(R.dimen.guide_login_exp_fix_target_top);
            int fixTargetBottom = BaseUtil2.getDimensionPixelSize(R.dimen.guide_login_exp_fix_target_bottom);
            guideConfig.fixTargetLeft = fixTargetLeft;
            guideConfig.fixTargetRight = fixTargetRight;
            guideConfig.fixTargetTop = fixTargetTop;
            guideConfig.fixTargetBottom = fixTargetBottom;
            guideConfig.tag = "virtual_device";
            guideConfigs.add(guideConfig);
        }

        // A null login view is only logged; the remaining steps are still built, but the layout
        // listener then has no anchor.
        View loginView = views[2];
        if (loginView == null) {
            Logger.printLog(false, TAG, "initLoginConfig targetView is null ");
        } else {
            // The anchor is set even for logged-in users, so onResume's listener works whether or
            // not a login step exists.
            anchorView = loginView;
            if (!this.mIsLogin) {
                GuideConfig guideConfig = new GuideConfig(loginView);
                guideConfig.textRes = R.string.homecommon_sdk_guide_device_login;
                guideConfig.marginTop = com.huawei.smarthome.R.drawable.guide_device_login_arrow;
                guideConfig.gravity = 1;
                guideConfig.iconRes = R.drawable.guide_known;
                guideConfig.frameRes = com.huawei.smarthome.R.drawable.guide_device_login_frame;
                guideConfig.offsetX = 2;
                guideConfig.autoArrow = true;
                int offsetX = -BaseUtil2.getDimensionPixelSize(R.dimen.guide_login_login_desc_offset_x);
                int offsetY = BaseUtil2.getDimensionPixelSize(R.dimen.guide_login_login_desc_offset_y);
                guideConfig.offsetXRtl = ScreenLayoutUtils.isRtl() ? -offsetX : offsetX;
                guideConfig.offsetY = offsetY;
                guideConfig.handOffset = BaseUtil2.getDimensionPixelSize(R.dimen.guide_login_login_arrow_margin_left);
                guideConfig.tag = "home_login_tag";
                guideConfigs.add(guideConfig);
            }
        }

        View deviceMyView = views[3];
        new StringBuilder("initAddConfig isLogin:").append(mIsLogin).toString();
        // Unlike the small add button, this step carries no tag, so onNext's add-state persistence
        // does not apply to it.
        if (!ViewUtils2.isViewObscured(deviceMyView) && mIsLogin) {
            GuideConfig guideConfig = new GuideConfig(deviceMyView);
            guideConfig.textRes = R.string.homecommon_sdk_guide_device_add;
            guideConfig.marginTop = com.huawei.smarthome.R.drawable.guide_device_exp_arrow;
            guideConfig.gravity = 1;
            guideConfig.iconRes = R.drawable.guide_known;
            guideConfig.frameRes = com.huawei.smarthome.R.drawable.guide_device_exp_frame;
            guideConfig.offsetX = 1;
            int offsetX = BaseUtil2.getDimensionPixelSize(R.dimen.guide_login_add_desc_offset_x);
            int offsetY = BaseUtil2.getDimensionPixelSize(R.dimen.guide_login_add_desc_offset_y);
            guideConfig.offsetXRtl = ScreenLayoutUtils.isRtl() ? -offsetX : offsetX;
            guideConfig.offsetY = offsetY;
            guideConfig.handOffset = BaseUtil2.getDimensionPixelSize(R.dimen.guide_login_add_arrow_margin_left);
            int fixTargetLeft = BaseUtil2.getDimensionPixelSize(R.dimen.guide_login_add_fix_target_left);
            int fixTargetRight = BaseUtil2.getDimensionPixelSize(R.dimen.guide_login_add_fix_target_right);
            int fixTargetTop = BaseUtil2.getDimensionPixelSize(R.dimen.guide_login_add_fix_target_top);
            int fixTargetBottom = BaseUtil2.getDimensionPixelSize(R.dimen.guide_login_add_fix_target_bottom);
            guideConfig.fixTargetLeft = fixTargetLeft;
            guideConfig.fixTargetRight = fixTargetRight;
            guideConfig.fixTargetTop = fixTargetTop;
            guideConfig.fixTargetBottom = fixTargetBottom;
            guideConfigs.add(guideConfig);
        }

        // A fifth view is optional and becomes the lottery step at the end of the list.
        if (views.length > 4) {
            addLotteryGuide(views[4]);
        }
        configured = true;
    }

    @Override
    public final void show(View... views) {
        // Deep-link launches skip the whole lottery flow, matching the check in the layout
        // listener.
        if (DeepLinkState.getInstance().hasDeepLink()) {
            Logger.printLog(true, TAG, "onGlobalLayout : deepLink pull up app does not show user guide");
            return;
        }
        Logger.printLog(true, TAG, "onUpgrade");
        HomeGuideDialog.this.prepareViews(views);
    }

    @Override
    public final void prepareViews(View... views) {
        // Only views[0] is used, as the lottery target; an empty array would throw here.
        final View targetView = views[0];
        if (targetView == null) {
            Logger.printLog(true, TAG, "targetView is null");
            return;
        }
        // Visibility is sampled now, before the posted task runs; onNext relies on this flag to
        // persist lottery completion.
        if (targetView.getVisibility() == View.VISIBLE) {
            lotteryTargetVisible = true;
        }
        // post defers the checks to a later pass on the view's UI thread, after the current work
        // on that thread finishes.
        targetView.post(new Runnable() {
            @Override
            public void run() {
                Logger.printLog(true, TAG, "showLotteryGuide");
                // This covers the case where setupViews ran without a fifth view or dismiss
                // cleared the list.
                if (!lotteryConfigured) {
                    Logger.printLog(true, TAG, "initLotteryConfig");
                    addLotteryGuide(targetView);
                }
                GuideStatus.Holder.getInstance();
                // The checks run in order: lottery already done stops; login guide not done stops;
                // add guide not done restarts from the first step; otherwise the sequence jumps
                // straight to the lottery step.
                if (TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_home_lottery_key"))) {
                    Logger.printLog(true, TAG, "isHomeLotteryGuideCompleted is true");
                    return;
                }
                GuideStatus.Holder.getInstance();
                if (!TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_login_state_key"))) {
                    Logger.printLog(true, TAG, "isLoginGuideCompleted is false");
                    return;
                }
                GuideStatus.Holder.getInstance();
                if (!TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_add_state_key"))) {
                    Logger.printLog(true, TAG, "isAddBtnGuideCompleted is false");
                    // The add step's icon is reset before the sequence restarts from index 0, so
                    // the add guide is shown ahead of the lottery.
                    int guideConfigIndex = getGuideConfigIndex("add_guide_tag");
                    resetConfigIcon(guideConfigIndex);
                    currentIndex = 0;
                    next();
                    return;
                }
                // getGuideConfigIndex returns -1 when no step carries the tag, which happens if
                // addLotteryGuide returned early.
                int lotteryGuideIndex = getGuideConfigIndex("lottery_guide_tag");
                if (lotteryGuideIndex == -1) {
                    Logger.printLog(true, TAG, "lotteryGuideIndex is error");
                    return;
                }
                // A window that is already showing is left alone, so the index is not moved
                // underneath a visible step.
                if (guideWindow == null || !guideWindow.guideShown) {
                    isResumed = true;
                    currentIndex = lotteryGuideIndex;
                    next();
                }
            }
        });
    }

    @Override
    public final void onResume() {
        // Once both the login and add guides are done, resuming does nothing and the layout
        // listener is not attached.
        GuideStatus.Holder.getInstance();
        if (TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_login_state_key"))) {
            GuideStatus.Holder.getInstance();
            if (TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_add_state_key"))) {
                return;
            }
        }
        // Shared status is marked showing before the listener and the base resume run; dismiss
        // resets it.
        GuideStatus.Holder.getInstance().isGuideShowing = true;
        if (anchorView != null) {
            anchorView.getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
        }
        super.onResume();
    }

    @Override
    public final void onStop() {
        // Stopping always dismisses, which also persists the login guide as done.
        super.onStop();
        dismiss();
    }

    private void addLotteryGuide(View targetView) {
        if (targetView == null) {
            Logger.printLog(true, TAG, "targetView is null");
            return;
        }
        // The lottery step is appended after any existing steps, so its index depends on how many
        // steps setupViews kept.
        GuideConfig guideConfig = new GuideConfig(targetView);
        guideConfig.textRes = R.string.homecommon_sdk_home_guide_score_beans;
        guideConfig.marginTop = com.huawei.smarthome.R.drawable.guide_mine_share_arrow;
        guideConfig.gravity = 2;
        guideConfig.lineCount = 2;
        guideConfig.closeMarginTop = BaseUtil2.getDimensionPixelSize(R.dimen.guide_layout_lottery_close_top);
        guideConfig.frameRes = com.huawei.smarthome.R.drawable.guide_lottery_sign;
        guideConfig.offsetX = 1;
        int offsetX = -BaseUtil2.getDimensionPixelSize(R.dimen.guide_home_lottery_desc_offset_x);
        // The same RTL sign flip as in setupViews is applied to the negated lottery offset.
        guideConfig.offsetXRtl = ScreenLayoutUtils.isRtl() ? -offsetX : offsetX;
        guideConfig.offsetY = 0;
        guideConfig.handOffset = BaseUtil2.getDimensionPixelSize(R.dimen.guide_home_lottery_arrow_margin_left);
        guideConfig.iconRes = R.drawable.guide_known;
        guideConfig.nextBottom =
                BaseUtil2.getDimensionPixelSize(R.dimen.guide_lottery_next_bottom);
        guideConfig.tag = "lottery_guide_tag";
        int fixTargetTop = BaseUtil2.getDimensionPixelSize(R.dimen.guide_home_lottery_padding_top);
        guideConfig.fixTargetLeft = 0;
        guideConfig.fixTargetRight = 0;
        guideConfig.fixTargetTop = fixTargetTop;
        guideConfig.fixTargetBottom = 0;
        guideConfigs.add(guideConfig);
        lotteryConfigured = true;
        // With a visible lottery target, the add step's icon is reset; getGuideConfigIndex may
        // return -1 when the list has no add step.
        if (targetView.getVisibility() == View.VISIBLE) {
            resetConfigIcon(getGuideConfigIndex("add_guide_tag"));
        }
    }

    /**
     * 隐藏抽奖引导并显示下一个引导
     */
    public final void hideLotteryGuide() {
        // Advances past the lottery step only when it is the one just shown and has not been
        // persisted as done.
        Logger.printLog(true, TAG, "hideLotteryViewGuide");
        GuideStatus.Holder.getInstance();
        if (TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_home_lottery_key"))) {
            Logger.printLog(true, TAG, "isHomeLotteryGuideCompleted is true");
            return;
        }
        // As in onNext, currentIndex minus one is the step currently on screen.
        int index = currentIndex - 1;
        if (index >= 0 && index < guideConfigs.size()) {
            GuideConfig guideViewConfig = guideConfigs.get(index);
            if (guideViewConfig == null) {
                Logger.printLog(true, TAG, "guideViewConfig is null");
                return;
            }
            if (TextUtils.equals(guideViewConfig.tag, "lottery_guide_tag")) {
                Logger.printLog(true, TAG, "show next");
                // currentIndex is bumped before next(), so next() starts one step further than the
                // base advance would.
                currentIndex++;
                next();
            }
        }
    }
}
