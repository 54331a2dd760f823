/*
 * Shows the online-course acceleration screen. It fetches the router's acceleration state and
 * records through the shared Entity request API, fills in each record's course name and icon, and
 * renders a switch, a total-time line, a record list, a row of devices being accelerated and an
 * animated course card. initComplete depends on the views that initView finds, and it creates
 * activityHandler, attaches the adapters and starts the first fetch. Fetch callbacks send message
 * 5 on success and on later failures, and its handler posts refreshRunnable five seconds later,
 * which fetches again; turning the switch off, showing the float hint and onDestroy break this
 * loop by removing the runnable and message 5. Moving the switch posts an enable or disable
 * request whose outcome returns as messages 1 to 4, and isPendingSwitch decides whether a checked
 * switch still has to send an enable request.
 */
package com.huawei.mw.plugin.settings.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cafebabe.CodeMessage;
import cafebabe.CourseAccelerateAdapter;
import cafebabe.CourseSoftwareMapper;
import cafebabe.FileLogger;
import cafebabe.IotHostManager2;
import cafebabe.OnlineCourseDialog;
import cafebabe.WeakActivityHandler;

import com.huawei.hilinkcomp.common.lib.utils.ActivityThemeManager;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.dialog.CustomDialog;
import com.huawei.hilinkcomp.common.ui.model.DeviceBrandsImageModel;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.hilinkcomp.common.ui.utils.GreenChannelImageUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.OnlineCourseBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineCourseModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.OnlineCourseSoftwareEntity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.mw.plugin.app.activity.PluginHtmlActivity;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.utils.GalleryViewPager;
import com.huawei.mw.plugin.settings.utils.MyHorizontalScrollView;
import com.huawei.mw.plugin.settings.utils.MyListView;
import com.huawei.mw.plugin.settings.utils.MyScrollView;
import com.huawei.mw.plugin.settings.utils.OnlineCourseGalleryAdapter;
import com.huawei.mw.plugin.settings.utils.ScalePageTransformer;
import com.huawei.mw.plugin.settings.view.AccelerateItemView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 上网优化之网课加速界面
 *
 */
public class OnlineCourseActivity extends HiLinkBaseActivity {
    /**
     * Shared by the activity, the static ActivityHandler and the static gallery adapter for every
     * FileLogger call.
     */
    private static final String TAG = "OnlineCourseActivity";

    /**
     * 当前上下文
     */
    Context context;

    /**
     * 页面总布局
     */
    private MyScrollView scrollView;

    /**
     * 加速设备横向的滚动控件
     */
    private MyHorizontalScrollView deviceScrollView;

    /**
     * 累计加速时长条目
     */
    private LinearLayout totalTimeLayout;

    /**
     * 累计加速时长
     */
    TextView totalTimeTextView;

    /**
     * 无加速记录布局
     */
    private RelativeLayout noRecordLayout;

    /**
     * 加速记录详情控件
     */
    private MyListView recordListView;

    /**
     * 加速记录详情适配器
     */
    private CourseAccelerateAdapter courseRecordAdapter;

    /**
     * 网课加速开关按钮
     */
    SlipButtonView acceleratorSwitch;

    /**
     * 没有记录时展示的 温馨提示文字
     */
    private TextView tipsTextView;

    /**
     * 控制 网课加速开关的文字
     */
    private TextView switcherTextView;

    /**
     * titleBar 布局
     */
    private RelativeLayout titleBarLayout;

    /**
     * 返回键
     */
    private ImageView backImageView;

    /**
     * 标题
     */
    private TextView courseNameTextView;

    /**
     * 帮助
     */
    private ImageView helpImageView;

    /**
     * 支持的网课列表入口图片
     */
    private ImageView supportCourseImage;

    /**
     * 记录网课加速集合
     */
    List<OnlineCourseModel.Record> accelerateRecords;

    /**
     * 网课信息实体
     */
    OnlineCourseModel courseModel;

    /**
     * 关闭网课加速确认弹窗
     */
    CustomDialog customDialog;

    /**
     * 网络请求实体
     */
    Entity entity = null;

    /**
     * 网课加速是否开启
     */
    boolean onlineCourseEnable = true;

    /**
     * 网课加速卡片是否已展示加速动画
     */
    private boolean isGalleryShown = false;

    /**
     * 网课加速卡片是否已停止加速动画
     */
    private boolean isGalleryHidden = false;

    /**
     * 第一次获取网课加速信息
     */
    boolean isFirstGetData = true;

    /**
     * 打开开关时是否需要下发开启请求
     */
    boolean isPendingSwitch = false;

    /**
     * 网课加速卡片适配器
     */
    private OnlineCourseGallerySimpleAdapter galleryAdapter;

    /**
     * 网课加速卡片
     */
    GalleryViewPager galleryViewPager;

    /**
     * 页面是否处于活动状态，用于控制定时刷新
     */
    private boolean isResumed = true;

    /**
     * 判断是否是黑暗模式
     */
    private boolean isDarkModeOn = false;

    /**
     * 当前卡片viewPager位置，默认为第一个
     */
    int currentPageIndex = 0;

    /**
     * 网课ID到网课软件信息的映射，用于补全加速记录的名称和图标
     */
    private HashMap<Integer, OnlineCourseSoftwareEntity> softwareEntityMapById;

    /**
     * 网课名称（小写）到网课软件信息的映射
     */
    private HashMap<String, OnlineCourseSoftwareEntity> softwareEntityMapByName;

    /**
     * 展示支持的网课的实体list
     */
    List<CodeMessage> courseEntityList;

    /**
     * 当前展示的网课名称
     */
    String currentProviderName;

    /**
     * Pre-sizes the collections. courseEntityList gets its single card in initCourseListData, and
     * initView replaces both software maps, so the maps built here only last until initView runs.
     */
    public OnlineCourseActivity() {
        courseEntityList = new ArrayList<>(5);
        // Starts as a fixed provider name and is overwritten from the current card by message 6;
        // buildCurrentCourseInfo reads it only for its log line.
        currentProviderName = "VIPKID";
        accelerateRecords = new ArrayList<>(10);
        softwareEntityMapById = new HashMap<>(10);
        softwareEntityMapByName = new HashMap<>(10);
    }

    /**
     * 定时刷新网课加速信息
     */
    private Runnable refreshRunnable = new Runnable() {
        // Body of the polling loop. Message 5 posts this runnable with a 5000 ms delay, and the
        // fetch it starts sends message 5 again from its callback, so the page refreshes about
        // every five seconds plus the request time. onDestroy clears isResumed, so a run that
        // slips past the callback removal does not fetch.
        @Override
        public void run() {
            if (!isResumed) {
                return;
            }
            getOnlineCourseInfo();
        }
    };

    /**
     * Clears the first-entry tips preference and dismisses the dialog it is attached to. The catch
     * absorbs the exceptions dismiss can throw when the dialog's window is no longer attached, and
     * logs them instead.
     */
    private DialogInterface.OnClickListener negativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            CommonLibUtils.setIsShowOnlineCourseFirstInTips(context, false);
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException | WindowManager.BadTokenException exp) {
                    String args = FileLogger.joinArgs("IllegalArgumentException1:", exp.getMessage());
                    FileLogger.writeLog(Log.ERROR, TAG, args);
                }
            }
        }
    };

    /**
     * 当前activity的handler对象
     */
    ActivityHandler activityHandler;

    /**
     * 按钮布局监听事件
     */
    public final class BackHelpClickListener implements View.OnClickListener {
        /**
         * Holds the view id this listener was built for. onClick compares it with the back and
         * help ids, so one class serves both title-bar buttons, and any other id does nothing.
         */
        private final int flag;

        public BackHelpClickListener(int flag) {
            this.flag = flag;
        }

        @Override
        public void onClick(View view) {
            if (flag == R.id.iv_online_course_back) {
                onBackPressed();
                return;
            }
            if (flag == R.id.iv_online_course_help) {
                createHelpDialog();
            }
        }
    }

    @SuppressLint("ResourceType")
    @Override
    public void initView() {
        String logArgs = FileLogger.joinArgs("into initView");
        FileLogger.writeLog(Log.INFO, TAG, logArgs);
        // context and entity must be set before the rest of this method, because the course maps
        // below and every request method read them.
        context = this;
        entity = Entity.getInstance();
        setContentView(R.layout.onlinecourse_layout);

        // Read once at start-up. The scroll listener checks isDarkModeOn so that in dark mode it
        // never changes the status bar translucency.
        if (isDarkMode()) {
            isDarkModeOn = true;
        }
        ActivityThemeManager.getInstance().setTranslucentWindows(this, false);
        scrollView = findViewById(R.id.online_course_scrollview);
        deviceScrollView = findViewById(R.id.online_course_accelerating_device_hsv);
        totalTimeTextView = findViewById(R.id.total_accelerate_time_tv);
        titleBarLayout = findViewById(R.id.rl_online_course_title_bar);
        recordListView = findViewById(R.id.course_accelerate_record_listView);
        acceleratorSwitch = findViewById(R.id.online_course_switch_button);
        noRecordLayout = findViewById(R.id.no_course_accelerate_record_layout);
        tipsTextView = findViewById(R.id.online_course_tips_text_view);
        switcherTextView = findViewById(R.id.online_course_switcher_text);
        totalTimeLayout = findViewById(R.id.online_course_total_time_layout);
        backImageView = findViewById(R.id.iv_online_course_back);
        courseNameTextView = findViewById(R.id.tv_online_course_name);
        helpImageView = findViewById(R.id.iv_online_course_help);
        supportCourseImage = findViewById(R.id.online_course_support_course_img);

        // State before any data arrives: the tips and the no-record block are shown, and the list
        // and total time stay hidden until updateRecordViews sees records.
        tipsTextView.setVisibility(View.VISIBLE);
        noRecordLayout.setVisibility(View.VISIBLE);
        recordListView.setVisibility(View.GONE);
        totalTimeLayout.setVisibility(View.GONE);

        // Opens the supported-course page in PluginHtmlActivity. The current time is appended as
        // TIME_ELAPSE, so each open requests a different URL.
        supportCourseImage.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            String url = new StringBuilder().append(IotHostManager2.getInstance()
                .getCloudUrlRootPath()).append("HWRouter_app_h5/onlineclass/surportApps.html?TIME_ELAPSE=")
                .append(System.currentTimeMillis()).toString();
            bundle.putString("url", url);
            bundle.putString("name",
                getString(R.string.IDS_plugin_online_course_help_dialog_introduce));
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), PluginHtmlActivity.class.getName());
            intent.putExtras(bundle);
            startActivity(intent);
        });

        BackHelpClickListener backListener = new BackHelpClickListener(R.id.iv_online_course_back);
        View backView = findViewById(R.id.iv_online_course_back);
        if (backView != null) {
            backView.setOnClickListener(backListener);
        }
        BackHelpClickListener helpListener = new BackHelpClickListener(R.id.iv_online_course_help);
        View helpView = findViewById(R.id.iv_online_course_help);
        if (helpView != null) {
            helpView.setOnClickListener(helpListener);
        }

        scrollView.setScrollViewListener(() -> {
            int topLine = scrollView.getTopLine();
            // Converts the scroll offset from pixels to dp, rounding half away from zero, and
            // switches the title bar between two looks at 325 dp. Example: topLine 990 px at
            // density 3 gives 330 + 0.5 = 330.5, truncated to 330, so the bar turns opaque with
            // dark icons; topLine 900 gives 300 and keeps the transparent bar with white icons.
            int dpValue = (int) (topLine / getResources().getDisplayMetrics().density
                + (topLine >= 0 ? 1 : -1) * 0.5f);
            if (dpValue > 325) {
                titleBarLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.router_white));
                backImageView.setImageResource(R.drawable.cs_ic_back_black);
                courseNameTextView.setTextColor(ContextCompat.getColor(context, R.color.router_title_text_color));
                // In dark mode both branches skip the translucency call, so the window keeps the
                // setting from initView.
                if (!isDarkModeOn) {
                    ActivityThemeManager.getInstance().setTranslucentWindows(this, true);
                    helpImageView.setImageResource(R.drawable.ic_public_help);
                }
            } else {
                titleBarLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
                backImageView.setImageResource(R.drawable.cs_ic_back_white);
                courseNameTextView.setTextColor(ContextCompat.getColor(context, R.color.router_title_text_color_white));
                helpImageView.setImageResource(R.drawable.ic_public_help_white);
                if (!isDarkModeOn) {
                    ActivityThemeManager.getInstance().setTranslucentWindows(this, false);
                }
            }
        });

        // Builds the id-keyed lookup from the course name and id resource arrays plus the icon
        // list passed in order. buildCurrentCourseInfo tries this map first and then falls back to
        // the lower-case name map from getCourseSoftwareMap.
        HashMap<Integer, OnlineCourseSoftwareEntity> courseMapById;
        if (context == null) {
            courseMapById = new HashMap<>(10);
        } else {
            String[] courseNames = context.getResources().getStringArray(R.array.online_course_list);
            int[] courseIds = context.getResources().getIntArray(R.array.online_course_id_list);
            courseMapById = CourseSoftwareMapper.buildCourseMapById(courseNames,
                new int[]{R.drawable.ic_xueersi, R.drawable.ic_hujiang, R.drawable.ic_vipkid, R.drawable.ic_51talk,
                    R.drawable.ic_xindongfangzaixian, R.drawable.ic_dingding, R.drawable.ic_tengxunketang,
                    R.drawable.ic_qiyeweixin, R.drawable.ic_tengxunhuiyi, R.drawable.ic_welink,
                    R.drawable.ic_zuoyebang, R.drawable.ic_huohuasiwei, R.drawable.ic_aircourse,
                    R.drawable.ic_guojiazhongxiaoxuewangluoyunketang, R.drawable.ic_letao, R.drawable.ic_yiqizuoye,
                    R.drawable.ic_wukongxilie, R.drawable.ic_tutorabc, R.drawable.ic_wuhanjiaoyuyunpingtai,
                    R.drawable.ic_haoweilaizhiboyun, R.drawable.ic_gensheixue, R.drawable.ic_yuanfudao,
                    R.drawable.ic_yunzhijia, R.drawable.ic_feishu, R.drawable.ic_yunshixun,
                    R.drawable.ic_tianyiyunhuiyi, R.drawable.ic_liantongyunshipin, R.drawable.ic_xuexiqiangguo,
                    R.drawable.ic_minjiaoxuexi, R.drawable.ic_zhihuiliu, R.drawable.ic_yuantiku,
                    R.drawable.ic_xuexitong, R.drawable.ic_xinghuoyingyu, R.drawable.ic_baicizhan,
                    R.drawable.ic_aizuoye}, courseIds);
        }
        softwareEntityMapById = courseMapById;
        softwareEntityMapByName = CourseSoftwareMapper.getCourseSoftwareMap(context);

        // courseEntityList must be filled before the pager limit and the adapter below read its
        // size.
        initCourseListData();
        galleryViewPager = findViewById(R.id.course_gallery_view);

        // Touches anywhere on the gallery root view are forwarded to the pager, so swipes that
        // land outside the pager's own bounds still reach it.
        View touchView = findViewById(R.id.course_gallery_root_view);
        touchView.setOnTouchListener((view, event) ->
            galleryViewPager.dispatchTouchEvent(event));

        galleryViewPager.setPageTransformer(true, new ScalePageTransformer());
        // With the single card from initCourseListData the limit is 1; the cap of 5 only matters
        // if more cards are added.
        galleryViewPager.setOffscreenPageLimit(Math.min(courseEntityList.size(), 5));

        // The adapter is handed the activity's own courseEntityList, so refreshGallery works on
        // the same list the activity fills.
        galleryAdapter = new OnlineCourseGallerySimpleAdapter(OnlineCourseActivity.this);
        galleryAdapter.entityList = courseEntityList;
        galleryAdapter.notifyDataSetChanged();
        galleryViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        galleryViewPager.setAdapter(galleryAdapter);
    }

    @Override
    public void showFloatHint(int topMarginHeight) {
        // Stops polling while the float hint is shown by removing both the pending runnable and
        // any queued message 5. The null check covers a call made before initComplete created the
        // handler.
        super.showFloatHint(topMarginHeight);

        if (activityHandler != null) {
            activityHandler.removeCallbacks(refreshRunnable);
            // 5：定时刷新网课加速信息消息
            activityHandler.removeMessages(5);
        }
    }

    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        // Resumes polling five seconds after the hint is hidden. Unlike showFloatHint, this method
        // does not null-check activityHandler, so it relies on initComplete having already run.
        if (isFinishing()) {
            return;
        }
        activityHandler.postDelayed(refreshRunnable, 5000);
    }

    private void initCourseListData() {
        // Adds the one card the gallery shows, with a common icon and a fixed provider name.
        // Message 6 later reads this card's message as the current provider name.
        FileLogger.logInfo(TAG, "into initCourseListData");
        CodeMessage vipkidEntity = new CodeMessage(R.drawable.online_course_icon_common, "VIPKID");
        courseEntityList.add(vipkidEntity);
    }

    public final void refreshGallery(boolean isAnimating) {
        // setAdapter is called again so the pager rebuilds its pages. createView reads
        // isAnimating only when it builds a page, so notifyDataSetChanged alone would not change
        // existing cards.
        galleryAdapter.isAnimating = isAnimating;
        galleryAdapter.entityList = courseEntityList;
        galleryAdapter.notifyDataSetChanged();
        galleryViewPager.setAdapter(galleryAdapter);
    }

    /**
     * Turns request outcomes and the polling tick into UI changes on the handler's looper. The
     * base class passes the activity in, and a null activity or message is ignored.
     */
    static final class ActivityHandler extends WeakActivityHandler<OnlineCourseActivity> {
        ActivityHandler(OnlineCourseActivity onlineCourseActivity) {
            super(onlineCourseActivity);
        }

        @Override
        public void handleMessage(OnlineCourseActivity activity, Message message) {
            if (activity == null || message == null) {
                return;
            }

            switch (message.what) {
                case 2:
                    // 开启网课加速成功
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("Course accelerate open success"));
                    // After a successful enable, the re-fetch reloads the records and also
                    // restarts the polling loop that stopped when the switch was turned off.
                    activity.dismissLoadingDialog();
                    activity.updateRecordViews();
                    activity.getOnlineCourseInfo();
                    break;
                case 1:
                    // 开启网课加速失败
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("Course accelerate open fail"));
                    activity.dismissLoadingDialog();
                    // The switch goes back to off because the user had moved it to on to send this
                    // request. The request callback set isPendingSwitch to true, so the next move
                    // to on retries.
                    activity.acceleratorSwitch.setChecked(false);
                    if (!activity.isFinishing()) {
                        ToastUtil.showShortToast(activity, activity.getResources()
                            .getString(R.string.IDS_plugin_online_course_accelerate_open_fail));
                    }
                    break;
                case 4:
                    // 关闭网课加速成功
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("Course accelerate close success"));
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("into updateRecordListConnHitItemStatus"));
                    // Clears connHit on every cached record, so updateRecordViews hides the device
                    // row at once instead of waiting for a fetch. Polling stays stopped, because
                    // the switch-off path removed it and nothing here schedules it again.
                    if (activity.accelerateRecords != null) {
                        for (int i = 0; i < activity.accelerateRecords.size(); i++) {
                            activity.accelerateRecords.get(i).setConnHit(0);
                        }
                    }
                    activity.dismissLoadingDialog();
                    activity.updateRecordViews();
                    activity.acceleratorSwitch.setChecked(false);
                    break;
                case 3:
                    // 关闭网课加速失败
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("Course accelerate close fail"));
                    activity.dismissLoadingDialog();
                    // Puts the switch back on after a failed disable. isPendingSwitch is cleared
                    // first so the checked listener, if it fires, sends no enable request, and the
                    // re-fetch restarts polling.
                    activity.isPendingSwitch = false;
                    activity.acceleratorSwitch.setChecked(true);
                    activity.getOnlineCourseInfo();
                    if (!activity.isFinishing()) {
                        ToastUtil.showShortToast(activity, activity.getResources()
                            .getString(R.string.IDS_plugin_online_course_accelerate_close_fail));
                    }
                    break;
                case 5:
                    // 定时刷新网课加速信息
                    if (!activity.isFinishing()) {
                        activity.activityHandler.postDelayed(activity.refreshRunnable, 5000);
                    }
                    break;
                case 6:
                    // 刷新当前卡片对应的网课加速信息
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("into updateViewPagerInfo"));
                    activity.runOnUiThread(() -> {
                        // Rebuilds the records for the card at currentPageIndex from the last
                        // processed courseModel, with no new request. An index past the end of the
                        // list or a null card leaves the views unchanged.
                        if (activity.courseEntityList == null
                            || activity.courseEntityList.size() <= activity.currentPageIndex) {
                            return;
                        }
                        CodeMessage courseEntity = activity.courseEntityList.get(activity.currentPageIndex);
                        if (courseEntity == null) {
                            return;
                        }
                        activity.currentProviderName = courseEntity.message;
                        OnlineCourseModel onlineCourseModel
                            = activity.buildCurrentCourseInfo(activity.courseModel);
                        activity.accelerateRecords = onlineCourseModel.getRecords();
                        activity.totalTimeTextView.setText(activity.formatDuration(onlineCourseModel.getTotalTime()));
                        activity.updateRecordViews();
                    });
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void initComplete() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("initComplete"));
        // Puts the page in its enabled look before the first response arrives: total time 0,
        // switch on and the enabled text. isPendingSwitch is cleared before setChecked(true), so
        // the checked listener sends no enable request for this change made by the code.
        totalTimeTextView.setText(formatDuration(0));
        isPendingSwitch = false;
        acceleratorSwitch.setChecked(true);
        switcherTextView.setText(getResources().getString(R.string.IDS_plugin_online_course_accelerate_enabled));

        // The adapter starts with the initial list. Each fetch replaces accelerateRecords, so
        // updateRecordViews hands the adapter the new list through dataList.
        courseRecordAdapter = new CourseAccelerateAdapter(context, accelerateRecords);
        recordListView.setAdapter(courseRecordAdapter);
        // Created only here, after initView. Every fetch and switch callback reports through this
        // handler.
        activityHandler = new ActivityHandler(this);

        // Moving the switch to on sends an enable request only while isPendingSwitch is true:
        // after a fetch reported the feature off, after a failed enable, or after a successful
        // disable. Moving it to off stops polling first, so a refresh, which calls setChecked with
        // the router state, cannot flip the switch back while the confirmation dialog is open.
        acceleratorSwitch.setOnChangedListener(checked -> {
            if (checked) {
                if (isPendingSwitch) {
                    showLoadingDialog(false);
                    setOnLineCourseAccelerateSwitch(true);
                    isPendingSwitch = false;
                }
            } else {
                activityHandler.removeCallbacks(refreshRunnable);
                activityHandler.removeMessages(5);
                showCloseOnlineCourseAccelerateDialog();
            }
        });
        if (CommonLibUtils.isShowOnlineCourseFirstInTips(context)) {
            createFirstInTipsDialog();
        }
        // The fetch callback dismisses this loading dialog whatever the result.
        showLoadingDialog(false);
        getOnlineCourseInfo();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("into onConfigurationChanged"));
        super.onConfigurationChanged(newConfig);
        BigScreenUtil.updateDialog(customDialog);
    }

    /**
     * 获取网课加速信息
     */
    void getOnlineCourseInfo() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("into getOnlineCourseInfo"));
        // The builder is stored on the shared Entity instance before the request is sent. The
        // switch request does the same, so currentBuilder belongs to whichever call ran last.
        entity.currentBuilder = new OnlineCourseBuilder();
        Entity.requestGet(entity.currentBuilder, result -> {
            // Because the dialog is dismissed first, every outcome, including the early returns,
            // clears the loading dialog opened by initComplete.
            dismissLoadingDialog();
            if (result != null && !isFinishing() && result.errorCode == 0) {
                if (!(result instanceof OnlineCourseModel)) {
                    // A successful response of any other type returns here without sending message
                    // 5, so this response schedules no further poll.
                    return;
                }
                OnlineCourseModel onlineCourseModel = (OnlineCourseModel) result;
                onlineCourseModel.toString();
                onlineCourseEnable = onlineCourseModel.isEnable();
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(
                    "getInfo success, isOnlineCourseControlEnable is ", onlineCourseEnable));
                // Mirrors the router state. When acceleration is off, isPendingSwitch becomes
                // true, so a later move of the switch to on sends an enable request. When it is
                // on, the flag stays false, so the listener sends nothing if setChecked(true)
                // fires it.
                isPendingSwitch = !onlineCourseEnable;
                acceleratorSwitch.setChecked(onlineCourseEnable);
                // courseModel keeps the processed result, so message 6 can rebuild the views from
                // it without a new request.
                courseModel = buildCurrentCourseInfo(onlineCourseModel);
                accelerateRecords = courseModel.getRecords();
                totalTimeTextView.setText(formatDuration(courseModel.getTotalTime()));
                isFirstGetData = false;
                activityHandler.sendEmptyMessage(5);
                updateRecordViews();
                return;
            }
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("getOnlineCourseInfo failed"));
            // 100003：无权限
            if (result != null && !isFinishing() && result.errorCode == 100003) {
                FileLogger.writeLog(Log.INFO, TAG,
                    FileLogger.joinArgs("getOnlineCourseInfo failed requestNoPermissionResult"));
                activityHandler.sendEmptyMessage(5);
                return;
            }

            // isFirstGetData is cleared on success and on this failure path, so the toast appears
            // only when the first fetch fails.
            if (!isFinishing() && isFirstGetData) {
                // This branch returns without sending message 5, so a failed first fetch shows a
                // toast and leaves no poll scheduled.
                isFirstGetData = false;
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getOnlineCourseInfo failed isFirstGetData"));
                ToastUtil.showShortToast(context, R.string.IDS_plugin_optimize_ntwk_get_data_fail);
                return;
            }
            // Later failures, and callbacks that arrive while the activity is finishing, only
            // reschedule; message 5 itself skips the post once the activity is finishing.
            activityHandler.sendEmptyMessage(5);
        });
    }

    /**
     * 补全加速记录的网课名称和图标，按开始时间倒序排序并重新计算累计加速时长
     *
     * @param source 设备返回的网课加速信息
     * @return 处理后的网课加速信息
     */
    final OnlineCourseModel buildCurrentCourseInfo(OnlineCourseModel source) {
        // Sets the name and icon on each record in place; the records put in the result are the
        // same objects as in source, so source changes too.
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("into getCurrentCourseInfo,currentProviderName=",
            currentProviderName));
        int newTotalTime = 0;
        OnlineCourseModel result = new OnlineCourseModel();
        // A null source gives a fresh model with no records set and no enable or total copied.
        if (source == null) {
            return result;
        }
        result.setEnable(source.isEnable());
        result.setTotalTime(source.getTotalTime());

        List<OnlineCourseModel.Record> recordList = new ArrayList<>();
        List<OnlineCourseModel.Record> tempList = source.getRecords();
        if (tempList == null || tempList.isEmpty()) {
            result.setRecords(recordList);
            return result;
        }
        OnlineCourseSoftwareEntity softwareEntity;
        for (OnlineCourseModel.Record item : tempList) {
            if (item == null) {
                continue;
            }

            // Lookup order: the id map, with the entry's scId confirmed to match; then the
            // provider name, lower-cased, in the name map; then two fixed provider names;
            // otherwise an empty name and image id -1.
            softwareEntity = softwareEntityMapById.get(item.getScId());
            if (softwareEntity != null && softwareEntity.getScId() == item.getScId()) {
                item.setCourseName(softwareEntity.getCourseName());
                item.setCourseImageId(softwareEntity.getCourseImageId());
            } else if (!TextUtils.isEmpty(item.getProvider())) {
                OnlineCourseSoftwareEntity providerEntity =
                    softwareEntityMapByName.get(item.getProvider().toLowerCase(Locale.ROOT));
                if (providerEntity != null && !TextUtils.isEmpty(providerEntity.getCourseName())) {
                    item.setCourseName(providerEntity.getCourseName());
                    item.setCourseImageId(providerEntity.getCourseImageId());
                } else if ("VIPKID".equalsIgnoreCase(item.getProvider())) {
                    item.setCourseName("VIPKID");
                    item.setCourseImageId(R.drawable.ic_vipkid);
                } else if ("51Talk".equalsIgnoreCase(item.getProvider())) {
                    item.setCourseName("51Talk");
                    item.setCourseImageId(R.drawable.ic_51talk);
                } else {
                    item.setCourseName("");
                    item.setCourseImageId(-1);
                }
            } else {
                item.setCourseName("");
                item.setCourseImageId(-1);
            }
            recordList.add(item);
            // The total is recomputed from the kept records and replaces the value copied from
            // source above. For durations 30 and 45 the result is 75; null records add nothing.
            newTotalTime += item.getDuration();
        }
        // Newest first: rhs is compared with lhs, so records whose startTime ranks later in its
        // compareTo order sort ahead.
        Collections.sort(recordList, (lhs, rhs) -> {
            if (lhs != null && rhs != null) {
                return rhs.getStartTime().compareTo(lhs.getStartTime());
            }
            return -1;
        });
        result.setRecords(recordList);
        result.setTotalTime(newTotalTime);
        return result;
    }

    final String formatDuration(long duration) {
        // Below 60 only the single-value string is used, so 45 gives "45". Otherwise the value is
        // split into quotient and remainder by 60: 135 gives hours 2 and minutes 15. Negative
        // values also take the first branch.
        if (duration < 60) {
            return getString(R.string.IDS_plugin_online_course_accelerate_minutes, "" + duration);
        }
        long hours = duration / 60;
        long minutes = duration - hours * 60;
        return getString(R.string.IDS_plugin_online_course_accelerate_hours_and_minutes,
            "" + hours, "" + minutes);
    }

    /**
     * 设置网课加速开关
     *
     * @param isEnable 是否开启网课加速
     */
    private void setOnLineCourseAccelerateSwitch(boolean isEnable) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("setOnLineCourseAccelerateSwitch"));
        // Sends only the enable flag. The callback reports through handler messages 1 to 4 and
        // sets isPendingSwitch for the next toggle: false after a successful enable, true after a
        // successful disable or a failed enable; after a failed disable, message 3 clears it.
        OnlineCourseModel param = new OnlineCourseModel();
        param.setEnable(isEnable);
        entity.currentBuilder = new OnlineCourseBuilder(param);
        Entity.requestPost(entity.currentBuilder, result -> {
            // isFinishing is part of the success test, so a success that arrives while the
            // activity is closing takes the failure branch and sends a failure message.
            if (result != null && result.errorCode == 0 && !isFinishing()) {
                if (isEnable) {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("online course open success"));
                    activityHandler.sendEmptyMessage(2);
                    isPendingSwitch = false;
                    return;
                }
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("online course close success"));
                activityHandler.sendEmptyMessage(4);
                isPendingSwitch = true;
                return;
            }
            if (isEnable) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("online course open fail"));
                activityHandler.sendEmptyMessage(1);
                isPendingSwitch = true;
                return;
            }
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("online course close fail"));
            activityHandler.sendEmptyMessage(3);
        });
    }

    /***
     * 初始化网课加速关闭弹出框
     */
    void showCloseOnlineCourseAccelerateDialog() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("showCloseOnlineCourseAccelerateDialog"));
        // setCancelable(false) forces a choice. The positive button keeps acceleration on and
        // re-fetches; the negative button sends the disable request.
        customDialog = new CustomDialog.Builder(context)
            .setCancelable(false)
            .setMessage(getString(R.string.IDS_plugin_online_course_accelerate_close_tips))
            .setMsgGravityNew(Gravity.BOTTOM)
            .setPositiveButton(getString(R.string.IDS_plugin_settings_game_accelerate_continue),
                (dialog, which) -> {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(
                        "showCloseOnlineCourseAccelerateDialog click the positive button"));
                    // isPendingSwitch is cleared before the switch goes back on, so no enable
                    // request is sent. The re-fetch restarts the polling that stopped when the
                    // switch was turned off.
                    isPendingSwitch = false;
                    acceleratorSwitch.setChecked(true);
                    getOnlineCourseInfo();
                    if (customDialog != null && customDialog.isShowing()) {
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("dismissCustomDialog()"));
                        customDialog.dismiss();
                        customDialog.setDeviceSn(null);
                        customDialog.setDeviceTypeId(null);
                    }
                })
            .setNegativeButton(getString(R.string.IDS_plugin_settings_game_accelerate_close),
                (dialog, which) -> {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(
                        "showCloseOnlineCourseAccelerateDialog click the negative button"));
                    // Polling stays stopped here; message 4 or 3 decides the switch state once the
                    // request completes.
                    setOnLineCourseAccelerateSwitch(false);
                }).create();
        customDialog.show();
    }

    /**
     * 创建网课加速帮助弹窗
     */
    private void createHelpDialog() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("into createHelpDialog"));
        // 1：帮助弹窗
        OnlineCourseDialog helpCourseDialog = new OnlineCourseDialog(context, 1);
        // Confirming only closes this dialog. Unlike the first-entry dialog, it changes no
        // preference.
        helpCourseDialog.confirmListener = () -> helpCourseDialog.dismiss();
        setDialogWindowAttributes(helpCourseDialog);
        helpCourseDialog.show();
    }

    /***
     * 弹出首次打开网课加速界面弹窗
     */
    private void createFirstInTipsDialog() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("into createFirstInTipsDialog"));
        // 0：首次进入提示弹窗
        OnlineCourseDialog courseDialog = new OnlineCourseDialog(context, 0);
        // Confirming clears the first-entry preference, so initComplete does not open this dialog
        // again.
        courseDialog.confirmListener = () -> {
            CommonLibUtils.setIsShowOnlineCourseFirstInTips(context, false);
            courseDialog.dismiss();
        };
        setDialogWindowAttributes(courseDialog);
        courseDialog.show();
    }

    private void setDialogWindowAttributes(Dialog dialog) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("into setDialogWindowAttributes"));
        // Sizes the dialog from the screen diagonal in inches. Example: 1080 x 2340 px at density
        // 3 gives sqrt(1080² + 2340²) ≈ 2577 px, divided by 480 ≈ 5.4 inches, so the dialog takes
        // the full width; above 6 inches it takes half. A spread big screen always gets half
        // width, and a null window leaves the dialog unchanged.
        Window window = dialog.getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        double itemWidth;
        if (window != null) {
            window.getWindowManager().getDefaultDisplay().getMetrics(dm);
            double screenWidth = dm.widthPixels;
            double screenHeight = dm.heightPixels;
            double density = dm.density;
            double darximalInches = Math.sqrt(Math.pow(screenWidth, 2) + Math.pow(screenHeight, 2)) / (density * 160);
            // 屏幕对角线超过6英寸时弹窗宽度取屏幕宽度的一半
            if (darximalInches > 6.0) {
                itemWidth = dm.widthPixels * 0.5;
            } else {
                itemWidth = dm.widthPixels - CommonLibUtils.dip2px(context, 0.0f);
            }
            window.setLayout(BigScreenUtil.isScreenSpreaded(context) ? (int) (dm.widthPixels * 0.5)
                : (int) itemWidth, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
    }

    /**
     * 根据是否有无加速记录刷新界面
     */
    final void updateRecordViews() {
        // isGalleryShown and isGalleryHidden make refreshGallery run only when the switch state
        // changes. refreshGallery rebuilds the cards on each call, and this method runs on every
        // poll.
        if (acceleratorSwitch.getChecked()) {
            switcherTextView.setText(getResources().getString(R.string.IDS_plugin_online_course_accelerate_enabled));
            if (!isGalleryShown) {
                runOnUiThread(() -> refreshGallery(true));
                isGalleryShown = true;
            }
            isGalleryHidden = false;
        } else {
            switcherTextView.setText(getResources().getString(R.string.IDS_plugin_online_course_accelerate_disabled));
            // If the records are empty, the check below makes the no-record block visible again,
            // so this GONE only holds when records exist.
            noRecordLayout.setVisibility(View.GONE);
            if (!isGalleryHidden) {
                refreshGallery(false);
                isGalleryHidden = true;
            }
            isGalleryShown = false;
        }

        // With no records, the page shows only the tips and the no-record block, whatever the
        // switch state.
        if (accelerateRecords.isEmpty()) {
            totalTimeLayout.setVisibility(View.GONE);
            recordListView.setVisibility(View.GONE);
            noRecordLayout.setVisibility(View.VISIBLE);
            deviceScrollView.setVisibility(View.GONE);
            tipsTextView.setVisibility(View.VISIBLE);
            return;
        }
        totalTimeLayout.setVisibility(View.VISIBLE);
        recordListView.setVisibility(View.VISIBLE);
        noRecordLayout.setVisibility(View.GONE);
        courseRecordAdapter.dataList = accelerateRecords;
        courseRecordAdapter.notifyDataSetChanged();

        // The device row appears only when the switch is on and some record has connHit 1;
        // otherwise the tips text comes back and the row is hidden.
        if (acceleratorSwitch.getChecked() && isAcceleratingListHasConnHitItem()) {
            tipsTextView.setVisibility(View.GONE);
            deviceScrollView.setVisibility(View.VISIBLE);
            deviceScrollView.contentLayout.setPadding(0, 0, 0, 0);
            MyHorizontalScrollView.ContentHolder itemAdapter = deviceScrollView.contentHolder;
            // The row is rebuilt from scratch on each call: the data list is refilled and all
            // child views are removed before items are added.
            itemAdapter.dataList.clear();
            if (accelerateRecords != null && !accelerateRecords.isEmpty()) {
                itemAdapter.dataList.addAll(accelerateRecords);
            }
            itemAdapter.container.removeAllViews();
            // 超过4个设备时横向滚动，每屏展示4个
            MyHorizontalScrollView.setScrollable(deviceScrollView, itemAdapter.dataList.size() > 4);
            int itemWidth = MyHorizontalScrollView.getScreenWidth(deviceScrollView) / 4;
            LinearLayout.LayoutParams params;
            if (MyHorizontalScrollView.isScrollable(deviceScrollView)) {
                params = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
            } else {
                params = new LinearLayout.LayoutParams(
                    MyHorizontalScrollView.getScreenWidth(deviceScrollView) / itemAdapter.dataList.size(),
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            }
            params.weight = 1.0f;
            params.gravity = Gravity.CENTER;
            for (int i = 0; i < itemAdapter.dataList.size(); i++) {
                // An item is inflated only for a record whose connHit is not 0. Its icon comes
                // from the brand and type fields copied into a host model for
                // GreenChannelImageUtils.
                if (itemAdapter.dataList.get(i) instanceof OnlineCourseModel.Record
                    && itemAdapter.dataList.get(i).getConnHit() != 0) {
                    LinearLayout itemView = (LinearLayout) LayoutInflater.from(itemAdapter.context)
                        .inflate(R.layout.online_course_horizontal_scroll_view_item, null);
                    TextView deviceNameView = itemView.findViewById(R.id.online_course_device_name);
                    itemView.setLayoutParams(params);
                    deviceNameView.setWidth(itemWidth);
                    OnlineCourseModel.Record record = itemAdapter.dataList.get(i);
                    deviceNameView.setText(record.getDevName());
                    WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostModel =
                        new WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel();
                    hostModel.setDevBrands(record.getDevBrand());
                    hostModel.setActualManu(record.getActualBrand());
                    hostModel.setIconType(record.getIconType());
                    hostModel.setActualType(record.getActualType());
                    ImageView deviceImageView = itemView.findViewById(R.id.online_course_device_image);
                    DeviceBrandsImageModel hostInfoDrawable =
                        GreenChannelImageUtils.getHostInfoDrawable(itemAdapter.context, hostModel);
                    GreenChannelImageUtils.setDeviceImage(hostInfoDrawable.getIconCloudUrl(),
                        hostInfoDrawable.getIconDrawable(), deviceImageView);
                    itemView.setPadding(0, 0, 0, 0);
                    itemAdapter.container.addView(itemView);
                }
            }
            return;
        }
        tipsTextView.setVisibility(View.VISIBLE);
        deviceScrollView.setVisibility(View.GONE);
    }

    /**
     * 获取加速列表是否有加速中的网络
     *
     * @return boolean 是否有加速中的网络
     */
    final boolean isAcceleratingListHasConnHitItem() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("into isAcceleratingListHasConnHitItem"));
        // Returns true on the first record whose connHit is exactly 1, which is what shows the
        // device row; the row loop then adds items for any non-zero value.
        if (accelerateRecords == null) {
            return false;
        }
        for (int i = 0; i < accelerateRecords.size(); i++) {
            if (accelerateRecords.get(i).getConnHit() == 1) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onDestroy, which clears the flag so refreshRunnable stops fetching.
        isResumed = true;
    }

    @Override
    public void onDestroy() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("into onDestroy"));
        // Clears isResumed and removes the runnable and message 5, so no poll runs after the
        // activity is torn down. The null check covers destruction before initComplete.
        isResumed = false;
        if (activityHandler != null) {
            activityHandler.removeCallbacks(refreshRunnable);
            activityHandler.removeMessages(5);
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("into onBackPressed"));
        if (!isFinishing()) {
            finish();
        }
        super.onBackPressed();
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * Card adapter for the gallery pager. refreshGallery sets isAnimating and the list, and
     * createView reads both each time it builds a card.
     */
    public static class OnlineCourseGallerySimpleAdapter extends OnlineCourseGalleryAdapter {
        List<CodeMessage> entityList;
        boolean isAnimating;
        private final Context context;

        public OnlineCourseGallerySimpleAdapter(Context context) {
            super();
            this.entityList = new ArrayList<>();
            this.context = context;
        }

        @Override
        public int getCount() {
            // A null list counts as zero cards.
            if (entityList != null) {
                return entityList.size();
            } else {
                return 0;
            }
        }

        @Override
        public View createView(int position) {
            // A fresh AccelerateItemView is built for each page. Positions outside the list get it
            // back blank, with no tag and no provider.
            AccelerateItemView view = new AccelerateItemView(context);
            if (entityList == null || position < 0 || position >= getCount()) {
                String logArgs = FileLogger.joinArgs("OnlineCourseGallerySimpleAdapter entityList is empty");
                FileLogger.writeLog(Log.INFO, TAG, logArgs);
                return view;
            }
            String logArgs = FileLogger.joinArgs("OnlineCourseGallerySimpleAdapter entityList size:",
                getCount());
            FileLogger.writeLog(Log.INFO, TAG, logArgs);
            view.setTag(position);
            CodeMessage codeMessage = entityList.get(position);
            if (codeMessage == null) {
                return view;
            }
            // When animating, the card spins vipkidAnimImage from 0 to 359 degrees every 2500 ms
            // and shows the accelerating text. The animator repeats without end (-1 is
            // ValueAnimator.INFINITE and 1 is RESTART) and runs linearly so the speed stays even.
            // Otherwise any animator is cancelled and both views are hidden.
            if (isAnimating) {
                if (view.rotationAnimator != null) {
                    if (!view.rotationAnimator.isStarted()) {
                        view.rotationAnimator.start();
                    }
                } else {
                    view.rotationAnimator = ObjectAnimator.ofFloat(view.vipkidAnimImage,
                        "rotation", 0f, 359f);
                    view.rotationAnimator.setInterpolator(new LinearInterpolator());
                    view.rotationAnimator.setRepeatCount(-1);
                    view.rotationAnimator.setRepeatMode(1);
                    view.rotationAnimator.setDuration(2500);
                    view.rotationAnimator.start();
                }

                if (view.vipkidAnimImage != null) {
                    view.vipkidAnimImage.setVisibility(View.VISIBLE);
                }
                if (view.acceleratingText != null) {
                    view.acceleratingText.setVisibility(View.VISIBLE);
                }
            } else {
                if (view.rotationAnimator != null) {
                    view.rotationAnimator.cancel();
                }
                if (view.vipkidAnimImage != null) {
                    view.vipkidAnimImage.setVisibility(View.GONE);
                }
                if (view.acceleratingText != null) {
                    view.acceleratingText.setVisibility(View.GONE);
                }
            }
            view.setProviderName(codeMessage.message);
            view.setProviderIcon(codeMessage.code);
            return view;
        }
    }
}
