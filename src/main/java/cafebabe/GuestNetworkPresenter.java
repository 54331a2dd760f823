/*
 * Backs the guest Wi-Fi screen: it fills the form from data passed in a Bundle, checks the user's
 * edits, and sends them to the device along one of two paths picked by Entity.getDeviceType(). On
 * the MBB path, one guest SSID entry (singleBasicSettings) is edited inside the full SSID list
 * (multiBasicSettings). That list goes out through saveGuestSettings, which may then also switch
 * on multi-SSID. On the other path, the per-band items of a GuestNetworkIoEntityModel are
 * rewritten and sent with sendGuestNetwork. The loaded values (originalGuestEnabled, savedSsid,
 * originalPassword, hadPassword, originalTime) are compared with the live form to show or hide the
 * save button. The activity must assign the public views and entity before calling loadArguments
 * and then initComplete. A save in progress is tracked by the saving flag, a Timer and the
 * handler's message codes.
 */
package cafebabe;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SsidAfterTextChangeCallback;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSwitchSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;
import com.huawei.mw.plugin.settings.activity.HiLinkGuestnetworkLeftTimeActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

/**
 * A single onClick serves the whole screen: it reads the clicked view's id and handles the
 * password row, the guest switch row, the time row and the save button. After any non-null click
 * it recomputes whether the save button is shown.
 */
public final class GuestNetworkPresenter implements View.OnClickListener {
    /**
     * The owning screen. It supplies strings, toasts, the waiting, loading and confirm dialogs and
     * the reconnect and reload calls, so every path assumes it is non-null.
     */
    public HiLinkGuestnetworkLeftTimeActivity activity;
    public SlipButtonView guestNetworkSwitch;
    /**
     * The password as loaded, compared with the password field in updateSaveButtonVisibility. It
     * stays null when no password was read, and that method counts null with an empty field as
     * unchanged.
     */
    String originalPassword;
    /**
     * Assigned only in the sendGuestNetwork callback. handleSaveSuccess reads its SSID message to
     * decide whether to reconnect.
     */
    GuestNetworkIoEntityModel lastGuestResult;

    /**
     * Built with no Looper argument, so it runs on the thread that created the presenter. That
     * lets the Timer thread's message 4 reach the UI. Code 0 shows the saving dialog, 3 shows
     * loading, 4 reports a timed-out save and 5 reports a failed load with local or remote
     * wording; other codes are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public final void handleMessage(Message message) {
            if (message == null) {
                Logger3.writeLog(5, "HiLinkGuestNetworkLeftTimeActivityAid", Logger3.joinArgs("message is null"));
                return;
            }
            // Skips UI work once the activity is finishing, so no dialog or toast is shown on a
            // window that is going away.
            if (!GuestNetworkPresenter.this.activity.isFinishing()) {
                Integer.valueOf(message.what);
                switch (message.what) {
                    case 0:
                        GuestNetworkPresenter.this.activity.showWaitingDialogBase(GuestNetworkPresenter.this.activity.getString(R.string.IDS_plugin_settings_wifi_save_configure));
                        // The flag is cleared once the waiting dialog is up. From then on, a
                        // second save is refused by the isWaitingDialogShowingBase check in
                        // onClick rather than by this flag.
                        GuestNetworkPresenter.this.saving = false;
                        return;
                    case 1:
                    case 2:
                    default:
                        new StringBuilder("go to default, msg.what is :").append(message.what).toString();
                        return;
                    case 3:
                        GuestNetworkPresenter.this.activity.showLoadingDialog();
                        return;
                    case 4:
                        // Timeout path, fed by the TimerTask in checkSaveDataTimerOut: it closes
                        // the waiting dialog and shows the generic failure toast.
                        GuestNetworkPresenter.this.activity.dismissWaitingDialogBase();
                        ToastUtil.showShortToast(GuestNetworkPresenter.this.activity, GuestNetworkPresenter.this.activity.getString(R.string.IDS_common_failed));
                        return;
                    case 5:
                        GuestNetworkPresenter.this.activity.dismissLoadingDialog();
                        if (HomeDeviceManager.isbLocal()) {
                            ToastUtil.showShortToast(GuestNetworkPresenter.this.activity, GuestNetworkPresenter.this.activity.getString(R.string.IDS_plugin_appmng_info_erro));
                            return;
                        } else {
                            ToastUtil.showShortToast(GuestNetworkPresenter.this.activity, GuestNetworkPresenter.this.activity.getString(R.string.IDS_plugin_remote_get_restful_failed));
                            return;
                        }
                }
            }
        }
    };

    /**
     * Created lazily by checkSaveDataTimerOut. Each completion path cancels it and sets it to
     * null, because a cancelled java.util.Timer drops its pending 60-second task and cannot take
     * new ones. The next save therefore builds a fresh one.
     */
    Timer checkSaveDataTimer;

    /**
     * The service used to send settings. It must be set before any save, or saveGuestSettings and
     * the non-MBB save fail on the null reference.
     */
    public EntityService entity = null;

    /**
     * Built on first use in onClick and set to null in clickTimeDialog after a choice, so a later
     * open builds a new dialog. The back button only dismisses it, which keeps it for reuse.
     */
    CustomAlertDialog timeDialog = null;

    /**
     * Set true when a save click passes its guards. It is reset by shakeSsid, shakePwd, the
     * negative and cancel handlers of the confirm dialog, handler message 0, and the MBB early
     * exit.
     */
    boolean saving = false;

    /**
     * True only after loaded data showed the guest network as on. On non-ATP devices it decides
     * the wifiRestart value and whether multi-SSID is switched on after the settings list is sent.
     */
    boolean originalGuestEnabled;

    /**
     * Capability object of the bound device. Guest time options are supported only when
     * isSupportGuestNetworkVersion() returns 2; while it is null, guestNetworkSupported stays
     * false.
     */
    private GlobalModuleSwitchIoEntityModel cap = null;
    /**
     * Refreshed from the feature switch on each MBB save. It makes isWpaPasswordValid use the
     * ASCII character check instead of checkInputChar, and it is passed to validateSsid.
     */
    private boolean specialCharEnabled = false;
    /**
     * Second capability, set only on the non-MBB path. When getIsNotSupportGuest5g() returns 1,
     * 5GHz items are left untouched and the SSID field allows 32 characters instead of 29.
     */
    private WlanModeCapResponseEntityModel wifiCap = null;
    /**
     * The full SSID list sent by saveGuestSettings. initComplete puts singleBasicSettings into it
     * at the matching index, so edits made to the single entry travel with the list.
     */
    WifiMultiBasicSettingsIoEntityModel multiBasicSettings;
    /**
     * The guest entry being edited on the MBB path. The save code writes the SSID, auth mode, keys
     * and off time into it.
     */
    private WifiMultiBasicSettingsIoEntityModel singleBasicSettings;
    /**
     * Replaced by the Bundle value in loadArguments, which may be null. loadGuestData treats null,
     * or a non-zero errorCode, as a failed load.
     */
    private GuestNetworkIoEntityModel guestNetworkSetting = new GuestNetworkIoEntityModel();
    private boolean isMoreGuestNetwork = false;

    /**
     * Assigned only in updateGuestSsidList, where it copies the password field before the guest
     * entries are rewritten.
     */
    public String wifiPassword;
    private int restTime = 0;
    /**
     * SSID as loaded. A field that is empty or equal to it counts as an unchanged SSID when the
     * save button is decided.
     */
    private String savedSsid;
    /**
     * Empty, "WPA" or "WEP", set by initComplete from the loaded auth and encryption modes. It
     * picks the password check at save and how updateGuestSsidList writes the password.
     */
    private String authMode = "";
    /**
     * Characters the custom password rule excludes. When it has text, isCipherLegal picks the tip
     * that lists them.
     */
    private String excludeChars;
    /**
     * Read from the Bundle. A value of 1, together with a WPA-style mode, sends the password
     * through checkCustomCipherValidity instead of the fixed WEP or WPA checks.
     */
    private int cipherRuleEnable = 0;
    /**
     * Minimum for the custom password rule, 0 when the Bundle lacks the key. Before validation,
     * the save code resets values outside 8 to 63 to 8.
     */
    private int minPasswordLength = 0;
    private int cipherRule = 0;
    public TextView passwordTipText;
    public TextView passwordErrorText;
    /**
     * Whether a password was set when the data loaded. If the password switch no longer matches
     * it, the save button is shown.
     */
    private boolean hadPassword;
    public RelativeLayout passwordLayout;
    public SlipButtonView passwordSwitch;
    /**
     * Switch settings sent after the settings list when a non-ATP device turns the guest network
     * on for the first time. On the MBB path, its presence alone lets a save go ahead.
     */
    WifiMultiSwitchSettingsIoEntityModel multiSwitchSettings;
    public TextView ssidTitle;
    public TextView ssidSubTitle;
    public EditText ssidEditText;
    public TextView ssidErrorText;
    public CheckBox ssidOptionCheckBox;
    public EditText cipherEditText;
    public TextView timeTitleText;
    public TextView timeValueText;
    public LinearLayout timeLayout;
    public Button saveButton;
    public RelativeLayout guestSwitchLayout;
    public RelativeLayout extraLayout;
    // Views of the password on/off row (R.id.guest_network_pwonoroff, clicked through onClick), the
    // show-password box (R.id.showPw) and the password strength tip (R.id.pwd_level_tip); the
    // screen finds them.
    public RelativeLayout passwordOnOffLayout;
    public CheckBox showPasswordCheckBox;
    public TextView passwordLevelTip;
    /**
     * Feature flags taken from DeviceCacheUtils under the key "wifi-feature-switch". They are read
     * in initComplete and again on each MBB save, and stay null when the cache holds another type.
     */
    private WifiFeatureSwitchEntityModel featureSwitch;
    /**
     * Shake animation for invalid input. When it is null, shakeSsid and shakePwd only reset the
     * saving flag.
     */
    public Animation shake;

    /**
     * Time option as loaded, and the option chosen since. Both use 1 for four hours, 2 for one day
     * and 3 for forever. They map to guest off times of 4, 24 and 0 hours; for example, timeRule 2
     * becomes setWifiGuestOffTime(24). timeRule starts at 0 and the MBB path sets it to 3.
     */
    private int originalTime;
    int timeRule = 0;

    /**
     * Shows the time row on the non-MBB path. It is set only from the bound device's capability.
     */
    private boolean guestNetworkSupported = false;
    /**
     * updateSaveButtonVisibility does nothing until this is true. It stays false when guest data
     * failed to load, so the save button is left as the layout set it.
     */
    private boolean dataLoaded = false;
    /**
     * Enables Chinese-SSID input. It selects the length-limiting callback in setListener and the
     * Chinese SSID check on the non-MBB save.
     */
    private boolean chineseSsidEnabled = false;

    /**
     * Stays -1 until setListener picks 30 or 33 for the Chinese-SSID length limiter.
     */
    private int ssidMaxLength = -1;

    /**
     * Negative button of the confirm dialog shown before an MBB save that does not reboot: it
     * abandons the save and clears the flag so the user can press save again.
     */
    private DialogInterface.OnClickListener negativeClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            GuestNetworkPresenter.this.saving = false;
        }
    };

    /**
     * Positive button of the same dialog. It starts the timeout and calls
     * saveGuestSettings(false); false means the reconnecting flag is not set and the list is
     * marked with setModifyGuestSsid(1).
     */
    private DialogInterface.OnClickListener positiveClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            GuestNetworkPresenter.this.checkSaveDataTimerOut();
            GuestNetworkPresenter.this.saveGuestSettings(false);
        }
    };

    /**
     * Public button handler that dismisses its dialog and then closes the screen.
     */
    public DialogInterface.OnClickListener positiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialogInterface, int i) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }
            GuestNetworkPresenter.this.activity.finish();
        }
    };

    public DialogInterface.OnClickListener negativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Passed to CommonLibUtils.ssidEditTextLimit when Chinese SSIDs are enabled. It does the same
     * work as the plain TextWatcher used otherwise: recompute the save button, then run the
     * SSID-specific check.
     */
    private SsidAfterTextChangeCallback ssidChangeCallback = new SsidAfterTextChangeCallback() {
        @Override
        public final void onComplete() {
            GuestNetworkPresenter.this.updateSaveButtonVisibility(GuestNetworkPresenter.this.guestNetworkSwitch.getChecked(), GuestNetworkPresenter.this.passwordSwitch.getChecked());
            GuestNetworkPresenter.onSsidTextChanged(GuestNetworkPresenter.this);
        }
    };

    public GuestNetworkPresenter(HiLinkGuestnetworkLeftTimeActivity hiLinkGuestnetworkLeftTimeActivity) {
        this.activity = hiLinkGuestnetworkLeftTimeActivity;
    }

    /**
     * Reads the screen's arguments; a null Bundle leaves every field at its default. The cipher
     * hint is set here, so cipherEditText must already be assigned. The three settings objects are
     * taken only when they have the expected type, so a wrong value leaves the old field
     * unchanged.
     */
    public final void loadArguments(Bundle bundle) {
        if (bundle != null) {
            this.isMoreGuestNetwork = false;
            this.isMoreGuestNetwork = bundle.getBoolean("is_wifi_guest_network_more", false);
            this.cipherRuleEnable = bundle.getInt("cipher_rule_enable");
            this.cipherRule = bundle.getInt("wifi_cipher_rule");
            this.minPasswordLength = bundle.getInt("wifi_min_len");
            // The hint shows the Bundle's minimum length and a fixed maximum of 63. With no
            // wifi_min_len key, getInt gives 0 and the hint reads 0 to 63.
            this.cipherEditText.setHint(this.activity.getString(R.string.IDS_plugin_settings_passwork_tip, Integer.toString(this.minPasswordLength), Integer.toString(63)));
            this.excludeChars = bundle.getString("wifi_exclude_chars");
            // May be null when the key is missing; loadGuestData checks for that before use.
            this.guestNetworkSetting = (GuestNetworkIoEntityModel) bundle.getSerializable("is_wifi_guest_network_baseentity");
            Serializable serializable = bundle.getSerializable("is_wifi_guestnetwork_mbb_muti_basesettingentity");
            if (serializable instanceof WifiMultiBasicSettingsIoEntityModel) {
                this.multiBasicSettings = (WifiMultiBasicSettingsIoEntityModel) serializable;
            }
            Serializable serializable2 = bundle.getSerializable("is_wifi_guestnetwork_mbb_sigle_basesettingentity");
            if (serializable2 instanceof WifiMultiBasicSettingsIoEntityModel) {
                this.singleBasicSettings = (WifiMultiBasicSettingsIoEntityModel) serializable2;
            }
            Serializable serializable3 = bundle.getSerializable("is_wifi_guestnetwork_mbb_switch_setting");
            if (serializable3 instanceof WifiMultiSwitchSettingsIoEntityModel) {
                this.multiSwitchSettings = (WifiMultiSwitchSettingsIoEntityModel) serializable3;
            }
        }
    }

    /**
     * Wires every form listener and is called once from each init path, after the data it depends
     * on is set. On the MBB path, wifiCap is still null there. The SSID limit under Chinese SSIDs
     * is 33, except on HOME devices where the guest-5G-unsupported flag is not 1: a HOME device
     * with wifiCap null gets 30.
     */
    private void setListener() {
        this.ssidOptionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The option box only shows or hides the time row. It does not change timeRule.
                if (isChecked) {
                    GuestNetworkPresenter.this.timeLayout.setVisibility(View.VISIBLE);
                } else {
                    GuestNetworkPresenter.this.timeLayout.setVisibility(View.GONE);
                }
            }
        });
        this.guestNetworkSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public final void onChanged(boolean z) {
                // Turning the guest switch off greys and clears the form through setGrayOrNot
                // before the button is recomputed, so the cleared password is part of that
                // comparison.
                GuestNetworkPresenter.this.setGrayOrNot(z);
                GuestNetworkPresenter.this.updateSaveButtonVisibility(z, GuestNetworkPresenter.this.passwordSwitch.getChecked());
            }
        });
        if (this.chineseSsidEnabled) {
            if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
                WlanModeCapResponseEntityModel wlanModeCapResponseEntityModel = this.wifiCap;
                if (wlanModeCapResponseEntityModel == null || wlanModeCapResponseEntityModel.getIsNotSupportGuest5g() != 1) {
                    this.ssidMaxLength = 30;
                } else {
                    this.ssidMaxLength = 33;
                }
            } else {
                this.ssidMaxLength = 33;
            }
            CommonLibUtils.ssidEditTextLimit(this.ssidEditText, this.ssidMaxLength, this.ssidChangeCallback);
        } else {
            this.ssidEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public final void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public final void afterTextChanged(Editable editable) {
                    GuestNetworkPresenter.this.updateSaveButtonVisibility(GuestNetworkPresenter.this.guestNetworkSwitch.getChecked(), GuestNetworkPresenter.this.passwordSwitch.getChecked());
                    GuestNetworkPresenter.onSsidTextChanged(GuestNetworkPresenter.this);
                }
            });
        }
        // Password edits recompute the save button and hide any password error. The field's
        // selected state, which marks the error, is cleared with it.
        this.cipherEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public final void afterTextChanged(Editable editable) {
                GuestNetworkPresenter.this.updateSaveButtonVisibility(GuestNetworkPresenter.this.guestNetworkSwitch.getChecked(), GuestNetworkPresenter.this.passwordSwitch.getChecked());
                // getVisibility() returning 0 is View.VISIBLE.
                if (GuestNetworkPresenter.this.passwordErrorText.getVisibility() == 0) {
                    GuestNetworkPresenter.this.passwordErrorText.setVisibility(View.GONE);
                    GuestNetworkPresenter.this.cipherEditText.setSelected(false);
                }
            }
        });
        this.passwordSwitch.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public final void onChanged(boolean z) {
                // Switching the password on only reveals the field; its text is kept, so a
                // password typed earlier comes back.
                if (z) {
                    GuestNetworkPresenter.this.passwordLayout.setVisibility(View.VISIBLE);
                } else {
                    GuestNetworkPresenter.this.passwordLayout.setVisibility(View.GONE);
                    GuestNetworkPresenter.this.passwordTipText.setVisibility(View.GONE);
                }
                GuestNetworkPresenter.this.updateSaveButtonVisibility(GuestNetworkPresenter.this.guestNetworkSwitch.getChecked(), GuestNetworkPresenter.this.passwordSwitch.getChecked());
            }
        });
        // Only the save button is registered here. The other ids handled in onClick reach it only
        // if the screen registers this presenter on those views.
        this.saveButton.setOnClickListener(this);
    }

    // The boxes are expected in the order: forever, four hours, one day
    static void selectTimeOption(int i, CheckBox... checkBoxArr) {
        // All three boxes are cleared first, so exactly one is checked afterwards for 1, 2 or 3
        // and none for any other value. For example, 1 checks the second box (four hours) and 3
        // checks the first (forever).
        checkBoxArr[0].setChecked(false);
        checkBoxArr[1].setChecked(false);
        checkBoxArr[2].setChecked(false);
        if (i == 1) {
            checkBoxArr[1].setChecked(true);
        } else if (i == 2) {
            checkBoxArr[2].setChecked(true);
        } else if (i == 3) {
            checkBoxArr[0].setChecked(true);
        }
    }

    /**
     * Marks the password as rejected: the saving flag is reset first so the user can retry, and
     * the field shakes and takes focus when the field and animation exist.
     */
    private void shakePwd() {
        this.saving = false;
        EditText editText = this.cipherEditText;
        if (editText != null && this.shake != null) {
            editText.startAnimation(this.shake);
            this.cipherEditText.requestFocus();
        }
    }

    /**
     * Same as shakePwd for the SSID field. Some validation branches call it twice in a row.
     */
    final void shakeSsid() {
        this.saving = false;
        EditText editText = this.ssidEditText;
        if (editText != null && this.shake != null) {
            editText.startAnimation(this.shake);
            this.ssidEditText.requestFocus();
        }
    }

    /**
     * Compares the entered SSID with the value CommonLibUtils.getCurrentSSID returns for the
     * activity. On a match it shows the same-SSID error and shakes the field, which also clears
     * the saving flag, then returns true. str must be non-null.
     */
    private boolean checkSsidSameAsCurrent(String str) {
        if (str.equals(CommonLibUtils.getCurrentSSID(this.activity))) {
            this.ssidErrorText.setText(GlobalCapabilityProvider.getMbbAdaptChineseString(this.activity.getString(R.string.IDS_plugin_setting_geust_wifi_ssid_same_error)));
            this.ssidErrorText.setVisibility(View.VISIBLE);
            this.ssidEditText.setSelected(true);
            shakeSsid();
            return true;
        }
        return false;
    }

    /**
     * Returns false after showing the same-password error when the guest password matches any
     * non-guest entry's key. Entries with OPEN, AUTO or SHARE auth are compared on WEP key 1, and
     * only when their encryption is not NONE; all others are compared on the WPA PSK. For example,
     * a main entry with WPA2-PSK and PSK "abcdefgh" rejects the guest password "abcdefgh". With no
     * list it returns true.
     */
    private boolean isPasswordDifferentFromMain(String str) {
        if (this.multiBasicSettings != null && this.multiBasicSettings.getSsidList() != null) {
            for (int i = 0; i < this.multiBasicSettings.getSsidList().size(); i++) {
                WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel = this.multiBasicSettings.getSsidList().get(i);
                if (wifiMultiBasicSettingsIoEntityModel.getWifiIsGuestNetwork() == 0) {
                    if (wifiMultiBasicSettingsIoEntityModel.getWifiAuthMode().equals("OPEN") || wifiMultiBasicSettingsIoEntityModel.getWifiAuthMode().equals("AUTO") || wifiMultiBasicSettingsIoEntityModel.getWifiAuthMode().equals("SHARE")) {
                        if (!wifiMultiBasicSettingsIoEntityModel.getWifiBasicEncryptionModes().equals("NONE") && str.equals(wifiMultiBasicSettingsIoEntityModel.getWifiWepKey1())) {
                            showPasswordSameError();
                            return false;
                        }
                    } else if (str.equals(wifiMultiBasicSettingsIoEntityModel.getWifiWpaPsk())) {
                        showPasswordSameError();
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Returns false on the first non-guest entry with the same SSID, and true when there is no
     * list. It shows no error itself; the MBB save branch does that.
     */
    private boolean isSsidDifferentFromMain(String str) {
        if (this.multiBasicSettings != null && this.multiBasicSettings.getSsidList() != null) {
            for (int i = 0; i < this.multiBasicSettings.getSsidList().size(); i++) {
                WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel = this.multiBasicSettings.getSsidList().get(i);
                if (wifiMultiBasicSettingsIoEntityModel.getWifiIsGuestNetwork() == 0 && str.equals(wifiMultiBasicSettingsIoEntityModel.getWifiSsid())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Marks the field and shows the message only. Shaking and resetting the saving flag are left
     * to the caller.
     */
    final void showPasswordSameError() {
        this.cipherEditText.setSelected(true);
        this.passwordErrorText.setText(GlobalCapabilityProvider.getMbbAdaptChineseString(this.activity.getString(R.string.IDS_plugin_setting_geust_wifi_password_same_error)));
        this.passwordErrorText.setVisibility(View.VISIBLE);
    }

    /**
     * For every guest entry whose auth mode is WPA2-PSK, sets the WPA encryption mode to AES. Each
     * entry's auth mode must be non-null.
     */
    private void fixWpaEncryptionModes() {
        if (this.multiBasicSettings != null && this.multiBasicSettings.getSsidList() != null) {
            for (int i = 0; i < this.multiBasicSettings.getSsidList().size(); i++) {
                WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel = this.multiBasicSettings.getSsidList().get(i);
                if (wifiMultiBasicSettingsIoEntityModel.getWifiIsGuestNetwork() == 1 && wifiMultiBasicSettingsIoEntityModel.getWifiAuthMode().equals("WPA2-PSK")) {
                    wifiMultiBasicSettingsIoEntityModel.setWifiWpaEncryptionModes("AES");
                }
            }
        }
    }

    /**
     * Sends the MBB settings list. z is true for the direct save, which also sets the reconnecting
     * flag, and false after the confirm dialog, which marks setModifyGuestSsid(1).
     * singleBasicSettings must be non-null; the save click checks this before getting here. Each
     * response path cancels the timeout timer.
     */
    final void saveGuestSettings(boolean z) {
        HiLinkBaseActivity.setReconnecting(z);
        // Runs before the guest entries may be rewritten and again afterwards, because
        // updateGuestSsidList can switch an entry to WPA2-PSK.
        fixWpaEncryptionModes();
        Logger3.logInfo("HiLinkGuestNetworkLeftTimeActivityAid", new StringBuilder("guestNetworkOnOff status").append(this.guestNetworkSwitch.getChecked()).toString());
        // A match here cancels the timeout and closes the waiting dialog. The saving flag was
        // already cleared by shakeSsid inside the check.
        if (checkSsidSameAsCurrent(this.singleBasicSettings.getWifiSsid())) {
            if (this.checkSaveDataTimer != null) {
                this.checkSaveDataTimer.cancel();
                this.checkSaveDataTimer = null;
            }
            this.activity.dismissWaitingDialogBase();
            return;
        }
        Logger3.logInfo("HiLinkGuestNetworkLeftTimeActivityAid", new StringBuilder("orignalTime == ").append(this.originalTime).append("timeRule ==").append(this.timeRule).toString());
        // Three cases. With the time-extend flag at 1 and more than one guest entry, every guest
        // entry is rewritten from the form. With the more-guest flag, only the off time is copied
        // to every guest entry. Otherwise the single entry gets a new off time only when timeRule
        // differs from the loaded option.
        if (this.featureSwitch != null && this.featureSwitch.getWifiGuestTimeExtendEnable() == 1 && hasMultipleGuestSsids()) {
            updateGuestSsidList();
            fixWpaEncryptionModes();
        } else if (this.isMoreGuestNetwork) {
            applyGuestOffTimeToAll();
        } else if (this.originalTime != this.timeRule) {
            if (this.timeRule == 1) {
                this.singleBasicSettings.setWifiGuestOffTime(4);
            } else if (this.timeRule == 2) {
                this.singleBasicSettings.setWifiGuestOffTime(24);
            } else if (this.timeRule == 3) {
                this.singleBasicSettings.setWifiGuestOffTime(0);
            } else {
                Logger3.logInfo("HiLinkGuestNetworkLeftTimeActivityAid", "saveGuestInfomationelse");
            }
        }
        this.singleBasicSettings.setWifiEnable("1");
        if (!z && this.multiBasicSettings != null) {
            this.multiBasicSettings.setModifyGuestSsid(1);
        }
        // wifiRestart is 1 when ATP is supported or the guest network was already on. It is 0 only
        // when a non-ATP device turns it on for the first time, where multi-SSID is switched on
        // after the list is sent.
        if (this.multiBasicSettings == null) {
            Logger3.logInfo("HiLinkGuestNetworkLeftTimeActivityAid", "multiBasicSettings is null");
        } else if (GlobalCapabilityProvider.isAtpSupported()) {
            this.multiBasicSettings.setWifiRestart(1);
        } else if (this.originalGuestEnabled) {
            this.multiBasicSettings.setWifiRestart(1);
        } else {
            this.multiBasicSettings.setWifiRestart(0);
        }
        // Despite the method name, this call is the one that carries the edited settings list, and
        // its response decides between the failure and success paths below.
        this.entity.deleteWifiMultiBasicSettings(this.multiBasicSettings, new ResponseCallback3() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                int i = baseEntityModel.errorCode;
                // Error codes 0, -1 and -2 count as success. Any other code, for example 5, shows
                // the failure toast, cancels the timeout, closes the dialog and clears the
                // reconnecting flag.
                if (i != 0 && i != -1 && i != -2) {
                    ToastUtil.showShortToast(GuestNetworkPresenter.this.activity, GuestNetworkPresenter.this.activity.getString(R.string.IDS_common_failed));
                    GuestNetworkPresenter guestNetworkPresenter = GuestNetworkPresenter.this;
                    if (guestNetworkPresenter.checkSaveDataTimer != null) {
                        guestNetworkPresenter.checkSaveDataTimer.cancel();
                        guestNetworkPresenter.checkSaveDataTimer = null;
                    }
                    GuestNetworkPresenter.this.activity.dismissWaitingDialogBase();
                    Logger3.writeLog(4, "HiLinkGuestNetworkLeftTimeActivityAid", Logger3.joinArgs("setWlanMultiSwitchSettings failed"));
                    HiLinkBaseActivity.setReconnecting(false);
                    return;
                }
                // The guest SSID only comes up once multi-SSID is switched on as well
                if (!GlobalCapabilityProvider.isAtpSupported() && !GuestNetworkPresenter.this.originalGuestEnabled && GuestNetworkPresenter.this.multiSwitchSettings != null) {
                    // Runs only for a non-ATP device turning the guest network on for the first
                    // time. The switch settings are sent with multi-SSID set to 1.
                    GuestNetworkPresenter.this.multiSwitchSettings.setMultiSsidStatus(1);
                    GuestNetworkPresenter.this.entity.sendWifiMultiSwitchSettings(GuestNetworkPresenter.this.multiSwitchSettings, new ResponseCallback3() {
                        @Override
                        public final void onResponse(BaseEntityModel switchResponse) {
                            // The content of this response is not inspected: the timeout is
                            // cancelled and handleSaveSuccess runs for any reply.
                            GuestNetworkPresenter guestNetworkPresenter = GuestNetworkPresenter.this;
                            if (guestNetworkPresenter.checkSaveDataTimer != null) {
                                guestNetworkPresenter.checkSaveDataTimer.cancel();
                                guestNetworkPresenter.checkSaveDataTimer = null;
                            }
                            GuestNetworkPresenter.handleSaveSuccess(guestNetworkPresenter);
                        }
                    });
                    return;
                }
                // Path for ATP devices, devices already in guest mode, or a missing switch object:
                // the save is finished as soon as the list was accepted.
                GuestNetworkPresenter guestNetworkPresenter = GuestNetworkPresenter.this;
                if (guestNetworkPresenter.checkSaveDataTimer != null) {
                    guestNetworkPresenter.checkSaveDataTimer.cancel();
                    guestNetworkPresenter.checkSaveDataTimer = null;
                }
                GuestNetworkPresenter.handleSaveSuccess(GuestNetworkPresenter.this);
            }
        });
    }

    /**
     * Copies the form into every entry flagged as guest. Each gets the trimmed SSID, is enabled,
     * gets its password according to authMode and gets the off time of timeRule. WEP mode writes
     * AUTO auth with the password in all four WEP keys. WPA mode goes through setModelWpaPassword.
     * An empty authMode uses WPA only when getWifiSsid2WpaEnable() is 1, and WEP otherwise.
     */
    private void updateGuestSsidList() {
        String obj = this.ssidEditText.getText().toString();
        String trim = obj.trim();
        this.wifiPassword = this.cipherEditText.getText().toString();
        if (!(this.multiBasicSettings == null || this.multiBasicSettings.getSsidList() == null)) {
            for (int i = 0; i < this.multiBasicSettings.getSsidList().size(); i++) {
                if (this.multiBasicSettings.getSsidList().get(i).getWifiIsGuestNetwork() == 1) {
                    this.multiBasicSettings.getSsidList().get(i).setWifiSsid(trim);
                    this.multiBasicSettings.getSsidList().get(i).setWifiEnable("1");
                    if (this.passwordSwitch.getChecked()) {
                        String str = this.wifiPassword;
                        WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel = this.multiBasicSettings.getSsidList().get(i);
                        if (this.authMode.equals("WEP")) {
                            if (wifiMultiBasicSettingsIoEntityModel != null) {
                                wifiMultiBasicSettingsIoEntityModel.setWifiAuthMode("AUTO");
                                wifiMultiBasicSettingsIoEntityModel.setWifiBasicEncryptionModes("WEP");
                                wifiMultiBasicSettingsIoEntityModel.setWifiWepKey1(str);
                                wifiMultiBasicSettingsIoEntityModel.setWifiWepKey2(str);
                                wifiMultiBasicSettingsIoEntityModel.setWifiWepKey3(str);
                                wifiMultiBasicSettingsIoEntityModel.setWifiWepKey4(str);
                            }
                        } else if (this.authMode.equals("WPA")) {
                            setModelWpaPassword(str, wifiMultiBasicSettingsIoEntityModel);
                        } else if (this.featureSwitch == null || this.featureSwitch.getWifiSsid2WpaEnable() != 1) {
                            if (wifiMultiBasicSettingsIoEntityModel != null) {
                                wifiMultiBasicSettingsIoEntityModel.setWifiAuthMode("AUTO");
                                wifiMultiBasicSettingsIoEntityModel.setWifiBasicEncryptionModes("WEP");
                                wifiMultiBasicSettingsIoEntityModel.setWifiWepKey1(str);
                                wifiMultiBasicSettingsIoEntityModel.setWifiWepKey2(str);
                                wifiMultiBasicSettingsIoEntityModel.setWifiWepKey3(str);
                                wifiMultiBasicSettingsIoEntityModel.setWifiWepKey4(str);
                            }
                        } else {
                            setModelWpaPassword(str, wifiMultiBasicSettingsIoEntityModel);
                        }
                    } else {
                        // With the password switch off, the entry becomes an open network with no
                        // encryption.
                        this.multiBasicSettings.getSsidList().get(i).setWifiAuthMode("OPEN");
                        this.multiBasicSettings.getSsidList().get(i).setWifiBasicEncryptionModes("NONE");
                    }
                    applyGuestOffTime(i);
                }
            }
        }
    }

    /**
     * Applies WPA auth to one list entry and stores the PSK; a null entry is ignored. The auth
     * mode is "WPA2-PSK" on ATP devices without the WPA-mix flag, and "WPA/WPA2-PSK" otherwise,
     * including every non-ATP device.
     */
    private void setModelWpaPassword(String str, WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel) {
        if (wifiMultiBasicSettingsIoEntityModel != null) {
            if (GlobalCapabilityProvider.isAtpSupported()) {
                if (this.featureSwitch == null || this.featureSwitch.getWifiSupportWpaMix() != 1) {
                    wifiMultiBasicSettingsIoEntityModel.setWifiAuthMode("WPA2-PSK");
                } else {
                    wifiMultiBasicSettingsIoEntityModel.setWifiAuthMode("WPA/WPA2-PSK");
                }
            } else {
                wifiMultiBasicSettingsIoEntityModel.setWifiAuthMode("WPA/WPA2-PSK");
            }
            wifiMultiBasicSettingsIoEntityModel.setWifiWpaPsk(str);
        }
    }

    /**
     * Counts list entries flagged as guest and returns true from two upward. A missing list counts
     * as zero.
     */
    private boolean hasMultipleGuestSsids() {
        int i = 0;
        if (!(this.multiBasicSettings == null || this.multiBasicSettings.getSsidList() == null)) {
            i = 0;
            for (int i2 = 0; i2 < this.multiBasicSettings.getSsidList().size(); i2++) {
                if (this.multiBasicSettings.getSsidList().get(i2).getWifiIsGuestNetwork() == 1) {
                    i++;
                }
            }
        }
        if (i > 1) {
            return true;
        }
        return false;
    }

    /**
     * Used when the more-guest flag is set, so every guest entry shares the chosen duration.
     */
    private void applyGuestOffTimeToAll() {
        if (this.multiBasicSettings != null && this.multiBasicSettings.getSsidList() != null) {
            for (int i = 0; i < this.multiBasicSettings.getSsidList().size(); i++) {
                if (this.multiBasicSettings.getSsidList().get(i).getWifiIsGuestNetwork() == 1) {
                    applyGuestOffTime(i);
                }
            }
        }
    }

    /**
     * Maps timeRule to an off time on one list entry: 1 gives 4 hours, 2 gives 24 and 3 gives 0.
     * Any other value leaves the entry unchanged. It returns early when i exceeds the list size.
     */
    private void applyGuestOffTime(int i) {
        if (this.multiBasicSettings.getSsidList().size() < i) {
            return;
        }
        if (this.timeRule == 1) {
            this.multiBasicSettings.getSsidList().get(i).setWifiGuestOffTime(4);
        } else if (this.timeRule == 2) {
            this.multiBasicSettings.getSsidList().get(i).setWifiGuestOffTime(24);
        } else if (this.timeRule == 3) {
            this.multiBasicSettings.getSsidList().get(i).setWifiGuestOffTime(0);
        }
    }

    /**
     * The singleBasicSettings version of setModelWpaPassword, with the same rule for picking the
     * auth mode. It does nothing when the entry is null.
     */
    public final void setWpaPassword(String str) {
        Logger3.writeLog(4, "HiLinkGuestNetworkLeftTimeActivityAid", Logger3.joinArgs("setWpaWifiAuthMode"));
        if (this.singleBasicSettings != null) {
            if (GlobalCapabilityProvider.isAtpSupported()) {
                if (this.featureSwitch == null || this.featureSwitch.getWifiSupportWpaMix() != 1) {
                    this.singleBasicSettings.setWifiAuthMode("WPA2-PSK");
                } else {
                    this.singleBasicSettings.setWifiAuthMode("WPA/WPA2-PSK");
                }
            } else {
                this.singleBasicSettings.setWifiAuthMode("WPA/WPA2-PSK");
            }
            this.singleBasicSettings.setWifiWpaPsk(str);
        }
    }

    /**
     * Takes the code returned by checkCustomCipherValidity. Codes 12, 13 and 14 are rejected, each
     * with the no-, middle- or high-complexity tip, and every other code passes. Rejection shows
     * the tip, marks the field and shakes it. For example, 13 with excludeChars "#" shows the
     * middle tip filled with minPasswordLength, 63 and "#".
     */
    public final boolean isCipherLegal(int i) {
        boolean z;
        String format;
        Logger3.writeLog(4, "HiLinkGuestNetworkLeftTimeActivityAid", Logger3.joinArgs("result is : ", Integer.valueOf(i)));
        // True when excludeChars has text, despite the variable's name; it selects the tip variant
        // that lists the excluded characters.
        boolean isEmpty = TextUtils.isEmpty(this.excludeChars) ^ true;
        switch (i) {
            case 12:
                format = isEmpty ? this.activity.getString(R.string.IDS_mbb_plugin_no_complexity_cipher_exclude_tips, Integer.valueOf(this.minPasswordLength), Integer.valueOf(63), this.excludeChars) : this.activity.getString(R.string.IDS_mbb_plugin_no_complexity_cipher_tips, Integer.valueOf(this.minPasswordLength), Integer.valueOf(63));
                z = false;
                break;
            case 13:
                format = isEmpty ? this.activity.getString(R.string.IDS_mbb_plugin_middle_complexity_cipher_exclude_tips, Integer.valueOf(this.minPasswordLength), Integer.valueOf(63), this.excludeChars) : this.activity.getString(R.string.IDS_mbb_plugin_middle_complexity_cipher_tips, Integer.valueOf(this.minPasswordLength), Integer.valueOf(63));
                z = false;
                break;
            case 14:
                format = isEmpty ? this.activity.getString(R.string.IDS_mbb_plugin_high_complexity_cipher_exclude_tips, Integer.valueOf(this.minPasswordLength), Integer.valueOf(63), this.excludeChars) : this.activity.getString(R.string.IDS_mbb_plugin_high_complexity_cipher_tips, Integer.valueOf(this.minPasswordLength), Integer.valueOf(63));
                z = false;
                break;
            default:
                format = "";
                z = true;
                break;
        }
        if (!z) {
            this.passwordErrorText.setText(format);
            this.passwordErrorText.setVisibility(View.VISIBLE);
            this.cipherEditText.setSelected(true);
            shakePwd();
        }
        Logger3.writeLog(4, "HiLinkGuestNetworkLeftTimeActivityAid", Logger3.joinArgs("isLegal is : ", Boolean.valueOf(z)));
        return z;
    }

    /**
     * Checks a WEP key against the mode stored in singleBasicSettings. First the character check,
     * with a toast matched to WEP128, WEP64 or other. Then other modes need length 5 or 13, WEP128
     * needs 13 characters or a 26-digit hex key, and WEP64 needs 5 or 10. For example, a
     * 20-character WEP128 key fails both tests. Once accepted, the key is written to all four
     * slots of the right key set with auth AUTO.
     */
    private boolean isWepPasswordValid(String str) {
        if (!CommonLibUtils.checkInputChar(str)) {
            if (this.singleBasicSettings == null || !CommonLibUtils.isEquals(this.singleBasicSettings.getWifiBasicEncryptionModes(), "WEP128")) {
                WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel = this.singleBasicSettings;
                if (wifiMultiBasicSettingsIoEntityModel == null || !wifiMultiBasicSettingsIoEntityModel.getWifiBasicEncryptionModes().equals("WEP64")) {
                    ToastUtil.showShortToast(this.activity, this.activity.getString(R.string.IDS_plugin_settings_passwork_wep_key_error));
                } else {
                    ToastUtil.showShortToast(this.activity, this.activity.getString(R.string.IDS_plugin_settings_passwork_wep_64_key_error));
                }
            } else {
                ToastUtil.showShortToast(this.activity, this.activity.getString(R.string.IDS_plugin_settings_passwork_wep_128_key_error));
            }
            shakePwd();
            return false;
        }
        WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel2 = this.singleBasicSettings;
        if (wifiMultiBasicSettingsIoEntityModel2 != null && !CommonLibUtils.isEquals(wifiMultiBasicSettingsIoEntityModel2.getWifiBasicEncryptionModes(), "WEP128") && !CommonLibUtils.isEquals(this.singleBasicSettings.getWifiBasicEncryptionModes(), "WEP64") && str.length() != 5 && str.length() != 13) {
            ToastUtil.showShortToast(this.activity, this.activity.getString(R.string.IDS_plugin_settings_passwork_wep_key_error));
            shakePwd();
            return false;
        }
        WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel3 = this.singleBasicSettings;
        if (wifiMultiBasicSettingsIoEntityModel3 != null && wifiMultiBasicSettingsIoEntityModel3.getWifiBasicEncryptionModes().equals("WEP128") && str.length() != 13 && !isHexKey(26, str)) {
            ToastUtil.showShortToast(this.activity, this.activity.getString(R.string.IDS_plugin_settings_passwork_wep_128_key_error));
            shakePwd();
            return false;
        }
        WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel4 = this.singleBasicSettings;
        if (wifiMultiBasicSettingsIoEntityModel4 != null && wifiMultiBasicSettingsIoEntityModel4.getWifiBasicEncryptionModes().equals("WEP64") && str.length() != 5 && !isHexKey(10, str)) {
            ToastUtil.showShortToast(this.activity, this.activity.getString(R.string.IDS_plugin_settings_passwork_wep_64_key_error));
            shakePwd();
            return false;
        } else if (this.singleBasicSettings == null) {
            return true;
        } else {
            this.singleBasicSettings.setWifiAuthMode("AUTO");
            if (this.singleBasicSettings.getWifiBasicEncryptionModes().equals("WEP128")) {
                this.singleBasicSettings.setWifiWep128Key1(str);
                this.singleBasicSettings.setWifiWep128Key2(str);
                this.singleBasicSettings.setWifiWep128Key3(str);
                this.singleBasicSettings.setWifiWep128Key4(str);
                return true;
            }
            this.singleBasicSettings.setWifiWepKey1(str);
            this.singleBasicSettings.setWifiWepKey2(str);
            this.singleBasicSettings.setWifiWepKey3(str);
            this.singleBasicSettings.setWifiWepKey4(str);
            return true;
        }
    }

    /**
     * The length must equal i exactly before anything else is tested. The result of
     * CommonLibUtils.formatChars must then match a run of hex digits enclosed in double quotes.
     */
    private static boolean isHexKey(int i, String str) {
        if (i != str.length()) {
            return false;
        }
        boolean matches = Pattern.compile("\"[A-Fa-f0-9]*\"").matcher(CommonLibUtils.formatChars(str)).matches();
        Logger3.logInfo("HiLinkGuestNetworkLeftTimeActivityAid", new StringBuilder("isHexadecimal ").append(matches).toString());
        return matches;
    }

    /**
     * The character check depends on specialCharEnabled and shows its error under the field. The
     * length rule, 8 to 63 inclusive, shows a toast instead; a 7-character key fails it. When both
     * pass, setWpaPassword stores the key, so a true result also changes singleBasicSettings.
     */
    private boolean isWpaPasswordValid(String str) {
        if (this.specialCharEnabled) {
            if (!CommonLibUtils.checkInputCharIsASCII(str)) {
                this.passwordErrorText.setText(this.activity.getString(R.string.IDS_mbb_settings_wifi_passwork_key_error));
                this.passwordErrorText.setVisibility(View.VISIBLE);
                this.cipherEditText.setSelected(true);
                shakePwd();
                return false;
            }
        } else if (!CommonLibUtils.checkInputChar(str)) {
            this.passwordErrorText.setText(this.activity.getString(R.string.IDS_plugin_settings_account_password_invalidate));
            this.passwordErrorText.setVisibility(View.VISIBLE);
            this.cipherEditText.setSelected(true);
            shakePwd();
            return false;
        }
        if (str.length() < 8 || str.length() > 63) {
            ToastUtil.showShortToast(this.activity, this.activity.getString(R.string.IDS_plugin_settings_passwork_wpa_key_error, 8, 63));
            shakePwd();
            return false;
        }
        setWpaPassword(str);
        return true;
    }

    /**
     * Non-MBB save: writes the form into each band item of guestNetworkSetting. 5GHz items are
     * skipped when the 5G-unsupported flag is 1. Each item written gets the validity option, the
     * switch state and the password or an empty key. The 2.4GHz item gets the SSID as typed, and
     * any other band gets it with "_5G" added, so "Cafe" becomes "Cafe_5G".
     */
    private void updateGuestNetworkItems(String str, String str2) {
        for (int i = 0; i < this.guestNetworkSetting.getGuestList().size(); i++) {
            GuestNetworkIoEntityModel.GuestNetworkItem guestNetworkItem = this.guestNetworkSetting.getGuestList().get(i);
            if (this.wifiCap == null || this.wifiCap.getIsNotSupportGuest5g() != 1 || !"5GHz".equals(guestNetworkItem.getFrequencyBand())) {
                guestNetworkItem.setValidTime(this.timeRule);
                guestNetworkItem.setEnableFrequency(this.guestNetworkSwitch.getChecked());
                if (!this.passwordSwitch.getChecked()) {
                    guestNetworkItem.setWpaPreSharedKey("");
                    guestNetworkItem.setSecOpt("none");
                } else {
                    guestNetworkItem.setWpaPreSharedKey(str2);
                    // An existing cipher other than "none" is kept; only an open item is moved to
                    // "aes" when a password is turned on. getSecOpt() must be non-null.
                    if (guestNetworkItem.getSecOpt().equals("none")) {
                        guestNetworkItem.setSecOpt("aes");
                    }
                }
                if (guestNetworkItem.getFrequencyBand().equals("2.4GHz")) {
                    guestNetworkItem.setWifiSsid(str);
                } else {
                    guestNetworkItem.setWifiSsid(str + "_5G");
                }
            }
        }
    }

    /**
     * Fills the form once loadArguments has run. On MBB devices it reads the cached feature flags,
     * wires listeners and, when a single guest entry was passed, shows its SSID, time and password
     * and marks the guest network as on. On other devices it reads capabilities and delegates to
     * loadGuestData.
     */
    public final void initComplete() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            // MBB starts at forever, so a missing guest entry still gives a defined time option.
            this.timeRule = 3;
            BaseEntityModel cachedModel = DeviceCacheUtils.getCachedModel("wifi-feature-switch");
            if (cachedModel instanceof WifiFeatureSwitchEntityModel) {
                this.featureSwitch = (WifiFeatureSwitchEntityModel) cachedModel;
            }
            if (this.featureSwitch != null) {
                this.chineseSsidEnabled = this.featureSwitch.getChineseSsidEnable() == 1;
            }
            setListener();
            this.dataLoaded = true;
            if (this.singleBasicSettings != null) {
                if (!(this.multiBasicSettings == null || this.multiBasicSettings.getSsidList() == null)) {
                    int i = 0;
                    while (true) {
                        if (i >= this.multiBasicSettings.getSsidList().size()) {
                            break;
                        } else if (this.multiBasicSettings.getSsidList().get(i).getIndex() == this.singleBasicSettings.getIndex()) {
                            WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel = this.multiBasicSettings.getSsidList().get(i);
                            this.multiBasicSettings.getSsidList().remove(wifiMultiBasicSettingsIoEntityModel);
                            this.multiBasicSettings.getSsidList().add(i, this.singleBasicSettings);
                            break;
                        } else {
                            i++;
                        }
                    }
                }
                this.ssidEditText.setText(this.singleBasicSettings.getWifiSsid());
                this.savedSsid = this.singleBasicSettings.getWifiSsid();
                Logger3.writeLog(4, "HiLinkGuestNetworkLeftTimeActivityAid", Logger3.joinArgs("sigleMultiBasicSettingModel.wifiguestofftime===", Integer.valueOf(this.singleBasicSettings.getWifiGuestOffTime())));
                int wifiGuestOffTime = this.singleBasicSettings.getWifiGuestOffTime();
                // Maps the stored off time to a time option: 0 gives 3, 4 gives 1, 24 gives 2, and
                // anything else gives 0, which setTimeOption also shows as forever. For example,
                // 24 hours becomes option 2, one day.
                setTimeOption(wifiGuestOffTime == 0 ? 3 : wifiGuestOffTime == 4 ? 1 : wifiGuestOffTime == 24 ? 2 : 0);
                WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel2 = this.singleBasicSettings;
                // Any auth mode other than OPEN, AUTO or SHARE is handled as WPA, with a
                // 63-character field. An empty PSK still counts as no password and turns the
                // switch off.
                if (!"OPEN".equals(wifiMultiBasicSettingsIoEntityModel2.getWifiAuthMode()) && !"AUTO".equals(wifiMultiBasicSettingsIoEntityModel2.getWifiAuthMode()) && !"SHARE".equals(wifiMultiBasicSettingsIoEntityModel2.getWifiAuthMode())) {
                    this.cipherEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(63)});
                    this.authMode = "WPA";
                    this.cipherEditText.setText(wifiMultiBasicSettingsIoEntityModel2.getWifiWpaPsk());
                    this.passwordSwitch.setChecked(true);
                    this.passwordLayout.setVisibility(View.VISIBLE);
                    this.hadPassword = true;
                    this.originalPassword = wifiMultiBasicSettingsIoEntityModel2.getWifiWpaPsk();
                    if ("".equals(wifiMultiBasicSettingsIoEntityModel2.getWifiWpaPsk())) {
                        this.passwordSwitch.setChecked(false);
                        this.hadPassword = false;
                        this.passwordLayout.setVisibility(View.GONE);
                    }
                } else if (wifiMultiBasicSettingsIoEntityModel2.getWifiBasicEncryptionModes().equals("NONE")) {
                    if (GlobalCapabilityProvider.isAtpSupported()) {
                        this.cipherEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(63)});
                        this.authMode = "WPA";
                    } else {
                        this.cipherEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
                    }
                    this.passwordLayout.setVisibility(View.GONE);
                    this.passwordSwitch.setChecked(false);
                    this.cipherEditText.setText("");
                    this.hadPassword = false;
                    this.originalPassword = "";
                } else {
                    if (CommonLibUtils.isEquals(wifiMultiBasicSettingsIoEntityModel2.getWifiBasicEncryptionModes(), "WEP128")) {
                        this.cipherEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(26)});
                    } else if (wifiMultiBasicSettingsIoEntityModel2.getWifiBasicEncryptionModes().equals("WEP64")) {
                        this.cipherEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    } else {
                        this.cipherEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
                    }
                    this.authMode = "WEP";
                    switch (wifiMultiBasicSettingsIoEntityModel2.getWifiWepKeyIndex()) {
                        case 1:
                            if (wifiMultiBasicSettingsIoEntityModel2.getWifiBasicEncryptionModes().equals("WEP128")) {
                                this.cipherEditText.setText(wifiMultiBasicSettingsIoEntityModel2.getWifiWep128Key1());
                                this.originalPassword = wifiMultiBasicSettingsIoEntityModel2.getWifiWep128Key1();
                                break;
                            } else {
                                this.cipherEditText.setText(wifiMultiBasicSettingsIoEntityModel2.getWifiWepKey1());
                                this.originalPassword = wifiMultiBasicSettingsIoEntityModel2.getWifiWepKey1();
                                break;
                            }
                        case 2:
                            if (wifiMultiBasicSettingsIoEntityModel2.getWifiBasicEncryptionModes().equals("WEP128")) {
                                this.cipherEditText.setText(wifiMultiBasicSettingsIoEntityModel2.getWifiWep128Key2());
                                this.originalPassword = wifiMultiBasicSettingsIoEntityModel2.getWifiWep128Key2();
                                break;
                            } else {
                                this.cipherEditText.setText(wifiMultiBasicSettingsIoEntityModel2.getWifiWepKey2());
                                this.originalPassword = wifiMultiBasicSettingsIoEntityModel2.getWifiWepKey2();
                                break;
                            }
                        case 3:
                            if (wifiMultiBasicSettingsIoEntityModel2.getWifiBasicEncryptionModes().equals("WEP128")) {
                                this.cipherEditText.setText(wifiMultiBasicSettingsIoEntityModel2.getWifiWep128Key3());
                                this.originalPassword = wifiMultiBasicSettingsIoEntityModel2.getWifiWep128Key3();
                                break;
                            } else {
                                this.cipherEditText.setText(wifiMultiBasicSettingsIoEntityModel2.getWifiWepKey3());
                                this.originalPassword = wifiMultiBasicSettingsIoEntityModel2.getWifiWepKey3();
                                break;
                            }
                        case 4:
                            if (wifiMultiBasicSettingsIoEntityModel2.getWifiBasicEncryptionModes().equals("WEP128")) {
                                this.cipherEditText.setText(wifiMultiBasicSettingsIoEntityModel2.getWifiWep128Key4());
                                this.originalPassword = wifiMultiBasicSettingsIoEntityModel2.getWifiWep128Key4();
                                break;
                            } else {
                                this.cipherEditText.setText(wifiMultiBasicSettingsIoEntityModel2.getWifiWepKey4());
                                this.originalPassword = wifiMultiBasicSettingsIoEntityModel2.getWifiWepKey4();
                                break;
                            }
                    }
                    this.passwordSwitch.setChecked(true);
                    this.passwordLayout.setVisibility(View.VISIBLE);
                    this.hadPassword = true;
                }
                // Whenever a single guest entry was passed in, the MBB path treats the guest
                // network as on.
                this.originalGuestEnabled = true;
                this.guestNetworkSwitch.setChecked(true);
                setGrayOrNot(true);
                updateSaveButtonVisibility(this.guestNetworkSwitch.getChecked(), this.passwordSwitch.getChecked());
            }
            return;
        }
        WlanModeCapResponseEntityModel deviceSecondCapability = GlobalCapabilityProvider.getDeviceSecondCapability();
        this.wifiCap = deviceSecondCapability;
        // A value of 1 enables Chinese-SSID input and changes the SSID title to match.
        if (deviceSecondCapability != null && deviceSecondCapability.getIsSupportZhSsid() == 1) {
            this.chineseSsidEnabled = true;
            this.ssidTitle.setText(R.string.IDS_plugin_setting_wifi_name_chinese_tip);
        }
        Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
        if (bindDevice != null) {
            this.cap = bindDevice.getDeviceCapability();
        }
        GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = this.cap;
        if (globalModuleSwitchIoEntityModel != null) {
            if (globalModuleSwitchIoEntityModel.isSupportGuestNetworkVersion() == 2) {
                this.guestNetworkSupported = true;
            } else {
                this.guestNetworkSupported = false;
            }
        }
        loadGuestData();
        if (this.guestNetworkSupported) {
            this.timeLayout.setVisibility(View.VISIBLE);
        } else {
            this.timeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The SSID limit is 29 when 5G guest items are in use: 29 plus the three-character "_5G"
     * suffix gives 32, the same limit used when 5G is unsupported. Listeners are wired before the
     * data check, so they exist even when loading failed.
     */
    private void loadGuestData() {
        if (this.wifiCap == null || this.wifiCap.getIsNotSupportGuest5g() != 1) {
            this.ssidEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(29)});
        } else {
            this.ssidEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
        }
        setListener();
        // A missing or failed load greys the form and returns with dataLoaded still false.
        if (this.guestNetworkSetting == null || this.guestNetworkSetting.errorCode != 0) {
            setGrayOrNot(false);
            return;
        }
        ArrayList<GuestNetworkIoEntityModel.GuestNetworkItem> arrayList = null;
        this.dataLoaded = true;
        // The cast throws ClassCastException when the list is not an ArrayList. The caught
        // exception leaves the list null, which shows the load-failure toast.
        try {
            arrayList = (ArrayList) this.guestNetworkSetting.getGuestList();
        } catch (ClassCastException unused) {
            Logger3.logWarn("HiLinkGuestNetworkLeftTimeActivityAid", "initGuestData Exception");
        }
        if (arrayList == null) {
            if (HomeDeviceManager.isbLocal()) {
                ToastUtil.showShortToast(this.activity, this.activity.getString(R.string.IDS_plugin_appmng_info_erro));
            } else {
                ToastUtil.showShortToast(this.activity, this.activity.getString(R.string.IDS_plugin_remote_get_restful_failed));
            }
        } else {
            // Only the first item whose band is not 5GHz fills the form. If every item is 5GHz,
            // the form stays empty and the guest switch stays off.
            for (GuestNetworkIoEntityModel.GuestNetworkItem guestNetworkItem : arrayList) {
                if (!"5GHz".equals(guestNetworkItem.getFrequencyBand())) {
                    String wifiSsid = guestNetworkItem.getWifiSsid();
                    if (!TextUtils.isEmpty(wifiSsid)) {
                        this.savedSsid = wifiSsid;
                        this.ssidEditText.setText(wifiSsid);
                    }
                    this.restTime = guestNetworkItem.getRestTime();
                    StringBuilder sb = new StringBuilder("--restTime--");
                    sb.append(this.restTime);
                    Logger3.logInfo("HiLinkGuestNetworkLeftTimeActivityAid", sb.toString());
                    String wpaPreSharedKey = guestNetworkItem.getWpaPreSharedKey();
                    // Secure option "none" means the password switch starts off, although the
                    // stored key is still placed in the hidden field and kept as originalPassword.
                    if ("none".equals(guestNetworkItem.getSecOpt())) {
                        this.hadPassword = false;
                        this.passwordSwitch.setChecked(false);
                        this.originalPassword = wpaPreSharedKey;
                        this.cipherEditText.setText(wpaPreSharedKey);
                        this.passwordLayout.setVisibility(View.GONE);
                    } else {
                        this.hadPassword = true;
                        this.originalPassword = wpaPreSharedKey;
                        this.passwordSwitch.setChecked(true);
                        this.cipherEditText.setText(wpaPreSharedKey);
                        this.passwordLayout.setVisibility(View.VISIBLE);
                    }
                    setTimeOption(guestNetworkItem.getValidTime());
                    this.originalGuestEnabled = true;
                    this.guestNetworkSwitch.setChecked(true);
                    setGrayOrNot(true);
                    return;
                }
            }
        }
    }

    /**
     * Sets both originalTime and timeRule, so a loaded value does not count as a change. Values 0
     * and 3 show forever, and any other value changes nothing. Locale.ENGLISH keeps the formatted
     * 4 and 1 in Latin digits whatever the device language.
     */
    private void setTimeOption(int i) {
        if (i != 0) {
            if (i == 1) {
                TextView textView = this.timeValueText;
                Locale locale = Locale.ENGLISH;
                textView.setText(String.format(locale, this.activity.getString(R.string.IDS_plugin_guest_network_time_4h_new), Integer.valueOf(4)));
                this.originalTime = 1;
                this.timeRule = 1;
            } else if (i == 2) {
                TextView textView2 = this.timeValueText;
                Locale locale2 = Locale.ENGLISH;
                textView2.setText(String.format(locale2, this.activity.getString(R.string.IDS_plugin_guest_network_time_1d_new), Integer.valueOf(1)));
                this.originalTime = 2;
                this.timeRule = 2;
            } else if (i == 3) {
                this.timeValueText.setText(R.string.IDS_plugin_guest_network_time_forever);
                this.originalTime = 3;
                this.timeRule = 3;
            }
        } else {
            this.timeValueText.setText(R.string.IDS_plugin_guest_network_time_forever);
            this.originalTime = 3;
            this.timeRule = 3;
        }
    }

    /**
     * z is the guest switch state and z2 the password switch state. The button shows when the
     * guest state differs from the loaded one. If both are off, it hides. Otherwise it shows when
     * the SSID changed to something non-empty, then when the password text changed, then when the
     * password switch changed, then when the time option changed. For example, loaded on, same
     * SSID and password, time moved from 3 to 1 shows the button.
     */
    final void updateSaveButtonVisibility(boolean z, boolean z2) {
        if (this.dataLoaded) {
            Boolean.valueOf(this.guestNetworkSwitch.getChecked());
            if (String.valueOf(this.originalGuestEnabled).equals(String.valueOf(z))) {
                if (!this.originalGuestEnabled) {
                    this.saveButton.setVisibility(View.GONE);
                } else if (this.ssidEditText.getText() == null || (!this.ssidEditText.getText().toString().equals(this.savedSsid) && !TextUtils.isEmpty(this.ssidEditText.getText().toString()))) {
                    this.saveButton.setVisibility(View.VISIBLE);
                } else {
                    this.saveButton.setVisibility(View.GONE);
                    if (z2) {
                        // A null original password with an empty field counts as unchanged, so
                        // turning the switch on without typing is caught by the hadPassword
                        // comparison instead.
                        if ((this.cipherEditText.getText() == null || !Objects.equals(this.cipherEditText.getText().toString(), this.originalPassword)) && (this.originalPassword != null || !"".equals(this.cipherEditText.getText().toString()))) {
                            this.saveButton.setVisibility(View.VISIBLE);
                            return;
                        }
                        this.saveButton.setVisibility(View.GONE);
                    }
                    Boolean.valueOf(this.hadPassword == this.passwordSwitch.getChecked());
                    if (!String.valueOf(this.hadPassword).equals(String.valueOf(z2))) {
                        this.saveButton.setVisibility(View.VISIBLE);
                    } else {
                        this.saveButton.setVisibility(View.GONE);
                        if (this.originalTime == this.timeRule) {
                            this.saveButton.setVisibility(View.GONE);
                        } else {
                            this.saveButton.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } else {
                this.saveButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Handles only non-null views; the final updateSaveButtonVisibility call runs for any id,
     * including ones not listed here.
     */
    @Override
    public final void onClick(View view) {
        if (view != null) {
            // The row toggles the password switch and the field's visibility together; switching
            // off also hides the tip text.
            if (view.getId() == R.id.guest_network_pwonoroff) {
                if (!this.passwordSwitch.getChecked()) {
                    this.passwordLayout.setVisibility(View.VISIBLE);
                    this.passwordSwitch.setChecked(true);
                } else {
                    this.passwordLayout.setVisibility(View.GONE);
                    this.passwordTipText.setVisibility(View.GONE);
                    this.passwordSwitch.setChecked(false);
                }
            } else if (view.getId() == R.id.guest_network_onoroff) {
                // The row flips the guest switch, greying or enabling the form first, so switching
                // off clears the password field.
                if (!this.guestNetworkSwitch.getChecked()) {
                    setGrayOrNot(true);
                    this.guestNetworkSwitch.setChecked(true);
                } else {
                    setGrayOrNot(false);
                    this.guestNetworkSwitch.setChecked(false);
                }
            } else if (view.getId() == R.id.guestnetwork_time_layout) {
                // Opens the duration dialog. Any toast is cancelled and the keyboard closed first.
                // The dialog object is reused if it still exists, but its content view is inflated
                // again each time. Both the box and the row of each option call selectTimeOption
                // and clickTimeDialog with the same value, and back only dismisses.
                ToastUtil.cancelToast();
                View currentFocus = this.activity.getCurrentFocus();
                if (currentFocus != null) {
                    CommonLibUtils.showSoftKeyBoard(currentFocus, false);
                }
                Logger3.writeLog(4, "HiLinkGuestNetworkLeftTimeActivityAid", Logger3.joinArgs("showGuestNetWorkTimeDialog"));
                try {
                    if (!this.activity.isFinishing()) {
                        if (this.timeDialog == null) {
                            this.timeDialog = new CustomAlertDialog.Builder(this.activity).create();
                        }
                        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.guestnetwork_time_dialog, (ViewGroup) null);
                        TextView textView = (TextView) inflate.findViewById(R.id.time_four_hour_dailog_delay);
                        TextView textView2 = (TextView) inflate.findViewById(R.id.time_one_day_dailog_delay);
                        Locale locale = Locale.ENGLISH;
                        textView.setText(String.format(locale, this.activity.getString(R.string.IDS_plugin_guest_network_time_4h_new), Integer.valueOf(4)));
                        Locale locale2 = Locale.ENGLISH;
                        textView2.setText(String.format(locale2, this.activity.getString(R.string.IDS_plugin_guest_network_time_1d_new), Integer.valueOf(1)));
                        final CheckBox checkBox = (CheckBox) inflate.findViewById(R.id.guestnetwork_forever);
                        final CheckBox checkBox2 = (CheckBox) inflate.findViewById(R.id.guestnetwork_day);
                        final CheckBox checkBox3 = (CheckBox) inflate.findViewById(R.id.guestnetwork_4h);
                        RelativeLayout relativeLayout = (RelativeLayout) inflate.findViewById(R.id.time_four_dailog_layout);
                        // Preselects the current choice. With timeRule 0 no box is checked.
                        if (this.timeRule == 1) {
                            selectTimeOption(1, checkBox, checkBox3, checkBox2);
                        } else if (this.timeRule == 2) {
                            selectTimeOption(2, checkBox, checkBox3, checkBox2);
                        } else if (this.timeRule == 3) {
                            selectTimeOption(3, checkBox, checkBox3, checkBox2);
                        }
                        checkBox3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                GuestNetworkPresenter.selectTimeOption(1, checkBox, checkBox3, checkBox2);
                                GuestNetworkPresenter.clickTimeDialog(GuestNetworkPresenter.this, 1);
                            }
                        });
                        relativeLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                GuestNetworkPresenter.selectTimeOption(1, checkBox, checkBox3, checkBox2);
                                GuestNetworkPresenter.clickTimeDialog(GuestNetworkPresenter.this, 1);
                            }
                        });
                        checkBox2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                GuestNetworkPresenter.selectTimeOption(2, checkBox, checkBox3, checkBox2);
                                GuestNetworkPresenter.clickTimeDialog(GuestNetworkPresenter.this, 2);
                            }
                        });
                        RelativeLayout relativeLayout2 = (RelativeLayout) inflate.findViewById(R.id.time_forever_dailog_layout);
                        ((RelativeLayout) inflate.findViewById(R.id.time_day_dailog_layout)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                GuestNetworkPresenter.selectTimeOption(2, checkBox, checkBox3, checkBox2);
                                GuestNetworkPresenter.clickTimeDialog(GuestNetworkPresenter.this, 2);
                            }
                        });
                        checkBox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                GuestNetworkPresenter.selectTimeOption(3, checkBox, checkBox3, checkBox2);
                                GuestNetworkPresenter.clickTimeDialog(GuestNetworkPresenter.this, 3);
                            }
                        });
                        relativeLayout2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                GuestNetworkPresenter.selectTimeOption(3, checkBox, checkBox3, checkBox2);
                                GuestNetworkPresenter.clickTimeDialog(GuestNetworkPresenter.this, 3);
                            }
                        });
                        ((Button) inflate.findViewById(R.id.back_bt)).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View view) {
                                if (GuestNetworkPresenter.this.timeDialog != null) {
                                    GuestNetworkPresenter.this.timeDialog.dismiss();
                                }
                            }
                        });
                        // The dialog closes only through a choice, the back button or the system
                        // back key, not by a touch outside it. The gravity value 17 is
                        // Gravity.CENTER.
                        this.timeDialog.setCanceledOnTouchOutside(false);
                        this.timeDialog.setCancelable(true);
                        this.timeDialog.setMessageGravity(17);
                        this.timeDialog.setView(inflate);
                    }
                } catch (ClassCastException unused) {
                    // A ClassCastException from the findViewById casts is logged. A dialog created
                    // before it is still shown below.
                    Logger3.writeLog(5, "HiLinkGuestNetworkLeftTimeActivityAid", Logger3.joinArgs("ClassCastException Exceptinon"));
                }
                CustomAlertDialog customAlertDialog2 = this.timeDialog;
                if (customAlertDialog2 != null && !customAlertDialog2.isShowing()) {
                    this.timeDialog.show();
                }
            } else if (view.getId() == R.id.save_settings) {
                Boolean.valueOf(this.activity.isWaitingDialogShowingBase());
                Boolean.valueOf(HiLinkGuestnetworkLeftTimeActivity.isStartHeartBeat());
                if (!this.saving && !this.activity.isWaitingDialogShowingBase() && !HiLinkGuestnetworkLeftTimeActivity.isStartHeartBeat()) {
                    this.saving = true;
                    ToastUtil.cancelToast();
                    View currentFocus2 = this.activity.getCurrentFocus();
                    if (currentFocus2 != null) {
                        // "input_method" is Context.INPUT_METHOD_SERVICE; flag 2 is
                        // HIDE_NOT_ALWAYS.
                        Object systemService = this.activity.getSystemService("input_method");
                        if (systemService instanceof InputMethodManager) {
                            ((InputMethodManager) systemService).hideSoftInputFromWindow(currentFocus2.getWindowToken(), 2);
                        }
                    }
                    // Every break out of this labelled block ends the save attempt and falls
                    // through to the final button recompute. Validation failures have already
                    // reset the saving flag through shakeSsid or shakePwd.
                    saveClick:
                    if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
                        Logger3.writeLog(4, "HiLinkGuestNetworkLeftTimeActivityAid", Logger3.joinArgs("click onSaveClick"));
                        Logger3.logInfo("HiLinkGuestNetworkLeftTimeActivityAid", new StringBuilder("click saveMBBdata").append(this.guestNetworkSwitch.getChecked()).toString());
                        // The feature flags are read from the cache again so this save uses
                        // current values.
                        BaseEntityModel cachedModel = DeviceCacheUtils.getCachedModel("wifi-feature-switch");
                        if (cachedModel instanceof WifiFeatureSwitchEntityModel) {
                            this.featureSwitch = (WifiFeatureSwitchEntityModel) cachedModel;
                        }
                        // The save goes ahead only with a single guest entry and one of: more than
                        // two APs, switch settings present, or time extend at 1. Otherwise the
                        // flag is cleared and nothing is shown.
                        if (!((this.featureSwitch != null && this.featureSwitch.getMaxApNum() > 2) || this.multiSwitchSettings != null || (this.featureSwitch != null && this.featureSwitch.getWifiGuestTimeExtendEnable() == 1)) || this.singleBasicSettings == null) {
                            this.saving = false;
                            break saveClick;
                        }
                        String ssid = this.ssidEditText.getText().toString().trim();
                        // On ATP devices a non-empty guest SSID may not equal any main SSID. The
                        // error is shown here because isSsidDifferentFromMain shows none.
                        if (GlobalCapabilityProvider.isAtpSupported() && !"".equals(ssid) && !isSsidDifferentFromMain(ssid)) {
                            this.ssidErrorText.setText(GlobalCapabilityProvider.getMbbAdaptChineseString(this.activity.getString(R.string.IDS_plugin_setting_geust_wifi_ssid_same_error)));
                            this.ssidErrorText.setVisibility(View.VISIBLE);
                            this.ssidEditText.setSelected(true);
                            shakeSsid();
                        } else if (checkSsidSameAsCurrent(ssid)) {
                            this.saving = false;
                        } else {
                            boolean chineseSsid;
                            if (this.featureSwitch != null) {
                                chineseSsid = this.featureSwitch.getChineseSsidEnable() == 1;
                                this.specialCharEnabled = this.featureSwitch.getWifiSpecialCharEnable() == 1;
                            } else {
                                chineseSsid = false;
                            }
                            // validateSsid returns 0 to accept. Codes 3, 4, 5 and 11 each show
                            // their own resource message with the cursor moved to the end. Any
                            // other non-zero code only shakes the field.
                            int validateSsid = CommonLibUtils.validateSsid(ssid, chineseSsid, this.specialCharEnabled);
                            boolean z = false;
                            if (validateSsid != 3) {
                                if (validateSsid == 4) {
                                    EditText editText = this.ssidEditText;
                                    editText.setSelection(editText.getText().length());
                                    this.ssidErrorText.setText(this.activity.getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_china));
                                    this.ssidErrorText.setVisibility(View.VISIBLE);
                                    this.ssidEditText.setSelected(true);
                                    shakeSsid();
                                    shakeSsid();
                                } else if (validateSsid != 5) {
                                    if (validateSsid != 11) {
                                        if (validateSsid == 0) {
                                            z = true;
                                        } else {
                                            shakeSsid();
                                        }
                                    } else {
                                        EditText editText2 = this.ssidEditText;
                                        editText2.setSelection(editText2.getText().length());
                                        this.ssidErrorText.setText(this.activity.getString(R.string.IDS_mbb_plugin_wifi_ssid_illegal_china_tips));
                                        this.ssidErrorText.setVisibility(View.VISIBLE);
                                        this.ssidEditText.setSelected(true);
                                        shakeSsid();
                                        shakeSsid();
                                    }
                                } else {
                                    EditText editText3 = this.ssidEditText;
                                    editText3.setSelection(editText3.getText().length());
                                    this.ssidErrorText.setText(this.activity.getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_new));
                                    this.ssidErrorText.setVisibility(View.VISIBLE);
                                    this.ssidEditText.setSelected(true);
                                    shakeSsid();
                                    shakeSsid();
                                }
                            } else {
                                EditText editText4 = this.ssidEditText;
                                editText4.setSelection(editText4.getText().length());
                                this.ssidErrorText.setText(this.activity.getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char));
                                this.ssidErrorText.setVisibility(View.VISIBLE);
                                this.ssidEditText.setSelected(true);
                                shakeSsid();
                                shakeSsid();
                            }
                            // The SSID is stored before password checks, so a later password
                            // failure leaves the new SSID in singleBasicSettings.
                            if (z) {
                                this.singleBasicSettings.setWifiSsid(ssid);
                                Logger3.logInfo("HiLinkGuestNetworkLeftTimeActivityAid", new StringBuilder("passwordOnOff status").append(this.passwordSwitch.getChecked()).toString());
                                String obj2 = this.cipherEditText.getText().toString();
                                if (!this.passwordSwitch.getChecked()) {
                                    this.singleBasicSettings.setWifiAuthMode("OPEN");
                                    this.singleBasicSettings.setWifiBasicEncryptionModes("NONE");
                                } else {
                                    // On ATP devices, a non-empty guest password equal to a main
                                    // network key stops the save after isPasswordDifferentFromMain
                                    // has shown the error.
                                    if (GlobalCapabilityProvider.isAtpSupported() && !"".equals(obj2) && !isPasswordDifferentFromMain(obj2)) {
                                        shakePwd();
                                        break saveClick;
                                    }
                                    boolean z2 = false;
                                    Logger3.logInfo("HiLinkGuestNetworkLeftTimeActivityAid", "isPasswordValid");
                                    // A password starting with a space or tab is rejected before
                                    // any mode check; " pass1234" fails here.
                                    if (obj2.indexOf(" ") == 0 || obj2.indexOf("\t") == 0) {
                                        ToastUtil.showShortToast(this.activity, this.activity.getString(R.string.IDS_plugin_settings_wif_begin_with_space));
                                        shakePwd();
                                    } else {
                                        // The custom rule applies only when cipherRuleEnable is 1
                                        // and the mode is WPA, or the SSID2 WPA flag is 1.
                                        // Otherwise authMode decides, and an empty authMode
                                        // follows the same flag. For example, empty authMode with
                                        // no feature flags uses the WEP check.
                                        if (this.cipherRuleEnable != 1 || (!"WPA".equals(this.authMode) && (this.featureSwitch == null || this.featureSwitch.getWifiSsid2WpaEnable() != 1))) {
                                            if ("WEP".equals(this.authMode)) {
                                                Logger3.logInfo("HiLinkGuestNetworkLeftTimeActivityAid", "wifiAutoMode is WIFI_AUTH_MODE_WEP");
                                                z2 = isWepPasswordValid(obj2);
                                            } else if ("WPA".equals(this.authMode)) {
                                                Logger3.logInfo("HiLinkGuestNetworkLeftTimeActivityAid", "wifiAutoMode is WIFI_AUTH_MODE_WPA");
                                                z2 = isWpaPasswordValid(obj2);
                                            } else if (this.featureSwitch == null || this.featureSwitch.getWifiSsid2WpaEnable() != 1) {
                                                Logger3.logInfo("HiLinkGuestNetworkLeftTimeActivityAid", "getWifiSsid2WpaEnable is not WIFI_SSID_TWO_WPA_ENABLE");
                                                z2 = isWepPasswordValid(obj2);
                                            } else {
                                                Logger3.logInfo("HiLinkGuestNetworkLeftTimeActivityAid", "getWifiSsid2WpaEnable is WIFI_SSID_TWO_WPA_ENABLE");
                                                z2 = isWpaPasswordValid(obj2);
                                            }
                                        } else {
                                            Logger3.logInfo("HiLinkGuestNetworkLeftTimeActivityAid", "mCipherRuleEnable is support and is wpa mode");
                                            int i3 = this.minPasswordLength;
                                            // A minimum outside 8 to 63, such as the default 0,
                                            // becomes 8 before the rule is checked.
                                            if (i3 < 8 || i3 > 63) {
                                                this.minPasswordLength = 8;
                                            }
                                            if (isCipherLegal(CommonLibUtils.checkCustomCipherValidity(obj2, this.cipherRule, this.minPasswordLength, this.excludeChars))) {
                                                Logger3.logInfo("HiLinkGuestNetworkLeftTimeActivityAid", "cipher is legal");
                                                setWpaPassword(obj2);
                                                z2 = true;
                                            }
                                        }
                                    }
                                    if (!z2) {
                                        break saveClick;
                                    }
                                }
                                // With no list, or modifyGuestSsid at -1, the save runs at once
                                // with the reconnect dialog and reconnecting flag. Otherwise a
                                // confirm dialog asks first, and its positive button runs
                                // saveGuestSettings(false).
                                WifiMultiBasicSettingsIoEntityModel wifiMultiBasicSettingsIoEntityModel = this.multiBasicSettings;
                                if (wifiMultiBasicSettingsIoEntityModel == null || wifiMultiBasicSettingsIoEntityModel.getModifyGuestSsid() == -1) {
                                    checkSaveDataTimerOut();
                                    HiLinkGuestnetworkLeftTimeActivity hiLinkGuestnetworkLeftTimeActivity = this.activity;
                                    hiLinkGuestnetworkLeftTimeActivity.showWaitingDialogBase(GlobalCapabilityProvider.getMbbAdaptChineseString(hiLinkGuestnetworkLeftTimeActivity.getString(R.string.IDS_plugin_settings_wifi_reconnect)));
                                    saveGuestSettings(true);
                                } else {
                                    String mbbAdaptChineseString = GlobalCapabilityProvider.getMbbAdaptChineseString(this.activity.getString(R.string.IDS_plugin_guest_network_not_reboot));
                                    HiLinkGuestnetworkLeftTimeActivity hiLinkGuestnetworkLeftTimeActivity2 = this.activity;
                                    hiLinkGuestnetworkLeftTimeActivity2.createFullScreenDialog(mbbAdaptChineseString, this.negativeClick, this.positiveClick);
                                    hiLinkGuestnetworkLeftTimeActivity2.showConfirmDialogBase();
                                    // Dismissing the confirm dialog with back clears the saving
                                    // flag, as its negative button does.
                                    if (this.activity.getConfirmDialogBase() != null) {
                                        this.activity.getConfirmDialogBase().setOnCancelListener(new DialogInterface.OnCancelListener() {
                                            @Override
                                            public final void onCancel(DialogInterface dialogInterface) {
                                                GuestNetworkPresenter.this.saving = false;
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    } else {
                        // The trimmed SSID is written back to the field, which fires the SSID
                        // watcher; updateGuestNetworkItems later reads this trimmed text.
                        String trim = this.ssidEditText.getText().toString().trim();
                        this.ssidEditText.setText(trim);
                        boolean ssidValid;
                        // With 5G guest items in use, the "_5G" name is checked too, because
                        // updateGuestNetworkItems will send it.
                        if (this.chineseSsidEnabled) {
                            WlanModeCapResponseEntityModel wlanModeCapResponseEntityModel = this.wifiCap;
                            if (wlanModeCapResponseEntityModel == null || wlanModeCapResponseEntityModel.getIsNotSupportGuest5g() != 1) {
                                ssidValid = CommonLibUtils.checkHomeChinaSsidValid(trim, true, trim + "_5G", this.activity);
                            } else {
                                ssidValid = CommonLibUtils.checkHomeChinaSsidValid(trim, false, (String) null, this.activity);
                            }
                        } else {
                            // Code 6 shows a specific message; any other non-zero code only shakes
                            // the field.
                            int checkHomeUnChinaSsidValid = CommonLibUtils.checkHomeUnChinaSsidValid(trim, this.activity);
                            if (checkHomeUnChinaSsidValid == 6) {
                                EditText editText5 = this.ssidEditText;
                                editText5.setSelection(editText5.getText().length());
                                this.ssidErrorText.setText(this.activity.getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_home_1));
                                this.ssidErrorText.setVisibility(View.VISIBLE);
                                this.ssidEditText.setSelected(true);
                                shakeSsid();
                                break saveClick;
                            } else if (checkHomeUnChinaSsidValid != 0) {
                                shakeSsid();
                                break saveClick;
                            }
                            ssidValid = true;
                        }
                        if (!ssidValid) {
                            shakeSsid();
                            break saveClick;
                        }
                        String obj3 = this.cipherEditText.getText().toString();
                        // Used to reject passwords containing any character in the range the
                        // pattern names.
                        Pattern compile = Pattern.compile("[一-龥]");
                        // Passwords are checked only when both switches are on. The order is
                        // pattern characters, then length 8 to 63, then checkHomeInputChar, and
                        // each failure stops the save.
                        if (this.guestNetworkSwitch.getChecked() && this.passwordSwitch.getChecked()) {
                            if (compile.matcher(obj3).find()) {
                                shakePwd();
                                ToastUtil.showShortToast(this.activity, this.activity.getString(R.string.IDS_plugin_settings_passwork_key_error_home_1));
                                break saveClick;
                            } else if (obj3.length() < 8 || obj3.length() > 63) {
                                shakePwd();
                                this.cipherEditText.setSelected(true);
                                this.passwordErrorText.setText(String.format(Locale.ROOT, this.activity.getString(R.string.IDS_plugin_settings_passwork_key_error_home_range), "8", "63"));
                                this.passwordErrorText.setVisibility(View.VISIBLE);
                                break saveClick;
                            } else if (!CommonLibUtils.checkHomeInputChar(obj3)) {
                                shakePwd();
                                ToastUtil.showShortToast(this.activity, this.activity.getString(R.string.IDS_plugin_settings_passwork_key_error_home_1));
                                break saveClick;
                            }
                        }
                        // The dialog, timeout and reconnecting flag are set up before the items
                        // are rewritten and sent; every response path below must undo them.
                        this.activity.showWaitingDialogBase(this.activity.getString(R.string.IDS_plugin_settings_wifi_reconnect));
                        checkSaveDataTimerOut();
                        HiLinkBaseActivity.setReconnecting(true);
                        updateGuestNetworkItems(new StringBuilder().append((Object) this.ssidEditText.getText()).toString(), obj3);
                        this.entity.sendGuestNetwork(this.guestNetworkSetting, new ResponseCallback3() {
                            @Override
                            public final void onResponse(BaseEntityModel response) {
                                // A null reply is only logged. The timer keeps running, so message
                                // 4 reports the failure after 60 seconds.
                                GuestNetworkIoEntityModel guestNetworkIoEntityModel = (GuestNetworkIoEntityModel) response;
                                if (guestNetworkIoEntityModel == null) {
                                    Logger3.writeLog(5, "HiLinkGuestNetworkLeftTimeActivityAid", Logger3.joinArgs("sendGuestNetwork failed"));
                                    return;
                                }
                                GuestNetworkPresenter guestNetworkPresenter = GuestNetworkPresenter.this;
                                guestNetworkPresenter.lastGuestResult = guestNetworkIoEntityModel;
                                if (guestNetworkPresenter.checkSaveDataTimer != null) {
                                    guestNetworkPresenter.checkSaveDataTimer.cancel();
                                    guestNetworkPresenter.checkSaveDataTimer = null;
                                }
                                // A non-zero errorCode clears the dialog and reconnecting flag and
                                // shows the local or remote failure wording; zero goes on to
                                // handleSaveSuccess.
                                if (guestNetworkIoEntityModel.errorCode != 0) {
                                    guestNetworkPresenter.activity.dismissWaitingDialogBase();
                                    HiLinkBaseActivity.setReconnecting(false);
                                    if (HomeDeviceManager.isbLocal()) {
                                        ToastUtil.showShortToast(guestNetworkPresenter.activity, guestNetworkPresenter.activity.getString(R.string.IDS_plugin_appmng_info_erro));
                                    } else {
                                        ToastUtil.showShortToast(guestNetworkPresenter.activity, guestNetworkPresenter.activity.getString(R.string.IDS_plugin_remote_get_restful_failed));
                                    }
                                    return;
                                }
                                GuestNetworkPresenter.handleSaveSuccess(guestNetworkPresenter);
                            }
                        });
                    }
                }
            }
            // Recomputed after every handled click so the button follows the switches, the time
            // choice and any values a save wrote.
            updateSaveButtonVisibility(this.guestNetworkSwitch.getChecked(), this.passwordSwitch.getChecked());
        }
    }

    // Reports a failure if saving has not finished within a minute
    final void checkSaveDataTimerOut() {
        this.handler.sendEmptyMessage(0);
        if (this.checkSaveDataTimer == null) {
            this.checkSaveDataTimer = new Timer();
        }
        this.checkSaveDataTimer.schedule(new TimerTask() {
            @Override
            public final void run() {
                GuestNetworkPresenter.this.handler.sendEmptyMessage(4);
            }
        }, 60000L);
    }

    /**
     * false greys the SSID and time views, disables the password switch, unchecks the option box
     * and empties the password field, so a later switch-on starts with no password. true
     * re-enables them and moves both cursors to the end, but does not restore the password text or
     * switch.
     */
    public final void setGrayOrNot(boolean z) {
        if (!z) {
            CommonLibUtils.setEnable(this.ssidEditText, false, ContextCompat.getColor(this.activity, R.color.mbb_color_guest_wifi_title_disable));
            CommonLibUtils.setEnable(this.ssidTitle, false, ContextCompat.getColor(this.activity, R.color.mbb_color_guest_wifi_title_disable));
            CommonLibUtils.setEnable(this.ssidSubTitle, false, ContextCompat.getColor(this.activity, R.color.mbb_color_guest_wifi_title_disable));
            this.ssidEditText.setHintTextColor(ContextCompat.getColor(this.activity, R.color.mbb_color_guest_wifi_input_hint_disable));
            this.timeLayout.setEnabled(false);
            this.timeValueText.setTextColor(ContextCompat.getColor(this.activity, R.color.mbb_color_guest_wifi_right_text_disable));
            this.timeTitleText.setTextColor(ContextCompat.getColor(this.activity, R.color.mbb_color_guest_wifi_title_disable));
            this.guestSwitchLayout.setClickable(false);
            this.passwordLayout.setVisibility(View.GONE);
            this.passwordTipText.setVisibility(View.GONE);
            this.passwordSwitch.setChecked(false);
            this.passwordSwitch.setButtonEnabled(false);
            this.passwordSwitch.setEnabled(false);
            this.ssidOptionCheckBox.setChecked(false);
            this.ssidOptionCheckBox.setClickable(false);
            this.cipherEditText.setText("");
            return;
        }
        CommonLibUtils.setEnable(this.ssidEditText, true, ContextCompat.getColor(this.activity, R.color.mbb_color_guest_title_text));
        CommonLibUtils.setEnable(this.ssidTitle, true, ContextCompat.getColor(this.activity, R.color.mbb_color_guest_title_text));
        CommonLibUtils.setEnable(this.ssidSubTitle, true, ContextCompat.getColor(this.activity, R.color.mbb_color_guest_title_text));
        this.ssidEditText.setHintTextColor(ContextCompat.getColor(this.activity, R.color.mbb_color_gray_white));
        this.timeLayout.setEnabled(true);
        this.timeValueText.setTextColor(ContextCompat.getColor(this.activity, R.color.menu_wifi_right_tv_color));
        this.timeTitleText.setTextColor(ContextCompat.getColor(this.activity, R.color.mbb_color_guest_title_text));
        this.guestSwitchLayout.setClickable(true);
        this.passwordSwitch.setButtonEnabled(true);
        this.passwordSwitch.setEnabled(true);
        this.ssidOptionCheckBox.setClickable(true);
        this.cipherEditText.setFocusableInTouchMode(true);
        this.cipherEditText.setSelection(this.cipherEditText.getText().length());
        this.ssidEditText.setFocusableInTouchMode(true);
        this.ssidEditText.setSelection(this.ssidEditText.getText().length());
    }

    /**
     * Both SSID watchers call this after updateSaveButtonVisibility, so its SSID-only decision is
     * the one left on screen: hidden when the field is empty or equals savedSsid, shown otherwise.
     * It also clears any SSID error.
     */
    static void onSsidTextChanged(GuestNetworkPresenter presenter) {
        if (presenter.ssidEditText.getText() != null && (TextUtils.isEmpty(presenter.ssidEditText.getText().toString()) || presenter.ssidEditText.getText().toString().equals(presenter.savedSsid))) {
            presenter.saveButton.setVisibility(View.GONE);
        } else {
            presenter.saveButton.setVisibility(View.VISIBLE);
        }
        if (presenter.ssidErrorText.getVisibility() == 0) {
            presenter.ssidErrorText.setVisibility(View.GONE);
            presenter.ssidEditText.setSelected(false);
        }
    }

    /**
     * Stores only the chosen timeRule; originalTime keeps the loaded value, so the change can show
     * the save button. The dialog is dismissed and dropped so the next open builds a new one; it
     * must be non-null here.
     */
    static void clickTimeDialog(GuestNetworkPresenter presenter, int timeRule) {
        Logger3.writeLog(4, "HiLinkGuestNetworkLeftTimeActivityAid", Logger3.joinArgs("clickTimeDialog".concat(String.valueOf(timeRule))));
        presenter.timeRule = timeRule;
        if (timeRule == 1) {
            presenter.timeValueText.setText(String.format(Locale.ENGLISH, presenter.activity.getString(R.string.IDS_plugin_guest_network_time_4h_new), Integer.valueOf(4)));
        } else if (timeRule == 2) {
            presenter.timeValueText.setText(String.format(Locale.ENGLISH, presenter.activity.getString(R.string.IDS_plugin_guest_network_time_1d_new), Integer.valueOf(1)));
        } else if (timeRule == 3) {
            presenter.timeValueText.setText(R.string.IDS_plugin_guest_network_time_forever);
        } else {
            Logger3.writeLog(4, "HiLinkGuestNetworkLeftTimeActivityAid", Logger3.joinArgs("clickTimeDialog else"));
        }
        presenter.timeDialog.dismiss();
        presenter.timeDialog = null;
        presenter.updateSaveButtonVisibility(presenter.guestNetworkSwitch.getChecked(), presenter.passwordSwitch.getChecked());
    }

    // Locally connected clients reconnect to the changed network, otherwise the data is reloaded
    static void handleSaveSuccess(GuestNetworkPresenter presenter) {
        if (HomeDeviceManager.isbLocal()) {
            GuestNetworkIoEntityModel guestResult = presenter.lastGuestResult;
            if (guestResult == null || !"wlan.ssid.guestnoreconnect".equals(guestResult.getSsidMsg())) {
                WifiMultiBasicSettingsIoEntityModel basicSettings = presenter.multiBasicSettings;
                if (basicSettings == null || basicSettings.getModifyGuestSsid() == -1) {
                    HiLinkGuestnetworkLeftTimeActivity hiLinkGuestnetworkLeftTimeActivity = presenter.activity;
                    hiLinkGuestnetworkLeftTimeActivity.showWaitingDialogBase(GlobalCapabilityProvider.getMbbAdaptChineseString(hiLinkGuestnetworkLeftTimeActivity.getString(R.string.IDS_plugin_settings_wifi_reconnect)));
                    hiLinkGuestnetworkLeftTimeActivity.reconnectExistConfig();
                    return;
                }
            }
        }
        // Every other case ends the save here: the dialog closes, the reconnecting flag is cleared
        // and the activity reloads the guest data.
        presenter.activity.dismissWaitingDialogBase();
        HiLinkBaseActivity.setReconnecting(false);
        presenter.activity.reloadGuestData();
    }
}
