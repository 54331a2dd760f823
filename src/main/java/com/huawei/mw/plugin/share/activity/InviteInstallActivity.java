/*
 * Shows a screen for sharing the app, with the app name filled into its title and QR-code caption,
 * plus a zero-traffic invite button. That button is shown only when
 * CommonLibUtils.isLocalVerSion() is true, and this is rechecked on each resume. Tapping it builds
 * a custom confirmation dialog from wifi_hot_dialog_layout. Its OK button dismisses the dialog and
 * jumps to ZeroTrafficInstallActivity, while cancel only dismisses it. The listener set in
 * initComplete relies on noTrafficInviteButton having been found by initView. The dialog is kept
 * in a field so a configuration change can re-adjust it for big screens.
 */
package com.huawei.mw.plugin.share.activity;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.BigScreenUtil;
import com.huawei.mw.plugin.share.R;

public class InviteInstallActivity extends HiLinkBaseActivity
{
    private CustomTitle mTitle;

    /**
     * A new dialog is created on every invite tap. It stays null until the first tap and is handed
     * to adjustBigScreenDialog on each configuration change.
     */
    AlertDialog installDialog;

    private Button noTrafficInviteButton;

    @Override
    public void initComplete()
    {
        // 添加邀请按钮
        noTrafficInviteButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The dialog is shown before its window gets the custom view. Setting the content
                // after show() means the dialog's own layout, installed when it shows, does not
                // replace it.
                installDialog = new AlertDialog.Builder(InviteInstallActivity.this, R.style.AlertDialogTheme)
                        .create();
                installDialog.show();
                Window window = installDialog.getWindow();
                // With no window the handler stops here, leaving the just-shown dialog without
                // custom content or button listeners.
                if (window == null)
                {
                    return;
                }
                View contentView = LayoutInflater.from(InviteInstallActivity.this)
                        .inflate(R.layout.wifi_hot_dialog_layout, null);
                window.setContentView(contentView);
                TextView alertCaption = (TextView)contentView.findViewById(R.id.interrupt_wlan_connection);
                alertCaption.setText(CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_setting_aphot_wifi_hot_tip)));
                TextView title = (TextView)contentView.findViewById(R.id.hot_spot_title);
                title.setText(CommonLibUtils.getMbbAdaptChineseString(getString(R.string.IDS_plugin_setting_aphot_wifi_hot_title)));
                // Captured as final so the nested OK listener can pass the activity to
                // jumpActivity.
                final InviteInstallActivity activity = InviteInstallActivity.this;

                RelativeLayout layout = (RelativeLayout)contentView.findViewById(R.id.wifi_hot_dialog_layout);
                // 适配平板横屏提示框居中
                if (DensityUtils.isPadLandscapeMode(activity))
                {
                    layout.setGravity(Gravity.CENTER);
                }
                DisplayMetrics metrics = new DisplayMetrics();
                Display display = activity.getWindowManager().getDefaultDisplay();
                display.getMetrics(metrics);

                // The width starts as the full display width from getSize and is overwritten only
                // in the big-screen case below.
                android.view.WindowManager.LayoutParams layoutParams = window.getAttributes();
                Point size = new Point();
                display.getSize(size);

                // On a spread big screen or a tablet in landscape, the dialog takes half the
                // screen width. For example, widthPixels 2200 gives 1100 px, with the fraction
                // truncated by the int cast.
                if (BigScreenUtil.isScreenSpreaded(activity) || DensityUtils.isPadLandscapeMode(activity))
                {
                    size.x = (int)(metrics.widthPixels * 0.5);
                }
                layoutParams.width = size.x;
                window.setAttributes(layoutParams);

                // Both buttons dismiss the same installDialog field, so they always close the
                // dialog created by this tap.
                Button cancelBtn = (Button)contentView.findViewById(R.id.button_cancle);
                Button okBtn = (Button)contentView.findViewById(R.id.button_ok);
                cancelBtn.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        installDialog.dismiss();
                    }
                });

                okBtn.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        installDialog.dismiss();
                        jumpActivity(activity, ZeroTrafficInstallActivity.class, false);

                    }
                });

            }
        });
    }

    @Override
    public void initView()
    {

        setContentView(R.layout.invite_install_layout);
        //设置标题
        mTitle = findViewById(R.id.invite_custom_title);
        String appName = getString(R.string.IDS_common_app_name);
        // The title string takes the app name as its format argument.
        String titleLabel = getString(R.string.IDS_main_menu_share_app_to_friend_smarthome, appName);
        mTitle.setTitleLabel(titleLabel);
        noTrafficInviteButton = findViewById(R.id.no_traffic_invite);
        TextView consumerQrcodeInfo = findViewById(R.id.consumer_qrcode_info);
        // The caption is formatted the same way, with the app name as the argument.
        String qrcodeInfo =
            getString(R.string.IDS_plugin_setting_direct_download_smarthome,
                getString(R.string.IDS_common_app_name));
        consumerQrcodeInfo.setText(qrcodeInfo);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Runs on every resume, so the invite button follows the current version state each time
        // the screen returns to the foreground.
        if (CommonLibUtils.isLocalVerSion())
        {
            noTrafficInviteButton.setVisibility(View.VISIBLE);
        }
        else
        {
            noTrafficInviteButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // Re-adjusts the most recently created dialog for the new screen layout. installDialog is
        // still null if the invite button was never tapped.
        BigScreenUtil.adjustBigScreenDialog(installDialog, this);
    }
}
