/*
 * Shows a speaker's WLAN state and lets the user change it. It shows the connected network name
 * and status or an unconnected hint, has a WLAN on/off switch, and offers a reconnect flow. State
 * arrives as JSON from the launching intent, from the reply to a query sent in onCreate, or from
 * event-bus reports, and every path ends in handleResponse, which updates the cached switch,
 * connection and SSID fields and the views. A user toggle creates a WlanSwitchCallback;
 * handleResponse hands it the device's errcode, and it settles the switch and drops the load
 * dialog on the UI thread. onDestroy unregisters the event listener and clears both callbacks.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.ActivityStackManager;
import cafebabe.ErrorListener;
import cafebabe.EventBus;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ResultCallback20;
import cafebabe.ScreenLayoutUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.LoadDialog;
import com.huawei.smarthome.deviceadd.ui.activity.StartDeviceSettingGuideActivityIntent;
import com.huawei.smarthome.deviceadd.utils.HandDevicesManager;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.io.Serializable;
import java.lang.ref.WeakReference;

public class PhoenixWlanManageActivity extends PhoenixBaseActivity implements View.OnClickListener,
    CompoundButton.OnCheckedChangeListener
{
    static final String TAG = PhoenixWlanManageActivity.class.getSimpleName();
    /**
     * Read from the "deviceEntity" intent extra; onCreate finishes the page when it is missing,
     * and the reconnect handler checks it again before use.
     */
    HiLinkDeviceEntity mDeviceEntity;
    private TextView mUnconnectText;
    private HwSwitch mWlanSwitchView;
    private LoadDialog mLoadDialog;
    private CustomDialog mDialog;
    /**
     * 1 means WLAN on; -1 when the reported value is not an integer.
     */
    private int mSwitchState;
    /**
     * 1 means connected. It keeps its last value when a report leaves the key out, so the
     * connected or unconnected layout stays as it was.
     */
    private int mConnectStatus;
    /**
     * Last non-empty SSID seen. It is reused when a later report says connected but carries no
     * name.
     */
    private String mWifiSsid;
    private TextView mNameText;
    private TextView mStatusText;
    private LinearLayout mWlanInfoLayout;
    /**
     * Set only when the user presses the switch. A reply's errcode reaches the user only through
     * this callback, so while it is null an error reply is parsed like any other data.
     */
    private WlanSwitchCallback mWlanSwitchCallback;

    private EventBus.EventListener mEventCallback = new EventBus.EventListener()
    {
        @Override
        public void onEvent(EventBus.Event2 event)
        {
            // Events that fail the base class's isLegalForEvent check are dropped before any
            // action is read.
            if (event == null || !PhoenixWlanManageActivity.this.isLegalForEvent(event))
            {
                return;
            }
            SafeIntent safeIntent = new SafeIntent(event.mIntent);
            int actionStatus = -1;
            // Each case value is paired with an equals check, so actionStatus becomes 0, 1 or 2
            // only for an exact action name; anything else stays -1 and is logged by the default
            // branch.
            switch (event.mAction.hashCode())
            {
                case 107240349:
                    if (event.mAction.equals("phoenix_ble_unconnect"))
                    {
                        actionStatus = 0;
                    }
                    break;
                case 660102854:
                    if (event.mAction.equals("phoenix_smartspeaker"))
                    {
                        actionStatus = 1;
                    }
                    break;
                case 1826589261:
                    if (event.mAction.equals("phoenix_upnp"))
                    {
                        actionStatus = 2;
                    }
                    break;
                default:
                    break;
            }
            switch (actionStatus)
            {
                case 0:
                    // The device went offline: show a toast, drop the load dialog so no later code
                    // shows it, and close the page.
                    ToastUtil.showAppShortToast(PhoenixWlanManageActivity.this.getString(
                        R.string.common_device_offline_title));
                    if (PhoenixWlanManageActivity.this.mLoadDialog != null)
                    {
                        PhoenixWlanManageActivity.this.mLoadDialog.dismiss();
                        // release memory
                        PhoenixWlanManageActivity.this.mLoadDialog = null;
                    }
                    PhoenixWlanManageActivity.this.finish();
                    break;
                case 1:
                    String data = safeIntent.getStringExtra("smartspeaker");
                    // Empty payloads are ignored, so the views keep their current state.
                    if (TextUtils.isEmpty(data))
                    {
                        return;
                    }
                    PhoenixWlanManageActivity.this.handleResponse("smartspeaker", data);
                    break;
                case 2:
                    String data2 = safeIntent.getStringExtra("upnp");
                    if (TextUtils.isEmpty(data2))
                    {
                        return;
                    }
                    PhoenixWlanManageActivity.this.handleResponse("upnp", data2);
                    break;
                default:
                    Object[] args = {"other event."};
                    Logger.writeToFile(TAG, Logger.joinArgs(args, "|"));
                    Logger.info(TAG, args);
                    break;
            }
        }
    };

    /**
     * Parses one device reply or report and applies it. UPnP data goes to handleUpnpResponse; an
     * errcode goes to the pending toggle callback; otherwise the SSID, switch and connection
     * fields are applied in that order, and the visible layout is then chosen from mConnectStatus.
     */
    private void handleResponse(String service, String data)
    {
        // Runs before parsing, so it receives the raw text even when the parse below fails.
        buildJsonString(data, mWlanSwitchCallback);
        JSONObject jsonObject = null;
        try
        {
            // A malformed payload is logged and leaves jsonObject null, which ends the method with
            // no view change.
            jsonObject = JSON.parseObject(data);
        }
        catch (JSONException e)
        {
            Logger.printError(true, TAG, "can not cast to JSONObject.");
        }
        if (jsonObject == null)
        {
            return;
        }
        if (TextUtils.equals(service, "upnp"))
        {
            // UPnP payloads skip the WLAN field handling entirely.
            handleUpnpResponse(jsonObject);
            return;
        }
        // 设备端返回报错信息
        if (jsonObject.containsKey("errcode") && mWlanSwitchCallback != null)
        {
            // An error reply is passed only to the waiting toggle callback, as -1 when errcode is
            // not an integer, and nothing else is applied.
            mWlanSwitchCallback.onResult(
                JsonUtil2.getInteger(jsonObject, "errcode", -1), "", "");
            return;
        }
        // An empty SSID is ignored so the previously shown name survives.
        if (jsonObject.containsKey("wifiSSID")
            && !TextUtils.isEmpty(jsonObject.getString("wifiSSID")))
        {
            mWifiSsid = jsonObject.getString("wifiSSID");
            mNameText.setText(mWifiSsid);
        }
        if (jsonObject.containsKey("wlanSwitch"))
        {
            // For example, wlanSwitch 1 checks the switch, while 0, or a value that yields -1,
            // unchecks it. Because the view was not pressed, onCheckedChanged sends no command for
            // this.
            mSwitchState = JsonUtil2.getInteger(jsonObject, "wlanSwitch", -1);
            mWlanSwitchView.setChecked(mSwitchState == 1);
        }
        if (jsonObject.containsKey("wlanConnectStaus"))
        {
            // If the key is absent, the previous status is kept.
            mConnectStatus = JsonUtil2
                .getInteger(jsonObject, "wlanConnectStaus", -1);
        }
        // For example, a report with wlanConnectStaus 1 and wifiSSID "home" shows the info layout
        // with "home". Any other status hides it and shows the unconnected hint.
        if (mConnectStatus == 1)
        {
            mUnconnectText.setVisibility(View.GONE);
            mWlanInfoLayout.setVisibility(View.VISIBLE);
            mStatusText.setText(R.string.speaker_item_wlan_connected);
            if (!TextUtils.isEmpty(mWifiSsid))
            {
                mNameText.setText(mWifiSsid);
            }
        }
        else
        {
            mWlanInfoLayout.setVisibility(View.GONE);
            mUnconnectText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phoenix_wlan_manage);
        Intent intent = getIntent();
        // Without an intent there is nothing to show. The page finishes before the event listener
        // is registered.
        if (intent == null)
        {
            Logger.printLog(true, TAG, "intent is null");
            finish();
            return;
        }
        // register ble unconnect, smartspeaker and upnp events.
        EventBus.register(this.mEventCallback, 1, "phoenix_smartspeaker",
            "phoenix_ble_unconnect", "phoenix_upnp");
        ((ImageView)findViewById(R.id.wlan_manager_back)).setOnClickListener(this);
        mNameText = (TextView)findViewById(R.id.tv_wlan_name);
        mStatusText = (TextView)findViewById(R.id.tv_wlan_status);
        mWlanSwitchView = (HwSwitch)findViewById(R.id.switch_wlan);
        mUnconnectText = (TextView)findViewById(R.id.tv_wlan_unconnect);
        mWlanInfoLayout = (LinearLayout)findViewById(R.id.ll_wlan_info);
        // Opens the reconnect confirmation dialog through onClick.
        HwButton reconnectButtom = (HwButton)findViewById(R.id.btn_reconnect_wlan);
        mWlanSwitchView.setOnCheckedChangeListener(this);
        reconnectButtom.setOnClickListener(this);
        // Dismissed and nulled by the toggle callback, by the offline event or by onDestroy; every
        // later use checks it for null.
        mLoadDialog = new LoadDialog(this);
        SafeIntent safeIntent = new SafeIntent(intent);
        // get HiLinkDeviceEntity from intent
        Serializable serializableExtra = safeIntent
            .getSerializableExtra("deviceEntity");
        // instanceof rejects both a missing extra and one of another type, leaving mDeviceEntity
        // null.
        if (serializableExtra instanceof HiLinkDeviceEntity)
        {
            mDeviceEntity = (HiLinkDeviceEntity)serializableExtra;
        }
        // Registration has already happened by this point, so after this finish the listener is
        // removed by onDestroy's unregisterAll.
        if (mDeviceEntity == null)
        {
            finish();
            return;
        }

        // Data passed in by the previous page is applied without querying the device.
        // dataFromReport is applied second, so its fields win: for example, intent wlanSwitch 1
        // followed by report wlanSwitch 0 leaves the switch off.
        String data = safeIntent.getStringExtra("smartspeaker");
        // 如果从前一个页面传递过来了 表明数据全面，不用命令查询，直接使用
        if (!TextUtils.isEmpty(data))
        {
            handleResponse("smartspeaker", data);
            String dataFromReport = safeIntent.getStringExtra("dataFromReport");
            // 如果有上报的数据，也需要解析
            if (!TextUtils.isEmpty(dataFromReport))
            {
                handleResponse("smartspeaker", dataFromReport);
            }
            return;
        }
        // Queries all three fields with empty values. The reply comes back through cmdSendCallback
        // into handleResponse.
        JSONObject smartSpeaker = new JSONObject();
        if (!TextUtils.isEmpty("wifiSSID"))
        {
            smartSpeaker.put("wifiSSID", "");
        }
        if (!TextUtils.isEmpty("wlanSwitch"))
        {
            smartSpeaker.put("wlanSwitch", "");
        }
        if (!TextUtils.isEmpty("wlanConnectStaus"))
        {
            smartSpeaker.put("wlanConnectStaus", "");
        }
        // 发送普通控制 获取所有数据 然后解析
        sendCommand("smartspeaker", smartSpeaker.toJSONString(),
            (byte)1, this.cmdSendCallback);

    }

    /**
     * 带有返回的设备控制消息的处理
     */
    private ErrorListener cmdSendCallback = new ErrorListener()
    {
        @Override
        public final void onError(int responseCode, String service, String data)
        {
            Object[] args = {"CmdSend responseCode = ", responseCode};
            Logger.writeToFile(TAG, Logger.joinArgs(args, "|"));
            Logger.info(TAG, args);
            if (service == null || data == null)
            {
                Object[] nullArgs = {"service == null or data == null"};
                Logger.writeToFile(TAG, Logger.joinArgs(nullArgs, "|"));
                Logger.info(TAG, nullArgs);
                return;
            }
            handleResponse(service, data);
        }
    };

    @Override
    public void onClick(View view)
    {
        if (view == null)
        {
            return;
        }
        // The back arrow only closes the page.
        if (view.getId() == R.id.wlan_manager_back)
        {
            finish();
        }
        else if (view.getId() == R.id.btn_reconnect_wlan)
        {
            Object[] args = {"btn_reconnect_wlan"};
            Logger.writeToFile(TAG, Logger.joinArgs(args, "|"));
            Logger.info(TAG, args);
            // A dialog left showing is dismissed before it is shown again.
            if (mDialog != null && mDialog.isShowing())
            {
                mDialog.dismiss();
            }
            // The dialog is built once and then reused on later clicks.
            if (mDialog == null)
            {
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.mStyle = CustomDialog.Style.NORMAL_NEW;
                // Not cancelable, so only the two buttons close it.
                builder.mIsCancelable = false;
                builder.setNegativeButton(getString(R.string.speaker_cancel),
                    new DialogInterface.OnClickListener()
                    {
                        @Override
                        public final void onClick(DialogInterface dialog, int which)
                        {
                            // Dismiss failures are only logged, so a dialog whose window is
                            // already gone does not crash the page.
                            if (dialog != null)
                            {
                                try
                                {
                                    dialog.dismiss();
                                }
                                catch (IllegalArgumentException ex) // catch IllegalArgumentException or BadTokenException
                                {
                                    Logger.printError(true, TAG, "Illegal Argument error");
                                }
                                catch (WindowManager.BadTokenException ex) // catch IllegalArgumentException or BadTokenException
                                {
                                    Logger.printError(true, TAG, "Bad Token error");
                                    return;
                                }
                            }
                        }
                    });
                builder.mTitle = getString(R.string.speaker_wlan_reconnect_title);
                builder.mMessage = getString(R.string.speaker_wlan_reconnect_content);
                builder.mPositiveButtonColor = R.color.speaker_delete;
                builder.setPositiveButton(R.string.IDS_common_ok,
                    new DialogInterface.OnClickListener()
                    {
                        @Override
                        public final void onClick(DialogInterface dialog, int which)
                        {
                            // Dismiss errors are logged and the reconnect flow continues.
                            if (dialog != null)
                            {
                                try
                                {
                                    dialog.dismiss();

                                }
                                catch (IllegalArgumentException ex) // catch IllegalArgumentException or BadTokenException
                                {
                                    Logger.printError(true, TAG, "Illegal Argument error");
                                }
                                catch (WindowManager.BadTokenException ex) // catch IllegalArgumentException or BadTokenException
                                {
                                    Logger.printError(true, TAG, "Bad Token error");
                                }
                            }

                            if (mDeviceEntity == null)
                            {
                                Logger.printLog(true, TAG, "mDeviceEntity == null");
                                return;
                            }
                            // Looks up the device type by product id. If it is found, the device
                            // setting guide starts; otherwise the app's main activity opens.
                            MainHelpEntity deviceInfo = HandDevicesManager.getInstance()
                                .findDeviceById(mDeviceEntity.getProdId());
                            if (deviceInfo != null)
                            {
                                StartDeviceSettingGuideActivityIntent intent = new StartDeviceSettingGuideActivityIntent(PhoenixWlanManageActivity.this);
                                // CLEAR_TOP with SINGLE_TOP brings an existing instance forward
                                // instead of stacking a new one.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.putDeviceEntity(deviceInfo);
                                startActivity(intent);
                            }
                            else
                            {
                                // 若找不到该品类设备则关到图鉴
                                Intent intent = new Intent();
                                // Same flags, so an existing main activity is reused.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                intent.setClassName(getPackageName(),
                                    "com.huawei.smarthome.activity.MainActivity");
                                startActivity(intent);
                            }
                            // 这里需要关闭当前页面和上一个页面
                            Activity mTaskActivity = ActivityStackManager.getInstance()
                                .getPreviousActivity();
                            // Without a previous activity this page stays open.
                            if (mTaskActivity == null)
                            {
                                Logger.warn(TAG,
                                    "getSecondActivity get null");
                                return;
                            }
                            // Closes both this page and the one under it in ActivityStackManager's
                            // stack, so Back does not return to the old device screens.
                            finish();
                            ActivityStackManager.getInstance()
                                .popActivity(mTaskActivity);
                            mTaskActivity.finish();
                        }
                    });
                if (TextUtils.equals("", "choose"))
                {
                    mDialog = builder.createItemChooser();
                }
                else
                {
                    mDialog = builder.create();
                }
            }
            // The window attributes are applied on every show, including when the dialog is
            // reused.
            ScreenLayoutUtils.setDialogAttributes(mDialog.getWindow(),
                this);
            mDialog.show();
        }
        else
        {
            Object[] args = {"other view."};
            Logger.writeToFile(TAG, Logger.joinArgs(args, "|"));
            Logger.info(TAG, args);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Dismissing here keeps a showing dialog from outliving its activity window.
        if (mDialog != null && mDialog.isShowing())
        {
            mDialog.dismiss();
        }
        if (mLoadDialog != null)
        {
            mLoadDialog.dismiss();
            // release memory
            mLoadDialog = null;
        }
        EventBus.unregisterAll(mEventCallback);
        // Clearing both callbacks means a reply that arrives after destruction has no switch
        // callback to notify.
        mWlanSwitchCallback = null;
        this.cmdSendCallback = null;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // isPressed limits commands to real user touches. The setChecked calls in handleResponse
        // and WlanSwitchCallback fire this listener without a press, so they do not resend.
        if (buttonView != null && buttonView.isPressed())
        {
            // Replaces any earlier pending callback; only the latest toggle's target state is
            // used.
            mWlanSwitchCallback = new WlanSwitchCallback(this, isChecked);
            JSONObject smartspeaker = new JSONObject();
            // Sends 1 for on and 0 for off. The reply passes through cmdSendCallback to
            // handleResponse, which calls this callback when it holds an errcode.
            smartspeaker.put("wlanSwitch",
                isChecked ? 1 : 0);
            sendCommand("smartspeaker", smartspeaker.toJSONString(),
                (byte)0, this.cmdSendCallback);
        }
    }

    /**
     * Holds the activity only weakly, so a late reply does not keep a finished page alive; once
     * the page is collected, the result is only logged.
     */
    static final class WlanSwitchCallback implements ResultCallback20
    {
        private WeakReference<PhoenixWlanManageActivity> mReference;
        private boolean targetState;

        WlanSwitchCallback(PhoenixWlanManageActivity activity, boolean targetState)
        {
            mReference = new WeakReference<>(activity);
            this.targetState = targetState;
        }

        @Override
        public final void onResult(int status, String message, Object object)
        {
            Object[] args = {"WlanSwitchCallback status = ", status};
            Logger.writeToFile(TAG, Logger.joinArgs(args, "|"));
            Logger.info(TAG, args);
            if (mReference == null)
            {
                return;
            }
            PhoenixWlanManageActivity activity = mReference.get();
            if (activity == null)
            {
                return;
            }
            // The result may arrive off the main thread, so view changes are posted to the UI
            // thread.
            activity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    if (activity.mLoadDialog != null)
                    {
                        activity.mLoadDialog.dismiss();
                        //释放内存
                        activity.mLoadDialog = null;
                    }
                    // Status 0 or -111 keeps the requested state. Any other status reverts it: for
                    // example, turning WLAN on and getting errcode 5 sets the switch back off.
                    if (status == 0 || status == -111)
                    {

                        activity.mWlanSwitchView.setChecked(targetState);
                        Object[] successArgs = {"Changed successfully"};
                        Logger.writeToFile(TAG, Logger.joinArgs(successArgs, "|"));
                        Logger.info(TAG, successArgs);
                    }
                    else
                    {
                        activity.mWlanSwitchView.setChecked(!targetState);
                        Logger.printLog(true, TAG,
                            "Changed Failure");
                    }
                }
            });
        }
    }
}
