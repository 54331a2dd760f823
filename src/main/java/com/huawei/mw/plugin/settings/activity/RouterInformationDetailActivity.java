/*
 * Shows the details of one connected host that arrive in the launching intent: MAC, access type,
 * IP, SSID and, where allowed, an editable brand and type. initView inflates the layout and sets
 * the first visibility of the access-type and SSID rows from the device type and the cached
 * "module-switch" model. initComplete then reads the "hostInformation" and "connectTypeRouter"
 * extras, fills the rows and decides visibility again from the host's state. The brand and type
 * rows open a modify page through controlIntent, and onActivityResult copies the edited text back.
 * Both back paths hand the current brand and type texts to RouterInfoActivity with RESULT_OK and
 * finish.
 */
package com.huawei.mw.plugin.settings.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.DeviceCacheUtils;
import cafebabe.GlobalCapabilityProvider;
import cafebabe.PlcChecker;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanHostInfoIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.mw.plugin.settings.R;

import java.text.Normalizer;

/**
 * Router information detail activity
 */
public class RouterInformationDetailActivity extends HiLinkBaseActivity {
    /**
     * Request code passed to startActivityForResult when the modify page is opened.
     */
    private static final int REQUEST_CODE_MODIFY_INFO = 1001;
    /**
     * Result code the modify page must return; onActivityResult ignores any other result code.
     */
    private static final int RESULT_CODE_MODIFY_INFO = 1002;

    private LinearLayout ssidLayout;

    private TextView ssidText;

    private TextView accessTypeText;

    private LinearLayout ipLayout;

    private TextView ipText;

    private LinearLayout accessTypeLayout;

    private TextView macText;

    private View ssidLine;

    private View ipLine;

    private View accessTypeLine;

    /**
     * Access-type label taken from the extras; when it is non-empty it wins over every
     * frequency-based label in initComplete.
     */
    private String connectTypeRouter;

    private RelativeLayout brandLayout;

    private RelativeLayout typeLayout;

    TextView brandText;

    TextView typeText;

    /**
     * Host being shown; null until initComplete reads it, and it is also forwarded to the modify
     * page.
     */
    WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel hostInfo;

    /**
     * Together with isSecondFiveGhzShown, this must be true for a "5GHz_2" host to get its own
     * band label.
     */
    private boolean isSupportTriband;

    private boolean isSecondFiveGhzShown;

    @Override
    public void initView() {
        setContentView(R.layout.router_information_detail_layout);
        accessTypeText = findViewById(R.id.device_info_access_type);
        ssidText = findViewById(R.id.device_info_ssid);
        ipText = findViewById(R.id.device_info_ip);
        macText = findViewById(R.id.device_info_mac);
        accessTypeLayout = findViewById(R.id.device_info_access_type_layout);
        ssidLayout = findViewById(R.id.device_info_ssid_layout);
        ipLayout = findViewById(R.id.device_info_ip_layout);
        ssidLine = findViewById(R.id.device_info_ssid_line);
        ipLine = findViewById(R.id.device_info_ip_line);
        accessTypeLine = findViewById(R.id.device_info_access_type_line);
        // MBB devices show either the access-type row (getHilinkEnabled() is 1) or the SSID row,
        // never both; all other device types always show access type and hide SSID. initComplete
        // repeats this check for the SSID row.
        if (Entity.DEVICE_TYPE.MBB == Entity.getDeviceType()) {
            BaseEntityModel moduleSwitch = DeviceCacheUtils.getEntityModel("module-switch");
            GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = null;
            // A null or differently typed cache entry fails this test, so it takes the else branch
            // and shows the SSID row.
            if (moduleSwitch instanceof GlobalModuleSwitchIoEntityModel) {
                globalModuleSwitchIoEntityModel = (GlobalModuleSwitchIoEntityModel) moduleSwitch;
            }
            if (globalModuleSwitchIoEntityModel != null &&
                globalModuleSwitchIoEntityModel.getHilinkEnabled() == 1) {
                accessTypeLayout.setVisibility(View.VISIBLE);
                accessTypeLine.setVisibility(View.VISIBLE);
                ssidLayout.setVisibility(View.GONE);
                ssidLine.setVisibility(View.GONE);
            } else {
                accessTypeLayout.setVisibility(View.GONE);
                accessTypeLine.setVisibility(View.GONE);
                ssidLayout.setVisibility(View.VISIBLE);
                ssidLine.setVisibility(View.VISIBLE);
            }
        } else {
            ssidLayout.setVisibility(View.GONE);
            ssidLine.setVisibility(View.GONE);
            accessTypeLayout.setVisibility(View.VISIBLE);
            accessTypeLine.setVisibility(View.VISIBLE);
        }
        typeText = findViewById(R.id.device_detail_type_text);
        brandText = findViewById(R.id.device_detail_brand_text);
        brandLayout = findViewById(R.id.device_detail_brand);
        typeLayout = findViewById(R.id.device_detail_type);
    }

    @Override
    public void initComplete() {
        Bundle bundle;
        hostInfo = null;
        Intent intentData = getIntent();
        if (intentData != null) {
            bundle = intentData.getExtras();
            if (bundle != null) {
                hostInfo = (WlanHostInfoIoEntityModel.InnerWlanHostInfoIoEntityModel)
                        bundle.getSerializable("hostInformation");
                connectTypeRouter = bundle.getString("connectTypeRouter");
            }
        } else {
            bundle = null;
        }
        // Without a host, the method stops here, so the rows keep the visibility set in initView
        // with empty text and the brand/type rows stay untouched.
        if (hostInfo == null) {
            return;
        }
        macText.setText(hostInfo.getMacAddress());
        // With the tri-band game mode the second 5 GHz band carries no label of its own (as in
        // RouterInfoActivity / DeviceDetailActivity).
        isSecondFiveGhzShown = !GlobalCapabilityProvider.isTriBandGameSupported();
        isSupportTriband = GlobalCapabilityProvider.isTriBandSupported();
        // For an active host, the first matching check picks the label, in this order: the extra,
        // "DC", "5GHz_2", guest, "2.4GHz", "5GHz", PLC, then a home device with no access record,
        // else wired. For example, a guest host on "5GHz_2" gets a band label, not the guest
        // label.
        if (hostInfo.isActives()) {
            // NFKC folds compatibility characters so the "SSID" prefix test below still matches,
            // e.g. full-width "ＳＳＩＤ1" becomes "SSID1".
            String ssid = Normalizer.normalize(hostInfo.getLayer2Interface(),
                    Normalizer.Form.NFKC);
            boolean isMBB = Entity.DEVICE_TYPE.MBB == Entity.getDeviceType();
            if (!TextUtils.isEmpty(connectTypeRouter)) {
                accessTypeText.setText(connectTypeRouter);
            } else if ("DC".equals(hostInfo.getFrequency())) {
                accessTypeText.setText(getString(R.string.IDS_plugin_dc_access));
            } else if ("5GHz_2".equals(hostInfo.getFrequency())) {
                // With only one of the two flags set, the second 5 GHz band is labelled like plain
                // 5 GHz.
                if (isSupportTriband && isSecondFiveGhzShown) {
                    accessTypeText.setText(getString(R.string.IDS_plugin_5g_2_access));
                } else {
                    accessTypeText.setText(getString(R.string.IDS_plugin_connected_user_style_better));
                }
            } else if (hostInfo.isGuest()) {
                accessTypeText.setText(getResources().getString(
                        R.string.IDS_plugin_connected_user_style_guest_wifi));
            } else if (CommonLibUtils.isEquals(hostInfo.getFrequency(), "2.4GHz") &&
                (ssid.startsWith("SSID") || isMBB)) {
                accessTypeText.setText(getResources().getString(R.string.IDS_plugin_connected_user_style_small));
            } else if (CommonLibUtils.isEquals(hostInfo.getFrequency(), "5GHz") &&
                (ssid.startsWith("SSID") || isMBB)) {
                accessTypeText.setText(getResources().getString(R.string.IDS_plugin_connected_user_style_better));
            } else if (PlcChecker.isPlc(hostInfo)) {
                accessTypeText.setText(getResources().getString(R.string.IDS_plugin_connected_user_style_plc));
            } else if (TextUtils.isEmpty(hostInfo.getAccessRecord()) &&
                Entity.DEVICE_TYPE.HOME == Entity.getDeviceType()) {
                accessTypeLayout.setVisibility(View.GONE);
                accessTypeLine.setVisibility(View.GONE);
            } else {
                accessTypeText.setText(getResources().getString(R.string.IDS_plugin_connected_user_style_wire));
            }
            ipLayout.setVisibility(View.VISIBLE);
            ipLine.setVisibility(View.VISIBLE);
            ipText.setText(hostInfo.getIpAddress());
        } else {
            // An inactive host shows neither access type nor IP.
            accessTypeLayout.setVisibility(View.GONE);
            accessTypeLine.setVisibility(View.GONE);
            ipLayout.setVisibility(View.GONE);
            ipLine.setVisibility(View.GONE);
        }
        // On MBB devices without the enabled module switch, the SSID row shows the
        // "associatedSsid" extra, but only for an active host whose layer-2 interface is not
        // "LAN".
        if (Entity.DEVICE_TYPE.MBB == Entity.getDeviceType()) {
            BaseEntityModel moduleSwitch = DeviceCacheUtils.getEntityModel("module-switch");
            GlobalModuleSwitchIoEntityModel globalModuleSwitchIoEntityModel = null;
            if (moduleSwitch instanceof GlobalModuleSwitchIoEntityModel) {
                globalModuleSwitchIoEntityModel = (GlobalModuleSwitchIoEntityModel) moduleSwitch;
            }
            if (globalModuleSwitchIoEntityModel != null &&
                globalModuleSwitchIoEntityModel.getHilinkEnabled() == 1) {
                ssidLayout.setVisibility(View.GONE);
                ssidLine.setVisibility(View.GONE);
            } else {
                if (bundle != null) {
                    String ssid = bundle.getString("associatedSsid");
                    ssidText.setText(ssid);
                }
                if (hostInfo.isActives() &&
                    !CommonLibUtils.isEquals(hostInfo.getLayer2Interface(), "LAN")) {
                    ssidLayout.setVisibility(View.VISIBLE);
                    ssidLine.setVisibility(View.VISIBLE);
                } else {
                    ssidLayout.setVisibility(View.GONE);
                    ssidLine.setVisibility(View.GONE);
                }
            }
        }
        // Whether brand and type may be edited comes from the cached device-info capability, or,
        // when that is missing, from the device info stored under "cur_hilink_info2" and parsed by
        // DeviceInfoBuilder.
        boolean isSupportModify = false;
        BaseEntityModel entity = DeviceCacheUtils.getEntityModel("device-info");
        DeviceInfoEntityModel deviceInfoEntityModel = null;
        if (entity instanceof DeviceInfoEntityModel) {
            deviceInfoEntityModel = (DeviceInfoEntityModel) entity;
        }
        if (deviceInfoEntityModel != null && deviceInfoEntityModel.getCapFromDevice() != null) {
            isSupportModify = deviceInfoEntityModel.getCapFromDevice().isSupportChangeInfo();
        } else {
            String saveEntity = DataBaseApi.getInternalStorage("cur_hilink_info2");
            BaseEntityModel model = new DeviceInfoBuilder().makeResponseEntity(saveEntity);
            if (model instanceof DeviceInfoEntityModel) {
                deviceInfoEntityModel = (DeviceInfoEntityModel) model;
                if (deviceInfoEntityModel != null) {
                    saveEntity = DataBaseApi.getInternalStorage("cur_hilink_info2");
                    model = new DeviceInfoBuilder().makeResponseEntity(saveEntity);
                    if (model instanceof DeviceInfoEntityModel) {
                        deviceInfoEntityModel = (DeviceInfoEntityModel) model;
                    } else {
                        deviceInfoEntityModel = null;
                    }
                    // The capability flag is read only when the parsed model carries a capability
                    // object; otherwise isSupportModify stays false.
                    if (deviceInfoEntityModel.getCapFromDevice() != null) {
                        saveEntity = DataBaseApi.getInternalStorage("cur_hilink_info2");
                        model = new DeviceInfoBuilder().makeResponseEntity(saveEntity);
                        if (model instanceof DeviceInfoEntityModel) {
                            deviceInfoEntityModel = (DeviceInfoEntityModel) model;
                        } else {
                            deviceInfoEntityModel = null;
                        }
                        isSupportModify = deviceInfoEntityModel.getCapFromDevice().isSupportChangeInfo();
                    }
                }
            }
        }
        // Editing is further limited to hosts with an empty product id, e.g. a supporting device
        // but a host whose prodId is set hides both rows.
        if (hostInfo != null) {
            String proId = hostInfo.getProdId();
            isSupportModify = isSupportModify && TextUtils.isEmpty(proId);
        } else {
            isSupportModify = false;
        }
        // The brand and type rows appear only when editing is supported and App.isChinaCountry()
        // is true; otherwise both are hidden.
        if (isSupportModify && App.isChinaCountry()) {
            brandLayout.setVisibility(View.VISIBLE);
            typeLayout.setVisibility(View.VISIBLE);
            typeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    String information = "";
                    // The current text is passed on only when the view holds a plain String; any
                    // other CharSequence, such as styled text, sends an empty string.
                    if (!(typeText.getText() == null || !(typeText.getText() instanceof String))) {
                        information = (String) typeText.getText();
                    }
                    // The type row sends its text as the device type and an empty manufacturer;
                    // the brand row below does the reverse.
                    controlIntent("type", "", information);
                }
            });
            brandLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    String information = "";
                    if (!(brandText.getText() == null || !(brandText.getText() instanceof String))) {
                        information = (String) brandText.getText();
                    }
                    controlIntent("brand", information, "");
                }
            });
            // The interface array holds raw codes and the display array holds labels at the same
            // indexes, so a match at index i shows typesAll[i]; with no match the brand text keeps
            // its layout value, and a later match overwrites an earlier one.
            String[] typesAll = getResources().getStringArray(R.array.device_identify_brands_all);
            String[] typesInterface = getResources().getStringArray(R.array.device_brands_interface);
            if (typesAll != null) {
                for (int i = 0; i < typesAll.length; i++) {
                    if (TextUtils.equals(hostInfo.getActualManu(), typesInterface[i])) {
                        brandText.setText(typesAll[i]);
                    }
                }
            }
            // Same index-paired lookup for the device type: the code in hostInfo.getActualType()
            // selects the label at the matching index.
            typesAll = getResources().getStringArray(R.array.device_identify_type);
            typesInterface = getResources().getStringArray(R.array.device_type_interface);
            if (typesInterface != null) {
                for (int i = 0; i < typesInterface.length; i++) {
                    if (TextUtils.equals(hostInfo.getActualType(), typesInterface[i])) {
                        typeText.setText(typesAll[i]);
                    }
                }
            }
        } else {
            brandLayout.setVisibility(View.GONE);
            typeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intentData) {
        super.onActivityResult(requestCode, resultCode, intentData);
        if (intentData != null) {
            if (resultCode == RESULT_CODE_MODIFY_INFO) {
                String result = intentData.getStringExtra("result_type");
                String type = intentData.getStringExtra("device_info_type");
                // The edited text arrives in "result_type" and replaces the row text, so a later
                // back press returns the edited value.
                if (TextUtils.equals(type, "brand")) {
                    brandText.setText(result);
                } else if (TextUtils.equals(type, "type")) {
                    typeText.setText(result);
                }
            }
        }
    }

    @Override
    public void onBackClick(View view) {
        Intent intent = new Intent();
        if (this.typeText.getText() != null && this.typeText.getText() instanceof String) {
            String typeValue = (String) typeText.getText();
            intent.putExtra("return_result_value_type", typeValue);
        }
        if (this.brandText.getText() != null && this.brandText.getText() instanceof String) {
            String brandValue = (String) brandText.getText();
            intent.putExtra("return_result_value_brand", brandValue);
        }
        // The component set here is RouterInfoActivity; with setResult it only labels the returned
        // intent and starts nothing.
        intent.setClass(this, RouterInfoActivity.class);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        if (this.brandText.getText() != null && this.brandText.getText() instanceof String) {
            String brandValue = (String) brandText.getText();
            intent.putExtra("return_result_value_brand", brandValue);
        }
        if (this.typeText.getText() != null && this.typeText.getText() instanceof String) {
            String typeValue = (String) typeText.getText();
            intent.putExtra("return_result_value_type", typeValue);
        }
        intent.setClass(this, RouterInfoActivity.class);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Opens the device information modify page for the given field.
     */
    private void controlIntent(String infoType, String manu, String deviceType) {
        // An empty infoType starts nothing. Otherwise the modify page, named by class string in
        // this package, receives the field kind, the current manufacturer and type, the host and a
        // true router flag; its answer comes back through onActivityResult.
        if (!TextUtils.isEmpty(infoType)) {
            Intent intent = new Intent();
            intent.putExtra("device_info_type", infoType);
            intent.putExtra("device_info_data_manu", manu);
            intent.putExtra("device_info_data_type", deviceType);
            intent.putExtra("device_info_data_hostinfo", hostInfo);
            intent.putExtra("router_info_activty_type", true);
            intent.setClassName(getPackageName(),
                    "com.huawei.mw.plugin.wifiuser.activity.DeviceInforModifyActivity");
            startActivityForResult(intent, REQUEST_CODE_MODIFY_INFO);
        }
    }
}
