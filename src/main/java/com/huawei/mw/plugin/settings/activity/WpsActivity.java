/*
 * Runs the WPS push-button page for two kinds of device. For HOME devices it gives a
 * WlanWpsManageController the stateHandler, starts a Wi-Fi config query and shows the status codes
 * that handler receives. For MBB devices the operate button first reads all SSIDs and checks the
 * chosen one's enable, broadcast and auth settings. It then sends a PBC or cancel request, and
 * each outcome reaches mMsgHandler as a message. START_WAITING shows the countdown, stores a
 * baseline host list and starts pollWpsStateRunnable every 2000 ms. When the router reports the
 * authorized state, a second host list is compared by MAC with the baseline to name the joined
 * device, and the callbacks share that data with the handler through fields.
 */
package com.huawei.mw.plugin.settings.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.NumberParser2;
import cafebabe.ResponseCallback4;
import cafebabe.ViewUtils5;
import cafebabe.WlanWpsManageController;
import cafebabe.StartWpsCallback;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.circleview.TimerCountdownView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiHostListResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WpsCancelRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WpsPbcIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * WPS设置
 *
 */
public class WpsActivity extends HiLinkBaseActivity implements View.OnClickListener
{
    // TAG标签
    private static final String TAG = "WpsActivity";
    /**
     * ZERO and TWO serve as loop bounds, list indexes and the SSID-count limit that separates the
     * one-or-two-SSID branch from the three-SSID branch in onClick.
     */
    private static final int ZERO = 0;
    private static final int TWO = 2;
    /**
     * Minimum time in milliseconds from a click to the handled result. A response after 600 ms has
     * its message delayed by 2000 - 600 = 1400 ms, so the loading dialog stays up for the full
     * span.
     */
    private static final int TWOTHOUSAND = 2000;
    // 主机列表初始容量
    private static final int HOST_LIST_CAPACITY = 32;
    // 剩余倒计时大于该值时才延迟发送取消结果
    private static final int MIN_COUNT_FOR_DELAY = 4;
    // 支持最长倒计时时间
    private static final int COUNT_TIME = TWO;
    // mMsgHandler处理的消息
    private static final int WPS_MBB_START_WAITING = 1;
    /**
     * Codes 1 to 10 are the what values that the start, cancel and poll callbacks send to
     * mMsgHandler; each maps to one case in its switch.
     */
    private static final int WPS_MBB_START_FAILED = 2;
    private static final int WPS_MBB_CANCEL_SUCCESSED = 3;
    private static final int WPS_MBB_CANCEL_FAILED = 4;
    private static final int WPS_MBB_FOUND_NEW_DEVICE = 5;
    private static final int WPS_MBB_USER_ACCESS_SUCCESS = 6;
    private static final int WPS_MBB_USER_ACCESS_FAILED = 7;
    private static final int WPS_MBB_CONN_MORE_THANONE = 8;
    private static final int WPS_MBB_NONE_WPS = 9;
    private static final int WPS_MBB_SSID_HIDDEN = 10;
    // stateHandler处理的消息
    private static final int WPS_HOME_NO_USER_ACCESS = 1;
    /**
     * These codes arrive at stateHandler from the HOME controller; there is no case for 4, so such
     * a message only hides the spinner and falls to default.
     */
    private static final int WPS_HOME_USER_ACCESS = 2;
    private static final int WPS_HOME_START_FAILED = 3;
    private static final int WPS_HOME_NOT_ENABLE = 5;
    private static final int WPS_HOME_NOT_ENABLE_WIFI_OPEN = 6;
    private static final int WPS_HOME_WIFI_MODE_CLOSED = 7;
    private static final int WPS_HOME_NO_NETWORK = 8;
    // WPS状态
    private static final int CONN_FAILED = 0;
    /**
     * Values compared with WpsPbcIoEntityModel.getState() in the poll; any state not listed keeps
     * the poll running.
     */
    private static final int CONN_AUTHORIZED = 2;
    private static final int CONN_MORE_THAN_ONE = 6;
    // 接口entity
    HiLinkRequestApi mEntity = null;
    // 新接入设备名称
    String hostName = "";

    // 路由器tip
    TextView pressWpsTip;
    // 等待连接tip
    TextView waitToConnectTip;
    // 圆图片
    private ImageView wpsAnimation;
    // 进度条
    ProgressBar mProgressBar;

    private CustomTitle mCustomTitle;
    // 执行WPS的SSID序号
    int mSsidIndex = 0;
    // 首页头部框
    private View mProcessFrame;
    // CPE头部框
    private RelativeLayout mProcessFrameMBB;
    // 停止WPS按钮的倒计时计数器
    private TimerCountdownView mCountdownView;
    // WPS状态提示页面的根Layout
    private RelativeLayout mStatusLayout;
    // 倒计时页面的根Layout
    private RelativeLayout mCountDownLayout;
    // 转换为执行WPS字样的Layout
    private RelativeLayout mOperateLayout;
    // 显示WPS结果提示
    private TextView mFunctionTip;
    // mbb的操作按钮
    private Button mOperateButton;
    // 显示mbb的倒计时信息
    TextView mCountTimerText;
    // mbb结束页图标
    private ImageView mImageView;

    /**
     * True from the moment a cancel request is sent until mMsgHandler handles the cancel's success
     * or failure message. While it is set, a polled CONN_FAILED state is not shown as a failed
     * access.
     */
    boolean mIsCanceling = false;
    // 用于WPS的SSID是否已开启
    boolean mIsWifiEnable = false;

    // SSID0是否开启
    String ssid0Enable = "";

    // SSID2是否开启
    String ssid2Enable = "";

    // SSID0是否隐藏广播
    String wifiBroadcast = "";

    // SSID0加密方式
    String wifiAuthMode = "";

    // 设备是否支持开放（不加密）方式下使用WPS
    boolean openNoneWpsEnable = false;

    // 设备是否支持取消WPS
    private boolean wpsCancelEnable = false;

    /**
     * Set on each start click. The settings and PBC callbacks subtract it from the current time to
     * hold their result message until TWOTHOUSAND ms have passed.
     */
    long startTime = 0;

    // 通过前后对比连接上来的设备获取名称
    WifiHostListResponseEntityModel hostListBefore = null;
    /**
     * hostListBefore is filled by getWlanHostListCallBack right after WPS starts, and
     * hostListAfter by the poll once the state is CONN_AUTHORIZED. Their MAC difference names the
     * new device.
     */
    WifiHostListResponseEntityModel hostListAfter = null;

    /**
     * Only finds views and sets their starting visibility. MBB pages swap the home frame for the
     * MBB frame, show the operate layout and wire the countdown view to mListener.
     */
    @Override
    public void initView() {
        mPageTag = TAG;
        setContentView(R.layout.wpssettings);

        // HOME pages get a black navigation bar; MBB pages keep the default.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            setNavigationBarBlack();
        }

        // 初始化界面元素
        mCustomTitle = (CustomTitle) findViewById(R.id.custom_title);
        mCustomTitle.setMenuBtnVisible(false);
        mProcessFrame = findViewById(R.id.wps_process_frame);
        mProcessFrameMBB = (RelativeLayout) findViewById(R.id.wps_process_frame_mbb);
        mStatusLayout = (RelativeLayout) findViewById(R.id.id_wps_status);
        mCountDownLayout = (RelativeLayout) findViewById(R.id.count_down_layout);
        mOperateLayout = (RelativeLayout) findViewById(R.id.operate_wps_layout);
        mOperateButton = (Button) findViewById(R.id.operate_wps);
        mFunctionTip = (TextView) findViewById(R.id.wps_funtion_tip);
        mImageView = (ImageView) findViewById(R.id.device_access_status);

        // mbb 头部View 背景
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            mProcessFrame.setVisibility(View.GONE);
            mProcessFrameMBB.setVisibility(View.VISIBLE);
            mOperateLayout.setVisibility(View.VISIBLE);
            mCountdownView = (TimerCountdownView) findViewById(R.id.view_time_count_down);
            mCountTimerText = (TextView) findViewById(R.id.count_timer);
            // COUNT_TIME becomes the countdown's maximum; mListener then receives each tick's text
            // and the time-arrived event.
            mCountdownView.setMaxTime(COUNT_TIME);
            mCountdownView.addCountdownTimerListener(mListener);
        }

        pressWpsTip = (TextView) findViewById(R.id.tv_press_wps);
        waitToConnectTip = (TextView) findViewById(R.id.tv_wait_to_connect);
        mProgressBar = findViewById(R.id.progress);
        wpsAnimation = (ImageView) findViewById(R.id.wps_animation);

        TextView tip1 = (TextView) findViewById(R.id.id_wps_tip1);
        // The description takes three format arguments, filled with 1, 2 and TWO; Locale.ENGLISH
        // keeps the digits in ASCII form whatever the device language.
        tip1.setText(String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_mbb_wps_description_content_new), 1, 2, TWO));

        // The starting home state is a blue icon, with both tips and the spinner shown until
        // stateHandler handles a status.
        wpsAnimation.setBackgroundResource(R.drawable.ic_blue_nor);
        pressWpsTip.setVisibility(View.VISIBLE);
        waitToConnectTip.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * For MBB it reads the cached feature switches and wires the operate button. For HOME it
     * builds the controller on stateHandler and sends the basic config query with a
     * StartWpsCallback bound to that controller.
     */
    @Override
    public void initComplete() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("----------initComplete----------"));
        // Every MBB request below, from the click handler, the poll and the back key, goes through
        // this instance.
        mEntity = Entity.getCurrentImpl();

        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            // If the cached feature switch is missing or of another type, the method returns
            // before the click listener is set, so the operate button gets no listener and both
            // WPS flags stay false.
            if (!(EntityCache.getCachedEntity("wifi-feature-switch") instanceof WifiFeatureSwitchEntityModel)) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("initComplete() instanceof error"));
                return;
            }

            WifiFeatureSwitchEntityModel wifiFeatureSwitchEntityModel = (WifiFeatureSwitchEntityModel)
                    EntityCache.getCachedEntity("wifi-feature-switch");
            if (wifiFeatureSwitchEntityModel != null) {
                /*是否支持广播开启情况下加密方式非加密使用WPS*/
                if (wifiFeatureSwitchEntityModel.getOpenNoneWpsEnable() == 1) {
                    openNoneWpsEnable = true;
                }
                /*是否支持取消 WPS*/
                if (wifiFeatureSwitchEntityModel.getWpsCancelEnable() == 1) {
                    // With cancel support, the operate layout stays visible during the countdown
                    // and the button turns into Cancel in WPS_MBB_START_WAITING.
                    wpsCancelEnable = true;
                }
            }

            View[] views = {mOperateButton};
            // The loop covers the array's only entry, index 0, so only mOperateButton gets this
            // activity as its click listener.
            for (int i = ZERO; i <= ZERO; i++) {
                if (views[i] != null) {
                    views[i].setOnClickListener(this);
                }
            }
            // onClick compares the button text with the cancel string to choose between start and
            // cancel, so this start label selects the start path.
            mOperateButton.setText(getString(R.string.IDS_plugin_battery_waln_smartsaving_on)
                + " WPS");
        } else {
            if (stateHandler != null) {
                // The controller is built on stateHandler, so the status codes it posts are shown
                // by stateHandler.handleMessage.
                deviceInfoLoader = new WlanWpsManageController(stateHandler);
            }
            // 查询设备信息
            Entity entity = deviceInfoLoader.mEntity;
            StartWpsCallback callback = new StartWpsCallback(deviceInfoLoader);
            // The query uses the cached device-info entity, and its callback is bound to the
            // controller that holds stateHandler.
            entity.getWiFiBasicConfig(Entity.PasswordLevel.BASIC_TYPE, EntityCache.getCachedEntity("device-info"), callback);
        }
    }

    /**
     * Shows HOME status. Codes 1 and 2 put the final no-access or access text on the page. The
     * failure codes show a toast and close the page through finish(), which also removes the
     * controller's timeout task, and null messages are logged and ignored.
     */
    private Handler stateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("parameter msg is null in handleMessage"));
                return;
            }
            // Any message, known or not, ends the loading spinner.
            mProgressBar.setVisibility(View.GONE);

            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("handler get msg Msg :", msg.what));

            switch (msg.what) {
                case WPS_HOME_NO_USER_ACCESS:
                    wpsAnimation.setBackgroundResource(R.drawable.ic_blue_nor);
                    String description = getResources().getString(R.string.IDS_plugin_wps_no_user_access);
                    mProgressBar.setVisibility(View.GONE);
                    pressWpsTip.setText(description);
                    waitToConnectTip.setVisibility(View.GONE);
                    break;

                // msg.obj is cast to String and appended after the access text; a null obj appends
                // the text "null" through string concatenation.
                case WPS_HOME_USER_ACCESS:
                    wpsAnimation.setBackgroundResource(R.drawable.ic_green_nor);
                    String connectToDeviceStr = getResources().getString(R.string.IDS_plugin_wps_user_access)
                            + (String) msg.obj;
                    mProgressBar.setVisibility(View.GONE);
                    pressWpsTip.setText(connectToDeviceStr);
                    waitToConnectTip.setVisibility(View.GONE);
                    break;

                case WPS_HOME_START_FAILED:
                    ToastUtil.showShortToast(WpsActivity.this,
                            getResources().getString(R.string.IDS_plugin_wps_start_fail));
                    // finish() is overridden to remove the controller's timeout runnable before
                    // the page closes.
                    finish();
                    break;
                case WPS_HOME_NOT_ENABLE:
                    ToastUtil.showShortToast(WpsActivity.this,
                            getResources().getString(R.string.IDS_plugin_wps_not_enable));
                    finish();
                    break;
                case WPS_HOME_NOT_ENABLE_WIFI_OPEN:
                    ToastUtil.showShortToast(WpsActivity.this,
                            getResources().getString(R.string.IDS_plugin_wps_not_enable_wifi_open));
                    finish();
                    break;
                case WPS_HOME_WIFI_MODE_CLOSED:
                    ToastUtil.showShortToast(WpsActivity.this,
                            getResources().getString(R.string.IDS_plugin_wifimode_close_changemode_tip));
                    finish();
                    break;
                case WPS_HOME_NO_NETWORK:
                    ToastUtil.showShortToast(WpsActivity.this, R.string.shortcut_no_network);
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     *   状态消息处理
     */
    Handler mMsgHandler = new Handler() {
        // Drives the MBB screens. START_WAITING shows the countdown, stores the baseline host list
        // and starts polling. The failure and cancel codes switch layouts and restore the start
        // label, so the next click starts WPS again.
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("parameter msg is null in initial mMsgHandler"));
                return;
            }
            mProgressBar.setVisibility(View.GONE);

            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("handler get msg Msg is:", msg.what));

            switch (msg.what) {
                case WPS_MBB_START_WAITING:
                    // 隐藏Loading页
                    dismissWaitingDialogBase();
                    // 显示倒计时页
                    setLayoutVisibility(false, false, true, wpsCancelEnable);

                    // Only with cancel support does the button become Cancel; otherwise the call
                    // above has already hidden the operate layout.
                    if (wpsCancelEnable) {
                        mOperateButton.setText(getResources().getString(R.string.IDS_common_cancel));
                    }

                    // mCountdownView is set only for MBB pages in initView, and this handler gets
                    // START_WAITING only from the MBB start path.
                    mCountdownView.updateView();

                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("initWlanHostListForBegin"));
                    // 启动WPS成功后获取一次设备列表，作为前置状态
                    mEntity.getWlanHostList(getWlanHostListCallBack);
                    // The first status poll runs 2000 ms later. If hostListBefore is still null
                    // when the poll sees CONN_AUTHORIZED, the comparison returns without a result
                    // message.
                    mMsgHandler.postDelayed(pollWpsStateRunnable, 2000);
                    break;
                case WPS_MBB_START_FAILED:
                    // 启动Wps失败
                    dismissWaitingDialogBase();
                    // A start failure shows the status tip and keeps the button visible with the
                    // start label, so the user can retry.
                    setLayoutVisibility(false, true, false, true);
                    mFunctionTip.setText(getString(R.string.IDS_plugin_mbb_wps_start_fail));
                    mOperateButton.setText(getString(R.string.IDS_plugin_battery_waln_smartsaving_on) + " WPS");
                    break;
                case WPS_MBB_CANCEL_SUCCESSED:
                    // 取消WPS成功
                    mIsCanceling = false;
                    dismissWaitingDialogBase();
                    // After a successful cancel the MBB header frame returns with the start
                    // button, the same view shown before the first start.
                    setLayoutVisibility(true, false, false, true);
                    mOperateButton.setText(getString(R.string.IDS_plugin_battery_waln_smartsaving_on) + " WPS");
                    break;
                case WPS_MBB_CANCEL_FAILED:
                    // 取消WPS失败
                    mIsCanceling = false;
                    // A failed cancel only closes the dialog and shows a toast. The countdown
                    // layout and the Cancel label stay, and on this path the poll scheduled before
                    // the cancel is not removed.
                    dismissWaitingDialogBase();
                    ToastUtil.showLongToast(WpsActivity.this, getString(R.string.IDS_common_cancel_failed));
                    break;
                case WPS_MBB_FOUND_NEW_DEVICE:
                    // 发现新设备
                    setLayoutVisibility(false, true, false, false);
                    mImageView.setBackgroundResource(R.drawable.ic_guide_finish);
                    mFunctionTip.setText(getString(R.string.IDS_plugin_mbb_wps_found_new_device));
                    break;
                case WPS_MBB_USER_ACCESS_SUCCESS:
                    setLayoutVisibility(false, true, false, false);
                    mImageView.setBackgroundResource(R.drawable.ic_guide_finish);
                    // If the name is empty, the poll also sends FOUND_NEW_DEVICE. That message is
                    // handled next and replaces this text with the generic found-device message.
                    mFunctionTip.setText(hostName + getString(R.string.IDS_plugin_mbb_wps_user_success_access));
                    break;
                case WPS_MBB_USER_ACCESS_FAILED: {
                    // Stops the countdown through the view's static setter, removes the poll, then
                    // offers the start button again.
                    TimerCountdownView.setIsCountDownStatus(false);
                    mMsgHandler.removeCallbacks(pollWpsStateRunnable);
                    setLayoutVisibility(false, true, false, true);
                    mFunctionTip.setText(getString(R.string.IDS_plugin_mbb_wps_user_access_fail));
                    //执行Wps文本可用
                    mOperateButton.setText(getString(R.string.IDS_plugin_battery_waln_smartsaving_on) + " WPS");
                    break;
                }

                case WPS_MBB_CONN_MORE_THANONE: {
                    // 多个设备同时接入
                    TimerCountdownView.setIsCountDownStatus(false);
                    mMsgHandler.removeCallbacks(pollWpsStateRunnable);
                    setLayoutVisibility(false, true, false, true);
                    // COUNT_TIME fills the message's number, matching the maximum given to the
                    // countdown in initView.
                    mFunctionTip.setText(String.format(Locale.ENGLISH,
                            getString(R.string.IDS_plugin_mbb_wps_more_device_access_new), COUNT_TIME));
                    //执行Wps文本可用
                    mOperateButton.setText(getString(R.string.IDS_plugin_battery_waln_smartsaving_on) + " WPS");
                    break;
                }
                case WPS_MBB_NONE_WPS: {
                    // 不支持在不加密时使用WPS
                    dismissWaitingDialogBase();
                    setLayoutVisibility(false, true, false, true);
                    mFunctionTip.setText(getString(R.string.IDS_plugin_mbb_wps_webui_not_open));
                    //执行Wps文本可用
                    mOperateButton.setText(getString(R.string.IDS_plugin_battery_waln_smartsaving_on) + " WPS");
                    break;
                }
                case WPS_MBB_SSID_HIDDEN: {
                    // SSID已隐藏
                    dismissWaitingDialogBase();
                    setLayoutVisibility(false, true, false, true);
                    mFunctionTip.setText(getString(R.string.IDS_plugin_mbb_wps_ssid_hidden));
                    //执行Wps文本可用
                    mOperateButton.setText(getString(R.string.IDS_plugin_battery_waln_smartsaving_on) + " WPS");
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Registered on the countdown view for MBB pages. Each tick's text goes to mCountTimerText,
     * which the cancel path later parses for the remaining count; when time arrives, the poll is
     * removed and the no-user-access result is shown without the operate button.
     */
    TimerCountdownView.CountdownTimerListener mListener
            = new TimerCountdownView.CountdownTimerListener() {
        @Override
        public void onCountDown(String time) {
            mCountTimerText.setText(time);
        }

        @Override
        public void onTimeArrive(boolean timeArrive) {
            if (timeArrive) {
                mMsgHandler.removeCallbacks(pollWpsStateRunnable);
                setLayoutVisibility(false, true, false, false);
                // 没有用户接入
                mFunctionTip.setText(getResources().getString(R.string.IDS_plugin_wps_no_user_access));
            }
        }
    };
    /**
     * Created only for HOME pages, in initComplete or hideFloatHint; it stays null on MBB, which
     * is why finish() checks it first.
     */
    private WlanWpsManageController deviceInfoLoader;

    @Override
    public void onDestroy() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            // Pending polls and messages are removed so that no status request or message is
            // handled after the page is gone.
            mMsgHandler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    @Override
    public void finish() {
        // 退出页面时移除设备信息查询的定时任务
        if (deviceInfoLoader != null) {
            // The controller's PollTimer holds a handler and its runnable; removing the runnable
            // stops the pending timeout task once the page closes.
            WlanWpsManageController.PollTimer timeoutTimer = deviceInfoLoader.timeoutTimer;
            timeoutTimer.handler.removeCallbacks(timeoutTimer.runnable);
        }
        super.finish();
    }

    /**
     * mbb轮询状态任务
     */
    Runnable pollWpsStateRunnable = new Runnable() {
        // Each run sends one getWpsPbcStatus request. A null response or an unlisted state reposts
        // after 2000 ms, and CONN_AUTHORIZED fetches the host list. CONN_FAILED, unless a cancel
        // is pending, and CONN_MORE_THAN_ONE send result messages, while a non-null response of
        // another type ends polling without a message.
        @Override
        public void run() {
            mEntity.getWpsPbcStatus(new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel == null) {
                        // A missing response counts as still waiting, not as a failure.
                        mMsgHandler.postDelayed(pollWpsStateRunnable, 2000);
                        return;
                    }

                    if (baseEntityModel instanceof WpsPbcIoEntityModel) {
                        WpsPbcIoEntityModel entityModel = (WpsPbcIoEntityModel) baseEntityModel;

                        FileLogger.writeLog(Log.INFO, TAG,
                                FileLogger.joinArgs("entityModel.State", entityModel.getState(), " mIsCanceling:", mIsCanceling));

                        if (entityModel.getState() == CONN_AUTHORIZED) {
                            // 获取WPS连接后device列表
                            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("initWlanHostListForEnd"));
                            // WPS连接成功后再次获取设备列表
                            List<String> hostMacListBefore = new ArrayList<>(HOST_LIST_CAPACITY);
                            // Both MAC lists are filled only inside the host-list callback below;
                            // they are created here so that callback can capture them.
                            List<String> hostMacListAfter = new ArrayList<>(HOST_LIST_CAPACITY);
                            mEntity.getWlanHostList(new ResponseCallback4() {
                                @Override
                                public void onResponse(BaseEntityModel baseEntityModel) {
                                    // On a missing or failed list no result is sent; this branch
                                    // did not repost the poll, so the countdown's time-arrived
                                    // handler gives the final screen.
                                    if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                                        return;
                                    }

                                    // 获取Wps连接成功后的设备列表
                                    if (baseEntityModel instanceof WifiHostListResponseEntityModel) {
                                        hostListAfter = (WifiHostListResponseEntityModel) baseEntityModel;
                                    }

                                    // 首先停止状态轮询，防止获取名称时还在请求
                                    mMsgHandler.removeCallbacks(pollWpsStateRunnable);
                                    // Without both snapshots no device can be named, so the
                                    // callback returns and the countdown's end decides the screen.
                                    if (hostListBefore == null || hostListAfter == null || hostListBefore.getHostList() == null
                                            || hostListAfter.getHostList() == null) {
                                        return;
                                    }

                                    // Only MAC addresses are compared, and null entries are
                                    // skipped; host names are read later from hostListAfter.
                                    for (WifiHostListResponseEntityModel hostBefore: hostListBefore.getHostList()) {
                                        if (hostBefore == null) {
                                            continue;
                                        }
                                        hostMacListBefore.add(hostBefore.getMacAddress());
                                    }

                                    for (WifiHostListResponseEntityModel hostAfter: hostListAfter.getHostList()) {
                                        if (hostAfter == null) {
                                            continue;
                                        }
                                        hostMacListAfter.add(hostAfter.getMacAddress());
                                    }

                                    // devices counts MACs present after but absent before, and
                                    // position keeps the index of the last such MAC. Example:
                                    // before [A, B] and after [A, C, B, D] give devices 2 and
                                    // position 3; before [A] and after [A, B] give devices 1 and
                                    // position 1. A new MAC listed twice counts twice.
                                    int position = ZERO;
                                    int devices = ZERO;
                                    for (int i = ZERO; i < hostMacListAfter.size(); i++) {
                                        if (!hostMacListBefore.contains(hostMacListAfter.get(i))) {
                                            devices += 1;
                                            position = i;
                                        }
                                    }

                                    // 说明新增设备只有一个，提示该设备接入成功
                                    if (devices == 1) {
                                        mMsgHandler.sendEmptyMessage(WPS_MBB_USER_ACCESS_SUCCESS);
                                        // The bound check keeps get() from throwing when position
                                        // is past the raw list; hostName then keeps its earlier
                                        // value.
                                        if (position < hostListAfter.getHostList().size()) {
                                            hostName = hostListAfter.getHostList().get(position).getHostName();
                                        }

                                        // An empty name falls back to the generic found-device
                                        // message, which is queued after the success message so it
                                        // is shown last.
                                        if ("".equals(hostName)) {
                                            mMsgHandler.sendEmptyMessage(WPS_MBB_FOUND_NEW_DEVICE);
                                        }
                                    } else {
                                        // 新增设备为0个或多于1个时，只提示发现新设备
                                        mMsgHandler.sendEmptyMessage(WPS_MBB_FOUND_NEW_DEVICE);
                                    }

                                    // 停止倒计时
                                    TimerCountdownView.setIsCountDownStatus(false);
                                }
                            });
                        } else if (entityModel.getState() == CONN_FAILED && !mIsCanceling) {
                            // While a cancel is pending, a CONN_FAILED state falls to the last
                            // branch and polling continues until the cancel callback removes it.
                            mMsgHandler.sendEmptyMessage(WPS_MBB_USER_ACCESS_FAILED);
                        } else if (entityModel.getState() == CONN_MORE_THAN_ONE) {
                            mMsgHandler.sendEmptyMessage(WPS_MBB_CONN_MORE_THANONE);
                        } else {
                            // 继续轮询
                            mMsgHandler.postDelayed(pollWpsStateRunnable, 2000);
                        }
                    }
                }
            });
        }
    };

    // 头部框区域点击事件
    @Override
    public void onClick(View v) {
        // Handles only the operate button, and its text picks the action: any text but the cancel
        // label starts WPS, and the cancel label sends a cancel request.
        if (v == null) {
            return;
        }

        if (v.getId() == R.id.operate_wps) {
            if (!mOperateButton.getText().toString().equals(getString(R.string.IDS_common_cancel))) {
                // 进入WPS状态
                showWaitingDialogBase(getResources().getString(R.string.IDS_plugin_mbb_wps_starting));
                // startTime lets each start outcome below be held back until TWOTHOUSAND ms after
                // this click.
                startTime = System.currentTimeMillis();
                // Reads all SSIDs first to choose which one gets WPS and to check its broadcast
                // and security settings before any PBC request.
                mEntity.getWlanMultiBasicSettings(new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel) {
                        // A null response returns without a message, so the starting dialog is not
                        // dismissed on this path.
                        if (baseEntityModel == null) {
                            return;
                        }

                        if (baseEntityModel.errorCode == 0) {
                            if (!(baseEntityModel instanceof WifiMultiBasicSettingsIoEntityModel)) {
                                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("initWlanBasicSettings() instanceof error"));
                                return;
                            }
                            WifiMultiBasicSettingsIoEntityModel model = (WifiMultiBasicSettingsIoEntityModel) baseEntityModel;

                            // 通过判断加密，广播，打开三个条件决定是否进行WPS
                            if (model != null && model.getSsidList() != null) {
                                // With one or two SSIDs only index 0 counts: its broadcast and
                                // auth mode are read, and WPS targets it only if its enable value
                                // is "1".
                                if (model.getSsidList().size() > ZERO && model.getSsidList().size() <= TWO) {
                                    // 适用两路及以下业务流程，通过获取的Index判断SSID
                                    for (WifiMultiBasicSettingsIoEntityModel entityModel: model.getSsidList()) {
                                        if (entityModel != null && entityModel.getIndex() == ZERO) {
                                            wifiBroadcast = entityModel.getWifiBroadcast();
                                            wifiAuthMode = entityModel.getWifiAuthMode();
                                            if ("1".equals(entityModel.getWifiEnable())) {
                                                mIsWifiEnable = true;
                                                mSsidIndex = ZERO;
                                            }
                                        }
                                    }
                                } else if (model.getSsidList().size() > TWO) {
                                    // 适用三路业务流程，通过获取的ID判断SSID
                                    for (WifiMultiBasicSettingsIoEntityModel entityModel: model.getSsidList()) {
                                        // With three or more SSIDs, index 0 supplies broadcast,
                                        // auth mode and ssid0Enable. The entry whose id contains
                                        // Radio.2.Ssid.1 or whose index is 2 supplies ssid2Enable,
                                        // and null entries are logged and skipped.
                                        if (entityModel == null) {
                                            FileLogger.writeLog(Log.ERROR,
                                                    TAG, FileLogger.joinArgs("element in entityList.ssidList is null"));
                                            continue;
                                        }

                                        if (entityModel.getIndex() == ZERO) {
                                            ssid0Enable = entityModel.getWifiEnable();
                                            wifiBroadcast = entityModel.getWifiBroadcast();
                                            wifiAuthMode = entityModel.getWifiAuthMode();
                                        } else if ((entityModel.getId() != null
                                                && entityModel.getId().contains("Radio.2.Ssid.1"))
                                                || entityModel.getIndex() == TWO) {
                                            ssid2Enable = entityModel.getWifiEnable();
                                        }
                                    }

                                    // SSID 0 is used only when it is on and the other reads "0";
                                    // whenever the second reads "1" it wins and mSsidIndex becomes
                                    // 1. Example: ssid0 "1" with ssid2 "1" gives index 1, and
                                    // ssid0 "0" with ssid2 "0" changes neither field.
                                    if ("1".equals(ssid0Enable) && "0".equals(ssid2Enable)) {
                                        mIsWifiEnable = true;
                                        mSsidIndex = ZERO;
                                    } else if ("1".equals(ssid2Enable)) {
                                        mIsWifiEnable = true;
                                        mSsidIndex = 1;
                                    }
                                }
                            }

                            // Four auth strings are accepted, compared exactly; any other mode
                            // ends in one of the failure messages below.
                            boolean isAuthModeCorrect = ("OPEN".equals(wifiAuthMode) || "WPA2-PSK".equals(wifiAuthMode)
                                    || "WPA/WPA2-PSK".equals(wifiAuthMode) || "WPA2-PSK/WPA3-SAE".equals(wifiAuthMode));
                            // WPS is sent only when all of these hold: the chosen SSID is on,
                            // broadcast reads "0", openNoneWpsEnable is set if the auth mode is
                            // OPEN, and the auth mode is accepted.
                            boolean wifiStatus = "0".equals(wifiBroadcast);
                            // Example: the SSID is on, broadcast reads "0", auth is OPEN and
                            // openNoneWpsEnable is false; this gives false, and the else branch
                            // reports NONE_WPS.
                            wifiStatus = mIsWifiEnable && wifiStatus && (openNoneWpsEnable || !"OPEN".equals(wifiAuthMode));

                            FileLogger.writeLog(Log.INFO, TAG,
                                    FileLogger.joinArgs("wifiStatus:", wifiStatus, "isAuthModeCorrect:", isAuthModeCorrect));

                            if (wifiStatus && isAuthModeCorrect) {
                                WpsPbcIoEntityModel pbcIoEntityModel = new WpsPbcIoEntityModel();
                                // The request carries mode value 1 and the SSID index chosen
                                // above, which is 0 or 1.
                                pbcIoEntityModel.setWpsMode(1);
                                pbcIoEntityModel.setSsidIndex(mSsidIndex);
                                mEntity.sendWpsPbc(pbcIoEntityModel, new ResponseCallback4() {
                                    @Override
                                    public void onResponse(BaseEntityModel baseEntityModel) {
                                        // Measured from the click, so both the settings read and
                                        // the PBC request count toward TWOTHOUSAND. Example: a
                                        // total of 2300 ms sends the message at once, while 800 ms
                                        // delays it by 1200 ms.
                                        long responseCallbackTime = System.currentTimeMillis() - startTime;
                                        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                                            if (responseCallbackTime < TWOTHOUSAND) {
                                                mMsgHandler.sendEmptyMessageDelayed(WPS_MBB_START_FAILED, TWOTHOUSAND - responseCallbackTime);
                                            } else {
                                                mMsgHandler.sendEmptyMessage(WPS_MBB_START_FAILED);
                                            }
                                            return;
                                        }

                                        if (responseCallbackTime < TWOTHOUSAND) {
                                            mMsgHandler.sendEmptyMessageDelayed(WPS_MBB_START_WAITING, TWOTHOUSAND - responseCallbackTime);
                                        } else {
                                            mMsgHandler.sendEmptyMessage(WPS_MBB_START_WAITING);
                                        }
                                    }
                                });
                            } else {
                                long wpsTime = System.currentTimeMillis() - startTime;
                                // Failure reasons are checked in order: unsupported OPEN first,
                                // then broadcast "1" with an accepted auth mode as a hidden SSID,
                                // then a generic start failure for everything else, such as a
                                // disabled SSID that broadcasts.
                                if (!openNoneWpsEnable && "OPEN".equals(wifiAuthMode)) {
                                    if (wpsTime < TWOTHOUSAND) {
                                        mMsgHandler.sendEmptyMessageDelayed(WPS_MBB_NONE_WPS, TWOTHOUSAND - wpsTime);
                                    } else {
                                        mMsgHandler.sendEmptyMessage(WPS_MBB_NONE_WPS);
                                    }
                                } else if ("1".equals(wifiBroadcast) && isAuthModeCorrect) {
                                    if (wpsTime < TWOTHOUSAND) {
                                        mMsgHandler.sendEmptyMessageDelayed(WPS_MBB_SSID_HIDDEN, TWOTHOUSAND - wpsTime);
                                    } else {
                                        mMsgHandler.sendEmptyMessage(WPS_MBB_SSID_HIDDEN);
                                    }
                                } else {
                                    if (wpsTime < TWOTHOUSAND) {
                                        mMsgHandler.sendEmptyMessageDelayed(WPS_MBB_START_FAILED, TWOTHOUSAND - wpsTime);
                                    } else {
                                        mMsgHandler.sendEmptyMessage(WPS_MBB_START_FAILED);
                                    }
                                }
                            }
                        } else {
                            // A non-zero errorCode on the settings read is reported as a start
                            // failure, with the same delay to 2000 ms.
                            long wpsTime = System.currentTimeMillis() - startTime;
                            if (wpsTime < TWOTHOUSAND) {
                                mMsgHandler.sendEmptyMessageDelayed(WPS_MBB_START_FAILED, TWOTHOUSAND - wpsTime);
                            } else {
                                mMsgHandler.sendEmptyMessage(WPS_MBB_START_FAILED);
                            }
                        }
                    }
                });

            } else {
                // mIsCanceling is set before the request, so the poll, which keeps running, does
                // not show its own failure in the meantime.
                showWaitingDialogBase(getResources().getString(R.string.IDS_common_canceling_label));
                mIsCanceling = true;
                final long currentTimeMillis = System.currentTimeMillis();
                mEntity.updateWpsCancelRequest(new WpsCancelRequestEntityModel(), new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel baseEntityModel) {
                        // Besides the 2000 ms span, the remaining count shown on the countdown
                        // decides the delay; a null text leaves timeLeft at -1, which never
                        // delays.
                        long responseTime = System.currentTimeMillis() - currentTimeMillis;
                        int timeLeft = -1;
                        CharSequence text = mCountTimerText.getText();
                        if (text != null) {
                            timeLeft = NumberParser2.parseStringNum(text.toString());
                        }

                        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                            // A failure is delayed only if it came within 2000 ms and more than
                            // MIN_COUNT_FOR_DELAY (4) counts remain. Example: at 700 ms with text
                            // "10" it waits 1300 ms, while text "3" sends it at once.
                            if (responseTime < TWOTHOUSAND && timeLeft > MIN_COUNT_FOR_DELAY) {
                                mMsgHandler.sendEmptyMessageDelayed(WPS_MBB_CANCEL_FAILED, TWOTHOUSAND - responseTime);
                            } else {
                                mMsgHandler.sendEmptyMessage(WPS_MBB_CANCEL_FAILED);
                            }
                        } else {
                            if (responseTime < TWOTHOUSAND) {
                                if (timeLeft > MIN_COUNT_FOR_DELAY) {
                                    mMsgHandler.sendEmptyMessageDelayed(WPS_MBB_CANCEL_SUCCESSED, TWOTHOUSAND - responseTime);
                                } else {
                                    mMsgHandler.sendEmptyMessage(WPS_MBB_CANCEL_SUCCESSED);
                                }
                            } else {
                                mMsgHandler.sendEmptyMessage(WPS_MBB_CANCEL_SUCCESSED);
                            }
                            // Only a successful cancel stops polling; the countdown is then
                            // stopped on the UI thread through runOnUiThread.
                            mMsgHandler.removeCallbacks(pollWpsStateRunnable);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    TimerCountdownView.setIsCountDownStatus(false);
                                }
                            });
                        }
                    }
                });
            }
        }
    }

    /**
     * 设置各子界面的显示状态
     * @param processFrameVisibility 是否显示MBB头部框
     * @param statusVisibility 是否显示WPS状态提示界面
     * @param countDownVisibility 是否显示倒计时界面
     * @param operateVisibility 是否显示执行WPS或者取消WPS按钮
     */
    private void setLayoutVisibility(boolean processFrameVisibility, boolean statusVisibility, boolean countDownVisibility,
                                     boolean operateVisibility) {
        // Each flag maps to one view, VISIBLE when true and GONE when false, so hidden views take
        // no space. All four views are found in initView for every device type.
        if (processFrameVisibility) {
            mProcessFrameMBB.setVisibility(View.VISIBLE);
        } else {
            mProcessFrameMBB.setVisibility(View.GONE);
        }

        if (statusVisibility) {
            mStatusLayout.setVisibility(View.VISIBLE);
        } else {
            mStatusLayout.setVisibility(View.GONE);
        }

        if (countDownVisibility) {
            mCountDownLayout.setVisibility(View.VISIBLE);
        } else {
            mCountDownLayout.setVisibility(View.GONE);
        }

        if (operateVisibility) {
            mOperateLayout.setVisibility(View.VISIBLE);
        } else {
            mOperateLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // The page starts closing first; on MBB with cancel support a cancel request then follows,
        // and its response is ignored.
        super.onBackPressed();
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && wpsCancelEnable) {
            mEntity.updateWpsCancelRequest(new WpsCancelRequestEntityModel(), new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                }
            });
        }
    }


    @Override
    public void handleWifiDisConnected() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("handleWifiDisConnected()"));
        super.handleWifiDisConnected();
        // On MBB, losing Wi-Fi disables the operate button unless the base class reports a
        // reconnect in progress.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && !isReconnecting()) {

            setViewEnabled(false);
        }
    }

    @Override
    public void handleSendLoginStatus(int loginStatus) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("handleSendLoginStatus", loginStatus));
        super.handleSendLoginStatus(loginStatus);
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB && !isReconnecting()) {
            // Login status 0 enables the button and any other value disables it; while
            // reconnecting, the state is left as it is.
            if (loginStatus == 0) {

                setViewEnabled(true);
            } else {

                setViewEnabled(false);
            }
        }
    }

    /**
     * 设置控件的状态
     * @param enable 控件的状态
     */
    private void setViewEnabled(boolean enable) {
        // Sets the enabled state of the layout and the button, and sets the button's text color to
        // match.
        ViewUtils5.setViewsEnabled(enable, mOperateLayout, mOperateButton);
        ViewUtils5.setTextViewsColor(enable, this, mOperateButton);
    }

    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        // For HOME, dismissing the float hint restarts the status query: the spinner shows, the
        // tip is cleared and a new config request is sent, reusing the controller if it exists.
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            if (deviceInfoLoader == null) {
                deviceInfoLoader = new WlanWpsManageController(stateHandler);
            }
            mProgressBar.setVisibility(View.VISIBLE);
            pressWpsTip.setText("");
            waitToConnectTip.setVisibility(View.VISIBLE);
            Entity entity = deviceInfoLoader.mEntity;
            StartWpsCallback callback = new StartWpsCallback(deviceInfoLoader);
            entity.getWiFiBasicConfig(Entity.PasswordLevel.BASIC_TYPE, EntityCache.getCachedEntity("device-info"), callback);
        }
    }

    // 启动WPS后获取的设备列表，作为初始状态
    private ResponseCallback4 getWlanHostListCallBack = new ResponseCallback4() {
        // Stores the baseline host list taken right after WPS starts. A null or failed response
        // leaves hostListBefore unchanged, which may be null or the list from an earlier start.
        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                return;
            }

            if (baseEntityModel instanceof WifiHostListResponseEntityModel) {
                hostListBefore = (WifiHostListResponseEntityModel) baseEntityModel;
            }
        }
    };
}
