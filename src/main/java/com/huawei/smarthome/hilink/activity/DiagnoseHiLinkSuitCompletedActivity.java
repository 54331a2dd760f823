/*
 * Shows the final screen of router setup: it reads companion-router results from the launching
 * Intent, marks each of two slots as connected, far or failed, and lists the Wi-Fi names the phone
 * should join. When the Intent's bundle carries a backup Wi-Fi model and a login model, a separate
 * panel shows the saved SSIDs and passwords, reveals them with a bounce, and masks them again
 * after five seconds through MyHandler. initView parses the bundle and builds the layout and
 * capability flags. initComplete then wires the handlers and the connect manager, and the Wi-Fi
 * callbacks inherited from the base activity move the status flipper and swap the complete button
 * between a reconnect label and a start label. onFinish branches on that label text, so the two
 * label strings also act as the screen's state.
 */
package com.huawei.smarthome.hilink.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cafebabe.WeakRefHandler;
import cafebabe.EventBus;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.HiLinkDiagnoseManager;
import cafebabe.Logger3;
import cafebabe.RadarScanDialog;
import cafebabe.SpeedTestGuideDialog;
import cafebabe.WifiUtil;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.WiFiConnectManager;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.GuideImageSetUtils;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuideWifiInfoModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.home.HiLinkSetupInfoEntityModel.InnerHiLinkSetupInfoEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.SecureBackUpModel;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;
import com.huawei.smarthome.hilink.view.CustomHookView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

/**
 * Listens for clicks only on the complete button; every other view gets its own listener.
 * Per-screen state lives in the fields below and is filled in two phases, first initView and then
 * initComplete.
 */
public class DiagnoseHiLinkSuitCompletedActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * Wifi自动重连超时
     */
    private static final int RECONNECT_TIMEOUT = 10000;

    /**
     * Tip under the router images that blinks through initAnimation; setCompleteLayout fills it
     * with the companion prompt or hides it when the companion MAC list is empty.
     */
    private TextView suitConnectFinishTip;

    private static final String TAG = DiagnoseHiLinkSuitCompletedActivity.class.getSimpleName();

    /**
     * Upward offset of the first, taller hop in the password bounce keyframes; the second hop uses
     * BOUNCE_ANIM_MIN_HEIGHT.
     */
    private static final float BOUNCE_ANIM_MAX_HEIGHT = 30;

    private static final float BOUNCE_ANIM_MIN_HEIGHT = 15;

    /**
     * Delay in milliseconds before BACKUP_HANDLER_MESSAGE unchecks all eye boxes, which masks the
     * revealed backup passwords again.
     */
    private static final int CIPHER_SHOW_TIME = 5000;

    private static final String BOUNCE_ANIM_PROPERTY = "translationY";

    private static final int BOUNCE_ANIM_DURATION = 1200;

    /**
     * Mask shown for any non-empty password; its length is fixed and does not follow the real
     * password length.
     */
    private static final String FORMAT_STRING = "********";

    /**
     * Intent extra key whose boolean is copied into isOnlyShowTips in initView.
     */
    public static final String ONLY_SHOW_TIPS = "only_show_tips";

    /**
     * Message code MyHandler maps to updateCipherStatus(false).
     */
    private static final int BACKUP_HANDLER_MESSAGE = 101;

    private boolean isOnlyShowTips;

    private boolean isFromBackup;

    /**
     * Read from the bundle; when the dual-band handover option is off, setThreeBandInfo shows the
     * separate 5G name and password rows only if this is true.
     */
    private boolean isSupport5GhzWifi;

    /**
     * Target SSID that isReconnectSuccess compares against the current SSID. It is taken from the
     * 2.4G name in wifiInfoModel, or else from the stored master SSID.
     */
    private String wifiName;

    private static final int GO_TO_HILINK_MAIN_ACTIVITY = 1;

    // 自动或者手动重连
    private static final int HANDLE_WIFI_CONNECT_MANUAL = 2;

    /**
     * Number placed into the companion prompt format string in setCompleteLayout.
     */
    private static final int TIME_TO_ADD_PLC_ROUTER = 2;

    /**
     * Fallback companion count when the Intent lacks the count extra; since it is not
     * DEFAULT_VALUE, showInitLayout then takes the multi-companion branch.
     */
    private static final int DEFAULT_COUNT = 2;

    // 距离远的枚举值
    private static final int DISTANCE_FAR_VALUE = 3;

    /**
     * Security strings passed to reconnectWifi: NONE when the 2.4G cipher is empty and
     * WPA/WPA2-PSK otherwise.
     */
    private static final String WIFI_MODE_NONE = "NONE";

    private static final String WIFI_MODE_WPA = "WPA/WPA2-PSK";

    /**
     * MyHandler message code that runs refreshWifiConnectStatus after the reconnect succeeds while
     * the user-started flow is active.
     */
    private static final int DISMISS_DIALOG_DELAY = 3;

    /**
     * A companion count equal to this value selects the single-companion branch in showInitLayout.
     */
    private static final int DEFAULT_VALUE = 1;

    /**
     * Used both as the duration of each fade half-cycle of the tip and as the delay in ms for
     * DISMISS_DIALOG_DELAY.
     */
    private static final int TIME_VALUE = 1000;

    private static final int ALPHA_MIN_VALUE = 0;

    private static final int ALPHA_MAX_VALUE = 1;

    /**
     * Suffix appended to the stored SSID to form the displayed 5G name, for example "Home" becomes
     * "Home_5G".
     */
    private static final String WLAN_FREQUNCY_5G = "_5G";

    /**
     * Open interval for the remaining scan seconds: the radar dialog appears only for values 1
     * through 59.
     */
    private static final int MIN_TIME = 0;

    private static final int MAX_TIME = 60;

    private Button completeBtn;

    private RelativeLayout suitRouterImageLayout;

    private RelativeLayout otherSuitRouterImageLayout;

    private ImageView suitRouterImage;

    private ImageView suitGreenSuccessImage;

    private ImageView otherSuitRouterImage;

    private ImageView otherSuitGreenSuccessImage;

    private TextView masterRouterLocation;

    private TextView suitRouterLocation;

    private TextView otherSuitRouterLocation;

    private TextView gameTipTextView;

    private TextView gameSsidTextView;

    /**
     * Created in initComplete; methods reached from the Wi-Fi callbacks and from onFinish
     * dereference it, so they rely on initComplete having run.
     */
    private WiFiConnectManager connectManager = null;

    private WifiBackUpModel wifiModel;

    private SecureBackUpModel loginModel;

    private DeviceInfoEntityModel routerInfo;

    /**
     * Taken from PrepareForSpeedTestActivity's static state; guideAutoReconnectWifi finishes the
     * screen at once when this is null.
     */
    private GuideWifiInfoModel wifiInfoModel = null;

    private ViewFlipper wifiStatusViewFlipper;

    private TextView wifi5gSsid;

    private TextView wifi2gSsid;

    private TextView wifi5gSsidTip;

    private CustomHookView customHookView;

    /**
     * Tracks which flipper child is showing, false for the completed text and true for the
     * connected text, so showNext and showPrevious stay paired and never step twice in one
     * direction.
     */
    private boolean isHasShow = false;

    /**
     * Timestamp taken when the speed dialog report is sent; the confirm report subtracts it to get
     * the time before the click.
     */
    private long startShowTime;

    /**
     * Set only after the user presses the reconnect label; gates the delayed refresh, the deferred
     * manual reconnect, the success toast and the cleanup in onDestroy.
     */
    private boolean isClickedConnect;

    /**
     * Set once startManualConnect hands off to the base manual flow, so that
     * handleWifiReconnectTimeout does not hand off a second time.
     */
    private boolean isManualConnect;

    /**
     * Makes sure the success toast and report fire once per reconnect attempt; onFinish resets it
     * before each new attempt.
     */
    private boolean hasConnected;

    /**
     * True while a complete-button click should open the speed test dialog; cancelling the dialog
     * clears it, so the next click goes to onFinish.
     */
    private boolean isNeedShowSpeedDialog;

    private SpeedTestGuideDialog speedDialog;

    /**
     * Created in initComplete; it must exist before sendCipherStopShowMessage or any Wi-Fi
     * callback posts to it.
     */
    private DiagnoseHiLinkSuitCompletedActivity.MyHandler diagnoseHiLinkSuitCompleteHandler;

    private RelativeLayout ssidInfoLayout;

    private LinearLayout backupWifiInfoLayout;

    private LinearLayout wifi2gNameLayout;

    private LinearLayout wifi2gCipherLayout;

    private LinearLayout wifi5gNameLayout;

    private LinearLayout wifi5gCipherLayout;

    private LinearLayout wifi5gGameNameLayout;

    private LinearLayout wifi5gGameCipherLayout;

    private TextView wifi2gNameTitleTextView;

    private TextView wifi2gCipherTitleTextView;

    private TextView wifi5gNameTilteTextView;

    private TextView wifi5gCipherTitleTextView;

    private TextView wifi5gGameNameTitleTextView;

    private TextView wifi5gGameCipherTitleTextView;

    private TextView wifi2gNameValueTextView;

    private TextView wifi2gCipherValueTextView;

    private TextView wifi5gNameValueTextView;

    private TextView wifi5gCipherValueTextView;

    private TextView wifi5gGameNameValueTextView;

    private TextView wifi5gGameCipherValueTextView;

    private TextView loginCipherValueTextView;

    private CheckBox wifi2gCipherEye;

    private CheckBox wifi5gCipherEye;

    private CheckBox wifi5gGameCipherEye;

    private CheckBox loginCipherEye;

    /**
     * One looping bounce per password value view, created in initWifiInfoLayout, started only on
     * the backup path and cancelled in the eye listeners and in onDestroy.
     */
    private ObjectAnimator wifi2gBounceAnimator;

    private ObjectAnimator wifi5g1BounceAnimator;

    private ObjectAnimator wifi5g2BounceAnimator;

    private ObjectAnimator loginCipherBounceAnimator;

    /**
     * Tri-band flags set by initCapability. isGameTriband decides whether the third band is shown
     * as a game network or as a second 5G network.
     */
    private boolean isSupportTriband;

    private boolean isGameTriband;

    private TextView wifi5TipTextView;

    private TextView wifi5SsidTextView;

    private LinearLayout wifi5NameLayout;

    private TextView wifi5NameTitleTextView;

    private TextView wifi5NameValueTextView;

    private View wifi5Layout;

    /**
     * Compatibility-mode SSIDs from the bundle, defaulting to empty strings; dealCompleteWifi5
     * picks which rows to show from their emptiness.
     */
    private String wifi5Name;

    private TextView wifi5Ssid5gTextView;

    private TextView wifi5Tip5gTextView;

    private String wifi5Name5g;

    private LinearLayout wifi5NameLayout5g;

    private TextView wifi5NameTitleTextView5g;

    private TextView wifi5NameValueTextView5g;

    /**
     * 保存当前路由器信息
     */
    private static final String KEY_CUR_HILINK_INFO = "cur_hilink_info2";

    /**
     * Storage key whose exact value "true" marks the master's bands as combined, which hides the
     * separate 5G SSID; both finish paths clear it.
     */
    private static final String KEY_HILINK_MASTER_COMBINE = "hiLink_master_router_combine";

    private boolean isSameDeviceId;

    /**
     * 提示框
     */
    private RadarScanDialog radarScanDialog;

    /**
     * Remaining scan seconds handed to RadarScanDialog; it is stored even when the dialog is not
     * shown.
     */
    private int scanLeftTime = 0;

    /**
     * Turns on screen-capture hiding while the screen is in the foreground; onPause turns it off
     * before the base pause runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        CommonLibUtils.hideScreenCapture(this, true);
    }

    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    /**
     * Builds the views and parses the Intent. The order matters: getBackupCfgInfo must fill
     * routerInfo, wifi5Name and wifi5Name5g before initCapability and showInitLayout read them,
     * and the flipper must be found before initWifiStatusText adds children to it.
     */
    @Override
    public void initView() {
        setContentView(R.layout.diagnose_hilink_suit_completed);
        // 引导流程结束
        CommonLibUtils.setGuideToSetSuitRouter(false);
        setIsGuideActivity(true);
        CommonLibUtils.setHiLinkIsAlive("true");
        wifiStatusViewFlipper = findViewById(R.id.view_flipper);
        completeBtn = findViewById(R.id.connect_txt_complete);
        ssidInfoLayout = findViewById(R.id.wifi_ssid_layout);
        // Made visible here by default; initBackupData later swaps it for the backup panel when
        // the backup models are present.
        ssidInfoLayout.setVisibility(View.VISIBLE);
        initWifiInfoLayout();
        wifi5gSsid = findViewById(R.id.wifi_5g_ssid_tv);
        wifi2gSsid = findViewById(R.id.wifi_2g_ssid_tv);
        wifi5gSsidTip = findViewById(R.id.wifi_5g_ssid_tip);
        gameTipTextView = findViewById(R.id.wifi_5g_game_ssid_tip);
        gameSsidTextView = findViewById(R.id.wifi_5g_game_ssid_tv);
        wifi5TipTextView = findViewById(R.id.wifi5_compat_ssid_tip);
        wifi5SsidTextView = findViewById(R.id.wifi5_compat_ssid_tv);

        wifi5Tip5gTextView = findViewById(R.id.wifi5_compat_ssid5g_tip);
        wifi5Ssid5gTextView = findViewById(R.id.wifi5_compat_ssid5g_tv);
        customHookView = findViewById(R.id.finish_hook_view);
        // Adds the two flipper pages, completed first and connected second, so index 0 matches
        // isHasShow being false.
        initWifiStatusText();
        masterRouterLocation = findViewById(R.id.location_master_router);
        suitRouterImage = findViewById(R.id.image_suit_router1);
        suitGreenSuccessImage = findViewById(R.id.image_suit_green_success1);
        suitRouterLocation = findViewById(R.id.location_suit_router1);
        otherSuitRouterImage = findViewById(R.id.image_suit_router2);
        otherSuitGreenSuccessImage = findViewById(R.id.image_suit_green_success2);
        otherSuitRouterLocation = findViewById(R.id.location_suit_router2);
        suitRouterImageLayout = findViewById(R.id.image_suit_router_layout1);
        otherSuitRouterImageLayout = findViewById(R.id.image_suit_router_layout2);

        ImageView installSuccessRouter = (ImageView) findViewById(R.id.install_success_router_img);
        suitConnectFinishTip = findViewById(R.id.suit_connect_txt_finish);
        Intent intent = getIntent();
        if (intent != null) {
            isOnlyShowTips = intent.getBooleanExtra(ONLY_SHOW_TIPS, false);
            Bundle bundle = intent.getBundleExtra("key_bundle");
            if (bundle != null) {
                // 获取备份信息
                getBackupCfgInfo(bundle);
                wifi5Name = bundle.getString("wifi5_compatibility_mode_name", "");
                wifi5Name5g = bundle.getString("wifi5_compatibility_mode_name_5g", "");
                // Example: 45 seconds left opens the dialog with 45, while 0 or 60 shows nothing;
                // the timers are reset either way, so a later screen does not see the same
                // countdown.
                int remainingLeftTime = WifiUtil.getRemainingLeftTime();
                if (remainingLeftTime > MIN_TIME && remainingLeftTime < MAX_TIME) {
                    showRadarScanDialog(remainingLeftTime);
                }
                WifiUtil.resetTimers();
            }
        }

        initCapability();
        showInitLayout();
        initAnimation(suitConnectFinishTip);

        // Prefers the device info from the bundle, then the cached or bound device from
        // getDeviceInfo; when both are missing the product id becomes the empty string.
        DeviceInfoEntityModel tempFontProductId = routerInfo;
        if(tempFontProductId == null) {
            tempFontProductId = getDeviceInfo();
        }
        String fontProductId = (tempFontProductId != null)? tempFontProductId.getSmartDevProdId() : "";

        PrepareForSpeedTestActivity.GuideTestDeviceInfo guideTestDeviceInfo = new PrepareForSpeedTestActivity.GuideTestDeviceInfo();
        guideTestDeviceInfo.setProductId(fontProductId);
        // The router image and device name are set only when the whole chain device, cust info and
        // cust device name is non-null; otherwise the image keeps its layout default.
        if(tempFontProductId != null &&
                tempFontProductId.getCustInfo() != null &&
                tempFontProductId.getCustInfo().getCustDeviceName() != null) {
            GuideImageSetUtils.setRouterGuideImage(installSuccessRouter,
                    tempFontProductId.getSmartDevProdId(),
                    tempFontProductId.getCustInfo().getCustDeviceName(),
                    "ROUTER");
            guideTestDeviceInfo.setDeviceName(tempFontProductId.getCustInfo().getCustDeviceName());
        }
        if(tempFontProductId != null && !TextUtils.isEmpty(tempFontProductId.getFriendlyName())) {
            guideTestDeviceInfo.setFriendlyName(tempFontProductId.getFriendlyName());
        }
        // Publishes the device details through PrepareForSpeedTestActivity's static state for the
        // speed test screen; onClick clears it again when the user skips the test.
        PrepareForSpeedTestActivity.setRouterInfo(guideTestDeviceInfo);
        Logger3.writeLog(4, TAG, Logger3.joinArgs("has set the guide router info"));
    }

    /**
     * 显示扫描窗口
     *
     */
    private void showRadarScanDialog(int scanLeftTime) {
        this.scanLeftTime = scanLeftTime;
        if (isFinishing()) {
            return;
        }
        if (radarScanDialog != null && radarScanDialog.isShowing()) {
            return;
        }
        radarScanDialog = new RadarScanDialog(this, (view) -> {
            radarScanDialog.dismiss();

        }, this.scanLeftTime);
        radarScanDialog.show();
    }

    /**
     * 切换动画
     */
    private void initWifiStatusText() {
        View view = getLayoutInflater().inflate(R.layout.view_flipper_item, null);
        TextView itemText = (TextView) view.findViewById(R.id.view_flipper_item_text);
        itemText.setText(R.string.wifi_guide_settings_complete);
        wifiStatusViewFlipper.addView(view);
        View viewChange = getLayoutInflater().inflate(R.layout.view_flipper_item, null);
        itemText = (TextView) viewChange.findViewById(R.id.view_flipper_item_text);
        itemText.setText(R.string.wifi_guide_settings_complete_wifi_connected);
        wifiStatusViewFlipper.addView(viewChange);
    }

    /**
     * With device info from the bundle, game tri-band also requires tri-band: for example, flags 0
     * and 1 give false and false. Without it both flags come from GlobalCapabilityProvider
     * independently.
     */
    private void initCapability() {
        /* 获取当前设备wifi三频状态 */
        if (routerInfo != null && routerInfo.getWlanModelCap() != null) {
            isSupportTriband =
                (routerInfo.getWlanModelCap().getIsSupportWifiTriBand() == 1);
            isGameTriband = isSupportTriband && (
                    routerInfo.getWlanModelCap().getIsSupportWifiTriBandGame() == 1);
        } else {
            isSupportTriband = GlobalCapabilityProvider.isTriBandSupported();
            isGameTriband = GlobalCapabilityProvider.isTriBandGameSupported();
        }
    }

    /**
     * Each Serializable is type-checked, so an absent or mismatched entry leaves its field null.
     * initBackupData then hides the backup panel unless both models are non-null and the backup
     * flag is set.
     */
    private void getBackupCfgInfo(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        isFromBackup = bundle.getBoolean("is_from_backup", false);
        isSupport5GhzWifi = bundle.getBoolean("is_from_backup_support_5g_wifi", false);
        Object objDeviceInfo = bundle.getSerializable("wifi_go_to_wifi_mode_device_info");
        if (objDeviceInfo instanceof DeviceInfoEntityModel) {
            Logger3.writeLog(4, TAG, Logger3.joinArgs("have deviceInfo"));
            routerInfo = (DeviceInfoEntityModel) objDeviceInfo;
        }

        Object wifiModelObj = bundle.getSerializable("is_from_backup_wifi_model");
        if (wifiModelObj instanceof WifiBackUpModel) {
            wifiModel = (WifiBackUpModel) wifiModelObj;
        }
        Object loginModelObj = bundle.getSerializable("is_from_backup_secure_model");
        if (loginModelObj instanceof SecureBackUpModel) {
            loginModel = (SecureBackUpModel) loginModelObj;
        }
    }

    /**
     * 初始化信息布局
     *
     */
    private void initWifiInfoLayout() {
        backupWifiInfoLayout = findViewById(R.id.wifi_info_layout);
        wifi2gNameLayout = findViewById(R.id.diagnose_complete_2g_wifi_name_layout);
        wifi2gCipherLayout = findViewById(R.id.diagnose_complete_2g_wifi_pwd_layout);
        wifi5gNameLayout = findViewById(R.id.diagnose_complete_5g_wifi_name_layout);
        wifi5gCipherLayout = findViewById(R.id.diagnose_complete_5g_wifi_pwd_layout);
        wifi5gGameNameLayout = findViewById(R.id.diagnose_complete_5g_game_wifi_name_layout);
        wifi5gGameCipherLayout = findViewById(R.id.diagnose_complete_5g_game_wifi_pwd_layout);

        wifi2gNameTitleTextView = findViewById(R.id.diagnose_complete_2g_wifi_name_title);
        wifi2gCipherTitleTextView = findViewById(R.id.diagnose_complete_2g_wifi_pwd_title);
        wifi5gNameTilteTextView = findViewById(R.id.diagnose_complete_5g_wifi_name_title);
        wifi5gCipherTitleTextView = findViewById(R.id.diagnose_complete_5g_wifi_pwd_title);
        wifi5gGameNameTitleTextView = findViewById(R.id.diagnose_complete_5g_game_wifi_name_title);
        wifi5gGameCipherTitleTextView = findViewById(R.id.diagnose_complete_5g_game_wifi_pwd_title);

        wifi2gNameValueTextView = findViewById(R.id.diagnose_complete_2g_wifi_name_value);
        wifi2gCipherValueTextView = findViewById(R.id.diagnose_complete_2g_wifi_pwd_value);
        wifi5gNameValueTextView = findViewById(R.id.diagnose_complete_5g_wifi_name_value);
        wifi5gCipherValueTextView = findViewById(R.id.diagnose_complete_5g_wifi_pwd_value);
        wifi5gGameNameValueTextView = findViewById(R.id.diagnose_complete_5g_game_wifi_name_value);
        wifi5gGameCipherValueTextView = findViewById(R.id.diagnose_complete_5g_game_wifi_pwd_value);
        loginCipherValueTextView = findViewById(R.id.diagnose_complete_login_pwd_value);

        wifi2gCipherEye = findViewById(R.id.diagnose_complete_2g_wifi_showPw_2g);
        wifi5gCipherEye = findViewById(R.id.diagnose_complete_5g_wifi_showPw_5g);
        wifi5gGameCipherEye = findViewById(R.id.diagnose_complete_5g_game_wifi_showPw_5g_game);
        loginCipherEye = findViewById(R.id.diagnose_complete_login_showPw);
        wifi5NameLayout = findViewById(R.id.diagnose_wifi5_name_layout);
        wifi5NameTitleTextView = findViewById(R.id.diagnose_wifi5_name_title);
        wifi5NameValueTextView = findViewById(R.id.diagnose_wifi5_name_value);

        wifi5NameLayout5g = findViewById(R.id.diagnose_wifi5_5g_name_layout);
        wifi5NameTitleTextView5g = findViewById(R.id.diagnose_wifi5_5g_name_title);
        wifi5NameValueTextView5g = findViewById(R.id.diagnose_wifi5_5g_name_value);

        wifi5Layout = findViewById(R.id.wifi5_all_info_layout);
        initWifiBackUpEyeListener();
        wifi2gBounceAnimator = setCipherBounceAnim(wifi2gCipherValueTextView);

        wifi5g1BounceAnimator = setCipherBounceAnim(wifi5gCipherValueTextView);

        wifi5g2BounceAnimator = setCipherBounceAnim(wifi5gGameCipherValueTextView);

        loginCipherBounceAnimator = setCipherBounceAnim(loginCipherValueTextView);
    }

    /**
     * Tapping a password text calls performClick on its eye box, so text taps and eye taps toggle
     * through the same listener.
     */
    private void initWifiBackUpEyeListener() {
        loginCipherEye.setOnCheckedChangeListener(new ShowLoginCipherOnCheckedChangeListener());
        loginCipherValueTextView.setOnClickListener(v -> loginCipherEye.performClick());

        wifi2gCipherEye.setOnCheckedChangeListener(new ShowCipherOnCheckedChangeListener());
        wifi2gCipherValueTextView.setOnClickListener(v -> wifi2gCipherEye.performClick());

        wifi5gCipherEye.setOnCheckedChangeListener(new Show5gCipherOnCheckedChangeListener());
        wifi5gCipherValueTextView.setOnClickListener(v -> wifi5gCipherEye.performClick());

        wifi5gGameCipherEye.setOnCheckedChangeListener(new Show5gGameCipherOnCheckedChangeListener());
        wifi5gGameCipherValueTextView.setOnClickListener(v -> wifi5gGameCipherEye.performClick());
    }

    /**
     * 开始动画
     *
     */
    private void initAnimation(View view) {
        if (view == null) {
            return;
        }
        Animation alphaAnimation = new AlphaAnimation(ALPHA_MAX_VALUE, ALPHA_MIN_VALUE);
        alphaAnimation.setDuration(TIME_VALUE);
        alphaAnimation.setInterpolator(new LinearInterpolator());
        alphaAnimation.setRepeatCount(Animation.INFINITE);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setFillAfter(true);
        view.startAnimation(alphaAnimation);
    }

    /**
     * 停止动画
     *
     */
    private void stopAnimation(View view) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
    }

    /**
     * 首次进入页面展示逻辑
     *
     */
    private void showInitLayout() {
        Intent intent = getIntent();
        ArrayList<InnerHiLinkSetupInfoEntityModel> setupInfoList = null;
        int count = DEFAULT_COUNT;
        if (intent != null) {
            Object object = intent.getSerializableExtra("diagnose_hilink_update_suit_complete_list");
            if (object instanceof ArrayList) {
                setupInfoList = (ArrayList<InnerHiLinkSetupInfoEntityModel>) object;
            }
            count = intent.getIntExtra("diagnose_hilink_update_suit_complete_COUNT", DEFAULT_COUNT);
        }
        suitRouterImageLayout.setVisibility(View.GONE);
        otherSuitRouterImageLayout.setVisibility(View.GONE);
        masterRouterLocation
                .setText(getString(R.string.hilink_salve_text, getString(R.string.hilink_salve_text01)));
        // Only the first list entry is used in the single-companion branch, even if the list holds
        // more.
        if (count == DEFAULT_VALUE) {
            if (setupInfoList != null && !setupInfoList.isEmpty()) {
                setSuitRouterLayout(setupInfoList.get(0));
            } else {
                // 组网失败
                showSuitRouterLayout(false, false, null);
            }
            showOtherSuitRouterLayout(false, false, null);
        } else if (setupInfoList != null && !setupInfoList.isEmpty()) {
            setSuitRouterLayout(setupInfoList.get(0));
            if (setupInfoList.size() > 1) {
                InnerHiLinkSetupInfoEntityModel suitRouter2 = setupInfoList.get(1);
                boolean isConnected2 = !isDistanceFar(suitRouter2);
                showOtherSuitRouterLayout(true, isConnected2, suitRouter2.getHostName());
            } else {
                showOtherSuitRouterLayout(false, false, null);
            }
        } else {
            showSuitRouterLayout(false, false, null);
            showOtherSuitRouterLayout(false, false, null);
        }
        setCompleteLayout();
    }

    /**
     * Maps the link quality of one result to the first slot, using the host name as its label.
     */
    private void setSuitRouterLayout(InnerHiLinkSetupInfoEntityModel suitRouter1) {
        boolean isConnected1 = !isDistanceFar(suitRouter1);
        showSuitRouterLayout(true, isConnected1, suitRouter1.getHostName());
    }

    /**
     * 伴随主路由组网进来的路由器信息
     *
     */
    private void showSuitRouterLayout(boolean isAccess, boolean isConnected, String name) {
        if (isAccess) {
            suitRouterLocation.setText(name);
            if (isConnected) {
                ImageLoader.setImageResource(suitGreenSuccessImage, R.drawable.state_normal);
                ImageLoader.setImageResource(suitRouterImage, R.drawable.image_state_succeed);
            } else {
                ImageLoader.setImageResource(suitGreenSuccessImage, R.drawable.state_warn);
                ImageLoader.setImageResource(suitRouterImage, R.drawable.image_state_far);
            }
            suitGreenSuccessImage.setVisibility(View.VISIBLE);
        } else {
            ImageLoader.setImageResource(suitRouterImage, R.drawable.image_state_access_failure);
            suitGreenSuccessImage.setVisibility(View.GONE);
            suitRouterLocation
                    .setText(getString(R.string.IDS_plugin_dignose_hilink_completed_disconnect_name));
        }
    }

    /**
     * 展示伴随过程中的路由器信息
     *
     */
    private void showOtherSuitRouterLayout(boolean isAccess, boolean isConnected, String displayName) {
        if (isAccess) {
            otherSuitRouterLocation.setText(displayName);
            if (isConnected) {
                ImageLoader.setImageResource(otherSuitGreenSuccessImage, R.drawable.state_normal);
                ImageLoader.setImageResource(otherSuitRouterImage, R.drawable.image_state_succeed);
            } else {
                ImageLoader.setImageResource(otherSuitGreenSuccessImage, R.drawable.state_warn);
                ImageLoader.setImageResource(otherSuitRouterImage, R.drawable.image_state_far);
            }
            otherSuitGreenSuccessImage.setVisibility(View.VISIBLE);
        } else {
            ImageLoader.setImageResource(otherSuitRouterImage, R.drawable.image_state_access_failure);
            otherSuitGreenSuccessImage.setVisibility(View.GONE);
            otherSuitRouterLocation
                    .setText(getString(R.string.IDS_plugin_dignose_hilink_completed_disconnect_name));
        }
    }

    /**
     * 设置主路由器和伴随组网的按钮布局
     *
     */
    private void setCompleteLayout() {
        String ssidName = DataBaseApi.getInternalStorage("hiLink_master_router_ssid");
        if (routerInfo == null) {
            return;
        }
        GlobalModuleSwitchIoEntityModel homeCap = routerInfo.getHomeCap();
        String tmpSSID = ssidName; // display SSID
        if (homeCap != null && homeCap.isSupport5gWifi() && !getCombineState()) {
            wifi5gSsid.setVisibility(View.VISIBLE);
            wifi5gSsidTip.setVisibility(View.VISIBLE);
            tmpSSID = ssidName + WLAN_FREQUNCY_5G;
            // For tri-band without game mode the game row shows a second 5G network, so its
            // visibility follows the 5G row.
            if (isSupportTriband && !isGameTriband) {
                gameTipTextView.setVisibility(View.VISIBLE);
                gameSsidTextView.setVisibility(View.VISIBLE);
            }
        } else {
            wifi5gSsid.setVisibility(View.GONE);
            wifi5gSsidTip.setVisibility(View.GONE);
            if (isSupportTriband && !isGameTriband) {
                gameTipTextView.setVisibility(View.GONE);
                gameSsidTextView.setVisibility(View.GONE);
            }
        }
        wifi2gSsid.setText(ssidName);
        dealCompleteWifi5();
        if (ssidName != null) {
            // The 5G text is set even when its row was hidden above. For tri-band without game
            // mode, both rows are relabelled as 5G-1 and 5G-2 through format strings built on the
            // stored SSID.
            wifi5gSsid.setText(ssidName + WLAN_FREQUNCY_5G);
            if (isSupportTriband && !isGameTriband) {
                wifi5gSsidTip.setText(R.string.cfg_backup_enter_telecom_wifi_name_5g_1);
                wifi5gSsid.setText(getString(R.string.IDS_plugin_dignose_hilink_completed_5g_1_wifi_ssid_tip,
                        ssidName));
                gameTipTextView.setText(R.string.cfg_backup_enter_telecom_wifi_name_5g_2);
                gameSsidTextView.setText(getString(R.string.IDS_plugin_dignose_hilink_completed_5g_2_wifi_ssid_tip,
                        ssidName));
            }
        }

        // 判断当前主路由是否有伴随设备
        DeviceInfoEntityModel deviceInfo = this.routerInfo != null ? this.routerInfo : getDeviceInfo();
        if (deviceInfo != null && deviceInfo.getOther() != null
                && deviceInfo.getOther().getPkgSlvMacList() != null) {
            // A non-empty companion MAC list shows the prompt and marks this screen as a companion
            // setup; an empty list hides the tip. A null list leaves both untouched.
            if (!deviceInfo.getOther().getPkgSlvMacList().isEmpty()) {
                suitConnectFinishTip.setText(String.format(Locale.ENGLISH,
                        getString(R.string.hilink_salve_text_promt_new), TIME_TO_ADD_PLC_ROUTER));
                setIsSuitRouter(true);
            } else {
                setIsSuitRouter(false);
                suitConnectFinishTip.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(tmpSSID) && isGameTriband) {
                gameTipTextView.setVisibility(View.VISIBLE);
                gameSsidTextView.setVisibility(View.VISIBLE);
                gameSsidTextView.setText(tmpSSID + "_Game");
            }
        }
    }

    /**
     * 处理组网完成兼容wifi5
     *
     */
    private void dealCompleteWifi5() {
        if (!TextUtils.isEmpty(wifi5Name) && !TextUtils.isEmpty(wifi5Name5g)) {
            wifi5TipTextView.setVisibility(View.VISIBLE);
            wifi5SsidTextView.setVisibility(View.VISIBLE);
            wifi5TipTextView.setText(R.string.wifi5_compatibility_name_pre_2g);
            wifi5SsidTextView.setText(wifi5Name);
            wifi5Tip5gTextView.setVisibility(View.VISIBLE);
            wifi5Ssid5gTextView.setVisibility(View.VISIBLE);
            wifi5Tip5gTextView.setText(R.string.wifi5_compatibility_name_pre_5g);
            wifi5Ssid5gTextView.setText(wifi5Name5g);
        } else if (!TextUtils.isEmpty(wifi5Name)) {
            wifi5TipTextView.setVisibility(View.VISIBLE);
            wifi5SsidTextView.setVisibility(View.VISIBLE);
            wifi5TipTextView.setText(R.string.wifi5_compatibility_name_pre);
            wifi5SsidTextView.setText(wifi5Name);
        } else {
            wifi5TipTextView.setVisibility(View.GONE);
            wifi5SsidTextView.setVisibility(View.GONE);
            wifi5Tip5gTextView.setVisibility(View.GONE);
            wifi5Ssid5gTextView.setVisibility(View.GONE);
        }
    }

    /**
     * A cached JSON string takes priority; only when it is empty does the bound device supply the
     * info. Either route may give null.
     */
    private DeviceInfoEntityModel getDeviceInfo() {
        // 首先判断缓存中是否有设备信息
        String strCurDeviceInfo = DataBaseApi.getInternalStorage(KEY_CUR_HILINK_INFO);
        if (TextUtils.isEmpty(strCurDeviceInfo)) {
            Device curDevice = HomeDeviceManager.getInstance().getBindDevice();
            if (curDevice != null) {
                return curDevice.getDeviceInfo();
            } else {
                return null;
            }
        } else {
            return makeResponseEntity(strCurDeviceInfo);
        }
    }

    /**
     * Returns null when the builder produces any model other than DeviceInfoEntityModel, so
     * callers must check for null.
     */
    private DeviceInfoEntityModel makeResponseEntity(String json) {
        BaseEntityModel model
                = new DeviceInfoBuilder().makeResponseEntity(json);
        return model instanceof DeviceInfoEntityModel
                ? (DeviceInfoEntityModel)model : null;
    }

    /**
     * Second setup phase: registers wifiHandler with the app, restarts the check-mark animation,
     * and creates the handler and connect manager before initBackupData and setWifiConnectStatus
     * need them.
     */
    @Override
    public void initComplete() {
        reportGuideEvent("key_guide_complete");
        setGuideCompleteActivity(true);
        // Paired with unregisterHandler in onDestroy; between the two, app messages reach
        // wifiHandler on the main looper.
        App.getInstance().registerHandler(wifiHandler);
        customHookView.animatedPath.reset();
        customHookView.checkPath.reset();
        customHookView.progress = 0.0F;
        customHookView.animator.start();
        completeBtn.setOnClickListener(this);
        diagnoseHiLinkSuitCompleteHandler = new DiagnoseHiLinkSuitCompletedActivity.MyHandler(this);
        connectManager = WiFiConnectManager.newInstance(this);
        wifiInfoModel = PrepareForSpeedTestActivity.getWifiInfoModel();
        if (wifiInfoModel != null) {
            wifiName = wifiInfoModel.getWifi2gName();
        } else {
            wifiName = DataBaseApi.getInternalStorage("hiLink_master_router_ssid");
        }
        // 设置wifi信息
        initBackupData();

        // When the speed dialog is needed, the button keeps its layout text; otherwise it starts
        // on the reconnect label, which setWifiConnectStatus below replaces with the start label
        // if the phone is already on the target network.
        isNeedShowSpeedDialog = CommonLibUtils.isIsNeedShowWifi6SpeedDialog();
        if (isNeedShowSpeedDialog) {
            Logger3.writeLog(4, TAG, Logger3.joinArgs("is need show speed dialog"));
        } else {
            Logger3.writeLog(4, TAG, Logger3.joinArgs("no need show speed dialog"));
            completeBtn.setText(getString(R.string.switch_wlan_failure_tiile));
        }

        setWifiConnectStatus();
    }

    /**
     * setChecked invokes the eye listeners only when the state actually changes, so true reveals
     * every visible password and false masks them; a box the user has already set to the same
     * state is skipped.
     */
    private void updateCipherStatus(boolean status) {
        wifi2gCipherEye.setChecked(status);
        wifi5gCipherEye.setChecked(status);
        wifi5gGameCipherEye.setChecked(status);
        loginCipherEye.setChecked(status);
    }

    /**
     * Schedules the automatic re-masking CIPHER_SHOW_TIME ms after the reveal; a finishing
     * activity makes MyHandler drop it.
     */
    private void sendCipherStopShowMessage() {
        Message message = Message.obtain();
        message.what = BACKUP_HANDLER_MESSAGE;
        diagnoseHiLinkSuitCompleteHandler.sendMessageDelayed(message, CIPHER_SHOW_TIME);
    }

    /**
     * Must run after updateCipherStatus(true): the listeners fired by that call find the animators
     * not yet running and leave them alone, so the bounce lasts until the eyes are unchecked.
     */
    private void startCipherBounceAnim() {
        wifi2gBounceAnimator.start();
        wifi5g1BounceAnimator.start();
        wifi5g2BounceAnimator.start();
        loginCipherBounceAnimator.start();
    }

    /**
     * Seven keyframes at equal fractions of each 1200 ms cycle: hold, up 30, down, up 15, down,
     * hold. The cycle restarts forever until cancelled, and the cancel listener animates
     * translationY back to 0 so the text does not stay lifted mid-hop.
     */
    private ObjectAnimator setCipherBounceAnim(final View targetView) {
        final ObjectAnimator bounceAnimator = ObjectAnimator.ofFloat(targetView, BOUNCE_ANIM_PROPERTY, 0, 0,
            -BOUNCE_ANIM_MAX_HEIGHT, 0, -BOUNCE_ANIM_MIN_HEIGHT, 0, 0);
        bounceAnimator.setRepeatMode(ValueAnimator.RESTART);
        bounceAnimator.setRepeatCount(ValueAnimator.INFINITE);
        bounceAnimator.setDuration(BOUNCE_ANIM_DURATION);
        bounceAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                if (targetView != null && targetView.animate() != null) {
                    targetView.animate().translationY(0f);
                }
            }
        });
        return bounceAnimator;
    }

    /**
     * Needs the backup flag and both models; otherwise the plain SSID panel stays. On the backup
     * path the rows are filled first, then revealed, set bouncing and scheduled for masking, in
     * that order.
     */
    private void initBackupData() {
        if (isFromBackup && wifiModel != null && loginModel != null) {
            backupWifiInfoLayout.setVisibility(View.VISIBLE);
            ssidInfoLayout.setVisibility(View.GONE);
            wifi2gNameLayout.setVisibility(View.VISIBLE);
            wifi2gCipherLayout.setVisibility(View.VISIBLE);
            wifi2gNameValueTextView.setText(wifiModel.getSsid());
            wifi2gCipherValueTextView.setText(getCipherValue(wifiModel.getPwd()));
            // The eye is shown only for a non-empty password; with an empty one the row shows the
            // empty-password text and its listener returns early.
            if (!TextUtils.isEmpty(wifiModel.getPwd())) {
                wifi2gCipherEye.setVisibility(View.VISIBLE);
            } else {
                wifi2gCipherEye.setVisibility(View.GONE);
            }
            setThreeBandInfo();
            setWifi5BandInfoOther();
            initLoginInfo();
            updateCipherStatus(true);
            startCipherBounceAnim();
            sendCipherStopShowMessage();
        } else {
            backupWifiInfoLayout.setVisibility(View.GONE);
            ssidInfoLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hidden when compatibility mode is off. When handover is on, one row with a generic title is
     * shown; otherwise separate 2.4G and 5G compatibility rows are shown.
     */
    private void setWifi5BandInfoOther() {
        if (!wifiModel.getCanWifi5Mode()) {
            wifi5Layout.setVisibility(View.GONE);
        } else {
            wifi5Layout.setVisibility(View.VISIBLE);
            wifi5NameLayout.setVisibility(View.VISIBLE);
            wifi5NameValueTextView.setText(wifiModel.getSsidWifi5());
            if (wifiModel.getCanConfigDbho()) {
                Logger3.writeLog(4, TAG, Logger3.joinArgs("wifiBasicSetting.getCanConfigDbho"));
                wifi5NameLayout5g.setVisibility(View.GONE);
                wifi5NameTitleTextView.setText(R.string.cfg_backup_type_wifi_title);
            } else {
                wifi5NameLayout5g.setVisibility(View.VISIBLE);
                wifi5NameTitleTextView.setText(R.string.router_backup_wifi_modify_ssid_2g);
                wifi5NameTitleTextView5g.setText(R.string.router_backup_wifi_modify_ssid_5g);
                wifi5NameValueTextView5g.setText(wifiModel.getSsid5gWifi5());
            }
        }
    }

    /**
     * With handover on, the 5G rows are hidden and the game rows appear only for game tri-band.
     * With handover off, the 5G rows follow isSupport5GhzWifi, plain tri-band relabels the game
     * rows as a second 5G network, and game tri-band shows them as the game network.
     */
    private void setThreeBandInfo() {
        if (wifiModel.getCanConfigDbho()) {
            wifi5gNameLayout.setVisibility(View.GONE);
            wifi5gCipherLayout.setVisibility(View.GONE);
            wifi5gGameNameLayout.setVisibility(View.GONE);
            wifi5gGameCipherLayout.setVisibility(View.GONE);
            wifi2gNameTitleTextView.setText(R.string.cfg_backup_type_wifi_title);
            wifi2gCipherTitleTextView.setText(R.string.cfg_backup_type_wifi_title_two);
            if (!isSupportTriband || !isGameTriband) {
                return;
            }
        } else {
            if (isSupport5GhzWifi) {
                handleTriBandWifiInfo();
            }
            if (!isSupportTriband) {
                return;
            }
            if (!isGameTriband) {
                setNormalTribandForDbhoClose();
                return;
            }
        }
        handle5gGameWifi();
    }

    /**
     * Fills the 5G name and password rows and hides the game rows; the 5G eye appears only when
     * the 5G password is non-empty.
     */
    private void handleTriBandWifiInfo() {
        wifi5gNameLayout.setVisibility(View.VISIBLE);
        wifi5gCipherLayout.setVisibility(View.VISIBLE);
        wifi5gGameNameLayout.setVisibility(View.GONE);
        wifi5gGameCipherLayout.setVisibility(View.GONE);
        wifi2gNameTitleTextView.setText(R.string.router_backup_wifi_modify_ssid_2g);
        wifi2gCipherTitleTextView.setText(R.string.router_backup_wifi_modify_pwd_2g);
        wifi5gNameTilteTextView.setText(R.string.router_backup_wifi_modify_ssid_5g);
        wifi5gCipherTitleTextView.setText(R.string.router_backup_wifi_modify_pwd_5g);
        wifi5gNameValueTextView.setText(wifiModel.getSsid5G());
        wifi5gCipherValueTextView.setText(getCipherValue(wifiModel.getPwd5G()));
        if (!TextUtils.isEmpty(wifiModel.getPwd5G())) {
            wifi5gCipherEye.setVisibility(View.VISIBLE);
        } else {
            wifi5gCipherEye.setVisibility(View.GONE);
        }
    }

    /**
     * Reuses the game rows for the second 5G network and retitles both 5G rows as 5G-1 and 5G-2.
     * It leaves the visibility of the first 5G rows to handleTriBandWifiInfo. An empty SSID leaves
     * the value text untouched and is only logged.
     */
    private void setNormalTribandForDbhoClose() {
        wifi5gGameNameLayout.setVisibility(View.VISIBLE);
        wifi5gGameCipherLayout.setVisibility(View.VISIBLE);

        String ssid5g = wifiModel.getSsid5G();
        String pwd5g = wifiModel.getPwd5G();
        if (!TextUtils.isEmpty(ssid5g)) {
            wifi5gNameValueTextView.setText(ssid5g);
            wifi5gCipherValueTextView.setText(getCipherValue(pwd5g));
        } else {
            Logger3.writeLog(4, TAG, Logger3.joinArgs("setNormalTribandForDbhoClose ssid5g is empty"));
        }
        wifi5gNameTilteTextView.setText(getResources().getString(R.string.router_backup_wifi_modify_ssid_5g_1));
        wifi5gCipherTitleTextView.setText(getResources().getString(R.string.router_backup_wifi_modify_pwd_5g_1));

        String ssidGame = wifiModel.getSsid5gGame();
        String pwdGame = wifiModel.getPwd5gGame();
        if (!TextUtils.isEmpty(ssidGame)) {
            wifi5gGameNameValueTextView.setText(ssidGame);
            wifi5gGameCipherValueTextView.setText(getCipherValue(pwdGame));
        } else {
            Logger3.writeLog(4, TAG, Logger3.joinArgs("setNormalTribandForDbhoClose ssid5gGameName is empty"));
        }
        wifi5gGameNameTitleTextView.setText(R.string.router_backup_wifi_modify_ssid_5g_2);
        wifi5gGameCipherTitleTextView.setText(R.string.router_backup_wifi_modify_pwd_5g_2);
        // Only the game eye is set here; the first 5G eye keeps the visibility
        // handleTriBandWifiInfo gave it.
        if (!TextUtils.isEmpty(wifiModel.getPwd5gGame())) {
            wifi5gGameCipherEye.setVisibility(View.VISIBLE);
        } else {
            wifi5gGameCipherEye.setVisibility(View.GONE);
        }
    }

    /**
     * Requires loginModel to be non-null, which initBackupData checks before calling it.
     */
    private void initLoginInfo() {
        if (TextUtils.isEmpty(loginModel.getLoginPwd())) {
            loginCipherEye.setVisibility(View.GONE);
        } else {
            loginCipherEye.setVisibility(View.VISIBLE);
        }
        loginCipherValueTextView.setText(getCipherValue(loginModel.getLoginPwd()));
    }

    /**
     * Titles the game rows for the game network; the password text is set only when the game SSID
     * is non-empty, but the eye follows the game password alone.
     */
    private void handle5gGameWifi() {
        String ssidGame = wifiModel.getSsid5gGame();
        String pwdGame = wifiModel.getPwd5gGame();
        if (isGameTriband) {
            wifi5gGameNameLayout.setVisibility(View.VISIBLE);
            wifi5gGameCipherLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(pwdGame)) {
                wifi5gGameCipherEye.setVisibility(View.VISIBLE);
            } else {
                wifi5gGameCipherEye.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(ssidGame)) {
                wifi5gGameNameValueTextView.setText(ssidGame);
                wifi5gGameCipherValueTextView.setText(getCipherValue(pwdGame));
            } else {
                Logger3.writeLog(4, TAG, Logger3.joinArgs("handle5gGameWifi ssid5gGameName is null"));
            }
            wifi5gGameNameTitleTextView.setText(R.string.router_backup_wifi_modify_game_ssid_5g);
            wifi5gGameCipherTitleTextView.setText(R.string.router_backup_wifi_modify_game_pwd_5g);
        } else {
            wifi5gGameNameLayout.setVisibility(View.GONE);
            wifi5gGameCipherLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Same mapping as getCipherValue; the eye listeners use it to restore the masked form when a
     * box is unchecked.
     */
    private String formatStringValue(String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            return getResources().getString(R.string.backup_empty_pwd_tipe);
        } else {
            return FORMAT_STRING;
        }
    }

    /**
     * Posts to the UI thread so callers need not run on it; enabled and clickable are set
     * together.
     */
    private void clickCompleteBtn(final boolean enableBtn) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                completeBtn.setEnabled(enableBtn);
                completeBtn.setClickable(enableBtn);
            }
        });
    }

    /**
     * The action depends on the displayed label. With the reconnect label, Wi-Fi must be enabled
     * before the auto reconnect starts; with the start label, stored setup keys and guide flags
     * are cleared, completion is reported and broadcast, and the screen closes. Any other text
     * only logs.
     */
    private void onFinish() {
        Logger3.writeLog(4, TAG, Logger3.joinArgs("click next button"));
        CharSequence itemsString = completeBtn.getText();
        if (TextUtils.equals(itemsString, getString(R.string.switch_wlan_failure_tiile))) {
            if (!connectManager.isCheckWifi()) {
                ToastUtil.showShortToast(this, getString(R.string.home_wifi_close_remind));
                return;
            }
            // Resets any earlier reconnect before the new attempt, so timers from a previous try
            // cannot fire into this one.
            clearConfigData();
            isClickedConnect = true;
            hasConnected = false;
            guideAutoReconnectWifi();
        } else if (TextUtils.equals(itemsString, getString(R.string.IDS_plugin_guide_start))) {
            Logger3.writeLog(4, TAG, Logger3.joinArgs("connect wifi success"));
            // Disabling the button first blocks a second tap from repeating the completion steps
            // before finish takes effect.
            clickCompleteBtn(false);
            DataBaseApi.setInternalStorage("hiLink_master_router_ssid", "");
            DataBaseApi.setInternalStorage(KEY_HILINK_MASTER_COMBINE, "");
            DataBaseApi.setInternalStorage("hiLink_is_suit_router_location_master", "");
            DataBaseApi.setInternalStorage("hiLink_is_suit_router_location1", "");
            DataBaseApi.setInternalStorage("hiLink_is_suit_router_location2", "");
            HiLinkDiagnoseManager.reportSetupComplete();
            setGuideCompleteActivity(false);
            setIsGuideActivity(false);
            DataBaseApi.setWebSocketLoginState(false);
            DataBaseApi.setInternalStorage("is_hilink_guiding", "");
            EventBus.post(new EventBus.Event2("hilink_guide_complete"));
            finish();
            setReconnecting(false);
        } else {
            Logger3.writeLog(4, TAG, Logger3.joinArgs("other onFinish"));
        }
    }

    /**
     * Run from GO_TO_HILINK_MAIN_ACTIVITY; it re-enables the button, opens the main router screen
     * and clears the guide flag before finishing.
     */
    private void gotoHiLinkMainActivity() {
        clickCompleteBtn(true);
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), HomeRouterMainActivity.class.getName());
        startActivity(intent);
        setIsGuideActivity(false);
        finish();
    }

    /**
     * 修改密码引导自动连接Wifi
     *
     */
    private void guideAutoReconnectWifi() {
        Logger3.writeLog(4, TAG, Logger3.joinArgs("guideAutoReconnectWifi"));
        if (wifiInfoModel == null) {
            finish();
            return;
        }
        String ssid = wifiInfoModel.getWifi2gName();
        String cipher = wifiInfoModel.getWifi2gCipher();
        Logger3.writeLog(4, TAG, Logger3.joinArgs("guideAutoReconnectWifi:",
                TextUtils.isEmpty(ssid), TextUtils.isEmpty(cipher)));
        String security;
        if (TextUtils.isEmpty(cipher)) {
            security = WIFI_MODE_NONE;
        } else {
            security = WIFI_MODE_WPA;
        }
        mIsConnectModifySsid = false;
        Object wifiObject = getSystemService(Context.WIFI_SERVICE);
        if (wifiObject instanceof WifiManager) {
            WifiManager wifiManager = (WifiManager) wifiObject;
            wifiManager.disconnect();
        }
        showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_reconnect));
        super.reconnectWifi(ssid, cipher, false, security);
    }

    /**
     * If the phone is still on the target SSID the event is ignored; otherwise the flipper steps
     * back and, without the speed dialog, the button returns to the reconnect label.
     */
    @Override
    public void handleWifiDisConnected() {
        Logger3.writeLog(4, TAG, Logger3.joinArgs("handleWifiDisConnected"));
        String currentSsid = CommonLibUtils.getCurrentSSID(this);
        if (connectManager.isCurrentWifiConnect() && connectManager.isReconnectSuccess(currentSsid, wifiName)) {
            Logger3.writeLog(4, TAG,
                    Logger3.joinArgs("handleWifiDisConnected has connect to the target wifi,no need disable"));
        } else {
            showDisconnectedText();
            if (!isNeedShowSpeedDialog) {
                completeBtn.setText(getString(R.string.switch_wlan_failure_tiile));
            }
        }
    }

    /**
     * In the user-started flow the refresh is deferred by TIME_VALUE ms through
     * DISMISS_DIALOG_DELAY; otherwise the status refreshes at once.
     */
    @Override
    public void handleWifiReconnectLogin() {
        Logger3.writeLog(4, TAG, Logger3.joinArgs("wifiConnected"));
        if (isClickedConnect) {
            Message message = Message.obtain();
            message.what = DISMISS_DIALOG_DELAY;
            diagnoseHiLinkSuitCompleteHandler.sendMessageDelayed(message, TIME_VALUE);
        } else {
            refreshWifiConnectStatus();
        }
    }

    /**
     * Overrides the base manual step: instead of asking at once, it waits RECONNECT_TIMEOUT ms,
     * and refreshWifiConnectStatus removes the pending message if the connection lands first.
     */
    @Override
    public void handleWifiReconnectManual() {
        if (isClickedConnect) {
            Message msg = Message.obtain();
            msg.what = HANDLE_WIFI_CONNECT_MANUAL;
            diagnoseHiLinkSuitCompleteHandler.sendMessageDelayed(msg, RECONNECT_TIMEOUT);
        }
    }

    /**
     * Delegates to the base manual step only while the user-started flow has not yet been handed
     * to manual mode, then reports the timeout.
     */
    @Override
    public void handleWifiReconnectTimeout() {
        if (isClickedConnect && !isManualConnect) {
            super.handleWifiReconnectManual();
            reportGuideEvent("key_guide_wifi_reconnect_timeout");
        }
    }

    /**
     * Does nothing once the start label is showing. With any current SSID it defers to
     * setWifiConnectStatus. With no SSID, in the user-started flow, matching serial numbers
     * between routerInfo and the current device count as connected, for example when both report
     * the same serial.
     */
    @Override
    public void deviceAvailable() {
        Logger3.writeLog(4, TAG, Logger3.joinArgs("deviceAvailable"));
        CharSequence btnTxt = completeBtn.getText();
        if (TextUtils.equals(btnTxt, getString(R.string.IDS_plugin_guide_start))) {
            return;
        }
        String currentSsid = CommonLibUtils.getCurrentSSID(this);
        if (!TextUtils.isEmpty(currentSsid)) {
            setWifiConnectStatus();
            return;
        }
        if (isClickedConnect) {
            DeviceInfoEntityModel currentDevice = getDeviceInfo();
            if (routerInfo == null || currentDevice == null) {
                Logger3.writeLog(4, TAG,
                        Logger3.joinArgs("routerInfo or deviceInfo null"));
                return;
            }
            String nowSn = routerInfo.getSerialNumber();
            String currentDeviceSn = currentDevice.getSerialNumber();
            if (TextUtils.equals(nowSn, currentDeviceSn)) {
                Logger3.writeLog(4, TAG, Logger3.joinArgs("deviceAvailable refreshWifiConnectStatus"));
                refreshWifiConnectStatus();
            }
        }
    }

    /**
     * Stops the reconnect config and timers before closing, whether or not a reconnect was
     * started.
     */
    @Override
    public void onBackPressed() {
        clearConfigData();
        finish();
    }

    /**
     * Only the exact string "true" counts; null, empty or any other value means not combined.
     */
    private boolean getCombineState() {
        String combineState = DataBaseApi.getInternalStorage(KEY_HILINK_MASTER_COMBINE);
        if (TextUtils.equals(combineState, "true")) {
            return true;
        }
        return false;
    }

    /**
     * Cleans up reconnect state only if the user started one, unregisters the app handler, resets
     * the guide flags, and cancels the four bounces, whose cancel listener returns each view to
     * zero offset.
     */
    @Override
    public void onDestroy() {
        CommonLibUtils.setAxWifi5Suffix(null);
        if (isClickedConnect) {
            clearConfigData();
        }
        App.getInstance().unregisterHandler(wifiHandler);
        super.onDestroy();
        setIsGuideActivity(false);
        setIsSuitRouter(false);
        setGuideCompleteActivity(false);
        HiLinkDiagnoseManager.reportSetupComplete();
        stopAnimation(suitConnectFinishTip);
        wifi2gBounceAnimator.cancel();
        wifi5g1BounceAnimator.cancel();
        wifi5g2BounceAnimator.cancel();
        loginCipherBounceAnimator.cancel();
    }

    // 判断距离
    private boolean isDistanceFar(InnerHiLinkSetupInfoEntityModel suitRouter) {
        int linkQuality = suitRouter.getLinkQuality();
        if ((linkQuality > 0) && (linkQuality <= DISTANCE_FAR_VALUE)) {
            return true;
        }
        return false;
    }

    /**
     * With the speed dialog pending the click opens it; otherwise the shared speed-test state is
     * cleared before onFinish acts on the button label.
     */
    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int viewId = view.getId();
        if (viewId == R.id.connect_txt_complete) {
            if (isNeedShowSpeedDialog) {
                showSpeedTestGuide();
            } else {
                PrepareForSpeedTestActivity.setWifiInfoModel(null);
                PrepareForSpeedTestActivity.setRouterInfo(null);
                PrepareForSpeedTestActivity.setGuideLoginEntity(null);
                onFinish();
            }
        }
    }

    /**
     * 展示测速引导框
     *
     */
    private void showSpeedTestGuide() {
        if (speedDialog != null && speedDialog.isShowing()) {
            Logger3.writeLog(4, TAG, Logger3.joinArgs("speedDialog is showing"));
            return;
        }

        reportShowSpeedDialogInfo();
        speedDialog = new SpeedTestGuideDialog(DiagnoseHiLinkSuitCompletedActivity.this,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (view == null) {
                            return;
                        }
                        speedDialog.dismiss();
                        int id = view.getId();
                        if (id == R.id.start_speed_test_btn) {
                            Logger3.writeLog(4, TAG,
                                    Logger3.joinArgs("speedDialog click the start button"));
                            jumpToPrepareForSpeedTestActivity();
                        } else if (id == R.id.cancel_speed_test_btn) {
                            Logger3.writeLog(4, TAG,
                                    Logger3.joinArgs("speedDialog click the cancel button"));
                            isNeedShowSpeedDialog = false;
                            reportClickCancelTestButton();
                            updateButtonText();
                        }
                    }
                });
        speedDialog.show();
        Logger3.writeLog(4, TAG, Logger3.joinArgs("show speedDialog"));
    }

    /**
     * Records both the show flag and the show timestamp that reportClickTheSpeedTestButton later
     * subtracts.
     */
    private void reportShowSpeedDialogInfo() {
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>(8);
        hashMap.put("key_guide_speed_test_show_confirm_dialog", "true");

        startShowTime = System.currentTimeMillis();
        hashMap.put("key_guide_speed_test_show_confirm_dialog_time", Long.toString(startShowTime));
        HomeBiReportUtils.getInstance().otherFunctionOnEvent(this,
                "key_guide_speed_test", hashMap);
    }

    /**
     * Decides from the SSID match alone, without isCurrentWifiConnect, which label the button
     * shows after the dialog is cancelled.
     */
    private void updateButtonText() {
        String currentSsid = CommonLibUtils.getCurrentSSID(this);
        if (connectManager.isReconnectSuccess(currentSsid, wifiName)) {
            completeBtn.setText(getString(R.string.IDS_plugin_guide_start));
        } else {
            completeBtn.setText(getString(R.string.switch_wlan_failure_tiile));
        }
    }

    /**
     * Clears the same stored setup keys as the start path of onFinish before opening the speed
     * test; onDestroy still reports setup completion when this screen finishes.
     */
    private void jumpToPrepareForSpeedTestActivity() {
        reportClickTheSpeedTestButton();
        DataBaseApi.setInternalStorage("hiLink_master_router_ssid", "");
        DataBaseApi.setInternalStorage(KEY_HILINK_MASTER_COMBINE, "");
        DataBaseApi.setInternalStorage("hiLink_is_suit_router_location_master", "");
        DataBaseApi.setInternalStorage("hiLink_is_suit_router_location1", "");
        DataBaseApi.setInternalStorage("hiLink_is_suit_router_location2", "");
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), PrepareForSpeedTestActivity.class.getName());
        startActivity(intent);
        finish();
    }

    /**
     * Sends the elapsed time since the dialog appeared; for example, a click 4200 ms after the
     * show report sends "4200".
     */
    private void reportClickTheSpeedTestButton() {
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>(8);
        hashMap.put("key_guide_speed_test_dialog_confirm_button_clicked", "true");
        long endShowTime = System.currentTimeMillis();
        hashMap.put("key_guide_speed_test_dialog_confirm_button_clicked_time",
                Long.toString(endShowTime - startShowTime));
        HomeBiReportUtils.getInstance().otherFunctionOnEvent(this,
                "key_guide_speed_test", hashMap);
    }

    private void reportClickCancelTestButton() {
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>(8);
        hashMap.put("key_guide_speed_test_dialog_confirm_button_clicked", "false");
        HomeBiReportUtils.getInstance().otherFunctionOnEvent(this,
                "key_guide_speed_test", hashMap);
    }

    /**
     * Non-empty passwords become the fixed mask and empty ones the empty-password text, so the
     * real password appears only while its eye is checked.
     */
    private String getCipherValue(String password) {
        if (!TextUtils.isEmpty(password)) {
            return FORMAT_STRING;
        } else {
            return getResources().getString(R.string.backup_empty_pwd_tipe);
        }
    }

    /**
     * 刷新Wifi连接状态
     */
    private void refreshWifiConnectStatus() {
        Logger3.writeLog(4, TAG, Logger3.joinArgs("refreshWifiConnectStatus"));
        // 更新连接状态
        if (diagnoseHiLinkSuitCompleteHandler.hasMessages(HANDLE_WIFI_CONNECT_MANUAL)) {
            diagnoseHiLinkSuitCompleteHandler.removeMessages(HANDLE_WIFI_CONNECT_MANUAL);
        }
        if (isClickedConnect) {
            dismissWaitingDialogBase();
            dismissConfirmDialogBase();
            if (!hasConnected) {
                hasConnected = true;
                ToastUtil.showShortToast(this, getString(R.string.IDS_plugin_examine_internet_connect_success));
                reportGuideEvent("key_guide_wifi_reconnect_success");
            }
        }
        showConnectedText();
        completeBtn.setText(getString(R.string.IDS_plugin_guide_start));
    }

    /**
     * 如果已经连接上Wifi，刷新ViewFlipper
     */
    private void setWifiConnectStatus() {
        if (isConnectedCurrentWifi()) {
            refreshWifiConnectStatus();
        }
    }

    /**
     * 显示已连接信息
     */
    private void showConnectedText() {
        if (!isHasShow) {
            wifiStatusViewFlipper.showNext();
            customHookView.animatedPath.reset();
            customHookView.checkPath.reset();
            customHookView.progress = 0.0F;
            customHookView.animator.start();
            isHasShow = true;
        }
    }

    /**
     * 显示未连接信息
     */
    private void showDisconnectedText() {
        // Steps back only if the connected page is showing, keeping the flipper on its two pages.
        if (isHasShow) {
            wifiStatusViewFlipper.showPrevious();
            isHasShow = false;
        }
    }

    /**
     * Both checks must pass: Wi-Fi connected and the current SSID accepted against wifiName by the
     * connect manager.
     */
    private boolean isConnectedCurrentWifi() {
        String currentSsid = CommonLibUtils.getCurrentSSID(this);
        return connectManager.isCurrentWifiConnect() && connectManager.isReconnectSuccess(currentSsid, wifiName);
    }

    /**
     * Wifi手动重连
     */
    private void startManualConnect() {
        Logger3.writeLog(4, TAG, Logger3.joinArgs("startManualConnect"));
        if (isConnectedCurrentWifi()) {
            refreshWifiConnectStatus();
        } else {
            isManualConnect = true;
            super.handleWifiReconnectManual();
        }
    }

    /**
     * 清除配置信息
     */
    private void clearConfigData() {
        connectManager.resetReconnectConfig();
        stopReconnectCheckTimer();
        GlobalCapabilityProvider.cancelWifiTimer();
    }

    /**
     * Only the three known keys get a value; any other key is logged and an empty map is still
     * reported under the guide event.
     */
    private void reportGuideEvent(String key) {
        Logger3.writeLog(4, TAG, Logger3.joinArgs("reportGuideEvent :", key));
        LinkedHashMap<String, String> hashMap = new LinkedHashMap<>(8);
        if ("key_guide_complete".equals(key)) {
            hashMap.put(key, "success");
        } else if ("key_guide_wifi_reconnect_success".equals(key)) {
            hashMap.put(key, "success");
        } else if ("key_guide_wifi_reconnect_timeout".equals(key)) {
            hashMap.put(key, "timeout");
        } else {
            Logger3.logInfo(TAG, "not match");
        }
        HomeBiReportUtils.getInstance().otherFunctionOnEvent(this, "key_guide", hashMap);
    }

    /**
     * Logs only; the reconnect start needs no screen change.
     */
    @Override
    public void handleWifiStartReconnect() {
        Logger3.writeLog(4, TAG, Logger3.joinArgs("handleWifiStartReconnect"));
    }

    /**
     * Holds the activity weakly and drops messages when it is gone or finishing, so delayed
     * masking or reconnect steps never touch a closing screen.
     */
    static class MyHandler extends WeakRefHandler<DiagnoseHiLinkSuitCompletedActivity> {
        MyHandler(DiagnoseHiLinkSuitCompletedActivity instance) {
            super(instance);
        }

        @Override
        public void handleMessage(DiagnoseHiLinkSuitCompletedActivity instance, Message msg) {
            if (msg == null || instance == null) {
                Logger3.writeLog(4, TAG, Logger3.joinArgs("message or object is null"));
                return;
            }
            if (instance.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case GO_TO_HILINK_MAIN_ACTIVITY:
                    instance.gotoHiLinkMainActivity();
                    break;
                case HANDLE_WIFI_CONNECT_MANUAL:
                    instance.startManualConnect();
                    break;
                case DISMISS_DIALOG_DELAY:
                    instance.refreshWifiConnectStatus();
                    break;
                case BACKUP_HANDLER_MESSAGE:
                    instance.updateCipherStatus(false);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Runs on the main looper; message code 100001 rechecks the connection through
     * setWifiConnectStatus, and every other code is ignored.
     */
    private Handler wifiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            switch (msg.what) {
                case 100001:
                    setWifiConnectStatus();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 2.4G Wifi密码眼睛button点击监听器
     *
     */
    class ShowCipherOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        /**
         * The bounce is cancelled before the visibility check, so any toggle stops it. A hidden
         * eye leaves the text alone; otherwise checked shows the raw 2.4G password and unchecked
         * restores the mask.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (wifiModel == null) {
                return;
            }
            if (wifi2gBounceAnimator != null && wifi2gBounceAnimator.isRunning()) {
                wifi2gBounceAnimator.cancel();
            }
            if (wifi2gCipherEye.getVisibility() != View.VISIBLE) {
                Logger3.writeLog(4, TAG,
                    Logger3.joinArgs("ShowCipherOnCheckedChangeListener wifi2gCipherEye != VISIBLE"));
                return;
            }
            if (isChecked) {
                wifi2gCipherValueTextView.setText(wifiModel.getPwd());
            } else {
                wifi2gCipherValueTextView.setText(formatStringValue(wifiModel.getPwd()));
            }
        }
    }

    /**
     * 5G Wifi密码眼睛button点击监听器
     *
     */
    class Show5gCipherOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        /**
         * Same rule for the 5G password: the bounce stops on any toggle, a hidden eye leaves the
         * text, and checked or unchecked shows it raw or masked.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (wifiModel == null) {
                return;
            }
            if (wifi5g1BounceAnimator != null && wifi5g1BounceAnimator.isRunning()) {
                wifi5g1BounceAnimator.cancel();
            }
            if (wifi5gCipherEye.getVisibility() != View.VISIBLE) {
                Logger3.writeLog(4, TAG,
                    Logger3.joinArgs("ShowPwOnCheckedChangeListener wifi5gCipherEye != VISIBLE"));
                return;
            }
            if (isChecked) {
                wifi5gCipherValueTextView.setText(wifiModel.getPwd5G());
            } else {
                wifi5gCipherValueTextView.setText(formatStringValue(wifiModel.getPwd5G()));
            }
        }
    }

    /**
     * 5G游戏Wifi密码眼睛button点击监听器
     *
     */
    class Show5gGameCipherOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        /**
         * Same rule for the game-row password, which setNormalTribandForDbhoClose may have
         * relabelled as the second 5G network.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (wifiModel == null) {
                return;
            }
            if (wifi5g2BounceAnimator != null && wifi5g2BounceAnimator.isRunning()) {
                wifi5g2BounceAnimator.cancel();
            }
            if (wifi5gGameCipherEye.getVisibility() != View.VISIBLE) {
                Logger3.writeLog(4, TAG,
                    Logger3.joinArgs("ShowPwOnCheckedChangeListener wifi5gGameCipherEye != VISIBLE"));
                return;
            }
            if (isChecked) {
                wifi5gGameCipherValueTextView.setText(wifiModel.getPwd5gGame());
            } else {
                wifi5gGameCipherValueTextView.setText(formatStringValue(wifiModel.getPwd5gGame()));
            }
        }
    }

    /**
     * 登录密码眼睛button点击监听器
     *
     */
    class ShowLoginCipherOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        /**
         * Uses loginModel instead of wifiModel, so the login password can still toggle even when
         * the Wi-Fi model check would fail.
         */
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (loginModel == null) {
                return;
            }
            // As in the Wi-Fi listeners, the login bounce is cancelled before the visibility check.
            if (loginCipherBounceAnimator != null && loginCipherBounceAnimator.isRunning()) {
                loginCipherBounceAnimator.cancel();
            }
            if (loginCipherEye.getVisibility() != View.VISIBLE) {
                Logger3.writeLog(4, TAG,
                    Logger3.joinArgs("ShowLoginCipherOnCheckedChangeListener loginCipherEye != VISIBLE"));
                return;
            }
            if (isChecked) {
                loginCipherValueTextView.setText(loginModel.getLoginPwd());
            } else {
                loginCipherValueTextView.setText(formatStringValue(loginModel.getLoginPwd()));
            }
        }
    }
}
