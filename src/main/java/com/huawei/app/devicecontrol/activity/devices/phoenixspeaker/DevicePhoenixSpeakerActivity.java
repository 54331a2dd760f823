/*
 * Drives a control screen for a speaker reached over a BLE link through BleManager. It connects on
 * creation, shows volume, Bluetooth, WLAN, UPnP and firmware state on stacked cards, and covers
 * those cards while the link is down. Connection callbacks and command replies all reach
 * handleServiceData, which parses the JSON, updates fields such as mVolumeValue,
 * mWlanConnectStatus and mUpgradeProgress, caches some of them in shared preferences, redraws the
 * views on the UI thread and reposts the data on EventBus. Requests go through
 * ActivityMessageHandler: each message code is first tried as a read in getDeviceInfo, then as a
 * write in putDeviceInfo, and both end in sendCommand with mErrorListener as the reply listener. A
 * one-shot Timer retries the connection after a drop, and static dot flags plus a stored show time
 * decide when red dots and the auto upgrade dialog appear.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cafebabe.ActivityStackManager;
import cafebabe.ActivityStackUtil;
import cafebabe.AppContextHolder;
import cafebabe.AutoUpgradeDialog;
import cafebabe.BleManager;
import cafebabe.BleStateListener;
import cafebabe.ControlUtils;
import cafebabe.DeviceHelper;
import cafebabe.DialogConfig;
import cafebabe.DialogHelper2;
import cafebabe.ErrorListener;
import cafebabe.EventBus;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;
import cafebabe.SharedPrefsHelper;
import cafebabe.WeakRefHandler;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.app.devicecontrol.activity.devices.PhoenixDeviceSettingActivity;
import com.huawei.app.devicecontrol.view.device.SmartSpeakerPopupWindow;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.deviceadd.ui.activity.StartDeviceSettingGuideActivityIntent;
import com.huawei.smarthome.deviceadd.utils.HandDevicesManager;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

import java.lang.ref.SoftReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * isDeviceOnline, isActive, serviceType, sendCommand, setDeviceOnline, isRapidClick, getLanguage
 * and the format helpers used here are not declared in this class, so they come from its
 * superclasses.
 */
public class DevicePhoenixSpeakerActivity extends PhoenixBaseActivity {
    /**
     * Static and package-visible, so the static nested handler and dialog listeners below log
     * under the same tag.
     */
    static final String TAG = DevicePhoenixSpeakerActivity.class.getSimpleName();

    // Handler message codes, see getDeviceInfo and putDeviceInfo
    private static final int MSG_SEND_OTA_DATA = 1;

    /**
     * Codes 2, 3, 6, 7, 8 and 9 are reads built in getDeviceInfo. Codes 1, 4 and 5 return false
     * there and are built in putDeviceInfo instead.
     */
    private static final int MSG_GET_VOLUME = 2;

    private static final int MSG_GET_WLAN_STATUS = 3;

    private static final int MSG_SET_VOLUME = 4;

    private static final int MSG_OPEN_AUTO_UPGRADE = 5;

    private static final int MSG_GET_AUTO_UPGRADE = 6;

    private static final int MSG_GET_UPGRADE_PROGRESS = 7;

    private static final int MSG_GET_UPNP_STATUS = 8;

    private static final int MSG_GET_VERSION = 9;

    /**
     * Request code for the system enable-Bluetooth screen that enableBluetooth starts on Android P
     * and later. onActivityResult connects on RESULT_OK and finishes the screen otherwise.
     */
    private static final int MAIN_BLUE_ENABLE = 1234;

    /**
     * Delay before the single retry that startReconnectTimer schedules: 21000 ms, that is 21
     * seconds.
     */
    private static final long RECONNECTION_INTERVAL = 21000L;

    // The auto upgrade dialog is shown again after two days
    private static final long SHOW_UPGRADE_DIALOG_INTERVAL = 172800000L;

    /**
     * Intent extra key that carries isDeviceOnline in every EVENT_PHOENIX_DEVICE_UNCONNECT event
     * posted from this screen.
     */
    private static final String DEVICE_CONNECT_PHOENIX_KEY = "btConnectStatus";

    /**
     * EventBus event name posted after a failed connection result, on a disconnect, and before
     * either connection-failure dialog is built.
     */
    private static final String EVENT_PHOENIX_DEVICE_UNCONNECT = "phoenix_ble_unconnect";

    /**
     * Both flags are static, so values loaded in getIntentData last for the whole process. A value
     * of 1 shows the upnp red dot, or lets upgradeCheckUi offer the auto upgrade dialog without
     * waiting for the interval. Both are saved as strings in DataBaseApi internal storage, and
     * each drops to 0 once the user opens its page or the dialog has been shown.
     */
    static int upgradeDotFlag;
    static int upnpDotFlag;

    /**
     * Set to this in onCreate. Used to inflate the dialog views and to load the loading animation.
     */
    Context mContext;
    HiLinkDeviceEntity mDeviceEntity;
    private String mDeviceId;
    /**
     * Seek bar value taken while the user drags and again on release. putDeviceInfo sends it as
     * the volume for MSG_SET_VOLUME.
     */
    int mProgress;
    private TextView mTitleView;
    /**
     * Shown instead of the generic connected text when the WLAN status is 1. It is read back from
     * the "wifiSSID" preference when an update lacks a non-empty SSID.
     */
    String mWifiSsid;
    /**
     * Built once by showDeleteDialog and reused after that. onDestroy dismisses it if it is
     * showing.
     */
    CustomDialog mDeleteConfirmDialog;
    TextView mTvWlanUnconnect;
    /**
     * Banner holding the spinner, the tip text and the reconnect link. It is visible while
     * connecting or offline and gone once the device is online.
     */
    LinearLayout mSpeakerOfflineTips;
    private DeviceInfoEntity mDeviceInfo;
    ImageView mIvUpgradeRedDot;
    private LinearLayout mCardSecondLayout;
    ImageView mIvWlan;
    /**
     * Menu opened from the title bar. Its two rows get their listener anew on every open in
     * showMenuPopupWindow.
     */
    SmartSpeakerPopupWindow mPopupWindow;
    private LinearLayout mLayoutTitleFunc;
    ImageView mIvUpnpRedDot;
    private RelativeLayout mTitleLayout;
    TextView mTvSpeakerBtStatus;
    /**
     * Covers over the first four cards, shown while offline. Every redraw sets their visibility
     * from isDeviceOnline.
     */
    View mCardThirdCover;
    View mCardFirstCover;
    TextView mTvVolumeValue;
    private LinearLayout mCartFiveLayout;
    View mCardSecondCover;
    private LinearLayout mCartForthLayout;
    RelativeLayout mRlSolidUpgrade;
    View mCartForthCover;
    private String mSmartSpeakerInformation;
    RelativeLayout mRlSoundEffect;
    private String mCurVersion;
    /**
     * A value of 1 shows the audio-open text and any other value shows the Bluetooth-closed text.
     * The last received value is cached under "btSwitch" and used when an update lacks the key.
     */
    int mBtSwitchStatus = 0;
    private RelativeLayout mCardFirstLayout;
    SeekBar mSeekBarVolume;
    private String mVersionIntroduction;
    private LinearLayout mCardThirdLayout;
    private String mSmartSpeakerReportData;
    /**
     * Volume last reported by the device, or read back from the "volume" preference. The redraw
     * moves the seek bar to this value.
     */
    int mVolumeValue = 0;
    /**
     * Taken from btDiscoverMode when an update has it. It is only passed on to
     * PhoenixBtManageActivity.
     */
    private int mBtDiscoverStatus = 0;
    private Animation mLoadingAnimation;
    AutoUpgradeDialog mAutoUpgradeDialog;
    /**
     * Non-null from startReconnectTimer until cancelReconnectTimer, even after its single task has
     * run. startReconnectTimer does nothing while this field is set.
     */
    private Timer mTimerReconnect;
    /**
     * Service list of the entity. handleOtaData writes the OTA change log into it before saving
     * the entity.
     */
    private List<ServiceEntity> mServiceLists;
    /**
     * Single queue for every request to the device. It must exist before doConnect's callbacks
     * post to it.
     */
    ActivityMessageHandler mWeakReferenceHandler;
    /**
     * A value of 1 means connected for the UI. It changes only when a smartspeaker update contains
     * wlanConnectStaus, and it is not cached.
     */
    int mWlanConnectStatus;
    TextView mTvConnectedOfflineTips;
    ImageView mIvConnectingLoading;
    TextView mTvReConnected;
    /**
     * Set while a connection-failure dialog from showExceptionTipDialog or
     * showExceptionGuideDialog is active. Both return early while it is non-null, and only the
     * dialog callbacks clear it.
     */
    DialogConfig mTipDialog;
    /**
     * Drives the upgrade red dot. handleOtaData sets it for any non-empty target version and
     * clears it when progress reaches 100.
     */
    boolean mHasNewVersion = false;
    /**
     * Last progress value from an ota update. The initial 2001 is what MSG_GET_UPGRADE_PROGRESS
     * sends before any report, and the value is also handed to the version manager screen.
     */
    private int mUpgradeProgress = 2001;
    /**
     * Stays -1 until the device reports autoUpdateOn. upgradeCheckUi offers the auto upgrade
     * dialog only when this is 0, and confirming that dialog sets it to 1.
     */
    int mAutoUpgradeStatus = -1;
    /**
     * Lets the first online redraw install the seek bar listener and sync the bar even if a drag
     * happened within the last second.
     */
    boolean mIsFirstVolumeUpdate = true;
    /**
     * True only until the first online redraw. While true, a WLAN status other than 1 hides the
     * unconnected label; after that the label is shown.
     */
    boolean mShowWlanUnconnect = true;
    /**
     * Target version from the last ota update. Non-empty means an upgrade is offered; it is
     * cleared when progress reaches 100.
     */
    private String mVersion = "";
    /**
     * Set by a seek bar change from the user and cleared when a volume value or a smartspeaker
     * reply with errcode or a pending adjustment arrives.
     */
    boolean mUserAdjustingVolume = false;

    /**
     * 上一次拖动Time
     */
    long mPressTime = 0L;

    /**
     * Reply listener that getDeviceInfo and putDeviceInfo pass to sendCommand. Response code 2
     * takes the device offline, drops the link and redraws the cards. Any other code with both
     * service and data set goes to handleServiceData with isReport false, so smartspeaker replies
     * land in mSmartSpeakerInformation rather than in the report field. onDestroy nulls it.
     */
    private ErrorListener mErrorListener = new ErrorListener() {
        @Override
        public void onError(int responseCode, String service, String data) {
            // Code 2 is the same case that the BLE listener's onFailure handles. Both paths end
            // with the cards covered and the reconnect link shown.
            if (responseCode == 2) {
                setDeviceOnline(false);
                BleManager.getInstance().disconnect();
                // The redraw touches views, so it is posted with runOnUiThread. It reads
                // isDeviceOnline as setDeviceOnline left it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The spinner stops in both outcomes, but the spinner view is hidden only
                        // in the offline branch below.
                        if (mIvConnectingLoading != null) {
                            mIvConnectingLoading.clearAnimation();
                        }
                        // Covers block taps on the cards while offline. The two rows with their
                        // own click handling are also made unclickable.
                        mCardFirstCover.setVisibility(isDeviceOnline ? View.GONE : View.VISIBLE);
                        mCardSecondCover.setVisibility(isDeviceOnline ? View.GONE : View.VISIBLE);
                        mCardThirdCover.setVisibility(isDeviceOnline ? View.GONE : View.VISIBLE);
                        mCartForthCover.setVisibility(View.GONE);
                        mCartForthCover.setVisibility(isDeviceOnline ? View.GONE : View.VISIBLE);
                        mRlSolidUpgrade.setClickable(isDeviceOnline);
                        mRlSoundEffect.setClickable(isDeviceOnline);
                        // Offline: the spinner is hidden and the reconnect link and offline tip
                        // replace the connecting text. mTvReConnected and mTvConnectedOfflineTips
                        // are looked up only in showConnectingState, so this relies on doConnect
                        // having run first.
                        if (!isDeviceOnline) {
                            if (mIvConnectingLoading != null) {
                                mIvConnectingLoading.setVisibility(View.GONE);
                            }
                            mTvReConnected.setVisibility(View.VISIBLE);
                            mTvConnectedOfflineTips.setText(R.string.speaker_offline_tips);
                            mSpeakerOfflineTips.setVisibility(View.VISIBLE);
                            return;
                        }

                        // From here the device is online: any pending retry is cancelled and the
                        // banner hides.
                        cancelReconnectTimer();
                        mSpeakerOfflineTips.setVisibility(View.GONE);
                        mTvSpeakerBtStatus.setVisibility(View.VISIBLE);
                        mTvSpeakerBtStatus.setText(mBtSwitchStatus == 1
                            ? getString(R.string.speaker_item_audio_open)
                            : getString(R.string.speaker_bt_close));
                        // The seek bar is re-synced only on the first redraw or when the user has
                        // not dragged within the last 1000 ms. Example: a drag at 10,000 ms and an
                        // update at 10,600 ms give 600, so the bar stays where the user put it. An
                        // update at 11,200 ms gives 1,200, and the bar jumps to mVolumeValue.
                        if (System.currentTimeMillis() - mPressTime > 1000 || mIsFirstVolumeUpdate) {
                            mIsFirstVolumeUpdate = false;
                            // The listener is installed before setProgress, so the setProgress
                            // call below also reaches onProgressChanged, with fromUser false.
                            mSeekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    Object[] objects = {"onProgressChanged progress = ", progress};
                                    Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
                                    Logger.writeLogFile(TAG, objects);
                                    // Only drags update mPressTime and mProgress and relabel the
                                    // percentage at once. The device is told nothing until the
                                    // touch ends.
                                    if (fromUser) {
                                        mPressTime = System.currentTimeMillis();
                                        mProgress = seekBar.getProgress();
                                        final String percentString = formatPercent(mProgress);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                mTvVolumeValue.setText(percentString);
                                            }
                                        });
                                    }
                                    // This runs for every progress change, including the
                                    // setProgress call a few lines below that syncs the bar to the
                                    // device value. Only a change from the user marks the volume
                                    // as being adjusted, so such a sync does not make
                                    // handleServiceData treat the next smartspeaker reply as the
                                    // answer to it.
                                    mUserAdjustingVolume = mUserAdjustingVolume || fromUser;
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {
                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {
                                    // Release sends the value: MSG_SET_VOLUME makes putDeviceInfo
                                    // send the volume to the smartspeaker service. Example:
                                    // releasing at 35 sends {"volume":35}.
                                    mProgress = seekBar.getProgress();
                                    final String percentString = formatPercent(mProgress);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mTvVolumeValue.setText(percentString);
                                        }
                                    });
                                    // Sent through the handler so the write joins the same queue
                                    // as the read requests.
                                    mWeakReferenceHandler.obtainMessage(MSG_SET_VOLUME).sendToTarget();
                                }
                            });
                            // Moves the bar and label to the device value. Example: with
                            // mVolumeValue 40 the bar sits at 40 and the label shows
                            // formatPercent(40).
                            mSeekBarVolume.setProgress(mVolumeValue);
                            mTvVolumeValue.setVisibility(View.VISIBLE);
                            final String percentString = formatPercent(mVolumeValue);
                            mTvVolumeValue.setText(percentString);
                        }
                        // WLAN status 1 shows the SSID, or the generic connected text when no SSID
                        // is known, in the activated colour with the open WLAN icon.
                        if (mWlanConnectStatus == 1) {
                            mTvWlanUnconnect.setVisibility(View.VISIBLE);
                            mTvWlanUnconnect.setText(TextUtils.isEmpty(mWifiSsid)
                                    ? getString(R.string.speaker_item_wlan_connected)
                                    : mWifiSsid);
                            mTvWlanUnconnect.setTextColor(AppContextHolder.getColor(R.color.speaker_color_control_activated));
                            mIvWlan.setImageResource(R.drawable.speaker_ic_wlan_open);
                        } else {
                            int wlanVisibility = View.GONE;
                            // 还未请求过wlan连接状态
                            if (!mShowWlanUnconnect) {
                                wlanVisibility = View.VISIBLE;
                            }
                            // The first redraw therefore hides the unconnected label, and every
                            // later redraw shows it.
                            mTvWlanUnconnect.setVisibility(wlanVisibility);
                            mTvWlanUnconnect.setText(R.string.speaker_item_wlan_unconnected);
                            mTvWlanUnconnect.setTextColor(AppContextHolder.getColor(R.color.speaker_text_gray_color));
                            mIvWlan.setImageResource(R.drawable.speaker_ic_wlan);
                        }
                        // Cleared on every online redraw, including ones where WLAN is connected.
                        mShowWlanUnconnect = false;
                        // Updates the red dots and may show the auto upgrade dialog.
                        // Activity.runOnUiThread runs it at once, since this code is already on
                        // the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                upgradeCheckUi();
                            }
                        });
                    }
                });
                // Return so that an error reply is not parsed as data.
                return;
            }

            // Any response code other than 2 is handled as data when both strings are present.
            if (service != null && data != null) {
                Object[] objects = {"response is success."};
                Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
                Logger.writeLogFile(TAG, objects);
                handleServiceData(service, data, false);
            } else {
                Object[] objects = {"service == null or data == null"};
                Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
                Logger.writeLogFile(TAG, objects);
            }
        }
    };

    /**
     * Shared by every clickable view wired in initView and by the reconnect link. onDestroy nulls
     * it.
     */
    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == null) {
                return;
            }
            // Taps that isRapidClick reports as repeats are dropped.
            if (isRapidClick()) {
                return;
            }
            onViewClick(view);
        }
    };

    /**
     * Applies a smartspeaker JSON object to the fields, then redraws the status cards. btSwitch,
     * wifiSSID and volume are each saved to shared preferences when present and read back
     * otherwise, with the current field as the default. A partial update therefore still shows the
     * last known values. btDiscoverMode and wlanConnectStaus are taken only when present. The view
     * work is wrapped in runOnUiThread, except for the volume label's visibility.
     */
    private void updateStatus(JSONObject parseObject) {
        // A new firmware version is written to the device info and the database only when it
        // differs from mCurVersion, so repeated reports do not rewrite the database.
        if (parseObject.containsKey("version") && !TextUtils.isEmpty(parseObject.getString("version"))) {
            String temp = parseObject.getString("version");
            Object[] objects = {"curVersion = ", temp};
            Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
            Logger.writeLogFile(TAG, objects);
            if (!TextUtils.equals(mCurVersion, temp)) {
                mCurVersion = temp;
                mDeviceInfo.setFirmwareVersion(temp);
                updateDeviceDatabase(mDeviceEntity);
            }
        }
        if (parseObject.containsKey("btSwitch")) {
            // -1 is the fallback passed to JsonUtil2.getInteger, used for every integer key read
            // here.
            mBtSwitchStatus = JsonUtil2.getInteger(parseObject, "btSwitch", -1);
            Object[] objects = {"mBtSwitchStatus = ", mBtSwitchStatus};
            Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
            Logger.writeLogFile(TAG, objects);
            SharedPrefsHelper.putInt(AppContextHolder.getAppContext(), "btSwitch", mBtSwitchStatus);
        } else {
            mBtSwitchStatus = SharedPrefsHelper.getInt(AppContextHolder.getAppContext(), "btSwitch", mBtSwitchStatus);
        }
        if (parseObject.containsKey("btDiscoverMode")) {
            mBtDiscoverStatus = JsonUtil2.getInteger(parseObject, "btDiscoverMode", -1);
            Object[] objects = {"mBtDiscoverStatus = ", mBtDiscoverStatus};
            Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
            Logger.writeLogFile(TAG, objects);
        }
        if (parseObject.containsKey("wifiSSID") && !TextUtils.isEmpty(parseObject.getString("wifiSSID"))) {
            mWifiSsid = parseObject.getString("wifiSSID");
            SharedPrefsHelper.putString(AppContextHolder.getAppContext(), "wifiSSID", mWifiSsid);
        } else {
            mWifiSsid = SharedPrefsHelper.getInstallAwareString(AppContextHolder.getAppContext(), "wifiSSID", mWifiSsid);
        }
        // A reported volume ends any pending user adjustment, so handleServiceData stores the next
        // smartspeaker reply again.
        if (parseObject.containsKey("volume")) {
            mTvVolumeValue.setVisibility(View.VISIBLE);
            mVolumeValue = JsonUtil2.getInteger(parseObject, "volume", -1);
            Object[] objects = {"mVolumeValue = ", mVolumeValue};
            Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
            Logger.writeLogFile(TAG, objects);
            mUserAdjustingVolume = false;
            SharedPrefsHelper.putInt(AppContextHolder.getAppContext(), "volume", mVolumeValue);
        } else {
            mVolumeValue = SharedPrefsHelper.getInt(AppContextHolder.getAppContext(), "volume", mVolumeValue);
        }
        // This spelling of the key matches the read request in getDeviceInfo and the extra passed
        // to PhoenixVersionManagerActivity.
        if (parseObject.containsKey("wlanConnectStaus")) {
            mWlanConnectStatus = JsonUtil2.getInteger(parseObject, "wlanConnectStaus", -1);
            Object[] objects = {"mWlanConnectStatus = ", mWlanConnectStatus};
            Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
            Logger.writeLogFile(TAG, objects);
        }
        // Same card redraw as in mErrorListener: covers while offline, and while online the
        // Bluetooth text, seek bar, WLAN label and upgrade check.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mIvConnectingLoading != null) {
                    mIvConnectingLoading.clearAnimation();
                }
                mCardFirstCover.setVisibility(isDeviceOnline ? View.GONE : View.VISIBLE);
                mCardSecondCover.setVisibility(isDeviceOnline ? View.GONE : View.VISIBLE);
                mCardThirdCover.setVisibility(isDeviceOnline ? View.GONE : View.VISIBLE);
                mCartForthCover.setVisibility(View.GONE);
                mCartForthCover.setVisibility(isDeviceOnline ? View.GONE : View.VISIBLE);
                mRlSolidUpgrade.setClickable(isDeviceOnline);
                mRlSoundEffect.setClickable(isDeviceOnline);
                if (!isDeviceOnline) {
                    if (mIvConnectingLoading != null) {
                        mIvConnectingLoading.setVisibility(View.GONE);
                    }
                    mTvReConnected.setVisibility(View.VISIBLE);
                    mTvConnectedOfflineTips.setText(R.string.speaker_offline_tips);
                    mSpeakerOfflineTips.setVisibility(View.VISIBLE);
                    return;
                }

                cancelReconnectTimer();
                mSpeakerOfflineTips.setVisibility(View.GONE);
                mTvSpeakerBtStatus.setVisibility(View.VISIBLE);
                mTvSpeakerBtStatus.setText(mBtSwitchStatus == 1
                    ? getString(R.string.speaker_item_audio_open)
                    : getString(R.string.speaker_bt_close));
                // Same 1000 ms guard as above. A reply that arrives right after a drag leaves the
                // bar alone even though mVolumeValue has changed.
                if (System.currentTimeMillis() - mPressTime > 1000 || mIsFirstVolumeUpdate) {
                    mIsFirstVolumeUpdate = false;
                    mSeekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            Object[] objects = {"onProgressChanged progress = ", progress};
                            Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
                            Logger.writeLogFile(TAG, objects);
                            if (fromUser) {
                                mPressTime = System.currentTimeMillis();
                                mProgress = seekBar.getProgress();
                                final String percentString = formatPercent(mProgress);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mTvVolumeValue.setText(percentString);
                                    }
                                });
                            }
                            // Once a drag sets this flag it stays set. Only a volume key in
                            // updateStatus or the smartspeaker branch of handleServiceData clears
                            // it.
                            mUserAdjustingVolume = mUserAdjustingVolume || fromUser;
                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                            mProgress = seekBar.getProgress();
                            final String percentString = formatPercent(mProgress);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mTvVolumeValue.setText(percentString);
                                }
                            });
                            mWeakReferenceHandler.obtainMessage(MSG_SET_VOLUME).sendToTarget();
                        }
                    });
                    mSeekBarVolume.setProgress(mVolumeValue);
                    mTvVolumeValue.setVisibility(View.VISIBLE);
                    final String percentString = formatPercent(mVolumeValue);
                    mTvVolumeValue.setText(percentString);
                }
                if (mWlanConnectStatus == 1) {
                    mTvWlanUnconnect.setVisibility(View.VISIBLE);
                    mTvWlanUnconnect.setText(TextUtils.isEmpty(mWifiSsid)
                            ? getString(R.string.speaker_item_wlan_connected)
                            : mWifiSsid);
                    mTvWlanUnconnect.setTextColor(AppContextHolder.getColor(R.color.speaker_color_control_activated));
                    mIvWlan.setImageResource(R.drawable.speaker_ic_wlan_open);
                } else {
                    int wlanVisibility = View.GONE;
                    // 还未请求过wlan连接状态
                    if (!mShowWlanUnconnect) {
                        wlanVisibility = View.VISIBLE;
                    }
                    mTvWlanUnconnect.setVisibility(wlanVisibility);
                    mTvWlanUnconnect.setText(R.string.speaker_item_wlan_unconnected);
                    mTvWlanUnconnect.setTextColor(AppContextHolder.getColor(R.color.speaker_text_gray_color));
                    mIvWlan.setImageResource(R.drawable.speaker_ic_wlan);
                }
                mShowWlanUnconnect = false;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        upgradeCheckUi();
                    }
                });
            }
        });
    }

    /**
     * Schedules one reconnect attempt RECONNECTION_INTERVAL (21 s) later. It does nothing while
     * online or while mTimerReconnect is non-null. The field is not cleared after the task runs,
     * so a further attempt needs cancelReconnectTimer first; the online redraw and progress 0 both
     * call it.
     */
    private void startReconnectTimer() {
        Object[] objects = {"startTimerReconnectData, sIsConnected is ", isDeviceOnline};
        Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
        Logger.writeLogFile(TAG, objects);
        if (isDeviceOnline || mTimerReconnect != null) {
            Logger.printLog(true, TAG, "mTimerReconnect == ", mTimerReconnect);
            return;
        }

        mTimerReconnect = new Timer();
        mTimerReconnect.schedule(new TimerTask() {
            @Override
            public void run() {
                // Timer tasks run on the Timer's own thread. connectPhoenix shows dialogs and
                // touches views, so it is moved to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Object[] objects = {"Try to connect"};
                        Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
                        Logger.writeLogFile(TAG, objects);
                        connectPhoenix();
                    }
                });
            }
        }, RECONNECTION_INTERVAL);
    }

    /**
     * The order of calls matters. initView must find the title view before getIntentData sets its
     * text, the handler must exist before connection callbacks post to it, and connectPhoenix
     * needs the mDeviceInfo that getIntentData loads.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Object[] objects = {"onCreate"};
        Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
        Logger.writeLogFile(TAG, objects);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_phoenix_speaker);
        mContext = this;
        initView();

        mWeakReferenceHandler = new ActivityMessageHandler(this);

        getIntentData();

        connectPhoenix();
    }

    /**
     * Looks up the views and wires mClickListener to the title bar, the card rows and the help
     * row. The offline banner starts INVISIBLE, so it keeps its space until showConnectingState
     * makes it visible.
     */
    private void initView() {
        Object[] objects = {"initView()"};
        Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
        Logger.writeLogFile(TAG, objects);
        mPopupWindow = new SmartSpeakerPopupWindow(this);
        mTitleLayout = findViewById(R.id.speaker_title_layout);
        mTitleView = findViewById(R.id.speaker_ui_new_title_name);
        LinearLayout layoutTitleBack = findViewById(R.id.ll_speaker_ui_new_title_back);
        mLayoutTitleFunc = findViewById(R.id.ll_speaker_ui_new_title_func);
        layoutTitleBack.setOnClickListener(mClickListener);
        mLayoutTitleFunc.setOnClickListener(mClickListener);

        mSpeakerOfflineTips = findViewById(R.id.phoenix_offline_tips);
        mTvSpeakerBtStatus = findViewById(R.id.tv_speaker_bt_status);
        findViewById(R.id.tv_more_setting).setOnClickListener(mClickListener);
        mSeekBarVolume = findViewById(R.id.seek_bar);
        mTvVolumeValue = findViewById(R.id.tv_volume_value);
        mTvWlanUnconnect = findViewById(R.id.tv_wlan_unconnect);
        mIvUpgradeRedDot = findViewById(R.id.iv_red_dot_upgrade);
        mIvUpnpRedDot = findViewById(R.id.iv_red_dot_upnp);
        mIvWlan = findViewById(R.id.iv_wlan);
        mCardFirstLayout = findViewById(R.id.card_first);
        mCardFirstCover = findViewById(R.id.card_first_cover);
        // setOnClickListener makes a view clickable even when given null, so each cover takes the
        // taps meant for the card beneath it.
        mCardFirstCover.setOnClickListener(null);
        mCardSecondLayout = findViewById(R.id.card_second);
        mCardSecondCover = findViewById(R.id.card_second_cover);
        mCardSecondCover.setOnClickListener(null);
        findViewById(R.id.tv_firmware_upgrade).setOnClickListener(mClickListener);
        findViewById(R.id.iv_firmware_upgrade).setOnClickListener(mClickListener);
        mCardThirdLayout = findViewById(R.id.card_third);
        mCardThirdCover = findViewById(R.id.card_third_cover);
        mCardThirdCover.setOnClickListener(null);
        findViewById(R.id.rl_wlan).setOnClickListener(mClickListener);
        findViewById(R.id.rl_upnp).setOnClickListener(mClickListener);
        mCartForthLayout = findViewById(R.id.card_forth);
        mCartForthCover = findViewById(R.id.card_forth_cover);
        mCartForthCover.setOnClickListener(null);
        mCartFiveLayout = findViewById(R.id.card_five);
        mRlSolidUpgrade = findViewById(R.id.rl_solid_upgrade);
        mRlSolidUpgrade.setOnClickListener(mClickListener);
        mRlSoundEffect = findViewById(R.id.rl_sound_effect);
        mRlSoundEffect.setOnClickListener(mClickListener);
        findViewById(R.id.rl_help_manual).setOnClickListener(mClickListener);
        mSpeakerOfflineTips.setVisibility(View.INVISIBLE);
        applyCardStyles();
    }

    /**
     * Shows the banner with the connecting text and a spinning loading image, and hides the
     * reconnect link. The tip text, spinner and reconnect views are first looked up here, and the
     * lookup repeats on every doConnect.
     */
    private void showConnectingState() {
        mSpeakerOfflineTips.setVisibility(View.VISIBLE);
        mTvConnectedOfflineTips = findViewById(R.id.tv_connect_tips);
        mTvConnectedOfflineTips.setText(R.string.speaker_connect_tips);
        mIvConnectingLoading = findViewById(R.id.iv_connecting_loading);
        mTvReConnected = findViewById(R.id.tv_reconnect);
        mTvReConnected.setOnClickListener(mClickListener);
        mTvReConnected.setVisibility(View.GONE);
        mLoadingAnimation = AnimationUtils.loadAnimation(mContext, com.huawei.smarthome.homecommon.R.anim.add_subclass_device_loading);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        mLoadingAnimation.setInterpolator(linearInterpolator);
        if (mLoadingAnimation != null && mIvConnectingLoading != null) {
            mIvConnectingLoading.setVisibility(View.VISIBLE);
            mIvConnectingLoading.startAnimation(mLoadingAnimation);
        }
    }

    /**
     * Entry point for every connection attempt: onCreate, the reconnect link and the retry timer.
     * With Bluetooth off it asks the user first; confirming goes to enableBluetooth and the other
     * action finishes the activity. With Bluetooth on it goes straight to doConnect.
     */
    private void connectPhoenix() {
        Object[] objects = {"connectPhoenix"};
        Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
        Logger.writeLogFile(TAG, objects);
        if (!AppContextHolder.isBluetoothEnabled()) {
            Logger.printLog(true, TAG, "bluetooth is disable");
            DialogConfig bluetoothDialog = new DialogConfig(null,
                    getString(R.string.oversea_speaker_phone_bluetooth_closed));
            bluetoothDialog.setSubtitle(getString(R.string.IDS_device_common_open));
            bluetoothDialog.setCallbacks(new DialogConfig.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    Object[] objects1 = {"listener enable bluetooth function"};
                    Logger.writeLog(TAG, Logger.joinLogParts(objects1, "|"));
                    Logger.writeLogFile(TAG, objects1);
                    enableBluetooth();
                }
            }, new DialogConfig.ActionCallback() {
                @Override
                public void onAction() {
                    Object[] objects1 = {"listener not enable bluetooth function"};
                    Logger.writeLog(TAG, Logger.joinLogParts(objects1, "|"));
                    Logger.writeLogFile(TAG, objects1);
                    finish();
                }
            });
            DialogHelper2.showPromptDialog(this, bluetoothDialog);
            return;
        }
        doConnect();
    }

    /**
     * Below Android P the adapter is switched on directly, and doConnect follows only if
     * BluetoothAdapter.enable reports that it started. A null adapter counts as failure, and
     * nothing further happens. From P on, the activity at the top of ActivityStackManager starts
     * the system enable request for result with MAIN_BLUE_ENABLE; nothing happens if there is no
     * such activity.
     */
    private void enableBluetooth() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            BluetoothAdapter adapter = AppContextHolder.getBluetoothAdapter();
            boolean isEnabled;
            if (adapter != null) {
                isEnabled = adapter.enable();
            } else {
                isEnabled = false;
            }
            Object[] objects = {"open bluetooth result : ", isEnabled};
            Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
            Logger.writeLogFile(TAG, objects);
            if (isEnabled) {
                doConnect();
            }
            return;
        }
        Intent intent = new Intent();
        // This action string is the value of BluetoothAdapter.ACTION_REQUEST_ENABLE.
        intent.setAction("android.bluetooth.adapter.action.REQUEST_ENABLE");
        if (ActivityStackManager.getInstance().currentActivity() != null) {
            Logger.printInfo(true, TAG, "not less than android9.0, start activity for enable blue");
            ActivityStackManager.getInstance().currentActivity().startActivityForResult(intent, MAIN_BLUE_ENABLE);
        }
    }

    /**
     * Shows the connecting state, then asks BleManager to connect with mDeviceInfo. The listener's
     * callbacks set isDeviceOnline and redraw the cards. Once the link is ready they queue the
     * first requests; otherwise they show a failure dialog or schedule a retry.
     */
    private void doConnect() {
        Object[] objects = {"doConnect"};
        Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
        Logger.writeLogFile(TAG, objects);
        showConnectingState();
        BleManager.getInstance().connect(mDeviceInfo, new BleStateListener() {
            @Override
            public void onStateChanged(boolean isBleConnected) {
                // setDeviceOnline comes from a superclass. The redraw below reads isDeviceOnline
                // after it.
                setDeviceOnline(isBleConnected);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mIvConnectingLoading != null) {
                            mIvConnectingLoading.clearAnimation();
                        }
                        // Same redraw as in mErrorListener, here driven by the link state that
                        // BleManager reports.
                        mCardFirstCover.setVisibility(isDeviceOnline ? View.GONE : View.VISIBLE);
                        mCardSecondCover.setVisibility(isDeviceOnline ? View.GONE : View.VISIBLE);
                        mCardThirdCover.setVisibility(isDeviceOnline ? View.GONE : View.VISIBLE);
                        mCartForthCover.setVisibility(View.GONE);
                        mCartForthCover.setVisibility(isDeviceOnline ? View.GONE : View.VISIBLE);
                        mRlSolidUpgrade.setClickable(isDeviceOnline);
                        mRlSoundEffect.setClickable(isDeviceOnline);
                        if (!isDeviceOnline) {
                            if (mIvConnectingLoading != null) {
                                mIvConnectingLoading.setVisibility(View.GONE);
                            }
                            mTvReConnected.setVisibility(View.VISIBLE);
                            mTvConnectedOfflineTips.setText(R.string.speaker_offline_tips);
                            mSpeakerOfflineTips.setVisibility(View.VISIBLE);
                            return;
                        }

                        cancelReconnectTimer();
                        mSpeakerOfflineTips.setVisibility(View.GONE);
                        mTvSpeakerBtStatus.setVisibility(View.VISIBLE);
                        mTvSpeakerBtStatus.setText(mBtSwitchStatus == 1
                            ? getString(R.string.speaker_item_audio_open)
                            : getString(R.string.speaker_bt_close));
                        if (System.currentTimeMillis() - mPressTime > 1000 || mIsFirstVolumeUpdate) {
                            mIsFirstVolumeUpdate = false;
                            mSeekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    Object[] objects = {"onProgressChanged progress = ", progress};
                                    Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
                                    Logger.writeLogFile(TAG, objects);
                                    if (fromUser) {
                                        mPressTime = System.currentTimeMillis();
                                        mProgress = seekBar.getProgress();
                                        final String percentString = formatPercent(mProgress);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                mTvVolumeValue.setText(percentString);
                                            }
                                        });
                                    }
                                    mUserAdjustingVolume = mUserAdjustingVolume || fromUser;
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {
                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {
                                    mProgress = seekBar.getProgress();
                                    final String percentString = formatPercent(mProgress);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mTvVolumeValue.setText(percentString);
                                        }
                                    });
                                    mWeakReferenceHandler.obtainMessage(MSG_SET_VOLUME).sendToTarget();
                                }
                            });
                            mSeekBarVolume.setProgress(mVolumeValue);
                            mTvVolumeValue.setVisibility(View.VISIBLE);
                            final String percentString = formatPercent(mVolumeValue);
                            mTvVolumeValue.setText(percentString);
                        }
                        if (mWlanConnectStatus == 1) {
                            mTvWlanUnconnect.setVisibility(View.VISIBLE);
                            mTvWlanUnconnect.setText(TextUtils.isEmpty(mWifiSsid)
                                    ? getString(R.string.speaker_item_wlan_connected)
                                    : mWifiSsid);
                            mTvWlanUnconnect.setTextColor(AppContextHolder.getColor(R.color.speaker_color_control_activated));
                            mIvWlan.setImageResource(R.drawable.speaker_ic_wlan_open);
                        } else {
                            int wlanVisibility = View.GONE;
                            // 还未请求过wlan连接状态
                            if (!mShowWlanUnconnect) {
                                wlanVisibility = View.VISIBLE;
                            }
                            mTvWlanUnconnect.setVisibility(wlanVisibility);
                            mTvWlanUnconnect.setText(R.string.speaker_item_wlan_unconnected);
                            mTvWlanUnconnect.setTextColor(AppContextHolder.getColor(R.color.speaker_text_gray_color));
                            mIvWlan.setImageResource(R.drawable.speaker_ic_wlan);
                        }
                        mShowWlanUnconnect = false;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                upgradeCheckUi();
                            }
                        });
                    }
                });
                // A lost link also raises the tip dialog unless one is already up. That call posts
                // the unconnect event as well.
                if (mDeviceEntity != null && !isBleConnected) {
                    showExceptionTipDialog(mDeviceEntity.getDeviceName());
                }
            }

            // Result 0 marks the link as ready: the retry is cancelled, and the version and
            // upgrade progress reads are queued before the redraw, with the OTA data write and the
            // status reads after it. Result 2 only disconnects. Result 17 shows the guide dialog,
            // and any other non-zero result shows the tip dialog. Every non-zero result except 2
            // then posts the unconnect event.
            @Override
            public void onPacketProgress(int isResult) {
                Object[] objects = {"connectPhoenix isResult = ", isResult};
                Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
                Logger.writeLogFile(TAG, objects);
                if (isResult == 0) {
                    isDeviceOnline = true;
                } else {
                    isDeviceOnline = false;
                }

                if (isDeviceOnline) {
                    cancelReconnectTimer();
                }
                // Messages sent to one handler with no delay are handled in the order sent. The
                // queue therefore runs version, progress, OTA data, then the WLAN, auto upgrade
                // and upnp reads.
                if (isResult == 0 && mWeakReferenceHandler != null) {
                    mWeakReferenceHandler.obtainMessage(MSG_GET_VERSION).sendToTarget();
                    mWeakReferenceHandler.obtainMessage(MSG_GET_UPGRADE_PROGRESS).sendToTarget();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mIvConnectingLoading != null) {
                            mIvConnectingLoading.clearAnimation();
                        }
                        // Result 0 was mapped to online above, so a ready link hides the covers
                        // and syncs the controls here.
                        mCardFirstCover.setVisibility(isDeviceOnline ? View.GONE : View.VISIBLE);
                        mCardSecondCover.setVisibility(isDeviceOnline ? View.GONE : View.VISIBLE);
                        mCardThirdCover.setVisibility(isDeviceOnline ? View.GONE : View.VISIBLE);
                        mCartForthCover.setVisibility(View.GONE);
                        mCartForthCover.setVisibility(isDeviceOnline ? View.GONE : View.VISIBLE);
                        mRlSolidUpgrade.setClickable(isDeviceOnline);
                        mRlSoundEffect.setClickable(isDeviceOnline);
                        if (!isDeviceOnline) {
                            if (mIvConnectingLoading != null) {
                                mIvConnectingLoading.setVisibility(View.GONE);
                            }
                            mTvReConnected.setVisibility(View.VISIBLE);
                            mTvConnectedOfflineTips.setText(R.string.speaker_offline_tips);
                            mSpeakerOfflineTips.setVisibility(View.VISIBLE);
                            return;
                        }

                        cancelReconnectTimer();
                        mSpeakerOfflineTips.setVisibility(View.GONE);
                        mTvSpeakerBtStatus.setVisibility(View.VISIBLE);
                        mTvSpeakerBtStatus.setText(mBtSwitchStatus == 1
                            ? getString(R.string.speaker_item_audio_open)
                            : getString(R.string.speaker_bt_close));
                        if (System.currentTimeMillis() - mPressTime > 1000 || mIsFirstVolumeUpdate) {
                            mIsFirstVolumeUpdate = false;
                            mSeekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    Object[] objects = {"onProgressChanged progress = ", progress};
                                    Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
                                    Logger.writeLogFile(TAG, objects);
                                    if (fromUser) {
                                        mPressTime = System.currentTimeMillis();
                                        mProgress = seekBar.getProgress();
                                        final String percentString = formatPercent(mProgress);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                mTvVolumeValue.setText(percentString);
                                            }
                                        });
                                    }
                                    mUserAdjustingVolume = mUserAdjustingVolume || fromUser;
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {
                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {
                                    mProgress = seekBar.getProgress();
                                    final String percentString = formatPercent(mProgress);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mTvVolumeValue.setText(percentString);
                                        }
                                    });
                                    mWeakReferenceHandler.obtainMessage(MSG_SET_VOLUME).sendToTarget();
                                }
                            });
                            mSeekBarVolume.setProgress(mVolumeValue);
                            mTvVolumeValue.setVisibility(View.VISIBLE);
                            final String percentString = formatPercent(mVolumeValue);
                            mTvVolumeValue.setText(percentString);
                        }
                        if (mWlanConnectStatus == 1) {
                            mTvWlanUnconnect.setVisibility(View.VISIBLE);
                            mTvWlanUnconnect.setText(TextUtils.isEmpty(mWifiSsid)
                                    ? getString(R.string.speaker_item_wlan_connected)
                                    : mWifiSsid);
                            mTvWlanUnconnect.setTextColor(AppContextHolder.getColor(R.color.speaker_color_control_activated));
                            mIvWlan.setImageResource(R.drawable.speaker_ic_wlan_open);
                        } else {
                            int wlanVisibility = View.GONE;
                            // 还未请求过wlan连接状态
                            if (!mShowWlanUnconnect) {
                                wlanVisibility = View.VISIBLE;
                            }
                            mTvWlanUnconnect.setVisibility(wlanVisibility);
                            mTvWlanUnconnect.setText(R.string.speaker_item_wlan_unconnected);
                            mTvWlanUnconnect.setTextColor(AppContextHolder.getColor(R.color.speaker_text_gray_color));
                            mIvWlan.setImageResource(R.drawable.speaker_ic_wlan);
                        }
                        mShowWlanUnconnect = false;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                upgradeCheckUi();
                            }
                        });
                    }
                });
                // requestDeviceStatus queues its three reads only because isDeviceOnline was just
                // set to true.
                if (isResult == 0 && mWeakReferenceHandler != null) {
                    mWeakReferenceHandler.obtainMessage(MSG_SEND_OTA_DATA).sendToTarget();
                    requestDeviceStatus();
                    return;
                }
                if (isResult == 2) {
                    BleManager.getInstance().disconnect();
                    return;
                }
                if (mDeviceEntity != null) {
                    // Result 17 logs an invalid pin code and opens showExceptionGuideDialog, which
                    // also uses 17 in its step text.
                    if (isResult == 17) {
                        Object[] objects1 = {"invalid pin code"};
                        Logger.writeLog(TAG, Logger.joinLogParts(objects1, "|"));
                        Logger.writeLogFile(TAG, objects1);
                        showExceptionGuideDialog(mDeviceEntity.getDeviceName(), isResult);
                    } else {
                        Object[] objects1 = {"ble connect fail"};
                        Logger.writeLog(TAG, Logger.joinLogParts(objects1, "|"));
                        Logger.writeLogFile(TAG, objects1);
                        showExceptionTipDialog(mDeviceEntity.getDeviceName());
                    }
                }
                // Tells EventBus subscribers the link is down. isDeviceOnline is false on every
                // path that reaches this point.
                Intent noticeTurnSwitchesIntent = new Intent();
                noticeTurnSwitchesIntent.putExtra(DEVICE_CONNECT_PHOENIX_KEY, isDeviceOnline);
                EventBus.post(new EventBus.Event2(EVENT_PHOENIX_DEVICE_UNCONNECT, noticeTurnSwitchesIntent));
            }

            // Marks the device offline and schedules a retry only while an upgrade is in progress
            // (isActive) and no retry is pending. Without isActive no retry is scheduled here. It
            // also posts the unconnect event and drops the BLE link before redrawing.
            @Override
            public void onDisconnected() {
                Object[] objects = {"onReceiveNotifyCloseConnect"};
                Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
                Logger.writeLogFile(TAG, objects);
                isDeviceOnline = false;
                if (isActive && mTimerReconnect == null) {
                    startReconnectTimer();
                }
                Intent noticeTurnSwitchesIntent = new Intent();
                noticeTurnSwitchesIntent.putExtra(DEVICE_CONNECT_PHOENIX_KEY, isDeviceOnline);
                EventBus.post(new EventBus.Event2(EVENT_PHOENIX_DEVICE_UNCONNECT, noticeTurnSwitchesIntent));
                BleManager.getInstance().disconnect();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (mIvConnectingLoading != null) {
                            mIvConnectingLoading.clearAnimation();
                        }
                        // isDeviceOnline was set false above, so only the offline branch of this
                        // redraw runs.
                        mCardFirstCover.setVisibility(isDeviceOnline ? View.GONE : View.VISIBLE);
                        mCardSecondCover.setVisibility(isDeviceOnline ? View.GONE : View.VISIBLE);
                        mCardThirdCover.setVisibility(isDeviceOnline ? View.GONE : View.VISIBLE);
                        mCartForthCover.setVisibility(View.GONE);
                        mCartForthCover.setVisibility(isDeviceOnline ? View.GONE : View.VISIBLE);
                        mRlSolidUpgrade.setClickable(isDeviceOnline);
                        mRlSoundEffect.setClickable(isDeviceOnline);
                        if (!isDeviceOnline) {
                            if (mIvConnectingLoading != null) {
                                mIvConnectingLoading.setVisibility(View.GONE);
                            }
                            mTvReConnected.setVisibility(View.VISIBLE);
                            mTvConnectedOfflineTips.setText(R.string.speaker_offline_tips);
                            mSpeakerOfflineTips.setVisibility(View.VISIBLE);
                            return;
                        }

                        cancelReconnectTimer();
                        mSpeakerOfflineTips.setVisibility(View.GONE);
                        mTvSpeakerBtStatus.setVisibility(View.VISIBLE);
                        mTvSpeakerBtStatus.setText(mBtSwitchStatus == 1
                            ? getString(R.string.speaker_item_audio_open)
                            : getString(R.string.speaker_bt_close));
                        if (System.currentTimeMillis() - mPressTime > 1000 || mIsFirstVolumeUpdate) {
                            mIsFirstVolumeUpdate = false;
                            mSeekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    Object[] objects = {"onProgressChanged progress = ", progress};
                                    Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
                                    Logger.writeLogFile(TAG, objects);
                                    if (fromUser) {
                                        mPressTime = System.currentTimeMillis();
                                        mProgress = seekBar.getProgress();
                                        final String percentString = formatPercent(mProgress);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                mTvVolumeValue.setText(percentString);
                                            }
                                        });
                                    }
                                    mUserAdjustingVolume = mUserAdjustingVolume || fromUser;
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {
                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {
                                    mProgress = seekBar.getProgress();
                                    final String percentString = formatPercent(mProgress);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mTvVolumeValue.setText(percentString);
                                        }
                                    });
                                    mWeakReferenceHandler.obtainMessage(MSG_SET_VOLUME).sendToTarget();
                                }
                            });
                            mSeekBarVolume.setProgress(mVolumeValue);
                            mTvVolumeValue.setVisibility(View.VISIBLE);
                            final String percentString = formatPercent(mVolumeValue);
                            mTvVolumeValue.setText(percentString);
                        }
                        if (mWlanConnectStatus == 1) {
                            mTvWlanUnconnect.setVisibility(View.VISIBLE);
                            mTvWlanUnconnect.setText(TextUtils.isEmpty(mWifiSsid)
                                    ? getString(R.string.speaker_item_wlan_connected)
                                    : mWifiSsid);
                            mTvWlanUnconnect.setTextColor(AppContextHolder.getColor(R.color.speaker_color_control_activated));
                            mIvWlan.setImageResource(R.drawable.speaker_ic_wlan_open);
                        } else {
                            int wlanVisibility = View.GONE;
                            // 还未请求过wlan连接状态
                            if (!mShowWlanUnconnect) {
                                wlanVisibility = View.VISIBLE;
                            }
                            mTvWlanUnconnect.setVisibility(wlanVisibility);
                            mTvWlanUnconnect.setText(R.string.speaker_item_wlan_unconnected);
                            mTvWlanUnconnect.setTextColor(AppContextHolder.getColor(R.color.speaker_text_gray_color));
                            mIvWlan.setImageResource(R.drawable.speaker_ic_wlan);
                        }
                        mShowWlanUnconnect = false;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                upgradeCheckUi();
                            }
                        });
                    }
                });
            }

            // Apart from response code 2, this callback also carries device data: everything else
            // goes to handleServiceData with isReport true. Smartspeaker data stored from here
            // therefore fills mSmartSpeakerReportData.
            @Override
            public void onFailure(int responseCode, String service, String parameter) {
                Object[] objects = {"onBleDeviceDataChanged responseCode = ", responseCode, ", service = ", service};
                Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
                Logger.writeLogFile(TAG, objects);
                if (responseCode == 2) {
                    Object[] objects1 = {"current is net config status, sts control error"};
                    Logger.writeLog(TAG, Logger.joinLogParts(objects1, "|"));
                    Logger.writeLogFile(TAG, objects1);
                    isDeviceOnline = false;
                    BleManager.getInstance().disconnect();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mIvConnectingLoading != null) {
                                mIvConnectingLoading.clearAnimation();
                            }
                            // isDeviceOnline was just set false, so only the offline branch of
                            // this redraw runs.
                            mCardFirstCover.setVisibility(isDeviceOnline ? View.GONE : View.VISIBLE);
                            mCardSecondCover.setVisibility(isDeviceOnline ? View.GONE : View.VISIBLE);
                            mCardThirdCover.setVisibility(isDeviceOnline ? View.GONE : View.VISIBLE);
                            mCartForthCover.setVisibility(View.GONE);
                            mCartForthCover.setVisibility(isDeviceOnline ? View.GONE : View.VISIBLE);
                            mRlSolidUpgrade.setClickable(isDeviceOnline);
                            mRlSoundEffect.setClickable(isDeviceOnline);
                            if (!isDeviceOnline) {
                                if (mIvConnectingLoading != null) {
                                    mIvConnectingLoading.setVisibility(View.GONE);
                                }
                                mTvReConnected.setVisibility(View.VISIBLE);
                                mTvConnectedOfflineTips.setText(R.string.speaker_offline_tips);
                                mSpeakerOfflineTips.setVisibility(View.VISIBLE);
                                return;
                            }

                            cancelReconnectTimer();
                            mSpeakerOfflineTips.setVisibility(View.GONE);
                            mTvSpeakerBtStatus.setVisibility(View.VISIBLE);
                            mTvSpeakerBtStatus.setText(mBtSwitchStatus == 1
                                ? getString(R.string.speaker_item_audio_open)
                                : getString(R.string.speaker_bt_close));
                            if (System.currentTimeMillis() - mPressTime > 1000 || mIsFirstVolumeUpdate) {
                                mIsFirstVolumeUpdate = false;
                                mSeekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                    @Override
                                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                        Object[] objects = {"onProgressChanged progress = ", progress};
                                        Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
                                        Logger.writeLogFile(TAG, objects);
                                        if (fromUser) {
                                            mPressTime = System.currentTimeMillis();
                                            mProgress = seekBar.getProgress();
                                            final String percentString = formatPercent(mProgress);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    mTvVolumeValue.setText(percentString);
                                                }
                                            });
                                        }
                                        mUserAdjustingVolume = mUserAdjustingVolume || fromUser;
                                    }

                                    @Override
                                    public void onStartTrackingTouch(SeekBar seekBar) {
                                    }

                                    @Override
                                    public void onStopTrackingTouch(SeekBar seekBar) {
                                        mProgress = seekBar.getProgress();
                                        final String percentString = formatPercent(mProgress);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                mTvVolumeValue.setText(percentString);
                                            }
                                        });
                                        mWeakReferenceHandler.obtainMessage(MSG_SET_VOLUME).sendToTarget();
                                    }
                                });
                                mSeekBarVolume.setProgress(mVolumeValue);
                                mTvVolumeValue.setVisibility(View.VISIBLE);
                                final String percentString = formatPercent(mVolumeValue);
                                mTvVolumeValue.setText(percentString);
                            }
                            if (mWlanConnectStatus == 1) {
                                mTvWlanUnconnect.setVisibility(View.VISIBLE);
                                mTvWlanUnconnect.setText(TextUtils.isEmpty(mWifiSsid)
                                        ? getString(R.string.speaker_item_wlan_connected)
                                        : mWifiSsid);
                                mTvWlanUnconnect.setTextColor(AppContextHolder.getColor(R.color.speaker_color_control_activated));
                                mIvWlan.setImageResource(R.drawable.speaker_ic_wlan_open);
                            } else {
                                int wlanVisibility = View.GONE;
                                // 还未请求过wlan连接状态
                                if (!mShowWlanUnconnect) {
                                    wlanVisibility = View.VISIBLE;
                                }
                                mTvWlanUnconnect.setVisibility(wlanVisibility);
                                mTvWlanUnconnect.setText(R.string.speaker_item_wlan_unconnected);
                                mTvWlanUnconnect.setTextColor(AppContextHolder.getColor(R.color.speaker_text_gray_color));
                                mIvWlan.setImageResource(R.drawable.speaker_ic_wlan);
                            }
                            mShowWlanUnconnect = false;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    upgradeCheckUi();
                                }
                            });
                        }
                    });

                    return;
                }

                handleServiceData(service, parameter, true);
            }
        }, true);
    }

    /**
     * Reads the device entity from the "otherDevice" extra, then the firmware version, OTA
     * introduction and title. It resets isActive, isDeviceOnline and mShowWlanUnconnect and loads
     * both dot flags. Without an entity or its device info it returns early, leaving mDeviceInfo
     * null and the flags at whatever values the static fields already hold.
     */
    private void getIntentData() {
        Object[] objects = {"getIntentData"};
        Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
        Logger.writeLogFile(TAG, objects);
        Intent intent = getIntent();
        if (intent == null) {
            Object[] objects1 = {"intent is null"};
            Logger.writeLog(TAG, Logger.joinLogParts(objects1, "|"));
            Logger.writeLogFile(TAG, objects1);
            return;
        }

        Object deviceEntityTemp = new SafeIntent(intent).getSerializableExtra("otherDevice");
        if (deviceEntityTemp instanceof HiLinkDeviceEntity) {
            mDeviceEntity = (HiLinkDeviceEntity) deviceEntityTemp;
        }

        if (mDeviceEntity == null || mDeviceEntity.getDeviceInfo() == null) {
            Object[] objects1 = {"getDeviceInfo == null"};
            Logger.writeLog(TAG, Logger.joinLogParts(objects1, "|"));
            Logger.writeLogFile(TAG, objects1);
            return;
        }
        // This is the object that doConnect hands to BleManager.connect.
        mDeviceInfo = mDeviceEntity.getDeviceInfo();

        mDeviceId = mDeviceEntity.getDeviceId();
        if (!TextUtils.isEmpty(mDeviceId)) {
            // serviceType comes from a superclass. It takes the device id only when the id is
            // non-empty.
            serviceType = mDeviceId;
        }

        getVersionIntroduction();
        String hilinkName = mDeviceEntity.getDeviceName();
        if (hilinkName != null) {
            Object[] objects1 = {"name"};
            Logger.writeLog(TAG, Logger.joinLogParts(objects1, "|"));
            mTitleView.setText(hilinkName);
        }
        // Reset for this instance. Only an upgrade progress report sets isActive again.
        isActive = false;
        isDeviceOnline = false;
        mShowWlanUnconnect = true;
        try {
            String showUpnpDot = DataBaseApi.getInternalStorage("isFirstShowUpnp");
            Object[] objectsDot = {"showUpnpDot = ", showUpnpDot};
            Logger.writeLog(TAG, Logger.joinLogParts(objectsDot, "|"));
            Logger.writeLogFile(TAG, objectsDot);
            // A missing or empty stored value means first use, so the flag defaults to 1 and the
            // dot or the dialog shows.
            if (showUpnpDot != null && !TextUtils.isEmpty(showUpnpDot)) {
                upnpDotFlag = Integer.parseInt(showUpnpDot);
            } else {
                upnpDotFlag = 1;
            }
            String showUpgradeDot = DataBaseApi.getInternalStorage("isFirstShowUpgradeDialog");
            Object[] objectsUpgradeDot = {"showUpgradeDot = ", showUpgradeDot};
            Logger.writeLog(TAG, Logger.joinLogParts(objectsUpgradeDot, "|"));
            Logger.writeLogFile(TAG, objectsUpgradeDot);
            if (showUpgradeDot != null && !TextUtils.isEmpty(showUpgradeDot)) {
                upgradeDotFlag = Integer.parseInt(showUpgradeDot);
            } else {
                upgradeDotFlag = 1;
            }
        } catch (NumberFormatException exception) {
            Logger.printError(true, TAG, " NumberFormatException error");
        }
    }

    /**
     * Takes mCurVersion from the stored firmware version. The change log comes from the "ota"
     * services whose data map holds a String introduction; the loop does not stop, so the last
     * match wins. It is called only after getIntentData has checked mDeviceEntity.
     */
    private void getVersionIntroduction() {
        Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"getVersionIntroduction"}, "|"));
        if (mDeviceInfo != null && !TextUtils.isEmpty(mDeviceInfo.getFirmwareVersion())) {
            mCurVersion = mDeviceInfo.getFirmwareVersion();
            Object[] objects = {"getVersionIntroduction mCurVersion = ", mCurVersion};
            Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
            Logger.writeLogFile(TAG, objects);
        }
        // mServiceLists may be null after this line. handleOtaData replaces it before using it.
        List<ServiceEntity> services = mDeviceEntity.getServices();
        mServiceLists = services;
        if (services == null) {
            Logger.printLog(true, TAG, "mServiceLists == null");
            return;
        }
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity != null && TextUtils.equals(serviceEntity.getServiceType(), "ota")
                    && serviceEntity.getDataMap() != null) {
                Object introduction = serviceEntity.getDataMap().get("introduction");
                if (introduction instanceof String) {
                    mVersionIntroduction = (String) introduction;
                }
            }
        }
    }

    /**
     * Declining the system Bluetooth request closes the screen, the same outcome as the prompt
     * dialog's other action.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Object[] objects = {"activity result, requestCode = ", requestCode, ", resultCode = ", resultCode};
        Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
        Logger.writeLogFile(TAG, objects);
        switch (requestCode) {
            case MAIN_BLUE_ENABLE:
                if (resultCode == RESULT_OK) {
                    doConnect();
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Queues the WLAN, auto upgrade and upnp reads, but only when online. onResume calls it on
     * every return to the screen, so it sends nothing until a connection result has set
     * isDeviceOnline.
     */
    private void requestDeviceStatus() {
        if (!isDeviceOnline) {
            return;
        }
        mWeakReferenceHandler.obtainMessage(MSG_GET_WLAN_STATUS).sendToTarget();
        mWeakReferenceHandler.obtainMessage(MSG_GET_AUTO_UPGRADE).sendToTarget();
        mWeakReferenceHandler.obtainMessage(MSG_GET_UPNP_STATUS).sendToTarget();
    }

    /**
     * Has ControlUtils.updateLayoutMargin redo the margins of the title bar and the five cards. It
     * runs at start-up and on every configuration change.
     */
    private void applyCardStyles() {
        ControlUtils.updateLayoutMargin(this, mTitleLayout);
        ControlUtils.updateLayoutMargin(this, mCardFirstLayout);
        ControlUtils.updateLayoutMargin(this, mCardSecondLayout);
        ControlUtils.updateLayoutMargin(this, mCardThirdLayout);
        ControlUtils.updateLayoutMargin(this, mCartForthLayout);
        ControlUtils.updateLayoutMargin(this, mCartFiveLayout);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePopupWindowMargin(mPopupWindow);
        applyCardStyles();
    }

    /**
     * Moves the menu popup after a configuration change, and only while it is showing. It uses the
     * same offsets as showPopupWindow: 58 dp added to the anchor's top, and dipToPx(-18) added to
     * x when both ScreenLayoutUtils screen checks pass. Keep the two methods in step.
     */
    private void updatePopupWindowMargin(PopupWindow popupWindow) {
        Object[] objects = {"updatePopupWindowMargin"};
        Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
        Logger.writeLogFile(TAG, objects);
        if (popupWindow == null || !popupWindow.isShowing()) {
            return;
        }
        Object[] objectsShow = {"show popup window"};
        Logger.writeLog(TAG, Logger.joinLogParts(objectsShow, "|"));
        Logger.writeLogFile(TAG, objectsShow);
        int[] popWindowLocation = calculatePopWindowPos(mLayoutTitleFunc, popupWindow.getContentView());
        if (popWindowLocation == null || popWindowLocation.length < 2) {
            Logger.printLog(true, TAG, "setAddViewLocation the location is null");
            return;
        }
        int popupWindowX = popWindowLocation[0];
        int popupWindowY = popWindowLocation[1] + ScreenLayoutUtils.dipToPx(this, 58.0F);
        if (ScreenLayoutUtils.isMateX() && ScreenLayoutUtils.isScreenSpreaded(this)) {
            Object[] objectsMateX = {"It's mateX, and the screen is expanded."};
            Logger.writeLog(TAG, Logger.joinLogParts(objectsMateX, "|"));
            Logger.writeLogFile(TAG, objectsMateX);
            popupWindowX = popupWindowX + ScreenLayoutUtils.dipToPx(this, -18.0F);
        }
        try {
            popupWindow.showAtLocation(mLayoutTitleFunc, Gravity.START | Gravity.TOP, popupWindowX, popupWindowY);
            // PopupWindow.showAtLocation returns without effect while the popup is already
            // showing, so update is the call that moves it here.
            popupWindow.update(popupWindowX, popupWindowY, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        } catch (WindowManager.BadTokenException badTokenException) {
            Logger.printError(true, TAG, "Unable to add window");
        }
    }

    /**
     * Also removes this activity from ActivityStackUtil's list on every finish path, including
     * deleteDevice and startDeviceGuideActivity.
     */
    @Override
    public void finish() {
        super.finish();
        ActivityStackUtil.removeActivity(this);
    }

    /**
     * Tears the screen down: the dialogs are dismissed, both listeners nulled, three queued
     * message codes removed, the retry cancelled and the BLE link dropped.
     */
    @Override
    public void onDestroy() {
        Object[] objects = {"onDestroy()"};
        Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
        Logger.writeLogFile(TAG, objects);
        super.onDestroy();
        mClickListener = null;
        if (mDeleteConfirmDialog != null && mDeleteConfirmDialog.isShowing()) {
            mDeleteConfirmDialog.dismiss();
        }

        if (mAutoUpgradeDialog != null && mAutoUpgradeDialog.isShowing()) {
            mAutoUpgradeDialog.dismiss();
        }

        mErrorListener = null;

        if (mWeakReferenceHandler != null) {
            // Only these three message codes are removed from the handler queue.
            mWeakReferenceHandler.removeMessages(MSG_GET_VOLUME);
            mWeakReferenceHandler.removeMessages(MSG_SEND_OTA_DATA);
            mWeakReferenceHandler.removeMessages(MSG_GET_WLAN_STATUS);
        }
        cancelReconnectTimer();
        BleManager.getInstance().disconnect();
    }

    /**
     * Cancels the pending retry and nulls the field so startReconnectTimer can schedule again. It
     * does nothing when no timer exists.
     */
    final void cancelReconnectTimer() {
        Object[] objects = {"cancelReconnectTimer"};
        Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
        Logger.writeLogFile(TAG, objects);
        if (mTimerReconnect != null) {
            mTimerReconnect.cancel();
            mTimerReconnect = null;
        }
    }

    /**
     * Makes the menu popup focusable with a transparent background and places it at the position
     * from calculatePopWindowPos, 58 dp lower. On an unusable window token it logs and shows
     * nothing.
     */
    private void showPopupWindow(PopupWindow popupWindow) {
        int[] popWindowLocation = calculatePopWindowPos(mLayoutTitleFunc, popupWindow.getContentView());
        if (popWindowLocation == null || popWindowLocation.length < 2) {
            Logger.printError(true, TAG, "setAddViewLocation the location is null");
            return;
        }
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        int popupWindowX = popWindowLocation[0];
        int popupWindowY = popWindowLocation[1] + ScreenLayoutUtils.dipToPx(this, 58.0F);
        if (ScreenLayoutUtils.isMateX() && ScreenLayoutUtils.isScreenSpreaded(this)) {
            popupWindowX = popupWindowX + ScreenLayoutUtils.dipToPx(this, -18.0F);
        }
        try {
            popupWindow.showAtLocation(mLayoutTitleFunc, Gravity.START | Gravity.TOP, popupWindowX, popupWindowY);
            popupWindow.update(popupWindowX, popupWindowY, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, true);
        } catch (WindowManager.BadTokenException badTokenException) {
            Logger.printError(true, TAG, "Unable to add window");
        }
    }

    /**
     * Returns {x, y} in screen pixels, or null if either view is null. The content is measured
     * UNSPECIFIED, which gives its natural width. Otherwise the popup is right-aligned: x = screen
     * width − content width, e.g. 1080 − 400 = 680. For Arabic, x = the anchor's screen x minus
     * its left within its parent, e.g. 900 − 870 = 30. y is the anchor's top on screen.
     */
    private static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        if (anchorView == null || contentView == null) {
            Logger.printError(true, TAG, "calculatePopWindowPos anchorView or contentView is null");
            return null;
        }
        final int[] windowPos = new int[2];
        final int[] anchorLoc = new int[2];
        // 获取锚点View在屏幕中的位置
        anchorView.getLocationOnScreen(anchorLoc);
        int screenWidth = CommonLibUtil.getScreenWidth(anchorView.getContext());
        // 计算contentView的高宽
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // 设置默认位置居右；如果是阿拉伯语，居左
        if (TextUtils.equals(getLanguage(), "ar")) {
            windowPos[0] = anchorLoc[0] - anchorView.getLeft();
        } else {
            windowPos[0] = screenWidth - contentView.getMeasuredWidth();
        }
        // 纵向与锚点View对齐
        windowPos[1] = anchorLoc[1];
        return windowPos;
    }

    /**
     * Each return to the screen refreshes the WLAN, auto upgrade and upnp state while online.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestDeviceStatus();
    }

    /**
     * Posts the unconnect event, then shows a non-cancelable dialog of three numbered recovery
     * steps unless mTipDialog is already set. Only its single button clears mTipDialog, so while
     * it is up later failures post the event but show nothing.
     */
    private void showExceptionTipDialog(String deviceName) {
        Object[] objects = {"showExceptionTipDialog"};
        Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
        Logger.writeLogFile(TAG, objects);
        Intent noticeTurnSwitchesIntent = new Intent();
        noticeTurnSwitchesIntent.putExtra(DEVICE_CONNECT_PHOENIX_KEY, isDeviceOnline);
        EventBus.post(new EventBus.Event2(EVENT_PHOENIX_DEVICE_UNCONNECT, noticeTurnSwitchesIntent));
        if (mTipDialog != null) {
            Object[] objects1 = {"Tip dialog has show"};
            Logger.writeLog(TAG, Logger.joinLogParts(objects1, "|"));
            return;
        }

        Resources resources = getResources();
        if (resources == null) {
            Logger.printLog(true, TAG, "resources == null");
            return;
        }
        String title = resources.getString(R.string.speaker_connect_fail);
        mTipDialog = new DialogConfig(title, (String) null);
        mTipDialog.disableAutoDismiss();
        mTipDialog.disableCancelable();
        mTipDialog.setSubtitle(resources.getString(R.string.hw_common_ui_custom_dialog_btn_i_know));
        View customView = View.inflate(mContext, R.layout.dialog_phoenix_speaker_exception_layout, null);
        mTipDialog.setCustomView(customView);
        TextView tvBody = customView.findViewById(R.id.comm_custom_dialog_content_text);
        // Without a device name the body line is hidden. It is still formatted, and String.format
        // puts "null" in place of the name.
        if (deviceName == null) {
            tvBody.setVisibility(View.GONE);
        }
        String failTip = String.format(Locale.ENGLISH, resources.getString(R.string.speaker_fail_tip), deviceName);
        tvBody.setText(failTip);
        String failTipOne = resources.getString(R.string.speaker_fail_tip_one);
        // Step one is numbered with formatTextWithCount and 1; step two goes through
        // formatTextWithTwoNumbers.
        failTipOne = formatTextWithCount(failTipOne, 1);
        TextView tvStepOne = customView.findViewById(R.id.comm_custom_dialog_content_text_one);
        tvStepOne.setText(failTipOne);
        String buttonText = resources.getString(R.string.speaker_fail_tip_two);
        buttonText = formatTextWithTwoNumbers(buttonText);
        TextView tvStepTwo = customView.findViewById(R.id.comm_custom_dialog_content_text_two);
        tvStepTwo.setText(buttonText);
        tvStepTwo.setVisibility(View.VISIBLE);
        String deviceResetContent = resources.getString(R.string.speaker_fail_content_reboot_bluetooth);
        // Formats the step with 3, then replaces every ASCII '3' in the result with NumberFormat's
        // default-locale form of 3, so the step number follows local digits. Any other '3' in the
        // text is replaced too.
        int findIndex = 3;
        deviceResetContent = String.format(Locale.ENGLISH, deviceResetContent, findIndex)
                .replace("3", NumberFormat.getInstance().format(3L));
        TextView tvStepThree = customView.findViewById(R.id.comm_custom_dialog_content_text_three);
        tvStepThree.setText(deviceResetContent);
        tvStepThree.setVisibility(View.VISIBLE);
        mTipDialog.setCallbacks(new DialogConfig.ConfirmCallback() {
            @Override
            public void onConfirm() {
                mTipDialog = null;
            }
        }, null);
        DialogHelper2.showPromptDialog(this, mTipDialog);
    }

    /**
     * Built like the tip dialog, but cancelable and with two buttons. The positive button opens
     * the device guide through startDeviceGuideActivity, which finishes this screen. The negative
     * button clears mTipDialog and drops the link. Step one is formatted with resultCode, e.g. 17.
     * The dialog shows only when DialogHelper2 returns a PromptDialogFragment; otherwise nothing
     * is shown and mTipDialog stays set.
     */
    private void showExceptionGuideDialog(String deviceName, int resultCode) {
        Object[] objects = {" showExceptionGuideDialog"};
        Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
        Logger.writeLogFile(TAG, objects);
        Intent noticeTurnSwitchesIntent = new Intent();
        noticeTurnSwitchesIntent.putExtra(DEVICE_CONNECT_PHOENIX_KEY, isDeviceOnline);
        EventBus.post(new EventBus.Event2(EVENT_PHOENIX_DEVICE_UNCONNECT, noticeTurnSwitchesIntent));
        if (mTipDialog != null) {
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"Guide dialog has show"}, "|"));
            return;
        }

        Resources resources = getResources();
        if (resources == null) {
            return;
        }
        String title = resources.getString(R.string.speaker_connect_fail);
        mTipDialog = new DialogConfig(title, (String) null);
        mTipDialog.disableAutoDismiss();
        mTipDialog.setSubtitle(resources.getString(R.string.register_device));
        mTipDialog.setNegativeText(resources.getString(R.string.hw_common_ui_custom_dialog_btn_i_know));
        View customView = View.inflate(mContext, R.layout.dialog_phoenix_speaker_exception_layout, null);
        mTipDialog.setCustomView(customView);
        TextView tvBody = customView.findViewById(R.id.comm_custom_dialog_content_text);
        if (deviceName == null) {
            tvBody.setVisibility(View.GONE);
        }
        tvBody.setText(String.format(Locale.ENGLISH, resources.getString(R.string.speaker_fail_tip), deviceName));
        TextView tvStepOne = customView.findViewById(R.id.comm_custom_dialog_content_text_one);
        tvStepOne.setText(formatTextWithCount(resources.getString(R.string.speaker_fail_content_three), resultCode));
        mTipDialog.setCallbacks(new DialogConfig.ConfirmCallback() {
            @Override
            public void onConfirm() {
                Object[] objects1 = {"startAppSettings help activity"};
                Logger.writeLog(TAG, Logger.joinLogParts(objects1, "|"));
                Logger.writeLogFile(TAG, objects1);
                startDeviceGuideActivity();
            }
        }, new DialogConfig.ActionCallback() {
            @Override
            public void onAction() {
                mTipDialog = null;
                BleManager.getInstance().disconnect();
            }
        });
        BaseDialogFragment dialogFragment = DialogHelper2.createPromptDialog(mTipDialog);
        if (dialogFragment instanceof PromptDialogFragment) {
            ((PromptDialogFragment) dialogFragment).dividerAdjustEnabled = true;
            DialogHelper2.showDialogFragment(this, dialogFragment);
        }
    }

    /**
     * Parses data with fastjson and dispatches on the service name; unparsable data returns before
     * anything else happens. For ota, upnp and smartspeaker it then posts an event named phoenix_
     * plus the service name. Other services get no handling and no event.
     */
    private void handleServiceData(String service, String data, boolean isReport) {
        JSONObject parseObject;
        try {
            parseObject = JSON.parseObject(data);
        } catch (JSONException exception) {
            Logger.printError(true, TAG, "can not cast to JSONObject.");
            parseObject = null;
        }
        if (parseObject == null) {
            return;
        }
        Intent intent = new Intent();
        // The extra key is the service name itself, e.g. "upnp", and its value is the JSON written
        // back out by fastjson.
        intent.putExtra(service, parseObject.toJSONString());
        String eventName = "";
        switch (service) {
            case "ota":
                handleOtaData(parseObject);
                eventName = "phoenix_ota";
                break;
            case "upnp":
                // A missing connectState counts as 0. Only 1 closes the upnp request dialog and
                // shows the opened toast.
                int connectState = parseObject.containsKey("connectState")
                        ? JsonUtil2.getInteger(parseObject, "connectState", -1) : 0;
                if (connectState == 1) {
                    closeUpnpDialog(connectState);
                    showUpnpConnectedTip();
                }
                // A upnpReq string opens the request dialog. This can happen in the same message
                // right after the close above.
                if (parseObject.containsKey("upnpReq")) {
                    showUpnpDialog(parseObject.getString("upnpReq"));
                }
                eventName = "phoenix_upnp";
                break;
            case "smartspeaker":
                Logger.printInfo(true, TAG, "mIsVolume = ", mUserAdjustingVolume);
                // Both branches apply the status; they differ in what is kept. With no user
                // adjustment pending and no "errcode" text in the raw string, the raw data is
                // stored: reports in mSmartSpeakerReportData, replies in mSmartSpeakerInformation.
                // The Bluetooth and WLAN screens receive these later. Otherwise nothing is stored
                // and the adjustment flag is cleared. Example: after a drag, the reply
                // {"volume":35} is applied but not stored.
                if (!mUserAdjustingVolume && !data.contains("errcode")) {
                    if (isReport) {
                        mSmartSpeakerReportData = data;
                    } else {
                        mSmartSpeakerInformation = data;
                    }
                    updateStatus(parseObject);
                } else {
                    updateStatus(parseObject);
                    mUserAdjustingVolume = false;
                }
                eventName = "phoenix_smartspeaker";
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(eventName)) {
            EventBus.post(new EventBus.Event2(eventName, intent));
        }
    }

    /**
     * Applies an ota JSON object in turn: target version, change log, auto upgrade switch and
     * upgrade progress, with the upgrade UI redrawn before the progress step.
     */
    private void handleOtaData(JSONObject parseObject) {
        if (parseObject.containsKey("version") && !TextUtils.isEmpty(parseObject.getString("version"))) {
            mVersion = parseObject.getString("version");
            Logger.printInfo(true, TAG, "mVersion = ", mVersion, "mCurVersion = ", mCurVersion);
        }
        // Any non-empty target version counts as new; it is not compared with mCurVersion.
        // mVersion keeps its earlier value when the key is absent, so an earlier report can also
        // set the flag.
        if (!TextUtils.isEmpty(mVersion)) {
            mHasNewVersion = true;
            Logger.printInfo(true, TAG, "has new version.");
        }
        if (parseObject.containsKey("introduction") && !TextUtils.isEmpty(parseObject.getString("introduction"))) {
            String introduction = parseObject.getString("introduction");
            mVersionIntroduction = introduction;
            Logger.printInfo(true, TAG, "saveChangeLog dataLength = ", introduction.length());
            if (mDeviceEntity != null) {
                JSONObject introductionObject = new JSONObject();
                introductionObject.put("introduction", introduction);
                // Without an existing list a new one with room for one entry is made, so the
                // insert below always has a target.
                if (mDeviceEntity.getServices() != null) {
                    mServiceLists = mDeviceEntity.getServices();
                } else {
                    mServiceLists = new ArrayList<>(1);
                }
                ServiceEntity otaService = new ServiceEntity();
                otaService.setServiceType("ota");
                otaService.setData(introductionObject.toJSONString());
                // The introduction is stored as an "ota" service in the entity's service list,
                // replacing an existing "ota" entry or inserted at index 0 when there is none. The
                // list is then written to the database.
                int otaIndex = -1;
                // Example: services [smartspeaker, ota] give otaIndex 1, and that entry is
                // replaced. [smartspeaker] gives -1, so the new ota entry is inserted at index 0,
                // ahead of smartspeaker.
                for (int i = 0; i < mServiceLists.size(); i++) {
                    ServiceEntity serviceEntity = mServiceLists.get(i);
                    if (serviceEntity != null && TextUtils.equals(serviceEntity.getServiceType(), "ota")) {
                        otaIndex = i;
                        break;
                    }
                }
                if (otaIndex < 0) {
                    mServiceLists.add(0, otaService);
                } else {
                    mServiceLists.set(otaIndex, otaService);
                }
                mDeviceEntity.setServices(mServiceLists);
                updateDeviceDatabase(mDeviceEntity);
            }
        }
        // Cached under "autoUpdateOn" in shared preferences. A value of 0 lets upgradeCheckUi
        // offer the auto upgrade dialog.
        if (parseObject.containsKey("autoUpdateOn")) {
            mAutoUpgradeStatus = JsonUtil2.getInteger(parseObject, "autoUpdateOn", -1);
            SharedPrefsHelper.putInt(AppContextHolder.getAppContext(), "autoUpdateOn", mAutoUpgradeStatus);
            Logger.printInfo(true, TAG, "mAutoUpgradeStatus = ", mAutoUpgradeStatus);
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                upgradeCheckUi();
            }
        });
        // Progress 0 cancels the retry. Values 1–99 mark the upgrade active. -1 marks it active
        // and schedules a retry. 100 clears the offered version and the active flag and schedules
        // a retry. Any other value is only stored. Example: 45 sets isActive, so onViewClick shows
        // the upgrading toast for the guarded rows.
        if (parseObject.containsKey("progress")) {
            mUpgradeProgress = JsonUtil2.getInteger(parseObject, "progress", -1);
            Logger.printInfo(true, TAG, "handleUpgradingEvent progress = ", mUpgradeProgress);
            if (mUpgradeProgress == 0) {
                cancelReconnectTimer();
            } else {
                if (mUpgradeProgress > 0 && mUpgradeProgress < 100) {
                    isActive = true;
                }
                if (mUpgradeProgress == -1) {
                    isActive = true;
                    startReconnectTimer();
                } else if (mUpgradeProgress == 100) {
                    mVersion = "";
                    isActive = false;
                    mHasNewVersion = false;
                    startReconnectTimer();
                }
            }
        }
    }

    /**
     * Shows the upgrade dot when a new version is offered, and the upnp dot when upnpDotFlag is 1.
     * It then offers the auto upgrade dialog only while auto upgrade is off (status 0), and only
     * on first use or once SHOW_UPGRADE_DIALOG_INTERVAL has passed since the stored show time. A
     * missing or unparsable stored time counts as 0, which always passes. Showing the dialog
     * stores the current time and clears the first-use flag in memory and in storage.
     */
    private void upgradeCheckUi() {
        if (mIvUpgradeRedDot != null) {
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"mIsNewPhoenixVersion = ", mHasNewVersion}, "|"));
            mIvUpgradeRedDot.setVisibility(mHasNewVersion ? View.VISIBLE : View.GONE);
        }
        if (mIvUpnpRedDot != null) {
            mIvUpnpRedDot.setVisibility(upnpDotFlag == 1 ? View.VISIBLE : View.GONE);
        }
        Object[] objects = {"auto upgrade status = ", mAutoUpgradeStatus};
        Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
        Logger.writeLogFile(TAG, objects);
        long lastShowTime = 0L;
        String lastShowTimeString = DataBaseApi.getInternalStorage("showUpgradeDialogTime");
        if (lastShowTimeString != null) {
            try {
                lastShowTime = Long.parseLong(lastShowTimeString);
            } catch (NumberFormatException exception) {
                Logger.printError(true, TAG, " NumberFormatException error");
            }
        }
        Object[] objectsTime = {"lastShowTime = ", lastShowTime};
        Logger.writeLog(TAG, Logger.joinLogParts(objectsTime, "|"));
        Logger.writeLogFile(TAG, objectsTime);
        long currentTimeMillis = System.currentTimeMillis();
        // Example: a stored time of 1,000,000 and a current time of 173,800,000 differ by
        // 172,800,000, exactly the interval, so the test passes.
        boolean isIntervalPassed = currentTimeMillis - lastShowTime >= SHOW_UPGRADE_DIALOG_INTERVAL;
        if ((upgradeDotFlag == 1 || isIntervalPassed) && mAutoUpgradeStatus == 0) {
            DataBaseApi.setInternalStorage("showUpgradeDialogTime", String.valueOf(currentTimeMillis));
            showAutoUpgradeDialog();
            upgradeDotFlag = 0;
            DataBaseApi.setInternalStorage("isFirstShowUpgradeDialog", String.valueOf(upgradeDotFlag));
        }
    }

    /**
     * Replaces any showing auto upgrade dialog with a new one, in the wide form when
     * ScreenLayoutUtils reports a pad or a spread screen. The question gets the start and end
     * times and the two hints get counts 1 and 2. The window is offset 16 dp on y. Confirming sets
     * mAutoUpgradeStatus to 1 and queues MSG_OPEN_AUTO_UPGRADE. If the dialog has no window, the
     * method returns before setting the listener and the dialog is never shown.
     */
    private void showAutoUpgradeDialog() {
        Object[] objects = {" showAutoUpgradeDialog"};
        Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
        Logger.writeLogFile(TAG, objects);
        if (mAutoUpgradeDialog != null && mAutoUpgradeDialog.isShowing()) {
            mAutoUpgradeDialog.dismiss();
        }
        mAutoUpgradeDialog = new AutoUpgradeDialog(this,
                ScreenLayoutUtils.isPadDevice() || ScreenLayoutUtils.isScreenSpreaded(this));
        String startTime;
        String endTime;
        // For Arabic the times are built from default-locale NumberFormat digits: format(3) or
        // format(5), then ":", then format(0) twice. This gives the 3:00 and 5:00 shapes in local
        // digits.
        if (TextUtils.equals(getLanguage(), "ar")) {
            String zero = NumberFormat.getInstance().format(0L);
            String minutes = new StringBuilder(":").append(zero).append(zero).toString();
            startTime = new StringBuilder().append(NumberFormat.getInstance().format(3L)).append(minutes).toString();
            endTime = new StringBuilder().append(NumberFormat.getInstance().format(5L)).append(minutes).toString();
        } else {
            startTime = "3:00";
            endTime = "5:00";
        }
        String question = String.format(Locale.ROOT, getString(R.string.speaker_autoupgrade_question),
                startTime, endTime);
        String hintOne = formatTextWithCount(getString(R.string.speaker_autoupgrade_hint_one), 1);
        String hintTwo = formatTextWithCount(getString(R.string.speaker_autoupgrade_hint_two), 2);
        AutoUpgradeDialog upgradeDialog = mAutoUpgradeDialog;
        if (upgradeDialog.questionView != null && !TextUtils.isEmpty(question)) {
            upgradeDialog.questionView.setText(question);
        }
        if (upgradeDialog.tipOneView != null && !TextUtils.isEmpty(hintOne)) {
            upgradeDialog.tipOneView.setText(hintOne);
        }
        if (upgradeDialog.tipTwoView != null && !TextUtils.isEmpty(hintTwo)) {
            upgradeDialog.tipTwoView.setText(hintTwo);
        }
        Window window = mAutoUpgradeDialog.getWindow();
        if (window == null) {
            Logger.printInfo(true, TAG, "window is null");
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.y = ScreenLayoutUtils.dipToPx(mContext, 16.0F);
        window.setAttributes(attributes);
        mAutoUpgradeDialog.confirmListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAutoUpgradeStatus = 1;
                mWeakReferenceHandler.obtainMessage(MSG_OPEN_AUTO_UPGRADE).sendToTarget();
            }
        };
        mAutoUpgradeDialog.show();
    }

    /**
     * Dispatches taps by view id. Menu, back, help, reconnect and firmware upgrade respond at any
     * time. Every other row first shows an upgrading toast while isActive, or a time-out toast
     * while offline, and only then opens its screen with the current state as extras.
     */
    private void onViewClick(View view) {
        if (view.getId() == R.id.speaker_ui_new_title_func || view.getId() == R.id.ll_speaker_ui_new_title_func) {
            showMenuPopupWindow();
            return;
        }
        if (view.getId() == R.id.speaker_ui_new_title_back || view.getId() == R.id.ll_speaker_ui_new_title_back) {
            onBackPressed();
            return;
        }
        if (view.getId() == R.id.rl_help_manual) {
            Logger.info(TAG, "show help maul guide.");
            // The help manual opens in PhoenixWebviewActivity, selected by the "showPage" extra,
            // with CLEAR_TOP so an existing instance above it is reused.
            Intent intent = new Intent(this, PhoenixWebviewActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("showPage", "helpManual");
            intent.putExtra("title", getString(R.string.speaker_help_manual));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                Logger.printError(true, TAG, "startHelpMualActivity, activity not found error");
            }
            return;
        }
        if (view.getId() == R.id.tv_reconnect) {
            connectPhoenix();
            return;
        }
        if (view.getId() == R.id.rl_solid_upgrade || view.getId() == R.id.tv_firmware_upgrade
                || view.getId() == R.id.iv_firmware_upgrade) {
            // Opening the upgrade page clears the first-use flag in memory and in storage, so from
            // then on the auto upgrade dialog waits for the two-day interval.
            upgradeDotFlag = 0;
            DataBaseApi.setInternalStorage("isFirstShowUpgradeDialog", String.valueOf(0));
            Intent intent = new Intent();
            intent.putExtra("deviceEntity", mDeviceEntity);
            intent.putExtra("autoUpdateOn", mAutoUpgradeStatus);
            intent.putExtra("version", mVersion);
            intent.putExtra("introduction", mVersionIntroduction);
            intent.putExtra("progress", mUpgradeProgress);
            intent.putExtra("wlanConnectStaus", mWlanConnectStatus);
            intent.setClassName(this, PhoenixVersionManagerActivity.class.getName());
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                Logger.printError(true, TAG, "startUpgradeManagerActivity, activity not found error");
            }
            return;
        }
        Logger.info(TAG, "has not more operation.");
        if (isActive) {
            ToastUtil.showAppShortToast(getString(R.string.device_is_upgrading));
            return;
        }
        if (!isDeviceOnline) {
            ToastUtil.showLongToast(this, R.string.device_control_time_out_tip);
            return;
        }
        // The Bluetooth page gets the last stored smartspeaker reply, not the last report.
        if (view.getId() == R.id.tv_more_setting) {
            Intent intent = new Intent();
            intent.putExtra("deviceEntity", mDeviceEntity);
            intent.putExtra("smartspeaker", mSmartSpeakerInformation);
            intent.putExtra("btSwitch", mBtSwitchStatus);
            intent.putExtra("btDiscoverMode", mBtDiscoverStatus);
            intent.setClassName(this, PhoenixBtManageActivity.class.getName());
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                Logger.printError(true, TAG, "startBluetoothManagerActivity,activity not found error");
            }
            return;
        }
        if (view.getId() == R.id.rl_wlan) {
            Intent intent = new Intent();
            intent.putExtra("deviceEntity", mDeviceEntity);
            intent.putExtra("smartspeaker", mSmartSpeakerInformation);
            // The WLAN page gets both the last stored reply and the last stored report.
            intent.putExtra("dataFromReport", mSmartSpeakerReportData);
            intent.setClassName(this, PhoenixWlanManageActivity.class.getName());
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                Logger.printError(true, TAG, "startWlanActivity, activity not found error");
            }
            return;
        }
        if (view.getId() == R.id.rl_upnp) {
            // Opening the upnp page hides its red dot in later sessions too, because 0 is stored.
            upnpDotFlag = 0;
            DataBaseApi.setInternalStorage("isFirstShowUpnp", String.valueOf(0));
            Intent intent = new Intent();
            intent.putExtra("deviceEntity", mDeviceEntity);
            intent.setClassName(this, PhoenixUpnpManageActivity.class.getName());
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException exception) {
                Logger.printError(true, TAG, "startUpnpActivity, activity not found error");
            }
            return;
        }
        // The sound effect page opens only for its three ids. Any other id is logged and ignored.
        if (view.getId() != R.id.rl_sound_effect && view.getId() != R.id.tv_sound_effect
                && view.getId() != R.id.iv_sound_effect) {
            Logger.info(TAG, "has not more operation.");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("deviceEntity", mDeviceEntity);
        intent.setClassName(this, PhoenixSoundEffectActivity.class.getName());
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            Logger.printError(true, TAG, "startUpgradeManagerActivity, activity not found error");
        }
    }

    /**
     * Prepares the menu popup on every open: animation, focus, transparent background, and
     * dismissal when its content loses focus. One listener serves the setting and remove rows and
     * dismisses the popup after either action.
     */
    private void showMenuPopupWindow() {
        mPopupWindow.setAnimationStyle(R.style.AddPopupAnimation);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mPopupWindow.getContentView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus) {
                    mPopupWindow.dismiss();
                }
            }
        });
        View.OnClickListener menuClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view == null) {
                    Logger.printError(true, TAG, "onClick view is null");
                    return;
                }
                if (view.getId() == R.id.ll_speaker_device_setting) {
                    jumpToSettingPage();
                    Object[] objects = {"menu: action_setting"};
                    Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
                    Logger.writeLogFile(TAG, objects);
                } else if (view.getId() == R.id.ll_speaker_remove_device) {
                    showDeleteDialog();
                    Logger.printError(true, TAG, "remove device");
                } else {
                    Logger.printError(true, TAG, "onClick, unExpect branch");
                }
                mPopupWindow.dismiss();
            }
        };
        mPopupWindow.deviceSettingLayout.setOnClickListener(menuClickListener);
        mPopupWindow.removeDeviceLayout.setOnClickListener(menuClickListener);
        showPopupWindow(mPopupWindow);
    }

    /**
     * Passes the entity under "otherDevice", the same key that getIntentData reads.
     */
    private void jumpToSettingPage() {
        Object[] objects = {"jumpToSettingPage"};
        Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
        Logger.writeLogFile(TAG, objects);
        Intent intent = new Intent();
        intent.putExtra("otherDevice", mDeviceEntity);
        intent.setClassName(this, PhoenixDeviceSettingActivity.class.getName());
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            Logger.printError(true, TAG, "jumpToSettingPage, activity not found error");
        }
    }

    /**
     * Builds the remove confirmation once and reuses it. It cannot be cancelled; the cancel button
     * only dismisses it, and the remove button calls deleteDevice through a DeleteClickListener.
     * The dialog attributes are reapplied on every show.
     */
    private void showDeleteDialog() {
        if (mDeleteConfirmDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.mStyle = CustomDialog.Style.NORMAL_NEW;
            builder.mIsCancelable = false;
            builder.setNegativeButton(getString(R.string.speaker_cancel), new CancelClickListener());
            builder.mTitle = getString(R.string.speaker_remove_device);
            builder.mMessage = getString(R.string.speaker_remove_oversea_device_confirm);
            builder.positiveTextColor = R.color.speaker_delete;
            builder.setPositiveButton(R.string.speaker_remove, new DeleteClickListener(this));
            mDeleteConfirmDialog = TextUtils.equals("", "choose") ? builder.create() : builder.create();
        }
        ScreenLayoutUtils.setDialogAttributes(mDeleteConfirmDialog.getWindow(), this);
        mDeleteConfirmDialog.show();
    }

    /**
     * Opens the guide for the entity's product id from HandDevicesManager, or the app's main
     * activity in this package when no guide entry exists, then finishes this screen. With no
     * entity it returns without finishing.
     */
    private void startDeviceGuideActivity() {
        if (mDeviceEntity == null) {
            Logger.printLog(true, TAG, "mDeviceEntity == null");
            return;
        }
        Logger.printLog(true, TAG, "mDeviceEntity.getProdId() = ", mDeviceEntity.getProdId());
        MainHelpEntity mainHelpEntity = HandDevicesManager.getInstance().findDeviceById(mDeviceEntity.getProdId());
        if (mainHelpEntity != null) {
            StartDeviceSettingGuideActivityIntent guideIntent = new StartDeviceSettingGuideActivityIntent(mContext);
            guideIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            guideIntent.putDeviceEntity(mainHelpEntity);
            startActivity(guideIntent);
        } else {
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
            startActivity(intent);
        }
        finish();
    }

    /**
     * Removes the local record for mDeviceId and closes the screen. onDestroy later cancels the
     * retry and drops the link.
     */
    private void deleteDevice() {
        Object[] objects = {"deleteDevice"};
        Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
        Logger.writeLogFile(TAG, objects);
        DeviceHelper.deleteLocalDevice(mDeviceId);
        finish();
    }

    /**
     * Builds a read request for a message code and sends it with byte flag 1. For codes it does
     * not handle it returns false, so the handler tries putDeviceInfo. Each request carries the
     * field's current value under the key being read. Example: MSG_GET_WLAN_STATUS with
     * mWlanConnectStatus 0 sends {"wlanConnectStaus":0} to smartspeaker. Auto upgrade and progress
     * use the default ota service, and upnp sends {"upnpOn":0}.
     */
    private boolean getDeviceInfo(int what) {
        Object[] objects = {"getDeviceInfo"};
        Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
        Logger.writeLogFile(TAG, objects);
        String service = "ota";
        String data;
        JSONObject request = new JSONObject();
        switch (what) {
            case MSG_GET_VOLUME:
                request.put("volume", Integer.valueOf(mVolumeValue));
                data = request.toJSONString();
                service = "smartspeaker";
                break;
            case MSG_GET_WLAN_STATUS:
                request.put("wlanConnectStaus", Integer.valueOf(mWlanConnectStatus));
                data = request.toJSONString();
                service = "smartspeaker";
                break;
            case MSG_GET_AUTO_UPGRADE:
                request.put("autoUpdateOn", Integer.valueOf(mAutoUpgradeStatus));
                data = request.toJSONString();
                break;
            case MSG_GET_UPGRADE_PROGRESS:
                request.put("progress", Integer.valueOf(mUpgradeProgress));
                data = request.toJSONString();
                break;
            case MSG_GET_UPNP_STATUS:
                request.put("upnpOn", Integer.valueOf(0));
                data = request.toJSONString();
                service = "upnp";
                break;
            case MSG_GET_VERSION:
                request.put("version", mCurVersion);
                data = request.toJSONString();
                service = "smartspeaker";
                break;
            default:
                return false;
        }
        // Replies come back through mErrorListener, which is null once onDestroy has run.
        sendCommand(service, data, (byte) 1, mErrorListener);
        return true;
    }

    /**
     * The device allowed the upnp connection.
     */
    private void showUpnpConnectedTip() {
        runOnUiThread(() -> ToastUtil.showShortToast(this, R.string.speaker_upnp_btn_opened));
    }

    /**
     * Builds a write for codes 1, 4 and 5 and sends it with byte flag 0: the OTA action from
     * buildActionJson(0), the seek bar volume, or autoUpdateOn 1, which is also set locally. Any
     * other code is sent with an empty service and empty data.
     */
    private void putDeviceInfo(int what) {
        Object[] objects = {"putDeviceInfo"};
        Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
        Logger.writeLogFile(TAG, objects);
        String service = "ota";
        String data = "";
        if (what == MSG_SEND_OTA_DATA) {
            data = buildActionJson(0);
        } else if (what == MSG_SET_VOLUME) {
            JSONObject request = new JSONObject();
            request.put("volume", Integer.valueOf(mProgress));
            data = request.toJSONString();
            service = "smartspeaker";
        } else if (what == MSG_OPEN_AUTO_UPGRADE) {
            mAutoUpgradeStatus = 1;
            JSONObject request = new JSONObject();
            request.put("autoUpdateOn", Integer.valueOf(1));
            data = request.toJSONString();
        } else {
            service = "";
        }
        sendCommand(service, data, (byte) 0, mErrorListener);
    }

    /**
     * Carries every request through one message queue. WeakRefHandler passes the activity it was
     * built with to handleMessage as object.
     */
    static final class ActivityMessageHandler extends WeakRefHandler {
        ActivityMessageHandler(DevicePhoenixSpeakerActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Object object, Message message) {
            DevicePhoenixSpeakerActivity activity = (DevicePhoenixSpeakerActivity) object;
            if (activity == null || message == null) {
                return;
            }
            Object[] objects = {"handleMessage message.what = ", message.what};
            Logger.writeLog(TAG, Logger.joinLogParts(objects, "|"));
            Logger.writeLogFile(TAG, objects);
            // getDeviceInfo sends the request and returns true for read codes, so putDeviceInfo
            // runs only for the rest.
            if (!activity.getDeviceInfo(message.what)) {
                activity.putDeviceInfo(message.what);
            }
        }
    }

    /**
     * Positive action of the delete dialog. It holds the activity through a SoftReference and
     * dismisses the dialog, logging IllegalArgumentException and BadTokenException instead of
     * throwing. It then deletes the device only if the activity is still reachable.
     */
    static final class DeleteClickListener implements DialogInterface.OnClickListener {
        private SoftReference<DevicePhoenixSpeakerActivity> mActivityReference;

        DeleteClickListener(DevicePhoenixSpeakerActivity activity) {
            mActivityReference = new SoftReference<>(activity);
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException exception) {
                    Logger.printError(true, TAG, "Illegal Argument error");
                } catch (WindowManager.BadTokenException exception) {
                    Logger.printError(true, TAG, "Bad Token error");
                }
            }
            SoftReference<DevicePhoenixSpeakerActivity> reference = mActivityReference;
            if (reference == null) {
                return;
            }
            DevicePhoenixSpeakerActivity activity = reference.get();
            if (activity == null) {
                return;
            }
            activity.deleteDevice();
        }
    }

    /**
     * Negative action of the delete dialog. It only dismisses the dialog, with the same exception
     * handling as DeleteClickListener.
     */
    static final class CancelClickListener implements DialogInterface.OnClickListener {
        private CancelClickListener() {
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog != null) {
                try {
                    dialog.dismiss();
                } catch (IllegalArgumentException exception) {
                    Logger.printError(true, TAG, "Illegal Argument error");
                } catch (WindowManager.BadTokenException exception) {
                    Logger.printError(true, TAG, "Bad Token error");
                }
            }
        }
    }
}
