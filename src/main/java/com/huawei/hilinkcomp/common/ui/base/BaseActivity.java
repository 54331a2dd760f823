/*
 * Common base for the app's screens. On creation it closes screens whose supported regions exclude
 * the current country, and registers a weakly held handler with App so Wi-Fi-disconnect and
 * WebSocket messages reach the overridable hooks. It also sets the status-bar style from the night
 * mode and loads whether the user accepted the protocol, which decides whether analytics are
 * called in onResume and onPause. attachBaseContext and getResources fix the UI language and font
 * scale, each lifecycle step is logged, and startActivity calls are filtered. onDestroy clears the
 * handler's queue and unregisters it.
 */
package com.huawei.hilinkcomp.common.ui.base;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import cafebabe.DomainRequestManager;
import cafebabe.FileLogger;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.db.DataBaseApi;
import com.huawei.hilinkcomp.common.lib.utils.ActivityThemeManager;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.common.lib.utils.HiAnalyticsUtil;
import com.huawei.hilinkcomp.common.ui.utils.LanguageUtil;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public abstract class BaseActivity extends FragmentActivity {
    private static final String TAG = "BaseActivity";

    private static final int DEFAULT_FONT_SCALE = 1;

    public static final int UI_MSG_WEB_SOCKET_CONNECT = 1000001;

    /**
     * Shared by every screen. Setting it to true also stops CommonLibUtils from receiving Wi-Fi
     * connect messages; setting it to false does not turn them back on.
     */
    private static boolean sIsReconnecting = false;

    /**
     * Once true, it is not read from storage again, and it decides whether analytics are told of
     * resume and pause.
     */
    protected boolean mIsAgreeUserProtocol = false;

    /**
     * 当前的context，用于获取深浅色模式
     */
    private Context mCurrentContext;

    public void setCurrentContext(Context context) {
        mCurrentContext = context;
    }

    /**
     * Created with the activity, so it is bound to the looper of the thread that builds the
     * activity. It is registered with App in onCreate and unregistered in onDestroy.
     */
    protected MsgHandler mBaseHandler = new MsgHandler(this);

    public static boolean isReconnecting() {
        return sIsReconnecting;
    }

    public static void setReconnecting(boolean isReconnecting) {
        sIsReconnecting = isReconnecting;
        if (sIsReconnecting) {
            CommonLibUtils.setReceiveWifiConnectMsg(false);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("onCreate(),activity name = ",
            getClass().getSimpleName()));
        super.onCreate(savedInstanceState);
        // Calling finish() inside checkRegion does not end onCreate, so the rest of the setup
        // still runs for a screen that is closing.
        checkRegion();
        App.getInstance().registerHandler(mBaseHandler);
        // The context must be set before setTranslucentWindows, which reads it through isDarkMode.
        setCurrentContext(this);
        setTranslucentWindows();
        DomainRequestManager.requestDomainIfNeeded();
        checkIsAgreement();
    }

    /**
     * 当前地区不在支持的地区内时关闭页面
     */
    private void checkRegion() {
        String supportRegion = getSupportRegion();
        String countryCode = App.getCountryCode();
        // An empty supported-region string means no restriction. Otherwise the screen stays only
        // if the country code appears within that string; for example, support "ZH" keeps country
        // "ZH" and finishes any code not found in it.
        if (TextUtils.isEmpty(supportRegion) || supportRegion.contains(countryCode)) {
            return;
        }
        finish();
    }

    protected String getSupportRegion() {
        return "";
    }

    /**
     * 设置是否透明状态栏
     */
    public void setTranslucentWindows() {
        // Night mode passes false to the theme manager; any other mode passes true.
        if (isDarkMode()) {
            ActivityThemeManager.getInstance().setTranslucentWindows(this, false);
        } else {
            ActivityThemeManager.getInstance().setTranslucentWindows(this, true);
        }
    }

    private int getDarkMode() {
        UiModeManager mUiModeManager;
        // Before the first setCurrentContext, the application context is used instead.
        if (mCurrentContext == null) {
            mCurrentContext = App.getAppContext();
        }
        Object object = mCurrentContext.getSystemService(Context.UI_MODE_SERVICE);
        if (object instanceof UiModeManager) {
            mUiModeManager = (UiModeManager) object;
            return mUiModeManager.getNightMode();
        }
        // Falls back to day mode when no UiModeManager is returned, so isDarkMode is then false;
        // MODE_NIGHT_AUTO also counts as not dark.
        return UiModeManager.MODE_NIGHT_NO;
    }

    public boolean isDarkMode() {
        return getDarkMode() == UiModeManager.MODE_NIGHT_YES;
    }

    @Override
    public void onResume() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("onResume(),activity name = ", getClass().getSimpleName()));
        boolean isResumed = true;
        try {
            super.onResume();
        } catch (IllegalArgumentException e) {
            isResumed = false;
            FileLogger.writeLog(5, TAG, FileLogger.joinArgs("onResume() activity state error, activity name = ",
                getClass().getSimpleName()));
        }

        // If FragmentActivity.onResume threw IllegalArgumentException, the mCalled flag is forced
        // true so the check that super.onResume was called passes, and the screen is finished. The
        // rest of onResume still runs.
        if (!isResumed) {
            // 调用父类FragmentActivity的onResume方法异常,可能是由于状态错误导致抛出异常.此时将Activity异常退出
            callUpActivity();
            finish();
        }

        setCurrentContext(this);
        if (mIsAgreeUserProtocol) {
            HiAnalyticsUtil.getInstance().onResume(this);
        }
    }

    /**
     * 通过反射将Activity的mCalled字段置为true
     */
    private void callUpActivity() {
        Field mCalledField = null;
        try {
            // Reads Activity's private mCalled field by reflection; a missing field or denied
            // access is only logged.
            mCalledField = Activity.class.getDeclaredField("mCalled");
            mCalledField.setAccessible(true);
            mCalledField.setBoolean(this, true);
            mCalledField.setAccessible(false);
        } catch (IllegalAccessException | NoSuchFieldException e) {
            FileLogger.writeLog(5, TAG,
                FileLogger.joinArgs("write value to field mCalled error."));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("onPause(),activity name = ", getClass().getSimpleName()));
        if (mIsAgreeUserProtocol) {
            HiAnalyticsUtil.getInstance().onPause(this);
        }
    }

    @Override
    public void onDestroy() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs(getComponentName().getClassName(), " onDestroy"));
        super.onDestroy();
        if (mBaseHandler != null) {
            // Pending messages are dropped before unregistering, so none are delivered to a
            // destroyed screen.
            mBaseHandler.removeCallbacksAndMessages(null);
            App.getInstance().unregisterHandler(mBaseHandler);
        }
    }

    @Override
    public void onStart() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("onStart(),activity name = ", getClass().getSimpleName()));
        super.onStart();
    }

    @Override
    public void onRestart() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("onRestart(),activity name = ", getClass().getSimpleName()));
        super.onRestart();
    }

    @Override
    public void onStop() {
        FileLogger.writeLog(4, TAG, FileLogger.joinArgs("onStop(),activity name = ", getClass().getSimpleName()));
        super.onStop();
    }

    /**
     * 获取当前的Context
     *
     * @return 当前的Context
     */
    public Context getCurrentContext() {
        return mCurrentContext;
    }

    private void checkIsAgreement() {
        if (mIsAgreeUserProtocol) {
            return;
        }
        String isAgreement;
        if (App.isChinaCountry()) {
            isAgreement = DataBaseApi.getInternalStorage("is_agreement");
        } else {
            isAgreement = DataBaseApi.getInternalStorage("is_agreement_outsea_area");
        }
        // Only the stored text "true", in any letter case, counts as agreement; empty or other
        // values leave it false. China uses the is_agreement key, other regions
        // is_agreement_outsea_area.
        mIsAgreeUserProtocol = !TextUtils.isEmpty(isAgreement) && "true".equalsIgnoreCase(isAgreement);
    }

    @Override
    public void startActivity(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        // An intent whose launcher_from_shartcut extra equals that same string starts even when
        // App forbids starting activities. Other intents are skipped while mIsForbidStartActivity
        // is set. A missing target is logged instead of thrown.
        if (extras != null && TextUtils.equals(extras.getString("launcher_from_shartcut"), "launcher_from_shartcut")) {
            try {
                super.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                FileLogger.writeLog(5, TAG, FileLogger.joinArgs("startActivity not found in launcher"));
            }
        } else {
            if (!App.getInstance().mIsForbidStartActivity) {
                try {
                    super.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    FileLogger.writeLog(5, TAG, FileLogger.joinArgs("startActivity not found"));
                }
            }
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // At font scale 1, resources are returned as they are. Otherwise, with an in-app language
        // the LanguageUtil resources are returned; without one, the configuration is reset to
        // defaults with the system locale and scale 1, so a system scale of 1.3 is shown at 1.
        if (resources == null || resources.getConfiguration() == null
            || resources.getConfiguration().fontScale == DEFAULT_FONT_SCALE) {
            return resources;
        }
        if (LanguageUtil.isSetLanguage(super.getBaseContext())) {
            return LanguageUtil.setResources(this, super.getResources());
        }
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        configuration.setLocale(LanguageUtil.getSystemLocale());
        configuration.fontScale = DEFAULT_FONT_SCALE;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void attachBaseContext(Context newContext) {
        // Language state is refreshed before the base context is wrapped, so the chosen language
        // applies from the first resource lookup. An empty stored language falls back to the
        // system language of the new context.
        LanguageUtil.updateLanguageIndex();
        LanguageUtil.updateLanguage();
        if (LanguageUtil.isSetLanguage(newContext)) {
            String currentLanguage = LanguageUtil.getLanguage();
            if (TextUtils.isEmpty(currentLanguage)) {
                currentLanguage = LanguageUtil.getSystemLanguage(newContext);
            }
            super.attachBaseContext(LanguageUtil.attachBaseContext(newContext, currentLanguage));
        } else {
            super.attachBaseContext(LanguageUtil.setDefaultContext(newContext));
        }
    }

    /**
     * 处理网络中断
     */
    protected void handleWifiDisConnected() {
        // 子类重写该方法
    }

    /**
     * 处理websocket推送的消息
     */
    protected <T> void handleWebSocketInfo(T socketData) {
        // 子类重写该方法
    }

    /**
     * 基本Handler，需传入Activity上下文
     */
    protected static class MsgHandler extends Handler {
        /**
         * Held weakly so that queued messages do not keep a closed screen alive.
         */
        WeakReference<BaseActivity> mActivity;

        MsgHandler(BaseActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseActivity thisActivity = mActivity.get();
            // Messages are dropped when the activity is gone or finishing. Code 100002 calls
            // handleWifiDisConnected, UI_MSG_WEB_SOCKET_CONNECT passes msg.obj to
            // handleWebSocketInfo, and other codes are ignored.
            if (thisActivity == null) {
                FileLogger.writeLog(6, TAG,
                        FileLogger.joinArgs("thisActivity is null"));
                return;
            }
            if (thisActivity.isFinishing()) {
                FileLogger.writeLog(6, TAG,
                        FileLogger.joinArgs("activity is finishing"));
                return;
            }
            switch (msg.what) {
                case 100002:
                    thisActivity.handleWifiDisConnected();
                    break;
                case UI_MSG_WEB_SOCKET_CONNECT:
                    thisActivity.handleWebSocketInfo(msg.obj);
                    break;
                default:
                    break;
            }
        }
    }
}
