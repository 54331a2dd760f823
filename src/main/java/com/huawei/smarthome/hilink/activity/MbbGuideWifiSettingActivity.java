/*
 * Runs one step of a device setup guide where the user edits the Wi-Fi name and password and, when
 * the device asks for it, a new login password. The activity owns the views and the input checks,
 * and a MbbGuideWifiSettingActivityAid built with this activity holds the device data. initView
 * binds views and wires the password checkboxes, then initComplete has the aid load data and
 * attaches the text watchers. Package-level methods fill the fields from device models, switch the
 * 5G and combined-network rows, and return true or false from checks while showing an inline
 * error. The next and save buttons query login status first, and only a logged-in reply passes the
 * SSID and password to the aid.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.ActivityHolder;
import cafebabe.FileLogger;
import cafebabe.Logger;
import cafebabe.DeviceCacheUtils;
import cafebabe.EntityResponseCallback;
import cafebabe.EntityService;
import cafebabe.NetworkModeSwitch;
import cafebabe.PasswordUtils;
import cafebabe.GlobalCapabilityProvider;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.lib.utils.SsidAfterTextChangeCallback;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserRuleModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.view.MbbGuideWlanModeSettingView;

public class MbbGuideWifiSettingActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String AUTO = "AUTO";
    private static final int BYTE_LENGTH = 33;
    private static final int CIPHER_HIGH_RULES = 2;
    private static final int CIPHER_LEVER = 2;
    private static final int CIPHER_MIDDLE_RULES = 1;
    /**
     * Starting check result for the rule-based password checks when the password is empty. Only 0
     * counts as a pass, so keeping this nonzero value makes an empty password reach the error tip
     * without calling the checker.
     */
    private static final int CIPHER_NULL = 1001;
    private static final String COLON_EN = ":";
    private static final String COLON_ZH = "：";
    /**
     * Evaluated once, when the class is loaded. isLegal uses it only as the fallback for the
     * stored "user_name" preference, so it keeps the login name from that moment.
     */
    private static final String DEFAULT_NAME = NetworkModeSwitch.getLoginUserName();
    /**
     * Request code for the power-mode list screen. onActivityResult ignores any result that does
     * not carry this code.
     */
    private static final int GOTO_WIFI_POWER_MODE_LIST_CODE = 102;
    private static final int LOGIN_CIPHER_EXCLUDE_RULES = 3;
    private static final int MAX_EUAP_CIPHER = 15;
    /**
     * Upper bound for the login password when ATP is supported. MAX_EUAP_CIPHER (15) is the bound
     * used otherwise.
     */
    private static final int MAX_LOGIN_CIPHER = 32;
    private static final int MIN_CIPHER = 8;
    private static final int MIN_LOGIN_CIPHER = 6;
    private static final String NONE = "NONE";
    private static final int NOT_SUPPORT = 0;
    private static final String OPEN = "OPEN";
    private static final String POSTFIX_SSID_5G = "_5G";
    private static final String POSTFIX_SSID_5GHZ = "_5GHz";
    private static final int PWD_HIGH_LV = 3;
    private static final int PWD_LOW_LV = 1;
    private static final int PWD_MID_LV = 2;
    private static final String SHARE = "SHARE";
    private static final int SSID_MAX_LENGTH = 32;
    private static final String TAG = "MbbGuideWifiSettingActivity";
    private static final int WEP_MAX_LENGTH = 13;
    private static final int WEP_MIN_LENGTH = 5;
    /**
     * Upper bound for a WPA passphrase. It is the default Wi-Fi field filter, the maximum in Wi-Fi
     * error tips, and the ceiling for rule minimum lengths in isWlanRuleCipherLegal.
     */
    private static final int WPA_MAX_LENGTH = 63;
    private MbbGuideWifiSettingActivityAid mActivityAid;
    private LinearLayout mChangeLoginPwdLayout;
    private TextView mHasTheSameCipher;
    /**
     * Set to true each time setWifiPwdEtLength picks a filter, and never reset in this class.
     * Other code reads it through isModifyWifiPwdEditLength.
     */
    private boolean mIsModifyWifiPwdEditLength;
    private TextView mLoginCipher;
    private View mLoginCipherLayout;
    private EditText mLoginPwdEditText;
    private TextView mLoginPwdErrTip;
    private TextView mLoginPwdLv;
    /**
     * Either 15 or 32, chosen in initView by ATP support. When the Wi-Fi password doubles as the
     * login password, setWifiPwdEtLength uses it to cap the Wi-Fi field.
     */
    private int mLoginPwdMaxLength = 15;
    private TextView mSameCipher;
    private CheckBox mSameWithWifiPwdCheck;
    private RelativeLayout mSameWithWifiPwdLayout;
    private TextView mSaveWifiSettingErrTip;
    private TextView mSaveWithoutChangeLoginCipherBtn;
    private Button mSettingNextBtn;
    private Animation mShake;
    private CheckBox mShowLoginPwd;
    private CheckBox mShowWifiPwd;
    /**
     * Set in initView to the current Entity implementation, which checkLoginStatus uses to query
     * login state before saving.
     */
    private EntityService mEntity = null;
    private TextView mWifi2gHint;
    private TextView mWifi5gHint;
    private TextView mWifiChangeTips;
    private TextView mWifiCipher;
    private LinearLayout mWifiCombineLayout;
    private TextView mWifiCombineTextView;
    private TextView mWifiCombineTextViewTip;
    private Context mContext = this;
    private TextView mWifiName;
    private SlipButtonView mWifiNetworkSwitchButtonCombine;
    private View mWifiPowerModeLayout;
    private TextView mWifiPowerModeTextView;
    private EditText mWifiPwdEditText;
    private TextView mWifiPwdErrTips;
    private TextView mWifiPwdLv;
    private TextView mWifiSsid5gName;
    private EditText mWifiSsidEditText;
    private TextView mWifiSsidErrTips;
    private TextView mWifiSsidTextView5g;
    private MbbGuideWlanModeSettingView mWlanModeSettingView;
    /**
     * Attached to the login password field. Any edit clears a shown error tip and the field's
     * selected mark. An empty field hides its strength label; otherwise the label is shown and
     * setPwdLv recomputes both labels.
     */
    private TextWatcher mWatcher = new TextWatcher() {
        public void afterTextChanged(Editable str) {
            if (MbbGuideWifiSettingActivity.this.mLoginPwdErrTip.getVisibility() == 0) {
                MbbGuideWifiSettingActivity.this.mLoginPwdErrTip.setVisibility(View.GONE);
                MbbGuideWifiSettingActivity.this.mLoginPwdEditText.setSelected(false);
            }
            if (TextUtils.isEmpty(MbbGuideWifiSettingActivity.this.mLoginPwdEditText.getText().toString())) {
                MbbGuideWifiSettingActivity.this.mLoginPwdLv.setVisibility(View.GONE);
                return;
            }
            MbbGuideWifiSettingActivity.this.mLoginPwdLv.setVisibility(View.VISIBLE);
            MbbGuideWifiSettingActivity.this.setPwdLv();
        }

        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }
    };
    /**
     * Attached to the Wi-Fi password field. It clears that field's error first, then mirrors the
     * text into the login field if "same as Wi-Fi password" is checked, and then updates the Wi-Fi
     * strength label.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable str) {
            if (MbbGuideWifiSettingActivity.this.mWifiPwdErrTips.getVisibility() == 0) {
                MbbGuideWifiSettingActivity.this.mWifiPwdErrTips.setVisibility(View.GONE);
                MbbGuideWifiSettingActivity.this.mWifiPwdEditText.setSelected(false);
            }
            // The mirrored setText runs mWatcher on the login field, so the login strength label
            // follows the Wi-Fi password without any further call here.
            if (MbbGuideWifiSettingActivity.this.mSameWithWifiPwdCheck.isChecked()) {
                MbbGuideWifiSettingActivity.this.mLoginPwdEditText.setText(MbbGuideWifiSettingActivity.this.mWifiPwdEditText.getText().toString());
            }
            if (!TextUtils.isEmpty(MbbGuideWifiSettingActivity.this.mWifiPwdEditText.getText().toString())) {
                MbbGuideWifiSettingActivity.this.setPwdLv();
                MbbGuideWifiSettingActivity.this.mWifiPwdLv.setVisibility(View.VISIBLE);
                return;
            }
            MbbGuideWifiSettingActivity.this.mWifiPwdLv.setVisibility(View.GONE);
        }

        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }

        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        }
    };

    /**
     * Turns hideScreenCapture on while the screen is in front. onPause turns it off before calling
     * super, so the setting never outlives the visible period.
     */
    public void onResume() {
        super.onResume();
        CommonLibUtils.hideScreenCapture(this, true);
    }

    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    /**
     * The order matters. The entity and the aid must exist before any view code runs. The views
     * must be found before the listeners are built, because each listener receives view references
     * in its constructor and would hold nulls if built earlier.
     */
    public void initView() {
        setContentView(R.layout.mbb_guide_wifi_setting_layout);
        this.mEntity = Entity.getCurrentImpl();
        this.mActivityAid = new MbbGuideWifiSettingActivityAid(this, this.mEntity);
        initFindViewById();
        this.mShake = AnimationUtils.loadAnimation(this, R.anim.shake);
        this.mSettingNextBtn.setOnClickListener(this);
        this.mSaveWithoutChangeLoginCipherBtn.setOnClickListener(this);
        // The Wi-Fi "show password" listener is handed both password fields and all three
        // checkboxes, so it can act on the login field as well as the Wi-Fi field.
        this.mShowWifiPwd.setOnCheckedChangeListener(new ShowWifiPwdOnCheckedChangeListener(
                this.mWifiPwdEditText,
                this.mLoginPwdEditText,
                this.mShowLoginPwd,
                this.mShowWifiPwd,
                this.mSameWithWifiPwdCheck));
        this.mShowLoginPwd.setOnCheckedChangeListener(
                new ShowLoginPwdOnCheckedChangeListener(
                        this.mLoginPwdEditText,
                        this.mShowWifiPwd,
                        this.mSameWithWifiPwdCheck));
        // Anonymous subclass whose hideErrorTip hides both password error tips, but only the ones
        // currently visible.
        KeepSameWithWifiPwdOnCheckedChangeListener keepSamePwd = new KeepSameWithWifiPwdOnCheckedChangeListener(
                this.mWifiPwdEditText,
                this.mLoginPwdEditText,
                this.mShowLoginPwd,
                this.mShowWifiPwd,
                this) {
            public void hideErrorTip() {
                if (MbbGuideWifiSettingActivity.this.mLoginPwdErrTip.getVisibility() == 0) {
                    MbbGuideWifiSettingActivity.this.mLoginPwdErrTip.setVisibility(View.GONE);
                }
                if (MbbGuideWifiSettingActivity.this.mWifiPwdErrTips.getVisibility() == 0) {
                    MbbGuideWifiSettingActivity.this.mWifiPwdErrTips.setVisibility(View.GONE);
                }
            }
        };
        // The listener also needs the login input layout, which the constructor does not take. It
        // must be set before the listener is registered on the next line.
        keepSamePwd.setLoginCipherLayout(this.mLoginCipherLayout);
        this.mSameWithWifiPwdCheck.setOnCheckedChangeListener(keepSamePwd);
        // The cached "module-switch" model reaches the aid only if it has the expected type.
        // Otherwise the aid's model is left alone, and the null check below covers that case.
        BaseEntityModel moduleSwitch = DeviceCacheUtils.getCachedModel("module-switch");
        if (moduleSwitch instanceof GlobalModuleSwitchIoEntityModel) {
            this.mActivityAid.setModuleSwitchModel((GlobalModuleSwitchIoEntityModel) moduleSwitch);
        }
        this.mLoginPwdLv.setVisibility(View.GONE);
        this.mWifiPwdLv.setVisibility(View.GONE);
        // Without ATP the login field gets a hard 15-character input filter. With ATP the limit
        // becomes 32, but no filter is installed here and length is enforced only at validation.
        if (!GlobalCapabilityProvider.isAtpSupported()) {
            this.mLoginPwdMaxLength = 15;
            this.mLoginPwdEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        } else {
            this.mLoginPwdMaxLength = 32;
        }
        // Reads as a double negative: the tips text is replaced only when the module-switch model
        // exists and its external product flag equals 1. A null model, or any other flag, keeps
        // the default text set in initFindViewById.
        if (!(this.mActivityAid.getModuleSwitchModel() == null
                || this.mActivityAid.getModuleSwitchModel().getExternalProductFlag() != 1)) {
            this.mWifiChangeTips.setText(CommonLibUtils
                    .getMbbAdaptChineseString(getString(R.string.IDS_mbb_plugin_guide_wifi_setting_tips)));
        }
    }

    /**
     * Finds every view once and sets the fixed labels. Each label goes through
     * getMbbAdaptChineseString before it is shown.
     */
    private void initFindViewById() {
        this.mWifiPowerModeLayout = findViewById(R.id.wifipowermode_layout);
        this.mWifiPowerModeTextView = (TextView) findViewById(R.id.setup_end_tv_wifipowermode_name);
        this.mWifiCombineLayout = (LinearLayout) findViewById(R.id.wifi_combine_layout);
        this.mWifiCombineTextView = (TextView) findViewById(R.id.about_push_label);
        this.mWifiCombineTextViewTip = (TextView) findViewById(R.id.about_push_label_2);
        this.mWifiNetworkSwitchButtonCombine = (SlipButtonView) findViewById(R.id.wifi_combine_switchbutton);
        this.mSaveWifiSettingErrTip = (TextView) findViewById(R.id.mbb_guide_wifi_setting_error_tip);
        this.mWifiSsidEditText = (EditText) findViewById(R.id.mbb_wifi_ssid_et);
        this.mWifiSsidTextView5g = (TextView) findViewById(R.id.mbb_wifi_setting_5g_tv);
        this.mWifiSsid5gName = (TextView) findViewById(R.id.mbb_wifi_5g_name);
        this.mWifiPwdEditText = (EditText) findViewById(R.id.mbb_wifi_password_et);
        this.mWifiPwdLv = (TextView) findViewById(R.id.wifi_pwd_level_tip);
        this.mSettingNextBtn = (Button) findViewById(R.id.mbb_wifi_next);
        this.mSaveWithoutChangeLoginCipherBtn = (TextView) findViewById(R.id.mbb_save_without_login_pwd);
        this.mShowWifiPwd = (CheckBox) findViewById(R.id.mbb_show_wifi_pwd);
        this.mWifiSsidErrTips = (TextView) findViewById(R.id.mbb_wifi_ssid_error_tip);
        this.mWifiPwdErrTips = (TextView) findViewById(R.id.mbb_wifi_password_error_tip);
        this.mWlanModeSettingView = (MbbGuideWlanModeSettingView) findViewById(R.id.mbb_wlan_mode_list);
        this.mChangeLoginPwdLayout = (LinearLayout) findViewById(R.id.mbb_login_pwd_layout);
        this.mSameWithWifiPwdLayout = (RelativeLayout) findViewById(R.id.mbb_pwd_issame_onoroff);
        this.mLoginCipherLayout = findViewById(R.id.mbb_login_cipher_input_layout);
        this.mLoginPwdEditText = (EditText) findViewById(R.id.mbb_login_password_et);
        this.mLoginPwdLv = (TextView) findViewById(R.id.login_pwd_level_tip);
        this.mSameWithWifiPwdCheck = (CheckBox) findViewById(R.id.mbb_same_password_checkbox);
        this.mShowLoginPwd = (CheckBox) findViewById(R.id.mbb_show_login_pwd);
        this.mLoginPwdErrTip = (TextView) findViewById(R.id.mbb_login_password_error_tip);
        this.mHasTheSameCipher = (TextView) findViewById(R.id.mbb_wifi_5G_and_24G_password);
        this.mHasTheSameCipher
                .setText(CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_mbb_wps_5G_and_24G_wifi)));
        this.mWifiChangeTips = (TextView) findViewById(R.id.wifi_change_tips);
        this.mWifiChangeTips
                .setText(CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_settings_wifi_change_tips)));
        this.mWifiName = (TextView) findViewById(R.id.mbb_wifi_name_title_tx);
        this.mWifiName.setText(CommonLibUtils
                .getMbbAdaptChineseString(getString(R.string.IDS_plugin_setting_wifi_name_ssid)));
        this.mWifiCipher = (TextView) findViewById(R.id.mbb_wifi_pwd_tip);
        this.mWifiCipher.setText(CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_setting_wifi_pwd)));
        this.mLoginCipher = (TextView) findViewById(R.id.mbb_wifi_setting_login_tips);
        this.mLoginCipher.setText(CommonLibUtils
                .getMbbAdaptChineseString(getString(R.string.IDS_plugin_settings_wifi_ssid_refer_to_router)));
        this.mSameCipher = (TextView) findViewById(R.id.mbb_pwd_issame_onoroff_tx);
        this.mSameCipher.setText(CommonLibUtils
                .getMbbAdaptChineseString(getString(R.string.IDS_plugin_guide_mbb_same_as_wifi_pwd_tip)));
        this.mWifi2gHint = (TextView) findViewById(R.id.mbb_wifi_setting_2g_hint);
        this.mWifi5gHint = (TextView) findViewById(R.id.mbb_wifi_setting_5g_hint);
    }

    /**
     * The watchers are attached after initData returns, so text that initData sets synchronously
     * does not fire them.
     */
    public void initComplete() {
        this.mActivityAid.initData();
        addTextChangedListener();
        this.mWifiPowerModeLayout.setOnClickListener(this);
        // Only the exact cached string "True" turns the login-password section on. Any other
        // value, including a missing one, hides both the section and the "same password" row.
        this.mActivityAid.setIsNeedModifyLoginPwd(
                TextUtils.equals(DeviceCacheUtils.getCacheValue("need_modify_login_password"), "True"));
        if (this.mActivityAid.isNeedModifyLoginPwd()) {
            this.mChangeLoginPwdLayout.setVisibility(View.VISIBLE);
            this.mSameWithWifiPwdLayout.setVisibility(View.VISIBLE);
        } else {
            this.mChangeLoginPwdLayout.setVisibility(View.GONE);
            this.mSameWithWifiPwdLayout.setVisibility(View.GONE);
        }
        // Must run after the flag above is stored, because it reads that flag.
        initSaveWithoutCipher();
        this.mActivityAid.getSimCradleDoubleSmartModeState();
    }

    /**
     * The skip-login-password button appears only when a login change is required and the guide
     * page flag equals 1. In that case the next button is relabelled as Save.
     */
    private void initSaveWithoutCipher() {
        if (!this.mActivityAid.isNeedModifyLoginPwd() || NetworkModeSwitch.getGuideModifyPwdPageFlag() != 1) {
            this.mSaveWithoutChangeLoginCipherBtn.setVisibility(View.GONE);
        } else {
            this.mSettingNextBtn.setText(R.string.IDS_common_save);
            this.mSaveWithoutChangeLoginCipherBtn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Combined networks count as supported only when the model exists and hiLinkDbhoEnable equals
     * 1. When supported, the method sets the texts, asks the aid for the stored preference and
     * hooks the switch, then returns without touching visibility. When not supported, it hides the
     * combine row and the 5G name row, and passes the possibly-null model to setIsSupportWiFiMode.
     */
    public void initWifiCombineLayout(WifiFeatureSwitchEntityModel wifiSwitchEntityModel) {
        boolean z = false;
        if (wifiSwitchEntityModel != null) {
            MbbGuideWifiSettingActivityAid mbbGuideWifiSettingActivityAid = this.mActivityAid;
            if (wifiSwitchEntityModel.getHiLinkDbhoEnable() == 1) {
                z = true;
            }
            mbbGuideWifiSettingActivityAid.setIsSupportWifiCombine(z);
        } else {
            this.mActivityAid.setIsSupportWifiCombine(false);
        }
        if (this.mActivityAid.isSupportWifiCombine()) {
            this.mWifiCombineTextView.setText(getString(R.string.IDS_plugin_setting_wifi_unity_title_huawei));
            this.mWifiCombineTextViewTip.setText(getString(R.string.IDS_mbb_plugin_setting_wifi_title_tip));
            this.mActivityAid.getWlanPriorChoiceStatus();
            // isSupportDbhoSpecial is read on every toggle rather than once, so the handler
            // follows the aid's current state.
            this.mWifiNetworkSwitchButtonCombine.setOnChangedListener(new SlipButtonView.OnChangedListener() {
                public void onChanged(boolean open) {
                    if (MbbGuideWifiSettingActivity.this.mActivityAid.isSupportDbhoSpecial()) {
                        MbbGuideWifiSettingActivity.this.setDbhoSpecial5gPreferredData(open);
                    } else {
                        MbbGuideWifiSettingActivity.this.set5gPreferredData(open);
                    }
                }
            });
            return;
        }
        this.mWifiCombineLayout.setVisibility(View.GONE);
        set5gWifiSsidVisibility(8);
        this.mActivityAid.setIsSupportWiFiMode(wifiSwitchEntityModel);
    }

    /**
     * Only 0 (View.VISIBLE) shows the 5G row. Every other value hides it as GONE; for example,
     * passing 4 (INVISIBLE) still removes the row from layout.
     */
    private void set5gWifiSsidVisibility(int visibility) {
        if (visibility == 0) {
            this.mWifiSsidTextView5g.setVisibility(View.VISIBLE);
            this.mWifiSsid5gName.setVisibility(View.VISIBLE);
            return;
        }
        this.mWifiSsidTextView5g.setVisibility(View.GONE);
        this.mWifiSsid5gName.setVisibility(View.GONE);
    }

    /**
     * In the special mode a toggle only records the choice and syncs the switch. The 5G row and
     * the same-password note stay as set by set5gPreferredDbhoSpecialStatus.
     */
    private void setDbhoSpecial5gPreferredData(boolean open) {
        this.mActivityAid.setIs5gPriorChoiceStatus(open);
        this.mWifiNetworkSwitchButtonCombine.setChecked(open);
    }

    /**
     * Switching on merges the bands: the separate 5G name and the note about shared 2.4G/5G
     * passwords are hidden. Switching off shows both again.
     */
    private void set5gPreferredData(boolean open) {
        if (open) {
            this.mActivityAid.setIs5gPriorChoiceStatus(true);
            set5gWifiSsidVisibility(8);
            this.mWifiNetworkSwitchButtonCombine.setChecked(true);
            this.mHasTheSameCipher.setVisibility(View.GONE);
            return;
        }
        this.mActivityAid.setIs5gPriorChoiceStatus(false);
        set5gWifiSsidVisibility(0);
        this.mWifiNetworkSwitchButtonCombine.setChecked(false);
        this.mHasTheSameCipher.setVisibility(View.VISIBLE);
    }

    /**
     * With the 5G switch status off, every 5G element is hidden and the combine switch is
     * unchecked, so a later toggle starts from a known state.
     */
    public void initWifiInfoLayout() {
        if (this.mActivityAid.is5gSwitchStatus()) {
            if (this.mActivityAid.isSupportDbhoSpecial()) {
                set5gPreferredDbhoSpecialStatus();
            } else {
                set5gPreferredStatus();
            }
        } else {
            set5gWifiSsidVisibility(8);
            this.mWifiCombineLayout.setVisibility(View.GONE);
            this.mWifiNetworkSwitchButtonCombine.setChecked(false);
            this.mWifi2gHint.setVisibility(View.GONE);
            this.mWifi5gHint.setVisibility(View.GONE);
        }
    }

    /**
     * The combine row is shown only when getDbhoSwitchShowStatus is nonzero. For example, status 0
     * leaves i at 8 (GONE), and status 1 sets i to 0 (VISIBLE).
     */
    private void set5gPreferredStatus() {
        int i = 8;
        if (this.mActivityAid.is5gPriorChoiceStatus()) {
            set5gWifiSsidVisibility(8);
            this.mWifiNetworkSwitchButtonCombine.setChecked(true);
            this.mHasTheSameCipher.setVisibility(View.GONE);
        } else {
            set5gWifiSsidVisibility(0);
            this.mWifiNetworkSwitchButtonCombine.setChecked(false);
            this.mHasTheSameCipher.setVisibility(View.VISIBLE);
        }
        LinearLayout linearLayout = this.mWifiCombineLayout;
        if (this.mActivityAid.getDbhoSwitchShowStatus() != 0) {
            i = 0;
        }
        linearLayout.setVisibility(i);
        this.mWifiCombineTextViewTip.setVisibility(View.VISIBLE);
        this.mWifi2gHint.setVisibility(View.GONE);
        this.mWifi5gHint.setVisibility(View.GONE);
    }

    /**
     * Unlike set5gPreferredStatus, the 5G name row and the same-password note are always visible
     * here and the combine tip is hidden. The 2.4G hint follows the same show status as the
     * combine row, while the 5G hint is always shown.
     */
    private void set5gPreferredDbhoSpecialStatus() {
        int i = 8;
        if (this.mActivityAid.is5gPriorChoiceStatus()) {
            this.mWifiNetworkSwitchButtonCombine.setChecked(true);
        } else {
            this.mWifiNetworkSwitchButtonCombine.setChecked(false);
        }
        LinearLayout linearLayout = this.mWifiCombineLayout;
        if (this.mActivityAid.getDbhoSwitchShowStatus() != 0) {
            i = 0;
        }
        linearLayout.setVisibility(i);
        this.mWifiCombineTextViewTip.setVisibility(View.GONE);
        this.mWifi2gHint.setVisibility(this.mActivityAid.getDbhoSwitchShowStatus() != 0 ? View.VISIBLE : View.GONE);
        this.mWifi5gHint.setVisibility(View.VISIBLE);
        set5gWifiSsidVisibility(0);
        this.mHasTheSameCipher.setVisibility(View.VISIBLE);
    }

    /**
     * Both labels are recomputed whichever field changed, because either watcher may call this.
     * The Wi-Fi strength is scored against the trimmed SSID, while the login strength gets null
     * for that argument. Levels 1, 2 and 3 map to the poor, good and excellent styles; any other
     * result is only logged, and the label keeps its previous look.
     */
    private void setPwdLv() {
        int pwdlevel = PasswordUtils.calculatePasswordStrength(this.mWifiPwdEditText.getText().toString(), this.mWifiSsidEditText.getText().toString().trim());
        if (pwdlevel == 1) {
            this.mWifiPwdLv.setBackgroundResource(R.drawable.password_poor);
            this.mWifiPwdLv.setText(getString(R.string.IDS_plugin_offload_wifi_single_weak));
        } else if (pwdlevel == 2) {
            this.mWifiPwdLv.setBackgroundResource(R.drawable.password_good);
            this.mWifiPwdLv.setText(getString(R.string.IDS_main_qos_medium));
        } else if (pwdlevel == 3) {
            this.mWifiPwdLv.setBackgroundResource(R.drawable.password_excellent);
            this.mWifiPwdLv.setText(getString(R.string.IDS_plugin_offload_wifi_single_strong));
        } else {
            Logger.println(5, TAG, FileLogger.buildMessage(new Object[]{"leave is not matched"}));
        }
        // Computed even when the login section is hidden. The label stays invisible then, because
        // only the watchers change its visibility.
        int lv5g = PasswordUtils.calculatePasswordStrength(this.mLoginPwdEditText.getText().toString(), null);
        if (lv5g == 1) {
            this.mLoginPwdLv.setBackgroundResource(R.drawable.password_poor);
            this.mLoginPwdLv.setText(getString(R.string.IDS_plugin_offload_wifi_single_weak));
        } else if (lv5g == 2) {
            this.mLoginPwdLv.setBackgroundResource(R.drawable.password_good);
            this.mLoginPwdLv.setText(getString(R.string.IDS_main_qos_medium));
        } else if (lv5g == 3) {
            this.mLoginPwdLv.setBackgroundResource(R.drawable.password_excellent);
            this.mLoginPwdLv.setText(getString(R.string.IDS_plugin_offload_wifi_single_strong));
        } else {
            Logger.println(5, TAG, FileLogger.buildMessage(new Object[]{"lv5g is not matched"}));
        }
    }

    /**
     * Both the next button and the skip button go through checkLoginStatus. The skip flag is set
     * before that asynchronous query, so the aid sees it when onNextClick runs. The flag is never
     * cleared in this class.
     */
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.mbb_wifi_next) {
            checkLoginStatus();
        } else if (view.getId() == R.id.wifipowermode_layout) {
            goMbbWifiModeList();
        } else if (view.getId() == R.id.mbb_save_without_login_pwd) {
            this.mActivityAid.setIsSaveWithoutChangeLoginCipher(true);
            checkLoginStatus();
        } else {
            Logger.println(5, TAG, FileLogger.buildMessage(new Object[]{"viewId does not match"}));
        }
    }

    /**
     * Only results with request code 102 are handled. Result 1 stores power mode 1 and result 2
     * stores mode 2, each with a label chosen by isLocalVerSion. Any other result code, such as a
     * cancelled return, leaves both the mode and the label unchanged.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GOTO_WIFI_POWER_MODE_LIST_CODE) {
            if (resultCode == 1) {
                this.mActivityAid.setWifiPowerMode(1);
                if (!CommonLibUtils.isLocalVerSion()) {
                    this.mWifiPowerModeTextView.setText(getString(R.string.IDS_plugin_wifimode_middle_mode));
                } else {
                    this.mWifiPowerModeTextView.setText(R.string.IDS_plugin_wifimode_normal_mode);
                }
            } else if (resultCode == 2) {
                this.mActivityAid.setWifiPowerMode(2);
                if (!CommonLibUtils.isLocalVerSion()) {
                    this.mWifiPowerModeTextView.setText(getString(R.string.IDS_plugin_wifimode_max_mode));
                } else {
                    this.mWifiPowerModeTextView.setText(R.string.IDS_plugin_wifimode_passwall_mode);
                }
            }
        }
    }

    /**
     * Sends the current mode as the "WiFiPowerMode" extra and waits for the result, which arrives
     * in onActivityResult.
     */
    void goMbbWifiModeList() {
        Intent intent = new Intent(this, MbbGuideWifiPowerModeListActivity.class);
        intent.putExtra("WiFiPowerMode", this.mActivityAid.getWifiPowerMode());
        jumpActivity(this, intent, false, GOTO_WIFI_POWER_MODE_LIST_CODE);
    }

    /**
     * Returns true as soon as one check fails, in this order: SSID validation, then the aid's
     * repeat check, then the aid's isPwdSetDataFail. The first two show a tip here; a
     * password-data failure returns true without showing anything from this method.
     */
    boolean isModifyWifiPwdFail(String ssid, boolean isNeedCheckCustomSsid, boolean isOledShow) {
        Integer checkValue = Integer.valueOf(CommonLibUtils.validateSsid(ssid, isNeedCheckCustomSsid, isOledShow));
        if (checkResultChineseChar(checkValue.intValue(), ssid)) {
            return true;
        }
        if (this.mActivityAid.isRepeat(ssid)) {
            showErrorTips(this.mWifiSsidEditText, this.mWifiSsidErrTips, getString(R.string.IDS_plugin_settings_wifi_ssid_not_repeat));
            return true;
        } else if (this.mActivityAid.isPwdSetDataFail()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Turns a validateSsid code into a verdict. Codes 3, 4, 5 and 11 each move the cursor to the
     * end of the SSID and show their own message. Code 0 passes, unless ATP is supported and the
     * aid reports this SSID as equal to another SSID.
     */
    boolean checkResultChineseChar(int checkValue, String ssid) {
        if (checkValue == 3) {
            this.mWifiSsidEditText.setSelection(this.mWifiSsidEditText.getText().length());
            showErrorTips(this.mWifiSsidEditText, this.mWifiSsidErrTips, getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char));
            return true;
        } else if (checkValue == 4) {
            this.mWifiSsidEditText.setSelection(this.mWifiSsidEditText.getText().length());
            showErrorTips(this.mWifiSsidEditText,
                    this.mWifiSsidErrTips,
                    getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_china));
            return true;
        } else if (checkValue == 5) {
            this.mWifiSsidEditText.setSelection(this.mWifiSsidEditText.getText().length());
            showErrorTips(this.mWifiSsidEditText,
                    this.mWifiSsidErrTips,
                    getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_new));
            return true;
        } else if (checkValue == 11) {
            this.mWifiSsidEditText.setSelection(this.mWifiSsidEditText.getText().length());
            showErrorTips(this.mWifiSsidEditText,
                    this.mWifiSsidErrTips,
                    getString(R.string.IDS_mbb_plugin_wifi_ssid_illegal_china_tips));
            return true;
        } else if (checkValue != 0) {
            return true;
        } else {
            if (!GlobalCapabilityProvider.isAtpSupported() || !this.mActivityAid.isMultiSsidSame(ssid)) {
                return false;
            }
            showErrorTips(this.mWifiSsidEditText,
                    this.mWifiSsidErrTips,
                    getString(R.string.IDS_plugin_setting_wifi_ssid_same_error));
            return true;
        }
    }

    /**
     * Checks a WEP key and returns true when it is invalid. The length must be exactly 5 or 13;
     * for example, an 8-character key fails with the WEP key message. Characters must then be
     * ASCII when custom SSID checking is on, or pass checkInputChar otherwise.
     */
    boolean isInputCharUseful(String wifiPwd, boolean isNeedCheckCustomSsid) {
        if (wifiPwd == null || !(wifiPwd.length() == 5 || wifiPwd.length() == 13)) {
            showErrorTips(this.mWifiPwdEditText, this.mWifiPwdErrTips, getString(R.string.IDS_plugin_settings_passwork_wep_key_error));
            return true;
        }
        if (isNeedCheckCustomSsid) {
            if (!CommonLibUtils.checkInputCharIsASCII(wifiPwd)) {
                showErrorTips(this.mWifiPwdEditText, this.mWifiPwdErrTips, getString(R.string.IDS_mbb_settings_wifi_passwork_key_error));
                return true;
            }
        } else if (!CommonLibUtils.checkInputChar(wifiPwd)) {
            showErrorTips(this.mWifiPwdEditText, this.mWifiPwdErrTips, getString(R.string.IDS_plugin_settings_account_password_invalidate));
            return true;
        }
        return false;
    }

    /**
     * WPA-style check that returns true when the password is invalid. Both bounds are inclusive
     * and appear in the message; with 8 and 63, a 7-character password fails and a 63-character
     * one passes the length step.
     */
    boolean isShowWifiPwdErrorTips(String wifiPwd, int minLen, int maxLen, boolean isNeedCheckCustomSsid) {
        if (wifiPwd == null || wifiPwd.length() < minLen || wifiPwd.length() > maxLen) {
            showErrorTips(this.mWifiPwdEditText,
                    this.mWifiPwdErrTips,
                    getString(R.string.IDS_plugin_settings_passwork_wpa_key_error, Integer.valueOf(minLen), Integer.valueOf(maxLen)));
            return true;
        }
        if (isNeedCheckCustomSsid) {
            if (!CommonLibUtils.checkInputCharIsASCII(wifiPwd)) {
                showErrorTips(this.mWifiPwdEditText, this.mWifiPwdErrTips, getString(R.string.IDS_mbb_settings_wifi_passwork_key_error));
                return true;
            }
        } else if (!CommonLibUtils.checkInputChar(wifiPwd)) {
            showErrorTips(this.mWifiPwdEditText, this.mWifiPwdErrTips, getString(R.string.IDS_plugin_settings_account_password_invalidate));
            return true;
        }
        return false;
    }

    void showSaveWifiSettingErr(String errMsg) {
        this.mSaveWifiSettingErrTip.setVisibility(View.VISIBLE);
        this.mSaveWifiSettingErrTip.setText(errMsg);
    }

    /**
     * Only animates and focuses the Wi-Fi password field. Unlike showErrorTips, it sets no text
     * and no selected state.
     */
    void shakePwd() {
        this.mWifiPwdEditText.startAnimation(this.mShake);
        this.mWifiPwdEditText.setFocusable(true);
        this.mWifiPwdEditText.setFocusableInTouchMode(true);
        this.mWifiPwdEditText.requestFocus();
    }

    /**
     * setSelected(true) gives the field its error look; the watchers undo it on the next edit.
     * Focusability is set before requestFocus because a view that cannot take focus refuses the
     * request.
     */
    private void showErrorTips(EditText cipherEditText, TextView errTextView, String textStr) {
        errTextView.setText(CommonLibUtils.getMbbAdaptChineseString(textStr));
        errTextView.setVisibility(View.VISIBLE);
        cipherEditText.setSelected(true);
        cipherEditText.startAnimation(this.mShake);
        cipherEditText.setFocusable(true);
        cipherEditText.setFocusableInTouchMode(true);
        cipherEditText.requestFocus();
    }

    /**
     * OPEN, AUTO and SHARE auth modes take the WEP branch. With encryption NONE the password is
     * empty and setWifiPwdEtLength picks the limit; otherwise WEP key 1 is loaded under a
     * 13-character cap. Every other mode loads the WPA PSK. In all cases the loaded value is also
     * stored in the aid as the original password.
     */
    void setPwdLengthText(WifiMultiBasicSettingsIoEntityModel wifiIoModel) {
        if (TextUtils.equals(wifiIoModel.getWifiAuthMode(), "OPEN") || TextUtils.equals(wifiIoModel.getWifiAuthMode(), "AUTO") || TextUtils.equals(wifiIoModel.getWifiAuthMode(), "SHARE")) {
            if ("NONE".equals(wifiIoModel.getWifiBasicEncryptionModes())) {
                this.mActivityAid.setOriginalWifiPwd("");
                this.mWifiPwdEditText.setText("");
                setWifiPwdEtLength();
                return;
            }
            // The filter is installed before setText, and TextView applies input filters to
            // setText, so the loaded key is held to 13 characters.
            this.mWifiPwdEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
            this.mActivityAid.setOriginalWifiPwd(wifiIoModel.getWifiWepKey1());
            this.mWifiPwdEditText.setText(wifiIoModel.getWifiWepKey1());
            return;
        }
        // This limit is chosen before the PSK is set. With the same-password box checked, the cap
        // is mLoginPwdMaxLength rather than 63, and the filter applies to the loaded PSK.
        setWifiPwdEtLength();
        this.mActivityAid.setOriginalWifiPwd(wifiIoModel.getWifiWpaPsk());
        this.mWifiPwdEditText.setText(wifiIoModel.getWifiWpaPsk());
    }

    /**
     * Same branching as setPwdLengthText, but every non-WEP path gets a fixed 63 cap whatever the
     * checkbox says, and mIsModifyWifiPwdEditLength is not touched.
     */
    void setPwdLengthTextByMode(WifiMultiBasicSettingsIoEntityModel wifiIoModel) {
        if ("OPEN".equals(wifiIoModel.getWifiAuthMode()) || "AUTO".equals(wifiIoModel.getWifiAuthMode()) || "SHARE".equals(wifiIoModel.getWifiAuthMode())) {
            if ("NONE".equals(wifiIoModel.getWifiBasicEncryptionModes())) {
                this.mActivityAid.setOriginalWifiPwd("");
                this.mWifiPwdEditText.setText("");
                this.mWifiPwdEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(63)});
                return;
            }
            this.mWifiPwdEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
            this.mActivityAid.setOriginalWifiPwd(wifiIoModel.getWifiWepKey1());
            this.mWifiPwdEditText.setText(wifiIoModel.getWifiWepKey1());
            return;
        }
        this.mWifiPwdEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(63)});
        this.mActivityAid.setOriginalWifiPwd(wifiIoModel.getWifiWpaPsk());
        this.mWifiPwdEditText.setText(wifiIoModel.getWifiWpaPsk());
    }

    /**
     * Example: without ATP and with the box checked, the Wi-Fi field is capped at 15, because the
     * same text must also fit as a login password. Unchecked, it is capped at 63.
     */
    private void setWifiPwdEtLength() {
        this.mIsModifyWifiPwdEditLength = true;
        if (this.mSameWithWifiPwdCheck.isChecked()) {
            this.mWifiPwdEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(this.mLoginPwdMaxLength)});
        } else {
            this.mWifiPwdEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(63)});
        }
    }

    /**
     * Same logic as setPwdLengthText, but it reads the aid's stored security setting. That setting
     * is fetched again on each access, so it must be non-null before this is called.
     */
    void checkAndSetOriginalPwd() {
        if (TextUtils.equals(this.mActivityAid.getWifiSecuritySetting().getWifiAuthMode(), "OPEN")
                || TextUtils.equals(this.mActivityAid.getWifiSecuritySetting().getWifiAuthMode(), "AUTO")
                || TextUtils.equals(this.mActivityAid.getWifiSecuritySetting().getWifiAuthMode(), "SHARE")) {
            if (TextUtils.equals(this.mActivityAid.getWifiSecuritySetting().getWifiBasicEncryptionModes(), "NONE")) {
                this.mActivityAid.setOriginalWifiPwd("");
                this.mWifiPwdEditText.setText("");
                setWifiPwdEtLength();
                return;
            }
            this.mWifiPwdEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
            this.mActivityAid.setOriginalWifiPwd(this.mActivityAid.getWifiSecuritySetting().getWifiWepKey1());
            this.mWifiPwdEditText.setText(this.mActivityAid.getWifiSecuritySetting().getWifiWepKey1());
            return;
        }
        setWifiPwdEtLength();
        this.mActivityAid.setOriginalWifiPwd(this.mActivityAid.getWifiSecuritySetting().getWifiWpaPsk());
        this.mWifiPwdEditText.setText(this.mActivityAid.getWifiSecuritySetting().getWifiWpaPsk());
    }

    /**
     * Minimum length 8 when the aid supports easy passwords, 6 otherwise, with a maximum of 32
     * either way. A length failure has already shown its tip, so this only returns false.
     */
    private boolean isLoginCipherLegal() {
        if (this.mActivityAid.isSupportEasyPwd()) {
            if (isShowLoginPwdLengthErrorTips(8, MAX_LOGIN_CIPHER)) {
                return false;
            }
        } else if (isShowLoginPwdLengthErrorTips(6, MAX_LOGIN_CIPHER)) {
            return false;
        }
        return true;
    }

    /**
     * Shows the length message for an empty login password, using the same bounds as the later
     * checks: ATP with easy passwords 8–32, ATP alone 6–32, no ATP 6–15.
     */
    private void cipherIsEmpty() {
        EditText cipherEdit = getLoginCipherEditText();
        TextView errorTip = getLoginCipherErrorTip();
        if (GlobalCapabilityProvider.isAtpSupported()) {
            if (this.mActivityAid.isSupportEasyPwd()) {
                showErrorTips(cipherEdit, errorTip, getString(R.string.IDS_plugin_settings_passwork_wpa_key_error, 8, Integer.valueOf(MAX_LOGIN_CIPHER)));
            } else {
                showErrorTips(cipherEdit,
                        errorTip,
                        getString(R.string.IDS_plugin_settings_passwork_wpa_key_error, 6, Integer.valueOf(MAX_LOGIN_CIPHER)));
            }
        } else {
            showErrorTips(cipherEdit, errorTip, getString(R.string.IDS_plugin_settings_passwork_wpa_key_error, 6, Integer.valueOf(15)));
        }
    }

    /**
     * The new login password is stored in the aid first, because the helpers below read it from
     * there. When the rule engine is on, its verdict is final and the length and ASCII checks are
     * skipped. The name checks run only when ATP is supported and the argument is false.
     */
    boolean isLegal(boolean isAtpSupported) {
        this.mActivityAid.setNewLoginPwd(this.mLoginPwdEditText.getText().toString());
        EditText cipherEdit = getLoginCipherEditText();
        TextView errorTip = getLoginCipherErrorTip();
        if (isNewLoginPwdIllegal()) {
            return false;
        }
        String newPwd = this.mActivityAid.getNewLoginPwd();
        if (this.mActivityAid.isRuleEnable()) {
            return isWebRuleCipherLegal(newPwd);
        }
        if (GlobalCapabilityProvider.isAtpSupported()) {
            if (!isLoginCipherLegal()) {
                return false;
            }
        } else if (isShowLoginPwdLengthErrorTips(6, 15)) {
            return false;
        }
        if (!CommonLibUtils.checkInputCharIsASCII(newPwd)) {
            showErrorTips(cipherEdit,
                    errorTip,
                    getResources().getString(R.string.IDS_plugin_settings_login_password_key_error,
                            Integer.valueOf(GlobalCapabilityProvider.isAtpSupported() && this.mActivityAid.isSupportEasyPwd() ? MIN_CIPHER : MIN_LOGIN_CIPHER),
                            Integer.valueOf(GlobalCapabilityProvider.isAtpSupported() ? MAX_LOGIN_CIPHER : MAX_EUAP_CIPHER)));
            CommonLibUtils.showSoftKeyBoard(cipherEdit, true);
            return false;
        } else if (GlobalCapabilityProvider.isAtpSupported() && !isAtpSupported) {
            if (TextUtils.equals(NetworkModeSwitch.getLoginUserName(), newPwd)) {
                showErrorTips(cipherEdit,
                        errorTip,
                        getResources().getString(R.string.IDS_plugin_settings_account_password_same_as_oldpwd));
                return false;
            } else if (PasswordUtils.countCharGroups(newPwd) < 2) {
                showErrorTips(cipherEdit,
                        errorTip,
                        getResources().getString(R.string.IDS_plugin_settings_account_password_low));
                return false;
            } else {
                // Compares against the stored user name read forward and reversed. For example,
                // with "admin" stored, both "admin" and "nimda" are rejected.
                String oldUserName = SharedPreferencesUtil.getStringSharedPre(this, "user_name", DEFAULT_NAME);
                if (TextUtils.equals(new StringBuffer(oldUserName).reverse().toString(), newPwd) || TextUtils.equals(oldUserName, newPwd)) {
                    showErrorTips(cipherEdit,
                            errorTip,
                            getResources().getString(R.string.IDS_plugin_settings_account_password_same_as_username));
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * A null rule model returns false with no tip. The minimum is the Wi-Fi rule's minimum, or the
     * larger of the web and Wi-Fi minimums when the passwords are shared. Any result outside 8..63
     * becomes 8. Example: web 10, Wi-Fi 8, box checked gives 10; a rule minimum of 70 gives 8.
     */
    boolean isWlanRuleCipherLegal(String newWifiPwd) {
        UserRuleModel ruleModel = this.mActivityAid.getUserRuleModel();
        boolean isWifiPwdEmpty = TextUtils.isEmpty(newWifiPwd);
        if (ruleModel != null) {
            int type = ruleModel.getWifiRule();
            int len = ruleModel.getWifiMinLen();
            if (isSameWithWifiPwd()) {
                len = Math.max(ruleModel.getWebMinLen(), ruleModel.getWifiMinLen());
            }
            if (len < 8 || len > WPA_MAX_LENGTH) {
                len = 8;
            }
            String excludeRules = ruleModel.getWifiExcludeSet();
            int checkResult = CIPHER_NULL;
            if (!isWifiPwdEmpty) {
                checkResult = CommonLibUtils.checkCustomCipherValidity(newWifiPwd, type, len, excludeRules);
            }
            if (checkResult == 0) {
                return true;
            }
            // Passing true always sends this tip to the Wi-Fi field with a 63 maximum, unless the
            // shared-password box lowers it to 32.
            showErrorTip(true, len, type, excludeRules);
        }
        return false;
    }

    /**
     * With isSame false the tip goes to whichever field holds the login password, with a 32
     * maximum. When the shared box is checked, the maximum drops to 32 in both cases, because one
     * password must then satisfy both limits.
     */
    private void showErrorTip(boolean isSame, int len, int cipherType, String excludeRules) {
        EditText cipherEdit = this.mWifiPwdEditText;
        TextView errorTip = this.mWifiPwdErrTips;
        int max = WPA_MAX_LENGTH;
        if (!isSame) {
            cipherEdit = getLoginCipherEditText();
            errorTip = getLoginCipherErrorTip();
            max = MAX_LOGIN_CIPHER;
        }
        int maxLen = max;
        if (isSameWithWifiPwd()) {
            maxLen = MAX_LOGIN_CIPHER;
        }
        showErrorTips(cipherEdit, errorTip, getCipherErrorTip(len, maxLen, cipherType, excludeRules));
    }

    /**
     * Rule type 1 uses the middle-complexity text, 2 high, 3 login complexity, and anything else
     * the no-complexity text. A non-empty exclude set picks the variant that takes the set as a
     * third format argument.
     */
    private String getCipherErrorTip(int len, int maxLen, int cipherType, String excludeRules) {
        if (cipherType != 1) {
            if (cipherType != 2) {
                if (cipherType != 3) {
                    return TextUtils.isEmpty(excludeRules)
                            ? getString(R.string.IDS_mbb_plugin_no_complexity_cipher_tips, len, maxLen)
                            : getString(R.string.IDS_mbb_plugin_no_complexity_cipher_exclude_tips, len, maxLen, excludeRules);
                }
                return TextUtils.isEmpty(excludeRules)
                        ? getString(R.string.IDS_mbb_plugin_login_complexity_cipher_tips, len, maxLen)
                        : getString(R.string.IDS_mbb_plugin_login_complexity_cipher_exclude_tips, len, maxLen, excludeRules);
            }
            return TextUtils.isEmpty(excludeRules)
                    ? getString(R.string.IDS_mbb_plugin_high_complexity_cipher_tips, len, maxLen)
                    : getString(R.string.IDS_mbb_plugin_high_complexity_cipher_exclude_tips, len, maxLen, excludeRules);
        }
        return TextUtils.isEmpty(excludeRules)
                ? getString(R.string.IDS_mbb_plugin_middle_complexity_cipher_tips, len, maxLen)
                : getString(R.string.IDS_mbb_plugin_middle_complexity_cipher_exclude_tips, len, maxLen, excludeRules);
    }

    /**
     * Web counterpart of isWlanRuleCipherLegal. Minimums outside 8..32 become 8, and a null model
     * returns false with no tip. isNewLoginPwdIllegal also calls this with null only to show the
     * tip, and ignores the result.
     */
    private boolean isWebRuleCipherLegal(String newWebPwd) {
        UserRuleModel ruleModel = this.mActivityAid.getUserRuleModel();
        boolean isLoginPwdEmpty = TextUtils.isEmpty(newWebPwd);
        if (ruleModel != null) {
            int type = ruleModel.getWebRule();
            int len = ruleModel.getWebMinLen();
            if (isSameWithWifiPwd()) {
                len = Math.max(ruleModel.getWebMinLen(), ruleModel.getWifiMinLen());
            }
            int minLen = 8;
            if (len >= 8 && len <= MAX_LOGIN_CIPHER) {
                minLen = len;
            }
            String excludeRules = ruleModel.getWebExcludeSet();
            int checkResult = CIPHER_NULL;
            if (!isLoginPwdEmpty) {
                if (type != 3) {
                    checkResult = CommonLibUtils.checkCustomCipherValidity(newWebPwd, type, minLen, excludeRules);
                } else {
                    // The main rules take the unclamped minimum length
                    String userName = SharedPreferencesUtil.getStringSharedPre(this, "user_name", LoginActivityForMbb.DEFAULT_USER_NAME);
                    boolean rulePass = CommonLibUtils.isMatchExcludeRules(newWebPwd, excludeRules)
                            && CommonLibUtils.isMatchMainRules(newWebPwd, len, userName);
                    // The boolean result of the two rule checks becomes 0 on a pass and 15 on a
                    // failure, so the shared test below decides. The 15 only stands for a nonzero
                    // failure here.
                    int maxEuapCipher = 15;
                    if (rulePass) {
                        maxEuapCipher = 0;
                    }
                    checkResult = maxEuapCipher;
                }
            }
            if (checkResult == 0) {
                return true;
            }
            showErrorTip(false, minLen, type, excludeRules);
        }
        return false;
    }

    /**
     * When the box is checked, the Wi-Fi password is the login password, so login errors appear
     * under the Wi-Fi field.
     */
    private TextView getLoginCipherErrorTip() {
        return this.mSameWithWifiPwdCheck.isChecked() ? this.mWifiPwdErrTips : this.mLoginPwdErrTip;
    }

    private EditText getLoginCipherEditText() {
        return this.mSameWithWifiPwdCheck.isChecked() ? this.mWifiPwdEditText : this.mLoginPwdEditText;
    }

    /**
     * Returns true when the login password must be rejected before any other check. An empty value
     * shows the rule tip or the length tip; a leading space shows the space message and opens the
     * keyboard. Only the first character is tested, so a trailing space passes here.
     */
    private boolean isNewLoginPwdIllegal() {
        EditText cipherEdit = getLoginCipherEditText();
        TextView errorTip = getLoginCipherErrorTip();
        if (TextUtils.isEmpty(this.mActivityAid.getNewLoginPwd())) {
            Logger.println(5, TAG, FileLogger.buildMessage(new Object[]{"mNewLoginPwd is null"}));
            if (this.mActivityAid.isRuleEnable()) {
                isWebRuleCipherLegal(null);
            } else {
                cipherIsEmpty();
            }
            return true;
        } else if (this.mActivityAid.getNewLoginPwd().charAt(0) != ' ') {
            return false;
        } else {
            showErrorTips(cipherEdit, errorTip, getResources().getString(R.string.IDS_plugin_settings_passwork_space_error));
            CommonLibUtils.showSoftKeyBoard(cipherEdit, true);
            return true;
        }
    }

    /**
     * Both bounds are inclusive. With 6 and 15, a 5-character password shows the tip and returns
     * true, and a 15-character one returns false.
     */
    private boolean isShowLoginPwdLengthErrorTips(int min, int max) {
        EditText cipherEdit = getLoginCipherEditText();
        TextView errorTip = getLoginCipherErrorTip();
        String newPwd = this.mActivityAid.getNewLoginPwd();
        if (!TextUtils.isEmpty(newPwd) && newPwd.length() >= min && newPwd.length() <= max) {
            return false;
        }
        showErrorTips(cipherEdit,
                errorTip,
                getString(R.string.IDS_plugin_settings_passwork_wpa_key_error, Integer.valueOf(min), Integer.valueOf(max)));
        return true;
    }

    /**
     * With China SSID support, ssidEditTextLimit applies a limit of 33 and calls back after each
     * change; otherwise a plain watcher is added. Both paths recompute the 5G name when combine is
     * supported and clear any SSID error.
     */
    private void addTextChangedListener() {
        if (this.mActivityAid.isSupportChinaSsid()) {
            CommonLibUtils.ssidEditTextLimit(this.mWifiSsidEditText, 33, new SsidAfterTextChangeCallback() {
                public void onComplete() {
                    if (MbbGuideWifiSettingActivity.this.mActivityAid.isSupportWifiCombine()) {
                        MbbGuideWifiSettingActivity.this.set5gWifiName(MbbGuideWifiSettingActivity.this.mWifiSsidEditText.getText().toString().trim());
                    }
                    if (MbbGuideWifiSettingActivity.this.mWifiSsidErrTips.getVisibility() == 0) {
                        MbbGuideWifiSettingActivity.this.mWifiSsidErrTips.setVisibility(View.GONE);
                        MbbGuideWifiSettingActivity.this.mWifiSsidEditText.setSelected(false);
                    }
                }
            });
        } else {
            this.mWifiSsidEditText.addTextChangedListener(new TextWatcher() {
                public void afterTextChanged(Editable arg0) {
                    if (MbbGuideWifiSettingActivity.this.mActivityAid.isSupportWifiCombine()) {
                        MbbGuideWifiSettingActivity.this.set5gWifiName(MbbGuideWifiSettingActivity.this.mWifiSsidEditText.getText().toString().trim());
                    }
                    if (MbbGuideWifiSettingActivity.this.mWifiSsidErrTips.getVisibility() == 0) {
                        MbbGuideWifiSettingActivity.this.mWifiSsidErrTips.setVisibility(View.GONE);
                        MbbGuideWifiSettingActivity.this.mWifiSsidEditText.setSelected(false);
                    }
                }

                public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                }

                public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                }
            });
        }
        // The password watchers are attached here, after initData, rather than in initView.
        this.mWifiPwdEditText.addTextChangedListener(this.mTextWatcher);
        this.mLoginPwdEditText.addTextChangedListener(this.mWatcher);
    }

    /**
     * Back does not finish directly; it opens the exit dialog with false.
     */
    public void onBackPressed() {
        showExitDialog(false);
    }

    /**
     * The base name is cut to 27 characters for the "_5GHz" suffix and 29 otherwise, so base plus
     * suffix fits SSID_MAX_LENGTH. Example: a 30-character name becomes its first 29 characters
     * plus "_5G", 32 in all. An empty name shows the suffix alone.
     */
    void set5gWifiName(String name) {
        int maxLen;
        String ssid5g;
        boolean is5gSuffixHz = POSTFIX_SSID_5GHZ.equals(this.mActivityAid.get5gWifiSuffixName());
        if (is5gSuffixHz) {
            maxLen = 27;
        } else {
            maxLen = 29;
        }
        String ssid5gStr = getString(R.string.IDS_plugin_settings_wifi_name_5g);
        // Keeps the label up to and including its first ASCII colon, or else its first full-width
        // colon. With neither, the whole string is kept and the case is logged.
        if (ssid5gStr.contains(COLON_EN)) {
            ssid5gStr = ssid5gStr.substring(0, ssid5gStr.indexOf(COLON_EN) + 1);
        } else if (ssid5gStr.contains(COLON_ZH)) {
            ssid5gStr = ssid5gStr.substring(0, ssid5gStr.indexOf(COLON_ZH) + 1);
        } else {
            Logger.println(5, TAG, FileLogger.buildMessage(new Object[]{"5g ssid has not \":\""}));
        }
        if (TextUtils.isEmpty(name)) {
            if (!TextUtils.isEmpty(ssid5gStr)) {
                if (is5gSuffixHz) {
                    this.mWifiSsidTextView5g.setText(CommonLibUtils.getMbbAdaptChineseString(ssid5gStr));
                    this.mWifiSsid5gName.setText("_5GHz");
                    return;
                }
                this.mWifiSsidTextView5g.setText(CommonLibUtils.getMbbAdaptChineseString(ssid5gStr));
                this.mWifiSsid5gName.setText("_5G");
            }
            return;
        }
        if (name.length() > maxLen) {
            name = name.substring(0, maxLen);
        }
        String ssidName = is5gSuffixHz ? name + POSTFIX_SSID_5GHZ : name + "_5G";
        if (!TextUtils.isEmpty(ssid5gStr)) {
            this.mWifiSsidTextView5g.setText(CommonLibUtils.getMbbAdaptChineseString(ssid5gStr));
            this.mWifiSsid5gName.setText(ssidName);
        }
    }

    /**
     * Delegates to the base class and exposes the method as public on this class.
     */
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    public void dismissLoadingDialog() {
        super.dismissLoadingDialog();
    }

    public void jumpActivity(Context obj, Intent intent, boolean isFresh) {
        super.jumpActivity(obj, intent, isFresh);
    }

    /**
     * Shows the power-mode row with the same label that result code 2 sets in onActivityResult,
     * chosen by isLocalVerSion.
     */
    void setWifiPowerModeTextView() {
        this.mWifiPowerModeLayout.setVisibility(View.VISIBLE);
        if (!CommonLibUtils.isLocalVerSion()) {
            this.mWifiPowerModeTextView.setText(getString(R.string.IDS_plugin_wifimode_max_mode));
        } else {
            this.mWifiPowerModeTextView.setText(R.string.IDS_plugin_wifimode_passwall_mode);
        }
    }

    void setWifiPowerModeLayoutGone() {
        this.mWifiPowerModeLayout.setVisibility(View.GONE);
    }

    void setSaveWifiSettingErrTipGone() {
        this.mSaveWifiSettingErrTip.setVisibility(View.GONE);
    }

    void showWifiPwdEditErrorTips() {
        showErrorTips(this.mWifiPwdEditText, this.mWifiPwdErrTips, getString(R.string.IDS_plugin_settings_wif_begin_with_space));
    }

    boolean isSameWithWifiPwd() {
        return this.mSameWithWifiPwdCheck.isChecked();
    }

    MbbGuideWlanModeSettingView getWlanModeSettingView() {
        return this.mWlanModeSettingView;
    }

    /**
     * Loads the SSID from the aid's basic setting. The setText fires the SSID watcher, which also
     * refreshes the 5G name when combine is supported.
     */
    void wifiSsidSetText() {
        this.mWifiSsidEditText.setText(this.mActivityAid.getWifiBasicSetting().getWifiSsid());
    }

    /**
     * Same as above, but reads the SSID from the given model.
     */
    void wifiSsidSetText(WifiMultiBasicSettingsIoEntityModel wifiIoModel) {
        this.mWifiSsidEditText.setText(wifiIoModel.getWifiSsid());
    }

    /**
     * Animates and focuses the Wi-Fi password field while writing the message into the login error
     * tip.
     */
    void wifiLoginPwdShowError() {
        showErrorTips(this.mWifiPwdEditText, this.mLoginPwdErrTip, getString(R.string.IDS_plugin_setting_wifi_wpakey_same_error));
    }

    boolean isModifyWifiPwdEditLength() {
        return this.mIsModifyWifiPwdEditLength;
    }

    int getLoginPwdMaxLength() {
        return this.mLoginPwdMaxLength;
    }

    /**
     * The query is asynchronous, so the SSID and password are read when the reply arrives, not
     * when the button was pressed. Only a LoginStatusEntityModel with error code 0 and state 0
     * continues the save. Any other reply, including null, shows a logged-out toast, clears both
     * guide storage keys, dispatches message 190001, clears the guide flag and reports the login
     * loss.
     */
    private void checkLoginStatus() {
        this.mEntity.getLoginStatus(new EntityResponseCallback() {
            public void onResponse(BaseEntityModel model) {
                if (model instanceof LoginStatusEntityModel && model.errorCode == 0
                        && ((LoginStatusEntityModel) model).getState() == 0) {
                    MbbGuideWifiSettingActivity.this.mActivityAid.onNextClick(MbbGuideWifiSettingActivity.this.mWifiSsidEditText.getText().toString(), MbbGuideWifiSettingActivity.this.mWifiPwdEditText.getText().toString());
                    return;
                }
                ToastUtil.showShortToast(MbbGuideWifiSettingActivity.this.getApplicationContext(), MbbGuideWifiSettingActivity.this.getString(
                        R.string.IDS_plugin_devicelist_local_auth_loginout));
                DataBaseApi.setInternalStorage("is_hilink_guiding", "");
                DataBaseApi.setInternalStorage("is_after_hilink_guide_to_add", "");
                App.getInstance();
                App.dispatchMessage(190001);
                HiLinkBaseActivity.setIsGuideActivity(false);
                GlobalCapabilityProvider.onLoginStatusChanged(false);
            }
        });
    }
}
