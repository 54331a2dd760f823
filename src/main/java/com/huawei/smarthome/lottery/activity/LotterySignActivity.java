/*
 * Drives the sign-in and prize-draw screen: onCreate runs the daily sign task, builds the header,
 * lottery panel, advert banner and a timed share tip in initView, then registers an EventBus
 * listener that refreshes those parts as preloaded data and credit or draw-count changes arrive.
 * Preloaded lists are read once in initView and again on each matching event, so the screen fills
 * whether the data arrives before or after it opens. Layout sizes are set at creation and redone
 * in onConfigurationChanged from ScreenLayoutUtils checks. onStart and onStop start and stop
 * banner and marquee scrolling, and onDestroy unregisters the listener and clears pending handler
 * work.
 */
package com.huawei.smarthome.lottery.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import cafebabe.ActivityStackManager;
import cafebabe.AppExecutor;
import cafebabe.BaseUtil2;
import cafebabe.BiEventReporter;
import cafebabe.BiEventReporter2;
import cafebabe.DensityUtils2;
import cafebabe.EventBus;
import cafebabe.ForegroundOverlay;
import cafebabe.LotteryBanner;
import cafebabe.LotteryManager;
import cafebabe.LotteryPreloadManager;
import cafebabe.LotterySignController;
import cafebabe.LotterySignView;
import cafebabe.LotteryStorage;
import cafebabe.Logger;
import cafebabe.ClassResolver;
import cafebabe.ResultCallback20;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SharedPrefsHelper;
import cafebabe.SmartHomeRouter;
import cafebabe.StatusBarHelper;
import cafebabe.StringUtils3;

import com.huawei.smarthome.common.entity.entity.model.rule.LotteryAdvertBiEntity;
import com.huawei.smarthome.common.entity.lottery.entity.AdvertisementSpaceEntity;
import com.huawei.smarthome.common.entity.lottery.entity.TaskDoneEntity;
import com.huawei.smarthome.common.entity.lottery.entity.TaskQueryEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.BannerViewPager;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.lottery.view.LotteryMarqueeView;
import com.huawei.smarthome.lottery.view.SpacesItemDecoration;
import com.huawei.smarthome.operation.R;

import java.util.LinkedHashMap;

/**
 * 签到抽好礼首页
 */
public class LotterySignActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Log tag shared by this activity's log calls and by the banner click listener.
     */
    static final String TAG = LotterySignActivity.class.getSimpleName();
    /**
     * Receives only the actions named in the EventBus.register call in onCreate, so each case here
     * must also be listed there or it is never delivered.
     */
    private final EventBus.EventListener eventListener = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            // A null event is logged and ignored rather than allowed to throw inside the bus
            // dispatch.
            if (event == null) {
                Logger.printError(true, TAG, "event is null");
                return;
            }
            String action = event.mAction;
            Logger.printLog(true, TAG, "action = ", action);
            if (TextUtils.isEmpty(action)) {
                return;
            }
            switch (action) {
                // Personal-info, credit and draw-count events share one branch: the panel reloads
                // personal info and the header re-reads its sign state, because both show values
                // derived from the user's credit.
                case "preload_person_info":
                case "credit_sum_changed":
                case "draw_count_changed":
                    lotteryPanel.loadPersonalInfo();
                    headerPanel.refreshSignState();
                    break;
                // Each preload event replaces the matching list with the latest one held by the
                // LotteryPreloadManager singleton, which may differ from the list that initView
                // read earlier.
                case "preload_winner_data":
                    lotteryPanel.setAwardRecordList(LotteryPreloadManager.getInstance().getAwardRecordList());
                    break;
                case "preload_award_info_data":
                    lotteryPanel.setAwardDetailList(LotteryPreloadManager.getInstance().getAwardDetailList());
                    break;
                case "preload_config_data":
                    advertBanner.setAdvertisementSpaceList(LotteryPreloadManager.getInstance().getAdvertisementSpaceList());
                    break;
                // After a successful share the panel's current selection is cleared, the same step
                // the draw-again button performs.
                case "lottery_share_success":
                    lotteryPanel.mAdapter.clearSelection();
                    break;
                default:
                    break;
            }
        }
    };
    HwAppBar appBar;
    private LotterySignView headerPanel;
    LotterySignController lotteryPanel;
    LotteryBanner advertBanner;
    /**
     * Holds the share tip stub only while the tip may still be shown; every path that hides the
     * tip also sets this to null, so later hide and margin calls become no-ops.
     */
    ViewStub shareTipsStub;
    /**
     * Adds an overlay when a banner link is opened in the landscape layout; onResume removes it
     * again.
     */
    public ForegroundOverlay tipHelper;
    private TextView drawAgainButton;
    /**
     * Created in onCreate and used to hide the share tip after a delay; onDestroy clears it and
     * sets it to null.
     */
    private Handler mHandler;

    /**
     * Loaded from shared preferences in onCreate; when true the share tip is never set up and the
     * middle app-bar icon skips hiding it.
     */
    private boolean isShared = false;
    /**
     * When false, dispatchTouchEvent returns false without calling super, so no view in the window
     * receives touches.
     */
    public boolean touchEnabled = true;
    /**
     * Start of the 3000 ms window that dispatchTouchEvent compares against; with the initial 0 the
     * back-icon hit test runs on every touch.
     */
    public long lastTapTime = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarHelper.getInstance().setTranslucentWindows(this, false);
        // Clears the hide-navigation layout flag so the content is not laid out behind the
        // navigation bar.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        getWindow().setNavigationBarColor(Color.parseColor("#912737"));
        mHandler = new Handler();
        setContentView(R.layout.activity_lottery_sign);
        // Must be read before initView, which uses it to decide whether to show the share tip.
        isShared = SharedPrefsHelper.getBoolean(this, "is_share_key", false);
        // The sign task starts before the views are built; its callback touches no views directly
        // and reaches the screen only through toasts and bus events.
        LotteryManager.getInstance().doDailySignTask(new ResultCallback20() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object data) {
                // The credit toast appears only on success code 0 with a TaskDoneEntity; resources
                // and the toast are used on the main thread through AppExecutor because the
                // callback thread is not guaranteed.
                if (errorCode == 0 && data instanceof TaskDoneEntity) {
                    AppExecutor.executeInMainThread(new Runnable() {
                        @Override
                        public void run() {
                            int score = ((TaskDoneEntity)data).getCredit();
                            if (score > 0) {
                                // The credit is both the plural quantity and the format argument,
                                // so a credit of 5 selects the plural form and prints 5.
                                ToastUtil.showToastIfNotEmpty(getResources().getQuantityString(R.plurals.sign_lottery_sign_tips, score, score));
                            }
                        }
                    });
                }
                // Both events are posted whatever the result code, so credit views refresh even
                // when the sign task fails.
                EventBus.post(new EventBus.Event2("credit_task_changed"));
                EventBus.post(new EventBus.Event2("credit_sum_changed"));
            }
        });
        // initView needs the content view set above and must run before the layout code below,
        // which uses appBar and drawAgainButton.
        initView();

        // A missing network only shows a toast; setup still goes on and the views show whatever
        // data is cached or preloaded.
        if (!NetworkUtil.isNetworkAvailable(BaseUtil2.getAppContext())) {
            Logger.printLog(true, TAG, "initView isNetworkAvailable is false");
            ToastUtil.showShortToast(BaseUtil2.getAppContext(), R.string.update_network_error);
        }
        updateViewsPaddingForCurvedScreen(appBar);
        updateViewsPaddingForCurvedScreen(findViewById(R.id.lottery_sign_body_root));
        // Registered after initView so every handled action finds lotteryPanel, headerPanel and
        // advertBanner already created.
        EventBus.register(eventListener, 2,
                "preload_person_info","preload_winner_data","preload_award_info_data", "preload_config_data", "lottery_share_success", "credit_sum_changed", "draw_count_changed");
        // Preloading starts after registration, so each completion event it posts reaches the
        // listener above.
        LotteryPreloadManager.getInstance().preload();
        BiEventReporter2.reportLotterySign();
        appBar.updateLeftIconMargin();
        appBar.updateRightIconMargin();
        String mode = ScreenLayoutUtils.getScreenLayoutMode(this);
        // Three mutually exclusive layouts: pad landscape gets a 48 tip offset and a fixed 38
        // height, a spread screen on the device type checked by ScreenLayoutUtils gets 32 with
        // column widths 1 and 3, and pad portrait on other devices gets 32 with a fixed height;
        // any other mode keeps the XML sizes.
        if (StringUtils3.isEquals(mode, "pad_land")) {
            adjustShareTipsMargin(48);
            ScreenLayoutUtils.setViewWidthByColumns(drawAgainButton, 1, 4);
            ScreenLayoutUtils.setViewHeight(drawAgainButton, 38f);
        } else if (ScreenLayoutUtils.isMateX() && ScreenLayoutUtils.isScreenSpreaded(this)) {
            adjustShareTipsMargin(32);
            ScreenLayoutUtils.setViewWidthByColumns(drawAgainButton, 1, 3);
        } else if (StringUtils3.isEquals(mode, "pad_port") && !ScreenLayoutUtils.isMateX()) {
            adjustShareTipsMargin(32);
            ScreenLayoutUtils.setViewWidthByColumns(drawAgainButton, 1, 4);
            ScreenLayoutUtils.setViewHeight(drawAgainButton, 38f);
        }
    }

    /**
     * Offsets the share tip from its original margin: the dimen is turned into dip, then px is
     * added and 18 subtracted, so an original of 24 with px 32 gives 38, and px 18 restores the
     * original. The margin goes on the start side in right-to-left layouts and on the end side
     * otherwise.
     */
    private void adjustShareTipsMargin(int px) {
        // Does nothing once the tip has been hidden, because shareTipsStub is then null.
        if (shareTipsStub == null) {
            return;
        }
        int viewPx = pxToDip(this, getResources().getDimension(R.dimen.lottery_share_tips_view_original_margin));
        float margin = viewPx + px - 18;
        if (ScreenLayoutUtils.isRtl()) {
            ScreenLayoutUtils.setViewMarginStart(shareTipsStub, margin, true);
        } else {
            ScreenLayoutUtils.setViewMarginEnd(shareTipsStub, margin, true);
        }
    }

    /**
     * 通过反射加载的工具类调用 pxToDip，将 px 转为 dip
     */
    private static int pxToDip(Context context, float px) {
        try {
            Class<?> densityClass = (Class<?>) ClassResolver.resolve('\u96fb', 22, 11);
            return (Integer) densityClass.getMethod("pxToDip", Context.class, float.class).invoke(null, context, px);
        } catch (Throwable throwable) {
            Throwable cause = throwable.getCause();
            throw sneakyThrow(cause != null ? cause : throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removes the overlay that a banner click added in the landscape layout, but only when
        // both its views exist, so a resume without a prior banner click does nothing.
        if (ScreenLayoutUtils.isMateXLandscape(this)) {
            if (tipHelper.foregroundView != null && tipHelper.contentView != null) {
                tipHelper.contentView.removeView(tipHelper.foregroundView);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        appBar.updateLeftIconMargin();
        appBar.updateRightIconMargin();
        if (ScreenLayoutUtils.isMateX()) {
            // On a spread screen the tip margin and button width follow the columns; otherwise the
            // button width and a tip offset of 18, which leaves the original margin, are restored
            // from their original dimens.
            if (ScreenLayoutUtils.isScreenSpreaded(this)) {
                adjustShareTipsMargin(32);
                ScreenLayoutUtils.setViewWidthByColumns(drawAgainButton, 1, 3);
            } else {
                ScreenLayoutUtils.setViewWidth(drawAgainButton, pxToDip(this, getResources().getDimension(R.dimen.lottery_draw_again_original_width)), true);
                adjustShareTipsMargin(18);
            }
            if (ScreenLayoutUtils.isMateX()) {
                // The spread check uses the header's own activity; when folded, the head height is
                // the original head height plus the original panel width, both converted to dip.
                if (ScreenLayoutUtils.isScreenSpreaded(headerPanel.mActivity)) {
                    headerPanel.adjustHeadForFoldScreen();
                } else if (headerPanel.mActivity != null) {
                    Activity headerActivity = headerPanel.mActivity;
                    float headHeight = pxToDip(headerActivity,
                            headerActivity.getResources().getDimension(R.dimen.lottery_sign_head_root_original_height));
                    Activity panelActivity = headerPanel.mActivity;
                    int panelWidth = pxToDip(panelActivity,
                            panelActivity.getResources().getDimension(R.dimen.lottery_panel_original_width));
                    ScreenLayoutUtils.setViewHeight(headerPanel.headRoot, panelWidth + headHeight);
                    ScreenLayoutUtils.setViewWidth(headerPanel.lotteryPanelView, -2.0f, false);
                }
            }
            if (ScreenLayoutUtils.isMateX()) {
                // When folded, the winner bar width is restored, the old item decorations are
                // cleared so spacing does not stack, and a fresh 4 dip decoration is added.
                if (ScreenLayoutUtils.isScreenSpreaded(lotteryPanel.mActivity)) {
                    lotteryPanel.applyMateXLayout(true);
                } else if (lotteryPanel.mActivity != null) {
                    LotterySignActivity panelActivity = lotteryPanel.mActivity;
                    int barWidth = pxToDip(panelActivity,
                            panelActivity.getResources().getDimension(R.dimen.lottery_winner_bar_original_width));
                    ScreenLayoutUtils.setViewWidth(lotteryPanel.mMarqueeView, barWidth, true);
                    LotterySignController.clearItemDecorations(lotteryPanel.mPanelRecyclerView);
                    int spacing = DensityUtils2.dipToPx(lotteryPanel.mActivity, 4);
                    ScreenLayoutUtils.setViewWidth(lotteryPanel.mPanelRecyclerView, -1.0f, false);
                    lotteryPanel.mPanelRecyclerView.addItemDecoration(new SpacesItemDecoration(spacing));
                    // Setting the same adapter again makes RecyclerView drop and rebind its item
                    // views so they pick up the new width and spacing.
                    lotteryPanel.mPanelRecyclerView.setAdapter(lotteryPanel.mPanelRecyclerView.getAdapter());
                    lotteryPanel.mPrizesRecyclerView.setAdapter(lotteryPanel.mPrizesRecyclerView.getAdapter());
                    lotteryPanel.mDrawAgainLayout.setBackgroundResource(R.drawable.lottery_sign_draw_again_bgd);
                }
                // The gift card is refreshed in both folded and spread states.
                lotteryPanel.refreshGiftCard();
            }
            if (ScreenLayoutUtils.isMateX()) {
                // The banner card takes column widths on a spread screen and the helper's default
                // width otherwise.
                if (ScreenLayoutUtils.isScreenSpreaded(advertBanner.activity)) {
                    ScreenLayoutUtils.setViewWidthByColumns(advertBanner.cardView, 1, 4);
                } else {
                    ScreenLayoutUtils.setViewWidth(advertBanner.cardView, -1.0f, false);
                }
            }
        }
    }

    /**
     * Builds the views in a fixed order: the overlay helper, buttons and app bar first, then the
     * scroll listener, header, optional share tip, lottery panel and banner, with the panel and
     * banner filled from whatever the preload manager already holds.
     */
    private void initView() {
        Logger.printLog(true, TAG, "initView()");
        tipHelper = new ForegroundOverlay();
        findViewById(R.id.sign_tv_lottery_rule).setOnClickListener(this);
        drawAgainButton = findViewById(R.id.lottery_tv_draw_again);
        drawAgainButton.setOnClickListener(this);
        appBar = findViewById(R.id.sign_lottery_ll_title_bar);
        // When sharing is turned off the middle share icon is hidden here, and the tip further
        // below is also suppressed.
        if (CustCommUtil.isShareDisabled()) {
            appBar.setMiddleIconGone();
        }
        appBar.updateLeftIconMargin();
        appBar.updateRightIconMargin();
        appBar.setAppBarListener(appBarListener);
        appBar.setTransparentBackground();
        ((NestedScrollView)findViewById(R.id.sign_lottery_nsv_scroll)).setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The first scroll hides the share tip for good by nulling the stub, and every
                // scroll passes the offset to the panel adapter and fades the app bar background.
                if (shareTipsStub != null) {
                    shareTipsStub.setVisibility(View.GONE);
                    shareTipsStub = null;
                }
                lotteryPanel.mAdapter.yOffset = scrollY;
                appBar.updateBackgroundAlpha(scrollY, oldScrollY, appBar.getBackground());
            }
        });
        headerPanel = new LotterySignView(this);
        headerPanel.refreshSignState();

        // The tip shows only for users not marked as shared, only with sharing on, and only when
        // the stored share task, looked up by its fixed id, has a positive credit.
        if (!isShared) {
            shareTipsStub = findViewById(R.id.sign_lottery_vs_share_tips);
            if (CustCommUtil.isShareDisabled()) {
                shareTipsStub.setVisibility(View.GONE);
            } else {
                // After inflation, setVisibility on the ViewStub applies to the inflated view,
                // which is why the stub reference can still hide the tip later.
                shareTipsStub.inflate();
                TextView shareTips = findViewById(R.id.lottery_share_tip_text);
                if (shareTips != null) {
                    TaskQueryEntity shareTask = LotteryStorage.getTaskQuery("amigucw2gv89y6u14fn1");
                    if (shareTask == null) {
                        Logger.printLog(true, TAG, "initShowTipsView shareTask is null");
                    } else {
                        int score = shareTask.getCredit();
                        if (score <= 0) {
                            Logger.printLog(true, TAG, "credit is less than or equal to 0");
                        } else {
                            // The share credit fills the plural both as quantity and as argument,
                            // like the sign toast in onCreate.
                            String shareTipsText = getResources().getQuantityString(R.plurals.sign_lottery_share_tips_1, score, score);
                            Logger.debug(true, TAG, "initShowTipsView: shareTips=", shareTipsText);
                            shareTips.setText(shareTipsText);
                            if (shareTipsStub != null) {
                                shareTipsStub.setVisibility(View.VISIBLE);
                            }

                            if (mHandler != null) {
                                // Hides the tip 3000 ms after it appears unless scrolling or the
                                // share icon has already hidden it; onDestroy removes this
                                // callback if it is still pending.
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (shareTipsStub != null) {
                                            shareTipsStub.setVisibility(View.GONE);
                                            shareTipsStub = null;
                                        }
                                    }
                                }, 3000);
                            }
                        }
                    }
                }
            }
        }

        // Created after the scroll listener, which reads lotteryPanel.mAdapter on every scroll.
        lotteryPanel = new LotterySignController(this);
        lotteryPanel.loadPersonalInfo();
        lotteryPanel.setAwardDetailList(LotteryPreloadManager.getInstance().getAwardDetailList());
        lotteryPanel.setAwardRecordList(LotteryPreloadManager.getInstance().getAwardRecordList());

        advertBanner = new LotteryBanner(this);
        advertBanner.setAdvertisementSpaceList(LotteryPreloadManager.getInstance().getAdvertisementSpaceList());
        advertBanner.adapter.listener = new BannerViewPager.OnItemClickListener() {
            @Override
            public final void onItemClick(Object item) {
                // A null banner item or an empty picture link is logged and ignored, so no detail
                // page opens without a URL.
                AdvertisementSpaceEntity bannerBean = (AdvertisementSpaceEntity) item;
                if (bannerBean == null) {
                    Logger.printLog(true, TAG, "bannerBean is null");
                    return;
                }
                final String url = bannerBean.getPictureLink();
                if (TextUtils.isEmpty(url)) {
                    Logger.printLog(true, TAG, "getPictureLink is empty");
                    return;
                }
                if (TextUtils.isEmpty(url)) {
                    Logger.printLog(true, TAG, "url is empty");
                    return;
                }
                // Taps are ignored while the activity lacks focus, which keeps quick repeat taps
                // from opening a second page.
                boolean inLotteryAct = LotterySignActivity.this.isCurrentActivityHasFocus();
                if (!inLotteryAct) {
                    Object[] messages = {"isCurrentActivityHasFocus is false"};
                    Logger.writeLogFile(TAG, Logger.joinMessages(messages, "|"));
                    Logger.printWarn(TAG, messages);
                    return;
                }
                Intent intent = new Intent();
                // The detail activity class name comes from the router, chosen by whether
                // ActivityStackManager reports several processes open.
                boolean multipleProcessOpened = ActivityStackManager.getInstance().isMultipleProcessOpened(
                        LotterySignActivity.this);
                if (multipleProcessOpened) {
                    intent.setClassName(LotterySignActivity.this,
                            SmartHomeRouter.getInstance().singleProcessDetailActivity);
                } else {
                    intent.setClassName(LotterySignActivity.this,
                            SmartHomeRouter.getInstance().multiProcessDetailActivity);
                }

                LotteryAdvertBiEntity advertBiEntity = new LotteryAdvertBiEntity();
                Intent currentIntent = LotterySignActivity.this.getIntent();
                // The analytics fields are filled only when this activity has a launch intent; the
                // entity is reported either way.
                if (currentIntent != null) {
                    advertBiEntity.setSource(currentIntent.getStringExtra("enterName"));
                    int advertisementSpaceNum = advertBanner.adapter.dataCount;
                    // The pager index is reduced modulo the advert count, so selected index 7 with
                    // 3 adverts reports 1, and a count of 0 reports 0 without dividing.
                    advertBiEntity.setAdvertisingIndex(String.valueOf(advertisementSpaceNum == 0
                        ? 0 : advertBanner.bannerViewPager.getSelectedIndex() % advertisementSpaceNum));
                    advertBiEntity.setSubOpenId("play");
                    advertBiEntity.setDuration("");
                    advertBiEntity.setAdvertisingTitle("");
                    advertBiEntity.setAdvertisingUrl(url == null ? "" : url);
                }

                BiEventReporter2.reportAdvertBanner(advertBiEntity);
                intent.putExtra("extra_vmall_url", url);
                LotterySignActivity.this.startActivity(intent);
                // In the landscape layout an overlay is added over this screen while the detail
                // page is open; onResume removes it.
                if (ScreenLayoutUtils.isMateXLandscape(LotterySignActivity.this)) {
                    tipHelper.addForegroundOverlay(LotterySignActivity.this);
                }
            }
        };
    }

    /**
     * Dims the button to 0.38 alpha and stops clicks when disabled; the null check covers calls
     * made before initView has found the button.
     */
    public final void setDrawAgainEnabled(boolean enabled) {
        if (drawAgainButton == null) {
            return;
        }
        float alpha = enabled ? 1.0f : 0.38f;
        drawAgainButton.setClickable(enabled);
        drawAgainButton.setAlpha(alpha);
    }

    @Override
    public void onClick(View view) {
        // Clicks without window focus or with a null view are logged to the log file and warning
        // log and dropped.
        boolean inLotteryAct = isCurrentActivityHasFocus();
        if (!inLotteryAct || view == null) {
            Object[] messages = {"isCurrentActivityHasFocus is false"};
            Logger.writeLogFile(TAG, Logger.joinMessages(messages, "|"));
            Logger.printWarn(TAG, messages);
            return;
        }
        int id = view.getId();
        if (id == R.id.sign_tv_lottery_rule) {
            Logger.printLog(true, TAG, "lottery rule");
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), LotteryRuleActivity.class.getName());
            startActivity(intent);
            // The rule event is reported with an empty map, through the reporter for whichever
            // activity ActivityStackManager treats as current.
            LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
            BiEventReporter.getInstance(ActivityStackManager.getInstance().currentActivity()).onEvent("key_rule_of_lottery", map);
        } else if (id == R.id.lottery_tv_draw_again) {
            // Draw again only clears the panel's selection; the draw itself is not started here.
            lotteryPanel.mAdapter.clearSelection();
        } else {
            Logger.printLog(true, TAG, "No such view id");
        }
    }

    @Override
    public void onStart() {
        // Turns banner auto-scroll back on and queues message 1000 only if none is pending, so
        // returning to the screen never starts a second scroll loop.
        advertBanner.autoScroll = true;
        if (!advertBanner.handler.hasMessages(1000)) {
            advertBanner.handler.sendEmptyMessage(1000);
        }
        lotteryPanel.mMarqueeView.startMarquee();
        super.onStart();
    }

    @Override
    public void onStop() {
        // Stops banner auto-scroll and drops any queued scroll message, then stops the marquee
        // flipping and removes its pending task so neither runs while hidden.
        advertBanner.autoScroll = false;
        if (advertBanner.handler.hasMessages(1000)) {
            advertBanner.handler.removeMessages(1000);
        }
        LotteryMarqueeView marqueeView = lotteryPanel.mMarqueeView;
        marqueeView.isAutoScrolling = false;
        marqueeView.stopFlipping();
        marqueeView.removeCallbacks(marqueeView.autoScrollTask);
        Logger.printLog(true, LotteryMarqueeView.TAG, "stop");
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // The listener is removed first so no bus event reaches views that are being torn down.
        EventBus.unregisterAll(eventListener);
        super.onDestroy();
        // Removing every callback and message stops the delayed share-tip hide from running after
        // destroy.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    private final HwAppBar.AppBarListener appBarListener = new HwAppBar.AppBarListener() {
        @Override
        public final void onLeftIconClick() {
            finish();
        }

        // Hides the share tip before the focus check, so the tip goes away even when the tap opens
        // no page.
        @Override
        public final void onMiddleIconClick() {
            if (!isShared && shareTipsStub != null) {
                shareTipsStub.setVisibility(View.GONE);
                shareTipsStub = null;
            }
            if (!isCurrentActivityHasFocus()) {
                Object[] messages = {"isCurrentActivityHasFocus is false"};
                Logger.writeLogFile(TAG, Logger.joinMessages(messages, "|"));
                Logger.printWarn(TAG, messages);
                return;
            }
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), LotteryShareActivity.class.getName());
            startActivity(intent);
        }

        @Override
        public final void onRightIconClick() {
            if (!isCurrentActivityHasFocus()) {
                Object[] messages = {"isCurrentActivityHasFocus is false"};
                Logger.writeLogFile(TAG, Logger.joinMessages(messages, "|"));
                Logger.printWarn(TAG, messages);
                return;
            }
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), MyAwardListActivity.class.getName());
            startActivity(intent);
            LinkedHashMap<String, String> map = new LinkedHashMap<>(10);
            BiEventReporter.getInstance(ActivityStackManager.getInstance().currentActivity()).onEvent("key_mine_prizes", map);
        }
    };

    /**
     * Treats any touch, of any action, whose raw screen coordinates fall inside the left app-bar
     * image as a request to finish, but only once at least 3000 ms have passed since lastTapTime.
     * The event is still dispatched as usual afterwards.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (System.currentTimeMillis() - lastTapTime >= 3000) {
            int[] location = new int[2];
            if (appBar != null) {
                View left = appBar.getLeftImage();
                if (left != null) {
                    left.getLocationInWindow(location);
                    int x = (int) event.getRawX(), y = (int) event.getRawY();
                    int allWidth = left.getWidth(), allHight = left.getHeight();
                    // The bounds are inclusive on all four sides, so with the image at x 0 and
                    // width 48 a touch at x 48 still counts as a hit.
                    if (x <= (location[0] + allWidth) && x >= location[0] && y <= (location[1] + allHight) && y >= location[1]) {
                        finish();
                    }
                }
            }
        }
        // The && short-circuits: with touches disabled super is never called, so the event reaches
        // no view.
        return touchEnabled && super.dispatchTouchEvent(event);
    }
}
