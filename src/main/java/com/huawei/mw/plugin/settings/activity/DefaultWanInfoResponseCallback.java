package com.huawei.mw.plugin.settings.activity;

import android.text.TextUtils;
import android.view.View;

import cafebabe.CommonUtil2;
import cafebabe.DeviceSupportUtil;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Fills the LAN settings screen from a default WAN info response. A response that is not a
 * DefaultWanInfoEntityModel, or has a nonzero errorCode, only passes null to handleSmallSystemWanInfo;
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
        // Message 2 dismisses any waiting dialog and resets the retry count. The options are
        // unlocked last, on the UI thread, after the queued UI work, as loadDefaultWanInfo does.
        activity.handler.sendEmptyMessage(2);
        if (!(baseentitymodel instanceof DefaultWanInfoEntityModel) || baseentitymodel.errorCode != 0)
        {
            activity.runOnUiThread(new Runnable() {

                @Override
                public final void run()
                {
                    activity.handleSmallSystemWanInfo(null);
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
                    activity.pppoeInputLayout.setVisibility(activity.pppoeRadioButton.isChecked() ? View.VISIBLE : View.GONE);
                    activity.showVlanInfo(activity.defaultWanInfo);
                    // Read after the radio buttons are set, so the pending flag is true exactly
                    // when DHCP is selected.
                    activity.isSwitchPending = activity.dhcpRadioButton.isChecked();
                    activity.handleSmallSystemWanInfo(activity.defaultWanInfo);
                }
            });
        }
        activity.runOnUiThread(activity::enableConnectionOptions);
    }
}
