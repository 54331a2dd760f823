/*
 * Lets the user choose between two communication modes on the connected device, stored as 0 (the
 * hs option) and 1 (the hsa option), and writes the choice back. initView binds the views and
 * hides the title's menu button. initComplete then fetches the mode limit, which can hide the hsa
 * option, and the current mode, which checks the matching radio button. Taps update selectedMode,
 * and mode 1 is taken only after a confirmation dialog. updateMenuButton shows the menu button
 * only while selectedMode differs from currentMode, and onBackPressed uses that visibility to ask
 * before leaving with an unsaved change; onSaveClick sends selectedMode to the device.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetModeInfoIoEntityMode;
import com.huawei.hilinkcomp.hilink.entity.entity.model.NetModeLimitIoEntityMode;
import com.huawei.mw.plugin.settings.R;

public class CommunicationModeActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "CommunicationModeActivity";

    RadioButton hsaModeRadioButton;
    RadioButton hsModeRadioButton;
    private LinearLayout hsModeLayout;
    private LinearLayout hsaModeLayout;
    private View hsaModeLine;
    private CustomTitle mTitle;
    private HiLinkRequestApi mEntity;
    Context mContext;
    NetModeInfoIoEntityMode netModeInfo;
    /**
     * Mode reported by the device. It stays -1 until requestNetModeInfo succeeds, so until then
     * any tap counts as a change in updateMenuButton.
     */
    int currentMode = -1;
    /**
     * Mode the user has picked: 0, 1, or -1 while the device mode is unknown and nothing has been
     * tapped. onSaveClick sends this value.
     */
    int selectedMode = -1;
    /**
     * Blocks a second save request while one is in flight. It is set true in initComplete and
     * again in each save callback.
     */
    boolean canSave = false;
    /**
     * Limit flag passed by the caller under "isModeLimitOpen". A value of -1 means none was
     * passed, and the limit must then be fetched from the device.
     */
    private int modeLimitOpen = -1;

    /**
     * Confirms mode 1. Only here does selectedMode become 1, and the menu button is then
     * recomputed against currentMode.
     */
    private DialogInterface.OnClickListener mPositiveButtonClick =
            (dialog, whichButton) -> {
                selectedMode = 1;
                updateMenuButton(1);
                if (dialog != null) {
                    dialog.dismiss();
                }
            };
    /**
     * Cancels mode 1 by putting the check back on the hs option. selectedMode is left as it was,
     * since onClick opens this dialog only when selectedMode is not 1.
     */
    private DialogInterface.OnClickListener mNegativeButtonClick =
            (dialog, whichButton) -> {
                hsModeRadioButton.setChecked(true);
                hsaModeRadioButton.setChecked(false);
                if (dialog != null) {
                    dialog.dismiss();
                }
            };

    /**
     * 返回时，如果菜单可见，则弹出提示框的按钮监听。
     */
    private DialogInterface.OnClickListener backPressedPositiveListener =
        (dialog, which) -> {
            FileLogger.writeLog(Log.INFO, TAG,
                FileLogger.joinArgs(new Object[]{"backPressedPositiveButtonClicke.click"}));
            finish();
            if (dialog != null) {
                dialog.dismiss();
            }
        };

    /**
     * 返回时，如果菜单可见，则弹出提示框的按钮监听。
     */
    private DialogInterface.OnClickListener backPressedNegativeListener =
        (dialog, which) -> {
            FileLogger.writeLog(Log.INFO, TAG,
                FileLogger.joinArgs(new Object[]{"backPressedNegativeButtonClick.click"}));
            if (dialog != null) {
                dialog.dismiss();
            }
        };

    @Override
    public void initView() {
        setContentView(R.layout.communication_mode);
        mTitle = findViewById(R.id.communication_mode_custom_title);
        hsModeRadioButton = findViewById(R.id.hs_mode_radiobtn);
        hsaModeRadioButton = findViewById(R.id.hsa_mode_radiobtn);
        hsModeLayout = findViewById(R.id.hs_mode_layout);
        hsaModeLayout = findViewById(R.id.hsa_mode_layout);
        hsaModeLine = findViewById(R.id.hsa_mode_line);
        // Hidden at start because nothing differs from the device yet. updateMenuButton shows it
        // once the selection changes.
        mTitle.setMenuBtnVisible(false);
        hsModeRadioButton.setOnClickListener(this);
        hsaModeRadioButton.setOnClickListener(this);
        hsModeLayout.setOnClickListener(this);
        hsaModeLayout.setOnClickListener(this);
    }

    @Override
    public void initComplete() {
        mContext = this;
        mEntity = Entity.getCurrentImpl();
        canSave = true;
        Intent intent = getIntent();
        if (intent != null) {
            modeLimitOpen = intent.getIntExtra("isModeLimitOpen", -1);
        }
        // Example: a caller passing isModeLimitOpen=1 hides the hsa option at once, with no
        // request. Without the extra the value stays -1 and the limit is fetched; a failed or
        // unexpected reply leaves the row untouched.
        if (modeLimitOpen == -1) {
            mEntity.requestNetModeLimit(result -> {
                if (result != null && result.errorCode == 0
                    && result instanceof NetModeLimitIoEntityMode) {
                    NetModeLimitIoEntityMode intentDetail =
                        (NetModeLimitIoEntityMode) result;
                    updateLimitViews(intentDetail.getLimitEnable());
                }
            });
        } else {
            updateLimitViews(modeLimitOpen);
        }
        // Issued right after the limit request and independent of its result.
        mEntity.requestNetModeInfo(result -> {
            if (result == null || result.errorCode != 0) {
                showObtainFailedToast(result, R.string.IDS_plugin_appmng_info_erro);
                return;
            }
            if (!(result instanceof NetModeInfoIoEntityMode)) {
                showObtainFailedToast(result, R.string.IDS_plugin_appmng_info_erro);
                return;
            }
            // Kept for onSaveClick, which edits and sends this same object. While it is null,
            // saving does nothing.
            netModeInfo = (NetModeInfoIoEntityMode) result;
            currentMode = netModeInfo.getModeInfo();
            if (currentMode == 1) {
                hsaModeRadioButton.setChecked(true);
                hsModeRadioButton.setChecked(false);
                selectedMode = 1;
            } else if (currentMode == 0) {
                hsModeRadioButton.setChecked(true);
                hsaModeRadioButton.setChecked(false);
                selectedMode = 0;
            } else {
                if (HomeDeviceManager.isbLocal()) {
                    ToastUtil.showShortToast(mContext, R.string.IDS_plugin_appmng_info_erro);
                } else {
                    ToastUtil.showShortToast(mContext, R.string.IDS_plugin_remote_get_restful_failed);
                }
            }
        });
    }

    /**
     * A value of 1 hides the hsa row and its divider line. Any other value, including -1, shows
     * them.
     */
    final void updateLimitViews(int enable) {
        if (enable == 1) {
            hsaModeLayout.setVisibility(View.GONE);
            hsaModeLine.setVisibility(View.GONE);
        } else {
            hsaModeLayout.setVisibility(View.VISIBLE);
            hsaModeLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Example: with currentMode 1, choosing mode 0 shows the menu button, and confirming mode 1
     * again hides it.
     */
    private void updateMenuButton(int mode) {
        if (currentMode != mode) {
            mTitle.setMenuBtnVisible(true);
        } else {
            mTitle.setMenuBtnVisible(false);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int id = view.getId();
        // The hs option needs no confirmation and takes effect at once.
        if (id == R.id.hs_mode_layout || id == R.id.hs_mode_radiobtn) {
            hsModeRadioButton.setChecked(true);
            hsaModeRadioButton.setChecked(false);
            selectedMode = 0;
            updateMenuButton(0);
        } else if (id == R.id.hsa_mode_layout || id == R.id.hsa_mode_radiobtn) {
            // Tapping the hsa option when it is already selected does nothing. Otherwise the radio
            // buttons switch before the dialog shows. The dialog listeners then either keep that
            // choice by setting selectedMode to 1 or undo it.
            if (selectedMode != 1) {
                createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                    getString(R.string.IDS_plugin_setting_hsa_mode_tips), mNegativeButtonClick,
                    mPositiveButtonClick);
                hsaModeRadioButton.setChecked(true);
                hsModeRadioButton.setChecked(false);
                showConfirmDialogBase();
            }
        }
    }

    @Override
    public void handleSsidChanged() {
        super.handleSsidChanged();
        // Re-fetches the mode limit and reapplies it to the hsa row. A failed or unexpected reply
        // leaves the row as it is.
        mEntity.requestNetModeLimit(baseEntityModel -> {
            if (baseEntityModel != null && baseEntityModel.errorCode == 0
                && baseEntityModel instanceof NetModeLimitIoEntityMode) {
                NetModeLimitIoEntityMode intentDetail = (NetModeLimitIoEntityMode) baseEntityModel;
                updateLimitViews(intentDetail.getLimitEnable());
            }
        });
    }

    public void onSaveClick(View v) {
        if (canSave && netModeInfo != null) {
            canSave = false;
            // The selected value is written into both the mode and the mode type of the loaded
            // object before it is sent back.
            int mode = selectedMode;
            netModeInfo.setModeInfo(mode);
            netModeInfo.setModeType(mode);
            mEntity.updateNetModeInfo(netModeInfo, result -> {
                // Re-enabled before the result is checked, so a failed save can be retried. Only a
                // successful save closes the screen.
                canSave = true;
                if (result != null && result.errorCode == 0) {
                    ToastUtil.showShortToast(mContext, R.string.IDS_common_success);
                    finish();
                } else {
                    ToastUtil.showShortToast(mContext, R.string.IDS_common_failed);
                }
            });
        }
    }

    /**
     * The menu button's visibility, as set by updateMenuButton, serves as the unsaved-change flag.
     */
    @Override
    public void onBackPressed() {
        // 返回时判断菜单是否可见。如果可见则弹出是否退出提示框。
        if ((mTitle != null) && (mTitle.getMenuButton().getVisibility() == View.VISIBLE)) {
            // 返回时显示退出提示框
            createConfirmDialogBase(getString(R.string.IDS_plugin_update_prompt_title),
                getString(R.string.IDS_plugin_wifimode_not_save_dialog_android),
                backPressedNegativeListener, backPressedPositiveListener);
            showConfirmDialogBase();
        } else {
            super.onBackPressed();
        }
    }

}
