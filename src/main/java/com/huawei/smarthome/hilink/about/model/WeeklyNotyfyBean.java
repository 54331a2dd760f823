/*
 * Notify payload for weekly reports: its text is a fixed string resource, and mac is the field
 * PushMessageDb matches when filtering weekly messages.
 */
package com.huawei.smarthome.hilink.about.model;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.smarthome.plugin_hilink_about.R;

public class WeeklyNotyfyBean extends NotifyBaseBean {
    public String mac = "";

    @Override // com.huawei.smarthome.hilink.about.model.NotifyBaseBean
    public String getNotifyMsg() {
        return App.getAppContext().getString(R.string.IDS_plugin_setting_weekly_report_notify);
    }
}
