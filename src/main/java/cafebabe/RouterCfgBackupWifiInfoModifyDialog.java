/*
 * Shows a modal dialog for editing the Wi‑Fi names and passwords held in a WifiBackUpModel before
 * a backup is applied. onCreate picks a layout, reads the router's capability flags, and fills and
 * shows the 2.4 GHz, 5 GHz and game‑band fields for the router's band mode. The confirm handler
 * then checks reserved names, the factory name, name format and password length in a fixed order.
 * It writes the edited values back into the same model and passes that model to ConfirmListener.
 * Text watchers and the compatibility switch also write into the model as the user edits, and they
 * refresh the derived Wi‑Fi 5 name labels through configWifi5Ssid.
 */
package cafebabe;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.imageloader.ImageLoader;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Locale;

public class RouterCfgBackupWifiInfoModifyDialog extends Dialog {
    private static final String TAG = "RouterCfgBackupWifiInfoModifyDialog";
    /**
     * Password limits are counted in Java chars (String.length), not bytes, and are inclusive: 8
     * and 63 pass, 7 and 64 fail.
     */
    private static final int MAX_PASSWORD_LEN = 63;
    private static final int MIN_PASSWORD_LEN = 8;
    /**
     * SSID limits are in UTF-8 bytes and are used only by showTvTip: 29 bytes when the bands have
     * separate names, 32 when getCanConfigDbho is true.
     */
    private static final int MAX_SSID_LEN_UNSUPPORT_D = 29;
    private static final int MAX_SSID_LEN_SUPPORT_D = 32;
    private Context context;
    private WifiBackUpModel wifiBackupModel;
    private DeviceInfoEntityModel routerInfo;
    /**
     * Chooses the multi-item layout in onCreate ahead of the Wi‑Fi 6 compatibility check.
     */
    private boolean multiItem;
    /**
     * Loaded in onCreate and played by every error path; it stays null if onCreate skips its setup
     * block.
     */
    private Animation shake;
    private boolean isSupport5gWifi;
    private boolean isSupportChinaSsid;
    private boolean isSupportHiSsid;
    private boolean isSupportTriband;
    private boolean isSupportWifi5Compat;
    private boolean isSupport5gGame;
    private boolean isSupportNfc;
    /**
     * These three names are set only when the guide list has a 2.4GHz entry; otherwise they stay
     * null, and the reserved-name and factory-name checks cannot match text from an EditText.
     */
    private String factorySsid;
    private String appReservedSsid;
    private String nfcReservedSsid;

    /**
     * Public and never assigned in this class: the caller has to set it before the dialog is first
     * shown, because onCreate reads it once and configWifi5Ssid reads it again on every refresh.
     */
    public WifiGuideBasicIoEntityModel wifiGuideModel;

    private LinearLayout wifi2gSsidLayout;
    private LinearLayout wifi2gCipherLayout;
    private TextView wifi2gSsidTitle;
    EditText wifi2gSsidEdit;
    TextView ssidError;
    TextView wifi2gPwdTitle;
    EditText wifi2gPwdEdit;
    TextView pwdError;
    private CheckBox wifi2gCipherEye;
    TextView wifi2gPwdLevel;

    private LinearLayout wifi5gLayout;
    EditText wifi5gSsidEdit;
    TextView ssid5gError;
    TextView pwd5gError;
    private TextView wifi5gSsidTitle;
    private TextView wifi5gCipherTitleTextView;
    EditText wifi5gPwdEdit;
    private CheckBox wifi5gCipherEye;
    TextView wifi5gPwdLevel;

    LinearLayout wifi5gGameLayout;
    EditText wifi5gGameSsidEdit;
    TextView ssid5gGameError;
    TextView pwd5gGameError;
    private TextView wifi5gGameNameTitleTextView;
    private TextView wifi5gGameCipherTitleTextView;
    EditText wifi5gGamePwdEdit;
    private CheckBox wifi5gGameCipherEye;
    TextView wifi5gGamePwdLevel;

    private LinearLayout wifi6Layout;
    SlipButtonView wifi5CompatSwitch;
    TextView wifi5CompatSsidText;
    TextView wifi5CompatSsid5gText;
    TextView wifi5CompatPwdDesc;

    private Button confirmButton;
    private Button cancelButton;

    /**
     * Set by the caller; when it is null, confirm and cancel still update the model but notify
     * nobody, and neither button dismisses the dialog itself.
     */
    public ConfirmListener listener;

    public interface ConfirmListener {
        void onConfirmClick(WifiBackUpModel model);

        void onCancelClick();
    }

    /**
     * Only stores its arguments; the views do not exist until onCreate runs when the dialog is
     * first shown.
     */
    public RouterCfgBackupWifiInfoModifyDialog(Context context, WifiBackUpModel model,
                                               DeviceInfoEntityModel routerInfo, boolean multiItem) {
        super(context, R.style.OnlineCourseHelpDialog);
        this.context = context;
        this.wifiBackupModel = model;
        this.routerInfo = routerInfo;
        this.multiItem = multiItem;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Chooses among three layouts; they have to share the view ids looked up below, because
        // every findViewById result is used without a null check.
        if (multiItem) {
            setContentView(R.layout.router_cfg_backup_wifi_info_modify_dialog_layout_multi_item);
        } else if (HomeCurrentDeviceUtils.isSupportWifi6Compat()) {
            setContentView(R.layout.router_cfg_backup_wifi_info_modify_dialog_layout_wifi5);
        } else {
            setContentView(R.layout.router_cfg_backup_wifi_info_modify_dialog_layout);
        }

        // Touches outside the dialog are ignored, so the dialog closes only through the buttons
        // and the listener.
        setCanceledOnTouchOutside(false);
        wifi2gSsidTitle = findViewById(R.id.cfg_wifi_name_title_tx);
        wifi2gSsidEdit = findViewById(R.id.cfg_wifi_name);
        wifi2gPwdTitle = findViewById(R.id.cfg_wifi_pwd_title);
        wifi2gPwdEdit = findViewById(R.id.cfg_password);
        wifi2gCipherEye = findViewById(R.id.cfg_showPw);
        ssidError = findViewById(R.id.cfg_wifi_ssid_error_tip);
        pwdError = findViewById(R.id.cfg_wifi_password_error_tip);
        wifi2gPwdLevel = findViewById(R.id.cfg_wifi_pwd_level);
        wifi2gSsidLayout = findViewById(R.id.cfg_back_up_wifi_info_2g_ssid_layout);
        wifi2gCipherLayout = findViewById(R.id.cfg_back_up_wifi_info_2g_pwd_layout);

        wifi5gLayout = findViewById(R.id.cfg_back_up_wifi_info_modify_5g_layout);
        wifi5gSsidEdit = findViewById(R.id.cfg_wifi_name_5g);
        wifi5gCipherEye = findViewById(R.id.cfg_showPw_5g);
        ssid5gError = findViewById(R.id.cfg_wifi_ssid_error_tip_5g);
        pwd5gError = findViewById(R.id.cfg_wifi_password5g_error_tip);
        wifi5gPwdLevel = findViewById(R.id.cfg_5g_wifi_pwd_level);
        wifi5gCipherTitleTextView = findViewById(R.id.cfg_pwd_title_tip_5g);
        wifi5gPwdEdit = findViewById(R.id.cfg_password_5g);
        wifi5gSsidTitle = findViewById(R.id.cfg_wifi_name_title_tx_5g);
        wifi5gGameLayout = findViewById(R.id.cfg_back_up_wifi_info_modify_5g_game_layout);
        wifi5gGameCipherEye = findViewById(R.id.cfg_wifi_pwd_game_5g_edit_checkbox);
        ssid5gGameError = findViewById(R.id.cfg_wifi_ssid_game_5g_error);
        pwd5gGameError = findViewById(R.id.cfg_wifi_pwd_game_5g_error);
        wifi5gGamePwdLevel = findViewById(R.id.cfg_5g_game_wifi_pwd_level);
        wifi5gGameNameTitleTextView = findViewById(R.id.cfg_wifi_ssid_game_title_5g);
        wifi5gGameSsidEdit = findViewById(R.id.cfg_wifi_ssid_game_5g_edit);
        wifi5gGameCipherTitleTextView = findViewById(R.id.cfg_wifi_pwd_game_title_5g);
        wifi5gGamePwdEdit = findViewById(R.id.cfg_wifi_pwd_game_5g_edit);
        confirmButton = findViewById(R.id.cfg_back_up_wifi_info_modify_dialog_confirm_btn);
        cancelButton = findViewById(R.id.cfg_back_up_wifi_info_modify_dialog_cancel_btn);
        wifi6Layout = findViewById(R.id.cfg_back_up_wifi6_info);
        wifi5CompatSwitch = findViewById(R.id.cfg_back_up_wifi6_checkbox);
        wifi5CompatSsidText = findViewById(R.id.cfg_back_up_wifi6_ssid);
        wifi5CompatSsid5gText = findViewById(R.id.cfg_back_up_wifi6_ssid_5g);
        wifi5CompatPwdDesc = findViewById(R.id.cfg_back_up_wifi6_pwd_des);

        // The three password fields have text selection turned off through ViewUtils5.
        ViewUtils5.disableTextSelection(wifi2gPwdEdit);
        ViewUtils5.disableTextSelection(wifi5gPwdEdit);
        ViewUtils5.disableTextSelection(wifi5gGamePwdEdit);

        // When the model or the context is null this whole block is skipped: the fields stay as
        // the layout defines them, and no button, switch or watcher gets a listener.
        if (wifiBackupModel != null && context != null) {
            if (routerInfo != null) {
                if (routerInfo.getHomeCap() != null) {
                    isSupport5gWifi = routerInfo.getHomeCap().isSupport5gWifi();
                }

                if (routerInfo.getWlanModelCap() != null) {
                    // A capability value of exactly 1 counts as supported; the same constant is
                    // reused for the Hi-SSID and NFC flags below.
                    int supportChineseSsid = 1;
                    if (routerInfo.getWlanModelCap().getIsSupportZhSsid() == supportChineseSsid) {
                        isSupportChinaSsid = true;
                    }
                    // The game and tri-band flags come from CommonUtil2, not from routerInfo, but
                    // they are read only when the WLAN capability object is present; without it
                    // all of these flags stay false.
                    isSupport5gGame = CommonUtil2.isTriBandGameSupported();
                    isSupportTriband = CommonUtil2.isTriBandSupported();
                    isSupportHiSsid = routerInfo.getWlanModelCap().getIsSupportHiSsid() == supportChineseSsid;
                    isSupportNfc = routerInfo.getWlanModelCap().getSupportNfc() == supportChineseSsid;
                    isSupportWifi5Compat = HomeCurrentDeviceUtils.isSupportWifi6Compat();
                }
            }

            // The reserved SSIDs are derived from the factory SSID of the 2.4 GHz band
            if (wifiGuideModel != null && wifiGuideModel.getWifiGuideBasicList() != null) {
                // Only the first item whose band equals "2.4GHz", ignoring case, is used; for
                // example, a factory name S gives the reserved names S-APP and S-NFC.
                List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> wifiGuideBasicList =
                        ObjectConvertUtils2.convertToList(wifiGuideModel.getWifiGuideBasicList(),
                                WifiGuideBasicIoEntityModel.WifiGuideBasicItem.class);
                for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem wifiGuideBasicItem : wifiGuideBasicList) {
                    if ("2.4GHz".equalsIgnoreCase(wifiGuideBasicItem.getFrequencyBand())) {
                        factorySsid = wifiGuideBasicItem.getWifiSsidFactory();
                        appReservedSsid = factorySsid + "-APP";
                        nfcReservedSsid = factorySsid + "-NFC";
                        break;
                    }
                }
            }

            if (wifiBackupModel != null) {
                wifi2gSsidLayout.setVisibility(View.VISIBLE);
                wifi2gCipherLayout.setVisibility(View.VISIBLE);
                wifi2gSsidEdit.setText(wifiBackupModel.getSsid());
                wifi2gPwdEdit.setText(wifiBackupModel.getPwd());
                // Combined mode: one name and password cover all bands, so the 5 GHz fields are
                // hidden and the 2.4 GHz fields are relabelled with the shared titles; the game
                // band appears only on a tri-band router that has it.
                if (wifiBackupModel.getCanConfigDbho()) {
                    wifi5gLayout.setVisibility(View.GONE);
                    wifi5gGameLayout.setVisibility(View.GONE);
                    if (isSupportTriband && isSupport5gGame) {
                        handle5gGameWifi();
                    }
                    wifi2gSsidTitle.setText(R.string.cfg_backup_type_wifi_title);
                    wifi2gPwdTitle.setText(R.string.cfg_backup_type_wifi_title_two);
                } else {
                    // Separate-band mode on a dual-band router: the 5 GHz block shows the model's
                    // 5 GHz name and password with band-specific titles.
                    if (isSupport5gWifi) {
                        wifi5gLayout.setVisibility(View.VISIBLE);
                        wifi5gGameLayout.setVisibility(View.GONE);
                        wifi5gSsidEdit.setText(wifiBackupModel.getSsid5G());
                        wifi5gPwdEdit.setText(wifiBackupModel.getPwd5G());
                        wifi2gSsidTitle.setText(R.string.router_backup_wifi_modify_ssid_2g);
                        wifi2gPwdTitle.setText(R.string.router_backup_wifi_modify_pwd_2g);
                        wifi5gSsidTitle.setText(R.string.router_backup_wifi_modify_ssid_5g);
                        wifi5gCipherTitleTextView.setText(R.string.router_backup_wifi_modify_pwd_5g);
                    }
                    // On a tri-band router without a game band, the 5 GHz block and the game block
                    // together show two 5 GHz networks, both fed from the model's 5G and game
                    // values and labelled _1 and _2.
                    if (isSupportTriband) {
                        if (!isSupport5gGame) {
                            wifi5gLayout.setVisibility(View.VISIBLE);
                            wifi5gSsidTitle.setText(R.string.router_backup_wifi_modify_ssid_5g_1);
                            wifi5gCipherTitleTextView.setText(R.string.router_backup_wifi_modify_pwd_5g_1);
                            String wifi5gSsid = wifiBackupModel.getSsid5G();
                            String wifi5gPwd = wifiBackupModel.getPwd5G();
                            wifi5gSsidEdit.setText(wifi5gSsid);
                            wifi5gPwdEdit.setText(wifi5gPwd);
                            wifi5gGameLayout.setVisibility(View.VISIBLE);
                            wifi5gGameNameTitleTextView.setText(R.string.router_backup_wifi_modify_ssid_5g_2);
                            wifi5gGameCipherTitleTextView.setText(R.string.router_backup_wifi_modify_pwd_5g_2);
                            String wifi5gGameSsid = wifiBackupModel.getSsid5gGame();
                            String wifi5gGamePwd = wifiBackupModel.getPwd5gGame();
                            wifi5gGameSsidEdit.setText(wifi5gGameSsid);
                            wifi5gGamePwdEdit.setText(wifi5gGamePwd);
                        } else {
                            // Here isSupport5gGame is already true, so handle5gGameWifi always
                            // takes its visible branch from this call.
                            handle5gGameWifi();
                        }
                    }
                }
                // The compatibility row is shown only when the device supports it; the stored
                // value is a string, and only "true" (any case) turns the switch on.
                if (isSupportWifi5Compat) {
                    wifi6Layout.setVisibility(View.VISIBLE);
                    if ("true".equalsIgnoreCase(wifiBackupModel.getWifi5CompatValue())) {
                        wifi5CompatSwitch.setChecked(true);
                        wifi5CompatSsidText.setVisibility(View.VISIBLE);
                        wifi5CompatSsid5gText.setVisibility(View.VISIBLE);
                        configWifi5Ssid();
                        wifi5CompatPwdDesc.setVisibility(View.VISIBLE);
                    } else {
                        wifi5CompatSwitch.setChecked(false);
                        wifi5CompatSsidText.setVisibility(View.GONE);
                        wifi5CompatSsid5gText.setVisibility(View.GONE);
                        wifi5CompatSsidText.setText("");
                        wifi5CompatSsid5gText.setText("");
                        wifi5CompatPwdDesc.setVisibility(View.GONE);
                    }
                } else {
                    wifi6Layout.setVisibility(View.GONE);
                }
            }
            // Loaded before the listeners are attached because every validation failure plays this
            // animation.
            shake = AnimationUtils.loadAnimation(context, R.anim.shake);
            // Checks run in a fixed order and stop at the first failure, which marks only that
            // field; the model is written only after every check passes.
            confirmButton.setOnClickListener(view -> {
                String ssid = wifi2gSsidEdit.getText().toString();
                String ssid5g = wifi5gSsidEdit.getText().toString();
                String ssidGame = wifi5gGameSsidEdit.getText().toString();
                // A name equal to a reserved derived name is rejected before any format check, so
                // its specific message wins over a generic format error.
                if (isModifyReserveSsid(ssid, appReservedSsid, nfcReservedSsid)) {
                    showHiSsidError(ssid, ssidError, wifi2gSsidEdit);
                    return;
                }
                if (TextUtils.equals(factorySsid, ssid)) {
                    showFactorySsidError(ssidError, wifi2gSsidEdit);
                    return;
                }
                // The 5 GHz name is checked only when the bands have separate names and the router
                // has 5 GHz, the same condition that made the 5 GHz block visible in onCreate.
                if (!wifiBackupModel.getCanConfigDbho() && isSupport5gWifi) {
                    if (!isRightSsid(ssidError, wifi2gSsidEdit.getText().toString(), wifi2gSsidEdit) ||
                            !isRightSsid(ssid5gError, wifi5gSsidEdit.getText().toString(), wifi5gSsidEdit)) {
                        return;
                    }
                    if (isModifyReserveSsid(ssid5g, appReservedSsid, nfcReservedSsid)) {
                        showHiSsidError(ssid5g, ssid5gError, wifi5gSsidEdit);
                        return;
                    }
                    if (TextUtils.equals(factorySsid, ssid5g)) {
                        showFactorySsidError(ssid5gError, wifi5gSsidEdit);
                        return;
                    }
                }
                // The game name is checked against the reserved names and the factory name even
                // when the game block is hidden; hidden fields hold whatever onCreate or the user
                // put there.
                if (isModifyReserveSsid(ssidGame, appReservedSsid, nfcReservedSsid)) {
                    showHiSsidError(ssidGame, ssid5gGameError, wifi5gGameSsidEdit);
                    return;
                }
                if (TextUtils.equals(factorySsid, ssidGame)) {
                    showFactorySsidError(ssid5gGameError, wifi5gGameSsidEdit);
                    return;
                }
                // In separate-band mode the 2.4 GHz format was already checked above, so this
                // repeats the check; in combined mode it is the only format check for the shared
                // name.
                if (!isRightSsid(ssidError, wifi2gSsidEdit.getText().toString(), wifi2gSsidEdit)) {
                    return;
                }
                // Visibility of the game block stands for whether the game band is edited, so the
                // format check, the length check and the write-back all use this same condition.
                if (isSupportTriband && wifi5gGameLayout.getVisibility() == View.VISIBLE) {
                    if (!isRightSsid(ssid5gGameError, wifi5gGameSsidEdit.getText().toString(), wifi5gGameSsidEdit)) {
                        return;
                    }
                }
                if (!wifiBackupModel.getCanConfigDbho() && isSupport5gWifi) {
                    if (!checkPwdLength(pwdError, wifi2gPwdEdit, wifi2gPwdEdit.getText().toString())) {
                        return;
                    }
                    if (!checkPwdLength(pwd5gError, wifi5gPwdEdit, wifi5gPwdEdit.getText().toString())) {
                        return;
                    }
                }
                // In separate-band mode this repeats the 2.4 GHz length check above; because both
                // checks pass or fail together, repeating it changes nothing.
                if (!checkPwdLength(pwdError, wifi2gPwdEdit, wifi2gPwdEdit.getText().toString())) {
                    return;
                }
                if (isSupportTriband && wifi5gGameLayout.getVisibility() == View.VISIBLE) {
                    if (!checkPwdLength(pwd5gGameError, wifi5gGamePwdEdit, wifi5gGamePwdEdit.getText().toString())) {
                        return;
                    }
                }
                // The 2.4 GHz values are always written back; the 5 GHz and game values only under
                // the same conditions that enabled their checks.
                wifiBackupModel.setSsid(wifi2gSsidEdit.getText().toString());
                wifiBackupModel.setPwd(wifi2gPwdEdit.getText().toString());
                if (!wifiBackupModel.getCanConfigDbho() && isSupport5gWifi) {
                    wifiBackupModel.setPwd5G(wifi5gPwdEdit.getText().toString());
                    wifiBackupModel.setSsid5G(wifi5gSsidEdit.getText().toString());
                }
                if (isSupportTriband && wifi5gGameLayout.getVisibility() == View.VISIBLE) {
                    wifiBackupModel.setSsid5gGame(wifi5gGameSsidEdit.getText().toString());
                    wifiBackupModel.setPwd5gGame(wifi5gGamePwdEdit.getText().toString());
                }
                // Stored as "true" or "false" from the switch state, matching the string test used
                // in onCreate.
                if (isSupportWifi5Compat) {
                    wifiBackupModel.setWifi5CompatValue(String.valueOf(wifi5CompatSwitch.getChecked()));
                }
                if (listener != null) {
                    listener.onConfirmClick(wifiBackupModel);
                }
            });
            cancelButton.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onCancelClick();
                }
            });
            // Each toggle is logged and written into the model at once, so the model reflects the
            // switch even if the user later cancels.
            wifi5CompatSwitch.setOnChangedListener(isCheckState -> {
                Object[] args = {"user wifi5CompatCheckBox isCheckState = ", isCheckState};
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(args));
                if (isCheckState) {
                    wifiBackupModel.setWifi5CompatValue("true");
                    wifi5CompatSsidText.setVisibility(View.VISIBLE);
                    wifi5CompatSsid5gText.setVisibility(View.VISIBLE);
                    configWifi5Ssid();
                    wifi5CompatPwdDesc.setVisibility(View.VISIBLE);
                } else {
                    wifiBackupModel.setWifi5CompatValue("false");
                    // When the switch turns off, only the 2.4 GHz label text is cleared here,
                    // while both labels are hidden.
                    wifi5CompatSsidText.setText("");
                    wifi5CompatSsidText.setVisibility(View.GONE);
                    wifi5CompatSsid5gText.setVisibility(View.GONE);
                    wifi5CompatPwdDesc.setVisibility(View.GONE);
                }
            });
            wifi2gCipherEye.setOnCheckedChangeListener(this.new Pwd2gEyeListener());
            wifi5gCipherEye.setOnCheckedChangeListener(this.new Pwd5gEyeListener());
            wifi5gGameCipherEye.setOnCheckedChangeListener(this.new GamePwdEyeListener());

            // These watchers are added after the initial setText calls, so the pre-filled
            // passwords do not trigger them and no strength label appears until the user edits.
            wifi2gPwdEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int
                    before, int count) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (TextUtils.isEmpty(wifi2gPwdEdit.getText())) {
                        wifi2gPwdLevel.setVisibility(View.GONE);
                    } else {
                        wifi2gPwdLevel.setVisibility(View.VISIBLE);
                    }
                    // The strength is recomputed only when the text differs from the model's
                    // stored password; typing back the original password leaves the last label in
                    // place.
                    if (!TextUtils.equals(wifi2gPwdEdit.getText(), wifiBackupModel.getPwd())) {
                        setBackupPwdLevel(wifi2gPwdEdit, "ssid2G");
                    }
                }
            });

            wifi5gPwdEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (TextUtils.isEmpty(wifi5gPwdEdit.getText())) {
                        wifi5gPwdLevel.setVisibility(View.GONE);
                    } else {
                        wifi5gPwdLevel.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.equals(wifi5gPwdEdit.getText(), wifiBackupModel.getPwd5G())) {
                        setBackupPwdLevel(wifi5gPwdEdit, "ssid5G");
                    }
                }
            });

            wifi5gGamePwdEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (TextUtils.isEmpty(wifi5gGamePwdEdit.getText())) {
                        wifi5gGamePwdLevel.setVisibility(View.GONE);
                    } else {
                        wifi5gGamePwdLevel.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.equals(wifi5gGamePwdEdit.getText(), wifiBackupModel.getPwd5gGame())) {
                        setBackupPwdLevel(wifi5gGamePwdEdit, "ssid5gGame");
                    }
                }
            });

            // Each keystroke copies the name into the model, which configWifi5Ssid then reads, so
            // the model holds the typed name even if the dialog is cancelled.
            wifi2gSsidEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    wifiBackupModel.setSsid(wifi2gSsidEdit.getText().toString());
                    // This runs whether or not the compatibility row is supported, so the labels
                    // are refreshed even while they are hidden.
                    configWifi5Ssid();
                }
            });

            wifi5gSsidEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    wifiBackupModel.setSsid5G(wifi5gSsidEdit.getText().toString());
                    configWifi5Ssid();
                }
            });

            wifi5gGameSsidEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The game name has no Wi‑Fi 5 label, so it is only copied into the model.
                    wifiBackupModel.setSsid5gGame(wifi5gGameSsidEdit.getText().toString());
                }
            });
        }
        // Looked up outside the guarded block, so the width pinning below is set up even when the
        // form was not filled.
        View firstLayout = findViewById(R.id.dialog_first_layout);
        // Pin the layout width once it has been measured
        setOnShowListener(dialog -> {
            if (firstLayout == null || firstLayout.getLayoutParams() == null) {
                return;
            }
            // A width of 0 means the view was not measured yet; the pinned pixel width applies
            // from the next layout pass on.
            if (firstLayout.getWidth() > 0) {
                firstLayout.getLayoutParams().width = firstLayout.getWidth();
            }
        });
    }

    /**
     * Builds the compatibility labels from the model's current names, not from the edit fields,
     * and relies on the SSID watchers having copied the text first. Each name goes through
     * CommonExtendUtil.getWifi5SsidName with the guide's compatibility value and the Chinese-SSID
     * flag.
     */
    private void configWifi5Ssid() {
        if (!wifiBackupModel.getCanConfigDbho()) {
            wifi5CompatSsidText.setText(String.format(Locale.ROOT,
                    context.getString(R.string.wifi5_name_title_2g),
                    CommonExtendUtil.getWifi5SsidName(wifiBackupModel.getSsid(), wifiGuideModel.getWifiCompat(),
                            isSupportChinaSsid)));
            wifi5CompatSsid5gText.setText(String.format(Locale.ROOT,
                    context.getString(R.string.wifi5_name_title_5g),
                    CommonExtendUtil.getWifi5SsidName(wifiBackupModel.getSsid5G(), wifiGuideModel.getWifiCompat(),
                            isSupportChinaSsid)));
            // The 5 GHz label is made visible only when the model's compatibility value is "true";
            // otherwise its visibility is left as it was.
            if ("true".equalsIgnoreCase(wifiBackupModel.getWifi5CompatValue())) {
                wifi5CompatSsid5gText.setVisibility(View.VISIBLE);
            }
        } else {
            // In combined mode a single description label is used and the 5 GHz label is always
            // hidden.
            wifi5CompatSsidText.setText(String.format(Locale.ROOT,
                    context.getString(R.string.wifi5_compatibility_name_describe),
                    CommonExtendUtil.getWifi5SsidName(wifiBackupModel.getSsid(), wifiGuideModel.getWifiCompat(),
                            isSupportChinaSsid)));
            wifi5CompatSsid5gText.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the game block with the model's game name and password and game-specific titles, or
     * hides it when the router has no game band.
     */
    private void handle5gGameWifi() {
        String wifi5gGameSsid = wifiBackupModel.getSsid5gGame();
        String wifi5gGamePwd = wifiBackupModel.getPwd5gGame();
        if (isSupport5gGame) {
            wifi5gGameLayout.setVisibility(View.VISIBLE);
            wifi5gGameSsidEdit.setText(wifi5gGameSsid);
            wifi5gGamePwdEdit.setText(wifi5gGamePwd);
            wifi5gGameNameTitleTextView.setText(R.string.router_backup_wifi_modify_game_ssid_5g);
            wifi5gGameCipherTitleTextView.setText(R.string.router_backup_wifi_modify_game_pwd_5g);
        } else {
            wifi5gGameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Returns true when the name equals S-APP on a Hi-SSID router, or equals S-NFC on an NFC
     * router or on a device that CommonUtil2.isWs5800Device accepts. TextUtils.equals treats null
     * on both sides as equal, so a null reserved name matches no non-null text.
     */
    private boolean isModifyReserveSsid(String currentSsid, String appSsid, String nfcSsid) {
        boolean isModifyToHiSsid = isSupportHiSsid && TextUtils.equals(currentSsid, appSsid);
        boolean isModifyToNfcSsid = isSupportNfc && TextUtils.equals(currentSsid, nfcSsid);
        boolean isModifyToFactorySsid = CommonUtil2.isWs5800Device(routerInfo) && TextUtils.equals(currentSsid, nfcSsid);
        return isModifyToHiSsid || isModifyToNfcSsid || isModifyToFactorySsid;
    }

    /**
     * Marks a reserved-name error: shows the message with the rejected name, sets the error
     * background, shakes the field and moves focus to it.
     */
    private void showHiSsidError(String modifySsid, TextView showErrorView, EditText inputEdit) {
        showErrorView.setVisibility(View.VISIBLE);
        showErrorView.setText(context.getResources().getString(R.string.IDS_plugin_setting_wifi_hi_ssid_tip,
                modifySsid));
        setEditBackgroundResource(inputEdit, R.drawable.input_edit_wrong);
        inputEdit.startAnimation(shake);
        inputEdit.setFocusable(true);
        inputEdit.setFocusableInTouchMode(true);
        inputEdit.requestFocus();
    }

    /**
     * Same marking as the reserved-name error, but the message names the factory SSID instead of
     * the typed text.
     */
    private void showFactorySsidError(TextView showErrorView, EditText inputEdit) {
        showErrorView.setVisibility(View.VISIBLE);
        showErrorView.setText(context.getResources()
                .getString(R.string.IDS_plugin_settings_wifi_ssid_invalide_factory, factorySsid));
        setEditBackgroundResource(inputEdit, R.drawable.input_edit_wrong);
        inputEdit.startAnimation(shake);
        inputEdit.setFocusable(true);
        inputEdit.setFocusableInTouchMode(true);
        inputEdit.requestFocus();
    }

    /**
     * Returns true when the name is valid; otherwise it marks inputEdit, shows textView and
     * returns false. Only some failures set new message text, so a failure without its own message
     * shows whatever text the view already held.
     */
    private boolean isRightSsid(TextView textView, String str, EditText inputEdit) {
        // With Chinese names allowed, CommonLibUtils.checkHomeChinaSingleSsid decides validity; an
        // empty name gets the empty message, and a non-empty one gets the length message only when
        // showTvTip reports it too long.
        if (isSupportChinaSsid) {
            if (CommonLibUtils.checkHomeChinaSingleSsid(str)) {
                return true;
            }
            if (TextUtils.isEmpty(str)) {
                textView.setText(context.getResources().getString(R.string.IDS_plugin_settings_wifi_ssid_empty));
            } else {
                if (showTvTip(inputEdit.getText().toString())) {
                    textView.setText(R.string.IDS_plugin_settings_wifi_ssid_ErrorTip2);
                }
            }
        } else {
            // Without Chinese names the validator returns a code: 0 passes, and 1, 2 and 6 map to
            // the messages for an empty name, a leading space and the allowed characters; any
            // other code shows the view without changing its text.
            int i = CommonLibUtils.checkHomeUnChinaSsidValid(str, context);
            if (i == 0) {
                return true;
            }
            if (i == 1) {
                textView.setText(context.getResources().getString(R.string.IDS_plugin_settings_wifi_ssid_empty));
            } else if (i == 2) {
                textView.setText(context.getResources().getString(R.string.IDS_plugin_settings_wif_begin_with_space));
            } else if (i == 6) {
                textView.setText(context.getResources().getString(R.string.IDS_plugin_settings_wifi_ssid_valid_char_home_1));
            }
        }
        // Every failing path in both branches reaches this shared marking before returning false.
        textView.setVisibility(View.VISIBLE);
        setEditBackgroundResource(inputEdit, R.drawable.input_edit_wrong);
        inputEdit.startAnimation(shake);
        inputEdit.setFocusable(true);
        inputEdit.setFocusableInTouchMode(true);
        inputEdit.requestFocus();
        return false;
    }

    // Whether the SSID exceeds the byte length allowed for the current band mode
    private boolean showTvTip(String inputStr) {
        try {
            // For example, 10 characters that each take 3 UTF-8 bytes give 30 bytes: over the
            // 29-byte limit in separate-band mode, but under the 32-byte limit in combined mode.
            byte[] ssid = inputStr.getBytes("UTF-8");
            boolean unsupportflagD = !wifiBackupModel.getCanConfigDbho() && ssid.length > MAX_SSID_LEN_UNSUPPORT_D;
            boolean supportflagD = wifiBackupModel.getCanConfigDbho() && ssid.length > MAX_SSID_LEN_SUPPORT_D;
            if (supportflagD || unsupportflagD) {
                return true;
            }
        } catch (UnsupportedEncodingException exception) {
            FileLogger.writeLog(Log.ERROR, TAG, FileLogger.joinArgs(new Object[]{"showTvTip UnsupportedEncodingException"}));
        }
        return false;
    }

    /**
     * Counts Java chars, so for example a 7-char password fails and an 8-char one passes; on
     * failure the range message is filled with the two limits and the field is marked like an SSID
     * error.
     */
    private boolean checkPwdLength(TextView pwdError, EditText pwdEdit, String password) {
        int passwordLen = password.length();
        if (passwordLen < MIN_PASSWORD_LEN || passwordLen > MAX_PASSWORD_LEN) {
            pwdError.setVisibility(View.VISIBLE);
            pwdError.setText(context.getString(
                    R.string.IDS_plugin_settings_passwork_key_error_home_range,
                    MIN_PASSWORD_LEN, MAX_PASSWORD_LEN));
            setEditBackgroundResource(pwdEdit, R.drawable.input_edit_wrong);
            pwdEdit.startAnimation(shake);
            pwdEdit.setFocusable(true);
            pwdEdit.setFocusableInTouchMode(true);
            pwdEdit.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Called from the password watchers with a type key naming which label to update; the three
     * branches differ only in the label view they update.
     */
    private void setBackupPwdLevel(EditText ssid, String type) {
        String wifiPwd = ssid.getText().toString();
        int passwordStrength;
        // These local levels have to match the integers PasswordUtils.calculatePasswordStrength
        // returns; any other result leaves the label text and background unchanged.
        int weak = 1;
        int fair = 2;
        int strong = 3;
        // An empty password returns early; the watcher has already hidden the label for that case.
        if (TextUtils.isEmpty(wifiPwd)) {
            return;
        }

        // Logs only the computed strength and the type key, not the password text.
        FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{"setBackupPwdLevel = ", PasswordUtils.calculatePasswordStrength(ssid.getText().toString(), null),
                "--type = ", type}));
        if ("ssid2G".equals(type)) {
            // Text longer than 63 chars is cut to the first 63; setText fires the watcher again,
            // which calls back in with the shortened text, so the cut happens only once.
            if (ssid.getText().toString().length() > MAX_PASSWORD_LEN) {
                ssid.setText(ssid.getText().toString().substring(0, MAX_PASSWORD_LEN));
            }
            wifi2gPwdLevel.setVisibility(View.VISIBLE);
            // The strength is computed from wifiPwd, which was read before any truncation above.
            passwordStrength = PasswordUtils.calculatePasswordStrength(wifiPwd, null);
            if (passwordStrength == weak) {
                ImageLoader.setBackGroundResource(wifi2gPwdLevel, R.drawable.pwd_poor);
                wifi2gPwdLevel.setText(context.getString(R.string.IDS_plugin_offload_wifi_single_weak));
            } else if (passwordStrength == fair) {
                ImageLoader.setBackGroundResource(wifi2gPwdLevel, R.drawable.pwd_good);
                wifi2gPwdLevel.setText(context.getString(R.string.IDS_main_qos_medium));
            } else if (passwordStrength == strong) {
                ImageLoader.setBackGroundResource(wifi2gPwdLevel, R.drawable.pwd_excellent);
                wifi2gPwdLevel.setText(context.getString(R.string.IDS_plugin_offload_wifi_single_strong));
            }
        } else if ("ssid5G".equals(type)) {
            if (ssid.getText().toString().length() > MAX_PASSWORD_LEN) {
                ssid.setText(ssid.getText().toString().substring(0, MAX_PASSWORD_LEN));
            }
            wifi5gPwdLevel.setVisibility(View.VISIBLE);
            passwordStrength = PasswordUtils.calculatePasswordStrength(wifiPwd, null);
            if (passwordStrength == weak) {
                ImageLoader.setBackGroundResource(wifi5gPwdLevel, R.drawable.pwd_poor);
                wifi5gPwdLevel.setText(context.getString(R.string.IDS_plugin_offload_wifi_single_weak));
            } else if (passwordStrength == fair) {
                ImageLoader.setBackGroundResource(wifi5gPwdLevel, R.drawable.pwd_good);
                wifi5gPwdLevel.setText(context.getString(R.string.IDS_main_qos_medium));
            } else if (passwordStrength == strong) {
                ImageLoader.setBackGroundResource(wifi5gPwdLevel, R.drawable.pwd_excellent);
                wifi5gPwdLevel.setText(context.getString(R.string.IDS_plugin_offload_wifi_single_strong));
            }
        } else if ("ssid5gGame".equals(type)) {
            if (ssid.getText().toString().length() > MAX_PASSWORD_LEN) {
                ssid.setText(ssid.getText().toString().substring(0, MAX_PASSWORD_LEN));
            }
            wifi5gGamePwdLevel.setVisibility(View.VISIBLE);
            passwordStrength = PasswordUtils.calculatePasswordStrength(wifiPwd, null);
            if (passwordStrength == weak) {
                ImageLoader.setBackGroundResource(wifi5gGamePwdLevel, R.drawable.pwd_poor);
                wifi5gGamePwdLevel.setText(context.getString(R.string.IDS_plugin_offload_wifi_single_weak));
            } else if (passwordStrength == fair) {
                ImageLoader.setBackGroundResource(wifi5gGamePwdLevel, R.drawable.pwd_good);
                wifi5gGamePwdLevel.setText(context.getString(R.string.IDS_main_qos_medium));
            } else if (passwordStrength == strong) {
                ImageLoader.setBackGroundResource(wifi5gGamePwdLevel, R.drawable.pwd_excellent);
                wifi5gGamePwdLevel.setText(context.getString(R.string.IDS_plugin_offload_wifi_single_strong));
            }
        }
    }

    /**
     * setBackgroundResource can replace a view's padding with the drawable's padding, so the four
     * values are saved first and restored afterwards to keep the text in place.
     */
    private static void setEditBackgroundResource(EditText ssid, int resId) {
        int paddingBottom = ssid.getPaddingBottom();
        int paddingTop = ssid.getPaddingTop();
        int paddingRight = ssid.getPaddingRight();
        int paddingLeft = ssid.getPaddingLeft();
        ssid.setBackgroundResource(resId);
        ssid.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * Switches the 2.4 GHz password between visible and masked text; the 5 GHz and game listeners
     * below do the same for their own fields.
     */
    final class Pwd2gEyeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Without a model the form was never filled and the toggle does nothing.
            if (wifiBackupModel == null) {
                return;
            }
            if (isChecked) {
                wifi2gPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                wifi2gPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        }
    }

    final class Pwd5gEyeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (wifiBackupModel == null) {
                return;
            }
            if (isChecked) {
                wifi5gPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                wifi5gPwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        }
    }

    final class GamePwdEyeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (wifiBackupModel == null) {
                return;
            }
            if (isChecked) {
                wifi5gGamePwdEdit.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                wifi5gGamePwdEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        }
    }
}
