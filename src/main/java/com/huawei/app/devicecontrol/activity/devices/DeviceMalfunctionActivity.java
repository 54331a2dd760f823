/*
 * Shows the fault details for one device whose serialized entity and numeric error code arrive as
 * Intent extras. The product id is used to fetch the device profile, whose "faultDetection"
 * service supplies a reason, a suggestion and a phone number matched against the error code. For
 * two specific device-type and manufacturer pairs, those texts are then replaced by the app's own
 * string resources chosen by the error code. The resulting texts are handed to an ErrorInfoAdapter
 * for the list. A tap on one fixed row opens the phone dialer.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cafebabe.ErrorInfoAdapter;
import cafebabe.IconUtils;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.ScreenLayoutUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.util.List;

/**
 * 设备故障页面
 *
 */
public class DeviceMalfunctionActivity extends BaseActivity
{
    private static final String TAG = DeviceMalfunctionActivity.class.getSimpleName();

    private ImageView backButton;

    private ImageView deviceImage;

    private RelativeLayout topLayout;

    private ListView errorItemList;

    private ErrorInfoAdapter adapter;

    /**
     * Filled from the profile's "code" enum and possibly overwritten later by a string resource;
     * stays null when no enum value matches the error code.
     */
    private String mReason;

    private String suggestion;

    /**
     * Package-private, unlike the other fields; it is read again inside the item-click lambda when
     * the user taps a row.
     */
    String phoneNumber;

    /**
     * Stays 0 when the extra is absent or not an integer, and 0 disables the suggestion and phone
     * lookups below.
     */
    private int errorCode = 0;

    private HiLinkDeviceEntity mDeviceEntity;

    private String mDeviceName;

    private String mProductId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_malfunction);
        Intent intent = getIntent();
        // Without an Intent there is no device to describe, so the page closes before any view is
        // looked up.
        if (intent == null) {
            finish();
            return;
        }
        String deviceInfo = intent.getStringExtra("transfer_device_info_flag");
        if (TextUtils.isEmpty(deviceInfo)) {
            finish();
            return;
        }
        // If parsing yields null or an entity without device info, mProductId and mDeviceName stay
        // null and the profile lookup below receives null.
        mDeviceEntity = JsonUtil2.parseObject(deviceInfo, HiLinkDeviceEntity.class);
        if (mDeviceEntity != null && mDeviceEntity.getDeviceInfo() != null) {
            mProductId = mDeviceEntity.getDeviceInfo().getProductId();
            mDeviceName = mDeviceEntity.getDeviceName();
        }
        String deviceErrorCode = intent.getStringExtra("extra_device_errorcode_id");
        // A value such as "12x" fails parsing, is only logged, and leaves errorCode at 0.
        if (!TextUtils.isEmpty(deviceErrorCode)) {
            try {
                errorCode = Integer.parseInt(deviceErrorCode);
            } catch (NumberFormatException e) {
                Logger.printError(true, TAG, " NumberFormatException");
            }
        }
        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig(mProductId);
        if (deviceProfileConfig == null) {
            Logger.printLog(true, TAG, " deviceProfileConfig == null");
            finish();
        } else {
            List<ServiceInfo> serviceInfoList = deviceProfileConfig.getServices();
            if (serviceInfoList == null || serviceInfoList.isEmpty()) {
                Logger.printLog(true, TAG, " serviceInfoList == null");
                finish();
            } else {
                // Only services with id "faultDetection" are read, and within them only the
                // characteristics named "code", "suggestion" and "phone". Each match overwrites
                // the field, so a later matching service or characteristic wins.
                for (ServiceInfo service : serviceInfoList) {
                    if (TextUtils.equals("faultDetection", service.getServiceId())) {
                        List<CharacteristicInfo> characteristicInfoList = service.getCharacteristics();
                        if (characteristicInfoList != null && !characteristicInfoList.isEmpty()) {
                            for (CharacteristicInfo characteristic : characteristicInfoList) {
                                if (TextUtils.equals(characteristic.getCharacteristicName(), "code")) {
                                    List<EnumInfo> enumInfoList = characteristic.getEnumList();
                                    if (enumInfoList != null && !enumInfoList.isEmpty()) {
                                        for (EnumInfo enumInfo : enumInfoList) {
                                            // Example: with errorCode 3 and enum values 1, 2, 3,
                                            // the third entry's Chinese description becomes
                                            // mReason and the loop stops.
                                            if (errorCode == enumInfo.getEnumValue()) {
                                                mReason = enumInfo.getChineseDesc();
                                                break;
                                            }
                                        }
                                    }
                                }

                                if (TextUtils.equals(characteristic.getCharacteristicName(), "suggestion")) {
                                    List<EnumInfo> enumInfoList = characteristic.getEnumList();
                                    // Unlike the "code" lookup, this one is skipped when errorCode
                                    // is 0, so suggestion stays null in that case.
                                    if (enumInfoList != null && !enumInfoList.isEmpty() && errorCode != 0) {
                                        for (EnumInfo enumInfo : enumInfoList) {
                                            if (errorCode == enumInfo.getEnumValue()) {
                                                suggestion = enumInfo.getChineseDesc();
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (TextUtils.equals(characteristic.getCharacteristicName(), "phone")) {
                                    List<EnumInfo> enumInfoList = characteristic.getEnumList();
                                    if (enumInfoList != null && !enumInfoList.isEmpty() && errorCode != 0) {
                                        // The error code is not compared here: the first enum
                                        // entry's description is taken as the phone number and the
                                        // loop ends at once.
                                        for (EnumInfo enumInfo : enumInfoList) {
                                            phoneNumber = enumInfo.getChineseDesc();
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        backButton = findViewById(R.id.coolplay_img_back);
        deviceImage = findViewById(R.id.iv_device);
        errorItemList = findViewById(R.id.error_item_list);
        topLayout = findViewById(R.id.rl_Top);
        // The product id selects the icon, and the drawable passed as the last argument is the
        // fallback image.
        if (mDeviceEntity != null && mDeviceEntity.getDeviceInfo() != null) {
            String prodId = mDeviceEntity.getDeviceInfo().getProductId();
            IconUtils.setDeviceIcon(deviceImage, prodId, R.drawable.ic_router_equi);
        }

        // The device-specific overrides and the top padding apply only when the profile supplied
        // all three texts. Otherwise the adapter receives whatever was found, including nulls.
        if (mReason != null && suggestion != null && phoneNumber != null) {
            if (mDeviceEntity == null) {
                finish();
            } else {
                // These defaults make a missing device info behave like an empty device type,
                // which closes the page.
                String manu = "";
                String deviceType = "";
                if (mDeviceEntity.getDeviceInfo() != null) {
                    manu = mDeviceEntity.getDeviceInfo().getManu();
                    deviceType = mDeviceEntity.getDeviceInfo().getDeviceType();
                }
                if (TextUtils.isEmpty(deviceType)) {
                    finish();
                } else {
                    switch (deviceType) {
                        case "024":
                            // The manufacturer match ignores case, so "02d" also selects this
                            // branch. The phone number is always replaced, and reason and
                            // suggestion are chosen by errorCode.
                            if ("02D".equalsIgnoreCase(manu)) {
                                phoneNumber = getString(R.string.IDS_plugin_device_suggestion_phone2);
                                // Example: errorCode 2 gives the G2 reason and suggestion. A code
                                // outside 1 to 4 gives the generic "no" pair.
                                switch (errorCode) {
                                    case 1:
                                        mReason = getString(R.string.IDS_plugin_device_reason_G1);
                                        suggestion = getString(R.string.IDS_plugin_device_suggestion_G1);
                                        break;
                                    case 2:
                                        mReason = getString(R.string.IDS_plugin_device_reason_G2);
                                        suggestion = getString(R.string.IDS_plugin_device_suggestion_G2);
                                        break;
                                    case 3:
                                        mReason = getString(R.string.IDS_plugin_device_reason_G3);
                                        suggestion = getString(R.string.IDS_plugin_device_suggestion_G3);
                                        break;
                                    case 4:
                                        mReason = getString(R.string.IDS_plugin_device_reason_G4);
                                        suggestion = getString(R.string.IDS_plugin_device_suggestion_G4);
                                        break;
                                    default:
                                        mReason = getString(R.string.IDS_plugin_device_reason_no);
                                        suggestion = getString(R.string.IDS_plugin_device_suggestion_no);
                                        break;
                                }
                            }
                            break;
                        case "031":
                            if ("030".equalsIgnoreCase(manu)) {
                                // The format string from resources receives the literal number as
                                // its argument.
                                phoneNumber = getString(R.string.IDS_plugin_device_suggestion_phone_kewosi,
                                    "400-000-0000");
                                // Codes 1 to 5 have their own reason and suggestion resources, and
                                // any other code falls back to the generic "no" pair.
                                switch (errorCode) {
                                    case 1:
                                        mReason = getString(R.string.IDS_plugin_device_reason_sweeprobot1);
                                        suggestion = getString(R.string.IDS_plugin_device_suggestion_sweeprobot1);
                                        break;
                                    case 2:
                                        mReason = getString(R.string.IDS_plugin_device_reason_sweeprobot2);
                                        suggestion = getString(R.string.IDS_plugin_device_suggestion_sweeprobot2);
                                        break;
                                    case 3:
                                        mReason = getString(R.string.IDS_plugin_device_reason_sweeprobot3);
                                        suggestion = getString(R.string.IDS_plugin_device_suggestion_sweeprobot3);
                                        break;
                                    case 4:
                                        mReason = getString(R.string.IDS_plugin_device_reason_sweeprobot4);
                                        suggestion = getString(R.string.IDS_plugin_device_suggestion_sweeprobot4);
                                        break;
                                    case 5:
                                        mReason = getString(R.string.IDS_plugin_device_reason_sweeprobot5);
                                        suggestion = getString(R.string.IDS_plugin_device_suggestion_sweeprobot5);
                                        break;
                                    default:
                                        mReason = getString(R.string.IDS_plugin_device_reason_no);
                                        suggestion = getString(R.string.IDS_plugin_device_suggestion_no);
                                        break;
                                }
                            }
                            break;
                        // Other device types keep the texts taken from the profile unchanged.
                        default:
                            break;
                    }
                }
            }
            ScreenLayoutUtils.setViewPaddingDefault(topLayout);
        }

        // The adapter is created from the current field values, so any overrides above must have
        // run before this line.
        adapter = new ErrorInfoAdapter(this, mDeviceName, mReason, suggestion, phoneNumber);
        errorItemList.setAdapter(adapter);
        errorItemList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        backButton.setOnClickListener(view -> {
            finish();
        });
        errorItemList.setOnItemClickListener((parent, view, position, id) -> {
            // Only position 3, the fourth row, reacts to taps, and only when a phone number is
            // known.
            if (position == 3) {
                if (!TextUtils.isEmpty(phoneNumber)) {
                    // 根据固定格式传入号码
                    StringBuilder builder = new StringBuilder(16);
                    // The "tel:" scheme makes the DIAL action open the dialer with the number
                    // filled in, without placing the call.
                    builder.append("tel:").append(phoneNumber);
                    Intent intent1 = new Intent("android.intent.action.DIAL", Uri.parse(builder.toString()));
                    // The dialer is started as a new task.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    DeviceMalfunctionActivity.this.startActivity(intent1);
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After a configuration change the padding is applied again, and the same adapter is set
        // again so the list rebuilds its rows.
        ScreenLayoutUtils.setViewPaddingDefault(topLayout);
        if (errorItemList != null && adapter != null) {
            errorItemList.setAdapter(adapter);
        }
    }

    @Override
    public String getSupportRegion() {
        // Returns a fixed pipe-separated list of region names, the same value as the other
        // activity in this package.
        return "ZH|FOREIGNCLOUD";
    }
}
