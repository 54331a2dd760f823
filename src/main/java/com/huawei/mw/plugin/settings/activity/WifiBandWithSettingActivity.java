package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cafebabe.CommonUtil2;
import cafebabe.EntityService;
import cafebabe.FileLogger;
import cafebabe.PasswordUtils;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.Timer;

/**
 * Wi-Fi band setting: switches, names and passwords of the 2.4 GHz and 5 GHz Wi-Fi, with an
 * option to combine both bands under one name.
 * <p>
 * Loading runs as a chain: web feature switch, cipher rule (only when the rule is on), Wi-Fi
 * feature switch, multi security settings, extended security settings and the multi basic
 * settings. Saving writes the basic settings, then the security settings with a restart.
 */
public class WifiBandWithSettingActivity extends HiLinkBaseActivity {
    private static final String TAG = "WifiBandWithSettingActivity";

    private static final String BAND_2G = "2.4GHz";

    private static final String BAND_5G = "5GHz";

    private static final int MSG_SAVE_TIMEOUT = 5;

    private static final int MSG_RESTORE_SWITCHES = 7;

    private static final long SAVE_TIMEOUT_MILLIS = 90000L;

    private static final int MAX_PASSWORD_LENGTH = 63;

    Context activityContext;

    EntityService mEntity = Entity.getCurrentImpl();

    WifiFeatureSwitchEntityModel wifiFeatureSwitch;

    WifiMultiSecuritySettingsIoEntityModel mWifiMultiSecurity;

    WifiMultiSecuritySettingsIoEntityModel wifiSecuritySettingEx;

    WifiMultiSecuritySettingsIoEntityModel mWifiSecuritySetting;

    WifiMultiBasicSettingsIoEntityModel wifiMultiBasic;

    boolean mIsSupportSpecialChar;

    boolean isSupportChinese;

    int ruleEnable;

    int minPasswordLength = 8;

    int wifiRule;

    int wifiMinLength = 8;

    String wifiExcludeSet;

    boolean handoverEnabled;

    boolean savedEnable2g;

    boolean savedEnable5g;

    String originalSsid2g = "";

    String originalSsid5g = "";

    String originalPassword2g = "";

    String originalPassword5g = "";

    boolean originalEnable2g;

    boolean originalEnable5g;

    SlipButtonView wifiSwitch2g;

    SlipButtonView wifiSwitch5g;

    SlipButtonView mWifiNetworkSwitchButtonCombine;

    EditText ssid2gEdit;

    EditText ssid5gEdit;

    EditText password2gEdit;

    EditText password5gEdit;

    CheckBox showPassword2g;

    CheckBox showPassword5g;

    TextView passwordTip2g;

    TextView passwordTip5g;

    TextView errorTip2g;

    TextView errorTip5g;

    LinearLayout layout2g;

    LinearLayout layout5g;

    Button saveButton;

    /**
     * Runs from the save click until the save ends one way or another, so it also marks a running
     * save.
     */
    Timer saveTimer;

    Handler mWifiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null || isFinishing()) {
                return;
            }
            if (msg.what == MSG_SAVE_TIMEOUT) {
                onSaveFailed(null);
            } else if (msg.what == MSG_RESTORE_SWITCHES) {
                // A switch moved while a save was running goes back to the state being saved.
                wifiSwitch2g.setChecked(savedEnable2g);
                wifiSwitch5g.setChecked(savedEnable5g);
            } else {
                FileLogger.logInfo(TAG, "unknown message");
            }
        }
    };

    @Override
    public void initView() {
        activityContext = this;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mWifiNetworkSwitchButtonCombine = new SlipButtonView(this);
        root.addView(mWifiNetworkSwitchButtonCombine, wrapParams());
        layout2g = createBandLayout(BAND_2G);
        wifiSwitch2g = (SlipButtonView) layout2g.getChildAt(1);
        ssid2gEdit = (EditText) layout2g.getChildAt(2);
        errorTip2g = (TextView) layout2g.getChildAt(3);
        password2gEdit = (EditText) layout2g.getChildAt(4);
        showPassword2g = (CheckBox) layout2g.getChildAt(5);
        passwordTip2g = (TextView) layout2g.getChildAt(6);
        root.addView(layout2g, wrapParams());
        layout5g = createBandLayout(BAND_5G);
        wifiSwitch5g = (SlipButtonView) layout5g.getChildAt(1);
        ssid5gEdit = (EditText) layout5g.getChildAt(2);
        errorTip5g = (TextView) layout5g.getChildAt(3);
        password5gEdit = (EditText) layout5g.getChildAt(4);
        showPassword5g = (CheckBox) layout5g.getChildAt(5);
        passwordTip5g = (TextView) layout5g.getChildAt(6);
        root.addView(layout5g, wrapParams());
        saveButton = new Button(this);
        saveButton.setText(R.string.IDS_common_save);
        saveButton.setEnabled(false);
        root.addView(saveButton, wrapParams());
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(root);
        setContentView(scrollView);
    }

    private LinearLayout createBandLayout(String band) {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView bandName = new TextView(this);
        bandName.setText(band);
        layout.addView(bandName, wrapParams());
        layout.addView(new SlipButtonView(this), wrapParams());
        EditText ssidEdit = new EditText(this);
        ssidEdit.setSingleLine();
        layout.addView(ssidEdit, wrapParams());
        TextView errorTip = new TextView(this);
        errorTip.setVisibility(View.GONE);
        layout.addView(errorTip, wrapParams());
        EditText passwordEdit = new EditText(this);
        passwordEdit.setSingleLine();
        passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(MAX_PASSWORD_LENGTH)});
        layout.addView(passwordEdit, wrapParams());
        layout.addView(new CheckBox(this), wrapParams());
        TextView passwordTip = new TextView(this);
        passwordTip.setVisibility(View.GONE);
        layout.addView(passwordTip, wrapParams());
        return layout;
    }

    private static LinearLayout.LayoutParams wrapParams() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initComplete() {
        ssid2gEdit.addTextChangedListener(new WifiBandSsid2gTextWatcher(this));
        password2gEdit.addTextChangedListener(new WifiBandPassword2gTextWatcher(this));
        ssid5gEdit.addTextChangedListener(new WifiBandSsid5gTextWatcher(this));
        password5gEdit.addTextChangedListener(new WifiBandPassword5gTextWatcher(this));
        showPassword2g.setOnCheckedChangeListener(new WifiBandShowPassword2gListener(this));
        showPassword5g.setOnCheckedChangeListener(new WifiBandShowPassword5gListener(this));
        wifiSwitch2g.setOnChangedListener(new WifiBandSwitch2gListener(this));
        wifiSwitch5g.setOnChangedListener(new WifiBandSwitch5gListener(this));
        mWifiNetworkSwitchButtonCombine.setOnChangedListener(isChecked -> {
            if (isChecked) {
                ssid5gEdit.setText(ssid2gEdit.getText());
                password5gEdit.setText(password2gEdit.getText());
                wifiSwitch5g.setChecked(wifiSwitch2g.getChecked());
                savedEnable5g = wifiSwitch2g.getChecked();
            }
            refreshBandUi();
            refreshSaveButton();
        });
        saveButton.setOnClickListener(view -> onSaveClick(view));
        showLoadingDialog();
        mEntity.getWifiHandoverSetting(new WifiBandHandoverCallback(this));
        mEntity.getUserWebFeatureSwitch(new WifiBandWebFeatureSwitchCallback(this));
    }

    /**
     * With the cipher rule on, the Wi-Fi password rule (minimum length, excluded characters) is
     * read before the band settings.
     */
    final void queryCipherRule() {
        mEntity.getUserRule(new WifiBandCipherRuleCallback(this));
    }

    final void queryWifiBand() {
        mEntity.getWifiFeatureSwitch(new WifiBandFeatureSwitchCallback(this));
    }

    final void setIsSupportChinese(WifiFeatureSwitchEntityModel entityModel) {
        isSupportChinese = entityModel.getChineseSsidEnable() == 1;
        if (!isSupportChinese) {
            InputFilter[] textFilter = {new InputFilter.LengthFilter(32)};
            ssid2gEdit.setFilters(textFilter);
            ssid5gEdit.setFilters(textFilter);
        }
    }

    final void queryNextWifiSetting() {
        mEntity.getWifiMultiSecuritySettings(new WifiBandMultiSecurityCallback(this));
    }

    final void querySecuritySettingEx() {
        mEntity.getWifiMultiSecuritySettingsEx(new WifiBandMultiSecurityExCallback(this));
    }

    final void queryMultiBasicSettings() {
        mEntity.getWifiMultiBasicSettings(new WifiBandMultiBasicCallback(this));
    }

    /**
     * Fills both bands from the loaded settings: switch state from the security settings, name and
     * password from the basic settings.
     */
    final void fillWifiSettings() {
        mWifiSecuritySetting = mWifiMultiSecurity;
        if (mWifiMultiSecurity != null && mWifiMultiSecurity.getSsidList() != null) {
            for (WifiMultiSecuritySettingsIoEntityModel item : mWifiMultiSecurity.getSsidList()) {
                String band = item == null ? null : CommonUtil2.getFrequencyBandById(item.getId());
                if (BAND_2G.equals(band)) {
                    originalEnable2g = "1".equals(item.getWifiEnable());
                } else if (BAND_5G.equals(band)) {
                    originalEnable5g = "1".equals(item.getWifiEnable());
                } else {
                    FileLogger.logInfo(TAG, "other band");
                }
            }
        }
        if (wifiMultiBasic != null && wifiMultiBasic.getSsidList() != null) {
            for (WifiMultiBasicSettingsIoEntityModel item : wifiMultiBasic.getSsidList()) {
                String band = item == null ? null : CommonUtil2.getFrequencyBandById(item.getId());
                if (BAND_2G.equals(band)) {
                    originalSsid2g = emptyIfNull(item.getWifiSsid());
                    originalPassword2g = emptyIfNull(item.getWifiWpaPsk());
                } else if (BAND_5G.equals(band)) {
                    originalSsid5g = emptyIfNull(item.getWifiSsid());
                    originalPassword5g = emptyIfNull(item.getWifiWpaPsk());
                } else {
                    FileLogger.logInfo(TAG, "other band");
                }
            }
        }
        savedEnable2g = originalEnable2g;
        savedEnable5g = originalEnable5g;
        wifiSwitch2g.setChecked(originalEnable2g);
        wifiSwitch5g.setChecked(originalEnable5g);
        ssid2gEdit.setText(originalSsid2g);
        ssid5gEdit.setText(originalSsid5g);
        password2gEdit.setText(originalPassword2g);
        password5gEdit.setText(originalPassword5g);
        String hint = getString(R.string.IDS_plugin_settings_passwork_tip, String.valueOf(minPasswordLength),
            String.valueOf(MAX_PASSWORD_LENGTH));
        password2gEdit.setHint(hint);
        password5gEdit.setHint(hint);
        mWifiNetworkSwitchButtonCombine.setChecked(!TextUtils.isEmpty(originalSsid2g)
            && originalSsid2g.equals(originalSsid5g) && originalPassword2g.equals(originalPassword5g));
        passwordTip2g.setVisibility(View.GONE);
        passwordTip5g.setVisibility(View.GONE);
    }

    private static String emptyIfNull(String text) {
        return text == null ? "" : text;
    }

    /**
     * Shows the band areas: with the bands combined only the 2.4 GHz area is edited.
     */
    final void refreshBandUi() {
        layout5g.setVisibility(mWifiNetworkSwitchButtonCombine.getChecked() ? View.GONE : View.VISIBLE);
        ssid2gEdit.setEnabled(wifiSwitch2g.getChecked());
        password2gEdit.setEnabled(wifiSwitch2g.getChecked());
        ssid5gEdit.setEnabled(wifiSwitch5g.getChecked());
        password5gEdit.setEnabled(wifiSwitch5g.getChecked());
    }

    /**
     * When 5 GHz cannot be used in the current country, only one of the two bands can be on.
     */
    final boolean is5gUnavailable() {
        return mWifiSecuritySetting != null && mWifiSecuritySetting.getWifiCountrySupport5g() == 0;
    }

    final boolean isSaveRunning() {
        return saveTimer != null;
    }

    final void setBandEnabled(boolean isEnabled, String band) {
        if (BAND_2G.equals(band)) {
            ssid2gEdit.setEnabled(isEnabled);
            password2gEdit.setEnabled(isEnabled);
        } else {
            ssid5gEdit.setEnabled(isEnabled);
            password5gEdit.setEnabled(isEnabled);
        }
    }

    /**
     * A band switched on while Wi-Fi handover is on and the other band is on would break the
     * handover, so the switch goes back off.
     */
    final void rejectBandWithHandover(String band) {
        ToastUtil.showShortToast(activityContext, getString(R.string.IDS_common_failed));
        runOnUiThread(new WifiBandSwitchUncheckTask(this, band));
    }

    /**
     * The save button is enabled only when something differs from the loaded settings.
     */
    final void refreshSaveButton() {
        boolean isChanged = wifiSwitch2g.getChecked() != originalEnable2g
            || wifiSwitch5g.getChecked() != originalEnable5g
            || !originalSsid2g.equals(ssid2gEdit.getText().toString())
            || !originalPassword2g.equals(password2gEdit.getText().toString())
            || !originalSsid5g.equals(ssid5gEdit.getText().toString())
            || !originalPassword5g.equals(password5gEdit.getText().toString());
        saveButton.setEnabled(isChanged && saveTimer == null);
    }

    final void hide2gErrorTips() {
        errorTip2g.setVisibility(View.GONE);
        if (mWifiNetworkSwitchButtonCombine.getChecked()) {
            ssid5gEdit.setText(ssid2gEdit.getText());
            password5gEdit.setText(password2gEdit.getText());
        }
    }

    final void hide5gErrorTips() {
        errorTip5g.setVisibility(View.GONE);
    }

    final void updatePasswordLevel(String band) {
        boolean is2g = BAND_2G.equals(band);
        EditText passwordEdit = is2g ? password2gEdit : password5gEdit;
        EditText ssidEdit = is2g ? ssid2gEdit : ssid5gEdit;
        TextView passwordTip = is2g ? passwordTip2g : passwordTip5g;
        int level = PasswordUtils.calculatePasswordStrength(passwordEdit.getText().toString(),
            ssidEdit.getText().toString().trim());
        if (level <= 1) {
            passwordTip.setText(R.string.IDS_plugin_offload_wifi_single_weak);
        } else if (level == 2) {
            passwordTip.setText(R.string.IDS_main_qos_medium);
        } else {
            passwordTip.setText(R.string.IDS_plugin_offload_wifi_single_strong);
        }
    }

    /**
     * 2.4 GHz was switched while 5 GHz cannot be used, so 5 GHz took the other state.
     *
     * @param isEnabled new 2.4 GHz state
     */
    final void on2gSwitchedAlone(boolean isEnabled) {
        savedEnable2g = isEnabled;
        setBandEnabled(isEnabled, BAND_2G);
        refreshBandUi();
        refreshSaveButton();
    }

    /**
     * 5 GHz was switched while it cannot be used together with 2.4 GHz, so 2.4 GHz took the other
     * state.
     *
     * @param isEnabled new 5 GHz state
     */
    final void on5gSwitchedAlone(boolean isEnabled) {
        savedEnable5g = isEnabled;
        refreshBandUi();
        refreshSaveButton();
    }

    final void on2gSwitched(boolean isEnabled) {
        if (!isEnabled && !wifiSwitch5g.getChecked()) {
            FileLogger.logInfo(TAG, "both bands off");
        }
        refreshBandUi();
    }

    final void on5gSwitched(boolean isEnabled) {
        if (!isEnabled && !wifiSwitch2g.getChecked()) {
            FileLogger.logInfo(TAG, "both bands off");
        }
        refreshBandUi();
    }

    /**
     * Checks the input, then writes the basic settings. Its reply sends the security settings
     * with a restart, whose reply ends the save.
     *
     * @param view the save button
     */
    public void onSaveClick(View view) {
        if (saveTimer != null || wifiMultiBasic == null || mWifiSecuritySetting == null) {
            return;
        }
        if (!checkBandInput(wifiSwitch2g.getChecked(), ssid2gEdit, password2gEdit, errorTip2g)
            || !checkBandInput(wifiSwitch5g.getChecked(), ssid5gEdit, password5gEdit, errorTip5g)) {
            return;
        }
        applyInput();
        showWaitingDialogBase(getString(R.string.IDS_plugin_settings_wifi_save_configure));
        if (HomeDeviceManager.isbLocal()) {
            HiLinkBaseActivity.setReconnecting(true);
        }
        saveTimer = new Timer();
        saveTimer.schedule(new WifiBandSaveTimeoutTask(this), SAVE_TIMEOUT_MILLIS);
        refreshSaveButton();
        mEntity.setWifiMultiBasicSettings(wifiMultiBasic, new WifiBandBasicSaveCallback(this));
    }

    private boolean checkBandInput(boolean isEnabled, EditText ssidEdit, EditText passwordEdit, TextView errorTip) {
        if (!isEnabled) {
            return true;
        }
        if (TextUtils.isEmpty(ssidEdit.getText().toString().trim())) {
            errorTip.setText(R.string.IDS_plugin_settings_wifi_ssid_empty);
            errorTip.setVisibility(View.VISIBLE);
            return false;
        }
        String password = passwordEdit.getText().toString();
        if (password.length() < minPasswordLength || password.length() > MAX_PASSWORD_LENGTH) {
            errorTip.setText(getString(R.string.IDS_plugin_settings_passwork_key_error_home_range,
                minPasswordLength, MAX_PASSWORD_LENGTH));
            errorTip.setVisibility(View.VISIBLE);
            return false;
        }
        if (!TextUtils.isEmpty(wifiExcludeSet)) {
            for (char excluded : wifiExcludeSet.toCharArray()) {
                if (password.indexOf(excluded) >= 0) {
                    errorTip.setText(R.string.IDS_plugin_settings_passwork_key_error_home_1);
                    errorTip.setVisibility(View.VISIBLE);
                    return false;
                }
            }
        }
        return true;
    }

    private void applyInput() {
        for (WifiMultiBasicSettingsIoEntityModel item : wifiMultiBasic.getSsidList()) {
            String band = item == null ? null : CommonUtil2.getFrequencyBandById(item.getId());
            if (BAND_2G.equals(band)) {
                item.setWifiSsid(ssid2gEdit.getText().toString().trim());
                item.setWifiWpaPsk(password2gEdit.getText().toString());
            } else if (BAND_5G.equals(band)) {
                item.setWifiSsid(ssid5gEdit.getText().toString().trim());
                item.setWifiWpaPsk(password5gEdit.getText().toString());
            } else {
                FileLogger.logInfo(TAG, "other band kept");
            }
        }
        for (WifiMultiSecuritySettingsIoEntityModel item : mWifiSecuritySetting.getSsidList()) {
            String band = item == null ? null : CommonUtil2.getFrequencyBandById(item.getId());
            if (BAND_2G.equals(band)) {
                item.setWifiEnable(wifiSwitch2g.getChecked() ? "1" : "0");
            } else if (BAND_5G.equals(band)) {
                item.setWifiEnable(wifiSwitch5g.getChecked() ? "1" : "0");
            } else {
                FileLogger.logInfo(TAG, "other band kept");
            }
        }
        savedEnable2g = wifiSwitch2g.getChecked();
        savedEnable5g = wifiSwitch5g.getChecked();
    }

    final void cancelSaveTimer() {
        if (saveTimer != null) {
            saveTimer.cancel();
            saveTimer = null;
        }
    }

    /**
     * Both writes succeeded: the band mode is written last, and its reply closes the screen or
     * reconnects to the new Wi-Fi.
     */
    final void onSaveSuccess() {
        mEntity.setWifiModeSettings(mWifiSecuritySetting, new WifiBandModeSaveCallback(this));
    }

    final void onSaveFailed(BaseEntityModel model) {
        cancelSaveTimer();
        dismissWaitingDialogBase();
        HiLinkBaseActivity.setReconnecting(false);
        boolean isBusy = model != null && model.errorCode == 100004;
        ToastUtil.showShortToast(activityContext,
            getString(isBusy ? R.string.IDS_common_system_busy : R.string.IDS_common_failed));
        refreshSaveButton();
    }

    /**
     * The phone reconnects to the saved 2.4 GHz Wi-Fi, or to 5 GHz when 2.4 GHz is off.
     */
    final void reconnectWifi() {
        boolean is2g = wifiSwitch2g.getChecked() || !wifiSwitch5g.getChecked();
        String ssid = (is2g ? ssid2gEdit : ssid5gEdit).getText().toString().trim();
        String password = (is2g ? password2gEdit : password5gEdit).getText().toString();
        reconnectWifi(ssid, password, false, TextUtils.isEmpty(password) ? "NONE" : "WPA");
    }

    @Override
    public void onDestroy() {
        cancelSaveTimer();
        mWifiHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
