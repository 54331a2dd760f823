/*
 * Runs a phone screen that acts as a remote control for one device. Button taps, long presses and
 * touch-pad swipes become key codes sent through RemoteControlManager. Device, network and
 * EventBus callbacks decide which of four views is shown: the power-on tip, a connect failure,
 * connecting, or the live controls. Connecting is retried by a 3-second handler loop that starts
 * on resume and stops on pause or success, and a 30-second timeout hands over to onDeviceConnected
 * to pick a failure message. All delayed work goes through one ControlHandler, which reads and
 * writes the activity's flags directly. A power press without a connection wakes the device with a
 * Bluetooth LE advertisement that is stopped 3 seconds later, and screenshots are requested as
 * commands with their receive progress kept in shared preferences.
 */
package com.huawei.homevision.activity;

import android.annotation.TargetApi;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelUuid;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import cafebabe.ActivityStackUtil;
import cafebabe.BaseUtil2;
import cafebabe.AppContextHolder;
import cafebabe.DeviceUtils2;
import cafebabe.BleAdvertiser;
import cafebabe.Callbacks2;
import cafebabe.CurrentDeviceHolder;
import cafebabe.DeviceEntityListener;
import cafebabe.DeviceFacade;
import cafebabe.DeviceVersionUtils;
import cafebabe.DeviceWifiConnector;
import cafebabe.DialogConfig;
import cafebabe.DialogHelper2;
import cafebabe.EventBus;
import cafebabe.FeedbackPlayer;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.HmsAccountManager;
import cafebabe.JsonUtil2;
import cafebabe.KeyEventInfo;
import cafebabe.LanguageUtils;
import cafebabe.LocaleUtil;
import cafebabe.Logger;
import cafebabe.NetworkUtils2;
import cafebabe.PermissionUtils;
import cafebabe.PromptDialogFactory;
import cafebabe.RemoteControlManager;
import cafebabe.RemoteControlReporter;
import cafebabe.ScreenshotHelper;
import cafebabe.SharedPrefsHelper;
import cafebabe.ThreadPoolHelper;
import cafebabe.ThreadUtils;
import cafebabe.TimedRunnable;
import cafebabe.TvDeviceState;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.homevision.view.SimpleRoundProgress;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homevision.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Locale;

/**
 * Implements DeviceEntityListener so DeviceFacade can report changes to the device opened here;
 * the callbacks act only on entities whose device id matches mDeviceInfo.
 */
public class RemoteControlActivity extends BaseActivity implements DeviceEntityListener {
    /**
     * Minimum gap in milliseconds between two settings taps that may each open the settings
     * screen; openSettings compares against it.
     */
    private static final int CLICK_SETTINGS_DURATION = 700;
    /**
     * Value of pendingMessage when no long-press key is waiting for its release event.
     */
    private static final int KEY_CODE_INVALID = -1;
    /**
     * Code sent by the power button; checkConnectedAndVibrate still vibrates for this code while
     * unconnected, because the same press may start a Bluetooth wake advertisement.
     */
    private static final int KEY_CODE_POWER = 26;
    /**
     * Request code for the fine-location request made from the location dialog and matched in
     * onRequestPermissionsResult; the storage request from sendCutOrder uses 0 instead.
     */
    private static final int LOCATION_PERMISSION = 2006;
    /**
     * Message kinds handled by ControlHandler. Several are also tested with hasMessages, so a
     * queued message doubles as a state flag: a pending MESSAGE_WHAT_DELAY_STOP_POWER means an
     * advertisement began less than 3 seconds ago, and a pending MESSAGE_WHAT_CONNECT_TIMEOUT
     * means a timed connect attempt is still running.
     */
    private static final int MESSAGE_WHAT_TOUCH_TIPS = 1001;
    private static final int MESSAGE_WHAT_LONG_PRESS = 2001;
    private static final int MESSAGE_WHAT_LONG_PRESS_STOP = 2002;
    private static final int MESSAGE_WHAT_DELAY_START_RUNNABLE = 2003;
    private static final int MESSAGE_WHAT_DELAY_STOP_POWER = 2004;
    private static final int MESSAGE_WHAT_RUNNABLE = 2005;
    private static final int MESSAGE_WHAT_RUNNABLE_COMMAND = 2006;
    private static final int MESSAGE_WHAT_CONNECT_TIMEOUT = 2007;
    private static final int MESSAGE_WHAT_DEVICE_DELETED = 2008;
    private static final int MESSAGE_WHAT_UPDATE_OFFLINE = 2009;
    private static final int MESSAGE_WHAT_SCREENSHOT_PERCENTAGE_ERROR_COMMAND = 4000;
    private static final int MESSAGE_WHAT_SCREENSHOT_PERCENTAGE_SUCCESS_COMMAND = 4001;
    /**
     * If no screenshot_finish event arrives within 15 seconds of a request, the progress ring is
     * hidden; a screenshot card that has been shown hides itself after 5 seconds.
     */
    private static final long RECEIVE_SCREENSHOT_ERROR_INTERVAL_MILLIS = 15000;
    private static final long RECEIVE_SCREENSHOT_SUCCESS_INTERVAL_MILLIS = 5000;
    /**
     * Delay after onResume before ControlHandler tries to switch the phone's Wi-Fi on.
     */
    private static final long REQUEST_ENABLE_WIFI_TIME = 1000;
    static final String TAG = RemoteControlActivity.class.getSimpleName();
    private ConstraintLayout volumeLayout;
    private LinearLayout dragonflyBtn;
    private ConstraintLayout touchAreaButton;
    private LinearLayout pushDragonflyBtn;
    private LinearLayout selectedMenu;
    private ImageView rightButton;
    private ImageView upButton;
    private ImageView enterButton;
    private ImageView downButton;
    private ImageView leftButton;
    private float touchDownX;
    private LinearLayout backButton;
    private CardView screenshotCardView;
    private SimpleRoundProgress screenshotProgress;
    private ImageView screenshotImage;
    /**
     * The prompt dialog this screen tracks. New prompt dialogs open only while both this and
     * bluetoothDialog are null, and each dialog callback sets its field back to null so a later
     * dialog can open.
     */
    PromptDialogFragment promptDialog;
    private float touchMoveX;
    private float touchDownY;
    /**
     * Dialog raised when the Bluetooth advertisement fails; while set it also keeps the other
     * prompt dialogs from opening.
     */
    PromptDialogFragment bluetoothDialog;
    private float touchMoveY;
    /**
     * Holds the power state, status and the entity whose switch state and controller MAC the
     * connect checks read; refreshed from the DeviceFacade callbacks.
     */
    private TvDeviceState deviceState;
    private LinearLayout soundPlusButton;
    private LinearLayout soundLayout;
    private LinearLayout soundReduceButton;
    private View tipsLayout;
    private View loadingView;
    private View loadingLayout;
    private LinearLayout exitButton;
    private TextView tipStepOneText;
    private TextView tipStepZeroText;
    private LinearLayout settingButton;
    private LinearLayout switchModeButton;
    private ImageView cutTitleImage;
    private LinearLayout cutArea;
    private ImageView switchModeImage;
    /**
     * Path of the last screenshot received, set by the screenshot_finish event and opened by
     * viewScreenshot.
     */
    private String screenshotPath;
    private HiLinkDeviceEntity mDeviceInfo;
    private SharedPreferences mSharedPreferences;
    private TextView deviceNameText;
    /**
     * Code whose press event was last sent during a long press, kept so exactly one release event
     * follows; reset to KEY_CODE_INVALID once that release has been sent, either by the stop
     * message or by releaseLongPress.
     */
    private int pendingMessage = KEY_CODE_INVALID;
    /**
     * Key code chosen last by a tap, a swipe or a long press; each sending path sets it and then
     * reads it back when building the command.
     */
    private int touchCodeValue = 0;
    /**
     * True from the start of a long press until releaseLongPress; touch-up handlers use it to tell
     * the end of a held key from a plain tap.
     */
    private boolean isLongPressing = false;
    private long lastClickTime = 0L;
    /**
     * False between onPause and onResume; connectivity broadcasts, device-online events and the
     * connect dialogs are ignored while it is false.
     */
    private boolean mIsOnResume = true;
    /**
     * One-shot flags: the location dialog, the Wi-Fi enable attempt and each of the three connect
     * dialogs run at most once per activity instance.
     */
    private boolean canShowLocationDialog = true;
    private boolean canEnableWifi = true;
    private boolean hasShownNoSameWifiDialog = false;
    private boolean hasShownNoControlDialog = false;
    private boolean hasShownMaxConnectDialog = false;
    /**
     * The first Wi-Fi state broadcast after registering is skipped; handleWifiStateChanged clears
     * this flag on that first call.
     */
    private boolean isFirstWifiBroadcast = true;
    /**
     * Set whenever a connection is seen; messageToConnect uses it to retry once after a connection
     * is lost, and onDeviceOff clears it.
     */
    private boolean wasConnected = false;
    /**
     * True only while the live controls are shown, so the connected checks switch the view only
     * when it is not already showing them.
     */
    private boolean isControlViewShown = false;
    /**
     * Built with the no-argument constructor while the activity is created, so its messages run on
     * the activity's main thread; pool threads post here to get back to that thread.
     */
    Handler mHandler = new ControlHandler(this);

    // Repeats the long-press key while the key is held
    private Runnable longClickRunnable = new Runnable() {
        @Override
        public final void run() {
            // Set inside run so that stopLongPress, which clears it from the main thread, ends the
            // loop at the next check after the current sleep. Each pass removes any unhandled
            // press message before sending a new one, so at most one press message waits in the
            // queue and presses repeat about every 100 ms.
            progress = true;
            while (progress) {
                if (mHandler == null) {
                    Object[] logArgs = {" mHandler is null."};
                    Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                    Logger.printInfo(TAG, logArgs);
                    return;
                }
                mHandler.removeMessages(MESSAGE_WHAT_LONG_PRESS);
                mHandler.sendEmptyMessage(MESSAGE_WHAT_LONG_PRESS);
                try {
                    Thread.sleep(100L);
                } catch (InterruptedException e) {
                    Logger.printError(true, TAG, "mLongClickRunnable sleep fail");
                }
            }
        }
    };
    /**
     * Volatile because the pool thread loops on it while the main thread clears it.
     */
    private volatile boolean progress = false;
    private BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent == null) {
                Logger.debug(true, TAG, "intent is null.");
                return;
            }
            String action = intent.getAction();
            // A connectivity change restarts connecting only while resumed; while paused the
            // action falls through, fails the Wi-Fi check and is only logged.
            if (mIsOnResume && "android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                Object[] logArgs = {"ConnectivityManager.CONNECTIVITY_ACTION."};
                Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                Logger.printInfo(TAG, logArgs);
                startConnectDevice();
                return;
            }
            if ("android.net.wifi.WIFI_STATE_CHANGED".equals(action)) {
                handleWifiStateChanged(intent);
                return;
            }
            Object[] logArgs = {"not care"};
            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
        }
    };
    private EventBus.EventListener mEventBusCallback = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null) {
                return;
            }
            handleEvent(event);
        }
    };
    /**
     * Callbacks for the Bluetooth LE advertisement started by the power button; onKeyClick also
     * calls onStartFailure directly with its own codes when advertising cannot even start.
     */
    private AdvertiseCallback advertiseCallback = new AdvertiseCallback() {
        @Override
        public final void onStartSuccess(AdvertiseSettings settings) {
            super.onStartSuccess(settings);
            Object[] logArgs = {"BluetoothAdvertiser started successfully"};
            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            // With hasToast false, even a device still marked powered off gets the 30-second
            // timeout and connecting view, giving the woken device time to connect instead of
            // showing the power-on tip at once.
            tryConnectDevice(false);
        }

        @Override
        public final void onStartFailure(int errorCode) {
            super.onStartFailure(errorCode);
            Object[] logArgs = {"BluetoothAdvertiser failed to start"};
            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            onAdvertiseFailed(errorCode);
        }
    };
    private View.OnTouchListener keyTouchListener = new View.OnTouchListener() {
        @Override
        public final boolean onTouch(View view, MotionEvent event) {
            // Only the up or cancel that ends a long press does anything here; returning false
            // lets the click and long-click listeners still receive every event.
            if (view != null && event != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
                    && isLongPressing) {
                releaseLongPress();
            }
            return false;
        }
    };
    private View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
        @Override
        public final boolean onLongClick(View view) {
            if (view == null) {
                // Returning true consumes the long press, so Android does not also fire the click
                // listener when the finger lifts.
                return true;
            }
            onKeyLongClick(view.getId());
            return true;
        }
    };
    private View.OnClickListener keyClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (view == null) {
                return;
            }
            onKeyClick(view.getId());
        }
    };
    private View.OnTouchListener touchTipsListener = new View.OnTouchListener() {
        @Override
        public final boolean onTouch(View view, MotionEvent event) {
            if (event != null) {
                onTouchTips(event);
            }
            // Consuming every event, including the down, keeps the move, up and cancel events of
            // the same gesture coming to this area.
            return true;
        }
    };
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            if (view == null) {
                return;
            }
            if (view.getId() == R.id.img_exit) {
                finish();
                return;
            }
            if (view.getId() == R.id.tv_mode_area) {
                switchControlMode();
                return;
            }
            if (view.getId() == R.id.tv_setting_area) {
                openSettings();
                return;
            }
            if (view.getId() == R.id.tv_cut_area) {
                sendCutOrder();
                return;
            }
            if (view.getId() == R.id.screenshot_outside_cardView) {
                viewScreenshot();
                return;
            }
            // Any other view id is only logged.
            Logger.debug(false, TAG, "id==", view.getId());
        }
    };

    /**
     * Swaps the screenshot icon for the progress ring and disables the screenshot area so no
     * second request starts. The ring starts from the saved percentage, so a recreated screen
     * resumes where it was, and the 15-second give-up timer is restarted rather than stacked.
     */
    private void showScreenshotProgress() {
        this.cutTitleImage.setVisibility(View.GONE);
        this.cutArea.setEnabled(false);
        this.screenshotProgress.setVisibility(View.VISIBLE);
        this.screenshotProgress.setProgress(SharedPrefsHelper.getInt(this, "receiving_screenshot_percentage", 0));
        this.mHandler.removeMessages(MESSAGE_WHAT_SCREENSHOT_PERCENTAGE_ERROR_COMMAND);
        this.mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_SCREENSHOT_PERCENTAGE_ERROR_COMMAND,
                RECEIVE_SCREENSHOT_ERROR_INTERVAL_MILLIS);
    }

    /**
     * Reverses showScreenshotProgress and clears both saved keys, so onCreate will not show
     * progress again. Called on a finished screenshot and when the 15-second timer fires.
     */
    private void hideScreenshotProgress() {
        this.cutArea.setEnabled(true);
        this.screenshotProgress.setVisibility(View.GONE);
        this.cutTitleImage.setVisibility(View.VISIBLE);
        this.cutTitleImage.setImageResource(R.drawable.homevision_ic_screenshot);
        if (this.mHandler.hasMessages(MESSAGE_WHAT_SCREENSHOT_PERCENTAGE_ERROR_COMMAND)) {
            this.mHandler.removeMessages(MESSAGE_WHAT_SCREENSHOT_PERCENTAGE_ERROR_COMMAND);
        }
        SharedPrefsHelper.putBoolean(this, "is_receiving_screenshot", false);
        SharedPrefsHelper.putInt(this, "receiving_screenshot_percentage", 0);
    }

    /**
     * Returns whether a key can be sent now. Vibration follows the vibrate setting, which defaults
     * to on. When unconnected, only the power code vibrates and false is returned; when connected,
     * the controls are shown if hidden, so the view catches up with a connection noticed here, and
     * true is returned.
     */
    private boolean checkConnectedAndVibrate() {
        DeviceWifiConnector.getInstance();
        if (!DeviceWifiConnector.isConnected()) {
            if (this.touchCodeValue == KEY_CODE_POWER
                    && SharedPrefsHelper.getBoolean(this, "key_remote_control_vibrate", true)) {
                FeedbackPlayer.getInstance().playFeedback(true, 1);
            }
            return false;
        }
        if (!this.isControlViewShown) {
            dismissLoadingAndShowControls();
        }
        if (SharedPrefsHelper.getBoolean(this, "key_remote_control_vibrate", true)) {
            FeedbackPlayer.getInstance().playFeedback(true, 1);
        }
        return true;
    }

    /**
     * Picks a view after a connect success event or when the 30-second timeout fires. While the
     * timeout message is being handled it is no longer queued, so hasMessages is false there and
     * the failure branches run; on a success event with the timer still queued, the connecting
     * view stays.
     */
    private void onDeviceConnected() {
        Object[] logArgs = {"finalView"};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        DeviceWifiConnector.getInstance();
        if (DeviceWifiConnector.isConnected()) {
            this.mHandler.removeMessages(MESSAGE_WHAT_CONNECT_TIMEOUT);
            this.wasConnected = true;
            dismissLoadingAndShowControls();
            return;
        }
        if (this.mHandler.hasMessages(MESSAGE_WHAT_CONNECT_TIMEOUT)) {
            showLoadingView();
            return;
        }
        if (this.deviceState.isPoweredOn()) {
            if (DeviceVersionUtils.isFirmwareOlderThan(getString(R.string.cut_version))) {
                if (DeviceVersionUtils.isV001Device(this.mDeviceInfo)) {
                    // Older firmware: the message asks for the device's control switch to be
                    // turned on, with 1 and 2 formatted into the string and a separate text for
                    // the V001 product.
                    showRemoteConnectFailedView(String.format(Locale.ENGLISH,
                            getString(R.string.open_device_operation_plat_switch), 1, 2));
                    return;
                }
                showRemoteConnectFailedView(String.format(Locale.ENGLISH,
                        getString(R.string.open_device_operation_switch), 1, 2));
                return;
            }
            // Switch state "1" means remote control is allowed on the device
            if (this.deviceState.tvEntity != null
                    && TextUtils.equals(this.deviceState.tvEntity.getSwitchState(), "1")) {
                // The switch is on but there is still no connection, so the hint points at the
                // device's network.
                showRemoteConnectFailedView(getString(R.string.check_device_wlan));
                return;
            }
            // Newer firmware with the switch off, or with no entity known, means remote control is
            // not permitted.
            showNoControlPermission();
            return;
        }
        // The device is off, so the power-on tip is shown.
        showRemoteInitLoadingView();
    }

    private void showNoControlPermission() {
        if (DeviceVersionUtils.isV001Device(this.mDeviceInfo)) {
            showRemoteConnectFailedView(getString(R.string.no_control_plat_permission));
            return;
        }
        showRemoteConnectFailedView(getString(R.string.no_control_permission));
    }

    /**
     * Checks the link and starts a timed attempt when one can succeed. Example: powered on, phone
     * Wi-Fi on, newer firmware, switch "1", not connected: no early return fires, so the 30-second
     * timeout is queued once and the connecting view shown, and a second call while it is queued
     * changes nothing. Powered off with hasToast false also reaches the timeout; with hasToast
     * true it shows the power-on tip.
     */
    private void tryConnectDevice(boolean hasToast) {
        DeviceWifiConnector.getInstance();
        if (DeviceWifiConnector.isConnected()) {
            this.mHandler.removeMessages(MESSAGE_WHAT_CONNECT_TIMEOUT);
            this.wasConnected = true;
            dismissLoadingAndShowControls();
            return;
        }
        if (this.deviceState.isPoweredOn()) {
            WifiManager wifiManager = DeviceWifiConnector.getWifiManager();
            // Phone Wi-Fi is off, so connecting cannot succeed; the timeout is dropped and the
            // failure view shown instead of waiting.
            if (wifiManager != null && !wifiManager.isWifiEnabled()) {
                this.mHandler.removeMessages(MESSAGE_WHAT_CONNECT_TIMEOUT);
                showRemoteConnectFailedView(getString(R.string.check_device_wlan));
                return;
            }
            // Firmware at or above cut_version must report the switch as "1"; older firmware skips
            // this check and the outcome is decided when the timeout fires.
            if (!DeviceVersionUtils.isFirmwareOlderThan(getString(R.string.cut_version))) {
                if (this.deviceState.tvEntity == null
                        || !TextUtils.equals(this.deviceState.tvEntity.getSwitchState(), "1")) {
                    this.mHandler.removeMessages(MESSAGE_WHAT_CONNECT_TIMEOUT);
                    showNoControlPermission();
                    return;
                }
            }
        } else if (hasToast) {
            this.mHandler.removeMessages(MESSAGE_WHAT_CONNECT_TIMEOUT);
            showRemoteInitLoadingView();
            return;
        }
        if (!this.mHandler.hasMessages(MESSAGE_WHAT_CONNECT_TIMEOUT)) {
            this.mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_CONNECT_TIMEOUT, 30000L);
            showLoadingView();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as when a request is interrupted, is ignored.
        if (grantResults.length <= 0) {
            return;
        }
        if (requestCode == LOCATION_PERMISSION) {
            // A non-zero result means the location permission was denied; a dialog then explains
            // that it has to be turned on.
            if (grantResults[0] != 0) {
                PromptDialogFactory.showPermissionDialog(this, getString(R.string.permission_open_location));
            }
            return;
        }
        // Code 0 is the storage request from sendCutOrder; the grant result is not read here, and
        // checkStorageReady's answer shapes the command and decides whether the progress ring is
        // shown, as in sendCutOrder.
        if (requestCode == 0) {
            boolean isReady = ScreenshotHelper.checkStorageReady(this);
            RemoteControlManager.getInstance().sendRemoteCommand(ScreenshotHelper.buildScreencapCommand(isReady));
            ToastUtil.showShortToastById(R.string.doing_screen_shoot);
            if (isReady) {
                SharedPrefsHelper.putInt(this, "receiving_screenshot_percentage", 0);
                showScreenshotProgress();
            }
        }
    }

    /**
     * Clears wasConnected so messageToConnect will not retry, drops the timeout and the retry
     * loop, and shows the power-on tip.
     */
    private void onDeviceOff() {
        Object[] logArgs = {"checkDeviceStatus, device is off"};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        this.wasConnected = false;
        this.mHandler.removeMessages(MESSAGE_WHAT_CONNECT_TIMEOUT);
        stopConnectDevice();
        showRemoteInitLoadingView();
    }

    /**
     * Retry loop: while unconnected it requeues itself every 3 seconds through
     * MESSAGE_WHAT_RUNNABLE and runs one connect attempt on the thread pool. The loop ends when
     * this check finds a connection, when the pool attempt finds one and calls stopConnectDevice,
     * or when onPause or onDeviceOff cancels the queued retry.
     */
    private void startConnectDevice() {
        Object[] logArgs = {"startConnectDevice"};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        DeviceWifiConnector.getInstance();
        if (DeviceWifiConnector.isConnected()) {
            Object[] connectedArgs = {"startConnectDevice isConnected"};
            Logger.writeLog(TAG, Logger.join(connectedArgs, "|"));
            Logger.printInfo(TAG, connectedArgs);
            if (!this.isControlViewShown) {
                dismissLoadingAndShowControls();
            }
            return;
        }
        // Removing before sending keeps a single queued retry, however often this method is
        // entered.
        this.mHandler.removeMessages(MESSAGE_WHAT_RUNNABLE);
        this.mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_RUNNABLE, 3000L);
        ThreadPoolHelper.getInstance();
        ThreadPoolHelper.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                Object[] runArgs = {"ThreadPoolHelper run"};
                Logger.writeLog(TAG, Logger.join(runArgs, "|"));
                Logger.printInfo(TAG, runArgs);
                DeviceWifiConnector.getInstance();
                if (DeviceWifiConnector.isConnected()) {
                    stopConnectDevice();
                    Object[] connectedArgs = {"ThreadPoolHelper isConnected"};
                    Logger.writeLog(TAG, Logger.join(connectedArgs, "|"));
                    Logger.printInfo(TAG, connectedArgs);
                    return;
                }
                // A powered-off device is not contacted, but the queued retry keeps running, so an
                // attempt is made again once the state reports power.
                if (!deviceState.isPoweredOn()) {
                    Object[] powerOffArgs = {"device is power off"};
                    Logger.writeLog(TAG, Logger.join(powerOffArgs, "|"));
                    Logger.printInfo(TAG, powerOffArgs);
                    return;
                }
                // The connector reads the device state from this field, so it is set right before
                // connectDevice.
                DeviceWifiConnector.getInstance().remoteBean = deviceState;
                DeviceWifiConnector.getInstance().connectDevice();
            }
        });
    }

    /**
     * Only cancels the queued retry; an attempt already running on the pool carries on.
     */
    private void stopConnectDevice() {
        Object[] logArgs = {"stopConnectDevice"};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        this.mHandler.removeMessages(MESSAGE_WHAT_RUNNABLE);
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        Logger.debug(true, TAG, " onCreate");
        new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_homevision_remote_control);
        updateRootViewMargin(findViewById(R.id.homevision_remote_control_root_view), 0, 0);
        // Keeps the phone screen on while the remote is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        Intent intent = getIntent();
        if (intent == null) {
            Logger.debug(true, TAG, "intent == null");
            finish();
            return;
        }
        // The device comes from a JSON string in the extras, or else from the database row for the
        // given deviceId. If parsing yields null, the device held by CurrentDeviceHolder is used,
        // and without one the screen closes.
        Bundle bundle = intent.getExtras();
        String deviceInfoString = "";
        if (bundle == null) {
            Logger.debug(true, TAG, "bundle == null");
        } else {
            String transferDeviceInfo = bundle.getString("transfer_device_info_flag");
            if (transferDeviceInfo == null) {
                String deviceId = bundle.getString("deviceId");
                if (deviceId == null) {
                    Logger.debug(true, TAG, "deviceId == null");
                } else {
                    // Looked up under the stored last_id and the current home, then checked
                    // against the requested id before its info is used.
                    DeviceInfoTable deviceInfoTable = DataBaseApi.getDeviceInfo(
                            DataBaseApi.getInternalStorage("last_id"), DataBaseApi.getCurrentHomeId(), deviceId);
                    if (deviceInfoTable == null) {
                        Logger.debug(true, TAG, "deviceInfoTable == null");
                    } else if (TextUtils.equals(deviceId, deviceInfoTable.getDeviceId())) {
                        String tableDeviceInfo = deviceInfoTable.getDeviceInfo();
                        if (tableDeviceInfo == null) {
                            Logger.debug(true, TAG, "deviceInfoString == null");
                        } else {
                            deviceInfoString = tableDeviceInfo;
                        }
                    } else {
                        deviceInfoString = transferDeviceInfo;
                    }
                }
            } else {
                deviceInfoString = transferDeviceInfo;
            }
        }
        this.mDeviceInfo = JsonUtil2.parseObject(deviceInfoString, HiLinkDeviceEntity.class);
        if (this.mDeviceInfo == null) {
            Logger.debug(true, TAG, "mDeviceInfo == null");
            if (CurrentDeviceHolder.getCurrentDevice() == null) {
                Logger.debug(true, TAG, "HomeVisionUtils.getCurrentHomeVision() == null");
                finish();
                return;
            }
            this.mDeviceInfo = CurrentDeviceHolder.getCurrentDevice();
        }
        // Published for other code while this screen lives; onDestroy clears it again.
        CurrentDeviceHolder.setCurrentDevice(this.mDeviceInfo);
        this.deviceState = new TvDeviceState();
        this.deviceState.updateFromEntity(this.mDeviceInfo);
        this.mSharedPreferences = getSharedPreferences(getPackageName(), 0);
        // First run stores mode 2, the touch-pad layout that onResume applies.
        if (!this.mSharedPreferences.contains("control_mode")) {
            SharedPreferences.Editor refinedEdit = this.mSharedPreferences.edit();
            refinedEdit.putInt("control_mode", 2);
            refinedEdit.apply();
        }
        this.touchAreaButton = (ConstraintLayout) findViewById(R.id.control_mode_touch_tips);
        this.exitButton = (LinearLayout) findViewById(R.id.img_exit);
        this.deviceNameText = (TextView) findViewById(R.id.device_name);
        this.switchModeButton = (LinearLayout) findViewById(R.id.tv_mode_area);
        this.switchModeImage = (ImageView) findViewById(R.id.tv_mode_title);
        this.settingButton = (LinearLayout) findViewById(R.id.tv_setting_area);
        this.cutArea = (LinearLayout) findViewById(R.id.tv_cut_area);
        this.cutTitleImage = (ImageView) findViewById(R.id.tv_cut_title);
        this.pushDragonflyBtn = (LinearLayout) findViewById(R.id.iv_shut_down);
        this.enterButton = (ImageView) findViewById(R.id.key_enter);
        this.downButton = (ImageView) findViewById(R.id.key_down);
        this.upButton = (ImageView) findViewById(R.id.key_up);
        this.rightButton = (ImageView) findViewById(R.id.key_right);
        this.leftButton = (ImageView) findViewById(R.id.key_left);
        this.backButton = (LinearLayout) findViewById(R.id.img_back);
        this.dragonflyBtn = (LinearLayout) findViewById(R.id.img_home);
        this.selectedMenu = (LinearLayout) findViewById(R.id.img_menu);
        this.volumeLayout = (ConstraintLayout) findViewById(R.id.key_board);
        this.soundLayout = (LinearLayout) findViewById(R.id.volume_layout);
        this.soundPlusButton = (LinearLayout) findViewById(R.id.volume_plus);
        this.soundReduceButton = (LinearLayout) findViewById(R.id.volume_reduce);
        ImageView iconView = (ImageView) findViewById(R.id.homevision_home_icon);
        // Two product ids get their own home icon; any other product keeps the icon from the
        // layout.
        if (CurrentDeviceHolder.getCurrentDevice() != null) {
            if (TextUtils.equals(CurrentDeviceHolder.getCurrentDevice().getProdId(), "0072")) {
                iconView.setImageResource(R.drawable.homevision_ic_home_hegel);
            } else if (TextUtils.equals(CurrentDeviceHolder.getCurrentDevice().getProdId(), "V001")) {
                iconView.setImageResource(R.drawable.plat_ic_home);
            }
        }
        this.loadingView = findViewById(R.id.remote_control_loading_view);
        this.tipsLayout = findViewById(R.id.layout_tips);
        this.tipStepZeroText = (TextView) findViewById(R.id.tip_step_zero);
        this.tipStepOneText = (TextView) findViewById(R.id.tip_step_one);
        this.loadingLayout = findViewById(R.id.layout_loading);
        this.screenshotCardView = (CardView) findViewById(R.id.screenshot_outside_cardView);
        this.screenshotImage = (ImageView) findViewById(R.id.screenshot_img);
        this.screenshotProgress = (SimpleRoundProgress) findViewById(R.id.receive_image_progress);
        // A screenshot still being received when the screen was recreated shows its progress
        // again.
        if (SharedPrefsHelper.getBoolean(this, "is_receiving_screenshot", false)) {
            showScreenshotProgress();
        }
        RemoteControlReporter.init(this);
        this.exitButton.setOnClickListener(this.mOnClickListener);
        this.switchModeButton.setOnClickListener(this.mOnClickListener);
        this.settingButton.setOnClickListener(this.mOnClickListener);
        this.cutArea.setOnClickListener(this.mOnClickListener);
        this.screenshotCardView.setOnClickListener(this.mOnClickListener);
        this.soundPlusButton.setOnClickListener(this.keyClickListener);
        this.soundReduceButton.setOnClickListener(this.keyClickListener);
        this.pushDragonflyBtn.setOnClickListener(this.keyClickListener);
        this.enterButton.setOnClickListener(this.keyClickListener);
        this.downButton.setOnClickListener(this.keyClickListener);
        this.upButton.setOnClickListener(this.keyClickListener);
        this.rightButton.setOnClickListener(this.keyClickListener);
        this.leftButton.setOnClickListener(this.keyClickListener);
        this.backButton.setOnClickListener(this.keyClickListener);
        this.dragonflyBtn.setOnClickListener(this.keyClickListener);
        this.selectedMenu.setOnClickListener(this.keyClickListener);
        // Only the direction, enter and volume keys repeat on a long press; they also get
        // keyTouchListener so lifting the finger ends the repeat.
        this.downButton.setOnLongClickListener(this.longClickListener);
        this.upButton.setOnLongClickListener(this.longClickListener);
        this.rightButton.setOnLongClickListener(this.longClickListener);
        this.leftButton.setOnLongClickListener(this.longClickListener);
        this.enterButton.setOnLongClickListener(this.longClickListener);
        this.soundPlusButton.setOnLongClickListener(this.longClickListener);
        this.soundReduceButton.setOnLongClickListener(this.longClickListener);
        this.downButton.setOnTouchListener(this.keyTouchListener);
        this.upButton.setOnTouchListener(this.keyTouchListener);
        this.rightButton.setOnTouchListener(this.keyTouchListener);
        this.leftButton.setOnTouchListener(this.keyTouchListener);
        this.enterButton.setOnTouchListener(this.keyTouchListener);
        this.soundPlusButton.setOnTouchListener(this.keyTouchListener);
        this.soundReduceButton.setOnTouchListener(this.keyTouchListener);
        HiLinkDeviceEntity deviceInfo = this.mDeviceInfo;
        // The listener is registered only when a device id exists; onDestroy unregisters it.
        if (deviceInfo != null && deviceInfo.getDeviceId() != null) {
            DeviceFacade.getInstance().registerListener("DEVICE", this.mDeviceInfo.getDeviceId(), this);
        }
        // Events that drive connecting, the account check, screenshot progress and power changes;
        // every one is dispatched through handleEvent.
        EventBus.register(this.mEventBusCallback, 2, "connect_before_failed", "hw_account_state_changed",
                "websocket_connect_success", "websocket_connect_failed", "screenshot_finish",
                "screenshot_receive_percentage_update", "event_device_shutdown", "event_device_online",
                "event_device_control_on");
        // Resets the connector's Wi-Fi change counter for this screen.
        DeviceWifiConnector.getInstance().changeWifiCount = 0;
        DeviceWifiConnector.getInstance();
        // Initial view: controls if already connected; otherwise a timed attempt when the device
        // is on, or the power-on tip.
        if (DeviceWifiConnector.isConnected()) {
            this.wasConnected = true;
            dismissLoadingAndShowControls();
        } else if (this.deviceState.isPoweredOn()) {
            tryConnectDevice(false);
        } else {
            showRemoteInitLoadingView();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        // Registered only after mDeviceInfo is known, which matches the guard in onDestroy that
        // unregisters it only in that case.
        registerReceiver(this.connectivityReceiver, intentFilter);
        // Feedback sounds are loaded on a background thread rather than the main thread.
        ThreadUtils.execute(new TimedRunnable() {
            @Override
            public final void doRun() {
                FeedbackPlayer.getInstance().init();
            }

            @Override
            public final String getIdentify() {
                return "AppStart initSound";
            }
        });
        // Called by RemoteControlManager. Without an account login the screen closes; otherwise a
        // reconnect check runs 100 ms later on the main thread through
        // MESSAGE_WHAT_DELAY_START_RUNNABLE, replacing any check still queued.
        RemoteControlManager.getInstance().secondaryCallback = new Callbacks2.VoidCallback() {
            @Override
            public final void onDone() {
                if (!HmsAccountManager.isHmsLoggedIn()) {
                    Object[] logArgs = {"onConnectFail, hms is not login"};
                    Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                    Logger.printInfo(TAG, logArgs);
                    finish();
                    return;
                }
                mHandler.removeMessages(MESSAGE_WHAT_DELAY_START_RUNNABLE);
                mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_DELAY_START_RUNNABLE, 100L);
            }
        };
    }

    @Override
    public void onResume() {
        Object[] logArgs = {" onResume"};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        this.mIsOnResume = true;
        // Mode 1 shows the keypad with volume and hides the touch area; mode 2 does the reverse
        // and attaches the touch listener only then. The mode is also stored in the image's tag,
        // where switchControlMode reads it; other values leave the views as they are.
        int tag = this.mSharedPreferences.getInt("control_mode", 2);
        this.switchModeImage.setTag(Integer.valueOf(tag));
        if (tag == 1) {
            RemoteControlReporter.setEventType("2");
            this.switchModeImage.setImageResource(R.drawable.homevision_ic_remote_switch_touch);
            this.volumeLayout.setVisibility(View.VISIBLE);
            this.touchAreaButton.setVisibility(View.INVISIBLE);
            this.touchAreaButton.setOnTouchListener(null);
        } else if (tag == 2) {
            RemoteControlReporter.setEventType("1");
            this.switchModeImage.setImageResource(R.drawable.homevision_ic_remote_switch_button);
            this.volumeLayout.setVisibility(View.INVISIBLE);
            this.touchAreaButton.setVisibility(View.VISIBLE);
            this.touchAreaButton.setOnTouchListener(this.touchTipsListener);
        } else {
            Logger.debug(false, TAG, "don't handle this branch");
        }
        // After the layout is set, the retry loop starts and, one second later, the one-time Wi-Fi
        // enable runs.
        super.onResume();
        startConnectDevice();
        this.mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_RUNNABLE_COMMAND, REQUEST_ENABLE_WIFI_TIME);
        RemoteControlReporter.setStartTime(DeviceUtils2.getCurrentTime());
    }

    @Override
    public Resources getResources() {
        // An app language override wins; otherwise the default locale and font scale are built,
        // and only below Android 7.1 are they written into the resources.
        if (LanguageUtils.isLanguageOverridden()) {
            return LanguageUtils.wrapResources(super.getResources());
        }
        Configuration config = getDefaultConfig();
        Resources resources = super.getResources();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
        return resources;
    }

    private Configuration getDefaultConfig() {
        Configuration config = new Configuration();
        config.setToDefaults();
        config.fontScale = LanguageUtils.getFontScale();
        config.setLocale(LanguageUtils.defaultLocale(LocaleUtil.getDefaultLocale()));
        return config;
    }

    @Override
    public void onPause() {
        // Cleared before anything else, so broadcasts and events arriving from now on are ignored.
        this.mIsOnResume = false;
        super.onPause();
        Object[] logArgs = {" onPause"};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        // A held key is released so the device does not keep repeating it, and the retry loop
        // stops.
        stopLongPress();
        stopConnectDevice();
    }

    private static String getDeviceName(HiLinkDeviceEntity entity) {
        if (entity == null) {
            Logger.debug(true, TAG, "getDeviceName:entity is null");
            return "";
        }
        String deviceName = entity.getDeviceName();
        // Missing or empty names become an empty string for the title.
        return TextUtils.isEmpty(deviceName) ? "" : deviceName;
    }

    /**
     * Toggles between the two modes using the tag set in onResume, applying the same layout as
     * onResume for the new mode and storing it. A tag that is not an Integer, as before the first
     * onResume, is logged and ignored.
     */
    private synchronized void switchControlMode() {
        Object tag = this.switchModeImage.getTag();
        if (!(tag instanceof Integer)) {
            Logger.printError(true, TAG, " error tag");
            return;
        }
        int mode = ((Integer) tag).intValue();
        if (mode == 1) {
            RemoteControlReporter.setEventType("1");
            this.switchModeImage.setImageResource(R.drawable.homevision_ic_remote_switch_button);
            this.switchModeImage.setTag(Integer.valueOf(2));
            this.volumeLayout.setVisibility(View.INVISIBLE);
            this.touchAreaButton.setVisibility(View.VISIBLE);
            this.touchAreaButton.setOnTouchListener(this.touchTipsListener);
            SharedPreferences.Editor refinedEdit = this.mSharedPreferences.edit();
            refinedEdit.putInt("control_mode", 2);
            refinedEdit.apply();
            return;
        }
        if (mode == 2) {
            RemoteControlReporter.setEventType("2");
            this.switchModeImage.setImageResource(R.drawable.homevision_ic_remote_switch_touch);
            this.switchModeImage.setTag(Integer.valueOf(1));
            this.volumeLayout.setVisibility(View.VISIBLE);
            this.touchAreaButton.setVisibility(View.INVISIBLE);
            this.touchAreaButton.setOnTouchListener(null);
            SharedPreferences.Editor refinedEdit2 = this.mSharedPreferences.edit();
            refinedEdit2.putInt("control_mode", 1);
            refinedEdit2.apply();
            return;
        }
        Logger.debug(false, TAG, "don't handle this branch");
    }

    /**
     * Ends a long press once: clears the loop flag, drops the runnable if it is still queued,
     * removes unhandled press messages, then posts the stop message. Posting rather than sending
     * the release here keeps it after any press already handled; when no repeat runs this does
     * nothing.
     */
    private void stopLongPress() {
        if (this.progress) {
            this.progress = false;
            ThreadPoolHelper.getInstance();
            ThreadPoolHelper.remove(this.longClickRunnable);
            Handler handler = this.mHandler;
            if (handler == null) {
                Object[] logArgs = {" mHandler is null."};
                Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                Logger.printInfo(TAG, logArgs);
                return;
            }
            handler.removeMessages(MESSAGE_WHAT_LONG_PRESS);
            this.mHandler.sendEmptyMessage(MESSAGE_WHAT_LONG_PRESS_STOP);
        }
    }

    /**
     * Power-off state: the tip gets an inline power icon, and the mode and screenshot buttons are
     * hidden.
     */
    private void showRemoteInitLoadingView() {
        Object[] logArgs = {"showInitLoadingView()"};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        this.isControlViewShown = false;
        this.deviceNameText.setText(R.string.connect_state_disconnect);
        this.loadingView.setVisibility(View.VISIBLE);
        this.tipsLayout.setVisibility(View.VISIBLE);
        this.loadingLayout.setVisibility(View.GONE);
        this.switchModeButton.setVisibility(View.GONE);
        this.cutArea.setVisibility(View.GONE);
        ImageSpan imageSpan = new ImageSpan(this, R.drawable.homevision_ic_remote_poweroff, 0);
        String tipString = getString(R.string.check_device_on_status);
        SpannableString tipText = new SpannableString(tipString);
        // The "icon" placeholder in the tip is replaced by the power-off image
        int itemPosition = tipString.indexOf("icon");
        if (itemPosition >= 0) {
            // The span covers the four characters of the placeholder; a tip without it is shown as
            // plain text.
            tipText.setSpan(imageSpan, itemPosition, itemPosition + 4, 33);
        }
        this.tipStepZeroText.setText(tipText);
        this.tipStepZeroText.setVisibility(View.VISIBLE);
        this.tipStepOneText.setVisibility(View.GONE);
        setEnables(false);
    }

    /**
     * Failure state: tipContent is shown as the second tip line and the first is hidden.
     */
    private void showRemoteConnectFailedView(String tipContent) {
        Object[] logArgs = {"showConnectFailedView()"};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        this.isControlViewShown = false;
        this.deviceNameText.setText(R.string.connect_state_disconnect);
        this.loadingView.setVisibility(View.VISIBLE);
        this.tipsLayout.setVisibility(View.VISIBLE);
        this.loadingLayout.setVisibility(View.GONE);
        this.switchModeButton.setVisibility(View.GONE);
        this.cutArea.setVisibility(View.GONE);
        this.tipStepZeroText.setVisibility(View.GONE);
        this.tipStepOneText.setVisibility(View.VISIBLE);
        this.tipStepOneText.setText(tipContent);
        setEnables(false);
    }

    /**
     * Connecting state: the spinner layout is shown and the tips hidden.
     */
    private void showLoadingView() {
        Object[] logArgs = {"showLoadingView()"};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        this.isControlViewShown = false;
        this.deviceNameText.setText(R.string.remote_control_connecting);
        this.loadingView.setVisibility(View.VISIBLE);
        this.tipsLayout.setVisibility(View.GONE);
        this.switchModeButton.setVisibility(View.GONE);
        this.cutArea.setVisibility(View.GONE);
        this.loadingLayout.setVisibility(View.VISIBLE);
        setEnables(false);
    }

    /**
     * Live state: closes any prompt dialog still attached, restores the device name and shows the
     * mode and screenshot buttons.
     */
    private void dismissLoadingAndShowControls() {
        Object[] logArgs = {"dismissLoadingView()"};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        PromptDialogFragment promptDialogFragment = this.promptDialog;
        if (promptDialogFragment != null && promptDialogFragment.isAdded()) {
            this.promptDialog.dismissAllowingStateLoss();
            this.promptDialog = null;
        }
        this.isControlViewShown = true;
        this.deviceNameText.setText(getDeviceName(this.mDeviceInfo));
        this.loadingView.setVisibility(View.GONE);
        this.switchModeButton.setVisibility(View.VISIBLE);
        this.cutArea.setVisibility(View.VISIBLE);
        setEnables(true);
    }

    /**
     * Only home, back, menu and the volume group are toggled; the direction keys and power stay
     * usable in every state. Disabled items are drawn at 38% opacity.
     */
    private void setEnables(boolean isEnabled) {
        this.dragonflyBtn.setEnabled(isEnabled);
        this.backButton.setEnabled(isEnabled);
        this.selectedMenu.setEnabled(isEnabled);
        this.soundLayout.setEnabled(isEnabled);
        float alpha = isEnabled ? 1.0F : 0.38F;
        this.dragonflyBtn.setAlpha(alpha);
        this.backButton.setAlpha(alpha);
        this.selectedMenu.setAlpha(alpha);
        this.soundLayout.setAlpha(alpha);
    }

    /**
     * Sends the string form of the key event as the remote command.
     */
    private static void sendLongKey(KeyEventInfo keyEventInfo) {
        Logger.debug(false, TAG, "sendLongKey = ", keyEventInfo.mAction, "key:", keyEventInfo.keyCode);
        RemoteControlManager.getInstance().sendRemoteCommand(keyEventInfo.toString());
    }

    /**
     * For code 23 the release is sent here and pendingMessage is cleared first, so the stop
     * message queued by stopLongPress finds KEY_CODE_INVALID and sends no second release; for
     * other codes that stop message sends it.
     */
    private void releaseLongPress() {
        int keyCode = this.touchCodeValue;
        if (keyCode == 23) {
            stopLongPress();
            this.pendingMessage = KEY_CODE_INVALID;
            sendLongKey(new KeyEventInfo(keyCode, 1));
        } else {
            stopLongPress();
        }
        this.isLongPressing = false;
    }

    /**
     * Turns the gesture into a key code. Movement under 20 px gives 23, the enter key's code;
     * otherwise the larger axis wins. Example: down at (100, 100) and last move at (100, 60) gives
     * dy -40 with |dy| 40 above |dx| 0, so 19, the up key's code. Equal axes, such as dx 30 and dy
     * 30, match no branch and also give 23.
     */
    private void calculateSwipeDirection() {
        float touchX = this.touchMoveX - this.touchDownX;
        float touchY = this.touchMoveY - this.touchDownY;
        float absTouchX = Math.abs(touchX);
        float absTouchY = Math.abs(touchY);
        if ((float) Math.sqrt(absTouchX * absTouchX + absTouchY * absTouchY) < 20.0F) {
            this.touchCodeValue = 23;
            return;
        }
        if (touchY < 0.0F && absTouchY > absTouchX) {
            this.touchCodeValue = 19;
        } else if (touchY > 0.0F && absTouchY > absTouchX) {
            this.touchCodeValue = 20;
        } else if (touchX > 0.0F && absTouchY < absTouchX) {
            this.touchCodeValue = 22;
        } else if (touchX < 0.0F && absTouchY < absTouchX) {
            this.touchCodeValue = 21;
        } else {
            this.touchCodeValue = 23;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DeviceFacade.getInstance().unregisterListener(this);
        // mDeviceInfo is null only when onCreate ended before registering the receiver and the
        // event listener, so unregistering is skipped then.
        if (this.mDeviceInfo != null) {
            unregisterReceiver(this.connectivityReceiver);
            EventBus.unregisterAll(this.mEventBusCallback);
        }
        // A queued stop message means the advertisement may still be running; it is stopped here
        // because the queue is cleared just below.
        if (this.mHandler.hasMessages(MESSAGE_WHAT_DELAY_STOP_POWER)) {
            this.mHandler.removeMessages(MESSAGE_WHAT_DELAY_STOP_POWER);
            BleAdvertiser advertiser = BleAdvertiser.getInstance();
            AdvertiseCallback callback = this.advertiseCallback;
            if (advertiser.advertiser != null && callback != null) {
                advertiser.advertiser.stopAdvertising(callback);
                advertiser.advertiser = null;
            }
        }
        // Drops every queued message, including the retry, timeout and long-press ones, so none
        // reaches a finished activity.
        this.mHandler.removeCallbacksAndMessages(null);
        // Detaches the callback so RemoteControlManager no longer calls into this activity, then
        // closes the control socket.
        RemoteControlManager.getInstance().secondaryCallback = null;
        RemoteControlManager.getInstance().closeRemoteControlSocket();
        Object[] logArgs = {" onDestroy"};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        RemoteControlReporter.setEndTime(DeviceUtils2.getCurrentTime());
        CurrentDeviceHolder.setCurrentDevice(null);
    }

    /**
     * Refreshes the device state only for the device shown here; mDeviceInfo is always set when
     * this listener is registered.
     */
    @Override
    public final void onDeviceAdded(HiLinkDeviceEntity deviceEntity) {
        Object[] logArgs = {"onDeviceChanged"};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        if (deviceEntity == null) {
            Logger.debug(true, TAG, " device is null");
            return;
        }
        if (!TextUtils.equals(deviceEntity.getDeviceId(), this.mDeviceInfo.getDeviceId())) {
            Logger.debug(true, TAG, " device id not same");
            return;
        }
        this.deviceState.updateFromEntity(deviceEntity);
    }

    /**
     * Deleted and offline results are posted to the handler, so closing the socket, finishing and
     * view changes run on the main thread. An empty status keeps the previous one.
     */
    @Override
    public final void onDeviceUpdated(HiLinkDeviceEntity deviceEntity) {
        Object[] logArgs = {"onDeviceStateChanged"};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        if (deviceEntity == null) {
            Logger.debug(true, TAG, "onDeviceStateChanged device is null");
            return;
        }
        if (!TextUtils.equals(deviceEntity.getDeviceId(), this.mDeviceInfo.getDeviceId())) {
            Logger.debug(true, TAG, "onDeviceStateChanged device id not same");
            return;
        }
        if (deviceEntity.isDeleted()) {
            Object[] deletedArgs = {"onDeviceStateChanged device isDeleted"};
            Logger.writeLog(TAG, Logger.join(deletedArgs, "|"));
            Logger.printInfo(TAG, deletedArgs);
            this.mHandler.sendEmptyMessage(MESSAGE_WHAT_DEVICE_DELETED);
            return;
        }
        String deviceStatusTemp = deviceEntity.getStatus();
        if (TextUtils.isEmpty(deviceStatusTemp)) {
            return;
        }
        // Only the status is copied here; other fields are refreshed through onDeviceAdded.
        this.deviceState.mDeviceStatus = deviceStatusTemp;
        if (TextUtils.equals(deviceStatusTemp, "offline")) {
            this.mHandler.sendEmptyMessage(MESSAGE_WHAT_UPDATE_OFFLINE);
        }
    }

    @Override
    public void finish() {
        super.finish();
        ActivityStackUtil.onActivityFinish(this);
    }

    /**
     * WIFI_STATE_CHANGED is a sticky broadcast, so registering delivers the current state at once
     * and that first broadcast is skipped. Later changes call tryConnectDevice with hasToast true,
     * so a powered-off device shows the power-on tip.
     */
    private void handleWifiStateChanged(Intent intent) {
        int wifiState = intent.getIntExtra("wifi_state", 4);
        Object[] logArgs = {"wifiState==", wifiState};
        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
        Logger.printInfo(TAG, logArgs);
        if (this.isFirstWifiBroadcast) {
            this.isFirstWifiBroadcast = false;
            Object[] firstArgs = {"is first wifi broadcast"};
            Logger.writeLog(TAG, Logger.join(firstArgs, "|"));
            Logger.printInfo(TAG, firstArgs);
            return;
        }
        // WIFI_STATE_DISABLED or WIFI_STATE_ENABLED
        if (wifiState == 1 || wifiState == 3) {
            tryConnectDevice(true);
        }
    }

    /**
     * Dispatches EventBus actions; each action runs one branch and returns, and an empty action is
     * ignored.
     */
    private void handleEvent(EventBus.Event2 event) {
        String action = event.mAction;
        if (TextUtils.isEmpty(action)) {
            return;
        }
        Intent eventIntent = event.mIntent;
        Object eventData = event.payload;
        if (TextUtils.equals(action, "connect_before_failed")) {
            Object[] logArgs = {"event:CONNECT_BEFORE_FAILED"};
            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            if (eventIntent == null) {
                return;
            }
            // Results 0, 1 and 2 each open their own dialog at most once per screen, only while
            // resumed and while no other dialog is open.
            int result = eventIntent.getIntExtra("before_failed_result", -1);
            if (result == 0) {
                String ssid = eventIntent.getStringExtra("wifi_ssid");
                if (this.deviceState.isPoweredOn() && this.mIsOnResume && !this.hasShownNoSameWifiDialog) {
                    // This dialog names the Wi-Fi network, so without a name nothing is shown and
                    // the one-shot flag stays unset for a later event.
                    if (TextUtils.isEmpty(ssid)) {
                        Logger.debug(true, TAG, "ssid is null");
                        return;
                    }
                    if (this.promptDialog == null && this.bluetoothDialog == null) {
                        this.hasShownNoSameWifiDialog = true;
                        this.promptDialog = PromptDialogFactory.showNoSameWifiDialog(this, ssid,
                                new DialogConfig.ConfirmCallback() {
                                    @Override
                                    public final void onConfirm() {
                                        Object[] settingArgs = {"go to wifi setting"};
                                        Logger.writeLog(TAG, Logger.join(settingArgs, "|"));
                                        Logger.printInfo(TAG, settingArgs);
                                        NetworkUtil.openWifiSetting(RemoteControlActivity.this);
                                        promptDialog = null;
                                    }
                                },
                                new DialogConfig.ActionCallback() {
                                    @Override
                                    public final void onAction() {
                                        promptDialog = null;
                                    }
                                });
                    } else {
                        Object[] shownArgs = {"showNoSameWifiDialog,dialog has show"};
                        Logger.writeLog(TAG, Logger.join(shownArgs, "|"));
                        Logger.printInfo(TAG, shownArgs);
                    }
                }
            } else if (result == 1) {
                // The no-control dialog applies only to firmware older than cut_version on a
                // powered-on device.
                if (DeviceVersionUtils.isFirmwareOlderThan(getString(R.string.cut_version))
                        && this.deviceState.isPoweredOn() && this.mIsOnResume && !this.hasShownNoControlDialog) {
                    if (this.promptDialog == null && this.bluetoothDialog == null) {
                        this.hasShownNoControlDialog = true;
                        this.promptDialog = PromptDialogFactory.showNoMacDialog(this,
                                new DialogConfig.ConfirmCallback() {
                                    @Override
                                    public final void onConfirm() {
                                        promptDialog = null;
                                    }
                                });
                    } else {
                        Object[] shownArgs = {"showNoControlDialog,dialog has show"};
                        Logger.writeLog(TAG, Logger.join(shownArgs, "|"));
                        Logger.printInfo(TAG, shownArgs);
                    }
                }
            } else if (result == 2) {
                if (this.mIsOnResume && !this.hasShownMaxConnectDialog) {
                    if (this.promptDialog == null && this.bluetoothDialog == null) {
                        this.hasShownMaxConnectDialog = true;
                        this.promptDialog = PromptDialogFactory.showMaxConnectedDialog(this,
                                new DialogConfig.ConfirmCallback() {
                                    @Override
                                    public final void onConfirm() {
                                        promptDialog = null;
                                    }
                                });
                        return;
                    }
                    Object[] shownArgs = {"showMaxConnectDialog,dialog has show"};
                    Logger.writeLog(TAG, Logger.join(shownArgs, "|"));
                    Logger.printInfo(TAG, shownArgs);
                }
            }
            return;
        }
        if (TextUtils.equals(action, "hw_account_state_changed")) {
            Object[] logArgs = {"event:HW_ACCOUNT_STATE_CHANGED"};
            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            // Any login state other than 1 closes the screen.
            if (DataBaseApi.getHmsLoginState() != 1) {
                Object[] loginArgs = {"event:hms is not login"};
                Logger.writeLog(TAG, Logger.join(loginArgs, "|"));
                Logger.printInfo(TAG, loginArgs);
                finish();
            }
            return;
        }
        if (TextUtils.equals(action, "websocket_connect_success")) {
            Object[] logArgs = {"event:CONNECT_RESULT_SUCCESS"};
            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            stopConnectDevice();
            onDeviceConnected();
            return;
        }
        if (TextUtils.equals(action, "websocket_connect_failed")) {
            Object[] logArgs = {"event:CONNECT_RESULT_FAILED"};
            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            DeviceWifiConnector.getInstance();
            if (DeviceWifiConnector.isConnected()) {
                Object[] connectedArgs = {"connect is ok"};
                Logger.writeLog(TAG, Logger.join(connectedArgs, "|"));
                Logger.printInfo(TAG, connectedArgs);
                return;
            }
            // Waits until 9 seconds after the connect attempt began. Then, if the phone is on
            // Wi-Fi, location is enabled and the location permission is missing, the permission is
            // offered once.
            if (System.currentTimeMillis() - DeviceWifiConnector.getInstance().connectStartTime >= 9000L
                    && this.mIsOnResume && this.canShowLocationDialog) {
                if (this.promptDialog == null && this.bluetoothDialog == null) {
                    if (NetworkUtils2.isWifiConnected(AppContextHolder.getAppContext())
                            && DeviceWifiConnector.isGpsEnabled()
                            && !DeviceWifiConnector.hasLocationPermission()) {
                        this.canShowLocationDialog = false;
                        Object[] dialogArgs = {"show location permission dialog"};
                        Logger.writeLog(TAG, Logger.join(dialogArgs, "|"));
                        Logger.printInfo(TAG, dialogArgs);
                        this.promptDialog = PromptDialogFactory.showLocationDialog(this,
                                new DialogConfig.ConfirmCallback() {
                                    @Override
                                    public final void onConfirm() {
                                        Object[] requestArgs = {"request location permission dialog"};
                                        Logger.writeLog(TAG, Logger.join(requestArgs, "|"));
                                        Logger.printInfo(TAG, requestArgs);
                                        promptDialog = null;
                                        // The answer comes back in onRequestPermissionsResult
                                        // under LOCATION_PERMISSION.
                                        ActivityCompat.requestPermissions(RemoteControlActivity.this,
                                                new String[]{"android.permission.ACCESS_FINE_LOCATION"},
                                                LOCATION_PERMISSION);
                                    }
                                },
                                new DialogConfig.ActionCallback() {
                                    @Override
                                    public final void onAction() {
                                        promptDialog = null;
                                        Object[] refuseArgs = {"no request location permission"};
                                        Logger.writeLog(TAG, Logger.join(refuseArgs, "|"));
                                        Logger.printInfo(TAG, refuseArgs);
                                    }
                                });
                    }
                } else {
                    Object[] shownArgs = {"requestPermissions,dialog has show"};
                    Logger.writeLog(TAG, Logger.join(shownArgs, "|"));
                    Logger.printInfo(TAG, shownArgs);
                }
            }
            return;
        }
        if (TextUtils.equals(action, "screenshot_finish")) {
            // A payload that is not a string keeps the previous path.
            if (eventData instanceof String) {
                this.screenshotPath = (String) eventData;
            }
            // Progress is hidden even when no path arrives.
            hideScreenshotProgress();
            if (!TextUtils.isEmpty(this.screenshotPath)) {
                Uri uri = Uri.fromFile(new File(this.screenshotPath));
                this.screenshotImage.setImageURI(uri);
                Animation animation = new AlphaAnimation(0.0F, 1.0F);
                animation.setDuration(500L);
                this.screenshotCardView.startAnimation(animation);
                this.screenshotCardView.setVisibility(View.VISIBLE);
                // Restarting the 5-second timer lets each new screenshot stay visible for the full
                // time.
                if (this.mHandler.hasMessages(MESSAGE_WHAT_SCREENSHOT_PERCENTAGE_SUCCESS_COMMAND)) {
                    this.mHandler.removeMessages(MESSAGE_WHAT_SCREENSHOT_PERCENTAGE_SUCCESS_COMMAND);
                }
                this.mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_SCREENSHOT_PERCENTAGE_SUCCESS_COMMAND,
                        RECEIVE_SCREENSHOT_SUCCESS_INTERVAL_MILLIS);
            }
            return;
        }
        if (TextUtils.equals(action, "screenshot_receive_percentage_update")) {
            if (eventData instanceof Integer) {
                // Non-integer payloads leave the ring unchanged.
                this.screenshotProgress.setProgress(((Integer) eventData).intValue());
            }
            return;
        }
        if (TextUtils.equals(action, "event_device_shutdown")) {
            Logger.info(true, TAG, "event:DEVICE_SHUTDOWN");
            onDeviceOff();
            return;
        }
        if (TextUtils.equals(action, "event_device_online")) {
            Logger.info(true, TAG, "event:DEVICE_ONLINE");
            // Online events restart connecting only while resumed; onResume starts it otherwise.
            if (this.mIsOnResume) {
                startConnectDevice();
            }
            return;
        }
        if (TextUtils.equals(action, "event_device_control_on")) {
            Logger.info(true, TAG, "event:DEVICE_CONTROL_ON");
            // A switch turned on rechecks the connection without hasToast.
            tryConnectDevice(false);
        }
    }

    /**
     * Replaces any open prompt dialog with a Bluetooth dialog. The buttons remove the pending
     * advertising stop message; because power presses skip advertising while that message is
     * queued, this lets the next press advertise again.
     */
    private void onAdvertiseFailed(int errorCode) {
        PromptDialogFragment promptDialogFragment = this.promptDialog;
        if (promptDialogFragment != null && promptDialogFragment.isAdded()) {
            this.promptDialog.dismissAllowingStateLoss();
            this.promptDialog = null;
        }
        // AdvertiseCallback failure codes used by this screen: 11 Bluetooth disabled, 10 advertising failed
        if (errorCode == 11) {
            Logger.debug(true, TAG, "BluetoothAdvertiser failed for ADVERTISE_FAILED_BLUETOOTH_DISABLE");
            this.bluetoothDialog = PromptDialogFactory.showBluetoothDialog(this,
                    new DialogConfig.ConfirmCallback() {
                        @Override
                        public final void onConfirm() {
                            bluetoothDialog = null;
                            mHandler.removeMessages(MESSAGE_WHAT_DELAY_STOP_POWER);
                            // Asks the system to turn Bluetooth on, with request code 101.
                            Intent intent = new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE");
                            startActivityForResult(intent, 101);
                        }
                    },
                    new DialogConfig.ActionCallback() {
                        @Override
                        public final void onAction() {
                            mHandler.removeMessages(MESSAGE_WHAT_DELAY_STOP_POWER);
                            bluetoothDialog = null;
                        }
                    });
            return;
        }
        if (errorCode == 10) {
            Logger.debug(true, TAG, "BluetoothAdvertiser failed for ADVERTISE_FAILED");
            this.bluetoothDialog = PromptDialogFactory.showConnectTvNoMacDialog(this,
                    new DialogConfig.ConfirmCallback() {
                        @Override
                        public final void onConfirm() {
                            bluetoothDialog = null;
                            mHandler.removeMessages(MESSAGE_WHAT_DELAY_STOP_POWER);
                        }
                    });
            return;
        }
        Logger.debug(true, TAG, "BluetoothAdvertiser failed for system");
        this.bluetoothDialog = PromptDialogFactory.showSystemErrorDialog(this,
                new DialogConfig.ConfirmCallback() {
                    @Override
                    public final void onConfirm() {
                        bluetoothDialog = null;
                        mHandler.removeMessages(MESSAGE_WHAT_DELAY_STOP_POWER);
                    }
                });
    }

    /**
     * Maps the held key to its code and starts the repeat loop; an unknown id keeps the previous
     * code. A repeat still running is stopped first so that only one loop sends presses.
     */
    private void onKeyLongClick(int id) {
        this.isLongPressing = true;
        if (id == R.id.key_down) {
            this.touchCodeValue = 20;
        } else if (id == R.id.key_up) {
            this.touchCodeValue = 19;
        } else if (id == R.id.key_right) {
            this.touchCodeValue = 22;
        } else if (id == R.id.key_left) {
            this.touchCodeValue = 21;
        } else if (id == R.id.key_enter) {
            this.touchCodeValue = 23;
        } else if (id == R.id.volume_plus) {
            this.touchCodeValue = 24;
        } else if (id == R.id.volume_reduce) {
            this.touchCodeValue = 25;
        } else {
            Logger.debug(false, TAG, "mOnLongClickListener unknown id");
        }
        if (RemoteControlManager.getInstance().isReconnecting()) {
            ToastUtil.showShortToastById(R.string.mode_and_device_reconnecting);
        }
        stopLongPress();
        ThreadPoolHelper.getInstance();
        ThreadPoolHelper.getInstance().execute(this.longClickRunnable);
    }

    /**
     * Maps a tapped key to its code, stops any repeat and sends the code if connected. For power,
     * an unconnected or reconnecting link first starts a Bluetooth LE wake advertisement, unless
     * one began less than 3 seconds ago; code 26 is still sent whenever the link is connected.
     */
    private void onKeyClick(int id) {
        if (id == R.id.iv_shut_down) {
            boolean needAdvertise;
            if (this.mHandler.hasMessages(MESSAGE_WHAT_DELAY_STOP_POWER)) {
                Object[] logArgs = {"isPowerOn mHandler has POWER_STOP"};
                Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                Logger.printInfo(TAG, logArgs);
                needAdvertise = false;
            } else {
                DeviceWifiConnector.getInstance();
                if (!DeviceWifiConnector.isConnected() || RemoteControlManager.getInstance().isReconnecting()) {
                    Object[] logArgs = {"isPowerOn need startAdvertising"};
                    Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                    Logger.printInfo(TAG, logArgs);
                    needAdvertise = true;
                } else {
                    Object[] logArgs = {"isPowerOn Connect is ok"};
                    Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                    Logger.printInfo(TAG, logArgs);
                    needAdvertise = false;
                }
            }
            if (needAdvertise) {
                String mac;
                if (this.deviceState.tvEntity == null) {
                    mac = null;
                } else {
                    mac = this.deviceState.tvEntity.getControllerMac();
                }
                // Queued before advertising starts, so the 3-second stop runs even when starting
                // fails, and further power presses skip advertising in the meantime.
                this.mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_DELAY_STOP_POWER, 3000L);
                // Wake the TV by advertising its controller MAC over Bluetooth LE
                BleAdvertiser advertiser = BleAdvertiser.getInstance();
                AdvertiseCallback callback = this.advertiseCallback;
                if (callback == null) {
                    Logger.printError(true, BleAdvertiser.TAG, "callback is null");
                } else if (TextUtils.isEmpty(mac)) {
                    callback.onStartFailure(10);
                    Logger.printError(true, BleAdvertiser.TAG, "mac is empty");
                } else {
                    advertiser.mBluetoothManager = BleAdvertiser.getBluetoothManager();
                    if (advertiser.mBluetoothManager == null) {
                        Logger.printError(true, BleAdvertiser.TAG, "mBluetoothManager is null");
                        callback.onStartFailure(10);
                    } else {
                        advertiser.mBluetoothAdapter = advertiser.mBluetoothManager.getAdapter();
                        // Bluetooth off is reported as code 11, which opens the dialog offering to
                        // turn it on.
                        if (advertiser.mBluetoothAdapter != null && advertiser.mBluetoothAdapter.isEnabled()) {
                            advertiser.advertiser = advertiser.mBluetoothAdapter.getBluetoothLeAdvertiser();
                            if (advertiser.advertiser == null) {
                                Logger.printError(true, BleAdvertiser.TAG, "mBluetoothAdvertiser is null");
                            } else {
                                // Non-connectable and without a timeout, so it runs until the stop
                                // message; the controller MAC goes into the manufacturer data.
                                AdvertiseSettings settings = new AdvertiseSettings.Builder().setAdvertiseMode(2)
                                        .setTxPowerLevel(3).setConnectable(false).setTimeout(0).build();
                                ParcelUuid uuid = ParcelUuid.fromString("00001812-0000-1000-8000-00805f9b34fb");
                                advertiser.advertiseData = new AdvertiseData.Builder().setIncludeDeviceName(false)
                                        .setIncludeTxPowerLevel(false).addServiceUuid(uuid)
                                        .addManufacturerData(32002, BleAdvertiser.macToBytes(mac)).build();
                                // The scan response carries no data.
                                advertiser.scanResponseData = new AdvertiseData.Builder().build();
                                advertiser.advertiser.startAdvertising(settings, advertiser.advertiseData,
                                        advertiser.scanResponseData, callback);
                            }
                        } else {
                            Object[] logArgs = {"Bluetooth is disable"};
                            Logger.writeLog(BleAdvertiser.TAG, Logger.join(logArgs, "|"));
                            Logger.printInfo(BleAdvertiser.TAG, logArgs);
                            callback.onStartFailure(11);
                        }
                    }
                }
            }
            // Set after advertising so the shared path below treats power like any other key.
            this.touchCodeValue = KEY_CODE_POWER;
        } else if (id == R.id.img_menu) {
            this.touchCodeValue = 82;
        } else if (id == R.id.img_home) {
            this.touchCodeValue = 3;
        } else if (id == R.id.key_enter) {
            this.touchCodeValue = 23;
        } else if (id == R.id.key_down) {
            this.touchCodeValue = 20;
        } else if (id == R.id.key_up) {
            this.touchCodeValue = 19;
        } else if (id == R.id.key_right) {
            this.touchCodeValue = 22;
        } else if (id == R.id.key_left) {
            this.touchCodeValue = 21;
        } else if (id == R.id.img_back) {
            this.touchCodeValue = 4;
        } else if (id == R.id.volume_plus) {
            this.touchCodeValue = 24;
        } else {
            // Unknown ids return before touching touchCodeValue, stopping a repeat or vibrating.
            if (id != R.id.volume_reduce) {
                Logger.warn(TAG, "mOnKeyClickListener id is error");
                return;
            }
            this.touchCodeValue = 25;
        }
        stopLongPress();
        if (RemoteControlManager.getInstance().isReconnecting()) {
            ToastUtil.showShortToastById(R.string.mode_and_device_reconnecting);
        }
        if (checkConnectedAndVibrate()) {
            RemoteControlManager.getInstance().sendRemoteCommand(String.valueOf(this.touchCodeValue));
        }
    }

    /**
     * Touch-pad gestures: down records the start and arms a 500 ms timer; if it fires first,
     * ControlHandler starts a long press in the direction moved so far. Up or cancel disarms the
     * timer and then either sends one swipe or tap code or ends the long press.
     */
    private void onTouchTips(MotionEvent event) {
        if (event == null) {
            return;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            Logger.debug(false, TAG, "mTouchTips down");
            this.touchDownX = event.getX();
            this.touchDownY = event.getY();
            // The move point starts equal to the down point, so a tap without moves measures zero
            // distance and becomes 23.
            this.touchMoveX = this.touchDownX;
            this.touchMoveY = this.touchDownY;
            Logger.debug(false, TAG, this.touchMoveX, " ,", this.touchDownY);
            this.mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_TOUCH_TIPS, 500L);
            return;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            Logger.debug(false, TAG, "mTouchTips move");
            this.touchMoveX = event.getX();
            this.touchMoveY = event.getY();
            return;
        }
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL) {
            // Other actions, such as extra pointers, are ignored.
            return;
        }
        Logger.debug(false, TAG, "mTouchTips up");
        this.mHandler.removeMessages(MESSAGE_WHAT_TOUCH_TIPS);
        if (!this.isLongPressing) {
            calculateSwipeDirection();
            if (checkConnectedAndVibrate()) {
                RemoteControlManager.getInstance().sendRemoteCommand(String.valueOf(this.touchCodeValue));
                if (RemoteControlManager.getInstance().isReconnecting()) {
                    ToastUtil.showShortToastById(R.string.mode_and_device_reconnecting);
                }
            }
        } else {
            // Only vibrates on release; its result is not used because releaseLongPress does not
            // depend on the connection check.
            checkConnectedAndVibrate();
            releaseLongPress();
            int keyCode = this.touchCodeValue;
            // Enter also gets a plain click after its release event.
            if (keyCode == 23) {
                RemoteControlManager.getInstance().sendRemoteCommand(String.valueOf(keyCode));
            }
        }
    }

    /**
     * Debounces the settings button. lastClickTime is updated on every tap, even ignored ones.
     * Example: taps at 0, 500 and 1000 ms open the screen once; the second is 500 ms after the
     * first and the third 500 ms after the second, both under 700.
     */
    private void openSettings() {
        if (System.currentTimeMillis() - this.lastClickTime > CLICK_SETTINGS_DURATION) {
            startActivity(new Intent(this, ControlSettingsActivity.class));
        }
        this.lastClickTime = System.currentTimeMillis();
    }

    /**
     * Requests a screenshot from the device. Old firmware gets a toast and nothing is sent; an
     * unconnected link sends nothing.
     */
    private void sendCutOrder() {
        if (DeviceVersionUtils.isFirmwareOlderThan(getString(R.string.cut_version))) {
            Object[] logArgs = {"sendCutOrder, old version"};
            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            ToastUtil.showShortToastById(R.string.homevision_device_version_too_old);
            return;
        }
        if (RemoteControlManager.getInstance().isReconnecting()) {
            ToastUtil.showShortToastById(R.string.mode_and_device_reconnecting);
        }
        if (!checkConnectedAndVibrate()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PermissionUtils.getInstance();
            // Without storage permission, it is requested directly when allowed, or else through a
            // dialog whose allow button requests it. Both paths stop here; the screenshot is sent
            // from onRequestPermissionsResult once the request returns.
            if (!PermissionUtils.hasPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
                if (BaseUtil2.canRequestPermission()) {
                    requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
                    return;
                }
                LayoutInflater inflater = LayoutInflater.from(this);
                if (inflater != null) {
                    View view = inflater.inflate(R.layout.permission_goto_setting, null);
                    ((HwTextView) view.findViewById(R.id.title)).setText(R.string.app_permission_storage_reason_title);
                    ((HwTextView) view.findViewById(R.id.message)).setVisibility(View.GONE);
                    DialogConfig dialogConfig = new DialogConfig();
                    dialogConfig.setCustomView(view);
                    dialogConfig.setPositiveText(getResources().getString(R.string.app_allow));
                    dialogConfig.setNegativeText(getResources().getString(R.string.app_refuse));
                    dialogConfig.setCallbacks(new DialogConfig.ConfirmCallback() {
                        @Override
                        @TargetApi(23)
                        public final void onConfirm() {
                            requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 0);
                        }
                    }, null);
                    DialogHelper2.showPromptDialog(this, dialogConfig);
                }
                return;
            }
        }
        // checkStorageReady shapes the command; progress is shown only when storage is ready,
        // starting from 0%.
        boolean isReady = ScreenshotHelper.checkStorageReady(this);
        RemoteControlManager.getInstance().sendRemoteCommand(ScreenshotHelper.buildScreencapCommand(isReady));
        ToastUtil.showShortToastById(R.string.doing_screen_shoot);
        if (isReady) {
            SharedPrefsHelper.putInt(this, "receiving_screenshot_percentage", 0);
            showScreenshotProgress();
        }
    }

    /**
     * Opens the last screenshot in an image viewer; with no path nothing happens.
     */
    private void viewScreenshot() {
        if (!TextUtils.isEmpty(this.screenshotPath)) {
            Object[] logArgs = {"go to view screenshot image detail."};
            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            Uri uri = Uri.fromFile(new File(this.screenshotPath));
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(uri, "image/*");
            startActivity(intent);
        }
    }

    /**
     * Entry from the touch-pad timer; the same as the end of onKeyLongClick, with the code already
     * set by calculateSwipeDirection.
     */
    private void startLongPress() {
        if (RemoteControlManager.getInstance().isReconnecting()) {
            ToastUtil.showShortToastById(R.string.mode_and_device_reconnecting);
        }
        stopLongPress();
        ThreadPoolHelper.getInstance();
        ThreadPoolHelper.getInstance().execute(this.longClickRunnable);
    }

    /**
     * Each press message sends the current code with action 0 and records it as pending, so the
     * stop message can later send the same code with action 1.
     */
    private void sendLongPressKey() {
        this.pendingMessage = this.touchCodeValue;
        sendLongKey(new KeyEventInfo(this.pendingMessage, 0));
    }

    /**
     * Reconnect check after RemoteControlManager's callback. A link seen before on a powered-on
     * device gets one timed attempt, and wasConnected is cleared so later callbacks do not repeat
     * it; the retry loop is queued if resumed and not already queued.
     */
    private void messageToConnect() {
        DeviceWifiConnector.getInstance();
        if (DeviceWifiConnector.isConnected()) {
            Object[] logArgs = {"messageToConnect,connect is ok"};
            Logger.writeLog(TAG, Logger.join(logArgs, "|"));
            Logger.printInfo(TAG, logArgs);
            return;
        }
        if (this.deviceState.isPoweredOn() && this.wasConnected) {
            this.wasConnected = false;
            tryConnectDevice(false);
        }
        if (!this.mHandler.hasMessages(MESSAGE_WHAT_RUNNABLE) && this.mIsOnResume) {
            this.mHandler.removeMessages(MESSAGE_WHAT_RUNNABLE);
            this.mHandler.sendEmptyMessageDelayed(MESSAGE_WHAT_RUNNABLE, 3000L);
        }
    }

    /**
     * Tries to switch the phone's Wi-Fi on at most once per screen, on a pool thread. When Wi-Fi
     * is already on the flag stays set, so a later resume may still try.
     */
    private void enableWifiIfNeeded() {
        if (this.canEnableWifi) {
            final WifiManager wifiManager = DeviceWifiConnector.getWifiManager();
            if (wifiManager != null && !wifiManager.isWifiEnabled()) {
                this.canEnableWifi = false;
                ThreadPoolHelper.getInstance();
                ThreadPoolHelper.getInstance().execute(new Runnable() {
                    @Override
                    public final void run() {
                        wifiManager.setWifiEnabled(true);
                    }
                });
            }
        }
    }

    /**
     * Runs 5 seconds after a screenshot card appears; a card already hidden is left alone.
     */
    private void hideScreenshotCard() {
        if (this.screenshotCardView.getVisibility() == 0) {
            this.screenshotCardView.setVisibility(View.GONE);
            SharedPrefsHelper.putInt(this, "receiving_screenshot_percentage", 0);
        }
    }

    /**
     * Deleted device: the socket is closed and the screen closed.
     */
    private void onDeviceDeleted() {
        RemoteControlManager.getInstance().closeRemoteControlSocket();
        finish();
    }

    /**
     * Not used by this screen; deletion arrives through onDeviceUpdated.
     */
    @Override
    public final void onDeviceReset() {
    }

    @Override
    public final void onDeviceRemoved(HiLinkDeviceEntity deviceEntity) {
    }

    /**
     * Dispatches every queued message to the activity. The weak reference keeps delayed messages
     * from holding the activity; once it is gone, messages are dropped.
     */
    static final class ControlHandler extends Handler {
        private WeakReference<RemoteControlActivity> mActivity;

        ControlHandler(RemoteControlActivity activity) {
            this.mActivity = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message msg) {
            RemoteControlActivity activity = this.mActivity.get();
            if (activity != null && msg != null) {
                switch (msg.what) {
                    case MESSAGE_WHAT_TOUCH_TIPS:
                        // Touch held 500 ms: the direction comes from the movement so far, then
                        // the repeat starts.
                        activity.isLongPressing = true;
                        activity.calculateSwipeDirection();
                        activity.startLongPress();
                        break;
                    case MESSAGE_WHAT_SCREENSHOT_PERCENTAGE_ERROR_COMMAND:
                        activity.hideScreenshotProgress();
                        break;
                    case MESSAGE_WHAT_SCREENSHOT_PERCENTAGE_SUCCESS_COMMAND:
                        activity.hideScreenshotCard();
                        break;
                    case MESSAGE_WHAT_LONG_PRESS:
                        activity.sendLongPressKey();
                        break;
                    case MESSAGE_WHAT_LONG_PRESS_STOP:
                        // Sends the release for the last pressed code once; for enter,
                        // releaseLongPress may already have sent it and cleared the field.
                        if (activity.pendingMessage != KEY_CODE_INVALID) {
                            RemoteControlActivity.sendLongKey(new KeyEventInfo(activity.pendingMessage, 1));
                            activity.pendingMessage = KEY_CODE_INVALID;
                        }
                        break;
                    case MESSAGE_WHAT_DELAY_START_RUNNABLE: {
                        Object[] logArgs = {"CONNECT_START"};
                        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                        Logger.printInfo(TAG, logArgs);
                        activity.messageToConnect();
                        break;
                    }
                    // Three seconds after a power-press advertisement it is stopped and the
                    // reference dropped, so the next press builds a new one.
                    case MESSAGE_WHAT_DELAY_STOP_POWER: {
                        Object[] logArgs = {"POWER_STOP"};
                        Logger.writeLog(TAG, Logger.join(logArgs, "|"));
                        Logger.printInfo(TAG, logArgs);
                        BleAdvertiser advertiser = BleAdvertiser.getInstance();
                        AdvertiseCallback callback = activity.advertiseCallback;
                        if (advertiser.advertiser != null && callback != null) {
                            advertiser.advertiser.stopAdvertising(callback);
                            advertiser.advertiser = null;
                        }
                        break;
                    }
                    case MESSAGE_WHAT_RUNNABLE:
                        activity.startConnectDevice();
                        break;
                    case MESSAGE_WHAT_RUNNABLE_COMMAND:
                        activity.enableWifiIfNeeded();
                        break;
                    // Connect timeout: onDeviceConnected picks the failure view, since this
                    // message is no longer queued.
                    case MESSAGE_WHAT_CONNECT_TIMEOUT:
                        activity.onDeviceConnected();
                        break;
                    case MESSAGE_WHAT_DEVICE_DELETED:
                        activity.onDeviceDeleted();
                        break;
                    case MESSAGE_WHAT_UPDATE_OFFLINE:
                        // Offline: the socket is closed, then the power-off state shown.
                        RemoteControlManager.getInstance().closeRemoteControlSocket();
                        activity.onDeviceOff();
                        break;
                    default:
                        break;
                }
                // Passed on to Handler once the case has run.
                super.handleMessage(msg);
            }
        }
    }
}
