/*
 * Screen for entering a static IPv4 configuration for the backup WAN link, applying it to the
 * router and showing the result of a follow-up WAN diagnosis. A tap on the next button reads and
 * validates the fields and shows a waiting dialog. It then fetches the router's current default
 * WAN settings with a GET, overwrites the address, mask, gateway, DNS and optional cloned MAC, and
 * posts them back. After a successful POST it starts a scan on the shared WanDetectManager, whose
 * result arrives through the callback registered in initData and removed in onDestroy. Failures
 * from that point on dismiss the dialog and re-enable the button; a successful diagnosis, like a
 * back press, sets result code 3 and finishes the activity.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.EntityCache;
import cafebabe.EntityResponseCallback;
import cafebabe.FileLogger;
import cafebabe.NumberParser;
import cafebabe.RequestCallback3;
import cafebabe.WanDetectManager;

import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DefaultWanInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.view.HomeRouterGuideWanSettingView;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 背景描述:备份宽带静态IP设置界面
 *
 */
public class RouterBackupStaticIpActivity extends HiLinkBaseActivity {
    private static final String TAG = "RouterBackupStaticIpActivity";
    private static final String IP_ROUTED = "IP_Routed";
    private static final String IPV4_TYPE_STATIC = "Static";
    /**
     * Used with String.matches, so the whole string must be exactly twelve hex digits (six pairs),
     * uppercase, with no separators left in it.
     */
    private static final String MAC_ADDRESS_REGEX = "([A-F0-9]{2}){6}";
    /**
     * Divisor for the parity test on the MAC's second hex digit.
     */
    private static final int EVEN_BASIC_NUM = 2;
    /**
     * Initial StringBuilder size for the reformatted MAC; the builder grows if the text is longer.
     */
    private static final int CAPACITY = 16;
    private static final String SEPARATOR_COLON = ":";
    private static final String SEPARATOR_SPLIT = "-";
    /**
     * Each setting view wraps a title and an EditText; the EditTexts are pulled out in initView.
     */
    private HomeRouterGuideWanSettingView ipAddress; //IPAddress
    private HomeRouterGuideWanSettingView subMask; //subMask
    private HomeRouterGuideWanSettingView defaultGateway; //defaultGateway
    private HomeRouterGuideWanSettingView macClone; //macClone
    private HomeRouterGuideWanSettingView mainDns; //mainDns
    private CheckBox cloneMacCheck;
    private HomeRouterGuideWanSettingView standbyDns; //standbyDns
    private EditText ipAddressEdit = null;
    private EditText subNetMaskEdit = null;
    private EditText gateWayEdit = null;
    private EditText masterDnsEdit = null;
    private EditText assistantDnsEdit = null;
    private EditText macCloneEdit = null;
    private Button nextButton;
    private RelativeLayout errorDailTipLayout;
    private TextView errorDailTip;
    /**
     * Trimmed field values captured by prepareStaticIpData at the moment of the tap;
     * setStaticIpConnectReally later writes these, not the live field text, into the request (the
     * backup DNS and MAC excepted).
     */
    private String address = null;
    private String mask = null;
    private String gateway = null;
    private String masterDns = null;
    private String assistantDns = null;
    /**
     * Set to true once the POST succeeds; the scan callback logs it.
     */
    private boolean isStaticIpCallBack;
    private WanDetectManager wanDetectController;
    /**
     * Latest scan result, placed in the result intent by returnToActivity; it stays null if no
     * scan result has arrived.
     */
    private DetectWanStatusEntityModel detectWanInfo;
    /**
     * Its builder field is replaced before each GET and POST, so the two requests never share a
     * builder.
     */
    private Entity entity = Entity.getInstance();
    /**
     * Inflates the layout, gives each setting row its localized title and keeps references to the
     * inner EditTexts that validation and submission read.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_backup_wan_static_ip_modify);
        ipAddress = findViewById(R.id.wan_setting_ip_address);
        subMask = findViewById(R.id.wan_setting_sub_mask);
        defaultGateway = findViewById(R.id.wan_setting_default_gateway);
        macClone = findViewById(R.id.wan_setting_mac_clone);
        mainDns = findViewById(R.id.wan_setting_main_dns);
        cloneMacCheck = findViewById(R.id.static_ip_clone_mac_checkbox);
        standbyDns = findViewById(R.id.wan_setting_standby_dns);
        nextButton = findViewById(R.id.backup_static_ip_next_button);
        errorDailTipLayout = findViewById(R.id.backup_static_ip_dail_faile_rl);
        errorDailTip = findViewById(R.id.backup_static_ip_dail_faile_title);
        ipAddress.setSettingTitle(getResources().getString(R.string.wan_type_static_ip_address));
        subMask.setSettingTitle(getResources().getString(R.string.wan_type_static_sub_mask));
        defaultGateway.setSettingTitle(getResources().getString(R.string.wan_type_static_default_gateway));
        mainDns.setSettingTitle(getResources().getString(R.string.wan_type_static_main_dns));
        standbyDns.setSettingTitle(getResources().getString(R.string.wan_type_static_standby_dns));
        macClone.setSettingTitle(getResources().getString(R.string.wan_type_static_mac_clone));
        ipAddressEdit = ipAddress.getTitleValue();
        subNetMaskEdit = subMask.getTitleValue();
        gateWayEdit = defaultGateway.getTitleValue();
        masterDnsEdit = mainDns.getTitleValue();
        assistantDnsEdit = standbyDns.getTitleValue();
        macCloneEdit = macClone.getTitleValue();
    }

    /**
     * initData registers the scan callback and sets the MAC row's first visibility; initListener
     * then keeps that row in step with the checkbox.
     */
    @Override
    public void initComplete() {
        initData();
        initListener();
    }

    /**
     * Wires the next button to the submit flow and shows or hides the MAC clone row as the
     * checkbox changes.
     */
    private void initListener() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                prepareStaticIpData();
            }
        });

        cloneMacCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    macClone.setVisibility(View.VISIBLE);
                    macClone.requestFocus();
                    macClone.setFocusable(true);
                } else {
                    macClone.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Registers this screen's scan callback on the shared detector and passes along the device's
     * WAN/LAN self-adaption capability.
     */
    private void initData() {
        wanDetectController = WanDetectManager.getInstance();
        // 只保留当前界面的诊断回调
        if (wanDetectController.detectCallbacks.size() > 0) {
            // Dropping every earlier callback means scan results go only to this screen; onDestroy
            // removes this one again.
            wanDetectController.detectCallbacks.clear();
        }
        wanDetectController.detectCallbacks.add(callback);
        // If the cached device info is missing, of another type or has no home capability,
        // isWanLanAdapter keeps whatever value it already had.
        BaseEntityModel deviceInfo = EntityCache.getCachedEntity("device-info");
        DeviceInfoEntityModel deviceInfoEntityModel = null;
        if (deviceInfo instanceof DeviceInfoEntityModel) {
            deviceInfoEntityModel = (DeviceInfoEntityModel) deviceInfo;
        }
        // 将设备是否支持wan/lan自适应告知诊断控制器
        if (deviceInfoEntityModel != null && deviceInfoEntityModel.getHomeCap() != null) {
            boolean isWanOrLanSelfAdaption = deviceInfoEntityModel.getHomeCap().isSupportWanOrLanSelfAdaption();
            FileLogger.log(4, TAG,
                FileLogger.joinArgs("initData is wanLan self adapter = ", isWanOrLanSelfAdaption));
            wanDetectController.isWanLanAdapter = isWanOrLanSelfAdaption;
        }
        // Matches the MAC row to the checkbox's current state, because the change listener fires
        // only on later changes.
        if (cloneMacCheck.isChecked()) {
            macClone.setVisibility(View.VISIBLE);
        } else {
            macClone.setVisibility(View.GONE);
        }
    }

    /**
     * First network step: fetches the current default WAN settings so the POST can send back a
     * full model with only the static fields changed.
     */
    private void setStaticIpConnectPre() {
        // Disabled so a second tap can't start a parallel request; every failure branch below and
        // both scan callbacks enable it again.
        nextButton.setEnabled(false);
        FileLogger.log(4, TAG, FileLogger.joinArgs("setStaticIpConnectPre get default wanInfo"));
        entity.builder = new DefaultWanInfoBuilder();
        Entity.requestGet(entity.builder, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel respone) {
                // A null response fails the instanceof test too, so null, an unexpected type and a
                // nonzero errorCode all end here without sending anything.
                if ((!(respone instanceof DefaultWanInfoEntityModel)) || (respone.errorCode != 0)) {
                    dismissWaitingDialogBase();
                    nextButton.setEnabled(true);
                    return;
                }
                DefaultWanInfoEntityModel defaultWanInfoEntityModel = (DefaultWanInfoEntityModel) respone;
                setStaticIpConnectReally(defaultWanInfoEntityModel);
            }
        });
    }

    /**
     * Fills the fetched model in place, so fields this method does not set are sent back as the
     * router returned them.
     */
    private void setStaticIpConnectReally(DefaultWanInfoEntityModel defaultWanInfoEntityModel) {
        defaultWanInfoEntityModel.setIpv4Addr(address);
        defaultWanInfoEntityModel.setIpv4Mask(mask);
        defaultWanInfoEntityModel.setIpv4Gateway(gateway);
        defaultWanInfoEntityModel.setDnsOverrideAllowed(true);
        defaultWanInfoEntityModel.setConnectionType(IP_ROUTED);
        defaultWanInfoEntityModel.setIpv4AddrType(IPV4_TYPE_STATIC);
        defaultWanInfoEntityModel.setWanType(IPV4_TYPE_STATIC);
        if (TextUtils.isEmpty(assistantDns)) {
            FileLogger.log(4, TAG, FileLogger.joinArgs("assistantDns is null"));
            defaultWanInfoEntityModel.setIpv4DnsServers(masterDns);
        } else {
            defaultWanInfoEntityModel.setIpv4DnsServers(masterDns + "," + assistantDnsEdit.getText().toString().trim());
        }
        defaultWanInfoEntityModel.setEnable(true);
        // When the box is unchecked the MAC clone fields are not touched and keep the values from
        // the GET.
        if (cloneMacCheck.isChecked()) {
            // Reads the field after isCorrectMac has rewritten it, so the colon-separated form is
            // what gets sent.
            defaultWanInfoEntityModel.setMacColone(macCloneEdit.getText().toString().trim());
            defaultWanInfoEntityModel.setMacColoneEnable(true);
        }
        FileLogger.logInfo(TAG, "setStaticIpConnectReally enter");
        entity.builder = new DefaultWanInfoBuilder(defaultWanInfoEntityModel);
        Entity.requestPost(entity.builder, new EntityResponseCallback() {
            @Override
            public void onResponse(BaseEntityModel respone) {
                // The scan starts only when the POST succeeds, and its result reaches the UI
                // through the callback registered in initData.
                if (respone == null || respone.errorCode != 0) {
                    dismissWaitingDialogBase();
                    nextButton.setEnabled(true);
                    return;
                }
                isStaticIpCallBack = true;
                FileLogger.log(4, TAG, FileLogger.joinArgs("setStaticIpConnectReally getStaticIp enter"));
                wanDetectController.startWanTypeScanWithFlag();
            }
        });
    }

    /**
     * Submit entry point: captures trimmed values, validates them, checks the cloned MAC when
     * enabled, then shows the waiting dialog and starts the GET.
     */
    private void prepareStaticIpData() {
        address = ipAddressEdit.getText().toString().trim();
        mask = subNetMaskEdit.getText().toString().trim();
        gateway = gateWayEdit.getText().toString().trim();
        masterDns = masterDnsEdit.getText().toString().trim();
        assistantDns = assistantDnsEdit.getText().toString().trim();
        // Validation failures return before the dialog is shown or the button is disabled, so the
        // user can correct the field and tap again.
        if (!isCheckEditTextMatch()) {
            return;
        }
        if (cloneMacCheck.isChecked()) {
            FileLogger.log(4, TAG, FileLogger.joinArgs("mac checkbox isChecked"));
            // An empty MAC gets the red hint prompt like the other required fields; a non-empty
            // but invalid one gets a toast instead.
            if (TextUtils.isEmpty(macCloneEdit.getText().toString().trim())) {
                setEditText(macCloneEdit, getResources().getString(R.string.cfg_backup_wan_static_ip_mac_clone));
                return;
            }
            //判断MAC是否合法
            if (!isCorrectMac(macCloneEdit.getText().toString().trim())) {
                selectEditText(macCloneEdit);
                ToastUtil.showShortToast(RouterBackupStaticIpActivity.this, getString(R.string.static_ip_clone_mac_input_error));
                return;
            } else {
                FileLogger.log(4, TAG, FileLogger.joinArgs("mac clone is correct"));
            }
        }
        showWaitingDialogBase(getString(R.string.IDS_plugin_setting_qrcode_connectnetwork));
        setStaticIpConnectPre();
    }

    /**
     * 判断EditText输入内容是否能匹配
     *
     * @return boolean
     */
    private boolean isCheckEditTextMatch() {
        if (TextUtils.isEmpty(ipAddressEdit.getText())) {
            setEditText(ipAddressEdit, getResources().getString(R.string.cfg_backup_wan_static_ip_ip_adress));
            return false;
        } else if (TextUtils.isEmpty(subNetMaskEdit.getText())) {
            setEditText(subNetMaskEdit, getResources().getString(R.string.cfg_backup_wan_static_ip_sub_mask));
            return false;
        } else if (TextUtils.isEmpty(gateWayEdit.getText())) {
            setEditText(gateWayEdit, getResources().getString(R.string.cfg_backup_wan_static_ip_default_gateway));
            return false;
        } else if (TextUtils.isEmpty(masterDnsEdit.getText())) {
            setEditText(masterDnsEdit, getResources().getString(R.string.cfg_backup_wan_static_ip_main_dns));
            return false;
        } else if (!isMatcher(address)) {
            selectEditText(ipAddressEdit);
            ToastUtil.showShortToast(RouterBackupStaticIpActivity.this, getString(R.string.double_pass_ip_error));
            return false;
        } else if (!isMatcher(mask)) {
            selectEditText(subNetMaskEdit);
            ToastUtil.showShortToast(RouterBackupStaticIpActivity.this, getString(R.string.double_pass_mask_error));
            return false;
        } else if (!isMatcher(gateway)) {
            selectEditText(gateWayEdit);
            ToastUtil.showShortToast(RouterBackupStaticIpActivity.this, getString(R.string.double_pass_gateway_error));
            return false;
        } else if (!isMatcher(masterDns)) {
            selectEditText(masterDnsEdit);
            ToastUtil.showShortToast(RouterBackupStaticIpActivity.this, getString(R.string.double_pass_master_dns_error));
            return false;
        } else if (!("".equals(assistantDns)) && !isMatcher(assistantDns)) {
            selectEditText(assistantDnsEdit);
            ToastUtil.showShortToast(RouterBackupStaticIpActivity.this,
                    getString(R.string.double_pass_assistant_dns_error));
            return false;
        }
        return true;
    }

    /**
     * For an empty required field: since the field is empty its hint shows, so a red hint plus
     * focus points the user at it.
     */
    private void setEditText(EditText editText, String hintText) {
        editText.setHintTextColor(Color.RED);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.setHint(hintText);
        editText.setFocusable(true);
    }

    private boolean isMatcher(String ipAddress) {
        Pattern pattern = Pattern.compile(
                "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$");
        Matcher matcher = pattern.matcher(ipAddress);
        return matcher.matches();
    }

    /**
     * Focuses the field and selects its whole text so the user can type over a value that failed
     * the format test.
     */
    private void selectEditText(EditText editText) {
        editText.requestFocus();
        editText.setFocusable(true);
        editText.setSelection(editText.getText().length());
        editText.selectAll();
    }

    /**
     * Normalizes the text, checks that it is a 12-digit unicast MAC, and on success writes it back
     * into the field in colon form.
     */
    private boolean isCorrectMac(String mac) {
        if (TextUtils.isEmpty(mac)) {
            return false;
        }
        mac = mac.toUpperCase(Locale.ROOT);
        // Only one separator kind is removed: text with colons keeps any dashes, which then fails
        // the pattern, so mixed separators are rejected.
        if (mac.contains(SEPARATOR_COLON)) {
            mac = mac.replaceAll(SEPARATOR_COLON, "");
        } else if (mac.contains(SEPARATOR_SPLIT)) {
            mac = mac.replaceAll(SEPARATOR_SPLIT, "");
        }
        if (!mac.matches(MAC_ADDRESS_REGEX)) {
            return false;
        }
        // 第二个字符为偶数才是单播地址
        char secondChar = mac.charAt(1);
        int temp = 0;
        if (!TextUtils.isEmpty(String.valueOf(secondChar))) {
            temp = NumberParser.parseHexInt(String.valueOf(secondChar));
        }
        if ((temp % EVEN_BASIC_NUM) != 0) {
            return false;
        }
        StringBuilder sb = new StringBuilder(CAPACITY);
        // Inserts a colon after each odd index except the last, so "001A2B3C4D5E" becomes
        // "00:1A:2B:3C:4D:5E".
        for (int i = 0; i < mac.length(); i++) {
            sb.append(mac.charAt(i));
            if ((i & 1) == 1 && i < (mac.length() - 1)) {
                sb.append(SEPARATOR_COLON);
            }
        }
        // Rewriting the field is a side effect that the POST depends on, since
        // setStaticIpConnectReally reads the MAC from this field.
        macCloneEdit.setText(sb.toString());
        return true;
    }

    /**
     * Shown when the scan callback gets code -1.
     */
    private void layerToDown() {
        errorDailTipLayout.setVisibility(View.VISIBLE);
        errorDailTip.setText(R.string.cfg_backup_wan_down_faile);
    }

    /**
     * Hides any earlier error and leaves with the finish flag set to true.
     */
    private void diagnoseSuccess() {
        errorDailTipLayout.setVisibility(View.GONE);
        ToastUtil.showShortToast(RouterBackupStaticIpActivity.this, getString(R.string.wan_type_static_dial_success));
        returnToActivity(true);
    }

    @Override
    public void onBackPressed() {
        // The result is set before the base handling runs, so the caller gets the finish flag
        // false along with any scan result received so far.
        returnToActivity(false);
        super.onBackPressed();
    }

    @Override
    public void onBackClick(View view) {
        returnToActivity(false);
        super.onBackClick(view);
    }

    /**
     * Always uses result code 3; the caller tells success from a plain back press by the boolean
     * extra and gets the last scan model, which may be null.
     */
    private void returnToActivity(boolean isFinishActivity) {
        Intent intent = new Intent();
        intent.putExtra("is_finish_current_activity", isFinishActivity);
        intent.putExtra("intent_data_backup_waninfo", detectWanInfo);
        setResult(3, intent);
        finish();
    }

    private void diagnoseFail() {
        errorDailTipLayout.setVisibility(View.VISIBLE);
        errorDailTip.setText(R.string.wan_type_static_dial_fail);
    }

    /**
     * Shown when the link is up but the HTTP status is not one of the accepted values.
     */
    private void dnsDetectFail() {
        errorDailTipLayout.setVisibility(View.VISIBLE);
        errorDailTip.setText(R.string.wan_type_static_dial_http_fail);
    }

    /**
     * Receives scan results from WanDetectManager after the POST succeeds; both paths dismiss the
     * waiting dialog and re-enable the button first.
     */
    private RequestCallback3 callback = new RequestCallback3() {
        /**
         * 请求成功回调
         *
         * @param type 区分成功的发送命令
         * @param code 错误码
         * @param t 对应model结构体
         */
        @Override
        public <T extends BaseEntityModel> void onRequestSuccess(int type, int code, T t) {
            dismissWaitingDialogBase();
            nextButton.setEnabled(true);
            FileLogger.log(4, TAG, FileLogger.joinArgs("onRequestSuccess statusCode = ", code));
            // A result of another type ends here with the dialog gone and no message shown.
            if (!(t instanceof DetectWanStatusEntityModel)) {
                return;
            }
            detectWanInfo = (DetectWanStatusEntityModel) t;
            FileLogger.log(4, TAG,
                FileLogger.joinArgs("wanDetectCallback isStaticIpCallBack = ", isStaticIpCallBack));
            // Order of cases: code -1 is checked before the link state; a connected link with HTTP
            // status 2, -1 or 0 counts as success; any other status means the DNS/HTTP check
            // failed; a link that is not connected is a dial failure.
            if (code == -1) {
                layerToDown();
            } else if (detectWanInfo.isConnected()) {
                FileLogger.log(4, TAG,
                    FileLogger.joinArgs("wanInfo.httpStatus", detectWanInfo.getHttpStatus()));
                if (detectWanInfo.getHttpStatus() == 2
                    || detectWanInfo.getHttpStatus() == -1
                    || detectWanInfo.getHttpStatus() == 0) {
                    diagnoseSuccess();
                } else {
                    dnsDetectFail();
                }
            } else {
                diagnoseFail();
            }
        }

        /**
         * 请求失败回调
         *
         * @param type 区分发送的命令
         * @param code 错误码
         * @param t 对应model结构体
         */
        @Override
        public <T> void onRequestFailure(int type, int code, T t) {
            dismissWaitingDialogBase();
            diagnoseFail();
            nextButton.setEnabled(true);
        }
    };

    @Override
    public void onDestroy() {
        // Removing the callback stops the shared detector from calling into this activity after it
        // is destroyed.
        super.onDestroy();
        FileLogger.log(4, TAG, FileLogger.joinArgs("onDestroy remove static ip callBack"));
        wanDetectController.detectCallbacks.remove(callback);
    }
}
