/*
 * Abstract base for web view pages with the same language, duplicate-login, no-network and
 * reporting setup as its sibling base class, minus the navigation bar and lifecycle helper steps.
 * onCreate also asks for wide color gamut, registers the duplicate-login receiver when a
 * permission string is available, inflates noNetworkView and caches the user agreement state that
 * gates the login and logout reports in onResume and onPause. getAppLanguageSync is annotated for
 * the JavaScript bridge and reads its locale through this class's getResources, so it sees any
 * rebuilt configuration.
 */
package com.huawei.smarthome.homecommon.ui.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.RelativeLayout;

import cafebabe.AppContextHolder;
import cafebabe.BiEventReporter2;
import cafebabe.BroadcastUtils2;
import cafebabe.LanguageUtils;
import cafebabe.LocaleUtil;
import cafebabe.NetworkUtils2;
import cafebabe.UserAgreementUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.R;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.Locale;

public abstract class BaseSmarthomeWebviewActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 没有网络的页面
     */
    public View noNetworkView;
    /**
     * 检查网络的按钮
     */
    private HwButton checkNetworkButton;
    private Context mContext;
    private DuplicateLoginReceiver duplicateLoginReceiver;
    /**
     * Cached at creation; onResume and onPause rely on it rather than rechecking.
     */
    private boolean mIsAgreeUserProtocol = false;

    @Override
    public void attachBaseContext(Context newBase) {
        // An override with an empty stored language uses the system language; without an override
        // the default context setup runs.
        if (LanguageUtils.isLanguageOverridden()) {
            String overrideLanguage = LanguageUtils.getLanguage2();
            if (TextUtils.isEmpty(overrideLanguage)) {
                overrideLanguage = LanguageUtils.getSystemLanguage();
            }
            super.attachBaseContext(LanguageUtils.attachBaseContext(newBase, overrideLanguage));
        } else {
            super.attachBaseContext(LanguageUtils.setDefaultContext(newBase));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration, inflation and the later unregistration share this application context.
        mContext = AppContextHolder.getAppContext();

        // webview页面采用广色域模式
        if (getWindow() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // setColorMode exists from API 26, hence the version guard alongside the window null
            // check.
            getWindow().setColorMode(ActivityInfo.COLOR_MODE_WIDE_COLOR_GAMUT);
        }

        String receiverPermission = CustCommUtil.Ιŀ(".permission.duplicate.login");

        // An empty permission string leaves the receiver null, so nothing is registered or
        // unregistered.
        if (!TextUtils.isEmpty(receiverPermission)) {
            IntentFilter intentFilter = new IntentFilter("com.huawei.smarthome.action.duplicate.login");
            duplicateLoginReceiver = new DuplicateLoginReceiver();
            // 注册双登广播监听器
            BroadcastUtils2.registerReceiverPermission(mContext, duplicateLoginReceiver, intentFilter, receiverPermission);
        }

        // 没有网络的页面
        noNetworkView = LayoutInflater.from(mContext)
                .inflate(R.layout.no_network_vmall, null);
        // Inflated without a parent, so layout params are given explicitly to match the parent in
        // both directions.
        if (noNetworkView != null) {
            noNetworkView.setOnClickListener(this);
            ViewGroup.LayoutParams lp = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            noNetworkView.setLayoutParams(lp);
            checkNetworkButton = noNetworkView.findViewById(R.id.check_network);
            checkNetworkButton.setOnClickListener(this);
        }

        if (!mIsAgreeUserProtocol) {
            mIsAgreeUserProtocol = UserAgreementUtils.isAgreement();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mIsAgreeUserProtocol) {
            // Login and logout events bracket each visible period, both keyed by the stored
            // last_id.
            BiEventReporter2.reportLoginUser(this, DataBaseApi.getInternalStorage("last_id"));
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mIsAgreeUserProtocol) {
            BiEventReporter2.reportLogoutUser(this, DataBaseApi.getInternalStorage("last_id"));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (duplicateLoginReceiver != null) {
            // Unregistered before super.onDestroy and then cleared, so a repeated call finds null
            // and skips.
            BroadcastUtils2.unregisterSystemReceiver(mContext, duplicateLoginReceiver);
            duplicateLoginReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Resources pass through unchanged at font scale 1.0; at 1.3, say, they are rebuilt from
        // defaults with the font scale from LanguageUtils and the default locale.
        if (resources.getConfiguration() != null && resources.getConfiguration().fontScale != 1.0f) {
            if (LanguageUtils.isLanguageOverridden()) {
                return LanguageUtils.wrapResources(super.getResources());
            }

            Configuration config = new Configuration();
            config.setToDefaults();
            config.fontScale = LanguageUtils.getFontScale();
            config.setLocale(LanguageUtils.defaultLocale(LocaleUtil.getCurrentLocale()));
            // Before API 25 the config is written into the current Resources, which are returned
            // below; later versions return Resources from a new configuration context.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                resources.updateConfiguration(config, resources.getDisplayMetrics());
            } else {
                return createConfigurationContext(config).getResources();
            }
        }

        return resources;
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.check_network) {
            // 跳转到系统设置界面
            Intent setIntent = new Intent(android.provider.Settings.ACTION_SETTINGS);
            startActivity(setIntent);
        } else if (id == R.id.no_network_click) {
            // No retry without a connection; the user gets a no-network toast instead.
            if (NetworkUtils2.isNetworkConnected(mContext)) {
                onRetryNetwork();
            } else {
                ToastUtil.showSafeToast(mContext, getString(R.string.msg_no_network));
            }
        } else {
            Integer.valueOf(id);
        }
    }

    /**
     * 需要重试时，在这里处理
     */
    public abstract void onRetryNetwork();

    /**
     * 改变系统状态栏颜色
     *
     * @param color 颜色值
     */
    @Override
    public void changeAbStatusBar(int color) {
        int version = Build.VERSION.SDK_INT;
        // Color applies only from API 24; below 19 the overlay feature is requested, and 19 to 23
        // get a translucent status bar, so color is unused on those versions.
        if (version < Build.VERSION_CODES.KITKAT) {
            requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        } else {
            Window window = getWindow();
            if (version >= Build.VERSION_CODES.N) {//7.0以上
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
            } else {
                //19~23
                window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    /**
     * 获取js调用请求返回app国际化语言
     *
     * @return ：返回en,与android国际化文件名后缀保持一致
     */
    @JavascriptInterface
    public String getAppLanguageSync() {
        Configuration configuration = getResources().getConfiguration();
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
            ? configuration.getLocales().get(0) : configuration.locale;
        // Any language code containing "en" maps to "en" and all others to "zh-CN"; e.g. en gives
        // "en", fr gives "zh-CN".
        return locale.getLanguage().contains("en") ? "en" : "zh-CN";
    }

    /**
     * 被踢掉通知
     */
    public class DuplicateLoginReceiver extends BroadcastReceiver {
        /**
         * Any matching broadcast closes the page; the intent's extras are not read.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }
}
