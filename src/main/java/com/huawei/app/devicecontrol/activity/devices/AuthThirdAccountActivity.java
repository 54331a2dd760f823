/*
 * Relay activity that runs an authorization step for a caller and reports back. Two static entry
 * points park their callback, listener or request intent in static fields and start this activity
 * in a new task. onCreate then either forwards the parked request intent for a result, or hands
 * the entity from its extras to AccountAuthHelper.getHmsCode and finishes. Results go to the
 * parked callback, and onDestroy clears all three fields.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import cafebabe.AccountAuthHelper;
import cafebabe.HmsSignInManager;
import cafebabe.Logger;
import cafebabe.RemoteControlCallback;

import com.huawei.app.devicecontrol.entity.PluginAccountAuthenticationEntity;
import com.huawei.smarthome.common.lib.utils.SafeIntent;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;

/**
 * 第三方插件调用设备控制进行授权
 *
 */
public class AuthThirdAccountActivity extends BaseActivity {
    private static final String TAG = AuthThirdAccountActivity.class.getSimpleName();
    /**
     * These fields are static so that values set by the launch methods, which run without an
     * instance, are still there in onCreate and onActivityResult of the activity they start.
     */
    private static HmsSignInManager resultCallback;
    private static Intent pendingIntent;
    private static RemoteControlCallback authListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_third_account);
        Object[] logArgs = {"getIntentData"};
        Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.logArgs(TAG, logArgs);
        Intent intent = getIntent();
        if (intent == null) {
            Logger.printLog(true, TAG, "intent is null");
        } else {
            SafeIntent safeIntent = new SafeIntent(intent);
            // A parked request intent takes precedence over an authentication entity, and this
            // branch returns without finish so that the activity stays to receive
            // onActivityResult.
            if (pendingIntent != null) {
                // 获取启动第三方页面时其他模块传递的requestCode
                int requestCode = safeIntent.getIntExtra("pluginHmsAuthenticationIntentRequestCode", -1);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                    intent.setSelector(null);
                }
                // A missing extra gives -1 as the request code; launchForResult always stores the
                // caller's requestCode in that extra.
                startActivityForResult(pendingIntent, requestCode);
                return;
            }
            Parcelable parcelable = safeIntent.getParcelableExtra("pluginHmsAuthenticationEntity");
            if (parcelable instanceof PluginAccountAuthenticationEntity) {
                PluginAccountAuthenticationEntity entity = (PluginAccountAuthenticationEntity) parcelable;
                // The stored authListener is passed on here, and the activity finishes right after
                // this call returns.
                AccountAuthHelper.getHmsCode(entity, this, authListener);
            } else {
                Logger.printLog(true, TAG, "PluginAccountAuthenticationEntity is Empty");
            }
        }
        finish();
    }

    public static void launchForResult(
        Context context, HmsSignInManager callback, Intent requestIntent, int requestCode) {
        if (context == null) {
            Logger.printLog(true, TAG, "parameter is empty");
            return;
        }
        // Each call overwrites these fields, so a second launch before the first activity is
        // destroyed replaces the earlier callback and intent.
        resultCallback = callback;
        pendingIntent = requestIntent;
        Intent intent = new Intent();
        intent.putExtra("pluginHmsAuthenticationIntentRequestCode", requestCode);
        // NEW_TASK lets the start succeed from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClassName(context.getPackageName(), AuthThirdAccountActivity.class.getName());
        context.startActivity(intent);
    }

    public static void startAuthentication(
        Context pluginContext, PluginAccountAuthenticationEntity entity, RemoteControlCallback listener) {
        Object[] logArgs = {"startActivity PluginAccountAuthenticationEntity"};
        Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.logArgs(TAG, logArgs);
        if (pluginContext == null || entity == null || listener == null) {
            Logger.printLog(true, TAG, "parameter is empty");
            return;
        }
        authListener = listener;
        Intent intent = new Intent();
        intent.putExtra("pluginHmsAuthenticationEntity", entity);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClassName(pluginContext.getPackageName(), AuthThirdAccountActivity.class.getName());
        pluginContext.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Object[] logArgs = {"onActivityResult : requestCode = ", requestCode, "resultCode =", resultCode};
        Logger.saveLog(TAG, Logger.joinArgs(logArgs, "|"));
        Logger.logArgs(TAG, logArgs);
        // Every result is forwarded whatever its codes, provided a callback is parked, and the
        // activity finishes either way.
        if (resultCallback != null) {
            resultCallback.onActivityResult(requestCode, resultCode, data);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        // Clearing here drops the references to the caller's callback, intent and listener so they
        // do not outlive this activity.
        if (resultCallback != null) {
            resultCallback = null;
        }
        if (pendingIntent != null) {
            pendingIntent = null;
        }
        if (authListener != null) {
            authListener = null;
        }
        super.onDestroy();
    }
}
