/*
 * Runs a step-by-step overlay guide on the home screen, built as an ordered list of guide entries
 * in guideConfigs. setupViews adds entries for the add button and the device list, and
 * prepareViews later adds a lottery entry or a device group entry. next() walks the list from
 * currentIndex and shows the first entry whose "done" flag in internal storage is not yet set.
 * Every stored flag is the string "done" written through DataBaseApi, and dismiss writes them when
 * the guide ends. A global layout listener on mPreGuideView re-runs checkGuideProgress under
 * mGuideLock, so the guide on screen is placed again after layout changes; it is removed once the
 * guide finishes, stops or closes. While a deep link is pending, no guide starts from show,
 * onResume's delayed task or the layout listener.
 */
package cafebabe;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import com.huawei.app.about.R;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.cust.CustCommUtil;

import java.util.concurrent.locks.ReentrantLock;

/**
 * 首页引导页
 */
public class HomePageGuide extends GuideLifeCycle {
    /**
     * Log tag used by every log line in this class, taken from the simple class name.
     */
    static final String TAG = HomePageGuide.class.getSimpleName();

    /**
     * 引导是否完成
     */
    private boolean isDeviceGroupGuideCompleted = false;

    /**
     * The second view passed to setupViews, the device list text target. It is assigned only
     * there, and it carries the global layout listener, the one-second start delay and the
     * obscured check in next().
     */
    View mPreGuideView;

    /**
     * 首页引导页是否显示
     */
    boolean mIsShowHomePageGuide = false;

    /**
     * 是否已初始化抽奖引导配置
     */
    private boolean mIsInitLotteryConfig = false;

    /**
     * The device list container from prepareViews. Its first child is the target of the device
     * group entry, and its child count bounds the group scan in onDeviceGroupCount.
     */
    private ViewGroup mGuideContainer;

    /**
     * Re-checks guide progress on every layout pass of mPreGuideView, so a guide on screen is
     * re-placed when the layout moves. It holds mGuideLock so it never overlaps the delayed start
     * posted in onResume.
     */
    ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public final void onGlobalLayout() {
            mGuideLock.lock();
            try {
                if (DeepLinkState.getInstance().hasDeepLink()) {
                    Logger.printLog(true, TAG, "onGlobalLayout : deepLink pull up app does not show user guide");
                    return;
                }
                checkGuideProgress();
            } finally {
                mGuideLock.unlock();
            }
        }
    };
    /**
     * Serialises checkGuideProgress calls from the layout listener and the delayed start in
     * onResume, since both read and rewind currentIndex.
     */
    final ReentrantLock mGuideLock = new ReentrantLock();

    @Override
    public final void show(View... targets) {
        // A pending deep link blocks the guide, so the target views are not even prepared.
        if (DeepLinkState.getInstance().hasDeepLink()) {
            Logger.printLog(true, TAG, "onGlobalLayout : deeplink pull up app does not show user guide");
            return;
        }
        prepareViews(targets);
    }

    @Override
    public final void onResume() {
        // isResumed guards re-entry, so a second onResume before the guide ends does nothing.
        // next() also returns at once while isResumed is false.
        if (this.isResumed) {
            Logger.printLog(true, TAG, "mIsVisibleToUser is true");
            return;
        }
        this.isResumed = true;
        boolean isDeviceListGuideCompleted = false;
        GuideStatus.InstanceHolder.getInstance();
        // The three reads are nested, so the guide counts as finished only when the device list,
        // device list item and lottery flags are all "done". If any one of them is missing, the
        // guide starts.
        if (TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_device_list_state_key"))) {
            GuideStatus.InstanceHolder.getInstance();
            if (TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_device_list_item_state_key"))) {
                GuideStatus.InstanceHolder.getInstance();
                isDeviceListGuideCompleted = TextUtils.equals("done",
                        DataBaseApi.getInternalStorage("guide_home_lottery_key"));
            }
        }
        boolean isCanStartGuide = !isDeviceListGuideCompleted;
        if (!isCanStartGuide) {
            return;
        }
        Logger.printLog(true, TAG, "isCanStartGuide is true");
        // Starts only when no guide window exists or its guide is not showing, so a guide already
        // on screen is not restarted.
        if (this.guideWindow == null || !this.guideWindow.guideShown) {
            Integer.valueOf(this.currentIndex);
            // currentIndex is bumped here, and checkGuideProgress then steps it back by one before
            // calling next(). From 0 it goes to 1 and back to 0, so the walk starts at the first
            // entry.
            this.currentIndex++;
            if (this.mPreGuideView != null) {
                // Without mPreGuideView nothing is scheduled, and the guide waits for prepareViews
                // to start it.
                this.mPreGuideView.getViewTreeObserver().addOnGlobalLayoutListener(this.mGlobalLayoutListener);
                // The first attempt is delayed by 1000 ms so the home layout can settle. Deep link
                // and already-shown state are checked again when the task runs, because either may
                // change during the delay.
                this.mPreGuideView.postDelayed(new Runnable() {
                @Override
                public final void run() {
                    if (DeepLinkState.getInstance().hasDeepLink()) {
                        Logger.printLog(true, TAG, "onGlobalLayout : deeplink pull up app does not show user guide");
                        return;
                    }
                    if (HomePageGuide.this.mIsShowHomePageGuide) {
                        Logger.printLog(true, TAG, "mIsShowHomePageGuide true");
                        return;
                    }
                    Logger.printLog(true, TAG, "startHomePageGuide");
                    HomePageGuide.this.mGuideLock.lock();
                    try {
                        HomePageGuide.this.checkGuideProgress();
                    } finally {
                        HomePageGuide.this.mGuideLock.unlock();
                    }
                }
            }, 1000);
            }
        }
    }

    @Override
    public final void setupViews(View... views) {
        // Takes exactly two positions: views[0] is the add button target and views[1] is the
        // device list target. Calls with fewer than two views add no entries, and extra views are
        // ignored.
        if (views != null && views.length >= 2) {
            View view = views[0];
            View view2 = views[1];
            this.mPreGuideView = view2;
            GuideStatus.InstanceHolder.getInstance();
            // Both entries are added only while the device list guide is not done, so the add
            // entry is always at index 0 when both targets are present.
            if (!TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_device_list_state_key"))) {
                if (view != null) {
                    GuideConfig guide = new GuideConfig(view);
                    guide.textRes = R.string.homecommon_sdk_guide_device_add_small;
                    guide.marginTop = com.huawei.smarthome.R.drawable.guide_device_add_small_arrow;
                    guide.gravity = 1;
                    guide.lineCount = 1;
                    guide.frameRes = com.huawei.smarthome.R.drawable.guide_device_add_small_frame;
                    guide.offsetX = 1;
                    guide.mStyle = 2;
                    // The offset is negated from the dimension, then mirrored for right-to-left
                    // layouts. For example, a 12 px dimension gives -12 in LTR and 12 in RTL.
                    int descOffsetX = 0 - AppContextHolder.getDimensionPixelSize(R.dimen.guide_home_top_add_desc_offset_x);
                    guide.descOffsetX = LayoutDirectionHelper.isRtl() ? -descOffsetX : descOffsetX;
                    guide.descOffsetY = 0;
                    guide.handOffset = AppContextHolder.getDimensionPixelSize(R.dimen.guide_home_top_add_arrow_margin_left);
                    guide.closeMarginTop = AppContextHolder.getDimensionPixelSize(R.dimen.guide_home_close_margin_top);
                    guide.iconRes = R.drawable.guide_next;
                    // Only the right edge of the add button's target area is widened, by a
                    // dimension; the other three sides stay at zero.
                    int targetRight = AppContextHolder.getDimensionPixelSize(R.dimen.guide_top_login_add_fix_target_right);
                    guide.fixTargetLeft = 0;
                    guide.fixTargetRight = targetRight;
                    guide.fixTargetTop = 0;
                    guide.fixTargetBottom = 0;
                    // Tags identify entries later: next() branches on them, and
                    // getGuideConfigIndex finds an entry by its tag.
                    guide.tag = "add_guide_tag";
                    this.guideConfigs.add(guide);
                }
                // A null list target returns before the second entry, so a list with only the add
                // entry is possible.
                if (view2 == null) {
                    return;
                }
                GuideConfig guide2 = new GuideConfig(view2);
                guide2.textRes = R.string.homecommon_sdk_guide_device_list;
                guide2.marginTop = com.huawei.smarthome.R.drawable.guide_device_list_arrow;
                guide2.gravity = 1;
                guide2.lineCount = 2;
                guide2.iconRes = R.drawable.guide_known;
                guide2.frameRes = com.huawei.smarthome.R.drawable.guide_device_list_frame;
                guide2.offsetX = 2;
                int descOffsetX = AppContextHolder.getDimensionPixelSize(R.dimen.guide_home_device_txt_desc_offset_x);
                int descOffsetY = AppContextHolder.getDimensionPixelSize(R.dimen.guide_home_device_txt_desc_offset_y);
                // The same mirroring as the add entry: the x offset flips sign in RTL, and the y
                // offset is used as given.
                guide2.descOffsetX = LayoutDirectionHelper.isRtl() ? -descOffsetX : descOffsetX;
                guide2.descOffsetY = descOffsetY;
                guide2.handOffset = AppContextHolder.getDimensionPixelSize(R.dimen.guide_home_device_txt_arrow_margin_left);
                guide2.closeMarginTop = AppContextHolder.getDimensionPixelSize(R.dimen.guide_home_close_margin_top);
                guide2.tag = "device_text_guide_tag";
                guide2.nextMargin = AppContextHolder.getDimensionPixelSize(R.dimen.guide_layout_device_next_top);
                this.guideConfigs.add(guide2);
            }
        }
    }

    @Override
    public final void prepareViews(View... views) {
        // Only views[0] is used. A view whose id is the home sign-in entry goes to the lottery
        // guide, and any other ViewGroup becomes the device container. Other views are ignored.
        if (views == null || views.length == 0) {
            return;
        }
        View view = views[0];
        if (view == null) {
            return;
        }
        if (view.getId() == com.huawei.smarthome.R.id.home_page_sign_in_enter) {
            dealWithLotteryGuide(view);
        } else if (view instanceof ViewGroup) {
            this.mGuideContainer = (ViewGroup) view;
            dealWithDeviceGuide();
        }
    }

    /**
     * 抽奖view存在时处理
     *
     * @param lotteryView 抽奖view
     */
    private void dealWithLotteryGuide(View lotteryView) {
        Logger.printLog(true, TAG, "dealWithLotteryGuide");
        GuideStatus.InstanceHolder.getInstance();
        // Returns if the lottery guide was already completed earlier, or if its entry already
        // exists in this session.
        if (TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_home_lottery_key"))) {
            Logger.printLog(true, TAG, "isHomeLotteryGuideCompleted is true");
            return;
        }
        if (this.mIsInitLotteryConfig) {
            Logger.printLog(true, TAG, "mIsInitLotteryConfig is true");
            return;
        }
        // The lottery entry is added even when the checks below stop it from showing now, so
        // next() can reach it later in the walk.
        initLotteryConfig(lotteryView);
        // Returns unless the activity is a MainActivity that is on the home tab. A null activity
        // or another activity type also returns.
        if ((this.activity != null && (this.activity instanceof MainActivity)) ? !((MainActivity) this.activity).isOnHomeTab()
            : true) {
            return;
        }
        GuideStatus.InstanceHolder.getInstance();
        // The lottery guide waits until the device list guide is done. Until then its entry only
        // sits in the list.
        if (!TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_device_list_state_key"))) {
            return;
        }
        int lotteryGuideIndex = getGuideConfigIndex("lottery_guide_tag");
        if (lotteryGuideIndex == -1) {
            Logger.printLog(true, TAG, "lotteryGuideIndex is error");
            return;
        }
        // resetConfigIcon is applied to the entry just before the lottery entry.
        resetConfigIcon(lotteryGuideIndex - 1);
        if (this.guideWindow == null || !this.guideWindow.guideShown) {
            Logger.printLog(true, TAG, "start lottery guide");
            // next() returns at once unless isResumed is set, so it is forced here before jumping
            // to the lottery entry.
            this.isResumed = true;
            this.currentIndex = lotteryGuideIndex;
            // Attaches the layout listener so the lottery guide is re-placed on layout changes,
            // just as in the delayed start from onResume.
            if (this.mPreGuideView != null) {
                this.mPreGuideView.getViewTreeObserver().addOnGlobalLayoutListener(this.mGlobalLayoutListener);
            }
            next();
        }
    }

    /**
     * 设备列表引导处理
     */
    private void dealWithDeviceGuide() {
        Logger.printLog(true, TAG, "dealWithDeviceGuide");
        GuideStatus.InstanceHolder.getInstance();
        // Nothing is queried once the device list item guide is done, so the device group entry is
        // never added again in later sessions.
        if (TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_device_list_item_state_key"))) {
            return;
        }
        // The device count arrives in a callback. Any result that is not an Integer, null
        // included, is dropped whatever errorCode says, and then no device group entry is added.
        CommControl.getInstance().getDeviceCount(new ResultCallback20() {
            @Override
            public final void onResult(int errorCode, String errorMessage, @Nullable Object object) {
                if (object instanceof Integer) {
                    int deviceGroupCount = ((Integer) object).intValue();
                    HomePageGuide.this.onDeviceGroupCount(deviceGroupCount);
                }
            }
        });
    }

    @Override
    public final void next() {
        // Each pass either shows one guide and returns, or skips the entry at currentIndex and
        // moves on. The loop ends at the first showable entry, at the end of the list, or on a
        // stop condition. Nothing runs while the "userGuide" feature is off.
        while (CustCommUtil.isFeatureEnabled("userGuide")) {
            if (this.isResumed) {
                // An empty list stops the walk and detaches the layout listener, so later layout
                // passes do not call next() again.
                if (this.guideConfigs.isEmpty()) {
                    Logger.printLog(true, TAG, "guideConfigs is empty");
                    if (this.mPreGuideView != null) {
                        this.mPreGuideView.getViewTreeObserver().removeOnGlobalLayoutListener(this.mGlobalLayoutListener);
                        return;
                    }
                    return;
                }
                // Going past the last entry means every step was shown or skipped. The guide is
                // then dismissed, which writes the done flags, and the run is reported with its
                // elapsed time and "continue".
                if (this.currentIndex >= this.guideConfigs.size()) {
                    dismiss();
                    Logger.printLog(true, TAG, "BI_USER_GUIDE home_login_with_dev finish");
                    AbilityTracker.reportNewUserGuide("home_login_with_dev", System.currentTimeMillis() - this.startTime, "continue");
                    return;
                }
                // Leaving the home tab, or an activity that is not a MainActivity, stops the guide
                // and drops its window. currentIndex keeps its value.
                if ((this.activity != null && (this.activity instanceof MainActivity)) ? !((MainActivity) this.activity).isOnHomeTab()
                    : true) {
                    onStop();
                    return;
                }
                GuideConfig guide = this.guideConfigs.get(this.currentIndex);
                boolean isShowNextGuide = false;
                // A null entry is skipped like a completed one.
                if (guide == null) {
                    isShowNextGuide = false;
                } else if (TextUtils.equals(guide.tag, "add_guide_tag")) {
                    GuideStatus.InstanceHolder.getInstance();
                    // The add entry is shown only while the add flag is not "done".
                    if (TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_add_state_key"))) {
                        Logger.printLog(true, TAG, "isAddBtnGuideCompleted show next view guide");
                    } else {
                        isShowNextGuide = true;
                    }
                } else if (TextUtils.equals(guide.tag, "device_text_guide_tag")) {
                    // The device list entry is skipped when mPreGuideView is obscured, and also
                    // when the device list flag is already "done".
                    if (ViewUtils2.isViewObscured(this.mPreGuideView)) {
                        Logger.printLog(true, TAG, "mDeviceTextView is isViewInVisible or isDeviceListGuideCompleted show next view guide");
                    } else {
                        GuideStatus.InstanceHolder.getInstance();
                        if (!TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_device_list_state_key"))) {
                            isShowNextGuide = true;
                        } else {
                            Logger.printLog(true, TAG, "mDeviceTextView is isViewInVisible or isDeviceListGuideCompleted show next view guide");
                        }
                    }
                } else if (TextUtils.equals(guide.tag, "lottery_guide_tag")) {
                    View lotteryView = guide.mTargetView;
                    if (lotteryView == null) {
                        isShowNextGuide = false;
                    } else if (lotteryView.getVisibility() == 8) {
                        Logger.printLog(true, TAG, "lotteryView isViewInVisible or isHomeLotteryGuideCompleted show next view guide");
                    } else {
                        GuideStatus.InstanceHolder.getInstance();
                        if (!TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_home_lottery_key"))) {
                            isShowNextGuide = true;
                        } else {
                            Logger.printLog(true, TAG, "lotteryView isViewInVisible or isHomeLotteryGuideCompleted show next view guide");
                        }
                    }
                } else if (TextUtils.equals(guide.tag, "device_guide_tag")) {
                    GuideStatus.InstanceHolder.getInstance();
                    if (TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_device_list_item_state_key"))) {
                        Logger.printLog(true, TAG, "isDeviceListItemGuideCompleted show next view guide");
                    } else {
                        isShowNextGuide = true;
                        // The target rectangle is measured again at show time from the container's
                        // first child, shifted left by a margin dimension, so it matches the
                        // current layout and not the one seen when the entry was built.
                        if (this.mGuideContainer != null) {
                            guide.targetRect = ViewUtils2.getViewRectInWindow(this.mGuideContainer.getChildAt(0),
                                0 - AppContextHolder.getDimensionPixelSize(R.dimen.guide_home_device_item_view_margin_left));
                        }
                    }
                } else {
                    Logger.printLog(true, TAG, "no tag name deal with");
                    isShowNextGuide = true;
                }
                // A skipped entry only moves the index forward, and the while loop then tries the
                // next entry in the same call.
                if (!isShowNextGuide) {
                    Logger.printLog(true, TAG, "isShowNextGuide is false");
                    this.currentIndex++;
                } else {
                    // The guide window is created on first use and sends its callbacks, such as
                    // onClose, back to this object.
                    if (this.guideWindow == null) {
                        this.guideWindow = new GuideManager(this.activity);
                        this.guideWindow.guideCallback = this;
                    }
                    this.guideWindow.setConfig(guide);
                    this.guideWindow.show();
                    // The index moves past the entry now on screen, so the next call to next()
                    // goes on to the following entry.
                    this.currentIndex++;
                    this.mIsShowHomePageGuide = true;
                    return;
                }
            } else {
                Logger.printLog(true, TAG, "isVisibleToUser is false then return");
                return;
            }
        }
    }

    @Override
    public final void dismiss() {
        // After the base dismiss, the window is closed and dropped, so the next show creates a new
        // GuideManager.
        super.dismiss();
        if (this.guideWindow != null) {
            this.guideWindow.dismiss();
            this.guideWindow = null;
        }
        Logger.printLog(true, TAG, "dismiss");
        if (this.mPreGuideView != null) {
            this.mPreGuideView.getViewTreeObserver().removeOnGlobalLayoutListener(this.mGlobalLayoutListener);
        }
        // The item and lottery flags are set only when this session built those entries. The
        // device list, login and add flags are set on every dismiss, whichever entries were shown
        // or skipped.
        if (this.isDeviceGroupGuideCompleted) {
            Logger.printLog(true, TAG, "setDeviceListItemGuideCompleted true");
            GuideStatus.InstanceHolder.getInstance();
            DataBaseApi.setInternalStorage("guide_device_list_item_state_key", "done");
        }
        if (this.mIsInitLotteryConfig) {
            Logger.printLog(true, TAG, "setHomeLotteryGuideCompleted true");
            GuideStatus.InstanceHolder.getInstance();
            DataBaseApi.setInternalStorage("guide_home_lottery_key", "done");
        }
        GuideStatus.InstanceHolder.getInstance();
        DataBaseApi.setInternalStorage("guide_device_list_state_key", "done");
        GuideStatus.InstanceHolder.getInstance();
        DataBaseApi.setInternalStorage("guide_login_state_key", "done");
        GuideStatus.InstanceHolder.getInstance();
        DataBaseApi.setInternalStorage("guide_add_state_key", "done");
    }

    @Override
    public final void onClose() {
        // Closing ends the whole guide through dismiss, so the done flags are written just as on
        // normal completion, but the report uses "close".
        dismiss();
        Logger.printLog(true, TAG, "BI_USER_GUIDE home_login_with_dev dismissGuide");
        AbilityTracker.reportNewUserGuide("home_login_with_dev", System.currentTimeMillis() - this.startTime, "close");
        // dismiss has already detached the listener when mPreGuideView is set, so this second
        // removal repeats it.
        if (this.mPreGuideView != null) {
            this.mPreGuideView.getViewTreeObserver().removeOnGlobalLayoutListener(this.mGlobalLayoutListener);
        }
    }

    private void initLotteryConfig(View targetView) {
        if (targetView == null) {
            Logger.printLog(true, TAG, "targetView is null");
            return;
        }
        if (this.mIsInitLotteryConfig) {
            Logger.printLog(true, TAG, "mIsInitLotteryConfig is true");
            return;
        }
        // The flag is set before the entry is built, so a second call adds no duplicate and
        // dismiss knows to mark the lottery guide done.
        this.mIsInitLotteryConfig = true;
        GuideConfig guide = new GuideConfig(targetView);
        guide.textRes = R.string.homecommon_sdk_home_guide_score_beans;
        guide.marginTop = com.huawei.smarthome.R.drawable.guide_mine_share_arrow;
        guide.gravity = 2;
        guide.lineCount = 2;
        guide.closeMarginTop = AppContextHolder.getDimensionPixelSize(R.dimen.guide_layout_lottery_close_top);
        guide.frameRes = com.huawei.smarthome.R.drawable.guide_lottery_sign;
        guide.offsetX = 1;
        int descOffsetX = 0 - AppContextHolder.getDimensionPixelSize(R.dimen.guide_home_lottery_desc_offset_x);
        guide.descOffsetX = LayoutDirectionHelper.isRtl() ? -descOffsetX : descOffsetX;
        guide.descOffsetY = 0;
        guide.handOffset = AppContextHolder.getDimensionPixelSize(R.dimen.guide_home_lottery_arrow_margin_left);
        guide.iconRes = R.drawable.guide_known;
        guide.nextMargin = AppContextHolder.getDimensionPixelSize(R.dimen.guide_lottery_next_bottom);
        guide.tag = "lottery_guide_tag";
        // Only the top edge of the lottery target area is moved, by a padding dimension; the other
        // three sides stay at zero.
        int targetTop = AppContextHolder.getDimensionPixelSize(R.dimen.guide_home_lottery_padding_top);
        guide.fixTargetLeft = 0;
        guide.fixTargetRight = 0;
        guide.fixTargetTop = targetTop;
        guide.fixTargetBottom = 0;
        this.guideConfigs.add(guide);
    }

    @Override
    public final void onStop() {
        // Stopping closes the window and detaches the listener but keeps the entries and
        // currentIndex, so a later start continues from the same place.
        super.onStop();
        if (this.guideWindow != null) {
            this.guideWindow.dismiss();
            this.guideWindow = null;
        }
        if (this.mPreGuideView != null) {
            this.mPreGuideView.getViewTreeObserver().removeOnGlobalLayoutListener(this.mGlobalLayoutListener);
        }
    }

    private void checkGuideProgress() {
        // resetConfigIcon(1) runs only when the list holds more than two entries, that is, once a
        // lottery or device group entry has been added to the first two.
        if (this.guideConfigs.size() > 2) {
            resetConfigIcon(1);
        }
        boolean isDeviceListGuideCompleted = false;
        // When the device list entry exists, the guide counts as complete once the device list
        // item flag is done. Without that entry, the lottery flag must also be done.
        int deviceTextGuideIndex = getGuideConfigIndex("device_text_guide_tag");
        if (deviceTextGuideIndex != -1) {
            GuideStatus.InstanceHolder.getInstance();
            if (TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_device_list_item_state_key"))) {
                isDeviceListGuideCompleted =true;
            }
        } else {
            GuideStatus.InstanceHolder.getInstance();
            if (TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_device_list_item_state_key"))) {
                GuideStatus.InstanceHolder.getInstance();
                if (TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_home_lottery_key"))) {
                    isDeviceListGuideCompleted =true;
                }
            }
        }
        // A complete guide only detaches the layout listener. Nothing is shown and currentIndex
        // stays as it is.
        if (isDeviceListGuideCompleted) {
            Logger.printLog(true, TAG, "isGuideCompleted == ", Boolean.TRUE);
            if (this.mPreGuideView != null) {
                this.mPreGuideView.getViewTreeObserver().removeOnGlobalLayoutListener(this.mGlobalLayoutListener);
                return;
            }
            return;
        }
        // Stepping back one makes next() show the last shown entry again instead of advancing, so
        // a layout pass re-places the current guide. Example: guide 0 on screen leaves currentIndex
        // at 1; a layout pass drops it to 0, and next() shows guide 0 and leaves it at 1 again.
        if (this.currentIndex > 0) {
            this.currentIndex--;
        }
        next();
    }

    private void onDeviceGroupCount(int deviceGroupCount) {
        boolean isExistDevice = false;
        // Fewer than two device groups is not enough for the device group guide.
        if (deviceGroupCount < 2) {
            return;
        }
        // Scans one index per container child and asks DeviceGroupManager for that group's device
        // count. A single group with more than one device stops the guide from being set up.
        if (this.mGuideContainer != null) {
            int size = this.mGuideContainer.getChildCount();
            for (int i = 0; i < size; i++) {
                int deviceCount = DeviceGroupManager.getInstance().getDeviceCount(i);
                if (deviceCount > 1) {
                    isExistDevice = true;
                    break;
                }
            }
        }
        if (isExistDevice) {
            return;
        }
        if (this.isDeviceGroupGuideCompleted) {
            return;
        }
        // The target is the container's first child. If that child is null, no entry is added, but
        // startDeviceGroupGuide still runs and returns when it finds no entry.
        View guideContainerView = this.mGuideContainer.getChildAt(0);
        if (guideContainerView != null && !this.isDeviceGroupGuideCompleted) {
            this.isDeviceGroupGuideCompleted = true;
            GuideConfig guide = new GuideConfig(guideContainerView);
            guide.textRes = R.string.homecommon_sdk_guide_device_group;
            guide.marginTop = com.huawei.smarthome.R.drawable.guide_device_group_arrow;
            guide.handRes = com.huawei.smarthome.R.drawable.guide_device_group_hand_in;
            guide.gravity = 2;
            guide.lineCount = 2;
            guide.iconRes = R.drawable.guide_known;
            guide.frameRes = com.huawei.smarthome.R.drawable.guide_device_group_defual;
            guide.offsetX = 1;
            guide.handOffsetTop = AppContextHolder.getDimensionPixelSize(R.dimen.guide_home_device_item_hand_offset_top);
            guide.handOffset = AppContextHolder.getDimensionPixelSize(R.dimen.guide_home_device_item_arrow_margin_left);
            guide.arrowOffset = AppContextHolder.getDimensionPixelSize(R.dimen.guide_home_device_item_arrow_hand_margin_left);
            guide.descOffsetX = AppContextHolder.getDimensionPixelSize(R.dimen.guide_home_device_item_desc_margin_left);
            guide.isFullScreen = true;
            guide.closeMarginTop = AppContextHolder.getDimensionPixelSize(R.dimen.guide_home_close_margin_top);
            guide.nextMargin = AppContextHolder.getDimensionPixelSize(R.dimen.guide_home_device_item_next_bottom);
            guide.tag = "device_guide_tag";
            this.guideConfigs.add(guide);
            Logger.printLog(true, TAG, "device init end");
        }
        // runOnUiThread moves startDeviceGroupGuide onto the main thread, where it touches views
        // and the guide window.
        if (this.activity == null) {
            Logger.printError(false, TAG, "activity is null return");
        } else {
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public final void run() {
                    HomePageGuide.this.startDeviceGroupGuide();
                }
            });
        }
    }

    /**
     * 更新状态并跳转至设备引导
     */
    private void startDeviceGroupGuide() {
        Logger.printLog(true, TAG, "startDeviceGroupGuide");
        int deviceGroupGuideIndex = getGuideConfigIndex("device_guide_tag");
        Logger.printLog(true, TAG, "guideConfigIndex is :", Integer.valueOf(deviceGroupGuideIndex));
        // -1 means onDeviceGroupCount added no device group entry.
        if (deviceGroupGuideIndex == -1) {
            Logger.printLog(true, TAG, "guideConfigIndex is error");
            return;
        }
        int previousConfigIndex = deviceGroupGuideIndex - 1;
        Logger.printLog(true, TAG, "previousConfigIndex:", Integer.valueOf(previousConfigIndex), ", and currentIndex:",
            Integer.valueOf(this.currentIndex));
        // The device group guide follows directly only when its predecessor is the entry last
        // shown. Otherwise a pending lottery guide is moved to the end of the list so the device
        // group guide comes before it. Example: with [add, device_text, lottery, device] and
        // currentIndex 2, previousConfigIndex is 2, not 1, so the list becomes [add, device_text,
        // device, lottery].
        if (previousConfigIndex < 0 || previousConfigIndex != this.currentIndex - 1) {
            Logger.printLog(true, TAG, "moveLotteryGuide");
            // A lottery entry is moved only while the lottery guide is not done. A completed
            // lottery entry stays where it is.
            int lotteryGuideIndex = getGuideConfigIndex("lottery_guide_tag");
            if (lotteryGuideIndex >= 0) {
                GuideStatus.InstanceHolder.getInstance();
                if (TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_home_lottery_key"))) {
                    Logger.printLog(true, TAG, "moveLotteryGuide isHomeLotteryGuideCompleted is true");
                } else {
                    Logger.printLog(true, TAG, "moveLotteryGuide");
                    // The lottery entry is removed and added again at the end. The device group
                    // index is then looked up again, because the removal shifts later entries:
                    // device at 3 with lottery at 2 becomes device at 2.
                    GuideConfig lotteryGuide = this.guideConfigs.remove(lotteryGuideIndex);
                    this.guideConfigs.add(lotteryGuide);
                    int deviceGroupGuideIndex2 = getGuideConfigIndex("device_guide_tag");
                    if (deviceGroupGuideIndex2 != -1) {
                        deviceGroupGuideIndex = deviceGroupGuideIndex2;
                        resetConfigIcon(deviceGroupGuideIndex2);
                    }
                }
            }
        } else {
            // The predecessor is the entry now on screen. currentIndex is set back to it and
            // next() shows it again, so the window refreshes from that entry's config.
            Logger.printLog(true, TAG, "set next image");
            resetConfigIcon(previousConfigIndex);
            this.currentIndex = previousConfigIndex;
            next();
        }
        // The device group guide starts only on the home tab, only while its own flag is not done,
        // and only after the device list guide is done.
        if ((this.activity != null && (this.activity instanceof MainActivity)) ? !((MainActivity) this.activity).isOnHomeTab()
            : true) {
            return;
        }
        GuideStatus.InstanceHolder.getInstance();
        if (TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_device_list_item_state_key"))) {
            return;
        }
        GuideStatus.InstanceHolder.getInstance();
        if (!TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_device_list_state_key"))) {
            Logger.printLog(true, TAG, "startDeviceGroupGuide isDeviceListGuideCompleted is false");
            return;
        }
        // When no guide is on screen, the walk jumps straight to the device group entry. isResumed
        // is forced because next() returns at once without it.
        if (this.guideWindow == null || !this.guideWindow.guideShown) {
            Logger.printLog(true, TAG, "start DeviceGroup Guide!");
            this.isResumed = true;
            this.currentIndex = deviceGroupGuideIndex;
            next();
            // The layout listener is attached after next(), so later layout passes keep the device
            // group guide in place.
            if (this.mPreGuideView != null) {
                this.mPreGuideView.getViewTreeObserver().addOnGlobalLayoutListener(this.mGlobalLayoutListener);
            }
        }
    }
}
