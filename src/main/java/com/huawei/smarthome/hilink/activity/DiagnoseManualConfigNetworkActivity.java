/*
 * Lets the user pick an internet connection method by hand after an automatic WAN detection has
 * failed: PPPoE, DHCP with an optional VLAN, static IP, Wi-Fi relay, or copying settings from an
 * old router. initView finds the views and sets up the VLAN widgets; initComplete then attaches
 * the click listeners and loads cached device and default-WAN data into them. Choosing DHCP writes
 * connection fields into the cached default WAN model, sends it, and starts status detection on
 * the shared WanDetectManager only after the send responds. wanDetectCallback is added to the
 * manager in onResume and onActivityResult and removed in onPause. It turns each detection outcome
 * into navigation to a success screen, a toast, or a finish with a result code. Results from the
 * static IP and old-router screens are passed back to the caller through setResult.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EntityCache;
import cafebabe.EntityResponseCallback;
import cafebabe.RepeaterUtils;
import cafebabe.RouterDeviceUtils;
import cafebabe.RequestCallback3;
import cafebabe.WanDetectManager;

import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.adapter.VlanAdapter;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.VlanOperatorUtil;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DefaultWanInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.VlanModeModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanLearnConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

import java.util.Locale;

/**
 * 检测失败后进入的手动配置上网方式页面
 */
public class DiagnoseManualConfigNetworkActivity extends HiLinkBaseActivity
        implements View.OnClickListener, VlanAdapter.OnVlanItemClickListener {
    /**
     * Accepted VLAN ID range. checkVlanId rejects values above the max or at or below zero, so 0
     * and 4095 show the error tip while 1 and 4094 pass. The bounds also fill the hint and tip
     * text.
     */
    private static final int VLAN_ID_NUMBER_VALUE_MIN = 1;
    private static final int VLAN_ID_NUMBER_VALUE_MAX = 4094;
    /**
     * Accepted range for the 802.1p field, inclusive at both ends. For example 7 passes, and 8 or
     * -1 shows the tip.
     */
    private static final int VLAN_IP_NUMBER_VALUE_MIN = 0;
    private static final int VLAN_IP_NUMBER_VALUE_MAX = 7;
    /**
     * Base for the fallback status code in doStaticIpRequest: DEFAULT_VALUE - 8 gives -9 when the
     * static IP result carries no status code.
     */
    private static final int DEFAULT_VALUE = -1;
    /**
     * Extra keys used both when reading the static IP page's result and when building this page's
     * own result, so the caller sees the same names on either path.
     */
    private static final String DETECT_WAN_INFO = "detectWanInfo";
    private static final String STATUS_CODE = "statusCode";
    private static final String TAG = "DiagnoseManualConfigNetworkActivity";
    private CustomTitle titleBack;
    private Button dhcpVlanConnect;
    /**
     * Default WAN model taken from the entity cache. The DHCP path changes it in place and sends
     * it. It stays null when the cache holds no model of this type, and then showDetectDhcp
     * returns before building a request.
     */
    private DefaultWanInfoEntityModel defaultWanInfo;
    // 判断是从哪个activity进入的
    private int diagnoseStartFlag;
    /**
     * Read from the "is_channel_guide" extra and forwarded unchanged to the static IP and success
     * screens.
     */
    private boolean isChannelGuide;
    /**
     * Mirrors the VLAN switch. It decides whether the VLAN fields are checked and sent, and
     * whether a failed detection after the VLAN button only shows a toast.
     */
    private boolean isDhcpVlanSwitchState;
    /**
     * Comes from the cached device info's home capability. It is copied onto the detect manager
     * and passed to the old-router learning screen.
     */
    private boolean isSupportWanOrLanSelfAdaption;
    // 是否支持从旧路由学习配置
    private boolean isSupportOldLearn;
    private RelativeLayout pppoeLayout;
    private RelativeLayout dhcpLayout;
    private RelativeLayout staticIpLayout;
    private RelativeLayout offlineLayout;
    private RelativeLayout oldLearnLayout;
    private Button oldRouterLearnBtn;
    private TextView jumpText;
    private TextView titlePromt;
    private ScrollView scrollView;
    /**
     * Shared singleton. While this page is visible, its detectCallbacks list holds this page's
     * callback.
     */
    private WanDetectManager wanDetectController;
    private RouterDeviceUtils diagnosePresenter;
    private EditText dhcpEditVlanId;
    private EditText dhcpEditVlanIp;
    private TextView dhcpErrorTipVlanId;
    private TextView dhcpErrorTipVlanIp;
    /**
     * True when device info has no WLAN model capability or its repeater-config flag is non-zero.
     * It stays false when no device info is cached, and it controls whether the offline entry is
     * shown.
     */
    private boolean isSupportRepeater;
    /**
     * Read from the incoming intent and forwarded only to the Wi-Fi offload screen.
     */
    private boolean isFromDiagnose;
    /**
     * Shared Entity instance. Each DHCP submission replaces its currentBuilder before sending.
     */
    private Entity entity = Entity.getInstance();
    private FrameLayout dhcpVlanLayout;
    private SlipButtonView dhcpVlanSwitchButton;
    private LinearLayout dhcpIsShowVlanIdLayout;
    private LinearLayout vlanModeLayout;
    private ImageView vlanArrow;
    private TextView vlanOperator;
    private VlanAdapter vlanAdapter;
    /**
     * Popup listing VLAN operators. Any dismissal resets the arrow icon, and a tap on an item goes
     * through vlanClick.
     */
    private PopupWindow vlanPopupWindow;
    private FrameLayout dhcpVlanModeFrameLayout;
    private RecyclerView vlanOperatorRecyclerView;

    // 是否由VLAN连接按钮触发的DHCP检测
    private boolean isFromVlanClick;

    @Override
    public void initView() {
        diagnosePresenter = new RouterDeviceUtils();
        // Read once when the view is created. When it is false, the learn-from-old-router layout
        // is hidden.
        isSupportOldLearn = RouterDeviceUtils.isScramLoginSwitchOn();
        setContentView(R.layout.diagnose_hanld_config_activity);
        oldLearnLayout = findViewById(R.id.layout_old_learn_in_hanlde_config);
        if (!isSupportOldLearn) {
            // 不支持开关，隐藏按钮
            oldLearnLayout.setVisibility(View.GONE);
        }
        pppoeLayout = findViewById(R.id.hanlde_config_network_pppoe);
        dhcpLayout = findViewById(R.id.hanlde_config_network_dhcp);
        staticIpLayout = findViewById(R.id.hanlde_config_network_static_ip);
        offlineLayout = findViewById(R.id.hanlde_config_network_wifi_offline);
        // 学习旧配置
        oldRouterLearnBtn = findViewById(R.id.hanlde_config_network_btn);
        jumpText = findViewById(R.id.hanlde_config_network_jump);
        // 通用标题组件
        titleBack = findViewById(R.id.hanlde_config_network_title);
        titleBack.setBackBtnVisible(true);
        titlePromt = findViewById(R.id.hanlde_config_network_promt);
        scrollView = findViewById(R.id.hanlde_config_scrollview);
        dhcpVlanSwitchButton = findViewById(R.id.dhcp_vlan_switch_button);
        dhcpIsShowVlanIdLayout = findViewById(R.id.dhcp_show_vlan_id_layout);
        dhcpEditVlanId = findViewById(R.id.dhcp_vlan_edt_vlan_id);
        dhcpEditVlanIp = findViewById(R.id.dhcp_vlan_edt_802_1p);
        dhcpErrorTipVlanId = findViewById(R.id.dhcp_vlan_id_error_tip);
        dhcpErrorTipVlanIp = findViewById(R.id.dhcp_vlan_802ip_error_tip);
        dhcpVlanLayout = findViewById(R.id.hanlde_config_dhcp_vlan_layout);
        dhcpVlanConnect = findViewById(R.id.dhcp_vlan_connect);
        dhcpVlanModeFrameLayout = findViewById(R.id.dhcp_vlan_mode_frame_layout);
        // One format string serves both the hint and the error tip, so both show the same range.
        // Locale.ENGLISH keeps the numbers in ASCII digits on every device locale.
        dhcpEditVlanId.setHint(
                String.format(Locale.ENGLISH, getString(R.string.IDS_vlanid_error_tip),
                        VLAN_ID_NUMBER_VALUE_MIN, VLAN_ID_NUMBER_VALUE_MAX));
        dhcpErrorTipVlanId.setText(
                String.format(Locale.ENGLISH, getString(R.string.IDS_vlanid_error_tip),
                        VLAN_ID_NUMBER_VALUE_MIN, VLAN_ID_NUMBER_VALUE_MAX));
        dhcpEditVlanIp.setHint(String.format(Locale.ENGLISH, getString(R.string.IDS_vlanid_error_tip),
                VLAN_IP_NUMBER_VALUE_MIN, VLAN_IP_NUMBER_VALUE_MAX));
        dhcpErrorTipVlanIp.setText(String.format(Locale.ENGLISH, getString(R.string.IDS_vlanid_error_tip),
                VLAN_IP_NUMBER_VALUE_MIN, VLAN_IP_NUMBER_VALUE_MAX));
        dhcpVlanConnect.setOnClickListener(this);

        // Both tips start hidden. checkVlanId toggles them, and showDetectDhcp treats their
        // visibility as the validation result.
        dhcpErrorTipVlanId.setVisibility(View.GONE);
        dhcpErrorTipVlanIp.setVisibility(View.GONE);

        // The switch starts off here. initData may turn it on from the cached link data.
        isDhcpVlanSwitchState = false;
        dhcpVlanSwitchButton.setChecked(isDhcpVlanSwitchState);
        dhcpVlanSwitchButton.setOnChangedListener(switchListener);
        initVlanMode();
    }

    @Override
    public void initComplete() {
        // Runs after initView, so every view used by the listeners and by initData has already
        // been found.
        initListener();
        initData();
    }

    private void initVlanMode() {
        vlanModeLayout = findViewById(R.id.vlan_operator_select);
        vlanModeLayout.setOnClickListener(this);
        vlanOperator = findViewById(R.id.vlan_operator_name);
        vlanArrow = findViewById(R.id.vlan_arrow);
        // The RecyclerView is looked up inside the inflated popup view, and that view is then
        // handed to the util together with the PopupWindow.
        View popupWindow = VlanOperatorUtil.getVlanPopupWindow(DiagnoseManualConfigNetworkActivity.this);
        vlanOperatorRecyclerView = popupWindow.findViewById(R.id.vlan_recyclerview);
        vlanPopupWindow = new PopupWindow(dhcpIsShowVlanIdLayout);
        VlanOperatorUtil.initPopupWindowData(DiagnoseManualConfigNetworkActivity.this,
            vlanOperatorRecyclerView, vlanPopupWindow, popupWindow);
        vlanPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                vlanArrow.setImageResource(R.drawable.ic_spinner);
            }
        });
        // The adapter is filled by VlanOperatorUtil.getAllOperator when DHCP is tapped on a global
        // router. Item taps come back to this activity through vlanClick.
        vlanAdapter = new VlanAdapter();
        vlanOperatorRecyclerView.setAdapter(vlanAdapter);
        vlanAdapter.setOnVlanItemClickListener(DiagnoseManualConfigNetworkActivity.this);
    }

    private void initData() {
        DeviceInfoEntityModel deviceInfoEntityModel = null;
        // If the cache entry is missing or of another type, the model stays null and both
        // capability flags keep their default of false.
        BaseEntityModel object = EntityCache.getCachedModel("device-info");
        if (object instanceof DeviceInfoEntityModel) {
            deviceInfoEntityModel = (DeviceInfoEntityModel) object;
        }
        if (deviceInfoEntityModel != null && deviceInfoEntityModel.getHomeCap() != null) {
            isSupportWanOrLanSelfAdaption =
                    deviceInfoEntityModel.getHomeCap().isSupportWanOrLanSelfAdaption();
        }
        if (deviceInfoEntityModel != null) {
            // Worked cases: no WLAN capability gives true, a repeater-config value of 0 gives
            // false, and 1 gives true.
            isSupportRepeater = deviceInfoEntityModel.getWlanModelCap() == null
                    || deviceInfoEntityModel.getWlanModelCap().getIsSupportRepeaterConfig() != 0;
        }
        Intent intent = getIntent();
        // The default WAN model and the flags are loaded only when the activity has an intent.
        // Otherwise the fields keep their defaults.
        if (intent != null) {
            BaseEntityModel defaultWanInfoModel =
                    EntityCache.getCachedEntity("wanDefaultInfo");
            if (defaultWanInfoModel instanceof DefaultWanInfoEntityModel) {
                defaultWanInfo = (DefaultWanInfoEntityModel) defaultWanInfoModel;
            }
            isChannelGuide = intent.getBooleanExtra("is_channel_guide", false);
            diagnoseStartFlag = intent.getIntExtra("device_change_flag", -1);
            isFromDiagnose = intent.getBooleanExtra("isFromDiagnose", false);
        }
        wanDetectController = WanDetectManager.getInstance();
        // Copies the adaption capability onto the shared manager before any detection is started
        // from this page.
        wanDetectController.isWanLanAdapter = isSupportWanOrLanSelfAdaption;
        if (isSupportRepeater) {
            offlineLayout.setVisibility(View.VISIBLE);
        } else {
            offlineLayout.setVisibility(View.GONE);
        }
        // The VLAN fields, switch and mode are prefilled only when cached link data exists.
        // Otherwise they keep their initView state, with the switch off and the id layout
        // untouched.
        if (defaultWanInfo != null && defaultWanInfo.getLinkData() != null) {
            dhcpEditVlanId.setText(String.valueOf(defaultWanInfo.getLinkData().getLanId()));
            dhcpEditVlanIp.setText(String.valueOf(defaultWanInfo.getLinkData().getLan1p()));
            isDhcpVlanSwitchState = defaultWanInfo.getLinkData().isLanEnable();
            dhcpVlanSwitchButton.setChecked(defaultWanInfo.getLinkData().isLanEnable());
            initVlanModeData();
            if (isDhcpVlanSwitchState) {
                dhcpIsShowVlanIdLayout.setVisibility(View.VISIBLE);
            } else {
                dhcpIsShowVlanIdLayout.setVisibility(View.GONE);
            }
        }
    }

    private void initVlanModeData() {
        // Precondition: called only from initData after both defaultWanInfo and its link data were
        // checked for null.
        String widgetVal = defaultWanInfo.getLinkData().getLanMode();
        String cachedString = EntityCache.getCachedString("Custom");
        // An empty cached string under "Custom" hides and disables the mode picker and labels it
        // with the localized custom title. Both fields are then left editable so values can be
        // typed by hand.
        if (TextUtils.isEmpty(cachedString)) {
            dhcpVlanModeFrameLayout.setVisibility(View.GONE);

            vlanModeLayout.setEnabled(false);
            vlanArrow.setVisibility(View.GONE);
            vlanOperator.setText(R.string.modify_device_location_room_custom_dialog_title);
            VlanOperatorUtil.setEditTextState(dhcpEditVlanId, this, true);
            VlanOperatorUtil.setEditTextState(dhcpEditVlanIp, this, true);
        } else {
            dhcpVlanModeFrameLayout.setVisibility(View.VISIBLE);
            vlanModeLayout.setEnabled(true);
            vlanArrow.setVisibility(View.VISIBLE);
            vlanOperator.setText(widgetVal);
            // A stored mode of "Custom" is shown as the localized custom title, the same text
            // dealVlanMode and vlanClick compare against. Any other operator name is shown as it
            // is, and the fields are set non-editable.
            if (TextUtils.equals(widgetVal, "Custom")) {
                vlanOperator.setText(getString(R.string.modify_device_location_room_custom_dialog_title));
                VlanOperatorUtil.setEditTextState(dhcpEditVlanId, this, true);
                VlanOperatorUtil.setEditTextState(dhcpEditVlanIp, this, true);
            } else {
                VlanOperatorUtil.setEditTextState(dhcpEditVlanId, this, false);
                VlanOperatorUtil.setEditTextState(dhcpEditVlanIp, this, false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing before adding leaves this page's callback as the only entry in the shared list,
        // dropping any left by other pages. onPause removes it again.
        if (wanDetectController.detectCallbacks.size() > 0) {
            wanDetectController.detectCallbacks.clear();
        }
        wanDetectController.detectCallbacks.add(wanDetectCallback);
    }

    // 初始化监听事件
    private void initListener() {
        pppoeLayout.setOnClickListener(this);
        dhcpLayout.setOnClickListener(this);
        staticIpLayout.setOnClickListener(this);
        offlineLayout.setOnClickListener(this);
        oldRouterLearnBtn.setOnClickListener(this);
        jumpText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        int itemId = view.getId();
        if (itemId == R.id.hanlde_config_network_pppoe) {
            returnDiagnoseActivityForPppoe();
        } else if (itemId == R.id.hanlde_config_network_dhcp) {
            // Global routers first reveal the VLAN panel, load the operator list and hide the
            // option list. Detection then waits for the VLAN connect button. Other routers start
            // DHCP detection at once with no VLAN check.
            if (isGlobalRouter()) {
                dhcpVlanLayout.setVisibility(View.VISIBLE);
                VlanOperatorUtil.getAllOperator(vlanAdapter, this, this);
                titlePromt.setVisibility(View.GONE);
                scrollView.setVisibility(View.GONE);
            } else {
                isFromVlanClick = false;
                showDetectDhcp();
            }
        } else if (itemId == R.id.hanlde_config_network_static_ip) {
            staticIp();
        } else if (itemId == R.id.hanlde_config_network_wifi_offline) {
            returnToExtendNetwork();
        } else if (itemId == R.id.hanlde_config_network_btn) {
            showDetectLearnFromOldRouter();
        } else if (itemId == R.id.dhcp_vlan_connect) {
            // Marks this as the VLAN path, so the fields are validated and written into the link
            // data before sending.
            isFromVlanClick = true;
            showDetectDhcp();
        } else if (itemId == R.id.vlan_operator_select) {
            VlanOperatorUtil.showPopupWindow(vlanArrow, vlanPopupWindow);
        }
    }

    private void showDetectLearnFromOldRouter() {
        // 支持老配置学习  从旧网关中学习网络配置
        Intent oldLearnIntent = new Intent();
        oldLearnIntent.setClassName(getPackageName(),
                GetNetworkConfigSubstepFromOldActivity.class.getName());
        oldLearnIntent.putExtra("wanLanSelf", isSupportWanOrLanSelfAdaption);
        // Request code 14 is matched in onActivityResult, which forwards the learned configuration
        // to the caller.
        startActivityForResult(oldLearnIntent, 14);
    }

    // 点击后返回执行PPPoE检测配置页面
    private void returnDiagnoseActivityForPppoe() {
        Intent intent = new Intent();
        // Finishes without running any detection here. Result code 19 alone tells the caller the
        // choice, the same code doStaticIpRequest forwards from the static IP page.
        setResult(19, intent);
        finish();
    }

    private void checkVlanId() {
        // Validation applies only while the switch is on. With it off, both tips are cleared so an
        // earlier error cannot block the connect button.
        if (isDhcpVlanSwitchState) {
            String dhcpEditVlanIdStr = dhcpEditVlanId.getText().toString();
            String dhcpEditVlanIpStr = dhcpEditVlanIp.getText().toString();
            if (TextUtils.isEmpty(dhcpEditVlanIdStr)) {
                dhcpErrorTipVlanId.setVisibility(View.VISIBLE);
            } else {
                // Worked values: "4095" is above the max and "0" is at or below zero, so both show
                // the tip, while "100" hides it.
                if (RepeaterUtils.parseIntSafe(dhcpEditVlanIdStr) > VLAN_ID_NUMBER_VALUE_MAX
                        || RepeaterUtils.parseIntSafe(dhcpEditVlanIdStr) <= 0) {
                    dhcpErrorTipVlanId.setVisibility(View.VISIBLE);
                } else {
                    dhcpErrorTipVlanId.setVisibility(View.GONE);
                }
            }

            if (TextUtils.isEmpty(dhcpEditVlanIpStr)) {
                dhcpErrorTipVlanIp.setVisibility(View.VISIBLE);
            } else {
                // Worked values: "8" shows the tip and "0" or "7" hides it.
                if (RepeaterUtils.parseIntSafe(dhcpEditVlanIpStr) > VLAN_IP_NUMBER_VALUE_MAX
                        || RepeaterUtils.parseIntSafe(dhcpEditVlanIpStr) < 0) {
                    dhcpErrorTipVlanIp.setVisibility(View.VISIBLE);
                } else {
                    dhcpErrorTipVlanIp.setVisibility(View.GONE);
                }
            }
        } else {
            dhcpErrorTipVlanIp.setVisibility(View.GONE);
            dhcpErrorTipVlanId.setVisibility(View.GONE);
        }
    }

    private void showDetectDhcp() {
        // Validation gate for the VLAN button only. If either tip ends up visible, the method
        // returns before the waiting dialog or any request.
        if (isFromVlanClick) {
            checkVlanId();
            if (dhcpErrorTipVlanIp.getVisibility() == View.VISIBLE
                    || dhcpErrorTipVlanId.getVisibility() == View.VISIBLE) {
                return;
            }
        }
        // The wanDetectCallback dismisses this dialog in both its success and its failure methods.
        showWaitingDialogBase(getString(R.string.IDS_plugin_setting_qrcode_connectnetwork));
        if (defaultWanInfo == null) {
            return;
        }
        if (isFromVlanClick) {
            // VLAN values reach the link data only on the VLAN button path. With the switch off,
            // the link data is reset to id 1, priority 0 and mode "Custom".
            if (defaultWanInfo.getLinkData() != null) {
                defaultWanInfo.getLinkData().setLanEnable(isDhcpVlanSwitchState);
                if (isDhcpVlanSwitchState) {
                    defaultWanInfo.getLinkData().setLanId(
                        RepeaterUtils.parseIntSafe(dhcpEditVlanId.getText().toString()));
                    defaultWanInfo.getLinkData().setLan1p(
                        RepeaterUtils.parseIntSafe(dhcpEditVlanIp.getText().toString()));
                    // Called after the id and priority are stored. It reads the operator label to
                    // set the mode.
                    dealVlanMode();
                }
                if (!isDhcpVlanSwitchState) {
                    defaultWanInfo.getLinkData().setLanId(1);
                    defaultWanInfo.getLinkData().setLan1p(0);
                    defaultWanInfo.getLinkData().setLanMode("Custom");
                }
            }
        }

        // 设置上网方式为DHCP
        defaultWanInfo.setConnectionType("IP_Routed");
        defaultWanInfo.setIpv4AddrType("DHCP");
        defaultWanInfo.setWanType("IP_Routed");
        // Along with the lines above, this fixes the model to a routed DHCP connection before it
        // is sent. The password-changed flag comes from the base activity.
        defaultWanInfo.setDnsOverrideAllowed(false);
        defaultWanInfo.isPwdChanged = mIsCipherChanged;
        // The builder is stored on the shared Entity before sending. Detection starts only inside
        // the response callback, whatever model comes back, so its outcome arrives through
        // wanDetectCallback.
        entity.currentBuilder = new DefaultWanInfoBuilder(defaultWanInfo);
        Entity.sendRequest(entity.currentBuilder, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel model) {
                wanDetectController.startWanStatusDetect();
            }
        });
    }

    private void dealVlanMode() {
        // A label equal to the localized custom title is saved as "Custom". Any other label, which
        // is an operator name, is saved as shown.
        if (TextUtils.equals(
                getString(R.string.modify_device_location_room_custom_dialog_title),
                vlanOperator.getText().toString())) {
            defaultWanInfo.getLinkData().setLanMode("Custom");
        } else {
            defaultWanInfo.getLinkData().setLanMode(vlanOperator.getText().toString());
        }
    }

    private void returnToExtendNetwork() {
        // Starts the offload screen without finishing, so going back returns to this page.
        Intent tempIntent = new Intent();
        tempIntent.setClassName(getPackageName(),
                DiagnoseWifiOffloadActivity.class.getName());
        tempIntent.putExtra("isFromDiagnose", isFromDiagnose);
        startActivity(tempIntent);
    }

    private void staticIp() {
        Intent manuallyConfigIntent = new Intent();
        // Forwards the guide flags. The request code constant is matched again in
        // onActivityResult.
        manuallyConfigIntent.putExtra("is_channel_guide", isChannelGuide);
        manuallyConfigIntent.putExtra("device_change_flag", diagnoseStartFlag);
        // 静态IP是从ManuallyConfigActivity或DiagnoseManualConfigNetworkActivity跳转来的
        manuallyConfigIntent.putExtra("fromManualConfigActivity", true);
        manuallyConfigIntent.setClassName(getPackageName(),
                DiagnoseStaticIpActivity.class.getName());
        startActivityForResult(manuallyConfigIntent, DiagnoseStaticIpActivity.REQUEST_CODE_HANLD_CONFIG_STATIC_IP);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored. Otherwise the callback is registered again, just as
        // onResume does.
        if (data == null) {
            return;
        }
        if (wanDetectController.detectCallbacks.size() > 0) {
            wanDetectController.detectCallbacks.clear();
        }
        wanDetectController.detectCallbacks.add(wanDetectCallback);
        Intent tempIntent = new Intent();
        if (requestCode == DiagnoseStaticIpActivity.REQUEST_CODE_HANLD_CONFIG_STATIC_IP) {
            // 静态IP配置的结果
            doStaticIpRequest(resultCode, data, tempIntent);
        } else if (requestCode == 14) {
            // 一键学习之前网关配置的结果
            setLearnResultFromStaticIp(data, tempIntent);
        }
    }

    private void setLearnResultFromStaticIp(Intent data, Intent tempIntent) {
        // 把学习到的上网配置信息通过onActivityResult的方式传递到引导主页
        Object learnWanModel = data.getSerializableExtra("learnResult");
        if (learnWanModel instanceof WanLearnConfigEntityModel) {
            WanLearnConfigEntityModel entityModel = (WanLearnConfigEntityModel) learnWanModel;
            boolean learnResultPppoe = data.getBooleanExtra("learn_result_pppoe", false);
            Bundle bundle = new Bundle();
            bundle.putSerializable("learnResult", entityModel);
            bundle.putBoolean("learn_result_pppoe", learnResultPppoe);
            tempIntent.putExtras(bundle);
            setResult(RESULT_OK, tempIntent);
            finish();
        }
    }

    private void doStaticIpRequest(int resultCode, Intent data, Intent tempIntent) {
        // Result codes from the static IP page: 16 is forwarded with detection info and status
        // code, 17 and 19 are forwarded bare, and 18 is handled as a learn result. Any other code
        // leaves the page open.
        if (resultCode == 16) {
            Object obj = data.getSerializableExtra(DETECT_WAN_INFO);
            DetectWanStatusEntityModel detectWanInfoEntityModel = null;
            if (obj instanceof DetectWanStatusEntityModel) {
                detectWanInfoEntityModel = (DetectWanStatusEntityModel) obj;
            }
            // A missing status code becomes -9, which is DEFAULT_VALUE - 8.
            int errorCode = data.getIntExtra(STATUS_CODE, DEFAULT_VALUE - 8);
            Bundle bundle = new Bundle();
            bundle.putSerializable(DETECT_WAN_INFO, detectWanInfoEntityModel);
            bundle.putInt(STATUS_CODE, errorCode);
            tempIntent.putExtras(bundle);
            setResult(16, tempIntent);
            finish();
        } else if (resultCode == 17) {
            // auth fail
            setResult(17, tempIntent);
            finish();
        } else if (resultCode == 19) {
            // 跳转到PppoeActivity
            setResult(19, tempIntent);
            finish();
        } else if (resultCode == 18) {
            // 一键学习之前网关配置的结果
            setLearnResultFromStaticIp(data, tempIntent);
        }
    }

    // 检测连接成功
    private void dialSuccess() {
        GlobalModuleSwitchIoEntityModel wifiNewSupport = HomeDeviceManager.getInstance().getBindDevice().getDeviceCapability();
        // With no capability model there is no navigation. The waiting dialog was already
        // dismissed by the callback.
        if (wifiNewSupport == null) {
            return;
        }
        final Intent intent = new Intent();
        // Order matters: the game-switch capability wins first, then Wi-Fi mode setting support or
        // a special router type, and otherwise the global Wi-Fi setting screen named by a class
        // string.
        if (wifiNewSupport.isSupportTgpGameSwitch()) {
            intent.setClassName(getPackageName(), DiagnoseQosSelectActivity.class.getName());
        } else if (isSupportWifiModeSetting() || isEspecialRouterType()) {
            intent.setClassName(getPackageName(), GuideWifiSettingActivity.class.getName());
        } else {
            intent.setClassName(getPackageName(), "com.huawei.smarthome.hilink.activity.GlobalGuideWifiSettingActivity");
        }
        intent.putExtra("is_success_key", true);
        intent.putExtra("ISFRIST", true); // 标记首次引导连接，走引导流程
        intent.putExtra("is_channel_guide", isChannelGuide);
        intent.putExtra("device_change_flag", diagnoseStartFlag);
        jumpActivity(this, intent, true);
    }

    private boolean isEspecialRouterType() {
        boolean isResult = false;
        // Device info is parsed from a JSON string in internal storage. An empty string or a
        // non-device-info parse result gives false.
        final String hilinkInfo = DataBaseApi.getInternalStorage("cur_hilink_info2");
        if (!TextUtils.isEmpty(hilinkInfo)) {
            DeviceInfoEntityModel model = null;
            final BaseEntityModel baseEntityModel = new DeviceInfoBuilder().makeResponseEntity(hilinkInfo);
            if (baseEntityModel instanceof DeviceInfoEntityModel) {
                model = (DeviceInfoEntityModel) baseEntityModel;
            }
            // Model, customer info and device type are each checked for null first, because
            // isCanSetWifiMode reads the device type without checking.
            isResult = model != null && model.getCustInfo() != null
                    && model.getCustInfo().getCustDeviceType() != null
                    && (isCanSetWifiMode(model)
                    || model.getCustInfo().getCustDeviceType().contains("WS5100")
                    || model.getCustInfo().getCustDeviceType().contains("HiRouter-CD20"));
        }
        return isResult;
    }

    private boolean isCanSetWifiMode(DeviceInfoEntityModel deviceInfoModel) {
        // Requires a home capability, a device type containing one specific model substring, and
        // area 0. The caller must already have ensured that customer info and device type are
        // non-null.
        return deviceInfoModel.getHomeCap() != null
                && deviceInfoModel.getCustInfo().getCustDeviceType().contains("WS5200")
                && deviceInfoModel.getHomeCap().getArea() == 0;
    }

    // 检测未连通，返回检测结果
    private void layerToDown(DetectWanStatusEntityModel detectWanInfoEntityModel, int resultCode) {
        // On the VLAN path with the switch on, a failed link only shows a toast, so the user can
        // change the VLAN values and try again. Otherwise the page finishes with result 16, the
        // detection info and the code.
        if (isFromVlanClick && isDhcpVlanSwitchState) {
            ToastUtil.showShortToast(this, R.string.IDS_plugin_internet_title_prompt_dhcp);
        } else {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable(DETECT_WAN_INFO, detectWanInfoEntityModel);
            bundle.putInt(STATUS_CODE, resultCode);
            intent.putExtras(bundle);
            setResult(16, intent);
            finish();
        }
    }

    private void authFailed() {
        // Same split as layerToDown: a toast on the VLAN path with the switch on, otherwise a
        // finish with result 17 and no extras.
        if (isFromVlanClick && isDhcpVlanSwitchState) {
            ToastUtil.showShortToast(this, R.string.IDS_plugin_internet_title_prompt_dhcp);
        } else {
            Intent intent = new Intent();
            setResult(17, intent);
            finish();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the add in onResume, so a hidden page does not react to detections started
        // elsewhere.
        wanDetectController.detectCallbacks.remove(wanDetectCallback);
    }

    private RequestCallback3 wanDetectCallback = new RequestCallback3() {
        @Override
        public <T extends BaseEntityModel> void onRequestSuccess(int retCode, int notifyType, T detectModel) {
            dismissWaitingDialogBase();
            if (!(detectModel instanceof DetectWanStatusEntityModel)) {
                return;
            }
            DetectWanStatusEntityModel detectWanInfoEntityModel = (DetectWanStatusEntityModel) detectModel;
            if (notifyType == -1) {
                layerToDown(detectWanInfoEntityModel, notifyType);
            } else if (notifyType == -5) {
                authFailed();
            } else {
                if (detectWanInfoEntityModel.isConnected()) {
                    if (detectWanInfoEntityModel.getHttpStatus() == 2
                            || detectWanInfoEntityModel.getHttpStatus() == -1
                            || detectWanInfoEntityModel.getHttpStatus() == 0) {
                        dialSuccess();
                    } else {
                        authFailed();
                    }
                } else {
                    layerToDown(detectWanInfoEntityModel, notifyType);
                }
            }
        }

        @Override
        public <T> void onRequestFailure(int recode, int notifyType, T errorModel) {
            dismissWaitingDialogBase();
            authFailed();
        }
    };

    @Override
    public void vlanClick(VlanModeModel vlanModeModel) {
        if (vlanModeModel == null) {
            return;
        }
        vlanOperator.setText(vlanModeModel.getOperator());
        dhcpEditVlanId.setText(vlanModeModel.getVlanId());
        dhcpEditVlanIp.setText(vlanModeModel.getVlanIp());
        if (TextUtils.equals(vlanModeModel.getOperator(),
                getString(R.string.modify_device_location_room_custom_dialog_title))) {
            VlanOperatorUtil.setEditTextState(dhcpEditVlanId, this, true);
            VlanOperatorUtil.setEditTextState(dhcpEditVlanIp, this, true);
        } else {
            VlanOperatorUtil.setEditTextState(dhcpEditVlanId, this, false);
            VlanOperatorUtil.setEditTextState(dhcpEditVlanIp, this, false);
        }
        vlanPopupWindow.dismiss();
    }

    private SlipButtonView.OnChangedListener switchListener = new SlipButtonView.OnChangedListener() {
        @Override
        public void onChanged(boolean checkState) {
            isDhcpVlanSwitchState = checkState;
            if (isDhcpVlanSwitchState) {
                dhcpIsShowVlanIdLayout.setVisibility(View.VISIBLE);
            } else {
                dhcpIsShowVlanIdLayout.setVisibility(View.GONE);
            }
        }
    };
}
