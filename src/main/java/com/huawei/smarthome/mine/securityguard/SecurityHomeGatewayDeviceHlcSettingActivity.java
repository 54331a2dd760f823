/*
 * Shows one switch for a gateway device and keeps it in step with a cloud asset record: the switch
 * is ON when the cloud holds no "hldSwitch" record for the device and OFF when one exists.
 * onCreate reads the device id and name from the intent, builds the views and queries the cloud.
 * It then wires a click listener that adds or deletes the record. switchState, cloudAsset and the
 * switch view are shared by these callbacks, and every request callback ends by setting the
 * switch's checked state to match the outcome.
 */
package com.huawei.smarthome.mine.securityguard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cafebabe.CloudConfig;
import cafebabe.CloudAssetManager;
import cafebabe.CloudAssetDeleteCallback;
import cafebabe.CommonUtils3;
import cafebabe.JsonUtil2;
import cafebabe.Logger;
import cafebabe.RequestCallback;
import cafebabe.StringUtils3;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.entity.entity.model.cloud.AssetEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.uikit.hwswitch.widget.HwSwitch;

import java.util.ArrayList;
import java.util.List;

public class SecurityHomeGatewayDeviceHlcSettingActivity extends BaseActivity {
    static final String TAG = SecurityHomeGatewayDeviceHlcSettingActivity.class.getSimpleName();
    /**
     * switchState = 1，开关没有在云侧添加，ON状态
     * switchState = 2，云侧已添加关闭记录，OFF状态
     */
    int switchState = 1;
    /**
     * Found in initView inside the included row layout, so initView must run before the query, the
     * click listener and the initial setChecked in onCreate use it.
     */
    HwSwitch hlcSwitch;
    /**
     * Device id from the "deviceId" extra, used as the query key and as the key of any record
     * added; it stays null if the activity was started without an intent.
     */
    String mDeviceId;
    private String mDeviceName;
    /**
     * Shared by every add request: success moves the screen to OFF (state 2), failure back to ON
     * (state 1).
     */
    RequestCallback addAssetCallback;
    /**
     * Record last read from or sent to the cloud; its key is what a later delete uses.
     */
    AssetEntity cloudAsset;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_home_gateway_hlc_setting);
        Intent intent = getIntent();
        // A missing intent is only logged; id and name stay null and setup continues.
        if (intent == null) {
            Logger.printLog(true, TAG, "intent is null, finish");
        } else {
            SafeIntent mIntent = new SafeIntent(intent);
            this.mDeviceId = mIntent.getStringExtra("deviceId");
            this.mDeviceName = mIntent.getStringExtra("deviceName");
        }
        initView();
        // Asks the cloud for this device's switch record, with 3 passed as the retry count; until
        // it answers, the switch shows the ON state set at the end of onCreate.
        CloudAssetManager.getInstance().queryHldSwitchStatusWithRetry(3, this.mDeviceId, new RequestCallback() {
            public final void onRequestSuccess(int errorCode, Object result) {
                // A result that is not a String is treated as no record, so the switch falls back
                // to ON.
                if (result instanceof String) {
                    List<AssetEntity> assetList = JsonUtil2.parseArray((String) result, (Class) AssetEntity.class);
                    // No parsed record means the device has no OFF entry, which is state 1.
                    if (StringUtils3.isListEmpty(assetList)) {
                        String tag = SecurityHomeGatewayDeviceHlcSettingActivity.TAG;
                        Object[] logArgs = {"getDeviceHldSwitchStatusFromCloudRetry onRequestSuccess assetList is null"};
                        Logger.writeLog(tag, Logger.joinLogParts(logArgs, "|"));
                        Logger.writeLogFile(tag, logArgs);
                        SecurityHomeGatewayDeviceHlcSettingActivity.this.switchState = 1;
                    } else {
                        String tag = SecurityHomeGatewayDeviceHlcSettingActivity.TAG;
                        Object[] logArgs = {"getDeviceHldSwitchStatusFromCloudRetry onRequestSuccess assetList is not null"};
                        Logger.writeLog(tag, Logger.joinLogParts(logArgs, "|"));
                        Logger.writeLogFile(tag, logArgs);
                        // Only the first record is kept; its key is used if the user later turns
                        // the switch back on.
                        SecurityHomeGatewayDeviceHlcSettingActivity.this.cloudAsset = CommonUtils3.first(assetList);
                        SecurityHomeGatewayDeviceHlcSettingActivity.this.switchState = 2;
                    }
                } else {
                    SecurityHomeGatewayDeviceHlcSettingActivity.this.switchState = 1;
                }
                HwSwitch hwSwitch = SecurityHomeGatewayDeviceHlcSettingActivity.this.hlcSwitch;
                boolean z = false;
                if (SecurityHomeGatewayDeviceHlcSettingActivity.this.switchState == 1) {
                    z = true;
                }
                hwSwitch.setChecked(z);
            }

            // A failed query is also treated as no record, so the switch shows ON rather than
            // staying in a previous state.
            public final void onRequestFailure(int errorCode, Object data) {
                Logger.printError(true, SecurityHomeGatewayDeviceHlcSettingActivity.TAG, "getDeviceHldSwitchStatusFromCloudRetry onRequestFailure, statusCode = ", Integer.valueOf(errorCode));
                SecurityHomeGatewayDeviceHlcSettingActivity.this.switchState = 1;
                SecurityHomeGatewayDeviceHlcSettingActivity.this.hlcSwitch.setChecked(SecurityHomeGatewayDeviceHlcSettingActivity.this.switchState == 1);
            }
        });
        // Created after the query is sent; the click listener reads this field at click time, so
        // it is set before any click can use it.
        this.addAssetCallback = new RequestCallback() {
            public final void onRequestSuccess(int errorCode, Object result) {
                SecurityHomeGatewayDeviceHlcSettingActivity.this.switchState = 2;
                SecurityHomeGatewayDeviceHlcSettingActivity.this.hlcSwitch.setChecked(false);
            }

            public final void onRequestFailure(int errorCode, Object data) {
                Logger.printError(true, SecurityHomeGatewayDeviceHlcSettingActivity.TAG, "addAssetToCloud onRequestFailure, statusCode = ", errorCode);
                SecurityHomeGatewayDeviceHlcSettingActivity.this.switchState = 1;
                SecurityHomeGatewayDeviceHlcSettingActivity.this.hlcSwitch.setChecked(true);
            }
        };
        this.hlcSwitch.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // Clicking from ON adds an OFF entry to the cloud: type "hldSwitch", the device id
                // as key, value "hldSwitchOff".
                if (SecurityHomeGatewayDeviceHlcSettingActivity.this.switchState == 1) {
                    AssetEntity assetEntity = new AssetEntity();
                    assetEntity.setType("hldSwitch");
                    assetEntity.setKey(SecurityHomeGatewayDeviceHlcSettingActivity.this.mDeviceId);
                    assetEntity.setValue("hldSwitchOff");
                    List<AssetEntity> assetList = new ArrayList<>();
                    assetList.add(assetEntity);
                    // cloudAsset is set before the add is confirmed, so a later click after a
                    // successful add has a key to delete.
                    SecurityHomeGatewayDeviceHlcSettingActivity.this.cloudAsset = assetEntity;
                    // The add goes out as a one-element list; addAssetCallback then sets the state
                    // and the switch from the result.
                    CloudAssetManager.getInstance().addAssetToCloudWithRetry(3, assetList, SecurityHomeGatewayDeviceHlcSettingActivity.this.addAssetCallback);
                } else if (SecurityHomeGatewayDeviceHlcSettingActivity.this.cloudAsset == null) {
                    SecurityHomeGatewayDeviceHlcSettingActivity.this.switchState = 1;
                    SecurityHomeGatewayDeviceHlcSettingActivity.this.hlcSwitch.setChecked(true);
                } else {
                    CloudAssetManager instance = CloudAssetManager.getInstance();
                    AssetEntity asset = SecurityHomeGatewayDeviceHlcSettingActivity.this.cloudAsset;
                    RequestCallback deleteCallback = new RequestCallback() {
                        public final void onRequestSuccess(int errorCode, Object result) {
                            String tag = SecurityHomeGatewayDeviceHlcSettingActivity.TAG;
                            Object[] logArgs = {"deleteFromCloud onRequestSuccess, statusCode = ", Integer.valueOf(errorCode)};
                            Logger.writeLog(tag, Logger.joinLogParts(logArgs, "|"));
                            Logger.writeLogFile(tag, logArgs);
                            // A successful delete removes the OFF record, so the switch returns to
                            // ON.
                            SecurityHomeGatewayDeviceHlcSettingActivity.this.switchState = 1;
                            SecurityHomeGatewayDeviceHlcSettingActivity.this.hlcSwitch.setChecked(true);
                        }

                        public final void onRequestFailure(int errorCode, Object data) {
                            Logger.printError(true, SecurityHomeGatewayDeviceHlcSettingActivity.TAG, "deleteFromCloud onRequestFailure, statusCode = ", Integer.valueOf(errorCode));
                            // A failed delete leaves the record in place, so the switch stays OFF.
                            SecurityHomeGatewayDeviceHlcSettingActivity.this.switchState = 2;
                            SecurityHomeGatewayDeviceHlcSettingActivity.this.hlcSwitch.setChecked(false);
                        }
                    };
                    if (asset == null) {
                        Logger.printLog(true, CloudAssetManager.TAG, "deleteFromCloud failed ");
                        return;
                    }
                    // Deletes by type "hldSwitch" and the stored record's key. deleteCallback is
                    // passed in wrapped together with the manager instance.
                    CloudConfig.getInstance().deleteAssetsFromCloud("hldSwitch", asset.getKey(), new CloudAssetDeleteCallback(instance, deleteCallback));
                }
            }
        });
        // Initial checked state. switchState is still 1 here unless the query has already
        // answered, so the screen opens with the switch ON.
        HwSwitch hwSwitch = this.hlcSwitch;
        boolean z = false;
        if (this.switchState == 1) {
            z = true;
        }
        hwSwitch.setChecked(z);
        updateViewMargin(R.id.activity_security_home_gateway_hlc_setting_app_bar);
        updateViewMargin(R.id.activity_security_home_gateway_hlc_setting_btn_vibrate);
    }

    /**
     * Titles the app bar with the device name, maps its left icon to onBackPressed, labels the row
     * and finds the switch inside that row; mDeviceName must already be read.
     */
    private void initView() {
        HwAppBar hwAppBar = (HwAppBar) findViewById(R.id.activity_security_home_gateway_hlc_setting_app_bar);
        hwAppBar.setTitle(this.mDeviceName);
        hwAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            public final void onLeftIconClick() {
                SecurityHomeGatewayDeviceHlcSettingActivity.this.onBackPressed();
            }

            public final void onRightIconClick() {
            }
        });
        View deviceButton = findViewById(R.id.activity_security_home_gateway_hlc_setting_btn_vibrate);
        ((TextView) deviceButton.findViewById(R.id.text)).setText(R.string.security_home_gateway_hlc_name);
        this.hlcSwitch = (HwSwitch) deviceButton.findViewById(R.id.switch_widget);
    }
}
