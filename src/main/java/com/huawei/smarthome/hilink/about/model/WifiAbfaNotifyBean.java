/*
 * Notify payload for a blocked Wi-Fi device: the text joins the MAC label, blockMac and the block
 * message as "label : mac, block text"; time is not part of the text.
 */
package com.huawei.smarthome.hilink.about.model;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.smarthome.plugin_hilink_about.R;

public class WifiAbfaNotifyBean extends NotifyBaseBean {
    public String blockMac = "";
    public String time = "";

    @Override // com.huawei.smarthome.hilink.about.model.NotifyBaseBean
    public String getNotifyMsg() {
        return App.getAppContext().getString(R.string.IDS_plugin_wifiuser_mac_address) + " : " + this.blockMac + ", " + App.getAppContext().getString(R.string.IDS_plugin_safe_notify_content_block);
    }
}
