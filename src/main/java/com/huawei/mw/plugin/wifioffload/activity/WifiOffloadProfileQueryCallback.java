package com.huawei.mw.plugin.wifioffload.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiOffloadProfileRequestEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WifiOffloadProfileResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifioffload.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Callback for the offload profile query; it builds an apply request for the selected Wi-Fi
 * network.
 */
final class WifiOffloadProfileQueryCallback implements ResponseCallback4 {
        final WifiOffloadActivity activity;

        WifiOffloadProfileQueryCallback(WifiOffloadActivity wifiOffloadActivity) {
            this.activity = wifiOffloadActivity;
        }

        @Override
        public final void onResponse(BaseEntityModel baseEntityModel) {
            // A response of any other type, or a non-zero error code, ends the wait with a failure
            // toast.
            if (!(baseEntityModel instanceof WifiOffloadProfileResponseEntityModel) || baseEntityModel.errorCode != 0) {
                this.activity.dismissWaitingDialogBase();
                ToastUtil.showShortToast(this.activity, R.string.IDS_common_settings_fail);
            } else if (baseEntityModel instanceof WifiOffloadProfileResponseEntityModel) {
                List ssids = ((WifiOffloadProfileResponseEntityModel) baseEntityModel).getSsids();
                WifiOffloadProfileRequestEntityModel wifiOffloadProfileRequestEntityModel = new WifiOffloadProfileRequestEntityModel();
                wifiOffloadProfileRequestEntityModel.setOperate(1);
                int i = 0;
                while (i < ssids.size()) {
                    Map map = (Map) ssids.get(i);
                    if (map != null) {
                        Object obj = map.get("WifiSsid");
                        // Only a String "WifiSsid" equal to the selected SSID matches, and the
                        // whole entry is wrapped under "SsidList".
                        if ((obj instanceof String) && CommonLibUtils.isEquals((String) obj, this.activity.selectedWifi.getWifiSsid())) {
                            Map hashMap = new HashMap();
                            hashMap.put("SsidList", ssids.get(i));
                            wifiOffloadProfileRequestEntityModel.setSsidList(hashMap);
                            break;
                        }
                        // If the non-null last entry does not match, no profile exists for the
                        // selected SSID, so nothing is applied.
                        if (i == ssids.size() - 1) {
                            String tag = WifiOffloadActivity.TAG;
                            this.activity.dismissWaitingDialogBase();
                            ToastUtil.showShortToast(this.activity, R.string.IDS_common_settings_fail);
                            return;
                        }
                    }
                    i++;
                }
                if (i >= ssids.size()) {
                    this.activity.dismissWaitingDialogBase();
                    ToastUtil.showShortToast(this.activity, R.string.IDS_common_settings_fail);
                    return;
                }
                // Sends the request built above, with the matched entry set as its SSID list.
                this.activity.setOffloadProfile(wifiOffloadProfileRequestEntityModel);
            }
        }
    }
