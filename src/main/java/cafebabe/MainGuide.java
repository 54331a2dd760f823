/*
 * Drives the main-screen user guide: a welcome card first, then spotlight steps over three anchor
 * views that setupViews turns into configs. showNoLoginWelcomeGuide or
 * showSuccessLoginWelcomeGuide opens the welcome card. When the card finishes, it either calls
 * showGuideAt(0) or hands control to the home fragment's own guide. showGuideAt stores the step in
 * mGuideIndex. onNext and onClose branch on that index to choose the DataBaseApi internal-storage
 * key marked done, the analytics event reported and the pager fragment that gets control. dismiss
 * is called from onStop, onClose, showGuideAt and the card's listener, and it clears the shared
 * guideClosedFlag that showGuideAt sets.
 */
package cafebabe;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.adapter.MyFragmentPagerAdapter;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.homepage.fragment.HomeMainFragment;
import com.huawei.smarthome.homeservice.fragment.IntelligentRecommendFragment;
import com.huawei.smarthome.homeservice.fragment.RecommendGuideResumeTask;
import com.huawei.smarthome.ui.main.fragment.IntelligentFragment;

/**
 * guideConfigs, guideWindow, activity, startTime and isResumed are not declared here, so they are
 * inherited state from GuideLifeCycle that this class reads and writes.
 */
public class MainGuide extends GuideLifeCycle {
    static final String TAG = MainGuide.class.getSimpleName();
    MyFragmentPagerAdapter mMyFragmentPagerAdapter;
    /**
     * Current step: 0 is home, 1 is vmall, 2 is scene, matching the order configs are added in
     * setupViews. Only showGuideAt changes it, and onNext and onClose branch on it.
     */
    private int mGuideIndex = 0;
    private WelcomeView mWelcomeGuide;
    /**
     * Window Y coordinate of the anchor view, filled in asynchronously by the constructor. It
     * stays 0 if no anchor was given or the posted task has not run yet.
     */
    private int mAnchorY;
    /**
     * Set once the welcome card is shown and checked by showWelcomeGuide so a second call does not
     * stack another card. Cleared when the welcome flow ends or hands over to the home fragment.
     */
    public boolean mIsWelcomeShowing = false;
    private MainActivity mMainActivity;

    public MainGuide(MainActivity activity, MyFragmentPagerAdapter pagerAdapter, View anchorView) {
        this.mMainActivity = activity;
        this.mMyFragmentPagerAdapter = pagerAdapter;
        if (anchorView == null) {
            return;
        }
        // Posting defers the lookup until the view has gone through layout, since its position in
        // the window may not be known while the constructor runs.
        anchorView.post(new Runnable() {
            @Override
            public final void run() {
                int[] location = new int[2];
                anchorView.getLocationInWindow(location);
                // Only the Y coordinate (index 1) is kept. onNext later passes it to the scene
                // fragment as its scroll offset.
                mAnchorY = location[1];
            }
        });
    }

    @Override
    public final void setupViews(View... views) {
        GuideConfig guideConfig;
        GuideConfig guideConfig2;
        GuideConfig guideConfig3;
        // With fewer than three views the call only logs and returns, adding no configs.
        if (views == null || views.length < 3) {
            String tag = TAG;
            Object[] joinLogPartArgs = {"(views == null) || (views.length < 3)"};
            Logger.writeLog(tag, Logger.joinLogParts(joinLogPartArgs, "|"));
            Logger.writeLogFile(tag, joinLogPartArgs);
            return;
        }
        // views[0] anchors the vmall step, views[1] the home step and views[2] the scene step.
        // They are reordered when added to guideConfigs below.
        guideConfig2 = new GuideConfig(views[0]);
        guideConfig2.showFor = "homepage_guide_bat_tag";
        guideConfig2.frameRes = R.drawable.guide_vmall_tab_frame;
        guideConfig2.textRes = com.huawei.app.about.R.string.homecommon_sdk_guide_main_vmall_tab;
        guideConfig2.descriptionGravity = 2;
        guideConfig2.nextIconRes = com.huawei.app.about.R.drawable.guide_known;
        guideConfig2.handRes = R.drawable.guide_vmall_tab_arrow;
        guideConfig2.stepNextLefRight = 2;
        // The dimension is negated first, and the RTL check may flip it back: a 40px dimension
        // gives -40 in left-to-right layouts and +40 in right-to-left ones.
        int vmallDescOffsetX = 0 - AppContextHolder.getDimensionPixelSize(com.huawei.app.about.R.dimen.guide_main_vmall_desc_offset_x);
        int vmallDescOffsetY = AppContextHolder.getDimensionPixelSize(com.huawei.app.about.R.dimen.guide_main_vmall_desc_offset_y);
        guideConfig2.stepDescLeftRight = ScreenLayoutUtils.isRtl() ? -vmallDescOffsetX : vmallDescOffsetX;
        guideConfig2.stepNextTopBottom = vmallDescOffsetY;
        guideConfig2.stepHandMarginLeft = AppContextHolder.getDimensionPixelSize(com.huawei.app.about.R.dimen.guide_main_vmall_arrow_margin_left);
        guideConfig2.stepNextMarginBottom = AppContextHolder.getDimensionPixelSize(com.huawei.app.about.R.dimen.guide_main_tab_next_margin_bottom);
        guideConfig = new GuideConfig(views[1]);
        guideConfig.showFor = "homepage_guide_bat_tag";
        guideConfig.frameRes = R.drawable.guide_home_tab_frame;
        guideConfig.textRes = com.huawei.app.about.R.string.homecommon_sdk_guide_main_home;
        guideConfig.descriptionGravity = 2;
        guideConfig.nextIconRes = com.huawei.app.about.R.drawable.guide_next;
        guideConfig.handRes = R.drawable.guide_home_tab_arrow;
        guideConfig.stepNextLefRight = 2;
        // Unlike vmall and scene, the home X offset is not negated first: a 30px dimension gives
        // 30 in left-to-right layouts and -30 in right-to-left ones.
        int homeDescOffsetX = AppContextHolder.getDimensionPixelSize(com.huawei.app.about.R.dimen.guide_main_home_desc_offset_x);
        guideConfig.stepDescLeftRight = ScreenLayoutUtils.isRtl() ? -homeDescOffsetX : homeDescOffsetX;
        // Only the home step zeroes the vertical offset of its next button and sets a top margin
        // for the close button.
        guideConfig.stepNextTopBottom = 0;
        guideConfig.stepClosedMarginTop = AppContextHolder.getDimensionPixelSize(com.huawei.app.about.R.dimen.guide_home_close_margin_top);
        guideConfig.stepNextMarginBottom = AppContextHolder.getDimensionPixelSize(com.huawei.app.about.R.dimen.guide_main_tab_next_margin_bottom);
        guideConfig.stepHandMarginLeft = AppContextHolder.getDimensionPixelSize(com.huawei.app.about.R.dimen.guide_main_home_arrow_margin_left);
        guideConfig3 = new GuideConfig(views[2]);
        guideConfig3.showFor = "homepage_guide_bat_tag";
        guideConfig3.frameRes = R.drawable.guide_home_tab_frame;
        guideConfig3.textRes = com.huawei.app.about.R.string.homecommon_sdk_guide_main_scence_tab;
        guideConfig3.descriptionGravity = 2;
        guideConfig3.nextIconRes = com.huawei.app.about.R.drawable.guide_known;
        guideConfig3.handRes = R.drawable.guide_scene_tab_arrow;
        guideConfig3.stepNextLefRight = 2;
        // Same sign handling as vmall: negated, then flipped again under RTL.
        int sceneDescOffsetX = 0 - AppContextHolder.getDimensionPixelSize(com.huawei.app.about.R.dimen.guide_main_scene_desc_offset_x);
        int sceneDescOffsetY = AppContextHolder.getDimensionPixelSize(com.huawei.app.about.R.dimen.guide_main_scene_desc_offset_y);
        guideConfig3.stepDescLeftRight = ScreenLayoutUtils.isRtl() ? -sceneDescOffsetX : sceneDescOffsetX;
        guideConfig3.stepNextTopBottom = sceneDescOffsetY;
        guideConfig3.stepHandMarginLeft = AppContextHolder.getDimensionPixelSize(com.huawei.app.about.R.dimen.guide_main_scene_arrow_margin_left);
        guideConfig3.stepNextMarginBottom = AppContextHolder.getDimensionPixelSize(com.huawei.app.about.R.dimen.guide_main_tab_next_margin_bottom);
        // Step order: home tab, vmall tab, scene tab
        guideConfigs.add(0, guideConfig);
        // These positions are the values showGuideAt stores in mGuideIndex, so onNext and onClose
        // read 0 as home, 1 as vmall and 2 as scene.
        guideConfigs.add(1, guideConfig2);
        guideConfigs.add(2, guideConfig3);
    }

    /**
     * Left empty; all config work happens in setupViews.
     */
    @Override
    public final void prepareViews(View... views) {
    }

    @Override
    public final void onResume() {
        // Only marks the guide as resumed; nothing is shown or redrawn here.
        this.isResumed = true;
    }

    @Override
    public final void onStop() {
        // Stopping the activity tears down any visible guide through dismiss, which also resets
        // guideClosedFlag.
        super.onStop();
        dismiss();
    }

    @Override
    public final void onNext() {
        // When the app was opened through a deep link, the press does nothing and no step is
        // marked done.
        if (DeepLinkState.getInstance().hasDeepLink()) {
            Logger.printLog(true, TAG, "onNextClick : deepLink pull up app does not show user guide");
            return;
        }
        // Indexes other than 0, 1 and 2 match no branch, so the call does nothing.
        int guideIndex = this.mGuideIndex;
        // Home step: the done key is written before the adapter check, so the step is recorded
        // even when the adapter is null and the method returns early without calling dismiss.
        if (guideIndex == 0) {
            Logger.printLog(true, TAG, "USER_GUIDE MAIN_GUIDE_HOME");
            this.mIsWelcomeShowing = false;
            GuideStatus.AccountManager.getInstance();
            DataBaseApi.setInternalStorage("guide_home_tab_state_key", "done");
            MyFragmentPagerAdapter myFragmentPagerAdapter = this.mMyFragmentPagerAdapter;
            if (myFragmentPagerAdapter == null) {
                return;
            }
            // Page 0 is expected to be HomeMainFragment, whose own guide starts with the current
            // HMS login state. Any other fragment type ends the flow after dismiss.
            Fragment item = myFragmentPagerAdapter.getItem(0);
            dismiss();
            if (item instanceof HomeMainFragment) {
                ((HomeMainFragment) item).startUserGuide(HmsAccountManager.isHmsLoggedIn());
            }
        } else if (guideIndex == 1) {
            Logger.printLog(true, TAG, "USER_GUIDE MAIN_GUIDE_VMALL");
            // Reports the milliseconds since startTime with a continue outcome; for example, a
            // step shown 4.5 seconds ago reports 4500.
            BiEventReporter2.reportNewUserGuide("vmall_recommend", System.currentTimeMillis() - this.startTime, "continue");
            dismiss();
            GuideStatus.AccountManager.getInstance();
            DataBaseApi.setInternalStorage("guide_vmall_state_key", "done");
        } else if (guideIndex == 2) {
            Logger.printLog(true, TAG, "USER_GUIDE MAIN_GUIDE_SENCE");
            // Scene step: unlike the home step, a null adapter here returns before the scene key
            // is stored, so the step stays undone.
            MyFragmentPagerAdapter myFragmentPagerAdapter2 = this.mMyFragmentPagerAdapter;
            if (myFragmentPagerAdapter2 == null) {
                return;
            }
            Fragment item2 = myFragmentPagerAdapter2.getItem(2);
            dismiss();
            if (item2 instanceof IntelligentFragment) {
                IntelligentFragment intelligentFragment = (IntelligentFragment) item2;
                int anchorY = this.mAnchorY;
                // The anchor Y measured in the constructor becomes both the fragment's scroll
                // offset and the recommend guide view's vertical offset.
                intelligentFragment.scrollOffset = anchorY;
                IntelligentRecommendFragment intelligentRecommendFragment = intelligentFragment.recommendFragment;
                if (intelligentRecommendFragment.guideView != null) {
                    intelligentRecommendFragment.guideView.offsetY = anchorY;
                    // Posting to the recycler view runs the follow-up after any pending layout of
                    // the list. recommendFragment is dereferenced here without a
                    // check, so it must already be set.
                    intelligentRecommendFragment.mRecyclerView.post(new RecommendGuideResumeTask(intelligentRecommendFragment));
                }
            }
            // Written for any page-2 fragment type, provided the adapter was non-null.
            GuideStatus.AccountManager.getInstance();
            DataBaseApi.setInternalStorage("guide_scene_state_key", "done");
        }
    }

    @Override
    public final void onClose() {
        GuideStatus.AccountManager.getInstance();
        int guideIndex = this.mGuideIndex;
        // Any index other than 0, 1 or 2 is treated as closing the welcome card.
        if (guideIndex != 0) {
            if (guideIndex != 1) {
                if (guideIndex != 2) {
                    // The no-login welcome key is written in every case, and the success-login key
                    // as well when HMS is logged in.
                    if (HmsAccountManager.isHmsLoggedIn()) {
                        DataBaseApi.setInternalStorage("guide_welcome_suc_login_state_key", "done");
                    }
                    DataBaseApi.setInternalStorage("guide_welcome_no_login_state_key", "done");
                } else {
                    String tag = TAG;
                    Object[] joinLogPartArgs = {"BI_USER_GUIDE vmall_recommend MAIN_GUIDE_SENCE onClose"};
                    Logger.writeLog(tag, Logger.joinLogParts(joinLogPartArgs, "|"));
                    Logger.writeLogFile(tag, joinLogPartArgs);
                    BiEventReporter2.reportNewUserGuide("scene_recommend", System.currentTimeMillis() - this.startTime, "close");
                    DataBaseApi.setInternalStorage("guide_scene_state_key", "done");
                }
            } else {
                String tag = TAG;
                Object[] joinLogPartArgs2 = {"BI_USER_GUIDE vmall_recommend MAIN_GUIDE_VMALL onClose"};
                Logger.writeLog(tag, Logger.joinLogParts(joinLogPartArgs2, "|"));
                Logger.writeLogFile(tag, joinLogPartArgs2);
                BiEventReporter2.reportNewUserGuide("vmall_recommend", System.currentTimeMillis() - this.startTime, "close");
                DataBaseApi.setInternalStorage("guide_vmall_state_key", "done");
            }
        } else {
            // Closing the home step stores guide_login_state_key, not the home tab key that onNext
            // writes. It then reports home_login_without_dev or home_unlogin depending on login
            // state.
            DataBaseApi.setInternalStorage("guide_login_state_key", "done");
            if (HmsAccountManager.isHmsLoggedIn()) {
                String tag = TAG;
                Object[] joinLogPartArgs3 = {"BI_USER_GUIDE home_login_without_dev MAIN_GUIDE_HOME onClose"};
                Logger.writeLog(tag, Logger.joinLogParts(joinLogPartArgs3, "|"));
                Logger.writeLogFile(tag, joinLogPartArgs3);
                BiEventReporter2.reportNewUserGuide("home_login_without_dev", System.currentTimeMillis() - this.startTime, "close");
            } else {
                String tag = TAG;
                Object[] joinLogPartArgs4 = {"BI_USER_GUIDE home_unlogin MAIN_GUIDE_HOME onClose"};
                Logger.writeLog(tag, Logger.joinLogParts(joinLogPartArgs4, "|"));
                Logger.writeLogFile(tag, joinLogPartArgs4);
                BiEventReporter2.reportNewUserGuide("home_unlogin", System.currentTimeMillis() - this.startTime, "close");
            }
        }
        // Every branch ends here, so the window is torn down whatever the step was.
        dismiss();
    }

    /**
     * Runs showWelcomeGuide on the calling thread, unlike the login variant, which posts to the UI
     * thread.
     */
    public final void showNoLoginWelcomeGuide() {
        String tag = TAG;
        Object[] joinLogPartArgs = {"showNoLoginWelcomeGuide"};
        Logger.writeLog(tag, Logger.joinLogParts(joinLogPartArgs, "|"));
        Logger.writeLogFile(tag, joinLogPartArgs);
        showWelcomeGuide(false, null);
    }

    public final void showSuccessLoginWelcomeGuide() {
        String tag = TAG;
        Object[] joinLogPartArgs = {"showSuccessLoginWelcomeGuide"};
        Logger.writeLog(tag, Logger.joinLogParts(joinLogPartArgs, "|"));
        Logger.writeLogFile(tag, joinLogPartArgs);
        // The login record is read on the calling thread, and only the view work is posted to the
        // UI thread below. A null record or a null activity ends the call with no card shown.
        HmsLoginInfoTable hmsLoginInfo = DataBaseApi.getHmsLoginInfo();
        if (hmsLoginInfo == null) {
            Logger.printLog(true, TAG, "showSuccessLoginWelcomeGuide --> hmsLoginInfoTable is null");
            return;
        }
        String displayName = hmsLoginInfo.getDisplayName();
        String accountName = hmsLoginInfo.getAccountName();
        if (this.mMainActivity == null) {
            return;
        }
        this.mMainActivity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                showWelcomeGuide(true, buildDisplayName(displayName, accountName));
            }
        });
    }

    // Falls back to the account name and shortens names longer than six characters
    private static String buildDisplayName(String displayName, String accountName) {
        // Examples: ("", "abc") gives "abc"; ("abcdefgh", anything) gives "abcdef..."; both empty
        // gives "..."; a six-character name is returned unchanged.
        if (TextUtils.isEmpty(displayName)) {
            if (TextUtils.isEmpty(accountName)) {
                return "...";
            }
            displayName = accountName;
        }
        if (displayName.length() <= 6) {
            return displayName;
        }
        return displayName.substring(0, 6) + "...";
    }

    @Override
    public final void dismiss() {
        // The parent tears the window down first. The welcome view reference is then dropped, so
        // the next showWelcomeGuide builds a fresh one.
        super.dismiss();
        String tag = TAG;
        Object[] joinLogPartArgs = {"MainGuide dismiss"};
        Logger.writeLog(tag, Logger.joinLogParts(joinLogPartArgs, "|"));
        Logger.writeLogFile(tag, joinLogPartArgs);
        if (this.mWelcomeGuide != null) {
            this.mWelcomeGuide = null;
        }
        // Because this resets the flag, showGuideAt must set it again after its own call to
        // dismiss.
        GuideStatus.AccountManager.getInstance().guideClosedFlag = false;
    }

    private void showWelcomeGuide(boolean isLogin, String displayName) {
        // Checks run in this order: deep link, missing activity, welcome already showing, welcome
        // already done for this login state. Any of them ends the call with nothing shown.
        if (DeepLinkState.getInstance().hasDeepLink()) {
            Logger.printLog(true, TAG, "GuideLifeCycle : showWelcomeGuide : deepLink pull up app does not show user guide");
            return;
        }
        MainActivity mainActivity = this.mMainActivity;
        if (mainActivity == null) {
            String tag = TAG;
            Object[] joinLogPartArgs = {"mMainActivity is null"};
            Logger.writeLog(tag, Logger.joinLogParts(joinLogPartArgs, "|"));
            Logger.writeLogFile(tag, joinLogPartArgs);
            return;
        } else if (this.mIsWelcomeShowing) {
            String tag = TAG;
            Object[] joinLogPartArgs2 = {"mIsWelcomeShowing is true return"};
            Logger.writeLog(tag, Logger.joinLogParts(joinLogPartArgs2, "|"));
            Logger.writeLogFile(tag, joinLogPartArgs2);
            return;
        } else {
            String loginTag = TAG;
            Object[] joinLogPartArgs3 = {"showWelcomeGuide isLogin : ", Boolean.valueOf(isLogin)};
            Logger.writeLog(loginTag, Logger.joinLogParts(joinLogPartArgs3, "|"));
            Logger.writeLogFile(loginTag, joinLogPartArgs3);
            GuideStatus.AccountManager.getInstance();
            boolean isWelcomeGuideDone = GuideStatus.isWelcomeGuideDone(isLogin);
            String stateTag = TAG;
            Object[] joinLogPartArgs4 = {"isHomeGuideCompleted: ", Boolean.valueOf(isWelcomeGuideDone)};
            Logger.writeLog(stateTag, Logger.joinLogParts(joinLogPartArgs4, "|"));
            Logger.writeLogFile(stateTag, joinLogPartArgs4);
            if (isWelcomeGuideDone) {
                String doneTag = TAG;
                Object[] joinLogPartArgs5 = {"isWelcomeLoginGuideCompleted is true so return"};
                Logger.writeLog(doneTag, Logger.joinLogParts(joinLogPartArgs5, "|"));
                Logger.writeLogFile(doneTag, joinLogPartArgs5);
                return;
            }
            // A guide window already on screen is closed first. dismiss also clears mWelcomeGuide,
            // so the new view must be created after this.
            if (this.guideWindow != null && this.guideWindow.guideShown) {
                String showingTag = TAG;
                Object[] joinLogPartArgs6 = {"showWelcomeGuide Next Step isShowing!"};
                Logger.writeLog(showingTag, Logger.joinLogParts(joinLogPartArgs6, "|"));
                Logger.writeLogFile(showingTag, joinLogPartArgs6);
                dismiss();
            }
            this.mWelcomeGuide = new WelcomeView(this.activity, isLogin);
            if (isLogin) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("\"");
                stringBuilder.append(displayName);
                stringBuilder.append("\"");
                // The display name is wrapped in quotes and formatted into the login greeting with
                // the app locale; for example, abc becomes "abc".
                this.mWelcomeGuide.setTitle(String.format(LocaleUtil.getLocale(), this.mMainActivity.getString(com.huawei.app.about.R.string.homecommon_sdk_guide_welcome_login), new Object[]{stringBuilder.toString()}));
            }
            if (this.mWelcomeGuide != null) {
                this.mWelcomeGuide.setListener(new GuideListener() {
                    @Override
                    public final void onNext() {
                    }

                    @Override
                    public final void onFinish() {
                        String tag = TAG;
                        Object[] joinLogPartArgs = {"welcomeOnStartClick isLogin:", Boolean.valueOf(isLogin)};
                        Logger.writeLog(tag, Logger.joinLogParts(joinLogPartArgs, "|"));
                        Logger.writeLogFile(tag, joinLogPartArgs);
                        dismiss();
                        GuideStatus.AccountManager.getInstance();
                        if (isLogin) {
                            DataBaseApi.setInternalStorage("guide_welcome_suc_login_state_key", "done");
                        }
                        DataBaseApi.setInternalStorage("guide_welcome_no_login_state_key", "done");
                        GuideStatus.AccountManager.getInstance();
                        if (!TextUtils.equals("done", DataBaseApi.getInternalStorage("guide_home_tab_state_key"))) {
                            // mIsWelcomeShowing stays true on this path and is cleared later, when
                            // onNext handles step 0.
                            showGuideAt(0);
                            return;
                        }
                        mIsWelcomeShowing = false;
                        MyFragmentPagerAdapter myFragmentPagerAdapter = mMyFragmentPagerAdapter;
                        if (myFragmentPagerAdapter != null) {
                            Fragment item = myFragmentPagerAdapter.getItem(0);
                            if (item instanceof HomeMainFragment) {
                                ((HomeMainFragment) item).startUserGuide(isLogin);
                            }
                        }
                    }

                    @Override
                    public final void onClose() {
                        String tag = TAG;
                        Object[] joinLogPartArgs = {"welcomeOnCloseClick isLogin:", Boolean.valueOf(isLogin)};
                        Logger.writeLog(tag, Logger.joinLogParts(joinLogPartArgs, "|"));
                        Logger.writeLogFile(tag, joinLogPartArgs);
                        GuideStatus.AccountManager.getInstance();
                        if (isLogin) {
                            DataBaseApi.setInternalStorage("guide_welcome_suc_login_state_key", "done");
                        }
                        DataBaseApi.setInternalStorage("guide_welcome_no_login_state_key", "done");
                        dismiss();
                        if (isLogin) {
                            // Device presence is judged by the size of the stored device list; a
                            // size of zero counts as no devices.
                            if (DataBaseApi.getDeviceInfo().size() != 0) {
                                String biTag = TAG;
                                Object[] joinLogPartArgs2 = {"BI_USER_GUIDE home_login_with_dev click onClose"};
                                Logger.writeLog(biTag, Logger.joinLogParts(joinLogPartArgs2, "|"));
                                Logger.writeLogFile(biTag, joinLogPartArgs2);
                                BiEventReporter2.reportNewUserGuide("home_login_with_dev", System.currentTimeMillis() - startTime, "close");
                            } else {
                                String biTag = TAG;
                                Object[] joinLogPartArgs3 = {"BI_USER_GUIDE home_login_without_dev click onClose"};
                                Logger.writeLog(biTag, Logger.joinLogParts(joinLogPartArgs3, "|"));
                                Logger.writeLogFile(biTag, joinLogPartArgs3);
                                BiEventReporter2.reportNewUserGuide("home_login_without_dev", System.currentTimeMillis() - startTime, "close");
                            }
                        } else {
                            String biTag = TAG;
                            Object[] joinLogPartArgs4 = {"BI_USER_GUIDE home_unlogin click onClose"};
                            Logger.writeLog(biTag, Logger.joinLogParts(joinLogPartArgs4, "|"));
                            Logger.writeLogFile(biTag, joinLogPartArgs4);
                            BiEventReporter2.reportNewUserGuide("home_unlogin", System.currentTimeMillis() - startTime, "close");
                        }
                        mIsWelcomeShowing = false;
                    }
                });
            }
            // An existing window is reused. A new one is given this object as its callback so its
            // events come back here.
            if (this.guideWindow == null) {
                this.guideWindow = new GuideManager(this.activity);
                this.guideWindow.guideCallback = this;
            }
            // If activity is null, the call returns after building the view and window, so
            // mIsWelcomeShowing stays false and the welcome keys are not stored.
            if (this.activity == null) {
                Logger.printError(true, TAG, "showWelcomeGuide mActivity is null");
                return;
            }
            // The welcome card becomes the window's content with the window's own close and next
            // buttons hidden, leaving the card's listener above to handle start and close.
            this.guideWindow.guideViewType = 1;
            this.guideWindow.contentView = this.mWelcomeGuide;
            this.guideWindow.showCloseButton = false;
            this.guideWindow.showNextButton = false;
            this.guideWindow.show();
            this.mIsWelcomeShowing = true;
            GuideStatus.AccountManager.getInstance();
            // The welcome keys are stored as soon as the card is shown, before the user acts on
            // it, so the welcome is recorded as done even if neither listener callback runs.
            if (isLogin) {
                DataBaseApi.setInternalStorage("guide_welcome_suc_login_state_key", "done");
            }
            DataBaseApi.setInternalStorage("guide_welcome_no_login_state_key", "done");
        }
    }

    public final void showGuideAt(int index) {
        // dismiss clears guideClosedFlag, so the flag has to be set to true after this call.
        dismiss();
        GuideStatus.AccountManager.getInstance().guideClosedFlag = true;
        this.mGuideIndex = index;
        // An out-of-range index still dismisses, sets the flag and updates mGuideIndex, but shows
        // no window. After setupViews adds its three configs, indexes 0 to 2 select home, vmall
        // and scene.
        if (index >= 0 && index < this.guideConfigs.size()) {
            GuideConfig guideConfig = this.guideConfigs.get(index);
            // A new GuideManager is built for each step instead of reusing the current window.
            this.guideWindow = new GuideManager(this.activity);
            this.guideWindow.guideCallback = this;
            this.guideWindow.setConfig(guideConfig);
            this.guideWindow.show();
        }
    }
}
