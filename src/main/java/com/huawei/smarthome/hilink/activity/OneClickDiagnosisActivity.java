/*
 * Runs a one-tap network diagnosis screen. It reads the dial-up connect mode, fetches a one-key
 * diagnosis model, renders a wireless (SIM) result and, when dual networking is active, an
 * Ethernet result, then lists fix-up items in a device-to-operator list and an
 * operator-to-internet list. Each side reports once through sendDiagnoseEvent, and only the second
 * report of a run shows the lists and settles the button label; that label text then decides
 * whether a click closes the screen or starts a new run. While a side is still connecting,
 * mContinueDetect re-polls every three seconds, and settings pages opened for fixes start a fresh
 * run when they return certain result codes. A separate restart flow, driven by messages on
 * mHandler, asks the device to restart, guards it with a two-minute Timer, and ends by finishing
 * (remote) or re-diagnosing after a successful login (local).
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.ApnDiagnoseItem;
import cafebabe.DiagnoseItem;
import cafebabe.DialupSwitchDiagnoseItem;
import cafebabe.DualNetChecker;
import cafebabe.EntityService;
import cafebabe.EthernetDiagnoseItem;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.FileLogger;
import cafebabe.DeviceCacheUtils;
import cafebabe.ModemDialupDiagnoseItem;
import cafebabe.ResponseCallback3;
import cafebabe.RoamSwitchDiagnoseItem;
import cafebabe.RoamTipDiagnoseItem;
import cafebabe.SimCardDiagnosisItem;
import cafebabe.StaticDnsDiagnoseItem;
import cafebabe.UnknownDiagnoseItem;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleBasicInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.CradleStatusInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceControlEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DialupConnectionIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MonitoringOneKeyDiagEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PinStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.activity.AdvanceSettingForMbb;
import com.huawei.mw.plugin.settings.activity.NetworkOperatorActivity;
import com.huawei.mw.plugin.settings.activity.PinUnlockActivity;
import com.huawei.mw.plugin.settings.activity.ProfileManageActivity;
import com.huawei.mw.plugin.settings.activity.PukUnlockActivity;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.MbbOneClickDiagnosisAdapter;
import com.huawei.smarthome.hilink.view.LinearLayoutBindScorllView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Many helpers used here, such as showLoadingDialog, createConfirmDialogBase, setReconnecting,
 * reconnectExistConfig and the Wi-Fi fields, are not declared in this class and come from the
 * superclass.
 */
public class OneClickDiagnosisActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final int CONNECTION_STATUS = 1;

    private static final int DISCONNECTION_STATUS = 3;

    /**
     * Delay before re-polling the device while a connection is still coming up; mContinueDetect is
     * always posted with it.
     */
    private static final long DELAY_TIME_RESPONSE = 3000;

    /**
     * Frame interval for both animation loops; with four frames plus one reset tick, a full cycle
     * takes 2.5 seconds.
     */
    private static final long DELAY_TIME_ANIMAL = 500;

    private static final long DELAY_TIME_NO = 0;

    /**
     * Frames cycled by WifiAnimation and EthernetAnimation; both index into this array and wrap to
     * 0 once the index reaches its length of 4.
     */
    private static final int[] IMAGE_ARRAY = new int[] {
            R.drawable.connect_progress1, R.drawable.connect_progress2,
            R.drawable.connect_progress3, R.drawable.connect_progress4
    };

    /**
     * What-codes handled by mHandler for the restart flow; MSG_RESTART_START begins it and the
     * others report its outcome.
     */
    private static final int MSG_RECONNECT_FAIL = 2;

    private static final int MSG_RESTART_START = 1;

    private static final int MSG_RESTART_FAIL = 3;

    private static final int MSG_GET_WIFI_INFO_SUCCESS = 4;

    private static final int MSG_REMOTE_RESTART_SUCCESS = 5;

    private static final String SEPARATOR_TITLE = "-";

    private static final int DIAL_ERROR = 13;

    /**
     * True while no getCradleBasicInfo request from showLanError is outstanding; cleared before
     * the request and set again in its callback, so repeated MAC_LAN_ERROR prompts don't stack
     * requests.
     */
    private boolean mIsRequestLanError = true;

    private TextView mNetHit;

    private ImageView mNetConnectOprToNet;

    private ImageView mNetConnectDeviceToOpr;

    private ImageView mConnectSignMinor;

    private ImageView mConnectSignMaster;

    private RelativeLayout mNetworkSignal;

    private TextView mNetworkSignalText;

    private TextView mTextView;

    private Button mDiagnoseBtn;

    private RelativeLayout mImageShow;

    /**
     * Set from the dial-up connect mode (true when the mode is 0); only a successful response
     * updates it, and it gates the roaming-switch diagnose item.
     */
    private boolean mIsAutoDial;

    /**
     * Armed when Wi-Fi info has been read for a restart, so that only the first Wi-Fi drop
     * afterwards triggers reconnectExistConfig.
     */
    private boolean mIsFirstDisconnection = false;

    private EntityService mEntity = null;

    private Context mContext;

    /**
     * Latest successful diagnosis result; it survives failed polls, and
     * getNetworkDiagnoseInformation and the recheck handlers use it to decide whether to keep
     * polling.
     */
    private MonitoringOneKeyDiagEntityModel mNetworkDiagnoseModel;

    private TextView mConnectingTip;

    /**
     * Created per restart attempt and scheduled to post MSG_RECONNECT_FAIL after two minutes; the
     * restart-ending paths cancel it and null the field.
     */
    private Timer mCheckRestartTimeout;

    private MbbOneClickDiagnosisAdapter mDeviceToOprAdapter;

    private MbbOneClickDiagnosisAdapter mOprToNetAdapter;

    private LinearLayout mDeviceToOprErrorLayout, mOprToNetErrorLayout;

    private TextView mDeviceToOprErrorText, mOprToNetErrorText;

    private CustomAlertDialog mDialog;

    private LinearLayoutBindScorllView mDeviceToOprScrollView, mOprToNetScrollView;

    /**
     * Helper that fetches wireless and Ethernet information on the dual-network path of
     * connectNetInfo.
     */
    private OneClickDiagnosisActivityAid mActivityAid;

    /**
     * Per-side result codes read by sendDiagnoseEvent; mSimDiagnoseStatus is set by the wireless
     * handlers, mNetDiagnoseStatus by operateEthernet, or to 4 when the Ethernet side is not
     * shown.
     */
    private int mSimDiagnoseStatus;

    private int mNetDiagnoseStatus;

    private int mEthernetAnimationIndex = 0;

    /**
     * Counts failure reports from the two dual-network rechecks after one failed response; the
     * error toast appears when both fail.
     */
    private int mRequestFailCount;

    /**
     * Counts side reports within one diagnosis run; reset when each diagnosis response arrives and
     * again after reaching MAX_EVENT.
     */
    private int mDiagnoseCount;

    private int mIndex = 0;

    private Runnable mAnimationTask;

    private Runnable mEthernetAnimationTask;

    private static final int REQUEST_APN_CODE = 35;

    private static final int REQUEST_NET_CODE = 51;

    private static final int REQUEST_OPERATOR_CODE = 67;

    private static final int REQUEST_PIN_PUK_CODE = 19;

    private static final int DIVIDE_MIN_SIZE = 1;

    /**
     * Number of side reports (wireless and Ethernet) expected per run, used by both counters
     * above.
     */
    private static final int MAX_EVENT = 2;

    /**
     * Ethernet dial-up error codes from getEthDialupErr, switched on in showEthernetDialError.
     */
    private static final int NOT_ACCESS_INTERNET = 2;

    private static final int NO_NETWORK_CABLE = 1;

    private static final int LINK_SUCCESS = 0;

    private static final int NO_RESPONSE = 3;

    private static final int PPPOE_PASSWORD_ERROR = 4;

    private static final int PPPOE_LIMIT = 5;

    private static final int MAC_ERROR = 6;

    private static final int MAC_LAN_ERROR = 7;

    private static final int UNKNOWN_MISTAKE = 2;

    /**
     * Modem dial-up error codes from getModemDialupErr; jumpProfileOrNetOperator maps some of them
     * to a settings page.
     */
    private static final int DIAL_DIALING_PARAMETER = 3;

    private static final int DIAL_NONE_APN = 2;

    private static final int DIAL_PLEASE_RESTART = 4;

    private static final int LOGIN_NOT_ENOUGH_BALANCE = 6;

    private static final int LOGIN_NONE_APN = 7;

    private static final int LOGIN_DIALING_PARAMETER = 8;

    private static final int LOGIN_PLEASE_RESTART = 9;

    private static final int NO_SERVICE_SEARCH_NET = 11;

    private static final int NO_SERVICE_AUTO = 12;

    /**
     * APN status values that send a status-7 result to the profile page from the setup button.
     */
    private static final int APN_NULL = 1;

    private static final int APN_CUSTOM = 2;

    /**
     * Connection modes compared in showLanError between the cached status info and a fresh
     * basic-info response.
     */
    private static final int METHOD_ONLY_LAN = 5;

    private static final int DIAL_NOT_ENOUGH_BALANCE = 1;

    private static final int DIAL_NETWORK_OPERATOR_PAGE = 5;

    private static final int LOGIN_NETWORK_OPERATOR_PAGE = 10;

    private static final int METHOD_AUTO = 0;

    private static final int PROMPT_DIAGNOSE_ITEM = 1;

    private static final String TAG = "OneClickDiagnosisActivity";

    private static final int DEFAULT_LIST_SIZE = 6;

    /**
     * Items shown under the device-to-operator header; the adapter is pointed at this same list
     * object, and each run clears and refills it.
     */
    private ArrayList<DiagnoseItem> mDeviceToOprList = new ArrayList<DiagnoseItem>(DEFAULT_LIST_SIZE);

    private ArrayList<DiagnoseItem> mOprToNetList = new ArrayList<DiagnoseItem>(DEFAULT_LIST_SIZE);

    /**
     * Binds views and both list adapters, gives the two section headers their default titles, and
     * routes diagnose-button clicks to onClick. mEntity must be set here because every request
     * below goes through it.
     */
    @Override
    public void initView() {
        mPageTag = TAG;
        setContentView(R.layout.onekey_diag);
        mEntity = Entity.getCurrentImpl();
        mContext = this;
        mTextView = findViewById(R.id.connect_tip);
        mDiagnoseBtn = findViewById(R.id.diagnose_btn);
        mImageShow = findViewById(R.id.image_show);
        mNetworkSignal = findViewById(R.id.network_signal_weak);
        mNetworkSignalText = findViewById(R.id.click_settings);
        mConnectingTip = findViewById(R.id.connecting_tip);
        mConnectSignMaster = findViewById(R.id.connectsign1);
        mConnectSignMinor = findViewById(R.id.connectsign2);
        mNetHit = findViewById(R.id.net_connect_tip);
        mNetConnectDeviceToOpr = findViewById(R.id.connect_device_to_operator);
        mNetConnectOprToNet = findViewById(R.id.connect_operator_to_net);
        mDeviceToOprErrorLayout = findViewById(R.id.mbb_device_to_opr);
        mDeviceToOprErrorText = findViewById(R.id.mbb_device_to_opr_title);
        mDeviceToOprScrollView = findViewById(R.id.mbb_device_to_opr_list);
        mOprToNetErrorLayout = findViewById(R.id.mbb_opr_to_device);
        mOprToNetErrorText = findViewById(R.id.mbb_opr_to_device_title);
        mOprToNetScrollView = findViewById(R.id.mbb_opr_to_device_list);
        mDeviceToOprAdapter = new MbbOneClickDiagnosisAdapter(this);
        mOprToNetAdapter = new MbbOneClickDiagnosisAdapter(this);
        mDeviceToOprScrollView.setAdapter(mDeviceToOprAdapter);
        mOprToNetScrollView.setAdapter(mOprToNetAdapter);
        setDeviceToOperator();
        setOperatorToNet();
        mDiagnoseBtn.setOnClickListener(this);
    }

    /**
     * 方法：屏幕旋转更改dialog属性
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mLoadingDialog != null && mLoadingDialog.getWindow() != null) {
            mLoadingDialog.getWindow().setGravity(Gravity.CENTER);
        }
    }

    /**
     * Roaming hint
     */
    public void showRoamTips() {
        // The dialog is built once and reused, so each call only refreshes its title, message and
        // single dismiss button. The operator wording inside the roaming message depends on
        // App.isChinaCountry().
        FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[] {"showRoamTips()"}));
        if (mDialog == null) {
            CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
            builder.setStyle("concise_screen");
            mDialog = builder.create();
        }
        String message =
                App.isChinaCountry() ? String.format(Locale.ROOT, getString(R.string.IDS_mbb_plugin_onekey_diagnose_tip_roaming),
                getString(R.string.IDS_mbb_plugin_onekey_diagnose_sim_operator))
                : String.format(Locale.ROOT, getString(R.string.IDS_mbb_plugin_onekey_diagnose_tip_roaming),
                getString(R.string.IDS_mbb_plugin_onekey_diagnose_operator));
        mDialog.setTitle(getString(R.string.IDS_plugin_update_prompt_title));
        mDialog.setMessage(message);
        mDialog.setMessageGravity(Gravity.START);
        mDialog.setCancelable(true);
        mDialog.setNegativeButton(getString(R.string.IDS_plugin_harddisk_storage_notice), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[] {"click cancel"}));
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * Starts the first diagnosis run under a loading dialog; getNetworkDiagnoseInformation
     * dismisses that dialog when its response arrives.
     */
    @Override
    public void initComplete() {
        showLoadingDialog(getString(R.string.IDS_mbb_plugin_onekey_diagnose_tips), false);
        FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[] {"initComplete"}));
        this.getDialConnectionStatus();
    }

    /**
     * Entry point for every re-run: the re-diagnose button, settings pages returning, and a
     * successful login. It hides the result area and empties both lists before starting the same
     * request chain as initComplete.
     */
    private void retryDetectNetworkStatus() {
        // show loading tips and check dial connection status again
        showLoadingDialog(getString(R.string.IDS_mbb_plugin_onekey_diagnose_tips), false);
        mImageShow.setVisibility(View.GONE);
        mTextView.setVisibility(View.GONE);
        mNetHit.setVisibility(View.GONE);
        mDiagnoseBtn.setVisibility(View.GONE);
        hideAllViews();
        this.getDialConnectionStatus();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigning the helper before super.onCreate means it is set before any of this class's
        // overrides run from inside the superclass's creation.
        mActivityAid = new OneClickDiagnosisActivityAid(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only specific result codes from the pages this screen opens (APN profiles, PIN/PUK
        // unlock, network settings, network operator) start a fresh diagnosis; any other code
        // leaves the current result on screen. Example: returning from the PIN page with 20 or 21
        // re-runs, other codes do not.
        switch (requestCode) {
            case REQUEST_APN_CODE:
                if (resultCode == 22) {
                    retryDetectNetworkStatus();
                }
                break;
            case REQUEST_PIN_PUK_CODE:
                if (resultCode == 21 || resultCode == 20) {
                    retryDetectNetworkStatus();
                }
                break;
            case REQUEST_NET_CODE:
                if (resultCode == 23) {
                    retryDetectNetworkStatus();
                }
                break;
            case REQUEST_OPERATOR_CODE:
                if (resultCode == 24) {
                    retryDetectNetworkStatus();
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Clearing the lists and then re-rendering them hides both error sections and empties the
     * adapters, so stale items from the previous run don't show during the new one.
     */
    private void hideAllViews() {
        hideViews(new View[] {mNetworkSignal, mConnectingTip, mDeviceToOprErrorLayout, mOprToNetErrorLayout});
        mDeviceToOprList.clear();
        mOprToNetList.clear();
        handleDeviceToOprScrollView();
        handleOprToNetScrollView();
    }

    /**
     * Null entries are skipped, so callers can pass any of the view fields without checking them.
     */
    private void hideViews(View[] views) {
        for (View view : views) {
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads the dial-up connect mode first because operateConnectionStatusOther needs mIsAutoDial;
     * whatever the response, it then moves on to the diagnosis request.
     */
    private void getDialConnectionStatus() {
        mEntity.getDialupConnection(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof DialupConnectionIoEntityModel) {
                    if (baseEntityModel.errorCode == 0) {
                        DialupConnectionIoEntityModel dialupConnectionIoEntityModel =
                                (DialupConnectionIoEntityModel) baseEntityModel;
                        if (dialupConnectionIoEntityModel.getConnectMode() == 0) {
                            mIsAutoDial = true;
                        }
                        else {
                            mIsAutoDial = false;
                        }
                    }
                }

                getNetworkDiagnoseInformation();
            }
        });
    }

    /**
     * Fetches the one-key diagnosis and branches on the outcome. Success stores the model and
     * renders it via connectNetInfo. On failure with dual networking active, both sides are
     * rechecked; otherwise, if the last good model was still connecting (status 3 or 4), polling
     * resumes after three seconds, and only when neither holds is an error toast shown.
     */
    private void getNetworkDiagnoseInformation() {
        // hide error layouts first
        mDeviceToOprErrorLayout.setVisibility(View.GONE);
        mOprToNetErrorLayout.setVisibility(View.GONE);
        mEntity.getMonitoringOneKeyDiag(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                OneClickDiagnosisActivity.this.dismissLoadingDialog();
                // The lists and both counters are reset on every response, so items and counts
                // from an earlier poll never mix with this one.
                mDeviceToOprList.clear();
                mOprToNetList.clear();
                // reset diagnose and request fail counters
                mDiagnoseCount = 0;
                mRequestFailCount = 0;
                if (baseEntityModel instanceof MonitoringOneKeyDiagEntityModel &&
                        baseEntityModel.errorCode == 0) {
                    mNetworkDiagnoseModel = (MonitoringOneKeyDiagEntityModel) baseEntityModel;
                    mImageShow.setVisibility(View.VISIBLE);
                    mDiagnoseBtn.setVisibility(View.VISIBLE);
                    connectNetInfo();
                }
                else {
                    if (DualNetChecker.isDualNetActive()) {
                        recheckDoubleNet();
                    }
                    else if (mNetworkDiagnoseModel != null && (
                            mNetworkDiagnoseModel.getConnectionStatus() == 3 ||
                                    mNetworkDiagnoseModel.getConnectionStatus() == 4)) {
                        mHandler.postDelayed(mContinueDetect, DELAY_TIME_RESPONSE);
                    }
                    else {
                        ToastUtil.showLongToast(OneClickDiagnosisActivity.this, R.string.IDS_plugin_appmng_info_erro);
                    }
                }
            }
        });
    }

    /**
     * Shows the weak-signal banner for statuses 2, 4, 7 and 8 when the signal status is 1. It
     * shares the banner with showSpeedLimitView, which runs next and overwrites the text, so a
     * speed limit wins when both apply; neither hides the banner, which hideAllViews does on a
     * re-run.
     */
    private void showSignalWeakView() {
        final int diagStatus = mNetworkDiagnoseModel.getConnectionStatus();
        boolean result = diagStatus == 2 || diagStatus == 4 || diagStatus == 7;
        if (result || diagStatus == 8) {
            if (mNetworkDiagnoseModel.getSignalStatus() == 1) {
                mNetworkSignal.setVisibility(View.VISIBLE);
                mNetworkSignalText.setText(R.string.IDS_plugin_onekey_diagnose_signal_poor);
            }
        }
    }

    private void showSpeedLimitView() {
        if (mNetworkDiagnoseModel == null) {
            return;
        }
        FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[] {"speedLimitStatus = ",
                mNetworkDiagnoseModel.getSpeedLimitStatus()}));
        if (mNetworkDiagnoseModel.getSpeedLimitStatus() == 1) {
            mNetworkSignal.setVisibility(View.VISIBLE);
            mNetworkSignalText.setText(R.string.IDS_mbb_plugin_onekey_diagnose_speed_limit_status_tip);
        }
    }

    /**
     * Renders the wireless side from getConnectionStatus: banners first, then the animation and
     * connecting tip for the connecting statuses, then one handler per status 0 to 8 that sets
     * text, icons, button label and mSimDiagnoseStatus. An unknown status changes none of these
     * but still reports through sendDiagnoseEvent, so the run can complete.
     */
    private void operateDiagnoseResult() {
        // show signal weak or speed limit view
        showSignalWeakView();
        showSpeedLimitView();
        // show different views relative to Network diagnose status
        final int diagStatus = mNetworkDiagnoseModel.getConnectionStatus();
        boolean isConnecting = diagStatus == 3 || diagStatus == 4;
        // Statuses 3 and 4 animate; any other status stops an animation left running by an earlier
        // poll.
        if (isConnecting) {
            startAnimation();
        }
        else {
            stopAnimation();
        }
        // Only status 3 shows the extra connecting tip.
        if (diagStatus == 3) {
            mConnectingTip.setVisibility(View.VISIBLE);
            mConnectingTip.setText(R.string.IDS_plugin_onekey_diagnose_ethernet_connect_tip);
        }
        else {
            mConnectingTip.setVisibility(View.GONE);
        }
        switch (diagStatus) {
            case 0:
                handleWifiOffloadSuccess();
                break;
            case 1:
                handleEthernetSuccess();
                break;
            case 2:
                handleWirelessSuccess();
                break;
            case 3:
                handleEthernetConnecting();
                break;
            case 4:
                handleWirelessConnecting();
                break;
            case 5:
                handleWifiOffloadAccessFail();
                break;
            case 6:
                handleEthernetAccessFail();
                break;
            case 7:
                handleWirelessAccessFail();
                break;
            case 8:
                handleConnectionOther();
                break;
            default:
                break;

        }
        sendDiagnoseEvent();
    }

    /**
     * The three success handlers (statuses 0 to 2) differ only in text and icons; each labels the
     * button finish, which closes the screen when clicked, and reports status 2.
     */
    private void handleWifiOffloadSuccess() {
        mTextView.setText(GlobalCapabilityProvider.getMbbAdaptChineseString(getString(R.string.IDS_plugin_onekey_diagnose_wifi_extender_ok)));
        mConnectSignMaster.setBackgroundResource(R.drawable.ic_mbb_wifi_offload_normal);
        mConnectSignMinor.setBackgroundResource(R.drawable.ic_mbb_wifi_offload_normal);
        mDiagnoseBtn.setText(getString(R.string.IDS_plugin_onekey_diagnose_finish));
        mSimDiagnoseStatus = 2;
    }

    private void handleEthernetSuccess() {
        mTextView.setText(getString(R.string.IDS_plugin_onekey_diagnose_Ethernet_ok));
        mConnectSignMaster.setBackgroundResource(R.drawable.ic_mbb_net_normal);
        mConnectSignMinor.setBackgroundResource(R.drawable.ic_mbb_net_normal);
        mDiagnoseBtn.setText(getString(R.string.IDS_plugin_onekey_diagnose_finish));
        mSimDiagnoseStatus = 2;
    }

    private void handleWirelessSuccess() {
        mTextView.setText(getString(R.string.IDS_plugin_onekey_diagnose_mobile_network_ok));
        mConnectSignMaster.setBackgroundResource(R.drawable.ic_mbb_sim_normal);
        mConnectSignMinor.setBackgroundResource(R.drawable.ic_mbb_sim_normal);
        mDiagnoseBtn.setText(getString(R.string.IDS_plugin_onekey_diagnose_finish));
        mSimDiagnoseStatus = 2;
    }

    /**
     * The connecting handlers show the first two frames at once, until WifiAnimation's first tick
     * replaces them; the button gets the notice label, which also closes the screen, and status 1.
     */
    private void handleEthernetConnecting() {
        mTextView.setText(getString(R.string.IDS_plugin_onekey_diagnose_ethernet_in_connect));
        mConnectSignMaster.setBackgroundResource(R.drawable.connect_progress1);
        mConnectSignMinor.setBackgroundResource(R.drawable.connect_progress2);
        mDiagnoseBtn.setText(getString(R.string.IDS_plugin_harddisk_storage_notice));
        mSimDiagnoseStatus = 1;
    }

    private void handleWirelessConnecting() {
        mTextView.setText(getString(R.string.IDS_plugin_onekey_diagnose_mobile_network_in_connect));
        mConnectSignMaster.setBackgroundResource(R.drawable.connect_progress1);
        mConnectSignMinor.setBackgroundResource(R.drawable.connect_progress2);
        mDiagnoseBtn.setText(getString(R.string.IDS_plugin_harddisk_storage_notice));
        mSimDiagnoseStatus = 1;
    }

    /**
     * The access-failure handlers show an abnormal minor icon, the re-diagnose label and status 3.
     */
    private void handleWifiOffloadAccessFail() {
        mTextView.setText(GlobalCapabilityProvider.getMbbAdaptChineseString(getString(R.string.IDS_plugin_onekey_diagnose_wifi_extender_exception)));
        mConnectSignMaster.setBackgroundResource(R.drawable.ic_mbb_wifi_offload_normal);
        mConnectSignMinor.setBackgroundResource(R.drawable.ic_mbb_wifi_offload_abnormal);
        mDiagnoseBtn.setText(getString(R.string.IDS_plugin_onekey_diagnose_re_diagnose));
        mSimDiagnoseStatus = 3;
    }

    private void handleEthernetAccessFail() {
        mTextView.setText(getString(R.string.IDS_plugin_onekey_diagnose_ethernet_exception));
        mConnectSignMaster.setBackgroundResource(R.drawable.ic_mbb_net_normal);
        mConnectSignMinor.setBackgroundResource(R.drawable.ic_mbb_net_abnormal);
        mDiagnoseBtn.setText(getString(R.string.IDS_plugin_onekey_diagnose_re_diagnose));
        mSimDiagnoseStatus = 3;
    }

    /**
     * Besides the failure view, status 7 re-sets the operator-to-internet header and queues the
     * static-DNS and APN items into that list.
     */
    private void handleWirelessAccessFail() {
        setOperatorToNet();
        mTextView.setText(getString(R.string.IDS_plugin_onekey_diagnose_mobile_network_exception));
        mConnectSignMaster.setBackgroundResource(R.drawable.ic_mbb_sim_normal);
        mConnectSignMinor.setBackgroundResource(R.drawable.ic_mbb_sim_abnormal);
        mDiagnoseBtn.setText(getString(R.string.IDS_plugin_onekey_diagnose_re_diagnose));
        mSimDiagnoseStatus = 3;
        operateConnectWirelessFail();
    }

    /**
     * Status 8 re-sets the device-to-operator header and queues SIM, dial-up, roaming and modem
     * items, plus the unknown item for the other list.
     */
    private void handleConnectionOther() {
        setDeviceToOperator();
        mTextView.setText(getString(R.string.IDS_plugin_onekey_diagnose_mobile_network_fail));
        mConnectSignMaster.setBackgroundResource(R.drawable.ic_mbb_sim_error);
        mConnectSignMinor.setBackgroundResource(R.drawable.ic_mbb_sim_unknown);
        mDiagnoseBtn.setText(getString(R.string.IDS_plugin_onekey_diagnose_re_diagnose));
        mSimDiagnoseStatus = 3;
        operateConnectionStatusOther();
    }

    /**
     * Renders the Ethernet side from getConnectionEthStatus and reports once through
     * sendDiagnoseEvent. 0 is normal (status 2); 1 is connecting, animated and, unlike the
     * wireless side, labelled re-diagnose with status 3; 2 marks the operator-to-internet leg
     * abnormal and 3 the device-to-operator leg, each adding error items. Any other value logs a
     * warning and leaves mNetDiagnoseStatus as an earlier run left it.
     */
    private void operateEthernet() {
        // Stops any Ethernet animation from a previous poll before the new state is drawn.
        stopEthernetAnimation();
        mNetConnectDeviceToOpr.setVisibility(View.VISIBLE);
        mNetConnectOprToNet.setVisibility(View.VISIBLE);
        mNetHit.setVisibility(View.VISIBLE);
        mDiagnoseBtn.setVisibility(View.VISIBLE);
        final int ethernetStatus = mNetworkDiagnoseModel.getConnectionEthStatus();
        if (ethernetStatus == 0) {
            mNetConnectDeviceToOpr.setBackgroundResource(R.drawable.ic_mbb_net_normal);
            mNetConnectOprToNet.setBackgroundResource(R.drawable.ic_mbb_net_normal);
            mNetHit.setText(getString(R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_normal));
            mDiagnoseBtn.setText(getString(R.string.IDS_plugin_onekey_diagnose_finish));
            mNetDiagnoseStatus = 2;
        }
        else if (ethernetStatus == 1) {
            mNetHit.setText(getString(R.string.IDS_plugin_onekey_diagnose_ethernet_in_connect));
            mNetConnectDeviceToOpr.setBackgroundResource(R.drawable.connect_progress1);
            mNetConnectOprToNet.setBackgroundResource(R.drawable.connect_progress2);
            startEthernetAnimation();
            mDiagnoseBtn.setText(getString(R.string.IDS_plugin_onekey_diagnose_re_diagnose));
            mNetDiagnoseStatus = 3;
        }
        else if (ethernetStatus == 2) {
            mNetHit.setText(getString(R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_abnormal));
            mNetConnectDeviceToOpr.setBackgroundResource(R.drawable.ic_mbb_net_normal);
            mNetConnectOprToNet.setBackgroundResource(R.drawable.ic_mbb_net_abnormal);
            mDiagnoseBtn.setText(getString(R.string.IDS_plugin_onekey_diagnose_re_diagnose));
            setOperatorToNet();
            showErrorType();
            mNetDiagnoseStatus = 3;
        }
        else if (ethernetStatus == 3) {
            mNetHit.setText(getString(R.string.IDS_mbb_plugin_onekey_diagnose_ethernet_abnormal));
            mNetConnectDeviceToOpr.setBackgroundResource(R.drawable.ic_mbb_net_abnormal);
            mNetConnectOprToNet.setBackgroundResource(R.drawable.ic_mbb_net_unknown);
            mDiagnoseBtn.setText(getString(R.string.IDS_plugin_onekey_diagnose_re_diagnose));
            setDeviceToOperator();
            showErrorType();
            mNetDiagnoseStatus = 3;
        }
        else {
            FileLogger.log(Log.WARN, TAG, FileLogger.buildMessage(new Object[] {"mNetworkDiagnoseModel.connectionEthStatus is ",
                    ethernetStatus}));
            showErrorType();
        }
        sendDiagnoseEvent();
    }

    /**
     * Adds items only for Ethernet statuses 2 and 3. The Ethernet item decides on its own whether
     * it applies (enabled); only then is an unknown item with code 10002 built as its companion.
     */
    private void showErrorType() {
        // error type
        int ethernetStatus = mNetworkDiagnoseModel.getConnectionEthStatus();
        if (ethernetStatus == 2 || ethernetStatus == 3) {
            DiagnoseItem mOneClickDiagDeviceToOperator = new EthernetDiagnoseItem(this, mNetworkDiagnoseModel);
            if (mOneClickDiagDeviceToOperator.enabled) {
                DiagnoseItem mOneClickDiagOperatorToNet = new UnknownDiagnoseItem(this, 10002);
                addErrorType(mOneClickDiagDeviceToOperator, mOneClickDiagOperatorToNet);
            }
        }
    }

    /**
     * Files the first item by its mType. For 1001 the companion goes to the other list if enabled;
     * for 1002 the first item goes to the operator-to-internet list and the companion is not used;
     * any other type adds nothing and logs an error.
     */
    private void addErrorType(DiagnoseItem mOneClickDiagDeviceToOperator, DiagnoseItem mOneClickDiagOperatorToNet) {
        // 1001: device to operator, 1002: operator to internet
        if (mOneClickDiagDeviceToOperator.mType == 1001) {
            mDeviceToOprList.add(mOneClickDiagDeviceToOperator);
            if (mOneClickDiagOperatorToNet.enabled) {
                mOprToNetList.add(mOneClickDiagOperatorToNet);
            }
        }
        else if (mOneClickDiagDeviceToOperator.mType == 1002) {
            mOprToNetList.add(mOneClickDiagDeviceToOperator);
        }
        else {
            FileLogger.log(Log.ERROR, TAG, FileLogger.buildMessage(new Object[] {"is not sure"}));
        }
    }

    /**
     * Each candidate item is constructed from the model and added only if it reports enabled, in a
     * fixed order that becomes the display order.
     */
    private void operateConnectWirelessFail() {
        DiagnoseItem mOneClickDiagStaticDNSOnly = new StaticDnsDiagnoseItem(this, mNetworkDiagnoseModel);
        if (mOneClickDiagStaticDNSOnly.enabled) {
            mOprToNetList.add(mOneClickDiagStaticDNSOnly);
        }
        DiagnoseItem mOneClickDiagAPNErrorOnly = new ApnDiagnoseItem(this, mNetworkDiagnoseModel);
        if (mOneClickDiagAPNErrorOnly.enabled) {
            mOprToNetList.add(mOneClickDiagAPNErrorOnly);
        }
    }

    /**
     * Same pattern for status 8; the roaming-switch item also requires auto dial from
     * getDialConnectionStatus. Example: with connect mode 1 the item is skipped even when enabled.
     */
    private void operateConnectionStatusOther() {
        DiagnoseItem mOneClickDiagSimEnable = new SimCardDiagnosisItem(this, mNetworkDiagnoseModel);
        if (mOneClickDiagSimEnable.enabled) {
            mDeviceToOprList.add(mOneClickDiagSimEnable);
        }
        DiagnoseItem mOneClickDiagDialOffErrorOnly = new DialupSwitchDiagnoseItem(this, mNetworkDiagnoseModel);
        if (mOneClickDiagDialOffErrorOnly.enabled) {
            mDeviceToOprList.add(mOneClickDiagDialOffErrorOnly);
        }
        DiagnoseItem mOneClickDiagRoamErrorOnly = new RoamTipDiagnoseItem(this, mNetworkDiagnoseModel);
        if (mOneClickDiagRoamErrorOnly.enabled) {
            mDeviceToOprList.add(mOneClickDiagRoamErrorOnly);
        }
        DiagnoseItem mOneClickDiagRoamSwitchOff = new RoamSwitchDiagnoseItem(this, mNetworkDiagnoseModel);
        if (mOneClickDiagRoamSwitchOff.enabled && mIsAutoDial) {
            mDeviceToOprList.add(mOneClickDiagRoamSwitchOff);
        }
        DiagnoseItem mOneClickDiagUSSDErrorOnly = new ModemDialupDiagnoseItem(this, mNetworkDiagnoseModel);
        if (mOneClickDiagUSSDErrorOnly.enabled) {
            mDeviceToOprList.add(mOneClickDiagUSSDErrorOnly);
        }
        DiagnoseItem mOneClickDiagUnknown = new UnknownDiagnoseItem(this, 10001);
        if (mOneClickDiagUnknown.enabled) {
            mOprToNetList.add(mOneClickDiagUnknown);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the diagnose button is handled; a null view is ignored.
        if (v == null) {
            return;
        }
        if (v.getId() == R.id.diagnose_btn) {
            clickDiagnoseBtn();
        }
    }

    private void clickDiagnoseBtn() {
        // The button label is the screen's end state: the notice and finish labels close the
        // activity, the re-diagnose label starts a new run. Because the comparison is by text, any
        // label set elsewhere must be one of these exact strings to have an effect.
        if (TextUtils.equals(mDiagnoseBtn.getText(), getString(R.string.IDS_plugin_harddisk_storage_notice)) ||
                TextUtils.equals(mDiagnoseBtn.getText(), getString(R.string.IDS_plugin_onekey_diagnose_finish))) {
            finish();
        }
        else if (TextUtils.equals(mDiagnoseBtn.getText(), getString(R.string.IDS_plugin_onekey_diagnose_re_diagnose))) {
            retryDetectNetworkStatus();
        }
        else {
            mDiagnoseBtn.getText();
        }
    }

    // *****************************************************
    // *****************common Ethernet code start*********

    /**
     * 显示有线网络拨号提示信息
     */
    public void showEthernetDialError() {
        // Maps getEthDialupErr to a tip dialog; NOT_ACCESS_INTERNET and NO_RESPONSE share one
        // message, MAC_LAN_ERROR needs a further request, and any other code shows the no-answer
        // tip only when the Ethernet status is 2.
        if (mNetworkDiagnoseModel == null) {
            FileLogger.log(Log.ERROR, TAG,
                    FileLogger.buildMessage(new Object[] {"showEthernetDialError() mNetworkDiagnoseModel is null."}));
            return;
        }
        int errorCode = mNetworkDiagnoseModel.getEthDialupErr();
        switch (errorCode) {
            case NO_NETWORK_CABLE:
                showTipDialog(getString(R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_no_cable_err));
                break;
            case NOT_ACCESS_INTERNET:
            case NO_RESPONSE:
                showTipDialog(getString(R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_noanswer_err));
                break;
            case PPPOE_PASSWORD_ERROR:
                showTipDialog(getString(R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_err));
                break;
            case PPPOE_LIMIT:
                showTipDialog(getString(R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_account_used_err));
                break;
            case MAC_ERROR:
                showTipDialog(getString(R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_limited_err));
                break;
            case MAC_LAN_ERROR:
                showLanError();
                break;
            default:
                if (mNetworkDiagnoseModel.getConnectionEthStatus() == 2) {
                    showTipDialog(getString(R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_noanswer_err));
                }
                break;
        }
    }

    private void showLanError() {
        // Needs the cached status-info entry; without it nothing is shown. The fresh basic-info
        // mode is compared with the cached mode: cached 5 with fresh 0 gives the restart tip,
        // fresh 5 gives the LAN-limited tip, anything else only logs. Example: cached 0 with fresh
        // 5 shows the LAN-limited tip.
        if (!mIsRequestLanError) {
            return;
        }
        BaseEntityModel dealModel = DeviceCacheUtils.getCacheData("status-info");
        if (!(dealModel instanceof CradleStatusInfoEntityModel)) {
            return;
        }
        CradleStatusInfoEntityModel statusInfoEntityModel = (CradleStatusInfoEntityModel)dealModel;
        mIsRequestLanError = false;
        mEntity.getCradleBasicInfo(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // Re-armed on any response, even a failed one, so a later call can ask again.
                mIsRequestLanError = true;
                if (model instanceof CradleBasicInfoIoEntityModel && model.errorCode == 0) {
                    CradleBasicInfoIoEntityModel ioEntityModel = (CradleBasicInfoIoEntityModel)model;
                    if (statusInfoEntityModel.getConnectionMode() == METHOD_ONLY_LAN
                            && ioEntityModel.getConnectionMode() == METHOD_AUTO) {
                        showTipDialog(getString(R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_restart_err));
                    }
                    else if (ioEntityModel.getConnectionMode() == METHOD_ONLY_LAN) {
                        showTipDialog(getString(R.string.IDS_mbb_plugin_dual_onekey_diagnose_ethernet_mac_lan_limited_err));
                    }
                    else {
                        FileLogger.log(Log.WARN, TAG, FileLogger.buildMessage(new Object[] {"Other cases"}));
                    }
                }
            }
        });
    }
    // *****************common Ethernet code end***********
    // *****************************************************

    /**
     * show confirm dialog
     *
     * @param contentStr contentStr
     */
    public void showConfirmDialog(String contentStr, boolean isRestart) {
        // Two-button prompt whose positive action is either the restart flow (mRestartButtonClick)
        // or the settings jump chosen from the current status (mSetupButtonClick); cancel only
        // dismisses. Nothing is shown once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        String btnStr;
        DialogInterface.OnClickListener btnClick;
        if (isRestart) {
            btnStr = getString(R.string.IDS_plugin_settings_restart);
            btnClick = mRestartButtonClick;
        }
        else {
            btnStr = getString(R.string.IDS_plugin_onekey_diagnose_to_set_up);
            btnClick = mSetupButtonClick;
        }
        ConfirmDialogInfo confirmDialogInfo = new ConfirmDialogInfo();
        confirmDialogInfo.setTitle(getString(R.string.IDS_plugin_update_prompt_title));
        confirmDialogInfo.setContent(contentStr);
        confirmDialogInfo.setNegativeButtonMsg(getString(R.string.IDS_common_cancel));
        confirmDialogInfo.setPositiveButtonMsg(btnStr);
        confirmDialogInfo.setNegativeClick(mNegativeButtonClick);
        confirmDialogInfo.setPositiveClick(btnClick);
        createConfirmDialogBase(confirmDialogInfo);
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setMessageGravity(Gravity.START);
        }
        showConfirmDialogBase();
    }

    /**
     * 显示提示对话框
     *
     * @param contentStr 提示信息
     */
    public void showTipDialog(String contentStr) {
        // Single-button variant: an empty negative label and no negative listener, and the
        // positive button only dismisses.
        if (isFinishing()) {
            return;
        }
        ConfirmDialogInfo confirmDialogInfo = new ConfirmDialogInfo();
        confirmDialogInfo.setTitle(getString(R.string.IDS_plugin_update_prompt_title));
        confirmDialogInfo.setContent(contentStr);
        confirmDialogInfo.setNegativeButtonMsg("");
        confirmDialogInfo.setPositiveButtonMsg(getString(R.string.IDS_plugin_harddisk_storage_notice));
        confirmDialogInfo.setNegativeClick(null);
        confirmDialogInfo.setPositiveClick(mNegativeButtonClick);
        createConfirmDialogBase(confirmDialogInfo);
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setMessageGravity(Gravity.START);
        }
        showConfirmDialogBase();
    }

    /**
     * Shared dismiss-only listener, also used as the tip dialog's positive action.
     */
    private final DialogInterface.OnClickListener mNegativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    };

    /**
     * Dismisses first, then starts the restart flow on mHandler.
     */
    private final DialogInterface.OnClickListener mRestartButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface mDialog, int which) {
            if (mDialog != null) {
                mDialog.dismiss();
            }
            mHandler.sendEmptyMessage(MSG_RESTART_START);
        }
    };

    /**
     * Status 7 opens the APN profile page only for APN status 1 or 2; status 8 picks a page from
     * the modem dial-up error; other statuses do nothing beyond dismissing.
     */
    private final DialogInterface.OnClickListener mSetupButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface mDialog, int which) {
            if (mDialog != null) {
                mDialog.dismiss();
            }
            if (mNetworkDiagnoseModel == null) {
                FileLogger.log(Log.ERROR, TAG,
                        FileLogger.buildMessage(new Object[] {"mSetupButtonClick mNetworkDiagnoseModel is null."}));
                return;
            }
            int connectionStatus = mNetworkDiagnoseModel.getConnectionStatus();

            if (connectionStatus == 7) {
                if (mNetworkDiagnoseModel.getApnStatus() == APN_NULL ||
                        mNetworkDiagnoseModel.getApnStatus() == APN_CUSTOM) {
                    jumpToProfileManagerActivity();
                }
            }
            else if (connectionStatus == 8) {
                jumpProfileOrNetOperator();
            }
        }
    };

    /**
     * APN-related errors take precedence over operator ones. Examples: error 2, 3, 7 or 8 opens
     * the profile page; 5, 10 or 12 opens the network operator page; anything else, such as 1,
     * only logs.
     */
    private void jumpProfileOrNetOperator() {
        boolean needToApn = false;
        boolean needOperator = false;
        boolean needNet = false;

        int dialError = mNetworkDiagnoseModel.getModemDialupErr();

        if (dialError == DIAL_NONE_APN || dialError == DIAL_DIALING_PARAMETER) {
            needToApn = true;
        }

        if (dialError == LOGIN_NONE_APN || dialError == LOGIN_DIALING_PARAMETER) {
            needToApn = true;
        }
        if (dialError == DIAL_NETWORK_OPERATOR_PAGE) {
            needOperator = true;
        }
        if (dialError == LOGIN_NETWORK_OPERATOR_PAGE || dialError == NO_SERVICE_AUTO) {
            needNet = true;
        }

        if (needToApn) {
            jumpToProfileManagerActivity();
        }
        else if (needOperator || needNet) {
            jumpToNetOperatorActivity();
        }
        else {
            FileLogger.log(Log.WARN, TAG, FileLogger.buildMessage(new Object[] {"jumpProfileOrNetOperator"}));
        }
    }

    /**
     * 方法：跳转到SIM卡的PIN或PUK解锁页
     */
    public void jumpToPinOrPukUnlockActivity() {
        // Reads the SIM state from the cached pin-status entry only; 260 opens the PIN page and
        // 261 the PUK page, both flagged as coming from diagnosis, and their result returns under
        // REQUEST_PIN_PUK_CODE. With no cached entry or another state it only logs.
        PinStatusEntityModel simPinOrPukUnlockData = null;
        BaseEntityModel dealModel = DeviceCacheUtils.getCacheData("pin-status");
        if (dealModel instanceof PinStatusEntityModel) {
            simPinOrPukUnlockData = (PinStatusEntityModel)dealModel;
        }
        if (simPinOrPukUnlockData != null && simPinOrPukUnlockData.getSimState() == 260) {
            Intent intent = new Intent();
            intent.putExtra("from_onekey_diag", true);
            intent.setClass(mContext, PinUnlockActivity.class);
            startActivityForResult(intent, REQUEST_PIN_PUK_CODE);
        }
        else if (simPinOrPukUnlockData != null && simPinOrPukUnlockData.getSimState() == 261) {
            Intent intent = new Intent();
            intent.putExtra("from_onekey_diag", true);
            intent.setClass(mContext, PukUnlockActivity.class);
            startActivityForResult(intent, REQUEST_PIN_PUK_CODE);
        }
        else {
            FileLogger.logWarn(TAG, "jumpToPinOrPukUnlockActivity() not PIN or PUK required");
        }
    }

    private void jumpToProfileManagerActivity() {
        // The result returns under REQUEST_APN_CODE, where code 22 re-runs diagnosis.
        Intent intent1 = new Intent();
        intent1.setClass(mContext, ProfileManageActivity.class);
        startActivityForResult(intent1, REQUEST_APN_CODE);
    }

    /**
     * 方法：跳转到网络设置页
     */
    public void jumpToNetActivity() {
        // Returns under REQUEST_NET_CODE; code 23 re-runs diagnosis.
        Intent intent = new Intent();
        intent.setClass(mContext, AdvanceSettingForMbb.class);
        startActivityForResult(intent, REQUEST_NET_CODE);
    }

    private void jumpToNetOperatorActivity() {
        // Flagged for the operator page; returns under REQUEST_OPERATOR_CODE, where code 24
        // re-runs diagnosis.
        Intent intent2 = new Intent();
        intent2.putExtra("from_onekeydiag_activity", true);
        intent2.setClass(mContext, NetworkOperatorActivity.class);
        startActivityForResult(intent2, REQUEST_OPERATOR_CODE);
    }

    // *************************************************
    // *****************handle restart code*********
    private void checkTimeout(Timer timer, final int msg, int time) {
        // The TimerTask runs on the Timer's own thread, so it only posts msg to mHandler, which
        // handles it on the main thread. A null timer schedules nothing.
        if (timer != null) {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(msg);
                }
            }, time);
        }
    }

    private void getWifiInfoData() {
        // Captures the current Wi-Fi config and SSID into superclass fields before the restart
        // request is sent; an empty SSID aborts the restart through MSG_RESTART_FAIL.
        mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(mContext);
        mCurrentSsid = CommonLibUtils.getCurrentSSID(this);

        if (TextUtils.isEmpty(mCurrentSsid)) {
            mHandler.sendEmptyMessage(MSG_RESTART_FAIL);
            return;
        }
        mHandler.sendEmptyMessage(MSG_GET_WIFI_INFO_SUCCESS);
    }

    /**
     * Created during construction on the main thread, so its messages and posted Runnables
     * (animations, polling) run on the UI thread. Restart flow: MSG_RESTART_START shows the
     * waiting dialog, arms the timeout and reads Wi-Fi info, which leads to MSG_RESTART_FAIL or to
     * MSG_GET_WIFI_INFO_SUCCESS, the latter sending the restart request.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                FileLogger.log(Log.ERROR, TAG, FileLogger.buildMessage(new Object[] {"message is null"}));
                return;
            }
            switch (msg.what) {
                case MSG_RESTART_START:
                    showWaitingDialogBase(getString(R.string.IDS_plugin_settings_home_device_restart));
                    // A new Timer per attempt; 2 * 60 * 1000 ms is two minutes until
                    // MSG_RECONNECT_FAIL.
                    mCheckRestartTimeout = new Timer();
                    //            检测restart的timeout action是否超时
                    addManualWifiDetect(mCheckRestartTimeout, OneClickDiagnosisActivity.this);
                    checkTimeout(mCheckRestartTimeout, MSG_RECONNECT_FAIL, 2 * 60 * 1000);
                    //            获取当前连接的wifi信息
                    getWifiInfoData();
                    break;
                case MSG_RECONNECT_FAIL:
                    reconnectFail();
                    break;
                case MSG_RESTART_FAIL:
                    restartFail();
                    break;
                case MSG_GET_WIFI_INFO_SUCCESS:
                    mIsFirstDisconnection = true;
                    setRestart();
                    break;
                case MSG_REMOTE_RESTART_SUCCESS:
                    chooseRemoteWifiSuccess();
                    break;
                default:
                    break;

            }
        }
    };

    /**
     * Undoes the restart state: dismisses the waiting dialog, clears reconnecting and cancels the
     * timeout so MSG_RECONNECT_FAIL doesn't fire later.
     */
    private void restartFail() {
        ToastUtil.showShortToast(this, getString(R.string.IDS_plugin_settings_information_reboot_fail));
        this.dismissWaitingDialogBase();
        setReconnecting(false);
        cancelTimer(mCheckRestartTimeout);
        mCheckRestartTimeout = null;
    }

    private void reconnectFail() {
        // Reached when the two-minute timer fires. If a reconnect is in progress and the
        // superclass's modified-SSID flag is set, it hands off to reconnectStatus; otherwise it
        // asks the user to connect manually. Reconnecting is cleared either way.
        dismissWaitingDialogBase();
        if (isReconnecting() && mIsConnectModifySsid) {
            FileLogger.log(Log.WARN, TAG, FileLogger.buildMessage(new Object[] {"reconnectFail()--"}));
            reconnectStatus(this);
        }
        else {
            createConnectFailDialog(getString(R.string.IDS_plugin_settings_wifi_manual_connect));
        }
        setReconnecting(false);
    }

    /**
     * 发送重启设备请求
     */
    private void setRestart() {
        // Marks reconnecting only for a local connection, where the Wi-Fi drop and later login are
        // handled by handleWifiDisConnected and handleSendLoginStatus. For a remote connection,
        // any response, whatever its error code, posts MSG_REMOTE_RESTART_SUCCESS.
        FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[] {"setRestart()-->package reconnect data"}));
        if (HomeDeviceManager.isbLocal()) {
            setReconnecting(true);
        }
        DeviceControlEntityModel model = new DeviceControlEntityModel();
        model.setControl(1);
        model.setControlType(2);
        mEntity.fetchDeviceControl(model, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null) {
                    FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[] {"sendRequest() Restart---errorCode:",
                            baseEntityModel.errorCode}));
                }
                if (!HomeDeviceManager.isbLocal()) {
                    mHandler.sendEmptyMessage(MSG_REMOTE_RESTART_SUCCESS);
                }
            }
        });
    }

    /**
     * 当前网关状态处理
     *
     * @param loginStatus 主页面获取到的login内容
     */
    @Override
    public void handleSendLoginStatus(int loginStatus) {
        // Pending polls are removed first so the re-run below doesn't overlap with one. Login
        // status 0 re-runs diagnosis; if a local restart was in progress, it also ends the restart
        // state and timeout. The superclass handler runs last.
        FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[] {"handleSendLoginStatus()-->isRestart:",
                isReconnecting(), "-->Login status:", loginStatus}));
        mHandler.removeCallbacks(mContinueDetect);
        if (loginStatus == 0) {
            retryDetectNetworkStatus();
        }
        // 判断是否为重启后重新登录成功
        if (isReconnecting() && loginStatus == 0) {
            FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[] {"handleSendLoginStatus()-->Restart success"}));
            setReconnecting(false);
            if (mCheckRestartTimeout != null) {
                FileLogger.log(Log.INFO, TAG,
                        FileLogger.buildMessage(new Object[] {"handleSendLoginStatus()-->mCheckRestartTimeout is not null"}));
                cancelTimer(mCheckRestartTimeout);
                mCheckRestartTimeout = null;
            }
            this.dismissWaitingDialogBase();
        }
        super.handleSendLoginStatus(loginStatus);
    }

    @Override
    public void handleWifiDisConnected() {
        // Outside a restart the superclass handles the drop. During one, only the first drop after
        // the restart request triggers reconnectExistConfig; the flag is cleared so later drops
        // are ignored.
        FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[] {"handleWifiDisConnected()-->isRestart",
                isReconnecting()}));
        if (!isReconnecting()) {
            super.handleWifiDisConnected();
            return;
        }
        if (mIsFirstDisconnection) {
            reconnectExistConfig();
            mIsFirstDisconnection = false;
        }
    }

    @Override
    public void onDestroy() {
        // Stops everything that could call back into the destroyed screen: the restart timeout,
        // both animation loops, pending polls and the roaming dialog.
        super.onDestroy();
        cancelTimer(mCheckRestartTimeout);
        mCheckRestartTimeout = null;
        stopAnimation();
        stopEthernetAnimation();
        mHandler.removeCallbacks(mContinueDetect);
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private void cancelTimer(Timer timer) {
        if (timer != null) {
            timer.cancel();
        }
    }

    private void startAnimation() {
        // Removes any earlier loop first, so only one WifiAnimation reposts itself at a time; it
        // starts at frame 0 with no delay.
        if (mAnimationTask != null) {
            mHandler.removeCallbacks(mAnimationTask);
        }
        mIndex = 0;
        mAnimationTask = new WifiAnimation();
        mHandler.postDelayed(mAnimationTask, DELAY_TIME_NO);
    }

    private void stopAnimation() {
        // Removing the callbacks ends the self-reposting loop, and nulling the task lets a later
        // start skip the removal.
        if (mAnimationTask != null) {
            mHandler.removeCallbacks(mAnimationTask);
            mAnimationTask = null;
        }
    }

    private void chooseRemoteWifiSuccess() {
        // End of a remote restart: clears restart state and timeout, shows a success toast and
        // closes the screen instead of re-diagnosing.
        dismissWaitingDialogBase();
        setReconnecting(false);
        if (mCheckRestartTimeout != null) {
            FileLogger.log(Log.INFO, TAG,
                    FileLogger.buildMessage(new Object[] {"chooseRemoteWifiSuccess()-->mCheckRestartTimeout is not null"}));
            cancelTimer(mCheckRestartTimeout);
            mCheckRestartTimeout = null;
        }
        ToastUtil.showShortToast(mContext, getResources().getString(R.string.IDS_common_success));
        finish();
    }

    private void setDeviceToOperator() {
        // Header text for the device-to-operator section, two strings joined by SEPARATOR_TITLE.
        String deviceWithOperator =
                getString(R.string.IDS_main_router_menu_title) + SEPARATOR_TITLE + getString(
                        R.string.IDS_plugin_onekey_diagnose_operator);
        mDeviceToOprErrorText.setText(deviceWithOperator);
    }

    private void setOperatorToNet() {
        String operatorWithNet =
                getString(R.string.IDS_plugin_onekey_diagnose_operator) + SEPARATOR_TITLE + getString(
                        R.string.IDS_plugin_setting_topologoy_internet);
        mOprToNetErrorText.setText(operatorWithNet);
    }

    private void operateWireless() {
        // Reports at once when there is no model so the run's count still reaches MAX_EVENT.
        // Otherwise shows the wireless views and, for statuses 3 and 4, schedules the next poll in
        // three seconds before rendering; each poll repeats the full request chain.
        if (mNetworkDiagnoseModel == null) {
            sendDiagnoseEvent();
            return;
        }
        mConnectSignMaster.setVisibility(View.VISIBLE);
        mConnectSignMinor.setVisibility(View.VISIBLE);
        mTextView.setVisibility(View.VISIBLE);
        final int wirelessConnectStatus = mNetworkDiagnoseModel.getConnectionStatus();
        if (wirelessConnectStatus == 3 || wirelessConnectStatus == 4) {
            mHandler.postDelayed(mContinueDetect, DELAY_TIME_RESPONSE);
        }
        operateDiagnoseResult();
    }

    private void connectNetInfo() {
        // Without dual networking the Ethernet side counts as not present: status 4 is set and
        // reported at once, so the wireless report completes the pair. With dual networking both
        // sides are requested through mActivityAid.
        if (!DualNetChecker.isDualNetActive()) {
            mNetDiagnoseStatus = 4;
            sendDiagnoseEvent();
            operateWireless();
            return;
        }
        mActivityAid.getWirelessInfo();
        mActivityAid.getEthernetInfo();

    }

    void handleWirelessInfo(PinStatusEntityModel model) {
        // SIM state 255, logged as no SIM card, hides the wireless views, sets status 4 and
        // reports; any other state renders through operateWireless, which reports once.
        if (model.getSimState() == 255) {
            FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[] {"handleWirelessInfo simState NO_SIM_CARD"}));
            hideViews(new View[] {mConnectSignMaster, mConnectSignMinor, mTextView});
            mSimDiagnoseStatus = 4;
            sendDiagnoseEvent();
            return;
        }
        FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[] {"handleWirelessInfo simState:",
                model.getSimState()}));
        operateWireless();
    }

    void handleEthernetInfo(CradleStatusInfoEntityModel model) {
        // Cradle status 1 renders Ethernet through operateEthernet; any other value hides the
        // Ethernet views and reports status 4. Either path sends exactly one report.
        if (model.getCradleStatus() == 1) {
            FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[] {"handleEthernetInfo cradle status support"}));
            operateEthernet();
            return;
        }
        FileLogger.log(Log.INFO, TAG, FileLogger.buildMessage(new Object[] {"handleEthernetInfo cradle status:",
                model.getCradleStatus()}));
        hideViews(new View[] {mNetConnectDeviceToOpr, mNetConnectOprToNet, mNetHit});
        mNetDiagnoseStatus = 4;
        sendDiagnoseEvent();
    }

    /**
     * Re-runs the whole chain from the dial-up request; posted with a three-second delay while a
     * side is connecting, and removed on login and on destroy.
     */
    private final Runnable mContinueDetect = new Runnable() {
        @Override
        public void run() {
            getDialConnectionStatus();
        }
    };

    private void recheckDoubleNet() {
        // Used when the diagnosis request failed with dual networking active. Each check either
        // schedules a new poll or counts a failure; two failures after one response show the error
        // toast.
        reconnectWireless();
        reconnectEthernet();
    }

    private void reconnectEthernet() {
        // Uses the cached pin-status entry when present, otherwise fetches it and caches a
        // successful result; a failed fetch neither polls nor counts a failure.
        BaseEntityModel dealModel = DeviceCacheUtils.getCacheData("pin-status");
        if (dealModel instanceof PinStatusEntityModel) {
            handleReconnectEthernet((PinStatusEntityModel) dealModel);
            return;
        }
        mEntity.getPinStatus(new ResponseCallback3() {

            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof PinStatusEntityModel
                        && baseEntityModel.errorCode == 0) {
                    PinStatusEntityModel model = (PinStatusEntityModel) baseEntityModel;
                    DeviceCacheUtils.putCacheData("pin-status", model);
                    handleReconnectEthernet(model);
                }
            }
        });
    }

    private void handleReconnectEthernet(PinStatusEntityModel pinStatusModel) {
        // No SIM (state 255) counts as a failure; otherwise a poll is scheduled only if the last
        // good model had wireless status 1.
        if (pinStatusModel.getSimState() == 255) {
            sendResponseFailEvent();
            return;
        }

        if (mNetworkDiagnoseModel != null && mNetworkDiagnoseModel.getConnectionWirelessStatus() == 1) {
            mHandler.postDelayed(mContinueDetect, DELAY_TIME_RESPONSE);
        }
        else {
            sendResponseFailEvent();
        }
    }

    private void reconnectWireless() {
        // Same cache-then-fetch pattern with the status-info entry.
        BaseEntityModel baseEntityModel = DeviceCacheUtils.getCacheData("status-info");
        if (baseEntityModel instanceof CradleStatusInfoEntityModel) {
            handleReconnectWireless((CradleStatusInfoEntityModel) baseEntityModel);
            return;
        }
        mEntity.getCradleStatusInfo(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof CradleStatusInfoEntityModel
                        && baseEntityModel.errorCode == 0) {
                    CradleStatusInfoEntityModel model = (CradleStatusInfoEntityModel) baseEntityModel;
                    DeviceCacheUtils.putCacheData("status-info", model);
                    handleReconnectWireless(model);
                }
            }
        });
    }

    private void handleReconnectWireless(CradleStatusInfoEntityModel model) {
        // Polls again only when the cradle status is 1 and the last good model had Ethernet status
        // 1; every other case counts a failure.
        if (model.getCradleStatus() == 1) {
            if (mNetworkDiagnoseModel != null && mNetworkDiagnoseModel.getConnectionEthStatus() == 1) {
                mHandler.postDelayed(mContinueDetect, DELAY_TIME_RESPONSE);
                return;
            }
        }
        sendResponseFailEvent();
    }

    /**
     * start to play ethernet animation
     */
    private void startEthernetAnimation() {
        // Mirrors startAnimation for the two Ethernet icons, with its own task and index so both
        // loops can run together.
        if (mEthernetAnimationTask != null) {
            mHandler.removeCallbacks(mEthernetAnimationTask);
        }
        mEthernetAnimationIndex = 0;
        mEthernetAnimationTask = new EthernetAnimation();
        mHandler.postDelayed(mEthernetAnimationTask, DELAY_TIME_NO);
    }

    /**
     * stop to play ethernet animation
     */
    private void stopEthernetAnimation() {
        if (mEthernetAnimationTask != null) {
            mHandler.removeCallbacks(mEthernetAnimationTask);
            mEthernetAnimationTask = null;
        }
    }

    /**
     * Each tick shows the frame at the index and advances it; when the index reaches 4 the tick
     * only resets it to 0, so a cycle is four frames plus one held tick. The null check ends the
     * loop, since it returns before reposting.
     */
    class EthernetAnimation implements Runnable {
        @Override
        public void run() {
            if (mNetConnectDeviceToOpr == null || mNetConnectOprToNet == null) {
                return;
            }
            if (mEthernetAnimationIndex >= 0 && mEthernetAnimationIndex < IMAGE_ARRAY.length) {
                mNetConnectDeviceToOpr.setBackgroundResource(IMAGE_ARRAY[mEthernetAnimationIndex]);
                mNetConnectOprToNet.setBackgroundResource(IMAGE_ARRAY[mEthernetAnimationIndex]);
                mEthernetAnimationIndex = mEthernetAnimationIndex + 1;
            }
            else {
                mEthernetAnimationIndex = 0;
            }
            mHandler.postDelayed(this, DELAY_TIME_ANIMAL);
        }
    }

    /**
     * Same cycle on the two wireless icons.
     */
    class WifiAnimation implements Runnable {
        @Override
        public void run() {
            if (mIndex >= 0 && mIndex < IMAGE_ARRAY.length) {
                mConnectSignMaster.setBackgroundResource(IMAGE_ARRAY[mIndex]);
                mConnectSignMinor.setBackgroundResource(IMAGE_ARRAY[mIndex]);
                mIndex = mIndex + 1;
            }
            else {
                mIndex = 0;
            }
            mHandler.postDelayed(this, DELAY_TIME_ANIMAL);
        }
    }

    private void sendResponseFailEvent() {
        // Example: both rechecks fail; the first call sets the count to 1 and the second to 2,
        // which shows the toast and resets it. A single failure shows nothing.
        mRequestFailCount = mRequestFailCount + 1;
        if (mRequestFailCount == MAX_EVENT) {
            ToastUtil.showLongToast(this, R.string.IDS_plugin_appmng_info_erro);
            mRequestFailCount = 0;
        }
    }

    // diagnose status: 1 connecting, 2 normal, 3 exception, 4 not present
    private void sendDiagnoseEvent() {
        // Acts only on the second report of a run. It then shows the two lists and settles the
        // button label: any side absent (4) keeps the label its handlers set; any exception (3)
        // forces re-diagnose; both normal (2) forces finish; anything else, such as one side
        // connecting, gets the notice label. Example: wireless 2 and Ethernet 3 give re-diagnose.
        mDiagnoseCount = mDiagnoseCount + 1;
        if (mDiagnoseCount == MAX_EVENT) {
            handleDeviceToOprScrollView();
            handleOprToNetScrollView();
            mDiagnoseCount = 0;
            if (mNetDiagnoseStatus == 4 || mSimDiagnoseStatus == 4) {
                return;
            }
            if (mNetDiagnoseStatus == 3 || mSimDiagnoseStatus == 3) {
                mDiagnoseBtn.setText(getString(R.string.IDS_plugin_onekey_diagnose_re_diagnose));
                return;
            }
            if (mNetDiagnoseStatus == 2 && mSimDiagnoseStatus == 2) {
                mDiagnoseBtn.setText(getString(R.string.IDS_plugin_onekey_diagnose_finish));
                return;
            }
            mDiagnoseBtn.setText(getString(R.string.IDS_plugin_harddisk_storage_notice));
        }
    }

    private void handleDeviceToOprScrollView() {
        // The section is visible only when the list has items; the adapter receives the field list
        // itself and is set on the scroll view again after the list changes.
        if (mDeviceToOprList.isEmpty()) {
            mDeviceToOprErrorLayout.setVisibility(View.GONE);
        }
        else {
            mDeviceToOprErrorLayout.setVisibility(View.VISIBLE);
        }
        mDeviceToOprAdapter.mList = mDeviceToOprList;
        mDeviceToOprScrollView.setAdapter(mDeviceToOprAdapter);
    }

    private void handleOprToNetScrollView() {
        // Same handling for the operator-to-internet section.
        if (mOprToNetList.isEmpty()) {
            mOprToNetErrorLayout.setVisibility(View.GONE);
        }
        else {
            mOprToNetErrorLayout.setVisibility(View.VISIBLE);
        }
        mOprToNetAdapter.mList = mOprToNetList;
        mOprToNetScrollView.setAdapter(mOprToNetAdapter);
    }
}
