/*
 * Lets the user reconfigure a router's WAN link as PPPoE dial-up, static IP or DHCP, then watches
 * whether the link comes up. On start it fetches the current default WAN settings into a shared
 * model. A button press fills that model for the chosen mode, posts it back and starts status
 * polling. Poll results arrive as messages on a handler, which retries until the link is up, an
 * authentication error is reported or the try count reaches its limit, and then shows a result
 * dialog. The mode string in type and the poll counter in count are shared by the request
 * callbacks, the handler and the view logic.
 */
package com.huawei.smarthome.hilink.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.WeakRefHandler;
import cafebabe.DeviceCacheUtils;
import cafebabe.Logger3;
import cafebabe.ResponseCallback3;

import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertController;
import com.huawei.hilinkcomp.common.ui.utils.GuideImageSetUtils;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DefaultWanInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.wlan.MultiWanInfoListBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MutilWanInfoListModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.MutilWanInfoModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.utils.CommonUtils;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 编辑WAN口连接模式界面
 */
public class EditAssistantWanActivity extends HiLinkBaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private static final String TAG = "EditAssistantWanActivity";
    /**
     * Dialog type passed to the confirm dialog built in showIspDialog.
     */
    private static final String TYPE_RAY = "ray";

    // 静态IP地址输入框
    private EditText editIpAddress;
    // 子网掩码输入框
    private EditText editSubnetMask;
    // 默认网关输入框
    private EditText editDefaultGateway;
    // 主DNS服务器地址输入框
    private EditText editMasterDns;
    // 备用DNS服务器地址输入框
    private EditText editAssistantDns;
    /**
     * PPPoE account name and password inputs; their text is copied into strName and strCipher only
     * after both are non-blank.
     */
    private EditText connectNameEditText;
    private EditText cipherCodeEditText;
    private CheckBox showCipherCheckBox;
    // 拨号连接按钮
    private Button diagnoseLineConnectButton;
    /**
     * Tapping this image opens the account help dialog from showIspDialog.
     */
    private ImageView accountTitleImageView;
    /**
     * Enlarged example image, inflated once in initView without a parent so it can become the
     * content of the lazily built zoom dialog.
     */
    private View exampleView;
    // 自动获取ip
    private TextView autoGetIp;
    // 手动修改ip
    private TextView staticIp;
    // 密码错误
    private TextView diagnoseAuthErrorTip;
    // 超过限制显示文本
    private TextView diagnoseAuthErrorTipDetail;
    /**
     * Tip text whose ISP label is made clickable in initClickableTextView.
     */
    private TextView editAssistantWanTip;
    private TextView pppoeTextView;
    /**
     * Holds the PPPoE inputs; visible only while type is PPPOE.
     */
    private LinearLayout pppoeLayout;
    // 输入框布局
    private LinearLayout staticIpInputLayout;
    /**
     * Prompt above the inputs; changeUiByType switches its text between PPPoE and static IP
     * wording and hides it in DHCP mode.
     */
    private TextView diagnoseLinePrompt;
    /**
     * Visible only in DHCP mode, after a failed DHCP attempt, together with the retry button.
     */
    private RelativeLayout errorLayout;
    // 重新获取
    private Button retryButton;
    // dhcp获取上网失败的第三个提示
    private TextView thirdTipTextView;

    //  dhcp获取上网失败的第二个提示
    private TextView secondTipTextView;

    /**
     * Router illustration in the DHCP error layout, chosen per device in initImage.
     */
    private ImageView dhcpRouterImage;
    /**
     * Trimmed static IP inputs, captured by nextStaticIpAction before validation and read again by
     * connectedAssistantWan when the model is filled.
     */
    private String address;
    private String mask;
    private String gateway;
    private String masterDns;
    private String assistantDns;
    private String strName;
    private String strCipher;
    /**
     * Shared request entry point, assigned in initComplete or in hideFloatHint if still null;
     * every request method writes its builder into entity.requestBuilder before calling
     * Entity.request.
     */
    private Entity entity;
    /**
     * Starts empty and is replaced by the model fetched in getAssistantWanInfo;
     * connectedAssistantWan and connectedAssistantWanPppoe then mutate this same instance and post
     * it, so fetched fields they do not overwrite are sent back as fetched.
     */
    private DefaultWanInfoEntityModel assistantWanInfoModel = new DefaultWanInfoEntityModel();
    /**
     * Field initializer captures the activity itself, used by the clickable spans and the toasts.
     */
    private Context context = this;
    // 次数统计
    private int count = 0;
    /**
     * Delay in milliseconds for the handler messages sent after status replies, so polls are
     * spaced by one reply plus one second.
     */
    private static final int DELAY_TIME = 1000;
    /**
     * Receives every status and dialog message; the network callbacks only post messages here, and
     * the view changes happen in MyHandler.
     */
    private Handler handler = new MyHandler(this);
    // 连接成功
    private static final int CONNECT_SUCCESS = 1;
    // 连接失败
    private static final int CONNECT_FAILED = 2;
    // 提示框关闭
    private static final int DISMISS_DIALOG = 3;
    // 提交数据失败
    private static final int POST_DATA_FAILED = 4;
    /**
     * Poll limit for count: isConnected and requestConnectStatus each increment count, and the
     * handler polls again only while count is below 9, so one run makes at most nine status
     * queries; authentication errors jump count straight to 9.
     */
    private static final int MAX_TRY_NUMBER = 9;
    private static final String PPPOE = "pppoe";
    private static final String STATIC_IP = "staticIp";
    private static final String DHCP = "dhcp";
    /**
     * Set on the success message so that closeDialog finishes the activity instead of showing an
     * error.
     */
    private static final String CONNECTED_SUCCESS = "connectedSuccess";
    private static final String STATIC_TYPE = "Static";
    /**
     * Connection type values written into the WAN model: PPP_Routed for PPPoE, IP_Routed for both
     * static IP and DHCP.
     */
    private static final String CONNECT_TYPE_PPPOE = "PPP_Routed";
    private static final String CONNECT_TYPE_IP = "IP_Routed";
    /**
     * Error reasons compared case-insensitively with the WAN line's reported reason and carried in
     * Message.obj to pick the tip shown in closeDialog.
     */
    private static final String AUTH_FAIL = "ErrAuthFail";
    private static final String AUTH_USER_LIMIT = "ErrAuthUserLimit";
    private static final int MESSAGE_NUMBER_THREE = 3;
    private static final int MESSAGE_NUMBER_TWO = 2;
    // 初始化为pppoe
    private String type = PPPOE;
    /**
     * Zoom dialog, created on first use and reused afterwards.
     */
    private Dialog dialog;
    /**
     * Registered in showIspDialog; when the dialog's image is tapped, shows exampleView full-size
     * in its own dialog, which closes when that image is tapped.
     */
    private CustomAlertController.TouchImageOnClickListener listener = new CustomAlertController.TouchImageOnClickListener() {
        @Override
        public void zoomImage() {
            // The dialog and its content view are built only once; later taps just show it again.
            if (dialog == null) {
                dialog = new Dialog(EditAssistantWanActivity.this, R.style.exampleDialog);
                dialog.setContentView(exampleView);
            }

            dialog.show();
            // The click listener is set again on every zoom, and it always dismisses the single
            // shared dialog.
            exampleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    };

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both branches keep TYPE_CLASS_TEXT and only swap the password variation, so the typed
        // text stays and only its display changes.
        if (isChecked) {
            cipherCodeEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            cipherCodeEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Changing the input type can move the cursor, so it is put back after the last character;
        // the null check covers a field with no editable text.
        Editable etext = cipherCodeEditText.getEditableText();
        if (etext != null) {
            Selection.setSelection(etext, etext.length());
        }
    }

    @Override
    public void initView() {
        // The layout must be set before any findViewById; initListener and the tip builders that
        // follow rely on all these fields being assigned.
        setContentView(R.layout.edit_assistantwan_activity);
        connectNameEditText = findViewById(R.id.connect_edt_uname);
        cipherCodeEditText = findViewById(R.id.auth_edt_pwd);
        diagnoseLineConnectButton = findViewById(R.id.diagnose_line_btn_connect);
        accountTitleImageView = findViewById(R.id.net_accout_title_imageview);
        // Inflated from a separate layout instead of found, since it is shown inside the zoom
        // dialog and not in this screen.
        exampleView = LayoutInflater.from(this).inflate(R.layout.example_layout, null);
        autoGetIp = findViewById(R.id.auto_get_ip);
        staticIp = findViewById(R.id.static_ip);
        diagnoseAuthErrorTip = findViewById(R.id.diagnose_auth_error_tip);
        diagnoseAuthErrorTipDetail = findViewById(R.id.diagnose_auth_error_tip2);
        editAssistantWanTip = findViewById(R.id.editassistantwan_tip);
        pppoeTextView = findViewById(R.id.pppoe_tv);
        pppoeLayout = findViewById(R.id.pppoe_layout_ll);
        staticIpInputLayout = findViewById(R.id.edit_static_ip_layout_input);
        editIpAddress = findViewById(R.id.edit_ip_address_edt);
        editSubnetMask = findViewById(R.id.edit_subnet_mask_edt);
        editDefaultGateway = findViewById(R.id.edit_default_gateway_edt);
        editMasterDns = findViewById(R.id.edit_master_dns_edt);
        editAssistantDns = findViewById(R.id.edit_assistant_dns_edt);
        diagnoseLinePrompt = findViewById(R.id.diagnose_line_tv_prompt);
        errorLayout = findViewById(R.id.error_layout);
        retryButton = findViewById(R.id.retry_btn);
        thirdTipTextView = findViewById(R.id.tip_tv3);
        secondTipTextView = findViewById(R.id.tip_tv2);
        showCipherCheckBox = findViewById(R.id.diagnose_chk_pwd);
        dhcpRouterImage = findViewById(R.id.illustration_iv);
        initListener();
        initClickableTextView();
        initClickableTextThirdTip();
        initClickableTextSecondTip();
        initImage();
    }

    private void initImage() {
        // Reads cached device info as a JSON string; with no cache the default illustration stays.
        String cacheDataByModel = DataBaseApi.getInternalStorage("cur_hilink_info2");
        if (TextUtils.isEmpty(cacheDataByModel)) {
            return;
        }
        // Anything other than a device info model, or one without customer info, leaves the image
        // unchanged.
        BaseEntityModel entityModel = new DeviceInfoBuilder().makeResponseEntity(cacheDataByModel);
        if (entityModel instanceof DeviceInfoEntityModel) {
            DeviceInfoEntityModel deviceInfoEntityModel = (DeviceInfoEntityModel) entityModel;
            if (deviceInfoEntityModel.getCustInfo() == null) {
                return;
            }
            String devName = deviceInfoEntityModel.getCustInfo().getCustDeviceName();
            String deviceDef = deviceInfoEntityModel.getSmartDevProdId();

            // Picks the router image for the no-network-cable guide from the product id and the
            // custom device name.
            GuideImageSetUtils.setRouterGuideImage(dhcpRouterImage, deviceDef, devName, "NETWORK_SET_NO_NETWORK_WIRE");

        }
    }

    /**
     * The activity itself handles every tap and the show-password checkbox, dispatching by view id
     * in onClick and in onCheckedChanged.
     */
    private void initListener() {
        accountTitleImageView.setOnClickListener(this);
        autoGetIp.setOnClickListener(this);
        staticIp.setOnClickListener(this);
        pppoeTextView.setOnClickListener(this);
        diagnoseLineConnectButton.setOnClickListener(this);
        showCipherCheckBox.setOnCheckedChangeListener(this);
        retryButton.setOnClickListener(this);
    }

    @Override
    public void initComplete() {
        // Must run before any request method, since each one writes to entity.requestBuilder;
        // false fetches the current WAN settings only to seed the model, without connecting.
        entity = Entity.getInstance();
        getAssistantWanInfo(false);
    }

    /**
     * Builds the PPPoE tip by inserting the ISP label into the format string, then turns that
     * label into a link to DiagnoseIspActivity; LinkMovementMethod is needed for the span to
     * receive taps.
     */
    private void initClickableTextView() {
        String string = getString(R.string.edit_assistant_pppoe_input_new_tip);
        String ispString = getString(R.string.IDS_plugin_isp);
        String tip = String.format(Locale.ROOT, string, ispString);
        editAssistantWanTip.setText(setIspEvent(tip, ispString));
        editAssistantWanTip.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initClickableTextThirdTip() {
        String dhcpOneTip = getString(R.string.edit_assistant_dhcp_input_new_error3);
        String dhcpOneString = getString(R.string.IDS_plugin_isp);
        // The format string receives the integer 3, the number of this tip, and the ISP label,
        // which setIspEvent then makes clickable.
        String stringThird = String.format(Locale.ROOT, dhcpOneTip, 3, dhcpOneString);
        thirdTipTextView.setText(setIspEvent(stringThird, dhcpOneString));
        thirdTipTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Makes the first occurrence of the link text a blue clickable span that opens
     * DiagnoseIspActivity. For example, link text of length 3 found at index 10 gives a span from
     * 10 to 13, exclusive at both ends so text typed beside it is not included. If the link text
     * is absent, the message is returned without a span.
     */
    private SpannableStringBuilder setIspEvent(String stringThird, String dhcpOneString) {
        SpannableStringBuilder stylesThird = new SpannableStringBuilder(stringThird);
        if (stringThird.contains(dhcpOneString)) {
            int textStart = stringThird.indexOf(dhcpOneString);
            int textEnd = textStart + dhcpOneString.length();
            stylesThird.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent diagnoseIspIntent = new Intent(context, DiagnoseIspActivity.class);
                    startActivity(diagnoseIspIntent);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Only the color is set and super is not called, so the link is drawn blue
                    // without the default underline.
                    ds.setColor(Color.BLUE);
                }
            }, textStart, textEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return stylesThird;
    }

    /**
     * Same pattern as setIspEvent with the number 2, but the link opens a confirm dialog built
     * from the fault tip strings, which an OK tap or a tap outside closes.
     */
    private void initClickableTextSecondTip() {
        String dhcpThirdTip = getString(R.string.edit_assistant_dhcp_input_new_error2);
        String dhcpThirdString = getString(R.string.edit_assistant_dhcp_input_new_error2_key);
        String stringSecond = String.format(Locale.ROOT, dhcpThirdTip, 2, dhcpThirdString);
        SpannableStringBuilder stylesSecond = new SpannableStringBuilder(stringSecond);
        if (stringSecond.contains(dhcpThirdString)) {
            int textStart = stringSecond.indexOf(dhcpThirdString);
            int textEnd = textStart + dhcpThirdString.length();
            stylesSecond.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    createConfirmDialogBase(getString(R.string.edit_assistant_light_cat_fault_tip),
                            getString(R.string.edit_assistant_light_cat_fault_tip_detail), null,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                }
                            });
                    // Guarded in case no base dialog exists; tapping outside then closes it.
                    if (mConfirmDialogBase != null) {
                        mConfirmDialogBase.setCanceledOnTouchOutside(true);
                    }
                    showConfirmDialogBase();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.BLUE);
                }
            }, textStart, textEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        secondTipTextView.setText(stylesSecond);
        secondTipTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Fetches the default WAN info and replaces the model on a valid reply. With isDhcp true it
     * then switches the WAN to DHCP through connectedAssistantWanPppoe; if that fetch fails,
     * DISMISS_DIALOG is sent, and because type is DHCP, closeDialog shows the DHCP error layout
     * with the retry button.
     */
    private void getAssistantWanInfo(boolean isDhcp) {
        ResponseCallback3 callback = new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof DefaultWanInfoEntityModel && baseEntityModel.errorCode == 0) {
                    assistantWanInfoModel = (DefaultWanInfoEntityModel) baseEntityModel;
                    if (isDhcp) {
                        connectedAssistantWanPppoe();
                        return;
                    }
                }
                if (isDhcp) {
                    Logger3.log(Log.WARN, TAG, Logger3.concat(new Object[]{"get assistantWanInfo failed DHCP"}));
                    handler.sendEmptyMessage(DISMISS_DIALOG);
                }
                Logger3.log(Log.WARN, TAG, Logger3.concat(new Object[]{"get assistantWanInfo failed"}));

            }
        };
        // The builder is stored on the shared entity because Entity.request is given that same
        // field.
        entity.requestBuilder = new DefaultWanInfoBuilder(true);
        Entity.request(entity.requestBuilder, callback);
    }

    /**
     * Switches the fetched WAN model to DHCP (IP routing, DHCP address type, no DNS override) and
     * posts it. A successful post starts one status check through requestConnectStatus. A failed
     * post sets count to the limit, so the CONNECT_FAILED message goes straight to the failure
     * dialog.
     */
    private void connectedAssistantWanPppoe() {
        // 连接中
        showWaitingDialogBase(getString(R.string.IDS_plugin_setting_qrcode_connectnetwork));

        assistantWanInfoModel.setConnectionType(CONNECT_TYPE_IP);
        assistantWanInfoModel.setIpv4AddrType("DHCP");
        assistantWanInfoModel.setDnsOverrideAllowed(false);
        assistantWanInfoModel.setWs331Device(false);
        // The WS331 flag, cleared just above, is set only when the cached device-info model names
        // a device starting with WS331, so it reflects the cached device alone.
        BaseEntityModel baseEntityModel = DeviceCacheUtils.getCachedModel("device-info");
        DeviceInfoEntityModel infoEntityModel = null;
        if (baseEntityModel instanceof DeviceInfoEntityModel) {
            infoEntityModel = (DeviceInfoEntityModel) baseEntityModel;
        }
        if (infoEntityModel != null && !TextUtils.isEmpty(infoEntityModel.getDeviceName()) && infoEntityModel.getDeviceName().startsWith("WS331")) {
            assistantWanInfoModel.setWs331Device(true);
        }

        assistantWanInfoModel.setEnable(true);
        Entity.getCurrentImpl().setDefaultWanInfo(assistantWanInfoModel, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel != null && baseEntityModel.errorCode == 0) {
                    // 发送一次请求,查找是否连接成功
                    requestConnectStatus();
                } else {
                    // 设置为失败
                    count = MAX_TRY_NUMBER;
                    handler.sendEmptyMessage(CONNECT_FAILED);
                    Logger3.log(Log.WARN, TAG, Logger3.concat(new Object[]{"connectedAssistantWanPppoe failed"}));
                }
            }
        });
    }

    /**
     * Increments count, then reads the default WAN status. A case-insensitive "Connected" posts
     * CONNECT_SUCCESS after one second; any other reply posts CONNECT_FAILED after one second,
     * which the handler follows with isConnected while count is below the limit.
     */
    private void requestConnectStatus() {
        count++;
        ResponseCallback3 callback = new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof DefaultWanInfoEntityModel && baseEntityModel.errorCode == 0) {
                    DefaultWanInfoEntityModel wanInfoEntityModel = (DefaultWanInfoEntityModel) baseEntityModel;
                    if ("Connected".equalsIgnoreCase(wanInfoEntityModel.getConnectionStatus())) {
                        handler.sendEmptyMessageDelayed(CONNECT_SUCCESS, DELAY_TIME);
                        return;
                    }
                }
                handler.sendEmptyMessageDelayed(CONNECT_FAILED, DELAY_TIME);
                Logger3.log(Log.WARN, TAG, Logger3.concat(new Object[]{"requestConnectStatus failed"}));

            }
        };
        entity.requestBuilder = new DefaultWanInfoBuilder(true);
        Entity.request(entity.requestBuilder, callback);
    }

    /**
     * Shows the ISP account help dialog with a single OK button on the negative side and no
     * positive button.
     */
    private void showIspDialog() {
        ConfirmDialogInfo dialogInfo = new ConfirmDialogInfo();
        dialogInfo.setTitle(getString(R.string.IDS_plugin_isp_count_passworld));
        dialogInfo.setType(TYPE_RAY);
        dialogInfo.setNegativeButtonMsg(getString(R.string.button_ok));
        dialogInfo.setPositiveButtonMsg(null);
        dialogInfo.setNegativeClick(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialogInfo.setPositiveClick(null);
        createConfirmDialog(dialogInfo);
        // 设置点击图片监听
        CustomAlertController.setOnTouchImageListener(listener);
        // The image listener is registered on CustomAlertController just before showing, so taps
        // on the dialog image reach zoomImage.
        showConfirmDialogBase();
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Dispatches by id. DHCP and retry share one path: type becomes DHCP and the
        // fetch-then-connect chain starts, and the layout switches to DHCP only if that chain
        // fails. The PPPoE and static IP switches only change type and relayout.
        int id = view.getId();
        if (id == R.id.net_accout_title_imageview) {
            // 运营商账号密码点击事件
            showIspDialog();
        } else if (id == R.id.auto_get_ip || id == R.id.retry_btn) {
            // 自动获取ip和重试
            type = DHCP;
            getAssistantWanInfo(true);
        } else if (id == R.id.pppoe_tv) {
            type = PPPOE;
            changeUiByType();
        } else if (id == R.id.static_ip) {
            type = STATIC_IP;
            changeUiByType();
        } else if (id == R.id.diagnose_line_btn_connect) {
            // 拨号连接和下一步点击事件
            if (PPPOE.equals(type)) {
                // The connect button serves PPPoE and static IP only, since it is hidden in DHCP
                // mode. For PPPoE it stops at the first blank field, which isEditTextEmpty has
                // already marked and focused.
                if (isEditTextEmpty(connectNameEditText)) {
                    return;
                }
                if (isEditTextEmpty(cipherCodeEditText)) {
                    return;
                }
                strName = connectNameEditText.getText().toString();
                strCipher = cipherCodeEditText.getText().toString();
                connectedAssistantWan();
            } else if (STATIC_IP.equals(type)) {
                nextStaticIpAction();
            } else {
                Logger3.log(Log.INFO, TAG, Logger3.concat(new Object[]{"type = ", type}));
            }
        } else {
            Logger3.log(Log.INFO, TAG, Logger3.concat(new Object[]{"view not match"}));
        }
    }

    /**
     * Reads every input, then validates in order: required fields non-blank (the secondary DNS may
     * be blank), IPv4 format of address and mask, mask shape, gateway usable for that address and
     * mask, DNS formats, and the address-mask pair check. Each failure selects the rejected field
     * where there is one, shows a toast and returns before anything is posted.
     */
    private void nextStaticIpAction() {
        address = editIpAddress.getText().toString().trim();
        mask = editSubnetMask.getText().toString().trim();
        gateway = editDefaultGateway.getText().toString().trim();
        masterDns = editMasterDns.getText().toString().trim();
        assistantDns = editAssistantDns.getText().toString().trim();
        if (isEditTextEmpty(editIpAddress)) {
            return;
        }
        if (isEditTextEmpty(editSubnetMask)) {
            return;
        }
        if (isEditTextEmpty(editDefaultGateway)) {
            return;
        }

        if (isEditTextEmpty(editMasterDns)) {
            return;
        }
        if (!CommonUtils.isValidIpv4Address(address)) {
            selectEditText(editIpAddress);
            ToastUtil.showShortToast(context, getString(R.string.double_pass_ip_error));
            return;
        }
        if (!CommonUtils.isValidIpv4Address(mask)) {
            selectEditText(editSubnetMask);
            ToastUtil.showShortToast(context, getString(R.string.double_pass_mask_error));
            return;
        }

        if (TextUtils.isEmpty(mask)) {
            selectEditText(editSubnetMask);
            ToastUtil.showShortToast(context, getString(R.string.double_pass_mask_error));
            return;
        }
        // 子网掩码必须是连续的1后跟连续的0
        Pattern pattern = Pattern.compile("^(254|252|248|240|224|192|128|0)\\.0\\.0\\.0|255\\.(254|252|248|240|224|192|128|0)\\.0\\.0|255\\.255\\.(254|252|248|240|224|192|128|0)\\.0|255\\.255\\.255\\.(254|252|248|240|224|192|128|0)$");
        Matcher matcher = pattern.matcher(mask);
        if (!matcher.matches()) {
            selectEditText(editSubnetMask);
            ToastUtil.showShortToast(context, getString(R.string.double_pass_mask_error));
            return;
        }
        // A failure here is reported against the gateway, so that field is selected.
        if (!CommonUtils.isUsableHostIp(address, mask, gateway)) {
            selectEditText(editDefaultGateway);
            ToastUtil.showShortToast(context, getString(R.string.double_pass_gateway_error));
            return;
        }
        if (!CommonUtils.isValidIpv4Address(masterDns)) {
            selectEditText(editMasterDns);
            ToastUtil.showShortToast(context, getString(R.string.double_pass_master_dns_error));
            return;
        }
        // The secondary DNS is optional and is checked only when non-blank.
        if (!TextUtils.isEmpty(assistantDns)) {
            if (!CommonUtils.isValidIpv4Address(assistantDns)) {
                selectEditText(editAssistantDns);
                ToastUtil.showShortToast(context, getString(R.string.double_pass_assistant_dns_error));
                return;
            }
        }
        // A true result here is treated as an error and reported with the IP error text, without
        // selecting a field.
        if (CommonUtils.isValidIpMaskPair(address, mask)) {
            ToastUtil.showShortToast(this, getString(R.string.double_pass_ip_error));
            return;
        }
        connectedAssistantWan();
    }

    /**
     * Sets the visibility of every mode-dependent view for the current type, so each mode leaves a
     * complete layout. The current mode's own switch is hidden and the other two are shown, and
     * the authentication error tips are always hidden.
     */
    private void changeUiByType() {
        if (PPPOE.equals(type)) {
            pppoeTextView.setVisibility(View.GONE);
            staticIp.setVisibility(View.VISIBLE);
            autoGetIp.setVisibility(View.VISIBLE);
            pppoeLayout.setVisibility(View.VISIBLE);
            staticIpInputLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.GONE);
            diagnoseLinePrompt.setVisibility(View.VISIBLE);
            diagnoseLinePrompt.setText(getString(R.string.IDS_plugin_internet_tips));
            retryButton.setVisibility(View.GONE);
            diagnoseLineConnectButton.setVisibility(View.VISIBLE);
            diagnoseAuthErrorTip.setVisibility(View.GONE);
            diagnoseAuthErrorTipDetail.setVisibility(View.GONE);
        } else if (STATIC_IP.equals(type)) {
            pppoeTextView.setVisibility(View.VISIBLE);
            staticIp.setVisibility(View.GONE);
            autoGetIp.setVisibility(View.VISIBLE);
            pppoeLayout.setVisibility(View.GONE);
            staticIpInputLayout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            diagnoseLinePrompt.setVisibility(View.VISIBLE);
            diagnoseLinePrompt.setText(getString(R.string.edit_assistant_input_tip1));
            retryButton.setVisibility(View.GONE);
            diagnoseLineConnectButton.setVisibility(View.VISIBLE);
            diagnoseAuthErrorTip.setVisibility(View.GONE);
            diagnoseAuthErrorTipDetail.setVisibility(View.GONE);
        } else if (DHCP.equals(type)) {
            // DHCP mode has no inputs and no connect button; it shows the error layout and the
            // retry button, and is reached after a failed DHCP attempt.
            pppoeTextView.setVisibility(View.VISIBLE);
            staticIp.setVisibility(View.VISIBLE);
            autoGetIp.setVisibility(View.GONE);
            pppoeLayout.setVisibility(View.GONE);
            staticIpInputLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            diagnoseLinePrompt.setVisibility(View.GONE);
            retryButton.setVisibility(View.VISIBLE);
            diagnoseLineConnectButton.setVisibility(View.GONE);
            diagnoseAuthErrorTip.setVisibility(View.GONE);
            diagnoseAuthErrorTipDetail.setVisibility(View.GONE);
        } else {
            Logger3.log(Log.INFO, TAG, Logger3.concat(new Object[]{"type = ", type}));
        }
    }


    private boolean isMatcher(String ip) {
        Pattern pattern = Pattern.compile("^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\.(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\.(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$");
        Matcher matcher = pattern.matcher(ip);
        return matcher.matches();
    }


    /**
     * Focuses the field and selects all its text so the user can retype the rejected value.
     */
    private void selectEditText(EditText editText) {
        editText.requestFocus();
        editText.setFocusable(true);
        editText.setSelection(editText.getText().length());
        editText.selectAll();
    }

    /**
     * Shows the connecting dialog, fills the shared model for PPPoE or static IP and posts it. A
     * successful post starts polling with isConnected; a failed post sends POST_DATA_FAILED, which
     * closes the dialog and shows the mode's generic error.
     */
    private void connectedAssistantWan() {
        // 上传数据
        showWaitingDialogBase(getString(R.string.IDS_plugin_setting_qrcode_connectnetwork));
        if (PPPOE.equals(type)) {
            assistantWanInfoModel.setUserName(strName);
            assistantWanInfoModel.setPassword(strCipher);
            assistantWanInfoModel.setDnsOverrideAllowed(false);
            assistantWanInfoModel.setConnectionType(CONNECT_TYPE_PPPOE);
            assistantWanInfoModel.isPwdChanged = true;
        } else {
            assistantWanInfoModel.setIpv4Addr(address);
            assistantWanInfoModel.setIpv4Mask(mask);
            assistantWanInfoModel.setIpv4Gateway(gateway);
            if (TextUtils.isEmpty(editAssistantDns.getText().toString().trim())) {
                assistantWanInfoModel.setIpv4DnsServers(masterDns);
            } else {
                assistantWanInfoModel.setIpv4DnsServers(
                        masterDns + "," + editAssistantDns.getText().toString().trim());
            }
            // Static mode turns DNS override on with the typed servers, while the PPPoE branch
            // turns it off.
            assistantWanInfoModel.setDnsOverrideAllowed(true);
            assistantWanInfoModel.setConnectionType(CONNECT_TYPE_IP);
            assistantWanInfoModel.setIpv4AddrType(STATIC_TYPE);
            assistantWanInfoModel.setWanType(STATIC_TYPE);
        }
        assistantWanInfoModel.setEnable(true);
        // Same WS331 handling as in connectedAssistantWanPppoe: cleared here, then set only when
        // the cached device name starts with WS331.
        assistantWanInfoModel.setWs331Device(false);

        BaseEntityModel baseEntityModel = DeviceCacheUtils.getCachedModel("device-info");
        DeviceInfoEntityModel infoEntityModel = null;
        if (baseEntityModel instanceof DeviceInfoEntityModel) {
            infoEntityModel = (DeviceInfoEntityModel) baseEntityModel;
        }
        if (infoEntityModel != null && !TextUtils.isEmpty(infoEntityModel.getDeviceName()) && infoEntityModel.getDeviceName().
                startsWith("WS331")) {
            assistantWanInfoModel.setWs331Device(true);
        }

        Entity.getCurrentImpl().setDefaultWanInfo(assistantWanInfoModel, new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel info) {
                if (info != null && info.errorCode == 0) {
                    isConnected();
                    Logger3.log(Log.INFO, TAG, Logger3.concat(new Object[]{"connectedAssistantWan success"}));
                } else {
                    handler.sendEmptyMessage(POST_DATA_FAILED);
                    Logger3.log(Log.WARN, TAG, Logger3.concat(new Object[]{"connectedAssistantWan failed"}));
                }
            }
        });
    }

    /**
     * Increments count, then fetches the multi-WAN list and looks only at entries whose WAN line
     * is 1. An access status of "up" posts CONNECT_SUCCESS at once. ErrAuthFail or
     * ErrAuthUserLimit raise count to the limit and post CONNECT_FAILED carrying the reason, so
     * the handler shows the failure without further polls. Any other outcome, including no line-1
     * entry or an error reply, posts a plain CONNECT_FAILED after one second.
     */
    private void isConnected() {
        count++;
        ResponseCallback3 callback = new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof MutilWanInfoListModel && baseEntityModel.errorCode == 0) {
                    MutilWanInfoListModel list = (MutilWanInfoListModel) baseEntityModel;
                    for (MutilWanInfoModel model : list.getList()) {
                        // Null entries in the list are skipped.
                        if (model == null) {
                            continue;
                        }
                        if (model.getWanLine() == 1) {
                            // 获取wanline成功
                            String errReason = model.getErrReason();
                            Logger3.log(Log.INFO, TAG, Logger3.concat(new Object[]{"errReason :", errReason}));
                            if ("up".equalsIgnoreCase(model.getAccessStatus())) {
                                handler.sendEmptyMessage(CONNECT_SUCCESS);
                                Logger3.log(Log.INFO, TAG, Logger3.concat(new Object[]{"isConnected success"}));
                                return;
                            } else {
                                if (AUTH_FAIL.equalsIgnoreCase(errReason)) {
                                    count = MAX_TRY_NUMBER;
                                    Message message = Message.obtain();
                                    message.obj = AUTH_FAIL;
                                    message.what = CONNECT_FAILED;
                                    handler.sendMessageDelayed(message, DELAY_TIME);
                                    Logger3.log(Log.INFO, TAG, Logger3.concat(new Object[]{AUTH_FAIL}));
                                    return;
                                }
                                if (AUTH_USER_LIMIT.equalsIgnoreCase(errReason)) {
                                    count = MAX_TRY_NUMBER;
                                    Message message = Message.obtain();
                                    message.obj = AUTH_USER_LIMIT;
                                    message.what = CONNECT_FAILED;
                                    handler.sendMessageDelayed(message, DELAY_TIME);
                                    Logger3.log(Log.INFO, TAG, Logger3.concat(new Object[]{AUTH_USER_LIMIT}));
                                    return;
                                }
                                // An unrecognized reason does not end the loop; once the list is
                                // done, the code falls through to the delayed retry message.
                                Logger3.log(Log.INFO, TAG, Logger3.concat(new Object[]{"errReason:", errReason}));
                            }
                        }
                    }
                }

                handler.sendEmptyMessageDelayed(CONNECT_FAILED, DELAY_TIME);
                Logger3.log(Log.WARN, TAG, Logger3.concat(new Object[]{"isConnected failed"}));

            }
        };
        entity.requestBuilder = new MultiWanInfoListBuilder();
        Entity.request(entity.requestBuilder, callback);
    }

    /**
     * Returns true for blank or whitespace-only text and marks the field: its hint turns red and
     * focus moves to it, with focusability switched off and back on before requestFocus. Callers
     * stop on true, so only the first blank field is marked.
     */
    private boolean isEditTextEmpty(EditText editText) {
        String text = editText.getText().toString().trim();
        if (text.isEmpty()) {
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
     * Overrides the base waiting dialog: ignores empty text, does nothing while the activity is
     * finishing, creates the dialog on first use, updates its text even when it is already
     * visible, and shows it only if it is not showing yet. Showing it into a window whose token is
     * gone throws, and that is caught and logged.
     */
    @Override
    public void showWaitingDialogBase(String loadingText) {
        if (TextUtils.isEmpty(loadingText)) {
            return;
        }
        Logger3.log(Log.INFO, TAG, Logger3.concat(new Object[]{"showWaitingDialogBase:", mWaitingDialogBase}));
        if (isFinishing()) {
            Logger3.log(Log.INFO, TAG, Logger3.concat(new Object[]{"showWaitingDialogBase current Activity is finish"}));
            return;
        }
        if (mWaitingDialogBase == null) {
            createWaitingDialogBase();
        }
        if (mWaitingTextBase != null) {
            mWaitingTextBase.setText(loadingText);
        }
        if (mWaitingDialogBase == null || mWaitingDialogBase.isShowing()) {
            return;
        }
        Logger3.log(Log.INFO, TAG, Logger3.concat(new Object[]{"showWaitingDialogBase isShowing"}));
        try {
            mWaitingDialogBase.show();
        } catch (IllegalArgumentException | WindowManager.BadTokenException e) {
            Logger3.log(Log.ERROR, TAG, Logger3.concat(new Object[]{e.getMessage()}));
        }
    }

    /**
     * Whenever the base class hides its float hint, the WAN settings are fetched again to refresh
     * the model; entity is set here too in case this runs before initComplete.
     */
    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        if (entity == null) {
            entity = Entity.getInstance();
        }
        getAssistantWanInfo(false);
    }

    /**
     * Runs the connection state machine on the handler's thread and receives the activity from
     * WeakRefHandler; the null check drops messages that arrive when no activity is passed.
     */
    static class MyHandler extends WeakRefHandler<EditAssistantWanActivity> {
        MyHandler(EditAssistantWanActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(EditAssistantWanActivity activity, Message message) {
            if (activity == null || message == null) {
                return;
            }
            Logger3.log(Log.INFO, TAG, Logger3.concat(new Object[]{"handleMessage msg.what:", message.what}));
            // Success switches type to CONNECTED_SUCCESS and shows the success dialog with the
            // complete icon; one second later DISMISS_DIALOG makes closeDialog finish the
            // activity.
            if (message.what == CONNECT_SUCCESS) {
                activity.type = CONNECTED_SUCCESS;
                activity.showWaitingDialogBase(activity.getString(R.string.edit_double_connected_network_success), R.drawable.icon_complete);
                activity.handler.sendEmptyMessageDelayed(DISMISS_DIALOG, DELAY_TIME);
            } else if (message.what == DISMISS_DIALOG) {
                closeDialog(activity, message);
            } else if (message.what == CONNECT_FAILED) {
                Logger3.log(Log.INFO, TAG, Logger3.concat(new Object[]{"handleMessage count:", activity.count}));
                // Polls again with isConnected while count is below 9, also when the failed reply
                // came from requestConnectStatus: poll 1 sets count to 1 and fails, 1 is below 9
                // so poll 2 runs, and so on until poll 9 sets count to 9 and fails. Then count is
                // reset to 0 for the next attempt, the failure dialog is shown, and the reason
                // from Message.obj, or an empty string, reaches closeDialog after one second.
                if (activity.count < MAX_TRY_NUMBER) {
                    activity.isConnected();
                } else {
                    activity.count = 0;
                    // 连接失败,弹框提示
                    activity.showWaitingDialogBase(activity.getString(R.string.edit_double_connected_network_failed), R.drawable.icon_fault);
                    String errorReason = "";
                    if (message.obj instanceof String) {
                        errorReason = (String) message.obj;
                    }
                    Message errorMsg = Message.obtain();
                    errorMsg.what = DISMISS_DIALOG;
                    errorMsg.obj = errorReason;
                    activity.handler.sendMessageDelayed(errorMsg, DELAY_TIME);
                }

            } else if (message.what == POST_DATA_FAILED) {
                // Failed posts carry no reason, so closeDialog shows the mode's generic error.
                closeDialog(activity, message);
            } else {
                Logger3.log(Log.INFO, TAG, Logger3.concat(new Object[]{"msg not match"}));
            }
        }

        /**
         * Dismisses the waiting dialog, then shows the outcome for the current type: PPPoE picks a
         * tip by reason, static IP shows its error, DHCP switches to the DHCP error layout, and a
         * successful connection closes the activity.
         */
        private void closeDialog(EditAssistantWanActivity activity, Message message) {
            activity.dismissWaitingDialogBase();
            Logger3.log(Log.INFO, TAG, Logger3.concat(new Object[]{"handleMessage type:", activity.type}));
            if (PPPOE.equals(activity.type)) {
                // 连接失败,根据失败原因提示
                if (message.obj instanceof String) {
                    String errorReason = (String) message.obj;
                    // ErrAuthFail uses the first tip view and ErrAuthUserLimit uses the detail
                    // view; each hides the other, so only one error is visible.
                    if (AUTH_FAIL.equalsIgnoreCase(errorReason)) {
                        activity.diagnoseAuthErrorTip.setText(activity.getString(R.string.edit_assistant_input_error));
                        activity.diagnoseAuthErrorTip.setVisibility(View.VISIBLE);
                        activity.diagnoseAuthErrorTipDetail.setVisibility(View.GONE);
                        return;
                    }
                    if (AUTH_USER_LIMIT.equalsIgnoreCase(errorReason)) {
                        // 提示第二种错误
                        activity.diagnoseAuthErrorTip.setVisibility(View.GONE);
                        activity.diagnoseAuthErrorTipDetail.setText(activity.getString(R.string.edit_assistant_input_error2));
                        activity.diagnoseAuthErrorTipDetail.setVisibility(View.VISIBLE);
                        return;
                    }
                    Logger3.log(Log.INFO, TAG, Logger3.concat(new Object[]{"error reason:", errorReason}));
                }
                // Reached for an empty or unknown reason, a failed post included, and shows the
                // generic PPPoE error.
                activity.diagnoseAuthErrorTip.setText(activity.getString(R.string.edit_assistant_input_error4));
                activity.diagnoseAuthErrorTip.setVisibility(View.VISIBLE);
                activity.diagnoseAuthErrorTipDetail.setVisibility(View.GONE);
            } else if (STATIC_IP.equals(activity.type)) {
                // 显示静态IP的错误
                activity.diagnoseAuthErrorTip.setText(activity.getString(R.string.edit_assistant_input_error3));
                activity.diagnoseAuthErrorTip.setVisibility(View.VISIBLE);
                activity.diagnoseAuthErrorTipDetail.setVisibility(View.GONE);
            } else if (DHCP.equals(activity.type)) {
                // DHCP failures go back through changeUiByType, which shows the error layout and
                // the retry button.
                activity.changeUiByType();
            } else if (CONNECTED_SUCCESS.equals(activity.type)) {
                activity.finish();
            } else {
                Logger3.log(Log.INFO, TAG, Logger3.concat(new Object[]{"type:", activity.type}));
            }
        }
    }
}
