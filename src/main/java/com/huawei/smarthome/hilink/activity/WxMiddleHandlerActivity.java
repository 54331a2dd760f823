/*
 * Runs a short-lived page that decides whether the user must authorize WeChat before subscribing.
 * The social config is taken from the SocialManager singleton or fetched through RestfulService2,
 * and the first enabled entry is picked. Its type and id then drive a bind-list query. A
 * subscribed user is sent to WxSubscribeActivity; otherwise a permission dialog can start a WeChat
 * SendAuth request through the WxOfficialHelper. When the user comes back, onResume and the
 * delayed checkStatus runnable read the helper's requestStatus to decide whether to close the
 * page. Every failure path shows a toast and finishes.
 */
package com.huawei.smarthome.hilink.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Message;
import android.util.Log;

import cafebabe.EventBus;
import cafebabe.FileLogger;
import cafebabe.ResultCallback12;
import cafebabe.RestfulService2;
import cafebabe.SocialConfigRequestCallback;
import cafebabe.SocialInfoRequestCallback;
import cafebabe.SocialManager;
import cafebabe.WeakRefHandler;

import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomAlertDialog;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.social.bean.SocialConfigBuilder;
import com.huawei.smarthome.hilink.social.bean.SocialConfigInfo;
import com.huawei.smarthome.hilink.social.bean.SocialConfigModel;
import com.huawei.smarthome.hilink.social.bean.SocialInfo;
import com.huawei.smarthome.hilink.social.bean.SocialInfoBuilder;
import com.huawei.smarthome.hilink.social.bean.SubscribeInfo;
import com.huawei.smarthome.hilink.utils.WxOfficialHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

/**
 * 微信公众号中间处理页面
 */
public class WxMiddleHandlerActivity extends HiLinkBaseActivity {
    /**
     * Delay in milliseconds between a resume that finds an interruptible status and the
     * checkStatus run that may close the page.
     */
    private static final long RUNNABLE_DELAY_TIME = 2000;

    private static final String TAG = "WxMiddleHandlerActivity";

    private WxOfficialHelper mWxOfficialHelper;

    private SocialConfigInfo socialConfigInfo;

    private CustomAlertDialog userPermissionDialog;

    /**
     * True only until the first onResume ends; that first resume is the launch, so status checks
     * run only on later resumes, such as returning from WeChat.
     */
    private boolean isFirstResume = true;

    /**
     * Created in initComplete; used only to post and cancel checkStatus.
     */
    private MyHandler myHandler;

    /**
     * Holds the activity through WeakRefHandler; the activity uses it only for postDelayed and
     * removeCallbacks, never for sending messages.
     */
    static class MyHandler extends WeakRefHandler<WxMiddleHandlerActivity> {
        MyHandler(WxMiddleHandlerActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(WxMiddleHandlerActivity activity, Message msg) {
        }
    }

    /**
     * Re-reads requestStatus when the delay ends instead of trusting the value seen in onResume,
     * so the page closes only if the request can still be interrupted after 2000 ms.
     */
    private Runnable checkStatus = new Runnable() {
        @Override
        public void run() {
            // Also runs after onDestroy has nulled mWxOfficialHelper only if a callback survived;
            // the null check then makes it do nothing.
            if (!isFirstResume && mWxOfficialHelper != null) {
                WxOfficialHelper.RequestStatus status = mWxOfficialHelper.requestStatus;
                boolean isCanInterrupt = status != null && status.canInterrupt();
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("checkStatus status can interrupt:", isCanInterrupt));
                if (isCanInterrupt) {
                    myHandler.removeCallbacks(checkStatus);
                    finish();
                }
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("onResume isFirstResume ", isFirstResume));
        if (!isFirstResume && mWxOfficialHelper != null) {
            WxOfficialHelper.RequestStatus status = mWxOfficialHelper.requestStatus;
            if (status != null) {
                // Example: a resume at time t with an interruptible status schedules the check for
                // t + 2000 ms. Removing the callback first means repeated resumes leave only one
                // pending check.
                if (status.canInterrupt()) {
                    myHandler.removeCallbacks(checkStatus);
                    myHandler.postDelayed(checkStatus, RUNNABLE_DELAY_TIME);
                } else {
                    // Keeps a second loading dialog from stacking on one that is already visible
                    // while the request is still running.
                    if (mWaitingDialogBase == null || !mWaitingDialogBase.isShowing()) {
                        showWaitingDialogBase(getResources().getString(R.string.global_str_loading));
                    }
                }
            }
        }
        isFirstResume = false;
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_wx_middle);
    }

    @Override
    public void initComplete() {
        // The handler must exist before anything can post checkStatus or onDestroy removes it, so
        // it is created before the config flow starts.
        myHandler = new MyHandler(this);
        getSocialConfig();
    }

    /**
     * Requires socialConfigInfo to be non-null; getCurrentSocialConfigInfo calls this only after
     * it has picked an entry.
     */
    private void checkBind() {
        SocialManager socialManager = SocialManager.SingletonHolder.getInstance();
        String loginName = socialConfigInfo.getType();
        int loginId = socialConfigInfo.getId();
        ResultCallback12<List<SocialInfo>> callback = new ResultCallback12<List<SocialInfo>>() {
            @Override
            public void onResult(int errorCode, List<SocialInfo> result) {
                FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("getSocialInfoList:", errorCode, " result size:", result == null ? "[]" : result.size()));
                // Dismissed before branching because every outcome either finishes, navigates or
                // shows the permission dialog.
                dismissWaitingDialogBase();
                // Any code other than 200, including other 2xx codes, is treated as a failed
                // lookup and closes the page.
                if (errorCode != 200) {
                    ToastUtil.showShortToast(WxMiddleHandlerActivity.this, R.string.wx_getbindlist_err);
                    finish();
                    return;
                }
                // Only the first SocialInfo and its first SubscribeInfo are examined. An empty or
                // null list at either level counts as not bound, so the user is asked for
                // permission.
                if (result == null || result.isEmpty()) {
                    showUserPermissionDialog();
                    return;
                }
                SocialInfo socialInfo = result.get(0);
                if (socialInfo == null) {
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("getSocialInfoList info is null"));
                    showUserPermissionDialog();
                    return;
                }
                List<SubscribeInfo> subscribeInfoList = socialInfo.getSubscribeList();
                if (subscribeInfoList == null || subscribeInfoList.isEmpty()) {
                    showUserPermissionDialog();
                    return;
                }
                SubscribeInfo subscribeInfo = subscribeInfoList.get(0);
                if (subscribeInfo == null) {
                    showUserPermissionDialog();
                    return;
                }
                int isSubsribe = subscribeInfo.getSubscribe();
                // Only the value 1 counts as subscribed; 0 or any other value leads to the
                // permission dialog. The found info is left on the SocialManager singleton before
                // navigating.
                if (isSubsribe == 1) {
                    SocialManager.SingletonHolder.getInstance().socialInfo = socialInfo;
                    goToSubactivity();
                } else {
                    showUserPermissionDialog();
                }
            }
        };
        RestfulService2.getModel(new SocialInfoBuilder(loginName, loginId), new SocialInfoRequestCallback(socialManager, callback));
    }

    private void goToSubactivity() {
        Intent intent = new Intent(this, WxSubscribeActivity.class);
        startActivity(intent);
        // Finishing here keeps this page out of the back stack behind WxSubscribeActivity.
        finish();
    }

    private void showUserPermissionDialog() {
        // Avoids showing a dialog over an activity that is already closing, which can happen when
        // the network callback arrives late.
        if (isFinishing()) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("showUserPermissionDialog activity is finishing"));
            return;
        }
        // Built once and reused on later calls. It is not cancelable, so the user must pick
        // cancel, which closes the page, or bind, which starts authorization.
        if (userPermissionDialog == null) {
            userPermissionDialog = new CustomAlertDialog.Builder(this)
                    .setMessage(R.string.wx_subscribe_permission_content)
                    .setTitle(R.string.wx_subscribe_permission_title)
                    .setCancelable(false)
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            finish();
                        }
                    }).setPositiveButton(R.string.wx_subscribe_permission_bind, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            userLoginAuthorize();
                        }
                    }).create();
        }
        if (userPermissionDialog != null && !userPermissionDialog.isShowing()) {
            userPermissionDialog.show();
        }
    }

    /**
     * Validates the helper state, lazily sets up the WeChat API, confirms the app is installed and
     * new enough, then sends the auth request. Each failed check logs or toasts and, except for a
     * null currentActivity, finishes the activity.
     */
    private void userLoginAuthorize() {
        if (mWxOfficialHelper == null) {
            initWxHelper();
        }
        WxOfficialHelper wxOfficialHelper = mWxOfficialHelper;
        Activity currentActivity = wxOfficialHelper.currentActivity;
        if (currentActivity == null) {
            FileLogger.writeLog(Log.WARN, "WxOfficialHelper", FileLogger.joinArgs("context is null"));
            return;
        }
        // Hands the selected config to the helper; if none was selected, the helper's activity is
        // finished instead of sending a request.
        wxOfficialHelper.socialConfigInfo = socialConfigInfo;
        if (wxOfficialHelper.socialConfigInfo == null) {
            FileLogger.writeLog(Log.WARN, "WxOfficialHelper", FileLogger.joinArgs("configinfo is null"));
            wxOfficialHelper.currentActivity.finish();
            return;
        }
        // Runs only on the first attempt. It registers the helper's listener under
        // "wx_subscribe_once" and creates and registers the API with the app id from resources.
        // onDestroy undoes both.
        if (wxOfficialHelper.wxApi == null) {
            EventBus.register(wxOfficialHelper.eventListener, 2, "wx_subscribe_once");
            wxOfficialHelper.wxApi = WXAPIFactory.createWXAPI(wxOfficialHelper.currentActivity,
                    CommonLibUtil.getStringResource(R.string.wx_app_id), true);
            wxOfficialHelper.wxApi.registerApp(CommonLibUtil.getStringResource(R.string.wx_app_id));
        }

        // WeChat counts as installed if the SDK says so or its package is found among the installed ones
        IWXAPI wxApi = wxOfficialHelper.wxApi;
        Context context = wxOfficialHelper.currentActivity;
        boolean isWxInstalled = false;
        if (wxApi != null && wxApi.isWXAppInstalled()) {
            isWxInstalled = true;
        } else if (context != null) {
            // Fallback when the SDK reports WeChat missing: the installed packages are scanned and
            // each name is compared case-insensitively with the package name from resources.
            List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
            if (installedPackages != null) {
                for (PackageInfo packageInfo : installedPackages) {
                    if (packageInfo.packageName.equalsIgnoreCase(CommonLibUtil.getStringResource(R.string.wx_package_name))) {
                        isWxInstalled = true;
                        break;
                    }
                }
            }
        }
        if (!isWxInstalled) {
            ToastUtil.showShortToast(wxOfficialHelper.currentActivity, R.string.wx_not_install_hint);
            wxOfficialHelper.currentActivity.finish();
            return;
        }
        // minimum WeChat API level required for the authorization request
        if (wxOfficialHelper.wxApi.getWXAppSupportAPI() < 620823808) {
            ToastUtil.showShortToast(wxOfficialHelper.currentActivity, R.string.wx_version_lower);
            wxOfficialHelper.currentActivity.finish();
            return;
        }
        // Set before sendReq so the onResume that follows the return from WeChat sees the
        // authorizing state.
        wxOfficialHelper.requestStatus = WxOfficialHelper.RequestStatus.LOGINAUTHORIZING;
        SendAuth.Req req = new SendAuth.Req();
        // Asks for the user-info scope in the OAuth request.
        req.scope = "snsapi_userinfo";
        wxOfficialHelper.wxApi.sendReq(req);
    }

    private void initWxHelper() {
        if (mWxOfficialHelper == null) {
            mWxOfficialHelper = new WxOfficialHelper(this);
        }
    }

    @Override
    public void onDestroy() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs("onDestroy"));
        // Removes any pending checkStatus so it cannot call finish on an activity that is already
        // destroyed.
        myHandler.removeCallbacks(checkStatus);
        if (mWxOfficialHelper != null) {
            FileLogger.writeLog(Log.INFO, "WxOfficialHelper", FileLogger.joinArgs("clearData"));
            // Releases what userLoginAuthorize set up: the EventBus listener and the registered
            // API. The helper is then dropped so a later use would rebuild it.
            EventBus.unregister(mWxOfficialHelper.eventListener);
            if (mWxOfficialHelper.wxApi != null) {
                mWxOfficialHelper.wxApi.unregisterApp();
                mWxOfficialHelper.wxApi = null;
            }
            mWxOfficialHelper = null;
        }
        dismissWaitingDialogBase();
        dismissUserPermissionDialog();
        super.onDestroy();
    }

    private void getSocialConfig() {
        // The loading dialog shown here stays up through the config step and the bind lookup; the
        // bind callback or an error path dismisses it.
        showWaitingDialogBase(getResources().getString(R.string.global_str_loading));
        SocialConfigModel configModel = SocialManager.SingletonHolder.getInstance().socialConfig;
        if (configModel == null) {
            SocialManager socialManager = SocialManager.SingletonHolder.getInstance();
            ResultCallback12<SocialConfigModel> callback = new ResultCallback12<SocialConfigModel>() {
                @Override
                public void onResult(int errorCode, SocialConfigModel result) {
                    // On success the config is read back from the SocialManager singleton rather
                    // than taken from result. A null result, whatever the error code, closes the
                    // page.
                    if (result != null) {
                        SocialConfigModel configModel = SocialManager.SingletonHolder.getInstance().socialConfig;
                        getCurrentSocialConfigInfo(configModel);
                    } else {
                        dismissWaitingDialogBase();
                        ToastUtil.showShortToast(WxMiddleHandlerActivity.this, R.string.social_getconfig_err);
                        FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("getSocialConfig err :", errorCode));
                        finish();
                    }
                }
            };
            RestfulService2.getModel(new SocialConfigBuilder(), new SocialConfigRequestCallback(socialManager, callback));
        } else {
            getCurrentSocialConfigInfo(configModel);
        }
    }

    /**
     * Selects the first entry that is non-null and has a status other than 0. Example: for [null,
     * status 0, status 1, status 1] the third entry is chosen and the loop stops.
     */
    private void getCurrentSocialConfigInfo(SocialConfigModel configModel) {
        List<SocialConfigInfo> socialConfigList = configModel.getConfigList();
        if (socialConfigList == null || socialConfigList.isEmpty()) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("social configs is empty"));
            dismissWaitingDialogBase();
            ToastUtil.showShortToast(WxMiddleHandlerActivity.this, R.string.social_getconfig_err);
            finish();
            return;
        }
        for (SocialConfigInfo tempInfo : socialConfigList) {
            if (tempInfo == null || tempInfo.getStatus() == 0) {
                FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("config not right, info is ", tempInfo == null ? "null" : tempInfo.getMsgTitle()));
            } else {
                socialConfigInfo = tempInfo;
                break;
            }
        }
        // Reached when every entry was null or had status 0; the page then closes with the same
        // config error as an empty list.
        if (socialConfigInfo == null) {
            FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs("not enable config"));
            dismissWaitingDialogBase();
            ToastUtil.showShortToast(WxMiddleHandlerActivity.this, R.string.social_getconfig_err);
            finish();
            return;
        }
        checkBind();
    }

    /**
     * Dismisses the permission dialog only if it is visible and drops the reference; called from
     * onDestroy so the dialog does not outlive the activity.
     */
    private void dismissUserPermissionDialog() {
        if (userPermissionDialog != null && userPermissionDialog.isShowing()) {
            userPermissionDialog.dismiss();
            userPermissionDialog = null;
        }
    }

    @Override
    public String getSupportRegion(){
        // Reports "ZH" as the region this page supports.
        return "ZH";
    }
}
