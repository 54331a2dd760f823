/*
 * Hosts the router management web page in a WebView and runs the checks that follow once it has
 * loaded. initView chooses the page URL, either a local home.html under the app's external files
 * directory in China or a URL passed in the intent, and exposes an HtmlAjaxData bridge to the
 * page's JavaScript. initComplete then starts a remote login in China, guarded by a timeout timer,
 * and either requests the privacy policy status or goes straight to the device update check. The
 * privacy path shows a non-cancelable consent dialog, and confirming it posts the choice and then
 * triggers the same update check. Two Handlers carry the flow: mMbbDeviceUpdateHandler for update
 * progress and the START_CHECK_DEVICE_UPDATE step, and mRemoteHandler for the remote login timeout
 * and stop signals.
 */
package com.huawei.smarthome.hilink.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.ActionController;
import cafebabe.DeviceState;
import cafebabe.CommonUtil2;
import cafebabe.EntityCache;
import cafebabe.FileLogger;
import cafebabe.HilinkDeviceManager;
import cafebabe.RefreshHolder;
import cafebabe.RemoteLoginDeviceUtil;
import cafebabe.ResponseCallback4;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.lib.utils.SharedPreferencesUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.base.HtmlAjaxData;
import com.huawei.hilinkcomp.common.ui.base.RouterManagerActivity;
import com.huawei.hilinkcomp.common.ui.base.WebViewBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.hilinkcomp.hilink.entity.device.Device;
import com.huawei.hilinkcomp.hilink.entity.device.HomeDeviceManager;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.app.PrivacyPolicyBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.GlobalModuleSwitchIoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PrivacyPolicyEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.smarthome.hilink.R;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Builds on WebViewBaseActivity, using its mWebView, mUrlString, mConfirmDialogBase and lifecycle
 * hooks, which it overrides and extends.
 */
public class H5MainActivity extends WebViewBaseActivity {
    private static final String TAG = "H5MainActivity";

    /**
     * Name under which the JavaScript bridge is exposed, so page scripts reach it as the global
     * object ajaxAction.
     */
    private static final String AJAX_ACTION = "ajaxAction";
    /**
     * Path appended to the canonical external files directory to find the bundled home page; used
     * only when that file exists and the country is China.
     */
    private static final String ROUTER_LOCAL_PART_URL = "/myhome/myhome/app/home/html/home.html";
    /**
     * Per-device preference key; when true, the next update check runs regardless of the daily
     * limit, and the key is then cleared.
     */
    private static final String GUIDE_SET_STR = "GuideWifiSetting";
    /**
     * Prefix joined with the device serial number to read whether a new version was flagged for
     * that device.
     */
    private static final String HOME_IS_NEED_UPDATE = "HOME_IS_NEED_DEVICE_UPDATE";

    /**
     * Delay of 50 seconds after which a remote login that has not been stopped is treated as
     * failed through message 51001.
     */
    private static final long TIME_CHECK_GET_REMOTE_DATA = 50000L;
    /**
     * Text size in dip for the single-button form of the consent dialog.
     */
    private static final int TEXT_SIZE = 15;

    /**
     * Values passed to HtmlAjaxData.setIsHideBackButton by refreshActivityLayout.
     */
    private static final int HIDE_BUTTON = 0;
    private static final int SHOW_BUTTON = 1;
    /**
     * Argument sent to the page's showNewVersionRedDot function: 1 when the device is flagged for
     * update, 0 otherwise.
     */
    private static final int UPDATE_FAIL = 0;
    private static final int UPDATE_OK = 1;

    /**
     * HTML link templates; the href values userprotocol and privacy are matched in
     * setHyperlink(URLSpan, ...) to choose which document opens, and %1$s receives the localized
     * link text.
     */
    public static final String USER_PROTOCOL_URL_STYLE = "<a href=\"userprotocol\"><u>%1$s</u></a>";
    public static final String PRIVACY_POLICY_URL_STYLE = "<a href=\"privacy\"><u>%1$s</u></a>";

    /**
     * Message code on mMbbDeviceUpdateHandler that makes the aid object start the device update
     * check; each privacy branch that reaches an end sends it.
     */
    private static final int START_CHECK_DEVICE_UPDATE = 6001;

    /**
     * Holds the privacy helpers and starts the update check; it is nulled in onDestroy, so the
     * message handler checks it before use.
     */
    H5MainActivityAid mMainAid;

    private Context mContext = this;

    private Entity mEntity;

    private HtmlAjaxData mHtmlAjaxDataInstance;

    /**
     * Set while the consent dialog is on screen so that a second privacy response does not stack
     * another dialog; cleared when its button is clicked.
     */
    private boolean mIsShowPrivacyDialog = false;

    /**
     * Guards sendDeviceUpdateMessage so message 120003 is dispatched at most once per activity
     * instance.
     */
    private boolean mIsSendDeviceUpdateMessage = false;
    /**
     * True between update messages 1001 and 7; while it is set, handleDeviceUpdate does not start
     * another check.
     */
    private boolean mIsDeviceUpdating = false;

    private ActionController mDeviceUpdateController;

    /**
     * Created only in China, in initComplete; it stays null elsewhere, which remoteLogin checks.
     */
    private RemoteLoginDeviceUtil mRemoteLoginDeviceUtil;

    /**
     * Timeout timer for the remote login; created lazily, then cancelled and nulled by
     * stopGetRemoteDataTimer.
     */
    private Timer mGetRemoteDataTimer;

    /**
     * Binds the shared Entity singleton that setPrivacyPolicy uses to send its request.
     */
    public H5MainActivity() {
        mEntity = Entity.getInstance();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Created ahead of the base onCreate so any hook the base class calls during creation can
        // already use mMainAid.
        mMainAid = new H5MainActivityAid(this);
        super.onCreate(bundle);
    }

    @Override
    public void initView() {
        // If getExternalFilesDir returns null or getCanonicalPath throws, eusPath stays empty, the
        // exists() check below fails, and the intent URL is used instead.
        File canonicalFile = null;
        String eusPath = "";
        try {
            canonicalFile = getExternalFilesDir("002001");
            if (canonicalFile != null) {
                eusPath = canonicalFile.getCanonicalPath() + ROUTER_LOCAL_PART_URL;
            }
        } catch (IOException e) {
            FileLogger.logWarn(TAG, "initView getCanonicalPath error");
        }
        File file = new File(eusPath);
        Intent intent = getIntent();
        if (intent != null) {
            intent = new SafeIntent(intent);
        }
        boolean isChinaCountry = App.isChinaCountry();
        // The local page wins only in China and only if it is present on disk; otherwise the URL
        // comes from the intent extra, and mUrlString is left unchanged when there is no intent.
        if (isChinaCountry && file.exists()) {
            mUrlString = "file://".concat(String.valueOf(eusPath));
        } else if (intent != null) {
            mUrlString = intent.getStringExtra("wifi_user_ruter_manager_url");
        }
        // The title bar shows by default; only an explicit false extra hides it.
        boolean isShowTitle = intent == null || intent.getBooleanExtra("web_activity_is_show_title", true);
        CommonLibUtils.formatStringByStar(mUrlString);
        // The settings and WebView below are touched only after super.initView has run with
        // mUrlString already chosen.
        super.initView();
        if (!isShowTitle) {
            hideTitle();
        }
        mWebViewSettings.setJavaScriptEnabled(true);
        setWebViewSettings();
        setWebViewAllowFromFile(true);
        mIsCustomErrorView = true;

        // The bridge receives the WebView and this activity; initComplete later hands it the
        // remote login helper, and refreshActivityLayout sets its back-button state.
        mHtmlAjaxDataInstance = new HtmlAjaxData(mWebView, this);
        mWebView.addJavascriptInterface(mHtmlAjaxDataInstance, AJAX_ACTION);
    }

    @Override
    public void initComplete() {
        super.initComplete();
        // Remote login starts only in China; the helper reports through mRemoteHandler and is
        // shared with the bridge before the login begins.
        if (App.isChinaCountry()) {
            mRemoteLoginDeviceUtil = new RemoteLoginDeviceUtil(mRemoteHandler);
            if (mHtmlAjaxDataInstance != null) {
                mHtmlAjaxDataInstance.setRemoteLoginDeviceEntity(mRemoteLoginDeviceUtil);
            }
            remoteLogin();
        }
        // Devices that support GDPR go through the privacy check first, which sends
        // START_CHECK_DEVICE_UPDATE when it ends; other devices start the update check at once.
        if (mMainAid.isDeviceIsSupportGdpr()) {
            getPrivacyPolicy();
        } else {
            mMbbDeviceUpdateHandler.sendEmptyMessage(START_CHECK_DEVICE_UPDATE);
        }
    }


    /**
     * Sends the device update message to the app, at most once.
     */
    void sendDeviceUpdateMessage() {
        // Dispatches only when the connection is local or the device reports remote update
        // support; if neither holds, the flag stays false and a later call can try again.
        if (!mIsSendDeviceUpdateMessage) {
            GlobalModuleSwitchIoEntityModel deviceCapability = CommonUtil2.getDeviceCapability();
            boolean isLocal = HomeDeviceManager.isbLocal();
            if (isLocal || (deviceCapability != null && deviceCapability.isSupportRemoteUpdate())) {
                App.getInstance();
                App.dispatchMessage(120003);
                mIsSendDeviceUpdateMessage = true;
            }
        }
    }

    @Override
    public void handleDeviceUpdate() {
        super.handleDeviceUpdate();
        // Skipped while an update is in progress.
        if (!mIsDeviceUpdating) {
            DeviceInfoEntityModel deviceInfoEntityModel = null;
            // Without cached device info the serial-based preferences are not read, so
            // checkUpdateTime stays 0 and isGuideSet stays false.
            BaseEntityModel deviceInfoCache = EntityCache.getModel("device-info");
            if (deviceInfoCache instanceof DeviceInfoEntityModel) {
                deviceInfoEntityModel = (DeviceInfoEntityModel) deviceInfoCache;
            }
            long checkUpdateTime = 0;
            boolean isGuideSet = false;
            if (deviceInfoEntityModel != null) {
                isGuideSet = SharedPreferencesUtil.getDeviceSharedPre(this, deviceInfoEntityModel.getSerialNumber(), GUIDE_SET_STR, true);
                checkUpdateTime = SharedPreferencesUtil.getLongSharedPre(this, deviceInfoEntityModel.getSerialNumber() + "check_update_time");
            }
            // Limits checks to one per 24 hours: a stored time of 0 gives a huge difference, so
            // isCheck is true; a time stamped one hour ago gives 3600000, which is not over
            // 86400000, so isCheck is false.
            boolean isCheck = (System.currentTimeMillis() - checkUpdateTime) > 86400000;
            FileLogger.logInfo(TAG, "newCheckUpdateTime:", checkUpdateTime, ", isCheck:", isCheck);
            if (isCheck || isGuideSet) {
                // After the Wi-Fi guide, the stored last update dialog time is reset to 0.
                if (isGuideSet) {
                    SharedPreferencesUtil.setLongSharedPre(this, "last_home_device_update_dialog_time", 0L);
                }
                // Clears the guide flag so the bypass of the daily limit applies only once.
                if (deviceInfoEntityModel != null) {
                    SharedPreferencesUtil.setDeviceSharedPre(this, deviceInfoEntityModel.getSerialNumber(), GUIDE_SET_STR, false);
                }
                getHomeDeviceUpdate();
            } else {
                FileLogger.logWarn(TAG, "not getHomeDeviceUpdate");
            }
        }
    }

    /**
     * Only HOME devices get an update controller, created with argument 3, given
     * mMbbDeviceUpdateHandler and set with loading false.
     */
    private void getHomeDeviceUpdate() {
        Entity.DEVICE_TYPE deviceType = Entity.getDeviceType();
        if (deviceType == Entity.DEVICE_TYPE.HOME) {
            mDeviceUpdateController = ActionController.createUpdateController(this, 3, mMbbDeviceUpdateHandler);
            mIsDeviceUpdating = false;
            if (mDeviceUpdateController != null) {
                mDeviceUpdateController.setLoading(false);
            }
        }
    }

    @Override
    public void handleNewDeviceVersion() {
        super.handleNewDeviceVersion();
        try {
            GlobalModuleSwitchIoEntityModel deviceCapability = CommonUtil2.getDeviceCapability();
            if (deviceCapability != null && deviceCapability.isSupportAutoUpGrade()) {
                DeviceInfoEntityModel deviceInfoEntityModel = null;
                BaseEntityModel deviceInfoCache = EntityCache.getModel("device-info");
                if (deviceInfoCache instanceof DeviceInfoEntityModel) {
                    deviceInfoEntityModel = (DeviceInfoEntityModel) deviceInfoCache;
                }
                if (deviceInfoEntityModel != null) {
                    boolean currentDeviceHasNew = SharedPreferencesUtil.getBooleanSharedPre(this, HOME_IS_NEED_UPDATE + deviceInfoEntityModel.getSerialNumber(), false);
                    String urlStr = currentDeviceHasNew ? "('" + UPDATE_OK + "')" : "('" + UPDATE_FAIL + "')";
                    // Posted through runOnUiThread so the WebView is touched on the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mWebView.loadUrl("javascript:showNewVersionRedDot" + urlStr);
                        }
                    });
                }
            }
        } catch (ClassCastException e) {
            FileLogger.logWarn(TAG, "getCurrentLanguage error");
        }
    }

    /**
     * Marks the session as not local, arms the 50-second timeout, then asks the helper to log in
     * to the bound device using the device manager's cache.
     */
    public void remoteLogin() {
        setIsLocal(false);
        Device device = HomeDeviceManager.getInstance().getBindDevice();
        checkGetRemoteDataTimerOut();
        if (mRemoteLoginDeviceUtil != null) {
            Context appContext = App.getAppContext();
            HilinkDeviceManager.getInstance();
            mRemoteLoginDeviceUtil.loginRemoteDevice(appContext, device, HilinkDeviceManager.getCache());
        }
    }

    /**
     * Reuses the existing Timer if there is one and schedules a one-shot task that sends 51001 to
     * mRemoteHandler; stopGetRemoteDataTimer cancels the task if it runs first.
     */
    private void checkGetRemoteDataTimerOut() {
        if (mGetRemoteDataTimer == null) {
            mGetRemoteDataTimer = new Timer();
        }

        mGetRemoteDataTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mRemoteHandler.sendEmptyMessage(51001);
            }
        }, TIME_CHECK_GET_REMOTE_DATA);
    }

    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that constructs the activity; it receives the update controller's codes and
     * START_CHECK_DEVICE_UPDATE.
     */
    private Handler mMbbDeviceUpdateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            Integer messageWhat = Integer.valueOf(msg.what);
            switch (msg.what) {
                // 1001 marks an update as started: it flags reconnecting and records the current
                // SSID and Wi-Fi configuration in base-class fields.
                case 1001:
                    mIsDeviceUpdating = true;
                    HiLinkBaseActivity.setReconnecting(true);
                    mCurrentSsid = CommonLibUtils.getCurrentSSID(H5MainActivity.this);
                    mCurrentWifiConfig = CommonLibUtils.getCurrentWificonfig(H5MainActivity.this);
                    CommonLibUtils.formatStringByStar(mCurrentSsid);
                    break;
                // 7 ends the update; reconnecting is cleared only if this activity had set the
                // update flag.
                case 7:
                    if (mIsDeviceUpdating) {
                        HiLinkBaseActivity.setReconnecting(false);
                    }
                    mIsDeviceUpdating = false;
                    break;
                // 1004 closes the controller's dialog and finishes its task, and 1003 starts the
                // task; both are ignored before a controller exists.
                case 1004:
                    if (mDeviceUpdateController != null) {
                        mDeviceUpdateController.dismissDialog();
                        mDeviceUpdateController.onTaskFinished();
                    }
                    break;
                case 1003:
                    if (mDeviceUpdateController != null) {
                        mDeviceUpdateController.onTaskStarted();
                    }
                    break;
                case START_CHECK_DEVICE_UPDATE:
                    // mMainAid is null after onDestroy, hence the check.
                    if (mMainAid != null) {
                        mMainAid.startCheckDeviceUpdate();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Only HOME devices are queried; for other device types neither the dialog nor
     * START_CHECK_DEVICE_UPDATE follows from here.
     */
    private void getPrivacyPolicy() {
        Entity.DEVICE_TYPE deviceType = Entity.getDeviceType();
        if (deviceType == Entity.DEVICE_TYPE.HOME) {
            String language = CommonLibUtils.getPricacyLanguauge();
            Entity entity = Entity.getInstance();
            ResponseCallback4 responseCallback4 = new ResponseCallback4() {
                @Override
                public void onResponse(BaseEntityModel model) {
                    if (model instanceof PrivacyPolicyEntityModel) {
                        PrivacyPolicyEntityModel modelTemp = (PrivacyPolicyEntityModel) model;
                        // The dialog is shown only for a successful response that flags a privacy
                        // or EULA update; any other response, including one that is not a privacy
                        // model, goes straight to the update check.
                        if (modelTemp.errorCode == 0 && (modelTemp.getIsPrivacyPolicyUpdate() == 1 || modelTemp.getIsEulaUpdate() == 1)) {
                            showPrivacyPolicyDialog(modelTemp);
                            return;
                        }
                    }
                    mMbbDeviceUpdateHandler.sendEmptyMessage(START_CHECK_DEVICE_UPDATE);
                }
            };
            // The builder is stored on the shared entity before the request is sent.
            entity.currentBuilder = new PrivacyPolicyBuilder(language);
            Entity.sendRequest(entity.currentBuilder, responseCallback4);
        }
    }

    @Override
    public void showConfirmDialogBase() {
        // Does nothing while finishing or when no dialog was built, and does not show again a
        // dialog already visible; the movement method is set after show so links in the message
        // view respond to taps.
        if (!isFinishing() && mConfirmDialogBase != null) {
            if (!mConfirmDialogBase.isShowing()) {
                mConfirmDialogBase.show();
                TextView messageView = mConfirmDialogBase.getMessageView();
                if (messageView != null) {
                    messageView.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }
    }

    /**
     * Sends the privacy state that mMainAid builds from the response model; whether or not the
     * request succeeds, the callback sends START_CHECK_DEVICE_UPDATE.
     */
    private void setPrivacyPolicy(final BaseEntityModel baseentityModel) {
        PrivacyPolicyEntityModel entityModel = mMainAid.getPrivacyPolicyEntityModel(baseentityModel);
        Entity entity = mEntity;
        ResponseCallback4 responseCallback4 = new ResponseCallback4() {
            @Override
            public void onResponse(BaseEntityModel model) {
                if (model != null && model.errorCode == 0) {
                    FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"set privacy policy success"}));
                }
                mMbbDeviceUpdateHandler.sendEmptyMessage(START_CHECK_DEVICE_UPDATE);
            }
        };
        entity.currentBuilder = new PrivacyPolicyBuilder(entityModel);
        Entity.sendRequestDirect(entity.currentBuilder, responseCallback4);
    }

    /**
     * Picks the title and HTML body from the two update flags: privacy only (1,0), EULA only (0,1)
     * or both (1,1); any other pair leaves both empty but still calls createPrivacyDialog.
     */
    private void showPrivacyPolicyDialog(PrivacyPolicyEntityModel model) {
        String title = "";
        CharSequence content = "";
        int privacyUpdate = model.getIsPrivacyPolicyUpdate();
        int eulaUpdate = model.getIsEulaUpdate();
        if (privacyUpdate == 1 && eulaUpdate == 0) {
            title = getString(R.string.IDS_plugin_qos_game_package_time, getString(R.string.IDS_plugin_skytone_privacy_title));
            // The RTL string takes one format argument, the link, while the other form takes the
            // plain title and then the link.
            if (CommonLibUtils.isRTLLanguage()) {
                content = Html.fromHtml(getString(R.string.IDS_plugin_setting_privacy_update_tips,
                        String.format(Locale.ROOT, PRIVACY_POLICY_URL_STYLE,
                                getString(R.string.IDS_plugin_skytone_privacy_title))));
            } else {
                content = Html.fromHtml(getString(R.string.IDS_plugin_setting_privacy_update_tips,
                        getString(R.string.IDS_plugin_skytone_privacy_title),
                        String.format(Locale.ROOT, PRIVACY_POLICY_URL_STYLE,
                                getString(R.string.IDS_plugin_skytone_privacy_title))));
            }
        } else if (privacyUpdate == 0 && eulaUpdate == 1) {
            title = getString(R.string.IDS_plugin_qos_game_package_time, getString(R.string.IDS_plugin_setting_eula));
            content = Html.fromHtml(getString(R.string.IDS_plugin_setting_privacy_update,
                    String.format(Locale.ROOT, USER_PROTOCOL_URL_STYLE,
                            getString(R.string.IDS_plugin_setting_eula))));
        } else if (privacyUpdate == 1 && eulaUpdate == 1) {
            title = getString(R.string.IDS_plugin_setting_privacy_and_eula_title);
            content = Html.fromHtml(mMainAid.getPrivacyAndEulaString());
        }
        createPrivacyDialog(model, title, content);
    }

    private void createPrivacyDialog(BaseEntityModel model, String title, CharSequence content) {
        // Returns early while a consent dialog is already up.
        if (mIsShowPrivacyDialog) {
            FileLogger.log(4, TAG, FileLogger.buildMessage(new Object[]{"createPrivacyDialog return"}));
            return;
        }
        mIsShowPrivacyDialog = true;
        // Link spans are replaced with clickable spans bound to this model before the dialog is
        // built.
        content = formatPrivacyLinkUrl(model, content);
        createConfirmDialogBase(model, title, content, null, false);
        if (mConfirmDialogBase != null) {
            // Overrides the cancelable setting from createConfirmDialogBase so the consent dialog
            // cannot be dismissed with back.
            mConfirmDialogBase.setCancelable(false);
        }
        showConfirmDialogBase();
    }

    /**
     * Builds the dialog from privacy_policy_tip_layout, which holds a checkbox, a text and a
     * button. The single-button form hides the checkbox, centers larger text, may take a custom
     * button label and is built on getCurrentContext() instead of this activity.
     */
    protected void createConfirmDialogBase(final BaseEntityModel model, String title, CharSequence content, String buttonName, final boolean isSingleButton) {
        if (isFinishing()) {
            return;
        }
        Object systemService = getSystemService("layout_inflater");
        LayoutInflater inflater = systemService instanceof LayoutInflater ? (LayoutInflater) systemService : null;
        if (inflater == null) {
            return;
        }
        View inflate = inflater.inflate(R.layout.privacy_policy_tip_layout, null);
        final CheckBox webView = inflate.findViewById(R.id.id_privacy_policy_checkbox);
        final TextView textView = inflate.findViewById(R.id.id_privacy_policy_textview);
        final Button button = inflate.findViewById(R.id.id_privacy_policy_button);
        Entity.DEVICE_TYPE type = Entity.getDeviceType();
        if (type == Entity.DEVICE_TYPE.MBB) {
            button.setText(getString(R.string.policy_elua_dialog_confirm));
        }
        if (isSingleButton && !TextUtils.isEmpty(buttonName)) {
            button.setText(buttonName);
        }
        // The button starts disabled and dimmed whenever the checkbox starts unchecked; the
        // listener from dialogSetListener enables it when the box is ticked.
        if (!webView.isChecked()) {
            button.setEnabled(false);
            button.setTextColor(ContextCompat.getColor(mContext, R.color.plugin_qos_20alpha_handcheck));
        }
        textView.setText(content);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        mConfirmDialogBase = new CustomAlertDialog.Builder(isSingleButton ? getCurrentContext() : this).create();
        // Set to cancelable here; createPrivacyDialog turns this off again for the consent dialog.
        mConfirmDialogBase.setCancelable(true);
        mConfirmDialogBase.setMessageGravity(Gravity.LEFT);
        mConfirmDialogBase.setTitle(title);
        mConfirmDialogBase.setView(inflate);
        mConfirmDialogBase.setCanceledOnTouchOutside(false);
        if (isSingleButton) {
            webView.setVisibility(View.GONE);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE);
        }
        dialogSetListener(model, isSingleButton, webView, button);
    }

    /**
     * Ties the button's state to the checkbox and decides what a button click does.
     */
    private void dialogSetListener(final BaseEntityModel model, final boolean isSingleButton, CheckBox webView, final Button nextButton) {
        webView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Ticked gives the checked color and enables the button; unticked restores the
                // dimmed color and disables it.
                int color = isChecked ? ContextCompat.getColor(mContext, R.color.product_num_dialog_checked_color) : ContextCompat.getColor(mContext, R.color.plugin_qos_20alpha_handcheck);
                nextButton.setTextColor(color);
                nextButton.setEnabled(isChecked);
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mConfirmDialogBase.dismiss();
                mIsShowPrivacyDialog = false;
                // Only the two-button consent form on a HOME device posts the choice; the
                // single-button form just closes.
                if (!isSingleButton) {
                    Entity.DEVICE_TYPE deviceType = Entity.getDeviceType();
                    if (deviceType == Entity.DEVICE_TYPE.HOME) {
                        setPrivacyPolicy(model);
                    }
                }
            }
        });

        // Returning true consumes every key, back included, for the two-button form; the
        // single-button form returns false so keys reach the default handling.
        mConfirmDialogBase.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return !isSingleButton;
            }
        });
    }

    /**
     * Copies the text into a new builder and replaces each URLSpan from the source with a
     * ClickableSpan over the same range, colored and not underlined; text without spans comes back
     * as a plain copy.
     */
    private SpannableStringBuilder formatPrivacyLinkUrl(final BaseEntityModel model, CharSequence info) {
        int color = ContextCompat.getColor(this, R.color.product_num_dialog_checked_color);
        SpannableStringBuilder builderNew = new SpannableStringBuilder();
        builderNew.append(info);

        if (!(info instanceof Spannable)) {
            return builderNew;
        }
        int end = info.length();
        Spannable spannable = (Spannable) info;
        URLSpan[] urlsArray = spannable.getSpans(0, end, android.text.style.URLSpan.class);
        // Appending copied the source spans, URLSpans included; clearing them leaves only the
        // clickable spans added below.
        builderNew.clearSpans();
        if (urlsArray == null) {
            return builderNew;
        }
        for (final URLSpan urlSpan : urlsArray) {
            final int paintTextColor = color;
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                    // The click target depends on the flags: privacy only opens the privacy URL,
                    // EULA only opens the EULA URL, and both defer to the clicked span's href.
                    Entity.DEVICE_TYPE deviceType = Entity.getDeviceType();
                    if (deviceType == Entity.DEVICE_TYPE.HOME) {
                        if (!(model instanceof PrivacyPolicyEntityModel)) {
                            return;
                        }
                        PrivacyPolicyEntityModel privacyPolicyEntityModel = (PrivacyPolicyEntityModel) model;
                        int privacyUpdate = privacyPolicyEntityModel.getIsPrivacyPolicyUpdate();
                        int eulaUpdate = privacyPolicyEntityModel.getIsEulaUpdate();
                        if (privacyUpdate == 1 && eulaUpdate != 1) {
                            setHyperlink(privacyPolicyEntityModel.getPrivacyPolicyUrl(), getString(R.string.IDS_plugin_skytone_privacy_title));
                        } else if (privacyUpdate != 1 && eulaUpdate == 1) {
                            setHyperlink(privacyPolicyEntityModel.getEulaUrl(), getString(R.string.IDS_plugin_setting_eula));
                        } else if (privacyUpdate == 1) {
                            setHyperlink(urlSpan, privacyPolicyEntityModel.getPrivacyPolicyUrl(), privacyPolicyEntityModel.getEulaUrl());
                        }
                    }
                }

                @Override
                public void updateDrawState(TextPaint paint) {
                    if (paint != null) {
                        paint.setColor(paintTextColor);
                        paint.setUnderlineText(false);
                    }
                }
            };
            builderNew.setSpan(clickableSpan, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return builderNew;
    }

    /**
     * Routes by the href of the clicked span: privacy opens privacyUrl and userprotocol opens
     * userProtocolUrl, each joined to DeviceState.getBaseUrl() with a matching title; any other
     * href, or a null span, opens nothing.
     */
    public void setHyperlink(URLSpan url, String privacyUrl, String userProtocolUrl) {
        String urlStr = url != null ? url.getURL() : "";
        Intent intent = new Intent(this, RouterManagerActivity.class);
        if ("privacy".equals(urlStr)) {
            intent.putExtra("wifi_user_ruter_manager_url", DeviceState.getBaseUrl() + privacyUrl);
            intent.putExtra("web_activity_titile", getString(R.string.IDS_plugin_skytone_privacy_title));
        } else if ("userprotocol".equals(urlStr)) {
            intent.putExtra("wifi_user_ruter_manager_url", DeviceState.getBaseUrl() + userProtocolUrl);
            intent.putExtra("web_activity_titile", getString(R.string.IDS_plugin_setting_eula));
        } else {
            return;
        }
        startActivity(intent);
    }

    /**
     * Opens RouterManagerActivity for the given path joined to the base URL, under the given
     * title.
     */
    public void setHyperlink(String url, String title) {
        Intent intent = new Intent(this, RouterManagerActivity.class);
        intent.putExtra("wifi_user_ruter_manager_url", DeviceState.getBaseUrl() + url);
        intent.putExtra("web_activity_titile", title);
        startActivity(intent);
    }

    /**
     * 51001 comes from the timeout task and marks the login as failed; 51002 only cancels the
     * timer.
     */
    private Handler mRemoteHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            super.handleMessage(msg);
            Integer messageWhat = Integer.valueOf(msg.what);
            switch (msg.what) {
                case 51001:
                    getRemoteDataFail();
                    break;
                case 51002:
                    stopGetRemoteDataTimer();
                    break;
                default:
                    break;
            }
        }
    };

    private void getRemoteDataFail() {
        // Clears the helper's loginInProgress flag and then drops the timer.
        mRemoteLoginDeviceUtil.loginInProgress = false;
        stopGetRemoteDataTimer();
    }

    /**
     * Cancelling discards any pending timeout task; nulling the field lets
     * checkGetRemoteDataTimerOut create a fresh Timer, since a cancelled Timer cannot schedule
     * again.
     */
    private void stopGetRemoteDataTimer() {
        if (mGetRemoteDataTimer != null) {
            mGetRemoteDataTimer.cancel();
            mGetRemoteDataTimer = null;
        }
    }

    @Override
    public void refreshActivityLayout() {
        // Shows the back button overseas and hides it elsewhere, through the bridge; before
        // initView creates the bridge this has no effect.
        if (App.isOverseaCountry()) {
            hideBackButton(SHOW_BUTTON);
        } else {
            hideBackButton(HIDE_BUTTON);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back always closes the activity instead of moving back through the WebView history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Always reports light mode.
     */
    @Override
    public boolean isDarkMode() {
        return false;
    }

    @Override
    public void clearCache() {
        super.clearCache();
    }

    private void hideBackButton(int status) {
        if (mHtmlAjaxDataInstance != null) {
            mHtmlAjaxDataInstance.setIsHideBackButton(status);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Notifies the global refresh listener each time the activity pauses.
        if (RefreshHolder.refreshListener != null){
            RefreshHolder.refreshListener.onRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending update messages are removed first so none reach a destroyed activity; then the
        // WebView is emptied and destroyed, mMainAid is cleared and the refresh listener is
        // notified.
        mMbbDeviceUpdateHandler.removeCallbacksAndMessages(null);
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        clearCache();
        mMainAid = null;

        if (RefreshHolder.refreshListener != null){
            RefreshHolder.refreshListener.onRefresh();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Turns off saved passwords, then reloads mUrlString as chosen in initView; the new
        // intent's URL extra is not read here.
        mWebView.getSettings().setSavePassword(false);
        mWebView.loadUrl(mUrlString);
    }

}
