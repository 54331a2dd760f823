/*
 * Runs a screenless permission step for another activity. startForResult launches it with the
 * permission list, and it finishes with a result code the caller reads under request code 100.
 * onCreate finishes at once with 200 when nothing is missing; otherwise it asks the system.
 * onRequestPermissionsResult then answers 200, or 202 when a permission was denied with no
 * rationale to show. A handler message can instead show a dialog whose two buttons both finish
 * with 201, one of them also opening the app's system settings page.
 */
package com.huawei.smarthome.login.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import cafebabe.BaseUtil2;
import cafebabe.LanguageUtils;
import cafebabe.Logger;
import cafebabe.PermissionUtils;
import cafebabe.WeakRefHandler;

import com.huawei.app.login.R;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;

/**
 * 权限检查对话框Activity
 */
public class PermissionActivity extends Activity {
    private static final String TAG = PermissionActivity.class.getSimpleName();
    /**
     * Set on each launch through startForResult and shared by all instances.
     */
    private static boolean permissionRequested = false;
    private PermissionHandler handler;

    /**
     * 静态startActivityForResult方法
     *
     * @param activity Activity
     * @param permissions string[]
     */
    public static void startForResult(Activity activity, String[] permissions) {
        // A null caller is only logged and nothing is launched.
        if (activity == null) {
            Logger.printLog(true, TAG, "startActivityForResult failed for activity is null value.");
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(), PermissionActivity.class.getName());
        intent.putExtra("EXTRA_PERMISSION", permissions);
        permissionRequested = true;
        // Request code 100 is the one LoginActivity.onActivityResult checks for.
        ActivityCompat.startActivityForResult(activity, intent, 100, null);
    }

    /**
     * 静态方法打开App设置界面方便手动打开权限
     *
     * @param context Context
     */
    public static void openAppSettings(Context context) {
        if (context == null) {
            Logger.printLog(true, TAG, "context is empty");
            return;
        }
        Object[] messages = {"startAppSettings"};
        Logger.saveLog(TAG, Logger.join(messages, "|"));
        Logger.info(TAG, messages);
        Intent intent = new Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI opens the settings screen on this app's own details.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    @Override
    protected void attachBaseContext(Context baseContext) {
        // With an override, the chosen language is applied, or the system language when none is
        // stored; otherwise the default context setup is used.
        if (LanguageUtils.isLanguageOverridden()) {
            String temp = LanguageUtils.getLanguage2();
            // 若获取不到当前语言，使用系统语言
            temp = TextUtils.isEmpty(temp) ? LanguageUtils.getSystemLanguage() : temp;
            super.attachBaseContext(LanguageUtils.attachBaseContext(baseContext, temp));
        } else {
            super.attachBaseContext(LanguageUtils.setDefaultContext(baseContext));
        }
    }

    /**
     * 进入权限检查页处理
     * 1，根据intent传递过来的权限列表，检查是否都已经授权
     * 2，若全部授权了，回調结果并退出
     * 3，若没有授权，则申请授权
     *
     * @param savedInstanceState Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is a plain substring test against the list, so ZH, OVERSEA and FOREIGNCLOUD pass.
        // Any other region closes the screen with no result set.
        if (!"ZH|OVERSEA|FOREIGNCLOUD".contains(CustCommUtil.getRegion())) {
            finish();
            return;
        }
        handler = new PermissionHandler(this);
        Intent intent = getIntent();
        String[] permissions;
        if (intent == null) {
            Logger.printLog(true, TAG, "intent is null");
            permissions = new String[0];
        } else {
            // A missing extra gives null, which skips the request and finishes with result 200.
            permissions = intent.getStringArrayExtra("EXTRA_PERMISSION");
        }
        // Request code 0 must match the case handled in onRequestPermissionsResult.
        if (permissions != null && !PermissionUtils.getInstance().hasPermissions(this, permissions)) {
            // 若还没有获取到权限则申请授权
            ActivityCompat.requestPermissions(this, permissions, 0);
        } else {
            // 该Activity仅用于授权验证，验证完成就关闭
            setResult(200);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public Resources getResources() {
        // Without a language override, a default configuration is rebuilt with the app font scale
        // and the system locale. It is pushed into the resources only below API 25; on later
        // versions the resources are returned unchanged.
        Resources resources = super.getResources();
        if (LanguageUtils.isLanguageOverridden()) {
            return LanguageUtils.wrapResources(super.getResources());
        } else {
            // 使用默认配置并设置字体缩放和系统语言
            Configuration config = new Configuration();
            config.setToDefaults();
            config.fontScale = LanguageUtils.getFontScale();
            config.setLocale(LanguageUtils.defaultLocale(LanguageUtils.getSystemLocale()));
            if (Build.VERSION_CODES.N_MR1 > Build.VERSION.SDK_INT) {
                resources.updateConfiguration(config, resources.getDisplayMetrics());
            }
        }
        return resources;
    }

    /**
     * 用户对权限申请进行操作后的结果回调处理
     *
     * @param requestCode 请求权限的code
     * @param permissions String[]
     * @param grantResults int[]
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
        int[] grantResults) {
        // Null arrays return before the superclass call, without setting any result.
        if (permissions == null || grantResults == null) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                boolean nextTip;
                // The loop stops at the shorter array. A denial ends with 202 only when the system
                // would show no rationale; a denial that still allows a rationale falls through to
                // 200. Example: granted plus a denial with a rationale available gives 200.
                for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                    nextTip = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED && nextTip == false) {
                        setResult(202);
                        finish();
                        return;
                    }
                }
                setResult(200);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 提示句柄
     *
     */
    static final class PermissionHandler extends WeakRefHandler {
        PermissionHandler(PermissionActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(Object reference, Message msg) {
            final PermissionActivity activity = (PermissionActivity) reference;
            if (activity == null || msg == null) {
                return;
            }
            // Message 123 builds a dialog marked non-cancelable, with the privacy title and the
            // help text.
            switch (msg.what) {
                case 123:
                    CustomDialog.Builder builder = new CustomDialog.Builder(activity);
                    builder.mTitle = builder.mContext.getString(R.string.IDS_plugin_about_privacy);
                    builder.mIsCancelable = false;
                    builder.mMessage = BaseUtil2.getString(R.string.string_help_text);
                    CustomDialog.Builder buttonsBuilder = builder
                        .setNegativeButton(R.string.IDS_plugin_cloud_logout, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Result 201 makes LoginActivity post the exit-all-processes
                                // event.
                                activity.setResult(201);
                                activity.finish();
                            }
                        })
                        .setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens the system settings page, then finishes with the same 201
                                // result.
                                openAppSettings(activity);
                                activity.setResult(201);
                                activity.finish();
                            }
                        });
                    (TextUtils.equals("", "choose") ? buttonsBuilder.createItemChooser()
                        : buttonsBuilder.create()).show();
                    break;
                default:
                    break;
            }
        }
    }
}
