/*
 * Runs the mobile-broadband guide step that finds out why the device is not online and lets the
 * user choose and submit a cradle (wired WAN) connection mode. Startup first reads the PIN status.
 * It then reads the cradle status, or, when the cached module switch does not enable the cradle,
 * goes straight to monitoring status, SIM checks and dial-up profiles. Each outcome is posted as a
 * message to one of two handlers, which switch between the progress, offline-error and
 * line-connect layouts. Submitting a mode validates the PPPoE or static-IP fields, posts the basic
 * info and then polls the cradle status every 1.5 s until it finishes, fails or runs past its
 * count. Error screens send the retry button to unlock or APN screens, and their results restart
 * the check, with mCurrentId, mIsOffline and mIsRecheckNetworkStatus shared across all these
 * callbacks.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.MeshRouterUtils;
import cafebabe.FileLogger;
import cafebabe.EntityCache;
import cafebabe.EntityResponseCallback;
import cafebabe.HiLinkRequestApi;
import cafebabe.StringUtils3;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleBasicInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleStatusInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DhcpSettingsEntity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupProfileResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinSimLockEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.inspection.model.OnTimeCallback;
import com.huawei.mw.plugin.inspection.model.TimerTask;
import com.huawei.mw.plugin.settings.activity.PinUnlockActivity;
import com.huawei.mw.plugin.settings.activity.ProfileManageActivity;
import com.huawei.mw.plugin.settings.activity.ProfileSettingActivity;
import com.huawei.mw.plugin.settings.activity.PukUnlockActivity;
import com.huawei.mw.plugin.settings.activity.SimlockManagerActivity;
import com.huawei.smarthome.hilink.R;

import java.util.Locale;

/**
 * Implements both the click and the checked-change listener itself. onClick dispatches by view id,
 * and onCheckedChanged serves only the show-password box.
 */
public class MbbGuideDiagnoseAndApnActivity extends HiLinkBaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    private static final String ADDRESS_SPLIT_POINT = ".";
    private static final String ADDRESS_SPLIT_SYMBOL = "\\.";
    private static final String COMMA_CHINESE = "\uff0c";
    private static final String COMMA_ENGLISH = ",";
    /**
     * Connection mode values. They match the indexes of DEFAULT_CONNECT_TYPES and
     * CONNECT_TYPE_TIPS and are what setCradleType writes into the posted basic info.
     */
    private static final int CONNECTION_MODE_AUTO = 0;
    private static final int CONNECTION_MODE_DYNAMIC_IP = 3;
    private static final int CONNECTION_MODE_LAN_ONLY = 5;
    private static final int CONNECTION_MODE_PPPOE = 2;
    private static final int CONNECTION_MODE_PPPOE_DYNAMIC = 1;
    private static final int CONNECTION_MODE_STATIC_IP = 4;
    private static final String CRADLE_INFO_RESPONSE_ENTITY = "cradle_info_response_entity";
    private static final int CRADLE_STATUS_NO_REIGN = 0;
    private static final int CRADLE_STATUS_REIGN = 1;
    private static final int DEFAULT_FAIL = -1;
    private static final int DELAY_TIME = 1500;
    private static final String EMPTY_IP_ADDRESS = "0.0.0.0";
    private static final String FROM_GUIDE = "from_guide";
    private static final int IP_MASK_ARRAY_MIN_LIMIT = 4;
    /**
     * Bit weights from the most to the least significant bit, used by getLeftMostZeroBitPos to
     * scan a mask part from the left.
     */
    private static final String[] LEFT_ZERO_ARRAY = {"128", "64", "32", "16", "8", "4", "2", "1"};
    private static final int MAX_VALUE_IP_ADDRESS = 255;
    /**
     * Codes 2100, 2200, 2400, 2500 and 2600 are handled by mWanSettingHandler. Codes 2300, 2700,
     * 2900 to 3300 and 3400 are handled by mSimSettingHandler, and the error codes among them are
     * kept in mErrorMode to drive the retry button.
     */
    private static final int MSG_CRADLE_OFFLINE_CONFIG = 2400;
    private static final int MSG_CRADLE_ONLINE_STATUS = 2200;
    private static final int MSG_DISMISS_DIALOG = 2100;
    private static final int MSG_ERROR_APN_NOT_CONNECT = 3300;
    private static final int MSG_ERROR_NO_APN = 3200;
    private static final int MSG_ERROR_NO_SIM_CARD = 2900;
    private static final int MSG_ERROR_PIN_OR_PUK_LOCK = 3000;
    private static final int MSG_ERROR_SIM_LOCK = 3100;
    private static final int MSG_GET_CRADLE_FINISH = 2600;
    private static final int MSG_GET_MONITORING_STATUS_TIME_OUT = 3400;
    private static final int MSG_GET_SIM_STATUS = 2300;
    private static final int MSG_GET_STATUS_ERROR = 2700;
    private static final int MSG_POST_CRADLE_SUCCESS = 2500;
    private static final int NUM_ARRAY_LENGTH = 8;
    /**
     * Wait after a successful post before the first cradle status query starts the polling loop.
     */
    private static final long ONLINE_GET_CRADLE_DELAY_TIME = 10000;
    /**
     * Re-poll interval for the monitoring status while a recheck is running and no SIM problem is
     * found.
     */
    private static final long ONLINE_GET_MONITORING_STATUS_DELAY_TIME = 3000;
    /**
     * Upper bound on a recheck. When it fires, the flag is cleared and one last monitoring query
     * runs through to the dial-up profile check.
     */
    private static final long ONLINE_GET_MONITORING_STATUS_TIME_OUT = 30000;
    private static final int PPPOE_AUTH_AUTO = 0;
    private static final int REQUEST_APN_CODE = 35;
    private static final int REQUEST_PIN_PUK_CODE = 19;
    private static final int REQUEST_SIM_CODE = 21;
    private static final int RETRY_TIMES = 20;
    private static final int SIM_STATUS_LOCK = 1;
    private static final String TAG = "MbbGuideDiagnoseAndApnActivity";
    /**
     * Bit weights from least to most significant, so entry i is 2 to the power i;
     * getRightMostZeroBitPos relies on this when it shifts right by i.
     */
    private static final String[] RIGHT_ZERO_ARRAY = {"1", "2", "4", "8", "16", "32", "64", "128"};
    private static final String ZERO_STR = "0";
    /**
     * Label for each connection mode, indexed by mode 0 to 5. It must keep the same length and
     * order as CONNECT_TYPE_TIPS, since both are read with the same index.
     */
    private static final int[] DEFAULT_CONNECT_TYPES = {R.string.IDS_plugin_guide_mbb_auto_cradle,
            R.string.IDS_plugin_guide_mbb_pppoe_dynamic_cradle, R.string.IDS_plugin_guide_mbb_pppoe_cradle,
            R.string.IDS_plugin_guide_mbb_dynamic_ip_cradle, R.string.edit_network_static_ip,
            R.string.IDS_plugin_guide_mbb_lan_only_cradle};
    /**
     * Input tip for each connection mode, parallel to DEFAULT_CONNECT_TYPES.
     */
    private static final int[] CONNECT_TYPE_TIPS = {R.string.IDS_plugin_guide_mbb_best_cradle_tip,
            R.string.IDS_plugin_guide_mbb_mix_cradle_tip, R.string.IDS_plugin_internet_tips,
            R.string.IDS_plugin_guide_mbb_auto_cradle_tip, R.string.IDS_plugin_guide_mbb_input_broadband_ip,
            R.string.IDS_plugin_guide_mbb_mobile_net_tip};
    private Bundle mBundle;
    private View mCenterView;
    private Button mConnectBtn;
    private Context mContext;
    private TextView mCradleErrTip;
    private TextView mCurrentConnectType;
    private EditText mDefaultAddressEditText;
    private TextView mDefaultAddressErrTip;
    private EditText mDnsServerEditText;
    private TextView mDnsServerErrTip;
    private ImageView mErrorImg;
    private TextView mErrorMessage;
    /**
     * Last error code passed to showErrorLayout. handleErrorMode reads it to decide where the
     * retry button leads.
     */
    private int mErrorMode;
    private TextView mErrorTitle;
    private LinearLayout mInputBroadBandLayout;
    private TextView mInputEditTextTips;
    private LinearLayout mInputStaticIpLayout;
    private FrameLayout mLineConnectLayout;
    private TextView mLineSkipTextTip;
    private EditText mNetAddressEditText;
    private TextView mNetAddressErrTip;
    private String mNoSimCard;
    private FrameLayout mOfflineLayout;
    private Button mOfflineRetry;
    private TextView mOfflineSettingBtn;
    private TextView mOfflineSkipTextTip;
    /**
     * Latest PIN status. getSimState sets it to the response, or on failure to a new empty model
     * if none exists yet, so later SIM checks find a model to read.
     */
    private PinStatusEntityModel mPinStatusEntityModel;
    private EditText mPppoePasswordEditText;
    private TextView mPppoePasswordErrorTip;
    private EditText mPppoeUserNameEditText;
    private TextView mPppoeUserNameErrorTip;
    private FrameLayout mProcessLayout;
    private TextView mProcessWelcomeTip;
    private RelativeLayout mSelectConnectType;
    private View mSettingAndSkipLayout;
    private Animation mShake;
    private CheckBox mShowPwdCheckBox;
    private EditText mSubnetAddressEditText;
    private TextView mSubnetAddressErrTip;
    /**
     * Schedules the repeated cradle status queries of the detect callback, 1.5 s apart.
     */
    private TimerTask mTimer;
    private CustomTitle mTitle;
    /**
     * Request API used for every device query and post made by this screen.
     */
    private HiLinkRequestApi mEntity = Entity.getCurrentImpl();
    /**
     * Selected connection mode. It comes from the device status, from the selection screen result
     * or from the offline-config link, and is posted as the mode on connect.
     */
    private int mCurrentId = 0;
    /**
     * Starts as an empty model and is replaced by getBasicInfo's response. setCradleType fills in
     * the chosen mode and input on whichever instance is current and posts it.
     */
    private CradleBasicInfoIoEntityModel mBasicInfo = new CradleBasicInfoIoEntityModel();
    /**
     * LAN DHCP address and mask that isStaticIpInputValid uses to keep the static WAN address off
     * the LAN network. It is loaded only after a successful default cradle status read.
     */
    private DhcpSettingsEntity mDhcpSettingsEntity = new DhcpSettingsEntity();
    /**
     * Cradle status read at startup or recheck. It drives isCableConnected and the mode shown by
     * the offline-config link.
     */
    private CradleStatusInfoEntityModel mDefaultCradleStatus = new CradleStatusInfoEntityModel();
    /**
     * True once an error layout has been shown. A successful post then goes straight to Wi-Fi
     * setup as an offline setting instead of polling the cradle.
     */
    private boolean mIsOffline = false;
    /**
     * True while a user-triggered recheck runs. It makes the SIM check keep polling and arms the
     * 30 s timeout, and every final result clears it.
     */
    private boolean mIsRecheckNetworkStatus = false;
    /**
     * Trimmed copies of the static IP fields, captured on each connect click before validation
     * reads them.
     */
    private String mIpAddress = "";
    private String mSubnetMask = "";
    private String mDefaultGateway = "";
    private String mPrimaryDnsServer = "";
    /**
     * Handles the WAN and cradle messages: closing the waiting dialog, showing the line-connect
     * layout in online or offline-config form, starting status polling, and leaving for Wi-Fi
     * setup.
     */
    private Handler mWanSettingHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Messages are ignored while the activity is finishing, so delayed posts such as the
            // 10 s polling start do nothing on a closing screen.
            if (message == null) {
                FileLogger.writeLog(5, MbbGuideDiagnoseAndApnActivity.TAG, FileLogger.joinArgs("message is null"));
            } else if (MbbGuideDiagnoseAndApnActivity.this.isFinishing()) {
                FileLogger.writeLog(5, MbbGuideDiagnoseAndApnActivity.TAG, FileLogger.joinArgs("activity is finishing"));
            } else {
                Integer.valueOf(message.what);
                int i = message.what;
                // The dismiss code falls through to the dismissWaitingDialogBase call after this
                // block; every other code returns inside it.
                if (i != MSG_DISMISS_DIALOG) {
                    if (i == MSG_CRADLE_ONLINE_STATUS) {
                        MbbGuideDiagnoseAndApnActivity.this.cradleOnlineStatus();
                        return;
                    } else if (i == MSG_CRADLE_OFFLINE_CONFIG) {
                        // Offline-config link. It shows the line-connect layout for the mode the
                        // cradle reported, clamped to 0 when outside 0 to 5, with the skip text
                        // hidden.
                        MbbGuideDiagnoseAndApnActivity.this.mCurrentId = MbbGuideDiagnoseAndApnActivity.this.mDefaultCradleStatus.getConnectionMode();
                        if (MbbGuideDiagnoseAndApnActivity.this.mCurrentId > 5 || MbbGuideDiagnoseAndApnActivity.this.mCurrentId < 0) {
                            MbbGuideDiagnoseAndApnActivity.this.mCurrentId = 0;
                        }
                        MbbGuideDiagnoseAndApnActivity mbbGuideDiagnoseAndApnActivity = MbbGuideDiagnoseAndApnActivity.this;
                        mbbGuideDiagnoseAndApnActivity.showCurrentInputLayout(mbbGuideDiagnoseAndApnActivity.mCurrentId);
                        MbbGuideDiagnoseAndApnActivity.this.mProcessLayout.setVisibility(View.GONE);
                        MbbGuideDiagnoseAndApnActivity.this.mTitle.setVisibility(View.VISIBLE);
                        MbbGuideDiagnoseAndApnActivity.this.mOfflineLayout.setVisibility(View.GONE);
                        MbbGuideDiagnoseAndApnActivity.this.mLineConnectLayout.setVisibility(View.VISIBLE);
                        MbbGuideDiagnoseAndApnActivity.this.mLineSkipTextTip.setVisibility(View.GONE);
                        return;
                    } else if (i == MSG_POST_CRADLE_SUCCESS) {
                        // Ten seconds after a successful post, this first status query starts the
                        // detect loop.
                        MbbGuideDiagnoseAndApnActivity.this.getCradleStatus();
                        return;
                    } else if (i != MSG_GET_CRADLE_FINISH) {
                        return;
                    } else {
                        // Finishing ends a recheck, so its pending timeout is cancelled before the
                        // dialog closes and the guide moves to Wi-Fi setup as an online setting.
                        if (MbbGuideDiagnoseAndApnActivity.this.mIsRecheckNetworkStatus) {
                            MbbGuideDiagnoseAndApnActivity.this.mIsRecheckNetworkStatus = false;
                            MbbGuideDiagnoseAndApnActivity.this.mSimSettingHandler.removeMessages(MbbGuideDiagnoseAndApnActivity.MSG_GET_MONITORING_STATUS_TIME_OUT);
                        }
                        MbbGuideDiagnoseAndApnActivity.this.dismissWaitingDialogBase();
                        MbbGuideDiagnoseAndApnActivity.this.jumpToWifiSetting(false);
                        return;
                    }
                }
                MbbGuideDiagnoseAndApnActivity.this.dismissWaitingDialogBase();
            }
        }
    };
    /**
     * Handles the SIM and network diagnosis messages. One code starts a monitoring status query,
     * the error codes show the offline layout, and the timeout forces one last query.
     */
    private Handler mSimSettingHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message == null) {
                FileLogger.writeLog(5, MbbGuideDiagnoseAndApnActivity.TAG, FileLogger.joinArgs("mSimSettingHandler message is null"));
            } else if (MbbGuideDiagnoseAndApnActivity.this.isFinishing()) {
                FileLogger.writeLog(5, MbbGuideDiagnoseAndApnActivity.TAG, FileLogger.joinArgs("mSimSettingHandler activity is finishing"));
            } else {
                Integer.valueOf(message.what);
                int i = message.what;
                if (i == MSG_GET_SIM_STATUS) {
                    MbbGuideDiagnoseAndApnActivity.this.getMonitoringStatus();
                } else if (i == MSG_GET_STATUS_ERROR || i == MSG_ERROR_NO_SIM_CARD || i == MSG_ERROR_PIN_OR_PUK_LOCK || i == MSG_ERROR_SIM_LOCK || i == MSG_ERROR_NO_APN || i == MbbGuideDiagnoseAndApnActivity.MSG_ERROR_APN_NOT_CONNECT) {
                    // Any error result ends a recheck and cancels its timeout before the matching
                    // error layout is shown.
                    if (MbbGuideDiagnoseAndApnActivity.this.mIsRecheckNetworkStatus) {
                        MbbGuideDiagnoseAndApnActivity.this.mIsRecheckNetworkStatus = false;
                        MbbGuideDiagnoseAndApnActivity.this.mSimSettingHandler.removeMessages(MbbGuideDiagnoseAndApnActivity.MSG_GET_MONITORING_STATUS_TIME_OUT);
                    }
                    MbbGuideDiagnoseAndApnActivity.this.showErrorLayout(message.what);
                } else if (i == MbbGuideDiagnoseAndApnActivity.MSG_GET_MONITORING_STATUS_TIME_OUT) {
                    // The flag is cleared first, so the next checkSimStatus stops re-polling and
                    // goes on to the profile check. The pending delayed query is removed so that
                    // only this immediate one runs.
                    MbbGuideDiagnoseAndApnActivity.this.mIsRecheckNetworkStatus = false;
                    MbbGuideDiagnoseAndApnActivity.this.mSimSettingHandler.removeMessages(MbbGuideDiagnoseAndApnActivity.MSG_GET_SIM_STATUS);
                    MbbGuideDiagnoseAndApnActivity.this.mSimSettingHandler.sendEmptyMessage(MbbGuideDiagnoseAndApnActivity.MSG_GET_SIM_STATUS);
                }
            }
        }
    };
    /**
     * Skip confirmed: the dialog closes and the guide goes to Wi-Fi setup without the
     * is_offline_setting extra.
     */
    private DialogInterface.OnClickListener mPositiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
            Intent intent = new Intent();
            intent.setClass(MbbGuideDiagnoseAndApnActivity.this, MbbGuideWifiSettingActivity.class);
            MbbGuideDiagnoseAndApnActivity mbbGuideDiagnoseAndApnActivity = MbbGuideDiagnoseAndApnActivity.this;
            mbbGuideDiagnoseAndApnActivity.jumpActivity(mbbGuideDiagnoseAndApnActivity, intent, true);
        }
    };
    private DialogInterface.OnClickListener mNegativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };
    /**
     * Cradle status poller used after a post. detectCount counts successful responses across polls
     * and is reset to 0 whenever polling ends.
     */
    private EntityResponseCallback mDetectCradleStatus = new EntityResponseCallback() {
        int detectCount = 0;
        // Runs on each timer tick and queries again with this same callback, which closes the
        // loop.
        OnTimeCallback detectStatusTimeCallback = new OnTimeCallback() {
            @Override
            public void onTime() {
                if (MbbGuideDiagnoseAndApnActivity.this.isFinishing()) {
                    return;
                }
                MbbGuideDiagnoseAndApnActivity.this.mEntity.getCradleStatusInfo(MbbGuideDiagnoseAndApnActivity.this.mDetectCradleStatus);
            }
        };

        @Override
        public void onResponse(BaseEntityModel baseEntityModel) {
            int handleDhcpConnectStatus;
            // A failed or wrong-typed response ends polling and shows the generic connect-failed
            // tip.
            if (!(baseEntityModel instanceof CradleStatusInfoEntityModel) || baseEntityModel.errorCode != 0) {
                MbbGuideDiagnoseAndApnActivity.this.mWanSettingHandler.sendEmptyMessage(MbbGuideDiagnoseAndApnActivity.MSG_DISMISS_DIALOG);
                this.detectCount = 0;
                MbbGuideDiagnoseAndApnActivity.this.showCradleErr(MbbGuideDiagnoseAndApnActivity.this.getString(R.string.IDS_plugin_settings_lansetting_connect_failed));
                return;
            }
            this.detectCount++;
            CradleStatusInfoEntityModel cradleStatusInfoEntityModel = (CradleStatusInfoEntityModel) baseEntityModel;
            // When the screen is not offline and the cradle status is 0 (isCableConnected accepts
            // only 1), polling stops and the SIM status check starts instead.
            if (!MbbGuideDiagnoseAndApnActivity.this.mIsOffline && cradleStatusInfoEntityModel.getCradleStatus() == 0) {
                MbbGuideDiagnoseAndApnActivity.this.mSimSettingHandler.sendEmptyMessage(MbbGuideDiagnoseAndApnActivity.MSG_GET_SIM_STATUS);
                this.detectCount = 0;
                return;
            }
            // i2 is the count after this response. The 21st response without a final status ends
            // polling as failed, so at most 20 rescheduled rounds of 1.5 s run.
            int i2 = this.detectCount;
            if (i2 > 20) {
                this.detectCount = 0;
                MbbGuideDiagnoseAndApnActivity.this.mWanSettingHandler.sendEmptyMessage(MbbGuideDiagnoseAndApnActivity.MSG_DISMISS_DIALOG);
                MbbGuideDiagnoseAndApnActivity.this.showCradleErr(MbbGuideDiagnoseAndApnActivity.this.getString(R.string.IDS_plugin_settings_lansetting_connect_failed));
                return;
            }
            Integer.valueOf(cradleStatusInfoEntityModel.getConnectStatus());
            // Mode 3 gets the DHCP failure text and the other modes get per-status texts. Either
            // handler returns 0 when polling ends, or the current count when it rescheduled.
            if (cradleStatusInfoEntityModel.getConnectionMode() == 3) {
                handleDhcpConnectStatus = MbbGuideDiagnoseAndApnActivity.this.handleDhcpConnectStatus(cradleStatusInfoEntityModel, i2, this.detectStatusTimeCallback);
            } else {
                handleDhcpConnectStatus = MbbGuideDiagnoseAndApnActivity.this.handleConnectStatus(cradleStatusInfoEntityModel, i2, this.detectStatusTimeCallback);
            }
            this.detectCount = handleDhcpConnectStatus;
        }
    };

    /**
     * Maps one connect status to an outcome for modes other than 3. Status 901 finishes to Wi-Fi
     * setup, statuses 904 to 909 dismiss the dialog and show their own failure tip, and any other
     * value schedules another query in 1.5 s. It returns 0 when polling stops and i to keep
     * counting.
     */
    private int handleConnectStatus(CradleStatusInfoEntityModel cradleStatusInfoEntityModel, int i, OnTimeCallback onTimeCallback) {
        int connectStatus = cradleStatusInfoEntityModel.getConnectStatus();
        if (connectStatus == 901) {
            this.mWanSettingHandler.sendEmptyMessage(MSG_GET_CRADLE_FINISH);
            return 0;
        } else if (connectStatus != 904) {
            switch (connectStatus) {
                case 905:
                case 906:
                    this.mWanSettingHandler.sendEmptyMessage(MSG_DISMISS_DIALOG);
                    showCradleErr(getString(R.string.IDS_plugin_settings_lansetting_nameorpwd_failed));
                    return 0;
                case 907:
                    this.mWanSettingHandler.sendEmptyMessage(MSG_DISMISS_DIALOG);
                    showCradleErr(getString(R.string.IDS_plugin_settings_lansetting_connect_faileds_mac_limit));
                    return 0;
                case 908:
                    this.mWanSettingHandler.sendEmptyMessage(MSG_DISMISS_DIALOG);
                    showCradleErr(getString(R.string.IDS_plugin_settings_lansetting_connect_failed_authentication_limit));
                    return 0;
                case 909:
                    this.mWanSettingHandler.sendEmptyMessage(MSG_DISMISS_DIALOG);
                    showCradleErr(getString(R.string.IDS_plugin_settings_lansetting_connect_failed_unknown));
                    return 0;
                default:
                    // Not finished yet: poll the cradle status again later
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs("handleConnectStatus() detect cradle status"));
                    this.mTimer.setTimeout(onTimeCallback, 1500);
                    return i;
            }
        } else {
            this.mWanSettingHandler.sendEmptyMessage(MSG_DISMISS_DIALOG);
            showCradleErr(getString(R.string.IDS_plugin_settings_lansetting_connect_failed_no_response));
            return 0;
        }
    }

    /**
     * Same outcome mapping as handleConnectStatus, except that every status from 904 to 909 shows
     * the single IP-get-failed tip.
     */
    private int handleDhcpConnectStatus(CradleStatusInfoEntityModel cradleStatusInfoEntityModel, int i, OnTimeCallback onTimeCallback) {
        int connectStatus = cradleStatusInfoEntityModel.getConnectStatus();
        if (connectStatus == 901) {
            this.mWanSettingHandler.sendEmptyMessage(MSG_GET_CRADLE_FINISH);
            return 0;
        } else if (connectStatus != 904) {
            switch (connectStatus) {
                case 905:
                case 906:
                case 907:
                case 908:
                case 909:
                    this.mWanSettingHandler.sendEmptyMessage(MSG_DISMISS_DIALOG);
                    showCradleErr(getString(R.string.IDS_plugin_settings_lansetting_connect_failed_ip_get_failed));
                    return 0;
                default:
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs("handleDhcpConnectStatus() detect cradle status"));
                    this.mTimer.setTimeout(onTimeCallback, 1500);
                    return i;
            }
        } else {
            this.mWanSettingHandler.sendEmptyMessage(MSG_DISMISS_DIALOG);
            showCradleErr(getString(R.string.IDS_plugin_settings_lansetting_connect_failed_ip_get_failed));
            return 0;
        }
    }

    /**
     * Shows the line-connect layout in online form. It clears mIsOffline so that a later post
     * starts polling, labels the button Connect and shows the skip text.
     */
    private void cradleOnlineStatus() {
        this.mIsOffline = false;
        this.mProcessLayout.setVisibility(View.GONE);
        this.mTitle.setVisibility(View.VISIBLE);
        this.mOfflineLayout.setVisibility(View.GONE);
        this.mLineConnectLayout.setVisibility(View.VISIBLE);
        this.mConnectBtn.setText(getResources().getString(R.string.IDS_plugin_offload_connect));
        this.mLineSkipTextTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        this.mContext = this;
        setContentView(R.layout.mbb_guide_diagnose_layout);
        this.mTimer = new TimerTask();
        this.mShake = AnimationUtils.loadAnimation(this, R.anim.shake);
        // Must run before any other step here touches the views it assigns.
        initFindViewById();
        // Guards the index used for the initial mode label and tip; both arrays must hold it.
        int i = this.mCurrentId;
        if (i >= 0) {
            int[] iArr = DEFAULT_CONNECT_TYPES;
            if (i < iArr.length && i < CONNECT_TYPE_TIPS.length) {
                this.mCurrentConnectType.setText(this.mContext.getString(iArr[i]));
                this.mInputEditTextTips.setText(this.mContext.getString(CONNECT_TYPE_TIPS[this.mCurrentId]));
            }
        }
        // The title is looked up here rather than in initFindViewById; the layout switches later
        // toggle its visibility.
        this.mTitle = (CustomTitle) findViewById(R.id.mbb_guide_diagnose_custom_title);
        // The cached device-mbb-basic string fills the placeholder of the welcome text.
        String cacheString = EntityCache.getCacheString("device-mbb-basic");
        TextView textView = this.mProcessWelcomeTip;
        textView.setText(getString(R.string.IDS_plugin_guide_mbb_welcome, cacheString));
        this.mErrorImg.setImageResource(R.drawable.ic_guide_offline);
        this.mSelectConnectType.setOnClickListener(this);
        this.mLineSkipTextTip.setOnClickListener(this);
        this.mOfflineRetry.setOnClickListener(this);
        this.mOfflineSkipTextTip.setOnClickListener(this);
        this.mConnectBtn.setOnClickListener(this);
        this.mShowPwdCheckBox.setOnCheckedChangeListener(this);
        // The screen starts on the progress layout. The checks started by getSimState switch it to
        // the offline or line-connect layout later.
        this.mProcessLayout.setVisibility(View.VISIBLE);
        this.mOfflineLayout.setVisibility(View.GONE);
        this.mLineConnectLayout.setVisibility(View.GONE);
        setContinueConfig();
        checkConnectBtnEnable();
        addTextChangeListener();
        showCurrentInputLayout(this.mCurrentId);
        // Starts the diagnosis chain, whose results arrive through the two handlers.
        getSimState();
        super.showCheckBoxWhenInput(this.mPppoePasswordEditText, this.mShowPwdCheckBox);
    }

    private void initFindViewById() {
        this.mProcessLayout = (FrameLayout) findViewById(R.id.mbb_progress_layout);
        this.mProcessWelcomeTip = (TextView) findViewById(R.id.mbb_procees_tx_welcom);
        this.mOfflineLayout = (FrameLayout) findViewById(R.id.mbb_line_down_layout);
        this.mOfflineSettingBtn = (TextView) findViewById(R.id.mbb_offline_setting_btn);
        this.mSettingAndSkipLayout = findViewById(R.id.mbb_diagnose_offline_setting_and_skip_layout);
        this.mErrorImg = (ImageView) findViewById(R.id.mbb_diagnose_not_insert_network_line);
        this.mErrorTitle = (TextView) findViewById(R.id.mbb_diagnose_error_title);
        this.mErrorMessage = (TextView) findViewById(R.id.mbb_diagnose_errer_info);
        this.mCenterView = findViewById(R.id.mbb_center_view);
        this.mOfflineSkipTextTip = (TextView) findViewById(R.id.mbb_offline_skip_tv);
        this.mOfflineRetry = (Button) findViewById(R.id.mbb_diagnose_line_btn_retry);
        this.mLineConnectLayout = (FrameLayout) findViewById(R.id.mbb_auth_fail_layout);
        this.mCradleErrTip = (TextView) findViewById(R.id.mbb_guide_diagnose_auth_error_tip);
        this.mSelectConnectType = (RelativeLayout) findViewById(R.id.select_connect_type_menu);
        this.mCurrentConnectType = (TextView) findViewById(R.id.select_cradle_type);
        this.mInputEditTextTips = (TextView) findViewById(R.id.mbb_diagnose_input_tips);
        this.mLineSkipTextTip = (TextView) findViewById(R.id.mbb_diagnose_line_tv_skip);
        this.mConnectBtn = (Button) findViewById(R.id.mbb_diagnose_line_btn_connect);
        this.mInputBroadBandLayout = (LinearLayout) findViewById(R.id.mbb_brodband_connect_type_layout);
        this.mPppoeUserNameEditText = (EditText) findViewById(R.id.mbb_connect_band_uname);
        this.mPppoePasswordEditText = (EditText) findViewById(R.id.mbb_connect_band_password);
        this.mShowPwdCheckBox = (CheckBox) findViewById(R.id.mbb_diagnose_chk_pwd);
        this.mPppoeUserNameErrorTip = (TextView) findViewById(R.id.mbb_connect_band_username_erro_tv);
        this.mPppoePasswordErrorTip = (TextView) findViewById(R.id.mbb_connect_band_password_erro_tv);
        this.mInputStaticIpLayout = (LinearLayout) findViewById(R.id.mbb_static_ip_connect_type_layout);
        this.mNetAddressEditText = (EditText) findViewById(R.id.mbb_connect_net_address_edt);
        this.mSubnetAddressEditText = (EditText) findViewById(R.id.mbb_connect_subnet_address_edt);
        this.mDefaultAddressEditText = (EditText) findViewById(R.id.mbb_connect_default_net_address_edt);
        this.mDnsServerEditText = (EditText) findViewById(R.id.mbb_connect_dns_server_edt);
        this.mNetAddressErrTip = (TextView) findViewById(R.id.mbb_net_address_erro_tv);
        this.mSubnetAddressErrTip = (TextView) findViewById(R.id.mbb_subnet_address_erro_tv);
        this.mDefaultAddressErrTip = (TextView) findViewById(R.id.mbb_default_net_erro_tv);
        this.mDnsServerErrTip = (TextView) findViewById(R.id.mbb_dns_server_erro_tv);
    }

    @Override
    public void initComplete() {
        // Loads the basic info that setCradleType later changes and posts back.
        getBasicInfo();
    }

    /**
     * Turns the part of the offline tip after its first comma into a link that opens the offline
     * cradle config. Example: for "No network, set up cable" the English comma is at index 10, so
     * the span covers index 11 to the end. With no comma, the whole text is the link.
     */
    private void setContinueConfig() {
        int i;
        String string = this.mContext.getString(R.string.IDS_plugin_guide_mbb_offline_config_tip);
        // The clickable part starts right after the first comma
        if (string.contains(COMMA_ENGLISH)) {
            i = string.indexOf(COMMA_ENGLISH) + 1;
        } else if (string.contains(COMMA_CHINESE)) {
            i = string.indexOf(COMMA_CHINESE) + 1;
        } else {
            i = 0;
        }
        int length = string.length();
        SpannableString spannableString = new SpannableString(string);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                MbbGuideDiagnoseAndApnActivity.this.mWanSettingHandler.sendEmptyMessage(MSG_CRADLE_OFFLINE_CONFIG);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                if (textPaint != null) {
                    super.updateDrawState(textPaint);
                    textPaint.setColor(MbbGuideDiagnoseAndApnActivity.this.getResources().getColor(R.color.blue_100alpha));
                    textPaint.setUnderlineText(false);
                }
            }
        }, i, length, 33);
        this.mOfflineSettingBtn.setText(spannableString);
        // LinkMovementMethod lets the span's onClick receive taps, and the transparent highlight
        // hides the pressed background.
        this.mOfflineSettingBtn.setMovementMethod(LinkMovementMethod.getInstance());
        this.mOfflineSettingBtn.setHighlightColor(ContextCompat.getColor(this.mContext, android.R.color.transparent));
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        if (view == null) {
            return;
        }
        // The selection screen gets the current mode and returns the new one to onActivityResult
        // under request code 20002.
        if (view.getId() == R.id.select_connect_type_menu) {
            intent = new Intent();
            intent.setClass(this, MbbGuideSelectConnectTypeActivity.class);
            intent.putExtra("mbb_guide_current_connect_type", this.mCurrentId);
            startActivityForResult(intent, 20002);
        } else if (view.getId() == R.id.mbb_diagnose_line_tv_skip) {
            showNotifyDialog();
        } else if (view.getId() == R.id.mbb_diagnose_line_btn_connect) {
            // Hides the keyboard, clears the old error and snapshots the static IP fields before
            // setCradleType validates them.
            if (getCurrentFocus() != null) {
                CommonLibUtils.showSoftKeyBoard(view, false);
            }
            this.mCradleErrTip.setVisibility(View.GONE);
            this.mIpAddress = this.mNetAddressEditText.getText().toString().trim();
            this.mSubnetMask = this.mSubnetAddressEditText.getText().toString().trim();
            this.mDefaultGateway = this.mDefaultAddressEditText.getText().toString().trim();
            this.mPrimaryDnsServer = this.mDnsServerEditText.getText().toString().trim();
            setCradleType(this.mCurrentId);
        } else if (view.getId() == R.id.mbb_offline_skip_tv) {
            showNotifyDialog();
        } else if (view.getId() == R.id.mbb_diagnose_line_btn_retry) {
            // The retry button's action depends on the last error layout shown.
            intent = new Intent();
            handleErrorMode(intent);
        } else {
            FileLogger.logWarn(TAG, "view.getId() does not match");
        }
    }

    /**
     * Routes the retry button by mErrorMode. Network-status and no-SIM errors recheck in place.
     * PIN/PUK, SIM lock and the two APN errors open their screens with a request code, which
     * onActivityResult uses to decide on a recheck. Any other code does nothing.
     */
    private void handleErrorMode(Intent intent) {
        int i = this.mErrorMode;
        if (i != MSG_GET_STATUS_ERROR && i != MSG_ERROR_NO_SIM_CARD) {
            if (i != MSG_ERROR_PIN_OR_PUK_LOCK) {
                if (i != MSG_ERROR_SIM_LOCK) {
                    if (i != MSG_ERROR_NO_APN) {
                        if (i == MSG_ERROR_APN_NOT_CONNECT) {
                            intent.setClass(this, ProfileManageActivity.class);
                            startActivityForResult(intent, REQUEST_APN_CODE);
                            return;
                        }
                        return;
                    }
                    intent.setClass(this, ProfileSettingActivity.class);
                    startActivityForResult(intent, REQUEST_APN_CODE);
                } else {
                    intent.setClass(this, SimlockManagerActivity.class);
                    startActivityForResult(intent, REQUEST_SIM_CODE);
                }
            } else {
                // Sim state 260 opens the PIN unlock screen. State 261 opens PUK unlock unless no
                // PUK attempts remain, in which case a toast is shown; other states do nothing.
                PinStatusEntityModel pinStatusEntityModel = this.mPinStatusEntityModel;
                if (pinStatusEntityModel != null && pinStatusEntityModel.getSimState() == 260) {
                    intent.putExtra("from_guide", true);
                    intent.setClass(this.mContext, PinUnlockActivity.class);
                    startActivityForResult(intent, REQUEST_PIN_PUK_CODE);
                    return;
                }
                PinStatusEntityModel pinStatusEntityModel2 = this.mPinStatusEntityModel;
                if (pinStatusEntityModel2 == null || pinStatusEntityModel2.getSimState() != 261) {
                    return;
                }
                if (this.mPinStatusEntityModel.getSimPukTimes() <= 0) {
                    ToastUtil.showLongToast(App.getAppContext(),
                            getString(com.huawei.mw.plugin.settings.R.string.IDS_plugin_setting_puk_error_tens_tip));
                    return;
                }
                intent.putExtra("from_guide", true);
                intent.setClass(this.mContext, PukUnlockActivity.class);
                startActivityForResult(intent, REQUEST_PIN_PUK_CODE);
            }
        } else {
            redetectNetworkStatus();
        }
    }

    /**
     * Skip confirmation. The positive button leaves for Wi-Fi setup, and the negative one only
     * closes the dialog.
     */
    private void showNotifyDialog() {
        createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title), getString(R.string.Smarthome_Overseas_mbb_firstguide_skip_tip), this.mNegativeButtonClick, this.mPositiveButtonClick);
        showConfirmDialogBase();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // 145 is text with the visible-password variation and 129 is text with the password
            // variation. After the switch, the cursor is placed at the end of the text.
            this.mPppoePasswordEditText.setInputType(145);
        } else {
            this.mPppoePasswordEditText.setInputType(129);
        }
        Editable editableText = this.mPppoePasswordEditText.getEditableText();
        if (editableText != null) {
            Selection.setSelection(editableText, editableText.length());
        }
    }

    /**
     * Enables Connect only when every field of the visible input layout is non-empty; modes that
     * show neither layout leave it enabled. Visibility 0 is View.VISIBLE, and the disabled state
     * also gets a faded text color.
     */
    private void checkConnectBtnEnable() {
        if (this.mInputBroadBandLayout.getVisibility() == 0) {
            if (TextUtils.isEmpty(this.mPppoeUserNameEditText.getText().toString()) || TextUtils.isEmpty(this.mPppoePasswordEditText.getText().toString())) {
                this.mConnectBtn.setEnabled(false);
                this.mConnectBtn.setTextColor(ContextCompat.getColor(this.mContext, R.color.blue_20alpha));
                return;
            }
            this.mConnectBtn.setEnabled(true);
            this.mConnectBtn.setTextColor(ContextCompat.getColor(this.mContext, R.color.btn_normal_blue));
        } else if (this.mInputStaticIpLayout.getVisibility() == 0) {
            if (TextUtils.isEmpty(this.mNetAddressEditText.getText().toString()) || TextUtils.isEmpty(this.mSubnetAddressEditText.getText().toString()) || TextUtils.isEmpty(this.mDefaultAddressEditText.getText().toString()) || TextUtils.isEmpty(this.mDnsServerEditText.getText().toString())) {
                this.mConnectBtn.setEnabled(false);
                this.mConnectBtn.setTextColor(ContextCompat.getColor(this.mContext, R.color.blue_20alpha));
                return;
            }
            this.mConnectBtn.setEnabled(true);
            this.mConnectBtn.setTextColor(ContextCompat.getColor(this.mContext, R.color.btn_normal_blue));
        } else {
            this.mConnectBtn.setEnabled(true);
            this.mConnectBtn.setTextColor(ContextCompat.getColor(this.mContext, R.color.btn_normal_blue));
        }
    }

    private void getBasicInfo() {
        this.mEntity.getCradleBasicInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // On failure the previous model, initially empty, stays; a later connect posts it
                // with only the fields setCradleType sets.
                if (!(baseEntityModel instanceof CradleBasicInfoIoEntityModel) || baseEntityModel.errorCode != 0) {
                    FileLogger.writeLog(5, MbbGuideDiagnoseAndApnActivity.TAG, FileLogger.joinArgs("get cradle basic info failed"));
                    return;
                }
                MbbGuideDiagnoseAndApnActivity.this.mBasicInfo = (CradleBasicInfoIoEntityModel) baseEntityModel;
            }
        });
    }

    private void getDhcpData() {
        this.mEntity.getDhcpSettings(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // On failure the previous DHCP entity stays in place for the static IP checks.
                if (!(baseEntityModel instanceof DhcpSettingsEntity) || baseEntityModel.errorCode != 0) {
                    FileLogger.writeLog(5, MbbGuideDiagnoseAndApnActivity.TAG, FileLogger.joinArgs("get dhcp settings failed"));
                    return;
                }
                MbbGuideDiagnoseAndApnActivity.this.mDhcpSettingsEntity = (DhcpSettingsEntity) baseEntityModel;
            }
        });
    }

    private boolean isStaticIpInputValid() {
        if (!isIpAddressValid(this.mIpAddress)) {
            showInputStaticIpErr(this.mNetAddressEditText, this.mNetAddressErrTip, R.string.IDS_plugin_guide_mbb_website_address);
            return false;
        } else if (!isSubnetMaskValid(this.mSubnetMask)) {
            showInputStaticIpErr(this.mSubnetAddressEditText, this.mSubnetAddressErrTip, R.string.edit_network_mask);
            return false;
        } else {
            // ipPlusIpFirstPart holds the combined mask and ipPlusIpFirstPart3 the LAN network
            // under it; the address, gateway and DNS are all compared with the latter.
            String ipPlusIpFirstPart = ipPlusIpFirstPart(this.mSubnetMask, this.mDhcpSettingsEntity.getDhcpLanNetMask());
            String ipPlusIpFirstPart2 = ipPlusIpFirstPart(this.mIpAddress, ipPlusIpFirstPart);
            String ipPlusIpFirstPart3 = ipPlusIpFirstPart(this.mDhcpSettingsEntity.getDhcpIpAddress(), ipPlusIpFirstPart);
            if (TextUtils.equals(ipPlusIpFirstPart2, ipPlusIpFirstPart3)) {
                showInputStaticIpErr(this.mNetAddressEditText, this.mNetAddressErrTip, R.string.IDS_plugin_guide_mbb_website_address);
                return false;
            } else if (!isObserveMaskSuccess(this.mSubnetMask, this.mIpAddress)) {
                showInputStaticIpErr(this.mNetAddressEditText, this.mNetAddressErrTip, R.string.IDS_plugin_guide_mbb_website_address);
                return false;
            } else if (!isIpAddressValid(this.mDefaultGateway)) {
                showInputStaticIpErr(this.mDefaultAddressEditText, this.mDefaultAddressErrTip, R.string.IDS_plugin_guide_mbb_default_gateway);
                return false;
            } else if (TextUtils.equals(ipPlusIpFirstPart(this.mDefaultGateway, ipPlusIpFirstPart), ipPlusIpFirstPart3)) {
                showInputStaticIpErr(this.mDefaultAddressEditText, this.mDefaultAddressErrTip, R.string.IDS_plugin_guide_mbb_default_gateway);
                return false;
            } else if (!isObserveMaskSuccess(this.mSubnetMask, this.mDefaultGateway)) {
                showInputStaticIpErr(this.mDefaultAddressEditText, this.mDefaultAddressErrTip, R.string.IDS_plugin_guide_mbb_default_gateway);
                return false;
            } else if (!isAddressDnsValid(ipPlusIpFirstPart, ipPlusIpFirstPart3)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * str is the combined mask and str2 the LAN network from isStaticIpInputValid. The gateway
     * must share the entered address's subnet, and the DNS must be a well-formed address outside
     * the LAN network (0.0.0.0 is allowed).
     */
    private boolean isAddressDnsValid(String str, String str2) {
        // This message is a complete string, so showInputPppoeErr is used; showInputStaticIpErr
        // would append the invalid suffix to it.
        if (!isSameSubnetAddress()) {
            showInputPppoeErr(this.mDefaultAddressEditText, this.mDefaultAddressErrTip, getResources().getString(R.string.IDS_plugin_guide_mbb_ipgateway_err));
            return false;
        } else if (!isIpAddressValid(this.mPrimaryDnsServer)) {
            showInputStaticIpErr(this.mDnsServerEditText, this.mDnsServerErrTip, R.string.IDS_plugin_guide_mbb_dns_sever);
            return false;
        } else if (!TextUtils.isEmpty(this.mPrimaryDnsServer) && !TextUtils.equals("0.0.0.0", this.mPrimaryDnsServer) && TextUtils.equals(ipPlusIpFirstPart(this.mPrimaryDnsServer, str), str2)) {
            showInputStaticIpErr(this.mDnsServerEditText, this.mDnsServerErrTip, R.string.IDS_plugin_guide_mbb_dns_sever);
            return false;
        } else {
            return true;
        }
    }

    /**
     * The empty checks run before the character checks, and the password is checked only after the
     * name passes, so only the first problem is shown.
     */
    private boolean isPppoeInputValid(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            showInputPppoeErr(this.mPppoeUserNameEditText, this.mPppoeUserNameErrorTip, getResources().getString(R.string.IDS_plugin_internet_wizard_pppoe_username_input_tips));
            return false;
        } else if (TextUtils.isEmpty(str2)) {
            showInputPppoeErr(this.mPppoePasswordEditText, this.mPppoePasswordErrorTip, getResources().getString(R.string.IDS_firstGuide_pppoe_password_empty));
            return false;
        } else if (!CommonLibUtils.isValidInputChar(str)) {
            String format = String.format(Locale.ENGLISH, getResources().getString(R.string.IDS_common_check_contain_msg), getResources().getString(R.string.IDS_plugin_settings_profile_setting_username));
            showInputPppoeErr(this.mPppoeUserNameEditText, this.mPppoeUserNameErrorTip, format);
            return false;
        } else if (CommonLibUtils.isValidInputChar(str2)) {
            return true;
        } else {
            showInputPppoeErr(this.mPppoePasswordEditText, this.mPppoePasswordErrorTip, String.format(Locale.ENGLISH, getResources().getString(R.string.IDS_common_check_contain_msg), getResources().getString(R.string.IDS_common_password)));
            return false;
        }
    }

    /**
     * Shows the field's label followed by the invalid-input suffix, marks the field selected,
     * shakes it and moves focus to it. The text watcher clears both the tip and the selection on
     * the next edit.
     */
    private void showInputStaticIpErr(EditText editText, TextView textView, int i) {
        if (textView != null && editText != null) {
            textView.setText(getString(i) + getString(R.string.IDS_plugin_guide_mbb_input_invalid));
            textView.setVisibility(View.VISIBLE);
            editText.setSelected(true);
            editText.startAnimation(this.mShake);
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
        }
    }

    /**
     * Same presentation as showInputStaticIpErr, but with a complete message.
     */
    private void showInputPppoeErr(EditText editText, TextView textView, String str) {
        if (textView != null && editText != null) {
            textView.setText(str);
            textView.setVisibility(View.VISIBLE);
            editText.setSelected(true);
            editText.startAnimation(this.mShake);
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
        }
    }

    /**
     * ANDs two dotted IPv4 strings part by part; returns "" on invalid input.
     */
    private String ipPlusIpFirstPart(String str, String str2) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(str2)) {
            return "";
        }
        String[] split = str.split(ADDRESS_SPLIT_SYMBOL);
        String[] split2 = str2.split(ADDRESS_SPLIT_SYMBOL);
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < 4; i++) {
            if (i >= split.length || i >= split2.length) {
                return "";
            }
            try {
                stringBuffer.append((Integer.parseInt(split[i]) & Integer.parseInt(split2[i])) + ADDRESS_SPLIT_POINT);
            } catch (NumberFormatException e) {
                FileLogger.logWarn(TAG, e.toString());
                return "";
            }
        }
        String stringBuffer2 = stringBuffer.toString();
        // Drops the trailing dot added after the fourth part.
        return stringBuffer2.substring(0, stringBuffer2.length() - 1);
    }

    private boolean isSameSubnetAddress() {
        String[] split = this.mIpAddress.split(ADDRESS_SPLIT_SYMBOL);
        String[] split2 = this.mDefaultGateway.split(ADDRESS_SPLIT_SYMBOL);
        String[] split3 = this.mSubnetMask.split(ADDRESS_SPLIT_SYMBOL);
        for (int i = 0; i < 4; i++) {
            if (i >= split.length || i >= split2.length || i >= split3.length) {
                return false;
            }
            try {
                int parseInt = Integer.parseInt(split3[i]);
                if ((Integer.parseInt(split[i]) & parseInt) != (parseInt & Integer.parseInt(split2[i]))) {
                    return false;
                }
            } catch (NumberFormatException e) {
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs(e.toString()));
                return false;
            }
        }
        return true;
    }

    private boolean isObserveMaskSuccess(String str, String str2) {
        StringBuffer stringBuffer = new StringBuffer();
        StringBuffer stringBuffer2 = new StringBuffer();
        String[] split = str.split(ADDRESS_SPLIT_SYMBOL);
        String[] split2 = str2.split(ADDRESS_SPLIT_SYMBOL);
        for (int i = 0; i < 4; i++) {
            if (i >= split.length || i >= split2.length) {
                return false;
            }
            try {
                int parseInt = Integer.parseInt(split[i]);
                int parseInt2 = Integer.parseInt(split2[i]);
                stringBuffer.append((255 - (parseInt2 & parseInt)) + ADDRESS_SPLIT_POINT);
                stringBuffer2.append((255 - parseInt) + ADDRESS_SPLIT_POINT);
            } catch (NumberFormatException e) {
                FileLogger.logWarn(TAG, e.toString());
                return false;
            }
        }
        String stringBuffer3 = stringBuffer.toString();
        String stringBuffer4 = stringBuffer2.toString();
        if (stringBuffer3.length() == 0 || stringBuffer4.length() == 0) {
            return false;
        }
        String substring = stringBuffer3.substring(0, stringBuffer3.length() - 1);
        String substring2 = stringBuffer4.substring(0, stringBuffer4.length() - 1);
        if (TextUtils.equals("0.0.0.0", substring) || TextUtils.equals(substring, substring2)) {
            return false;
        }
        return true;
    }

    private boolean isSubnetMaskValid(String str) {
        if (TextUtils.equals("0.0.0.0", str) || TextUtils.equals(getString(R.string.IDS_Broadcast_Address), str)) {
            return false;
        }
        String[] split = str.split(ADDRESS_SPLIT_SYMBOL);
        if (split.length != 4) {
            return false;
        }
        // Once a part has a zero bit, every following part must be 0
        boolean z = false;
        for (int i = 0; i < 4; i++) {
            String str2 = split[i];
            if (TextUtils.isEmpty(str2)) {
                return false;
            }
            if (str2.contains(" ")) {
                return false;
            }
            if (str2.startsWith("0") && str2.length() != 1) {
                return false;
            }
            // StringUtils3.parseStringNum's result is range-checked, so any value outside 0 to 255
            // is rejected.
            int parseStringNum = StringUtils3.parseStringNum(str2);
            if (parseStringNum < 0 || parseStringNum > 255) {
                return false;
            }
            if (z && parseStringNum != 0) {
                return false;
            }
            // The first zero bit must not come before the lowest one bit. Example: 224 (11100000)
            // gives 3 and 2 and passes, while 160 (10100000) gives 1 and 2 and fails. For 0 the
            // values are 0 and -1.
            int leftMostZeroBitPos = getLeftMostZeroBitPos(parseStringNum);
            if (leftMostZeroBitPos < getRightMostZeroBitPos(parseStringNum)) {
                return false;
            }
            // Any part other than 255 sets the flag, so every later part has to be 0.
            if (leftMostZeroBitPos < 8) {
                z = true;
            }
        }
        return true;
    }

    /**
     * Returns the index of the first zero bit of an octet, counting from the most significant bit
     * as 0, or 8 when all bits are set. Example: 240 returns 4.
     */
    private int getLeftMostZeroBitPos(int i) {
        int i2 = 0;
        while (true) {
            String[] strArr = LEFT_ZERO_ARRAY;
            if (i2 >= strArr.length) {
                return strArr.length;
            }
            try {
                if ((Integer.parseInt(strArr[i2]) & i) == 0) {
                    return i2;
                }
                i2++;
            } catch (NumberFormatException e) {
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs(e.toString()));
                return LEFT_ZERO_ARRAY.length;
            }
        }
    }

    /**
     * Returns the index of the lowest set bit, counting from the most significant bit as 0, or -1
     * for 0. Example: 224 has bit 5 as its lowest set bit, so it returns 7 - 5 = 2.
     */
    private int getRightMostZeroBitPos(int i) {
        for (int i2 = 0; i2 < RIGHT_ZERO_ARRAY.length; i2++) {
            try {
                if (((Integer.parseInt(RIGHT_ZERO_ARRAY[i2]) & i) >> i2) == 1) {
                    return (RIGHT_ZERO_ARRAY.length - i2) - 1;
                }
            } catch (NumberFormatException e) {
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs(e.toString()));
                return -1;
            }
        }
        return -1;
    }

    /**
     * Requires exactly four non-empty parts with no spaces or leading zeros before
     * MeshRouterUtils.isValidIpAddress judges them. String.split drops trailing empty parts, so
     * "1.2.3." has three parts and fails, and "" gives one part and fails.
     */
    private boolean isIpAddressValid(String str) {
        String[] split = str.split(ADDRESS_SPLIT_SYMBOL);
        if (split.length != 4) {
            return false;
        }
        for (String str2 : split) {
            if (TextUtils.isEmpty(str2)) {
                return false;
            }
            if (str2.contains(" ")) {
                return false;
            }
            if (str2.startsWith("0") && str2.length() != 1) {
                return false;
            }
        }
        return MeshRouterUtils.isValidIpAddress(split);
    }

    /**
     * Rechecks after the user acted on an error. The flag makes the checks arm the 30 s timeout
     * and makes checkSimStatus keep polling.
     */
    private void redetectNetworkStatus() {
        this.mIsRecheckNetworkStatus = true;
        getSimState();
    }

    /**
     * Shows the progress layout and reads the PIN status, then branches on the cached
     * module-switch entry. Without a cradle-enabled switch it goes straight to the SIM path with a
     * SIM-only error title; otherwise it reads the cradle status first and uses the SIM-or-cable
     * title.
     */
    private void getSimState() {
        this.mProcessLayout.setVisibility(View.VISIBLE);
        this.mOfflineLayout.setVisibility(View.GONE);
        this.mLineConnectLayout.setVisibility(View.GONE);
        this.mEntity.getPinStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = null;
                if (!(baseEntityModel instanceof PinStatusEntityModel) || baseEntityModel.errorCode != 0) {
                    if (MbbGuideDiagnoseAndApnActivity.this.mPinStatusEntityModel == null) {
                        MbbGuideDiagnoseAndApnActivity.this.mPinStatusEntityModel = new PinStatusEntityModel();
                    }
                } else {
                    MbbGuideDiagnoseAndApnActivity.this.mPinStatusEntityModel = (PinStatusEntityModel) baseEntityModel;
                    EntityCache.putCache("pin-status", MbbGuideDiagnoseAndApnActivity.this.mPinStatusEntityModel);
                }
                BaseEntityModel cache = EntityCache.getCache("module-switch");
                if (cache instanceof GlobalModuleSwitchIoEntityModel) {
                    globalModuleSwitchIoEntityModel = (GlobalModuleSwitchIoEntityModel) cache;
                }
                if (globalModuleSwitchIoEntityModel == null || globalModuleSwitchIoEntityModel.getCradleEnabled() != 1) {
                    MbbGuideDiagnoseAndApnActivity mbbGuideDiagnoseAndApnActivity = MbbGuideDiagnoseAndApnActivity.this;
                    mbbGuideDiagnoseAndApnActivity.mNoSimCard = mbbGuideDiagnoseAndApnActivity.getString(R.string.IDS_plugin_guide_mbb_insert_sim_card);
                    MbbGuideDiagnoseAndApnActivity.this.mCenterView.setVisibility(View.GONE);
                    MbbGuideDiagnoseAndApnActivity.this.mOfflineSettingBtn.setVisibility(View.GONE);
                    // Arms the recheck timeout once; hasMessages keeps a repeated check from
                    // stacking another timeout.
                    if (MbbGuideDiagnoseAndApnActivity.this.mIsRecheckNetworkStatus && !MbbGuideDiagnoseAndApnActivity.this.mSimSettingHandler.hasMessages(MbbGuideDiagnoseAndApnActivity.MSG_GET_MONITORING_STATUS_TIME_OUT)) {
                        MbbGuideDiagnoseAndApnActivity.this.mSimSettingHandler.sendEmptyMessageDelayed(MbbGuideDiagnoseAndApnActivity.MSG_GET_MONITORING_STATUS_TIME_OUT, MbbGuideDiagnoseAndApnActivity.ONLINE_GET_MONITORING_STATUS_TIME_OUT);
                    }
                    MbbGuideDiagnoseAndApnActivity.this.mSimSettingHandler.sendEmptyMessage(MbbGuideDiagnoseAndApnActivity.MSG_GET_SIM_STATUS);
                    return;
                }
                MbbGuideDiagnoseAndApnActivity mbbGuideDiagnoseAndApnActivity2 = MbbGuideDiagnoseAndApnActivity.this;
                mbbGuideDiagnoseAndApnActivity2.mNoSimCard = mbbGuideDiagnoseAndApnActivity2.getString(R.string.IDS_plugin_guide_mbb_insert_sim_or_line);
                MbbGuideDiagnoseAndApnActivity.this.mCenterView.setVisibility(View.VISIBLE);
                MbbGuideDiagnoseAndApnActivity.this.mOfflineSettingBtn.setVisibility(View.VISIBLE);
                MbbGuideDiagnoseAndApnActivity.this.getDefaultCradleStatus();
            }
        });
    }

    /**
     * Reads the cradle status. On success it starts the DHCP read, caches the status and shows the
     * reported mode. Then status 901 finishes to Wi-Fi setup, a cable-connected state shows the
     * online line-connect layout, and anything else falls through to the SIM path.
     */
    private void getDefaultCradleStatus() {
        this.mEntity.getCradleStatusInfo(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                Message obtainMessage = MbbGuideDiagnoseAndApnActivity.this.mWanSettingHandler.obtainMessage();
                if (!(baseEntityModel instanceof CradleStatusInfoEntityModel) || baseEntityModel.errorCode != 0) {
                    // The failure goes to mSimSettingHandler, which shows the network error with
                    // retry.
                    MbbGuideDiagnoseAndApnActivity.this.mSimSettingHandler.sendEmptyMessage(MbbGuideDiagnoseAndApnActivity.MSG_GET_STATUS_ERROR);
                    return;
                }
                MbbGuideDiagnoseAndApnActivity.this.getDhcpData();
                MbbGuideDiagnoseAndApnActivity.this.mDefaultCradleStatus = (CradleStatusInfoEntityModel) baseEntityModel;
                EntityCache.putCache("status-info", MbbGuideDiagnoseAndApnActivity.this.mDefaultCradleStatus);
                Integer.valueOf(MbbGuideDiagnoseAndApnActivity.this.mDefaultCradleStatus.getConnectStatus());
                MbbGuideDiagnoseAndApnActivity mbbGuideDiagnoseAndApnActivity = MbbGuideDiagnoseAndApnActivity.this;
                mbbGuideDiagnoseAndApnActivity.mCurrentId = mbbGuideDiagnoseAndApnActivity.mDefaultCradleStatus.getConnectionMode();
                if (MbbGuideDiagnoseAndApnActivity.this.mCurrentId > 5) {
                    MbbGuideDiagnoseAndApnActivity.this.mCurrentId = 0;
                }
                MbbGuideDiagnoseAndApnActivity mbbGuideDiagnoseAndApnActivity2 = MbbGuideDiagnoseAndApnActivity.this;
                mbbGuideDiagnoseAndApnActivity2.showCurrentInputLayout(mbbGuideDiagnoseAndApnActivity2.mCurrentId);
                Bundle bundle = new Bundle();
                bundle.putSerializable(MbbGuideDiagnoseAndApnActivity.CRADLE_INFO_RESPONSE_ENTITY, MbbGuideDiagnoseAndApnActivity.this.mDefaultCradleStatus);
                obtainMessage.setData(bundle);
                if (MbbGuideDiagnoseAndApnActivity.this.mDefaultCradleStatus.getConnectStatus() == 901) {
                    MbbGuideDiagnoseAndApnActivity.this.mWanSettingHandler.sendEmptyMessage(MbbGuideDiagnoseAndApnActivity.MSG_GET_CRADLE_FINISH);
                } else if (MbbGuideDiagnoseAndApnActivity.this.isCableConnected()) {
                    obtainMessage.what = MSG_CRADLE_ONLINE_STATUS;
                    obtainMessage.sendToTarget();
                } else {
                    if (MbbGuideDiagnoseAndApnActivity.this.mIsRecheckNetworkStatus && !MbbGuideDiagnoseAndApnActivity.this.mSimSettingHandler.hasMessages(MbbGuideDiagnoseAndApnActivity.MSG_GET_MONITORING_STATUS_TIME_OUT)) {
                        MbbGuideDiagnoseAndApnActivity.this.mSimSettingHandler.sendEmptyMessageDelayed(MbbGuideDiagnoseAndApnActivity.MSG_GET_MONITORING_STATUS_TIME_OUT, MbbGuideDiagnoseAndApnActivity.ONLINE_GET_MONITORING_STATUS_TIME_OUT);
                    }
                    MbbGuideDiagnoseAndApnActivity.this.mSimSettingHandler.sendEmptyMessage(MbbGuideDiagnoseAndApnActivity.MSG_GET_SIM_STATUS);
                }
            }
        });
    }

    /**
     * Queries the monitoring status. The string "901" finishes to Wi-Fi setup and ends any
     * recheck; otherwise the SIM state decides the next step, and a failed read shows the
     * network-status error.
     */
    private void getMonitoringStatus() {
        this.mEntity.getMonitoringStatus(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (!(baseEntityModel instanceof MonitoringStatusEntityModel) || baseEntityModel.errorCode != 0) {
                    MbbGuideDiagnoseAndApnActivity.this.mSimSettingHandler.sendEmptyMessage(MbbGuideDiagnoseAndApnActivity.MSG_GET_STATUS_ERROR);
                    return;
                }
                MonitoringStatusEntityModel monitoringStatusEntityModel = (MonitoringStatusEntityModel) baseEntityModel;
                monitoringStatusEntityModel.getConnectionStatus();
                if (TextUtils.equals("901", monitoringStatusEntityModel.getConnectionStatus())) {
                    if (MbbGuideDiagnoseAndApnActivity.this.mIsRecheckNetworkStatus) {
                        MbbGuideDiagnoseAndApnActivity.this.mIsRecheckNetworkStatus = false;
                        MbbGuideDiagnoseAndApnActivity.this.mSimSettingHandler.removeMessages(MbbGuideDiagnoseAndApnActivity.MSG_GET_MONITORING_STATUS_TIME_OUT);
                    }
                    MbbGuideDiagnoseAndApnActivity.this.mWanSettingHandler.sendEmptyMessage(MbbGuideDiagnoseAndApnActivity.MSG_GET_CRADLE_FINISH);
                    return;
                }
                MbbGuideDiagnoseAndApnActivity.this.checkSimStatus(monitoringStatusEntityModel);
            }
        });
    }

    /**
     * Picks the first match: sim state 255 gives the no-SIM error, 260 or 261 the PIN/PUK error,
     * and a simlock status of 1 the SIM-lock error. With none of these, a recheck re-polls in 3 s.
     * Outside a recheck, or with no PIN model, the dial-up profiles decide between the two APN
     * errors.
     */
    private void checkSimStatus(MonitoringStatusEntityModel monitoringStatusEntityModel) {
        PinStatusEntityModel pinStatusEntityModel = this.mPinStatusEntityModel;
        if (pinStatusEntityModel != null) {
            if (pinStatusEntityModel.getSimState() == 255) {
                this.mSimSettingHandler.sendEmptyMessage(MSG_ERROR_NO_SIM_CARD);
                return;
            } else if (this.mPinStatusEntityModel.getSimState() == 260 || this.mPinStatusEntityModel.getSimState() == 261) {
                this.mSimSettingHandler.sendEmptyMessage(MSG_ERROR_PIN_OR_PUK_LOCK);
                return;
            } else if (monitoringStatusEntityModel.getSimlockStatus() == 1) {
                this.mSimSettingHandler.sendEmptyMessage(MSG_ERROR_SIM_LOCK);
                return;
            } else if (this.mIsRecheckNetworkStatus) {
                this.mSimSettingHandler.sendEmptyMessageDelayed(MSG_GET_SIM_STATUS, ONLINE_GET_MONITORING_STATUS_DELAY_TIME);
                return;
            } else {
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs("checkSimStatus() has no match value"));
            }
        }
        getDialUpProfiles();
    }

    /**
     * True only when the cradle status is 1 and the mode is 2, 3 or 4, which are the PPPoE,
     * dynamic IP and static IP constants.
     */
    private boolean isCableConnected() {
        return this.mDefaultCradleStatus.getCradleStatus() == 1 && (this.mDefaultCradleStatus.getConnectionMode() == 2 || this.mDefaultCradleStatus.getConnectionMode() == 3 || this.mDefaultCradleStatus.getConnectionMode() == 4);
    }

    /**
     * A failed read gives the network-status error. A missing or empty profile list gives the
     * no-APN error, and any profile at all gives the APN-not-connected error.
     */
    private void getDialUpProfiles() {
        this.mEntity.getDialupProfiles(new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                DialupProfileResponseEntityModel dialupProfileResponseEntityModel;
                int size;
                if (baseEntityModel instanceof DialupProfileResponseEntityModel) {
                    dialupProfileResponseEntityModel = (DialupProfileResponseEntityModel) baseEntityModel;
                } else {
                    dialupProfileResponseEntityModel = null;
                }
                if (dialupProfileResponseEntityModel == null || dialupProfileResponseEntityModel.errorCode != 0) {
                    MbbGuideDiagnoseAndApnActivity.this.mSimSettingHandler.sendEmptyMessage(MbbGuideDiagnoseAndApnActivity.MSG_GET_STATUS_ERROR);
                    return;
                }
                if (dialupProfileResponseEntityModel.getProfileList() != null) {
                    size = dialupProfileResponseEntityModel.getProfileList().size();
                } else {
                    size = 0;
                }
                if (dialupProfileResponseEntityModel.getProfileList() == null || dialupProfileResponseEntityModel.getProfileList().isEmpty()) {
                    MbbGuideDiagnoseAndApnActivity.this.mSimSettingHandler.sendEmptyMessage(MbbGuideDiagnoseAndApnActivity.MSG_ERROR_NO_APN);
                } else {
                    MbbGuideDiagnoseAndApnActivity.this.mSimSettingHandler.sendEmptyMessage(MbbGuideDiagnoseAndApnActivity.MSG_ERROR_APN_NOT_CONNECT);
                }
            }
        });
    }

    /**
     * Switches to the offline error layout for code i and records the code for the retry button.
     * It also marks the screen offline, so a later connect jumps straight to Wi-Fi setup. The
     * settings-and-skip row and the skip text are shown first because handleErrMode may hide them
     * again.
     */
    private void showErrorLayout(int i) {
        this.mErrorMode = i;
        this.mSettingAndSkipLayout.setVisibility(View.VISIBLE);
        this.mOfflineSkipTextTip.setVisibility(View.VISIBLE);
        handleErrMode(i);
        this.mIsOffline = true;
        this.mLineSkipTextTip.setVisibility(View.GONE);
        this.mProcessLayout.setVisibility(View.GONE);
        this.mTitle.setVisibility(View.VISIBLE);
        this.mOfflineLayout.setVisibility(View.VISIBLE);
        this.mLineConnectLayout.setVisibility(View.GONE);
        dismissWaitingDialogBase();
        this.mConnectBtn.setText(getResources().getString(R.string.IDS_plugin_internet_next));
    }

    /**
     * Sets the title, message and retry label for each error code. The network-status error hides
     * the settings-and-skip row, and the PIN/PUK error hides the skip text when
     * CommonLibUtils.isLocalVerSion() is true. Other codes leave the texts as they were.
     */
    private void handleErrMode(int i) {
        if (i != MSG_GET_STATUS_ERROR) {
            if (i != MSG_ERROR_NO_SIM_CARD) {
                if (i != MSG_ERROR_PIN_OR_PUK_LOCK) {
                    if (i != MSG_ERROR_SIM_LOCK) {
                        if (i != MSG_ERROR_NO_APN) {
                            if (i == MSG_ERROR_APN_NOT_CONNECT) {
                                // The APN titles put the literal "APN" in front of a localized
                                // failure text.
                                this.mErrorTitle.setText("APN" + getString(R.string.IDS_plugin_onekey_diagnose_access_fail));
                                this.mErrorMessage.setText(R.string.IDS_plugin_onekey_diagnose_tip_apn_parameter);
                                this.mOfflineRetry.setText(R.string.IDS_plugin_guide_mbb_modify_config);
                                return;
                            }
                            return;
                        }
                        this.mErrorTitle.setText("APN" + getString(R.string.IDS_plugin_onekey_diagnose_access_fail));
                        this.mErrorMessage.setText(R.string.IDS_plugin_onekey_diagnose_tip_apn_null);
                        this.mOfflineRetry.setText(R.string.IDS_plugin_guide_mbb_new_config);
                        return;
                    }
                    this.mErrorTitle.setText(getString(R.string.IDS_plugin_onekey_diagnose_sim_card) + getString(R.string.IDS_plugin_setting_simlock_locked));
                    this.mErrorMessage.setText(R.string.IDS_plugin_onekey_diagnose_simlock_tip);
                    this.mOfflineRetry.setText(R.string.IDS_plugin_onekey_diagnose_unlock);
                    return;
                }
                this.mErrorTitle.setText(getString(R.string.IDS_plugin_onekey_diagnose_pin_puk_lock) + getString(R.string.IDS_plugin_setting_simlock_locked));
                this.mErrorMessage.setText(R.string.IDS_plugin_guide_mbb_unlock_tip);
                this.mOfflineRetry.setText(R.string.IDS_plugin_onekey_diagnose_unlock);
                if (CommonLibUtils.isLocalVerSion()) {
                    this.mOfflineSkipTextTip.setVisibility(View.GONE);
                }
            } else {
                this.mErrorTitle.setText(this.mNoSimCard);
                this.mErrorMessage.setText(R.string.IDS_plugin_guide_mbb_restart_device);
                this.mOfflineRetry.setText(R.string.IDS_plugin_internet_retry);
            }
        } else {
            this.mSettingAndSkipLayout.setVisibility(View.GONE);
            this.mErrorTitle.setText(R.string.network_unusual);
            this.mErrorMessage.setText(R.string.update_network_error);
            this.mOfflineRetry.setText(R.string.IDS_plugin_internet_retry);
        }
    }

    @Override
    public void onResume() {
        // Screen-capture hiding is switched on while the screen is in front and switched off again
        // in onPause.
        super.onResume();
        CommonLibUtils.hideScreenCapture(this, true);
    }

    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    /**
     * Out-of-range modes are shown as mode 0. Modes 0 to 2 show the PPPoE fields, 4 the static IP
     * fields, and 3 and 5 neither. The Connect button is then re-evaluated, because its rule
     * depends on which layout is visible.
     */
    private void showCurrentInputLayout(int i) {
        if (i > 5 || i < 0) {
            i = 0;
        }
        this.mInputEditTextTips.setText(this.mContext.getString(CONNECT_TYPE_TIPS[i]));
        this.mCurrentConnectType.setText(this.mContext.getString(DEFAULT_CONNECT_TYPES[i]));
        if (i != 3) {
            if (i == 4) {
                this.mInputBroadBandLayout.setVisibility(View.GONE);
                this.mInputStaticIpLayout.setVisibility(View.VISIBLE);
            } else if (i != 5) {
                this.mInputBroadBandLayout.setVisibility(View.VISIBLE);
                this.mInputStaticIpLayout.setVisibility(View.GONE);
            } else {
                this.mInputBroadBandLayout.setVisibility(View.GONE);
                this.mInputStaticIpLayout.setVisibility(View.GONE);
            }
        } else {
            this.mInputBroadBandLayout.setVisibility(View.GONE);
            this.mInputStaticIpLayout.setVisibility(View.GONE);
        }
        checkConnectBtnEnable();
    }

    private void getCradleStatus() {
        // Starts the detect loop with the shared callback, so detectCount keeps its last value,
        // which each earlier loop reset to 0 when it ended.
        this.mEntity.getCradleStatusInfo(this.mDetectCradleStatus);
    }

    private void showCradleErr(String str) {
        this.mCradleErrTip.setVisibility(View.VISIBLE);
        this.mCradleErrTip.setText(str);
    }

    /**
     * isOfflineSetting is passed as the is_offline_setting extra; it is true only when the post
     * followed an error layout.
     */
    private void jumpToWifiSetting(boolean isOfflineSetting) {
        Intent intent = new Intent();
        intent.setClass(this, MbbGuideWifiSettingActivity.class);
        intent.putExtra("is_offline_setting", isOfflineSetting);
        jumpActivity(this, intent, true);
    }

    /**
     * Writes the chosen mode into mBasicInfo, adds PPPoE credentials for modes 0 to 2 (auth 0) or
     * static IP values for mode 4, and returns early on invalid input. Other modes are posted with
     * only the mode changed. After a successful post, an offline screen or mode 5 leaves at once
     * for Wi-Fi setup, and any other case starts status polling 10 s later.
     */
    private void setCradleType(int i) {
        this.mBasicInfo.setConnectionMode(i);
        if (i == 0 || i == 1 || i == 2) {
            // The PPPoE fields are read untrimmed, unlike the static IP fields captured in
            // onClick.
            String obj = this.mPppoeUserNameEditText.getText().toString();
            String obj2 = this.mPppoePasswordEditText.getText().toString();
            if (!isPppoeInputValid(obj, obj2)) {
                return;
            }
            this.mBasicInfo.setPppoeUser(obj);
            this.mBasicInfo.setPppoePwd(obj2);
            this.mBasicInfo.setPppoeAuth(0);
        } else if (i != 4) {
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("cradleConnectType has no matcher"));
        } else if (!isStaticIpInputValid()) {
            return;
        } else {
            this.mBasicInfo.setIpAddress(this.mIpAddress);
            this.mBasicInfo.setNetMask(this.mSubnetMask);
            this.mBasicInfo.setGateway(this.mDefaultGateway);
            this.mBasicInfo.setPrimaryDns(this.mPrimaryDnsServer);
        }
        showWaitingDialogBase(getResources().getString(R.string.IDS_common_connecting));
        this.mEntity.postCradleBasicInfo(this.mBasicInfo, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // A failed post dismisses the dialog through the handler and shows the
                // setting-failed tip; no polling starts.
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    MbbGuideDiagnoseAndApnActivity.this.mWanSettingHandler.sendEmptyMessage(MbbGuideDiagnoseAndApnActivity.MSG_DISMISS_DIALOG);
                    FileLogger.writeLog(5, MbbGuideDiagnoseAndApnActivity.TAG, FileLogger.joinArgs("post cradle/basic-info error"));
                    MbbGuideDiagnoseAndApnActivity mbbGuideDiagnoseAndApnActivity = MbbGuideDiagnoseAndApnActivity.this;
                    mbbGuideDiagnoseAndApnActivity.showCradleErr(mbbGuideDiagnoseAndApnActivity.getString(R.string.IDS_common_setting_failed));
                    return;
                }
                if (MbbGuideDiagnoseAndApnActivity.this.mIsOffline || MbbGuideDiagnoseAndApnActivity.this.mCurrentId == 5) {
                    MbbGuideDiagnoseAndApnActivity.this.dismissWaitingDialogBase();
                    MbbGuideDiagnoseAndApnActivity mbbGuideDiagnoseAndApnActivity = MbbGuideDiagnoseAndApnActivity.this;
                    mbbGuideDiagnoseAndApnActivity.jumpToWifiSetting(mbbGuideDiagnoseAndApnActivity.mIsOffline);
                    return;
                }
                MbbGuideDiagnoseAndApnActivity.this.mWanSettingHandler.sendEmptyMessageDelayed(MSG_POST_CRADLE_SUCCESS, MbbGuideDiagnoseAndApnActivity.ONLINE_GET_CRADLE_DELAY_TIME);
            }
        });
    }

    /**
     * Each field clears its own error tip on edit and re-evaluates the Connect button.
     */
    private void addTextChangeListener() {
        EditText editText = this.mPppoeUserNameEditText;
        editText.addTextChangedListener(getTextWatcher(this.mPppoeUserNameErrorTip, editText));
        EditText editText2 = this.mPppoePasswordEditText;
        editText2.addTextChangedListener(getTextWatcher(this.mPppoePasswordErrorTip, editText2));
        EditText editText3 = this.mNetAddressEditText;
        editText3.addTextChangedListener(getTextWatcher(this.mNetAddressErrTip, editText3));
        EditText editText4 = this.mSubnetAddressEditText;
        editText4.addTextChangedListener(getTextWatcher(this.mSubnetAddressErrTip, editText4));
        EditText editText5 = this.mDefaultAddressEditText;
        editText5.addTextChangedListener(getTextWatcher(this.mDefaultAddressErrTip, editText5));
        EditText editText6 = this.mDnsServerEditText;
        editText6.addTextChangedListener(getTextWatcher(this.mDnsServerErrTip, editText6));
    }

    /**
     * The error tip is hidden and the field's selected state cleared only when the tip is visible,
     * which undoes showInputStaticIpErr and showInputPppoeErr.
     */
    private TextWatcher getTextWatcher(final TextView textView, final EditText editText) {
        return new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                MbbGuideDiagnoseAndApnActivity.this.checkConnectBtnEnable();
                if (textView.getVisibility() == 0) {
                    textView.setVisibility(View.GONE);
                    editText.setSelected(false);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
        };
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        // Request 20002 with a null intent is ignored apart from the super call. For PIN/PUK,
        // results 20 or 21 recheck and result 19 opens PUK unlock. For SIM lock, a recheck runs
        // once the cached simlock-status is not enabled. For APN, a recheck runs on result 22 or
        // when ModifyProfile is true.
        if (i != 20002 || intent != null) {
            if (i != REQUEST_PIN_PUK_CODE) {
                if (i != REQUEST_SIM_CODE) {
                    if (i != REQUEST_APN_CODE) {
                        if (i == 20002) {
                            this.mBundle = intent.getExtras();
                            Bundle bundle = this.mBundle;
                            if (bundle != null) {
                                // The selection screen returns the mode under
                                // mbb_guide_select_connect_type; if the extras are missing, the
                                // previous mode stays.
                                this.mCurrentId = bundle.getInt("mbb_guide_select_connect_type");
                            }
                            showCurrentInputLayout(this.mCurrentId);
                            checkConnectBtnEnable();
                        }
                    } else {
                        // SafeIntent defaults ModifyProfile to true, so a result without the extra
                        // also triggers a recheck.
                        boolean booleanExtra = new SafeIntent(intent).getBooleanExtra("ModifyProfile", true);
                        if (i2 == 22 || booleanExtra) {
                            redetectNetworkStatus();
                        }
                    }
                } else {
                    PinSimLockEntityModel pinSimLockEntityModel = null;
                    if (EntityCache.getCache("simlock-status") instanceof PinSimLockEntityModel) {
                        pinSimLockEntityModel = (PinSimLockEntityModel) EntityCache.getCache("simlock-status");
                    }
                    if (pinSimLockEntityModel != null && pinSimLockEntityModel.getSimLockEnable() != 1) {
                        redetectNetworkStatus();
                    }
                }
            } else if (i2 == 21 || i2 == 20) {
                redetectNetworkStatus();
            } else if (this.mPinStatusEntityModel != null && i2 == 19) {
                // The model is switched to 261, so a retry from the error layout now opens PUK
                // unlock as well.
                this.mPinStatusEntityModel.setSimState(261);
                Intent intent2 = new Intent();
                intent2.putExtra("from_guide", true);
                intent2.setClass(this.mContext, PukUnlockActivity.class);
                startActivityForResult(intent2, REQUEST_PIN_PUK_CODE);
            }
        }
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public void onBackPressed() {
        // Back opens the base class's exit dialog with false instead of the default back handling.
        showExitDialog(false);
    }
}
