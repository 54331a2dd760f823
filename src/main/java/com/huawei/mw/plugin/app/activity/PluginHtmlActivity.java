/*
 * Shows a plugin's HTML page in the base WebView activity and links it to native features.
 * initView takes the plugin model, or else a URL, package name and title, from the launching
 * intent and sets the base flags. It then sets up the WebView and attaches the ajaxAction bridge,
 * the JS resource bridge and the JS SDK API; game plugin URLs also get caching turned off. When
 * the base class finishes loading or hides its float hint, the plugin's info is fetched by app id.
 * A plugin holding USBPermission goes through a disk status query instead of loading its web data
 * directly. A weak-reference handler turns page messages into waiting dialogs, toasts and file
 * opening. An event bus listener, registered in initComplete and removed in onDestroy, handles
 * shortcut and award activity requests.
 */
package com.huawei.mw.plugin.app.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import cafebabe.ActivityInfoCallback2;
import cafebabe.AwardActivitiesCallback;
import cafebabe.AwardActivityApi;
import cafebabe.EventBus;
import cafebabe.ExchangeAwardCallback;
import cafebabe.FileLogger;
import cafebabe.HilinkDeviceManager;
import cafebabe.HomeCurrentDeviceUtils;
import cafebabe.IsWinningCallback;
import cafebabe.JsResourceBridge;
import cafebabe.PermissionUtils2;
import cafebabe.ResponseCallback4;
import cafebabe.ShortcutHelper;
import cafebabe.WeakActivityHandler;
import cafebabe.WinnerListCallback;

import com.huawei.hilinkcomp.common.lib.utils.BiReportEventUtil;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.HomeBiReportUtils;
import com.huawei.hilinkcomp.common.lib.utils.ToastUtil;
import com.huawei.hilinkcomp.common.ui.base.HtmlAjaxData;
import com.huawei.hilinkcomp.common.ui.base.IPluginCallback;
import com.huawei.hilinkcomp.common.ui.base.WebViewBaseActivity;
import com.huawei.hilinkcomp.common.ui.dialog.CustomDialog;
import com.huawei.hilinkcomp.common.ui.utils.FileUtil;
import com.huawei.hilinkcomp.common.ui.utils.GameUtil;
import com.huawei.hilinkcomp.common.ui.utils.OpenFiles;
import com.huawei.hilinkcomp.hilink.entity.entity.Entity;
import com.huawei.hilinkcomp.hilink.entity.entity.builder.json.device.DeviceDiskStatusBuilder;
import com.huawei.hilinkcomp.hilink.entity.entity.model.PluginInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;
import com.huawei.hwCloudJs.JsClientApi;
import com.huawei.hwCloudJs.service.hms.HmsCoreApi;
import com.huawei.mw.plugin.app.R;

import java.io.File;
import java.io.Serializable;

/**
 * 插件UI界面展示界面
 *
 */
public class PluginHtmlActivity extends WebViewBaseActivity {
    private static final String TAG = PluginHtmlActivity.class.getSimpleName();

    static {
        // Runs once when the class loads, so HmsCoreApi is registered before any instance calls
        // createApi.
        JsClientApi.registerJsApi(HmsCoreApi.class);
    }

    /**
     * Set only when the intent extra is exactly this model type. Once set, it overrides the URL,
     * title and package from the other extras, and the completion hooks fetch plugin info instead
     * of calling the base initComplete.
     */
    private PluginInfoEntityModel.InnerPluginInfoIoEntityModel pluginInfo;

    /**
     * 是否拥有sdcard权限
     */
    private boolean usbPermissionGranted;
    /**
     * May stay null; it is passed as is to BI reporting and JsResourceBridge.
     */
    private String packageName;

    /**
     * Built first in initView because HtmlAjaxData and OpenFiles are both handed this handler.
     */
    private ActivityHandler handler;
    private Entity entity = Entity.getInstance();
    private HtmlAjaxData htmlAjaxData;
    /**
     * Kept so onDestroy can pass it to destroyApi; it is null if initView never reached createApi.
     */
    private String jsApiId;
    /**
     * True only when the URL starts with the game plugin prefix. It makes loadPluginInfo require a
     * registered router first.
     */
    private boolean gamePlugin;

    @Override
    public void initView() {
        handler = new ActivityHandler(this);

        Bundle bundle = null;
        if (getIntent() != null) {
            bundle = getIntent().getExtras();
        }
        if (bundle != null) {
            Serializable pluginInfoEntityModel = bundle
                    .getSerializable("PLUGIN_INFO_ENTITY_MODEL");
            // instanceof also filters out a null or a different type, leaving pluginInfo null.
            if (pluginInfoEntityModel instanceof PluginInfoEntityModel.InnerPluginInfoIoEntityModel) {
                pluginInfo = (PluginInfoEntityModel.InnerPluginInfoIoEntityModel) pluginInfoEntityModel;
            }

            mUrlString = bundle.getString("url");
            FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"initView() bundle mUrlString = ",
                    CommonLibUtils.formatStringByStar(mUrlString)}));
            String deviceId = bundle.getString("deviceId");
            // Only a non-empty deviceId is passed to the static setCache.
            if (!TextUtils.isEmpty(deviceId)) {
                CommonLibUtils.formatStringByStar(deviceId);
                HilinkDeviceManager.getInstance();
                HilinkDeviceManager.setCache(deviceId);
            }
            packageName = bundle.getString("packageName");
            mTitleName = bundle.getString("name");
            CommonLibUtils.formatStringByStar(mUrlString);
        }

        // The plugin model wins over the plain extras. For example, with both a url extra and a
        // model, the page loads the model's getUiUrl().
        if (pluginInfo != null) {
            mUrlString = pluginInfo.getUiUrl();
            FileLogger.writeLog(Log.INFO, TAG,
                    FileLogger.joinArgs(new Object[]{"initView() plugin mUrlString = ",
                            CommonLibUtils.formatStringByStar(mUrlString)}));
            mTitleName = pluginInfo.getName();
            packageName = pluginInfo.getPkgName();
            FileLogger.writeLog(Log.INFO, TAG,
                    FileLogger.joinArgs(new Object[]{"initView() plugin packageName = ", packageName}));
        } else if (mUrlString == null) {
            mUrlString = "";
            mTitleName = "";
        }
        HomeBiReportUtils.getInstance().setPluginParams(packageName);
        usbPermissionGranted = false;
        mIsCustomErrorView = true;
        mIsBackCancel = true;
        mIsNeedJumpFirstFinish = true;
        super.initView();
        setWebViewSettings();
        htmlAjaxData = new HtmlAjaxData(mWebView, this, mTitle, handler);
        // Page scripts reach HtmlAjaxData under the global name ajaxAction.
        mWebView.addJavascriptInterface(htmlAjaxData, "ajaxAction");

        //开放jssdk功能
        JsResourceBridge jsr = JsResourceBridge.create(this, mWebView, packageName, mTitle);
        // create may return null; the bridge then gets no URL, but setup continues.
        if (jsr != null) {
            jsr.url = mUrlString;
        }
        JsClientApi.SdkOpt opt = new JsClientApi.SdkOpt.Builder().setShowAuthDlg(true).build();
        jsApiId = JsClientApi.createApi(mWebView, opt);

        //游戏插件默认不使用缓存
        if (!TextUtils.isEmpty(mUrlString) && mUrlString.startsWith(GameUtil.getGamePluginUrl())) {
            gamePlugin = true;
            // 设置webview不缓存任何数据
            mWebView.getSettings().setAppCacheEnabled(false);
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            // LOLLIPOP is API 21, so this branch runs from API 22 upward.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            mWebView.getSettings().setBlockNetworkImage(false);
        }
    }

    @Override
    public void hideFloatHint() {
        super.hideFloatHint();
        // Same branch as initComplete, so each call to either hook starts its own plugin info
        // request.
        if (pluginInfo != null) {
            loadPluginInfo(pluginInfo.getAppId());
        } else {
            super.initComplete();
        }
    }

    @Override
    public void initComplete() {
        if (pluginInfo != null) {
            loadPluginInfo(pluginInfo.getAppId());
        } else {
            super.initComplete();
        }

        // Runs every time initComplete runs, covering the shortcut action and the five award
        // actions handled by eventListener.
        EventBus.register(eventListener, 2, "action_add_plugin_shortcut",
            "action_get_award_activities", "action_query_is_winning", "action_query_winner_list",
            "action_inqurie_activity_info", "action_exchange_award");
    }

    private void loadPluginInfo(String appId) {
        // A game plugin without a registered router gets a dialog that closes the activity, and no
        // info request is made.
        if (gamePlugin && !HomeCurrentDeviceUtils.isRouterRegister()) {
            showBindRouterDialog();
            return;
        }
        entity.getPluginInfo(appId, new ResponseCallback4() {
            @Override
            public final void onResponse(BaseEntityModel obj) {
                // Success needs both the model type and errorCode 0. On failure, the web data
                // still loads with the URL set in initView.
                if (obj instanceof PluginInfoEntityModel.InnerPluginInfoIoEntityModel
                        && obj.errorCode == 0) {
                    FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"initData success"}));
                    PluginInfoEntityModel.InnerPluginInfoIoEntityModel pluginInfoEntityModel =
                            (PluginInfoEntityModel.InnerPluginInfoIoEntityModel) obj;
                    // The server's UI URL replaces the one from the intent before loading.
                    mUrlString = pluginInfoEntityModel.getUiUrl();
                    // getPermsInfo() must be non-null. The scan stops at the first entry named
                    // USBPermission; for example, with entries A and USBPermission, index 1 sets
                    // the flag.
                    for (int i = 0; i < pluginInfoEntityModel.getPermsInfo().size(); i++) {
                        if ("USBPermission".equals(
                                pluginInfoEntityModel.getPermsInfo().get(i).getName())) {
                            usbPermissionGranted = true;
                            break;
                        }
                    }
                    // Here initWebData is not called; loading continues through the disk status
                    // request instead.
                    if (usbPermissionGranted) {
                        getSdcardCapacity();
                        return;
                    }

                    CommonLibUtils.formatStringByStar(mUrlString);
                    initWebData();
                } else {
                    FileLogger.writeLog(Log.WARN, TAG, FileLogger.joinArgs(new Object[]{"initData fail"}));
                    initWebData();
                }
            }
        });
    }

    private void getSdcardCapacity() {
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"getSdcardCapacity()"}));
        PluginHtmlDiskStatusCallback callback = new PluginHtmlDiskStatusCallback(this);
        // A fresh builder is stored on the shared entity before sending, replacing any earlier
        // one.
        entity.diskStatusBuilder = new DeviceDiskStatusBuilder();
        Entity.sendRequest(entity.diskStatusBuilder, callback);
    }

    private void showBindRouterDialog() {
        // No dialog is shown once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        // The dialog cannot be cancelled, so the OK button, which dismisses it and finishes the
        // activity, is the only way out.
        CustomDialog.Builder builder = new CustomDialog.Builder(this).setCancelable(false)
                .setMessage(R.string.game_need_bind_router)
                .setStyle(CustomDialog.Style.NEW_NORMAL)
                .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(final DialogInterface dialog, final int which) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        finish();
                    }
                });
        builder.setCheckBox(null).setCheckVisible(false);
        builder.create().show();
    }

    /**
     * Holds the activity weakly; handleMessage gets it as object and returns early when it or the
     * message is null.
     */
    static final class ActivityHandler extends WeakActivityHandler {
        ActivityHandler(PluginHtmlActivity activity) {
            super(activity);
        }

        @Override
        public final void handleMessage(Object object, Message msg) {
            PluginHtmlActivity activity = (PluginHtmlActivity) object;
            if (activity == null || msg == null) {
                return;
            }
            int what = msg.what;
            // what 3 means a file is being opened, 8 means the file category was wrong, and 15
            // carries the File to open. Other codes are ignored.
            if (what == 3) {
                activity.createWaitingDialogBase();
                activity.showWaitingDialogBase(activity.getString(R.string.IDS_plugin_storage_file_opending));
                if (activity.mWaitingDialogBase != null) {
                    activity.mWaitingDialogBase.setOnKeyListener(new PluginHtmlWaitingDialogKeyListener(activity));
                }
                activity.showWaitingDialogBase(activity.getString(R.string.IDS_plugin_storage_file_opending));
                // Keeps the screen on while the file opens.
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else if (what == 8) {
                activity.dismissWaitingDialogBase();
                ToastUtil.showShortToast(activity, R.string.IDS_plugin_storage_wrong_file_category);
                // Clearing the opening flag lets a later open attempt begin.
                FileUtil.setOpeningFlag(false);

            } else if (what == 15 && msg.obj instanceof File) {
                File targetFile = (File) msg.obj;
                boolean permissionGot;
                PermissionUtils2.getInstance();
                // Without storage permission, both storage permissions are requested with code
                // 101. This file is not opened and the flag is cleared, so the open must be
                // triggered again. The permission result goes through onRequestPermissionsResult.
                if (!PermissionUtils2.hasStoragePermission()) {
                    ActivityCompat.requestPermissions(activity,
                        new String[] {Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    101);
                    permissionGot = false;
                    activity.dismissWaitingDialogBase();
                    FileUtil.setOpeningFlag(false);
                } else {
                    permissionGot = true;
                }
                if (permissionGot) {
                    activity.dismissWaitingDialogBase();
                    if (targetFile == null) {
                        FileUtil.setOpeningFlag(false);
                    } else if (FileUtil.getOpeningFlag() && targetFile.isFile()) {
                        Intent intent = OpenFiles.getIntent(targetFile, activity, activity.handler);
                        // OpenFiles.getIntent can return null, in which case no activity is
                        // started.
                        if (intent != null) {
                            activity.startActivity(intent);
                        }
                    }
                }
            }
        }
    }

    /**
     * Shortcut requests need only the action. Every award request also needs an Intent carrying an
     * IPluginCallback under award_activity_callback, or the event is dropped.
     */
    private EventBus.EventListener eventListener = new EventBus.EventListener() {
        @Override
        public void onEvent(EventBus.Event2 event) {
            if (event == null || event.mAction == null) {
                return;
            }
            final String action = event.mAction;
            if ("action_add_plugin_shortcut".equals(action)) {
                ShortcutHelper.addShortcut(getCurrentContext());
                return;
            }
            final Intent intent = event.mIntent;
            if (intent == null) {
                return;
            }
            final IPluginCallback callback;
            Serializable cb = intent.getSerializableExtra("award_activity_callback");
            if (cb instanceof IPluginCallback) {
                callback = (IPluginCallback) cb;
            } else {
                callback = null;
            }
            if (callback == null) {
                return;
            }
            // Each branch calls AwardActivityApi.init() before its request and wraps the plugin
            // callback in a matching callback type. Unknown actions fall through and do nothing.
            if ("action_get_award_activities".equals(action)) {
                AwardActivityApi.init();
                AwardActivityApi.getAwardActivities(new AwardActivitiesCallback(callback));
            } else if ("action_inqurie_activity_info".equals(action)) {
                // Missing extras arrive as null and are passed on unchanged.
                String lotteryId = intent.getStringExtra("lottery_id");
                AwardActivityApi.init();
                AwardActivityApi.getActivityInfo(lotteryId, new ActivityInfoCallback2(callback));
            } else if ("action_query_is_winning".equals(action)) {
                String lotteryId = intent.getStringExtra("lottery_id");
                String pageIndex = intent.getStringExtra("page_index");
                AwardActivityApi.init();
                AwardActivityApi.queryIsWinning(lotteryId, pageIndex, new IsWinningCallback(callback));
            } else if ("action_query_winner_list".equals(action)) {
                String lotteryId = intent.getStringExtra("lottery_id");
                String pageIndex = intent.getStringExtra("page_index");
                AwardActivityApi.init();
                AwardActivityApi.queryWinnerList(lotteryId, pageIndex, new WinnerListCallback(callback));
            } else if ("action_exchange_award".equals(action)) {
                String info = intent.getStringExtra("award_exchange_info");
                AwardActivityApi.init();
                AwardActivityApi.exchangeAward(info, new ExchangeAwardCallback(callback));
            }
        }
    };

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The JS API sees the result before the base class does; permission results below follow
        // the same order.
        JsClientApi.handleActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
        @NonNull int[] grantResults) {
        JsClientApi.handleActivityPermissionResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void clearCache() {
        super.clearCache();
        FileLogger.writeLog(Log.INFO, TAG, FileLogger.joinArgs(new Object[]{"clearCache"}));

    }

    @Override
    public void onDestroy() {
        // The JS API is torn down first, using the id saved in initView.
        JsClientApi.destroyApi(jsApiId);
        BiReportEventUtil.reportPageDuration(null, mUrlDurationMaps, true);
        clearCache();
        if (htmlAjaxData != null) {
            // HtmlAjaxData is marked destroyed before the WebView may be released below.
            htmlAjaxData.setOnDestroy(true);
        }
        EventBus.unregister(eventListener);
        // The WebView is released for game plugin URLs and when the device type is MBB; both tests
        // are checked independently.
        if (!TextUtils.isEmpty(mUrlString) && mUrlString.startsWith(GameUtil.getGamePluginUrl())) {
            releaseWebView();
        }

        if (Entity.getDeviceType() == Entity.DEVICE_TYPE.MBB) {
            releaseWebView();
        }
        // A dialog still showing is dismissed before super.onDestroy(), so it does not outlive its
        // window.
        if (mWaitingDialogBase != null && mWaitingDialogBase.isShowing()) {
            mWaitingDialogBase.dismiss();
        }
        super.onDestroy();
    }

    private void releaseWebView() {
        //关闭activity时释放webview
        if (mWebView != null) {
            mWebView.stopLoading();
            mWebView.getSettings().setJavaScriptEnabled(false);
            mWebView.removeAllViews();
            ViewParent parent = mWebView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mWebView);
            }
            mWebView.destroy();
        }
    }
}
