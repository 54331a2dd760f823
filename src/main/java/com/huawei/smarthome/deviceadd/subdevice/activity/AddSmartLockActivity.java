/*
 * Opening page for adding a smart lock through a gateway. onCreate parses the intent before
 * building any views, so the product id is already known when setContent builds the gateway and
 * lock image URLs. initParamsFromIntent parses the JSON string extra "transfer_device_info_flag"
 * into a HiLinkDeviceEntity. It registers that entity with BridgeDeviceManager and the
 * DeviceManager singleton, together with the product id taken from its device info. Both the
 * system back key and the title back button bring the app's main activity forward instead of
 * simply finishing this page. The next button starts the countdown page and closes this one.
 */
package com.huawei.smarthome.deviceadd.subdevice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cafebabe.JsonUtil;
import cafebabe.Logger;
import cafebabe.AppInitializer;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.NewTitleView;
import com.huawei.smarthome.homeservice.manager.device.BridgeDeviceManager;
import com.huawei.smarthome.homeservice.manager.device.DeviceManager;

/**
 * 智能门锁添加开始页面Activity
 *
 */
public class AddSmartLockActivity extends BaseActivity {
    private static final String TAG = AddSmartLockActivity.class.getSimpleName();

    private ImageView gatewayImage;

    private ImageView lockImage;

    private NewTitleView titleView;

    private Button mNextButton;

    private DeviceManager deviceManager;

    private String mProductId;

    private HiLinkDeviceEntity mDeviceInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContent, which reads mProductId to build the image URLs.
        initParamsFromIntent();
        setContentView(R.layout.add_smart_lock_layout);
        initViews();
        initActions();
        // Runs after initViews because it loads images into the views found there.
        setContent();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Clear-top with single-top brings an existing main activity to the front and removes the
        // activities above it; super.onBackPressed is not called.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
        startActivity(intent);
    }

    private void initParamsFromIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            Logger.printLog(true, TAG, "intent is null");
        } else {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                String hilinkDeviceInfo = extras.getString("transfer_device_info_flag");
                if (hilinkDeviceInfo != null) {
                    // A null parse result leaves mDeviceInfo, deviceManager and mProductId unset.
                    mDeviceInfo = JsonUtil.parseObject(hilinkDeviceInfo, HiLinkDeviceEntity.class);
                    if (mDeviceInfo != null) {
                        BridgeDeviceManager.setBridge(mDeviceInfo);
                        deviceManager = DeviceManager.getInstance();
                        deviceManager.setHilinkDeviceInfo(mDeviceInfo);
                        // mProductId is set only when device info is present; otherwise it stays
                        // null and StringBuilder appends the text "null" into the image URLs.
                        if (mDeviceInfo.getDeviceInfo() != null) {
                            mProductId = mDeviceInfo.getDeviceInfo().getProductId();
                            deviceManager.setProductId(mProductId);
                        }
                    }
                }
            }
        }
    }

    private void initViews() {
        titleView = (NewTitleView) findViewById(R.id.hw_add_smart_lock_title);
        gatewayImage = (ImageView) findViewById(R.id.add_smart_lock_gateway_image);
        lockImage = (ImageView) findViewById(R.id.add_smart_lock_lock_image);
        mNextButton = (Button) findViewById(R.id.add_smart_lock_btn_next);
    }

    private void initActions() {
        titleView.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setClassName(getPackageName(), "com.huawei.smarthome.activity.MainActivity");
                startActivity(intent);
            }
        });
        mNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // setFlags replaces any existing flags with new-task plus single-top.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setClassName(getPackageName(), AddSmartLockCountdownActivity.class.getName());
                startActivity(intent);
                // Finishes this page so the countdown page takes its place.
                finish();
            }
        });
    }

    private void setContent() {
        // Builds root path, then product id, then "/icon_GW.png"; for example, product "P1" gives
        // root + "P1/icon_GW.png".
        StringBuilder gatewayBuffer = new StringBuilder().append(IotHostManager.getInstance().getCloudUrlRootPath())
                .append(mProductId).append("/icon_GW.png");
        String gatewayUrl = gatewayBuffer.toString();
        AppInitializer.setImageWithDefault(gatewayImage, gatewayUrl);
        // Same pattern as the gateway image, ending in "/iconB.png" for the lock image.
        StringBuilder lockBuffer = new StringBuilder().append(IotHostManager.getInstance().getCloudUrlRootPath())
                .append(mProductId).append("/iconB.png");
        String lockUrl = lockBuffer.toString();
        AppInitializer.setImageWithDefault(lockImage, lockUrl);
    }
}
