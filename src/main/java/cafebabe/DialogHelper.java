/*
 * Shows the plugin-download prompts and two generic OK/cancel dialogs, and reports the user's
 * choice to a ResultCallback as an integer code. The codes are 1101 for go ahead or OK, 1102 for
 * cancel, and 1103 or 1104 from the WLAN prompt. The mobile-network prompt can hand off to the
 * WLAN prompt. Both prompts read and write flags in DataBaseApi internal storage, so each is
 * skipped once the user has opted out or has already been asked. One lazily created instance holds
 * the checkbox state and the last normal and upgrade dialogs, which keeps either dialog from
 * opening twice while it is showing.
 */
package cafebabe;

import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import androidx.fragment.app.FragmentActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import java.util.ArrayList;
import java.util.List;

public class DialogHelper {
    public static final String TAG = DialogHelper.class.getSimpleName();

    private static final Object LOCK = new Object();

    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built object
     * to other threads.
     */
    private static volatile DialogHelper instance;

    public BaseDialogFragment dialogFragment;

    /**
     * The first null check skips the lock once the instance exists. The second check, made under
     * LOCK, stops two racing threads from each creating one.
     */
    public static DialogHelper getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DialogHelper();
                }
            }
        }
        return instance;
    }


    /**
     * Written only by the checkbox listener of the mobile prompt and read on its confirm. It is
     * never reset, so it keeps its last value across later prompts.
     */
    boolean mNotRemind = false;

    /**
     * The last dialog built by showNormalDialog; its isShowing state blocks a second one.
     */
    private CustomDialog mNormalDialog;

    /**
     * The last dialog built by showUpgradeDialog, used the same way.
     */
    private CustomDialog mUpgradeDialog;

    public List<String> mProductList = new ArrayList<>();

    private DialogHelper() {
    }

    /**
     * 展示导引使用者使用移动网络下载插件的对话框
     *
     * @param callback         下载选择回调
     * @param guideToWlanState 是否要启动WLAN下载弹窗获取用户选择，否则直接回调callback
     */
    public final void showMobileDownloadDialog(ResultCallback callback, boolean guideToWlanState) {
        // Each event is logged twice: once appended to the joined log and once through info.
        Object[] startLog = {"showMobileNetworkDownloadDialog"};
        Logger.appendLog(TAG, Logger.join(startLog, "|"));
        Logger.info(TAG, startLog);
        // Stored "0" means the user earlier chose not to be reminded. The prompt is skipped and
        // the flow acts as if the user confirmed: it goes to the WLAN prompt with isFirstState
        // true, or it reports 1101.
        if ("0".equals(DataBaseApi.getInternalStorage("mobile_download_plugin_type"))) {
            // 用户已选择不再提示移动网络下载
            if (guideToWlanState) {
                showWlanDownloadDialog(callback, true);
            } else {
                if (callback != null) {
                    Object[] returnLog = {"new install open mobile return"};
                    Logger.appendLog(TAG, Logger.join(returnLog, "|"));
                    Logger.info(TAG, returnLog);
                    callback.onResult(1101, "", null);
                }
            }
            return;
        }

        // Without a FragmentActivity the method returns without calling callback, so the caller
        // gets no result.
        Activity activity = BaseUtil2.getCurrentActivity();
        if (!(activity instanceof FragmentActivity)) {
            return;
        }
        DialogConfig dialogConfig = new DialogConfig(
                BaseUtil2.getString(R.string.plugin_mobile_download_title), "");
        dialogConfig.setSubtitle(BaseUtil2.getString(R.string.plugin_mobile_download_ok));
        dialogConfig.setButtonText(BaseUtil2.getString(R.string.IDS_common_cancel));
        View dialogContentView = View.inflate(activity, R.layout.dialog_mobile_plugin_download, null);
        ((CheckBox) dialogContentView.findViewById(R.id.plugin_not_remind))
                .setOnCheckedChangeListener((button, isChecked) -> mNotRemind = isChecked);
        dialogConfig.setCustomView(dialogContentView);
        dialogConfig.setCallbacks(new DialogConfig.ConfirmCallback() {
            @Override
            public final void onConfirm() {
                // The opt-out is saved only on confirm; on cancel the checkbox is ignored.
                if (mNotRemind) {
                    Object[] notRemindLog = {"user choice not remind"};
                    Logger.appendLog(TAG, Logger.join(notRemindLog, "|"));
                    Logger.info(TAG, notRemindLog);
                    DataBaseApi.setInternalStorage("mobile_download_plugin_type", "0");
                    MineSettingsTracker.reportMobileDataChange("window", mNotRemind);
                }
                // Confirm leads to code 1104 through the WLAN prompt, or 1101 directly.
                if (guideToWlanState) {
                    getInstance().showWlanDownloadDialog(callback, true);
                } else {
                    if (callback != null) {
                        callback.onResult(1101, "", null);
                    }
                }
                Object[] downloadLog = {"user choice mobile download"};
                Logger.appendLog(TAG, Logger.join(downloadLog, "|"));
                Logger.info(TAG, downloadLog);
            }
        }, new DialogConfig.ActionCallback() {
            @Override
            public final void onAction() {
                // Cancel leads to code 1103 through the WLAN prompt, or 1102 directly. The WLAN
                // code therefore tells the caller which button was pressed here.
                if (guideToWlanState) {
                    getInstance().showWlanDownloadDialog(callback, false);
                } else {
                    if (callback != null) {
                        callback.onResult(1102, "", null);
                    }
                }
                Object[] cancelLog = {"user choice cancel download"};
                Logger.appendLog(TAG, Logger.join(cancelLog, "|"));
                Logger.info(TAG, cancelLog);
            }
        });
        DialogHelper2.showPromptDialog((FragmentActivity) activity, dialogConfig);
    }

    /**
     * Returns true only when neither flag holds "true". For example, with both keys unset it gives
     * true; if either key is "true" it gives false.
     */
    private static boolean shouldShowWlanDialog() {
        // 用户是否已同意WLAN自动下载
        String wlanDownloadPluginChoice = DataBaseApi.getInternalStorage("wifi_auto_download_plugin");
        boolean isDisplayedWifiAutoDialog = "true".equals(DataBaseApi.getInternalStorage("is_displayed_wifi_auto_dialog"));
        // 弹窗已展示过或用户已同意时不再提示
        return !isDisplayedWifiAutoDialog && !"true".equals(wlanDownloadPluginChoice);
    }

    /**
     * 展示导引使用者使用WLAN下载插件的对话框
     *
     * @param callback     下载选择回调
     * @param isFirstState 为true时回调结果码1104，否则为1103
     */
    public final void showWlanDownloadDialog(ResultCallback callback, boolean isFirstState) {
        Object[] startLog = {"showGuideWlanDownloadDialog"};
        Logger.appendLog(TAG, Logger.join(startLog, "|"));
        Logger.info(TAG, startLog);
        // The code depends only on isFirstState. The skip path and both buttons return it
        // unchanged, and the WLAN choice itself is recorded only in storage.
        final int resultCode = isFirstState ? 1104 : 1103;

        // When the prompt is not needed, the callback is answered at once with the same code.
        if (!shouldShowWlanDialog()) {
            if (callback != null) {
                callback.onResult(resultCode, "", null);
            }
            return;
        }

        // With no FragmentActivity there is no callback and the displayed flag stays unset, so a
        // later call tries again.
        Activity activity = BaseUtil2.getCurrentActivity();
        if (!(activity instanceof FragmentActivity)) {
            return;
        }

        DialogConfig dialogConfig = new DialogConfig();
        dialogConfig.setSubtitle(BaseUtil2.getString(R.string.plugin_wifi_download_ok));
        dialogConfig.setButtonText(BaseUtil2.getString(R.string.IDS_common_cancel));
        View dialogContentView = View.inflate(activity, R.layout.dialog_wlan_plugin_download, null);
        dialogConfig.setCustomView(dialogContentView);
        dialogConfig.setCallbacks(new DialogConfig.ConfirmCallback() {
            @Override
            public final void onConfirm() {
                // Only confirm enables WLAN auto-download and reports the setting change; cancel
                // just returns the code.
                DataBaseApi.setInternalStorage("wifi_auto_download_plugin", "true");
                if (callback != null) {
                    callback.onResult(resultCode, "", null);
                }
                MineSettingsTracker.reportSettingChange("wlan_auto_upgrade", true);
            }
        }, new DialogConfig.ActionCallback() {
            @Override
            public final void onAction() {
                if (callback != null) {
                    callback.onResult(resultCode, "", null);
                }
            }
        });
        DialogHelper2.showPromptDialog((FragmentActivity) activity, dialogConfig);
        // Marked as displayed as soon as it is shown, whichever button is pressed later, so later
        // calls take the skip path.
        DataBaseApi.setInternalStorage("is_displayed_wifi_auto_dialog", "true");
    }

    /**
     * 基础弹窗
     *
     * @param resId    弹窗文字资源id
     * @param callback 回调
     */
    public final void showNormalDialog(
            int resId, final ResultCallback callback) {
        // Uses the top activity from the stack; if there is none, no dialog is shown and callback
        // is not called.
        Context context = ActivityStackManager.getInstance().currentActivity();
        if (context == null) {
            return;
        }
        // A call made while the previous dialog is still visible is dropped and its callback is
        // never called.
        if (mNormalDialog != null && mNormalDialog.isShowing()) {
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.mMessage = context.getString(resId);
        builder.mStyle = CustomDialog.Style.NORMAL;
        builder.mIsCancelable = true;
        // OK reports 1101 "click ok" and cancel reports 1102 "continue to use".
        builder = builder
                .setPositiveButton(R.string.button_ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                if (callback != null) {
                                    callback.onResult(1101, "click ok", null);
                                }
                            }
                        })
                .setNegativeButton(R.string.button_cancle,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                if (callback != null) {
                                    callback.onResult(1102, "continue to use", null);
                                }
                            }
                        });

        mNormalDialog = TextUtils.equals("", "choose") ? builder.createItemChooser() : builder.create();
        // Saved before show so the isShowing guard sees this dialog on the next call.
        mNormalDialog.show();
    }

    /**
     * 升级弹窗
     *
     * @param activity        activity
     * @param callback        回调
     * @param updateExtraInfo 升级弹窗附加提示信息
     */
    public final void showUpgradeDialog(final Activity activity,
            final ResultCallback callback, String updateExtraInfo) {
        if (activity == null) {
            return;
        }

        // As in showNormalDialog, a second call while the dialog is visible is ignored without
        // calling callback.
        if (mUpgradeDialog != null && mUpgradeDialog.isShowing()) {
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(activity);
        // Default message, replaced below when extra info is given.
        builder.mMessage = BaseUtil2.getString(R.string.new_device_version_found);
        builder.mStyle = CustomDialog.Style.TITLE_MESSAGE_BUTTON;
        builder.mIsCancelable = true;
        builder = builder
                .setPositiveButton(R.string.IDS_plugin_update_firmwareupdate,
                        new DialogInterface.OnClickListener() {
                            // Both buttons dismiss the dialog before reporting: 1101 "upgrade" for
                            // upgrade, 1102 "cancel" for cancel.
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                if (callback != null) {
                                    callback.onResult(1101, "upgrade", null);
                                }
                            }
                        })
                .setNegativeButton(R.string.button_cancle,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                if (callback != null) {
                                    callback.onResult(1102, "cancel", null);
                                }
                            }
                        });
        // Non-empty extra info switches to the hint message and shows the text as the secondary
        // message; null or "" keeps the default.
        if (!TextUtils.isEmpty(updateExtraInfo)) {
            builder.mMessage = BaseUtil2.getString(R.string.new_device_version_found_with_special_hint);
            builder.secondaryMessage = updateExtraInfo;
        }
        mUpgradeDialog = TextUtils.equals("", "choose") ? builder.createItemChooser() : builder.create();
        mUpgradeDialog.show();
    }
}
