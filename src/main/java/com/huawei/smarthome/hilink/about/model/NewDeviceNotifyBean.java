/*
 * Describes a new-device-access notification whose message combines a display name for the device
 * with the Wi-Fi ssid. The display name is looked up by MacLogoUtils using the inherited
 * deviceName, and the raw deviceName is used when that lookup yields no name.
 */
package com.huawei.smarthome.hilink.about.model;

import android.content.Context;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.MacLogoUtils;
import com.huawei.hilinkcomp.common.lib.utils.StringUtils;
import com.huawei.smarthome.plugin_hilink_about.R;

/**
 * The new device access notification bean.
 *
 */
public class NewDeviceNotifyBean extends NotifyBaseBean {
    private static final String TAG = NewDeviceNotifyBean.class.getSimpleName();

    /**
     * ssid and mac start as empty strings when the JSON parsing does not fill them.
     */
    private String ssid = "";

    private String mac = "";

    /**
     * Get host name.
     *
     * @return host name
     */
    public String getHostName() {
        // deviceName is passed as the MAC key for the logo and name lookup.
        MacLogoUtils.MacLogoData logo = MacLogoUtils.getParserLogoNameByMac(App.getAppContext(), this.deviceName);
        // A null result or an empty name falls back to the raw deviceName.
        if (logo == null || StringUtils.isEmpty(logo.getName())) {
            return deviceName;
        } else {
            return logo.getName();
        }
    }

    /**
     * Get the wifi ssid.
     *
     * @return String
     */
    public String getSsid() {
        return ssid;
    }

    /**
     * Get mac address.
     *
     * @return String
     */
    public String getRouterMac() {
        return mac;
    }

    @Override
    public String getNotifyMsg() {
        Context context = App.getAppContext();
        // Without an application context the message is an empty string.
        if (context == null) {
            return "";
        }
        return context.getString(R.string.IDS_plugin_setting_new_device_notify, getHostName(), getSsid());
    }
}
