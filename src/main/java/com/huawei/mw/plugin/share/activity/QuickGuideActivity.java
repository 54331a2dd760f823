/*
 * Quick-guide screen with two entries, both routed through this activity's onClick by view id. The
 * QR-code button opens InviteInstallActivity and the share button opens
 * ZeroTrafficInstallActivity. initView builds the texts and attaches the listeners. onResume shows
 * and enables the share button only for the local version; otherwise it makes it INVISIBLE,
 * keeping its layout space, and disables it.
 */
package com.huawei.mw.plugin.share.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.mw.plugin.share.R;

public class QuickGuideActivity extends HiLinkBaseActivity implements View.OnClickListener
{
    private RelativeLayout shareButton;

    private TextView shareInviteInstallText;

    private RelativeLayout shareQrCodeButton;

    @Override
    public void initComplete()
    {
    }

    @Override
    public void initView()
    {
        setContentView(R.layout.quick_guide);
        shareInviteInstallText = (TextView)findViewById(R.id.share_invite_install);
        String appName = getResources().getString(R.string.IDS_common_app_name);
        String title = (getResources().getString(R.string.IDS_main_menu_share_app_to_friend_smarthome));
        // Literal replacement rather than formatting: every "%s" becomes the app name, and any
        // other specifier such as "%1$s" is left as text.
        shareInviteInstallText.setText(title.replace("%s", appName));

        TextView connectWlanText = (TextView)findViewById(R.id.connect_wlan);
        // China gets a dedicated string used as is, while other regions get the generic string
        // passed through getMbbAdaptChineseString.
        if (App.isChinaCountry())
        {
            connectWlanText.setText(R.string.IDS_mbb_share_connect_same_network_local);
        }
        else
        {
            connectWlanText.setText(CommonLibUtils.getMbbAdaptChineseString(this.getString(R.string.IDS_plugin_share_connect_same_network)));
        }
        shareQrCodeButton = (RelativeLayout)findViewById(R.id.share_qr_code_btn);
        shareButton = (RelativeLayout)findViewById(R.id.share_share_btn);
        // Views missing from the layout are skipped below, so they simply get no click listener.
        View[] views = {shareQrCodeButton, shareButton};
        for (View item : views)
        {
            if (item != null)
            {
                item.setOnClickListener(this);
            }
        }

    }

    @Override
    public void onClick(View view)
    {
        // A null view is ignored, and unknown ids are only logged.
        if (view == null)
        {
            return;
        }
        if (view.getId() == R.id.share_qr_code_btn)
        {
            Intent intent2 = new Intent();
            // Each target is named by class within this package, so the activity is started
            // explicitly.
            intent2.setClassName(getPackageName(), InviteInstallActivity.class.getName());
            startActivity(intent2);
        }
        else if (view.getId() == R.id.share_share_btn)
        {
            Intent intent3 = new Intent();
            intent3.setClassName(getPackageName(), ZeroTrafficInstallActivity.class.getName());
            startActivity(intent3);
        }
        else
        {
            FileLogger.logWarn("QuickGuideActivity", "view.getId()", view.getId());
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if(CommonLibUtils.isLocalVerSion())
        {
            shareButton.setVisibility(View.VISIBLE);
            shareButton.setEnabled(true);
        }
        else
        {
            // Disabling as well as hiding keeps the invisible button from receiving clicks.
            shareButton.setVisibility(View.INVISIBLE);
            shareButton.setEnabled(false);
        }
    }
}
