package com.huawei.smarthome.hilink.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;
import cafebabe.WeakActivityHandler;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GuestNetworkIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgStatusModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.BackupMoreSettingModel;
import com.huawei.smarthome.hilink.adapter.BaseBackUpModel;
import com.huawei.smarthome.hilink.adapter.SecureBackUpModel;
import com.huawei.smarthome.hilink.adapter.WanBackUpModel;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;
import com.huawei.smarthome.hilink.dialog.DetectHttpDialog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class RouterCfgBackupActivity extends HiLinkBaseActivity implements View.OnClickListener
{
    private DetectHttpDialog httpGuideDialog;

    private LinearLayout nextButtonLayout;

    private WifiBackUpModel wifiModel;

    private WanBackUpModel wanModel;

    private SecureBackUpModel secureModel;

    private BackupMoreSettingModel moreSettingModel;

    private ObjectAnimator wifi2gBounceAnimator;

    private ObjectAnimator wifi5g1BounceAnimator;

    private ObjectAnimator wifi5g2BounceAnimator;

    private ObjectAnimator loginCipherBounceAnimator;

    private int loopCount;

    private CheckBox wifi2gCipherEye;
    private CheckBox wifi5gCipherEye;
    private CheckBox wifi5gGameCipherEye;
    private CheckBox secureLoginCipherEye;

    private TextView wifi2gPwdValue;
    private TextView wifi5gPwdValue;
    private TextView wifi5g2PwdValue;
    private TextView secureDescOneDescribeText;
    private Entity entity = Entity.getInstance();
    private WifiGuideBasicIoEntityModel wifiGuideBaciModel = new WifiGuideBasicIoEntityModel();
    private GuestNetworkIoEntityModel guestNetworkSetting = new GuestNetworkIoEntityModel();
    private RouterCfgStatusModel responeStatusMode = new RouterCfgStatusModel();
    private boolean isShowModifyButton = false;
    private boolean isMoreSettingCheckFinish = false;


    /**
     * A dialog that is already showing is reused. Otherwise a new one replaces the old reference
     * each time.
     */
    private void showDialogHttpStatus() {
        if (httpGuideDialog != null && httpGuideDialog.isShowing()) {
            return;
        }

        httpGuideDialog = new DetectHttpDialog(this, R.style.Custom_Dialog_Style, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null view closes the dialog without taking any other action.
                if (view == null) {
                    httpGuideDialog.dismiss();
                    return;
                }

                if (view.getId() == R.id.http_detect_des_operate) {
                    jumpToOperateActivity();
                } else if (view.getId() == R.id.http_detect_cofirm) {
                    httpGuideDialog.dismiss();
                } else {
                    FileLogger.writeLog(4, "RouterCfgBackupActivity", FileLogger.joinArgs(new Object[]{"other view id"}));
                }
            }
        });
        httpGuideDialog.show();
    }

    private void jumpToOperateActivity() {
        Intent intent = new Intent();
        intent.setClassName(RouterCfgBackupActivity.this, ContactOperatorActivity.class.getName());
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the extra is not a BaseBackUpModel, this returns before the passwords are masked
        // again at the end of the method.
        if ((data == null) || (!(data.getSerializableExtra("backup_request_info") instanceof BaseBackUpModel))) {
            return;
        }

        BaseBackUpModel model = (BaseBackUpModel) data.getSerializableExtra("backup_request_info");
        // Each result code counts only with its matching model type. A mismatch falls through to
        // the log branch, but the passwords are still masked afterwards.
        if ((resultCode == 4) && (model instanceof WifiBackUpModel)) {
            WifiBackUpModel wifiBackUpModel = (WifiBackUpModel) model;
            wifiModel.setSsid(wifiBackUpModel.getSsid());
            wifiModel.setPwd(wifiBackUpModel.getPwd());
            wifiModel.setSsid5G(wifiBackUpModel.getSsid5G());
            wifiModel.setPwd5G(wifiBackUpModel.getPwd5G());
            wifiModel.setPwd5gGame(wifiBackUpModel.getPwd5gGame());
            wifiModel.setSsid5gGame(wifiBackUpModel.getSsid5gGame());
            wifiModel.setWifi5CompatValue(wifiBackUpModel.getWifi5CompatValue());
            loopBackUpState();
            confiWifiReturn();
        } else if ((resultCode == 3) && (model instanceof WanBackUpModel)) {
            WanBackUpModel wanBackUpModel = (WanBackUpModel) model;
            // PPP_Routed copies the account and its password. IP_Routed reads the WAN IP from
            // getWanIp() rather than the returned model. Static takes the returned IP string. Any
            // other type leaves the IP unchanged, but the status fields below are still copied.
            if (TextUtils.equals(wanBackUpModel.getType(), "PPP_Routed")) {
                wanModel.setAccountValue(wanBackUpModel.getAccountValue());
                wanModel.setAccountPwdValue(wanBackUpModel.getAccountPwdValue());
            } else if (TextUtils.equals(wanBackUpModel.getType(), "IP_Routed")) {
                responeStatusMode.setWanIp(getWanIp());
            } else if (TextUtils.equals(wanBackUpModel.getType(), "Static")) {
                responeStatusMode.setWanIp(wanBackUpModel.getStringIp());
            }
            responeStatusMode.setSearchStatus(wanBackUpModel.getSearchingStatus());
            responeStatusMode.setWanResult(wanBackUpModel.getWanResult());
            responeStatusMode.setAccessStatus(wanBackUpModel.getAccessStatus());
            responeStatusMode.setWanType(wanBackUpModel.getType());
            responeStatusMode.setErrReason(wanBackUpModel.getErrReason());
            responeStatusMode.setWanState(wanBackUpModel.getStateStatue());
            configWanState();
        } else if ((resultCode == 5) && (model instanceof SecureBackUpModel)) {
            updateLoginForActivityResult(model);
        } else if ((resultCode == 6) && model instanceof BackupMoreSettingModel) {
            configIpv6Return((BackupMoreSettingModel) model);
            loopBackUpState();
        } else {
            FileLogger.writeLog(5, "RouterCfgBackupActivity", FileLogger.joinArgs(new Object[]{"requestCode error"}));
        }

        // 更新密文的显示
        updateCipherStatus(false);
    }

    // 用于更新登录密码
    private void updateLoginForActivityResult(BaseBackUpModel model) {
        SecureBackUpModel secureBackUpModel = (SecureBackUpModel) model;
        secureModel.setLoginPwd(secureBackUpModel.getLoginPwd());
        loopBackUpState();
        configPwdReturn();
    }

    /**
     * This sets all four eye boxes together. setChecked fires an attached change listener only
     * when the state actually changes.
     */
    private void updateCipherStatus(boolean isShow) {
        wifi2gCipherEye.setChecked(isShow);
        wifi5gCipherEye.setChecked(isShow);
        wifi5gGameCipherEye.setChecked(isShow);
        secureLoginCipherEye.setChecked(isShow);
    }

    /**
     * The update happens only when the current model and its signal model both exist. The IPv6
     * flag is copied even if the returned signal model is null. The Wi-Fi mode goes into both the
     * display model and the request model's power mode.
     */
    private void configIpv6Return(BackupMoreSettingModel model) {
        if ((moreSettingModel != null) && (moreSettingModel.getSignalModel() != null)) {
            moreSettingModel.setIpv6Enable(model.getIpv6Enable());
            if (model.getSignalModel() != null) {
                moreSettingModel.getSignalModel().setWifiMode(model.getSignalModel().getWifiMode());
                wifiGuideBaciModel.setPowerMode(model.getSignalModel().getWifiMode());
            }
        }
    }

    /**
     * Items are matched by exact band string. Bands other than 2.4GHz, 5GHz and 5GHz_2 keep their
     * old SSID and key.
     */
    private void confiWifiReturn() {
        if ((wifiGuideBaciModel.getWifiGuideBasicList() != null) && (!wifiGuideBaciModel.getWifiGuideBasicList().isEmpty())) {
            for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem data : wifiGuideBaciModel.getWifiGuideBasicList()) {
                if (TextUtils.equals("5GHz", data.getFrequencyBand())) {
                    data.setWifiSsid(wifiModel.getSsid5G());
                    data.setWpaPreSharedKey(wifiModel.getPwd5G());
                } else if (TextUtils.equals("2.4GHz", data.getFrequencyBand())) {
                    data.setWifiSsid(wifiModel.getSsid());
                    data.setWpaPreSharedKey(wifiModel.getPwd());
                } else if (TextUtils.equals("5GHz_2", data.getFrequencyBand())) {
                    data.setWifiSsid(wifiModel.getSsid5gGame());
                    data.setWpaPreSharedKey(wifiModel.getPwd5gGame());
                }
            }
        }
        CommonLibUtils.formatStringByStar(wifiGuideBaciModel.toString());
    }

    private void configPwdReturn() {
        // The login password is copied into the request model before configLoginPwd runs.
        wifiGuideBaciModel.setUpassword(secureModel.getLoginPwd());
        configLoginPwd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This clears the modify-button flag so a destroyed instance no longer reports it as
        // shown.
        isShowModifyButton = false;
    }

    @Override
    public void deviceAvailable() {
        FileLogger.writeLog(5, "RouterCfgBackupActivity", FileLogger.joinArgs(
            new Object[]{"deviceAvailable isReconnecting() = ", isReconnecting(), ",mIsConnectModifySsid = ",
                mIsConnectModifySsid}));
    }

    private void getGuestWifi() {
        entity.getGuestNetworkConfig(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // The config poll runs first on every response, including errors and non-guest
                // models, so polling goes on whatever this request returns.
                loopCfgState();
                if ((model == null) || (model.errorCode != 0)) {
                    return;
                }
                FileLogger.writeLog(5, "RouterCfgBackupActivity", FileLogger.joinArgs(new Object[]{"getGuestWifi success"}));
                if (model instanceof GuestNetworkIoEntityModel) {
                    guestNetworkSetting = (GuestNetworkIoEntityModel) model;
                } else {
                    return;
                }

                // The guest id is written only for routers that pass isConfigGuestWifi.
                if (!isConfigGuestWifi()) {
                    FileLogger.writeLog(5, "RouterCfgBackupActivity", FileLogger.joinArgs(new Object[]{"getGuestWifi no need config"}));
                    return;
                }
                configGuestId();
            }
        });
    }

    /**
     * The first 2.4GHz guest entry wins. A null or empty list leaves the guest id unchanged.
     */
    private void configGuestId() {
        if ((guestNetworkSetting.getGuestList() == null) || (guestNetworkSetting.getGuestList().isEmpty())) {
            return;
        }

        for (GuestNetworkIoEntityModel.GuestNetworkItem item : guestNetworkSetting.getGuestList()) {
            if (TextUtils.equals(item.getFrequencyBand(), "2.4GHz")) {
                wifiGuideBaciModel.setGuestId(item.getId());
                return;
            }
        }
    }

    private boolean isConfigGuestWifi() {
        return isCheckRouter() || isSmartRouter();
    }

    /**
     * This is true only for the HOME device type with a bound device whose capability model
     * reports a smart device; every other case is false.
     */
    private boolean isSmartRouter() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.HOME) {
            Device device = HomeDeviceManager.getInstance().getBindDevice();
            if (device != null) {
                GlobalModuleSwitchIoEntityModel model = device.getDeviceCapability();
                if (model != null) {
                    return model.isSmartDevice();
                }
            }
        }
        return false;
    }

    // 是否同时有2.4G、5G Wi-Fi及2.4G访客网络
    private boolean isCheckRouter() {
        boolean isHas2g = false;
        boolean isHas5g = false;
        boolean isHasGuest2g = false;
        List<WifiGuideBasicIoEntityModel.WifiGuideBasicItem> wifiGuideBasicList = wifiGuideBaciModel.getWifiGuideBasicList();
        if ((wifiGuideBasicList != null) && (!wifiGuideBasicList.isEmpty())) {
            for (WifiGuideBasicIoEntityModel.WifiGuideBasicItem data : wifiGuideBasicList) {
                if (TextUtils.equals(data.getFrequencyBand(), "2.4GHz")) {
                    isHas2g = true;
                }
                if (TextUtils.equals(data.getFrequencyBand(), "5GHz")) {
                    isHas5g = true;
                }
            }
        }
        ArrayList<GuestNetworkIoEntityModel.GuestNetworkItem> tempList = null;
        try {
            // The list is cast to ArrayList. Any other List type throws, is logged, and counts as
            // having no 2.4G guest network.
            tempList = (ArrayList) guestNetworkSetting.getGuestList();
        } catch (ClassCastException exception) {
            FileLogger.writeLog(5, "RouterCfgBackupActivity", FileLogger.joinArgs(new Object[]{"isCheckRouter Exception"}));
        }
        if ((tempList != null) && (!tempList.isEmpty())) {
            for (GuestNetworkIoEntityModel.GuestNetworkItem item : tempList) {
                if (TextUtils.equals(item.getFrequencyBand(), "2.4GHz")) {
                    isHasGuest2g = true;
                    break;
                }
            }
        }
        // All three must be present; for example, 2.4G and 5G Wi-Fi without a 2.4G guest entry
        // gives false.
        return isHas2g && isHas5g && isHasGuest2g;
    }

    /**
     * An empty value shows a red warning text, hides the eye box, and makes the text open the
     * login cipher dialog when tapped. The login field gets its own warning string, chosen by view
     * id. A non-empty value shows eight stars whatever its length and makes the eye box visible.
     */
    private String getCipherValue(String cipherValue, TextView textView,
            CheckBox checkBox) {
        String value;
        if (TextUtils.isEmpty(cipherValue)) {
            if (textView.getId() == R.id.cfg_back_up_secure_text_desc_one_describe) {
                value = getResources().getString(R.string.login_pwd_empty_pwd);
            } else {
                value = getResources().getString(R.string.backup_empty_pwd);
            }
            textView.setTextColor(getResources().getColor(R.color.router_color_fa2a2d));
            checkBox.setVisibility(View.GONE);
            textView.setClickable(true);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showLoginCipherModifyDialog();
                }
            });
        } else {
            value = "********";
            textView.setTextColor(getResources().getColor(R.color.router_optimize_item_progress));
            checkBox.setVisibility(View.VISIBLE);
            // Turning clickable off keeps a listener left from an earlier empty state from
            // reacting to taps.
            textView.setClickable(false);
        }

        return value;
    }

    /**
     * Only the success and fail keys add an entry. Any other value still reports "key_guide", but
     * with an empty map.
     */
    private void reportGuideEvent(String backupResult) {
        FileLogger.writeLog(4, "RouterCfgBackupActivity", FileLogger.joinArgs(new Object[]{"reportGuideEvent :", backupResult}));
        LinkedHashMap<String, String> mapValue = new LinkedHashMap<>(8);
        if ("key_guide_backup_success".equals(backupResult)) {
            mapValue.put(backupResult, "success");
        } else if ("key_guide_backup_fail".equals(backupResult)) {
            mapValue.put(backupResult, "fail");
        } else {
            FileLogger.logInfo("RouterCfgBackupActivity", "not match");
        }
        HomeBiReportUtils.getInstance().otherFunctionOnEvent(this, "key_guide", mapValue);
    }

    /**
     * This is true for -2, -3, -4, -5 and -6; for example, 0, -1 and -7 all give false.
     */
    private boolean isWanError(int errorCode) {
        boolean isOtherError;
        boolean isConnectError = (errorCode == -4) || (errorCode == -3);
        if (isConnectError) {
            return true;
        } else {
            isOtherError = (errorCode == -2) || (errorCode == -5) || (errorCode == -6);
            if (isOtherError) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getSupportRegion() {
        // This screen reports ZH as its only supported region.
        return "ZH";
    }

    static class LoopStateHandler extends WeakActivityHandler<RouterCfgBackupActivity> {
        LoopStateHandler(RouterCfgBackupActivity owner) {
            super(owner);
        }

        @Override
        public void handleMessage(RouterCfgBackupActivity instance, Message msg) {
            // The handler may be given no activity, so a null instance or message drops the
            // message.
            if ((instance == null) || (msg == null)) {
                return;
            }

            // What 1000 dispatches on arg1: 0 to 3 start the WAN, Wi-Fi, secure and more-setting
            // check animations, 7 masks all passwords again, 6 marks the check finished, and 5
            // only refreshes the backup state. Any other what value polls the config state once
            // and increments loopCount.
            if (msg.what == 1000) {
                int codeSatate = msg.arg1;
                if (codeSatate == 0) {
                    instance.startWanCheckAnim();
                } else if (codeSatate == 1) {
                    instance.startWifiCheckAnim();
                } else if (codeSatate == 2) {
                    instance.startSecureCheckAnim();
                } else if (codeSatate == 3) {
                    instance.startMoreSettingCheckAnim();
                } else if (codeSatate == 7) {
                    instance.updateCipherStatus(false);
                } else if (codeSatate == 6) {
                    // Both flags are set before loopBackUpState runs, so that call already sees
                    // the finished state.
                    instance.isShowModifyButton = true;
                    instance.isMoreSettingCheckFinish = true;
                    instance.loopBackUpState();
                    instance.nextButtonLayout.setVisibility(View.VISIBLE);

                    int param = msg.arg2;
                    // Passwords are revealed and bounced only when arg2 is 8; other arg2 values
                    // just show the next button.
                    if (param == 8) {
                        // 完成,显示密文,并更新抖动动画
                        instance.updateCipherStatus(true);
                        instance.sendCipherStopShowMessage();
                        instance.startCipherBounceAnim();
                    }

                } else if (codeSatate == 5) {
                    instance.loopBackUpState();
                }
            } else {
                instance.loopCfgState();
                instance.loopCount++;
            }
        }
    }

    class Show5gGamePwOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        private Show5gGamePwOnCheckedChangeListener() {
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            // The bounce animation is cancelled on every toggle, even when the eye box is hidden
            // and the text is left alone.
            if (wifiModel == null) {
                return;
            }
            if (wifi5g2BounceAnimator != null && wifi5g2BounceAnimator.isRunning()) {
                wifi5g2BounceAnimator.cancel();
            }

            if (wifi5gGameCipherEye.getVisibility() != View.VISIBLE) {
                FileLogger.writeLog(4, "RouterCfgBackupActivity", FileLogger.joinArgs(new Object[]{"ShowPwOnCheckedChangeListener wifi5gGameCipherEye != VISIBLE"}));
                return;
            }

            if (isChecked) {
                // The 5G game password is shown through formatString, while the 2.4G listener
                // shows the raw value.
                wifi5g2PwdValue.setText(formatString(wifiModel.getPwd5gGame()));
            } else {
                wifi5g2PwdValue.setText("********");
            }
        }
    }

    class Show5gPwOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        private Show5gPwOnCheckedChangeListener() {
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (wifiModel == null) {
                return;
            }
            if (wifi5g1BounceAnimator != null && wifi5g1BounceAnimator.isRunning()) {
                wifi5g1BounceAnimator.cancel();
            }

            if (wifi5gCipherEye.getVisibility() != View.VISIBLE) {
                FileLogger.writeLog(4, "RouterCfgBackupActivity", FileLogger.joinArgs(new Object[]{"ShowPwOnCheckedChangeListener wifi5gCipherEye != VISIBLE"}));
                return;
            }

            if (isChecked) {
                wifi5gPwdValue.setText(formatString(wifiModel.getPwd5G()));
            } else {
                wifi5gPwdValue.setText("********");
            }
        }
    }

    class ShowLoginPwOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        private ShowLoginPwOnCheckedChangeListener() {
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (secureModel == null) {
                return;
            }
            if (loginCipherBounceAnimator != null && loginCipherBounceAnimator.isRunning()) {
                loginCipherBounceAnimator.cancel();
            }

            if (secureLoginCipherEye.getVisibility() != View.VISIBLE) {
                FileLogger.writeLog(4, "RouterCfgBackupActivity", FileLogger.joinArgs(new Object[]{"ShowLoginPwOnCheckedChangeListener secureLoginCipherEye != VISIBLE"}));
                return;
            }

            if (isChecked) {
                // The login password is shown raw when checked. When unchecked it is masked
                // through formatStringValue rather than with fixed stars.
                secureDescOneDescribeText.setText(secureModel.getLoginPwd());
            } else {
                secureDescOneDescribeText
                    .setText(formatStringValue(secureModel.getLoginPwd()));
            }
        }
    }

    class ShowPwOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        private ShowPwOnCheckedChangeListener() {
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            if (wifiModel == null) {
                return;
            }

            // 结束动画
            if (wifi2gBounceAnimator != null && wifi2gBounceAnimator.isRunning()) {
                wifi2gBounceAnimator.cancel();
            }

            if (wifi2gCipherEye.getVisibility() != View.VISIBLE) {
                FileLogger.writeLog(4, "RouterCfgBackupActivity", FileLogger.joinArgs(new Object[]{"ShowPwOnCheckedChangeListener wifi2gCipherEye != VISIBLE"}));
                return;
            }

            if (isChecked) {
                wifi2gPwdValue.setText(wifiModel.getPwd());
            } else {
                wifi2gPwdValue.setText("********");
            }
        }
    }

}
