package com.huawei.iotplatform.appcommon.securitycontrol.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import cafebabe.CustomDialog2;
import cafebabe.OfflineDialogClickListener;
import cafebabe.OwnerDialogCancelListener;
import cafebabe.OwnerDialogDismissListener;
import cafebabe.OverLimitDialogListener;
import cafebabe.OwnerVerifyCodeListener;
import cafebabe.RefuseDialogClickListener;
import cafebabe.VerifyInputListener;
import cafebabe.DialogActionCallback;
import cafebabe.SecurityVerifyDialog;
import cafebabe.OwnerVerifyCodeDialog;
import cafebabe.AppConfig2;
import cafebabe.DeviceLayoutUtil;
import cafebabe.LogUtil2;

import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.iotplatform.appcommon.securitycontrol.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Dialog Owner Activity
 *
 */
public class DialogOwnerActivity extends Activity {
    /**
     * Launched activities, keyed by intent action. The map is static, so it keeps each activity
     * referenced until the entry is removed or cleared. A second launch with the same action
     * replaces the earlier entry, and that earlier activity is then no longer finished through the
     * map.
     */
    private static HashMap<String, Activity> ACTIVITY_MAP = new HashMap<>(10);

    private static final String TAG = "DialogOwnerActivity";

    /**
     * The dialog this instance shows. It is re-fitted on configuration changes.
     */
    private Dialog mCurrDialog;

    /**
     * The dialog and callback fields are static and shared by all instances. Creating a dialog
     * overwrites the previous reference without dismissing it.
     */
    private static CustomDialog2 mOverLimitDialog; // 成员超限

    private static CustomDialog2 mOfflineDialog; // 设备离线

    private static CustomDialog2 mRequestTipDialog; // 授权引导提示

    private static CustomDialog2 mRefuseDialog; // 拒绝提示

    private static SecurityVerifyDialog mVerifyInputDialog; // 输入验证码

    private static OwnerVerifyCodeDialog mVerifyRequestDialog;

    private static DialogActionCallback mRequestCallback;

    private static VerifyCodeDialog.ButtonListener mVerifyRequestCallback;

    private static VerifyCodeDialog.ButtonListener mVerifyInputCallback;

    /**
     * Returns an empty string when no request dialog or request view is held.
     */
    public static String getVerifyCode() {
        return mVerifyRequestDialog != null && mVerifyRequestDialog.requestView != null
            ? mVerifyRequestDialog.requestView.getVerificationCode()
            : "";
    }

    /**
     * Shows the dialog named by the intent action. Any other action finishes the activity at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Without an intent or an action there is nothing to show, so the activity closes
        // immediately.
        if (intent == null) {
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String flag = intent.getAction();
        if (TextUtils.isEmpty(flag)) {
            finish();
            return;
        }
        // Registered before the switch so that dismissAll and the dismiss methods can find and
        // finish it.
        ACTIVITY_MAP.put(flag, this);
        switch (flag) {
            case "over_limit_dialog": // 成员超限
                createOverLimitDialog();
                break;
            case "offline_dialog": // 设备离线
                createOfflineDialog();
                break;
            case "request_tip_dialog": // 授权引导提示
                createRequestTipDialog();
                break;
            case "refuse_dialog": // 拒绝提示
                createRefuseDialog();
                break;
            case "verify_input_dialog": // 输入验证码
                String subTitle = safeIntent.getStringExtra("sub_title");
                String title = getString(R.string.security_guard_authorize_title);
                String okText = getString(R.string.button_ok);
                String cancelText = getString(R.string.security_guard_authorize_reject);
                // All fields are set before show(), because VerifyCodeDialog.show() reads the
                // title, texts, colors and listener when it runs. Values set afterwards are not
                // applied.
                SecurityVerifyDialog dialog = SecurityVerifyDialog.create(this);
                dialog.setButtonListener(new VerifyInputListener(this));
                dialog.title = title;
                dialog.cancelText = cancelText;
                dialog.okText = okText;
                dialog.cancelTextColor = ContextCompat.getColor(this, R.color.custom_dialog_ok_text);
                dialog.okTextColor = ContextCompat.getColor(this, R.color.custom_dialog_ok_text);
                // Converts 8 dp to pixels for the current display density, for example 24 px at
                // density 3.0.
                dialog.bottomMargin = DeviceLayoutUtil.dpToPx(AppConfig2.getContext(), 8.0F);
                if (dialog.verifyCodeInput != null) {
                    dialog.verifyCodeInput.setSubTitle(subTitle);
                }
                dialog.show();
                // Stored in the instance field for re-fitting and in the static field for
                // dismissVerifyInputDialog and dismissAll.
                mCurrDialog = dialog;
                mVerifyInputDialog = dialog;
                break;
            case "verify_request_dialog":
                String subTitle2 = safeIntent.getStringExtra("sub_title");
                String title2 = getString(R.string.security_guard_authorize_owner_title);
                String okText2 = getString(R.string.security_guard_get_verification_code);
                String cancelText2 = getString(R.string.security_guard_cancel_request);
                OwnerVerifyCodeDialog dialog2 = OwnerVerifyCodeDialog.create(this);
                dialog2.setButtonListener(new OwnerVerifyCodeListener(this));
                dialog2.title = title2;
                dialog2.cancelText = cancelText2;
                dialog2.okText = okText2;
                dialog2.cancelTextColor = ContextCompat.getColor(this, R.color.custom_dialog_ok_text);
                dialog2.okTextColor = ContextCompat.getColor(this, R.color.custom_dialog_ok_text);
                dialog2.bottomMargin = DeviceLayoutUtil.dpToPx(AppConfig2.getContext(), 8.0F);
                if (dialog2.requestView != null) {
                    dialog2.requestView.setSubTitle(subTitle2);
                }
                dialog2.show();
                mCurrDialog = dialog2;
                mVerifyRequestDialog = dialog2;
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a dialog that is still showing is re-fitted to the new configuration.
        if (mCurrDialog != null && mCurrDialog.isShowing()) {
            DeviceLayoutUtil.adjustDialogWindow(mCurrDialog.getWindow(), mCurrDialog.getContext());
        }
    }

    /**
     * Each clear method nulls its field and returns null, so callers write field = clearX(). The
     * assignment only repeats the null.
     */
    public static CustomDialog2 clearOfflineDialog() {
        mOfflineDialog = null;
        return mOfflineDialog;
    }

    public static CustomDialog2 clearOverLimitDialog() {
        mOverLimitDialog = null;
        return mOverLimitDialog;
    }

    public static CustomDialog2 clearRefuseDialog() {
        mRefuseDialog = null;
        return mRefuseDialog;
    }

    public static CustomDialog2 clearRequestTipDialog() {
        mRequestTipDialog = null;
        return mRequestTipDialog;
    }

    public static DialogActionCallback clearRequestCallback() {
        mRequestCallback = null;
        return mRequestCallback;
    }

    public static SecurityVerifyDialog clearVerifyInputDialog() {
        mVerifyInputDialog = null;
        return mVerifyInputDialog;
    }

    public static OwnerVerifyCodeDialog clearVerifyRequestDialog() {
        mVerifyRequestDialog = null;
        return mVerifyRequestDialog;
    }

    public static VerifyCodeDialog.ButtonListener clearVerifyInputCallback() {
        mVerifyInputCallback = null;
        return mVerifyInputCallback;
    }

    public static VerifyCodeDialog.ButtonListener clearVerifyRequestCallback() {
        mVerifyRequestCallback = null;
        return mVerifyRequestCallback;
    }

    /**
     * Runs the stored callback first, while the dialog state still exists. It then drops the map
     * entry, finishes the given activity and clears the callback and dialog. If no callback is
     * held, only the notification is skipped.
     */
    public static void handleVerifyInputConfirm(DialogOwnerActivity activity,
            VerifyCodeDialog dialog, View view, String verifyCode) {
        if (mVerifyInputCallback != null) {
            mVerifyInputCallback.onConfirm(dialog, view, verifyCode);
        }
        ACTIVITY_MAP.remove("verify_input_dialog");
        activity.finish();
        mVerifyInputCallback = clearVerifyInputCallback();
        mVerifyInputDialog = clearVerifyInputDialog();
    }

    public static void handleVerifyRequestConfirm(DialogOwnerActivity activity,
            VerifyCodeDialog dialog, View view, String verifyCode) {
        // getVerifyCode() still works inside this callback, because the request dialog is cleared
        // only afterwards.
        if (mVerifyRequestCallback != null) {
            mVerifyRequestCallback.onConfirm(dialog, view, verifyCode); // 回调
        }
        ACTIVITY_MAP.remove("verify_request_dialog");
        activity.finish();
        mVerifyRequestCallback = clearVerifyRequestCallback();
        mVerifyRequestDialog = clearVerifyRequestDialog();
    }

    private void createOverLimitDialog() {
        CustomDialog2.Builder builder = new CustomDialog2.Builder(this);
        // The value 13 fills the tip's format string. Locale.ENGLISH keeps it in ASCII digits
        // whatever the device locale.
        builder.message = String.format(Locale.ENGLISH,
                getString(R.string.security_guard_over_limit_tip), 13);
        builder.okTextRes = R.string.user_permission_know;
        builder.confirmListener = new OverLimitDialogListener(this);
        mOverLimitDialog = builder.create();
        mOverLimitDialog.show();
        mCurrDialog = mOverLimitDialog;
        // The window is adjusted only when show() actually left the dialog showing.
        if (mCurrDialog != null && mCurrDialog.isShowing()) {
            DeviceLayoutUtil.adjustDialogWindow(mCurrDialog.getWindow(), mCurrDialog.getContext());
        }
    }

    private void createOfflineDialog() {
        CustomDialog2.Builder builder = new CustomDialog2.Builder(this);
        builder.message = getString(R.string.security_guard_authorize_device_offline);
        builder.okTextRes = R.string.user_permission_know;
        builder.confirmListener = new OfflineDialogClickListener(this);
        mOfflineDialog = builder.create();
        mOfflineDialog.show();
        mCurrDialog = mOfflineDialog;
        if (mCurrDialog != null && mCurrDialog.isShowing()) {
            DeviceLayoutUtil.adjustDialogWindow(mCurrDialog.getWindow(), mCurrDialog.getContext());
        }
    }

    private void createRefuseDialog() {
        CustomDialog2.Builder builder = new CustomDialog2.Builder(this);
        builder.message = getString(R.string.security_guard_request_author_refuse);
        int buttonOk = R.string.button_ok;
        builder.okTextRes = buttonOk;
        builder.confirmListener = new RefuseDialogClickListener(this);
        mRefuseDialog = builder.create();
        mRefuseDialog.show();
        mCurrDialog = mRefuseDialog;
        if (mCurrDialog != null && mCurrDialog.isShowing()) {
            DeviceLayoutUtil.adjustDialogWindow(mCurrDialog.getWindow(), mCurrDialog.getContext());
        }
    }

    private void createRequestTipDialog() {
        CustomDialog2.Builder builder = new CustomDialog2.Builder(this);
        builder.message = getString(R.string.security_guard_other_phone_authorize_positive_button);
        builder.cancelTextRes = R.string.button_cancle; // 取消
        builder.cancelListener = new OwnerDialogCancelListener(this);
        builder.okTextRes = R.string.security_guard_request_author; // 授权
        builder.confirmListener = new OwnerDialogDismissListener(this);
        mRequestTipDialog = builder.create();
        mRequestTipDialog.show();
        mCurrDialog = mRequestTipDialog;
        if (mCurrDialog != null && mCurrDialog.isShowing()) {
            DeviceLayoutUtil.adjustDialogWindow(mCurrDialog.getWindow(), mCurrDialog.getContext());
        }
    }

    /**
     * Does nothing unless the input dialog is still held. Otherwise it dismisses the dialog, drops
     * its callback and finishes the activity registered for it, if any.
     */
    public static void dismissVerifyInputDialog() {
        if (mVerifyInputDialog != null) {
            mVerifyInputDialog.dismiss();
            mVerifyInputDialog = clearVerifyInputDialog();
            mVerifyInputCallback = clearVerifyInputCallback();
            Activity activity = ACTIVITY_MAP.remove("verify_input_dialog");
            if (activity != null) {
                activity.finish();
            }
        }
    }

    public static void dismissVerifyRequestDialog() {
        if (mVerifyRequestDialog != null) {
            mVerifyRequestDialog.dismiss();
            mVerifyRequestDialog = clearVerifyRequestDialog();
            mVerifyRequestCallback = clearVerifyRequestCallback();
            Activity activity = ACTIVITY_MAP.remove("verify_request_dialog");
            if (activity != null) {
                activity.finish();
            }
        }
    }

    /**
     * Dismisses every static dialog and finishes every registered activity. The map is cleared
     * only after the loop, so it is not changed during iteration. All callbacks, including
     * mRequestCallback, are dropped, so a new dialog's callback must be stored after this call.
     */
    private static void dismissAll() {
        if (mRefuseDialog != null) {
            mRefuseDialog.dismiss();
            mRefuseDialog = clearRefuseDialog();
        }
        if (mOverLimitDialog != null) {
            mOverLimitDialog.dismiss();
            mOverLimitDialog = clearOverLimitDialog();
        }
        if (mVerifyInputDialog != null) {
            mVerifyInputDialog.dismiss();
            mVerifyInputDialog = clearVerifyInputDialog();
        }
        if (mVerifyRequestDialog != null) {
            mVerifyRequestDialog.dismiss();
            mVerifyRequestDialog = clearVerifyRequestDialog();
        }
        if (mRequestTipDialog != null) {
            mRequestTipDialog.dismiss();
            mRequestTipDialog = clearRequestTipDialog();
        }
        for (Map.Entry<String, Activity> entry : ACTIVITY_MAP.entrySet()) {
            Activity activity = entry.getValue();
            if (activity != null) {
                activity.finish();
            }
        }
        mVerifyRequestCallback = clearVerifyRequestCallback();
        mVerifyInputCallback = clearVerifyInputCallback();
        mRequestCallback = clearRequestCallback();
        ACTIVITY_MAP.clear();
    }

    /**
     * 显示授权提示弹框
     * @param callback 回调
     */
    public static void showRequestTipDialog(DialogActionCallback callback) {
        // Does not call dismissAll, so dialogs already shown stay open.
        LogUtil2.info(true, TAG, "showRequestTipDialog");
        Intent intent = new Intent(AppConfig2.getContext(), DialogOwnerActivity.class);
        intent.setAction("request_tip_dialog");
        // NEW_TASK is required to start an activity from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppConfig2.getContext().startActivity(intent);
        // startActivity only queues the launch. When this is called on the main thread, the
        // callback is therefore in place before onCreate runs.
        mRequestCallback = callback;
    }

    /**
     * 显示输入验证码弹框
     * @param subtitle 子标题
     * @param callback 回调
     */
    public static void showVerifyInputDialog(String subtitle, VerifyCodeDialog.ButtonListener callback) {
        LogUtil2.info(true, TAG, "showVerifyInputDialog");
        // Must come before the callback assignment below, because dismissAll clears
        // mVerifyInputCallback.
        dismissAll();
        Intent intent = new Intent(AppConfig2.getContext(), DialogOwnerActivity.class);
        intent.setAction("verify_input_dialog");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sub_title", subtitle);
        AppConfig2.getContext().startActivity(intent);
        mVerifyInputCallback = callback;
    }

    /**
     * 显示验证码请求弹框
     * @param subtitle 子标题
     * @param callback 回调
     */
    public static void showVerifyRequestDialog(String subtitle, VerifyCodeDialog.ButtonListener callback) {
        LogUtil2.info(true, TAG, "showVerifyRequestDialog");
        // Drops a pending request callback. Other dialogs and their callbacks are left as they
        // are.
        mRequestCallback = null;
        Intent intent = new Intent(AppConfig2.getContext(), DialogOwnerActivity.class);
        intent.setAction("verify_request_dialog");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("sub_title", subtitle);
        AppConfig2.getContext().startActivity(intent);
        mVerifyRequestCallback = callback;
    }

    /**
     * 显示拒绝弹框
     * @param callback 回调
     */
    public static void showRefuseDialog(DialogActionCallback callback) {
        LogUtil2.info(true, TAG, "showRefuseDialog");
        // Clears everything, including the previous mRequestCallback, before the new callback is
        // stored.
        dismissAll();
        Intent intent = new Intent(AppConfig2.getContext(), DialogOwnerActivity.class);
        intent.setAction("refuse_dialog");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppConfig2.getContext().startActivity(intent);
        mRequestCallback = callback;
    }

    /**
     * 显示超出限制弹框
     */
    public static void showOverLimitDialog() {
        LogUtil2.info(true, TAG, "showOverLimitDialog");
        Intent intent = new Intent(AppConfig2.getContext(), DialogOwnerActivity.class);
        intent.setAction("over_limit_dialog");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppConfig2.getContext().startActivity(intent);
        // The over-limit and offline dialogs carry no request callback, so any pending one is
        // dropped.
        mRequestCallback = null;
    }

    /**
     * 显示离线弹框
     */
    public static void showOffLineDialog() {
        LogUtil2.info(true, TAG, "showOffLineDialog");
        Intent intent = new Intent(AppConfig2.getContext(), DialogOwnerActivity.class);
        intent.setAction("offline_dialog");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppConfig2.getContext().startActivity(intent);
        mRequestCallback = null;
    }

    public static DialogActionCallback getRequestCallback() {
        return mRequestCallback;
    }

    /**
     * Returns the live static map, raw-typed. Changes made through it affect which activities
     * dismissAll finishes.
     */
    public static HashMap getActivityMap() {
        return ACTIVITY_MAP;
    }

    public static VerifyCodeDialog.ButtonListener getVerifyRequestCallback() {
        return mVerifyRequestCallback;
    }

    public static VerifyCodeDialog.ButtonListener getVerifyInputCallback() {
        return mVerifyInputCallback;
    }
}
