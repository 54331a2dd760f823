/*
 * Shows a device's Wi-Fi switch failure and leads the user to system Wi-Fi settings or a reset
 * guide. onCreate reads an AddDeviceInfo from the intent and works out the SSID the device should
 * be on. If that fails, it queues an error dialog on the handler. It then registers for
 * "connecttion_changed" events. onEvent either posts a follow-up event, when the phone is on that
 * SSID and the connect type is 2, or sends the failure message. The handler then rewrites the help
 * text with the current SSID and a clickable reset link. onDestroy unregisters, clears queued
 * messages and dismisses any dialog.
 */
package com.huawei.smarthome.deviceadd.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.EventBus;
import cafebabe.LocaleUtil;
import cafebabe.Logger;
import cafebabe.SafeHandler;
import cafebabe.WifiHelper;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AddDeviceInfo;
import com.huawei.smarthome.common.entity.device.AddRouterDeviceInfo;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;

public class AddDeviceSwitchWlanFailureActivity extends BaseActivity implements EventBus.EventListener {
    /**
     * Delay in milliseconds (20 seconds) between the check message and the failure message it
     * schedules.
     */
    private static final long DELAY_TIME = 20000L;
    /**
     * The three what-codes are handled by ActivityMessageHandler, and onDestroy removes each of
     * them so none runs after teardown.
     */
    private static final int DELAY_TIME_FOR_CHECK_WIFI_NETWORK = 1002;
    private static final int EVENT_FOR_WIFI_NETWORK_ERROR = 1003;
    private static final int DEVICE_SWITCH_WAN_FAILURE_ERROR = 1004;
    static final String TAG = AddDeviceSwitchWlanFailureActivity.class.getSimpleName();
    private HwAppBar appBar;
    private HwButton button;
    /**
     * Expected SSID without quotes; it is compared against WifiInfo SSIDs by wrapping it in double
     * quotes.
     */
    private String connectSsid;
    /**
     * Holds the error dialog the handler last created, so onDestroy can dismiss it and
     * onConfigurationChanged can pass it to updateDialog.
     */
    private CustomDialog dialog;
    private AddDeviceInfo addDeviceInfo;
    private WifiManager mWifiManager;
    private Handler mHandler;
    Context mContext;
    private TextView helpMessageView;
    private TextView wifiNameView;

    /**
     * Carries every post-creation UI change on this screen; the activity arrives as the untyped
     * object and is cast back.
     */
    static final class ActivityMessageHandler extends SafeHandler {
        ActivityMessageHandler(AddDeviceSwitchWlanFailureActivity activity) {
            super(activity);
        }

        @Override
        public final void handleMessage(Object object, Message msg) {
            AddDeviceSwitchWlanFailureActivity activity = (AddDeviceSwitchWlanFailureActivity) object;
            // Nothing is shown if either the activity or the message is missing.
            if (activity == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case DELAY_TIME_FOR_CHECK_WIFI_NETWORK:
                    // Chains to the failure message, so the help text is rewritten 20000 ms later
                    // unless onDestroy removes it first.
                    sendEmptyMessageDelayed(DEVICE_SWITCH_WAN_FAILURE_ERROR, DELAY_TIME);
                    break;
                case EVENT_FOR_WIFI_NETWORK_ERROR:
                    CustomDialog.Builder builder = new CustomDialog.Builder(activity);
                    builder.mTitle = builder.mContext.getString(R.string.IDS_plugin_update_prompt_title);
                    builder.mMessage = activity.getString(R.string.add_router_get_info_err);
                    // Not cancelable, so the OK button is the dialog's own way out, and that
                    // button also finishes the activity.
                    builder.mIsCancelable = false;
                    CustomDialog.Builder positiveBuilder = builder.setPositiveButton(R.string.IDS_common_ok,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (dialog == null) {
                                        return;
                                    }
                                    // Dismiss can throw when the window is already gone; both
                                    // exceptions are only logged so finish() below still runs.
                                    try {
                                        dialog.dismiss();
                                    } catch (IllegalArgumentException exception) {
                                        Logger.printError(true, TAG, "showErrorDialog--IllegalArgumentException");
                                    } catch (WindowManager.BadTokenException exception) {
                                        Logger.printError(true, TAG, "showErrorDialog--BadTokenException");
                                    }
                                    activity.finish();
                                }
                            });
                    CustomDialog errorDialog;
                    if (TextUtils.equals("", "choose")) {
                        errorDialog = positiveBuilder.create();
                    } else {
                        errorDialog = positiveBuilder.create();
                    }
                    // Stored before show() so later lifecycle callbacks can reach it.
                    activity.dialog = errorDialog;
                    errorDialog.show();
                    break;
                case DEVICE_SWITCH_WAN_FAILURE_ERROR:
                    final SpannableString errorSpan;
                    // The SSID is read from getConnectionInfo() on each use; with no connection
                    // info or SSID, the tip is formatted with an empty string.
                    if (activity.mWifiManager.getConnectionInfo() != null
                            && activity.mWifiManager.getConnectionInfo().getSSID() != null) {
                        // Still connected to the expected network, nothing to report
                        if (activity.mWifiManager.getConnectionInfo().getSSID()
                                .equals("\"" + activity.connectSsid + "\"")) {
                            break;
                        }
                        // The tip shows the SSID exactly as WifiInfo returns it, quotes included.
                        errorSpan = new SpannableString(
                                String.format(LocaleUtil.getLocale(), activity.getString(R
                                        .string.smarthome_switch_wlan_failure_err_tip), activity.mWifiManager
                                        .getConnectionInfo().getSSID()));
                    } else {
                        errorSpan = new SpannableString(
                                String.format(LocaleUtil.getLocale(), activity.getString(R
                                        .string.smarthome_switch_wlan_failure_err_tip), ""));
                    }

                    SpannableString resetSpan = new SpannableString(
                            String.format(LocaleUtil.getLocale(), activity.getString(R
                                    .string.switch_wlan_failure_err_reset_tip)));
                    // The whole reset sentence is one clickable span that opens the reset guide.
                    resetSpan.setSpan(
                            (activity).new ResetGuideSpan(), 0, resetSpan.length(), 17);
                    final SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
                    // Error text comes first and the clickable reset link follows it in the same
                    // TextView.
                    spanBuilder.append(errorSpan).append(resetSpan);

                    activity.helpMessageView.setText(spanBuilder);
                    // Without LinkMovementMethod the ClickableSpan would not receive taps.
                    activity.helpMessageView.setMovementMethod(LinkMovementMethod.getInstance());
                    // Only the label changes; the click listener from initView still opens Wi-Fi
                    // settings.
                    activity.button.setText(R.string.switch_wlan_failure_err_button_text);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_device_switch_wlan_failure);

        mContext = getBaseContext();
        mWifiManager =
                (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        // Created before the intent is parsed because the error branches below send messages to it
        // straight away.
        this.mHandler = new ActivityMessageHandler(this);

        Intent intent = getIntent();
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            // Only an AddDeviceInfo is accepted; any other or absent extra leaves addDeviceInfo
            // null and leads to the error dialog.
            Serializable serializable = safeIntent.getSerializableExtra("addScanDeviceInfoKey");
            if (serializable instanceof AddDeviceInfo) {
                addDeviceInfo = (AddDeviceInfo) serializable;
            }

            if (addDeviceInfo != null) {
                // Router devices carry their SSID; other devices have it looked up through
                // WifiHelper by MAC.
                if (addDeviceInfo instanceof AddRouterDeviceInfo) {
                    connectSsid = ((AddRouterDeviceInfo) addDeviceInfo).getRouterSsid();
                } else {
                    Logger.printLog(true, TAG, "AddRouterDeviceInfo switch fail");
                    connectSsid = WifiHelper.getCurrentSsid(mWifiManager, addDeviceInfo.getMac());
                }
                // An empty SSID still lets initView run, so the name line is built from an empty
                // or null value behind the dialog.
                if (TextUtils.isEmpty(connectSsid)) {
                    mHandler.sendEmptyMessage(EVENT_FOR_WIFI_NETWORK_ERROR);
                    Logger.printError(true, TAG, "mConnectSsid is null !");
                }
            } else {
                mHandler.sendEmptyMessage(EVENT_FOR_WIFI_NETWORK_ERROR);
                Logger.printError(true, TAG, "mAddDeviceInfo is null !");
            }
        } else {
            mHandler.sendEmptyMessage(EVENT_FOR_WIFI_NETWORK_ERROR);
            Logger.printError(true, TAG, "intent is null !");
        }

        // From here on, connection changes arrive in onEvent.
        EventBus.register(this, 0, "connecttion_changed");

        initView();
    }

    private void initView() {
        helpMessageView = findViewById(R.id.switch_wlan_failure_help_message);
        helpMessageView.setText(R.string.switch_wlan_failure_tip);
        button = findViewById(R.id.switch_wlan_failure_button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent wlanIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                // mContext is the base context, not this activity, so the new-task flag is needed
                // to start an activity from it.
                wlanIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(wlanIntent);
            }
        });
        // connectSsid may be null or empty here when one of the error paths in onCreate was taken.
        String wifiName = getString(R.string.switch_wlan_failure_wifi_name, connectSsid);
        wifiNameView = findViewById(R.id.switch_wlan_failure_help_wifi_name);
        wifiNameView.setText(wifiName);
        updateButtonWidth(R.id.switch_wlan_failure_button);
        appBar = findViewById(R.id.device_switch_wlan_failure_title);
        appBar.setTitle(R.string.switch_wlan_failure_tiile);
        appBar.setTitleColor(ContextCompat.getColor(mContext, R.color.emui_appbar_title));
        updateViewMargin(appBar);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
        updateRootViewMarginDefault(findViewById(R.id.margin_view));
    }

    /**
     * Hands the same device info on to the reset guide screen and closes this one.
     */
    final class ResetGuideSpan extends ClickableSpan {
        @Override
        public final void onClick(View widget) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            // Uses the same extra key that onCreate reads, so the guide can read the device info
            // the same way.
            bundle.putSerializable("addScanDeviceInfoKey", addDeviceInfo);
            intent.putExtras(bundle);
            intent.setClass(AddDeviceSwitchWlanFailureActivity.this, AddDeviceSwitchWlanResetGuideActivity.class);
            startActivity(intent);
            AddDeviceSwitchWlanFailureActivity.this.finish();
        }

        @Override
        public final void updateDrawState(TextPaint ds) {
            // With no paint there is nothing to style.
            if (ds == null) {
                return;
            }
            ds.setColor(ContextCompat.getColor(AppContextHolder.getAppContext(),
                    R.color.add_device_scan_btn));
            // Link is drawn in the scan-button color without an underline.
            ds.setUnderlineText(false);
        }
    }

    @Override
    public void onEvent(EventBus.Event2 event) {
        if (event == null) {
            return;
        }

        if ("connecttion_changed".equals(event.mAction)) {
            // The connect type is read before the Wi-Fi state and must equal 2 for the success
            // path.
            boolean cloudConnected = DataBaseApi.getConnectType() == 2;
            boolean connected = false;

            // Without a WifiManager the event is dropped and no failure message is sent.
            if (mWifiManager == null) {
                return;
            }

            WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
            if (wifiInfo != null && wifiInfo.getSSID() != null) {
                connected = true;
            }

            // All three conditions are needed. With connectSsid MyHome, SSID "\"MyHome\"" and
            // connect type 2, the guide event is posted; the same SSID with type 1 sends the
            // failure message instead.
            if (connected && wifiInfo.getSSID().equals("\"" + connectSsid + "\"") && cloudConnected) {
                EventBus.post(new EventBus.Event2("wlan_loading_to_hilink_guide"));
            } else {
                // Sent without delay, so the help text switches to the failure tip as soon as a
                // non-matching change arrives.
                mHandler.sendEmptyMessage(DEVICE_SWITCH_WAN_FAILURE_ERROR);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes this screen once the stored guiding flag reads exactly "true".
        if (TextUtils.equals(DataBaseApi.getInternalStorage("is_hilink_guiding"),
                "true")) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops new events from queuing messages that the removals below would
        // miss.
        EventBus.unregisterAll(this);
        this.mHandler.removeMessages(DELAY_TIME_FOR_CHECK_WIFI_NETWORK);
        this.mHandler.removeMessages(EVENT_FOR_WIFI_NETWORK_ERROR);
        this.mHandler.removeMessages(DEVICE_SWITCH_WAN_FAILURE_ERROR);
        // Dismisses the dialog before super.onDestroy() so its window is not left open after the
        // activity is destroyed.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies width, margin and dialog sizing for the new configuration.
        updateButtonWidth(R.id.switch_wlan_failure_button);
        updateViewMargin(appBar);
        updateDialog(dialog);
    }

    @Override
    public String getSupportRegion() {
        // Region codes are joined with "|" and returned as one string.
        return "ZH|OVERSEA|FOREIGNCLOUD";
    }
}
