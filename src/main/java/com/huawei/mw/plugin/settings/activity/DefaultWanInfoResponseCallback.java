package com.huawei.mw.plugin.settings.activity;

import android.text.TextUtils;

import cafebabe.CommonUtil2;
import cafebabe.DeviceSupportUtil;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Fills the LAN settings screen from a default WAN info response. A response that is not a
 * DefaultWanInfoEntityModel, or has a nonzero errorCode, only passes null to updateWanInfoState;
 * no field is touched.
 */
final class DefaultWanInfoResponseCallback implements ResponseCallback4
{
    final LanSettingActivity activity;

    DefaultWanInfoResponseCallback(LanSettingActivity activity1)
    {
        activity = activity1;
    }

    @Override
    public final void onResponse(BaseEntityModel baseentitymodel)
    {
        // The start and end hooks run on the callback's thread. runOnUiThread queues the UI work
        // when called off the UI thread, so the end hook can run before the fields are filled.
        LanSettingActivity.handleWanInfoResponseStart(activity);
        if (!(baseentitymodel instanceof DefaultWanInfoEntityModel) || baseentitymodel.errorCode != 0)
        {
            activity.runOnUiThread(new Runnable() {

                @Override
                public final void run()
                {
                    LanSettingActivity.updateWanInfoState(activity, null);
                }
            });
        } else
        {
            // Stored before posting because the UI runnable reads the model back from the
            // activity, not from this callback.
            activity.defaultWanInfo = (DefaultWanInfoEntityModel)baseentitymodel;
            activity.runOnUiThread(new Runnable() {

                @Override
                public final void run()
                {
                    if (DeviceSupportUtil.isSmallSystemSupported())
                    {
                        activity.title.setMenuBtnVisible(false);
                    }
                    activity.pppoeUserNameEdit.setText(activity.defaultWanInfo.getUserName());
                    if (CommonUtil2.isSupportPassEncode())
                    {
                        // The real password is not shown when the device encodes it
                        if (TextUtils.isEmpty(activity.pppoeUserNameEdit.getText().toString()))
                        {
                            activity.pppoePasswordEdit.setText("");
                        } else
                        {
                            activity.pppoePasswordEdit.setText("********");
                        }
                    } else
                    {
                        activity.pppoePasswordEdit.setText(activity.defaultWanInfo.getPassword());
                    }
                    // Only connection types ending in "PPP_Routed" select PPPoE; every other type
                    // selects DHCP.
                    if (activity.defaultWanInfo.getConnectionType().endsWith("PPP_Routed"))
                    {
                        activity.dhcpRadioButton.setChecked(false);
                        activity.pppoeRadioButton.setChecked(true);
                    } else
                    {
                        activity.dhcpRadioButton.setChecked(true);
                        activity.pppoeRadioButton.setChecked(false);
                    }
                    LanSettingActivity.refreshWanTypeView(activity);
                    LanSettingActivity.showWanInfo(activity, activity.defaultWanInfo);
                    // Read after the radio buttons are set, so the pending flag is true exactly
                    // when DHCP is selected.
                    activity.isSwitchPending = activity.dhcpRadioButton.isChecked();
                    LanSettingActivity.updateWanInfoState(activity, activity.defaultWanInfo);
                }
            });
        }
        LanSettingActivity.handleWanInfoResponseEnd(activity);
    }
}
