/*
 * Base for speaker pages that consume UPnP reports. While registered, its listener hands non-empty
 * "upnp" payloads to the subclass's handleUpnpData, and on a disconnect event it shows an offline
 * toast and closes the page. The listener is registered in onStart and removed in onDestroy.
 */
package com.huawei.app.devicecontrol.activity.devices.phoenixspeaker;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cafebabe.EventBus;
import cafebabe.Logger;

import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.devicecontrol.R;

public abstract class UpnpBaseActivity extends PhoenixBaseActivity
{
    private static final String TAG = UpnpBaseActivity.class.getSimpleName();

    private EventBus.EventListener mEventCallback = new EventBus.EventListener()
    {
        @Override
        public void onEvent(EventBus.Event2 event)
        {
            // Events without an action or an intent are logged and dropped before any dispatch.
            if (event == null)
            {
                Logger.printLog(true, TAG, "EventBusCallback event is null");
                return;
            }
            String action = event.mAction;
            Logger.printLog(true, TAG, "EventBusCallback :", action);
            if (TextUtils.isEmpty(action))
            {
                Logger.printLog(true, TAG, "EventBusCallback action is null");
                return;
            }
            Intent intent = event.mIntent;
            if (intent == null)
            {
                Logger.printLog(true, TAG, "EventBusCallback intent is null");
                return;
            }
            int actionStatus = -1;
            // Each case value is backed by an equals check, so only the exact disconnect or UPnP
            // action sets actionStatus; anything else is logged as another event.
            switch (action.hashCode())
            {
                case 107240349:
                    if (action.equals("phoenix_ble_unconnect"))
                    {
                        actionStatus = 0;
                    }
                    break;
                case 1826589261:
                    if (action.equals("phoenix_upnp"))
                    {
                        actionStatus = 1;
                    }
                    break;
                default:
                    break;
            }
            switch (actionStatus)
            {
                case 0:
                    // Device disconnected: tell the user and close the page.
                    ToastUtil.showAppShortToast(UpnpBaseActivity.this.getString(R.string.common_device_offline_title));
                    UpnpBaseActivity.this.finish();
                    break;
                case 1:
                    SafeIntent safeIntent = new SafeIntent(intent);
                    String upnpEventData = safeIntent.getStringExtra("upnp");
                    // Empty payloads never reach the subclass.
                    if (TextUtils.isEmpty(upnpEventData))
                    {
                        Logger.printLog(true, TAG, "EventBusCallback data is null");
                        return;
                    }
                    UpnpBaseActivity.this.handleUpnpData("upnp", upnpEventData);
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
     * Called with service "upnp" and non-empty data from the event listener.
     */
    protected abstract void handleUpnpData(String service, String data);

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Registration happens in onStart, so the listener is active each time the page becomes
        // visible.
        EventBus.register(this.mEventCallback, 1, "phoenix_upnp", "phoenix_ble_unconnect");
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Removes every registration of the listener when the page is destroyed.
        if (this.mEventCallback != null)
        {
            EventBus.unregisterAll(this.mEventCallback);
        }
    }
}
