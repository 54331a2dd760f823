package com.huawei.smarthome.hilink.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.WifiGuideBasicBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgStatusModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.BackupMoreSettingModel;
import com.huawei.smarthome.hilink.adapter.CommonDataItem;
import com.huawei.smarthome.hilink.adapter.SecureBackUpModel;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;

/**
 * Screen that shows router configuration backup progress in three cards: Wi-Fi, security and more
 * settings. Each card follows a checking/finished flag pair. Visibility values are the Android
 * View constants: 0 is VISIBLE and 8 is GONE.
 */
public class RouterCfgBackupActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private boolean isGetWlanInfoSuccess;
    private boolean isSupport5GhzGameWifi;
    private boolean isSupport5GhzWifi;
    private boolean isSupportChinaSsid;
    private boolean isSupportIpv6;
    private boolean isSupportTriBand;
    private boolean isSupportWifi5Compat;
    private boolean isSupportWifiModeSetting;
    private TextView moreSettingDescOneDescribeText;
    private LinearLayout moreSettingDescOneLayout;
    private TextView moreSettingDescTwoDescribeText;
    private LinearLayout moreSettingDescTwoLayout;
    private ImageView moreSettingMainIcon;
    private BackupMoreSettingModel moreSettingModel;
    private Button moreSettingModifyButton;
    private ImageView moreSettingSuccessIcon;
    private TextView moreSettingTitleText;
    private TextView secureDescOneDescribeText;
    private RelativeLayout secureDescOneLayout;
    private TextView secureDescTwoDescribeText;
    private LinearLayout secureDescTwoLayout;
    private ImageView secureLoadingIcon;
    private CheckBox secureLoginCipherEye;
    private ImageView secureMainIcon;
    private SecureBackUpModel secureModel;
    private Button secureModifyButton;
    private ImageView secureSuccessIcon;
    private TextView secureTitleText;
    private ImageView wanLoadingIcon;
    private CheckBox wifi2gCipherEye;
    private RelativeLayout wifi2gPwdLayout;
    private TextView wifi2gPwdTitle;
    private TextView wifi2gPwdValue;
    private LinearLayout wifi2gSsidLayout;
    private TextView wifi2gSsidTitle;
    private TextView wifi2gSsidValue;
    private LinearLayout wifi5Layout;
    private LinearLayout wifi5Ssid5gLayout;
    private TextView wifi5Ssid5gTitle;
    private TextView wifi5Ssid5gValue;
    private LinearLayout wifi5SsidLayout;
    private TextView wifi5SsidTitle;
    private TextView wifi5SsidValue;
    private RelativeLayout wifi5g2PwdLayout;
    private TextView wifi5g2PwdTitle;
    private TextView wifi5g2PwdValue;
    private LinearLayout wifi5g2SsidLayout;
    private TextView wifi5g2SsidTitle;
    private TextView wifi5g2SsidValue;
    private CheckBox wifi5gCipherEye;
    private CheckBox wifi5gGameCipherEye;
    private RelativeLayout wifi5gPwdLayout;
    private TextView wifi5gPwdTitle;
    private TextView wifi5gPwdValue;
    private LinearLayout wifi5gSsidLayout;
    private TextView wifi5gSsidTitle;
    private TextView wifi5gSsidValue;
    private ImageView wifiLoadingIcon;
    private ImageView wifiMainIcon;
    private WifiBackUpModel wifiModel;
    private Button wifiModifyButton;
    private ImageView wifiSuccessIcon;
    private TextView wifiTitleText;
    /**
     * Default models exist before any response arrives, so the render methods can read them
     * without null checks. They show empty values until a request replaces them.
     */
    private Entity entity = Entity.getInstance();
    private WifiGuideBasicIoEntityModel wifiGuideBaciModel = new WifiGuideBasicIoEntityModel();
    private RouterCfgStatusModel responeStatusMode = new RouterCfgStatusModel();
    private boolean isShowModifyButton = false;
    /**
     * The "Checking" flags restyle a card as active; the "CheckFinish" flags reveal its result
     * rows, icons and modify buttons.
     */
    private boolean isWifiStatusCheckFinish = false;
    private boolean isWifiStatusChecking = false;
    private boolean isSecureStatusCheckFinish = false;
    private boolean isSecureStatusChecking = false;
    private boolean isMoreSettingCheckFinish = false;
    private boolean isMoreSettingChecking = false;

    private void configWifiState() {
        String str = this.responeStatusMode.getWifiState();
        // The model gets the raw state before rendering, whatever that state is.
        this.wifiModel.setStateStatue(str);
        if (this.isWifiStatusChecking) {
            this.wifiTitleText.setTextColor(getResources().getColor(R.color.router_color_3_1a_dark_6_f));
            this.wifiMainIcon.setAlpha(1.0F);
            this.wanLoadingIcon.setVisibility(8);
        }
        // "error" is tested before "finish", so a state containing both shows the error icon. An
        // empty state shows the error icon even before the check finishes. Any other unfinished
        // state leaves the icon as it was.
        if (!TextUtils.isEmpty(str) && str.contains("error") && this.isWifiStatusCheckFinish) {
            this.wifiSuccessIcon.setVisibility(0);
            this.wifiSuccessIcon.setImageResource(R.drawable.cfg_icon_back_up_error);
        } else if (!TextUtils.isEmpty(str) && str.contains("finish") && this.isWifiStatusCheckFinish) {
            this.wifiSuccessIcon.setVisibility(0);
            this.wifiSuccessIcon.setImageResource(R.drawable.cfg_icon_back_up_right);
        } else if (TextUtils.isEmpty(str)) {
            this.wifiSuccessIcon.setVisibility(0);
            this.wifiSuccessIcon.setImageResource(R.drawable.cfg_icon_back_up_error);
        }
        if (this.isShowModifyButton && this.isWifiStatusCheckFinish) {
            this.wifiModifyButton.setVisibility(0);
        } else {
            this.wifiModifyButton.setVisibility(8);
        }
        if (this.isWifiStatusCheckFinish) {
            this.wifi2gSsidLayout.setVisibility(0);
            this.wifi2gPwdLayout.setVisibility(0);
            this.wifi2gSsidValue.setText(this.wifiModel.getSsid());
            this.wifi2gPwdValue.setText(getCipherValue(this.wifiModel.getPwd(), this.wifi2gPwdValue, this.wifi2gCipherEye));
            // The eye toggle only appears when editing is allowed and there is a password to
            // reveal.
            if (this.isShowModifyButton && !TextUtils.isEmpty(this.wifiModel.getPwd())) {
                this.wifi2gCipherEye.setVisibility(0);
            } else {
                this.wifi2gCipherEye.setVisibility(8);
            }
        }
        // This runs after the 2.4 GHz rows are filled, so titles set by the band helpers replace
        // the defaults for those rows.
        setThreeBandInfo();
        setWifi5Layout();
    }

    private void setWifi5Layout() {
        if (this.isWifiStatusCheckFinish) {
            // Comparing against the literal with equalsIgnoreCase means a null compat value hides
            // the card instead of throwing. "TRUE" also counts as true.
            if (!this.isSupportWifi5Compat || !"true".equalsIgnoreCase(this.wifiModel.getWifi5CompatValue())) {
                this.wifi5Layout.setVisibility(8);
                return;
            }
            this.wifi5Layout.setVisibility(0);
            this.wifi5SsidLayout.setVisibility(0);
            configWifi5Ssid();
        }
    }

    private void configWifi5Ssid() {
        // Without DBHO config, 2.4 GHz and 5 GHz get separate extended names and titles. With it,
        // one combined name is shown and the 5 GHz row is hidden.
        if (!this.wifiModel.getCanConfigDbho()) {
            this.wifi5SsidValue.setText(extendWifi5Ssid(this.wifiModel.getSsid()));
            this.wifi5Ssid5gValue.setText(extendWifi5Ssid(this.wifiModel.getSsid5G()));
            this.wifi5SsidTitle.setText(R.string.wifi5_compatibility_name_pre_2g);
            this.wifi5Ssid5gTitle.setText(R.string.wifi5_compatibility_name_pre_5g);
            this.wifi5Ssid5gLayout.setVisibility(0);
            return;
        }
        this.wifi5Ssid5gLayout.setVisibility(8);
        this.wifi5SsidValue.setText(extendWifi5Ssid(this.wifiModel.getSsid()));
        this.wifi5SsidTitle.setText(R.string.wifi5_compatibility_name_pre);
    }

    private String extendWifi5Ssid(String str) {
        return CommonExtendUtil.getWifi5SsidName(str, this.wifiGuideBaciModel.getWifiCompat(), this.isSupportChinaSsid);
    }

    private void handle5gGameWifi() {
        String ssid5gGameName = this.wifiModel.getSsid5gGame();
        String pwd5gGame = this.wifiModel.getPwd5gGame();
        if (this.isSupport5GhzGameWifi) {
            if (this.isWifiStatusCheckFinish) {
                this.wifi5g2SsidLayout.setVisibility(0);
                this.wifi5g2PwdLayout.setVisibility(0);
                if (this.isShowModifyButton && !TextUtils.isEmpty(pwd5gGame)) {
                    this.wifi5gGameCipherEye.setVisibility(0);
                } else {
                    this.wifi5gGameCipherEye.setVisibility(8);
                }
            }
            // Values are written only for a non-empty SSID, so an empty one leaves the previous
            // text in place. Titles are set either way.
            if (!TextUtils.isEmpty(ssid5gGameName)) {
                this.wifi5g2SsidValue.setText(ssid5gGameName);
                this.wifi5g2PwdValue.setText(getCipherValue(pwd5gGame, this.wifi5g2PwdValue, this.wifi5gGameCipherEye));
            } else {
                FileLogger.writeLog(4, "RouterCfgBackupActivity", FileLogger.joinArgs("handle5gGameWifi ssid5gGameName is null"));
            }
            this.wifi5g2SsidTitle.setText(R.string.router_backup_wifi_modify_game_ssid_5g);
            this.wifi5g2PwdTitle.setText(R.string.router_backup_wifi_modify_game_pwd_5g);
            return;
        }
        this.wifi5g2SsidLayout.setVisibility(8);
        this.wifi5g2PwdLayout.setVisibility(8);
    }

    private void setThreeBandInfo() {
        // With DBHO config, the separate 5 GHz rows are hidden and the 2.4 GHz rows take combined
        // titles. Only a game band, on tri-band hardware that supports it, adds another row.
        if (this.wifiModel.getCanConfigDbho()) {
            this.wifi5gSsidLayout.setVisibility(8);
            this.wifi5gPwdLayout.setVisibility(8);
            this.wifi5g2SsidLayout.setVisibility(8);
            this.wifi5g2PwdLayout.setVisibility(8);
            this.wifi2gSsidTitle.setText(R.string.cfg_backup_type_wifi_title);
            this.wifi2gPwdTitle.setText(R.string.cfg_backup_type_wifi_title_two);
            if (this.isSupportTriBand && this.isSupport5GhzGameWifi) {
                handle5gGameWifi();
                return;
            }
            return;
        }
        // handleTriBandWifiInfo must run before setNormalTribandForDbhoClose. The latter then
        // renames the same 5 GHz rows to the "5g_1" titles.
        if (this.isSupport5GhzWifi && this.isWifiStatusCheckFinish) {
            handleTriBandWifiInfo();
        }
        if (this.isSupportTriBand) {
            if (!this.isSupport5GhzGameWifi && this.isWifiStatusCheckFinish) {
                // Tri-band without game support: the second 5 GHz band is shown from the game
                // SSID/password fields under "5g_2" titles.
                setNormalTribandForDbhoClose();
            } else if (this.isSupport5GhzGameWifi) {
                handle5gGameWifi();
            } else {
                FileLogger.writeLog(4, "RouterCfgBackupActivity", FileLogger.joinArgs("setThreeBandInfo else frequency"));
            }
        }
    }

    private void setNormalTribandForDbhoClose() {
        this.wifi5g2SsidLayout.setVisibility(0);
        this.wifi5g2PwdLayout.setVisibility(0);
        String ssid5g1Name = this.wifiModel.getSsid5G();
        String pwd5g11 = this.wifiModel.getPwd5G();
        if (!TextUtils.isEmpty(ssid5g1Name)) {
            this.wifi5gSsidValue.setText(ssid5g1Name);
            this.wifi5gPwdValue.setText(getCipherValue(pwd5g11, this.wifi5gPwdValue, this.wifi5gCipherEye));
        } else {
            FileLogger.writeLog(4, "RouterCfgBackupActivity", FileLogger.joinArgs("setNormalTribandForDbhoClose ssid5g is empty"));
        }
        String ssid5gGameName = this.wifiModel.getSsid5gGame();
        String pwd5gGame = this.wifiModel.getPwd5gGame();
        if (!TextUtils.isEmpty(ssid5gGameName)) {
            this.wifi5g2SsidValue.setText(ssid5gGameName);
            this.wifi5g2PwdValue.setText(getCipherValue(pwd5gGame, this.wifi5g2PwdValue, this.wifi5gGameCipherEye));
        } else {
            FileLogger.writeLog(4, "RouterCfgBackupActivity", FileLogger.joinArgs("setNormalTribandForDbhoClose ssid5gGameName is empty"));
        }
        this.wifi5gSsidTitle.setText(R.string.router_backup_wifi_modify_ssid_5g_1);
        this.wifi5gPwdTitle.setText(R.string.router_backup_wifi_modify_pwd_5g_1);
        this.wifi5g2SsidTitle.setText(R.string.router_backup_wifi_modify_ssid_5g_2);
        this.wifi5g2PwdTitle.setText(R.string.router_backup_wifi_modify_pwd_5g_2);
        // The eye for the second 5 GHz row follows the game password, because that row shows the
        // game fields.
        if (this.isShowModifyButton && !TextUtils.isEmpty(this.wifiModel.getPwd5gGame())) {
            this.wifi5gGameCipherEye.setVisibility(0);
        } else {
            this.wifi5gGameCipherEye.setVisibility(8);
        }
    }

    private void handleTriBandWifiInfo() {
        this.wifi5gSsidLayout.setVisibility(0);
        this.wifi5gPwdLayout.setVisibility(0);
        this.wifi2gSsidTitle.setText(R.string.router_backup_wifi_modify_ssid_2g);
        this.wifi2gPwdTitle.setText(R.string.router_backup_wifi_modify_pwd_2g);
        this.wifi5gSsidTitle.setText(R.string.router_backup_wifi_modify_ssid_5g);
        this.wifi5gPwdTitle.setText(R.string.router_backup_wifi_modify_pwd_5g);
        this.wifi5gPwdValue.setText(getCipherValue(this.wifiModel.getPwd5G(), this.wifi5gPwdValue, this.wifi5gCipherEye));
        this.wifi5gSsidValue.setText(this.wifiModel.getSsid5G());
        if (this.isShowModifyButton && !TextUtils.isEmpty(this.wifiModel.getPwd5G())) {
            this.wifi5gCipherEye.setVisibility(0);
        } else {
            this.wifi5gCipherEye.setVisibility(8);
        }
    }

    private void configMoreSettingState() {
        if (this.isMoreSettingChecking) {
            this.moreSettingTitleText.setTextColor(getResources().getColor(R.color.router_color_3_1a_dark_6_f));
            this.moreSettingMainIcon.setAlpha(1.0F);
            this.secureLoadingIcon.setVisibility(8);
        }
        String str = this.responeStatusMode.getWifiState();
        this.moreSettingModel.setStateStatue(str);
        if (!TextUtils.isEmpty(str) && str.contains("error") && this.isMoreSettingCheckFinish) {
            this.moreSettingSuccessIcon.setVisibility(0);
            this.moreSettingSuccessIcon.setImageResource(R.drawable.cfg_icon_back_up_error);
        } else if (!TextUtils.isEmpty(str) && str.contains("finish") && this.isMoreSettingCheckFinish) {
            this.moreSettingSuccessIcon.setVisibility(0);
            this.moreSettingSuccessIcon.setImageResource(R.drawable.cfg_icon_back_up_right);
        } else if (TextUtils.isEmpty(str)) {
            this.moreSettingSuccessIcon.setVisibility(0);
            this.moreSettingSuccessIcon.setImageResource(R.drawable.cfg_icon_back_up_error);
        }
        // More settings can be modified if Wi-Fi mode setting is supported and the mode is known
        // and not 2, which getWifiModeFromId maps to through-wall. Failing that, it can be
        // modified only when IPv6 is supported and enabled, that is equal to 1. Example: mode 2
        // with IPv6 at 1 still shows the button through the IPv6 branch.
        if ((this.isSupportWifiModeSetting || this.isSupportIpv6) && this.isShowModifyButton) {
            CommonDataItem wifiModeModel = this.moreSettingModel.getSignalModel();
            if (this.isSupportWifiModeSetting && wifiModeModel != null && wifiModeModel.getWifiMode() != 2) {
                this.moreSettingModifyButton.setVisibility(0);
            } else if (!this.isSupportIpv6 || this.moreSettingModel.getIpv6Enable() != 1) {
                this.moreSettingModifyButton.setVisibility(8);
            } else {
                this.moreSettingModifyButton.setVisibility(0);
            }
        } else {
            this.moreSettingModifyButton.setVisibility(8);
        }
        CommonDataItem wifiModeModel2 = this.moreSettingModel.getSignalModel();
        // A missing signal model shows an empty mode description instead of failing.
        String wifimode = wifiModeModel2 != null ? getWifiModeFromId(wifiModeModel2.getWifiMode()) : "";
        String ipv6status = getIpv6Status(this.moreSettingModel.getIpv6Enable());
        this.moreSettingDescOneDescribeText.setText(wifimode);
        this.moreSettingDescTwoDescribeText.setText(ipv6status);
        if (this.isMoreSettingCheckFinish) {
            this.moreSettingDescOneLayout.setVisibility(0);
            this.moreSettingDescTwoLayout.setVisibility(0);
        }
    }

    private String getWifiModeFromId(int wifiMode) {
        // 2 is through-wall, 1 is standard and 0 is sleep. Any other id yields an empty string.
        if (wifiMode == 2) {
            return getString(R.string.wifimode_throughtwall);
        }
        if (wifiMode == 1) {
            return getString(R.string.wifi_mode_standard);
        }
        return wifiMode == 0 ? getString(R.string.cfg_diagnose_wifi_mode_sleep) : "";
    }

    private String getIpv6Status(int status) {
        // Only 1 counts as open. Every other value, including unknown ones, is shown as closed.
        return status == 1 ? getString(R.string.cfg_diagnose_ipv6_open) : getString(R.string.cfg_diagnose_ipv6_close);
    }

    private void configSecureState() {
        String str = this.responeStatusMode.getSecureState();
        this.secureModel.setStateStatue(str);
        if (this.isSecureStatusChecking) {
            this.secureTitleText.setTextColor(getResources().getColor(R.color.router_color_3_1a_dark_6_f));
            this.secureMainIcon.setAlpha(1.0F);
            this.wifiLoadingIcon.setVisibility(8);
        }
        // The child-protection text uses exact matches. States other than the four listed leave
        // the previous text unchanged. The icon below uses substring matching.
        if (TextUtils.equals(str, "secureerror")) {
            this.secureModel.setChildPtotect(getString(R.string.cfg_backup_sync_fail));
        } else if (TextUtils.equals(str, "securefinish")) {
            this.secureModel.setChildPtotect(getString(R.string.cfg_backup_sync_success));
        } else if (TextUtils.equals(str, "inprogress") || TextUtils.equals(str, "nostart")) {
            this.secureModel.setChildPtotect(getString(R.string.cfg_backup_sync_doing));
        }
        if (!TextUtils.isEmpty(str) && str.contains("error") && this.isSecureStatusCheckFinish) {
            this.secureSuccessIcon.setVisibility(0);
            this.secureSuccessIcon.setImageResource(R.drawable.cfg_icon_back_up_error);
        } else if (!TextUtils.isEmpty(str) && str.contains("finish") && this.isSecureStatusCheckFinish) {
            this.secureSuccessIcon.setVisibility(0);
            this.secureSuccessIcon.setImageResource(R.drawable.cfg_icon_back_up_right);
        } else if (TextUtils.isEmpty(str)) {
            this.secureSuccessIcon.setVisibility(0);
            this.secureSuccessIcon.setImageResource(R.drawable.cfg_icon_back_up_error);
        }
        if (this.isShowModifyButton && this.isSecureStatusChecking) {
            this.secureModifyButton.setVisibility(0);
        } else {
            this.secureModifyButton.setVisibility(8);
        }
        updateSecureStateCipherEyeStatus();
        if (this.isSecureStatusCheckFinish) {
            this.secureDescOneLayout.setVisibility(0);
            this.secureDescTwoLayout.setVisibility(0);
        }
        // The login password is always written, even before the check finishes. Its rows only
        // become visible once isSecureStatusCheckFinish is set.
        this.secureDescOneDescribeText.setText(getCipherValue(this.secureModel.getLoginPwd(), this.secureDescOneDescribeText, this.secureLoginCipherEye));
        this.secureDescTwoDescribeText.setText(this.secureModel.getChildProtect());
    }

    private void updateSecureStateCipherEyeStatus() {
        // The login-password eye is hidden unless editing is allowed, the card is checking, and a
        // password exists.
        if (!this.isShowModifyButton || !this.isSecureStatusChecking || TextUtils.isEmpty(this.secureModel.getLoginPwd())) {
            this.secureLoginCipherEye.setVisibility(8);
        } else {
            this.secureLoginCipherEye.setVisibility(0);
        }
    }

    /**
     * Returns true only when the user, WAN, Wi-Fi and security states each contain "finish" or
     * "error", and the WLAN info fetch succeeded. An empty or null state, or any other value,
     * keeps the polling going.
     */
    private boolean isStopLoopState() {
        String str = this.responeStatusMode.getUserState();
        boolean isUserFinish = !TextUtils.isEmpty(str) && (str.contains("finish") || str.contains("error"));
        String str2 = this.responeStatusMode.getWanState();
        boolean isWanFinish = !TextUtils.isEmpty(str2) && (str2.contains("finish") || str2.contains("error"));
        String str3 = this.responeStatusMode.getWifiState();
        boolean isGetSSid = false;
        boolean isWifiFinish = !TextUtils.isEmpty(str3) && (str3.contains("finish") || str3.contains("error"));
        String str4 = this.responeStatusMode.getSecureState();
        boolean isSecureFinish = !TextUtils.isEmpty(str4) && (str4.contains("finish") || str4.contains("error"));
        if (isUserFinish && isWanFinish && isSecureFinish) {
            isGetSSid = true;
        }
        // Wi-Fi completion is checked separately, but the result is the same conjunction of all
        // four states plus isGetWlanInfoSuccess.
        if (isGetSSid && isWifiFinish) {
            return this.isGetWlanInfoSuccess;
        }
        return false;
    }

    public void getwlanInfo() {
        FileLogger.writeLog(4, "RouterCfgBackupActivity", FileLogger.joinArgs("getwlanInfo start"));
        this.entity.currentBuilder = new WifiGuideBasicBuilder();
        Entity.sendRequest(this.entity.currentBuilder, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // The guest Wi-Fi request starts before the result is inspected, so it runs even
                // when this response is null or has an error code.
                RouterCfgBackupActivity.this.getGuestWifi();
                if (baseEntityModel == null) {
                    return;
                }
                if (baseEntityModel.errorCode != 0) {
                    FileLogger.writeLog(4, "RouterCfgBackupActivity", FileLogger.joinArgs("getWlanGuideBasic fail = ", String.valueOf(baseEntityModel.errorCode)));
                } else {
                    FileLogger.writeLog(4, "RouterCfgBackupActivity", FileLogger.joinArgs("getWlanGuideBasic success"));
                    // wifiGuideBaciModel is replaced only by a successful response of the expected
                    // type. Otherwise it keeps its previous value, which may be the empty default
                    // that extendWifi5Ssid then reads.
                    if (baseEntityModel instanceof WifiGuideBasicIoEntityModel) {
                        RouterCfgBackupActivity.this.wifiGuideBaciModel = (WifiGuideBasicIoEntityModel) baseEntityModel;
                        RouterCfgBackupActivity.this.configWlanMode();
                    } else {
                        FileLogger.writeLog(4, "RouterCfgBackupActivity", FileLogger.joinArgs("getWlanGuideBasic model is exception"));
                    }
                }
            }
        });
    }
}
