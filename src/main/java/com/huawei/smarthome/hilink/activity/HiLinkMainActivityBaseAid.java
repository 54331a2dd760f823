package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.ResponseCallback4;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.huawei.hilinkcomp.common.lib.utils.TrafficNotificationUtils;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AppPrivacyPolicyRequestModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceBasicInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupMobileDataSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalNetTypeConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkNewDeviceAllEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WebSocketNewDeviceEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiFeatureSwitchEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.cloud.HilinkDeviceEntity;
import com.huawei.mw.plugin.share.activity.ShareActivity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.view.BaseFragmentView;
import com.huawei.smarthome.hilink.view.MbbRouterFragmentView;

import java.util.ArrayList;

/**
 * Second helper of HiLinkMainActivity, beside HiLinkMainActivityAid. It loads the MBB device:
 * basic information, the six configuration models that the home page needs, the choice between
 * the first-use guide and the home page, and it answers the home page events (new devices,
 * firmware upgrade, traffic limits, privacy notice, lost connection).
 */
final class HiLinkMainActivityBaseAid {
    private static final String TAG = "HiLinkMainActivityBaseAid";

    private static final String EXTRA_DEVICE_INFO = "transfer_device_info_flag";

    private static final String EXTRA_NOTIFICATION_TYPE = "notification_type";

    private static final int NOTIFICATION_NEW_VERSION = 1;

    private static final int NOTIFICATION_NEW_DEVICE = 2;

    private static final int STATE_ONE = 1;

    private static final int STATE_THIRD = 3;

    private static final int STATE_FOURTH = 4;

    private static final int STATE_RESTORE = 1;

    private static final int APPROVE = 1;

    private final HiLinkMainActivity mActivity;

    private final HiLinkMainActivityAid mMainAid;

    private final HiLinkRequestApi mEntity = Entity.getCurrentImpl();

    HiLinkMainActivityBaseAid(HiLinkMainActivity activity, HiLinkMainActivityAid mainAid) {
        mActivity = activity;
        mMainAid = mainAid;
    }

    /**
     * Reads the device the page was opened for (a JSON HilinkDeviceEntity) and acts on the
     * notification that opened it, if any.
     */
    void handleActivityIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        String deviceInfo = intent.getStringExtra(EXTRA_DEVICE_INFO);
        if (!TextUtils.isEmpty(deviceInfo)) {
            try {
                mActivity.mDeviceEntity = JSON.parseObject(deviceInfo, HilinkDeviceEntity.class);
            } catch (JSONException exception) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("device entity parse fail"));
            }
        }
        int notificationType = intent.getIntExtra(EXTRA_NOTIFICATION_TYPE, 0);
        if (notificationType == NOTIFICATION_NEW_VERSION) {
            mMainAid.dealDeviceUpdate();
        } else if (notificationType == NOTIFICATION_NEW_DEVICE) {
            getHiLinkNewDevice();
        } else {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("notification type:", notificationType));
        }
    }

    /**
     * Asks the MBB device for its basic information, keeps it on the activity and goes on with
     * the automatic login, which ends in getMbbAutoUpdateCapacity.
     */
    void initMbbData() {
        if (Entity.getDeviceType() != Entity.DEVICE_TYPE.MBB) {
            return;
        }
        mEntity.getDeviceBasicInfo(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model instanceof DeviceBasicInfoEntityModel && model.errorCode == 0) {
                    mActivity.mDeviceBasicInfoResult = (DeviceBasicInfoEntityModel) model;
                    EntityCache.setStringData("device-name", mActivity.mDeviceBasicInfoResult.getDeviceName());
                }
                if (HiLinkMainActivity.getIsAutoLogin()) {
                    mActivity.autoLoginForMbb();
                } else {
                    getMbbAutoUpdateCapacity(mActivity.mDeviceBasicInfoResult, false);
                }
            }
        });
    }

    /**
     * Caches the online-update configuration (the auto-upgrade capability), then chooses between
     * the first-use guide and the home page. The guide is chosen only for a logged-in device that
     * is in restore-default state.
     */
    void getMbbAutoUpdateCapacity(final DeviceBasicInfoEntityModel basicInfo, final boolean isLogin) {
        mEntity.getOnlineUpdateConfiguration(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model != null && model.errorCode == 0) {
                    EntityCache.putEntity("online-update-configuration", model);
                }
                boolean isNeedGuide = isLogin && basicInfo != null
                        && basicInfo.getRestoreDefaultStatus() == STATE_RESTORE;
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("need guide:", isNeedGuide));
                if (isNeedGuide) {
                    EntityCache.setStringData("mbb_need_jumpto_guide", HiLinkMainActivity.STR_TRUE);
                    mActivity.mMbbHandler.sendEmptyMessage(HiLinkMainActivity.MSG_MBB_NEED_TO_GUIDE);
                } else if (isLogin) {
                    mMainAid.getPrivacyPolicy();
                } else {
                    mActivity.mMbbHandler.sendEmptyMessage(HiLinkMainActivity.MSG_MBB_NO_NEED_GUIDE);
                }
            }
        });
    }

    /**
     * No guide is needed: the home page is shown and its configuration is loaded.
     */
    void goNextWithoutGuideForMbb() {
        mActivity.mRemoteNoConnectLayout.setVisibility(View.GONE);
        mActivity.mTabViewPager.setVisibility(View.VISIBLE);
        mActivity.loadFragmentForMainActivity();
        mActivity.getConfigData();
    }

    /**
     * Starts the requests for the six configuration models. Each answer, good or bad, counts
     * towards CONFIG_CHECK_NUM; the last one goes on to getMbbData.
     */
    void getOtherConfig() {
        mEntity.getGlobalModuleSwitch(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model instanceof GlobalModuleSwitchIoEntityModel && model.errorCode == 0) {
                    mMainAid.handleGlobalSwitch((GlobalModuleSwitchIoEntityModel) model);
                    mMainAid.saveSysDevCapacity(model);
                }
                onConfigAnswered();
            }
        });
        mEntity.getGlobalConfig(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                mMainAid.dealGlobalConfig(model instanceof GlobalConfigEntityModel ? model : null);
                onConfigAnswered();
            }
        });
        mEntity.getDeviceFeatureSwitch(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                mMainAid.dealCoulometerEnable(model instanceof DeviceFeatureSwitchEntityModel ? model : null,
                        mActivity.mMbbRouterView);
                onConfigAnswered();
            }
        });
        mEntity.getWifiFeatureSwitch(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                mMainAid.dealWlanFeatureSwitch(model instanceof WifiFeatureSwitchEntityModel ? model : null);
                onConfigAnswered();
            }
        });
        mEntity.getGlobalNetTypeConfig(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model instanceof GlobalNetTypeConfigEntityModel && model.errorCode == 0) {
                    mActivity.mNetTypeConfig = (GlobalNetTypeConfigEntityModel) model;
                }
                onConfigAnswered();
            }
        });
        mEntity.getStatisticFeatureSwitch(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model != null && model.errorCode == 0) {
                    EntityCache.putEntity("traffic_statistics_enable", model);
                }
                onConfigAnswered();
            }
        });
    }

    private void onConfigAnswered() {
        mActivity.mConfigCount++;
        if (mActivity.mConfigCount == HiLinkMainActivity.CONFIG_CHECK_NUM && !mActivity.mIsTimeOut) {
            getMbbData();
        }
    }

    /**
     * Loads the data of the home page, after the configuration or after its watchdog expired.
     */
    void getMbbData() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getMbbData, timeout:", mActivity.mIsTimeOut));
        mActivity.dismissLoadingDialog();
        mMainAid.getNetFeatureSwitch();
        mMainAid.getUserInfo();
        mMainAid.getSensitiveModules();
        getDeviceData();
    }

    /**
     * Refreshes the home page fragment and the data of the router behind it.
     */
    void getDeviceData() {
        MbbRouterFragmentView routerView = mActivity.mMbbRouterView;
        if (routerView == null) {
            mActivity.loadFragmentForMainActivity();
            return;
        }
        routerView.updateView();
        updateStatisticsView();
    }

    /**
     * The pages of the home pager: the router page. It is created once and kept by the activity.
     */
    ArrayList<BaseFragmentView> getViewPagerChildView() {
        if (mActivity.mMbbRouterView == null) {
            mActivity.mMbbRouterView = new MbbRouterFragmentView();
        }
        ArrayList<BaseFragmentView> children = new ArrayList<>(HiLinkMainActivity.TOTAL_COUNT);
        children.add(mActivity.mMbbRouterView);
        return children;
    }

    void updateMonitoringAndBatteryStatus() {
        MbbRouterFragmentView routerView = mActivity.mMbbRouterView;
        if (routerView == null || !routerView.isAdded()) {
            return;
        }
        routerView.updateNetworkStatus();
        routerView.updateSimStatus();
    }

    void updateWifiChannel() {
        MbbRouterFragmentView routerView = mActivity.mMbbRouterView;
        if (routerView != null && routerView.isAdded()) {
            routerView.updateCurrentWifiChannel();
        }
    }

    void updateStatisticsView() {
        MbbRouterFragmentView routerView = mActivity.mMbbRouterView;
        if (routerView != null && routerView.isAdded() && routerView.functionPresenter != null) {
            routerView.functionPresenter.refreshTrafficStatistics();
        }
    }

    /**
     * Remote control is not ready yet: the remote login is tried again.
     */
    void getControlService() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("control service is null, login again"));
        mActivity.remoteLogin();
    }

    /**
     * The remote data did not arrive in time: the page shows the no-connection view, from which
     * the user can try again.
     */
    void getRemoteDataFail() {
        mMainAid.stopRemoteTimer();
        mActivity.dismissWaitingDialogBase();
        showDefaultDisconnectView();
    }

    void showDefaultDisconnectView() {
        mActivity.mTabViewPager.setVisibility(View.GONE);
        mActivity.mRemoteNoConnectLayout.setVisibility(View.VISIBLE);
        if (mActivity.mMbbRouterView != null && mActivity.mMbbRouterView.isAdded()) {
            mActivity.mMbbRouterView.deviceNotAvailable();
        }
    }

    /**
     * The MBB device logged in: a device that still uses its default password must have it
     * changed first.
     */
    void mbbDeviceLoginSuccess() {
        if (!TextUtils.equals(EntityCache.getCacheString("need_modify_login_password"), HiLinkMainActivity.STR_TRUE)) {
            return;
        }
        mActivity.createConfirmDialogBase(mActivity.getString(R.string.IDS_plugin_update_prompt_title),
                mActivity.getString(R.string.IDS_plugin_devicelist_psw_login_remind), null,
                mActivity.mMustChangePwdPositive);
        if (mActivity.mConfirmDialogBase != null) {
            mActivity.mConfirmDialogBase.setCancelable(false);
        }
        mActivity.showConfirmDialogBase();
    }

    /**
     * Month traffic limit reached or passed. With mobile data off, types 3 and 4 tell that data
     * was turned off and type 1 that it turns off by itself; with data on, the message asks what
     * to do.
     */
    void initMonthDialogMessage(String message, int type, DialupMobileDataSwitchEntityModel switchEntityModel) {
        if (switchEntityModel == null) {
            return;
        }
        String title = mActivity.getString(R.string.IDS_plugin_update_prompt_title);
        String content;
        if (switchEntityModel.getDataSwitch() != 1) {
            if (type == STATE_THIRD || type == STATE_FOURTH) {
                content = mActivity.getString(R.string.IDS_plugin_statistics_turnoff_prompt);
                TrafficNotificationUtils.setTrafficMessageTypeFlag(STATE_FOURTH);
            } else if (type == STATE_ONE) {
                content = mActivity.getString(R.string.IDS_plugin_statistics_auto_turnoff_prompt);
            } else {
                return;
            }
        } else {
            if (TextUtils.isEmpty(message)) {
                return;
            }
            content = message;
        }
        mActivity.createConfirmDialogBase(title, content, mActivity.mTrafficOverNegative,
                mActivity.mTrafficOverPositive);
        mActivity.showConfirmDialogBase();
    }

    /**
     * The phone is connected to a repeater, not to the MBB device itself.
     */
    void showCurrentIsRepeater() {
        if (mActivity.isFinishing()) {
            return;
        }
        mActivity.createConfirmDialogBase(mActivity.getString(R.string.IDS_main_home_device_isrepeater),
                mActivity.getString(R.string.IDS_main_home_device_repeater_tips), null, mActivity.mRepeaterPositive);
        mActivity.showConfirmDialogBase();
    }

    /**
     * Asks for new HiLink devices waiting to join; when there are some, the topology and the
     * tools are told.
     */
    void getHiLinkNewDevice() {
        mEntity.getNewHiLinkDevice(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (!(model instanceof HiLinkNewDeviceAllEntityModel) || model.errorCode != 0) {
                    return;
                }
                HiLinkNewDeviceAllEntityModel newDevices = (HiLinkNewDeviceAllEntityModel) model;
                EntityCache.putEntity("hilink_new_device", newDevices);
                if (newDevices.getAllList() != null && !newDevices.getAllList().isEmpty()) {
                    mMainAid.sendNewDeviceBroadcastTopology(true);
                }
            }
        });
    }

    void webSocketAcceptNewDevice() {
        getHiLinkNewDevice();
        mMainAid.sendNewDeviceBroadcastTopology(true);
    }

    /**
     * Tells, in a dialog, that a device joined the network; the dialog is shown once per device.
     */
    void showWebSocketNewDeviceDialog(WebSocketNewDeviceEntityModel newDevice) {
        if (newDevice == null || mActivity.isFinishing()) {
            return;
        }
        String name = TextUtils.isEmpty(newDevice.getMac()) ? "" : newDevice.getMac();
        mActivity.mNewDeviceDialog = new CustomAlertDialog.Builder(mActivity).create();
        mActivity.mNewDeviceDialog.setTitle(R.string.IDS_plugin_setting_new_device_msg);
        mActivity.mNewDeviceDialog.setMessage(
                mActivity.getString(R.string.IDS_plugin_setting_hilink_new_add_device, name));
        mMainAid.showCustomDialog(mActivity.mNewDeviceDialog);
        HiLinkMainActivity.setWebNewDevice(null);
    }

    void showNewDeviceNotification() {
        mMainAid.notifyToMessage(R.string.IDS_plugin_setting_new_device_msg, R.string.IDS_plugin_setting_find_new_device);
    }

    /**
     * The device reported a firmware upgrade over the web socket.
     */
    void operateFirmUpgradeMsg() {
        mMainAid.dealDeviceUpdate();
    }

    /**
     * The content of the privacy-policy dialog: the agreement text with its links, and the agree
     * and disagree buttons. Agreeing is sent to the device and the page goes on; disagreeing
     * leaves the app page.
     */
    View getPolicyView(GlobalModuleSwitchIoEntityModel switchEntityModel) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.mbb_privacy_policy_update_layout, null);
        mActivity.mPrivacyNoticeAgreeTip = view.findViewById(R.id.mbb_privacy_policy_agree_tip);
        if (mActivity.mPolicyEntityModel != null) {
            mMainAid.setPrivacyNoticeAgreeTipLink(mActivity.mPrivacyNoticeAgreeTip, mActivity.mPolicyEntityModel);
        }
        TextView agreeButton = view.findViewById(R.id.mbb_privacy_policy_agree);
        TextView disagreeButton = view.findViewById(R.id.mbb_privacy_policy_disagree);
        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickView) {
                mMainAid.dismissCustomDialog(mActivity.mDomesticNoticeDialog);
                sendPrivacyApprove();
            }
        });
        disagreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickView) {
                mMainAid.dismissCustomDialog(mActivity.mDomesticNoticeDialog);
                mMainAid.exit();
            }
        });
        return view;
    }

    /**
     * The confirm button of the privacy-notice dialog: the notice is accepted and the page goes
     * on to the home page.
     */
    void setDialogListener(Button next) {
        if (next == null) {
            return;
        }
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.dismissConfirmDialogBase();
                sendPrivacyApprove();
            }
        });
    }

    private void sendPrivacyApprove() {
        AppPrivacyPolicyRequestModel request = new AppPrivacyPolicyRequestModel();
        request.setApprove(APPROVE);
        request.setLicence(APPROVE);
        mEntity.setAppPrivacyPolicy(request, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("privacy approve result:",
                        model == null ? -1 : model.errorCode));
                mActivity.mMbbHandler.sendEmptyMessage(HiLinkMainActivity.MSG_MBB_NO_NEED_GUIDE);
            }
        });
    }

    /**
     * Leaving the MBB page stops the file-share servers (the UDP discovery and the receive
     * thread) that the share plugin may have left running.
     */
    void closeShareServer() {
        ShareActivity.stopUdpServer();
        ShareActivity.stopReceiveThread();
    }
}
