/*
 * Runs a speaker's UPnP management page: a three-step guide, a help link, a settings link and a
 * button that switches UPnP on the device on or off. onCreate reads the device entity from the
 * intent, puts the device name into the third hint, then sends two "upnp" commands, one switching
 * UPnP off and one asking for the connection state. Replies to commands sent here come back
 * through commandCallback into handleUpnpData, which parses the JSON and updates the button label,
 * the upnpEnabled flag, the timeout, the request dialog and the static upnpOn flag. Switching on
 * needs the user to confirm in a dialog whose positive button calls sendUpnpSwitch(1), while
 * switching off is sent at once.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cafebabe.ErrorListener;
import cafebabe.ForegroundOverlayHelper;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.text.NumberFormat;
import java.util.Locale;

public class PhoenixUpnpManageActivity extends UpnpBaseActivity implements View.OnClickListener {
    private static final String TAG = PhoenixUpnpManageActivity.class.getSimpleName();
    /**
     * Static, so it is shared by every instance and can be read through isUpnpOn without an
     * activity. It is changed only by setUpnpOn, which handleUpnpData calls for the
     * "secureAcceptOn" key, not for "upnpOn", and it keeps its value after the page closes.
     */
    private static boolean upnpOn = false;

    private CustomDialog dialog;
    private TextView moreHelpView;
    private ForegroundOverlayHelper immersiveHelper;
    private TextView tipThreeView;
    private HiLinkDeviceEntity mDeviceEntity;

    /**
     * Holds the last "upnpOn" status the device reported as 0 or 1. It decides whether the
     * reconnect button switches off directly or asks for confirmation first.
     */
    private boolean upnpEnabled = false;

    /**
     * Assigned in onCreate. Only its text is changed later: by the UI runnable in handleUpnpData
     * and by ResetButtonClickListener.
     */
    HwButton reconnectButton;

    /**
     * Shared callback for every sendCommand call in this class. A responseCode of -1 only logs a
     * commit failure, and a null service or data is dropped. Any other code hands the payload to
     * handleUpnpData, so device data and command acknowledgements go through the same parser.
     */
    private ErrorListener commandCallback = new ErrorListener() {
        @Override
        public final void onError(int responseCode, String service, String data) {
            Object[] logParts = {"CmdSend responseCode = ", responseCode};
            Logger.writeLog(PhoenixUpnpManageActivity.TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(PhoenixUpnpManageActivity.TAG, logParts);
            if (service == null || data == null) {
                Logger.printLog(true, PhoenixUpnpManageActivity.TAG,
                        "service == null or data == null");
            } else if (responseCode == -1) {
                Logger.printLog(true, PhoenixUpnpManageActivity.TAG, "commit failed");
            } else {
                handleUpnpData(service, data);
            }
        }
    };

    /**
     * if UPnP is on , return true; else return false.
     */
    public static boolean isUpnpOn() {
        return upnpOn;
    }

    @Override
    protected final void handleUpnpData(String service, String devicePropertiesMapJson) {
        if (service == null || !TextUtils.equals(service, "upnp")) {
            return;
        }
        JSONObject dataObject = null;
        // A parse failure leaves dataObject null, and the null check below then ends the method,
        // so malformed data changes nothing.
        try {
            dataObject = JSON.parseObject(devicePropertiesMapJson);
        } catch (JSONException exception) {
            Logger.printError(true, TAG, "handleResponseData can not cast to JSONObject.");
        }
        if (dataObject == null) {
            return;
        }
        String errcode = "errcode";
        // An "errcode" key stops the whole message, so any other keys in the same object are
        // ignored.
        if (dataObject.containsKey(errcode)) {
            Logger.printLog(true, TAG, "put data errcode :", dataObject.getString(errcode));
            return;
        }

        String upnpOnString = "upnpOn";
        // Keys are checked one by one, so one object may carry several and each is applied in the
        // order written here. Status 0 sets the flag to false, and 1 sets the opened label and
        // true. Any other value, including the -1 default when the value cannot be read as an
        // integer, shows the closed label but leaves upnpEnabled as it was.
        if (dataObject.containsKey(upnpOnString)) {
            int upnpStatus = JsonUtil2.getInteger(dataObject, upnpOnString, -1);
            String buttonText = getString(R.string.speaker_upnp_btn_closed);
            if (upnpStatus == 0) { // 关闭
                upnpEnabled = false;
            } else if (upnpStatus == 1) { // 打开
                buttonText = getString(R.string.speaker_upnp_btn_opened);
                upnpEnabled = true;
            } else {
                Logger.printLog(true, TAG, "upnpStatus == other");
            }
            Object[] logParts = {"the upnpStatus is ", upnpStatus};
            Logger.writeLog(TAG, Logger.joinLogParts(logParts, "|"));
            Logger.writeLogFile(TAG, logParts);
            final String buttonTextAdvanced = buttonText;
            // This method may run off the main thread, so the label change is posted to the UI
            // thread.
            runOnUiThread(new Runnable() { // switch之后要提示到主线程修改UI
                @Override
                public final void run() {
                    reconnectButton.setText(buttonTextAdvanced);
                }
            });
        }

        String notifyUpnpTimeount = "notifyUpnpTimeount";
        if (dataObject.containsKey(notifyUpnpTimeount)) {
            // A missing or unreadable value is passed on as -1.
            int timeout = JsonUtil2.getInteger(dataObject, notifyUpnpTimeount, -1);
            setUpnpTimeoutSeconds(timeout);
        }

        String upnpReq = "upnpReq";
        if (dataObject.containsKey(upnpReq)) {
            // The value is passed to showUpnpDialog unchanged, even when it is null.
            String reqIp = dataObject.getString(upnpReq);
            showUpnpDialog(reqIp);
        }

        String secureAcceptOn = "secureAcceptOn";
        if (dataObject.containsKey(secureAcceptOn)) {
            setUpnpOn(JsonUtil2.getInteger(dataObject, secureAcceptOn, -1));
        }

        String connectState = "connectState";
        if (dataObject.containsKey(connectState)) {
            int status = JsonUtil2.getInteger(dataObject, connectState, -1);
            closeUpnpDialog(status);
        }
    }

    /**
     * Only 0 and 1 change the flag. Any other value is logged and the previous state stays.
     */
    public static void setUpnpOn(int isOn) {
        if (isOn == 0) {
            upnpOn = false;
        } else if (isOn == 1) {
            upnpOn = true;
        } else {
            Logger.printLog(true, TAG, "upnpStatus == other");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        immersiveHelper = new ForegroundOverlayHelper();
        ForegroundOverlayHelper.applyDialogWindowStyle(this, true);
        super.onCreate(bundle);
        setContentView(R.layout.activity_phoenix_upnp_manage);
        Intent intent = getIntent();
        if (intent == null) {
            Logger.printLog(true, TAG, "intent is null");
            finish();
            return;
        }
        // The step numbers are formatted with the default locale's NumberFormat, so the digits
        // match the user's locale rather than always being ASCII.
        TextView oneTextView = (TextView) findViewById(R.id.tv_one);
        long first = 1;
        oneTextView.setText(NumberFormat.getInstance().format(first));
        TextView twoTextView = (TextView) findViewById(R.id.tv_two);
        long second = 2;
        twoTextView.setText(NumberFormat.getInstance().format(second));
        TextView threeTextView = (TextView) findViewById(R.id.tv_three);
        long third = 3;
        threeTextView.setText(NumberFormat.getInstance().format(third));
        ImageView backIcon = (ImageView) findViewById(R.id.upnp_manager_back);
        backIcon.setOnClickListener(this);
        ImageView goSetting = (ImageView) findViewById(R.id.upnp_setting_page);
        goSetting.setOnClickListener(this);
        reconnectButton = (HwButton) findViewById(R.id.btn_reconnect_upnp);
        reconnectButton.setOnClickListener(this);
        moreHelpView = (TextView) findViewById(R.id.text_more_help);
        moreHelpView.setOnClickListener(this);
        tipThreeView = (TextView) findViewById(R.id.tv_upnp_tip_three);
        // The extra is accepted only if it is a HiLinkDeviceEntity. Anything else leaves
        // mDeviceEntity null, and the next check finishes the activity.
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable serializableExtra = safeIntent.getSerializableExtra("deviceEntity");
        if (serializableExtra instanceof HiLinkDeviceEntity) {
            mDeviceEntity = (HiLinkDeviceEntity) serializableExtra;
        }
        if (mDeviceEntity == null || mDeviceEntity.getDeviceInfo() == null) {
            finish();
            return;
        }
        String sn = mDeviceEntity.getDeviceInfo().getSn();
        String deviceName = mDeviceEntity.getDeviceName();
        // One exact device name gets a fixed prefix. Then the last five characters of the serial
        // number are appended: for serial "AB1234567" the suffix is "-34567". A null serial, or
        // one shorter than five characters, adds no suffix.
        if (TextUtils.equals(deviceName, "Sound X")) {
            deviceName = "Acme " + deviceName;
        }
        if (sn != null && sn.length() >= 5) {
            deviceName = deviceName + "-" + sn.substring(sn.length() - 5);
        }
        String strhint = String.format(Locale.ROOT, getString(R.string.speaker_upnp_hint_three),
                deviceName);
        tipThreeView.setText(strhint);
        // Every time the page is created it sends upnpOn 0, so opening it switches UPnP off. These
        // two commands pass (byte) 1 as the third argument, while sendUpnpSwitch passes (byte) 0.
        int upnpStatus = 0; // 1 is on , 0 is off
        JSONObject upnpObject = new JSONObject();
        upnpObject.put("upnpOn", upnpStatus);
        sendCommand("upnp", upnpObject.toJSONString(),

                (byte) 1, commandCallback);
        // Query the current connection state
        JSONObject upnpObjectReq = new JSONObject();
        // An empty value asks for the current state. The reply's "connectState" is then passed to
        // closeUpnpDialog in handleUpnpData.
        upnpObjectReq.put("connectState", "");
        sendCommand("upnp", upnpObjectReq.toJSONString(),

                (byte) 1, commandCallback);
    }

    /**
     * Does not change the label itself. The label and upnpEnabled change only when the device
     * reports "upnpOn" back through commandCallback.
     */
    private void sendUpnpSwitch(int upnpStatus) {
        JSONObject upnpObject = new JSONObject();
        upnpObject.put("upnpOn", upnpStatus);
        sendCommand("upnp", upnpObject.toJSONString(),

                (byte) 0, commandCallback);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Repeated taps that isRapidClick reports as too fast are dropped before any view is
        // handled.
        if (isRapidClick()) {
            return;
        }
        if (view.getId() == R.id.upnp_manager_back) {
            finish();
            return;
        }
        // Open the UPnP help page.
        if (view.getId() == R.id.text_more_help) {
            Logger.writeLog(TAG, Logger.joinLogParts(new Object[]{"show upnp help guide."}, "|"));
            Intent intent = new Intent(this, PhoenixWebviewActivity.class);
            // With CLEAR_TOP, an existing help activity in the task is brought forward and the
            // activities above it are finished, instead of a new copy being stacked.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); // 清空活动栈
            intent.putExtra("showPage", "upnpMoreHelp");
            intent.putExtra("title", this.getString(R.string.speaker_upnp_help));
            startActivity(intent);
            return;
        }
        if (view.getId() == R.id.btn_reconnect_upnp) {
            // When UPnP is on, a tap sends the switch-off with no confirmation. Switching on
            // always goes through the dialog below.
            if (upnpEnabled) {
                sendUpnpSwitch(0);
                return;
            }
            // The dialog is built on the first tap and then reused. It cannot be cancelled, so the
            // user must press cancel or OK.
            if (dialog == null) {
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.mStyle = CustomDialog.Style.NORMAL_NEW;
                builder.mIsCancelable = false;
                builder.setNegativeButton(this.getString(R.string.speaker_cancel),
                        new ResetButtonClickListener(this));
                builder.mTitle = this.getString(R.string.speaker_secure_hint);
                builder.mMessage = this.getString(R.string.speaker_upnp_security_tip);
                builder.mPositiveButtonColor = R.color.speaker_delete;
                builder.setPositiveButton(R.string.IDS_common_ok, new UpnpEnableClickListener(this));
                if (TextUtils.equals("", "choose")) {
                    dialog = builder.createItemChooser();
                } else {
                    dialog = builder.create();
                }
            }
            // Window attributes are applied again on every show, before the dialog becomes
            // visible.
            ScreenLayoutUtils.setDialogAttributes(dialog.getWindow(), this);
            dialog.show();
            return;
        }
        // The settings activity is named explicitly within this app's package. If it cannot be
        // started, the error is logged and the tap does nothing else.
        if (view.getId() == R.id.upnp_setting_page) {
            Intent intent = new Intent();
            String packageName = getPackageName();
            intent.setClassName(packageName, UpnpSettingsActivity.class.getName());
            try {
                startActivity(intent);
                return;
            } catch (ActivityNotFoundException exception) {
                Logger.printError(true, TAG, "startWlanActivity, activity not found error");
                return;
            }
        }
        Logger.printLog(true, TAG, "other view click");
    }

    /**
     * Cancel handler for the confirmation dialog. It holds the activity through a SoftReference,
     * so the dialog does not keep it strongly reachable. It closes the dialog, swallowing window
     * errors such as a bad token after the window is gone, and resets the label to closed. No
     * command is sent and upnpEnabled is not changed.
     */
    static final class ResetButtonClickListener implements DialogInterface.OnClickListener {
        private SoftReference<PhoenixUpnpManageActivity> activityRef;

        ResetButtonClickListener(PhoenixUpnpManageActivity activity) {
            activityRef = new SoftReference<PhoenixUpnpManageActivity>(activity);
        }

        @Override
        public final void onClick(DialogInterface view, int which) {
            if (view != null) {
                try {
                    view.dismiss();
                } catch (IllegalArgumentException exception) {
                    Logger.printError(true, TAG, "Illegal Argument error");
                } catch (WindowManager.BadTokenException exception) {
                    Logger.printError(true, TAG, "Bad Token error");
                }
            }
            if (activityRef == null) {
                return;
            }
            PhoenixUpnpManageActivity activity = activityRef.get();
            if (activity == null) {
                Logger.printLog(true, TAG, "activity == null");
                return;
            }
            activity.reconnectButton.setText(R.string.speaker_upnp_btn_closed);
        }
    }

    /**
     * OK handler for the confirmation dialog. It has the same dismiss and reference handling as
     * ResetButtonClickListener, then asks the device to switch UPnP on. The label changes only
     * when the device reports the new status.
     */
    static final class UpnpEnableClickListener implements DialogInterface.OnClickListener {
        private SoftReference<PhoenixUpnpManageActivity> activityRef;

        UpnpEnableClickListener(PhoenixUpnpManageActivity activity) {
            activityRef = new SoftReference<PhoenixUpnpManageActivity>(activity);
        }

        @Override
        public final void onClick(DialogInterface view, int which) {
            if (view != null) {
                try {
                    view.dismiss();
                } catch (IllegalArgumentException exception) {
                    Logger.printError(true, TAG, "Illegal Argument error");
                } catch (WindowManager.BadTokenException exception) {
                    Logger.printError(true, TAG, "Bad Token error");
                }
            }
            if (activityRef == null) {
                return;
            }
            PhoenixUpnpManageActivity activity = activityRef.get();
            if (activity == null) {
                Logger.printLog(true, TAG, "activity == null");
                return;
            }
            activity.sendUpnpSwitch(1);
        }
    }

    /**
     * When the page stops, the loading dialog is dismissed on the UI thread and the confirmation
     * dialog is hidden if it is showing. The dialog object is kept, so it can be shown again on
     * the next tap.
     */
    @Override
    public void onStop() {
        super.onStop();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoadingDialog();
            }
        });

        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
