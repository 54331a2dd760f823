/*
 * Drives the screen for a gateway sub-device that reports a "motionSensor" service and a "battery"
 * service. initView binds the views, the record list and its adapter, the click handlers and the
 * dark-mode opacity. init installs the message handler and then calls refreshRecords. getService
 * creates an empty entity for a known service name, and putService takes an entity for that name
 * and updates the status text, the records or the low-battery banner. InfaredActivityHandler
 * receives record lists and status strings as messages, clears the loading flag and fills the
 * adapter or the status text.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppUtils;
import cafebabe.DarkModeUtils;
import cafebabe.DeviceRuleHelper;
import cafebabe.SafeHandler;

import com.huawei.smarthome.homeservice.view.scene.RecycleViewLinearLayoutManager;
import com.huawei.app.devicecontrol.adapter.securitygateway.SevenSubdeviceRecordAdapter;
import com.huawei.smarthome.common.entity.device.SevenDeviceRecord;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;
import com.huawei.smarthome.common.entity.servicetype.BatteryEntity;
import com.huawei.smarthome.common.entity.servicetype.securitygateway.HornMotionSensorEntity;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceInfaredActivity extends BaseGatewayDevicesActivity implements View.OnClickListener {
    private static final String TAG = DeviceInfaredActivity.class.getSimpleName();

    private TextView mLowBatteryText;
    private TextView mSceneCountText;
    private LinearLayout mAutoLayout;
    private RelativeLayout mInfaredBackground;
    private TextView mStatusText;
    private SevenSubdeviceRecordAdapter mRecordAdapter;
    private TextView mRecordMoreText;

    /**
     * Message handler bound to the activity through SafeHandler; handleMessage receives the
     * activity as an argument and does nothing if the activity or the message is null.
     */
    static final class InfaredActivityHandler extends SafeHandler<DeviceInfaredActivity> {
        InfaredActivityHandler(DeviceInfaredActivity deviceInfaredActivity) {
            super(deviceInfaredActivity);
        }

        @Override
        public final void handleMessage(final DeviceInfaredActivity deviceInfaredActivity, final Message msg) {
            if (deviceInfaredActivity == null || msg == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    // Only an ArrayList payload is converted to SevenDeviceRecord items and given
                    // to the adapter; any other payload leaves mIsLoading set and the list
                    // unchanged.
                    if (msg.obj instanceof ArrayList<?>) {
                        deviceInfaredActivity.mIsLoading = false;
                        List<SevenDeviceRecord> deviceRecords =
                                AppUtils.toList(msg.obj, SevenDeviceRecord.class);
                        deviceInfaredActivity.mRecordAdapter.setData(deviceRecords);
                    }
                    break;
                // This message carries a status string for the status line.
                case 4:
                    masterMsgUpdate(deviceInfaredActivity, msg);
                    break;
                case 2:
                    // Clears the loading flag and asks for the records again.
                    deviceInfaredActivity.mIsLoading = false;
                    deviceInfaredActivity.refreshRecords();
                    break;
                default:
                    break;
            }
        }

        private static void masterMsgUpdate(DeviceInfaredActivity deviceInfaredActivity, Message msg) {
            // A payload that is not a String is ignored, so the status text keeps its previous
            // value.
            if (msg.obj instanceof String) {
                String status = (String) (msg.obj);
                deviceInfaredActivity.mStatusText.setText(status);
            }
        }
    }

    @Override
    public final void initView() {
        setMoreButtonVisibility(View.GONE);
        setHeaderVisibility(View.VISIBLE);
        // 设备名是否显示
        if (mTitle != null) {
            mTitle.setDeviceNameVisible(View.VISIBLE);
            mDeviceNameVisibility = View.VISIBLE;
        }

        // mNsContent is passed with mLowBatteryText to refreshBatteryWarning when a battery
        // service arrives, so both must be bound here first.
        mNsContent = (NestedScrollView) findViewById(R.id.ns_infared);
        mAutoLayout = (LinearLayout) findViewById(R.id.ll_child_deivce_infared_auto);
        mInfaredBackground = (RelativeLayout) findViewById(R.id.rl_infared_bg);
        mSceneCountText = (TextView) findViewById(R.id.tv_infared_scene_count);
        mStatusText = (TextView) findViewById(R.id.tv_child_infared_status);
        mRecordMoreText = (TextView) findViewById(R.id.tv_child_device_record_more);
        mLowBatteryText = (TextView) findViewById(R.id.tv_low_battery);

        applyStatusBarStyle(ContextCompat.getColor(this, R.color.ihorn_common_bg), true, true);
        DeviceRuleHelper.setProductId(mDeviceInfo.getDeviceId());
        DeviceRuleHelper.cacheDevice(mDeviceInfo);
        RecyclerView recordsRecyclerView = (RecyclerView) findViewById(R.id.rv_infared_record);
        // Nested scrolling is turned off so the list moves with the enclosing NestedScrollView
        // instead of scrolling on its own.
        recordsRecyclerView.setNestedScrollingEnabled(false);
        recordsRecyclerView.setLayoutManager(new RecycleViewLinearLayoutManager(this));
        // The handler's record-list branch writes to this adapter.
        mRecordAdapter = new SevenSubdeviceRecordAdapter(this);
        recordsRecyclerView.setAdapter(mRecordAdapter);

        // 点击监听
        initListener();

        int deviceCount = queryDeviceCount();
        // The count from queryDeviceCount is placed into the seven_device_count string.
        mSceneCountText.setText(getString(R.string.seven_device_count, deviceCount));

        parseDeviceInfo();

        // Dark mode dims the background and the automation layout to 70% opacity; otherwise both
        // are set back to full opacity.
        if (DarkModeUtils.isDarkMode()) {
            mInfaredBackground.setAlpha(0.7f);
            mAutoLayout.setAlpha(0.7f);
        } else {
            mInfaredBackground.setAlpha(1f);
            mAutoLayout.setAlpha(1f);
        }
    }

    private void initListener() {
        mAutoLayout.setOnClickListener(this);
        mRecordMoreText.setOnClickListener(this);
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.device_infared_activity;
    }

    @Override
    public final void init() {
        // 初始化handler
        mHandler = new InfaredActivityHandler(this);
        // Records are requested once here; later reloads come from message 2 and from each
        // motionSensor update in putService.
        refreshRecords();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }

        int id = view.getId();
        // The automation layout opens the SevenIfttListActivity intent built for this device.
        if (id == R.id.ll_child_deivce_infared_auto) {
            Intent intent = SevenIfttListActivity.createDeviceIntent(this, mDeviceInfo);
            startActivity(intent);
        }

        // This is a separate check rather than an else branch, but the two ids differ, so at most
        // one branch runs per click.
        if (id == R.id.tv_child_device_record_more) {
            goSeeHistory(true);
        }
    }

    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceName) {
        // An empty name returns null, the same result as an unknown name. For example, "battery"
        // gives a new BatteryEntity and "motionSensor" gives a HornMotionSensorEntity.
        if (TextUtils.isEmpty(serviceName)) {
            return null;
        }
        BaseServiceTypeEntity serviceTypeEntity;
        switch (serviceName) {
            case "motionSensor": {
                serviceTypeEntity = new HornMotionSensorEntity();
                break;
            }

            case "battery": {
                serviceTypeEntity = new BatteryEntity();
                break;
            }

            default:
                serviceTypeEntity = null;
                break;
        }
        return serviceTypeEntity;
    }

    @Override
    public final void putService(String serviceName, BaseServiceTypeEntity serviceEntity) {
        if (TextUtils.isEmpty(serviceName) || serviceEntity == null) {
            return;
        }
        // Both the name and the entity type must match. The status text comes from the device's
        // own status, not from the entity's fields.
        if (TextUtils.equals("motionSensor", serviceName)
                && serviceEntity instanceof HornMotionSensorEntity) {
            // With no device info the status text is skipped, but the records are still reloaded.
            if (mDeviceInfo != null) {
                mStatusText.setText(DeviceRuleHelper.getOnlineStatus(this, mDeviceInfo.getStatus()));
            }
            refreshRecords();
        }
        if (TextUtils.equals("battery", serviceName)
                && serviceEntity instanceof BatteryEntity) {
            DeviceRuleHelper.refreshBatteryWarning(this, (BatteryEntity) serviceEntity, mNsContent, mLowBatteryText);
        }
    }
}
