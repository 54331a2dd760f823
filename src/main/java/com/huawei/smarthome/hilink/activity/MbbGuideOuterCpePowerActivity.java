/*
 * Walks the user through three swipeable setup pages, then joins the device's Wi-Fi network and
 * logs in. The launching intent carries the Wi-Fi and login data, mostly encrypted, and initView
 * decrypts it. The start button on the last page does one of three things through the shared
 * MbbAutoLoginHelper singleton: it logs in directly, starts a domain check, or joins the target
 * network on a worker thread under a 30-second timer. Domain-check results arrive as EventBus
 * events registered in initComplete. After three have been accepted, handleCheckDomainResult
 * restores a local session and logs in, opens the main activity with the collected token and
 * session, or retries the Wi-Fi connection.
 */
package com.huawei.smarthome.hilink.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.BadParcelableException;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cafebabe.EntityCache;
import cafebabe.EventBus;
import cafebabe.FileLogger;
import cafebabe.HttpSessionHelper;
import cafebabe.JsonUtil4;
import cafebabe.MbbAutoLoginHelper;
import cafebabe.ThreadPoolManager;
import cafebabe.FeatureSupport;

import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WifiAdmin;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.hilinkcomp.homeservice.manager.network.SmartConnectionManager;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 引导数据接入页面
 *
 */
public class MbbGuideOuterCpePowerActivity extends HiLinkBaseActivity {
    private static final String TAG = "MbbGuideOuterCpePowerActivity";

    /**
     * Margin in dp applied to both the start and the end of every page-indicator dot, so adjacent
     * dots sit 6 dp apart.
     */
    private static final int MARGIN_SPACE = 3;

    private static final String USER_NAME = "user_name";

    private static final String USER_CIPHER = "user_cipher";

    /**
     * 加密过的wifi名称名
     */
    private static final String WIFI_SSID = "wifi_ssid";

    /**
     * wifi密码（加密）
     */
    private static final String WIFI_CIPHER = "wifi_pwd";

    /**
     * wifi加密方式
     */
    private static final String WIFI_AUTH_MODE = "wifi_mode";

    /**
     * Intent extra key, set to true when the main activity is launched for a device that is not in
     * the unconfigured status.
     */
    private static final String TRANSFER_IS_NEED_LOGIN_FLAG = "is_need_login";

    private static final String NONE_TYPE = "NONE";

    private static final String SHARE_TYPE = "SHARE";

    private static final String OPEN_TYPE = "OPEN";

    /**
     * Delay in milliseconds (5 s) between checkDeviceComplete and handleCheckResult; each repost
     * starts the delay again.
     */
    private static final int HANDLE_CHECK_RESULT_TIME_OUT = 5 * 1000;

    /**
     * Wi-Fi connect timeout in ms; if closeTimer has not cancelled the timer within 30 s, the
     * waiting dialog closes and the connect-failed dialog appears.
     */
    private static final long TIME_OUT = 30000L;

    /**
     * Polling interval in ms used while mConnectWifiRunnable waits for the Wi-Fi state to leave 1
     * or 2.
     */
    private static final long THREAD_SLEEP_TIME = 100L;

    private static final String ANDROID_ACTION_VIEW = "android.intent.action.VIEW";

    private static final String ANDROID_SETTING = "com.android.settings";

    private static final String ANDROID_SETTING_WIRELESS = "com.android.settings.WirelessSettings";

    /**
     * Initial capacity matches the three pages that initView adds.
     */
    private static final int INIT_LIST_SIZE = 3;

    /**
     * Step numbers substituted into the formatted tip strings on the first and third pages.
     */
    private static final int TIP_ONE = 1;
    private static final int TIP_TWO = 2;
    private static final int TIP_THREE = 3;

    /**
     * Logical page index from which the dot indicator is hidden; with three pages, only the last
     * page, which holds the start button, hides it.
     */
    private static final int LAST_POSITION = 2;

    /**
     * The three EventBus actions registered in initComplete; their string payloads fill
     * mDeviceInfo, mToken and mSession respectively.
     */
    private static final String OUTDOOR_CPE_CHECK_SUCCESS_HAS_CONFIG = "outdoor_cpe_check_success_has_config";

    private static final String OUTDOOR_CPE_CHECK_SUCCESS_TOKEN = "outdoor_cpe_check_success_token";

    private static final String OUTDOOR_CPE_CHECK_SUCCESS_SESSION = "outdoor_cpe_check_success_session";

    /**
     * Failure marker compared against the stored payload in mDeviceInfo, not against an action
     * name; it is not among the registered actions.
     */
    private static final String OUTDOOR_CPE_CHECK_FAIL = "outdoor_cpe_check_fail";

    /**
     * Number of accepted events needed before handleCheckDomainResult acts; any accepted event
     * counts, whichever action it carries.
     */
    private static final int GET_MESSAGE_ALL_COUNT = 3;

    /**
     * Device status that sends handleCheckDomainResult down the local-login path instead of
     * opening the main activity.
     */
    private static final String STATUS_UN_CONFIGURE = "un_configured";

    /**
     * Decrypted network name and password, plus the plain auth mode, read from the intent; any not
     * yet read when extras reading fails stay null.
     */
    private String mWifiName;

    private String mAuthMode;

    private String mCipher;

    /**
     * Product id passed on to every checkDeviceAndLogin call.
     */
    private String mProdId;

    private LinearLayout mRoundDotContainerLayout;

    private ViewPager mPager;

    /**
     * Dot that currently shows the selected image, so onPageSelected can reset it before marking
     * the new one.
     */
    private ImageView mPreSelectedBtn;

    private WifiAdmin mWifiAdmin = null;

    /**
     * Pending 30-second connect timeout; cleared to null by closeTimer.
     */
    private Timer mTimer = null;

    /**
     * Values collected from domain-check events; setCpeMsgDefaultValue resets them, together with
     * the count, before a new check from the start button.
     */
    private String mDeviceInfo = "";

    private String mToken = "";

    private String mSession = "";

    /**
     * Events accepted since the last reset; reaching GET_MESSAGE_ALL_COUNT triggers evaluation and
     * sets it back to 0.
     */
    private int mGetMessageCount = 0;

    /**
     * Set by tryToConnectWifi so that events and checkDeviceComplete are handled even when no
     * domain check is running; cleared once a result is evaluated or the delayed check is posted.
     */
    private boolean mIsGetDeviceInfo = false;

    private List<View> mViewList = new ArrayList<>(INIT_LIST_SIZE);

    /**
     * 不打开wifi的按钮的响应事件
     */
    private DialogInterface.OnClickListener mNegativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(final DialogInterface dialog, final int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * 打开wifi按钮事件
     */
    private DialogInterface.OnClickListener mPositiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Opens the system Wi-Fi settings so the user can turn Wi-Fi on.
            openWifiSetting(MbbGuideOuterCpePowerActivity.this);
        }
    };

    /**
     * Sole listener of the reconnect-failure dialog built in handleWifiReconnectFail; it only
     * closes the dialog.
     */
    private DialogInterface.OnClickListener mWifiConnectButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Executed on the thread pool by tryToConnectWifi: it waits in 100 ms steps while the adapter
     * reports state 1 or 2, then connects, so the blocking wait stays off the UI thread.
     */
    private Runnable mConnectWifiRunnable = new Runnable() {
        @Override
        public void run() {
            // Returns without connecting when initComplete has not yet created the adapter.
            if (mWifiAdmin == null) {
                return;
            }
            while (mWifiAdmin.getWifiState() == 2
                || mWifiAdmin.getWifiState() == 1) {
                CommonLibUtils.threadSleep(THREAD_SLEEP_TIME);
            }
            connectWifi();
        }
    };

    /**
     * Posted with a delay by checkDeviceComplete and removed before each repost, so rapid repeated
     * calls postpone handleCheckResult instead of queuing several runs.
     */
    private Runnable mHandleCheckResultRunnable = new Runnable() {
        @Override
        public void run() {
            handleCheckResult();
        }
    };

    @Override
    public void initView() {
        // mViewList is filled first, because initRoundDotContainerView creates one dot per entry
        // and the adapter reads the same list.
        setContentView(R.layout.mbb_guide_outer_cpe_layout);
        mPager = findViewById(R.id.outer_cpe_view_pager);
        LayoutInflater inflater = LayoutInflater.from(this);
        // 将要分页显示的View装入数组中
        View firstView = inflater.inflate(R.layout.mbb_out_cpe_first_view, null);
        TextView installGuideStepOne = firstView.findViewById(R.id.outdoor_cpe_install_guide_step_one);
        installGuideStepOne.setText(getString(R.string.IDS_mbb_plugin_guide_outer_cpe_install_step_one, TIP_ONE));
        TextView installGuideStepTwo = firstView.findViewById(R.id.outdoor_cpe_install_guide_step_two);
        installGuideStepTwo.setText(getString(R.string.IDS_mbb_plugin_guide_outer_cpe_install_step_two, TIP_TWO));
        mViewList.add(firstView);
        View secondView = inflater.inflate(R.layout.mbb_out_cpe_second_view, null);
        mViewList.add(secondView);
        View thirdView = inflater.inflate(R.layout.mbb_out_cpe_third_view, null);
        ((TextView) thirdView.findViewById(R.id.id_plugin_guide_outer_cpe_power_tip_one))
                .setText(getString(R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_one, TIP_ONE));
        ((TextView) thirdView.findViewById(R.id.id_plugin_guide_outer_cpe_power_tip_two))
                .setText(getString(R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_two, TIP_TWO));
        ((TextView) thirdView.findViewById(R.id.id_plugin_guide_outer_cpe_power_tip_three))
                .setText(getString(R.string.IDS_mbb_plugin_guide_base_station_cpe_tip_three, TIP_THREE));
        mViewList.add(thirdView);
        initRoundDotContainerView();
        mPager.setAdapter(new ViewPagerAdapter());
        mPager.addOnPageChangeListener(new PagerChangeListener());
        // In right-to-left layouts, getCurrentPosition reverses the page order, so pager index 2
        // holds the first logical page (3 - 1 - 2 = 0); starting there shows the first page.
        if (CommonLibUtils.isRTLLanguage()) {
            // 设置滑动到最后一页
            mPager.setCurrentItem(mViewList.size() - 1);
        } else {
            // 默认显示第一页
            mPager.setCurrentItem(0);
        }
        initClickListener(thirdView);
        // SSID, Wi-Fi password, user name and user password are decrypted, while auth mode and
        // product id are read as plain strings.
        Intent intent = getIntent();
        if (intent != null) {
            try {
                mWifiName = CommonLibUtils.decryptCbcMode(intent.getStringExtra(WIFI_SSID));
                mCipher = CommonLibUtils.decryptCbcMode(intent.getStringExtra(WIFI_CIPHER));
                mAuthMode = intent.getStringExtra(WIFI_AUTH_MODE);
                String name = CommonLibUtils.decryptCbcMode(intent.getStringExtra(USER_NAME));
                MbbAutoLoginHelper helper = MbbAutoLoginHelper.SingletonHolder.getInstance();
                // The helper's user name and password are replaced only when the decrypted values
                // are non-empty, so a missing extra keeps whatever the helper already holds.
                if (!TextUtils.isEmpty(name)) {
                    helper.mUserName = name;
                }
                String cipher = CommonLibUtils.decryptCbcMode(intent.getStringExtra(USER_CIPHER));
                mProdId = intent.getStringExtra("custom_domain_wifi_product_id");
                FileLogger.logInfo(TAG, "mProdId:", CommonLibUtil.formatStringByStar(mProdId));
                MbbAutoLoginHelper helperPwd = MbbAutoLoginHelper.SingletonHolder.getInstance();
                if (!TextUtils.isEmpty(cipher)) {
                    helperPwd.password = cipher.toCharArray();
                }
            } catch (BadParcelableException e) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("get intent extra error"));
            }
        }
    }

    /**
     * Order of checks decides the path: on the target network the helper logs in directly; with no
     * target name but a connection, collected values are reset and it also logs in; otherwise a
     * waiting dialog appears and either a domain check starts on the current connection or the
     * target network is joined.
     */
    private void initClickListener(View view) {
        if (view == null) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("view is null"));
            return;
        }
        view.findViewById(R.id.id_guide_start_connect_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isWifiOpened()) {
                    // Direct login needs a non-null target name equal to the current SSID and an
                    // actual Wi-Fi connection.
                    if (mWifiName != null && mWifiName.equals(CommonLibUtils.getCurrentSSID(
                        MbbGuideOuterCpePowerActivity.this)) && FeatureSupport
                        .isWifiConnected(MbbGuideOuterCpePowerActivity.this)) {
                        MbbAutoLoginHelper.SingletonHolder.getInstance()
                                .checkDeviceAndLogin(MbbGuideOuterCpePowerActivity.this,
                                        true, true, mProdId);
                    } else if (TextUtils.isEmpty(mWifiName) && FeatureSupport
                            .isWifiConnected(MbbGuideOuterCpePowerActivity.this)) {
                        // Clears values from any earlier attempt so a stale token or session
                        // cannot be combined with new events.
                        setCpeMsgDefaultValue();
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("start get dev device basic info true"));
                        MbbAutoLoginHelper.SingletonHolder.getInstance().checkDeviceAndLogin(MbbGuideOuterCpePowerActivity.this,
                            true, true, mProdId);
                    } else {
                        MbbAutoLoginHelper.SingletonHolder.getInstance().showWaitingDialog(MbbGuideOuterCpePowerActivity.this,
                            getResources().getString(com.huawei.hilinkcomp.common.lib.R.string.IDS_common_connecting));
                        // Connected, but not to the target network: the helper's check-domain flag
                        // makes mEventCallback accept the results, which are evaluated once three
                        // events have been counted.
                        if (FeatureSupport.isWifiConnected(getCurrentContext())) {
                            // 设置值
                            setCpeMsgDefaultValue();
                            FileLogger.writeLog(Log.INFO, TAG,
                                FileLogger.joinArgs("MbbGuideAutoLoginUtil.getInstance().startCheckDomain"));
                            MbbAutoLoginHelper helper = MbbAutoLoginHelper.SingletonHolder.getInstance();
                            helper.mIsStartCheckDomain = true;
                            helper.startCheckDomain();
                            SmartConnectionManager.getInstance().startCheckNetWorkType();
                        } else {
                            // Not connected at all, so the target network is joined; the waiting
                            // dialog stays up until a result branch or the 30-second timeout
                            // dismisses it.
                            tryToConnectWifi();
                        }
                    }
                } else {
                    // With Wi-Fi off nothing can be checked, so the user is offered the Wi-Fi
                    // settings instead.
                    showOpenWifiDialog();
                }
            }
        });
    }

    /**
     * Needed before a new check because handleCheckDomainResult acts when the count reaches three,
     * counted from zero.
     */
    private void setCpeMsgDefaultValue() {
        mToken = "";
        mSession = "";
        mDeviceInfo = "";
        mGetMessageCount = 0;
    }

    /**
     * The selected-dot bitmap is decoded only to size every dot; if it cannot be decoded no dots
     * are added, and onPageSelected copes through its instanceof check.
     */
    private void initRoundDotContainerView() {
        mRoundDotContainerLayout = findViewById(R.id.round_dot_container);
        // 获取小圆点图片尺寸
        Bitmap roundDot = BitmapFactory.decodeResource(getResources(), R.drawable.ic_mbb_dote_choose);
        if (roundDot == null) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs("bitmap is null!"));
            return;
        }
        for (int i = 0; i < mViewList.size(); i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(roundDot.getWidth(), roundDot.getHeight());
            // 设置小圆点左右之间的间隔
            params.setMarginStart(CommonLibUtils.dip2px(this, MARGIN_SPACE));
            params.setMarginEnd(CommonLibUtils.dip2px(this, MARGIN_SPACE));
            ImageView view = new ImageView(this);
            view.setLayoutParams(params);
            view.setScaleType(ImageView.ScaleType.CENTER);
            // The first dot starts selected, matching page 0 in left-to-right layouts.
            if (i <= 0) {
                view.setImageResource(R.drawable.ic_mbb_point_blue);
                // 设置默认情况下选中首页时的按钮
                mPreSelectedBtn = view;
            } else {
                view.setImageResource(R.drawable.ic_mbb_point_gray);
            }
            mRoundDotContainerLayout.addView(view);
        }
    }

    private void showOpenWifiDialog() {
        // 弹出对话框提示用户打开wifi，点击确定进入WIFI设置界面
        createOnlyContentDialog(getString(R.string.IDS_mbb_plugin_guide_wlan_not_open),
                mNegativeButtonClick, mPositiveButtonClick);
        // 显示消息对话框
        showConfirmDialogBase();
    }

    @Override
    public void wifiConnected() {
        // wifi连接成功不处理
    }

    /**
     * Builds the reconnect-failure dialog with an empty negative label and no negative listener;
     * the positive button only dismisses it.
     */
    @Override
    public void handleWifiReconnectFail() {
        super.handleWifiReconnectFail();
        ConfirmDialogInfo confirmDialogInfo = new ConfirmDialogInfo();
        confirmDialogInfo.setTitle(getString(R.string.IDS_plugin_settings_wifi_connect_failed));
        confirmDialogInfo.setContent(getString(R.string.IDS_mbb_plugin_guide_base_station_connect_error_tip));
        confirmDialogInfo.setNegativeButtonMsg("");
        confirmDialogInfo.setPositiveButtonMsg(getString(R.string.IDS_plugin_green_chanel_add_no));
        confirmDialogInfo.setNegativeClick(null);
        confirmDialogInfo.setPositiveClick(mWifiConnectButtonClick);
        createConfirmDialogBase(confirmDialogInfo);
        showConfirmDialogBase();
    }

    @Override
    public void handleWifiDisConnected() {
        // 无处理
    }

    @Override
    public void checkDeviceComplete() {
        boolean getIsStartCheckDomain = MbbAutoLoginHelper.SingletonHolder.getInstance().mIsStartCheckDomain;
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getIsStartCheckDomain:", getIsStartCheckDomain, "mIsGetDeviceInfo:", mIsGetDeviceInfo));
        boolean isGetBasicInfo = TextUtils.equals(CommonLibUtils.getCurrentSSID(getCurrentContext()), mWifiName);
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("mWifiName:", CommonLibUtils.formatStringByStar(mWifiName),
            " ,isGetBasicInfo:", isGetBasicInfo));
        // Schedules handleCheckResult only on the target SSID, and only when either no domain
        // check is running or the connection came from tryToConnectWifi; during a check started
        // from the start button, the events decide instead.
        if (isGetBasicInfo && (!getIsStartCheckDomain || mIsGetDeviceInfo)) {
            // Clearing the flag means a repeated call during a running domain check no longer
            // passes the test above, and later events are ignored unless a domain check is
            // running.
            mIsGetDeviceInfo = false;
            mHandler.removeCallbacks(mHandleCheckResultRunnable);
            mHandler.postDelayed(mHandleCheckResultRunnable, HANDLE_CHECK_RESULT_TIME_OUT);
        }
    }

    /**
     * Cancels the connect timeout first so its failure dialog cannot appear after the device check
     * starts, then asks the helper to check and log in with both flags false.
     */
    private void handleCheckResult() {
        closeTimer();
        MbbAutoLoginHelper.SingletonHolder.getInstance().checkDeviceAndLogin(MbbGuideOuterCpePowerActivity.this,
                false, false, mProdId);
    }

    @Override
    public void deviceAvailable() {
        // 无处理
    }

    /**
     * Maps between pager index and logical page index, and the mapping is its own inverse: with
     * three pages in RTL, 0 becomes 2, 1 stays 1 and 2 becomes 0; in LTR the index is unchanged.
     */
    private int getCurrentPosition(int position) {
        if (CommonLibUtils.isRTLLanguage()) {
            position = mViewList.size() - 1 - position;
        }
        return position;
    }

    /**
     * 修改页卡
     *
     */
    class ViewPagerAdapter extends PagerAdapter {
        /**
         * Page count comes from mViewList, which initView fills with three views.
         */
        @Override
        public int getCount() {
            if (mViewList == null) {
                return 0;
            } else {
                return mViewList.size();
            }
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Pages are keyed by the view itself, since instantiateItem returns the view it added.
            return arg0 == arg1;
        }

        /**
         * 销毁项
         *
         * @param container container
         * @param position  位置
         * @param object    销毁对象
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("destroy item: ", position));
            // Converts the pager index the same way instantiateItem does, so the view removed is
            // the one that was added for that index.
            position = getCurrentPosition(position);
            if (position >= 0 && position < mViewList.size() && container instanceof ViewPager) {
                ((ViewPager) container).removeView(mViewList.get(position));
            }
        }

        /**
         * 实例化项
         *
         *
         * @param container container
         * @param position  position
         * @return Object
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("instantiate item: ", position));
            // A null container is returned as is, so null comes back; an index outside the list
            // also yields null.
            if (container == null) {
                return container;
            }
            position = getCurrentPosition(position);
            if (position >= 0 && position < mViewList.size() && container instanceof ViewPager) {
                ((ViewPager) container).addView(mViewList.get(position), 0);
                // The returned view is the key that isViewFromObject compares against.
                return mViewList.get(position);
            }
            return null;
        }
    }

    /**
     * 页卡切换监听
     *
     */
    class PagerChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * 页面发生滚动时调用
         *
         * @param position             捕获页面
         * @param positionOffset       偏移值百分比
         * @param positionOffsetPixels 像素值
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // 不处理
        }

        @Override
        public void onPageSelected(int position) {
            // Uses the logical index so the dots and the hide rule follow reading order in RTL
            // too.
            int tempPosition = getCurrentPosition(position);
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("on page selected position:", position));
            // Example: in LTR, pager index 2 gives logical index 2 and hides the dots, while 0 or
            // 1 shows them; in RTL the same last page is pager index 0.
            if (tempPosition >= LAST_POSITION) {
                mRoundDotContainerLayout.setVisibility(LinearLayout.GONE);
            } else {
                mRoundDotContainerLayout.setVisibility(LinearLayout.VISIBLE);
            }

            // Resets the previous dot before marking the new one, so only the new dot shows the
            // selected image.
            if (mPreSelectedBtn != null) {
                // 未选择时的背景图
                mPreSelectedBtn.setImageResource(R.drawable.ic_mbb_dote_normal);
            }

            // getChildAt returns null when no dots were created, and then no dot is marked.
            View curBtnView = mRoundDotContainerLayout.getChildAt(tempPosition);
            if (curBtnView instanceof ImageView) {
                ImageView tmpBtn = (ImageView) curBtnView;
                // 当前选中 图片
                tmpBtn.setImageResource(R.drawable.ic_mbb_dote_choose);
                mPreSelectedBtn = tmpBtn;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // 不处理
        }
    }

    /**
     * Does nothing when no timer is pending; otherwise it cancels the timeout so its dialog never
     * appears.
     */
    private void closeTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        closeTimer();
        // Removes the listener registered in initComplete, so domain-check events no longer reach
        // a destroyed activity.
        EventBus.unregisterAll(mEventCallback);
    }

    private EventBus.EventListener mEventCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 callback) {
            // Events without an action are dropped before anything is counted.
            if (callback == null || callback.mAction == null) {
                return;
            }
            boolean getIsStartCheckDomain = MbbAutoLoginHelper.SingletonHolder.getInstance().mIsStartCheckDomain;
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("isStartCheckDomain:", getIsStartCheckDomain, "mIsGetDeviceInfo:", mIsGetDeviceInfo));
            // Events are acted on only during a domain check or after tryToConnectWifi; otherwise
            // they are logged, ignored and not counted.
            if (getIsStartCheckDomain || mIsGetDeviceInfo) {
                String action = callback.mAction;
                Object payload = callback.payload;
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("callback.action", action));
                // A non-string payload is stored as an empty value, which later fails the
                // all-values-present test.
                String value = "";
                if (payload instanceof String) {
                    value = (String) payload;
                }
                // Every accepted event is counted, whatever its action, and the helper's loading
                // timeout is cancelled once a response arrives.
                mGetMessageCount++;
                MbbAutoLoginHelper.SingletonHolder.getInstance().cancelLoadingTimeout();
                if (TextUtils.equals(action, OUTDOOR_CPE_CHECK_SUCCESS_HAS_CONFIG)) {
                    mDeviceInfo = value;
                } else if (TextUtils.equals(action, OUTDOOR_CPE_CHECK_SUCCESS_TOKEN)) {
                    mToken = value;
                } else if (TextUtils.equals(action, OUTDOOR_CPE_CHECK_SUCCESS_SESSION)) {
                    mSession = value;
                } else {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("do other nothing"));
                }

                // A failure payload in mDeviceInfo ends the check at once without waiting for
                // three events: the count and check-domain flag are reset and the target network
                // is joined instead.
                if (TextUtils.equals(OUTDOOR_CPE_CHECK_FAIL, mDeviceInfo)) {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("check domain fail"));
                    mGetMessageCount = 0;
                    MbbAutoLoginHelper.SingletonHolder.getInstance().mIsStartCheckDomain = false;
                    tryToConnectWifi();
                } else {
                    // Otherwise evaluation waits for the third event; earlier calls to
                    // handleCheckDomainResult return without effect.
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("mGetMessageCount:",  mGetMessageCount));
                    handleCheckDomainResult();
                }
            } else {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("current is not check domain"));
            }
        }
    };

    private void handleCheckDomainResult() {
        // Acts only when exactly the third event since the last reset arrives. Example:
        // HAS_CONFIG, TOKEN and SESSION events with non-empty payloads set all three values and
        // take the success path. Two TOKEN events and one SESSION leave mDeviceInfo empty and take
        // the failure path.
        if (mGetMessageCount == GET_MESSAGE_ALL_COUNT) {
            // 合并多个结果清除数据
            mGetMessageCount = 0;
            // With both gates cleared, further events are ignored until a new check or connection
            // attempt sets one again.
            mIsGetDeviceInfo = false;
            MbbAutoLoginHelper.SingletonHolder.getInstance().mIsStartCheckDomain = false;
            if (!TextUtils.isEmpty(mDeviceInfo) && !TextUtils.isEmpty(mToken) && !TextUtils.isEmpty(mSession)) {
                // 恢复流程逻辑
                MbbAutoLoginHelper.SingletonHolder.getInstance().dismissWaitingDialog();
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("start check is restore"));
                HilinkDeviceEntity hilinkDeviceEntity = JsonUtil4.parseObject(mDeviceInfo, HilinkDeviceEntity.class);
                FileLogger.writeLog(Log.INFO, TAG,
                        FileLogger.joinArgs("entity.getStatus():", (hilinkDeviceEntity == null) ?
                                "entity is null" : hilinkDeviceEntity.getStatus()));
                // An unconfigured device takes the local path. The cached token is set from the
                // stored domain value, and pending tokens and the session are cleared before the
                // new token and session are added. Local mode and the device type are set before
                // the helper logs in.
                if (hilinkDeviceEntity != null && TextUtils.equals(hilinkDeviceEntity.getStatus(), STATUS_UN_CONFIGURE)) {
                    HttpSessionHelper.setCachedToken(DataBaseApi.getInternalStorage("outdoor_cpe_domain"));
                    HttpSessionHelper.clearPendingTokens();
                    HttpSessionHelper.setCachedSession("");
                    HttpSessionHelper.addTokens(mToken);
                    HttpSessionHelper.setCachedSession(mSession);
                    HttpSessionHelper.setLocalMode(true);
                    EntityCache.put("is_device_available", "TRUE");
                    HomeDeviceManager.switchToLocal();
                    Entity.setDeviceType(Entity.DEVICE_TYPE.MBB);
                    // 保存获取到的设备名称
                    saveDeviceName(hilinkDeviceEntity);
                    MbbAutoLoginHelper.SingletonHolder.getInstance().login(MbbGuideOuterCpePowerActivity.this);
                } else {
                    // Any other status, or a payload that parses to null, opens the main activity
                    // with the device info, stored domain, token and session as extras.
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("start jump to main Activity"));
                    MbbAutoLoginHelper helper = MbbAutoLoginHelper.SingletonHolder.getInstance();
                    // The helper's activity reference is set to this screen before it is used to
                    // start the next activity and finish.
                    helper.mActivity = MbbGuideOuterCpePowerActivity.this;
                    if (helper.mActivity != null) {
                        String domain = DataBaseApi.getInternalStorage("outdoor_cpe_domain");
                        FileLogger.writeLog(Log.INFO, "MbbGuideAutoLoginUtil", FileLogger.joinArgs("domain:", domain));
                        Entity.setDeviceType(Entity.DEVICE_TYPE.MBB);
                        Intent intent = new Intent();
                        intent.setClassName(helper.mActivity, "com.huawei.smarthome.hilink.activity.HiLinkMainActivity");
                        intent.putExtra(TRANSFER_IS_NEED_LOGIN_FLAG, true);
                        intent.putExtra("transfer_device_info_flag", mDeviceInfo);
                        intent.putExtra("domain", domain);
                        intent.putExtra(TRANSFER_IS_NEED_LOGIN_FLAG, true);
                        intent.putExtra("token", mToken);
                        intent.putExtra("session", mSession);
                        // An existing HiLinkMainActivity instance is brought to the top and
                        // reused instead of stacking a new one.
                        if (HiLinkBaseActivity.isHiLinkMainActivityExist()) {
                            FileLogger.logInfo("MbbGuideAutoLoginUtil",
                                    " enter FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP");
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        }
                        helper.mActivity.startActivity(intent);
                        // Finishing after the start call removes this guide from the back stack.
                        helper.mActivity.finish();
                    }
                }
            } else {
                // At least one value is missing: on the target network the waiting dialog closes
                // and a failure toast is shown; elsewhere the target network is joined.
                if (!TextUtils.isEmpty(mWifiName) && TextUtils.equals(mWifiName, CommonLibUtils.getCurrentSSID(MbbGuideOuterCpePowerActivity.this))) {
                    MbbAutoLoginHelper.SingletonHolder.getInstance().dismissWaitingDialog();
                    ToastUtil.showShortToast(getCurrentContext(),
                            getResources().getString(R.string.IDS_common_settings_fail));
                } else {
                    tryToConnectWifi();
                }
            }
        }
    }

    private void saveDeviceName(HilinkDeviceEntity hilinkDeviceEntity) {
        // The caller passes a non-null entity; only the device name is cached, and a missing
        // device leaves the cache unchanged.
        Device device = hilinkDeviceEntity.getDevice();
        if (device != null) {
            EntityCache.put("device-mbb-basic", device.getDeviceName());
        }
    }

    private void tryToConnectWifi() {
        // Without the adapter from initComplete nothing happens, not even the timeout.
        if (mWifiAdmin == null) {
            return;
        }
        // Drops the current connection first. Setting mIsGetDeviceInfo lets the resulting
        // checkDeviceComplete and events be accepted. The 30-second timeout is armed before the
        // worker starts.
        mWifiAdmin.disableCurrentNetwork();
        mIsGetDeviceInfo = true;
        checkWifiConnectTimerOut();
        ThreadPoolManager.getInstance().execute(mConnectWifiRunnable);
    }

    private void connectWifi() {
        // getWifiType maps the auth mode to the type used when looking up an existing saved
        // configuration for the target name.
        int authType = getWifiType(mAuthMode);
        WifiConfiguration wifiConfig = mWifiAdmin.isExistConfiguration(mWifiName, authType);
        WifiManager wifiManager = mWifiAdmin.getWifiManager();
        // A new configuration is created and applied when no saved one matches, the password is
        // empty or no WifiManager is available; otherwise the saved one is refreshed in place.
        if (wifiConfig == null || TextUtils.isEmpty(mCipher) || wifiManager == null) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("createNetwork"));
            wifiConfig = mWifiAdmin.createWifiInfo(mWifiName, mCipher, mAuthMode);
            mWifiAdmin.applyNewConfiguration(wifiConfig);
        } else {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("updateNetwork"));
            mWifiAdmin.getWifiConfiguration(wifiConfig, mWifiName, mCipher, mAuthMode);
            // The saved network id is read before updateNetwork and then used to enable the
            // network; enableNetwork with true also disables the other configured networks, and
            // reconnect starts the connection.
            int resId = wifiConfig.networkId;
            int result = wifiManager.updateNetwork(wifiConfig);
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("resId:", resId, "result:", result));
            boolean isFlagResult = wifiManager.enableNetwork(resId, true);
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("isFlagResult:", isFlagResult));
            wifiManager.reconnect();
        }
    }

    /**
     * Example: NONE gives 0, SHARE or OPEN give 1, and any other value, including null, keeps the
     * default 2.
     */
    private int getWifiType(String authMode) {
        int authType = 2;
        if (NONE_TYPE.equals(authMode)) {
            authType = 0;
        } else if (SHARE_TYPE.equals(authMode) || OPEN_TYPE.equals(authMode)) {
            authType = 1;
        }
        return authType;
    }

    private void checkWifiConnectTimerOut() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("checkWifiConnTimerOutBase Enter"));
        // The new Timer is stored so closeTimer can cancel it from handleCheckResult or onDestroy.
        mTimer = new Timer();
        addManualWifiDetect(mHandler, this);
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The dialog code below runs on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MbbAutoLoginHelper.SingletonHolder.getInstance().dismissWaitingDialog();
                        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("connect failed"));
                        // Skips the dialog when the activity is already finishing, since the timer
                        // can fire after the user has left.
                        if (!isFinishing()) {
                            createConnectFailDialog(getString(R.string.IDS_plugin_settings_wifi_manual_connect));
                        }
                    }
                });
            }
        }, TIME_OUT);
    }

    private boolean isWifiOpened() {
        WifiManager manager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Reads the Wi-Fi enabled state from the WifiManager obtained through the application
        // context.
        return manager.isWifiEnabled();
    }

    private void openWifiSetting(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent;
        // API levels above 10 use the Wi-Fi settings action; older ones target the settings
        // component directly with a VIEW action.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        } else {
            intent = new Intent();
            ComponentName component = new ComponentName(ANDROID_SETTING, ANDROID_SETTING_WIRELESS);
            intent.setComponent(component);
            intent.setAction(ANDROID_ACTION_VIEW);
        }
        activity.startActivity(intent);
    }

    @Override
    public void initComplete() {
        // The adapter is created here, not in initView, so tryToConnectWifi and the connect
        // runnable return early until this runs; the listener registered here is removed in
        // onDestroy.
        mWifiAdmin = WifiAdmin.getInstance(this);
        EventBus.register(mEventCallback, 1, OUTDOOR_CPE_CHECK_SUCCESS_HAS_CONFIG, OUTDOOR_CPE_CHECK_SUCCESS_TOKEN, OUTDOOR_CPE_CHECK_SUCCESS_SESSION);
    }
}
