/*
 * Builds and shows the app's prompt dialogs. Each show method fills a DialogConfig with strings
 * and colours read through AppContextHolder, attaches the caller's callbacks, wraps the config in
 * a PromptDialogFragment, passes it to DialogHelper2.showDialogFragment and returns the fragment.
 * Two-button prompts set a cancel text, a confirm subtitle and a colour value and pass both
 * callbacks. Single-button notices disable cancelling and pass only a confirm callback.
 * showPermissionDialog instead builds a CustomDialog directly, with one button that opens this
 * app's page in the system settings.
 */
package cafebabe;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.common.ui.dialog.PromptDialogFragment;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homevision.R;

import java.util.Locale;

public class PromptDialogFactory {
    private static final String TAG = PromptDialogFactory.class.getSimpleName();

    /**
     * Private so the class is used only through its static methods.
     */
    private PromptDialogFactory() {
    }

    /**
     * Two-button prompt whose confirm subtitle and cancel text are shared with the location
     * prompt; both caller callbacks are handed to the config unchanged.
     */
    public static PromptDialogFragment showBluetoothDialog(FragmentActivity fragmentActivity, DialogConfig.ConfirmCallback confirmCallback, DialogConfig.ActionCallback actionCallback) {
        DialogConfig dialogConfig = new DialogConfig(AppContextHolder.getString(R.string.bluetooth_dialog_title), AppContextHolder.getString(R.string.bluetooth_dialog_content));
        dialogConfig.setButtonText(AppContextHolder.getString(R.string.turn_on_security_service_cancle));
        dialogConfig.setSubtitle(AppContextHolder.getString(R.string.turn_on_security_service_open));
        // The value read from R.color.custom_dialog_ok_text is passed through setWidth, as in
        // every two-button prompt here.
        dialogConfig.setWidth(AppContextHolder.getColor(R.color.custom_dialog_ok_text));
        dialogConfig.setCallbacks(confirmCallback, actionCallback);
        PromptDialogFragment fragment = PromptDialogFragment.newInstance(dialogConfig);
        DialogHelper2.showDialogFragment(fragmentActivity, fragment);
        return fragment;
    }

    /**
     * Single-button notice; its action slot gets null, so only confirmCallback is wired.
     */
    public static PromptDialogFragment showNoMacDialog(FragmentActivity fragmentActivity, DialogConfig.ConfirmCallback confirmCallback) {
        String noMacHomeDialogContent;
        // Platform device mode gets a different content template. Both templates are filled with 1 and
        // 2 under an English locale, so the digits are not localised.
        if (CustCommUtil.isPlatformDeviceMode()) {
            noMacHomeDialogContent = String.format(Locale.ENGLISH, AppContextHolder.getString(R.string.no_mac_dialog_plat_content), 1, 2);
        } else {
            noMacHomeDialogContent = String.format(Locale.ENGLISH, AppContextHolder.getString(R.string.no_mac_dialog_content), 1, 2);
        }
        // The title comes from no_mac_dialog_title; showConnectTvNoMacDialog builds the same
        // content under a different title.
        DialogConfig dialogConfig = new DialogConfig(AppContextHolder.getString(R.string.no_mac_dialog_title), noMacHomeDialogContent);
        dialogConfig.setSubtitle(AppContextHolder.getString(R.string.device_i_known));
        // Unlike the two-button prompts, cancelling is disabled for this notice.
        dialogConfig.disableCancelable();
        dialogConfig.setCallbacks(confirmCallback, null);
        PromptDialogFragment fragment = PromptDialogFragment.newInstance(dialogConfig);
        DialogHelper2.showDialogFragment(fragmentActivity, fragment);
        return fragment;
    }

    /**
     * Reuses the no-MAC title with fixed error content; there is no mode branch and no formatting
     * here.
     */
    public static PromptDialogFragment showSystemErrorDialog(FragmentActivity fragmentActivity, DialogConfig.ConfirmCallback confirmCallback) {
        DialogConfig dialogConfig = new DialogConfig(AppContextHolder.getString(R.string.no_mac_dialog_title), AppContextHolder.getString(R.string.system_error_dialog_content));
        dialogConfig.setSubtitle(AppContextHolder.getString(R.string.device_i_known));
        dialogConfig.disableCancelable();
        dialogConfig.setCallbacks(confirmCallback, null);
        PromptDialogFragment fragment = PromptDialogFragment.newInstance(dialogConfig);
        DialogHelper2.showDialogFragment(fragmentActivity, fragment);
        return fragment;
    }

    /**
     * A null wifiName returns null without showing anything, so callers must handle a null
     * fragment; an empty name is still formatted and shown.
     */
    public static PromptDialogFragment showNoSameWifiDialog(FragmentActivity fragmentActivity, String wifiName, DialogConfig.ConfirmCallback confirmCallback, DialogConfig.ActionCallback actionCallback) {
        if (wifiName == null) {
            return null;
        }
        // The network name fills the no_same_wifi template under Locale.ENGLISH; for example, a
        // name of "Home" ends up inside that template's text.
        DialogConfig dialogConfig = new DialogConfig(AppContextHolder.getString(R.string.connect_tv_fail_title), String.format(Locale.ENGLISH, AppContextHolder.getString(R.string.no_same_wifi), wifiName));
        dialogConfig.setButtonText(AppContextHolder.getString(R.string.turn_on_security_service_cancle));
        dialogConfig.setSubtitle(AppContextHolder.getString(R.string.wifi_dialog_ok_bt));
        dialogConfig.setWidth(AppContextHolder.getColor(R.color.custom_dialog_ok_text));
        dialogConfig.setCallbacks(confirmCallback, actionCallback);
        PromptDialogFragment fragment = PromptDialogFragment.newInstance(dialogConfig);
        DialogHelper2.showDialogFragment(fragmentActivity, fragment);
        return fragment;
    }

    /**
     * Same mode-dependent content as showNoMacDialog, but titled with connect_tv_fail_title.
     */
    public static PromptDialogFragment showConnectTvNoMacDialog(FragmentActivity fragmentActivity, DialogConfig.ConfirmCallback confirmCallback) {
        String noMacTvDialogContent;
        if (CustCommUtil.isPlatformDeviceMode()) {
            noMacTvDialogContent = String.format(Locale.ENGLISH, AppContextHolder.getString(R.string.no_mac_dialog_plat_content), 1, 2);
        } else {
            noMacTvDialogContent = String.format(Locale.ENGLISH, AppContextHolder.getString(R.string.no_mac_dialog_content), 1, 2);
        }
        DialogConfig dialogConfig = new DialogConfig(AppContextHolder.getString(R.string.connect_tv_fail_title), noMacTvDialogContent);
        dialogConfig.setSubtitle(AppContextHolder.getString(R.string.device_i_known));
        dialogConfig.disableCancelable();
        dialogConfig.setCallbacks(confirmCallback, null);
        PromptDialogFragment fragment = PromptDialogFragment.newInstance(dialogConfig);
        DialogHelper2.showDialogFragment(fragmentActivity, fragment);
        return fragment;
    }

    /**
     * Fixed-text notice for the maximum-connections case, sharing the connect-failure title and
     * the single "known" button.
     */
    public static PromptDialogFragment showMaxConnectedDialog(FragmentActivity fragmentActivity, DialogConfig.ConfirmCallback confirmCallback) {
        DialogConfig dialogConfig = new DialogConfig(AppContextHolder.getString(R.string.connect_tv_fail_title), AppContextHolder.getString(R.string.max_connected_error));
        dialogConfig.setSubtitle(AppContextHolder.getString(R.string.device_i_known));
        dialogConfig.disableCancelable();
        dialogConfig.setCallbacks(confirmCallback, null);
        PromptDialogFragment fragment = PromptDialogFragment.newInstance(dialogConfig);
        DialogHelper2.showDialogFragment(fragmentActivity, fragment);
        return fragment;
    }

    /**
     * Built the same way as the Bluetooth prompt, with location strings in place of the Bluetooth
     * ones.
     */
    public static PromptDialogFragment showLocationDialog(FragmentActivity fragmentActivity, DialogConfig.ConfirmCallback confirmCallback, DialogConfig.ActionCallback actionCallback) {
        DialogConfig dialogConfig = new DialogConfig(AppContextHolder.getString(R.string.location_dialog_title), AppContextHolder.getString(R.string.location_dialog_content));
        dialogConfig.setButtonText(AppContextHolder.getString(R.string.turn_on_security_service_cancle));
        dialogConfig.setSubtitle(AppContextHolder.getString(R.string.turn_on_security_service_open));
        dialogConfig.setWidth(AppContextHolder.getColor(R.color.custom_dialog_ok_text));
        dialogConfig.setCallbacks(confirmCallback, actionCallback);
        PromptDialogFragment fragment = PromptDialogFragment.newInstance(dialogConfig);
        DialogHelper2.showDialogFragment(fragmentActivity, fragment);
        return fragment;
    }

    /**
     * Shows nothing and only logs when the message is null or empty.
     */
    public static void showPermissionDialog(final Context context, String dialogMessage) {
        if (TextUtils.isEmpty(dialogMessage)) {
            Logger.printLog(true, TAG, "context or dialogMessage is null ");
            return;
        }
        // The builder's fields are set directly; the title is read through the builder's own
        // context.
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.mTitle = builder.mContext.getString(R.string.dialog_area_title);
        builder.mStyle = CustomDialog.Style.NORMAL_NEW;
        // Built non-cancelable, as the single-button notices are.
        builder.mIsCancelable = false;
        builder.mMessage = dialogMessage;
        // The negative button only dismisses the dialog and reports nothing to anyone.
        CustomDialog.Builder negativeButton = builder.setNegativeButton(R.string.feedback_permission_dialog_cancel, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        // The positive button dismisses the dialog before starting the settings activity, using
        // the context captured from the method argument.
        CustomDialog.Builder dialogBuilder = negativeButton.setPositiveButton(R.string.phone_permission_denied_setting, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Opens this app's page in the system settings
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The data URI has the form "package:" plus this app's package name, which tells
                // the application-details settings screen which app to open.
                StringBuilder sb = new StringBuilder();
                sb.append("package:");
                sb.append(context.getPackageName());
                intent.setData(Uri.parse(sb.toString()));
                context.startActivity(intent);
            }
        });
        if (TextUtils.equals("", "choose")) {
            dialogBuilder.createItemChooser().show();
        } else {
            dialogBuilder.create().show();
        }
    }
}
