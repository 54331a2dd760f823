/*
 * Shows one third party's brand, name, logo and description, and runs the flow that links that
 * third party's account to the signed-in user. Pressing the bind button opens a consent dialog;
 * agreeing posts a message to BindHandler, which shows a loading dialog and starts a
 * ThirdPartyAuthHandler created by reflection. The third-party auth code comes back through that
 * handler's callback or through onActivityResult, and handleAuthCode stores it and asks
 * HmsSignInManager for an hwAuthCode. With both codes and the stored access token,
 * ThirdPartyAccountManager.bindAccount is called; success saves the returned token, posts a
 * refresh event and opens ThirdDeviceActivity, while the failure paths dismiss the loading dialog
 * and show a toast. Each step after the click is posted as a message on the one handler rather
 * than called directly.
 */
package com.huawei.smarthome.mine.thirdparty.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cafebabe.AppContextHolder;
import cafebabe.AppInitializer;
import cafebabe.BindDialogLayoutAdjuster;
import cafebabe.EventBus;
import cafebabe.HmsSignInManager;
import cafebabe.Logger;
import cafebabe.RequestCallback;
import cafebabe.SafeHandler;
import cafebabe.ScreenLayoutUtils;
import cafebabe.StringResponseCallback;
import cafebabe.ThirdBindDialog;
import cafebabe.ThirdPartyAccountManager;
import cafebabe.ThirdPartyAuthHandler;
import cafebabe.ThirdPartyInfoHolder;
import cafebabe.ThirdPartyManager;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.MineDataBaseApi;
import com.huawei.smarthome.common.domain.DomainConfig;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

/**
 * Listens for clicks itself; onClick reacts only to the bind button.
 */
public class ThirdAccountBindActivity extends BaseActivity implements View.OnClickListener {
    static final String TAG = ThirdAccountBindActivity.class.getSimpleName();

    /**
     * Message codes handled by BindHandler, one per stage of the bind flow; each stage posts the
     * code of the next stage instead of calling it.
     */
    private static final int BIND_HANDLER_REQUEST = 0x3E6;
    private static final int BIND_HANDLER_STOP_LOADING = 0x3E7;
    private static final int BIND_HANDLER_DO_GET_HW_AUTH_CODE = 0x3E8;
    private static final int BIND_HANDLER_SHOW_PLATFORM_INFO_INVALID_TOAST = 0x3E9;
    private static final int BIND_HANDLER_DO_BIND_THIRD_ACCOUNT = 0x3EA;
    private static final int BIND_HANDLER_SHOW_GET_AUTH_CODE_ERROR_TOAST = 0x3EB;
    private static final int BIND_HANDLER_BIND_SUCCESS = 0x3EC;
    private static final int BIND_HANDLER_SHOW_BIND_FAIL_TOAST = 0x3ED;

    // Error code returned when the third-party account is already bound to another account
    private static final int ERROR_CODE_THIRD_ACCOUNT_BOUND = 10006;

    /**
     * Resolved in onCreate from the "thirdPartyId" extra, and the screen finishes when it cannot
     * be found, so the handler reads it without a null check. Its inner thirdPartyInfo may still
     * be null, which is why every read of it falls back to "".
     */
    ThirdPartyInfoHolder thirdPartyInfo;

    /**
     * Third-party auth code, set only by handleAuthCode and only to a non-empty value. onResume
     * uses its emptiness to tell whether the loading dialog still belongs to a flow that is
     * waiting for this code.
     */
    private String authCode;

    /**
     * Set from the sign-in success result just before the bind step is posted; starts as "" rather
     * than null.
     */
    String hwAuthCode = "";

    private HwAppBar appBar;
    private RelativeLayout thirdAccountLayout;
    private RelativeLayout bindLayout;
    private HwButton bindButton;

    /**
     * Created in onCreate after the region and intent checks; every step of the flow goes through
     * it.
     */
    Handler handler;
    private CustomDialog loadingDialog;

    /**
     * Consent dialog, created on the first click and reused by later clicks. Agree, cancel and
     * onDestroy set it back to null after dismissing it, so the next click builds a new one.
     */
    ThirdBindDialog authDialog;
    /**
     * Created by the first DO_GET_HW_AUTH_CODE message and reused by later attempts;
     * onActivityResult offers each result to it before handling the request code itself.
     */
    private HmsSignInManager hwAuthHelper = null;

    /**
     * Guards the sign-in listener: set true before connect and cleared by whichever callback
     * arrives first, so a second success or failure for the same request is ignored and cannot
     * post the bind step or a toast twice.
     */
    boolean authPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_account_bind);

        // Outside the supported region the screen closes at once, before the handler or any view
        // is set up.
        if (CustCommUtil.isGlobalRegion()) {
            finish();
            return;
        }

        // The assignment inside the condition fills thirdPartyInfo; a missing intent, or an id
        // that ThirdPartyManager cannot resolve, closes the screen.
        Intent intent = getIntent();
        if (intent == null || null == (thirdPartyInfo =
            ThirdPartyManager.getThirdPartyInfoById(intent.getStringExtra("thirdPartyId")))) {
            finish();
            return;
        }
        // handleMessage casts its object argument back to this activity, so each step reads and
        // writes the activity's fields through it.
        handler = new BindHandler(this);
        super.changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        appBar = findViewById(R.id.include_jd_title_bind);
        TextView thirdPartName = findViewById(R.id.third_part_name);
        TextView thirdPartSubTitle = findViewById(R.id.third_part_sub_title);
        TextView thirdPartBindDesc = findViewById(R.id.third_part_bind_desc);
        ImageView thirdPartLogo = findViewById(R.id.iv_jd_logo);

        if (thirdPartyInfo != null) {
            appBar.setTitle(thirdPartyInfo.thirdPartyInfo == null ? "" : thirdPartyInfo.thirdPartyInfo.getBrandName());
            thirdPartName.setText(
                    thirdPartyInfo.thirdPartyInfo == null ? "" : thirdPartyInfo.thirdPartyInfo.getAppName());
            thirdPartSubTitle.setText(
                    thirdPartyInfo.thirdPartyInfo == null ? "" : thirdPartyInfo.thirdPartyInfo.getBrandSubTitle());
            String bindDescText =
                thirdPartyInfo.thirdPartyInfo == null ? "" : thirdPartyInfo.thirdPartyInfo.getDescription();
            // With no description, the notice string is used with the brand name filled in; a null
            // inner info fills in "".
            if (TextUtils.isEmpty(bindDescText)) {
                String brandNameText = thirdPartyInfo.thirdPartyInfo == null
                    ? "" : thirdPartyInfo.thirdPartyInfo.getBrandName();
                bindDescText = getString(R.string.smarthome_mine_third_device_bind_notice, brandNameText);
            }
            thirdPartBindDesc.setText(bindDescText);
            // The app logo is preferred, with the general logo as fallback when the app logo is
            // empty.
            String logoUrl = thirdPartyInfo.thirdPartyInfo == null ?
                    "" : thirdPartyInfo.thirdPartyInfo.getAppLogo();
            if (TextUtils.isEmpty(logoUrl)) {
                logoUrl = thirdPartyInfo.thirdPartyInfo == null ?
                    "" : thirdPartyInfo.thirdPartyInfo.getLogo();
            }
            AppInitializer.setImageWithDefault(thirdPartLogo, logoUrl);
        }
        bindButton = findViewById(R.id.mine_third_device_bind_button);
        bindLayout = findViewById(R.id.third_account_bind);
        thirdAccountLayout = findViewById(R.id.third_account);
        ScreenLayoutUtils.setViewWidthForScreen(bindButton, this);
        bindButton.setOnClickListener(this);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onLeftIconClick() {
                onBackPressed();
            }
        });
        // Margins and paddings set here are set again in onConfigurationChanged when the screen
        // changes.
        updateRootViewMarginDefault(bindLayout);
        ScreenLayoutUtils.setViewPaddingDefault(appBar);
        updateContentLayoutMargin(thirdAccountLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        // If no auth code has arrived yet, for example when the user comes back from an
        // authorization screen without finishing, the loading dialog is dismissed so it does not
        // stay up. Once authCode is set, the dialog stays while the sign-in and bind steps run.
        if (TextUtils.isEmpty(authCode)) {
            handler.sendEmptyMessage(BIND_HANDLER_STOP_LOADING);
        }
    }

    @Override
    public void onDestroy() {
        // Dismissing a showing dialog before the activity goes away keeps its window from
        // outliving the activity.
        if (authDialog != null && authDialog.isShowing()) {
            authDialog.dismiss();
            authDialog = null;
        }
        // Dropped so that no later result can be routed to a helper bound to this destroyed
        // activity.
        hwAuthHelper = null;
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // 屏幕切换重新设置宽度
        ScreenLayoutUtils.setViewWidthForScreen(bindButton, this);
        ScreenLayoutUtils.setViewPaddingDefault(appBar);
        updateContentLayoutMargin(thirdAccountLayout);
        // Both dialogs are resized for the new configuration; the notice layout of a showing
        // consent dialog is adjusted in a posted task, after the next layout pass.
        updateDialog(loadingDialog);
        updateDialog(authDialog);
        if (authDialog != null && authDialog.isShowing()) {
            authDialog.noticeLayout.post(new BindDialogLayoutAdjuster(authDialog));
        }
    }

    @Override
    public String getSupportRegion() {
        // This screen is offered only for the "ZH" region, matching the check in onCreate.
        return "ZH";
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        if (v.getId() == R.id.mine_third_device_bind_button) {
            // The listeners below read the authDialog field, not bindDialog, so they act on
            // whichever dialog is current when they run.
            if (authDialog == null) {
                ThirdBindDialog bindDialog = new ThirdBindDialog(this, thirdPartyInfo);
                bindDialog.agreeClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The consent dialog is dismissed before the request is posted, so it is
                        // not left under the loading dialog.
                        if (authDialog != null && authDialog.isShowing()) {
                            authDialog.dismiss();
                            authDialog = null;
                        }
                        handler.sendEmptyMessage(BIND_HANDLER_REQUEST);
                    }

                };
                bindDialog.cancelClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (authDialog != null && authDialog.isShowing()) {
                            authDialog.dismiss();
                            authDialog = null;
                        }
                    }
                };
                authDialog = bindDialog;
            }
            authDialog.show();
        }
    }

    /**
     * Shared end point for both ways an auth code comes back. An empty or null code shows the
     * invalid-platform toast, which also clears the loading dialog; a non-empty code is stored and
     * the hwAuthCode step is posted.
     */
    final void handleAuthCode(String authCode) {
        if (TextUtils.isEmpty(authCode)) {
            handler.sendEmptyMessage(BIND_HANDLER_SHOW_PLATFORM_INFO_INVALID_TOAST);
        } else {
            this.authCode = authCode;
            handler.sendEmptyMessage(BIND_HANDLER_DO_GET_HW_AUTH_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The sign-in helper gets the first chance at every result; when it reports the result as
        // handled, nothing below runs.
        if (hwAuthHelper != null && hwAuthHelper.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        // For request code 0x2328: RESULT_OK reads the "code" extra, and a null intent gives null,
        // which handleAuthCode turns into the invalid toast. A cancel only clears the loading
        // dialog without a toast, and any other result code shows the invalid toast.
        if (requestCode == 0x2328) {
            if (resultCode == RESULT_OK) {
                String authCode = data == null ? null : data.getStringExtra("code");
                handleAuthCode(authCode);
            } else if (resultCode == RESULT_CANCELED) {
                handler.sendEmptyMessage(BIND_HANDLER_STOP_LOADING);
            } else {
                handler.sendEmptyMessage(BIND_HANDLER_SHOW_PLATFORM_INFO_INVALID_TOAST);
            }
        }
    }

    /**
     * Runs the bind flow as a chain of messages: each case does one step and posts the next code,
     * or a toast code on failure.
     */
    static final class BindHandler extends SafeHandler {
        BindHandler(ThirdAccountBindActivity activity) {
            super(activity);
        }

        @Override
        public final void handleMessage(Object object, Message msg) {
            final ThirdAccountBindActivity activity = (ThirdAccountBindActivity) object;
            // A null message or activity ends handling with no step run.
            if (msg == null || activity == null) {
                return;
            }
            Logger.printLog(true, TAG, "handle message : ", msg.what);
            switch (msg.what) {
                case BIND_HANDLER_REQUEST:
                    // A loading dialog is created only when none is showing and the activity is
                    // not finishing; in every branch the authorization below still starts.
                    if (activity.loadingDialog == null || !activity.loadingDialog.isShowing()) {
                        if (!activity.isFinishing()) {
                            CustomDialog.Builder builder = new CustomDialog.Builder(activity);
                            builder.mMessage = AppContextHolder.getString(R.string.IDS_common_loading_label);
                            builder.mStyle = CustomDialog.Style.PROGRESS;
                            builder.mIsCancelable = false;
                            CustomDialog loadingDialog =
                                    TextUtils.equals("", "choose") ? builder.createItemChooser() : builder.create();
                            activity.loadingDialog = loadingDialog;
                            activity.loadingDialog.show();
                        } else {
                            Logger.printError(false, TAG, "is already finished");
                        }
                    } else {
                        Logger.printError(false, TAG, activity.loadingDialog, "is already exit");
                    }
                    String appName = activity.thirdPartyInfo.thirdPartyInfo == null
                        ? "" : activity.thirdPartyInfo.thirdPartyInfo.getAppName();
                    // primaryCode is a class name created by reflection. It needs a no-argument
                    // constructor and must be a ThirdPartyAuthHandler, or nothing starts.
                    // Reflection errors are logged, and then the loading dialog is dismissed.
                    String mPrimaryCode = activity.thirdPartyInfo.primaryCode;
                    try {
                        Class cls = Class.forName(mPrimaryCode);
                        Object instance = cls.newInstance();
                        // A class that is not a ThirdPartyAuthHandler only clears the loading
                        // dialog, with no toast.
                        if (instance instanceof ThirdPartyAuthHandler) {
                            ThirdPartyAuthHandler authHandler = (ThirdPartyAuthHandler) instance;
                            authHandler.startThirdPartyAuthorize(activity, activity.thirdPartyInfo,
                                new StringResponseCallback() {
                                    @Override
                                    public void onResponse(String authCode) {
                                        // The auth code returned by the handler goes through the
                                        // same handleAuthCode as the activity-result path.
                                        activity.handleAuthCode(authCode);
                                    }
                                }
                            );
                        } else {
                            activity.handler.sendEmptyMessage(BIND_HANDLER_STOP_LOADING);
                        }
                    } catch (InstantiationException e) {
                        Logger.printError(true, TAG, "InstantiationException");
                        activity.handler.sendEmptyMessage(BIND_HANDLER_STOP_LOADING);
                    } catch (IllegalAccessException e) {
                        Logger.printError(true, TAG, "IllegalAccessException");
                        activity.handler.sendEmptyMessage(BIND_HANDLER_STOP_LOADING);
                    } catch (ClassNotFoundException e) {
                        Logger.printError(true, TAG, "NoSuchMethodException");
                        activity.handler.sendEmptyMessage(BIND_HANDLER_STOP_LOADING);
                    }
                    break;
                case BIND_HANDLER_STOP_LOADING:
                    // The dialog reference is cleared as well as dismissed, so the next REQUEST
                    // builds a new loading dialog.
                    if (activity.loadingDialog != null) {
                        if (activity.loadingDialog.isShowing()) {
                            activity.loadingDialog.dismiss();
                        }
                        activity.loadingDialog = null;
                    }
                    break;
                case BIND_HANDLER_DO_GET_HW_AUTH_CODE:
                    // The helper is built once with the third-party id and a URL made of the
                    // configured domain plus a fixed path; for a domain value "base" it gets
                    // "base/auth/smarthome/devices".
                    if (activity.hwAuthHelper == null) {
                        activity.hwAuthHelper = new HmsSignInManager((activity.thirdPartyInfo.thirdPartyInfo == null
                                ? "" : activity.thirdPartyInfo.thirdPartyInfo.getThirdPartyId()),
                                DomainConfig.getInstance().getProperty("domain_ailife_smarthome_url")
                                + "/auth/smarthome/devices");
                    }
                    // authPending is set before init and connect so the callbacks from this
                    // attempt are accepted; the listener is replaced on each attempt.
                    activity.authPending = true;
                    activity.hwAuthHelper.init(activity);
                    activity.hwAuthHelper.mListener = new RequestCallback() {
                        @Override
                        public void onRequestSuccess(int errorCode, Object result) {
                            Logger.printLog(true, TAG, "doGetHwAuthCode onRequestSuccess");
                            if (!activity.authPending) {
                                return;
                            }
                            activity.authPending = false;
                            // A success whose result is not a non-empty String counts as a failure
                            // and shows the auth error toast.
                            if (!(result instanceof String) || TextUtils.isEmpty((String) result)) {
                                activity.handler.sendEmptyMessage(BIND_HANDLER_SHOW_GET_AUTH_CODE_ERROR_TOAST);
                                return;
                            }
                            activity.hwAuthCode = (String) result;
                            activity.handler.sendEmptyMessage(BIND_HANDLER_DO_BIND_THIRD_ACCOUNT);
                        }

                        @Override
                        public void onRequestFailure(int errorCode, Object errorInfo) {
                            Logger.printLog(true, TAG, "doGetHwAuthCode onRequestFailure : ", errorCode);
                            if (!activity.authPending) {
                                return;
                            }
                            activity.authPending = false;
                            activity.handler.sendEmptyMessage(BIND_HANDLER_SHOW_GET_AUTH_CODE_ERROR_TOAST);
                        }
                    };
                    activity.hwAuthHelper.connect(activity);
                    break;
                // Clears the loading dialog in the same way as STOP_LOADING, then tells the user
                // the platform info is invalid.
                case BIND_HANDLER_SHOW_PLATFORM_INFO_INVALID_TOAST:
                    if (activity.loadingDialog != null) {
                        if (activity.loadingDialog.isShowing()) {
                            activity.loadingDialog.dismiss();
                        }
                        activity.loadingDialog = null;
                    }
                    ToastUtil.showAppShortToast(activity.getString(R.string.smarthome_third_part_platform_info_invalid));
                    break;
                case BIND_HANDLER_DO_BIND_THIRD_ACCOUNT:
                    // Needs both codes from the earlier steps: hwAuthCode from the sign-in success
                    // and authCode from handleAuthCode.
                    String accessToken = DataBaseApi.getAccessToken();
                    ThirdPartyAccountManager.bindAccount(activity.thirdPartyInfo, accessToken, activity.hwAuthCode,
                            activity.authCode, new RequestCallback() {
                                @Override
                                public void onRequestSuccess(int errorCode, Object result) {
                                    Logger.printLog(true, TAG, "doBindThirdAccount onRequestSuccess");
                                    // An empty result is reported with arg1 = -1, which never
                                    // equals ERROR_CODE_THIRD_ACCOUNT_BOUND, so the general
                                    // bind-fail toast is shown.
                                    if (!(result instanceof String) || TextUtils.isEmpty((String) result)) {
                                        Message bindMessage = activity.handler.obtainMessage(
                                            BIND_HANDLER_SHOW_BIND_FAIL_TOAST);
                                        bindMessage.arg1 = -1;
                                        bindMessage.sendToTarget();
                                        return;
                                    }
                                    String thirdPartyId = "";
                                    if (activity.thirdPartyInfo.thirdPartyInfo != null) {
                                        thirdPartyId = activity.thirdPartyInfo.thirdPartyInfo.getThirdPartyId();
                                    }
                                    // The returned token is saved under the third-party id (""
                                    // when the inner info is null) before the refresh event and
                                    // the success message, so both see the new token stored.
                                    MineDataBaseApi.setThirdAccessToken(thirdPartyId, (String) result);
                                    EventBus.post(new EventBus.Event2("refresh_third_bind_state",
                                        activity.thirdPartyInfo));
                                    activity.handler.sendEmptyMessage(BIND_HANDLER_BIND_SUCCESS);
                                }

                                @Override
                                public void onRequestFailure(int errorCode, Object errorInfo) {
                                    Logger.printLog(true, TAG, "doBindThirdAccount onRequestFailure : ", errorCode);
                                    Message bindMessage = activity.handler.obtainMessage(
                                        BIND_HANDLER_SHOW_BIND_FAIL_TOAST);
                                    // The server error code travels in arg1 so the fail case can
                                    // choose its toast text.
                                    bindMessage.arg1 = errorCode;
                                    bindMessage.sendToTarget();
                                }
                            });
                    break;
                case BIND_HANDLER_SHOW_GET_AUTH_CODE_ERROR_TOAST:
                    // Clears the loading dialog like STOP_LOADING, then shows the sign-in failure
                    // toast.
                    if (activity.loadingDialog != null) {
                        if (activity.loadingDialog.isShowing()) {
                            activity.loadingDialog.dismiss();
                        }
                        activity.loadingDialog = null;
                    }
                    ToastUtil.showAppShortToast(activity.getString(R.string.smarthome_third_request_hw_auth_fail));
                    break;
                case BIND_HANDLER_BIND_SUCCESS:
                    // On success the loading dialog is cleared, the device screen is opened, and
                    // this screen finishes, so going back does not return to it.
                    if (activity.loadingDialog != null) {
                        if (activity.loadingDialog.isShowing()) {
                            activity.loadingDialog.dismiss();
                        }
                        activity.loadingDialog = null;
                    }
                    ThirdDeviceActivity.start(activity.thirdPartyInfo, activity);
                    activity.finish();
                    break;
                case BIND_HANDLER_SHOW_BIND_FAIL_TOAST:
                    // Clears the loading dialog like STOP_LOADING before choosing a toast.
                    if (activity.loadingDialog != null) {
                        if (activity.loadingDialog.isShowing()) {
                            activity.loadingDialog.dismiss();
                        }
                        activity.loadingDialog = null;
                    }
                    String thirdPartyName = "";
                    if (activity.thirdPartyInfo.thirdPartyInfo != null) {
                        thirdPartyName = activity.thirdPartyInfo.thirdPartyInfo.getBrandName();
                    }
                    // Error 10006 shows the message that the account is already bound elsewhere;
                    // any other code, including -1, shows the general bind failure, both with the
                    // brand name filled in.
                    if (msg.arg1 == ERROR_CODE_THIRD_ACCOUNT_BOUND) {
                        ToastUtil.showAppShortToast(activity.getString(
                            R.string.smarthome_third_account_been_bind_change_another, thirdPartyName));
                    } else {
                        ToastUtil.showAppShortToast(activity.getString(
                            R.string.smarthome_third_account_bind_fail, thirdPartyName));
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
