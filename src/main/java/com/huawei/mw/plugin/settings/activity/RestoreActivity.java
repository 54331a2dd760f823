/*
 * Shows a screen with a switch for the device's restore setting and a button that starts a
 * restore. initView finds the views and wires the listeners. initComplete then loads the current
 * setting under a loading dialog and moves the switch to match. Each toggle of the switch is sent
 * to the device with setRestoreState. canChangeStatus and touch disabling block a second toggle
 * until the first request's callback arrives. A failed write flips the switch back and shows a
 * toast.
 */
package com.huawei.mw.plugin.settings.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cafebabe.ResponseCallback3;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.model.RestoreStateIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

/**
 * desc:恢复画面init
 */
public class RestoreActivity extends ShortcutActivity {
    /**
     * 备份开关当前是否可以切换状态
     */
    private boolean canChangeStatus = true;
    /**
     * 备份按钮
     */
    private SlipButtonView backupSwitch;
    /**
     * 恢复按钮
     */
    private Button restoreButton;
    /**
     * 说明document1
     */
    private TextView tipText1;
    /**
     * 说明document2
     */
    private TextView tipText2;

    /**
     * init
     */
    @Override
    public void initView() {
        // Prefixes both tips with "* " so they read as bullet notes, for example "* " plus the
        // text of tip1.
        setContentView(R.layout.device_restore_home);
        mContext = this;
        tipText1 = findViewById(R.id.tx_restore_tip1);
        tipText1.setText("* " + getString(R.string.IDS_plugin_settings_retain_config_tip1));
        tipText2 = findViewById(R.id.tx_restore_tip2);
        tipText2.setText("* " + getString(R.string.IDS_plugin_settings_retain_config_tip2));
        // Resets the guard so a fresh view never starts locked, even if a previous request never
        // answered.
        canChangeStatus = true;
        backupSwitch = findViewById(R.id.backup_switch);
        backupSwitch.setOnChangedListener(backupSwitchListener);
        restoreButton = findViewById(R.id.id_restore_bt);
        restoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button does no restore work itself; it only posts message 13 to the
                // inherited messageHandler.
                RestoreActivity.this.messageHandler.sendEmptyMessage(13);
            }
        });
    }

    /**
     * 初始化画面通信完成
     */
    @Override
    public void initComplete() {
        showLoadingDialog();
        // 获取恢复出厂配置信息
        entityService.getRestoreState(new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel entityModel) {
                RestoreActivity.this.dismissLoadingDialog();
                // Defaults to checked, so an error code, a null response or an unexpected model
                // type all leave the switch shown as on.
                boolean checkState = true;
                if ((entityModel instanceof RestoreStateIoEntityModel) && entityModel.errorCode == 0) {
                    RestoreStateIoEntityModel restoreStateModel = (RestoreStateIoEntityModel) entityModel;
                    checkState = restoreStateModel.isEnable();
                    "get restore state = ".concat(String.valueOf(checkState));
                }
                RestoreActivity.this.backupSwitch.setChecked(checkState);
            }
        });
    }

    /**
     * custom title有悬浮框点击
     */
    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        // When not local, the remote exit dialog opens unless a confirm dialog is already showing,
        // so it never stacks on top of one.
        if (!HomeDeviceManager.isbLocal()) {
            if (this.mConfirmDialogBase == null || !this.mConfirmDialogBase.isShowing()) {
                showRemoteExitDialog();
            }
        } else {
            if (this.mConfirmDialogBase != null && this.mConfirmDialogBase.isShowing()) {
                this.mConfirmDialogBase.dismiss();
            }
            // Once local again, any open confirm dialog is closed and the restore state is fetched
            // anew through initComplete.
            initComplete();
        }
    }

    private SlipButtonView.OnChangedListener backupSwitchListener = new SlipButtonView.OnChangedListener() {
        @Override
        public void onChanged(final boolean checkState) {
            "----mBackupSwitch onChanged stauts:".concat(String.valueOf(checkState));
            // Drops toggles that arrive while a previous setRestoreState call is still pending.
            if (!canChangeStatus) {
                "is Changing..., return: ".concat(String.valueOf(checkState));
                return;
            }
            // Locks the switch before the request; the callback always unlocks it, whatever the
            // result.
            canChangeStatus = false;
            backupSwitch.setEnableTouch(false);
            showLoadingDialog();
            RestoreStateIoEntityModel restoreStateModel = new RestoreStateIoEntityModel();
            restoreStateModel.setEnable(checkState);
            // 修改恢复出厂配置的状态
            entityService.setRestoreState(restoreStateModel, new ResponseCallback3() {

                @Override
                public void onResponse(BaseEntityModel entityModel) {
                    RestoreActivity.this.dismissLoadingDialog();
                    canChangeStatus = true;
                    backupSwitch.setEnableTouch(true);
                    if ((entityModel != null) && (entityModel.errorCode == 0)) {
                        backupSwitch.setChecked(checkState);
                        "change restore state ok! checkState = ".concat(String.valueOf(checkState));
                    } else {
                        // Reverts to the value before the toggle; for example, turning the switch
                        // on when the request fails puts it back off and shows the error toast.
                        backupSwitch.setChecked(!checkState);
                        "change restore state error! restore checkState = ".concat(String.valueOf(!checkState));
                        ToastUtil.showShortToast(mContext, mContext.getString(R.string.IDS_plugin_settings_retain_config_error_1));
                    }
                }
            });
        }
    };
}
