/*
 * Collects a sweep robot's entities from its launching intent and hosts two setting rows that open
 * further screens. onCreate reads the robot, edge, hepa and roll extras into fields, inflates the
 * settings layout into the parent class's expand container, and wires the two rows. The
 * clean-record row forwards the robot entity and the inherited device entity. The consumable row
 * forwards the edge, hepa and roll entities and, on return under request code 0, takes back any
 * updated copies, so a later open sees the latest values.
 */
package com.huawei.app.devicecontrol.activity.devices.robot;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.smarthome.common.entity.servicetype.EdgeEntity;
import com.huawei.smarthome.common.entity.servicetype.HepaEntity;
import com.huawei.smarthome.common.entity.servicetype.RollEntity;
import com.huawei.smarthome.common.entity.servicetype.clean.SweepRobotEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.devicecontrol.R;

import java.io.Serializable;

public class SweepRobotSettingActivity extends DeviceSettingActivity {
    private static final String TAG = SweepRobotSettingActivity.class.getSimpleName();
    /**
     * These fields stay null when the matching extra is missing or of another type, and are then
     * passed on as null in the outgoing intents.
     */
    SweepRobotEntity cleanerRobotEntity;
    EdgeEntity edgeEntity;
    HepaEntity hepaEntity;
    RollEntity rollEntity;
    private SettingItemView cleanRecordItem;
    private SettingItemView consumableItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent cleanRobotIntent = getIntent();
        // Without an intent there is nothing to show, so the screen closes before any view is
        // built.
        if (cleanRobotIntent == null) {
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(cleanRobotIntent);
        Serializable cleanerEntity = safeIntent.getSerializableExtra("cleanerRobot");
        // Each extra is kept only if it has the expected type, so a missing or foreign value
        // leaves the field null.
        if (cleanerEntity instanceof SweepRobotEntity) {
            this.cleanerRobotEntity = (SweepRobotEntity) cleanerEntity;
        }
        Serializable edgeSerializable = safeIntent.getSerializableExtra("edge");
        if (edgeSerializable instanceof EdgeEntity) {
            this.edgeEntity = (EdgeEntity) edgeSerializable;
        }
        Serializable hepaSerializable = safeIntent.getSerializableExtra("hepa");
        if (hepaSerializable instanceof HepaEntity) {
            this.hepaEntity = (HepaEntity) hepaSerializable;
        }
        Serializable rollSerializable = safeIntent.getSerializableExtra("roll");
        if (rollSerializable instanceof RollEntity) {
            this.rollEntity = (RollEntity) rollSerializable;
        }
        ViewGroup viewGroup = getExpandContainer();
        // The layout is inflated without a parent. If the container is absent, the view is never
        // attached, but its rows are still looked up and wired below.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_sweep_robot_setting, null);
        if (viewGroup != null) {
            viewGroup.addView(view);
        }
        this.cleanRecordItem = (SettingItemView) view.findViewById(R.id.sweep_robot_setting_clean_record);
        this.consumableItem = (SettingItemView) view.findViewById(R.id.sweep_robot_setting_consumable);
        this.consumableItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SweepRobotSettingActivity.this.openConsumable(view);
            }
        });
        this.cleanRecordItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SweepRobotSettingActivity.this.openCleanRecord(view);
            }
        });
    }

    private void openCleanRecord(View view) {
        Intent cleanRecordIntent = new Intent();
        // These keys must match those read by the clean-record screen: "cleanerRobot" for the
        // robot and "transfer_device" for the device.
        cleanRecordIntent.putExtra("cleanerRobot", this.cleanerRobotEntity);
        cleanRecordIntent.putExtra("transfer_device", this.mDeviceEntity);
        cleanRecordIntent.setClassName(getPackageName(), SweepRobotSettingCleanRecordActivity.class.getName());
        startActivity(cleanRecordIntent);
    }

    private void openConsumable(View view) {
        Intent consumableIntent = new Intent();
        consumableIntent.putExtra("edge", this.edgeEntity);
        consumableIntent.putExtra("hepa", this.hepaEntity);
        consumableIntent.putExtra("roll", this.rollEntity);
        consumableIntent.putExtra("transfer_device", this.mDeviceEntity);
        consumableIntent.setClassName(getPackageName(), SweepRobotSettingConsumableActivity.class.getName());
        // Request code 0 is the one onActivityResult checks, so changing one means changing both.
        startActivityForResult(consumableIntent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A return without data, as when the consumable screen finishes without setting a result
        // intent, leaves the held entities as they were.
        if (data == null) {
            return;
        }
        if (requestCode == 0) {
            SafeIntent safeIntent = new SafeIntent(data);
            // Only extras that are present and correctly typed replace the held entities. The
            // result code is not checked, so any returned intent carrying these extras is taken.
            Serializable edgeSerializable = safeIntent.getSerializableExtra("edge");
            if (edgeSerializable instanceof EdgeEntity) {
                this.edgeEntity = (EdgeEntity) edgeSerializable;
            }
            Serializable hepaSerializable = safeIntent.getSerializableExtra("hepa");
            if (hepaSerializable instanceof HepaEntity) {
                this.hepaEntity = (HepaEntity) hepaSerializable;
            }
            Serializable rollSerializable = safeIntent.getSerializableExtra("roll");
            if (rollSerializable instanceof RollEntity) {
                this.rollEntity = (RollEntity) rollSerializable;
            }
        }
    }
}
