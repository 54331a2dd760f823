/*
 * A popup menu of device actions shown over an activity, with the popup itself acting as the click
 * listener for its items. The settings item retargets the caller's intent to the accessory
 * settings activity, adds the stored firmware version and starts that activity for a result.
 * Delete and FAQ broadcast an Event locally, and the club item opens a forum page built from a
 * stored domain. Most clicks end by dismissing the popup, but a club click with no stored domain
 * returns before that. The constructor's two flags decide which of the club, delete line and FAQ
 * views are shown.
 */
package cafebabe;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.event.Event;

public final class DeviceMorePopup extends PopupWindow implements View.OnClickListener {
    /**
     * Host activity, used for the package name and to start the settings, dial and browser
     * activities.
     */
    private Activity activity;

    /**
     * The caller's own intent object. The settings click changes its class, flags and extras in
     * place.
     */
    private Intent intent;

    @Override
    public final void onClick(View view) {
        String domain = "";
        int id = view.getId();
        if (id == R.id.device_settings) {
            Intent start = this.intent;
            if (start != null) {
                try {
                    // The intent must carry a "mac" extra, because replace is called on it
                    // directly.
                    String recordMac = start.getStringExtra("mac");
                    this.intent.setClassName(this.activity.getPackageName(), "com.huawei.app.devicecontrol.activity.devices.AccessoryDeviceSettingActivity");
                    // If the settings activity is already in the task, CLEAR_TOP removes the
                    // activities above it and SINGLE_TOP hands this intent to that instance
                    // instead of creating a new one.
                    this.intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Intent settingsIntent = this.intent;
                    // The firmware version is stored under a hash of the MAC with its colons
                    // removed, with "" when nothing is stored. It is cached in the static
                    // DeviceInfo9.swVersion before being passed as an extra.
                    DeviceInfo9.swVersion = DomainCache.getDomainFromPrefs(HashUtil.digest(recordMac.replace(":", ""), ""));
                    Logger5.logInfo("DeviceInfo", "sw version is " + DeviceInfo9.swVersion);
                    settingsIntent.putExtra("FirmwareVersion", DeviceInfo9.swVersion);
                    // The host activity receives the result under request code 20.
                    this.activity.startActivityForResult(this.intent, 20);
                } catch (ActivityNotFoundException e) {
                    Logger5.logError("popwindow", "device_settings not found");
                }
            }
        } else if (id == R.id.delete_device) {
            // Deletion does not happen here. An Event with code 24576 is broadcast locally in the
            // "KEY_EVENT" extra, for a receiver registered for "KEY_ACTION" to act on.
            Event event = new Event<>(24576);
            Intent deleteIntent = new Intent("KEY_ACTION");
            deleteIntent.putExtra("KEY_EVENT", event);
            LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(deleteIntent);
        } else if (id == R.id.telephone_hotline) {
            try {
                Intent dialIntent = new Intent("android.intent.action.DIAL");
                dialIntent.setData(Uri.parse("tel:" + "5550100"));
                this.activity.startActivity(dialIntent);
            } catch (ActivityNotFoundException e) {
                Logger5.logError("popwindow", "ActivityNotFoundException");
            }
        } else if (id == R.id.faq) {
            // Same broadcast pattern as delete, but with event code 24579.
            Event faqEvent = new Event<>(24579);
            Intent faqIntent = new Intent("KEY_ACTION");
            faqIntent.putExtra("KEY_EVENT", faqEvent);
            LocalBroadcastManager.getInstance(AppGlobals.application).sendBroadcast(faqIntent);
        } else if (id == R.id.club) {
            Logger5.logError("popwindow", "jump to club");
            try {
                Context context = AppGlobals.application;
                if (context == null) {
                    Logger5.logError("SharedPreferenceUtils", "hostContext is null");
                } else {
                    // The domain preferences are opened on the club click. Mode 0 is private.
                    SharedPreferences prefs = context.getSharedPreferences("ailife_domains", 0);
                    if (prefs == null) {
                        Logger5.logError("SharedPreferenceUtils", "mSmartHomeSharePrefs is null");
                    } else {
                        domain = prefs.getString("domain_ailife_forum_logout", "");
                    }
                }
                // A null context, null preferences or no stored domain all leave domain empty, and
                // the click then ends here without dismissing the popup.
                if (TextUtils.isEmpty(domain)) {
                    return;
                }

                // The fixed page path is appended to the stored domain as it is, with no separator
                // added, and the result is opened with ACTION_VIEW.
                String baseUrl = domain + "/forum-4296-1.html";
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(baseUrl));
                this.activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Logger5.logError("popwindow", "club ActivityNotFoundException");
            }
        }
        dismiss();
    }

    public DeviceMorePopup(Activity activity, Intent deviceIntent, boolean isSupplier, boolean isCanServe) {
        super(activity);
        this.activity = activity;
        this.intent = deviceIntent;
        // -2 is WRAP_CONTENT, so the popup takes the size of the inflated menu.
        setHeight(-2);
        setWidth(-2);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));

        View contentView = LayoutInflater.from(activity).inflate(R.layout.more_info, null, false);
        contentView.findViewById(R.id.device_settings).setOnClickListener(this);
        contentView.findViewById(R.id.delete_device).setOnClickListener(this);
        View clubTxt = contentView.findViewById(R.id.club);
        clubTxt.setOnClickListener(this);
        View deleteLine = contentView.findViewById(R.id.delete_device_line);
        View serviceTxt = contentView.findViewById(R.id.faq);
        serviceTxt.setOnClickListener(this);
        setContentView(contentView);

        // When service is available, the supplier flag shows or hides the delete line and club
        // together, and FAQ is hidden. Otherwise club is hidden and FAQ is shown, and the delete
        // line keeps its visibility from the layout.
        if (isCanServe) {
            if (isSupplier) {
                deleteLine.setVisibility(View.VISIBLE);
                clubTxt.setVisibility(View.VISIBLE);
            } else {
                deleteLine.setVisibility(View.GONE);
                clubTxt.setVisibility(View.GONE);
            }
            serviceTxt.setVisibility(View.GONE);
        } else {
            clubTxt.setVisibility(View.GONE);
            serviceTxt.setVisibility(View.VISIBLE);
        }
    }
}
