/*
 * Activity screen that changes the router's WAN connection during a backup flow, by PPPoE account
 * and password, DHCP, static IP through a sub-screen, or settings learned from an old router.
 * initView binds the views and reads the WanBackUpModel passed in, and initComplete then loads
 * router capabilities, prefills the fields, wires the listeners and registers wanDetectCallback
 * with the shared WanDetectManager. Each connect action reads the current default WAN info,
 * changes it, writes it back and starts a WAN detection. The detection result comes back through
 * wanDetectCallback, which either shows an error line or copies the result into wanBackUpModel and
 * returns it to the caller with setResult. The capability flags and the latest detection model are
 * fields shared by all of these steps.
 */
package com.huawei.smarthome.hilink.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.DeviceCacheUtils;
import cafebabe.LinkSpan;
import cafebabe.Logger3;
import cafebabe.RequestCallback3;
import cafebabe.ResponseCallback3;
import cafebabe.ViewUtils5;
import cafebabe.WanDetectManager;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.ConfirmDialogInfo;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertController;
import com.huawei.hilinkcomp.common.ui.edittext.MbbCustomEditText;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.global.GlobalModuleSwitchBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.DefaultWanInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.net.LoopMacInfoBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DefaultWanInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DetectWanStatusEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WanLearnConfigEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.WlanModeCapResponseEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.adapter.WanBackUpModel;

import java.io.Serializable;

public class RouterBackUpWanModifyActivity extends HiLinkBaseActivity implements View.OnClickListener {
    private static final String TAG = "RouterBackUpWanModifyActivity";
    private static final String ISP = "isp";
    private static final String RAY = "ray";
    private static final String IPV4_TYPE_DHCP = "DHCP";
    private static final String WAN_CONNECT_TYPE_PPPOE = "PPP_Routed";
    private static final String WAN_CONNECT_TYPE_STATIC = "Static";
    private static final String WAN_CONNECT_TYPE_IP = "IP_Routed";
    private Button pppoeConnect;
    private Button nextOldRouter;
    private TextView dhcpObtain;
    private TextView staticIpConnect;
    /**
     * Set by routerCap to the size of the device-info list it reads; zero when no device info is
     * found.
     */
    private int plgSlvCount;
    private CheckBox pppoeCheckBox;
    private TextView oldRouterTips;
    private EditText pppoeAcconutValue;
    private TextView connectFail;
    private LinearLayout oldRouterLl;
    private MbbCustomEditText pppoePwdValue;
    private WanBackUpModel wanBackUpModel;
    /**
     * Boolean extra "learn_result_pppoe" from the old-router learning result; it takes part in
     * deciding whether a loop-MAC request comes before DHCP.
     */
    private boolean isWanDown;
    private boolean isSupporGloabArea;
    private boolean isFromWanLearnConfigPppoe;
    private boolean isFromWanLearnConfigDhcp;
    private boolean isSupportOnelineLearn;
    private boolean isSupportWanLanSelfAdaption;
    private boolean isSupportCapScore;
    private boolean isSupportRepeater;
    private boolean isSupportWifiMps;
    private boolean isSupportPppoeHttp;
    /**
     * Latest WAN detection result, set by wanDetectCallback or by the static IP screen's result;
     * returnToBackUpActivity reads it, so it must be non-null before that method is called.
     */
    private DetectWanStatusEntityModel wan;
    HomeDeviceManager deviceManager = HomeDeviceManager.getInstance();
    /**
     * Full-size example image dialog, created on the first zoom and then reused.
     */
    private Dialog exampleDialog;
    private ImageView pppoeQue;
    private WanDetectManager wanDetectController;
    private View exampleView;
    /**
     * Result of old-router learning; setPppoeConnectReally takes its PPP MAC for cloning and
     * showLearnResultPppoe takes its PPP credentials.
     */
    private WanLearnConfigEntityModel wanLearnConfigModel;
    private Entity mEntity = Entity.getInstance();

    /**
     * Picks success or failure for a detection with a non-negative status. Order matters: a link
     * that is not connected goes to layer2Down, and a connected link with wanResult "4" and HTTP
     * status 3 fails first. A PPPoE link then succeeds when the router cannot do PPPoE HTTP
     * detection, whatever its HTTP status. Any other link succeeds only with HTTP status 2. For
     * example, a connected IP_Routed link with HTTP status 1 ends in authFailed(3, ...).
     */
    private void wanIsConnect(int statusCode) {
        if (!this.wan.isConnected()) {
            layer2Down(wan, statusCode);
        } else if (TextUtils.equals(this.wan.getWanResult(), "4") && this.wan.getHttpStatus() == 3) {
            authFailed(3, this.wan.getConnectionType());
        } else if (!this.isSupportPppoeHttp && this.wan.getConnectionType().equals(WAN_CONNECT_TYPE_PPPOE)) {
            this.diagSuccess();
        } else if (this.wan.getHttpStatus() == 2) {
            this.diagSuccess();
        } else {
            authFailed(3, this.wan.getConnectionType());
        }
    }

    /**
     * Handles the loop-MAC request sent from onActivityResult. A failed or empty response only
     * hides the waiting dialog and shows a timeout toast. On success it turns on the long scan and
     * then runs the normal DHCP connect flow.
     */
    private ResponseCallback3 loopMacCallBack = new ResponseCallback3() {
        @Override
        public void onResponse(BaseEntityModel model) {
            if (model == null || model.errorCode != 0) {
                // The response may arrive off the main thread, so the view work is posted to the
                // UI thread.
                RouterBackUpWanModifyActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RouterBackUpWanModifyActivity.this.dismissWaitingDialogBase();
                        ToastUtil.showShortToast(RouterBackUpWanModifyActivity.this,
                                RouterBackUpWanModifyActivity.this.getString(R.string.edit_double_save_timeout));
                    }
                });
            } else {
                // Set before setDhcpConnectPre, so the scan started after the DHCP write uses the
                // long mode.
                wanDetectController.isLongScan = true;
                RouterBackUpWanModifyActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RouterBackUpWanModifyActivity.this.setDhcpConnectPre();
                    }
                });
            }
        }
    };

    /**
     * Registered by showIsIspDialog for taps on the dialog's image. It shows exampleView, inflated
     * in initView, in a full dialog that closes when the image is tapped again.
     */
    private CustomAlertController.TouchImageOnClickListener listener = new CustomAlertController.TouchImageOnClickListener() {
        @Override
        public void zoomImage() {
            // The dialog is created only once so that exampleView is never set as the content of
            // two dialogs.
            if (exampleDialog == null) {
                exampleDialog = new Dialog(RouterBackUpWanModifyActivity.this, R.style.exampleDialog);
                exampleDialog.setContentView(exampleView);
            }
            exampleDialog.show();
            exampleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exampleDialog.dismiss();
                }
            });
        }
    };

    /**
     * Receives every WAN detection result while this activity is the registered callback. Success
     * first re-enables both connect buttons and hides the waiting dialog. Status -1 is handled as
     * a layer-2 problem, statuses -2 through -6 go to authFailed with the same code, and any other
     * status is checked by wanIsConnect.
     */
    private RequestCallback3 wanDetectCallback = new RequestCallback3() {
        @Override
        public <T extends BaseEntityModel> void onRequestSuccess(int requestType, int statusCode, T model) {
            Logger3.writeLog(5, "RouterBackUpWanModifyActivity",
                    Logger3.joinArgs(new Object[]{"--onRequestSuccess statusCode=", Integer.valueOf(statusCode)}));

            // Results of any other model type are ignored, so the buttons stay disabled and the
            // waiting dialog stays up.
            if (model instanceof DetectWanStatusEntityModel) {
                RouterBackUpWanModifyActivity.this.wan = (DetectWanStatusEntityModel) model;
                RouterBackUpWanModifyActivity.this.dhcpObtain.setEnabled(true);
                RouterBackUpWanModifyActivity.this.pppoeConnect.setEnabled(true);
                RouterBackUpWanModifyActivity.this.dismissWaitingDialogBase();
                if (statusCode == -1) {
                    RouterBackUpWanModifyActivity.this.layer2Down(RouterBackUpWanModifyActivity.this.wan, statusCode);
                } else if (statusCode == -2) {
                    RouterBackUpWanModifyActivity.this.authFailed(-2, RouterBackUpWanModifyActivity.this.wan.getConnectionType());
                } else if (statusCode == -3) {
                    RouterBackUpWanModifyActivity.this.authFailed(-3, RouterBackUpWanModifyActivity.this.wan.getConnectionType());
                } else if (statusCode == -4) {
                    RouterBackUpWanModifyActivity.this.authFailed(-4, RouterBackUpWanModifyActivity.this.wan.getConnectionType());
                } else if (statusCode == -5) {
                    RouterBackUpWanModifyActivity.this.authFailed(-5, RouterBackUpWanModifyActivity.this.wan.getConnectionType());
                } else if (statusCode == -6) {
                    RouterBackUpWanModifyActivity.this.authFailed(-6, RouterBackUpWanModifyActivity.this.wan.getConnectionType());
                } else {
                    RouterBackUpWanModifyActivity.this.wanIsConnect(statusCode);
                }
            }
        }

        @Override
        public <T> void onRequestFailure(int requestType, int statusCode, T cacheData) {
            // A failed detection request is shown as authFailed with code -6 and the IP_Routed
            // type, because no detection model is available.
            RouterBackUpWanModifyActivity.this.restoreConnectButtons();
            RouterBackUpWanModifyActivity.this.authFailed(-6, WAN_CONNECT_TYPE_IP);
        }
    };

    @Override
    public void initView() {
        // Binds the views and reads the caller's data; the listeners are attached later in
        // initComplete.
        setContentView(R.layout.activity_backup_wan_modify);
        this.nextOldRouter = findViewById(R.id.cfg_wan_next_old_router);
        this.oldRouterTips = findViewById(R.id.cfg_wan_forget_pwd_tips);
        this.pppoeConnect = findViewById(R.id.cfg_wan_pppoe_connect);
        this.pppoePwdValue = findViewById(R.id.cfg_wan_pppoe_pwd_value);
        this.pppoeAcconutValue = findViewById(R.id.cfg_wan_pppoe_account_value);
        this.pppoeCheckBox = findViewById(R.id.cfg_wan_pppoe_pwd_value_checkbox);
        this.dhcpObtain = findViewById(R.id.cfg_wan_dhcp_obtain);
        this.pppoeQue = findViewById(R.id.cfg_wan_pppoe_account_que);
        this.connectFail = findViewById(R.id.cfg_wan_error);
        this.oldRouterLl = findViewById(R.id.cfg_wan_forget_account);
        this.staticIpConnect = findViewById(R.id.cfg_wan_static_obtain);
        this.oldRouterLl.setVisibility(View.VISIBLE);
        this.connectFail.setVisibility(View.GONE);
        ViewUtils5.disableTextSelection(pppoePwdValue);
        Intent intent = getIntent();
        if (intent != null) {
            // The caller passes the backup state under this key, and returnToBackUpActivity sends
            // it back under the same key. wanBackUpModel stays null when the extra is missing or
            // has another type.
            Serializable serializableExtra = intent.getSerializableExtra("backup_request_info");
            if (serializableExtra instanceof WanBackUpModel) {
                this.wanBackUpModel = (WanBackUpModel) serializableExtra;
            }
        }
        // Inflated without a parent so it can become the content of exampleDialog later.
        this.exampleView = LayoutInflater.from(this).inflate(R.layout.example_layout, null);
    }

    @Override
    public void initComplete() {
        // Runs first so that capabilities read from the bound device are set before initData reads
        // isSupporGloabArea. initData must also run before registerCallBack, because it assigns
        // wanDetectController.
        routerCap();
        initData();
        initListener();
        registerCallBack();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Turned on while the screen is in the foreground and turned off again before pausing.
        CommonLibUtils.hideScreenCapture(this, true);
    }

    @Override
    public void onPause() {
        CommonLibUtils.hideScreenCapture(this, false);
        super.onPause();
    }

    // Keeps this activity's callback as the only registered one
    private void registerCallBack() {
        // Needs wanDetectController to be assigned already, which initData does.
        if (wanDetectController.detectCallbacks.size() > 0) {
            wanDetectController.detectCallbacks.clear();
        }
        wanDetectController.detectCallbacks.add(wanDetectCallback);
    }

    /**
     * Every button here goes to the activity's onClick, which routes by view id; the password
     * checkbox has its own listener.
     */
    private void initListener() {
        this.pppoeQue.setOnClickListener((View.OnClickListener) this);
        this.dhcpObtain.setOnClickListener((View.OnClickListener) this);
        this.oldRouterTips.setOnClickListener((View.OnClickListener) this);
        this.pppoeQue.setOnClickListener((View.OnClickListener) this);
        this.nextOldRouter.setOnClickListener((View.OnClickListener) this);
        this.pppoeCheckBox.setOnCheckedChangeListener(new ShowPwOnCheckedChangeListener());
        this.pppoeConnect.setOnClickListener((View.OnClickListener) this);
        this.staticIpConnect.setOnClickListener((View.OnClickListener) this);
    }

    private void initData() {
        // Prefills the PPPoE fields from the backup state, but only with non-empty values, so the
        // layout text stays as it is otherwise.
        if (wanBackUpModel != null) {
            if (!TextUtils.isEmpty(wanBackUpModel.getAccountValue())) {
                this.pppoeAcconutValue.setText(wanBackUpModel.getAccountValue());
            }
            if (!TextUtils.isEmpty(wanBackUpModel.getAccountPwdValue())) {
                this.pppoePwdValue.setText(wanBackUpModel.getAccountPwdValue());
            }
        }
        wanDetectController = WanDetectManager.getInstance();
        // In the global area the tip is plain text; elsewhere the ISP part of the tip becomes a
        // clickable link.
        if (isSupporGloabArea) {
            this.oldRouterTips.setText(this.getString(R.string.IDS_plugin_internet_forget_password_tips_1,
                    this.getString(R.string.IDS_plugin_isp)));
        } else {
            this.jumpToIspActivity(this.oldRouterTips, R.string.IDS_plugin_internet_forget_password_tips_1, ISP);
        }
    }

    /**
     * Makes the part of the formatted string id that equals the text for type clickable, using
     * LinkSpan. For example, if the formatted tip has the ISP text at index 10 and that text is 3
     * characters long, the span covers 10 to 13. An unknown type, or text that cannot be found,
     * returns early and leaves the view unchanged.
     */
    private void jumpToIspActivity(TextView view, int id, String type) {
        // A transparent highlight keeps the link from showing a colored block when tapped.
        view.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));
        String useTips;
        if (TextUtils.equals(type, ISP)) {
            useTips = this.getString(R.string.IDS_plugin_isp);
        } else if (TextUtils.equals(type, RAY)) {
            useTips = this.getString(R.string.IDS_plugin_internet_two_other_prompt_dhcp);
        } else {
            return;
        }
        SpannableString spanString = new SpannableString(this.getString(id, useTips));
        int start = spanString.toString().indexOf(useTips);
        if (start < 0) {
            return;
        }
        // 处理点击事件
        spanString.setSpan(new LinkSpan(this, type), start, start + useTips.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spanString);
        view.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Writes the entered credentials and the detection fields of wan into wanBackUpModel, marks it
     * "finish", and returns it to RouterCfgBackupActivity under the WAN result code. Both
     * wanBackUpModel and wan must be non-null here.
     */
    private void returnToBackUpActivity() {
        Intent intent = new Intent();
        intent.setClass(this, RouterCfgBackupActivity.class);
        wanBackUpModel.setAccountValue(this.pppoeAcconutValue.getText().toString());
        wanBackUpModel.setAccountPwdValue(this.pppoePwdValue.getText().toString());
        wanBackUpModel.setStateStatue("finish");
        wanBackUpModel.setType(this.wan.getConnectionType());
        wanBackUpModel.setSearchingStatus(this.wan.getSearchingStatus());
        wanBackUpModel.setWanResult(this.wan.getWanResult());
        wanBackUpModel.setAccessStatus(this.wan.getAccessStatus());
        wanBackUpModel.setErrReason(this.wan.getErrReason());
        wanBackUpModel.setStringIp(this.wan.getExternalIpAddress());
        intent.putExtra("backup_request_info", wanBackUpModel);
        setResult(RouterCfgBackupActivity.RETURN_RESULT_CODE_WAN, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        // The question icon opens the ISP help dialog, but only outside the global area.
        if (id == R.id.cfg_wan_pppoe_account_que) {
            if (isSupporGloabArea) {
                return;
            }
            showIsIspDialog();
            return;
        }
        if (id == R.id.cfg_wan_dhcp_obtain) {
            setDhcpConnectPre();
            return;
        }
        if (id == R.id.cfg_wan_pppoe_connect) {
            setPppoeConnectPre();
            return;
        }
        if (id == R.id.cfg_wan_next_old_router) {
            // Request code 14 matches the old-router learning branch in onActivityResult, which
            // reads the learning result.
            Intent intent = new Intent(this, GetNetworkConfigSubstepFromOldActivity.class);
            intent.putExtra("wanLanSelf", this.isSupportWanLanSelfAdaption);
            intent.putExtra("onelineLearn", this.isSupportOnelineLearn);
            startActivityForResult(intent, 14);
            return;
        }
        if (id == R.id.cfg_wan_static_obtain) {
            Intent intent = new Intent();
            intent.setClassName(this, RouterBackupStaticIpActivity.class.getName());
            Logger3.logInfo(TAG, "enter backup static ip activity ");
            // Request code 19 matches configStaticIpWanInfo in onActivityResult.
            startActivityForResult(intent, 19);
        }
    }

    /**
     * Second half of the PPPoE connect, run with the default WAN info just read. It puts in the
     * typed credentials and the PPPoE connection and WAN types, adds MAC cloning when the PPPoE
     * setting came from old-router learning, and writes the model back. When that write answers, a
     * forced WAN detection starts, whatever the response holds, and its result arrives in
     * wanDetectCallback.
     */
    private void setPppoeConnectReally(DefaultWanInfoEntityModel defaultWanInfo) {
        String userName = "";
        String password = "";
        // Empty credentials are sent if either field was never bound.
        if (this.pppoePwdValue != null && this.pppoeAcconutValue != null) {
            userName = this.pppoeAcconutValue.getText().toString();
            password = this.pppoePwdValue.getText().toString();
        }
        mIsCipherChanged = true;
        defaultWanInfo.setUserName(userName);
        defaultWanInfo.setPassword(password);
        defaultWanInfo.setConnectionType(WAN_CONNECT_TYPE_PPPOE);
        defaultWanInfo.setWanType(WAN_CONNECT_TYPE_PPPOE);
        defaultWanInfo.setDnsOverrideAllowed(false);
        defaultWanInfo.isPwdChanged = mIsCipherChanged;
        if (this.isFromWanLearnConfigPppoe) {
            if (this.wanLearnConfigModel != null) {
                defaultWanInfo.setMacColone(this.wanLearnConfigModel.getPppMac());
            }
            // Cloning is enabled even when no learning model is present; in that case the MAC is
            // simply left as read.
            defaultWanInfo.setMacColoneEnable(true);
            defaultWanInfo.isPwdChanged = true;
        }
        Entity entity = this.mEntity;
        ResponseCallback3 responseCallback3 = new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                RouterBackUpWanModifyActivity.this.wanDetectController.startForcedWanDetect();
            }
        };
        entity.currentBuilder = new DefaultWanInfoBuilder(defaultWanInfo);
        Entity.sendRequestDirect(entity.currentBuilder, responseCallback3);
    }


    /**
     * Runs only when both the account and the password are non-empty; otherwise the click does
     * nothing and shows no message. It shows a waiting dialog and disables both connect buttons so
     * that a second connect cannot start. It then reads the current default WAN info and hands it
     * to setPppoeConnectReally; on an error or a wrong model type it restores the buttons.
     */
    private void setPppoeConnectPre() {
        if (!TextUtils.isEmpty(this.pppoeAcconutValue.getText().toString())
                && !TextUtils.isEmpty(this.pppoePwdValue.getText().toString())) {
            showWaitingDialogBase(this.getResources().getString(R.string.IDS_common_connecting));
            this.dhcpObtain.setEnabled(false);
            this.pppoeConnect.setEnabled(false);
            hideSoftKeyboard();
            Entity entity = this.mEntity;
            ResponseCallback3 responseCallback3 = new ResponseCallback3() {
                @Override
                public void onResponse(BaseEntityModel baseEntityModel) {
                    if (baseEntityModel instanceof DefaultWanInfoEntityModel && baseEntityModel.errorCode == 0) {
                        DefaultWanInfoEntityModel defaultWanInfo = (DefaultWanInfoEntityModel) baseEntityModel;
                        RouterBackUpWanModifyActivity.this.setPppoeConnectReally(defaultWanInfo);
                    } else {
                        RouterBackUpWanModifyActivity.this.restoreConnectButtons();
                    }
                }
            };
            entity.currentBuilder = new DefaultWanInfoBuilder();
            Entity.sendRequest(entity.currentBuilder, responseCallback3);
        }
    }

    /**
     * Shows the ISP account help dialog with only an OK button (the positive text is null) and
     * registers the zoom listener for its image.
     */
    private void showIsIspDialog() {
        ConfirmDialogInfo info = new ConfirmDialogInfo();

        info.setTitle(getString(R.string.IDS_plugin_isp_count_passworld));
        info.setType(RAY);
        info.setNegativeButtonMsg(getString(R.string.button_ok));
        info.setPositiveButtonMsg(null);
        info.setNegativeClick(negativeButtonClick);
        info.setPositiveClick(positiveButtonClick);
        createConfirmDialog(info);
        CustomAlertController.setOnTouchImageListener(listener);
        this.showConfirmDialogBase();
    }

    /**
     * Dismissing can throw once the dialog's window is gone, for example after the activity
     * closes; those exceptions are logged and dropped.
     */
    private DialogInterface.OnClickListener negativeButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                Logger3.writeLog(5, TAG, Logger3.joinArgs(new Object[]{"negativeButtonClick IllegalArgumentException"}));
            } catch (WindowManager.BadTokenException e) {
                Logger3.writeLog(5, TAG, Logger3.joinArgs(new Object[]{"negativeButtonClick BadTokenException"}));
            }
        }
    };

    private DialogInterface.OnClickListener positiveButtonClick = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException exception) {
                Logger3.writeLog(5, TAG, Logger3.joinArgs(new Object[]{"positiveButtonClick IllegalArgumentException"}));
            } catch (WindowManager.BadTokenException badToken) {
                Logger3.writeLog(5, TAG,
                        Logger3.joinArgs(new Object[]{"positiveButtonClick WindowManager.BadTokenException"}));
            }
        }
    };

    /**
     * Same read-then-modify flow as setPppoeConnectPre, but with no input checks, because DHCP
     * needs no credentials. It is also entered from old-router learning and from a successful
     * loop-MAC request.
     */
    private void setDhcpConnectPre() {
        showWaitingDialogBase(this.getResources().getString(R.string.IDS_common_connecting));
        this.dhcpObtain.setEnabled(false);
        this.pppoeConnect.setEnabled(false);
        hideSoftKeyboard();
        Entity entity = this.mEntity;
        ResponseCallback3 responseCallback3 = new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof DefaultWanInfoEntityModel && baseEntityModel.errorCode == 0) {
                    DefaultWanInfoEntityModel defaultWanInfo = (DefaultWanInfoEntityModel) baseEntityModel;
                    RouterBackUpWanModifyActivity.this.setDhcpConnectReally(defaultWanInfo);
                } else {
                    RouterBackUpWanModifyActivity.this.restoreConnectButtons();
                }
            }
        };
        entity.currentBuilder = new DefaultWanInfoBuilder();
        Entity.sendRequest(entity.currentBuilder, responseCallback3);
    }

    //目前默认为DHCP的MAC学习不用克隆
    private void setDhcpConnectReally(DefaultWanInfoEntityModel defaultWanInfo) {
        defaultWanInfo.setConnectionType(WAN_CONNECT_TYPE_IP);
        defaultWanInfo.setIpv4AddrType(IPV4_TYPE_DHCP);
        defaultWanInfo.setWanType(WAN_CONNECT_TYPE_IP);
        defaultWanInfo.setDnsOverrideAllowed(false);
        defaultWanInfo.isPwdChanged = mIsCipherChanged;
        Entity entity = this.mEntity;
        ResponseCallback3 responseCallback3 = new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                RouterBackUpWanModifyActivity.this.wanDetectController.startWanTypeScan();
            }
        };
        entity.currentBuilder = new DefaultWanInfoBuilder(defaultWanInfo);
        Entity.sendRequestDirect(entity.currentBuilder, responseCallback3);
    }

    private void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService("input_method"))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
        }
    }

    /**
     * Posted to the UI thread because network callbacks call it; it undoes the waiting state that
     * the connect methods set.
     */
    private void restoreConnectButtons() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissWaitingDialogBase();
                dhcpObtain.setEnabled(true);
                pppoeConnect.setEnabled(true);
            }
        });
    }

    private void diagSuccess() {
        this.returnToBackUpActivity();
    }

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    /**
     * Switches the password field between a visible and a masked text input; both input types keep
     * TYPE_CLASS_TEXT.
     */
    class ShowPwOnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        private ShowPwOnCheckedChangeListener() {
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                RouterBackUpWanModifyActivity.this.pppoePwdValue
                        .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                RouterBackUpWanModifyActivity.this.pppoePwdValue
                        .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Removes only this activity's callback, so the shared manager holds no reference to the
        // destroyed screen.
        super.onDestroy();
        Logger3.writeLog(4, TAG, Logger3.joinArgs(new Object[]{"wanModify run onDestroy"}));
        if (wanDetectController != null) {
            wanDetectController.detectCallbacks.remove(wanDetectCallback);
        }
    }

    /**
     * A link that is not connected but whose access status is "Up" is treated as an authentication
     * failure with the last status. Otherwise the connection-down message is shown. The waiting
     * dialog is dismissed in both cases.
     */
    private void layer2Down(final DetectWanStatusEntityModel wanDetectModel, final int lastStatus) {
        if (wanDetectModel != null && "Up".equals(wanDetectModel.getAccessStatus())) {
            authFailed(lastStatus, wanDetectModel.getConnectionType());
        } else {
            connectFail.setVisibility(View.VISIBLE);
            connectFail.setText(R.string.cfg_backup_wan_connect_fail_down);
        }
        dismissWaitingDialogBase();
    }

    /**
     * Always shows the same generic PPP authentication message, posted to the UI thread.
     */
    private void authFailed(final int errCode, final String iNetType) {
        dismissWaitingDialogBase();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                connectFail.setVisibility(View.VISIBLE);
                connectFail.setText(R.string.IDS_plugin_internet_ppp_auth_unknown);
            }
        });
    }

    /**
     * Reads device info from the bound device, or from the "device-info" cache when no device is
     * bound, to fill plgSlvCount. The capability flags come from the bound device only when both
     * of its capability models exist; the method then returns early. Otherwise it falls back to
     * the RESTful query.
     */
    private void routerCap() {
        Device device = this.deviceManager.getBindDevice();
        DeviceInfoEntityModel deviceInfoModel = null;
        if (device == null) {
            Object obj = DeviceCacheUtils.getCachedModel("device-info");
            if (obj instanceof DeviceInfoEntityModel) {
                deviceInfoModel = (DeviceInfoEntityModel) obj;
            }
        } else {
            deviceInfoModel = device.getDeviceInfo();
        }
        if (deviceInfoModel != null && deviceInfoModel.getOther() != null) {
            this.plgSlvCount = deviceInfoModel.getOther().getPkgSlvMacList().size();
        }
        if (device != null) {
            GlobalModuleSwitchIoEntityModel deviceCapability = device.getDeviceCapability();
            WlanModeCapResponseEntityModel responseEntityModel = device.getDeviceSecondCapability();
            boolean isValid = deviceCapability != null && responseEntityModel != null;
            if (isValid) {
                if (deviceCapability.isSupportWanOrLanSelfAdaption()) {
                    this.isSupportWanLanSelfAdaption = true;
                }
                // The area flag is always assigned, while the other capability flags are only ever
                // set to true here.
                this.isSupporGloabArea = deviceCapability.getArea() == 1;
                if (deviceCapability.isSupportOneLineOldRouterLearn()) {
                    this.isSupportOnelineLearn = true;
                }
                this.isSupportCapScore = responseEntityModel.getIsSupportCapCompare() == 1;
                this.isSupportRepeater = responseEntityModel.getIsSupportRepeaterConfig() != 0;
                this.isSupportWifiMps = responseEntityModel.getIsSupportWifiMps() == 1;
                if (deviceCapability.isSupportPppoeHttpDetect()) {
                    this.isSupportPppoeHttp = true;
                }
                return;
            }
        }
        this.routerCapFromRestful();
    }

    /**
     * Asks the router for its module switches. The response comes back later, so the flags may
     * still hold their defaults when initData and the first clicks run. A failed response leaves
     * every flag as it was.
     */
    private void routerCapFromRestful() {
        Entity entity = this.mEntity;
        ResponseCallback3 responseCallback3 = new ResponseCallback3() {
            @Override
            public void onResponse(BaseEntityModel baseEntityModel) {
                if (baseEntityModel instanceof GlobalModuleSwitchIoEntityModel && baseEntityModel.errorCode == 0) {
                    GlobalModuleSwitchIoEntityModel deviceCapability = (GlobalModuleSwitchIoEntityModel) baseEntityModel;
                    if (deviceCapability.isSupportWanOrLanSelfAdaption()) {
                        RouterBackUpWanModifyActivity.this.isSupportWanLanSelfAdaption = true;
                    }
                    if (deviceCapability.isSupportOneLineOldRouterLearn()) {
                        RouterBackUpWanModifyActivity.this.isSupportOnelineLearn = true;
                    }
                    RouterBackUpWanModifyActivity.this.isSupporGloabArea = deviceCapability.getArea() == 1;
                    if (deviceCapability.isSupportCapScore()) {
                        RouterBackUpWanModifyActivity.this.isSupportCapScore = true;
                    }
                    if (deviceCapability.isSupportRepeaterConfig()) {
                        RouterBackUpWanModifyActivity.this.isSupportRepeater = true;
                    }
                    if (deviceCapability.isSupportPppoeHttpDetect()) {
                        RouterBackUpWanModifyActivity.this.isSupportPppoeHttp = true;
                    }
                }
            }
        };
        entity.currentBuilder = new GlobalModuleSwitchBuilder();
        Entity.sendRequest(entity.currentBuilder, responseCallback3);
    }

    @Override
    public void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        // Codes 13 and 14 carry an old-router learning result. A successful PPPoE learn takes
        // precedence over DHCP. A DHCP learn with isWanDown set, on a router that supports
        // one-line learning, first sends a loop-MAC request, whose callback then connects by DHCP.
        // For example, success 0, successDhcp 1, isWanDown true and one-line support lead to the
        // loop-MAC request; with isWanDown false, setDhcpConnectPre runs directly.
        if (request == 13 || request == 14) {
            if (data == null) {
                return;
            }
            Serializable seriaObj = data.getSerializableExtra("learnResult");
            if (seriaObj instanceof WanLearnConfigEntityModel) {
                this.wanLearnConfigModel = (WanLearnConfigEntityModel) seriaObj;
            }
            this.isWanDown = data.getBooleanExtra("learn_result_pppoe", false);
            // The check uses the field, so a model from an earlier result is used again when this
            // result carries none.
            if (wanLearnConfigModel == null) {
                return;
            }
            if (wanLearnConfigModel.getSuccess() == 1) {
                this.isFromWanLearnConfigPppoe = true;
            } else if (wanLearnConfigModel.getSuccessDhcp() == 1) {
                this.isFromWanLearnConfigDhcp = true;
            }
            boolean isNeedLoopMac = this.isFromWanLearnConfigDhcp && this.isWanDown;
            if (isNeedLoopMac && this.isSupportOnelineLearn) {
                this.showWaitingDialogBase(this.getResources().getString(R.string.IDS_common_connecting));
                Entity entity = this.mEntity;
                if (this.loopMacCallBack != null) {
                    entity.currentBuilder = new LoopMacInfoBuilder(null);
                    Entity.sendRequestDirect(entity.currentBuilder, loopMacCallBack);
                }
            } else if (this.isFromWanLearnConfigDhcp) {
                this.setDhcpConnectPre();
            } else if (this.isFromWanLearnConfigPppoe) {
                this.showLearnResultPppoe();
            }
        } else if (request == 19) {
            this.configStaticIpWanInfo(data);
        }
    }

    /**
     * Returns to the backup screen only when the static IP screen asked for that and sent a
     * detection model. The model's connection type is forced to Static before it is copied into
     * the backup state.
     */
    private void configStaticIpWanInfo(Intent data) {
        if (data == null) {
            return;
        }
        boolean finishCurrentActivity = data.getBooleanExtra("is_finish_current_activity", false);
        if (finishCurrentActivity
                && data.getSerializableExtra("intent_data_backup_waninfo") instanceof DetectWanStatusEntityModel) {
            wan = (DetectWanStatusEntityModel) data.getSerializableExtra("intent_data_backup_waninfo");
            wan.setConnectionType(WAN_CONNECT_TYPE_STATIC);
            this.returnToBackUpActivity();
        }
    }

    /**
     * Shows the learned PPPoE credentials in the fields; the connection is only set up when the
     * user presses connect.
     */
    private void showLearnResultPppoe() {
        oldRouterLl.setVisibility(View.VISIBLE);
        pppoeAcconutValue.setText(wanLearnConfigModel.getPppUsername());
        pppoePwdValue.setText(wanLearnConfigModel.getPppCipher());
    }
}
