/*
 * Drives the home screen for child network control: it loads the data of every managed device
 * through mEntity, shows one device card per ViewPager page, and fills the detail scroll view with
 * mode switches, daily time, time frames, a usage chart and an app list for the device on the
 * current page. Loaded data lands in childEntities, and refreshPages then picks currentEntity,
 * derives netDenied, customControlOn and delayNetEnabled from it and redraws each section. Each
 * user change is sent as a small entity carrying an action string plus the device id; mode
 * switches update currentEntity before the reply and roll back on failure, while delay, deny and
 * custom-control changes apply only after a successful reply. A MainHandler tick counts down timed
 * outages by 60 seconds and re-arms itself while any device still has rest time. Child screens are
 * opened for result with one request code, and their result codes decide whether to reload
 * everything or patch the current entity.
 */
package com.huawei.mw.plugin.wifiuser.mbbchild.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cafebabe.ChildAppListUtil;
import cafebabe.ChildAppUtil;
import cafebabe.ChildDialogs;
import cafebabe.HilinkEntitySender;
import cafebabe.ChildNetworkDialogUtils;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.GuidePopupWindow;
import cafebabe.HiLinkRequestApi;
import cafebabe.MbbChildNetworkStatusDialog;
import cafebabe.ResponseCallback4;
import cafebabe.WeakActivityHandler;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.view.NetworkChartView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MbbTimeRuleModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildAllNetworkDetailModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildFrameModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSafeMainMessageEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildSoftwareEntity;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildTimeDetailModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.ChildUrlModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.CommonAppModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.DelayTimeModel;
import com.huawei.hilinkcomp.hilink.entity.model.child.SummaryTimeModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.layout.CustomShiningRelativeLayout;
import com.huawei.mw.plugin.wifiuser.layout.WipeStartRunnable;
import com.huawei.mw.plugin.wifiuser.mbbchild.adapter.MbbChildMainTimeFrameAdapter;
import com.huawei.mw.plugin.wifiuser.mbbchild.adapter.MbbChildSafeMainRecyclerViewAdapter;
import com.huawei.mw.plugin.wifiuser.mbbchild.adapter.MbbChildViewPageAdapter;
import com.huawei.mw.plugin.wifiuser.view.FloatingTextView;
import com.huawei.mw.plugin.wifiuser.view.MyHorizontalProgressBarView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Description 首页儿童客户端
 *
 */
public class MbbChildSafeNetworkMainActivity extends HiLinkBaseActivity implements View.OnClickListener,
        SlipButtonView.NewOnChangedListener {
    private static final String TAG = "MbbChildSafeNetworkMainActivity";
    /**
     * Single request code for every child screen opened here, so onActivityResult branches only on
     * the result code that screen returns.
     */
    private static final int SET_APP_MODEL_REQUEST = 1006;
    private static final int DELAY_NET_ENABLE = 1;
    /**
     * Minutes added per tap of the daily more button; times 60 it gives the 600 seconds sent in
     * the request and added locally in onDailyTimeIncreased.
     */
    private static final int DAILY_TIME_ADD_MIN = 10;
    /**
     * Values of the entity's no-net flag: 0 means the device has network, and 1 to 3 each select
     * one reason text in refreshNetworkStatus.
     */
    private static final int NO_INTERNET_FLAG = 0;
    private static final int NO_PARENT_CODE_FLAG = 1;
    private static final int NO_REST_TIME_FLAG = 2;
    private static final int NO_ACCESS_PERIOD_FLAG = 3;
    /**
     * Value that marks a rule field as on; the deny, custom, delay, frame, app-download and URL
     * fields are all compared against it.
     */
    private static final int NET_DENY_FLAG = 1;
    /**
     * Message code of the countdown tick that MainHandler routes to updateDelayCountdown(true).
     */
    private static final int DELAY_NET_TRIGGER = 8;
    /**
     * Upper bound of the daily allowance in minutes; 1440 * 60 = 86400 seconds is the allowed
     * value at which the more button refuses to add time.
     */
    private static final int DAILY_TIME_MAX_MIN = 1440;
    /**
     * Allowed value that refreshDailyTime treats as no daily limit set, showing the highlighted
     * empty hint instead of the progress bar; the more button also refuses to add time at this
     * value.
     */
    private static final long RULES_SETTING_FLAG = 90000;
    /**
     * Preference keys read with a default of true; while a key reads true, the matching
     * network-control or custom-control tap shows a ChildNetworkDialogUtils dialog instead of
     * toggling directly.
     */
    private static final String MBB_CHILD_SAFE_NETWORK_MAIN_ACTIVITY2 = "MbbChildSafeNetworkMainActivity2";
    private static final String MBB_CHILD_SAFE_NETWORK_MAIN_ACTIVITY3 = "MbbChildSafeNetworkMainActivity3";

    /**
     * Seconds taken off every active delay on each countdown tick.
     */
    private static final int DELAY_NET_COOUNDOWN_DELAT = 60;
    /**
     * Milliseconds per second, used to turn a remaining rest time under one minute into the delay
     * of the next tick.
     */
    private static final int DELAY_NET_COOUNDOWN_TRIGGER_MINUTES_MILLISECOND = 1000;

    /**
     * Chart bounds: negative category times become 0, and the rest are rounded up to whole
     * multiples of 60 seconds before drawing.
     */
    private static final int CHART_TIME_MIN = 0;
    private static final int CHART_TIME_UNIT = 60;

    Context mContext;
    /**
     * Created in initComplete before the first load; the countdown schedules its ticks through it
     * and onDestroy clears its queue.
     */
    MainHandler mainHandler;
    /**
     * MAC of the device to reselect after the next reload; getCurrentIndex matches it against each
     * entity's address, and refreshPages clears it once a pending network change for that device
     * has been checked.
     */
    String pendingDeviceMac;
    /**
     * Set when a settings screen is opened while the device has no network, so that refreshPages
     * can toast after the reload if the entity then reports network again.
     */
    boolean networkChangePending;
    int mRetryCount = 0;
    /**
     * 首页儿童数据
     */
    List<ChildSafeMainMessageEntity> childEntities = new ArrayList<>(16);

    /**
     * Viewpage
     */
    ViewPager childViewPager;
    /**
     * 托管轮播图
     */
    private RelativeLayout topGalleryLayout;
    private MbbChildViewPageAdapter pageAdapter;
    /**
     * 圆点指示器布局
     */
    LinearLayout indicatorLayout;
    /**
     * Index of the page whose entity is currentEntity; the countdown compares list positions
     * against it to decide which entry drives the visible views.
     */
    private int mCurrentPosition = 0;

    /**
     * 首页内容详情页面
     */
    private ScrollView detailScrollView;
    /**
     * 进度条
     */
    private MyHorizontalProgressBarView dailyProgressBar;
    /**
     * 设备应用列表
     */
    private RecyclerView appListRecycler;
    /**
     * 设备应用默认页面
     */
    private LinearLayout appDefaultLayout;
    /**
     * 设备应用数据为空的提示
     */
    private TextView appEmptyText;
    /**
     * 设备时段列表
     */
    private RecyclerView frameRecycler;
    /**
     * 上网时段为空的提示
     */
    private TextView frameRemindText;
    /**
     * 每日上网时长未设置的提示
     */
    private TextView dailyEmptyText;
    /**
     * 应用列表显示更多布局
     */
    private LinearLayout appListMoreLayout;
    /**
     * 应用列表显示更多文字
     */
    private TextView appListMoreText;
    /**
     * 应用列表显示更多图标
     */
    private ImageView appListMoreIcon;

    /**
     * 应用列表适配器
     */
    private MbbChildSafeMainRecyclerViewAdapter appListAdapter;

    /**
     * 应用实体列表
     */
    private List<CommonAppModel> appModels = new ArrayList<>(16);
    /**
     * 时间竖状图
     */
    private NetworkChartView timeChartView;
    /**
     * 时间图表布局
     */
    private LinearLayout timeChartLayout;
    /**
     * 每日时段适配器
     */
    private MbbChildMainTimeFrameAdapter frameAdapter;
    /**
     * 上网时间默认页面
     */
    private LinearLayout timeDefaultLayout;
    /**
     * 上网时间数据为空的提示
     */
    private TextView timeEmptyText;
    /**
     * 增加每日时长按钮
     */
    private FloatingTextView dailyMoreText;
    /**
     * 每日上网时长布局
     */
    private View dailyLayout;
    /**
     * 今天按钮
     */
    private TextView todayText;
    /**
     * 今天线
     */
    private View todayLine;
    /**
     * 本周按钮
     */
    private TextView weekText;
    /**
     * 本周线
     */
    private View weekLine;
    /**
     * 学习用时
     */
    private TextView studyTimeText;
    /**
     * 社交用时
     */
    private TextView socialTimeText;
    /**
     * 视频用时
     */
    private TextView videoTimeText;
    /**
     * 游戏用时
     */
    private TextView gameTimeText;
    /**
     * 其它用时
     */
    private TextView otherTimeText;
    /**
     * 已使用时间
     */
    private TextView usedTimeText;
    /**
     * 剩余时间
     */
    private TextView surplusTimeText;
    /**
     * 设备网络状态
     */
    private TextView networkStatusText;
    /**
     * 设备网络状态Icon
     */
    private ImageView networkStatusIcon;
    /**
     * 设备网络显示布局
     */
    private View networkStatusLayout;
    /**
     * 游戏模式布局
     */
    private View gameModeLayout;
    /**
     * 游戏模式状态布局
     */
    private View gameStatusLayout;
    /**
     * 游戏模式状态文字
     */
    private TextView gameModeStatusText;
    /**
     * 游戏模式滑动按钮
     */
    private SlipButtonView gameModeSwitch;
    /**
     * 视频模式布局
     */
    private View videoModeLayout;
    /**
     * 视频模式状态布局
     */
    private View videoStatusLayout;
    /**
     * 视频模式文字
     */
    private TextView videoModeStatusText;
    /**
     * 视频模式滑动按钮
     */
    private SlipButtonView videoModeSwitch;
    /**
     * 社交模式布局
     */
    private View socialModeLayout;
    /**
     * 社交模式状态布局
     */
    private View socialStatusLayout;
    /**
     * 社交模式文字
     */
    private TextView socialModeStatusText;
    /**
     * 社交模式滑动按钮
     */
    private SlipButtonView socialModeSwitch;
    /**
     * 支付模式布局
     */
    private View payModeLayout;
    /**
     * 支付模式状态布局
     */
    private View payStatusLayout;
    /**
     * 支付模式文字提示
     */
    private TextView payModeStatusText;
    /**
     * 支付模式滑动按钮
     */
    private SlipButtonView payModeSwitch;
    /**
     * 在线下载布局
     */
    private View appDownloadLayout;
    /**
     * 在线下载状态布局
     */
    private View appDownloadStatusLayout;
    /**
     * 在线下载文字
     */
    private TextView appDownloadStatusText;
    /**
     * 在线下载模式滑动按钮
     */
    private SlipButtonView appDownloadSwitch;
    /**
     * URL访问布局
     */
    private View urlLimitLayout;
    /**
     * URL访问状态布局
     */
    private View urlStatusLayout;
    /**
     * URL访问文字提示
     */
    private TextView urlLimitStatusText;
    /**
     * URL访问标题文字提示
     */
    private TextView urlLimitTitleText;
    /**
     * URL访问滑动按钮
     */
    private SlipButtonView urlLimitSwitch;
    /**
     * 当前设备数据
     */
    ChildSafeMainMessageEntity currentEntity;

    /**
     * 是否禁止上网，默认不禁止
     */
    private boolean netDenied;

    /**
     * 是否设置定时断网
     */
    boolean delayNetEnabled;
    /**
     * 是否开启自定义模式
     */
    private boolean customControlOn;

    /**
     * 标记今天或本周的总时间统计pop弹窗
     */
    private PopupWindow timeDescribePopup;
    /**
     * 标记今天或本周的应用和总时间显示 true本周，false 今天
     */
    private boolean weekMode;
    /**
     * 设备卡片闪光布局
     */
    CustomShiningRelativeLayout shiningLayout;
    /**
     * 标记今天或者本周的总时间数据
     */
    private ChildTimeDetailModel timeDetail;

    /**
     * 设置定时断网的弹窗
     */
    PopupWindow networkOutagePopup;
    /**
     * 作为 popupwindow 的按钮
     */
    ImageView networkMoreIcon;
    private Button cancelSetButton;

    /**
     * Request API used for every load, update and delete on this screen; replies come back through
     * the callbacks passed with each call.
     */
    HiLinkRequestApi mEntity = Entity.getCurrentImpl();
    /**
     * 断网弹框
     */
    private MbbChildNetworkStatusDialog netStatusDialog;
    /**
     * Chains the guide: dismissing step 1 opens step 2, 2 opens 3, 3 opens 4, and dismissing any
     * other step stores false under the first-guide key, so onHomeDataLoaded no longer starts the
     * guide.
     */
    private GuidePopupWindow.OnGuideDismissListener guideListener = (i) -> {
        if (i == 1) {
            showGuide(2);
        } else if (i == 2) {
            showGuide(3);
        } else if (i == 3) {
            showGuide(4);
        } else {
            SharedPreferencesUtil.setBooleanSharedPre(MbbChildSafeNetworkMainActivity.this,
                    "MbbChildSafeNetworkMainActivitychild_guide_first_key", false);
        }
    };
    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * 添加设备
     *
     * @param view 视图
     */
    public void onAddClick(View view) {
        // Refuses a new device once 16 or more entries are loaded; a null list passes on a count
        // of 0 to the select screen.
        if ((childEntities != null) && (childEntities.size() >= 16)) {
            ToastUtil.showShortToast(mContext, getString(R.string.home_child_max_device_msg));
            return;
        }
        int selectUserSize = childEntities == null ? 0 : childEntities.size();
        Intent intent = new Intent(this, MbbChildDeviceSelectActivity.class);
        intent.putExtra("rulesCount", selectUserSize);
        startActivityForResult(intent, SET_APP_MODEL_REQUEST);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // 今天
        if (view.getId() == R.id.ll_child_safe_today_layout) {
            // The today tab goes through selectToday, which also clears weekMode and recolors both
            // tabs before reloading the chart and app list.
            selectToday();
        } else if (view.getId() == R.id.ll_child_safe_week_layout) {
            // 本周
            weekMode = true;
            refreshAppAndTime();
            todayText.setTextColor(ContextCompat.getColor(this, R.color.black_60alpha));
            todayLine.setVisibility(View.INVISIBLE);
            weekText.setTextColor(ContextCompat.getColor(this, R.color.home_color_007dff));
            weekLine.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.game_mode_layout) {
            // 游戏模式编辑
            if (currentEntity != null) {
                // Type codes 1 to 5 are game, video, social, pay and download, each paired with
                // that mode's current value on the entity.
                openAppControlByType(1, currentEntity.getDenyGame());
            }
        } else if (view.getId() == R.id.video_mode_layout) {
            // 视频模式编辑
            if (currentEntity != null) {
                openAppControlByType(2, currentEntity.getDenyVideo());
            }
        } else if (view.getId() == R.id.social_mode_layout) {
            // 社交模式编辑
            if (currentEntity != null) {
                openAppControlByType(3, currentEntity.getDenySocial());
            }
        } else if (view.getId() == R.id.pay_mode_layout) {
            // 支付模式编辑
            if (currentEntity != null) {
                openAppControlByType(4, currentEntity.getDenyPay());
            }
        } else if (view.getId() == R.id.app_download_mode_layout) {
            // 下载模式编辑
            if (currentEntity != null) {
                openAppControlByType(5, currentEntity.getAppDownload());
            }
        } else if (view.getId() == R.id.url_limit_mode_layout) {
            // URL模式编辑
            if (currentEntity != null) {
                // A missing URL model is created on the entity so the extras below can read its
                // type and enable values.
                if (currentEntity.getUrl() == null) {
                    currentEntity.setUrl(new ChildUrlModel());
                }
                // Records this device's MAC and no-net state so the reload after returning
                // reselects it and can report restored network.
                syncCurrentDeviceInfo();
                Intent intent = new Intent(this, MbbChildUrlManagerActivity.class);
                intent.putExtra("type_intent_key", currentEntity.getUrl().getType());
                intent.putExtra("status_intent_key", currentEntity.getUrl().getEnable());
                intent.putExtra("device_intent_key", currentEntity.getDevice());
                startActivityForResult(intent, SET_APP_MODEL_REQUEST);
            }
        } else if (view.getId() == R.id.layout_game_mode_status) {
            // 游戏模式点击
            toggleGameMode();
        } else if (view.getId() == R.id.layout_video_mode_status) {
            // 视频模式点击
            toggleVideoMode();
        } else if (view.getId() == R.id.layout_social_mode_status) {
            // 社交模式点击
            toggleSocialMode();
        } else if (view.getId() == R.id.layout_pay_mode_status) {
            // 支付模式点击
            togglePayMode();
        } else if (view.getId() == R.id.layout_app_download_mode_status) {
            // 下载模式点击
            toggleAppDownload();
        } else if (view.getId() == R.id.layout_url_limit_mode_status) {
            // URL模式点击
            toggleUrlLimit();
        } else {
            // Ids not matched above are handled by onClickOtherView.
            onClickOtherView(view);
        }
    }

    private void onClickOtherView(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        // 应用列表显示更多
        if (id == R.id.ll_child_app_list_more) {
            // Flips the app list between collapsed and full form; the label and arrow follow the
            // new showAll value.
            appListAdapter.showAll = !appListAdapter.showAll;
            appListAdapter.notifyDataSetChanged();
            String showText = appListAdapter.showAll ? getString(R.string.pack_up) :
                    getString(R.string.IDS_plugin_check_more);
            int icon = appListAdapter.showAll ? R.drawable.ic_public_up : R.drawable.ic_public_down;
            appListMoreText.setText(showText);
            appListMoreIcon.setImageResource(icon);
            // 定时断网判断
        } else if (id == R.id.rl_child_network_connect_manager_layout) {
            if (currentEntity == null || view == null) {
                return;
            }
            // The arrow inside the tapped card is kept in networkMoreIcon so the popup's dismiss
            // listener can reset it to the spinner icon.
            networkMoreIcon = view.findViewById(R.id.iv_child_network_connect_manager_more);
            if (networkOutagePopup == null || networkMoreIcon == null) {
                return;
            }
            // Rest time counts down in seconds; a missing delay model counts as 0.
            int restTime = currentEntity.getDelayNet() == null ? 0 : currentEntity.getDelayNet().getRestTime();
            if (delayNetEnabled) {
                // An enabled delay with no rest time left means the countdown has finished, so the
                // tap cancels the delay directly with switchNetworkDelay(0, false) instead of
                // opening the popup.
                if (restTime <= 0) {
                    switchNetworkDelay(0, false);
                    return;
                }
                // While a countdown is running the popup offers the cancel button and the arrow
                // points up; otherwise cancel is hidden and the spinner icon stays.
                networkMoreIcon.setImageResource(R.drawable.ic_blue_up);
                if (cancelSetButton != null) {
                    cancelSetButton.setVisibility(View.VISIBLE);
                }
            } else {
                networkMoreIcon.setImageResource(R.drawable.ic_spinner2);
                if (cancelSetButton != null) {
                    cancelSetButton.setVisibility(View.GONE);
                }
            }
            networkOutagePopup.getContentView().measure(0, 0);

            // The popup opens below the ViewPager, shifted 6 dp left and 22 dp up.
            networkOutagePopup.showAsDropDown(childViewPager, -DensityUtils.dipToPx(this, 6),
                    -DensityUtils.dipToPx(this, 22));
            // 网络管控
        } else if (id == R.id.rl_child_safe_limit_control_layout) {
            // Turning the deny on shows the first-time dialog while its preference is still true;
            // turning it off, or any tap after the preference is false, toggles directly.
            if (!netDenied &&
                    SharedPreferencesUtil.getBooleanSharedPre(this, MBB_CHILD_SAFE_NETWORK_MAIN_ACTIVITY2, true)) {
                ChildNetworkDialogUtils.showChildNetworkDialog(this, 0, 2);
            } else {
                toggleNetworkDeny();
            }
            // 自定义
        } else if (id == R.id.iv_child_safe_custom_control) {
            // Any open network status dialog is closed before the custom control branch decides
            // what to do.
            Dialog statusDialog = netStatusDialog;
            if (statusDialog != null) {
                statusDialog.dismiss();
            }
            int status = currentEntity.getCustomStatus();
            // Custom status 2 sends the user to pick apps first, status 0 shows the first-time
            // dialog while its preference is true, and any other case toggles custom control
            // through toggleAppStatus.
            if (status == 2) {
                showCustomSelectDialog();
            } else if (status == 0 &&
                    SharedPreferencesUtil.getBooleanSharedPre(this, MBB_CHILD_SAFE_NETWORK_MAIN_ACTIVITY3, true)) {
                    ChildNetworkDialogUtils.showChildNetworkDialog(this, 0, 3);
            } else {
                toggleAppStatus();
            }
            // 自定义编辑
        } else if (id == R.id.child_safe_custom_edit_control) {
            // Status 2 still needs the selection dialog; any other status opens the app manager
            // with that status.
            int status = currentEntity.getCustomStatus();
            if (status == 2) {
                showCustomSelectDialog();
            } else {
                openAppManager();
            }
        } else if (id == R.id.child_device_network_status) {
            if (currentEntity == null) {
                FileLogger.logWarn(TAG, "showNetStatusDetail");
                return;
            }
            // No detail dialog opens while the device has network, or for a flag with no layout.
            if (currentEntity.getNoNetFlag() == NO_INTERNET_FLAG || currentEntity.getNoNetFlag() > 3) {
                return;
            }
            // 网络状态详情弹框
            netStatusDialog = new MbbChildNetworkStatusDialog(this, currentEntity, this);
            netStatusDialog.show();
        } else if (id == R.id.tv_child_daily_more) {
            if (currentEntity != null) {
                SummaryTimeModel summaryTimeModel = currentEntity.getTimeSummary();
                summaryTimeModel = summaryTimeModel != null ? summaryTimeModel : new SummaryTimeModel();
                // Adding time is refused when no daily limit is set or when the limit already
                // equals 86400 seconds; a missing summary counts as an allowed value of 0.
                if (summaryTimeModel.getAllowed() == RULES_SETTING_FLAG) {
                    ToastUtil.showShortToast(this, R.string.home_child_daily_setting_remind);
                    return;
                }
                if (summaryTimeModel.getAllowed() == DAILY_TIME_MAX_MIN * 60) {
                    ToastUtil.showShortToast(this, R.string.home_daily_time_max_remind);
                    return;
                }
                // Sends only the 600-second increment with action increaseTimeUpdate; the local
                // allowed total is raised separately in onDailyTimeIncreased, not here.
                showLoadingDialog();
                ChildSafeMainMessageEntity timeEntity = new ChildSafeMainMessageEntity();
                SummaryTimeModel summaryTimeModelNew = new SummaryTimeModel();
                timeEntity.setAction("increaseTimeUpdate");
                summaryTimeModelNew.setAllowed(DAILY_TIME_ADD_MIN * 60);
                timeEntity.setTimeSummary(summaryTimeModelNew);
                timeEntity.setDevice(currentEntity.getDevice());
                mEntity.sendChildSafeMainMessage(timeEntity, new TimeUpdateCallBack(this));
            }
            // 日访问设置打开
        } else if (id == R.id.tv_dialog_daily_title_add) {
            // The title add buttons and the whole section layouts open the same two setting
            // screens.
            openDailyAccessSetting();
            // 日上网时段打开
        } else if (id == R.id.tv_dialog_frame_title_add) {
            openDailyInternetSetting();
        } else if (id == R.id.ll_all_daily_layout) {
            openDailyAccessSetting();
        } else if (id == R.id.ll_all_frame_layout) {
            openDailyInternetSetting();
        } else if (id == R.id.tv_dialog_broken_network) {
            // Broken-network action: closes the status dialog and cancels the delay by sending 0
            // seconds with the delay disabled.
            Dialog statusDialog = netStatusDialog;
            if (statusDialog != null) {
                statusDialog.dismiss();
            }
            switchNetworkDelay(0, false);
        } else if (id == R.id.device_img_layout || id == R.id.device_info_layout) {
            onRenameClick();
        } else if (id == R.id.copy_rule_to_other_device) {
            // 复制规则至其他设备
            if (childEntities != null) {
                // Copy mode: the select screen gets a true type flag, the number of loaded devices
                // and this device's address and id.
                int selectUserSize = childEntities.size();
                Intent intent = new Intent(this, MbbChildDeviceSelectActivity.class);
                intent.putExtra("type_intent_key", true);
                intent.putExtra("rulesCount", selectUserSize);
                intent.putExtra("common_data_key", currentEntity.getAddress());
                intent.putExtra("device_intent_key", currentEntity.getDevice());
                startActivityForResult(intent, SET_APP_MODEL_REQUEST);
            }
        } else if (id == R.id.remove_save_device) {
            // 删除该设备
            View dialogView = LayoutInflater.from(MbbChildSafeNetworkMainActivity.this)
                    .inflate(R.layout.mbb_layout_child_dialog_device_delete_ui, null);
            (dialogView.findViewById(R.id.tv_child_dialog_common_title)).setVisibility(View.GONE);
            // Reuses the common dialog layout with its title hidden, the message set to the delete
            // tip and 24 dp margins around it.
            TextView confirmDeleteText = (TextView) dialogView.findViewById(R.id.tv_child_dialog_common_msg);
            confirmDeleteText.setText(getResources().getString(R.string.home_child_device_delete_tip));
            int dp24 = DensityUtils.dipToPx(this, 24);
            ChildAppUtil.setViewMargins(confirmDeleteText, dp24, dp24, dp24);
            TextView okButton = (TextView) dialogView.findViewById(R.id.tv_child_dialog_common_ok);
            TextView cancelButton = (TextView) dialogView.findViewById(R.id.tv_child_dialog_common_cancel);
            okButton.setText(getResources().getString(R.string.home_child_device_delete_confirm));
            Dialog dialog = new Dialog(MbbChildSafeNetworkMainActivity.this, R.style.Custom_Dialog_Style);
            // Confirm is handled by DeleteDeviceClickListener, which receives the dialog; cancel
            // only dismisses.
            okButton.setOnClickListener(new DeleteDeviceClickListener(this, dialog));
            cancelButton.setOnClickListener(view1 -> {
                dialog.dismiss();
            });
            dialog.addContentView(dialogView, new WindowManager.LayoutParams(-1, -2));
            dialog.setContentView(dialogView);
            // Outside touches do not close this dialog, so it ends only through its buttons.
            dialog.setCanceledOnTouchOutside(false);
            DensityUtils.setPickerDialogAttributes(dialog.getWindow(),
                    MbbChildSafeNetworkMainActivity.this);
            dialog.show();
        } else if (id == R.id.statistic_point_info) { // 信息图标
            if (timeDescribePopup != null && view != null) {
                // The detail view scrolls when the room below the icon is less than the popup
                // height plus 100 px. Example: screen height 2000, icon top at 1800 and popup
                // height 300 give 200 px of room, less than 400, so the view scrolls by 300 - 200
                // + 100 = 200 before the popup opens 4 dp below the icon.
                int[] location = new int[2];
                view.getLocationInWindow(location);
                int height = CommonLibUtils.getScreenHeight(this);
                int contentHeight = timeDescribePopup.getHeight();
                int realHeight = height - location[1];
                if (realHeight < (100 + contentHeight)) {
                    detailScrollView.scrollBy(0, (contentHeight - realHeight) + 100);
                }
                timeDescribePopup.showAsDropDown(view, 0, CommonLibUtils.dip2px(this, 4));
            }
        }

    }

    /**
     * 点击设备名称
     *
     */
    private void onRenameClick() {
        // Passes the whole current entity; a result code of 2 brings back the new name and icon
        // for onActivityResult to apply.
        Intent intent = new Intent(mContext, MbbChildChangeUserInfoActivity.class);
        intent.putExtra("common_data_key", currentEntity);
        startActivityForResult(intent, SET_APP_MODEL_REQUEST);
    }

    /**
     * Every slip switch on this screen reports here; an id not matched by the first five branches
     * is treated as the URL switch.
     */
    @Override
    public void onChanged(SlipButtonView view, boolean checkState) {
        if (view == null) {
            return;
        }
        // 游戏模式控制（开关）
        if (view.getId() == R.id.slip_game_mode_status) {
            toggleGameMode();
            // 视频模式控制
        } else if (view.getId() == R.id.slip_video_mode_status) {
            toggleVideoMode();
            // 社交模式控制
        } else if (view.getId() == R.id.slip_social_mode_status) {
            toggleSocialMode();
            // 支付模式控制
        } else if (view.getId() == R.id.slip_pay_mode_status) {
            togglePayMode();
            // 下载模式控制
        } else if (view.getId() == R.id.slip_app_download_mode_status) {
            toggleAppDownload();
            // URL模式控制
        } else {
            toggleUrlLimit();
        }
    }

    /**
     * 打开精细限制页面
     *
     * @param type   类型（游戏、视频、社交、支付、下载）
     * @param status 打开状态
     */
    private void openAppControlByType(int type, int status) {
        if (currentEntity == null) {
            return;
        }
        // For type 4 the pay value is also sent as status_intent_key, in addition to the common
        // status extra all types get.
        Intent intent = new Intent(this, MbbChildAppControlByTypeActivity.class);
        intent.putExtra("type_intent_key", type);
        intent.putExtra("device_intent_key", currentEntity.getDevice());
        // 如果是PAY模式，传支付开关状态
        if (type == 4) {
            intent.putExtra("status_intent_key", currentEntity.getDenyPay());
        }
        // 页面控制状态
        intent.putExtra("common_intent_status", status);
        startActivityForResult(intent, SET_APP_MODEL_REQUEST);
    }

    /**
     * 打开每日上网时长设置页面
     */
    private void openDailyAccessSetting() {
        // Any open status dialog is closed before the setting screen starts.
        Dialog dialog = netStatusDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (currentEntity == null) {
            return;
        }
        // Records the device and its no-net state so the reload after return can reselect it and
        // report restored network.
        syncCurrentDeviceInfo();
        Intent intent = new Intent(mContext, MbbDailyAccessTimeSettingActivity.class);
        intent.putExtra("device_intent_key", currentEntity.getDevice());
        startActivityForResult(intent, SET_APP_MODEL_REQUEST);
    }

    /**
     * 打开每日上网时段设置页面
     */
    private void openDailyInternetSetting() {
        Dialog dialog = netStatusDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (currentEntity == null) {
            return;
        }
        syncCurrentDeviceInfo();
        Intent intent = new Intent(this, MbbDailyInternetTimeActivity.class);
        intent.putExtra("device_intent_key", currentEntity.getDevice());
        List<ChildFrameModel> tempList = currentEntity.getFrames();
        // Only an ArrayList can go in as the frame extra; any other list type is left out and the
        // setting screen gets no frames.
        if (tempList instanceof ArrayList<?>) {
            intent.putExtra("common_data_key", (ArrayList<ChildFrameModel>) tempList);
        }
        startActivityForResult(intent, SET_APP_MODEL_REQUEST);
    }

    /**
     * Captures the address and whether the no-net flag is above 0; refreshPages consumes both
     * after the next reload, and getCurrentIndex uses the address to reselect the page.
     */
    final void syncCurrentDeviceInfo() {
        if (currentEntity != null) {
            pendingDeviceMac = currentEntity.getAddress();
            networkChangePending = (currentEntity.getNoNetFlag() > NO_INTERNET_FLAG);
        }
    }

    /**
     * 打开自定义编辑页面
     */
    private void openAppManager() {
        if (currentEntity == null) {
            return;
        }
        Intent intent = new Intent(this, MbbChildAppManagerActivity.class);
        // Opens the custom app manager with type 1, the current custom status and the device id.
        intent.putExtra("status_intent_key", currentEntity.getCustomStatus());
        intent.putExtra("type_intent_key", 1);
        intent.putExtra("device_intent_key", currentEntity.getDevice());
        startActivityForResult(intent, SET_APP_MODEL_REQUEST);
    }

    @Override
    public void initComplete() {
        // Takes the last device MAC from a char array extra, copies it into pendingDeviceMac and
        // then fills the array with zeros.
        Intent intent = this.getIntent();
        if (intent != null) {
            Intent safeIntent = new SafeIntent(intent);
            if (safeIntent.hasExtra("lastDeviceMac")) {
                char[] lastDeviceMac = safeIntent.getCharArrayExtra("lastDeviceMac");
                if (lastDeviceMac != null) {
                    pendingDeviceMac = String.valueOf(lastDeviceMac);
                    for (int i = 0; i < lastDeviceMac.length; i++) {
                        lastDeviceMac[i] = 0;
                    }
                }
            }
        }
        // Passing true hides the gallery and the details until the first data load shows them
        // again.
        setContentVisible(true);
        // The handler has to exist before any load result arrives, because onHomeDataLoaded arms
        // the countdown through it.
        mainHandler = new MainHandler(MbbChildSafeNetworkMainActivity.this);
        showLoadingDialog();
        mEntity.getChildSafeMainMessage(new HomeChildDataCallBack(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 10 and 1 reload all data, 3 reloads after pinning the current device so it
        // stays selected, and 2 patches the name and icon locally without a request.
        if (requestCode == SET_APP_MODEL_REQUEST) {
            if (resultCode == 10) {
                showLoadingDialog();
                mEntity.getChildSafeMainMessage(new HomeChildDataCallBack(this));
            } else if (resultCode == 1) {
                showLoadingDialog();
                mEntity.getChildSafeMainMessage(new HomeChildDataCallBack(this));
            } else if (resultCode == 3) {
                if (currentEntity != null) {
                    pendingDeviceMac = currentEntity.getAddress();
                    showLoadingDialog();
                    mEntity.getChildSafeMainMessage(new HomeChildDataCallBack(this));
                }
            } else if (resultCode == 2) {
                if (data != null) {
                    String newName = data.getStringExtra("key_name_model");
                    String picid = data.getStringExtra("key_photo_model");
                    // An empty name is ignored; the icon id is stored as returned, even when it is
                    // null.
                    if (currentEntity != null && !TextUtils.isEmpty(newName)) {
                        currentEntity.setActualName(newName);
                        currentEntity.setCustomIcon(picid);
                        refreshPageAdapter();
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Clears queued countdown ticks and reload messages so none reach the activity after it is
        // destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        setContentView(R.layout.mbb_layout_activity_child_network_safe_main);
        mContext = this;
        childViewPager = findViewById(R.id.child_viewpage);
        topGalleryLayout = findViewById(R.id.ll_top_gallery_layout);
        pageAdapter = new MbbChildViewPageAdapter(MbbChildSafeNetworkMainActivity.this, this);
        indicatorLayout = findViewById(R.id.viewpager_indicator);
        detailScrollView = findViewById(R.id.sv_child_safe_detail);
        dailyProgressBar = findViewById(R.id.child_daily_time_progress);

        timeChartView = findViewById(R.id.chart_view_child_safe);
        appListRecycler = findViewById(R.id.rv_child_app_list);
        // Both lists sit inside the detail scroll view, so their own nested scrolling is turned
        // off and the outer view scrolls.
        appListRecycler.setHasFixedSize(true);
        appListRecycler.setNestedScrollingEnabled(false);
        appListRecycler.setLayoutManager(new LinearLayoutManager(this));
        appListAdapter = new MbbChildSafeMainRecyclerViewAdapter(this);
        appListRecycler.setAdapter(appListAdapter);
        frameRecycler = findViewById(R.id.child_frame_recycler);
        frameRecycler.setHasFixedSize(true);
        frameRecycler.setNestedScrollingEnabled(false);
        frameRecycler.setLayoutManager(new LinearLayoutManager(this));
        frameAdapter = new MbbChildMainTimeFrameAdapter(this);
        // A frame switch writes its new enable value into the current entity's own list, then
        // sends the whole list; ControlTimeFrameCallBack receives the list, the index and the new
        // state for the reply.
        frameAdapter.listener = new MbbChildMainTimeFrameAdapter.TimeFrameListener() {
            @Override
            public void onSwitchChanged(int i, boolean check) {
                if (currentEntity != null) {
                    List<ChildFrameModel> currentFrames = currentEntity.getFrames();
                    // An index past the end of the frame list is ignored and nothing is sent.
                    if (currentFrames == null || currentFrames.size() <= i) {
                        return;
                    }
                    // Checked stores 1 and unchecked stores 0 in the frame's enable field.
                    currentFrames.get(i).setEnable(check ? NET_DENY_FLAG : 0);
                    HilinkEntitySender.sendChildDeviceFrame(currentEntity.getDevice(), currentFrames,
                            new ControlTimeFrameCallBack(MbbChildSafeNetworkMainActivity.this,
                                    currentFrames, i, check));
                }
            }

            @Override
            public void onItemClick() {
                openDailyInternetSetting();
            }
        };
        frameRecycler.setAdapter(frameAdapter);
        frameRemindText = findViewById(R.id.child_frame_remind);
        dailyEmptyText = findViewById(R.id.child_daily_empty_remind);
        appListMoreLayout = findViewById(R.id.ll_child_app_list_more);
        appListMoreText = findViewById(R.id.tv_child_app_list_more);
        appListMoreIcon = findViewById(R.id.tv_child_app_list_more_icon);
        timeChartLayout = findViewById(R.id.ll_time_chart_layout);
        timeDefaultLayout = findViewById(R.id.ll_child_time_default_layout);
        appDefaultLayout = findViewById(R.id.ll_child_app_default_layout);
        timeEmptyText = findViewById(R.id.tv_child_time_msg);
        appEmptyText = findViewById(R.id.tv_child_app_msg);
        dailyMoreText = findViewById(R.id.tv_child_daily_more);
        dailyLayout = findViewById(R.id.ll_all_daily_layout);
        todayText = findViewById(R.id.tv_child_safe_today_text);
        todayLine = findViewById(R.id.view_child_safe_today_line);
        weekText = findViewById(R.id.tv_child_safe_week_text);
        weekLine = findViewById(R.id.view_child_safe_week_line);
        studyTimeText = findViewById(R.id.tv_home_safe_study_time);
        socialTimeText = findViewById(R.id.tv_home_safe_social_time);
        videoTimeText = findViewById(R.id.tv_home_safe_video_time);
        gameTimeText = findViewById(R.id.tv_home_safe_game_time);
        otherTimeText = findViewById(R.id.tv_home_safe_other_time);
        usedTimeText = findViewById(R.id.tv_child_used_time);
        surplusTimeText = findViewById(R.id.tv_child_surplus_time);
        networkStatusText = findViewById(R.id.tv_child_network_status);
        networkStatusIcon = findViewById(R.id.child_network_status_icon);
        networkStatusLayout = findViewById(R.id.child_device_network_status);
        gameModeLayout = findViewById(R.id.game_mode_layout);
        gameStatusLayout = findViewById(R.id.layout_game_mode_status);
        gameModeStatusText = findViewById(R.id.tv_game_mode_status);
        gameModeSwitch = findViewById(R.id.slip_game_mode_status);
        videoModeLayout = findViewById(R.id.video_mode_layout);
        videoStatusLayout = findViewById(R.id.layout_video_mode_status);
        videoModeStatusText = findViewById(R.id.tv_video_mode_status);
        videoModeSwitch = findViewById(R.id.slip_video_mode_status);
        socialModeLayout = findViewById(R.id.social_mode_layout);
        socialStatusLayout = findViewById(R.id.layout_social_mode_status);
        socialModeStatusText = findViewById(R.id.tv_social_mode_status);
        socialModeSwitch = findViewById(R.id.slip_social_mode_status);
        payModeLayout = findViewById(R.id.pay_mode_layout);
        payStatusLayout = findViewById(R.id.layout_pay_mode_status);
        payModeStatusText = findViewById(R.id.tv_pay_mode_status);
        payModeSwitch = findViewById(R.id.slip_pay_mode_status);
        appDownloadLayout = findViewById(R.id.app_download_mode_layout);
        appDownloadStatusLayout = findViewById(R.id.layout_app_download_mode_status);
        appDownloadStatusText = findViewById(R.id.tv_app_download_mode_status);
        appDownloadSwitch = findViewById(R.id.slip_app_download_mode_status);
        urlLimitLayout = findViewById(R.id.url_limit_mode_layout);
        urlStatusLayout = findViewById(R.id.layout_url_limit_mode_status);
        urlLimitStatusText = findViewById(R.id.tv_url_limit_mode_status);
        urlLimitTitleText = findViewById(R.id.tv_url_limit_mode_title);
        urlLimitSwitch = findViewById(R.id.slip_url_limit_mode_status);
        // 滑动按钮初始化
        gameModeSwitch.setNewOnChangedListener(this);
        videoModeSwitch.setNewOnChangedListener(this);
        socialModeSwitch.setNewOnChangedListener(this);
        payModeSwitch.setNewOnChangedListener(this);
        appDownloadSwitch.setNewOnChangedListener(this);
        urlLimitSwitch.setNewOnChangedListener(this);
        // 标记
        findViewById(R.id.statistic_point_info).setOnClickListener(this);

        childViewPager.setAdapter(pageAdapter);
        // Keeps three pages on each side of the current one alive and spaces the cards by 8 dp.
        childViewPager.setOffscreenPageLimit(3);
        int margin = DensityUtils.dipToPx(mContext, 8);
        childViewPager.setPageMargin(margin);
        topGalleryLayout.setOnTouchListener(new OnTouchSafeListener(this));
        refreshIndicator();
        childViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Any page scroll closes the outage popup, because its buttons act on
                // currentEntity, which changes once another page is selected.
                if (networkOutagePopup != null) {
                    networkOutagePopup.dismiss();
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Passing false keeps the adapter data and only reselects currentEntity for the
                // new page and redraws the details.
                refreshPages(false);
                refreshIndicator();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // do nothing
            }
        });
        // 定时断网弹窗
        View view = LayoutInflater.from(this).inflate(R.layout.mbb_layout_network_disconnect_time_popupwindow, null);
        // The fourth argument makes the popup focusable; outside touches close it, and the dismiss
        // listener resets the card arrow.
        networkOutagePopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        networkOutagePopup.getContentView().measure(0, 0);
        networkOutagePopup.setOutsideTouchable(true);
        networkOutagePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (networkMoreIcon != null) {
                    networkMoreIcon.setImageResource(R.drawable.ic_spinner2);
                }
            }
        });
        // 延时时间单位为秒
        Button outageNow = view.findViewById(R.id.btn_pop_network_outage);
        outageNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each button sends its delay in seconds: 0 cuts the network now, the others wait
                // 600, 1800 or 3600 seconds.
                onDelayTimeSelected(0, true);
                networkOutagePopup.dismiss();
            }
        });
        Button tenMinutes = view.findViewById(R.id.btn_pop_network_outage_ten);
        tenMinutes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDelayTimeSelected(600, true);
                networkOutagePopup.dismiss();
            }
        });
        Button thirtyMinutes = view.findViewById(R.id.btn_pop_network_outage_thirty);
        thirtyMinutes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDelayTimeSelected(1800, true);
                networkOutagePopup.dismiss();
            }
        });
        Button oneHour = view.findViewById(R.id.btn_pop_network_outage_one_hour);
        oneHour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDelayTimeSelected(3600, true);
                networkOutagePopup.dismiss();
            }
        });
        cancelSetButton = view.findViewById(R.id.btn_pop_cancel_set);
        cancelSetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel sends a disabled delay of 0 seconds, which clears any running countdown
                // once the reply succeeds.
                switchNetworkDelay(0, false);
                networkOutagePopup.dismiss();
            }
        });
        // 标记弹窗
        View describeView = LayoutInflater.from(this).inflate(R.layout.mbb_layout_child_time_statistics_describe_popwindow, null);
        // The describe popup gets a fixed height from its measured content so the info-icon click
        // can work out whether it fits below the icon.
        timeDescribePopup = new PopupWindow(describeView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        timeDescribePopup.getContentView().measure(0, 0);
        int height = timeDescribePopup.getContentView().getMeasuredHeight();
        timeDescribePopup.setHeight(height);
        timeDescribePopup.setOutsideTouchable(true);
    }

    /**
     * 设置viewpage indicator小圆点
     */
    void refreshIndicator() {
        if (childEntities == null) {
            return;
        }
        // Rebuilds one dot per device: the current page gets a 6 dp selected dot, the others a 4
        // dp dot, each with an 8 dp left margin.
        int currentItem = childViewPager.getCurrentItem();
        indicatorLayout.removeAllViews();
        for (int i = 0; i < childEntities.size(); i++) {
            ImageView point = new ImageView(mContext);
            LinearLayout.LayoutParams tempParam;
            if (currentItem == i) {
                tempParam = new LinearLayout.LayoutParams(DensityUtils.dipToPx(mContext, 6),
                        DensityUtils.dipToPx(mContext, 6));
                point.setImageResource(R.drawable.diot_select);
            } else {
                tempParam = new LinearLayout.LayoutParams(DensityUtils.dipToPx(mContext, 4),
                        DensityUtils.dipToPx(mContext, 4));
                point.setImageResource(R.drawable.diot_not_select);
            }
            tempParam.leftMargin = DensityUtils.dipToPx(mContext, 8);
            point.setLayoutParams(tempParam);
            indicatorLayout.addView(point);
        }
        indicatorLayout.setGravity(Gravity.CENTER);
    }

    final void refreshPages(boolean viewpagerChange) {
        // Details scroll back to the top whenever the page or data changes.
        detailScrollView.scrollTo(0, 0);
        // With true the adapter takes the new list, the pager jumps to the pinned or default index
        // and the dots are rebuilt before the current entity is chosen.
        if (viewpagerChange) {
            if (pageAdapter != null) {
                if (childEntities != null) {
                    pageAdapter.entityList = childEntities;
                } else {
                    pageAdapter.entityList = new ArrayList<>(16);
                }
                pageAdapter.notifyDataSetChanged();
            }
            int currentIndex = getCurrentIndex();
            childViewPager.setCurrentItem(currentIndex);
            refreshIndicator();
        }
        // The entity on the shown page becomes currentEntity; the derived flags are set before the
        // mode rows, which read them, are redrawn.
        mCurrentPosition = childViewPager.getCurrentItem();
        if (childEntities != null && childEntities.size() > mCurrentPosition) {
            currentEntity = childEntities.get(mCurrentPosition);
            if (currentEntity != null) {
                refreshDelayNet();
                netDenied = (currentEntity.getDenyNet() == NET_DENY_FLAG);
                // Custom control counts as on only for status 1; status 2 is handled separately by
                // the click paths.
                customControlOn = currentEntity.getCustomStatus() == NET_DENY_FLAG;
                refreshModeViews();
                refreshDailyTime();
                refreshFrames();
                refreshNetworkStatus();
                selectToday();
                // When the reselected device was opened with networkChangePending, a toast
                // confirms restored network if its flag is back to 0; the MAC and the flag are
                // cleared only in that pending case.
                if (!TextUtils.isEmpty(pendingDeviceMac) && pendingDeviceMac.equals(currentEntity.getAddress())) {
                    if (networkChangePending && currentEntity != null) {
                        if (currentEntity.getNoNetFlag() == NO_INTERNET_FLAG) {
                            ToastUtil.showShortToast(this, R.string.home_network_change_ok);
                        }
                        networkChangePending = false;
                        pendingDeviceMac = "";
                    }
                }
            }
        }
        // Time rules are rebuilt from all devices on every refresh, not only from the current one.
        saveTimeRules();
    }

    /**
     * Collects every enabled frame of every device as a rule with enable "1", its start and end
     * times and the device MAC, then caches the wrapped list under time_rule_time_rule. Null
     * entities, frame lists and frames are skipped, and an empty result still replaces the cached
     * value.
     */
    private void saveTimeRules() {
        List<MbbTimeRuleModel> modelList = new ArrayList<>(16);
        for (ChildSafeMainMessageEntity entity : childEntities) {
            if (entity == null || entity.getFrames() == null) {
                continue;
            }
            for (ChildFrameModel frameModel : entity.getFrames()) {
                if (frameModel == null) {
                    continue;
                }
                if (frameModel.getEnable() == NET_DENY_FLAG) {
                    MbbTimeRuleModel model = new MbbTimeRuleModel();
                    model.setEnable("1");
                    model.setStartTime(frameModel.getTimeFrom());
                    model.setEndTime(frameModel.getTimeTo());
                    model.setDevicesMac(entity.getAddress());
                    modelList.add(model);
                }
            }
        }
        MbbTimeRuleModel timeRuleModel = new MbbTimeRuleModel();
        timeRuleModel.setMacFilterList(modelList);
        EntityCache.put("time_rule_time_rule", timeRuleModel);
    }

    /**
     * Returns the index of the entity whose address equals pendingDeviceMac; without a match it
     * falls back to 1 when at least three devices exist, else 0. Example: five devices and no
     * pinned MAC open on the second card.
     */
    private int getCurrentIndex() {
        if (!TextUtils.isEmpty(pendingDeviceMac)) {
            for (int i = 0; i < childEntities.size(); i++) {
                ChildSafeMainMessageEntity entity = childEntities.get(i);
                if (entity == null) {
                    continue;
                }
                if (TextUtils.equals(entity.getAddress(), pendingDeviceMac)) {
                    return i;
                }
            }
        }
        return childEntities.size() >= 3 ? 1 : 0;
    }

    /**
     * The title shows the white-list text for URL type 1 and the black-list text otherwise,
     * including a missing model. The row reads open unless the countdown has finished, the net is
     * denied or enable is 0, so a missing model reads open; setModeState sets color and switch,
     * then the text is replaced by the open or close string.
     */
    private void refreshUrlStatus() {
        ChildUrlModel model = currentEntity.getUrl();
        boolean statusOpen;
        if (model != null && model.getType() == NET_DENY_FLAG) {
            urlLimitTitleText.setText(R.string.home_white_url);
        } else {
            urlLimitTitleText.setText(R.string.home_black_url);
        }
        if (isDelayActive() || netDenied || (model != null && model.getEnable() == 0)) {
            statusOpen = false;
        } else {
            statusOpen = true;
        }
        if (statusOpen) {
            setModeState(true, urlLimitStatusText, urlLimitSwitch);
            urlLimitStatusText.setText(R.string.home_open_status);
        } else {
            setModeState(false, urlLimitStatusText, urlLimitSwitch);
            urlLimitStatusText.setText(R.string.home_close_status);
        }
    }

    private void refreshAppDownloadStatus() {
        boolean statusOpen = false;
        if (currentEntity.getAppDownload() == NET_DENY_FLAG) {
            statusOpen = true;
        }
        // Shown as allowed whenever the net is denied; otherwise allowed only when the value is 1
        // and no finished countdown is in force.
        statusOpen = netDenied || (!isDelayActive() && statusOpen);
        setModeState(statusOpen, appDownloadStatusText, appDownloadSwitch);

    }

    private void refreshPayStatus() {
        boolean statusOpen = false;
        if (currentEntity.getDenyPay() == NET_DENY_FLAG) {
            statusOpen = true;
        }
        // Same rule as the other mode rows, applied to the pay value.
        statusOpen = netDenied || (!isDelayActive() && statusOpen);
        setModeState(statusOpen, payModeStatusText, payModeSwitch);
    }

    private void refreshSocialStatus() {
        boolean statusOpen = false;
        if (currentEntity.getDenySocial() == NET_DENY_FLAG) {
            statusOpen = true;
        }
        // Same rule as the other mode rows, applied to the social value.
        statusOpen = netDenied || (!isDelayActive() && statusOpen);
        setModeState(statusOpen, socialModeStatusText, socialModeSwitch);
    }

    private void refreshVideoStatus() {
        boolean statusOpen = false;
        if (currentEntity.getDenyVideo() == NET_DENY_FLAG) {
            statusOpen = true;
        }
        // Same rule as the other mode rows, applied to the video value.
        statusOpen = netDenied || (!isDelayActive() && statusOpen);
        setModeState(statusOpen, videoModeStatusText, videoModeSwitch);
    }

    private void refreshGameStatus() {
        boolean statusOpen = false;
        if (currentEntity.getDenyGame() == NET_DENY_FLAG) {
            statusOpen = true;
        }
        // Example: denyGame 1 with no finished countdown gives a checked switch, the same value
        // after the countdown has finished gives an unchecked one, and netDenied true gives
        // checked whatever the value.
        statusOpen = netDenied || (!isDelayActive() && statusOpen);
        setModeState(statusOpen, gameModeStatusText, gameModeSwitch);
    }

    private void refreshDelayNet() {
        DelayTimeModel delay = currentEntity.getDelayNet();
        // Mirrors only the enable field; rest time does not matter here, unlike in isDelayActive.
        delayNetEnabled = delay != null && delay.getEnable() == NET_DENY_FLAG;
    }

    /**
     * Checked rows show the allow text in blue, unchecked rows the forbid text in 60 percent
     * black.
     */
    private void setModeState(boolean enable, TextView status, SlipButtonView switchButton) {
        if (enable) {
            status.setText(R.string.home_allow_status);
            status.setTextColor(ContextCompat.getColor(mContext, R.color.color_007dff));
            switchButton.setChecked(true);
        } else {
            status.setText(R.string.home_forbid_status);
            status.setTextColor(ContextCompat.getColor(mContext, R.color.black_60alpha));
            switchButton.setChecked(false);
        }
    }

    /**
     * Redraws all six rows, then locks them together: they are editable only while the net is not
     * denied, no finished countdown is in force and custom control is off; otherwise they are
     * disabled and dimmed to 0.38 alpha.
     */
    private void refreshModeViews() {
        refreshGameStatus();
        refreshVideoStatus();
        refreshSocialStatus();
        refreshPayStatus();
        refreshAppDownloadStatus();
        refreshUrlStatus();
        boolean enabled = !netDenied && !isDelayActive() && !Boolean.valueOf(customControlOn);
        float alpha = enabled ? 1 : 0.38f;
        gameModeLayout.setAlpha(alpha);
        gameModeLayout.setEnabled(enabled);
        gameStatusLayout.setEnabled(enabled);
        gameModeSwitch.setEnabled(enabled);
        videoModeLayout.setAlpha(alpha);
        videoModeLayout.setEnabled(enabled);
        videoStatusLayout.setEnabled(enabled);
        videoModeSwitch.setEnabled(enabled);
        socialModeLayout.setAlpha(alpha);
        socialModeLayout.setEnabled(enabled);
        socialStatusLayout.setEnabled(enabled);
        socialModeSwitch.setEnabled(enabled);
        payModeLayout.setAlpha(alpha);
        payModeLayout.setEnabled(enabled);
        payStatusLayout.setEnabled(enabled);
        payModeSwitch.setEnabled(enabled);
        appDownloadLayout.setAlpha(alpha);
        appDownloadLayout.setEnabled(enabled);
        appDownloadStatusLayout.setEnabled(enabled);
        appDownloadSwitch.setEnabled(enabled);
        urlLimitLayout.setAlpha(alpha);
        urlLimitLayout.setEnabled(enabled);
        urlStatusLayout.setEnabled(enabled);
        urlLimitSwitch.setEnabled(enabled);
    }

    /**
     * True only when the delay is enabled and its rest time has run down to 0 or less, that is,
     * the countdown has finished.
     */
    private boolean isDelayActive() {
        if (currentEntity == null || currentEntity.getDelayNet() == null) {
            return false;
        }
        DelayTimeModel delayTime = currentEntity.getDelayNet();
        return delayTime != null && delayTime.getEnable() == NET_DENY_FLAG && delayTime.getRestTime() <= 0;
    }

    final void refreshNetworkStatus() {
        // The red banner appears only when the no-net flag is above 0 and the deny switch is off;
        // flags 1, 2 and 3 pick the reason text, and any higher value logs a warning and formats
        // an empty reason.
        int noNetFlag = currentEntity.getNoNetFlag();
        if (noNetFlag > NO_INTERNET_FLAG && !netDenied) {
            String tempMessage;
            if (noNetFlag == NO_PARENT_CODE_FLAG) {
                tempMessage = getString(R.string.home_forbid_net_open);
            } else if (noNetFlag == NO_REST_TIME_FLAG) {
                tempMessage = getString(R.string.home_time_used_over);
            } else if (noNetFlag == NO_ACCESS_PERIOD_FLAG) {
                tempMessage = getString(R.string.home_not_incloud_time);
            } else {
                tempMessage = "";
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{"refreshNetworkStatus"}));
            }
            networkStatusIcon.setImageResource(R.drawable.ic_yijianduanwang3);
            networkStatusText.setText(String.format(Locale.ROOT,
                    getString(R.string.home_not_allow_network), tempMessage));
            networkStatusText.setTextColor(ContextCompat.getColor(this, R.color.home_color_fffa2a2d));
            networkStatusLayout.setVisibility(View.VISIBLE);
            findViewById(R.id.bottom_view).setVisibility(View.VISIBLE);
        } else {
            // Otherwise the banner and its bottom spacer are hidden together.
            findViewById(R.id.bottom_view).setVisibility(View.GONE);
            networkStatusLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新每日时段进度布局显示
     */
    final void refreshDailyTime() {
        SummaryTimeModel timeModel = currentEntity.getTimeSummary();
        // A missing summary or the not-set value shows the highlighted hint and hides the bar and
        // the detail row.
        if (timeModel == null || timeModel.getAllowed() == RULES_SETTING_FLAG) {
            dailyProgressBar.setVisibility(View.GONE);
            findViewById(R.id.child_daily_detail_layout).setVisibility(View.GONE);
            dailyEmptyText.setVisibility(View.VISIBLE);
            dailyEmptyText.setText(ChildAppListUtil.buildHighlightedText(this,
                    getString(R.string.home_time_daily_remind), getString(R.string.home_time_frame_remind_key)));
            return;
        }
        dailyProgressBar.setVisibility(View.VISIBLE);
        findViewById(R.id.child_daily_detail_layout).setVisibility(View.VISIBLE);
        dailyEmptyText.setVisibility(View.GONE);
        int todayLimit = timeModel.getAllowed();
        int usedTime = timeModel.getUsed();
        usedTimeText.setVisibility(View.VISIBLE);
        // Used time is capped at the limit for display, while the surplus keeps the raw difference
        // and can be negative.
        if (usedTime >= todayLimit) {
            usedTimeText.setText(ChildAppListUtil.formatDuration(this, todayLimit, true, 1));
        } else {
            usedTimeText.setText(ChildAppListUtil.formatDuration(this, usedTime, true, 1));
        }
        int surplusTime = todayLimit - usedTime;
        surplusTimeText.setVisibility(View.VISIBLE);
        surplusTimeText.setText(ChildAppListUtil.formatDuration(this, surplusTime,
                false, 1));
        // Example: allowed 3600 and used 3000 give a surplus of 600 and 300000 / 3600 = 83
        // percent; used 3570 leaves 30 seconds, under a minute, so the bar is drawn full. A limit
        // of 0 counts as 100 percent.
        int percent = todayLimit == 0 ? 100 : (usedTime * 100) / todayLimit;
        int drawPercent = surplusTime >= 60 ? percent : 100;
        dailyProgressBar.setDrawProgress(drawPercent);
    }

    /**
     * 刷新上网时段布局显示
     */
    final void refreshFrames() {
        // An empty or missing frame list shows the highlighted hint; otherwise the adapter shares
        // the entity's own list, so switch changes write straight into it.
        List<ChildFrameModel> frames = currentEntity.getFrames();
        if (frames == null || frames.isEmpty()) {
            findViewById(R.id.child_frame_remind).setVisibility(View.VISIBLE);
            findViewById(R.id.child_frame_recycler_layout).setVisibility(View.GONE);
            frameRemindText.setText(ChildAppListUtil.buildHighlightedText(this,
                    getString(R.string.home_time_frame_remind), getString(R.string.home_time_frame_remind_key)));
        } else {
            findViewById(R.id.child_frame_remind).setVisibility(View.GONE);
            findViewById(R.id.child_frame_recycler_layout).setVisibility(View.VISIBLE);
            frameAdapter.frameModels = frames;
            frameAdapter.notifyDataSetChanged();
        }
    }

    // true 时隐藏轮播图和详情内容
    final void setContentVisible(boolean visible) {
        if (visible) {
            topGalleryLayout.setVisibility(View.GONE);
            detailScrollView.setVisibility(View.GONE);
        } else {
            topGalleryLayout.setVisibility(View.VISIBLE);
            detailScrollView.setVisibility(View.VISIBLE);
        }
    }

    private void selectToday() {
        // Resets the period to today, recolors the tabs and reloads the chart and app list;
        // refreshPages calls it on every device change.
        weekMode = false;
        todayText.setTextColor(ContextCompat.getColor(MbbChildSafeNetworkMainActivity.this,
                R.color.home_color_007dff));
        todayLine.setVisibility(View.VISIBLE);
        weekText.setTextColor(ContextCompat.getColor(MbbChildSafeNetworkMainActivity.this,
                R.color.black_60alpha));
        weekLine.setVisibility(View.INVISIBLE);
        refreshAppAndTime();
    }

    private void refreshAppAndTime() {
        // The empty texts are set even when there is no entity yet.
        if (weekMode) {
            timeEmptyText.setText(R.string.home_child_network_week_no_net);
            appEmptyText.setText(R.string.home_child_network_week_no_app);
        } else {
            timeEmptyText.setText(R.string.home_child_network_today_no_net);
            appEmptyText.setText(R.string.home_child_network_today_no_app);
        }
        if (currentEntity == null) {
            return;
        }
        ChildAllNetworkDetailModel detailModel =
                weekMode ? currentEntity.getWeek() : currentEntity.getToday();
        // timeDetail and appModels are reset before reading, so a device without data for the
        // period does not keep the previous device's chart or apps.
        timeDetail = null;
        appModels = new ArrayList<>(16);
        if (detailModel != null) {
            timeDetail = detailModel.getTime();
            if (detailModel.getAppSorts() != null) {
                appModels = detailModel.getAppSorts();
            }
        }
        refreshTimeChart();
        refreshAppList();
    }

    private void refreshAppList() {
        // 过滤作废的应用
        filterAppList();
        // More than three apps shows the more row; each refresh collapses the list again with
        // showAll false and resets the label and arrow.
        if (!appModels.isEmpty()) {
            appListRecycler.setVisibility(View.VISIBLE);
            if (appModels.size() > 3) {
                appListMoreLayout.setVisibility(View.VISIBLE);
            } else {
                appListMoreLayout.setVisibility(View.GONE);
            }
            appDefaultLayout.setVisibility(View.GONE);
            appListAdapter.appModels = appModels;
            appListAdapter.dataType = MbbChildSafeMainRecyclerViewAdapter.DataTypeMode.APP_MODEL;
            appListAdapter.detailedTime = weekMode;
            appListAdapter.notifyDataSetChanged();
            appListAdapter.showAll = false;
            appListAdapter.notifyDataSetChanged();
            appListMoreText.setText(getString(R.string.IDS_plugin_check_more));
            appListMoreIcon.setImageResource(R.drawable.ic_public_down);
        } else {
            appListRecycler.setVisibility(View.GONE);
            appListMoreLayout.setVisibility(View.GONE);
            appDefaultLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Walks from the end so that removing an entry does not skip the next one. Each app is matched
     * by id against ChildAppListUtil.getAllApps and takes its name and icon; apps with no match
     * are dropped, while null entries are kept.
     */
    private void filterAppList() {
        if (appModels == null) {
            return;
        }
        ArrayList<ChildSoftwareEntity> allApps = ChildAppListUtil.getAllApps(this);
        for (int i = appModels.size() - 1; i >= 0; i--) {
            CommonAppModel appModel = appModels.get(i);
            if (appModel == null) {
                continue;
            }
            boolean exist = false;
            for (ChildSoftwareEntity app : allApps) {
                if (app == null) {
                    continue;
                }
                if (TextUtils.equals(appModel.getAppId(), app.getId())) {
                    exist = true;
                    appModel.setAppName(app.getName());
                    appModel.setIcon(app.getImage());
                    break;
                }
            }
            if (!exist) {
                appModels.remove(i);
            }
        }
    }

    private void refreshTimeChart() {
        if (timeDetail != null) {
            timeChartLayout.setVisibility(View.VISIBLE);
            timeDefaultLayout.setVisibility(View.GONE);
            // 各类用时向上取整到整分钟（秒），负数按0处理
            ArrayList<Integer> timeList = new ArrayList<>(16);
            int studyTime = timeDetail.getStudy();
            // Rounds up to whole minutes in seconds. Example: 61 has a remainder, so (61 + 60) /
            // 60 * 60 = 120; 120 stays 120; -5 becomes 0.
            studyTime = studyTime < CHART_TIME_MIN ? 0 :
                    (studyTime % CHART_TIME_UNIT > 0
                            ? studyTime + CHART_TIME_UNIT
                            : studyTime)
                            / CHART_TIME_UNIT * CHART_TIME_UNIT;
            timeList.add(studyTime);
            int socialTime = timeDetail.getSocial();
            socialTime = socialTime < CHART_TIME_MIN ? 0 :
                    (socialTime % CHART_TIME_UNIT > 0
                            ? socialTime + CHART_TIME_UNIT
                            : socialTime)
                            / CHART_TIME_UNIT * CHART_TIME_UNIT;
            timeList.add(socialTime);
            int videoTime = timeDetail.getVideo();
            videoTime = videoTime < CHART_TIME_MIN ? 0 :
                    (videoTime % CHART_TIME_UNIT > 0
                            ? videoTime + CHART_TIME_UNIT
                            : videoTime)
                            / CHART_TIME_UNIT * CHART_TIME_UNIT;
            timeList.add(videoTime);
            int gameTime = timeDetail.getGame();
            gameTime = gameTime < CHART_TIME_MIN ? 0 :
                    (gameTime % CHART_TIME_UNIT > 0
                            ? gameTime + CHART_TIME_UNIT
                            : gameTime)
                            / CHART_TIME_UNIT * CHART_TIME_UNIT;
            timeList.add(gameTime);
            int otherTime = timeDetail.getOther();
            otherTime = otherTime < CHART_TIME_MIN ? 0 :
                    (otherTime % CHART_TIME_UNIT > 0
                            ? otherTime + CHART_TIME_UNIT
                            : otherTime)
                            / CHART_TIME_UNIT * CHART_TIME_UNIT;
            timeList.add(otherTime);
            // Today and week use different ratios for the chart and different length values for
            // the duration text; the texts use the raw seconds, not the rounded chart values.
            float ratio = weekMode ? 1.1f : 1.2f;
            timeChartView.updateData(timeList, ratio);
            int timeLength = weekMode ? 2 : 1;
            studyTimeText.setText(ChildAppListUtil.formatDuration(this, timeDetail.getStudy(),
                    true, timeLength));
            socialTimeText.setText(ChildAppListUtil.formatDuration(this, timeDetail.getSocial(),
                    true, timeLength));
            videoTimeText.setText(ChildAppListUtil.formatDuration(this, timeDetail.getVideo(),
                    true, timeLength));
            gameTimeText.setText(ChildAppListUtil.formatDuration(this, timeDetail.getGame(),
                    true, timeLength));
            otherTimeText.setText(ChildAppListUtil.formatDuration(this, timeDetail.getOther(),
                    true, timeLength));
        } else {
            timeChartLayout.setVisibility(View.GONE);
            timeDefaultLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Routes queued messages to the activity passed as object and does nothing when it is null or
     * finishing.
     */
    static final class MainHandler extends WeakActivityHandler {
        private MainHandler(MbbChildSafeNetworkMainActivity activity) {
            super(activity);
        }

        @Override
        public final void handleMessage(Object object, Message msg) {
            MbbChildSafeNetworkMainActivity activity = (MbbChildSafeNetworkMainActivity) object;
            if (activity == null || activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case DELAY_NET_TRIGGER:
                    activity.updateDelayCountdown(true);
                    break;
                // Message 9 shows the loading dialog and reloads all device data.
                case 9:
                    activity.showLoadingDialog();
                    activity.mEntity.getChildSafeMainMessage(new HomeChildDataCallBack(activity));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open status dialog and only a second press leaves the screen.
        Dialog dialog = netStatusDialog;
        if (dialog != null && dialog.isShowing()) {
            netStatusDialog.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 定时断网倒计时
     *
     * @param isDispatch 是否扣减剩余时间并刷新
     */
    final void updateDelayCountdown(boolean isDispatch) {
        // With false it only checks whether any device still has rest time and, if so, arms a tick
        // one minute ahead. With true each active delay loses 60 seconds, clamped at 0, and the
        // pager is refreshed.
        if (childEntities == null) {
            return;
        }
        boolean hasActiveDelay = false;
        // Delay of the next tick in ms; shortened for the current device when less than a minute
        // remains.
        int delayOne = 60000;
        for (int i = 0; i < childEntities.size(); i++) {
            ChildSafeMainMessageEntity child = childEntities.get(i);
            if (child == null) {
                continue;
            }
            DelayTimeModel delay = child.getDelayNet();
            if (delay == null || delay.getEnable() != DELAY_NET_ENABLE) {
                continue;
            }
            int restTime = delay.getRestTime();
            if (restTime <= 0) {
                // Delays that are off or already at 0 neither count as active nor tick.
                continue;
            }
            hasActiveDelay = true;
            if (!isDispatch) {
                continue;
            }
            restTime -= DELAY_NET_COOUNDOWN_DELAT;
            if (restTime < 0) {
                restTime = 0;
            }
            delay.setRestTime(restTime);
            child.setDelayNet(delay);
            // Other devices reaching 0 only have their deny and custom values cleared; the current
            // device goes through applyDelayState with deferred refresh, which also updates its
            // no-net flag and banner.
            if (i != mCurrentPosition && restTime == 0) {
                child.setDenyNet(0);
                child.getOpenCustomStatus(0);
            }
            if (i == mCurrentPosition) {
                // Example: 90 seconds left becomes 30, so the next tick comes in 30 * 1000 = 30000
                // ms; that tick clamps -30 to 0 and schedules at 0 ms, and the following pass
                // skips this device and stops unless another one is still counting.
                if (restTime < 60) {
                    delayOne = restTime * DELAY_NET_COOUNDOWN_TRIGGER_MINUTES_MILLISECOND;
                }
                applyDelayState(true, restTime, true);
            }
            if (i == mCurrentPosition && restTime == 0) {
                refreshModeViews();
            }
        }
        if (isDispatch && pageAdapter != null) {
            if (childEntities != null) {
                pageAdapter.entityList = childEntities;
            } else {
                pageAdapter.entityList = new ArrayList<>(16);
            }
            pageAdapter.notifyDataSetChanged();
        }
        // Removing first keeps a single pending tick, so repeated calls do not stack ticks.
        if (hasActiveDelay) {
            mainHandler.removeMessages(DELAY_NET_TRIGGER);
            mainHandler.sendEmptyMessageDelayed(DELAY_NET_TRIGGER, delayOne);
        }
    }

    /**
     * 展示引导图
     *
     * @param step 第几步
     */
    final void showGuide(int step) {
        // Steps 1 and 2 anchor on the pager and step 3 on the game row; any later step first
        // scrolls the details by the daily layout's measured height and shows the popup 200 ms
        // later.
        GuidePopupWindow guidePopupWindow = new GuidePopupWindow(this, step);
        guidePopupWindow.dismissListener = guideListener;
        if (step == 1) {
            guidePopupWindow.showAnchored(childViewPager);
        } else if (step == 2) {
            guidePopupWindow.showAnchored(childViewPager);
        } else if (step == 3) {
            guidePopupWindow.showAnchored(gameModeLayout);
        } else {
            detailScrollView.post(() -> detailScrollView.smoothScrollTo(0, dailyLayout.getMeasuredHeight()));
            detailScrollView.postDelayed(() -> guidePopupWindow.showAnchored(dailyLayout), 200);
        }
    }

    /**
     * 设置定时断网
     *
     * @param delayTime 延时时间
     * @param enable    是否启用
     */
    public final void switchNetworkDelay(int delayTime, boolean enable) {
        if (currentEntity == null) {
            return;
        }
        // Nothing changes locally until the reply; the request carries only the enable value, the
        // delay and the device id.
        showLoadingDialog();
        DelayTimeModel delay = new DelayTimeModel();
        delay.setEnable(enable ? DELAY_NET_ENABLE : 0);
        delay.setDelayTime(delayTime);
        // A positive delay starts one second short locally: 600 becomes 599 rest seconds, while 0
        // stays 0.
        int restTime = delayTime > 0 ? delayTime - 1 : delayTime;
        ChildSafeMainMessageEntity entity = new ChildSafeMainMessageEntity();
        entity.setAction("delayUpdate");
        entity.setDelayNet(delay);
        entity.setDevice(currentEntity.getDevice());
        mEntity.sendChildSafeMainMessage(entity, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                dismissLoadingDialog();
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    // The no-net state is read before the delay is applied, so the toast fires
                    // only when the device went from no network to network.
                    boolean wasNoInternet = currentEntity.getNoNetFlag() > 0;
                    applyDelayState(enable, restTime, false);
                    if (wasNoInternet) {
                        if (currentEntity != null
                                && currentEntity.getNoNetFlag() == NO_INTERNET_FLAG) {
                            ToastUtil.showShortToast(MbbChildSafeNetworkMainActivity.this,
                                    R.string.home_network_change_ok);
                        }
                    }
                    refreshModeViews();
                } else {
                    ToastUtil.showShortToast(MbbChildSafeNetworkMainActivity.this,
                            getString(R.string.IDS_common_settings_fail));
                }
            }
        });
    }

    /**
     * 选择定时断网时间，首次开启时先弹出提示框
     *
     * @param delayTime 延时时间
     * @param enable    是否启用
     */
    final void onDelayTimeSelected(int delayTime, boolean enable) {
        // The first enabling choice shows the dialog with the chosen delay while the preference
        // key reads true; disabling, or any choice after that, is sent right away.
        if (enable && SharedPreferencesUtil.getBooleanSharedPre(this, "MbbChildSafeNetworkMainActivity1", true)) {
            ChildNetworkDialogUtils.showChildNetworkDialog(this, delayTime, 1);
            return;
        }
        switchNetworkDelay(delayTime, enable);
    }

    /**
     * Applies a confirmed or ticked delay to currentEntity. Enabled with no rest time means the
     * outage starts now: the card animation is flagged and deny and custom are cleared. The delay
     * model and no-net flag are saved in every case, and only direct calls with defer false redraw
     * the rows and the pager.
     */
    private void applyDelayState(boolean enabled, int delayMinutes, boolean deferAnimation) {
        if (enabled && delayMinutes <= 0) {
            if (pageAdapter != null) {
                pageAdapter.networkAnimPending = true;
            }
            setDenyNet(false);
            setCustomStatus(false);
        } else {
            if (pageAdapter != null) {
                pageAdapter.networkAnimPending = false;
            }
        }
        saveDelayNet(delayMinutes, enabled);
        // Example: switchNetworkDelay(600, true) arrives here with 599 and false, so the animation
        // is flagged and the countdown armed; with 0 and true the outage branch runs instead and
        // no timer is set.
        if (enabled && delayMinutes > 0 && !deferAnimation) {
            if (pageAdapter != null) {
                pageAdapter.networkAnimPending = true;
            }
            updateDelayCountdown(false);
        }
        if (!deferAnimation) {
            refreshModeViews();
            refreshPageAdapter();
        }
    }

    /**
     * Writes enable, delay and rest time, the last two both from delayTime, into the entity's
     * model, creating one when missing. An enabled delay of 0 or less calls setNoNetFlag(false,
     * 1), any other case setNoNetFlag(true, 1); the banner is redrawn before the model is stored,
     * and delayNetEnabled is read back last.
     */
    private void saveDelayNet(int delayTime, boolean isEnable) {
        delayNetEnabled = isEnable;
        if (currentEntity != null) {
            DelayTimeModel model = currentEntity.getDelayNet();
            model = model == null ? new DelayTimeModel() : model;
            if (isEnable) {
                model.setEnable(DELAY_NET_ENABLE);
            } else {
                model.setEnable(0);
            }
            model.setDelayTime(delayTime);
            model.setRestTime(delayTime);
            if (isEnable && delayTime <= 0) {
                currentEntity.setNoNetFlag(false, 1);
            } else {
                currentEntity.setNoNetFlag(true, 1);
            }
            refreshNetworkStatus();
            currentEntity.setDelayNet(model);
            refreshDelayNet();
        }
    }

    private void refreshPageAdapter() {
        // Points the pager adapter at the current list, or an empty one, and redraws every card.
        if (pageAdapter != null) {
            if (childEntities != null) {
                pageAdapter.entityList = childEntities;
            } else {
                pageAdapter.entityList = new ArrayList<>(16);
            }
            pageAdapter.notifyDataSetChanged();
        }
    }

    private void setDenyNet(boolean netBound) {
        if (currentEntity != null) {
            this.netDenied = netBound;
            currentEntity.setDenyNet(netBound ? 1 : 0);
            // netDenied is read back from the entity after writing, so it matches the stored 1 or
            // 0.
            this.netDenied = (currentEntity.getDenyNet() == NET_DENY_FLAG);
            refreshNetworkStatus();
        }
    }

    private void setCustomStatus(boolean customStatus) {
        if (currentEntity == null) {
            return;
        }
        // Status 2 is left untouched; otherwise the entity gets 1 or 0 through getOpenCustomStatus
        // and customControlOn is read back from it.
        if (currentEntity.getCustomStatus() == 2) {
            return;
        }
        currentEntity.getOpenCustomStatus(customStatus ? 1 : 0);
        this.customControlOn = (currentEntity.getCustomStatus() == NET_DENY_FLAG);
    }

    /**
     * 展示自定义管控对话框
     */
    private void showCustomSelectDialog() {
        // Same common dialog as device delete, showing the selection reminder; go-to-select
        // dismisses and opens the app manager, cancel only dismisses.
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.mbb_layout_child_dialog_device_delete_ui,
                null);
        dialogView.findViewById(R.id.tv_child_dialog_common_title).setVisibility(View.GONE);
        TextView confirmDeleteText = dialogView.findViewById(R.id.tv_child_dialog_common_msg);
        confirmDeleteText.setText(getResources().getString(R.string.home_app_model_select_remind));
        int dp24 = DensityUtils.dipToPx(this, 24);
        ChildAppListUtil.setViewMargins(confirmDeleteText, dp24, dp24, dp24);
        TextView enter = dialogView.findViewById(R.id.tv_child_dialog_common_ok);
        TextView cancel = dialogView.findViewById(R.id.tv_child_dialog_common_cancel);
        enter.setText(getResources().getString(R.string.home_go_to_select));
        enter.setTextColor(ContextCompat.getColor(mContext, R.color.hand_device_indicator_select));
        cancel.setTextColor(ContextCompat.getColor(mContext, R.color.hand_device_indicator_select));
        Dialog dialog = new Dialog(mContext, R.style.Custom_Dialog_Style);
        cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        enter.setOnClickListener(view -> {
            dialog.dismiss();
            openAppManager();
        });
        dialog.addContentView(dialogView, new WindowManager.LayoutParams(-1, -2));
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(false);
        DensityUtils.setPickerDialogAttributes(dialog.getWindow(), this);
        dialog.show();
    }

    /**
     * 自定义开启或关闭
     */
    public final void toggleAppStatus() {
        ChildSafeMainMessageEntity currentChildData = currentEntity;
        if (currentChildData == null) {
            FileLogger.writeLog(Log.WARN, TAG,
                    FileLogger.joinArgs(new Object[]{"setCommonModel currentChildData check"}));
            ToastUtil.showShortToast(this, getString(R.string.IDS_common_failed));
            return;
        }
        showLoadingDialog();
        // 开关的开启和关闭
        boolean statusOpen = currentEntity.getCustomStatus() == 2
                || currentEntity.getCustomStatus() == 0;
        int targetStatus = statusOpen ? NET_DENY_FLAG : 0;

        ChildSafeMainMessageEntity appStatusSetModel = new ChildSafeMainMessageEntity();
        appStatusSetModel.setAction("appStatusUpdate");
        appStatusSetModel.getOpenCustomStatus(targetStatus);
        appStatusSetModel.setDevice(currentEntity.getDevice());
        mEntity.sendChildSafeMainMessage(appStatusSetModel, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                dismissLoadingDialog();
                if (model != null && model.errorCode == 0) {
                    boolean opened = targetStatus == NET_DENY_FLAG;
                    applyCustomStatusResult(opened);
                } else {
                    ToastUtil.showShortToast(MbbChildSafeNetworkMainActivity.this, R.string.IDS_common_settings_fail);
                }
            }
        });
    }

    /**
     * Sends the request, then flips currentEntity and redraws at once; a failed reply flips the
     * captured entity back. The captured entity is the device the request was for, so the rollback
     * reaches it even after paging away, while the redraw reads currentEntity.
     */
    private void toggleGameMode() {
        if (currentEntity == null) {
            return;
        }
        // Example: denyGame 1 requests 0 and shows 0 at once; a failed reply sets it back to 1
        // with a toast.
        int targetValue = currentEntity.getDenyGame() == NET_DENY_FLAG ? 0 : NET_DENY_FLAG;
        ChildSafeMainMessageEntity gameSetModel = new ChildSafeMainMessageEntity();
        gameSetModel.setAction("gameUpdate");
        gameSetModel.setDenyGame(targetValue);
        gameSetModel.setDevice(currentEntity.getDevice());
        ChildSafeMainMessageEntity requestEntity = currentEntity;
        mEntity.sendChildSafeMainMessage(gameSetModel, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model != null && model.errorCode == 0) {
                    return;
                }
                ToastUtil.showShortToast(MbbChildSafeNetworkMainActivity.this, R.string.IDS_common_settings_fail);
                requestEntity.setDenyGame(targetValue == NET_DENY_FLAG ? 0 : NET_DENY_FLAG);
                refreshGameStatus();
            }
        });
        currentEntity.setDenyGame(targetValue);
        refreshGameStatus();
    }

    /**
     * Same send-first, roll-back-on-failure pattern as toggleGameMode, with action videoUpdate.
     */
    private void toggleVideoMode() {
        if (currentEntity == null) {
            return;
        }
        int targetValue = currentEntity.getDenyVideo() == NET_DENY_FLAG ? 0 : NET_DENY_FLAG;
        ChildSafeMainMessageEntity videoSetModel = new ChildSafeMainMessageEntity();
        videoSetModel.setAction("videoUpdate");
        videoSetModel.setDenyVideo(targetValue);
        videoSetModel.setDevice(currentEntity.getDevice());
        ChildSafeMainMessageEntity requestEntity = currentEntity;
        mEntity.sendChildSafeMainMessage(videoSetModel, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model != null && model.errorCode == 0) {
                    return;
                }
                ToastUtil.showShortToast(MbbChildSafeNetworkMainActivity.this, R.string.IDS_common_settings_fail);
                requestEntity.setDenyVideo(targetValue == NET_DENY_FLAG ? 0 : NET_DENY_FLAG);
                refreshVideoStatus();
            }
        });
        currentEntity.setDenyVideo(targetValue);
        refreshVideoStatus();
    }

    /**
     * Same send-first, roll-back-on-failure pattern as toggleGameMode, with action socialUpdate.
     */
    private void toggleSocialMode() {
        if (currentEntity == null) {
            return;
        }
        int targetValue = currentEntity.getDenySocial() == NET_DENY_FLAG ? 0 : NET_DENY_FLAG;
        ChildSafeMainMessageEntity socialSetModel = new ChildSafeMainMessageEntity();
        socialSetModel.setAction("socialUpdate");
        socialSetModel.setDenySocial(targetValue);
        socialSetModel.setDevice(currentEntity.getDevice());
        ChildSafeMainMessageEntity requestEntity = currentEntity;
        mEntity.sendChildSafeMainMessage(socialSetModel, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model != null && model.errorCode == 0) {
                    return;
                }
                ToastUtil.showShortToast(MbbChildSafeNetworkMainActivity.this, R.string.IDS_common_settings_fail);
                requestEntity.setDenySocial(targetValue == NET_DENY_FLAG ? 0 : NET_DENY_FLAG);
                refreshSocialStatus();
            }
        });
        currentEntity.setDenySocial(targetValue);
        refreshSocialStatus();
    }

    private void togglePayMode() {
        if (currentEntity == null) {
            return;
        }
        // Changing pay from 1 to 0 first needs the reminder dialog, whose callback runs
        // doTogglePay; refreshPayStatus meanwhile resets the switch to the unchanged value. From 0
        // the toggle is sent right away.
        if (currentEntity.getDenyPay() == NET_DENY_FLAG) {
            ChildDialogs.showWxPayRemindDialog(this, this::doTogglePay);
            refreshPayStatus();
            return;
        }
        doTogglePay();
    }

    private void doTogglePay() {
        // Reads the pay value again at call time, so a dialog confirmation toggles from whatever
        // the current entity then holds.
        int targetValue = currentEntity.getDenyPay() == NET_DENY_FLAG ? 0 : NET_DENY_FLAG;
        ChildSafeMainMessageEntity paySetModel = new ChildSafeMainMessageEntity();
        paySetModel.setAction("payUpdate");
        paySetModel.setDenyPay(targetValue);
        paySetModel.setDevice(currentEntity.getDevice());
        ChildSafeMainMessageEntity requestEntity = currentEntity;
        mEntity.sendChildSafeMainMessage(paySetModel, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model != null && model.errorCode == 0) {
                    return;
                }
                ToastUtil.showShortToast(MbbChildSafeNetworkMainActivity.this, R.string.IDS_common_settings_fail);
                requestEntity.setDenyPay(targetValue == NET_DENY_FLAG ? 0 : NET_DENY_FLAG);
                refreshPayStatus();
            }
        });
        currentEntity.setDenyPay(targetValue);
        refreshPayStatus();
    }

    /**
     * Same send-first, roll-back-on-failure pattern as toggleGameMode, with action
     * appDownloadUpdate.
     */
    private void toggleAppDownload() {
        if (currentEntity == null) {
            return;
        }
        int targetValue = currentEntity.getAppDownload() == NET_DENY_FLAG ? 0 : NET_DENY_FLAG;
        ChildSafeMainMessageEntity downloadSetModel = new ChildSafeMainMessageEntity();
        downloadSetModel.setAction("appDownloadUpdate");
        downloadSetModel.setAppDownload(targetValue);
        downloadSetModel.setDevice(currentEntity.getDevice());
        ChildSafeMainMessageEntity requestEntity = currentEntity;
        mEntity.sendChildSafeMainMessage(downloadSetModel, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model != null && model.errorCode == 0) {
                    return;
                }
                ToastUtil.showShortToast(MbbChildSafeNetworkMainActivity.this, R.string.IDS_common_settings_fail);
                requestEntity.setAppDownload(targetValue == NET_DENY_FLAG ? 0 : NET_DENY_FLAG);
                refreshAppDownloadStatus();
            }
        });
        currentEntity.setAppDownload(targetValue);
        refreshAppDownloadStatus();
    }

    private void toggleUrlLimit() {
        if (currentEntity == null) {
            return;
        }
        // The request carries a fresh URL model with only enable set; the entity's own model is
        // created when missing so the local flip and the rollback have a model to write to.
        ChildUrlModel urlModel = new ChildUrlModel();
        if (currentEntity.getUrl() == null) {
            currentEntity.setUrl(new ChildUrlModel());
        }
        int targetValue = currentEntity.getUrl().getEnable() == NET_DENY_FLAG ? 0 : NET_DENY_FLAG;
        urlModel.setEnable(targetValue);
        ChildSafeMainMessageEntity urlSetModel = new ChildSafeMainMessageEntity();
        urlSetModel.setAction("urlUpdate");
        urlSetModel.setUrl(urlModel);
        urlSetModel.setDevice(currentEntity.getDevice());
        ChildSafeMainMessageEntity requestEntity = currentEntity;
        mEntity.sendChildSafeMainMessage(urlSetModel, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    return;
                }
                ToastUtil.showShortToast(MbbChildSafeNetworkMainActivity.this, R.string.IDS_common_settings_fail);
                requestEntity.getUrl().setEnable(targetValue == NET_DENY_FLAG ? 0 : NET_DENY_FLAG);
                refreshUrlStatus();
            }
        });
        currentEntity.getUrl().setEnable(targetValue);
        refreshUrlStatus();
    }

    /**
     * 切换网络拒绝访问
     */
    public final void toggleNetworkDeny() {
        if (currentEntity == null) {
            ToastUtil.showShortToast(this, getString(R.string.IDS_common_failed));
            return;
        }
        // Sends the opposite of netDenied and changes nothing locally until a successful reply.
        showLoadingDialog();
        ChildSafeMainMessageEntity entity1 = new ChildSafeMainMessageEntity();
        entity1.setDevice(currentEntity.getDevice());
        entity1.setAction("denyUpdate");
        entity1.setDenyNet(netDenied ? 0 : 1);
        mEntity.sendChildSafeMainMessage(entity1, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                dismissLoadingDialog();
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    // The target is recomputed from netDenied at reply time. Turning deny on
                    // clears any delay and custom control and flags the card animation before the
                    // deny value is stored.
                    boolean targetDenyNet = !netDenied;
                    if (targetDenyNet) {
                        if (pageAdapter != null) {
                            pageAdapter.safeLimitAnimPending = true;
                        }
                        saveDelayNet(0, false);
                        setCustomStatus(false);
                        ToastUtil.showShortToast(MbbChildSafeNetworkMainActivity.this,
                                R.string.home_relieve_limit_opened);
                    } else {
                        if (pageAdapter != null) {
                            pageAdapter.safeLimitAnimPending = false;
                        }
                        ToastUtil.showShortToast(MbbChildSafeNetworkMainActivity.this,
                                R.string.home_relieve_limit_closed);
                    }
                    setDenyNet(targetDenyNet);
                    refreshPageAdapter();
                    refreshModeViews();
                } else {
                    ToastUtil.showShortToast(MbbChildSafeNetworkMainActivity.this,
                            getString(R.string.IDS_common_settings_fail));
                }
            }
        });
    }

    /**
     * Opening custom control clears the delay and the deny switch and flags its card animation;
     * closing only clears the flag. setCustomStatus then stores the value unless the status is 2.
     */
    private void applyCustomStatusResult(boolean opened) {
        if (opened) {
            if (pageAdapter != null) {
                pageAdapter.customControlAnimPending = true;
            }
            saveDelayNet(0, false);
            setDenyNet(false);
        } else {
            if (pageAdapter != null) {
                pageAdapter.customControlAnimPending = false;
            }
        }
        setCustomStatus(opened);
        refreshPageAdapter();
        refreshModeViews();
    }

    /**
     * 保存当前设备数据
     */
    /**
     * Deletes the rules of the current device on the router, then reloads all device data.
     */
    final void deleteCurrentDevice() {
        if (currentEntity == null) {
            ToastUtil.showShortToast(this, getString(R.string.IDS_common_failed));
            return;
        }
        showLoadingDialog();
        mEntity.deleteChildSafeMainMessage(currentEntity, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // On success the pin is cleared so the reload falls back to the default index; the
                // loading dialog stays up for the reload, and only a failure dismisses it here.
                if (model != null && model.errorCode == 0) {
                    pendingDeviceMac = "";
                    mEntity.getChildSafeMainMessage(new HomeChildDataCallBack(MbbChildSafeNetworkMainActivity.this));
                    return;
                }
                dismissLoadingDialog();
                ToastUtil.showShortToast(MbbChildSafeNetworkMainActivity.this, getString(R.string.IDS_common_failed));
            }
        });
    }

    final void saveChildData() {
        // Sends the whole current entity; ChildDataSaveCallBack handles the reply.
        if (currentEntity == null) {
            ToastUtil.showShortToast(this, getString(R.string.IDS_common_failed));
            return;
        }
        showLoadingDialog();
        mEntity.updateChildSafeMainMessage(currentEntity, new ChildDataSaveCallBack(this));
    }

    /**
     * 首页数据加载完成，无设备时进入引导页
     */
    final void onHomeDataLoaded() {
        // With devices it shows the content, arms the countdown when any delay is running,
        // rebuilds the pages and starts the guide while its key still reads true. Without devices
        // the pin is cleared and the guide activity replaces this one.
        if (childEntities != null && childEntities.size() > 0) {
            setContentVisible(false);
            updateDelayCountdown(false);
            refreshPages(true);
            if (SharedPreferencesUtil.getBooleanSharedPre(this,
                    "MbbChildSafeNetworkMainActivitychild_guide_first_key", true)) {
                showGuide(1);
            }
        } else {
            pendingDeviceMac = "";
            startActivity(new Intent(this, MbbChildGuideActivity.class));
            finish();
        }
    }

    /**
     * 当前设备卡片闪光
     */
    final void startShiningAnimation() {
        if (childViewPager != null) {
            View childAt = childViewPager.getChildAt(childViewPager.getCurrentItem());
            if (childAt != null) {
                shiningLayout = (CustomShiningRelativeLayout) childAt.findViewById(R.id.rl_shining);
                // The shining flag blocks a second start; the wipe runnable is posted on the
                // layout 150 ms later.
                if (!shiningLayout.shining) {
                    shiningLayout.shining = true;
                    shiningLayout.postDelayed(new WipeStartRunnable(shiningLayout), 150L);
                }
            }
        }
    }

    /**
     * 每日上网时长增加成功
     */
    final void onDailyTimeIncreased() {
        // Adds 600 seconds locally. Example: allowed 3600 and used 3700 become 4200, more than
        // 3700, so setNoNetFlag(true, 2) is called; the more text then animates and the time and
        // banner are redrawn.
        if (currentEntity != null) {
            SummaryTimeModel timeSummary = currentEntity.getTimeSummary();
            if (timeSummary == null) {
                timeSummary = new SummaryTimeModel();
            }
            timeSummary.setAllowed(timeSummary.getAllowed() + DAILY_TIME_ADD_MIN * 60);
            currentEntity.setTimeSummary(timeSummary);
            if (timeSummary.getAllowed() > timeSummary.getUsed()) {
                currentEntity.setNoNetFlag(true, NO_REST_TIME_FLAG);
            }
            dailyMoreText.show();
            refreshDailyTime();
            refreshNetworkStatus();
        }
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
