/*
 * Shows a settings screen with one switch for the speaker's UPnP secure-accept flag and keeps that
 * switch matched to the flag stored in PhoenixUpnpManageActivity. When the user toggles the
 * switch, the new value is sent at once through sendSecureAccept. If the flag is currently on, a
 * confirmation dialog appears first: its OK button sends 0 and its Cancel button restores the
 * switch. Replies come back through commitCallback into handleUpnpData, which stores any returned
 * flag and redraws the switch on the UI thread. It also passes connection requests, states and
 * timeouts to showUpnpDialog, closeUpnpDialog and setUpnpTimeoutSeconds.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import cafebabe.ErrorListener;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.lang.ref.SoftReference;

public class UpnpSettingsActivity extends UpnpBaseActivity implements View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {
    private static final String TAG = UpnpSettingsActivity.class.getSimpleName();

    /**
     * Mirrors the stored flag. Only user presses on it lead to commands, because onCheckedChanged
     * filters out programmatic setChecked calls.
     */
    private HwSwitch securitySwitch;
    /**
     * Built on the first confirmation and reused for later ones. It is dismissed in onDestroy if
     * it is still showing.
     */
    private CustomDialog customDialog;
    /**
     * Receives the result of each command sent by sendSecureAccept. A responseCode of -1 or a
     * missing service or payload only logs. Anything else goes to handleUpnpData, which is also
     * how the device's confirmed flag reaches the switch.
     */
    private ErrorListener commitCallback = new ErrorListener() {
        @Override
        public final void onError(int responseCode, String service, String data) {
            String str = TAG;
            Object[] objArr = {"CmdSend responseCode = ", Integer.valueOf(responseCode)};
            Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
            Logger.writeLogFile(str, objArr);
            if (service == null || data == null) {
                Logger.printLog(true, TAG, "service == null or data == null");
            } else if (responseCode == -1) {
                Logger.printLog(true, TAG, "commit failed");
            } else {
                UpnpSettingsActivity.this.handleUpnpData(service, data);
            }
        }
    };

    /**
     * Confirms turning secure accept off by sending 0. The switch already shows off from the
     * user's press, and the stored flag changes only when the reply's secureAcceptOn value
     * arrives.
     */
    static final class OkClickListener implements DialogInterface.OnClickListener {
        /**
         * Held softly so the dialog's listener does not keep the activity alive. If the activity
         * has been collected, the click only logs.
         */
        private SoftReference<UpnpSettingsActivity> activityRef;

        OkClickListener(UpnpSettingsActivity activity) {
            this.activityRef = new SoftReference<>(activity);
        }

        public final void onClick(DialogInterface dialog, int which) {
            // The dialog is dismissed before the activity lookup, so it closes even when the
            // activity is gone.
            UpnpSettingsActivity.dismissDialog(dialog);
            if (this.activityRef != null) {
                UpnpSettingsActivity activity = this.activityRef.get();
                if (activity == null) {
                    Logger.printLog(true, TAG, "activity == null");
                    return;
                }
                activity.sendSecureAccept(0);
            }
        }
    }

    /**
     * Backs out of the change. The user's press already flipped the switch, so it is set back to
     * the stored flag, and because that setChecked is not a press, no command is sent.
     */
    static final class CancelClickListener implements DialogInterface.OnClickListener {
        private SoftReference<UpnpSettingsActivity> activityRef;

        CancelClickListener(UpnpSettingsActivity activity) {
            this.activityRef = new SoftReference<>(activity);
        }

        public final void onClick(DialogInterface dialog, int which) {
            UpnpSettingsActivity.dismissDialog(dialog);
            if (this.activityRef != null) {
                UpnpSettingsActivity activity = this.activityRef.get();
                if (activity == null) {
                    Logger.printLog(true, TAG, "activity == null");
                    return;
                }
                activity.securitySwitch.setChecked(PhoenixUpnpManageActivity.isUpnpOn());
            }
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upnp_sets);
        this.securitySwitch = (HwSwitch) findViewById(R.id.switch_security);
        this.securitySwitch.setOnCheckedChangeListener(this);
        ((ImageView) findViewById(R.id.upnp_setting_back)).setOnClickListener(this);
    }

    public void onStart() {
        super.onStart();
        runOnUiThread(new Runnable() {
            public final void run() {
                // Resyncs the switch each time the screen becomes visible, in case the flag
                // changed while it was hidden. This setChecked is not a press, so onCheckedChanged
                // sends nothing.
                UpnpSettingsActivity.this.securitySwitch.setChecked(PhoenixUpnpManageActivity.isUpnpOn());
            }
        });
    }

    public void onClick(View v) {
        if (v == null) {
            return;
        }
        if (v.getId() == R.id.upnp_setting_back) {
            finish();
        } else {
            Logger.printLog(true, TAG, "other view clicked");
        }
    }

    /**
     * Builds a JSON object holding secureAcceptOn and sends it on the upnp service. Callers pass 1
     * to turn the flag on and 0 to turn it off.
     */
    private void sendSecureAccept(int onoff) {
        JSONObject secureAccept = new JSONObject();
        secureAccept.put("secureAcceptOn", Integer.valueOf(onoff));
        sendCommand("upnp", secureAccept.toJSONString(), (byte) 0, this.commitCallback);
    }

    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isPressed is true only during a user touch, so the setChecked calls in onStart,
        // CancelClickListener and handleUpnpData do not loop back into commands or dialogs.
        if (buttonView != null && buttonView.isPressed()) {
            if (buttonView.getId() == R.id.switch_security) {
                String str = TAG;
                Object[] objArr = {"onCheckedChanged switch_security = ", Boolean.valueOf(isChecked)};
                Logger.writeLog(str, Logger.joinLogParts(objArr, "|"));
                Logger.writeLogFile(str, objArr);
                // Turning secure accept off asks for confirmation first
                if (PhoenixUpnpManageActivity.isUpnpOn()) {
                    // Built once. setDialogAttributes is reapplied before every show.
                    if (this.customDialog == null) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(this);
                        builder.mStyle = CustomDialog.Style.NORMAL_NEW;
                        builder.mIsCancelable = false;
                        builder.setNegativeButton(getString(R.string.speaker_cancel), new CancelClickListener(this));
                        builder.mTitle = getString(R.string.speaker_secure_hint);
                        builder.mMessage = getString(R.string.speaker_upnp_security_dialog);
                        builder.mPositiveButtonColor = R.color.speaker_delete;
                        builder.setPositiveButton(R.string.IDS_common_ok, new OkClickListener(this));
                        CustomDialog customDialog;
                        if (TextUtils.equals("", "choose")) {
                            customDialog = builder.createItemChooser();
                        } else {
                            customDialog = builder.create();
                        }
                        this.customDialog = customDialog;
                    }
                    ScreenLayoutUtils.setDialogAttributes(this.customDialog.getWindow(), this);
                    this.customDialog.show();
                } else {
                    // The flag is off, so this press turns it on, which needs no confirmation.
                    sendSecureAccept(1);
                }
            } else {
                String str2 = TAG;
                Object[] objArr2 = {"onCheckedChanged other id = ", Boolean.valueOf(isChecked)};
                Logger.writeLog(str2, Logger.joinLogParts(objArr2, "|"));
                Logger.writeLogFile(str2, objArr2);
            }
        }
    }

    @Override
    protected final void handleUpnpData(String service, String data) {
        // Only messages for the upnp service are handled; any other service is ignored.
        if (service != null && TextUtils.equals(service, "upnp")) {
            JSONObject jsonObject = null;
            try {
                jsonObject = JSON.parseObject(data);
            } catch (JSONException e) {
                Logger.printError(true, TAG, "handleResponseData can not cast to JSONObject.");
            }
            // Keys are checked independently, so one message can trigger several actions. -1 is
            // the default passed to getInteger for each integer key.
            if (jsonObject != null) {
                if (jsonObject.containsKey("upnpReq")) {
                    showUpnpDialog(jsonObject.getString("upnpReq"));
                }
                if (jsonObject.containsKey("connectState")) {
                    closeUpnpDialog(JsonUtil2.getInteger(jsonObject, "connectState", -1));
                }
                if (jsonObject.containsKey("notifyUpnpTimeount")) {
                    setUpnpTimeoutSeconds(JsonUtil2.getInteger(jsonObject, "notifyUpnpTimeount", -1));
                }
                if (jsonObject.containsKey("secureAcceptOn")) {
                    // Stores the device's value first, then redraws the switch from it.
                    // runOnUiThread runs the update at once when already on the UI thread and
                    // posts it otherwise.
                    PhoenixUpnpManageActivity.setUpnpOn(JsonUtil2.getInteger(jsonObject, "secureAcceptOn", -1));
                    runOnUiThread(new Runnable() {
                        public final void run() {
                            UpnpSettingsActivity.this.securitySwitch.setChecked(PhoenixUpnpManageActivity.isUpnpOn());
                        }
                    });
                }
            }
        }
    }

    public void onStop() {
        super.onStop();
        // Stop handling is delegated to PhoenixBaseActivity's OnStopRunnable, run on the UI
        // thread.
        runOnUiThread(new PhoenixBaseActivity.OnStopRunnable(this));
    }

    public void onDestroy() {
        super.onDestroy();
        // Dismissing a still-showing dialog here keeps its window from outliving the destroyed
        // activity.
        if (this.customDialog != null && this.customDialog.isShowing()) {
            this.customDialog.dismiss();
        }
    }
}
