/*
 * Shows an IPv6 on/off switch and keeps it in step with the device. Once setup is done, a change
 * listener is attached and the current state is read. Toggling the switch shows a loading dialog
 * and sends a set request; if that request fails, the switch goes back to where it was. Both
 * requests first store their builder in the shared Entity singleton's currentBuilder, and switch
 * updates are posted through runOnUiThread. When the float hint hides, a remote connection leads
 * to the remote-exit dialog, while a local one closes any open confirm dialog and reads the state
 * again.
 */
package com.huawei.smarthome.hilink.activity;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.Ipv6SettingBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.Ipv6EntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

/**
 * Screen for reading and switching the IPv6 setting.
 */
public class Ipv6SettingActivity extends HiLinkBaseActivity {
    private static final String TAG = Ipv6SettingActivity.class.getSimpleName();
    /**
     * Value of getEnable() that means IPv6 is on; any other value shows the switch as off.
     */
    private static final int IPV6_ENABLED = 1;

    private SlipButtonView ipv6SettingSlipButton;

    /**
     * Shared singleton whose currentBuilder is overwritten by each request here before it is sent.
     */
    private Entity entity = Entity.getInstance();

    @Override
    public void initView() {
        setContentView(R.layout.ipv6_setting);
        ipv6SettingSlipButton = (SlipButtonView) findViewById(R.id.ipv6_setting_switch_button);
    }

    @Override
    public void initComplete() {
        initButtonListener();
        getIpv6Status();
    }

    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        // Remote case: the exit dialog is shown only if no confirm dialog is already up, so a
        // second one is never stacked on top.
        if (!HomeDeviceManager.isbLocal()) {
            if (mConfirmDialogBase == null || !mConfirmDialogBase.isShowing()) {
                showRemoteExitDialog();
            }
        } else {
            if (mConfirmDialogBase != null && mConfirmDialogBase.isShowing()) {
                mConfirmDialogBase.dismiss();
            }
            getIpv6Status();
        }
    }

    private void initButtonListener(){
            ipv6SettingSlipButton.setOnChangedListener(new SlipButtonView.OnChangedListener() {

                @Override
                public void onChanged(boolean checkState) {
                    // The loading dialog stays up until handleIpv6Setting dismisses it when the
                    // response arrives.
                    showLoadingDialog();
                    setIpv6Status(checkState);
                }
            });
    }

    //修改ipv6开关
    private void setIpv6Status(final boolean status) {
        ResponseCallback4 responseCallback = new ResponseCallback4() {

            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                handleIpv6Setting(baseEntityModel);
                // status is the position the user moved to, so !status restores the old one; for
                // example, turning the switch on and failing sets it back to off.
                if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                    updateSlipButtonStatus(!status);
                }
            }
        };
        // A builder made with a status flag writes the setting; the no-argument builder in
        // getIpv6Status reads it.
        entity.currentBuilder = new Ipv6SettingBuilder(status);
        Entity.sendRequestDirect(entity.currentBuilder, responseCallback);
    }

    private void handleIpv6Setting(BaseEntityModel baseEntityModel) {
        dismissLoadingDialog();
        // A null model or a nonzero errorCode counts as failure. The switch is reset to its
        // previous position by the response callback in setIpv6Status.
        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
            ToastUtil.showShortToast(this, R.string.edit_double_save_failed);
            return;
        }
        Integer.valueOf(baseEntityModel.errorCode);
    }

    private void getIpv6Status() {
        ResponseCallback4 responseCallback = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                // Only a successful Ipv6EntityModel moves the switch; any other response leaves it
                // in its current position.
                if ((baseEntityModel instanceof Ipv6EntityModel) && baseEntityModel.errorCode == 0) {
                    Ipv6EntityModel ipv6EntityModel = (Ipv6EntityModel) baseEntityModel;
                    Integer.valueOf(ipv6EntityModel.getEnable());
                    boolean status = ipv6EntityModel.getEnable() == IPV6_ENABLED;
                    updateSlipButtonStatus(status);
                }
            }
        };
        entity.currentBuilder = new Ipv6SettingBuilder();
        Entity.sendRequest(entity.currentBuilder, responseCallback);
    }

    private void updateSlipButtonStatus(final boolean status) {
        // setChecked touches the view, so the change is posted to the UI thread rather than made
        // inside the callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ipv6SettingSlipButton.setChecked(status);
            }
        });
    }
}
