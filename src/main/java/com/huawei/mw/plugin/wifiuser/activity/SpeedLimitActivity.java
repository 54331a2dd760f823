/*
 * Lets the user turn a speed limit on or off for one connected host and edit its download and
 * upload rates, then sends the limit as a QoS class request and hands the outcome back to the
 * calling screen. initView reads the starting switch state, the host record and the count of
 * limited hosts from the intent extras, and takes the rate mode from the bound device's
 * capability. initComplete then fills in the fields, hints and units, and registers the listeners
 * that show the title menu button only while the page differs from its starting values.
 * onSaveClick checks the text through isRateValid, writes the rates into hostInfo and calls
 * saveQosSettings. The response callback there updates hostInfo and the count, sets result 10014
 * with the same three extras the page was opened with, and finishes. While the menu button is
 * visible, onBackPressed asks before leaving, and DismissHandler closes the waiting dialog.
 */
package com.huawei.mw.plugin.wifiuser.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.CommonUtil2;
import cafebabe.FileLogger;
import cafebabe.NumberParser2;
import cafebabe.ResponseCallback4;
import cafebabe.WeakActivityHandler;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.dialog.CustomDialog;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.app.QosClassBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WlanHostInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.QosClassIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Locale;

/**
 * 限速
 */
public class SpeedLimitActivity extends HiLinkBaseActivity {
    /**
     * Log tag shared with the static and inner listeners, which cannot use an instance field.
     */
    static final String TAG = SpeedLimitActivity.class.getSimpleName();

    /**
     * Static cancel action for the unsaved-changes dialog; it holds no activity reference, so it
     * only closes the dialog and the page stays open.
     */
    private static DialogInterface.OnClickListener negativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            // Dismissing can throw these two exceptions when the dialog's window is already gone;
            // both are caught and logged at level 6, so a late tap never crashes the page.
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                FileLogger.writeLog(6, SpeedLimitActivity.TAG,
                    FileLogger.joinArgs(new Object[] {"IllegalArgumentException"}));
            } catch (WindowManager.BadTokenException e) {
                FileLogger.writeLog(6, SpeedLimitActivity.TAG,
                    FileLogger.joinArgs(new Object[] {"WindowManager.BadTokenException"}));
            }
        }
    };

    private TextView downRateUnit;

    private TextView upRateUnit;

    private Animation shake;

    /**
     * Rate mode; SUPPORT_PERCENT means rates are 1..100 "%", and any other value is shown with
     * "Kbps" units. It stays SUPPORT_KBPS unless the bound device reports a capability in
     * initView.
     */
    private GlobalModuleSwitchIoEntityModel.SpeedLimitCapType capType = GlobalModuleSwitchIoEntityModel.SpeedLimitCapType.SUPPORT_KBPS;

    /**
     * Wi-Fi能力
     */
    private WlanModeCapResponseEntityModel wifiCap;

    /**
     * Host record being edited; onSaveClick writes the parsed rates into it, and the save callback
     * may replace it with a fresh copy found by MAC address.
     */
    WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfo;

    /**
     * 确认取消弹窗
     */
    private CustomDialog customDialog;

    /**
     * Set to the activity itself in initView; used for colors, toasts and the dialog builder.
     */
    Context context;

    private Entity entity;

    /**
     * 跳转前页面入网设备限速开关
     */
    boolean initialEnable;

    /**
     * 当前页限速开关状态
     */
    boolean enabled;

    /**
     * 入网设备初始下载速度
     */
    int initialDownRate;

    /**
     * 入网设备初始上传速度
     */
    int initialUpRate;

    /**
     * 限速设备数量
     */
    int speedLimitCount;

    /**
     * 入网设备初始情况下限速设备数量
     */
    private int initialSpeedLimitCount;

    /**
     * 设备mac
     */
    String macAddress;

    /**
     * Custom title
     */
    CustomTitle title;

    /**
     * On/off switch; its listener keeps enabled in step with it and toggles whether the rate
     * fields can be edited.
     */
    SlipButtonView speedLimitSwitch;

    /**
     * 下载速度的EditText
     */
    EditText downRateEdit;

    /**
     * 上传速度的EditText
     */
    EditText upRateEdit;

    private TextView downRateTitle;

    private TextView upRateTitle;

    private LinearLayout upRateLayout;

    /**
     * Posts what == 1 to close the waiting dialog shown by saveQosSettings.
     */
    DismissHandler dismissHandler;

    /**
     * Rates start at -1 so that, if the extras carry no host record, initialUpRate stays -1 and
     * initComplete hides the upload row.
     */
    public SpeedLimitActivity() {
        this.context = null;
        this.initialEnable = false;
        this.enabled = false;
        this.initialDownRate = -1;
        this.initialUpRate = -1;
        this.entity = null;
        this.hostInfo = null;
        this.speedLimitCount = 0;
        this.initialSpeedLimitCount = 0;
        this.macAddress = "";
        this.capType = GlobalModuleSwitchIoEntityModel.SpeedLimitCapType.SUPPORT_KBPS;
        // The Wi-Fi capability is read once, here; its QoS config value (1, 2 or other) chooses
        // the Kbps range in isRateValid and the hints.
        this.wifiCap = CommonUtil2.getDeviceSecondCapability();
        this.dismissHandler = new DismissHandler(this);
    }

    /**
     * Binds the views, reads the launch extras and decides the rate mode; it runs before
     * initComplete, which depends on the fields set here.
     */
    @Override
    public void initView() {
        Bundle extras;
        this.context = this;
        setContentView(R.layout.wifi_user_speed_limit_layout);
        setNavigationBarBlack();
        // Shared request entity; saveQosSettings stores each request builder in its currentBuilder
        // before sending.
        this.entity = Entity.getInstance();

        this.speedLimitSwitch = (SlipButtonView) findViewById(R.id.wifiuser_speedlimit_switch);

        this.title = (CustomTitle) findViewById(R.id.speed_limit_custom_title);
        this.downRateTitle = (TextView) findViewById(R.id.speed_limit_downrate_title);
        this.upRateTitle = (TextView) findViewById(R.id.speed_limit_uprate_title);
        this.downRateEdit = (EditText) findViewById(R.id.speed_limit_down_rate_et);
        this.upRateEdit = (EditText) findViewById(R.id.speed_limit_up_rate_et);
        this.downRateUnit = (TextView) findViewById(R.id.down_rate_unit_tv);
        this.upRateUnit = (TextView) findViewById(R.id.up_rate_unit_tv);

        this.upRateLayout = (LinearLayout) findViewById(R.id.speed_limit_uprate_layout);
        // Shake animation played on a rate field that fails validation in onSaveClick.
        this.shake = AnimationUtils.loadAnimation(this, R.anim.shake);

        // Default hint of 100..1000000; initComplete overwrites it for percent mode and for any
        // known QoS config.
        this.downRateEdit.setHint(String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_speedlimit_invalidstrtip3_new), 100, 1000000));

        this.upRateEdit = (EditText) findViewById(R.id.speed_limit_up_rate_et);
        this.upRateEdit.setHint(String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_speedlimit_invalidstrtip3_new), 100, 1000000));

        Intent intent = getIntent();
        if (intent != null) {
            extras = intent.getExtras();
        } else {
            extras = null;
        }
        // With no extras every field keeps its constructor default: switch off, rates -1, count 0,
        // Kbps mode.
        if (extras != null) {
            this.initialEnable = extras.getBoolean("speedLimitEnable");
            this.enabled = this.initialEnable;
            this.speedLimitSwitch.setChecked(this.initialEnable);
            setInputEnabled(this.initialEnable);
            // Only an object of the expected host type is used; anything else leaves hostInfo
            // null, so saveQosSettings later sends nothing.
            Serializable object = extras.getSerializable("hostInformation");
            if (object instanceof WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel) {
                this.hostInfo = (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel) object;
                this.initialDownRate = this.hostInfo.getDeviceMaxDownLoadRate();
                this.initialUpRate = this.hostInfo.getDeviceMaxUpLoadRate();
                this.macAddress = this.hostInfo.getMacAddress();
            }

            // Count of limited hosts on the calling screen; saveQosSettings moves the working copy
            // by one and returns it as "speedlimitCount".
            this.initialSpeedLimitCount = extras.getInt("speedlimitCount");
            this.speedLimitCount = this.initialSpeedLimitCount;

            // The menu button starts hidden, because nothing differs from the starting values yet.
            this.title.setMenuBtnVisible(false);

            // A missing bound device or capability leaves capType at SUPPORT_KBPS.
            Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
            if (bindDevice != null) {
                GlobalModuleSwitchIoEntityModel deviceCapability = bindDevice.getDeviceCapability();
                if (deviceCapability != null) {
                    this.capType = deviceCapability.isSupportSpeedLimit();
                }
            }
            // Under QoS config 1 typing is capped at six characters. A six-digit value such as
            // 200000 still fits, and isRateValid rejects it as above 100000.
            if (this.wifiCap != null && this.wifiCap.getIsSupportQosNewConfig() == 1) {
                this.downRateEdit.setFilters(new InputFilter[] {
                    new InputFilter.LengthFilter(6)
                });
                this.upRateEdit.setFilters(new InputFilter[] {
                    new InputFilter.LengthFilter(6)
                });
            }
        }
    }

    /**
     * Fills in the fields from the starting values, then registers the change listeners. Because
     * they are added after the text is set, the setup calls do not show the menu button.
     */
    @Override
    public void initComplete() {
        int i;
        int i2;
        if (this.initialEnable) {
            this.downRateEdit.setText(String.valueOf(this.initialDownRate));
            this.upRateEdit.setText(String.valueOf(this.initialUpRate));
        }

        // i marks Kbps mode with QoS config 1 and i2 Kbps mode with config 2; only in these two
        // cases is a rate of 0 shown as an empty field.
        if (this.capType == GlobalModuleSwitchIoEntityModel.SpeedLimitCapType.SUPPORT_KBPS && (this.wifiCap != null) && (this.wifiCap.getIsSupportQosNewConfig() == 1)) {
            i = 1;
        } else {
            i = 0;
        }
        if (this.capType == GlobalModuleSwitchIoEntityModel.SpeedLimitCapType.SUPPORT_KBPS && (this.wifiCap != null) && (this.wifiCap.getIsSupportQosNewConfig() == 2)) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        // Example: Kbps mode, config 1, initialDownRate 0 gives an empty field; the same rate with
        // a null wifiCap gives "0".
        if (i == 0 && i2 == 0) {
            this.downRateEdit.setText(String.valueOf(this.initialDownRate));
        } else if (this.initialDownRate == 0) {
            this.downRateEdit.setText("");
        } else {
            this.downRateEdit.setText(String.valueOf(this.initialDownRate));
        }
        // Units follow the mode: "%" for SUPPORT_PERCENT, otherwise "Kbps".
        this.downRateUnit.setText(this.capType == GlobalModuleSwitchIoEntityModel.SpeedLimitCapType.SUPPORT_PERCENT ? "%" : "Kbps");

        // An upload rate of -1 hides the upload row; onSaveClick then checks and saves only the
        // download rate.
        if (this.initialUpRate == -1) {
            this.upRateLayout.setVisibility(View.GONE);
        } else {
            this.upRateLayout.setVisibility(View.VISIBLE);
        }
        if (this.wifiCap != null && (i != 0 || i2 != 0)) {
            if (this.initialUpRate == 0) {
                this.upRateEdit.setText("");
            } else {
                this.upRateEdit.setText(String.valueOf(this.initialUpRate));
            }
        } else {
            this.upRateEdit.setText(String.valueOf(this.initialUpRate));
        }
        // Hints show the accepted range: 1..100 in percent mode, 100..100000 for config 1 and
        // 100..1000000 otherwise. With a null wifiCap in Kbps mode the hint from initView stays.
        if (this.capType == GlobalModuleSwitchIoEntityModel.SpeedLimitCapType.SUPPORT_PERCENT) {
            this.downRateEdit.setHint(String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_speedlimit_invalidstrtip3_new), Integer.valueOf(1), Integer.valueOf(100)));
            this.upRateEdit.setHint(String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_speedlimit_invalidstrtip3_new), Integer.valueOf(1), Integer.valueOf(100)));
        } else {
            if (this.wifiCap != null) {
                if (this.wifiCap.getIsSupportQosNewConfig() == 1) {
                    this.downRateEdit.setHint(
                        String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_speedlimit_invalidstrtip3_new), Integer.valueOf(100), Integer.valueOf(100000)));
                    this.upRateEdit.setHint(
                        String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_speedlimit_invalidstrtip3_new), Integer.valueOf(100), Integer.valueOf(100000)));
                } else {
                    this.downRateEdit.setHint(
                        String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_speedlimit_invalidstrtip3_new), Integer.valueOf(100),
                            Integer.valueOf(1000000)));
                    this.upRateEdit.setHint(
                        String.format(Locale.ENGLISH, getString(R.string.IDS_plugin_speedlimit_invalidstrtip3_new), Integer.valueOf(100),
                            Integer.valueOf(1000000)));
                }
            }
        }
        this.upRateUnit.setText(this.capType != GlobalModuleSwitchIoEntityModel.SpeedLimitCapType.SUPPORT_PERCENT ? "Kbps" : "%");

        {
            // The switch can always change the menu button, but the text watchers below exist only
            // when the page opened with the limit on. When it opened off, typing alone never shows
            // the button; only flipping the switch does.
            this.speedLimitSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
                @Override
                public final void onChanged(boolean z) {
                    SpeedLimitActivity.this.setInputEnabled(z);
                    SpeedLimitActivity.this.enabled = z;
                    // The title menu (save) button is shown only while the page differs from what
                    // it opened with: the switch state, the down-rate text or the up-rate text.
                    // Comparing against initialRateText means the text must match what
                    // initComplete showed, digit for digit (empty for 0 in the new-config modes).
                    if (SpeedLimitActivity.this.enabled == SpeedLimitActivity.this.initialEnable) {
                        if (SpeedLimitActivity.this.downRateEdit.getText().toString().equals(SpeedLimitActivity.this.initialRateText(SpeedLimitActivity.this.initialDownRate))) {
                            SpeedLimitActivity.this.title.setMenuBtnVisible(false);
                            if (SpeedLimitActivity.this.upRateEdit.getText().toString().equals(SpeedLimitActivity.this.initialRateText(SpeedLimitActivity.this.initialUpRate))) {
                                SpeedLimitActivity.this.title.setMenuBtnVisible(false);
                                return;
                            } else {
                                SpeedLimitActivity.this.title.setMenuBtnVisible(true);
                                return;
                            }
                        }
                        SpeedLimitActivity.this.title.setMenuBtnVisible(true);
                        return;
                    }
                    SpeedLimitActivity.this.title.setMenuBtnVisible(true);
                }
            });
        }
        // Both watchers run the same check, so editing either field compares both texts with their
        // starting text.
        if (this.initialEnable) {
            this.downRateEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public final void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public final void afterTextChanged(Editable editable) {
                    if (SpeedLimitActivity.this.downRateEdit.getText().toString().equals(SpeedLimitActivity.this.initialRateText(SpeedLimitActivity.this.initialDownRate))) {
                        SpeedLimitActivity.this.title.setMenuBtnVisible(false);
                        if (SpeedLimitActivity.this.upRateEdit.getText().toString().equals(SpeedLimitActivity.this.initialRateText(SpeedLimitActivity.this.initialUpRate))) {
                            SpeedLimitActivity.this.title.setMenuBtnVisible(false);
                            return;
                        } else {
                            SpeedLimitActivity.this.title.setMenuBtnVisible(true);
                            return;
                        }
                    }
                    SpeedLimitActivity.this.title.setMenuBtnVisible(true);
                }
            });
            this.upRateEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public final void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public final void afterTextChanged(Editable editable) {
                    if (SpeedLimitActivity.this.downRateEdit.getText().toString().equals(SpeedLimitActivity.this.initialRateText(SpeedLimitActivity.this.initialDownRate))) {
                        SpeedLimitActivity.this.title.setMenuBtnVisible(false);
                        if (SpeedLimitActivity.this.upRateEdit.getText().toString().equals(SpeedLimitActivity.this.initialRateText(SpeedLimitActivity.this.initialUpRate))) {
                            SpeedLimitActivity.this.title.setMenuBtnVisible(false);
                            return;
                        } else {
                            SpeedLimitActivity.this.title.setMenuBtnVisible(true);
                            return;
                        }
                    }
                    SpeedLimitActivity.this.title.setMenuBtnVisible(true);
                }
            });
        }
    }

    /**
     * Returns the text initComplete shows for an initial rate: empty for 0 in the new-config Kbps
     * modes, otherwise the number.
     */
    private String initialRateText(int rate) {
        // Mirrors the i/i2 test in initComplete, so the text compared here is exactly what was
        // shown at start. Example: config 2, rate 0 gives ""; rate 500 gives "500".
        boolean isNewConfig = this.capType == GlobalModuleSwitchIoEntityModel.SpeedLimitCapType.SUPPORT_KBPS && this.wifiCap != null
            && (this.wifiCap.getIsSupportQosNewConfig() == 1 || this.wifiCap.getIsSupportQosNewConfig() == 2);
        return (isNewConfig && rate == 0) ? "" : String.valueOf(rate);
    }

    /**
     * Switches the rate titles, fields and units between editable (black text, normal background)
     * and disabled (30% alpha text, light background).
     */
    final void setInputEnabled(boolean z) {
        if (z) {
            CommonLibUtils.setEnable(this.downRateTitle, true, ContextCompat.getColor(this.context, R.color.router_text_color_black));
            CommonLibUtils.setEnable(this.upRateTitle, true, ContextCompat.getColor(this.context, R.color.router_text_color_black));
            CommonLibUtils.setEnable(this.downRateEdit, true, ContextCompat.getColor(this.context, R.color.router_text_color_black));
            CommonLibUtils.setEnable(this.upRateEdit, true, ContextCompat.getColor(this.context, R.color.router_text_color_black));
            CommonLibUtils.setEnable(this.downRateUnit, true, ContextCompat.getColor(this.context, R.color.router_text_color_black_50alpha));
            CommonLibUtils.setEnable(this.upRateUnit, true, ContextCompat.getColor(this.context, R.color.router_text_color_black_50alpha));
            // Focus in touch mode is granted here and is not taken away in the disabled branch.
            this.upRateEdit.setBackgroundResource(R.drawable.shape_editext_input);
            this.downRateEdit.setBackgroundResource(R.drawable.shape_editext_input);
            this.downRateEdit.setFocusableInTouchMode(true);
            this.upRateEdit.setFocusableInTouchMode(true);
            return;
        }
        CommonLibUtils.setEnable(this.downRateTitle, false, ContextCompat.getColor(this.context, R.color.router_black_30alpha));
        CommonLibUtils.setEnable(this.upRateTitle, false, ContextCompat.getColor(this.context, R.color.router_black_30alpha));
        CommonLibUtils.setEnable(this.downRateEdit, false, ContextCompat.getColor(this.context, R.color.router_black_30alpha));
        CommonLibUtils.setEnable(this.upRateEdit, false, ContextCompat.getColor(this.context, R.color.router_black_30alpha));
        // The units stay enabled even when the limit is off; only their color changes.
        CommonLibUtils.setEnable(this.downRateUnit, true, ContextCompat.getColor(this.context, R.color.router_black_30alpha));
        CommonLibUtils.setEnable(this.upRateUnit, true, ContextCompat.getColor(this.context, R.color.router_black_30alpha));
        this.upRateEdit.setBackgroundResource(R.drawable.shape_editext_input_light);
        this.downRateEdit.setBackgroundResource(R.drawable.shape_editext_input_light);
    }

    /**
     * Checks the rate text and, only if it passes, stores it in hostInfo and sends it. A field
     * that fails is shaken, focused and cleared, and the method returns without sending. An empty
     * field in Kbps mode counts as valid and is saved as 0.
     */
    public void onSaveClick(View view) {
        String obj = this.downRateEdit.getText().toString();

        // The upload field is checked only when its row is shown, that is, when the starting
        // upload rate was not -1.
        if (this.upRateLayout.getVisibility() == View.VISIBLE) {
            String obj2 = this.upRateEdit.getText().toString();
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {"display uprate editView"}));

            // Entered only if at least one field is valid. Example in percent mode: down "50" and
            // up "" fails on the upload field alone, since empty is not accepted there.
            if (isRateValid(obj2) || isRateValid(obj)) {
                if (!isRateValid(obj2)) {
                    this.upRateEdit.startAnimation(this.shake);
                    this.upRateEdit.setFocusable(true);
                    this.upRateEdit.setFocusableInTouchMode(true);
                    this.upRateEdit.requestFocus();
                    this.upRateEdit.setText("");
                    return;
                } else if (!isRateValid(obj)) {
                    this.downRateEdit.startAnimation(this.shake);
                    this.downRateEdit.setFocusable(true);
                    this.downRateEdit.setFocusableInTouchMode(true);
                    this.downRateEdit.requestFocus();
                    this.downRateEdit.setText("");
                    return;
                } else {
                    // Empty text is stored as 0; otherwise the parsed value is stored. isRateValid
                    // has already confirmed it parses within range.
                    if (TextUtils.isEmpty(obj)) {
                        this.hostInfo.setDeviceMaxDownLoadRate(0);
                    } else {
                        this.hostInfo.setDeviceMaxDownLoadRate(NumberParser2.parseStringNum(obj));
                    }
                    if (TextUtils.isEmpty(obj2)) {
                        this.hostInfo.setDeviceMaxUpLoadRate(0);
                    } else {
                        this.hostInfo.setDeviceMaxUpLoadRate(NumberParser2.parseStringNum(obj2));
                    }
                    saveQosSettings();
                    return;
                }
            } else {
                // Both fields failed: both shake and are cleared. Focus is requested for the
                // upload field first and then the download field, so the download field ends up
                // focused.
                this.upRateEdit.startAnimation(this.shake);
                this.upRateEdit.setFocusable(true);
                this.upRateEdit.setFocusableInTouchMode(true);
                this.upRateEdit.requestFocus();
                this.downRateEdit.startAnimation(this.shake);
                this.downRateEdit.setFocusable(true);
                this.downRateEdit.setFocusableInTouchMode(true);
                this.downRateEdit.requestFocus();
                this.upRateEdit.setText("");
                this.downRateEdit.setText("");
                return;
            }
        } else if (isRateValid(obj)) {
            // For non-null text this test gives the same result as TextUtils.isEmpty above: empty
            // is saved as 0.
            if ("".equals(obj)) {
                this.hostInfo.setDeviceMaxDownLoadRate(0);
            } else {
                this.hostInfo.setDeviceMaxDownLoadRate(NumberParser2.parseStringNum(obj));
            }
            saveQosSettings();
            return;
        } else if (this.capType == GlobalModuleSwitchIoEntityModel.SpeedLimitCapType.SUPPORT_PERCENT && !this.enabled) {
            // In percent mode with the limit switched off, an invalid download text is ignored.
            // The request is sent with whatever rate hostInfo already holds.
            saveQosSettings();
            return;
        } else {
            this.downRateEdit.startAnimation(this.shake);
            this.downRateEdit.setFocusable(true);
            this.downRateEdit.setFocusableInTouchMode(true);
            this.downRateEdit.requestFocus();
            this.downRateEdit.setText("");
            return;
        }
    }

    /**
     * Range check for one rate text. Empty passes in every mode except percent. Otherwise the
     * parsed value must be 1..100 in percent mode, 100..100000 under QoS config 1, or 100..1000000
     * under config 2 or with no known config.
     */
    private boolean isRateValid(String str) {
        if (TextUtils.isEmpty(str)) {
            return this.capType != GlobalModuleSwitchIoEntityModel.SpeedLimitCapType.SUPPORT_PERCENT;
        }
        // Text that NumberParser2 cannot parse, signalled by NumberFormatException, is treated as
        // invalid rather than thrown.
        try {
            int parseStringNum = NumberParser2.parseStringNum(str);
            if (this.capType == GlobalModuleSwitchIoEntityModel.SpeedLimitCapType.SUPPORT_PERCENT) {
                if (parseStringNum <= 100 && parseStringNum > 0) {
                    return true;
                }
                return false;
            } else if (this.wifiCap != null && this.wifiCap.getIsSupportQosNewConfig() == 1) {
                // Example for config 1: "99" and "100001" fail, while "100" and "100000" pass.
                if (parseStringNum < 100 || parseStringNum > 100000) {
                    return false;
                }
                return true;
            } else if (this.wifiCap != null && this.wifiCap.getIsSupportQosNewConfig() == 2) {
                if (parseStringNum < 100 || parseStringNum > 1000000) {
                    return false;
                }
                return true;
            } else if (parseStringNum < 100 || parseStringNum > 1000000) {
                return false;
            } else {
                return true;
            }
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Builds a QoS class request from hostInfo and the switch state and sends it with a response
     * callback. Success finishes the page with a result; failure keeps it open and shows a toast.
     */
    private void saveQosSettings() {
        QosClassIoEntityModel qosClassIoEntityModel = new QosClassIoEntityModel();

        // Without a host record nothing is sent and no waiting dialog is shown.
        if (this.hostInfo != null) {
            // The waiting dialog stays up until the callback posts message 1 to dismissHandler.
            showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
            qosClassIoEntityModel.setActualName(this.hostInfo.getActualName());
            qosClassIoEntityModel.setDeviceDownRateEnable(this.enabled);
            qosClassIoEntityModel.setDeviceMaxDownLoadRate(this.hostInfo.getDeviceMaxDownLoadRate());
            qosClassIoEntityModel.setDeviceMaxUpLoadRate(this.hostInfo.getDeviceMaxUpLoadRate());
            qosClassIoEntityModel.setHostName(this.hostInfo.getHostName());
            qosClassIoEntityModel.setMacAddress(this.hostInfo.getMacAddress());
            qosClassIoEntityModel.setPolicerId(this.hostInfo.getPolicerId());
            qosClassIoEntityModel.setQosClassId(this.hostInfo.getQosClassId());
            qosClassIoEntityModel.setClassQueue(this.hostInfo.getClassQueue());
            qosClassIoEntityModel.setId(this.hostInfo.getId());
            Boolean.valueOf(qosClassIoEntityModel.isDeviceDownRateEnable());
            Integer.valueOf(qosClassIoEntityModel.getDeviceMaxDownLoadRate());
            Entity entity = this.entity;
            // The builder is stored on the shared entity before the request is sent.
            entity.currentBuilder = new QosClassBuilder(qosClassIoEntityModel);
            Entity.sendRequestDirect(entity.currentBuilder, new ResponseCallback4() {
                @Override
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    // The switch state and ids are copied only on a reply of the expected type.
                    if (baseEntityModel instanceof QosClassIoEntityModel) {
                        QosClassIoEntityModel qosClassIoEntityModel = (QosClassIoEntityModel) baseEntityModel;

                        // errorCode 0 means the save succeeded; any other code leaves the page
                        // open.
                        if (baseEntityModel.errorCode == 0) {
                            SpeedLimitActivity.this.hostInfo.setDeviceDownRateEnable(SpeedLimitActivity.this.enabled);
                            // The count changes only when the switch differs from its starting
                            // state. Example: starting count 3, off to on gives 4, on to off gives
                            // 2, and an unchanged switch keeps 3.
                            if (!SpeedLimitActivity.this.initialEnable && SpeedLimitActivity.this.enabled) {
                                SpeedLimitActivity.this.speedLimitCount = SpeedLimitActivity.this.speedLimitCount + 1;
                            } else if (SpeedLimitActivity.this.initialEnable && !SpeedLimitActivity.this.enabled) {
                                SpeedLimitActivity.this.speedLimitCount = SpeedLimitActivity.this.speedLimitCount - 1;
                            }
                            CommonLibUtils.formatStringByStar(qosClassIoEntityModel.getQosClassId());
                            // Ids not returned: reload the host list to pick up the new ids
                            if ("unknown".equals(qosClassIoEntityModel.getQosClassId()) && "unknown".equals(qosClassIoEntityModel.getPolicerId())) {
                                // The host list is requested again and the entry with the same MAC
                                // address replaces hostInfo. If that request fails or has no
                                // match, the old hostInfo is returned instead, and the page still
                                // finishes as saved.
                                Entity entity = SpeedLimitActivity.this.entity;
                                entity.currentBuilder = new WlanHostInfoBuilder();
                                Entity.sendRequest(entity.currentBuilder, new ResponseCallback4() {
                                    @Override
                                    public final void onResponse(BaseEntityModel baseEntityModel) {
                                        if ((baseEntityModel instanceof WlanHostInfoIoEntityModel) && baseEntityModel.errorCode == 0) {
                                            WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel = (WlanHostInfoIoEntityModel) baseEntityModel;
                                            if (wlanHostInfoIoEntityModel.getWlanHostList() == null) {
                                                FileLogger.writeLog(4, SpeedLimitActivity.TAG,
                                                    FileLogger.joinArgs(new Object[] {"host.getWlanHostList() is null"}));
                                            } else {
                                                Iterator<WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel> it = wlanHostInfoIoEntityModel.getWlanHostList().iterator();
                                                while (it.hasNext()) {
                                                    WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostItem = it.next();
                                                    if (hostItem != null && TextUtils.equals(SpeedLimitActivity.this.macAddress, hostItem.getMacAddress())) {
                                                        SpeedLimitActivity.this.hostInfo = hostItem;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // The waiting dialog is closed through the handler, and
                                        // the toast reports success, even when the reload found
                                        // nothing.
                                        SpeedLimitActivity.this.dismissHandler.sendEmptyMessage(1);
                                        ToastUtil.showShortToast(SpeedLimitActivity.this.context, SpeedLimitActivity.this.getResources().getString(R.string.IDS_common_settings_successfull));
                                        // The result uses the same keys initView reads, so the
                                        // caller can pass them straight back in on the next
                                        // launch.
                                        Bundle bundle = new Bundle();
                                        bundle.putSerializable("hostInformation", SpeedLimitActivity.this.hostInfo);
                                        bundle.putBoolean("speedLimitEnable", SpeedLimitActivity.this.enabled);
                                        bundle.putInt("speedlimitCount", SpeedLimitActivity.this.speedLimitCount);
                                        Intent intent = new Intent();
                                        intent.putExtras(bundle);
                                        SpeedLimitActivity.this.setResult(10014, intent);
                                        SpeedLimitActivity.this.finish();
                                    }
                                });
                                return;
                            }
                            // When real ids come back, they are copied into hostInfo so the
                            // returned record holds the current ids.
                            if (SpeedLimitActivity.this.hostInfo != null) {
                                SpeedLimitActivity.this.hostInfo.setQosClassId(qosClassIoEntityModel.getQosClassId());
                                SpeedLimitActivity.this.hostInfo.setPolicerId(qosClassIoEntityModel.getPolicerId());
                                // The toast goes through runOnUiThread, so it is shown on the main
                                // thread whichever thread runs this callback.
                                SpeedLimitActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public final void run() {
                                        SpeedLimitActivity.this.dismissHandler.sendEmptyMessage(1);
                                        ToastUtil.showShortToast(SpeedLimitActivity.this.context,
                                            SpeedLimitActivity.this.getResources().getString(R.string.IDS_common_settings_successfull));
                                    }
                                });
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("hostInformation", SpeedLimitActivity.this.hostInfo);
                                bundle.putBoolean("speedLimitEnable", SpeedLimitActivity.this.enabled);
                                bundle.putInt("speedlimitCount", SpeedLimitActivity.this.speedLimitCount);
                                Intent intent = new Intent();
                                intent.putExtras(bundle);
                                // Result code 10014 tells the caller that the save succeeded and
                                // the extras hold the updated record.
                                SpeedLimitActivity.this.setResult(10014, intent);
                                SpeedLimitActivity.this.finish();
                                return;
                            }
                            return;
                        }
                        // Even on failure, any id that is not "unknown" is kept in hostInfo; the
                        // record is not returned, because the page stays open.
                        if (!"unknown".equals(qosClassIoEntityModel.getQosClassId()) || !"unknown".equals(qosClassIoEntityModel.getPolicerId())) {
                            SpeedLimitActivity.this.hostInfo.setQosClassId(qosClassIoEntityModel.getQosClassId());
                            SpeedLimitActivity.this.hostInfo.setPolicerId(qosClassIoEntityModel.getPolicerId());
                        }
                        SpeedLimitActivity.this.dismissHandler.sendEmptyMessage(1);
                        // Error 9004 gets its own tip; every other failure code shows the generic
                        // failure message.
                        if (baseEntityModel.errorCode == 9004) {
                            ToastUtil.showShortToast(SpeedLimitActivity.this.context, R.string.IDS_plugin_speedlimit_tip3);
                        } else {
                            ToastUtil.showShortToast(SpeedLimitActivity.this.context, SpeedLimitActivity.this.getResources().getString(R.string.IDS_common_setting_failed));
                        }
                    }
                }
            });
        }
    }

    /**
     * The title menu button being visible marks unsaved changes; without them, or with no title,
     * the page closes at once.
     */
    @Override
    public void onBackPressed() {
        if (this.title == null || this.title.getMenuButton().getVisibility() != View.VISIBLE) {
            super.onBackPressed();
            return;
        }
        // The dialog cannot be cancelled by tapping outside it; the user must pick OK, which
        // leaves without saving, or Cancel, which stays.
        this.customDialog = new CustomDialog.Builder(this.context).setCancelable(false).setMessage(
            getString(R.string.IDS_plugin_wifimode_not_save_dialog)).setMsgGravityNew(Gravity.BOTTOM).setPositiveButton(getString(R.string.dialog_ok),
            positiveButtonClick).setNegativeButton(getString(R.string.IDS_common_cancel), negativeButtonClick).create();
        this.customDialog.show();
    }

    /**
     * OK action: closes the dialog, then calls the superclass back handling directly, skipping the
     * unsaved-changes check in onBackPressed so the page closes.
     */
    private DialogInterface.OnClickListener positiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            try {
                dialogInterface.dismiss();
            } catch (IllegalArgumentException e) {
                FileLogger.writeLog(6, SpeedLimitActivity.TAG,
                    FileLogger.joinArgs(new Object[] {"illegal to dismiss"}));
            } catch (WindowManager.BadTokenException e) {
                FileLogger.writeLog(6, SpeedLimitActivity.TAG,
                    FileLogger.joinArgs(new Object[] {"badToken to dismiss by BadTokenException"}));
            }
            SpeedLimitActivity.super.onBackPressed();
        }
    };

    /**
     * Passes the last confirm dialog to BigScreenUtil.updateDialog after a configuration change;
     * the field is null until back has been pressed with pending changes.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        BigScreenUtil.updateDialog(this.customDialog);
    }

    /**
     * Handler built on WeakActivityHandler that closes the waiting dialog when it receives message
     * 1.
     */
    static final class DismissHandler extends WeakActivityHandler<SpeedLimitActivity> {
        private DismissHandler(SpeedLimitActivity speedLimitActivity) {
            super(speedLimitActivity);
        }

        @Override
        public final void handleMessage(SpeedLimitActivity speedLimitActivity, Message message) {
            SpeedLimitActivity speedLimitActivity2 = speedLimitActivity;
            // Only a non-null activity and a message with what == 1 act; every other message is
            // ignored.
            if (speedLimitActivity2 != null && message != null && message.what == 1) {
                speedLimitActivity2.dismissWaitingDialogBase();
            }
        }
    }
}
