/*
 * Collects static-IP WAN settings (address, mask, gateway, DNS, an optional cloned MAC and an
 * optional VLAN tag), checks them, posts them to the router through DefaultWanInfoBuilder, and
 * then starts a WAN detection scan whose result picks the next screen. The page can also switch
 * the WAN to DHCP, send the caller back for PPPoE, or learn settings from an old router, and it
 * reports those outcomes to the caller with setResult codes. Both posting paths change the cached
 * DefaultWanInfoEntityModel held in defaultWanInfo. Detection results come back through the
 * WanDetectManager singleton, whose detectCallbacks list holds this page's callback only while it
 * is registered: initData and onActivityResult add it and onPause removes it. isStaticIpCallBack
 * decides whether a result answers the static submission or ends the page early with a result
 * code.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.EventBus;
import cafebabe.RouterDeviceUtils;
import cafebabe.FileLogger;
import cafebabe.EntityCache;
import cafebabe.ResponseCallback3;
import cafebabe.RepeaterUtils;
import cafebabe.RequestCallback3;
import cafebabe.WanDetectManager;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.adapter.VlanAdapter;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.button.SlipButtonView;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.hilinkcomp.common.ui.utils.StartMainUtil;
import com.huawei.hilinkcomp.common.ui.utils.VlanOperatorUtil;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DefaultWanInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.VlanModeModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanLearnConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.utils.CommonUtils;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Acts as the click listener for the buttons and the VLAN operator row, and as the VLAN adapter's
 * item listener. The base class supplies the waiting and confirm dialogs and jumpActivity used
 * below.
 */
public class DiagnoseStaticIpActivity extends HiLinkBaseActivity implements View.OnClickListener,
    VlanAdapter.OnVlanItemClickListener {
    public static final int REQUEST_CODE_HANLD_CONFIG_STATIC_IP = 15;

    /**
     * Inclusive upper bound for the VLAN ID field. For example, 4094 passes checkVlanId and 4095
     * shows the ID error tip; the same number is formatted into the hint and tip text.
     */
    private static final int VLAN_ID_NUMBER_VALUE_MAX = 4094;

    /**
     * Used only in the hint and tip text. checkVlanId enforces the same floor as "greater than
     * DEFAULT_VALUE + 1", that is greater than 0, so 1 is the smallest ID it accepts.
     */
    private static final int VLAN_ID_NUMBER_VALUE_MIN = 1;

    /**
     * With VLAN_IP_NUMBER_VALUE_MIN this gives the inclusive range 0..7 for the 802.1p field, used
     * both for its hint and in checkVlanId.
     */
    private static final int VLAN_IP_NUMBER_VALUE_MAX = 7;

    private static final int VLAN_IP_NUMBER_VALUE_MIN = 0;

    private static final String TAG = "DiagnoseStaticIpActivity";

    /**
     * Written as both the IPv4 address type and the WAN type in setStaticIpNormalData.
     */
    private static final String IPV4_TYPE_STATIC = "Static";

    /**
     * Set as the IPv4 address type by dhcpDial, which uses IP_ROUTED as the WAN type instead.
     */
    private static final String IPV4_TYPE_DHCP = "DHCP";

    private static final String IP_ROUTED = "IP_Routed";

    /**
     * Fallback for the device_change_flag extra, which is forwarded unchanged to the next page by
     * diagnoseSuccess.
     */
    private static final int DEFAULT_VALUE = -1;

    private EditText ipAddressText;

    private EditText subNetMaskText;

    private EditText gateWayText;

    private EditText masterDnsText;

    private EditText assistantDnsText;

    private EditText staticIpCloneMacEditText;

    private CheckBox staticIpCloneMacCheckbox;

    private LinearLayout staticIpCloneMacInputLayout;

    /**
     * Created in initView but not read anywhere in this class; the static isScramLoginSwitchOn
     * call is used instead.
     */
    private RouterDeviceUtils diagnosePresenter;

    private Button learnFromOldRouter;

    /**
     * Taken from the cache in initData. It stays null if the intent is null or the cache holds
     * another type, and then both dial paths return without posting anything.
     */
    private DefaultWanInfoEntityModel defaultWanInfo;

    private Button nextStepBtn;

    private TextView pppoeView;

    private TextView dhcpView;

    private TextView jumpView;

    private CustomTitle titleView;

    /**
     * Shared singleton. Its detectCallbacks list and isWanLanAdapter flag are changed here, so
     * other pages that use it see the same state.
     */
    private WanDetectManager wanDetectController;

    /**
     * Shared instance whose requestBuilder field is overwritten with a new DefaultWanInfoBuilder
     * before every post.
     */
    private Entity entity = Entity.getInstance();

    private TextView macAddressErrorView;

    private Animation shake;

    /**
     * Read once in initView; when false, the learn-from-old-router button is hidden and
     * oldLearnRouter cannot be reached.
     */
    private boolean isSupportOldLearn = false;

    private boolean isChannelGuide = false;

    private boolean isSupportWanOrLanSelfAdaption = false;

    private boolean isFromManualConfigActivity = false;

    private View lastLineView;

    /**
     * Read from the intent and passed through as an extra to the page opened after a successful
     * detection.
     */
    private int diagnoseStartFlag;

    private EditText editVlanId;

    private EditText editVlanIp;

    private TextView errorTipVlanId;

    private TextView errorTipVlanIp;

    private LinearLayout vlanModeLayout;

    private TextView vlanOperator;

    private ImageView vlanArrow;

    private PopupWindow vlanPopupWindow;

    private LinearLayout showVlanIdLayout;

    private SlipButtonView vlanSwitchButton;

    /**
     * Mirrors the slip switch. checkVlanId reads it to decide whether to validate, and
     * setVlanParameter reads it to choose between the typed values and the reset values 1, 0 and
     * "Custom".
     */
    private boolean isVlanSwitchState;

    private RecyclerView vlanOperatorRecyclerView;

    private VlanAdapter vlanAdapter;

    private FrameLayout staticVlanLayout;

    /**
     * False means a detection result ends this page with a result code for the caller; true means
     * the result is answered in place with a next page or a toast.
     */
    private boolean isStaticIpCallBack;

    private FrameLayout staticIpVlanModeFrameLayout;

    /**
     * Dismiss failures such as a stale window token are logged rather than thrown, so tapping the
     * button cannot crash the page.
     */
    private DialogInterface.OnClickListener negativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (dialog == null) {
                return;
            }
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException | WindowManager.BadTokenException exception) {
                FileLogger.writeLog(6, TAG, FileLogger.joinArgs(new Object[] {
                    "IllegalArgumentException | WindowManager.BadTokenException"
                }));
            }
        }
    };

    /**
     * Clears both login flags and the entity cache, then posts the hilink_guide_fail event. It
     * does not dismiss the dialog or finish this activity itself.
     */
    private DialogInterface.OnClickListener positiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            DataBaseApi.setHilinkLoginState(false);
            DataBaseApi.setWebSocketLoginState(false);
            HiLinkBaseActivity.setIsGuideActivity(false);
            StartMainUtil.setStartMainActivity(true);
            App.getInstance().dispatchMessage(190001);
            EntityCache.clearCache();
            EventBus.post(new EventBus.Event2("hilink_guide_fail"));
        }
    };

    /**
     * Registered in WanDetectManager.detectCallbacks and receives the outcome of every WAN scan
     * started from this page.
     */
    private RequestCallback3 callback = new RequestCallback3() {
        @Override
        public <T extends BaseEntityModel> void onRequestSuccess(int type,
            int statusCode, T model) {
            dismissWaitingDialogBase();
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {
                "onRequestSuccess statusCode = ", statusCode
            }));
            // Only DetectWanStatusEntityModel results are acted on; any other model just closes
            // the waiting dialog.
            if (!(model instanceof DetectWanStatusEntityModel)) {
                return;
            }
            DetectWanStatusEntityModel wanInfo = (DetectWanStatusEntityModel) model;
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {
                "wanInfo err code: ", wanInfo.getErrReason()
            }));
            // Before a static submission, status -1 hands the result back to the caller with code
            // 16 and status -5 returns code 17. After submission these codes fall through to the
            // connected check below.
            if (statusCode == -1 && !isStaticIpCallBack) {
                layerToDown(wanInfo, statusCode);
            } else if (statusCode == -5 && !isStaticIpCallBack) {
                authFailed();
            } else {
                if (wanInfo.isConnected()) {
                    if (isStaticIpCallBack) {
                        diagnoseSuccess();
                    } else {
                        // Pre-submit only: an HTTP status of 2, -1 or 0 counts as done and moves
                        // on. Any other value, for example 1, returns code 17 to the caller.
                        boolean isNeedAuth = wanInfo.getHttpStatus() != 2
                            && wanInfo.getHttpStatus() != -1 && wanInfo.getHttpStatus() != 0;
                        if (isNeedAuth) {
                            authFailed();
                        } else {
                            diagnoseSuccess();
                        }
                    }
                } else {
                    // After submission a disconnected result only shows a toast and keeps the page
                    // open, so the user can edit the fields and retry.
                    if (isStaticIpCallBack) {
                        diagnoseFail(statusCode);
                    } else {
                        layerToDown(wanInfo, statusCode);
                    }
                }
            }
        }

        @Override
        public <T> void onRequestFailure(int type, int failCode, T errorMsg) {
            dismissWaitingDialogBase();
            // On a failed request, a post-submit request shows the diagnoseFail toast with
            // failCode, while a pre-submit request closes the page with code 17.
            if (isStaticIpCallBack) {
                diagnoseFail(failCode);
            } else {
                authFailed();
            }
        }
    };

    @Override
    public void initView() {
        diagnosePresenter = new RouterDeviceUtils();
        // The result of this call alone decides whether the learn-from-old-router button stays
        // visible.
        isSupportOldLearn = RouterDeviceUtils.isScramLoginSwitchOn();
        setContentView(R.layout.diagnose_static_ip_activity);
        ipAddressText = (EditText) findViewById(R.id.edit_ip_address_edt);
        subNetMaskText = (EditText) findViewById(R.id.edit_subnet_mask_edt);
        gateWayText = (EditText) findViewById(R.id.edit_default_gateway_edt);
        masterDnsText = (EditText) findViewById(R.id.edit_master_dns_edt);
        assistantDnsText = (EditText) findViewById(R.id.edit_assistant_dns_edt);
        staticIpCloneMacCheckbox = (CheckBox) findViewById(R.id.static_ip_clone_mac_checkbox);
        staticIpCloneMacInputLayout = (LinearLayout) findViewById(R.id.static_ip_clone_mac_input_layout);
        staticIpCloneMacEditText = (EditText) findViewById(R.id.static_ip_clone_mac_edt);
        pppoeView = (TextView) findViewById(R.id.hanlde_config_network_pppoe);
        dhcpView = (TextView) findViewById(R.id.hanlde_config_network_dhcp);
        jumpView = (TextView) findViewById(R.id.hanlde_config_network_jump);
        lastLineView = findViewById(R.id.last_line_view);
        // The divider and jump entry are always hidden on this page, although jumpView still
        // receives a click listener in initComplete.
        lastLineView.setVisibility(View.GONE);
        jumpView.setVisibility(View.GONE);
        learnFromOldRouter = (Button) findViewById(R.id.learn_from_old_router);
        if (!isSupportOldLearn) {
            learnFromOldRouter.setVisibility(View.GONE);
        }
        nextStepBtn = (Button) findViewById(R.id.static_ip_next);
        titleView = (CustomTitle) findViewById(R.id.hanlde_config_network_title);
        macAddressErrorView = (TextView) findViewById(R.id.mac_address_error_tip);
        shake = AnimationUtils.loadAnimation(this, com.huawei.smarthome.hilink.R.anim.shake);
        // The MAC input row is shown only while the clone box is checked. prepareStaticIpDial
        // reads the checkbox, not the row's visibility.
        staticIpCloneMacCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    staticIpCloneMacInputLayout.setVisibility(View.VISIBLE);
                    staticIpCloneMacInputLayout.requestFocus();
                    staticIpCloneMacInputLayout.setFocusable(true);
                } else {
                    staticIpCloneMacInputLayout.setVisibility(View.GONE);
                }
            }
        });
        // Must follow setContentView, because the VLAN views are looked up from the same layout.
        initVlanView();
    }

    /**
     * Plays the shake animation and puts focus back into the MAC field after a format error.
     */
    private void shakeMacAddress() {
        staticIpCloneMacEditText.startAnimation(shake);
        staticIpCloneMacEditText.setFocusable(true);
        staticIpCloneMacEditText.setFocusableInTouchMode(true);
        staticIpCloneMacEditText.requestFocus();
    }

    private void initVlanView() {
        vlanSwitchButton = (SlipButtonView) findViewById(R.id.vlan_switch_button);
        showVlanIdLayout = (LinearLayout) findViewById(R.id.show_vlan_id_layout);
        editVlanId = (EditText) findViewById(R.id.vlan_edt_vlan_id);
        editVlanIp = (EditText) findViewById(R.id.vlan_edt_802_1p);
        errorTipVlanId = (TextView) findViewById(R.id.vlan_id_error_tip);
        errorTipVlanIp = (TextView) findViewById(R.id.vlan_802ip_error_tip);
        staticVlanLayout = (FrameLayout) findViewById(R.id.static_vlan_layout);
        staticIpVlanModeFrameLayout = (FrameLayout) findViewById(R.id.pppoe_auth_fail_vlan_mode);
        // One format string with two integer slots serves all four texts; for the ID field it
        // receives 1 and 4094, for the 802.1p field 0 and 7.
        editVlanId.setHint(
            String.format(Locale.ENGLISH, getString(R.string.IDS_vlanid_error_tip), VLAN_ID_NUMBER_VALUE_MIN,
                VLAN_ID_NUMBER_VALUE_MAX));
        errorTipVlanId.setText(
            String.format(Locale.ENGLISH, getString(R.string.IDS_vlanid_error_tip), VLAN_ID_NUMBER_VALUE_MIN,
                VLAN_ID_NUMBER_VALUE_MAX));
        editVlanIp.setHint(
            String.format(Locale.ENGLISH, getString(R.string.IDS_vlanid_error_tip), VLAN_IP_NUMBER_VALUE_MIN,
                VLAN_IP_NUMBER_VALUE_MAX));
        errorTipVlanIp.setText(
            String.format(Locale.ENGLISH, getString(R.string.IDS_vlanid_error_tip), VLAN_IP_NUMBER_VALUE_MIN,
                VLAN_IP_NUMBER_VALUE_MAX));
        errorTipVlanId.setVisibility(View.GONE);
        errorTipVlanIp.setVisibility(View.GONE);
        // The switch starts off. initComplete may then turn it on from the cached link data.
        isVlanSwitchState = false;
        vlanSwitchButton.setChecked(false);
        // Keeps the flag and the visibility of the VLAN fields in step with every toggle.
        vlanSwitchButton.setOnChangedListener(new SlipButtonView.OnChangedListener() {
            @Override
            public void onChanged(boolean checked) {
                isVlanSwitchState = checked;
                if (isVlanSwitchState) {
                    showVlanIdLayout.setVisibility(View.VISIBLE);
                } else {
                    showVlanIdLayout.setVisibility(View.GONE);
                }
            }
        });
        // Called last because initVlanMode passes showVlanIdLayout to the PopupWindow constructor,
        // so that field must already be set.
        initVlanMode();
    }

    private void initVlanMode() {
        vlanModeLayout = (LinearLayout) findViewById(R.id.vlan_operator_select);
        vlanModeLayout.setOnClickListener(this);
        vlanOperator = (TextView) findViewById(R.id.vlan_operator_name);
        vlanArrow = (ImageView) findViewById(R.id.vlan_arrow);
        // The popup content is inflated by VlanOperatorUtil; only its RecyclerView is kept here so
        // the adapter can be attached to it.
        View popupWindowView = VlanOperatorUtil.getVlanPopupWindow(this);
        vlanOperatorRecyclerView = popupWindowView.findViewById(R.id.vlan_recyclerview);
        vlanPopupWindow = new PopupWindow(showVlanIdLayout);
        VlanOperatorUtil.initPopupWindowData(this, vlanOperatorRecyclerView, vlanPopupWindow, popupWindowView);
        // Restores the spinner arrow icon whenever the popup closes, whether it was closed by
        // vlanClick or in some other way.
        vlanPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                vlanArrow.setImageResource(R.drawable.ic_spinner);
            }
        });
        vlanAdapter = new VlanAdapter();
        vlanOperatorRecyclerView.setAdapter(vlanAdapter);
        // Item taps call vlanClick on this activity.
        vlanAdapter.setOnVlanItemClickListener(this);
    }

    @Override
    public void initComplete() {
        titleView.setBackBtnVisible(true);
        learnFromOldRouter.setOnClickListener(this);
        nextStepBtn.setOnClickListener(this);
        pppoeView.setOnClickListener(this);
        dhcpView.setOnClickListener(this);
        jumpView.setOnClickListener(this);
        // Must run before the prefill below, because it loads defaultWanInfo and registers the
        // detection callback.
        initData();
        // The VLAN section is shown and the operator list is loaded only for a global router.
        // Otherwise the section stays hidden, and checkVlanId then skips validation.
        if (isGlobalRouter()) {
            VlanOperatorUtil.getAllOperator(vlanAdapter, this, this);
            staticVlanLayout.setVisibility(View.VISIBLE);
        } else {
            staticVlanLayout.setVisibility(View.GONE);
        }
        // Without cached link data the VLAN fields keep the defaults from initVlanView: empty text
        // and the switch off.
        if (defaultWanInfo == null || defaultWanInfo.getLinkData() == null) {
            return;
        }
        editVlanId.setText(String.valueOf(defaultWanInfo.getLinkData().getLanId()));
        editVlanIp.setText(String.valueOf(defaultWanInfo.getLinkData().getLan1p()));
        isVlanSwitchState = defaultWanInfo.getLinkData().isLanEnable();
        vlanSwitchButton.setChecked(defaultWanInfo.getLinkData().isLanEnable());
        String value = defaultWanInfo.getLinkData().getLanMode();
        // If the cache has no "Custom" string, the operator picker is disabled and hidden and both
        // fields are left editable under the custom label. Otherwise the picker shows the cached
        // lanMode.
        if (TextUtils.isEmpty(EntityCache.getCachedString("Custom"))) {
            staticIpVlanModeFrameLayout.setVisibility(View.GONE);
            vlanModeLayout.setEnabled(false);
            vlanArrow.setVisibility(View.GONE);
            vlanOperator.setText(R.string.modify_device_location_room_custom_dialog_title);
            VlanOperatorUtil.setEditTextState(editVlanId, this, true);
            VlanOperatorUtil.setEditTextState(editVlanIp, this, true);
        } else {
            staticIpVlanModeFrameLayout.setVisibility(View.VISIBLE);
            vlanModeLayout.setEnabled(true);
            vlanArrow.setVisibility(View.VISIBLE);
            vlanOperator.setText(value);
            // The stored mode "Custom" is shown with the localized custom title. setVlanParameter
            // maps that title back to "Custom" when saving.
            boolean isCustom = TextUtils.equals(value, "Custom");
            if (isCustom) {
                vlanOperator.setText(R.string.modify_device_location_room_custom_dialog_title);
                VlanOperatorUtil.setEditTextState(editVlanId, this, true);
                VlanOperatorUtil.setEditTextState(editVlanIp, this, true);
            } else {
                VlanOperatorUtil.setEditTextState(editVlanId, this, false);
                VlanOperatorUtil.setEditTextState(editVlanIp, this, false);
            }
        }
        // Applied once here because setChecked may not fire the change listener that normally sets
        // this visibility.
        if (isVlanSwitchState) {
            showVlanIdLayout.setVisibility(View.VISIBLE);
        } else {
            showVlanIdLayout.setVisibility(View.GONE);
        }
    }

    private void initData() {
        wanDetectController = WanDetectManager.getInstance();
        // 只保留当前页面的检测回调
        if (wanDetectController.detectCallbacks.size() > 0) {
            wanDetectController.detectCallbacks.clear();
        }
        // The page's callback becomes the only entry in the list, so results from an earlier page
        // cannot reach this one.
        wanDetectController.detectCallbacks.add(callback);
        DeviceInfoEntityModel deviceInfo = null;
        // The capability flag stays false when no device info is cached or it has no home
        // capability.
        BaseEntityModel devInforModel = EntityCache.getCachedModel("device-info");
        if (devInforModel instanceof DeviceInfoEntityModel) {
            deviceInfo = (DeviceInfoEntityModel) devInforModel;
        }
        if (deviceInfo != null && deviceInfo.getHomeCap() != null) {
            isSupportWanOrLanSelfAdaption = deviceInfo.getHomeCap().isSupportWanOrLanSelfAdaption();
        }
        // Pushes this page's capability into the shared manager before any scan is started.
        wanDetectController.isWanLanAdapter = isSupportWanOrLanSelfAdaption;
        Intent intent = getIntent();
        // Everything below depends on a non-null intent. If it is null, defaultWanInfo stays null
        // and both dial buttons do nothing.
        if (intent != null) {
            BaseEntityModel deviceDefaultModel = EntityCache.getCachedEntityModel("wanDefaultInfo");
            if (deviceDefaultModel instanceof DefaultWanInfoEntityModel) {
                defaultWanInfo = (DefaultWanInfoEntityModel) deviceDefaultModel;
            }
            isFromManualConfigActivity = intent.getBooleanExtra("fromManualConfigActivity", false);
            isChannelGuide = intent.getBooleanExtra("is_channel_guide", false);
            diagnoseStartFlag = intent.getIntExtra("device_change_flag", DEFAULT_VALUE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        // Dispatches on the view ID. IDs with no branch, such as the jump entry, are ignored.
        int clickId = v.getId();
        if (clickId == R.id.static_ip_next) {
            prepareStaticIpDial();
        } else if (clickId == R.id.hanlde_config_network_pppoe) {
            returnDiagnoseActivityForPppoe();
        } else if (clickId == R.id.hanlde_config_network_dhcp) {
            dhcpDial();
        } else if (clickId == R.id.learn_from_old_router) {
            oldLearnRouter();
        } else if (clickId == R.id.vlan_operator_select) {
            VlanOperatorUtil.showPopupWindow(vlanArrow, vlanPopupWindow);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onPause removed the callback before the child page opened, so it is registered again
        // here as the only entry.
        if (wanDetectController.detectCallbacks.size() > 0) {
            wanDetectController.detectCallbacks.clear();
        }
        wanDetectController.detectCallbacks.add(callback);
        // The request code is not checked. Any returned intent carrying a
        // WanLearnConfigEntityModel is forwarded to the caller with code 18, together with its
        // PPPoE flag, and this page finishes.
        if (null != data && data.getSerializableExtra("learnResult") instanceof WanLearnConfigEntityModel) {
            WanLearnConfigEntityModel result = (WanLearnConfigEntityModel) data.getSerializableExtra("learnResult");
            boolean isPppoe = data.getBooleanExtra("learn_result_pppoe", false);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("learnResult", result);
            bundle.putBoolean("learn_result_pppoe", isPppoe);
            intent.putExtras(bundle);
            setResult(18, intent);
            finish();
        }
    }

    @Override
    public void onPause() {
        // Stops detection results from reaching this page while it is not in the foreground.
        wanDetectController.detectCallbacks.remove(callback);
        super.onPause();
    }

    /**
     * Opens the old-router learning page with request code 14 and the WAN/LAN self-adaption flag.
     * Its result comes back through onActivityResult.
     */
    private void oldLearnRouter() {
        Intent intent = new Intent();
        intent.putExtra("wanLanSelf", isSupportWanOrLanSelfAdaption);
        intent.setClassName(getPackageName(), GetNetworkConfigSubstepFromOldActivity.class.getName());
        startActivityForResult(intent, 14);
    }

    /**
     * 对于静态IP改成dhcp
     */
    private void dhcpDial() {
        showWaitingDialogBase(getString(R.string.IDS_plugin_setting_qrcode_connectnetwork));
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {
            "dhcpDial change wan type ... "
        }));
        // With no WAN model there is nothing to post, so the waiting dialog shown just before is
        // closed again.
        if (defaultWanInfo == null) {
            dismissWaitingDialogBase();
            return;
        }
        defaultWanInfo.setConnectionType(IP_ROUTED);
        defaultWanInfo.setIpv4AddrType(IPV4_TYPE_DHCP);
        defaultWanInfo.setWanType(IP_ROUTED);
        defaultWanInfo.setDnsOverrideAllowed(false);
        // Copies the base class's cipher-changed flag into the model before posting.
        defaultWanInfo.isPwdChanged = mIsCipherChanged;
        entity.requestBuilder = new DefaultWanInfoBuilder(defaultWanInfo);
        // The response is not inspected. A scan starts after any reply, and because
        // isStaticIpCallBack is still false, its result closes the page with a result code.
        Entity.postRequest(entity.requestBuilder, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel model) {
                wanDetectController.startWanTypeScan();
            }
        });
    }

    // 静态IP转pppoe 第一步：
    private void returnDiagnoseActivityForPppoe() {
        // Code 19 tells the caller to continue with PPPoE; no data is attached.
        Intent intent = new Intent();
        setResult(19, intent);
        finish();
    }

    /**
     * 判断编辑框是否有数据输入
     */
    private boolean isEditTextEmpty(EditText editText) {
        // A whitespace-only field counts as empty. The hint turns red and focus is toggled off and
        // back on so the field ends up focused. The red hint color is never reset in this class.
        if (editText.getText().toString().trim().isEmpty()) {
            editText.setFocusableInTouchMode(false);
            editText.setFocusable(false);
            editText.setHintTextColor(Color.RED);
            editText.setFocusableInTouchMode(true);
            editText.requestFocus();
            editText.setFocusable(true);
            return true;
        }
        return false;
    }

    /**
     * Focuses the field and selects its whole text so the user can retype a rejected value.
     */
    private void selectEditText(EditText editText) {
        editText.requestFocus();
        editText.setFocusable(true);
        editText.setSelection(editText.getText().length());
        editText.selectAll();
    }

    private void prepareStaticIpDial() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {
            "prepareStaticIpDial"
        }));
        if (defaultWanInfo == null) {
            return;
        }
        // The model is switched to static-IP values before validation, so a rejected attempt still
        // leaves those type fields set.
        setStaticIpNormalData();
        String ip = ipAddressText.getText().toString().trim();
        String mask = subNetMaskText.getText().toString().trim();
        String gateway = gateWayText.getText().toString().trim();
        String masterDns = masterDnsText.getText().toString().trim();
        String slaveDns = assistantDnsText.getText().toString().trim();
        // Stops at the first failing field; checkEditTextMatch has already focused it and shown
        // its message.
        if (!checkEditTextMatch(ip, mask, gateway, masterDns, slaveDns)) {
            return;
        }
        if (staticIpCloneMacCheckbox.isChecked()) {
            FileLogger.writeLog(4, TAG, FileLogger.joinArgs(new Object[] {
                "mac checkbox isChecked"
            }));
            // An empty MAC field clears any earlier format error, leaving only the red hint from
            // isEditTextEmpty.
            if (isEditTextEmpty(staticIpCloneMacEditText)) {
                hideMacErrorTip();
                return;
            } else {
                // CommonUtils.showFormattedMacAddress both checks the text and receives the edit
                // view. Only a true result lets the trimmed text be stored as the cloned MAC.
                if (!CommonUtils.showFormattedMacAddress(staticIpCloneMacEditText.getText().toString().trim(),
                    staticIpCloneMacEditText)) {
                    selectEditText(staticIpCloneMacEditText);
                    shakeMacAddress();
                    setEditBackgroundResource(staticIpCloneMacEditText, R.drawable.input_edit_wrong);
                    macAddressErrorView.setVisibility(View.VISIBLE);
                    return;
                } else {
                    hideMacErrorTip();
                    defaultWanInfo.setMacColone(staticIpCloneMacEditText.getText().toString().trim());
                    defaultWanInfo.setMacColoneEnable(true);
                }
            }
        }
        // Written only after the field checks pass; the VLAN check below can still stop the post
        // after these values are already in the model.
        defaultWanInfo.setIpv4Addr(ip);
        defaultWanInfo.setIpv4Mask(mask);
        defaultWanInfo.setIpv4Gateway(gateway);
        checkVlanId();
        // checkVlanId reports its result only through the two tips' visibility, so a visible tip
        // is what blocks the post here.
        if (errorTipVlanIp.getVisibility() == View.VISIBLE || errorTipVlanId.getVisibility() == View.VISIBLE) {
            return;
        }
        setVlanParameter();
        if ("".equals(assistantDnsText.getText().toString().trim())) {
            defaultWanInfo.setIpv4DnsServers(masterDns);
        } else {
            defaultWanInfo.setIpv4DnsServers(masterDns + ',' + assistantDnsText.getText().toString().trim());
        }
        defaultWanInfo.setEnable(true);
        showWaitingDialogBase(getString(R.string.IDS_plugin_setting_qrcode_connectnetwork));
        // The waiting dialog stays open until the post is rejected or the detection callback
        // closes it.
        postWanInfo();
    }

    /**
     * 隐藏错误提示框
     */
    private void hideMacErrorTip() {
        macAddressErrorView.setVisibility(View.GONE);
        // Puts the normal background back while keeping the field's padding through
        // setEditBackgroundResource.
        setEditBackgroundResource(staticIpCloneMacEditText, R.drawable.input_edit_normal);
    }

    /**
     * 设置静态IP上网方式的基本参数
     */
    private void setStaticIpNormalData() {
        // Unlike dhcpDial, DNS override is allowed here, because the user supplies the DNS
        // servers.
        defaultWanInfo.setDnsOverrideAllowed(true);
        defaultWanInfo.setConnectionType(IP_ROUTED);
        defaultWanInfo.setIpv4AddrType(IPV4_TYPE_STATIC);
        defaultWanInfo.setWanType(IPV4_TYPE_STATIC);
    }

    /**
     * 设置编辑框背景
     */
    private void setEditBackgroundResource(EditText editView, int resId) {
        // setBackgroundResource can replace the view's padding with the drawable's own padding, so
        // the old padding is saved and applied again.
        int paddingBottom = editView.getPaddingBottom();
        int paddingTop = editView.getPaddingTop();
        int paddingRight = editView.getPaddingRight();
        int paddingLeft = editView.getPaddingLeft();
        editView.setBackgroundResource(resId);
        editView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    private boolean checkEditTextMatch(
        String ip, String mask, String gateway, String masterDns, String slaveDns) {
        // Because || short-circuits, only the first empty field, taken in the order IP, mask,
        // gateway, master DNS, is highlighted. The secondary DNS may be empty.
        if (isEditTextEmpty(ipAddressText) || isEditTextEmpty(subNetMaskText) || isEditTextEmpty(gateWayText)
            || isEditTextEmpty(masterDnsText)) {
            return false;
        }
        if (!CommonUtils.isValidIpv4Address(ip)) {
            selectEditText(ipAddressText);
            ToastUtil.showShortToast(this, getString(R.string.double_pass_ip_error));
            return false;
        }
        // 子网掩码必须是合法的连续掩码
        if (!CommonUtils.isValidIpv4Address(mask) || TextUtils.isEmpty(mask)
            || !Pattern.compile("^(254|252|248|240|224|192|128|0)\\.0\\.0\\.0|255\\.(254|252|248|240|224|192|128|0)\\.0\\.0|255\\.255\\.(254|252|248|240|224|192|128|0)\\.0|255\\.255\\.255\\.(254|252|248|240|224|192|128|0)$")
            .matcher(mask).matches()) {
            selectEditText(subNetMaskText);
            ToastUtil.showShortToast(this, getString(R.string.double_pass_mask_error));
            return false;
        }
        // The gateway field gets the focus and message when the IP, mask and gateway together fail
        // CommonUtils.isUsableHostIp.
        if (!CommonUtils.isUsableHostIp(ip, mask, gateway)) {
            selectEditText(gateWayText);
            ToastUtil.showShortToast(this, getString(R.string.double_pass_gateway_error));
            return false;
        }
        if (!CommonUtils.isValidIpv4Address(masterDns)) {
            selectEditText(masterDnsText);
            ToastUtil.showShortToast(this, getString(R.string.double_pass_master_dns_error));
            return false;
        }
        if (!"".equals(slaveDns) && !CommonUtils.isValidIpv4Address(slaveDns)) {
            selectEditText(assistantDnsText);
            ToastUtil.showShortToast(this, getString(R.string.double_pass_assistant_dns_error));
            return false;
        }
        // A true result from isValidIpMaskPair for the pair rejects the input with the IP error
        // toast. No field is focused in this case.
        if (CommonUtils.isValidIpMaskPair(ip, mask)) {
            ToastUtil.showShortToast(this, getString(R.string.double_pass_ip_error));
            return false;
        }
        return true;
    }

    private void setVlanParameter() {
        // Nothing is written when the model has no link data, so the VLAN settings on the router
        // stay as they were.
        if (defaultWanInfo.getLinkData() != null) {
            defaultWanInfo.getLinkData().setLanEnable(isVlanSwitchState);
            if (isVlanSwitchState) {
                defaultWanInfo.getLinkData().setLanId(RepeaterUtils.parseIntSafe(editVlanId.getText().toString()));
                defaultWanInfo.getLinkData().setLan1p(RepeaterUtils.parseIntSafe(editVlanIp.getText().toString()));
                // The label text is compared with the localized custom title, because the field
                // shows that title instead of the raw word "Custom".
                if (TextUtils.equals(vlanOperator.getText().toString(),
                    getString(R.string.modify_device_location_room_custom_dialog_title))) {
                    defaultWanInfo.getLinkData().setLanMode("Custom");
                } else {
                    defaultWanInfo.getLinkData().setLanMode(vlanOperator.getText().toString());
                }
            }
            // With the switch off, the tag fields are reset to ID 1, priority 0 and the mode
            // "Custom" rather than left with stale values.
            if (!isVlanSwitchState) {
                defaultWanInfo.getLinkData().setLanId(1);
                defaultWanInfo.getLinkData().setLan1p(0);
                defaultWanInfo.getLinkData().setLanMode("Custom");
            }
        }
    }

    private void checkVlanId() {
        // Validation runs only when the VLAN section is visible and the switch is on; otherwise
        // both tips are hidden and the check always passes.
        if (staticVlanLayout.getVisibility() == View.VISIBLE && isVlanSwitchState) {
            String vlanId = editVlanId.getText().toString();
            String vlanIp = editVlanIp.getText().toString();
            if (!TextUtils.isEmpty(vlanId)) {
                // Both bounds use RepeaterUtils.parseIntSafe. For example, "0" fails because it is
                // not greater than 0, "1" and "4094" pass, and "4095" fails.
                boolean isIdInit = RepeaterUtils.parseIntSafe(vlanId) <= VLAN_ID_NUMBER_VALUE_MAX
                    && RepeaterUtils.parseIntSafe(vlanId) > DEFAULT_VALUE + 1;
                if (isIdInit) {
                    errorTipVlanId.setVisibility(View.GONE);
                } else {
                    errorTipVlanId.setVisibility(View.VISIBLE);
                }
            } else {
                errorTipVlanId.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(vlanIp)) {
                // The 802.1p value must fall within 0..7 inclusive, so "7" passes and "8" shows
                // the tip.
                boolean isIpInit = RepeaterUtils.parseIntSafe(vlanIp) <= VLAN_IP_NUMBER_VALUE_MAX
                    && RepeaterUtils.parseIntSafe(vlanIp) >= VLAN_IP_NUMBER_VALUE_MIN;
                if (isIpInit) {
                    errorTipVlanIp.setVisibility(View.GONE);
                } else {
                    errorTipVlanIp.setVisibility(View.VISIBLE);
                }
            } else {
                errorTipVlanIp.setVisibility(View.VISIBLE);
            }
        } else {
            errorTipVlanIp.setVisibility(View.GONE);
            errorTipVlanId.setVisibility(View.GONE);
        }
    }

    /**
     * 下发WAN配置并重新检测上网状态
     */
    private void postWanInfo() {
        // Reuses the shared entity's requestBuilder slot, as dhcpDial does.
        entity.requestBuilder = new DefaultWanInfoBuilder(defaultWanInfo);
        Entity.postRequest(entity.requestBuilder, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel model) {
                // A rejected post ends here, so no scan runs on the old configuration.
                if (model == null || model.errorCode != 0) {
                    dismissWaitingDialogBase();
                    return;
                }
                // The flag is set only once the WAN post has succeeded, so a detection result that
                // arrives earlier still takes the pre-submit path and closes the page. This is the
                // only assignment, so the flag stays true for the rest of the activity's life.
                isStaticIpCallBack = true;
                wanDetectController.startWanTypeScanWithFlag();
            }
        });
    }

    /**
     * Returns code 16 with the raw detection model and its status code, so the caller can decide
     * what to do next.
     */
    private void layerToDown(DetectWanStatusEntityModel wanInfo, int errorType) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("detectWanInfo", wanInfo);
        bundle.putInt("statusCode", errorType);
        intent.putExtras(bundle);
        setResult(16, intent);
        finish();
    }

    /**
     * Returns code 17 with an empty intent and closes the page.
     */
    private void authFailed() {
        Intent intent = new Intent();
        setResult(17, intent);
        finish();
    }

    /**
     * 检测成功
     */
    private void diagnoseSuccess() {
        // Without a bound device or its capability the method returns silently. The waiting dialog
        // is already closed by then, so the user stays on this page.
        Device bindDevice = HomeDeviceManager.getInstance().getBindDevice();
        if (bindDevice == null || bindDevice.getDeviceCapability() == null) {
            return;
        }
        boolean isTgpSwitchOn = bindDevice.getDeviceCapability().isSupportTgpGameSwitch();
        Intent intent = new Intent();
        // Page choice: the game-switch capability goes to DiagnoseQosSelectActivity. Otherwise,
        // Wi-Fi mode support or a match in isEspecialRouterType goes to GuideWifiSettingActivity,
        // and every other device goes to the global Wi-Fi page named by its class string.
        if (isTgpSwitchOn) {
            intent.setClassName(getPackageName(), DiagnoseQosSelectActivity.class.getName());
        } else {
            boolean especailRouterFlag = isEspecialRouterType();
            if (isSupportWifiModeSetting() || especailRouterFlag) {
                intent.setClassName(getPackageName(), GuideWifiSettingActivity.class.getName());
            } else {
                intent.setClassName(getPackageName(),
                    "com.huawei.smarthome.hilink.activity.GlobalGuideWifiSettingActivity");
            }
        }
        // The same extras are sent whichever page is chosen, including the channel-guide flag and
        // the start flag read in initData.
        intent.putExtra("is_success_key", true);
        intent.putExtra("ISFRIST", true);
        intent.putExtra("is_channel_guide", isChannelGuide);
        intent.putExtra("device_change_flag", diagnoseStartFlag);
        jumpActivity(this, intent, true);
    }

    private boolean isEspecialRouterType() {
        boolean especialRouterFlag = false;
        // Reads device info stored as text and parses it with DeviceInfoBuilder. Missing text, a
        // model of another type or a missing customer device type all give false.
        String result = DataBaseApi.getInternalStorage("cur_hilink_info2");
        if (TextUtils.isEmpty(result)) {
            return especialRouterFlag;
        }
        DeviceInfoEntityModel deviceInfo = null;
        BaseEntityModel model = new DeviceInfoBuilder().makeResponseEntity(result);
        if (model instanceof DeviceInfoEntityModel) {
            deviceInfo = (DeviceInfoEntityModel) model;
        }
        if (deviceInfo != null && deviceInfo.getCustInfo() != null
            && deviceInfo.getCustInfo().getCustDeviceType() != null) {
            String devModel = deviceInfo.getCustInfo().getCustDeviceType();
            // True when isCanSetWifiMode holds or the customer device type contains either of two
            // fixed model substrings.
            if (isCanSetWifiMode(deviceInfo, devModel) || devModel.contains("WS5100")
                || devModel.contains("HiRouter-CD20")) {
                especialRouterFlag = true;
            }
        }
        return especialRouterFlag;
    }

    private boolean isCanSetWifiMode(DeviceInfoEntityModel deviceInfo, String devModel) {
        // Needs home capability, a fixed model substring and an area value of 0; missing
        // capability gives false.
        return (deviceInfo.getHomeCap() != null
            && devModel.contains("WS5200")
            && deviceInfo.getHomeCap().getArea() == 0);
    }

    private void diagnoseFail(int errorCode) {
        // Status -1 shows the line-fault toast; every other code, including request failure codes,
        // shows the timeout toast.
        if (errorCode == -1) {
            ToastUtil.showShortToast(DiagnoseStaticIpActivity.this, getString(R.string.IDS_plugin_inspection_line_fault));
        } else {
            ToastUtil.showShortToast(DiagnoseStaticIpActivity.this,
                getString(R.string.edit_double_save_timeout));
        }
    }

    @Override
    public void onBackClick(View backBtn) {
        // Pages opened from manual configuration go back normally; otherwise the user must confirm
        // leaving through the exit dialog.
        if (isFromManualConfigActivity) {
            super.onBackClick(backBtn);
        } else {
            showExitDialog();
        }
    }

    @Override
    public void vlanClick(VlanModeModel vlanAdapter) {
        // The parameter is a VlanModeModel despite its name. A null item is ignored and the popup
        // stays open.
        if (vlanAdapter == null) {
            return;
        }
        vlanOperator.setText(vlanAdapter.getOperator());
        editVlanId.setText(vlanAdapter.getVlanId());
        editVlanIp.setText(vlanAdapter.getVlanIp());
        // Fields stay editable only for the entry whose operator equals the localized custom
        // title; a named operator's ID and priority are locked to its values.
        if (!TextUtils.equals(vlanAdapter.getOperator(),
            getString(R.string.modify_device_location_room_custom_dialog_title))) {
            VlanOperatorUtil.setEditTextState(editVlanId, this, false);
            VlanOperatorUtil.setEditTextState(editVlanIp, this, false);
        } else {
            VlanOperatorUtil.setEditTextState(editVlanId, this, true);
            VlanOperatorUtil.setEditTextState(editVlanIp, this, true);
        }
        // Dismissing the popup also restores the arrow icon through the listener set in
        // initVlanMode.
        vlanPopupWindow.dismiss();
    }

    private void showExitDialog() {
        createConfirmDialogBase(getString(R.string.IDS_common_attention),
            getString(R.string.IDS_plugin_internet_guide_tips), negativeButtonClick, positiveButtonClick);
        // The dialog field is set by the base class's create call; the null check covers the case
        // where it was not created.
        if (mConfirmDialogBase != null) {
            mConfirmDialogBase.setCanceledOnTouchOutside(true);
        }

        showConfirmDialogBase();
    }

    @Override
    public void onBackPressed() {
        // Uses the same rule as onBackClick, so the hardware back key and the title-bar back
        // button behave the same way.
        if (isFromManualConfigActivity) {
            super.onBackPressed();
        } else {
            showExitDialog();
        }
    }
}
