/*
 * Runs the screen where the user changes the router login password, optionally syncing it with the
 * 2.4GHz Wi‑Fi password. initView requests the Wi‑Fi basic config, and handleBasicInfo reads the
 * SSIDs and the current Wi‑Fi key from it, fetching the key through an encrypted sensitive-info
 * request when connected locally. It then sets up the current-password row and the sync switch.
 * Text watchers keep the strength label and the save button up to date. Saving checks the input,
 * reads the login status, fills a UserPasswordEntityModel, sends it with changePasswordWithScram
 * and routes the reply to tips, dialogs or the success path. isCheckSwitch holds the sync state
 * the router reported at load, and both the switch handlers and the back-press check compare
 * against it.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.BaseUrlProvider;
import cafebabe.CommonScramInfoUtil;
import cafebabe.CommonUtil2;
import cafebabe.DeviceInfoHolder;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HilinkDeviceManager;
import cafebabe.PasswordUtils;
import cafebabe.ResponseCallback4;
import cafebabe.ViewUtils5;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.HwAccountManager;
import com.huawei.hilinkcomp.common.lib.utils.CommonCallback;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceType;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserLogoutBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserManagerLoginStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.SensitiveInfoSettingsBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SensitiveInfoRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.SensitiveInfoResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.UserPasswordEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.smarthome.hilink.R;

import java.util.List;

/**
 * 改变路由密码界面
 */
public class RouterChangeCipherActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "RouterChangeCipherActivity";

    /**
     * Module name passed to the sensitive-info request in getPassword.
     */
    private static final String CIPHER_MODULE = "2gwifi";

    /**
     * Frequency band strings compared with item.getFrequencyBand() in handleBasicInfo; only the
     * 2.4GHz entry supplies the key and the open flag.
     */
    private static final String WIFI_FREQUENCY_2G = "2.4GHz";

    private static final String WIFI_FREQUENCY_5G = "5GHz";

    private static final String WIFI_FREQUENCY_GAME = "5GHz_2";

    /**
     * Beacon type of a 2.4GHz network without a password; it sets isOpenWifi and an empty
     * wifiCipher.
     */
    private static final String WIFI_BEACON_TYPE = "None";

    /**
     * Beacon type whose key is read from the WEP key map using the item's key index.
     */
    private static final String WIFI_BEACON_TYPE_BASIC = "Basic";

    /**
     * getSyncWifiPwd value meaning sync is on; getCurrentUserInfo sends the same value 1 when the
     * switch is checked, else 0.
     */
    private static final int SYNCHRONISE_CIPHER_SELECTED = 1;

    /**
     * Length cap for both edit fields, applied by the LengthFilter in initData and again by the
     * truncation in setPwdLv; the error text uses "63" as its upper bound.
     */
    private static final int WPA_PWD_MAX_LENGTH = 63;

    /**
     * Length of both the nonce and the salt generated in getPassword.
     */
    private static final int RANDOM_LENGTH = 64;

    /**
     * Matched against getNewCipher() together with error code 9003 to detect an unchanged
     * password.
     */
    private static final String RESTFUL_SAME_CIPHER = "Menu.valid_pwd_same_err";

    /**
     * Matched against getCipherErrorTip() to detect a wrong current password.
     */
    private static final String RESTFUL_OLD_CIPHER_ERROR = "useraccount.errpwd";

    private static final int RESTFUL_ERROR_CODE = 9003;

    private static final int EMPTY_LENGTH = 0;

    /**
     * Set in initView; every request below is sent through it, and several set its currentBuilder
     * just before sending.
     */
    private Entity requestEntity;

    private RelativeLayout synchronizeSwitchLayout;

    private SlipButtonView synchronizeSwitch;

    private LinearLayout allEditLayout;

    private LinearLayout changeCipherLayout;

    private TextView currentCipherTitle;

    private EditText currentCipher;

    private TextView newCipherTitle;

    private EditText newCipher;

    private CheckBox showCipher;

    private TextView cipherLevel;

    private TextView oldCipherErrorTip;

    private TextView cipherErrorTip;

    private Button saveBtn;

    /**
     * Last successful login-status reply, stored by modifyLoginCipher before the change request is
     * built.
     */
    private LoginStatusEntityModel loginStatus = null;

    /**
     * Stays null until the first successful config reply; handleBasicInfo and
     * setSynchronizeSwitchStatus return early while it is null.
     */
    private WifiBasicSettingsIoEntityModel mWifiBasicSetting;

    /**
     * Current 2.4GHz Wi‑Fi key. It is empty for an open network, null if no key was ever found,
     * and getPassword may overwrite it later from an async reply.
     */
    private char[] wifiCipher;

    /**
     * Activity reference that the anonymous callbacks use for toasts and strings.
     */
    private Context wifiContext = this;

    /**
     * SSIDs checked by isEqualWithSsid so that a password equal to a network name is rated weak.
     */
    private String wifiName = "";

    private String wifiName5G = "";

    private String wifiNameGame = "";

    /**
     * Guest SSID from getGuestWifiBaseInfo, passed to the strength calculation; it stays "" until
     * a reply succeeds.
     */
    private String wifiNameGuest = "";

    /**
     * Loaded in initData, so the shake effects need initComplete to have run.
     */
    private Animation shakeAnimation;

    /**
     * Sync state the router reported when the config loaded, not the live switch position. It
     * decides whether the switch handlers hide or show the save button, and isChangeSomething
     * compares it with the switch.
     */
    private boolean isCheckSwitch = false;

    /**
     * True when the 2.4GHz beacon type is "None". It hides the sync row, skips getPassword and is
     * sent to the router as hasWifiOpen.
     */
    private boolean isOpenWifi = false;

    @Override
    public void onClick(View view) {
        // Only the save button is wired to this listener; other views and null are ignored.
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.save_time_btn) {
            clickSaveBtn();
        }
    }

    @Override
    public void onResume() {
        // Screen-capture hiding is turned on here and off again in onPause, so the two calls must
        // stay paired.
        CommonLibUtils.hideScreenCapture(this, true);
        super.onResume();
    }

    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    @Override
    public void initView() {
        FileLogger.log(4, TAG, FileLogger.joinArgs("initView"));
        setContentView(R.layout.activity_router_change_cipher);
        setNavigationBarBlack();
        synchronizeSwitchLayout = findViewById(R.id.change_cipher_switch_layout);
        synchronizeSwitch = findViewById(R.id.change_cipher_switch);
        if (!isSupportSynchronize()) {
            synchronizeSwitchLayout.setVisibility(View.GONE);
        }
        allEditLayout = findViewById(R.id.change_cipher_all_layout);
        allEditLayout.setVisibility(View.GONE);
        changeCipherLayout = findViewById(R.id.change_cipher_layout);
        currentCipherTitle = findViewById(R.id.change_cipher_current_title);
        currentCipher = findViewById(R.id.change_cipher_current_edit);
        currentCipher.setHintTextColor(ContextCompat.getColor(this,R.color.black_30alpha));
        // Places the caret at the end of any existing text.
        currentCipher.setSelection(currentCipher.getText().length());
        newCipherTitle = findViewById(R.id.change_cipher_new_show_tip);
        newCipher = findViewById(R.id.change_cipher_new_edit);
        newCipher.setHintTextColor(ContextCompat.getColor(this,R.color.black_30alpha));
        newCipher.setSelection(newCipher.getText().length());
        showCipher = findViewById(R.id.change_cipher_new_eye);
        cipherLevel = findViewById(R.id.change_cipher_new_level);
        oldCipherErrorTip = findViewById(R.id.change_cipher_show_tip);
        cipherErrorTip = findViewById(R.id.change_cipher_new_show_error);
        saveBtn = findViewById(R.id.save_time_btn);
        saveBtn.setVisibility(View.GONE);
        ViewUtils5.disableTextSelection(currentCipher);
        ViewUtils5.disableTextSelection(newCipher);
        // Must be assigned before getWifiBasicInfo, which sends its request through this entity.
        requestEntity = Entity.getInstance();
        getWifiBasicInfo();
    }

    @Override
    public void hideFloatHint() {
        // Reloads both the Wi‑Fi config and the guest SSID when the hint is dismissed, which
        // re-runs handleBasicInfo and resets the switch and fields.
        super.hideFloatHint();
        getWifiBasicInfo();
        getGuestWifiBaseInfo();
    }

    @Override
    public void initComplete() {
        // Filters and animation come first, then listeners; the guest SSID is fetched here so the
        // strength check can use it.
        initData();
        initListener();
        getGuestWifiBaseInfo();
        FileLogger.log(4, TAG, FileLogger.joinArgs("initComplete", isRouterRegister()));
    }

    @Override
    public void onBackPressed() {
        FileLogger.log(4, TAG, FileLogger.joinArgs("onBackPressed"));
        // Asks for confirmation before leaving when isChangeSomething reports unsaved input or a
        // switch change.
        if (isChangeSomething()) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    private void initData() {
        // Stops typing past 63 characters in both fields.
        currentCipher.setFilters(new InputFilter[]{new InputFilter.LengthFilter(WPA_PWD_MAX_LENGTH)});
        newCipher.setFilters(new InputFilter[]{new InputFilter.LengthFilter(WPA_PWD_MAX_LENGTH)});
        shakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
    }

    /**
     * Applies the router's sync flag. Example: getSyncWifiPwd() == 1 sets isCheckSwitch to true,
     * checks the switch, and openCipherSynchronize hides the change layout and fills the new field
     * with the Wi‑Fi key. Any other value shows the save button and clears the field.
     * isCheckSwitch must be set before open/closeCipherSynchronize because both read it.
     */
    private void setSynchronizeSwitchStatus() {
        if (mWifiBasicSetting == null) {
            return;
        }
        FileLogger.log(4, TAG, FileLogger.joinArgs("setSynchronizeSwitchStatus:", mWifiBasicSetting.getSyncWifiPwd()));
        if (mWifiBasicSetting.getSyncWifiPwd() == SYNCHRONISE_CIPHER_SELECTED) {
            isCheckSwitch = true;
            saveBtn.setVisibility(View.GONE);
            synchronizeSwitch.setChecked(true);
            openCipherSynchronize();
        } else {
            isCheckSwitch = false;
            saveBtn.setVisibility(View.VISIBLE);
            synchronizeSwitch.setChecked(false);
            closeCipherSynchronize();
        }
        checkSaveBtnState();
        // The edit area becomes visible only after the fields are filled, so the empty state is
        // never shown.
        allEditLayout.setVisibility(View.VISIBLE);
    }

    private void initListener() {
        synchronizeSwitch.setOnChangedListener(switchListener);
        showCipher.setOnCheckedChangeListener(new OnShowCipherCheckedListener());
        saveBtn.setOnClickListener(this);
        currentCipherListener();
        newCipherListener();
    }

    private void getWifiBasicInfo() {
        // The loading dialog is dismissed in the callback. On failure a toast is shown and the
        // edit area stays hidden.
        showLoadingDialog();
        requestEntity.getWiFiBasicConfig(Entity.PasswordLevel.BASIC_TYPE, EntityCache.getCacheValue("device-info"),
                new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel entityModel) {
                        dismissLoadingDialog();
                        if (!(entityModel instanceof WifiBasicSettingsIoEntityModel) || entityModel.errorCode != 0) {
                            ToastUtil.showShortToast(wifiContext, wifiContext.getString(R.string.IDS_plugin_optimize_ntwk_get_data_fail));
                            return;
                        }
                        FileLogger.log(4, TAG, FileLogger.joinArgs("getWlanBasicSettings success"));
                        mWifiBasicSetting = (WifiBasicSettingsIoEntityModel) entityModel;
                        handleBasicInfo();
                    }
                });
    }

    private void getGuestWifiBaseInfo() {
        // Updates wifiNameGuest silently; a failed reply keeps the previous value.
        requestEntity.getGuestNetworkConfig(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model instanceof GuestNetworkIoEntityModel && model.errorCode == 0) {
                    GuestNetworkIoEntityModel guestNetworkModel = (GuestNetworkIoEntityModel) model;
                    wifiNameGuest = guestNetworkModel.getWifiSsid();
                }
            }
        });
    }

    /**
     * Walks the band list and records SSIDs. Only the 2.4GHz entry sets wifiCipher and may trigger
     * getPassword. After the loop it lays out the current-password row and applies the sync state.
     * A null setting or null list returns before any layout, leaving the edit area hidden.
     */
    private void handleBasicInfo() {
        if (mWifiBasicSetting == null) {
            return;
        }
        if (mWifiBasicSetting.getWifiBasicConfigList() == null) {
            return;
        }
        for (WifiBasicSettingsIoEntityModel.WifiBasicItem item : mWifiBasicSetting.getWifiBasicConfigList()) {
            if (item == null) {
                continue;
            } else if (WIFI_FREQUENCY_2G.equals(item.getFrequencyBand())) {
                wifiName = item.getWifiSsid();
                isOpenWifi = WIFI_BEACON_TYPE.equals(item.getBeaconType());
                if (isOpenWifi) {
                    FileLogger.log(4, TAG, FileLogger.joinArgs("isOpenWifi"));
                    synchronizeSwitchLayout.setVisibility(View.GONE);
                }
                setWifiCipher(item);
                // On a local connection to a password-protected network the key is also requested
                // over the encrypted channel. That reply arrives later and only updates
                // wifiCipher; it does not refill the field.
                if (HomeDeviceManager.isbLocal() && !isOpenWifi) {
                    getPassword();
                }

            } else if (WIFI_FREQUENCY_GAME.equals(item.getFrequencyBand())) {
                wifiName5G = item.getWifiSsid();
            } else if (WIFI_FREQUENCY_5G.equals(item.getFrequencyBand())) {
                wifiNameGame = item.getWifiSsid();
            } else {
                // do nothing
            }
        }
        setCurrentCipherLayout();
        setSynchronizeSwitchStatus();
    }

    private void setCurrentCipherLayout() {
        // A registered router needs no current password, so its row is hidden, and
        // checkSaveBtnState then requires only the new password.
        if (isRouterRegister()) {
            currentCipherTitle.setVisibility(View.GONE);
            currentCipher.setVisibility(View.GONE);
        } else {
            currentCipherTitle.setVisibility(View.VISIBLE);
            currentCipher.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Picks the key by beacon type: "None" gives an empty array; "Basic" looks up the WEP key map
     * by the index as text, e.g. index 1 reads key "1"; any other type uses the WPA pre-shared
     * key. An empty key found leaves wifiCipher unchanged.
     */
    private void setWifiCipher(WifiBasicSettingsIoEntityModel.WifiBasicItem item) {
        if (WIFI_BEACON_TYPE.equals(item.getBeaconType())) {
            wifiCipher = new char[0];
        } else if (WIFI_BEACON_TYPE_BASIC.equals(item.getBeaconType())) {
            String index = Integer.toString(item.getWepKeyIndex());
            String wepKey = item.getWepKey().get(index);
            if (!TextUtils.isEmpty(wepKey)) {
                wifiCipher = wepKey.toCharArray();
            }
        } else {
            if (!TextUtils.isEmpty(item.getWpaPreSharedKey())) {
                wifiCipher = item.getWpaPreSharedKey().toCharArray();
            }
        }
    }

    /**
     * Updates the strength label from the new password. Text over 63 characters is cut with
     * setText, which fires the watcher again; this pass still rates the uncut text. An empty field
     * hides the label.
     */
    private void setPwdLv() {
        String inputCipher = newCipher.getText().toString();
        if (inputCipher.length() > WPA_PWD_MAX_LENGTH) {
            String substring = inputCipher.substring(0, WPA_PWD_MAX_LENGTH);
            newCipher.setText(substring);
        }
        if (TextUtils.isEmpty(inputCipher)) {
            cipherLevel.setVisibility(View.GONE);
        } else {
            cipherLevel.setVisibility(View.VISIBLE);
            // 1: weak, 2: medium, 3: strong
            int lv = PasswordUtils.calculatePasswordStrength(inputCipher, wifiNameGuest);
            // A password matching any recorded SSID is forced to weak. Example: the calculator
            // returns 3 but the text equals the 2.4GHz SSID, so lv becomes 1 and the label reads
            // weak.
            if (lv != 1 && isEqualWithSsid(inputCipher.toCharArray())) {
                lv = 1;
            }
            if (lv == 1) {
                ImageLoader.setBackGroundResource(cipherLevel, R.drawable.pwd_poor);
                cipherLevel.setText(getString(R.string.IDS_plugin_offload_wifi_single_weak));
            } else if (lv == 2) {
                ImageLoader.setBackGroundResource(cipherLevel, R.drawable.pwd_good);
                cipherLevel.setText(getString(R.string.IDS_main_qos_medium));
            } else if (lv == 3) {
                ImageLoader.setBackGroundResource(cipherLevel, R.drawable.pwd_excellent);
                cipherLevel.setText(getString(R.string.IDS_plugin_offload_wifi_single_strong));
            } else {
                // do nothing
            }
        }
    }

    /**
     * Returns true when isCompareWithStr matches the cipher against any of the three band SSIDs.
     * It returns false for an empty cipher or when any of those names is null; the guest SSID is
     * not checked here.
     */
    private boolean isEqualWithSsid(char[] cipher) {
        if (cipher == null || cipher.length == EMPTY_LENGTH || wifiName == null || wifiName5G == null
                || wifiNameGame == null) {
            return false;
        }
        boolean nameStatus = CommonLibUtils.isCompareWithStr(wifiName, cipher);
        boolean name5Status = CommonLibUtils.isCompareWithStr(wifiName5G, cipher);
        boolean name6Status = CommonLibUtils.isCompareWithStr(wifiNameGame, cipher);
        return nameStatus || name5Status || name6Status;
    }

    private void currentCipherListener() {
        currentCipher.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the current field's input type reads 144 it is set to
                // TYPE_TEXT_VARIATION_PASSWORD on each change.
                if (currentCipher.getInputType() == 144) {
                    currentCipher.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The save button state depends on both fields, so both watchers call this.
                checkSaveBtnState();
            }
        });
    }

    private void newCipherListener() {
        newCipher.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Keeps the input type in line with the eye checkbox on every edit. It calls
                // setInputType only when the type differs, so typing does not reset it each time.
                if (showCipher.isChecked()) {
                    if (newCipher.getInputType() != 145) {
                        newCipher.setInputType(InputType.TYPE_CLASS_TEXT
                                | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                } else {
                    if (newCipher.getInputType() == 145) {
                        newCipher.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // In sync mode the field holds the Wi‑Fi key, so no strength label is computed.
                if (!synchronizeSwitch.getChecked()) {
                    setPwdLv();
                }
                checkSaveBtnState();
            }
        });
    }

    /**
     * Clears earlier tips, then rejects non-ASCII input with a 1 to 63 length message and a shake;
     * otherwise it starts the change. An empty field cannot reach here because checkSaveBtnState
     * keeps the button disabled.
     */
    private void clickSaveBtn() {
        oldCipherErrorTip.setVisibility(View.GONE);
        cipherErrorTip.setVisibility(View.GONE);
        String cipher = newCipher.getText().toString();
        if (!CommonLibUtils.checkInputCharIsASCII(cipher)) {
            showErrorTip(getString(R.string.IDS_plugin_settings_login_password_key_error, "1", "63"));
            startShakeAnimation();
            FileLogger.log(4, TAG, FileLogger.joinArgs("is illegal string"));
            return;
        }
        modifyLoginCipher();
    }

    private void checkSaveBtnState() {
        // Example: on a registered router "abc" in the new field enables saving; otherwise the
        // current field must also be non-empty.
        if (isRouterRegister()) {
            if (!TextUtils.isEmpty(newCipher.getText().toString())) {
                saveBtn.setEnabled(true);
            } else {
                saveBtn.setEnabled(false);
            }
        } else {
            if (!TextUtils.isEmpty(newCipher.getText().toString())
                    && !TextUtils.isEmpty(currentCipher.getText().toString())) {
                saveBtn.setEnabled(true);
            } else {
                saveBtn.setEnabled(false);
            }
        }
    }

    private void showOldCipherErrorTip() {
        // Shows the wrong-current-password tip, shakes the current field and moves focus there so
        // the user can retype it.
        oldCipherErrorTip.setText(getString(R.string.IDS_plugin_setting_synchronize_wifi_pwd_dialog_error_tips));
        oldCipherErrorTip.setVisibility(View.VISIBLE);
        currentCipher.setSelected(true);
        currentCipher.startAnimation(shakeAnimation);
        currentCipher.setFocusable(true);
        currentCipher.setFocusableInTouchMode(true);
        currentCipher.requestFocus();
    }

    // 点击同步密码开关
    private SlipButtonView.OnChangedListener switchListener = new SlipButtonView.OnChangedListener() {
        @Override
        public void onChanged(boolean checkState) {
            FileLogger.log(4, TAG, FileLogger.joinArgs("click switch checkState:", checkState));
            if (checkState) {
                openCipherSynchronize();
            } else {
                closeCipherSynchronize();
            }
        }
    };

    private void openCipherSynchronize() {
        // The change layout and save button are hidden only when the router already had sync on;
        // otherwise the save button stays visible to submit the switch change.
        if (isCheckSwitch) {
            changeCipherLayout.setVisibility(View.GONE);
            saveBtn.setVisibility(View.GONE);
        }
        newCipherTitle.setText(getString(R.string.IDS_change_cipher_new_cipher_other_title));
        // Without a known key (open network, or no key found yet) the field stays empty and
        // editable. With a key it shows that key and is locked.
        if (wifiCipher == null || wifiCipher.length <= 0) {
            newCipher.setText("");
            newCipher.setHint(getString(R.string.IDS_change_cipher_new_cipher_describe));
            newCipher.setEnabled(true);
        } else {
            newCipher.setText(new String(wifiCipher));
            newCipher.setEnabled(false);
        }
    }

    private void closeCipherSynchronize() {
        // The save button is shown here only when the router had sync on, since in the other case
        // it is already visible.
        if (isCheckSwitch) {
            saveBtn.setVisibility(View.VISIBLE);
        }
        newCipherTitle.setText(getString(R.string.IDS_plugin_settings_account_new_password));
        changeCipherLayout.setVisibility(View.VISIBLE);
        // Clears any Wi‑Fi key shown while sync was on, so the new password always starts empty.
        newCipher.setText("");
        newCipher.setHint(getString(R.string.IDS_change_cipher_new_cipher_describe));
        newCipher.setEnabled(true);
    }

    /**
     * Switches the new-password field between visible and hidden text and then moves the caret to
     * the end of the text.
     */
    class OnShowCipherCheckedListener implements CompoundButton.OnCheckedChangeListener {
        private OnShowCipherCheckedListener() {
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
            if (checked) {
                newCipher.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                newCipher.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            Editable editText = newCipher.getEditableText();
            if (editText == null) {
                return;
            }
            Selection.setSelection(editText, editText.length());
        }
    }


    private void startShakeAnimation() {
        // Shakes the new-password field and moves focus to it.
        newCipher.startAnimation(shakeAnimation);
        newCipher.setFocusable(true);
        newCipher.setFocusableInTouchMode(true);
        newCipher.requestFocus();
    }

    private void showErrorTip(String msg) {
        cipherErrorTip.setText(msg);
        cipherErrorTip.setVisibility(View.VISIBLE);
        // Marks the field selected as the error state alongside the tip text.
        newCipher.setSelected(true);
    }

    /**
     * Chains two requests: a GET for login status, then changePasswordWithScram with the filled
     * model. The loading dialog is dismissed when the first request fails or when the second reply
     * arrives.
     */
    private void modifyLoginCipher() {
        showLoadingDialog();
        FileLogger.log(4, TAG, FileLogger.joinArgs("modifyLoginCipher"));
        ResponseCallback4 loginStatusCallback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (!(entityModel instanceof LoginStatusEntityModel) || entityModel.errorCode != 0) {
                    FileLogger.log(4, TAG, FileLogger.joinArgs("getLoginStatus failed"));
                    dismissLoadingDialog();
                    ToastUtil.showShortToast(wifiContext, wifiContext.getString(R.string.IDS_common_failed));
                    return;
                }
                FileLogger.log(4, TAG, FileLogger.joinArgs("getLoginStatus success"));
                UserPasswordEntityModel userPasswordEntityModel = new UserPasswordEntityModel();
                loginStatus = (LoginStatusEntityModel) entityModel;
                getCurrentUserInfo(loginStatus, userPasswordEntityModel);
                requestEntity.changePasswordWithScram(userPasswordEntityModel, new ResponseCallback4() {
                    @Override
                    public void onResponse(BaseEntityModel entityModel) {
                        FileLogger.log(4, TAG, FileLogger.joinArgs("setWifiPwdToUserPwd response"));
                        dismissLoadingDialog();
                        handleModifyResponse(entityModel);
                    }
                });
            }
        };
        // currentBuilder is replaced just before each send, so the builder in use always matches
        // the request.
        requestEntity.currentBuilder = new UserManagerLoginStatusBuilder();
        Entity.sendGetRequest(requestEntity.currentBuilder, loginStatusCallback);
    }

    private void handleModifyResponse(BaseEntityModel baseEntityModel) {
        // Error branches are checked in order. A null or non-UserPasswordEntityModel reply gives a
        // generic toast; isLogout gives the blocking dialog; code 9003 with the same-password
        // marker gives the same-password tip; the old-password marker gives the current-field tip;
        // anything else gives a toast. Only errorCode 0 reaches the success path.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            if (!(baseEntityModel instanceof UserPasswordEntityModel)) {
                FileLogger.log(4, TAG, FileLogger.joinArgs("handleModifyResponse fail"));
                ToastUtil.showShortToast(wifiContext, wifiContext.getString(R.string.IDS_change_cipher_fail));
                return;
            }
            UserPasswordEntityModel entityModel = (UserPasswordEntityModel) baseEntityModel;
            FileLogger.log(4, TAG, FileLogger.joinArgs("handleModifyResponse:", entityModel.isLogout(),
                    entityModel.getErrorCode(), entityModel.getCipherErrorTip()));
            if (entityModel.isLogout()) {
                showErrorDialog();
            } else if (entityModel.getErrorCode() == RESTFUL_ERROR_CODE
                    && RESTFUL_SAME_CIPHER.equals(entityModel.getNewCipher())) {
                showErrorTip(getString(R.string.IDS_change_cipher_same));
                startShakeAnimation();
                FileLogger.log(4, TAG, FileLogger.joinArgs("setWifiPwdToUserPwd errorCode=9003,Menu.valid_pwd_same_err,is success"));
            } else if (RESTFUL_OLD_CIPHER_ERROR.equals(entityModel.getCipherErrorTip())) {
                FileLogger.log(4, TAG, FileLogger.joinArgs("handleModifyResponse old cipher error"));
                showOldCipherErrorTip();
            } else {
                ToastUtil.showShortToast(wifiContext, wifiContext.getString(R.string.IDS_change_cipher_fail));
            }
        } else {
            FileLogger.log(4, TAG, FileLogger.joinArgs("setWifiPwdToUserPwd success"));
            ToastUtil.showShortToast(wifiContext, wifiContext.getString(R.string.IDS_change_cipher_success));
            handleModifyCipherSuccess();
        }
    }

    /**
     * Copies each non-null user's details into the model, so later entries overwrite earlier ones.
     * Example: a list [A, null, B] leaves B's details. It then adds both passwords, the
     * open-network flag and the sync flag. A null list returns before any of these are set.
     */
    private void getCurrentUserInfo(LoginStatusEntityModel loginStatusEntityModel, UserPasswordEntityModel userPasswordEntityModel) {
        FileLogger.log(4, TAG, FileLogger.joinArgs("getCurrentUserInfo"));
        if (userPasswordEntityModel == null || loginStatusEntityModel == null || loginStatusEntityModel.getUserList() == null) {
            FileLogger.log(4, TAG, FileLogger.joinArgs("getCurrentUserInfo error"));
            return;
        }
        List<LoginStatusEntityModel.UserInfo> userList = loginStatusEntityModel.getUserList();
        if (!userList.isEmpty()) {
            for (int i = 0; i < userList.size(); i++) {
                LoginStatusEntityModel.UserInfo userInfo = userList.get(i);
                if (userInfo != null) {
                    userPasswordEntityModel.setUserName(userInfo.getUserName());
                    userPasswordEntityModel.setPromptInfo(userInfo.getPromptInfo());
                    userPasswordEntityModel.setUserLevel(userInfo.getUserLevel());
                    userPasswordEntityModel.setEnablePrompt(userInfo.isEnablePrompt());
                    userPasswordEntityModel.setDbEnablePrompt(userInfo.isDbEnablePrompt());
                    userPasswordEntityModel.setFirstLogin(userInfo.getFirstLogin());
                    userPasswordEntityModel.setDbPromptInfo(userInfo.getDbPromptInfo());
                    userPasswordEntityModel.setId(userInfo.getId());
                }
            }
        }
        userPasswordEntityModel.setCurrentPassword(currentCipher.getText().toString());
        userPasswordEntityModel.setNewPassword(newCipher.getText().toString());
        userPasswordEntityModel.setHasWifiOpen(isOpenWifi);
        userPasswordEntityModel.setSyncWifiPwd(synchronizeSwitch.getChecked() ? 1 : 0);
    }

    /**
     * Stores the serial-number SHA‑256 as the device info provider's key. An unregistered router
     * is then sent a logout and message 190001 is dispatched; a registered one just closes the
     * screen.
     */
    private void handleModifyCipherSuccess() {
        FileLogger.log(4, TAG, FileLogger.joinArgs("handleModifyCipherSuccess"));
        if (CommonLibUtils.getSerialNumberSha256() != null) {
            char[] key = CommonLibUtils.getSerialNumberSha256().toCharArray();
            if (DeviceInfoHolder.deviceInfoProvider != null) {
                DeviceInfoHolder.deviceInfoProvider.setKey(key);
            }
        }
        if (!isRouterRegister()) {
            ResponseCallback4 logoutCallback = new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    // do nothing
                }
            };
            requestEntity.currentBuilder = new UserLogoutBuilder();
            Entity.sendPostRequest(requestEntity.currentBuilder, logoutCallback);
            App.getInstance();
            App.dispatchMessage(190001);
        } else {
            finish();
        }
    }

    /**
     * Uses a fresh random nonce and salt on each call. The callback captures both, because
     * decryptWifiPassword needs the same values to decode the reply. A failed reply only logs,
     * leaving the key from setWifiCipher.
     */
    private void getPassword() {
        String nonce = CommonLibUtils.generateRandom(RANDOM_LENGTH);
        String salt = CommonLibUtils.generateRandom(RANDOM_LENGTH);
        SensitiveInfoRequestEntityModel requestEntityModel
                = CommonScramInfoUtil.buildSensitiveInfoRequest(nonce, salt, CIPHER_MODULE);
        ResponseCallback4 sensitiveInfoCallback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                if (!(entityModel instanceof SensitiveInfoResponseEntityModel) || entityModel.errorCode != 0) {
                    FileLogger.log(4, TAG, FileLogger.joinArgs("getPassword wrong"));
                    return;
                }
                FileLogger.log(4, TAG, FileLogger.joinArgs("getPassword success"));
                SensitiveInfoResponseEntityModel responseEntityModel = (SensitiveInfoResponseEntityModel) entityModel;
                wifiCipher = CommonScramInfoUtil.decryptWifiPassword(nonce, salt, responseEntityModel).toCharArray();
            }
        };
        requestEntity.currentBuilder = new SensitiveInfoSettingsBuilder(requestEntityModel);
        Entity.sendPostRequest(requestEntity.currentBuilder, sensitiveInfoCallback);
    }

    private boolean isChangeSomething() {

        // Examples: router and switch both on returns false; router off and switch on, or the
        // reverse, returns true; both off returns true only when either field has text.
        if (isCheckSwitch && synchronizeSwitch.getChecked()) {
            return false;
        } else if (isCheckSwitch != synchronizeSwitch.getChecked()) {
            return true;
        } else {
            return !TextUtils.isEmpty(currentCipher.getText().toString())
                    || !TextUtils.isEmpty(newCipher.getText().toString());
        }
    }

    private void showExitDialog() {
        // The screen closes only when the dialog's callback runs.
        showSaveDialogWhenExit(new CommonCallback() {
            @Override
            public void onResponse() {
                RouterChangeCipherActivity.this.finish();
            }
        });
    }

    private boolean isRouterRegister() {
        // Outside the China-country check, or with no device entity, the router counts as
        // unregistered. Otherwise it needs a registered device id and a non-empty account id.
        if (!App.isChinaCountry()) {
            return false;
        } else {
            HilinkDeviceEntity deviceEntity = HilinkDeviceManager.getInstance().deviceEntity;
            if (deviceEntity == null) {
                return false;
            }
            String deviceId = deviceEntity.getDeviceId();
            String hwId = HwAccountManager.getInstance().getHwId();
            return DeviceType.isRegisteredDeviceId(deviceId) && !TextUtils.isEmpty(hwId);
        }
    }

    private void showErrorDialog() {
        // Shows a non-cancelable full-screen dialog. The error-dialog flag is set while it is
        // showing and cleared on confirm, which also dispatches message 190001.
        createFullScreenDialog(this.getString(R.string.add_router_outh_login_password_err_twice), null,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // dialog confirm
                        if (dialogInterface != null) {
                            dialogInterface.dismiss();
                        }
                        BaseUrlProvider.setErrorDialogShowing(false);
                        App.getInstance();
                        App.dispatchMessage(190001);
                    }
                });
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setMessageGravity(Gravity.LEFT);
            mConfirmDialogBase.setCancelable(false);
        }
        showConfirmDialogBase();
        BaseUrlProvider.setErrorDialogShowing(true);
    }

    private boolean isSupportSynchronize() {
        // Sync is offered only when the capability exists and both of its support flags are true.
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = CommonUtil2.getDeviceCapability();
        return globalModuleSwitchIoEntityModel != null
                && globalModuleSwitchIoEntityModel.isSupportSynchronizeWifiPwd()
                && globalModuleSwitchIoEntityModel.isSupportNotSamePwd();
    }
}
