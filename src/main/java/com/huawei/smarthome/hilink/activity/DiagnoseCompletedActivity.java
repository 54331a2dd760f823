/*
 * Shows the last page of the network-setup diagnosis and picks its icon, result text and button
 * labels from a result code and Wi-Fi details in the "key_bundle" intent extra. initView finds the
 * views, starts the drop and spin animations and hides the result widgets, and initComplete then
 * fills them, so it needs those views in place. Router info comes from the bundle, then from the
 * bound device, then from cached JSON. For result 4 it shows repeater text and sends the saved
 * repeater dial request. Leaving through the complete button or the back key clears guide state
 * and, for other results, passes the backup and Wi-Fi data on to
 * DiagnoseHiLinkSuitCompletedActivity.
 */
package com.huawei.smarthome.hilink.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.CommonUtil2;
import cafebabe.ResponseCallback3;
import cafebabe.EntityCache;
import cafebabe.EventBus;
import cafebabe.FileLogger;
import cafebabe.RadarScanDialog;
import cafebabe.ResponseCallback4;
import cafebabe.WifiUtil;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.GuideImageSetUtils;
import com.huawei.hilinkcomp.common.ui.utils.Utils;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanRepeaterDailBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanRepeaterDailIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.SecureBackUpModel;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;

import java.io.Serializable;
import java.util.Locale;

/**
 * 配置成功页面
 *
 */
public class DiagnoseCompletedActivity extends HiLinkBaseActivity {
    private static final String TAG = "DiagnoseCompletedActivity";

    /**
     * 连接结果
     */
    public static final String KEY_RESULT = "key_result";

    /**
     * 配置失败
     */
    public static final int CONFIG_FAILED = 3;

    /**
     * 在线方式配置成功
     */
    public static final int ONLINE_CONFIG_OK = 1;

    /**
     * 离线方式配置成功
     */
    public static final int OFFLINE_CONFIG_OK = 2;

    /**
     * One full turn of the router icon lasts 800 ms and starts after a 10 ms delay. A pivot of 0.5
     * relative to the view puts the axis at its centre.
     */
    private static final int ROTATE_DURATION = 800;
    private static final int ROTATE_START_OFFSET = 10;
    private static final float PIVOT_VALUE = 0.5f;
    /**
     * Compared with the router type in isRouterHuawei, and only a match shows the cuboid layout.
     */
    private static final String ROUTER_TYPE_HUAWEI = "router_huawei";

    /**
     * 宽高比
     */
    private static final float ASPECT_RATIO = 1.5f;

    /**
     * 拼接字符串的初始容量
     */
    private static final int BUILDER_INIT_SIZE = 256;

    /**
     * 动画时长
     */
    private static final int DOWN_ANIMATION_TIME = 1100;

    /**
     * 配置成功 下移值
     */
    private static final float DOWN_OFFSET = 42.5f;

    private TextView cuboidTextView;
    private ImageView cuboidImageView;
    private LinearLayout configLayout;
    private Button completeBtn;
    private Button reconfigureBtn;

    /**
     * Shared request holder: sendRepeaterConfig puts its request builder here before sending.
     */
    private Entity entity = Entity.getInstance();

    private static final float START_DEGREES = 0.0f;
    private static final float END_DEGREES = 360.0f;

    private RadarScanDialog radarScanDialog;

    /**
     * Seconds handed to the radar dialog, written only by showRadarScanDialog.
     */
    private int scanLeftTime = 0;
    private ImageView routerImageView;

    /**
     * Backup models copied from the incoming bundle and passed unchanged to the next page in
     * onFinish. They stay null when the bundle lacks them.
     */
    private WifiBackUpModel wifiModel;

    private SecureBackUpModel loginModel;

    /**
     * Set by initCapability. When router capability is known, isGameTriband can be true only if
     * isSupportTriband is true.
     */
    private boolean isSupportTriband;

    private boolean isGameTriband;
    /**
     * Main SSID: when it is empty, both tri-band text builders hide guideResultView.
     */
    private String wifiName;
    private String wifi5Name;
    private String wifi5Name5g;
    private String gameWifiName;
    /**
     * Compared only with "true" and "false". In showWifiName, "false" adds a separate _5G line. In
     * showTriGeneralWifiName, "true" gives one combined name and anything else gives per-band
     * lines.
     */
    private String combineString;
    /**
     * Set in initComplete and only used there to choose a log line.
     */
    private boolean isNeedShowSpeedDialog;
    private boolean isSupport5gWifi;

    private static final int LED_COLOR_WHITE = 0;
    private static final int LED_COLOR_RED = 1;
    private static final int LED_COLOR_ORANGE = 2;
    private static final int LED_COLOR_YELLOW = 3;
    private static final int LED_COLOR_GREEN = 4;
    private static final int LED_COLOR_CYAN = 5;
    private static final int LED_COLOR_BLUE = 6;
    private static final int LED_COLOR_PURPLE = 7;

    /**
     * Open bounds: the radar dialog appears only for a leftover wait of 1 to 59 seconds.
     */
    private static final int MAX_TIME = 60;
    private static final int MIN_TIME = 0;

    private TextView guideFinishView;
    private TextView guideResultView;
    private ImageView completeImageView;
    /**
     * Kept only when no bundle arrives. If a bundle exists but lacks KEY_RESULT, getInt returns 0
     * and the failure branch runs.
     */
    private int connectResult = ONLINE_CONFIG_OK;
    private DeviceInfoEntityModel routerInfo;
    private WlanRepeaterDailIoEntityModel repeaterDialModel;
    private boolean isFromBackup;
    private boolean isFromGuide;
    /**
     * Static callback for the repeater dial reply that only logs its error code; a null reply is
     * ignored.
     */
    private static ResponseCallback4 sendEntityResponseCallback = new ResponseCallback4() {
        @Override
        public final void onResponse(BaseEntityModel baseEntityModel) {
            if (baseEntityModel != null) {
                FileLogger.writeLog(4, TAG, FileLogger.joinArgs("sendRepeaterConfig result:",
                    baseEntityModel.errorCode));
            }
        }
    };

    @Override
    public void initView() {
        // The layout must be set before any findViewById. The widgets hidden at the end of this
        // method are reshown later only where a result case needs them.
        setContentView(R.layout.connect_success);
        guideResultView = (TextView) findViewById(R.id.connect_completed_detail_tv);
        completeBtn = findViewById(R.id.connect_txt_complete);
        reconfigureBtn = findViewById(R.id.reconfig_btn);
        guideFinishView = findViewById(R.id.connect_txt_finish);
        // Preference flag; setCompleteBtnText uses it to decide whether the button gets the "done"
        // tag.
        isFromGuide = SharedPreferencesUtil.getBooleanSharedPre(this, "is_need_goto_guide", false);
        cuboidImageView = findViewById(R.id.image_cuboid_view);
        cuboidTextView = findViewById(R.id.wifi_better_tip);
        configLayout = findViewById(R.id.linear_better_single);
        completeImageView = findViewById(R.id.img_v);
        routerImageView = findViewById(R.id.img_router);
        startTransitAnimImgView(completeImageView);
        startRouter(routerImageView);
        setVisible();
    }

    private void setVisible() {
        guideFinishView.setVisibility(View.GONE);
        guideResultView.setVisibility(View.GONE);
        configLayout.setVisibility(View.GONE);
        cuboidImageView.setVisibility(View.GONE);
        cuboidTextView.setVisibility(View.GONE);
    }

    /**
     * Prefers the WLAN capability in routerInfo and falls back to the global CommonUtil2 flags
     * when the router info or its capability is missing. It runs before setRouterImage, so router
     * info that setRouterImage loads later does not change these flags.
     */
    private void initCapability() {
        if (routerInfo == null || routerInfo.getWlanModelCap() == null) {
            isSupportTriband = CommonUtil2.isTriBandSupported();
            isGameTriband = CommonUtil2.isTriBandGameSupported();
        } else {
            isSupportTriband = routerInfo.getWlanModelCap().getIsSupportWifiTriBand() == 1;
            isGameTriband = isSupportTriband
                && routerInfo.getWlanModelCap().getIsSupportWifiTriBandGame() == 1;
        }
    }

    /**
     * 开始logo动画
     *
     * @param logoView ImageView
     */
    public void startTransitAnimImgView(ImageView logoView) {
        if (logoView == null) {
            return;
        }
        // Moves the view only down the Y axis, from 0 to 42.5 dp converted to pixels. fillAfter
        // keeps it at the lowered spot once the 1100 ms run ends.
        TranslateAnimation transitAnim = new TranslateAnimation(0, 0, 0, CommonLibUtils.dip2px(this, DOWN_OFFSET));
        transitAnim.setDuration(DOWN_ANIMATION_TIME);
        transitAnim.setFillAfter(true);
        logoView.setAnimation(transitAnim);
    }

    private void startRouter(ImageView routerView) {
        // A linear interpolator gives one 800 ms turn at constant speed. fillAfter keeps the end
        // angle of 360, which looks the same as the start.
        RotateAnimation rotateAnimation = new RotateAnimation(START_DEGREES, END_DEGREES, Animation.RELATIVE_TO_SELF,
            PIVOT_VALUE, Animation.RELATIVE_TO_SELF, PIVOT_VALUE);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(ROTATE_DURATION);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setStartOffset(ROTATE_START_OFFSET);
        routerView.setAnimation(rotateAnimation);
    }

    /**
     * 是否为华为路由器
     *
     * @return true表示是
     */
    private boolean isRouterHuawei() {
        // Null router info counts as no match.
        return routerInfo != null && ROUTER_TYPE_HUAWEI.equals(routerInfo.getRouterType());
    }

    @Override
    public void initComplete() {
        // Stays null when there is no intent or no "key_bundle" extra; getBackupCfgInfo and
        // setRepeaterConfigView both accept null.
        Bundle bundle = null;
        Intent intent = getIntent();
        if (intent != null) {
            bundle = intent.getBundleExtra("key_bundle");
            if (bundle != null) {
                connectResult = bundle.getInt(KEY_RESULT);
                wifiName = bundle.getString("wifi_go_to_wifi_mode_ssid", "");
                combineString = bundle.getString("wifi_go_to_wifi_mode_combine", "");
                gameWifiName = bundle.getString("wifi_go_to_wifi_mode_ssid_game", "");
                wifi5Name = bundle.getString("wifi5_compatibility_mode_name", "");
                wifi5Name5g = bundle.getString("wifi5_compatibility_mode_name_5g", "");
                Serializable config = bundle.getSerializable("wifi_go_to_wifi_mode_device_info");
                // The dialog opens only for a leftover time strictly between 0 and 60, but
                // resetTimers runs in every case.
                int waitTime = WifiUtil.getRemainingLeftTime();
                if (waitTime > MIN_TIME && waitTime < MAX_TIME) {
                    showRadarScanDialog(waitTime);
                }
                WifiUtil.resetTimers();
                // instanceof also rejects a null extra, so routerInfo stays null and
                // setRouterImage looks it up instead.
                if (config instanceof DeviceInfoEntityModel) {
                    FileLogger.writeLog(4, TAG, FileLogger.joinArgs("have deviceInfo"));
                    routerInfo = (DeviceInfoEntityModel) config;
                }
                getBackupCfgInfo(bundle);
            }
        }
        // Order matters: the capability flags and routerInfo must be set before
        // handleGuideFinishView reads them.
        initCapability();
        setRouterImage();
        // mCurrentSsid is an inherited field, refreshed here and again in handleWifiDisConnected.
        mCurrentSsid = CommonLibUtils.getCurrentSSID(this);
        handleGuideFinishView(bundle);

        completeBtn.setOnClickListener(completeBtnClick);

        reconfigureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jumpActivity(DiagnoseCompletedActivity.this, DiagnoseActivity.class, true);
            }
        });

        // routerInfo may have been filled by setRouterImage at this point. The layout height is
        // set before the layout is shown.
        if (isRouterHuawei()) {
            configCuboidImageView();
            configLayout.setVisibility(View.VISIBLE);
        } else {
            configLayout.setVisibility(View.GONE);
        }

        isNeedShowSpeedDialog = CommonLibUtils.isIsNeedShowWifi6SpeedDialog();
        if (isNeedShowSpeedDialog) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("is need refresh test wifi"));
        } else {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("no need refresh test wifi"));
        }
    }

    /**
     * Stores the left time even when no dialog is shown. Returns early while finishing, or when a
     * dialog is already visible, so two dialogs never stack.
     */
    private void showRadarScanDialog(int leftTime) {
        scanLeftTime = leftTime;
        if (isFinishing()) {
            return;
        }
        // (弹框isShowing()):判断弹框是否在现在界面中显示
        if (radarScanDialog != null && radarScanDialog.isShowing()) {
            return;
        }
        // The listener reads the field when clicked, so it dismisses whichever dialog the field
        // holds at that moment.
        radarScanDialog = new RadarScanDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radarScanDialog.dismiss();
            }
        }, scanLeftTime);
        radarScanDialog.show();
    }

    @Override
    public void handleWifiDisConnected() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("handleWifiDisConnected"));
        mCurrentSsid = CommonLibUtils.getCurrentSSID(DiagnoseCompletedActivity.this);
    }

    /**
     * Result 1 is online success, 2 is offline success and 4 is repeater setup; every other value,
     * including 3 and 0, takes the failure branch. Online text appears only when router capability
     * is known: game tri-band uses showWifiName, plain tri-band uses showTriGeneralWifiName, and
     * anything else hides the result text.
     */
    private void handleGuideFinishView(Bundle bundle) {
        if (connectResult == ONLINE_CONFIG_OK) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_guide_finish);
            // setCompoundDrawables draws only drawables with bounds set, so the bounds are set to
            // the drawable's minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            guideFinishView.setCompoundDrawables(null,drawable, null, null);
            if (routerInfo != null && routerInfo.getWlanModelCap() != null) {
                if (isSupportTriband) {
                    if (isGameTriband) {
                        showWifiName();
                    } else {
                        showTriGeneralWifiName();
                    }
                } else {
                    guideResultView.setVisibility(View.GONE);
                }
            }
        } else if (connectResult == OFFLINE_CONFIG_OK) {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_guide_offline);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            guideFinishView.setCompoundDrawables(null,drawable, null, null);
            guideResultView.setText(R.string.IDS_plugin_internet_config_saved);

        } else if (connectResult == 4) {
            // setRepeaterConfigView must run first, because it sets repeaterDialModel from the
            // bundle. Without that, sendRepeaterConfig returns without sending.
            setRepeaterConfigView(bundle);
            setCompleteBtnText();
            sendRepeaterConfig();
        } else {
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_guide_offline);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            guideFinishView.setCompoundDrawables(null,drawable, null, null);
            guideResultView.setText(R.string.IDS_plugin_internet_not_connect);
            reconfigureBtn.setVisibility(View.GONE);
        }
    }

    /**
     * The SSID is read only when a repeater model is present; otherwise the text shows an empty
     * name.
     */
    private void setRepeaterConfigView(Bundle bundle) {
        String ssid = "";
        if (bundle != null) {
            Serializable entityModel = bundle.getSerializable("entity_model");
            if (entityModel instanceof WlanRepeaterDailIoEntityModel) {
                repeaterDialModel = (WlanRepeaterDailIoEntityModel) entityModel;
                ssid = bundle.getString("old_ssid");
            }
        }

        configLayout.setVisibility(View.GONE);
        guideResultView.setVisibility(View.VISIBLE);
        guideFinishView.setText(getString(R.string.IDS_main_home_Config_Completed));
        String colorString = getLedColorString();
        if (Utils.isHuaweiWiFiExTender()) {
            // Locale.ENGLISH keeps the numeric arguments in ASCII digits whatever the device
            // locale.
            guideResultView.setText(String.format(Locale.ENGLISH, getString(
                R.string.IDS_WiFi_xx_Repeater_Tips_extender_new), 1, ssid, 2));
            // The extender path also saves the SSID and the completion time in preferences.
            saveWifiExtenderDeviceData(ssid);
        } else {
            guideResultView.setText(String.format(Locale.ENGLISH,
                getString(R.string.IDS_plugin_offload_repeater_new2_new), 1, ssid, 2, colorString, 3));
        }
    }

    private void setCompleteBtnText() {
        // completeBtnClick checks the tag, not the text, so the short "done" exit exists only when
        // isFromGuide is true.
        if (isFromGuide) {
            completeBtn.setText(R.string.IDS_plugin_internet_done);
            completeBtn.setTag(getString(R.string.IDS_plugin_internet_done));
        } else {
            completeBtn.setText(R.string.IDS_plugin_internet_return_to_home);
        }
    }

    /**
     * Loads routerInfo when the bundle gave none. An extender always gets a fixed image and skips
     * the speed-test info. Otherwise the customised device name wins over the friendly name; if
     * neither exists, the speed-test info still gets the product id alone.
     */
    private void setRouterImage() {
        if (routerInfo == null) {
            routerInfo = getDeviceInfo();
        }
        String device = (routerInfo == null) ? "" : routerInfo.getSmartDevProdId();
        if (Utils.isHuaweiWiFiExTender()) {
            routerImageView.setImageResource(R.drawable.image_hilink_router_002);
            return;
        }
        if (routerInfo == null) {
            return;
        }
        PrepareForSpeedTestActivity.GuideTestDeviceInfo deviceInfo = new PrepareForSpeedTestActivity.GuideTestDeviceInfo();
        deviceInfo.setProductId(device);
        if (routerInfo.getCustInfo() != null && routerInfo.getCustInfo().getCustDeviceName() != null) {
            GuideImageSetUtils.setRouterGuideImage(routerImageView, device,
                routerInfo.getCustInfo().getCustDeviceName(), "ROUTER");
            deviceInfo.setDeviceName(routerInfo.getCustInfo().getCustDeviceName());
        } else if (routerInfo.getFriendlyName() != null) {
            GuideImageSetUtils.setRouterGuideImage(routerImageView, device,
                routerInfo.getFriendlyName(), "ROUTER");
            deviceInfo.setFriendlyName(routerInfo.getFriendlyName());
        }
        PrepareForSpeedTestActivity.setRouterInfo(deviceInfo);
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("has set the guide router info"));
    }

    /**
     * Green is used when there is no capability and for any value outside 0 to 7; for example, a
     * value of 5 gives the cyan string.
     */
    private String getLedColorString() {
        GlobalModuleSwitchIoEntityModel moduleSwitch = (routerInfo != null)
            ? routerInfo.getCapFromDevice() : null;
        String dayString = getString(R.string.IDS_plugin_offload_repeater_green);
        if (moduleSwitch != null) {
            switch (moduleSwitch.getLedLightColor()) {
                case LED_COLOR_WHITE:
                    dayString = getString(R.string.IDS_plugin_offload_repeater_white);
                    break;
                case LED_COLOR_RED:
                    dayString = getString(R.string.IDS_plugin_offload_repeater_red);
                    break;
                case LED_COLOR_ORANGE:
                    dayString = getString(R.string.IDS_plugin_offload_repeater_orange);
                    break;
                case LED_COLOR_YELLOW:
                    dayString = getString(R.string.IDS_plugin_offload_repeater_yellow);
                    break;
                case LED_COLOR_GREEN:
                    dayString = getString(R.string.IDS_plugin_offload_repeater_green);
                    break;
                case LED_COLOR_CYAN:
                    dayString = getString(R.string.IDS_plugin_offload_repeater_cyan);
                    break;
                case LED_COLOR_BLUE:
                    dayString = getString(R.string.IDS_plugin_offload_repeater_blue);
                    break;
                case LED_COLOR_PURPLE:
                    dayString = getString(R.string.IDS_plugin_offload_repeater_purple);
                    break;
                default:
                    dayString = getString(R.string.IDS_plugin_offload_repeater_green);
                    break;
            }
        }
        return dayString;
    }

    /**
     * Both flags default to false, and each model stays null if it is missing or of another type.
     */
    private void getBackupCfgInfo(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        isFromBackup = bundle.getBoolean("is_from_backup", false);
        isSupport5gWifi = bundle.getBoolean("is_from_backup_support_5g_wifi", false);
        Serializable serializable = bundle.getSerializable("is_from_backup_wifi_model");
        if (serializable instanceof WifiBackUpModel) {
            wifiModel = (WifiBackUpModel) serializable;
        }
        serializable = bundle.getSerializable("is_from_backup_secure_model");
        if (serializable instanceof SecureBackUpModel) {
            loginModel = (SecureBackUpModel) serializable;
        }
    }

    /**
     * 保存Wi-Fi延长器热点和配置完成的时间
     *
     * @param extenderSsid 延长器热点
     */
    private void saveWifiExtenderDeviceData(String extenderSsid) {
        // The completion time is stored as milliseconds since the epoch.
        SharedPreferencesUtil.setStringSharedPre(this, "wifi_extender_ssid", extenderSsid);
        SharedPreferencesUtil.setLongSharedPre(this, "device_offload_complete_time", System.currentTimeMillis());
    }

    /**
     * 配置立方体图片
     */
    private void configCuboidImageView() {
        // Sets the height to the screen width divided by 1.5: a screen 1080 px wide gives a height
        // of 720 px.
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        if (configLayout.getLayoutParams() != null) {
            configLayout.getLayoutParams().height = (int) (width / ASPECT_RATIO);
            // 计算configLayout的新高度
        }
    }

    /**
     * 引导完成按钮的点击事件
     */
    private View.OnClickListener completeBtnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The tag matches only in the guide repeater flow. That path clears the guide flag,
            // posts a net-change event and finishes directly. It opens no follow-up page and does
            // not clear "is_hilink_guiding", unlike onFinish.
            Object tag = completeBtn.getTag();
            if (tag instanceof String && TextUtils.equals((String) tag,
                getString(R.string.IDS_plugin_internet_done))) {
                HiLinkBaseActivity.setIsGuideActivity(false);
                DataBaseApi.setWebSocketLoginState(false);
                EventBus.post(new EventBus.Event2("hilink_guide_net_change"));
                App.getInstance();
                App.dispatchMessage(190001);
                finish();
            } else {
                onFinish();
            }
        }
    };

    /**
     * Clears guide state and posts guide-complete before branching. Result 4 just closes the page;
     * the other results open the suit-completed page with the backup data, and CLEAR_TOP removes
     * activities above it if it is already on the stack.
     */
    private void onFinish() {
        setIsGuideActivity(false);
        DataBaseApi.setWebSocketLoginState(false);
        DataBaseApi.setInternalStorage("is_hilink_guiding", "");
        EventBus.post(new EventBus.Event2("hilink_guide_complete"));
        App.getInstance();
        App.dispatchMessage(190001);
        if (connectResult == 4) {
            finish();
            return;
        }
        Intent intent = new Intent(this, DiagnoseHiLinkSuitCompletedActivity.class);
        intent.putExtra("only_show_tips", true);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_from_backup", isFromBackup);
        bundle.putBoolean("is_from_backup_support_5g_wifi", isSupport5gWifi);
        bundle.putSerializable("is_from_backup_wifi_model", wifiModel);
        bundle.putSerializable("is_from_backup_secure_model", loginModel);
        bundle.putString("wifi5_compatibility_mode_name", wifi5Name);
        bundle.putString("wifi5_compatibility_mode_name_5g", wifi5Name5g);
        // Put only when non-null, under the same key that initComplete reads.
        if (routerInfo != null) {
            bundle.putSerializable("wifi_go_to_wifi_mode_device_info", routerInfo);
        }
        intent.putExtra("key_bundle", bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        setIsGuideActivity(false);
        finish();
    }

    @Override
    public void onDestroy() {
        // Dismisses a showing dialog before the window is torn down, since Android reports a
        // window left attached to a destroyed activity as a leak.
        if (radarScanDialog != null && radarScanDialog.isShowing()) {
            radarScanDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back takes the same route as an untagged complete button, so the guide closes instead of
        // returning to the previous page.
        onFinish();
    }

    /**
     * Does nothing without a repeater model. Otherwise it marks the page as reconnecting and
     * places a repeater builder in the shared entity. It switches to the SCRAM URI only when the
     * cached device info supports the switch and the global switch is on; the reply is only logged
     * by the static callback.
     */
    private void sendRepeaterConfig() {
        if (repeaterDialModel == null) {
            return;
        }
        setReconnecting(true);
        Entity entity = this.entity;
        ResponseCallback3 callback = DiagnoseCompletedActivity.sendEntityResponseCallback;
        if (callback != null) {
            entity.requestBuilder = new WlanRepeaterDailBuilder(repeaterDialModel);
            BaseEntityModel cachedModel = EntityCache.getModel("device-info");
            if (cachedModel instanceof DeviceInfoEntityModel) {
                DeviceInfoEntityModel deviceInfoModel = (DeviceInfoEntityModel) cachedModel;
                // 设备支持SCRAM登录时使用对应的接口
                if (deviceInfoModel.getHomeCap() != null && deviceInfoModel.getHomeCap().isSupportScramLoginSwitch()
                    && CommonUtil2.isScramLoginSwitchOn()) {
                    ((WlanRepeaterDailBuilder) entity.requestBuilder).setUri("/api/ntwk/RepeaterDial_scram");
                }
            }
            Entity.sendRequest(entity.requestBuilder, callback);
        }
    }

    /**
     * Returns null when the builder parses the JSON into another model type.
     */
    private DeviceInfoEntityModel makeResponseEntity(String cacheJsonStr) {
        DeviceInfoBuilder builder = new DeviceInfoBuilder();
        BaseEntityModel entityModel = builder.makeResponseEntity(cacheJsonStr);
        return entityModel instanceof DeviceInfoEntityModel ? (DeviceInfoEntityModel) entityModel : null;
    }

    /**
     * Tries the bound device first, then cached JSON, and returns null when both are missing.
     */
    private DeviceInfoEntityModel getDeviceInfo() {
        Device device = HomeDeviceManager.getInstance().getBindDevice(); // 获取已绑定device
        if (device != null) {
            return device.getDeviceInfo();
        } else {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs("device is null"));
            String cacheJsonStr = DataBaseApi.getInternalStorage("cur_hilink_info2"); // 读取缓存的hilink路由器信息
            if (TextUtils.isEmpty(cacheJsonStr)) {
                return null;
            }
            return makeResponseEntity(cacheJsonStr);
        }
    }

    /**
     * Example: wifiName "Home", combineString "false" and an empty game name give the lines done,
     * Home, Home_5G and a game line showing Home_5G. A non-empty gameWifiName replaces the game
     * line's name. With a value other than "false" and no game name, the game line shows an empty
     * name.
     */
    private void showWifiName() {
        if (isGameTriband) {
            StringBuilder s = new StringBuilder(BUILDER_INIT_SIZE);
            String newLine = System.lineSeparator();
            String gameDisplayName = "";
            if (!TextUtils.isEmpty(wifiName)) {
                s.append(getString(R.string.wifi_guide_settings_complete));
                s.append(newLine);
                s.append(getString(R.string.cfg_backup_enter_name_huawei));
                s.append(wifiName);
                s.append(newLine);
                if ("false".equals(combineString)) {
                    gameDisplayName = wifiName + "_5G";
                    s.append(getString(R.string.cfg_backup_enter_telecom_wifi_name));
                    s.append(gameDisplayName);
                    s.append(newLine);
                }
                if (!TextUtils.isEmpty(gameWifiName)) {
                    gameDisplayName = gameWifiName;
                }
                s.append(String.format(Locale.ENGLISH,
                    getString(R.string.IDS_plugin_settings_wifi_name_game), gameDisplayName));
            }
            guideResultView.setText(s.toString());
            // An empty wifiName leaves the text empty and hides the view.
            if (TextUtils.isEmpty(wifiName)) {
                guideResultView.setVisibility(View.GONE);
            } else {
                guideResultView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * "true" with a name gives one combined-name line. Any other value gives three band lines that
     * all show the same wifiName.
     */
    private void showTriGeneralWifiName() {
        StringBuilder s = new StringBuilder(BUILDER_INIT_SIZE);
        String newLine = System.lineSeparator();
        if ("true".equals(combineString) && !TextUtils.isEmpty(wifiName)) {
            s.append(getString(R.string.wifi_guide_settings_complete));
            s.append(newLine);
            s.append(getString(R.string.cfg_backup_enter_name_huawei));
            s.append(wifiName);
        } else if (!TextUtils.isEmpty(wifiName)) {
            s.append(getString(R.string.wifi_guide_settings_complete));
            s.append(newLine);
            s.append(String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_wifi_triple_band_2g), wifiName));
            s.append(newLine);
            s.append(String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_wifi_triple_band_5g_1), wifiName));
            s.append(newLine);
            s.append(String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_wifi_triple_band_5g_2), wifiName));
        }
        guideResultView.setText(s.toString());
        if (TextUtils.isEmpty(wifiName)) {
            guideResultView.setVisibility(View.GONE);
        } else {
            guideResultView.setVisibility(View.VISIBLE);
        }
    }
}
