/*
 * Builds the settings screen for an air detector dock and its optional cube. It inflates three
 * extra layouts into the base settings containers, wires click handlers that open the cube info,
 * screen-sleep and troubleshooting screens, and then shows one of two sets of items. The cube is
 * looked up with ScreenSleepUtils.findCubeDevice from mDeviceEntity during creation and again
 * inside each click handler, so a handler acts on the state at click time rather than on what
 * onCreate saw. For product id "108M" the cube-in-dock items are shown when a cube is found and
 * the standalone items are shown otherwise; for any other product, or with no device info,
 * visibility stays as the layouts declare it.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.devicesetting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.ScreenSleepUtils;

import com.alibaba.fastjson.JSON;
import com.huawei.app.devicecontrol.activity.devices.DeviceSettingActivity;
import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.devicecontrol.R;

public class DeviceSiemensAirDetectorSettingActivity extends DeviceSettingActivity {
    static final String TAG = DeviceSiemensAirDetectorSettingActivity.class.getSimpleName();

    private TextView cubeDetectText;

    /**
     * Shows the cube's name with the room name removed, or a red tip and a "not set" hint when
     * nothing is left.
     */
    private SettingItemView deviceNameItem3;

    private SettingItemView cubeInfoItem;

    /**
     * Only its visibility is managed here; no click handler is attached to it.
     */
    private SettingItemView dataUpdateItem;

    // entity of cube device
    HiLinkDeviceEntity cubeDeviceEntity;

    /**
     * Shown together with the cube-in-dock items, while cubeOrDockDivider is shown only in the
     * opposite case.
     */
    private View cubeInDockDivider;

    private View cubeOrDockDivider;

    private SettingItemView screenSleepItem;

    private SettingItemView troubleshootingItem;

    private SettingItemView cubeInDockScreenSleepItem;

    private SettingItemView cubeInDockTroubleshootingItem;

    private RelativeLayout dockDetectLayout;

    private RelativeLayout cubeDetectLayout;

    private TextView dockDetectText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Nothing on this screen can be filled without the dock entity, so the activity closes
        // before inflating anything.
        if (mDeviceEntity == null) {
            finish();
            return;
        }
        View headView;
        // Inflated with a null parent, so the root's layout attributes are ignored and addView
        // applies the container's default layout params.
        headView = LayoutInflater.from(this)
                .inflate(R.layout.activity_device_siemens_air_detector_setting_head, null);
        getFirstItemContainer().addView(headView);

        // Device body-A
        View deviceBodyA;
        deviceBodyA = LayoutInflater.from(this)
                .inflate(R.layout.activity_device_siemens_air_detector_setting_middle, null);
        getBeforeDeleteContainer().addView(deviceBodyA);

        // Device body-B
        View deviceBodyB;
        deviceBodyB = LayoutInflater.from(this)
                .inflate(R.layout.activity_device_siemens_air_detector_setting_tail, null);
        getExpandContainer().addView(deviceBodyB);

        deviceItemTitleLayout.setVisibility(View.GONE);
        // Every findViewById below must run after the three addView calls, because these ids live
        // only in the inflated layouts and would otherwise resolve to null.
        cubeDetectLayout = findViewById(R.id.rl_otherdevice_setting_device_detect_cube);

        cubeDetectText = findViewById(R.id.tv_otherdevice_setting_device_detect_cube);

        deviceNameItem3 = findViewById(R.id.hw_otherdevice_setting_device_name_cube);

        cubeInfoItem = findViewById(R.id.hw_otherdevice_setting_device_cube_info);
        dataUpdateItem = findViewById(R.id.hw_otherdevice_setting_device_data_update_cube_in_dock);

        dockDetectLayout = findViewById(R.id.rl_otherdevice_setting_device_detect_dock);

        dockDetectText = findViewById(R.id.tv_otherdevice_setting_device_detect_dock);

        cubeInDockScreenSleepItem = findViewById(R.id.hw_otherdevice_setting_device_screen_sleep_cube_in_dock);

        cubeInDockDivider = findViewById(R.id.hw_otherdevice_setting_device_divider_cube_in_dock);

        cubeInDockTroubleshootingItem = findViewById(R.id.hw_otherdevice_setting_device_troubleshooting_cube_in_dock);

        cubeOrDockDivider = findViewById(R.id.hw_otherdevice_setting_device_divider_cube_or_dock);
        troubleshootingItem = findViewById(R.id.hw_otherdevice_setting_device_troubleshooting);

        screenSleepItem = findViewById(R.id.hw_otherdevice_setting_device_screen_sleep);

        cubeInfoItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Overwrites the field with a fresh lookup on each click; if no cube is found, the
                // "otherDevice" extra is null.
                cubeDeviceEntity = ScreenSleepUtils.findCubeDevice(mDeviceEntity);
                // The target screen is whatever class name the base activity returns, started
                // inside this app's own package.
                String nextActivityName = getInfoActivityClassName();
                Intent intent = new Intent();
                intent.setClassName(DeviceSiemensAirDetectorSettingActivity.this.getPackageName(),
                        nextActivityName);
                intent.putExtra("otherDevice",
                        DeviceSiemensAirDetectorSettingActivity.this.cubeDeviceEntity);
                DeviceSiemensAirDetectorSettingActivity.this.startActivity(intent);
            }
        });
        // Both screen-sleep items open the same screen with the dock entity serialized as a JSON
        // string; they differ only in which item set is visible.
        screenSleepItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentScreenSleepActivity = new Intent();
                intentScreenSleepActivity.setClassName(DeviceSiemensAirDetectorSettingActivity.this.getPackageName(),
                        DeviceSiemensAirDetectorScreenSleepActivity.class.getName());
                // transfer device info to ScreenSleepActivity
                intentScreenSleepActivity.putExtra("transfer_device_info_flag",
                        JSON.toJSONString(DeviceSiemensAirDetectorSettingActivity.this.mDeviceEntity));
                DeviceSiemensAirDetectorSettingActivity.this.startActivity(intentScreenSleepActivity);
            }
        });
        cubeInDockScreenSleepItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentScreenSleepActivity = new Intent();
                intentScreenSleepActivity.setClassName(DeviceSiemensAirDetectorSettingActivity.this.getPackageName(),
                        DeviceSiemensAirDetectorScreenSleepActivity.class.getName());
                // transfer device info to ScreenSleepActivity
                intentScreenSleepActivity.putExtra("transfer_device_info_flag",
                        JSON.toJSONString(DeviceSiemensAirDetectorSettingActivity.this.mDeviceEntity));
                DeviceSiemensAirDetectorSettingActivity.this.startActivity(intentScreenSleepActivity);
            }
        });
        // Both troubleshooting items behave the same way, telling the next screen whether a cube
        // is attached at the moment of the click.
        troubleshootingItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentActivity = new Intent();
                intentActivity.setClassName(DeviceSiemensAirDetectorSettingActivity.this.getPackageName(),
                        DeviceSiemensAirDetectorTrubleshootingActivity.class.getName());
                // Ends up as cubeDevice != null; for example, a dock with no cube sends false.
                boolean isDockHasCube = false;
                HiLinkDeviceEntity cubeDevice = ScreenSleepUtils.findCubeDevice(DeviceSiemensAirDetectorSettingActivity.this.mDeviceEntity);
                if (cubeDevice != null) {
                    isDockHasCube = true;
                }
                intentActivity.putExtra("isDockHasCube", isDockHasCube);
                DeviceSiemensAirDetectorSettingActivity.this.startActivity(intentActivity);
            }
        });
        cubeInDockTroubleshootingItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentActivity = new Intent();
                intentActivity.setClassName(DeviceSiemensAirDetectorSettingActivity.this.getPackageName(),
                        DeviceSiemensAirDetectorTrubleshootingActivity.class.getName());
                boolean isDockHasCube = false;
                HiLinkDeviceEntity cubeDevice = ScreenSleepUtils.findCubeDevice(DeviceSiemensAirDetectorSettingActivity.this.mDeviceEntity);
                if (cubeDevice != null) {
                    isDockHasCube = true;
                }
                intentActivity.putExtra("isDockHasCube", isDockHasCube);
                DeviceSiemensAirDetectorSettingActivity.this.startActivity(intentActivity);
            }
        });

        // check if Dock detect Cube, showing item accordingly
        cubeDeviceEntity = ScreenSleepUtils.findCubeDevice(mDeviceEntity);
        // When no cube is found, the name item is left untouched and keeps its layout default.
        if (cubeDeviceEntity != null) {
            String cubeName = ScreenSleepUtils.removePrefix(cubeDeviceEntity.getDeviceName(),
                    this.mDeviceEntity.getRoomName());
            // An empty result after removing the room prefix counts as an unset name.
            if (!TextUtils.isEmpty(cubeName)) {
                deviceNameItem3.setRedTipInVisible();
                deviceNameItem3.setItemValue(cubeName);
            } else {
                deviceNameItem3.setRedTipVisible();
                deviceNameItem3.setItemHintValue(R.string.hw_otherdevices_setting_not_set);
            }
        }
        // Runs after the name fill, so the cube name is set even when device info is missing; the
        // visibility switch below is then skipped.
        if (this.mDeviceEntity == null || this.mDeviceEntity.getDeviceInfo() == null) {
            return;
        }
        // Only this product id switches between the two item sets; any other id keeps the XML
        // visibility.
        if (!TextUtils.equals(this.mDeviceEntity.getDeviceInfo().getProductId(), "108M")) {
            return;
        }
        HiLinkDeviceEntity cubeDevice = ScreenSleepUtils.findCubeDevice(this.mDeviceEntity);
        // With a cube: show the ten cube and cube-in-dock views and hide the three standalone
        // views.
        if (cubeDevice != null) {
            this.cubeDetectLayout.setVisibility(View.VISIBLE);
            this.cubeDetectText.setVisibility(View.VISIBLE);
            this.deviceNameItem3.setVisibility(View.VISIBLE);
            this.cubeInfoItem.setVisibility(View.VISIBLE);
            this.dataUpdateItem.setVisibility(View.VISIBLE);
            this.dockDetectLayout.setVisibility(View.VISIBLE);
            this.dockDetectText.setVisibility(View.VISIBLE);
            this.cubeInDockScreenSleepItem.setVisibility(View.VISIBLE);
            this.cubeInDockDivider.setVisibility(View.VISIBLE);
            this.cubeInDockTroubleshootingItem.setVisibility(View.VISIBLE);
            this.cubeOrDockDivider.setVisibility(View.GONE);
            this.troubleshootingItem.setVisibility(View.GONE);
            this.screenSleepItem.setVisibility(View.GONE);
            return;
        }
        // Without a cube: the exact inverse, so for this product the two item sets are never
        // visible at the same time.
        this.cubeDetectLayout.setVisibility(View.GONE);
        this.cubeDetectText.setVisibility(View.GONE);
        this.deviceNameItem3.setVisibility(View.GONE);
        this.cubeInfoItem.setVisibility(View.GONE);
        this.dataUpdateItem.setVisibility(View.GONE);
        this.dockDetectLayout.setVisibility(View.GONE);
        this.dockDetectText.setVisibility(View.GONE);
        this.cubeInDockScreenSleepItem.setVisibility(View.GONE);
        this.cubeInDockDivider.setVisibility(View.GONE);
        this.cubeInDockTroubleshootingItem.setVisibility(View.GONE);
        this.cubeOrDockDivider.setVisibility(View.VISIBLE);
        this.troubleshootingItem.setVisibility(View.VISIBLE);
        this.screenSleepItem.setVisibility(View.VISIBLE);
    }
}
