/*
 * Drives a settings screen for a device's performance (eco) mode, its MIMO switch and its
 * high-speed auto-switch, all talking to the device through mEntity with asynchronous callbacks.
 * initView binds the views and listeners, then initComplete reads each current state and fills the
 * controls from the responses. Tapping the performance row turns the shown label back into a mode
 * number 0, 1 or 2 and opens the selection screen for a result. onActivityResult turns the
 * returned number into a label, sends it and, when treated as success, updates the label and
 * enables or greys out the MIMO row. Toggling either switch sends the new value at once and puts
 * the switch back if the request fails.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HiLinkRequestApi;
import cafebabe.ResponseCallback4;
import cafebabe.ViewUtils5;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.model.AutoSwitchModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.EcoModeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MimoSettingIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

public class MbbPerformanceSettingActivity extends HiLinkBaseActivity
{
    /**
     * Row that opens mode selection; initComplete enables it only when the device reports an eco
     * mode of 0, 1 or 2.
     */
    LinearLayout performanceSettingLayout;

    /**
     * Holds the current mode label, and the click listener reads this text back to work out the
     * current mode, so the label doubles as the screen's mode state.
     */
    TextView performanceSettingValue;

    TextView performanceSettingTip;

    LinearLayout mimoSettingLayout;

    TextView mimoSettingTip;

    SlipButtonView mimoSettingButton;

    SlipButtonView autoSwitchButton;

    private LinearLayout performanceHighModeLayout;

    private View mimoSettingLine;

    /**
     * Label for the latest known mode, written both by initComplete and by onActivityResult before
     * its request; the request's callback reads this field when it puts the label on screen.
     */
    String performanceModeText;

    /**
     * Stays -1 until the row is tapped with a known label or a valid selection returns; after that
     * it holds 0, 1 or 2.
     */
    private int performanceMode = -1;

    /**
     * Taken once when the activity is built; every read and write request on this screen goes
     * through it.
     */
    private HiLinkRequestApi mEntity = Entity.getCurrentImpl();

    // 设置模式选择监听
    private View.OnClickListener performanceSettingClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // The mode comes from the shown text, so it is only as current as the last label set;
            // if initComplete left the text empty for an unknown state, the else branch logs and
            // no selection screen opens.
            String strPerformanceMode = performanceSettingValue.getText().toString();
            if (CommonLibUtils.isEquals(strPerformanceMode, getString(R.string.IDS_plugin_mbb_eco_high_mode)))
            {
                performanceMode = 0;
            }
            else if (CommonLibUtils.isEquals(strPerformanceMode, getString(R.string.IDS_mbb_plugin_performance_smart_mode)))
            {
                performanceMode = 1;
            }
            else if (CommonLibUtils.isEquals(strPerformanceMode, getString(R.string.IDS_plugin_wifimode_energy)))
            {
                performanceMode = 2;
            }
            else
            {
                String strLogInfo = FileLogger.joinArgs("onClick() performance mode error. strPerformanceMode = ", strPerformanceMode);
                FileLogger.writeLog(6, "MbbPerformanceSettingActivity", strLogInfo);
                return;
            }
            // Passes the current mode so the selection screen can start from it; the chosen mode
            // returns under the same "performance_mode" key.
            Intent performanceSelectIntent = new Intent();
            performanceSelectIntent.setClass(MbbPerformanceSettingActivity.this, MbbPerformanceSelectActivity.class);
            performanceSelectIntent.putExtra("performance_mode", performanceMode);
            // Request code 0; onActivityResult checks neither this code nor the result code and
            // relies only on the returned extras.
            startActivityForResult(performanceSelectIntent, 0);
        }
    };

    // mimo设置开关监听
    private SlipButtonView.OnChangedListener mimoSettingChangedListener = new SlipButtonView.OnChangedListener()
    {
        @Override
        public void onChanged(boolean checkState)
        {
            // 4 means MIMO on and 2 means off, the same two values initComplete reads back; final
            // because the response callback captures it.
            final int mimoStatus;
            if (checkState)
            {
                mimoStatus = 4;
            }
            else
            {
                mimoStatus = 2;
            }
            MimoSettingIoEntityModel mimoSettingIoEntityModel = new MimoSettingIoEntityModel();
            mimoSettingIoEntityModel.mimostatus = mimoStatus;
            mEntity.fetchMimoSetting(mimoSettingIoEntityModel, new ResponseCallback4()
            {
                @Override
                public void onResponse(BaseEntityModel response)
                {
                    // On failure a toast is shown and the switch returns to its previous state.
                    // The switch is set from the requested status only when the request succeeds.
                    if (response == null || response.errorCode != 0)
                    {
                        String strLogInfo = FileLogger.joinArgs("setMimoSettingStatus() change mimo setting failed!");
                        FileLogger.writeLog(6, "MbbPerformanceSettingActivity", strLogInfo);

                        ToastUtil.showShortToast(getApplicationContext(), getString(R.string.IDS_common_failed));
                        // Example: the user switches MIMO on, so mimoStatus is 4; if the request
                        // fails, 4 != 4 is false and the switch is set back to off.
                        mimoSettingButton.setChecked(mimoStatus != 4);
                        return;
                    }

                    if (mimoStatus == 4)
                    {
                        mimoSettingButton.setChecked(true);
                    }
                    else
                    {
                        mimoSettingButton.setChecked(false);
                    }
                }
            });
        }
    };

    // 高速模式自动切换开关监听
    private SlipButtonView.OnChangedListener autoSwitchChangedListener = new SlipButtonView.OnChangedListener()
    {
        @Override
        public void onChanged(boolean bChecked)
        {
            // 1 means auto-switch on and 0 off, matching the values initComplete reads from
            // getAutoSwitchHighMode.
            final int highMode = bChecked ? 1 : 0;

            AutoSwitchModeEntityModel autoSwitchModeEntityModel = new AutoSwitchModeEntityModel();
            autoSwitchModeEntityModel.setAutoSwitchHighMode(highMode);
            mEntity.applyAutoSwitchMode(autoSwitchModeEntityModel, new ResponseCallback4()
            {
                @Override
                public void onResponse(BaseEntityModel response)
                {
                    // As with MIMO, the switch is set from the request only on success. On failure
                    // a toast is shown and the switch returns to its previous state.
                    if (response == null || response.errorCode != 0)
                    {
                        String strLogInfo = FileLogger.joinArgs("setAutoSwitchModeStatus() set AutoSwitchModeStatus failed!");
                        FileLogger.writeLog(6, "MbbPerformanceSettingActivity", strLogInfo);

                        ToastUtil.showShortToast(getApplicationContext(), getString(R.string.IDS_common_failed));
                        // Example: switching off sends 0; on failure 0 != 1 is true, so the switch
                        // is set back to on.
                        autoSwitchButton.setChecked(highMode != 1);

                        return;
                    }

                    if (highMode == 1)
                    {
                        autoSwitchButton.setChecked(true);
                    }
                    else
                    {
                        autoSwitchButton.setChecked(false);
                    }
                }
            });
        }
    };

    // mimo设置项监听
    private View.OnClickListener mimoSettingClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // Tapping anywhere on the MIMO row forwards the tap to the switch itself, so the row
            // and the switch lead to the same handling.
            mimoSettingButton.performClick();
        }
    };

    // 高速模式项监听
    private View.OnClickListener highModeClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            // Same forwarding as the MIMO row, here for the auto-switch switch.
            autoSwitchButton.performClick();
        }
    };

    @Override
    public void initView()
    {
        // The layout must be set before any findViewById below, or the lookups would find nothing.
        setContentView(R.layout.mbb_layout_performance_setting);

        performanceSettingLayout = (LinearLayout) findViewById(R.id.performance_setting_layout);
        performanceSettingValue = (TextView) findViewById(R.id.performance_setting_value);
        performanceSettingTip = (TextView) findViewById(R.id.performance_setting_tip);

        mimoSettingLayout = (LinearLayout) findViewById(R.id.mimo_setting_layout);
        mimoSettingTip = (TextView) findViewById(R.id.mimo_setting_tip);
        mimoSettingButton = (SlipButtonView) findViewById(R.id.mimo_setting_btn);
        mimoSettingLine = findViewById(R.id.mimo_setting_line);

        performanceHighModeLayout = (LinearLayout) findViewById(R.id.performance_high_mode_layout);
        autoSwitchButton = (SlipButtonView) findViewById(R.id.performance_auto_switch_btn);
        createWaitingDialogBase();
        // 设置模式选择监听
        performanceSettingLayout.setOnClickListener(performanceSettingClickListener);
        // mimo设置项点击监听
        mimoSettingLayout.setOnClickListener(mimoSettingClickListener);

        // mimo设置开关状态改变监听
        mimoSettingButton.setOnChangedListener(mimoSettingChangedListener);

        // 高速模式项点击监听
        performanceHighModeLayout.setOnClickListener(highModeClickListener);

        // 高速模式开关状态改变监听
        autoSwitchButton.setOnChangedListener(autoSwitchChangedListener);
    }

    /**
     * Handles the result from the selection screen started by the performance row's click
     * listener; a missing Intent or missing extras are logged and nothing is sent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
        {
            String strLogInfo = FileLogger.joinArgs("onConActivityResultlick() data is null");
            FileLogger.writeLog(6, "MbbPerformanceSettingActivity", strLogInfo);
            return;
        }
        Bundle bundle = data.getExtras();
        if (bundle == null)
        {
            String strLogInfo = FileLogger.joinArgs("onConActivityResultlick() bundle is null");
            FileLogger.writeLog(6, "MbbPerformanceSettingActivity", strLogInfo);
            return;
        }

        // Bundle.getInt returns 0 when the key is missing, so a bundle without "performance_mode"
        // is handled as mode 0.
        final int performanceMode = bundle.getInt("performance_mode");
        // Set only for modes 0, 1 and 2; any other value is logged and no request is sent.
        boolean isSelectedPerformanceMode = false;
        switch (performanceMode)
        {
            case 0:
                performanceModeText = getString(R.string.IDS_plugin_mbb_eco_high_mode);
                isSelectedPerformanceMode = true;
                break;
            case 1:
                performanceModeText = getString(R.string.IDS_mbb_plugin_performance_smart_mode);
                isSelectedPerformanceMode = true;
                break;
            case 2:
                performanceModeText = getString(R.string.IDS_plugin_wifimode_energy);
                isSelectedPerformanceMode = true;
                break;
            default:
                String strLogInfo = FileLogger.joinArgs("onActivityResult() performanceMode = ", performanceMode);
                FileLogger.writeLog(6, "MbbPerformanceSettingActivity", strLogInfo);
                break;
        }

        if (isSelectedPerformanceMode)
        {
            // The local of the same name shadows the field, so this.performanceMode is needed to
            // store the new choice.
            this.performanceMode = performanceMode;
            // Called before the request goes out; on the success path reconnectWifiCombine follows
            // once the label and MIMO row are updated.
            beforeReconnectWifiDoSomething();
            final EcoModeEntityModel ecoModeEntityModel = new EcoModeEntityModel();
            ecoModeEntityModel.setEcoMode(this.performanceMode);
            // Sends the chosen mode through deleteEcoMode; the label on screen changes only inside
            // the callback, not here.
            mEntity.deleteEcoMode(ecoModeEntityModel, new ResponseCallback4()
            {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel)
                {
                    // Error code 0 or -1 counts as success, and a null response counts as failure;
                    // for example errorCode -1 with WiFi still connected still updates the label.
                    boolean setOperationSucceeds = baseEntityModel != null && (baseEntityModel.errorCode == 0 || baseEntityModel.errorCode == -1);

                    // WiFi断连时返回结果也可能为失败，此时按设置成功处理
                    if (mIsWifiDisconnected || setOperationSucceeds)
                    {
                        performanceSettingValue.setText(performanceModeText);
                        // Reads the mode from the model sent here, not from the response; mode 2
                        // greys out the MIMO row and clears its switch, while 0 or 1 enables it
                        // again.
                        if (ecoModeEntityModel.getEcoMode() == 2)
                        {
                            ViewUtils5.setViewsEnabled(false, mimoSettingLayout, mimoSettingButton);
                            ViewUtils5.setTextViewsColor(false, MbbPerformanceSettingActivity.this, mimoSettingTip);
                            mimoSettingButton.setChecked(false);
                        }
                        else
                        {
                            ViewUtils5.setViewsEnabled(true, mimoSettingLayout, mimoSettingButton);
                            ViewUtils5.setTextViewsColor(true, MbbPerformanceSettingActivity.this, mimoSettingTip);
                        }
                        reconnectWifiCombine();
                    }
                    else
                    {
                        String strLogInfo = FileLogger.joinArgs("setPerformanceMode() set performance mode failed!");
                        FileLogger.writeLog(6, "MbbPerformanceSettingActivity", strLogInfo);

                        // On failure the label, the MIMO row and reconnectWifiCombine are all left
                        // alone; performanceMode already holds the new value.
                        ToastUtil.showShortToast(getApplicationContext(), getString(R.string.IDS_common_failed));
                    }
                }
            });
        }
    }

    @Override
    public void initComplete()
    {
        // Starts the eco mode read; the MIMO and auto-switch reads below are sent right after it,
        // and each callback updates only its own controls.
        mEntity.getEcoModeStatus(new ResponseCallback4()
        {
            @Override
            public void onResponse(final BaseEntityModel model)
            {
                // instanceof also rejects a null response, so null goes to the failure log.
                if (model instanceof EcoModeEntityModel && model.errorCode == 0)
                {
                    final EcoModeEntityModel msg = (EcoModeEntityModel) model;

                    // 模块不支持省电功能时，禁用该功能
                    if (msg.getEcoMode() == 0 || msg.getEcoMode() == 1 || msg.getEcoMode() == 2)
                    {
                        ViewUtils5.setViewsEnabled(true, performanceSettingLayout);
                        ViewUtils5.setTextViewsColor(true, MbbPerformanceSettingActivity.this, performanceSettingTip);
                    }
                    else
                    {
                        ViewUtils5.setViewsEnabled(false, performanceSettingLayout);
                        ViewUtils5.setTextViewsColor(false, MbbPerformanceSettingActivity.this, performanceSettingTip);
                        return;
                    }
                    // 获取当前省电状态
                    if (msg.getEcoModeLatestState() == 0)
                    {
                        performanceModeText = getString(R.string.IDS_plugin_mbb_eco_high_mode);
                    }
                    else if (msg.getEcoModeLatestState() == 1)
                    {
                        performanceModeText = getString(R.string.IDS_mbb_plugin_performance_smart_mode);
                    }
                    else if (msg.getEcoModeLatestState() == 2)
                    {
                        performanceModeText = getString(R.string.IDS_plugin_wifimode_energy);
                    }
                    else
                    {
                        // An unknown state leaves an empty label, which makes a later tap on the
                        // row log an error instead of opening selection.
                        performanceModeText = "";
                        String strLogInfo = FileLogger.joinArgs("getEcoSettingStatus() ecomode = ", msg.getEcoModeLatestState());
                        FileLogger.writeLog(6, "MbbPerformanceSettingActivity", strLogInfo);
                    }
                    // MIMO enabling depends on getEcoMode, not on the latest state: 2 greys out
                    // the row and clears its switch, as onActivityResult does after choosing mode
                    // 2.
                    if (msg.getEcoMode() == 2)
                    {
                        ViewUtils5.setViewsEnabled(false, mimoSettingLayout, mimoSettingButton);
                        ViewUtils5.setTextViewsColor(false, MbbPerformanceSettingActivity.this, mimoSettingTip);
                        mimoSettingButton.setChecked(false);
                    }
                    else
                    {
                        ViewUtils5.setViewsEnabled(true, mimoSettingLayout, mimoSettingButton);
                        ViewUtils5.setTextViewsColor(true, MbbPerformanceSettingActivity.this, mimoSettingTip);
                    }
                    performanceSettingValue.setText(performanceModeText);
                }
                else
                {
                    String strLogInfo = FileLogger.joinArgs("getEcoSettingStatus() getEcoModeStatus failed");
                    FileLogger.writeLog(6, "MbbPerformanceSettingActivity", strLogInfo);
                }
            }
        });

        // MIMO is shown only when the cached "module-switch" model exists, has the expected type
        // and reports getMiMoSwitchEnabled 1; otherwise the row and its divider are hidden and no
        // MIMO status is requested.
        BaseEntityModel globalSwitchConfigModel = EntityCache.getCachedModel("module-switch");
        GlobalModuleSwitchIoEntityModel switchInfo = (globalSwitchConfigModel instanceof GlobalModuleSwitchIoEntityModel) ? (GlobalModuleSwitchIoEntityModel) globalSwitchConfigModel : null;
        if (switchInfo != null && switchInfo.getMiMoSwitchEnabled() == 1)
        {
            mimoSettingLayout.setVisibility(View.VISIBLE);
            mimoSettingLine.setVisibility(View.VISIBLE);
            mEntity.getMimoSettingStatus(new ResponseCallback4()
            {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel)
                {
                    if (baseEntityModel instanceof MimoSettingIoEntityModel && baseEntityModel.errorCode == 0)
                    {
                        // mimostatus 2 sets the switch off and 4 sets it on; any other value is
                        // logged and the switch keeps its current state.
                        MimoSettingIoEntityModel msg = (MimoSettingIoEntityModel) baseEntityModel;
                        Integer.valueOf(msg.mimostatus);

                        // 获取当前mimo状态
                        if (msg.mimostatus == 2)
                        {
                            mimoSettingButton.setChecked(false);
                        }
                        else if (msg.mimostatus == 4)
                        {
                            mimoSettingButton.setChecked(true);
                        }
                        else
                        {
                            String strLogInfo = FileLogger.joinArgs("getMimoSettingStatus() mimostatus = ", msg.mimostatus);
                            FileLogger.writeLog(6, "MbbPerformanceSettingActivity", strLogInfo);
                        }
                    }
                    else
                    {
                        String strLogInfo = FileLogger.joinArgs("getMimoSettingStatus() get mimostatus failed.");
                        FileLogger.writeLog(6, "MbbPerformanceSettingActivity", strLogInfo);
                    }
                }
            });
        }
        else
        {
            mimoSettingLayout.setVisibility(View.GONE);
            mimoSettingLine.setVisibility(View.GONE);
        }
        // Sent whether or not the MIMO row is shown.
        mEntity.getAutoSwitchModeStatus(new ResponseCallback4()
        {
            @Override
            public void onResponse(BaseEntityModel model)
            {
                if (model instanceof AutoSwitchModeEntityModel && model.errorCode == 0)
                {
                    // Auto-switch value 0 sets the switch off and 1 sets it on; any other value is
                    // logged and the switch is left unchanged.
                    AutoSwitchModeEntityModel msg = (AutoSwitchModeEntityModel) model;
                    Integer.valueOf(msg.getAutoSwitchHighMode());
                    // 获取当前高速模式状态
                    if (msg.getAutoSwitchHighMode() == 0)
                    {
                        autoSwitchButton.setChecked(false);
                    }
                    else if (msg.getAutoSwitchHighMode() == 1)
                    {
                        autoSwitchButton.setChecked(true);
                    }
                    else
                    {
                        String strLogInfo = FileLogger.joinArgs("getAutoSwitchModeStatus() autoswitchhighmode = ", msg.getAutoSwitchHighMode());
                        FileLogger.writeLog(6, "MbbPerformanceSettingActivity", strLogInfo);
                    }
                }
                else
                {
                    String strLogInfo = FileLogger.joinArgs("getAutoSwitchModeStatus() getAutoSwitchModeStatus failed.");
                    FileLogger.writeLog(6, "MbbPerformanceSettingActivity", strLogInfo);
                }
            }
        });
    }
}
