/*
 * Drives a security settings screen that shows how strong the password is on each Wi-Fi band and
 * on the guest network, a URL security switch, and counts of defended events, with four bars
 * animated in a loop. initView binds the views and picks band titles. initComplete starts the bar
 * animation, shows a loading dialog and then sends the Wi-Fi config, abfa count and URL security
 * requests, each callback setting its own loaded flag. dismissWhenLoaded closes the dialog once
 * every flag is set, and the first Wi-Fi reply starts the guest network query. Returns from child
 * screens refresh data through onActivityResult, onResume and messageHandler, and all callbacks
 * share the ssid and cipher fields, the models and entity.currentBuilder.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.CommonScramInfoUtil;
import cafebabe.CommonUtil2;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HilinkDeviceManager;
import cafebabe.HomeCurrentDeviceUtils;
import cafebabe.PasswordUtils;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.view.AutoTextView;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.AbfaCountBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.UrlSecBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.GuestNetworkConfigBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AbfaCountEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.BaseAjaxEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel.GuestNetworkItem;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UrlSecIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel.WifiBasicItem;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;
import com.huawei.mw.plugin.settings.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 安全设置
 *
 */
public class SecurityActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * int array length
     */
    private static final int ARRAY_LENGTH = 4;

    /**
     * 动画刷新间隔(毫秒)
     */
    private static final int PERIOD_LENGTH = 300;

    /**
     * Request entry point taken from Entity.getInstance in initView. Every query below reassigns
     * its currentBuilder just before sending, so after a burst of requests the field holds the
     * last builder assigned here, while each send call has already received its own builder as an
     * argument.
     */
    Entity entity;

    /**
     * Set to this activity in initView and used by the callbacks to load strings and show toasts.
     * It stays null when initView returns early, and initComplete repeats the same support check
     * so that case never reaches code that reads it.
     */
    Context context;

    /**
     * Mirrors the enable state from the latest URL security reply; the switch is set to it and it
     * decides whether the security tip layout is shown.
     */
    boolean isUrlSecEnabled = false;

    /**
     * isDeviceInfoLoaded, isAbfaLoaded, isUrlSecLoaded and isGuestLoaded are each cleared just
     * before their request goes out and set at the start of its callback, on success or failure
     * alike, so dismissWhenLoaded can tell when every pending reply has arrived.
     */
    boolean isDeviceInfoLoaded = false;

    boolean isGuestLoaded = false;

    boolean isUrlSecLoaded = false;

    boolean isAbfaLoaded = false;

    /** 无线名称(2.4G) */
    String ssid2g;

    /** 无线名称(5G_1) */
    String ssid5g;

    /** 无线名称(5G_2) */
    String ssid5g2;

    /** 密钥(2.4G) */
    String cipher2g;

    /** 密钥(5G_1) */
    String cipher5g;

    /** 密钥(5G_2) */
    String cipher5g2;

    private LinearLayout securityLayout;

    private LinearLayout guestWifiLayout;

    private LinearLayout wifiPasswordLayout;

    private LinearLayout wifi2gPasswordLayout;

    private LinearLayout wifi5gPasswordLayout;

    private LinearLayout wifi5g2PasswordLayout;

    /**
     * Flipping it by hand runs switchListener, which posts the new state to the device; the URL
     * security callbacks also call setChecked with isUrlSecEnabled to show the device's current
     * state.
     */
    SlipButtonView securitySwitch;

    TextView wifiPwdLevel;

    TextView wifi2gPwdLevel;

    TextView wifi5gPwdLevel;

    TextView wifi5g2PwdLevel;

    private TextView wifi2gTitle;

    private TextView wifi5gTitle;

    private TextView wifi5g2Title;

    private TextView wifiItemTitle;

    private TextView wifiItemTip;

    private TextView wifi2gItemTip;

    private TextView wifi5gItemTip;

    private TextView wifi5g2ItemTip;

    private TextView agreementContent;

    /**
     * Holds the default model set by initComplete until a successful URL security
     * response replaces it.
     */
    UrlSecIoEntityModel urlSecModel;

    /**
     * Replaced on every abfa reply. A fresh default model is used when the reply failed or had
     * another type, so the totals then add the default model's count instead of reading a failed
     * reply.
     */
    AbfaCountEntityModel abfaCountModel;

    RelativeLayout securityTipLayout;

    /**
     * Written only once both the abfa and the URL security replies are in, by whichever of the two
     * callbacks runs second.
     */
    AutoTextView defenseNumber;

    TextView defenseTime;

    TextView guestLevel;

    TextView guestTitle;

    TextView guestTip;

    /**
     * Never assigned after this declaration, so it stays false. The single combined Wi-Fi row is
     * then shown only when updateWifiLayouts sees isDbhoEnable, and tapping that row opens
     * WifiSingleSettingActivity.
     */
    private boolean isSimpleMenu = false;

    /**
     * Device capability from CommonUtil2.getDeviceCapability. It is read in initView, read again
     * in the H5 path after a freshly fetched device is bound, and used by updateWifiLayouts to
     * decide whether the 5 GHz row shows. When the screen comes from H5 with no capability yet,
     * initComplete takes the fetch path.
     */
    GlobalModuleSwitchIoEntityModel capability;

    /**
     * Together with isDualBand it picks titles and rows for the third band. A triband device with
     * isDualBand true labels the bands 5G_1 and 5G_2; a triband device with isDualBand false
     * labels the third band with the game title.
     */
    private boolean isSupportTriband = false;

    /**
     * True when CommonUtil2.isTriBandGameSupported returns false; it only changes titles or rows
     * when isSupportTriband is also true.
     */
    private boolean isDualBand = false;

    /**
     * Set when the string extra "action_come_form_h5" is exactly "true". When set, the screen is
     * built even if isSecuritySupported fails, and initComplete may fetch device info itself
     * before querying.
     */
    private boolean isActionFromH5 = false;

    /**
     * 页面返回时的刷新动作：-1默认值，不用刷新；1：重新查询访客网络
     */
    private int resumeAction = -1;

    /**
     * Guards against overlapping posts: switchListener ignores changes while this is false, and
     * the post callback sets it back to true. initView also resets it whenever the views are
     * built.
     */
    private boolean isSwitchIdle = true; // 为false时正在提交开关请求

    /**
     * Assigned only here, so it stays true and never holds up dismissWhenLoaded in the shown code.
     */
    private boolean isGuestChecked = true;

    /** 首次查询到WiFi信息后再查询访客网络 */
    boolean isFirstLoad = true;

    /**
     * Only a home-type device with a bound device whose capability is non-null and reports
     * security support passes. Any other device type, a missing bound device or a null capability
     * yields false.
     */
    private static boolean isSecuritySupported() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
            if (bindDevice == null) {
                return false;
            }
            GlobalModuleSwitchIoEntityModel deviceCapability = bindDevice.getDeviceCapability();

            return deviceCapability != null && deviceCapability.isSupportSecurity();
        } else {
            return false;
        }
    }

    /**
     * Builds the views once launch conditions allow. It returns before setContentView when the
     * screen was not opened from H5 and security is unsupported. It returns again after
     * setContentView but before any findViewById when not from H5 and no capability is known, so
     * in both cases every view field stays null.
     */
    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // The extra key is used exactly as spelled. Any value other than the exact string
            // "true", including a missing extra, leaves isActionFromH5 false.
            String isFromH5 = intent.getStringExtra("action_come_form_h5");
            this.isActionFromH5 = "true".equals(isFromH5);
        }
        if (!isActionFromH5 && !isSecuritySupported()) {
            return;
        }
        setContentView(R.layout.security);
        this.context = this;
        entity = Entity.getInstance();

        isSupportTriband = CommonUtil2.isTriBandSupported();
        isDualBand = !CommonUtil2.isTriBandGameSupported();
        capability = CommonUtil2.getDeviceCapability();
        if (!isActionFromH5) {
            if (capability == null) {
                return;
            }
        }
        wifiPasswordLayout = (LinearLayout) findViewById(R.id.wifi_password_layout);
        wifi2gPasswordLayout = (LinearLayout) findViewById(R.id.wifi2g_password_layout);
        wifi5gPasswordLayout = (LinearLayout) findViewById(R.id.wifi5g_password_layout);
        wifi5g2PasswordLayout = (LinearLayout) findViewById(R.id.wifi5g2_password_layout);
        new StringBuilder("isSimpleMenu = ").append(isSimpleMenu).toString();
        // Because isSimpleMenu stays false this branch does not run; which rows show is left to
        // updateWifiLayouts once the Wi-Fi config arrives.
        if (isSimpleMenu) {
            wifiPasswordLayout.setVisibility(View.VISIBLE);
        }

        wifiPwdLevel = (TextView) findViewById(R.id.tx_wifi_pwd_level);

        wifi2gPwdLevel = (TextView) findViewById(R.id.tx_wifi2g_pwd_level);
        wifi5gPwdLevel = (TextView) findViewById(R.id.tx_wifi5g_pwd_level);
        wifi5g2PwdLevel = (TextView) findViewById(R.id.tx_wifi5g2_pwd_level);

        wifi2gTitle = (TextView) findViewById(R.id.tx_wifi2g_title);
        wifi5gTitle = (TextView) findViewById(R.id.tx_wifi5g_title);
        wifi5g2Title = (TextView) findViewById(R.id.tx_wifi5g2_title);
        wifiItemTitle = (TextView) findViewById(R.id.wifi_item_title);
        wifiItemTip = (TextView) findViewById(R.id.wifi_item_tip);
        wifi2gItemTip = (TextView) findViewById(R.id.wifi_2g_item_tip);
        wifi5gItemTip = (TextView) findViewById(R.id.wifi_5g_item_tip);
        wifi5g2ItemTip = (TextView) findViewById(R.id.wifi_5g2_item_tip);
        // Default titles are set first and then overridden for triband devices. With isDualBand
        // true the second and third rows become 5G_1 and 5G_2; otherwise only the third row gets
        // the game title and the second keeps the plain 5G title. showPwdLevels later rewrites
        // these titles from each band's on or off state.
        wifi2gTitle.setText(getString(R.string.IDS_plugin_safe_24G_wifi_password_title));
        wifi5gTitle.setText(getString(R.string.IDS_plugin_safe_5G_wifi_password_title));
        if (isSupportTriband) {
            if (isDualBand) {
                wifi5gTitle.setText(getString(R.string.IDS_plugin_safe_5G_1_wifi_password_title));
                wifi5g2Title.setText(getString(R.string.IDS_plugin_safe_5G_2_wifi_password_title));
            } else {
                wifi5g2Title.setText(getString(R.string.IDS_plugin_safe_5G_game_wifi_password_title));
            }
        }

        securityLayout = (LinearLayout) findViewById(R.id.security_layout);

        // 安全协议
        agreementContent = (TextView) findViewById(R.id.useragreement_content);
        // The trimmed agreement name is both inserted into the policy message and searched for, so
        // the link covers exactly the inserted text.
        String agreement = getString(R.string.IDS_security_agreement).trim();
        SpannableString span =
                new SpannableString(getString(R.string.IDS_security_policy_msg, agreement));
        // Example: if the formatted message is "Read X here" and the agreement is "X", start is 5
        // and the span covers 5 to 6. If the name cannot be found, start is -1 and the message is
        // shown without a link. indexOf takes the first match, so an earlier identical substring
        // in the message would get the link instead.
        int start = span.toString().indexOf(agreement);
        if (start >= 0) {
            span.setSpan(new AgreementSpan(context, "SecurityAgreement"), start,
                    start + agreement.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        agreementContent.setText(span);
        // LinkMovementMethod lets the ClickableSpan receive taps; without it the span is drawn but
        // its onClick is not called.
        agreementContent.setMovementMethod(LinkMovementMethod.getInstance());

        guestWifiLayout = (LinearLayout) findViewById(R.id.guest_wifi_layout);

        securityTipLayout = (RelativeLayout) findViewById(R.id.security_tip_layout);
        defenseNumber = (AutoTextView) findViewById(R.id.tx_defense_number);
        defenseTime = (TextView) findViewById(R.id.tx_defense_time);

        // Fills the template's argument with an empty string, so the count stays blank until both
        // the abfa and URL replies arrive and a callback formats it with the real sum.
        String tips = String.format(getText(R.string.IDS_plugin_safe_defense_total_number)
                .toString(), "");
        defenseTime.setText(tips);

        // 访客网络
        guestLevel = (TextView) findViewById(R.id.tx_guest_level);
        guestTitle = (TextView) findViewById(R.id.tx_guest_title);
        guestTip = (TextView) findViewById(R.id.tx_guest_tip);

        // Passes exactly six views, the count initOnClickListener walks through.
        initOnClickListener(this, securityLayout, wifiPasswordLayout, wifi2gPasswordLayout,
                wifi5gPasswordLayout, wifi5g2PasswordLayout, guestWifiLayout);

        isSwitchIdle = true;
        securitySwitch = (SlipButtonView) findViewById(R.id.security_switch);
        securitySwitch.setOnChangedListener(switchListener);

        // Must run after setContentView because it looks up the four bar views; BgBarsRunnable
        // later indexes bgBars assuming all four were found.
        initBgBars();
    }

    /**
     * Fills bgBars from the layout and hides all four, which matches row 0 of blinkPattern, the
     * frame the animation starts from.
     */
    private void initBgBars() {
        // 初始化状态
        bgBars[0] = (TextView) findViewById(R.id.security_bg1);
        bgBars[1] = (TextView) findViewById(R.id.security_bg2);
        bgBars[2] = (TextView) findViewById(R.id.security_bg3);
        bgBars[3] = (TextView) findViewById(R.id.security_bg4);
        for (TextView view : bgBars) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 负责执行动画的Runnable
     */
    private Runnable barsRunnable;

    /**
     * 记录执行到那一列
     */
    private int index = 0;

    /**
     * handle to post barsRunnable
     */
    private Handler handler = new Handler();

    /**
     * Five frames for four bars: frame k shows the first k bars, so the bars fill one by one from
     * none to all four.
     */
    private boolean[][] blinkPattern = {{false, false, false, false}, {true, false, false, false},
            {true, true, false, false}, {true, true, true, false}, {true, true, true, true}};

    /**
     * Sized by ARRAY_LENGTH, which must equal the width of every blinkPattern row, because run()
     * indexes bgBars with each row's positions.
     */
    private TextView[] bgBars = new TextView[ARRAY_LENGTH];

    /**
     * Advances the bar animation by one frame and reposts itself every PERIOD_LENGTH milliseconds,
     * so once started it keeps running until its callbacks are removed from handler.
     */
    final class BgBarsRunnable implements Runnable {
        @Override
        public void run() {
            if (null == blinkPattern) {
                return;
            }
            boolean[] barShow = null;

            // index runs from 0 to 5. Values 0 to 4 select their own row, and 5, one past the last
            // row, shows row 0 again. Trace: frames show 0, 1, 2, 3 and 4 bars, then 0 bars at
            // index 5, after which index resets to 0 and shows 0 bars once more. A full cycle
            // therefore takes six ticks, 1800 ms at 300 ms each.
            if (index < blinkPattern.length) {
                barShow = blinkPattern[index];

            } else {
                barShow = blinkPattern[0];
            }
            if (null == barShow) {
                return;
            }
            for (int i = 0; i < barShow.length; i++) {
                if (barShow[i]) {
                    bgBars[i].setVisibility(View.VISIBLE);
                } else {
                    bgBars[i].setVisibility(View.INVISIBLE);
                }
            }

            // Increments while index is below the row count of 5 and only resets to 0 after the
            // extra tick at 5.
            if (index < blinkPattern.length) {
                index++;
            } else {
                index = 0;
            }
            // Reposts through the activity's handler. onDestroy removes the callbacks before it
            // sets handler to null, and that removal is what stops the loop.
            handler.postDelayed(this, PERIOD_LENGTH);
        }
    }

    /**
     * Restarts the bar animation and loads every value the screen shows, repeating initView's
     * support check so it never touches view fields left null. With a capability known, or when
     * not opened from H5, it sends the three queries directly. From H5 without a capability, it
     * first fetches and binds device info and then sends the same three queries from that
     * callback.
     */
    @Override
    public void initComplete() {
        if (!isActionFromH5 && !isSecuritySupported()) {
            return;
        }
        // Removing any earlier runnable keeps a second call from leaving two loops posting at
        // once; both would advance the shared index, so the frames would move twice as fast.
        if (barsRunnable != null) {
            handler.removeCallbacks(barsRunnable);
        }
        // Restarts the animation from the empty frame every time this method runs.
        index = 0;
        barsRunnable = new BgBarsRunnable();
        handler.postDelayed(barsRunnable, PERIOD_LENGTH);

        // Clears any pending guest refresh, so onResume does not send message 1 again until the
        // guest row is tapped.
        resumeAction = -1;

        // Set as a default before the requests are queued so that urlSecModel is not null once
        // initComplete returns. The URL security callback can set isUrlSecLoaded and then return
        // without assigning a model, and onShowSecurityDetail and the totals read this field
        // directly.
        urlSecModel = new UrlSecIoEntityModel();

        // The dialog stays up until dismissWhenLoaded sees all the load flags true, including
        // isGuestLoaded, whose query starts only after the first Wi-Fi reply.
        showLoadingDialog();

        // Example: opened normally, isActionFromH5 is false and this branch runs whatever
        // capability holds. Opened from H5, it runs only when capability is non-null; otherwise
        // the else branch fetches device info first.
        if (capability != null || !isActionFromH5) {
            isDeviceInfoLoaded = false;
            entity.getWiFiBasicConfig(
                    Entity.PasswordLevel.WITH_PWD_LEVEL_TYPE,
                    EntityCache.get("device-info"),
                    new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel model) {
                            isDeviceInfoLoaded = true;
                            dismissWhenLoaded();
                            // The first Wi-Fi reply, success or failure, starts the guest query,
                            // and isFirstLoad stops later replies on this or any other path from
                            // starting it again. dismissWhenLoaded runs just before, while
                            // isGuestLoaded is still false on the first load, so the dialog waits
                            // for the guest reply.
                            if (isFirstLoad) {
                                isFirstLoad = false;
                                gotoQueryGuestNetwork();
                            }
                            // Only a reply with error code 0 and the expected model type reaches
                            // the parsing below. A successful reply of another type falls through
                            // without touching the password rows or the layouts.
                            if (model != null && model.errorCode == 0) {
                                if (model instanceof WifiBasicSettingsIoEntityModel) {
                                    WifiBasicSettingsIoEntityModel wifiModel =
                                            (WifiBasicSettingsIoEntityModel) model;
                                    List<WifiBasicItem> basicItemList =
                                            wifiModel.getWifiBasicConfigList();

                                    // SecurityStatus starts every level at -1. The loop records
                                    // each listed band's on state, reads its ssid and cipher into
                                    // the shared fields, and fills that band's level only when the
                                    // item carries a non-negative score.
                                    SecurityStatus status = new SecurityStatus();
                                    for (WifiBasicItem info : basicItemList) {
                                        if (info == null) {
                                            continue;
                                        }
                                        // Bands are matched exactly, so only "2.4GHz", "5GHz" and
                                        // "5GHz_2" are handled. Items with any other band or a
                                        // null band are skipped, and a repeated band overwrites
                                        // the values taken from the earlier item.
                                        if (("2.4GHz").equals(info
                                                .getFrequencyBand())) {
                                            status.wifi2gEnabled = info.isWifiEnable();
                                            readWifi2gConfig(info);
                                            // Score to level: above 50 gives 3, above 32 and up to
                                            // 50 gives 2, and 0 to 32 gives 1; a negative score
                                            // leaves the level at -1. Examples: 51 gives 3, 50
                                            // gives 2, 32 gives 1, and -1 keeps -1.
                                            if (info.getPwdScore() >= 0) {
                                                if (info.getPwdScore() > 50) {
                                                    status.pwdLevel2g = 3;
                                                } else if (info.getPwdScore()
                                                        <= 32) {
                                                    status.pwdLevel2g = 1;
                                                } else {
                                                    status.pwdLevel2g = 2;
                                                }
                                            }
                                        } else if (("5GHz").equals(info
                                                .getFrequencyBand())) {
                                            status.wifi5gEnabled = info.isWifiEnable();
                                            readWifi5gConfig(info);
                                            if (info.getPwdScore() >= 0) {
                                                if (info.getPwdScore() > 50) {
                                                    status.pwdLevel5g = 3;
                                                } else if (info.getPwdScore()
                                                        <= 32) {
                                                    status.pwdLevel5g = 1;
                                                } else {
                                                    status.pwdLevel5g = 2;
                                                }
                                            }
                                        } else if (info.getFrequencyBand() != null
                                                && ("5GHz_2")
                                                        .equals(info.getFrequencyBand())) {
                                            status.wifi5g2Enabled = info.isWifiEnable();
                                            readWifi5g2Config(info);
                                            if (info.getPwdScore() >= 0) {
                                                if (info.getPwdScore() > 50) {
                                                    status.pwdLevel5g2 = 3;
                                                } else if (info.getPwdScore() <= 32) {
                                                    status.pwdLevel5g2 = 1;
                                                } else {
                                                    status.pwdLevel5g2 = 2;
                                                }
                                            }
                                        }
                                    }

                                    // Any band still at -1 gets a level computed locally from the
                                    // cipher and ssid fields, and the whole model is passed to
                                    // WifiSingleSettingActivity.setWifiBasicSetting. A band
                                    // missing from the list keeps the fields from an earlier
                                    // reply, or null if none was ever read, and those values are
                                    // what get passed.
                                    final int numM1 = -1;
                                    if (status.pwdLevel2g == numM1) {
                                        status.pwdLevel2g = PasswordUtils.calculatePasswordStrength(
                                                cipher2g, ssid2g);
                                        WifiSingleSettingActivity.setWifiBasicSetting(wifiModel);
                                    }
                                    if (status.pwdLevel5g == numM1) {
                                        status.pwdLevel5g = PasswordUtils.calculatePasswordStrength(
                                                cipher5g, ssid5g);
                                        WifiSingleSettingActivity.setWifiBasicSetting(wifiModel);
                                    }
                                    if (status.pwdLevel5g2 == numM1) {
                                        status.pwdLevel5g2 = PasswordUtils
                                                .calculatePasswordStrength(cipher5g2, ssid5g2);
                                        WifiSingleSettingActivity.setWifiBasicSetting(wifiModel);
                                    }

                                    // showPwdLevels writes titles, level texts and tips for all
                                    // three bands from status; updateWifiLayouts then picks which
                                    // rows are visible.
                                    showPwdLevels(status);

                                    updateWifiLayouts(wifiModel);
                                }
                            } else {
                                // On failure every level text shows the common failure string.
                                // updateWifiLayouts(null) returns at once, so the rows keep the
                                // visibility they had before.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        wifiPwdLevel.setText(context
                                                .getString(R.string.IDS_common_failed));
                                        wifi2gPwdLevel.setText(context
                                                .getString(R.string.IDS_common_failed));
                                        wifi5gPwdLevel.setText(context
                                                .getString(R.string.IDS_common_failed));
                                        wifi5g2PwdLevel.setText(context
                                                .getString(R.string.IDS_common_failed));
                                    }
                                });
                                updateWifiLayouts(null);
                            }

                        }
                    });

            // The abfa reply and the URL security reply can arrive in either order; whichever
            // arrives second sees both flags set and paints the totals.
            isAbfaLoaded = false;
            // sendGetRequest receives the builder as an argument, so the next reassignment of
            // currentBuilder does not change the request already handed over.
            entity.currentBuilder = new AbfaCountBuilder();
            Entity.sendGetRequest(entity.currentBuilder, new ResponseCallback4() {

                @Override
                public void onResponse(BaseEntityModel model) {
                    isAbfaLoaded = true;
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            dismissWhenLoaded();
                        }
                    });
                    // A fresh default is assigned first, so a failed reply, or one of another
                    // type, still leaves a model to add from.
                    abfaCountModel = new AbfaCountEntityModel();
                    // 如果查询abfa数量失败，则使用默认模型
                    if (model instanceof AbfaCountEntityModel
                            && model.errorCode == 0) {
                        abfaCountModel = (AbfaCountEntityModel) model;
                    }

                    // The totals are painted here only when the URL reply is already in; otherwise
                    // the URL callback paints them once it arrives.
                    if (isAbfaLoaded && isUrlSecLoaded) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The large number is the abfa count plus the URL block total, and
                                // the caption adds the URL normal count as well. Example: abfa 3,
                                // blocks 5 and normal 10 give "8" here and a caption formatted
                                // with 18 below. Locale.ENGLISH keeps the caption's digits Western
                                // whatever the device locale is.
                                defenseNumber
                                        .setText(""
                                                + (abfaCountModel.getAbfaCount() + urlSecModel
                                                        .getBlockTotalTimes()));

                                String tips = String.format(Locale.ENGLISH,
                                        getText(R.string.IDS_plugin_safe_defense_total_number)
                                                .toString(), abfaCountModel.getAbfaCount()
                                                + urlSecModel.getBlockTotalTimes()
                                                + urlSecModel.getNormalTimes());
                                defenseTime.setText(tips);
                            }
                        });
                    }
                }
            });

            // The URL security reply drives the switch, the tip layout and, once the abfa reply is
            // in, the totals.
            isUrlSecLoaded = false;
            entity.currentBuilder = new UrlSecBuilder();
            Entity.sendGetRequest(entity.currentBuilder, new ResponseCallback4() {

                @Override
                public void onResponse(BaseEntityModel model) {
                    isUrlSecLoaded = true;
                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            dismissWhenLoaded();
                        }
                    });
                    // A failed reply is replaced by a default model, so the switch then follows
                    // that model's isEnable value. A successful reply of an unexpected type
                    // returns early, which keeps urlSecModel and the switch unchanged while
                    // isUrlSecLoaded has already been set.
                    if (model != null && model.errorCode == 0) {
                        if (!(model instanceof UrlSecIoEntityModel)) {
                            return;
                        } else {
                            urlSecModel = (UrlSecIoEntityModel) model;
                        }
                    } else {
                        urlSecModel = new UrlSecIoEntityModel();
                    }
                    // Read in the callback and used inside the posted runnable, where the switch
                    // and the tip layout both follow it: enabled hides the tip and disabled shows
                    // it.
                    isUrlSecEnabled = urlSecModel.isEnable();

                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            securitySwitch.setChecked(isUrlSecEnabled);

                            if (isUrlSecEnabled) {
                                securityTipLayout.setVisibility(View.GONE);
                            } else {
                                securityTipLayout.setVisibility(View.VISIBLE);
                            }

                            // Same totals as in the abfa callback; checking again here covers the
                            // order in which the abfa reply came first.
                            if (isAbfaLoaded && isUrlSecLoaded) {
                                defenseNumber
                                        .setText(""
                                                + (abfaCountModel.getAbfaCount() + urlSecModel
                                                        .getBlockTotalTimes()));
                                String tips = String
                                        .format(Locale.ENGLISH, getText(
                                                R.string.IDS_plugin_safe_defense_total_number)
                                                .toString(), abfaCountModel.getAbfaCount()
                                                + urlSecModel.getBlockTotalTimes()
                                                + urlSecModel.getNormalTimes());
                                defenseTime.setText(tips);
                            }
                        }
                    });

                }
            });
        } else {
            // H5 entry without a known capability: device info is fetched and bound before any of
            // the three queries runs, and this line logs that the branch was taken.
            FileLogger.log(4, "SecurityActivity", FileLogger.buildMessage(new Object[]{"isActionFromH5"}));
            HomeCurrentDeviceUtils
                    .fetchDeviceInfo(new HomeCurrentDeviceUtils.EntityModelCallback() {
                        @Override
                        public void onResponse(BaseEntityModel model) {
                            // Only an AJAX model with error code 0 carries a response string to
                            // parse; anything else ends in dismissLoadingDialog with no query
                            // sent.
                            if (model instanceof BaseAjaxEntityModel
                                    && model.errorCode == 0) {
                                String dataStr =
                                        ((BaseAjaxEntityModel) model).getResponseString();
                                if (!TextUtils.isEmpty(dataStr)) {
                                    HilinkDeviceManager.getInstance();
                                    // The raw response string is stored in shared preferences
                                    // under the key from HilinkDeviceManager.getCache and then
                                    // parsed into a device info model.
                                    SharedPreferencesUtil.setStringSharedPre(context,
                                            HilinkDeviceManager.getCache(), dataStr);
                                    DeviceInfoBuilder builder = new DeviceInfoBuilder();
                                    // If parsing does not give a DeviceInfoEntityModel, device
                                    // stays null: nothing is put in EntityCache, and the Device
                                    // below is bound without info or capabilities.
                                    BaseEntityModel infoModel = builder.makeResponseEntity(dataStr);
                                    DeviceInfoEntityModel device = null;
                                    if (infoModel instanceof DeviceInfoEntityModel) {
                                        device = (DeviceInfoEntityModel) infoModel;
                                        EntityCache.put("device-info", device);
                                    }

                                    // The bound device uses the current RestfulService address.
                                    // Its info, capability and second capability come from the
                                    // parsed model when there is one.
                                    Device homeDeviceInfo = new Device(RestfulService.getIp(),
                                            false);
                                    if (device != null) {
                                        homeDeviceInfo.setDeviceInfo(device);
                                        homeDeviceInfo.setDeviceCapability(device
                                                .getCapFromDevice());
                                        homeDeviceInfo.setDeviceSecondCapability(device
                                                .getWlanModelFromDevice());
                                    }
                                    // The device is bound first and capability is read second;
                                    // updateWifiLayouts later uses that value for 5 GHz support,
                                    // and isSecuritySupported reads the bound device's capability.
                                    HomeDeviceManager.getInstance().deviceBind(homeDeviceInfo);
                                    capability = CommonUtil2.getDeviceCapability();

                                    // From here the three queries mirror the direct branch, with
                                    // the same flags, score mapping and totals logic. The Wi-Fi
                                    // request passes whatever EntityCache now holds under
                                    // "device-info", which is the model just parsed when parsing
                                    // succeeded.
                                    isDeviceInfoLoaded = false;
                                    entity.getWiFiBasicConfig(
                                            Entity.PasswordLevel.WITH_PWD_LEVEL_TYPE,
                                            EntityCache.get("device-info"),
                                            new ResponseCallback4() {
                                                @Override
                                                public void onResponse(BaseEntityModel model) {
                                                    isDeviceInfoLoaded = true;
                                                    dismissWhenLoaded();
                                                    if (isFirstLoad) {
                                                        isFirstLoad = false;
                                                        gotoQueryGuestNetwork();
                                                    }
                                                    if (model != null && model.errorCode
                                                            == 0) {
                                                        if (model instanceof
                                                                WifiBasicSettingsIoEntityModel) {
                                                            WifiBasicSettingsIoEntityModel wifiModel
                                                                    = (WifiBasicSettingsIoEntityModel) model;
                                                            List<WifiBasicItem> basicItemList =
                                                                    wifiModel
                                                                            .getWifiBasicConfigList();

                                                            SecurityStatus status =
                                                                    new SecurityStatus();
                                                            for (WifiBasicItem info : basicItemList)
                                                            {
                                                                if (info == null) {
                                                                    continue;
                                                                }
                                                                if (("2.4GHz")
                                                                        .equals(info
                                                                                .getFrequencyBand()))
                                                                {
                                                                    status.wifi2gEnabled =
                                                                            info.isWifiEnable();
                                                                    readWifi2gConfig(info);
                                                                    if (info.getPwdScore() >= 0) {
                                                                        if (info.getPwdScore()
                                                                                > 50) {
                                                                            status.pwdLevel2g =
                                                                                    3;
                                                                        } else if (info.getPwdScore()
                                                                                <= 32) {
                                                                            status.pwdLevel2g =
                                                                                    1;
                                                                        } else {
                                                                            status.pwdLevel2g =
                                                                                    2;
                                                                        }
                                                                    }
                                                                } else if (("5GHz")
                                                                        .equals(info
                                                                                .getFrequencyBand()))
                                                                {
                                                                    status.wifi5gEnabled =
                                                                            info.isWifiEnable();
                                                                    readWifi5gConfig(info);
                                                                    if (info.getPwdScore() >= 0) {
                                                                        if (info.getPwdScore()
                                                                                > 50) {
                                                                            status.pwdLevel5g =
                                                                                    3;
                                                                        } else if (info.getPwdScore()
                                                                                <= 32) {
                                                                            status.pwdLevel5g =
                                                                                    1;
                                                                        } else {
                                                                            status.pwdLevel5g =
                                                                                    2;
                                                                        }
                                                                    }
                                                                } else if (info.getFrequencyBand()
                                                                        != null && ("5GHz_2").equals(
                                                                                info.getFrequencyBand
                                                                                        ()))
                                                                {
                                                                    status.wifi5g2Enabled =
                                                                            info.isWifiEnable();
                                                                    readWifi5g2Config(info);
                                                                    if (info.getPwdScore() >= 0)
                                                                    {
                                                                        if (info.getPwdScore()
                                                                                > 50)
                                                                        {
                                                                            status.pwdLevel5g2 =
                                                                                    3;
                                                                        } else if (info.getPwdScore()
                                                                                <= 32)
                                                                        {
                                                                            status.pwdLevel5g2 =
                                                                                    1;
                                                                        } else {
                                                                            status.pwdLevel5g2 =
                                                                                    2;
                                                                        }
                                                                    }
                                                                }
                                                            }

                                                            final int numM1 = -1;
                                                            if (status.pwdLevel2g == numM1) {
                                                                status.pwdLevel2g =
                                                                        PasswordUtils
                                                                                .calculatePasswordStrength(
                                                                                        cipher2g,
                                                                                        ssid2g
                                                                                );
                                                                WifiSingleSettingActivity
                                                                        .setWifiBasicSetting(wifiModel);
                                                            }
                                                            if (status.pwdLevel5g == numM1) {
                                                                status.pwdLevel5g =
                                                                        PasswordUtils
                                                                                .calculatePasswordStrength(
                                                                                        cipher5g,
                                                                                        ssid5g
                                                                                );
                                                                WifiSingleSettingActivity
                                                                        .setWifiBasicSetting(wifiModel);
                                                            }
                                                            if (status.pwdLevel5g2 == numM1) {
                                                                status.pwdLevel5g2 =
                                                                        PasswordUtils
                                                                                .calculatePasswordStrength(
                                                                                        cipher5g2,
                                                                                        ssid5g2
                                                                                );
                                                                WifiSingleSettingActivity
                                                                        .setWifiBasicSetting(wifiModel);
                                                            }

                                                            showPwdLevels(status);
                                                            updateWifiLayouts(wifiModel);
                                                        }
                                                    } else {
                                                        runOnUiThread(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                wifiPwdLevel.setText(context
                                                                        .getString(
                                                                                R.string.IDS_common_failed
                                                                        ));
                                                                wifi2gPwdLevel.setText(context
                                                                        .getString(
                                                                                R.string.IDS_common_failed
                                                                        ));
                                                                wifi5gPwdLevel.setText(context
                                                                        .getString(
                                                                                R.string.IDS_common_failed
                                                                        ));
                                                                wifi5g2PwdLevel.setText(context
                                                                        .getString(
                                                                                R.string.IDS_common_failed
                                                                        ));
                                                            }
                                                        });
                                                        updateWifiLayouts(null);
                                                    }

                                                }
                                            });

                                    // Abfa count request, handled as in the direct branch: a
                                    // default model on failure, and totals painted when the URL
                                    // reply is already in.
                                    isAbfaLoaded = false;
                                    entity.currentBuilder = new AbfaCountBuilder();
                                    Entity.sendGetRequest(entity.currentBuilder, new ResponseCallback4() {

                                        @Override
                                        public void onResponse(BaseEntityModel model) {
                                            isAbfaLoaded = true;
                                            runOnUiThread(new Runnable() {

                                                @Override
                                                public void run() {
                                                    dismissWhenLoaded();
                                                }
                                            });
                                            abfaCountModel = new AbfaCountEntityModel();
                                            // 如果查询abfa数量失败，则使用默认模型
                                            if (model instanceof AbfaCountEntityModel
                                                    && model.errorCode == 0) {
                                                abfaCountModel = (AbfaCountEntityModel) model;
                                            }

                                            if (isAbfaLoaded && isUrlSecLoaded) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        defenseNumber
                                                                .setText(""
                                                                        + (abfaCountModel
                                                                        .getAbfaCount()
                                                                        + urlSecModel
                                                                        .getBlockTotalTimes()));

                                                        String tips = String.format(Locale
                                                                .ENGLISH, getText(
                                                                R.string
                                                                        .IDS_plugin_safe_defense_total_number)
                                                                .toString(), abfaCountModel
                                                                .getAbfaCount()
                                                                + urlSecModel.getBlockTotalTimes()
                                                                + urlSecModel.getNormalTimes());
                                                        defenseTime.setText(tips);
                                                    }
                                                });
                                            }
                                        }
                                    });

                                    // URL security request, handled as in the direct branch,
                                    // including the early return on a successful reply of another
                                    // type.
                                    isUrlSecLoaded = false;
                                    entity.currentBuilder = new UrlSecBuilder();
                                    Entity.sendGetRequest(entity.currentBuilder,
                                            new ResponseCallback4() {

                                                @Override
                                                public void onResponse(BaseEntityModel model) {
                                                    isUrlSecLoaded = true;
                                                    runOnUiThread(new Runnable() {

                                                        @Override
                                                        public void run() {
                                                            dismissWhenLoaded();
                                                        }
                                                    });
                                                    if (model != null && model.errorCode
                                                            == 0) {
                                                        if (!(model instanceof
                                                                UrlSecIoEntityModel)) {
                                                            return;
                                                        } else {
                                                            urlSecModel = (UrlSecIoEntityModel)
                                                                    model;
                                                        }
                                                    } else {
                                                        urlSecModel = new UrlSecIoEntityModel();
                                                    }
                                                    isUrlSecEnabled = urlSecModel.isEnable();

                                                    runOnUiThread(new Runnable() {

                                                        @Override
                                                        public void run() {
                                                            securitySwitch
                                                                    .setChecked(isUrlSecEnabled);

                                                            if (isUrlSecEnabled) {
                                                                securityTipLayout
                                                                        .setVisibility(View.GONE);
                                                            } else {
                                                                securityTipLayout
                                                                        .setVisibility(View.VISIBLE);
                                                            }

                                                            if (isAbfaLoaded && isUrlSecLoaded) {
                                                                defenseNumber
                                                                        .setText("" + (abfaCountModel
                                                                                .getAbfaCount() +
                                                                                    urlSecModel
                                                                                    .getBlockTotalTimes
                                                                                            ()));
                                                                String tips = String
                                                                        .format(Locale.ENGLISH,
                                                                                getText(R.string
                                                                                        .IDS_plugin_safe_defense_total_number)
                                                                                        .toString(),
                                                                                abfaCountModel
                                                                                        .getAbfaCount
                                                                                                () +
                                                                                    urlSecModel
                                                                                            .getBlockTotalTimes
                                                                                                    () +
                                                                                    urlSecModel
                                                                                    .getNormalTimes());
                                                                defenseTime.setText(tips);
                                                            }
                                                        }
                                                    });

                                                }
                                            });
                                } else {
                                    // A successful reply with an empty response string ends here:
                                    // no device is bound and no query is sent, so only the dialog
                                    // is closed.
                                    dismissLoadingDialog();
                                }
                            } else {
                                // If the fetch failed or returned no AJAX model, no query runs,
                                // so the loading dialog is closed directly.
                                dismissLoadingDialog();
                            }
                        }
                    });
        }
    }

    /**
     * Runs after the base class hides its floating hint and reloads Wi-Fi, abfa and URL security
     * data. It neither shows the loading dialog nor resets isFirstLoad, so it starts the guest
     * query only if no Wi-Fi reply has arrived before.
     */
    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        // Unlike initView and initComplete, this check ignores isActionFromH5, so on an H5 launch
        // for a device without security support nothing is reloaded here.
        if (!isSecuritySupported()) {
            return;
        }
        // Same Wi-Fi reply handling as in initComplete: score mapping, a local level for bands
        // left at -1, then showPwdLevels and updateWifiLayouts.
        isDeviceInfoLoaded = false;
        entity.getWiFiBasicConfig(Entity.PasswordLevel.WITH_PWD_LEVEL_TYPE,
                EntityCache.get("device-info"),
                new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel model) {
                        isDeviceInfoLoaded = true;
                        dismissWhenLoaded();
                        if (isFirstLoad) {
                            isFirstLoad = false;
                            gotoQueryGuestNetwork();
                        }
                        if (model != null && model.errorCode == 0) {
                            if (model instanceof WifiBasicSettingsIoEntityModel) {
                                WifiBasicSettingsIoEntityModel wifiModel =
                                        (WifiBasicSettingsIoEntityModel) model;
                                List<WifiBasicItem> basicItemList =
                                        wifiModel.getWifiBasicConfigList();

                                SecurityStatus status = new SecurityStatus();
                                for (WifiBasicItem info : basicItemList) {
                                    if (info == null) {
                                        continue;
                                    }
                                    if (("2.4GHz").equals(info
                                            .getFrequencyBand())) {
                                        status.wifi2gEnabled = info.isWifiEnable();
                                        readWifi2gConfig(info);
                                        if (info.getPwdScore() >= 0) {
                                            if (info.getPwdScore() > 50) {
                                                status.pwdLevel2g = 3;
                                            } else if (info.getPwdScore()
                                                    <= 32) {
                                                status.pwdLevel2g = 1;
                                            } else {
                                                status.pwdLevel2g = 2;
                                            }
                                        }
                                    } else if (("5GHz").equals(info
                                            .getFrequencyBand())) {
                                        status.wifi5gEnabled = info.isWifiEnable();
                                        readWifi5gConfig(info);
                                        if (info.getPwdScore() >= 0) {
                                            if (info.getPwdScore() > 50) {
                                                status.pwdLevel5g = 3;
                                            } else if (info.getPwdScore()
                                                    <= 32) {
                                                status.pwdLevel5g = 1;
                                            } else {
                                                status.pwdLevel5g = 2;
                                            }
                                        }
                                    } else if (info.getFrequencyBand() != null
                                            && ("5GHz_2").equals(info
                                                    .getFrequencyBand())) {
                                        status.wifi5g2Enabled = info.isWifiEnable();
                                        readWifi5g2Config(info);
                                        if (info.getPwdScore() >= 0) {
                                            if (info.getPwdScore() > 50) {
                                                status.pwdLevel5g2 = 3;
                                            } else if (info.getPwdScore() <= 32) {
                                                status.pwdLevel5g2 = 1;
                                            } else {
                                                status.pwdLevel5g2 = 2;
                                            }
                                        }
                                    }
                                }

                                final int numM1 = -1;
                                if (status.pwdLevel2g == numM1) {
                                    status.pwdLevel2g = PasswordUtils.calculatePasswordStrength(
                                            cipher2g, ssid2g);
                                    WifiSingleSettingActivity.setWifiBasicSetting(wifiModel);
                                }
                                if (status.pwdLevel5g == numM1) {
                                    status.pwdLevel5g = PasswordUtils.calculatePasswordStrength(
                                            cipher5g, ssid5g);
                                    WifiSingleSettingActivity.setWifiBasicSetting(wifiModel);
                                }
                                if (status.pwdLevel5g2 == numM1) {
                                    status.pwdLevel5g2 = PasswordUtils.calculatePasswordStrength(
                                            cipher5g2, ssid5g2);
                                    WifiSingleSettingActivity.setWifiBasicSetting(wifiModel);
                                }

                                showPwdLevels(status);

                                updateWifiLayouts(wifiModel);
                            }
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    wifiPwdLevel.setText(context
                                            .getString(R.string.IDS_common_failed));
                                    wifi2gPwdLevel.setText(context
                                            .getString(R.string.IDS_common_failed));
                                    wifi5gPwdLevel.setText(context
                                            .getString(R.string.IDS_common_failed));
                                    wifi5g2PwdLevel.setText(context
                                            .getString(R.string.IDS_common_failed));
                                }
                            });
                            updateWifiLayouts(null);
                        }

                    }
                });

        // Abfa and URL replies are combined as in initComplete, and whichever arrives second
        // paints the totals.
        isAbfaLoaded = false;
        entity.currentBuilder = new AbfaCountBuilder();
        Entity.sendGetRequest(entity.currentBuilder, new ResponseCallback4() {

            @Override
            public void onResponse(BaseEntityModel model) {
                isAbfaLoaded = true;
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        dismissWhenLoaded();
                    }
                });
                abfaCountModel = new AbfaCountEntityModel();
                // 如果查询abfa数量失败，则使用默认模型
                if (model instanceof AbfaCountEntityModel
                        && model.errorCode == 0) {
                    abfaCountModel = (AbfaCountEntityModel) model;
                }

                if (isAbfaLoaded && isUrlSecLoaded) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            defenseNumber
                                    .setText(""
                                            + (abfaCountModel.getAbfaCount() + urlSecModel
                                                    .getBlockTotalTimes()));
                            String tips = String.format(Locale.ENGLISH, getText(R.string
                                    .IDS_plugin_safe_defense_total_number).toString(),
                                    abfaCountModel.getAbfaCount()
                                            + urlSecModel.getBlockTotalTimes()
                                            + urlSecModel.getNormalTimes());
                            defenseTime.setText(tips);
                        }
                    });
                }
            }
        });

        isUrlSecLoaded = false;
        entity.currentBuilder = new UrlSecBuilder();
        Entity.sendGetRequest(entity.currentBuilder, new ResponseCallback4() {

            @Override
            public void onResponse(BaseEntityModel model) {
                isUrlSecLoaded = true;
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        dismissWhenLoaded();
                    }
                });
                // As in initComplete, a failure resets urlSecModel to a default, while a success
                // of another type returns with the old model kept.
                if (model != null && model.errorCode == 0) {
                    if (!(model instanceof UrlSecIoEntityModel)) {
                        return;
                    } else {
                        urlSecModel = (UrlSecIoEntityModel) model;
                    }
                } else {
                    urlSecModel = new UrlSecIoEntityModel();
                }
                isUrlSecEnabled = urlSecModel.isEnable();

                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        securitySwitch.setChecked(isUrlSecEnabled);

                        if (isUrlSecEnabled) {
                            securityTipLayout.setVisibility(View.GONE);
                        } else {
                            securityTipLayout.setVisibility(View.VISIBLE);
                        }

                        if (isAbfaLoaded && isUrlSecLoaded) {
                            defenseNumber
                                    .setText(""
                                            + (abfaCountModel.getAbfaCount() + urlSecModel
                                                    .getBlockTotalTimes()));

                            String tips = String.format(Locale.ENGLISH, getText(R.string
                                    .IDS_plugin_safe_defense_total_number).toString(),
                                    abfaCountModel.getAbfaCount()
                                            + urlSecModel.getBlockTotalTimes()
                                            + urlSecModel.getNormalTimes());
                            defenseTime.setText(tips);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        /**
         * resumeAction 为1，重新查询访客网络；为-1，不需要刷新界面
         */
        if (this.resumeAction == 1) {
            // Message 1 shows the loading dialog and reloads only the guest row. The other load
            // flags keep their values, so when they are all still true the dialog closes as soon
            // as the guest reply arrives.
            messageHandler.sendEmptyMessage(1);
        }
        // Reset right after the check, so a later resume with no new tap on the guest row
        // refreshes nothing.
        resumeAction = -1;
    }

    /**
     * 各条目点击跳转到详细界面
     */
    public void onShowSecurityDetail(View view) {
        // Copies five counters from urlSecModel into extras for SecurityDetailActivity. Before any
        // URL reply they come from the default model that initComplete sets.
        Intent intent = new Intent();
        intent.setClass(context, SecurityDetailActivity.class);
        intent.putExtra("FakeBusinessTimes", urlSecModel.getFakeBusinessTimes());
        intent.putExtra("FakeSiteTimes", urlSecModel.getFakeSiteTimes());
        intent.putExtra("CheatObtainTimes", urlSecModel.getCheatObtainTimes());
        intent.putExtra("VirusDownloadTimes", urlSecModel.getVirusDownloadTimes());
        intent.putExtra("IllegalTimes", urlSecModel.getIllegalTimes());
        startActivity(intent);
    }

    /**
     * Loops a fixed six times rather than over views.length, so callers must pass at least six
     * views: fewer throws ArrayIndexOutOfBoundsException, and any views beyond the sixth get no
     * listener.
     */
    private static void initOnClickListener(View.OnClickListener listener, View... views) {
        int length = 6;
        for (int i = 0; i < length; i++) {
            views[i].setOnClickListener(listener);
        }
    }

    /**
     * Each Wi-Fi row opens a settings screen with request code 11 and tags the caller as
     * "SecurityActivity". Per-band rows also pass key_mode with the same band string the Wi-Fi
     * replies use. The guest row opens its screen without asking for a result and relies on
     * resumeAction instead.
     */
    @Override
    public void onClick(View v) {
        // Rows are matched by view id, so these rows need distinct ids. A tap on securityLayout
        // matches none of the branches and does nothing here.
        if (v.getId() == wifiPasswordLayout.getId()) {
            Intent intent = new Intent();
            intent.putExtra("pre_activity_of_wifisetting",
                    "SecurityActivity");
            if (isSimpleMenu) {
                intent.setClass(this, WifiSettingActivity.class);
            } else {
                intent.setClass(this, WifiSingleSettingActivity.class);
            }
            // Request code 11 is the value onActivityResult checks before it refreshes the
            // password rows.
            startActivityForResult(intent, 11);
        } else if (v.getId() == wifi2gPasswordLayout.getId()) {
            Intent intent = new Intent(this, WifiSingleSettingActivity.class);
            // The band strings here match the frequency band values parsed from the Wi-Fi replies.
            intent.putExtra("key_mode", "2.4GHz");
            intent.putExtra("pre_activity_of_wifisetting",
                    "SecurityActivity");
            startActivityForResult(intent, 11);
        } else if (v.getId() == wifi5gPasswordLayout.getId()) {
            Intent intent = new Intent(this, WifiSingleSettingActivity.class);
            intent.putExtra("key_mode", "5GHz");
            intent.putExtra("pre_activity_of_wifisetting",
                    "SecurityActivity");
            startActivityForResult(intent, 11);
        } else if (v.getId() == wifi5g2PasswordLayout.getId()) {
            Intent intent = new Intent(this, WifiSingleSettingActivity.class);
            intent.putExtra("key_mode", "5GHz_2");
            intent.putExtra("pre_activity_of_wifisetting",
                    "SecurityActivity");
            startActivityForResult(intent, 11);
        } else if (v.getId() == guestWifiLayout.getId()) {
            // Setting resumeAction before leaving makes onResume send message 1 on return, which
            // refreshes the guest row.
            this.resumeAction = 1;
            this.jumpActivity(this, GuestnetworkActivity.class, false);
        }
    }

    /**
     * 隐藏loading加载框
     */
    final void dismissWhenLoaded() {
        // Closes the dialog only when every reply is in; one missing flag, such as the guest reply
        // that starts late on the first load, keeps it open. Each callback calls this after
        // setting its own flag, so the last reply to arrive closes the dialog.
        if (isDeviceInfoLoaded && isAbfaLoaded && isUrlSecLoaded && isGuestLoaded
                && isGuestChecked) {
            dismissLoadingDialog();
        }
    }

    /**
     * 获取密码等级文本
     *
     */
    final String getPwdLevelText(int pwdLevel) {
        // Maps levels 1 to 3 to the weak, medium and strong strings. -1 or any other value returns
        // an empty string, so a band whose level was never set shows a blank level.
        String pwdLevelText = "";
        switch (pwdLevel) {
            case 1: // 1级
                pwdLevelText = getString(R.string.IDS_plugin_offload_wifi_single_weak);
                break;
            case 2: // 2级
                pwdLevelText = getString(R.string.IDS_main_qos_medium);
                break;
            case 3: // 3级
                pwdLevelText = getString(R.string.IDS_plugin_offload_wifi_single_strong);
                break;
            default:
                break;
        }
        return pwdLevelText;
    }

    /**
     *
     * 读取5g_2的配置
     *
     * @param info WiFi基本配置项
     */
    final void readWifi5g2Config(WifiBasicItem info) {
        // Stores this band's ssid and cipher in shared fields that later feed
        // calculatePasswordStrength. Beacon type "None" gives an empty cipher; "Basic" looks up
        // the WEP key map by the key index turned into a string, so index 1 reads the entry "1";
        // any other type uses the WPA pre-shared key.
        ssid5g2 = info.getWifiSsid();
        String index;
        if ("None".equals(info.getBeaconType())) {
            cipher5g2 = "";
        } else if ("Basic".equals(info.getBeaconType())) {
            index = Integer.toString(info.getWepKeyIndex());
            cipher5g2 = info.getWepKey().get(index);
        } else {
            cipher5g2 = info.getWpaPreSharedKey();
        }
    }

    /**
     *
     * 读取5g的配置
     *
     * @param info WiFi基本配置项
     */
    final void readWifi5gConfig(WifiBasicItem info) {
        // Same rule as readWifi5g2Config, writing ssid5g and cipher5g. The fields persist between
        // replies, so a reply without a 5GHz item leaves the last values read.
        ssid5g = info.getWifiSsid();
        String index;
        if ("None".equals(info.getBeaconType())) {
            cipher5g = "";
        } else if ("Basic".equals(info.getBeaconType())) {
            index = Integer.toString(info.getWepKeyIndex());
            cipher5g = info.getWepKey().get(index);
        } else {
            cipher5g = info.getWpaPreSharedKey();
        }
    }

    /**
     * 读取2.4g的配置
     *
     * @param info WiFi基本配置项
     */
    private void readWifi2gConfig(WifiBasicItem info) {
        // Same rule as the other read methods, writing ssid2g and cipher2g, the values the
        // combined row's level is computed from.
        ssid2g = info.getWifiSsid();
        String index;
        if ("None".equals(info.getBeaconType())) {
            cipher2g = "";
        } else if ("Basic".equals(info.getBeaconType())) {
            index = Integer.toString(info.getWepKeyIndex());
            cipher2g = info.getWepKey().get(index);
        } else {
            cipher2g = info.getWpaPreSharedKey();
        }
    }

    /**
     * 展示密码等级
     *
     * @param status 安全界面等信息
     */
    final void showPwdLevels(SecurityStatus status) {
        // Each band's branch sets its title, level text and tip together. The combined row follows
        // the 2.4 GHz band, so its title, level and tip change with 2.4 GHz. A disabled band shows
        // the closed string and hides its tip instead of showing a level.
        if (status.wifi2gEnabled) {
            wifi2gTitle.setText(R.string.IDS_plugin_safe_24G_wifi_password_title);
            wifiItemTitle.setText(R.string.IDS_plugin_safe_wifi_title);
            wifi2gPwdLevel.setText(getPwdLevelText(status.pwdLevel2g));
            wifiPwdLevel.setText(getPwdLevelText(status.pwdLevel2g));
            wifi2gItemTip.setVisibility(View.VISIBLE);
            wifiItemTip.setVisibility(View.VISIBLE);
        } else {
            wifi2gTitle.setText(R.string.IDS_plugin_safe_24G_wifi_title);
            wifiItemTitle.setText(R.string.IDS_plugin_offload_label_wlan);
            wifi2gPwdLevel.setText(R.string.IDS_plugin_sh_close);
            wifiPwdLevel.setText(R.string.IDS_plugin_sh_close);
            wifi2gItemTip.setVisibility(View.GONE);
            wifiItemTip.setVisibility(View.GONE);
        }
        if (status.wifi5gEnabled) {
            wifi5gTitle.setText(R.string.IDS_plugin_safe_5G_wifi_password_title);
            // On a triband device with isDualBand, both the enabled and the disabled title switch
            // to the 5G_1 variant; otherwise the plain 5G title stays.
            if (isSupportTriband && isDualBand) {
                wifi5gTitle.setText(R.string.IDS_plugin_safe_5G_1_wifi_password_title);
            }
            wifi5gPwdLevel.setText(getPwdLevelText(status.pwdLevel5g));
            wifi5gItemTip.setVisibility(View.VISIBLE);
        } else {
            wifi5gTitle.setText(R.string.IDS_plugin_safe_5G_wifi_title);
            if (isSupportTriband && isDualBand) {
                wifi5gTitle.setText(R.string.IDS_plugin_safe_5G_1_wifi_title);
            }
            wifi5gPwdLevel.setText(R.string.IDS_plugin_sh_close);
            wifi5gItemTip.setVisibility(View.GONE);
        }
        // The third band's title uses the 5G_2 strings on a triband device with isDualBand, and
        // the game-band strings in every other case, including devices that are not triband.
        if (status.wifi5g2Enabled) {
            if (isSupportTriband && isDualBand) {
                wifi5g2Title.setText(R.string.IDS_plugin_safe_5G_2_wifi_password_title);
            } else {
                wifi5g2Title.setText(R.string.IDS_plugin_safe_5G_game_wifi_password_title);
            }
            wifi5g2PwdLevel.setText(getPwdLevelText(status.pwdLevel5g2));
            wifi5g2ItemTip.setVisibility(View.VISIBLE);
        } else {
            if (isSupportTriband && isDualBand) {
                wifi5g2Title.setText(R.string.IDS_plugin_safe_5G_2_wifi_title);
            } else {
                wifi5g2Title.setText(R.string.IDS_plugin_safe_5G_game_wifi_title);
            }
            wifi5g2PwdLevel.setText(R.string.IDS_plugin_sh_close);
            wifi5g2ItemTip.setVisibility(View.GONE);
        }
    }

    // 根据双频合一状态显示对应的WiFi条目
    private void updateWifiLayouts(WifiBasicSettingsIoEntityModel wifiModel) {
        // Row visibility follows the Wi-Fi model. With isSimpleMenu false and a non-null model,
        // isDbhoEnable chooses between one combined row and per-band rows; a null model, as passed
        // after a failed reply, leaves the rows as they are.
        if (isSimpleMenu) {
            return;
        }
        if (wifiModel == null) {
            return;
        }
        // Combined mode shows only the single Wi-Fi row, plus the third band row on a triband
        // device with isDualBand false. Example: a triband game device with isDbhoEnable true
        // shows the combined row and the game row.
        if (wifiModel.isDbhoEnable()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    wifiPasswordLayout.setVisibility(View.VISIBLE);
                    wifi2gPasswordLayout.setVisibility(View.GONE);
                    wifi5gPasswordLayout.setVisibility(View.GONE);
                    wifi5g2PasswordLayout.setVisibility(View.GONE);
                    if (isSupportTriband) {
                        if (!isDualBand) {
                            wifi5g2PasswordLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Per-band mode: the 2.4 GHz row shows in every case, the 5 GHz row shows when
                    // capability reports 5 GHz support or the device is triband, and the third row
                    // shows only on a triband device. Rows not made visible here keep whatever
                    // visibility they had before.
                    wifiPasswordLayout.setVisibility(View.GONE);
                    wifi2gPasswordLayout.setVisibility(View.VISIBLE);
                    if (capability != null && capability.isSupport5gWifi()) {
                        wifi5gPasswordLayout.setVisibility(View.VISIBLE);
                    }
                    if (isSupportTriband) {
                        wifi5gPasswordLayout.setVisibility(View.VISIBLE);
                        wifi5g2PasswordLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清除WiFi Basic缓存
        WifiSingleSettingActivity.setWifiBasicSetting(null);
        // The bar callbacks are removed while handler is still set; handler is nulled only after
        // that.
        if (barsRunnable != null) {
            handler.removeCallbacks(barsRunnable);
        }
        if (handler != null) {
            handler = null;
        }
    }

    /**
     * Only request code 11 with RESULT_OK and a non-null intent is handled. The child screen
     * leaves its result under "wifi_setting_key" in EntityCache; a usable model is taken and
     * removed, and all levels are recalculated locally. Without that model, or with a null intent,
     * message 0 reloads the Wi-Fi config from the device; any other result code does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        if (requestCode == 11) {
            if (resultCode == RESULT_OK) {
                if (resultIntent != null) {
                    BaseEntityModel entityModel = EntityCache.get("wifi_setting_key");
                    WifiBasicSettingsIoEntityModel wifiModel = null;
                    if (entityModel instanceof WifiBasicSettingsIoEntityModel) {
                        wifiModel = (WifiBasicSettingsIoEntityModel) entityModel;
                        // Removing the entry makes a later result without a new model fall through
                        // to the device reload instead of reusing this one.
                        EntityCache.remove("wifi_setting_key");
                    }
                    if (wifiModel != null) {
                        FileLogger.log(4, "SecurityActivity",
                                FileLogger.buildMessage(new Object[]{"wifiModel != null"}));
                        if (wifiModel == null || wifiModel.errorCode != 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    wifiPwdLevel.setText(context
                                            .getString(R.string.IDS_common_failed));
                                    wifi2gPwdLevel.setText(context
                                            .getString(R.string.IDS_common_failed));
                                    wifi5gPwdLevel.setText(context
                                            .getString(R.string.IDS_common_failed));
                                    wifi5g2PwdLevel.setText(context
                                            .getString(R.string.IDS_common_failed));
                                }
                            });
                        } else {
                            if (wifiModel instanceof WifiBasicSettingsIoEntityModel) {
                                final WifiBasicSettingsIoEntityModel finalWifiModel = wifiModel;
                                WifiSingleSettingActivity.setWifiBasicSetting(wifiModel);
                                List<WifiBasicItem> basicItemList =
                                        finalWifiModel.getWifiBasicConfigList();

                                // Unlike the network replies, this path ignores the password
                                // scores and computes every band's level with
                                // calculatePasswordStrength from the ssid and cipher fields; bands
                                // absent from the model keep the fields from earlier reads.
                                SecurityStatus status = new SecurityStatus();

                                for (WifiBasicItem info : basicItemList) {
                                    if (info == null) {
                                        continue;
                                    }
                                    if (("2.4GHz").equals(info
                                            .getFrequencyBand())) {
                                        status.wifi2gEnabled = info.isWifiEnable();
                                        readWifi2gConfig(info);
                                    } else if (("5GHz").equals(info
                                            .getFrequencyBand())) {
                                        status.wifi5gEnabled = info.isWifiEnable();
                                        readWifi5gConfig(info);
                                    } else if (("5GHz_2").equals(info
                                            .getFrequencyBand())) {
                                        status.wifi5g2Enabled = info.isWifiEnable();
                                        readWifi5g2Config(info);
                                    }
                                }
                                status.pwdLevel2g =
                                        PasswordUtils.calculatePasswordStrength(cipher2g, ssid2g);
                                status.pwdLevel5g =
                                        PasswordUtils.calculatePasswordStrength(cipher5g, ssid5g);
                                status.pwdLevel5g2 =
                                        PasswordUtils.calculatePasswordStrength(cipher5g2, ssid5g2);
                                showPwdLevels(status);
                                // Layouts follow the edited model's isDbhoEnable, so switching the
                                // combined mode on the child screen changes the rows here without
                                // another query.
                                updateWifiLayouts(wifiModel);
                            }
                        }
                    } else {
                        FileLogger.log(4, "SecurityActivity",
                                FileLogger.buildMessage(new Object[]{"wifiModel == null"}));
                        // Falls back to a full reload from the device, since no edited model was
                        // left in the cache.
                        messageHandler.sendEmptyMessage(0);
                    }
                } else {
                    messageHandler.sendEmptyMessage(0);

                }

            }
        }
    }

    /**
     * Created while the activity is constructed, so its messages run on that thread's looper.
     * Message 0 reloads the Wi-Fi rows behind a loading dialog, message 1 reloads the guest row,
     * and any other value is ignored.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case 0:
                    showLoadingDialog();
                    // Only the Wi-Fi flag is cleared, so the dialog closes once this reply
                    // arrives, provided the other flags are still true from the earlier load.
                    isDeviceInfoLoaded = false;
                    entity.getWiFiBasicConfig(
                            Entity.PasswordLevel.WITH_PWD_LEVEL_TYPE,
                            EntityCache.get("device-info"),
                            new ResponseCallback4() {
                                @Override
                                public void onResponse(BaseEntityModel model) {
                                    isDeviceInfoLoaded = true;
                                    dismissWhenLoaded();
                                    if (isFirstLoad) {
                                        isFirstLoad = false;
                                        gotoQueryGuestNetwork();
                                    }
                                    // 查询失败的也要刷新密码等级
                                    if (model != null && model.errorCode == 0) {
                                        // A successful reply of another type returns before any UI
                                        // update and leaves the layouts untouched.
                                        if (!(model instanceof WifiBasicSettingsIoEntityModel)) {
                                            return;
                                        }
                                        WifiBasicSettingsIoEntityModel wifiModel =
                                                (WifiBasicSettingsIoEntityModel) model;
                                        List<WifiBasicItem> basicItemList =
                                                wifiModel.getWifiBasicConfigList();

                                        SecurityStatus status = new SecurityStatus();

                                        for (WifiBasicItem info : basicItemList) {
                                            if (info == null) {
                                                continue;
                                            }
                                            if (("2.4GHz").equals(info
                                                    .getFrequencyBand())) {
                                                status.wifi2gEnabled = info.isWifiEnable();
                                                readWifi2gConfig(info);
                                                if (info.getPwdScore() >= 0) {
                                                    if (info.getPwdScore() > 50) {
                                                        status.pwdLevel2g = 3;
                                                    } else if (info.getPwdScore()
                                                            <= 32) {
                                                        status.pwdLevel2g = 1;
                                                    } else {
                                                        status.pwdLevel2g = 2;
                                                    }
                                                }
                                            } else if (("5GHz").equals(info
                                                    .getFrequencyBand())) {
                                                status.wifi5gEnabled = info.isWifiEnable();
                                                readWifi5gConfig(info);
                                                if (info.getPwdScore() >= 0) {
                                                    if (info.getPwdScore() > 50) {
                                                        status.pwdLevel5g = 3;
                                                    } else if (info.getPwdScore()
                                                            <= 32) {
                                                        status.pwdLevel5g = 1;
                                                    } else {
                                                        status.pwdLevel5g = 2;
                                                    }
                                                }
                                            } else if (info.getFrequencyBand() != null
                                                    && ("5GHz_2").equals
                                                            (info.getFrequencyBand())) {
                                                status.wifi5g2Enabled = info.isWifiEnable();
                                                readWifi5g2Config(info);
                                                if (info.getPwdScore() >= 0) {
                                                    if (info.getPwdScore() > 50) {
                                                        status.pwdLevel5g2 = 3;
                                                    } else if (info.getPwdScore() <= 32) {
                                                        status.pwdLevel5g2 = 1;
                                                    } else {
                                                        status.pwdLevel5g2 = 2;
                                                    }
                                                }
                                            }
                                        }
                                        final int numM1 = -1;
                                        if (status.pwdLevel2g == numM1) {
                                            status.pwdLevel2g = PasswordUtils
                                                    .calculatePasswordStrength(cipher2g, ssid2g);
                                            WifiSingleSettingActivity.setWifiBasicSetting(wifiModel);
                                        }
                                        if (status.pwdLevel5g == numM1) {
                                            status.pwdLevel5g = PasswordUtils
                                                    .calculatePasswordStrength(cipher5g, ssid5g);
                                            WifiSingleSettingActivity.setWifiBasicSetting(wifiModel);
                                        }
                                        if (status.pwdLevel5g2 == numM1) {
                                            status.pwdLevel5g2 = PasswordUtils
                                                    .calculatePasswordStrength(cipher5g2, ssid5g2);
                                            WifiSingleSettingActivity.setWifiBasicSetting(wifiModel);
                                        }
                                        showPwdLevels(status);
                                        updateWifiLayouts(wifiModel);
                                    } else {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                wifiPwdLevel.setText(context
                                                        .getString(R.string.IDS_common_failed));
                                                wifi2gPwdLevel.setText(context
                                                        .getString(R.string.IDS_common_failed));
                                                wifi5gPwdLevel.setText(context
                                                        .getString(R.string.IDS_common_failed));
                                                wifi5g2PwdLevel.setText(context
                                                        .getString(R.string.IDS_common_failed));
                                            }
                                        });
                                        updateWifiLayouts(null);
                                    }

                                }
                            });

                    break;
                case 1:
                    showLoadingDialog();
                    // Clearing isGuestLoaded keeps dismissWhenLoaded from closing the dialog until
                    // the guest reply comes back.
                    isGuestLoaded = false;
                    ResponseCallback4 guestCallback = new ResponseCallback4() {
                        @Override
                        public void onResponse(BaseEntityModel model) {
                            isGuestLoaded = true;
                            dismissWhenLoaded();
                            // 把访客WiFi中第一个开启的WiFi设置到界面上
                            if (model instanceof GuestNetworkIoEntityModel) {
                                GuestNetworkIoEntityModel guestWiFiExt =
                                        (GuestNetworkIoEntityModel) model;
                                // A failed reply shows the failure string with the plain guest
                                // title and hides the tip; a reply of another type changes
                                // nothing.
                                if (guestWiFiExt.errorCode == 0) {
                                    ArrayList<GuestNetworkItem> guestWiFiItemList = null;
                                    // The list is cast to ArrayList; if getGuestList returns some
                                    // other List type, the cast fails and is logged, the list
                                    // stays null and no guest row update happens.
                                    try {
                                        guestWiFiItemList =
                                                (ArrayList<GuestNetworkItem>) guestWiFiExt
                                                        .getGuestList();
                                    } catch (ClassCastException exception) {
                                        FileLogger.log(5, "SecurityActivity", FileLogger.buildMessage(
                                                new Object[]{"getGuestWiFiPasswordLevel Exception"}));
                                    }
                                    if (guestWiFiItemList != null) {
                                        // Walks the items in order and stops at the first enabled
                                        // one. Each disabled item before it posts a closed state;
                                        // the enabled item then posts its title and level, which
                                        // replace the closed ones. Example: a disabled item
                                        // followed by an enabled one ends with the guest title and
                                        // the enabled item's level. With no enabled item, the last
                                        // state posted is closed.
                                        for (GuestNetworkItem guestWiFiItem : guestWiFiItemList) {
                                            if (guestWiFiItem == null) {
                                                continue;
                                            }
                                            if (guestWiFiItem.isEnableFrequency()) {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        guestTitle
                                                                .setText(R.string
                                                                        .IDS_plugin_safe_guest_wifi_title);
                                                    }
                                                });

                                                // The level starts at weak, so an item whose
                                                // security option is "none" stays at 1. Otherwise a
                                                // score above 50 gives 3, above 32 gives 2, and 0 to
                                                // 32 keeps 1, while a negative score means the level
                                                // is computed from the item's pre-shared key and
                                                // ssid. Example: 33 gives 2 and 32 gives 1.
                                                int pwdLevel = 1;
                                                if (!("none")
                                                        .equals(guestWiFiItem.getSecOpt())) {
                                                    if (guestWiFiItem.getPwdScore() >= 0) {
                                                        if (guestWiFiItem.getPwdScore()
                                                                > 50) {
                                                            pwdLevel = 3;
                                                        } else if (guestWiFiItem.getPwdScore()
                                                                > 32) {
                                                            pwdLevel = 2;
                                                        }
                                                    } else {
                                                        pwdLevel = PasswordUtils
                                                                .calculatePasswordStrength(
                                                                        guestWiFiItem
                                                                                .getWpaPreSharedKey(),
                                                                        guestWiFiItem.getWifiSsid());
                                                    }
                                                }

                                                new StringBuilder("isLocal=")
                                                        .append(HomeDeviceManager.isbLocal()).toString();

                                                final int finalPwdLevel = pwdLevel;
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        guestLevel
                                                                .setText(getPwdLevelText(finalPwdLevel));
                                                    }
                                                });
                                                // Leaves the loop so later items cannot replace what
                                                // the first enabled item posted.
                                                break;
                                            } else {
                                                runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        guestLevel
                                                                .setText(R.string.IDS_plugin_sh_close);
                                                        guestTitle
                                                                .setText(R.string.IDS_main_menu_subtitle_guest);
                                                        guestTip.setVisibility(View.GONE);
                                                    }
                                                });
                                            }
                                        }
                                    }
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            guestLevel.setText(R.string.IDS_common_failed);
                                            guestTitle
                                                    .setText(R.string.IDS_main_menu_subtitle_guest);
                                            guestTip.setVisibility(View.GONE);
                                        }
                                    });
                                }
                            }
                        }
                    };
                    // Routing: with no request sender, the callback is fed at once with a model
                    // built from an empty response. When the cached device info reports the scram
                    // login switch, CommonScramInfoUtil sends the request; otherwise the sender's
                    // applyFinal does.
                    entity.currentBuilder = new GuestNetworkConfigBuilder();
                    if (Entity.requestSender == null) {
                        guestCallback.onResponse(entity.currentBuilder.makeResponseEntity(""));
                        break;
                    }
                    BaseEntityModel deviceModel = EntityCache.get("device-info");
                    if (deviceModel instanceof DeviceInfoEntityModel) {
                        DeviceInfoEntityModel deviceInfo = (DeviceInfoEntityModel) deviceModel;
                        if (deviceInfo.getHomeCap() != null
                                && deviceInfo.getHomeCap().isSupportScramLoginSwitch()) {
                            CommonScramInfoUtil.requestGuestNetwork(Entity.requestSender,
                                    entity.currentBuilder, guestCallback);
                            break;
                        }
                    }
                    // Plain path; guestCallback is handed to the sender directly.
                    Entity.requestSender.applyFinal(entity.currentBuilder, guestCallback);
                    break;

                default:
            }
        }
    };

    /**
     * Posts the new URL security state when the user flips the switch. Touch is disabled and
     * isSwitchIdle cleared until the reply, which re-enables both. On a failed or null reply the
     * switch goes back and a failure toast shows; on success the tip hides when enabled and shows
     * when disabled.
     */
    private SlipButtonView.OnChangedListener switchListener = new SlipButtonView.OnChangedListener() {
        // 参数checkState为当前Switch是否被选中
        @Override
        public void onChanged(final boolean checkState) {
            "----securitySwitch onChanged stauts:".concat(String.valueOf(checkState));
            if (!isSwitchIdle) {
                "is Changing..., return: ".concat(String.valueOf(checkState));
                return;
            }
            isSwitchIdle = false;
            securitySwitch.setEnableTouch(false);
            showLoadingDialog();
            // The posted model carries only the enable flag, taken from checkState.
            UrlSecIoEntityModel model = new UrlSecIoEntityModel();
            model.setEnable(checkState);
            entity.currentBuilder = new UrlSecBuilder(model);
            Entity.sendPostRequest(entity.currentBuilder, new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    // The dialog is dismissed and the switch freed before the outcome is shown, so
                    // a failed post still leaves the switch usable.
                    dismissLoadingDialog();
                    isSwitchIdle = true;
                    securitySwitch.setEnableTouch(true);
                    if (model == null || model.errorCode != 0) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Restores the previous position: turning it on and failing sets
                                // it back to off.
                                securitySwitch.setChecked(!checkState);
                                new StringBuilder("change security state error! restore checkState = ")
                                        .append(!checkState).toString();
                                ToastUtil.showShortToast(context, context.getString(
                                        R.string.IDS_common_failed));
                            }
                        });
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                securitySwitch.setChecked(checkState);
                                new StringBuilder("change security state ok! checkState = ")
                                        .append(checkState).toString();
                                if (checkState) {
                                    securityTipLayout.setVisibility(View.GONE);
                                } else {
                                    securityTipLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                }
            });
        }
    };

    /**
     * Link span in the policy text. It opens SecurityAgreementInfomationActivity with the type
     * given to the constructor, "SecurityAgreement" in initView, and starts it from the stored
     * context, which here is the activity itself.
     */
    public static final class AgreementSpan extends ClickableSpan {
        private String type;

        private Context context;

        public AgreementSpan(Context context, String type) {
            this.type = type;
            this.context = context;
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent();
            intent.setClass(context, SecurityAgreementInfomationActivity.class);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }

        /**
         * Colours the link with blue_100alpha and turns off the underline that ClickableSpan draws
         * by default.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(ContextCompat.getColor(context, R.color.blue_100alpha));
            ds.setUnderlineText(false);
        }
    }

    /**
     * Region code this screen reports to the base activity.
     */
    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * Queries the guest network with the same reply handling and sender routing as message 1, but
     * without showing a loading dialog; it runs from the first Wi-Fi reply on each load path.
     */
    private void gotoQueryGuestNetwork() {
        // Cleared so that the loading dialog opened by initComplete stays up until this reply
        // arrives.
        isGuestLoaded = false;
        ResponseCallback4 guestCallback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                isGuestLoaded = true;
                dismissWhenLoaded();
                // 把访客WiFi中第一个开启的WiFi设置到界面上
                if (model instanceof GuestNetworkIoEntityModel) {
                    GuestNetworkIoEntityModel guestWiFiExt = (GuestNetworkIoEntityModel) model;
                    if (guestWiFiExt.errorCode == 0) {
                        ArrayList<GuestNetworkItem> guestWiFiItemList = null;
                        try {
                            guestWiFiItemList =
                                    (ArrayList<GuestNetworkItem>) guestWiFiExt.getGuestList();
                        } catch (ClassCastException exception) {
                            FileLogger.log(5, "SecurityActivity", FileLogger.buildMessage(
                                    new Object[]{"getGuestWiFiPasswordLevel Exception"}));
                        }
                        if (guestWiFiItemList != null) {
                            for (GuestNetworkItem guestWiFiItem : guestWiFiItemList) {
                                if (guestWiFiItem == null) {
                                    continue;
                                }
                                if (guestWiFiItem.isEnableFrequency()) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            guestTitle
                                                    .setText(R.string.IDS_plugin_safe_guest_wifi_title);
                                        }
                                    });

                                    int pwdLevel = 1;
                                    if (!("none")
                                            .equals(guestWiFiItem.getSecOpt())) {
                                        if (guestWiFiItem.getPwdScore() >= 0) {
                                            if (guestWiFiItem.getPwdScore() >
                                                    50) {
                                                pwdLevel = 3;
                                            } else if (guestWiFiItem.getPwdScore()
                                                    > 32) {
                                                pwdLevel = 2;
                                            }
                                        } else {
                                            pwdLevel = PasswordUtils
                                                    .calculatePasswordStrength(
                                                            guestWiFiItem
                                                                    .getWpaPreSharedKey(),
                                                            guestWiFiItem.getWifiSsid());
                                        }
                                    }

                                    new StringBuilder("isLocal=")
                                            .append(HomeDeviceManager.isbLocal()).toString();

                                    final int finalPwdLevel = pwdLevel;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            guestLevel
                                                    .setText(getPwdLevelText(finalPwdLevel));
                                        }
                                    });
                                    break;
                                } else {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            guestLevel
                                                    .setText(R.string.IDS_plugin_sh_close);
                                            guestTitle
                                                    .setText(R.string.IDS_main_menu_subtitle_guest);
                                            guestTip.setVisibility(View.GONE);
                                        }
                                    });
                                }
                            }
                        }
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                guestLevel.setText(R.string.IDS_common_failed);
                                guestTitle.setText(R.string.IDS_main_menu_subtitle_guest);
                                guestTip.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            }
        };
        entity.currentBuilder = new GuestNetworkConfigBuilder();
        // With no sender, the callback runs at once on the caller's thread, which here is the
        // Wi-Fi callback's thread.
        if (Entity.requestSender == null) {
            guestCallback.onResponse(entity.currentBuilder.makeResponseEntity(""));
            return;
        }
        // The scram route depends on the device info cached under "device-info"; when that entry
        // is missing or of another type, the plain route is used.
        BaseEntityModel deviceModel = EntityCache.get("device-info");
        if (deviceModel instanceof DeviceInfoEntityModel) {
            DeviceInfoEntityModel deviceInfo = (DeviceInfoEntityModel) deviceModel;
            if (deviceInfo.getHomeCap() != null
                    && deviceInfo.getHomeCap().isSupportScramLoginSwitch()) {
                CommonScramInfoUtil.requestGuestNetwork(Entity.requestSender, entity.currentBuilder,
                        guestCallback);
                return;
            }
        }
        Entity.requestSender.applyFinal(entity.currentBuilder, guestCallback);
    }

    /**
     * <安全设置参数收集保存类>
     */
    static final class SecurityStatus {
        /** wifi开关 */
        boolean wifi2gEnabled = false;

        /**
         * Band on states default to false, so a band missing from a reply shows as closed.
         */
        boolean wifi5g2Enabled = false;

        boolean wifi5gEnabled = false;

        // 密码等级，-1表示设备未返回密码评分
        int pwdLevel2g = -1;

        /**
         * -1 is the marker the callers compare with numM1 to decide when a level must be computed
         * locally.
         */
        int pwdLevel5g = -1;

        int pwdLevel5g2 = -1;
    }
}
