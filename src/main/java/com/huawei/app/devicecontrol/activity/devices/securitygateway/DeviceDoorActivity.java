/*
 * Door sensor page: it shows the linked rule count, a list of recent records and a status line for
 * door state, tampering and low battery. getService hands out two held service entities, and
 * putService applies pushed updates. A door update sets the status and reloads records, while a
 * battery update refreshes the warning. Records load through the base refreshRecords on init and
 * arrive in RecordHandler, which passes them to the adapter. The status line gives tamper priority
 * over low battery, and low battery priority over open or closed.
 */
package com.huawei.app.devicecontrol.activity.devices.securitygateway;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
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
import com.huawei.smarthome.common.entity.servicetype.securitygateway.HornDoorEntity;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceDoorActivity extends BaseGatewayDevicesActivity implements View.OnClickListener {
    private static final String TAG = DeviceDoorActivity.class.getSimpleName();

    private RelativeLayout mRootBg;

    private SevenSubdeviceRecordAdapter mRecordAdapter;

    private LinearLayout mAutoLayout;

    private TextView mTxtDoorStatus;

    private TextView mTxtDoorSceneCount;

    private TextView mTxtLowBattery;

    private TextView mTxtRecordMore;

    /**
     * Returned by getService for "battery" and "doorSensor"; putService does not replace these
     * objects.
     */
    private BatteryEntity mBatteryEntity = new BatteryEntity();

    private HornDoorEntity mDoorEntity = new HornDoorEntity();

    private Context mContext;

    @Override
    public final void initView() {
        mContext = this;
        setTipVisibility(View.GONE);
        setTitleBackgroundColor(Color.TRANSPARENT);
        if (mTitle != null) {
            mTitle.setDeviceNameVisible(View.VISIBLE);
            // Title style 0, with the device name shown on a transparent title bar.
            mTitleStyle = 0;
        }
        // Fills the base-class scroll view field, which the battery-warning helper later receives.
        mNsContent = findViewById(R.id.ns_door);
        mAutoLayout = findViewById(R.id.ll_child_device_door_auto);
        mTxtDoorStatus = findViewById(R.id.tv_child_door_status);
        mTxtDoorSceneCount = findViewById(R.id.tv_door_scene_count);
        mRootBg = findViewById(R.id.rl_door_bg);
        mTxtLowBattery = findViewById(R.id.tv_low_battery);
        mTxtRecordMore = findViewById(R.id.tv_child_device_record_more);
        applyStatusBarStyle(ContextCompat.getColor(this, R.color.ihorn_common_bg), true, true);
        // mDeviceInfo is dereferenced here without a check, so the page needs device info before
        // initView runs.
        DeviceRuleHelper.setProductId(mDeviceInfo.getDeviceId());
        DeviceRuleHelper.cacheDevice(mDeviceInfo);
        RecyclerView mDeviceDoorRecord = findViewById(R.id.rv_device_door_record);
        // Nested scrolling is off so the list scrolls with the surrounding scroll view instead of
        // on its own.
        mDeviceDoorRecord.setNestedScrollingEnabled(false);
        mDeviceDoorRecord.setLayoutManager(new RecycleViewLinearLayoutManager(this));
        mRecordAdapter = new SevenSubdeviceRecordAdapter(this);
        mDeviceDoorRecord.setAdapter(mRecordAdapter);
        mTxtRecordMore.setOnClickListener(this);
        mAutoLayout.setOnClickListener(this);
        int deviceCount = queryDeviceCount();
        mTxtDoorSceneCount.setText(getString(R.string.seven_device_count, deviceCount));
        parseDeviceInfo();
        // Dark mode dims the background and the rule card to 0.7 alpha; otherwise both are fully
        // opaque.
        if (DarkModeUtils.isDarkMode()) {
            mRootBg.setAlpha(0.7f);
            mAutoLayout.setAlpha(0.7f);
        } else {
            mRootBg.setAlpha(1.0f);
            mAutoLayout.setAlpha(1.0f);
        }
    }

    @Override
    public final void init() {
        // The handler must exist before refreshRecords, because the history callback posts its
        // result to mHandler.
        mHandler = new RecordHandler(this);
        refreshRecords();
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.device_door_activity;
    }

    @Override
    public final BaseServiceTypeEntity getService(@NonNull String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            return null;
        }
        // 65535 means no match. The hash only pre-selects a case and equals confirms it, so an
        // unknown id or a hash collision falls to default and returns null.
        char c = 65535;
        switch (serviceId.hashCode()) {
            case -487954168:
                if (serviceId.equals("doorSensor")) {
                    c = 1;
                    break;
                }
                break;
            case -331239923:
                if (serviceId.equals("battery")) {
                    c = 0;
                    break;
                }
                break;
            default:
                break;
        }
        switch (c) {
            case 0:
                return mBatteryEntity;
            case 1:
                return mDoorEntity;
            default:
                return null;
        }
    }

    @Override
    public final void putService(String serviceId, BaseServiceTypeEntity baseServiceTypeEntity) {
        if (TextUtils.isEmpty(serviceId) || baseServiceTypeEntity == null) {
            return;
        }
        if (TextUtils.equals("doorSensor", serviceId)
            && baseServiceTypeEntity instanceof HornDoorEntity) {
            HornDoorEntity hornDoorEntity = (HornDoorEntity) baseServiceTypeEntity;
            // Tamper 1 wins; otherwise event 1 means open and anything else means closed. Example:
            // tamper 0 and event 1 give already_open.
            int status = (hornDoorEntity.getTamper() == 1) ? R.string.seven_door_tamper
                : ((hornDoorEntity.getEvent() == 1) ? R.string.already_open : R.string.already_closed);
            showStatus(status);
            // Each door update reloads records, but refreshRecords skips the load while one is
            // still running.
            refreshRecords();
        } else if (TextUtils.equals("battery", serviceId)
            && baseServiceTypeEntity instanceof BatteryEntity) {
            BatteryEntity batteryEntity = (BatteryEntity) baseServiceTypeEntity;
            DeviceRuleHelper.refreshBatteryWarning(this, batteryEntity, mNsContent, mTxtLowBattery);
            if (batteryEntity.getLowBattery() == 1) {
                showStatus(R.string.IDS_plugin_battery_power_low);
            } else if (TextUtils.equals(mTxtDoorStatus.getText().toString(),
                getString(R.string.IDS_plugin_battery_power_low))) {
                mTxtDoorStatus.setText("");
            }
        }
    }

    /**
     * A low-battery status is replaced only by tamper, and tamper is not replaced by low battery.
     * Open or closed can still replace tamper, because that case has no guard.
     */
    private void showStatus(int status) {
        if (status != R.string.seven_door_tamper
            && TextUtils.equals(mTxtDoorStatus.getText().toString(), getString(R.string.IDS_plugin_battery_power_low))) {
            return;
        }
        if (status == R.string.IDS_plugin_battery_power_low
            && TextUtils.equals(mTxtDoorStatus.getText().toString(), getString(R.string.seven_door_tamper))) {
            return;
        }
        mTxtDoorStatus.setText(status);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        if (view.getId() == R.id.ll_child_device_door_auto) {
            // The rule card opens the rule list for this device; "more" opens the full history
            // with the device's id and name.
            startActivity(SevenIfttListActivity.createDeviceIntent(mContext, mDeviceInfo));
        } else if (view.getId() == R.id.tv_child_device_record_more) {
            goSeeHistory(true);
        }
    }

    /**
     * SafeHandler passes the activity as the first argument; a null activity or message is
     * ignored.
     */
    static final class RecordHandler extends SafeHandler<DeviceDoorActivity> {
        private RecordHandler(DeviceDoorActivity instance) {
            super(instance);
        }

        @Override
        public final void handleMessage(DeviceDoorActivity instance, Message msg) {
            if (msg == null || instance == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    // Message 1 carries the list built in fetchHistory; it clears the loading flag
                    // and hands a typed copy from AppUtils.toList to the adapter.
                    if (msg.obj instanceof ArrayList<?>) {
                        instance.mIsLoading = false;
                        List<SevenDeviceRecord> records = AppUtils
                            .toList(msg.obj, SevenDeviceRecord.class);
                        instance.mRecordAdapter.setData(records);
                    }
                    break;
                case 2:
                    // Retry after a failed fetch: the flag is cleared first, or refreshRecords
                    // would return at its guard.
                    instance.mIsLoading = false;
                    instance.refreshRecords();
                    break;
                default:
                    break;
            }
        }
    }
}
