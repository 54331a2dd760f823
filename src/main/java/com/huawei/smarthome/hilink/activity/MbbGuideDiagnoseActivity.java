/*
 * Runs the wired-broadband step of a setup guide for a mobile broadband device with a cradle. It
 * reads the SIM pin status and then the cradle status, and the result picks one of three screens:
 * progress, offline, or a connection form for PPPoE or static IP. Device requests go through
 * mEntity with callbacks. Most screen switches are posted to mWanSettingHandler, whose processMsg
 * changes the visible layouts. When connect is pressed, setCradleType validates the visible form
 * and posts the basic info model. It then either jumps to the Wi-Fi setting activity or waits 10
 * seconds and polls the cradle status every 1.5 seconds until it connects, fails or runs out of
 * retries.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.MeshRouterUtils;
import cafebabe.NumberParser2;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleBasicInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleStatusInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DhcpSettingsEntity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.inspection.model.OnTimeCallback;
import com.huawei.mw.plugin.inspection.model.TimerTask;
import com.huawei.smarthome.hilink.R;

import java.util.Locale;

/**
 * The activity is its own click listener for the type menu, skip links, retry and connect buttons,
 * and its own listener for the show-password box. onClick tells the views apart by id.
 */
public class MbbGuideDiagnoseActivity extends HiLinkBaseActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {
    private static final String TAG = "MbbGuideDiagnoseActivity";

    /**
     * Bundle key under which getDefaultCradleStatus attaches the fetched status to the handler
     * message.
     */
    private static final String CRADLE_INFO_RESPONSE_ENTITY = "cradle_info_response_entity";

    /**
     * Single-bit values from the lowest bit up. getRightMostZeroBitPos parses them and tests each
     * bit of a mask octet in this order.
     */
    private static final String[] RIGHT_ZERO_ARRAY = {
            "1", "2", "4", "8", "16", "32", "64", "128"};

    /**
     * The same bit values from the highest bit down. The index of the first value that is clear in
     * an octet equals its count of leading one bits, e.g. 224 (11100000) gives index 3.
     */
    private static final String[] LEFT_ZERO_ARRAY = {
            "128", "64", "32", "16", "8", "4", "2", "1"};

    /**
     * Message codes for mWanSettingHandler; each one maps to one case in processMsg.
     */
    private static final int MSG_DISMISS_DIALOG = 2100;

    private static final int MSG_CRADLE_ONLINE_STATUS = 2200;

    private static final int MSG_CRADLE_OFFLINE_STATUS = 2300;

    private static final int MSG_CRADLE_OFFLINE_CONFIG = 2400;

    private static final int MSG_POST_CRADLE_SUCCESS = 2500;

    private static final int MSG_GET_CRADLE_FINISH = 2600;

    /**
     * Connection mode values double as indexes into DEFAULT_CONNECT_TYPES and CONNECT_TYPE_TIPS,
     * so the usable range is 0 to 5. Values outside it are replaced by automatic mode before
     * indexing.
     */
    private static final int CRADLE_CONNECTION_MODE_MIN_INDEX = 0;

    private static final int CRADLE_CONNECTION_MODE_AUTO = 0;

    private static final int CRADLE_CONNECTION_MODE_DYNAMIC_IP = 3;

    private static final int CRADLE_CONNECTION_MODE_STATIC_IP = 4;

    private static final int CRADLE_CONNECTION_MODE_LAN_ONLY = 5;

    private static final int CRADLE_CONNECTION_MODE_MAX_INDEX = 5;

    /**
     * Values of getCradleStatus: 0 means the cradle reports out of place and 1 means in place.
     */
    private static final int CRADLE_STATUS_OUT_PLACE = 0;

    private static final int CRADLE_STATUS_IN_PLACE = 1;

    /**
     * Result of getLeftMostZeroBitPos when an octet has no zero bit (255). Any smaller result
     * means the octet holds a zero bit.
     */
    private static final int BIT_POS_EIGHT = 8;

    private static final int IP_MAX_NUM = 255;

    private static final int IP_MIN_NUM = 0;

    /**
     * Connect status codes read from the cradle status model. 901 is connected and 904 to 909 are
     * final failures handled by handleMsg and handleConnectStatus; any other value keeps polling.
     */
    private static final int CRADLE_CONNECTION_MODE_CONNECTED = 901;

    private static final int CRADLE_CONNECTION_MODE_PPPOE_DYNAMIC = 1;

    private static final int CRADLE_CONNECTION_MODE_PPPOE = 2;

    private static final int DETECT_COUNT_ZERO = 0;

    private static final int CRADLE_CONNECTION_MODE_CONNECT_FAIL = 904;

    private static final int CRADLE_CONNECTION_MODE_NO_USERNAME = 905;

    private static final int CRADLE_CONNECTION_MODE_PASSWORD_ERROR = 906;

    private static final int CRADLE_CONNECTION_MODE_MAC_RESTRICTED = 907;

    private static final int CRADLE_CONNECTION_MODE_ACCOUNT_RESTRICTED = 908;

    private static final int CRADLE_CONNECTION_MODE_UNKNOWN_ERROR = 909;

    /**
     * String.split takes a regular expression, so the dot is escaped; ADDRESS_SPLIT_POINT is the
     * plain form used to join octets back together.
     */
    private static final String ADDRESS_SPLIT_SYMBOL = "\\.";

    private static final String ADDRESS_SPLIT_POINT = ".";

    /**
     * Wait in milliseconds, in the online path of setCradleType, between a successful post and the
     * first status poll.
     */
    private static final long ONLINE_GET_CRADLE_DELAY_TIME = 10000;

    private static final int PPPOE_AUTH_AUTO = 0;

    private static final int DEFAULT_FAIL = -1;

    /**
     * Full-width comma. It is checked after the ASCII comma when locating the clickable part of
     * the offline hint.
     */
    private static final String CHINESE_COMMA = "，";

    private static final String ENGLISH_COMMA = ",";

    private static final String EMPTY_CONTENT_STRING = "";

    /**
     * A single space; any address octet that contains it is rejected.
     */
    private static final String EMPTY_CONNECTION_STRING = " ";

    /**
     * Delay in milliseconds between cradle status polls while the connect status is neither
     * connected nor a known failure.
     */
    private static final int TIME_OUT = 1500;

    private static final int ADDRESS_LENGTH = 4;

    private static final String ZERO_STR = "0";

    private static final String PRIMARY_DNS_SERVER_MIN = "0.0.0.0";

    /**
     * Number of poll responses allowed before the attempt is reported as failed; the error is
     * shown on the 21st response.
     */
    private static final int DETECT_MAX_COUNT = 20;

    /**
     * SIM state that counts as no usable SIM. A missing pin status model counts the same way, and
     * both disable the SIM shortcut to the Wi-Fi setting step.
     */
    private static final int SIM_STATE_INVALID_CARD = 255;

    /**
     * Label per connection mode, indexed by mode 0 to 5, in the same order as the mode constants.
     */
    private static final int[] DEFAULT_CONNECT_TYPES = {
            R.string.IDS_plugin_guide_mbb_auto_cradle,
            R.string.IDS_plugin_guide_mbb_pppoe_dynamic_cradle,
            R.string.IDS_plugin_guide_mbb_pppoe_cradle,
            R.string.IDS_plugin_guide_mbb_dynamic_ip_cradle,
            R.string.edit_network_static_ip,
            R.string.IDS_plugin_guide_mbb_lan_only_cradle};

    /**
     * Hint text per connection mode, indexed the same way as DEFAULT_CONNECT_TYPES.
     */
    private static final int[] CONNECT_TYPE_TIPS = {
            R.string.IDS_plugin_guide_mbb_best_cradle_tip,
            R.string.IDS_plugin_guide_mbb_mix_cradle_tip,
            R.string.IDS_plugin_internet_tips,
            R.string.IDS_plugin_guide_mbb_auto_cradle_tip,
            R.string.IDS_plugin_guide_mbb_input_broadband_ip,
            R.string.IDS_plugin_guide_mbb_mobile_net_tip};

    /**
     * Request API for every device call in this activity; each call answers through a
     * ResponseCallback4.
     */
    private HiLinkRequestApi mEntity = Entity.getCurrentImpl();

    private Context mContext;

    private CustomTitle mTitle;

    private Button mConnectBtn;

    private CheckBox mShowPwdCheckBox;

    private EditText mPppoeUserNameEditText;

    private EditText mPppoeCipherEditText;

    private EditText mNetAddressEditText;

    private EditText mSubNetAddressEditText;

    private EditText mDefaultAddressEditText;

    private EditText mDnsServerEditText;

    private TextView mLineSkipTextTip;

    private TextView mOfflineSkipTextTip;

    private TextView mOfflineSettingBtn;

    private TextView mCradleErrorTip;

    private TextView mCurrentConnectType;

    private TextView mInputEditTextTips;

    private TextView mProcessWelcomeTip;

    private RelativeLayout mSelectConnectType;

    private LinearLayout mInputBroadBandLayout;

    private LinearLayout mInputStaticIpLayout;

    /**
     * Currently chosen connection mode. It starts at automatic and is overwritten by the device
     * status, the offline config link or the type picker result; setCradleType posts this value.
     */
    private int mCurrentId = 0;

    /**
     * Model posted by setCradleType. initComplete replaces it with the device's current basic info
     * when that request succeeds; the connect button then overwrites the mode and the fields of
     * the chosen type.
     */
    private CradleBasicInfoIoEntityModel mBasicInfo = new CradleBasicInfoIoEntityModel();

    /**
     * DHCP settings used by the static IP checks. getDhcpData fills them once the default status
     * arrives; until then the empty model created here is used.
     */
    private DhcpSettingsEntity mDhcpSettingsEntity = new DhcpSettingsEntity();

    /**
     * Stays null until a pin status request succeeds, and null counts as no SIM inserted.
     */
    private PinStatusEntityModel mPinStatusEntityModel;

    /**
     * Status read at startup; it decides the first screen and the mode shown by the offline config
     * link.
     */
    private CradleStatusInfoEntityModel mDefaultCradleStatus = new CradleStatusInfoEntityModel();

    private FrameLayout mProcessLayout;

    private FrameLayout mOfflineLayout;

    private FrameLayout mLineConnectLayout;

    private Button mOfflineRetry;

    /**
     * Set to true when the offline screen is shown and back to false on the online screen. While
     * true, polling ignores the out-of-place state, and a successful post goes straight to the
     * Wi-Fi step with is_offline_setting set.
     */
    private boolean mIsOffline = false;

    /**
     * Shake animation played on a field that fails validation.
     */
    private Animation mShake;

    /**
     * Static IP inputs, copied and trimmed from the edit texts when connect is pressed. The
     * validators read these fields, not the views.
     */
    private String mIpAddress = "";

    private String mSubnetMask = "";

    private String mDefaultGateway = "";

    private String mPrimaryDnsServer = "";

    /**
     * Schedules the next status poll. It is created in initView, so polling cannot start before
     * that.
     */
    private TimerTask mTimer;

    /**
     * Error lines under each input. The show...Error helpers fill and show them, and the field's
     * TextWatcher hides them on the next edit.
     */
    private TextView mNetAddressErrorTip;

    private TextView mSubNetAddressErrorTip;

    private TextView mDefaultAddressErrorTip;

    private TextView mDnsServerErrorTip;

    private TextView mPppoeUserNameErrorTip;

    private TextView mPppoeCipherErrorTip;

    /**
     * Fires after TIME_OUT and requests the status again with the same callback, which forms the
     * poll loop. It is skipped once the activity is finishing.
     */
    private OnTimeCallback detectStatusTimeCallback = new OnTimeCallback() {
        @Override
        public void onTime() {
            if (isFinishing()) {
                return;
            }
            mEntity.getCradleStatusInfo(mDetectCradleStatus);
        }
    };

    /**
     * Number of successful poll responses in the current attempt. It is reset to 0 on every final
     * outcome, so a later attempt starts fresh.
     */
    private int detectCount = 0;

    /**
     * Handles each poll response. A failed request ends the attempt with a generic error, and an
     * out-of-place cradle while online switches to the offline screen. Otherwise the connect
     * status decides between finish, error and another poll.
     */
    private ResponseCallback4 mDetectCradleStatus = new ResponseCallback4() {
        @Override
        public void onResponse(BaseEntityModel baseEntity) {
            if (baseEntity == null || baseEntity.errorCode != 0) {
                mWanSettingHandler.sendEmptyMessage(MSG_DISMISS_DIALOG);
                detectCount = 0;
                showCradleError(getString(R.string.IDS_plugin_settings_lansetting_connect_failed));
                return;
            }
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("detectCradleStatus detectCount:",
                    detectCount));
            // Counted only after the request succeeded, so a failed request ends the attempt
            // instead of using up a retry.
            detectCount += 1;
            CradleStatusInfoEntityModel entityCradleStatus = null;
            if (baseEntity instanceof CradleStatusInfoEntityModel) {
                entityCradleStatus = (CradleStatusInfoEntityModel) baseEntity;
            }
            // A response of another model type stops polling, with no new timeout and no counter
            // reset.
            if (entityCradleStatus == null) {
                return;
            } else if (mIsOffline || entityCradleStatus.getCradleStatus() != CRADLE_STATUS_OUT_PLACE) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("detectCount:", detectCount));
                // Example: responses 1 to 20 may reschedule. Response 21 has detectCount 21 > 20
                // and ends with the connect failed message, after roughly 30 seconds of 1.5 second
                // waits plus request time.
                if (detectCount > DETECT_MAX_COUNT) {
                    mWanSettingHandler.sendEmptyMessage(MSG_DISMISS_DIALOG);
                    showCradleError(getString(R.string.IDS_plugin_settings_lansetting_connect_failed));
                    detectCount = 0;
                    return;
                }
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("entityCradleStatus connect status:",
                        entityCradleStatus.getConnectStatus()));
                // In dynamic IP mode every failure code gives the same IP lookup message; the
                // other modes get a message per code.
                if (entityCradleStatus.getConnectionMode() == CRADLE_CONNECTION_MODE_DYNAMIC_IP) {
                    detectCount = handleConnectStatus(entityCradleStatus, detectCount, detectStatusTimeCallback);
                } else {
                    detectCount = handleMsg(entityCradleStatus.getConnectStatus(), detectCount, detectStatusTimeCallback);
                }
            } else {
                // Out of place while online: shows the offline screen and ends polling with the
                // counter cleared.
                mWanSettingHandler.sendEmptyMessage(MSG_CRADLE_OFFLINE_STATUS);
                detectCount = 0;
            }
        }
    };

    /**
     * Maps a connect status to an outcome and returns the new counter: 0 after a final result,
     * unchanged when another poll is scheduled. 904 gives the no-response message, 905 and 906
     * share the name-or-password message, 907 the MAC limit, 908 the authentication limit and 909
     * unknown.
     */
    private int handleMsg(int msg, int count, OnTimeCallback timeCallback) {
        switch (msg) {
            case CRADLE_CONNECTION_MODE_CONNECTED:
                mWanSettingHandler.sendEmptyMessage(MSG_GET_CRADLE_FINISH);
                count = 0;
                break;
            case CRADLE_CONNECTION_MODE_CONNECT_FAIL:
                mWanSettingHandler.sendEmptyMessage(MSG_DISMISS_DIALOG);
                showCradleError(getString(R.string.IDS_plugin_settings_lansetting_connect_failed_no_response));
                count = 0;
                break;
            case CRADLE_CONNECTION_MODE_NO_USERNAME:
            case CRADLE_CONNECTION_MODE_PASSWORD_ERROR:
                mWanSettingHandler.sendEmptyMessage(MSG_DISMISS_DIALOG);
                showCradleError(getString(R.string.IDS_plugin_settings_lansetting_nameorpwd_failed));
                count = 0;
                break;
            case CRADLE_CONNECTION_MODE_MAC_RESTRICTED:
                mWanSettingHandler.sendEmptyMessage(MSG_DISMISS_DIALOG);
                showCradleError(getString(R.string.IDS_plugin_settings_lansetting_connect_faileds_mac_limit));
                count = 0;
                break;
            case CRADLE_CONNECTION_MODE_ACCOUNT_RESTRICTED:
                mWanSettingHandler.sendEmptyMessage(MSG_DISMISS_DIALOG);
                showCradleError(getString(R.string.IDS_plugin_settings_lansetting_connect_failed_authentication_limit));
                count = 0;
                break;
            case CRADLE_CONNECTION_MODE_UNKNOWN_ERROR:
                mWanSettingHandler.sendEmptyMessage(MSG_DISMISS_DIALOG);
                showCradleError(getString(R.string.IDS_plugin_settings_lansetting_connect_failed_unknown));
                count = 0;
                break;
            // Still negotiating or an unlisted code: keeps the count and polls again after 1.5
            // seconds.
            default:
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("handleMsg() detect cradle status"));
                mTimer.setTimeout(timeCallback, TIME_OUT);
                break;
        }
        return count;
    }

    /**
     * Same contract as handleMsg, but every failure code from 904 to 909 collapses into one
     * message.
     */
    private int handleConnectStatus(CradleStatusInfoEntityModel entityCradleStatus, int count,
                                    OnTimeCallback timeCallback) {
        switch (entityCradleStatus.getConnectStatus()) {
            case CRADLE_CONNECTION_MODE_CONNECTED:
                mWanSettingHandler.sendEmptyMessage(MSG_GET_CRADLE_FINISH);
                count = 0;
                break;
            case CRADLE_CONNECTION_MODE_CONNECT_FAIL:
            case CRADLE_CONNECTION_MODE_NO_USERNAME:
            case CRADLE_CONNECTION_MODE_PASSWORD_ERROR:
            case CRADLE_CONNECTION_MODE_MAC_RESTRICTED:
            case CRADLE_CONNECTION_MODE_ACCOUNT_RESTRICTED:
            case CRADLE_CONNECTION_MODE_UNKNOWN_ERROR:
                mWanSettingHandler.sendEmptyMessage(MSG_DISMISS_DIALOG);
                showCradleError(getString(R.string.IDS_plugin_settings_lansetting_connect_failed_ip_get_failed));
                count = 0;
                break;
            default:
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("handleConnectStatus() detect cradle status"));
                mTimer.setTimeout(timeCallback, TIME_OUT);
                break;
        }
        return count;
    }

    /**
     * Created while the activity is constructed, so it uses that thread's looper, and processMsg
     * can change views there. Layout switches requested from request callbacks go through this
     * handler.
     */
    private Handler mWanSettingHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("message is null"));
                return;
            }
            // Messages that arrive after finish are dropped here, including the delayed
            // post-success poll trigger.
            if (isFinishing()) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("activity is finishing"));
                return;
            }
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("handleMessage, msg is :", msg.what));
            processMsg(msg.what);
        }
    };

    /**
     * Confirm button of the skip dialog: leaves this step for the Wi-Fi setting activity without
     * the is_offline_setting extra.
     */
    private DialogInterface.OnClickListener mPositiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
            if (paramDialogInterface != null) {
                paramDialogInterface.dismiss();
            }
            Intent intent = new Intent();
            intent.setClass(MbbGuideDiagnoseActivity.this, MbbGuideWifiSettingActivity.class);
            jumpActivity(MbbGuideDiagnoseActivity.this, intent, true);
        }
    };

    private DialogInterface.OnClickListener mNegativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface paramDialogInterface, int paramInt) {
            if (paramDialogInterface != null) {
                paramDialogInterface.dismiss();
            }
        }
    };

    /**
     * Binds every view field. It must run after setContentView and before any listener or
     * visibility call in initView.
     */
    private void findViewById() {
        mProcessLayout = (FrameLayout) findViewById(R.id.mbb_progress_layout);
        mProcessWelcomeTip = (TextView) findViewById(R.id.mbb_procees_tx_welcom);
        mOfflineLayout = (FrameLayout) findViewById(R.id.mbb_line_down_layout);
        mOfflineSettingBtn = (TextView) findViewById(R.id.mbb_offline_setting_btn);
        mOfflineSkipTextTip = (TextView) findViewById(R.id.mbb_offline_skip_tv);
        mOfflineRetry = (Button) findViewById(R.id.mbb_diagnose_line_btn_retry);
        mLineConnectLayout = (FrameLayout) findViewById(R.id.mbb_auth_fail_layout);
        mCradleErrorTip = (TextView) findViewById(R.id.mbb_guide_diagnose_auth_error_tip);
        mSelectConnectType = (RelativeLayout) findViewById(R.id.select_connect_type_menu);
        mCurrentConnectType = (TextView) findViewById(R.id.select_cradle_type);
        mInputEditTextTips = (TextView) findViewById(R.id.mbb_diagnose_input_tips);
        mLineSkipTextTip = (TextView) findViewById(R.id.mbb_diagnose_line_tv_skip);
        mConnectBtn = (Button) findViewById(R.id.mbb_diagnose_line_btn_connect);
        mInputBroadBandLayout = (LinearLayout) findViewById(R.id.mbb_brodband_connect_type_layout);
        mPppoeUserNameEditText = (EditText) findViewById(R.id.mbb_connect_band_uname);
        mPppoeCipherEditText = (EditText) findViewById(R.id.mbb_connect_band_password);
        mShowPwdCheckBox = (CheckBox) findViewById(R.id.mbb_diagnose_chk_pwd);
        mPppoeUserNameErrorTip = (TextView) findViewById(R.id.mbb_connect_band_username_erro_tv);
        mPppoeCipherErrorTip = (TextView) findViewById(R.id.mbb_connect_band_password_erro_tv);
        mInputStaticIpLayout = (LinearLayout) findViewById(R.id.mbb_static_ip_connect_type_layout);
        mNetAddressEditText = (EditText) findViewById(R.id.mbb_connect_net_address_edt);
        mSubNetAddressEditText = (EditText) findViewById(R.id.mbb_connect_subnet_address_edt);
        mDefaultAddressEditText = (EditText) findViewById(R.id.mbb_connect_default_net_address_edt);
        mDnsServerEditText = (EditText) findViewById(R.id.mbb_connect_dns_server_edt);
        mNetAddressErrorTip = (TextView) findViewById(R.id.mbb_net_address_erro_tv);
        mSubNetAddressErrorTip = (TextView) findViewById(R.id.mbb_subnet_address_erro_tv);
        mDefaultAddressErrorTip = (TextView) findViewById(R.id.mbb_default_net_erro_tv);
        mDnsServerErrorTip = (TextView) findViewById(R.id.mbb_dns_server_erro_tv);
    }

    @Override
    public void initView() {
        // Set first, because the label lookups below go through mContext.
        mContext = this;
        setContentView(R.layout.mbb_guide_diagnose_layout);
        mTimer = new TimerTask();
        mShake = AnimationUtils.loadAnimation(this, R.anim.shake);
        findViewById();
        // mCurrentId is still 0 here, so the labels start at automatic; the bounds check only
        // keeps the array reads in range.
        if (mCurrentId >= 0 && mCurrentId < DEFAULT_CONNECT_TYPES.length
                && mCurrentId < CONNECT_TYPE_TIPS.length) {
            mCurrentConnectType.setText(mContext.getString(DEFAULT_CONNECT_TYPES[mCurrentId]));
            mInputEditTextTips.setText(mContext.getString(CONNECT_TYPE_TIPS[mCurrentId]));
        }
        mTitle = (CustomTitle) findViewById(R.id.mbb_guide_diagnose_custom_title);
        // The device name in the welcome text is whatever string is cached under this key.
        String deviceName = EntityCache.getCachedString("device-mbb-basic");
        mProcessWelcomeTip.setText(getString(R.string.IDS_plugin_guide_mbb_welcome, deviceName));
        mSelectConnectType.setOnClickListener(this);
        mLineSkipTextTip.setOnClickListener(this);
        mOfflineRetry.setOnClickListener(this);
        mOfflineSkipTextTip.setOnClickListener(this);
        mConnectBtn.setOnClickListener(this);
        mShowPwdCheckBox.setOnCheckedChangeListener(this);
        // Starts on the progress screen with the title hidden until a status result picks a
        // screen.
        mProcessLayout.setVisibility(View.VISIBLE);
        mTitle.setVisibility(View.GONE);
        mOfflineLayout.setVisibility(View.GONE);
        mLineConnectLayout.setVisibility(View.GONE);
        setContinueConfig();
        checkConnectBtnEnable();
        addTextChangeListener();
        showCurrentInputLayout(mCurrentId);
        // Starts the startup chain: pin status, then default cradle status, then the first screen.
        getSimState();
        super.showCheckBoxWhenInput(mPppoeCipherEditText, mShowPwdCheckBox);
    }

    @Override
    public void initComplete() {
        // Loads the basic info separately from the startup chain. If the request fails, mBasicInfo
        // stays the empty model created at field initialization.
        getBasicInfo();
    }

    /**
     * Makes the part of the offline hint after its first comma clickable. The link sends
     * MSG_CRADLE_OFFLINE_CONFIG, which opens the connection form while offline.
     */
    private void setContinueConfig() {
        String showString = mContext.getString(R.string.IDS_plugin_guide_mbb_no_sim_and_line);
        int start = 0;
        // Example: for the text "A, B", start is 2, so " B" becomes the link. With no comma of
        // either kind, start stays 0 and the whole text is clickable.
        if (showString.contains(ENGLISH_COMMA)) {
            start = showString.indexOf(ENGLISH_COMMA) + 1;
        } else if (showString.contains(CHINESE_COMMA)) {
            start = showString.indexOf(CHINESE_COMMA) + 1;
        } else {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("text not contains comma"));
        }
        int end = showString.length();
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("start: ", start, "--end:", end));
        SpannableString spannableString = new SpannableString(showString);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                if (ds == null) {
                    return;
                }
                super.updateDrawState(ds);
                // Draws the link in the blue color without an underline.
                ds.setColor(getResources().getColor(R.color.blue_100alpha));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("click no line config"));
                mWanSettingHandler.sendEmptyMessage(MSG_CRADLE_OFFLINE_CONFIG);
            }
        };
        spannableString.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mOfflineSettingBtn.setText(spannableString);
        // Without LinkMovementMethod the span would be drawn but would not receive clicks; the
        // transparent highlight hides the press background.
        mOfflineSettingBtn.setMovementMethod(LinkMovementMethod.getInstance());
        mOfflineSettingBtn.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));
    }

    /**
     * Shows the connection form for a cradle that is in place, with connect wording and the skip
     * link.
     */
    private void handleCradleOnlineStatus() {
        mIsOffline = false;
        mProcessLayout.setVisibility(View.GONE);
        mTitle.setVisibility(View.VISIBLE);
        mOfflineLayout.setVisibility(View.GONE);
        mLineConnectLayout.setVisibility(View.VISIBLE);
        mConnectBtn.setText(getResources().getString(R.string.IDS_plugin_offload_connect));
        mLineSkipTextTip.setVisibility(View.VISIBLE);
    }

    /**
     * Central screen switch for every handler message. Only online, offline and offline-config
     * change the layouts; the other cases dismiss the waiting dialog, start polling or finish.
     */
    private void processMsg(int msg) {
        switch (msg) {
            case MSG_CRADLE_ONLINE_STATUS:
                handleCradleOnlineStatus();
                break;
            case MSG_CRADLE_OFFLINE_STATUS:
                // Offline screen: the connect button reads as next, the skip link is hidden, and
                // the shared cache records that the network is not connected.
                mIsOffline = true;
                mProcessLayout.setVisibility(View.GONE);
                mTitle.setVisibility(View.VISIBLE);
                mOfflineLayout.setVisibility(View.VISIBLE);
                mLineConnectLayout.setVisibility(View.GONE);
                dismissWaitingDialogBase();
                mConnectBtn.setText(getResources().getString(R.string.IDS_plugin_internet_next));
                mLineSkipTextTip.setVisibility(View.GONE);
                EntityCache.putCachedString("mbb_is_network_connect", "false");
                break;
            case MSG_CRADLE_OFFLINE_CONFIG:
                // Uses the mode from the startup status, or automatic when it falls outside 0 to
                // 5. mIsOffline stays true, so a later post skips polling.
                mCurrentId = mDefaultCradleStatus.getConnectionMode();
                if (mCurrentId < CRADLE_CONNECTION_MODE_MIN_INDEX ||
                        mCurrentId > CRADLE_CONNECTION_MODE_MAX_INDEX) {
                    mCurrentId = CRADLE_CONNECTION_MODE_AUTO;
                }
                showCurrentInputLayout(mCurrentId);
                mProcessLayout.setVisibility(View.GONE);
                mTitle.setVisibility(View.VISIBLE);
                mOfflineLayout.setVisibility(View.GONE);
                mLineConnectLayout.setVisibility(View.VISIBLE);
                mLineSkipTextTip.setVisibility(View.GONE);
                break;
            case MSG_DISMISS_DIALOG:
                dismissWaitingDialogBase();
                break;
            // Sent 10 seconds after a successful post in the online path; it starts the poll loop.
            case MSG_POST_CRADLE_SUCCESS:
                getCradleStatus();
                break;
            // Both the startup shortcut and a 901 poll result end up here.
            case MSG_GET_CRADLE_FINISH:
                dismissWaitingDialogBase();
                jumpToWifiSetting(false);
                break;
            default:
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("msg what is invalid"));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        if (v.getId() == R.id.select_connect_type_menu) {
            Intent intent = new Intent();
            intent.setClass(this, MbbGuideSelectConnectTypeActivity.class);
            intent.putExtra("mbb_guide_current_connect_type", mCurrentId);
            // Request code 20001. onActivityResult checks only the result code, 20002, not this
            // request code.
            startActivityForResult(intent, 20001);
        } else if (v.getId() == R.id.mbb_diagnose_line_tv_skip) {
            showNotifyDialog();
        } else if (v.getId() == R.id.mbb_diagnose_line_btn_connect) {
            // Hides the keyboard only when a view holds focus.
            if (getCurrentFocus() != null) {
                CommonLibUtils.showSoftKeyBoard(v, false);
            }
            mCradleErrorTip.setVisibility(View.GONE);
            // The static IP fields are trimmed before validation; the PPPoE name and password are
            // read untrimmed in setCradleType.
            mIpAddress = mNetAddressEditText.getText().toString().trim();
            mSubnetMask = mSubNetAddressEditText.getText().toString().trim();
            mDefaultGateway = mDefaultAddressEditText.getText().toString().trim();
            mPrimaryDnsServer = mDnsServerEditText.getText().toString().trim();
            setCradleType(mCurrentId);
        } else if (v.getId() == R.id.mbb_offline_skip_tv) {
            showNotifyDialog();
        } else if (v.getId() == R.id.mbb_diagnose_line_btn_retry) {
            // Retry reruns the whole startup chain and shows the progress screen again.
            getSimState();
        } else {
            FileLogger.logWarn(TAG, "view id invalid");
        }
    }

    private void showNotifyDialog() {
        String title = getString(R.string.IDS_plugin_update_prompt_title);
        String message = getString(R.string.Smarthome_Overseas_mbb_firstguide_skip_tip);
        createConfirmDialogBase(title, message, mNegativeButtonClick, mPositiveButtonClick);
        showConfirmDialogBase();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Switches between visible and masked password text as the box changes.
        if (isChecked) {
            mPppoeCipherEditText.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            mPppoeCipherEditText.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Puts the cursor back at the end after the input type change.
        Editable etable = mPppoeCipherEditText.getEditableText();
        if (etable != null) {
            Selection.setSelection(etable, etable.length());
        } else {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("PPPOE cipher is null"));
        }
    }

    /**
     * Enables connect only when every field of the visible input layout is non-empty. With neither
     * layout visible (dynamic IP, LAN only) connect is always enabled. The decision uses
     * visibility, so showCurrentInputLayout must set the layouts first.
     */
    private void checkConnectBtnEnable() {
        if (mInputBroadBandLayout.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(mPppoeUserNameEditText.getText().toString()) ||
                    TextUtils.isEmpty(mPppoeCipherEditText.getText().toString())) {
                mConnectBtn.setEnabled(false);
                mConnectBtn.setTextColor(ContextCompat.getColor(this, R.color.blue_20alpha));
            } else {
                mConnectBtn.setEnabled(true);
                mConnectBtn.setTextColor(ContextCompat.getColor(this, R.color.btn_normal_blue));
            }
        } else if (mInputStaticIpLayout.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(mNetAddressEditText.getText().toString()) ||
                    TextUtils.isEmpty(mSubNetAddressEditText.getText().toString()) ||
                    TextUtils.isEmpty(mDefaultAddressEditText.getText().toString()) ||
                    TextUtils.isEmpty(mDnsServerEditText.getText().toString())) {
                mConnectBtn.setEnabled(false);
                mConnectBtn.setTextColor(ContextCompat.getColor(this, R.color.blue_20alpha));
            } else {
                mConnectBtn.setEnabled(true);
                mConnectBtn.setTextColor(ContextCompat.getColor(this, R.color.btn_normal_blue));
            }
        } else {
            mConnectBtn.setEnabled(true);
            mConnectBtn.setTextColor(ContextCompat.getColor(this, R.color.btn_normal_blue));
        }
    }

    /**
     * Keeps the previous model when the response has another type.
     */
    private void coverEntityModelToCradleEntityModel(BaseEntityModel baseEntity) {
        if (baseEntity instanceof CradleBasicInfoIoEntityModel) {
            mBasicInfo = (CradleBasicInfoIoEntityModel) baseEntity;
        }
    }

    /**
     * On failure mBasicInfo keeps its prior value and only a warning is logged.
     */
    private void getBasicInfo() {
        mEntity.getCradleBasicInfo(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntity) {
                if (baseEntity == null || baseEntity.errorCode != 0) {
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("get cradle basic info failed"));
                    return;
                }
                coverEntityModelToCradleEntityModel(baseEntity);
            }
        });
    }

    private void coverEntityModelToDhcpEntity(BaseEntityModel baseEntity) {
        if (baseEntity instanceof DhcpSettingsEntity) {
            mDhcpSettingsEntity = (DhcpSettingsEntity) baseEntity;
        }
    }

    /**
     * Asynchronous: isRightStaticIpInput reads whatever has arrived by the time connect is
     * pressed.
     */
    private void getDhcpData() {
        mEntity.getDhcpSettings(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntity) {
                if (baseEntity == null || baseEntity.errorCode != 0) {
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("get dhcp settings failed"));
                    return;
                }
                coverEntityModelToDhcpEntity(baseEntity);
            }
        });
    }

    /**
     * Checks the gateway after the IP and mask. It must be well formed, its masked network must
     * differ from the DHCP network plusDhcp, and isRightObserveMask must accept it with the
     * entered mask. Every failure marks the gateway field.
     */
    private boolean isRightGateway(String dhcpLanNetMask, String plusDhcp) {
        if (!isValidIpAddress(mDefaultGateway)) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("check static Ip input error : defaultGateway"));
            showInputStaticIpError(mDefaultAddressEditText, mDefaultAddressErrorTip, R.string.IDS_plugin_guide_mbb_default_gateway);
            return false;
        }
        // The dhcpLanNetMask parameter here receives maskPlus from isRightStaticIpInput, not the
        // raw DHCP mask.
        String plusGateway = ipPlusIpPart(mDefaultGateway, dhcpLanNetMask);
        if (TextUtils.equals(plusGateway, plusDhcp)) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("check static Ip input error : plusGateway and plusDhcp"));
            showInputStaticIpError(mDefaultAddressEditText, mDefaultAddressErrorTip, R.string.IDS_plugin_guide_mbb_default_gateway);
            return false;
        }
        if (!isRightObserveMask(mSubnetMask, mDefaultGateway)) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("check static Ip input error : subnetMask and defaultGateway"));
            showInputStaticIpError(mDefaultAddressEditText, mDefaultAddressErrorTip, R.string.IDS_plugin_guide_mbb_default_gateway);
            return false;
        }
        return true;
    }

    /**
     * Validates the static IP form in a fixed order and stops at the first error, marking only
     * that field. The order is: IP format, mask shape, IP outside the DHCP network, IP against
     * mask, gateway, IP and gateway in one subnet, DNS format, DNS outside the DHCP network.
     */
    private boolean isRightStaticIpInput() {
        if (!isValidIpAddress(mIpAddress)) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("check static Ip input error : ipAddress"));
            showInputStaticIpError(mNetAddressEditText, mNetAddressErrorTip, R.string.IDS_plugin_guide_mbb_website_address);
            return false;
        } else if (!isValidSubnetMask(mSubnetMask)) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("check static Ip input error : subnetMask"));
            showInputStaticIpError(mSubNetAddressEditText, mSubNetAddressErrorTip, R.string.edit_network_mask);
            return false;
        }
        String dhcpLanNetMask = mDhcpSettingsEntity.getDhcpLanNetMask();
        String maskPlus = ipPlusIpPart(mSubnetMask, dhcpLanNetMask);
        String plusIp = ipPlusIpPart(mIpAddress, maskPlus);
        String plusDhcp = ipPlusIpPart(mDhcpSettingsEntity.getDhcpIpAddress(), maskPlus);
        if (TextUtils.equals(plusIp, plusDhcp)) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("check static Ip input error : plusIp and plusDhcp"));
            showInputStaticIpError(mNetAddressEditText, mNetAddressErrorTip, R.string.IDS_plugin_guide_mbb_website_address);
            return false;
        }
        if (!isRightObserveMask(mSubnetMask, mIpAddress)) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("check static Ip input error : subnetMask and ipAddress"));
            showInputStaticIpError(mNetAddressEditText, mNetAddressErrorTip, R.string.IDS_plugin_guide_mbb_website_address);
            return false;
        }
        if (!isRightGateway(maskPlus, plusDhcp)) {
            return false;
        }
        if (!isSameSubnetAddress()) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("check static Ip input error : isSameSubnetAddress"));
            showInputPppoeError(mDefaultAddressEditText, mDefaultAddressErrorTip,
                    getResources().getString(R.string.IDS_plugin_guide_mbb_ipgateway_err));
            return false;
        }
        // An empty DNS input already fails here, because splitting "" gives a single part.
        if (!isValidIpAddress(mPrimaryDnsServer)) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("check static Ip input error : primaryDnsServer valid"));
            showInputStaticIpError(mDnsServerEditText, mDnsServerErrorTip, R.string.IDS_plugin_guide_mbb_dns_sever);
            return false;
        }
        if (!EMPTY_CONTENT_STRING.equals(mPrimaryDnsServer)
                && !PRIMARY_DNS_SERVER_MIN.equals(mPrimaryDnsServer)
                && TextUtils.equals(ipPlusIpPart(mPrimaryDnsServer, maskPlus), plusDhcp)) {
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("check static Ip input error : primaryDnsServer and plusMask"));
            showInputStaticIpError(mDnsServerEditText, mDnsServerErrorTip, R.string.IDS_plugin_guide_mbb_dns_sever);
            return false;
        }
        return true;
    }

    /**
     * Checks, in order: empty name, empty password, then invalid characters in the name and in the
     * password. The first failure marks its own field with its own message.
     */
    private boolean isRightPppoeInput(String pppoeName, String pppoePwd) {
        if (TextUtils.isEmpty(pppoeName)) {
            showInputPppoeError(mPppoeUserNameEditText, mPppoeUserNameErrorTip,
                    getResources().getString(R.string.IDS_plugin_internet_wizard_pppoe_username_input_tips));
            return false;
        }
        if (TextUtils.isEmpty(pppoePwd)) {
            showInputPppoeError(mPppoeCipherEditText, mPppoeCipherErrorTip,
                    getResources().getString(R.string.IDS_firstGuide_pppoe_password_empty));
            return false;

        }
        if (!CommonLibUtils.isValidInputChar(pppoeName)) {
            // The field name is inserted into the shared check message with Locale.ROOT, so the
            // formatting does not depend on the device locale.
            String userNameStr = String.format(Locale.ROOT, getResources().getString(R.string.IDS_common_check_contain_msg),
                    getResources().getString(R.string.IDS_plugin_settings_profile_setting_username));
            showInputPppoeError(mPppoeUserNameEditText, mPppoeUserNameErrorTip, userNameStr);
            return false;
        }
        if (!CommonLibUtils.isValidInputChar(pppoePwd)) {
            String pwStr = String.format(Locale.ROOT, getResources().getString(R.string.IDS_common_check_contain_msg),
                    getResources().getString(R.string.IDS_common_password));
            showInputPppoeError(mPppoeCipherEditText, mPppoeCipherErrorTip, pwStr);
            return false;
        }
        return true;
    }

    /**
     * The error text is the field name followed by a shared invalid-input suffix. The field is
     * marked selected, shaken and focused; its TextWatcher clears the error and the selection on
     * the next edit.
     */
    private void showInputStaticIpError(EditText staticIpEdt, TextView staticError, int nameId) {
        if (staticError != null) {
            String constructedErrorString = getString(nameId)
                    + getString(R.string.IDS_plugin_guide_mbb_input_invalid);
            staticError.setText(constructedErrorString);
            staticError.setVisibility(View.VISIBLE);
        }
        if (staticIpEdt != null) {
            staticIpEdt.setSelected(true);
            staticIpEdt.startAnimation(mShake);
            staticIpEdt.setFocusable(true);
            staticIpEdt.setFocusableInTouchMode(true);
            staticIpEdt.requestFocus();
        }
    }

    /**
     * Same marking as showInputStaticIpError, but takes a ready-made message.
     */
    private void showInputPppoeError(EditText pppoeInputEdt, TextView pppoeError, String inputWrong) {
        if (pppoeError != null) {
            pppoeError.setText(inputWrong);
            pppoeError.setVisibility(View.VISIBLE);
        }
        if (pppoeInputEdt != null) {
            pppoeInputEdt.setSelected(true);
            pppoeInputEdt.startAnimation(mShake);
            pppoeInputEdt.setFocusable(true);
            pppoeInputEdt.setFocusableInTouchMode(true);
            pppoeInputEdt.requestFocus();
        }
    }

    private String ipPlusIpPart(String param1, String param2) {
        if (TextUtils.isEmpty(param1) || TextUtils.isEmpty(param2)) {
            return "";
        }
        String[] ipPart = param1.split(ADDRESS_SPLIT_SYMBOL);
        String[] maskPart = param2.split(ADDRESS_SPLIT_SYMBOL);
        StringBuffer plusPart = new StringBuffer();
        for (int pos = 0; pos < ADDRESS_LENGTH; pos++) {
            if ((pos >= ipPart.length)
                    || (pos >= maskPart.length)) {
                return "";
            }
            try {
                int ipPartInt = Integer.parseInt(ipPart[pos]);
                int maskPartInt = Integer.parseInt(maskPart[pos]);
                int plusPartInt = ipPartInt & maskPartInt;
                plusPart.append(plusPartInt + ADDRESS_SPLIT_POINT);
            } catch (NumberFormatException e) {
                FileLogger.logWarn(TAG, "ip or mask numberFormatException");
                return "";
            }
        }
        // Drops the trailing dot appended after the fourth octet.
        String plus = plusPart.toString();
        return plus.substring(0, plus.length() - 1);
    }

    /**
     * True only when the IP and the gateway give the same value under the entered mask in all four
     * octets. A short address or any parse error gives false.
     */
    private boolean isSameSubnetAddress() {
        String[] ipPart = mIpAddress.split(ADDRESS_SPLIT_SYMBOL);
        String[] gatewayPart = mDefaultGateway.split(ADDRESS_SPLIT_SYMBOL);
        String[] maskPart = mSubnetMask.split(ADDRESS_SPLIT_SYMBOL);
        for (int pos = 0; pos < ADDRESS_LENGTH; pos++) {
            if (pos >= ipPart.length
                    || pos >= gatewayPart.length
                    || pos >= maskPart.length) {
                return false;
            }
            try {
                int ipInt = Integer.parseInt(ipPart[pos]);
                int gatewayInt = Integer.parseInt(gatewayPart[pos]);
                int maskInt = Integer.parseInt(maskPart[pos]);
                int leftSub = ipInt & maskInt;
                int rightSub = gatewayInt & maskInt;
                if (leftSub != rightSub) {
                    return false;
                }
            } catch (NumberFormatException e) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("isSameSubnetAddress() "
                        + "staticIp / gateWay / subNetMask NumberFormatException"));
                return false;
            }
        }
        return true;
    }

    private boolean isRightObserveMask(String subNetMask, String staticIp) {
        StringBuffer plusRightPart = new StringBuffer();
        StringBuffer plusLeftPart = new StringBuffer();
        String[] subNetMaskPart = subNetMask.split(ADDRESS_SPLIT_SYMBOL);
        String[] staticIpPart = staticIp.split(ADDRESS_SPLIT_SYMBOL);
        for (int pos = 0; pos < ADDRESS_LENGTH; pos++) {
            if ((pos >= subNetMaskPart.length)
                    || (pos >= staticIpPart.length)) {
                return false;
            }
            try {
                int subNetMaskInt = Integer.parseInt(subNetMaskPart[pos]);
                int staticIpInt = Integer.parseInt(staticIpPart[pos]);
                int observeRight = IP_MAX_NUM - (staticIpInt & subNetMaskInt);
                plusRightPart.append(observeRight + ADDRESS_SPLIT_POINT);
                int observeLeft = IP_MAX_NUM - subNetMaskInt;
                plusLeftPart.append(observeLeft + ADDRESS_SPLIT_POINT);
            } catch (NumberFormatException e) {
                FileLogger.logWarn(TAG, "isRightObserveMask() staticIp / gateWay / subNetMask NumberFormatException");
                return false;
            }
        }
        String plusRight = plusRightPart.toString();
        String plusLeft = plusLeftPart.toString();
        if (plusRight.length() > 0) {
            plusRight = plusRight.substring(0, plusRight.length() - 1);
        }
        if (plusLeft.length() > 0) {
            plusLeft = plusLeft.substring(0, plusLeft.length() - 1);
        }
        return !TextUtils.equals("0.0.0.0", plusRight) && !TextUtils.equals(plusRight, plusLeft);
    }

    private boolean isValidSubnetMask(String subNetMask) {
        if (TextUtils.equals("0.0.0.0", subNetMask)) {
            return false;
        }
        if (TextUtils.equals(getString(R.string.IDS_Broadcast_Address), subNetMask)) {
            return false;
        }
        String[] eachPart = subNetMask.split(ADDRESS_SPLIT_SYMBOL);
        if (eachPart.length != ADDRESS_LENGTH) {
            return false;
        }
        boolean isLeastByteNotZero = false;
        for (String part : eachPart) {
            if (TextUtils.isEmpty(part)) {
                return false;
            }
            if (part.contains(EMPTY_CONNECTION_STRING)) {
                return false;
            }
            if (part.startsWith(ZERO_STR) && part.length() != 1) {
                return false;
            }
            // Any result outside 0 to 255 is rejected by the else branch.
            int numPart = NumberParser2.parseStringNum(part);
            if (numPart >= 0 && numPart <= IP_MAX_NUM) {
                if (isLeastByteNotZero && numPart != 0) {
                    return false;
                }
                // a mask byte needs all its one bits left of its zero bits
                int leftZeroBitPos = getLeftMostZeroBitPos(numPart);
                // Trace: 240 (11110000) gives left 4 and right 3 and is accepted. 250 (11111010)
                // gives left 5 and right 6 and is rejected, because a one bit sits below a zero
                // bit. 0 gives 0 and -1 and is accepted.
                int rightOneBitPos = getRightMostZeroBitPos(numPart);
                if (leftZeroBitPos < rightOneBitPos) {
                    return false;
                }
                if (leftZeroBitPos < BIT_POS_EIGHT) {
                    isLeastByteNotZero = true;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the index in LEFT_ZERO_ARRAY of the highest clear bit, which equals the count of
     * leading one bits: 8 for 255, and 0 for any value below 128.
     */
    private int getLeftMostZeroBitPos(int numPart) {
        for (int pos = 0; pos < LEFT_ZERO_ARRAY.length; pos++) {
            int arrNum;
            try {
                arrNum = Integer.parseInt(LEFT_ZERO_ARRAY[pos]);
            } catch (NumberFormatException e) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("getLeftMostZeroBitPos() arrNum NumberFormatException"));
                return LEFT_ZERO_ARRAY.length;
            }
            int result = arrNum & numPart;
            if (result == 0) {
                return pos;
            }
        }
        return LEFT_ZERO_ARRAY.length;
    }

    /**
     * Finds the lowest set bit and returns its index counted from the top bit (7 minus its bit
     * number), so the result can be compared with getLeftMostZeroBitPos. Returns -1 for 0; for
     * example 16 has bit 4 set and gives 3.
     */
    private int getRightMostZeroBitPos(int numPart) {
        for (int pos = 0; pos < RIGHT_ZERO_ARRAY.length; pos++) {
            int arrNum;
            try {
                arrNum = Integer.parseInt(RIGHT_ZERO_ARRAY[pos]);
            } catch (NumberFormatException e) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("getRightMostZeroBitPos() arrNum NumberFormatException"));
                return DEFAULT_FAIL;
            }
            // Shifting the single tested bit down gives exactly 1 when that bit is set.
            int result = (arrNum & numPart) >> pos;
            if (result == 1) {
                return RIGHT_ZERO_ARRAY.length - pos - 1;
            }
        }
        return DEFAULT_FAIL;
    }

    /**
     * Requires exactly four non-empty parts with no space and no leading zero, so "01" fails but
     * "0" passes. The remaining check on the parts is done by MeshRouterUtils.isValidIpAddress.
     */
    private boolean isValidIpAddress(String staticIp) {
        String[] eachPart = staticIp.split(ADDRESS_SPLIT_SYMBOL);
        if (eachPart.length != ADDRESS_LENGTH) {
            return false;
        }
        for (String part : eachPart) {
            if (TextUtils.isEmpty(part)) {
                return false;
            } else if (part.contains(EMPTY_CONNECTION_STRING)) {
                return false;
            } else if (part.startsWith(ZERO_STR) && part.length() != 1) {
                return false;
            }
        }
        return MeshRouterUtils.isValidIpAddress(eachPart);
    }

    private void coverEntityModelToPinStatusModel(BaseEntityModel baseEntity) {
        if (baseEntity instanceof PinStatusEntityModel) {
            mPinStatusEntityModel = (PinStatusEntityModel) baseEntity;
        }
    }

    /**
     * On failure the pin model stays as it was (null on first run), and the chain goes on to the
     * cradle status anyway.
     */
    private void getSimState() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("get Pin Status"));
        mEntity.getPinStatus(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntity) {
                if (baseEntity != null && baseEntity.errorCode == 0) {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("get Pin Status success"));
                    coverEntityModelToPinStatusModel(baseEntity);
                    // Stores the pin status in EntityCache under the "pin-status" key.
                    EntityCache.putEntity("pin-status", mPinStatusEntityModel);
                }
                // Called on success and on failure alike, so the screen choice always follows.
                getDefaultCradleStatus();
            }
        });
    }

    private void coverEntityModelToCradleStatusModel(BaseEntityModel baseEntity) {
        if (baseEntity instanceof CradleStatusInfoEntityModel) {
            mDefaultCradleStatus = (CradleStatusInfoEntityModel) baseEntity;
        }
    }

    /**
     * Shows the progress screen, then requests the status once and turns the result into a single
     * screen decision.
     */
    private void getDefaultCradleStatus() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("get default cradle status"));
        mProcessLayout.setVisibility(View.VISIBLE);
        mTitle.setVisibility(View.GONE);
        mOfflineLayout.setVisibility(View.GONE);
        mLineConnectLayout.setVisibility(View.GONE);
        mEntity.getCradleStatusInfo(new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntity) {
                Message msg = mWanSettingHandler.obtainMessage();
                if (baseEntity == null || baseEntity.errorCode != 0) {
                    // what is assigned after queuing; the handler reads it when the message is dispatched
                    msg.sendToTarget();
                    msg.what = MSG_CRADLE_OFFLINE_STATUS;
                    return;
                }
                // The DHCP request runs alongside; its result is only needed later by the static
                // IP checks.
                getDhcpData();
                coverEntityModelToCradleStatusModel(baseEntity);
                EntityCache.putEntity("status-info", mDefaultCradleStatus);
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("mDefaultCradleStatus connect status:",
                        mDefaultCradleStatus.getConnectStatus()));
                mCurrentId = mDefaultCradleStatus.getConnectionMode();
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("cradleType:", mCurrentId));
                // Only values above 5 are reset here; showCurrentInputLayout maps any other
                // out-of-range value to automatic for display.
                if (mCurrentId > CRADLE_CONNECTION_MODE_MAX_INDEX) {
                    mCurrentId = CRADLE_CONNECTION_MODE_AUTO;
                }
                showCurrentInputLayout(mCurrentId);
                Bundle bundle = new Bundle();
                try {
                    bundle.putSerializable(CRADLE_INFO_RESPONSE_ENTITY, mDefaultCradleStatus);
                } catch (BadParcelableException e) {
                    FileLogger.logWarn(TAG, "getDefaultCradleStatus() bundle.putSerializable() failed");
                }
                msg.setData(bundle);
                // A SIM counts as present only when a pin status was read and its state is not
                // 255.
                boolean isPlugSimCard = mPinStatusEntityModel != null
                        && mPinStatusEntityModel.getSimState() != SIM_STATE_INVALID_CARD;
                // Examples: connect status 901 goes straight to the Wi-Fi step, and a cradle in
                // place in PPPoE, dynamic IP or static IP mode shows the connection form. Anything
                // else goes to the Wi-Fi step when a SIM is present, and to the offline screen
                // when none is.
                if (mDefaultCradleStatus.getConnectStatus() == CRADLE_CONNECTION_MODE_CONNECTED
                || (!isNormalCurrentCradleStatus() && isPlugSimCard)) {
                    mWanSettingHandler.sendEmptyMessage(MSG_GET_CRADLE_FINISH);
                } else if (isNormalCurrentCradleStatus()) {
                    msg.what = MSG_CRADLE_ONLINE_STATUS;
                    msg.sendToTarget();
                } else {
                    FileLogger.logWarn(TAG, "cradle status exception");
                    msg.sendToTarget();
                    msg.what = MSG_CRADLE_OFFLINE_STATUS;
                }
            }
        });
    }

    /**
     * True when the cradle is in place and its mode is PPPoE (2), dynamic IP (3) or static IP (4).
     * Automatic, PPPoE dynamic and LAN only modes never count as normal here.
     */
    private boolean isNormalCurrentCradleStatus() {
        return mDefaultCradleStatus.getCradleStatus() == CRADLE_STATUS_IN_PLACE
                && (mDefaultCradleStatus.getConnectionMode() == CRADLE_CONNECTION_MODE_PPPOE
                || mDefaultCradleStatus.getConnectionMode() == CRADLE_CONNECTION_MODE_DYNAMIC_IP
                || mDefaultCradleStatus.getConnectionMode() == CRADLE_CONNECTION_MODE_STATIC_IP);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen capture is hidden while this screen is in front and allowed again in onPause.
        CommonLibUtils.hideScreenCapture(this, true);
    }

    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    /**
     * Clamps the mode to 0..5 locally for display only, leaving mCurrentId unchanged, then sets
     * the labels and the input layout and re-evaluates the connect button. Modes 3 and 5 hide both
     * forms, 4 shows the static IP form, and 0 to 2 show the PPPoE form.
     */
    private void showCurrentInputLayout(int currentId) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("currentId:", currentId));
        if (currentId > CRADLE_CONNECTION_MODE_MAX_INDEX ||
                currentId < CRADLE_CONNECTION_MODE_MIN_INDEX) {
            currentId = CRADLE_CONNECTION_MODE_AUTO;
        }
        mInputEditTextTips.setText(mContext.getString(CONNECT_TYPE_TIPS[currentId]));
        mCurrentConnectType.setText(mContext.getString(DEFAULT_CONNECT_TYPES[currentId]));
        switch (currentId) {
            case CRADLE_CONNECTION_MODE_LAN_ONLY:
            case CRADLE_CONNECTION_MODE_DYNAMIC_IP:
                mInputBroadBandLayout.setVisibility(View.GONE);
                mInputStaticIpLayout.setVisibility(View.GONE);
                break;
            case CRADLE_CONNECTION_MODE_STATIC_IP:
                mInputBroadBandLayout.setVisibility(View.GONE);
                mInputStaticIpLayout.setVisibility(View.VISIBLE);
                break;
            default:
                mInputBroadBandLayout.setVisibility(View.VISIBLE);
                mInputStaticIpLayout.setVisibility(View.GONE);
                break;
        }
        checkConnectBtnEnable();
    }

    /**
     * Starts one poll with the shared mDetectCradleStatus callback, which schedules all later
     * polls itself.
     */
    private void getCradleStatus() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("get cradle status"));
        mEntity.getCradleStatusInfo(mDetectCradleStatus);
    }

    /**
     * Error line above the connect button; onClick hides it again on the next connect press.
     */
    private void showCradleError(String showError) {
        mCradleErrorTip.setVisibility(View.VISIBLE);
        mCradleErrorTip.setText(showError);
    }

    /**
     * isOffline is passed on as the is_offline_setting extra.
     */
    private void jumpToWifiSetting(boolean isOffline) {
        Intent intent = new Intent();
        intent.setClass(this, MbbGuideWifiSettingActivity.class);
        intent.putExtra("is_offline_setting", isOffline);
        jumpActivity(this, intent, true);
    }

    /**
     * Posts the chosen mode together with the fields of its form. The mode is stored on mBasicInfo
     * before validation, so rejected input still leaves the new mode on the model.
     */
    private void setCradleType(int cradleConnectType) {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("set cradle type"));
        mBasicInfo.setConnectionMode(cradleConnectType);
        // Modes 3 (dynamic IP) and 5 (LAN only) take the default branch: nothing is validated, a
        // warning is logged, and the mode is still posted.
        switch (cradleConnectType) {
            case CRADLE_CONNECTION_MODE_AUTO:
            case CRADLE_CONNECTION_MODE_PPPOE_DYNAMIC:
            case CRADLE_CONNECTION_MODE_PPPOE:
                String pppoeName = mPppoeUserNameEditText.getText().toString();
                String pppoePwd = mPppoeCipherEditText.getText().toString();
                boolean isRightPppoe = isRightPppoeInput(pppoeName, pppoePwd);
                if (!isRightPppoe) {
                    return;
                }
                mBasicInfo.setPppoeUser(pppoeName);
                mBasicInfo.setPppoePwd(pppoePwd);
                // PPPoE authentication is always set to 0.
                mBasicInfo.setPppoeAuth(PPPOE_AUTH_AUTO);
                break;
            case CRADLE_CONNECTION_MODE_STATIC_IP:
                boolean isRightStaticIp = isRightStaticIpInput();
                if (!isRightStaticIp) {
                    return;
                }
                mBasicInfo.setIpAddress(mIpAddress);
                mBasicInfo.setNetMask(mSubnetMask);
                mBasicInfo.setGateway(mDefaultGateway);
                mBasicInfo.setPrimaryDns(mPrimaryDnsServer);
                break;
            default:
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("cradleConnectType invalid"));
                break;
        }

        // The waiting dialog stays up until a failure, a jump or the poll loop dismisses it.
        showWaitingDialogBase(getResources().getString(R.string.IDS_common_connecting));
        mEntity.fetchCradleBasicInfo(mBasicInfo, new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntity) {
                if (baseEntity == null || baseEntity.errorCode != 0) {
                    mWanSettingHandler.sendEmptyMessage(MSG_DISMISS_DIALOG);
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("post cradle/basic-info error"));
                    showCradleError(getString(R.string.IDS_common_setting_failed));
                    return;
                }
                FileLogger.writeLog(Log.INFO, TAG,
                        FileLogger.joinArgs("post cradle/basic-info success, mIsOffline:", mIsOffline));
                boolean isPlugSimCard = mPinStatusEntityModel != null
                        && mPinStatusEntityModel.getSimState() != SIM_STATE_INVALID_CARD;
                // Example: with no SIM, online and in PPPoE mode, a successful post waits 10
                // seconds and then polls; with a SIM inserted it goes to the Wi-Fi step at once.
                if (mIsOffline || mCurrentId == CRADLE_CONNECTION_MODE_LAN_ONLY
                        || isPlugSimCard) {
                    dismissWaitingDialogBase();
                    jumpToWifiSetting(mIsOffline);
                } else {
                    // If the activity finishes in the meantime, handleMessage drops this delayed
                    // message.
                    mWanSettingHandler.sendEmptyMessageDelayed(MSG_POST_CRADLE_SUCCESS,
                            ONLINE_GET_CRADLE_DELAY_TIME);
                }
            }
        });
    }

    /**
     * Each watcher here re-evaluates the connect button after every edit. It also clears its own
     * field's error tip and the selected state set by the show...Error helpers.
     */
    private void setPppoeUserNameChangedListener() {
        mPppoeUserNameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkConnectBtnEnable();
                if (mPppoeUserNameErrorTip.getVisibility() == View.VISIBLE) {
                    mPppoeUserNameErrorTip.setVisibility(View.GONE);
                    mPppoeUserNameEditText.setSelected(false);
                }
            }
        });
    }

    private void setPppoeCipherChangedListener() {
        mPppoeCipherEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkConnectBtnEnable();
                if (mPppoeCipherErrorTip.getVisibility() == View.VISIBLE) {
                    mPppoeCipherErrorTip.setVisibility(View.GONE);
                    mPppoeCipherEditText.setSelected(false);
                }
            }
        });
    }

    private void setNetAddressChangedListener() {
        mNetAddressEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkConnectBtnEnable();
                if (mNetAddressErrorTip.getVisibility() == View.VISIBLE) {
                    mNetAddressErrorTip.setVisibility(View.GONE);
                    mNetAddressEditText.setSelected(false);
                }
            }
        });
    }

    private void setSubNetAddressChangedListener() {
        mSubNetAddressEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkConnectBtnEnable();
                if (mSubNetAddressErrorTip.getVisibility() == View.VISIBLE) {
                    mSubNetAddressErrorTip.setVisibility(View.GONE);
                    mSubNetAddressEditText.setSelected(false);
                }
            }

        });
    }

    private void setDefaultAddressChangedListener() {
        mDefaultAddressEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkConnectBtnEnable();
                if (mDefaultAddressErrorTip.getVisibility() == View.VISIBLE) {
                    mDefaultAddressErrorTip.setVisibility(View.GONE);
                    mDefaultAddressEditText.setSelected(false);
                }
            }

        });
    }

    private void setDnsServerChangedListener() {
        mDnsServerEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkConnectBtnEnable();
                if (mDnsServerErrorTip.getVisibility() == View.VISIBLE) {
                    mDnsServerErrorTip.setVisibility(View.GONE);
                    mDnsServerEditText.setSelected(false);
                }
            }
        });
    }

    /**
     * Called once from initView. Another call would stack a second watcher on every field, because
     * addTextChangedListener adds rather than replaces.
     */
    private void addTextChangeListener() {
        setPppoeUserNameChangedListener();
        setPppoeCipherChangedListener();
        setNetAddressChangedListener();
        setSubNetAddressChangedListener();
        setDefaultAddressChangedListener();
        setDnsServerChangedListener();
    }

    /**
     * Handles the result of the connection type picker. Only result code 20002 is used; the new
     * mode is read from the "mbb_guide_select_connect_type" extra and the form is redrawn. When
     * data is null, it returns before the super call.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("resultCode:", resultCode));
        if (resultCode != 20002) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("resultCode is invalid"));
        } else {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                try {
                    // When the extra is missing, Bundle.getInt returns 0, so the mode becomes
                    // automatic.
                    mCurrentId = bundle.getInt("mbb_guide_select_connect_type");
                } catch (BadParcelableException e) {
                    FileLogger.writeLog(Log.WARN, TAG,
                            FileLogger.joinArgs("onActivityResult() bundle.getInt() failed"));
                }
            }
            showCurrentInputLayout(mCurrentId);
            checkConnectBtnEnable();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back press opens the exit dialog through showExitDialog instead of finishing the
        // activity directly.
        showExitDialog(false);
    }
}
