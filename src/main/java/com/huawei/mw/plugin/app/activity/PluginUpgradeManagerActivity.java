/*
 * Shows and edits a device's automatic plugin upgrade setting: a switch for on or off, plus a text
 * line with the time window. initView builds the views and reads a feature flag from the launching
 * intent. initComplete then wires the switch to send an update request, and sends a query for the
 * current setting. When isSupportPluginFast is false, it also sends a second request for the time
 * window. hideFloatHint sends the same query again. The callbacks share autoUpgradeEnable,
 * timeRange and the loading dialog, and each request first stores its builder in the shared
 * entity's currentBuilder field.
 */
package com.huawei.mw.plugin.app.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.hilink.HiLinkAutoUpgradeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin.PluginGetAutoUpgradeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.plugin.PluginSetAutoUpgradeBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.HiLinkAutoUpgradeIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginGetAutoUpgradeEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginSetAutoPostEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.app.R;

public class PluginUpgradeManagerActivity extends HiLinkBaseActivity {
    /**
     * Last successful query result; it is written only when the response has the expected type and
     * errorCode 0.
     */
    PluginGetAutoUpgradeEntityModel autoUpgradeResponse;
    /**
     * A value of 1 means enabled. It starts at 1, so a failed query still leaves the switch
     * checked.
     */
    int autoUpgradeEnable = 1;
    /**
     * Read once when the activity object is built; isSupportPluginFast uses it for non-MBB
     * devices.
     */
    private Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
    Context mContext;
    Entity mEntity = Entity.getInstance();
    /**
     * One request model, reused by the query in both initComplete and hideFloatHint.
     */
    private PluginGetAutoUpgradeEntityModel mQuerySettingModel = new PluginGetAutoUpgradeEntityModel();
    SlipButtonView mSwitchButton;
    /**
     * Reused for every toggle; each change replaces its action and data before sending.
     */
    PluginSetAutoPostEntityModel mSyncSettingModel = new PluginSetAutoPostEntityModel();
    TextView mTimeText;
    /**
     * Consulted only when the device type is MBB.
     */
    private boolean mbIsSupportPluginOptimize = false;
    /**
     * Shown in the time text when no successful response has supplied start and end times.
     */
    String timeRange = "03:00-05:00";

    @Override
    public void initView() {
        // Callbacks use this context for toasts and for formatting the time string.
        this.mContext = this;
        setContentView(R.layout.plugin_upgrade_manager_layout);
        this.mSwitchButton = (SlipButtonView) findViewById(R.id.plugin_upgrade_manager_switch);
        this.mTimeText = (TextView) findViewById(R.id.plugin_upgrade_manager_switch_time_text);
        // The switch starts checked before any response arrives, which matches the default
        // autoUpgradeEnable of 1.
        this.mSwitchButton.setChecked(true);
        Intent intent = getIntent();
        // With no intent the flag stays false, so on MBB devices isSupportPluginFast returns
        // false.
        if (intent != null) {
            this.mbIsSupportPluginOptimize = intent.getBooleanExtra("isSupportPluginOptimize", false);
        }
    }

    @Override
    public void initComplete() {
        // Runs on every switch change: it sends an update with the new state and shows a loading
        // dialog that the callback closes on both success and failure.
        this.mSwitchButton.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public final void onChanged(boolean isChecked) {
                PluginUpgradeManagerActivity.this.showLoadingDialog(false);
                PluginUpgradeManagerActivity.this.mSyncSettingModel.setAction("update");
                PluginSetAutoPostEntityModel.Data data = PluginUpgradeManagerActivity.this.mSyncSettingModel.new Data();
                // Checked maps to 1 and unchecked to 0, the same encoding the query reports
                // through getEnable.
                data.setEnable(isChecked ? 1 : 0);
                PluginUpgradeManagerActivity.this.mSyncSettingModel.setDataEntity(data);
                Entity entity = PluginUpgradeManagerActivity.this.mEntity;
                // Captured so the callback knows which state was requested, whatever the switch
                // shows by then.
                final boolean enable = isChecked;
                ResponseCallback4 callback = new ResponseCallback4() {
                    @Override
                    public final void onResponse(BaseEntityModel baseEntityModel) {
                        PluginUpgradeManagerActivity.this.dismissLoadingDialog();
                        // A null response and a nonzero errorCode are both treated as failure.
                        if (baseEntityModel == null || baseEntityModel.errorCode != 0) {
                            // No toast is shown while the activity is finishing.
                            if (!PluginUpgradeManagerActivity.this.isFinishing()) {
                                ToastUtil.showShortToast(PluginUpgradeManagerActivity.this.mContext, R.string.IDS_plugin_optimize_ntwk_get_data_fail);
                            }
                            // Revert the switch to its previous state
                            if (enable) {
                                PluginUpgradeManagerActivity.this.mSwitchButton.setChecked(false);
                            } else {
                                PluginUpgradeManagerActivity.this.mSwitchButton.setChecked(true);
                            }
                        } else {
                            // On success the switch is set to the requested state, for example
                            // true after turning it on.
                            PluginUpgradeManagerActivity.this.mSwitchButton.setChecked(enable);
                        }
                    }
                };
                // Overwrites whatever builder the shared entity held before this request.
                entity.currentBuilder = new PluginSetAutoUpgradeBuilder(PluginUpgradeManagerActivity.this.mSyncSettingModel);
                Entity.sendRequestDirect(entity.currentBuilder, callback);
            }
        });
        // Which callback closes this dialog depends on isSupportPluginFast: the query callback
        // when it is true, the time-window callback when it is false.
        showLoadingDialog(false);
        Entity entity = this.mEntity;
        PluginGetAutoUpgradeEntityModel pluginGetAutoUpgradeEntityModel = this.mQuerySettingModel;
        ResponseCallback4 queryCallback = new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                // The instanceof test also rejects null. On failure autoUpgradeEnable and
                // timeRange keep their earlier values, but the UI update below still runs.
                if ((baseEntityModel instanceof PluginGetAutoUpgradeEntityModel) && baseEntityModel.errorCode == 0) {
                    PluginUpgradeManagerActivity.this.autoUpgradeResponse = (PluginGetAutoUpgradeEntityModel) baseEntityModel;
                    StringBuffer stringBuffer = new StringBuffer(10);
                    // The query response supplies the window only on the fast path; otherwise
                    // timeRange comes from the separate HiLink request.
                    if (PluginUpgradeManagerActivity.this.isSupportPluginFast()) {
                        // For example, a start time of "03:00" and an end time of "05:00" give
                        // "03:00-05:00".
                        PluginUpgradeManagerActivity.this.timeRange = stringBuffer.append(PluginUpgradeManagerActivity.this.autoUpgradeResponse.getStartTime()).append("-").append(PluginUpgradeManagerActivity.this.autoUpgradeResponse.getEndTime()).toString();
                    }
                    PluginUpgradeManagerActivity.this.autoUpgradeEnable = PluginUpgradeManagerActivity.this.autoUpgradeResponse.getEnable();
                }
                // runOnUiThread makes the view changes run on the UI thread, whichever thread
                // delivered the response.
                PluginUpgradeManagerActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        if (PluginUpgradeManagerActivity.this.isSupportPluginFast()) {
                            PluginUpgradeManagerActivity.this.dismissLoadingDialog();
                            PluginUpgradeManagerActivity.this.mTimeText.setText(PluginUpgradeManagerActivity.this.mContext.getString(R.string.plugin_list_tip_title_time, PluginUpgradeManagerActivity.this.timeRange));
                        }
                        SlipButtonView switchButton = PluginUpgradeManagerActivity.this.mSwitchButton;
                        boolean checked = false;
                        // Only the value 1 checks the switch; 0 or any other value leaves it
                        // unchecked.
                        if (PluginUpgradeManagerActivity.this.autoUpgradeEnable == 1) {
                            checked = true;
                        }
                        switchButton.setChecked(checked);
                    }
                });
            }
        };
        // The query's builder goes into currentBuilder first; on the non-fast path the time
        // request then replaces it.
        entity.currentBuilder = new PluginGetAutoUpgradeBuilder(pluginGetAutoUpgradeEntityModel);
        Entity.sendRequest(entity.currentBuilder, queryCallback);
        // Both requests can be in flight at the same time. On this path the query callback does
        // not touch timeRange or the dialog, so the two callbacks write separate state.
        if (!isSupportPluginFast()) {
            Entity entity2 = this.mEntity;
            ResponseCallback4 timeCallback = new ResponseCallback4() {
                @Override
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    // Only a non-null response with errorCode 0 and the HiLink model type updates
                    // timeRange. The text and dialog are still updated either way, falling back to
                    // the current timeRange.
                    if (!(baseEntityModel == null || baseEntityModel.errorCode != 0 || !(baseEntityModel instanceof HiLinkAutoUpgradeIoEntityModel))) {
                        HiLinkAutoUpgradeIoEntityModel hiLinkAutoUpgradeIoEntityModel = (HiLinkAutoUpgradeIoEntityModel) baseEntityModel;
                        String startTime = hiLinkAutoUpgradeIoEntityModel.getStartTime();
                        String endTime = hiLinkAutoUpgradeIoEntityModel.getEndTime();
                        StringBuffer stringBuffer = new StringBuffer();
                        PluginUpgradeManagerActivity.this.timeRange = stringBuffer.append(startTime).append("-").append(endTime).toString();
                    }
                    PluginUpgradeManagerActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            PluginUpgradeManagerActivity.this.dismissLoadingDialog();
                            PluginUpgradeManagerActivity.this.mTimeText.setText(PluginUpgradeManagerActivity.this.mContext.getString(R.string.plugin_list_tip_title_time, PluginUpgradeManagerActivity.this.timeRange));
                        }
                    });
                }
            };
            // This builder is created without a model, unlike the two plugin builders.
            entity2.currentBuilder = new HiLinkAutoUpgradeBuilder();
            Entity.sendRequest(entity2.currentBuilder, timeCallback);
        }
    }

    /**
     * After the base behaviour, reloads the switch state and time window with the same two-step
     * flow as initComplete. No loading dialog is shown here, yet the callbacks still call
     * dismissLoadingDialog.
     */
    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        Entity entity = this.mEntity;
        PluginGetAutoUpgradeEntityModel pluginGetAutoUpgradeEntityModel = this.mQuerySettingModel;
        ResponseCallback4 queryCallback = new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel baseEntityModel) {
                // Same acceptance rule as the initial query: a null response, a wrong type or a
                // nonzero errorCode leaves the stored state as it was.
                if ((baseEntityModel instanceof PluginGetAutoUpgradeEntityModel) && baseEntityModel.errorCode == 0) {
                    PluginUpgradeManagerActivity.this.autoUpgradeResponse = (PluginGetAutoUpgradeEntityModel) baseEntityModel;
                    StringBuffer stringBuffer = new StringBuffer(10);
                    if (PluginUpgradeManagerActivity.this.isSupportPluginFast()) {
                        PluginUpgradeManagerActivity.this.timeRange = stringBuffer.append(PluginUpgradeManagerActivity.this.autoUpgradeResponse.getStartTime()).append("-").append(PluginUpgradeManagerActivity.this.autoUpgradeResponse.getEndTime()).toString();
                    }
                    PluginUpgradeManagerActivity.this.autoUpgradeEnable = PluginUpgradeManagerActivity.this.autoUpgradeResponse.getEnable();
                }
                PluginUpgradeManagerActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        if (PluginUpgradeManagerActivity.this.isSupportPluginFast()) {
                            PluginUpgradeManagerActivity.this.dismissLoadingDialog();
                            PluginUpgradeManagerActivity.this.mTimeText.setText(PluginUpgradeManagerActivity.this.mContext.getString(R.string.plugin_list_tip_title_time, PluginUpgradeManagerActivity.this.timeRange));
                        }
                        SlipButtonView switchButton = PluginUpgradeManagerActivity.this.mSwitchButton;
                        boolean checked = false;
                        if (PluginUpgradeManagerActivity.this.autoUpgradeEnable == 1) {
                            checked = true;
                        }
                        switchButton.setChecked(checked);
                    }
                });
            }
        };
        entity.currentBuilder = new PluginGetAutoUpgradeBuilder(pluginGetAutoUpgradeEntityModel);
        Entity.sendRequest(entity.currentBuilder, queryCallback);
        // The fallback time request is sent again only when the fast path is unavailable, as on
        // first load.
        if (!isSupportPluginFast()) {
            Entity entity2 = this.mEntity;
            ResponseCallback4 timeCallback = new ResponseCallback4() {
                @Override
                public final void onResponse(BaseEntityModel baseEntityModel) {
                    // The same filter as the first time request, so a failed refresh keeps the
                    // last known window on screen.
                    if (!(baseEntityModel == null || baseEntityModel.errorCode != 0 || !(baseEntityModel instanceof HiLinkAutoUpgradeIoEntityModel))) {
                        HiLinkAutoUpgradeIoEntityModel hiLinkAutoUpgradeIoEntityModel = (HiLinkAutoUpgradeIoEntityModel) baseEntityModel;
                        String startTime = hiLinkAutoUpgradeIoEntityModel.getStartTime();
                        String endTime = hiLinkAutoUpgradeIoEntityModel.getEndTime();
                        StringBuffer stringBuffer = new StringBuffer();
                        PluginUpgradeManagerActivity.this.timeRange = stringBuffer.append(startTime).append("-").append(endTime).toString();
                    }
                    PluginUpgradeManagerActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            PluginUpgradeManagerActivity.this.dismissLoadingDialog();
                            PluginUpgradeManagerActivity.this.mTimeText.setText(PluginUpgradeManagerActivity.this.mContext.getString(R.string.plugin_list_tip_title_time, PluginUpgradeManagerActivity.this.timeRange));
                        }
                    });
                }
            };
            entity2.currentBuilder = new HiLinkAutoUpgradeBuilder();
            Entity.sendRequest(entity2.currentBuilder, timeCallback);
        }
    }

    /**
     * Decides where the time window comes from and which callback closes the dialog. MBB devices
     * use the intent flag; all other devices need a bound device whose second capability reports
     * getIsSupportPluginPageOptimize equal to 1.
     */
    final boolean isSupportPluginFast() {
        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            return this.mbIsSupportPluginOptimize;
        }
        Device device = this.bindDevice;
        // A missing device or missing capability object gives false instead of failing.
        if (device == null || device.getDeviceSecondCapability() == null || this.bindDevice.getDeviceSecondCapability().getIsSupportPluginPageOptimize() != 1) {
            return false;
        }
        return true;
    }

    /**
     * Returns the fixed region code "ZH" whatever the device.
     */
    @Override
    public String getSupportRegion() {
        return "ZH";
    }
}
