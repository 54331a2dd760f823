/*
 * Shows the IP and MAC of one connected device and, when allowed, lets the user see and change its
 * brand and type. initView finds the host record, either from the launching intent or from the
 * cached active-host list. It then decides whether the brand and type rows are shown and turns the
 * host's raw manufacturer and type codes into display names through parallel resource arrays.
 * Tapping a row opens DeviceInforModifyActivity, and its result updates that row's label. On back,
 * the shown labels are turned back into interface codes and returned to the caller.
 */
package com.huawei.mw.plugin.wifiuser.moudel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.DeviceCacheUtils;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonExtendUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.wifiuser.R;
import com.huawei.mw.plugin.wifiuser.activity.DeviceInforModifyActivity;

public class DeviceDetailDeviceInformationActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private RelativeLayout brandLayout;
    /**
     * Display names and interface codes are parallel arrays: index i of one matches index i of the
     * other. They stay null when no host record is found.
     */
    private String[] brandNames;
    private String[] brandValues;
    private TextView brandText;
    /**
     * Host record shared by initView, the click handlers and the result sent to the modify screen;
     * may stay null.
     */
    private InnerWlanHostInfoIoEntityModel hostInfo;
    private RelativeLayout typeLayout;
    private TextView typeText;
    private String[] typeNames;
    private String[] typeValues;

    public void initView() {
        // The "--" placeholders survive only when there is no intent; otherwise they are replaced
        // by whatever the extras hold.
        String mIp = "--";
        String mMac = "--";
        setContentView(R.layout.activity_device_detail_device_information);
        setNavigationBarBlack();
        Intent intent = getIntent();
        if (intent != null) {
            mIp = intent.getStringExtra("ip");
            mMac = intent.getStringExtra("mac");
            if (intent.getSerializableExtra("device_info_data_hostinfo") instanceof InnerWlanHostInfoIoEntityModel) {
                this.hostInfo = (InnerWlanHostInfoIoEntityModel) intent.getSerializableExtra("device_info_data_hostinfo");
            }
        }
        // Fallback lookup: scans the cached active-host list for a case-insensitive MAC match. The
        // loop does not break, so with duplicate MACs the last match is kept.
        if (this.hostInfo == null) {
            BaseEntityModel hostInfoModel = DeviceCacheUtils.getEntity("host_info_active");
            WlanHostInfoIoEntityModel wlanHostInfoIoEntityModel = null;
            if (hostInfoModel instanceof WlanHostInfoIoEntityModel) {
                wlanHostInfoIoEntityModel = (WlanHostInfoIoEntityModel) hostInfoModel;
            }
            if (!(wlanHostInfoIoEntityModel == null || wlanHostInfoIoEntityModel.getWlanHostList() == null)) {
                for (InnerWlanHostInfoIoEntityModel host : wlanHostInfoIoEntityModel.getWlanHostList()) {
                    if (!(TextUtils.isEmpty(host.getMacAddress()) || !host.getMacAddress().equalsIgnoreCase(mMac))) {
                        this.hostInfo = host;
                    }
                }
            }
        }
        this.typeText = (TextView) findViewById(R.id.device_detail_type_text);
        this.brandText = (TextView) findViewById(R.id.device_detail_brand_text);
        this.brandLayout = (RelativeLayout) findViewById(R.id.device_detail_brand);
        this.typeLayout = (RelativeLayout) findViewById(R.id.device_detail_type);
        TextView ipAddress = (TextView) findViewById(R.id.device_information_ip_address);
        TextView macAddress = (TextView) findViewById(R.id.device_information_mac_address);
        ipAddress.setText(mIp);
        macAddress.setText(mMac);
        DeviceInfoEntityModel info = null;
        BaseEntityModel model = DeviceCacheUtils.getEntity("device-info");
        if (model instanceof DeviceInfoEntityModel) {
            info = (DeviceInfoEntityModel) model;
        }
        boolean isSupportChangeInfo = false;
        // The change-info capability comes from the in-memory "device-info" entity first. Only if
        // that or its capability is missing is the stored copy parsed; each getCachedDeviceInfo
        // call reads and parses storage again.
        if (info != null && info.getCapFromDevice() != null) {
            isSupportChangeInfo = info.getCapFromDevice().isSupportChangeInfo();
        } else if (!(getCachedDeviceInfo() == null || getCachedDeviceInfo().getCapFromDevice() == null)) {
            isSupportChangeInfo = getCachedDeviceInfo().getCapFromDevice().isSupportChangeInfo();
        }
        boolean isDeviceNamePrint = false;
        if (this.hostInfo != null) {
            String prodId = this.hostInfo.getProdId();
            // A non-empty prodId disables the rows even when the router supports changing info.
            // With no host record the flag stays false.
            if (isSupportChangeInfo && TextUtils.isEmpty(prodId)) {
                isDeviceNamePrint = true;
            } else {
                isDeviceNamePrint = false;
            }
        }
        // Both rows are shown only when the flag is set and the country check passes; otherwise
        // both are hidden together.
        if (!isDeviceNamePrint || !App.isChinaCountry()) {
            this.brandLayout.setVisibility(View.GONE);
            this.typeLayout.setVisibility(View.GONE);
        } else {
            this.brandLayout.setVisibility(View.VISIBLE);
            this.typeLayout.setVisibility(View.VISIBLE);
        }
        if (this.hostInfo != null) {
            this.brandNames = getResources().getStringArray(R.array.device_identify_brands_all);
            this.brandValues = getResources().getStringArray(R.array.device_brands_interface);
            if (this.hostInfo != null) {
                String actualManu = this.hostInfo.getActualManu();
                if (actualManu != null) {
                    // Whitespace is stripped before the case-insensitive comparison, so a raw
                    // value of "Brand X" matches an interface code "brandx".
                    actualManu = actualManu.replaceAll("\\s", "");
                }
                if (!TextUtils.isEmpty(actualManu)) {
                    int i = 0;
                    while (true) {
                        // Linear search over the codes. On a match, the name at the same index is
                        // shown, guarded in case the names array is shorter. With no match the
                        // label keeps its layout default.
                        if (i >= this.brandValues.length) {
                            break;
                        } else if (CommonExtendUtil.equalsIgnoreCase(actualManu, this.brandValues[i])) {
                            if (i < this.brandNames.length) {
                                this.brandText.setText(this.brandNames[i]);
                            }
                            break;
                        } else {
                            i++;
                        }
                    }
                } else {
                    // An empty or whitespace-only manufacturer shows the first name in the list.
                    this.brandText.setText(this.brandNames[0]);
                }
            }
            this.typeNames = getResources().getStringArray(R.array.device_identify_type);
            this.typeValues = getResources().getStringArray(R.array.device_type_interface);
            if (this.hostInfo != null) {
                String actualType = this.hostInfo.getActualType();
                if (actualType != null) {
                    actualType = actualType.replaceAll("\\s", "");
                }
                // An empty type shows the first type name and returns. This is the last step of
                // initView, so nothing else is skipped.
                if (TextUtils.isEmpty(actualType)) {
                    this.typeText.setText(this.typeNames[0]);
                    return;
                }
                int i2 = 0;
                while (true) {
                    if (i2 >= this.typeValues.length) {
                        break;
                    } else if (CommonExtendUtil.equalsIgnoreCase(actualType, this.typeValues[i2])) {
                        if (i2 < this.typeNames.length) {
                            this.typeText.setText(this.typeNames[i2]);
                        }
                        break;
                    } else {
                        i2++;
                    }
                }
            }
        }
    }

    /**
     * Builds the device model from the JSON saved under "cur_hilink_info2". It returns null if the
     * parsed entity is not a DeviceInfoEntityModel, and it logs the device name, or "null", at
     * level 4.
     */
    private static DeviceInfoEntityModel getCachedDeviceInfo() {
        BaseEntityModel baseEntityModel = new DeviceInfoBuilder().makeResponseEntity(DataBaseApi.getInternalStorage("cur_hilink_info2"));
        DeviceInfoEntityModel infoEntityModel = null;
        if (baseEntityModel instanceof DeviceInfoEntityModel) {
            infoEntityModel = (DeviceInfoEntityModel) baseEntityModel;
        }
        FileLogger.writeLog(4, "DeviceDetailDeviceInformationActivity", FileLogger.joinArgs(new Object[]{"getDeviceInfo:deviceName:", infoEntityModel == null ? "null" : infoEntityModel.getDeviceName()}));
        return infoEntityModel;
    }

    public void onClick(View v) {
        if (v != null) {
            int id = v.getId();
            if (id == R.id.device_detail_type) {
                // The type row sends its label as the type argument and leaves the manufacturer
                // empty; the brand row below does the reverse. A label whose text is not a String
                // instance is sent as "".
                startModifyActivity("type", "", typeText.getText() != null && (typeText.getText() instanceof String) ? (String) typeText.getText() : "");
            } else if (id == R.id.device_detail_brand) {
                startModifyActivity("brand", (brandText.getText() != null && (brandText.getText() instanceof String)) ? (String) brandText.getText() : "", "");
            }
        }
    }

    /**
     * Starts the edit screen with request code 1001 and passes the current host record along. An
     * empty type string starts nothing.
     */
    private void startModifyActivity(String type, String data, String dataType) {
        if (!TextUtils.isEmpty(type)) {
            Intent intent = new Intent();
            intent.putExtra("device_info_type", type);
            intent.putExtra("device_info_data_manu", data);
            intent.putExtra("device_info_data_type", dataType);
            intent.putExtra("device_info_data_hostinfo", this.hostInfo);
            intent.setClass(this, DeviceInforModifyActivity.class);
            startActivityForResult(intent, 1001);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked. Only resultCode 1002 with an "errorcode" extra other
        // than -1 counts as a change, and "device_info_type" chooses which label receives
        // "result_type".
        if (resultCode == 1002 && data != null && data.getIntExtra("errorcode", -1) != -1) {
            String result = data.getStringExtra("result_type");
            String type = data.getStringExtra("device_info_type");
            if (TextUtils.equals(type, "brand")) {
                this.brandText.setText(result);
            } else if (TextUtils.equals(type, "type")) {
                this.typeText.setText(result);
            }
        }
    }

    /**
     * onStop, onDestroy and onRestart only call the base class.
     */
    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onBackClick(View v) {
        // Sends the toolbar back button through the same path as system back, so both return the
        // same result.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Maps the shown brand name back to its interface code by exact, trimmed comparison. No
        // match gives "", and if several names match, the last index wins. The extra is left out
        // when the label text is not a String or the arrays were never loaded.
        if (!(this.brandText.getText() == null || !(this.brandText.getText() instanceof String)) && this.brandNames != null && this.brandValues != null) {
            String brands = this.brandText.getText().toString().trim();
            if (this.brandNames == null || this.brandValues == null) {
                return;
            }
            String result = "";
            for (int i = 0; i < this.brandNames.length; i++) {
                if (TextUtils.equals(brands, this.brandNames[i]) && i < this.brandValues.length) {
                    result = this.brandValues[i];
                }
            }
            intent.putExtra("return_result_value_brand", result);
        }
        // Same reverse mapping for the type label, stored as "return_result_value_type".
        if (this.typeText.getText() != null && (this.typeText.getText() instanceof String) && this.typeNames != null && this.typeValues != null) {
            String type = this.typeText.getText().toString().trim();
            if (this.typeNames == null || this.typeValues == null) {
                return;
            }
            String result2 = "";
            for (int i2 = 0; i2 < this.typeNames.length; i2++) {
                if (TextUtils.equals(type, this.typeNames[i2]) && i2 < this.typeValues.length) {
                    result2 = this.typeValues[i2];
                }
            }
            intent.putExtra("return_result_value_type", result2);
        }
        // The result is always RESULT_OK, even if the user changed nothing. The class set on the
        // intent does not change where setResult delivers it.
        intent.setClass(this, DeviceDetailActivity.class);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void initComplete() {
        // Uses the layout fields set in initView, so initView must run before this method or these
        // fields are still null.
        this.typeLayout.setOnClickListener(this);
        this.brandLayout.setOnClickListener(this);
    }
}
