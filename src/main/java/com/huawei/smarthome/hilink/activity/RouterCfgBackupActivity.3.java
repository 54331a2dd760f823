package com.huawei.smarthome.hilink.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import cafebabe.BackupLoginDialog;
import cafebabe.BackupMoreSettingDialog;
import cafebabe.FileLogger;
import cafebabe.HomeCurrentDeviceUtils;
import cafebabe.JsonUtil4;
import cafebabe.RouterCfgBackupWifiInfoModifyDialog;
import cafebabe.ResponseCallback4;
import cafebabe.WifiUtil;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.db.dbtable.RouterCfgTable;
import com.huawei.hilinkcomp.common.lib.json.JsonParser;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.backup.CloudBackupInfo;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.RouterCfgBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.Ipv6SettingBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.LoginRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RouterCfgModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiGuideBasicIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.utils.MyScrollView;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.BackupMoreSettingModel;
import com.huawei.smarthome.hilink.adapter.BaseBackUpModel;
import com.huawei.smarthome.hilink.adapter.CommonDataItem;
import com.huawei.smarthome.hilink.adapter.SecureBackUpModel;
import com.huawei.smarthome.hilink.adapter.WanBackUpModel;
import com.huawei.smarthome.hilink.adapter.WifiBackUpModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 恢复向导路由信息备份界面
 */
public class RouterCfgBackupActivity extends HiLinkBaseActivity implements View.OnClickListener {
    /**
     * Backup type given to the more-settings model, which carries the IPv6 and signal mode
     * settings.
     */
    private static final String BACK_UP_TYPE_IPV6 = "ipv6_backup";

    private BackupMoreSettingModel moreSettingModel;
    private String ssid;
    private boolean isSupportWifiModeSetting;
    private boolean isSupportIpv6;
    private WifiGuideBasicIoEntityModel wifiGuideBaciModel = new WifiGuideBasicIoEntityModel();
    private boolean isGuestWifi;
    private WifiBackUpModel wifiModel;
    private MyScrollView scrollView;
    private LinearLayout wifi2gSsidLayout;
    private LinearLayout wifi5gSsidLayout;
    private LinearLayout wifi5g2SsidLayout;
    private Entity entity = Entity.getInstance();

    /**
     * what 1000 with arg1 6 is handled by loopStateHandler after 800 ms.
     */
    private void sendTerminateMessage() {
        Message message = Message.obtain();
        message.what = 1000;
        message.arg1 = 6;
        loopStateHandler.sendMessageDelayed(message, 800);
    }

    /**
     * Same message type with arg1 7, delivered after 5000 ms.
     */
    private void sendCipherStopShowMessage() {
        Message message = Message.obtain();
        message.what = 1000;
        message.arg1 = 7;
        loopStateHandler.sendMessageDelayed(message, 5000);
    }

    private void startCipherBounceAnim() {
        wifi2gBounceAnimator.start();
        wifi5g1BounceAnimator.start();
        wifi5g2BounceAnimator.start();
        loginCipherBounceAnimator.start();
    }

    /**
     * Keyframes keep the view at rest, lift it 30 px, drop it, lift it 15 px, then rest again.
     * Each cycle takes 1200 ms and repeats until cancelled.
     */
    private ObjectAnimator setCipherBounceAnim(View view) {
        ObjectAnimator objectAnimator =
            ObjectAnimator.ofFloat(view, "translationY",
                0f, 0f, -30f, 0f, -15f, 0f, 0f);
        objectAnimator.setRepeatMode(ValueAnimator.RESTART);
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setDuration(1200);

        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // Cancelling leaves translationY wherever the animation stopped, so the view is
                // animated back to 0 to avoid leaving it offset.
                if (view != null && view.animate() != null) {
                    view.animate().translationY(0);
                }
            }
        });

        return objectAnimator;
    }

    private void configMateX() {
        ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
        // Width is changed only when the scroll view sits in a RelativeLayout. Expanded MateX gets
        // px2dip(3300) and any other state gets MATCH_PARENT, centered in both cases.
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            if (isMatexExpand()) {
                params.width = CommonLibUtils.px2dip(this, 3300.0F);
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            scrollView.setLayoutParams(params);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int viewId = view.getId();

        if (viewId == R.id.cfg_back_up_wan_modify_button) {
            if (wanModel == null || wanModel.getStateStatue() == null) {
                return;
            }
            WanBackUpModel wanBackUpModel = wanModel;
            String accessStatus = wanBackUpModel.getAccessStatus();
            // Both conditions must hold: the status contains "error" and the access status is not
            // "UP" (case ignored). Only an IP_Routed WAN in that state goes to detection instead
            // of the modify screen.
            boolean isErrorState = wanModel.getStateStatue().contains("error") && !"UP".equalsIgnoreCase(accessStatus);
            if (isErrorState && TextUtils.equals(wanModel.getType(), "IP_Routed")) {
                wanDownDetect();
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("backup_request_info", wanBackUpModel);
            intent.putExtra("request_router_info", routerInfo);
            intent.setClassName(getPackageName(), RouterBackUpWanModifyActivity.class.getName());
            // Request code 2 identifies the WAN modify result.
            startActivityForResult(intent, 2);
        } else if (viewId == R.id.cfg_back_up_wifi_modify_button) {
            showWifiInfoModifyDialog();
        } else if (viewId == R.id.cfg_back_up_secure_modify_button) {
            showLoginCipherModifyDialog();
        } else if (viewId == R.id.cfg_back_up_more_setting_modify_button) {
            showMoreSettingModifyDialog(true);
        }
    }

    private RouterCfgTable initTable = new RouterCfgTable();
    private RouterCfgModel initCfgModel = new RouterCfgModel();
    private ObjectAnimator wifi2gBounceAnimator;
    private ObjectAnimator wifi5g1BounceAnimator;
    private ObjectAnimator wifi5g2BounceAnimator;
    private ObjectAnimator loginCipherBounceAnimator;

    // 对应各个备份类型的模型
    private WanBackUpModel wanModel;
    private List<BaseBackUpModel> backUpList;
    private SecureBackUpModel secureModel;
    // 对应next的逻辑
    private Button nextBtn;
    private LoopStateHandler loopStateHandler;

    // 保存备份详细结果的model
    private CloudBackupInfo cloudBackupInfo;
    // 获取一次路由器基本信息，后边的判断使用到
    private DeviceInfoEntityModel routerInfo;

    private void initBackupCfgData() {
        // A null result is only logged. Later code, such as setBackupInfo, may then receive null.
        cloudBackupInfo = JsonUtil4.parseObject(initTable.getCfg(), CloudBackupInfo.class);
        if (cloudBackupInfo == null) {
            FileLogger.writeLog(Log.WARN, "RouterCfgBackupActivity",
                FileLogger.joinArgs(new Object[]{"cloudBackupInfo is null, you need check the reason!"}));
        }
        // A fresh model on each call keeps values from an earlier parse from carrying over.
        initCfgModel = new RouterCfgModel();
        RouterCfgBuilder cfgBuilder = new RouterCfgBuilder();

        // The same stored cfg JSON feeds each builder, and each builder fills its part of
        // initCfgModel in turn.
        Map<String, Object> configMap = JsonParser.parseJsonObjectToMap(initTable.getCfg(), "NFD");

        // 1.1 获取wan模式状态
        cfgBuilder.configWan(configMap, initCfgModel);
        // 1.2 获取wifi 配置
        cfgBuilder.configWifiFilter(configMap, initCfgModel);
        // 2.1获取wifi基本配置信息
        cfgBuilder.configWifiConfig(configMap, initCfgModel);
        // 2.2获取完整登录密码
        cfgBuilder.configUserConfig(configMap, initCfgModel);
        // 获取ipv6信息
        cfgBuilder.configIpv6(configMap, initCfgModel);
    }

    @Override
    public void initComplete() {
        // initConfigBackup must run before initWifiFrequency, which dereferences wifiModel.
        WifiUtil.get5gUpLeftTime();
        initListener();
        initConfigBackup();
        initWifiFrequency();
        startWanCheckAnim();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, before callbacks are registered again.
        CommonLibUtils.hideScreenCapture(this, true);
        registerCallBack();
    }

    private void initWifiFrequency() {
        Map<String, Object> map = JsonParser.toMap(initTable.getCfg());
        // Only an Integer DbhoEnable of 1 turns DBHO on. Any other Integer turns it off. A missing
        // or non-Integer value leaves both models as they were. Wi-Fi combine is marked supported
        // whenever WifiConfig is a map.
        if (map.get("WifiConfig") != null && map.get("WifiConfig") instanceof Map) {
            Map<String, Object> wifiConfig = (Map<String, Object>) map.get("WifiConfig");
            if (wifiConfig.get("DbhoEnable") instanceof Integer) {
                if (((Integer) wifiConfig.get("DbhoEnable")) == 1) {
                    wifiGuideBaciModel.setDbhoEnable(true);
                    wifiModel.setCanConfigDbho(true);
                } else {
                    wifiGuideBaciModel.setDbhoEnable(false);
                    wifiModel.setCanConfigDbho(false);
                }
            }
            wifiGuideBaciModel.setSupportWifiCombine(true);
        }
    }

    /**
     * All four models start as "nostart". The list order is WAN, Wi-Fi, secure, more settings.
     */
    private void initConfigBackup() {
        wanModel = new WanBackUpModel();
        wanModel.setBackUpType("wan_backup");
        wanModel.setStateStatue("nostart");
        wanModel.setType(initCfgModel.getType());

        wifiModel = new WifiBackUpModel();
        wifiModel.setBackUpType("wifi_backup");
        wifiModel.setStateStatue("nostart");

        secureModel = new SecureBackUpModel();
        secureModel.setBackUpType("secure_backup");
        secureModel.setStateStatue("nostart");

        moreSettingModel = new BackupMoreSettingModel();
        moreSettingModel.setBackUpType(BACK_UP_TYPE_IPV6);
        moreSettingModel.setStateStatue("nostart");
        // Must follow creation of moreSettingModel, which it writes into.
        configIpv6Info();

        backUpList = new ArrayList<>(10);
        backUpList.add(wanModel);
        backUpList.add(wifiModel);
        backUpList.add(secureModel);
        backUpList.add(moreSettingModel);
    }

    private void configIpv6Info() {
        if (initCfgModel != null) {
            moreSettingModel.setIpv6Enable(initCfgModel.getIpv6Enable());
            CommonDataItem singalMode = new CommonDataItem();
            singalMode.setWifiMode(initCfgModel.getPowerMode2G());
            moreSettingModel.setSignalModel(singalMode);
            FileLogger.writeLog(Log.WARN, "RouterCfgBackupActivity",
                FileLogger.joinArgs(new Object[]{"configIpv6Info ipv6 = ", initCfgModel.getIpv6Enable(),
                    "--singal mode = ", initCfgModel.getPowerMode2G()}));
        }
    }

    private void initListener() {
        // 主要控制next的状态
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isBtnEnable()) {
                    FileLogger.writeLog(Log.INFO, "RouterCfgBackupActivity",
                        FileLogger.joinArgs(new Object[]{"next button set data to router"}));
                    if (isJumpToMoreSetting()) {
                        setCofingToRouter();
                    } else {
                        // Opened without a cancel button, so the user must confirm before the
                        // config is sent.
                        showMoreSettingModifyDialog(false);
                    }
                } else {
                    FileLogger.writeLog(Log.INFO, "RouterCfgBackupActivity",
                        FileLogger.joinArgs(new Object[]{"next button data is syning"}));
                }
            }
        });
    }

    private void handleWifiInfoForDialog(WifiBackUpModel wifiBackUpModel) {
        if (wifiBackUpModel == null) {
            return;
        }
        wifiModel.setSsid(wifiBackUpModel.getSsid());
        wifiModel.setPwd(wifiBackUpModel.getPwd());
        wifiModel.setSsid5G(wifiBackUpModel.getSsid5G());
        wifiModel.setPwd5G(wifiBackUpModel.getPwd5G());
        wifiModel.setPwd5gGame(wifiBackUpModel.getPwd5gGame());
        wifiModel.setSsid5gGame(wifiBackUpModel.getSsid5gGame());

        loopBackUpState();
        confiWifiReturn();
    }

    /**
     * Three items only when the 2.4G, 5G and second 5G layouts are all visible.
     */
    private boolean isThreeWifiInfoItem() {
        return wifi5gSsidLayout.getVisibility() == View.VISIBLE
            && wifi2gSsidLayout.getVisibility() == View.VISIBLE
            && wifi5g2SsidLayout.getVisibility() == View.VISIBLE;
    }

    private void showWifiInfoModifyDialog() {
        final RouterCfgBackupWifiInfoModifyDialog wifiDialog =
            new RouterCfgBackupWifiInfoModifyDialog(this, wifiModel, routerInfo, isThreeWifiInfoItem());
        wifiDialog.wifiGuideModel = wifiGuideBaciModel;
        wifiDialog.listener = new RouterCfgBackupWifiInfoModifyDialog.ConfirmListener() {
            @Override
            public void onConfirmClick(WifiBackUpModel wifiBackUpModel) {
                wifiDialog.dismiss();
                if (wifiBackUpModel == null) {
                    return;
                }
                updateCipherStatus(false);
                handleWifiInfoForDialog(wifiBackUpModel);
            }

            @Override
            public void onCancelClick() {
                wifiDialog.dismiss();
                updateCipherStatus(false);
            }
        };
        Window dialogWindow = wifiDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
        wifiDialog.show();
    }

    private void showMoreSettingModifyDialog(boolean hasCancel) {
        BackupMoreSettingDialog backupMoreSettingDialog =
            new BackupMoreSettingDialog(this, moreSettingModel, hasCancel);
        backupMoreSettingDialog.isSignalModeSupported = this.isSupportWifiModeSetting;
        backupMoreSettingDialog.isSupportIpv6 = this.isSupportIpv6;
        backupMoreSettingDialog.confirmListener = new BackupMoreSettingDialog.ConfirmListener() {
            @Override
            public void onConfirmClick(BackupMoreSettingModel moreSettingModel) {
                backupMoreSettingDialog.dismiss();
                if (moreSettingModel != null) {
                    configIpv6Return(moreSettingModel);
                    loopBackUpState();
                    // hasCancel is false only when the dialog was opened from the next button.
                    // Confirming then goes straight on to sending the config. When it was opened
                    // from the modify button, confirming only updates the model.
                    if (!hasCancel) {
                        setCofingToRouter();
                    }
                }
                updateCipherStatus(false);
            }
        };
        if (hasCancel) {
            backupMoreSettingDialog.cancelListener = new BackupMoreSettingDialog.CancelListener() {
                @Override
                public void onCancelClick(BackupMoreSettingModel moreSettingModel) {
                    backupMoreSettingDialog.dismiss();
                    if (moreSettingModel != null) {
                        configIpv6Return(moreSettingModel);
                        loopBackUpState();
                    }
                    updateCipherStatus(false);
                }
            };
        }
        Window dialogWindow = backupMoreSettingDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
        backupMoreSettingDialog.show();
    }

    private void showLoginCipherModifyDialog() {
        // The login dialog is given the current Wi-Fi password alongside the secure model.
        final BackupLoginDialog loginDialog = new BackupLoginDialog(this, secureModel, wifiModel.getPwd());
        loginDialog.listener = new BackupLoginDialog.ActionListener() {
            @Override
            public void onConfirmClick(SecureBackUpModel securityBackupModel) {
                if (securityBackupModel != null) {
                    secureModel.setLoginPwd(securityBackupModel.getLoginPwd());
                    configPwdReturn();
                    loopBackUpState();
                    updateCipherStatus(false);
                }
                loginDialog.dismiss();
            }

            @Override
            public void onCancelClick() {
                loginDialog.dismiss();
                updateCipherStatus(false);
            }
        };
        Window dialogWindow = loginDialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        }
        loginDialog.show();
    }

    /**
     * 判断是否可直接下发配置而不弹出更多设置框
     *
     * @return 不支持ipv6和信号模式设置，或ipv6未开启且信号模式为2时返回true
     */
    private boolean isJumpToMoreSetting() {
        // Despite the name, true means the config can be sent without the more-settings dialog. If
        // IPv6 or signal mode is supported, this holds only when IPv6 is not 1 and the signal mode
        // is exactly 2. A null model or a null signal model gives false, so the dialog is shown.
        if (isSupportIpv6 || isSupportWifiModeSetting) {
            boolean isIpv6Disable = false;
            boolean isSingalMin = false;
            if (moreSettingModel != null) {
                isIpv6Disable = moreSettingModel.getIpv6Enable() != 1;
                if (moreSettingModel.getSignalModel() != null) {
                    isSingalMin = moreSettingModel.getSignalModel().getWifiMode() == 2;
                }
            }
            return isIpv6Disable && isSingalMin;
        }
        return true;
    }

    private void setCofingToRouter() {
        // When IPv6 is supported, its setting is sent first and the Wi-Fi request follows from its
        // callback. Otherwise the Wi-Fi request goes out directly.
        if (isSupportIpv6) {
            setIpv6ToRouter();
        } else {
            setWifiInfoToRouter();
        }
        // After the request starts, the activity cannot be cancelled and the next button stays
        // disabled until a response arrives.
        setCancelable(false);
        showLoadingDialog(false);
        nextBtn.setEnabled(false);
    }

    private void setIpv6ToRouter() {
        boolean isIpv6Enable =
            moreSettingModel != null && moreSettingModel.getIpv6Enable() == 1;

        entity.currentBuilder = new Ipv6SettingBuilder(isIpv6Enable);
        Entity.sendRequestDirect(entity.currentBuilder, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel mode) {
                if (mode != null) {
                    FileLogger.writeLog(Log.WARN, "RouterCfgBackupActivity",
                        FileLogger.joinArgs(new Object[]{"configIpv6 result = ", mode.errorCode}));
                }
                // The Wi-Fi step runs whatever the IPv6 result is, even on a null response. An
                // IPv6 error is only logged. Chaining it here keeps the two requests from
                // overlapping.
                setWifiInfoToRouter();
            }
        });
    }

    private void setWifiInfoToRouter() {
        // Reconnecting is set before the request. It is cleared only on failure.
        setReconnecting(true);
        configReconnectWifiSsid();
        configLoginPwd();
        reconfigAuthForNoneAuthType();
        configWifi5Compant();
        // In AX connection mode, a random test SSID derived from the current ssid is generated and
        // stored for the guide.
        if (CommonLibUtils.isAxConnectionMode()) {
            wifiGuideBaciModel.setTestWifiName(CommonLibUtils.getRandomWifiName(this.ssid));
            CommonLibUtils.setForGuideTestWifiName(wifiGuideBaciModel.getTestWifiName());
            FileLogger.writeLog(Log.INFO, "RouterCfgBackupActivity", FileLogger.joinArgs(new Object[]{"is ax mode"}));
        } else {
            FileLogger.writeLog(Log.INFO, "RouterCfgBackupActivity",
                FileLogger.joinArgs(new Object[]{"is not ax mode"}));
        }
        wifiGuideBaciModel.setBackupInfo(this.cloudBackupInfo);
        entity.setWifiGuideBasic(true, this.isGuestWifi, wifiGuideBaciModel, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // A null response, error code 0, the value -1 held in resCode and (below) -2 all
                // take the success branch. Any other code counts as failure.
                int resCode = -1;
                boolean isSuccess =
                    model == null || model.errorCode == 0 || model.errorCode == resCode;
                // The next button is re-enabled on both outcomes. It was disabled in
                // setCofingToRouter while the request was in flight.
                nextBtn.setEnabled(true);
                // Success stores the SSID and the combine flag, ends the guide and reports
                // success. Failure only clears the reconnecting state set at the start and reports
                // failure.
                if (isSuccess || model.errorCode == -2) {
                    DataBaseApi.setInternalStorage("hiLink_master_router_ssid", ssid);
                    DataBaseApi.setInternalStorage("hiLink_master_router_combine",
                        String.valueOf(wifiModel.getCanConfigDbho()));
                    finishOrReconnectWifiSet();
                    setFirstGuideFlagEnd();
                    dismissLoadingDialog();
                    reportGuideEvent("key_guide_backup_success");
                } else {
                    setReconnecting(false);
                    dismissLoadingDialog();
                    reportGuideEvent("key_guide_backup_fail");
                }
                // These two calls run on both outcomes. The login entity is built from the guide
                // model before the stored passwords are cleared.
                setForGuideTestInfo(wifiGuideBaciModel);
                clearAllPwd();
            }
        });
    }

    private void configWifi5Compant() {
        // When Wi-Fi 6 compatibility is unsupported, the compat fields on the guide model are left
        // unchanged.
        if (!HomeCurrentDeviceUtils.isSupportWifi6Compat()) {
            FileLogger.writeLog(Log.INFO, "RouterCfgBackupActivity",
                FileLogger.joinArgs(new Object[]{"new router is not support wifi5 compant"}));
            return;
        }
        wifiGuideBaciModel.setCanSupportWifiCompat(true);
        // Only a case-insensitive "true" enables compatibility. Null or any other value gives
        // false.
        wifiGuideBaciModel.setCanWifiCompat("true".equalsIgnoreCase(wifiModel.getWifi5CompatValue()));
        FileLogger.writeLog(Log.INFO, "RouterCfgBackupActivity",
            FileLogger.joinArgs(new Object[]{"new router is support wifi5 compant"}));
    }

    private void setForGuideTestInfo(WifiGuideBasicIoEntityModel wifiGuideBaciModel) {
        if (wifiGuideBaciModel == null) {
            FileLogger.writeLog(Log.INFO, "RouterCfgBackupActivity",
                FileLogger.joinArgs(new Object[]{"wifi model is null"}));
            return;
        }
        FileLogger.writeLog(Log.INFO, "RouterCfgBackupActivity",
            FileLogger.joinArgs(new Object[]{"set for guide wifi info"}));

        LoginRequestEntityModel loginRequestEntityModel = new LoginRequestEntityModel();
        loginRequestEntityModel.setPassword(wifiGuideBaciModel.getUpassword());
        // The guide login always uses the name "admin" with the password from the guide model.
        loginRequestEntityModel.setName("admin");
        PrepareForSpeedTestActivity.setGuideLoginEntity(loginRequestEntityModel);
    }

    private void clearAllPwd() {
        if (wifiModel != null) {
            clearPwd(wifiModel.getPwd5G());
            clearPwd(wifiModel.getPwd());
            clearPwd(wifiModel.getPwd5gGame());
        }
        if (secureModel != null) {
            clearPwd(secureModel.getLoginPwd());
        }
        if (wanModel != null) {
            clearPwd(wanModel.getAccountPwdValue());
        }
    }

    private boolean isBtnEnable() {
        boolean ret = true;

        // The login password is the only check. Failing it shows a toast and blocks sending.
        if (!isUserPwdValid()) {
            ToastUtil.showShortToast(this, getString(R.string.cfg_backup_set_login_pwd));
            ret = false;
        }

        if (ret) {
            FileLogger.writeLog(Log.WARN, "RouterCfgBackupActivity",
                FileLogger.joinArgs(new Object[]{"isBtnEnable ok"}));
        }

        return ret;
    }

    /**
     * 判断用户登录密码是否有效
     *
     * @return 登录密码非空且不为默认值时返回true
     */
    private boolean isUserPwdValid() {
        boolean ret = true;

        // A null or empty password is invalid. So is exactly "admin", compared case-sensitively.
        if (TextUtils.isEmpty(wifiGuideBaciModel.getUpassword())) {
            ret = false;
        } else if (TextUtils.equals(wifiGuideBaciModel.getUpassword(), "admin")) {
            ret = false;
            FileLogger.writeLog(Log.INFO, "RouterCfgBackupActivity",
                FileLogger.joinArgs(new Object[]{"user setted admin"}));
        }
        return ret;
    }

}
