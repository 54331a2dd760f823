/*
 * Displays up to three guest Wi-Fi rows built from a multi-SSID settings model passed in the
 * launching intent, and blocks taps on rows whose band is switched off. initView reads the model
 * and wires the rows. initComplete then fetches the security settings, which supply the band
 * fallback used by getBandByIndex, and fills the rows either directly or, when ATP is supported,
 * after a guest status switch request handled by GuestStatusCallback. The band flags and the
 * status model are static, so all instances share them. A tap on an enabled band opens
 * HiLinkGuestnetworkLeftTimeActivity, and its -10 result rewrites that row's SSID text.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.DeviceState;
import cafebabe.FileLogger;
import cafebabe.ResponseCallback4;
import cafebabe.EntityService;
import cafebabe.GlobalCapabilityProvider;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiBasicSettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiMultiSecuritySettingsIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanGuestStatusSwitchSettingsIoEntityMode;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.util.Iterator;

public class HiLinkGuestnetworkManagerActivity extends HiLinkBaseActivity implements View.OnClickListener
{
    private static final String TAG = "HiLinkGuestnetworkManagerActivity";

    /**
     * Whether the 2.4G guest band may be opened. It starts true, is set false by initComplete
     * before an ATP status request, and is then set per entry by updateGuestStatusSwitch. Without
     * ATP support no shown path changes it, so it keeps its last value.
     */
    private static boolean is24GEnabled = true;

    /**
     * Same role as is24GEnabled for the 5G band, driven by the status entry whose index is "1".
     */
    private static boolean is5GEnabled = true;

    /**
     * Holds the last guest status switch response. GuestStatusCallback replaces it with an empty
     * model first, so a failed or mistyped response never reuses the model from an earlier call.
     */
    private static WlanGuestStatusSwitchSettingsIoEntityMode guestStatusSwitchModel;

    TextView titleTextView1, titleTextView2, titleTextView3;

    TextView ssidTextView1, ssidTextView2, ssidTextView3;

    LinearLayout guestLayout1, guestLayout2, guestLayout3;

    WifiMultiBasicSettingsIoEntityModel basicSettingsModel;

    WifiMultiSecuritySettingsIoEntityModel securitySettingsModel;

    EntityService entityClient = null;

    /**
     * Cancel action of the band-unavailable dialog; it only dismisses, and skips a null dialog.
     */
    private static DialogInterface.OnClickListener negativeButtonClick = new DialogInterface.OnClickListener()
    {
        @Override
        public final void onClick(DialogInterface dialog, int which)
        {
            if (dialog != null)
            {
                dialog.dismiss();
            }
        }
    };

    /**
     * Handles the guest status switch response by storing it and refreshing the band flags. When
     * refreshUi is set it also fills the guest rows from basicSettingsModel. initComplete passes
     * true for the first load, and onRestart passes false so that only the flags are refreshed.
     */
    final class GuestStatusCallback implements ResponseCallback4
    {
        private boolean refreshUi;

        private GuestStatusCallback(boolean refreshUi)
        {
            this.refreshUi = refreshUi;
        }

        @Override
        public final void onResponse(BaseEntityModel baseEntityModel)
        {
            guestStatusSwitchModel = new WlanGuestStatusSwitchSettingsIoEntityMode();
            // Only a response of the expected type with errorCode 0 replaces the empty
            // placeholder; anything else, including null, keeps the placeholder.
            if (baseEntityModel instanceof WlanGuestStatusSwitchSettingsIoEntityMode)
            {
                if (baseEntityModel.errorCode == 0)
                {
                    guestStatusSwitchModel = (WlanGuestStatusSwitchSettingsIoEntityMode) baseEntityModel;
                }
            }
            // Runs for every response, so the flags update even when the rows are not refilled.
            updateGuestStatusSwitch();

            // The guest network list is refreshed only when requested by the initial load
            if (refreshUi)
            {
                if ((basicSettingsModel != null) && (basicSettingsModel.getSsidList() != null))
                {
                    Iterator<WifiMultiBasicSettingsIoEntityModel> iterator = basicSettingsModel.getSsidList().iterator();

                    while (iterator.hasNext())
                    {
                        WifiMultiBasicSettingsIoEntityModel entityModel = iterator.next();
                        // Only entries flagged as guest networks get a row. Indexes 1 to 3 map to
                        // the three layouts, and any other index is logged and skipped.
                        if ( 1 == entityModel.getWifiIsGuestNetwork() )
                        {


                            if (1 == entityModel.getIndex()) {
                                guestLayout1.setVisibility(View.VISIBLE);
                                String ssid1 = entityModel.getWifiSsid();
                                // The SSID is shown only when wifiEnable is exactly "1"; any other
                                // value, including null, shows the off label instead.
                                if (!"1".equals(entityModel.getWifiEnable())) {
                                    ssidTextView1.setText(R.string.IDS_plugin_battery_waln_smartsaving_off);
                                } else {
                                    ssidTextView1.setText(ssid1);
                                }
                                // The title is the band followed by the guest subtitle. For
                                // example, index 1 resolving to "2.4GHz" gives "2.4G" plus the
                                // subtitle text. securitySettingsModel is already set at this
                                // point, because a refreshing callback is only created from the
                                // security response.
                                titleTextView1.setText(getBandByIndex(1) + getString(R.string.IDS_main_menu_subtitle_guest));
                            } else if (2 == entityModel.getIndex()) {
                                guestLayout2.setVisibility(View.VISIBLE);

                                String ssid2 = entityModel.getWifiSsid();
                                if (!"1".equals(entityModel.getWifiEnable())) {
                                    ssidTextView2.setText(R.string.IDS_plugin_battery_waln_smartsaving_off);
                                } else {
                                    ssidTextView2.setText(ssid2);
                                }
                                titleTextView2.setText(getBandByIndex(2) + getString(R.string.IDS_main_menu_subtitle_guest));
                            } else if (3 == entityModel.getIndex()) {
                                guestLayout3.setVisibility(View.VISIBLE);

                                String ssid3 = entityModel.getWifiSsid();
                                if (!"1".equals(entityModel.getWifiEnable())) {
                                    ssidTextView3.setText(R.string.IDS_plugin_battery_waln_smartsaving_off);
                                } else {
                                    ssidTextView3.setText(ssid3);
                                }
                                titleTextView3.setText(getBandByIndex(3) + getString(R.string.IDS_main_menu_subtitle_guest));
                            } else {
                                FileLogger.logInfo(TAG, "GuestWifi index error");
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps each status entry onto a flag: index "0" drives is24GEnabled, index "1" drives
     * is5GEnabled, and other indexes are logged. A flag turns false only when wifiEnable equals
     * "0"; any other value turns it true. With no list, or no entry for a band, the flag keeps its
     * prior value, which after initComplete's reset is false.
     */
    static void updateGuestStatusSwitch()
    {
        if ((guestStatusSwitchModel != null) && (guestStatusSwitchModel.getGuestStatusSwitchSettingList() != null))
        {
            Iterator<WlanGuestStatusSwitchSettingsIoEntityMode> iterator =
                    guestStatusSwitchModel.getGuestStatusSwitchSettingList().iterator();
            while (iterator.hasNext())
            {
                WlanGuestStatusSwitchSettingsIoEntityMode sigleGuestSatausSwitch = iterator.next();
                if (CommonLibUtils.isEquals(sigleGuestSatausSwitch.getIndex(),"0"))
                {
                    if (CommonLibUtils.isEquals(sigleGuestSatausSwitch.getWifiEnable(), "0"))
                    {
                        is24GEnabled = false;
                    }
                    else
                    {
                        is24GEnabled = true;
                    }
                }
                else if(CommonLibUtils.isEquals(sigleGuestSatausSwitch.getIndex(),"1"))
                {
                    if (CommonLibUtils.isEquals(sigleGuestSatausSwitch.getWifiEnable() ,"0"))
                    {
                        is5GEnabled = false;
                    }
                    else
                    {
                        is5GEnabled = true;
                    }
                }
                else
                {
                    FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs(
                            new Object[]{"sigleGuestSatausSwitch.index error"}));
                }
            }
        }
    }

    /**
     * Each row opens the left-time screen for its index unless its band is disabled, in which case
     * isBandDisabled has already shown the dialog. Ids other than the three rows are ignored.
     */
    @Override
    public void onClick(View view)
    {
        if (view == null)
        {
            return;
        }
        if (view.getId() == R.id.guest_network_layout1)
        {
            if (isBandDisabled(1))
            {
                return;
            }
            // The index extra tells the next screen which guest network to manage. The result is
            // told apart in onActivityResult by resultCode -10, not by this request code 0.
            Intent intent = new Intent();
            intent.putExtra("is_wifi_guest_network_more", true);
            intent.putExtra("is_wifi_guest_network_more_index", 1);
            intent.setClassName(getPackageName(), HiLinkGuestnetworkLeftTimeActivity.class.getName());
            startActivityForResult(intent, 0);
        }
        else if (view.getId() == R.id.guest_network_layout2)
        {
            if (isBandDisabled(2))
            {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("is_wifi_guest_network_more", true);
            intent.putExtra("is_wifi_guest_network_more_index", 2);
            intent.setClassName(getPackageName(), HiLinkGuestnetworkLeftTimeActivity.class.getName());
            startActivityForResult(intent, 0);
        }
        else if (view.getId() == R.id.guest_network_layout3)
        {
            if (isBandDisabled(3))
            {
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("is_wifi_guest_network_more", true);
            intent.putExtra("is_wifi_guest_network_more_index", 3);
            intent.setClassName(getPackageName(), HiLinkGuestnetworkLeftTimeActivity.class.getName());
            startActivityForResult(intent, 0);
        }
    }

    @Override
    public void onBackClick(View view)
    {
        onBackPressed();
    }

    private final DialogInterface.OnClickListener positiveButtonClick = new DialogInterface.OnClickListener()
    {
        @Override
        public final void onClick(DialogInterface dialog, int which)
        {
            if (dialog != null)
            {
                dialog.dismiss();
            }
            String targetUrl = null;
            if (HomeDeviceManager.isbLocal() || HomeDeviceManager.isShouldBeLocalIp())
            {
                targetUrl = "http://";
            }
            else
            {
                targetUrl = DeviceState.getBaseUrl();
            }
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl)));
        }
    };

    /**
     * Returns true and shows the matching dialog when the band resolved for index has its flag
     * off. Because getBandByIndex returns "5G" for anything that is not exactly "2.4GHz", an
     * unresolved band is checked against is5GEnabled.
     */
    private boolean isBandDisabled(int index)
    {
        if (!is24GEnabled && CommonLibUtils.isEquals(getBandByIndex(index), "2.4G"))
        {
            showBandUnavailableDialog(getResources()
                    .getString(R.string.IDS_plugin_guest_network_24G_not_available));
            return true;
        }
        else if (!is5GEnabled && CommonLibUtils.isEquals(getBandByIndex(index), "5G"))
        {
            showBandUnavailableDialog(getResources()
                    .getString(R.string.IDS_plugin_guest_network_5G_not_available));
            return true;
        }
        return false;
    }

    /**
     * Reuses the base activity's full-screen confirm dialog with Cancel and open-radio buttons.
     * The message is left-aligned only if the base has created mConfirmDialogBase.
     */
    private void showBandUnavailableDialog(String errorMsg)
    {
        createFullScreenDialog(errorMsg,
                getResources().getString(R.string.IDS_common_cancel),
                getResources().getString(R.string.IDS_plugin_guest_network_open_radio),
                negativeButtonClick, positiveButtonClick);
        if (mConfirmDialogBase != null)
        {
            mConfirmDialogBase.setMessageGravity(Gravity.LEFT);
        }
        showConfirmDialogBase();
    }

    /**
     * On returning to this screen, re-reads the guest switch states without touching the rows, so
     * band gating reflects any change. entityClient is assigned in initComplete, which must have
     * run before this.
     */
    @Override
    public void onRestart()
    {
        super.onRestart();
        if (GlobalCapabilityProvider.isAtpSupported())
        {
            entityClient.getWifiGuestStatusSwitchSettings(new GuestStatusCallback(false));
        }
    }

    /**
     * Must run before initComplete and its callbacks, since those write to the views found here
     * and read basicSettingsModel.
     */
    @Override
    public void initView()
    {
        setContentView(R.layout.guestnetwork__manager);
        setNavigationBarBlack();
        final Intent intent = getIntent();
        if (intent != null)
        {
            // Cleared first so that a missing or mistyped extra leaves it null; every reader
            // checks for null.
            basicSettingsModel = null;
            Object object = intent.getSerializableExtra(
                    "is_wifi_guest_network_model");
            if (object instanceof WifiMultiBasicSettingsIoEntityModel)
            {
                basicSettingsModel = (WifiMultiBasicSettingsIoEntityModel) object;
            }
        }

        titleTextView1 = (TextView) findViewById(R.id.guest_network_tv1);
        titleTextView2 = (TextView) findViewById(R.id.guest_network_tv2);
        titleTextView3 = (TextView) findViewById(R.id.guest_network_tv3);
        ssidTextView1 = (TextView) findViewById(R.id.guest_network_ssid_tv1);
        ssidTextView2 = (TextView) findViewById(R.id.guest_network_ssid_tv2);
        ssidTextView3 = (TextView) findViewById(R.id.guest_network_ssid_tv3);
        guestLayout1 = (LinearLayout) findViewById(R.id.guest_network_layout1);
        guestLayout2 = (LinearLayout) findViewById(R.id.guest_network_layout2);
        guestLayout3 = (LinearLayout) findViewById(R.id.guest_network_layout3);
        // All three rows share this activity's onClick, which tells them apart by view id.
        for (View view : new View[] { guestLayout1, guestLayout2, guestLayout3 })
        {
            view.setOnClickListener(this);
        }
    }

    /**
     * Resolves a guest network index to "2.4G" or "5G". It takes the first basic-settings entry
     * with that index and passes the entry's id to GlobalCapabilityProvider.getWifiSsid. When that
     * returns empty, it falls back to getWifiModeByIndex. Only the exact string "2.4GHz" yields
     * "2.4G"; everything else, including a null basic model, yields "5G". For example, index 2
     * with an empty lookup and a security mode mapping to "2.4GHz" gives "2.4G".
     */
    final String getBandByIndex(int index)
    {
        WifiMultiBasicSettingsIoEntityModel guestNetworkModel = null;
        String guestSsid = "";

        if (null != basicSettingsModel && basicSettingsModel.getSsidList() != null)
        {
            Iterator<WifiMultiBasicSettingsIoEntityModel> iterModel =
                    basicSettingsModel.getSsidList().iterator();
            while (iterModel.hasNext())
            {
                WifiMultiBasicSettingsIoEntityModel candidate = iterModel.next();
                if (null != candidate && index == candidate.getIndex())
                {
                    guestNetworkModel = candidate;
                    break;
                }
            }

            if (guestNetworkModel != null)
            {
                guestSsid = GlobalCapabilityProvider.getWifiSsid(guestNetworkModel.getId());
            }

            // The fallback also applies when no entry matched the index.
            if (TextUtils.isEmpty(guestSsid))
            {
                guestSsid = getWifiModeByIndex(index);
            }
        }

        if (TextUtils.equals("2.4GHz", guestSsid))
        {
            return "2.4G";
        }
        else
        {
            return "5G";
        }
    }

    /**
     * Returns the value mapped by GlobalCapabilityProvider.getWifiMode for the first security
     * entry that has this index and a non-null mode. It returns "" when the security response has
     * not arrived or no entry matches.
     */
    private String getWifiModeByIndex(int index)
    {
        if (null != securitySettingsModel && securitySettingsModel.getSsidList() != null)
        {
            for (WifiMultiSecuritySettingsIoEntityModel wifiGuestModel :
                    securitySettingsModel.getSsidList())
            {
                if (index == wifiGuestModel.getIndex() && wifiGuestModel.getWifiMode() != null)
                {
                    FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs(
                            new Object[]{"--index--", index, "--wifiMode--", wifiGuestModel.getWifiMode()}));
                    return GlobalCapabilityProvider.getWifiMode(wifiGuestModel.getWifiMode());
                }
            }
        }
        return "";
    }

    /**
     * Without data nothing is done, not even the super call. Only resultCode -10 is handled: the
     * returned model's entry for key_index sets that row to its SSID, or to the off label when the
     * entry is disabled or its SSID is empty.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (data == null)
        {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        "resultCode:".concat(String.valueOf(resultCode));
        if (resultCode == -10)
        {
            // Defaults to 0, which matches no row, so a missing index only logs an error.
            int index = data.getIntExtra("key_index", 0);
            WifiMultiBasicSettingsIoEntityModel model = null;
            Object obj = data.getSerializableExtra("key_model");
            if (obj instanceof WifiMultiBasicSettingsIoEntityModel)
            {
                model = (WifiMultiBasicSettingsIoEntityModel) obj;
            }

            String ssidTextGuest = "";
            String wifiEnable = "";
            boolean isEnable = false;
            // With no model or no matching entry, isEnable stays false and the row shows the off
            // label.
            if (model != null && model.getSsidList() != null)
            {
                Iterator<WifiMultiBasicSettingsIoEntityModel> iter = model.getSsidList().iterator();
                while (iter.hasNext())
                {
                    WifiMultiBasicSettingsIoEntityModel tempModel = iter.next();
                    if (index == tempModel.getIndex())
                    {
                        ssidTextGuest = tempModel.getWifiSsid();
                        wifiEnable = tempModel.getWifiEnable();
                        isEnable = "1".equals(wifiEnable);
                        break;
                    }
                }
            }
            // An entry whose wifiEnable is "1" but whose SSID is empty also shows the off label.
            if (!isEnable || "".equals(ssidTextGuest))
            {
                if (index == 1)
                {
                    ssidTextView1.setText(R.string.IDS_plugin_battery_waln_smartsaving_off);
                }
                else if (index == 2)
                {
                    ssidTextView2.setText(R.string.IDS_plugin_battery_waln_smartsaving_off);
                }
                else if (index == 3)
                {
                    ssidTextView3.setText(R.string.IDS_plugin_battery_waln_smartsaving_off);
                }
                else
                {
                    FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs(
                            new Object[]{"GuestWifi2 index error"}));
                }
            }
            else
            {
                if (index == 1)
                {
                    ssidTextView1.setText(ssidTextGuest);
                }
                else if (index == 2)
                {
                    ssidTextView2.setText(ssidTextGuest);
                }
                else if (index == 3)
                {
                    ssidTextView3.setText(ssidTextGuest);
                }
                else
                {
                    FileLogger.writeLog(Log.INFO,TAG, FileLogger.joinArgs(
                            new Object[]{"GuestWifi1 index error"}));
                }
            }
        }
    }

    /**
     * Starts the data flow by fetching the security settings, which getBandByIndex needs, before
     * any row title is built. A null, mistyped or failed response ends the flow and leaves the
     * rows untouched.
     */
    @Override
    public void initComplete()
    {
        entityClient = Entity.getCurrentImpl();
        entityClient.getWifiMultiSecuritySettings(new ResponseCallback4()
            {
                public final void onResponse(BaseEntityModel baseEntityModel)
                {
                    if (baseEntityModel == null)
                    {
                        return;
                    }
                    if (baseEntityModel instanceof WifiMultiSecuritySettingsIoEntityModel)
                    {
                        if (baseEntityModel.errorCode == 0)
                        {
                            securitySettingsModel =
                                    (WifiMultiSecuritySettingsIoEntityModel) baseEntityModel;

                            // With ATP, both flags are cleared before the status request, so both
                            // bands stay blocked until the switch states arrive.
                            // GuestStatusCallback with refreshUi true fills the rows later.
                            if (GlobalCapabilityProvider.isAtpSupported())
                            {
                                is24GEnabled = false;
                                is5GEnabled = false;
                                entityClient.getWifiGuestStatusSwitchSettings(new GuestStatusCallback(true));
                            }
                            else
                            {
                                // Without ATP, the rows are filled here by the same rules as in
                                // GuestStatusCallback, and the band flags keep their current
                                // values.
                                if ((basicSettingsModel != null)
                                        && (basicSettingsModel.getSsidList() != null))
                                {
                                    Iterator<WifiMultiBasicSettingsIoEntityModel> iterator =
                                            basicSettingsModel.getSsidList().iterator();

                                    while (iterator.hasNext())
                                    {
                                        WifiMultiBasicSettingsIoEntityModel entityModel = iterator.next();
                                        if (1 == entityModel.getWifiIsGuestNetwork()) {

                                            if (1 == entityModel.getIndex()) {
                                                guestLayout1.setVisibility(View.VISIBLE);
                                                String ssid1 = entityModel.getWifiSsid();
                                                if (!"1".equals(entityModel.getWifiEnable())) {
                                                    ssidTextView1.setText(R.string.IDS_plugin_battery_waln_smartsaving_off);
                                                } else {
                                                    ssidTextView1.setText(ssid1);
                                                }
                                                titleTextView1.setText(getBandByIndex(1)
                                                        + getString(R.string
                                                                .IDS_main_menu_subtitle_guest));
                                            } else if (2 == entityModel.getIndex()) {
                                                guestLayout2.setVisibility(View.VISIBLE);
                                                String ssid2 = entityModel.getWifiSsid();
                                                if (!"1".equals(entityModel.getWifiEnable())) {
                                                    ssidTextView2.setText(R.string.IDS_plugin_battery_waln_smartsaving_off);
                                                } else {
                                                    ssidTextView2.setText(ssid2);
                                                }
                                                titleTextView2.setText(getBandByIndex(2)
                                                        + getString(R.string
                                                                .IDS_main_menu_subtitle_guest));
                                            } else if (3 == entityModel.getIndex()) {
                                                guestLayout3.setVisibility(View.VISIBLE);
                                                String ssid3 = entityModel.getWifiSsid();
                                                if (!"1".equals(entityModel.getWifiEnable())) {
                                                    ssidTextView3.setText(R.string.IDS_plugin_battery_waln_smartsaving_off);
                                                } else {
                                                    ssidTextView3.setText(ssid3);
                                                }
                                                titleTextView3.setText(getBandByIndex(3)
                                                        + getString(R.string
                                                                .IDS_main_menu_subtitle_guest));
                                            } else {
                                                FileLogger.logInfo(TAG, "GuestWifi index error");
                                            }
                                        }
                                    }

                                }
                            }
                        }
                    }
                }
            });
    }
}
