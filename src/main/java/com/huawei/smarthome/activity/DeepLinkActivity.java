/*
 * Receives deep-link intents, picks a registered route for the link's URI through the shared
 * DeepLinkManager, and dispatches it here when all of that manager's conditions already hold.
 * onCreate first drops repeat entries within 600 ms, then resets a stale selection, selects a
 * route under DeepLinkManager.LOCK and records the privacy-agreement condition. Links with no
 * route, and users who have not agreed, are forwarded to LauncherActivity, and this screen closes.
 * Otherwise the screen stays open for sign-in: it listens on EventBus for sign-in results, whose
 * success sets the other condition through handleSignInResult, shows a loading dialog and
 * schedules DeepLinkRunnable, while onDestroy removes the listener and the dialog.
 */
package com.huawei.smarthome.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import cafebabe.ActivityStackManager;
import cafebabe.BaseUtil2;
import cafebabe.ClickGuard;
import cafebabe.Conditions;
import cafebabe.DeepLinkManager;
import cafebabe.DeepLinkRunnable;
import cafebabe.DeepLinkWhitelist;
import cafebabe.EventBus;
import cafebabe.GdprManager;
import cafebabe.GrsManager;
import cafebabe.HmsAccountManager;
import cafebabe.LanguageUtils;
import cafebabe.Logger;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.login.LauncherActivity;

/**
 * 处理DeepLink
 *
 */
public class DeepLinkActivity extends FragmentActivity {
    private static final String TAG = DeepLinkActivity.class.getSimpleName();

    // Hands the sign-in result events to handleSignInResult.
    private EventBus.EventListener mEventBusCallback = event -> handleSignInResult(this, event);

    /**
     * 加载框
     */
    private CustomDialog loadingDialog;

    /**
     * When a language has been overridden, the user's stored choice is used, falling back to the
     * system language if that choice is empty; otherwise the default context is used. The wrapped
     * context is what super receives, so resources loaded by this activity follow that language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // 是否已经应用了语言
        if (LanguageUtils.isLanguageOverridden()) {
            // 获取用户选择的语言
            String language = LanguageUtils.getLanguage2();
            String language2 = !TextUtils.isEmpty(language) ? language : LanguageUtils.getSystemLanguage();
            // 使用用户选择的语言
            super.attachBaseContext(LanguageUtils.attachBaseContext(newBase, language2));
        } else {
            super.attachBaseContext(LanguageUtils.setDefaultContext(newBase));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object[] createLogArgs = {"onCreate"};
        Logger.writeLog(TAG, Logger.join(createLogArgs, "|"));
        Logger.writeLogFile(TAG, createLogArgs);

        // 600ms内重复进入视为快速点击
        long currentTimeMillis = System.currentTimeMillis();
        long interval = currentTimeMillis - ClickGuard.lastClickTime;
        boolean isFastClick;
        // The window is measured from the last accepted entry, because a rejected entry does not
        // update lastClickTime. For example, with an entry accepted at t=1000, one at 1400
        // (interval 400) is dropped, while one at 1700 (interval 700) is accepted and becomes the
        // new reference; an interval of 0 or less is also accepted.
        if (interval > 0L && interval < 600L) {
            isFastClick = true;
        } else {
            ClickGuard.lastClickTime = currentTimeMillis;
            isFastClick = false;
        }
        // A repeat entry closes this activity before any deep-link state is touched, and a
        // BadParcelableException from closing is logged and swallowed.
        if (isFastClick) {
            try {
                ActivityStackManager.getInstance().popActivity(this);
                return;
            } catch (BadParcelableException exception) {
                Logger.printError(true, TAG, "bad bundle defended");
                return;
            }
        }

        // A route left selected by an earlier link is kept only when this intent carries the extra
        // deepLink="valid". Otherwise the manager is reset under its lock to PENDING, with no
        // bundle and cleared conditions, so the new URI is matched afresh below.
        if (DeepLinkManager.getInstance().isSelected()) {
            Intent otherIntent = getIntent();
            String deepLink = otherIntent == null ? null
                    : new SafeIntent(getIntent()).getStringExtra("deepLink");

            if (!TextUtils.equals(deepLink, "valid")) {
                DeepLinkManager resetManager = DeepLinkManager.getInstance();
                synchronized (DeepLinkManager.LOCK) {
                    resetManager.status = DeepLinkManager.DispatchState.PENDING;
                    resetManager.deepLinkBundle = null;
                    resetManager.resetConditions();
                }
            }
        }

        DeepLinkManager manager = DeepLinkManager.getInstance();
        // Route selection holds DeepLinkManager.LOCK because status, bundle, method and conditions
        // are shared singleton state.
        synchronized (DeepLinkManager.LOCK) {
            if (getIntent() == null) {
                Logger.printLog(true, DeepLinkManager.TAG, "select: parameter is null");
            } else if (manager.status == DeepLinkManager.DispatchState.SELECTED) {
                Logger.printLog(true, DeepLinkManager.TAG, "select: route has been selected");
                if (manager.allConditionsMet()) {
                    manager.dispatch(this);
                }
            } else {
                Uri data = new SafeIntent(getIntent()).getData();
                // Opaque URIs such as mailto:x have no hierarchical path, so only hierarchical
                // URIs are looked up against the registered route keys.
                if (data != null && !data.isOpaque()) {
                    Uri uri = DeepLinkManager.findBestMatch(data, manager.uriMethods.keySet());
                    if (uri != null) {
                        // The matched route's method, a bundle built from the URI and its required
                        // conditions are all stored before the status becomes SELECTED, and before
                        // allConditionsMet and dispatch read them.
                        manager.dispatchMethod = manager.uriMethods.get(uri);
                        manager.deepLinkBundle = DeepLinkWhitelist.createBundle(data);
                        manager.conditionAnnotations = manager.uriConditions.get(uri);
                        manager.status = DeepLinkManager.DispatchState.SELECTED;
                        if (manager.allConditionsMet()) {
                            manager.dispatch(this);
                        }
                    } else {
                        Object[] noMatchLogArgs = {"select: no match"};
                        Logger.writeLog(DeepLinkManager.TAG, Logger.join(noMatchLogArgs, "|"));
                        Logger.writeLogFile(DeepLinkManager.TAG, noMatchLogArgs);
                    }
                } else {
                    Logger.printLog(true, DeepLinkManager.TAG, "select: uri is null or opaque");
                }
            }
        }

        Intent finishIntent;
        boolean shouldFinish;
        // isSelected is read again here because the block above may have just selected a route.
        if (DeepLinkManager.getInstance().isSelected()) {
            boolean isAgreePrivacy
                    = GdprManager.getInstance().isAgreement();
            // The privacy agreement is recorded as SecondCondition whether it is true or false, so
            // the selected route sees the current value.
            DeepLinkManager.getInstance().setCondition(this, Conditions.SecondCondition.class, isAgreePrivacy);
            if (isAgreePrivacy) {
                // With privacy agreed, the screen closes only if the route has already been
                // dispatched; a route that has not yet been dispatched keeps the screen open to
                // wait for sign-in below.
                shouldFinish = DeepLinkManager.getInstance().isDispatched();
            } else {
                // Without agreement, the user is sent to LauncherActivity with from=deepLink, and
                // this screen closes while the selected route stays in the manager.
                finishIntent = new Intent();
                finishIntent.putExtra("from", "deepLink");
                finishIntent.setClass(DeepLinkActivity.this, LauncherActivity.class);
                startActivity(finishIntent);
                shouldFinish = true;
            }
        } else {
            // When no route matched, the original intent, with its data and extras, is retargeted
            // to LauncherActivity.
            finishIntent = getIntent();
            finishIntent.setClass(DeepLinkActivity.this, LauncherActivity.class);
            startActivity(finishIntent);
            shouldFinish = true;
        }
        if (shouldFinish) {
            Logger.debug(true, TAG, "onCreate: finish for deep link");
            popActivity();
            return;
        }
        // The listener is registered only on the path that keeps the screen open, and onDestroy
        // unregisters it.
        EventBus.register(mEventBusCallback, 0,
                "hms_get_sign_in_result_suc", "hms_get_sign_in_result_fail");

        GrsManager.initGrsSdk(DeepLinkActivity.this);
        // When licLicenseVerifyFree is true and isHuaweiAccountInstalled is false, an existing HMS
        // login starts the login flow, and no login shows a toast and closes the screen; every
        // other case goes through checkLoginState.
        if (CustCommUtil.licLicenseVerifyFree()) {
            if (HmsAccountManager.isHuaweiAccountInstalled(this)) {
                checkLoginState();
            } else {
                if (HmsAccountManager.isHmsLoggedIn()) {
                    HmsAccountManager.startLoginFlow(this, false);
                } else {
                    ToastUtil.showShortToast(DeepLinkActivity.this, R.string.no_login);
                    popActivity();
                }
            }
        } else {
            checkLoginState();
        }

        com.huawei.smarthome.homecommon.ui.view.CustomDialog.Builder builder
                = new CustomDialog.Builder(DeepLinkActivity.this);
        // The progress-style dialog cannot be cancelled by the user and stays up until onDestroy
        // dismisses it.
        builder.mMessage = BaseUtil2.getString(R.string.IDS_common_loading_label);
        builder.mStyle = CustomDialog.Style.PROGRESS;
        builder.mIsCancelable = false;
        if (TextUtils.equals("", "choose")) {
            loadingDialog = builder.createItemChooser();
        } else {
            loadingDialog = builder.create();
        }
        loadingDialog.show();
        Handler handler = new Handler(Looper.getMainLooper());
        // DeepLinkRunnable runs on the main looper 5000 ms after the dialog is shown, with this
        // activity as its argument.
        handler.postDelayed(new DeepLinkRunnable(DeepLinkActivity.this), 5000L);
    }

    /**
     * Closes this activity, logging and swallowing BadParcelableException as the other exits do.
     */
    private void popActivity() {
        try {
            ActivityStackManager.getInstance().popActivity(this);
        } catch (BadParcelableException exception) {
            Logger.printError(true, TAG, "bad bundle defended");
        }
    }

    private void checkLoginState() {
        // The login flow starts only when an account is already signed in; otherwise a no-login
        // toast is shown and the screen closes.
        if (!HmsAccountManager.isHuaweiIdLoggedIn()) {
            ToastUtil.showShortToast(DeepLinkActivity.this, R.string.no_login);
            try {
                ActivityStackManager.getInstance().popActivity(this);
            } catch (BadParcelableException exception) {
                Logger.printError(true, TAG, "bad bundle defended");
            }
        } else {
            HmsAccountManager.startLoginFlow(this, false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Object[] resumeLogArgs = {"onResume"};
        Logger.writeLog(TAG, Logger.join(resumeLogArgs, "|"));
        Logger.writeLogFile(TAG, resumeLogArgs);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Object[] destroyLogArgs = {"onDestroy"};
        Logger.writeLog(TAG, Logger.join(destroyLogArgs, "|"));
        Logger.writeLogFile(TAG, destroyLogArgs);

        // 解除注册
        EventBus.unregisterAll(mEventBusCallback);
        // Clearing the field after unregistering drops the lambda, which captures this activity.
        mEventBusCallback = null;

        // 关闭loading页
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Clearing the field ensures a later destroy does not touch an old dialog.
            loadingDialog = null;
        }
    }

    /**
     * 登录信息回调
     *
     * @param activity DeepLinkActivity
     * @param event    登录状态
     */
    public static void handleSignInResult(DeepLinkActivity activity, EventBus.Event2 event) {
        // A null event is ignored, and any action other than the two sign-in results does nothing.
        if (event == null) {
            return;
        }

        String action = event.mAction;
        if (TextUtils.equals(action, "hms_get_sign_in_result_suc")) {
            // 设置是否已经登录成功
            DeepLinkManager.getInstance().setCondition(activity, Conditions.FirstCondition.class, true);
        } else if (TextUtils.equals(action, "hms_get_sign_in_result_fail")) {
            // 登录失败，重新发起登录
            HmsAccountManager.startLoginFlow(activity, false);
        }
    }

    /**
     * 网络超时提示并关闭页面
     *
     * @param activity DeepLinkActivity
     */
    public static void handleNetworkTimeout(DeepLinkActivity activity) {
        // 网络超时处理
        ToastUtil.showShortToast(activity, R.string.IDS_plugin_skytone_network_timeout);
        // The timeout toast is shown first, then the activity closes under the same
        // BadParcelableException guard.
        try {
            ActivityStackManager.getInstance().popActivity(activity);
        } catch (BadParcelableException exception) {
            Logger.printError(true, TAG, "bad bundle defended");
        }
    }
}
