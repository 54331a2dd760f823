/*
 * Router account management screen. The change-password row is shown only when the device
 * capability reports support, and the logout row only while the router is not registered. Tapping
 * a row opens the change-password activity or a confirmation dialog. Confirming sends a logout
 * request, clears stored info for the device's hashed serial number and dispatches app message
 * 190001. initComplete must have set requestEntity before a confirm can run.
 */
package com.huawei.smarthome.hilink.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DeviceInfoHolder;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.HomeCurrentDeviceUtils;
import cafebabe.Logger3;
import cafebabe.ResponseCallback3;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.DensityUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.user.UserLogoutBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

//账号管理
public class RouterAccountSettingActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "RouterAccountSettingActivity";

    /**
     * True from dialog show until either dialog button is pressed. It stops a second dialog from
     * stacking on repeated taps.
     */
    private boolean isShowDialog = false;
    private LinearLayout changeCipherLayout;
    private LinearLayout logoutLayout;
    private Entity requestEntity = null;

    @Override
    public void initView() {
        Logger3.writeLog(4, TAG, Logger3.joinArgs("initView"));
        setContentView(R.layout.activity_router_account_setting);
        changeCipherLayout = findViewById(R.id.account_setting_change_pwd);
        logoutLayout = findViewById(R.id.account_setting_logout);

        // A null capability model leaves the change-password row hidden.
        GlobalModuleSwitchIoEntityModel deviceCapability = GlobalCapabilityProvider.getDeviceCapability();
        boolean isSupportModifyPwd = false;
        if (deviceCapability != null) {
            isSupportModifyPwd = deviceCapability.isSupportModifyLoginPwd();
        }
        if (isSupportModifyPwd) {
            changeCipherLayout.setVisibility(View.VISIBLE);
        } else {
            changeCipherLayout.setVisibility(View.GONE);
        }
        // Logout is offered only when isRouterRegister() is false.
        if (!HomeCurrentDeviceUtils.isRouterRegister()) {
            logoutLayout.setVisibility(View.VISIBLE);
        } else {
            logoutLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initComplete() {
        // Stored for handleConfirmClick, which sets its request builder.
        requestEntity = Entity.getInstance();
        initListener();
    }

    private void initListener() {
        changeCipherLayout.setOnClickListener(this);
        logoutLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.account_setting_change_pwd) {
            jumpToChangeCipherActivity();
        } else if (id == R.id.account_setting_logout) {
            startLogout();
        }
    }

    private void jumpToChangeCipherActivity() {
        Logger3.writeLog(4, TAG, Logger3.joinArgs("jumpToChangeCipherActivity"));
        Intent intent = new Intent();
        // Builds the target from this app's package name and the class name rather than a class
        // reference.
        intent.setClassName(getPackageName(), RouterChangeCipherActivity.class.getName());
        startActivity(intent);
    }

    private void startLogout() {
        showLogoutDialog(this);
    }

    private void showLogoutDialog(Activity activity) {
        Logger3.writeLog(4, TAG, Logger3.joinArgs("showLogoutDialog"));
        // Skips showing a dialog for a null or finishing activity, which would have no valid
        // window.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (isShowDialog) {
            return;
        }
        final Dialog dialog = new Dialog(activity, R.style.Custom_Dialog_Style);
        View diaLayout = LayoutInflater.from(activity).inflate(R.layout.dialog_common_remind_ui, null);
        TextView mTvDialogMsg = diaLayout.findViewById(R.id.tv_dialog_common_msg);
        mTvDialogMsg.setText(R.string.IDS_account_setting_logout_content);
        TextView mTvDialogOk = diaLayout.findViewById(R.id.tv_dialog_common_ok);
        mTvDialogOk.setText(R.string.IDS_plugin_cloud_logout);
        mTvDialogOk.setTextColor(ContextCompat.getColor(RouterAccountSettingActivity.this,
                R.color.mbb_color_main_quality_bed));
        mTvDialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The logout runs before the dialog closes and the guard flag resets.
                handleConfirmClick();
                dialog.dismiss();
                isShowDialog = false;
            }
        });

        View mTvDialogCancel = diaLayout.findViewById(R.id.tv_dialog_common_cancel);
        mTvDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                isShowDialog = false;
            }
        });

        dialog.addContentView(diaLayout, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(diaLayout);
        // Back and outside taps cannot close the dialog, so isShowDialog is cleared only by its
        // two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window activityWindow = dialog.getWindow();
        // Window attributes are applied before show() so the first frame uses them.
        DensityUtils.setPickerDialogAttributes(activityWindow, activity);
        dialog.show();
        isShowDialog = true;
    }

    private void handleConfirmClick() {
        Logger3.writeLog(4, TAG, Logger3.joinArgs("handleConfirmClick"));
        // The response is not inspected; local cleanup below runs right after sending, whatever
        // the reply.
        ResponseCallback3 callback = new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
            }
        };
        requestEntity.requestBuilder = new UserLogoutBuilder();
        Entity.sendRequest(requestEntity.requestBuilder, callback);
        // Only with a known SHA-256 serial and a registered provider is the stored device info
        // cleared, keyed by that hash as a char array.
        if (CommonLibUtils.getSerialNumberSha256() != null) {
            char[] sn = CommonLibUtils.getSerialNumberSha256().toCharArray();
            if (DeviceInfoHolder.deviceInfoProvider != null) {
                DeviceInfoHolder.deviceInfoProvider.clearBySerialNumber(sn);
            }
        }
        App.getInstance();
        // Broadcasts message 190001 through the App dispatcher after logout is issued.
        App.dispatchMessage(190001);
    }
}
