/*
 * Runs the guest Wi-Fi settings screen: on HOME devices it loads the guest network config, an
 * optional speed limit, the main Wi-Fi basic config and connected-host info through the shared
 * Entity, and then shows an editable SSID, password, duration and speed limit. Package-private
 * methods such as updateGuestNetworkView, handleWifiBasicList and parseWifiBasicSettings apply
 * loaded results to the views and record the original* baseline. updateSaveButtonVisibility
 * compares the live switches, SSID, password and timeOption against that baseline, and a visible
 * save button also serves as the unsaved-changes flag used by onBackPressed. onSaveClick validates
 * the input, copies it into every item of guestNetworkSetting and posts it, guarded by isSaving,
 * the waiting dialog and a 60-second timeout timer. Timers and callbacks reach the views through
 * UiHandler's numbered messages.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.CommonUtil2;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.PasswordUtils;
import cafebabe.RemainingTimeFormatter;
import cafebabe.ViewUtils5;
import cafebabe.WeakActivityHandler;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SsidAfterTextChangeCallback;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.GuestNetworkConfigBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.GuestNetworkRestTimeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.GuestWifiSpeedLimitBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanHostInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

public class GuestnetworkActivity extends HiLinkBaseActivity implements View.OnClickListener {
    EditText ssidEdit;
    EditText passwordEdit;
    RelativeLayout guestSwitchLayout;
    SlipButtonView guestSwitch;
    private RelativeLayout passwordSwitchLayout;
    SlipButtonView passwordSwitch;
    CheckBox showPasswordCheck;
    RelativeLayout passwordLayout;
    UiHandler uiHandler;
    TextView ssidTipView;
    TextView passwordSameTip;
    TextView timeValueView;
    /**
     * Set by clickTimeDialog whenever the user picks any duration, even the current one;
     * checkPasswordChanged then counts it as an unsaved change, and no code in this class clears
     * it.
     */
    boolean timeChanged;
    int upRate;
    /**
     * Duration code written into each item's validTime on save: 1 four hours, 2 one day, 3
     * forever. It stays 0 until updateGuestNetworkView or the time dialog sets it.
     */
    int timeOption = 0;
    int originalTimeOption;
    /**
     * True when the last non-5GHz item loaded has a secOpt other than "none". It is the baseline
     * for detecting a change of the password switch, and it picks the security option that is
     * written back when the guest network is saved as off.
     */
    boolean isPasswordEnabled = false;
    /**
     * Loaded enabled state: true if any guest item, 5 GHz included, reported its frequency as
     * enabled.
     */
    boolean originalWifiEnabled = false;
    /**
     * Key loaded from the device. It is compared with the typed password and is sent back
     * unchanged when the guest network is switched off.
     */
    String originalPassword;
    /**
     * Baseline SSID. It holds either the SSID loaded from the device or a default built from the
     * 2.4 GHz name, and it is re-sent when the guest network is saved as off.
     */
    String originalSsid;
    /**
     * Until this is true, updateSaveButtonVisibility returns at once, so pushing loaded values
     * into the views cannot make the save button appear.
     */
    boolean isDataLoaded = false;
    /**
     * Factory 2.4 GHz SSID taken from parseWifiBasicSettings. isSsidValid rejects this name and,
     * depending on capability, its "-APP" and "-NFC" variants.
     */
    String factorySsid;
    Entity entity = null;
    GuestNetworkIoEntityModel guestNetworkInfo;
    Timer checkSaveDataTimer;
    Timer mCheckLoadDataTimer;
    private WlanModeCapResponseEntityModel wifiCap = null;
    /**
     * Request body for save. fillGuestNetworkItems edits its guest list in place. If that list is
     * null, no item is edited and the model is posted as it stands.
     */
    GuestNetworkIoEntityModel guestNetworkSetting = new GuestNetworkIoEntityModel();
    WifiBasicSettingsIoEntityModel wifiBasicSettings = null;
    private String guestSsid = "";
    boolean isSupportZhSsid = false;
    int ssidMaxLength = -1;
    /**
     * Remaining time of the last non-5GHz item loaded. setGrayOrNot and the per-second refresh
     * decide on restTime > 0, and UiHandler message 6 formats it for display.
     */
    int restTime = 0;
    boolean isUserInfoLoaded = false;
    /**
     * Guards the add-rest-time post so repeated taps send only one request while it is pending.
     * This class only sets it to true.
     */
    boolean isAddingRestTime = false;
    /**
     * Password last pushed into the field from the device. onPasswordTextChanged skips the
     * save-button check when the text equals it, so loading the password does not count as an
     * edit.
     */
    String lastPassword = null;
    /**
     * Product id of the bound device. The two values tested in updateRestTimeTip and
     * handleSaveSuccess hide the add-time button and delay the refresh after saving.
     */
    String proId = "";
    CustomAlertDialog waitingDialog = null;
    /**
     * Filled with frames in initView and started by UiHandler message 8.
     */
    AnimationDrawable guestAnimation = new AnimationDrawable();
    /**
     * Main network SSIDs per band, filled by parseWifiBasicSettings. A guest password that matches
     * any of them is rated weak. The empty defaults keep the null checks in onPasswordTextChanged
     * passing before the data loads.
     */
    String wifiName = "";
    String wifiName5G = "";
    String wifiNameGame = "";
    /**
     * An SSID that differs from originalSsid always shows the button. Otherwise the result of
     * updateSaveButtonVisibility stands.
     */
    SsidAfterTextChangeCallback ssidChangeCallback = () -> {
        updateSaveButtonVisibility(guestSwitch.getChecked(), passwordSwitch.getChecked());
        if (!TextUtils.equals(ssidEdit.getText().toString(), originalSsid)) {
            setSaveButtonVisible(true);
        }
    };
    Timer timer;
    TimerTask timerTask;
    int downRate;
    Context context;
    /**
     * Host-info poll for HOME devices. Once user info has loaded and guest Wi-Fi was on at load,
     * it sends the request through requestWlanUserInfo, which first removes any pending copy of
     * this runnable. Otherwise it re-posts itself every 6000 ms. After onDestroy, or on another
     * device type, it removes its own callbacks and stops.
     */
    Runnable userInfoRunnable = new Runnable() {
        @Override
        public void run() {
            FileLogger.writeLog(Log.INFO, "GuestnetworkActivity",
                    FileLogger.joinArgs("getUserInfoRunnable:", isUserInfoLoaded,
                            " orignalEnableWifi:",
                            originalWifiEnabled));
            if (!isDestroyed && Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                if (isUserInfoLoaded && originalWifiEnabled) {
                    requestWlanUserInfo();
                    return;
                }
                mHandler.postDelayed(this, 6000);
                return;
            }
            mHandler.removeCallbacks(this);
        }
    };
    /**
     * Speed-limit state sent to GuestWifiSpeedLimitActivity and read back in onActivityResult. A
     * value of 0 is shown as no limit.
     */
    int speedLimitEnable;
    private CustomTitle title;
    private boolean isSupportGuestWifiLimit;
    private boolean isSupportHiSsid;
    private boolean isSupportNfc;
    TextView speedLimitValueView;
    private TextView speedLimitLabel;
    ImageView guestImageView;
    RelativeLayout noTimeTipLayout;
    private Button saveButton;
    private LinearLayout timeLayout;
    private TextView timeLabelView;
    private LinearLayout speedLimitLayout;
    private View tipRuleView;
    private Animation shake;
    private TextView ssidTitle;
    private TextView passwordTipView;
    private GlobalModuleSwitchIoEntityModel cap = null;
    private boolean isGuestNetworkV2 = false;
    private boolean isSupportExtendRestTime = false;
    /**
     * Set at the start of onSaveClick. It is cleared by shakeSsid or shakePwd when a check fails,
     * and by UiHandler message 0 once the waiting dialog is up.
     */
    private boolean isSaving = false;// 是否正在保存配置 用于防止在保存的过程中产生两个请求
    private int index = 0;// 来宾网络的索引
    private boolean isMoreGuestNetwork = false;// 是否有多个来宾网络
    private Button addRestTimeButton;
    private TextView restTimeView;
    TextView userCountView;
    LinearLayout restTimeTipLayout;
    TextView passwordLevelTip;
    private LinearLayout restTimeLayout;
    /**
     * Positive action of the exit dialog. Dismissal can throw these two exceptions once the window
     * is gone; they are logged, and the activity finishes either way.
     */
    private DialogInterface.OnClickListener emptyDialogListener = (dialog, which) -> {
        FileLogger.writeLog(Log.INFO, "GuestnetworkActivity", FileLogger.joinArgs("emptyDialog positive"));
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException e) {
            FileLogger.writeLog(Log.ERROR, "GuestnetworkActivity", FileLogger.joinArgs("IllegalArgumentException"));
        } catch (WindowManager.BadTokenException e) {
            FileLogger.writeLog(Log.ERROR, "GuestnetworkActivity",
                    FileLogger.joinArgs("WindowManager.BadTokenException"));
        }
        GuestnetworkActivity.this.finish();
    };
    private boolean isDestroyed = false;
    /**
     * Confirms discarding edits. It calls super.onBackPressed directly because the overridden
     * onBackPressed would show this same dialog again while the save button is visible.
     */
    private DialogInterface.OnClickListener positiveButtonClick = (dialog, which) -> {
        FileLogger.writeLog(Log.INFO, "GuestnetworkActivity", FileLogger.joinArgs("dialog positive"));
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException e) {
            FileLogger.writeLog(Log.ERROR, "GuestnetworkActivity", FileLogger.joinArgs("IllegalArgumentException"));
        } catch (WindowManager.BadTokenException e) {
            FileLogger.writeLog(Log.ERROR, "GuestnetworkActivity",
                    FileLogger.joinArgs("WindowManager.BadTokenException"));
        }
        GuestnetworkActivity.super.onBackPressed();
    };
    /**
     * Keeps the user on the screen with edits intact; it only closes the dialog.
     */
    private DialogInterface.OnClickListener negativeButtonClick = (dialog, which) -> {
        try {
            dialog.dismiss();
        } catch (IllegalArgumentException e) {
            FileLogger.writeLog(Log.ERROR, "GuestnetworkActivity", FileLogger.joinArgs("IllegalArgumentException"));
        } catch (WindowManager.BadTokenException e) {
            FileLogger.writeLog(Log.ERROR, "GuestnetworkActivity",
                    FileLogger.joinArgs("WindowManager.BadTokenException"));
        }
    };

    // 选项 1: 4小时, 2: 1天, 3: 永久；复选框顺序为 永久、4小时、1天
    static void setTimeOptionChecks(int num, CheckBox... checkBox) {
        // All three boxes are cleared first, so at most one stays checked. A num outside 1 to 3
        // leaves all three unchecked, and callers must pass at least three boxes or the indexing
        // throws.
        checkBox[0].setChecked(false);
        checkBox[1].setChecked(false);
        checkBox[2].setChecked(false);
        if (num == 1) {
            checkBox[1].setChecked(true);
        } else if (num == 2) {
            checkBox[2].setChecked(true);
        } else if (num == 3) {
            checkBox[0].setChecked(true);
        }
    }

    @Override
    public void initView() {
        if (getWindow() != null) {
            // ADJUST_PAN shifts the window instead of resizing it when the keyboard opens over the
            // SSID or password field.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        setContentView(R.layout.guestnetworksettings);
        context = this;
        // Created before message 8 is queued below, since the animation start depends on it.
        uiHandler = new UiHandler(this);
        setNavigationBarBlack();
        showLoadingDialog(false);

        // 加载来宾网络动画帧
        if (context != null) {
            // Nine frames at 30 ms each, so one cycle lasts 270 ms. An AnimationDrawable loops by
            // default unless it is set to one-shot.
            int[] drawableIds = new int[] {R.drawable.guest_wifi_0, R.drawable.guest_wifi_1, R.drawable.guest_wifi_2,
                R.drawable.guest_wifi_3, R.drawable.guest_wifi_4, R.drawable.guest_wifi_5, R.drawable.guest_wifi_6, R.drawable.guest_wifi_7,
                R.drawable.guest_wifi_8};
            for (int drawableId : drawableIds) {
                guestAnimation.addFrame(ContextCompat.getDrawable(context, drawableId), 30);
            }
        }

        guestImageView = findViewById(R.id.guest_network_img);

        // 延时启动动画
        uiHandler.sendEmptyMessageDelayed(8, 300L);
        ssidTipView = findViewById(R.id.tv_ssid_same_tip);
        passwordSameTip = findViewById(R.id.tv_pwd_same_tip);
        timeLayout = findViewById(R.id.guestnetwork_time_layout);
        passwordLayout = findViewById(R.id.passwordlayout);
        guestSwitchLayout = findViewById(R.id.guest_network_onoroff);
        passwordSwitchLayout = findViewById(R.id.guest_network_pwonoroff);
        noTimeTipLayout = findViewById(R.id.guestnetwork_notime_tip_layout);
        title = findViewById(R.id.custom_title_guest_wifi_setting);
        title.setMenuBtnVisible(false);
        showPasswordCheck = findViewById(R.id.showPw);
        ssidTitle = findViewById(R.id.wifi_name_lable);
        passwordTipView = findViewById(R.id.pwdtip);
        ssidEdit = findViewById(R.id.wifi_name);
        passwordEdit = findViewById(R.id.password);
        passwordEdit.setTypeface(Typeface.SANS_SERIF);
        guestSwitch = findViewById(R.id.guestnetworkswitchbutton);
        passwordSwitch = findViewById(R.id.switchbutton);
        guestSwitchLayout.setOnClickListener(this);
        passwordSwitchLayout.setOnClickListener(this);
        // Places the caret at the end of whatever text the field holds at inflation.
        passwordEdit.setSelection(passwordEdit.getText().length());
        restTimeLayout = findViewById(R.id.guestnetwork_resttime_layout);
        passwordLevelTip = findViewById(R.id.pwd_level_tip);
        timeValueView = findViewById(R.id.time_right_tv);
        timeLabelView = findViewById(R.id.time_left_tv);
        addRestTimeButton = findViewById(R.id.add_rest_time_bt);
        // Locale.ENGLISH keeps the formatted 30 in ASCII digits whatever the device locale is.
        addRestTimeButton.setText(String.format(Locale.ENGLISH,
                getString(R.string.IDS_plugin_guestnetwork_add_thrity_minutes_new),
                30));
        restTimeView = findViewById(R.id.rest_time_tv);
        userCountView = findViewById(R.id.guest_network_user_count_tv);
        restTimeTipLayout = findViewById(R.id.guestnetwork_resttime_tip_layout);
        saveButton = findViewById(R.id.save_time_btn);
        tipRuleView = findViewById(R.id.tip_rule_view);
        speedLimitLayout = findViewById(R.id.guestnetwork_limit_layout);
        speedLimitLayout.setOnClickListener(this);
        speedLimitLabel = findViewById(R.id.speed_limit_left_tv);
        speedLimitValueView = findViewById(R.id.speed_limit_downrate_tx);
        // Shows "no limit" until a speed-limit response or a result from the limit screen replaces
        // it.
        speedLimitValueView.setText(R.string.IDS_plugin_wifiuser_no_limit);
        addRestTimeButton.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
        // Entity is a shared instance whose requestBuilder field is reassigned before every send
        // in this class. Each send passes the builder explicitly, so a later reassignment does not
        // change a request already issued.
        entity = Entity.getInstance();
        // Shake animation played by shakeSsid and shakePwd on the field that failed validation.
        shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        ViewUtils5.disableTextSelection(passwordEdit);
    }

    /**
     * 初始化 组件完成
     */
    @Override
    public void initComplete() {
        // Reads the launch extras and arms a 60-second load timeout. On HOME devices it then
        // derives capability flags and sends up to four requests: guest config, speed limit (if
        // supported), Wi-Fi basic config, and host info (if extend rest time is supported). Other
        // device types only get the extras and the timer.
        Intent intent = getIntent();
        if (intent != null) {
            isSupportGuestWifiLimit = intent.getBooleanExtra("guestWifiLimit", false);
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                isMoreGuestNetwork = intent.getBooleanExtra("is_wifi_guest_network_more", false);
                // Extras for several guest networks are read only on MBB devices; the index
                // defaults to 1 when absent.
                index = intent.getIntExtra("is_wifi_guest_network_more_index", 1);
            }
        }

        FileLogger.writeLog(Log.INFO, "GuestnetworkActivity", FileLogger.joinArgs("checkLoadDataTimerOut Enter"));
        mCheckLoadDataTimer = new Timer();
        // LoadDataTimerOutTimerTask runs if cancelCheckLoadDataTimer is not called within 60000
        // ms.
        mCheckLoadDataTimer.schedule(new LoadDataTimerOutTimerTask(this), 60000L);
        mCurrentSsid = CommonLibUtils.getCurrentSSID(context);
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            // Hiding here depends only on the intent extra. The capability check below can still
            // change isSupportGuestWifiLimit, which gates the speed-limit request but not this
            // layout.
            if (!isSupportGuestWifiLimit) {
                speedLimitLayout.setVisibility(View.INVISIBLE);
            }

            wifiCap = CommonUtil2.getDeviceSecondCapability();
            // Each flag tests wifiCap for null first, so a missing second capability leaves every
            // flag false.
            isSupportHiSsid = wifiCap != null && wifiCap.getIsSupportHiSsid() == 1;
            isSupportNfc = wifiCap != null && wifiCap.getSupportNfc() == 1;
            if (wifiCap != null && wifiCap.getIsSupportZhSsid() == 1) {
                isSupportZhSsid = true;
                ssidTitle.setText(R.string.IDS_plugin_setting_wifi_name);
            }

            if (wifiCap != null && wifiCap.getIsSupportGuestExtendRestTime() == 1) {
                isSupportExtendRestTime = true;
                restTimeLayout.setVisibility(View.VISIBLE);
                // Shows a count of 0 until host info arrives.
                userCountView.setText(getResources().getString(R.string.IDS_plugin_guestnetwork_user_count, 0));
            }

            Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
            if (bindDevice != null) {
                cap = bindDevice.getDeviceCapability();
                // This device-info check can set NFC support even when wifiCap reported none.
                if (CommonUtil2.isWs5800Device(bindDevice.getDeviceInfo())) {
                    isSupportNfc = true;
                }
                if (bindDevice.getDeviceInfo() != null && bindDevice.getDeviceInfo().getSmartDevInfo() != null) {
                    proId = bindDevice.getDeviceInfo().getSmartDevInfo().getProdId();
                }
            }

            if (cap != null) {
                if (cap.isSupportGuestNetworkVersion() == 2) {
                    isGuestNetworkV2 = true;
                } else {
                    isGuestNetworkV2 = false;
                }
                // When a bound device capability exists, it overrides the intent extra for whether
                // the speed-limit request is sent.
                isSupportGuestWifiLimit = cap.isSupportGuestWifiLimit();
            }

            // Reset before the requests go out, so userInfoRunnable keeps waiting until a fresh
            // load sets it again.
            isUserInfoLoaded = false;
            // 获取guest模块的信息
            entity.getGuestNetworkConfig(new GuestNetworkCallbackImpl(this, true));

            if (isSupportGuestWifiLimit) {
                entity.requestBuilder = new GuestWifiSpeedLimitBuilder();
                Entity.sendGetRequest(entity.requestBuilder, new GetGuestWifiSpeedLimitCallbackImpl(this));
            }

            // 请求设备信息
            Entity.getInstance()
                    .getWiFiBasicConfig(Entity.PasswordLevel.BASIC_TYPE,
                            EntityCache.get("device-info"),
                            new SettingWifiBasicNetworkCallbackImpl(this));
            if (isSupportExtendRestTime) {
                // Drops any pending poll so that this direct request and the runnable do not both
                // fire.
                mHandler.removeCallbacks(userInfoRunnable);
                entity.requestBuilder = new WlanHostInfoBuilder();
                Entity.sendGetRequest(entity.requestBuilder, new WlanUserInfoCallbackImpl(this));
            }
        }
    }

    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        initComplete();
    }

    /**
     * Applies a guest switch state to the form. It hides the same-password tip, clears the SSID
     * error and strength tip when off, or re-validates the SSID when on. It then greys or enables
     * the controls and re-evaluates the save button.
     */
    void updateGuestNetworkUi(boolean checked) {
        // 隐藏密码相同提示
        if (passwordSameTip.getVisibility() == View.VISIBLE) {
            passwordEdit.setSelected(false);
            passwordSameTip.setVisibility(View.GONE);
        }
        if (!checked) {
            if (ssidTipView.getVisibility() == View.VISIBLE) {
                ssidTipView.setVisibility(View.GONE);
                ssidEdit.setSelected(false);
            }
            passwordLevelTip.setVisibility(View.GONE);
        } else {
            validateSsid(ssidEdit.getText().toString());
        }
        setGrayOrNot(checked);
        updateSaveButtonVisibility(checked, passwordSwitch.getChecked());
    }

    /**
     * 保存配置
     *
     * @param view 点击事件发起的view
     */
    public void onSaveClick(View view) {
        // Re-entry is blocked by isSaving and by an open waiting dialog. isSaving is set before
        // validation, and every failing check below resets it through shakeSsid or shakePwd, so
        // the user can retry.
        boolean isShowWaitingDialog = isWaitingDialogShowingBase();
        FileLogger.writeLog(Log.INFO, "GuestnetworkActivity",
                FileLogger.joinArgs("onSaveClick isSaveBtn:", isSaving, ",isShowWaitingDialog:",
                        isShowWaitingDialog));
        if (isSaving || isShowWaitingDialog) {
            return;
        }
        // While the floating hint is shown, saving is refused with a failure toast.
        if (mIsShowFloatTip) {
            FileLogger.writeLog(Log.INFO, "GuestnetworkActivity",
                    FileLogger.joinArgs("can not onSaveClick, mIsShowFloatTip is true!"));
            ToastUtil.showShortToast(this, getString(R.string.IDS_common_failed));
            return;
        }
        isSaving = true;
        // The phone's current Wi-Fi config is recorded before the router changes, for the base
        // class to use after the post.
        mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(context);
        ToastUtil.cancelToast();

        View focusView = getCurrentFocus();
        if (focusView != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        if (passwordLevelTip.getVisibility() == View.VISIBLE) {
            passwordLevelTip.setVisibility(View.GONE);
        }

        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            // The trimmed SSID is written back into the field, so the value posted below, which is
            // read again from ssidEdit, has no leading or trailing spaces. The setText call also
            // fires the SSID watchers.
            String ssidStr = ssidEdit.getText().toString().trim();
            String pwdStr = passwordEdit.getText().toString();
            ssidEdit.setText(ssidStr);
            // SSID checks run only when the guest switch is on. When it is off, the originals are
            // re-sent, so the typed text does not matter.
            if (guestSwitch.getChecked() && isSupportZhSsid) {
                // 支持中文SSID时的校验
                if (!CommonLibUtils.checkHomeChinaSsidValid(ssidStr, false, null, this)) {
                    shakeSsid();
                    return;
                }
                if (!isSsidValid()) {
                    return;
                }
            } else if (guestSwitch.getChecked()) {
                int checkStatus = CommonLibUtils.checkHomeUnChinaSsidValid(ssidStr, this);
                // Status 6 gets its own tip and caret placement. Any other nonzero status only
                // shakes the field, and 0 passes on to the factory-name checks.
                if (checkStatus == 6) {
                    ssidEdit.setSelection(ssidEdit.getText().length());
                    String ssidTip = getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_home_1);
                    ssidTipView.setText(ssidTip);
                    ssidTipView.setVisibility(View.VISIBLE);
                    ssidEdit.setSelected(true);
                    shakeSsid();
                    return;
                } else if (checkStatus != 0) {
                    shakeSsid();
                    return;
                }
                if (!isSsidValid()) {
                    return;
                }
            }
            // Matches any character in the common CJK ideograph block U+4E00 to U+9FA5. A password
            // containing one is rejected with the invalid-character toast.
            Pattern com = Pattern.compile("[\u4e00-\u9fa5]");

            // Password rules apply only when both the guest and password switches are on. Length
            // is counted in UTF-16 chars, 8 to 63 inclusive: a 7-char key fails and a 63-char key
            // passes.
            if (guestSwitch.getChecked() && passwordSwitch.getChecked()) {
                if (com.matcher(pwdStr).find() || !CommonLibUtils.checkHomeInputChar(pwdStr)) {
                    shakePwd();
                    ToastUtil.showShortToast(context,
                            context.getString(R.string.IDS_plugin_settings_passwork_key_error_home_1));
                    return;
                }
                if (pwdStr.length() < 8 || pwdStr.length() > 63) {
                    setSaveButtonVisible(true);
                    shakePwd();
                    passwordEdit.setSelected(true);
                    passwordSameTip.setText(context.getString(
                            R.string.IDS_plugin_settings_passwork_key_error_home_range,
                            8, 63));
                    passwordSameTip.setVisibility(View.VISIBLE);
                    return;
                }
            }

            FileLogger.writeLog(Log.INFO, "GuestnetworkActivity", FileLogger.joinArgs("checkSaveDataTimerOut Enter"));
            // Message 0 shows the waiting dialog and clears isSaving. From then on,
            // isWaitingDialogShowingBase blocks a second save.
            uiHandler.sendEmptyMessage(0);
            // The timer is reused across saves until cancelCheckSaveDataTimer nulls it. If it
            // still fires after 60000 ms, CheckSaveDataTimerOutTimerTask runs.
            if (checkSaveDataTimer == null) {
                checkSaveDataTimer = new Timer();
            }
            checkSaveDataTimer.schedule(new CheckSaveDataTimerOutTimerTask(this), 60000L);
            setReconnecting(true);

            // Appending "" turns the Editable into a String holding the trimmed SSID set above.
            fillGuestNetworkItems(ssidEdit.getText() + "", pwdStr);
            Entity entity1 = entity;
            GuestNetworkIoEntityModel guestNetworkSetting1 = guestNetworkSetting;
            entity1.requestBuilder = new GuestNetworkConfigBuilder(guestNetworkSetting1);
            Entity.sendPostRequest(entity1.requestBuilder, new SetGuestNetworkInfoCallbackImpl(this));
        }
    }

    /**
     * 检查ssid的有效性
     *
     * @return boolean true ssid有效
     */
    private boolean isSsidValid() {
        // Rejects names derived from factorySsid, compared with the trimmed text: the factory name
        // itself, plus factorySsid + "-APP" when HiSSID is supported and + "-NFC" when NFC is
        // supported. Example: with factory name "Home" and NFC support, both "Home" and "Home-NFC"
        // fail, while "Home-APP" fails only with HiSSID support. Each failure sets a tip, marks
        // the field and shakes it.
        String ssid = ssidEdit.getText().toString().trim();
        if (TextUtils.equals(ssid, factorySsid)) {
            String factorySsidString = getResources().getString(R.string.IDS_plugin_settings_wifi_ssid_invalide_factory,
                    factorySsid);
            ssidTipView.setText(factorySsidString);
            ssidTipView.setVisibility(View.VISIBLE);
            ssidEdit.setSelected(true);
            shakeSsid();
            return false;
        }
        String appSSID = factorySsid + "-APP";
        String nfcSSID = factorySsid + "-NFC";
        if ((isSupportHiSsid && TextUtils.equals(appSSID, ssid)) ||
                (isSupportNfc && TextUtils.equals(nfcSSID, ssid))) {
            String factorySsidString = getResources().getString(R.string.IDS_plugin_setting_wifi_hi_ssid_tip, ssid);
            ssidTipView.setText(factorySsidString);
            ssidTipView.setVisibility(View.VISIBLE);
            ssidEdit.setSelected(true);
            shakeSsid();
            return false;
        }
        return true;
    }

    /**
     * Writes the form into every guest item in place. With guest off, the band is disabled but the
     * SSID and key revert to the loaded originals, and security follows isPasswordEnabled. With
     * guest on, the band is enabled with the typed SSID; the key is the typed password with "aes"
     * replacing "none", or empty with "none" when the password switch is off. 5 GHz items are
     * skipped entirely when the device reports no 5 GHz guest support, so they keep their loaded
     * values.
     */
    private void fillGuestNetworkItems(String ssid, String pwd) {
        if (guestNetworkSetting == null || guestNetworkSetting.getGuestList() == null) {
            return;
        }
        for (GuestNetworkIoEntityModel.GuestNetworkItem item : guestNetworkSetting.getGuestList()) {
            if (wifiCap != null && wifiCap.getIsNotSupportGuest5g() == 1 && "5GHz".equals(item.getFrequencyBand())) {
                FileLogger.writeLog(Log.INFO, "GuestnetworkActivity", FileLogger.joinArgs("do not set 5G guest"));
                continue;
            }

            item.setValidTime(timeOption);
            if (!guestSwitch.getChecked()) {
                // 关开关
                item.setEnableFrequency(false);
                item.setWifiSsid(originalSsid);
                item.setWpaPreSharedKey(originalPassword);
                if (isPasswordEnabled) {
                    // A secOpt other than "none" is kept as loaded. Only an open setting is
                    // upgraded to "aes" when a password applies.
                    if ("none".equals(item.getSecOpt())) {
                        item.setSecOpt("aes");
                    }
                } else {
                    item.setSecOpt("none");
                }
            } else {
                // 开开关
                item.setEnableFrequency(true);
                if (passwordSwitch.getChecked()) {
                    item.setWpaPreSharedKey(pwd);
                    if ("none".equals(item.getSecOpt())) {
                        item.setSecOpt("aes");
                    }
                } else {
                    item.setWpaPreSharedKey("");
                    item.setSecOpt("none");
                }
                item.setWifiSsid(ssid);
            }
        }
    }

    /**
     * Resets isSaving so that a validation failure lets the user press save again.
     */
    private void shakePwd() {
        isSaving = false;
        if (passwordEdit != null && shake != null) {
            passwordEdit.startAnimation(shake);
            passwordEdit.requestFocus();
        }
    }

    void shakeSsid() {
        isSaving = false;
        if (ssidEdit != null && shake != null) {
            ssidEdit.startAnimation(shake);
            ssidEdit.requestFocus();
        }
    }

    /**
     * Decision order. If the guest on/off state differs from the loaded one, show. If it is the
     * same and was off, hide. If it is the same and was on, a changed, non-empty SSID shows the
     * button; otherwise checkPasswordChanged decides. Example: loaded on with SSID "A"; typing "B"
     * shows the button, while clearing the field hides it, because an empty SSID counts as
     * unchanged.
     */
    void updateSaveButtonVisibility(boolean isGuestOn, boolean isPswOn) {
        FileLogger.writeLog(Log.INFO, "GuestnetworkActivity", FileLogger.joinArgs("checkMunuBtVisiable"));
        if (!isDataLoaded) {
            return;
        }
        FileLogger.writeLog(Log.INFO, "GuestnetworkActivity",
                FileLogger.joinArgs("orignalEnableWifi:", originalWifiEnabled, ",checked:", guestSwitch.getChecked()));
        // Comparing the two boolean strings is the same as isGuestOn == originalWifiEnabled.
        if (String.valueOf(originalWifiEnabled).equals(String.valueOf(isGuestOn))) {
            if (!originalWifiEnabled) {
                setSaveButtonVisible(false);
                return;
            }
            if (ssidEdit.getText() != null && (ssidEdit.getText().toString().equals(originalSsid) ||
                    TextUtils.isEmpty(ssidEdit.getText().toString()))) {
                setSaveButtonVisible(false);
                checkPasswordChanged(isPswOn);
            } else {
                setSaveButtonVisible(true);
                CommonLibUtils.formatStringByStar(ssidEdit.getText().toString());
                CommonLibUtils.formatStringByStar(originalSsid);
            }
        } else {
            setSaveButtonVisible(true);
            FileLogger.writeLog(Log.INFO, "GuestnetworkActivity",
                    FileLogger.joinArgs("return isGuestOn:", isGuestOn));
        }
    }

    /**
     * With the password switch on, a key that differs from originalPassword shows the button and
     * returns; an empty field also matches a null original. Otherwise, when the switch state
     * matches the loaded one, only timeChanged decides; when it differs, the button shows. With
     * the switch off, the typed text is ignored.
     */
    private void checkPasswordChanged(boolean isPswOn) {
        if (isPswOn) {
            if ((passwordEdit.getText() != null && passwordEdit.getText().toString()
                    .equals(originalPassword)) || (originalPassword == null && "".equals(
                    passwordEdit.getText().toString()))) {
                setSaveButtonVisible(false);
            } else {
                setSaveButtonVisible(true);
                FileLogger.writeLog(Log.INFO, "GuestnetworkActivity", FileLogger.joinArgs("return password do not equal"));
                return;
            }
        }
        FileLogger.writeLog(Log.INFO, "GuestnetworkActivity",
                FileLogger.joinArgs("passwordOnOff.getChecked():", isPasswordEnabled == passwordSwitch.getChecked()));
        if (String.valueOf(isPasswordEnabled).equals(String.valueOf(isPswOn))) {
            // The net effect of this branch is that visibility equals timeChanged.
            setSaveButtonVisible(false);
            if (timeChanged) {
                setSaveButtonVisible(true);
            } else {
                setSaveButtonVisible(false);
            }
        } else {
            setSaveButtonVisible(true);
            FileLogger.writeLog(Log.INFO, "GuestnetworkActivity", FileLogger.joinArgs("return isPswOn:", isPswOn));
        }
    }

    @Override
    public void onResume() {
        FileLogger.writeLog(Log.INFO, "GuestnetworkActivity", FileLogger.joinArgs("onResume"));
        CommonLibUtils.hideScreenCapture(this, true);
        if (!isWaitingDialogShowingBase()) {
            FileLogger.writeLog(Log.INFO, "GuestnetworkActivity",
                    FileLogger.joinArgs("onResume isWaiting is:", isWaitingDialogShowingBase()));
            super.onResume();
        } else {
            onSupperResume();
        }
    }

    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void handleWifiDisConnected() {
        FileLogger.writeLog(Log.INFO, "GuestnetworkActivity",
                FileLogger.joinArgs("handleWifiDisConnected，isWaiting is: ", isWaitingDialogShowingBase()));
        // While the waiting dialog is showing, a disconnection is not passed on to the base class.
        if (!isWaitingDialogShowingBase()) {
            super.handleWifiDisConnected();
        }
    }

    @Override
    public void handleWifiReconnectSuccess() {
        // Once the base class reports a successful reconnect, the screen closes.
        super.handleWifiReconnectSuccess();
        finish();
    }

    @Override
    public void handleSendLoginStatus(int value) {
        super.handleSendLoginStatus(value);
    }

    /**
     * Called with the 2.4 GHz and 5 GHz enabled flags of the main network. It returns true when
     * both are off, or when 2.4 GHz is off and the device has no 5 GHz guest support. Examples:
     * (false, false) gives true; (false, true) with isNotSupportGuest5g 1 gives true; (true, any
     * value) gives false.
     */
    boolean shouldShowExitDialog(boolean isChecked, boolean isGuestOn) {
        if (isChecked || isGuestOn) {
            if (!isChecked && (wifiCap != null && wifiCap.getIsNotSupportGuest5g() == 1)) {
                FileLogger.writeLog(Log.INFO, "GuestnetworkActivity",
                        FileLogger.joinArgs("2.4G close and not support 5G, show exit"));
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * The dialog cannot be cancelled and passes no negative listener, so the only way out is the
     * positive action, which finishes the activity.
     */
    void showExitDialog() {
        FileLogger.writeLog(Log.INFO, "GuestnetworkActivity", FileLogger.joinArgs("showExitDialog"));
        String title = getString(R.string.IDS_plugin_update_prompt_title);
        String message = getString(R.string.IDS_plugin_setting_geust_wifi_disable_tip,
                getString(R.string.cfg_backup_wan_modify_title));
        createConfirmDialogBase(title, message, null, emptyDialogListener);
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setMessageGravity(Gravity.LEFT);
            mConfirmDialogBase.setCancelable(false);
        }
        showConfirmDialogBase();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.guest_network_pwonoroff) {
            // The password layout follows the switch. Turning the switch off also hides the
            // strength tip, but the typed text is kept.
            if (!passwordSwitch.getChecked()) {
                passwordLayout.setVisibility(View.VISIBLE);
                passwordSwitch.setChecked(true);
            } else {
                passwordLayout.setVisibility(View.GONE);
                passwordLevelTip.setVisibility(View.GONE);
                passwordSwitch.setChecked(false);
            }
        } else if (view.getId() == R.id.guest_network_onoroff) {
            // The switch is set before updateGuestNetworkUi, which reads the switch states while
            // re-evaluating the save button.
            boolean isChecked = !guestSwitch.getChecked();
            guestSwitch.setChecked(isChecked);
            updateGuestNetworkUi(isChecked);
        } else if (view.getId() == R.id.add_rest_time_bt) {
            View focusView = getCurrentFocus();
            if (focusView != null) {
                CommonLibUtils.showSoftKeyBoard(focusView, false);
            }
            // A null body is passed to the rest-time builder. The waiting dialog stays up until
            // something outside this method dismisses it.
            if (!isAddingRestTime) {
                isAddingRestTime = true;
                showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
                Entity entity1 = entity;
                entity1.requestBuilder = new GuestNetworkRestTimeBuilder(null);
                Entity.sendPostRequest(entity1.requestBuilder, new AddRestTimeCallbackImpl(this));
            }
        } else if (view.getId() == R.id.guestnetwork_time_layout) {
            ToastUtil.cancelToast();
            View focusView = getCurrentFocus();
            if (focusView != null) {
                CommonLibUtils.showSoftKeyBoard(focusView, false);
            }
            showGuestNetWorkTimeDialog();
        } else if (view.getId() == R.id.guestnetwork_limit_layout) {
            // 限速
            ToastUtil.cancelToast();
            View focusView = getCurrentFocus();
            if (focusView != null) {
                CommonLibUtils.showSoftKeyBoard(focusView, false);
            }

            // These keys mirror the ones onActivityResult reads back. The limit screen is started
            // with request code 10020.
            Bundle bundle = new Bundle();
            bundle.putInt("speedLimitEnable", speedLimitEnable);
            bundle.putInt("downRate", downRate);
            bundle.putInt("upRate", upRate);
            bundle.putBoolean("guestWifiLimit", isSupportGuestWifiLimit);
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), GuestWifiSpeedLimitActivity.class.getName());
            intent.putExtras(bundle);
            startActivityForResult(intent, 10020);
        } else {
            FileLogger.logInfo("GuestnetworkActivity", "There is no item to click.");
        }
        updateSaveButtonVisibility(guestSwitch.getChecked(), passwordSwitch.getChecked());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != 10020) {
            return;
        }
        if (data == null) {
            return;
        }
        Bundle bundle = data.getExtras();
        if (bundle == null) {
            return;
        }
        int enableLimit = bundle.getInt("speedLimitEnable");
        downRate = bundle.getInt("downRate");
        speedLimitEnable = enableLimit;
        upRate = bundle.getInt("upRate");
        if (enableLimit == 0) {
            final String noLimit = getString(R.string.IDS_plugin_wifiuser_no_limit);
            runOnUiThread(() -> speedLimitValueView.setText(noLimit));
        } else {
            String rate = downRate / 1000 + "Mbps";
            runOnUiThread(() -> speedLimitValueView.setText(rate));
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        // A visible save button stands for unsaved edits; the dialog's positive action leaves the
        // screen and the negative one stays.
        if (title != null && saveButton.getVisibility() == View.VISIBLE) {
            createFullScreenDialog(getString(R.string.IDS_plugin_wifimode_not_save_dialog),
                    negativeButtonClick,
                    positiveButtonClick);
            showConfirmDialogBase();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 设置控件是否可用
     *
     * @param checked 是否可用
     */
    void setGrayOrNot(boolean checked) {
        // Off: 20% alpha text, light input backgrounds and disabled controls; the rest-time tip is
        // hidden, and the no-time tip and rule view show only when restTime is 0 or less. On: 85%
        // or 65% alpha, with controls and touch focus re-enabled. A positive restTime then shows
        // the rest-time tip and rule view; otherwise the no-time tip shows and the rule view keeps
        // its state.
        int colorId;
        if (!checked) {
            colorId = ContextCompat.getColor(this, R.color.black_20alpha);
            CommonLibUtils.setEnable(ssidEdit, false, colorId);
            CommonLibUtils.setEnable(passwordEdit, false, colorId);
            CommonLibUtils.setEnable(ssidTitle, false, colorId);
            CommonLibUtils.setEnable(passwordTipView, false, colorId);

            ssidEdit.setBackgroundResource(R.drawable.shape_editext_input_light);
            passwordEdit.setBackgroundResource(R.drawable.shape_editext_input_light);
            timeValueView.setTextColor(ContextCompat.getColor(this, R.color.black_20alpha));
            timeLabelView.setTextColor(ContextCompat.getColor(this, R.color.black_20alpha));
            speedLimitValueView.setTextColor(ContextCompat.getColor(this, R.color.black_20alpha));
            speedLimitLabel.setTextColor(ContextCompat.getColor(this, R.color.black_20alpha));
            setGuestControlsEnabled(false);
            restTimeTipLayout.setVisibility(View.GONE);
            if (restTime > 0) {
                noTimeTipLayout.setVisibility(View.GONE);
                tipRuleView.setVisibility(View.GONE);
            } else {
                noTimeTipLayout.setVisibility(View.VISIBLE);
                tipRuleView.setVisibility(View.VISIBLE);
            }
            showPasswordCheck.setBackgroundResource(R.drawable.passworddisablecheckbox);
        } else {
            colorId = ContextCompat.getColor(this, R.color.black_85alpha);
            CommonLibUtils.setEnable(ssidEdit, true, colorId);
            CommonLibUtils.setEnable(passwordEdit, true, colorId);
            CommonLibUtils.setEnable(ssidTitle, true, colorId);
            CommonLibUtils.setEnable(passwordTipView, true, colorId);

            ssidEdit.setBackgroundResource(R.drawable.shape_editext_input);
            passwordEdit.setBackgroundResource(R.drawable.shape_editext_input);
            timeValueView.setTextColor(ContextCompat.getColor(this, R.color.black_65alpha));
            timeLabelView.setTextColor(ContextCompat.getColor(this, R.color.black_85alpha));
            speedLimitValueView.setTextColor(ContextCompat.getColor(this, R.color.black_65alpha));
            speedLimitLabel.setTextColor(ContextCompat.getColor(this, R.color.black_85alpha));
            setGuestControlsEnabled(true);
            passwordEdit.setFocusableInTouchMode(true);
            ssidEdit.setFocusableInTouchMode(true);
            showPasswordCheck.setBackgroundResource(R.drawable.passwordcheckbox);

            if (restTime > 0) {
                updateRestTimeTip();
                tipRuleView.setVisibility(View.VISIBLE);
                noTimeTipLayout.setVisibility(View.GONE);
            } else {
                restTimeTipLayout.setVisibility(View.GONE);
                noTimeTipLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * SlipButtonView gets both setButtonEnabled and setEnabled. The layout around it loses its
     * click handling, so onClick cannot toggle it while the guest network is off.
     */
    private void setGuestControlsEnabled(boolean enabled) {
        timeLayout.setEnabled(enabled);
        passwordSwitchLayout.setClickable(enabled);
        passwordSwitch.setButtonEnabled(enabled);
        passwordSwitch.setEnabled(enabled);
        showPasswordCheck.setClickable(enabled);
        speedLimitLayout.setEnabled(enabled);
    }

    @Override
    public void onDestroy() {
        // The flag makes userInfoRunnable stop if it is already running. Cancelling the timer
        // stops the per-second rest-time refresh.
        isDestroyed = true;
        mHandler.removeCallbacks(userInfoRunnable);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * 验证ssid是否为ascii字符
     *
     * @param str ssid
     */
    void validateSsid(String str) {
        // Any char outside printable ASCII 0x20 to 0x7E, such as a tab or 'é' (0xE9), marks the
        // field and shows the first error tip. A factory-name failure in isSsidValid then replaces
        // that tip; if the name passes, an over-long UTF-8 length replaces it in turn.
        boolean hasInvalidChar = false;
        for (int i = 0; i < str.length(); i++) {
            char tempChar = str.charAt(i);
            // ASCII field: 0x20-0x7E
            if (tempChar < ' ' || tempChar >= '\u007F') {
                hasInvalidChar = true;
                break;
            }
        }
        if (hasInvalidChar) {
            ssidEdit.setSelected(true);
            if (ssidTipView.getVisibility() == View.GONE) {
                ssidTipView.setVisibility(View.VISIBLE);
                ssidTipView.setText(R.string.IDS_plugin_settings_wifi_ssid_ErrorTip1);
            } else {
                ssidTipView.setText(R.string.IDS_plugin_settings_wifi_ssid_ErrorTip1);
            }
        } else {
            // Only the tip text is cleared; its visibility stays as it was.
            ssidTipView.setText("");
            ssidEdit.setSelected(false);
        }

        if (!isSsidValid()) {
            return;
        }

        checkSsidByteLength(str);
    }

    /**
     * The 802.11 SSID limit is 32 octets, so length is measured in UTF-8. Eleven CJK characters at
     * 3 bytes each make 33 and exceed it, while 32 ASCII letters pass. Only the tip text changes
     * here.
     */
    private void checkSsidByteLength(String str) {
        if (str == null) {
            return;
        }
        try {
            int length = str.getBytes("UTF-8").length;
            if (length > 32) {
                ssidTipView.setText(R.string.IDS_plugin_settings_wifi_ssid_ErrorTip2);
            }
        } catch (UnsupportedEncodingException e) {
            FileLogger.writeLog(Log.ERROR, "GuestnetworkActivity",
                    FileLogger.joinArgs("UnsupportedEncodingException e"));
        }
    }

    /**
     * 展示按钮方法
     *
     * @param flag 是否显示保存按钮
     */
    void setSaveButtonVisible(boolean flag) {
        // Visibility and enabled state change together, and onBackPressed reads the visibility as
        // the unsaved-changes flag.
        if (flag) {
            saveButton.setVisibility(View.VISIBLE);
            saveButton.setEnabled(true);
        } else {
            saveButton.setVisibility(View.GONE);
            saveButton.setEnabled(false);
        }
    }

    /**
     * 返回点击事件
     *
     * @param view 点击的view
     */
    @Override
    public void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Builds a new content view on each call and wires every checkbox, its row and the back button
     * to a GuestOnClickListener holding the same three boxes; the box for timeOption is
     * pre-checked. An existing dialog is reused, and clickTimeDialog nulls it so the next open
     * creates one. While finishing, nothing is built, but an existing dialog can still be shown.
     */
    private void showGuestNetWorkTimeDialog() {
        FileLogger.writeLog(Log.INFO, "GuestnetworkActivity", FileLogger.joinArgs("showGuestNetWorkTimeDialog"));
        FileLogger.writeLog(Log.INFO, "GuestnetworkActivity", FileLogger.joinArgs("createQosAutoWaitingDialogBase"));
        if (isFinishing()) {
            FileLogger.writeLog(Log.INFO, "GuestnetworkActivity", FileLogger.joinArgs("current Activity is finish"));
        } else {
            if (waitingDialog == null) {
                FileLogger.writeLog(Log.INFO, "GuestnetworkActivity", FileLogger.joinArgs("mWaitingDialogBase is null"));
                waitingDialog = new CustomAlertDialog.Builder(this).create();
            }
            View dialogView = LayoutInflater.from(context).inflate(R.layout.guestnetwork_time_dialog, null);
            CheckBox foreverCheckBox = dialogView.findViewById(R.id.guestnetwork_forever);
            RelativeLayout foreverDialogLayout = dialogView.findViewById(R.id.time_forever_dailog_layout);

            CheckBox dayCheckBox = dialogView.findViewById(R.id.guestnetwork_day);
            CheckBox fourTimeCheckBox = dialogView.findViewById(R.id.guestnetwork_4h);
            TextView dayDelayView = dialogView.findViewById(R.id.time_one_day_dailog_delay);
            TextView fourDelayView = dialogView.findViewById(R.id.time_four_hour_dailog_delay);
            // The numbers 1 and 4 fill the day and hour placeholders, formatted with
            // Locale.ENGLISH so the digits stay ASCII.
            dayDelayView.setText(String.format(Locale.ENGLISH,
                    context.getString(R.string.IDS_plugin_guest_network_time_1d_new), 1));
            fourDelayView.setText(String.format(Locale.ENGLISH,
                    context.getString(R.string.IDS_plugin_guest_network_time_4h_new), 4));
            if (foreverCheckBox != null) {
                foreverCheckBox.setOnClickListener(
                        new GuestOnClickListener(foreverCheckBox, foreverCheckBox,
                                fourTimeCheckBox,
                                dayCheckBox));
            }
            if (foreverDialogLayout != null) {
                foreverDialogLayout.setOnClickListener(
                        new GuestOnClickListener(foreverDialogLayout, foreverCheckBox,
                                fourTimeCheckBox,
                                dayCheckBox));
            }
            if (fourTimeCheckBox != null) {
                fourTimeCheckBox.setOnClickListener(
                        new GuestOnClickListener(fourTimeCheckBox, foreverCheckBox,
                                fourTimeCheckBox,
                                dayCheckBox));
            }
            RelativeLayout fourDailogLayout = dialogView.findViewById(R.id.time_four_dailog_layout);
            if (fourDailogLayout != null) {
                fourDailogLayout.setOnClickListener(
                        new GuestOnClickListener(fourDailogLayout, foreverCheckBox,
                                fourTimeCheckBox,
                                dayCheckBox));
            }
            if (dayCheckBox != null) {
                dayCheckBox.setOnClickListener(
                        new GuestOnClickListener(dayCheckBox, foreverCheckBox, fourTimeCheckBox,
                                dayCheckBox));
            }
            RelativeLayout dayDailogLayout = dialogView.findViewById(R.id.time_day_dailog_layout);
            if (dayDailogLayout != null) {
                dayDailogLayout.setOnClickListener(
                        new GuestOnClickListener(dayDailogLayout, foreverCheckBox, fourTimeCheckBox,
                                dayCheckBox));
            }

            Button backButton = dialogView.findViewById(R.id.back_bt);
            if (backButton != null) {
                backButton.setOnClickListener(
                        new GuestOnClickListener(backButton, foreverCheckBox, fourTimeCheckBox,
                                dayCheckBox));
            }

            // A timeOption of 0 (nothing loaded yet) leaves all boxes unchecked and only logs.
            if (timeOption == 1) {
                setTimeOptionChecks(1, foreverCheckBox, fourTimeCheckBox, dayCheckBox);
            } else if (timeOption == 2) {
                setTimeOptionChecks(2, foreverCheckBox, fourTimeCheckBox, dayCheckBox);
            } else if (timeOption == 3) {
                setTimeOptionChecks(3, foreverCheckBox, fourTimeCheckBox, dayCheckBox);
            } else {
                FileLogger.writeLog(Log.INFO, "GuestnetworkActivity", FileLogger.joinArgs("timeRule is out of range."));
            }
            waitingDialog.setCanceledOnTouchOutside(false);
            waitingDialog.setCancelable(true);
            waitingDialog.setMessageGravity(Gravity.CENTER);
            waitingDialog.setView(dialogView);
        }
        if (waitingDialog != null && !waitingDialog.isShowing()) {
            FileLogger.writeLog(Log.INFO, "GuestnetworkActivity", FileLogger.joinArgs("showWaitingDialogBase isShowing"));
            waitingDialog.show();
        }
    }

    void updateRestTimeTip() {
        // The add-time button is hidden only for the two listed product ids; an empty or any other
        // proId shows it.
        if (TextUtils.isEmpty(proId) || !(proId.equals("0001") || proId.equals("0002"))) {
            addRestTimeButton.setVisibility(View.VISIBLE);
        } else {
            addRestTimeButton.setVisibility(View.GONE);
        }
        restTimeTipLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Removes any queued userInfoRunnable before sending, so the poll does not also fire while
     * this request is pending.
     */
    void requestWlanUserInfo() {
        mHandler.removeCallbacks(userInfoRunnable);
        Entity entity1 = entity;
        entity1.requestBuilder = new WlanHostInfoBuilder();
        Entity.sendGetRequest(entity1.requestBuilder, new WlanUserInfoCallbackImpl(this));
    }

    /**
     * Runs on each password edit. It enables the show-password box once there is text, re-checks
     * the save button unless the text equals lastPassword, reveals the strength tip once the key
     * differs from the original, then rates the key. Levels 1, 2 and 3 map to weak, medium and
     * strong. Any other level is raised to weak when isCompareWithStr matches the key against one
     * of the three main SSIDs. Example: level 3 with a match becomes 1 and shows the poor
     * drawable.
     */
    void onPasswordTextChanged(Editable editable) {
        if (!TextUtils.isEmpty(passwordEdit.getText().toString())) {
            // The show-password box is only ever enabled here; clearing the field does not disable
            // it again.
            showPasswordCheck.setEnabled(true);
            showPasswordCheck.setClickable(true);
        }
        if (editable != null && !editable.toString().equals(lastPassword)) {
            updateSaveButtonVisibility(guestSwitch.getChecked(), passwordSwitch.getChecked());
        }
        // Shown once, the strength tip stays visible here even if the text returns to the
        // original; only the switches and saving hide it.
        if (passwordSwitch.getChecked() && passwordLevelTip.getVisibility() != View.VISIBLE
                && passwordEdit.getText() != null
                && !passwordEdit.getText().toString().equals(originalPassword)) {
            passwordLevelTip.setVisibility(View.VISIBLE);
        }
        int level = PasswordUtils.calculatePasswordStrength(passwordEdit.getText().toString(),
                ssidEdit.getText().toString().trim());
        // Level 1 is already weak, so the SSID comparison is skipped for it.
        if (level != 1) {
            // 密码包含WiFi名称时视为弱密码
            char[] pwdChars = passwordEdit.getText().toString().toCharArray();
            boolean isContainWifiName = false;
            if (pwdChars != null && wifiName != null && wifiName5G != null && wifiNameGame != null) {
                boolean isContain2g = CommonLibUtils.isCompareWithStr(wifiName, pwdChars);
                boolean isContain5g = CommonLibUtils.isCompareWithStr(wifiName5G, pwdChars);
                boolean isContainGame = CommonLibUtils.isCompareWithStr(wifiNameGame, pwdChars);
                isContainWifiName = isContain2g || isContain5g || isContainGame;
            }
            if (isContainWifiName) {
                level = 1;
            }
        }
        if (level == 1) {
            ImageLoader.setBackGroundResource(passwordLevelTip, R.drawable.pwd_poor);
            passwordLevelTip.setText(getString(R.string.IDS_plugin_offload_wifi_single_weak));
        } else if (level == 2) {
            ImageLoader.setBackGroundResource(passwordLevelTip, R.drawable.pwd_good);
            passwordLevelTip.setText(getString(R.string.IDS_main_qos_medium));
        } else if (level == 3) {
            ImageLoader.setBackGroundResource(passwordLevelTip, R.drawable.pwd_excellent);
            passwordLevelTip.setText(getString(R.string.IDS_plugin_offload_wifi_single_strong));
        } else {
            FileLogger.writeLog(Log.INFO, "GuestnetworkActivity", FileLogger.joinArgs("Password level is out of range."));
        }
        // Editing clears the same-password error raised by showPasswordSameError.
        if (passwordSameTip.getVisibility() == View.VISIBLE) {
            passwordEdit.setSelected(false);
            passwordSameTip.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the option, shows its label and sets timeChanged even if the option is unchanged. It
     * then dismisses and discards the dialog. It must be called while waitingDialog is non-null,
     * because that field is dereferenced without a check.
     */
    void clickTimeDialog(int option) {
        FileLogger.writeLog(Log.INFO, "GuestnetworkActivity", FileLogger.joinArgs("clickTimeDialog", option));
        timeOption = option;
        if (option == 1) {
            timeValueView.setText(String.format(Locale.ENGLISH,
                    getString(R.string.IDS_plugin_guest_network_time_4h_new), 4));
        } else if (option == 2) {
            timeValueView.setText(String.format(Locale.ENGLISH,
                    getString(R.string.IDS_plugin_guest_network_time_1d_new), 1));
        } else if (option == 3) {
            timeValueView.setText(R.string.IDS_plugin_guest_network_time_forever);
        }
        timeChanged = true;
        waitingDialog.dismiss();
        waitingDialog = null;
        updateSaveButtonVisibility(guestSwitch.getChecked(), passwordSwitch.getChecked());
    }

    void cancelCheckSaveDataTimer() {
        // Nulling the field lets onSaveClick create a new Timer next time, since a cancelled
        // java.util.Timer accepts no more tasks.
        if (checkSaveDataTimer != null) {
            checkSaveDataTimer.cancel();
            checkSaveDataTimer = null;
        }
    }

    void showSsidErrorTip(String tip) {
        ssidTipView.setText(tip);
        ssidTipView.setVisibility(View.VISIBLE);
        ssidEdit.setSelected(true);
        // shakeSsid also resets isSaving, so a server-side SSID rejection lets the user save
        // again.
        shakeSsid();
    }

    void showPasswordSameError() {
        // Shown when the guest password is rejected as matching another network; the next password
        // edit hides it.
        passwordEdit.setSelected(true);
        passwordSameTip.setText(context.getResources()
                .getString(R.string.IDS_plugin_setting_geust_wifi_password_same_error));
        passwordSameTip.setVisibility(View.VISIBLE);
    }

    void handleSaveSuccess() {
        // On a local connection, unless guestNetworkInfo carries ssidMsg
        // "wlan.ssid.guestnoreconnect", the phone reconnects to its saved network and the method
        // stops there; a null guestNetworkInfo also takes the reconnect path. Otherwise the
        // reconnecting state is cleared and the guest config is reloaded, after a 1000 ms delay
        // for the two listed proId values and at once for the others.
        if (HomeDeviceManager.isbLocal()) {
            if (guestNetworkInfo == null || !"wlan.ssid.guestnoreconnect".equals(guestNetworkInfo.getSsidMsg())) {
                reconnectExistConfig();
                return;
            }
        }
        setReconnecting(false);
        if (!TextUtils.isEmpty(proId) && (proId.equals("0001") || proId.equals("0002"))) {
            uiHandler.postDelayed(new RefreshGuestNetworkRunnable(this), 1000L);
            return;
        }
        entity.getGuestNetworkConfig(new GuestNetworkCallbackImpl(this, true));
    }

    /**
     * Maps band strings to fields: "2.4GHz" sets wifiName and factorySsid, "5GHz_2" sets
     * wifiNameGame, "5GHz" sets wifiName5G. Null items and other bands are ignored, and a band
     * missing from the list keeps its previous value.
     */
    void parseWifiBasicSettings(WifiBasicSettingsIoEntityModel model) {
        List<WifiBasicSettingsIoEntityModel.WifiBasicItem> wifiBasicConfigList = model.getWifiBasicConfigList();
        if (wifiBasicConfigList == null) {
            return;
        }
        for (WifiBasicSettingsIoEntityModel.WifiBasicItem item : wifiBasicConfigList) {
            if (item == null) {
                continue;
            }
            if ("2.4GHz".equals(item.getFrequencyBand())) {
                wifiName = item.getWifiSsid();
                factorySsid = item.getWifiSsidFactory();
            } else if ("5GHz_2".equals(item.getFrequencyBand())) {
                wifiNameGame = item.getWifiSsid();
            } else if ("5GHz".equals(item.getFrequencyBand())) {
                wifiName5G = item.getWifiSsid();
            }
        }
    }

    void updateSpeedLimitText(String text) {
        // Posts to the UI thread, so callbacks that complete on other threads can call this.
        runOnUiThread(() -> speedLimitValueView.setText(text));
    }

    /**
     * The ssidEditTextLimit limit is set before SsidTextWatcher is added, and only when Chinese
     * SSIDs are supported; 33 is stored in ssidMaxLength and passed as the limit. The switch
     * listeners replace any earlier ones, but the text watchers add on, so calling this twice
     * would register duplicates.
     */
    void initListeners() {
        showPasswordCheck.setOnCheckedChangeListener(new ShowPasswordCheckedChangeListener(this));
        guestSwitch.setOnChangedListener(new GuestSwitchChangedListener(this));
        passwordSwitch.setOnChangedListener(new PasswordSwitchChangedListener(this));
        if (isSupportZhSsid) {
            ssidMaxLength = 33;
            CommonLibUtils.ssidEditTextLimit(ssidEdit, 33, ssidChangeCallback);
        }
        ssidEdit.addTextChangedListener(new SsidTextWatcher(this));
        passwordEdit.addTextChangedListener(new PasswordTextWatcher(this));
    }

    /**
     * Folds the device's guest items into the form. 5 GHz items only add to the enabled flag;
     * every other item overwrites ssid, restTime, validTime, the password state and the duration,
     * so the last non-5GHz item wins. validTime 0 and 3 both mean forever, 1 is four hours and 2
     * is one day. Example: [2.4GHz disabled with validTime 1, 5GHz enabled] gives guest on, four
     * hours, and starts the countdown if restTime is above 0.
     */
    void updateGuestNetworkView(ArrayList<GuestNetworkIoEntityModel.GuestNetworkItem> list) {
        String ssid = null;
        boolean isGuestEnabled = false;
        int validTime = 0;
        for (GuestNetworkIoEntityModel.GuestNetworkItem item : list) {
            if ("5GHz".equals(item.getFrequencyBand())) {
                isGuestEnabled = isGuestEnabled || item.isEnableFrequency();
                continue;
            }
            ssid = item.getWifiSsid();
            restTime = item.getRestTime();
            FileLogger.writeLog(Log.INFO, "GuestnetworkActivity", FileLogger.joinArgs("restTime:", restTime));
            isGuestEnabled = isGuestEnabled || item.isEnableFrequency();
            validTime = item.getValidTime();
            String wpaPreSharedKey = item.getWpaPreSharedKey();
            // An open network still records its key as originalPassword but leaves the field text
            // alone. For a secured network, lastPassword is set before setText so that the watcher
            // treats the load as no edit.
            if ("none".equals(item.getSecOpt())) {
                isPasswordEnabled = false;
                passwordSwitch.setChecked(false);
                originalPassword = wpaPreSharedKey;
                passwordLayout.setVisibility(View.GONE);
            } else {
                isPasswordEnabled = true;
                originalPassword = wpaPreSharedKey;
                passwordSwitch.setChecked(true);
                lastPassword = wpaPreSharedKey;
                passwordEdit.setText(wpaPreSharedKey);
                passwordLayout.setVisibility(View.VISIBLE);
            }
            int itemValidTime = item.getValidTime();
            if (itemValidTime == 0) {
                timeValueView.setText(R.string.IDS_plugin_guest_network_time_forever);
                originalTimeOption = 3;
                timeOption = 3;
                restTimeTipLayout.setVisibility(View.GONE);
                noTimeTipLayout.setVisibility(View.VISIBLE);
            } else if (itemValidTime == 1) {
                timeValueView.setText(String.format(Locale.ENGLISH,
                        getString(R.string.IDS_plugin_guest_network_time_4h_new), 4));
                originalTimeOption = 1;
                timeOption = 1;
                updateRestTimeTip();
                noTimeTipLayout.setVisibility(View.GONE);
            } else if (itemValidTime == 2) {
                FileLogger.writeLog(Log.INFO, "GuestnetworkActivity",
                        FileLogger.joinArgs("Time2:", String.format(Locale.ENGLISH,
                                getString(R.string.IDS_plugin_guest_network_time_1d_new), 1)));
                timeValueView.setText(String.format(Locale.ENGLISH,
                        getString(R.string.IDS_plugin_guest_network_time_1d_new), 1));
                originalTimeOption = 2;
                timeOption = 2;
                updateRestTimeTip();
                noTimeTipLayout.setVisibility(View.GONE);
            } else if (itemValidTime == 3) {
                timeValueView.setText(R.string.IDS_plugin_guest_network_time_forever);
                originalTimeOption = 3;
                timeOption = 3;
                restTimeTipLayout.setVisibility(View.GONE);
                noTimeTipLayout.setVisibility(View.VISIBLE);
            } else {
                FileLogger.writeLog(Log.INFO, "GuestnetworkActivity",
                        FileLogger.joinArgs("Cannot set guest WiFi duration."));
            }
        }
        // 有限时长且剩余时间大于0时，每秒刷新剩余时间
        if (isGuestEnabled && validTime != 3 && validTime != 0 && restTime > 0) {
            // An existing timer is cancelled and replaced, because a cancelled Timer cannot take
            // new tasks. The task then runs at once and every 1000 ms after that.
            if (timer == null) {
                timer = new Timer();
            } else {
                timer.cancel();
                timer = new Timer();
            }
            timerTask = new RestTimeTimerTask(this);
            if (timer != null) {
                timer.schedule(timerTask, 0L, 1000L);
            }
        } else {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }
        // The baseline is set before updateGuestNetworkUi, so its save-button check compares
        // against the newly loaded state.
        originalWifiEnabled = isGuestEnabled;
        guestSwitch.setChecked(isGuestEnabled);
        updateGuestNetworkUi(isGuestEnabled);
        // The SSID changes only when the loaded one is non-empty and differs from the field or the
        // baseline. originalSsid is assigned before setText, so the watchers see an unchanged
        // SSID.
        if (!TextUtils.isEmpty(ssid)
                && (!TextUtils.equals(ssidEdit.getText().toString(), ssid) || !TextUtils.equals(originalSsid, ssid))) {
            originalSsid = ssid;
            ssidEdit.setText(ssid);
        }
    }

    void requestDeviceInfo() {
        // The static flag is cleared before the basic-config request that DeviceInfoCallbackImpl
        // handles.
        GlobalModuleSwitchIoEntityModel.setNeedGetSensitiveMsg(false);
        entity.getWiFiBasicConfig(Entity.PasswordLevel.BASIC_TYPE, EntityCache.get("device-info"),
                new DeviceInfoCallbackImpl(this));
    }

    void cancelCheckLoadDataTimer() {
        if (mCheckLoadDataTimer != null) {
            mCheckLoadDataTimer.cancel();
            mCheckLoadDataTimer = null;
        }
    }

    /**
     * Reads the main network's 2.4 and 5 GHz enabled flags, and when no guest SSID was loaded,
     * proposes a default from the 2.4 GHz name. After the loop, shouldShowExitDialog decides
     * whether to block the screen.
     */
    void handleWifiBasicList(List<WifiBasicSettingsIoEntityModel.WifiBasicItem> list) {
        boolean is2gEnabled = false;
        boolean is5gEnabled = false;
        for (WifiBasicSettingsIoEntityModel.WifiBasicItem item : list) {
            if ("5GHz".equals(item.getFrequencyBand())) {
                is5gEnabled = item.isWifiEnable();
                continue;
            }
            if ("2.4GHz".equals(item.getFrequencyBand())) {
                CommonLibUtils.formatStringByStar(item.getWifiSsid());
                is2gEnabled = item.isWifiEnable();
                // A guest SSID already loaded from the device is not overwritten by the generated
                // default.
                if (originalSsid != null && !"".equals(originalSsid)) {
                    continue;
                }
                // 默认来宾网络名称为 2.4G名称 + "_Guest"，超长时截断2.4G名称
                String wifiSsid = item.getWifiSsid();
                try {
                    // Room is reserved for the 9-byte "-Guest_5G" inside 32 bytes, so the name is
                    // trimmed one char at a time until it is at most 23 bytes; only "_Guest" is
                    // then appended. Example: a 30-byte ASCII name keeps its first 23 chars and
                    // becomes a 29-byte SSID.
                    int length = "-Guest_5G".getBytes("UTF-8").length;
                    if (wifiSsid.getBytes("UTF-8").length + length > 32) {
                        while (wifiSsid.getBytes("UTF-8").length > 32 - length) {
                            wifiSsid = wifiSsid.substring(0, wifiSsid.length() - 1);
                        }
                    }
                } catch (UnsupportedEncodingException e) {
                    FileLogger.writeLog(Log.ERROR, "GuestnetworkActivity",
                            FileLogger.joinArgs("UnsupportedEncodingException:"));
                }
                originalSsid = wifiSsid + "_Guest";
                ssidEdit.setText(wifiSsid + "_Guest");
                continue;
            }
            FileLogger.logInfo("GuestnetworkActivity", "5G_2 ssid");
        }
        if (shouldShowExitDialog(is2gEnabled, is5gEnabled)) {
            showExitDialog();
            FileLogger.logInfo("GuestnetworkActivity", "showExitDialog enable2G == RESTFUL_SUCCESS");
        }
    }

    void requestGuestNetworkInfo() {
        // Loads the guest config with GuestNetworkInfoCallbackImpl instead of the
        // GuestNetworkCallbackImpl used for the initial load and the refreshes.
        entity.getGuestNetworkConfig(new GuestNetworkInfoCallbackImpl(this));
    }

    /**
     * 刷新页面槽
     */
    public static final class UiHandler extends WeakActivityHandler {
        /**
         * Dispatches numbered messages to the activity passed in. Messages that arrive once the
         * activity is finishing are dropped.
         */
        public UiHandler(GuestnetworkActivity client) {
            super(client);
        }

        @Override
        public void handleMessage(Object obj, Message msg) {
            GuestnetworkActivity client = (GuestnetworkActivity) obj;
            if (msg == null) {
                FileLogger.writeLog(Log.INFO, "GuestnetworkActivity", FileLogger.joinArgs("message is null"));
                return;
            }

            if (client == null || client.isFinishing()) {
                FileLogger.writeLog(Log.INFO, "GuestnetworkActivity", FileLogger.joinArgs("activity is finishing"));
                return;
            }
            FileLogger.writeLog(Log.INFO, "GuestnetworkActivity", FileLogger.joinArgs("handleMessage, msg is :", msg.what));
            switch (msg.what) {
                case 0:
                    // 显示保存中
                    client.showWaitingDialogBase(
                            client.getString(R.string.IDS_plugin_settings_wifi_save_configure));
                    // Once the waiting dialog shows, it guards against a second save, so isSaving
                    // can be released.
                    client.isSaving = false;
                    break;
                case 4:
                    // 保存超时
                    client.dismissWaitingDialogBase();
                    FileLogger.writeLog(Log.INFO, "GuestnetworkActivity", FileLogger.joinArgs("MSG_SHOW_SAVE_TIMEOUT :failed"));
                    ToastUtil.showShortToast(client, client.getString(R.string.IDS_common_failed));
                    break;
                case 5:
                    // 加载失败
                    client.dismissLoadingDialog();
                    if (HomeDeviceManager.isbLocal()) {
                        String connectionErrorStr = client.getString(R.string.IDS_plugin_appmng_info_erro_1);
                        ToastUtil.showShortToast(client, connectionErrorStr);
                    } else {
                        String connectionErrorStr = client.getString(R.string.IDS_plugin_remote_get_restful_failed);
                        ToastUtil.showShortToast(client, connectionErrorStr);
                    }
                    break;
                case 6:
                    // 刷新剩余时间
                    String timeLabel = RemainingTimeFormatter.formatRemainingTime(client, client.restTime);
                    client.restTimeView.setText(timeLabel);
                    break;
                case 7:
                    // 重新加载来宾网络配置
                    client.showLoadingDialog(false);
                    // Reloads the guest config with the flag false, where the initial load and
                    // handleSaveSuccess pass true.
                    client.entity.getGuestNetworkConfig(new GuestNetworkCallbackImpl(client, false));
                    break;
                case 8:
                    // 启动动画
                    client.runOnUiThread(() -> {
                        client.guestImageView.setImageDrawable(client.guestAnimation);
                        client.guestAnimation.start();
                    });
                    break;
                default:
                    FileLogger.writeLog(Log.INFO, "GuestnetworkActivity", FileLogger.joinArgs("default msg.what is :", msg.what));
                    break;
            }
        }
    }

    /**
     * 来宾网络时长选择对话框的点击监听
     */
    class GuestOnClickListener implements View.OnClickListener {
        /**
         * The view this listener was built for; onClick branches on its id, not on the clicked v.
         */
        View view;
        CheckBox forever;
        CheckBox fourTime;
        CheckBox day;

        GuestOnClickListener(View originView, CheckBox first, CheckBox second, CheckBox third) {
            this.view = originView;
            this.forever = first;
            this.fourTime = second;
            this.day = third;
        }

        @Override
        public void onClick(View v) {
            if (v == null) {
                return;
            }
            // A checkbox and its row map to the same option: forever gives 3, four hours gives 1,
            // one day gives 2. The back button only closes the dialog, leaving timeOption and
            // timeChanged as they were.
            if (view.getId() == R.id.guestnetwork_forever || view.getId() == R.id.time_forever_dailog_layout) {
                setTimeOptionChecks(3, forever, fourTime, day);
                clickTimeDialog(3);
            } else if (view.getId() == R.id.guestnetwork_4h || view.getId() == R.id.time_four_dailog_layout) {
                setTimeOptionChecks(1, forever, fourTime, day);
                clickTimeDialog(1);
            } else if (view.getId() == R.id.guestnetwork_day || view.getId() == R.id.time_day_dailog_layout) {
                setTimeOptionChecks(2, forever, fourTime, day);
                clickTimeDialog(2);
            } else if (view.getId() == R.id.back_bt) {
                if (waitingDialog != null) {
                    waitingDialog.dismiss();
                }
            } else {
                FileLogger.logInfo("GuestnetworkActivity", "There is no item to click.");
            }
        }
    }
}
